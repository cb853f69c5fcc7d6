/*
 * Stores and reads rows of table fastd_t07 through a SQLite helper, each row mapped to a
 * Machine_07 built from the six string columns t07000 to t07005. Every lookup, update and delete
 * identifies a row by t07000 together with t07005. Saving picks the next t07000 from the current
 * highest value, and deleting first checks three other tables for rows that refer to the same
 * pair. The list, page, page-count and export methods each build their own filter from a keyword
 * and a t07005 value. Those four report errors as toasts through the stored Context and return an
 * empty list, zero or nothing.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_07;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

//设备信息
public class Data_07 {

	/**
	 * Each method asks this helper for a database on every call; no database handle is kept
	 * between calls.
	 */
	private DataHelper dbOpenHelper;
	/**
	 * Used only to show toasts, both when a delete is refused and when a query method catches an
	 * exception.
	 */
	Context context;

	public Data_07(Context context) {
		this.dbOpenHelper = new DataHelper(context);
		this.context = context;
	}

	//保存
	public String t07_01_00(Machine_07 machine) {
		// Key allocation sorts by t07000 descending and reads the first row: with "700012" as the
		// highest the new key is "700013", and an empty table yields "700000".
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		// 取出最后一条主键ID
		// 根据主键倒序
		Cursor cursor11 = db.rawQuery("SELECT * FROM fastd_t07 order by t07000 desc", null);
		// 表为空
		if (cursor11.getCount() == 0) {
			// 以第一条开始
			machine.sett07000("700000");
		} else if (cursor11.moveToFirst()) {
			// 当前表中最大主键
			String Max = cursor11.getString(cursor11.getColumnIndex("t07000")) + "";
			// getString returns null for an SQL NULL, and appending "" turns that into the text
			// "null", so a NULL key restarts at "700000". A non-numeric key makes Integer.valueOf
			// throw, and nothing in this method catches it.
			if (Max.equals("null")) {// 判断字符串类型（防止类型转换出错）
				machine.sett07000("700000");
			} else {
				// 当前最大加1
				machine.sett07000((Integer.valueOf(Max).intValue() + 1) + "");

			}
		} else {
			// 以第一条开始
			machine.sett07000("700000");
		}
		// The cursor is closed before the insert, which binds its values as arguments; the
		// allocated key is returned so the caller can find the new row.
		cursor11.close();
		db.execSQL("INSERT INTO fastd_t07(t07000,t07001,t07002,t07003,t07004,t07005)values(?,?,?,?,?,?)",
				new Object[] { machine.getdt07000(),machine.getdt07001(),
						 machine.getdt07002(), machine.getdt07003(),machine.getdt07004(),
						machine.getdt07005() });
		return machine.getdt07000();
	}

	//删除
	public void t07_02_00(String t07000,String t07005) {
		// The three reference checks run in order (t01, then t05, then t21), and the first match
		// shows a toast and stops. The caller gets no return value, so a refused delete can only
		// be seen through the toast.
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		// 判断是否在别的表中使用
		Cursor cursor01 = db.rawQuery("SELECT * FROM fastd_t01 WHERE t01001=? AND t01016=?", new String[] { t07000,t07005 });
		if (cursor01.getCount() > 0) {
			Toast.makeText(context, "被客户信息占用", Toast.LENGTH_LONG).show();
		} else {
			// 判断是否在别的表中使用
			Cursor cursor05 = db.rawQuery("SELECT * FROM fastd_t05 WHERE t05001=? AND t05008=?", new String[] { t07000,t07005});
			if (cursor05.getCount() > 0) {
				Toast.makeText(context, "被仓库信息占用", Toast.LENGTH_LONG).show();
			} else {
				// 判断是否在别的表中使用
				Cursor cursor21 = db.rawQuery("SELECT * FROM fastd_t21 WHERE t21022=? AND t21026=?", new String[] { t07000,t07005 });
				if (cursor21.getCount() > 0) {
					Toast.makeText(context, "被销售单占用", Toast.LENGTH_LONG).show();
				} else {
					// This is the only branch that deletes, and it is reached only when none of
					// the three tables refers to the pair.
					db.execSQL("DELETE FROM fastd_t07 WHERE t07000=? AND t07005=?", new Object[] { t07000 ,t07005});
				}
				cursor21.close();
			}
			cursor05.close();
		}
		cursor01.close();
	}

	//修改
	public String t07_03_00(Machine_07 machine) {
		// Returns "成功" after the update runs, otherwise the exception message. execSQL reports no
		// row count, so a pair that matches no row also returns "成功".
		String value = "";
		try {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			db.execSQL("UPDATE fastd_t07 SET t07001=?,t07002=?,t07003=?,t07004=? WHERE t07000=? AND t07005=?",
					new Object[] { machine.getdt07001(),machine.getdt07002(),
							 machine.getdt07003(),machine.getdt07004(),machine.getdt07000(),machine.getdt07005()});
			value = "成功";
		} catch (Exception ex) {
			value = ex.getMessage();
		}
		return value;
	}

	//查询
	public List<Machine_07> t07_04_00(String[] arrayStr) {
		List<Machine_07> persons = new ArrayList<Machine_07>();
		try {
			// Index 0 is the keyword and index 1 the t07005 value. A shorter array throws inside
			// the try, shows a toast and returns an empty list.
			String KeyWord = arrayStr[0];
			String UserId = arrayStr[1];
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// 查询条件
			if (KeyWord.equals("") || KeyWord.equals("null")) {
				KeyWord = "";
			} else {
				// Each single quote is doubled because the keyword is pasted inside quoted SQL
				// literals, e.g. O'Neil becomes O''Neil.
				KeyWord = KeyWord.replace("'", "''");
				// This filter also matches t07000, unlike the one used by the paging, page-count
				// and export methods.
				KeyWord = " AND (t07000 LIKE '%" + KeyWord + "%' OR t07001 LIKE '%" + KeyWord + "%' OR t07002 LIKE '%" + KeyWord + "%' OR t07003 LIKE '%" + KeyWord + "%')";
			}

			if (UserId.equals("") || UserId.equals("null")) {
				UserId = "";
			} else {
				UserId = " AND t07005='" + UserId.replace("'", "''") + "'";
			}
			String AllStr=KeyWord+UserId;
			//执行查询		
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t07 WHERE 1=1 "+AllStr+" order by t07_id asc", null);
			while (cursor.moveToNext()) {
				//循环查询
				String t07000 = "";
				// A NULL column becomes "", so objects from this list never hold null, unlike
				// those from t07_04_01.
				if(cursor.getString(cursor.getColumnIndex("t07000")) != null) {
					t07000 = cursor.getString(cursor.getColumnIndex("t07000"));
				}
				String t07001 = "";
				if(cursor.getString(cursor.getColumnIndex("t07001")) != null) {
					t07001 = cursor.getString(cursor.getColumnIndex("t07001"));
				}
				String t07002 = "";
				if(cursor.getString(cursor.getColumnIndex("t07002")) != null) {
					t07002 = cursor.getString(cursor.getColumnIndex("t07002"));
				}
				String t07003 = "";
				if(cursor.getString(cursor.getColumnIndex("t07003")) != null) {
					t07003 = cursor.getString(cursor.getColumnIndex("t07003"));
				}
				String t07004 = "";
				if(cursor.getString(cursor.getColumnIndex("t07004")) != null) {
					t07004 = cursor.getString(cursor.getColumnIndex("t07004"));
				}
				String t07005 = "";
				if(cursor.getString(cursor.getColumnIndex("t07005")) != null) {
					t07005 = cursor.getString(cursor.getColumnIndex("t07005"));
				}
				persons.add(new Machine_07(t07000, t07001, t07002, t07003, t07004,t07005));
			}
			cursor.close();
		} catch (Exception ex) {
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
		return persons;
	}

	//取单个值
	public Machine_07 t07_04_01(String fieldStr ,String CompanyId) {
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t07 WHERE t07000=? AND t07005=?",
				new String[] {fieldStr,CompanyId });
		Machine_07 value = null;
		if (cursor.moveToFirst()) {
			// Only the first matching row is used; NULL columns are passed on as null, and null is
			// returned when no row matches.
			value = new Machine_07(cursor.getString(cursor.getColumnIndex("t07000")),
					cursor.getString(cursor.getColumnIndex("t07001")),
					cursor.getString(cursor.getColumnIndex("t07002")), 
					cursor.getString(cursor.getColumnIndex("t07003")),
					cursor.getString(cursor.getColumnIndex("t07004")),
					cursor.getString(cursor.getColumnIndex("t07005")));
		}
		cursor.close();
		return value;
	}

	//分页
	public List<Machine_07> t07_04_02(int TempPageNO,
			int TempPageCount, String[] arrayStr) {
		// Pages count from 1, so page 1 starts at offset 0; with page 3 and 10 rows per page,
		// StartNO is 20 and rows 21 to 30 are returned.
		int StartNO = TempPageCount * (TempPageNO - 1);
		List<Machine_07> persons = new ArrayList<Machine_07>();
		try {
			String KeyWord = arrayStr[0];
			String UserId = arrayStr[1];
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// 查询条件
			if (KeyWord.equals("") || KeyWord.equals("null")) {
				KeyWord = "";
			} else {
				KeyWord = KeyWord.replace("'", "''");
				// This keyword filter is the same as in t07_04_03, so the page count agrees with
				// the pages this method returns.
				KeyWord = " AND (t07001 LIKE '%" + KeyWord + "%' OR t07002 LIKE '%" + KeyWord + "%' OR t07003 LIKE '%" + KeyWord + "%' )";
			}

			if (UserId.equals("") || UserId.equals("null")) {
				UserId = "";
			} else {
				UserId = " AND t07005='" + UserId.replace("'", "''") + "'";
			}
			String AllStr=KeyWord+UserId;
			//执行查询		
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t07 WHERE 1=1 " + AllStr+" order by t07_id asc limit ?,?",
					new String[] {String.valueOf(StartNO),String.valueOf(TempPageCount) });
			while (cursor.moveToNext()) {
				//循环查询
				String t07000 = "";
				if(cursor.getString(cursor.getColumnIndex("t07000")) != null) {
					t07000 = cursor.getString(cursor.getColumnIndex("t07000"));
				}
				String t07001 = "";
				if(cursor.getString(cursor.getColumnIndex("t07001")) != null) {
					t07001 = cursor.getString(cursor.getColumnIndex("t07001"));
				}
				String t07002 = "";
				if(cursor.getString(cursor.getColumnIndex("t07002")) != null) {
					t07002 = cursor.getString(cursor.getColumnIndex("t07002"));
				}
				String t07003 = "";
				if(cursor.getString(cursor.getColumnIndex("t07003")) != null) {
					t07003 = cursor.getString(cursor.getColumnIndex("t07003"));
				}
				String t07004 = "";
				if(cursor.getString(cursor.getColumnIndex("t07004")) != null) {
					t07004 = cursor.getString(cursor.getColumnIndex("t07004"));
				}
				String t07005 = "";
				if(cursor.getString(cursor.getColumnIndex("t07005")) != null) {
					t07005 = cursor.getString(cursor.getColumnIndex("t07005"));
				}
				persons.add(new Machine_07(t07000, t07001, t07002, t07003, t07004,t07005));
			}
			cursor.close();
		} catch (Exception ex) {
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
		return persons;
	}

	//页数
	public int t07_04_03(String[] arrayStr, int TempPageCount) {
		int totalPageNo = 0;
		try {
			String KeyWord = arrayStr[0];
			String UserId = arrayStr[1];
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// 查询条件
			if (KeyWord.equals("") || KeyWord.equals("null")) {
				KeyWord = "";
			} else {
				KeyWord = KeyWord.replace("'", "''");
				KeyWord = " AND (t07001 LIKE '%" + KeyWord + "%' OR t07002 LIKE '%" + KeyWord + "%' OR t07003 LIKE '%" + KeyWord + "%')";
			}

			if (UserId.equals("") || UserId.equals("null")) {
				UserId = "";
			} else {
				UserId = " AND t07005='" + UserId.replace("'", "''") + "'";
			}
			String AllStr=KeyWord+UserId;
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t07 WHERE 1=1 "+AllStr+" order by t07_id asc", null);
			// 获取分页总页数
			int TempPageNo_00 = cursor.getCount() % TempPageCount;
			if (TempPageNo_00 != 0) {
				totalPageNo = (cursor.getCount() - TempPageNo_00)
						/ TempPageCount + 1;
			} else {
				totalPageNo = cursor.getCount() / TempPageCount;
			}
			cursor.close();
		} catch (Exception ex) {
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG)
					.show();

		}
		return totalPageNo;
	}

	//导出
	public void t07_04_04(String[] arrayStr) {
		StringBuilder paramsInfo = new StringBuilder();
		try {
			String KeyWord = arrayStr[0];
			String UserId = arrayStr[1];
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

			// 查询条件
			if (KeyWord.equals("") || KeyWord.equals("null")) {
				KeyWord = "";
			} else {
				KeyWord = KeyWord.replace("'", "''");
				KeyWord = " AND (t07001 LIKE '%" + KeyWord + "%' OR t07002 LIKE '%" + KeyWord + "%' OR t07003 LIKE '%" + KeyWord + "%')";
			}

			if (UserId.equals("") || UserId.equals("null")) {
				UserId = "";
			} else {
				UserId = " AND t07005='" + UserId.replace("'", "''") + "'";
			}
			String AllStr=KeyWord+UserId;
			//执行查询
			paramsInfo.append("设备编号"+"	");
			paramsInfo.append("设备名称"+"	");
			paramsInfo.append("设备规格"+"	");
			paramsInfo.append("设备状态");
			paramsInfo.append("\n");
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t07 WHERE 1=1 "+AllStr+" order by t07_id asc", null);
			while (cursor.moveToNext()) {
				//循环查询
				if(cursor.getString(cursor.getColumnIndex("t07000")) != null) {
					String Param01 = cursor.getString(cursor.getColumnIndex("t07000")).replace("\r", "").replace("\n", "").replace("null", " ");
					paramsInfo.append(Param01);
				}
				if(cursor.getString(cursor.getColumnIndex("t07001")) != null) {
					String Param02 = cursor.getString(cursor.getColumnIndex("t07001")).replace("\r", "").replace("\n", "").replace("null", " ");
					paramsInfo.append("	"+Param02);
				}
				if(cursor.getString(cursor.getColumnIndex("t07002")) != null) {
					String Param03 = cursor.getString(cursor.getColumnIndex("t07002")).replace("\r", "").replace("\n", "").replace("null", " ");
					paramsInfo.append("	"+Param03);
				}
				if(cursor.getString(cursor.getColumnIndex("t07003")) != null) {
					String Param04 = cursor.getString(cursor.getColumnIndex("t07003")).replace("\r", "").replace("\n", "").replace("null", " ");
					paramsInfo.append("	"+Param04);
				}
				paramsInfo.append("\n");
			}
			cursor.close();
			//保存到本地磁盘
			String SDcardPath = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			File paramsFile = new File(SDcardPath,"/fast/拜访路线.txt");
			FileOutputStream paramsWriter = new FileOutputStream(paramsFile);
			try {
				// getBytes uses the platform default charset; the finally block closes the stream
				// even when the write fails.
				paramsWriter.write(paramsInfo.toString().getBytes());
			} finally {
				paramsWriter.close();
			}
		} catch (Exception ex) {
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();

		}
	}
	//存在
	public boolean IsT07000(String fieldStr,String CompanyId) {
		// A fieldStr of the literal text "null" returns true without any query; otherwise the
		// result is true only if a row with this t07000 and t07005 exists.
		boolean value = true;
		if (!fieldStr.equals("null")) {
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t07 WHERE t07000=? AND t07005=?",
					new String[] { fieldStr,CompanyId });
			value = false;
			if (cursor.getCount() > 0) {
				value = true;
			}
			cursor.close();
		}
		return value;
	}
}
