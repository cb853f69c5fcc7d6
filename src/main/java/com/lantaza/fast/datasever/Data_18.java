/*
 * Wraps the fastd_t18 table of the SQLite database opened through DataHelper, turning rows into
 * Machine_18 objects and back. Inserts take a new t18000 key one above the current top value. The
 * list, page, page-count and export methods each build a similar optional WHERE filter from a
 * two-element keyword/company array, binding every value as a query argument. Failures in those
 * four methods are shown as a long Toast through the stored Context, so they return an empty or
 * partial list, zero or nothing rather than throwing. The export writes the filtered rows as
 * tab-separated text under the public Downloads directory.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_18;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Data_18 {
    /**
     * Each method fetches its own readable or writable handle from this helper when it runs.
     */
    private DataHelper dbOpenHelper;
    /**
     * Used in this class only to show Toast messages when a query or the export fails.
     */
    Context context;

    public Data_18(Context context) {
        /*创建DatabaseHelper对象*/
        dbOpenHelper = new DataHelper(context);
        this.context =context;
    }
    /**
     * Assigns the next t18000, inserts the row and returns the assigned key. The key comes from
     * the first row of a descending sort on t18000. An empty table or a NULL top value gives
     * 1800000; otherwise it is the top value plus one, so 1800041 becomes 1800042. A non-numeric
     * top value makes Integer.valueOf throw NumberFormatException, which is not caught here.
     */
    public String t18_01_00(Machine_18 person) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t18 order by t18000 desc", null);
        if (cursor.getCount() == 0) {
            person.sett18000("1800000");
        }else if (cursor.moveToFirst()) {
            // Appending an empty string turns a NULL column into the text "null", which the next
            // check catches.
            String rawText0 = cursor.getString(cursor.getColumnIndex("t18000"))+"";
            if (rawText0.equals("null")) {
                person.sett18000("1800000");
            }else {
                person.sett18000((Integer.valueOf(rawText0)+1)+"");
            }
        } else {
            person.sett18000("1800000");
        }
        //关闭游标
        cursor.close();
        String sql = "INSERT INTO fastd_t18(t18000,t18001,t18002)values(?,?,?)";
        // Only the first three columns are written, so t18003 is not set here, although the
        // delete, lookup and company filters match on it.
        db.execSQL(sql, new Object[] { person.getdt18000(), person.getdt18001(), person.getdt18002()});
        return person.getdt18000();
    }

    /**
     * Removes rows only where t18000 and t18003 both match. Nothing is checked beforehand and no
     * count is returned, so a missing row passes silently.
     */
    public void t18_02_00(String id00, String id03) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        String sql = "DELETE FROM fastd_t18 WHERE t18000=? AND t18003=?";
        db.execSQL(sql, new Object[] { id00, id03 });
    }

    /**
     * Changes only t18001, matching rows on t18000 and t18002 together. Returns the fixed success
     * text, or the exception message if execSQL throws. A WHERE that matches no row still reports
     * success.
     */
    public String t18_03_00(Machine_18 person) {
        String str="";
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            String sql = "UPDATE fastd_t18 SET t18001=? WHERE t18000=? AND t18002=?";
            db.execSQL(sql,
                    new Object[] { person.getdt18001(),person.getdt18000(), person.getdt18002()});
            str="成功";
        } catch (Exception e) {
            str=e.getMessage();
        }
        return str;
    }

    /**
     * Returns every matching row in t18_id order, without paging. Value[0] is a keyword matched as
     * a substring of t18000, t18001 or t18002. Value[1] must equal t18003. An empty string or the
     * text "null" turns either filter off. A null element throws NullPointerException, which the
     * catch turns into a Toast and an empty list.
     */
    public List<Machine_18> t18_04_00(String[] Value) {
        List<Machine_18> persons = new ArrayList<Machine_18>();
        try {
            String KeyWord = Value[0];// 关键词
            String CompanyId = Value[1];// 企业编码
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            String AllStr = "";
            String StrKeyWord="";
            String StrCompanyId="";
            // 查询参数
            List<String> args = new ArrayList<String>();
            // Each LIKE placeholder needs its own argument, so the keyword "abc" adds "%abc%"
            // three times, in the same order as the placeholders.
            if (KeyWord.equals("")||KeyWord.equals("null")){
                StrKeyWord="";
            }else {
                StrKeyWord=" AND (t18000 like ? OR t18001 like ? OR t18002 like ?)";
                String pattern = "%"+KeyWord+"%";
                args.add(pattern);
                args.add(pattern);
                args.add(pattern);
            }
            if (CompanyId.equals("")||CompanyId.equals("null")){
                StrCompanyId="";
            }else {
                StrCompanyId=" AND t18003=?";
                args.add(CompanyId);
            }
            // Argument order must follow placeholder order: the keyword patterns first, then the
            // company id.
            AllStr=StrKeyWord+StrCompanyId;
            // The constant 1=1 lets each optional clause start with AND whether or not the other
            // clause is present.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t18 WHERE 1=1 "+AllStr+" order by t18_id asc",
                    args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                String S00="";
                // NULL columns become empty strings, so rows from this method never carry null
                // fields.
                if (cursor.getString(cursor.getColumnIndex("t18000"))!=null){
                    S00=cursor.getString(cursor.getColumnIndex("t18000"));
                }
                String S01="";
                if (cursor.getString(cursor.getColumnIndex("t18001"))!=null){
                    S01=cursor.getString(cursor.getColumnIndex("t18001"));
                }
                String S02="";
                if (cursor.getString(cursor.getColumnIndex("t18002"))!=null){
                    S02=cursor.getString(cursor.getColumnIndex("t18002"));
                }
                persons.add(new Machine_18(S00,S01,S02));
            }
            cursor.close();
        }catch (Exception e){
            Toast.makeText(context, e.getMessage(),Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    /**
     * Returns the first row whose t18000 and t18003 both match, or null when none does. Unlike the
     * list methods, NULL columns are passed through as null.
     */
    public Machine_18 t18_04_01(String id00,String id03) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t18 WHERE t18000=? AND t18003=?",new String[] {id00, id03});
        Machine_18 person = null;
        if (cursor.moveToFirst()) {
            person = new Machine_18(cursor.getString(cursor.getColumnIndex("t18000"))
                    , cursor.getString(cursor.getColumnIndex("t18001"))
                    , cursor.getString(cursor.getColumnIndex("t18002")));
        }
        cursor.close();
        return person;
    }

    /**
     * Returns one page of the filtered rows. The offset is PageCount*(PageNo0-1), so pages start
     * at 1: page 3 at 20 per page skips 40 rows. Here the keyword searches only t18001 and t18002,
     * the same filter t18_04_03 uses, so page numbers and page counts agree.
     */
    public List<Machine_18> t18_04_02(int PageNo0, int PageCount, String[] Value) {
        int tiao = PageCount * (PageNo0 - 1);// 第几条开始
        List<Machine_18> persons = new ArrayList<Machine_18>();
        try {
            String KeyWord = Value[0];// 关键词
            String CompanyId = Value[1];// 企业编码
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            String AllStr = "";
            String StrKeyWord="";
            String StrCompanyId="";
            // 查询参数
            List<String> args = new ArrayList<String>();
            if (KeyWord.equals("")||KeyWord.equals("null")){
                StrKeyWord="";
            }else {
                StrKeyWord=" AND (t18001 like ? OR t18002 like ?)";
                String pattern = "%"+KeyWord+"%";
                args.add(pattern);
                args.add(pattern);
            }
            if (CompanyId.equals("")||CompanyId.equals("null")){
                StrCompanyId="";
            }else {
                StrCompanyId=" AND t18003=?";
                args.add(CompanyId);
            }
            AllStr=StrKeyWord+StrCompanyId;
            // The offset and page size are bound last because the LIMIT ?,? placeholders follow
            // the filter placeholders in the SQL.
            args.add(String.valueOf(tiao));
            args.add(String.valueOf(PageCount));
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t18 WHERE 1=1 "+AllStr+" order by t18_id asc limit ?,?",
                    args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                String S00="";
                if (cursor.getString(cursor.getColumnIndex("t18000"))!=null){
                    S00=cursor.getString(cursor.getColumnIndex("t18000"));
                }
                String S01="";
                if (cursor.getString(cursor.getColumnIndex("t18001"))!=null){
                    S01=cursor.getString(cursor.getColumnIndex("t18001"));
                }
                String S02="";
                if (cursor.getString(cursor.getColumnIndex("t18002"))!=null){
                    S02=cursor.getString(cursor.getColumnIndex("t18002"));
                }
                persons.add(new Machine_18(S00,S01,S02));
            }
            cursor.close();
        }catch (Exception e){
            Toast.makeText(context, e.getMessage(),Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    /**
     * Counts the pages t18_04_02 yields for the same filter, rounding the row count up. For 41
     * rows at 20 per page the remainder is 1, giving (41-1)/20+1 = 3 pages, while 40 rows give
     * exactly 2. A zero PageCount throws ArithmeticException, which the catch turns into a Toast
     * and a result of 0.
     */
    public int t18_04_03(String[] Value, int PageCount) {
        int totalPageNo=0;
        try {
            String KeyWord = Value[0];// 关键词
            String CompanyId = Value[1];// 企业编码
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            String AllStr = "";
            String StrKeyWord="";
            String StrCompanyId="";
            // 查询参数
            List<String> args = new ArrayList<String>();
            if (KeyWord.equals("")||KeyWord.equals("null")){
                StrKeyWord="";
            }else {
                StrKeyWord=" AND (t18001 like ? OR t18002 like ?)";
                String pattern = "%"+KeyWord+"%";
                args.add(pattern);
                args.add(pattern);
            }
            if (CompanyId.equals("")||CompanyId.equals("null")){
                StrCompanyId="";
            }else {
                StrCompanyId=" AND t18003=?";
                args.add(CompanyId);
            }
            AllStr=StrKeyWord+StrCompanyId;
            // Matching rows are fetched only so getCount() can be read; the ordering does not
            // change the count.
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t18 WHERE 1=1 "+AllStr+" order by t18_id asc",
                    args.toArray(new String[0]));
            int totalPageNo_00 = cursor.getCount() % PageCount;
            if (totalPageNo_00 != 0) {
                totalPageNo = (cursor.getCount() - totalPageNo_00) / PageCount + 1;
            } else {
                totalPageNo = cursor.getCount() / PageCount;
            }
            cursor.close();
        }catch (Exception e){
            Toast.makeText(context, e.getMessage(),Toast.LENGTH_LONG).show();
        }
        return totalPageNo;
    }

    /**
     * Writes the filtered rows to fast/购物车.txt under the public Downloads directory, replacing any
     * existing file. A fixed tab-separated header comes first. Each following line holds t18000 to
     * t18003, with carriage returns and line feeds removed so that every row stays on one line.
     */
    public void t18_04_04(String[] Value) {
        StringBuilder sb= new StringBuilder();
        try {
            String KeyWord = Value[0];// 关键词
            String CompanyId = Value[1];// 企业编码
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            String AllStr = "";
            String StrKeyWord="";
            String StrCompanyId="";
            // 查询参数
            List<String> args = new ArrayList<String>();
            if (KeyWord.equals("")||KeyWord.equals("null")){
                StrKeyWord="";
            }else {
                StrKeyWord=" AND (t18001 like ? OR t18002 like ?)";
                String pattern = "%"+KeyWord+"%";
                args.add(pattern);
                args.add(pattern);
            }
            if (CompanyId.equals("")||CompanyId.equals("null")){
                StrCompanyId="";
            }else {
                StrCompanyId=" AND t18003=?";
                args.add(CompanyId);
            }
            AllStr=StrKeyWord+StrCompanyId;
            //首先添加表头字段
            sb.append("设备编号"+"	");
            sb.append("设备名称"+"	");
            sb.append("设备规格"+"	");
            sb.append("设备状态");
            sb.append("\n");
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t18 WHERE 1=1 "+AllStr+" order by t18_id asc",
                    args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                // A NULL column is skipped together with its leading tab, so later values shift
                // left on that line. Every occurrence of the text "null" inside a value, not just
                // a whole value, becomes a space.
                if (cursor.getString(cursor.getColumnIndex("t18000"))!=null){
                    sb.append(cursor.getString(cursor.getColumnIndex("t18000")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t18001"))!=null){
                    sb.append("	"+cursor.getString(cursor.getColumnIndex("t18001")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t18002"))!=null){
                    sb.append("	"+cursor.getString(cursor.getColumnIndex("t18002")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t18003"))!=null){
                    sb.append("	"+cursor.getString(cursor.getColumnIndex("t18003")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                sb.append("\n");
            }
            cursor.close();
            String SDcardPath="";
            SDcardPath += Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The fast subfolder is not created here. If it does not exist, FileOutputStream
            // throws and the message is shown as a Toast.
            File file = new File(SDcardPath,"/fast/购物车.txt");
            FileOutputStream fos;
            fos=new FileOutputStream(file);
            try {
                // getBytes() encodes with the platform default charset.
                fos.write(sb.toString().getBytes());
            } finally {
                fos.close();
            }
        }catch (Exception e){
            Toast.makeText(context, e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A literal "null" id00 returns true without querying. Otherwise the result is true only if a
     * row matches both t18000 and t18003.
     */
    public boolean IsT18000(String id00,String id016) {
        boolean i=true;
        if (!id00.equals("null")){
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t18 WHERE t18000=? AND t18003=?",new String[] {id00,id016});
            if (cursor.getCount()>0){
                i=true;
            }else {
                i=false;
            }
            cursor.close();
        }
        return i;
    }
}
