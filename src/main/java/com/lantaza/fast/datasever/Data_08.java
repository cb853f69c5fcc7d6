/*
 * Stores and reads device rows in the SQLite table fastd_t08, opened through DataHelper, where
 * each row is addressed by the pair t08000 and t08003. New rows get the next t08000 after the
 * first row of a descending sort, starting at 800000, and IsCheck reuses a row matched by t08001
 * and t08003 or falls back to that insert. The query methods take a two-entry array of keyword and
 * t08003 value, and the paged query, page count and text export build the same filter so their
 * rows agree. Query errors are shown as a Toast and give an empty list or zero.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_08;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

//设备管理
public class Data_08 {
	/**
	 * Each method asks this helper for the database on every call rather than keeping one open.
	 */
	private DataHelper dbOpenHelper;
	/**
	 * Used only to show Toast messages for errors and blocked deletions.
	 */
	Context context;
	
	public Data_08(Context context) {
		this.dbOpenHelper = new DataHelper(context);
		this.context = context;
	}
	
	//设备新增
	public String t08_01_00(Machine_08 t08) {
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // The first row of this descending sort supplies the number the new id is built from.
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t08 order by t08000 desc",null);
  	    if(cursor.getCount()==0){
  	    	//当前查找的无数据，则
  	    	t08.sett08000("800000");
  	    }else if(cursor.moveToFirst()){
  	  	  	//当前查找的有数据，则
  	    	String xg=cursor.getString(cursor.getColumnIndex("t08000"))+"";
  	    	// The "" concatenation turns a null column into the text "null", so this branch
  	    	// catches a stored null.
  	    	if(xg.equals("null")){
  	    		t08.sett08000("800000");
  	    	}else{
  	    		// Example: a top value of 800004 gives 800005. A non-numeric value makes
  	    		// Integer.valueOf throw, and nothing here catches it.
  	    		t08.sett08000(Integer.valueOf(xg)+1+"");
  	    	}
  	    }else{
  	  	  	//当前查找的无数据，则
  	    	t08.sett08000("800000");
  	    }
  	    cursor.close();
        // The id is set on t08 before the insert, so the returned value is the one just stored.
        db.execSQL("INSERT INTO fastd_t08(t08000,t08001,t08002,t08003)values(?,?,?,?)",
        		new Object[]{
        				t08.getdt08000(),
        				t08.getdt08001(),
        				t08.getdt08002(),
        				t08.getdt08003()});
        
        return t08.getdt08000();
	}
	
	//设备删除
	public void t08_02_00(String t08000,String t08003) {
		SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
		
		// The device id is looked for in three fastd_t13 columns within the same t08003 scope; any
		// match blocks the delete, and only a Toast tells the user, since the method returns
		// nothing.
		Cursor cursor1 = db.rawQuery("SELECT * FROM fastd_t13 WHERE (t13003=? OR t13007=? OR t13009=?) AND t13014=?",
				new String[]{t08000,t08000,t08000,t08003});
		if (cursor1.getCount() > 0) {
			Toast.makeText(context, "被产品信息占用", Toast.LENGTH_LONG).show();	
		}else{
			db.execSQL("DELETE FROM fastd_t08 WHERE t08000=? AND t08003=?",new Object[]{t08000,t08003});
		}
		cursor1.close();
	}
	
	//设备修改
	public String t08_03_00(Machine_08 t08) {
		// Gives a fixed success text or the exception message; an UPDATE that matches no row still
		// counts as success, because execSQL reports no row count.
		String results="";
    	try {
	    	SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
	        String m_sql = "UPDATE fastd_t08 SET t08001=?,t08002=? WHERE t08000=? AND t08003=?";
	        db.execSQL(m_sql,new Object[]{
	        		t08.getdt08001(),
	        		t08.getdt08002(),
	        		t08.getdt08000() ,
	        		t08.getdt08003()});
	        results="成功";
    	}catch (Exception ex) {
    		results=ex.getMessage();
    	}
        return results;
	}
	
	//设备信息查询
	public List<Machine_08> t08_04_00(String[] v) {
		List<Machine_08> persons = new ArrayList<Machine_08>();
		try { 
			// v[0] is the keyword and v[1] the t08003 value; fewer than two entries throws, which
			// is caught and gives an empty list.
			String str1=v[0];
		    String str2=v[1];

		    SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		    List<String> args = new ArrayList<String>();
		    String Keyword = "";
		    // An empty string or the text "null" means no keyword filter.
		    if(!str1.equals("") && !str1.equals("null")){
			    // This list query also matches t08000, unlike the paged query. Example: keyword A1
			    // adds "%A1%" three times, and the args must stay in placeholder order.
			    Keyword = Keyword + " AND (t08000 LIKE ? OR t08001 LIKE ? OR t08002 LIKE ?)";
			    args.add("%"+str1+"%");
			    args.add("%"+str1+"%");
			    args.add("%"+str1+"%");
		    }
		    String UserId = "";
		    if(!str2.equals("") && !str2.equals("null")){
		    	UserId = UserId + " AND t08003=?";
		    	args.add(str2);
		    }
		    String allStr =Keyword+UserId;
		    // WHERE 1=1 lets each optional filter start with AND.
		    Cursor cursor = db.rawQuery("SELECT * FROM fastd_t08 WHERE 1=1 "+allStr+" order by t08_id asc",
		    		args.toArray(new String[0]));
	    	while (cursor.moveToNext()) {
	    		String t08000="";
		    	// Null columns become empty strings, so every returned object holds non-null
		    	// fields.
		    	if(cursor.getString(cursor.getColumnIndex("t08000"))!=null){
		    		t08000=cursor.getString(cursor.getColumnIndex("t08000"));
		    	}
		    	String t08001="";
		    	if(cursor.getString(cursor.getColumnIndex("t08001"))!=null){
		    		t08001=cursor.getString(cursor.getColumnIndex("t08001"));
		    	}
		    	String t08002="";
		    	if(cursor.getString(cursor.getColumnIndex("t08002"))!=null){
		    		t08002=cursor.getString(cursor.getColumnIndex("t08002"));
		    	}
		    	String t08003="";
		    	if(cursor.getString(cursor.getColumnIndex("t08003"))!=null){
		    		t08003=cursor.getString(cursor.getColumnIndex("t08003"));
		    	}
		    	
		        persons.add(new Machine_08(
		        		t08000,
		        		t08001,
		        		t08002,
		        		t08003
		        		));
		      }
		      cursor.close();
		}catch (Exception ex) {
			Toast.makeText(context,ex.getMessage(), Toast.LENGTH_LONG).show();
		}
		return persons;
	}
	
	//单条设备信息查询
	public Machine_08 t08_04_01(String str1,String str2) {
		  SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		  Cursor cursor = db.rawQuery("SELECT * FROM fastd_t08 WHERE t08000=? AND t08003=?",
				  new String[]{str1,str2});
		  // Stays null when no row matches, and the found row's columns are passed as read, nulls
		  // included.
		  Machine_08 persons=null;
		  if (cursor.moveToFirst()){
			  persons =new Machine_08(
				        		cursor.getString(cursor.getColumnIndex("t08000")),
				        		cursor.getString(cursor.getColumnIndex("t08001")),
				        		cursor.getString(cursor.getColumnIndex("t08002")),
				        		cursor.getString(cursor.getColumnIndex("t08003")));
			  cursor.close();
		  }else{
			  cursor.close(); 
		  }
		  return persons;
	}
	
	//设备信息分页查询
	public List<Machine_08> t08_04_02(int pagenumber00,int dataquantity00,String[] v) {
		//计算起始记录的偏移量
		  int c=dataquantity00*(pagenumber00-1);
		  List<Machine_08> persons = new ArrayList<Machine_08>();
		  try { 
			String str1=v[0];
		    String str2=v[1];
		    SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		    List<String> args = new ArrayList<String>();
		    String Keyword = "";
		    if(!str1.equals("") && !str1.equals("null")){
			    // The keyword here matches only t08001 and t08002.
			    Keyword = Keyword + " AND (t08001 LIKE ? OR t08002 LIKE ?)";
			    args.add("%"+str1+"%");
			    args.add("%"+str1+"%");
		    }
		    String UserId = "";
		    if(!str2.equals("") && !str2.equals("null")){
		    	UserId = UserId + " AND t08003=?";
		    	args.add(str2);
		    }
		    String allStr =Keyword+UserId;
		    // Offset and page size go last to fill "limit ?,?" after the filter args. Example:
		    // page 3 with 10 per page binds offset 20 and count 10, so pages start at 1.
		    args.add(String.valueOf(c));
		    args.add(String.valueOf(dataquantity00));
		    Cursor cursor = db.rawQuery("SELECT * FROM fastd_t08 WHERE 1=1 "+allStr+" order by t08_id asc limit ?,?",
					   args.toArray(new String[0]));
	    	while (cursor.moveToNext()) {
	    		String t08000="";
		    	if(cursor.getString(cursor.getColumnIndex("t08000"))!=null){
		    		t08000=cursor.getString(cursor.getColumnIndex("t08000"));
		    	}
		    	String t08001="";
		    	if(cursor.getString(cursor.getColumnIndex("t08001"))!=null){
		    		t08001=cursor.getString(cursor.getColumnIndex("t08001"));
		    	}
		    	String t08002="";
		    	if(cursor.getString(cursor.getColumnIndex("t08002"))!=null){
		    		t08002=cursor.getString(cursor.getColumnIndex("t08002"));
		    	}
		    	String t08003="";
		    	if(cursor.getString(cursor.getColumnIndex("t08003"))!=null){
		    		t08003=cursor.getString(cursor.getColumnIndex("t08003"));
		    	}
		    	
		        persons.add(new Machine_08(
		        		t08000,
		        		t08001,
		        		t08002,
		        		t08003));
		      }
		      cursor.close();
		}catch (Exception ex) {
			Toast.makeText(context,ex.getMessage(), Toast.LENGTH_LONG).show();
		}
		return persons;
	}
	
	//设备分页页数
	public int t08_04_03(String[] v,int dataquantity00) {
		int totalPageNo=0;
    	try{
			  String str1=v[0];
		      String str2=v[1];
		      SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		      
		      List<String> args = new ArrayList<String>();
		      String Keyword = "";
		      if(!str1.equals("") && !str1.equals("null")){
			    Keyword = Keyword + " AND (t08001 LIKE ? OR t08002 LIKE ?)";
			    args.add("%"+str1+"%");
			    args.add("%"+str1+"%");
		      }
		      String UserId = "";
		      if(!str2.equals("") && !str2.equals("null")){
		    	UserId = UserId + " AND t08003=?";
		    	args.add(str2);
		      }
		      String allStr =Keyword+UserId;
		      Cursor cursor = db.rawQuery("SELECT * FROM fastd_t08 WHERE 1=1 "+allStr+" order by t08_id asc",
		    		  args.toArray(new String[0])); 
				// Rounds the row count up to whole pages. Example: 25 rows at 10 per page leave 5,
				// giving (25-5)/10+1 = 3, while 20 rows give 2 and 0 rows give 0. A page size of 0
				// throws, is caught, and returns 0.
				int totalPageNo_00=cursor.getCount()%dataquantity00;
				if(totalPageNo_00!=0){
					totalPageNo=(cursor.getCount()-totalPageNo_00)/dataquantity00+1;
				}else{
					totalPageNo=cursor.getCount()/dataquantity00;
				}
		      cursor.close();
		}catch(Exception ex){
			Toast.makeText(context,ex.getMessage(), Toast.LENGTH_LONG).show();
		}
    	return totalPageNo;
	 }
    
    //设备信息数据导出(导出txt文件到手机内存中)
	public void t08_04_04(String[] v) {
		StringBuilder sBuffer = new StringBuilder();
		try{
			 String str1=v[0];
		     String str2=v[1];
		     SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
		     
		     List<String> args = new ArrayList<String>();
		     String Keyword = "";
		     if(!str1.equals("") && !str1.equals("null")){
			    Keyword = Keyword + " AND (t08001 LIKE ? OR t08002 LIKE ?)";
			    args.add("%"+str1+"%");
			    args.add("%"+str1+"%");
		     }
		     String UserId = "";
		     if(!str2.equals("") && !str2.equals("null")){
		    	UserId = UserId + " AND t08003=?";
		    	args.add(str2);
		     }
		     String allStr =Keyword+UserId;
			 // The header holds four tab-separated labels in the same order as the columns written
			 // below.
			 sBuffer.append("设备编号"+"\t"+"设备名称"+"\t"+"设备规格"+"\t"+"设备状态");
		     sBuffer.append("\n");
		     Cursor cursor = db.rawQuery("SELECT * FROM fastd_t08 WHERE 1=1 "+allStr+" order by t08_id asc",
		    		 args.toArray(new String[0])); 
				
		     while (cursor.moveToNext()) {
		    	// Line breaks are removed so each record stays on one line, and the text "null"
		    	// becomes a space; a null column adds nothing, not even its tab.
		    	if(cursor.getString(cursor.getColumnIndex("t08000"))!=null){
		    		sBuffer.append(cursor.getString(cursor.getColumnIndex("t08000")).replace("\r", "").replace("\n", "").replace("null", " "));
		    	}
		    	if(cursor.getString(cursor.getColumnIndex("t08001"))!=null){
		    		sBuffer.append("\t"+cursor.getString(cursor.getColumnIndex("t08001")).replace("\r", "").replace("\n", "").replace("null", " "));
		    	}
		    	if(cursor.getString(cursor.getColumnIndex("t08002"))!=null){
		    		sBuffer.append("\t"+cursor.getString(cursor.getColumnIndex("t08002")).replace("\r", "").replace("\n", "").replace("null", " "));
		    	}
		    	if(cursor.getString(cursor.getColumnIndex("t08003"))!=null){
		    		sBuffer.append("\t"+cursor.getString(cursor.getColumnIndex("t08003")).replace("\r", "").replace("\n", "").replace("null", " "));
		    	}
		    	sBuffer.append("\n");
		     }
		     cursor.close();
			    	
		     // The file goes into a fast folder under the public Downloads directory; if that
		     // folder is absent, opening the stream throws and the message is shown as a Toast.
		     String str = Environment.getExternalStoragePublicDirectory(
   	        		Environment.DIRECTORY_DOWNLOADS)+"";
		     File file=new File(str,  "/fast/客户片区.txt");
		     // Any earlier file of that name is overwritten, and getBytes uses the platform
		     // default charset.
		     FileOutputStream fos = new FileOutputStream(file);
		     // The finally block closes the stream even when the write fails.
		     try {
		     	fos.write(sBuffer.toString().getBytes());
		     } finally {
		     	fos.close();
		     }
		}catch(Exception ex){
			Toast.makeText(context,ex.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	//判断设备编号是否已经存在
	public boolean IsT08000(String str,String comid){
		boolean results=true;
		// The text "null" is reported as existing without a query. The match uses t08000 and
		// t08003.
		if(!str.equals("null")){
			SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
	        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t08 WHERE t08000=? AND t08003=?",
	        		new String[]{str,comid});
	  	    // True as soon as at least one row has both values.
	  	    if(cursor.getCount()>0){
	  	  	  	results=true;
	  	    }else{
	  	    	results=false;
	  	    }
	  	    cursor.close();
		}
  	    return results;
	}
	
	//判断是否已存在，不存则添加，存在取设备编号
	public String IsCheck(Machine_08 t08){
		SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        // Only the first row matching name and t08003 is used.
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t08 WHERE t08001=? AND t08003=?",
        		new String[]{t08.getdt08001(),t08.getdt08003()});
  	    if (cursor.moveToFirst()){
  	      	// A null t08000 in the found row leaves whatever id t08 already held.
  	      	if(cursor.getString(cursor.getColumnIndex("t08000"))!=null){
  	      		t08.sett08000(cursor.getString(cursor.getColumnIndex("t08000")));
  	      	}
  	      	cursor.close();
  	    }else{
  	    	cursor.close();
  	    	// The cursor is closed before the insert, and t08_01_00 already sets the id on t08, so
  	    	// the assignment stores the same value again.
  	    	t08.sett08000(t08_01_00(t08));
  	  	}
  	    
  	    return t08.getdt08000();
	}
}
