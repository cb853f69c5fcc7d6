/*
 * Stores, finds and exports rows of the SQLite table fastd_t17. Rows are inserted under generated
 * codes, deleted and updated by code plus company, and read back into Machine_17 objects, string
 * arrays or a CSV export. Every method takes a database from the shared DataHelper. Most reads
 * build the same LEFT JOIN chain: t17 to t13, then t11, t12, t08 (three times), t05, t06, a
 * grouped t14, t09 and t10. Search filters are added as SQL text after a t17006>0 condition, and
 * null columns become "" or "0" before they reach Machine_17. Several methods report failures as a
 * Toast on the stored context instead of throwing.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_17;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Holds no row data itself. Each call opens its own database handle from dbOpenHelper and closes
 * its own cursors, so methods can be called in any order.
 */
public class Data_17 {
    /**
     * Single helper shared by every method. It supplies the readable and writable databases, and
     * the page size PageCount read by t17_04_02.
     */
    private DataHelper dbOpenHelper;
    /**
     * Context kept for the Toast messages in the catch blocks and for the CSV export in t17_04_04.
     */
    Context context;
    public Data_17(Context context) {
        // The helper is built from the same context that is stored below, so both refer to one
        // application environment.
        dbOpenHelper = new DataHelper(context);
        this.context = context;
    }
    //插入数据
    public String t17_01_00(Machine_17 machine_17) {
        // Builds a new code, fills in the time and status fields on the given object, inserts it,
        // and returns the code it used. The passed Machine_17 is changed in place, so the caller
        // sees the final t17000, t17009 and t17012 afterwards.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

        // 获取当前日期和时间
        SimpleDateFormat DocumentTime = new SimpleDateFormat("yyyyMMddHHmmss");
        // The prefix is "17" followed by the current time to the second in 14 digits, giving 16
        // characters; the three-digit counter added below makes codes 19 characters long. Two
        // inserts within the same second share the prefix and differ only in the counter.
        String Timestamp = "17"+DocumentTime.format(new Date());

        // 依次尝试序号，直到编码未被占用
        for(int index=1;index<999;index++){
            // Candidates are tried in counter order, for example prefix + "001", then prefix +
            // "002". The code is written onto the object before the check, so the object always
            // carries the last candidate tried.
            machine_17.sett17000(Timestamp+String.format("%03d",index));
            // The existence check uses a bound parameter and looks at the code only, not the
            // company, so a code taken under any company is skipped.
            Cursor cursors_01 = db.rawQuery("SELECT * FROM fastd_t17 WHERE t17000=?",
                    new String[]{machine_17.getdt17000()});
            // A found row means the candidate is taken. The cursor is closed and the loop moves on
            // to the next counter.
            if(cursors_01.moveToFirst()){
                cursors_01.close();
            }else{
                cursors_01.close();
                // The first free candidate ends the loop. If all counters from 001 to 998 are
                // taken, the loop ends anyway with the 998 candidate still set on the object.
                break;
            }
        }

        // A code equal to the text "null" makes the method return "null" without writing anything.
        // Callers compare against that text rather than against a Java null.
        if(machine_17.getdt17000().equals("null")){
            return "null";
        }else{
            // t17009 is set to the current time in epoch milliseconds as text. The date range
            // filter in t17_04_02 compares t17009 numerically against millisecond bounds, so the
            // two must stay in the same unit.
            machine_17.sett17009(System.currentTimeMillis()+"");
            // Every new row starts with the fixed status text "正常" in t17012, whatever the caller
            // had put there.
            machine_17.sett17012("正常");
            // The fourteen placeholders line up in order with t17000 through t17013. t17014 is not
            // part of the insert, so it takes whatever the table gives it by default.
            db.execSQL("INSERT INTO fastd_t17(t17000,t17001,t17002,t17003,t17004,t17005,t17006,t17007,t17008,t17009,t17010,t17011,t17012,t17013)values(?,?,?,?,?,?,?,?,?,?,?,?,?,?)",
                    new Object[]{
                            machine_17.getdt17000(),machine_17.getdt17001(),machine_17.getdt17002(),
                            machine_17.getdt17003(),machine_17.getdt17004(),machine_17.getdt17005(),
                            machine_17.getdt17006(),machine_17.getdt17007(),machine_17.getdt17008(),
                            machine_17.getdt17009(),machine_17.getdt17010(),machine_17.getdt17011(),
                            machine_17.getdt17012(),machine_17.getdt17013()});
            // Returns the code that was actually inserted, so the caller can find the new row with
            // t17_04_01.
            return machine_17.getdt17000();
        }
    }
    //删除一条记录,以编码和公司为参数
    public void t17_02_00(String paramsIn,String paramsGroup) {
        // Deletes by code and company together. Nothing is returned, and a pair that matches no
        // row changes nothing without any signal.
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // Both values are bound parameters. A row with the right code but a different t17013 is
        // left alone.
        db.execSQL("DELETE FROM fastd_t17 WHERE t17000=? AND t17013=?", new Object[]{paramsIn,paramsGroup});
    }
    //修改一条记录，以对象为参数
    public String t17_03_00(Machine_17 machine_17) {
        // Overwrites a row chosen by t17000 and t17013. It returns "成功" on success or the
        // exception message on failure, and that message can be null for exceptions that carry
        // none.
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // The SET list covers t17001 to t17009, t17011 and t17012. t17010, t17013 and t17014
            // keep their stored values. The last two parameters are the key, code then company,
            // and their order must match the WHERE clause.
            db.execSQL("UPDATE fastd_t17 SET t17001=?,t17002=?,t17003=?,t17004=?,t17005=?,t17006=?,t17007=?,t17008=?," +
                            "t17009=?,t17011=?,t17012=? WHERE t17000=? AND t17013=?",
                    new Object[]{
                            machine_17.getdt17001(),machine_17.getdt17002(),
                            machine_17.getdt17003(),machine_17.getdt17004(),
                            machine_17.getdt17005(),machine_17.getdt17006(),
                            machine_17.getdt17007(),machine_17.getdt17008(),
                            machine_17.getdt17009(),machine_17.getdt17011(),
                            machine_17.getdt17012(),machine_17.getdt17000(),
                            machine_17.getdt17013()});
            // The update reports this text even when no row matched the key, because execSQL does
            // not return a row count.
            return "成功";
        }catch (Exception e){
            // Failures are returned as text rather than thrown, so callers must compare the result
            // with "成功" to know whether it worked.
            return e.getMessage();
        }
    }
    //根据关键字查询表
    public List<Machine_17> t17_04_00(String[] IntParams) {
        // Unpaged keyword search. It returns every row with t17006 above zero that matches all
        // filters, as Machine_17 objects ordered by t17000. On any failure it returns the rows
        // collected so far, which may be none.
        List<Machine_17> persons = new ArrayList<>();
        try {
            // IntParams must hold at least five entries in this order: keyword, t17003 value,
            // t17004 value, t05003 value, t17013 value. A shorter array throws inside the try and
            // ends in the Toast path with an empty list.
            String KeyWord = IntParams[0],warehouseId=IntParams[1],warepositId=IntParams[2],UserId=IntParams[3],CompanyId=IntParams[4];

            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

            // Full-width commas are turned into ASCII commas so both separators split terms.
            // Single quotes are doubled because each term is pasted inside a quoted LIKE pattern.
            KeyWord = KeyWord.replace("，",",").replace("'","''");//替换中文逗號為英文逗號，并转义单引号
            // Each comma-separated term becomes its own AND block. For example, "A，B" becomes
            // "A,B", which gives " AND (…'%A%'…) AND (…'%B%'…)", so a row must contain both A and
            // B, each in any one of the listed columns.
            String[] KeyWordArray = KeyWord.split(",");
            String KeyWordStr = "";
            for(String details :KeyWordArray){
                // Empty pieces, such as those from "A,,B" or a trailing comma, and the literal
                // text "null" add no condition.
                if(!details.equals("") && !details.equals("null")) {
                    // A term may match any of 18 columns. They come from t17 and from the joined
                    // tables, including the result alias t08001_0, which SQLite allows in WHERE.
                    // These columns must stay selected in the query below, or the LIKE clause will
                    // fail.
                    String Str00 = " AND (" +
                            "t17000 like '%" + details + "%' OR " +
                            "t17001 like '%" + details + "%' OR " +
                            "t17003 like '%" + details + "%' OR " +
                            "t17004 like '%" + details + "%' OR " +
                            "t17007 like '%" + details + "%' OR " +
                            "t17008 like '%" + details + "%' OR " +
                            "t17009 like '%" + details + "%' OR " +
                            "t17010 like '%" + details + "%' OR " +
                            "t17011 like '%" + details + "%' OR " +
                            "t17012 like '%" + details + "%' OR " +
                            "t05002 like '%" + details + "%' OR " +
                            "t06002 like '%" + details + "%' OR " +
                            "t11000 like '%" + details + "%' OR " +
                            "t11001 like '%" + details + "%' OR " +
                            "t12002 like '%" + details + "%' OR " +
                            "t08001_0 like '%" + details + "%' OR " +
                            "t09001 like '%" + details + "%' OR " +
                            "t10001 like '%" + details + "%')";
                    if (KeyWordStr.equals("")) {
                        KeyWordStr = Str00;
                    } else {
                        KeyWordStr += Str00;
                    }
                }else{
                    continue;
                }
            }
            // Each optional filter becomes an exact match or an empty string. "" and "null" both
            // mean no filter, and the value has its quotes doubled before it is wrapped in quotes.
            if(warehouseId.equals("") || warehouseId.equals("null")){
                warehouseId = "";
            }else{
                warehouseId = " AND t17003='"+warehouseId.replace("'","''")+"'";
            }
            if(warepositId.equals("") || warepositId.equals("null")){
                warepositId = "";
            }else{
                warepositId = " AND t17004='"+warepositId.replace("'","''")+"'";
            }
            if(UserId.equals("") || UserId.equals("null")){
                UserId = "";
            }else{
                // The user filter tests t05003, a column of the joined t05 table. Rows with no
                // matching t05 row have null there and drop out whenever this filter is set.
                UserId = " AND t05003='"+UserId.replace("'","''")+"'";
            }
            if(CompanyId.equals("") || CompanyId.equals("null")){
                CompanyId = "";
            }else{
                CompanyId = " AND t17013='"+CompanyId.replace("'","''")+"'";
            }
            // Every piece starts with " AND", so the order of concatenation does not change the
            // result. It must follow the fixed "WHERE t17006>0 " prefix.
            String AllStr = KeyWordStr + UserId + warehouseId + warepositId + CompanyId;
            // Each t17 row joins t13 through t17002, and t13 fans out to t11, t12 and three t08
            // lookups named t08001_0, t08001_1 and t08001_2. t17003 and t17004 join t05 and t06,
            // and t11 joins t09 and t10. t14 is pre-grouped by t14001 with MIN values, so each
            // t13001 matches at most one t14 row and no t17 row is repeated.
            Cursor cursor = db
                    .rawQuery("SELECT t17.*,t13.*,t11.t11000,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_0,t08_2.t08001 AS t08001_1,t08_3.t08001 AS t08001_2,t05.t05002,t05.t05003,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001"+
                            " FROM fastd_t17 AS t17 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000"+
                            " LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003=t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007=t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009=t08_3.t08000"+
                            " LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000"+
                            " LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001"+
                            " LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000"+
                            " WHERE t17006>0 "+ AllStr +" order by t17000 asc", null);
            // Every column is read the same way. A null value, for example from a LEFT JOIN with
            // no match, keeps the default; otherwise the stored text is used.
            while (cursor.moveToNext()){
                String t17000 = "";
                if(cursor.getString(cursor.getColumnIndex("t17000"))!=null){
                    t17000 = cursor.getString(cursor.getColumnIndex("t17000"));
                }
                String t17001 = "";
                if(cursor.getString(cursor.getColumnIndex("t17001"))!=null){
                    t17001 = cursor.getString(cursor.getColumnIndex("t17001"));
                }
                String t17002 = "";
                if(cursor.getString(cursor.getColumnIndex("t17002"))!=null){
                    t17002 = cursor.getString(cursor.getColumnIndex("t17002"));
                }
                String t17003 = "";
                if(cursor.getString(cursor.getColumnIndex("t17003"))!=null){
                    t17003 = cursor.getString(cursor.getColumnIndex("t17003"));
                }
                String t17004 = "";
                if(cursor.getString(cursor.getColumnIndex("t17004"))!=null){
                    t17004 = cursor.getString(cursor.getColumnIndex("t17004"));
                }
                String t17005 = "";
                if(cursor.getString(cursor.getColumnIndex("t17005"))!=null){
                    t17005 = cursor.getString(cursor.getColumnIndex("t17005"));
                }
                String t17006 = "";
                if(cursor.getString(cursor.getColumnIndex("t17006"))!=null){
                    t17006 = cursor.getString(cursor.getColumnIndex("t17006"));
                }
                String t17007 = "";
                if(cursor.getString(cursor.getColumnIndex("t17007"))!=null){
                    t17007 = cursor.getString(cursor.getColumnIndex("t17007"));
                }
                String t17008 = "";
                if(cursor.getString(cursor.getColumnIndex("t17008"))!=null){
                    t17008 = cursor.getString(cursor.getColumnIndex("t17008"));
                }
                String t17009 = "";
                if(cursor.getString(cursor.getColumnIndex("t17009"))!=null){
                    t17009 = cursor.getString(cursor.getColumnIndex("t17009"));
                }
                String t17010 = "";
                if(cursor.getString(cursor.getColumnIndex("t17010"))!=null){
                    t17010 = cursor.getString(cursor.getColumnIndex("t17010"));
                }
                String t17011 = "";
                if(cursor.getString(cursor.getColumnIndex("t17011"))!=null){
                    t17011 = cursor.getString(cursor.getColumnIndex("t17011"));
                }
                String t17012 = "";
                if(cursor.getString(cursor.getColumnIndex("t17012"))!=null){
                    t17012 = cursor.getString(cursor.getColumnIndex("t17012"));
                }
                String t17013 = "";
                if(cursor.getString(cursor.getColumnIndex("t17013"))!=null){
                    t17013 = cursor.getString(cursor.getColumnIndex("t17013"));
                }
                // t17014 is read back even though t17_01_00 never writes it, so it shows whatever
                // value the table holds.
                String t17014 = "";
                if(cursor.getString(cursor.getColumnIndex("t17014"))!=null){
                    t17014 = cursor.getString(cursor.getColumnIndex("t17014"));
                }
                String t05002 = "";
                if(cursor.getString(cursor.getColumnIndex("t05002"))!=null){
                    t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
                }
                String t06002 = "";
                if(cursor.getString(cursor.getColumnIndex("t06002"))!=null){
                    t06002 = cursor.getString(cursor.getColumnIndex("t06002"));
                }
                String t11000 = "";
                if(cursor.getString(cursor.getColumnIndex("t11000"))!=null){
                    t11000 = cursor.getString(cursor.getColumnIndex("t11000"));
                }
                String t11001 = "";
                if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){
                    t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
                }
                String t12002 = "";
                if(cursor.getString(cursor.getColumnIndex("t12002"))!=null){
                    t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
                }
                // Only the first t08 lookup, alias t08001_0, reaches the object. t08001_1 and
                // t08001_2 are selected but not read.
                String t08001 = "";
                if(cursor.getString(cursor.getColumnIndex("t08001_0"))!=null){
                    t08001 = cursor.getString(cursor.getColumnIndex("t08001_0"));
                }
                // t14000 and t14004 are the per-group MIN values from the grouped subquery, not
                // values from any one particular t14 row.
                String t14000 = "";
                if(cursor.getString(cursor.getColumnIndex("t14000"))!=null){
                    t14000 = cursor.getString(cursor.getColumnIndex("t14000"));
                }
                String t14004 = "";
                if(cursor.getString(cursor.getColumnIndex("t14004"))!=null){
                    t14004 = cursor.getString(cursor.getColumnIndex("t14004"));
                }
                String t09001 = "";
                if(cursor.getString(cursor.getColumnIndex("t09001"))!=null){
                    t09001 = cursor.getString(cursor.getColumnIndex("t09001"));
                }
                String t10001 = "";
                if(cursor.getString(cursor.getColumnIndex("t10001"))!=null){
                    t10001 = cursor.getString(cursor.getColumnIndex("t10001"));
                }
                // The three t13 values default to "0" instead of "". A row with no t13 match then
                // still carries numeric-looking text for these fields.
                String t13004 = "0";
                if(cursor.getString(cursor.getColumnIndex("t13004"))!=null){
                    t13004 = cursor.getString(cursor.getColumnIndex("t13004"));
                }
                String t13005 = "0";
                if(cursor.getString(cursor.getColumnIndex("t13005"))!=null){
                    t13005 = cursor.getString(cursor.getColumnIndex("t13005"));
                }
                String t13006 = "0";
                if(cursor.getString(cursor.getColumnIndex("t13006"))!=null){
                    t13006 = cursor.getString(cursor.getColumnIndex("t13006"));
                }
                String t13012 = "";
                if(cursor.getString(cursor.getColumnIndex("t13012"))!=null){
                    t13012 = cursor.getString(cursor.getColumnIndex("t13012"));
                }

                // The constructor takes the fifteen t17 values t17000 to t17014 by position.
                // Reordering these arguments silently shifts fields.
                Machine_17 person = new Machine_17(t17000, t17001, t17002, t17003, t17004, t17005, t17006, t17007,
                        t17008, t17009, t17010, t17011, t17012, t17013,t17014);


                // Values from the joined tables are not constructor arguments, so they are
                // attached through setters after construction.
                person.sett05002(t05002);
                person.sett06002(t06002);
                person.sett11000(t11000);
                person.sett11001(t11001);
                person.sett12002(t12002);
                person.sett08001(t08001);
                person.sett14000(t14000);
                person.sett14004(t14004);
                person.sett09001(t09001);
                person.sett10001(t10001);
                person.sett13004(t13004);
                person.sett13005(t13005);
                person.sett13006(t13006);
                person.sett13012(t13012);

                persons.add(person);
            }
            // Reached only when the loop finishes normally. An exception thrown during reading
            // skips it and goes to the catch block.
            cursor.close();
        }catch (Exception e){
            // The error is shown as a long Toast using the stored context and is not rethrown. The
            // caller cannot tell an error from an empty result, except that the list may be partly
            // filled.
            Toast.makeText(context, e.getMessage() , Toast.LENGTH_LONG).show();
        }
        // Never returns null; the list is created before the try.
        return persons;
    }
    public Machine_17 t17_04_01(String Int17000,String Int17013) {
        // Loads one row by code and company with the same joins as the searches, and returns null
        // when no row matches.
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        // Unlike the searches, both keys are bound parameters and there is no t17006>0 condition,
        // so rows at zero or below are still found. t05003 and t11004 are not selected here.
        Cursor map_cursor = db.rawQuery("SELECT t17.*,t13.*,t11.t11000,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_0,t08_2.t08001 AS t08001_1,t08_3.t08001 AS t08001_2,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001" +
                " FROM fastd_t17 AS t17 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000" +
                " LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003=t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007=t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009=t08_3.t08000" +
                " LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000" +
                " LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001" +
                " LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000" +
                " WHERE t17000=? AND t17013=?",new String[]{Int17000,Int17013});
        Machine_17 map_person;
        // Only the first row is used. With the grouped t14 join, a pair normally yields at most
        // one row per matching t13 row.
        if(map_cursor.moveToFirst()){
            String t17000 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17000"))!=null){
                t17000 = map_cursor.getString(map_cursor.getColumnIndex("t17000"));
            }
            String t17001 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17001"))!=null){
                t17001 = map_cursor.getString(map_cursor.getColumnIndex("t17001"));
            }
            String t17002 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17002"))!=null){
                t17002 = map_cursor.getString(map_cursor.getColumnIndex("t17002"));
            }
            String t17003 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17003"))!=null){
                t17003 = map_cursor.getString(map_cursor.getColumnIndex("t17003"));
            }
            String t17004 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17004"))!=null){
                t17004 = map_cursor.getString(map_cursor.getColumnIndex("t17004"));
            }
            String t17005 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17005"))!=null){
                t17005 = map_cursor.getString(map_cursor.getColumnIndex("t17005"));
            }
            String t17006 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17006"))!=null){
                t17006 = map_cursor.getString(map_cursor.getColumnIndex("t17006"));
            }
            String t17007 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17007"))!=null){
                t17007 = map_cursor.getString(map_cursor.getColumnIndex("t17007"));
            }
            String t17008 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17008"))!=null){
                t17008 = map_cursor.getString(map_cursor.getColumnIndex("t17008"));
            }
            String t17009 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17009"))!=null){
                t17009 = map_cursor.getString(map_cursor.getColumnIndex("t17009"));
            }
            String t17010 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17010"))!=null){
                t17010 = map_cursor.getString(map_cursor.getColumnIndex("t17010"));
            }
            String t17011 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17011"))!=null){
                t17011 = map_cursor.getString(map_cursor.getColumnIndex("t17011"));
            }
            String t17012 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17012"))!=null){
                t17012 = map_cursor.getString(map_cursor.getColumnIndex("t17012"));
            }
            String t17013 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17013"))!=null){
                t17013 = map_cursor.getString(map_cursor.getColumnIndex("t17013"));
            }
            String t17014 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t17014"))!=null){
                t17014 = map_cursor.getString(map_cursor.getColumnIndex("t17014"));
            }
            String t05002 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t05002"))!=null){
                t05002 = map_cursor.getString(map_cursor.getColumnIndex("t05002"));
            }
            String t06002 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t06002"))!=null){
                t06002 = map_cursor.getString(map_cursor.getColumnIndex("t06002"));
            }
            String t11000 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t11000"))!=null){
                t11000 = map_cursor.getString(map_cursor.getColumnIndex("t11000"));
            }
            String t11001 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t11001"))!=null){
                t11001 = map_cursor.getString(map_cursor.getColumnIndex("t11001"));
            }
            String t12002 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t12002"))!=null){
                t12002 = map_cursor.getString(map_cursor.getColumnIndex("t12002"));
            }
            String t08001 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t08001_0"))!=null){
                t08001 = map_cursor.getString(map_cursor.getColumnIndex("t08001_0"));
            }
            String t14000 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t14000"))!=null){
                t14000 = map_cursor.getString(map_cursor.getColumnIndex("t14000"));
            }
            String t14004 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t14004"))!=null){
                t14004 = map_cursor.getString(map_cursor.getColumnIndex("t14004"));
            }
            String t09001 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t09001"))!=null){
                t09001 = map_cursor.getString(map_cursor.getColumnIndex("t09001"));
            }
            String t10001 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t10001"))!=null){
                t10001 = map_cursor.getString(map_cursor.getColumnIndex("t10001"));
            }
            String t13004 = "0";
            if(map_cursor.getString(map_cursor.getColumnIndex("t13004"))!=null){
                t13004 = map_cursor.getString(map_cursor.getColumnIndex("t13004"));
            }
            String t13005 = "0";
            if(map_cursor.getString(map_cursor.getColumnIndex("t13005"))!=null){
                t13005 = map_cursor.getString(map_cursor.getColumnIndex("t13005"));
            }
            String t13006 = "0";
            if(map_cursor.getString(map_cursor.getColumnIndex("t13006"))!=null){
                t13006 = map_cursor.getString(map_cursor.getColumnIndex("t13006"));
            }
            String t13012 = "";
            if(map_cursor.getString(map_cursor.getColumnIndex("t13012"))!=null){
                t13012 = map_cursor.getString(map_cursor.getColumnIndex("t13012"));
            }

            // Same positional order of the fifteen t17 values as in t17_04_00.
            map_person = new Machine_17(t17000,t17001,t17002,t17003,t17004,t17005,t17006,t17007,t17008,t17009,t17010,
                    t17011,t17012,t17013,t17014);

            map_person.sett05002(t05002);
            map_person.sett06002(t06002);
            map_person.sett11000(t11000);
            map_person.sett11001(t11001);
            map_person.sett12002(t12002);
            map_person.sett08001(t08001);
            map_person.sett14000(t14000);
            map_person.sett14004(t14004);
            map_person.sett09001(t09001);
            map_person.sett10001(t10001);
            map_person.sett13004(t13004);
            map_person.sett13005(t13005);
            map_person.sett13006(t13006);
            map_person.sett13012(t13012);
            map_cursor.close();

        }else{
            // A null result means no row has both the given code and company. Callers must check
            // for it before using the object.
            map_person = null;
            map_cursor.close();
        }
        return map_person;
    }
    //根据关键字查询表格页
    public List<Machine_17> t17_04_02(String[] IntParams) {
        // Paged search. Terms inside a "|"-separated group are ORed and the groups are ANDed. It
        // adds an expiry-style filter and a t17009 millisecond range, and returns one page ordered
        // by t17000.
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        List<Machine_17> persons = new ArrayList<>();
        try {
            // The first five entries mean the same as in t17_04_00. This method also needs [5] the
            // page number, [6] the start date text and [7] the end date text, eight entries in
            // all.
            String KeyWord = IntParams[0],warehouseId=IntParams[1],warepositId=IntParams[2],UserId=IntParams[3],CompanyId=IntParams[4];
            // The page number is 1-based. Text that is not a number throws NumberFormatException,
            // which ends in the Toast path with an empty list.
            int PageNo = Integer.parseInt(IntParams[5]);
            // The start day is extended to " 00:00:01" and the end day to " 23:59:59" before
            // FlieSever.StrToLong converts them. The range is then compared with the millisecond
            // t17009 values written by t17_01_00.
            String StartDate = FlieSever.StrToLong(IntParams[6]+" 00:00:01")+"";
            String EndDate = FlieSever.StrToLong(IntParams[7]+" 23:59:59")+"";
            // A converted value of 0 is turned into the text "null", which the checks further down
            // treat as no bound.
            if(StartDate.equals("0")){
                StartDate = "null";
            }
            if(EndDate.equals("0")){
                EndDate = "null";
            }

            // The page size comes from the helper's PageCount, and the same number is used as the
            // LIMIT count.
            int RecordCount = dbOpenHelper.PageCount;
            // Rows to skip before the page. For example, PageCount 20 and PageNo 3 give offset 40,
            // so rows 41 to 60 are returned.
            int offset = RecordCount * (PageNo - 1);
            String AdventStr = "";
            KeyWord = KeyWord.replace("，",",").replace("'","''");//替换中文逗號為英文逗號，并转义单引号
            String KeyWordStr = "";
            // "|" separates condition groups. For example, "A,B|C" becomes ((A columns) OR (B
            // columns)) AND ((C columns)). Commas were normalized just above, so full-width commas
            // also split terms inside a group.
            String[] KeyWordArray = KeyWord.split("\\|");
            for(String detail :KeyWordArray) {
                // Empty groups and the literal "null" are skipped and add no condition.
                if(detail.equals("") || detail.equals("null")) {
                    continue;
                }
                //以"|"分隔的条件之间为 AND，条件内以","分隔的关键字之间为 OR
                //含"临期"或"已过期"的条件用于按保质期筛选
                if(detail.contains("临期")||detail.contains("已过期")){
                    // A group naming "已过期" wins over any month variant in the same group.
                    // AdventStr is replaced rather than combined, so when several groups carry
                    // markers, the last one processed decides.
                    if(detail.contains("已过期")){
                        // The date in t17008 plus t11004 days must be on or before today. Rows
                        // whose t17008 is the text 'null', or whose t11004 is not above zero, are
                        // excluded.
                        AdventStr = " AND t17008<>'null' AND strftime('%Y-%m-%d', date(t17008, '+' || t11004 || ' days'))<=strftime('%Y-%m-%d', date('now')) AND t11004>0";
                    }else{
                        // Each month variant adds N times 30 days to today's date. For example,
                        // "临期2个月" keeps rows whose date plus t11004 days falls on or before today
                        // plus 60 days. A group with "临期" but none of the six variants leaves
                        // AdventStr as it was.
                        if(detail.contains("临期1个月")){
                            AdventStr = " AND t17008<>'null' AND strftime('%Y-%m-%d', date(t17008, '+' || t11004 || ' days'))<=strftime('%Y-%m-%d', date('now', '+' || (1*30) || ' days')) AND t11004>0";
                        }else if(detail.contains("临期2个月")){
                            AdventStr = " AND t17008<>'null' AND strftime('%Y-%m-%d', date(t17008, '+' || t11004 || ' days'))<=strftime('%Y-%m-%d', date('now', '+' || (2*30) || ' days')) AND t11004>0";
                        }else if(detail.contains("临期3个月")){
                            AdventStr = " AND t17008<>'null' AND strftime('%Y-%m-%d', date(t17008, '+' || t11004 || ' days'))<=strftime('%Y-%m-%d', date('now', '+' || (3*30) || ' days')) AND t11004>0";
                        }else if(detail.contains("临期4个月")){
                            AdventStr = " AND t17008<>'null' AND strftime('%Y-%m-%d', date(t17008, '+' || t11004 || ' days'))<=strftime('%Y-%m-%d', date('now', '+' || (4*30) || ' days')) AND t11004>0";
                        }else if(detail.contains("临期5个月")){
                            AdventStr = " AND t17008<>'null' AND strftime('%Y-%m-%d', date(t17008, '+' || t11004 || ' days'))<=strftime('%Y-%m-%d', date('now', '+' || (5*30) || ' days')) AND t11004>0";
                        }else if(detail.contains("临期6个月")){
                            AdventStr = " AND t17008<>'null' AND strftime('%Y-%m-%d', date(t17008, '+' || t11004 || ' days'))<=strftime('%Y-%m-%d', date('now', '+' || (6*30) || ' days')) AND t11004>0";
                        }
                    }
                }else{
                    // An ordinary group contributes keyword terms only; it never changes the
                    // expiry filter.
                    String KeyWordDetailStr = "";
                    // Terms within one group are split on commas and tested against the same 18
                    // columns as in t17_04_00.
                    String[] KeyWordDetail = detail.split(",");
                    for (String details : KeyWordDetail) {
                        if (!details.equals("") && !details.equals("null")) {
                            String KeyWordTemp = "(" +
                                    "t17000 like '%" + details + "%' OR " +
                                    "t17001 like '%" + details + "%' OR " +
                                    "t17003 like '%" + details + "%' OR " +
                                    "t17004 like '%" + details + "%' OR " +
                                    "t17007 like '%" + details + "%' OR " +
                                    "t17008 like '%" + details + "%' OR " +
                                    "t17009 like '%" + details + "%' OR " +
                                    "t17010 like '%" + details + "%' OR " +
                                    "t17011 like '%" + details + "%' OR " +
                                    "t17012 like '%" + details + "%' OR " +
                                    "t05002 like '%" + details + "%' OR " +
                                    "t06002 like '%" + details + "%' OR " +
                                    "t11000 like '%" + details + "%' OR " +
                                    "t11001 like '%" + details + "%' OR " +
                                    "t12002 like '%" + details + "%' OR " +
                                    "t08001_0 like '%" + details + "%' OR " +
                                    "t09001 like '%" + details + "%' OR " +
                                    "t10001 like '%" + details + "%')";
                            if (KeyWordDetailStr.equals("")) {
                                KeyWordDetailStr = KeyWordTemp;
                            } else {
                                // Terms inside a group are ORed, so a row needs to contain only
                                // one of them.
                                KeyWordDetailStr += " OR " + KeyWordTemp;
                            }
                        }
                    }
                    // A group made only of empty or "null" pieces adds nothing. This prevents an
                    // empty "()" from reaching the SQL.
                    if(KeyWordDetailStr.equals("")){
                        continue;
                    }
                    if(KeyWordStr.equals("")){
                        // The first group sets the string and later groups are ANDed on, each
                        // wrapped in its own parentheses so the OR inside stays grouped.
                        KeyWordStr = "("+KeyWordDetailStr+")";
                    }else{
                        KeyWordStr += " AND ("+KeyWordDetailStr+")";
                    }
                }
            }
            if(!KeyWordStr.equals("")){
                // The leading " AND" is added once, after all groups are joined, so the combined
                // text follows the fixed "WHERE t17006>0 " prefix.
                KeyWordStr = " AND "+KeyWordStr;
            }

            if(warehouseId.equals("") || warehouseId.equals("null")){
                warehouseId = "";
            }else{
                warehouseId = " AND t17003='"+warehouseId.replace("'","''")+"'";
            }
            if(warepositId.equals("") || warepositId.equals("null")){
                warepositId = "";
            }else{
                warepositId = " AND t17004='"+warepositId.replace("'","''")+"'";
            }
            if(UserId.equals("") || UserId.equals("null")){
                UserId = "";
            }else{
                UserId = " AND t05003='"+UserId.replace("'","''")+"'";
            }
            if(CompanyId.equals("") || CompanyId.equals("null")){
                CompanyId = "";
            }else{
                CompanyId = " AND t17013='"+CompanyId.replace("'","''")+"'";
            }
            // The bounds are added as bare numbers with no quotes, since they are digit strings
            // produced by the conversion above.
            if (StartDate != null && !StartDate.isEmpty() && !StartDate.equals("null")) {
                StartDate = " AND t17009>="+StartDate;
            }else{
                StartDate = "";
            }
            if (EndDate != null && !EndDate.isEmpty() && !EndDate.equals("null")) {
                EndDate = " AND t17009<="+EndDate;
            }else{
                EndDate = "";
            }
            // All pieces begin with " AND", so their order does not change which rows are
            // returned.
            String AllStr = KeyWordStr + UserId + warehouseId + warepositId + CompanyId + AdventStr + StartDate + EndDate;
            // Same join chain as t17_04_00, plus t11.t11004, which the expiry condition reads.
            // Offset and page size are bound to the LIMIT placeholders, and the order by t17000
            // keeps pages stable between calls.
            Cursor map_cursor = db
                    .rawQuery("SELECT t17.*,t13.*,t11.t11000,t11.t11001,t11.t11004,t12.t12002,t08_1.t08001 AS t08001_0,t08_2.t08001 AS t08001_1,t08_3.t08001 AS t08001_2,t05.t05002,t05.t05003,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001"+
                            " FROM fastd_t17 AS t17 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000"+
                            " LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003=t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007=t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009=t08_3.t08000"+
                            " LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000"+
                            " LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001"+
                            " LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000"+
                            " WHERE t17006>0 "+ AllStr +" order by t17000 asc limit ?,?",
                            new String[]{String.valueOf(offset), String.valueOf(RecordCount)});

            // Row mapping matches t17_04_00 field for field, with the same defaults: "" for most
            // columns and "0" for t13004 to t13006.
            while (map_cursor.moveToNext()){
                String t17000 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17000"))!=null){
                    t17000 = map_cursor.getString(map_cursor.getColumnIndex("t17000"));
                }
                String t17001 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17001"))!=null){
                    t17001 = map_cursor.getString(map_cursor.getColumnIndex("t17001"));
                }
                String t17002 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17002"))!=null){
                    t17002 = map_cursor.getString(map_cursor.getColumnIndex("t17002"));
                }
                String t17003 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17003"))!=null){
                    t17003 = map_cursor.getString(map_cursor.getColumnIndex("t17003"));
                }
                String t17004 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17004"))!=null){
                    t17004 = map_cursor.getString(map_cursor.getColumnIndex("t17004"));
                }
                String t17005 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17005"))!=null){
                    t17005 = map_cursor.getString(map_cursor.getColumnIndex("t17005"));
                }
                String t17006 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17006"))!=null){
                    t17006 = map_cursor.getString(map_cursor.getColumnIndex("t17006"));
                }
                String t17007 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17007"))!=null){
                    t17007 = map_cursor.getString(map_cursor.getColumnIndex("t17007"));
                }
                String t17008 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17008"))!=null){
                    t17008 = map_cursor.getString(map_cursor.getColumnIndex("t17008"));
                }
                String t17009 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17009"))!=null){
                    t17009 = map_cursor.getString(map_cursor.getColumnIndex("t17009"));
                }
                String t17010 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17010"))!=null){
                    t17010 = map_cursor.getString(map_cursor.getColumnIndex("t17010"));
                }
                String t17011 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17011"))!=null){
                    t17011 = map_cursor.getString(map_cursor.getColumnIndex("t17011"));
                }
                String t17012 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17012"))!=null){
                    t17012 = map_cursor.getString(map_cursor.getColumnIndex("t17012"));
                }
                String t17013 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17013"))!=null){
                    t17013 = map_cursor.getString(map_cursor.getColumnIndex("t17013"));
                }
                String t17014 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17014"))!=null){
                    t17014 = map_cursor.getString(map_cursor.getColumnIndex("t17014"));
                }
                String t05002 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t05002"))!=null){
                    t05002 = map_cursor.getString(map_cursor.getColumnIndex("t05002"));
                }
                String t06002 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t06002"))!=null){
                    t06002 = map_cursor.getString(map_cursor.getColumnIndex("t06002"));
                }
                String t11000 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t11000"))!=null){
                    t11000 = map_cursor.getString(map_cursor.getColumnIndex("t11000"));
                }
                String t11001 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t11001"))!=null){
                    t11001 = map_cursor.getString(map_cursor.getColumnIndex("t11001"));
                }
                String t12002 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t12002"))!=null){
                    t12002 = map_cursor.getString(map_cursor.getColumnIndex("t12002"));
                }
                String t08001 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t08001_0"))!=null){
                    t08001 = map_cursor.getString(map_cursor.getColumnIndex("t08001_0"));
                }
                String t14000 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t14000"))!=null){
                    t14000 = map_cursor.getString(map_cursor.getColumnIndex("t14000"));
                }
                String t14004 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t14004"))!=null){
                    t14004 = map_cursor.getString(map_cursor.getColumnIndex("t14004"));
                }
                String t09001 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t09001"))!=null){
                    t09001 = map_cursor.getString(map_cursor.getColumnIndex("t09001"));
                }
                String t10001 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t10001"))!=null){
                    t10001 = map_cursor.getString(map_cursor.getColumnIndex("t10001"));
                }
                String t13004 = "0";
                if(map_cursor.getString(map_cursor.getColumnIndex("t13004"))!=null){
                    t13004 = map_cursor.getString(map_cursor.getColumnIndex("t13004"));
                }
                String t13005 = "0";
                if(map_cursor.getString(map_cursor.getColumnIndex("t13005"))!=null){
                    t13005 = map_cursor.getString(map_cursor.getColumnIndex("t13005"));
                }
                String t13006 = "0";
                if(map_cursor.getString(map_cursor.getColumnIndex("t13006"))!=null){
                    t13006 = map_cursor.getString(map_cursor.getColumnIndex("t13006"));
                }
                String t13012 = "";
                if(map_cursor.getString(map_cursor.getColumnIndex("t13012"))!=null){
                    t13012 = map_cursor.getString(map_cursor.getColumnIndex("t13012"));
                }

                // The fifteen t17 values go in by position, as in the other readers.
                Machine_17 map_person = new Machine_17(t17000, t17001, t17002, t17003, t17004, t17005, t17006, t17007,
                        t17008, t17009, t17010, t17011, t17012, t17013,t17014);

                map_person.sett05002(t05002);
                map_person.sett06002(t06002);
                map_person.sett11000(t11000);
                map_person.sett11001(t11001);
                map_person.sett12002(t12002);
                map_person.sett08001(t08001);
                map_person.sett14000(t14000);
                map_person.sett14004(t14004);
                map_person.sett09001(t09001);
                map_person.sett10001(t10001);
                map_person.sett13004(t13004);
                map_person.sett13005(t13005);
                map_person.sett13006(t13006);
                map_person.sett13012(t13012);

                persons.add(map_person);
            }
            // Skipped when an exception is thrown while reading, because control then goes
            // straight to the catch block.
            map_cursor.close();
        }catch (Exception e){
            // Errors appear as a Toast and the method returns the rows gathered so far.
            Toast.makeText(context, e.getMessage() , Toast.LENGTH_LONG).show();
        }
        return persons;
    }
    //重新计算页码数
    public int t17_04_03(String[] IntParams,int PageCount) {
        // Returns how many pages of PageCount rows match a keyword and company, or 0 when the
        // query or the division fails.
        int result = 0;
        try {
            // Only two entries are read here: [0] keyword and [1] company. This is a different
            // layout from the eight-entry array used by t17_04_02.
            String KeyWord = IntParams[0],CompanyId=IntParams[1];

            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

            KeyWord = KeyWord.replace("'","''");//转义单引号
            if(KeyWord.equals("") || KeyWord.equals("null")){
                KeyWord = "";
            }else{
                // The whole keyword is matched as one string, with no comma or "|" splitting, and
                // only against t17001, t17002 and t17003. So this count can disagree with the rows
                // t17_04_02 returns for the same text.
                KeyWord = " AND (t17001 like '%"+KeyWord+"%' OR t17002 like '%"+KeyWord+"%' OR t17003 like '%"+KeyWord+"%')";
            }
            if(CompanyId.equals("") || CompanyId.equals("null")){
                CompanyId = "";
            }else{
                CompanyId = " AND t17013='"+CompanyId.replace("'","''")+"'";
            }
            String AllStr = KeyWord + CompanyId;
            // No t17006>0 condition and no joins are used here, so the count covers every
            // fastd_t17 row that matches the keyword and company.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t17 WHERE 1=1 "+ AllStr +" order by t17_id asc", null);

            //计算总页数
            int remainder = cursor.getCount() % PageCount;
            // Counts that do not divide evenly get one extra page. For example, 23 rows with
            // PageCount 10 leave a remainder of 3, giving (23 - 3) / 10 + 1 = 3 pages, while 20
            // rows give exactly 2 and 0 rows give 0.
            int totalPages = 0;
            if (remainder != 0) {
                totalPages = (cursor.getCount() - remainder) / PageCount + 1;
            } else {
                totalPages = cursor.getCount() / PageCount;
            }

            cursor.close();

            // Set only on success; otherwise the initial 0 is returned.
            result = totalPages;
        } catch (Exception e) {
            // A PageCount of 0 throws ArithmeticException at the remainder step and lands here, so
            // the result stays 0.
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return result;
    }
    //导出表格
    public void t17_04_04(String[] IntParams) {
        // Runs the same filter as t17_04_00 and hands every matching row, with header labels, to
        // FlieSever.ExportCSV under the name "库存明细". It returns nothing; errors are shown as a
        // Toast.
        try {
            String KeyWord = IntParams[0],warehouseId=IntParams[1],warepositId=IntParams[2],UserId=IntParams[3],CompanyId=IntParams[4];

            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

            // Keyword handling matches t17_04_00: commas are normalized, quotes doubled, and each
            // comma-separated term is ANDed.
            KeyWord = KeyWord.replace("，",",").replace("'","''");//替换中文逗號為英文逗號，并转义单引号
            String[] KeyWordArray = KeyWord.split(",");
            String KeyWordStr = "";
            for(String details :KeyWordArray){
                if(!details.equals("") && !details.equals("null")) {
                    String Str00 = " AND (" +
                            "t17000 like '%" + details + "%' OR " +
                            "t17001 like '%" + details + "%' OR " +
                            "t17003 like '%" + details + "%' OR " +
                            "t17004 like '%" + details + "%' OR " +
                            "t17007 like '%" + details + "%' OR " +
                            "t17008 like '%" + details + "%' OR " +
                            "t17009 like '%" + details + "%' OR " +
                            "t17010 like '%" + details + "%' OR " +
                            "t17011 like '%" + details + "%' OR " +
                            "t17012 like '%" + details + "%' OR " +
                            "t05002 like '%" + details + "%' OR " +
                            "t06002 like '%" + details + "%' OR " +
                            "t11000 like '%" + details + "%' OR " +
                            "t11001 like '%" + details + "%' OR " +
                            "t12002 like '%" + details + "%' OR " +
                            "t08001_0 like '%" + details + "%' OR " +
                            "t09001 like '%" + details + "%' OR " +
                            "t10001 like '%" + details + "%')";
                    if (KeyWordStr.equals("")) {
                        KeyWordStr = Str00;
                    } else {
                        KeyWordStr += Str00;
                    }
                }else{
                    continue;
                }
            }
            if(warehouseId.equals("") || warehouseId.equals("null")){
                warehouseId = "";
            }else{
                warehouseId = " AND t17003='"+warehouseId.replace("'","''")+"'";
            }
            if(warepositId.equals("") || warepositId.equals("null")){
                warepositId = "";
            }else{
                warepositId = " AND t17004='"+warepositId.replace("'","''")+"'";
            }
            if(UserId.equals("") || UserId.equals("null")){
                UserId = "";
            }else{
                UserId = " AND t05003='"+UserId.replace("'","''")+"'";
            }
            if(CompanyId.equals("") || CompanyId.equals("null")){
                CompanyId = "";
            }else{
                CompanyId = " AND t17013='"+CompanyId.replace("'","''")+"'";
            }
            String AllStr = KeyWordStr + UserId + warehouseId + warepositId + CompanyId;
            // The 26 labels correspond by position to the 26 values added per row below. Adding or
            // moving a column means changing both lists in the same way.
            String[] TitleList = {"进仓编码","追溯编码","单码编码", "仓库编码", "库位编码", "进仓数量", "库存数量", "生产批号", "生产日期", "进仓时间", "创建账号", "创建名称", "审核状态", "来源",
                    "仓库名称", "库位名称", "产品代码", "产品名称", "规格名称", "计量单位", "品牌名称", "分类名称", "采购单价", "销售单价", "零售单价", "条形编码"};
            // Collects one String array per row, and the whole list is passed to the export after
            // the cursor closes.
            List<String[]> DetailsList = new ArrayList<>();
            // Same joins and filters as t17_04_00, but ordered by t17_id instead of t17000, so the
            // file order can differ from the on-screen list.
            Cursor cursor = db
                    .rawQuery("SELECT t17.*,t13.*,t11.t11000,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_0,t08_2.t08001 AS t08001_1,t08_3.t08001 AS t08001_2,t05.t05002,t05.t05003,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001"+
                            " FROM fastd_t17 AS t17 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000"+
                            " LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003=t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007=t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009=t08_3.t08000"+
                            " LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000"+
                            " LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001"+
                            " LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000"+
                            " WHERE t17006>0 "+ AllStr +" order by t17_id asc", null);

            // Row values are read with the same null defaults as the other readers; t14000 and
            // t14004 are not read for the export.
            while (cursor.moveToNext()){
                String t17000 = "";
                if(cursor.getString(cursor.getColumnIndex("t17000"))!=null){
                    t17000 = cursor.getString(cursor.getColumnIndex("t17000"));
                }
                String t17001 = "";
                if(cursor.getString(cursor.getColumnIndex("t17001"))!=null){
                    t17001 = cursor.getString(cursor.getColumnIndex("t17001"));
                }
                String t17002 = "";
                if(cursor.getString(cursor.getColumnIndex("t17002"))!=null){
                    t17002 = cursor.getString(cursor.getColumnIndex("t17002"));
                }
                String t17003 = "";
                if(cursor.getString(cursor.getColumnIndex("t17003"))!=null){
                    t17003 = cursor.getString(cursor.getColumnIndex("t17003"));
                }
                String t17004 = "";
                if(cursor.getString(cursor.getColumnIndex("t17004"))!=null){
                    t17004 = cursor.getString(cursor.getColumnIndex("t17004"));
                }
                String t17005 = "";
                if(cursor.getString(cursor.getColumnIndex("t17005"))!=null){
                    t17005 = cursor.getString(cursor.getColumnIndex("t17005"));
                }
                String t17006 = "";
                if(cursor.getString(cursor.getColumnIndex("t17006"))!=null){
                    t17006 = cursor.getString(cursor.getColumnIndex("t17006"));
                }
                String t17007 = "";
                if(cursor.getString(cursor.getColumnIndex("t17007"))!=null){
                    t17007 = cursor.getString(cursor.getColumnIndex("t17007"));
                }
                String t17008 = "";
                if(cursor.getString(cursor.getColumnIndex("t17008"))!=null){
                    t17008 = cursor.getString(cursor.getColumnIndex("t17008"));
                }
                String t17009 = "";
                if(cursor.getString(cursor.getColumnIndex("t17009"))!=null){
                    t17009 = cursor.getString(cursor.getColumnIndex("t17009"));
                }
                String t17010 = "";
                if(cursor.getString(cursor.getColumnIndex("t17010"))!=null){
                    t17010 = cursor.getString(cursor.getColumnIndex("t17010"));
                }
                String t17011 = "";
                if(cursor.getString(cursor.getColumnIndex("t17011"))!=null){
                    t17011 = cursor.getString(cursor.getColumnIndex("t17011"));
                }
                String t17012 = "";
                if(cursor.getString(cursor.getColumnIndex("t17012"))!=null){
                    t17012 = cursor.getString(cursor.getColumnIndex("t17012"));
                }
                String t17013 = "";
                if(cursor.getString(cursor.getColumnIndex("t17013"))!=null){
                    t17013 = cursor.getString(cursor.getColumnIndex("t17013"));
                }
                String t17014 = "";
                if(cursor.getString(cursor.getColumnIndex("t17014"))!=null){
                    t17014 = cursor.getString(cursor.getColumnIndex("t17014"));
                }
                String t05002 = "";
                if(cursor.getString(cursor.getColumnIndex("t05002"))!=null){
                    t05002 = cursor.getString(cursor.getColumnIndex("t05002"));
                }
                String t06002 = "";
                if(cursor.getString(cursor.getColumnIndex("t06002"))!=null){
                    t06002 = cursor.getString(cursor.getColumnIndex("t06002"));
                }
                String t11000 = "";
                if(cursor.getString(cursor.getColumnIndex("t11000"))!=null){
                    t11000 = cursor.getString(cursor.getColumnIndex("t11000"));
                }
                String t11001 = "";
                if(cursor.getString(cursor.getColumnIndex("t11001"))!=null){
                    t11001 = cursor.getString(cursor.getColumnIndex("t11001"));
                }
                String t12002 = "";
                if(cursor.getString(cursor.getColumnIndex("t12002"))!=null){
                    t12002 = cursor.getString(cursor.getColumnIndex("t12002"));
                }
                // The export uses the first t08 lookup, alias t08001_0, as in the object readers.
                String t08001 = "";
                if(cursor.getString(cursor.getColumnIndex("t08001_0"))!=null){
                    t08001 = cursor.getString(cursor.getColumnIndex("t08001_0"));
                }
                String t09001 = "";
                if(cursor.getString(cursor.getColumnIndex("t09001"))!=null){
                    t09001 = cursor.getString(cursor.getColumnIndex("t09001"));
                }
                String t10001 = "";
                if(cursor.getString(cursor.getColumnIndex("t10001"))!=null){
                    t10001 = cursor.getString(cursor.getColumnIndex("t10001"));
                }
                String t13004 = "0";
                if(cursor.getString(cursor.getColumnIndex("t13004"))!=null){
                    t13004 = cursor.getString(cursor.getColumnIndex("t13004"));
                }
                String t13005 = "0";
                if(cursor.getString(cursor.getColumnIndex("t13005"))!=null){
                    t13005 = cursor.getString(cursor.getColumnIndex("t13005"));
                }
                String t13006 = "0";
                if(cursor.getString(cursor.getColumnIndex("t13006"))!=null){
                    t13006 = cursor.getString(cursor.getColumnIndex("t13006"));
                }
                String t13012 = "";
                if(cursor.getString(cursor.getColumnIndex("t13012"))!=null){
                    t13012 = cursor.getString(cursor.getColumnIndex("t13012"));
                }

                // The row order is t17000 to t17012, then t17014, then the joined values. t17013
                // is not included, so the company value does not appear in the exported rows.
                DetailsList.add(new String[] { t17000,t17001,t17002,t17003,t17004,t17005,t17006,t17007,t17008,
                        t17009,t17010,t17011,t17012,t17014,t05002,t06002,t11000,t11001,t12002,t08001,t09001,
                        t10001,t13004,t13005,t13006,t13012 });
            }
            cursor.close();

            // Called only after the cursor is closed and every row has been collected. An
            // exception from the export also lands in the catch below.
            FlieSever.ExportCSV(context,"库存明细",TitleList,DetailsList);
        }catch (Exception e){
            // Any failure, including a short IntParams array, is shown as a Toast and nothing is
            // exported.
            Toast.makeText(context, e.getMessage() , Toast.LENGTH_LONG).show();
        }
    }
    //检查编码是否已存在
    public boolean IsT01000(String returnCode,String CompanyId) {
        // The text "null" counts as already existing without querying. A caller that tests for a
        // free code therefore never accepts "null".
        if (returnCode.equals("null")){
            return true;
        }

        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        // Stays false unless the cursor yields at least one row.
        boolean result = false;
        // 执行参数化查询以检查是否存在
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t17 WHERE t17000=? AND t17013=?", new String[]{returnCode,CompanyId});
        // One row is enough to answer, so the loop stops at the first match.
        while (cursor.moveToNext()) {
            // 如果有结果，则表示主键存在
            result = true;
            break;
        }
        cursor.close();
        return result;
    }
    public String[] IsFind(String[] IntParam) {
        String[] returnStr;
        try {

            // Finds a t17 row whose joined names and t17003/t17013 values all equal the six given
            // texts. It returns its t17000 and t13005, or {"null","0"} when there is no match or
            // an error.
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();

            // All six conditions are equalities on joined columns. A row missing any one join has
            // null there and can never match. With no ORDER BY, SQLite chooses which match comes
            // first.
            Cursor map_cursor = db
                    .rawQuery("SELECT t17.*,t13.*,t11.t11000,t11.t11001,t12.t12002,t08_1.t08001 AS t08001_0,t08_2.t08001 AS t08001_1,t08_3.t08001 AS t08001_2,t05.t05002,t06.t06002,t14.t14000,t14.t14004,t09.t09001,t10.t10001"+
                            " FROM fastd_t17 AS t17 LEFT JOIN fastd_t13 AS t13 ON t17.t17002=t13.t13000 LEFT JOIN fastd_t11 AS t11 ON t13.t13001=t11.t11000 LEFT JOIN fastd_t12 AS t12 ON t13.t13002=t12.t12000"+
                            " LEFT JOIN fastd_t08 AS t08_1 ON t13.t13003=t08_1.t08000 LEFT JOIN fastd_t08 AS t08_2 ON t13.t13007=t08_2.t08000 LEFT JOIN fastd_t08 AS t08_3 ON t13.t13009=t08_3.t08000"+
                            " LEFT JOIN fastd_t05 AS t05 ON t17.t17003=t05.t05000 LEFT JOIN fastd_t06 AS t06 ON t17.t17004=t06.t06000"+
                            " LEFT JOIN (SELECT t14001, MIN(t14000) AS t14000, MIN(t14004) AS t14004 FROM fastd_t14 GROUP BY t14001) AS t14 ON t14.t14001=t13.t13001"+
                            " LEFT JOIN fastd_t09 AS t09 ON t11.t11003=t09.t09000 LEFT JOIN fastd_t10 AS t10 ON t11.t11002=t10.t10000"+
                            " WHERE t11.t11001=? AND t09.t09001=? AND t12.t12002=? AND t08_1.t08001=? AND t17.t17003=? AND t17.t17013=?",
                            new String[]{IntParam[0],IntParam[1],IntParam[2],IntParam[3],IntParam[4],IntParam[5]});
            // Only the first matching row is used, and the cursor is closed in both branches
            // before returning.
            if(map_cursor.moveToFirst()){
                // Defaults here are the text "null", not "", so a found row with a null column
                // reports "null", the same marker as no match.
                String t17000 = "null";
                if(map_cursor.getString(map_cursor.getColumnIndex("t17000"))!=null){
                    t17000 = map_cursor.getString(map_cursor.getColumnIndex("t17000"));
                }
                String t13005 = "null";
                if(map_cursor.getString(map_cursor.getColumnIndex("t13005"))!=null){
                    t13005 = map_cursor.getString(map_cursor.getColumnIndex("t13005"));
                }

                returnStr = new String[] {t17000,t13005};
                map_cursor.close();
            }else{
                map_cursor.close();

                // No match returns "null" for the code and "0" for the second value, which callers
                // can treat as nothing found.
                returnStr = new String[] {"null","0"};
            }
        }catch (Exception e){
            Toast.makeText(context, "IsFind:"+e.getMessage() , Toast.LENGTH_LONG).show();
            // Errors, including an IntParam array shorter than six, return the same pair as no
            // match after showing a Toast tagged "IsFind:".
            returnStr = new String[] {"null","0"};
        }
        return returnStr;
    }
}
