/*
 * Stores, changes and searches the rows of the SQLite table fastd_t24, each keyed by the pair
 * t24000 and t24009. It keeps the t23004 totals of the linked fastd_t23 rows in step with those
 * rows. The insert, delete and full-update methods change fastd_t24 first and then rerun the same
 * correlated SUM over t24007, so each total is computed from the rows left after the change. The
 * query methods build a WHERE clause from keyword text, a document id, a company id and, in one
 * case, a date range, then join lookup tables and map each row into a Machine_24 with SQL NULL
 * turned into "". Query, paging and export failures are shown as a long Toast on the stored
 * Context and not thrown, while insert, delete and single-row lookup let exceptions reach the
 * caller.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_24;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method asks the one DataHelper for a database handle on each call and only closes cursors,
 * never the database.
 */
public class Data_24
{
	/**
	 * Supplies the readable and writable database handles, and the page size PageCount that
	 * t24_04_05 uses.
	 */
	private DataHelper dbOpenHelper;
	/**
	 * Passed to the helper, and used as the Toast context when a query, page count or export
	 * fails.
	 */
	Context context;

	/**
	 * Only creates the helper here; no database is opened until a method asks for a handle.
	 */
	public Data_24(Context context) {
		this.dbOpenHelper = new DataHelper(context);
		this.context=context;
	}
	
	//===================生成调拨单 方法===================================================
	public String t24_01_00(Machine_24 t24)
  {
      // 获得SQLiteDatabase实例
	  SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
	  //构建序列号===============================================
	  Cursor cursor = db.rawQuery("SELECT * FROM fastd_t24 order by t24000 desc", null);
	  // The new t24000 is the largest existing value plus one, read from the first row of a
	  // descending sort over every company's rows, so numbers are shared across companies. An
	  // empty table, a NULL value or a failed move starts at 2400000. For example, a top value of
	  // 2400007 gives 2400008.
	  if(cursor.getCount()==0)
	  {
		  t24.sett24000("2400000");
	  }
	  else
	  {
		  if(cursor.moveToFirst())
		  {
			  // getString returns null for SQL NULL, and appending "" turns that into the text
			  // null, which the next test catches.
			  String t24000=cursor.getString(cursor.getColumnIndex("t24000"))+"";
			  if(t24000.equals("null"))
			  {
				  t24.sett24000("2400000");
			  }
			  else
			  {
				  // A value that is not an integer makes Integer.valueOf throw before anything is
				  // inserted, and the exception reaches the caller.
				  t24.sett24000((Integer.valueOf(t24000)+1)+"");
			  }
		  }
		  else
		  {
			  t24.sett24000("2400000");
	      }
	  }
	  // The cursor is closed before the writes so it is not held open across the INSERT and
	  // UPDATE.
	  cursor.close();
      // Inserts all ten columns through the getdt getters after the number was set on t24. The
      // UPDATE that follows finds the fastd_t23 rows whose t23000 equals the new row's t24001. It
      // sets each one's t23004 to the sum of t24007 over the fastd_t24 rows with that t24001 and
      // the t23 row's own t23013, and COALESCE gives 0 instead of NULL when nothing matches.
      db.execSQL("INSERT INTO fastd_t24(t24000,t24001,t24002,t24003,t24004,t24005,t24006,t24007,t24008,t24009)values(?,?,?,?,?,?,?,?,?,?)",
      new Object[]{ t24.getdt24000(),t24.getdt24001(),t24.getdt24002(),t24.getdt24003(),
    		  		t24.getdt24004(),t24.getdt24005(),t24.getdt24006(),t24.getdt24007(),
    		  		t24.getdt24008(),t24.getdt24009()});
      
      //重新汇总 fastd_t23 的 t23004=================================================================
      db.execSQL("UPDATE fastd_t23 SET t23004=(SELECT COALESCE(SUM(t24007),0) FROM fastd_t24 WHERE t24001=fastd_t23.t23000 AND fastd_t23.t23013=t24009) WHERE t23000=(SELECT t24001 FROM fastd_t24 WHERE t24000=? AND t24009=? ORDER BY t24000 ASC LIMIT 1)",
  		    new Object[]{t24.gett24000(),t24.gett24009()});
      
      // Returns the number through getdt24000, the same getter whose value went into the INSERT.
      return t24.getdt24000();
  }
	
	//===================删除调拨单 方法===================================================
	public void t24_02_00(String t24000,String t24009)
	{
	  // 获得SQLiteDatabase实例
	  SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
	  // t24001 is read before the delete because the recompute needs it, and the row is gone
	  // afterwards.
	  Cursor cursor = db.rawQuery("SELECT t24001 FROM fastd_t24 WHERE t24000=? AND t24009=?",new String[]{t24000,t24009});
	  // When no row has this number and company, nothing is deleted and no total is recomputed.
	  if(cursor.moveToFirst())
	  {
		  String t24001 = cursor.getString(cursor.getColumnIndex("t24001"));
		  
		  // Deletes every row with the pair, not just one. The UPDATE after it resets t23004 of
		  // the fastd_t23 row with that t23000 and company. If the deleted rows were the last ones
		  // linked, COALESCE makes the total 0 instead of NULL.
		  db.execSQL("DELETE FROM fastd_t24 WHERE t24000=? AND t24009=?", new Object[]{t24000,t24009});
		  
		  //重新汇总 fastd_t23 的 t23004=================================================================
		  db.execSQL("UPDATE fastd_t23 SET t23004=(SELECT COALESCE(SUM(t24007),0) FROM fastd_t24 WHERE t24001=fastd_t23.t23000 AND fastd_t23.t23013=t24009) WHERE t23000=? AND t23013=?",
		    new Object[]{t24001,t24009});
	  }
	  cursor.close();
	}
	
	//===================更新调拨单信息  方法===================================================
	public String t24_03_00(Machine_24 t24)
	{
		// Returns the literal 成功 when both statements run. Otherwise it returns the exception
		// message, which getMessage may give as null.
		String Msg="成功";
		try
		{
			  // 获得SQLiteDatabase实例
			  SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		      // Rewrites columns t24001 to t24008 of the row chosen by t24000 and t24009, and
		      // leaves those two key columns unchanged. The recompute after it runs once this
		      // update is done, so its subquery reads the row's new t24001 and resets t23004 for
		      // the fastd_t23 rows with that t23000.
		      db.execSQL("UPDATE fastd_t24 SET t24001=?,t24002=?,t24003=?,t24004=?,t24005=?,t24006=?,t24007=?,t24008=? WHERE t24000=? AND t24009=?",
		      new Object[]{t24.getdt24001(),t24.getdt24002(),t24.getdt24003(),t24.getdt24004(),
		    		  	t24.getdt24005(),t24.getdt24006(),t24.getdt24007(),t24.getdt24008(),
		    		  		t24.getdt24000(),t24.getdt24009()});
		      
		      //重新汇总 fastd_t23 的 t23004=================================================================
		      db.execSQL("UPDATE fastd_t23 SET t23004=(SELECT COALESCE(SUM(t24007),0) FROM fastd_t24 WHERE t24001=fastd_t23.t23000 AND fastd_t23.t23013=t24009) WHERE t23000=(SELECT t24001 FROM fastd_t24 WHERE t24000=? AND t24009=? ORDER BY t24000 ASC LIMIT 1)",
		  		    new Object[]{t24.gett24000(),t24.gett24009()});
		}
		catch (Exception e)
		{
			// Any SQLite error, or an exception from the getters, ends up here instead of being
			// thrown.
			Msg=e.getMessage();
		}
		return Msg;
	}

	//===================更新调拨单信息  方法===================================================
	public String t24_03_01(Machine_24 t24)
	{
		// Same result rule as t24_03_00: the literal 成功, or the exception message.
		String Msg="成功";
		try
		{
			  // 获得SQLiteDatabase实例
			  SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		      // Matches by t24001 and company, not by t24000, so t24005 and t24006 change on every
		      // row that shares that t24001. No total is recomputed, since t24007, the summed
		      // column, is not touched.
		      db.execSQL("UPDATE fastd_t24 SET t24005=?,t24006=? WHERE t24001=? AND t24009=?",
		      new Object[]{t24.getdt24005(),t24.getdt24006(),
		    		  		t24.getdt24001(),t24.getdt24009()});
		}
		catch (Exception e)
		{
			Msg=e.getMessage();
		}
		return Msg;
	}
	
	//===================调拨单信息表查询 方法===================================================
		public List<Machine_24> t24_04_00(String[] t24)
		{
			// Returned even on failure, holding whatever rows were built before the exception.
			List<Machine_24> persons = new ArrayList<Machine_24>();
			try
			{
				// 单引号转义，防止拼接进 SQL 时被注入
				String KeyWord = t24[0].replace("'", "''");
				String DocumentId = t24[1].replace("'", "''");
				String CompanyId=t24[2].replace("'", "''");
				// 获得SQLiteDatabase实例
				SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
				
				// Full-width commas become ASCII commas, so either one separates terms.
				KeyWord = KeyWord.replace("，", ",");
				// 查询表达式
				String KeyWordStr = "";
				if (!KeyWord.equals(""))
				{
					// Each term adds its own AND group, so every term must appear in at least one
					// of the nine columns. For input a,b a row needs a match for a and a separate
					// match for b. Empty terms and the literal null are skipped.
					String[] KeyWordArray = KeyWord.split(",");
					for (String details : KeyWordArray)
					{
						if (!details.equals("") && !details.equals("null"))
						{
							// Several of these names, such as t05002_Out and t06002_In, are
							// aliases defined in the select list below. That is how the filter
							// reaches the joined lookup values.
							String KeyWordTemp = " AND (t11001 like '%"+details+"%'"+
												" OR t12002 like '%"+details+"%'"+
												" OR t08001 like '%"+details+"%'"+
												" OR t17007 like '%"+details+"%'"+
												" OR t17008 like '%"+details+"%'"+
												" OR t05002_Out like '%"+details+"%'"+
												" OR t06002_Out like '%"+details+"%'"+
												" OR t05002_In like '%"+details+"%'"+
												" OR t06002_In like '%"+details+"%')";
							if (KeyWordStr.equals(""))
							{
								KeyWordStr = KeyWordTemp;
							}
							else
							{
								KeyWordStr = KeyWordStr + KeyWordTemp;
							}
						}
					}
				}
				
				// DocumentId is reused to hold its SQL fragment. An empty value or the literal
				// null adds no condition.
				if (!DocumentId.equals("") && !DocumentId.equals("null"))
				{
					DocumentId = " AND t24001='" + DocumentId + "'";
				}
				else
				{
					DocumentId = "";
				}
				
				// Same rule for the company: an empty value or null means no filter on t24009.
				if (!CompanyId.equals("") && !CompanyId.equals("null"))
				{
					CompanyId = " AND t24009='" + CompanyId + "'";
				}
				else
				{
					CompanyId = "";
				}
				
				// Every fragment starts with AND, which is why the query's WHERE begins with the
				// always-true 1=1.
				String AllStr = KeyWordStr + DocumentId + CompanyId;
				// The t14 subquery keeps one row per t14001 by taking MIN of each column, so a
				// t13001 with several fastd_t14 rows does not repeat the transfer row. fastd_t05
				// and fastd_t06 are joined twice: the _Out copies through t17003 and t17004, the
				// _In copies through t24005 and t24006. Their AS aliases let both sets of values
				// be read by name.
				Cursor cursor = db.rawQuery("SELECT t24.*,t17.*,t11.t11000,t11.t11001,t12.t12002,t08.t08001,t05_Out.t05002 AS t05002_Out,t06_Out.t06002 AS t06002_Out,t05_In.t05002 AS t05002_In,t06_In.t06002 AS t06002_In,t14.t14000,t14.t14004,t09.t09001,t10.t10001 FROM fastd_t24 AS t24 "+
						   "LEFT JOIN fastd_t17 AS t17 ON t24.t24002=t17.t17000 "+
						   "LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 "+
						   "LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 "+
						   "LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 "+
                 		   "LEFT JOIN fastd_t08 AS t08 ON t13.t13003=t08.t08000 "+
                 		   "LEFT JOIN fastd_t05 AS t05_Out ON t17.t17003=t05_Out.t05000 "+
           			       "LEFT JOIN fastd_t06 AS t06_Out ON t17.t17004=t06_Out.t06000 "+
           			       "LEFT JOIN fastd_t05 AS t05_In ON t24.t24005=t05_In.t05000 "+
				           "LEFT JOIN fastd_t06 AS t06_In ON t24.t24006=t06_In.t06000 "+
           			       "LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 "+
           			       "LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 "+
           			       "LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 "+
           			       "WHERE 1=1 "+AllStr+" order by t24_id asc", null);
			// Each column falls back to "" when its value is SQL NULL. This includes joined
			// columns, which are NULL when a LEFT JOIN finds no match.
			while (cursor.moveToNext())
			{
				String t24000="";
				if(cursor.getString(cursor.getColumnIndex("t24000"))!=null)
				{
					t24000=cursor.getString(cursor.getColumnIndex("t24000"));
				}
				String t24001="";
				if(cursor.getString(cursor.getColumnIndex("t24001"))!=null)
				{
					t24001=cursor.getString(cursor.getColumnIndex("t24001"));
				}
				String t24002="";
				if(cursor.getString(cursor.getColumnIndex("t24002"))!=null)
				{
					t24002=cursor.getString(cursor.getColumnIndex("t24002"));
				}
				String t24003="";
				if(cursor.getString(cursor.getColumnIndex("t24003"))!=null)
				{
					t24003=cursor.getString(cursor.getColumnIndex("t24003"));
				}
				String t24004="";
				if(cursor.getString(cursor.getColumnIndex("t24004"))!=null)
				{
					t24004=cursor.getString(cursor.getColumnIndex("t24004"));
				}
				String t24005="";
				if(cursor.getString(cursor.getColumnIndex("t24005"))!=null)
				{
					t24005=cursor.getString(cursor.getColumnIndex("t24005"));
				}
				String t24006="";
				if(cursor.getString(cursor.getColumnIndex("t24006"))!=null)
				{
					t24006=cursor.getString(cursor.getColumnIndex("t24006"));
				}
				String t24007="";
				if(cursor.getString(cursor.getColumnIndex("t24007"))!=null)
				{
					t24007=cursor.getString(cursor.getColumnIndex("t24007"));
				}
				String t24008="";
				if(cursor.getString(cursor.getColumnIndex("t24008"))!=null)
				{
					t24008=cursor.getString(cursor.getColumnIndex("t24008"));
				}
				String t24009="";
				if(cursor.getString(cursor.getColumnIndex("t24009"))!=null)
				{
					t24009=cursor.getString(cursor.getColumnIndex("t24009"));
				}
				String t05002_Out="";
				if(cursor.getString(cursor.getColumnIndex("t05002_Out"))!=null)
				{
					t05002_Out=cursor.getString(cursor.getColumnIndex("t05002_Out"));
				}
				String t06002_Out="";
				if(cursor.getString(cursor.getColumnIndex("t06002_Out"))!=null)
				{
					t06002_Out=cursor.getString(cursor.getColumnIndex("t06002_Out"));
				}
				String t05002_In="";
				if(cursor.getString(cursor.getColumnIndex("t05002_In"))!=null)
				{
					t05002_In=cursor.getString(cursor.getColumnIndex("t05002_In"));
				}
				String t06002_In="";
				if(cursor.getString(cursor.getColumnIndex("t06002_In"))!=null)
				{
					t06002_In=cursor.getString(cursor.getColumnIndex("t06002_In"));
				}
				String t11000="";
				if(cursor.getString(cursor.getColumnIndex("t11000"))!=null)
				{
					t11000=cursor.getString(cursor.getColumnIndex("t11000"));
				}
				String t11001="";
				if(cursor.getString(cursor.getColumnIndex("t11001"))!=null)
				{
					t11001=cursor.getString(cursor.getColumnIndex("t11001"));
				}
				String t12002="";
				if(cursor.getString(cursor.getColumnIndex("t12002"))!=null)
				{
					t12002=cursor.getString(cursor.getColumnIndex("t12002"));
				}
				String t08001="";
				if(cursor.getString(cursor.getColumnIndex("t08001"))!=null)
				{
					t08001=cursor.getString(cursor.getColumnIndex("t08001"));
				}
				String t14000="";
				if(cursor.getString(cursor.getColumnIndex("t14000"))!=null)
				{
					t14000=cursor.getString(cursor.getColumnIndex("t14000"));
				}
				String t14004="";
				if(cursor.getString(cursor.getColumnIndex("t14004"))!=null)
				{
					t14004=cursor.getString(cursor.getColumnIndex("t14004"));
				}
				String t17007="";
				if(cursor.getString(cursor.getColumnIndex("t17007"))!=null)
				{
					t17007=cursor.getString(cursor.getColumnIndex("t17007"));
				}
				String t17008="";
				if(cursor.getString(cursor.getColumnIndex("t17008"))!=null)
				{
					t17008=cursor.getString(cursor.getColumnIndex("t17008"));
				}
				String t09001="";
				if(cursor.getString(cursor.getColumnIndex("t09001"))!=null)
				{
					t09001=cursor.getString(cursor.getColumnIndex("t09001"));
				}
				String t10001="";
				if(cursor.getString(cursor.getColumnIndex("t10001"))!=null)
				{
					t10001=cursor.getString(cursor.getColumnIndex("t10001"));
				}
				// The ten t24 columns go through the constructor, and the joined lookup values are
				// attached afterwards through setters.
				Machine_24 details = new Machine_24(t24000,t24001,t24002,t24003,t24004,t24005,t24006,t24007,t24008,t24009);
				details.sett05002_Out(t05002_Out);
				details.sett06002_Out(t06002_Out);
				details.sett05002_In(t05002_In);
				details.sett06002_In(t06002_In);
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
			// Only reached on success. An exception inside the loop skips this close and goes to
			// the catch.
			cursor.close();
			}
			catch (Exception e)
			{
				// Any failure, including a t24 array shorter than three entries, is shown to the
				// user, and the list built so far is returned.
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
			return persons;
			
		}
		
		//===================查询信息表明细 方法===================================================
				public Machine_24 t24_04_01(String Int24000,String Int24009)
				{
					// 获得SQLiteDatabase实例
					SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
					
					// Uses the same join set as t24_04_00, but the key pair is bound as parameters
					// instead of being concatenated into the SQL.
					Cursor cursor = db.rawQuery("SELECT t24.*,t17.*,t11.t11000,t11.t11001,t12.t12002,t08.t08001,t05_Out.t05002 AS t05002_Out,t06_Out.t06002 AS t06002_Out,t05_In.t05002 AS t05002_In,t06_In.t06002 AS t06002_In,t14.t14000,t14.t14004,t09.t09001,t10.t10001 FROM fastd_t24 AS t24 "+
												"LEFT JOIN fastd_t17 AS t17 ON t24.t24002=t17.t17000 "+
			                                   "LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 "+
			                                   "LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 "+
		                                       "LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 "+
		                                       "LEFT JOIN fastd_t08 AS t08 ON t13.t13003=t08.t08000 "+
		                                       "LEFT JOIN fastd_t05 AS t05_Out ON t17.t17003=t05_Out.t05000 "+
		                                       "LEFT JOIN fastd_t06 AS t06_Out ON t17.t17004=t06_Out.t06000 "+
		                                       "LEFT JOIN fastd_t05 AS t05_In ON t24.t24005=t05_In.t05000 "+
			                                   "LEFT JOIN fastd_t06 AS t06_In ON t24.t24006=t06_In.t06000 "+  
		                                       "LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 "+
		                                       "LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 "+
		                                       "LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 "+
		                                       "WHERE t24000=? AND t24009=?", new String[] { Int24000,Int24009 });
					Machine_24 details ;
					// If the key pair matches several rows only the first is used. With no row the
					// method returns null, so callers must check before use.
					if (cursor.moveToFirst())
					{
						String t24000="";
						if(cursor.getString(cursor.getColumnIndex("t24000"))!=null)
						{
							t24000=cursor.getString(cursor.getColumnIndex("t24000"));
						}
						String t24001="";
						if(cursor.getString(cursor.getColumnIndex("t24001"))!=null)
						{
							t24001=cursor.getString(cursor.getColumnIndex("t24001"));
						}
						String t24002="";
						if(cursor.getString(cursor.getColumnIndex("t24002"))!=null)
						{
							t24002=cursor.getString(cursor.getColumnIndex("t24002"));
						}
						String t24003="";
						if(cursor.getString(cursor.getColumnIndex("t24003"))!=null)
						{
							t24003=cursor.getString(cursor.getColumnIndex("t24003"));
						}
						String t24004="";
						if(cursor.getString(cursor.getColumnIndex("t24004"))!=null)
						{
							t24004=cursor.getString(cursor.getColumnIndex("t24004"));
						}
						String t24005="";
						if(cursor.getString(cursor.getColumnIndex("t24005"))!=null)
						{
							t24005=cursor.getString(cursor.getColumnIndex("t24005"));
						}
						String t24006="";
						if(cursor.getString(cursor.getColumnIndex("t24006"))!=null)
						{
							t24006=cursor.getString(cursor.getColumnIndex("t24006"));
						}
						String t24007="";
						if(cursor.getString(cursor.getColumnIndex("t24007"))!=null)
						{
							t24007=cursor.getString(cursor.getColumnIndex("t24007"));
						}
						String t24008="";
						if(cursor.getString(cursor.getColumnIndex("t24008"))!=null)
						{
							t24008=cursor.getString(cursor.getColumnIndex("t24008"));
						}
						String t24009="";
						if(cursor.getString(cursor.getColumnIndex("t24009"))!=null)
						{
							t24009=cursor.getString(cursor.getColumnIndex("t24009"));
						}
						String t05002_Out="";
						if(cursor.getString(cursor.getColumnIndex("t05002_Out"))!=null)
						{
							t05002_Out=cursor.getString(cursor.getColumnIndex("t05002_Out"));
						}
						String t06002_Out="";
						if(cursor.getString(cursor.getColumnIndex("t06002_Out"))!=null)
						{
							t06002_Out=cursor.getString(cursor.getColumnIndex("t06002_Out"));
						}
						String t05002_In="";
						if(cursor.getString(cursor.getColumnIndex("t05002_In"))!=null)
						{
							t05002_In=cursor.getString(cursor.getColumnIndex("t05002_In"));
						}
						String t06002_In="";
						if(cursor.getString(cursor.getColumnIndex("t06002_In"))!=null)
						{
							t06002_In=cursor.getString(cursor.getColumnIndex("t06002_In"));
						}
						String t11000="";
						if(cursor.getString(cursor.getColumnIndex("t11000"))!=null)
						{
							t11000=cursor.getString(cursor.getColumnIndex("t11000"));
						}
						String t11001="";
						if(cursor.getString(cursor.getColumnIndex("t11001"))!=null)
						{
							t11001=cursor.getString(cursor.getColumnIndex("t11001"));
						}
						String t12002="";
						if(cursor.getString(cursor.getColumnIndex("t12002"))!=null)
						{
							t12002=cursor.getString(cursor.getColumnIndex("t12002"));
						}
						String t08001="";
						if(cursor.getString(cursor.getColumnIndex("t08001"))!=null)
						{
							t08001=cursor.getString(cursor.getColumnIndex("t08001"));
						}
						String t14000="";
						if(cursor.getString(cursor.getColumnIndex("t14000"))!=null)
						{
							t14000=cursor.getString(cursor.getColumnIndex("t14000"));
						}
						String t14004="";
						if(cursor.getString(cursor.getColumnIndex("t14004"))!=null)
						{
							t14004=cursor.getString(cursor.getColumnIndex("t14004"));
						}
						String t17007="";
						if(cursor.getString(cursor.getColumnIndex("t17007"))!=null)
						{
							t17007=cursor.getString(cursor.getColumnIndex("t17007"));
						}
						String t17008="";
						if(cursor.getString(cursor.getColumnIndex("t17008"))!=null)
						{
							t17008=cursor.getString(cursor.getColumnIndex("t17008"));
						}
						String t09001="";
						if(cursor.getString(cursor.getColumnIndex("t09001"))!=null)
						{
							t09001=cursor.getString(cursor.getColumnIndex("t09001"));
						}
						String t10001="";
						if(cursor.getString(cursor.getColumnIndex("t10001"))!=null)
						{
							t10001=cursor.getString(cursor.getColumnIndex("t10001"));
						}
						details = new Machine_24(t24000,t24001,t24002,t24003,t24004,t24005,t24006,t24007,t24008,t24009);
						details.sett05002_Out(t05002_Out);
						details.sett06002_Out(t06002_Out);
						details.sett05002_In(t05002_In);
						details.sett06002_In(t06002_In);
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
					}
					else
					{
						details= null;
					}
					// This method has no try block, so a query error reaches the caller instead of
					// a Toast.
					cursor.close();
					return details;
				}
	
	//===================调拨单分页查询 方法===================================================
	public List<Machine_24> t24_04_02(int PageNo0,int PageCount,String[] t24)
	{
		// Turns the 1-based page number into a row offset. Page 3 at 20 per page gives 40, so rows
		// 41 to 60 come back, and page 1 gives 0.
		int PageNo = PageCount * (PageNo0 - 1);
		List<Machine_24> persons = new ArrayList<Machine_24>();
		try
		{
				// 单引号转义，防止拼接进 SQL 时被注入
				String KeyWord = t24[0].replace("'", "''");
				// Here t24[1] is the company id; this method has no document filter.
				String CompanyId=t24[1].replace("'", "''");
				// 获得SQLiteDatabase实例
				SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
				KeyWord = KeyWord.replace("，", ",");
				// 查询表达式
				String KeyWordStr = "";
				if (!KeyWord.equals(""))
				{
					// A '|' separates groups that must all match, and ',' separates alternatives
					// inside a group. For a,b|c the filter becomes ((a in t24001, t24002 or
					// t24003) OR (b in them)) AND ((c in them)).
					String[] KeyWordArray = KeyWord.split("\\|");
					for (String detail : KeyWordArray)
					{
						if (!detail.equals("") && !detail.equals("null"))
						{
							String KeyWordDetailStr="";
							
							String[] KeyWordDetail = detail.split(",");
							for (String details : KeyWordDetail)
							{
								if (!details.equals("") && !details.equals("null"))
								{
									String KeyWordTemp = "(t24001 like '%"+details+"%'"+
														" OR t24002 like '%"+details+"%'"+
														" OR t24003 like '%"+details+"%'"+" )";
									if(KeyWordDetailStr.equals(""))
					                {
										KeyWordDetailStr=KeyWordTemp;
					                }
					                else
					                {
					                	KeyWordDetailStr =KeyWordDetailStr+" OR "+KeyWordTemp;
					                }
								}
							}
							// A group made only of empty or null terms is skipped, so it adds no
							// empty parentheses.
							if (KeyWordDetailStr.equals(""))
							{
								continue;
							}
							if (KeyWordStr.equals(""))
							{
								KeyWordStr = "("+KeyWordDetailStr+")";
							}
							else
							{
								KeyWordStr = KeyWordStr + " AND ("+KeyWordDetailStr+")";
							}
						}
					}
				}
				// The AND is added only once at least one group was built, so an empty keyword
				// leaves just the company filter.
				if (!KeyWordStr.equals(""))
				{
					KeyWordStr=" AND " + KeyWordStr;
				}
				
				if (!CompanyId.equals("") && !CompanyId.equals("null"))
				{
					CompanyId = " AND t24009='" + CompanyId + "'";
				}
				else
				{
					CompanyId = "";
				}
				
				String AllStr = KeyWordStr + CompanyId;
				// Offset and page size are bound as LIMIT parameters. Only fastd_t24 columns are
				// selected, so none of the joined setters are called in this method.
				Cursor cursor = db.rawQuery("SELECT * FROM fastd_t24 WHERE 1=1 "+AllStr+" order by t24_id asc limit ?,?", new String[] { String.valueOf(PageNo), String.valueOf(PageCount) });
				while (cursor.moveToNext())
				{
					String t24000="";
					if(cursor.getString(cursor.getColumnIndex("t24000"))!=null)
					{
						t24000=cursor.getString(cursor.getColumnIndex("t24000"));
					}
					String t24001="";
					if(cursor.getString(cursor.getColumnIndex("t24001"))!=null)
					{
						t24001=cursor.getString(cursor.getColumnIndex("t24001"));
					}
					String t24002="";
					if(cursor.getString(cursor.getColumnIndex("t24002"))!=null)
					{
						t24002=cursor.getString(cursor.getColumnIndex("t24002"));
					}
					String t24003="";
					if(cursor.getString(cursor.getColumnIndex("t24003"))!=null)
					{
						t24003=cursor.getString(cursor.getColumnIndex("t24003"));
					}
					String t24004="";
					if(cursor.getString(cursor.getColumnIndex("t24004"))!=null)
					{
						t24004=cursor.getString(cursor.getColumnIndex("t24004"));
					}
					String t24005="";
					if(cursor.getString(cursor.getColumnIndex("t24005"))!=null)
					{
						t24005=cursor.getString(cursor.getColumnIndex("t24005"));
					}
					String t24006="";
					if(cursor.getString(cursor.getColumnIndex("t24006"))!=null)
					{
						t24006=cursor.getString(cursor.getColumnIndex("t24006"));
					}
					String t24007="";
					if(cursor.getString(cursor.getColumnIndex("t24007"))!=null)
				    {
						t24007=cursor.getString(cursor.getColumnIndex("t24007"));
					}
					String t24008="";
					if(cursor.getString(cursor.getColumnIndex("t24008"))!=null)
					{
						t24008=cursor.getString(cursor.getColumnIndex("t24008"));
					}
					String t24009="";
					if(cursor.getString(cursor.getColumnIndex("t24009"))!=null)
					{
						t24009=cursor.getString(cursor.getColumnIndex("t24009"));
					}
					// Only the ten constructor fields are set; the lookup fields of each
					// Machine_24 are left as the constructor leaves them.
					Machine_24 details = new Machine_24(t24000,t24001,t24002,t24003,t24004,t24005,t24006,t24007,t24008,t24009);
					persons.add(details);
				}
				cursor.close();
		}
		catch (Exception e)
		{
				// On failure the error is shown and the rows gathered so far are returned.
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return persons;
	}
	
	//===================计算总页数 方法===================================================
	public int t24_04_03(String[] t24,int PageCount)
	{
		// Stays 0 if anything fails, including a PageCount of 0, whose % throws
		// ArithmeticException.
		int PageCountTemp=0;
		try
		{
			// The keyword is not quote-escaped here because its terms are bound through args, not
			// concatenated.
			String KeyWord = t24[0];
			// 单引号转义，防止拼接进 SQL 时被注入
			String CompanyId=t24[1].replace("'", "''");
			// Collects three copies of each %term% pattern, in the same order as the ? marks they
			// fill.
			List<String> args = new ArrayList<String>();
			
			// 获得SQLiteDatabase实例
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
	
			KeyWord = KeyWord.replace("，", ",");
			// 查询表达式
			String KeyWordStr = "";
			// The same '|' and ',' keyword syntax as t24_04_02, so the count matches what
			// t24_04_02 pages through.
			for (String detail : KeyWord.split("\\|"))
			{
				String KeyWordDetailStr = "";
				for (String details : detail.split(","))
				{
					if (!details.equals("") && !details.equals("null"))
					{
						if (!KeyWordDetailStr.equals(""))
						{
							KeyWordDetailStr += " OR ";
						}
						// Each term contributes three placeholders, matching the three patterns
						// added just below.
						KeyWordDetailStr += "(t24001 like ? OR t24002 like ? OR t24003 like ?)";
						for (int i = 0; i < 3; i++)
						{
							args.add("%" + details + "%");
						}
					}
				}
				if (!KeyWordDetailStr.equals(""))
				{
					KeyWordStr += " AND (" + KeyWordDetailStr + ")";
				}
			}
			
			if (!CompanyId.equals("") && !CompanyId.equals("null"))
			{
				CompanyId = " AND t24009='" + CompanyId + "'";
			}
			else
			{
				CompanyId = "";
			}
			
			String AllStr = KeyWordStr + CompanyId;
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t24 WHERE 1=1 "+AllStr+" order by t24_id asc", args.toArray(new String[0]));
	
			// Ceiling division. 45 rows at 20 per page leave remainder 5, giving (45-5)/20+1 = 3
			// pages; 40 rows give exactly 2; 0 rows give 0.
			int one = cursor.getCount();
			int b = one % PageCount;
			if (b != 0)
			{
				PageCountTemp = ((one - b) / PageCount) + 1;
			}
			else
			{
				PageCountTemp = one / PageCount;
			}
			// Closed only on success; the count has already been taken.
			cursor.close();
		}
		catch (Exception e)
		{
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return PageCountTemp;
	}
		
	//===================数据导出 方法==================================================
	public void t24_04_04(String[] t24)
	{
		// Writes matching rows as tab-separated text to fast/调拨明细.txt under the public Downloads
		// directory, one line per row after a four-column header. It matches the keyword as one
		// whole string against t24001, t24002 and t24003.
		StringBuilder parameters = new StringBuilder();
		// Any failure, from the query to the file write, is reported through the Toast below.
		try
		{
			// 单引号转义，防止拼接进 SQL 时被注入
			String KeyWord = t24[0].replace("'", "''");
			String CompanyId=t24[1].replace("'", "''");
			
			// 获得SQLiteDatabase实例
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
	
			// 查询表达式
			String KeyWordStr = "";
			// The literal null counts as no keyword, and full-width commas are not converted in
			// this method.
			if (!KeyWord.equals("") && !KeyWord.equals("null"))
			{
				KeyWordStr = " AND (t24001 like '%" + KeyWord + "%'" +
							" OR t24002 like '%" + KeyWord + "%'" +
							" OR t24003 like '%" + KeyWord + "%'"+")";
			}
			else
			{
				KeyWordStr = "";
			}
			
			if (!CompanyId.equals("") && !CompanyId.equals("null"))
			{
				CompanyId = " AND t24009='" + CompanyId + "'";
			}
			else
			{
				CompanyId = "";
			}
			
			String AllStr = KeyWordStr + CompanyId;
			// Four tab-separated header cells, then a newline, written before any data row.
			parameters.append("设备编号"+"\t");
			parameters.append("设备名称"+"\t");
			parameters.append("设备规格"+"\t");
			parameters.append("设备状态");
			parameters.append("\n");
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t24 WHERE 1=1 "+AllStr+" order by t24_id asc", null);
			while (cursor.moveToNext())
			{
				// A NULL column is skipped together with its leading tab, so that line has fewer
				// cells than the header. Carriage returns and newlines are removed so each row
				// stays on one line, and any substring null inside a value becomes a space.
				if(cursor.getString(cursor.getColumnIndex("t24000"))!=null)
				{
					parameters.append(cursor.getString(cursor.getColumnIndex("t24000")).replace("\r", "").replace("\n", "").replace("null", " "));
				}
				if(cursor.getString(cursor.getColumnIndex("t24001"))!=null)
				{
					parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t24001")).replace("\r", "").replace("\n", "").replace("null", " "));
				}
				if(cursor.getString(cursor.getColumnIndex("t24002"))!=null)
				{
					parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t24002")).replace("\r", "").replace("\n", "").replace("null", " "));
				}
				if(cursor.getString(cursor.getColumnIndex("t24003"))!=null)
				{
					parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t24003")).replace("\r", "").replace("\n", "").replace("null", " "));
				}
				parameters.append("\n");
		    }
			cursor.close();
			
			// Concatenating with "" turns the Downloads File into its path string.
			String SDcardPath = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			File file = new File(SDcardPath, "/fast/调拨明细.txt");
			// The fast subfolder is not created here. If it is absent, FileOutputStream throws and
			// the error goes to the Toast. An existing file is overwritten.
			FileOutputStream fos = new FileOutputStream(file);
			try
			{
				// getBytes uses the platform default charset.
				fos.write(parameters.toString().getBytes());
			}
			finally
			{
				// The finally block closes the stream even when the write throws.
				fos.close();
			}
		}
		catch (Exception e)
		{
				Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	// =====================调拨明细分页查询 方法==========================================================
		public List<Machine_24> t24_04_05(String[] t24)
		{
			// The readable database is obtained outside the try, so a failure here reaches the
			// caller instead of the Toast.
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			List<Machine_24> persons = new ArrayList<Machine_24>();
			try
			{
				// 单引号转义，防止拼接进 SQL 时被注入
				String KeyWord = t24[0].replace("'", "''");
				String DocumentId = t24[1].replace("'", "''");
				String CompanyId = t24[2].replace("'", "''");
				// t24 holds, in order: keyword, document id, company id, 1-based page number,
				// start date and end date. A non-numeric page makes parseInt throw, and the catch
				// reports it.
				int PageNo = Integer.parseInt(t24[3]);
				// The start and end days get fixed times of day appended before
				// FlieSever.StrToLong converts them. A result of 0 is replaced by the literal
				// null, which the checks below treat as no bound.
				String StartDate = FlieSever.StrToLong(t24[4]+" 00:00:01")+"";
				String EndDate =FlieSever.StrToLong(t24[5]+" 23:59:59")+"";
				if(StartDate.equals("0"))
				{
					StartDate="null";
				}
				if (EndDate.equals("0"))
				{
					EndDate="null";
				}
				
				// The page size comes from dbOpenHelper.PageCount. Page 2 with a size of 20 gives
				// offset 20.
				int offset = dbOpenHelper.PageCount * (PageNo - 1);
				
				KeyWord = KeyWord.replace("，", ",");
				// 查询表达式
				String KeyWordStr = "";
				if (!KeyWord.equals(""))
				{
					// Uses the same '|' and ',' grouping as t24_04_02, but each term is tried
					// against eighteen columns. These include t23 fields, which are only available
					// because fastd_t23 is joined in this query.
					String[] KeyWordArray = KeyWord.split("\\|");
					for (String detail : KeyWordArray)
					{
						if (!detail.equals("") && !detail.equals("null"))
						{
							String KeyWordDetailStr="";
							
							String[] KeyWordDetail = detail.split(",");
							for (String details : KeyWordDetail)
							{
								if (!details.equals("") && !details.equals("null"))
								{
									String KeyWordTemp = "(t11001 like '%"+details+"%'"+
													" OR t09001 like '%"+details+"%'"+
													" OR t10001 like '%"+details+"%'"+
													" OR t12002 like '%"+details+"%'"+
													" OR t08001 like '%"+details+"%'"+
													" OR t17007 like '%"+details+"%'"+
													" OR t17008 like '%"+details+"%'"+
													" OR t05002_Out like '%"+details+"%'"+
													" OR t06002_Out like '%"+details+"%'"+
													" OR t05002_In like '%"+details+"%'"+
													" OR t06002_In like '%"+details+"%'"+
													" OR t23003 like '%"+details+"%'"+
													" OR t23005 like '%"+details+"%'"+
													" OR t23006 like '%"+details+"%'"+
													" OR t23008 like '%"+details+"%'"+
													" OR t23009 like '%"+details+"%'"+
													" OR t23011 like '%"+details+"%'"+
													" OR t23012 like '%"+details+"%')";
									if(KeyWordDetailStr.equals(""))
					                {
										KeyWordDetailStr=KeyWordTemp;
					                }
					                else
					                {
					                	KeyWordDetailStr =KeyWordDetailStr+" OR "+KeyWordTemp;
					                }
								}
							}
							
							if (KeyWordDetailStr.equals(""))
							{
								continue;
							}
							if (KeyWordStr.equals(""))
							{
								KeyWordStr = "("+KeyWordDetailStr+")";
							}
							else
							{
								KeyWordStr = KeyWordStr + " AND ("+KeyWordDetailStr+")";
							}
						}
					}
				}
					
				if (!KeyWordStr.equals(""))
				{
					KeyWordStr = " AND "+ KeyWordStr;
				}

				if (!DocumentId.equals("") && !DocumentId.equals("null"))
				{
					DocumentId = " AND t24001='" + DocumentId + "'";
				}
				else
				{
					DocumentId = "";
				}
				
				if (!CompanyId.equals("") && !CompanyId.equals("null"))
				{
					CompanyId = " AND t24009='" + CompanyId + "'";
				}
				else
				{
					CompanyId = "";
				}
				
				// Both date bounds compare numerically against t23003 and include the boundary
				// value. Either bound may be used without the other.
				if (StartDate != null && !StartDate.isEmpty() && !StartDate.equals("null"))
				{
					StartDate = " AND t23003>=" + StartDate;
				}
				else
				{
					StartDate = "";
				}

				if (EndDate != null && !EndDate.isEmpty() && !EndDate.equals("null"))
				{
					EndDate =" AND t23003<=" + EndDate;
				}
				else
				{
					EndDate ="";
				}
				
				String AllStr = KeyWordStr + DocumentId + CompanyId +StartDate +EndDate;
				// Adds a fastd_t23 join on t24001 = t23000 and its t23.* columns on top of the
				// t24_04_00 join set. Offset and page size are bound as LIMIT parameters.
				Cursor cursor = db.rawQuery("SELECT t24.*,t23.*,t17.*,t11.t11000,t11.t11001,t12.t12002,t08.t08001,t05_Out.t05002 AS t05002_Out,t06_Out.t06002 AS t06002_Out,t05_In.t05002 AS t05002_In,t06_In.t06002 AS t06002_In,t14.t14000,t14.t14004,t09.t09001,t10.t10001"+
											" FROM fastd_t24 AS t24"+
											" LEFT JOIN fastd_t23 AS t23 ON t24.t24001=t23.t23000"+
											" LEFT JOIN fastd_t17 AS t17 ON t24.t24002=t17.t17000"+
											" LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000"+
											" LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000"+
									        " LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000"+
										    " LEFT JOIN fastd_t08 AS t08 ON t13.t13003=t08.t08000"+
											" LEFT JOIN fastd_t05 AS t05_Out ON t17.t17003=t05_Out.t05000"+
											" LEFT JOIN fastd_t06 AS t06_Out ON t17.t17004=t06_Out.t06000"+
											" LEFT JOIN fastd_t05 AS t05_In ON t24.t24005=t05_In.t05000"+
											" LEFT JOIN fastd_t06 AS t06_In ON t24.t24006=t06_In.t06000"+
											" LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000"+
											" LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000"+
											" LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001"+
											" WHERE 1=1 "+ AllStr+" order by t24_id asc limit ?,?", new String[] {String.valueOf(offset), String.valueOf(dbOpenHelper.PageCount) });
				while (cursor.moveToNext())
				{
					String t24000="";
					if(cursor.getString(cursor.getColumnIndex("t24000"))!=null)
					{
						t24000=cursor.getString(cursor.getColumnIndex("t24000"));
					}
					String t24001="";
					if(cursor.getString(cursor.getColumnIndex("t24001"))!=null)
					{
						t24001=cursor.getString(cursor.getColumnIndex("t24001"));
					}
					String t24002="";
					if(cursor.getString(cursor.getColumnIndex("t24002"))!=null)
					{
						t24002=cursor.getString(cursor.getColumnIndex("t24002"));
					}
					String t24003="";
					if(cursor.getString(cursor.getColumnIndex("t24003"))!=null)
					{
						t24003=cursor.getString(cursor.getColumnIndex("t24003"));
					}
					String t24004="";
					if(cursor.getString(cursor.getColumnIndex("t24004"))!=null)
					{
						t24004=cursor.getString(cursor.getColumnIndex("t24004"));
					}
					String t24005="";
					if(cursor.getString(cursor.getColumnIndex("t24005"))!=null)
					{
						t24005=cursor.getString(cursor.getColumnIndex("t24005"));
					}
					String t24006="";
					if(cursor.getString(cursor.getColumnIndex("t24006"))!=null)
					{
						t24006=cursor.getString(cursor.getColumnIndex("t24006"));
					}
					String t24007="";
					if(cursor.getString(cursor.getColumnIndex("t24007"))!=null)
					{
						t24007=cursor.getString(cursor.getColumnIndex("t24007"));
					}
					String t24008="";
					if(cursor.getString(cursor.getColumnIndex("t24008"))!=null)
					{
						t24008=cursor.getString(cursor.getColumnIndex("t24008"));
					}
					String t24009="";
					if(cursor.getString(cursor.getColumnIndex("t24009"))!=null)
					{
						t24009=cursor.getString(cursor.getColumnIndex("t24009"));
					}
					String t05002_Out="";
					if(cursor.getString(cursor.getColumnIndex("t05002_Out"))!=null)
					{
						t05002_Out=cursor.getString(cursor.getColumnIndex("t05002_Out"));
					}
					String t06002_Out="";
					if(cursor.getString(cursor.getColumnIndex("t06002_Out"))!=null)
					{
						t06002_Out=cursor.getString(cursor.getColumnIndex("t06002_Out"));
					}
					String t05002_In="";
					if(cursor.getString(cursor.getColumnIndex("t05002_In"))!=null)
					{
						t05002_In=cursor.getString(cursor.getColumnIndex("t05002_In"));
					}
					String t06002_In="";
					if(cursor.getString(cursor.getColumnIndex("t06002_In"))!=null)
					{
						t06002_In=cursor.getString(cursor.getColumnIndex("t06002_In"));
					}
					String t11000="";
					if(cursor.getString(cursor.getColumnIndex("t11000"))!=null)
					{
						t11000=cursor.getString(cursor.getColumnIndex("t11000"));
					}
					String t11001="";
					if(cursor.getString(cursor.getColumnIndex("t11001"))!=null)
					{
						t11001=cursor.getString(cursor.getColumnIndex("t11001"));
					}
					String t12002="";
					if(cursor.getString(cursor.getColumnIndex("t12002"))!=null)
					{
						t12002=cursor.getString(cursor.getColumnIndex("t12002"));
					}
					String t08001="";
					if(cursor.getString(cursor.getColumnIndex("t08001"))!=null)
					{
						t08001=cursor.getString(cursor.getColumnIndex("t08001"));
					}
					String t14000="";
					if(cursor.getString(cursor.getColumnIndex("t14000"))!=null)
					{
						t14000=cursor.getString(cursor.getColumnIndex("t14000"));
					}
					String t14004="";
					if(cursor.getString(cursor.getColumnIndex("t14004"))!=null)
					{
						t14004=cursor.getString(cursor.getColumnIndex("t14004"));
					}
					String t17007="";
					if(cursor.getString(cursor.getColumnIndex("t17007"))!=null)
					{
						t17007=cursor.getString(cursor.getColumnIndex("t17007"));
					}
					String t17008="";
					if(cursor.getString(cursor.getColumnIndex("t17008"))!=null)
					{
						t17008=cursor.getString(cursor.getColumnIndex("t17008"));
					}
					String t09001="";
					if(cursor.getString(cursor.getColumnIndex("t09001"))!=null)
					{
						t09001=cursor.getString(cursor.getColumnIndex("t09001"));
					}
					String t10001="";
					if(cursor.getString(cursor.getColumnIndex("t10001"))!=null)
					{
						t10001=cursor.getString(cursor.getColumnIndex("t10001"));
					}
					// The fastd_t23 columns are read like the others and stay "" when no t23 row
					// joined.
					String t23000="";
					if(cursor.getString(cursor.getColumnIndex("t23000"))!=null)
					{
						t23000=cursor.getString(cursor.getColumnIndex("t23000"));
					}
					String t23001="";
					if(cursor.getString(cursor.getColumnIndex("t23001"))!=null)
					{
						t23001=cursor.getString(cursor.getColumnIndex("t23001"));
					}
					String t23002="";
					if(cursor.getString(cursor.getColumnIndex("t23002"))!=null)
					{
						t23002=cursor.getString(cursor.getColumnIndex("t23002"));
					}
					String t23003="";
					if(cursor.getString(cursor.getColumnIndex("t23003"))!=null)
					{
						t23003=cursor.getString(cursor.getColumnIndex("t23003"));
					}
					String t23004="";
					if(cursor.getString(cursor.getColumnIndex("t23004"))!=null)
					{
						t23004=cursor.getString(cursor.getColumnIndex("t23004"));
					}
					String t23005="";
					if(cursor.getString(cursor.getColumnIndex("t23005"))!=null)
					{
						t23005=cursor.getString(cursor.getColumnIndex("t23005"));
					}
				
					String t23006="";
					if(cursor.getString(cursor.getColumnIndex("t23006"))!=null)
					{
						t23006=cursor.getString(cursor.getColumnIndex("t23006"));
					}
					String t23007="";
					if(cursor.getString(cursor.getColumnIndex("t23007"))!=null)
					{
						t23007=cursor.getString(cursor.getColumnIndex("t23007"));
					}
					String t23008="";
					if(cursor.getString(cursor.getColumnIndex("t23008"))!=null)
					{
						t23008=cursor.getString(cursor.getColumnIndex("t23008"));
					}
					String t23009="";
					if(cursor.getString(cursor.getColumnIndex("t23009"))!=null)
					{
						t23009=cursor.getString(cursor.getColumnIndex("t23009"));
					}
					String t23010="";
					if(cursor.getString(cursor.getColumnIndex("t23010"))!=null)
					{
						t23010=cursor.getString(cursor.getColumnIndex("t23010"));
					}
					String t23011="";
					if(cursor.getString(cursor.getColumnIndex("t23011"))!=null)
					{
						t23011=cursor.getString(cursor.getColumnIndex("t23011"));
					}
					
					String t23012="";
					if(cursor.getString(cursor.getColumnIndex("t23012"))!=null)
					{
						t23012=cursor.getString(cursor.getColumnIndex("t23012"));
					}
					
					String t23013="";
					if(cursor.getString(cursor.getColumnIndex("t23013"))!=null)
					{
						t23013=cursor.getString(cursor.getColumnIndex("t23013"));
					}
					
					// This is the only query method that also fills the t23 fields of each
					// Machine_24.
					Machine_24 details = new Machine_24(t24000,t24001,t24002,t24003,t24004,t24005,t24006,t24007,t24008,t24009);
					details.sett05002_Out(t05002_Out);
					details.sett06002_Out(t06002_Out);
					details.sett05002_In(t05002_In);
					details.sett06002_In(t06002_In);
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
					details.sett23000(t23000);
					details.sett23001(t23001);
					details.sett23002(t23002);
					details.sett23003(t23003);
					details.sett23004(t23004);
					details.sett23005(t23005);
					details.sett23006(t23006);
					details.sett23007(t23007);
					details.sett23008(t23008);
					details.sett23009(t23009);
					details.sett23010(t23010);
					details.sett23011(t23011);
					details.sett23012(t23012);
					details.sett23013(t23013);
					persons.add(details);
				}
				cursor.close();
				}
				catch (Exception e)
				{
						// On failure the error is shown and the rows built so far are returned.
						Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
				}
				return persons;
				
			}
		
	//===================判断调拨单号是否已存在 方法===================================================
	public boolean IsT24000(String t24000,String CompanyId)
	{
		// Starts as true, so a t24000 of the literal null returns true without any query.
		boolean msg = true;
		// A Java null t24000 throws NullPointerException at equals.
		if (!t24000.equals("null"))
		{
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// Counts rows that have both the number and the company, so a row with the same number
			// under another company does not count.
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t24 WHERE t24000=? AND t24009=?",new String[] { t24000 ,CompanyId});
			if (cursor.getCount() > 0)
			{
				msg = true;
			}
			else
			{
				msg = false;
			}
			// The cursor is closed before returning, whichever branch set msg.
			cursor.close();
		}
		return msg;
	}

}
