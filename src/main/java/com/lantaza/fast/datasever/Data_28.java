/*
 * Reads and writes rows of the SQLite table fastd_t28 through DataHelper and maps each row to a
 * Machine_28, with column t28013 scoping every key lookup. Insert, update and delete change a row
 * and then recompute two totals on the matching parent row in fastd_t27, where t28001 equals
 * t27000 and t28013 equals t27018: t27012 becomes sum(t28004) and t27013 becomes
 * sum(t28003*t28004). The query methods build WHERE clauses from a String[] of filters and join
 * lookup tables for display values. Some queries page with LIMIT offset,count. A page counter and
 * a tab-separated text export use a simpler filter on fastd_t28 alone. Most methods catch every
 * exception, show a Toast tagged with a location code, and return an empty, null, partial or
 * message result instead of throwing.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_28;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * One instance holds its own DataHelper. Each method opens the database through that helper on
 * every call and closes only its cursors, never the database.
 */
public class Data_28 {
	
	/**
	 * Supplies the readable and writable databases. It also supplies PageCount, the fixed page
	 * size that t28_04_05 uses.
	 */
	private DataHelper dbOpenHelper;
	/**
	 * Used only to build the error Toasts in the catch blocks.
	 */
	Context context;
	
	public Data_28(Context context) {
		dbOpenHelper = new DataHelper(context);
		this.context=context;
	}
	/**
	 * Picks the next t28000, inserts the row, and then refreshes its parent's totals. It returns
	 * the new t28000 on success. On failure it returns the exception message, which may be null.
	 * The caller can tell the two apart only by their content.
	 */
	public String t28_01_00(Machine_28 t28){//参数为设备实体类
				String ret="";
				try {
				//创建或打开可写的SQLiteDatabase对象
				SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
				//将查询字段按照降序排列，数据的第一项就是最大值
				Cursor cursor11 = db.rawQuery("SELECT * FROM fastd_t28 order by t28000 desc", null);
				// The query reads the whole table with no t28013 filter, so one numbering sequence
				// covers every t28013 value. An empty table starts the sequence at 2800000.
				if(cursor11.getCount()==0){
					t28.sett28000("2800000");
				}else {
					if (cursor11.moveToFirst()) {//移动到首位，读取最大编号
						// Appending "" turns a SQL NULL into the string "null", which the next
						// check catches. For example, a highest value of "2800041" makes the new
						// id "2800042".
						String maxid = cursor11.getString(cursor11.getColumnIndex("t28000")) + "";
						if(maxid.equals("null")){
							t28.sett28000("2800000");
						}else{
							// Integer.valueOf throws for text that is not an integer and for
							// values beyond 2147483647. That exception reaches the catch block, so
							// nothing is inserted.
							t28.sett28000((Integer.valueOf(maxid) + 1) + "");
						}
					} else {
						t28.sett28000("2800000");
					}
				}
				// The cursor is closed before the insert. In the insert, column t28009 does not
				// come from its getter. It is FlieSever.GetSplitDouble applied to t28003 times
				// t28004, parsed as doubles; for example, "2.5" and "4" give the product 10.0
				// before that call. An empty or non-numeric t28003 or t28004 throws at the parse
				// and aborts the insert.
				cursor11.close();
				//执行SQL语句添加数据
				db.execSQL(
				"INSERT INTO fastd_t28(t28000,t28001,t28002,t28003,t28004,t28005,t28006,t28007,t28008,t28009,t28010,t28011,t28012,t28013)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
				new Object[] {
				t28.getdt28000(),
				t28.getdt28001(),
				t28.getdt28002(),
				t28.getdt28003(),
				t28.getdt28004(),
				t28.getdt28005(),
				t28.getdt28006(),
				t28.getdt28007(),
				t28.getdt28008(),
						FlieSever.GetSplitDouble(Double.parseDouble(t28.getdt28003())*Double.parseDouble(t28.getdt28004())),
				t28.getdt28010(),
				t28.getdt28011(),
				t28.getdt28012(),
				t28.getdt28013()
				});
					// This must run after the insert, because the subquery finds the parent id
					// through the new row; before the insert it would find nothing and update no
					// row. The outer WHERE tests only t27000, so every fastd_t27 row with that id
					// is updated, each summed over children with its own t27018. For example,
					// children with (t28003=2, t28004=3) and (5, 1) give t27012=4 and t27013=11.
					// These totals use the unrounded product, not t28009.
					db.execSQL("UPDATE fastd_t27 SET t27012=(SELECT sum(t28004) FROM fastd_t28 WHERE t28001=fastd_t27.t27000 AND fastd_t27.t27018=t28013),t27013=(SELECT sum(t28003*t28004) FROM fastd_t28 WHERE t28001=fastd_t27.t27000 AND fastd_t27.t27018=t28013) WHERE t27000=(SELECT t28001 FROM fastd_t28 WHERE t28000=? AND t28013=? ORDER BY t28000 ASC LIMIT 1)",new Object[] {t28.gett28000(),t28.gett28013()});
				// Reaching here means both statements succeeded, so the generated id is returned.
				ret=t28.getdt28000();
				} catch (Exception e) {
				// The code D20x00 in the Toast identifies this method. The caller receives
				// e.getMessage() instead of an id.
				Toast.makeText(context,"异常\n位置:D20x00 原因"+e.getMessage(), Toast.LENGTH_SHORT).show();
				ret = e.getMessage();
				}
				return ret;
	}
	/**
	 * Deletes one row, keyed by t28000 and t28013, and then recomputes its parent's totals. If no
	 * row matches, nothing is changed and nothing is reported. There is no return value, so
	 * failures show only as a Toast.
	 */
	public void t28_02_00(String id,String t28013){//参数为设备id
		try {
			//创建或打开可写的SQLiteDatabase对象
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			// The parent id t28001 must be read before the delete. Once the row is gone, it can no
			// longer lead to its parent.
			Cursor cursor2 = db.rawQuery("SELECT t28001 FROM fastd_t28 WHERE t28000=? AND t28013=?", new String[]{id,t28013});
			if(cursor2.moveToFirst()){
				String FAST1000Str = cursor2.getString(cursor2.getColumnIndex("t28001"));
				//删除数据并重新汇总所属单据
				db.execSQL("DELETE FROM fastd_t28 WHERE t28000=? AND t28013=?",new Object[]{id,t28013});
				// Here the parent is named directly by the saved id and t28013. If the last child
				// was deleted, SQLite's sum() over no rows gives NULL, so t27012 and t27013 become
				// NULL rather than 0.
				db.execSQL("UPDATE fastd_t27 SET t27012=(SELECT sum(t28004) FROM fastd_t28 WHERE t28001=fastd_t27.t27000 AND fastd_t27.t27018=t28013),t27013=(SELECT sum(t28003*t28004) FROM fastd_t28 WHERE t28001=fastd_t27.t27000 AND fastd_t27.t27018=t28013) WHERE t27000=? AND t27018=?",new Object[] {FAST1000Str,t28013});
			}
			cursor2.close();
		} catch (Exception e) {
			Toast.makeText(context,"异常\n位置:D20x01 原因"+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Overwrites t28001 through t28012 of the row matched by t28000 and t28013; those two key
	 * columns themselves are never changed. As in the insert, t28009 is recomputed from t28003
	 * times t28004. It returns "成功" whenever both statements run without an exception, even if no
	 * row matched.
	 */
	public String t28_03_00(Machine_28 t28) {
				String ret="";
				try {
				//创建或打开可写的SQLiteDatabase对象
				SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
				//执行SQL语句更新数据
				db.execSQL( "UPDATE fastd_t28 SET t28001=?,t28002=?,t28003=?,t28004=?,t28005=?,t28006=?,t28007=?,t28008=?,t28009=?,t28010=?,t28011=?,t28012=? WHERE t28000=? AND t28013=?",
				new Object[] {
				t28.getdt28001(),
				t28.getdt28002(),
				t28.getdt28003(),
				t28.getdt28004(),
				t28.getdt28005(),
				t28.getdt28006(),
				t28.getdt28007(),
				t28.getdt28008(),
						FlieSever.GetSplitDouble(Double.parseDouble(t28.getdt28003())*Double.parseDouble(t28.getdt28004())),
				t28.getdt28010(),
				t28.getdt28011(),
				t28.getdt28012(),
				t28.getdt28000(),
				t28.getdt28013()
				});
					// The parent is found through the row's current t28001, after the update. If
					// the update moved the row to another parent, only that new parent is
					// recomputed here.
					db.execSQL("UPDATE fastd_t27 SET t27012=(SELECT sum(t28004) FROM fastd_t28 WHERE t28001=fastd_t27.t27000 AND fastd_t27.t27018=t28013),t27013=(SELECT sum(t28003*t28004) FROM fastd_t28 WHERE t28001=fastd_t27.t27000 AND fastd_t27.t27018=t28013) WHERE t27000=(SELECT t28001 FROM fastd_t28 WHERE t28000=? AND t28013=? ORDER BY t28000 ASC LIMIT 1)",new Object[] {t28.gett28000(),t28.gett28013()});
				ret="成功";
				} catch (Exception e) {
				Toast.makeText(context,"异常\n位置:D20x02 原因"+e.getMessage(), Toast.LENGTH_SHORT).show();
				ret = e.getMessage();
				}
				return ret;
	}
	/**
	 * Sets t28007 and t28008 on every row sharing the given t28001 and t28013, which means all
	 * children of one parent at once. Neither summed column changes, so the parent totals are not
	 * recomputed. The Toast location code D20x02 is shared with t28_03_00.
	 */
	public String t28_03_01(Machine_28 t28) {
				String ret="";
				try {
				//创建或打开可写的SQLiteDatabase对象
				SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
				//执行SQL语句更新数据
				db.execSQL( "UPDATE fastd_t28 SET t28007=?,t28008=? WHERE t28001=? AND t28013=?",
				new Object[] {
				t28.getdt28007(),
				t28.getdt28008(),
				t28.getdt28001(),
				t28.getdt28013()
				});
				ret="成功";
				} catch (Exception e) {
				Toast.makeText(context,"异常\n位置:D20x02 原因"+e.getMessage(), Toast.LENGTH_SHORT).show();
				ret = e.getMessage();
				}
				return ret;
	}

	/**
	 * Expects at least three elements: a comma-separated keyword list, a t28001 filter and a
	 * t28013 filter. A shorter array or a null element throws inside the try block, and the method
	 * then returns an empty list.
	 */
	public List<Machine_28> t28_04_00(String[] KeyMachine_28) {//参数为查询条件数组
		List<Machine_28> persons = new ArrayList<Machine_28>();
		try{
			String Machine_28KeyWord=KeyMachine_28[0];
			String t28_t28001=KeyMachine_28[1];
			String t28_t28013=KeyMachine_28[2];
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// The full-width comma is turned into an ASCII comma, so either one separates
			// keywords. For example, "泵，阀" splits into "泵" and "阀".
			Machine_28KeyWord=Machine_28KeyWord.replace("，",",");
			String str="";
			List<String> args = new ArrayList<String>();
			String[] Machine_28KeyWordArray=Machine_28KeyWord.split(",");
			for(String details:Machine_28KeyWordArray) {
				// Empty pieces and the literal text "null" add no condition.
				if (details.equals("") || details.equals("null")) continue;
				// Each keyword adds its own parenthesised OR group, and the groups are ANDed
				// together. A row must therefore contain every keyword, each in at least one of
				// the seven columns. Several of these columns come from joined tables, so the
				// SELECT below must keep those joins.
				String str1 = " AND (t28006 like ? OR t28007 like ? OR t05002 like ? OR t06002 like ?"
						          + " OR t11001 like ? OR t12002 like ? OR t08_1.t08001 like ?)";
				// One pattern is added per placeholder in the group. For example, "a,b" yields 14
				// arguments. If the column list changes, this count must change with it.
				for (int i = 0; i < 7; i++) {
					args.add("%" + details + "%");
				}
				if(str.equals("")){
					str = str1;
	}else{
					str = str + str1;
	}
}
// The filter arguments are added after all keyword arguments, matching the order of the
// placeholders in the final SQL.
String str1,str2,str3;
if (t28_t28001.equals("")||t28_t28001.equals("null")) {
			str1="";
		}else{
			str1 = " AND t28001=?" ;
			args.add(t28_t28001);
	}
if (t28_t28013.equals("")||t28_t28013.equals("null")) {
			str2="";
		}else{
			str2 = " AND t28013=?" ;
			args.add(t28_t28013);
	}
			str3=str+str1+str2;
			// The LEFT JOINs keep rows whose lookups are missing, leaving the joined columns NULL.
			// The fastd_t14 subquery reduces that table to one row per t14001 using MIN, so that
			// join cannot duplicate rows. fastd_t08 is joined three times under aliases, and
			// t08001 is renamed for each alias to avoid a name clash. Only t08001_0 is read below.
			Cursor cursor=db.rawQuery( "SELECT t28.*,t13.*,t11.t11000,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_0,t08_2.t08001 AS t08001_1,t08_3.t08001 AS t08001_2,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001 FROM fastd_t28 AS t28 LEFT JOIN fastd_t13 AS t13 ON t28.t28002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003=t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007=t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009=t08_3.t08000 LEFT JOIN fastd_t05 AS t05 ON t28.t28007=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t28.t28008=t06.t06000 LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE 1=1 "+str3+" order by t28_id asc",args.toArray(new String[0]));
			// Every column is copied the same way: NULL becomes "". A column name that
			// getColumnIndex cannot find gives -1, and getString then throws.
			while(cursor.moveToNext()){
				String id="";
				if(cursor.getString(cursor.getColumnIndex("t28000"))!=null) {
					id= cursor.getString(cursor.getColumnIndex("t28000"));
}
				String t28001 = "";
				if(cursor.getString(cursor.getColumnIndex("t28001"))!=null) {
					t28001= cursor.getString(cursor.getColumnIndex("t28001"));
}
				String t28002 = "";
				if(cursor.getString(cursor.getColumnIndex("t28002"))!=null) {
					t28002= cursor.getString(cursor.getColumnIndex("t28002"));
}
				String t28003 = "";
				if(cursor.getString(cursor.getColumnIndex("t28003"))!=null) {
					t28003= cursor.getString(cursor.getColumnIndex("t28003"));
}
				String t28004 = "";
				if(cursor.getString(cursor.getColumnIndex("t28004"))!=null) {
					t28004= cursor.getString(cursor.getColumnIndex("t28004"));
}
				String t28005 = "";
				if(cursor.getString(cursor.getColumnIndex("t28005"))!=null) {
					t28005= cursor.getString(cursor.getColumnIndex("t28005"));
}
				String t28006 = "";
				if(cursor.getString(cursor.getColumnIndex("t28006"))!=null) {
					t28006= cursor.getString(cursor.getColumnIndex("t28006"));
}
				String t28007 = "";
				if(cursor.getString(cursor.getColumnIndex("t28007"))!=null) {
					t28007= cursor.getString(cursor.getColumnIndex("t28007"));
}
				String t28008 = "";
				if(cursor.getString(cursor.getColumnIndex("t28008"))!=null) {
					t28008= cursor.getString(cursor.getColumnIndex("t28008"));
}
				String t28009 = "";
				if(cursor.getString(cursor.getColumnIndex("t28009"))!=null) {
					t28009= cursor.getString(cursor.getColumnIndex("t28009"));
}
				String t28010 = "";
				if(cursor.getString(cursor.getColumnIndex("t28010"))!=null) {
					t28010= cursor.getString(cursor.getColumnIndex("t28010"));
}
				String t28011 = "";
				if(cursor.getString(cursor.getColumnIndex("t28011"))!=null) {
					t28011= cursor.getString(cursor.getColumnIndex("t28011"));
}
				String t28012 = "";
				if(cursor.getString(cursor.getColumnIndex("t28012"))!=null) {
					t28012= cursor.getString(cursor.getColumnIndex("t28012"));
}
				String t28013 = "";
				if(cursor.getString(cursor.getColumnIndex("t28013"))!=null) {
					t28013= cursor.getString(cursor.getColumnIndex("t28013"));
}
				String t05002="";
				if (cursor.getString(cursor.getColumnIndex("t05002"))!=null) {
					t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
}
				String t06002="";
				if (cursor.getString(cursor.getColumnIndex("t06002"))!=null) {
					t06002 = cursor.getString(cursor.getColumnIndex("t06002"));
}
				String t11000="";
				if (cursor.getString(cursor.getColumnIndex("t11000"))!=null) {
					t11000 = cursor.getString(cursor.getColumnIndex("t11000"));
}
				String t11001="";
				if (cursor.getString(cursor.getColumnIndex("t11001"))!=null) {
					t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
}
				String t12002="";
				if (cursor.getString(cursor.getColumnIndex("t12002"))!=null) {
					t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
}
				String t08001="";
				if (cursor.getString(cursor.getColumnIndex("t08001_0"))!=null) {
					t08001 = cursor.getString(cursor.getColumnIndex("t08001_0"));
}
				String t14000="";
				if (cursor.getString(cursor.getColumnIndex("t14000"))!=null) {
					t14000 = cursor.getString(cursor.getColumnIndex("t14000"));
}
				String t14004="";
				if (cursor.getString(cursor.getColumnIndex("t14004"))!=null) {
					t14004 = cursor.getString(cursor.getColumnIndex("t14004"));
}
				String t09001="";
				if (cursor.getString(cursor.getColumnIndex("t09001"))!=null) {
					t09001 = cursor.getString(cursor.getColumnIndex("t09001"));
}
				String t10001="";
				if (cursor.getString(cursor.getColumnIndex("t10001"))!=null) {
					t10001 = cursor.getString(cursor.getColumnIndex("t10001"));
}
				// The constructor receives the fourteen fastd_t28 columns in order. The setters
				// then attach display values taken from the joined tables.
				Machine_28 Machine_28=new Machine_28(id,t28001,t28002,t28003,t28004,t28005,t28006,t28007,t28008,t28009,t28010,t28011,t28012,t28013);
				Machine_28.sett05002(t05002);
				Machine_28.sett06002(t06002);
				Machine_28.sett11000(t11000);
				Machine_28.sett11001(t11001);
				Machine_28.sett12002(t12002);
				Machine_28.sett08001(t08001);
				Machine_28.sett14000(t14000);
				Machine_28.sett14004(t14004);
				Machine_28.sett09001(t09001);
				Machine_28.sett10001(t10001);
				persons.add(Machine_28);
			}
			cursor.close();
		} catch (Exception e) {
			// persons keeps every row built before the failure, so the caller can receive a
			// partial list.
			Toast.makeText(context,"异常\n位置:D20x03 原因"+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return persons;
	}

/**
 * Looks up one row by t28000 and t28013, using the same joins as t28_04_00. If several rows match,
 * only the first is used. It returns null when nothing matches.
 */
public Machine_28 t28_04_01(String m28000,String m28013) {
		Machine_28 Machine_28=null;
try{
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			Cursor cursor=db.rawQuery( "SELECT t28.*,t13.*,t11.t11000,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_0,t08_2.t08001 AS t08001_1,t08_3.t08001 AS t08001_2,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001 FROM fastd_t28 AS t28 LEFT JOIN fastd_t13 AS t13 ON t28.t28002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003=t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007=t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009=t08_3.t08000 LEFT JOIN fastd_t05 AS t05 ON t28.t28007=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t28.t28008=t06.t06000 LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE t28000=? AND t28013=?",new String[]{m28000,m28013});
			// Only the first cursor row is read. If there is no row, the object stays null.
			if(cursor.moveToFirst()){
				String t28000 = "";
				if(cursor.getString(cursor.getColumnIndex("t28000"))!=null) {
					t28000= cursor.getString(cursor.getColumnIndex("t28000"));
}
				String t28001 = "";
				if(cursor.getString(cursor.getColumnIndex("t28001"))!=null) {
					t28001= cursor.getString(cursor.getColumnIndex("t28001"));
}
				String t28002 = "";
				if(cursor.getString(cursor.getColumnIndex("t28002"))!=null) {
					t28002= cursor.getString(cursor.getColumnIndex("t28002"));
}
				String t28003 = "";
				if(cursor.getString(cursor.getColumnIndex("t28003"))!=null) {
					t28003= cursor.getString(cursor.getColumnIndex("t28003"));
}
				String t28004 = "";
				if(cursor.getString(cursor.getColumnIndex("t28004"))!=null) {
					t28004= cursor.getString(cursor.getColumnIndex("t28004"));
}
				String t28005 = "";
				if(cursor.getString(cursor.getColumnIndex("t28005"))!=null) {
					t28005= cursor.getString(cursor.getColumnIndex("t28005"));
}
				String t28006 = "";
				if(cursor.getString(cursor.getColumnIndex("t28006"))!=null) {
					t28006= cursor.getString(cursor.getColumnIndex("t28006"));
}
				String t28007 = "";
				if(cursor.getString(cursor.getColumnIndex("t28007"))!=null) {
					t28007= cursor.getString(cursor.getColumnIndex("t28007"));
}
				String t28008 = "";
				if(cursor.getString(cursor.getColumnIndex("t28008"))!=null) {
					t28008= cursor.getString(cursor.getColumnIndex("t28008"));
}
				String t28009 = "";
				if(cursor.getString(cursor.getColumnIndex("t28009"))!=null) {
					t28009= cursor.getString(cursor.getColumnIndex("t28009"));
}
				String t28010 = "";
				if(cursor.getString(cursor.getColumnIndex("t28010"))!=null) {
					t28010= cursor.getString(cursor.getColumnIndex("t28010"));
}
				String t28011 = "";
				if(cursor.getString(cursor.getColumnIndex("t28011"))!=null) {
					t28011= cursor.getString(cursor.getColumnIndex("t28011"));
}
				String t28012 = "";
				if(cursor.getString(cursor.getColumnIndex("t28012"))!=null) {
					t28012= cursor.getString(cursor.getColumnIndex("t28012"));
}
				String t28013 = "";
				if(cursor.getString(cursor.getColumnIndex("t28013"))!=null) {
					t28013= cursor.getString(cursor.getColumnIndex("t28013"));
}
				String t05002="";
				if (cursor.getString(cursor.getColumnIndex("t05002"))!=null) {
					t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
}
				String t06002="";
				if (cursor.getString(cursor.getColumnIndex("t06002"))!=null) {
					t06002 = cursor.getString(cursor.getColumnIndex("t06002"));
}
				String t11000="";
				if (cursor.getString(cursor.getColumnIndex("t11000"))!=null) {
					t11000 = cursor.getString(cursor.getColumnIndex("t11000"));
}
				String t11001="";
				if (cursor.getString(cursor.getColumnIndex("t11001"))!=null) {
					t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
}
				String t12002="";
				if (cursor.getString(cursor.getColumnIndex("t12002"))!=null) {
					t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
}
				String t08001="";
				if (cursor.getString(cursor.getColumnIndex("t08001_0"))!=null) {
					t08001 = cursor.getString(cursor.getColumnIndex("t08001_0"));
}
				String t14000="";
				if (cursor.getString(cursor.getColumnIndex("t14000"))!=null) {
					t14000 = cursor.getString(cursor.getColumnIndex("t14000"));
}
				String t14004="";
				if (cursor.getString(cursor.getColumnIndex("t14004"))!=null) {
					t14004 = cursor.getString(cursor.getColumnIndex("t14004"));
}
				String t09001="";
				if (cursor.getString(cursor.getColumnIndex("t09001"))!=null) {
					t09001 = cursor.getString(cursor.getColumnIndex("t09001"));
}
				String t10001="";
				if (cursor.getString(cursor.getColumnIndex("t10001"))!=null) {
					t10001 = cursor.getString(cursor.getColumnIndex("t10001"));
}
				Machine_28=new Machine_28(t28000,t28001,t28002,t28003,t28004,t28005,t28006,t28007,t28008,t28009,t28010,t28011,t28012,t28013);
				Machine_28.sett05002(t05002);
				Machine_28.sett06002(t06002);
				Machine_28.sett11000(t11000);
				Machine_28.sett11001(t11001);
				Machine_28.sett12002(t12002);
				Machine_28.sett08001(t08001);
				Machine_28.sett14000(t14000);
				Machine_28.sett14004(t14004);
				Machine_28.sett09001(t09001);
				Machine_28.sett10001(t10001);
			}
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context,"异常\n位置:D20x04 原因"+e.getMessage(), Toast.LENGTH_SHORT).show();
			// Any failure, including one during column reads, discards any partly built object.
			Machine_28=null;
		}
		return  Machine_28;
	}

	/**
	 * Pages are numbered from 1. For example, PageNo 3 with Pagesize 20 gives offset 40 and
	 * returns rows 41 to 60 in t28_id order. The array has the same layout and keyword rules as in
	 * t28_04_00.
	 */
	public List<Machine_28> t28_04_02(int PageNo,int Pagesize,String[] KeyMachine_28) {//参数为页码、每页记录数、查询条件数组
		int startRecNum = Pagesize * (PageNo - 1);
		List<Machine_28> persons = new ArrayList<Machine_28>();
		try{
			String Machine_28KeyWord=KeyMachine_28[0];
			String t28_t28001=KeyMachine_28[1];
			String t28_t28013=KeyMachine_28[2];
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// The keyword parsing below repeats t28_04_00: keywords separated by either kind of
			// comma, seven LIKE placeholders each, and groups joined with AND.
			Machine_28KeyWord=Machine_28KeyWord.replace("，",",");
			String str="";
			List<String> args = new ArrayList<String>();
			String[] Machine_28KeyWordArray=Machine_28KeyWord.split(",");
			for(String details:Machine_28KeyWordArray) {
				if (details.equals("") || details.equals("null")) continue;
				String str1 = " AND (t28006 like ? OR t28007 like ? OR t05002 like ? OR t06002 like ?"
						          + " OR t11001 like ? OR t12002 like ? OR t08_1.t08001 like ?)";
				for (int i = 0; i < 7; i++) {
					args.add("%" + details + "%");
				}
				if(str.equals("")){
					str = str1;
	}else{
					str = str + str1;
	}
}
String str1,str2,str3;
if (t28_t28001.equals("")||t28_t28001.equals("null")) {
			str1="";
		}else{
			str1 = " AND t28001=?" ;
			args.add(t28_t28001);
	}
if (t28_t28013.equals("")||t28_t28013.equals("null")) {
			str2="";
		}else{
			str2 = " AND t28013=?" ;
			args.add(t28_t28013);
	}
			str3=str+str1+str2;
			// The offset and page size are bound last because "limit ?,?" closes the statement,
			// after all filter placeholders.
			args.add(String.valueOf(startRecNum));
			args.add(String.valueOf(Pagesize));
			// This join set omits fastd_t09 and fastd_t10. The loop reads only the fourteen base
			// columns, so the returned objects carry no joined display values, even though the
			// keywords are still matched against joined columns.
			Cursor cursor=db.rawQuery( "SELECT t28.*,t13.*,t11.t11000,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_0,t08_2.t08001 AS t08001_1,t08_3.t08001 AS t08001_2,t05.t05002,t06.t06002,t14.t14000,t14.t14004 FROM fastd_t28 AS t28 LEFT JOIN fastd_t13 AS t13 ON t28.t28002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003=t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007=t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009=t08_3.t08000 LEFT JOIN fastd_t05 AS t05 ON t28.t28007=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t28.t28008=t06.t06000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE 1=1 "+str3+" order by t28_id asc limit ?,?",args.toArray(new String[0]));
			while(cursor.moveToNext()){
				String id="";
				if(cursor.getString(cursor.getColumnIndex("t28000"))!=null) {
					id= cursor.getString(cursor.getColumnIndex("t28000"));
}
				String t28001 = "";
				if(cursor.getString(cursor.getColumnIndex("t28001"))!=null) {
					t28001= cursor.getString(cursor.getColumnIndex("t28001"));
}
				String t28002 = "";
				if(cursor.getString(cursor.getColumnIndex("t28002"))!=null) {
					t28002= cursor.getString(cursor.getColumnIndex("t28002"));
}
				String t28003 = "";
				if(cursor.getString(cursor.getColumnIndex("t28003"))!=null) {
					t28003= cursor.getString(cursor.getColumnIndex("t28003"));
}
				String t28004 = "";
				if(cursor.getString(cursor.getColumnIndex("t28004"))!=null) {
					t28004= cursor.getString(cursor.getColumnIndex("t28004"));
}
				String t28005 = "";
				if(cursor.getString(cursor.getColumnIndex("t28005"))!=null) {
					t28005= cursor.getString(cursor.getColumnIndex("t28005"));
}
				String t28006 = "";
				if(cursor.getString(cursor.getColumnIndex("t28006"))!=null) {
					t28006= cursor.getString(cursor.getColumnIndex("t28006"));
}
				String t28007 = "";
				if(cursor.getString(cursor.getColumnIndex("t28007"))!=null) {
					t28007= cursor.getString(cursor.getColumnIndex("t28007"));
}
				String t28008 = "";
				if(cursor.getString(cursor.getColumnIndex("t28008"))!=null) {
					t28008= cursor.getString(cursor.getColumnIndex("t28008"));
}
				String t28009 = "";
				if(cursor.getString(cursor.getColumnIndex("t28009"))!=null) {
					t28009= cursor.getString(cursor.getColumnIndex("t28009"));
}
				String t28010 = "";
				if(cursor.getString(cursor.getColumnIndex("t28010"))!=null) {
					t28010= cursor.getString(cursor.getColumnIndex("t28010"));
}
				String t28011 = "";
				if(cursor.getString(cursor.getColumnIndex("t28011"))!=null) {
					t28011= cursor.getString(cursor.getColumnIndex("t28011"));
}
				String t28012 = "";
				if(cursor.getString(cursor.getColumnIndex("t28012"))!=null) {
					t28012= cursor.getString(cursor.getColumnIndex("t28012"));
}
				String t28013 = "";
				if(cursor.getString(cursor.getColumnIndex("t28013"))!=null) {
					t28013= cursor.getString(cursor.getColumnIndex("t28013"));
}
				// Only the base constructor fields are set here; no extra setters are called.
				Machine_28 Machine_28=new Machine_28(id,t28001,t28002,t28003,t28004,t28005,t28006,t28007,t28008,t28009,t28010,t28011,t28012,t28013);
				persons.add(Machine_28);
			}
			cursor.close();
		} catch (Exception e) {
			Toast.makeText(context,"异常\n位置:D20x05 原因"+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return persons;
	}
	
	/**
	 * Counts pages with a different filter from t28_04_02. Element 0 is matched as one whole
	 * string, not split at commas, against t28001, t28002 and t28003. Element 1 is compared with
	 * t28013. With the same array, this count can therefore differ from what the paged list shows.
	 */
	public int t28_04_03(String[] KeyMachine_28, int Pagesize) {//第二个参数为每页的数据记录数
		int countPage = 0;
		try{
			String Machine_28KeyWord=KeyMachine_28[0];
			String Machine_28_t28010=KeyMachine_28[1];
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			List<String> args = new ArrayList<String>();
			String str1,str2,str3;
			if (Machine_28KeyWord.equals("")||Machine_28KeyWord.equals("null")) {
				str1="";
			}else{str1 = " AND (t28001 like ? OR t28002 like ? OR t28003 like ?)" ;
				for (int i = 0; i < 3; i++) {
					args.add("%" + Machine_28KeyWord + "%");
				}
			}
			if (Machine_28_t28010.equals("")||Machine_28_t28010.equals("null")) {
				str2="";
			}else{
				str2 = " AND t28013=?" ;
				args.add(Machine_28_t28010);
			}
			str3=str1+str2;
			// The rows are counted by loading them into a cursor and calling getCount().
			Cursor cursor=db.rawQuery( "SELECT * FROM fastd_t28 WHERE 1=1 "+str3+" order by t28_id asc",args.toArray(new String[0]));
			// This is ceiling division. For example, 45 rows with Pagesize 20 leave a remainder of
			// 5, giving (45-5)/20+1 = 3 pages; 40 rows give 2 and 0 rows give 0. A Pagesize of 0
			// throws ArithmeticException, and the method returns 0.
			int totalPageNo_00 = cursor.getCount() % Pagesize;
			if (totalPageNo_00 != 0) {// 当总记录数不能被页大小整除时，总页数加一
				countPage = (cursor.getCount() - totalPageNo_00) / Pagesize + 1;
			} else {// 当总记录数正好被页大小整除
				countPage = cursor.getCount() / Pagesize;
			}
			cursor.close();
 	} catch (Exception e) {
			Toast.makeText(context,"异常\n位置:D20x06 原因"+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return countPage;
	}
	
	/**
	 * Writes a header line and then one tab-separated line per matching row to fast/采购单明细.txt
	 * under the public Downloads directory, replacing any earlier file. Element 1 is compared with
	 * t28010 here, not with t28013. Nothing is returned, so failure shows only as a Toast.
	 */
	public void t28_04_04(String[] KeyMachine_28) {//参数为查询条件数组
		StringBuilder dataBuffer=new StringBuilder();
		try{
			String Machine_28KeyWord=KeyMachine_28[0];
			String Machine_28_t28010=KeyMachine_28[1];
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			List<String> args = new ArrayList<String>();
			String str1,str2,str3;
			if (Machine_28KeyWord.equals("")||Machine_28KeyWord.equals("null")) {
				str1="";
	}else{
				str1 = " AND (t28001 like ? OR t28002 like ? OR t28003 like ?)" ;
				for (int i = 0; i < 3; i++) {
					args.add("%" + Machine_28KeyWord + "%");
				}
	}
			if (Machine_28_t28010.equals("")||Machine_28_t28010.equals("null")) {
				str2="";
			}else{
				str2 = " AND t28010=?" ;
				args.add(Machine_28_t28010);
	}
			str3=str1+str2;
			// The separators in the header are literal tab characters inside the string literals.
			dataBuffer.append("设备编号").append("	").append("设备名称").append("	").append("设备规格")
			.append("	").append("设备状态");
			dataBuffer.append("\n");
			Cursor cursor=db.rawQuery( "SELECT * FROM fastd_t28 WHERE 1=1 "+str3+" order by t28_id asc",args.toArray(new String[0]));
			while (cursor.moveToNext()) {
				// A NULL column is skipped entirely, separator included, so later values on that
				// line move one column left. Each value has CR and LF removed, and every "null"
				// substring becomes a space; for example, "nullable" is written as " able".
				if(cursor.getString(cursor.getColumnIndex("t28000"))!=null) {dataBuffer.append(cursor.getString(cursor.getColumnIndex("t28000")).replace("\r", "").replace("\n", "").replace("null", " "));
}
				if(cursor.getString(cursor.getColumnIndex("t28001"))!=null) {dataBuffer.append("	" + cursor.getString(cursor.getColumnIndex("t28001")).replace("\r", "").replace("\n", "").replace("null", " "));
}
				if(cursor.getString(cursor.getColumnIndex("t28002"))!=null) {dataBuffer.append("	" + cursor.getString(cursor.getColumnIndex("t28002")).replace("\r", "").replace("\n", "").replace("null", " "));
}
				if(cursor.getString(cursor.getColumnIndex("t28003"))!=null) {dataBuffer.append("	" + cursor.getString(cursor.getColumnIndex("t28003")).replace("\r", "").replace("\n", "").replace("null", " "));
}
				// Each row of the file ends with one LF, even when all four columns were NULL.
				dataBuffer.append("\n");
			}
			cursor.close();
			String cfPath ="";
			File ff = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			cfPath += ff.getPath();
			// FileOutputStream does not create the fast folder. If that folder is missing, opening
			// the file throws and nothing is written.
			File file = new File(cfPath,"/fast/采购单明细.txt");
			FileOutputStream fos=new FileOutputStream(file);
			try {
				// getBytes() uses the platform default charset. The finally block closes the
				// stream even if the write fails.
				fos.write(dataBuffer.toString().getBytes());
			} finally {
				fos.close();
			}
 	} catch (Exception e) {
			Toast.makeText(context,"异常\n位置:D20x07 原因"+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
	/**
	 * Expects six elements: keywords, a t28001 filter, a t28013 filter, a page number, a start
	 * date and an end date. The page size is dbOpenHelper.PageCount. The database is opened before
	 * the try block, so a failure to open it reaches the caller instead of a Toast.
	 */
	public List<Machine_28> t28_04_05(String[] KeyMachine_28) {//参数为查询条件数组
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		List<Machine_28> persons = new ArrayList<Machine_28>();
		try{
			String KeyWord=KeyMachine_28[0];
			String t28_t28001=KeyMachine_28[1];
			String t28_t28013=KeyMachine_28[2];
			int PageNo = Integer.parseInt(KeyMachine_28[3]);
			// A time is appended to each date so the range covers both whole days, and
			// FlieSever.StrToLong turns the text into a number. The next two lines treat a result
			// of 0 as no bound.
			String t27_t27001_1=""+FlieSever.StrToLong(KeyMachine_28[4]+" 00:00:01");
			String t27_t27001_2=""+FlieSever.StrToLong(KeyMachine_28[5]+" 23:59:59");

			if (t27_t27001_1.equals("0")) {t27_t27001_1="null";}
			if (t27_t27001_2.equals("0")) {t27_t27001_2="null";}

			int startRecNum = dbOpenHelper.PageCount * (PageNo - 1);
			KeyWord=KeyWord.replace("，",",");
			String str="";
			List<String> args = new ArrayList<String>();
			// Separates keyword groups: "|" divides groups, which are ANDed, and commas inside a
			// group divide terms, which are ORed. For example, "a,b|c" becomes ((A) OR (B)) AND
			// ((C)), where each letter is the 21-column test, binding 63 arguments in total.
			String[] KeyWordArray=KeyWord.split("\\|");
			for(String detail:KeyWordArray){
				if(!detail.equals("")&&!detail.equals("null")){
					String str_detail="";
					String[] KeyWorddetail=detail.split(",");
					for(String details:KeyWorddetail){
						if(!details.equals("")&&!details.equals("null")) {
							String str1 = "(t28005 like ? OR t28006 like ? OR t05002 like ? OR t06002 like ?"
			                    + " OR t11001 like ? OR t09001 like ? OR t10001 like ? OR t12002 like ? OR t08_1.t08001 like ? OR t27000 like ? OR t27001 like ? OR t27002 like ? OR t27003 like ? OR t27004 like ? OR t27005 like ? OR t27007 like ? OR t27008 like ? OR t27010 like ? OR t27011 like ? OR t27017 like ? OR t01004 like ?)";
							// One pattern is added per LIKE placeholder in str1. The count must
							// stay equal to the number of columns listed there.
							for (int i = 0; i < 21; i++) {
								args.add("%" + details + "%");
							}
							if (str_detail.equals("")) {
								str_detail = str1;
	} else {
								str_detail = str_detail + " OR " + str1;
	}
}
}
					// A group whose terms were all empty or "null" adds nothing, so it cannot
					// leave an empty pair of parentheses.
					if(str_detail.equals("")){
						continue;
					}
					if(str.equals("")){
						str =new StringBuilder().append("(").append(str_detail).append(")").toString();
					}else{
						str =new StringBuilder (str).append(" AND (").append(str_detail).append(")").toString();
					}
				}else{continue;}
			}
			// The leading AND is added once, only when at least one group produced a condition.
			if(!str.equals("")){
				str=new StringBuilder (" AND ").append(str).toString();
			}
			String str1,str2,str3,str4,str5;
			if (t28_t28001.equals("")||t28_t28001.equals("null")) {
				str1="";
				}else{
				str1 = " AND t28001=?" ;
				args.add(t28_t28001);
			}
			if (t28_t28013.equals("")||t28_t28013.equals("null")) {
				str2="";
				}else{
				str2 = " AND t28013=?" ;
				args.add(t28_t28013);
			}
			// The date bounds are written into the SQL as number text instead of being bound. They
			// therefore take no argument position, which keeps the arguments in the order
			// keywords, t28001, t28013, offset, count.
			if (t27_t27001_1!=null&&!t27_t27001_1.isEmpty()&&!t27_t27001_1.equals("null")) {
				str3=" AND t27001>="+t27_t27001_1;
			}else{
				str3="";
			}
			if (t27_t27001_2!=null&&!t27_t27001_2.isEmpty()&&!t27_t27001_2.equals("null")) {
				str4=" AND t27001<="+t27_t27001_2;
			}else{
				str4="";
			}
			str5=str + str1 + str2 + str3+str4;
			// startRecNum is computed from PageCount just as t28_04_02 computes it from Pagesize,
			// so PageNo 1 starts at offset 0.
			args.add(String.valueOf(startRecNum));
			args.add(String.valueOf(dbOpenHelper.PageCount));
			// fastd_t27 is joined on t28001=t27000 alone, and fastd_t01 through t27002. A detail
			// row therefore appears once for each fastd_t27 row sharing that id, whatever its
			// t27018. The date bounds and most keyword columns refer to these two joined tables.
			Cursor cursor=db.rawQuery( "SELECT t28.*,t13.*,t27.*,t01.*,t11.t11000,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_0,t08_2.t08001 AS t08001_1,t08_3.t08001 AS t08001_2,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001 FROM fastd_t28 AS t28 LEFT JOIN fastd_t13 AS t13 ON t28.t28002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003=t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007=t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009=t08_3.t08000 LEFT JOIN fastd_t05 AS t05 ON t28.t28007=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t28.t28008=t06.t06000 LEFT JOIN fastd_t27 AS t27 ON t28.t28001=t27.t27000 LEFT JOIN fastd_t01 AS t01 ON t27.t27002=t01.t01000 LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE 1=1 " + str5 + " order by t28_id asc limit ?,?", args.toArray(new String[0]));
			while(cursor.moveToNext()){
				String id="";
				if(cursor.getString(cursor.getColumnIndex("t28000"))!=null) {
					id= cursor.getString(cursor.getColumnIndex("t28000"));
}
				String t28001 = "";
				if(cursor.getString(cursor.getColumnIndex("t28001"))!=null) {
					t28001= cursor.getString(cursor.getColumnIndex("t28001"));
				}
				String t28002 = "";
				if(cursor.getString(cursor.getColumnIndex("t28002"))!=null) {
					t28002= cursor.getString(cursor.getColumnIndex("t28002"));
}
				String t28003 = "";
				if(cursor.getString(cursor.getColumnIndex("t28003"))!=null) {
					t28003= cursor.getString(cursor.getColumnIndex("t28003"));
}
				String t28004 = "";
				if(cursor.getString(cursor.getColumnIndex("t28004"))!=null) {
					t28004= cursor.getString(cursor.getColumnIndex("t28004"));
}
				String t28005 = "";
				if(cursor.getString(cursor.getColumnIndex("t28005"))!=null) {
					t28005= cursor.getString(cursor.getColumnIndex("t28005"));
}
				String t28006 = "";
				if(cursor.getString(cursor.getColumnIndex("t28006"))!=null) {
					t28006= cursor.getString(cursor.getColumnIndex("t28006"));
}
				String t28007 = "";
				if(cursor.getString(cursor.getColumnIndex("t28007"))!=null) {
					t28007= cursor.getString(cursor.getColumnIndex("t28007"));
}
				String t28008 = "";
				if(cursor.getString(cursor.getColumnIndex("t28008"))!=null) {
					t28008= cursor.getString(cursor.getColumnIndex("t28008"));
}
				String t28009 = "";
				if(cursor.getString(cursor.getColumnIndex("t28009"))!=null) {
					t28009= cursor.getString(cursor.getColumnIndex("t28009"));
}
				String t28010 = "";
				if(cursor.getString(cursor.getColumnIndex("t28010"))!=null) {
					t28010= cursor.getString(cursor.getColumnIndex("t28010"));
}
				String t28011 = "";
				if(cursor.getString(cursor.getColumnIndex("t28011"))!=null) {
					t28011= cursor.getString(cursor.getColumnIndex("t28011"));
}
				String t28012 = "";
				if(cursor.getString(cursor.getColumnIndex("t28012"))!=null) {
					t28012= cursor.getString(cursor.getColumnIndex("t28012"));
}
				String t28013 = "";
				if(cursor.getString(cursor.getColumnIndex("t28013"))!=null) {
					t28013= cursor.getString(cursor.getColumnIndex("t28013"));
}
				String t05002="";
				if (cursor.getString(cursor.getColumnIndex("t05002"))!=null) {
					t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
}
				String t06002="";
				if (cursor.getString(cursor.getColumnIndex("t06002"))!=null) {
					t06002 = cursor.getString(cursor.getColumnIndex("t06002"));
}
				String t11000="";
				if (cursor.getString(cursor.getColumnIndex("t11000"))!=null) {
					t11000 = cursor.getString(cursor.getColumnIndex("t11000"));
}
				String t11001="";
				if (cursor.getString(cursor.getColumnIndex("t11001"))!=null) {
					t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
}
				String t12002="";
				if (cursor.getString(cursor.getColumnIndex("t12002"))!=null) {
					t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
}
				String t08001="";
				if (cursor.getString(cursor.getColumnIndex("t08001_0"))!=null) {
					t08001 = cursor.getString(cursor.getColumnIndex("t08001_0"));
}
				String t14000="";
				if (cursor.getString(cursor.getColumnIndex("t14000"))!=null) {
					t14000 = cursor.getString(cursor.getColumnIndex("t14000"));
}
				String t14004="";
				if (cursor.getString(cursor.getColumnIndex("t14004"))!=null) {
					t14004 = cursor.getString(cursor.getColumnIndex("t14004"));
}
				String t09001="";
				if (cursor.getString(cursor.getColumnIndex("t09001"))!=null) {
					t09001 = cursor.getString(cursor.getColumnIndex("t09001"));
}
				String t10001="";
				if (cursor.getString(cursor.getColumnIndex("t10001"))!=null) {
					t10001 = cursor.getString(cursor.getColumnIndex("t10001"));
}
				String t27000="";
				if (cursor.getString(cursor.getColumnIndex("t27000"))!=null) {
					t27000 = cursor.getString(cursor.getColumnIndex("t27000"));
}
				String t27001="";
				if (cursor.getString(cursor.getColumnIndex("t27001"))!=null) {
					t27001 = cursor.getString(cursor.getColumnIndex("t27001"));
}
				String t27002="";
				if (cursor.getString(cursor.getColumnIndex("t27002"))!=null) {
					t27002 = cursor.getString(cursor.getColumnIndex("t27002"));
}
				String t27003="";
				if (cursor.getString(cursor.getColumnIndex("t27003"))!=null) {
					t27003 = cursor.getString(cursor.getColumnIndex("t27003"));
}
				String t27004="";
				if (cursor.getString(cursor.getColumnIndex("t27004"))!=null) {
					t27004 = cursor.getString(cursor.getColumnIndex("t27004"));
}
				String t27005="";
				if (cursor.getString(cursor.getColumnIndex("t27005"))!=null) {
					t27005 = cursor.getString(cursor.getColumnIndex("t27005"));
}
				String t27006="";
				if (cursor.getString(cursor.getColumnIndex("t27006"))!=null) {
					t27006 = cursor.getString(cursor.getColumnIndex("t27006"));
}
				String t27007="";
				if (cursor.getString(cursor.getColumnIndex("t27007"))!=null) {
					t27007 = cursor.getString(cursor.getColumnIndex("t27007"));
}
				String t27008="";
				if (cursor.getString(cursor.getColumnIndex("t27008"))!=null) {
					t27008 = cursor.getString(cursor.getColumnIndex("t27008"));
}
				String t27009="";
				if (cursor.getString(cursor.getColumnIndex("t27009"))!=null) {
					t27009 = cursor.getString(cursor.getColumnIndex("t27009"));
}
				String t27010="";
				if (cursor.getString(cursor.getColumnIndex("t27010"))!=null) {
					t27010 = cursor.getString(cursor.getColumnIndex("t27010"));
}
				String t27011="";
				if (cursor.getString(cursor.getColumnIndex("t27011"))!=null) {
					t27011 = cursor.getString(cursor.getColumnIndex("t27011"));
}
				String t27012="";
				if (cursor.getString(cursor.getColumnIndex("t27012"))!=null) {
					t27012 = cursor.getString(cursor.getColumnIndex("t27012"));
}
				String t27013="";
				if (cursor.getString(cursor.getColumnIndex("t27013"))!=null) {
					t27013 = cursor.getString(cursor.getColumnIndex("t27013"));
}
				String t27014="";
				if (cursor.getString(cursor.getColumnIndex("t27014"))!=null) {
					t27014 = cursor.getString(cursor.getColumnIndex("t27014"));
}
				String t27015="";
				if (cursor.getString(cursor.getColumnIndex("t27015"))!=null) {
					t27015 = cursor.getString(cursor.getColumnIndex("t27015"));
}
				String t27016="";
				if (cursor.getString(cursor.getColumnIndex("t27016"))!=null) {
					t27016 = cursor.getString(cursor.getColumnIndex("t27016"));
}
				String t27017="";
				if (cursor.getString(cursor.getColumnIndex("t27017"))!=null) {
					t27017 = cursor.getString(cursor.getColumnIndex("t27017"));
				}
				String t27018="";
				if (cursor.getString(cursor.getColumnIndex("t27018"))!=null) {
					t27018 = cursor.getString(cursor.getColumnIndex("t27018"));
				}
				String t01004="";
				if (cursor.getString(cursor.getColumnIndex("t01004"))!=null) {
					t01004 = cursor.getString(cursor.getColumnIndex("t01004"));
}
				// Besides the base fields, the object receives the joined lookup names, every
				// fastd_t27 column from t27000 to t27018, and t01004.
				Machine_28 Machine_28=new Machine_28(id,t28001,t28002,t28003,t28004,t28005,t28006,t28007,t28008,t28009,t28010,t28011,t28012,t28013);
				Machine_28.sett05002(t05002);
				Machine_28.sett06002(t06002);
				Machine_28.sett11000(t11000);
				Machine_28.sett11001(t11001);
				Machine_28.sett12002(t12002);
				Machine_28.sett08001(t08001);
				Machine_28.sett14000(t14000);
				Machine_28.sett14004(t14004);
				Machine_28.sett09001(t09001);
				Machine_28.sett10001(t10001);
				Machine_28.sett27000(t27000);
				Machine_28.sett27001(t27001);
				Machine_28.sett27002(t27002);
				Machine_28.sett27003(t27003);
				Machine_28.sett27004(t27004);
				Machine_28.sett27005(t27005);
				Machine_28.sett27006(t27006);
				Machine_28.sett27007(t27007);
				Machine_28.sett27008(t27008);
				Machine_28.sett27009(t27009);
				Machine_28.sett27010(t27010);
				Machine_28.sett27011(t27011);
				Machine_28.sett27012(t27012);
				Machine_28.sett27013(t27013);
				Machine_28.sett27014(t27014);
				Machine_28.sett27015(t27015);
				Machine_28.sett27016(t27016);
				Machine_28.sett27017(t27017);
				Machine_28.sett27018(t27018);
				Machine_28.sett01004(t01004);
				persons.add(Machine_28);
			}
			cursor.close();
			// The successful path returns here. The return after the catch hands back whatever
			// rows were collected before the failure. The Toast code D20x03 is shared with
			// t28_04_00.
			return persons;
		} catch (Exception e) {
			Toast.makeText(context,"异常\n位置:D20x03 原因"+e.getMessage(), Toast.LENGTH_SHORT).show();
		}
		return persons;
	}

	/**
	 * Returns whether a row with this t28000 and t28013 exists. For the literal id "null" it
	 * returns true without querying. There is no try block, so exceptions reach the caller.
	 */
	public boolean IsT20000(String idorname,String t28013) {//参数为设备编号
		// Starts as true so the "null" shortcut reports existence. It is unboxed on return.
		Boolean exist=true;
		if (!idorname.equals("null")) {
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			Cursor cursor=db.rawQuery( "SELECT * FROM fastd_t28 WHERE t28000=? AND t28013=?",new String[]{idorname,t28013});
			// Any matching row counts. Duplicate rows still give true.
			if(cursor.getCount()>0){
				exist=true;
			}else{
				exist=false;
				}
			cursor.close();
		}
		return exist;
	}
}
