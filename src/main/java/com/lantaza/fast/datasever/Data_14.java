/*
 * Stores and reads equipment records in the SQLite table fastd_t14 through a DataHelper, each
 * record scoped by t14009 and identified by t14000, and keeps an optional picture file per record
 * named from t14000 and t14004. Insert, delete, update, single lookup, filtered lists, paged
 * search, page counting, text export and existence checks each open the database from the same
 * helper and share the Context for toasts and file paths. The paged search t14_04_02 and the page
 * counter t14_04_03 build the same LIKE and t14009 filter, so a page count computed with a given
 * filter and page size matches the pages that search can return. Most query methods catch their
 * own exceptions, show the message in a toast and return an empty or zero result instead of
 * throwing.
 */
package com.lantaza.fast.datasever;

import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.icu.text.SimpleDateFormat;
import android.os.Environment;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_14;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class Data_14 {

    /* 这个是设备资料库*/

    private DataHelper dbOpenHelper;
    /**
     * Used for Toast messages and for resolving the picture directory through FlieSever; it is
     * kept for the object's lifetime.
     */
    Context context;

    /**
     * Builds the DataHelper once here, so every method below shares it and the database it opens.
     */
    public Data_14(Context context) {
        this.dbOpenHelper = new DataHelper(context);
        this.context = context;
    }

    /**
     * Assigns the next t14000, stamps t14007 with the current time, inserts every column from t14,
     * then copies the picture if one is attached; returns the t14000 value that was inserted.
     */
    public String t14_01_00(Machine_14 t14) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // Only the first row of this descending order is read, so it supplies the current highest
        // t14000 from which the next one is derived.
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t14 order by t14000 desc", null);
        // An empty table starts numbering at 1400000.
        if (cursor.getCount() == 0) {
            t14.sett14000("1400000");
        }else{
            if (cursor.moveToFirst()){
                // Appending "" turns a NULL column into the text "null", which the next check
                // catches.
                String wx0 = cursor.getString(cursor.getColumnIndex("t14000")) + "";
                if (wx0.equals("null")) {
                    t14.sett14000("1400000");
                } else {
                    // Adds one to the highest value, e.g. "1400005" becomes "1400006"; a
                    // non-numeric value makes Integer.valueOf throw, and nothing here catches it.
                    int iii0=Integer.valueOf(wx0).intValue()+1;
                    t14.sett14000(iii0+"");
                }
            }else{
                t14.sett14000("1400000");
            }
        }
        cursor.close();
        // Overwrites any t14007 the caller set, so the stored time is always the insert time.
        SimpleDateFormat dfTime = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
        Date date = new Date();
        String NowTime = dfTime.format(date);
        t14.sett14007(NowTime);
        db.execSQL("INSERT INTO fastd_t14(t14000,t14001,t14002,t14003,t14004,t14005,t14006,t14007,t14008,t14009)values(?,?,?,?,?,?,?,?,?,?)",
                new Object[]{t14.getdt14000(),t14.getdt14001(),t14.getdt14002(),t14.getdt14003(),t14.getdt14004(),
                  t14.getdt14005(),t14.getdt14006(),t14.getdt14007(),t14.getdt14008(),t14.getdt14009()});

        //1:保存图档路径
        if (t14.getUri()!=null) {
            // The row is already inserted at this point, so a failed copy leaves the record
            // without its picture and only shows a toast.
            try {
                // The file name is t14000 plus "." plus t14004, the same pattern t14_02_00
                // rebuilds when it deletes the file.
                FlieSever.CopyFileFromUriToLocation(context, t14.getUri(), FlieSever.GetMyPicsPath(context) + t14.gett14000() + "." + t14.gett14004());
            } catch (Exception ex) {
                Toast.makeText(context, "异常位置 " + "t14_01_00" + " 异常原因:" + ex.getMessage(), Toast.LENGTH_LONG).show();
            }
        }
        //2:返回设备编号
        return t14.getdt14000();
    }

    /**
     * Deletes the record matching both t14000 and t14009 together with its picture file; nothing
     * happens when no row matches.
     */
    public void t14_02_00(String t14000,String t14009) {
        SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
        // The row is read before deleting because t14004 is needed to rebuild the picture file
        // name.
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t14 WHERE t14000=? AND t14009=?",new String[]{t14000,t14009});
        while (cursor.moveToNext()) {
            if (cursor.getString(cursor.getColumnIndex("t14000"))!=null) {
                String t14004 = cursor.getString(cursor.getColumnIndex("t14004"));
                // Rebuilds the file name that t14_01_00 wrote, t14000 plus "." plus t14004, inside
                // the picture directory.
                File DeleteFile = new File(FlieSever.GetMyPicsPath(context), t14000+"."+t14004);
                if (DeleteFile.exists())
                    DeleteFile.delete();
                // Removes every row with this key pair in one statement, so any later iterations
                // run the same DELETE on rows that are already gone.
                db.execSQL("DELETE FROM fastd_t14 WHERE t14000=? AND t14009=?", new Object[]{t14000,t14009});
            }
        }
        cursor.close();
    }

    /**
     * Rewrites t14001 to t14008 of the row keyed by t14000 and t14009; t14000 and t14009
     * themselves are never changed.
     */
    public String t14_03_00(Machine_14 t14) {
        String ErrorInfo="";
        try{
            SQLiteDatabase db = dbOpenHelper.getWritableDatabase();
            // execSQL does not report how many rows changed, so a key pair that matches nothing
            // still returns the success text.
            db.execSQL("UPDATE fastd_t14 SET " +
                    "t14001=?,t14002=?,t14003=?,t14004=?,t14005=?,t14006=?,t14007=?,t14008=? " +
                    "WHERE t14000=? AND t14009=?",new Object[]{
                    t14.getdt14001(),t14.getdt14002(),t14.getdt14003(),t14.getdt14004(),
                    t14.getdt14005(),t14.getdt14006(),t14.getdt14007(),t14.getdt14008(),
                    t14.getdt14000(),t14.getdt14009()});
            // This fixed text marks success; on failure the exception message is returned instead.
            ErrorInfo="成功";
        }catch(Exception e){
            ErrorInfo = e.getMessage();
        }
        // Callers tell success from failure only by comparing this string with the success text.
        return ErrorInfo;
    }

    /**
     * t14[0] is an exact t14001 value and t14[1] a t14009 value; either filter is skipped when it
     * is empty or the text "null".
     */
    public List<Machine_14> t14_04_00(String[] t14) {
        List<Machine_14> persons = new ArrayList<Machine_14>();
        SQLiteDatabase db = null;
        Cursor cursor =null;
        try{
            String keyword = t14[0];
            // A null t14[1] throws here; the catch shows a toast and the empty list is returned.
            String UserId= t14[1].toString();
            db = dbOpenHelper.getReadableDatabase();
            String wx="";
            String wxx="";
            // Placeholder values are added in the same order as their clauses are appended, which
            // keeps each ? bound to the right value.
            List<String> args = new ArrayList<String>();
            if (!keyword.equals("") && !keyword.equals("null")) {
                wx = " AND (t14001 = ?)";
                args.add(keyword);
            }
            if (!UserId.equals("") && !UserId.equals("null")) {//所属企业Id
                wxx = " AND t14009=?";
                args.add(UserId);
            }
            String STR=wx+wxx;
            // WHERE 1=1 lets each optional clause begin with AND whether or not an earlier one was
            // added.
            cursor = db.rawQuery("SELECT * FROM fastd_t14 WHERE 1=1 "+STR+" order by t14_id asc", args.toArray(new String[0]));
            while (cursor.moveToNext()) {

                // Each NULL column becomes "" so the Machine_14 built below never holds null
                // fields.
                String t14000 = "";
                if (cursor.getString(cursor.getColumnIndex("t14000"))!=null) {
                    t14000= cursor.getString(cursor.getColumnIndex("t14000"));
                }

                String t14001 = "";
                if (cursor.getString(cursor.getColumnIndex("t14001"))!=null) {
                    t14001 = cursor.getString(cursor.getColumnIndex("t14001"));
                }

                String t14002 = "";
                if (cursor.getString(cursor.getColumnIndex("t14002"))!=null) {
                    t14002 = cursor.getString(cursor.getColumnIndex("t14002"));
                }

                String t14003 = "";
                if (cursor.getString(cursor.getColumnIndex("t14003"))!=null) {
                    t14003 = cursor.getString(cursor.getColumnIndex("t14003"));
                }

                String t14004 = "";
                if (cursor.getString(cursor.getColumnIndex("t14004"))!=null) {
                    t14004 = cursor.getString(cursor.getColumnIndex("t14004"));
                }

                String t14005 = "";
                if (cursor.getString(cursor.getColumnIndex("t14005"))!=null) {
                    t14005 = cursor.getString(cursor.getColumnIndex("t14005"));
                }

                String t14006 = "";
                if (cursor.getString(cursor.getColumnIndex("t14006"))!=null) {
                    t14006 = cursor.getString(cursor.getColumnIndex("t14006"));
                }

                String t14007 = "";
                if (cursor.getString(cursor.getColumnIndex("t14007"))!=null) {
                    t14007 = cursor.getString(cursor.getColumnIndex("t14007"));
                }

                String t14008 = "";
                if (cursor.getString(cursor.getColumnIndex("t14008"))!=null) {
                    t14008 = cursor.getString(cursor.getColumnIndex("t14008"));
                }

                String t14009 = "";
                if (cursor.getString(cursor.getColumnIndex("t14009"))!=null) {
                    t14009 = cursor.getString(cursor.getColumnIndex("t14009"));
                }

                persons.add(new Machine_14(t14000,t14001,t14002,t14003,t14004,t14005,t14006,t14007,t14008,t14009));
            }
            cursor.close();
        }catch(Exception e){
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        // Holds the rows read before any exception, so a failure partway through returns a partial
        // list.
        return persons;
    }

    /**
     * Returns the single record for t14000 and t14009, or null when none exists; unlike the list
     * methods, NULL columns stay null here.
     */
    public Machine_14 t14_04_01(String t14000,String t14009) {
        SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
        Cursor cursor = db.rawQuery("SELECT * FROM fastd_t14 WHERE t14000=? AND t14009=?", new String[]{t14000,t14009});
        // When several rows share the key pair, only the first one is returned.
        if (cursor.moveToFirst()){
            Machine_14 t14 = new Machine_14(cursor.getString(cursor.getColumnIndex("t14000")),
                    cursor.getString(cursor.getColumnIndex("t14001")),
                    cursor.getString(cursor.getColumnIndex("t14002")),
                    cursor.getString(cursor.getColumnIndex("t14003")),
                    cursor.getString(cursor.getColumnIndex("t14004")),
                    cursor.getString(cursor.getColumnIndex("t14005")),
                    cursor.getString(cursor.getColumnIndex("t14006")),
                    cursor.getString(cursor.getColumnIndex("t14007")),
                    cursor.getString(cursor.getColumnIndex("t14008")),
                    cursor.getString(cursor.getColumnIndex("t14009")));
            cursor.close();
            return t14;
        }
        cursor.close();
        return null;
    }

    /**
     * Returns one page of records, with pages counted from 1; t14[0] is matched as a substring of
     * t14001, t14002 or t14003 and t14[1] exactly against t14009.
     */
    public List<Machine_14> t14_04_02(int totalPageNo_X,int pageSize,String[] t14) {
        SQLiteDatabase db=null;
        Cursor cursor=null;
        // Page 1 starts at offset 0; page 3 with a page size of 10 skips 20 rows and reads rows 21
        // to 30.
        int offset = pageSize * (totalPageNo_X - 1);
        List<Machine_14> persons = new ArrayList<Machine_14>();
        try{
            String SearchName = t14[0];
            String UserId=t14[1];
            db = dbOpenHelper.getReadableDatabase();
            String wx="";
            String wxx="";
            List<String> args = new ArrayList<String>();
            if (!SearchName.equals("") && !SearchName.equals("null")) {
                wx = " AND (t14001 LIKE ? OR t14002 LIKE ? OR t14003 LIKE ? )";
                // The search text is bound three times, once for each LIKE column, wrapped in % so
                // it matches anywhere in the value.
                args.add("%"+SearchName+"%");
                args.add("%"+SearchName+"%");
                args.add("%"+SearchName+"%");
            }
            if (!UserId.equals("") && !UserId.equals("null")) {//所属企业
                wxx = " AND t14009=?";
                args.add(UserId);
            }
            // Offset and size are added last because the LIMIT placeholders come after every WHERE
            // placeholder.
            args.add(String.valueOf(offset));
            args.add(String.valueOf(pageSize));
            // In SQLite, "limit ?,?" reads the first value as the offset and the second as the row
            // count.
            cursor = db.rawQuery("SELECT * FROM fastd_t14 WHERE 1=1 "+(wx+wxx)+" order by t14_id asc limit ?,?",  args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                String t14000="";
                if (cursor.getString(cursor.getColumnIndex("t14000"))!=null) {
                    t14000= cursor.getString(cursor.getColumnIndex("t14000"));
                }
                String t14001="";
                if (cursor.getString(cursor.getColumnIndex("t14001"))!=null) {
                    t14001= cursor.getString(cursor.getColumnIndex("t14001"));
                }
                String t14002="";
                if (cursor.getString(cursor.getColumnIndex("t14002"))!=null) {
                    t14002= cursor.getString(cursor.getColumnIndex("t14002"));
                }
                String t14003="";
                if (cursor.getString(cursor.getColumnIndex("t14003"))!=null) {
                    t14003= cursor.getString(cursor.getColumnIndex("t14003"));
                }
                String t14004="";
                if (cursor.getString(cursor.getColumnIndex("t14004"))!=null) {
                    t14004= cursor.getString(cursor.getColumnIndex("t14004"));
                }
                String t14005="";
                if (cursor.getString(cursor.getColumnIndex("t14005"))!=null) {
                    t14005= cursor.getString(cursor.getColumnIndex("t14005"));
                }
                String t14006="";
                if (cursor.getString(cursor.getColumnIndex("t14006"))!=null) {
                    t14006= cursor.getString(cursor.getColumnIndex("t14006"));
                }
                String t14007="";
                if (cursor.getString(cursor.getColumnIndex("t14007"))!=null) {
                    t14007= cursor.getString(cursor.getColumnIndex("t14007"));
                }
                String t14008="";
                if (cursor.getString(cursor.getColumnIndex("t14008"))!=null) {
                    t14008= cursor.getString(cursor.getColumnIndex("t14008"));
                }
                String t14009="";
                if (cursor.getString(cursor.getColumnIndex("t14009"))!=null) {
                    t14009= cursor.getString(cursor.getColumnIndex("t14009"));
                }
                persons.add(new Machine_14(t14000,t14001,t14002,t14003,t14004,t14005,t14006,t14007,t14008,t14009));
            }
            cursor.close();
        }catch(Exception e){
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    /**
     * Counts how many pages of pageSize rows the same filter as t14_04_02 yields, rounding up a
     * partial last page.
     */
    public int t14_04_03(String[] t14,int pageSize) {
        int totalPageNo_X=0;
        SQLiteDatabase db=null;
        Cursor cursor=null;
        try{
            String SearchName = t14[0];
            String UserId=t14[1];
            db = dbOpenHelper.getReadableDatabase();
            String wx="";
            String wxx="";
            List<String> args = new ArrayList<String>();
            if (!SearchName.equals("") && !SearchName.equals("null")) {
                wx = " AND (t14001 LIKE ? OR t14002 LIKE ? OR t14003 LIKE ?)";
                args.add("%"+SearchName+"%");
                args.add("%"+SearchName+"%");
                args.add("%"+SearchName+"%");
            }
            if (!UserId.equals("") && !UserId.equals("null")) {//所属人
                wxx = " AND t14009=?";
                args.add(UserId);
            }
            String STR=wx+wxx;
            cursor = db.rawQuery("SELECT * FROM fastd_t14 WHERE 1=1 "+STR+" order by t14_id asc", args.toArray(new String[0]));
            // With 25 rows and a page size of 10 the remainder is 5, giving (25-5)/10+1 = 3 pages;
            // 20 rows give 2 and no rows give 0.
            int totalPageNo_00 = cursor.getCount() % pageSize;
            // A pageSize of 0 throws ArithmeticException on the modulo above; it is caught and the
            // method returns 0.
            if (totalPageNo_00 != 0) {
                totalPageNo_X = (cursor.getCount() - totalPageNo_00) / pageSize + 1;
            } else {
                totalPageNo_X = cursor.getCount() / pageSize;
            }
            cursor.close();
        }catch(Exception e){
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return totalPageNo_X;
    }

    /**
     * Writes the filtered records as tab-separated text with a header line to a file under the
     * public Downloads directory; errors only show a toast.
     */
    public void t14_04_04(String[] t14) {
        StringBuilder FileData=new StringBuilder();
        SQLiteDatabase db=null;
        Cursor cursor=null;
        try{
            String keyWord = t14[0];
            String UserId= t14[1].toString();
            db = dbOpenHelper.getReadableDatabase();
            String wx="";
            String wxx="";
            List<String> args = new ArrayList<String>();
            if (!keyWord.equals("") && !keyWord.equals("null")) {
                wx = " AND (t14001 LIKE ? OR t14002 LIKE ? OR t14003 LIKE ?)";
                args.add("%"+keyWord+"%");
                args.add("%"+keyWord+"%");
                args.add("%"+keyWord+"%");
            }
            if (!UserId.equals("") && !UserId.equals("null")) {//所属企业Id
                wxx = " AND t14009=?";
                args.add(UserId);
            }
            String STR=wx+wxx;
            FileData.append("设备编号"+"\t")
                    .append("设备名称"+"\t")
                    .append("设备规格"+"\t")
                    .append("设备状态");
            FileData.append("\n");
            cursor = db.rawQuery("SELECT * FROM fastd_t14 WHERE 1=1 "+STR+" order by t14_id asc", args.toArray(new String[0]));
            while (cursor.moveToNext()) {
                // A NULL column is skipped together with its tab, and every literal "null" inside
                // a value is replaced by a space.
                if (cursor.getString(cursor.getColumnIndex("t14000"))!=null) {
                    // Line breaks are stripped so that each record stays on one output line.
                    FileData.append(cursor.getString(cursor.getColumnIndex("t14000")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t14001"))!=null) {
                    FileData.append("\t" + cursor.getString(cursor.getColumnIndex("t14001")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t14002"))!=null) {
                    FileData.append("\t" + cursor.getString(cursor.getColumnIndex("t14002")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                if (cursor.getString(cursor.getColumnIndex("t14003"))!=null) {
                    FileData.append("\t" + cursor.getString(cursor.getColumnIndex("t14003")).replace("\r", "").replace("\n", "").replace("null", " "));
                }
                FileData.append("\n");
            }
            cursor.close();
            String sdcardPath ="";
            // Concatenating with "" turns the File returned for Downloads into its path string.
            sdcardPath = sdcardPath + Environment.getExternalStoragePublicDirectory(android.os.Environment.DIRECTORY_DOWNLOADS);
            // The fast folder must already exist; if it does not, opening the stream throws and
            // the catch shows the message.
            File file = new File(sdcardPath, "/fast/产品图片.txt");
            // Opening without append mode replaces the contents of any earlier export.
            FileOutputStream fos = new FileOutputStream(file);
            try {
                // getBytes() uses the platform default charset.
                fos.write(FileData.toString().getBytes());
            } finally {
                fos.close();
            }
        }catch(Exception e){
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Returns the records whose t14001 and t14009 both equal ArrayStr[0] and ArrayStr[1]; unlike
     * the other list methods, neither filter is optional.
     */
    public List<Machine_14> t14_04_05(String[] ArrayStr) {
        SQLiteDatabase db=null;
        Cursor cursor=null;
        List<Machine_14> persons = new ArrayList<Machine_14>();
        try{
            String ReceiptId = ArrayStr[0].toString();
            String CompanyId = ArrayStr[1].toString();
            db = dbOpenHelper.getReadableDatabase();
            // Empty strings are bound as real values here, so an empty argument matches only rows
            // holding an empty string in that column.
            cursor = db.rawQuery("SELECT * FROM fastd_t14 WHERE t14001=? AND t14009=? order by t14_id asc", new String[]{ReceiptId,CompanyId});
            while (cursor.moveToNext()) {
                String t14000="";
                if (cursor.getString(cursor.getColumnIndex("t14000"))!=null) {
                    t14000= cursor.getString(cursor.getColumnIndex("t14000"));
                }
                String t14001="";
                if (cursor.getString(cursor.getColumnIndex("t14001"))!=null) {
                    t14001= cursor.getString(cursor.getColumnIndex("t14001"));
                }
                String t14002="";
                if (cursor.getString(cursor.getColumnIndex("t14002"))!=null) {
                    t14002= cursor.getString(cursor.getColumnIndex("t14002"));
                }
                String t14003="";
                if (cursor.getString(cursor.getColumnIndex("t14003"))!=null) {
                    t14003= cursor.getString(cursor.getColumnIndex("t14003"));
                }
                String t14004="";
                if (cursor.getString(cursor.getColumnIndex("t14004"))!=null) {
                    t14004= cursor.getString(cursor.getColumnIndex("t14004"));
                }
                String t14005="";
                if (cursor.getString(cursor.getColumnIndex("t14005"))!=null) {
                    t14005= cursor.getString(cursor.getColumnIndex("t14005"));
                }
                String t14006="";
                if (cursor.getString(cursor.getColumnIndex("t14006"))!=null) {
                    t14006= cursor.getString(cursor.getColumnIndex("t14006"));
                }
                String t14007="";
                if (cursor.getString(cursor.getColumnIndex("t14007"))!=null) {
                    t14007= cursor.getString(cursor.getColumnIndex("t14007"));
                }
                String t14008="";
                if (cursor.getString(cursor.getColumnIndex("t14008"))!=null) {
                    t14008= cursor.getString(cursor.getColumnIndex("t14008"));
                }
                String t14009="";
                if (cursor.getString(cursor.getColumnIndex("t14009"))!=null) {
                    t14009= cursor.getString(cursor.getColumnIndex("t14009"));
                }
                persons.add(new Machine_14(t14000,t14001,t14002,t14003,t14004,t14005,t14006,t14007,t14008,t14009));
            }
            cursor.close();
        }catch(Exception e){
            Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
        }
        return persons;
    }

    /**
     * Tells whether a record with this t14000 and CompanyId exists; t14000 must not be null, since
     * equals is called on it before any query.
     */
    public boolean IsT14000(String t14000,String CompanyId) {
        // Stays true when t14000 is the text "null", so that value is reported as existing without
        // any lookup.
        boolean isExist=true;
        if (!t14000.equals("null")) {
            SQLiteDatabase db = dbOpenHelper.getReadableDatabase();
            Cursor cursor = db.rawQuery("SELECT * FROM fastd_t14 WHERE t14000=? AND t14009=?", new String[]{t14000,CompanyId});
            isExist=false;
            // Any matching row counts, so one match and several duplicates give the same answer.
            if (cursor.getCount() > 0) {
                isExist= true;
            }
            cursor.close();
        }
        return isExist;
    }
}
