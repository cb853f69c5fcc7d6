/*
 * Reads and writes rows of the SQLite table fastd_t09 through a DataHelper and moves them in and
 * out of Machine_09 objects. Each row carries the key t09000, the values t09001 and t09002, and
 * the owner column t09003. Inserts take the next key from the highest stored t09000, and deletes
 * first check fastd_t11 for rows that still use the key. IsCheck looks a row up by t09001 and
 * falls into the insert path when none is found. Listing, paging, page counting and export each
 * rebuild the same optional keyword and t09003 filters into a WHERE 1=1 query with bound
 * arguments, and most read paths show errors as a Toast instead of throwing.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_09;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * 说明:设备信息
 *
 */
@SuppressWarnings("ALL")
public class Data_09 {

    /**
     * Created once per instance; every method asks it for a database handle on each call, and none
     * of them closes that handle.
     */
    private DataHelper dbOpenHelper;//数据库
    /**
     * Kept only for the Toast messages that the delete, query, count and export methods show.
     */
    Context context;

    public Data_09(Context context) {//构造函数
        dbOpenHelper = new DataHelper(context);
        this.context = context;
    }

    //region 增加
    public String t09_01_00(Machine_09 machine) {
        // Sets the next key on the machine, inserts the row and returns that key. The key is the
        // first row's t09000 under descending order plus one, so 900004 becomes 900005. It is
        // 900000 when the table is empty or that value is NULL.
        String RetStr = "";
        SQLiteDatabase sqliteDatabase = dbOpenHelper.getWritableDatabase();

        String querySQL = "SELECT * FROM fastd_t09 order by t09000 desc";
        String[] val = null;

        Cursor cursor = sqliteDatabase.rawQuery(querySQL, val);
        // Both the empty-cursor branch and the failed moveToFirst branch seed the first key as
        // 900000.
        if (cursor.getCount() == 0) {
            machine.sett09000("900000");
        } else {

            if (cursor.moveToFirst()) {
                // Appending "" turns a SQL NULL into the text "null", which is why the next check
                // compares with that string. A non-numeric value makes Integer.valueOf throw out
                // of this method, because nothing here catches it.
                String str = cursor.getString(cursor.getColumnIndex("t09000")) + "";
                if (str.equals("null")) {
                    machine.sett09000("900000");
                } else {
                    machine.sett09000(String.valueOf(Integer.valueOf(str) + 1));
                }
            } else {
                machine.sett09000("900000");
            }
        }
        cursor.close();

        //插入语句
        String insertSQL = "INSERT INTO fastd_t09(t09000,t09001,t09002,t09003)values(?,?,?,?)";
        // The getters read the key that was just set on the machine, so the caller's object also
        // carries the new t09000 after the call.
        Object[] bindArgs = new Object[]{machine.getdt09000(), machine.getdt09001(), machine.getdt09002(), machine.getdt09003()};
        // There is no try here: a failing insert throws to the caller, and the cursor has already
        // been closed by then.
        sqliteDatabase.execSQL(insertSQL, bindArgs);

        RetStr = machine.getdt09000();
        return RetStr;

    }
    //endregion

    //region 删除
    public void t09_02_00(String str09000, String str09003) {

        // Deletion needs both the key and the owner value; fastd_t11 is checked first with the
        // same pair, in t11003 and t11007.
        SQLiteDatabase sqliteDatabase = dbOpenHelper.getWritableDatabase();

        //只要存在单据使用到该设备,不允许删除

        String querySQL = "SELECT * FROM fastd_t11 WHERE t11003=? AND t11007=?";
        String[] val = new String[]{str09000, str09003};

        Cursor cursor = sqliteDatabase.rawQuery(querySQL, val);
        // Any matching row blocks the delete. Only the Toast reports this, since the method
        // returns nothing in either case.
        if (cursor.getCount() > 0) {
            Toast.makeText(context, "被产品信息占用", Toast.LENGTH_LONG).show();
        } else {
            //删除记录
            String deleteSQL = "DELETE FROM fastd_t09 WHERE t09000=? AND t09003=?";
            Object[] bindArgs = new Object[]{str09000, str09003};
            sqliteDatabase.execSQL(deleteSQL, bindArgs);
        }
        cursor.close();
    }
    //endregion

    //region 修改
    public String t09_03_00(Machine_09 machine) {
        // Returns the fixed text 成功 or the exception message. Only t09001 and t09002 change,
        // matched by key and owner, and an update that matches no row still returns 成功.
        String RetStr;
        try {
            SQLiteDatabase sqliteDatabase = dbOpenHelper.getWritableDatabase();
            //更新语句
            String updateSQL = "UPDATE fastd_t09 SET t09001=?,t09002=? WHERE t09000=? AND t09003=?";
            Object[] bindArgs = new Object[]{machine.getdt09001(), machine.getdt09002(), machine.getdt09000(), machine.getdt09003()};
            sqliteDatabase.execSQL(updateSQL, bindArgs);
            RetStr = "成功";
        } catch (Exception ex) {
            RetStr = ex.getMessage();
        }
        return RetStr;
    }
    //endregion

    //region 查询全部
    public List<Machine_09> t09_04_00(String[] Param) {

        List<Machine_09> machineList = new ArrayList<>();

        try {
            // Param must hold at least two entries. A short or null array throws inside the try,
            // which ends in a Toast and an empty list.
            String KeyWord = Param[0];
            String UserId = Param[1];

            String AllStr = "";
            SQLiteDatabase sqliteDatabase = dbOpenHelper.getReadableDatabase();

            List<String> args = new ArrayList<>();

            String Str1 = "";
            // An empty keyword or the literal text "null" turns this filter off. Otherwise each of
            // the three LIKE placeholders gets the keyword wrapped in %, so "ab" matches any value
            // containing ab.
            if (!KeyWord.equals("") && !KeyWord.equals("null")) {
                Str1 = " AND (t09000 LIKE ?" +
                        " OR t09001 LIKE ?" +
                        " OR t09002 LIKE ?)";
                args.add("%" + KeyWord + "%");
                args.add("%" + KeyWord + "%");
                args.add("%" + KeyWord + "%");
            }

            String Str2 = "";
            if (!UserId.equals("") && !UserId.equals("null")) {
                Str2 = " AND t09003=?";
                args.add(UserId);
            }

            // Placeholders appear in the same order as args is filled, keyword ones before t09003,
            // which keeps the bindings aligned.
            AllStr = Str1 + Str2;

            // WHERE 1=1 lets each optional clause start with AND, whether or not the other clause
            // is present.
            String querySQL = "SELECT * FROM fastd_t09 WHERE 1=1 " + AllStr + " order by t09_id asc";

            Cursor cursor = sqliteDatabase.rawQuery(querySQL, args.toArray(new String[0]));

            while (cursor.moveToNext()) {
                String str0 = "";
                // NULL columns become empty strings, so every Machine_09 built in this loop has
                // non-null fields.
                if (cursor.getString(cursor.getColumnIndex("t09000")) != null) {
                    str0 = cursor.getString(cursor.getColumnIndex("t09000"));
                }

                String str1 = "";
                if (cursor.getString(cursor.getColumnIndex("t09001")) != null) {
                    str1 = cursor.getString(cursor.getColumnIndex("t09001"));
                }

                String str2 = "";
                if (cursor.getString(cursor.getColumnIndex("t09002")) != null) {
                    str2 = cursor.getString(cursor.getColumnIndex("t09002"));
                }

                String str3 = "";
                if (cursor.getString(cursor.getColumnIndex("t09003")) != null) {
                    str3 = cursor.getString(cursor.getColumnIndex("t09003"));
                }
                machineList.add(new Machine_09(str0, str1, str2, str3));
            }
            cursor.close();
        } catch (Exception ex) {
            // On an error mid-loop, the rows already added stay in the returned list.
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        return machineList;
    }
    //endregion

    //region 查询一个
    public Machine_09 t09_04_01(String str09000, String str09003) {
        Machine_09 machine;

        SQLiteDatabase sqliteDatabase = dbOpenHelper.getReadableDatabase();

        // Returns null when no row matches the key and owner pair. Unlike the list methods, NULL
        // columns are passed to Machine_09 as null.
        String querySQL = "SELECT * FROM fastd_t09 WHERE t09000=? AND t09003=?";
        String[] val = new String[]{str09000, str09003};

        Cursor cursor = sqliteDatabase.rawQuery(querySQL, val);
        if (cursor.moveToFirst()) {
            machine = new Machine_09(cursor.getString(cursor.getColumnIndex("t09000")),
                    cursor.getString(cursor.getColumnIndex("t09001")),
                    cursor.getString(cursor.getColumnIndex("t09002")),
                    cursor.getString(cursor.getColumnIndex("t09003")));
            cursor.close();
        } else {
            machine = null;
            cursor.close();
        }
        return machine;
    }
    //endregion

    //region 查询分页
    public List<Machine_09> t09_04_02(int PageNo0, int PageCount, String[] searchParams) {

        // Turns a 1-based page number into a row offset: page 3 with 10 per page gives 20, so rows
        // 21 to 30 come back.
        int PageNo = PageCount * (PageNo0 - 1);

        List<Machine_09> machineList = new ArrayList<>();
        try {
            String KeyWord = searchParams[0];
            String UserId = searchParams[1];

            String searchStr = "";

            SQLiteDatabase sqliteDatabase = dbOpenHelper.getReadableDatabase();

            List<String> val = new ArrayList<>();

            String Str1 = "";
            if (!KeyWord.equals("") && !KeyWord.equals("null")) {
                // Here the keyword searches only t09001 and t09002, not t09000 as in t09_04_00.
                // t09_04_03 uses the same filter, so its page total matches these pages.
                Str1 = " AND (t09001 LIKE ?" +
                        " OR t09002 LIKE ?)";
                val.add("%" + KeyWord + "%");
                val.add("%" + KeyWord + "%");
            }

            String Str2 = "";
            if (!UserId.equals("") && !UserId.equals("null")) {
                Str2 = " AND t09003=?";
                val.add(UserId);
            }
            searchStr = Str1 + Str2;

            String querySQL = "SELECT * FROM fastd_t09 WHERE 1=1 " + searchStr + " order by t09_id asc limit ?,?";
            // Offset and count are added last because the limit ?,? placeholders come after the
            // filter placeholders.
            val.add(String.valueOf(PageNo));
            val.add(String.valueOf(PageCount));

            Cursor cursor = sqliteDatabase.rawQuery(querySQL, val.toArray(new String[0]));

            while (cursor.moveToNext()) {
                String str0 = "";
                if (cursor.getString(cursor.getColumnIndex("t09000")) != null) {
                    str0 = cursor.getString(cursor.getColumnIndex("t09000"));
                }

                String str1 = "";
                if (cursor.getString(cursor.getColumnIndex("t09001")) != null) {
                    str1 = cursor.getString(cursor.getColumnIndex("t09001"));
                }

                String str2 = "";
                if (cursor.getString(cursor.getColumnIndex("t09002")) != null) {
                    str2 = cursor.getString(cursor.getColumnIndex("t09002"));
                }

                String str3 = "";
                if (cursor.getString(cursor.getColumnIndex("t09003")) != null) {
                    str3 = cursor.getString(cursor.getColumnIndex("t09003"));
                }
                machineList.add(new Machine_09(str0, str1, str2, str3));
            }
            cursor.close();
        } catch (Exception ex) {
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        return machineList;
    }
    //endregion

    //region 条件下共有多少页
    public int t09_04_03(String[] Param, int PageCount) {
        int TotalPageNo = 0;
        int tmpPageCount;
        try {
            String KeyWord = Param[0];
            String UserId = Param[1];

            String AllStr = "";
            SQLiteDatabase sqliteDatabase = dbOpenHelper.getReadableDatabase();

            List<String> args = new ArrayList<>();

            String Str1 = "";
            if (!KeyWord.equals("") && !KeyWord.equals("null")) {
                Str1 = " AND (t09001 LIKE ?" +
                        " OR t09002 LIKE ?)";
                args.add("%" + KeyWord + "%");
                args.add("%" + KeyWord + "%");
            }

            String Str2 = "";
            if (!UserId.equals("") && !UserId.equals("null")) {
                Str2 = " AND t09003=?";
                args.add(UserId);
            }
            AllStr = Str1 + Str2;

            String querySQL = "SELECT * FROM fastd_t09 WHERE 1=1 " + AllStr + " order by t09_id asc";
            Cursor cursor = sqliteDatabase.rawQuery(querySQL, args.toArray(new String[0]));
            // Rounds up: 25 rows at 10 per page leave 5, giving (25-5)/10+1 = 3 pages, while 30
            // rows give exactly 3. A PageCount of 0 throws, shows a Toast and returns 0.
            tmpPageCount = cursor.getCount() % PageCount;
            if (tmpPageCount != 0)
                TotalPageNo = (cursor.getCount() - tmpPageCount) / PageCount + 1;
            else TotalPageNo = cursor.getCount() / PageCount;
            cursor.close();

        } catch (Exception ex) {
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
        return TotalPageNo;
    }
    //endregion

    //region 导出数据
    public void t09_04_04(String[] searchParams) {

        StringBuilder stringBuilder = new StringBuilder();

        try {
            String KeyWord = searchParams[0];
            String UserId = searchParams[1];

            String AllStr = "";
            SQLiteDatabase sqliteDatabase = dbOpenHelper.getReadableDatabase();

            List<String> args = new ArrayList<>();

            String Str1 = "";
            if (!KeyWord.equals("") && !KeyWord.equals("null")) {
                Str1 = " AND (t09001 LIKE ?" +
                        " OR t09002 LIKE ?)";
                args.add("%" + KeyWord + "%");
                args.add("%" + KeyWord + "%");
            }

            String Str2 = "";
            if (!UserId.equals("") && !UserId.equals("null")) {
                Str2 = " AND t09003=?";
                args.add(UserId);
            }
            AllStr = Str1 + Str2;

            // A header row of four tab-separated titles, one per exported column, comes before the
            // data rows.
            stringBuilder.append("设备编号\t").append("设备名称\t").append("设备规格\t").append("设备状态");
            stringBuilder.append("\n");

            String querySQL = "SELECT * FROM fastd_t09 WHERE 1=1 " + AllStr + " order by t09_id asc";
            Cursor cursor = sqliteDatabase.rawQuery(querySQL, args.toArray(new String[0]));

            while (cursor.moveToNext()) {

                // Line breaks are removed so each record stays on one line, and any "null"
                // substring inside a value becomes a space. A NULL column adds nothing, not even
                // its tab, so later columns shift left on that row.
                if (cursor.getString(cursor.getColumnIndex("t09000")) != null)
                    stringBuilder.append(cursor.getString(cursor.getColumnIndex("t09000"))
                            .replace("\r", "")
                            .replace("\n", "")
                            .replace("null", " "));

                if (cursor.getString(cursor.getColumnIndex("t09001")) != null)
                    stringBuilder.append("\t" + cursor.getString(cursor.getColumnIndex("t09001"))
                            .replace("\r", "")
                            .replace("\n", "")
                            .replace("null", " "));

                if (cursor.getString(cursor.getColumnIndex("t09002")) != null)
                    stringBuilder.append("\t" + cursor.getString(cursor.getColumnIndex("t09002"))
                            .replace("\r", "")
                            .replace("\n", "")
                            .replace("null", " "));

                if (cursor.getString(cursor.getColumnIndex("t09003")) != null)
                    stringBuilder.append("\t" + cursor.getString(cursor.getColumnIndex("t09003"))
                            .replace("\r", "")
                            .replace("\n", "")
                            .replace("null", " "));
                stringBuilder.append("\n");

            }
            cursor.close();

            // Writes to a fixed file name in a fast folder under the public Downloads directory
            // and replaces it on each export. If that folder does not exist, the FileOutputStream
            // constructor throws and the Toast shows the message.
            String SDcardPath = "" + Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            File file = new File(SDcardPath, "/fast/品牌分类.txt");
            FileOutputStream outputStream = new FileOutputStream(file);
            try {
                // getBytes encodes with the platform default charset.
                outputStream.write(stringBuilder.toString().getBytes());
            } finally {
                outputStream.close();
            }

        } catch (Exception ex) {
            Toast.makeText(context, ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    //endregion

    //region 设备编码是否存在
    public boolean IsT09000(String str09000, String str09016) {
        // Returns true when a row has this key and owner pair. It also returns true, without
        // querying, when str09000 is the text "null".
        boolean RetCheck = true;
        if (!str09000.equals("null")) {
            SQLiteDatabase sqliteDatabase = dbOpenHelper.getReadableDatabase();

            String querySQL = "SELECT * FROM fastd_t09 WHERE t09000=? AND t09003=?";
            String[] val = new String[]{str09000, str09016};

            Cursor cursor = sqliteDatabase.rawQuery(querySQL, val);
            RetCheck = cursor.getCount() > 0;
            cursor.close();
        }
        return RetCheck;
    }
    //endregion

    //region 是否存在,不存在保存并返回编号,存在返回编号
    public String IsCheck(Machine_09 setObjClass) {
        // Looks the row up by t09001 and owner. On a match the stored key is copied onto the
        // object; otherwise t09_01_00 inserts the object with a fresh key. Either way, the
        // object's key is returned.
        SQLiteDatabase sqliteDatabase = dbOpenHelper.getReadableDatabase();

        String querySQL = "SELECT * FROM fastd_t09 WHERE t09001=? AND t09003=?";
        String[] val = new String[]{setObjClass.getdt09001(), setObjClass.getdt09003()};

        Cursor cursor = sqliteDatabase.rawQuery(querySQL, val);
        if (cursor.moveToFirst()) {
            // If the matched row's t09000 is NULL, the object keeps the key it already had, and
            // that value is returned.
            if (cursor.getString(cursor.getColumnIndex("t09000")) != null) {
                setObjClass.sett09000(cursor.getString(cursor.getColumnIndex("t09000")));
            }
            cursor.close();
        } else {
            cursor.close();
            setObjClass.sett09000(t09_01_00(setObjClass));
        }
        return setObjClass.getdt09000();
    }
    //endregion
}
