/*
 * Stores and reads rows of the fastd_t15 SQLite table through DataHelper, mapping each row to and
 * from a Machine_15 with the text columns t15000 to t15010. On insert, t15000 is assigned by
 * adding one to the highest existing value, and together with t15010 it picks out a row for
 * reading, updating, deleting and existence checks. Insert can copy an attached file, named from
 * t15000 and t15002, into the app's files path, and delete removes that file again. The list,
 * paged, page-count and export methods share one filter scheme: a keyword LIKE across several
 * columns plus an optional t15010 match, all bound as query arguments.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_15;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Data_15 {
	/**
	 * Opened again on each call through getWritableDatabase or getReadableDatabase, so no
	 * connection is kept as state between methods.
	 */
	private DataHelper DBHelper ;
	/**
	 * Used to show Toast messages and to resolve the files path that attachments are copied to and
	 * deleted from.
	 */
	Context context;
	
	public Data_15(Context context) {
		this.DBHelper = new DataHelper(context);
		this.context = context;
	}
	
	/* t15000,t15001,t15002,t15003,t15004,t15005,t15006,t15007,t15008,t15009,t15010  */
    public String t15_01_00(Machine_15 t15){
    	// Picks the next code and then inserts. The code is the first row of a descending sort on
    	// t15000, plus one. For example, if the highest is 1500007, the new row gets 1500008. An
    	// empty table gives 1500000.
    	SQLiteDatabase db = DBHelper.getWritableDatabase();
		Cursor cursor11=db.rawQuery("SELECT * FROM fastd_t15 order by t15000 desc",null);//设备编码t15000
		if (cursor11.getCount()==0){
			t15.sett15000("1500000");
		} else {
			if (cursor11.moveToFirst()){
				String t15000 = cursor11.getString(cursor11.getColumnIndex("t15000"))+"";
				// A null column is read back as the text "null" here, because of the +""
				// concatenation above, so it is treated like an empty table.
				if (t15000.equals("null")){
					t15.sett15000("1500000");
				} else {
					// Integer.valueOf needs the stored text to be a plain integer, or an exception
					// is thrown before any insert happens.
					t15.sett15000((Integer.valueOf(t15000)+1)+"");
				}
			} else {
				t15.sett15000("1500000");
			}
		}
		cursor11.close();
    	// The value is stored as text, and the keyword search in t15_04_00 also matches against it.
    	SimpleDateFormat dfTime = new  SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设备更新时间t15008
		String NowTime=dfTime.format(new Date());
		t15.sett15008(NowTime);
		// All eleven columns are written, including the t15000 and t15008 values just set on the
		// object. The argument order must match the column list.
		db.execSQL("INSERT INTO fastd_t15(t15000,t15001,t15002,t15003,t15004,t15005,t15006,t15007,t15008,t15009,t15010)values(?,?,?,?,?,?,?,?,?,?,?)",
	    new Object[]{
				t15.getdt15000(),
				t15.getdt15001(),
				t15.getdt15002(),
				t15.getdt15003(),
				t15.getdt15004(),
				t15.getdt15005(),
				t15.getdt15006(),
				t15.getdt15007(),
				t15.getdt15008(),
				t15.getdt15009(),
				t15.getdt15010()
		});
		// The attachment copy runs only after the row is inserted. If the copy fails, a Toast is
		// shown and the inserted row stays.
		if (t15.getUri()!=null){
			try {
				// The target file name is the new code, a dot, then t15002. For example, code
				// 1500008 with t15002 "pdf" becomes 1500008.pdf. t15_02_00 rebuilds the same name
				// to delete the file.
				FlieSever.CopyFileFromUriToLocation(context, t15.getUri(), FlieSever.GetMyFilesPath(context)+t15.gett15000()+"."+t15.gett15002());
			} catch (Exception ex) {
				Toast.makeText(context, "异常位置 t15_01_00 异常原因:"+ex.getMessage(),Toast.LENGTH_LONG).show();
			}
		}
		// Returns the code assigned above. Callers can use it with t15_04_01 or t15_02_00.
		return t15.getdt15000();
	}
    /* 删除数据 */
    public void t15_02_00(String t15000,String CompanyId){
		// Deletes both the attachment file and the row for one code within one t15010 value. If
		// nothing matches, nothing happens.
		SQLiteDatabase db = DBHelper.getWritableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t15 WHERE t15000=? AND t15010=?", new String[]{t15000,CompanyId});
		while (cursor.moveToNext()){
			if (cursor.getString(cursor.getColumnIndex("t15000"))!=null){//设备编码t15000
				String t15002 = cursor.getString(cursor.getColumnIndex("t15002"));
				// Rebuilds the file name from the code and the row's t15002, the same way
				// t15_01_00 names the copied file.
				File DeleteFile = new File(FlieSever.GetMyFilesPath(context),t15000+"."+t15002);
				if (DeleteFile.exists()){
					DeleteFile.delete();
				}
				// Removes every row with this code and t15010 in one statement, not only the row
				// under the cursor.
				db.execSQL("DELETE FROM fastd_t15 WHERE t15000=? AND t15010=?",new Object[] {t15000,CompanyId});
			}
		}
		cursor.close();
    }
	/* 更新数据 */
    public String t15_03_00(Machine_15 t15){
    	// Returns this text on success, or the exception message if the update throws. Callers
    	// compare the result instead of catching.
    	String tmp = "成功";
		try {
			SQLiteDatabase db = DBHelper.getWritableDatabase();
			// t15000 and t15010 are only used in the WHERE clause and are never changed. t15008 is
			// written from the object as given, not restamped as in t15_01_00. A key that matches
			// no row still returns success.
			db.execSQL("UPDATE fastd_t15 SET t15001=?,t15002=?,t15003=?,t15004=?,t15005=?,t15006=?,t15007=?,t15008=?,t15009=? WHERE t15000=? AND t15010=?",
			new Object[] {
					t15.getdt15001(),
					t15.getdt15002(),
					t15.getdt15003(),
					t15.getdt15004(),
					t15.getdt15005(),
					t15.getdt15006(),
					t15.getdt15007(),
					t15.getdt15008(),
					t15.getdt15009(),
					t15.getdt15000(),
					t15.getdt15010()
			});
		} catch (Exception e) {
    		tmp = e.getMessage();
    	}
		return tmp;
	}
	/* 查询数据 */
    public List<Machine_15> t15_04_00(String[] t15){
    	List<Machine_15> persons = new ArrayList<Machine_15>();
        try {
        	// t15[0] is the keyword and t15[1] is the t15010 filter. An array shorter than two
        	// throws, which ends in the Toast and an empty list.
        	String KeyWord = t15[0];
    		String UserId = t15[1]; //机构编码t15010
    		SQLiteDatabase db = DBHelper.getReadableDatabase();
    		// filter values are bound as query arguments
    		List<String> args = new ArrayList<String>();
    		// Both the empty string and the literal text "null" mean "no keyword filter".
    		if (KeyWord.equals("") || KeyWord.equals("null")) {
    			KeyWord = "";
    		} else {
    			String like = "%"+KeyWord+"%";
    			// Unlike the paged methods, this search covers all ten columns t15000 to t15009,
    			// so a keyword can match a code or an update time.
    			KeyWord = " AND (t15000 LIKE ?"+// 设备编码
    				" OR t15001 LIKE ?"+// 设备名称
    				" OR t15002 LIKE ?"+// 设备规格
    				" OR t15003 LIKE ?"+// 设备状态
    				" OR t15004 LIKE ?"+
    				" OR t15005 LIKE ?"+
    				" OR t15006 LIKE ?"+
    			    " OR t15007 LIKE ?"+
    		    	" OR t15008 LIKE ?"+// 设备更新时间
    			    " OR t15009 LIKE ?)";
    			// One pattern is added per placeholder, ten in all. These must come before the
    			// t15010 argument because they appear first in the SQL.
    			for (int i = 0; i < 10; i++) {
    				args.add(like);
    			}
    		}
    		if (UserId.equals("") || UserId.equals("null")) {
    			UserId = "";
    		} else {
    			// The value is added to args before the variable is reused to hold its SQL
    			// fragment.
    			args.add(UserId);
    			UserId = " AND t15010=?";
    		}
    		String AllStr = KeyWord + UserId;
    		// "WHERE 1=1" lets each optional filter start with AND whether or not the other one is
    		// present.
    		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t15 WHERE 1=1 "+AllStr+" order by t15_id asc",args.toArray(new String[0]));
        	while (cursor.moveToNext()){
    		    String t15000="";
    		    // Each null column is mapped to "", so the returned objects carry no null fields,
    		    // unlike t15_04_01.
    		    if (cursor.getString(cursor.getColumnIndex("t15000"))!=null){// 设备编码
    		    	t15000=cursor.getString(cursor.getColumnIndex("t15000"));
    		    }
    		    String t15001="";
    		    if (cursor.getString(cursor.getColumnIndex("t15001"))!=null){// 设备名称
    		    	t15001=cursor.getString(cursor.getColumnIndex("t15001"));
    		    }
    		    String t15002="";
    		    if (cursor.getString(cursor.getColumnIndex("t15002"))!=null){// 设备规格
    		    	t15002=cursor.getString(cursor.getColumnIndex("t15002"));
    		    }
    		    String t15003="";
    		    if (cursor.getString(cursor.getColumnIndex("t15003"))!=null){// 设备状态
    		    	t15003=cursor.getString(cursor.getColumnIndex("t15003"));
    		    }
    		    String t15004="";
    		    if (cursor.getString(cursor.getColumnIndex("t15004"))!=null){
    		    	t15004=cursor.getString(cursor.getColumnIndex("t15004"));
    		    }
    		    String t15005="";
    		    if (cursor.getString(cursor.getColumnIndex("t15005"))!=null){
    		    	t15005=cursor.getString(cursor.getColumnIndex("t15005"));
    		    }
    		    String t15006="";
    		    if (cursor.getString(cursor.getColumnIndex("t15006"))!=null){
    		    	t15006=cursor.getString(cursor.getColumnIndex("t15006"));
    		    }
    		    String t15007="";
    		    if (cursor.getString(cursor.getColumnIndex("t15007"))!=null){
    		    	t15007=cursor.getString(cursor.getColumnIndex("t15007"));
    		    }
    		    String t15008="";
    		    if (cursor.getString(cursor.getColumnIndex("t15008"))!=null){// 设备更新时间
    		    	t15008=cursor.getString(cursor.getColumnIndex("t15008"));
    		    }
    		    String t15009="";
    		    if (cursor.getString(cursor.getColumnIndex("t15009"))!=null){
    		    	t15009=cursor.getString(cursor.getColumnIndex("t15009"));
    		    }
    		    String t15010="";
    		    if (cursor.getString(cursor.getColumnIndex("t15010"))!=null){// 机构编码
					t15010=cursor.getString(cursor.getColumnIndex("t15010"));
    		    }
    	        persons.add(new Machine_15(t15000,t15001,t15002,t15003,t15004,t15005,t15006,t15007,t15008,t15009,t15010));
    		}
    		cursor.close();
        } catch (Exception e) {
        	// Any failure shows the message and returns whatever rows were collected so far,
        	// possibly none.
        	Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    	return persons;
    }
	/* 获取数据 */
    public Machine_15 t15_04_01(String t15000,String CompanyId) {
    	// Returns null when no row has this code and t15010. Null columns stay null in the result.
    	SQLiteDatabase db = DBHelper.getReadableDatabase();
		Cursor cursor=db.rawQuery("SELECT * FROM fastd_t15 WHERE t15000=? AND t15010=?",new String[]{t15000,CompanyId});
		Machine_15 machine_ = null;
		if (cursor.moveToFirst()) {
			machine_ = new Machine_15(
					cursor.getString(cursor.getColumnIndex("t15000")),//t15000 设备编码
					cursor.getString(cursor.getColumnIndex("t15001")),//t15001 设备名称
					cursor.getString(cursor.getColumnIndex("t15002")),//t15002 设备规格
					cursor.getString(cursor.getColumnIndex("t15003")),//t15003 设备状态
					cursor.getString(cursor.getColumnIndex("t15004")),
					cursor.getString(cursor.getColumnIndex("t15005")),
					cursor.getString(cursor.getColumnIndex("t15006")),
					cursor.getString(cursor.getColumnIndex("t15007")),
					cursor.getString(cursor.getColumnIndex("t15008")),//t15008 设备更新时间
					cursor.getString(cursor.getColumnIndex("t15009")),
					cursor.getString(cursor.getColumnIndex("t15010"))//t15010 机构编码
			);
		}
		cursor.close();
		return machine_;
    }
	/* 分页查询数据 */
    public List<Machine_15> t15_04_02(int PageNo0,int PageCount,String[] FilterArray){
    	// Pages start at 1. For example, PageNo0 3 with PageCount 20 gives offset 40, so rows 41
    	// to 60 are returned. Page 0 gives a negative offset.
    	int offset = PageCount * (PageNo0 - 1);
    	List<Machine_15> persons = new ArrayList<Machine_15>();
        try {
        	String KeyWord = FilterArray[0];
    		String CompanyId = FilterArray[1];
    		SQLiteDatabase db = DBHelper.getReadableDatabase();
    		// filter values are bound as query arguments
    		List<String> args = new ArrayList<String>();
    		if (KeyWord.equals("") || KeyWord.equals("null")) {
    			KeyWord = "";
    		} else {
    			String like = "%"+KeyWord+"%";
    			// The keyword here searches only t15001 to t15003. t15_04_03 and t15_04_04 must
    			// keep the same columns so that counts and exports match the pages.
    			KeyWord = " AND (t15001 LIKE ?"+// 设备名称
    					   " OR t15002 LIKE ?"+// 设备规格
    					   " OR t15003 LIKE ? )";// 设备状态
    			for (int i = 0; i < 3; i++) {
    				args.add(like);
    			}
    		}
    		if (CompanyId.equals("") || CompanyId.equals("null")) {
    			CompanyId = "";
    		} else {
    			args.add(CompanyId);
    			CompanyId = " AND t15010=?";
    		}
			String AllStr = KeyWord + CompanyId;
			// Offset and page size are added last because SQLite reads "limit ?,?" as offset, then
			// count, after the filter placeholders.
			args.add(String.valueOf(offset));
			args.add(String.valueOf(PageCount));
    		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t15 WHERE 1=1 "+AllStr+" order by t15_id asc limit ?,?",args.toArray(new String[0]));
        	while (cursor.moveToNext()){
    		    String t15000="";
    		    if (cursor.getString(cursor.getColumnIndex("t15000"))!=null){// 设备编码
    		    	t15000=cursor.getString(cursor.getColumnIndex("t15000"));
    		    }
    		    String t15001="";
    		    if (cursor.getString(cursor.getColumnIndex("t15001"))!=null){// 设备名称
    		    	t15001=cursor.getString(cursor.getColumnIndex("t15001"));
    		    }
    		    String t15002="";
    		    if (cursor.getString(cursor.getColumnIndex("t15002"))!=null){// 设备规格
    		    	t15002=cursor.getString(cursor.getColumnIndex("t15002"));
    		    }
    		    String t15003="";
    		    if (cursor.getString(cursor.getColumnIndex("t15003"))!=null){// 设备状态
    		    	t15003=cursor.getString(cursor.getColumnIndex("t15003"));
    		    }
    		    String t15004="";
    		    if (cursor.getString(cursor.getColumnIndex("t15004"))!=null){
    		    	t15004=cursor.getString(cursor.getColumnIndex("t15004"));
    		    }
    		    String t15005="";
    		    if (cursor.getString(cursor.getColumnIndex("t15005"))!=null){
    		    	t15005=cursor.getString(cursor.getColumnIndex("t15005"));
    		    }
    		    String t15006="";
    		    if (cursor.getString(cursor.getColumnIndex("t15006"))!=null){
    		    	t15006=cursor.getString(cursor.getColumnIndex("t15006"));
    		    }
    		    String t15007="";
    		    if (cursor.getString(cursor.getColumnIndex("t15007"))!=null){
    		    	t15007=cursor.getString(cursor.getColumnIndex("t15007"));
    		    }
    		    String t15008="";
    		    if (cursor.getString(cursor.getColumnIndex("t15008"))!=null){// 设备更新时间
    		    	t15008=cursor.getString(cursor.getColumnIndex("t15008"));
    		    }
    		    String t15009="";
    		    if (cursor.getString(cursor.getColumnIndex("t15009"))!=null){
    		    	t15009=cursor.getString(cursor.getColumnIndex("t15009"));
    		    }
    		    String t15010="";
    		    if (cursor.getString(cursor.getColumnIndex("t15010"))!=null){// 机构编码
					t15010=cursor.getString(cursor.getColumnIndex("t15010"));
    		    }
    	        persons.add(new Machine_15(t15000,t15001,t15002,t15003,t15004,t15005,t15006,t15007,t15008,t15009,t15010));
    		}
    		cursor.close();
        } catch (Exception e) {
        	Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    	return persons;
    }
    /* 页数统计 PageCount 每页条数 */
    public int t15_04_03(String[] FilterArray,int PageCount){
    	int totalPageNo = 0;
    	try {
        	String KeyWord = FilterArray[0];
    		String CompanyId = FilterArray[1];
    		SQLiteDatabase db = DBHelper.getReadableDatabase();
    		// filter values are bound as query arguments
    		List<String> args = new ArrayList<String>();
    		if (KeyWord.equals("") || KeyWord.equals("null")) {
    			KeyWord = "";
    		} else {
    			String like = "%"+KeyWord+"%";
    			KeyWord = " AND (t15001 LIKE ?"+// 设备名称
    						" OR t15002 LIKE ?"+// 设备规格
    						" OR t15003 LIKE ?)";// 设备状态
    			for (int i = 0; i < 3; i++) {
    				args.add(like);
    			}
    		}
    		if (CompanyId.equals("") || CompanyId.equals("null")) {
    			CompanyId = "";
    		} else {
    			args.add(CompanyId);
    			CompanyId = " AND t15010=?";
    		}
			String AllStr = KeyWord + CompanyId;
    		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t15 WHERE 1=1 "+AllStr+" order by t15_id asc",args.toArray(new String[0]));
			// Rounds up. For example, 45 rows at 20 per page gives remainder 5, so (45-5)/20+1 =
			// 3. 40 rows gives 40/20 = 2. No rows gives 0. A PageCount of 0 throws, which is
			// caught, and 0 is returned.
			int totalPageNo_00 = cursor.getCount() % PageCount;
			if (totalPageNo_00 != 0)
				totalPageNo = (cursor.getCount() - totalPageNo_00) / PageCount + 1;
			else
				totalPageNo = cursor.getCount() / PageCount;
			cursor.close();
        } catch (Exception e) {
        	Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    	return totalPageNo;
    }
	/* 导出本地 */
    public void t15_04_04(String[] FilterArray) {
    	StringBuilder parameters = new StringBuilder();
    	try {
    		String KeyWord = FilterArray[0];
    		String CompanyId = FilterArray[1];
    		SQLiteDatabase db = DBHelper.getReadableDatabase();
    		// filter values are bound as query arguments
    		List<String> args = new ArrayList<String>();
    		if (KeyWord.equals("") || KeyWord.equals("null")) {
    			KeyWord = "";
    		} else {
    			String like = "%"+KeyWord+"%";
    			KeyWord = " AND (t15001 LIKE ?"+// 设备名称
    					" OR t15002 LIKE ?"+// 设备规格
    					" OR t15003 LIKE ?)";// 设备状态
    			for (int i = 0; i < 3; i++) {
    				args.add(like);
    			}
    		}
    		if (CompanyId.equals("") || CompanyId.equals("null")) {
    			CompanyId = "";
    		} else {
    			args.add(CompanyId);
    			CompanyId = " AND t15010=?";
    		}
			String AllStr = KeyWord + CompanyId;
    		parameters.append("设备编号"+"\t");
    		parameters.append("设备名称"+"\t");
    		parameters.append("设备规格"+"\t");
    		parameters.append("设备状态");
    		parameters.append("\n");
    		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t15 WHERE 1=1 "+AllStr+" order by t15_id asc",args.toArray(new String[0]));
    		while (cursor.moveToNext()){
    			if (cursor.getString(cursor.getColumnIndex("t15000"))!=null){// 设备编码
    				// Line breaks are stripped so that each row stays on one line. Any "null" text
    				// inside a value becomes a space.
    				parameters.append(cursor.getString(cursor.getColumnIndex("t15000")).replace("\r","").replace("\n","").replace("null"," "));
    			}
    			// A null column appends nothing, not even its tab, so later values in that line
    			// move one column to the left.
    			if (cursor.getString(cursor.getColumnIndex("t15001"))!=null){// 设备名称
    				parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t15001")).replace("\r","").replace("\n","").replace("null"," "));
    			}
    			if (cursor.getString(cursor.getColumnIndex("t15002"))!=null){// 设备规格
    				parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t15002")).replace("\r","").replace("\n","").replace("null"," "));
    			}
    			if (cursor.getString(cursor.getColumnIndex("t15003"))!=null){// 设备状态
    				parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t15003")).replace("\r","").replace("\n","").replace("null"," "));
    			}
				parameters.append("\n");
    		}
    		cursor.close();
    		String SDcardPath = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
    		// The file is always fully overwritten. If the fast folder under Downloads does not
    		// exist, opening the stream throws and the Toast shows the message.
    		File file = new File(SDcardPath,"/fast/档案附件.txt");
    		FileOutputStream fos = new FileOutputStream(file);
    		try {
    			// getBytes uses the platform default charset for the header text and values.
    			fos.write(parameters.toString().getBytes());
    		} finally {
    			fos.close();
    		}
    	} catch (Exception e) {
			Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
    	}
    }
	//验证数据在表中是否已存在
	public boolean IsT15000(String t15000,String CompanyId){
    	// The literal text "null" reports true, as if it already exists, without querying. Any
    	// other code is checked within the given t15010 only.
    	if (t15000.equals("null")) {
    		return true;
    	} else {
			SQLiteDatabase db = DBHelper.getReadableDatabase();
			Cursor cursor=db.rawQuery("SELECT * FROM fastd_t15 WHERE t15000=? AND t15010=?",new String[]{t15000,CompanyId});
			boolean exists = cursor.getCount()>0;
			cursor.close();
			return exists;
			}
	}
}
