/*
 * Stores and reads user rows in the fastd_user table through DataHelper, mapping the five columns
 * t00000 to t00004 to Machine_User. An insert assigns the next numeric t00000. A delete first
 * checks the t01, t03, t05, t07 and t21 tables, so a user still referenced there is kept. Listing,
 * paging and page counting cover the whole table without a filter, while the export applies a
 * keyword and t00004 filter. Query errors in those methods are shown as a long Toast through the
 * stored Context.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.myclass.Machine_User;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;

public class Data_User {
    private DataHelper dbOpenHelper;
    /**
     * Used in this class only to show Toast messages on failure.
     */
    Context context;
    public Data_User(Context context) {
        /*创建DatabaseHelper对象*/
        dbOpenHelper = new DataHelper(context);
        this.context=context;
    }
    /**
     * Assigns the next user id, inserts the row and returns that id. The id comes from the top of
     * a descending sort on t00000. An empty table or a NULL top value gives 100000; otherwise it
     * is the top value plus one, so 100007 becomes 100008. A non-numeric top value makes
     * Integer.valueOf throw NumberFormatException, which is not caught.
     */
    public String t00_01_00(Machine_User User) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        Cursor cursor = db.rawQuery("select * from fastd_user order by t00000 desc", null);
        if (cursor.getCount() == 0) {
            User.setUserId("100000");
        }else if (cursor.moveToFirst()) {
            // Concatenating with "" turns a NULL column into the text "null" for the check below.
            String UserId = cursor.getString(cursor.getColumnIndex("t00000"))+"";
            if (UserId.equals("null")) {
                User.setUserId("100000");
            }else {
                User.setUserId((Integer.valueOf(UserId)+1)+"");
            }
        } else {
            User.setUserId("100000");
        }
        cursor.close();
        String sql = "INSERT INTO fastd_user(t00000,t00001,t00002,t00003,t00004)values(?,?,?,?,?)";
        db.execSQL(sql, new Object[] { User.getUserId(),User.getUserName(),User.getUserEmail(),User.getPremName(),User.getPremCode() });
        return User.getUserId();
    }

    /**
     * Deletes the user whose t00000 is pid_00 only if no row holds that id in fastd_t01 (t01011),
     * fastd_t03 (t03001), fastd_t05 (t05003), fastd_t07 (t07002) or fastd_t21 (t21016 or t21020).
     * The checks are nested, so each later table is queried only when every earlier one came back
     * empty, and the first hit stops the chain. Nothing reports whether the delete happened.
     */
    public void t00_02_00(String pid_00,String pid_03) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();

        Cursor cursor1 = db.rawQuery("select * from fastd_t01 WHERE t01011=?", new String[] { pid_00 });
        if (cursor1.getCount()<=0) {
            Cursor cursor3 = db.rawQuery("select * from fastd_t03 WHERE t03001=?", new String[] { pid_00 });
            if (cursor3.getCount()<=0) {
                Cursor cursor5 = db.rawQuery("select * from fastd_t05 WHERE t05003=?", new String[] { pid_00 });
                if (cursor5.getCount()<=0) {
                    Cursor cursor7 = db.rawQuery("select * from fastd_t07 WHERE t07002=?", new String[] { pid_00 });
                    if (cursor7.getCount()<=0) {
                        // fastd_t21 is checked on two columns, so the id is bound twice.
                        Cursor cursor21 = db.rawQuery("select * from fastd_t21 WHERE t21016=? or t21020=?", new String[] { pid_00,pid_00 });
                        if (cursor21.getCount()<=0) {
                            db.execSQL("delete from fastd_user where t00000=?", new Object[]{pid_00});
                        }
                        cursor21.close();
                    }
                    cursor7.close();
                }
                cursor5.close();
            }
            cursor3.close();
        }
        // Each inner cursor is closed inside the branch that opened it. The outermost cursor is
        // closed last, whichever check stopped the chain.
        cursor1.close();
    }

    /**
     * Overwrites the four data columns of the row with User's id. Returns the fixed success text,
     * or the exception message if execSQL throws. An id that matches no row still reports success.
     */
    public String t00_03_00(Machine_User User) {
        String str2="";
        try {
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            db.execSQL("update fastd_user set t00001=?,t00002=?,t00003=?, t00004=? where t00000=?",
                    new Object[] { User.getUserName(),User.getUserEmail(),User.getPremName(),User.getPremCode(),User.getUserId() });
            str2="成功";
        } catch (Exception e) {
            str2=e.getMessage();
        }
        return str2;
    }

    /**
     * Returns every user in t00_id order, with NULL columns mapped to empty strings. On an error
     * it shows a Toast and returns the rows read so far.
     */
    public List<Machine_User> t00_04_00(String[] Value) {
        List<Machine_User> persons = new ArrayList<Machine_User>();
        try {
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from fastd_user order by t00_id asc", null);
            while (cursor.moveToNext()) {
                String S00="";
                if (cursor.getString(cursor.getColumnIndex("t00000"))!=null){
                    S00=cursor.getString(cursor.getColumnIndex("t00000"));
                }
                String S01="";
                if (cursor.getString(cursor.getColumnIndex("t00001"))!=null){
                    S01=cursor.getString(cursor.getColumnIndex("t00001"));
                }
                String S02="";
                if (cursor.getString(cursor.getColumnIndex("t00002"))!=null){
                    S02=cursor.getString(cursor.getColumnIndex("t00002"));
                }
                String S03="";
                if (cursor.getString(cursor.getColumnIndex("t00003"))!=null){
                    S03=cursor.getString(cursor.getColumnIndex("t00003"));
                }
                String S04="";
                if (cursor.getString(cursor.getColumnIndex("t00004"))!=null){
                    S04=cursor.getString(cursor.getColumnIndex("t00004"));
                }
                persons.add(new Machine_User(S00,S01, S02,S03,S04));
            }
            cursor.close();
        }catch (Exception e){
            Toast.makeText(context, e.getMessage(),Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    /**
     * Looks up one user by t00000 alone. Returns null when no row matches, and NULL columns stay
     * null in the result.
     */
    public Machine_User t00_04_01(String pid_00,String pid_03) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        Cursor cursor=null;
        Machine_User person=null;
        cursor = db.rawQuery("select * from fastd_user where t00000=?", new String[] { pid_00 });
        if (cursor.moveToFirst()) {
            person = new Machine_User(
                    cursor.getString(cursor.getColumnIndex("t00000")) ,
                    cursor.getString(cursor.getColumnIndex("t00001")) ,
                    cursor.getString(cursor.getColumnIndex("t00002")) ,
                    cursor.getString(cursor.getColumnIndex("t00003")) ,
                    cursor.getString(cursor.getColumnIndex("t00004")) );
        }
        cursor.close();
        return person;
    }

    /**
     * Returns page pagenum, counted from 1, of all users in t00_id order. The offset is
     * size*(pagenum-1), so page 2 at 10 per page reads rows 11 to 20.
     */
    public List<Machine_User> t00_04_02(int pagenum, int size, String[] Value) {
        int tiao = size * (pagenum - 1);// 第几条开始
        List<Machine_User> persons = new ArrayList<Machine_User>();
        try {
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from fastd_user order by t00_id asc limit ?,?", new String[] { String.valueOf(tiao), String.valueOf(size) });
            while (cursor.moveToNext()) {
                String S00="";
                if (cursor.getString(cursor.getColumnIndex("t00000"))!=null){
                    S00=cursor.getString(cursor.getColumnIndex("t00000"));
                }
                String S01="";
                if (cursor.getString(cursor.getColumnIndex("t00001"))!=null){
                    S01=cursor.getString(cursor.getColumnIndex("t00001"));
                }
                String S02="";
                if (cursor.getString(cursor.getColumnIndex("t00002"))!=null){
                    S02=cursor.getString(cursor.getColumnIndex("t00002"));
                }
                String S03="";
                if (cursor.getString(cursor.getColumnIndex("t00003"))!=null){
                    S03=cursor.getString(cursor.getColumnIndex("t00003"));
                }
                String S04="";
                if (cursor.getString(cursor.getColumnIndex("t00004"))!=null){
                    S04=cursor.getString(cursor.getColumnIndex("t00004"));
                }
                persons.add(new Machine_User(S00, S01, S02,S03,S04));
            }
            cursor.close();
        } catch (Exception e) {
            Toast.makeText(context, e.getMessage(),Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    /**
     * Computes the page count for size users per page by rounding up. For 25 users at 10 per page
     * the remainder is 5, giving (25-5)/10+1 = 3. If size is 0 the modulo throws
     * ArithmeticException, and the catch shows the message as a Toast and returns 0.
     */
    public int t00_04_03(String[] Value, int size) {
        try {
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from fastd_user order by t00_id asc", null);
            int totalPage_00 = cursor.getCount() % size;
            int totalPage;
            if (totalPage_00 != 0) {
                totalPage = (cursor.getCount() - totalPage_00) / size + 1;
            } else {
                totalPage = cursor.getCount() / size;
            }
            cursor.close();
            return totalPage;
        } catch (Exception e) {
            while (true){
                Toast.makeText(context, e.getMessage(),Toast.LENGTH_LONG).show();
                try {
                    return 0;
                }catch (Exception re){
                }
            }
        }
    }

    /**
     * Writes users to fast/仓位信息.txt under the public Downloads directory, overwriting any existing
     * file. Value[0] is a keyword matched as a substring of t00001, t00002 or t00003, and Value[1]
     * must equal t00004. An empty string or the text "null" turns either filter off. Each line
     * holds t00000 to t00003, tab-separated, with line breaks removed and every "null" substring
     * replaced by a space. t00004 is not written.
     */
    public void t00_04_04(String[] Value) {
        StringBuilder sb= new StringBuilder();
        try {
            String KeyWord = Value[0];// 关键词
            String UserId = Value[1];
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            String AllStr = "";
            String StrKeyWord ="";
            String StrUserId ="";
            // 查询参数
            List<String> args = new ArrayList<String>();
            if (KeyWord.equals("")||KeyWord.equals("null")){
                StrKeyWord ="";
            }else {
                // One pattern argument is added per LIKE placeholder, in placeholder order, before
                // the t00004 value.
                StrKeyWord =" and (t00001 like ? or t00002 like ? or t00003 like ?)";
                String pattern = "%"+KeyWord+"%";
                args.add(pattern);
                args.add(pattern);
                args.add(pattern);
            }
            if (UserId.equals("")||UserId.equals("null")){
                StrUserId ="";
            }else {
                StrUserId =" and t00004=?";
                args.add(UserId);
            }
            AllStr= StrKeyWord + StrUserId;
            //首先添加表头字段
            sb.append("设备编号"+"	");
            sb.append("设备名称"+"	");
            sb.append("设备规格"+"	");
            sb.append("设备状态");
            sb.append("\n");
            Cursor cursor = db.rawQuery("select * from fastd_user WHERE 1=1 "+ AllStr +" order by t00_id asc",
                    args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                if (cursor.getString(cursor.getColumnIndex("t00000"))!=null){
                    sb.append(cursor.getString(cursor.getColumnIndex("t00000")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t00001"))!=null){
                    // A NULL column is skipped together with its tab, so later values shift left
                    // on that line.
                    sb.append("	"+cursor.getString(cursor.getColumnIndex("t00001")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t00002"))!=null){
                    sb.append("	"+cursor.getString(cursor.getColumnIndex("t00002")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t00003"))!=null){
                    sb.append("	"+cursor.getString(cursor.getColumnIndex("t00003")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                sb.append("\n");
            }
            cursor.close();
            String SDcardPath="";
            SDcardPath += Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS);
            // The fast subfolder must already exist. Otherwise FileOutputStream throws and the
            // message is shown as a Toast.
            File file = new File(SDcardPath,"/fast/仓位信息.txt");
            FileOutputStream fos;
            fos=new FileOutputStream(file);
            try {
                fos.write(sb.toString().getBytes());
            } finally {
                fos.close();
            }
        }catch (Exception e){
            Toast.makeText(context, e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns true when id00 is the text "null", without querying. Otherwise it returns true only
     * if some user row has t00000 equal to id00.
     */
    public boolean IsT06000(String id00,String id016) {
        boolean i=true;
        if (!id00.equals("null")){
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("select * from fastd_user where t00000=?", new String[] { id00 });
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
