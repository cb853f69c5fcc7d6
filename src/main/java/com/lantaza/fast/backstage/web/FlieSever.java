/*
 * Static helpers for a small Android app, grouped around one class. They persist settings as
 * one-line text files in the app's private files directory, such as login fields, flags, font
 * sizes and print sizes. They also format and parse numbers, dates and durations, report network
 * state, render QR codes and 1D barcodes into bitmaps, copy, open, share and export files through
 * FileProvider and a Downloads temp folder, and scale text in view trees. Each settings getter
 * must read the same format its setter writes, for example '#' for the login fields and '|' for
 * print sizes. Several getters create their file with a default value on first read. The only
 * shared static state is the barcode format and the WHITE/BLACK pixel constants used by the bitmap
 * builders.
 */
package com.lantaza.fast.backstage.web;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.icu.util.Calendar;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Message;
import android.provider.MediaStore;
import android.provider.OpenableColumns;
import android.support.v4.content.FileProvider;
import android.telephony.SubscriptionInfo;
import android.telephony.SubscriptionManager;
import android.telephony.TelephonyManager;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationSet;
import android.view.animation.TranslateAnimation;
import android.webkit.MimeTypeMap;
import android.widget.TextView;
import android.widget.Toast;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.MultiFormatWriter;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.io.BufferedReader;
import java.io.BufferedWriter;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.text.DateFormat;
import java.text.DecimalFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.TimeZone;
import java.util.Timer;
import java.util.TimerTask;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Most members are static and need only a Context. The instance methods (isWifiConnected,
 * isMobileConnected, isMobileConnected0, onReceive, InputStreamtoString, getOutIp, compareDate)
 * need an instance of this activity; onReceive calls the activity's own getSystemService rather
 * than the context it is given.
 */
public class FlieSever extends Activity {

    //保存用户登录信息
    public static boolean saveUserInfo(Context context, String sparse00, String sparse01, String sparse02) {
        // Returns true only when the file was opened and fully written; any exception leaves the
        // result false and is otherwise silent.
        boolean boo00 = false;
        try {
            File file = new File(context.getFilesDir(), "info.txt");
            FileOutputStream fos = new FileOutputStream(file);
            // GetUserInfo splits on '#', so a value that contains '#' would shift the fields on
            // read: account "a#b", password "p", flag "1" are stored as "a#b#p#1" and read back as
            // a, b, p.
            fos.write((sparse00 + "#" + sparse01 + "#" + sparse02).getBytes());
            fos.close();
            boo00 = true;
        } catch (Exception ep) {
        }
        return boo00;
    }

    //获取用户保存的信息
    public static Map<String, String> GetUserInfo(Context context) {
        Map<String, String> map;
        // Any failure (missing file, empty file where readLine gives null, or fewer than three
        // fields) discards the whole map and returns null, so callers must null-check rather than
        // expect a partial map.
        try {
            map = new HashMap<String, String>();
            File file = new File(context.getFilesDir(), "info.txt");
            FileInputStream fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            // String.split drops trailing empty strings, so a stored "u#p#" yields two elements,
            // index 2 throws, and the method returns null.
            String[] str00 = br.readLine().split("#");
            map.put("value_zhanghao", str00[0]);
            map.put("value_miama", str00[1]);
            map.put("value_privacy", str00[2]);
            br.close();
        } catch (Exception ep) {
            map = null;
        }
        return map;
    }

    //是否保存过记住密码和自动登录
    //stype==0为写入
    //stype==1为写入
    //stype==2为读取
    public static int prpInfo(Context context, int stype) {
        // Return codes: 1 after either write succeeds; on read, 1 when the stored text is "1" and
        // 0 for any other text; 0 for an unknown stype; 2 when any step throws. A missing file
        // therefore reads as 2, which tells "never written" apart from a stored "0".
        int int00;
        try {
            if (stype == 0) {
                File file = new File(context.getFilesDir(), "prpinfo.txt");
                FileOutputStream fos = new FileOutputStream(file);
                fos.write("0".getBytes());
                fos.close();
                int00 = 1;
            } else if (stype == 1) {
                File file = new File(context.getFilesDir(), "prpinfo.txt");
                FileOutputStream fos = new FileOutputStream(file);
                fos.write("1".getBytes());
                fos.close();
                int00 = 1;
            } else if (stype == 2) {
                File file = new File(context.getFilesDir(), "prpinfo.txt");
                FileInputStream fis = new FileInputStream(file);
                BufferedReader br = new BufferedReader(new InputStreamReader(fis));
                String str00 = br.readLine();
                br.close();
                // An empty file makes readLine return null, so equals throws here and the result
                // becomes 2.
                if (str00.equals("1")) {
                    int00 = 1;
                } else {
                    int00 = 0;
                }
            } else {
                int00 = 0;
            }
        } catch (Exception ep) {
            int00 = 2;
        }
        return int00;
    }

    // temp00 要格式化的数据
    // temp01 保留小数点几位数  （0不保留,1...4保留点数）
    public static String GetSplit(String temp00, int temp01) {
        // A temp01 outside 0..4 keeps the "0.00" default. DecimalFormat rounds half-even by
        // default, so "2.5" with temp01 = 0 gives "2" and "3.5" gives "4".
        String FrmStr = "0.00";//默认保留两位小数
        String s;
        try {
            if (temp01 == 0) {
                FrmStr = "0";
            } else if (temp01 == 1) {
                FrmStr = "0.0";
            } else if (temp01 == 2) {
                FrmStr = "0.00";
            } else if (temp01 == 3) {
                FrmStr = "0.000";
            } else if (temp01 == 4) {
                FrmStr = "0.0000";
            }
            DecimalFormat df = new DecimalFormat(FrmStr);
            // Input that Double.parseDouble rejects, such as "abc" or null, lands in the catch
            // below.
            s = df.format(Double.parseDouble(temp00));
        } catch (Exception ep) {
            // On failure the input comes back unchanged, and a null input becomes the text "null".
            s = temp00 + "";
        }
        return s;
    }

    // temp00 要格式化的数据
    // temp01 保留小数点几位数  （0不保留,1...4保留点数）
    public static String GetSplit(Double temp00, int temp01) {
        // Same pattern choice as the String overload; only the parsing step differs.
        String FrmStr = "0.00";//默认保留两位小数
        String s;
        try {
            if (temp01 == 0) {
                FrmStr = "0";
            } else if (temp01 == 1) {
                FrmStr = "0.0";
            } else if (temp01 == 2) {
                FrmStr = "0.00";
            } else if (temp01 == 3) {
                FrmStr = "0.000";
            } else if (temp01 == 4) {
                FrmStr = "0.0000";
            }
            DecimalFormat df = new DecimalFormat(FrmStr);
            // Formatting a null Double throws, so a null argument returns "null" through the
            // catch.
            s = df.format(temp00);
        } catch (Exception ep) {
            s = temp00 + "";
        }
        return s;
    }

    /**
     * Rounds to a whole number using DecimalFormat's half-even default: 2.5 gives "2", 3.5 gives
     * "4", -1.5 gives "-2". The text returned is the one produced by df0.
     */
    public static String GetDouble(Double temp00) {
        String s;
        try {
            String FrmStr = "0";
            DecimalFormat df = new DecimalFormat(FrmStr);
            df.format(temp00);
            DecimalFormat df0 = new DecimalFormat("0");
            s = df0.format(temp00);
        } catch (Exception ep) {
            s = temp00 + "";
        }
        return s;
    }

    /**
     * String form of GetDouble: unparseable text such as "12a" is returned unchanged instead of
     * rounded.
     */
    public static String GetDouble(String temp00) {
        String s;
        try {
            String FrmStr = "0";
            DecimalFormat df = new DecimalFormat(FrmStr);
            df.format(Double.parseDouble(temp00));
            DecimalFormat df0 = new DecimalFormat("0");
            s = df0.format(Double.parseDouble(temp00));
        } catch (Exception ep) {
            s = temp00 + "";
        }
        return s;
    }

    /**
     * Rounds to two decimals, then drops trailing zeros from the fraction and drops the point if
     * nothing is left: "3.10" gives "3.1", "3.004" gives "3", "2.05" stays "2.05".
     */
    public static String GetSplitDouble(String temp00) {
        String s;
        try {
            // Fixed at 2, so only the "0.00" branch below is taken; the chain mirrors GetSplit.
            int temp01 = 2;

            String FrmStr = "0.00";//默认保留两位小数
            if (temp01 == 0) {
                FrmStr = "0";
            } else if (temp01 == 1) {
                FrmStr = "0.0";
            } else if (temp01 == 2) {
                FrmStr = "0.00";
            } else if (temp01 == 3) {
                FrmStr = "0.000";
            } else if (temp01 == 4) {
                FrmStr = "0.0000";
            }
            DecimalFormat df = new DecimalFormat(FrmStr);
            // The "0.00" pattern produces a fraction part, so array00 has an integer part at [0]
            // and two fraction digits at [1].
            String[] array00 = df.format(Double.parseDouble(temp00)).split("\\.");
            boolean boo00 = false;
            String str00 = "";
            s = array00[0];
            // Walks the fraction from its last digit back. Zeros are skipped until the first
            // non-zero digit sets boo00, after which every digit is kept, so inner zeros survive.
            // Trace for "3.50": '0' is skipped, '5' makes str00 "5", and the result is "3.5".
            for (int i0 = array00[1].length() - 1; i0 >= 0; i0--) {
                char c = (array00[1]).charAt(i0);
                if (c == '0'&&!boo00) {
                }else{
                    str00 = c + str00;
                    boo00 = true;
                }
            }
            // An all-zero fraction leaves str00 empty, so no point is appended: "7.00" becomes
            // "7".
            if(!str00.equals("")){
                s =s +  "." + str00;
            }
        } catch (Exception ep) {
            // Parse or split failures return the input text as given.
            s = temp00 + "";
        }
        return s;
    }

    /**
     * Double overload of the trailing-zero trimmer; a null argument makes format throw and returns
     * "null".
     */
    public static String GetSplitDouble(Double temp00) {
        String s;
        try {
            int temp01 = 2;

            String FrmStr = "0.00";//默认保留两位小数
            if (temp01 == 0) {
                FrmStr = "0";
            } else if (temp01 == 1) {
                FrmStr = "0.0";
            } else if (temp01 == 2) {
                FrmStr = "0.00";
            } else if (temp01 == 3) {
                FrmStr = "0.000";
            } else if (temp01 == 4) {
                FrmStr = "0.0000";
            }
            DecimalFormat df = new DecimalFormat(FrmStr);
            String[] array00 = df.format(temp00).split("\\.");
            boolean boo00 = false;
            String str00 = "";
            s = array00[0];
            for (int i0 = array00[1].length() - 1; i0 >= 0; i0--) {
                char c = (array00[1]).charAt(i0);
                if (c == '0'&&!boo00) {
                }else{
                    str00 = c + str00;
                    boo00 = true;
                }
            }
            if(!str00.equals("")){
                s =s +  "." + str00;
            }
        } catch (Exception ep) {
            s = temp00 + "";
        }
        return s;
    }

    /**
     * Stores the size as plain decimal text, replacing earlier content; write errors are
     * swallowed, so the caller cannot tell whether the value was saved.
     */
    public static void WriteFontSize(Context context, int Size) {
        try {
            File file = new File(context.getFilesDir(), "FontSize.txt");
            FileOutputStream fos = new FileOutputStream(file);
            fos.write((Size + "").getBytes());
            fos.close();
        } catch (Exception ep) {
        }
    }

    /**
     * Falls back to 12 when the file is missing, empty or not numeric, so a first call before any
     * write still gets a usable size.
     */
    public static float ReadFontSize(Context context) {
        float FontSize = 12;
        try {
            File file = new File(context.getFilesDir(), "FontSize.txt");
            FileInputStream fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            String FontSizeResult = br.readLine();
            br.close();
            // isNumeric is false for a null line, which covers an empty file.
            if (isNumeric(FontSizeResult)) {
                FontSize = Float.valueOf(FontSizeResult);
            }
        } catch (Exception ep) {
        }
        return FontSize;
    }

    /**
     * Same storage scheme as WriteFontSize, but in a separate file, so the two sizes are
     * independent.
     */
    public static void WriteActivityFontSize(Context context, int Size) {
        try {
            File file = new File(context.getFilesDir(), "ActivityFontSize.txt");
            FileOutputStream fos = new FileOutputStream(file);
            fos.write((Size + "").getBytes());
            fos.close();
        } catch (Exception ep) {
        }
    }

    /**
     * Reads the value written by WriteActivityFontSize, with the same default of 12 on any
     * problem.
     */
    public static float ReadActivityFontSize(Context context) {
        float FontSize = 12;
        try {
            File file = new File(context.getFilesDir(), "ActivityFontSize.txt");
            FileInputStream fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            String FontSizeResult = br.readLine();
            br.close();
            if (isNumeric(FontSizeResult)) {
                FontSize = Float.valueOf(FontSizeResult);
            }
        } catch (Exception ep) {
        }
        return FontSize;
    }

    /**
     * Stored as text and read back with Integer.valueOf, so only whole numbers round-trip.
     */
    public static void SetUpdatePromptSize(Context context, int Size) {
        try {
            File file = new File(context.getFilesDir(), "UpdatePromptSize.txt");
            FileOutputStream fos = new FileOutputStream(file);
            fos.write((Size + "").getBytes());
            fos.close();
        } catch (Exception ep) {
        }
    }

    /**
     * Returns 0 when the file is missing, empty or unreadable.
     */
    public static int GetUpdatePromptSize(Context context) {
        int length = 0;
        try {
            File file = new File(context.getFilesDir(), "UpdatePromptSize.txt");
            FileInputStream fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            String FontSizeResult = br.readLine();
            br.close();
            // isNumeric accepts decimals, but Integer.valueOf("1.5") throws; the catch then keeps
            // length at 0.
            if (isNumeric(FontSizeResult)) {
                length = Integer.valueOf(FontSizeResult);
            }
        } catch (Exception ep) {
        }
        return length;
    }

    /**
     * True exactly when Double.parseDouble accepts the text. That includes " 12 " (surrounding
     * whitespace is trimmed), "1e3", "NaN" and "Infinity"; null and "" give false.
     */
    public static boolean isNumeric(String str) {
        boolean boo00 = false;
        try {
            double dou00 = 0.2;
            // The multiplication has no effect on the answer; only whether parsing throws matters.
            dou00 = dou00 * Double.parseDouble(str);
            boo00 = true;
        } catch (Exception ep) {
        }
        return boo00;
    }

    // 获取时间
    public static Date ToDate(String str) {
        // Parsing is lenient, so "2022-13-01" rolls over to 2023-01-01, and text after the date,
        // as in "2022-05-06 10:00", is ignored.
        Date date = null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // If parsing str below throws, this earlier value is what gets returned, so a bad or
            // null str yields this fixed date rather than null.
            date = sdf.parse("2022-01-01");
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            date = sdf.parse(str);
        } catch (Exception ep) {
        }
        return date;
    }

    // 日期转时间戳
    public static Long StrToLong(String NewDate) {
        // Tries four patterns from most to least detailed and returns epoch milliseconds in the
        // device's default time zone, or 0 if none fits. "2022-05-06 10:30" fails the seconds
        // pattern, because ":ss" is missing, and is caught by the minutes pattern.
        Long longtime = Long.parseLong("0");
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(NewDate);
            longtime = date.getTime();//将最终获得的date转换为时间戳
        } catch (Exception ex) {
            try {
                // Each fallback runs only when the previous pattern threw. Since parse ignores
                // trailing text, a longer string that fails one pattern can still match a shorter
                // one.
                SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = sdf.parse(NewDate);
                longtime = date.getTime();//将最终获得的date转换为时间戳
            } catch (Exception ex1) {
                try {
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH");
                    Date date = sdf.parse(NewDate);
                    longtime = date.getTime();//将最终获得的date转换为时间戳
                } catch (Exception ex2) {
                    try {
                        SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
                        Date date = sdf.parse(NewDate);
                        longtime = date.getTime();//将最终获得的date转换为时间戳
                    } catch (Exception ex3) {
                    }
                }
            }
        }
        return longtime;
    }

    //时间戳转时间
    public static String TimeConverter(Long totalSeconds) {
        // The argument is a count of seconds. 90061 splits into 1 day, 1 hour, 1 minute and 1
        // second and formats as "1天01小时01分钟01秒". A null argument throws when it is unboxed.
        long days = totalSeconds / (60 * 60 * 24);
        long hours = (totalSeconds % (60 * 60 * 24)) / (60 * 60);
        long minutes = (totalSeconds % (60 * 60)) / 60;
        long seconds = totalSeconds % 60;
        String dayst="";
        String hourst="";
        String minutest="";
        String secondst="";
        // Units that are zero or negative are left out, so 3600 gives "01小时", and 0 or any
        // negative input gives an empty string.
        if (days>0){
            dayst=String.format("%d天", days);
        }
        if (hours>0){
            hourst=String.format("%02d小时", hours);
        }
        if (minutes>0){
            minutest=String.format("%02d分钟", minutes);
        }
        if (seconds>0){
            secondst=String.format("%02d秒", seconds);
        }
        String str00=dayst+hourst+minutest+secondst;
        return str00;
    }

    /**
     * 计算两个日期之间相差的天数
     *
     * @param date1
     * @param date2
     * @return 相差天数
     */
    public static int differentDaysByMillisecond(Date date1, Date date2) {
        // Whole 24-hour periods from date1 to date2; the division truncates toward zero, so 47
        // hours count as 1 and a date1 after date2 gives a negative count. Null dates throw.
        int days = (int) ((date2.getTime() - date1.getTime()) / (1000 * 60 * 60 * 24));
        return days;
    }

    /**
     * 根据时间算出相差天数
     *
     * @param dateOld 历时 date
     * @param dateNow 当前 date
     */
    public static int differentDays(Date dateOld, Date dateNow) {
        // Counts calendar-day boundaries rather than elapsed hours, so 23:59 to 00:01 the next day
        // counts as 1. Any exception returns 0.
        int diff = 0;
        try {
            Calendar cal1 = Calendar.getInstance();
            cal1.setTime(dateOld);

            Calendar cal2 = Calendar.getInstance();
            cal2.setTime(dateNow);
            int day1 = cal1.get(Calendar.DAY_OF_YEAR);
            int day2 = cal2.get(Calendar.DAY_OF_YEAR);

            int timeDistance = 0;
            int year1 = cal1.get(Calendar.YEAR);
            int year2 = cal2.get(Calendar.YEAR);
            // Only a year1 earlier than year2 gets the loop's year lengths; when dateOld is in a
            // later year than dateNow, just the day-of-year difference is returned.
            if (year1 != year2) //不同年
            {
                // Adds the length of each full year from year1 up to, but not including, year2.
                // For 2023-12-31 to 2024-01-01 it adds 365 for 2023, so diff = 1 - 365 + 365 = 1.
                for (int i = year1; i < year2; i++) {
                    if (i % 4 == 0 && i % 100 != 0 || i % 400 == 0) //闰年
                    {
                        timeDistance += 366;
                    } else // 不是闰年
                    {
                        timeDistance += 365;
                    }
                }

                // day2 counts from the start of year2, and the loop covered all of year1's days,
                // so subtracting day1 leaves the exact gap.
                diff = day2 - day1 + timeDistance;
            } else {
                diff = day2 - day1;
            }
        } catch (Exception ep) {
        }
        return diff;
    }

    /**
     * 获取当前网络是否可用
     *
     * @param context
     * @return true为可用，false为不可用
     */
    public static boolean isNetworkConnected(Context context) {
        // False for a null context, when there is no active network, or when the lookup throws;
        // otherwise the active network's isAvailable flag.
        boolean boo = false;
        if (context != null) {
            try {
                ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
                NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
                if (mNetworkInfo != null) {
                    boo = mNetworkInfo.isAvailable();
                }
            } catch (Exception ep) {
            }
        }
        return boo;
    }

    /**
     * 获取当前网络类型
     *
     * @param context
     * @return 没有网络时返回-1
     * 有网络时：int得知网络类型.
     * 需转换成getActiveNetworkInfo().getType()
     * TYPE_WIFI，TYPE_MOBILE，TYPE_BLUETOOTH，等。
     */
    public static int getConnectedType(Context context) {
        // Unlike isNetworkConnected this has no try/catch, so a failure in getSystemService or
        // getActiveNetworkInfo reaches the caller. A missing or unavailable network gives -1.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mNetworkInfo = mConnectivityManager.getActiveNetworkInfo();
            if (mNetworkInfo != null && mNetworkInfo.isAvailable()) {
                return mNetworkInfo.getType();
            }
        }
        return -1;
    }

    /**
     * 检查是否连接wifi
     *
     * @param context
     * @return true为有wifi，false为没有wifi连接
     */
    public boolean isWifiConnected(Context context) {
        // Looks up the Wi-Fi entry itself rather than the active network, so the answer does not
        // depend on which network is currently the default.
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mWiFiNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
            if (mWiFiNetworkInfo != null) {
                return mWiFiNetworkInfo.isAvailable();
            }
        }
        return false;
    }

    /**
     * 判断移动网络连接
     *
     * @param context
     * @return true为有连接，false为没有连接
     */
    public boolean isMobileConnected(Context context) {
        // Mobile counterpart of isWifiConnected, with false for a null context or a missing mobile
        // entry.
        boolean boo = false;
        if (context != null) {
            ConnectivityManager mConnectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
            NetworkInfo mMobileNetworkInfo = mConnectivityManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
            if (mMobileNetworkInfo != null) {
                boo = mMobileNetworkInfo.isAvailable();
            }
        }
        return boo;
    }

    public boolean isMobileConnected0(Context context) {
        boolean boo = false;
        IntentFilter filter = new IntentFilter();
        filter.addAction(ConnectivityManager.CONNECTIVITY_ACTION);


        return boo;
    }

    /**
     * getNetworkInfo here runs with no null check, so it relies on both a Wi-Fi and a mobile entry
     * being present on the device.
     */
    public void onReceive(Context context, Intent intent) {
        ConnectivityManager connManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo.State wifi = connManager.getNetworkInfo(ConnectivityManager.TYPE_WIFI).getState();
        if (NetworkInfo.State.CONNECTED == wifi) {

        } else {

        }
        NetworkInfo.State gprs = connManager.getNetworkInfo(ConnectivityManager.TYPE_MOBILE).getState();
        if (NetworkInfo.State.CONNECTED == gprs) {

        } else {

        }
    }

    // inputstream转字符串
    public String InputStreamtoString(InputStream is) {
        // Reads the whole stream into memory in 1 KB chunks and closes it. It then decodes once
        // with the platform charset only to search the text for a charset name, and decodes the
        // bytes again with the first name found. Returns null after printing the trace if reading
        // fails.
        try {
            // 创建byte数组输出流
            ByteArrayOutputStream baos = new ByteArrayOutputStream();
            // 缓冲区长度为1024
            byte[] buffer = new byte[1024];
            int len;
            // 开始读取数据
            while ((len = is.read(buffer)) != -1) {
                // 边读边输出
                baos.write(buffer, 0, len);
            }
            // 释放资源
            is.close();
            baos.close();
            // 获取inputstream里的数据
            byte[] result = baos.toByteArray();
            //转换类型
            String str00 = new String(result);
            // The checks are case-sensitive and run in this order, so a page containing both
            // "utf-8" and "gb2312" is decoded as UTF-8, while one that only says "UTF-8" in
            // capitals falls through to the platform charset.
            if (str00.contains("utf-8")) {
                str00 = new String(result, "utf-8");
            } else if (str00.contains("gb2312")) {
                str00 = new String(result, "gb2312");
            } else if (str00.contains("iso-8859-1")) {
                str00 = new String(result, "iso-8859-1");
            } else if (str00.contains("big5")) {
                str00 = new String(result, "big5");
            } else if (str00.contains("euc-kr")) {
                str00 = new String(result, "euc-kr");
            } else {
                str00 = new String(result);
            }
            return str00;
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        return null;
    }

    // 验证日期格式
    public static boolean isValidDate(String str) {
        // Parse-then-format round trip. The lenient parse accepts "2022-02-30" as March 2, but it
        // formats back as "2022-03-02", so the check fails. "2022-2-3" fails too, because it
        // formats as "2022-02-03". A null str throws inside the try and gives false.
        boolean convertSuccess = false;
        // 指定日期格式为四位年/两位月份/两位日期，注意yyyy/MM/dd区分大小写；
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
        try {
            Date date = formatter.parse(str);
            // Comparing with the reformatted text is what rejects rollovers, missing zero padding
            // and trailing characters.
            convertSuccess = str.equals(formatter.format(date));
        } catch (Exception ex) {

        }
        return convertSuccess;
    }

    // 验证日期格式
    public static boolean isValidTime(String str) {
        // Same round-trip test with minutes: "2022-05-06 09:05" passes, while "2022-05-06 9:05"
        // and "2022-05-06 09:05:00" fail.
        boolean convertSuccess = false;
        // 指定日期格式为四位年/两位月份/两位日期，注意yyyy/MM/dd区分大小写；
        DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date date = formatter.parse(str);
            // Trailing seconds are ignored by parse but are absent from the formatted text, so
            // they make the comparison fail.
            convertSuccess = str.equals(formatter.format(date));
        } catch (Exception ex) {

        }
        return convertSuccess;
    }

    //验证时间格式
    public static boolean isValidDateOrTime(String str) {
        // Accepts text that round-trips exactly through any one of three patterns: with seconds,
        // with minutes, or date only.
        boolean boo = false;
        // The literal text "null" is treated like empty input. A null reference is not guarded and
        // throws here, before any try.
        if (str.equals("") || str.equals("null")) {

        } else {
            boolean boo00 = false;
            try {
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
                Date date = formatter.parse(str);
                boo00 = str.equals(formatter.format(date));
            } catch (Exception ex) {

            }
            boolean boo01 = false;
            try {
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd HH:mm");
                Date date = formatter.parse(str);
                boo01 = str.equals(formatter.format(date));
            } catch (Exception ex) {

            }
            boolean boo02 = false;
            try {
                DateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
                Date date = formatter.parse(str);
                boo02 = str.equals(formatter.format(date));
            } catch (Exception ex) {

            }
            if (boo00 || boo01 || boo02) {
                boo = true;
            }
        }
        return boo;
    }

    //获取外网IP
    public void getOutIp(MyHandler myhandler) {
        // Runs the request on a new thread so no network I/O happens on the caller's thread.
        // Results go to the handler as what = 1 with obj "ip region", or as what = 2 with an error
        // text: E0000 for an empty result, E0001 plus the status code for a non-200 reply, E0002
        // plus the exception message for a thrown error.
        new Thread() {
            Message msg = new Message();

            public void run() {
                try {
                    URL url = new URL("https://2021.ip138.com");
                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                    // Sends a POST with an empty form body and a browser-like User-Agent; both the
                    // connect and the read give up after 5 seconds.
                    conn.setRequestMethod("POST");
                    conn.setConnectTimeout(5000);
                    conn.setReadTimeout(5000);
                    conn.setRequestProperty("Content-type", "application/x-www-form-urlencoded");
                    conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.140 Safari/537.36 Edge/18.17763");
                    conn.setDoOutput(true);
                    conn.connect();
                    //发送数据
                    OutputStream os = conn.getOutputStream();
                    String aa = "";
                    os.write(aa.toString().getBytes());
                    // getResponseCode sends the request and waits for the reply; only status 200
                    // goes on to parse the body.
                    int code = conn.getResponseCode();
                    if (code == 200) {
                        InputStream is = conn.getInputStream();                                       //获取输入流
                        String str = InputStreamtoString(is);//获取输入流中数据

                        String str16 = str;
                        if (str16 != "null") {
                            //IP段正则
                            String pattern = "(25[0-5]|2[0-4]\\d|[0-1]\\d{2}|[1-9]?\\d)\\.(25[0-5]|2[0-4]\\d|[0-1]\\d{2}|[1-9]?\\d)\\.(25[0-5]|2[0-4]\\d|[0-1]\\d{2}|[1-9]?\\d)\\.(25[0-5]|2[0-4]\\d|[0-1]\\d{2}|[1-9]?\\d)";
                            Pattern r = Pattern.compile(pattern);
                            Matcher m = r.matcher(str16);
                            String Ip = "null";
                            // Every match overwrites Ip, so the last address in the page wins, and
                            // "null" is kept when there is none.
                            while (m.find()) {
                                Ip = m.group(0).toString();
                            }
                            //地区
                            String pattern01 = "中国.*?\n";
                            Matcher m0 = Pattern.compile(pattern01).matcher(str16);
                            String IpStr = "null";
                            while (m0.find()) {
                                IpStr = m0.group(0).toString();
                            }
                            // Removes any '<' the lazy match picked up from markup before the
                            // newline.
                            IpStr = IpStr.replace("<", "");
                            msg.what = 1;
                            msg.obj = Ip + " " + IpStr;
                            myhandler.sendMessage(msg);
                        } else {
                            msg.what = 2;
                            msg.obj = "请求失败\nE0000";
                            myhandler.sendMessage(msg);
                        }
                    } else {
                        msg.what = 2;
                        msg.obj = "请求失败\nE0001\n" + code;
                        myhandler.sendMessage(msg);
                    }
                } catch (Exception ex) {
                    // The catch builds its own Message instead of reusing the field.
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = "请求失败\nE0002" + ex.getMessage();
                    myhandler.sendMessage(msg);
                }
            }
        }.start();

    }

    //获取卡串号
    public static String getIccId(Context context) {
        // "null" is used as the text for no result. From API 22 the ICCID of the first active
        // subscription is taken; the second is consulted only if the first reads literally "null".
        // Older versions return getSimSerialNumber as is, which may be null.
        String subscriberInfo = "null";
        try {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {//最低版本为API 22
                SubscriptionManager sm = SubscriptionManager.from(context);
                List<SubscriptionInfo> sis = sm.getActiveSubscriptionInfoList();
                // getActiveSubscriptionInfoList may return null, and a missing phone permission
                // throws; both end in the catch, which returns "null".
                if (sis.size() >= 1) {
                    SubscriptionInfo si1 = sis.get(0);
                    String iccId1 = si1.getIccId();
                    if (!iccId1.equals("null") && subscriberInfo.equals("null")) {
                        subscriberInfo = iccId1.toString().trim();
                    }
                }
                if (sis.size() >= 2) {
                    SubscriptionInfo si2 = sis.get(1);
                    String iccId2 = si2.getIccId();
                    if (!iccId2.equals("null") && subscriberInfo.equals("null")) {
                        subscriberInfo = iccId2.toString().trim();
                    }
                }
            } else {
                // TELEPHONY_SERVICE is the constant inherited from Context, so it is usable from
                // this static method.
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService(TELEPHONY_SERVICE);
                subscriberInfo = telephonyManager.getSimSerialNumber();
            }
            return subscriberInfo;
        } catch (Exception ex) {
            return "null";
        }
    }

    //验证电子邮箱格式
    public static boolean isEmail(String strEmail) {
        String strPattern = "^([a-zA-Z0-9_\\-\\.]+)@((\\[[0-9]{1,3}\\.[0-9]{1,3}\\.[0-9]{1,3}\\.)|(([a-zA-Z0-9\\-]+\\.)+))([a-zA-Z]{2,4}|[0-9]{1,3})(\\]?)$";
        if (null == strEmail) {
            return false;
        } else {
            Pattern p = Pattern.compile(strPattern);
            Matcher m = p.matcher(strEmail);
            return m.matches();
        }
    }

    //验证重复
    public static boolean cheakIsRepeat(Context context, List<String> array, String str) {
        // Linear scan that returns true at the first equal element; a null list gives false. A
        // null str or null element throws, which shows a short toast with the message and then
        // returns false.
        boolean boo00 = false;
        if (array == null) {
        } else {
            try {
                for (int i0 = 0; i0 < array.size(); i0++) {
                    if (str.equals(array.get(i0).toString())) {
                        return true;
                    }
                }
            } catch (Exception ex) {
                // Toast.makeText needs a thread with a Looper, so this path expects to be reached
                // from the UI thread.
                Toast.makeText(context, "错误\n" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
        return boo00;
    }

    /**
     * 根据手机的分辨率从 dp 的单位 转成为 px
     */
    public static int dip2px(Context context, float dpValue) {
        // density is the screen's pixels-per-dp factor, such as 2.75.
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before the cast rounds positive values to the nearest pixel: 10 dp at density
        // 2.75 is 27.5 + 0.5 = 28. Negative values truncate toward zero instead: -27.5 + 0.5
        // becomes -27.
        return (int) (dpValue * scale + 0.5f);
    }

    //执行定时器
    public static void timer1(final int time, final MyHandler myhandler) {
        // Single-shot delay: the timer thread starts after 2 s, then sleeps `time` seconds, so the
        // what = 1 message arrives about time + 2 seconds after the call.
        final Timer timer = new Timer();
        long timeDelay = 2000; //延迟2秒启动
        timer.schedule(new TimerTask() {
            @Override
            public void run() {
                try {
                    // Multiplying by 1000L does the math in long, so large second counts cannot
                    // overflow int. A negative time makes sleep throw IllegalArgumentException,
                    // which is not caught here, and then no message is sent.
                    Thread.sleep(time * 1000L);
                    //延时 time 秒
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = "完成";
                    myhandler.sendMessage(msg);
                } catch (InterruptedException e) {
                    e.printStackTrace();
                } finally {
                    // Cancelling in finally ends the Timer's thread after its one run, whether or
                    // not the message was sent.
                    timer.cancel();
                }
            }
        }, timeDelay);
    }

    /**
     * 验证手机号码
     */
    public static String checkCellphone(String strPhone) {
        //正则规则 可以填入网上收集的正则表达式
        String regexPhone = "((13[0-9])|(14[5|7])|(15([0-3]|[5-9]))|(18[0,5-9]))\\d{8}";

        //正则表达式的模式 编译正则表达式
        Pattern patternPhone = Pattern.compile(regexPhone);

        // The pattern has no anchors, and find() returns the first 11-digit run with a listed
        // prefix anywhere in the text: "tel:13812345678x" yields "13812345678". No match gives "",
        // and a null input throws.
        Matcher matcherPhone = patternPhone.matcher(strPhone);

        // Only the first match is returned, even if the text holds several numbers.
        if(matcherPhone.find())
        {
            return matcherPhone.group();
        }

        return "";

    }

    public static String checkTelephone(String strTel) {
        Pattern p1 = null;
        Matcher m = null;
        String b=strTel;
        // Area code of 0 plus two digits followed by 8 digits, or 0 plus three digits followed by
        // 7 or 8 digits, either with an optional "-" and a 1-4 digit extension. "010-12345678-123"
        // is returned whole, and no match gives "".
        p1 = Pattern.compile("(0\\d{2}-\\d{8}(-\\d{1,4})?)|(0\\d{3}-\\d{7,8}(-\\d{1,4})?)");
        m = p1.matcher(b);
        if (m.find()) {
            return m.group();
        }
        return "";

    }

    //view 转 Bitmap
    public static Bitmap convertViewToBitmap(View view){
        // Measures with UNSPECIFIED specs so the view takes the size it wants regardless of its
        // parent, then lays it out at that size before drawing.
        view.setDrawingCacheEnabled(true);
        view.measure(View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED),View.MeasureSpec.makeMeasureSpec(0,
                View.MeasureSpec.UNSPECIFIED));
        // Layout must follow measure so the drawing cache is built at the measured size, not the
        // size from the last layout pass.
        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
        view.buildDrawingCache();
        // createBitmap copies the cache, so the returned bitmap stays valid after the cache is
        // disabled below.
        Bitmap bitmap = Bitmap.createBitmap(view.getDrawingCache());
        view.layout(0,0,80,80);
        view.setDrawingCacheEnabled(false);
        return bitmap;
    }

    /**
     * 获得n天前的日期 格式：yyyy-MM-dd
     * @param DateType  为 yyyy-MM-dd
     * @param d_value 相差的天数
     * @return String
     */
    public static String getIntervalDate(String DateType, int d_value){
        // An empty pattern falls back to yyyy-MM-dd; the result uses the device's default time
        // zone, and a negative d_value gives a future date.
        if (DateType.equals("")){
            DateType="yyyy-MM-dd";
        }
        // The 1L makes the product long: 30 days is 2,592,000,000 ms, which is more than the int
        // maximum of 2,147,483,647.
        long millis=System.currentTimeMillis()-d_value*1L*24*60*60*1000;
        Date date = new Date(millis);
        SimpleDateFormat SimpleDateFormat00=new SimpleDateFormat(DateType);
        return SimpleDateFormat00.format(date).toString();
    }

    /**
     * Bitmap 创建 二维码图片
     */
    public static Bitmap createQRCode(String content, int width, int height) {
        // Returns null if encoding fails, for example on empty content. Pixels are stored row by
        // row, so x = j and y = i map to index i * width + j.
        try {
            QRCodeWriter writer = new QRCodeWriter();
            Map<EncodeHintType, String> hst = new HashMap<EncodeHintType, String>();
            // With the UTF-8 hint, non-ASCII content is encoded as UTF-8 bytes in the code.
            hst.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            //根据输入的内容和格式，生成编码矩阵
            BitMatrix matrix = writer.encode(content, BarcodeFormat.QR_CODE, width, height, hst);
            //用于接收图片的信息，width和height是编码矩阵的宽和高
            int[] pixels = new int[width * height];
            for (int i = 0; i < height; i++) {
                for (int j = 0; j < width; j++) {
                    // BitMatrix.get takes (x, y), so the inner loop index is passed first.
                    if (matrix.get(j, i)) {
                        pixels[ i * width + j] = BLACK;
                    } else {
                        pixels[i * width + j] = WHITE;
                    }
                }
            }
            //生成二维码图片需要width和heigh两个值，所以我们需要根据编码矩阵创建一个图片
            Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            // setPixels copies the array with stride = width, matching the row-major layout above.
            bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
            return bitmap;
        } catch (Exception ex) {
            return null;
        }
    }

    /**比较两个时间的时间差，如何相等返回false*/
    public boolean compareDate(String nowDate,String compareDate) {
        // True only when nowDate is strictly earlier than compareDate at minute precision. Equal
        // times, a later nowDate, or unparseable text all give false.
        boolean boo00=false;
        SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date now = df.parse(nowDate);
            Date compare = df.parse(compareDate);
            if (now.before(compare)) {//now在compare之前
                boo00 = true;
            }
       } catch (ParseException e) {
            e.printStackTrace();
        }
        return boo00;
    }

    // 获取是否提示启用过期（0不提示，1提示）
    public static String GetActivateReminder(Context context) {
        // The first call creates the file holding "1", so the default becomes persistent. An
        // existing but empty file makes readLine return null, which is returned as null without an
        // exception; read errors give "1".
        try {
            File file = new File(context.getFilesDir(), "ActivateReminder.txt");
            String stype="1";
            // Seeding only happens when the file is absent, so a stored "0" is never reset here.
            if (!file.exists()) {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write("1".getBytes());
                fos.close();
            }
            FileInputStream fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            // Only the first line is read, matching the single value the setter writes.
            stype=br.readLine();
            br.close();
            return stype;
        }catch(Exception ex){
            return "1";
        }
    }

    // 设置是否提示启用过期（0不提示，1提示）
    public static void SetActivateReminder(Context context, String stype) {
        // Creating the file with "1" first is immediately overwritten below, since the second
        // stream truncates; only if stype is null does the seeded "1" remain, because getBytes
        // throws before the write.
        try{
            File file = new File(context.getFilesDir(), "ActivateReminder.txt");
            if (!file.exists()) {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write("1".getBytes());
                fos.close();
            }
            // Opening without append mode truncates, so the file ends up holding exactly stype.
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(stype.getBytes());
            fos.close();
        }catch(Exception ex){

        }
    }

    //左滑进入动画实现
    public static void InAnimationLeft(View v) {
        // 从左滑入
        TranslateAnimation translateAnimation = new TranslateAnimation(
                -v.getWidth(), 0, 0, 0);
        // The view slides from one full width to the left back to its place over 300 ms. A view
        // not yet laid out has width 0 and shows no movement.
        translateAnimation.setDuration(300);

        AnimationSet animationSet = new AnimationSet(true);

        animationSet.addAnimation(translateAnimation);

        v.startAnimation(animationSet);
    }

    //右滑进入动画实现
    public static void InAnimationRight(View v) {
        // 从右滑入
        TranslateAnimation translateAnimation = new TranslateAnimation(
                v.getWidth(), 0, 0, 0);
        // Mirror of InAnimationLeft: starts one width to the right and slides back in 300 ms.
        translateAnimation.setDuration(300);

        AnimationSet animationSet = new AnimationSet(true);

        animationSet.addAnimation(translateAnimation);

        v.startAnimation(animationSet);
    }

    /**
     *
     * SD卡读取文件
     * 读取SD卡上文件内容并当文件不存在的时候返回null
     */
    public static String ReadFileFromSdCard(Context context,String fileName) {
        try {
            // Files live under the app's external files dir in "myfolder". If that dir is
            // unavailable, getAbsolutePath throws on null and the outer catch returns null.
            String sdCard = context.getExternalFilesDir(null).getAbsolutePath();
            File file = new File(sdCard + "/myfolder/" + fileName);
            // When the file is absent, its parent folders are created and null is returned, so a
            // later write to the same name finds the folder in place.
            if (!file.exists())
            {
                // Files.createDirectories does nothing when the folders already exist.
                Files.createDirectories(file.toPath().getParent());
            }else {
                FileInputStream fis = null;
                try {
                    fis = new FileInputStream(file);
                    // The buffer is sized from file.length(), which the int cast limits to files
                    // under 2 GB, and the content is decoded as UTF-8.
                    byte[] data = new byte[(int) file.length()];
                    fis.read(data);
                    return new String(data, "UTF-8");
                } catch (Exception e) {
                } finally {
                    try {
                        if (fis != null) {
                            fis.close();
                        }
                    } catch (Exception e) {
                        return null;
                    }
                }
            }
        }catch(Exception ex){}
        return null;
    }

    /**
     * 通过Uri路径读取文件
     */
    public static String ReadFileFromUri(Context context, Uri uri) {
        try {
            // The stream is read as text with the platform charset. null comes back when the
            // resolver gives no stream or when any step throws.
            InputStream inputStream = context.getContentResolver().openInputStream(uri);
            if (inputStream != null) {
                BufferedReader reader = new BufferedReader(new InputStreamReader(inputStream));
                StringBuilder fileContent = new StringBuilder();
                String line;
                while ((line = reader.readLine()) != null) {
                    // Every line, including the last, gets "\r\n", so "a\nb" becomes "a\r\nb\r\n".
                    fileContent.append(line).append("\r\n");
                }
                reader.close();
                return fileContent.toString();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * 根据Uri获取文件所在真实的路径
     */
    public static String getRealPathFromURI(Context context, Uri uri) {
        // Asks the provider for its data column. Exceptions from the query or cursor are not
        // caught here and reach the caller; null is returned only when the query returns no
        // cursor.
        String[] projection = {MediaStore.Images.Media.DATA};
        Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null);
        if (cursor != null) {
            // With zero rows moveToFirst returns false, and the getString call below throws.
            cursor.moveToFirst();
            int columnIndex = cursor.getColumnIndex(MediaStore.Images.Media.DATA);
            String filePath = cursor.getString(columnIndex);
            cursor.close();
            return filePath;
        }
        return null;
    }

    // 时间字符串转时间戳 yyyy-MM-dd HH:mm:ss
    public static long GetTimeStamp(String dateString) {
        // Accepts dates such as "2022年5月6日" or "2022-05-06", pins the time to 12:00:00 and parses
        // in UTC. "2022-05-06" gives 1651838400000. Parse failures return 0.
        String format = "yyyy-MM-dd HH:mm:ss";
        String timeZone = "UTC";
        // This runs before the try, so a null dateString throws to the caller rather than
        // returning 0.
        dateString=dateString.replace("年","-").replace("月","-").replace("日","");
        dateString=dateString+" 12:00:00";
        SimpleDateFormat sdf = new SimpleDateFormat(format);
        if (timeZone != null) {
            sdf.setTimeZone(TimeZone.getTimeZone(timeZone));
        }
        try {
            Date date = sdf.parse(dateString);
            return date.getTime();
        } catch (Exception ex) {
            return 0;
        }
    }

    /**
     * Normalises a yyyy-MM-dd string; the parse is lenient, so "2022-5-6" becomes "2022-05-06" and
     * "2022-02-30" becomes "2022-03-02". Returns null on parse failure or when the date is outside
     * the range checked below.
     */
    public static String ToDateStr(String str) {
        String NewDate=null;
        try {
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(str);
            sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date TimeDate = sdf.parse(str);
            // A leading '-' marks input with a negative year and selects the separate rebuild
            // branch below.
            boolean BC = str.startsWith("-");
            // Lower bound of the accepted range, parsed with the same pattern.
            Date datemin = sdf.parse("-2000-01-01");
            Date datemax = new Date();
            // Upper bound: 50 years after the current moment.
            Calendar calendar = Calendar.getInstance();
            calendar.setTime(datemax);
            calendar.add(Calendar.YEAR, 50);
            datemax = calendar.getTime();
            // Dates before the lower bound or after the upper bound leave NewDate null.
            if (TimeDate.before(datemin)) {

            } else if (TimeDate.after(datemax)) {

            } else {
                Calendar calendar01 = Calendar.getInstance();
                calendar01.setTime(TimeDate);

                String sourceDate = "" + calendar01.get(Calendar.YEAR) + "-"
                        + (calendar01.get(Calendar.MONTH) + 1) + "-"
                        + calendar01.get(Calendar.DAY_OF_MONTH);
                // For '-' input the year is rebuilt as -YEAR + 2 from the calendar's year field,
                // reformatted as yyyy-MM-dd, and prefixed with '-'.
                if (BC) {
                    String NewDay = "" + (-calendar01.get(Calendar.YEAR) + 2) + "-"
                            + (calendar01.get(Calendar.MONTH) + 1) + "-"
                            + calendar01.get(Calendar.DAY_OF_MONTH);

                    sdf = new SimpleDateFormat("yyyy-MM-dd");
                    Date date0 = sdf.parse(NewDay);
                    NewDay = "-" + sdf.format(date0);
                    NewDate=NewDay;
                } else {
                    sdf = new SimpleDateFormat("yyyy-MM-dd");
                    NewDate = sdf.format(TimeDate);
                }
            }
        } catch (Exception ex) {
        }
        return NewDate;
    }

    // 是否保留扫码灯状态记录
    public static String GetCodeLight(Context context) {
        // Same seed-then-read scheme as GetActivateReminder, with "false" as the default; an empty
        // file returns null.
        try {
            File file = new File(context.getFilesDir(), "CodeLight.txt");
            String stype="false";
            if (!file.exists()) {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write("false".getBytes());
                fos.close();
            }
            FileInputStream fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            stype=br.readLine();
            br.close();
            return stype;
        }catch(Exception ex){
            return "false";
        }
    }

    // 设置是否保留扫码灯状态记录
    public static void SetGetCodeLight(Context context,String stype) {
        // Writes stype over the seeded default; a null stype throws before the write and leaves
        // the file as it was.
        try{
            File file = new File(context.getFilesDir(), "CodeLight.txt");
            if (!file.exists()) {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write("false".getBytes());
                fos.close();
            }
            FileOutputStream fos = new FileOutputStream(file);
            fos.write(stype.getBytes());
            fos.close();
        }catch(Exception ex){

        }
    }

    //条形码格式
    private static BarcodeFormat barcodeFormat = BarcodeFormat.CODE_128;

    // 生成一维码的方法
    public static Bitmap creatBarcode(String contents, int desiredWidth,
                                      int desiredHeight) {
        // Encodes contents in the shared barcodeFormat and returns null on any failure, such as
        // empty contents or characters the format cannot encode.
        Bitmap ruseltBitmap=null;
        try{
        Bitmap resultBitmap = null;

        MultiFormatWriter multiFormatWriter = new MultiFormatWriter(); // 以下为生成bitmap部分。
        BitMatrix matrix = null;
        // The writer may return a matrix wider than desiredWidth when the content needs more bars,
        // which is why the width and height are read back from the matrix.
        matrix = multiFormatWriter.encode(contents, barcodeFormat,
                desiredWidth, desiredHeight);
        // The bitmap takes the matrix's own size rather than the requested one.
        int width = matrix.getWidth();
        int height = matrix.getHeight();
        int[] pixels = new int[width * height];
        for (int y = 0; y < height; y++) {
            int offset = y * width;
            for (int x = 0; x < width; x++) {
                // Row offset y * width plus x gives the row-major index that setPixels expects
                // with stride = width.
                pixels[offset + x] = matrix.get(x, y) ? BLACK : WHITE;
            }
        }

        resultBitmap = Bitmap.createBitmap(width, height,
                Bitmap.Config.ARGB_8888);
        resultBitmap.setPixels(pixels, 0, width, 0, 0, width, height);

        ruseltBitmap=resultBitmap;
        }catch(Exception ex){
            ruseltBitmap=null;
        }
        return ruseltBitmap;
    }

    /**
     * Opaque ARGB ints (alpha 0xff) that the QR and barcode builders write per pixel.
     */
    private static final int WHITE = 0xffffffff;//背景色白色
    private static final int BLACK = 0xff000000;//条形码颜色黑色

    // 生成吊牌条形码的方法
    public static Bitmap creatTagBoard(String contents) {
    // 图片的宽就是需要输出票据的宽，图片的高根据需要自己调整
    int desiredWidth = 58;
    // The width of 58 comes from the line above; the height of 40 is the requested size for the
    // tag barcode.
    int desiredHeight = 40;
    // 以下为生成bitmap部分
    MultiFormatWriter multiFormatWriter = new MultiFormatWriter();
    BitMatrix result = null;
    try {
        // An encoding failure prints the trace and returns null before any bitmap is made.
        result = multiFormatWriter.encode(contents, barcodeFormat, desiredWidth, desiredHeight);
    } catch (WriterException e) {
        e.printStackTrace();
        return null;
    }
    // As in creatBarcode, the bitmap size comes from the encoded matrix, which can exceed the 58 ×
    // 40 request.
    int width = result.getWidth();
    int height = result.getHeight();
    int[] pixels = new int[width * height];
    for (int y = 0; y < height; y++) {
        for (int x = 0; x < width; x++) {
            pixels[y * width + x] = WHITE;//留白
        }
    }
    Bitmap bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
    bitmap.setPixels(pixels, 0, width, 0, 0, width, height);
    return bitmap;
}

    //获取是否收起
    public static boolean GetRetract(Context context, String Type) {
        // One file per Type, named "<Type>.txt". The first read creates it with "true".
        // GetPrintSize and SetPrintSize use the same naming, so a Type key must not be shared with
        // a print-size setting, nor with another fixed file name such as FontSize.
        try {
            File file = new File(context.getFilesDir(), Type+".txt");
            boolean stype=true;
            if (!file.exists()) {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write("true".getBytes());
                fos.close();
            }
            FileInputStream fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            String str00=br.readLine();
            br.close();
            // parseBoolean is true only for "true" in any letter case; anything else, including a
            // null line from an empty file, gives false.
            stype = Boolean.parseBoolean(str00);
            return stype;
        }catch(Exception ex){
            // A read error returns false, unlike the "true" default used when the file is missing.
            return false;
        }
    }

    //设置是否收起
    public static void SetRetract(Context context, String Type, boolean Retract) {
        // Writes "true" or "false" so GetRetract's parseBoolean reads it back exactly.
        try{
            File file = new File(context.getFilesDir(), Type+".txt");
            if (!file.exists()) {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write("true".getBytes());
                fos.close();
            }
            FileOutputStream fos = new FileOutputStream(file);
            fos.write((Retract+"").getBytes());
            fos.close();
        }catch(Exception ex){

        }
    }

    //获取打印尺寸
    public static double GetPrintSize(Context context,String Type, String SizeType) {
        // The file holds "width|height", seeded with "48.5|37". SizeType "width" selects the first
        // number and any other value selects the second, so "60|40" with "height" gives 40.0. Any
        // failure returns 0.
        try {
            File file = new File(context.getFilesDir(), Type+".txt");
            double stype=0;
            if (!file.exists()) {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write("48.5|37".getBytes());
                fos.close();
            }
            FileInputStream fis = new FileInputStream(file);
            BufferedReader br = new BufferedReader(new InputStreamReader(fis));
            // split takes a regex, so the pipe must be escaped; unescaped, "|" would match the
            // empty string and split between every character.
            String[] array00=br.readLine().split("\\|");
            br.close();
            // A null SizeType throws here and is answered with 0.
            if(SizeType.toString().equals("width")){
                stype=Double.parseDouble(array00[0]);
            }else{
                stype=Double.parseDouble(array00[1]);
            }
            return stype;
        }catch(Exception ex){
            return 0;
        }
    }

    //设置打印尺寸
    // 存储格式 width宽|height高
    public static void SetPrintSize(Context context,String Type, String PrintSize) {
        // The value is stored exactly as given and is not validated. Callers must pass
        // "width|height"; text without '|' makes later height reads fail and return 0.
        try{
            File file = new File(context.getFilesDir(), Type+".txt");
            if (!file.exists()) {
                FileOutputStream fos = new FileOutputStream(file);
                fos.write("48.5|37".getBytes());
                fos.close();
            }
            FileOutputStream fos = new FileOutputStream(file);
            fos.write((PrintSize+"").getBytes());
            fos.close();
        }catch(Exception ex){

        }
    }

    //字符串生成唯一标识,只生成整数
    public static int StringToASC(String input) {
        // Sums each code point times 10^(i + 1). "ab" gives 97 × 10 + 98 × 100 = 10770. Only the
        // last 9 digits are kept, so the result fits in an int, and different strings can map to
        // the same number. A null input returns 1.
        try {
            long codePointSum = 0;
            for (int i = 0; i < input.length(); i++) {
                long codePoint = input.codePointAt(i);
                long multiple = 10;
                // Builds 10^(i + 1) by repeated multiplication. For long inputs the products
                // exceed the long range and wrap, which keeps the result deterministic but can
                // make the sum negative.
                for (int i0 = 0; i0 < i; i0++) {
                    multiple = multiple * 10;
                }
                codePoint = codePoint * multiple;
                codePointSum += codePoint;
            }
            String codePointStr = Long.toString(codePointSum);
            long extractedNumber;
            // Keeping at most 9 trailing characters caps the value at 999,999,999, below
            // Integer.MAX_VALUE, so the parseInt below cannot overflow.
            if (codePointStr.length() > 9) {
                String subStr = codePointStr.substring(codePointStr.length() - 9, codePointStr.length());
                extractedNumber = Long.parseLong(subStr);
            } else {
                extractedNumber = Long.parseLong(codePointStr);
            }
            // A negative sum of up to 9 characters keeps its sign; longer ones lose the '-' when
            // cut to their last 9 characters.
            return Integer.parseInt(extractedNumber + "");
        } catch (Exception ex) {
            return 1;
        }
    }

    // 获取颜色
    public static GradientDrawable GetDrawable(Context context, String name, float RoundValue, String Diaphaneity, String SpecifyColor) {
        // Colour precedence: SpecifyColor, then a colour derived from name via StringToASC, then
        // 0000FF. The fill is "#" + Diaphaneity + hex, so Diaphaneity must be two hex alpha
        // digits: "80" with "FF0000" gives "#80FF0000".
        GradientDrawable drawableA = new GradientDrawable();
        try {
            String color0 = "0000FF";
            String s;
            // A '#' in SpecifyColor or in the looked-up colour is stripped so the alpha can be
            // placed in front.
            if (SpecifyColor == null) {
                if (name == null) {
                    s = color0;
                } else {
                    s = Mycolor.getcolor(StringToASC(name)).replace("#", "");
                }
            } else {
                s = SpecifyColor.replace("#", "");
            }
            // Color.parseColor accepts only #RRGGBB or #AARRGGBB, so a null or malformed
            // Diaphaneity such as "#null0000FF" throws and switches to the fallback below.
            String ColorBparse = "#" + Diaphaneity + s.replace("#", "");
            // The border reuses the same hue with a fixed alpha of 0x30.
            String ColorSparse = "#30" + s.replace("#", "");
            drawableA.setShape(GradientDrawable.RECTANGLE);//代码形状
            drawableA.setColor(Color.parseColor(ColorBparse));//设置背景色
            // 0.3 dp is rounded to whole pixels: at density 1 it becomes 0, at density 3 it
            // becomes 1.
            int borderWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.3f, context.getResources().getDisplayMetrics()));// 设置边框宽度
            drawableA.setStroke(borderWidth, Color.parseColor(ColorSparse));
            drawableA.setCornerRadius(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, RoundValue, context.getResources().getDisplayMetrics())));
        } catch (Exception ex) {
            // Fallback look: black fill, 0x30-alpha black border and 2 dp corners.
            drawableA.setShape(GradientDrawable.RECTANGLE);//代码形状
            drawableA.setColor(Color.parseColor("#000000"));//设置背景色
            int borderWidth = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0.3f, context.getResources().getDisplayMetrics()));// 设置边框宽度
            drawableA.setStroke(borderWidth, Color.parseColor("#30000000"));
            drawableA.setCornerRadius(Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 2, context.getResources().getDisplayMetrics())));
        }
        return drawableA;
    }

    /**
     * 根据 Uri 获取文件的大小（单位：字节）
     */
    public static long getFileSizeFromUri(Context context, Uri uri) {
        // Returns -1 when the provider gives no cursor, no row, or throws.
        ContentResolver contentResolver = context.getContentResolver();
        long fileSize = -1;

        // 使用 Cursor 查询文件大小
        String[] projection = {OpenableColumns.SIZE};
        // try-with-resources closes the cursor on every path; getColumnIndexOrThrow fails when the
        // provider has no size column, which the catch below answers with -1.
        try (Cursor cursor = contentResolver.query(uri, projection, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.SIZE);
                fileSize = cursor.getLong(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return fileSize;
    }

    /**
     * 根据 Uri 获取文件名
     */
    public static String getFileNameFromUri(Context context, Uri uri) {
        // Returns the provider's display name, or null when there is no row or the query fails;
        // the cursor is closed in finally.
        String[] projection = {OpenableColumns.DISPLAY_NAME};
        Cursor cursor = null;
        try {
            cursor = context.getContentResolver().query(uri, projection, null, null, null);
            if (cursor != null && cursor.moveToFirst()) {
                int columnIndex = cursor.getColumnIndexOrThrow(OpenableColumns.DISPLAY_NAME);
                return cursor.getString(columnIndex);
            }
        } catch (Exception e) {
            e.printStackTrace();
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return null;
    }

    /**
     * 从一个 Uri 复制文件到指定位置
     *
     * @param context         Context 上下文
     * @param sourceUri       源文件的 Uri
     * @param destinationPath 目标文件的绝对路径
     * @throws Exception 如果发生任何错误，将抛出异常
     */
    public static void CopyFileFromUriToLocation(Context context, Uri sourceUri, String destinationPath) throws Exception {
        Path destinationPath00;
        destinationPath00 = Paths.get(destinationPath);
        File destinationFile = destinationPath00.toFile();  // 将 Path 转换为 File

        InputStream inputStream = null;
        OutputStream outputStream = null;

        // On failure a toast is shown and the exception is rethrown, so callers still see the
        // error; the finally closes both streams.
        try {
            // 通过 Uri 获取输入流
            inputStream = context.getContentResolver().openInputStream(sourceUri);

            // 确保目标文件所在的目录存在
            destinationFile.getParentFile().mkdirs();

            // 获取输出流
            outputStream = new FileOutputStream(destinationFile);

            byte[] buffer = new byte[1024];
            int length;

            // 将输入流中的数据写入到输出流中
            while ((length = inputStream.read(buffer)) > 0) {
                // Copies in 1 KB chunks until read returns -1 at end of stream.
                outputStream.write(buffer, 0, length);
            }

            outputStream.flush();  // 确保数据写入文件
        } catch (Exception ex) {
            Toast.makeText(context, "导入文件异常\n" + ex.getMessage(), Toast.LENGTH_SHORT).show();
            // Rethrowing after the toast lets openMyFilesPathFile show its own error message too.
            throw ex;
        } finally {
            // 关闭流
            if (inputStream != null) {
                inputStream.close();
            }
            if (outputStream != null) {
                outputStream.close();
            }
        }
    }

    //获取我的文件路径信息
    public static String GetMyFilesPath(Context context) {
        // The returned path ends with '/', so callers append file names directly. The folder is
        // created on demand each call, and the mkdirs result is not checked.
        String FilesPath = context.getFilesDir().getPath() + "/fast/MyFile/";
        String MyFilesPath = FilesPath;
        File dir = new File(MyFilesPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return MyFilesPath;
    }

    //获取我的图片路径信息
    public static String GetMyPicsPath(Context context) {
        // Same create-on-demand scheme as GetMyFilesPath, for the picture folder.
        String FilesPath = context.getFilesDir().getPath() + "/fast/MyPic/";
        String MyFilesPath = FilesPath;
        File dir = new File(MyFilesPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return MyFilesPath;
    }

    //获取我的缓存路径信息
    public static String GetMyCachesPath(Context context) {
        // Cache folder, created on demand; deleteCacheDir empties its files.
        String FilesPath = context.getFilesDir().getPath() + "/fast/MyCache/";
        String MyFilesPath = FilesPath;
        File dir = new File(MyFilesPath);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        return MyFilesPath;
    }

    //打开我的文件路径内的文件
    public static void openMyFilesPathFile(Context context, String fileOldName, String fileNewName) {
        // Opens a private file with an external viewer by first copying it under fileNewName into
        // the public Downloads/fast/temp folder and sharing that copy through FileProvider. A
        // missing source does nothing; any failure shows a toast.
        try {
            File file00 = new File(GetMyFilesPath(context) + fileOldName);
            if (file00.exists()) {
                // 获取文件的类型
                String mimeType = getMimeType(file00.getAbsolutePath());
                if (mimeType == null) {
                    mimeType = "*/*"; // 默认使用通用类型
                }

                // 先复制到公共下载目录的临时文件夹（Download/fast/temp）
                Uri fileUri00 = Uri.fromFile(file00);
                // The same temp folder is used by ExportCSV and is emptied by deleteTempDir.
                String SDcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/fast/temp/";
                File filepath= new File(SDcardPath);
                if (filepath.exists()||filepath.mkdirs()) {
                    // Copies under the new name, replacing any earlier copy of the same name.
                    CopyFileFromUriToLocation(context, fileUri00, SDcardPath+fileNewName);
                    File file01 = new File(SDcardPath+fileNewName);
                    if (file01.exists()) {
                        // 获取文件的 Uri
                        Uri fileUri01 = FileProvider.getUriForFile(context, context.getPackageName()+".FileProvider", file01);

                        // 创建 Intent 来打开文件
                        Intent intent = new Intent(Intent.ACTION_VIEW);
                        // The content Uri comes from a provider whose authority is the package
                        // name plus ".FileProvider", which must match the app's declared provider.
                        intent.setDataAndType(fileUri01, mimeType);
                        // Grants the receiving app read access to this one Uri only.
                        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

                        // 启动 Intent
                        context.startActivity(intent);
                    }
                }
            }
        } catch (Exception ex) {
            // Errors from the copy, including the rethrow in CopyFileFromUriToLocation, end up
            // here.
            Toast.makeText(context, "打开文件异常\n" + ex.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    // 根据文件路径获取文件的 MIME 类型
    public static String getMimeType(String url) {
        // Returns null when the path has no recognisable extension or the extension has no known
        // type.
        String type = null;
        // Only the text after the last '.' of the final path segment is used.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        if (extension != null) {
            MimeTypeMap mime = MimeTypeMap.getSingleton();
            type = mime.getMimeTypeFromExtension(extension);
        }
        return type;
    }

    /**
     * 分享Bitmap为图片
     * */
    public static void ShareBitmap(Context context, Bitmap bitmap, String fileName){
        // Does nothing unless the PermissionList check returns true. The bitmap is saved as a PNG
        // in the public Pictures folder, overwriting any file of the same name, then offered to a
        // share chooser.
        PermissionList permissionlist=new PermissionList(context);
        if (permissionlist.GET_EXTERNAL_STORAGE()){
            try {
                // Failures from here to the chooser are only printed, not reported to the user.
                File file = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_PICTURES), fileName);
                FileOutputStream out = null;
                try {
                    out = new FileOutputStream(file);
                    // PNG is lossless, so the 100 quality value has no effect on the output.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
                    out.flush();
                } finally {
                    if (out != null) out.close();
                }

                // 分享图片
                if (file != null) {
                    // Uses a fixed authority string, unlike openMyFilesPathFile, which builds the
                    // authority from the package name.
                    Uri uri = FileProvider.getUriForFile(context, "com.lantaza.fast.FileProvider", file);
                    Intent shareIntent = new Intent();
                    shareIntent.setAction(Intent.ACTION_SEND);
                    shareIntent.setType("image/png");
                    shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                    context.startActivity(Intent.createChooser(shareIntent, "Share Image"));
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 导出List数组为csv表格
     * */
    public static void ExportCSV(Context context,String FileName,String[] TitleList,List<String[]> DetailsList){
        // After the permission check, asks for confirmation. Only the positive button builds the
        // CSV, writes it to Downloads/fast/temp as FileName.csv, replacing any earlier export of
        // that name, and opens a share chooser.
        PermissionList permissionlist=new PermissionList(context);
        if (permissionlist.GET_EXTERNAL_STORAGE()){
            // The dialog needs an activity context, because an AlertDialog cannot be shown from an
            // application context.
            AlertDialog.Builder builder = new AlertDialog.Builder(context);
            builder.setTitle("提示信息");
            builder.setMessage("确定导出吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    // 创建CSV内容的StringBuilder
                    StringBuilder csvContent = new StringBuilder();
                    // 写入CSV表头
                    for (int i0=0;i0<TitleList.length;i0++) {
                        // Header cells are joined with commas as given; only data cells pass
                        // through escapeCsv.
                        if (i0 == 0) {
                            csvContent.append(TitleList[i0]);
                        } else {
                            csvContent.append("," + TitleList[i0]);
                        }
                    }
                    csvContent.append("\n");

                    // 写入数据行
                    for (String[] details:DetailsList) {
                        // Rows are written with their own lengths and are not padded to the
                        // header; a null cell comes out as the text "null".
                        for (int i0 = 0; i0 < details.length; i0++) {
                            if (i0 == 0) {
                                csvContent.append(escapeCsv(details[i0]));
                            } else {
                                csvContent.append("," + escapeCsv(details[i0]));
                            }
                        }
                        csvContent.append("\n");
                    }

                    // 创建CSV文件
                    String SDcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/fast/temp/";
                    // Creates the shared temp folder if needed; the mkdirs result is not checked,
                    // so a failure shows up as the IOException below.
                    File dir = new File(SDcardPath);
                    if (!dir.exists()) {
                        dir.mkdirs();
                    }
                    try {
                        File csvFile = new File(SDcardPath, FileName + ".csv");
                        // Written in GBK; characters that GBK cannot encode are replaced by the
                        // writer's substitute character.
                        BufferedWriter writer = new BufferedWriter(new OutputStreamWriter(new FileOutputStream(csvFile),"GBK"));
                        writer.write(csvContent.toString());
                        writer.close();

                        if (csvFile != null) {
                            // Same fixed provider authority as ShareBitmap.
                            Uri uri = FileProvider.getUriForFile(context, "com.lantaza.fast.FileProvider", csvFile);
                            Intent shareIntent = new Intent();
                            shareIntent.setAction(Intent.ACTION_SEND);
                            shareIntent.setType("text/csv");
                            shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                            context.startActivity(Intent.createChooser(shareIntent, "Share Csv"));
                        }

                        Toast.makeText(context, "导出成功!", Toast.LENGTH_SHORT).show();
                    } catch (IOException e) {
                        Toast.makeText(context, "导出失败" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            // The negative button has no listener, so cancelling just closes the dialog and writes
            // nothing.
            builder.setNegativeButton("取消", null);
            builder.create().show();
        }
    }

    /**
     * Fields with a comma, quote, CR or LF are wrapped in quotes, with inner quotes doubled: 5"x
     * becomes "5""x". Other fields, and null, come back as they are.
     */
    private static String escapeCsv(String field) {
        // The null check comes first, so a null field skips the contains calls.
        if (field != null && (field.contains(",") || field.contains("\"") || field.contains("\n") || field.contains("\r"))) {
            return "\"" + field.replace("\"", "\"\"") + "\"";
        }
        return field;
    }

    //删除临时Download/fast/temp地址里的所有文件（子目录不处理）
    public static boolean deleteTempDir() {
        // Returns true when the folder is absent. It deletes only regular files directly inside it
        // and leaves subfolders and their contents alone.
        String SDcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "/fast/temp/";
        File dir = new File(SDcardPath);
        // Not a directory, whether missing or a plain file, counts as nothing to delete.
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        // listFiles returns null on an I/O error, which is treated like an empty folder.
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    // Stops at the first failed delete and returns false; files later in the
                    // listing are left in place.
                    boolean deleteSuccess = file.delete();
                    if (!deleteSuccess) {
                        return false;
                    }
                } else if (file.isDirectory()) {
                }
            }
        }
        return true;
    }

    //删除私有缓存路径里的所有文件（子目录不处理）
    public static boolean deleteCacheDir(Context context) {
        // GetMyCachesPath creates the folder if needed, so this normally reaches the listing.
        // Deletion follows the same rules as deleteTempDir.
        File dir = new File(GetMyCachesPath(context));
        if (dir == null || !dir.isDirectory()) {
            return true;
        }
        File[] files = dir.listFiles();
        if (files != null) {
            for (File file : files) {
                if (file.isFile()) {
                    boolean deleteSuccess = file.delete();
                    if (!deleteSuccess) {
                        return false;
                    }
                } else if (file.isDirectory()) {
                }
            }
        }
        return true;
    }

    /**
     * InputStream 转换为 String
     */
    public static String InputStreamToString(InputStream inputStream) throws IOException {
        // Static UTF-8 reader, unlike the instance InputStreamtoString, which guesses a charset.
        // Lines are joined with the platform line separator, the final one is removed, and the
        // stream is closed. "a\nb\n" gives "a" + separator + "b", an empty stream gives "", and a
        // null stream gives null.
        if (inputStream != null) {
            StringBuilder stringBuilder = new StringBuilder();
            // try-with-resources closes the reader, and with it the caller's stream, even if
            // reading throws; the IOException still reaches the caller.
            try (BufferedReader bufferedReader = new BufferedReader(new InputStreamReader(inputStream, StandardCharsets.UTF_8))) {
                String line;
                while ((line = bufferedReader.readLine()) != null) {
                    stringBuilder.append(line).append(System.lineSeparator());
                }
            }
            // 删除最后一个自动添加的换行符（如果存在）
            if (stringBuilder.length() > 0) {
                // Each line got exactly one separator, so removing one separator's length drops
                // only the last.
                stringBuilder.setLength(stringBuilder.length() - System.lineSeparator().length());
            }
            return stringBuilder.toString();
        }
        return null;
    }

    /**
     * 调整指定 ViewGroup 中所有 TextView 的文字大小
     *
     * @param viewGroup 要调整的 ViewGroup
     * @param factor    放大倍数（例如 1.2 表示增大 20%）
     */
    public static void adjustTextSize(ViewGroup viewGroup, float factor) {
        // Multiplies each TextView's current pixel size, so repeated calls compound: two calls
        // with 1.2 give 1.44 times the original. Subclasses such as Button and EditText are scaled
        // too.
        for (int i = 0; i < viewGroup.getChildCount(); i++) {
            View view = viewGroup.getChildAt(i);
            // Groups are checked first and handled by recursion; this overload is chosen whenever
            // the argument's static type is ViewGroup.
            if (view instanceof ViewGroup) {
                // 递归处理子 ViewGroup
                adjustTextSize((ViewGroup) view, factor);
            } else if (view instanceof TextView) {
                // 调整 TextView 的文字大小
                TextView textView = (TextView) view;
                // getTextSize is in pixels, so the new size is set with COMPLEX_UNIT_PX to avoid a
                // second dp or sp scaling.
                float originalSize = textView.getTextSize(); // 获取原始字体大小（像素）
                textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * factor); // 设置新的字体大小
            }
        }
    }

    /**
     * 调整指定 View 及其子视图中所有 TextView 的文字大小
     *
     * @param view 要调整的 View（可以是 ViewGroup 或任何其他 View 类型）
     * @param factor 放大倍数（例如 1.2 表示增大 20%）
     */
    public static void adjustTextSize(View view, float factor) {
        // Only the children of a ViewGroup are changed. A plain TextView passed in directly is
        // left as it is.
        if (view instanceof ViewGroup) {
            // 如果 view 是一个 ViewGroup，遍历其所有子视图
            ViewGroup viewGroup = (ViewGroup) view;
            // Unlike the ViewGroup overload, this one tests for TextView before ViewGroup; since
            // no TextView is a ViewGroup, both orders reach the same views.
            for (int i = 0; i < viewGroup.getChildCount(); i++) {
                View child = viewGroup.getChildAt(i);
                // The recursive call passes child with static type View, so it resolves back to
                // this overload.
                if (child instanceof TextView) {
                    // 如果子视图是 TextView，调整字体大小
                    TextView textView = (TextView) child;
                    float originalSize = textView.getTextSize(); // 获取原始字体大小（像素）
                    textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, originalSize * factor); // 设置新的字体大小
                } else if (child instanceof ViewGroup) {
                    // 如果子视图是另一个 ViewGroup，递归调用该方法
                    adjustTextSize(child, factor);
                }
            }
        }
    }

}
