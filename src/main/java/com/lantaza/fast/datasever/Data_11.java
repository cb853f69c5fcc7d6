/*
 * Data access for device records in the SQLite table fastd_t11, together with their linked rows in
 * fastd_t12, fastd_t13, fastd_t14 and the lookup tables fastd_t10, fastd_t09 and fastd_t08. Every
 * method opens its database through the shared DataHelper, and nearly every query is scoped by a
 * company id bound against t11007, t13014 or t14009. Inserts generate the next numeric key from
 * the highest existing t11000. Deletion first checks for usage rows in fastd_t17 and fastd_t20,
 * then removes picture files and child rows before the device itself. The list queries build their
 * WHERE clauses from keyword strings with bound LIKE patterns, attach each device's t13 rows
 * through t13_04_00, and report failures as toasts through the stored Context.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_11;
import com.lantaza.fast.myclass.Machine_13;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Data_11  {
	/**
	 * Supplies every database handle in this class; its PageCount also sets the page size that
	 * t11_04_02 uses for LIMIT.
	 */
	private DataHelper dbOpenHelper;
	/**
	 * Needed both for Toast messages and for resolving the picture directory through
	 * FlieSever.GetMyPicsPath when t14 image files are deleted.
	 */
	Context context;

	public Data_11(Context context) {
		dbOpenHelper = new DataHelper(context);
		this.context=context;
	}
	
	/**
	 * 新增设备信息
	 * @param item
	 */
	public String t11_01_00(Machine_11 item){
		// The key is derived from the first row ordered by t11000 descending, plus one. For
		// example, a top key of "1100005" gives "1100006". An empty table, or a null top value,
		// starts the sequence at "1100000".
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		Cursor cursor11= db.rawQuery("SELECT * FROM fastd_t11 order by t11000 desc", null);
		if (cursor11.getCount() == 0) {
			item.sett11000("1100000");
		} else {
			if(cursor11.moveToFirst()){
				// Appending "" turns a null column value into the text "null", which is why the
				// next check compares against that string instead of testing for null.
				String str = cursor11.getString(cursor11
						.getColumnIndex("t11000"))
						+ "";
				if (str.equals("null")) {
					item.sett11000("1100000");
				} else {
					// A non-numeric top key makes Integer.valueOf throw NumberFormatException,
					// which is not caught here and propagates to the caller.
					item.sett11000((Integer.valueOf(str) + 1) + "");
				}
			}else{
				item.sett11000("1100000");
			}
		}
		cursor11.close();
		// The generated key overwrites whatever t11000 the item carried, so the caller's object is
		// mutated and the returned value is the key that was actually stored.
		db.execSQL("INSERT INTO fastd_t11(t11000,t11001,t11002,t11003,t11004,t11005,t11006,t11007)values(?,?,?,?,?,?,?,?)",
				new Object[] { item.getdt11000(), item.getdt11001(),item.getdt11002(),item.getdt11003(),item.getdt11004(),item.getdt11005(),item.getdt11006(),item.getdt11007() });
		
		return item.getdt11000();
	}
	
	/**
	 * 新增设备信息
	 * @param item
	 */
	public String t11_01_01(Machine_11 item){
		// Performs the same key generation and insert as t11_01_00, with identical SQL and
		// bindings.
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		Cursor cursor11= db.rawQuery("SELECT * FROM fastd_t11 order by t11000 desc", null);
		if (cursor11.getCount() == 0) {
			item.sett11000("1100000");
		} else {
			if(cursor11.moveToFirst()){
				String str = cursor11.getString(cursor11
						.getColumnIndex("t11000"))
						+ "";
				if (str.equals("null")) {
					item.sett11000("1100000");
				} else {
					item.sett11000((Integer.valueOf(str) + 1) + "");
				}
			}else{
				item.sett11000("1100000");
			}
		}
		cursor11.close();
		db.execSQL("INSERT INTO fastd_t11(t11000,t11001,t11002,t11003,t11004,t11005,t11006,t11007)values(?,?,?,?,?,?,?,?)",
				new Object[] { item.getdt11000(), item.getdt11001(),item.getdt11002(),item.getdt11003(),item.getdt11004(),item.getdt11005(),item.getdt11006(),item.getdt11007() });
		
		return item.getdt11000();
	}
	
	/**
	 * 删除设备信息
	 */
	public void t11_02_00(String Key,String CompanyId){
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		
		// The LEFT JOINs run through t13 to reach t11, and the WHERE clause is on t11 columns, so
		// only t17 rows whose t13 row belongs to this device and company are counted. Any such row
		// aborts the whole delete, showing a toast and leaving the data unchanged.
		Cursor cursor17 = db.rawQuery("SELECT * FROM fastd_t17 AS t17 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 WHERE t11000=? AND t11007=?", new String[]{Key,CompanyId});
		if(cursor17.getCount()>0){
			cursor17.close();
			Toast.makeText(context, "被库存明细占用", Toast.LENGTH_LONG).show();
		}else{
			cursor17.close();
		
			// The same usage check is repeated for fastd_t20 rows. It is reached only when no t17
			// row blocked the delete.
			Cursor cursor20 = db.rawQuery("SELECT * FROM fastd_t20 AS t20 LEFT JOIN fastd_t13 AS t13 ON t20.t20002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 WHERE t11000=? AND t11007=?", new String[]{Key,CompanyId});
			if(cursor20.getCount()>0){
				cursor20.close();
				Toast.makeText(context, "被采购明细占用", Toast.LENGTH_LONG).show();
			}else{
				cursor20.close();
					// The t13 rows of the device must be read before fastd_t13 is cleared at the
					// end, because their t13000 keys are the only link to the t14 picture rows
					// attached to them.
					Cursor cursor13 = db.rawQuery(
							"SELECT * FROM fastd_t13 WHERE t13001=? AND t13014=?", new String[] {
									Key,CompanyId });
					while (cursor13.moveToNext()) {
						// Rows without a t13000 key are skipped, since no t14 rows could be
						// matched to them.
						if (cursor13.getString(cursor13.getColumnIndex("t13000")) != null) {
							String Key13 = cursor13.getString(cursor13
									.getColumnIndex("t13000"));
							Cursor cursor14 = db
									.rawQuery(
											"SELECT * FROM fastd_t14 WHERE t14001=? AND t14009=?",
											new String[] { Key13,CompanyId });
							while (cursor14.moveToNext()) {
								if (cursor14.getString(cursor14
										.getColumnIndex("t14000")) != null) {
									String name14000 = cursor14
											.getString(cursor14
													.getColumnIndex("t14000"));
									String name14004 = cursor14
											.getString(cursor14
													.getColumnIndex("t14004"));
									// The picture file name is built from t14000 plus "." plus
									// t14004. For example, "A1" and "jpg" give "A1.jpg" inside the
									// picture directory.
									File DeleteFile = new File(
											FlieSever.GetMyPicsPath(context),
											name14000 + "." + name14004);
									// 图片存在就删除
									if (DeleteFile.exists()) {
										// The boolean result of delete() is ignored, so the t14
										// row below is removed even if the file could not be
										// deleted.
										DeleteFile.delete();
									}
									db.execSQL(
											"DELETE FROM fastd_t14 WHERE t14000=? AND t14009=?",
											new Object[] { name14000,CompanyId });
								}
							}
							cursor14.close();
						}
					}
					cursor13.close();
					// This second pass removes t14 rows keyed directly by the device id, in
					// addition to those found through its t13 rows, again deleting each matching
					// file first.
					Cursor cursor = db
							.rawQuery(
									"SELECT * FROM fastd_t14 WHERE t14001=? AND t14009=?",
									new String[] { Key,CompanyId });
					while (cursor.moveToNext()) {
						if (cursor.getString(cursor.getColumnIndex("t14000")) != null) {
							String name14000 = cursor.getString(cursor
									.getColumnIndex("t14000"));
							String name14004 = cursor.getString(cursor
									.getColumnIndex("t14004"));
							File DeleteFile = new File(
									FlieSever.GetMyPicsPath(context),
									name14000 + "." + name14004);
							// 图片存在就删除
							if (DeleteFile.exists()) {
								DeleteFile.delete();
							}
							db.execSQL("DELETE FROM fastd_t14 WHERE t14000=? AND t14009=?",
									new Object[] { name14000,CompanyId });
						}
					}
					cursor.close();
					
					// The parent and child rows are deleted last, after all picture files are
					// handled. These statements run separately, with no transaction around them.
					db.execSQL("DELETE FROM fastd_t11 WHERE t11000=? AND t11007=?",
							new Object[] { Key,CompanyId });
					db.execSQL("DELETE FROM fastd_t12 WHERE t12001=? AND t12004=?",
							new Object[] { Key,CompanyId });
					db.execSQL("DELETE FROM fastd_t13 WHERE t13001=? AND t13014=?",
							new Object[] { Key,CompanyId });					
				
			}
		
		}
	}
	
	
	/**
	 * 修改设备信息
	 * @param item
	 */
	public String t11_03_00(Machine_11 item){
		try {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			// t11000 and t11007 appear only in the WHERE clause, so the key and company cannot be
			// changed here. Because execSQL reports no row count, an update that matches no row
			// still returns the success text.
			db.execSQL("UPDATE fastd_t11 SET t11001=?,t11002=?,t11003=?,t11004=?,t11005=?,t11006=? WHERE t11000=? AND t11007=?",
					new Object[] { item.getdt11001(),item.getdt11002(),item.getdt11003(),item.getdt11004(),item.getdt11005(),item.getdt11006(),item.getdt11000(),item.getdt11007() });
			return "成功";
		} catch (Exception e) {
			// Any SQL failure is returned as the exception message instead of being thrown, so
			// callers must compare the returned string to tell success from failure.
			return e.getMessage();
		}
	}
	
	/**
	 * 所有设备信息
	 * @param array
	 */
	public List<Machine_11> t11_04_00(String[] array){
		// array[0] holds the keyword string and array[1] the company id. Indexing a shorter array
		// throws inside the try and ends in the toast below with an empty list.
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		List<Machine_11> persons = new ArrayList<Machine_11>();
		try {
			String KeyWord=array[0];
			String UserId=array[1];
			
			// Full-width commas are normalised first, so both kinds of comma separate search
			// terms.
			KeyWord=KeyWord.replace("，", ",");
			
			
			String KeyWordStr="";
			List<String> args = new ArrayList<String>();
			// Each non-empty term adds its own AND group of nine LIKE tests, so a device must
			// match every term, each in at least one column. For example, "pump,A" yields two
			// groups and 18 bound patterns, "%pump%" nine times followed by "%A%" nine times.
			String[] KeyWordArray = KeyWord.split(",");
			for(String details : KeyWordArray){
				// Empty terms and the literal text "null" are dropped, so "a,,b" yields only two
				// groups.
				if(!details.equals("") && !details.equals("null")){
					
					String KeyWordTemp=" AND (t11000 LIKE ? OR t11001 LIKE ? OR t11002 LIKE ? OR t11003 LIKE ? OR t11004 LIKE ? OR t11005 LIKE ? OR t11006 LIKE ? OR t10001 LIKE ? OR t09001 LIKE ?)";
					// one bound pattern per LIKE column
					for (int i = 0; i < 9; i++) {
						args.add("%" + details + "%");
					}
				
					if(KeyWordStr.equals("")){
						KeyWordStr=KeyWordTemp;
					}else{
						KeyWordStr=KeyWordStr+KeyWordTemp;
					}
				}
			}
			
			// The company id is added after all LIKE patterns because its placeholder comes last
			// in the SQL, and bound arguments are matched to ? marks by position.
			if(!UserId.equals("") && !UserId.equals("null")){
				args.add(UserId);
				UserId=" AND t11007=?";
			}else{
				UserId="";
			}
			
			String AllStr=KeyWordStr+UserId;
			
			
			Cursor cursor = db
					.rawQuery(
					    "SELECT * FROM fastd_t11 AS t11 LEFT JOIN fastd_t10 AS t10 ON t10.t10000=t11.t11002 LEFT JOIN fastd_t09 AS t09 ON t09.t09000=t11.t11003 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t11.t11000 WHERE 1=1 "+AllStr+" order by t11_id asc",
					    args.toArray(new String[0]));
			while (cursor.moveToNext()) {
				
				String t11000="";
				// Every column is read with a null-to-empty default, so the Machine_11 fields are
				// never null. This includes the joined t10, t09 and t14 values that are null when
				// no lookup row matches.
				if(cursor.getString(cursor.getColumnIndex("t11000"))!=null){
					t11000=cursor.getString(cursor.getColumnIndex("t11000"));
				}
				String t11001="";
				if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){
					t11001=cursor.getString(cursor.getColumnIndex("t11001"));
				}
				String t11002="";
				if(cursor.getString(cursor.getColumnIndex("t11002"))!=null){
					t11002=cursor.getString(cursor.getColumnIndex("t11002"));
				}
				String t11003="";
				if(cursor.getString(cursor.getColumnIndex("t11003"))!=null){
					t11003=cursor.getString(cursor.getColumnIndex("t11003"));
				}
				String t11004="";
				if(cursor.getString(cursor.getColumnIndex("t11004"))!=null){
					t11004=cursor.getString(cursor.getColumnIndex("t11004"));
				}
				String t11005="";
				if(cursor.getString(cursor.getColumnIndex("t11005"))!=null){
					t11005=cursor.getString(cursor.getColumnIndex("t11005"));
				}
				String t11006="";
				if(cursor.getString(cursor.getColumnIndex("t11006"))!=null){
					t11006=cursor.getString(cursor.getColumnIndex("t11006"));
				}
				String t11007="";
				if(cursor.getString(cursor.getColumnIndex("t11007"))!=null){
					t11007=cursor.getString(cursor.getColumnIndex("t11007"));
				}
				
				String t10001="";
				if(cursor.getString(cursor.getColumnIndex("t10001"))!=null){
					t10001=cursor.getString(cursor.getColumnIndex("t10001"));
				}
				
				String t09001="";
				if(cursor.getString(cursor.getColumnIndex("t09001"))!=null){
					t09001=cursor.getString(cursor.getColumnIndex("t09001"));
				}
				
				String t14000="";
				if(cursor.getString(cursor.getColumnIndex("t14000"))!=null){
					t14000=cursor.getString(cursor.getColumnIndex("t14000"));
				}
				String t14004="";
				if(cursor.getString(cursor.getColumnIndex("t14004"))!=null){
					t14004=cursor.getString(cursor.getColumnIndex("t14004"));
				}
				
				// An additional query is run for every device row to attach its t13 rows, so one
				// call costs one query plus one per device.
				List<Machine_13> Machine_13 = t13_04_00(t11000,t11007);
				Machine_11 ObjectMachine_11=new Machine_11(t11000, t11001, t11002, t11003, t11004, t11005, t11006, t11007);
				ObjectMachine_11.sett10001(t10001);
				ObjectMachine_11.sett09001(t09001);
				ObjectMachine_11.sett14000(t14000);
				ObjectMachine_11.sett14004(t14004);
				ObjectMachine_11.setMachine_13(Machine_13);
				persons.add(ObjectMachine_11);
			}
			cursor.close();
		} catch (Exception e) {
			// On any exception, the toast is tagged with the method name and the list is returned
			// with whatever rows were collected before the failure.
			android.widget.Toast.makeText(context, "t11_04_00:"+e.getMessage(),
					android.widget.Toast.LENGTH_LONG).show();
		}
		return persons;
	}

	/**
	 * 读取单个设备信息
	 */
	public Machine_11 t11_04_01(String Int11000,String Int11007){
		// Null is returned when no row matches the key and company pair. Unlike the list methods,
		// this one does not load the device's t13 rows.
		Machine_11 Object_Machine_11=null;
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t11 AS t11 LEFT JOIN fastd_t10 AS t10 ON t10.t10000=t11.t11002 LEFT JOIN fastd_t09 AS t09 ON t09.t09000=t11.t11003 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t11.t11000 WHERE t11000=? AND t11007=?", new String[]{Int11000,Int11007});
		if(cursor.moveToFirst()){
			
			String t11000="";
			if(cursor.getString(cursor.getColumnIndex("t11000"))!=null){
				t11000=cursor.getString(cursor.getColumnIndex("t11000"));
			}
			String t11001="";
			if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){
				t11001=cursor.getString(cursor.getColumnIndex("t11001"));
			}
			String t11002="";
			if(cursor.getString(cursor.getColumnIndex("t11002"))!=null){
				t11002=cursor.getString(cursor.getColumnIndex("t11002"));
			}
			String t11003="";
			if(cursor.getString(cursor.getColumnIndex("t11003"))!=null){
				t11003=cursor.getString(cursor.getColumnIndex("t11003"));
			}
			String t11004="";
			if(cursor.getString(cursor.getColumnIndex("t11004"))!=null){
				t11004=cursor.getString(cursor.getColumnIndex("t11004"));
			}
			String t11005="";
			if(cursor.getString(cursor.getColumnIndex("t11005"))!=null){
				t11005=cursor.getString(cursor.getColumnIndex("t11005"));
			}
			String t11006="";
			if(cursor.getString(cursor.getColumnIndex("t11006"))!=null){
				t11006=cursor.getString(cursor.getColumnIndex("t11006"));
			}
			String t11007="";
			if(cursor.getString(cursor.getColumnIndex("t11007"))!=null){
				t11007=cursor.getString(cursor.getColumnIndex("t11007"));
			}
			
			String t10001="";
			if(cursor.getString(cursor.getColumnIndex("t10001"))!=null){
				t10001=cursor.getString(cursor.getColumnIndex("t10001"));
			}
			
			String t09001="";
			if(cursor.getString(cursor.getColumnIndex("t09001"))!=null){
				t09001=cursor.getString(cursor.getColumnIndex("t09001"));
			}
			
			String t14000="";
			if(cursor.getString(cursor.getColumnIndex("t14000"))!=null){
				t14000=cursor.getString(cursor.getColumnIndex("t14000"));
			}
			String t14004="";
			if(cursor.getString(cursor.getColumnIndex("t14004"))!=null){
				t14004=cursor.getString(cursor.getColumnIndex("t14004"));
			}
			
			Object_Machine_11=new Machine_11(t11000, t11001, t11002, t11003, t11004, t11005, t11006, t11007);
			Object_Machine_11.sett10001(t10001);
			Object_Machine_11.sett09001(t09001);
			Object_Machine_11.sett14000(t14000);
			Object_Machine_11.sett14004(t14004);
		}
		cursor.close();
		return Object_Machine_11;
	}
	
	/**
	 * 分页读取设备信息
	 * @param array
	 */
	public List<Machine_11> t11_04_02(String[] array){
	
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		List<Machine_11> persons = new ArrayList<Machine_11>();
		try {
			String KeyWord=array[0];
			String UserId=array[1];
			// array[2] is a 1-based page number. With PageCount 10, page 3 gives offset 20, so the
			// query returns rows 21 to 30. A non-numeric page number is caught below and yields an
			// empty list.
			int PageNo = Integer.parseInt(array[2]);
			int offset = dbOpenHelper.PageCount * (PageNo - 1);
			
			KeyWord=KeyWord.replace("，", ",");
			
			String KeyWordStr="";
			List<String> args = new ArrayList<String>();
			
			// Keywords are split twice: "|" separates groups that must all match, and commas
			// inside a group give alternatives. For example, "pump,valve|red" becomes ((pump
			// columns) OR (valve columns)) AND (red columns), with 27 bound patterns in that
			// order.
			String[] KeyWordArray = KeyWord.split("\\|");
			for(String detail : KeyWordArray){
				if(!detail.equals("") && !detail.equals("null")){
					String KeyWordDetailStr="";
					String[] KeyWordDetail = detail.split(",");
					for(String details : KeyWordDetail){
						if(!details.equals("") && !details.equals("null")){
							
							String KeyWordTemp="(t11000 LIKE ? OR t11001 LIKE ? OR t11002 LIKE ? OR t11003 LIKE ? OR t11004 LIKE ? OR t11005 LIKE ? OR t11006 LIKE ? OR t10001 LIKE ? OR t09001 LIKE ?)";
							// one bound pattern per LIKE column
							for (int i = 0; i < 9; i++) {
								args.add("%" + details + "%");
							}
						
							if(KeyWordDetailStr.equals("")){
								KeyWordDetailStr=KeyWordTemp;
							}else{
								KeyWordDetailStr=KeyWordDetailStr+" OR "+KeyWordTemp;
							}
						}
					}
					// A group made only of empty or "null" terms adds neither an empty "()" nor
					// any arguments, which keeps the SQL valid and the argument count aligned.
					if(KeyWordDetailStr.equals("")){
						continue;
					}
					if(KeyWordStr.equals("")){
						KeyWordStr="("+KeyWordDetailStr+")";
					}else{
						KeyWordStr=KeyWordStr+" AND ("+KeyWordDetailStr+")";
					}
				}
			}
			
			// The leading AND is added once, after all groups are joined, so the text fits after
			// "WHERE 1=1".
			if(!KeyWordStr.equals("")){
				KeyWordStr=" AND "+KeyWordStr;
			}
			
			if(!UserId.equals("") && !UserId.equals("null")){
				args.add(UserId);
				UserId=" AND t11007=?";
			}else{
				UserId="";
			}
			
			String AllStr=KeyWordStr+UserId;
			// Offset and page size are added last to match the final "limit ?,?", where SQLite
			// reads the first value as the offset and the second as the row count.
			args.add(String.valueOf(offset));
			args.add(String.valueOf(dbOpenHelper.PageCount));
			
			
			Cursor cursor = db
					.rawQuery(
					    "SELECT * FROM fastd_t11 AS t11 LEFT JOIN fastd_t10 AS t10 ON t10.t10000=t11.t11002 LEFT JOIN fastd_t09 AS t09 ON t09.t09000=t11.t11003 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t11.t11000 WHERE 1=1 "+AllStr+" order by t11_id asc limit ?,?",
					    args.toArray(new String[0]));
			while (cursor.moveToNext()) {
				
				String t11000="";
				if(cursor.getString(cursor.getColumnIndex("t11000"))!=null){
					t11000=cursor.getString(cursor.getColumnIndex("t11000"));
				}
				String t11001="";
				if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){
					t11001=cursor.getString(cursor.getColumnIndex("t11001"));
				}
				String t11002="";
				if(cursor.getString(cursor.getColumnIndex("t11002"))!=null){
					t11002=cursor.getString(cursor.getColumnIndex("t11002"));
				}
				String t11003="";
				if(cursor.getString(cursor.getColumnIndex("t11003"))!=null){
					t11003=cursor.getString(cursor.getColumnIndex("t11003"));
				}
				String t11004="";
				if(cursor.getString(cursor.getColumnIndex("t11004"))!=null){
					t11004=cursor.getString(cursor.getColumnIndex("t11004"));
				}
				String t11005="";
				if(cursor.getString(cursor.getColumnIndex("t11005"))!=null){
					t11005=cursor.getString(cursor.getColumnIndex("t11005"));
				}
				String t11006="";
				if(cursor.getString(cursor.getColumnIndex("t11006"))!=null){
					t11006=cursor.getString(cursor.getColumnIndex("t11006"));
				}
				String t11007="";
				if(cursor.getString(cursor.getColumnIndex("t11007"))!=null){
					t11007=cursor.getString(cursor.getColumnIndex("t11007"));
				}
				
				String t10001="";
				if(cursor.getString(cursor.getColumnIndex("t10001"))!=null){
					t10001=cursor.getString(cursor.getColumnIndex("t10001"));
				}
				
				String t09001="";
				if(cursor.getString(cursor.getColumnIndex("t09001"))!=null){
					t09001=cursor.getString(cursor.getColumnIndex("t09001"));
				}
				
				String t14000="";
				if(cursor.getString(cursor.getColumnIndex("t14000"))!=null){
					t14000=cursor.getString(cursor.getColumnIndex("t14000"));
				}
				String t14004="";
				if(cursor.getString(cursor.getColumnIndex("t14004"))!=null){
					t14004=cursor.getString(cursor.getColumnIndex("t14004"));
				}
				
				List<Machine_13> Machine_13 = t13_04_00(t11000,t11007);
				Machine_11 ObjectMachine_11=new Machine_11(t11000, t11001, t11002, t11003, t11004, t11005, t11006, t11007);
				ObjectMachine_11.sett10001(t10001);
				ObjectMachine_11.sett09001(t09001);
				ObjectMachine_11.sett14000(t14000);
				ObjectMachine_11.sett14004(t14004);
				ObjectMachine_11.setMachine_13(Machine_13);
				persons.add(ObjectMachine_11);
			}
			cursor.close();
		} catch (Exception e) {
			android.widget.Toast.makeText(context, "t11_04_02:"+e.getMessage(),
					android.widget.Toast.LENGTH_LONG).show();
		}
		return persons;
				
	}
	
	
	/**
	 * 读取信息的页数
	 * @return:返回页数
	 */
	public int t11_04_03(String[] array, int PageCount) {
		// The keyword is used whole here, without splitting on commas or "|", and only t11001,
		// t11002 and t11003 are searched.
		int totalPageNo = 0;
		try {
			String KeyWord = array[0];
			String UserId = array[1];
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			List<String> args = new ArrayList<String>();
			
			if(!KeyWord.equals("") && !KeyWord.equals("null")){
				args.add("%" + KeyWord + "%");
				args.add("%" + KeyWord + "%");
				args.add("%" + KeyWord + "%");
				KeyWord=" AND (t11001 LIKE ? OR t11002 LIKE ? OR t11003 LIKE ?)";
			}else{
				KeyWord="";
			}
			
			if(!UserId.equals("") && !UserId.equals("null")){
				args.add(UserId);
				UserId=" AND t11007=?";
			}else{
				UserId="";
			}
			
			String AllStr=KeyWord+UserId;
			
			
			Cursor cursor = db
					.rawQuery(
							"SELECT * FROM fastd_t11 WHERE 1=1 " + AllStr
									+ " order by t11_id asc", args.toArray(new String[0]));
			// The page count is the ceiling of rows divided by PageCount. For example, 25 rows
			// with PageCount 10 leave a remainder of 5, giving (25-5)/10+1 = 3, while 30 rows give
			// exactly 3 and 0 rows give 0. A PageCount of 0 throws ArithmeticException, which is
			// caught and returns 0.
			int totalPageNo_00 = cursor.getCount() % PageCount;
			if (totalPageNo_00 != 0) {
				totalPageNo = ((cursor.getCount() - totalPageNo_00) / PageCount + 1);
			} else {
				totalPageNo = (cursor.getCount() / PageCount);
			}
			cursor.close();
		} catch (Exception e) {
			android.widget.Toast.makeText(context, e.getMessage(),
					android.widget.Toast.LENGTH_LONG).show();
		}
		return totalPageNo;
	}
	
	/**
	 * 导出产品信息
	 */
	public void t11_04_04(String[] array) {
		// The export uses the same keyword and company filter as t11_04_03 and writes a header
		// line followed by one tab-separated line per device.
		StringBuilder parameters = new StringBuilder();
		try {
			String KeyWord = array[0];
			String UserId = array[1];
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			List<String> args = new ArrayList<String>();
			
			if(!KeyWord.equals("") && !KeyWord.equals("null")){
				args.add("%" + KeyWord + "%");
				args.add("%" + KeyWord + "%");
				args.add("%" + KeyWord + "%");
				KeyWord=" AND (t11001 LIKE ? OR t11002 LIKE ? OR t11003 LIKE ?)";
			}else{
				KeyWord="";
			}
			
			if(!UserId.equals("") && !UserId.equals("null")){
				args.add(UserId);
				UserId=" AND t11007=?";
			}else{
				UserId="";
			}
			
			String AllStr=KeyWord+UserId;
			
			parameters.append("设备编号"+"\t"+"设备名称"+"\t"+"设备规格"+"\t"+"设备状态");
			parameters.append("\n");
			
			
			Cursor cursor = db
					.rawQuery(
							"SELECT * FROM fastd_t11 WHERE 1=1 " + AllStr
									+ " order by t11_id asc", args.toArray(new String[0]));
			while (cursor.moveToNext()) {
				
				if (cursor.getString(cursor.getColumnIndex("t11000")) != null) {
					// CR and LF are stripped so each record stays on one line, and any "null"
					// substring is replaced by a space. A null column is skipped entirely,
					// including its tab.
					parameters.append((cursor
							.getString(cursor.getColumnIndex("t11000")))
							.replace("\r", "").replace("\n", "").replace("null", " "));
				}
				
				
				if (cursor.getString(cursor.getColumnIndex("t11001")) != null) {
					parameters.append("\t"
							+ (cursor.getString(cursor.getColumnIndex("t11001")))
									.replace("\r", "").replace("\n", "").replace("null", " "));
				}
				
				if (cursor.getString(cursor.getColumnIndex("t11002")) != null) {
					parameters.append("\t"
							+ (cursor.getString(cursor.getColumnIndex("t11002")))
									.replace("\r", "").replace("\n", "").replace("null", " "));
				}
				
				if (cursor.getString(cursor.getColumnIndex("t11003")) != null) {
					parameters.append("\t"
							+ (cursor.getString(cursor.getColumnIndex("t11003")))
									.replace("\r", "").replace("\n", "").replace("null", " "));
				}
				
				parameters.append("\n");

			}
			cursor.close();
			
				
			// The target is the fast subfolder of the public Downloads directory, and an existing
			// file is overwritten. If that folder does not exist, FileOutputStream throws, the
			// export is caught and a toast is shown.
			String SDcardPath = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			File file = new File(SDcardPath, "/fast/产品信息.txt");
			FileOutputStream fos = new FileOutputStream(file);
			// The finally block closes the stream even when the write fails, and the exception
			// still reaches the outer catch.
			try {
				// getBytes uses the platform default charset, which is UTF-8 on Android, so the
				// Chinese header is written in UTF-8.
				fos.write(parameters.toString().getBytes());
			} finally {
				fos.close();
			}

		} catch (Exception e) {
			android.widget.Toast.makeText(context, e.getMessage(),
					android.widget.Toast.LENGTH_LONG).show();
		}
		
	}
	
	/**
	 * 根据单据编号和标记信息读取产品信息
	 */
	public List<Machine_13> t13_04_00(String DocumentId,String CompanyId){
		List<Machine_13> persons = new ArrayList<Machine_13>();
		try {
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// fastd_t08 is joined three times under different aliases, and each t08001 is renamed,
			// so the three lookups for t13003, t13007 and t13009 do not collide in the result
			// columns. Rows are returned in t13_id order.
			Cursor cursor = db.rawQuery("SELECT t13.*,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_00,t08_2.t08001 AS t08001_01,t08_3.t08001 AS t08001_02 FROM fastd_t13 AS t13 LEFT JOIN fastd_t11 AS t11 ON t13.t13001 = t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002 = t12.t12000 LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003 = t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007 = t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009 = t08_3.t08000 WHERE t13001=? AND t13014=? order by t13_id asc", new String[]{DocumentId,CompanyId});
			while (cursor.moveToNext()) {
				
				String t13000="";
				if(cursor.getString(cursor.getColumnIndex("t13000"))!=null){
					t13000=cursor.getString(cursor.getColumnIndex("t13000"));
				}
				String t13001="";
				if(cursor.getString(cursor.getColumnIndex("t13001"))!=null){
					t13001=cursor.getString(cursor.getColumnIndex("t13001"));
				}
				String t13002="";
				if(cursor.getString(cursor.getColumnIndex("t13002"))!=null){
					t13002=cursor.getString(cursor.getColumnIndex("t13002"));
				}
				String t13003="";
				if(cursor.getString(cursor.getColumnIndex("t13003"))!=null){
					t13003=cursor.getString(cursor.getColumnIndex("t13003"));
				}
				String t13004="";
				if(cursor.getString(cursor.getColumnIndex("t13004"))!=null){
					t13004=cursor.getString(cursor.getColumnIndex("t13004"));
				}
				String t13005="";
				if(cursor.getString(cursor.getColumnIndex("t13005"))!=null){
					t13005=cursor.getString(cursor.getColumnIndex("t13005"));
				}
				String t13006="";
				if(cursor.getString(cursor.getColumnIndex("t13006"))!=null){
					t13006=cursor.getString(cursor.getColumnIndex("t13006"));
				}
				String t13007="";
				if(cursor.getString(cursor.getColumnIndex("t13007"))!=null){
					t13007=cursor.getString(cursor.getColumnIndex("t13007"));
				}
				String t13008="";
				if(cursor.getString(cursor.getColumnIndex("t13008"))!=null){
					t13008=cursor.getString(cursor.getColumnIndex("t13008"));
				}
				String t13009="";
				if(cursor.getString(cursor.getColumnIndex("t13009"))!=null){
					t13009=cursor.getString(cursor.getColumnIndex("t13009"));
				}
				String t13010="";
				if(cursor.getString(cursor.getColumnIndex("t13010"))!=null){
					t13010=cursor.getString(cursor.getColumnIndex("t13010"));
				}
				String t13011="";
				if(cursor.getString(cursor.getColumnIndex("t13011"))!=null){
					t13011=cursor.getString(cursor.getColumnIndex("t13011"));
				}
				String t13012="";
				if(cursor.getString(cursor.getColumnIndex("t13012"))!=null){
					t13012=cursor.getString(cursor.getColumnIndex("t13012"));
				}
				String t13013="";
				if(cursor.getString(cursor.getColumnIndex("t13013"))!=null){
					t13013=cursor.getString(cursor.getColumnIndex("t13013"));
				}
				String t13014="";
				if(cursor.getString(cursor.getColumnIndex("t13014"))!=null){
					t13014=cursor.getString(cursor.getColumnIndex("t13014"));
				}
				
				String t11001="";
				if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){
					t11001=cursor.getString(cursor.getColumnIndex("t11001"));
				}
				String t12002="";
				if(cursor.getString(cursor.getColumnIndex("t12002"))!=null){
					t12002=cursor.getString(cursor.getColumnIndex("t12002"));
				}
																				
				String t08001_00="";
				if(cursor.getString(cursor.getColumnIndex("t08001_00"))!=null){
					t08001_00=cursor.getString(cursor.getColumnIndex("t08001_00"));
				}
				String t08001_01="";
				if(cursor.getString(cursor.getColumnIndex("t08001_01"))!=null){
					t08001_01=cursor.getString(cursor.getColumnIndex("t08001_01"));
				}
				String t08001_02="";
				if(cursor.getString(cursor.getColumnIndex("t08001_02"))!=null){
					t08001_02=cursor.getString(cursor.getColumnIndex("t08001_02"));
				}
				
				// The fifteen t13 columns are passed in constructor order, and the joined lookup
				// names are set separately afterwards.
				Machine_13 ObjectMachine_13=new Machine_13(t13000, t13001, t13002, t13003, t13004, t13005, t13006, t13007, t13008, t13009, t13010, t13011, t13012, t13013, t13014);
				ObjectMachine_13.sett11001(t11001);
				ObjectMachine_13.sett12002(t12002);
				ObjectMachine_13.sett08001_00(t08001_00);
				ObjectMachine_13.sett08001_01(t08001_01);
				ObjectMachine_13.sett08001_02(t08001_02);
				persons.add(ObjectMachine_13);
			}
			cursor.close();
		} catch (Exception e) {
			// Errors are shown as a toast without a method tag, and the rows read so far are
			// returned.
			android.widget.Toast.makeText(context, e.getMessage(),
					android.widget.Toast.LENGTH_LONG).show();
		}
		return persons;
	}
	
	//判断设备的否存在
	public boolean IsT11000(String t11000,String CompanyId){
		// The literal text "null" is reported as existing without a query. A Java null argument
		// throws NullPointerException on this equals call.
		if(t11000.equals("null")){
			return true;
		}else{
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t11 WHERE t11000=? AND t11007=?", new String[]{t11000,CompanyId});
		// The count is taken before close() because the cursor cannot be read after it is closed.
		boolean exists = cursor.getCount()>0;
		cursor.close();
		return exists;
		}
	}
	
	
	//查找同名同规格的设备，不存在就新增，返回设备编号
	public String IsCheck(Machine_11 item){
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		// A device counts as the same when t11001, t11003 and the company t11007 all match. Other
		// fields are not compared.
		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t11 WHERE t11001=? AND t11003=? AND  t11007=?", new String[]{item.getdt11001(),item.getdt11003(),item.getdt11007()});
		if(cursor.moveToFirst()){
			if(cursor.getString(cursor.getColumnIndex("t11000"))!=null){
				// The first matching row's key is copied into the item. If that key is null, the
				// item keeps the t11000 it already had.
				item.sett11000(cursor.getString(cursor.getColumnIndex("t11000")));
			}
			cursor.close();
		}else{
			cursor.close();
			// With no match, t11_01_00 inserts the item under a newly generated key, and that key
			// is stored back into the item before it is returned.
			item.sett11000(t11_01_00(item));
		}
		return  item.getdt11000();
		
	}

}
