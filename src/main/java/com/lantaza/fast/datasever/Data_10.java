/*
 * Stores and reads records of the SQLite table fastd_t10 through a DataHelper, with each record
 * carried in a Machine_10 built from the columns t10000 to t10003. Inserts give each record a new
 * numeric t10000 key one above the current largest. Most reads and writes match on t10000 together
 * with t10003. The list, paged list, page-count and export methods all build the same optional
 * keyword and t10003 filters from a two-element String array, so their results line up. Several
 * methods catch their own errors and show the message as a Toast on the stored Context.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_10;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Data_10 
{
	/**
	 * Gives every method its own database handle; the same helper instance backs all reads and
	 * writes of this object.
	 */
	private DataHelper dbOpenHelper;	
	/**
	 * Used only to show Toast messages, so it must be a Context that can display them.
	 */
	Context context;
	
	public Data_10(Context _context)
	{
		dbOpenHelper = new DataHelper(_context);
		
		context = _context;
	}
	
	public String t10_01_00(Machine_10 data)
	{
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();		
		
		// 新编号为当前最大编号加一，没有记录时从1000000开始
		Cursor cursor11 = db.rawQuery("SELECT * FROM fastd_t10 order by t10000 desc", null);
        if (cursor11.getCount()==0) {
        	data.sett10000("1000000");
		}
        else {
        	if (cursor11.moveToFirst()) {
				// Concatenating "" turns a SQL NULL into the text "null", which the next check
				// catches.
				String t10000=cursor11.getString(cursor11.getColumnIndex("t10000")) + "";
	        	if (t10000.equals("null")) {
	        		data.sett10000("1000000");			
				}
				else {
					// For example, a top key of "1000005" gives "1000006". A key that is not a
					// whole number throws NumberFormatException, which this method does not catch.
					data.sett10000((Integer.valueOf(t10000) + 1) + "");			
				}
			}
        	else {
        		data.sett10000("1000000");		
			}      
        }  
        cursor11.close();
                
		// The generated key was written into data first, so the insert stores it and the return
		// below hands it back to the caller.
		db.execSQL("INSERT INTO fastd_t10(t10000,t10001,t10002,t10003)values(?,?,?,?)", 
    			 new Object[]{data.getdt10000(),
    					 data.getdt10001(),
    					 data.getdt10002(),
    					 data.getdt10003()});
		return data.getdt10000();
	}
	
	public void t10_02_00(String Guid,String UserId)
	{
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		
		
		// A record still referenced by a fastd_t11 row with the same key and user is not deleted.
		// The caller learns the outcome only from the Toast, since nothing is returned.
		Cursor cursor11 = db.rawQuery("SELECT * FROM fastd_t11 WHERE t11002=? AND t11007=?", new String[]{Guid,UserId});
        if (cursor11.getCount()>0) {
			Toast.makeText(context, "被产品信息占用", Toast.LENGTH_LONG).show();
			cursor11.close();
		}
        else {
			cursor11.close();
			db.execSQL("DELETE FROM fastd_t10 WHERE t10000=? AND t10003=?", new Object[]{Guid,UserId});
		}     
	}
	
	public String t10_03_00(Machine_10 data)
	{
		String result="";
		try {
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			// execSQL does not report how many rows changed, so an update that matches no row
			// still returns the success text. Only a thrown exception replaces it with its
			// message.
			db.execSQL("UPDATE fastd_t10 SET t10001=?,t10002=? WHERE t10000=? AND t10003=?", 
					 new Object[]{
							         data.getdt10001(),
							         data.getdt10002(),
							         data.getdt10000(),
							         data.getdt10003()}); 
			result="成功";	
		} catch (Exception e) {
			result=e.getMessage();
		}
		return  result;
	}
	
	public List<Machine_10> t10_04_00(String[] t) {
		
		List<Machine_10> persons = new ArrayList<Machine_10>();
		try {
			// t[0] is the keyword and t[1] the t10003 value. Either one empty or the literal text
			// "null" drops that filter.
			String KeyWord=t[0];
			String UserId=t[1];
			
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();				
			
			String KeyWordStr="",UserIdStr="",AllStr="";
			List<String> args = new ArrayList<String>();
			
			if (KeyWord.equals("")||KeyWord.equals("null")) {
    			KeyWordStr="";
    		}
			else {
				// Unlike the paged methods, this search also matches the key column t10000. The
				// three wildcard values must be added in the same order as the placeholders.
				KeyWordStr=" AND (t10000 LIKE ? OR t10001 LIKE ? OR t10002 LIKE ?)";
				args.add("%"+KeyWord+"%");
				args.add("%"+KeyWord+"%");
				args.add("%"+KeyWord+"%");
			}
	
			if (UserId.equals("")||UserId.equals("null")) {
    			UserIdStr="";
    		}
			else {
				UserIdStr=" AND t10003=?";
				args.add(UserId);
			}
				
			AllStr=KeyWordStr+UserIdStr;
			
			// "WHERE 1=1" lets each optional filter begin with AND whether or not the other one is
			// present.
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t10 WHERE 1=1 "+AllStr +" order by t10_id asc", args.toArray(new String[0]));
			
			 while (cursor.moveToNext()) {
				 // NULL columns become empty strings, so the Machine_10 objects in the list never
				 // hold null fields.
				 String t10000="",t10001="",t10002="",t10003="";
				 if (cursor.getString(cursor
	                     .getColumnIndex("t10000"))!=null) {
	            	 t10000=cursor.getString(cursor
		                     .getColumnIndex("t10000"));
	             }
				 if (cursor.getString(cursor
	                     .getColumnIndex("t10001"))!=null) {
	            	 t10001=cursor.getString(cursor
		                     .getColumnIndex("t10001"));
	             }
				 if (cursor.getString(cursor
	                     .getColumnIndex("t10002"))!=null) {
	            	 t10002=cursor.getString(cursor
		                     .getColumnIndex("t10002"));
	             }
				 if (cursor.getString(cursor
	                     .getColumnIndex("t10003"))!=null) {
	            	 t10003=cursor.getString(cursor
		                     .getColumnIndex("t10003"));
	             }
				 persons.add(new Machine_10(t10000,
						 t10001,
						 t10002,
						 t10003));
	         }
			 cursor.close();
		} catch (Exception e) {
			// Any failure, including a short array or a null keyword, leaves the list empty or
			// partly filled rather than throwing.
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return persons;
	}

	public Machine_10 t10_04_01(String Guid,String UserId) {
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		// Returns null when no row matches. Unlike the list methods, NULL columns are passed
		// through as null.
		Cursor cursor = db.rawQuery(
				"SELECT * FROM fastd_t10 WHERE t10000=? AND t10003=?", new String[] {
						Guid,UserId });
		Machine_10 data10 = null;
		if (cursor.moveToFirst()) {
			data10 = new Machine_10(
					cursor.getString(cursor
                     .getColumnIndex("t10000")),
                     cursor.getString(cursor
                             .getColumnIndex("t10001")),
                     cursor.getString(cursor
                             .getColumnIndex("t10002")),
                     cursor.getString(cursor
                             .getColumnIndex("t10003"))
					);
			cursor.close();
			
		} else {
			cursor.close();
		}
		return data10;
	}

	
	public List<Machine_10> t10_04_02(int PageNo0,int PageCount,String[] t) {
		
		// Page numbers start at 1. For example, page 3 with 20 per page gives offset 40, so rows
		// 41 to 60 are returned.
		int offset = PageCount * (PageNo0 - 1);			
		List<Machine_10> persons = new ArrayList<Machine_10>();
		try {
			String KeyWord=t[0];
			String UserId=t[1];
			
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			
			String KeyWordStr="",UserIdStr="",AllStr="";
			List<String> args = new ArrayList<String>();

			
			if (KeyWord.equals("")||KeyWord.equals("null")) {
    			KeyWordStr="";
    		}
			else {
				// This searches only t10001 and t10002, the same filter used by t10_04_03 and
				// t10_04_04, so page counts match the paged rows.
				KeyWordStr=" AND (t10001 LIKE ? OR t10002 LIKE ?)";
				args.add("%"+KeyWord+"%");
				args.add("%"+KeyWord+"%");
			}
	
			if (UserId.equals("")||UserId.equals("null")) {
    			UserIdStr="";
    		}
			else {
				UserIdStr=" AND t10003=?";
				args.add(UserId);
			}
				
			AllStr=KeyWordStr+UserIdStr;
			// LIMIT ?,? takes the offset and then the row count. Those placeholders come last in
			// the SQL, so they are added after the filter arguments.
			args.add(String.valueOf(offset));
			args.add(String.valueOf(PageCount));
			
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t10 WHERE 1=1 "+AllStr +" order by t10_id asc limit ?,?", args.toArray(new String[0]));
			
			 while (cursor.moveToNext()) {
				 String t10000="",t10001="",t10002="",t10003="";
				 if (cursor.getString(cursor
	                     .getColumnIndex("t10000"))!=null) {
	            	 t10000=cursor.getString(cursor
		                     .getColumnIndex("t10000"));
	             }
				 if (cursor.getString(cursor
	                     .getColumnIndex("t10001"))!=null) {
	            	 t10001=cursor.getString(cursor
		                     .getColumnIndex("t10001"));
	             }
				 if (cursor.getString(cursor
	                     .getColumnIndex("t10002"))!=null) {
	            	 t10002=cursor.getString(cursor
		                     .getColumnIndex("t10002"));
	             }
				 if (cursor.getString(cursor
	                     .getColumnIndex("t10003"))!=null) {
	            	 t10003=cursor.getString(cursor
		                     .getColumnIndex("t10003"));
	             }
				 persons.add(new Machine_10(t10000,
						 t10001,
						 t10002,
						 t10003));
	         }
			 cursor.close();
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
		return persons;
	}
	
	
	/**
	 * 得到总页数
	 * 
	 * @param t
	 * @param PageCount
	 * @return 总页数
	 */
	public int t10_04_03(String[] t,int PageCount) {
		int Pages = 0;
		try {
			String KeyWord=t[0];
			String UserId=t[1];
			
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			
			String KeyWordStr="",UserIdStr="",AllStr="";
			List<String> args = new ArrayList<String>();

			
			if (KeyWord.equals("")||KeyWord.equals("null")) {
    			KeyWordStr="";
    		}
			else {
				KeyWordStr=" AND (t10001 LIKE ? OR t10002 LIKE ?)";
				args.add("%"+KeyWord+"%");
				args.add("%"+KeyWord+"%");
			}
	
			if (UserId.equals("")||UserId.equals("null")) {
    			UserIdStr="";
    		}
			else {
				UserIdStr=" AND t10003=?";
				args.add(UserId);
			}
				
			AllStr=KeyWordStr+UserIdStr;
	         Cursor cursor = db.rawQuery(
	         "SELECT * FROM fastd_t10 WHERE 1=1 "+AllStr +" order by t10_id asc",
	         args.toArray(new String[0]));	       
	         // The division rounds up. 45 rows at 20 per page leaves remainder 5, so (45-5)/20+1
	         // gives 3. 40 rows gives exactly 2, and 0 rows gives 0.
	         int totalPageNo_00=(cursor.getCount() % PageCount);
	         if (totalPageNo_00 != 0) {
	             Pages = ((cursor.getCount() - totalPageNo_00) / PageCount) + 1;
	         } else {
	             Pages = (cursor.getCount() / PageCount);
	         }
	         cursor.close();
		} catch (Exception e) {
			// A PageCount of 0 throws ArithmeticException here, which ends up as a Toast and a
			// result of 0.
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}	
		return Pages;
	}
	
	/**
	 * 导出
	 */
	public void t10_04_04(String[] t) {				
		
		File file = null;
		try {
			String KeyWord=t[0];
			String UserId=t[1];
			
			StringBuilder parameters = new StringBuilder();
			
			
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			String KeyWordStr="",UserIdStr="",AllStr="";
			List<String> args = new ArrayList<String>();

			
			if (KeyWord.equals("")||KeyWord.equals("null")) {
    			KeyWordStr="";
    		}
			else {
				KeyWordStr=" AND (t10001 LIKE ? OR t10002 LIKE ?)";
				args.add("%"+KeyWord+"%");
				args.add("%"+KeyWord+"%");
			}
	
			if (UserId.equals("")||UserId.equals("null")) {
    			UserIdStr="";
    		}
			else {
				UserIdStr=" AND t10003=?";
				args.add(UserId);
			}
				
			AllStr=KeyWordStr+UserIdStr;
			
			// The output is tab-separated text: a header line, then one line per row.
			parameters.append("设备编号"+"\t");
			parameters.append("设备名称"+"\t");	
			parameters.append("设备规格"+"\t");
			parameters.append("设备状态");
			parameters.append("\n");

				Cursor cursor = db.rawQuery(
				"SELECT * FROM fastd_t10 WHERE 1=1 "+AllStr +" order by t10_id asc",
						args.toArray(new String[0]));						
				while (cursor.moveToNext()) {
					 if (cursor.getString(cursor
			                     .getColumnIndex("t10000"))!=null) {
						 // Carriage returns and line feeds are stripped so each record stays on
						 // one line, and any "null" substring becomes a space. A NULL column adds
						 // nothing, not even its tab.
						 parameters.append(cursor.getString(cursor
				                     .getColumnIndex("t10000")).replace("\r", "").replace("\n","").replace("null"," "));
			         }
					 if (cursor.getString(cursor
			                     .getColumnIndex("t10001"))!=null) {
						 parameters.append("\t"+cursor.getString(cursor
				                     .getColumnIndex("t10001")).replace("\r", "").replace("\n","").replace("null"," "));	
			         }
					 if (cursor.getString(cursor
			                     .getColumnIndex("t10002"))!=null) {
						 parameters.append("\t"+cursor.getString(cursor
				                     .getColumnIndex("t10002")).replace("\r", "").replace("\n","").replace("null"," "));	
			         }	
					 if (cursor.getString(cursor
			                     .getColumnIndex("t10003"))!=null) {
						 parameters.append("\t"+cursor.getString(cursor
				                     .getColumnIndex("t10003")).replace("\r", "").replace("\n","").replace("null"," "));	
			         }	
					 parameters.append("\n");
			    }
				cursor.close();

			String SDcardPath = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
			 // The fast folder under Downloads must already exist, or FileOutputStream throws and
			 // the error is shown as a Toast. An existing file is overwritten.
			 file = new File(SDcardPath, "/fast/商品分类.txt");
			
			FileOutputStream fos = new FileOutputStream(file);
			try {
				// getBytes uses the platform default charset.
				fos.write(parameters.toString().getBytes());
			} finally {
				fos.close();
			}
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}	
	}

	/**
	 * If ID is the literal "null", this returns true without querying. Otherwise it returns true
	 * only when a row matches both t10000 and t10003.
	 */
	public boolean IsT10000(String ID,String CompanyId) {
		boolean result=true;
		// A null ID throws NullPointerException here, before any query runs.
		if (!ID.equals("null")) {
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t10 WHERE t10000=? AND t10003=?", new String[]{ID,CompanyId});
			result=false;
			if (cursor.getCount()>0) {
				result=true;
			}
			cursor.close();
		}
		return result;
	}
	
	/**
	 * 检查是否存在，不存在则新增
	 * @param data
	 * @return 设备编号
	 */
	public String IsCheck(Machine_10 data)
	{
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		
		// If several rows share this t10001 and t10003, only the first one returned is used, and
		// the query sets no order.
		Cursor cursor10 = db.rawQuery("SELECT * FROM fastd_t10 WHERE t10001=? AND t10003=?", new String[]{data.getdt10001(),data.getdt10003()});
        if (cursor10.moveToFirst()) {
        	if (cursor10.getString(cursor10	                     
		                     .getColumnIndex("t10000"))!=null) {
        		// A match whose t10000 is NULL leaves data's key as it was passed in.
        		data.sett10000(cursor10.getString(cursor10
 	                     .getColumnIndex("t10000")));
			}
        	cursor10.close();
		}
        else {
        	cursor10.close();
        	// t10_01_00 already writes the new key into data, so the set on the next line stores
        	// the same value again.
        	String Guid=t10_01_00(data);
        	data.sett10000(Guid);
		}          
        
        return data.getdt10000();
	}
	
	
}
