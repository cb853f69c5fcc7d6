/*
 * Keeps the fastd_t20 table of an SQLite database opened through DataHelper, with methods that
 * insert, delete, update, look up, page through, count and export its rows. Every write that can
 * change a row's quantities or its parent link ends by recomputing the totals of the matching
 * fastd_t19 rows, so those totals always come from the current fastd_t20 rows. Reads join
 * fastd_t20 to several lookup tables and turn each row into a Machine_20 entity, with nulls
 * replaced by empty strings. Filters are built from a caller-supplied String array whose slots
 * differ per method. Failures are caught in most methods, shown as a Toast through the stored
 * Context, and turned into a fallback return value.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_20;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

//数据库增加、删除、更新、查找、分页查询、统计页数、导出
public class Data_20 {
    /**
     * Set once in the constructor. Every method gets its readable or writable database from it,
     * and t20_04_05 also takes its page size from its PageCount field.
     */
    private DataHelper dbOpenHelper;
    /**
     * Used by the constructor to build the helper and by every catch block to show a Toast. It
     * must therefore belong to a thread and lifecycle where showing a Toast is allowed.
     */
    Context context;
      /*
       * 为了创建这个类的一个对象实例，我们必须：
       * 提供一个Context用于创建和打开数据库，
       * Context通常是一个Activity，既是一个上下文的子类（比如说，就如一个Application类的执行一样）。*/
    public Data_20(Context context){
        // The helper is created before any method can run, so no method checks it for null.
        dbOpenHelper = new DataHelper(context);
        this.context = context;
    }
    /**
     * 添加单据
     * @param t20  实体
     * @return 新单据标识，失败时为异常信息
     */
    public String t20_01_00(Machine_20 t20) {
        // Holds the new t20000 on success or the exception message on failure. Both are plain
        // strings, so a caller can only tell them apart by content.
        String s;
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // Rows come back in descending t20000 order, so the first row carries the value SQLite
            // sorts highest for the stored type. The next identifier is derived from that value.
            Cursor cursor11= db.rawQuery("SELECT * FROM fastd_t20 order by t20000 desc", null);
            // An empty table starts the sequence at 2000000.
            if(cursor11.getCount() == 0){
                t20.sett20000("2000000");
            } else {
                if(cursor11.moveToFirst()){
                    // Appending an empty string turns a null from getString into the text "null",
                    // which the next check then catches.
                    String t20000 = cursor11.getString(cursor11.getColumnIndex("t20000")) + "";
                    if(t20000.equals("null")){
                        t20.sett20000("2000000");
                    } else {
                        // The next identifier is the highest existing one plus one. For example,
                        // 2000041 becomes 2000042. A non-numeric value makes Integer.valueOf
                        // throw, which lands in the catch below and is returned as the message.
                        t20.sett20000((Integer.valueOf(t20000)+1) + "");
                    }
                } else {
                    t20.sett20000("2000000");
                }
            }
            // The cursor is closed before the writes start.
            cursor11.close();
            // t20005 is not taken from the entity. It is computed as t20003 times t20004 and
            // passed through FlieSever.GetSplitDouble. An empty or non-numeric t20003 or t20004
            // makes parseDouble throw, so nothing is inserted.
            db.execSQL("INSERT INTO fastd_t20(t20000,t20001,t20002,t20003,t20004,t20005,t20006,t20007,t20008,t20009,t20010)values(?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{t20.getdt20000(),t20.getdt20001(),t20.getdt20002(),t20.getdt20003(),t20.getdt20004(),FlieSever.GetSplitDouble(Double.parseDouble(t20.getdt20003())*Double.parseDouble(t20.getdt20004())),t20.getdt20006(),t20.getdt20007(),t20.getdt20008(),t20.getdt20009(),t20.getdt20010()});
            // Recomputes parent totals: t19003 becomes the sum of t20004, and t19004 the sum of
            // t20003*t20004, over the fastd_t20 rows whose t20001 equals t19000 and whose t20010
            // equals t19014. For example, children (2.5, 4) and (1, 3) give t19003=7 and
            // t19004=13. The outer WHERE finds t19000 through the row just inserted, so this must
            // run after the INSERT.
            db.execSQL("UPDATE fastd_t19 SET t19003=(SELECT sum(t20004) FROM fastd_t20 WHERE t20001=fastd_t19.t19000 AND fastd_t19.t19014=t20010),t19004=(SELECT sum(t20003*t20004) FROM fastd_t20 WHERE t20001=fastd_t19.t19000 AND fastd_t19.t19014=t20010) WHERE t19000=(SELECT t20001 FROM fastd_t20 WHERE t20000=? AND t20010=? ORDER BY t20000 ASC LIMIT 1)",
                    new Object[]{t20.gett20000(),t20.gett20010()});
            // On success the caller receives what getdt20000 reports after the sett20000 call
            // above.
            s = t20.getdt20000();
        } catch (Exception e) {
            // The location tag in the message tells which method failed. Each method has its own
            // tag unless noted below.
            Toast.makeText(context,"异常\n位置:D20x00 原因"+e.getMessage(),Toast.LENGTH_SHORT).show();
            // Some exceptions carry no message, in which case the caller gets null.
            s = e.getMessage();
        }
        return s;
    }
    /**
     * 删除单据
     * @param t20000  单据标识
     */
    public void t20_02_00(String t20000,String t20010){
        // Removes one row, found by t20000 together with t20010, and then recomputes its parent's
        // totals.
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // t20001 must be read before the delete, because once the row is gone its parent can
            // no longer be found through it.
            Cursor cursor20 = db.rawQuery("SELECT t20001 FROM fastd_t20 WHERE t20000=? AND t20010=?", new String[]{t20000,t20010});
            // If no row matches, nothing is deleted and no totals are touched.
            if (cursor20.moveToFirst()){
                String t20001 = cursor20.getString(cursor20.getColumnIndex("t20001"));
                db.execSQL("DELETE FROM fastd_t20 WHERE t20000=? AND t20010=?", new Object[]{t20000, t20010});
                // The parent is matched by both t19000 and t19014. If the deleted row was the
                // parent's last child, sum() over no rows yields NULL, so t19003 and t19004 become
                // NULL rather than 0.
                db.execSQL("UPDATE fastd_t19 SET t19003=(SELECT sum(t20004) FROM fastd_t20 WHERE t20001=fastd_t19.t19000 AND fastd_t19.t19014=t20010),t19004=(SELECT sum(t20003*t20004) FROM fastd_t20 WHERE t20001=fastd_t19.t19000 AND fastd_t19.t19014=t20010) WHERE t19000=? AND t19014=?",
                        new Object[]{t20001, t20010});
            }
            // Reached only when the writes succeed. After an exception, control goes straight to
            // the catch.
            cursor20.close();
        }catch (Exception e){
            Toast.makeText(context,"异常\n位置:D20x01 原因"+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 更新单据
     * @param t20  实体
     */
    public String t20_03_00(Machine_20 t20) {
        // Returns a fixed success string, or the exception message on failure.
        String s;
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // t20000 and t20010 only select the row here and are never changed. t20005 is
            // recomputed from t20003 and t20004 exactly as on insert.
            db.execSQL("UPDATE fastd_t20 SET t20001=?,t20002=?,t20003=?,t20004=?,t20005=?,t20006=?,t20007=?,t20008=?,t20009=? WHERE t20000=? AND t20010=?",
                    new Object[]{t20.getdt20001(),t20.getdt20002(),t20.getdt20003(),t20.getdt20004(),FlieSever.GetSplitDouble(Double.parseDouble(t20.getdt20003())*Double.parseDouble(t20.getdt20004())),t20.getdt20006(),t20.getdt20007(),t20.getdt20008(),t20.getdt20009(),t20.getdt20000(),t20.getdt20010()});
            // Runs after the update, so the parent is found through the row's new t20001. Only the
            // parent the row points to after the update gets its totals recomputed.
            db.execSQL("UPDATE fastd_t19 SET t19003=(SELECT sum(t20004) FROM fastd_t20 WHERE t20001=fastd_t19.t19000 AND fastd_t19.t19014=t20010),t19004=(SELECT sum(t20003*t20004) FROM fastd_t20 WHERE t20001=fastd_t19.t19000 AND fastd_t19.t19014=t20010) WHERE t19000=(SELECT t20001 FROM fastd_t20 WHERE t20000=? AND t20010=? ORDER BY t20000 ASC LIMIT 1)",
                    new Object[]{t20.gett20000(),t20.gett20010()});
            s = "成功";
        }catch (Exception e){
            Toast.makeText(context,"异常\n位置:D20x02 原因"+e.getMessage(),Toast.LENGTH_SHORT).show();
            s = e.getMessage();
        }
        return s;
    }
    /**
     * Sets t20008 and t20009 on every row that shares a t20001 and t20010, not on a single row. No
     * parent recompute follows because the totals read only t20003 and t20004.
     */
    public String t20_03_01(Machine_20 t20){
        String s;
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            db.execSQL("UPDATE fastd_t20 SET t20008=?,t20009=? WHERE t20001=? AND t20010=?",
                    new Object[]{t20.getdt20008(),t20.getdt20009(),t20.getdt20001(),t20.getdt20010()});
            s = "成功";
        }catch (Exception e){
            Toast.makeText(context,"异常\n位置:D20x02 原因"+e.getMessage(),Toast.LENGTH_SHORT).show();
            s = e.getMessage();
        }
        return s;
    }
    /**
     * 根据关键字、单据号、公司查询
     * @param t20
     */
    public List<Machine_20> t20_04_00(String[] t20) {
        // Stays empty when nothing matches or when anything throws, so callers cannot tell an
        // error from an empty result.
        List<Machine_20> persons = new ArrayList<>();
        try {
            // The array needs at least three slots: keywords, t20001 and t20010. Fewer slots, or a
            // null slot, throws and yields the empty list.
            String KeyWord = t20[0];
            String DocumentId = t20[1];
            String CompanyId = t20[2];
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            // Full-width commas and spaces both become separators, and single quotes are doubled
            // so a term cannot end the quoted LIKE literal. For example, "pump， red" becomes
            // "pump,,red", which splits into "pump", "" and "red".
            KeyWord = KeyWord.replace("，",",").replace(" ",",").replace("'", "''");
            String KeyWordStr = "";
            String[] KeyWordArray = KeyWord.split(",");
            // Each non-empty term adds its own AND group, so a row must match every term. Each
            // term may match in any of the seven columns. Empty pieces and the literal "null" are
            // skipped.
            for (String details : KeyWordArray) {
                if (!details.equals("") && !details.equals("null")) {
                    String KeyWordTemp = " AND (t20006 like '%" + details + "%' OR t20007 like '%" + details + "%' OR t05002 like '%" + details + "%' OR t06002 like '%" + details + "%'" +
                            " OR t11001 like '%" + details + "%' OR t12002 like '%" + details + "%' OR t08001_00 like '%" + details + "%')";
                    // Both branches end up appending the term. The check only distinguishes the
                    // first term from later ones.
                    if (KeyWordStr.equals("")) {
                        KeyWordStr = KeyWordTemp;
                    } else {
                        KeyWordStr += KeyWordTemp;
                    }
                }
            }
            // An empty slot or the text "null" means no filter on t20001. Otherwise the value is
            // quoted with its single quotes doubled.
            if(!DocumentId.equals("") && !DocumentId.equals("null")){
                DocumentId = " AND t20001='" + DocumentId.replace("'", "''") + "'";
            } else {
                DocumentId = "";
            }
            if(!CompanyId.equals("") && !CompanyId.equals("null")){
                CompanyId = " AND t20010='" + CompanyId.replace("'", "''") + "'";
            } else {
                CompanyId = "";
            }
            // The fragments are joined with AND, so their order does not change the result. With
            // no filters, WHERE 1=1 returns every row.
            String AllStr = KeyWordStr + CompanyId + DocumentId;
            // Left joins fastd_t13 through t20002, then fastd_t11, fastd_t12 and three fastd_t08
            // aliases (exposed as t08001_00 to t08001_02). fastd_t05 and fastd_t06 come through
            // t20008 and t20009. fastd_t14 is collapsed to one row per t14001 with MIN, so that
            // join cannot multiply rows. A missing lookup yields NULL, which never satisfies LIKE,
            // so such columns never match a keyword.
            Cursor cursor = db.rawQuery("SELECT t20.*,t13.*,t11.t11000,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_00,t08_2.t08001 AS t08001_01,t08_3.t08001 AS t08001_02,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001 FROM fastd_t20 AS t20 LEFT JOIN fastd_t13 AS t13 ON t20.t20002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003=t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007=t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009=t08_3.t08000 LEFT JOIN fastd_t05 AS t05 ON t20.t20008=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t20.t20009=t06.t06000 LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE 1=1 " + AllStr + " order by t20_id asc", null);
            while (cursor.moveToNext()) {
                String t20000 = "";
                // Each null column becomes an empty string, so the entity never holds null for
                // these fields. The same pattern repeats for every column read below.
                if(cursor.getString(cursor.getColumnIndex("t20000")) != null){
                    t20000 = cursor.getString(cursor.getColumnIndex("t20000"));
                }

                String t20001 = "";
                if(cursor.getString(cursor.getColumnIndex("t20001")) != null){
                    t20001 = cursor.getString(cursor.getColumnIndex("t20001"));
                }

                String t20002 = "";
                if(cursor.getString(cursor.getColumnIndex("t20002")) != null){
                    t20002 = cursor.getString(cursor.getColumnIndex("t20002"));
                }

                String t20003 = "";
                if(cursor.getString(cursor.getColumnIndex("t20003")) != null){
                    t20003 = cursor.getString(cursor.getColumnIndex("t20003"));
                }

                String t20004 = "";
                if(cursor.getString(cursor.getColumnIndex("t20004")) != null){
                    t20004 = cursor.getString(cursor.getColumnIndex("t20004"));
                }

                String t20005 = "";
                if(cursor.getString(cursor.getColumnIndex("t20005")) != null){
                    t20005 = cursor.getString(cursor.getColumnIndex("t20005"));
                }

                String t20006 = "";
                if(cursor.getString(cursor.getColumnIndex("t20006")) != null){
                    t20006 = cursor.getString(cursor.getColumnIndex("t20006"));
                }

                String t20007 = "";
                if(cursor.getString(cursor.getColumnIndex("t20007")) != null){
                    t20007 = cursor.getString(cursor.getColumnIndex("t20007"));
                }

                String t20008 = "";
                if(cursor.getString(cursor.getColumnIndex("t20008")) != null){
                    t20008 = cursor.getString(cursor.getColumnIndex("t20008"));
                }

                String t20009 = "";
                if(cursor.getString(cursor.getColumnIndex("t20009")) != null){
                    t20009 = cursor.getString(cursor.getColumnIndex("t20009"));
                }

                String t20010 = "";
                if(cursor.getString(cursor.getColumnIndex("t20010")) != null){
                    t20010 = cursor.getString(cursor.getColumnIndex("t20010"));
                }

                String t05002 = "";
                if(cursor.getString(cursor.getColumnIndex("t05002")) != null){
                    t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
                }

                String t06002 = "";
                if(cursor.getString(cursor.getColumnIndex("t06002")) != null){
                    t06002 = cursor.getString(cursor.getColumnIndex("t06002"));
                }

                String t11000 = "";
                if(cursor.getString(cursor.getColumnIndex("t11000")) != null){
                    t11000 = cursor.getString(cursor.getColumnIndex("t11000"));
                }

                String t11001 = "";
                if(cursor.getString(cursor.getColumnIndex("t11001")) != null){
                    t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
                }

                String t12002 = "";
                if(cursor.getString(cursor.getColumnIndex("t12002")) != null){
                    t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
                }

                String t08001 = "";
                // Only the first of the three fastd_t08 lookups, alias t08001_00, is copied into
                // the entity.
                if(cursor.getString(cursor.getColumnIndex("t08001_00")) != null){
                    t08001 = cursor.getString(cursor.getColumnIndex("t08001_00"));
                }

                String t14000 = "";
                if(cursor.getString(cursor.getColumnIndex("t14000")) != null){
                    t14000 = cursor.getString(cursor.getColumnIndex("t14000"));
                }

                String t14004 = "";
                if(cursor.getString(cursor.getColumnIndex("t14004")) != null){
                    t14004 = cursor.getString(cursor.getColumnIndex("t14004"));
                }

                String t09001 = "";
                if(cursor.getString(cursor.getColumnIndex("t09001")) != null){
                    t09001 = cursor.getString(cursor.getColumnIndex("t09001"));
                }

                String t10001 = "";
                if(cursor.getString(cursor.getColumnIndex("t10001")) != null){
                    t10001 = cursor.getString(cursor.getColumnIndex("t10001"));
                }

                // The constructor takes the eleven t20 columns in order. Joined lookup values are
                // attached afterwards through setters.
                Machine_20 details = new Machine_20(t20000,t20001,t20002,t20003,t20004,t20005,t20006,t20007,t20008,t20009,t20010);
                details.sett05002(t05002);
                details.sett06002(t06002);
                details.sett11000(t11000);
                details.sett11001(t11001);
                details.sett12002(t12002);
                details.sett08001(t08001);
                details.sett14000(t14000);
                details.sett14004(t14004);
                details.sett09001(t09001);
                details.sett10001(t10001);
                persons.add(details);
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context,"异常\n位置:D20x03 原因"+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
        return persons;
    }
    /**
     * 根据单据标识和公司查找单据
     * @param Int20000
     */
    public Machine_20 t20_04_01(String Int20000,String Int20010) {
        // The result is null both when no row matches and when anything throws, so callers must
        // check for null before use.
        Machine_20 machine_;
        try {
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            // Uses the same joins as t20_04_00 but with bound parameters, and names the fastd_t08
            // aliases t08001_0 to t08001_2. Only the first matching row is used.
            Cursor cursor = db.rawQuery("SELECT t20.*,t13.*,t11.t11000,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_0,t08_2.t08001 AS t08001_1,t08_3.t08001 AS t08001_2,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001 FROM fastd_t20 AS t20 LEFT JOIN fastd_t13 AS t13 ON t20.t20002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003=t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007=t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009=t08_3.t08000 LEFT JOIN fastd_t05 AS t05 ON t20.t20008=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t20.t20009=t06.t06000 LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE t20000=? AND t20010=?", new String[]{Int20000,Int20010});
            if (cursor.moveToFirst()) {
                String t20000 = "";
                if(cursor.getString(cursor.getColumnIndex("t20000")) != null){
                    t20000 = cursor.getString(cursor.getColumnIndex("t20000"));
                }

                String t20001 = "";
                if(cursor.getString(cursor.getColumnIndex("t20001")) != null){
                    t20001 = cursor.getString(cursor.getColumnIndex("t20001"));
                }

                String t20002 = "";
                if(cursor.getString(cursor.getColumnIndex("t20002")) != null){
                    t20002 = cursor.getString(cursor.getColumnIndex("t20002"));
                }

                String t20003 = "";
                if(cursor.getString(cursor.getColumnIndex("t20003")) != null){
                    t20003 = cursor.getString(cursor.getColumnIndex("t20003"));
                }

                String t20004 = "";
                if(cursor.getString(cursor.getColumnIndex("t20004")) != null){
                    t20004 = cursor.getString(cursor.getColumnIndex("t20004"));
                }

                String t20005 = "";
                if(cursor.getString(cursor.getColumnIndex("t20005")) != null){
                    t20005 = cursor.getString(cursor.getColumnIndex("t20005"));
                }

                String t20006 = "";
                if(cursor.getString(cursor.getColumnIndex("t20006")) != null){
                    t20006 = cursor.getString(cursor.getColumnIndex("t20006"));
                }

                String t20007 = "";
                if(cursor.getString(cursor.getColumnIndex("t20007")) != null){
                    t20007 = cursor.getString(cursor.getColumnIndex("t20007"));
                }

                String t20008 = "";
                if(cursor.getString(cursor.getColumnIndex("t20008")) != null){
                    t20008 = cursor.getString(cursor.getColumnIndex("t20008"));
                }

                String t20009 = "";
                if(cursor.getString(cursor.getColumnIndex("t20009")) != null){
                    t20009 = cursor.getString(cursor.getColumnIndex("t20009"));
                }

                String t20010 = "";
                if(cursor.getString(cursor.getColumnIndex("t20010")) != null){
                    t20010 = cursor.getString(cursor.getColumnIndex("t20010"));
                }

                String t05002 = "";
                if(cursor.getString(cursor.getColumnIndex("t05002")) != null){
                    t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
                }

                String t06002 = "";
                if(cursor.getString(cursor.getColumnIndex("t06002")) != null){
                    t06002 = cursor.getString(cursor.getColumnIndex("t06002"));
                }

                String t11000 = "";
                if(cursor.getString(cursor.getColumnIndex("t11000")) != null){
                    t11000 = cursor.getString(cursor.getColumnIndex("t11000"));
                }

                String t11001 = "";
                if(cursor.getString(cursor.getColumnIndex("t11001")) != null){
                    t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
                }

                String t12002 = "";
                if(cursor.getString(cursor.getColumnIndex("t12002")) != null){
                    t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
                }

                String t08001 = "";
                // Here the alias is t08001_0, not the t08001_00 used in t20_04_00, so the two
                // queries are not interchangeable.
                if(cursor.getString(cursor.getColumnIndex("t08001_0")) != null){
                    t08001 = cursor.getString(cursor.getColumnIndex("t08001_0"));
                }

                String t14000 = "";
                if(cursor.getString(cursor.getColumnIndex("t14000")) != null){
                    t14000 = cursor.getString(cursor.getColumnIndex("t14000"));
                }

                String t14004 = "";
                if(cursor.getString(cursor.getColumnIndex("t14004")) != null){
                    t14004 = cursor.getString(cursor.getColumnIndex("t14004"));
                }

                String t09001 = "";
                if(cursor.getString(cursor.getColumnIndex("t09001")) != null){
                    t09001 = cursor.getString(cursor.getColumnIndex("t09001"));
                }

                String t10001 = "";
                if(cursor.getString(cursor.getColumnIndex("t10001")) != null){
                    t10001 = cursor.getString(cursor.getColumnIndex("t10001"));
                }

                machine_ = new Machine_20(t20000,t20001,t20002,t20003,t20004,t20005,t20006,t20007,t20008,t20009,t20010);
                machine_.sett05002(t05002);
                machine_.sett06002(t06002);
                machine_.sett11000(t11000);
                machine_.sett11001(t11001);
                machine_.sett12002(t12002);
                machine_.sett08001(t08001);
                machine_.sett14000(t14000);
                machine_.sett14004(t14004);
                machine_.sett09001(t09001);
                machine_.sett10001(t10001);
                // The cursor is closed on both the found and not-found paths. An exception skips
                // both closes.
                cursor.close();
            } else {
                cursor.close();
                machine_ = null;
            }
        }catch (Exception e){
            Toast.makeText(context,"异常\n位置:D20x04 原因"+e.getMessage(),Toast.LENGTH_SHORT).show();
            machine_ = null;
        }
        return machine_;
    }
    /**
     * 根据关键字、公司分页查询
     * @param PageNo0 页码
     *  @param PageCount 往下翻页长度
     * @param t20
     */
    public List<Machine_20> t20_04_02(int PageNo0 , int PageCount , String[] t20) {
        // Pages are numbered from 1. For example, page 3 with 20 rows per page gives an offset of
        // 40, and page 1 gives 0.
        int offset = PageCount * (PageNo0 - 1);
        List<Machine_20> persons = new ArrayList<>();
        try {
            String KeyWord = t20[0];
            // This method reads only two slots: keywords and t20010.
            String CompanyId = t20[1];
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            // The whole keyword is one LIKE term, without splitting, matched against t20001,
            // t20002 or t20003. Single quotes are doubled first.
            if(!KeyWord.equals("") && !KeyWord.equals("null")){
                KeyWord = KeyWord.replace("'", "''");
                KeyWord = " AND (t20001 like '%"+KeyWord+"%' OR t20002 like '%"+KeyWord+"%' OR t20003 like '%"+KeyWord+"%' )";
            } else {
                KeyWord = "";
            }
            if(!CompanyId.equals("") && !CompanyId.equals("null")){
                CompanyId = " AND t20010='" + CompanyId.replace("'", "''") + "'";
            } else {
                CompanyId = "";
            }
            String AllStr = KeyWord + CompanyId;
            // In LIMIT a,b the first value is the offset and the second the row count. Both are
            // bound as strings, and rows follow t20_id order so pages do not overlap.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t20 WHERE 1=1 " + AllStr + " order by t20_id asc limit ?,?", new String[]{offset + "", PageCount + ""});
            while (cursor.moveToNext()) {
                String t20000 = "";
                if(cursor.getString(cursor.getColumnIndex("t20000")) != null){
                    t20000 = cursor.getString(cursor.getColumnIndex("t20000"));
                }

                String t20001 = "";
                if(cursor.getString(cursor.getColumnIndex("t20001")) != null){
                    t20001 = cursor.getString(cursor.getColumnIndex("t20001"));
                }

                String t20002 = "";
                if(cursor.getString(cursor.getColumnIndex("t20002")) != null){
                    t20002 = cursor.getString(cursor.getColumnIndex("t20002"));
                }

                String t20003 = "";
                if(cursor.getString(cursor.getColumnIndex("t20003")) != null){
                    t20003 = cursor.getString(cursor.getColumnIndex("t20003"));
                }

                String t20004 = "";
                if(cursor.getString(cursor.getColumnIndex("t20004")) != null){
                    t20004 = cursor.getString(cursor.getColumnIndex("t20004"));
                }

                String t20005 = "";
                if(cursor.getString(cursor.getColumnIndex("t20005")) != null){
                    t20005 = cursor.getString(cursor.getColumnIndex("t20005"));
                }

                String t20006 = "";
                if(cursor.getString(cursor.getColumnIndex("t20006")) != null){
                    t20006 = cursor.getString(cursor.getColumnIndex("t20006"));
                }

                String t20007 = "";
                if(cursor.getString(cursor.getColumnIndex("t20007")) != null){
                    t20007 = cursor.getString(cursor.getColumnIndex("t20007"));
                }

                String t20008 = "";
                if(cursor.getString(cursor.getColumnIndex("t20008")) != null){
                    t20008 = cursor.getString(cursor.getColumnIndex("t20008"));
                }

                String t20009 = "";
                if(cursor.getString(cursor.getColumnIndex("t20009")) != null){
                    t20009 = cursor.getString(cursor.getColumnIndex("t20009"));
                }

                String t20010 = "";
                if(cursor.getString(cursor.getColumnIndex("t20010")) != null){
                    t20010 = cursor.getString(cursor.getColumnIndex("t20010"));
                }

                // No lookups are joined here, so the entities carry only the eleven t20 columns.
                persons.add(new Machine_20(t20000,t20001,t20002,t20003,t20004,t20005,t20006,t20007,t20008,t20009,t20010));
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context,"异常\n位置:D20x05 原因"+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
        return persons;
    }
    /**
     * 计算总页数
     * @param t20
     * @param PageCount 每页条数
     */
    public  int t20_04_03(String[] t20 , int  PageCount) {
        // Returns 0 when there are no rows or when anything throws, including a zero PageCount.
        int totalPageNo=0;
        try {
            String KeyWord = t20[0];
            String CompanyId = t20[1];
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            if(!KeyWord.equals("") && !KeyWord.equals("null")){
                KeyWord = KeyWord.replace("'", "''");
                KeyWord = " AND (t20001 like '%"+KeyWord+"%' OR t20002 like '%"+KeyWord+"%' OR t20003 like '%"+KeyWord+"%')";
            } else {
                KeyWord = "";
            }
            if(!CompanyId.equals("") && !CompanyId.equals("null")){
                CompanyId = " AND t20010='" + CompanyId.replace("'", "''") + "'";
            } else {
                CompanyId = "";
            }
            String AllStr = KeyWord + CompanyId;
            // The filter must match t20_04_02's filter, or the page count will not fit the pages
            // it returns. Every matching row is loaded only to take getCount().
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t20 WHERE 1=1 " + AllStr + " order by t20_id asc", null);
            // Rounds up. For example, 45 rows at 20 per page leave a remainder of 5, so
            // (45-5)/20+1 = 3. 40 rows give 2, and 0 rows give 0. A PageCount of 0 throws
            // ArithmeticException, which is caught, so 0 is returned.
            int totalPageNo_00 = cursor.getCount()%PageCount;
            if(totalPageNo_00 != 0){
                totalPageNo = (cursor.getCount()-totalPageNo_00)/PageCount+1;
            } else {
                totalPageNo = cursor.getCount()/PageCount;
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context,"异常\n位置:D20x06 原因"+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
        return totalPageNo;
    }
    /**
     * 导出单据明细到下载目录
     * @param t20
     */
    public void t20_04_04(String[] t20){
        // Builds a tab-separated text of t20000 to t20003, one line per row, and writes it to a
        // file in the public Downloads directory.
        StringBuilder parameters = new StringBuilder();
        try {
            String KeyWord = t20[0];
            String CompanyId = t20[1];
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            // Uses the same keyword and t20010 filter as t20_04_02 and t20_04_03, so the export
            // covers the rows those methods show.
            if(!KeyWord.equals("") && !KeyWord.equals("null")){
                KeyWord = KeyWord.replace("'", "''");
                KeyWord = " AND (t20001 like '%"+KeyWord+"%' OR t20002 like '%"+KeyWord+"%' OR t20003 like '%"+KeyWord+"%')";
            } else {
                KeyWord = "";
            }
            if(!CompanyId.equals("") && !CompanyId.equals("null")){
                CompanyId = " AND t20010='" + CompanyId.replace("'", "''") + "'";
            } else {
                CompanyId = "";
            }
            String AllStr = KeyWord + CompanyId;
            // The header row has four tab-separated columns, matching the four fields written per
            // row.
            parameters.append("设备编号" + "\t" + "设备名称" + "\t" + "设备规格" + "\t" + "设备状态");
            parameters.append("\n");
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t20 WHERE 1=1 " + AllStr + " order by t20_id asc", null);
            while (cursor.moveToNext()) {
                // A null column is skipped entirely, tab included, so the later values in that row
                // shift one column left. CR and LF are removed to keep each record on one line,
                // and any substring "null" becomes a space.
                if(cursor.getString(cursor.getColumnIndex("t20000")) != null){
                    parameters.append(cursor.getString(cursor.getColumnIndex("t20000")).replace("\r", "").replace("\n", "").replace("null"," "));
                }
                if(cursor.getString(cursor.getColumnIndex("t20001")) != null){
                    parameters.append("\t" + cursor.getString(cursor.getColumnIndex("t20001")).replace("\r", "").replace("\n", "").replace("null"," "));
                }
                if(cursor.getString(cursor.getColumnIndex("t20002")) != null){
                    parameters.append("\t" + cursor.getString(cursor.getColumnIndex("t20002")).replace("\r", "").replace("\n", "").replace("null"," "));
                }
                if(cursor.getString(cursor.getColumnIndex("t20003")) != null){
                    parameters.append("\t" + cursor.getString(cursor.getColumnIndex("t20003")).replace("\r", "").replace("\n", "").replace("null"," "));
                }
                parameters.append("\n");
            }
            cursor.close();
            // Concatenating with an empty string turns the File into its path string.
            String SDcardPath = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The fast subfolder must already exist. Otherwise FileOutputStream throws and the
            // catch shows the Toast.
            File file = new File(SDcardPath,"/fast/" + "采购单明细" + ".txt");
            // Opening the stream without the append flag replaces any earlier export.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // getBytes without a charset uses the platform default encoding.
                fos.write(parameters.toString().getBytes());
            } finally {
                fos.close();
            }
        } catch (Exception e) {
            Toast.makeText(context,"异常\n位置:D20x07 原因"+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
    }
    /**
     * 根据关键字、单据号、公司、日期分页查询
     * @param t20
     */
    public List<Machine_20> t20_04_05(String[] t20) {
        // The database is opened outside the try, so a failure here propagates to the caller
        // instead of showing a Toast.
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        List<Machine_20> persons = new ArrayList<>();
        try {
            // Slots are: keywords, t20001, t20010, page number, start date and end date. The array
            // needs all six slots.
            String KeyWord = t20[0];
            String DocumentId = t20[1];
            String CompanyId = t20[2];
            int PageNo = Integer.parseInt(t20[3]);
            // A fixed time is appended to each date before conversion. When FlieSever.StrToLong
            // yields 0, that bound is dropped.
            String StartDate = FlieSever.StrToLong(t20[4] + " 00:00:01") + "";
            String EndDate = FlieSever.StrToLong(t20[5] + " 23:59:59") + "";
            if(StartDate.equals("0")){
                StartDate = "null";
            }
            if(EndDate.equals("0")){
                EndDate = "null";
            }
            // The page size comes from dbOpenHelper.PageCount, not from a parameter. For example,
            // page 2 at a size of 20 gives an offset of 20.
            int offset = dbOpenHelper.PageCount * (PageNo - 1);
            // Unlike t20_04_00, spaces are not separators here. Only full-width commas are
            // normalised, and single quotes are doubled.
            KeyWord = KeyWord.replace("，",",").replace("'", "''");
            String KeyWordStr = "";
            // "|" separates groups that must all match, while commas inside a group are
            // alternatives. For example, "a,b|c" becomes ((a-terms) OR (b-terms)) AND ((c-terms)).
            String[] KeyWordArray = KeyWord.split("\\|");
            for (String detail : KeyWordArray) {
                if(!detail.equals("") && !detail.equals("null")){
                    String KeyWordDetailStr = "";
                    String[] KeyWordDetail = detail.split(",");
                    for (String details : KeyWordDetail){
                        if(!details.equals("") && !details.equals("null")){
                            // Each term is tried against sixteen columns, including the t19 and
                            // t01 fields that come from the extra joins in the query below.
                            String KeyWordTemp = "(t20006 like '%"+details+"%' OR t20007 like '%"+details+"%' OR t05002 like '%"+details+"%' OR t06002 like '%"+details+"%'" +
                                    " OR t11001 like '%"+details+"%' OR t09001 like '%"+details+"%' OR t10001 like '%"+details+"%'" +
                                    " OR t12002 like '%"+details+"%' OR t08001_0 like '%"+details+"%' OR t19001 like '%"+details+"%'" +
                                    " OR t19007 like '%"+details+"%' OR t19008 like '%"+details+"%' OR t19010 like '%"+details+"%'" +
                                    " OR t19011 like '%"+details+"%' OR t19013 like '%"+details+"%' OR t01004 like '%"+details+"%')";
                            if(KeyWordDetailStr.equals("")){
                                KeyWordDetailStr = KeyWordTemp;
                            } else {
                                KeyWordDetailStr = KeyWordDetailStr + " OR " + KeyWordTemp;
                            }
                        }
                    }
                    // A group made only of empty pieces or "null" adds nothing and is skipped.
                    if(KeyWordDetailStr.equals("")) {
                        continue;
                    }
                    if(KeyWordStr.equals("")) {
                        KeyWordStr = "(" + KeyWordDetailStr + ")";
                    } else {
                        KeyWordStr = KeyWordStr + " AND (" + KeyWordDetailStr + ")";
                    }
                }
            }
            // The leading AND is added only once, after all groups are joined.
            if(!KeyWordStr.equals("")){
                KeyWordStr = " AND " + KeyWordStr;
            }
            if(!DocumentId.equals("") && !DocumentId.equals("null")){
                DocumentId = " AND t20001='" + DocumentId.replace("'", "''") + "'";
            } else {
                DocumentId = "";
            }
            if(!CompanyId.equals("") && !CompanyId.equals("null")){
                CompanyId = " AND t20010='" + CompanyId.replace("'", "''") + "'";
            } else {
                CompanyId = "";
            }
            // The bound is compared directly against t19001 as an unquoted number. A row without a
            // fastd_t19 parent has NULL there and is excluded whenever a bound is set.
            if(StartDate != null && !StartDate.isEmpty() && !StartDate.equals("null")){
                StartDate = " AND t19001>=" + StartDate;
            } else {
                StartDate = "";
            }
            if(EndDate != null && !EndDate.isEmpty() && !EndDate.equals("null")){
                EndDate = " AND t19001<=" + EndDate;
            } else {
                EndDate = "";
            }
            String AllStr = KeyWordStr + CompanyId + DocumentId + StartDate + EndDate;
            // Same joins as t20_04_01, plus fastd_t19 through t20001 and fastd_t01 through t19002,
            // which supply the date filter, the t19 keyword columns and t01004.
            Cursor cursor = db.rawQuery("SELECT t20.*,t13.*,t19.*,t01.*,t11.t11000,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_0,t08_2.t08001 AS t08001_1,t08_3.t08001 AS t08001_2,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001 FROM fastd_t20 AS t20 LEFT JOIN fastd_t13 AS t13 ON t20.t20002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000 LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003=t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007=t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009=t08_3.t08000 LEFT JOIN fastd_t05 AS t05 ON t20.t20008=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t20.t20009=t06.t06000 LEFT JOIN fastd_t19 AS t19 ON t20.t20001=t19.t19000 LEFT JOIN fastd_t01 AS t01 ON t19.t19002=t01.t01000 LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000 LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001 WHERE 1=1 " + AllStr + " order by t20_id asc limit ?,?", new String[]{offset + "", dbOpenHelper.PageCount + ""});
            while (cursor.moveToNext()) {
                String t20000 = "";
                if(cursor.getString(cursor.getColumnIndex("t20000")) != null){
                    t20000 = cursor.getString(cursor.getColumnIndex("t20000"));
                }

                String t20001 = "";
                if(cursor.getString(cursor.getColumnIndex("t20001")) != null){
                    t20001 = cursor.getString(cursor.getColumnIndex("t20001"));
                }

                String t20002 = "";
                if(cursor.getString(cursor.getColumnIndex("t20002")) != null){
                    t20002 = cursor.getString(cursor.getColumnIndex("t20002"));
                }

                String t20003 = "";
                if(cursor.getString(cursor.getColumnIndex("t20003")) != null){
                    t20003 = cursor.getString(cursor.getColumnIndex("t20003"));
                }

                String t20004 = "";
                if(cursor.getString(cursor.getColumnIndex("t20004")) != null){
                    t20004 = cursor.getString(cursor.getColumnIndex("t20004"));
                }

                String t20005 = "";
                if(cursor.getString(cursor.getColumnIndex("t20005")) != null){
                    t20005 = cursor.getString(cursor.getColumnIndex("t20005"));
                }

                String t20006 = "";
                if(cursor.getString(cursor.getColumnIndex("t20006")) != null){
                    t20006 = cursor.getString(cursor.getColumnIndex("t20006"));
                }

                String t20007 = "";
                if(cursor.getString(cursor.getColumnIndex("t20007")) != null){
                    t20007 = cursor.getString(cursor.getColumnIndex("t20007"));
                }

                String t20008 = "";
                if(cursor.getString(cursor.getColumnIndex("t20008")) != null){
                    t20008 = cursor.getString(cursor.getColumnIndex("t20008"));
                }

                String t20009 = "";
                if(cursor.getString(cursor.getColumnIndex("t20009")) != null){
                    t20009 = cursor.getString(cursor.getColumnIndex("t20009"));
                }

                String t20010 = "";
                if(cursor.getString(cursor.getColumnIndex("t20010")) != null){
                    t20010 = cursor.getString(cursor.getColumnIndex("t20010"));
                }

                String t05002 = "";
                if(cursor.getString(cursor.getColumnIndex("t05002")) != null){
                    t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
                }

                String t06002 = "";
                if(cursor.getString(cursor.getColumnIndex("t06002")) != null){
                    t06002 = cursor.getString(cursor.getColumnIndex("t06002"));
                }

                String t11000 = "";
                if(cursor.getString(cursor.getColumnIndex("t11000")) != null){
                    t11000 = cursor.getString(cursor.getColumnIndex("t11000"));
                }

                String t11001 = "";
                if(cursor.getString(cursor.getColumnIndex("t11001")) != null){
                    t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
                }

                String t12002 = "";
                if(cursor.getString(cursor.getColumnIndex("t12002")) != null){
                    t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
                }

                String t08001 = "";
                // Reads alias t08001_0, the first fastd_t08 lookup, matching the aliases in this
                // query.
                if(cursor.getString(cursor.getColumnIndex("t08001_0")) != null){
                    t08001 = cursor.getString(cursor.getColumnIndex("t08001_0"));
                }

                String t14000 = "";
                if(cursor.getString(cursor.getColumnIndex("t14000")) != null){
                    t14000 = cursor.getString(cursor.getColumnIndex("t14000"));
                }

                String t14004 = "";
                if(cursor.getString(cursor.getColumnIndex("t14004")) != null){
                    t14004 = cursor.getString(cursor.getColumnIndex("t14004"));
                }

                String t09001 = "";
                if(cursor.getString(cursor.getColumnIndex("t09001")) != null){
                    t09001 = cursor.getString(cursor.getColumnIndex("t09001"));
                }

                String t10001 = "";
                if(cursor.getString(cursor.getColumnIndex("t10001")) != null){
                    t10001 = cursor.getString(cursor.getColumnIndex("t10001"));
                }

                // The parent fields come from the t19.* columns. They are empty strings when the
                // row has no matching fastd_t19 row.
                String t19000 = "";
                if(cursor.getString(cursor.getColumnIndex("t19000")) != null){
                    t19000 = cursor.getString(cursor.getColumnIndex("t19000"));
                }

                String t19001 = "";
                if(cursor.getString(cursor.getColumnIndex("t19001")) != null){
                    t19001 = cursor.getString(cursor.getColumnIndex("t19001"));
                }

                String t19002 = "";
                if(cursor.getString(cursor.getColumnIndex("t19002")) != null){
                    t19002 = cursor.getString(cursor.getColumnIndex("t19002"));
                }

                String t19003 = "";
                if(cursor.getString(cursor.getColumnIndex("t19003")) != null){
                    t19003 = cursor.getString(cursor.getColumnIndex("t19003"));
                }

                String t19004 = "";
                if(cursor.getString(cursor.getColumnIndex("t19004")) != null){
                    t19004 = cursor.getString(cursor.getColumnIndex("t19004"));
                }

                String t19005 = "";
                if(cursor.getString(cursor.getColumnIndex("t19005")) != null){
                    t19005 = cursor.getString(cursor.getColumnIndex("t19005"));
                }

                String t19006 = "";
                if(cursor.getString(cursor.getColumnIndex("t19006")) != null){
                    t19006 = cursor.getString(cursor.getColumnIndex("t19006"));
                }

                String t19007 = "";
                if(cursor.getString(cursor.getColumnIndex("t19007")) != null){
                    t19007 = cursor.getString(cursor.getColumnIndex("t19007"));
                }

                String t19008 = "";
                if(cursor.getString(cursor.getColumnIndex("t19008")) != null){
                    t19008 = cursor.getString(cursor.getColumnIndex("t19008"));
                }

                String t19009 = "";
                if(cursor.getString(cursor.getColumnIndex("t19009")) != null){
                    t19009 = cursor.getString(cursor.getColumnIndex("t19009"));
                }

                String t19010 = "";
                if(cursor.getString(cursor.getColumnIndex("t19010")) != null){
                    t19010 = cursor.getString(cursor.getColumnIndex("t19010"));
                }

                String t19011 = "";
                if(cursor.getString(cursor.getColumnIndex("t19011")) != null){
                    t19011 = cursor.getString(cursor.getColumnIndex("t19011"));
                }

                String t19012 = "";
                if(cursor.getString(cursor.getColumnIndex("t19012")) != null){
                    t19012 = cursor.getString(cursor.getColumnIndex("t19012"));
                }

                String t19013 = "";
                if(cursor.getString(cursor.getColumnIndex("t19013")) != null){
                    t19013 = cursor.getString(cursor.getColumnIndex("t19013"));
                }

                String t01004 = "";
                if(cursor.getString(cursor.getColumnIndex("t01004")) != null){
                    t01004 = cursor.getString(cursor.getColumnIndex("t01004"));
                }

                // Alongside the t20 columns and lookups, the entity also receives the fourteen
                // parent fields and t01004 through setters.
                Machine_20 details = new Machine_20(t20000,t20001,t20002,t20003,t20004,t20005,t20006,t20007,t20008,t20009,t20010);
                details.sett05002(t05002);
                details.sett06002(t06002);
                details.sett11000(t11000);
                details.sett11001(t11001);
                details.sett12002(t12002);
                details.sett08001(t08001);
                details.sett14000(t14000);
                details.sett14004(t14004);
                details.sett09001(t09001);
                details.sett10001(t10001);
                details.sett19000(t19000);
                details.sett19001(t19001);
                details.sett19002(t19002);
                details.sett19003(t19003);
                details.sett19004(t19004);
                details.sett19005(t19005);
                details.sett19006(t19006);
                details.sett19007(t19007);
                details.sett19008(t19008);
                details.sett19009(t19009);
                details.sett19010(t19010);
                details.sett19011(t19011);
                details.sett19012(t19012);
                details.sett19013(t19013);
                details.sett01004(t01004);
                persons.add(details);
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context,"异常\n位置:D20x03 原因"+e.getMessage(),Toast.LENGTH_SHORT).show();
        }
        return persons;
    }
    /**
     * 判断单据号是否已经存在
     * @param t20000  单据标识
     * @param CompanyId
     */
    public boolean IsT20000(String t20000,String CompanyId) {
        // Starts as true, so the text "null" is reported as already existing. There is no catch
        // here, so database errors reach the caller.
        boolean z = true;
        // Only a non-"null" identifier is checked against the table. A null reference throws
        // NullPointerException here.
        if(!t20000.equals("null")){
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

            // The match is on the pair t20000 and t20010, so the same t20000 under another t20010
            // does not count.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t20 WHERE t20000=? AND t20010=?",new String[]{t20000,CompanyId});
            z = false;
            // Any matching row, one or more, makes the result true.
            if(cursor.getCount()>0){
                z = true;
            }
            cursor.close();
        }
        return z;
    }
}
