/*
 * Manages the fastd_t06 table through the SQLite database that DataHelper opens: adding a row
 * under a generated key, deleting a row only when no other table refers to it, updating, loading
 * one row, a full list or a paged list, counting pages, exporting rows to a text file, and
 * checking whether a key or a field combination exists. Each method gets its own database handle
 * from dbOpenHelper, runs parameterized SQL and closes its cursor before returning. The list, page
 * and export methods build a WHERE clause by adding optional fragments after "WHERE 1=1". They add
 * the bound arguments in the same order as the fragments' placeholders. Errors in those methods
 * are shown through the stored context as a Toast instead of being thrown.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_06;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Keeps the Context only for Toast messages and creates one DataHelper in the constructor, which
 * every method uses to open the database.
 */
public class Data_06 {
	/*定义上下文*/ 
    Context context;
	//实例化DataHelper
	private DataHelper dbOpenHelper;
	
	/*构造函数*/ 
    public Data_06(Context context) 
    { 
        /*实例化DataHelper*/ 
        dbOpenHelper = new DataHelper(context);
        /*传入上下文*/
        this.context=context;
    } 
	
	//插入数据
	public String t06_01_00(Machine_06 machine06)
	{
		//获取实例化对象
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		//读取主键
		Cursor cursor = db.rawQuery("SELECT * FROM fastd_t06 order by t06000 desc" , null);
		// Reads all rows sorted by t06000 descending so the first row holds the value to
		// increment: if that row holds "600005", the new key is "600006". An empty table, or a
		// first row whose key is NULL, starts the sequence at "600000".
		if(cursor.getCount()==0){
	    	//获取编码信息
			machine06.sett06000("600000");
		}else if(cursor.moveToFirst()){
		   //读取主键
		   String usercode=cursor.getString(cursor.getColumnIndex("t06000"))+"";
		   // getString returns null for a NULL column, and null + "" becomes the text "null",
		   // which is why this compares against "null". A key that is not an integer makes
		   // Integer.valueOf throw, and nothing here catches that exception.
		   if (usercode.equals("null")) {	
			   //设备主键
			   machine06.sett06000("600000");
		   } else {
			   //设备主键+1
			   machine06.sett06000((Integer.valueOf(usercode).intValue()+1)+"");
		   }
	    }
		else{
			//设备主键
	     	machine06.sett06000("600000");			
		}
		//关闭光标
		cursor.close();
		//执行设备添加
		db.execSQL("INSERT INTO fastd_t06(t06000,t06001,t06002,t06003,t06004)values(?,?,?,?,?)", new Object[] {
				machine06.getdt06000(), 
				machine06.getdt06001(),
				machine06.getdt06002(), 
				machine06.getdt06003(),
				machine06.getdt06004() });		
		// Returns the key that was generated above and used in the INSERT, so the caller learns
		// the new row's key.
		return machine06.getdt06000();
	}

    //删除数据
	public void t06_02_00(String MachineId,String CompanyId) 
	{
		//获取实例化对象
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		
		//引用状态
		boolean IsFind=false;
		
		//获取库存明细
		Cursor cursor17 = db.rawQuery("SELECT * FROM fastd_t17 WHERE t17004=? AND t17013=?", new String[]{MachineId,CompanyId});
		// The count is read and the cursor closed before branching, so no cursor stays open past
		// its check.
		int count17=cursor17.getCount();
		cursor17.close();
		// The first table found to reference the row sets IsFind and shows its Toast. Every later
		// check is then skipped, so at most one message appears. The DELETE at the end runs only
		// if all six checks find zero rows.
		if(count17>0){
			IsFind=true;
			Toast.makeText(context,"被库存明细占用", Toast.LENGTH_LONG).show();
		}
		
		//获取采购单明细
		 if(IsFind==false){
			Cursor cursor20 = db.rawQuery("SELECT * FROM fastd_t20 WHERE t20009=? AND t20010=?", new String[]{MachineId,CompanyId});
			int count20=cursor20.getCount();
			cursor20.close();
			if(count20>0){
				IsFind=true;
				Toast.makeText(context,"被采购单明细占用", Toast.LENGTH_LONG).show();
			}			
		 }
		 
		 //获取调拨明细
		 if(IsFind==false){
			// In the fastd_t24 check the machine id may appear in either t24004 or t24006, so it
			// is bound twice along with the company id.
			Cursor cursor24 = db.rawQuery("SELECT * FROM fastd_t24 WHERE (t24004=? OR t24006=?) AND t24009=?", new String[]{MachineId,MachineId,CompanyId});
			int count24=cursor24.getCount();
			cursor24.close();
			if(count24>0){
				IsFind=true;
				Toast.makeText(context,"被调拨明细占用", Toast.LENGTH_LONG).show();
			}			
		 }
		 
		 //盘点单
		 if(IsFind==false){
			 Cursor cursor25 = db.rawQuery("SELECT * FROM fastd_t25 WHERE t25002=? AND t25012=?", new String[]{MachineId,CompanyId});
			 int count25=cursor25.getCount();
			 cursor25.close();
			 if(count25>0){
				 IsFind=true;
				 Toast.makeText(context,"被盘点单占用", Toast.LENGTH_LONG).show();
			 }	
		 }
		 
		 //盘点单明细
		 if(IsFind==false){
			 Cursor cursor26 = db.rawQuery("SELECT * FROM fastd_t26 WHERE t26006=? AND t26011=?", new String[]{MachineId,CompanyId});
			 int count26=cursor26.getCount();
			 cursor26.close();
			 if(count26>0){
				 IsFind=true;
				 Toast.makeText(context,"被盘点单明细占用", Toast.LENGTH_LONG).show();
			 }	  
		 }
		 
		 
		 //退货单明细
		 if(IsFind==false){
			 Cursor cursor28 = db.rawQuery("SELECT * FROM fastd_t28 WHERE t28008=? AND t28013=?", new String[]{MachineId,CompanyId});
			 int count28=cursor28.getCount();
			 cursor28.close();
			 if(count28>0){
				 IsFind=true;
				 Toast.makeText(context,"被退货单明细占用", Toast.LENGTH_LONG).show();
			 }	 
		 }
		 

		 //未被引用时执行删除
		 if(IsFind==false){
	      //执行删除
		  db.execSQL("DELETE FROM fastd_t06 WHERE t06000=? AND t06004=?", new Object[]{MachineId,CompanyId});
		 }
		
	}

    //修改数据 
	public String t06_03_00(Machine_06 MachineData)
	{
		// Returns "成功" when the UPDATE runs without an exception, and otherwise the exception's
		// message, which may be null. Callers tell success from failure by comparing the result
		// with "成功".
		String IntStr="";
		try{
			//获取实例化对象
			SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
			
			//执行设备修改
			db.execSQL("UPDATE fastd_t06 SET t06001=?,t06002=?,t06003=? WHERE t06000=? AND t06004=?", 
					new Object[] { MachineData.getdt06001(),
                                   MachineData.getdt06002(), 
                                   MachineData.getdt06003(), 
                                   MachineData.getdt06000(),
                                   MachineData.getdt06004()});
			IntStr="成功";
		}
		catch (Exception e) {
			IntStr=e.getMessage();
		}
	   
		return IntStr;
	}
	
	
	//查询全部数据，如若有查询条件，则按查询条件进行查询   
	public List<Machine_06> t06_04_00(String[] StrKey) {  
		// If an exception occurs partway through, the catch below returns whatever rows were added
		// before the failure.
		List<Machine_06> persons = new ArrayList<Machine_06>();  
        try{
        	/*获取查询条件*/ 
        	String KeyWord=StrKey[0];
        	// StrKey must hold at least three entries: keyword, company and t06001 filter. A
        	// shorter array throws inside the try, shows a Toast and returns an empty list.
        	String UserId=StrKey[1];
        	String WarehouseId=StrKey[2];
        
        	//获取实例化对象
        	SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        	
        	/*查询参数*/
        	List<String> args = new ArrayList<String>();
		
        	/*关键字*/ 
    	    if (KeyWord.equals("")||KeyWord.equals("null")) {
			   KeyWord="";
		    } else {  
		       // The same %keyword% pattern is added four times because the fragment below has
		       // four LIKE placeholders: a keyword "A1" matches any of t06000 to t06003 that
		       // contains "A1".
		       String like="%"+KeyWord+"%";
	    	   KeyWord=" AND (t06000 LIKE ? OR t06001 LIKE ? OR t06002 LIKE ? OR t06003 LIKE ?)";
	    	   args.add(like);
	    	   args.add(like);
	    	   args.add(like);
	    	   args.add(like);
		    }	
	    
		    /*管理员状态*/ 
   	        if (UserId.equals("")||UserId.equals("null")) {
			   UserId="";
		    } else {  
		       // Arguments are added in keyword, company, t06001 order, which matches the order in
		       // which the fragments are joined into AllStr below. Changing either order alone
		       // would bind values to the wrong placeholders.
		       args.add(UserId);
	    	   UserId=" AND t06004=?";
		    }
   	        
		    /*仓库信息查询条件*/ 
  	        if (WarehouseId.equals("")||WarehouseId.equals("null")) {
			   WarehouseId="";
		    } else {  
		       args.add(WarehouseId);
	    	   WarehouseId=" AND t06001=?";
		    }
  	    
  	        String AllStr=KeyWord+UserId+WarehouseId;
        	// The LEFT JOIN keeps fastd_t06 rows that have no matching t05000. For those rows
        	// t05002 is NULL and becomes "" below.
        	String sql="SELECT * FROM fastd_t06 AS t06 LEFT JOIN fastd_t05 AS t05 ON t06.t06001=t05.t05000 WHERE 1=1 "
        			 +AllStr
        	         +" order by t06_id asc";
        	 Cursor cursor = db.rawQuery(sql , args.toArray(new String[0]));
        	 while (cursor.moveToNext()) {
        		    String t06000="";
        		    // Every column that reads as NULL is turned into "", so the Machine_06 objects
        		    // built here never receive null fields.
        		    if (cursor.getString(cursor.getColumnIndex("t06000"))!=null) {	 
        		       t06000=cursor.getString(cursor.getColumnIndex("t06000"));
	      	        } 
           		    String t06001="";
           		    if (cursor.getString(cursor.getColumnIndex("t06001"))!=null) {	 
           		       t06001=cursor.getString(cursor.getColumnIndex("t06001"));
	      	        } 
           		    String t06002="";
           		    if (cursor.getString(cursor.getColumnIndex("t06002"))!=null) {	 
           		       t06002=cursor.getString(cursor.getColumnIndex("t06002"));
	      	        }
           		    String t06003="";
           		    if (cursor.getString(cursor.getColumnIndex("t06003"))!=null) {	 
           		       t06003=cursor.getString(cursor.getColumnIndex("t06003"));
	      	        } 
           		    String t06004="";
           		    if (cursor.getString(cursor.getColumnIndex("t06004"))!=null) {	 
           		       t06004=cursor.getString(cursor.getColumnIndex("t06004"));
	      	        } 
          		    String t05002="";
          		    if (cursor.getString(cursor.getColumnIndex("t05002"))!=null) {	 
          		       t05002=cursor.getString(cursor.getColumnIndex("t05002"));
	      	        } 
                Machine_06 post = new Machine_06(t06000,
                		                             t06001,
                		                             t06002,
                		                             t06003,
                		                             t06004);
                // t05002 comes from the joined table and is not one of the five constructor
                // arguments, so it is set separately.
                post.sett05002(t05002);
                persons.add(post);
        	 }
        	//关闭光标
        	cursor.close();
           return persons; 
        }
        catch (Exception e) {
		   // On any exception the message is shown as a Toast and the method still returns a list,
		   // possibly empty, never null.
		   Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
        }
		return persons; 
    }
		
	
	//查询返回单条记录
	public Machine_06 t06_04_01(String t06000,String CompanyId) {
        //获取实例化对象
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		
		//查询设备
		String sql="SELECT * FROM fastd_t06  AS t06 LEFT JOIN fastd_t05 AS t05 ON t06.t06001=t05.t05000 WHERE t06000=? AND t06004=?";
		// Looks up one row by key and company. The join adds t05002 as the list query does.
		Cursor cursor = db.rawQuery(sql , new String[]{t06000,CompanyId});
		// Only the first row is used. If more rows match key and company, the rest are ignored.
		if (cursor.moveToFirst()) { 
    		 String t06000PK="";
    		 if (cursor.getString(cursor.getColumnIndex("t06000"))!=null) {	 
    			 t06000PK=cursor.getString(cursor.getColumnIndex("t06000"));
    	     } 
		     String t06001="";
		     if (cursor.getString(cursor.getColumnIndex("t06001"))!=null) {	 
		           t06001=cursor.getString(cursor.getColumnIndex("t06001"));
		     } 
       		 String t06002="";
       		 if (cursor.getString(cursor.getColumnIndex("t06002"))!=null) {	 
       		     t06002=cursor.getString(cursor.getColumnIndex("t06002"));
	      	 }
       		 String t06003="";
       		 if (cursor.getString(cursor.getColumnIndex("t06003"))!=null) {	 
       		     t06003=cursor.getString(cursor.getColumnIndex("t06003"));
	      	 }   
       		 String t06004="";
       		 if (cursor.getString(cursor.getColumnIndex("t06004"))!=null) {	 
       		     t06004=cursor.getString(cursor.getColumnIndex("t06004"));
	      	 }
       		 String t05002="";
       		 if (cursor.getString(cursor.getColumnIndex("t05002"))!=null) {	 
       			t05002=cursor.getString(cursor.getColumnIndex("t05002"));
	      	 }
       		 cursor.close();
       		 Machine_06 post = new Machine_06(t06000PK,
       		                                  t06001,
       		                                  t06002,
       		                                  t06003,
       		                                  t06004);
       		 post.sett05002(t05002);
             return post; 
	      } 
		  else{
		    //关闭光标
			cursor.close();
			// Returns null when no row matches, so callers must check for null before using the
			// result.
			return null;
		  }
	}
	
	
	//分页查询
	//查询全部数据，如若有查询条件，则按查询条件进行查询   
	public List<Machine_06> t06_04_02(int pageNo,int pageCount,String[] StrKey) {  
		//初始化
		int offset=pageCount*(pageNo-1);
		// Offsets are counted from page 1: pageNo 3 with pageCount 10 gives offset 20 and returns
		// rows 21 to 30. pageNo 1 gives offset 0.
		List<Machine_06> persons = new ArrayList<Machine_06>();  
        try{
        	/*获取查询条件*/ 
        	String KeyWord=StrKey[0];
        	String UserId=StrKey[1];
        
        	//获取实例化对象
        	SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        	
        	/*查询参数*/
        	List<String> args = new ArrayList<String>();
		
        	/*关键字*/ 
    	    if (KeyWord.equals("")||KeyWord.equals("null")) {
			   KeyWord="";
		    } else {  
		       String like="%"+KeyWord+"%";
	    	   // The paged keyword search covers only t06001 to t06003, with three placeholders
	    	   // and three bound patterns. It does not search t06000, unlike t06_04_00.
	    	   KeyWord=" AND (t06001 LIKE ? OR t06002 LIKE ? OR t06003 LIKE ? )";
	    	   args.add(like);
	    	   args.add(like);
	    	   args.add(like);
		    }	
	    
		    /*管理员状态*/ 
   	        if (UserId.equals("")||UserId.equals("null")) {
			   UserId="";
		    } else {  
		       args.add(UserId);
	    	   UserId=" AND t06004=?";
		    }
   	        
  	        String AllStr=KeyWord+UserId;	    
  	        
  	        // Offset and page size are added last because the "limit ?,?" placeholders come after
  	        // every WHERE placeholder. In SQLite's "LIMIT a,b" form, a is the offset and b the row
  	        // count.
  	        args.add(String.valueOf(offset));
  	        args.add(String.valueOf(pageCount));
  	        
        	/*执行查询*/ 
        	String sql="SELECT * FROM fastd_t06 WHERE 1=1 "
        			 +AllStr
        	         +" order by t06_id asc limit ?,?";
        	 // This query has no join, so t05002 is never set on the returned objects.
        	 Cursor cursor = db.rawQuery(sql, args.toArray(new String[0]));
        	 while (cursor.moveToNext()) {
            		 String t06000="";
            		 if (cursor.getString(cursor.getColumnIndex("t06000"))!=null) {	 
            			 t06000=cursor.getString(cursor.getColumnIndex("t06000"));
            	     } 
     		         String t06001="";
     		         if (cursor.getString(cursor.getColumnIndex("t06001"))!=null) {	 
     		           t06001=cursor.getString(cursor.getColumnIndex("t06001"));
     		         } 
            		 String t06002="";
            		 if (cursor.getString(cursor.getColumnIndex("t06002"))!=null) {	 
            		     t06002=cursor.getString(cursor.getColumnIndex("t06002"));
        	      	 }
            		 String t06003="";
            		 if (cursor.getString(cursor.getColumnIndex("t06003"))!=null) {	 
            		     t06003=cursor.getString(cursor.getColumnIndex("t06003"));
        	      	 }   
            		 String t06004="";
            		 if (cursor.getString(cursor.getColumnIndex("t06004"))!=null) {	 
            		     t06004=cursor.getString(cursor.getColumnIndex("t06004"));
        	      	 }
            		 Machine_06 post = new Machine_06(t06000,
            		                                  t06001,
            		                                  t06002,
            		                                  t06003,
            		                                  t06004);
                persons.add(post);
        	 }
        	//关闭光标
        	cursor.close();
           return persons; 
        }
        catch (Exception e) {
		   Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
        }
		return persons; 
    }
	
	
	//查询页数
	public int t06_04_03(String[] StrKey,int pageCount) {  
		// Counts the rows that the paged query would match without the limit, using the same
		// filters, and divides them into pages.
		int totalpagecount=0;
        try{
        	/*获取查询条件*/ 
        	String KeyWord=StrKey[0];
        	String UserId=StrKey[1];
        	//获取实例化对象
        	SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        	
        	/*查询参数*/
        	List<String> args = new ArrayList<String>();
		
        	/*关键字*/ 
    	    if (KeyWord.equals("")||KeyWord.equals("null")) {
			   KeyWord="";
		    } else {  
		       String like="%"+KeyWord+"%";
	    	   KeyWord=" AND (t06001 LIKE ? OR t06002 LIKE ? OR t06003 LIKE ?)";
	    	   args.add(like);
	    	   args.add(like);
	    	   args.add(like);
		    }	
	    
		    /*管理员状态*/ 
   	        if (UserId.equals("")||UserId.equals("null")) {
			   UserId="";
		    } else {  
		       args.add(UserId);
	    	   UserId=" AND t06004=?";
		    }
   	       
   	        /*拼接查询条件*/
   	        String AllStr=KeyWord+UserId;
        	
        	String sql="SELECT * FROM fastd_t06 WHERE 1=1 "
  	    		     +AllStr
        	         +" order by t06_id asc";
        	 Cursor cursor = db.rawQuery(sql , args.toArray(new String[0]));
             //获取初始页数
        	 int k=cursor.getCount()%pageCount;
        	 // Rounds the page count up: 25 rows with pageCount 10 gives k=5 and (25-5)/10+1 = 3
        	 // pages, while 20 rows gives k=0 and 2 pages. 0 rows gives 0 pages. A pageCount of 0
        	 // throws ArithmeticException, which the catch shows as a Toast before returning 0.
        	 if(k!=0){
        	    totalpagecount=(cursor.getCount()-k)/pageCount+1;
        	 }else{
        	    totalpagecount=cursor.getCount()/pageCount;
             }
        	 //关闭光标
        	 cursor.close();
        }
        catch (Exception e) {
		   Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
        }

        return totalpagecount;
	}

	
	//导出到文本文件
	public void t06_04_04(String[] StrKey)
	{
		//构建字符串
		StringBuilder txtStr = new StringBuilder();
		
        try{
        	/*获取查询条件*/ 
        	String KeyWord=StrKey[0];
        	String UserId=StrKey[1];
        	//获取实例化对象
        	SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        	
        	/*查询参数*/
        	List<String> args = new ArrayList<String>();
		
        	/*关键字*/ 
    	    if (KeyWord.equals("")||KeyWord.equals("null")) {
			   KeyWord="";
		    } else {  
		       String like="%"+KeyWord+"%";
	    	   KeyWord=" AND (t06001 LIKE ? OR t06002 LIKE ? OR t06003 LIKE ?)";
	    	   args.add(like);
	    	   args.add(like);
	    	   args.add(like);
		    }	
	    
		    /*管理员状态*/ 
   	        if (UserId.equals("")||UserId.equals("null")) {
			   UserId="";
		    } else {  
		       args.add(UserId);
	    	   UserId=" AND t06004=?";
		    }
   	       
   	        /*拼接查询条件*/
   	        String AllStr=KeyWord+UserId;


	       /*标题*/
	       txtStr.append("设备编号"+"\t"); 
	       // The header row has four tab-separated titles; the last has no trailing tab and is
	       // followed by a newline.
	       txtStr.append("设备名称"+"\t");
	       txtStr.append("设备规格"+"\t"); 
	       txtStr.append("设备状态"+""); 
	       txtStr.append("\n");
	       
           String sql="SELECT * FROM fastd_t06 WHERE 1=1 "
	    		     +AllStr
	                 +" order by t06_id asc";
	       Cursor cursor = db.rawQuery(sql , args.toArray(new String[0]));
	       while (cursor.moveToNext()) {
	    	      //判断是否为空
	    	      if (cursor.getString(cursor.getColumnIndex("t06000"))!=null) {	 
	    	         // Carriage returns and line feeds are removed so that each record stays on
	    	         // one line of the file. Any "null" substring is replaced by a space.
	    	         txtStr.append(cursor.getString(cursor.getColumnIndex("t06000")).replace("\r","").replace("\n","").replace("null", " "));
	    	      }  
	    	      //判断是否为空
	    	      if (cursor.getString(cursor.getColumnIndex("t06001"))!=null) {	 
		    	     txtStr.append("\t"+cursor.getString(cursor.getColumnIndex("t06001")).replace("\r","").replace("\n","").replace("null", " "));
		          }
		    	  //判断是否为空
	    	      if (cursor.getString(cursor.getColumnIndex("t06002"))!=null) {
		    	     txtStr.append("\t"+cursor.getString(cursor.getColumnIndex("t06002")).replace("\r","").replace("\n","").replace("null", " "));
	    	      }
		    	  //判断是否为空
	    	      if (cursor.getString(cursor.getColumnIndex("t06003"))!=null) {	 
		    	     txtStr.append("\t"+cursor.getString(cursor.getColumnIndex("t06003")).replace("\r","").replace("\n","").replace("null", " "));
		          } 
		          txtStr.append("\n");
		      }
	       //关闭光标
	       cursor.close();

	       //获取SD卡路径
	       String SDcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)+"";  
	       //文件全名称
	       File myFile =new File(SDcardPath,"/fast/仓位信息.txt");
		   //创建文件
	       FileOutputStream outputstream = new FileOutputStream(myFile); 
	       //写入数据
	       try {
	       	// getBytes uses the platform's default charset. The file goes to Downloads/fast, and
	       	// if that folder is missing FileOutputStream throws, which the outer catch shows as a
	       	// Toast. The finally block closes the stream even if the write fails.
	       	outputstream.write((txtStr.toString().getBytes())); 
	       } finally {
	       	//关闭对象
	       	outputstream.close();
	       }
	        
		} 
		catch (Exception e) {
		   //打印异常
		   Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
		}

		
	}
    

	//设备主键唯一性校验
	public boolean IsT06000(String t06000PK,String CompanyId) {
		// A key given as the text "null" is reported as existing without querying. Otherwise the
		// result is true when any row matches the key and company.
		if (t06000PK.equals("null")){
			return true;
		} else{
		   //获取实例化对象
		   SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		   //查询设备信息
 		   Cursor cursor = db.rawQuery("SELECT * FROM fastd_t06 WHERE t06000=? AND t06004=?", new String[]{t06000PK,CompanyId});
           //判断是否有记录
		   boolean result = false;  
		   //获取状态
		   if (cursor.getCount() > 0) {  
	          //存在
		      result = true;
		   } else{
	           //不存在
			   result=false;
		   }
		   //关闭光标
		   cursor.close();
		   // The cursor is closed before returning, so the result depends only on the count read
		   // above.
		   return result;
		}

	}
	
	
    //校验数据是否存在
	public String IsFind(String[] IntParam)
	{
		
		   //获取实例化对象
		   SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		   //查询设备信息
		   String sql="SELECT * FROM fastd_t06 WHERE t06001=? AND t06002=? AND t06004=?";
		   //执行查询
	       Cursor cursor = db.rawQuery(sql, new String[] {IntParam[0],IntParam[1],IntParam[2]});
		   //存在则返回设备主键，否则返回"null"
		   String result="null";  
	       // Returns the key of the first row matching t06001, t06002 and company taken from
	       // IntParam[0..2], or the text "null" when no row matches or its key is NULL. IntParam
	       // must hold at least three entries.
	       if (cursor.moveToFirst()){	   
		      if (cursor.getString(cursor.getColumnIndex("t06000"))!=null) {	 
		    	 result=cursor.getString(cursor.getColumnIndex("t06000"));
		      }
		      cursor.close();
	       } else{
		      //关闭光标
			  cursor.close();
		   }
		  return result;
	}
	 

 }
