/*
 * Reads and writes rows of the fastd_t13 table as Machine_13 objects, each scoped by a company
 * value in t13014. Inserts number the key t13000 from the current highest key. Updates rewrite
 * every column except the key and the company. Deletes are refused while fastd_t17 or fastd_t20
 * rows point at the key; otherwise linked fastd_t14 rows and their picture files are removed
 * first. Most queries join fastd_t11, fastd_t12 and fastd_t08 (three times) to attach display
 * values, and t13_04_02 and t13_04_03 share one filter so the page count matches the pages served.
 * The list, page, export and picture-list methods catch their errors and show them as a Toast
 * through the stored Context instead of throwing.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_13;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Data_13 {
	/**
	 * Source of database handles: every method asks it for a handle on each call, and none of the
	 * methods closes that handle, only its cursors.
	 */
	private DataHelper dbOpenHelper;
	/**
	 * Used to show Toast messages and to locate the picture folder during deletes, so it must stay
	 * valid for as long as this object is used.
	 */
	Context context;
	/**
	 * Each instance builds its own DataHelper from the given Context rather than sharing one.
	 */
	public Data_13(Context context) {
		 dbOpenHelper = new DataHelper(context);
		 this.context=context;
	}
	
	//新增数据
	public String t13_01_00(Machine_13 machine){
		// Assigns the next key to t13000, then inserts the whole Machine_13, company t13014
		// included, and returns that key. Whatever t13000 the caller had set is replaced before
		// the insert.
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		// Only the first row of this descending scan is read, to find the current highest key.
		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t13 order by t13000 desc",null);
		// An empty table starts numbering at 1300000.
		if (cursor.getCount()==0){
			machine.sett13000("1300000");
		}
		else{
			String max_code = "";
			if (cursor.moveToFirst()) {
				// String.valueOf turns a NULL key column into the text "null", which the check
				// below maps back to the starting key 1300000.
				max_code = (new StringBuilder(String.valueOf(cursor.getString(cursor.getColumnIndex("t13000")))))
						.toString();
			}else{
				max_code = "null";
			}
			if(max_code.equals("null")){
				machine.sett13000("1300000");
			}else{
				// The next key is the highest plus one, so 1300005 becomes 1300006. A stored key
				// that is not an integer makes Integer.valueOf throw NumberFormatException, which
				// is not caught here and reaches the caller.
				machine.sett13000((new StringBuilder(String.valueOf(Integer
						.valueOf(max_code) + 1))).toString());
			}
		}
		cursor.close();
		// Values are bound by position, so the column list and the getter order must stay aligned;
		// the key just assigned is the first value.
		db.execSQL(
				"INSERT INTO fastd_t13(t13000,t13001,t13002,t13003,t13004,t13005,t13006,t13007,t13008,t13009,t13010,t13011,t13012,t13013,t13014)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
				new Object[] {machine.getdt13000(),machine.getdt13001(),machine.getdt13002(),
						machine.getdt13003(),machine.getdt13004(),machine.getdt13005(),
						machine.getdt13006(),machine.getdt13007(),machine.getdt13008(),
						machine.getdt13009(),machine.getdt13010(),machine.getdt13011(),
						machine.getdt13012(),machine.getdt13013(),machine.getdt13014()
						});
		// The returned key is also left on the passed Machine_13, which IsCheck relies on.
		return machine.getdt13000();
	}
	
	//删除一条数据,参数1主键,参数2公司号
	public void t13_02_00(String t13000,String t13014) {
		// Deletes the t13 row for key t13000 and company t13014, but only when no stock or
		// purchase detail row refers to it. On a refusal a Toast is shown and the method returns
		// normally, so callers cannot tell from the return whether the row was removed.
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		//库存明细判断
		Cursor cursor17 = db.rawQuery(
				"SELECT * FROM fastd_t17 AS t17 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 WHERE t13000=? AND t13014=?",
				new String[] { t13000,t13014});
		// Although written as a LEFT JOIN, the WHERE on t13 columns keeps only fastd_t17 rows
		// whose t17002 matches this key for this company, so any such reference blocks the delete.
		if (cursor17.getCount() > 0) {
			cursor17.close();
			Toast.makeText(context, "被库存明细占用", Toast.LENGTH_LONG).show();
			return;
		}
		cursor17.close();
		//采购明细判断
		Cursor cursor20 = db.rawQuery(
				"SELECT * FROM fastd_t20 AS t20 LEFT JOIN fastd_t13 AS t13 ON t20.t20002=t13.t13000 WHERE t13000=? AND t13014=?",
				new String[] { t13000,t13014});
		// The same check is made against fastd_t20 through t20002, and only after the fastd_t17
		// check has passed.
		if (cursor20.getCount() > 0) {
			cursor20.close();
			Toast.makeText(context, "被采购明细占用", Toast.LENGTH_LONG).show();
			return;
		}
		cursor20.close();
		//删除关联的图片文件及记录
		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t14 WHERE t14001=? AND t14009=?", new String[] { t13000,t13014 });
		// Each picture row for this key and company is removed together with its file in the
		// picture folder. The file is named t14000, a dot, then t14004, so values 55 and jpg give
		// 55.jpg.
		while(cursor.moveToNext()){
			if(cursor.getString(cursor.getColumnIndex("t14000"))!=null){
				String t14000=cursor.getString(cursor.getColumnIndex("t14000"));
				String t14004=cursor.getString(cursor.getColumnIndex("t14004"));
				File DeleteFile = new File(FlieSever.GetMyPicsPath(context), t14000+"."+t14004);
				// A missing file is skipped and the result of delete is not checked, so the
				// database row is removed either way.
				if (DeleteFile.exists()) {
					DeleteFile.delete();
				}
				// The picture row is removed by its own key t14000 and the company, not by the t13
				// key.
				db.execSQL(
						"DELETE FROM fastd_t14 WHERE t14000=? AND t14009=?",
						new Object[] { t14000,t13014});
			}
		}
		// The t13 row itself is deleted last, after its pictures, and only when neither reference
		// check returned early.
		cursor.close();
		//删除本身
		db.execSQL(
				"DELETE FROM fastd_t13 WHERE t13000=? AND t13014=?",
				new Object[] { t13000,t13014});
	}

	//修改数据
	public String t13_03_00(Machine_13 machine){
		// Rewrites t13001 through t13013 for the row that matches key t13000 and company t13014;
		// neither of those two columns is changed. Returns the success text or the exception
		// message. Because execSQL reports no row count, a key that matches no row also returns
		// the success text.
		String MsgStr;
		try {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			// The last two bound values feed the WHERE clause, so getter order must follow the SET
			// list first and then the key and company.
			db.execSQL(
					"UPDATE fastd_t13 SET t13001=?,t13002=?,t13003=?,t13004=?,t13005=?,t13006=?,t13007=?,t13008=?,t13009=?,t13010=?,t13011=?,t13012=?,t13013=? WHERE t13000=? AND t13014=?",
					new Object[] {machine.getdt13001(),machine.getdt13002(),
							machine.getdt13003(),machine.getdt13004(),machine.getdt13005(),
							machine.getdt13006(),machine.getdt13007(),machine.getdt13008(),
							machine.getdt13009(),machine.getdt13010(),machine.getdt13011(),
							machine.getdt13012(),machine.getdt13013(),machine.getdt13000(),machine.getdt13014()
							});
			MsgStr="成功";
		} catch (Exception e) {
			MsgStr=e.getMessage();
		}
		return MsgStr;	
	}

	//查询全部资料,参数1批量查询条件,参数2公司号
	//[0]查询结果
	public List<Machine_13> t13_04_00(String[] StrParam) {
		// StrParam[0] is a keyword and StrParam[1] a company; an empty value or the text "null"
		// drops that filter. Returns matching rows with joined display values in t13_id order. On
		// any exception, including an array shorter than two, a Toast shows the message and the
		// rows gathered so far are returned.
		List<Machine_13> persons = new ArrayList<Machine_13>();
		try {
			// Single quotes are doubled because both values are pasted into quoted SQL literals,
			// so O'Brien becomes O''Brien.
			String FirmPinyinList = StrParam[0].replace("'", "''");
			String UserIdList = StrParam[1].replace("'", "''");
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// The keyword is matched as a substring of every column from t13000 to t13013. The
			// keyword ab gives AND (t13000 LIKE '%ab%' OR ... OR t13013 LIKE '%ab%').
			if (!FirmPinyinList.equals("") && !FirmPinyinList.equals("null")) {
				FirmPinyinList = (new StringBuilder(" AND (t13000 LIKE '%"))
						.append(FirmPinyinList).append("%' OR t13001 LIKE '%")
						.append(FirmPinyinList).append("%' OR t13002 LIKE '%")
						.append(FirmPinyinList).append("%' OR t13003 LIKE '%")
						.append(FirmPinyinList).append("%' OR t13004 LIKE '%")
						.append(FirmPinyinList).append("%' OR t13005 LIKE '%")
						.append(FirmPinyinList).append("%' OR t13006 LIKE '%")
						.append(FirmPinyinList).append("%' OR t13007 LIKE '%")
						.append(FirmPinyinList).append("%' OR t13008 LIKE '%")
						.append(FirmPinyinList).append("%' OR t13009 LIKE '%")
						.append(FirmPinyinList).append("%' OR t13010 LIKE '%")
						.append(FirmPinyinList).append("%' OR t13011 LIKE '%")
						.append(FirmPinyinList).append("%' OR t13012 LIKE '%")
						.append(FirmPinyinList).append("%' OR t13013 LIKE '%")
						.append(FirmPinyinList).append("%')").toString();	
			} else {
				FirmPinyinList = "";
			}
			// The company is compared exactly, unlike the substring keyword match.
			if (!UserIdList.equals("") && !UserIdList.equals("null")) {
				UserIdList =  " AND t13014='"+ UserIdList + "'";
			} else {
				UserIdList = "";
			}	
			// WHERE 1=1 in the query lets each filter begin with AND, so either filter, both or
			// neither can be appended.
			String AllStr=FirmPinyinList+UserIdList;
			// t13001 joins fastd_t11, t13002 joins fastd_t12, and t13003, t13007 and t13009 each
			// join fastd_t08 under their own alias, giving t08001_00, t08001_01 and t08001_02. A
			// missing match leaves those columns NULL.
			Cursor cursor = db.rawQuery(
					(new StringBuilder(
							"SELECT t13.*,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_00,t08_2.t08001 AS t08001_01,t08_3.t08001 AS t08001_02 FROM fastd_t13 AS t13 LEFT JOIN fastd_t11 AS t11 ON t13.t13001 = t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002 = t12.t12000 "
							+ "LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003 = t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007 = t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009 = t08_3.t08000 WHERE 1=1 "))
							.append(AllStr).append(" order by t13_id asc")
							.toString(), null);
			while (cursor.moveToNext()) {
				String manid = "";
				// Each NULL column is turned into an empty string, so the returned objects carry
				// "" rather than null.
				if(cursor.getString(cursor.getColumnIndex("t13000"))!=null){
					manid =cursor.getString(cursor.getColumnIndex("t13000"));
				}
				String manid_13001 = "";
				if(cursor.getString(cursor.getColumnIndex("t13001"))!=null){
					manid_13001 =cursor.getString(cursor.getColumnIndex("t13001"));
				}
				String manid_13002 = "";
				if(cursor.getString(cursor.getColumnIndex("t13002"))!=null){
					manid_13002 = cursor.getString(cursor.getColumnIndex("t13002"));
				}
				String manid_13003 = "";
				if(cursor.getString(cursor.getColumnIndex("t13003"))!=null){
					manid_13003 = cursor.getString(cursor.getColumnIndex("t13003"));
				}
				String manid_13004 = "";
				if(cursor.getString(cursor.getColumnIndex("t13004"))!=null){
					manid_13004 = cursor.getString(cursor.getColumnIndex("t13004"));
				}
				String manid_13005 = "";
				if(cursor.getString(cursor.getColumnIndex("t13005"))!=null){
					manid_13005 = cursor.getString(cursor.getColumnIndex("t13005"));
				}
				String manid_13006 = "";
				if(cursor.getString(cursor.getColumnIndex("t13006"))!=null){
					manid_13006 = cursor.getString(cursor.getColumnIndex("t13006"));
				}
				String manid_13007 = "";
				if(cursor.getString(cursor.getColumnIndex("t13007"))!=null){
					manid_13007 = cursor.getString(cursor.getColumnIndex("t13007"));
				}
				String manid_13008 = "";
				if(cursor.getString(cursor.getColumnIndex("t13008"))!=null){
					manid_13008 = cursor.getString(cursor.getColumnIndex("t13008"));
				}
				String manid_13009 = "";
				if(cursor.getString(cursor.getColumnIndex("t13009"))!=null){
					manid_13009 = cursor.getString(cursor.getColumnIndex("t13009"));
				}
				String manid_13010 = "";
				if(cursor.getString(cursor.getColumnIndex("t13010"))!=null){
					manid_13010 = cursor.getString(cursor.getColumnIndex("t13010"));
				}
				String manid_13011 = "";
				if(cursor.getString(cursor.getColumnIndex("t13011"))!=null){
					manid_13011 = cursor.getString(cursor.getColumnIndex("t13011"));
				}
				String manid_13012 = "";
				if(cursor.getString(cursor.getColumnIndex("t13012"))!=null){
					manid_13012 = cursor.getString(cursor.getColumnIndex("t13012"));
				}
				String manid_13013 = "";
				if(cursor.getString(cursor.getColumnIndex("t13013"))!=null){
					manid_13013 = cursor.getString(cursor.getColumnIndex("t13013"));
				}
				String manid_13014 = "";
				if(cursor.getString(cursor.getColumnIndex("t13014"))!=null){
					manid_13014 = cursor.getString(cursor.getColumnIndex("t13014"));
				}
				String manid_11001 = "";
				if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){
					manid_11001 = cursor.getString(cursor.getColumnIndex("t11001"));
				}
				String manid_12002 = ""; 
				if(cursor.getString(cursor.getColumnIndex("t12002"))!=null){
					manid_12002 = cursor.getString(cursor.getColumnIndex("t12002"));
				}
				String manid_08001_00 = "";
				if(cursor.getString(cursor.getColumnIndex("t08001_00"))!=null){
					manid_08001_00 = cursor.getString(cursor.getColumnIndex("t08001_00"));
				}
				String manid_08001_01 = "";
				if(cursor.getString(cursor.getColumnIndex("t08001_01"))!=null){
					manid_08001_01 = cursor.getString(cursor.getColumnIndex("t08001_01"));
				}
				String manid_08001_02 = "";
				if(cursor.getString(cursor.getColumnIndex("t08001_02"))!=null){
					manid_08001_02 = cursor.getString(cursor.getColumnIndex("t08001_02"));
				}
				Machine_13 details =new Machine_13(manid, manid_13001,manid_13002,manid_13003,manid_13004,manid_13005,manid_13006,manid_13007,
						manid_13008, manid_13009,manid_13010,manid_13011,manid_13012,manid_13013,manid_13014);
				// The joined values are set after construction because the constructor takes only
				// the fifteen t13 columns.
				details.sett11001(manid_11001);
				details.sett12002(manid_12002);
				details.sett08001_00(manid_08001_00);
				details.sett08001_01(manid_08001_01);
				details.sett08001_02(manid_08001_02);
				persons.add(details);
			}
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context,e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return persons;
	};

	//查询全部资料,参数1主键,参数2公司号
	//[0]查询结果
	public Machine_13 t13_04_01(String Int13000, String Int13014) {
		// Loads one row by key and company, with the same joins as t13_04_00 and with bound
		// parameters. Returns null when no row matches; if several match, only the first is used.
		// Exceptions are not caught here.
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"SELECT t13.*,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_00,t08_2.t08001 AS t08001_01,t08_3.t08001 AS t08001_02 FROM fastd_t13 AS t13 LEFT JOIN fastd_t11 AS t11 ON t13.t13001 = t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002 = t12.t12000 "
						+ "LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003 = t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007 = t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009 = t08_3.t08000 WHERE t13.t13000=? AND t13.t13014=?", new String[] { Int13000 ,Int13014});
		Machine_13 person_1=null;
		if (cursor.moveToFirst()) {
			String manid = "";
			if(cursor.getString(cursor.getColumnIndex("t13000"))!=null){
				manid =cursor.getString(cursor.getColumnIndex("t13000"));
			}
			String manid_13001 = "";
			if(cursor.getString(cursor.getColumnIndex("t13001"))!=null){
				manid_13001 =cursor.getString(cursor.getColumnIndex("t13001"));
			}
			String manid_13002 = "";
			if(cursor.getString(cursor.getColumnIndex("t13002"))!=null){
				manid_13002 = cursor.getString(cursor.getColumnIndex("t13002"));
			}
			String manid_13003 = "";
			if(cursor.getString(cursor.getColumnIndex("t13003"))!=null){
				manid_13003 = cursor.getString(cursor.getColumnIndex("t13003"));
			}
			String manid_13004 = "";
			if(cursor.getString(cursor.getColumnIndex("t13004"))!=null){
				manid_13004 = cursor.getString(cursor.getColumnIndex("t13004"));
			}
			String manid_13005 = "";
			if(cursor.getString(cursor.getColumnIndex("t13005"))!=null){
				manid_13005 = cursor.getString(cursor.getColumnIndex("t13005"));
			}
			String manid_13006 = "";
			if(cursor.getString(cursor.getColumnIndex("t13006"))!=null){
				manid_13006 = cursor.getString(cursor.getColumnIndex("t13006"));
			}
			String manid_13007 = "";
			if(cursor.getString(cursor.getColumnIndex("t13007"))!=null){
				manid_13007 = cursor.getString(cursor.getColumnIndex("t13007"));
			}
			String manid_13008 = "";
			if(cursor.getString(cursor.getColumnIndex("t13008"))!=null){
				manid_13008 = cursor.getString(cursor.getColumnIndex("t13008"));
			}
			String manid_13009 = "";
			if(cursor.getString(cursor.getColumnIndex("t13009"))!=null){
				manid_13009 = cursor.getString(cursor.getColumnIndex("t13009"));
			}
			String manid_13010 = "";
			if(cursor.getString(cursor.getColumnIndex("t13010"))!=null){
				manid_13010 = cursor.getString(cursor.getColumnIndex("t13010"));
			}
			String manid_13011 = "";
			if(cursor.getString(cursor.getColumnIndex("t13011"))!=null){
				manid_13011 = cursor.getString(cursor.getColumnIndex("t13011"));
			}
			String manid_13012 = "";
			if(cursor.getString(cursor.getColumnIndex("t13012"))!=null){
				manid_13012 = cursor.getString(cursor.getColumnIndex("t13012"));
			}
			String manid_13013 = "";
			if(cursor.getString(cursor.getColumnIndex("t13013"))!=null){
				manid_13013 = cursor.getString(cursor.getColumnIndex("t13013"));
			}
			String manid_13014 = "";
			if(cursor.getString(cursor.getColumnIndex("t13014"))!=null){
				manid_13014 = cursor.getString(cursor.getColumnIndex("t13014"));
			}
			String manid_11001 = "";
			if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){
				manid_11001 = cursor.getString(cursor.getColumnIndex("t11001"));
			}
			String manid_12002 = ""; 
			if(cursor.getString(cursor.getColumnIndex("t12002"))!=null){
				manid_12002 = cursor.getString(cursor.getColumnIndex("t12002"));
			}
			String manid_08001_00 = "";
			if(cursor.getString(cursor.getColumnIndex("t08001_00"))!=null){
				manid_08001_00 = cursor.getString(cursor.getColumnIndex("t08001_00"));
			}
			String manid_08001_01 = "";
			if(cursor.getString(cursor.getColumnIndex("t08001_01"))!=null){
				manid_08001_01 = cursor.getString(cursor.getColumnIndex("t08001_01"));
			}
			String manid_08001_02 = "";
			if(cursor.getString(cursor.getColumnIndex("t08001_02"))!=null){
				manid_08001_02 = cursor.getString(cursor.getColumnIndex("t08001_02"));
			}
			person_1 = new Machine_13(manid, manid_13001,manid_13002,manid_13003,manid_13004,manid_13005,manid_13006,manid_13007,
					manid_13008, manid_13009,manid_13010,manid_13011,manid_13012,manid_13013,manid_13014);	
			person_1.sett11001(manid_11001);
			person_1.sett12002(manid_12002);
			person_1.sett08001_00(manid_08001_00);
			person_1.sett08001_01(manid_08001_01);
			person_1.sett08001_02(manid_08001_02);
		}
		cursor.close();
		return person_1;
	};
	
	//查询第几页资料,参数1页码,参数2单页条数,参数3查询条件(关键字,公司号)
	//[0]查询结果
	public List<Machine_13> t13_04_02(int PageNo0, int PageCount,String[] StrParam) {
		// Returns one page of plain t13 rows, without joins, so the joined fields stay unset. The
		// offset is PageCount*(PageNo0-1), with pages counted from 1: page 3 at 20 per page skips
		// 40 rows and returns rows 41 to 60.
		int TotalPageNo = PageCount * (PageNo0 - 1);
		List<Machine_13> persons = new ArrayList<Machine_13>();
		try{
		String FirmSuppByPinyinList = StrParam[0].replace("'", "''");
		String UserIdList = StrParam[1].replace("'", "''");
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		// This keyword filter looks only at t13001 to t13003, which is narrower than t13_04_00. It
		// matches t13_04_03 and t13_04_04, so page counts, pages and exports cover the same rows.
		if (!FirmSuppByPinyinList.equals("") && !FirmSuppByPinyinList.equals("null")) {
			FirmSuppByPinyinList = " AND (t13001 LIKE '%"
					+ FirmSuppByPinyinList + "%' OR t13002 LIKE '%"
					+ FirmSuppByPinyinList + "%' OR t13003 LIKE '%"
					+ FirmSuppByPinyinList + "%' )";
		} else {
			FirmSuppByPinyinList = "";
		}
		if (!UserIdList.equals("") && !UserIdList.equals("null")) {
			UserIdList =  " AND t13014='"+ UserIdList + "'";
		} else {
			UserIdList = "";
		}
		String AllStr=FirmSuppByPinyinList+UserIdList;
		// The offset and page size are bound as strings into LIMIT offset,count.
		Cursor cursor = db.rawQuery(
				"SELECT * FROM fastd_t13 WHERE 1=1 " + AllStr+ " order by t13_id asc limit ?,?", new String[] { String.valueOf(TotalPageNo),String.valueOf(PageCount) });
		while (cursor.moveToNext()) {
			String manid = "";
			if(cursor.getString(cursor.getColumnIndex("t13000"))!=null){
				manid =cursor.getString(cursor.getColumnIndex("t13000"));
			}
			String manid_13001 = "";
			if(cursor.getString(cursor.getColumnIndex("t13001"))!=null){
				manid_13001 =cursor.getString(cursor.getColumnIndex("t13001"));
			}
			String manid_13002 = "";
			if(cursor.getString(cursor.getColumnIndex("t13002"))!=null){
				manid_13002 = cursor.getString(cursor.getColumnIndex("t13002"));
			}
			String manid_13003 = "";
			if(cursor.getString(cursor.getColumnIndex("t13003"))!=null){
				manid_13003 = cursor.getString(cursor.getColumnIndex("t13003"));
			}
			String manid_13004 = "";
			if(cursor.getString(cursor.getColumnIndex("t13004"))!=null){
				manid_13004 = cursor.getString(cursor.getColumnIndex("t13004"));
			}
			String manid_13005 = "";
			if(cursor.getString(cursor.getColumnIndex("t13005"))!=null){
				manid_13005 = cursor.getString(cursor.getColumnIndex("t13005"));
			}
			String manid_13006 = "";
			if(cursor.getString(cursor.getColumnIndex("t13006"))!=null){
				manid_13006 = cursor.getString(cursor.getColumnIndex("t13006"));
			}
			String manid_13007 = "";
			if(cursor.getString(cursor.getColumnIndex("t13007"))!=null){
				manid_13007 = cursor.getString(cursor.getColumnIndex("t13007"));
			}
			String manid_13008 = "";
			if(cursor.getString(cursor.getColumnIndex("t13008"))!=null){
				manid_13008 = cursor.getString(cursor.getColumnIndex("t13008"));
			}
			String manid_13009 = "";
			if(cursor.getString(cursor.getColumnIndex("t13009"))!=null){
				manid_13009 = cursor.getString(cursor.getColumnIndex("t13009"));
			}
			String manid_13010 = "";
			if(cursor.getString(cursor.getColumnIndex("t13010"))!=null){
				manid_13010 = cursor.getString(cursor.getColumnIndex("t13010"));
			}
			String manid_13011 = "";
			if(cursor.getString(cursor.getColumnIndex("t13011"))!=null){
				manid_13011 = cursor.getString(cursor.getColumnIndex("t13011"));
			}
			String manid_13012 = "";
			if(cursor.getString(cursor.getColumnIndex("t13012"))!=null){
				manid_13012 = cursor.getString(cursor.getColumnIndex("t13012"));
			}
			String manid_13013 = "";
			if(cursor.getString(cursor.getColumnIndex("t13013"))!=null){
				manid_13013 = cursor.getString(cursor.getColumnIndex("t13013"));
			}
			String manid_13014 = "";
			if(cursor.getString(cursor.getColumnIndex("t13014"))!=null){
				manid_13014 = cursor.getString(cursor.getColumnIndex("t13014"));
			}
			persons.add(new Machine_13(manid, manid_13001,manid_13002,manid_13003,manid_13004,manid_13005,manid_13006,manid_13007,
					manid_13008, manid_13009,manid_13010,manid_13011,manid_13012,manid_13013,manid_13014));
		}
		cursor.close();
		}catch (Exception e)
		{
			Toast.makeText(context,e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return persons;
		
	};
	
	//查询页码,参数1批量查询条件,参数2单页条数
	//[0]查询结果
	public int t13_04_03(String[] StrParam,int PageCount) {
		// Counts the rows matched by the same filters as t13_04_02 and returns how many pages of
		// PageCount rows they fill, rounding up; no rows gives 0. On an exception, such as a
		// PageCount of 0 making the division fail, a Toast is shown and 0 is returned.
		int TotalPageNo=0;
		try{
			String FirmSuppByPinyinList = StrParam[0].replace("'", "''");
			String UserIdList = StrParam[1].replace("'", "''");
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			if (!FirmSuppByPinyinList.equals("")&& !FirmSuppByPinyinList.equals("null")) {
				FirmSuppByPinyinList = " AND (t13001 LIKE '%"
						+ FirmSuppByPinyinList + "%' OR t13002 LIKE '%"
						+ FirmSuppByPinyinList + "%' OR t13003 LIKE '%"
						+ FirmSuppByPinyinList + "%')";
			} else {
				FirmSuppByPinyinList = "";
			}
			if (!UserIdList.equals("") && !UserIdList.equals("null")) {
				UserIdList =  " AND t13014='"+ UserIdList + "'";
			} else {
				UserIdList = "";
			}
			String AllStr=FirmSuppByPinyinList+UserIdList;
			// The whole matching set is fetched only so that its rows can be counted.
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t13 WHERE 1=1 " + AllStr + " order by t13_id asc", null);
			// This is ceiling division. With 45 rows at 20 per page, 5 are left over, giving
			// (45-5)/20+1 = 3. With 40 rows, none are left over, giving 40/20 = 2.
			int TotalPageNo_00 = (cursor.getCount()) % PageCount;
			if (TotalPageNo_00 != 0) {
				TotalPageNo = ((cursor.getCount()) - TotalPageNo_00) / PageCount + 1;
			} else {
				TotalPageNo = (cursor.getCount()) / PageCount;
			}
			cursor.close();
		}catch (Exception e)
		{
			Toast.makeText(context,e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return TotalPageNo;
		
	};
	
	//导出规格单码到下载目录
	public void t13_04_04(String[] StrParam) {
		// Writes the filtered rows as tab-separated text to fast/规格单码.txt under the public
		// Downloads folder, one row per line after a four-label header, replacing any earlier
		// file. Failures, including a missing fast folder, end in a Toast and nothing is thrown.
		StringBuilder stringBuilder = new StringBuilder();
		try {
			String FirmSuppByPinyinList = StrParam[0].replace("'", "''");
			String UserIdList = StrParam[1].replace("'", "''");
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			if (!FirmSuppByPinyinList.equals("") && !FirmSuppByPinyinList.equals("null")) {
				FirmSuppByPinyinList = " AND (t13001 LIKE '%"
						+ FirmSuppByPinyinList + "%' OR t13002 LIKE '%"
						+ FirmSuppByPinyinList + "%' OR t13003 LIKE '%"
						+ FirmSuppByPinyinList + "%')";
			} else {
				FirmSuppByPinyinList = "";
			}
			if (!UserIdList.equals("") && !UserIdList.equals("null")) {
				UserIdList =  " AND t13014='"+ UserIdList + "'";
			} else {
				UserIdList = "";
			}
			String AllStr=FirmSuppByPinyinList+UserIdList;
			stringBuilder.append("设备编号").append("\t").append("设备名称").append("\t").append("设备规格").append("\t").append("设备状态");
			stringBuilder.append("\n");
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t13 WHERE 1=1 " + AllStr + " order by t13_id asc", null);
			while (cursor.moveToNext()) {
				// A NULL column is skipped together with its tab, so later values shift left on
				// that row. CR and LF are stripped to keep one row per line, and any "null" inside
				// a value becomes a space.
				if(cursor.getString(cursor.getColumnIndex("t13000"))!=null){
					stringBuilder.append(cursor.getString(cursor.getColumnIndex("t13000")).replace("\r", "").replace("\n", "").replace("null", " "));
				}
				if(cursor.getString(cursor.getColumnIndex("t13001"))!=null){
					stringBuilder.append("\t"+cursor.getString(cursor.getColumnIndex("t13001")).replace("\r", "").replace("\n", "").replace("null", " "));
				}
				if(cursor.getString(cursor.getColumnIndex("t13002"))!=null){
					stringBuilder.append("\t"+cursor.getString(cursor.getColumnIndex("t13002")).replace("\r", "").replace("\n", "").replace("null", " "));
				}
				if(cursor.getString(cursor.getColumnIndex("t13003"))!=null){
					stringBuilder.append("\t"+cursor.getString(cursor.getColumnIndex("t13003")).replace("\r", "").replace("\n", "").replace("null", " "));
				}
				stringBuilder.append("\n");
			}
			cursor.close();
			//生成文件
			String SDcardPath="";
			// Concatenating the File with an empty string yields its path text.
			SDcardPath=SDcardPath+Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			// Even with the leading slash, java.io.File places the child name under the Downloads
			// path.
			File file = new File(SDcardPath, "/fast/"+"规格单码.txt");
			FileOutputStream fos = new FileOutputStream(file);
			try {
				// getBytes uses the platform default charset, and the finally closes the stream
				// even when the write fails.
				fos.write(stringBuilder.toString().getBytes());
			} finally {
				fos.close();
			}
		} catch (Exception e) {
			Toast.makeText(context,e.getMessage(), Toast.LENGTH_LONG).show();
		}
	};
	
    /**
     * Lists the rows whose t13002 equals StrParam[0] for company StrParam[1], newest t13_id first,
     * with the same joined values as t13_04_00 plus one picture reference from fastd_t14. Both
     * values are bound rather than pasted, so no quote doubling is done here.
     */
    public List<Machine_13> t13_04_05(String[] StrParam) {
		List<Machine_13> persons = new ArrayList<Machine_13>();
		try {
			String DocumentId = StrParam[0];
			String CompanyId = StrParam[1];
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// The subquery groups fastd_t14 by t14001, so at most one picture row joins each t13
			// key.
			Cursor cursor = db
					.rawQuery(
							(new StringBuilder(
									"SELECT t13.*,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_00,t08_2.t08001 AS t08001_01,t08_3.t08001 AS t08001_02,t14.* FROM fastd_t13 AS t13 LEFT JOIN fastd_t11 AS t11 ON t13.t13001 = t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002 = t12.t12000 "
											+ "LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003 = t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007 = t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009 = t08_3.t08000 "
											+ "LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13000 WHERE t13002=? AND t13014=? order by t13_id desc"))
											.toString(), new String[] {DocumentId,CompanyId});
			while (cursor.moveToNext()) {
				String manid = "";
				if(cursor.getString(cursor.getColumnIndex("t13000"))!=null){
					manid =cursor.getString(cursor.getColumnIndex("t13000"));
				}
				String manid_13001 = "";
				if(cursor.getString(cursor.getColumnIndex("t13001"))!=null){
					manid_13001 =cursor.getString(cursor.getColumnIndex("t13001"));
				}
				String manid_13002 = "";
				if(cursor.getString(cursor.getColumnIndex("t13002"))!=null){
					manid_13002 = cursor.getString(cursor.getColumnIndex("t13002"));
				}
				String manid_13003 = "";
				if(cursor.getString(cursor.getColumnIndex("t13003"))!=null){
					manid_13003 = cursor.getString(cursor.getColumnIndex("t13003"));
				}
				String manid_13004 = "";
				if(cursor.getString(cursor.getColumnIndex("t13004"))!=null){
					manid_13004 = cursor.getString(cursor.getColumnIndex("t13004"));
				}
				String manid_13005 = "";
				if(cursor.getString(cursor.getColumnIndex("t13005"))!=null){
					manid_13005 = cursor.getString(cursor.getColumnIndex("t13005"));
				}
				String manid_13006 = "";
				if(cursor.getString(cursor.getColumnIndex("t13006"))!=null){
					manid_13006 = cursor.getString(cursor.getColumnIndex("t13006"));
				}
				String manid_13007 = "";
				if(cursor.getString(cursor.getColumnIndex("t13007"))!=null){
					manid_13007 = cursor.getString(cursor.getColumnIndex("t13007"));
				}
				String manid_13008 = "";
				if(cursor.getString(cursor.getColumnIndex("t13008"))!=null){
					manid_13008 = cursor.getString(cursor.getColumnIndex("t13008"));
				}
				String manid_13009 = "";
				if(cursor.getString(cursor.getColumnIndex("t13009"))!=null){
					manid_13009 = cursor.getString(cursor.getColumnIndex("t13009"));
				}
				String manid_13010 = "";
				if(cursor.getString(cursor.getColumnIndex("t13010"))!=null){
					manid_13010 = cursor.getString(cursor.getColumnIndex("t13010"));
				}
				String manid_13011 = "";
				if(cursor.getString(cursor.getColumnIndex("t13011"))!=null){
					manid_13011 = cursor.getString(cursor.getColumnIndex("t13011"));
				}
				String manid_13012 = "";
				if(cursor.getString(cursor.getColumnIndex("t13012"))!=null){
					manid_13012 = cursor.getString(cursor.getColumnIndex("t13012"));
				}
				String manid_13013 = "";
				if(cursor.getString(cursor.getColumnIndex("t13013"))!=null){
					manid_13013 = cursor.getString(cursor.getColumnIndex("t13013"));
				}
				String manid_13014 = "";
				if(cursor.getString(cursor.getColumnIndex("t13014"))!=null){
					manid_13014 = cursor.getString(cursor.getColumnIndex("t13014"));
				}
				String manid_11001 = "";
				if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){
					manid_11001 = cursor.getString(cursor.getColumnIndex("t11001"));
				}
				String manid_12002 = ""; 
				if(cursor.getString(cursor.getColumnIndex("t12002"))!=null){
					manid_12002 = cursor.getString(cursor.getColumnIndex("t12002"));
				}
				String manid_08001_00 = "";
				if(cursor.getString(cursor.getColumnIndex("t08001_00"))!=null){
					manid_08001_00 = cursor.getString(cursor.getColumnIndex("t08001_00"));
				}
				String manid_08001_01 = "";
				if(cursor.getString(cursor.getColumnIndex("t08001_01"))!=null){
					manid_08001_01 = cursor.getString(cursor.getColumnIndex("t08001_01"));
				}
				String manid_08001_02 = "";
				if(cursor.getString(cursor.getColumnIndex("t08001_02"))!=null){
					manid_08001_02 = cursor.getString(cursor.getColumnIndex("t08001_02"));
				}
				// Keys without any picture row get empty t14000 and t14004.
				String manid_14000= "";
				if(cursor.getString(cursor.getColumnIndex("t14000"))!=null){
					manid_14000 = cursor.getString(cursor.getColumnIndex("t14000"));
				}
				String manid_14004 = "";
				if(cursor.getString(cursor.getColumnIndex("t14004"))!=null){
					manid_14004 = cursor.getString(cursor.getColumnIndex("t14004"));
				}
				Machine_13 details =new Machine_13(manid, manid_13001,manid_13002,manid_13003,manid_13004,manid_13005,manid_13006,manid_13007,
						manid_13008, manid_13009,manid_13010,manid_13011,manid_13012,manid_13013,manid_13014);
				details.sett11001(manid_11001);
				details.sett12002(manid_12002);
				details.sett08001_00(manid_08001_00);
				details.sett08001_01(manid_08001_01);
				details.sett08001_02(manid_08001_02);
				details.sett14000(manid_14000);
				details.sett14004(manid_14004);
				persons.add(details);
			}
			cursor.close();
			} catch (Exception e) {
			Toast.makeText(context,e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return persons;
	};
	
	//判断是否已经存在,参数1档案号,参数2公司号
	public  boolean IsT13000(String SearchStr,String CompanyId){
		// A SearchStr of "null" returns true without querying.
		boolean BolV=true;
        // Returns true when a row matches both key and company and false when none does; the
        // cursor is only counted, never read.
        if (!SearchStr.equals("null")){
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t13 WHERE t13000=? AND t13014=?",
					new String[] { SearchStr,CompanyId});
			if (cursor.getCount() > 0) {
				BolV = true;
			}
			else{
				BolV = false;
			}
			cursor.close();
        }
		return BolV;		
	};
	
	//规格单码导入核对
	public  String IsCheck(Machine_13 machine){
		// Looks up a row by t13001, t13002, t13003 and company. If one exists, its key is copied
		// into machine; otherwise machine is inserted through t13_01_00, which assigns a new key.
		// Either way, the key now on machine is returned.
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		String t13000="";
		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t13 WHERE t13001=? AND t13002=? AND t13003=? AND t13014=?",
				new String[] { machine.getdt13001(),machine.getdt13002(),machine.getdt13003(),machine.getdt13014()});
		if (cursor.moveToFirst()) {
			// If the matched row's key is NULL, the key already on machine is left unchanged and
			// returned.
			if(cursor.getString(cursor.getColumnIndex("t13000"))!=null){
				t13000=cursor.getString(cursor.getColumnIndex("t13000"));
				machine.sett13000(t13000);
			}
			cursor.close();
		}
		else{
			cursor.close();
			// t13_01_00 has already set the key on machine, so assigning its return value stores
			// the same key again.
			machine.sett13000(t13_01_00(machine));
		}
		return machine.getdt13000();
	};
	
	//规格单码验证
	public  String[] IsFind(String[] StrParam){
		// Finds a t13 row through joined values: StrParam[0] against t11001, [1] against t09001
		// reached through t11003, [2] against t12002, [3] against the fastd_t08 value for t13003,
		// and [4] against company t13014. Returns the key and t13004 of the first match, with
		// "null" and "0" when nothing matches or those columns are NULL.
		String t13000="null";
		String t13014="0";
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		// The WHERE clause filters on columns of the joined tables, so rows whose joins found no
		// match can never satisfy it, despite the LEFT JOIN.
		Cursor cursor = db.rawQuery("SELECT t13.*,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_00,t08_2.t08001 AS t08001_01,t08_3.t08001 AS t08001_02,t09.t09001 FROM fastd_t13 AS t13 LEFT JOIN fastd_t11 AS t11 ON t13.t13001 = t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002 = t12.t12000 "
				+ "LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003 = t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007 = t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009 = t08_3.t08000 "
				+ "LEFT JOIN fastd_t09 AS t09 ON t09.t09000=t11.t11003 WHERE t11.t11001=? AND t09.t09001=? AND t12.t12002=? AND t08_1.t08001=? AND t13.t13014=?",
				new String[] { StrParam[0],StrParam[1],StrParam[2],StrParam[3],StrParam[4]});
		if (cursor.moveToFirst()) {
			if (cursor.getString(cursor.getColumnIndex("t13000")) != null) {
				t13000=cursor.getString(cursor.getColumnIndex("t13000"));
			}else{
				t13000="null";
			}
			if (cursor.getString(cursor.getColumnIndex("t13004")) != null) {
				// The second element returned is the purchase price t13004, despite the variable name.
				t13014=cursor.getString(cursor.getColumnIndex("t13004"));
			}else{
				t13014="0";
			}		
		}else{
			t13000="null";
			t13014="0";
			}
		cursor.close();
		return new String[]{t13000,t13014};
	}

}
