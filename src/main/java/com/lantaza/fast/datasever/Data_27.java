/*
 * Stores and queries return-order headers in the SQLite table fastd_t27 through DataHelper, and
 * turns an approved return into stock-in rows in fastd_t17. A new header gets a generated number
 * and the status 暂存. t27_03_01 then moves that status through 审核中 and 已审核, calling CreateInventory
 * on approval and RevokeInventory on withdrawal or on a failed approval. RevokeInventory deletes
 * the stock rows only when none are issued or referenced from fastd_t22, fastd_t26 or fastd_t24.
 * The query methods build WHERE clauses from keyword, company and date inputs, adding bound values
 * in the same order as their placeholders, and map each row to a Machine_27 with null columns read
 * as empty strings.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_27;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Data_27 {
    /**
     * Shared by every method: each call asks it for a fresh readable or writable database instead
     * of holding one open, and t27_04_02 also reads its PageCount as the page size.
     */
    private DataHelper dbOpenHelper;//数据库连接参数
    /**
     * Used to build the helper and as the host for every Toast shown on errors or refusals.
     */
    Context context;

    //构造函数
    public Data_27(Context context) {
        dbOpenHelper = new DataHelper(context);
        this.context = context;
    }

    //tab_27退单单头 功能码:t27_01_00 新增
    /*
    功能：新增退单单头
    返回值：null表示失败，其他表示成功
     */
    public String t27_01_00(Machine_27 t27) {
        // Writable because the number search below and the insert must use the same database.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();//获取可读写数据库连接
        SimpleDateFormat DocumentTime = new SimpleDateFormat("yyyyMMddHHmmss");//获取系统时钟格式化类对象
        // The number is "27" plus a 14-digit second-resolution timestamp plus a 3-digit suffix
        // added in the loop, 19 characters in all.
        String DocumentId = "27" + DocumentTime.format(new Date());//组成单据编号
        Cursor cursor = null;//用于存储查询结果集
        // Tries suffixes 001 through 998 and keeps the first one with no row, so a second order
        // created within the same second gets 002.
        for (int i = 1; i < 999; i++) {
            cursor = db.rawQuery("SELECT * FROM fastd_t27 WHERE t27000=?", new String[]{DocumentId + String.format("%03d", i)});
            // The cursor is closed on both paths, before the break and at the end of each pass, so
            // no query is left open.
            if (!cursor.moveToFirst()) {//该单据编号未被占用
                cursor.close();
                t27.sett27000(DocumentId + String.format("%03d", i));
                break;
            }
            cursor.close();
        }
        //添加数据
        if (t27.getdt27000().equals("null")) {//没有可用的单号
            return "null";
        } else {
            // t27006 gets the creation time in epoch milliseconds, and the status starts at 暂存,
            // the only state from which t27_03_01 accepts 提交.
            t27.sett27006(System.currentTimeMillis() + "");
            t27.sett27017("暂存");
            // The 19 values follow the column list one for one; t27018 holds the company that
            // every later update, delete and lookup also matches on.
            db.execSQL("INSERT INTO fastd_t27(t27000,t27001,t27002,t27003,t27004,t27005,t27006,t27007,t27008,t27009,t27010,t27011,t27012,t27013,t27014,t27015,t27016,t27017,t27018)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{t27.getdt27000(), t27.getdt27001(), t27.getdt27002(),
                            t27.getdt27003(), t27.getdt27004(), t27.getdt27005(),
                            t27.getdt27006(), t27.getdt27007(), t27.getdt27008(),
                            t27.getdt27009(), t27.getdt27010(), t27.getdt27011(),
                            t27.getdt27012(), t27.getdt27013(), t27.getdt27014(),
                            t27.getdt27015(), t27.getdt27016(), t27.getdt27017(),
                            t27.getdt27018(),});
            // Returns the generated number so the caller can attach detail rows to it; the failure
            // case above returns the text "null", not a Java null.
            return t27.getdt27000();
        }
    }

    //tab_27退单单头 功能码:t27_02_00 删除
    /*
    功能：删除退单单头
     */
    public void t27_02_00(String t27000, String UserId) {
        // Removes only a header whose number and company both match; a mismatch deletes nothing
        // and raises no error, and only the header row is touched here.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();//获取可读写数据库连接
        //删除数据
        db.execSQL("DELETE FROM fastd_t27 WHERE t27000=? AND t27018=?", new Object[]{t27000, UserId});
    }

    //tab_27退单单头 功能码:t27_03_00 修改数据
    /*
    功能：修改退单单头
     */
    public String t27_03_00(Machine_27 t27) {
        // Callers compare the result with 成功; any other value is an exception message.
        String ReturnStr = "成功";
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();//获取可读写数据库连接
            // replace removes every hyphen, so a value such as -3.5 is stored as 3.5; t27014 and
            // t27015 are later added together in the debt filter of t27_04_02.
            t27.sett27014(t27.getdt27014().replace("-", ""));
            t27.sett27015(t27.getdt27015().replace("-", ""));
            // t27000 and t27018 serve only as the key and are never changed; a key with no
            // matching row updates nothing and still returns 成功.
            db.execSQL("UPDATE fastd_t27 SET t27001=?,t27002=?,t27003=?,t27004=?,t27005=?,t27006=?,t27007=?,t27008=?,t27009=?,t27010=?,t27011=?,t27012=?,t27013=?,t27014=?,t27015=?,t27016=?,t27017=? WHERE t27000=? AND t27018=?",
                    new Object[]{t27.getdt27001(), t27.getdt27002(), t27.getdt27003(),
                            t27.getdt27004(), t27.getdt27005(), t27.getdt27006(),
                            t27.getdt27007(), t27.getdt27008(), t27.getdt27009(),
                            t27.getdt27010(), t27.getdt27011(), t27.getdt27012(),
                            t27.getdt27013(), t27.getdt27014(), t27.getdt27015(),
                            t27.getdt27016(), t27.getdt27017(),
                            t27.getdt27000(), t27.getdt27018(),
                    });
        } catch (Exception ex) {
            ReturnStr = ex.getMessage();
        }
        return ReturnStr;
    }

    //tab_27退单单头 功能码:t27_03_01 提交与撤销、审核与撤销
    /*
    功能：审核、弃审、提交、撤销
     */
    public String t27_03_01(Machine_27 t27) {
        // Only four status/request pairs act; any other pairing changes nothing and still returns
        // 成功.
        String ReturnStr = "成功";
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();//获取可读写数据库连接
            // Submit: 暂存 moves to 审核中 with no stock effect.
            if (t27.gett27017().equals("暂存") && t27.getRequestMethod().equals("提交")) {
                t27.sett27017("审核中");
                //修改标识状态
                db.execSQL("UPDATE fastd_t27 SET t27017=? WHERE t27000=? AND t27018=?",
                        new Object[]{t27.gett27017(), t27.gett27000(), t27.gett27018()});
            } else if (t27.gett27017().equals("审核中") && t27.getRequestMethod().equals("审核")) {
                // Approve: the stock rows must be written before the header is marked, so a failed
                // CreateInventory leaves the stored status at 审核中.
                t27.sett27017("已审核");
                if (CreateInventory(t27)) {
                    // t27009 records the approval time in epoch milliseconds; t27007 and t27008
                    // are saved from whatever the caller set on t27.
                    t27.sett27009(System.currentTimeMillis() + "");
                    //修改标识状态
                    db.execSQL("UPDATE fastd_t27 SET t27017 =?,t27007=?,t27008=?,t27009=? WHERE t27000=? AND t27018=?",
                            new Object[]{t27.gett27017(), t27.gett27007(), t27.gett27008(), t27.gett27009(),
                                    t27.gett27000(), t27.gett27018()});
                } else {
                    // CreateInventory can return false after it has already inserted rows for
                    // earlier details, so RevokeInventory is called to remove those partial rows.
                    RevokeInventory(t27);
                    ReturnStr = "失败";
                }
            } else if (t27.gett27017().equals("审核中") && t27.getRequestMethod().equals("撤销")) {
                // Withdrawal before approval: back to 暂存, with the approval fields reset to the
                // text 'null', which the query filters treat as empty.
                t27.sett27017("暂存");
                //修改标识状态
                db.execSQL("UPDATE fastd_t27 SET t27017 =?,t27007='null',t27008='null',t27009='null' WHERE t27000=? AND t27018=?",
                        new Object[]{t27.gett27017(), t27.gett27000(), t27.gett27018()});
            } else if (t27.gett27017().equals("已审核") && t27.getRequestMethod().equals("撤销")) {
                t27.sett27017("暂存");
                if (RevokeInventory(t27)) {
                    //修改标识状态
                    db.execSQL("UPDATE fastd_t27 SET t27017 =?,t27007=?,t27008=?,t27009=? WHERE t27000=? AND t27018=?",
                            new Object[]{t27.gett27017(), t27.gett27007(), t27.gett27008(), t27.gett27009(),
                                    t27.gett27000(), t27.gett27018()});
                } else {
                    t27.sett27017("已审核");
                    ReturnStr = "失败";
                }
            }
        } catch (Exception ex) {
            // The failure is both shown as a Toast and returned as the message text.
            Toast.makeText(context, "异常\n位置:D19x04 原因" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            ReturnStr = ex.getMessage();
        }
        return ReturnStr;
    }

    //tab_27退单单头 功能码:t27_04_00 查询退单信息
    /*
    功能：根据搜索条件查询商品退单信息
     */
    public List<Machine_27> t27_04_00(String[] t27) {
        // t27[0] is the keyword text and t27[1] the company; an array shorter than 2 throws into
        // the catch and returns an empty list.
        List<Machine_27> persons = new ArrayList<>();
        String AllStr = "";
        try {
            //参数转换
            String KeyWord = t27[0], CompanyId = t27[1];
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();//获取数据库连接
            List<String> SelectionArgs = new ArrayList<>();//查询参数
            //筛选小条件
            String KeyWordStr = "";
            // Full-width commas are turned into ASCII ones so either kind separates terms, e.g.
            // "a，b" splits into "a" and "b".
            KeyWord = KeyWord.replace("，", ",");
            String[] KeyWordArray = KeyWord.split(",");
            for (String details : KeyWordArray) {
                // Empty pieces and the text "null" are skipped, so "a,,b" still yields two terms
                // and "null" adds no filter.
                if (!details.equals("") && !details.equals("null")) {
                    String KeyWordTemp = "";
                    // Each term adds its own AND group, so every term must match at least one of
                    // the eight columns; "a,b" gives two groups and 16 bound values.
                    KeyWordTemp = " AND (t27001 like '%' || ? || '%' OR " +
                            "t27007 like '%' || ? || '%' OR " +
                            "t27008 like '%' || ? || '%' OR " +
                            "t27010 like '%' || ? || '%' OR " +
                            "t27011 like '%' || ? || '%' OR " +
                            "t27013 like '%' || ? || '%' OR " +
                            "t05002 like '%' || ? || '%' OR " +
                            "t01004 like '%' || ? || '%')";
                    //每个占位符对应一次关键词
                    for (int i = 0; i < 8; i++) {
                        // Eight copies, one per ? in the group, keep SelectionArgs aligned with
                        // the placeholders.
                        SelectionArgs.add(details);
                    }
                    if (KeyWordStr.equals("")) {
                        KeyWordStr = KeyWordTemp;
                    } else {
                        KeyWordStr += KeyWordTemp;
                    }
                }
            }
            // The company value is added after all keyword values because its ? comes after them
            // in the SQL.
            if (!CompanyId.equals("") && !CompanyId.equals("null")) {
                //所属公司
                SelectionArgs.add(CompanyId);
                CompanyId = " AND t27018=?";
            } else {
                CompanyId = "";
            }
            AllStr = KeyWordStr + CompanyId;
            //进行查询操作
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t27 " +
                            "LEFT JOIN fastd_t01 ON fastd_t27.t27002=fastd_t01.t01000 " +
                            "LEFT JOIN fastd_t05 ON fastd_t27.t27003=fastd_t05.t05000 " +
                            "WHERE 1=1 " + AllStr + " order by t27_id asc",
                    SelectionArgs.toArray(new String[0]));
            while (cursor.moveToNext()) {
                String t27000 = "", t27001 = "", t27002 = "", t27003 = "", t27004 = "",
                        t27005 = "", t27006 = "", t27007 = "", t27008 = "", t27009 = "", t27010 = "",
                        t27011 = "", t27012 = "", t27013 = "", t27014 = "", t27015 = "", t27016 = "",
                        t27017 = "", t27018 = "", t01004 = "", t05002="";
                // Each column is read twice: the first read tests for SQL NULL, and the second
                // keeps the value only when it is present.
                if (cursor.getString(cursor.getColumnIndex("t27000")) != null) {
                    t27000 = cursor.getString(cursor.getColumnIndex("t27000"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27001")) != null) {
                    t27001 = cursor.getString(cursor.getColumnIndex("t27001"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27002")) != null) {
                    t27002 = cursor.getString(cursor.getColumnIndex("t27002"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27003")) != null) {
                    t27003 = cursor.getString(cursor.getColumnIndex("t27003"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27004")) != null) {
                    t27004 = cursor.getString(cursor.getColumnIndex("t27004"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27005")) != null) {
                    t27005 = cursor.getString(cursor.getColumnIndex("t27005"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27006")) != null) {
                    t27006 = cursor.getString(cursor.getColumnIndex("t27006"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27007")) != null) {
                    t27007 = cursor.getString(cursor.getColumnIndex("t27007"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27008")) != null) {
                    t27008 = cursor.getString(cursor.getColumnIndex("t27008"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27009")) != null) {
                    t27009 = cursor.getString(cursor.getColumnIndex("t27009"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27010")) != null) {
                    t27010 = cursor.getString(cursor.getColumnIndex("t27010"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27011")) != null) {
                    t27011 = cursor.getString(cursor.getColumnIndex("t27011"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27012")) != null) {
                    t27012 = cursor.getString(cursor.getColumnIndex("t27012"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27013")) != null) {
                    t27013 = cursor.getString(cursor.getColumnIndex("t27013"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27014")) != null) {
                    t27014 = cursor.getString(cursor.getColumnIndex("t27014"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27015")) != null) {
                    t27015 = cursor.getString(cursor.getColumnIndex("t27015"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27016")) != null) {
                    t27016 = cursor.getString(cursor.getColumnIndex("t27016"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27017")) != null) {
                    t27017 = cursor.getString(cursor.getColumnIndex("t27017"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27018")) != null) {
                    t27018 = cursor.getString(cursor.getColumnIndex("t27018"));
                }
                if (cursor.getString(cursor.getColumnIndex("t01004")) != null) {
                    t01004 = cursor.getString(cursor.getColumnIndex("t01004"));
                }
                if (cursor.getString(cursor.getColumnIndex("t05002")) != null) {
                    t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
                }
                //字符串转实体类型
                Machine_27 details = new Machine_27(t27000, t27001, t27002, t27003, t27004,
                        t27005, t27006, t27007, t27008, t27009, t27010, t27011, t27012, t27013,
                        t27014, t27015, t27016, t27017, t27018);
                // The joined names do not fit the 19-argument constructor, so they are set
                // afterward.
                details.sett01004(t01004);
                details.sett05002(t05002);
                persons.add(details);
            }
            //关闭数据
            cursor.close();
        } catch (Exception ex) {
            // Any error, such as a bad column name or a short array, ends in a Toast and returns
            // the rows gathered so far, which may be none.
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    //tab_27退单单头 功能码:t27_04_01 查询退单根据单号
    /*
    功能：根据退单单号查询商品退单信息
     */
    public Machine_27 t27_04_01(String Int27000, String Int27018) {
        // Stays null when no header matches both number and company, so callers must check for
        // null.
        Machine_27 UserInfor = null;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();//获取数据库连接
        //进行查询操作
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t27 " +
                        "LEFT JOIN fastd_t01 ON fastd_t27.t27002=fastd_t01.t01000 " +
                        "LEFT JOIN fastd_t05 ON fastd_t27.t27003=fastd_t05.t05000 " +
                        "WHERE t27000=? AND t27018=?",
                new String[]{Int27000, Int27018});
        // Only the first row is read; the number and company pair is expected to identify one
        // header.
        if (cursor.moveToFirst()) {
            String t27000 = "", t27001 = "", t27002 = "", t27003 = "", t27004 = "",
                    t27005 = "", t27006 = "", t27007 = "", t27008 = "", t27009 = "", t27010 = "",
                    t27011 = "", t27012 = "", t27013 = "", t27014 = "", t27015 = "", t27016 = "",
                    t27017 = "", t27018 = "", t01004 = "", t05002 = "", t01009 = "";
            if (cursor.getString(cursor.getColumnIndex("t27000")) != null) {
                t27000 = cursor.getString(cursor.getColumnIndex("t27000"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27001")) != null) {
                t27001 = cursor.getString(cursor.getColumnIndex("t27001"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27002")) != null) {
                t27002 = cursor.getString(cursor.getColumnIndex("t27002"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27003")) != null) {
                t27003 = cursor.getString(cursor.getColumnIndex("t27003"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27004")) != null) {
                t27004 = cursor.getString(cursor.getColumnIndex("t27004"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27005")) != null) {
                t27005 = cursor.getString(cursor.getColumnIndex("t27005"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27006")) != null) {
                t27006 = cursor.getString(cursor.getColumnIndex("t27006"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27007")) != null) {
                t27007 = cursor.getString(cursor.getColumnIndex("t27007"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27008")) != null) {
                t27008 = cursor.getString(cursor.getColumnIndex("t27008"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27009")) != null) {
                t27009 = cursor.getString(cursor.getColumnIndex("t27009"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27010")) != null) {
                t27010 = cursor.getString(cursor.getColumnIndex("t27010"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27011")) != null) {
                t27011 = cursor.getString(cursor.getColumnIndex("t27011"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27012")) != null) {
                t27012 = cursor.getString(cursor.getColumnIndex("t27012"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27013")) != null) {
                t27013 = cursor.getString(cursor.getColumnIndex("t27013"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27014")) != null) {
                t27014 = cursor.getString(cursor.getColumnIndex("t27014"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27015")) != null) {
                t27015 = cursor.getString(cursor.getColumnIndex("t27015"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27016")) != null) {
                t27016 = cursor.getString(cursor.getColumnIndex("t27016"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27017")) != null) {
                t27017 = cursor.getString(cursor.getColumnIndex("t27017"));
            }
            if (cursor.getString(cursor.getColumnIndex("t27018")) != null) {
                t27018 = cursor.getString(cursor.getColumnIndex("t27018"));
            }
            if (cursor.getString(cursor.getColumnIndex("t01004")) != null) {
                t01004 = cursor.getString(cursor.getColumnIndex("t01004"));
            }
            if (cursor.getString(cursor.getColumnIndex("t05002")) != null) {
                t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
            }
            // t01009 is read here and in t27_04_02 but not in t27_04_00.
            if (cursor.getString(cursor.getColumnIndex("t01009")) != null) {
                t01009 = cursor.getString(cursor.getColumnIndex("t01009"));
            }
            //字符串转实体类型
            UserInfor = new Machine_27(t27000, t27001, t27002, t27003, t27004,
                    t27005, t27006, t27007, t27008, t27009, t27010, t27011, t27012, t27013,
                    t27014, t27015, t27016, t27017, t27018);
            UserInfor.sett01004(t01004);
            UserInfor.sett05002(t05002);
            UserInfor.sett01009(t01009);
        }
        cursor.close();
        return UserInfor;
    }

    //tab_27退单单头 功能码:t27_04_02 查询退单信息
    /*
    功能： 根据搜索条件增加分页查询商品退单信息
     */
    public List<Machine_27> t27_04_02(String[] t27) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();//获取数据库连接
        List<Machine_27> persons = new ArrayList<Machine_27>();
        String AllStr = "";
        try {
            //参数转换
            String KeyWord = t27[0], CompanyId = t27[1];
            // Pages are numbered from 1; text that is not a number throws, and the method returns
            // an empty list after a Toast.
            int PageNo = Integer.parseInt(t27[2]);
            // The start and end days are widened to 00:00:01 and 23:59:59 before conversion, so
            // both bounds include their whole day.
            String StartDate = (FlieSever.StrToLong(t27[3] + " 00:00:01")) + "";
            String EndDate = FlieSever.StrToLong(t27[4] + " 23:59:59") + "";
            // A conversion result of 0 is treated as no bound, so a blank or unparsable date
            // leaves that side open.
            if (StartDate.equals("0")) {
                StartDate = "null";
            }
            if (EndDate.equals("0")) {
                EndDate = "null";
            }
            // With a PageCount of 10, page 3 gives an offset of 20, so rows 21 to 30 are returned.
            int offset = dbOpenHelper.PageCount * (PageNo - 1);//偏移量
            List<String> SelectionArgs = new ArrayList<>();//查询参数
            //筛选小条件
            String KeyWordStr = "", KeyWordDetailStr = "", DebtStr = "";
            KeyWord = KeyWord.replace("，", ",");
            // "|" separates groups that are ANDed, and "," separates terms within a group that are
            // ORed; "a,b|c" needs (a or b) and c, binding 39 values.
            String[] KeyWordArray = KeyWord.split("\\|");
            for (String details : KeyWordArray) {
                if (!details.equals("") && !details.equals("null")) {
                    // A group that contains 有欠款 adds the debt filter instead of being searched as
                    // text, even if it holds other words.
                    if (!details.contains("有欠款")) {
                        KeyWordDetailStr = "";
                        String[] KeyWordDetail = details.split(",");
                        for (String details1 : KeyWordDetail) {
                            if (!details1.equals("") && !details1.equals("null")) {
                                String KeyWordTemp = "(t27000 like '%' || ? || '%' OR " +
                                        "t27001 like '%' || ? || '%' OR " +
                                        "t27002 like '%' || ? || '%' OR " +
                                        "t27003 like '%' || ? || '%' OR " +
                                        "t27004 like '%' || ? || '%' OR " +
                                        "t27005 like '%' || ? || '%' OR " +
                                        "t27007 like '%' || ? || '%' OR " +
                                        "t27008 like '%' || ? || '%' OR " +
                                        "t27010 like '%' || ? || '%' OR " +
                                        "t27011 like '%' || ? || '%' OR " +
                                        "t27017 like '%' || ? || '%' OR " +
                                        "t05002 like '%' || ? || '%' OR " +
                                        "t01004 like '%' || ? || '%')";
                                //每个占位符对应一次关键词
                                for (int i = 0; i < 13; i++) {
                                    // Thirteen copies, one per ? in the group, keep the bound
                                    // values aligned with the placeholders.
                                    SelectionArgs.add(details1);
                                }
                                if (KeyWordDetailStr.equals("")) {
                                    KeyWordDetailStr = KeyWordTemp;
                                } else {
                                    KeyWordDetailStr += " OR " + KeyWordTemp;
                                }
                            }
                        }
                        //字符串组合
                        if (KeyWordDetailStr.equals("")) {
                            // A group made only of empty or "null" terms is dropped, so it adds
                            // neither SQL nor values.
                            continue;
                        }
                        if (KeyWordStr.equals("")) {
                            KeyWordStr = "(" + KeyWordDetailStr + ")";
                        } else {
                            KeyWordStr += " AND (" + KeyWordDetailStr + ")";
                        }
                    } else if (details.contains("有欠款")) {
                        //依据未付款金额大于0查询单据
                        DebtStr = " AND (t27013+0)>(t27015+t27014+0)";
                    }
                }
            }
            // The AND is added only once at least one group exists, so an empty search leaves just
            // WHERE 1=1.
            if (!KeyWordStr.equals("")) {
                KeyWordStr = " AND " + KeyWordStr;
            }
            if (!CompanyId.equals("") && !CompanyId.equals("null")) {
                //所属公司
                SelectionArgs.add(CompanyId);
                CompanyId = " AND t27018=?";
            } else {
                CompanyId = "";
            }
            // The date bounds are written into the SQL as numbers and add no bound values, so the
            // order of SelectionArgs still matches the ? marks: keywords, company, then offset and
            // limit.
            if (StartDate != null && !StartDate.isEmpty() && !StartDate.equals("null")) {//开始日期
                // t27001 is compared numerically against the millisecond values produced above.
                StartDate = " AND t27001>=" + StartDate;
            } else {
                StartDate = "";
            }
            if (EndDate != null && !EndDate.isEmpty() && !EndDate.equals("null")) {//结束日期
                EndDate = " AND t27001<=" + EndDate;
            } else {
                EndDate = "";
            }
            AllStr = KeyWordStr + DebtStr + CompanyId + StartDate + EndDate;
            // These two values must be added last because limit ?,? is the last placeholder pair
            // in the statement.
            SelectionArgs.add(String.valueOf(offset));
            SelectionArgs.add(String.valueOf(dbOpenHelper.PageCount));
            //进行查询操作
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t27 " +
                            "LEFT JOIN fastd_t01 ON fastd_t27.t27002=fastd_t01.t01000 " +
                            "LEFT JOIN fastd_t05 ON fastd_t27.t27003=fastd_t05.t05000 " +
                            "WHERE 1=1 " + AllStr + " order by t27_id asc limit ?,?",
                    SelectionArgs.toArray(new String[0]));
            while (cursor.moveToNext()) {
                String t27000 = "", t27001 = "", t27002 = "", t27003 = "", t27004 = "",
                        t27005 = "", t27006 = "", t27007 = "", t27008 = "", t27009 = "", t27010 = "",
                        t27011 = "", t27012 = "", t27013 = "", t27014 = "", t27015 = "", t27016 = "",
                        t27017 = "", t27018 = "", t01004 = "", t05002 = "", t01009 = "";
                if (cursor.getString(cursor.getColumnIndex("t27000")) != null) {
                    t27000 = cursor.getString(cursor.getColumnIndex("t27000"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27001")) != null) {
                    t27001 = cursor.getString(cursor.getColumnIndex("t27001"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27002")) != null) {
                    t27002 = cursor.getString(cursor.getColumnIndex("t27002"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27003")) != null) {
                    t27003 = cursor.getString(cursor.getColumnIndex("t27003"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27004")) != null) {
                    t27004 = cursor.getString(cursor.getColumnIndex("t27004"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27005")) != null) {
                    t27005 = cursor.getString(cursor.getColumnIndex("t27005"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27006")) != null) {
                    t27006 = cursor.getString(cursor.getColumnIndex("t27006"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27007")) != null) {
                    t27007 = cursor.getString(cursor.getColumnIndex("t27007"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27008")) != null) {
                    t27008 = cursor.getString(cursor.getColumnIndex("t27008"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27009")) != null) {
                    t27009 = cursor.getString(cursor.getColumnIndex("t27009"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27010")) != null) {
                    t27010 = cursor.getString(cursor.getColumnIndex("t27010"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27011")) != null) {
                    t27011 = cursor.getString(cursor.getColumnIndex("t27011"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27012")) != null) {
                    t27012 = cursor.getString(cursor.getColumnIndex("t27012"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27013")) != null) {
                    t27013 = cursor.getString(cursor.getColumnIndex("t27013"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27014")) != null) {
                    t27014 = cursor.getString(cursor.getColumnIndex("t27014"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27015")) != null) {
                    t27015 = cursor.getString(cursor.getColumnIndex("t27015"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27016")) != null) {
                    t27016 = cursor.getString(cursor.getColumnIndex("t27016"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27017")) != null) {
                    t27017 = cursor.getString(cursor.getColumnIndex("t27017"));
                }
                if (cursor.getString(cursor.getColumnIndex("t27018")) != null) {
                    t27018 = cursor.getString(cursor.getColumnIndex("t27018"));
                }
                if (cursor.getString(cursor.getColumnIndex("t01004")) != null) {
                    t01004 = cursor.getString(cursor.getColumnIndex("t01004"));
                }
                if (cursor.getString(cursor.getColumnIndex("t05002")) != null) {
                    t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
                }
                if (cursor.getString(cursor.getColumnIndex("t01009")) != null) {
                    t01009 = cursor.getString(cursor.getColumnIndex("t01009"));
                }
                //字符串转实体类型
                Machine_27 details = new Machine_27(t27000, t27001, t27002, t27003, t27004,
                        t27005, t27006, t27007, t27008, t27009, t27010, t27011, t27012, t27013,
                        t27014, t27015, t27016, t27017, t27018);
                details.sett01004(t01004);
                details.sett05002(t05002);
                details.sett01009(t01009);
                persons.add(details);
            }
            //关闭数据
            cursor.close();
        } catch (
                Exception ex) {
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    //tab_27退单单头 功能码:t27_04_03  查询记录数
    /*
    功能：根据搜索条件计算总页数
     */
    public int t27_04_03(String[] t27, int PageCount) {
        int totalPageNo = 0;
        String AllStr = "";
        try {
            //参数转换
            String KeyWord = t27[0], UserId = t27[1];
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();//获取数据库连接
            List<String> SelectionArgs = new ArrayList<>();//查询参数
            // Unlike the paged search, the keyword is matched whole, without splitting, against
            // t27001 to t27003 only.
            if (!KeyWord.equals("") && !KeyWord.equals("null")) {//关键词模糊查询
                SelectionArgs.add(KeyWord);
                SelectionArgs.add(KeyWord);
                SelectionArgs.add(KeyWord);
                KeyWord = " AND (t27001 like '%' || ? || '%' OR t27002 like '%' || ? || '%' OR t27003 like '%' || ? || '%')";
            } else {
                KeyWord = "";
            }
            if (!UserId.equals("") && !UserId.equals("null")) {//公司编号
                SelectionArgs.add(UserId);
                UserId = " AND t27018=?";
            } else {
                UserId = "";
            }
            AllStr = KeyWord + UserId;
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t27 WHERE 1=1 " + AllStr + " order by t27_id asc", SelectionArgs.toArray(new String[0]));
            //计算分页
            int totalPageNo_00 = (cursor.getCount() % PageCount);
            // 有余数时页数加一
            if (totalPageNo_00 != 0) {
                totalPageNo = (cursor.getCount() - totalPageNo_00) / PageCount + 1;
            } else {
                totalPageNo = cursor.getCount() / PageCount;
            }
            //关闭数据
            cursor.close();
        } catch (Exception ex) {
            // A PageCount of 0 throws on the division, shows a Toast and returns 0.
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        return totalPageNo;
    }

    //tab_27退单单头 功能码:t27_04_04 保存退单信息
    /*
    功能：根据搜索条件查询商品退单信息，存储到文件
     */
    public void t27_04_04(String[] t27) {
        StringBuilder Line = new StringBuilder();
        FileOutputStream fos = null;
        String AllStr = "";
        try {
            //参数转换
            String KeyWord = t27[0], UserId = t27[1];
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();//获取数据库连接
            List<String> SelectionArgs = new ArrayList<>();//查询参数
            if (!KeyWord.equals("") && !KeyWord.equals("null")) {//关键词模糊查询
                SelectionArgs.add(KeyWord);
                SelectionArgs.add(KeyWord);
                SelectionArgs.add(KeyWord);
                KeyWord = " AND (t27001 like '%' || ? || '%' OR t27002 like '%' || ? || '%' OR t27003 like '%' || ? || '%')";
            } else {
                KeyWord = "";
            }
            if (!UserId.equals("") && !UserId.equals("null")) {//公司编号
                SelectionArgs.add(UserId);
                UserId = " AND t27018=?";
            } else {
                UserId = "";
            }
            AllStr = KeyWord + UserId;

            //第一行为显示字段信息
            Line.append("设备编号\t").append("设备名称\t").append("设备规格\t").append("设备状态");
            Line.append("\n");
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t27 WHERE 1=1 " + AllStr + " order by t27_id asc", SelectionArgs.toArray(new String[0]));
            while (cursor.moveToNext()) {
                if (cursor.getString(cursor.getColumnIndex("t27000")) != null) {
                    // Line breaks are removed so a record cannot split across lines, and the text
                    // "null" becomes a space; a column that is SQL NULL is left out entirely.
                    Line.append(cursor.getString(cursor.getColumnIndex("t27000")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t27001")) != null) {
                    Line.append("\t" + cursor.getString(cursor.getColumnIndex("t27001")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t27002")) != null) {
                    Line.append("\t" + cursor.getString(cursor.getColumnIndex("t27002")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t27003")) != null) {
                    Line.append("\t" + cursor.getString(cursor.getColumnIndex("t27003")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                Line.append("\n");
            }
            //关闭数据
            cursor.close();
            // sd卡路径
            String SDcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "";
            // 导出到sd卡的文件名称
            File file = new File(SDcardPath, "/fast/退货单.txt");
            // FileOutputStream replaces any earlier export, and it throws when the fast folder
            // does not exist, which ends in the Toast below.
            fos = new FileOutputStream(file);
            // getBytes uses the platform default charset, so the file is encoded with whatever
            // charset the device uses by default.
            byte[] contentInBytes = Line.toString().getBytes();
            try {
                // The inner finally closes the stream even when write fails; the outer catch then
                // reports the error.
                fos.write(contentInBytes);
            } finally {
                fos.close();
            }

        } catch (Exception ex) {
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    //tab_27退单单头 判断退货单号是否重复
    /*
    功能：判断退货单号是否重复
     */
    public boolean IsT27000(String t27000) {
        // Starts as true so that the text "null" counts as taken and no query is run for it.
        boolean IsT06000 = true;//判断传入单据号是否存在
        //查询数据进行比对
        if (!t27000.equals("null")) {//单号有效时查询
            IsT06000 = false;
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();//获取数据库连接
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t27 WHERE t27000=?", new String[]{t27000});
            if (cursor.getCount() > 0) {
                IsT06000 = true;
            }
            //关闭数据
            cursor.close();
        }
        return IsT06000;
    }

    //验证17000是否重复
    public boolean IsT17000(String t17000) {
        // Also true for "null"; CreateInventory relies on this method to step past stock-in
        // numbers that are already used.
        boolean IsT17000 = true;
        if (!t17000.equals("null")) {
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t17 WHERE t17000=?", new String[]{t17000});
            IsT17000 = cursor.getCount() > 0;
            cursor.close();
        }
        return IsT17000;
    }

    //tab_27退单单头 审核时产生入库单
    /*
    功能：审核时生成入库单
     */
    public boolean CreateInventory(Machine_27 t27) {
        // Becomes true only after every detail row has been inserted; a detail list with no rows
        // still returns true.
        boolean ReturnBoolean = false;
        Cursor cursor = null;
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();//获取可读写数据库连接
            SimpleDateFormat DocumentTime = new SimpleDateFormat("yyyyMMddHHmmss");//时间格式
            SimpleDateFormat DateTime = new SimpleDateFormat("yyyy-MM-dd");//获取系统时钟格式化类对象
            // Stock-in numbers are the 14-digit timestamp plus a 3-digit suffix, without the "27"
            // prefix that headers carry.
            String DocumentId = DocumentTime.format(new Date());//组成单据编号
            int MaxCount = 0;
            // The yyyy-MM-dd form is what the daily count below searches for inside t17009.
            String MyDate = DateTime.format(new Date());//获取当前日期通过系统时间
            //查询单据的数据
            cursor = db.rawQuery("SELECT * FROM fastd_t28 WHERE t28001=? AND t28013=?", new String[]{t27.gett27000(), t27.gett27018()});
            while (cursor.moveToNext()) {
                //获取当前日期是第几张
                Cursor cursor17 = db.rawQuery("SELECT count(*) AS count00 FROM fastd_t17 WHERE t17009 like '%' || ? || '%'", new String[]{MyDate});
                int count00 = 0;
                String WarehouseInId = "";
                //生成当日最新的单据编号
                if (cursor17.getCount() == 0) {
                    WarehouseInId = DocumentId + String.format("%03d", 1);
                } else if (cursor17.moveToFirst()) {
                    count00 = cursor17.getInt(cursor17.getColumnIndex("count00"));
                    WarehouseInId = DocumentId + String.format("%03d", count00);
                } else {
                    WarehouseInId = DocumentId + String.format("%03d", 1);
                }
                cursor17.close();
                // With count00 at 5 and suffix 005 taken, the loop retries 005, then tries 006 and
                // stops at the first free one; after 1000 tries it gives up.
                while (IsT17000(WarehouseInId) && MaxCount < 1000) {//序号被占用时递增，总共最多尝试1000次
                    WarehouseInId = DocumentId + String.format("%03d", count00 + MaxCount);
                    MaxCount++;
                }
                if (MaxCount >= 1000) {
                    // Rows inserted for earlier details stay in place on this early return, which
                    // is why t27_03_01 calls RevokeInventory when approval fails.
                    return false;
                }
                //定义变量
                String t28000 = "", t28002 = "", t28004 = "", t28005 = "", t28006 = "", t28007 = "", t28008 = "", t28013 = "";

                //转成实体对象赋值操作
                if (cursor.getString(cursor.getColumnIndex("t28000")) != null) {
                    t28000 = cursor.getString(cursor.getColumnIndex("t28000"));
                }
                if (cursor.getString(cursor.getColumnIndex("t28002")) != null) {
                    t28002 = cursor.getString(cursor.getColumnIndex("t28002"));
                }
                if (cursor.getString(cursor.getColumnIndex("t28004")) != null) {
                    t28004 = cursor.getString(cursor.getColumnIndex("t28004"));
                }
                if (cursor.getString(cursor.getColumnIndex("t28005")) != null) {
                    t28005 = cursor.getString(cursor.getColumnIndex("t28005"));
                }
                if (cursor.getString(cursor.getColumnIndex("t28006")) != null) {
                    t28006 = cursor.getString(cursor.getColumnIndex("t28006"));
                }
                if (cursor.getString(cursor.getColumnIndex("t28007")) != null) {
                    t28007 = cursor.getString(cursor.getColumnIndex("t28007"));
                }
                if (cursor.getString(cursor.getColumnIndex("t28008")) != null) {
                    t28008 = cursor.getString(cursor.getColumnIndex("t28008"));
                }
                if (cursor.getString(cursor.getColumnIndex("t28013")) != null) {//公司编号
                    t28013 = cursor.getString(cursor.getColumnIndex("t28013"));
                }
                //添加数据
                // t17005 and t17006 both start at t28004. RevokeInventory refuses once t17005 is
                // greater than t17006, so the two must stay equal at creation. t17009 holds epoch
                // milliseconds as the other stock writers store it.
                db.execSQL("INSERT INTO fastd_t17(t17000,t17001,t17002,t17003,t17004,t17005,t17006,t17007,t17008,t17009,t17010,t17011,t17012,t17013,t17014)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                        new Object[]{WarehouseInId, t28000, t28002, t28007, t28008, t28004, t28004, t28005, t28006,
                                System.currentTimeMillis() + "", t27.gett27010(), t27.gett27008(),
                                "正常", t28013, "退货"});
            }
            ReturnBoolean = true;
        } catch (Exception ex) {
            // Any failure shows a Toast and returns false; the finally block still closes the
            // detail cursor, on this path and on the early return above.
            while (true) {
                Toast.makeText(context, "CreateInventory\n" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                try {
                    return false;
                } catch (Exception bx) {
                    ex = bx;
                }
            }
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return ReturnBoolean;
    }

    //tab_27退单单头 弃审时撤销入库单
    /*
    功能：弃审时撤销入库单
     */
    public boolean RevokeInventory(Machine_27 t27) {
        // Stays false on every refusal and on any exception; only the final delete sets it to
        // true.
        boolean ReturnBoolean = false;
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();//获取可读写数据库连接
            //入库单已有出库数量时不允许撤销
            Cursor cursor17 = db.rawQuery("SELECT * FROM fastd_t17 WHERE t17001 IN (SELECT t28000 FROM fastd_t28 WHERE t28001=? AND t28013=?) AND t17013=? AND (t17005+0)>(t17006+0)",
                    new String[]{t27.gett27000(), t27.gett27018(), t27.gett27018()});
            boolean used17 = cursor17.getCount() > 0;
            cursor17.close();
            if (used17) {
                Toast.makeText(context, "已出库或者部分出库", Toast.LENGTH_SHORT).show();
            } else {
                //入库单被销售单明细引用时不允许撤销
                Cursor cursor22 = db.rawQuery("SELECT * FROM fastd_t22 AS t22 " +
                                "LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t22.t22002 " +
                                "LEFT JOIN fastd_t28 AS t28 ON t28.t28000=t17.t17001 " +
                                "LEFT JOIN fastd_t27 AS t27 ON t27.t27000=t28.t28001 " +
                                "WHERE t27.t27000=? AND t27.t27018=?",
                        new String[]{t27.gett27000(), t27.gett27018()});
                boolean used22 = cursor22.getCount() > 0;
                cursor22.close();
                if (used22) {
                    Toast.makeText(context, "被销售单明细占用", Toast.LENGTH_SHORT).show();
                } else {
                    //入库单被盘点单明细引用时不允许撤销
                    Cursor cursor25 = db.rawQuery("SELECT * FROM fastd_t26 AS t26 " +
                                    "LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t26.t26002 " +
                                    "LEFT JOIN fastd_t28 AS t28 ON t28.t28000=t17.t17001 " +
                                    "LEFT JOIN fastd_t27 AS t27 ON t27.t27000=t28.t28001 " +
                                    "WHERE t27.t27000=? AND t27.t27018=?",
                            new String[]{t27.gett27000(), t27.gett27018()});
                    boolean used25 = cursor25.getCount() > 0;
                    cursor25.close();
                    if (used25) {
                        Toast.makeText(context, "被盘点单明细占用", Toast.LENGTH_SHORT).show();
                    } else {
                        //入库单被调拨单明细引用时不允许撤销
                        Cursor cursor23 = db.rawQuery("SELECT * FROM fastd_t24 AS t24 " +
                                        "LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t24.t24002 " +
                                        "LEFT JOIN fastd_t28 AS t28 ON t28.t28000=t17.t17001 " +
                                        "LEFT JOIN fastd_t27 AS t27 ON t27.t27000=t28.t28001 " +
                                        "WHERE t27.t27000=? AND t27.t27018=?",
                                new String[]{t27.gett27000(), t27.gett27018()});
                        boolean used23 = cursor23.getCount() > 0;
                        cursor23.close();
                        if (used23) {
                            Toast.makeText(context, "被调拨单明细占用", Toast.LENGTH_SHORT).show();
                        } else {
                            //删除入库单
                            db.execSQL("DELETE FROM fastd_t17 WHERE t17001 IN (SELECT t28000 FROM fastd_t28 WHERE t28001=? AND t28013=?) AND t17013=?",
                                    new Object[]{t27.gett27000(), t27.gett27018(), t27.gett27018()});
                            ReturnBoolean = true;
                        }
                    }
                }
            }
        } catch (Exception ex) {
            // The error is reported by Toast only, and false is returned, so the callers treat it
            // like any other refusal.
            Toast.makeText(context, "RevokeInventory\n" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return ReturnBoolean;
    }
}
