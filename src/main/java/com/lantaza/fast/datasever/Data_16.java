/*
 * Stores and reads rows of the SQLite table fastd_t16 through a DataHelper: insert with a
 * generated number, delete, update, keyword search, paged search, page counting, a tab-separated
 * text export and an existence check. A row is addressed by its number t16000 together with its
 * owner t16005, and Machine_perm carries the six columns in and out as gett19000 to gett19005. The
 * search, paging, count and export methods each take the same two-element filter array and build
 * the same optional WHERE clause, so a count and a page built from the same filter cover the same
 * rows. Errors in those four methods are shown as a Toast on the stored context instead of being
 * thrown.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_perm;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method opens its database from dbOpenHelper, so callers need no setup beyond construction.
 */
public class Data_16 {
    private DataHelper dbOpenHelper;
	Context context;

    /**
     * The context feeds both the DataHelper and the Toast messages shown when a query fails.
     */
    public Data_16(Context context) {
        /**
         * 实例化出DataHelper对象
         */
            dbOpenHelper = new DataHelper(context);
         this.context=context;

    }

    // 新增，编号取当前最大编号加一
    public String t16_01_00(Machine_perm t16) {
        // 获得一个数据库对象，带有读写权限，如果磁盘已满只能拥有读的权限。
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
    	
        // Sorting descending puts the current largest number on the first row, so only that row is
        // read.
        Cursor cursor11 = db.rawQuery("SELECT * FROM fastd_t16 order by t16000 desc", null);
        String s="";
        // An empty table starts numbering at 1600000.
        if(cursor11.getCount()==0)
        {
        	t16.sett19000("1600000");
        }
        else
        {
        	if (cursor11.moveToFirst()) {
        		// String.valueOf turns a NULL column into the text "null", which the next check
        		// treats like an empty table.
        		s=  new StringBuilder(String.valueOf(cursor11.getString(cursor11.getColumnIndex("t16000")))).toString();
                if(s.equals("null"))
                {
                	t16.sett19000("1600000");
                }
                else
                {
                	// The next number is one more than the largest: a top row of "1600007" gives
                	// "1600008". A non-numeric top value makes Integer.valueOf throw
                	// NumberFormatException out of this method.
                	t16.sett19000(new StringBuilder(String.valueOf(Integer.valueOf(s)+1)).toString());
                }
            } else
            {
            	t16.sett19000("1600000");
            }
        }
        cursor11.close();
    	
        // The generated number is written into t16 before the insert, so the caller's object and
        // the new row share it.
        db.execSQL(
				"INSERT INTO fastd_t16(t16000,t16001,t16002,t16003,t16004,t16005)values(?,?,?,?,?,?)",
                new Object[] { t16.gett19000(), t16.gett19001(),t16.gett19002(),t16.gett19003(),String.valueOf(t16.gett19004()),t16.gett19005()});
	    	
        // Returns the generated number, not a success message.
        return t16.gett19000();
    }

    // 删除
    public void t16_02_00(String id,String NSR) {
        // 获得一个数据库对象，带有读写权限，如果磁盘已满只能拥有读的权限。
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // Only a row matching both number and owner is removed; no match leaves the table
        // unchanged without error.
        db.execSQL("DELETE FROM fastd_t16 WHERE t16000=? AND t16005=?",
                new Object[] { id,NSR });

    }

    // 修改
    public String t16_03_00(Machine_perm t16) {
    	String v="";
        try{
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // Number and owner are only used to find the row and are never changed. The result is
            // "成功" even when no row matched, because execSQL reports no row count.
            db.execSQL("UPDATE fastd_t16 SET t16001=?,t16002=?,t16003=?,t16004=? WHERE t16000=? AND t16005=?",
                    new Object[] { t16.gett19001(),t16.gett19002(),t16.gett19003(),String.valueOf(t16.gett19004()),t16.gett19000(),t16.gett19005()});
            v = "成功";	    
        }
        catch (Exception e) {
        	// A failure returns the exception message in place of "成功", so callers must compare
        	// the text.
        	v = e.getMessage();
        }      
        return v;
    }
    

    /**
     * 按关键字和用户查询
     * 
     * */
    public List<Machine_perm> t16_04_00(String[] x16wherestr) {
    	List<Machine_perm> persons = new ArrayList<Machine_perm>();
        try{
        	// Element 0 is the search text and element 1 the owner; a shorter array or a null
        	// element throws inside the try and ends in a Toast with an empty list.
        	String wherestr=x16wherestr[0];
        	String UserId=x16wherestr[1];
        	SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
    		
    		String wherestr_1="";
    		List<String> args = new ArrayList<String>();
    		// Empty text or the literal "null" skips the keyword filter.
    		if (!wherestr.equals("") && !wherestr.equals("null") ) {
	    		if(wherestr_1.equals(""))
	        	{
	    			wherestr_1=" WHERE ";
	        	}
	    		else
	        	{
	    			wherestr_1=wherestr_1 + " AND ";
	    			
	        	}
	    		wherestr_1=wherestr_1 + "(";
	    		// Unlike the paged search, count and export, this search also matches the number
	    		// column t16000.
	    		wherestr_1=wherestr_1 +  " t16000 like ? ";
	    		wherestr_1=wherestr_1 +  " OR t16001 like ? ";
	    		wherestr_1=wherestr_1 +  " OR t16002 like ? ";
	    		wherestr_1=wherestr_1 +  " OR t16003 like ? ";
	    		wherestr_1=wherestr_1 + ")";
	    		// One "%text%" argument per LIKE placeholder, four here, added before the owner
	    		// argument to keep placeholder order.
	    		for (int i = 0; i < 4; i++) {
	    			args.add("%" + wherestr + "%");
	    		}
    		}    
    		// The owner filter is joined with AND, so a keyword and an owner give " WHERE ( ... )
    		// AND t16005=?".
    		if (!UserId.equals("") && !UserId.equals("null") )	
    		{
            	if(wherestr_1.equals(""))
            	{
            		wherestr_1=" WHERE ";
            	}
            	else
            	{
            		wherestr_1=wherestr_1 + " AND ";
            		
            	}
            	
            	wherestr_1=wherestr_1 + " t16005=?";
            	args.add(UserId);
    		}
    		
                          	
            // The list is ordered by t16_id, which keeps it in insertion order if t16_id is an
            // autoincrement key.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t16 " + wherestr_1 + " order by t16_id asc", args.toArray(new String[0]));
            while (cursor.moveToNext()) {
            	 String id="";
            	 // NULL columns become empty strings here, unlike the lookup by number, which
            	 // passes NULLs through.
            	 if (cursor.getString(cursor.getColumnIndex("t16000")) != null) {
            		 id=cursor.getString(cursor.getColumnIndex("t16000")) ;
                 }
                 String g16001="";
                 if (cursor.getString(cursor.getColumnIndex("t16001")) != null) {
                	 g16001=cursor.getString(cursor.getColumnIndex("t16001")) ;
                 }
                 String g16002="";
                 if (cursor.getString(cursor.getColumnIndex("t16002")) != null) {
                	 g16002=cursor.getString(cursor.getColumnIndex("t16002")) ;
                 }
                 String g16003="";
                 if (cursor.getString(cursor.getColumnIndex("t16003")) != null) {
                	 g16003=cursor.getString(cursor.getColumnIndex("t16003")) ;
                 }
                 String g16004="";
                 if (cursor.getString(cursor.getColumnIndex("t16004")) != null) {
                	 g16004=cursor.getString(cursor.getColumnIndex("t16004")) ;
                 }
                 String g16005="";
                 if (cursor.getString(cursor.getColumnIndex("t16005")) != null) {
                	 g16005=cursor.getString(cursor.getColumnIndex("t16005")) ;
                 }
                 persons.add(new Machine_perm(id, g16001,g16002,g16003,g16004,g16005));
            }
            cursor.close();
        }
        catch (Exception e) {
		    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		} 
        return persons;
    }
    
    


    /**
     * 通过编号查询
     * 
     * @param _id
     * @param UserId
     * @return
     */
    public Machine_perm t16_04_01(String _id,String UserId) {

        // 获得一个数据库对象，带有读写权限，如果磁盘已满只能拥有读的权限。
        // 读取数据
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
         
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t16 WHERE t16000=? AND t16005=?",
                new String[] { _id,UserId });
        // Returns null when no row has this number for this owner.
        Machine_perm p=null;
        if (cursor.moveToFirst()) {
        	p=new Machine_perm(cursor.getString(cursor.getColumnIndex("t16000")),
        			cursor.getString(cursor.getColumnIndex("t16001")),cursor.getString(cursor.getColumnIndex("t16002")),
        			cursor.getString(cursor.getColumnIndex("t16003")),
        			cursor.getString(cursor.getColumnIndex("t16004")), cursor.getString(cursor.getColumnIndex("t16005")));
        	cursor.close();
        }
        else
        {
        	cursor.close();
        }
        return p;
    }


    /**
     * 分页查询
     * **/
    public List<Machine_perm> t16_04_02(int PageNo0,int PageCount,String[] x16wherestr) {

    	// Pages are numbered from 1: page 3 with 10 rows per page starts at offset 20.
    	int PageOffset=PageCount*(PageNo0-1);
    	List<Machine_perm> persons = new ArrayList<Machine_perm>();
        try{
        	String wherestr=x16wherestr[0];
        	String UserId=x16wherestr[1];
        	SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
    		
    		String wherestr_1="";
    		List<String> args = new ArrayList<String>();
    		if (!wherestr.equals("") && !wherestr.equals("null") ) {
	    		if(wherestr_1.equals(""))
	        	{
	    			wherestr_1=" WHERE ";
	        	}
	    		else
	        	{
	    			wherestr_1=wherestr_1 + " AND ";
	    			
	        	}
	    		wherestr_1=wherestr_1 + "(";
	    		// Only the three columns t16001 to t16003 are searched, matching the count method
	    		// so page totals stay consistent.
	    		wherestr_1=wherestr_1 +  " t16001 like ? ";
	    		wherestr_1=wherestr_1 +  " OR t16002 like ? ";
	    		wherestr_1=wherestr_1 +  " OR t16003 like ? ";
	    		wherestr_1=wherestr_1 + ")";
	    		for (int i = 0; i < 3; i++) {
	    			args.add("%" + wherestr + "%");
	    		}
    		}    
    		if (!UserId.equals("") && !UserId.equals("null") )	
    		{
            	if(wherestr_1.equals(""))
            	{
            		wherestr_1=" WHERE ";
            	}
            	else
            	{
            		wherestr_1=wherestr_1 + " AND ";
            		
            	}
            	
            	wherestr_1=wherestr_1 + " t16005=?";
            	args.add(UserId);
    		}
    		// Offset and count go last because the LIMIT placeholders come after every WHERE
    		// placeholder.
    		args.add(String.valueOf(PageOffset));
    		args.add(String.valueOf(PageCount));
    		
    		// SQLite reads "limit ?,?" as offset then row count.
    		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t16 " + wherestr_1 + " order by t16_id asc limit ?,?", args.toArray(new String[0]));
            while (cursor.moveToNext()) {
            	 String id="";
            	 if (cursor.getString(cursor.getColumnIndex("t16000")) != null) {
            		 id=cursor.getString(cursor.getColumnIndex("t16000")) ;
                 }
                 String g16001="";
                 if (cursor.getString(cursor.getColumnIndex("t16001")) != null) {
                	 g16001=cursor.getString(cursor.getColumnIndex("t16001")) ;
                 }
                 String g16002="";
                 if (cursor.getString(cursor.getColumnIndex("t16002")) != null) {
                	 g16002=cursor.getString(cursor.getColumnIndex("t16002")) ;
                 }
                 String g16003="";
                 if (cursor.getString(cursor.getColumnIndex("t16003")) != null) {
                	 g16003=cursor.getString(cursor.getColumnIndex("t16003")) ;
                 }
                 String g16004="";
                 if (cursor.getString(cursor.getColumnIndex("t16004")) != null) {
                	 g16004=cursor.getString(cursor.getColumnIndex("t16004")) ;
                 }
                 String g16005="";
                 if (cursor.getString(cursor.getColumnIndex("t16005")) != null) {
                	 g16005=cursor.getString(cursor.getColumnIndex("t16005")) ;
                 }
                 persons.add(new Machine_perm(id, g16001,g16002,g16003,g16004,g16005));
            }
            cursor.close();
        }
        catch (Exception e) {
		    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		} 
        return persons;
    }
    
    
    /**
     * Returns how many pages of PageCount rows the same filter yields, for use with the paged
     * search.
     */
    public int t16_04_03(String[] x16wherestr,int PageCount) {
        int pages=0;
    	try
        {
        	String wherestr=x16wherestr[0];
        	String UserId=x16wherestr[1];
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            
			
			//返回的总页数
			int TotalPageNo=PageCount;
			
			String wherestr_1="";
			List<String> args = new ArrayList<String>();
    		if (!wherestr.equals("") && !wherestr.equals("null") ) {
	    		if(wherestr_1.equals(""))
	        	{
	    			wherestr_1=" WHERE ";
	        	}
	    		else
	        	{
	    			wherestr_1=wherestr_1 + " AND ";
	    			
	        	}
	    		wherestr_1=wherestr_1 + "(";
	    		wherestr_1=wherestr_1 +  " t16001 like ? ";
	    		wherestr_1=wherestr_1 +  " OR t16002 like ? ";
	    		wherestr_1=wherestr_1 +  " OR t16003 like ?";
	    		wherestr_1=wherestr_1 + ")";
	    		for (int i = 0; i < 3; i++) {
	    			args.add("%" + wherestr + "%");
	    		}
    		}    
    		if (!UserId.equals("") && !UserId.equals("null") )	
    		{
            	if(wherestr_1.equals(""))
            	{
            		wherestr_1=" WHERE ";
            	}
            	else
            	{
            		wherestr_1=wherestr_1 + " AND ";
            		
            	}
            	
            	wherestr_1=wherestr_1 + " t16005=?";
            	args.add(UserId);
    		}
    		
	        Cursor cursor = db.rawQuery(
	                "SELECT * FROM fastd_t16 " + wherestr_1 + " order by t16_id asc",
	                args.toArray(new String[0]));
	        // A PageCount of 0 throws ArithmeticException here, which is caught, so 0 is returned.
	        int totalPageNo_00 = cursor.getCount() % PageCount;// 最后一页的条数
            // Rounds up: 23 rows at 10 per page leave 3, giving (23-3)/10+1 = 3 pages; 20 rows
            // give 2 pages and 0 rows give 0.
            if (totalPageNo_00 != 0) {// 如果有余数
                TotalPageNo = (cursor.getCount() - totalPageNo_00) / PageCount
                        + 1;
            } else {
                TotalPageNo = cursor.getCount() / PageCount;
            }
	        cursor.close();
	        pages=TotalPageNo;
        }
        catch (Exception e) {
		    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		} 
		
		return pages;
    }
    

    /**
     * Writes the filtered rows as tab-separated text with a header line, replacing the file each
     * time.
     */
    public void t16_04_04(String[] x16wherestr) {
    	
        try{
        	String wherestr=x16wherestr[0];
        	String UserId=x16wherestr[1];
        	SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
    		
    		String wherestr_1="";
    		List<String> args = new ArrayList<String>();
    		if (!wherestr.equals("") && !wherestr.equals("null") ) {
	    		if(wherestr_1.equals(""))
	        	{
	    			wherestr_1=" WHERE ";
	        	}
	    		else
	        	{
	    			wherestr_1=wherestr_1 + " AND ";
	    			
	        	}
	    		wherestr_1=wherestr_1 + "(";
	    		wherestr_1=wherestr_1 +  " t16001 like ? ";
	    		wherestr_1=wherestr_1 +  " OR t16002 like ? ";
	    		wherestr_1=wherestr_1 +  " OR t16003 like ? ";
	    		wherestr_1=wherestr_1 + ")";
	    		for (int i = 0; i < 3; i++) {
	    			args.add("%" + wherestr + "%");
	    		}
    		}    
    		if (!UserId.equals("") && !UserId.equals("null") )	
    		{
            	if(wherestr_1.equals(""))
            	{
            		wherestr_1=" WHERE ";
            	}
            	else
            	{
            		wherestr_1=wherestr_1 + " AND ";
            		
            	}
            	
            	wherestr_1=wherestr_1 + " t16005=?";
            	args.add(UserId);
    		}
    		
    		//最终要保存的文本数据
    		StringBuilder stringBuilder = new StringBuilder();
    		                    		
    		//标头
    		stringBuilder.append("设备编号"+"\t");
    		// The header names four columns, matching the four values written per row.
    		stringBuilder.append("设备名称"+"\t");
    		stringBuilder.append("设备规格"+"\t");
    		stringBuilder.append("设备状态");
    		stringBuilder.append("\n");
    		
    		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t16 " + wherestr_1 + " order by t16_id asc", args.toArray(new String[0]));
            while (cursor.moveToNext()) {
            	 if (cursor.getString(cursor.getColumnIndex("t16000")) != null) {
            		 // Carriage returns and line feeds are removed so one row stays on one line,
            		 // and any "null" inside a value becomes a space.
            		 stringBuilder.append(cursor.getString(cursor.getColumnIndex("t16000")).replace("\r","").replace("\n","").replace("null"," "));
                 }
            	 // Each later value is preceded by a tab only if it is non-NULL, so a NULL column
            	 // writes nothing for that field.
            	 if (cursor.getString(cursor.getColumnIndex("t16001")) != null) {
            		 stringBuilder.append("\t" +cursor.getString(cursor.getColumnIndex("t16001")).replace("\r","").replace("\n","").replace("null"," "));
                }
            	 if (cursor.getString(cursor.getColumnIndex("t16002")) != null) {
            		 stringBuilder.append("\t" +cursor.getString(cursor.getColumnIndex("t16002")).replace("\r","").replace("\n","").replace("null"," "));
                }
            	 if (cursor.getString(cursor.getColumnIndex("t16003")) != null) {
            		 stringBuilder.append("\t" +cursor.getString(cursor.getColumnIndex("t16003")).replace("\r","").replace("\n","").replace("null"," "));
                }
            	 
            	
            	  //换行
		          stringBuilder.append("\n");
                 
            }
            cursor.close();
            
            String SDcardPath="";
            File file_1 = Environment.getExternalStoragePublicDirectory(
        		    Environment.DIRECTORY_DOWNLOADS);
        	// Concatenation turns the public Downloads directory into its path text.
        	SDcardPath=SDcardPath + file_1;

        	//再保存文本   
        	File file = new File(SDcardPath,"/fast/" + "权限管理.txt");
            // FileOutputStream needs the "fast" folder under Downloads to exist already; otherwise
            // the exception is caught and shown as a Toast.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // getBytes uses the platform default charset to encode the Chinese header and
                // values.
                fos.write(stringBuilder.toString().getBytes());
            } finally {
                // Closing in finally releases the file even when the write fails.
                fos.close();
            }
           	
        }
        catch (Exception e) {
		    Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		} 
        
    }
    
    
    /**
     * Reports whether a number is already used for this owner; the text "null" counts as taken
     * without querying.
     */
    public boolean IsT16000(String T16000,String NSR)
    {
    	boolean b=true;
    	if(T16000.equals("null"))
    	{
    		
    	}
    	else
    	{
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t16 WHERE t16000=? AND t16005=?",
                    new String[] { T16000,NSR });
            // Defaults to false once a real lookup runs, and turns true only if a matching row
            // exists.
            b=false;
            if(cursor.getCount()>0)
            {
            	b=true;
            }
            
            cursor.close();
    	}
        return b;
    	
    }

}
