/*
 * Stores, searches, pages and exports the rows of the SQLite table fastd_t02, mapping each row to
 * and from a Machine_02 with four string columns, t02000 to t02003. Each method opens the database
 * through the shared DataHelper and closes its own cursor. Column t02003 carries the user id,
 * which scopes the single-row lookup, update and delete by code. t02_01_00 derives the next code
 * from the table, and t02_02_00 refuses to delete a code still referenced from fastd_t01. The
 * list, page, page-count and export methods build a similar optional keyword and user filter, and
 * they show any exception as a Toast.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_02;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

// 客户片区
public class Data_02 {
	// 连接数据库
	private DataHelper dbOpenHelper;
	/**
	 * Used to create the DataHelper and to show Toast messages from the methods below.
	 */
	Context context;

	public Data_02(Context context) {
		super();
		this.dbOpenHelper = new DataHelper(context);
		this.context = context;
	}
	

	// 新增一行(返回编码)
	public String t02_01_00(Machine_02 Machine) {
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		// Only the first row of this descending query is read, to find the highest existing code.
		Cursor cursor = db.rawQuery(
				"SELECT * FROM fastd_t02 order by t02000 desc", null);

		if (cursor.getCount() == 0) {
			Machine.sett02000("200000");
		} else {
			if (cursor.moveToFirst()) {
				// Appending "" turns a SQL NULL into the text "null", which the next check
				// catches.
				String da = cursor.getString(cursor.getColumnIndex("t02000"))+ "";
				if (da.equals("null")) {
					Machine.sett02000("200000");
				} else {
					// For example, "200007" becomes "200008". A non-numeric code makes
					// Integer.valueOf throw, and the insert is then skipped.
					Machine.sett02000(Integer.valueOf(da) + 1 + "");
				}
			} else {
				Machine.sett02000("200000");
			}
		}
		cursor.close();

		// The code written here is the one just set on Machine, so the caller's other three values
		// keep their own content.
		db.execSQL(
				"INSERT INTO fastd_t02(t02000,t02001,t02002,t02003)values(?,?,?,?)",
				new Object[] {Machine.getdt02000(), Machine.getdt02001(),
						Machine.getdt02002(), Machine.getdt02003()

				});

		return Machine.getdt02000();
	}

	// 删除一行
	public void t02_02_00(String id, String UserId) {

		// 检查引用
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		// The row is deleted only if no fastd_t01 row points at this code for the same user.
		Cursor cursor = db.rawQuery(
				"SELECT * FROM fastd_t01 WHERE t01003=? AND t01016=?",
				new String[] { id, UserId });
		if (cursor.getCount() > 0) {
			// The caller gets no return value, so this Toast is the only sign that nothing was
			// deleted.
			Toast.makeText(context, "被客户信息占用", Toast.LENGTH_LONG).show();
		} else {
			db.execSQL("DELETE FROM fastd_t02 WHERE t02000=? AND t02003=?",
					new Object[] { id, UserId });
		}
		cursor.close();
	}

	// 更新一行(成功：成功 失败：失败信息)
	public String t02_03_00(Machine_02 Machine) {
		try {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

			// execSQL returns nothing, so an update that matches no row still returns "成功".
			db.execSQL(
					"UPDATE fastd_t02 SET t02001=?,t02002=? WHERE t02000=? AND t02003=?",
					new Object[] { Machine.getdt02001(), Machine.getdt02002(),
							Machine.getdt02000(), Machine.getdt02003(),

					});

		} catch (Exception e) {
			return e.getMessage();
		}

		return "成功";

	}

	// 取全部数据
	public List<Machine_02> t02_04_00(String[] parameterstring) {
		List<Machine_02> persons = new ArrayList<Machine_02>();
		try {

			// Element 0 is the search text and element 1 is the user id; an empty string or "null"
			// in either one drops that filter.
			String KeyText = parameterstring[0];
			String UserId = parameterstring[1];

			// 返回可读的数据库
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			String KeyWord = "";
			List<String> args = new ArrayList<String>();
			if (KeyText.equals("") || KeyText.equals("null")) {
			} else {
				// This list search matches the code column as well, while the paged and count
				// queries search only t02001 and t02002.
				KeyWord += " AND (t02000 LIKE ? OR t02001 LIKE ? OR t02002 LIKE ?)";
				args.add("%" + KeyText + "%");
				args.add("%" + KeyText + "%");
				args.add("%" + KeyText + "%");
			}

			if (UserId.equals("") || UserId.equals("null")) {
			} else {
				KeyWord += " AND t02003=?";
				args.add(UserId);
			}
			// 查询数据
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t02 WHERE 1=1 "
					+ KeyWord + " order by t02_id asc", args.toArray(new String[0]));
			while (cursor.moveToNext()) {

				// 变量定义
				String t02000 = "";
				String t02001 = "";
				String t02002 = "";
				String t02003 = "";

				// NULL columns become empty strings, so list entries never hold null fields.
				if (cursor.getString(cursor.getColumnIndex("t02000")) != null) {
					t02000 = cursor.getString(cursor.getColumnIndex("t02000"));
				}
				if (cursor.getString(cursor.getColumnIndex("t02001")) != null) {
					t02001 = cursor.getString(cursor.getColumnIndex("t02001"));
				}
				if (cursor.getString(cursor.getColumnIndex("t02002")) != null) {
					t02002 = cursor.getString(cursor.getColumnIndex("t02002"));
				}
				if (cursor.getString(cursor.getColumnIndex("t02003")) != null) {
					t02003 = cursor.getString(cursor.getColumnIndex("t02003"));
				}

				// 实例化对象并添加到集合
				persons.add(new Machine_02(t02000, t02001, t02002, t02003));
			}

			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}

		return persons;
	}

	// 取一条记录
	public Machine_02 t02_04_01(String t02000, String UserId) {

		Machine_02 Machine = null;
		// 返回可读的数据库
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		// 查询获得游标
		Cursor cursor = db.rawQuery(
				"SELECT * FROM fastd_t02 WHERE t02000=? AND t02003=?",
				new String[] { t02000, UserId });
		// Returns null when no row matches. Unlike the list methods, NULL columns stay null here.
		if (cursor.moveToFirst()) {
			Machine = new Machine_02(cursor.getString(cursor
					.getColumnIndex("t02000")), cursor.getString(cursor
					.getColumnIndex("t02001")), cursor.getString(cursor
					.getColumnIndex("t02002")), cursor.getString(cursor
					.getColumnIndex("t02003")));
		}
		// 游标关闭
		cursor.close();
		return Machine;
	}

	// 取PageNo页数据
	public List<Machine_02> t02_04_02(int PageNo0, int PageCount,	String[] parameterstring) {
		// Converts a 1-based page number into a row offset; page 3 with 10 per page gives offset
		// 20.
		int PageNo = PageCount * (PageNo0 - 1);
		List<Machine_02> persons = new ArrayList<Machine_02>();
		try {
			String KeyText = parameterstring[0];
			String UserId = parameterstring[1];

			// 返回可读的数据库
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			String KeyWord = "";
			List<String> args = new ArrayList<String>();
			if (KeyText.equals("") || KeyText.equals("null")) {
			} else {
				KeyWord += " AND (t02001 LIKE ? OR t02002 LIKE ?)";
				args.add("%" + KeyText + "%");
				args.add("%" + KeyText + "%");
			}

			if (UserId.equals("") || UserId.equals("null")) {
			} else {
				KeyWord += " AND t02003=?";
				args.add(UserId);
			}
			// The offset and page size are bound last because the LIMIT placeholders come after
			// all filter placeholders.
			args.add(PageNo + "");
			args.add(PageCount + "");

			// 分页查询数据
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t02 WHERE 1=1 "
					+ KeyWord + " order by t02_id asc limit ?,?",
					args.toArray(new String[0]));
			while (cursor.moveToNext()) {
				// 变量定义
				String t02000 = "";
				String t02001 = "";
				String t02002 = "";
				String t02003 = "";

				if (cursor.getString(cursor.getColumnIndex("t02000")) != null) {
					t02000 = cursor.getString(cursor.getColumnIndex("t02000"));
				}
				if (cursor.getString(cursor.getColumnIndex("t02001")) != null) {
					t02001 = cursor.getString(cursor.getColumnIndex("t02001"));
				}
				if (cursor.getString(cursor.getColumnIndex("t02002")) != null) {
					t02002 = cursor.getString(cursor.getColumnIndex("t02002"));
				}
				if (cursor.getString(cursor.getColumnIndex("t02003")) != null) {
					t02003 = cursor.getString(cursor.getColumnIndex("t02003"));
				}

				// 实例化对象并添加到集合
				persons.add(new Machine_02(t02000, t02001, t02002, t02003));

			}

			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return persons;
	}

	// 取总页数
	public int t02_04_03(String[] parameterstring, int PageCount) {
		int PageSum = 0;
		try {
			String t02000 = parameterstring[0];
			String UserId = parameterstring[1];

			// 返回可读的数据库
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// 生成动态条件
			String KeyWord = "";
			List<String> args = new ArrayList<String>();
			// The filter matches t02_04_02 so that the page count agrees with the pages it
			// returns.
			if (t02000.equals("") || t02000.equals("null")) {
			} else {
				KeyWord += " AND (t02001 LIKE ? OR t02002 LIKE ?)";
				args.add("%" + t02000 + "%");
				args.add("%" + t02000 + "%");
			}

			if (UserId.equals("") || UserId.equals("null")) {
			} else {
				KeyWord += " AND t02003=?";
				args.add(UserId);
			}

			// 执行查询
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t02 WHERE 1=1 "
					+ KeyWord + " order by t02_id asc", args.toArray(new String[0]));
			// Rounds the row count up to whole pages: 25 rows at 10 per page gives remainder 5,
			// then 20/10+1 = 3, while 30 rows gives 3 and 0 rows gives 0. A PageCount of 0 throws,
			// and the method then returns 0.
			int i = cursor.getCount() % PageCount;
			if (i != 0) {
				i = cursor.getCount() - i;
				PageSum = i / PageCount + 1;
			} else {
				PageSum = cursor.getCount() / PageCount;
			}
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return PageSum;
	}

	// 生成所有数据到文件
	public void t02_04_04(String[] parameterstring) {

		StringBuilder SB = new StringBuilder();
		try {

			String t02000 = parameterstring[0];
			String UserId = parameterstring[1];

			// 返回可读的数据库
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// 生成动态条件
			String KeyWord = "";
			List<String> args = new ArrayList<String>();
			if (t02000.equals("") || t02000.equals("null")) {
			} else {
				KeyWord += " AND (t02001 LIKE ? OR t02002 LIKE ?)";
				args.add("%" + t02000 + "%");
				args.add("%" + t02000 + "%");
			}

			if (UserId.equals("") || UserId.equals("null")) {
			} else {
				KeyWord += " AND t02003=?";
				args.add(UserId);
			}

			// Writes a tab-separated header row with four columns, followed by one line per
			// matching row.
			SB.append("设备编号" + "\t");
			SB.append("设备名称" + "\t");
			SB.append("设备规格" + "\t");
			SB.append("设备状态");
			SB.append("\n");

			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t02 WHERE 1=1 "
					+ KeyWord + " order by t02_id asc", args.toArray(new String[0]));
			while (cursor.moveToNext()) {
				// Carriage returns and line feeds are removed so that each record stays on one
				// line, and any "null" text becomes a space. A NULL column is skipped along with
				// its tab, so the values after it shift one column to the left.
				if (cursor.getString(cursor.getColumnIndex("t02000")) != null) {
					SB.append(cursor
							.getString(cursor.getColumnIndex("t02000"))
							.replace("\r", "").replace("\n", "")
							.replace("null", " "));
				}
				if (cursor.getString(cursor.getColumnIndex("t02001")) != null) {
					SB.append("\t"
							+ cursor
									.getString(cursor.getColumnIndex("t02001"))
									.replace("\r", "").replace("\n", "")
									.replace("null", " "));
				}
				if (cursor.getString(cursor.getColumnIndex("t02002")) != null) {
					SB.append("\t"
							+ cursor
									.getString(cursor.getColumnIndex("t02002"))
									.replace("\r", "").replace("\n", "")
									.replace("null", " "));
				}
				if (cursor.getString(cursor.getColumnIndex("t02003")) != null) {
					SB.append("\t"
							+ cursor
									.getString(cursor.getColumnIndex("t02003"))
									.replace("\r", "").replace("\n", "")
									.replace("null", " "));
				}
				SB.append("\n");
			}

			cursor.close();

			String SDcardPath = "";
			SDcardPath = Environment.getExternalStoragePublicDirectory(
					Environment.DIRECTORY_DOWNLOADS).toString();
			// FileOutputStream does not create the fast folder under Downloads. If it is missing,
			// the write fails and the error appears as a Toast.
			File TempDir = new File(SDcardPath, "/fast/客户片区.txt");
			FileOutputStream fos = new FileOutputStream(TempDir);
			try {
				// getBytes uses the platform default charset.
				fos.write(SB.toString().getBytes());
			} finally {
				fos.close();
			}
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	// 字段存在性（Key：编码）
	public boolean IsT02000(String Key, String UserId) {
		// The literal "null" counts as an existing code without querying the table.
		if (Key.equals("null")) {
			return true;
		}
		// 返回可读的数据库
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery(
				"SELECT * FROM fastd_t02 WHERE t02000=? AND t02003=?",
				new String[] { Key, UserId });
		boolean result = false;
		// True when at least one row has this code for the given user.
		if (cursor.getCount() > 0) {
			result = true;
		}
		cursor.close();
		return result;
	}

}
