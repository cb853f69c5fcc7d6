/*
 * Reads and writes business documents in the fastd_t21 table of the app's SQLite database. Each
 * call gets its database handle from a DataHelper built from the Context given to the constructor.
 * Documents move in and out as Machine_21 objects. t21_01_00 inserts a document under a generated
 * code, t21_03_00 rewrites its fields, t21_02_00 deletes it together with its fastd_t22 detail
 * lines, and t21_03_01 moves its status through 暂存, 审核中, 已审核 and 已签收, calling CreateInventory or
 * RevokeInventory to subtract or add its detail quantities in the fastd_t17 column t17006. The
 * read methods join fastd_t01, fastd_t05, fastd_t07 and fastd_t02 to rebuild Machine_21 objects,
 * alongside a page count, a text export and two monthly report queries. Most methods catch
 * exceptions, show them in a Toast and return a fallback value instead of throwing.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_21;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/*业务单据表(fastd_t21)的数据库操作*/
public class Data_21 {
    /**
     * Used only to build Toast messages for failures and for the short-stock and pending-check
     * notices; the constructor also passes it to DataHelper.
     */
    Context context;

    /**
     * The helper is created once per instance, and every method asks it for a readable or writable
     * database on each call instead of keeping a handle.
     */
    public Data_21(Context context) {
        this.dbOpenHelper = new DataHelper(context);
        this.context = context;
    }

    /**
     * Source of every database handle in this class, and of the PageCount page size that t21_04_02
     * uses as its LIMIT row count.
     */
    private DataHelper dbOpenHelper;

    //添加信息
    public String t21_01_00(Machine_21 Document) {
        // On success msg ends as the newly generated document code; on failure it holds the
        // exception's message, so callers tell the two apart only by value.
        String msg;
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

            //生成未被占用的单据编号
            SimpleDateFormat DocumentTime = new SimpleDateFormat("yyyyMMddHHmmss");
            // The code prefix is "21" followed by the 14 digits of the current local time, year
            // down to second, in the yyyyMMddHHmmss pattern; the loop below appends a three-digit
            // suffix.
            Date curDate00 = new Date(System.currentTimeMillis());
            String DocumentId = "21" + DocumentTime.format(curDate00);
            // Tries suffixes 001 through 998 in order and takes the first that no fastd_t21 row
            // uses as t21000, in any company; two documents created in the same second get 001 and
            // then 002.
            for (int i = 1; i < 999; i++) {
                // %03d zero-pads the counter, so i = 7 gives 007 and every generated code has 2 +
                // 14 + 3 = 19 characters.
                Cursor cursor = db.rawQuery("SELECT * FROM fastd_t21 WHERE t21000=?", new String[]{DocumentId + String.format("%03d", i)});
                if (cursor.moveToFirst()) {
                    cursor.close();
                } else {
                    // The cursor is closed on this branch before break, because the loop is left
                    // here and no later close would reach it.
                    cursor.close();
                    Document.sett21000(DocumentId + String.format("%03d", i));
                    break;
                }
            }
            // If every suffix is taken, the setter never runs and t21000 keeps the caller's value;
            // the method then returns "null" without inserting whenever that value is the string
            // "null".
            if (Document.getdt21000().equals("null")) {
                return "null";
            }
            // t21012 is overwritten with the creation time in epoch milliseconds, whatever the
            // caller placed there.
            Document.sett21012(System.currentTimeMillis() + "");
            // Every new document starts as 暂存, the only status from which t21_03_01 accepts a 提交
            // request.
            Document.sett21025("暂存");
            //添加数据（第一个为需要添加的数据库表名字，后面的values为里面用到的相对应的变量）
            db.execSQL("INSERT INTO fastd_t21(t21000,t21001,t21002,t21003,t21004,t21005,t21006,t21007,t21008,t21009,t21010,t21011,t21012,t21013,t21014,t21015,t21016,t21017,t21018,t21019,t21020,t21021,t21022,t21023,t21024,t21025,t21026)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{Document.getdt21000(), Document.getdt21001(), Document.getdt21002(), Document.getdt21003(), Document.getdt21004(), Document.getdt21005(), Document.getdt21006(), Document.getdt21007(), Document.getdt21008(), Document.getdt21009(), Document.getdt21010(), Document.getdt21011(), Document.getdt21012(), Document.getdt21013(), Document.getdt21014(), Document.getdt21015(), Document.getdt21016(), Document.getdt21017(), Document.getdt21018(), Document.getdt21019(), Document.getdt21020(), Document.getdt21021(), Document.getdt21022(), Document.getdt21023(), Document.getdt21024(), Document.getdt21025(), Document.getdt21026()});
            // The code is taken from the Document after the INSERT, so the returned value is
            // exactly the t21000 that was stored.
            msg = Document.getdt21000();
        } catch (Exception ex) {
            // Errors are reported twice, as a Toast and through the returned message; nothing is
            // rethrown to the caller.
            Toast.makeText(context, "异常\n位置:D21x00 原因" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            msg = ex.getMessage();
        }
        return msg;
    }

    //删除单据及其明细
    public void t21_02_00(String DocumentCode, String DocumentExtra) {
        // Both deletes match on the document code and on the company value, so a document from
        // another company with the same code is untouched. Status is not checked and fastd_t17 is
        // not touched, so deleting an approved document leaves the stock deduction made by
        // CreateInventory in place.
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            db.execSQL("DELETE FROM fastd_t21 where t21000=? AND t21026=?", new Object[]{DocumentCode, DocumentExtra});
            // Detail lines are found by their owning code t22001 and company t22006, the same pair
            // that CreateInventory and RevokeInventory read.
            db.execSQL("DELETE FROM fastd_t22 where t22001=? AND t22006=?", new Object[]{DocumentCode, DocumentExtra});
        } catch (Exception ex) {
            // The method returns nothing, so a failure is visible only through this Toast.
            Toast.makeText(context, "异常\n位置:D21x01 原因" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    //更新信息
    public String t21_03_00(Machine_21 Document) {
        // On success msg is the fixed text 成功, even when no row matches the code and company,
        // because execSQL reports no row count.
        String msg;
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

            // replace removes every hyphen in t21005 and t21006, so "-30" is stored as "30" and
            // "12-5" as "125". A null in either field throws inside the try, and its message is
            // returned.
            Document.sett21005(Document.getdt21005().replace("-", ""));
            Document.sett21006(Document.getdt21006().replace("-", ""));

            //更新数据（第一个为表名字，后面为表里面的变量标题）
            db.execSQL("UPDATE fastd_t21 SET t21001=?,t21002=?,t21003=?,t21004=?,t21005=?,t21006=?,t21007=?,t21008=?,t21009=?,t21011=?,t21012=?,t21013=?,t21015=?,t21016=?,t21017=?,t21018=?,t21019=?,t21020=?,t21021=?,t21022=?,t21023=?,t21024=?,t21025=? where t21000=? AND t21026=?", new Object[]{Document.getdt21001(), Document.getdt21002(), Document.getdt21003(), Document.getdt21004(), Document.getdt21005(), Document.getdt21006(), Document.getdt21007(), Document.getdt21008(), Document.getdt21009(), Document.getdt21011(), Document.getdt21012(), Document.getdt21013(), Document.getdt21015(), Document.getdt21016(), Document.getdt21017(), Document.getdt21018(), Document.getdt21019(), Document.getdt21020(), Document.getdt21021(), Document.getdt21022(), Document.getdt21023(), Document.getdt21024(), Document.getdt21025(), Document.getdt21000(), Document.getdt21026()});

            // The UPDATE matches on t21000 and t21026 and does not list t21010 or t21014 in its
            // SET clause, so those two keep their stored values whatever the Document holds.
            msg = "成功";
        } catch (Exception ex) {
            Toast.makeText(context, "异常\n位置:D21x02 原因" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            msg = ex.getMessage();
        }
        return msg;
    }

    //业务单据状态流转
    public String t21_03_01(Machine_21 Document) {
        // Ends as 成功 after any branch, as 失败 when the pending check or a stock step refuses, or as
        // the message of a caught exception.
        String msg;
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

            // The LEFT JOINs run from fastd_t26 through fastd_t25 (record status t25011) and
            // through fastd_t17 items to this document's fastd_t22 lines. A row survives the WHERE
            // only when some item on this document sits on a fastd_t25 record still in 暂存. The
            // check runs before every request method, including 撤销.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t26 AS t26 LEFT JOIN fastd_t25 AS t25 ON t25.t25000=t26.t26001 LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t26.t26002 LEFT JOIN fastd_t22 AS t22 ON t17.t17000=t22.t22002 LEFT JOIN fastd_t21 AS t21 ON t21.t21000=t22.t22001 WHERE t25011='暂存' AND t21.t21000=? AND t21.t21026=?", new String[]{Document.getdt21000(), Document.gett21026()});
            // Any such row refuses the transition with a Toast and 失败 before the status is
            // touched.
            if (cursor.getCount() > 0) {
                cursor.close();
                Toast.makeText(context, "有未审核盘点单", Toast.LENGTH_SHORT).show();
                return "失败";
            }
            // The branch is chosen from the status carried in Document and its RequestMethod, not
            // from the stored row, so the caller must pass the current status. A status and
            // request pair that matches no branch changes nothing and still returns 成功.
            cursor.close();
            //更新状态
            if (Document.gett21025().equals("暂存") && Document.getRequestMethod().equals("提交")) {
                // 提交 from 暂存 changes only the status column and leaves the audit fields t21013 to
                // t21015 as they are.
                Document.sett21025("审核中");
                // The Document is updated before the UPDATE, so the row and the caller's object
                // hold the same new status.
                db.execSQL("UPDATE fastd_t21 SET t21025=? WHERE t21000=? AND t21026=?", new Object[]{Document.gett21025(), Document.gett21000(), Document.gett21026()});

            } else if (Document.gett21025().equals("审核中") && Document.getRequestMethod().equals("审核")) {
                // Stock is deducted before the status row is written, so if deduction fails the
                // row and the document both keep "审核中".
                Document.sett21025("已审核");

                //扣减库存，失败时库存未变动
                boolean ShouldAdd = CreateInventory(Document);
                // The Document's status goes back to 审核中 so the caller's object still matches the
                // unchanged row and stock.
                if (!ShouldAdd) {
                    Document.sett21025("审核中");
                    return "失败";
                }
                //更新审核时间
                Document.sett21015(System.currentTimeMillis() + "");
                //更新状态
                db.execSQL("UPDATE fastd_t21 SET t21025 =?,t21013=?,t21014=?,t21015=? WHERE t21000=? AND t21026=?", new Object[]{Document.gett21025(), Document.gett21013(), Document.gett21014(), Document.gett21015(), Document.gett21000(), Document.gett21026()});

            } else if (Document.gett21025().equals("审核中") && Document.getRequestMethod().equals("撤销")) {
                // 撤销 from 审核中 writes the literal text 'null', not SQL NULL, into t21013, t21014
                // and t21015, so the read methods later return the string "null" for them rather
                // than "".
                Document.sett21025("暂存");
                //更新状态
                db.execSQL("UPDATE fastd_t21 SET t21025 =?,t21013='null',t21014='null',t21015='null' WHERE t21000=? AND t21026=?", new Object[]{Document.gett21025(), Document.gett21000(), Document.gett21026()});

            } else if (Document.gett21025().equals("已审核") && Document.getRequestMethod().equals("撤销")) {
                // The status flips to 暂存 before RevokeInventory adds the quantities back; if that
                // fails, it is reset to 已审核 and the row is not updated. t21013 to t21015 are
                // written from the Document as supplied, not cleared.
                Document.sett21025("暂存");

                //退回库存
                boolean ShouldAdd = RevokeInventory(Document);
                // RevokeInventory returns false only when it caught an exception.
                if (!ShouldAdd) {
                    Document.sett21025("已审核");
                    return "失败";
                }
                //更新状态
                db.execSQL("UPDATE fastd_t21 SET t21025 =?,t21013=?,t21014=?,t21015=? WHERE t21000=? AND t21026=?", new Object[]{Document.gett21025(), Document.gett21013(), Document.gett21014(), Document.gett21015(), Document.gett21000(), Document.gett21026()});

            } else if (Document.gett21025().equals("已审核") && Document.getRequestMethod().equals("签收")) {
                // t21019 gets the sign-off time in epoch milliseconds, like the other time columns.
                Document.sett21025("已签收");
                Document.sett21019(System.currentTimeMillis() + "");
                //更新状态
                db.execSQL("UPDATE fastd_t21 SET t21025 =?,t21019 =? WHERE t21000=? AND t21026=?", new Object[]{Document.gett21025(), Document.gett21019(), Document.gett21000(), Document.gett21026()});

            } else if (Document.gett21025().equals("已签收") && Document.getRequestMethod().equals("撤销")) {
                // 撤销 after sign-off steps back only to 已审核, so the stock stays deducted; t21019
                // becomes the text "null", written through the bound parameter.
                Document.sett21025("已审核");
                Document.sett21019("null");
                //更新状态
                db.execSQL("UPDATE fastd_t21 SET t21025 =?,t21019 =? WHERE t21000=? AND t21026=?", new Object[]{Document.gett21025(), Document.gett21019(), Document.gett21000(), Document.gett21026()});

            }
            // Reached after any branch, and also when no branch matched.
            msg = "成功";
        } catch (Exception ex) {
            Toast.makeText(context, "异常\n位置:D21x03 原因" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            msg = ex.getMessage();
        }
        return msg;
    }

    //读取业务单据
    public List<Machine_21> t21_04_00(String[] rols) {
        // Rows are appended as they are read; if a later row throws, the rows already added are
        // still returned.
        List<Machine_21> Persons = new ArrayList<Machine_21>();
        try {
            // rols[0] is the search text and rols[1] the value matched against t21026; an array
            // shorter than two throws, which is caught, and an empty list comes back.
            String KeyWord = rols[0];
            String CompanyId = rols[1];
            //初始化读
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

            List<String> args = new ArrayList<>();
            String KeyWordStr = "";
            // Full-width commas and spaces become ASCII commas, so "a，b c" splits into the three
            // terms a, b and c.
            KeyWord = KeyWord.replace("，", ",").replace(" ", ",");
            String[] KeyWordArray = KeyWord.split(",");
            for (String s : KeyWordArray) {
                // Empty pieces from repeated separators, and the literal "null", are skipped; a
                // blank keyword therefore adds no condition at all.
                if (s.equals("") || s.equals("null")) {
                    continue;
                }
                // Each term adds its own AND group, so a row must match every term, while within a
                // term any of the 22 columns may match. t01004, t07001, t02001 and t05002 come
                // from the joined tables, which is why the query below needs its LEFT JOINs.
                String KeyWordTemp = " AND (t21000 like ? OR t21001 like ? OR t21002 like ? OR t21007 like ? OR t21008 like ? OR t21009 like ? OR t21010 like ? OR t21011 like ? OR t21013 like ? OR t21014 like ? OR t21016 like ? OR t21017 like ? OR t21018 like ? OR t21019 like ? OR t21020 like ? OR t21021 like ? OR t21024 like ? OR t21025 like ? OR t01004 like ? OR t07001 like ? OR t02001 like ? OR t05002 like ?)";
                //每个like占位符对应一个参数
                for (int k = 0; k < 22; k++) {
                    // For two terms the list holds 44 patterns, in the same order as the
                    // placeholders, each wrapped in % so the term may appear anywhere in the
                    // column.
                    args.add("%" + s + "%");
                }
                if (KeyWordStr.equals("")) {
                    KeyWordStr = KeyWordTemp;
                } else {
                    KeyWordStr = KeyWordStr + KeyWordTemp;
                }
            }

            //按公司过滤
            if (CompanyId.equals("") || CompanyId.equals("null")) {
                CompanyId = "";
            } else {
                // The company value is added after all keyword patterns because its placeholder
                // comes after them in the SQL text.
                args.add(CompanyId);
                CompanyId = " AND t21026=?";
            }
            // The pieces are appended after WHERE 1=1, so each of them can begin with AND whether
            // or not the others are present.
            String AllStr = KeyWordStr + CompanyId;

            // fastd_t01 joins on t21002, fastd_t05 on t21023, fastd_t07 on t01001 and fastd_t02 on
            // t01003. LEFT JOIN keeps documents with no match, and their joined columns read as
            // null and become "" below. Rows come back in t21_id order.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t21 AS t21 LEFT JOIN fastd_t01 AS t01 ON t21.t21002=t01.t01000 LEFT JOIN fastd_t05 AS t05 ON t21.t21023=t05.t05000 LEFT JOIN fastd_t07 AS t07 ON t01.t01001=t07.t07000 LEFT JOIN fastd_t02 AS t02 ON t01.t01003=t02.t02000 WHERE 1=1 " + AllStr + " order by t21_id asc", args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                //赋值给变量(第一个为表里面的变量标题，后面cursor为需要赋值的数据库数据)
                String Code;
                // Each column is read twice, first to test for SQL NULL and then to keep it. NULL
                // becomes "", while a stored text "null" passes through unchanged, as 撤销 in
                // t21_03_01 writes it.
                if (cursor.getString(cursor.getColumnIndex("t21000")) != null) {
                    Code = cursor.getString(cursor.getColumnIndex("t21000"));
                } else {
                    Code = "";
                }
                String CreateTime;
                if (cursor.getString(cursor.getColumnIndex("t21001")) != null) {
                    CreateTime = cursor.getString(cursor.getColumnIndex("t21001"));
                } else {
                    CreateTime = "";
                }
                String Serial;
                if (cursor.getString(cursor.getColumnIndex("t21002")) != null) {
                    Serial = cursor.getString(cursor.getColumnIndex("t21002"));
                } else {
                    Serial = "";
                }
                String Quantity;
                if (cursor.getString(cursor.getColumnIndex("t21003")) != null) {
                    Quantity = cursor.getString(cursor.getColumnIndex("t21003"));
                } else {
                    Quantity = "";
                }
                String Total;
                if (cursor.getString(cursor.getColumnIndex("t21004")) != null) {
                    Total = cursor.getString(cursor.getColumnIndex("t21004"));
                } else {
                    Total = "";
                }
                String Paid;
                if (cursor.getString(cursor.getColumnIndex("t21005")) != null) {
                    Paid = cursor.getString(cursor.getColumnIndex("t21005"));
                } else {
                    Paid = "";
                }
                String Refund;
                if (cursor.getString(cursor.getColumnIndex("t21006")) != null) {
                    Refund = cursor.getString(cursor.getColumnIndex("t21006"));
                } else {
                    Refund = "";
                }
                String Status;
                if (cursor.getString(cursor.getColumnIndex("t21007")) != null) {
                    Status = cursor.getString(cursor.getColumnIndex("t21007"));
                } else {
                    Status = "";
                }
                String Owner;
                if (cursor.getString(cursor.getColumnIndex("t21008")) != null) {
                    Owner = cursor.getString(cursor.getColumnIndex("t21008"));
                } else {
                    Owner = "";
                }
                String City;
                if (cursor.getString(cursor.getColumnIndex("t21009")) != null) {
                    City = cursor.getString(cursor.getColumnIndex("t21009"));
                } else {
                    City = "";
                }
                String District;
                if (cursor.getString(cursor.getColumnIndex("t21010")) != null) {
                    District = cursor.getString(cursor.getColumnIndex("t21010"));
                } else {
                    District = "";
                }
                String Street;
                if (cursor.getString(cursor.getColumnIndex("t21011")) != null) {
                    Street = cursor.getString(cursor.getColumnIndex("t21011"));
                } else {
                    Street = "";
                }
                String StartTime;
                if (cursor.getString(cursor.getColumnIndex("t21012")) != null) {
                    StartTime = cursor.getString(cursor.getColumnIndex("t21012"));
                } else {
                    StartTime = "";
                }
                String Phone;
                if (cursor.getString(cursor.getColumnIndex("t21013")) != null) {
                    Phone = cursor.getString(cursor.getColumnIndex("t21013"));
                } else {
                    Phone = "";
                }
                String Contact;
                if (cursor.getString(cursor.getColumnIndex("t21014")) != null) {
                    Contact = cursor.getString(cursor.getColumnIndex("t21014"));
                } else {
                    Contact = "";
                }
                String EndTime;
                if (cursor.getString(cursor.getColumnIndex("t21015")) != null) {
                    EndTime = cursor.getString(cursor.getColumnIndex("t21015"));
                } else {
                    EndTime = "";
                }
                String Note;
                if (cursor.getString(cursor.getColumnIndex("t21016")) != null) {
                    Note = cursor.getString(cursor.getColumnIndex("t21016"));
                } else {
                    Note = "";
                }
                String Tag;
                if (cursor.getString(cursor.getColumnIndex("t21017")) != null) {
                    Tag = cursor.getString(cursor.getColumnIndex("t21017"));
                } else {
                    Tag = "";
                }
                String Source;
                if (cursor.getString(cursor.getColumnIndex("t21018")) != null) {
                    Source = cursor.getString(cursor.getColumnIndex("t21018"));
                } else {
                    Source = "";
                }
                String DueDate;
                if (cursor.getString(cursor.getColumnIndex("t21019")) != null) {
                    DueDate = cursor.getString(cursor.getColumnIndex("t21019"));
                } else {
                    DueDate = "";
                }
                String Channel;
                if (cursor.getString(cursor.getColumnIndex("t21020")) != null) {
                    Channel = cursor.getString(cursor.getColumnIndex("t21020"));
                } else {
                    Channel = "";
                }
                String BankNo;
                if (cursor.getString(cursor.getColumnIndex("t21021")) != null) {
                    BankNo = cursor.getString(cursor.getColumnIndex("t21021"));
                } else {
                    BankNo = "";
                }
                String Payer;
                if (cursor.getString(cursor.getColumnIndex("t21022")) != null) {
                    Payer = cursor.getString(cursor.getColumnIndex("t21022"));
                } else {
                    Payer = "";
                }
                String Payee;
                if (cursor.getString(cursor.getColumnIndex("t21023")) != null) {
                    Payee = cursor.getString(cursor.getColumnIndex("t21023"));
                } else {
                    Payee = "";
                }
                String TypeLabel;
                if (cursor.getString(cursor.getColumnIndex("t21024")) != null) {
                    TypeLabel = cursor.getString(cursor.getColumnIndex("t21024"));
                } else {
                    TypeLabel = "";
                }
                String DraftLabel;
                if (cursor.getString(cursor.getColumnIndex("t21025")) != null) {
                    DraftLabel = cursor.getString(cursor.getColumnIndex("t21025"));
                } else {
                    DraftLabel = "";
                }
                String Extra;
                if (cursor.getString(cursor.getColumnIndex("t21026")) != null) {
                    Extra = cursor.getString(cursor.getColumnIndex("t21026"));
                } else {
                    Extra = "";
                }
                String Name;
                if (cursor.getString(cursor.getColumnIndex("t01004")) != null) {
                    Name = cursor.getString(cursor.getColumnIndex("t01004"));
                } else {
                    Name = "";
                }
                String Address;
                if (cursor.getString(cursor.getColumnIndex("t07001")) != null) {
                    Address = cursor.getString(cursor.getColumnIndex("t07001"));
                } else {
                    Address = "";
                }
                String Remark;
                if (cursor.getString(cursor.getColumnIndex("t05002")) != null) {
                    Remark = cursor.getString(cursor.getColumnIndex("t05002"));
                } else {
                    Remark = "";
                }
                String Category;
                if (cursor.getString(cursor.getColumnIndex("t02001")) != null) {
                    Category = cursor.getString(cursor.getColumnIndex("t02001"));
                } else {
                    Category = "";
                }

                // The 27 fastd_t21 values go to the constructor in column order t21000 to t21026,
                // and the joined values are set afterwards. This list does not read t01009, unlike
                // t21_04_01 and t21_04_02.
                Machine_21 detailsPerson = new Machine_21(Code, CreateTime, Serial, Quantity, Total, Paid, Refund, Status, Owner, City, District, Street, StartTime, Phone, Contact, EndTime, Note, Tag, Source, DueDate, Channel, BankNo, Payer, Payee, TypeLabel, DraftLabel, Extra);
                //赋值给变量(第一个为表里面的变量标题，后面cursor为需要赋值的数据库数据)
                detailsPerson.sett01004(Name);
                detailsPerson.sett07001(Address);
                detailsPerson.sett05002(Remark);
                detailsPerson.sett02001(Category);
                // Every loaded document is given setIsReviewer("true"), whatever its data or
                // status.
                detailsPerson.setIsReviewer("true");
                //每条记录加入列表
                Persons.add(detailsPerson);
            }

            //必须使用.close()关闭，不然会内存泄漏
            cursor.close();
        } catch (Exception ex) {
            Toast.makeText(context, "异常\n位置:D21x04 原因" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return Persons;
    }

    //读取一个业务单据
    public Machine_21 t21_04_01(String DocumentCode, String DocumentExtra) {
        // Stays null when no row matches the code and company, or when a read fails, so callers
        // must check for null before use.
        Machine_21 detailsPerson = null;
        try {
            //初始化读
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            // Uses the same joins as the list query, filtered by both code and t21026. If the
            // joins produce several rows for one document, moveToFirst reads only the first.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t21 AS t21 LEFT JOIN fastd_t01 AS t01 ON t21.t21002=t01.t01000 LEFT JOIN fastd_t05 AS t05 ON t21.t21023=t05.t05000 LEFT JOIN fastd_t07 AS t07 ON t01.t01001=t07.t07000 LEFT JOIN fastd_t02 AS t02 ON t01.t01003=t02.t02000 where t21000=? AND t21026=?", new String[]{DocumentCode, DocumentExtra});
            //指向下一行,常与while一起使用,只用if的时候不用再加上cursor.moveToNext()最终return时。
            if (cursor.moveToFirst()) {
                //赋值给变量(第一个为表里面的变量标题，后面cursor为需要赋值的数据库数据)
                String Code;
                // The same NULL-to-"" rule as in t21_04_00 applies to every column read here.
                if (cursor.getString(cursor.getColumnIndex("t21000")) != null) {
                    Code = cursor.getString(cursor.getColumnIndex("t21000"));
                } else {
                    Code = "";
                }
                String CreateTime;
                if (cursor.getString(cursor.getColumnIndex("t21001")) != null) {
                    CreateTime = cursor.getString(cursor.getColumnIndex("t21001"));
                } else {
                    CreateTime = "";
                }
                String Serial;
                if (cursor.getString(cursor.getColumnIndex("t21002")) != null) {
                    Serial = cursor.getString(cursor.getColumnIndex("t21002"));
                } else {
                    Serial = "";
                }
                String Quantity;
                if (cursor.getString(cursor.getColumnIndex("t21003")) != null) {
                    Quantity = cursor.getString(cursor.getColumnIndex("t21003"));
                } else {
                    Quantity = "";
                }
                String Total;
                if (cursor.getString(cursor.getColumnIndex("t21004")) != null) {
                    Total = cursor.getString(cursor.getColumnIndex("t21004"));
                } else {
                    Total = "";
                }
                String Paid;
                if (cursor.getString(cursor.getColumnIndex("t21005")) != null) {
                    Paid = cursor.getString(cursor.getColumnIndex("t21005"));
                } else {
                    Paid = "";
                }
                String Refund;
                if (cursor.getString(cursor.getColumnIndex("t21006")) != null) {
                    Refund = cursor.getString(cursor.getColumnIndex("t21006"));
                } else {
                    Refund = "";
                }
                String Status;
                if (cursor.getString(cursor.getColumnIndex("t21007")) != null) {
                    Status = cursor.getString(cursor.getColumnIndex("t21007"));
                } else {
                    Status = "";
                }
                String Owner;
                if (cursor.getString(cursor.getColumnIndex("t21008")) != null) {
                    Owner = cursor.getString(cursor.getColumnIndex("t21008"));
                } else {
                    Owner = "";
                }
                String City;
                if (cursor.getString(cursor.getColumnIndex("t21009")) != null) {
                    City = cursor.getString(cursor.getColumnIndex("t21009"));
                } else {
                    City = "";
                }
                String District;
                if (cursor.getString(cursor.getColumnIndex("t21010")) != null) {
                    District = cursor.getString(cursor.getColumnIndex("t21010"));
                } else {
                    District = "";
                }
                String Street;
                if (cursor.getString(cursor.getColumnIndex("t21011")) != null) {
                    Street = cursor.getString(cursor.getColumnIndex("t21011"));
                } else {
                    Street = "";
                }
                String StartTime;
                if (cursor.getString(cursor.getColumnIndex("t21012")) != null) {
                    StartTime = cursor.getString(cursor.getColumnIndex("t21012"));
                } else {
                    StartTime = "";
                }
                String Phone;
                if (cursor.getString(cursor.getColumnIndex("t21013")) != null) {
                    Phone = cursor.getString(cursor.getColumnIndex("t21013"));
                } else {
                    Phone = "";
                }
                String Contact;
                if (cursor.getString(cursor.getColumnIndex("t21014")) != null) {
                    Contact = cursor.getString(cursor.getColumnIndex("t21014"));
                } else {
                    Contact = "";
                }
                String EndTime;
                if (cursor.getString(cursor.getColumnIndex("t21015")) != null) {
                    EndTime = cursor.getString(cursor.getColumnIndex("t21015"));
                } else {
                    EndTime = "";
                }
                String Note;
                if (cursor.getString(cursor.getColumnIndex("t21016")) != null) {
                    Note = cursor.getString(cursor.getColumnIndex("t21016"));
                } else {
                    Note = "";
                }
                String Tag;
                if (cursor.getString(cursor.getColumnIndex("t21017")) != null) {
                    Tag = cursor.getString(cursor.getColumnIndex("t21017"));
                } else {
                    Tag = "";
                }
                String Source;
                if (cursor.getString(cursor.getColumnIndex("t21018")) != null) {
                    Source = cursor.getString(cursor.getColumnIndex("t21018"));
                } else {
                    Source = "";
                }
                String DueDate;
                if (cursor.getString(cursor.getColumnIndex("t21019")) != null) {
                    DueDate = cursor.getString(cursor.getColumnIndex("t21019"));
                } else {
                    DueDate = "";
                }
                String Channel;
                if (cursor.getString(cursor.getColumnIndex("t21020")) != null) {
                    Channel = cursor.getString(cursor.getColumnIndex("t21020"));
                } else {
                    Channel = "";
                }
                String BankNo;
                if (cursor.getString(cursor.getColumnIndex("t21021")) != null) {
                    BankNo = cursor.getString(cursor.getColumnIndex("t21021"));
                } else {
                    BankNo = "";
                }
                String Payer;
                if (cursor.getString(cursor.getColumnIndex("t21022")) != null) {
                    Payer = cursor.getString(cursor.getColumnIndex("t21022"));
                } else {
                    Payer = "";
                }
                String Payee;
                if (cursor.getString(cursor.getColumnIndex("t21023")) != null) {
                    Payee = cursor.getString(cursor.getColumnIndex("t21023"));
                } else {
                    Payee = "";
                }
                String TypeLabel;
                if (cursor.getString(cursor.getColumnIndex("t21024")) != null) {
                    TypeLabel = cursor.getString(cursor.getColumnIndex("t21024"));
                } else {
                    TypeLabel = "";
                }
                String DraftLabel;
                if (cursor.getString(cursor.getColumnIndex("t21025")) != null) {
                    DraftLabel = cursor.getString(cursor.getColumnIndex("t21025"));
                } else {
                    DraftLabel = "";
                }
                String Extra;
                if (cursor.getString(cursor.getColumnIndex("t21026")) != null) {
                    Extra = cursor.getString(cursor.getColumnIndex("t21026"));
                } else {
                    Extra = "";
                }
                String Name;
                if (cursor.getString(cursor.getColumnIndex("t01004")) != null) {
                    Name = cursor.getString(cursor.getColumnIndex("t01004"));
                } else {
                    Name = "";
                }
                String Address;
                if (cursor.getString(cursor.getColumnIndex("t07001")) != null) {
                    Address = cursor.getString(cursor.getColumnIndex("t07001"));
                } else {
                    Address = "";
                }
                String Remark;
                if (cursor.getString(cursor.getColumnIndex("t05002")) != null) {
                    Remark = cursor.getString(cursor.getColumnIndex("t05002"));
                } else {
                    Remark = "";
                }
                String Category;
                if (cursor.getString(cursor.getColumnIndex("t02001")) != null) {
                    Category = cursor.getString(cursor.getColumnIndex("t02001"));
                } else {
                    Category = "";
                }
                // t01009 is read only here and in t21_04_02, and it is set on the object
                // separately from the constructor arguments.
                String Location;
                if (cursor.getString(cursor.getColumnIndex("t01009")) != null) {
                    Location = cursor.getString(cursor.getColumnIndex("t01009"));
                } else {
                    Location = "";
                }

                detailsPerson = new Machine_21(Code, CreateTime, Serial, Quantity, Total, Paid, Refund, Status, Owner, City, District, Street, StartTime, Phone, Contact, EndTime, Note, Tag, Source, DueDate, Channel, BankNo, Payer, Payee, TypeLabel, DraftLabel, Extra);
                //赋值给变量(第一个为表里面的变量标题，后面cursor为需要赋值的数据库数据)
                detailsPerson.sett01004(Name);
                detailsPerson.sett07001(Address);
                detailsPerson.sett05002(Remark);
                detailsPerson.sett02001(Category);
                detailsPerson.sett01009(Location);
                detailsPerson.setIsReviewer("true");
                // The cursor is closed on both the found and not-found branches before returning.
                cursor.close();
            } else {
                cursor.close();
            }
        } catch (Exception ex) {
            Toast.makeText(context, "异常\n位置:D21x05 原因" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            // The failure result is null even if the exception came after the object was built.
            detailsPerson = null;
        }
        return detailsPerson;
    }

    //读取业务单据分页
    public List<Machine_21> t21_04_02(String[] rols) {
        //初始化读
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        // Returned as filled so far; on failure it holds the rows read before the exception, or
        // none.
        List<Machine_21> Person = new ArrayList<Machine_21>();
        try {
            // rols layout: [0] search text, [1] company value, [2] 1-based page number, [3] start
            // date and [4] end date; an array shorter than five throws, which is caught.
            String KeyWord = rols[0];
            String CompanyId = rols[1];
            // A page number that is not an integer throws NumberFormatException, which is caught,
            // and an empty list is returned.
            int PageNo = Integer.parseInt(rols[2]);
            // Each date is sent to FlieSever.StrToLong with a time of day appended, 00:00:01 for
            // the start and 23:59:59 for the end, and the number it returns is kept as text.
            String StartDate = FlieSever.StrToLong(rols[3] + " 00:00:01") + "";
            String EndDate = FlieSever.StrToLong(rols[4] + " 23:59:59") + "";

            // A StrToLong result of 0 is treated as no bound: it becomes "null" here and ""
            // further down.
            if (StartDate.equals("0")) {
                StartDate = "null";
            }
            if (EndDate.equals("0")) {
                EndDate = "null";
            }

            // Offset of the page: with PageCount 20, page 3 gives currCount 40, so rows 41 to 60
            // come back, and page 1 gives offset 0.
            int PageCount = dbOpenHelper.PageCount;
            int currCount = PageCount * (PageNo - 1);
            //搜尋
            List<String> args = new ArrayList<>();
            // Only full-width commas are converted; spaces stay inside terms, unlike in t21_04_00.
            KeyWord = KeyWord.replace("，", ",");
            String KeyWordStr = "";
            String DebtStr = "";
            // "|" separates groups that are joined by AND, and commas inside a group separate
            // alternatives joined by OR. For example "a,b|c" gives ((a) OR (b)) AND (c) with 66
            // patterns, one per placeholder in order.
            String[] KeyWordArray = KeyWord.split("\\|");
            for (String s : KeyWordArray) {
                if (s.equals("") || s.equals("null")) {
                    continue;
                }
                // A group that contains 有欠款 anywhere becomes only the debt filter and its other
                // text is not searched. The filter keeps rows where t21004 exceeds t21005 plus
                // t21006, with +0 forcing a numeric comparison: 100 against 60+30 passes, while
                // 100 against 60+40 does not.
                if (s.contains("有欠款")) {
                    //查询有欠款
                    DebtStr = " AND (t21004+0)>(t21005+t21006+0)";
                } else {
                    String KeyWordDetailStr = "";
                    String[] KeyWordDetail = s.split(",");
                    for (String detail : KeyWordDetail) {
                        if (detail.equals("") || detail.equals("null")) {
                            continue;
                        }
                        String KeyWordTemp = "(t21000 like ? OR t21001 like ? OR t21002 like ? OR t21007 like ? OR t21008 like ? OR t21009 like ? OR t21010 like ? OR t21011 like ? OR t21013 like ? OR t21014 like ? OR t21016 like ? OR t21017 like ? OR t21018 like ? OR t21019 like ? OR t21020 like ? OR t21021 like ? OR t21024 like ? OR t21025 like ? OR t01004 like ? OR t07001 like ? OR t02001 like ? OR t05002 like ?)";
                        //每个like占位符对应一个参数
                        for (int k = 0; k < 22; k++) {
                            args.add("%" + detail + "%");
                        }
                        if (KeyWordDetailStr.equals("")) {
                            KeyWordDetailStr = KeyWordTemp;
                        } else {
                            KeyWordDetailStr = KeyWordDetailStr + " OR " + KeyWordTemp;
                        }
                    }
                    // A group made only of empty or "null" terms adds neither SQL nor patterns.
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
            // The leading AND is added once, outside the loop, so the groups are joined only by
            // the inner ANDs.
            if (!KeyWordStr.equals("")) {
                KeyWordStr = " AND " + KeyWordStr;
            }

            //按公司过滤
            if (CompanyId.equals("") || CompanyId.equals("null")) {
                CompanyId = "";
            } else {
                // The company value goes after all keyword patterns to match where its placeholder
                // sits in the SQL text.
                args.add(CompanyId);
                CompanyId = " AND t21026=?";
            }

            if (StartDate == null || StartDate.isEmpty() || StartDate.equals("null")) {
                StartDate = "";
            } else {
                // The start and end numbers are written into the SQL text rather than bound, so
                // args keeps its placeholder order: patterns, company, offset, page size.
                StartDate = " AND t21001>=" + StartDate;
            }
            if (EndDate == null || EndDate.isEmpty() || EndDate.equals("null")) {
                EndDate = "";
            } else {
                EndDate = " AND t21001<=" + EndDate;
            }

            String AllStr = KeyWordStr + DebtStr + CompanyId + StartDate + EndDate;
            // The last two arguments fill limit ?,?, where SQLite reads the first value as the
            // offset and the second as the number of rows.
            args.add(String.valueOf(currCount));
            args.add(String.valueOf(dbOpenHelper.PageCount));

            //1.rawQuery存在sql注入的风险。
            //2.execSQL不能执行查询语句。
            //3.insert、delete、update对应数据可以用execSQL来指定where值，但select不好用。
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t21 AS t21 LEFT JOIN fastd_t01 AS t01 ON t21.t21002=t01.t01000 LEFT JOIN fastd_t05 AS t05 ON t21.t21023=t05.t05000 LEFT JOIN fastd_t07 AS t07 ON t01.t01001=t07.t07000 LEFT JOIN fastd_t02 AS t02 ON t01.t01003=t02.t02000 WHERE 1=1 " + AllStr + " order by t21_id asc limit ?,?", args.toArray(new String[0]));
            // Rows are mapped as in t21_04_00, NULL to "", with t01009 added.
            while (cursor.moveToNext()) {
                //赋值给变量(第一个为表里面的变量标题，后面cursor为需要赋值的数据库数据)
                String Code;
                if (cursor.getString(cursor.getColumnIndex("t21000")) != null) {
                    Code = cursor.getString(cursor.getColumnIndex("t21000"));
                } else {
                    Code = "";
                }
                String CreateTime;
                if (cursor.getString(cursor.getColumnIndex("t21001")) != null) {
                    CreateTime = cursor.getString(cursor.getColumnIndex("t21001"));
                } else {
                    CreateTime = "";
                }
                String Serial;
                if (cursor.getString(cursor.getColumnIndex("t21002")) != null) {
                    Serial = cursor.getString(cursor.getColumnIndex("t21002"));
                } else {
                    Serial = "";
                }
                String Quantity;
                if (cursor.getString(cursor.getColumnIndex("t21003")) != null) {
                    Quantity = cursor.getString(cursor.getColumnIndex("t21003"));
                } else {
                    Quantity = "";
                }
                String Total;
                if (cursor.getString(cursor.getColumnIndex("t21004")) != null) {
                    Total = cursor.getString(cursor.getColumnIndex("t21004"));
                } else {
                    Total = "";
                }
                String Paid;
                if (cursor.getString(cursor.getColumnIndex("t21005")) != null) {
                    Paid = cursor.getString(cursor.getColumnIndex("t21005"));
                } else {
                    Paid = "";
                }
                String Refund;
                if (cursor.getString(cursor.getColumnIndex("t21006")) != null) {
                    Refund = cursor.getString(cursor.getColumnIndex("t21006"));
                } else {
                    Refund = "";
                }
                String Status;
                if (cursor.getString(cursor.getColumnIndex("t21007")) != null) {
                    Status = cursor.getString(cursor.getColumnIndex("t21007"));
                } else {
                    Status = "";
                }
                String Owner;
                if (cursor.getString(cursor.getColumnIndex("t21008")) != null) {
                    Owner = cursor.getString(cursor.getColumnIndex("t21008"));
                } else {
                    Owner = "";
                }
                String City;
                if (cursor.getString(cursor.getColumnIndex("t21009")) != null) {
                    City = cursor.getString(cursor.getColumnIndex("t21009"));
                } else {
                    City = "";
                }
                String District;
                if (cursor.getString(cursor.getColumnIndex("t21010")) != null) {
                    District = cursor.getString(cursor.getColumnIndex("t21010"));
                } else {
                    District = "";
                }
                String Street;
                if (cursor.getString(cursor.getColumnIndex("t21011")) != null) {
                    Street = cursor.getString(cursor.getColumnIndex("t21011"));
                } else {
                    Street = "";
                }
                String StartTime;
                if (cursor.getString(cursor.getColumnIndex("t21012")) != null) {
                    StartTime = cursor.getString(cursor.getColumnIndex("t21012"));
                } else {
                    StartTime = "";
                }
                String Phone;
                if (cursor.getString(cursor.getColumnIndex("t21013")) != null) {
                    Phone = cursor.getString(cursor.getColumnIndex("t21013"));
                } else {
                    Phone = "";
                }
                String Contact;
                if (cursor.getString(cursor.getColumnIndex("t21014")) != null) {
                    Contact = cursor.getString(cursor.getColumnIndex("t21014"));
                } else {
                    Contact = "";
                }
                String EndTime;
                if (cursor.getString(cursor.getColumnIndex("t21015")) != null) {
                    EndTime = cursor.getString(cursor.getColumnIndex("t21015"));
                } else {
                    EndTime = "";
                }
                String Note;
                if (cursor.getString(cursor.getColumnIndex("t21016")) != null) {
                    Note = cursor.getString(cursor.getColumnIndex("t21016"));
                } else {
                    Note = "";
                }
                String Tag;
                if (cursor.getString(cursor.getColumnIndex("t21017")) != null) {
                    Tag = cursor.getString(cursor.getColumnIndex("t21017"));
                } else {
                    Tag = "";
                }
                String Source;
                if (cursor.getString(cursor.getColumnIndex("t21018")) != null) {
                    Source = cursor.getString(cursor.getColumnIndex("t21018"));
                } else {
                    Source = "";
                }
                String DueDate;
                if (cursor.getString(cursor.getColumnIndex("t21019")) != null) {
                    DueDate = cursor.getString(cursor.getColumnIndex("t21019"));
                } else {
                    DueDate = "";
                }
                String Channel;
                if (cursor.getString(cursor.getColumnIndex("t21020")) != null) {
                    Channel = cursor.getString(cursor.getColumnIndex("t21020"));
                } else {
                    Channel = "";
                }
                String BankNo;
                if (cursor.getString(cursor.getColumnIndex("t21021")) != null) {
                    BankNo = cursor.getString(cursor.getColumnIndex("t21021"));
                } else {
                    BankNo = "";
                }
                String Payer;
                if (cursor.getString(cursor.getColumnIndex("t21022")) != null) {
                    Payer = cursor.getString(cursor.getColumnIndex("t21022"));
                } else {
                    Payer = "";
                }
                String Payee;
                if (cursor.getString(cursor.getColumnIndex("t21023")) != null) {
                    Payee = cursor.getString(cursor.getColumnIndex("t21023"));
                } else {
                    Payee = "";
                }
                String TypeLabel;
                if (cursor.getString(cursor.getColumnIndex("t21024")) != null) {
                    TypeLabel = cursor.getString(cursor.getColumnIndex("t21024"));
                } else {
                    TypeLabel = "";
                }
                String DraftLabel;
                if (cursor.getString(cursor.getColumnIndex("t21025")) != null) {
                    DraftLabel = cursor.getString(cursor.getColumnIndex("t21025"));
                } else {
                    DraftLabel = "";
                }
                String Extra;
                if (cursor.getString(cursor.getColumnIndex("t21026")) != null) {
                    Extra = cursor.getString(cursor.getColumnIndex("t21026"));
                } else {
                    Extra = "";
                }
                String Name;
                if (cursor.getString(cursor.getColumnIndex("t01004")) != null) {
                    Name = cursor.getString(cursor.getColumnIndex("t01004"));
                } else {
                    Name = "";
                }
                String Address;
                if (cursor.getString(cursor.getColumnIndex("t07001")) != null) {
                    Address = cursor.getString(cursor.getColumnIndex("t07001"));
                } else {
                    Address = "";
                }
                String Remark;
                if (cursor.getString(cursor.getColumnIndex("t05002")) != null) {
                    Remark = cursor.getString(cursor.getColumnIndex("t05002"));
                } else {
                    Remark = "";
                }
                String Category;
                if (cursor.getString(cursor.getColumnIndex("t02001")) != null) {
                    Category = cursor.getString(cursor.getColumnIndex("t02001"));
                } else {
                    Category = "";
                }
                String Location;
                if (cursor.getString(cursor.getColumnIndex("t01009")) != null) {
                    Location = cursor.getString(cursor.getColumnIndex("t01009"));
                } else {
                    Location = "";
                }

                Machine_21 detailsPerson = new Machine_21(Code, CreateTime, Serial, Quantity, Total, Paid, Refund, Status, Owner, City, District, Street, StartTime, Phone, Contact, EndTime, Note, Tag, Source, DueDate, Channel, BankNo, Payer, Payee, TypeLabel, DraftLabel, Extra);
                detailsPerson.sett01004(Name);
                detailsPerson.sett07001(Address);
                detailsPerson.sett05002(Remark);
                detailsPerson.sett02001(Category);
                detailsPerson.sett01009(Location);
                // Every document on the page is flagged with setIsReviewer("true").
                detailsPerson.setIsReviewer("true");
                //每条记录加入列表
                Person.add(detailsPerson);
            }
            //必须使用.close()关闭，不然会内存泄漏
            cursor.close();
        } catch (Exception ex) {
            Toast.makeText(context, "异常\n位置:D21x04 原因" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return Person;
    }

    //查询业务单据分页
    public int t21_04_03(String[] rols, int PageCount) {
        // Stays 0 when nothing matches, and also after any caught failure.
        int totalPageNo = 0;
        try {
            String KeyWord = rols[0];
            String CompanyId = rols[1];
            //初始化读
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            List<String> args = new ArrayList<>();
            //搜尋
            if (KeyWord.equals("") || KeyWord.equals("null")) {
                KeyWord = "";
            } else {
                // Unlike t21_04_02, the text is not split: the whole keyword is matched against
                // only t21001, t21002 and t21003, and no date or debt filter is applied.
                args.add("%" + KeyWord + "%");
                args.add("%" + KeyWord + "%");
                args.add("%" + KeyWord + "%");
                KeyWord = " AND (t21001 like ? OR t21002 like ? OR t21003 like ?)";
            }

            //按公司过滤
            if (CompanyId.equals("") || CompanyId.equals("null")) {
                CompanyId = "";
            } else {
                // The company value is added after the three patterns to match placeholder order.
                args.add(CompanyId);
                CompanyId = " AND t21026=?";
            }
            String AllStr = KeyWord + CompanyId;

            // Full rows are selected only so that getCount can count them.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t21 WHERE 1=1 " + AllStr + " order by t21_id asc", args.toArray(new String[0]));
            // Rounds up: 45 rows with PageCount 20 give remainder 5 and (45-5)/20+1 = 3 pages, 40
            // rows give exactly 2, and no rows give 0. PageCount 0 makes % throw, which is caught,
            // and 0 is returned.
            int remainder = cursor.getCount() % PageCount;
            if (remainder != 0) {
                totalPageNo = (cursor.getCount() - remainder) / PageCount + 1;
            } else {
                totalPageNo = cursor.getCount() / PageCount;
            }
            //必须使用.close()关闭，不然会内存泄漏
            cursor.close();
        } catch (Exception ex) {
            Toast.makeText(context, "异常\n位置:D21x07 原因" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return totalPageNo;
    }

    //导出txt
    public void t21_04_04(String[] rols) {
        // The whole export is built in memory and written to the file only after the cursor is
        // closed.
        StringBuilder name = new StringBuilder();
        try {
            String KeyWord = rols[0];
            String CompanyId = rols[1];

            //初始化读
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            List<String> args = new ArrayList<>();
            //搜尋
            if (KeyWord.equals("") || KeyWord.equals("null")) {
                KeyWord = "";
            } else {
                // The filter is the same single-keyword match over t21001 to t21003 that t21_04_03
                // uses.
                args.add("%" + KeyWord + "%");
                args.add("%" + KeyWord + "%");
                args.add("%" + KeyWord + "%");
                KeyWord = " AND (t21001 like ? OR t21002 like ? OR t21003 like ?)";
            }

            //按公司过滤
            if (CompanyId.equals("") || CompanyId.equals("null")) {
                CompanyId = "";
            } else {
                args.add(CompanyId);
                CompanyId = " AND t21026=?";
            }
            String AllStr = KeyWord + CompanyId;

            // The header line has four tab-separated labels followed by a newline.
            name.append("设备编号\t");
            name.append("设备名称\t");
            name.append("设备规格\t");
            name.append("设备状态");
            name.append("\n");
            //1.rawQuery存在sql注入的风险。
            //2.execSQL不能执行查询语句。
            //3.insert、delete、update对应数据可以用execSQL来指定where值，但select不好用。
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t21 WHERE 1=1 " + AllStr + " order by t21_id asc", args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                //赋值给变量(第一个为表里面的变量标题，后面cursor为需要赋值的数据库数据)
                if (cursor.getString(cursor.getColumnIndex("t21000")) != null) {
                    name.append(cursor.getString(cursor.getColumnIndex("t21000")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t21001")) != null) {
                    name.append("\t" + cursor.getString(cursor.getColumnIndex("t21001")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t21002")) != null) {
                    name.append("\t" + cursor.getString(cursor.getColumnIndex("t21002")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t21003")) != null) {
                    name.append("\t" + cursor.getString(cursor.getColumnIndex("t21003")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                name.append("\n");
            }
            //必须使用.close()关闭，不然会内存泄漏
            cursor.close();

            // The file goes under the public Downloads directory at fast/销售单.txt and replaces the
            // previous export. If the fast folder is missing, FileOutputStream throws, and the
            // outer catch shows the error.
            String SDcardPath = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            //获取文件输出流路径和名称
            File IMEIFile = new File(SDcardPath, "/fast/销售单.txt");
            FileOutputStream fos2 = new FileOutputStream(IMEIFile);
            // The inner finally closes the stream even when the write fails; the exception then
            // reaches the outer catch.
            try {
                // getBytes() with no argument encodes using the platform default charset.
                fos2.write(name.toString().getBytes());
            } finally {
                fos2.close();
            }
        } catch (Exception ex) {
            Toast.makeText(context, "异常\n位置:D21x08 原因" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    //ID检查是否有同样设备编号
    public boolean IsT21000(String DocumentCode) {
        // Starts true, so the literal "null" counts as taken without any query.
        boolean shouldBlock = true;
        // DocumentCode must not be null, since equals is called on it, and nothing in this method
        // catches exceptions.
        if (!DocumentCode.equals("null")) {
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            //查詢數據
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t21 where t21000=?", new String[]{DocumentCode});
            // The lookup ignores t21026, so a code used by a document in any company counts as
            // taken.
            if (cursor.getCount() > 0) {
                shouldBlock = true;
            } else {
                shouldBlock = false;
            }
            //必须使用.close()关闭，不然会内存泄漏
            cursor.close();
        }
        return shouldBlock;
    }

    //扣减库存，库存不足时返回false
    public boolean CreateInventory(Machine_21 Document) {
        // false means at least one item was short or an exception was caught.
        boolean result = false;
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

            // The subquery totals t22004 per item t22002 and document t22001; an item is short
            // when that total exceeds its stock t17006 in the company's fastd_t17 row. For
            // example, stock 10 with lines of 3 and 4 gives 7 and passes, while lines of 6 and 5
            // give 11 and block.
            Cursor cursor = db.rawQuery("SELECT t17.*,t22.* FROM fastd_t17 AS t17 LEFT JOIN (SELECT t22002,t22001,SUM(t22004) AS Count00 FROM fastd_t22 GROUP by t22002,t22001) AS t22 ON t17.t17000=t22.t22002 WHERE (t22.Count00+0)>(t17.t17006+0) AND t22.t22001=? AND t17.t17013=?", new String[]{Document.getdt21000(), Document.getdt21026()});
            // One short item blocks the whole document, and nothing is deducted.
            if (cursor.getCount() > 0) {
                cursor.close();
                Toast.makeText(context, "库存不足", Toast.LENGTH_SHORT).show();
            } else {
                cursor.close();
                // A single UPDATE subtracts, for each item, the summed quantity of this document's
                // lines in this company. EXISTS limits it to items on the document, so other stock
                // rows are not rewritten. With stock 10 and lines of 3 and 4, the new stock is 3.
                db.execSQL(
                        "UPDATE fastd_t17 SET t17006=t17006-" +
                                "(SELECT COALESCE(SUM(t22004),0) FROM fastd_t22 WHERE t22002=fastd_t17.t17000 AND t22006=fastd_t17.t17013 AND t22001=? AND t22006=?)" +
                                " WHERE EXISTS(SELECT 1 FROM fastd_t22 WHERE t22002=fastd_t17.t17000 AND t22006=fastd_t17.t17013 AND t22001=? AND t22006=?)",
                        new Object[]{Document.getdt21000(), Document.getdt21026(), Document.getdt21000(), Document.getdt21026()}
                );
                result = true;
            }
        } catch (Exception e) {
            Toast.makeText(context, "CreateInventory\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
        return result;
    }

    //撤销库存
    public boolean RevokeInventory(Machine_21 Document) {
        // Starts true, and only a caught exception makes it false.
        boolean result = true;
        try {
            // Adds back the quantities the detail lines hold at call time, mirroring
            // CreateInventory. With stock 3 and lines of 3 and 4, the new stock is 10.
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            //把单据明细数量加回库存
            db.execSQL(
                    "UPDATE fastd_t17 SET t17006=t17006+" +
                            "(SELECT COALESCE(SUM(t22004),0) FROM fastd_t22 WHERE t22002=fastd_t17.t17000 AND t22006=fastd_t17.t17013 AND t22001=? AND t22006=?)" +
                            " WHERE EXISTS(SELECT 1 FROM fastd_t22 WHERE t22002=fastd_t17.t17000 AND t22006=fastd_t17.t17013 AND t22001=? AND t22006=?)",
                    new Object[]{Document.getdt21000(), Document.getdt21026(), Document.getdt21000(), Document.getdt21026()}
            );
        } catch (Exception e) {
            Toast.makeText(context, "RevokeInventory\n" + e.getMessage(), Toast.LENGTH_SHORT).show();
            result = false;
        }
        return result;
    }

    //销售走势
    public List<String[]> report00(String[] rols) {
        // Each entry is a two-element array holding the month text and the formatted total.
        List<String[]> Persons = new ArrayList<>();
        try {
            // rols layout: [0] start, [1] end, [2] company value. The company is bound first
            // because t21026=? comes before the date conditions in the SQL.
            String StartDate = rols[0];
            String EndDate = rols[1];
            String CompanyId = rols[2];

            List<String> args = new ArrayList<>();
            args.add(CompanyId);
            // A date adds its condition and its argument together, so args always follows the
            // order of the placeholders.
            if (!StartDate.equals("") && !StartDate.equals("null")) {
                args.add(StartDate);
                StartDate = " AND t21001>=?";
            }
            if (!EndDate.equals("") && !EndDate.equals("null")) {
                args.add(EndDate);
                EndDate = " AND t21001<=?";
            }

            //初始化读
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            // Counts only 已审核 and 已签收 documents. t21001 holds epoch milliseconds, so it is divided
            // by 1000 for 'unixepoch' and grouped by UTC year and month as YYYY-MM, summing
            // t21004. Months with no documents do not appear.
            Cursor cursor = db.rawQuery("SELECT strftime('%Y-%m', datetime(t21001 / 1000, 'unixepoch')) AS mouth,SUM(t21004) AS count00 FROM fastd_t21 WHERE (t21025='已审核' OR t21025='已签收') AND t21026=? " + StartDate + EndDate + " GROUP BY strftime('%Y-%m', datetime(t21001 / 1000, 'unixepoch')) ORDER BY mouth ASC", args.toArray(new String[0]));
            //指向下一行,常与while一起使用,只用if的时候不用再加上cursor.moveToNext()最终return时。
            while (cursor.moveToNext()) {
                //赋值给变量(第一个为表里面的变量标题，后面cursor为需要赋值的数据库数据)
                String Mouth;
                if (cursor.getString(cursor.getColumnIndex("mouth")) != null) {
                    Mouth = cursor.getString(cursor.getColumnIndex("mouth"));
                } else {
                    Mouth = "";
                }
                String Total;
                if (cursor.getString(cursor.getColumnIndex("count00")) != null) {
                    // The monthly sum is divided by 10000 and then passed to FlieSever.GetSplit
                    // with 4; a sum of 125000 passes 12.5.
                    Total = FlieSever.GetSplit(Double.parseDouble(cursor.getString(cursor.getColumnIndex("count00"))) / 10000, 4);
                } else {
                    Total = "";
                }
                String[] details = new String[]{Mouth, Total};
                //每条记录加入列表
                Persons.add(details);
            }
            //必须使用.close()关闭，不然会内存泄漏
            cursor.close();
        } catch (Exception ex) {
            Toast.makeText(context, "report00\n" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            // Any failure returns an empty list, dropping rows that were already read.
            Persons = new ArrayList<>();
        }
        return Persons;
    }

    //净销售走势
    public List<String[]> report01(String[] rols) {
        List<String[]> Persons = new ArrayList<>();
        try {
            // rols uses the same layout as in report00: start, end, company value.
            String StartDate = rols[0];
            String EndDate = rols[1];
            String CompanyId = rols[2];

            List<String> args = new ArrayList<>();
            args.add(CompanyId);
            // ReturnDate carries the same bounds against t27.t27001 for the return_data part of
            // the query.
            String ReturnDate = "";
            if (!StartDate.equals("") && !StartDate.equals("null")) {
                args.add(StartDate);
                StartDate = " AND t21001>=?";
                // The start date fills both conditions, so one value in args serves both parts
                // once the list is duplicated below.
                ReturnDate = " AND t27.t27001>=?";
            }
            if (!EndDate.equals("") && !EndDate.equals("null")) {
                args.add(EndDate);
                EndDate = " AND t21001<=?";
                ReturnDate += " AND t27.t27001<=?";
            }
            // return_data takes the same company and bounds, after those of sales_data.
            args.addAll(new ArrayList<>(args));

            //初始化读
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            // SoldCount sums (t22003 - t20003) * t22004 per month of t21001. Detail lines whose
            // item has no t20 row give NULL and add nothing to SUM. Return lines use the
            // average t20003 of the same item in the same month of t19001. Months with returns but
            // no sales are dropped by the LEFT JOIN from sales_data.
            Cursor cursor = db.rawQuery("WITH sales_data AS (" +
                    "SELECT strftime('%Y-%m', datetime(t21.t21001 / 1000, 'unixepoch')) AS mouth," +
                    "SUM((t22.t22003 - t20.t20003) * t22.t22004) AS SoldCount " +
                    "FROM fastd_t22 AS t22 " +
                    "LEFT JOIN fastd_t21 AS t21 ON t22.t22001=t21.t21000 " +
                    "LEFT JOIN fastd_t17 AS t17 ON t17.t17000=t22.t22002 " +
                    "LEFT JOIN fastd_t20 AS t20 ON t20.t20000=t17.t17001 " +
                    "WHERE t21.t21025 IN ('已审核','已签收') " +
                    "AND t21026=? " + StartDate + EndDate + " " +
                    "GROUP BY strftime('%Y-%m', datetime(t21.t21001 / 1000, 'unixepoch'))" +
                    "),return_data AS (" +
                    "SELECT strftime('%Y-%m', datetime(t27.t27001 / 1000, 'unixepoch')) AS mouth," +
                    "SUM((t28.t28003-t20.t20003) * t28.t28004) AS ReturnCount " +
                    "FROM fastd_t28 AS t28 " +
                    "LEFT JOIN fastd_t27 AS t27 ON t28.t28001=t27.t27000 " +
                    "LEFT JOIN (SELECT strftime('%Y-%m', datetime(t19.t19001 / 1000, 'unixepoch')) AS date," +
                    "t20.t20002,AVG(t20.t20003) AS t20003 " +
                    "FROM fastd_t20 AS t20 " +
                    "LEFT JOIN fastd_t19 AS t19 ON t20.t20001=t19.t19000 " +
                    "GROUP BY strftime('%Y-%m', datetime(t19.t19001 / 1000, 'unixepoch')),t20002) AS t20 ON t20.t20002=t28.t28002 AND t20.date=strftime('%Y-%m', datetime(t27.t27001 / 1000, 'unixepoch')) " +
                    "WHERE t27.t27017='已审核' AND t27.t27018=? " + ReturnDate + " " +
                    "GROUP BY strftime('%Y-%m', datetime(t27.t27001 / 1000, 'unixepoch'))" +
                    ") " +
                    "SELECT sd.mouth, " +
                    "COALESCE(sd.SoldCount,0) AS SoldCount," +
                    "COALESCE(rd.ReturnCount,0) AS ReturnCount " +
                    "FROM sales_data AS sd LEFT JOIN return_data AS rd ON sd.mouth=rd.mouth " +
                    "ORDER BY sd.mouth ASC",
                    args.toArray(new String[0]));

            // One row per month that has sales, in ascending month order.
            while (cursor.moveToNext()) {
                String Mouth;
                if (cursor.getString(cursor.getColumnIndex("mouth")) != null) {
                    Mouth = cursor.getString(cursor.getColumnIndex("mouth"));
                } else {
                    Mouth = "";
                }
                String Total;
                if (cursor.getString(cursor.getColumnIndex("SoldCount")) != null) {
                    // Net = (SoldCount − ReturnCount) / 10000; for example 50000 and 10000 pass
                    // 4.0 to FlieSever.GetSplit. Both columns come through COALESCE, so neither
                    // parse sees null.
                    Total = FlieSever.GetSplit((Double.parseDouble(cursor.getString(cursor.getColumnIndex("SoldCount"))) - Double.parseDouble(cursor.getString(cursor.getColumnIndex("ReturnCount")))) / 10000, 4);
                } else {
                    Total = "";
                }
                String[] details = new String[]{Mouth, Total};
                //每条记录加入列表
                Persons.add(details);
            }
            //必须使用.close()关闭，不然会内存泄漏
            cursor.close();
        } catch (Exception ex) {
            Toast.makeText(context, "report01\n" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            // As in report00, a failure discards any rows already read and returns an empty list.
            Persons = new ArrayList<>();
        }
        return Persons;
    }

}
