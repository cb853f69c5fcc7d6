/*
 * Stores fastd_t25 rows and their fastd_t26 detail rows in a local SQLite database and moves each
 * row through the status strings "暂存", "审核中" and "已审核". Every method opens the database through
 * the shared DataHelper, and many of them catch errors and show them as Toasts on the stored
 * Context. t25_01_00 creates a row with a free id, while t25_03_00 and t25_03_01 change it; the
 * t25_04_* methods search, page, count and export rows. Approval in t25_03_01 calls
 * CreateInventory to copy a fastd_t26 column into fastd_t17.t17006. Undoing an approval calls
 * RevokeInventory, which first refuses if newer fastd_t21 or fastd_t23 documents share the same
 * items.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_25;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Data_25
{
    /**
     * Opened on each call through getWritableDatabase or getReadableDatabase; its PageCount sets
     * the page size used by t25_04_02.
     */
    private DataHelper dbOpenHelper;
    /**
     * Used for every Toast below, so it must be a Context that can show Toasts.
     */
    Context context;

    public Data_25(Context context)
    {
        this.dbOpenHelper=new DataHelper(context);
        this.context=context;
    }

    //新增盘点单据
    public String t25_01_00(Machine_25 Model)
    {
        // Returns the new id, or the string "null" when nothing was inserted. The id is "25", then
        // a 14-digit yyyyMMddHHmmss stamp, then a three-digit suffix, so at most 998 rows can be
        // created within the same second.
        SQLiteDatabase db=this.dbOpenHelper.getWritableDatabase();

        String r="null";
        // This is android.icu.text.SimpleDateFormat, which needs API level 24 or later; it formats
        // in the device's default time zone.
        SimpleDateFormat DocumentTime=new SimpleDateFormat("yyyyMMddHHmmss");
        String DocumentId="25"+DocumentTime.format(new Date());
        // Tries suffixes 001 to 998 in order and takes the first one no row uses. If ...001 and
        // ...002 exist, the model gets ...003. If all 998 are taken, the model's id is left as it
        // was.
        for(int i=1; i<999; i++)
        {
            Cursor cursor=db.rawQuery("SELECT * FROM fastd_t25 WHERE t25000=?", new String[]{DocumentId+String.format("%03d", i)});
            //存在数据才返回true
            if(!cursor.moveToFirst())
            {
                cursor.close();
                Model.sett25000(DocumentId+String.format("%03d", i));
                break;
            }
            cursor.close();
        }
        // A model whose id reads "null" is not inserted, and "null" is returned.
        if(!Model.getdt25000().equals("null"))
        {
            // t25007 is set to the insert time in epoch milliseconds as a string. Every new row
            // starts in "暂存", whatever status the caller set.
            Model.sett25007(""+System.currentTimeMillis());
            Model.sett25011("暂存");
            // The 13 values are bound as parameters in column order, t25000 through t25012.
            db.execSQL("INSERT INTO fastd_t25(t25000,t25001,t25002,t25003,t25004,t25005,t25006,t25007,t25008,t25009,t25010,t25011,t25012)values(?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{Model.getdt25000(), Model.getdt25001(), Model.getdt25002(), Model.getdt25003(), Model.getdt25004(), Model.getdt25005(), Model.getdt25006(), Model.getdt25007(), Model.getdt25008(), Model.getdt25009(), Model.getdt25010(), Model.getdt25011(), Model.getdt25012()});
            r=Model.getdt25000();
        }
        return r;
    }

    //删除单据及其明细
    public void t25_02_00(String t25000,String t25012)
    {
        // Removes the row and every fastd_t26 row whose t26001 is the id and whose t26011 equals
        // the same t25012 value. fastd_t17 is not touched here.
        SQLiteDatabase db=this.dbOpenHelper.getWritableDatabase();
        db.execSQL("DELETE FROM fastd_t25 WHERE t25000=? AND t25012=?", new Object[]{t25000,t25012});
        db.execSQL("DELETE FROM fastd_t26 WHERE t26001=? AND t26011=?", new Object[]{t25000,t25012});
    }

    //根据t25000修改
    public String t25_03_00(Machine_25 Model)
    {
        try
        {
            // Overwrites t25001..t25009 and t25011 from the model for the row matching both t25000
            // and t25012; t25010 keeps its stored value. Returns "成功" even when no row matched,
            // and the exception message when a statement throws.
            SQLiteDatabase db=this.dbOpenHelper.getWritableDatabase();
            db.execSQL("UPDATE fastd_t25 SET t25001=?,t25002=?,t25003=?,t25004=?,t25005=?,t25006=?,t25007=?,t25008=?,t25009=?,t25011=? WHERE t25000=? AND t25012=?", new Object[]{Model.getdt25001(), Model.getdt25002(), Model.getdt25003(), Model.getdt25004(), Model.getdt25005(), Model.getdt25006(), Model.getdt25007(), Model.getdt25008(), Model.getdt25009(), Model.getdt25011(), Model.getdt25000(), Model.getdt25012()});
            return "成功";
        }
        catch(Exception ex)
        {
            return ex.getMessage();
        }
    }

    //判断订单状态
    public String t25_03_01(Machine_25 model)
    {
        try
        {
            // Applies one status transition, chosen by the pair of the model's current t25011 and
            // its request method. Any other pair changes nothing and still returns "成功". The
            // model's t25011 is updated to the new state and set back when a step fails.
            SQLiteDatabase db=this.dbOpenHelper.getWritableDatabase();
            //暂存提交
            if(model.gett25011().equals("暂存") && model.getRequestMethod().equals("提交"))
            {
                model.sett25011("审核中");
                db.execSQL("UPDATE fastd_t25 SET t25011=? WHERE t25000=? AND t25012=?", new Object[]{model.gett25011(), model.gett25000(), model.gett25012()});
            }
            //审核中审核
            else if(model.gett25011().equals("审核中") && model.getRequestMethod().equals("审核"))
            {
                model.sett25011("已审核");
                // Stock is written before the status. If that fails, the t17006 values are
                // restored and the row and the model keep "审核中".
                if(!CreateInventory(model))
                {
                    //库存添加失败，恢复
                    RevokeInventory(model);
                    model.sett25011("审核中");
                    return "失败";
                }
                // t25010 is stamped only after the stock update succeeded. RevokeInventory later
                // compares this value with t21015 and t23010 to detect newer documents.
                model.sett25010(""+System.currentTimeMillis());
                db.execSQL("UPDATE fastd_t25 SET t25011 =?,t25008=?,t25009=?,t25010=? WHERE t25000=? AND t25012=?", new Object[]{model.gett25011(), model.gett25008(), model.gett25009(), model.gett25010(), model.gett25000(), model.gett25012()});
            }
            //审核中撤销
            else if(model.gett25011().equals("审核中") && model.getRequestMethod().equals("撤销"))
            {
                model.sett25011("暂存");
                db.execSQL("UPDATE fastd_t25 SET t25011 =?,t25008='null',t25009='null',t25010='null' WHERE t25000=? AND t25012=?", new Object[]{model.gett25011(), model.gett25000(), model.gett25012()});
            }
            //已审核撤销
            else if(model.gett25011().equals("已审核") && model.getRequestMethod().equals("撤销"))
            {
                model.sett25011("暂存");
                if(!RevokeInventory(model))
                {
                    model.sett25011("已审核");
                    return "失败";
                }
                // t25008..t25010 are written back from the model, not cleared as in the "审核中"
                // withdrawal branch.
                db.execSQL("UPDATE fastd_t25 SET t25011 =?,t25008=?,t25009=?,t25010=? WHERE t25000=? AND t25012=?", new Object[]{model.gett25011(), model.gett25008(), model.gett25009(), model.gett25010(), model.gett25000(), model.gett25012()});
            }
            return "成功";
        }
        catch(Exception e)
        {
            // If the failure came after a setter ran, the model already holds the new status even
            // though the row may not.
            Toast.makeText(this.context,"异常\n位置:D21x03 原因"+e.getMessage(),Toast.LENGTH_SHORT).show();
            return e.getMessage();
        }
    }

    //模糊查询
    public List<Machine_25> t25_04_00(String[] strs)
    {
        // Each comma-separated term becomes its own AND clause that matches in any of
        // t25000..t25011, so every term must appear somewhere in the row. The result holds all
        // matches in t25_id order, with no paging.
        List<Machine_25> persons=new ArrayList<Machine_25>();
        try
        {
            // strs needs at least two elements; a shorter array throws, and an empty list is
            // returned after the Toast.
            String KeyWord=strs[0];
            //公司
            String CompanyId=strs[1];
            SQLiteDatabase db=this.dbOpenHelper.getReadableDatabase();
            // Full-width commas also act as separators, so "a，b" and "a,b" both give the terms a
            // and b.
            KeyWord=KeyWord.replace("，",",");
            String KeyWordStr="";
            String[] KeyWordArray=KeyWord.split(",");
            for(String details : KeyWordArray)
            {
                // Empty terms and the literal "null" are skipped. If no terms remain, no keyword
                // clause is added and all rows (of the company) are returned.
                if(!details.equals("") && !details.equals("null"))
                {
                    // Quotes are doubled because terms are spliced into the SQL text. % and _
                    // inside a term still act as LIKE wildcards.
                    details=details.replace("'","''");
                    String KeyWordTemp=" AND (t25000 like '%"+details+"%' OR t25001 like '%"+details+"%' OR t25002 like '%"+details+"%' OR t25003 like '%"+details+"%' OR t25004 like '%"+details+"%' OR t25005 like '%"+details+"%' OR t25006 like '%"+details+"%' OR t25007 like '%"+details+"%' OR t25008 like '%"+details+"%' OR t25009 like '%"+details+"%' OR t25010 like '%"+details+"%' OR t25011 like '%"+details+"%')";
                    if(KeyWordStr.equals(""))
                    {
                        KeyWordStr=KeyWordTemp;
                    }
                    else
                    {
                        KeyWordStr=KeyWordStr+KeyWordTemp;
                    }
                }
            }
            // The company filter is an exact match on t25012; "" or "null" means all companies.
            if(!CompanyId.equals("") && !CompanyId.equals("null"))
            {
                CompanyId=" AND t25012='"+CompanyId.replace("'","''")+"'";
            }
            else
            {
                CompanyId="";
            }
            String AllStr=KeyWordStr+CompanyId;
            // The LEFT JOINs add t05002 and t06002, looked up through t25001 and t25002. Rows
            // without a match are still returned, with those two columns NULL. "WHERE 1=1" lets
            // every filter start with AND.
            Cursor cursor=db.rawQuery("SELECT t25.*,t05.t05002,t06.t06002 FROM fastd_t25 AS t25 LEFT JOIN fastd_t05 AS t05 ON t25.t25001=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t25.t25002=t06.t06000 WHERE 1=1 "+AllStr+" order by t25_id asc",null);
            while(cursor.moveToNext())
            {
                // Each read maps SQL NULL to "", so Machine_25 never receives null strings. The
                // joined values go through separate setters because the constructor takes only the
                // 13 t25 columns.
                String t25000="";
                if(cursor.getString(cursor.getColumnIndex("t25000"))!=null)
                {
                    t25000=cursor.getString(cursor.getColumnIndex("t25000"));
                }
                String t25001="";
                if(cursor.getString(cursor.getColumnIndex("t25001"))!=null)
                {
                    t25001=cursor.getString(cursor.getColumnIndex("t25001"));
                }
                String t25002="";
                if(cursor.getString(cursor.getColumnIndex("t25002"))!=null)
                {
                    t25002=cursor.getString(cursor.getColumnIndex("t25002"));
                }
                String t25003="";
                if(cursor.getString(cursor.getColumnIndex("t25003"))!=null)
                {
                    t25003=cursor.getString(cursor.getColumnIndex("t25003"));
                }
                String t25004="";
                if(cursor.getString(cursor.getColumnIndex("t25004"))!=null)
                {
                    t25004=cursor.getString(cursor.getColumnIndex("t25004"));
                }
                String t25005="";
                if(cursor.getString(cursor.getColumnIndex("t25005"))!=null)
                {
                    t25005=cursor.getString(cursor.getColumnIndex("t25005"));
                }
                String t25006="";
                if(cursor.getString(cursor.getColumnIndex("t25006"))!=null)
                {
                    t25006=cursor.getString(cursor.getColumnIndex("t25006"));
                }
                String t25007="";
                if(cursor.getString(cursor.getColumnIndex("t25007"))!=null)
                {
                    t25007=cursor.getString(cursor.getColumnIndex("t25007"));
                }
                String t25008="";
                if(cursor.getString(cursor.getColumnIndex("t25008"))!=null)
                {
                    t25008=cursor.getString(cursor.getColumnIndex("t25008"));
                }
                String t25009="";
                if(cursor.getString(cursor.getColumnIndex("t25009"))!=null)
                {
                    t25009=cursor.getString(cursor.getColumnIndex("t25009"));
                }
                String t25010="";
                if(cursor.getString(cursor.getColumnIndex("t25010"))!=null)
                {
                    t25010=cursor.getString(cursor.getColumnIndex("t25010"));
                }
                String t25011="";
                if(cursor.getString(cursor.getColumnIndex("t25011"))!=null)
                {
                    t25011=cursor.getString(cursor.getColumnIndex("t25011"));
                }
                String t25012="";
                if(cursor.getString(cursor.getColumnIndex("t25012"))!=null)
                {
                    t25012=cursor.getString(cursor.getColumnIndex("t25012"));
                }
                String t05002="";
                if(cursor.getString(cursor.getColumnIndex("t05002"))!=null)
                {
                    t05002=cursor.getString(cursor.getColumnIndex("t05002"));
                }
                String t06002="";
                if(cursor.getString(cursor.getColumnIndex("t06002"))!=null)
                {
                    t06002=cursor.getString(cursor.getColumnIndex("t06002"));
                }
                Machine_25 details=new Machine_25(t25000,t25001,t25002,t25003,t25004,t25005,t25006,t25007,t25008,t25009,t25010,t25011,t25012);
                details.sett05002(t05002);
                details.sett06002(t06002);
                persons.add(details);
            }
            cursor.close();
        }
        catch(Exception e)
        {
            // Any exception, including a bad strs array, is shown, and the rows gathered so far
            // are returned.
            Toast.makeText(this.context,e.getMessage(),Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    //查询单个单据
    public Machine_25 t25_04_01(String t25000,String t25012)
    {
        // Exact lookup by id and t25012 with bound parameters. Returns null when no row matches;
        // otherwise returns a model filled as in t25_04_00.
        SQLiteDatabase db=this.dbOpenHelper.getReadableDatabase();
        Cursor cursor=db.rawQuery("SELECT t25.*,t05.t05002,t06.t06002 FROM fastd_t25 AS t25 LEFT JOIN fastd_t05 AS t05 ON t25.t25001=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t25.t25002=t06.t06000 WHERE t25000=? AND t25012=?",new String[]{t25000,t25012});
        if(cursor.moveToFirst())
        {
            // The local names end in "_" because t25000 and t25012 are already taken by the
            // parameters.
            String t25000_="";
            if(cursor.getString(cursor.getColumnIndex("t25000"))!=null)
            {
                t25000_=cursor.getString(cursor.getColumnIndex("t25000"));
            }
            String t25001="";
            if(cursor.getString(cursor.getColumnIndex("t25001"))!=null)
            {
                t25001=cursor.getString(cursor.getColumnIndex("t25001"));
            }
            String t25002="";
            if(cursor.getString(cursor.getColumnIndex("t25002"))!=null)
            {
                t25002=cursor.getString(cursor.getColumnIndex("t25002"));
            }
            String t25003="";
            if(cursor.getString(cursor.getColumnIndex("t25003"))!=null)
            {
                t25003=cursor.getString(cursor.getColumnIndex("t25003"));
            }
            String t25004="";
            if(cursor.getString(cursor.getColumnIndex("t25004"))!=null)
            {
                t25004=cursor.getString(cursor.getColumnIndex("t25004"));
            }
            String t25005="";
            if(cursor.getString(cursor.getColumnIndex("t25005"))!=null)
            {
                t25005=cursor.getString(cursor.getColumnIndex("t25005"));
            }
            String t25006="";
            if(cursor.getString(cursor.getColumnIndex("t25006"))!=null)
            {
                t25006=cursor.getString(cursor.getColumnIndex("t25006"));
            }
            String t25007="";
            if(cursor.getString(cursor.getColumnIndex("t25007"))!=null)
            {
                t25007=cursor.getString(cursor.getColumnIndex("t25007"));
            }
            String t25008="";
            if(cursor.getString(cursor.getColumnIndex("t25008"))!=null)
            {
                t25008=cursor.getString(cursor.getColumnIndex("t25008"));
            }
            String t25009="";
            if(cursor.getString(cursor.getColumnIndex("t25009"))!=null)
            {
                t25009=cursor.getString(cursor.getColumnIndex("t25009"));
            }
            String t25010="";
            if(cursor.getString(cursor.getColumnIndex("t25010"))!=null)
            {
                t25010=cursor.getString(cursor.getColumnIndex("t25010"));
            }
            String t25011="";
            if(cursor.getString(cursor.getColumnIndex("t25011"))!=null)
            {
                t25011=cursor.getString(cursor.getColumnIndex("t25011"));
            }
            String t25012_="";
            if(cursor.getString(cursor.getColumnIndex("t25012"))!=null)
            {
                t25012_=cursor.getString(cursor.getColumnIndex("t25012"));
            }
            String t05002="";
            if(cursor.getString(cursor.getColumnIndex("t05002"))!=null)
            {
                t05002=cursor.getString(cursor.getColumnIndex("t05002"));
            }
            String t06002="";
            if(cursor.getString(cursor.getColumnIndex("t06002"))!=null)
            {
                t06002=cursor.getString(cursor.getColumnIndex("t06002"));
            }
            Machine_25 details=new Machine_25(t25000_,t25001,t25002,t25003,t25004,t25005,t25006,t25007,t25008,t25009,t25010,t25011,t25012_);
            details.sett05002(t05002);
            details.sett06002(t06002);
            cursor.close();
            return details;
        }
        cursor.close();
        return null;
    }

    //分页模糊查询
    public List<Machine_25> t25_04_02(String[] strs)
    {
        // strs holds keywords, company, page number (counted from 1), start date and end date, in
        // that order. The result is one page, ordered by t25_id.
        SQLiteDatabase db=this.dbOpenHelper.getReadableDatabase();
        List<Machine_25> persons=new ArrayList<Machine_25>();
        try
        {
            String KeyWord=strs[0];
            //公司
            String CompanyId=strs[1];
            // A non-numeric page number throws NumberFormatException, and an empty list is
            // returned after the Toast.
            int PageNo=Integer.parseInt(strs[2]);
            // Each date is widened to its whole day before FlieSever.StrToLong converts it. A
            // result of 0 becomes "null", which drops that bound.
            String StartDate=""+FlieSever.StrToLong(strs[3]+" 00:00:01");
            String EndDate=""+FlieSever.StrToLong(strs[4]+" 23:59:59");
            if(StartDate.equals("0"))
            {
                StartDate="null";
            }
            if(EndDate.equals("0"))
            {
                EndDate="null";
            }
            // Page 1 starts at offset 0; with a PageCount of 20, page 3 starts at row 40.
            int pageIndex=(PageNo-1) *dbOpenHelper.PageCount;
            KeyWord=KeyWord.replace("，",",");
            String KeyWordStr="";
            // "|" separates groups that are joined by AND, and commas join the terms inside a
            // group by OR. "a,b|c" gives ((a matches) OR (b matches)) AND ((c matches)), where
            // each match covers t25000..t25011.
            String KeyWordArray[] = KeyWord.split("\\|");
            for(String detail : KeyWordArray)
            {
                if (!detail.equals("") && !detail.equals("null"))
                {
                    String KeyWordDetailStr="";
                    String KeyWordDetail[] = detail.split(",");
                    for(String details : KeyWordDetail)
                    {
                        if (!details.equals("") && !details.equals("null"))
                        {
                            details = details.replace("'", "''");
                            String KeyWordTemp = "(t25000 like '%" + details + "%' OR t25001 like '%" + details + "%' OR t25002 like '%" + details + "%' OR t25003 like '%" + details + "%' OR t25004 like '%" + details + "%' OR t25005 like '%" + details + "%' OR t25006 like '%" + details + "%' OR t25007 like '%" + details + "%' OR t25008 like '%" + details + "%' OR t25009 like '%" + details + "%' OR t25010 like '%" + details + "%' OR t25011 like '%" + details + "%')";
                            if (KeyWordDetailStr.equals(""))
                            {
                                KeyWordDetailStr = KeyWordTemp;
                            } else
                            {
                                KeyWordDetailStr = KeyWordDetailStr + " OR " + KeyWordTemp;
                            }
                        }
                    }
                    // A group whose terms were all empty or "null" adds nothing, so "a||b" behaves
                    // like "a|b".
                    if (KeyWordDetailStr.equals(""))
                    {
                        continue;
                    }
                    if (KeyWordStr.equals(""))
                    {
                        KeyWordStr = "(" + KeyWordDetailStr + ")";
                    } else
                    {
                        KeyWordStr = KeyWordStr + " AND (" + KeyWordDetailStr + ")";
                    }
                }
            }
            if (!KeyWordStr.equals(""))
            {
                KeyWordStr = " AND " + KeyWordStr;
            }

            if(!CompanyId.equals("") && !CompanyId.equals("null"))
            {
                CompanyId=" AND t25012='"+CompanyId.replace("'","''")+"'";
            }
            else
            {
                CompanyId="";
            }

            // t25003 is compared as a number with the millisecond bounds, so it must hold epoch
            // milliseconds for the range to apply. The start bound begins at 00:00:01 of its day.
            if(StartDate!=null && !StartDate.isEmpty() && !StartDate.equals("null"))
            {
                StartDate=" AND t25003>="+StartDate;
            }
            else
            {
                StartDate="";
            }

            if(EndDate!=null && !EndDate.isEmpty() && !EndDate.equals("null"))
            {
                EndDate=" AND t25003<="+EndDate;
            }
            else
            {
                EndDate="";
            }
            String AllStr=KeyWordStr+CompanyId+StartDate+EndDate;
            // The offset and page size are bound as the two LIMIT parameters. The fixed t25_id
            // order keeps pages consistent between calls.
            Cursor cursor=db.rawQuery("SELECT t25.*,t05.t05002,t06.t06002 FROM fastd_t25 AS t25 LEFT JOIN fastd_t05 AS t05 ON t25.t25001=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t25.t25002=t06.t06000 WHERE 1=1 "+AllStr+" order by t25_id asc limit ?,?",new String[]{String.valueOf(pageIndex),String.valueOf(dbOpenHelper.PageCount)});
            while(cursor.moveToNext())
            {
                // Uses the same NULL-to-"" mapping and the same setters for the joined values as
                // t25_04_00.
                String t25000="";
                if(cursor.getString(cursor.getColumnIndex("t25000"))!=null)
                {
                    t25000=cursor.getString(cursor.getColumnIndex("t25000"));
                }
                String t25001="";
                if(cursor.getString(cursor.getColumnIndex("t25001"))!=null)
                {
                    t25001=cursor.getString(cursor.getColumnIndex("t25001"));
                }
                String t25002="";
                if(cursor.getString(cursor.getColumnIndex("t25002"))!=null)
                {
                    t25002=cursor.getString(cursor.getColumnIndex("t25002"));
                }
                String t25003="";
                if(cursor.getString(cursor.getColumnIndex("t25003"))!=null)
                {
                    t25003=cursor.getString(cursor.getColumnIndex("t25003"));
                }
                String t25004="";
                if(cursor.getString(cursor.getColumnIndex("t25004"))!=null)
                {
                    t25004=cursor.getString(cursor.getColumnIndex("t25004"));
                }
                String t25005="";
                if(cursor.getString(cursor.getColumnIndex("t25005"))!=null)
                {
                    t25005=cursor.getString(cursor.getColumnIndex("t25005"));
                }
                String t25006="";
                if(cursor.getString(cursor.getColumnIndex("t25006"))!=null)
                {
                    t25006=cursor.getString(cursor.getColumnIndex("t25006"));
                }
                String t25007="";
                if(cursor.getString(cursor.getColumnIndex("t25007"))!=null)
                {
                    t25007=cursor.getString(cursor.getColumnIndex("t25007"));
                }
                String t25008="";
                if(cursor.getString(cursor.getColumnIndex("t25008"))!=null)
                {
                    t25008=cursor.getString(cursor.getColumnIndex("t25008"));
                }
                String t25009="";
                if(cursor.getString(cursor.getColumnIndex("t25009"))!=null)
                {
                    t25009=cursor.getString(cursor.getColumnIndex("t25009"));
                }
                String t25010="";
                if(cursor.getString(cursor.getColumnIndex("t25010"))!=null)
                {
                    t25010=cursor.getString(cursor.getColumnIndex("t25010"));
                }
                String t25011="";
                if(cursor.getString(cursor.getColumnIndex("t25011"))!=null)
                {
                    t25011=cursor.getString(cursor.getColumnIndex("t25011"));
                }
                String t25012="";
                if(cursor.getString(cursor.getColumnIndex("t25012"))!=null)
                {
                    t25012=cursor.getString(cursor.getColumnIndex("t25012"));
                }
                String t05002="";
                if(cursor.getString(cursor.getColumnIndex("t05002"))!=null)
                {
                    t05002=cursor.getString(cursor.getColumnIndex("t05002"));
                }
                String t06002="";
                if(cursor.getString(cursor.getColumnIndex("t06002"))!=null)
                {
                    t06002=cursor.getString(cursor.getColumnIndex("t06002"));
                }
                Machine_25 details=new Machine_25(t25000,t25001,t25002,t25003,t25004,t25005,t25006,t25007,t25008,t25009,t25010,t25011,t25012);
                details.sett05002(t05002);
                details.sett06002(t06002);
                persons.add(details);
            }
            cursor.close();
        }
        catch(Exception e)
        {
            Toast.makeText(this.context,e.getMessage(),Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    //计算总页数
    public int t25_04_03(String[] strs,int PageCount)
    {
        // Returns the page count, rounded up. With a PageCount of 20, 45 rows give (45-5)/20+1 = 3
        // pages, 40 rows give 2, and 0 rows give 0.
        int totalPageNo=0;
        try
        {
            String KeyWord=strs[0];
            String CompanyId=strs[1];
            SQLiteDatabase db=this.dbOpenHelper.getReadableDatabase();
            // Here the whole keyword is one term, with no comma or "|" splitting, and it is
            // matched only against t25001..t25003. No date bounds are applied.
            if(!KeyWord.equals("") && !KeyWord.equals("null"))
            {
                KeyWord=KeyWord.replace("'","''");
                KeyWord=" AND (t25001 like '%"+KeyWord+"%' OR t25002 like '%"+KeyWord+"%' OR t25003 like '%"+KeyWord+"%')";
            }
            else
            {
                KeyWord="";
            }
            if(!CompanyId.equals("") && !CompanyId.equals("null"))
            {
                CompanyId=" AND t25012='"+CompanyId.replace("'","''")+"'";
            }
            else
            {
                CompanyId="";
            }
            String AllStr=KeyWord+CompanyId;
            // All matching rows are fetched only to read getCount().
            Cursor cursor=db.rawQuery("SELECT * FROM fastd_t25 WHERE 1=1 "+AllStr+" order by t25_id asc",null);
            // A PageCount of 0 throws ArithmeticException; it is caught below, so 0 is returned
            // after a Toast.
            int totalPageNo_00=cursor.getCount()%PageCount;
            if(totalPageNo_00!=0)
            {
                totalPageNo=(cursor.getCount()-totalPageNo_00)/PageCount+1;
            }
            else
            {
                totalPageNo=cursor.getCount()/PageCount;
            }
            cursor.close();
        }
        catch(Exception e)
        {
            Toast.makeText(this.context,e.getMessage(),Toast.LENGTH_LONG).show();
            totalPageNo=0;
        }
        return totalPageNo;
    }

    //导出
    public void t25_04_04(String[] strs)
    {
        // Writes the filtered rows as tab-separated text to Downloads/fast/盘点单.txt, replacing any
        // earlier file. The filter is the same single-term t25001..t25003 match used by t25_04_03.
        StringBuilder parameters=new StringBuilder();
        try
        {
            String KeyWord=strs[0];
            String CompanyId=strs[1];
            SQLiteDatabase db=this.dbOpenHelper.getReadableDatabase();
            if(!KeyWord.equals("") && !KeyWord.equals("null"))
            {
                KeyWord=KeyWord.replace("'","''");
                KeyWord=" AND (t25001 like '%"+KeyWord+"%' OR t25002 like '%"+KeyWord+"%' OR t25003 like '%"+KeyWord+"%')";
            }
            else
            {
                KeyWord="";
            }
            if(!CompanyId.equals("") && !CompanyId.equals("null"))
            {
                CompanyId=" AND t25012='"+CompanyId.replace("'","''")+"'";
            }
            else
            {
                CompanyId="";
            }
            String AllStr=KeyWord+CompanyId;
            // The header has four labels, one for each of the four columns written per row.
            parameters.append("设备编号"+"\t").append("设备名称"+"\t").append("设备规格"+"\t").append("设备状态");
            parameters.append("\n");
            Cursor cursor=db.rawQuery("SELECT * FROM fastd_t25 WHERE 1=1 "+AllStr+" order by t25_id asc",null);
            while(cursor.moveToNext())
            {
                // A SQL NULL column is skipped together with its tab, so later values move one
                // column left on that line. Any "null" inside a value becomes a space, and CR/LF
                // are removed so each row stays on one line.
                if(cursor.getString(cursor.getColumnIndex("t25000"))!=null)
                {
                    parameters.append(cursor.getString(cursor.getColumnIndex("t25000")).replace("\r","").replace("\n","").replace("null"," "));
                }
                if(cursor.getString(cursor.getColumnIndex("t25001"))!=null)
                {
                    parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t25001")).replace("\r","").replace("\n","").replace("null"," "));
                }
                if(cursor.getString(cursor.getColumnIndex("t25002"))!=null)
                {
                    parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t25002")).replace("\r","").replace("\n","").replace("null"," "));
                }
                if(cursor.getString(cursor.getColumnIndex("t25003"))!=null)
                {
                    parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t25003")).replace("\r","").replace("\n","").replace("null"," "));
                }
                parameters.append("\n");
            }
            cursor.close();

            //保存位置
            String SDcardPath=""+Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The fast subfolder is not created here. It must already exist, or FileOutputStream
            // throws and the error is shown as a Toast.
            File file = new File(SDcardPath,"/fast/盘点单.txt");
            FileOutputStream fos = new FileOutputStream(file);
            try
            {
                // getBytes() uses the platform default charset, which is UTF-8 on Android.
                fos.write(parameters.toString().getBytes());
            }
            finally
            {
                // finally closes the stream even if the write throws.
                fos.close();
            }
        }
        catch(Exception e)
        {
            Toast.makeText(this.context,e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    //判断单号是否存在
    public boolean IsT25000(String t25000)
    {
        // The string "null" is reported as existing, so a caller testing whether an id is free
        // never gets "null" back as free. For any other value, the result is true only when a row
        // with that t25000 exists, in any company.
        boolean r=true;
        if(!t25000.equals("null"))
        {
            SQLiteDatabase db=this.dbOpenHelper.getReadableDatabase();
            Cursor cursor=db.rawQuery("SELECT * FROM fastd_t25 WHERE t25000=?",new String[]{t25000});
            r=false;
            if(cursor.getCount()>0)
            {
                r=true;
            }
            cursor.close();
        }
        return r;
    }

    //生成库存
    public boolean CreateInventory(Machine_25 model)
    {
        // For each fastd_t17 row that has a fastd_t26 detail of this document with t26002 = t17000
        // and t26011 = t17013, sets t17006 to that detail's t26004. Returns false and shows a
        // Toast if the update throws.
        boolean r=true;
        try
        {
            SQLiteDatabase db=this.dbOpenHelper.getWritableDatabase();
            // The EXISTS clause limits the update to rows with a matching detail; without it, the
            // scalar subquery would set t17006 to NULL on every other row. If several details
            // match one row, SQLite uses the first row the subquery returns.
            db.execSQL("UPDATE fastd_t17 SET t17006=(SELECT t26004 FROM fastd_t26 WHERE t26002=fastd_t17.t17000 AND t26011=fastd_t17.t17013 AND t26001=? AND t26011=?) WHERE EXISTS(SELECT 1 FROM fastd_t26 WHERE t26002=fastd_t17.t17000 AND t26011=fastd_t17.t17013 AND t26001=? AND t26011=?)", new Object[]{model.getdt25000() ,model.getdt25012(),model.getdt25000(),model.getdt25012()});
        }
        catch(Exception ex)
        {
            r=false;
            Toast.makeText(this.context,"CreateInventory\n"+ex.getMessage(),Toast.LENGTH_SHORT).show();
        }
        return r;
    }

    //回滚库存
    public boolean RevokeInventory(Machine_25 model)
    {
        // Returns true only after writing t26003 back into t17006. Returns false when a newer
        // linked document exists or when a statement throws.
        boolean r=false;
        try
        {
            //检测是否有新业务单据
            SQLiteDatabase db=this.dbOpenHelper.getWritableDatabase();
            //检测是否有新销售单
            Cursor cursorT21=db.rawQuery("SELECT * FROM fastd_t26 AS t26 LEFT JOIN fastd_t25 AS t25 ON t25.t25000=t26.t26001 LEFT JOIN fastd_t22 AS t22 ON t26.t26002=t22.t22002 LEFT JOIN fastd_t21 AS t21 ON t22.t22001=t21.t21000 WHERE (t25010+0)<(t21015+0) AND t25000=? AND t25012=?",new String[]{model.gett25000(),model.gett25012()});
            boolean hasT21=cursorT21.getCount()>0;
            cursorT21.close();
            if(hasT21)
            {
                Toast.makeText(this.context,"有新销售单",Toast.LENGTH_LONG).show();
            }
            else
            {
                //检测是否有新调拨单
                Cursor cursorT23=db.rawQuery("SELECT * FROM fastd_t26 AS t26 LEFT JOIN fastd_t25 AS t25 ON t25.t25000=t26.t26001 LEFT JOIN fastd_t24 AS t24 ON t26.t26002=t24.t24002 LEFT JOIN fastd_t23 AS t23 ON t24.t24001=t23.t23000 WHERE (t25010+0)<(t23010+0) AND t25000=? AND t25012=?",new String[]{model.gett25000(),model.gett25012()});
                boolean hasT23=cursorT23.getCount()>0;
                cursorT23.close();
                if(hasT23)
                {
                    Toast.makeText(this.context,"有新调拨单",Toast.LENGTH_LONG).show();
                }
                else
                {
                    //回滚t17表库存
                    db.execSQL("UPDATE fastd_t17 SET t17006=(SELECT t26003 FROM fastd_t26 WHERE t26002=fastd_t17.t17000 AND t26011=fastd_t17.t17013 AND t26001=? AND t26011=?) WHERE EXISTS(SELECT 1 FROM fastd_t26 WHERE t26002=fastd_t17.t17000 AND t26011=fastd_t17.t17013 AND t26001=? AND t26011=?)", new Object[]{model.getdt25000() ,model.getdt25012(),model.getdt25000(),model.getdt25012()});
                    r=true;
                }
            }
        }
        catch(Exception ex)
        {
            Toast.makeText(this.context,"RevokeInventory\n"+ex.getMessage(),Toast.LENGTH_SHORT).show();
            r=false;
        }
        return r;
    }
}
