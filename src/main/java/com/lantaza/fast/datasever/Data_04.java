/*
 * Stores and reads Machine_04 records in the SQLite table fastd_t04, using the DataHelper created
 * in the constructor for every method. Rows are keyed by the pair t04000 and t04014: inserting
 * generates the next t04000, and update, delete, single lookup and the existence check all match
 * on both columns. The listing, paging, page-count and export methods share one filter pattern.
 * Slot 0 of the String array is a keyword and slot 1 is a t04014 value, and each is appended as a
 * WHERE fragment after its single quotes are doubled. Failures in those methods are shown as a
 * Toast, and the method then returns an empty list or zero.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_04;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Data_04 {
	
	/**
	 * Shared by every method; each call asks it for a readable or writable database rather than
	 * holding one open here.
	 */
	private  DataHelper dbOpenHelper = null;
	/**
	 * Used only to show Toast messages when a query or the export fails.
	 */
	Context context;
	public Data_04(Context context) {
		dbOpenHelper = new DataHelper(context); 
		this.context=context;
	}
	
	//添加	
		public String t04_01_00(Machine_04 t04){
			
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			// The first row of this descending order holds the value that the next number is built
			// from.
			Cursor cursor11 =  db.rawQuery("SELECT * FROM fastd_t04 order by t04000 desc", null); 	
			// An empty table starts numbering at 400000.
			if(cursor11.getCount()==0){
				t04.sett04000("400000");
			}else{
				if(cursor11.moveToFirst())
		        {
					// Appending "" turns a NULL column into the text "null", which the next check
					// catches.
					String t04000 = cursor11.getString(cursor11.getColumnIndex("t04000"))+"";			
					if(t04000.equals("null")){
						t04.sett04000("400000");
					}else{
						// Adds one to the stored value, so "400007" gives "400008". A value that
						// is not an integer makes Integer.valueOf throw; nothing here catches it,
						// so the exception reaches the caller and no row is inserted.
						t04.sett04000((Integer.valueOf(t04000)+1)+"");
					}
		    	}else{
		    		t04.sett04000("400000");
		    	}
			}
	        // The cursor is closed before the insert, which runs on the same database object.
	        cursor11.close();
			
			// The creation time overwrites whatever t04001 the caller set, so callers cannot
			// choose it.
			SimpleDateFormat dfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String NowTime = dfTime.format(new Date());
			t04.sett04001(NowTime);
			
			// The fifteen placeholders bind, in order, to the getters for t04000 through t04014,
			// so the column list and the array must stay aligned.
			db.execSQL("INSERT INTO fastd_t04(t04000,t04001,t04002,t04003,t04004,t04005,t04006,t04007,t04008,t04009,t04010,t04011,t04012,t04013,t04014)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
					new Object[]{t04.getdt04000(),	
					   			 t04.getdt04001(),
								   t04.getdt04002(),
								   t04.getdt04003(),
								   t04.getdt04004(),
								   t04.getdt04005(),
								   t04.getdt04006(),
								   t04.getdt04007(),
								   t04.getdt04008(),
								   t04.getdt04009(),
								   t04.getdt04010(),
								   t04.getdt04011(),
								   t04.getdt04012(),					   
								   t04.getdt04013(),
								   t04.getdt04014()});
			// Returns the number that was generated above, so the caller can find the new row by
			// it.
			return t04.getdt04000();
			
		}
		//删除	
		public void t04_02_00(String t04000,String t04014){
			
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			db.execSQL("DELETE FROM fastd_t04 WHERE t04000=? AND t04014=?",
					new Object[]{
					    t04000,t04014
			});	
		}
		
		
		//修改	
		public String t04_03_00(Machine_04 t04){
			String result;
			
				try {
					
					SQLiteDatabase db = dbOpenHelper.getWritableDatabase();		
						
					
					// The last two placeholders are the WHERE keys, so the getters for t04000 and
					// t04014 come last in the array. An update that matches no row still counts as
					// success.
					db.execSQL("UPDATE fastd_t04 SET t04001=?,t04002=?,t04003=?,t04004=?,t04005=?,t04006=?,t04007=?,t04008=?,t04009=?,t04011=?,t04012=?,t04013=? WHERE t04000=? AND t04014=?",
							
							new Object[]{						  
								   t04.getdt04001(),
								   t04.getdt04002(),
								   t04.getdt04003(),
								   t04.getdt04004(),
								   t04.getdt04005(),
								   t04.getdt04006(),
								   t04.getdt04007(),
								   t04.getdt04008(),
								   t04.getdt04009(),
								   t04.getdt04011(),
								   t04.getdt04012(),
								   t04.getdt04013(),
								   t04.getdt04000(),
								   t04.getdt04014()});
				
					result="成功";
				} catch (Exception e) {
			    	 result=e.getMessage();

				}
				
				
				return result;
		}
		
		//查询一览	
		public List<Machine_04> t04_04_00(String[] t04){
			
	    	List<Machine_04> persons = new ArrayList<Machine_04>();
	    	try {
	    		String KeyWord = t04[0];
	    		String UserId = t04[1];
	    		//转义单引号，防止SQL注入
	    		KeyWord = KeyWord.replace("'", "''");
	    		UserId = UserId.replace("'", "''");
	    		String AllStr ="";
	    		
	        	SQLiteDatabase db = dbOpenHelper.getReadableDatabase(); 
	        	// Either an empty keyword or the literal text "null" means no keyword filter.
	        	if(KeyWord.equals("") || KeyWord.equals("null")){
	        		KeyWord ="";
	        	}else{
	        		// Matches the keyword anywhere in t04000 through t04013, for example "ab"
	        		// becomes LIKE '%ab%'. This covers more columns than the paged methods, which
	        		// search only t04001 to t04003. A % or _ in the keyword still acts as a LIKE
	        		// wildcard.
	        		KeyWord=" AND (t04000 LIKE '%"+ KeyWord +"%' OR t04001 LIKE '%"+ KeyWord +"%' OR t04002 LIKE '%"+ KeyWord +"%' OR t04003 LIKE '%"+ KeyWord +"%' OR t04004 LIKE '%"+ KeyWord +"%' OR t04005 LIKE '%"+ KeyWord +"%' OR t04006 LIKE '%"+ KeyWord +"%' OR t04007 LIKE '%"+ KeyWord +"%' OR t04008 LIKE '%"+ KeyWord +"%' OR t04009 LIKE '%"+ KeyWord +"%' OR t04010 LIKE '%"+ KeyWord +"%' OR t04011 LIKE '%"+ KeyWord +"%' OR t04012 LIKE '%"+ KeyWord +"%' OR t04013 LIKE '%"+ KeyWord +"%')";
	        	}
	        	if(UserId.equals("") || UserId.equals("null")){
	        		UserId ="";
	        	}else{
	        		UserId=" AND t04014='"+ UserId +"'";
	        	}
	        
	        	AllStr = KeyWord  +  UserId;  	
	            // WHERE 1=1 lets each filter fragment start with AND whether or not another
	            // fragment comes before it.
	            Cursor cursor =  db.rawQuery("SELECT * FROM fastd_t04 WHERE 1=1 "+ AllStr +" order by t04_id asc", null); 
	            while(cursor.moveToNext()){	 
	            	
					String t04000 = "";
	            	// NULL columns become "" here, so list entries never carry null fields, unlike
	            	// the result of t04_04_01.
	            	if(cursor.getString(cursor.getColumnIndex("t04000"))!=null){
	            		t04000=cursor.getString(cursor.getColumnIndex("t04000"));  
	            	}
					String t04001 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04001"))!=null){
	            		t04001=cursor.getString(cursor.getColumnIndex("t04001"));  
	            	}
					String t04002 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04002"))!=null){
	            		t04002=cursor.getString(cursor.getColumnIndex("t04002"));  
	            	}
					String t04003 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04003"))!=null){
	            		t04003=cursor.getString(cursor.getColumnIndex("t04003"));  
	            	}
					String t04004 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04004"))!=null){
	            		t04004=cursor.getString(cursor.getColumnIndex("t04004"));  
	            	}
					String t04005 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04005"))!=null){
	            		t04005=cursor.getString(cursor.getColumnIndex("t04005"));  
	            	}
					String t04006 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04006"))!=null){
	            		t04006=cursor.getString(cursor.getColumnIndex("t04006"));  
	            	}
					String t04007 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04007"))!=null){
	            		t04007=cursor.getString(cursor.getColumnIndex("t04007"));  
	            	}
					String t04008 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04008"))!=null){
	            		t04008=cursor.getString(cursor.getColumnIndex("t04008"));  
	            	}
					String t04009 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04009"))!=null){
	            		t04009=cursor.getString(cursor.getColumnIndex("t04009"));  
	            	}
					String t04010 = "";     
	            	if(cursor.getString(cursor.getColumnIndex("t04010"))!=null){
	            		t04010=cursor.getString(cursor.getColumnIndex("t04010"));  
	            	}
					String t04011 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04011"))!=null){
	            		t04011=cursor.getString(cursor.getColumnIndex("t04011"));  
	            	}
					String t04012 = "";     
	            	if(cursor.getString(cursor.getColumnIndex("t04012"))!=null){
	            		t04012=cursor.getString(cursor.getColumnIndex("t04012"));  
	            	}
					String t04013 = "";     
	            	if(cursor.getString(cursor.getColumnIndex("t04013"))!=null){
	            		t04013=cursor.getString(cursor.getColumnIndex("t04013"));  
	            	}
					String t04014 = "";     
	            	if(cursor.getString(cursor.getColumnIndex("t04014"))!=null){
	            		t04014=cursor.getString(cursor.getColumnIndex("t04014"));  
	            	}
	            	
	            	persons.add(new Machine_04(t04000,
										  t04001,
										  t04002,
										  t04003,
										  t04004,
										  t04005,
										  t04006,
										  t04007,
										  t04008,
										  t04009,
										  t04010,
										  t04011,
										  t04012,
										  t04013,
										  t04014));	            
				}
				cursor.close(); } catch (Exception e) {
					
					// On failure, rows read before the error stay in the returned list.
					Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
				}
					return persons; 
				}  
		
		
		//按id查询	
		public Machine_04 t04_04_01(String t04000,String t04014){
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase(); 
	        Cursor cursor =  db.rawQuery("SELECT * FROM fastd_t04 WHERE t04000=? AND t04014=?",new String[]{t04000,t04014});  
	        Machine_04 result = null;
	        if(cursor.moveToFirst()){  
	            result = new Machine_04( cursor.getString(cursor.getColumnIndex("t04000")),	   
	            					 cursor.getString(cursor.getColumnIndex("t04001")),	   
	            					 cursor.getString(cursor.getColumnIndex("t04002")), 
	            					 cursor.getString(cursor.getColumnIndex("t04003")),	   
	            					 cursor.getString(cursor.getColumnIndex("t04004")), 
	            					 cursor.getString(cursor.getColumnIndex("t04005")),	   
	            					 cursor.getString(cursor.getColumnIndex("t04006")), 
	            					 cursor.getString(cursor.getColumnIndex("t04007")),	   
	            					 cursor.getString(cursor.getColumnIndex("t04008")), 
	            					 cursor.getString(cursor.getColumnIndex("t04009")),				
	            					 cursor.getString(cursor.getColumnIndex("t04010")), 					
	            					 cursor.getString(cursor.getColumnIndex("t04011")), 	 					
	            					 cursor.getString(cursor.getColumnIndex("t04012")), 	 	 					
	            					 cursor.getString(cursor.getColumnIndex("t04013")),
	            					 cursor.getString(cursor.getColumnIndex("t04014")));	  
	        }  
	        cursor.close();
	        return result;
		}
		
		//分页查询  页码，每页径数，条件
		public List<Machine_04> t04_04_02(int PageNo0,int PageCount,String[] t04){
			// Converts a 1-based page number into a row offset, for example page 3 with 10 rows
			// per page gives offset 20, and page 1 gives 0.
			int PageNo = (PageCount)*(PageNo0-1);	    	
	    	
	    	List<Machine_04> persons = new ArrayList<Machine_04>();
	    	try {	    		
	    		//查询组合
	    		String KeyWord = t04[0];
	    		String UserId = t04[1];
	    		//转义单引号，防止SQL注入
	    		KeyWord = KeyWord.replace("'", "''");
	    		UserId = UserId.replace("'", "''");
	    		String AllStr ="";
	    		
	        	SQLiteDatabase db = dbOpenHelper.getReadableDatabase(); 
	        	if(KeyWord.equals("") || KeyWord.equals("null")){
	        		KeyWord ="";
	        	}else{
	        		// The keyword is matched only in t04001, t04002 and t04003, the same as in
	        		// t04_04_03, so page contents and page count agree.
	        		KeyWord=" AND (t04001 LIKE '%"+ KeyWord +"%' OR t04002 LIKE '%"+ KeyWord +"%' OR t04003 LIKE '%"+ KeyWord +"%' )";	        
	        	}
	        	if(UserId.equals("") || UserId.equals("null")){
	        		UserId ="";
	        	}else{
	        		UserId=" AND t04014='"+ UserId +"'";
	        	}
	        
	        	AllStr = KeyWord  +  UserId;    	
	            // LIMIT offset,count takes the slice after ordering by t04_id; both values are
	            // bound as parameters.
	            Cursor cursor =  db.rawQuery("SELECT * FROM fastd_t04 WHERE 1=1 "+ AllStr +" order by t04_id asc limit ?,?",new String[]{String.valueOf(PageNo), String.valueOf(PageCount)}); 
	            while(cursor.moveToNext()){	          
					String t04000 = "";
	            	if(cursor.getString(cursor.getColumnIndex("t04000"))!=null){
	            		t04000=cursor.getString(cursor.getColumnIndex("t04000"));  
	            	}
					String t04001 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04001"))!=null){
	            		t04001=cursor.getString(cursor.getColumnIndex("t04001"));  
	            	}
					String t04002 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04002"))!=null){
	            		t04002=cursor.getString(cursor.getColumnIndex("t04002"));  
	            	}
					String t04003 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04003"))!=null){
	            		t04003=cursor.getString(cursor.getColumnIndex("t04003"));  
	            	}
					String t04004 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04004"))!=null){
	            		t04004=cursor.getString(cursor.getColumnIndex("t04004"));  
	            	}
					String t04005 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04005"))!=null){
	            		t04005=cursor.getString(cursor.getColumnIndex("t04005"));  
	            	}
					String t04006 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04006"))!=null){
	            		t04006=cursor.getString(cursor.getColumnIndex("t04006"));  
	            	}
					String t04007 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04007"))!=null){
	            		t04007=cursor.getString(cursor.getColumnIndex("t04007"));  
	            	}
					String t04008 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04008"))!=null){
	            		t04008=cursor.getString(cursor.getColumnIndex("t04008"));  
	            	}
					String t04009 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04009"))!=null){
	            		t04009=cursor.getString(cursor.getColumnIndex("t04009"));  
	            	}
					String t04010 = "";     
	            	if(cursor.getString(cursor.getColumnIndex("t04010"))!=null){
	            		t04010=cursor.getString(cursor.getColumnIndex("t04010"));  
	            	}
					String t04011 = "";    
	            	if(cursor.getString(cursor.getColumnIndex("t04011"))!=null){
	            		t04011=cursor.getString(cursor.getColumnIndex("t04011"));  
	            	}
					String t04012 = "";     
	            	if(cursor.getString(cursor.getColumnIndex("t04012"))!=null){
	            		t04012=cursor.getString(cursor.getColumnIndex("t04012"));  
	            	}
					String t04013 = "";     
	            	if(cursor.getString(cursor.getColumnIndex("t04013"))!=null){
	            		t04013=cursor.getString(cursor.getColumnIndex("t04013"));  
	            	}
					String t04014 = "";     
	            	if(cursor.getString(cursor.getColumnIndex("t04014"))!=null){
	            		t04014=cursor.getString(cursor.getColumnIndex("t04014"));  
	            	}
					
	            	persons.add(new Machine_04(   t04000,
                    								  t04001,
                    								  t04002,
                    								  t04003,
                    								  t04004,
                    								  t04005,
                    								  t04006,
                    								  t04007,
                    								  t04008,
                    								  t04009,
                    								  t04010,
                    								  t04011,
                    								  t04012,
                    								  t04013,
                    								  t04014));	                        
	               
				}
	            cursor.close();
			 } catch (Exception e) {
				
				 Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}
	   
	         return persons;  
	     } 
		
		
		//查询总页数
		public int t04_04_03(String[] t04,int PageCount){
    		// Stays 0 when the query fails, for example when PageCount is 0 and the remainder
    		// throws ArithmeticException.
    		int totalPageNo = 0;
    		
            try {
            	//查询组合
        		String KeyWord = t04[0];
        		String UserId = t04[1];
        		//转义单引号，防止SQL注入
        		KeyWord = KeyWord.replace("'", "''");
        		UserId = UserId.replace("'", "''");
        		String AllStr ="";
        		
            	SQLiteDatabase db = dbOpenHelper.getReadableDatabase(); 
            	if(KeyWord.equals("") || KeyWord.equals("null")){
            		KeyWord ="";
            	}else{
            		KeyWord=" AND (t04001 LIKE '%"+ KeyWord +"%' OR t04002 LIKE '%"+ KeyWord +"%' OR t04003 LIKE '%"+ KeyWord +"%')";	        
            	}
            	if(UserId.equals("") || UserId.equals("null")){
            		UserId ="";
            	}else{
            		UserId=" AND t04014='"+ UserId +"'";
            	}
            
            	AllStr = KeyWord  +  UserId;    	   	
                // The filter must match t04_04_02, or the page count would not match the pages it
                // returns.
                Cursor cursor =  db.rawQuery("SELECT * FROM fastd_t04 WHERE 1=1 "+ AllStr +" order by t04_id asc", null);
    
    				
    				// Rounds the row count up to whole pages, for example 25 rows at 10 per page
    				// leaves a remainder of 5, so (25-5)/10+1 gives 3. 20 rows give 2, and 0 rows
    				// give 0.
    				int totalPageNo_00=cursor.getCount()%PageCount;
    				if (totalPageNo_00 != 0) {
    					totalPageNo = (cursor.getCount() - totalPageNo_00) / PageCount + 1;
    				} else {
    					totalPageNo = cursor.getCount() / PageCount;
    					
    				}   
                cursor.close();
    		} catch (Exception e) {
    			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
    		}
			return totalPageNo;
		}
		
		
		//导出
		public void t04_04_04(String[] t04){
			
			StringBuilder parameters = new StringBuilder(); 
			
			try {
				//查询组合
	    		String KeyWord = t04[0];
	    		String UserId = t04[1];
	    		//转义单引号，防止SQL注入
	    		KeyWord = KeyWord.replace("'", "''");
	    		UserId = UserId.replace("'", "''");
	    		String AllStr ="";
			
	    		SQLiteDatabase db = dbOpenHelper.getReadableDatabase(); 
	        	if(KeyWord.equals("") || KeyWord.equals("null")){
	        		KeyWord ="";
	        	}else{
	        		KeyWord=" AND (t04001 LIKE '%"+ KeyWord +"%' OR t04002 LIKE '%"+ KeyWord +"%' OR t04003 LIKE '%"+ KeyWord +"%')";	        
	        	}
	        	if(UserId.equals("") || UserId.equals("null")){
	        		UserId ="";
	        	}else{
	        		UserId=" AND t04014='"+ UserId +"'";
	        	}
	        
	        	AllStr = KeyWord  +  UserId;    	   	
	        	
	        	// The header names four columns, matching the four values written per row below.
	        	parameters.append("设备编号"+"\t");
		        parameters.append("设备名称"+"\t");
		        parameters.append("设备规格"+"\t");
		        parameters.append("设备状态");
		        parameters.append("\n");
		        
				Cursor cursor =  db.rawQuery("SELECT * FROM fastd_t04 WHERE 1=1 "+ AllStr +" order by t04_id asc", null);
		        while(cursor.moveToNext()) {	
		           
					// A NULL column is skipped together with its leading tab, so the values after
					// it shift left one column. A NULL t04000 makes the line start with a tab.
					if(cursor.getString(cursor.getColumnIndex("t04000"))!=null){
						// Removing CR and LF keeps each record on one line, and any "null"
						// substring inside a value becomes a space.
						parameters.append(cursor.getString(cursor.getColumnIndex("t04000")).replace("\r", "").replace("\n", "").replace("null"," "));  
	            	}
					if(cursor.getString(cursor.getColumnIndex("t04001"))!=null){
	            		parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t04001")).replace("\r", "").replace("\n", "").replace("null"," "));  
	            	}
					if(cursor.getString(cursor.getColumnIndex("t04002"))!=null){
	            		parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t04002")).replace("\r", "").replace("\n", "").replace("null"," "));  
	            	}
					if(cursor.getString(cursor.getColumnIndex("t04003"))!=null){
	            		parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t04003")).replace("\r", "").replace("\n", "").replace("null"," "));  
	            	}   
		
			        parameters.append("\n");
		        }
		        cursor.close();
		        
				String SDcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"";	
	          	// The file sits in a fast subfolder of Downloads. If that folder does not exist,
	          	// FileOutputStream throws, and the error is shown as a Toast. An existing file is
	          	// overwritten.
	          	File file = new File(SDcardPath, "/fast/往来账单.txt");	
	          	FileOutputStream fos = new FileOutputStream(file);	
	          	try {
	          		// getBytes uses the platform default charset, which on Android is UTF-8.
	          		fos.write(parameters.toString().getBytes());	
	          	} finally {
	          		// The finally block closes the stream even if the write fails, and that
	          		// exception then goes to the outer catch.
	          		fos.close();
	          	}
	        
			} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
			}			
			
		}

		
		//判断编号是否存在，编号为"null"时视为存在
		public boolean IsT01000(String t04000, String CompanyId) {

			// The text "null" is reported as existing without querying, so callers that reject
			// existing numbers also reject it.
			if (t04000.equals("null")) {
				return true;
			}
			boolean isT01000=false;
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
			// The number counts as existing when any row has it together with CompanyId in t04014.
			Cursor cursor = db.rawQuery("SELECT * FROM fastd_t04 WHERE t04000=? AND t04014=?",
					new String[] { t04000, CompanyId });
			// Any matching row counts, so duplicates still give true.
			if (cursor.getCount() > 0) {
				
				isT01000= true;
			}
			cursor.close();
			return isT01000;
		}	
		
}
