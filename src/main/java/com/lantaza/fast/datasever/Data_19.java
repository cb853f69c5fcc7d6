/*
 * Stores and queries purchase orders in the SQLite table fastd_t19, whose line rows live in
 * fastd_t20 and whose t01004 value comes from joining fastd_t01 on t19002 = t01000. A new order
 * gets a generated key and starts in the draft state 暂存. t19_03_02 then moves it between draft,
 * under review and reviewed. On approval it creates warehouse receipt rows in fastd_t17 through
 * CreateInventory, and on withdrawal it removes them through RevokeInventory. Updates and deletes
 * are keyed by the order key t19000 together with the company account t19014. Most methods catch
 * exceptions, show a Toast with a location code and return a fallback value instead of throwing.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_19;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Each method asks dbOpenHelper for a database handle itself rather than keeping one in a field.
 */
public class Data_19 {
//19000文档编号
//19001创建日期
//19002业务联络人
//19003备注
//19004总金额
//19005付款金额
//19006退款金额
//19007交货人
//19008收货人
//19009最后更新时间
//19010采购单负责人用户id
//19011采购单负责人联系电话
//19012申请审核时间
//19013采购单状态【暂存、审核中、已审核】
//19014公司登录账号

    private DataHelper dbOpenHelper;
    /**
     * Used only to show Toast messages when a query fails or an inventory check refuses.
     */
    Context context;

    /**
     * Keeps the context for Toast messages and builds the DataHelper that every method uses to
     * reach the database.
     */
    public Data_19(Context context){
        dbOpenHelper = new DataHelper(context);
        this.context=context;
    }


    //新增
    public String t19_01_00(Machine_19 t19){
        String msg="null";

        try {
            SQLiteDatabase db=dbOpenHelper.getWritableDatabase();
            //创建日 时分秒
            SimpleDateFormat DocumentTime  = new SimpleDateFormat("yyyyMMddHHmmss");
            //创建大ID
            String DocumentId;

            //19是单据编号
            DocumentId="19"+DocumentTime.format(new java.util.Date());

            // Probes suffixes 001 to 998 in order and takes the first one not yet present in
            // fastd_t19; if two orders were already created in the same second with 001 and 002,
            // this one gets 003. The probe is not limited to one company, so a suffix used by any
            // company is skipped.
            for (int i0 = 1;i0 <999; i0++){
                Cursor cursor11= db.rawQuery("SELECT * FROM fastd_t19 WHERE t19000=?", new String[]{DocumentId + String.format("%03d",i0)});
                if(cursor11.moveToFirst()==false){
                    cursor11.close();
                    t19.sett19000(DocumentId+String.format("%03d",i0));
                    break;
                }else {
                    cursor11.close();
                }
            }

            // The check relies on the caller leaving t19000 as the text "null"; when every suffix
            // was taken that value is unchanged and nothing is inserted.
            if(t19.getdt19000().equals("null")){
                return "null";
            }else {
                // t19009 records the insert time in epoch milliseconds as text, and the order
                // starts as 暂存 because that is the only status from which t19_03_02 accepts a
                // submit.
                t19.sett19009(""+System.currentTimeMillis());
                t19.sett19013("暂存");
                db.execSQL("INSERT INTO fastd_t19(t19000,t19001,t19002,t19003,t19004,t19005,t19006,t19007,t19008,t19009,t19010,t19011,t19012,t19013,t19014)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{t19.getdt19000(),t19.getdt19001(),t19.getdt19002(),t19.getdt19003(),t19.getdt19004(),t19.getdt19005(),t19.getdt19006(),t19.getdt19007(),t19.getdt19008(),t19.getdt19009(),t19.getdt19010(),t19.getdt19011(),t19.getdt19012(),t19.getdt19013(),t19.getdt19014()});
                msg=t19.getdt19000();
            }

        }catch (Exception e){
            // On failure the return value is the exception message, which can itself be null when
            // the exception carries none.
            Toast.makeText(context, "异常\n位置:D19x00 原因" + e.getMessage(), Toast.LENGTH_SHORT).show();
            msg=e.getMessage();
        }

        return msg;
    }

    //删除
    public void t19_02_00(String t19000,String t19014){
        try {
            SQLiteDatabase db=dbOpenHelper.getWritableDatabase();

            //删除采购单主表
            db.execSQL("DELETE FROM fastd_t19 WHERE t19000=? AND t19014=?",new Object[]{t19000,t19014});
            //删除采购单子表
            db.execSQL("DELETE FROM fastd_t20 WHERE t20001=? AND t20010=?",new Object[]{t19000,t19014});

        }catch (Exception e){
            Toast.makeText(context, "异常\n位置:D19x01 原因" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    //修改#1
    public String t19_03_00(Machine_19 t19){
        String msg="null";

        try {
            SQLiteDatabase db=dbOpenHelper.getWritableDatabase();

            //去掉负号
            t19.sett19005(t19.getdt19005().replace("-",""));
            t19.sett19006(t19.getdt19006().replace("-",""));

            // Because every '-' is removed, "-50" is stored as "50", keeping payment and refund
            // non-negative; the caller's t19 keeps the stripped values too.
            db.execSQL("UPDATE fastd_t19 SET t19001=?,t19002=?,t19005=?,t19006=?,t19013=? WHERE t19000=? AND t19014=?",new Object[]{t19.getdt19001(),t19.getdt19002(),t19.getdt19005(),t19.getdt19006(),t19.getdt19013(),t19.getdt19000(),t19.getdt19014()});
            msg="成功";

        }catch (Exception e){
            Toast.makeText(context, "异常\n位置:D19x02 原因" + e.getMessage(), Toast.LENGTH_SHORT).show();
            msg=e.getMessage();
        }

        return msg;
    }

    //更新付款退款
    public String t19_03_01(Machine_19 t19){
        String msg="null";

        try {
            SQLiteDatabase db=dbOpenHelper.getWritableDatabase();

            //去掉负号
            t19.sett19005(t19.getdt19005().replace("-",""));
            t19.sett19006(t19.getdt19006().replace("-",""));

            // The status t19013 is left untouched, so this update works at any review stage.
            db.execSQL("UPDATE fastd_t19 SET t19005=?,t19006=? WHERE t19000=? AND t19014=?",new Object[]{t19.getdt19005(),t19.getdt19006(),t19.getdt19000(),t19.getdt19014()});
            msg="成功";

        }catch (Exception e){
            Toast.makeText(context, "异常\n位置:D19x03 原因" + e.getMessage(), Toast.LENGTH_SHORT).show();
            msg=e.getMessage();
        }

        return msg;
    }

    //审核状态
    public String t19_03_02(Machine_19 t19){
        String msg="成功";

        try {
            SQLiteDatabase db=dbOpenHelper.getWritableDatabase();

            if(t19.gett19013().equals("暂存")&&t19.getRequestMethod().equals("提交")){
                t19.sett19013("审核中");
                // Submitting changes only the status; reviewer fields and receipts are left alone.
                db.execSQL("UPDATE fastd_t19 SET t19013=? WHERE t19000=? AND t19014=?",new Object[]{t19.gett19013(),t19.gett19000(),t19.gett19014()});
                msg="成功";

            }else if(t19.gett19013().equals("审核中")&&t19.getRequestMethod().equals("审核")){
                t19.sett19013("已审核");
                //入库
                if(CreateInventory(t19)==true){
                    t19.sett19012(""+System.currentTimeMillis());
                    db.execSQL("UPDATE fastd_t19 SET t19013 =?,t19010=?,t19011=?,t19012=? WHERE t19000=? AND t19014=?",new Object[]{t19.gett19013(),t19.gett19010(),t19.gett19011(),t19.gett19012(),t19.gett19000(),t19.gett19014()});
                    msg="成功";

                }else {
                    //删除入库单
                    RevokeInventory(t19);
                    // The database status is still 审核中 here, while the caller's t19 already reads
                    // 已审核 from the assignment above.
                    msg="失败";
                }

            }else if(t19.gett19013().equals("审核中")&&t19.getRequestMethod().equals("撤销")){
                t19.sett19013("暂存");
                // This branch makes no receipt check, and it resets the reviewer fields to the
                // text 'null' rather than SQL NULL.
                db.execSQL("UPDATE fastd_t19 SET t19013 =?,t19010='null',t19011='null',t19012='null' WHERE t19000=? AND t19014=?",new Object[]{t19.gett19013(),t19.gett19000(),t19.gett19014()});
                msg="成功";

            }else if(t19.gett19013().equals("已审核")&&t19.getRequestMethod().equals("撤销")){
                t19.sett19013("暂存");
                //进入检查库存框架
                if(RevokeInventory(t19)==true){
                    db.execSQL("UPDATE fastd_t19 SET t19013 =?,t19010=?,t19011=?,t19012=? WHERE t19000=? AND t19014=?",new Object[]{t19.gett19013(),t19.gett19010(),t19.gett19011(),t19.gett19012(),t19.gett19000(),t19.gett19014()});
                    msg="成功";

                }else {
                    //无法删除
                    t19.sett19013("已审核");
                    msg="失败";
                }

            }

        }catch (Exception e){
            Toast.makeText(context, "异常\n位置:D19x04 原因" + e.getMessage(), Toast.LENGTH_SHORT).show();
            msg=e.getMessage();
        }

        return msg;
    }

    //列表
    public List<Machine_19> t19_04_00(String[] t19){
        // Opened before the try, so a failure to open the database is thrown to the caller instead
        // of shown as a Toast.
        SQLiteDatabase db=dbOpenHelper.getReadableDatabase();
        List<Machine_19> persons=new ArrayList<Machine_19>();
        Cursor cursor;

        try {
            String KeyWord=t19[0];
            String CompanyId=t19[1];

            //系统参数开始
            String AllStr="";
            //当中文的逗号和空格使用处理成英文逗号
            KeyWord=KeyWord.replace("，", ",").replace(" ", ",");

            String KeyWordStr="";
            String KeyWordTemp="";
            // Tokens come from splitting on commas after full-width commas and spaces became
            // commas, so "abc def" yields two tokens; empty tokens and the literal "null" are
            // skipped.
            String[] KeyWordArray=KeyWord.split(",");
            for (String details:KeyWordArray){
                if (!details.equals("") && !details.equals("null")){
                    details=details.replace("'", "''");
                    // Each token adds its own AND group, so a row must contain every token in at
                    // least one of the seven searched columns. Quotes are doubled above, so a
                    // token such as a'b stays inside the string literal.
                    KeyWordTemp=" AND (t19001 like '%"+details+"%'" +
                            " OR t19007 like '%"+details+"%'" +
                            " OR t19008 like '%"+details+"%'" +
                            " OR t19010 like '%"+details+"%'"+
                            " OR t19011 like '%"+details+"%'"+
                            " OR t19013 like '%"+details+"%'"+
                            " OR t01004 like '%"+details+"%')";
                    if(KeyWordStr.equals("")){
                        KeyWordStr=KeyWordTemp;
                    }else {
                        KeyWordStr=KeyWordStr+KeyWordTemp;
                    }
                }

            }




            // A company of "" or "null" means no company filter; otherwise rows are limited to
            // that t19014.
            if (!CompanyId.equals("") && !CompanyId.equals("null")){ CompanyId=" AND t19014='"+CompanyId.replace("'", "''")+"'"; }else { CompanyId=""; }

            AllStr=KeyWordStr+CompanyId;
            //系统参数结束

            cursor= db.rawQuery("SELECT * FROM fastd_t19 JOIN fastd_t01 ON fastd_t19.t19002=fastd_t01.t01000 WHERE 1=1 " + AllStr + " order by t19_id asc", null);

            // Each NULL column becomes an empty string, so the values passed to Machine_19 are
            // never null.
            while (cursor.moveToNext()){
                String t19000="";
                if (cursor.getString(cursor.getColumnIndex("t19000"))!=null){ t19000=cursor.getString(cursor.getColumnIndex("t19000")); }
                String t19001="";
                if (cursor.getString(cursor.getColumnIndex("t19001"))!=null){ t19001=cursor.getString(cursor.getColumnIndex("t19001")); }
                String t19002="";
                if (cursor.getString(cursor.getColumnIndex("t19002"))!=null){ t19002=cursor.getString(cursor.getColumnIndex("t19002")); }
                String t19003="";
                if (cursor.getString(cursor.getColumnIndex("t19003"))!=null){ t19003=cursor.getString(cursor.getColumnIndex("t19003")); }
                String t19004="";
                if (cursor.getString(cursor.getColumnIndex("t19004"))!=null){ t19004=cursor.getString(cursor.getColumnIndex("t19004")); }
                String t19005="";
                if (cursor.getString(cursor.getColumnIndex("t19005"))!=null){ t19005=cursor.getString(cursor.getColumnIndex("t19005")); }
                String t19006="";
                if (cursor.getString(cursor.getColumnIndex("t19006"))!=null){ t19006=cursor.getString(cursor.getColumnIndex("t19006")); }
                String t19007="";
                if (cursor.getString(cursor.getColumnIndex("t19007"))!=null){ t19007=cursor.getString(cursor.getColumnIndex("t19007")); }
                String t19008="";
                if (cursor.getString(cursor.getColumnIndex("t19008"))!=null){ t19008=cursor.getString(cursor.getColumnIndex("t19008")); }
                String t19009="";
                if (cursor.getString(cursor.getColumnIndex("t19009"))!=null){ t19009=cursor.getString(cursor.getColumnIndex("t19009")); }
                String t19010="";
                if (cursor.getString(cursor.getColumnIndex("t19010"))!=null){ t19010=cursor.getString(cursor.getColumnIndex("t19010")); }
                String t19011="";
                if (cursor.getString(cursor.getColumnIndex("t19011"))!=null){ t19011=cursor.getString(cursor.getColumnIndex("t19011")); }
                String t19012="";
                if (cursor.getString(cursor.getColumnIndex("t19012"))!=null){ t19012=cursor.getString(cursor.getColumnIndex("t19012")); }
                String t19013="";
                if (cursor.getString(cursor.getColumnIndex("t19013"))!=null){ t19013=cursor.getString(cursor.getColumnIndex("t19013")); }
                String t19014="";
                if (cursor.getString(cursor.getColumnIndex("t19014"))!=null){ t19014=cursor.getString(cursor.getColumnIndex("t19014")); }
                String t01004="";
                if (cursor.getString(cursor.getColumnIndex("t01004"))!=null){ t01004=cursor.getString(cursor.getColumnIndex("t01004")); }

                Machine_19 details=new Machine_19(t19000,t19001,t19002,t19003,t19004,t19005,t19006,t19007,t19008,t19009,t19010,t19011,t19012,t19013,t19014);
                details.sett01004(t01004);
               persons.add(details);
            }

            cursor.close();

        }catch (Exception e){
            Toast.makeText(context, "异常\n位置:D19x05 原因" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return persons;
    }

    //单个详情
    public Machine_19 t19_04_01(String Int19000,String Int19014){
        Cursor cursor;
        Machine_19 details=null;

        try {
            SQLiteDatabase db=dbOpenHelper.getReadableDatabase();

            cursor= db.rawQuery("SELECT * FROM fastd_t19 JOIN fastd_t01 ON fastd_t19.t19002=fastd_t01.t01000 WHERE t19000=? AND t19014=?", new String[]{Int19000,Int19014});
            if(cursor.moveToFirst()==true){
                String t19000="";
                if (cursor.getString(cursor.getColumnIndex("t19000"))!=null){ t19000=cursor.getString(cursor.getColumnIndex("t19000")); }
                String t19001="";
                if (cursor.getString(cursor.getColumnIndex("t19001"))!=null){ t19001=cursor.getString(cursor.getColumnIndex("t19001")); }
                String t19002="";
                if (cursor.getString(cursor.getColumnIndex("t19002"))!=null){ t19002=cursor.getString(cursor.getColumnIndex("t19002")); }
                String t19003="";
                if (cursor.getString(cursor.getColumnIndex("t19003"))!=null){ t19003=cursor.getString(cursor.getColumnIndex("t19003")); }
                String t19004="";
                if (cursor.getString(cursor.getColumnIndex("t19004"))!=null){ t19004=cursor.getString(cursor.getColumnIndex("t19004")); }
                String t19005="";
                if (cursor.getString(cursor.getColumnIndex("t19005"))!=null){ t19005=cursor.getString(cursor.getColumnIndex("t19005")); }
                String t19006="";
                if (cursor.getString(cursor.getColumnIndex("t19006"))!=null){ t19006=cursor.getString(cursor.getColumnIndex("t19006")); }
                String t19007="";
                if (cursor.getString(cursor.getColumnIndex("t19007"))!=null){ t19007=cursor.getString(cursor.getColumnIndex("t19007")); }
                String t19008="";
                if (cursor.getString(cursor.getColumnIndex("t19008"))!=null){ t19008=cursor.getString(cursor.getColumnIndex("t19008")); }
                String t19009="";
                if (cursor.getString(cursor.getColumnIndex("t19009"))!=null){ t19009=cursor.getString(cursor.getColumnIndex("t19009")); }
                String t19010="";
                if (cursor.getString(cursor.getColumnIndex("t19010"))!=null){ t19010=cursor.getString(cursor.getColumnIndex("t19010")); }
                String t19011="";
                if (cursor.getString(cursor.getColumnIndex("t19011"))!=null){ t19011=cursor.getString(cursor.getColumnIndex("t19011")); }
                String t19012="";
                if (cursor.getString(cursor.getColumnIndex("t19012"))!=null){ t19012=cursor.getString(cursor.getColumnIndex("t19012")); }
                String t19013="";
                if (cursor.getString(cursor.getColumnIndex("t19013"))!=null){ t19013=cursor.getString(cursor.getColumnIndex("t19013")); }
                String t19014="";
                if (cursor.getString(cursor.getColumnIndex("t19014"))!=null){ t19014=cursor.getString(cursor.getColumnIndex("t19014")); }
                String t01004="";
                if (cursor.getString(cursor.getColumnIndex("t01004"))!=null){ t01004=cursor.getString(cursor.getColumnIndex("t01004")); }

                details=new Machine_19(t19000,t19001,t19002,t19003,t19004,t19005,t19006,t19007,t19008,t19009,t19010,t19011,t19012,t19013,t19014);
                details.sett01004(t01004);
            }
            cursor.close();

        }catch (Exception e){
            Toast.makeText(context, "异常\n位置:D19x06 原因" + e.getMessage(), Toast.LENGTH_SHORT).show();
            details=null;
        }

        return details;
    }

    //分页列表
    public List<Machine_19> t19_04_02(String[] t19){
        // Opened before the try, so a failure here reaches the caller; a non-numeric t19[2] is
        // caught below instead.
        SQLiteDatabase db=dbOpenHelper.getReadableDatabase();
        List<Machine_19> persons=new ArrayList<Machine_19>();
        Cursor cursor;

        try {
            //当前模块KeyWord过滤字段,CompanyId店铺账号(单位数据过滤用)
            String KeyWord=t19[0];
            String CompanyId=t19[1];
            //当前页码
            int PageNo=Integer.parseInt(t19[2]);

            // The day bounds are widened to 00:00:01 and 23:59:59 before conversion by
            // FlieSever.StrToLong, and a result of 0 is treated as no bound on that side.
            String StartDate=""+FlieSever.StrToLong(t19[3]+" 00:00:01");
            String EndDate=""+FlieSever.StrToLong(t19[4]+" 23:59:59");

            if(StartDate.equals("0")){StartDate="null";}
            if(EndDate.equals("0")){EndDate="null";}

            //偏移量=每页数量*(当前页码-1)
            int offset=dbOpenHelper.PageCount*(PageNo-1);

            //系统参数开始
            String AllStr="";

            //中文逗号处理成英文逗号
            KeyWord=KeyWord.replace("，", ",");
            String DebtStr="";
            String KeyWordStr="";
            String KeyWordDetailStr="";
            String KeyWordTemp="";
            String[] KeyWordDetail;
            // Groups split on | are ANDed together, while commas inside a group separate
            // alternatives that are ORed; only full-width commas are normalised here, so spaces
            // stay inside a token. For example, "fast,abc|有欠款" gives ((fast matches) OR (abc
            // matches)) plus the debt filter.
            String[] KeyWordArray=KeyWord.split("\\|");
            for (String detail:KeyWordArray){
                // 例如 fast|有欠款 ,按|分割后["fast","有欠款"]
                if (!detail.equals("") && !detail.equals("null")){
                    // A group containing 有欠款 anywhere is used only as the debt flag and is never
                    // searched as text.
                    if(detail.contains("有欠款")==false){
                        KeyWordDetailStr="";
                        // 如果不等于""或者null
                        if (!detail.equals("") && !detail.equals("null")){
                            KeyWordDetail=detail.split(",");
                            for (String details:KeyWordDetail){
                                if (!details.equals("") && !details.equals("null")){
                                    details=details.replace("'", "''");
                                    KeyWordTemp="(t19001 like '%"+details+"%'" +
                                            " OR t19007 like '%"+details+"%'" +
                                            " OR t19008 like '%"+details+"%'" +
                                            " OR t19010 like '%"+details+"%'"+
                                            " OR t19011 like '%"+details+"%'"+
                                            " OR t19013 like '%"+details+"%'"+
                                            " OR t01004 like '%"+details+"%')";
                                    if(KeyWordDetailStr.equals("")){
                                        KeyWordDetailStr=KeyWordTemp;
                                    }else {
                                        KeyWordDetailStr=KeyWordDetailStr+" OR "+KeyWordTemp;
                                    }
                                }

                            }
                        }
                        // A group whose tokens were all empty adds nothing, so "fast||abc" behaves
                        // like "fast|abc".
                        if(KeyWordDetailStr.equals("")){
                            continue;
                        }
                        if(KeyWordStr.equals("")){
                            KeyWordStr="("+KeyWordDetailStr+")";
                        }else {
                            KeyWordStr=KeyWordStr+" AND "+"("+KeyWordDetailStr+")";
                        }
                    }else if(detail.contains("有欠款")==true){
                        // The +0 forces numeric comparison of the text amounts. With total 100,
                        // payment 60 and refund 20, 100 > 80 and the order counts as owing; with
                        // payment 80 and refund 20 it does not.
                        DebtStr=" AND (t19004+0)>(t19005+t19006+0)";
                    }
                }

            }

            // The leading AND is added once here because the groups above were joined without one
            // at the front.
            if (!KeyWordStr.equals("")){
                KeyWordStr=" AND "+KeyWordStr;
            }



            if (!CompanyId.equals("") && !CompanyId.equals("null")){ CompanyId=" AND t19014='"+CompanyId.replace("'", "''")+"'"; }else { CompanyId=""; }
            // The bounds are inlined as numbers and compared with t19001, so t19001 is expected to
            // hold creation times in the same form StrToLong returns.
            if(StartDate!=null&&StartDate.isEmpty()==false && !StartDate.equals("null")){ StartDate=" AND t19001>="+StartDate; }else { StartDate=""; }
            if(EndDate!=null&&EndDate.isEmpty()==false && !EndDate.equals("null")){ EndDate=" AND t19001<="+EndDate; }else { EndDate=""; }


            AllStr=KeyWordStr+DebtStr+CompanyId+StartDate+EndDate;
            //系统参数结束


            //where 1=1 相当于true
            cursor= db.rawQuery("SELECT * FROM fastd_t19 JOIN fastd_t01 ON fastd_t19.t19002=fastd_t01.t01000 WHERE 1=1 " + AllStr + " order by t19_id asc limit ?,?", new String[]{String.valueOf(offset),String.valueOf(dbOpenHelper.PageCount)});

            // Row mapping matches t19_04_00: NULL columns become empty strings and t01004 is
            // attached from the join.
            while (cursor.moveToNext()){
                String t19000="";
                if (cursor.getString(cursor.getColumnIndex("t19000"))!=null){ t19000=cursor.getString(cursor.getColumnIndex("t19000")); }
                String t19001="";
                if (cursor.getString(cursor.getColumnIndex("t19001"))!=null){ t19001=cursor.getString(cursor.getColumnIndex("t19001")); }
                String t19002="";
                if (cursor.getString(cursor.getColumnIndex("t19002"))!=null){ t19002=cursor.getString(cursor.getColumnIndex("t19002")); }
                String t19003="";
                if (cursor.getString(cursor.getColumnIndex("t19003"))!=null){ t19003=cursor.getString(cursor.getColumnIndex("t19003")); }
                String t19004="";
                if (cursor.getString(cursor.getColumnIndex("t19004"))!=null){ t19004=cursor.getString(cursor.getColumnIndex("t19004")); }
                String t19005="";
                if (cursor.getString(cursor.getColumnIndex("t19005"))!=null){ t19005=cursor.getString(cursor.getColumnIndex("t19005")); }
                String t19006="";
                if (cursor.getString(cursor.getColumnIndex("t19006"))!=null){ t19006=cursor.getString(cursor.getColumnIndex("t19006")); }
                String t19007="";
                if (cursor.getString(cursor.getColumnIndex("t19007"))!=null){ t19007=cursor.getString(cursor.getColumnIndex("t19007")); }
                String t19008="";
                if (cursor.getString(cursor.getColumnIndex("t19008"))!=null){ t19008=cursor.getString(cursor.getColumnIndex("t19008")); }
                String t19009="";
                if (cursor.getString(cursor.getColumnIndex("t19009"))!=null){ t19009=cursor.getString(cursor.getColumnIndex("t19009")); }
                String t19010="";
                if (cursor.getString(cursor.getColumnIndex("t19010"))!=null){ t19010=cursor.getString(cursor.getColumnIndex("t19010")); }
                String t19011="";
                if (cursor.getString(cursor.getColumnIndex("t19011"))!=null){ t19011=cursor.getString(cursor.getColumnIndex("t19011")); }
                String t19012="";
                if (cursor.getString(cursor.getColumnIndex("t19012"))!=null){ t19012=cursor.getString(cursor.getColumnIndex("t19012")); }
                String t19013="";
                if (cursor.getString(cursor.getColumnIndex("t19013"))!=null){ t19013=cursor.getString(cursor.getColumnIndex("t19013")); }
                String t19014="";
                if (cursor.getString(cursor.getColumnIndex("t19014"))!=null){ t19014=cursor.getString(cursor.getColumnIndex("t19014")); }
                String t01004="";
                if (cursor.getString(cursor.getColumnIndex("t01004"))!=null){ t01004=cursor.getString(cursor.getColumnIndex("t01004")); }

                Machine_19 details=new Machine_19(t19000,t19001,t19002,t19003,t19004,t19005,t19006,t19007,t19008,t19009,t19010,t19011,t19012,t19013,t19014);
                details.sett01004(t01004);
                persons.add(details);
            }

            cursor.close();

        }catch (Exception e){
            Toast.makeText(context, "异常\n位置:D19x05 原因" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return persons;
    }

    //取得总页数
    public int t19_04_03(String[] t19,int PageCount){
        int totalPageNo=0;
        try {
            String KeyWord=t19[0];
            String CompanyId=t19[1];
            SQLiteDatabase db=dbOpenHelper.getReadableDatabase();
            Cursor cursor;

            //系统参数开始
            String AllStr="";
            // This count uses its own filter: one whole keyword matched against t19001, t19002 and
            // t19003, with no join, date range or debt flag. Its total follows these rules, not
            // those of t19_04_02.
            if (!KeyWord.equals("") && !KeyWord.equals("null")){ KeyWord=KeyWord.replace("'", "''"); KeyWord=" AND (t19001 like '%"+KeyWord+"%' OR t19002 like '%"+KeyWord+"%' OR t19003 like '%"+KeyWord+"%')"; }else { KeyWord=""; }
            if (!CompanyId.equals("") && !CompanyId.equals("null")){ CompanyId=" AND t19014='"+CompanyId.replace("'", "''")+"'"; }else { CompanyId=""; }
            AllStr=KeyWord+CompanyId;
            //系统参数结束

            cursor= db.rawQuery("SELECT * FROM fastd_t19 WHERE 1=1 " + AllStr + " order by t19_id asc", null);
            int totalCount_00=cursor.getCount() % PageCount;
            if (totalCount_00!=0){
                totalPageNo=(cursor.getCount()-totalCount_00)/PageCount + 1;
            }else {
                totalPageNo = cursor.getCount() / PageCount;
            }

            cursor.close();

        }catch (Exception e){
            Toast.makeText(context, "异常\n位置:D19x08 原因" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return totalPageNo;
    }




    //导出
    public void t19_04_04(String[] t19){
        StringBuilder parameters = new StringBuilder();

        try {
            String KeyWord=t19[0];
            String CompanyId=t19[1];
            SQLiteDatabase db=dbOpenHelper.getReadableDatabase();
            Cursor cursor;
            String SDcardPath;
            File file;
            FileOutputStream fos;

            //系统参数开始
            String AllStr="";
            if (!KeyWord.equals("") && !KeyWord.equals("null")){ KeyWord=KeyWord.replace("'", "''"); KeyWord=" AND (t19001 like '%"+KeyWord+"%' OR t19002 like '%"+KeyWord+"%' OR t19003 like '%"+KeyWord+"%')"; }else { KeyWord=""; }
            if (!CompanyId.equals("") && !CompanyId.equals("null")){ CompanyId=" AND t19014='"+CompanyId.replace("'", "''")+"'"; }else { CompanyId=""; }
            AllStr=KeyWord+CompanyId;
            //系统参数结束


            //标题栏
            parameters.append("设备编号"+"\t");
            parameters.append("设备名称"+"\t");
            parameters.append("设备规格"+"\t");
            parameters.append("设备状态");

            parameters.append("\n");

            cursor= db.rawQuery("SELECT * FROM fastd_t19 WHERE 1=1 " + AllStr + " order by t19_id asc", null);

            while (cursor.moveToNext()){
                // A NULL column is skipped together with its tab, so later values in that row move
                // one column left. Line breaks are removed and any "null" substring becomes a
                // space, keeping each order on one line.
                if (cursor.getString(cursor.getColumnIndex("t19000"))!=null){ parameters.append(cursor.getString(cursor.getColumnIndex("t19000")).replace("\r", "").replace("\n", "").replace("null", " ")); }
                if (cursor.getString(cursor.getColumnIndex("t19001"))!=null){ parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t19001")).replace("\r", "").replace("\n", "").replace("null", " ")); }
                if (cursor.getString(cursor.getColumnIndex("t19002"))!=null){ parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t19002")).replace("\r", "").replace("\n", "").replace("null", " ")); }
                if (cursor.getString(cursor.getColumnIndex("t19003"))!=null){ parameters.append("\t"+cursor.getString(cursor.getColumnIndex("t19003")).replace("\r", "").replace("\n", "").replace("null", " ")); }

                parameters.append("\n");
            }

            cursor.close();

            // FileOutputStream throws if Downloads/fast does not exist; the exception is caught
            // below and shown as a Toast.
            SDcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "";
            file = new File(SDcardPath, "/fast/采购单.txt");
            fos = new FileOutputStream(file);

            try {
                // getBytes() encodes with the platform default charset.
                fos.write(parameters.toString().getBytes());
            } finally {
                fos.close();
            }

        }catch (Exception e){
            Toast.makeText(context, "异常\n位置:D19x09 原因" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }





    //验证19000是否重复
    public boolean IsT19000(String t19000){
        Cursor cursor;
        boolean isIsT19000=false;

        if (!t19000.equals("null")){
            SQLiteDatabase db=dbOpenHelper.getReadableDatabase();
            cursor= db.rawQuery("SELECT * FROM fastd_t19 WHERE t19000=?", new String[]{t19000});

            if(cursor.getCount()>0){
                isIsT19000=true;
            }

            cursor.close();
        }else {
            isIsT19000=true;
        }

        return isIsT19000;
    }

    //验证17000是否重复
    public boolean IsT17000(String t17000){
        Cursor cursor;
        boolean isIsT17000=false;

        // Same rule as IsT19000, and likewise the lookup is not limited to one company.
        if (!t17000.equals("null")){
            SQLiteDatabase db=dbOpenHelper.getReadableDatabase();
            cursor= db.rawQuery("SELECT * FROM fastd_t17 WHERE t17000=?", new String[]{t17000});

            if(cursor.getCount()>0){
                isIsT17000=true;
            }

            cursor.close();
        }else {
            isIsT17000=true;
        }

        return isIsT17000;
    }


    //审核通过自动创建入库单
    public boolean CreateInventory(Machine_19 t19){
        Cursor cursor;
        Cursor c11;
        SimpleDateFormat DocumentTime;
        String DocumentId="";
        String WarehouseInId="";
        boolean msg=true;

        try {
            SQLiteDatabase db=dbOpenHelper.getWritableDatabase();

            cursor= db.rawQuery("SELECT * FROM fastd_t20 WHERE t20001=? AND t20010=?", new String[]{t19.gett19000(),t19.gett19014()});
            while (cursor.moveToNext()){
                //创建日 时分秒
                DocumentTime  = new SimpleDateFormat("yyyyMMddHHmmss");
                //17是单据编号
                DocumentId="17"+DocumentTime.format(new java.util.Date());
                WarehouseInId="null";

                // Each line probes the suffixes again. Receipts inserted for earlier lines in the
                // same second hold the lower suffixes, so three lines in one second receive 001,
                // 002 and 003.
                for (int i0 = 1;i0 <999; i0++){
                    c11= db.rawQuery("SELECT * FROM fastd_t17 WHERE t17000=?", new String[]{DocumentId + String.format("%03d",i0)});
                    if(c11.getCount()==0){
                        c11.close();
                        WarehouseInId=DocumentId+String.format("%03d",i0);
                        break;
                    }else {
                        c11.close();
                    }
                }

                // Running out of the 998 suffixes closes the line cursor and returns false,
                // leaving the receipts already inserted.
                if(WarehouseInId.equals("null")){
                    //序号获取失败
                    msg=false;
                    cursor.close();
                    return msg;
                }else {

                    String t20000="";
                    if (cursor.getString(cursor.getColumnIndex("t20000"))!=null){ t20000=cursor.getString(cursor.getColumnIndex("t20000")); }
                    String t20002="";
                    if (cursor.getString(cursor.getColumnIndex("t20002"))!=null){ t20002=cursor.getString(cursor.getColumnIndex("t20002")); }
                    String t20004="";
                    if (cursor.getString(cursor.getColumnIndex("t20004"))!=null){ t20004=cursor.getString(cursor.getColumnIndex("t20004")); }
                    String t20006="";
                    if (cursor.getString(cursor.getColumnIndex("t20006"))!=null){ t20006=cursor.getString(cursor.getColumnIndex("t20006")); }
                    String t20007="";
                    if (cursor.getString(cursor.getColumnIndex("t20007"))!=null){ t20007=cursor.getString(cursor.getColumnIndex("t20007")); }
                    String t20008="";
                    if (cursor.getString(cursor.getColumnIndex("t20008"))!=null){ t20008=cursor.getString(cursor.getColumnIndex("t20008")); }
                    String t20009="";
                    if (cursor.getString(cursor.getColumnIndex("t20009"))!=null){ t20009=cursor.getString(cursor.getColumnIndex("t20009")); }
                    String t20010="";
                    if (cursor.getString(cursor.getColumnIndex("t20010"))!=null){ t20010=cursor.getString(cursor.getColumnIndex("t20010")); }

                    // t17001 links back to the line key t20000, and t17005 and t17006 both receive
                    // t20004, so a new receipt starts with them equal. t17009 is the creation time
                    // in milliseconds, t17010 and t17011 copy t19010 and t19011, and t17013 is the
                    // company from t20010. RevokeInventory relies on t17001 and on t17005
                    // exceeding t17006.
                    db.execSQL("INSERT INTO fastd_t17(t17000,t17001,t17002,t17003,t17004,t17005,t17006,t17007,t17008,t17009,t17010,t17011,t17012,t17013,t17014)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)", new Object[]{WarehouseInId,t20000,t20002,t20008,t20009,t20004,t20004,t20006,t20007,""+System.currentTimeMillis(),t19.gett19010(),t19.gett19011(),"正常",t20010,"采购"});

                    msg=true;
                }
            }
            cursor.close();

        }catch (Exception e){
            Toast.makeText(context, "CreateInventory\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            msg=false;
        }

        return msg;
    }

    //仓库入库单进行删除
    public boolean RevokeInventory(Machine_19 t19){
        Cursor cursor;
        boolean msg=false;

        try {
            SQLiteDatabase db=dbOpenHelper.getWritableDatabase();

            // Receipts are found through the order's line keys and the company, passed twice, for
            // t20010 and t17013. A receipt with t17005 10 and t17006 7 blocks the revoke, while 10
            // and 10 does not.
            cursor= db.rawQuery("SELECT * FROM fastd_t17 WHERE t17001 IN (SELECT t20000 FROM fastd_t20 WHERE t20001=? AND t20010=?) AND t17013=? AND (t17005+0)>(t17006+0)", new String[]{t19.gett19000(),t19.gett19014(),t19.gett19014()});
            if(cursor.getCount()>0){
                cursor.close();
                Toast.makeText(context, "已出库或者部分出库", Toast.LENGTH_SHORT).show();
                msg=false;

            }else {
                //检查销售单
                cursor.close();
                // The LEFT JOINs chain a fastd_t22 row through its receipt key t22002, the
                // receipt's line key t17001 and the line's order key t20001. The WHERE on t19
                // columns drops rows where any link is missing, so only rows tied to this order
                // and company count.
                cursor= db.rawQuery("SELECT * FROM fastd_t22 AS t22 LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t22.t22002 LEFT JOIN fastd_t20 AS t20 ON t20.t20000=t17.t17001 LEFT JOIN fastd_t19 AS t19 ON t19.t19000=t20.t20001 WHERE t19.t19000=? AND t19.t19014=?", new String[]{t19.gett19000(),t19.gett19014()});
                if(cursor.getCount()>0){
                    cursor.close();
                    Toast.makeText(context, "被销售单明细占用", Toast.LENGTH_SHORT).show();
                    //删除无效,提示
                    msg=false;

                }else {
                    //检查盘点单
                    cursor.close();
                    // Same chain as the sales-order check, starting from t26002.
                    cursor= db.rawQuery("SELECT * FROM fastd_t26 AS t26 LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t26.t26002 LEFT JOIN fastd_t20 AS t20 ON t20.t20000=t17.t17001 LEFT JOIN fastd_t19 AS t19 ON t19.t19000=t20.t20001 WHERE t19.t19000=? AND t19.t19014=?", new String[]{t19.gett19000(),t19.gett19014()});
                    if(cursor.getCount()>0){
                        cursor.close();
                        Toast.makeText(context, "被盘点单明细占用", Toast.LENGTH_SHORT).show();
                        //删除无效,提示
                        msg=false;

                    }else {
                        //检查调拨单
                        cursor.close();
                        // Same chain again, starting from t24002.
                        cursor= db.rawQuery("SELECT * FROM fastd_t24 AS t24 LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t24.t24002 LEFT JOIN fastd_t20 AS t20 ON t20.t20000=t17.t17001 LEFT JOIN fastd_t19 AS t19 ON t19.t19000=t20.t20001 WHERE t19.t19000=? AND t19.t19014=?", new String[]{t19.gett19000(),t19.gett19014()});
                        if(cursor.getCount()>0){
                            cursor.close();
                            Toast.makeText(context, "被调拨单明细占用", Toast.LENGTH_SHORT).show();
                            //删除无效,提示
                            msg=false;

                        }else {
                            //删除仓库入库单
                            cursor.close();
                            // Repeats the receipt selection of the first check without the
                            // quantity condition, so every receipt of this order and company is
                            // removed.
                            db.execSQL("DELETE FROM fastd_t17 WHERE t17001 IN (SELECT t20000 FROM fastd_t20 WHERE t20001=? AND t20010=?) AND t17013=?", new Object[]{t19.gett19000(),t19.gett19014(),t19.gett19014()});

                            msg=true;
                        }
                    }
                }
            }

        }catch (Exception e){
            Toast.makeText(context, "RevokeInventory\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            msg=false;
        }

        return msg;
    }
}
