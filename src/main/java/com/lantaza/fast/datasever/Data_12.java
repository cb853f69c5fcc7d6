/*
 * Reads and writes the fastd_t12 table through a DataHelper-opened SQLite database and turns each
 * row into a Machine_12. An insert numbers the new row from the highest existing t12000 plus one,
 * starting at 1200000. A delete first refuses when fastd_t17 or fastd_t20 rows reach this t12000
 * through fastd_t13. Otherwise it removes picture files and fastd_t14 rows, then the fastd_t12 and
 * fastd_t13 rows. The list, page, page-count and export queries share one filter built from a
 * keyword and a t12004 value. IsCheck reuses a matching row's code or falls back to the insert.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_12;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method opens its own database handle from dbOpenHelper, and no method holds state between
 * calls apart from the two fields.
 */
public class Data_12 {
	// 定义数据库助手类对象
	private DataHelper dbOpenHelper;
	/**
	 * Used for Toast messages and to locate the picture directory during delete.
	 */
	Context context;
	public  Data_12(Context context) {
		// 创建数据库助手对象
		dbOpenHelper = new DataHelper(context);
		this.context=context;
	}
	/****************************************************************
	名字：设备信息
	************************************************************/
	//t12_01_00 --新增
	public String t12_01_00(Machine_12 t12) {
		// 确定权限
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		// Starting from an empty string makes a NULL column read as the text "null" after
		// concatenation, which the check below catches.
		String t11000m="";
		// The first row of this descending order supplies the current highest code; the lookup
		// spans every row, whatever its t12004.
		Cursor cursor11 = db.rawQuery("SELECT * FROM fastd_t12 order by t12000 desc",
				null);
		// An empty table starts numbering at 1200000.
		if(cursor11.getCount()==0){
			//当实例小于1时
			t12.sett12000("1200000");
		}else {//已有记录时
			if (cursor11.moveToFirst()) {
				//获取位置
				int Column11 = cursor11.getColumnIndex("t12000");
				// 获取连续编码
				t11000m=t11000m+cursor11.getString(Column11);
				if (t11000m.equals("null")) {
					t12.sett12000("1200000");
				} else {
					//最大值+1
					int valusCode = Integer.valueOf(t11000m).intValue() + 1;
					t12.sett12000(valusCode+"");
				}
			}else {//无法移到第一条时
				t12.sett12000("1200000");
			}
		}
		// The cursor is closed before the insert, which stores the code just set on t12 and
		// returns it.
		cursor11.close();

		db.execSQL(
				"INSERT INTO fastd_t12(t12000,t12001,t12002,t12003,t12004)values(?,?,?,?,?)",
				new Object[] {t12.getdt12000(),t12.getdt12001(),t12.getdt12002(),t12.getdt12003(),t12.getdt12004()});
		return t12.getdt12000();
	}
	//t12_02_00---删除
	public void t12_02_00(String t12000,String t12004) {
		// 确定权限
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		// The joins follow t17002 to a t13 row and its t13002 to this t12 row, so only detail rows
		// tied to this t12000 and t12004 are counted.
		Cursor cursor17 = db.rawQuery(
				"SELECT * FROM fastd_t17 AS t17 " +
						"LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 "+
						"LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 "+
						"WHERE t12000=? AND t12004=?",
				new String[] { t12000,t12004 });
		//判断被明细占用
		if (cursor17.getCount() > 0) {
			Toast.makeText(context, "被库存明细占用", Toast.LENGTH_LONG).show();
		} else {
			// Checked only when no fastd_t17 row matched; the path is the same but starts from
			// t20002.
			Cursor cursor20 = db.rawQuery(
					"SELECT * FROM fastd_t20 AS t20 " +
							"LEFT JOIN fastd_t13 AS t13 ON t20.t20002=t13.t13000 "+
							"LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 "+
							"WHERE t12000=? AND t12004=?",
					new String[] { t12000,t12004 });
			if (cursor20.getCount() > 0) {
				Toast.makeText(context, "被采购明细占用", Toast.LENGTH_LONG).show();
			} else {
				//删除图片
				Cursor t13_t12002=db.rawQuery("SELECT * FROM fastd_t13 WHERE t13002=? AND t13014=?", new String[]{t12000,t12004});
				// Each fastd_t13 row with this t12000 in t13002 and this t12004 in t13014 leads to
				// its fastd_t14 rows through t14001.
				while (t13_t12002.moveToNext()) {
					if (t13_t12002.getString(t13_t12002.getColumnIndex("t13000")) != null) {
						String t13000 =t13_t12002.getString(t13_t12002.getColumnIndex("t13000"));
						Cursor c_t14 = db.rawQuery("SELECT * FROM fastd_t14 WHERE t14001=? AND t14009=?",new String[]{t13000,t12004});
						while (c_t14.moveToNext()) {
							if (c_t14.getString(c_t14.getColumnIndex("t14000")) != null) {
								String t14000 =c_t14.getString(c_t14.getColumnIndex("t14000"));
								String t14004 =c_t14.getString(c_t14.getColumnIndex("t14004"));
								// The file name is t14000, a dot, then t14004, so "5" and "jpg"
								// give 5.jpg inside the picture directory.
								File DeleteFile = new File(FlieSever.GetMyPicsPath(context), t14000
										+ "." + t14004);
								if (DeleteFile.exists()) {//原文件是否存在
									DeleteFile.delete();
								}
								// The fastd_t14 row is removed whether or not the file existed.
								db.execSQL("DELETE FROM fastd_t14 WHERE t14000=? AND t14009=?", new Object[] {t14000,t12004});
							}
						}
						c_t14.close();
					}
				}
				t13_t12002.close();
				// The fastd_t12 and fastd_t13 rows go last, after the picture loop has already
				// read the fastd_t13 rows it needs.
				db.execSQL("DELETE FROM fastd_t12 WHERE t12000=? AND t12004=?", new Object[] {t12000,t12004});
				db.execSQL("DELETE FROM fastd_t13 WHERE t13002=? AND t13014=?", new Object[] {t12000,t12004});
			}
			cursor20.close();
		}
		cursor17.close();

	}
	//t12_03_00---编辑
	public String t12_03_00(Machine_12 t12) {
		// Returns "成功" when the update runs, or the exception message if it throws; t12000 and
		// t12004 only select the row and are never changed.
		String Msg="";
		try {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			db.execSQL("UPDATE fastd_t12 SET t12001=?,t12002=?,t12003=? WHERE t12000=? AND t12004=?", new Object[] { t12.getdt12001(),t12.getdt12002(),t12.getdt12003(),t12.getdt12000(),t12.getdt12004()});
            Msg="成功";
		} catch (Exception e) {
			Msg=e.getMessage();
		}
		return Msg;
	}
	//t12_04_00---查询
	public List<Machine_12> t12_04_00(String[] t12) {
		// 定义集合存储Machine_12对象
		List<Machine_12> persons = new ArrayList<Machine_12>();
		try {
			//获取搜索关键字
			String KeyWord=t12[0];
			// Index 0 holds the keyword and index 1 the t12004 value; an empty string or the
			// literal "null" turns that filter off.
			String UserId=t12[1];
			// 查询参数
			List<String> args = new ArrayList<String>();
			// 获取SQLiteDatabase实例
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			if (KeyWord.equals("") || KeyWord.equals("null")) {
				KeyWord="";
			} else {
				String like = "%"+KeyWord+"%";
				// Four columns are searched here, including t12000, while the paged and count
				// queries search only t12001 to t12003, so their totals can differ from this list.
				KeyWord = " AND (t12000 LIKE ? OR t12001 LIKE ? OR t12002 LIKE ? OR t12003 LIKE ?)";
				args.add(like);
				args.add(like);
				args.add(like);
				args.add(like);
			}
			if (UserId.equals("") || UserId.equals("null")) {
				UserId="";
			} else {
				// The value joins args before the clause text replaces UserId, so the argument
				// order matches the placeholder order in AllStr.
				args.add(UserId);
				UserId = " AND t12004=?";
			}
			// For example keyword "A" with user "7" gives " AND (t12000 LIKE ? OR ...) AND
			// t12004=?" with args "%A%" four times and then "7".
			String AllStr = KeyWord+UserId;
			// 创建Cursor对象
			Cursor cursor = db.rawQuery(
					"SELECT * FROM fastd_t12 "
							+ "LEFT JOIN fastd_t11 ON (fastd_t11.t11000=fastd_t12.t12001) "
							+ "WHERE 1=1 "+AllStr+" order by t12_id asc",
					args.toArray(new String[0]));
			// The join on t11000 = t12001 adds t11001; any NULL column becomes an empty string
			// before the Machine_12 is built.
			while (cursor.moveToNext()) {
				String t12000 = "";
				if (cursor.getString(cursor.getColumnIndex("t12000")) != null) {
					t12000 = cursor.getString(cursor.getColumnIndex("t12000"));
				}
				String t12001 = "";
				if (cursor.getString(cursor.getColumnIndex("t12001")) != null) {
					t12001 = cursor.getString(cursor.getColumnIndex("t12001"));
				}
				String t12002 = "";
				if (cursor.getString(cursor.getColumnIndex("t12002")) != null) {
					t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
				}
				String t12003 = "";
				if (cursor.getString(cursor.getColumnIndex("t12003")) != null) {
					t12003 = cursor.getString(cursor.getColumnIndex("t12003"));
				}
				String t12004 = "";
				if (cursor.getString(cursor.getColumnIndex("t12004")) != null) {
					t12004 = cursor.getString(cursor.getColumnIndex("t12004"));
				}
				//设备名
				String t11001="";
				if (cursor.getString(cursor.getColumnIndex("t11001")) != null) {
					t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
				}
				Machine_12 details=new Machine_12(t12000,t12001, t12002, t12003,t12004);
				details.sett11001(t11001);
				// 添加Machine_12对象到集合中
				persons.add(details);
			}
			// 关闭指标
			cursor.close();
		} catch (Exception e) {
			// On any error the rows gathered so far are still returned, after a Toast.
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		// 返回集合
		return persons;
	}
	//t12_04_01---查詢設備详情
	public Machine_12 t12_04_01(String Int12000,String Int12004) {
		// 获取SQLiteDatabase实例
		Machine_12 t12=null;
		// Returns null when no row matches both t12000 and t12004; otherwise only the first
		// matching row is used.
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"SELECT * FROM fastd_t12 "
						+ "LEFT JOIN fastd_t11 ON (fastd_t11.t11000=fastd_t12.t12001) "
						+ "WHERE fastd_t12.t12000=? AND fastd_t12.t12004=?",
				new String[] {Int12000,Int12004});
		if (cursor.moveToFirst()) {
			String t12000 ="";
			if (cursor.getString(cursor.getColumnIndex("t12000")) != null) {
				t12000 = cursor.getString(cursor.getColumnIndex("t12000"));
			}
			String t12001  ="";
			if (cursor.getString(cursor.getColumnIndex("t12001")) != null) {
				t12001 = cursor.getString(cursor.getColumnIndex("t12001"));
			}
			String t12002  ="";
			if (cursor.getString(cursor.getColumnIndex("t12002")) != null) {
				t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
			}
			String t12003  ="";
			if (cursor.getString(cursor.getColumnIndex("t12003")) != null) {
				t12003 = cursor.getString(cursor.getColumnIndex("t12003"));
			}
			String t12004  ="";
			if (cursor.getString(cursor.getColumnIndex("t12004")) != null) {
				t12004 = cursor.getString(cursor.getColumnIndex("t12004"));
			}
			//设备名
			String t11001="";
			if (cursor.getString(cursor.getColumnIndex("t11001")) != null) {
				t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
			}
			t12=new Machine_12(t12000,t12001, t12002, t12003,t12004);
			t12.sett11001(t11001);
			cursor.close();
		}else{
			cursor.close();
		}
		return t12;
	}
	//t12_04_02---分页查询
	public List<Machine_12> t12_04_02(int PageNo0,int PageCount,String[] t12) {
		//计算需要跳过多少条明细
		int offset = PageCount * (PageNo0 - 1);
		// 定义集合存储Machine_12对象
		List<Machine_12> persons = new ArrayList<Machine_12>();
		// PageNo0 counts from 1, so page 3 with 10 rows per page skips 20 rows.
		try {
			//获取搜索关键字
			String KeyWord=t12[0];
			String UserId=t12[1];
			// 查询参数
			List<String> args = new ArrayList<String>();
			// 获取SQLiteDatabase实例
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			if (KeyWord.equals("") || KeyWord.equals("null")) {
				KeyWord="";
			} else {
				String like = "%"+KeyWord+"%";
				KeyWord = " AND (t12001 LIKE ? OR t12002 LIKE ? OR t12003 LIKE ? )";
				args.add(like);
				args.add(like);
				args.add(like);
			}
			if (UserId.equals("") || UserId.equals("null")) {
				UserId="";
			} else {
				args.add(UserId);
				UserId = " AND t12004=?";
			}
			String AllStr = KeyWord+UserId;
			// Offset and page size go last because SQLite reads "limit ?,?" as LIMIT offset, count
			// after all the filter placeholders.
			args.add(String.valueOf(offset));
			args.add(String.valueOf(PageCount));
			// 创建Cursor对象
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t12 WHERE 1=1 "+AllStr+" order by t12_id asc "+
                    "limit ?,?",
					args.toArray(new String[0]));
			// There is no fastd_t11 join here, so t11001 stays unset on these objects.
			while (cursor.moveToNext()) {
				String t12000 = "";
				if (cursor.getString(cursor.getColumnIndex("t12000")) != null) {
					t12000 = cursor.getString(cursor.getColumnIndex("t12000"));
				}
				String t12001 = "";
				if (cursor.getString(cursor.getColumnIndex("t12001")) != null) {
					t12001 = cursor.getString(cursor.getColumnIndex("t12001"));
				}
				String t12002 = "";
				if (cursor.getString(cursor.getColumnIndex("t12002")) != null) {
					t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
				}
				String t12003 = "";
				if (cursor.getString(cursor.getColumnIndex("t12003")) != null) {
					t12003 = cursor.getString(cursor.getColumnIndex("t12003"));
				}
				String t12004 = "";
				if (cursor.getString(cursor.getColumnIndex("t12004")) != null) {
					t12004 = cursor.getString(cursor.getColumnIndex("t12004"));
				}
				// 实例化Machine_12对象并添加到集合中
				persons.add(new Machine_12(t12000,t12001, t12002, t12003,t12004));
			}
			// 关闭指标
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		// 返回集合
		return persons;
	}

	/**
	 * Counts the rows that match the same three-column keyword and t12004 filter, then rounds up
	 * to whole pages of PageCount rows.
	 */
	public int t12_04_03(String[] t12,int PageCount) {
		int totalPageNo =0;
		try {
			//获取搜索关键字
			String KeyWord=t12[0];
			String UserId=t12[1];
			// 查询参数
			List<String> args = new ArrayList<String>();
			// 获取SQLiteDatabase实例
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			if (KeyWord.equals("") || KeyWord.equals("null")) {
				KeyWord="";
			} else {
				String like = "%"+KeyWord+"%";
				KeyWord = " AND (t12001 LIKE ? OR t12002 LIKE ? OR t12003 LIKE ?)";
				args.add(like);
				args.add(like);
				args.add(like);
			}
			if (UserId.equals("") || UserId.equals("null")) {
				UserId="";
			} else {
				args.add(UserId);
				UserId = " AND t12004=?";
			}
			String AllStr = KeyWord+UserId;
			// 创建Cursor对象
			Cursor cursor = db.rawQuery(
					"SELECT * FROM fastd_t12 WHERE 1=1 "+AllStr+" order by t12_id asc", args.toArray(new String[0]));
			// 计算总页数
			int totalPageNo_00 = cursor.getCount() % PageCount;
			// 25 rows at 10 per page leave 5, giving (25-5)/10+1 = 3; 20 rows give 2; no rows give
			// 0. A PageCount of 0 throws inside the try, so 0 is returned after a Toast.
			if (totalPageNo_00 != 0) {
				totalPageNo = (cursor.getCount() - totalPageNo_00) / PageCount + 1;
			} else {
				totalPageNo = cursor.getCount() / PageCount;
			}
			// 关闭资源
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context,e.getMessage(), Toast.LENGTH_LONG).show();
		}

		return totalPageNo;

	}

	/**
	 * Writes a tab-separated text file with a header row and one line per matching row, using the
	 * same filter as the page queries.
	 */
	public void t12_04_04(String[] t12) {
		StringBuilder parameters = new StringBuilder();
		try {
			//获取搜索关键字
			String KeyWord=t12[0];
			String UserId=t12[1];
			// 查询参数
			List<String> args = new ArrayList<String>();
			// 获取SQLiteDatabase实例
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			if (KeyWord.equals("") || KeyWord.equals("null")) {
				KeyWord="";
			} else {
				String like = "%"+KeyWord+"%";
				KeyWord = " AND (t12001 LIKE ? OR t12002 LIKE ? OR t12003 LIKE ?)";
				args.add(like);
				args.add(like);
				args.add(like);
			}
			if (UserId.equals("") || UserId.equals("null")) {
				UserId="";
			} else {
				args.add(UserId);
				UserId = " AND t12004=?";
			}
			String AllStr = KeyWord+UserId;

			parameters.append("设备编号" + "\t");
			parameters.append("设备名称" + "\t");
			parameters.append("设备规格" + "\t");
			parameters.append("设备状态");
			parameters.append("\n");
			// 创建Cursor对象
			Cursor cursor = db.rawQuery(
					"SELECT * FROM fastd_t12 WHERE 1=1 "+AllStr+" order by t12_id asc", args.toArray(new String[0]));
			while (cursor.moveToNext()) {
				// Carriage returns and line feeds are removed, and any "null" substring becomes a
				// space. A NULL column is skipped with no tab, so later values shift left on that
				// line.
				if (cursor.getString(cursor.getColumnIndex("t12000")) != null) {
					 String t1 =cursor.getString(cursor.getColumnIndex("t12000")).replace("\r", "").replace("\n", "").replace("null", " ");
					parameters.append(t1);
				}
				if (cursor.getString(cursor.getColumnIndex("t12001")) != null) {
					String t2 =cursor.getString(cursor.getColumnIndex("t12001")).replace("\r", "").replace("\n", "").replace("null", " ");
				        parameters.append("\t"+t2);
				}
				if (cursor.getString(cursor.getColumnIndex("t12002")) != null) {
					String t3 =cursor.getString(cursor.getColumnIndex("t12002")).replace("\r", "").replace("\n", "").replace("null", " ");
					parameters.append("\t"+t3);
				}
				if (cursor.getString(cursor.getColumnIndex("t12003")) != null) {
					String t4 =cursor.getString(cursor.getColumnIndex("t12003")).replace("\r", "").replace("\n", "").replace("null", " ");
					parameters.append("\t"+t4);
				}
				parameters.append("\n");
			}
			// 关闭指标
			cursor.close();

			// The file goes under the public Downloads directory in a fast subfolder that is not
			// created here. If the folder is missing, FileOutputStream throws and a Toast shows
			// the error.
			String SDcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "";
			File file = new File(SDcardPath, "/fast/仓位信息.txt");
			FileOutputStream fos = new FileOutputStream(file);
			// The finally block closes the stream even when the write fails; getBytes uses the
			// platform default charset.
			try {
				fos.write(parameters.toString().getBytes());
			} finally {
				fos.close();
			}

		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	//t12_04_05---根据t12001查询
	public List<Machine_12> t12_04_05(String[] t12) {
		// 定义集合存储Machine_12对象
		List<Machine_12> persons = new ArrayList<Machine_12>();
		try {
			// Exact match on t12001 and t12004, with NULL columns read as empty strings.
			String DocumentId=t12[0];
			String CompanyId=t12[1];
			// 获取SQLiteDatabase实例
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// 创建Cursor对象
			Cursor cursor = db.rawQuery(
					"SELECT * FROM fastd_t12 "+
	        "WHERE t12001=? AND t12004=? order by t12_id asc",
					new String[] { DocumentId,CompanyId });
			while (cursor.moveToNext()) {
				String t12000 ="";
				if (cursor.getString(cursor.getColumnIndex("t12000")) != null) {
					t12000 = cursor.getString(cursor.getColumnIndex("t12000"));
				}
				String t12001 = "";
				if (cursor.getString(cursor.getColumnIndex("t12001")) != null) {
					t12001 = cursor.getString(cursor.getColumnIndex("t12001"));
				}
				String t12002 = "";
				if (cursor.getString(cursor.getColumnIndex("t12002")) != null) {
					t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
				}
				String t12003 = "";
				if (cursor.getString(cursor.getColumnIndex("t12003")) != null) {
					t12003 = cursor.getString(cursor.getColumnIndex("t12003"));
				}
				String t12004 = "";
				if (cursor.getString(cursor.getColumnIndex("t12004")) != null) {
					t12004 = cursor.getString(cursor.getColumnIndex("t12004"));
				}
				// 实例化Machine_12对象并添加到集合中
				persons.add(new Machine_12(t12000,t12001, t12002,t12003, t12004));
			}
			// 关闭指标
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context,e.getMessage(), Toast.LENGTH_LONG).show();
		}
		// 返回集合
		return persons;
	}
	//查询编号是否存在
	public boolean IsT12000(String t12000,String CompanyId) {
		// The literal "null" is reported as existing without a query; any other value is true only
		// when a row has this t12000 and t12004.
		boolean WhetherBool = true;
		if (!t12000.equals("null")) {
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery(
					"SELECT * FROM fastd_t12 WHERE t12000=? AND t12004=?",new String[] { t12000,CompanyId });
			if (cursor.getCount() > 0) { // 判断是否已经存在
				WhetherBool=true;
			} else {// 判断不存在
				WhetherBool=false;
			}
			// 关闭资源
			cursor.close();
		}
		return WhetherBool;
	}
	//判断是否存在
	public String IsCheck(Machine_12 t12) {
		// Looks up a row by t12001, t12002 and t12004 and, when found, copies its t12000 into t12.
		String fullName =t12.getdt12001();
		String specs  =t12.getdt12002();
		String companyId=t12.getdt12004();
		String id="";
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t12 WHERE t12001=? AND t12002=? AND t12004=?", new String[] { fullName, specs, companyId});
		if (cursor.moveToFirst()) {
			// If the matched row's t12000 is NULL, t12 keeps whatever code it already held, and
			// that code is returned.
			if (cursor.getString(cursor.getColumnIndex("t12000")) != null) {
				id = cursor.getString(cursor.getColumnIndex("t12000"));
				t12.sett12000(id);
			}
			cursor.close();
		} else {
			//设备不存在
			cursor.close();
			id = t12_01_00(t12);
			t12.sett12000(id);
		}
		return t12.getdt12000();
	}
}
