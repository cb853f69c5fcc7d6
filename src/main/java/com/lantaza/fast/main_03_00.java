/*
 * Builds the personal-account screen: it shows account fields from the UserInfo array, runs
 * account and settings actions, backs up or restores a local database file, and refreshes an image
 * cache. onCreate reads the UserInfo, SystemInfo, permission and teaching-mode extras from the
 * launching Intent and picks a layout; Initialization then binds views and wires click listeners.
 * SystemInfo[1] equal to the text "null" marks the local edition, which keeps backup and restore;
 * any other value marks the network edition, which keeps the image refresh. Most navigation
 * handlers forward UserInfo and SystemInfo to the next activity. The image refresh downloads on
 * worker threads and reports back through Handlers that update the shared success and fail
 * counters.
 */
package com.lantaza.fast;

import android.Manifest;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.text.ClipboardManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.teach.TeachingMode;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.nio.file.StandardCopyOption;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

public class main_03_00 extends ActionBarActivity implements View.OnClickListener {
    String thisclass="我的";
    /**
     * Account fields passed in by the caller, read by fixed index: 0 is shown and copied from
     * tv_00, 2, 3 and 15 are shown, 4 is compared to "null" for the organization check, 7 is the
     * start date and 19 the expiry date.
     */
    String[] UserInfo;
    /**
     * Only index 1 is read here: the text "null" selects the local edition, and any other value is
     * used as the URL prefix for image downloads.
     */
    String[] SystemInfo;
    Often_Data_02 TagData;
    /**
     * Cumulative text scale relative to the unscaled layout, persisted through TagData so that
     * Initialization can reapply it on the next start.
     */
    float adjustTextSize=1.0f;
    /**
     * Public Downloads directory turned into a String; backups are kept under its "fast"
     * subfolder.
     */
    String SDcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "";
    ViewGroup rootView;
    /**
     * Created during field initialization with this activity and used to gate every storage action
     * before any dialog is shown.
     */
    PermissionList permissionlist=new PermissionList(this);
    TextView tv_00, tv_01, tv_02,tv_04,tv_enddate;
    TextView AdjustTextSize_reduce, AdjustTextSize_magnify;
    TextView AdjustTextSize_original,Update_Cache_Txt;
    LinearLayout BindOrganization,Result_BackupsData, Result_ReductionData,Update_Cache;
    LinearLayout manage_03_00_teaching,Buy_Vip;
    /**
     * A single zero-width, zero-height params object shared by every view that gets hidden, so
     * those views also stop taking up space.
     */
    LinearLayout.LayoutParams params00=new LinearLayout.LayoutParams(0, 0);
    Machine_perm permission;
    /**
     * Directory prefix for cached images, filled in Initialization; file names are appended to it
     * directly, so the value has to end with a separator.
     */
    String PicTempPath="";

    int Steps=0;
    boolean Stepsing=false;

    //教学模式
    Machine_Teach machine_teach;
    int TeachingModeId=0;
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include, teachingmode_Next;
    TextView teachingmode_Next_Txt,teachingmode_msg,teachingmode_hand;


    //图片更新计数
    int success=0,fail=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Every extra is read before the layout is chosen, because the teaching-mode id decides
        // which root layout is inflated.
        super.onCreate(savedInstanceState);
        Intent Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        // When the Intent has no teaching-mode id, the default keeps the plain layout.
        TeachingModeId =Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        permission =(Machine_perm) Intent00.getSerializableExtra("permission");


        // Teaching mode wraps the normal screen inside an overlay layout that supplies the hint
        // hand, the message text and the Next button used by Machine_Teach.
        if(TeachingModeId !=Machine_Teach_ID.Normal){
            setContentView(R.layout.teachingmode);
            teachingmode_main=(FrameLayout)findViewById(R.id.teachingmode_main);
            teachingmode_include=(LinearLayout)findViewById(R.id.teachingmode_include);
            teachingmode_Next=(LinearLayout)findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt=(TextView)findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg=(TextView)findViewById(R.id.teachingmode_msg);
            teachingmode_hand=(TextView)findViewById(R.id.teachingmode_hand);
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The normal screen layout is inflated into the overlay container. Its view ids
            // therefore exist in both modes, so Initialization can look them up the same way.
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.main_03_00, teachingmode_include, false));
            machine_teach=new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
        }else{
            setContentView(R.layout.main_03_00);
        }
        // Runs only after setContentView, because every findViewById inside it depends on the
        // chosen layout.
        Initialization();

    }
    /**
     * Binds views, applies the stored text scale, fills account fields and attaches listeners,
     * then hides entries based on the edition and on permissions. The whole body is in one try
     * block, so an exception at any step, such as a missing extra or an unparsable date, silently
     * skips every step after it.
     */
    public void Initialization() {
        try {
            TagData=new Often_Data_02(this);
            // The content root holds the whole inflated tree, so scaling it reaches every
            // TextView, including those inside the teaching overlay.
            rootView = (ViewGroup) findViewById(android.R.id.content);
            adjustTextSize=TagData.GetAdjustTextSize();
            // A stored factor of 1 means no scaling, so the tree walk is skipped.
            if(adjustTextSize!=1){
                FlieSever.adjustTextSize(rootView,adjustTextSize);
            }
            PicTempPath= FlieSever.GetMyCachesPath(this);
            tv_00 = (TextView) findViewById(R.id.tv_00);
            tv_01 = (TextView) findViewById(R.id.tv_01);
            tv_02 = (TextView) findViewById(R.id.tv_02);
            tv_04 = (TextView) findViewById(R.id.tv_04);
            tv_enddate=(TextView)findViewById(R.id.tv_enddate);
            BindOrganization = (LinearLayout) findViewById(R.id.BindOrganization);
            Result_BackupsData = (LinearLayout) findViewById(R.id.Result_BackupsData);
            manage_03_00_teaching=(LinearLayout)findViewById(R.id.manage_03_00_teaching);
            Result_ReductionData =(LinearLayout) findViewById(R.id.Result_ReductionData);
            Update_Cache=(LinearLayout)findViewById(R.id.Update_Cache);
            Update_Cache_Txt=(TextView)findViewById(R.id.Update_Cache_Txt);
            Buy_Vip=(LinearLayout)findViewById(R.id.Buy_Vip);
            AdjustTextSize_original = (TextView) findViewById(R.id.AdjustTextSize_original);
            AdjustTextSize_reduce = (TextView) findViewById(R.id.AdjustTextSize_reduce);
            AdjustTextSize_magnify = (TextView) findViewById(R.id.AdjustTextSize_magnify);

            // These indices must exist in UserInfo; a shorter array throws here and ends
            // initialization.
            tv_00.setText(UserInfo[0]);
            tv_01.setText(UserInfo[2]);
            tv_02.setText(UserInfo[3]);
            tv_04.setText(UserInfo[15]);


            // Handled by the activity-level onClick, which copies the shown value to the
            // clipboard.
            findViewById(R.id.tv_00).setOnClickListener(this);
            // The expiry line appears only when UserInfo[19] passes FlieSever.isValidDate;
            // otherwise tv_enddate keeps its layout text.
            if(FlieSever.isValidDate(UserInfo[19])){
                DateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd");
                Date StartDate = dateFormat.parse(UserInfo[7]);
                String Local;
                // The label reads local edition when SystemInfo[1] is the text "null", and network
                // edition otherwise.
                if(SystemInfo[1].equals("null")){
                    Local="本地版";
                }else{
                    Local="网络版";
                }
                // Seven days is 1000*60*60*24*7 = 604,800,000 ms, which still fits in an int. The
                // expiry date is added to the label only once more than seven days have passed
                // since the start date in UserInfo[7].
                if(System.currentTimeMillis()>StartDate.getTime()+(1000*60*60*24*7)){
                    tv_enddate.setText(Local+" 有效期:"+UserInfo[19]);
                }else{
                    tv_enddate.setText(Local);
                }
            }

            Result_BackupsData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Result_BackupsData();
                }
            });
            Result_ReductionData.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   Result_ReductionData();
                }
            });
            Update_Cache.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Update_Cache();
                }
            });

            manage_03_00_teaching.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent00 = new Intent(main_03_00.this, TeachingMode.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("permission", permission);
                    startActivity(Intent00);
                }
            });
            BindOrganization.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any value other than the text "null" in UserInfo[4] counts as already bound:
                    // a toast is shown instead of opening main_03_06.
                    if (!UserInfo[4].equals("null")) {
                        Toast.makeText(main_03_00.this, "您已绑定组织账号", Toast.LENGTH_LONG).show();
                    } else {
                        Intent Intent00 = new Intent(main_03_00.this, main_03_06.class);
                        Intent00.putExtra("UserInfo", UserInfo);
                        Intent00.putExtra("SystemInfo", SystemInfo);
                        startActivity(Intent00);
                    }
                }
            });
            AdjustTextSize_original.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Multiplying by the inverse undoes every earlier magnify and reduce step
                    // together. For example, a stored 1.21 gives 1/1.21 ≈ 0.826, which brings the
                    // views back to their base size before 1 is stored.
                    FlieSever.adjustTextSize(rootView,1/adjustTextSize);
                    adjustTextSize=1;
                    TagData.SetAdjustTextSize(1f);
                }
            });
            AdjustTextSize_magnify.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The stored factor is multiplied by 1.1 per tap, and the live views are
                    // scaled by 1.1 relative to their current size. From 1.0, two taps store and
                    // apply 1.1 × 1.1 = 1.21. Initialization applies the stored value once
                    // on the next start.
                    adjustTextSize*=1.1f;
                    TagData.SetAdjustTextSize(adjustTextSize);
                    FlieSever.adjustTextSize(rootView,1.1f);
                }
            });
            AdjustTextSize_reduce.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same scheme as magnify: the stored factor is multiplied by 0.9, and the live
                    // views shrink by 0.9 of their current size.
                    adjustTextSize*=0.9f;
                    TagData.SetAdjustTextSize(adjustTextSize);
                    FlieSever.adjustTextSize(rootView,0.9f);
                }
            });

            Buy_Vip.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent01 = new Intent(main_03_00.this, Logon_11.class);
                    Intent01.putExtra("UserInfo", UserInfo);
                    Intent01.putExtra("SystemInfo", SystemInfo);
                    // CallModule tells Logon_11 which flow it was opened for; the same activity
                    // can be opened with other values.
                    Intent01.putExtra("CallModule", "开通会员");
                    startActivity(Intent01);
                }
            });
            //更新缓存
            if (!SystemInfo[1].equals("null")) {
                //网络版本
                Result_BackupsData.setVisibility(View.INVISIBLE);
                // The network edition hides backup and restore, and the local edition hides the
                // cache refresh. INVISIBLE alone would still reserve the space, so the shared
                // zero-size params collapse each row.
                Result_BackupsData.setLayoutParams(params00);
                Result_ReductionData.setVisibility(View.INVISIBLE);
                Result_ReductionData.setLayoutParams(params00);
            } else {
                //本地版本
                Update_Cache.setVisibility(View.INVISIBLE);
                Update_Cache.setLayoutParams(params00);
            }
            // The teaching entry stays only when permission entries 0 and 5 through 13, ten in
            // all, each report visibility 1. Any other value collapses the row. The list must hold
            // at least 14 entries, or the get call throws.
            if(permission.getPermdetails().get(5).getVisibility()!=1||
                    permission.getPermdetails().get(6).getVisibility()!=1||
                    permission.getPermdetails().get(7).getVisibility()!=1||
                    permission.getPermdetails().get(8).getVisibility()!=1||
                    permission.getPermdetails().get(0).getVisibility()!=1||
                    permission.getPermdetails().get(9).getVisibility()!=1||
                    permission.getPermdetails().get(10).getVisibility()!=1||
                    permission.getPermdetails().get(11).getVisibility()!=1||
                    permission.getPermdetails().get(12).getVisibility()!=1||
                    permission.getPermdetails().get(13).getVisibility()!=1){
                manage_03_00_teaching.setVisibility(View.INVISIBLE);
                manage_03_00_teaching.setLayoutParams(params00);
            }

            // This background MySwitch request is sent only on API 24 or newer when storage write
            // permission is already granted, and both callbacks just defer to MyHandler.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ) {
                if (checkSelfPermission(Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED) {
                    MySwitch client=new MySwitch();
                    client.SetSwitch(this,new String[]{"",UserInfo[0]},602112,SystemInfo,UserInfo,permission,new MyHandler(){
                        @Override
                        public void onSuccess(Object content) {
                            super.onSuccess(content);


                        }

                        @Override
                        public void onFailure(Object content) {
                            super.onFailure(content);
                        }
                    });
                }
            }

        } catch (Exception e) {
        }
    }
    @Override
    public void onClick(View v) {
        // Only tv_00 is registered with this listener; the other rows use their own anonymous
        // listeners.
        switch (v.getId()) {
            case R.id.tv_00:
                ClipboardManager cm = (ClipboardManager) getSystemService(CLIPBOARD_SERVICE);
                cm.setText(tv_00.getText().toString());
                Toast.makeText(this, "已复制", Toast.LENGTH_LONG).show();
                break;
        }
    }
    /**
     * Opens main_03_05 with the same user data as onClick_tomain_03_13; the two differ only in the
     * CallModule extra.
     */
    public void onClick_tofinish(View view) {
        Intent Intent00 = new Intent(this, main_03_05.class);
        Intent00.putExtra("UserInfo", UserInfo);
        Intent00.putExtra("SystemInfo", SystemInfo);
        Intent00.putExtra("CallModule","注销账号");
        startActivity(Intent00);
    }
    public void onClick_tomain_03_01(View view) {
        Intent Intent00 = new Intent(this, main_03_01.class);
        Intent00.putExtra("UserInfo", UserInfo);
        Intent00.putExtra("SystemInfo", SystemInfo);
        startActivity(Intent00);
    }
    public void onClick_tomain_03_02(View view) {
        Intent Intent00 = new Intent(this, main_03_02.class);
        Intent00.putExtra("UserInfo", UserInfo);
        Intent00.putExtra("SystemInfo", SystemInfo);
        startActivity(Intent00);
    }
    /**
     * Despite the method name, this opens main_03_03; likewise onClick_tomain_03_08 opens
     * main_03_04.
     */
    public void onClick_tomain_03_06(View view) {
        Intent Intent00 = new Intent(this, main_03_03.class);
        Intent00.putExtra("UserInfo", UserInfo);
        Intent00.putExtra("SystemInfo", SystemInfo);
        startActivity(Intent00);
    }
    public void onClick_tomain_03_08(View view) {
        Intent Intent00 = new Intent(this, main_03_04.class);
        Intent00.putExtra("UserInfo", UserInfo);
        Intent00.putExtra("SystemInfo", SystemInfo);
        startActivity(Intent00);
    }
    public void onClick_tomain_03_13(View view) {
        Intent Intent00 = new Intent(this, main_03_05.class);
        Intent00.putExtra("UserInfo", UserInfo);
        Intent00.putExtra("SystemInfo", SystemInfo);
        Intent00.putExtra("CallModule","建议与反馈");
        startActivity(Intent00);
    }

    /**
     * Only SystemInfo is forwarded here, because Logon_03 is started without the user's data.
     */
    public void onClick_toLogon_03(View view) {
        Intent Intent00 = new Intent(this, Logon_03.class);
        Intent00.putExtra("SystemInfo", SystemInfo);
        startActivity(Intent00);
    }
    public void onClick_toExit(View view) {
        AlertDialog.Builder builder = new AlertDialog.Builder(main_03_00.this);
        builder.setTitle("提示信息");
        builder.setMessage("确定退出吗？");
        builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which) {
                // Finishes this activity and every activity below it in the same task.
                finishAffinity();
            }
        });
        builder.setNegativeButton("取消", null);
        builder.create().show();
    }


    /**
     * Nothing happens unless the storage check passes. After the user confirms, the local fastd.db
     * is copied to Downloads/fast/fastd.db, and any error is shown as a toast.
     */
    public void Result_BackupsData(){
        if(permissionlist.GET_EXTERNAL_STORAGE()){
            AlertDialog.Builder builder = new AlertDialog.Builder(main_03_00.this);
            builder.setTitle("提示信息");
            builder.setMessage("确定备份数据吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        // The file name is appended straight to the files-directory path, and
                        // restore builds the same path, so backup and restore read and write one
                        // identical location.
                        Path sourcePath = Paths.get(getFilesDir() + "fastd.db");
                        Path destinationPath = Paths.get(SDcardPath + "/fast/fastd.db");
                        if (!Files.exists(sourcePath)) {
                            Toast.makeText(main_03_00.this, "未建立数据", Toast.LENGTH_SHORT).show();
                        } else {
                            // A missing destination gets its parent directories created; an
                            // existing one is deleted first, so the copy always writes a fresh
                            // file.
                            if (!Files.exists(destinationPath)) {
                                if (!Files.exists(destinationPath.getParent())) {
                                    Files.createDirectories(destinationPath.getParent());
                                }
                            } else {
                                Files.delete(destinationPath);
                            }
                            Files.copy(sourcePath, destinationPath, StandardCopyOption.REPLACE_EXISTING);
                            Toast.makeText(main_03_00.this, "备份成功", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(main_03_00.this, "失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            builder.setNegativeButton("取消", null);
            builder.create().show();
        }
    }

    /**
     * Mirror image of Result_BackupsData: the file under Downloads/fast is copied back over the
     * local fastd.db. A missing backup only shows a toast and leaves the local file untouched.
     */
    public void Result_ReductionData(){
        if(permissionlist.GET_EXTERNAL_STORAGE()){
            AlertDialog.Builder builder = new AlertDialog.Builder(main_03_00.this);
            builder.setTitle("提示信息");
            builder.setMessage("确定还原数据吗？");
            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int which) {
                    try {
                        Path sourcePath = Paths.get(SDcardPath + "/fast/fastd.db");
                        Path destinationPath = Paths.get(getFilesDir() + "fastd.db");
                        if (!Files.exists(sourcePath)) {
                            Toast.makeText(main_03_00.this, "备份数据不存在", Toast.LENGTH_SHORT).show();
                        } else {
                            if (!Files.exists(destinationPath)) {
                                if (!Files.exists(destinationPath.getParent())) {
                                    Files.createDirectories(destinationPath.getParent());
                                }
                            } else {
                                Files.delete(destinationPath);
                            }
                            Files.copy(sourcePath, destinationPath, StandardCopyOption.REPLACE_EXISTING);
                            Toast.makeText(main_03_00.this, "还原成功", Toast.LENGTH_SHORT).show();
                        }
                    } catch (Exception e) {
                        Toast.makeText(main_03_00.this, "失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                    }
                }
            });
            builder.setNegativeButton("取消", null);
            builder.create().show();
        }
    }
    //导出基础信息
    public void Result_Import04(){
        // After the user confirms, a MySwitch request is sent with UserInfo[0] as its only
        // argument, and the outcome is reported by toast. The catch covers only errors thrown
        // while building the dialog, not errors in the request callbacks.
        try{
            if (permissionlist.GET_EXTERNAL_STORAGE()) {
                AlertDialog.Builder builder = new AlertDialog.Builder(main_03_00.this);
                builder.setTitle("提示信息");
                builder.setMessage("确定导出基础信息吗？");
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MySwitch client = new MySwitch();
                        // The failure toast appends the callback content to the message.
                        client.SetSwitch(main_03_00.this, new String[]{UserInfo[0]}, 602117, SystemInfo, UserInfo, permission, new MyHandler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Toast.makeText(main_03_00.this, "导出成功!", Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(Object content) {
                                super.onFailure(content);
                                Toast.makeText(main_03_00.this, "导出失败!" + content, Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                builder.setNegativeButton("取消", null);
                builder.create().show();
            }
        }catch (Exception e){
            // Reached only when the permission check or the dialog setup throws.
            Toast.makeText(main_03_00.this, "导出失败:" + e.getMessage(), Toast.LENGTH_SHORT).show();
        }
    }
    //更新图片缓存
    public void Update_Cache(){
        // Clears the cache directory, asks MySwitch for the list of images, and downloads each
        // missing file on its own thread. Progress is written to Update_Cache_Txt as success and
        // failure counts.
        if (permissionlist.GET_EXTERNAL_STORAGE()) {
            // The old cache is removed before the request, so on a normal run every listed file is
            // missing and gets downloaded again.
            FlieSever.deleteCacheDir(this);
            // Slot 2 is left null; only slots 0 and 1 are filled for the request.
            String[] t14 = new String[3];
            t14[0] = "";
            t14[1] = UserInfo[0];
            Update_Cache_Txt.setText("正在更新图片");
            MySwitch client0 = new MySwitch();
            client0.SetSwitch(this, t14, 77825, SystemInfo, UserInfo, permission, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);

                    // The success content is expected to be an ArrayList of Machine_14; any other
                    // type fails on this cast.
                    final List<Machine_14> TemBitmap =(ArrayList<Machine_14>) content;
                    // The counters are fields shared by every per-item Handler, and they are reset
                    // for each run.
                    success=0;
                    fail=0;
                    if (TemBitmap.size() > 0) {
                        for (final Machine_14 details : TemBitmap) {
                            // A no-argument Handler attaches to the Looper of the thread running
                            // onSuccess, so the counter updates and the text and toast changes all
                            // happen on that thread rather than on the download threads.
                            final Handler DetailsHandler = new Handler() {
                                @Override
                                public void handleMessage(Message msg) {
                                    super.handleMessage(msg);
                                    if(msg.what==1){
                                        success++;
                                    }else if(msg.what==0){
                                       fail++;
                                    }
                                    Update_Cache_Txt.setText("已更新成功:"+success+",失败:"+fail);
                                    // The completion toast needs one message per list item. Items
                                    // that already have a file, and all items when UserInfo[4] is
                                    // "null", send no message, so in those cases the toast never
                                    // appears.
                                    if(success+fail==TemBitmap.size()){
                                        Toast.makeText(main_03_00.this, "图片更新完成", Toast.LENGTH_SHORT).show();
                                    }
                                }
                            };
                            // Downloads are attempted only for accounts whose UserInfo[4] is not
                            // the text "null".
                            if (!UserInfo[4].equals("null")) {
                                //检测文件目录
                                File filepath = new File(PicTempPath);
                                // The directory check repeats for every item. If mkdirs fails,
                                // that item counts as one failure and the loop moves on to the
                                // next item.
                                if (!filepath.exists()) {
                                    boolean mkdirs = filepath.mkdirs();
                                    if (!mkdirs) {  //判断创建是否成功
                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = null;
                                        DetailsHandler.sendMessage(msg);
                                        continue;
                                    }
                                }
                                // The local file name joins the item's gett14000 and gett14004
                                // values with a dot; the server URL uses the same name.
                                final String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                                final File file00 = new File(path);
                                // An existing file is kept as it is and sends no progress message.
                                if (file00.exists()) {
                                } else {
                                    // Each missing image gets its own thread, so network calls
                                    // stay off the calling thread. Every exit path sends exactly
                                    // one message, with what 1 for success and 0 for failure.
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                URL url = new URL(path);
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                conn.setRequestMethod("GET");
                                                // Connect and read are each limited to 5 * 1000 =
                                                // 5000 ms; a timeout throws and is reported through
                                                // the outer catch as a failure.
                                                conn.setConnectTimeout(5 * 1000);
                                                conn.setReadTimeout(5 * 1000);
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                // Any status other than 200 counts as one failure,
                                                // and nothing is written.
                                                if (conn.getResponseCode() == 200) {
                                                    InputStream is = conn.getInputStream();
                                                    Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                    is.close();
                                                    conn.disconnect();
                                                    FileOutputStream out = null;
                                                    try {
                                                        out = new FileOutputStream(file00);
                                                        // The decoded bitmap is re-encoded as JPEG at
                                                        // quality 100 whatever the file extension says. If
                                                        // the stream could not be decoded, bitmap00 is null,
                                                        // the call throws, and the item counts as a failure.
                                                        bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);// 把数据写入文件
                                                        out.flush();
                                                        out.close();
                                                        out = null;
                                                        Message msgOk = new Message();
                                                        msgOk.what = 1;
                                                        msgOk.obj = null;
                                                        DetailsHandler.sendMessage(msgOk);
                                                    } catch (Exception e) {
                                                        Message msg = new Message();
                                                        msg.what = 0;
                                                        msg.obj = null;
                                                        DetailsHandler.sendMessage(msg);
                                                    } finally {
                                                        try {
                                                            if (out != null) {
                                                                out.close();
                                                            }
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                } else {
                                                    // Non-200 response path; the connection is not read.
                                                    Message msg = new Message();
                                                    msg.what = 0;
                                                    msg.obj = null;
                                                    DetailsHandler.sendMessage(msg);
                                                }
                                            } catch (Exception e) {
                                                // Covers URL, connection, decoding and stream errors
                                                // for this item.
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = null;
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    }.start();
                                }
                            }
                        }
                    }
                }

                @Override
                public void onFailure(Object content) {
                    // A failed list request leaves Update_Cache_Txt on its in-progress text, and
                    // no counters change.
                    super.onFailure(content);
                }
            });
        }
    }
}
