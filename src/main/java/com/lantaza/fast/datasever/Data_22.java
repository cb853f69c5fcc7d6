/*
 * Reads and writes rows of the SQLite table fastd_t22 and keeps the totals in fastd_t21 in step
 * with them. Each write method (insert, delete, update) runs its own statement and then an UPDATE.
 * That UPDATE recomputes t21003 as SUM(t22004) and t21004 as SUM(t22003*t22004). The sums cover
 * the fastd_t22 rows whose t22001 equals the fastd_t21 row's t21000 and whose t22006 equals its
 * t21026. The query methods build optional WHERE fragments, with likeAny adding LIKE groups, and
 * pass the bound values in one list whose order must follow the placeholders. Every method except
 * IsT22000 catches exceptions, shows a Toast with a location code and returns a fallback value.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_22;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each instance owns its own DataHelper. The methods fetch a database handle from it on every call
 * and never call close on that handle, only on the cursors they open.
 */
public class Data_22 {
	/**
	 * Supplies every readable and writable database handle used below. It also supplies the
	 * PageCount read by t22_04_05.
	 */
	private DataHelper dbOpenHelper;
	/**
	 * Used only to show Toast messages from the catch blocks.
	 */
	Context context;
    public Data_22(Context context) {
    	this.dbOpenHelper = new DataHelper(context);
    	this.context = context;
    }

	/**
	 * Builds a parenthesised OR of "column like ?" tests and appends one "%value%" argument per
	 * column to args, so the caller's list stays aligned with the placeholders in the order they
	 * occur. Example: columns {"t22001","t22002"} with value "ab" give "(t22001 like ? OR t22002
	 * like ?)" and add "%ab%" twice. Percent or underscore characters inside value keep their LIKE
	 * wildcard meaning.
	 */
	private static String likeAny(String[] columns, String value, List<String> args){
		StringBuilder sb = new StringBuilder("(");
		for (int i = 0; i < columns.length; i++){
			// The separator goes before every column except the first, so the group never starts
			// or ends with OR.
			if(i > 0){
				sb.append(" OR ");
			}
			sb.append(columns[i]).append(" like ?");
			args.add("%"+value+"%");
		}
		return sb.append(")").toString();
	}
    
    /**
     * Inserts one line under the next key, then refreshes the totals of the linked fastd_t21 row.
     * Returns the key read back through getdt22000, or the string "null" when any step throws.
     * IsT22000 treats that same string as needing no lookup and returns true for it.
     */
    public String t22_01_00(Machine_22 t22){
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		try {
		   	 // The new key is the first row of this descending scan plus one. The scan covers the
		   	 // whole table with no filter on t22006, so the next key is drawn from all rows
		   	 // regardless of their company value. Example: if the first row holds "2200041", the
		   	 // new key is "2200042".
		   	 Cursor cursor11=db.rawQuery("SELECT * FROM fastd_t22 order by t22000 desc", null);
		   	 // An empty table, or a first value that reads back as NULL, starts the sequence at
		   	 // "2200000".
		   	 if(cursor11.getCount()==0){
		   		 t22.sett22000("2200000");
		   	 }else{
		   		 if(cursor11.moveToFirst()){
		   			 // Appending "" turns a SQL NULL into the text "null", which the next test
		   			 // catches. A non-numeric value makes Integer.valueOf throw, which lands in
		   			 // the catch and returns "null".
		   			 String t22000=(cursor11.getString(cursor11.getColumnIndex("t22000"))) +"";
		   			 if(t22000.equals("null")){
		   				t22.sett22000("2200000");
		   			 }else{
		   				t22.sett22000((Integer.valueOf(t22000)+1)+"");
		   			 }
		   		 }else{
		   			t22.sett22000("2200000");
		   		 }
		   	 }
	        // The cursor is needed only to pick the key, so it is closed before the writes begin.
	        cursor11.close();
			
			// The seven values bind in column order. t22005 is not taken from the object: it is
			// computed as t22003 times t22004 and passed through FlieSever.GetSplitDouble, so the
			// stored total follows price and quantity. Example: 2.5 and 4 give 10.0 before
			// GetSplitDouble. Both parses run while the argument array is built, so a value that
			// Double.parseDouble rejects aborts the method before anything is written.
			String sql = "INSERT INTO fastd_t22(" +
					"t22000,t22001,t22002,t22003,t22004,t22005,t22006)values" +
					"(?,?,?,?,?,?,?)";
			db.execSQL(sql,new Object[]{ t22.getdt22000(),t22.getdt22001(),t22.getdt22002(),t22.getdt22003(),t22.getdt22004(),
					FlieSever.GetSplitDouble(Double.parseDouble(t22.getdt22003())*Double.parseDouble(t22.getdt22004())),t22.getdt22006() });
			
			//更新销售单价格和数量
		   	String sql1="UPDATE fastd_t21 SET t21003=(SELECT sum(t22004) FROM fastd_t22 WHERE t22001=fastd_t21.t21000 AND fastd_t21.t21026=t22006),t21004=(SELECT sum(t22003*t22004) FROM fastd_t22 WHERE t22001=fastd_t21.t21000 AND fastd_t21.t21026=t22006) WHERE t21000=(SELECT t22001 FROM fastd_t22 WHERE t22000=? AND t22006=? ORDER BY t22000 ASC LIMIT 1)";
			// This runs after the insert so the new row is counted in the sums. The subquery finds
			// the document key through the new row's t22000 and t22006, read via gett22000 and
			// gett22006. The UPDATE then totals every line of that document that has the same
			// company value.
			db.execSQL(sql1,new Object[]{t22.gett22000(),t22.gett22006()});
			return t22.getdt22000();
		}catch (Exception e) {
			Toast.makeText(context, "异常"+"\n"+"位置:D22x00"+" 原因"+e.getMessage()+"", Toast.LENGTH_SHORT).show();
			return "null";
		}
	}

	/**
	 * Deletes the line identified by t22000 and t22006, then recomputes the totals of the
	 * fastd_t21 row it belonged to. A key that matches nothing leaves both tables untouched.
	 */
	public void t22_02_00(String t22000,String t22006){
		try {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			// t22001 must be read before the DELETE, because afterwards no row remains from which
			// to find the parent document.
			Cursor cursor22=db.rawQuery("SELECT t22001 FROM fastd_t22 WHERE t22000=? AND t22006=?", new String[]{t22000,t22006});
			if(cursor22.moveToFirst()){
				String t22001=cursor22.getString(cursor22.getColumnIndex("t22001"));
				String sql = "DELETE FROM fastd_t22 WHERE t22000=? AND t22006=?";
				db.execSQL(sql,new Object[]{t22000,t22006});
				//更新销售单价格和数量
			   	String sql1="UPDATE fastd_t21 SET t21003=(SELECT sum(t22004) FROM fastd_t22 WHERE t22001=fastd_t21.t21000 AND fastd_t21.t21026=t22006),t21004=(SELECT sum(t22003*t22004) FROM fastd_t22 WHERE t22001=fastd_t21.t21000 AND fastd_t21.t21026=t22006) WHERE t21000=? AND t21026=?";
				// Bound with the saved t22001 and t22006 instead of a subquery on the deleted row.
				// When the removed line was the document's last, SUM over no rows yields NULL, so
				// t21003 and t21004 become NULL rather than 0.
				db.execSQL(sql1,new Object[]{t22001,t22006});
			}
			cursor22.close();
		}catch (Exception e) {
			Toast.makeText(context, "异常"+"\n"+"位置:D22x01"+" 原因"+e.getMessage()+"", Toast.LENGTH_SHORT).show();
		}
	}
	

	/**
	 * Rewrites t22001 to t22005 of the line keyed by t22000 and t22006; those two values only
	 * locate the row and are not changed. Returns "成功" on success, otherwise the exception
	 * message, which may itself be null.
	 */
	public String t22_03_00(Machine_22 t22){
		  String Results="";
			try {
				SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
				// t22005 is again computed as t22003 times t22004 through GetSplitDouble rather
				// than taken from the object, so it follows any change to price or quantity.
				String sql = "UPDATE fastd_t22 SET t22001=?,t22002=?,t22003=?,t22004=?,t22005=? WHERE t22000=? AND t22006=?";
				db.execSQL(sql,new Object[]{ t22.getdt22001(),t22.getdt22002(),t22.getdt22003(),t22.getdt22004(),
						FlieSever.GetSplitDouble(Double.parseDouble(t22.getdt22003())*Double.parseDouble(t22.getdt22004())),t22.getdt22000(),t22.getdt22006() });

				//更新销售单价格和数量
				String sql1="UPDATE fastd_t21 SET t21003=(SELECT sum(t22004) FROM fastd_t22 WHERE t22001=fastd_t21.t21000 AND fastd_t21.t21026=t22006),t21004=(SELECT sum(t22003*t22004) FROM fastd_t22 WHERE t22001=fastd_t21.t21000 AND fastd_t21.t21026=t22006) WHERE t21000=(SELECT t22001 FROM fastd_t22 WHERE t22000=? AND t22006=? ORDER BY t22000 ASC LIMIT 1)";
				// The subquery reads t22001 after the update has run, so the totals refreshed are
				// those of the document the line now points to.
				db.execSQL(sql1,new Object[]{t22.gett22000(),t22.gett22006()});
				
				Results="成功";
			}catch (Exception e) {
				Results=e.getMessage();
				Toast.makeText(context, "异常"+"\n"+"位置:D22x02"+" 原因"+Results+"", Toast.LENGTH_SHORT).show();
			}
			return Results;
	} 
	
	/**
	 * Searches lines together with their joined details. t22 holds the keyword text, a document id
	 * and a company id in slots 0 to 2, and "" or "null" in a slot disables that filter. Returns
	 * the matches ordered by t22_id. If an error stops the loop, it returns whatever rows were
	 * collected before the error.
	 */
	public List<Machine_22> t22_04_00(String[] t22){
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		List<Machine_22> persons = new ArrayList<Machine_22>();
		try{
			String KeyWord=t22[0],DocumentId=t22[1],CompanyId=t22[2];
			// After both replacements the keyword splits on commas only, so "a，b c" becomes the
			// three terms a, b and c.
			KeyWord=KeyWord.replace("，", ",");//中文逗号转换为英文逗号 
			KeyWord=KeyWord.replace(" ", ",");//空格转换为英文逗号
			String KeyWordStr="",KeyWordTemp="";
			List<String> args = new ArrayList<String>();
			String[] KeyWordArray=KeyWord.split(",");
			for (String details : KeyWordArray){
				// Empty pieces from doubled separators and the literal "null" are skipped. Each
				// remaining term adds its own AND group of 28 LIKE tests, so a row must match
				// every term in at least one column. Two terms therefore add 56 arguments.
				if(!(details.equals("")||details.equals("null"))){
					KeyWordTemp=" AND "+likeAny(new String[]{"t22001","t05002","t06002","t11001","t12002","t08001","t17007","t17008","t21000","t21001","t21002","t21007","t21008","t21009","t21010","t21011","t21013","t21014","t21016","t21017","t21018","t21019","t21020","t21021","t21024","t21025","t01004","t07001"},details,args);
					if(KeyWordStr.equals("")){
			        	KeyWordStr=KeyWordTemp;
			        }else{
			        	KeyWordStr+=KeyWordTemp;
			        }
				}
			}
			// Company and document arguments are appended after all keyword arguments, matching
			// the order in which KeyWordStr, CompanyId and DocumentId are concatenated into
			// AllStr. Reordering either side would bind values to the wrong placeholders.
			if(!CompanyId.equals("")&&!CompanyId.equals("null")){
				args.add(CompanyId);
				CompanyId=" AND t22006=?";
			}else{
				CompanyId="";
			}
			if(!DocumentId.equals("")&&!DocumentId.equals("null")){
				args.add(DocumentId);
				DocumentId=" AND t22001=?";
			}else{
				DocumentId="";
			}
			String AllStr=KeyWordStr+CompanyId+DocumentId;
			// LEFT JOINs keep a line even when its linked rows are missing; their columns then
			// read as NULL and become "" below. The fastd_t14 subquery collapses that table to one
			// row per t14001 so the join cannot duplicate lines. Each MIN is taken on its own, so
			// t14000 and t14004 may come from different source rows. "WHERE 1=1" lets every
			// appended filter start with AND.
			Cursor cursor=db.rawQuery("SELECT t22.*,t17.*,t11.t11000,t11.t11001,t12.t12002,t08.t08001,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001 FROM fastd_t22 AS t22 LEFT JOIN fastd_t17 AS t17 ON t22.t22002=t17.t17000 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t08 AS t08 ON t13.t13003=t08.t08000 LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000 LEFT JOIN fastd_t21 AS t21 ON t21.t21000=t22.t22001 LEFT JOIN fastd_t01 AS t01 ON t01.t01000=t21.t21002 LEFT JOIN fastd_t07 AS t07 ON t07.t07000=t01.t01001 LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE 1=1 "+AllStr+" order by t22_id asc", args.toArray(new String[0]));
			while(cursor.moveToNext()) {
				String t22000="";
				// Every column follows the same pattern: a SQL NULL becomes "". A name absent from
				// the result set makes getColumnIndex return -1 and getString throw, which ends
				// the loop in the catch.
				if(cursor.getString(cursor.getColumnIndex("t22000"))!=null){
					t22000=(cursor.getString(cursor.getColumnIndex("t22000")));
				}	
				String t22001="";
				if(cursor.getString(cursor.getColumnIndex("t22001"))!=null){
					t22001=(cursor.getString(cursor.getColumnIndex("t22001")));//单据编号
				}	
				String t22002="";
				if(cursor.getString(cursor.getColumnIndex("t22002"))!=null){
					t22002=(cursor.getString(cursor.getColumnIndex("t22002")));
				}	
				String t22003="";
				if(cursor.getString(cursor.getColumnIndex("t22003"))!=null){
					t22003=(cursor.getString(cursor.getColumnIndex("t22003")));//单价
				}	
				String t22004="";
				if(cursor.getString(cursor.getColumnIndex("t22004"))!=null){
					t22004=(cursor.getString(cursor.getColumnIndex("t22004")));//数量
				}	
				String t22005="";
				if(cursor.getString(cursor.getColumnIndex("t22005"))!=null){
					t22005=(cursor.getString(cursor.getColumnIndex("t22005")));//合计
				}	
				String t22006="";
				if(cursor.getString(cursor.getColumnIndex("t22006"))!=null){
					t22006=(cursor.getString(cursor.getColumnIndex("t22006")));//所属公司
				}	

				String t05002="";
				if(cursor.getString(cursor.getColumnIndex("t05002"))!=null){
					t05002=(cursor.getString(cursor.getColumnIndex("t05002")));
				}	
				String t06002="";
				if(cursor.getString(cursor.getColumnIndex("t06002"))!=null){
					t06002=(cursor.getString(cursor.getColumnIndex("t06002")));
				}	
				String t11000="";
				if(cursor.getString(cursor.getColumnIndex("t11000"))!=null){
					t11000=(cursor.getString(cursor.getColumnIndex("t11000")));
				}	
				String t11001="";
				if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){
					t11001=(cursor.getString(cursor.getColumnIndex("t11001")));
				}	
				String t12002="";
				if(cursor.getString(cursor.getColumnIndex("t12002"))!=null){
					t12002=(cursor.getString(cursor.getColumnIndex("t12002")));
				}	
				String t08001="";
				if(cursor.getString(cursor.getColumnIndex("t08001"))!=null){
					t08001=(cursor.getString(cursor.getColumnIndex("t08001")));
				}	
				String t14000="";
				if(cursor.getString(cursor.getColumnIndex("t14000"))!=null){
					t14000=(cursor.getString(cursor.getColumnIndex("t14000")));
				}	
				String t14004="";
				if(cursor.getString(cursor.getColumnIndex("t14004"))!=null){
					t14004=(cursor.getString(cursor.getColumnIndex("t14004")));
				}	
				String t17007="";
				if(cursor.getString(cursor.getColumnIndex("t17007"))!=null){
					t17007=(cursor.getString(cursor.getColumnIndex("t17007")));
				}	
				String t17008="";
				if(cursor.getString(cursor.getColumnIndex("t17008"))!=null){
					t17008=(cursor.getString(cursor.getColumnIndex("t17008")));
				}	
				String t09001="";
				if(cursor.getString(cursor.getColumnIndex("t09001"))!=null){
					t09001=(cursor.getString(cursor.getColumnIndex("t09001")));
				}	
				String t10001="";
				if(cursor.getString(cursor.getColumnIndex("t10001"))!=null){
					t10001=(cursor.getString(cursor.getColumnIndex("t10001")));
				}	
				// The seven t22 fields go through the constructor, and the joined descriptive
				// columns are attached by setters.
				Machine_22 person = new Machine_22(t22000,t22001,t22002,t22003,t22004,t22005,t22006);
				person.sett05002(t05002);
				person.sett06002(t06002);
				person.sett11000(t11000);
				person.sett11001(t11001);
				person.sett12002(t12002);
				person.sett08001(t08001);
				person.sett14000(t14000);
				person.sett14004(t14004);
				person.sett17007(t17007);
				person.sett17008(t17008);
				person.sett09001(t09001);
				person.sett10001(t10001);
				persons.add(person);
			}
			cursor.close();
		}catch (Exception e) {
			Toast.makeText(context, "异常"+"\n"+"位置:D22x03"+" 原因"+e.getMessage()+"", Toast.LENGTH_SHORT).show();
		}
		return persons;
	} 

	/**
	 * Loads the line whose t22000 and t22006 equal the arguments. It uses the joins of t22_04_00
	 * except fastd_t21, fastd_t01 and fastd_t07. Returns null when nothing matches or a step
	 * throws, and reads only the first row if several match.
	 */
	public Machine_22 t22_04_01(String Int22000,String Int22006){	
		Machine_22 machine=null;
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		try{
			Cursor cursor=db.rawQuery("SELECT t22.*,t17.*,t11.t11000,t11.t11001,t12.t12002,t08.t08001,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001 FROM fastd_t22 AS t22 LEFT JOIN fastd_t17 AS t17 ON t22.t22002=t17.t17000 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t08 AS t08 ON t13.t13003=t08.t08000 LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000 LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE t22000=? AND t22006=?", new String[]{Int22000,Int22006});
			if(cursor.moveToFirst()){
				// NULL columns become "" exactly as in the list query.
				String t22000="";
				if(cursor.getString(cursor.getColumnIndex("t22000"))!=null){
					t22000=(cursor.getString(cursor.getColumnIndex("t22000")));
				}	
				String t22001="";
				if(cursor.getString(cursor.getColumnIndex("t22001"))!=null){
					t22001=(cursor.getString(cursor.getColumnIndex("t22001")));//单据编号
				}	
				String t22002="";
				if(cursor.getString(cursor.getColumnIndex("t22002"))!=null){
					t22002=(cursor.getString(cursor.getColumnIndex("t22002")));
				}	
				String t22003="";
				if(cursor.getString(cursor.getColumnIndex("t22003"))!=null){
					t22003=(cursor.getString(cursor.getColumnIndex("t22003")));//单价
				}	
				String t22004="";
				if(cursor.getString(cursor.getColumnIndex("t22004"))!=null){
					t22004=(cursor.getString(cursor.getColumnIndex("t22004")));//数量
				}	
				String t22005="";
				if(cursor.getString(cursor.getColumnIndex("t22005"))!=null){
					t22005=(cursor.getString(cursor.getColumnIndex("t22005")));//合计
				}	
				String t22006="";
				if(cursor.getString(cursor.getColumnIndex("t22006"))!=null){
					t22006=(cursor.getString(cursor.getColumnIndex("t22006")));//所属公司
				}	

				String t05002="";
				if(cursor.getString(cursor.getColumnIndex("t05002"))!=null){
					t05002=(cursor.getString(cursor.getColumnIndex("t05002")));
				}	
				String t06002="";
				if(cursor.getString(cursor.getColumnIndex("t06002"))!=null){
					t06002=(cursor.getString(cursor.getColumnIndex("t06002")));
				}	
				String t11000="";
				if(cursor.getString(cursor.getColumnIndex("t11000"))!=null){
					t11000=(cursor.getString(cursor.getColumnIndex("t11000")));
				}	
				String t11001="";
				if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){
					t11001=(cursor.getString(cursor.getColumnIndex("t11001")));
				}	
				String t12002="";
				if(cursor.getString(cursor.getColumnIndex("t12002"))!=null){
					t12002=(cursor.getString(cursor.getColumnIndex("t12002")));
				}	
				String t08001="";
				if(cursor.getString(cursor.getColumnIndex("t08001"))!=null){
					t08001=(cursor.getString(cursor.getColumnIndex("t08001")));
				}	
				String t14000="";
				if(cursor.getString(cursor.getColumnIndex("t14000"))!=null){
					t14000=(cursor.getString(cursor.getColumnIndex("t14000")));
				}	
				String t14004="";
				if(cursor.getString(cursor.getColumnIndex("t14004"))!=null){
					t14004=(cursor.getString(cursor.getColumnIndex("t14004")));
				}	
				String t17007="";
				if(cursor.getString(cursor.getColumnIndex("t17007"))!=null){
					t17007=(cursor.getString(cursor.getColumnIndex("t17007")));
				}	
				String t17008="";
				if(cursor.getString(cursor.getColumnIndex("t17008"))!=null){
					t17008=(cursor.getString(cursor.getColumnIndex("t17008")));
				}	
				String t09001="";
				if(cursor.getString(cursor.getColumnIndex("t09001"))!=null){
					t09001=(cursor.getString(cursor.getColumnIndex("t09001")));
				}	
				String t10001="";
				if(cursor.getString(cursor.getColumnIndex("t10001"))!=null){
					t10001=(cursor.getString(cursor.getColumnIndex("t10001")));
				}	
				machine = new Machine_22(t22000,t22001,t22002,t22003,t22004,t22005,t22006);
				machine.sett05002(t05002);
				machine.sett06002(t06002);
				machine.sett11000(t11000);
				machine.sett11001(t11001);
				machine.sett12002(t12002);
				machine.sett08001(t08001);
				machine.sett14000(t14000);
				machine.sett14004(t14004);
				machine.sett17007(t17007);
				machine.sett17008(t17008);
				machine.sett09001(t09001);
				machine.sett10001(t10001);
			}
			cursor.close();
		}catch (Exception e) {
			Toast.makeText(context, "异常"+"\n"+"位置:D22x04"+" 原因"+e.getMessage()+"", Toast.LENGTH_SHORT).show();
			machine=null;
		}
		return machine;
	}

	/**
	 * Returns one page of plain fastd_t22 lines with no joins. PageNo0 counts from 1, and t22
	 * holds the keyword in slot 0 and the company id in slot 1.
	 */
	public List<Machine_22> t22_04_02(int PageNo0,int PageCount,String[] t22){
		// Example: page 3 with PageCount 20 gives offset 40, so rows 41 to 60 are returned. A page
		// number of 0 or less gives a negative offset, which SQLite treats as 0.
		int offset= PageCount* (PageNo0-1);
		List<Machine_22> persons = new ArrayList<Machine_22>();
		try{
			String KeyWord=t22[0],CompanyId=t22[1];
			List<String> args = new ArrayList<String>();
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// Unlike t22_04_00, the keyword is not split: the whole text is one term matched
			// against t22001, t22002 and t22003.
			if(!KeyWord.equals("")&&!KeyWord.equals("null")){
				KeyWord=" AND "+likeAny(new String[]{"t22001","t22002","t22003"},KeyWord,args);
			}else{
				KeyWord="";
			}
			if(!CompanyId.equals("")&&!CompanyId.equals("null")){
				args.add(CompanyId);
				CompanyId=" AND t22006=?";
			}else{
				CompanyId="";
			}
			String AllStr=KeyWord+CompanyId;
			// Offset and count are appended last because "limit ?,?" ends the statement. In this
			// two-value form SQLite reads the first value as the offset and the second as the row
			// count.
			args.add(String.valueOf(offset));
			args.add(String.valueOf(PageCount));
			// Ordering by t22_id keeps page boundaries fixed between calls, so consecutive pages
			// neither repeat nor skip rows while the table is unchanged.
			Cursor cursor=db.rawQuery("SELECT * FROM fastd_t22 WHERE 1=1 "+AllStr+" order by t22_id asc limit ?,?", args.toArray(new String[0]));
			while(cursor.moveToNext()) {
				String t22000="";
				if(cursor.getString(cursor.getColumnIndex("t22000"))!=null){
					t22000=(cursor.getString(cursor.getColumnIndex("t22000")));
				}	
				String t22001="";
				if(cursor.getString(cursor.getColumnIndex("t22001"))!=null){
					t22001=(cursor.getString(cursor.getColumnIndex("t22001")));//单据编号
				}	
				String t22002="";
				if(cursor.getString(cursor.getColumnIndex("t22002"))!=null){
					t22002=(cursor.getString(cursor.getColumnIndex("t22002")));
				}	
				String t22003="";
				if(cursor.getString(cursor.getColumnIndex("t22003"))!=null){
					t22003=(cursor.getString(cursor.getColumnIndex("t22003")));//单价
				}	
				String t22004="";
				if(cursor.getString(cursor.getColumnIndex("t22004"))!=null){
					t22004=(cursor.getString(cursor.getColumnIndex("t22004")));//数量
				}	
				String t22005="";
				if(cursor.getString(cursor.getColumnIndex("t22005"))!=null){
					t22005=(cursor.getString(cursor.getColumnIndex("t22005")));//合计
				}	
				String t22006="";
				if(cursor.getString(cursor.getColumnIndex("t22006"))!=null){
					t22006=(cursor.getString(cursor.getColumnIndex("t22006")));//所属公司
				}	
				// Only the seven base fields are filled here; no joined fields are set.
				Machine_22 person = new Machine_22(t22000,t22001,t22002,t22003,t22004,t22005,t22006);
				persons.add(person);
			}
			cursor.close();
		}catch (Exception e) {
			Toast.makeText(context, "异常"+"\n"+"位置:D22x05"+" 原因"+e.getMessage()+"", Toast.LENGTH_SHORT).show();
		}
		return persons;
	}

	/**
	 * Returns how many pages of PageCount rows the same filter as t22_04_02 produces. Both filters
	 * must change together for the page count to match the pages actually served.
	 */
	public int t22_04_03(String[] t22,int PageCount){	
		int count=0; 
		try{
			String KeyWord=t22[0],CompanyId=t22[1];
			List<String> args = new ArrayList<String>();
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			if(!KeyWord.equals("")&&!KeyWord.equals("null")){
				KeyWord=" AND "+likeAny(new String[]{"t22001","t22002","t22003"},KeyWord,args);
			}else{
				KeyWord="";
			}
			if(!CompanyId.equals("")&&!CompanyId.equals("null")){
				args.add(CompanyId);
				CompanyId=" AND t22006=?";
			}else{
				CompanyId="";
			}
			String AllStr=KeyWord+CompanyId;
			Cursor cursor=db.rawQuery("SELECT * FROM fastd_t22 WHERE 1=1 "+AllStr+" order by t22_id asc", args.toArray(new String[0]));
			// Ceiling division. With 45 rows at 20 per page the remainder is 5, giving (45-5)/20+1
			// = 3 pages; 40 rows give exactly 2, and no rows give 0. A PageCount of 0 throws
			// ArithmeticException, and the catch then returns 0.
			int totalPageNo_00=	cursor.getCount()%PageCount;
			int totalPageNo;
			if(totalPageNo_00!=0){
				totalPageNo=(cursor.getCount()-totalPageNo_00)/PageCount+1;
			}else{
				totalPageNo=cursor.getCount()/PageCount;
			}
			cursor.close();
			count=totalPageNo;
		}catch (Exception e) {
			Toast.makeText(context, "异常"+"\n"+"位置:D22x06"+" 原因"+e.getMessage()+"", Toast.LENGTH_SHORT).show();
		}
		return count;
	} 

	/**
	 * Writes the filtered lines, ordered by t22_id, as tab-separated text to a file under the
	 * public Downloads directory, replacing any earlier content. Errors, including a missing
	 * folder, only produce a Toast.
	 */
	public void t22_04_04(String[] t22){
		StringBuilder parameters = new StringBuilder();
		try{
			String KeyWord=t22[0],CompanyId=t22[1];
			List<String> args = new ArrayList<String>();
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			if(!KeyWord.equals("")&&!KeyWord.equals("null")){
				KeyWord=" AND "+likeAny(new String[]{"t22001","t22002","t22003"},KeyWord,args);
			}else{
				KeyWord="";
			}
			if(!CompanyId.equals("")&&!CompanyId.equals("null")){
				args.add(CompanyId);
				CompanyId=" AND t22006=?";
			}else{
				CompanyId="";
			}
			String AllStr=KeyWord+CompanyId;
			
			// A header row of four labels is written first, followed by one row per line holding
			// t22000 to t22003.
			parameters.append("设备编号"+"\t");//0
			parameters.append("设备名称"+"\t");//1
			parameters.append("设备规格"+"\t");//2
			parameters.append("设备状态"+"");//3
			parameters.append("\n");
			
			Cursor cursor=db.rawQuery("SELECT * FROM fastd_t22 WHERE 1=1 "+AllStr+" order by t22_id asc", args.toArray(new String[0]));
			while(cursor.moveToNext()) {
				// Carriage returns and newlines are removed so a value cannot break the row
				// layout. Every "null" substring, not just a whole null value, becomes a space. A
				// column that is SQL NULL is skipped together with its tab, so later values in
				// that row shift one column left.
				if(cursor.getString(cursor.getColumnIndex("t22000"))!=null){
					parameters.append((cursor.getString(cursor.getColumnIndex("t22000")).replace("\r", "").replace("\n", "").replace("null", " ")));
				}	
				if(cursor.getString(cursor.getColumnIndex("t22001"))!=null){
					parameters.append(("\t"+cursor.getString(cursor.getColumnIndex("t22001")).replace("\r", "").replace("\n", "").replace("null", " ")));
				}	
				if(cursor.getString(cursor.getColumnIndex("t22002"))!=null){
					parameters.append(("\t"+cursor.getString(cursor.getColumnIndex("t22002")).replace("\r", "").replace("\n", "").replace("null", " ")));
				}	
				if(cursor.getString(cursor.getColumnIndex("t22003"))!=null){
					parameters.append(("\t"+cursor.getString(cursor.getColumnIndex("t22003")).replace("\r", "").replace("\n", "").replace("null", " ")));
				}
				parameters.append("\n");
			}
			cursor.close();
			String SDcardPath = "";       
			// The concatenation converts the File into its path string.
			SDcardPath += Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS); 
			// No directory is created, so the fast folder must already exist or FileOutputStream
			// throws FileNotFoundException. Opening the stream truncates the file on every call.
			File file = new File(SDcardPath, "/fast/销售单明细.txt");
			FileOutputStream fos = new FileOutputStream(file);
			try {
				// getBytes uses the platform default charset, which on Android is UTF-8.
				fos.write(parameters.toString().getBytes());
			} finally {
				fos.close();
			}
		}catch (Exception e) {
			Toast.makeText(context, "异常"+"\n"+"位置:D22x07"+" 原因"+e.getMessage()+"", Toast.LENGTH_SHORT).show();
		}
	} 
	
	/**
	 * Paged search that returns full document details. t22 holds keyword, document id, company id,
	 * page number, start date and end date in slots 0 to 5, and the page size comes from
	 * dbOpenHelper.PageCount. A page number that Integer.parseInt rejects ends in the catch with
	 * an empty list.
	 */
	public List<Machine_22> t22_04_05(String[] t22){
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		List<Machine_22> persons = new ArrayList<Machine_22>();
		try{
			String KeyWord=t22[0],DocumentId=t22[1],CompanyId=t22[2];
			int PageNo=Integer.parseInt(t22[3]);
			// Each day bound is widened to the first or last second of its day before conversion
			// with FlieSever.StrToLong. A result of 0 is mapped to "null", and that bound is then
			// dropped below.
			String StartDate=FlieSever.StrToLong(t22[4]+" 00:00:01")+"";
			String EndDate=FlieSever.StrToLong(t22[5]+" 23:59:59")+"";
			
			if(StartDate.equals("0")){
				StartDate="null";
			}
			if(EndDate.equals("0")){
				EndDate="null";
			}
			
			int offset= dbOpenHelper.PageCount* (PageNo-1);
			KeyWord=KeyWord.replace("，", ",");//中文逗号转换为英文逗号 
			String KeyWordStr="",KeyWordTemp="";
			List<String> args = new ArrayList<String>();
			// Keyword groups are separated by "|" and combined with AND; the comma-separated terms
			// within a group are combined with OR. Example: "a,b|c" yields "((a tests) OR (b
			// tests)) AND ((c tests))", and each term contributes 31 LIKE tests and 31 arguments.
			// Only the Chinese comma is normalised here, so spaces remain part of a term.
			String[] KeyWordArray=KeyWord.split("\\|");
			String UseLife="";
			for (String detail : KeyWordArray){
				// A group containing 临期 or 已过期 becomes an expiry filter instead of search terms.
				// Each such group overwrites UseLife, so only the last one counts. The expiry date
				// is the t21001 millisecond timestamp converted to a date plus t11005 days, and
				// 已过期 keeps rows whose expiry date is today or earlier.
				if(detail.contains("临期")||detail.contains("已过期")){
					if(detail.contains("已过期")){
						UseLife=" AND t21001<>'null' AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))<=strftime('%Y-%m-%d', date('now')) AND t11005>0";
					}else if(detail.contains("临期1个月")){
						// The month variants select windows in 30-day steps. For 临期2个月 the expiry
						// date must be after today+30 days and no later than today+60 days. The
						// lower bound is exclusive and the upper inclusive, so the windows never
						// overlap. A 临期 group naming no listed month leaves UseLife as it was.
						// Every variant requires t11005 > 0 and a t21001 other than the text
						// 'null'.
						UseLife=" AND t21001<>'null' AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))<=strftime('%Y-%m-%d', date('now', '+' || (1*30) || ' days')) AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))>strftime('%Y-%m-%d', date('now')) AND t11005>0";
					}else if(detail.contains("临期2个月")){
						UseLife=" AND t21001<>'null' AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))<=strftime('%Y-%m-%d', date('now', '+' || (2*30) || ' days')) AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))>strftime('%Y-%m-%d', date('now', '+' || (1*30) || ' days')) AND t11005>0";
					}else if(detail.contains("临期3个月")){
						UseLife=" AND t21001<>'null' AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))<=strftime('%Y-%m-%d', date('now', '+' || (3*30) || ' days')) AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))>strftime('%Y-%m-%d', date('now', '+' || (2*30) || ' days')) AND t11005>0";
					}else if(detail.contains("临期4个月")){
						UseLife=" AND t21001<>'null' AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))<=strftime('%Y-%m-%d', date('now', '+' || (4*30) || ' days')) AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))>strftime('%Y-%m-%d', date('now', '+' || (3*30) || ' days')) AND t11005>0";
					}else if(detail.contains("临期5个月")){
						UseLife=" AND t21001<>'null' AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))<=strftime('%Y-%m-%d', date('now', '+' || (5*30) || ' days')) AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))>strftime('%Y-%m-%d', date('now', '+' || (4*30) || ' days')) AND t11005>0";
					}else if(detail.contains("临期6个月")){
						UseLife=" AND t21001<>'null' AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))<=strftime('%Y-%m-%d', date('now', '+' || (6*30) || ' days')) AND strftime('%Y-%m-%d', date(t21001/1000, 'unixepoch', '+' || t11005 || ' days'))>strftime('%Y-%m-%d', date('now', '+' || (5*30) || ' days')) AND t11005>0";
					}
				}else if(!detail.equals("")&&!detail.equals("null")){
					String KeyWordDetailStr="";
					String[] KeyWordDetail=detail.split(",");
					for (String details : KeyWordDetail){
						// Empty or "null" terms are ignored. A group left with no terms is skipped
						// by the continue below, so no empty parentheses reach the SQL.
						if(details.equals("")||details.equals("null")){
						}else{
							KeyWordTemp=likeAny(new String[]{"t22001","t05002","t06002","t11001","t09001","t10001","t12002","t08001","t17007","t17008","t21000","t21001","t21002","t21007","t21008","t21009","t21010","t21011","t21013","t21014","t21016","t21017","t21018","t21019","t21020","t21021","t21024","t21025","t01004","t02001","t07001"},details,args);
							if(KeyWordDetailStr.equals("")){
								KeyWordDetailStr=KeyWordTemp;
					        }else{
					        	KeyWordDetailStr+=" OR "+KeyWordTemp;
					        }
						}
					}
					if(KeyWordDetailStr.equals("")){
						continue;
					}
					if(KeyWordStr.equals("")){
						KeyWordStr="("+KeyWordDetailStr+")";
		        	}else{
		        		KeyWordStr+=" AND ("+KeyWordDetailStr+")";
		        	}
				}
			}
			// The leading AND is added once for the whole keyword expression, which is already
			// grouped in parentheses.
			if(!KeyWordStr.equals("")){
				KeyWordStr=" AND "+KeyWordStr;
			}
			// Company and then document arguments follow all keyword arguments, matching the order
			// of AllStr. UseLife and the date bounds carry no placeholders and add nothing to
			// args, so their place in AllStr does not affect binding.
			if(!CompanyId.equals("")&&!CompanyId.equals("null")){
				args.add(CompanyId);
				CompanyId=" AND t22006=?";
			}else{
				CompanyId="";
			}
			
			if(!DocumentId.equals("")&&!DocumentId.equals("null")){
				args.add(DocumentId);
				DocumentId=" AND t22001=?";
			}else{
				DocumentId="";
			}
			if(!(StartDate==null||StartDate.isEmpty()||StartDate.equals("null"))){
				// The numeric bound is written directly into the SQL text and compared with t21001
				// inclusively.
				StartDate=" AND t21001>="+StartDate;
			}else{
				StartDate="";
			}
			if(!(EndDate==null||EndDate.isEmpty()||EndDate.equals("null"))){
				EndDate=" AND t21001<="+EndDate;
			}else{
				EndDate="";
			}
			String AllStr=KeyWordStr+UseLife+CompanyId+DocumentId+StartDate+EndDate;
			// Offset and page size are the last two arguments, filling "limit ?,?".
			args.add(String.valueOf(offset));
			args.add(String.valueOf(dbOpenHelper.PageCount));
			// Adds fastd_t02 through t01.t01003. The joins supply the t21, t01, t07 and t02
			// columns used by the keyword and date filters, and selecting them whole lets the loop
			// below read them.
			Cursor cursor=db.rawQuery("SELECT t22.*,t17.*,t21.*,t01.*,t07.*,t02.*,t11.t11000,t11.t11001,t12.t12002,t08.t08001,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001 FROM fastd_t22 AS t22 LEFT JOIN fastd_t17 AS t17 ON t22.t22002=t17.t17000 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t08 AS t08 ON t13.t13003=t08.t08000 LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000 LEFT JOIN fastd_t21 AS t21 ON t21.t21000=t22.t22001 LEFT JOIN fastd_t01 AS t01 ON t01.t01000=t21.t21002 LEFT JOIN fastd_t07 AS t07 ON t07.t07000=t01.t01001 LEFT JOIN fastd_t02 AS t02 ON t02.t02000=t01.t01003 LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE 1=1 "+AllStr+" order by t22_id asc limit ?,?",args.toArray(new String[0]));
			while(cursor.moveToNext()) {
				String t22000="";
				if(cursor.getString(cursor.getColumnIndex("t22000"))!=null){
					t22000=(cursor.getString(cursor.getColumnIndex("t22000")));
				}	
				String t22001="";
				if(cursor.getString(cursor.getColumnIndex("t22001"))!=null){
					t22001=(cursor.getString(cursor.getColumnIndex("t22001")));//单据编号
				}	
				String t22002="";
				if(cursor.getString(cursor.getColumnIndex("t22002"))!=null){
					t22002=(cursor.getString(cursor.getColumnIndex("t22002")));
				}	
				String t22003="";
				if(cursor.getString(cursor.getColumnIndex("t22003"))!=null){
					t22003=(cursor.getString(cursor.getColumnIndex("t22003")));//单价
				}	
				String t22004="";
				if(cursor.getString(cursor.getColumnIndex("t22004"))!=null){
					t22004=(cursor.getString(cursor.getColumnIndex("t22004")));//数量
				}	
				String t22005="";
				if(cursor.getString(cursor.getColumnIndex("t22005"))!=null){
					t22005=(cursor.getString(cursor.getColumnIndex("t22005")));//合计
				}	
				String t22006="";
				if(cursor.getString(cursor.getColumnIndex("t22006"))!=null){
					t22006=(cursor.getString(cursor.getColumnIndex("t22006")));//所属公司
				}	

				String t05002="";
				if(cursor.getString(cursor.getColumnIndex("t05002"))!=null){
					t05002=(cursor.getString(cursor.getColumnIndex("t05002")));
				}	
				String t06002="";
				if(cursor.getString(cursor.getColumnIndex("t06002"))!=null){
					t06002=(cursor.getString(cursor.getColumnIndex("t06002")));
				}	
				String t11000="";
				if(cursor.getString(cursor.getColumnIndex("t11000"))!=null){
					t11000=(cursor.getString(cursor.getColumnIndex("t11000")));
				}	
				String t11001="";
				if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){
					t11001=(cursor.getString(cursor.getColumnIndex("t11001")));
				}	
				String t12002="";
				if(cursor.getString(cursor.getColumnIndex("t12002"))!=null){
					t12002=(cursor.getString(cursor.getColumnIndex("t12002")));
				}	
				String t08001="";
				if(cursor.getString(cursor.getColumnIndex("t08001"))!=null){
					t08001=(cursor.getString(cursor.getColumnIndex("t08001")));
				}	
				String t14000="";
				if(cursor.getString(cursor.getColumnIndex("t14000"))!=null){
					t14000=(cursor.getString(cursor.getColumnIndex("t14000")));
				}	
				String t14004="";
				if(cursor.getString(cursor.getColumnIndex("t14004"))!=null){
					t14004=(cursor.getString(cursor.getColumnIndex("t14004")));
				}	
				String t17007="";
				if(cursor.getString(cursor.getColumnIndex("t17007"))!=null){
					t17007=(cursor.getString(cursor.getColumnIndex("t17007")));
				}	
				String t17008="";
				if(cursor.getString(cursor.getColumnIndex("t17008"))!=null){
					t17008=(cursor.getString(cursor.getColumnIndex("t17008")));
				}	
				String t09001="";
				if(cursor.getString(cursor.getColumnIndex("t09001"))!=null){
					t09001=(cursor.getString(cursor.getColumnIndex("t09001")));
				}	
				String t10001="";
				if(cursor.getString(cursor.getColumnIndex("t10001"))!=null){
					t10001=(cursor.getString(cursor.getColumnIndex("t10001")));
				}	
				
				String t21000="";
				if(cursor.getString(cursor.getColumnIndex("t21000"))!=null){
					t21000=(cursor.getString(cursor.getColumnIndex("t21000")));//销售单据编号
				}	
				String t21001="";
				if(cursor.getString(cursor.getColumnIndex("t21001"))!=null){
					t21001=(cursor.getString(cursor.getColumnIndex("t21001")));//交易时间戳
				}	
				String t21002="";
				if(cursor.getString(cursor.getColumnIndex("t21002"))!=null){
					t21002=(cursor.getString(cursor.getColumnIndex("t21002")));
				}	
				String t21003="";
				if(cursor.getString(cursor.getColumnIndex("t21003"))!=null){
					t21003=(cursor.getString(cursor.getColumnIndex("t21003")));//合计数量
				}	
				String t21004="";
				if(cursor.getString(cursor.getColumnIndex("t21004"))!=null){
					t21004=(cursor.getString(cursor.getColumnIndex("t21004")));//合计金额
				}	
				String t21005="";
				if(cursor.getString(cursor.getColumnIndex("t21005"))!=null){
					t21005=(cursor.getString(cursor.getColumnIndex("t21005")));
				}	
				String t21006="";
				if(cursor.getString(cursor.getColumnIndex("t21006"))!=null){
					t21006=(cursor.getString(cursor.getColumnIndex("t21006")));
				}	
				String t21007="";
				if(cursor.getString(cursor.getColumnIndex("t21007"))!=null){
					t21007=(cursor.getString(cursor.getColumnIndex("t21007")));
				}	
				String t21008="";
				if(cursor.getString(cursor.getColumnIndex("t21008"))!=null){
					t21008=(cursor.getString(cursor.getColumnIndex("t21008")));
				}	
				String t21009="";
				if(cursor.getString(cursor.getColumnIndex("t21009"))!=null){
					t21009=(cursor.getString(cursor.getColumnIndex("t21009")));
				}	
				String t21010="";
				if(cursor.getString(cursor.getColumnIndex("t21010"))!=null){
					t21010=(cursor.getString(cursor.getColumnIndex("t21010")));
				}	
				String t21011="";
				if(cursor.getString(cursor.getColumnIndex("t21011"))!=null){
					t21011=(cursor.getString(cursor.getColumnIndex("t21011")));
				}	
				String t21012="";
				if(cursor.getString(cursor.getColumnIndex("t21012"))!=null){
					t21012=(cursor.getString(cursor.getColumnIndex("t21012")));
				}	
				String t21013="";
				if(cursor.getString(cursor.getColumnIndex("t21013"))!=null){
					t21013=(cursor.getString(cursor.getColumnIndex("t21013")));
				}	
				String t21014="";
				if(cursor.getString(cursor.getColumnIndex("t21014"))!=null){
					t21014=(cursor.getString(cursor.getColumnIndex("t21014")));
				}	
				String t21015="";
				if(cursor.getString(cursor.getColumnIndex("t21015"))!=null){
					t21015=(cursor.getString(cursor.getColumnIndex("t21015")));
				}	
				String t21016="";
				if(cursor.getString(cursor.getColumnIndex("t21016"))!=null){
					t21016=(cursor.getString(cursor.getColumnIndex("t21016")));
				}	
				String t21017="";
				if(cursor.getString(cursor.getColumnIndex("t21017"))!=null){
					t21017=(cursor.getString(cursor.getColumnIndex("t21017")));
				}	
				String t21018="";
				if(cursor.getString(cursor.getColumnIndex("t21018"))!=null){
					t21018=(cursor.getString(cursor.getColumnIndex("t21018")));
				}	
				String t21019="";
				if(cursor.getString(cursor.getColumnIndex("t21019"))!=null){
					t21019=(cursor.getString(cursor.getColumnIndex("t21019")));
				}	
				String t21020="";
				if(cursor.getString(cursor.getColumnIndex("t21020"))!=null){
					t21020=(cursor.getString(cursor.getColumnIndex("t21020")));
				}	
				String t21021="";
				if(cursor.getString(cursor.getColumnIndex("t21021"))!=null){
					t21021=(cursor.getString(cursor.getColumnIndex("t21021")));
				}	
				String t21022="";
				if(cursor.getString(cursor.getColumnIndex("t21022"))!=null){
					t21022=(cursor.getString(cursor.getColumnIndex("t21022")));
				}	
				String t21023="";
				if(cursor.getString(cursor.getColumnIndex("t21023"))!=null){
					t21023=(cursor.getString(cursor.getColumnIndex("t21023")));
				}	
				String t21024="";
				if(cursor.getString(cursor.getColumnIndex("t21024"))!=null){
					t21024=(cursor.getString(cursor.getColumnIndex("t21024")));
				}	
				String t21025="";
				if(cursor.getString(cursor.getColumnIndex("t21025"))!=null){
					t21025=(cursor.getString(cursor.getColumnIndex("t21025")));
				}	
				String t21026="";
				if(cursor.getString(cursor.getColumnIndex("t21026"))!=null){
					t21026=(cursor.getString(cursor.getColumnIndex("t21026")));//所属公司
				}			
				String t01004="";
				if(cursor.getString(cursor.getColumnIndex("t01004"))!=null){
					t01004=(cursor.getString(cursor.getColumnIndex("t01004")));
				}			
				String t07001="";
				if(cursor.getString(cursor.getColumnIndex("t07001"))!=null){
					t07001=(cursor.getString(cursor.getColumnIndex("t07001")));
				}			
				String t02001="";
				if(cursor.getString(cursor.getColumnIndex("t02001"))!=null){
					t02001=(cursor.getString(cursor.getColumnIndex("t02001")));
				}			
				
				// Base fields go through the constructor. The joined product fields, every t21
				// column read above, and t01004, t07001 and t02001 are attached by setters.
				Machine_22 person = new Machine_22(t22000,t22001,t22002,t22003,t22004,t22005,t22006);
				person.sett05002(t05002);
				person.sett06002(t06002);
				person.sett11000(t11000);
				person.sett11001(t11001);
				person.sett12002(t12002);
				person.sett08001(t08001);
				person.sett14000(t14000);
				person.sett14004(t14004);
				person.sett17007(t17007);
				person.sett17008(t17008);
				person.sett09001(t09001);
				person.sett10001(t10001);
				
				person.sett21000(t21000);//销售单据编号
				person.sett21001(t21001);//交易时间戳
				person.sett21002(t21002);
				person.sett21003(t21003);//合计数量
				person.sett21004(t21004);//合计金额
				person.sett21005(t21005);
				person.sett21006(t21006);
				person.sett21007(t21007);
				person.sett21008(t21008);
				person.sett21009(t21009);
				person.sett21010(t21010);
				person.sett21011(t21011);
				person.sett21012(t21012);
				person.sett21013(t21013);
				person.sett21014(t21014);
				person.sett21015(t21015);
				person.sett21016(t21016);
				person.sett21017(t21017);
				person.sett21018(t21018);
				person.sett21019(t21019);
				person.sett21020(t21020);
				person.sett21021(t21021);
				person.sett21022(t21022);
				person.sett21023(t21023);
				person.sett21024(t21024);
				person.sett21025(t21025);
				person.sett21026(t21026);//所属公司
				
				person.sett01004(t01004);
				person.sett07001(t07001);
				person.sett02001(t02001);
				persons.add(person);
			}
			cursor.close();
		}catch (Exception e) {
			Toast.makeText(context, "异常"+"\n"+"位置:D22x03"+" 原因"+e.getMessage()+"", Toast.LENGTH_SHORT).show();
		}
		return persons;
	}
	
	/**
	 * Returns true when t22000 is the text "null", without querying. Otherwise it returns true
	 * only when a row with that key and company exists. There is no try block here, so database
	 * errors and a null t22000 reach the caller.
	 */
	public boolean IsT22000(String t22000,String CompanyId){
		boolean IsT22000=true;
		if(!t22000.equals("null")){
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			Cursor cursor11=db.rawQuery("SELECT * FROM fastd_t22 WHERE t22000=? AND t22006=?", new String[]{t22000,CompanyId});
			IsT22000=false;
			if(cursor11.getCount()>0){
				IsT22000=true;
			}
			cursor11.close();
		}
		return IsT22000;
	} 
}
