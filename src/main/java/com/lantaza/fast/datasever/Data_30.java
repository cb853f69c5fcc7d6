/*
 * Keeps documents in the SQLite table fastd_t30 and moves their quantities through fastd_t17 rows.
 * t30_01_00 inserts a document with a generated id and status "暂存". t30_03_01 then moves it
 * through "审核中" and "已审核" and back, calling CreateInventory on approval and RevokeInventory when
 * an approved one is revoked. CreateInventory deducts t30002 from the linked fastd_t17 row and
 * calls CreateNewInventory, which gets a fastd_t13 id from IsFind13 and copies that row. The list
 * and detail queries share one join over the lookup tables, and failures surface as Toasts on the
 * stored Context.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_30;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no per-document state: each method takes its keys as arguments or on a Machine_30 and
 * fetches a database from dbOpenHelper on every call. The inventory methods are meant to be driven
 * from t30_03_01, with CreateInventory on approval and RevokeInventory when an approval is
 * revoked.
 */
public class Data_30
{
    /**
     * Source of every SQLiteDatabase used here; its PageCount field also sets the page size used
     * by t30_04_02.
     */
    private DataHelper dbOpenHelper;
    /**
     * Used only to show Toast messages, so any method that can reach a Toast must run on a thread
     * with a Looper, as Toast.makeText requires.
     */
    Context context;

    /**
     * 构造方法
     * @param context 应用程序全局信息
     */
    public Data_30(Context context)
    {
        this.dbOpenHelper = new DataHelper(context);
        this.context=context;
    }

    /**
     * 新增单据
     * @param t30
     */
    public String t30_01_00(Machine_30 t30)
    {
        //打开或者创建一个数据库
        SQLiteDatabase db =dbOpenHelper.getWritableDatabase();

        // Builds the id as "30", then the current time to the second as fourteen digits, then a
        // three-digit suffix. The android.icu SimpleDateFormat formats in the device's default
        // time zone.
        SimpleDateFormat DocumentTime = new  SimpleDateFormat("yyyyMMddHHmmss");
        String DocumentId="30"+DocumentTime.format(new Date());
        // Tries suffixes 001 through 998 and keeps the first one with no matching t30000 row, so
        // several inserts within the same second get 001, 002 and so on. Each probe is a separate
        // query, so the id is unique only as long as inserts are not run concurrently.
        for(int i=1;i<999;i++)
        {
            //查询数据是否存在
            Cursor cursor=db.rawQuery("SELECT * FROM fastd_t30 WHERE t30000=?",new String[]{DocumentId+String.format("%03d", i)});
            //编号未被占用时使用该编号
            if (!cursor.moveToFirst())
            {
                cursor.close();
                // The suffix is zero-padded with %03d, so i = 7 yields "007" and a generated id is
                // 19 characters long.
                t30.sett30000(DocumentId+String.format("%03d", i));
                break;
            }
            else
            {
                cursor.close();
            }
        }

        // If every suffix was taken, t30000 keeps whatever value the caller put on t30. Only the
        // text "null" stops the insert here, and that text is what the caller gets back.
        if (t30.getdt30000().equals("null"))
        {
            return "null";
        }

        // t30005 receives the creation time in epoch milliseconds as text; t30_04_02 filters its
        // date range against this column.
        t30.sett30005(System.currentTimeMillis() + "");
        // New documents start in "暂存", the only state from which t30_03_01 accepts a "提交" request.
        t30.sett30009("暂存");

        //申请与写入数据库
        db.execSQL("INSERT INTO fastd_t30(t30000,t30001,t30002,t30003,t30004,t30005,t30006,t30007,t30008,t30009,t30010)values(?,?,?,?,?,?,?,?,?,?,?)",
                new Object[]{t30.getdt30000(),t30.getdt30001(),t30.getdt30002(),t30.getdt30003(),t30.getdt30004(),t30.getdt30005(),t30.getdt30006(),t30.getdt30007(),t30.getdt30008(),t30.getdt30009(),t30.getdt30010()});
        // Returns the generated id, so the caller can address the row by t30000 plus t30010 in
        // later calls.
        return t30.getdt30000();
    }

    /**
     * 删除单据
     * @param t30000 单据编号
     * @param t30010 公司编号
     */
    public void t30_02_00(String t30000,String t30010)
    {
        SQLiteDatabase db =dbOpenHelper.getWritableDatabase();
        // Removes only the fastd_t30 row that matches both id and company and touches no fastd_t17
        // rows; inventory is reversed only through t30_03_01 and RevokeInventory.
        db.execSQL("DELETE FROM fastd_t30 WHERE t30000=? AND t30010=?",new Object[]{t30000,t30010});
    }

    /**
     * 修改单据
     */
    public String t30_03_00(Machine_30 t30)
    {
        // Updates only t30001 and t30002 on the row matched by t30000 and t30010; status,
        // timestamps and inventory stay as they are. execSQL reports no row count, so "成功" comes
        // back even when no row matched.
        try
        {
            //打开或者创建一个数据库
            SQLiteDatabase db =dbOpenHelper.getWritableDatabase();
            //申请与写入数据库
            db.execSQL("UPDATE fastd_t30 SET t30001=?,t30002=? WHERE t30000=? AND t30010=?",
                    new Object[]{t30.getdt30001(),t30.getdt30002(),t30.getdt30000(),t30.getdt30010()});
            return "成功";
        }
        catch (Exception ex)
        {
            // Any SQLite error is returned as its message in place of "成功", so any result other
            // than "成功" means the update failed.
            return ex.getMessage();
        }
    }

    /**
     * 修改单据状态（提交、审核、撤销）
     */
    public String t30_03_01(Machine_30 t30)
    {
        // Picks a transition from the status carried on the passed object and its getRequestMethod
        // value, not from the stored row. Four pairs are handled: "暂存" with "提交" goes to "审核中",
        // "审核中" with "审核" goes to "已审核", and "撤销" from either "审核中" or "已审核" returns to "暂存". Any
        // other pair writes nothing and still returns "成功".
        try
        {
            //打开或者创建一个数据库
            SQLiteDatabase db =dbOpenHelper.getWritableDatabase();

            // Submitting changes only t30009; no inventory is touched until approval.
            if (t30.gett30009().equals("暂存") && t30.getRequestMethod().equals("提交"))
            {
                t30.sett30009("审核中");
                //更新状态
                db.execSQL("UPDATE fastd_t30 SET t30009=? WHERE t30000=? AND t30010=?",
                        new Object[]{t30.gett30009(),t30.gett30000(),t30.gett30010()});
            }
            else if (t30.gett30009().equals("审核中") && t30.getRequestMethod().equals("审核"))
            {
                // The new status is set on the object before CreateInventory runs and is put back
                // to "审核中" if it fails, so after a failure the object keeps its earlier status and
                // fastd_t30 is not written.
                t30.sett30009("已审核");
                //库存不足时未扣减，无需恢复
                if (!CreateInventory(t30))
                {
                    t30.sett30009("审核中");
                    return "失败";
                }
                // t30008 gets the approval time in epoch milliseconds; t30006 and t30007 are
                // written from the object as the caller supplied them.
                t30.sett30008(System.currentTimeMillis() + "");
                //申请与写入数据库
                db.execSQL("UPDATE fastd_t30 SET t30006 =?,t30007=?,t30008=?,t30009=? WHERE t30000=? AND t30010=?",
                        new Object[]{t30.gett30006(),t30.gett30007(),t30.gett30008(),t30.gett30009(),t30.gett30000(),t30.gett30010()});
            }
            else if (t30.gett30009().equals("审核中") && t30.getRequestMethod().equals("撤销"))
            {
                // Revoking before approval needs no inventory work. t30006, t30007 and t30008 are
                // reset to the text 'null' rather than SQL NULL, and the readers below return that
                // text unchanged.
                t30.sett30009("暂存");
                //申请与写入数据库
                db.execSQL("UPDATE fastd_t30 SET t30006='null',t30007='null',t30008='null',t30009=? WHERE t30000=? AND t30010=?",
                        new Object[]{t30.gett30009(),t30.gett30000(),t30.gett30010()});
            }
            else if (t30.gett30009().equals("已审核") && t30.getRequestMethod().equals("撤销"))
            {
                // Revoking an approved document first reverses the inventory; if RevokeInventory
                // refuses, the object returns to "已审核" and nothing is written to fastd_t30.
                t30.sett30009("暂存");
                //撤销库存变动
                if (!RevokeInventory(t30))
                {
                    t30.sett30009("已审核");
                    return "失败";
                }
                //申请与写入数据库
                db.execSQL("UPDATE fastd_t30 SET t30006 ='null',t30007='null',t30008='null',t30009=? WHERE t30000=? AND t30010=?",
                        new Object[]{t30.gett30009(),t30.gett30000(),t30.gett30010()});
            }
            return "成功";
        }
        catch (Exception ex)
        {
            // Errors are both shown as a Toast tagged D30x03 and returned as the message text.
            Toast.makeText(context,"异常\n位置:D30x03 原因"+ex.getMessage(),Toast.LENGTH_SHORT).show();
            return ex.getMessage();
        }
    }

    /**
     * 查询列表数据
     * @return
     */
    public List<Machine_30> t30_04_00(String[] Int30)
    {
        // Takes Int30[0] as comma-separated keywords and Int30[1] as a company id, and returns
        // every matching row in t30_id order without paging.
        List<Machine_30> persons = new ArrayList<Machine_30>();
        try
        {
            String KeyWord=Int30[0];
            String CompanyId=Int30[1];

            //打开或者创建一个数据库
            SQLiteDatabase db =dbOpenHelper.getReadableDatabase();

            String AllStr="";
            // args collects the bound values for the keyword placeholders, in the same order as
            // those placeholders appear in AllStr.
            List<String> args = new ArrayList<String>();

            //关键字
            KeyWord=KeyWord.replace("，", ",");
            // Full-width commas have already been turned into ',', so both separators split terms.
            // Empty pieces and the text "null" are skipped.
            String[]KeyWordImage=KeyWord.split(",");
            String KeyWordStr="";
            String KeyWordTemp="";
            for(String s : KeyWordImage)
            {
                if (s.equals("") || s.equals("null"))
                {
                    continue;
                }
                // Each term adds its own AND group, so every term must match at least one of the
                // six columns. For "ab,cd" the clause becomes two groups, and args holds "%ab%"
                // six times followed by "%cd%" six times, matching the placeholder order.
                KeyWordTemp=" AND (t05002 like ? OR t30003 like ? OR t30005 like ? OR t30006 like ? OR t30008 like ? OR t30009 like ?)";
                for (int i = 0; i < 6; i++)
                {
                    args.add("%"+s+"%");
                }
                if (KeyWordStr.equals(""))
                {
                    KeyWordStr=KeyWordTemp;
                }
                else
                {
                    KeyWordStr=KeyWordStr+KeyWordTemp;
                }
            }
            // The company id is inlined as a quoted literal with single quotes doubled rather than
            // bound, so it adds no placeholder and the args list stays aligned with the keyword
            // groups.
            if (!CompanyId.equals("") && !CompanyId.equals("null"))
            {
                CompanyId=" AND t30010='"+CompanyId.replace("'", "''")+"'";
            }
            else
            {
                CompanyId="";
            }
            // With no keywords and no company, AllStr is empty and the query keeps only "WHERE
            // 1=1", returning every fastd_t30 row.
            AllStr=KeyWordStr+CompanyId;

            //查询数据是否存在
            Cursor cursor=db.rawQuery("SELECT t30.*,t11.t11000,t11.t11001,t11.t11004,t11.t11005,t12.t12002,t10.t10001,t09.t09001,t08_00.t08001 AS t08001_00,t08_01.t08001 AS t08001_01,t08_02.t08001 AS t08001_02,t13.t13008,t13.t13010,t13.t13012,t05.t05002,t05.t05003,t05.t05004,t05.t05005,t05.t05006,t06.t06002,t17.t17007,t17.t17008,t14.t14000,t14.t14004 FROM fastd_t30 AS t30 LEFT JOIN fastd_t17 AS t17 ON t30.t30001=t17.t17000 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t08 AS t08_00 ON t13.t13003=t08_00.t08000 LEFT JOIN fastd_t08 AS t08_01 ON t13.t13007=t08_01.t08000 LEFT JOIN fastd_t08 AS t08_02 ON t13.t13009=t08_02.t08000 LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE 1=1 "+AllStr+" order by t30_id asc",args.toArray(new String[0]));
            // The query left-joins each fastd_t30 row through t30001 to fastd_t17 and on to
            // fastd_t13 and the lookup tables, so a document without matches still appears. The
            // fastd_t14 subquery collapses to one row per t14001 using MIN values, and fastd_t08
            // is joined three times under the aliases t08001_00, t08001_01 and t08001_02.
            while (cursor.moveToNext())
            {
                String T30000="";
                // Each column is copied only when it is not SQL NULL. Unmatched LEFT JOIN columns
                // and NULL fields therefore reach Machine_30 as empty strings, while stored text
                // 'null' passes through as it is.
                if(cursor.getString(cursor.getColumnIndex("t30000"))!=null){T30000=cursor.getString(cursor.getColumnIndex("t30000"));}
                String T30001="";
                if(cursor.getString(cursor.getColumnIndex("t30001"))!=null){T30001=cursor.getString(cursor.getColumnIndex("t30001"));}
                String T30002="";
                if(cursor.getString(cursor.getColumnIndex("t30002"))!=null){T30002=cursor.getString(cursor.getColumnIndex("t30002"));}
                String T30003="";
                if(cursor.getString(cursor.getColumnIndex("t30003"))!=null){T30003=cursor.getString(cursor.getColumnIndex("t30003"));}
                String T30004="";
                if(cursor.getString(cursor.getColumnIndex("t30004"))!=null){T30004=cursor.getString(cursor.getColumnIndex("t30004"));}
                String T30005="";
                if(cursor.getString(cursor.getColumnIndex("t30005"))!=null){T30005=cursor.getString(cursor.getColumnIndex("t30005"));}
                String T30006="";
                if(cursor.getString(cursor.getColumnIndex("t30006"))!=null){T30006=cursor.getString(cursor.getColumnIndex("t30006"));}
                String T30007="";
                if(cursor.getString(cursor.getColumnIndex("t30007"))!=null){T30007=cursor.getString(cursor.getColumnIndex("t30007"));}
                String T30008="";
                if(cursor.getString(cursor.getColumnIndex("t30008"))!=null){T30008=cursor.getString(cursor.getColumnIndex("t30008"));}
                String T30009="";
                if(cursor.getString(cursor.getColumnIndex("t30009"))!=null){T30009=cursor.getString(cursor.getColumnIndex("t30009"));}
                String T30010="";
                if(cursor.getString(cursor.getColumnIndex("t30010"))!=null){T30010=cursor.getString(cursor.getColumnIndex("t30010"));}

                String t11000="";
                if(cursor.getString(cursor.getColumnIndex("t11000"))!=null){t11000=cursor.getString(cursor.getColumnIndex("t11000"));}
                String t11001="";
                if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){t11001=cursor.getString(cursor.getColumnIndex("t11001"));}
                String t11004="";
                if(cursor.getString(cursor.getColumnIndex("t11004"))!=null){t11004=cursor.getString(cursor.getColumnIndex("t11004"));}
                String t11005="";
                if(cursor.getString(cursor.getColumnIndex("t11005"))!=null){t11005=cursor.getString(cursor.getColumnIndex("t11005"));}
                String t12002="";
                if(cursor.getString(cursor.getColumnIndex("t12002"))!=null){t12002=cursor.getString(cursor.getColumnIndex("t12002"));}
                String t10001="";
                if(cursor.getString(cursor.getColumnIndex("t10001"))!=null){t10001=cursor.getString(cursor.getColumnIndex("t10001"));}
                String t09001="";
                if(cursor.getString(cursor.getColumnIndex("t09001"))!=null){t09001=cursor.getString(cursor.getColumnIndex("t09001"));}
                String t08001_00="";
                if(cursor.getString(cursor.getColumnIndex("t08001_00"))!=null){t08001_00=cursor.getString(cursor.getColumnIndex("t08001_00"));}
                String t08001_01="";
                if(cursor.getString(cursor.getColumnIndex("t08001_01"))!=null){t08001_01=cursor.getString(cursor.getColumnIndex("t08001_01"));}
                String t08001_02="";
                if(cursor.getString(cursor.getColumnIndex("t08001_02"))!=null){t08001_02=cursor.getString(cursor.getColumnIndex("t08001_02"));}

                String t13008="";
                if(cursor.getString(cursor.getColumnIndex("t13008"))!=null){t13008=cursor.getString(cursor.getColumnIndex("t13008"));}
                String t13010="";
                if(cursor.getString(cursor.getColumnIndex("t13010"))!=null){t13010=cursor.getString(cursor.getColumnIndex("t13010"));}
                String t13012="";
                if(cursor.getString(cursor.getColumnIndex("t13012"))!=null){t13012=cursor.getString(cursor.getColumnIndex("t13012"));}

                String t05002="";
                if(cursor.getString(cursor.getColumnIndex("t05002"))!=null){t05002=cursor.getString(cursor.getColumnIndex("t05002"));}
                String t05003="";
                if(cursor.getString(cursor.getColumnIndex("t05003"))!=null){t05003=cursor.getString(cursor.getColumnIndex("t05003"));}
                String t05004="";
                if(cursor.getString(cursor.getColumnIndex("t05004"))!=null){t05004=cursor.getString(cursor.getColumnIndex("t05004"));}
                String t05005="";
                if(cursor.getString(cursor.getColumnIndex("t05005"))!=null){t05005=cursor.getString(cursor.getColumnIndex("t05005"));}
                String t05006="";
                if(cursor.getString(cursor.getColumnIndex("t05006"))!=null){t05006=cursor.getString(cursor.getColumnIndex("t05006"));}

                String t06002="";
                if(cursor.getString(cursor.getColumnIndex("t06002"))!=null){t06002=cursor.getString(cursor.getColumnIndex("t06002"));}

                String t17007="";
                if(cursor.getString(cursor.getColumnIndex("t17007"))!=null){t17007=cursor.getString(cursor.getColumnIndex("t17007"));}
                String t17008="";
                if(cursor.getString(cursor.getColumnIndex("t17008"))!=null){t17008=cursor.getString(cursor.getColumnIndex("t17008"));}

                String t14000="";
                if(cursor.getString(cursor.getColumnIndex("t14000"))!=null){t14000=cursor.getString(cursor.getColumnIndex("t14000"));}
                String t14004="";
                if(cursor.getString(cursor.getColumnIndex("t14004"))!=null){t14004=cursor.getString(cursor.getColumnIndex("t14004"));}

                // The eleven fastd_t30 columns go through the constructor in column order; joined
                // fields are attached by setters afterwards.
                Machine_30 machine_30=new Machine_30(T30000,T30001,T30002,T30003,T30004,T30005,T30006,T30007,T30008,T30009,T30010);
                machine_30.sett11000(t11000);
                machine_30.sett11001(t11001);
                machine_30.sett11004(t11004);
                machine_30.sett11005(t11005);
                machine_30.sett12002(t12002);
                machine_30.sett10001(t10001);
                machine_30.sett09001(t09001);
                machine_30.sett08001_00(t08001_00);
                machine_30.sett08001_01(t08001_01);
                machine_30.sett08001_02(t08001_02);

                machine_30.sett13008(t13008);
                machine_30.sett13010(t13010);
                machine_30.sett13012(t13012);

                machine_30.sett05002(t05002);
                machine_30.sett05003(t05003);
                machine_30.sett05004(t05004);
                machine_30.sett05005(t05005);
                machine_30.sett05006(t05006);

                machine_30.sett06002(t06002);

                machine_30.sett17007(t17007);
                machine_30.sett17008(t17008);

                machine_30.sett14000(t14000);
                machine_30.sett14004(t14004);

                persons.add(machine_30);
            }
            cursor.close();
        }
        catch (Exception ex)
        {
            // After a failure, including a short Int30 array, the method still returns the list,
            // which may be empty or hold the rows read before the error.
            Toast.makeText(context,ex.getMessage(),Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    /**
     * 查询数据的明细
     * @return
     */
    public Machine_30 t30_04_01(String Int30000, String Int30010)
    {
        //打开或者创建一个数据库
        SQLiteDatabase db =dbOpenHelper.getReadableDatabase();

        // Looks up one document by id and company using the same join as t30_04_00. Unlike the
        // list methods it has no try block, so SQLite or cursor errors reach the caller.
        Machine_30 machine_30;

        //查询数据是否存在
        Cursor cursor=db.rawQuery("SELECT t30.*,t11.t11000,t11.t11001,t11.t11004,t11.t11005,t12.t12002,t10.t10001,t09.t09001,t08_00.t08001 AS t08001_00,t08_01.t08001 AS t08001_01,t08_02.t08001 AS t08001_02,t13.t13008,t13.t13010,t13.t13012,t05.t05002,t05.t05003,t05.t05004,t05.t05005,t05.t05006,t06.t06002,t17.t17007,t17.t17008,t14.t14000,t14.t14004 FROM fastd_t30 AS t30 LEFT JOIN fastd_t17 AS t17 ON t30.t30001=t17.t17000 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t08 AS t08_00 ON t13.t13003=t08_00.t08000 LEFT JOIN fastd_t08 AS t08_01 ON t13.t13007=t08_01.t08000 LEFT JOIN fastd_t08 AS t08_02 ON t13.t13009=t08_02.t08000 LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE t30.t30000=? AND t30.t30010=?",new String[]{Int30000,Int30010});
        // Only the first row is used, so if the joins yield several rows for one document the rest
        // are ignored.
        if (cursor.moveToFirst())
        {
            String T30000="";
            if(cursor.getString(cursor.getColumnIndex("t30000"))!=null){T30000=cursor.getString(cursor.getColumnIndex("t30000"));}
            String T30001="";
            if(cursor.getString(cursor.getColumnIndex("t30001"))!=null){T30001=cursor.getString(cursor.getColumnIndex("t30001"));}
            String T30002="";
            if(cursor.getString(cursor.getColumnIndex("t30002"))!=null){T30002=cursor.getString(cursor.getColumnIndex("t30002"));}
            String T30003="";
            if(cursor.getString(cursor.getColumnIndex("t30003"))!=null){T30003=cursor.getString(cursor.getColumnIndex("t30003"));}
            String T30004="";
            if(cursor.getString(cursor.getColumnIndex("t30004"))!=null){T30004=cursor.getString(cursor.getColumnIndex("t30004"));}
            String T30005="";
            if(cursor.getString(cursor.getColumnIndex("t30005"))!=null){T30005=cursor.getString(cursor.getColumnIndex("t30005"));}
            String T30006="";
            if(cursor.getString(cursor.getColumnIndex("t30006"))!=null){T30006=cursor.getString(cursor.getColumnIndex("t30006"));}
            String T30007="";
            if(cursor.getString(cursor.getColumnIndex("t30007"))!=null){T30007=cursor.getString(cursor.getColumnIndex("t30007"));}
            String T30008="";
            if(cursor.getString(cursor.getColumnIndex("t30008"))!=null){T30008=cursor.getString(cursor.getColumnIndex("t30008"));}
            String T30009="";
            if(cursor.getString(cursor.getColumnIndex("t30009"))!=null){T30009=cursor.getString(cursor.getColumnIndex("t30009"));}
            String T30010="";
            if(cursor.getString(cursor.getColumnIndex("t30010"))!=null){T30010=cursor.getString(cursor.getColumnIndex("t30010"));}

            String t11000="";
            if(cursor.getString(cursor.getColumnIndex("t11000"))!=null){t11000=cursor.getString(cursor.getColumnIndex("t11000"));}
            String t11001="";
            if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){t11001=cursor.getString(cursor.getColumnIndex("t11001"));}
            String t11004="";
            if(cursor.getString(cursor.getColumnIndex("t11004"))!=null){t11004=cursor.getString(cursor.getColumnIndex("t11004"));}
            String t11005="";
            if(cursor.getString(cursor.getColumnIndex("t11005"))!=null){t11005=cursor.getString(cursor.getColumnIndex("t11005"));}
            String t12002="";
            if(cursor.getString(cursor.getColumnIndex("t12002"))!=null){t12002=cursor.getString(cursor.getColumnIndex("t12002"));}
            String t10001="";
            if(cursor.getString(cursor.getColumnIndex("t10001"))!=null){t10001=cursor.getString(cursor.getColumnIndex("t10001"));}
            String t09001="";
            if(cursor.getString(cursor.getColumnIndex("t09001"))!=null){t09001=cursor.getString(cursor.getColumnIndex("t09001"));}
            String t08001_00="";
            if(cursor.getString(cursor.getColumnIndex("t08001_00"))!=null){t08001_00=cursor.getString(cursor.getColumnIndex("t08001_00"));}
            String t08001_01="";
            if(cursor.getString(cursor.getColumnIndex("t08001_01"))!=null){t08001_01=cursor.getString(cursor.getColumnIndex("t08001_01"));}
            String t08001_02="";
            if(cursor.getString(cursor.getColumnIndex("t08001_02"))!=null){t08001_02=cursor.getString(cursor.getColumnIndex("t08001_02"));}

            String t13008="";
            if(cursor.getString(cursor.getColumnIndex("t13008"))!=null){t13008=cursor.getString(cursor.getColumnIndex("t13008"));}
            String t13010="";
            if(cursor.getString(cursor.getColumnIndex("t13010"))!=null){t13010=cursor.getString(cursor.getColumnIndex("t13010"));}
            String t13012="";
            if(cursor.getString(cursor.getColumnIndex("t13012"))!=null){t13012=cursor.getString(cursor.getColumnIndex("t13012"));}

            String t05002="";
            if(cursor.getString(cursor.getColumnIndex("t05002"))!=null){t05002=cursor.getString(cursor.getColumnIndex("t05002"));}
            String t05003="";
            if(cursor.getString(cursor.getColumnIndex("t05003"))!=null){t05003=cursor.getString(cursor.getColumnIndex("t05003"));}
            String t05004="";
            if(cursor.getString(cursor.getColumnIndex("t05004"))!=null){t05004=cursor.getString(cursor.getColumnIndex("t05004"));}
            String t05005="";
            if(cursor.getString(cursor.getColumnIndex("t05005"))!=null){t05005=cursor.getString(cursor.getColumnIndex("t05005"));}
            String t05006="";
            if(cursor.getString(cursor.getColumnIndex("t05006"))!=null){t05006=cursor.getString(cursor.getColumnIndex("t05006"));}

            String t06002="";
            if(cursor.getString(cursor.getColumnIndex("t06002"))!=null){t06002=cursor.getString(cursor.getColumnIndex("t06002"));}

            String t17007="";
            if(cursor.getString(cursor.getColumnIndex("t17007"))!=null){t17007=cursor.getString(cursor.getColumnIndex("t17007"));}
            String t17008="";
            if(cursor.getString(cursor.getColumnIndex("t17008"))!=null){t17008=cursor.getString(cursor.getColumnIndex("t17008"));}

            String t14000="";
            if(cursor.getString(cursor.getColumnIndex("t14000"))!=null){t14000=cursor.getString(cursor.getColumnIndex("t14000"));}
            String t14004="";
            if(cursor.getString(cursor.getColumnIndex("t14004"))!=null){t14004=cursor.getString(cursor.getColumnIndex("t14004"));}

            machine_30=new Machine_30(T30000,T30001,T30002,T30003,T30004,T30005,T30006,T30007,T30008,T30009,T30010);
            machine_30.sett11000(t11000);
            machine_30.sett11001(t11001);
            machine_30.sett11004(t11004);
            machine_30.sett11005(t11005);
            machine_30.sett12002(t12002);
            machine_30.sett10001(t10001);
            machine_30.sett09001(t09001);
            machine_30.sett08001_00(t08001_00);
            machine_30.sett08001_01(t08001_01);
            machine_30.sett08001_02(t08001_02);

            machine_30.sett13008(t13008);
            machine_30.sett13010(t13010);
            machine_30.sett13012(t13012);

            machine_30.sett05002(t05002);
            machine_30.sett05003(t05003);
            machine_30.sett05004(t05004);
            machine_30.sett05005(t05005);
            machine_30.sett05006(t05006);

            machine_30.sett06002(t06002);

            machine_30.sett17007(t17007);
            machine_30.sett17008(t17008);

            machine_30.sett14000(t14000);
            machine_30.sett14004(t14004);
            cursor.close();
        }
        else
        {
            // A missing document yields null rather than an empty Machine_30, so callers must
            // check the result before using it.
            machine_30=null;
            cursor.close();
        }
        return machine_30;
    }

    /**
     * 按关键字、公司与日期分页查询列表数据
     * @return
     */
    public List<Machine_30> t30_04_02(String[] Int30)
    {
        //打开或者创建一个数据库
        SQLiteDatabase db =dbOpenHelper.getReadableDatabase();

        // Int30 holds keywords, company id, page number, start date and end date at indexes 0 to
        // 4. A non-numeric page number or a short array throws inside the try, and the method
        // returns an empty list after a Toast.
        List<Machine_30> persons = new ArrayList<Machine_30>();
        try
        {
            String KeyWord=Int30[0];
            String CompanyId=Int30[1];
            int PageNo=Integer.parseInt(Int30[2]);
            // The start date gets " 00:00:01" and the end date " 23:59:59" appended before
            // FlieSever.StrToLong converts them. A converted value of 0 is swapped for the "null"
            // marker, which later drops that bound.
            String StartDate=""+ FlieSever.StrToLong(Int30[3]+" 00:00:01");
            String EndDate=""+FlieSever.StrToLong(Int30[4]+" 23:59:59");
            if(StartDate.equals("0")){StartDate="null";}
            if(EndDate.equals("0")){EndDate="null";}

            // Pages count from 1: with a PageCount of 20, page 3 gives offset 40 and returns rows
            // 41 to 60 of the ordered result.
            int offset = dbOpenHelper.PageCount * (PageNo - 1);

            String AllStr="";

            //关键字
            KeyWord=KeyWord.replace("，", ",");
            // Splits the keywords on '|' into groups and each group on commas into terms. Terms in
            // a group are ORed and groups are ANDed, so "ab,cd|ef" gives (ab matches OR cd
            // matches) AND (ef matches), where each match tests the 24 listed columns with LIKE.
            String[]KeyWordImage=KeyWord.split("\\|");
            String KeyWordStr="";
            for(String str : KeyWordImage)
            {
                if (str.equals("") || str.equals("null"))
                {
                    continue;
                }

                //关键字
                String[]KeyWordDetail=str.split(",");
                String KeyWordDetailStr="";
                String KeyWordTemp="";
                for(String s : KeyWordDetail)
                {
                    if (s.equals("") || s.equals("null"))
                    {
                        continue;
                    }
                    // Terms are inlined into the SQL rather than bound, so doubling single quotes
                    // keeps a term such as ab'c inside its literal. % and _ in a term still act as
                    // LIKE wildcards.
                    s=s.replace("'", "''");
                    KeyWordTemp="(t30000 like '%"+s+"%' OR t30001 like '%"+s+"%' OR t30003 like '%"+s+"%' OR t30004 like '%"+s+"%' OR t30006 like '%"+s+"%' OR t30007 like '%"+s+"%' OR t30009 like '%"+s+"%' OR t11000 like '%"+s+"%' OR t11001 like '%"+s+"%' OR t12002 like '%"+s+"%' OR t10001 like '%"+s+"%' OR t09001 like '%"+s+"%' OR t08001_00 like '%"+s+"%' OR t08001_01 like '%"+s+"%' OR t08001_02 like '%"+s+"%' OR t13012 like '%"+s+"%' OR t05002 like '%"+s+"%' OR t05003 like '%"+s+"%' OR t05004 like '%"+s+"%' OR t05005 like '%"+s+"%' OR t05006 like '%"+s+"%' OR t06002 like '%"+s+"%' OR t17007 like '%"+s+"%' OR t17008 like '%"+s+"%')";
                    if (KeyWordDetailStr.equals(""))
                    {
                        KeyWordDetailStr=KeyWordTemp;
                    }
                    else
                    {
                        KeyWordDetailStr=KeyWordDetailStr+" OR "+KeyWordTemp;
                    }
                }

                // A group whose terms were all empty or "null" is dropped rather than adding empty
                // parentheses.
                if (KeyWordDetailStr.equals(""))
                {
                    continue;
                }
                if (KeyWordStr.equals(""))
                {
                    KeyWordStr="("+KeyWordDetailStr+")";
                }
                else
                {
                    KeyWordStr=KeyWordStr+" AND ("+KeyWordDetailStr+")";
                }
            }

            if (!KeyWordStr.equals(""))
            {
                // A single leading AND attaches the combined groups to the WHERE 1=1 base.
                KeyWordStr=" AND "+KeyWordStr;
            }

            if (!CompanyId.equals("") && !CompanyId.equals("null"))
            {
                CompanyId=" AND t30010='"+CompanyId.replace("'", "''")+"'";
            }
            else
            {
                CompanyId="";
            }

            // Bounds are compared as bare numbers against t30005, which t30_01_00 fills with
            // System.currentTimeMillis(); an empty or "null" marker drops that bound.
            if(StartDate==null || StartDate.isEmpty() || StartDate.equals("null")){StartDate="";}
            else
            {
                StartDate=" AND t30005>="+StartDate;
            }
            if(EndDate==null || EndDate.isEmpty()  || EndDate.equals("null")){EndDate="";}
            else
            {
                EndDate=" AND t30005<="+EndDate;
            }

            // Only LIMIT and OFFSET are bound parameters; every filter above is already literal
            // text in AllStr.
            AllStr=KeyWordStr+StartDate+EndDate+CompanyId;

            //查询数据是否存在
            Cursor cursor=db.rawQuery("SELECT t30.*,t11.t11000,t11.t11001,t11.t11004,t11.t11005,t12.t12002,t10.t10001,t09.t09001,t08_00.t08001 AS t08001_00,t08_01.t08001 AS t08001_01,t08_02.t08001 AS t08001_02,t13.t13008,t13.t13010,t13.t13012,t05.t05002,t05.t05003,t05.t05004,t05.t05005,t05.t05006,t06.t06002,t17.t17007,t17.t17008,t14.t14000,t14.t14004 FROM fastd_t30 AS t30 LEFT JOIN fastd_t17 AS t17 ON t30.t30001=t17.t17000 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t08 AS t08_00 ON t13.t13003=t08_00.t08000 LEFT JOIN fastd_t08 AS t08_01 ON t13.t13007=t08_01.t08000 LEFT JOIN fastd_t08 AS t08_02 ON t13.t13009=t08_02.t08000 LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE 1=1 "+AllStr+" order by t30_id asc limit ?,?",new String[]{String.valueOf(offset),String.valueOf(dbOpenHelper.PageCount) });
            while (cursor.moveToNext())
            {
                String T30000="";
                if(cursor.getString(cursor.getColumnIndex("t30000"))!=null){T30000=cursor.getString(cursor.getColumnIndex("t30000"));}
                String T30001="";
                if(cursor.getString(cursor.getColumnIndex("t30001"))!=null){T30001=cursor.getString(cursor.getColumnIndex("t30001"));}
                String T30002="";
                if(cursor.getString(cursor.getColumnIndex("t30002"))!=null){T30002=cursor.getString(cursor.getColumnIndex("t30002"));}
                String T30003="";
                if(cursor.getString(cursor.getColumnIndex("t30003"))!=null){T30003=cursor.getString(cursor.getColumnIndex("t30003"));}
                String T30004="";
                if(cursor.getString(cursor.getColumnIndex("t30004"))!=null){T30004=cursor.getString(cursor.getColumnIndex("t30004"));}
                String T30005="";
                if(cursor.getString(cursor.getColumnIndex("t30005"))!=null){T30005=cursor.getString(cursor.getColumnIndex("t30005"));}
                String T30006="";
                if(cursor.getString(cursor.getColumnIndex("t30006"))!=null){T30006=cursor.getString(cursor.getColumnIndex("t30006"));}
                String T30007="";
                if(cursor.getString(cursor.getColumnIndex("t30007"))!=null){T30007=cursor.getString(cursor.getColumnIndex("t30007"));}
                String T30008="";
                if(cursor.getString(cursor.getColumnIndex("t30008"))!=null){T30008=cursor.getString(cursor.getColumnIndex("t30008"));}
                String T30009="";
                if(cursor.getString(cursor.getColumnIndex("t30009"))!=null){T30009=cursor.getString(cursor.getColumnIndex("t30009"));}
                String T30010="";
                if(cursor.getString(cursor.getColumnIndex("t30010"))!=null){T30010=cursor.getString(cursor.getColumnIndex("t30010"));}

                String t11000="";
                if(cursor.getString(cursor.getColumnIndex("t11000"))!=null){t11000=cursor.getString(cursor.getColumnIndex("t11000"));}
                String t11001="";
                if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){t11001=cursor.getString(cursor.getColumnIndex("t11001"));}
                String t11004="";
                if(cursor.getString(cursor.getColumnIndex("t11004"))!=null){t11004=cursor.getString(cursor.getColumnIndex("t11004"));}
                String t11005="";
                if(cursor.getString(cursor.getColumnIndex("t11005"))!=null){t11005=cursor.getString(cursor.getColumnIndex("t11005"));}
                String t12002="";
                if(cursor.getString(cursor.getColumnIndex("t12002"))!=null){t12002=cursor.getString(cursor.getColumnIndex("t12002"));}
                String t10001="";
                if(cursor.getString(cursor.getColumnIndex("t10001"))!=null){t10001=cursor.getString(cursor.getColumnIndex("t10001"));}
                String t09001="";
                if(cursor.getString(cursor.getColumnIndex("t09001"))!=null){t09001=cursor.getString(cursor.getColumnIndex("t09001"));}
                String t08001_00="";
                if(cursor.getString(cursor.getColumnIndex("t08001_00"))!=null){t08001_00=cursor.getString(cursor.getColumnIndex("t08001_00"));}
                String t08001_01="";
                if(cursor.getString(cursor.getColumnIndex("t08001_01"))!=null){t08001_01=cursor.getString(cursor.getColumnIndex("t08001_01"));}
                String t08001_02="";
                if(cursor.getString(cursor.getColumnIndex("t08001_02"))!=null){t08001_02=cursor.getString(cursor.getColumnIndex("t08001_02"));}

                String t13008="";
                if(cursor.getString(cursor.getColumnIndex("t13008"))!=null){t13008=cursor.getString(cursor.getColumnIndex("t13008"));}
                String t13010="";
                if(cursor.getString(cursor.getColumnIndex("t13010"))!=null){t13010=cursor.getString(cursor.getColumnIndex("t13010"));}
                String t13012="";
                if(cursor.getString(cursor.getColumnIndex("t13012"))!=null){t13012=cursor.getString(cursor.getColumnIndex("t13012"));}

                String t05002="";
                if(cursor.getString(cursor.getColumnIndex("t05002"))!=null){t05002=cursor.getString(cursor.getColumnIndex("t05002"));}
                String t05003="";
                if(cursor.getString(cursor.getColumnIndex("t05003"))!=null){t05003=cursor.getString(cursor.getColumnIndex("t05003"));}
                String t05004="";
                if(cursor.getString(cursor.getColumnIndex("t05004"))!=null){t05004=cursor.getString(cursor.getColumnIndex("t05004"));}
                String t05005="";
                if(cursor.getString(cursor.getColumnIndex("t05005"))!=null){t05005=cursor.getString(cursor.getColumnIndex("t05005"));}
                String t05006="";
                if(cursor.getString(cursor.getColumnIndex("t05006"))!=null){t05006=cursor.getString(cursor.getColumnIndex("t05006"));}

                String t06002="";
                if(cursor.getString(cursor.getColumnIndex("t06002"))!=null){t06002=cursor.getString(cursor.getColumnIndex("t06002"));}

                String t17007="";
                if(cursor.getString(cursor.getColumnIndex("t17007"))!=null){t17007=cursor.getString(cursor.getColumnIndex("t17007"));}
                String t17008="";
                if(cursor.getString(cursor.getColumnIndex("t17008"))!=null){t17008=cursor.getString(cursor.getColumnIndex("t17008"));}

                String t14000="";
                if(cursor.getString(cursor.getColumnIndex("t14000"))!=null){t14000=cursor.getString(cursor.getColumnIndex("t14000"));}
                String t14004="";
                if(cursor.getString(cursor.getColumnIndex("t14004"))!=null){t14004=cursor.getString(cursor.getColumnIndex("t14004"));}

                Machine_30 machine_30=new Machine_30(T30000,T30001,T30002,T30003,T30004,T30005,T30006,T30007,T30008,T30009,T30010);
                machine_30.sett11000(t11000);
                machine_30.sett11001(t11001);
                machine_30.sett11004(t11004);
                machine_30.sett11005(t11005);
                machine_30.sett12002(t12002);
                machine_30.sett10001(t10001);
                machine_30.sett09001(t09001);
                machine_30.sett08001_00(t08001_00);
                machine_30.sett08001_01(t08001_01);
                machine_30.sett08001_02(t08001_02);

                machine_30.sett13008(t13008);
                machine_30.sett13010(t13010);
                machine_30.sett13012(t13012);

                machine_30.sett05002(t05002);
                machine_30.sett05003(t05003);
                machine_30.sett05004(t05004);
                machine_30.sett05005(t05005);
                machine_30.sett05006(t05006);

                machine_30.sett06002(t06002);

                machine_30.sett17007(t17007);
                machine_30.sett17008(t17008);

                machine_30.sett14000(t14000);
                machine_30.sett14004(t14004);

                persons.add(machine_30);
            }
            cursor.close();
        }
        catch (Exception ex)
        {
            // As in t30_04_00, a failure still returns the list gathered so far after showing the
            // message.
            Toast.makeText(context,ex.getMessage(),Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    /**
     * 单号是否存在
     * @param t30000
     * @return
     */
    public boolean IsT23000(String t30000)
    {
        // Queries fastd_t30 by t30000 and answers from getCount, so one or more matching rows give
        // true. The argument must not be a Java null, because equals is called on it first.
        if (!t30000.equals("null"))
        {
            //打开或者创建一个数据库
            SQLiteDatabase db =dbOpenHelper.getReadableDatabase();

            //查询数据是否存在
            Cursor cursor=db.rawQuery("SELECT * FROM fastd_t30 WHERE t30000=?",new String[]{t30000});
            if (cursor.getCount() > 0)
            {
                cursor.close();
                //存在
                return true;
            }
            else
            {
                cursor.close();
                //不存在
                return false;
            }
        }
        //为Null值时视为存在
        return true;
    }

    /**
     * 出入库id是否存在
     * @param t17000
     * @return
     */
    public boolean IsT17000(String t17000)
    {
        //不为Null值
        if (!t17000.equals("null"))
        {
            //打开或者创建一个数据库
            SQLiteDatabase db =dbOpenHelper.getReadableDatabase();

            //查询数据是否存在
            Cursor cursor=db.rawQuery("SELECT * FROM fastd_t17 WHERE t17000=?",new String[]{t17000});
            // Same pattern as IsT23000, but against fastd_t17.t17000, the key that
            // fastd_t30.t30001 joins to in the queries above.
            if (cursor.getCount() > 0)
            {
                cursor.close();
                //存在
                return true;
            }
            else
            {
                //不存在
                cursor.close();
                return false;
            }
        }
        //为Null值时视为存在
        return true;
    }

    /**
     * 扣减原出入库记录的库存并创建新记录
     * @param t30
     * @return
     */
    public boolean CreateInventory(Machine_30 t30)
    {
        // Refuses when t30002 exceeds the linked fastd_t17 row's t17006. Otherwise it subtracts
        // t30002 from t17006 and adds a new fastd_t17 row through CreateNewInventory. It returns
        // true only when both steps succeed; the shortage case and errors fall through to the
        // final false.
        try
        {
            //打开或者创建一个数据库
            SQLiteDatabase db =dbOpenHelper.getWritableDatabase();

            // The +0 makes SQLite compare the stored text as numbers, so t30002 "5" against t17006
            // "3" counts as a shortage, whereas as text "10" would sort below "9". A document with
            // no linked fastd_t17 row produces no rows here and passes the check.
            Cursor cursor=db.rawQuery("SELECT * FROM fastd_t17 AS t17 LEFT JOIN fastd_t30 AS t30 ON t30.t30001=t17.t17000 WHERE (t30.t30002+0)>(t17.t17006+0) AND t30.t30000=? AND t30.t30010=?",new String[]{t30.getdt30000(),t30.getdt30010()});
            if (cursor.getCount() > 0)
            {
                cursor.close();
                // The shortage case only shows a Toast; control then reaches the final return
                // false, which t30_03_01 treats as a failed approval.
                Toast.makeText(context,"库存不足",Toast.LENGTH_SHORT).show();
            }
            else
            {
                // The correlated subquery picks the document's t30002 for each fastd_t17 row whose
                // t17000 equals t30001, and EXISTS limits the update to those rows, so no other
                // row is set from a NULL subquery. With t17006 "3" and t30002 "2", t17006 becomes
                // 1.
                cursor.close();
                //申请与写入数据库
                db.execSQL("UPDATE fastd_t17 SET t17006=t17006-(SELECT (t30002+0) FROM fastd_t30 WHERE t30001=fastd_t17.t17000 AND t30000=? AND t30010=?) WHERE EXISTS(SELECT 1 FROM fastd_t30 WHERE t30001=fastd_t17.t17000 AND t30000=? AND t30010=?)",
                        new Object[]{t30.getdt30000(),t30.getdt30010(),t30.getdt30000(),t30.getdt30010()});
                //创建新的出入库记录
                if (!CreateNewInventory(t30))
                {
                    // Adds the same t30002 back when the new row could not be written, so a failed
                    // approval leaves t17006 as it was.
                    db.execSQL("UPDATE fastd_t17 SET t17006=t17006+(SELECT (t30002+0) FROM fastd_t30 WHERE t30001=fastd_t17.t17000 AND t30000=? AND t30010=?) WHERE EXISTS(SELECT 1 FROM fastd_t30 WHERE t30001=fastd_t17.t17000 AND t30000=? AND t30010=?)",
                            new Object[]{t30.getdt30000(),t30.getdt30010(),t30.getdt30000(),t30.getdt30010()});
                    return false;
                }
                return true;
            }
        }
        catch (Exception ex)
        {
            // Exceptions are shown under the CreateInventory label and end in the final false.
            Toast.makeText(context,"CreateInventory\n"+ex.getMessage(),Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * 恢复原出入库记录的库存并删除新建记录
     * @param t30
     * @return
     */
    public boolean RevokeInventory(Machine_30 t30)
    {
        // Reverses CreateInventory after three checks, each ending in a Toast and false. It
        // refuses if a fastd_t17 row this document created (t17001 is the document id, t17013 the
        // company) has t17005 above t17006. It also refuses if a fastd_t22 row points at such a
        // row through t22002, or a fastd_t26 row points at one through t26002.
        try
        {
            //打开或者创建一个数据库
            SQLiteDatabase db =dbOpenHelper.getWritableDatabase();

            //判断是否出库或者入库
            Cursor cursor=db.rawQuery("SELECT * FROM fastd_t17 WHERE t17001=? AND t17013=? AND (t17005+0)>(t17006+0)",new String[]{t30.gett30000(),t30.gett30010()});
            // Rows written by CreateNewInventory start with t17005 and t17006 both equal to
            // t30002_after, so t17006 below t17005, for example 5 against 3, means the row has
            // been reduced since approval.
            if (cursor.getCount() > 0)
            {
                cursor.close();
                Toast.makeText(context,"已出库或者部分出库",Toast.LENGTH_SHORT).show();
            }
            else
            {
                // The LEFT JOINs are filtered on t30 columns, so only fastd_t22 rows whose t22002
                // reaches a fastd_t17 row owned by this document are counted.
                cursor.close();
                //判断是否被销售单占用
                cursor=db.rawQuery("SELECT * FROM fastd_t22 AS t22 LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t22.t22002 LEFT JOIN fastd_t30 AS t30 ON t30.t30000=t17.t17001 WHERE t30.t30000=? AND t30.t30010=?",new String[]{t30.gett30000(),t30.gett30010()});
                    if (cursor.getCount() > 0)
                {
                    cursor.close();
                    Toast.makeText(context,"被销售单明细占用",Toast.LENGTH_SHORT).show();
                }
                else
                {
                    // Same test against fastd_t26 through t26002.
                    cursor.close();
                    //判断是否被盘点单占用
                    cursor=db.rawQuery("SELECT * FROM fastd_t26 AS t26 LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t26.t26002 LEFT JOIN fastd_t30 AS t30 ON t30.t30000=t17.t17001 WHERE t30.t30000=? AND t30.t30010=?",new String[]{t30.gett30000(),t30.gett30010()});
                    if (cursor.getCount() > 0)
                    {
                        cursor.close();
                        Toast.makeText(context,"被盘点单明细占用",Toast.LENGTH_SHORT).show();
                    }
                    else
                    {
                        // Only when nothing refers to the created rows is t30002 added back to the
                        // source row's t17006 and the created rows deleted. The result of
                        // RevokeNewInventory does not affect the return value.
                        cursor.close();
                        //申请与写入数据库
                        db.execSQL("UPDATE fastd_t17 SET t17006=t17006+(SELECT (t30002+0) FROM fastd_t30 WHERE t30001=fastd_t17.t17000 AND t30000=? AND t30010=?) WHERE EXISTS(SELECT 1 FROM fastd_t30 WHERE t30001=fastd_t17.t17000 AND t30000=? AND t30010=?)",
                                new Object[]{t30.getdt30000(),t30.getdt30010(),t30.getdt30000(),t30.getdt30010()});
                        //删除新建的出入库记录
                        RevokeNewInventory(t30);
                        return true;
                    }
                }
            }
        }
        catch (Exception ex)
        {
            // Exceptions, including one from the restoring UPDATE, are shown and end in false,
            // which makes t30_03_01 keep "已审核".
            Toast.makeText(context,"RevokeInventory\n"+ex.getMessage(),Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * 创建一个新记录
     * @param t30
     */
    public boolean CreateNewInventory(Machine_30 t30)
    {
        // Writes one fastd_t17 row copied from the document's source row (t17000 equal to t30001,
        // same t17013 company). The copy gets a fresh id, t17001 set to the document id, and
        // t17002 set to the fastd_t13 id from IsFind13. t17005 and t17006 are both set to
        // gett30002_after, t17009 to the current time in milliseconds, t17010 and t17011 from
        // t30006 and t30007, and t17012 to '正常'. t17003, t17004, t17007, t17008 and t17014 are
        // copied from the source row.
        try
        {
                //打开或者创建一个数据库
                SQLiteDatabase db =dbOpenHelper.getWritableDatabase();

                SimpleDateFormat DocumentTime = new  SimpleDateFormat("yyyyMMddHHmmss");
                // Ids follow the t30_01_00 scheme with the prefix "17": the timestamp to the
                // second plus the first free three-digit suffix from 001 to 998. If none is free,
                // WarehouseInId stays the text "null".
                String DocumentId="17"+DocumentTime.format(new Date());
                String WarehouseInId="null";
                for(int i=1;i<999;i++)
                {
                    //查询数据是否存在
                    Cursor cursor=db.rawQuery("SELECT * FROM fastd_t17 WHERE t17000=?",new String[]{DocumentId+String.format("%03d", i)});
                    //编号未被占用时使用该编号
                    if (!cursor.moveToFirst())
                    {
                        cursor.close();
                        WarehouseInId=DocumentId+String.format("%03d", i);
                        break;
                    }
                    else
                    {
                        cursor.close();
                    }
                }

                //查询或创建库存记录id
                String T17000=IsFind13(new String[]{t30.getdt30001(),t30.getdt30010()});

                //复制原出入库记录生成新记录
                db.execSQL("INSERT INTO fastd_t17 (t17000,t17001,t17002,t17003,t17004,t17005,t17006,t17007,t17008,t17009,t17010,t17011,t17012,t17013,t17014) SELECT ?,?,?,t17003,t17004,?,?,t17007,t17008,?,?,?,'正常',?,t17014 FROM fastd_t17 WHERE t17000=? AND t17013=?",
                        new Object[]{WarehouseInId,t30.getdt30000(),T17000, t30.gett30002_after(), t30.gett30002_after(), System.currentTimeMillis() + "",t30.getdt30006(),t30.getdt30007(), t30.getdt30010(),t30.getdt30001(),t30.getdt30010()});

            // INSERT with SELECT writes nothing when the source row is absent, and true is still
            // returned because execSQL reports no row count.
            return true;
        }
        catch (Exception ex)
        {
            // The Toast reuses the CreateInventory label; the false result makes CreateInventory
            // add the deducted quantity back.
            Toast.makeText(context,"CreateInventory\n"+ex.getMessage(),Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * 删除由该单据创建的出入库记录
     * @param t30
     * @return
     */
    public boolean RevokeNewInventory(Machine_30 t30)
    {
        // Deletes every fastd_t17 row whose t17001 is this document's id within its company, which
        // covers the row CreateNewInventory wrote. Deleting no rows is not treated as an error.
        try
                {
                    //打开或者创建一个数据库
                    SQLiteDatabase db =dbOpenHelper.getWritableDatabase();

                    db.execSQL("DELETE FROM fastd_t17 WHERE t17001=? AND t17013=?",new Object[]{t30.gett30000(),t30.gett30010()});

            return true;
        }
        catch (Exception ex)
        {
            Toast.makeText(context,"RevokeInventory\n"+ex.getMessage(),Toast.LENGTH_SHORT).show();
        }
        return false;
    }

    /**
     * 查询库存记录是否存在，不存在则创建
     * @param IntParam
     * @return
     */
    public String IsFind13(String[]IntParam)
    {
        // Returns the fastd_t13 id for the new fastd_t17 row. IntParam[0] is a fastd_t17 id and
        // IntParam[1] a company, and the source fastd_t13 row is the one that fastd_t17 row's
        // t17002 points to. An existing row with the same t13001 and t13002 and a t13003 equal to
        // the source's t13009 is reused; otherwise one is created.
        try
        {
            //打开或者创建一个数据库
            SQLiteDatabase db =dbOpenHelper.getReadableDatabase();

            String LastId="";

            //查询库存记录id
            Cursor cursor=db.rawQuery("SELECT t13_00.* FROM fastd_t13 AS t13_00 LEFT JOIN fastd_t13 AS t13_01 ON t13_00.t13001=t13_01.t13001 AND t13_00.t13002=t13_01.t13002 AND t13_01.t13009=t13_00.t13003 LEFT JOIN fastd_t17 AS t17 ON t13_01.t13000 = t17.t17002 WHERE t17.t17000=? AND t13_01.t13014=?",new String[]{IntParam[0],IntParam[1]});
            // A row created by the insert below carries exactly these keys, so a later approval
            // against the same source finds and reuses it. Its t13000 is returned, or the text
            // "null" if that column is NULL.
            if (cursor.moveToFirst())
            {
                LastId="null";
                if(cursor.getString(cursor.getColumnIndex("t13000"))!=null){LastId=cursor.getString(cursor.getColumnIndex("t13000"));}
                cursor.close();
            }
            else
            {
                //生成新的库存记录编号
                cursor=db.rawQuery("SELECT * FROM fastd_t13 order by t13000 desc",null);
                // The new id is one more than the t13000 of the first row in descending order, so
                // 1300041 becomes 1300042, or 1300000 for an empty table. The order follows the
                // column's stored type, and a non-numeric value makes Integer.valueOf throw into
                // the catch.
                if (cursor.getCount() == 0)
                {
                    LastId="1300000";
                }
                else if (cursor.moveToFirst())
                {
                    LastId=String.valueOf(cursor.getString(cursor.getColumnIndex("t13000")));
                    // String.valueOf turns a NULL column into the text "null", which also falls
                    // back to 1300000.
                    if (LastId.equals("null"))
                    {
                        LastId="1300000";
                    }
                    else
                    {
                        LastId=String.valueOf(Integer.valueOf(LastId).intValue()+1);
                    }
                }
                else
                {
                    LastId="1300000";
                }
                // The insert copies the source fastd_t13 row with some columns moved: t13003 takes
                // the old t13009, t13007 the old t13003, and t13008 the old t13010. t13009 and
                // t13012 become 'null', t13010 becomes 0 and t13013 becomes 'true'. t13004 to
                // t13006 are divided by the old t13010 as reals, so 12 over 4 gives 3.0. t13011
                // uses integer division when both hold whole numbers, so 10 over 4 gives 2. SQLite
                // yields NULL when t13010 is 0.
                cursor.close();

                cursor.close();
                //申请库存表
                db.execSQL("INSERT INTO fastd_t13(t13000,t13001,t13002,t13003,t13004,t13005,t13006,t13007,t13008,t13009,t13010,t13011,t13012,t13013,t13014) SELECT ?,t13001,t13002,t13009,(t13004+0.0)/(t13010+0),(t13005+0.0)/(t13010+0),(t13006+0.0)/(t13010+0),t13003,t13010,'null',0,(t13011+0)/(t13010+0),'null','true',t13014 FROM fastd_t13 AS t13 LEFT JOIN fastd_t17 AS t17 ON t13.t13000 = t17.t17002 WHERE t17.t17000=? AND t13.t13014=?",
                        new Object[]{LastId,IntParam[0],IntParam[1]});
            }
            // Returns the found id, the new id, or "null" from a NULL column; CreateNewInventory
            // stores whichever it gets as t17002.
            return LastId;
        }
        catch (Exception ex)
        {
            Toast.makeText(context,"IsFind13\n"+ex.getMessage(),Toast.LENGTH_SHORT).show();
        }
        // Reached only after an exception; CreateNewInventory then writes the text "null" into
        // t17002.
        return "null";
    }
}
