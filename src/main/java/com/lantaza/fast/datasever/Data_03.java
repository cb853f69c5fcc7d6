/*
 * Stores, reads, pages, counts and exports device rows in the SQLite table fastd_t03, opening the
 * database through one shared DataHelper per instance. Inserts build a unique t03000 key from a
 * timestamp plus a probe loop, and single-row lookups pair t03000 with either t03007 or t03011.
 * The list, count and export methods each rebuild the keyword and company filter by appending
 * quote-escaped text after WHERE 1=1, so t03_04_02 and t03_04_03 must get the same QueryInfo and
 * page size for their results to agree. Query failures are shown as a Toast through the stored
 * Context, and an empty or partial result is returned.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_03;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Data access for device records; holds no cached rows, so every call reads or writes the database
 * directly.
 */
public class Data_03
{
	/**
	 * Created per instance in the constructor; supplies the database handles and the page size
	 * used by t03_04_02.
	 */
	private DataHelper dbOpenHelper;
	/**
	 * Used only to show Toast messages when a query or export throws.
	 */
	Context context;
    public Data_03(Context context) {
        this.dbOpenHelper = new DataHelper(context);
        this.context=context;
    }

    /**
     * 添加设备信息
     */
    public String t03_01_00(Machine_03 machine03) {
        // Opened writable because the same handle is used both to probe for a free key and to
        // insert.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        String RecordId_N="null";
        SimpleDateFormat DocumentTime = new SimpleDateFormat("yyyyMMddHHmmss");
        // Key prefix is "3" followed by the 14-digit local time, so keys made in the same second
        // share it and differ only in the suffix added below.
        String DocumentId="3"+DocumentTime.format(new Date());
        // Tries suffixes 001 to 998 in order and stops at the first key not yet in the table; for
        // example, if ...001 and ...002 already exist in that second, the loop stops with ...003
        // set on machine03.
        for(int i=1;i<999;i++)
        {
            machine03.sett03000(DocumentId+String.format("%03d",i));
            // The candidate key is written into machine03 before the lookup, so after the loop the
            // object already carries the chosen key.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t03 WHERE t03000=?", new String[]{machine03.getdt03000()});
            if (cursor.moveToFirst())
            {
                cursor.close();
            }
            else
            {
                cursor.close();
                break;
            }
        }
        if(!machine03.getdt03000().equals("null"))
        {
            // Insert time in epoch milliseconds overwrites whatever the caller put in t03001.
            machine03.sett03001(System.currentTimeMillis()+"");
            machine03.sett03010("暂存");//将暂存状态设置为字段10
            // All twelve values are bound as parameters, so field text needs no escaping here.
            String CmdExecute="INSERT INTO fastd_t03(t03000,t03001,t03002,t03003,t03004,t03005,t03006,t03007,t03008,t03009,t03010,t03011)" +
                    "values(?,?,?,?,?,?,?,?,?,?,?,?)";
            Object obj[]=new Object[]{machine03.getdt03000(),machine03.getdt03001(),machine03.getdt03002(),machine03.getdt03003(),
                    machine03.getdt03004(),machine03.getdt03005(),machine03.getdt03006(),machine03.getdt03007(),machine03.getdt03008(),
                    machine03.getdt03009(),machine03.getdt03010(),machine03.getdt03011()};
            db.execSQL(CmdExecute,obj);
            // The returned key is the one stored; it stays the literal string "null" only if the
            // insert branch is skipped.
            RecordId_N=machine03.getdt03000();
        }
        return RecordId_N;
    }
	
	/**
     * 刪除设备信息
     */
    public void t03_02_00(String MachineId, String GroupId) {
    	SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // Removes at most the rows matching both the key and the t03011 group; a missing row is
        // not reported.
        db.execSQL("DELETE FROM fastd_t03 WHERE t03000=? AND t03011=?", new Object[]{MachineId,GroupId});
    }
    /**
     * 更新设备信息
     */
    public String t03_03_00(Machine_03 machine03) {
    	// Callers compare against this success text; any exception replaces it with the exception
    	// message.
    	String msg = "成功";
        try {
        	SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        	// Matches on t03000 together with t03007, unlike delete and single lookup, which use
        	// t03011; t03000, t03007 and t03008 to t03011 are not changed.
        	String sql = "UPDATE fastd_t03 SET t03001=?,t03002=?,t03003=?,t03004=?,t03005=?,t03006=? WHERE t03000=? AND t03007=?";
			Object obj[] = new Object[] {
					machine03.getdt03001(),machine03.getdt03002(),machine03.getdt03003(),machine03.getdt03004(),
            		machine03.getdt03005(),machine03.getdt03006(),
            		machine03.getdt03000(),machine03.getdt03007()};
			db.execSQL(sql, obj);
		} catch (Exception e) 
        {
			msg=e.getMessage();
		}
    	return msg;
    }
    	
    /**
     * 查询所有设备信息
     */
    public List<Machine_03> t03_04_00(String[] QueryInfo) {
	    // Rows read before an exception stay in this list and are still returned.
	    List<Machine_03> persons = new ArrayList<Machine_03>();
	    try 
	    {
            // 转义单引号，防止SQL注入
            String KeyWord=QueryInfo[0].replace("'","''");
            // QueryInfo must have at least two entries; a shorter array throws, is caught below,
            // and yields an empty list.
            String UserId=QueryInfo[1].replace("'","''");//分公司唯一值
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

            // Both an empty string and the text "null" mean no keyword filter.
            if(KeyWord.equals("")||KeyWord.equals("null"))
            {
                KeyWord="";
            }else
            {
                // The escaped keyword is placed inside LIKE '%…%' literals; the text itself may
                // still contain % or _, which LIKE treats as wildcards.
                KeyWord=" AND (t03000 LIKE '%"+KeyWord+"%' OR t03001 LIKE '%"+KeyWord+"%' OR t03002 LIKE '%"+KeyWord+
                        "%' OR t03003 LIKE '%"+KeyWord+"%' OR t03004 LIKE '%"+KeyWord+"%' OR t03005 LIKE '%"+KeyWord+"%' " +
                        "OR t03006 LIKE '%"+KeyWord+"%')";
            }
            if(UserId.equals("")||UserId.equals("null"))
            {
                UserId="";
            }else
            {
                // Company filter is an exact match on t03007.
                UserId=" AND t03007='" + UserId + "'";
            }
            String AllStr=KeyWord+UserId;

            // WHERE 1=1 lets either filter start with AND whether or not the other is present;
            // ordering by t03_id keeps insertion order.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t03 WHERE 1=1 "+AllStr+" order by t03_id asc", null);
            Machine_03 MachineT = null;
	        while (cursor.moveToNext()) 
	        {
                String t03000="";//设备编号
                // Null columns become empty strings, so Machine_03 objects from this method never
                // hold null fields.
                if(cursor.getString(cursor.getColumnIndex("t03000"))!=null)
                {
                    t03000=cursor.getString(cursor.getColumnIndex("t03000"));
                }
                String t03001="";//设备名称
                if(cursor.getString(cursor.getColumnIndex("t03001"))!=null)
                {
                    t03001=cursor.getString(cursor.getColumnIndex("t03001"));
                }
                String t03002="";
                if(cursor.getString(cursor.getColumnIndex("t03002"))!=null)
                {
                    t03002=cursor.getString(cursor.getColumnIndex("t03002"));
                }
                String t03003="";
                if(cursor.getString(cursor.getColumnIndex("t03003"))!=null)
                {
                    t03003=cursor.getString(cursor.getColumnIndex("t03003"));
                }
                String t03004="";
                if(cursor.getString(cursor.getColumnIndex("t03004"))!=null)
                {
                    t03004=cursor.getString(cursor.getColumnIndex("t03004"));
                }
                String t03005="";
                if(cursor.getString(cursor.getColumnIndex("t03005"))!=null)
                {
                    t03005=cursor.getString(cursor.getColumnIndex("t03005"));
                }
                String t03006="";
                if(cursor.getString(cursor.getColumnIndex("t03006"))!=null)
                {
                    t03006=cursor.getString(cursor.getColumnIndex("t03006"));
                }
                String t03007="";
                if(cursor.getString(cursor.getColumnIndex("t03007"))!=null)
                {
                    t03007=cursor.getString(cursor.getColumnIndex("t03007"));
                }
                String t03008="";
                if(cursor.getString(cursor.getColumnIndex("t03008"))!=null)
                {
                    t03008=cursor.getString(cursor.getColumnIndex("t03008"));
                }
                String t03009="";
                if(cursor.getString(cursor.getColumnIndex("t03009"))!=null)
                {
                    t03009=cursor.getString(cursor.getColumnIndex("t03009"));
                }
                String t03010="";//暂存
                if(cursor.getString(cursor.getColumnIndex("t03010"))!=null)
                {
                    t03010=cursor.getString(cursor.getColumnIndex("t03010"));
                }
                String t03011="";
                if(cursor.getString(cursor.getColumnIndex("t03011"))!=null)
                {
                    t03011=cursor.getString(cursor.getColumnIndex("t03011"));
                }
                MachineT = new Machine_03(t03000,t03001,t03002,t03003,t03004,t03005,t03006,t03007,t03008,
                        t03009,t03010,t03011);
                persons.add(MachineT);
	        }
	        cursor.close();
	    } catch (Exception e) 
        {
	    	// Failure is reported to the user only; the caller cannot tell an error from an empty
	    	// result.
	    	Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
	    }
	    return persons;
	}
    /**
     * 查询设备信息
     */
    public Machine_03 t03_04_01(String MachineId, String GroupId)
    {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t03 WHERE t03000=? AND t03011=?", new String[]{ MachineId,GroupId });
        Machine_03 MachineT;
        if (cursor.moveToFirst())
        {
            // Unlike the list methods, null columns are passed through as null.
            MachineT = new Machine_03(cursor.getString(cursor.getColumnIndex("t03000")),
                    cursor.getString(cursor.getColumnIndex("t03001")),
                    cursor.getString(cursor.getColumnIndex("t03002")),
                    cursor.getString(cursor.getColumnIndex("t03003")),
                    cursor.getString(cursor.getColumnIndex("t03004")),
                    cursor.getString(cursor.getColumnIndex("t03005")),
                    cursor.getString(cursor.getColumnIndex("t03006")),
                    cursor.getString(cursor.getColumnIndex("t03007")),
                    cursor.getString(cursor.getColumnIndex("t03008")),
                    cursor.getString(cursor.getColumnIndex("t03009")),
                    cursor.getString(cursor.getColumnIndex("t03010")),
                    cursor.getString(cursor.getColumnIndex("t03011")));
            cursor.close();
        }else
            {
                // Null means no row matched both the key and the t03011 group.
                MachineT=null;
                cursor.close();
            }
        return MachineT;
    }

    /**
     * 分页查询设备信息
     */
    public List<Machine_03> t03_04_02(String[] QueryInfo) {
        SQLiteDatabase db = this.dbOpenHelper.getReadableDatabase();
        List<Machine_03> persons = new ArrayList<Machine_03>();
        String KeyWord="";
        String UserId="";
        try
        {
            // 转义单引号，防止SQL注入
            KeyWord=QueryInfo[0].replace("'","''");
            UserId=QueryInfo[1].replace("'","''");//分公司唯一值
            // Page numbers start at 1; a non-numeric entry throws NumberFormatException, which is
            // caught below and gives an empty list.
            int PageNo=Integer.parseInt(QueryInfo[2]);//当前页码
            // Rows to skip before this page; if PageCount were 10, page 3 gives offset 20 and
            // returns rows 21 to 30.
            int offset=dbOpenHelper.PageCount*(PageNo-1);

            if(KeyWord.equals("")||KeyWord.equals("null"))
            {
                KeyWord="";
            }else
            {
                KeyWord=" AND (t03000 LIKE '%"+KeyWord+"%' OR t03001 LIKE '%"+KeyWord+"%' OR t03002 LIKE '%"+KeyWord+
                        "%' OR t03003 LIKE '%"+KeyWord+"%' OR t03004 LIKE '%"+KeyWord+"%' OR t03005 LIKE '%"+KeyWord+"%' " +
                        "OR t03006 LIKE '%"+KeyWord+"%')";
            }
            if(UserId.equals("")||UserId.equals("null"))
            {
                UserId="";
            }else
            {
                UserId=" AND t03007='" + UserId + "'";
            }
            String AllStr=KeyWord+UserId;

            // SQLite reads "limit ?,?" as offset then row count, matching the argument order bound
            // on the next line.
            String SqlStr="SELECT * FROM fastd_t03 WHERE 1=1 "+AllStr+" order by t03_id asc limit ?,?";
            Cursor cursor = db.rawQuery(SqlStr, new String[]{String.valueOf(offset),String.valueOf(dbOpenHelper.PageCount)});
            Machine_03 MachineT = null;
            while (cursor.moveToNext())
            {
                String t03000="";//设备编号
                if(cursor.getString(cursor.getColumnIndex("t03000"))!=null)
                {
                    t03000=cursor.getString(cursor.getColumnIndex("t03000"));
                }
                String t03001="";//设备名称
                if(cursor.getString(cursor.getColumnIndex("t03001"))!=null)
                {
                    t03001=cursor.getString(cursor.getColumnIndex("t03001"));
                }
                String t03002="";
                if(cursor.getString(cursor.getColumnIndex("t03002"))!=null)
                {
                    t03002=cursor.getString(cursor.getColumnIndex("t03002"));
                }
                String t03003="";
                if(cursor.getString(cursor.getColumnIndex("t03003"))!=null)
                {
                    t03003=cursor.getString(cursor.getColumnIndex("t03003"));
                }
                String t03004="";
                if(cursor.getString(cursor.getColumnIndex("t03004"))!=null)
                {
                    t03004=cursor.getString(cursor.getColumnIndex("t03004"));
                }
                String t03005="";
                if(cursor.getString(cursor.getColumnIndex("t03005"))!=null)
                {
                    t03005=cursor.getString(cursor.getColumnIndex("t03005"));
                }
                String t03006="";
                if(cursor.getString(cursor.getColumnIndex("t03006"))!=null)
                {
                    t03006=cursor.getString(cursor.getColumnIndex("t03006"));
                }
                String t03007="";
                if(cursor.getString(cursor.getColumnIndex("t03007"))!=null)
                {
                    t03007=cursor.getString(cursor.getColumnIndex("t03007"));
                }
                String t03008="";
                if(cursor.getString(cursor.getColumnIndex("t03008"))!=null)
                {
                    t03008=cursor.getString(cursor.getColumnIndex("t03008"));
                }
                String t03009="";
                if(cursor.getString(cursor.getColumnIndex("t03009"))!=null)
                {
                    t03009=cursor.getString(cursor.getColumnIndex("t03009"));
                }
                String t03010="";//暂存
                if(cursor.getString(cursor.getColumnIndex("t03010"))!=null)
                {
                    t03010=cursor.getString(cursor.getColumnIndex("t03010"));
                }
                String t03011="";
                if(cursor.getString(cursor.getColumnIndex("t03011"))!=null)
                {
                    t03011=cursor.getString(cursor.getColumnIndex("t03011"));
                }
                MachineT = new Machine_03(t03000,t03001,t03002,t03003,t03004,t03005,t03006,t03007,t03008,
                        t03009,t03010,t03011);
                persons.add(MachineT);
            }
            cursor.close();
        }
        catch (Exception e)
        {
            // On failure the list is empty, or holds the rows read before the exception.
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
        }

        return persons;
    }
    /**
     * 设备总页码
     */
    public int t03_04_03(String[] QueryInfo, int PageNumber)
    {
        int pagers=0;
        try
        {
            // 转义单引号，防止SQL注入
            String KeyWord=QueryInfo[0].replace("'","''");
            String UserId=QueryInfo[1].replace("'","''");//分公司唯一值
            SQLiteDatabase db = this.dbOpenHelper.getReadableDatabase();

            if(KeyWord.equals("")||KeyWord.equals("null"))
            {
                KeyWord="";
            }else
            {
                // This keyword filter covers t03000 to t03006, the same columns the list methods
                // search, so the page total matches what t03_04_02 pages through.
                KeyWord=" AND (t03000 LIKE '%"+KeyWord+"%' OR t03001 LIKE '%"+KeyWord+"%' OR t03002 LIKE '%"+KeyWord+
                        "%' OR t03003 LIKE '%"+KeyWord+"%' OR t03004 LIKE '%"+KeyWord+"%' OR t03005 LIKE '%"+KeyWord+"%' " +
                        "OR t03006 LIKE '%"+KeyWord+"%')";
            }
            if(UserId.equals("")||UserId.equals("null"))
            {
                UserId="";
            }else
            {
                UserId=" AND t03007='" + UserId + "'";
            }
            String AllStr=KeyWord+UserId;
            // Every matching row is loaded only to read the cursor's row count.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t03 WHERE 1=1 "+AllStr+" order by t03_id asc", null);

            // Rounds the page count up: 23 rows with PageNumber 10 gives r00 = 3 and (23 - 3) / 10
            // + 1 = 3 pages; 20 rows gives 2; 0 rows gives 0. A PageNumber of 0 throws
            // ArithmeticException, is caught, and returns 0.
            int r00=cursor.getCount()%PageNumber;
            if (r00 != 0)
            {
                pagers=(cursor.getCount()-r00)/PageNumber+1;
            } else
                {
                    pagers=cursor.getCount()/PageNumber;
                }
            cursor.close();
        } catch (Exception e)
        {
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
        }
        return pagers;
    }
    /**
     * 导出设备资料
     */
    public void t03_04_04(String[] QueryInfo) {
        StringBuilder Machine_All = new StringBuilder();

        try
        {
            // 转义单引号，防止SQL注入
            String KeyWord=QueryInfo[0].replace("'","''");
            String UserId=QueryInfo[1].replace("'","''");
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            if(KeyWord.equals("")||KeyWord.equals("null"))
            {
                KeyWord="";
            }else
            {
                // The export searches only t03001 to t03003, fewer columns than the list and count
                // methods, so it can match a different set of rows.
                KeyWord=" AND (t03001 LIKE '%"+KeyWord+"%' OR t03002 LIKE '%"+KeyWord+"%' OR t03003 LIKE '%"+KeyWord+"%')";
            }
            if(UserId.equals("")||UserId.equals("null"))
            {
                UserId="";
            }else
            {
                UserId=" AND t03007='" + UserId + "'";
            }
            String AllStr=KeyWord+UserId;

            // Tab-separated header with one line per device below it.
            Machine_All.append("设备编号\t").append("设备名称\t").append("设备规格\t").append("设备状态");
            Machine_All.append("\n");
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t03 WHERE 1=1 " + AllStr + " order by t03_id asc", null);
            while (cursor.moveToNext())
            {
                String t03000="";//设备编号
                if(cursor.getString(cursor.getColumnIndex("t03000"))!=null)
                {
                    // Removes line breaks so a record stays on one line, and replaces every
                    // occurrence of the substring "null" with a space.
                    t03000=cursor.getString(cursor.getColumnIndex("t03000")).replace("\r","").replace("\n","").replace("null"," ");
                    // A null column adds nothing, not even its tab, so the remaining values in
                    // that line move one column left.
                    Machine_All.append(t03000);
                }
                String t03001="";//设备名称
                if(cursor.getString(cursor.getColumnIndex("t03001"))!=null)
                {
                    t03001=cursor.getString(cursor.getColumnIndex("t03001")).replace("\r","").replace("\n","").replace("null"," ");
                    Machine_All.append("\t"+t03001);
                }
                String t03002="";
                if(cursor.getString(cursor.getColumnIndex("t03002"))!=null)
                {
                    t03002=cursor.getString(cursor.getColumnIndex("t03002")).replace("\r","").replace("\n","").replace("null"," ");
                    Machine_All.append("\t"+t03002);
                }
                String t03003="";
                if(cursor.getString(cursor.getColumnIndex("t03003"))!=null)
                {
                    t03003=cursor.getString(cursor.getColumnIndex("t03003")).replace("\r","").replace("\n","").replace("null"," ");
                    Machine_All.append("\t"+t03003);
                }
                Machine_All.append("\n");
            }
            cursor.close();

            //获取下载目录路径
            String SDcardPath ="";
            // Concatenating the File gives its path string.
            SDcardPath += Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            //将导出内容写入文件
            File file=new File(SDcardPath,"/fast/账户信息.txt");
            // Opens without append, so any earlier export at this path is overwritten.
            FileOutputStream fos=new FileOutputStream(file);
            try {
                // Encodes using the platform default charset.
                fos.write(Machine_All.toString().getBytes());
            } finally {
                // Closed in finally so the file handle is released even if the write fails.
                fos.close();
            }
        } catch (Exception e)
        {
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
        }

    }

    /**
     * 判断设备编号是否存在
     */
    public boolean IsT03000(String recordId,String CompanyId) {
        // Starts as true, so the literal key "null" is reported as existing without querying.
        boolean RecordId_N=true;
        // A Java null recordId throws here instead of being treated like "null".
        if(!recordId.equals("null"))
        {
            SQLiteDatabase db = this.dbOpenHelper.getReadableDatabase();
            // Existence is checked per company through t03007, the same column update and the list
            // filter use.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t03 WHERE t03000=? AND t03007=?", new String[]{recordId,CompanyId});
            RecordId_N=false;
            if(cursor.getCount()>0)
            {
                RecordId_N=true;
            }
            cursor.close();
        }
        return RecordId_N;
    }
}
