/*
 * Stores and manages records in fastd_t23, whose IDs start with "23", together with their detail
 * lines in fastd_t24, all through one DataHelper-backed SQLite database. The status method
 * t23_03_01 drives the stock side. Approving calls CreateInventory, which checks and subtracts
 * quantities in fastd_t17 and then has CreateNewInventory add one new t17 row per detail line,
 * linked back through t24008. Revoking an approved record calls RevokeInventory, which refuses if
 * those linked rows were used, adds the quantities back, and has RevokeNewInventory delete the
 * linked rows. Failures are reported through Toasts on the stored Context and through returned
 * strings or booleans, not thrown. Most statements scope rows by the t23013 value, which detail
 * rows repeat in t24009 and stock rows in t17013.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_23;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Every method opens its database from the shared helper on demand and holds no cursor or result
 * between calls, so methods can be called in any order on one instance.
 */
public class Data_23 {
    /**
     * Besides opening the database, the helper supplies PageCount, which t23_04_02 uses as the
     * page size.
     */
    private DataHelper dbOpenHelper;
    /**
     * Used only to show Toast messages about refusals and exceptions.
     */
    Context context;

    public Data_23(Context context) {
        dbOpenHelper = new DataHelper(context);
        this.context = context;
    }

    //单据生成
    public String t23_01_00(Machine_23 t23) {
        String result;
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        SimpleDateFormat DocumentTime = new SimpleDateFormat("yyyyMMddHHmmss");
        String DocumentId = "23" + DocumentTime.format(new Date());
        // Probes suffixes 001 to 998 in order and keeps the first one not yet stored in t23000.
        // For a 14-digit timestamp T where 23T001 already exists, the record gets 23T002. If all
        // 998 are taken, t23000 keeps whatever the caller had set.
        for (int i = 1; i < 999; i++) {
            // %03d pads the counter to three digits, so 7 becomes "007" and all IDs from one
            // timestamp have the same length.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t23 WHERE t23000=?", new String[]{DocumentId+String.format("%03d",i)});
            if (!cursor.moveToFirst())
            {
                cursor.close();
                t23.sett23000(DocumentId+String.format("%03d",i));
                break;
            }
            cursor.close();
        }

        // The literal string "null" serves as the empty marker throughout this file, so this
        // comparison is against that text and not against a Java null.
        if (t23.getdt23000().equals("null")) {
            result = "null";
        } else {
            t23.sett23007(""+System.currentTimeMillis());
            // New records always start in 暂存, the only state from which the 提交 request in
            // t23_03_01 moves a record forward.
            t23.sett23012("暂存");

            // The fourteen bound values follow the column list exactly, from t23000 through
            // t23013.
            db.execSQL("INSERT INTO fastd_t23(t23000,t23001,t23002,t23003,t23004,t23005,t23006,t23007,t23008,t23009,t23010,t23011,t23012,t23013)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{
                            t23.getdt23000(),//0
                            t23.getdt23001(),//1
                            t23.getdt23002(),//2
                            t23.getdt23003(),//3
                            t23.getdt23004(),//4
                            t23.getdt23005(),//5
                            t23.getdt23006(),//6
                            t23.getdt23007(),//7
                            t23.getdt23008(),//8
                            t23.getdt23009(),//9
                            t23.getdt23010(),//10
                            t23.getdt23011(),//11
                            t23.getdt23012(),//12
                            t23.getdt23013(),//13
                    });
            result = t23.getdt23000();
        }
        return result;
    }

    //单据删除
    public void t23_02_00(String t23000,String t23013) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        db.execSQL("DELETE FROM fastd_t23 WHERE t23000=? AND t23013=?", new Object[]{t23000,t23013});
        db.execSQL("DELETE FROM fastd_t24 WHERE t24001=? AND t24009=?", new Object[]{t23000,t23013});
    }

    //单据修改
    public String t23_03_00(Machine_23 t23) {
        String result = "失败";
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // The key values t23000 and t23013 are bound last because they fill the two WHERE
            // placeholders after the eleven SET placeholders.
            db.execSQL("UPDATE fastd_t23 SET t23001=?,t23002=?,t23003=?,t23004=?,t23005=?,t23006=?,t23007=?,t23008=?,t23009=?,t23011=?,t23012=? WHERE t23000=? AND t23013=?",
                    new Object[]{
                            t23.getdt23001(),//1
                            t23.getdt23002(),//2
                            t23.getdt23003(),//3
                            t23.getdt23004(),//4
                            t23.getdt23005(),//5
                            t23.getdt23006(),//6
                            t23.getdt23007(),//7
                            t23.getdt23008(),//8
                            t23.getdt23009(),//9
                            t23.getdt23011(),//11
                            t23.getdt23012(),//12
                            t23.getdt23000(),//0
                            t23.getdt23013(),//13
                    });
            result = "成功";
        } catch (Exception e) {
            result = e.getMessage();
        }

        return result;
    }

    //单据审核
    public String t23_03_01(Machine_23 t23) {
        String result = "失败";
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // Before any transition, looks for fastd_t26 rows that reference a t17 row named in
            // this record's detail lines (t24002) and whose parent fastd_t25 row has t25011 still
            // 暂存. One such row blocks every request type, including 撤销.
            Cursor cursor_00 = db.rawQuery("SELECT * FROM fastd_t26 AS t26 " +
                    "LEFT JOIN fastd_t25 AS t25 ON t25.t25000=t26.t26001 " +
                    "LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t26.t26002 " +
                    "LEFT JOIN fastd_t24 AS t24 ON t17.t17000=t24.t24002 " +
                    "LEFT JOIN fastd_t23 AS t23 ON t23.t23000=t24.t24001 " +
                    "WHERE t25011='暂存' AND t23.t23000=? AND t23.t23013=?", new String[]{t23.getdt23000(), t23.getdt23013()});
            if (cursor_00.getCount() > 0) {
                cursor_00.close();
                Toast.makeText(context, "有未审核盘点单", Toast.LENGTH_SHORT).show();
                return "失败";
            }
            cursor_00.close();

            // Both the status and the request must match exactly. For example, a 提交 request on a
            // record already in 审核中 matches no branch and leaves the row unchanged.
            if (t23.gett23012().equals("暂存") && t23.getRequestMethod().equals("提交")) {
                t23.sett23012("审核中");
                db.execSQL("UPDATE fastd_t23 SET t23012=? WHERE t23000=? AND t23013=?",
                        new Object[]{
                                t23.gett23012(),
                                t23.gett23000(),
                                t23.gett23013(),
                        });
            } else if (t23.gett23012().equals("审核中") && t23.getRequestMethod().equals("审核")) {
                t23.sett23012("已审核");
                // A refused stock move ("库存不足") has subtracted nothing, so there is nothing to
                // put back; the method returns before the UPDATE below, and the stored status and
                // the object both stay 审核中.
                if(!CreateInventory(t23)){
                    t23.sett23012("审核中");
                    return "失败";
                }

                // The approval time is stamped only after the stock step succeeded. t23008 and
                // t23009 are saved from the object, and CreateNewInventory has already copied the
                // same values into t17010 and t17011 of each new stock row.
                t23.sett23010(""+System.currentTimeMillis());
                db.execSQL("UPDATE fastd_t23 SET t23012 =?,t23008=?,t23009=?,t23010=? WHERE t23000=? AND t23013=?",
                        new Object[]{
                                t23.gett23012(),
                                t23.gett23008(),
                                t23.gett23009(),
                                t23.gett23010(),
                                t23.gett23000(),
                                t23.gett23013(),
                        });
            } else if (t23.gett23012().equals("审核中") && t23.getRequestMethod().equals("撤销")) {
                // Nothing was subtracted while the record was pending, so this revoke only resets
                // the status and writes the literal text 'null' into t23008 to t23010, the empty
                // marker the other methods test for.
                t23.sett23012("暂存");
                db.execSQL("UPDATE fastd_t23 SET t23012 =?,t23008='null',t23009='null',t23010='null' WHERE t23000=? AND t23013=?",
                        new Object[]{
                                t23.gett23012(),
                                t23.gett23000(),
                                t23.gett23013(),
                        });
            } else if ((t23.gett23012().equals("已审核")) && t23.getRequestMethod().equals("撤销")) {
                // The status is set first and put back to 已审核 when RevokeInventory refuses, so on
                // failure both the object and the stored row stay approved.
                t23.sett23012("暂存");

                if(!RevokeInventory(t23)) {
                    t23.sett23012("已审核");
                    return "失败";
                }

                // Unlike the pending revoke, this update writes t23008 to t23010 from the object,
                // so the approval values are kept unless the caller changed them.
                db.execSQL("UPDATE fastd_t23 SET t23012 =?,t23008=?,t23009=?,t23010=? WHERE t23000=? AND t23013=?",
                        new Object[]{
                                t23.gett23012(),
                                t23.gett23008(),
                                t23.gett23009(),
                                t23.gett23010(),
                                t23.gett23000(),
                                t23.gett23013(),
                        });
            }

            // Also reached when no branch matched, so "成功" does not by itself mean the status
            // changed.
            result = "成功";
        } catch (Exception e) {
            // Any exception, including one from a null getter value, is shown and its message
            // returned in place of "成功" or "失败".
            Toast.makeText(context, "异常\n位置:D21x03 原因" + e.getMessage(), Toast.LENGTH_SHORT).show();
            result = e.getMessage();
        }

        return result;
    }

    //单据查询
    public List<Machine_23> t23_04_00(String[] t23) {
        List<Machine_23> persons = new ArrayList<Machine_23>();
        try {
            // An array shorter than two elements throws here, which is caught below and yields an
            // empty list.
            String KeyWord = t23[0];
            String CompanyId = t23[1];
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            List<String> args = new ArrayList<String>();

            // A full-width comma is turned into an ASCII comma so both separators split terms. For
            // example, "A，B" becomes "A,B" and produces two groups and 18 bound values.
            KeyWord = KeyWord.replace("，", ",");
            String KeyWordStr = "";
            String[] KeyWordArray = KeyWord.split(",");
            for (String details : KeyWordArray) {
                // Empty terms and the literal "null" are skipped, so a keyword of "null" or ","
                // adds no condition.
                if (!details.equals("") && !details.equals("null")) {
                    String KeyWordTemp = " AND (" +
                            "t05002_Out like ? OR " +
                            "t05002_In like ? OR " +
                            "t23003 like ? OR " +
                            "t23005 like ? OR " +
                            "t23006 like ? OR " +
                            "t23008 like ? OR " +
                            "t23009 like ? OR " +
                            "t23011 like ? OR " +
                            "t23012 like ?)";
                    // one bound value per LIKE placeholder above
                    for (int i = 0; i < 9; i++) {
                        args.add("%" + details + "%");
                    }
                    if (KeyWordStr.equals("")) {
                        KeyWordStr = KeyWordTemp;
                    } else {
                        KeyWordStr = KeyWordStr + KeyWordTemp;
                    }
                }
            }
            // The t23013 value is appended after all keyword values because its placeholder comes
            // after the keyword groups in the final SQL.
            if (!CompanyId.equals("") && !CompanyId.equals("null")) {
                args.add(CompanyId);
                CompanyId = " AND t23013=?";
            } else {
                CompanyId = "";
            }

            String AllStr = KeyWordStr + CompanyId;

            // "WHERE 1=1" lets every optional condition start with AND. t05002_Out and t05002_In
            // are the fastd_t05 names joined through t23001 and t23002, and the keyword LIKE tests
            // use these aliases.
            Cursor cursor = db.rawQuery("SELECT t23.*,t05_Out.t05002 AS t05002_Out,t05_In.t05002 AS t05002_In " +
                    "FROM fastd_t23 AS t23 " +
                    "LEFT JOIN fastd_t05 AS t05_Out ON t23.t23001=t05_Out.t05000 " +
                    "LEFT JOIN fastd_t05 AS t05_In ON t23.t23002=t05_In.t05000 " +
                    "WHERE 1=1 " + AllStr + " order by t23_id asc", args.toArray(new String[0]));
            while (cursor.moveToNext()) {

                String t23000 = "";
                // Each column is read as text and a SQL NULL becomes "". This matters for the two
                // joined names, which are NULL when no fastd_t05 row matches.
                if (cursor.getString(cursor.getColumnIndex("t23000")) != null) {
                    t23000 = cursor.getString(cursor.getColumnIndex("t23000"));
                }
                String t23001 = "";
                if (cursor.getString(cursor.getColumnIndex("t23001")) != null) {
                    t23001 = cursor.getString(cursor.getColumnIndex("t23001"));
                }
                String t23002 = "";
                if (cursor.getString(cursor.getColumnIndex("t23002")) != null) {
                    t23002 = cursor.getString(cursor.getColumnIndex("t23002"));
                }
                String t23003 = "";
                if (cursor.getString(cursor.getColumnIndex("t23003")) != null) {
                    t23003 = cursor.getString(cursor.getColumnIndex("t23003"));
                }
                String t23004 = "";
                if (cursor.getString(cursor.getColumnIndex("t23004")) != null) {
                    t23004 = cursor.getString(cursor.getColumnIndex("t23004"));
                }
                String t23005 = "";
                if (cursor.getString(cursor.getColumnIndex("t23005")) != null) {
                    t23005 = cursor.getString(cursor.getColumnIndex("t23005"));
                }
                String t23006 = "";
                if (cursor.getString(cursor.getColumnIndex("t23006")) != null) {
                    t23006 = cursor.getString(cursor.getColumnIndex("t23006"));
                }
                String t23007 = "";
                if (cursor.getString(cursor.getColumnIndex("t23007")) != null) {
                    t23007 = cursor.getString(cursor.getColumnIndex("t23007"));
                }
                String t23008 = "";
                if (cursor.getString(cursor.getColumnIndex("t23008")) != null) {
                    t23008 = cursor.getString(cursor.getColumnIndex("t23008"));
                }
                String t23009 = "";
                if (cursor.getString(cursor.getColumnIndex("t23009")) != null) {
                    t23009 = cursor.getString(cursor.getColumnIndex("t23009"));
                }
                String t23010 = "";
                if (cursor.getString(cursor.getColumnIndex("t23010")) != null) {
                    t23010 = cursor.getString(cursor.getColumnIndex("t23010"));
                }
                String t23011 = "";
                if (cursor.getString(cursor.getColumnIndex("t23011")) != null) {
                    t23011 = cursor.getString(cursor.getColumnIndex("t23011"));
                }
                String t23012 = "";
                if (cursor.getString(cursor.getColumnIndex("t23012")) != null) {
                    t23012 = cursor.getString(cursor.getColumnIndex("t23012"));
                }
                String t23013 = "";
                if (cursor.getString(cursor.getColumnIndex("t23013")) != null) {
                    t23013 = cursor.getString(cursor.getColumnIndex("t23013"));
                }

                String t05002_Out = "";
                if (cursor.getString(cursor.getColumnIndex("t05002_Out")) != null) {
                    t05002_Out = cursor.getString(cursor.getColumnIndex("t05002_Out"));
                }
                String t05002_In = "";
                if (cursor.getString(cursor.getColumnIndex("t05002_In")) != null) {
                    t05002_In = cursor.getString(cursor.getColumnIndex("t05002_In"));
                }

                // The constructor takes the fourteen columns in the order t23000 to t23013, the
                // same order the insert uses.
                Machine_23 details = new Machine_23(t23000, t23001, t23002, t23003, t23004, t23005, t23006, t23007, t23008, t23009, t23010, t23011, t23012, t23013);

                details.sett05002_Out(t05002_Out);
                details.sett05002_In(t05002_In);

                persons.add(details);
            }
            cursor.close();

        } catch (Exception e) {
            // On any failure the rows gathered so far are returned after the Toast, so the caller
            // gets a possibly empty list rather than an exception.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    /**
     * Looks up the single record with the given t23000 and t23013 and returns it with the joined
     * fastd_t05 names, or null when no row matches. NULL columns come back as "" as in the list
     * queries.
     */
    public Machine_23 t23_04_01(String Int23000, String Int23013) {
        Machine_23 machine;
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT t23.*,t05_Out.t05002 AS t05002_Out,t05_In.t05002 AS t05002_In " +
                "FROM fastd_t23 AS t23 " +
                "LEFT JOIN fastd_t05 AS t05_Out ON t23.t23001=t05_Out.t05000 " +
                "LEFT JOIN fastd_t05 AS t05_In ON t23.t23002=t05_In.t05000 " +
                "WHERE t23.t23000=? AND t23.t23013=?", new String[]{Int23000, Int23013});

        // moveToFirst is false for an empty result, which is the only path that returns null. The
        // cursor is closed on both paths before returning.
        if (cursor.moveToFirst()) {
            String t23000 = "";
            if (cursor.getString(cursor.getColumnIndex("t23000")) != null) {
                t23000 = cursor.getString(cursor.getColumnIndex("t23000"));
            }
            String t23001 = "";
            if (cursor.getString(cursor.getColumnIndex("t23001")) != null) {
                t23001 = cursor.getString(cursor.getColumnIndex("t23001"));
            }
            String t23002 = "";
            if (cursor.getString(cursor.getColumnIndex("t23002")) != null) {
                t23002 = cursor.getString(cursor.getColumnIndex("t23002"));
            }
            String t23003 = "";
            if (cursor.getString(cursor.getColumnIndex("t23003")) != null) {
                t23003 = cursor.getString(cursor.getColumnIndex("t23003"));
            }
            String t23004 = "";
            if (cursor.getString(cursor.getColumnIndex("t23004")) != null) {
                t23004 = cursor.getString(cursor.getColumnIndex("t23004"));
            }
            String t23005 = "";
            if (cursor.getString(cursor.getColumnIndex("t23005")) != null) {
                t23005 = cursor.getString(cursor.getColumnIndex("t23005"));
            }
            String t23006 = "";
            if (cursor.getString(cursor.getColumnIndex("t23006")) != null) {
                t23006 = cursor.getString(cursor.getColumnIndex("t23006"));
            }
            String t23007 = "";
            if (cursor.getString(cursor.getColumnIndex("t23007")) != null) {
                t23007 = cursor.getString(cursor.getColumnIndex("t23007"));
            }
            String t23008 = "";
            if (cursor.getString(cursor.getColumnIndex("t23008")) != null) {
                t23008 = cursor.getString(cursor.getColumnIndex("t23008"));
            }
            String t23009 = "";
            if (cursor.getString(cursor.getColumnIndex("t23009")) != null) {
                t23009 = cursor.getString(cursor.getColumnIndex("t23009"));
            }
            String t23010 = "";
            if (cursor.getString(cursor.getColumnIndex("t23010")) != null) {
                t23010 = cursor.getString(cursor.getColumnIndex("t23010"));
            }
            String t23011 = "";
            if (cursor.getString(cursor.getColumnIndex("t23011")) != null) {
                t23011 = cursor.getString(cursor.getColumnIndex("t23011"));
            }
            String t23012 = "";
            if (cursor.getString(cursor.getColumnIndex("t23012")) != null) {
                t23012 = cursor.getString(cursor.getColumnIndex("t23012"));
            }
            String t23013 = "";
            if (cursor.getString(cursor.getColumnIndex("t23013")) != null) {
                t23013 = cursor.getString(cursor.getColumnIndex("t23013"));
            }

            String t05002_Out = "";
            if (cursor.getString(cursor.getColumnIndex("t05002_Out")) != null) {
                t05002_Out = cursor.getString(cursor.getColumnIndex("t05002_Out"));
            }
            String t05002_In = "";
            if (cursor.getString(cursor.getColumnIndex("t05002_In")) != null) {
                t05002_In = cursor.getString(cursor.getColumnIndex("t05002_In"));
            }

            machine = new Machine_23(
                    t23000,
                    t23001,
                    t23002,
                    t23003,
                    t23004,
                    t23005,
                    t23006,
                    t23007,
                    t23008,
                    t23009,
                    t23010,
                    t23011,
                    t23012,
                    t23013
            );
            machine.sett05002_Out(t05002_Out);
            machine.sett05002_In(t05002_In);
            cursor.close();
        } else {
            cursor.close();
            machine = null;
        }
        return machine;
    }

    /**
     * Paged search. The array holds the keyword, the t23013 filter, a 1-based page number, and
     * start and end dates. '|' separates groups that must all match, and ',' separates terms of
     * which any may match. For example, "A,B|C" gives ((A tests) OR (B tests)) AND (C tests) with
     * 27 bound LIKE values.
     */
    public List<Machine_23> t23_04_02(String[] t23) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        List<Machine_23> persons = new ArrayList<Machine_23>();
        try {
            String KeyWord = t23[0];
            String CompanyId = t23[1];
            // A page number that is not numeric throws NumberFormatException, which the catch
            // turns into a Toast and an empty list.
            int PageNo = Integer.parseInt(t23[2]);
            // Times are appended so the range covers the whole days: the start at 00:00:01 and the
            // end at 23:59:59. The conversion result is kept as a decimal string for inlining
            // later.
            String StartDate = FlieSever.StrToLong(t23[3] + " 00:00:01") + "";
            String EndDate = FlieSever.StrToLong(t23[4] + " 23:59:59") + "";
            List<String> args = new ArrayList<String>();

            // A converted value of 0 is treated as no bound. It is turned into "null" here and
            // then into an empty condition below.
            if (StartDate.equals("0")) {
                StartDate = "null";
            }
            if (EndDate.equals("0")) {
                EndDate = "null";
            }
            // Rows to skip before this page. With a PageCount of 10, page 3 skips 20 rows and
            // "limit ?,?" is bound to 20,10. Page 1 gives an offset of 0.
            int offset = dbOpenHelper.PageCount * (PageNo - 1);
            KeyWord = KeyWord.replace("，", ",");
            String KeyWordStr = "";
            // The pipe is escaped because split takes a regular expression, in which a bare |
            // means alternation.
            String[] Arrays = KeyWord.split("\\|");
            for (String detail : Arrays) {
                if (!detail.equals("") && !detail.equals("null")) {
                    String KeyWordDetailStr = "";
                    String[] KeyWordArray = detail.split(",");
                    for (String details : KeyWordArray) {
                        if (!details.equals("") && !details.equals("null")) {
                            String KeyWordTemp = "(" +
                                    "t05002_Out like ? OR " +
                                    "t05002_In like ? OR " +
                                    "t23003 like ? OR " +
                                    "t23005 like ? OR " +
                                    "t23006 like ? OR " +
                                    "t23008 like ? OR " +
                                    "t23009 like ? OR " +
                                    "t23011 like ? OR " +
                                    "t23012 like ?)";
                            // one bound value per LIKE placeholder above
                            for (int i = 0; i < 9; i++) {
                                args.add("%" + details + "%");
                            }

                            if (KeyWordDetailStr.equals("")) {
                                KeyWordDetailStr = KeyWordTemp;
                            } else {
                                KeyWordDetailStr = KeyWordDetailStr + " OR " + KeyWordTemp;
                            }
                        }
                    }

                    // A group made only of empty or "null" terms is skipped so no empty
                    // parentheses reach the SQL.
                    if (KeyWordDetailStr.equals("")) {
                        continue;
                    }
                    if (KeyWordStr.equals("")) {
                        KeyWordStr = "(" + KeyWordDetailStr + ")";
                    } else {
                        KeyWordStr = KeyWordStr + " AND (" + KeyWordDetailStr + ")";
                    }
                }
            }

            if (!KeyWordStr.equals("")) {
                KeyWordStr = " AND " + KeyWordStr;
            }
            if (!CompanyId.equals("") && !CompanyId.equals("null")) {
                args.add(CompanyId);
                CompanyId = " AND t23013=?";
            } else {
                CompanyId = "";
            }
            // The date bounds are written into the SQL as the converted millisecond numbers and
            // compared with t23003, so they use no placeholders and add nothing to args.
            if (StartDate != null && !StartDate.isEmpty() && !StartDate.equals("null")) {
                StartDate = " AND t23003>=" + StartDate;
            } else {
                StartDate = "";
            }
            if (EndDate != null && !EndDate.isEmpty() && !EndDate.equals("null")) {
                EndDate = " AND t23003<=" + EndDate;
            } else {
                EndDate = "";
            }

            String AllStr = KeyWordStr + CompanyId + StartDate + EndDate;
            // Offset and page size are appended last because the two LIMIT placeholders are the
            // final ones in the statement, after the keyword and t23013 values.
            args.add(String.valueOf(offset));
            args.add(String.valueOf(dbOpenHelper.PageCount));

            Cursor cursor = db.rawQuery("SELECT t23.*,t05_Out.t05002 AS t05002_Out,t05_In.t05002 AS t05002_In " +
                    "FROM fastd_t23 AS t23 " +
                    "LEFT JOIN fastd_t05 AS t05_Out ON t23.t23001=t05_Out.t05000 " +
                    "LEFT JOIN fastd_t05 AS t05_In ON t23.t23002=t05_In.t05000 " +
                    "WHERE 1=1 " + AllStr + " order by t23_id asc limit ?,?", args.toArray(new String[0]));

            while (cursor.moveToNext()) {

                String t23000 = "";
                if (cursor.getString(cursor.getColumnIndex("t23000")) != null) {
                    t23000 = cursor.getString(cursor.getColumnIndex("t23000"));
                }
                String t23001 = "";
                if (cursor.getString(cursor.getColumnIndex("t23001")) != null) {
                    t23001 = cursor.getString(cursor.getColumnIndex("t23001"));
                }
                String t23002 = "";
                if (cursor.getString(cursor.getColumnIndex("t23002")) != null) {
                    t23002 = cursor.getString(cursor.getColumnIndex("t23002"));
                }
                String t23003 = "";
                if (cursor.getString(cursor.getColumnIndex("t23003")) != null) {
                    t23003 = cursor.getString(cursor.getColumnIndex("t23003"));
                }
                String t23004 = "";
                if (cursor.getString(cursor.getColumnIndex("t23004")) != null) {
                    t23004 = cursor.getString(cursor.getColumnIndex("t23004"));
                }
                String t23005 = "";
                if (cursor.getString(cursor.getColumnIndex("t23005")) != null) {
                    t23005 = cursor.getString(cursor.getColumnIndex("t23005"));
                }
                String t23006 = "";
                if (cursor.getString(cursor.getColumnIndex("t23006")) != null) {
                    t23006 = cursor.getString(cursor.getColumnIndex("t23006"));
                }
                String t23007 = "";
                if (cursor.getString(cursor.getColumnIndex("t23007")) != null) {
                    t23007 = cursor.getString(cursor.getColumnIndex("t23007"));
                }
                String t23008 = "";
                if (cursor.getString(cursor.getColumnIndex("t23008")) != null) {
                    t23008 = cursor.getString(cursor.getColumnIndex("t23008"));
                }
                String t23009 = "";
                if (cursor.getString(cursor.getColumnIndex("t23009")) != null) {
                    t23009 = cursor.getString(cursor.getColumnIndex("t23009"));
                }
                String t23010 = "";
                if (cursor.getString(cursor.getColumnIndex("t23010")) != null) {
                    t23010 = cursor.getString(cursor.getColumnIndex("t23010"));
                }
                String t23011 = "";
                if (cursor.getString(cursor.getColumnIndex("t23011")) != null) {
                    t23011 = cursor.getString(cursor.getColumnIndex("t23011"));
                }
                String t23012 = "";
                if (cursor.getString(cursor.getColumnIndex("t23012")) != null) {
                    t23012 = cursor.getString(cursor.getColumnIndex("t23012"));
                }
                String t23013 = "";
                if (cursor.getString(cursor.getColumnIndex("t23013")) != null) {
                    t23013 = cursor.getString(cursor.getColumnIndex("t23013"));
                }

                String t05002_Out = "";
                if (cursor.getString(cursor.getColumnIndex("t05002_Out")) != null) {
                    t05002_Out = cursor.getString(cursor.getColumnIndex("t05002_Out"));
                }
                String t05002_In = "";
                if (cursor.getString(cursor.getColumnIndex("t05002_In")) != null) {
                    t05002_In = cursor.getString(cursor.getColumnIndex("t05002_In"));
                }

                Machine_23 details = new Machine_23(t23000, t23001, t23002, t23003, t23004, t23005, t23006, t23007, t23008, t23009, t23010, t23011, t23012, t23013);
                details.sett05002_Out(t05002_Out);
                details.sett05002_In(t05002_In);

                persons.add(details);
            }
            cursor.close();

        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    /**
     * Counts the rows matching a keyword and a t23013 filter and returns the number of pages of
     * PageCount rows. Unlike the two searches, the keyword is one term tested against t23001,
     * t23002 and t23003 and is not split on commas or pipes.
     */
    public int t23_04_03(String[] t23, int PageCount) {
        int totalPageNo = 0;
        try {
            String KeyWord = t23[0];
            String CompanyId = t23[1];
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            List<String> args = new ArrayList<String>();
            if (!KeyWord.equals("") && !KeyWord.equals("null")) {
                args.add("%" + KeyWord + "%");
                args.add("%" + KeyWord + "%");
                args.add("%" + KeyWord + "%");
                KeyWord = " AND (" +
                        "t23001 like ? OR " +
                        "t23002 like ? OR " +
                        "t23003 like ?)";
            } else {
                KeyWord = "";
            }
            if (!CompanyId.equals("") && !CompanyId.equals("null")) {
                args.add(CompanyId);
                CompanyId = " AND t23013=?";
            } else {
                CompanyId = "";
            }

            String AllStr = KeyWord + CompanyId;

            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t23 WHERE 1=1 " + AllStr + " order by t23_id asc", args.toArray(new String[0]));
            // Rounds the page count up. For example, 25 rows with a PageCount of 10 leave 5,
            // giving (25 - 5) / 10 + 1 = 3 pages, while 20 rows give 2 and 0 rows give 0. A
            // PageCount of 0 throws ArithmeticException, which is caught, and the method returns
            // 0.
            int totalPageNo_00 = cursor.getCount() % PageCount;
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

    /**
     * Writes a tab-separated text file to fast/调拨单.txt under the public Downloads directory, with
     * a four-label header and one line per matching row from t23000 to t23003. It uses the same
     * keyword and t23013 filter as t23_04_03.
     */
    public void t23_04_04(String[] t23) {
        StringBuilder parameters = new StringBuilder();
        try {
            String KeyWord = t23[0];
            String CompanyId = t23[1];
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            List<String> args = new ArrayList<String>();
            if (!KeyWord.equals("") && !KeyWord.equals("null")) {
                args.add("%" + KeyWord + "%");
                args.add("%" + KeyWord + "%");
                args.add("%" + KeyWord + "%");
                KeyWord = " AND (" +
                        "t23001 like ? OR " +
                        "t23002 like ? OR " +
                        "t23003 like ?)";
            } else {
                KeyWord = "";
            }
            if (!CompanyId.equals("") && !CompanyId.equals("null")) {
                args.add(CompanyId);
                CompanyId = " AND t23013=?";
            } else {
                CompanyId = "";
            }

            String AllStr = KeyWord + CompanyId;

            parameters.append("设备编号" + "\t");
            parameters.append("设备名称" + "\t");
            parameters.append("设备规格" + "\t");
            parameters.append("设备状态");

            parameters.append("\n");
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t23 WHERE 1=1 " + AllStr + " order by t23_id asc", args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                // Line breaks are removed so each row stays on one line, and every occurrence of
                // "null" inside the text becomes a space, so "nullable" would be written as "
                // able". A NULL column is skipped along with its tab, so the later values on that
                // line move one column left.
                if (cursor.getString(cursor.getColumnIndex("t23000")) != null) {
                    parameters.append(cursor.getString(cursor.getColumnIndex("t23000")).replace("\r", "").replace("\n", "").replace("null", " ") + "");
                }
                if (cursor.getString(cursor.getColumnIndex("t23001")) != null) {
                    parameters.append("\t" + cursor.getString(cursor.getColumnIndex("t23001")).replace("\r", "").replace("\n", "").replace("null", " ") + "");
                }
                if (cursor.getString(cursor.getColumnIndex("t23002")) != null) {
                    parameters.append("\t" + cursor.getString(cursor.getColumnIndex("t23002")).replace("\r", "").replace("\n", "").replace("null", " ") + "");
                }
                if (cursor.getString(cursor.getColumnIndex("t23003")) != null) {
                    parameters.append("\t" + cursor.getString(cursor.getColumnIndex("t23003")).replace("\r", "").replace("\n", "").replace("null", " ") + "");
                }
                parameters.append("\n");

            }
            cursor.close();
            // Concatenating with "" turns the Downloads File into its path string.
            String SDcardPath = "" +
                    Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(SDcardPath, "/fast/调拨单.txt");
            // FileOutputStream does not create the fast directory, so if it is missing the
            // constructor throws, the catch shows a Toast, and nothing is written.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // getBytes() without a charset uses the platform default, which is UTF-8 on
                // Android, so the Chinese header is written as UTF-8.
                fos.write(parameters.toString().getBytes());
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reports whether a t23000 value is already stored. The literal "null" returns true without a
     * query, so callers treat it as unavailable.
     */
    public boolean IsT23000(String t23000) {
        boolean Result = true;
        if (!t23000.equals("null")) {
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t23 WHERE t23000=?", new String[]{t23000});
            Result = false;
            if (cursor.getCount() > 0) {
                Result = true;
            }
            cursor.close();
        }
        return Result;
    }

    /**
     * Same check against fastd_t17.t17000, also answering true for the literal "null" without
     * querying.
     */
    public boolean IsT17000(String t17000) {
        boolean Result = true;
        if (!t17000.equals("null")) {
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t17 WHERE t17000=?", new String[]{t17000});
            Result = false;
            if (cursor.getCount() > 0) {
                Result = true;
            }
            cursor.close();
        }
        return Result;
    }

    /**
     * Subtracts this record's detail quantities from the referenced stock rows and then creates
     * the linked new rows. It refuses with a 库存不足 Toast and returns false if any row lacks enough
     * stock. It returns true after calling CreateNewInventory, whatever that call returns.
     */
    public boolean CreateInventory(Machine_23 t23){
        boolean b=false;
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // Detail quantities t24007 are summed per t24002 and record, so several lines against
            // one stock row are checked together. Adding +0 makes SQLite compare the stored text
            // as numbers. For example, lines of 3 and 4 against a t17006 of "5" sum to 7, and 7 >
            // 5 refuses the whole record.
            Cursor cursor=db.rawQuery("SELECT t17.*,t24.* FROM fastd_t17 AS t17 " +
                    "LEFT JOIN (SELECT t24002,t24001,SUM(t24007) AS Count00 FROM fastd_t24 GROUP by t24002,t24001) AS t24 ON t17.t17000=t24.t24002 " +
                    "WHERE (t24.Count00+0)>(t17.t17006+0) AND t24.t24001=? AND t17.t17013=?",new String[]{t23.getdt23000(),t23.getdt23013()});
            if(cursor.getCount()>0){
                cursor.close();
                Toast.makeText(context, "库存不足", Toast.LENGTH_SHORT).show();
            }else {
                cursor.close();
                // Each stock row named by a detail line loses the sum of that record's quantities
                // for it. EXISTS limits the update to those rows, and COALESCE keeps the subquery
                // from producing NULL. Both subqueries use the same four values: record ID,
                // t23013, record ID, t23013.
                db.execSQL("UPDATE fastd_t17 SET t17006=t17006-(SELECT COALESCE(SUM(t24007),0) FROM fastd_t24 WHERE t24002=fastd_t17.t17000 AND t24009=fastd_t17.t17013 AND t24001=? AND t24009=?) WHERE EXISTS(SELECT 1 FROM fastd_t24 WHERE t24002=fastd_t17.t17000 AND t24009=fastd_t17.t17013 AND t24001=? AND t24009=?)",
                        new Object[]{t23.getdt23000(),t23.getdt23013(),t23.getdt23000(),t23.getdt23013()});
                CreateNewInventory(t23);
                b = true;
            }
        }catch (Exception ex){
            Toast.makeText(context, "CreateInventory\n"+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return b;
    }

    /**
     * Undoes the stock effect of an approved record after three checks, each ending with a Toast
     * and false. The checks are that a linked new row was drawn down, that a fastd_t22 row uses
     * it, or that a fastd_t26 row uses it. The method then adds the quantities back and deletes
     * the linked rows, returning true whatever RevokeNewInventory returns.
     */
    public boolean RevokeInventory(Machine_23 t23){
        boolean b = false;
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // The new rows are found through t24008, where CreateNewInventory stored their IDs.
            // Those rows start with t17005 equal to t17006, so t17005 > t17006 means part was
            // taken out. For example, a row created with 4 and now at 1 blocks the revoke.
            Cursor cursor=db.rawQuery("SELECT * FROM fastd_t17 WHERE t17000 IN (SELECT t24008 FROM fastd_t24 WHERE t24001=? AND t24009=?) AND t17013=? AND (t17005+0)>(t17006+0)",
                    new String[]{t23.gett23000(),t23.gett23013(),t23.gett23013()});
            if(cursor.getCount()>0){
                cursor.close();
                Toast.makeText(context, "已出库或者部分出库", Toast.LENGTH_SHORT).show();
            }else {
                cursor.close();


                // Any fastd_t22 row whose t22002 points at one of the new rows blocks the revoke.
                Cursor cursor_00 = db.rawQuery("SELECT * FROM fastd_t22 AS t22 " +
                        "LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t22.t22002 " +
                        "LEFT JOIN fastd_t24 AS t24 ON t24.t24008=t17.t17000 " +
                        "LEFT JOIN fastd_t23 AS t23 ON t23.t23000=t24.t24001 " +
                        "WHERE t23.t23000=? AND t23.t23013=?", new String[]{t23.gett23000(), t23.gett23013()});
                if (cursor_00.getCount() > 0) {
                    cursor_00.close();
                    Toast.makeText(context, "被销售单明细占用", Toast.LENGTH_SHORT).show();
                } else {
                    cursor_00.close();
                    // The same test against fastd_t26 through t26002.
                    Cursor cursor_01 = db.rawQuery("SELECT * FROM fastd_t26 AS t26 " +
                            "LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t26.t26002 " +
                            "LEFT JOIN fastd_t24 AS t24 ON t24.t24008=t17.t17000 " +
                            "LEFT JOIN fastd_t23 AS t23 ON t23.t23000=t24.t24001 " +
                            "WHERE t23.t23000=? AND t23.t23013=?", new String[]{t23.gett23000(), t23.gett23013()});
                    if (cursor_01.getCount() > 0) {
                        cursor_01.close();
                        Toast.makeText(context, "被盘点单明细占用", Toast.LENGTH_SHORT).show();
                    } else {
                        cursor_01.close();
                        // The reverse of the subtraction in CreateInventory. For example, a source
                        // row at 6 after approving a line of 4 goes back to 10.
                        db.execSQL("UPDATE fastd_t17 SET t17006=t17006+(SELECT COALESCE(SUM(t24007),0) FROM fastd_t24 WHERE t24002=fastd_t17.t17000 AND t24009=fastd_t17.t17013 AND t24001=? AND t24009=?) WHERE EXISTS(SELECT 1 FROM fastd_t24 WHERE t24002=fastd_t17.t17000 AND t24009=fastd_t17.t17013 AND t24001=? AND t24009=?)",
                                new Object[]{t23.getdt23000(), t23.getdt23013(), t23.getdt23000(), t23.getdt23013()});
                        RevokeNewInventory(t23);
                        b = true;
                    }
                }
            }
        }catch (Exception ex){
            Toast.makeText(context, "RevokeInventory\n"+ex.getMessage(), Toast.LENGTH_SHORT).show();
        }

        return b;

    }

    //按明细生成新的库存记录
    public boolean CreateNewInventory(Machine_23 t23) {
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            SimpleDateFormat DocumentTime = new SimpleDateFormat("yyyyMMddHHmmss");
            Cursor cursor_00 = db.rawQuery("SELECT * FROM fastd_t24 WHERE t24001=? AND t24009=?", new String[]{t23.gett23000(), t23.gett23013()});
            // The inner finally closes the detail cursor even when an insert or update throws. The
            // exception then reaches the outer catch.
            try {
            while (cursor_00.moveToNext()) {

                // Stays "null" if all 998 suffixes for this second are taken.
                String WarehouseInId = "null";
                // The ID is rebuilt for every detail line, as "17" + yyyyMMddHHmmss + a suffix.
                // Because the probe sees rows inserted earlier in this loop, two lines handled
                // within the same second get suffixes 001 and 002.
                String DocumentId = "17" + DocumentTime.format(new Date());
                for (int i = 1; i < 999; i++) {
                    Cursor cursor = db.rawQuery("SELECT * FROM fastd_t17 WHERE t17000=?", new String[]{DocumentId + String.format("%03d", i)});
                    if (!cursor.moveToFirst()) {
                        cursor.close();
                        WarehouseInId = DocumentId + String.format("%03d", i);
                        break;
                    }
                    cursor.close();
                }

                String t24000 = "";
                if (cursor_00.getString(cursor_00.getColumnIndex("t24000")) != null) {
                    t24000 = cursor_00.getString(cursor_00.getColumnIndex("t24000"));
                }
                String t24002 = "";
                if (cursor_00.getString(cursor_00.getColumnIndex("t24002")) != null) {
                    t24002 = cursor_00.getString(cursor_00.getColumnIndex("t24002"));
                }
                String t24005 = "";
                if (cursor_00.getString(cursor_00.getColumnIndex("t24005")) != null) {
                    t24005 = cursor_00.getString(cursor_00.getColumnIndex("t24005"));
                }
                String t24006 = "";
                if (cursor_00.getString(cursor_00.getColumnIndex("t24006")) != null) {
                    t24006 = cursor_00.getString(cursor_00.getColumnIndex("t24006"));
                }
                String t24007 = "";
                if (cursor_00.getString(cursor_00.getColumnIndex("t24007")) != null) {
                    t24007 = cursor_00.getString(cursor_00.getColumnIndex("t24007"));
                }

                // Copies t17001, t17002, t17007, t17008 and t17014 from the stock row named by
                // t24002 with the same t17013. Both t17005 and t17006 are set to the line quantity
                // t24007, and t17009 is set to the current time. t17010 and t17011 come from the
                // record's t23008 and t23009, t17012 is set to 正常, and t17013 is the record's key.
                // When no source row matches, the SELECT yields nothing and no row is inserted.
                db.execSQL("INSERT INTO fastd_t17 (t17000,t17001,t17002,t17003,t17004,t17005,t17006,t17007,t17008,t17009,t17010,t17011,t17012,t17013,t17014) " +
                                "SELECT ?,t17001,t17002,?,?,?,?,t17007,t17008,?,?,?,?,?,t17014 FROM fastd_t17 WHERE t17000=? AND t17013=?",
                        new Object[]{
                                WarehouseInId,
                                t24005,
                                t24006,
                                t24007,
                                t24007,
                                System.currentTimeMillis() + "",
                                t23.gett23008(),
                                t23.gett23009(),
                                "正常",
                                t23.gett23013(),
                                t24002,
                                t23.gett23013(),
                        });

                // Saves the new ID on the detail line, which is the only link later used to find
                // or delete this stock row.
                db.execSQL("UPDATE fastd_t24 SET t24008=? WHERE t24000=? AND t24009=?",
                        new Object[]{
                                WarehouseInId,
                                t24000,
                                t23.gett23013(),
                        });
            }
            } finally {
                cursor_00.close();
            }
        } catch (Exception e) {
            Toast.makeText(context, "CreateInventory\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            return false;
        }

        return true;
    }

    /**
     * Deletes every fastd_t17 row whose ID appears in t24008 of this record's detail lines and
     * whose t17013 matches. It returns false with a Toast if the statement throws.
     */
    public boolean RevokeNewInventory(Machine_23 t23) {
        boolean b=true;
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            db.execSQL("DELETE FROM fastd_t17 WHERE t17000 IN (SELECT t24008 FROM fastd_t24 WHERE t24001=? AND t24009=?) AND t17013=?", new Object[]{t23.gett23000(),t23.gett23013(), t23.gett23013()});
        } catch (Exception e) {
            Toast.makeText(context, "RevokeInventory\n"+e.getMessage(), Toast.LENGTH_SHORT).show();
            b=false;
        }
        return b;
    }
}
