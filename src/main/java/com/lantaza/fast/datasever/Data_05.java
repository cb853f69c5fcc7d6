/*
 * Keeps rows of the SQLite table fastd_t05, each identified by the pair t05000 and t05008, and
 * offers create, reference-checked delete, update, filtered list, paged list, page count, text
 * export and lookup methods over it. Every method gets its own database handle from the DataHelper
 * built in the constructor, and runs its SQL straight away without a transaction. The only state
 * shared between calls is that helper and the Context used to show Toast messages. Failures either
 * appear as a Toast, come back as a message string, or become an empty list, zero or "null",
 * depending on the method.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_05;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/*
 * 仓库信息
 */
public class Data_05 {
	/**
	 * Made once per instance; each method opens a readable or writable database from it on every
	 * call.
	 */
	private DataHelper dbOpenHelper;
	/**
	 * Used only to show Toast messages, so calls that can toast must run on a thread that is
	 * allowed to show them.
	 */
	Context context;
	
	public Data_05(Context context)
	{
		this.dbOpenHelper=new DataHelper(context);
		this.context=context;
	}
		
	/*
	 * 获取编码，&新增信息
	 */
	public String t05_01_00(Machine_05 value05)
	{
		SQLiteDatabase db0=dbOpenHelper.getWritableDatabase();
		
		// Descending order puts the highest stored t05000 first, so the first cursor row is the
		// one the next code is based on.
		Cursor c=db0.rawQuery("SELECT * FROM fastd_t05 order by t05000 desc", null);		
		if(c.getCount()==0)
		{
			value05.sett05000("500000");	
		}
		else if(c.moveToFirst())
		{			
			// A NULL column makes getString return null, which String.valueOf turns into the text
			// "null"; the next check catches that case.
			String code=new StringBuilder(String.valueOf(c.getString(c.getColumnIndex("t05000")))).toString();
			if(code.equals("null"))
			{
				value05.sett05000("500000");
			}
			else
			{				
				// Example: a top code of "500007" gives "500008". If the top value is not a plain
				// integer, Integer.valueOf throws, and the insert below never runs.
				value05.sett05000(new StringBuilder(String.valueOf(Integer.valueOf(code)+1)).toString());	
			}
			
		}
		else
		{
			value05.sett05000("500000");	
		}
		c.close();
		
		//新增
		String sql = "INSERT INTO fastd_t05"
				+ "(t05000,t05001,t05002,t05003,t05004,t05005,t05006,t05007,t05008)"
				+ "values(?,?,?,?,?,?,?,?,?)";
		Object obj[] = {value05.getdt05000(),value05.getdt05001(),value05.getdt05002(),value05.getdt05003(),
				value05.getdt05004(),value05.getdt05005(),value05.getdt05006(),value05.getdt05007(),
				value05.getdt05008()};
		// The code written here is the one set just above, so any t05000 the caller put in value05
		// is overwritten.
		db0.execSQL(sql, obj);		
		return value05.getdt05000();
	}
	
	
	/*
	 * 删除
	 */
	public void t05_02_00(String code,String Id)
	{		
		SQLiteDatabase db0=dbOpenHelper.getWritableDatabase();
		//查询被仓位信息是否占用
		Cursor c06=db0.rawQuery("SELECT * FROM fastd_t06 WHERE t06001=? AND t06004=?",new String[]{code,Id});
		int n06=c06.getCount();c06.close();
		if(n06>0)		
		{
			Toast.makeText(context, "被仓位信息占用", Toast.LENGTH_LONG).show();	
		}		
		else
		{
			//查询被库存明细占用
			Cursor c17=db0.rawQuery("SELECT * FROM fastd_t17 WHERE t17003=? AND t17013=?",new String[]{code,Id});
			int n17=c17.getCount();c17.close();
			if(n17>0)		
			{
				Toast.makeText(context, "被库存明细占用", Toast.LENGTH_LONG).show();	
			}
			else
			{
				//查询被采购单明细占用
				Cursor c20=db0.rawQuery("SELECT * FROM fastd_t20 WHERE t20008=? AND t20010=?",new String[]{code,Id});
				int n20=c20.getCount();c20.close();
				if(n20>0)		
				{
					Toast.makeText(context, "被采购单明细占用", Toast.LENGTH_LONG).show();	
				}
				else
				{	
					
					//查询被调拨明细占用
					Cursor c24=db0.rawQuery("SELECT * FROM fastd_t24 WHERE (t24003=? OR t24005=?) AND t24009=?",new String[]{code,code,Id});
					int n24=c24.getCount();c24.close();
					if(n24>0)		
					{
						Toast.makeText(context, "被调拨明细占用", Toast.LENGTH_LONG).show();	
					}
					else
					{	
						//查询被盘点单占用
						Cursor c25=db0.rawQuery("SELECT * FROM fastd_t25 WHERE t25001=? AND t25012=?",new String[]{code,Id});
						int n25=c25.getCount();c25.close();
						if(n25>0)		
						{
							Toast.makeText(context, "被盘点单占用", Toast.LENGTH_LONG).show();	
						}
					else
					{			
				
						//查询被盘点单明细占用
						Cursor c26=db0.rawQuery("SELECT * FROM fastd_t26 WHERE t26005=? AND t26011=?",new String[]{code,Id});
						int n26=c26.getCount();c26.close();
						if(n26>0)		
						{
							Toast.makeText(context, "被盘点单明细占用", Toast.LENGTH_LONG).show();	
						}
						else
						{				
					
							//查询被退货单明细占用
							Cursor c28=db0.rawQuery("SELECT * FROM fastd_t28 WHERE t28007=? AND t28013=?",new String[]{code,Id});
							int n28=c28.getCount();c28.close();
							if(n28>0)		
							{
								Toast.makeText(context, "被退货单明细占用", Toast.LENGTH_LONG).show();	
							}				
							else
							{					
									String sql="DELETE FROM fastd_t05 WHERE t05000=? AND t05008=?";
									Object obj[]={code,Id};
									// Reached only when every check above found no rows; deleting
									// a pair that does not exist changes nothing and shows no
									// message.
									db0.execSQL(sql,obj);	
							}		
						}
					}
				}
			}
		}
		}
	}
	
	/*
	 * 修改
	 */
	public String t05_03_00(Machine_05 machine05)
	{	
		String flag="";
		try{
			SQLiteDatabase db=dbOpenHelper.getWritableDatabase();	
			//修改
			String sql="UPDATE fastd_t05 SET t05001=?,t05002=?,t05003=?,t05004=?,t05005=?,t05006=?,t05007=? WHERE t05000=? AND t05008=?";
			Object obj[]={machine05.getdt05001(),machine05.getdt05002(),machine05.getdt05003(),machine05.getdt05004(),
					      machine05.getdt05005(),machine05.getdt05006(),machine05.getdt05007(),machine05.getdt05000(),machine05.getdt05008()};
			db.execSQL(sql, obj);	
			flag="成功";
		}catch(Exception ex){
			flag=ex.getMessage();
		}
		return flag;
	}
		
	/*
	 * 获取列表信息
	 */
	public List<Machine_05> t05_04_00(String[] values)
	{		
		List<Machine_05> persons = new ArrayList<Machine_05>();
		try{			
			//传递参数		
			String KeyWord=values[0];//关键词		
			String Id=values[1];
			String t05006=values[2];			
			String t05003=values[3];
			
			SQLiteDatabase db0=dbOpenHelper.getReadableDatabase();
			
			//查询参数，顺序与条件一致
			List<String> args=new ArrayList<String>();
			if(KeyWord.equals("")||KeyWord.equals("null")){KeyWord="";}
			else{String like="%"+KeyWord+"%";KeyWord=" AND (t05000 LIKE ? OR t05001 LIKE ? OR t05002 LIKE ? OR t05003 LIKE ? OR t05004 LIKE ? OR t05005 LIKE ? OR t05006 LIKE ? OR t05007 LIKE ?)";for(int i=0;i<8;i++){args.add(like);}}
			if(Id.equals("")||Id.equals("null")){Id="";}else{args.add(Id);Id=" AND t05008=?";}
			if(t05006.equals("")||t05006.equals("null")){t05006="";}else{args.add(t05006);t05006=" AND t05006=?";}
			if(t05003.equals("")||t05003.equals("null")){t05003="";}else{args.add(t05003);t05003=" AND t05003=?";}
						
			// WHERE 1=1 lets each fragment begin with AND whether or not any filter came before
			// it.
			String where=KeyWord+Id+t05006+t05003;
			
			Cursor cursor=db0.rawQuery("SELECT * FROM fastd_t05 WHERE 1=1 "+where+" order by t05_id asc", args.toArray(new String[0]));
			while (cursor.moveToNext()) {								
				// NULL columns become "" here, so the Machine_05 objects built in this loop never
				// hold null fields.
				String t05000="";if(cursor.getString(cursor.getColumnIndex("t05000"))!=null){t05000=cursor.getString(cursor.getColumnIndex("t05000"));}
				String t05001="";if(cursor.getString(cursor.getColumnIndex("t05001"))!=null){t05001=cursor.getString(cursor.getColumnIndex("t05001"));}
				String t05002="";if(cursor.getString(cursor.getColumnIndex("t05002"))!=null){t05002=cursor.getString(cursor.getColumnIndex("t05002"));}
				String t05003_="";if(cursor.getString(cursor.getColumnIndex("t05003"))!=null){t05003_=cursor.getString(cursor.getColumnIndex("t05003"));}
				String t05004="";if(cursor.getString(cursor.getColumnIndex("t05004"))!=null){t05004=cursor.getString(cursor.getColumnIndex("t05004"));}
				String t05005="";if(cursor.getString(cursor.getColumnIndex("t05005"))!=null){t05005=cursor.getString(cursor.getColumnIndex("t05005"));}
				String t05006_="";if(cursor.getString(cursor.getColumnIndex("t05006"))!=null){t05006_=cursor.getString(cursor.getColumnIndex("t05006"));}
				String t05007="";if(cursor.getString(cursor.getColumnIndex("t05007"))!=null){t05007=cursor.getString(cursor.getColumnIndex("t05007"));}
				String t05008_="";if(cursor.getString(cursor.getColumnIndex("t05008"))!=null){t05008_=cursor.getString(cursor.getColumnIndex("t05008"));}
				
				persons.add(new Machine_05( t05000,t05001,t05002,t05003_,  t05004,t05005,t05006_,t05007,   t05008_  ));				
			}		
			cursor.close();	
		}
		catch(Exception ex){
			// Rows read before the failure stay in the returned list.
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
		}				
		return persons;
	}
	
	/*
	 * 根据编码获取仓库信息
	 */
	public Machine_05 t05_04_01(String t05000,String t05008)
	{		
		SQLiteDatabase db0=dbOpenHelper.getReadableDatabase();
		Cursor cursor=db0.rawQuery("SELECT * FROM fastd_t05 WHERE t05000=? AND t05008=?", new String[]{t05000,t05008});
		
		if(cursor.moveToFirst())
		{
			Machine_05 machine=new Machine_05(
					 cursor.getString(cursor.getColumnIndex("t05000")),
  	                 cursor.getString(cursor.getColumnIndex("t05001")),  	
  	                 cursor.getString(cursor.getColumnIndex("t05002")), 
  	                 cursor.getString(cursor.getColumnIndex("t05003")), 
  	                 cursor.getString(cursor.getColumnIndex("t05004")), 
  	                 cursor.getString(cursor.getColumnIndex("t05005")), 
  	                 cursor.getString(cursor.getColumnIndex("t05006")), 
  	                 cursor.getString(cursor.getColumnIndex("t05007")), 
  	                 cursor.getString(cursor.getColumnIndex("t05008")));
			cursor.close();
			return machine;
		}		
		cursor.close();
		return null;
	}
	
	/*
	 * 分页获取数据集合
	 */
	public List<Machine_05> t05_04_02(int page0,int size,String[] values)
	{	
		int page=page0;//页码
		int offset = size * (page - 1);//偏移量	
		
		List<Machine_05> persons = new ArrayList<Machine_05>();
		try{			
			//传递参数		
			String KeyWord=values[0];//关键词		
			String Id=values[1];//ID
			
			SQLiteDatabase db0=dbOpenHelper.getReadableDatabase();
			//查询参数，顺序与条件一致
			List<String> args=new ArrayList<String>();
			if(KeyWord.equals("")||KeyWord.equals("null")){KeyWord="";}else{String like="%"+KeyWord+"%";KeyWord=" AND (t05001 LIKE ? OR t05002 LIKE ? OR t05003 LIKE ? )";args.add(like);args.add(like);args.add(like);}
			if(Id.equals("")||Id.equals("null")){Id="";}else{args.add(Id);Id=" AND t05008=?";}
			String where=KeyWord+Id;	
			// Offset and size are bound last, because their placeholders come after every filter
			// placeholder in limit ?,?.
			args.add(String.valueOf(offset));
			args.add(String.valueOf(size));
			Cursor cursor=db0.rawQuery("SELECT * FROM fastd_t05 WHERE 1=1 "+where+" order by t05_id asc limit ?,?", args.toArray(new String[0]));
			while (cursor.moveToNext()) {								
				String t05000="";if(cursor.getString(cursor.getColumnIndex("t05000"))!=null){t05000=cursor.getString(cursor.getColumnIndex("t05000"));}
				String t05001="";if(cursor.getString(cursor.getColumnIndex("t05001"))!=null){t05001=cursor.getString(cursor.getColumnIndex("t05001"));}
				String t05002="";if(cursor.getString(cursor.getColumnIndex("t05002"))!=null){t05002=cursor.getString(cursor.getColumnIndex("t05002"));}
				String t05003="";if(cursor.getString(cursor.getColumnIndex("t05003"))!=null){t05003=cursor.getString(cursor.getColumnIndex("t05003"));}
				String t05004="";if(cursor.getString(cursor.getColumnIndex("t05004"))!=null){t05004=cursor.getString(cursor.getColumnIndex("t05004"));}
				String t05005="";if(cursor.getString(cursor.getColumnIndex("t05005"))!=null){t05005=cursor.getString(cursor.getColumnIndex("t05005"));}
				String t05006="";if(cursor.getString(cursor.getColumnIndex("t05006"))!=null){t05006=cursor.getString(cursor.getColumnIndex("t05006"));}
				String t05007="";if(cursor.getString(cursor.getColumnIndex("t05007"))!=null){t05007=cursor.getString(cursor.getColumnIndex("t05007"));}
				String t05008="";if(cursor.getString(cursor.getColumnIndex("t05008"))!=null){t05008=cursor.getString(cursor.getColumnIndex("t05008"));}
				
				persons.add(new Machine_05( t05000,t05001,t05002,t05003,  t05004,t05005,t05006,t05007,   t05008  ));				
			}		
			cursor.close();	
		}
		catch(Exception ex){
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
		}				
		return persons;
	}
	
	
	/*
	 * 获取数据总页数
	 */
	public int  t05_04_03(String[] values,int PageCount)
	{
		int AllPage00=0;
		try{			
			//传递参数		
			String KeyWord=values[0];//关键词		
			String Id=values[1];//ID
			
			SQLiteDatabase db0=dbOpenHelper.getReadableDatabase();
			//查询参数，顺序与条件一致
			List<String> args=new ArrayList<String>();
			if(KeyWord.equals("")||KeyWord.equals("null")){KeyWord="";}else{String like="%"+KeyWord+"%";KeyWord=" AND (t05001 LIKE ? OR t05002 LIKE ? OR t05003 LIKE ?)";args.add(like);args.add(like);args.add(like);}
			if(Id.equals("")||Id.equals("null")){Id="";}else{args.add(Id);Id=" AND t05008=?";}
			String where=KeyWord+Id;			
			Cursor cursor=db0.rawQuery("SELECT * FROM fastd_t05 WHERE 1=1 "+where+" order by t05_id asc", args.toArray(new String[0]));
			int PageNo_00=cursor.getCount()%PageCount;
			if(PageNo_00!=0){
				AllPage00=(cursor.getCount()-PageNo_00)/PageCount+1;
			}
			else{
				AllPage00=cursor.getCount()/PageCount;
			}				
			cursor.close();	
		}
		catch(Exception ex){
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
		}				
		return AllPage00;		
	}	
	
	/*
	 * 导出到手机
	 */ 
	public void t05_04_04(String[] values)
	{		
		StringBuilder content=new StringBuilder();		
		try{			
			//传递参数		
			String KeyWord=values[0];//关键词		
			String Id=values[1];//ID
			
			SQLiteDatabase db0=dbOpenHelper.getReadableDatabase();
			//查询参数，顺序与条件一致
			List<String> args=new ArrayList<String>();
			if(KeyWord.equals("")||KeyWord.equals("null")){KeyWord="";}else{String like="%"+KeyWord+"%";KeyWord=" AND (t05001 LIKE ? OR t05002 LIKE ? OR t05003 LIKE ?)";args.add(like);args.add(like);args.add(like);}
			if(Id.equals("")||Id.equals("null")){Id="";}else{args.add(Id);Id=" AND t05008=?";}
			String where=KeyWord+Id;		
			
			//添加标题内容
 			content.append("设备编号\t");
 			content.append("设备名称\t");
 			content.append("设备规格\t");
			content.append("设备状态");
			content.append("\n");
						
 			
 			Cursor cursor=db0.rawQuery("SELECT * FROM fastd_t05 WHERE 1=1 "+where+" order by t05_id asc", args.toArray(new String[0]));
			while (cursor.moveToNext()) {								
				
				// Carriage returns and line feeds are stripped so each row stays on one line, and
				// any text "null" inside a value becomes a space. A NULL column adds nothing, not
				// even its tab, so later values in that line move one column to the left.
				if(cursor.getString(cursor.getColumnIndex("t05000"))!=null){content.append(cursor.getString(cursor.getColumnIndex("t05000")).replace("\r","").replace("\n","").replace("null", " "));}
				if(cursor.getString(cursor.getColumnIndex("t05001"))!=null){content.append("\t"+cursor.getString(cursor.getColumnIndex("t05001")).replace("\r","").replace("\n","").replace("null", " "));}
	 			if(cursor.getString(cursor.getColumnIndex("t05002"))!=null){content.append("\t"+cursor.getString(cursor.getColumnIndex("t05002")).replace("\r","").replace("\n","").replace("null", " "));}
				if(cursor.getString(cursor.getColumnIndex("t05003"))!=null){content.append("\t"+cursor.getString(cursor.getColumnIndex("t05003")).replace("\r","").replace("\n","").replace("null", " "));}								
				
				content.append("\n");
			}		
			cursor.close();	
			
			String SDcardPath = ""+Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
	        File file = new File(SDcardPath, "/fast/仓库信息.txt");  //路径（文件夹），文件名称
	        FileOutputStream fos = new FileOutputStream(file);
	        try {
	        	// getBytes uses the platform default charset to encode the Chinese header text.
	        	fos.write(content.toString().getBytes());
	        } finally {
	        	// Closed in finally so the stream is released even when write fails; the exception
	        	// still reaches the outer catch.
	        	fos.close();
	        }
		}
		catch(Exception ex){
			Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();	
		}			
	}	 
	
	/*
	 * 判断编号是否存在，编号为"null"时视为存在
	 */
	public boolean IsT05000(String code,String Id)
	{
		boolean flag=true;		
		if(!code.equals("null"))
		{
			SQLiteDatabase db0=dbOpenHelper.getReadableDatabase();
			Cursor c=db0.rawQuery("SELECT * FROM fastd_t05 WHERE t05000=? AND t05008=?", new String[]{code,Id});		
			flag=false;
			if(c.getCount()>0)
			{
				flag=true;
			}
			c.close();
		}		
		return flag;
	}	

	/**
	 * 按t05002查找，返回编号，未找到返回"null"
	 */
	public String IsFind(String[] values)
	{
		String code="null";
		SQLiteDatabase db0=dbOpenHelper.getReadableDatabase();
		Cursor cursor=db0.rawQuery("SELECT * FROM fastd_t05 WHERE t05002=? AND t05008=?", new String[]{values[0],values[1]});		
		if(cursor.moveToFirst())
		{		
			if(cursor.getString(cursor.getColumnIndex("t05000"))!=null){code=cursor.getString(cursor.getColumnIndex("t05000"));}	
			cursor.close();
		}
		else
		{
			cursor.close();
		}
		return code;
	}
}
