/*
 * Keeps customer records in the local SQLite table fastd_t01: it inserts them with a generated
 * sequential code and a creation time, deletes them only when no order table refers to them,
 * updates them, searches and pages through them joined to fastd_t02 and fastd_t07, counts pages,
 * exports them to CSV and looks them up by code or by full name. Records move in and out as
 * Machine_01 objects, built with the 17-argument constructor and read back through the getdt01xxx
 * getters. The keyword methods build SQL fragments that start with " AND " and are appended after
 * "WHERE 1=1", so an empty filter leaves the plain query. t01_04_02 and t01_04_03 share
 * KeyWordFilter, so the rows of a page and the page count come from the same condition. Across the
 * file the literal string "null" marks an absent value, both in incoming filters and in returned
 * data.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_01;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//客户档案
public class Data_01 {
    /**
     * Supplies the readable and writable database for every method, and the PageCount page size
     * used by t01_04_02.
     */
    private DataHelper dbOpenHelper; // 创建数据库的帮助对象
    /**
     * Used for the Toast messages that report refusals and errors, and handed to the CSV export.
     */
    Context context;

    /**
     * Each instance creates its own DataHelper, so the database is opened lazily on the first
     * get...Database call, not here.
     */
    public Data_01(Context context) {
        dbOpenHelper = new DataHelper(context);
        this.context = context;
    }

    //客户插入数据
    public String t01_01_00(Machine_01 t01) {
        // Overwrites any t01000 and t01014 already set on t01, inserts all 17 columns and returns
        // the new code; IsCheck relies on that return value. Exceptions from the query or the
        // insert are not caught here.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

        //自动产生t01000
        int Uid = 0;

        // Only the first row of this descending order is read; its t01000 is the value the new
        // code is counted up from.
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t01 order by t01000 desc", null);
        if (cursor.getCount() == 0) {
            t01.sett01000("100000");
        } else {
            if (cursor.moveToFirst()) {
                // A SQL NULL comes back as Java null, and appending "" turns it into the string
                // "null", which the next line tests for.
                String t01000 =  cursor.getString(cursor.getColumnIndex("t01000"))+"";
                if (t01000.equals("null")) {
                    t01.sett01000("100000");
                } else {
                    // For example a top code of "100007" gives Uid 100008 and the new code
                    // "100008". A top code that is not an integer makes Integer.valueOf throw
                    // NumberFormatException, and the method stops before the insert.
                    Uid = Integer.valueOf(t01000) + 1;
                    t01.sett01000(Uid+"");
                }
            } else {
                t01.sett01000("100000");
            }
        }
        cursor.close();

        //创建日期
        SimpleDateFormat dfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
        // Formatted in the device's default time zone, for example as "yyyy-MM-dd HH:mm:ss" text,
        // and stored as the creation time in t01014.
        String NowTime = dfTime.format(new Date());// new Date()为获取当前系统时间
        t01.sett01014(NowTime);

        // The 17 placeholders are filled by position from obj, so the column list and the array
        // below must stay in the same order.
        String sql = "INSERT INTO fastd_t01(t01000,t01001,t01002,t01003,t01004,t01005,t01006,t01007,t01008,t01009,t01010,t01011,t01012,t01013,t01014,t01015,t01016)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
        Object obj[] = {
                t01.getdt01000(),//客户编码
                t01.getdt01001(),//路线编码
                t01.getdt01002(),//路线序号
                t01.getdt01003(),//片区编码
                t01.getdt01004(),//客户全称
                t01.getdt01005(),//客户地址
                t01.getdt01006(),//联系人
                t01.getdt01007(),//联系手机
                t01.getdt01008(),//客户类别
                t01.getdt01009(),//GPS位置
                t01.getdt01010(),//账户余额
                t01.getdt01011(),//业务账号
                t01.getdt01012(),//业务姓名
                t01.getdt01013(),//客户账号
                t01.getdt01014(),//创建日期
                t01.getdt01015(),//审核状态
                t01.getdt01016()//公司ID
        };
        // execSQL throws SQLException if the insert fails, for example on a constraint, and that
        // exception leaves this method.
        db.execSQL(sql, obj);
        return t01.getdt01000();
    }
    //删除带条件
    public void t01_02_00(String code, String CompanyId){

        // Refuses the delete if the customer code for this company appears in fastd_t19, then
        // fastd_t21, then fastd_t27, in that order. The first match shows a Toast naming the order
        // type and stops the checks. The method returns nothing, so a caller learns of a refusal
        // only through that Toast, which needs a thread with a Looper.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

        boolean canDelete = true;

        // 检查 采购单
        Cursor c19 = db.rawQuery(
                "SELECT * FROM fastd_t19 WHERE t19002=? AND t19014=?",
                new String[]{code, CompanyId}
        );
        // Only the first table that holds the code is reported; when fastd_t19 matches, the other
        // two are not queried.
        if (c19.getCount() > 0) {
            Toast.makeText(context, "被采购单占用", Toast.LENGTH_LONG).show();

            canDelete = false;
        } else {


            // 检查 销售单
            Cursor c21 = db.rawQuery(
                    "SELECT * FROM fastd_t21 WHERE t21002=? AND t21026=?",
                    new String[]{code, CompanyId}
            );
            if (c21.getCount() > 0) {
                Toast.makeText(context, "被销售单占用",Toast.LENGTH_LONG).show();
                canDelete = false;
            } else {


                canDelete = true;
                // 检查 退货单
                Cursor c27 = db.rawQuery(
                        "SELECT * FROM fastd_t27 WHERE t27002=? AND t27018=?",
                        new String[]{code, CompanyId}
                );
                if (c27.getCount() > 0) {
                    Toast.makeText(context, "被退货单占用",Toast.LENGTH_LONG).show();
                    canDelete = false;
                }

                // Reached only after fastd_t19 and fastd_t21 had no match, so canDelete is false
                // here only when fastd_t27 holds the code. The delete matches both the code and
                // the company, so the same code under another company is kept.
                if (canDelete) {
                    // 客户档案可删
                    db.execSQL(
                            "DELETE FROM fastd_t01 WHERE t01000=? AND t01016=?",
                            new Object[]{code, CompanyId}
                    );
                }
                c27.close();
            }
            c21.close();
        }
        c19.close();
    }
    //更新数据
    public String t01_03_00(Machine_01 t01) {
        // Returns "成功" when the statement runs, or the exception message otherwise, which can be
        // null. execSQL reports no row count, so an update that matches no row still returns the
        // success string.
        String state = "成功";
        try {
            // 创建、得到数据库操作类对象
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // t01000 and t01016 select the row, and t01010 and t01014 are not in the SET list, so
            // an update leaves the code, the company, the t01010 value and the creation time as
            // they were.
            String sql = "UPDATE fastd_t01 SET t01001=?,t01002=?,t01003=?,t01004=?,t01005=?,t01006=?,t01007=?,t01008=?,t01009=?,t01011=?,t01012=?,t01013=?,t01015=? WHERE t01000=? AND t01016=?";
            Object obj[] = {
                    t01.getdt01001(),//路线编码
                    t01.getdt01002(),//路线序号
                    t01.getdt01003(),//片区编码
                    t01.getdt01004(),//客户全称
                    t01.getdt01005(),//客户地址
                    t01.getdt01006(),//联系人
                    t01.getdt01007(),//联系手机
                    t01.getdt01008(),//客户类别
                    t01.getdt01009(),//GPS位置
                    t01.getdt01011(),//业务账号
                    t01.getdt01012(),//业务姓名
                    t01.getdt01013(),//客户账号
                    t01.getdt01015(),//审核状态
                    t01.getdt01000(),//客户编码
                    t01.getdt01016()//公司ID
            };
            db.execSQL(sql, obj);
        } catch (Exception e) {

            // Opening the database is inside the try, so a failure there is also returned as a
            // message instead of being thrown.
            state = e.getMessage();

        }
        return state;
    }
    //通过关键字查找数据
    public List<Machine_01> t01_04_00(String[] t01) {
        // t01 holds the keyword at index 0 and the company value at index 1. Every term must match
        // (the groups are joined by AND), and each term may match any of the searched columns. A
        // null keyword, a short array or a query error is caught, shown in a Toast, and gives the
        // rows collected so far, often an empty list.
        List<Machine_01> persons = new ArrayList<Machine_01>();
        try {
            String KeyWord = t01[0];//关键字
            String UserId = t01[1];//登陆用户ID
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

            String KeyWordStr = "";

            //替换中文逗号
            KeyWord = KeyWord.replace("，",",");
            // Full-width commas and spaces both become commas, so "abc 12" and "abc，12" split into
            // the same two terms.
            KeyWord = KeyWord.replace(" ",",");
            //转义单引号
            KeyWord = KeyWord.replace("'","''");
            String KeyWordArray[] = KeyWord.split(",");//存放分割字符串
            for (String details : KeyWordArray) {//分割组装SQL
                if (!details.equals("") && !details.equals("null")) {
                    // Each term adds one " AND (...)" group of LIKE '%term%' tests over t01000 to
                    // t01015 and the joined t07001 and t02001. The term is not escaped for LIKE,
                    // so a % or _ in it acts as a wildcard. Empty pieces from repeated separators
                    // and the word "null" are skipped.
                    String KeyWordTemp = " AND (t01000 LIKE '%"+details+"%' OR t01001 LIKE '%"+details+"%' OR t01002 LIKE '%"+details+"%' OR t01003 LIKE '%"+details+"%' OR t01004 LIKE '%"+details+"%' OR t01005 LIKE '%"+details+"%' OR t01006 LIKE '%"+details+"%' OR t01007 LIKE '%"+details+"%' OR t01008 LIKE '%"+details+"%' OR t01009 LIKE '%"+details+"%' OR t01010 LIKE '%"+details+"%' OR t01011 LIKE '%"+details+"%' OR t01012 LIKE '%"+details+"%' OR t01013 LIKE '%"+details+"%' OR t01014 LIKE '%"+details+"%' OR t01015 LIKE '%"+details+"%' OR t07001 LIKE '%"+details+"%' OR t02001 LIKE '%"+details+"%')";
                    if (KeyWordStr.equals("")) {
                        KeyWordStr = KeyWordTemp;
                    } else {
                        KeyWordStr += KeyWordTemp;
                    }
                }
            }

            // An empty or "null" company value drops the t01016 condition, so rows of every
            // company are returned.
            if (!UserId.equals("") && !UserId.equals("null")) {
                UserId = " AND t01016='"+UserId.replace("'","''")+"'";
            } else {
                UserId = "";
            }

            //可用数据=关键字+登录用户
            String AllStr = KeyWordStr + UserId;
            //执行查询
            Cursor cursor =db.rawQuery("SELECT * FROM fastd_t01 AS t01 LEFT JOIN fastd_t02 AS t02 ON t01.t01003=t02.t02000 LEFT JOIN fastd_t07 AS t07 ON t01.t01001=t07.t07000 WHERE 1=1 " + AllStr + " order by t01_id asc", null);
            // The LEFT JOINs add t02001 through t01003 = t02000 and t07001 through t01001 =
            // t07000. A customer with no matching row still appears, and a customer whose key
            // matches several rows appears once for each match.
            while (cursor.moveToNext()) {
                // Each column is read twice: once to test for SQL NULL and once to keep the value,
                // so NULL becomes "" in the record.
                String t01000 = "";if (cursor.getString(cursor.getColumnIndex("t01000"))!=null) { t01000 = cursor.getString(cursor.getColumnIndex("t01000"));}
                String t01001 = "";if (cursor.getString(cursor.getColumnIndex("t01001"))!=null) { t01001 = cursor.getString(cursor.getColumnIndex("t01001"));}
                String t01002 = "";if (cursor.getString(cursor.getColumnIndex("t01002"))!=null) { t01002 = cursor.getString(cursor.getColumnIndex("t01002"));}
                String t01003 = "";if (cursor.getString(cursor.getColumnIndex("t01003"))!=null) { t01003 = cursor.getString(cursor.getColumnIndex("t01003"));}
                String t01004 = "";if (cursor.getString(cursor.getColumnIndex("t01004"))!=null) { t01004 = cursor.getString(cursor.getColumnIndex("t01004"));}
                String t01005 = "";if (cursor.getString(cursor.getColumnIndex("t01005"))!=null) { t01005 = cursor.getString(cursor.getColumnIndex("t01005"));}
                String t01006 = "";if (cursor.getString(cursor.getColumnIndex("t01006"))!=null) { t01006 = cursor.getString(cursor.getColumnIndex("t01006"));}
                String t01007 = "";if (cursor.getString(cursor.getColumnIndex("t01007"))!=null) { t01007 = cursor.getString(cursor.getColumnIndex("t01007"));}
                String t01008 = "";if (cursor.getString(cursor.getColumnIndex("t01008"))!=null) { t01008 = cursor.getString(cursor.getColumnIndex("t01008"));}
                String t01009 = "";if (cursor.getString(cursor.getColumnIndex("t01009"))!=null) { t01009 = cursor.getString(cursor.getColumnIndex("t01009"));}
                String t01010 = "";if (cursor.getString(cursor.getColumnIndex("t01010"))!=null) { t01010 = cursor.getString(cursor.getColumnIndex("t01010"));}
                String t01011 = "";if (cursor.getString(cursor.getColumnIndex("t01011"))!=null) { t01011 = cursor.getString(cursor.getColumnIndex("t01011"));}
                String t01012 = "";if (cursor.getString(cursor.getColumnIndex("t01012"))!=null) { t01012 = cursor.getString(cursor.getColumnIndex("t01012"));}
                String t01013 = "";if (cursor.getString(cursor.getColumnIndex("t01013"))!=null) { t01013 = cursor.getString(cursor.getColumnIndex("t01013"));}
                String t01014 = "";if (cursor.getString(cursor.getColumnIndex("t01014"))!=null) { t01014 = cursor.getString(cursor.getColumnIndex("t01014"));}
                String t01015 = "";if (cursor.getString(cursor.getColumnIndex("t01015"))!=null) { t01015 = cursor.getString(cursor.getColumnIndex("t01015"));}
                String t01016 = "";if (cursor.getString(cursor.getColumnIndex("t01016"))!=null) { t01016 = cursor.getString(cursor.getColumnIndex("t01016"));}

                // Columns from the joined tables are null when the LEFT JOIN found no row, and
                // become "" like the rest.
                String t02001 = "";if (cursor.getString(cursor.getColumnIndex("t02001"))!=null) { t02001 = cursor.getString(cursor.getColumnIndex("t02001"));}

                String t07001 = "";if (cursor.getString(cursor.getColumnIndex("t07001"))!=null) { t07001 = cursor.getString(cursor.getColumnIndex("t07001"));}

                Machine_01 details = new Machine_01(t01000,t01001,t01002,t01003,t01004,t01005,t01006,t01007,t01008,t01009,t01010,t01011,t01012,t01013,t01014,t01015,t01016);
                details.sett02001(t02001);
                details.sett07001(t07001);
                persons.add(details);
            }
            // 关闭游标
            cursor.close();
        } catch (Exception e) {
            // 通知UI显示异常信息
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();

        }
        return persons;
    }
    //通过ID查找数据
    public Machine_01 t01_04_01(String Int01000, String Int01016) {
        // Parameters are bound, so no quoting is needed. Only the first row is used. When the code
        // and company match nothing the method returns null, so callers must check for it.
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

        // 通过构建rawQuery()方法中参数sql数据查询语句和args查询所需的参数，
        Machine_01 t01;
        Cursor cursor =db.rawQuery("SELECT * FROM fastd_t01 AS t01 LEFT JOIN fastd_t02 AS t02 ON t01.t01003=t02.t02000 LEFT JOIN fastd_t07 AS t07 ON t01.t01001=t07.t07000 WHERE t01000=? AND t01016=?", new String[]{Int01000,Int01016});

        if (cursor.moveToFirst()) {
            String t01000 = "";if (cursor.getString(cursor.getColumnIndex("t01000"))!=null) { t01000 = cursor.getString(cursor.getColumnIndex("t01000"));}
            String t01001 = "";if (cursor.getString(cursor.getColumnIndex("t01001"))!=null) { t01001 = cursor.getString(cursor.getColumnIndex("t01001"));}
            String t01002 = "";if (cursor.getString(cursor.getColumnIndex("t01002"))!=null) { t01002 = cursor.getString(cursor.getColumnIndex("t01002"));}
            String t01003 = "";if (cursor.getString(cursor.getColumnIndex("t01003"))!=null) { t01003 = cursor.getString(cursor.getColumnIndex("t01003"));}
            String t01004 = "";if (cursor.getString(cursor.getColumnIndex("t01004"))!=null) { t01004 = cursor.getString(cursor.getColumnIndex("t01004"));}
            String t01005 = "";if (cursor.getString(cursor.getColumnIndex("t01005"))!=null) { t01005 = cursor.getString(cursor.getColumnIndex("t01005"));}
            String t01006 = "";if (cursor.getString(cursor.getColumnIndex("t01006"))!=null) { t01006 = cursor.getString(cursor.getColumnIndex("t01006"));}
            String t01007 = "";if (cursor.getString(cursor.getColumnIndex("t01007"))!=null) { t01007 = cursor.getString(cursor.getColumnIndex("t01007"));}
            String t01008 = "";if (cursor.getString(cursor.getColumnIndex("t01008"))!=null) { t01008 = cursor.getString(cursor.getColumnIndex("t01008"));}
            String t01009 = "";if (cursor.getString(cursor.getColumnIndex("t01009"))!=null) { t01009 = cursor.getString(cursor.getColumnIndex("t01009"));}
            String t01010 = "";if (cursor.getString(cursor.getColumnIndex("t01010"))!=null) { t01010 = cursor.getString(cursor.getColumnIndex("t01010"));}
            String t01011 = "";if (cursor.getString(cursor.getColumnIndex("t01011"))!=null) { t01011 = cursor.getString(cursor.getColumnIndex("t01011"));}
            String t01012 = "";if (cursor.getString(cursor.getColumnIndex("t01012"))!=null) { t01012 = cursor.getString(cursor.getColumnIndex("t01012"));}
            String t01013 = "";if (cursor.getString(cursor.getColumnIndex("t01013"))!=null) { t01013 = cursor.getString(cursor.getColumnIndex("t01013"));}
            String t01014 = "";if (cursor.getString(cursor.getColumnIndex("t01014"))!=null) { t01014 = cursor.getString(cursor.getColumnIndex("t01014"));}
            String t01015 = "";if (cursor.getString(cursor.getColumnIndex("t01015"))!=null) { t01015 = cursor.getString(cursor.getColumnIndex("t01015"));}
            String t01016 = "";if (cursor.getString(cursor.getColumnIndex("t01016"))!=null) { t01016 = cursor.getString(cursor.getColumnIndex("t01016"));}
            String t02001 = "";if (cursor.getString(cursor.getColumnIndex("t02001"))!=null) { t02001 = cursor.getString(cursor.getColumnIndex("t02001"));}
            String t07001 = "";if (cursor.getString(cursor.getColumnIndex("t07001"))!=null) { t07001 = cursor.getString(cursor.getColumnIndex("t07001"));}
            t01 = new Machine_01(t01000,t01001,t01002,t01003,t01004,t01005,t01006,t01007,t01008,t01009,t01010,t01011,t01012,t01013,t01014,t01015,t01016);
            t01.sett02001(t02001);
            t01.sett07001(t07001);
            cursor.close();
        } else {
            // 如果游标中不存在任何数据，则关闭并释放游标，并return 返回null值
            cursor.close();
            // Both branches close the cursor before returning; only the found branch builds a
            // record.
            t01 = null;
        }
        // 返回查询出来的对象
        return t01;
    }
    // The keyword filter of the customer list and its page count.
    private String KeyWordFilter(String KeyWord) {
        //替换中文逗号
        KeyWord = KeyWord.replace("，", ",");
        // Spaces are turned into commas before the split on "|", so a space acts as OR inside a
        // group, never as a group separator.
        KeyWord = KeyWord.replace(" ", ",");
        //转义单引号
        KeyWord = KeyWord.replace("'", "''");

        String KeyWordStr = "";

        // Groups split on "|" are ANDed and the terms split on commas inside a group are ORed. For
        // example "a,b|c" becomes " AND (((a test) OR (b test)) AND ((c test)))", where each test
        // is the same 18-column LIKE list used in t01_04_00.
        String KeyWordArray[] = KeyWord.split("\\|");//按|分组，组间为且
        //循环多关键字语句
        for (String detail : KeyWordArray) {

            if (!detail.equals("") && !detail.equals("null")) {
                String KeyWordDetailStr = "";
                //按逗号分割，组内为或
                String KeyWordDetail[] = detail.split(",");
                for (String details : KeyWordDetail) {
                    if (!details.equals("") && !details.equals("null")) {

                        String KeyWordTemp = "(t01000 LIKE '%"+details+"%' OR t01001 LIKE '%"+details+"%' OR t01002 LIKE '%"+details+"%' OR t01003 LIKE '%"+details+"%' OR t01004 LIKE '%"+details+"%' OR t01005 LIKE '%"+details+"%' OR t01006 LIKE '%"+details+"%' OR t01007 LIKE '%"+details+"%' OR t01008 LIKE '%"+details+"%' OR t01009 LIKE '%"+details+"%' OR t01010 LIKE '%"+details+"%' OR t01011 LIKE '%"+details+"%' OR t01012 LIKE '%"+details+"%' OR t01013 LIKE '%"+details+"%' OR t01014 LIKE '%"+details+"%' OR t01015 LIKE '%"+details+"%' OR t07001 LIKE '%"+details+"%' OR t02001 LIKE '%"+details+"%')";
                        if (KeyWordDetailStr.equals("")) {
                            KeyWordDetailStr = KeyWordTemp;
                        } else {
                            KeyWordDetailStr +=" OR "+ KeyWordTemp;
                        }
                    }
                }
                // A group made only of separators or "null" adds nothing, so it cannot leave an
                // empty "()" in the SQL.
                if (KeyWordDetailStr.equals("")) {
                    continue;
                }
                if (KeyWordStr.equals("")) {
                    KeyWordStr = "("+KeyWordDetailStr+")";
                } else {
                    KeyWordStr += " AND ("+KeyWordDetailStr+")";
                }
            }
        }

        if (!KeyWordStr.equals("")) {
            // The leading " AND " lets callers append the result directly after "WHERE 1=1"; an
            // empty keyword returns "" and filters nothing.
            KeyWordStr = " AND "+KeyWordStr;
        }
        return KeyWordStr;
    }
    //分页
    public List<Machine_01> t01_04_02(String[] t01) {
        // 创建、得到数据库操作类对象
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        // t01 holds the keyword, the company value and the 1-based page number as text. Rows come
        // in t01_id order, so consecutive pages neither overlap nor skip rows while the table is
        // unchanged. A page number that is not an integer, or any query error, is caught and shown
        // in a Toast. Opening the database sits outside the try, so a failure there is thrown.
        List<Machine_01> persons = new ArrayList<Machine_01>();
        try {

            String KeyWord = t01[0];//关键字
            String UserId = t01[1];//登陆用户ID
            // Page 1 gives offset 0; with PageCount 20, page 3 gives offset 20 * (3 - 1) = 40, so
            // its rows start at the 41st match.
            int PageNo = Integer.parseInt(t01[2]);//获取页数
            // 计算查询数据库的游标位置
            int offset = dbOpenHelper.PageCount * (PageNo - 1);

            // Unlike t01_04_00, this keyword supports "|" groups through KeyWordFilter.
            String KeyWordStr = KeyWordFilter(KeyWord);


            if (!UserId.equals("") && !UserId.equals("null")) {
                UserId = " AND t01016='"+UserId.replace("'", "''")+"'";
            } else {
                UserId = "";
            }

            // The two limit placeholders are bound as offset and then page size, in SQLite's
            // "limit offset,count" order.
            String AllStr = KeyWordStr + UserId;
            // 通过构建rawQuery()方法中参数sql数据查询语句和args查询所需的参数，
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t01 AS t01 LEFT JOIN fastd_t02 AS t02 ON t01.t01003=t02.t02000 LEFT JOIN fastd_t07 AS t07 ON t01.t01001=t07.t07000 WHERE 1=1 " + AllStr  + " order by t01_id asc limit ?,?", new String[]{String.valueOf(offset), String.valueOf(dbOpenHelper.PageCount)});
            while (cursor.moveToNext()) {
                String t01000 = "";if (cursor.getString(cursor.getColumnIndex("t01000"))!=null) { t01000 = cursor.getString(cursor.getColumnIndex("t01000"));}
                String t01001 = "";if (cursor.getString(cursor.getColumnIndex("t01001"))!=null) { t01001 = cursor.getString(cursor.getColumnIndex("t01001"));}
                String t01002 = "";if (cursor.getString(cursor.getColumnIndex("t01002"))!=null) { t01002 = cursor.getString(cursor.getColumnIndex("t01002"));}
                String t01003 = "";if (cursor.getString(cursor.getColumnIndex("t01003"))!=null) { t01003 = cursor.getString(cursor.getColumnIndex("t01003"));}
                String t01004 = "";if (cursor.getString(cursor.getColumnIndex("t01004"))!=null) { t01004 = cursor.getString(cursor.getColumnIndex("t01004"));}
                String t01005 = "";if (cursor.getString(cursor.getColumnIndex("t01005"))!=null) { t01005 = cursor.getString(cursor.getColumnIndex("t01005"));}
                String t01006 = "";if (cursor.getString(cursor.getColumnIndex("t01006"))!=null) { t01006 = cursor.getString(cursor.getColumnIndex("t01006"));}
                String t01007 = "";if (cursor.getString(cursor.getColumnIndex("t01007"))!=null) { t01007 = cursor.getString(cursor.getColumnIndex("t01007"));}
                String t01008 = "";if (cursor.getString(cursor.getColumnIndex("t01008"))!=null) { t01008 = cursor.getString(cursor.getColumnIndex("t01008"));}
                String t01009 = "";if (cursor.getString(cursor.getColumnIndex("t01009"))!=null) { t01009 = cursor.getString(cursor.getColumnIndex("t01009"));}
                String t01010 = "";if (cursor.getString(cursor.getColumnIndex("t01010"))!=null) { t01010 = cursor.getString(cursor.getColumnIndex("t01010"));}
                String t01011 = "";if (cursor.getString(cursor.getColumnIndex("t01011"))!=null) { t01011 = cursor.getString(cursor.getColumnIndex("t01011"));}
                String t01012 = "";if (cursor.getString(cursor.getColumnIndex("t01012"))!=null) { t01012 = cursor.getString(cursor.getColumnIndex("t01012"));}
                String t01013 = "";if (cursor.getString(cursor.getColumnIndex("t01013"))!=null) { t01013 = cursor.getString(cursor.getColumnIndex("t01013"));}
                String t01014 = "";if (cursor.getString(cursor.getColumnIndex("t01014"))!=null) { t01014 = cursor.getString(cursor.getColumnIndex("t01014"));}
                String t01015 = "";if (cursor.getString(cursor.getColumnIndex("t01015"))!=null) { t01015 = cursor.getString(cursor.getColumnIndex("t01015"));}
                String t01016 = "";if (cursor.getString(cursor.getColumnIndex("t01016"))!=null) { t01016 = cursor.getString(cursor.getColumnIndex("t01016"));}
                String t02001 = "";if (cursor.getString(cursor.getColumnIndex("t02001"))!=null) { t02001 = cursor.getString(cursor.getColumnIndex("t02001"));}
                String t07001 = "";if (cursor.getString(cursor.getColumnIndex("t07001"))!=null) { t07001 = cursor.getString(cursor.getColumnIndex("t07001"));}
                Machine_01 details = new Machine_01(t01000,t01001,t01002,t01003,t01004,t01005,t01006,t01007,t01008,t01009,t01010,t01011,t01012,t01013,t01014,t01015,t01016);
                details.sett02001(t02001);
                details.sett07001(t07001);
                persons.add(details);
            }
            // 关闭游标
            cursor.close();
        } catch (Exception e) {
            // 通知UI显示异常信息
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();

        }
        return persons;
    }
    //返回总页数
    public int t01_04_03(String[] t01,int PageCount) {
        // Counts the rows matching the same filter and join as t01_04_02 and divides by the
        // PageCount argument, rounding up. The result matches t01_04_02's pages only when the
        // caller passes the same page size as dbOpenHelper.PageCount. Errors, including a
        // PageCount of 0, are caught and shown in a Toast, and the method returns 0.
        int totalPageNo = 0;
        try {
            String KeyWord = t01[0];//关键字
            String UserId = t01[1];//登陆用户ID
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();


            // The keyword is matched with the same filter as t01_04_02, so this count follows its rows.
            KeyWord = KeyWordFilter(KeyWord);

            if (!UserId.equals("") && !UserId.equals("null")) {
                UserId = " AND t01016='"+UserId.replace("'", "''")+"'";
            } else {
                UserId = "";
            }

            String AllStr = KeyWord+UserId;
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t01 AS t01 LEFT JOIN fastd_t02 AS t02 ON t01.t01003=t02.t02000 LEFT JOIN fastd_t07 AS t07 ON t01.t01001=t07.t07000 WHERE 1=1 "+AllStr+" order by t01_id asc", null);
            // For example 45 rows with PageCount 20 leave 5, so the result is (45 - 5) / 20 + 1 =
            // 3; 40 rows leave 0 and give 40 / 20 = 2.
            int totalPageNo_00 = cursor.getCount() % PageCount;
            if (totalPageNo_00 != 0) {
                totalPageNo = ((cursor.getCount() - totalPageNo_00) / PageCount) + 1;
            } else {
                // No matching rows give 0 pages.
                totalPageNo = cursor.getCount() / PageCount;
            }
            // 关闭游标
            cursor.close();

        } catch (Exception e) {
            // 通知UI显示异常信息
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();
        }
        return totalPageNo;

    }
    //客户导出
    public void t01_04_04(String[] t01) {
        // Filters with the comma and space splitting of t01_04_00 ("|" is not treated as a
        // separator) and the same company rule, then writes one CSV row per customer through
        // FlieSever.ExportCSV. Any exception, including one from the export, is caught and shown
        // in a Toast.
        try {
            String KeyWord = t01[0];//关键字
            String UserId = t01[1];//登陆用户ID
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            String KeyWordStr = "";

            //替换中文逗号
            KeyWord = KeyWord.replace("，",",");
            KeyWord = KeyWord.replace(" ",",");
            //转义单引号
            KeyWord = KeyWord.replace("'","''");

            String KeyWordArray[] = KeyWord.split(",");
            //循环多关键字语句
            for (String details : KeyWordArray) {

                if (!details.equals("") && !details.equals("null")) {

                    // The query below has no join, so each term is tested only against t01000 to
                    // t01015; t07001 and t02001 cannot be named here.
                    String KeyWordTemp = " AND (t01000 LIKE '%"+details+"%' OR t01001 LIKE '%"+details+"%' OR t01002 LIKE '%"+details+"%' OR t01003 LIKE '%"+details+"%' OR t01004 LIKE '%"+details+"%' OR t01005 LIKE '%"+details+"%' OR t01006 LIKE '%"+details+"%' OR t01007 LIKE '%"+details+"%' OR t01008 LIKE '%"+details+"%' OR t01009 LIKE '%"+details+"%' OR t01010 LIKE '%"+details+"%' OR t01011 LIKE '%"+details+"%' OR t01012 LIKE '%"+details+"%' OR t01013 LIKE '%"+details+"%' OR t01014 LIKE '%"+details+"%' OR t01015 LIKE '%"+details+"%')";
                    if (KeyWordStr.equals("")) {
                        KeyWordStr = KeyWordTemp;
                    } else {
                        KeyWordStr += KeyWordTemp;
                    }
                }
            }

            if (!UserId.equals("") && !UserId.equals("null")) {
                UserId = " AND t01016='"+UserId.replace("'","''")+"'";
            } else {
                UserId = "";
            }
            String AllStr = KeyWordStr + UserId;

            // Sixteen headings, one for each value written per row below, in the same order.
            String[] TitleList = new String[]{
                "客户编码", "路线编码", "路线序号", "片区编码", "客户全称", "客户地址", "联系人", "联系手机", "客户类别", "GPS位置", "账户余额", "业务账号", "业务姓名", "客户账号", "创建日期", "审核状态"
            };

            List<String[]> DetailsList = new ArrayList<String[]>();

            // 通过构建rawQuery()方法中参数sql数据查询语句和args查询所需的参数，
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t01 WHERE 1=1 " + AllStr + " order by t01_id asc", null);
            // The rows come in t01_id order, the same order as the list screens.
            while (cursor.moveToNext()) {
                String t01000 = "";if (cursor.getString(cursor.getColumnIndex("t01000"))!=null) { t01000 = cursor.getString(cursor.getColumnIndex("t01000"));}
                String t01001 = "";if (cursor.getString(cursor.getColumnIndex("t01001"))!=null) { t01001 = cursor.getString(cursor.getColumnIndex("t01001"));}
                String t01002 = "";if (cursor.getString(cursor.getColumnIndex("t01002"))!=null) { t01002 = cursor.getString(cursor.getColumnIndex("t01002"));}
                String t01003 = "";if (cursor.getString(cursor.getColumnIndex("t01003"))!=null) { t01003 = cursor.getString(cursor.getColumnIndex("t01003"));}
                String t01004 = "";if (cursor.getString(cursor.getColumnIndex("t01004"))!=null) { t01004 = cursor.getString(cursor.getColumnIndex("t01004"));}
                String t01005 = "";if (cursor.getString(cursor.getColumnIndex("t01005"))!=null) { t01005 = cursor.getString(cursor.getColumnIndex("t01005"));}
                String t01006 = "";if (cursor.getString(cursor.getColumnIndex("t01006"))!=null) { t01006 = cursor.getString(cursor.getColumnIndex("t01006"));}
                String t01007 = "";if (cursor.getString(cursor.getColumnIndex("t01007"))!=null) { t01007 = cursor.getString(cursor.getColumnIndex("t01007"));}
                String t01008 = "";if (cursor.getString(cursor.getColumnIndex("t01008"))!=null) { t01008 = cursor.getString(cursor.getColumnIndex("t01008"));}
                String t01009 = "";if (cursor.getString(cursor.getColumnIndex("t01009"))!=null) { t01009 = cursor.getString(cursor.getColumnIndex("t01009"));}
                String t01010 = "";if (cursor.getString(cursor.getColumnIndex("t01010"))!=null) { t01010 = cursor.getString(cursor.getColumnIndex("t01010"));}
                String t01011 = "";if (cursor.getString(cursor.getColumnIndex("t01011"))!=null) { t01011 = cursor.getString(cursor.getColumnIndex("t01011"));}
                String t01012 = "";if (cursor.getString(cursor.getColumnIndex("t01012"))!=null) { t01012 = cursor.getString(cursor.getColumnIndex("t01012"));}
                String t01013 = "";if (cursor.getString(cursor.getColumnIndex("t01013"))!=null) { t01013 = cursor.getString(cursor.getColumnIndex("t01013"));}
                String t01014 = "";if (cursor.getString(cursor.getColumnIndex("t01014"))!=null) { t01014 = cursor.getString(cursor.getColumnIndex("t01014"));}
                String t01015 = "";if (cursor.getString(cursor.getColumnIndex("t01015"))!=null) { t01015 = cursor.getString(cursor.getColumnIndex("t01015"));}
                // t01016 is read by neither this loop nor the headings, so the company column
                // never reaches the file.
                DetailsList.add(new String[]{
                        t01000, t01001, t01002, t01003, t01004, t01005, t01006, t01007, t01008, t01009, t01010, t01011, t01012, t01013, t01014, t01015
                });
            }
            // 关闭游标
            cursor.close();



            //导出CSV
            FlieSever.ExportCSV(context, "客户信息", TitleList, DetailsList);

        } catch (Exception e) {
            // 通知UI显示异常信息
            Toast.makeText(context,e.getMessage(),Toast.LENGTH_LONG).show();

        }

    }


    /**
     * Returns true when a row with this code exists for the company. The string "null" returns
     * true without a query, and a Java null code throws NullPointerException at the equals call.
     */
    public boolean IsT01000(String code,String CompanyId) {
        boolean exists = true;
        // Only this branch queries the database; the initial true is what the "null" case returns.
        if (!code.equals("null")) {
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t01 WHERE t01000=? AND t01016=?", new String[]{code, CompanyId});
            if (cursor.getCount() > 0) {
                exists = true;
            } else {
                exists = false;
            }
            // 关闭游标
            cursor.close();
        }
        return exists;
    }

    //存在时返回已有编码，否则新增
    public String IsCheck(Machine_01 t01) {
        // Finds a customer by full name t01004 within company t01016. If one exists, its code is
        // written into t01 and returned; otherwise t01 is inserted through t01_01_00 and the new
        // code is returned.
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

        //客户全称存在则取其客户编码
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t01 WHERE t01004=? AND t01016=?", new String[]{t01.getdt01004(), t01.getdt01016()});
        // With several customers of the same name, the first row returned is used; the query has
        // no order, so which one is up to SQLite.
        if (cursor.moveToFirst()) {
            if (cursor.getString(cursor.getColumnIndex("t01000")) != null) {
                t01.sett01000(cursor.getString(cursor.getColumnIndex("t01000")));
            }
            // 关闭游标
            cursor.close();
        } else {
            cursor.close();
            // The cursor is closed before t01_01_00 opens its own query and inserts; t01_01_00
            // also overwrites t01014 on t01.
            t01.sett01000(t01_01_00(t01));
        }
        return t01.getdt01000();
    }
    //按客户全称查找，返回客户编码、地址、联系人、联系手机
    public String[] IsFind(String[] IntParam) {
        // IntParam holds the full name at index 0 and the company at index 1. The method returns
        // the code, t01005, t01006 and t01007 of the first customer with that name, always as a
        // four-element array.
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        String[] IntStr;

        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t01 WHERE t01004=? AND t01016=?", new String[]{IntParam[0], IntParam[1]});
        if (cursor.moveToFirst()) {
            // A NULL column is returned as the string "null", the same marker used when no
            // customer is found.
            String t01000="null";if (cursor.getString(cursor.getColumnIndex("t01000"))!=null) { t01000 = cursor.getString(cursor.getColumnIndex("t01000"));}
            String t01005="null";if (cursor.getString(cursor.getColumnIndex("t01005"))!=null) { t01005 = cursor.getString(cursor.getColumnIndex("t01005"));}
            String t01006="null";if (cursor.getString(cursor.getColumnIndex("t01006"))!=null) { t01006 = cursor.getString(cursor.getColumnIndex("t01006"));}
            String t01007="null";if (cursor.getString(cursor.getColumnIndex("t01007"))!=null) { t01007 = cursor.getString(cursor.getColumnIndex("t01007"));}
            IntStr = new String[]{t01000,t01005,t01006,t01007};
            cursor.close();
        } else {
            // 关闭游标
            cursor.close();
            // Not found gives four "null" strings, not a null array, so callers test the elements,
            // not the array.
            IntStr = new String[]{"null","null","null","null"};
        }
        return IntStr;
    }

}
