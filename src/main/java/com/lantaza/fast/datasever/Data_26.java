/*
 * Reads and writes fastd_t26 rows. Each row is linked by t26001 to a fastd_t25 header row and is
 * scoped by an organisation id in t26011. Insert, update and a delete that finds its row all run
 * on the writable database. Each then recomputes the parent header's t25004 as the sum of its
 * rows' t26004, so the header total follows changes made here. The query methods build WHERE
 * fragments from caller-supplied string arrays, join lookup tables reached through t26002 →
 * fastd_t17 → fastd_t13, and map each row into a Machine_26 with null columns turned into empty
 * strings. Errors in the query and export methods are shown as a Toast through the stored Context
 * rather than thrown.
 */
package com.lantaza.fast.datasever;

import android.annotation.SuppressLint;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_26;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Data_26 {

	/**
	 * Supplies the readable and writable database handles; its PageCount also sets the page size
	 * used by t26_04_05.
	 */
	private DataHelper dbOpenHelper;

	/**
	 * Used for the Toast messages that report exceptions from the query and export methods.
	 */
	Context context;

	public Data_26(Context context) {
		// One helper is created here and shared by every method of this instance.
		dbOpenHelper = new DataHelper(context);
		this.context = context;
	}

	// 表单tab,单据管理-新增
	public String t26_01_00(Machine_26 t26) {
		// Assigns the next id before inserting: the highest existing t26000 plus one, or 2600000
		// when the table is empty or that value is null. Example: a top row of 2600041 gives
		// 2600042. A non-numeric top value makes Integer.valueOf throw, and nothing here catches
		// it.
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		// 动态取号
		String NewID = "";
		// Descending order puts the largest t26000 in the first cursor row; the other columns are
		// fetched but not used.
		String sql = "SELECT * FROM fastd_t26 order by t26000 desc";
		Cursor cursor = db.rawQuery(sql, null);
		if (cursor.getCount() == 0)
		{
			// An empty table starts the numbering at 2600000.
			t26.sett26000("2600000");
		} else if (cursor.moveToFirst())
		{
			// String.valueOf turns a null column into the text "null", which is why the next check
			// compares with that string instead of null.
			NewID = String.valueOf(cursor.getString(cursor.getColumnIndex("t26000")));
			if (NewID.equals("null"))
			{
				t26.sett26000("2600000");
			} else
			{
				// Adds one numerically, so "2600099" becomes "2600100".
				t26.sett26000(String.valueOf(Integer.valueOf(NewID) + 1));
			}
		} else
		{
			t26.sett26000("2600000");
		}
		cursor.close();
		// 保存动作
		Object[] obj = {t26.getdt26000(),t26.getdt26001(),t26.getdt26002(),t26.getdt26003(),t26.getdt26004(),t26.getdt26005(),
				t26.getdt26006(),t26.getdt26007(),t26.getdt26008(),t26.getdt26009(),t26.getdt26010(),t26.getdt26011()};
		// The twelve placeholders match the twelve getters in obj by position, so a column change
		// must touch both lists. The header update that follows must run after this insert so that
		// the new row's t26004 is part of the SUM. Its subquery finds the parent t25000 through
		// the new row's id and organisation, and COALESCE keeps the total at 0 when no rows match.
		db.execSQL("INSERT INTO fastd_t26(t26000,t26001,t26002,t26003,t26004,t26005,t26006,t26007,t26008,t26009,t26010,t26011)values(?,?,?,?,?,?,?,?,?,?,?,?)",obj);
		
		// 更新t25.t25004为该单据下t26004的合计
		db.execSQL(
					"UPDATE fastd_t25 SET t25004=(SELECT COALESCE(SUM(t26004),0) FROM fastd_t26 WHERE t26001=fastd_t25.t25000 AND fastd_t25.t25012=t26011) WHERE t25000=(SELECT t26001 FROM fastd_t26 WHERE t26000=? AND t26011=? ORDER BY t26000 ASC LIMIT 1)",
					new Object[] { t26.gett26000(), t26.gett26011() });
		
		// Returns whatever getdt26000 reports after sett26000 was called above.
		return t26.getdt26000();
	}

	// 表单tab,单据管理-删除
	public void t26_02_00(String Int26000, String IntCompanyID) {
		// Removes one row keyed by id and organisation, then recomputes that row's header total.
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		Object[] obj = { Int26000, IntCompanyID };
		
		// 先查出t26001(即t25000) 删除后更新 t25004
		String t25000 = "";
		// The parent id t26001 has to be read before the DELETE, because afterwards the row is
		// gone and the header can no longer be found through it.
		Cursor cursor1 = db.rawQuery("SELECT t26001 FROM fastd_t26 WHERE t26000=? AND t26011=?",new String[] { Int26000, IntCompanyID });
		// When no row matches, nothing is deleted and no header is touched.
		if (cursor1.moveToFirst())
		{
			t25000 = cursor1.getString(cursor1.getColumnIndex("t26001"));
			// The DELETE binds the same id and organisation as the lookup, so it removes the row
			// that was just read. The recompute that follows is limited to that header and
			// organisation.
			db.execSQL("DELETE FROM fastd_t26 WHERE t26000=? AND t26011=?", obj);
			// 更新t25.t25004为该单据下t26004的合计
			db.execSQL("UPDATE fastd_t25 SET t25004=(SELECT COALESCE(SUM(t26004),0) FROM fastd_t26 WHERE t26001=fastd_t25.t25000 AND fastd_t25.t25012=t26011) WHERE t25000=? AND t25012=?",
					new Object[] { t25000,IntCompanyID });
		}
		cursor1.close();
	}

	// 表单tab,单据管理-修改
	public String t26_03_00(Machine_26 t26) {
		// Returns "成功" when both statements run. If either fails it returns the exception's
		// message, which can be null.
		String Msg = "成功";
		try {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			// 更新语句
			Object[] obj = { t26.getdt26001(),
					t26.getdt26002(), t26.getdt26003(),
					t26.getdt26004(), t26.getdt26005(),
					t26.getdt26006(), t26.getdt26007(),
					t26.getdt26008(), t26.getdt26009(),
					t26.getdt26010(), t26.getdt26000(),
					t26.getdt26011() };
			// The last two values in obj, t26000 and t26011, feed the WHERE clause, so this
			// statement never changes the key itself. The order of obj must follow the placeholder
			// order in this statement.
			String sql = "UPDATE fastd_t26 SET t26001=?,t26002=?,t26003=?,t26004=?,t26005=?,t26006=?,t26007=?,t26008=?,t26009=?,t26010=? WHERE t26000=? AND t26011=?";

			// Runs before the total is recomputed so that the new t26004 is summed. The recompute
			// finds the header through t26001 as it stands after this update.
			db.execSQL(sql, obj);
			// 更新t25.t25004为该单据下t26004的合计
			db.execSQL("UPDATE fastd_t25 SET t25004=(SELECT COALESCE(SUM(t26004),0) FROM fastd_t26 WHERE t26001=fastd_t25.t25000 AND fastd_t25.t25012=t26011) WHERE t25000=(SELECT t26001 FROM fastd_t26 WHERE t26000=? AND t26011=? ORDER BY t26000 ASC LIMIT 1)",
					new Object[] { t26.gett26000(), t26.gett26011() });
		} catch (Exception ex) {
			Msg = ex.getMessage();
		}

		return Msg;
	}

	// 表单tab,单据管理(根据条件查询数据)
	@SuppressLint("UseValueOf")
	public List<Machine_26> t26_04_00(String[] t26) {
		// The criteria array is [keyword list, parent id t26001, organisation id]. A missing index
		// or a null entry throws; the error is reported as a Toast and the list is returned as
		// built so far.
		List<Machine_26> persons = new ArrayList<Machine_26>();
		try {
			// 获取查询条件
			String KeyWord = t26[0];
			String DocumentId = t26[1];
			String CompanyId = t26[2];

			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

			// 查询关键字
			KeyWord = KeyWord.replace("，", ",").replace("'", "''");
			// Full-width commas become ASCII commas, and single quotes are doubled so each term
			// can sit inside a SQL string literal. Each non-empty term adds its own AND group, so
			// every term must appear in at least one of the seven columns. Example: "pump，A1"
			// yields AND (t11001 like '%pump%' OR …) AND (t11001 like '%A1%' OR …).
			String KeyWordStr = "";
			String[] KeyWordArray = KeyWord.split(",");
			for (String details : KeyWordArray) {
				// Empty pieces, such as the middle of "a,,b", and the literal text "null" are
				// skipped.
				if (!details.equals("") && !details.equals("null")) {
					String KeyWordTemp = " AND (t11001 like '%" + details
							+ "%' OR t12002 like '%" + details
							+ "%' OR t08001 like '%" + details
							+ "%' OR t17007 like '%" + details
							+ "%' OR t17008 like '%" + details
							+ "%' OR t05002 like '%" + details
							+ "%' OR t06002 like '%" + details + "%')";
					if (KeyWordStr.equals("")) {
						KeyWordStr = KeyWordTemp;
					} else {
						KeyWordStr = KeyWordStr + KeyWordTemp;
					}
				}
			}
			// 单据ID查询
			if (!DocumentId.equals("") && !DocumentId.equals("null")) {
				// Exact match on the parent id; an empty value or "null" means no filter.
				DocumentId = " AND t26001='" + DocumentId.replace("'", "''") + "'";
			} else {
				DocumentId = "";
			}
			// 组织机构ID查询
			if (!CompanyId.equals("") && !CompanyId.equals("null")) {
				// Exact match on the organisation; an empty value or "null" leaves rows of all
				// organisations in the result.
				CompanyId = " AND t26011='" + CompanyId.replace("'", "''") + "'";
			} else {
				CompanyId = "";
			}
			// 组合所有条件
			String AllStr = KeyWordStr + DocumentId + CompanyId;

			// t26002 joins fastd_t17, and t17002 joins fastd_t13. fastd_t13 then links fastd_t11,
			// fastd_t12 and fastd_t08, and fastd_t11 links fastd_t09 and fastd_t10. LEFT JOINs
			// keep detail rows whose chain breaks, with the lookup columns null. The fastd_t14
			// subquery groups by t14001 and takes MIN of t14000 and of t14004 separately, so it
			// adds at most one row per t13001, and its two values may come from different t14
			// rows.
			String sql = "SELECT t26.*,t17.*,t11.t11000,t11.t11001,t12.t12002,t08.t08001,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001 "
					+ "FROM fastd_t26 AS t26 LEFT JOIN fastd_t17 AS t17 ON t26.t26002=t17.t17000 "
					+ "LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 "
					+ "LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 "
					+ "LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 "
					+ "LEFT JOIN fastd_t08 AS t08 ON t13.t13003=t08.t08000 "
					+ "LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 "
					+ "LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000 "
					+ "LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 "
					+ "LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 "
		                    + "LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 "
					+ "WHERE 1=1 "
					+ AllStr + " order by t26_id asc";
			// No arguments are bound, because every filter value is already inlined in AllStr.
			Cursor cursor = db.rawQuery(sql, null);

			// Each column is read twice, once for the null test and once for the value. A null
			// becomes "", so Machine_26 receives no nulls from this method.
			while (cursor.moveToNext()) {
				String t26000 = "";
				if (cursor.getString(cursor.getColumnIndex("t26000")) != null) {
					t26000 = cursor.getString(cursor.getColumnIndex("t26000"));
				}
				String t26001 = "";
				if (cursor.getString(cursor.getColumnIndex("t26001")) != null) {
					t26001 = cursor.getString(cursor.getColumnIndex("t26001"));
				}
				String t26002 = "";
				if (cursor.getString(cursor.getColumnIndex("t26002")) != null) {
					t26002 = cursor.getString(cursor.getColumnIndex("t26002"));
				}
				String t26003 = "";
				if (cursor.getString(cursor.getColumnIndex("t26003")) != null) {
					t26003 = cursor.getString(cursor.getColumnIndex("t26003"));
				}
				String t26004 = "";
				if (cursor.getString(cursor.getColumnIndex("t26004")) != null) {
					t26004 = cursor.getString(cursor.getColumnIndex("t26004"));
				}
				String t26005 = "";
				if (cursor.getString(cursor.getColumnIndex("t26005")) != null) {
					t26005 = cursor.getString(cursor.getColumnIndex("t26005"));
				}
				String t26006 = "";
				if (cursor.getString(cursor.getColumnIndex("t26006")) != null) {
					t26006 = cursor.getString(cursor.getColumnIndex("t26006"));
				}
				String t26007 = "";
				if (cursor.getString(cursor.getColumnIndex("t26007")) != null) {
					t26007 = cursor.getString(cursor.getColumnIndex("t26007"));
				}
				String t26008 = "";
				if (cursor.getString(cursor.getColumnIndex("t26008")) != null) {
					t26008 = cursor.getString(cursor.getColumnIndex("t26008"));
				}
				String t26009 = "";
				if (cursor.getString(cursor.getColumnIndex("t26009")) != null) {
					t26009 = cursor.getString(cursor.getColumnIndex("t26009"));
				}
				String t26010 = "";
				if (cursor.getString(cursor.getColumnIndex("t26010")) != null) {
					t26010 = cursor.getString(cursor.getColumnIndex("t26010"));
				}
				String t26011 = "";
				if (cursor.getString(cursor.getColumnIndex("t26011")) != null) {
					t26011 = cursor.getString(cursor.getColumnIndex("t26011"));
				}
				String t05002 = "";
				if (cursor.getString(cursor.getColumnIndex("t05002")) != null) {
					t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
				}
				String t06002 = "";
				if (cursor.getString(cursor.getColumnIndex("t06002")) != null) {
					t06002 = cursor.getString(cursor.getColumnIndex("t06002"));
				}
				String t11000 = "";
				if (cursor.getString(cursor.getColumnIndex("t11000")) != null) {
					t11000 = cursor.getString(cursor.getColumnIndex("t11000"));
				}
				String t11001 = "";
				if (cursor.getString(cursor.getColumnIndex("t11001")) != null) {
					t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
				}
				String t12002 = "";
				if (cursor.getString(cursor.getColumnIndex("t12002")) != null) {
					t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
				}
				String t08001 = "";
				if (cursor.getString(cursor.getColumnIndex("t08001")) != null) {
					t08001 = cursor.getString(cursor.getColumnIndex("t08001"));
				}
				String t14000 = "";
				if (cursor.getString(cursor.getColumnIndex("t14000")) != null) {
					t14000 = cursor.getString(cursor.getColumnIndex("t14000"));
				}
				String t14004 = "";
				if (cursor.getString(cursor.getColumnIndex("t14004")) != null) {
					t14004 = cursor.getString(cursor.getColumnIndex("t14004"));
				}
				String t17007 = "";
				if (cursor.getString(cursor.getColumnIndex("t17007")) != null) {
					t17007 = cursor.getString(cursor.getColumnIndex("t17007"));
				}
				String t17008 = "";
				if (cursor.getString(cursor.getColumnIndex("t17008")) != null) {
					t17008 = cursor.getString(cursor.getColumnIndex("t17008"));
				}
				String t09001 = "";
				if (cursor.getString(cursor.getColumnIndex("t09001")) != null) {
					t09001 = cursor.getString(cursor.getColumnIndex("t09001"));
				}
				String t10001 = "";
				if (cursor.getString(cursor.getColumnIndex("t10001")) != null) {
					t10001 = cursor.getString(cursor.getColumnIndex("t10001"));
				}
				// The twelve t26 columns go through the constructor; joined lookup values are
				// attached afterwards with setters.
				Machine_26 details = new Machine_26(t26000, t26001, t26002,
						t26003, t26004, t26005, t26006, t26007, t26008, t26009,
						t26010, t26011);
				details.sett05002(t05002);
				details.sett06002(t06002);
				details.sett11000(t11000);
				details.sett11001(t11001);
				details.sett12002(t12002);
				details.sett08001(t08001);
				details.sett14000(t14000);
				details.sett14004(t14004);
				details.sett17007(t17007);
				details.sett17008(t17008);
				details.sett09001(t09001);
				details.sett10001(t10001);
				persons.add(details);
			}

			cursor.close();

		} catch (Exception ex) {
			// The error is not rethrown, so the caller sees an empty or partial list rather than a
			// failure.
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
		}

		return persons;
	}

	// 读取所选id数据
	public Machine_26 t26_04_01(String Int26000, String Int26011) {
		// Uses the same joins as t26_04_00 but binds the key as parameters, so the values need no
		// quote escaping.
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

		String sql = "SELECT t26.*,t17.*,t11.t11000,t11.t11001,t12.t12002,t08.t08001,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001 "
				+ "FROM fastd_t26 AS t26 LEFT JOIN fastd_t17 AS t17 ON t26.t26002=t17.t17000 "
				+ "LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 "
				+ "LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 "
				+ "LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 "
				+ "LEFT JOIN fastd_t08 AS t08 ON t13.t13003=t08.t08000 "
				+ "LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 "
				+ "LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000 "
				+ "LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 "
				+ "LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 "
		          + "LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 "
				+ "WHERE t26000=? AND t26011=?";

		Cursor cursor = db.rawQuery(sql, new String[] { Int26000, Int26011 });

		// Stays null when no row matches the id and organisation, and callers must check for that.
		Machine_26 details = null;
		// Only the first row is mapped, even if the key pair matches more than one.
		if (cursor.moveToFirst()) {
			String t26000 = "";
			if (cursor.getString(cursor.getColumnIndex("t26000")) != null) {
				t26000 = cursor.getString(cursor.getColumnIndex("t26000"));
			}
			String t26001 = "";
			if (cursor.getString(cursor.getColumnIndex("t26001")) != null) {
				t26001 = cursor.getString(cursor.getColumnIndex("t26001"));
			}
			String t26002 = "";
			if (cursor.getString(cursor.getColumnIndex("t26002")) != null) {
				t26002 = cursor.getString(cursor.getColumnIndex("t26002"));
			}
			String t26003 = "";
			if (cursor.getString(cursor.getColumnIndex("t26003")) != null) {
				t26003 = cursor.getString(cursor.getColumnIndex("t26003"));
			}
			String t26004 = "";
			if (cursor.getString(cursor.getColumnIndex("t26004")) != null) {
				t26004 = cursor.getString(cursor.getColumnIndex("t26004"));
			}
			String t26005 = "";
			if (cursor.getString(cursor.getColumnIndex("t26005")) != null) {
				t26005 = cursor.getString(cursor.getColumnIndex("t26005"));
			}
			String t26006 = "";
			if (cursor.getString(cursor.getColumnIndex("t26006")) != null) {
				t26006 = cursor.getString(cursor.getColumnIndex("t26006"));
			}
			String t26007 = "";
			if (cursor.getString(cursor.getColumnIndex("t26007")) != null) {
				t26007 = cursor.getString(cursor.getColumnIndex("t26007"));
			}
			String t26008 = "";
			if (cursor.getString(cursor.getColumnIndex("t26008")) != null) {
				t26008 = cursor.getString(cursor.getColumnIndex("t26008"));
			}
			String t26009 = "";
			if (cursor.getString(cursor.getColumnIndex("t26009")) != null) {
				t26009 = cursor.getString(cursor.getColumnIndex("t26009"));
			}
			String t26010 = "";
			if (cursor.getString(cursor.getColumnIndex("t26010")) != null) {
				t26010 = cursor.getString(cursor.getColumnIndex("t26010"));
			}
			String t26011 = "";
			if (cursor.getString(cursor.getColumnIndex("t26011")) != null) {
				t26011 = cursor.getString(cursor.getColumnIndex("t26011"));
			}
			String t05002 = "";
			if (cursor.getString(cursor.getColumnIndex("t05002")) != null) {
				t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
			}
			String t06002 = "";
			if (cursor.getString(cursor.getColumnIndex("t06002")) != null) {
				t06002 = cursor.getString(cursor.getColumnIndex("t06002"));
			}
			String t11000 = "";
			if (cursor.getString(cursor.getColumnIndex("t11000")) != null) {
				t11000 = cursor.getString(cursor.getColumnIndex("t11000"));
			}
			String t11001 = "";
			if (cursor.getString(cursor.getColumnIndex("t11001")) != null) {
				t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
			}
			String t12002 = "";
			if (cursor.getString(cursor.getColumnIndex("t12002")) != null) {
				t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
			}
			String t08001 = "";
			if (cursor.getString(cursor.getColumnIndex("t08001")) != null) {
				t08001 = cursor.getString(cursor.getColumnIndex("t08001"));
			}
			String t14000 = "";
			if (cursor.getString(cursor.getColumnIndex("t14000")) != null) {
				t14000 = cursor.getString(cursor.getColumnIndex("t14000"));
			}
			String t14004 = "";
			if (cursor.getString(cursor.getColumnIndex("t14004")) != null) {
				t14004 = cursor.getString(cursor.getColumnIndex("t14004"));
			}
			String t17007 = "";
			if (cursor.getString(cursor.getColumnIndex("t17007")) != null) {
				t17007 = cursor.getString(cursor.getColumnIndex("t17007"));
			}
			String t17008 = "";
			if (cursor.getString(cursor.getColumnIndex("t17008")) != null) {
				t17008 = cursor.getString(cursor.getColumnIndex("t17008"));
			}
			String t09001 = "";
			if (cursor.getString(cursor.getColumnIndex("t09001")) != null) {
				t09001 = cursor.getString(cursor.getColumnIndex("t09001"));
			}
			String t10001 = "";
			if (cursor.getString(cursor.getColumnIndex("t10001")) != null) {
				t10001 = cursor.getString(cursor.getColumnIndex("t10001"));
			}
			details = new Machine_26(t26000, t26001, t26002, t26003, t26004,
					t26005, t26006, t26007, t26008, t26009, t26010, t26011);
			details.sett05002(t05002);
			details.sett06002(t06002);
			details.sett11000(t11000);
			details.sett11001(t11001);
			details.sett12002(t12002);
			details.sett08001(t08001);
			details.sett14000(t14000);
			details.sett14004(t14004);
			details.sett17007(t17007);
			details.sett17008(t17008);
			details.sett09001(t09001);
			details.sett10001(t10001);
			cursor.close();
		} else {
			cursor.close();
		}

		return details;
	}

	// 表单tab,单据管理(根据条件查询数据-带分页)
	public List<Machine_26> t26_04_02(int PageNo0, int PageCount, String[] t26) {
		// Page numbers start at 1. With PageCount 20, page 3 gives StartCount 40, which is rows 41
		// to 60.
		int StartCount = PageCount * (PageNo0 - 1);

		List<Machine_26> persons = new ArrayList<Machine_26>();
		try {
			// 获取查询条件
			String KeyWord = t26[0];
			// Criteria here are only [keyword, organisation id], a different layout from the
			// three-element array of t26_04_00.
			String CompanyId = t26[1];

			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

			// 查询关键字
			if (!KeyWord.equals("") && !KeyWord.equals("null")) {
				// The keyword is one substring, not split on commas, and is matched against
				// t26001, t26002 and t26003.
				KeyWord = KeyWord.replace("'", "''");
				KeyWord = " AND (t26001 like '%" + KeyWord
						+ "%' OR t26002 like '%" + KeyWord
						+ "%' OR t26003 like '%" + KeyWord + "%' )";
			} else {
				KeyWord = "";
			}
			// 组织机构ID查询
			if (!CompanyId.equals("") && !CompanyId.equals("null")) {
				CompanyId = " AND t26011='" + CompanyId.replace("'", "''") + "'";
			} else {
				CompanyId = "";
			}

			// 组合所有条件
			String AllStr = KeyWord + CompanyId;

			// The two bound values fill LIMIT offset,count, and ordering by t26_id gives the pages
			// a fixed order.
			String sql = "SELECT * FROM fastd_t26 WHERE 1=1 " + AllStr
					+ " order by t26_id asc limit ?,?";
			Cursor cursor = db.rawQuery(sql, new String[] {
					String.valueOf(StartCount), String.valueOf(PageCount) });

			// Only fastd_t26 is read, so the lookup fields of each Machine_26 are left unset here.
			while (cursor.moveToNext()) {
				String t26000 = "";
				if (cursor.getString(cursor.getColumnIndex("t26000")) != null) {
					t26000 = cursor.getString(cursor.getColumnIndex("t26000"));
				}
				String t26001 = "";
				if (cursor.getString(cursor.getColumnIndex("t26001")) != null) {
					t26001 = cursor.getString(cursor.getColumnIndex("t26001"));
				}
				String t26002 = "";
				if (cursor.getString(cursor.getColumnIndex("t26002")) != null) {
					t26002 = cursor.getString(cursor.getColumnIndex("t26002"));
				}
				String t26003 = "";
				if (cursor.getString(cursor.getColumnIndex("t26003")) != null) {
					t26003 = cursor.getString(cursor.getColumnIndex("t26003"));
				}
				String t26004 = "";
				if (cursor.getString(cursor.getColumnIndex("t26004")) != null) {
					t26004 = cursor.getString(cursor.getColumnIndex("t26004"));
				}
				String t26005 = "";
				if (cursor.getString(cursor.getColumnIndex("t26005")) != null) {
					t26005 = cursor.getString(cursor.getColumnIndex("t26005"));
				}
				String t26006 = "";
				if (cursor.getString(cursor.getColumnIndex("t26006")) != null) {
					t26006 = cursor.getString(cursor.getColumnIndex("t26006"));
				}
				String t26007 = "";
				if (cursor.getString(cursor.getColumnIndex("t26007")) != null) {
					t26007 = cursor.getString(cursor.getColumnIndex("t26007"));
				}
				String t26008 = "";
				if (cursor.getString(cursor.getColumnIndex("t26008")) != null) {
					t26008 = cursor.getString(cursor.getColumnIndex("t26008"));
				}
				String t26009 = "";
				if (cursor.getString(cursor.getColumnIndex("t26009")) != null) {
					t26009 = cursor.getString(cursor.getColumnIndex("t26009"));
				}
				String t26010 = "";
				if (cursor.getString(cursor.getColumnIndex("t26010")) != null) {
					t26010 = cursor.getString(cursor.getColumnIndex("t26010"));
				}
				String t26011 = "";
				if (cursor.getString(cursor.getColumnIndex("t26011")) != null) {
					t26011 = cursor.getString(cursor.getColumnIndex("t26011"));
				}
				Machine_26 details = new Machine_26(t26000, t26001, t26002,
						t26003, t26004, t26005, t26006, t26007, t26008, t26009,
						t26010, t26011);
				persons.add(details);
			}

			cursor.close();

		} catch (Exception ex) {
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
		}

		return persons;
	}

	// 表单tab,单据管理-求总页数(根据条件查询数据)
	public int t26_04_03(String[] t26, int PageCount) {
		// Stays 0 when an error occurs.
		int PageCount1 = 0;
		try {
			// 获取查询条件
			String KeyWord = t26[0];
			String CompanyId = t26[1];

			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

			// 查询关键字
			if (!KeyWord.equals("") && !KeyWord.equals("null")) {
				KeyWord = KeyWord.replace("'", "''");
				KeyWord = " AND (t26001 like '%" + KeyWord
						+ "%' OR t26002 like '%" + KeyWord
						+ "%' OR t26003 like '%" + KeyWord + "%')";
			} else {
				KeyWord = "";
			}
			// 组织机构ID查询
			if (!CompanyId.equals("") && !CompanyId.equals("null")) {
				CompanyId = " AND t26011='" + CompanyId.replace("'", "''") + "'";
			} else {
				CompanyId = "";
			}
			// 组合所有条件
			String AllStr = KeyWord + CompanyId;

			// The filter is built the same way as in t26_04_02, so this count matches the rows
			// that method pages through. Change the two together.
			String sql = "SELECT * FROM fastd_t26 WHERE 1=1 " + AllStr
					+ " order by t26_id asc";

			// Every matching row is fetched only so that getCount can be read.
			Cursor cursor = db.rawQuery(sql, null);
			// Rounds up. With PageCount 20, 45 rows gives mod 5 and (45−5)/20+1 = 3 pages, 40 rows
			// gives 2, and no rows gives 0. PageCount 0 throws ArithmeticException, which the
			// catch turns into a Toast and a result of 0.
			int mod = cursor.getCount() % PageCount;
			if (mod != 0)// 不能被整除
			{
				PageCount1 = (cursor.getCount() - mod) / PageCount + 1;
			} else {
				PageCount1 = cursor.getCount() / PageCount;
			}

			cursor.close();

		} catch (Exception ex) {
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
		}

		return PageCount1;
	}

	// 表单tab,单据管理(根据条件保存txt)
	@SuppressLint("SdCardPath")
	public void t26_04_04(String[] t26) {
		// Builds the whole tab-separated text in memory before writing the file.
		StringBuilder parameters = new StringBuilder();

		try {
			// 获取查询条件
			String KeyWord = t26[0];
			// Criteria are [keyword, organisation id], filtered the same way as in t26_04_02 but
			// without paging.
			String CompanyId = t26[1];

			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

			// 查询关键字
			if (!KeyWord.equals("") && !KeyWord.equals("null")) {
				KeyWord = KeyWord.replace("'", "''");
				KeyWord = " AND (t26001 like '%" + KeyWord
						+ "%' OR t26002 like '%" + KeyWord
						+ "%' OR t26003 like '%" + KeyWord + "%')";
			} else {
				KeyWord = "";
			}
			// 组织机构ID查询
			if (!CompanyId.equals("") && !CompanyId.equals("null")) {
				CompanyId = " AND t26011='" + CompanyId.replace("'", "''") + "'";
			} else {
				CompanyId = "";
			}

			// 组合所有条件
			String AllStr = KeyWord + CompanyId;
			// 标题
			parameters.append("设备编号" + "	");
			// The header has four tab-separated labels for t26000 to t26003, in that order.
			parameters.append("设备名称" + "	");
			parameters.append("设备规格" + "	");
			parameters.append("设备状态");
			parameters.append("\n");

			String sql = "SELECT * FROM fastd_t26 WHERE 1=1 " + AllStr
					+ " order by t26_id asc";

			Cursor cursor = db.rawQuery(sql, null);
			while (cursor.moveToNext()) {
				// 设备编号
				if (cursor.getString(cursor.getColumnIndex("t26000")) != null) {
					// Carriage returns and line feeds are removed so each record stays on one
					// line. Any occurrence of the text "null" inside a value, not only a whole
					// value, becomes a space.
					parameters.append(cursor.getString(cursor
							.getColumnIndex("t26000")).replace("\r", "")
							.replace("\n", "").replace("null", " "));
				}
				// 设备名称
				if (cursor.getString(cursor.getColumnIndex("t26001")) != null) {
					// Only the second to fourth columns carry a leading tab. A null column is left
					// out together with its tab, so such a row has fewer fields than the header.
					parameters.append("	"
							+ cursor.getString(cursor.getColumnIndex("t26001"))
									.replace("\r", "").replace("\n", "")
									.replace("null", " "));
				}
				// 设备规格
				if (cursor.getString(cursor.getColumnIndex("t26002")) != null) {
					parameters.append("	"
							+ cursor.getString(cursor.getColumnIndex("t26002"))
									.replace("\r", "").replace("\n", "")
									.replace("null", " "));
				}
				// 设备状态
				if (cursor.getString(cursor.getColumnIndex("t26003")) != null) {
					parameters.append("	"
							+ cursor.getString(cursor.getColumnIndex("t26003"))
									.replace("\r", "").replace("\n", "")
									.replace("null", " "));
				}

				// One line per row, each ending with a line feed.
				parameters.append("\n");
			}

			cursor.close();

			// 开始生成txt,保存到公共下载目录
			String SDcardPath = ""
					+ Environment
							.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			// The target is fast/盘点单明细.txt under the public Downloads folder. The fast folder is
			// not created here, so it must already exist, or FileOutputStream throws and a Toast
			// shows the error. An existing file is overwritten.
			File file = new File(SDcardPath, "/fast/盘点单明细.txt");

			FileOutputStream fos = new FileOutputStream(file);
			try {
				// getBytes() uses the platform default charset, which is UTF-8 on Android.
				fos.write(parameters.toString().getBytes());
			} finally {
				// The finally block closes the stream even when write fails.
				fos.close();
			}

		} catch (Exception ex) {
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	// 表单tab,单据管理(根据条件查询数据-全部/部分)
	@SuppressLint("NewApi")
	public List<Machine_26> t26_04_05(String[] t26) {
		// The database handle is obtained outside the try, so a failure here reaches the caller
		// instead of becoming a Toast.
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

		List<Machine_26> persons = new ArrayList<Machine_26>();
		try {
			// 获取查询条件
			String KeyWord = t26[0];
			String DocumentId = t26[1];
			String CompanyId = t26[2];
			// Criteria are [keywords, parent id, organisation id, page number, start day, end
			// day]. A non-numeric page number throws NumberFormatException, which the catch
			// reports.
			int PageNo = Integer.parseInt(t26[3]);
			// The start and end days get " 00:00:01" and " 23:59:59" appended so the range spans
			// whole days. FlieSever.StrToLong converts each into the number compared with t25003,
			// and a result of 0 is treated below as no bound.
			String StartDate = String.valueOf(FlieSever.StrToLong(t26[4]
					+ " 00:00:01"));
			String EndDate = String.valueOf(FlieSever.StrToLong(t26[5]
					+ " 23:59:59"));

			if (StartDate.equals("0")) {
				StartDate = "null";
			}
			if (EndDate.equals("0")) {
				EndDate = "null";
			}
			// 计算开始行
			int startCount = dbOpenHelper.PageCount * (PageNo - 1);

			// 查询关键字: "|" 分隔的组之间为AND, 组内 "," 分隔的词之间为OR
			KeyWord = KeyWord.replace("，", ",").replace("'", "''");
			// Groups split on | are ANDed, and terms split on , inside a group are ORed; each term
			// is tested against nine columns. The bar is escaped because split takes a regular
			// expression. Example: "pump,valve|A1" gives AND ((pump columns) OR (valve columns))
			// AND ((A1 columns)).
			String KeyWordStr = "";
			String[] KeyWordArray = KeyWord.split("\\|");
			for (String details : KeyWordArray) {
				if (!details.equals("") && !details.equals("null")) {
					String KeyWordDetailStr = "";
					String[] KeyWordDetail = details.split(",");

					for (String detail : KeyWordDetail) {
						if (!detail.equals("") && !detail.equals("null")) {

							String KeyWordTemp = "(t11001 like '%" + detail
									+ "%' OR t09001 like '%" + detail
									+ "%' OR t10001 like '%" + detail
									+ "%' OR t12002 like '%" + detail
									+ "%' OR t08001 like '%" + detail
									+ "%' OR t17007 like '%" + detail
									+ "%' OR t17008 like '%" + detail
									+ "%' OR t05002 like '%" + detail
									+ "%' OR t06002 like '%" + detail + "%')";
							if (KeyWordDetailStr.equals("")) {
								KeyWordDetailStr = KeyWordTemp;
							} else {
								KeyWordDetailStr = KeyWordDetailStr + " OR "
										+ KeyWordTemp;
							}
						}
					}

					// A group whose terms were all empty or "null" is skipped, so no empty
					// parentheses reach the SQL.
					if (KeyWordDetailStr.equals("")) {
						continue;
					}
					if (KeyWordStr.equals("")) {
						KeyWordStr = "(" + KeyWordDetailStr + ")";
					} else {
						KeyWordStr = KeyWordStr + " AND (" + KeyWordDetailStr
								+ ")";
					}
				}
			}
			// The leading AND is added once here, because the groups themselves are already joined
			// with AND.
			if (!KeyWordStr.equals("")) {
				KeyWordStr = " AND " + KeyWordStr;
			}

			// 单据ID查询
			if (!DocumentId.equals("") && !DocumentId.equals("null")) {
				DocumentId = " AND t26001='" + DocumentId.replace("'", "''") + "'";
			} else {
				DocumentId = "";
			}
			// 组织机构ID查询
			if (!CompanyId.equals("") && !CompanyId.equals("null")) {
				CompanyId = " AND t26011='" + CompanyId.replace("'", "''") + "'";
			} else {
				CompanyId = "";
			}
			// 开始时间
			if (StartDate != null && !StartDate.isEmpty()
					&& !StartDate.equals("null")) {
				// The bound is inlined unquoted, as a number, into a comparison on the parent
				// header's t25003. Rows with no matching t25 have a NULL t25003 and drop out
				// whenever either bound is set.
				StartDate = " AND t25003>=" + StartDate + "";
			} else {
				StartDate = "";
			}
			// 结束时间
			if (EndDate != null && !EndDate.isEmpty()
					&& !EndDate.equals("null")) {
				EndDate = " AND t25003<=" + EndDate + "";
			} else {
				EndDate = "";
			}

			// 组合所有条件
			String AllStr = KeyWordStr + DocumentId + CompanyId + StartDate
					+ EndDate;

			// Uses the same lookup joins as t26_04_00, plus fastd_t25 through t26001, whose
			// columns are copied into each Machine_26 below. Page size comes from
			// dbOpenHelper.PageCount, and reading starts at row PageCount × (page − 1).
			String sql = "SELECT t26.*,t25.*,t17.*,t11.t11000,t11.t11001,t12.t12002,t08.t08001,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001 "
					+ "FROM fastd_t26 AS t26 LEFT JOIN fastd_t25 AS t25 ON t26.t26001=t25.t25000 "
					+ "LEFT JOIN fastd_t17 AS t17 ON t26.t26002=t17.t17000 "
					+ "LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 "
					+ "LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 "
					+ "LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 "
					+ "LEFT JOIN fastd_t08 AS t08 ON t13.t13003=t08.t08000 "
					+ "LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 "
					+ "LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000 "
					+ "LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 "
					+ "LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 "
		                     + "LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 "
					+ "WHERE 1=1 "
					+ AllStr + " order by t26_id asc limit ?,?";

			Cursor cursor = db
					.rawQuery(
							sql,
							new String[] { String.valueOf(startCount),
									String.valueOf(dbOpenHelper.PageCount) });
			while (cursor.moveToNext()) {
				String t26000 = "";
				if (cursor.getString(cursor.getColumnIndex("t26000")) != null) {
					t26000 = cursor.getString(cursor.getColumnIndex("t26000"));
				}
				String t26001 = "";
				if (cursor.getString(cursor.getColumnIndex("t26001")) != null) {
					t26001 = cursor.getString(cursor.getColumnIndex("t26001"));
				}
				String t26002 = "";
				if (cursor.getString(cursor.getColumnIndex("t26002")) != null) {
					t26002 = cursor.getString(cursor.getColumnIndex("t26002"));
				}
				String t26003 = "";
				if (cursor.getString(cursor.getColumnIndex("t26003")) != null) {
					t26003 = cursor.getString(cursor.getColumnIndex("t26003"));
				}
				String t26004 = "";
				if (cursor.getString(cursor.getColumnIndex("t26004")) != null) {
					t26004 = cursor.getString(cursor.getColumnIndex("t26004"));
				}
				String t26005 = "";
				if (cursor.getString(cursor.getColumnIndex("t26005")) != null) {
					t26005 = cursor.getString(cursor.getColumnIndex("t26005"));
				}
				String t26006 = "";
				if (cursor.getString(cursor.getColumnIndex("t26006")) != null) {
					t26006 = cursor.getString(cursor.getColumnIndex("t26006"));
				}
				String t26007 = "";
				if (cursor.getString(cursor.getColumnIndex("t26007")) != null) {
					t26007 = cursor.getString(cursor.getColumnIndex("t26007"));
				}
				String t26008 = "";
				if (cursor.getString(cursor.getColumnIndex("t26008")) != null) {
					t26008 = cursor.getString(cursor.getColumnIndex("t26008"));
				}
				String t26009 = "";
				if (cursor.getString(cursor.getColumnIndex("t26009")) != null) {
					t26009 = cursor.getString(cursor.getColumnIndex("t26009"));
				}
				String t26010 = "";
				if (cursor.getString(cursor.getColumnIndex("t26010")) != null) {
					t26010 = cursor.getString(cursor.getColumnIndex("t26010"));
				}
				String t26011 = "";
				if (cursor.getString(cursor.getColumnIndex("t26011")) != null) {
					t26011 = cursor.getString(cursor.getColumnIndex("t26011"));
				}
				String t05002 = "";
				if (cursor.getString(cursor.getColumnIndex("t05002")) != null) {
					t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
				}
				String t06002 = "";
				if (cursor.getString(cursor.getColumnIndex("t06002")) != null) {
					t06002 = cursor.getString(cursor.getColumnIndex("t06002"));
				}
				String t11000 = "";
				if (cursor.getString(cursor.getColumnIndex("t11000")) != null) {
					t11000 = cursor.getString(cursor.getColumnIndex("t11000"));
				}
				String t11001 = "";
				if (cursor.getString(cursor.getColumnIndex("t11001")) != null) {
					t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
				}
				String t12002 = "";
				if (cursor.getString(cursor.getColumnIndex("t12002")) != null) {
					t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
				}
				String t08001 = "";
				if (cursor.getString(cursor.getColumnIndex("t08001")) != null) {
					t08001 = cursor.getString(cursor.getColumnIndex("t08001"));
				}
				String t14000 = "";
				if (cursor.getString(cursor.getColumnIndex("t14000")) != null) {
					t14000 = cursor.getString(cursor.getColumnIndex("t14000"));
				}
				String t14004 = "";
				if (cursor.getString(cursor.getColumnIndex("t14004")) != null) {
					t14004 = cursor.getString(cursor.getColumnIndex("t14004"));
				}
				String t17007 = "";
				if (cursor.getString(cursor.getColumnIndex("t17007")) != null) {
					t17007 = cursor.getString(cursor.getColumnIndex("t17007"));
				}
				String t17008 = "";
				if (cursor.getString(cursor.getColumnIndex("t17008")) != null) {
					t17008 = cursor.getString(cursor.getColumnIndex("t17008"));
				}
				String t09001 = "";
				if (cursor.getString(cursor.getColumnIndex("t09001")) != null) {
					t09001 = cursor.getString(cursor.getColumnIndex("t09001"));
				}
				String t10001 = "";
				if (cursor.getString(cursor.getColumnIndex("t10001")) != null) {
					t10001 = cursor.getString(cursor.getColumnIndex("t10001"));
				}
				// Parent header columns are null when no t25 row joined, and they become empty
				// strings like the other columns.
				String t25000 = "";
				if (cursor.getString(cursor.getColumnIndex("t25000")) != null) {
					t25000 = cursor.getString(cursor.getColumnIndex("t25000"));
				}
				String t25001 = "";
				if (cursor.getString(cursor.getColumnIndex("t25001")) != null) {
					t25001 = cursor.getString(cursor.getColumnIndex("t25001"));
				}
				String t25002 = "";
				if (cursor.getString(cursor.getColumnIndex("t25002")) != null) {
					t25002 = cursor.getString(cursor.getColumnIndex("t25002"));
				}
				String t25003 = "";
				if (cursor.getString(cursor.getColumnIndex("t25003")) != null) {
					t25003 = cursor.getString(cursor.getColumnIndex("t25003"));
				}
				String t25004 = "";
				if (cursor.getString(cursor.getColumnIndex("t25004")) != null) {
					t25004 = cursor.getString(cursor.getColumnIndex("t25004"));
				}
				String t25005 = "";
				if (cursor.getString(cursor.getColumnIndex("t25005")) != null) {
					t25005 = cursor.getString(cursor.getColumnIndex("t25005"));
				}
				String t25006 = "";
				if (cursor.getString(cursor.getColumnIndex("t25006")) != null) {
					t25006 = cursor.getString(cursor.getColumnIndex("t25006"));
				}
				String t25007 = "";
				if (cursor.getString(cursor.getColumnIndex("t25007")) != null) {
					t25007 = cursor.getString(cursor.getColumnIndex("t25007"));
				}
				String t25008 = "";
				if (cursor.getString(cursor.getColumnIndex("t25008")) != null) {
					t25008 = cursor.getString(cursor.getColumnIndex("t25008"));
				}
				String t25009 = "";
				if (cursor.getString(cursor.getColumnIndex("t25009")) != null) {
					t25009 = cursor.getString(cursor.getColumnIndex("t25009"));
				}
				String t25010 = "";
				if (cursor.getString(cursor.getColumnIndex("t25010")) != null) {
					t25010 = cursor.getString(cursor.getColumnIndex("t25010"));
				}
				String t25011 = "";
				if (cursor.getString(cursor.getColumnIndex("t25011")) != null) {
					t25011 = cursor.getString(cursor.getColumnIndex("t25011"));
				}
				String t25012 = "";
				if (cursor.getString(cursor.getColumnIndex("t25012")) != null) {
					t25012 = cursor.getString(cursor.getColumnIndex("t25012"));
				}

				Machine_26 details = new Machine_26(t26000, t26001, t26002,
						t26003, t26004, t26005, t26006, t26007, t26008, t26009,
						t26010, t26011);
				details.sett05002(t05002);
				details.sett06002(t06002);
				details.sett11000(t11000);
				details.sett11001(t11001);
				details.sett12002(t12002);
				details.sett08001(t08001);
				details.sett14000(t14000);
				details.sett14004(t14004);
				details.sett17007(t17007);
				details.sett17008(t17008);
				details.sett09001(t09001);
				details.sett10001(t10001);
				details.sett25000(t25000);
				details.sett25001(t25001);
				details.sett25002(t25002);
				details.sett25003(t25003);
				details.sett25004(t25004);
				details.sett25005(t25005);
				details.sett25006(t25006);
				details.sett25007(t25007);
				details.sett25008(t25008);
				details.sett25009(t25009);
				details.sett25010(t25010);
				details.sett25011(t25011);
				details.sett25012(t25012);
				persons.add(details);
			}

			cursor.close();

		} catch (Exception ex) {
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
		}

		return persons;
	}

	// 表单tab,单据管理(确认Id是否存在,存在不新增)
	public boolean IsT26000(String t26000, String CompanyID) {
		// The text "null" returns true without querying, the same answer given for an existing
		// row. A null argument throws NullPointerException.
		if (!t26000.equals("null")) {
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery(
					"SELECT * FROM fastd_t26 WHERE t26000=? AND t26011=?",
					new String[] { t26000, CompanyID });

			boolean flg = false;
			// Any count above zero means the id already exists for that organisation, so duplicate
			// rows also give true.
			if (cursor.getCount() > 0) {
				flg = true;
			}
			cursor.close();

			return flg;
		} else {
			return true;
		}
	}


}
