package com.lantaza.fast;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import code.activity.CaptureActivity;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.BitmapCut;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_17;
import com.lantaza.fast.myclass.Machine_25;
import com.lantaza.fast.myclass.Machine_26;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import print.MainActivity_bluetooth;

/**
 * Implements DatePickerDialog.OnDateSetListener so the dialog opened from manage_21_01_03 can hand
 * this activity itself as its listener and deliver the picked date to onDateSet.
 */
public class manage_21_01 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Filled from the launching intent; index 0 is sent as the user in every backend request,
     * index 2 is written into t25006 by Submit, and index 4 compared with "null" decides whether
     * pictures come only from the local pictures folder or may be downloaded.
     */
    String[] UserInfo;
    /**
     * Passed through to every MySwitch call and child screen; index 1 is the prefix that picture
     * download URLs are built on.
     */
    String[] SystemInfo;
    /**
     * Created in Initialization; read only for the stored text scale factor.
     */
    Often_Data_02 TagData;
    /**
     * Header labels, filled from machine_25 by GetList each time the header is reloaded.
     */
    TextView manage_21_01_00;
    TextView manage_21_01_01;
    TextView manage_21_01_03;
    TextView manage_21_01_04;
    TextView manage_21_01_06;
    TextView manage_21_01_07;
    TextView manage_21_01_09;
    TextView manage_21_01_10;
    TextView manage_21_01_11;
    /**
     * Add-row and scan buttons; GetList hides them and shows them again only for a document in the
     * "暂存" status whose user has modify permission.
     */
    LinearLayout manage_21_01_Add;
    LinearLayout manage_21_01_ScanCode;
    LinearLayout manage_21_01_More_Infor;
    TextView manage_21_01_More_Infor_ico;
    TextView manage_21_01_More_Infor_txt;
    LinearLayout manage_21_01_More_Infor_Updown;
    /**
     * Holds one inflated row per detail; while it is empty or loading, manage_21_01_NullData is
     * shown in its place.
     */
    LinearLayout manage_21_01_ListView;
    TextView manage_21_01_NullData;
    /**
     * Spinner overlay driven by StartProgressData and StopProgressData.
     */
    LinearLayout manage_21_01_ProgressDataMain;
    ImageView manage_21_01_ProgressData;
    /**
     * Container for the action buttons; its children are rebuilt on every GetList from the status
     * and permissions.
     */
    LinearLayout manage_21_01_ButtonMian;
    /**
     * Built in Initialization and fed every activity touch by onTouchEvent; only its fling
     * callback does anything.
     */
    private GestureDetector Detector;
    /**
     * Picture viewer filled by GetFileList, one ImageView per picture that decoded.
     */
    private ViewFlipper ShowPicView;
    FrameLayout ShowPic;
    LinearLayout ShowPicDelete;
    /**
     * The content root, scaled once by adjustTextSize in Initialization.
     */
    ViewGroup rootView;
    /**
     * Text scale factor read from TagData; 1 means no scaling, and it also multiplies the text
     * size of every tag and button created later.
     */
    float adjustTextSize = 1;
    Machine_perm permission;                                //权限
    TextView ShowPicViewClose;
    TextView ShowPicViewNo;
    TextView ShowPicViewTxt;
    /**
     * Constructed with this activity at field initialisation; its GET_CALL_CAMERA check gates the
     * scan button.
     */
    PermissionList permissionList=new PermissionList(this);
    /**
     * Cache folder from GetMyCachesPath; downloaded pictures are saved here as gett14000 + "." +
     * gett14004 and read back on later loads instead of downloading again.
     */
    String PicTempPath = "";
    /**
     * Chooses which header field onDateSet writes; the date label sets it to 0, the only case
     * onDateSet handles.
     */
    int DateStype = 0;
    /**
     * Countdown of picture messages still expected by the current detail load; the rows are drawn
     * when it reaches zero.
     */
    int PicTempCount = 0;
    /**
     * Load counter; each successful GetDetailsList takes the next number and its handlers ignore
     * messages once the number has moved on.
     */
    int ListGeneration = 0;
    /**
     * The header currently shown; GetList replaces the whole object with the server's reply, so
     * any unsaved edits in it are lost on reload.
     */
    Machine_25 machine_25;
    /**
     * Detail rows of the last load, also the source of the Print button's detail lines.
     */
    List<Machine_26> machine_26 = new ArrayList<Machine_26>();
    LinearLayout ButtonSave;
    LinearLayout ButtonDelete;
    LinearLayout ButtonSubmit;
    LinearLayout ButtonRevoke;
    LinearLayout ButtonExamine;
    LinearLayout ButtonPrint;
    /**
     * gett26002 of every row loaded by the last GetList; SubmitDetails uses it to skip scanned
     * items already on the document, and both row screens receive it.
     */
    ArrayList<String> SelectIndex = new ArrayList<String>();
    /**
     * Set true by saves, deletes, reviews and detail submissions and never reset, so the caller is
     * told about any change made during the visit.
     */
    boolean Change = false;                                 //列表是否发生改变   true:改变
    LinearLayout manage_21_01_main;

    /**
     * Only the back key is handled; it closes the picture viewer first, and only when the form
     * itself is showing does it finish the activity. The method returns false for every key.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {

            // While the picture viewer is open, back returns to the main list instead of closing
            // the screen.
            if(manage_21_01_main.getVisibility() == View.INVISIBLE){
                manage_21_01_main.setVisibility(View.VISIBLE);
            }else{
                // A result is set only when something changed; otherwise the caller receives the
                // default cancelled result.
                if (Change) {
                    Intent Intent00 = new Intent();
                    Intent00.putExtra("Change", Change);
                    setResult(Machine_Teach_ID.Man_21_01, Intent00);
                }
                finish();
            }

            return false;
        } else {
            return false;
        }
    }
    /**
     * Countdown of scanned items from one scan result still being submitted; SubmitDetails lowers
     * it on each outcome it handles and reloads once when it hits zero.
     */
    int BatchMachineCount = 0;
    /**
     * Index of the picture on show, displayed 1-based as "n/total".
     */
    int ShowPicCount = 0;
    /**
     * Countdown of picture messages still expected by GetFileList for the current viewer load.
     */
    int remPicCount = 0;
    /**
     * Caption for the viewer, set from gett11001 of the row whose picture was tapped.
     */
    String DocumentName = "";
    /**
     * Records of the pictures that actually decoded in the viewer load; its size is the "total" in
     * the counter label and decides whether the viewer opens at all.
     */
    List<Machine_14> TemBitmap = new ArrayList<Machine_14>();

    /**
     * The steps run in a set order: extras are read into machine_25 and the mode first, then a
     * layout is set, and only then Initialization, because it looks views up with findViewById and
     * decides between loading and creating from gett25000.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        machine_25 = new Machine_25();
        //接收参数
        Intent Intent00 = getIntent();
        // An absent extra leaves these null; later code indexes them without checks.
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        // Without a MaterialId extra, gett25000 keeps Machine_25's own initial value, and
        // Initialization's empty-id test then treats the screen as a new document.
        if(Intent00.getStringExtra("MaterialId") != null){
            machine_25.sett25000(Intent00.getStringExtra("MaterialId"));
        }
        // Normal is the default, so a caller that passes nothing gets the plain layout.
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // In teaching mode the guide frame becomes the content view and the normal form is
        // inflated into its include slot, so every id Initialization looks up still exists in both
        // modes.
        if (TeachingModeId != Machine_Teach_ID.Normal) {
            setContentView(R.layout.teachingmode);
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Steps_manage();
                }
            });

            // Clears the include slot first so the form is its only child.
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_21_01, teachingmode_include, false));
            // machine_teach draws the pointing hand and reads the Next button and message views
            // handed to it here.
            machine_teach = new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);

            // Only this teaching id has a first voice prompt and message; Steps_manage likewise
            // only handles this id.
            if(TeachingModeId == Machine_Teach_ID.TeachMan_21_00){
                Steps_MediaPlayer(R.raw.teachman_21_01_00);
                teachingmode_msg.setText("选择盘点仓库");
            }

        } else {
            setContentView(R.layout.manage_21_01);
        }

        // Runs in both modes after the layout is in place.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        // Releases the guide audio player and clears the reference so a stale player is not
        // reused.
        super.onDestroy();
        //释放音频资源
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Every child screen is started with request code Man_21_01, so the branches below tell
     * results apart by the result code the child set instead.
     */
    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);

        if (data != null) {

            // Warehouse picker reply: element 0 becomes the header's t25001 and element 1 is the
            // name shown; the header is not saved until Submit runs.
            if (Resultcode == Machine_Teach_ID.Man_04_00) {
                String[] ResultArray = data.getStringArrayExtra("ResultArray");
                machine_25.sett25001(ResultArray[0]);
                manage_21_01_01.setText(ResultArray[1]);
            } else if (Resultcode == Machine_Teach_ID.Man_21_01_QRCode) {
                ArrayList<String> ResultQRCode = data.getStringArrayListExtra("ResultQRCode");
                String[] array00;
                Machine_26 BatchDetails;
                ArrayList<Machine_26> BatchMachine = new ArrayList<Machine_26>();
                // The countdown is set to the number of entries before the loop, so the last
                // SubmitDetails outcome brings it to zero and triggers one reload; an empty list
                // submits nothing and reloads nothing.
                BatchMachineCount = ResultQRCode.size();

                for (String s : ResultQRCode) {
                    array00 = s.split("\\|");
                    BatchDetails = new Machine_26();
                    BatchDetails.sett26000("null");
                    BatchDetails.sett26001(machine_25.gett25000());
                    BatchDetails.sett26002(array00[1]);
                    BatchDetails.sett26003(array00[2]);
                    BatchDetails.sett26004(array00[2]);
                    BatchDetails.sett26005(machine_25.gett25001());
                    BatchDetails.sett26006("null");
                    BatchDetails.sett26007("null");
                    BatchDetails.sett26008("null");
                    BatchDetails.sett26009("null");
                    BatchDetails.sett26010("null");
                    BatchDetails.sett26011(UserInfo[0]);
                    BatchMachine.add(BatchDetails);
                    SubmitDetails(BatchDetails);
                }
            }

            // Any child may report Change, but only a row-screen result reloads the list and marks
            // this screen as changed.
            if (data.getBooleanExtra("Change", false)) {
                if (Resultcode == Machine_Teach_ID.Man_21_02) {
                    GetList();
                    Change = true;
                }
            }

        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        String desc;
        try {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);

            // DatePicker months are 0-based, hence month + 1; the fields are written unpadded, for
            // example month 0 becomes "1".
            desc = String.format("%d-%d-%d %d:%d:%d", year, month + 1, day, hour, minute, second);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            // A ParseException is caught below and ignored, leaving the field and the server
            // untouched.
            Date date = sdf.parse(desc);

            switch (DateStype) {
                case 0:
                    // t25003 holds the epoch milliseconds as decimal text; getdatet25003 is what
                    // turns it back into display text.
                    machine_25.sett25003(new StringBuilder().append(date.getTime()).toString());
                    manage_21_01_03.setText(machine_25.getdatet25003());
                    break;

            }

            //保存
            Submit();

        } catch (ParseException e1) {
        }
    }

    /**
     * Reloads the header and then, through GetDetailsList, its rows. The list is cleared, the
     * empty view shown and SelectIndex emptied first, so a failed or empty load leaves no stale
     * rows or selections behind.
     */
    private void GetList() {
        manage_21_01_ListView.removeAllViews();

        manage_21_01_NullData.setVisibility(View.VISIBLE);
        manage_21_01_ListView.setVisibility(View.INVISIBLE);

        SelectIndex.clear();

        // The spinner started here is stopped by GetDetailsList (or by the null or failure paths),
        // not by this method's success path.
        StartProgressData();

        //获取主表数据
        MySwitch client = new MySwitch();
        // Request 135185 with the header id and the user; on success the reply replaces machine_25
        // entirely.
        client.SetSwitch(this, new String[]{machine_25.getdt25000(), UserInfo[0]}, 135185, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);

                try {
                    machine_25 = (Machine_25) content;
                    // A null reply stops the spinner and leaves the labels as they were.
                    if (machine_25 == null) {
                        StopProgressData();
                    } else {

                        manage_21_01_00.setText(machine_25.gett25000());
                        manage_21_01_01.setText(machine_25.getdt05002());
                        manage_21_01_03.setText(machine_25.getdatet25003());
                        manage_21_01_04.setText(machine_25.gett25004());
                        manage_21_01_06.setText(machine_25.gett25006());
                        manage_21_01_07.setText(machine_25.getdatet25007());
                        manage_21_01_09.setText(machine_25.gett25009());
                        manage_21_01_10.setText(machine_25.getdatet25010());
                        manage_21_01_11.setText(machine_25.gett25011());

                        // Everything editable is locked first and unlocked below only by status
                        // and permission, so a status that matches no branch shows a read-only
                        // form with just Print.
                        manage_21_01_Add.setVisibility(LinearLayout.INVISIBLE);
                        manage_21_01_ScanCode.setVisibility(LinearLayout.INVISIBLE);
                        manage_21_01_01.setEnabled(false);
                        manage_21_01_03.setEnabled(false);

                        // The button views are reused across reloads; removing them from the
                        // container first detaches them, since addView throws for a view that
                        // still has a parent.
                        manage_21_01_ButtonMian.removeAllViews();
                        // Status decides the buttons, permission entry 14 the rights: for "暂存",
                        // modify gives add, scan, date editing, Submit and Save, and delete gives
                        // Delete; for "审核中", examine gives Examine and modify gives Revoke; for
                        // "已审核", modify gives Revoke. For example "审核中" with examine 1 and modify
                        // 0 yields Examine then Print.
                        if (machine_25.gett25011().equals("暂存")) {
                            if (permission.getPermdetails().get(14).getModify() == 1) {
                                manage_21_01_Add.setVisibility(LinearLayout.VISIBLE);
                                manage_21_01_ScanCode.setVisibility(LinearLayout.VISIBLE);
                                // The warehouse field stays disabled even here, so once a document
                                // has been loaded its warehouse can no longer be picked.
                                manage_21_01_01.setEnabled(false);
                                manage_21_01_03.setEnabled(true);
                                manage_21_01_ButtonMian.addView(ButtonSubmit);
                                manage_21_01_ButtonMian.addView(ButtonSave);
                            }
                            if (permission.getPermdetails().get(14).getDelete() == 1) {
                                manage_21_01_ButtonMian.addView(ButtonDelete);
                            }
                        } else if (machine_25.gett25011().equals("审核中")) {
                            if (permission.getPermdetails().get(14).getExamine() == 1) {
                                manage_21_01_ButtonMian.addView(ButtonExamine);
                            }
                            if (permission.getPermdetails().get(14).getModify() == 1) {
                                manage_21_01_ButtonMian.addView(ButtonRevoke);
                            }
                        } else if (machine_25.gett25011().equals("已审核")) {
                            if (permission.getPermdetails().get(14).getModify() == 1) {
                                manage_21_01_ButtonMian.addView(ButtonRevoke);
                            }
                        }

                        // Print is added for every status, always as the last button.
                        manage_21_01_ButtonMian.addView(ButtonPrint);

                        //获取详细数据列表
                        GetDetailsList();
                    }

                } catch (Exception e) {
                    Toast.makeText(manage_21_01.this, "异常" + "\n位置:M1001x01 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);

                StopProgressData();
            }
        });
    }

    /**
     * Fetches the rows of the current header, then resolves each row's picture before drawing
     * anything, so rows appear all at once when the last picture message arrives.
     */
    private void GetDetailsList() {
        //获取明细数据
        MySwitch client = new MySwitch();
        // Request 135188 with an empty first element, the header id and the user.
        client.SetSwitch(this, new String[]{"", machine_25.getdt25000(), UserInfo[0]}, 135188, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);

                // The reply replaces the row list; CreateDetailsContro and the Print button both
                // read from this field afterwards.
                machine_26 = (ArrayList<Machine_26>) content;
                // Each branch below sends one message for its detail, which is what lets this
                // count reach zero.
                PicTempCount = machine_26.size();
                // For example the first load takes 1 and a reload takes 2; late messages still
                // carrying 1 then fail the check in the handler and leave the new countdown alone.
                final int generation = ++ListGeneration;
                // With no rows no message will ever arrive, so the spinner is stopped here
                // directly.
                if (machine_26.size() > 0) {
                    manage_21_01_NullData.setVisibility(View.INVISIBLE);
                    manage_21_01_ListView.setVisibility(View.VISIBLE);
                } else {
                    manage_21_01_NullData.setVisibility(View.VISIBLE);
                    manage_21_01_ListView.setVisibility(View.INVISIBLE);
                    StopProgressData();
                }

                if (machine_26.size() > 0) {
                    for (Machine_26 details : machine_26) {

                        // Records the row's t26002 so SubmitDetails can recognise items already on
                        // the document.
                        SelectIndex.add(details.getdt26002());

                        // Created here, each Handler is bound to the looper of the thread running
                        // onSuccess, so handleMessage, which touches views and PicTempCount, runs
                        // there and not on the worker threads that send to it.
                        final Handler DetailsHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // A message of an earlier load must not count down this one.
                                if (generation != ListGeneration) {
                                    return;
                                }
                                // what 1 is a downloaded picture and 2 one read from disk; what 0
                                // means no picture and only counts down.
                                if (msg.what == 1 || msg.what == 2) {
                                    try {
                                        Bitmap bitmap00 = ((Bitmap) msg.obj);
                                        if (bitmap00 != null) {
                                            // The picture is cropped by BitmapCut.ImageCrop01 with
                                            // 4, 4 before it is scaled.
                                            bitmap00 = BitmapCut.ImageCrop01(bitmap00, 4, 4);

                                            // Shrinks the picture so it is at most 300 pixels wide
                                            // and never enlarges it: width 1200 gives 0.25 and is
                                            // scaled, width 200 gives 1.5 and is kept as is.
                                            float Pic_BigSmall = (float) 300 / bitmap00.getWidth();
                                            if (Pic_BigSmall < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, Pic_BigSmall);
                                            }

                                            // The bitmap is stored on the detail;
                                            // CreateDetailsContro shows it and only rows with a
                                            // picture get the tap-to-view listener.
                                            details.setPic(bitmap00);

                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(manage_21_01.this, "异常" + "\n位置:M1001x01 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }

                                // Every message of this load, whatever its what code, lowers
                                // PicTempCount by one, and the rows are rebuilt only when it
                                // reaches zero. So a
                                // detail that never sends a message holds back the whole list and
                                // keeps the spinner running. For example, 3 details count 3, 2, 1,
                                // 0, and only the third message builds all three rows.
                                PicTempCount = PicTempCount - 1;
                                if (PicTempCount == 0) {
                                    manage_21_01_ListView.removeAllViews();
                                    for (Machine_26 Details : machine_26) {
                                        manage_21_01_ListView.addView(CreateDetailsContro(Details));
                                    }
                                    StopProgressData();
                                }
                            }
                        };

                        // A detail with no picture id still has to send its one message, or the
                        // countdown would stop short.
                        if (details.gett14000().equals("")) {
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = null;
                            DetailsHandler.sendMessage(msg);
                        } else {
                            //获取图片
                            if (UserInfo[4].equals("null")) {
                                // With UserInfo[4] equal to "null", pictures come only from the
                                // local pictures folder and a missing file counts as no picture.
                                String path = (FlieSever.GetMyPicsPath(manage_21_01.this)) + details.gett14000() + "." + details.gett14004();
                                final File file00 = new File(path);
                                if (file00.exists()) {
                                    // The file is decoded on a worker thread and the result handed
                                    // back to the detail's Handler.
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                                Message msg = new Message();
                                                msg.what = 2;
                                                msg.obj = bitmap00;
                                                DetailsHandler.sendMessage(msg);
                                            } catch (Exception e) {
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = e.getMessage();
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    }.start();
                                } else {
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = null;
                                    DetailsHandler.sendMessage(msg);
                                }
                            } else {

                                //创建不存在的临时文件夹
                                File filepath = new File(PicTempPath);
                                // The cache folder is created on demand; if that fails the detail
                                // reports no picture and the loop moves on without trying a
                                // download.
                                if (!filepath.exists()) {
                                    if (!filepath.mkdirs()) {
                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = null;
                                        DetailsHandler.sendMessage(msg);
                                        continue;
                                    }
                                }
                                String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                                final File file00 = new File(path);
                                // A picture not yet cached is downloaded; one already cached is
                                // decoded from disk further down.
                                if (!file00.exists()) {
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                // The URL is SystemInfo[1] followed by "files/img/"
                                                // and the picture's file name; connect and read each
                                                // time out after 5 seconds.
                                                String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                URL url = new URL(path);    //把字符串转换为URL请求地址
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();// 打开连接,强转成HttpURLConnection类
                                                conn.setRequestMethod("GET");//以get方式发起请求
                                                conn.setConnectTimeout(5 * 1000);//设置连接超时 设置5秒的响应时间
                                                conn.setReadTimeout(5 * 1000);
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");

                                                // Any status other than 200 is reported as no
                                                // picture.
                                                if (conn.getResponseCode() == 200) {//得到服务器的响应码
                                                    InputStream is = conn.getInputStream();//获取服务器返回过来的流对象
                                                    Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                    is.close();
                                                    conn.disconnect();
                                                    Message msg = new Message();
                                                    // The bitmap is handed to the Handler before it is
                                                    // written to the cache, so the row count does not
                                                    // wait on the disk write.
                                                    msg.what = 1;
                                                    msg.obj = bitmap00;
                                                    DetailsHandler.sendMessage(msg);

                                                    FileOutputStream out = null;
                                                    try {
                                                        if (bitmap00 != null) {
                                                            out = new FileOutputStream(file00);
                                                            // Cached as JPEG at quality 100 under the name built
                                                            // above, whatever extension gett14004 gives.
                                                            bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                                            out.flush();
                                                        }
                                                    } catch (Exception e) {
                                                        // The detail has already reported; a failed write only leaves it uncached.
                                                    } finally {
                                                        try {
                                                            if (out != null) {
                                                                out.close();
                                                            }
                                                        } catch (Exception e) {
                                                        }
                                                    }
                                                } else {
                                                    // Still sends one message so the countdown is not
                                                    // held back by a failed request.
                                                    conn.disconnect();
                                                    Message msg = new Message();
                                                    msg.what = 0;
                                                    msg.obj = null;
                                                    DetailsHandler.sendMessage(msg);
                                                }
                                            } catch (Exception e) {
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = e.getMessage();
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    }.start();
                                } else {
                                    // Cached copy found: decoded on a worker thread and reported
                                    // as what 2.
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                                Message msg = new Message();
                                                msg.what = 2;
                                                msg.obj = bitmap00;
                                                DetailsHandler.sendMessage(msg);
                                            } catch (Exception e) {
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = e.getMessage();
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    }.start();
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                StopProgressData();
            }
        });
    }

    /**
     * Inflates one row for a detail; the parameter shadows the machine_26 list field, so inside
     * this method machine_26 is the single row, not the list.
     */
    public View CreateDetailsContro(final Machine_26 machine_26) {

        //加载内容项
        View View00;
        View00 = View.inflate(manage_21_01.this, R.layout.manage_21_01_mode, null);
        // Rows are created after the root was scaled, so their text is scaled here on its own.
        FlieSever.adjustTextSize(View00, adjustTextSize);

        ImageView manage_21_01_mode_img = (ImageView) View00.findViewById(R.id.manage_21_01_mode_img);
        TextView manage_21_01_mode_name = (TextView) View00.findViewById(R.id.manage_21_01_mode_name);
        TextView manage_21_01_mode_specs = (TextView) View00.findViewById(R.id.manage_21_01_mode_specs);
        TextView manage_21_01_mode_03 = (TextView) View00.findViewById(R.id.manage_21_01_mode_03);
        TextView manage_21_01_mode_04 = (TextView) View00.findViewById(R.id.manage_21_01_mode_04);
        TextView manage_21_01_mode_unit = (TextView) View00.findViewById(R.id.manage_21_01_mode_unit);

        LinearLayout manage_21_00_mode_sign1 = (LinearLayout) View00.findViewById(R.id.manage_21_01_mode_sign1);
        LinearLayout manage_21_00_mode_sign2 = (LinearLayout) View00.findViewById(R.id.manage_21_01_mode_sign2);

        //文字赋值
        if (machine_26.getPic() != null) {
            // A row without a decoded picture has no image and no tap listener, so its files
            // cannot be opened from here.
            manage_21_01_mode_img.setImageBitmap(machine_26.getPic());
            manage_21_01_mode_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //获取文件夹列表
                    DocumentName=machine_26.gett11001();
                    GetFileList(machine_26.gett11000());
                }
            });
        }

        manage_21_01_mode_name.setText(machine_26.gett11001());
        manage_21_01_mode_specs.setText(machine_26.gett12002());
        manage_21_01_mode_03.setText(machine_26.gett26003());
        manage_21_01_mode_04.setText(machine_26.gett26004());
        manage_21_01_mode_unit.setText(machine_26.gett08001());

        //标签赋值
        manage_21_00_mode_sign1.removeAllViews();
        // Each tag is added only when its value is not the text "null"; sign1 tags are white on a
        // drawn background, sign2 tags use a fixed colour with no background.
        if (!machine_26.getdt09001().equals("null")) {
            manage_21_00_mode_sign1.addView(CreateSpecsContro(machine_26.getdt09001(), 12, -1, true));
        }
        if (!machine_26.getdt10001().equals("null")) {
            manage_21_00_mode_sign1.addView(CreateSpecsContro(machine_26.getdt10001(), 12, -1, true));
        }
        if (!machine_26.getdt05002().equals("null")) {
            manage_21_00_mode_sign1.addView(CreateSpecsContro(machine_26.gett05002(), 12, -1, true));
        }
        if (!machine_26.getdt06002().equals("null")) {
            manage_21_00_mode_sign1.addView(CreateSpecsContro(machine_26.gett06002(), 12, -1, true));
        }

        manage_21_00_mode_sign2.removeAllViews();
        if (!machine_26.getdt17007().equals("null")) {
            manage_21_00_mode_sign2.addView(CreateSpecsContro(machine_26.gett17007(), 10, Color.parseColor("#95000000"), false));
        }
        if (!machine_26.getdt17008().equals("null")) {
            manage_21_00_mode_sign2.addView(CreateSpecsContro(machine_26.gett17008(), 10, Color.parseColor("#95000000"), false));
        }

        //赋值事件
        View00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Tapping a row opens manage_21_02 on that detail with the header's status,
                // warehouse ids and SelectIndex; its result comes back under result code
                // Man_21_02.
                Intent Intent00 = new Intent(manage_21_01.this, manage_21_02.class);
                Intent00.putExtra("UserInfo", UserInfo);//传递用户信息
                Intent00.putExtra("SystemInfo", SystemInfo);//传递系统信息
                Intent00.putExtra("MaterialId", machine_26.gett26000());
                Intent00.putExtra("MaterialId1", machine_26.gett26001());
                Intent00.putExtra("DocumentStatus", machine_25.gett25011());
                Intent00.putExtra("TeachingModeId", TeachingModeId);
                Intent00.putExtra("SelectIndex", SelectIndex);
                Intent00.putExtra("WarehouseId", machine_25.gett25001());
                Intent00.putExtra("WarepositId", machine_25.gett25002());
                //传递权限信息
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);

                startActivityForResult(Intent00, Machine_Teach_ID.Man_21_01);
            }
        });

        return View00;
    }

    /**
     * Builds a small tag label padded with one space on each side; -1 for the colour selects white
     * text and Background true adds a drawable made from the tag's own text.
     */
    public TextView CreateSpecsContro(String name, int size, int Color, Boolean Background) {
        TextView tx_00_00 = new TextView(this);
        LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.leftMargin = FlieSever.dip2px(this, 2);
        paramsly_00_00.rightMargin = FlieSever.dip2px(this, 2);
        tx_00_00.setLayoutParams(paramsly_00_00);
        tx_00_00.setText(" " + name + " ");
        tx_00_00.setTextSize(size * adjustTextSize);
        // The parameter named Color hides the android.graphics.Color class, which is why the class
        // is written out in full on the next line.
        if (Color == -1) {
            tx_00_00.setTextColor(android.graphics.Color.parseColor("#FFFFFF"));
        } else {
            tx_00_00.setTextColor(Color);
        }

        if (Background) {
            tx_00_00.setBackground(FlieSever.GetDrawable(this, name, 2, "", null));
        }

        return tx_00_00;
    }

    /**
     * Loads the pictures attached to one document into the viewer. Results arrive in whatever
     * order the worker threads finish, so viewer children and TemBitmap entries are appended in
     * completion order, not list order.
     */
    private void GetFileList(String DocumentId) {
        MySwitch client = new MySwitch();
        // Request 65538 with the document id and the user; failure changes nothing on screen.
        client.SetSwitch(this, new String[]{DocumentId, UserInfo[0]}, 65538, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // The previous viewer contents and counters are reset only when a reply arrives.
                TemBitmap.clear();
                ShowPicCount = 0;
                ShowPicView.removeAllViews();

                List<Machine_14> PicList = (ArrayList<Machine_14>) content;
                // One message per picture is expected; an empty list leaves the form showing and
                // the viewer untouched.
                remPicCount = PicList.size();
                if (PicList.size() > 0) {
                    // The form is hidden as soon as there is anything to load, which already
                    // counts as the viewer being open for back and fling handling.
                    manage_21_01_main.setVisibility(View.INVISIBLE);

                    for (final Machine_14 details : PicList) {


                        final Handler DetailsHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if (msg.what == 1 || msg.what == 2) {
                                    try {
                                        Bitmap bitmap00 = ((Bitmap) msg.obj);
                                        if (bitmap00 != null) {
                                            // Shrinks wide pictures to at most 1024 pixels across:
                                            // width 2048 gives 0.5 and is scaled, width 800 gives
                                            // about 1.28 and is kept.
                                            float Photo_BigSmall = (float) 1024 / bitmap00.getWidth();
                                            if (Photo_BigSmall < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, Photo_BigSmall);
                                            }
                                            ShowPicView.addView(addImageView(bitmap00));

                                            //加入列表
                                            Machine_14 detailspic = new Machine_14(details.getdt14000(), details.getdt14001(), details.getdt14002(),
                                                    details.getdt14003(), details.getdt14004(), details.getdt14005(),
                                                    details.getdt14006(), details.getdt14007(), details.getdt14008(),
                                                    details.getdt14009());
                                            TemBitmap.add(detailspic);
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(manage_21_01.this, "异常" + "\n位置:M1001x02 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }

                                // Every message, what 0 included, reaches this countdown, so it
                                // always ends at 0; if no picture loaded, the form comes back.
                                remPicCount--;
                                // When the last message arrives with nothing decoded, the form is
                                // shown again and the viewer stays closed.
                                if (remPicCount == 0 && TemBitmap.size() == 0) {
                                    manage_21_01_main.setVisibility(View.VISIBLE);
                                } else if (remPicCount == 0) {
                                    // Otherwise the viewer opens on the last picture added: with 3
                                    // pictures, child 2 is shown, showNext wraps to 0 and runs the
                                    // slide animation, child 2 is set again, and the label reads
                                    // "3/3".
                                    ShowPicCount = TemBitmap.size() - 1;
                                    manage_21_01_main.setVisibility(View.INVISIBLE);
                                    ShowPicView.setVisibility(LinearLayout.VISIBLE);
                                    ShowPicView.setDisplayedChild(TemBitmap.size() - 1);

                                    ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_21_01.this, R.layout.push_left_in));
                                    ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_21_01.this, R.layout.push_left_out));
                                    ShowPicView.showNext();
                                    ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                    ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                                    ShowPicViewTxt.setText(DocumentName);
                                }
                            }
                        };

                        //获取图片
                        if (UserInfo[4].equals("null")) {
                            // Same source rule as the detail rows: with UserInfo[4] equal to
                            // "null" only the local pictures folder is read, and a missing file
                            // sends what 0 so the countdown still ends.
                            String path = (FlieSever.GetMyPicsPath(manage_21_01.this)) + details.gett14000() + "." + details.gett14004();
                            final File file00 = new File(path);
                            if (file00.exists()) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                            Message msg = new Message();
                                            msg.what = 2;
                                            msg.obj = bitmap00;
                                            DetailsHandler.sendMessage(msg);
                                        } catch (Exception e) {
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = e.getMessage();
                                            DetailsHandler.sendMessage(msg);
                                        }
                                    }
                                }.start();
                            } else {
                                DetailsHandler.sendEmptyMessage(0);
                            }
                        } else {

                            //创建不存在的临时文件夹
                            File filepath = new File(PicTempPath);
                            // If the cache folder cannot be made, this picture counts as not
                            // loaded and no download is tried.
                            if (!filepath.exists()) {
                                if (!filepath.mkdirs()) {
                                    DetailsHandler.sendEmptyMessage(0);
                                    continue;
                                }
                            }
                            String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                            final File file00 = new File(path);
                            // Not cached yet: downloaded with the same URL, timeouts and caching
                            // as the detail rows, reporting what 1.
                            if (!file00.exists()) {
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                            URL url = new URL(path);    //把字符串转换为URL请求地址
                                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();// 打开连接,强转成HttpURLConnection类
                                            conn.setRequestMethod("GET");//以get方式发起请求
                                            conn.setConnectTimeout(5 * 1000);//设置连接超时 设置5秒的响应时间
                                            conn.setReadTimeout(5 * 1000);
                                            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");

                                            if (conn.getResponseCode() == 200) {//得到服务器的响应码
                                                InputStream is = conn.getInputStream();//获取服务器返回过来的流对象
                                                Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                is.close();
                                                conn.disconnect();
                                                Message msg = new Message();
                                                msg.what = 1;
                                                msg.obj = bitmap00;
                                                DetailsHandler.sendMessage(msg);

                                                FileOutputStream out = null;
                                                try {
                                                    if (bitmap00 != null) {
                                                        out = new FileOutputStream(file00);
                                                        bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                                        out.flush();
                                                    }
                                                } catch (Exception e) {
                                                    // The picture has already reported; a failed write only leaves it uncached.
                                                } finally {
                                                    try {
                                                        if (out != null) {
                                                            out.close();
                                                        }
                                                    } catch (Exception e) {
                                                    }
                                                }
                                            } else {
                                                // A non-200 reply still sends one message so
                                                // remPicCount reaches zero.
                                                conn.disconnect();
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = null;
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        } catch (Exception e) {
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = e.getMessage();
                                            DetailsHandler.sendMessage(msg);
                                        }
                                    }
                                }.start();
                            } else {
                                // Cached copy found: decoded on a worker thread and reported as
                                // what 2.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                            Message msg = new Message();
                                            msg.what = 2;
                                            msg.obj = bitmap00;
                                            DetailsHandler.sendMessage(msg);
                                        } catch (Exception e) {
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = e.getMessage();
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
                super.onFailure(content);
            }
        });
    }

    /**
     * Wraps one bitmap in a plain ImageView to become a viewer child.
     */
    private View addImageView(Bitmap img) {
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(img);
        return iv;
    }

    /**
     * Touches not consumed by a child view reach this method, and all of them go to the gesture
     * detector, whose result is returned.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return Detector.onTouchEvent(event);
    }

    /**
     * Builds one action button from the button_mode layout; an icon of -1 keeps the layout's own
     * background.
     */
    public LinearLayout CreateButtonContro(String Name, int Ico) {

        LinearLayout View00 = (LinearLayout) View.inflate(this, R.layout.button_mode, null);

        LinearLayout Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
        TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);

        if (Ico != -1) {
            Button_Ico.setBackgroundResource(Ico);
        }

        Button_txt.setText(Name);
        // These buttons are added to the screen only later, so without this call they would keep
        // the unscaled text size.
        FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建

        return View00;
    }

    /**
     * Saves the header: the current user fills t25005 and t25012 and UserInfo[2] fills t25006,
     * then the whole machine_25 is sent as request 135186 once a warehouse is set.
     */
    public void Submit() {
        //验证不能为空
        machine_25.sett25005(UserInfo[0]);
        machine_25.sett25006(UserInfo[2]);
        machine_25.sett25012(UserInfo[0]);

        // Without a warehouse id nothing is sent; the toast is the only result.
        if(machine_25.gett25001().equals("")){
            Toast.makeText(this,"请先添加出库仓库",Toast.LENGTH_LONG).show();
        }else{
            MySwitch client = new MySwitch();
            client.SetSwitch(this, machine_25, 135186, SystemInfo, UserInfo, permission, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    Change = true;
                    String Str = ((String) content);
                    // A reply of "成功" means an existing header was updated; any other text is
                    // taken as the new header's id, so GetList can load the just-created document
                    // by that id.
                    if (!Str.equals("成功")) {
                        machine_25.sett25000(Str);
                    }

                    GetList();
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                }
            });
        }

    }

    /**
     * Deletes the current header with request 135187 and, on success, reports Change and closes
     * the screen; a header with no id sends nothing, and any exception here is swallowed.
     */
    public void Delete() {
        try {
            if (!machine_25.gett25000().equals("")) {
                MySwitch client = new MySwitch();
                client.SetSwitch(this, new String[]{machine_25.getdt25000(), UserInfo[0]}, 135187, SystemInfo, UserInfo, permission, new MyHandler() {
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change", true);
                        setResult(Machine_Teach_ID.Man_21_01, Intent00);
                        finish();
                    }

                    @Override
                    public void onFailure(Object content) {
                        super.onFailure(content);
                    }
                });
            }
        } catch (Exception e3) {

        }
    }

    /**
     * Sends machine_25 with whatever RequestMethod the confirming button set ("提交", "撤销" or "审核")
     * as request 135189.
     */
    public void Review() {
        MySwitch client = new MySwitch();
        client.SetSwitch(this, machine_25, 135189, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // Change is set for any reply, but the screen reloads only on "成功"; the toast
                // shows the method and the reply either way.
                Change = true;
                String Str = ((String) content);
                if (Str.equals("成功")) {
                    GetList();
                }
                Toast.makeText(manage_21_01.this, machine_25.getRequestMethod() + Str, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    /**
     * Fetches request 90113 for the given warehouse and opens the scanner with the results as its
     * candidate list.
     */
    private void GetInventoryData(String warehouseId) {
        //获取物料列表
        String[] t13 = new String[]{"", warehouseId, "", "", UserInfo[0]};
        MySwitch client = new MySwitch();
        client.SetSwitch(this, t13, 90113, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                List<Machine_17> AlternateData = (ArrayList<Machine_17>) content;
                //将备选物料转换为String
                ArrayList<String> AlternateArrayList = new ArrayList<String>();
                String tempStr00;
                for (Machine_17 details : AlternateData) {
                    // Each candidate becomes 29 fields joined by "|", so a field that itself
                    // contains "|" would shift every later position.
                    tempStr00 = details.getdt17000() + "|"
                            + details.getdt17001() + "|"
                            + details.getdt17002() + "|"
                            + details.getdt17003() + "|"
                            + details.getdt17004() + "|"
                            + details.getdt17005() + "|"
                            + details.getdt17006() + "|"
                            + details.getdt17007() + "|"
                            + details.getdt17008() + "|"
                            + details.getdt17009() + "|"
                            + details.getdt17010() + "|"
                            + details.getdt17011() + "|"
                            + details.getdt17012() + "|"
                            + details.getdt17013() + "|"
                            + details.getdt17014() + "|"
                            + details.getdt05002() + "|"
                            + details.getdt06002() + "|"
                            + details.getdt11000() + "|"
                            + details.getdt11001() + "|"
                            + details.getdt12002() + "|"
                            + details.getdt08001() + "|"
                            + details.getdt14000() + "|"
                            + details.getdt14004() + "|"
                            + details.getdt09001() + "|"
                            + details.getdt10001() + "|"
                            + details.getdt13004() + "|"
                            + details.getdt13005() + "|"
                            + details.getdt13006() + "|"
                            + details.getdt13012();
                    AlternateArrayList.add(tempStr00);
                }

                Intent Intent00 = new Intent(manage_21_01.this, CaptureActivity.class);
                Intent00.putExtra("UserInfo", UserInfo);//传递用户信息
                Intent00.putExtra("SystemInfo", SystemInfo);//传递系统信息
                Intent00.putExtra("AlternateData_17", AlternateArrayList);
                // ScanCode tells the scanner which result code to answer with; onActivityResult
                // matches on that same Man_21_01_QRCode.
                Intent00.putExtra("ScanCode", Machine_Teach_ID.Man_21_01_QRCode);
                startActivityForResult(Intent00, Machine_Teach_ID.Man_21_01);
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    /**
     * Adds one scanned detail to the saved header. Every path that is handled counts
     * BatchMachineCount down, and the one that reaches zero reloads the list once. For example 3
     * items with one already listed: that one drops the count 3 to 2 at once, the other two drop
     * it to 1 and 0 on success, and only the last reloads.
     */
    public void SubmitDetails(Machine_26 Details) {
        if (!machine_25.gett25000().equals("")) {
            // SelectIndex is not updated here, so this check covers only rows loaded by the last
            // GetList; a duplicate is skipped without a request but still counts down.
            for (String details : SelectIndex) {
                if (details.equals(Details.gett26002())) {
                    Change = true;
                    BatchMachineCount = BatchMachineCount - 1;
                    if (BatchMachineCount == 0) {
                        GetList();
                    }
                    return;
                }
            }

            MySwitch client = new MySwitch();
            // Request 135190 sends the single detail.
            client.SetSwitch(this, Details, 135190, SystemInfo, UserInfo, permission, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);

                    Change = true;
                    BatchMachineCount = BatchMachineCount - 1;
                    if (BatchMachineCount == 0) {
                        GetList();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                }
            });
        } else {
            // With no saved header nothing is sent, but the item still counts down so the batch
            // can finish.
            Toast.makeText(this, "请选择库存", Toast.LENGTH_LONG).show();

            Change = true;
            BatchMachineCount = BatchMachineCount - 1;
            if (BatchMachineCount == 0) {
                GetList();
            }
        }

    }

    /**
     * Shows the overlay and spins the image a full turn per second about its centre, repeating
     * until StopProgressData.
     */
    public void StartProgressData() {
        manage_21_01_ProgressDataMain.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,Animation.RELATIVE_TO_SELF,0.5f,Animation.RELATIVE_TO_SELF,0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);  //设置动画的重复次数
        rotateAnimation.setRepeatMode(Animation.RESTART);  //设置动画重复模式
        rotateAnimation.setInterpolator(new LinearInterpolator());
        manage_21_01_ProgressData.startAnimation(rotateAnimation);
    }

    /**
     * Clearing the animation and resetting rotation to 0 leaves the image upright for the next
     * start.
     */
    public void StopProgressData() {
        manage_21_01_ProgressDataMain.setVisibility(View.INVISIBLE);
        manage_21_01_ProgressData.clearAnimation();
        manage_21_01_ProgressData.setRotation(0);
    }

    /**
     * Looks up the views, builds the action buttons, wires every listener and then either loads
     * the passed document or prepares a new one; any exception stops the rest and shows a toast.
     */
    public void Initialization() {
        try {
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup) findViewById(android.R.id.content);
            //从本地文件中读取字体放大倍数
            adjustTextSize = TagData.GetAdjustTextSize();
            // Scaling runs once, on the views present now; everything created later is scaled
            // where it is built.
            if (adjustTextSize != 1) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }

            PicTempPath = FlieSever.GetMyCachesPath(this);

            //赋值
            manage_21_01_00 = (TextView) findViewById(R.id.manage_21_01_00);
            // Lookups must happen after setContentView in onCreate, in either mode.
            manage_21_01_01 = (TextView) findViewById(R.id.manage_21_01_01);
            manage_21_01_03 = (TextView) findViewById(R.id.manage_21_01_03);
            manage_21_01_04 = (TextView) findViewById(R.id.manage_21_01_04);
            manage_21_01_06 = (TextView) findViewById(R.id.manage_21_01_06);
            manage_21_01_07 = (TextView) findViewById(R.id.manage_21_01_07);
            manage_21_01_09 = (TextView) findViewById(R.id.manage_21_01_09);
            manage_21_01_10 = (TextView) findViewById(R.id.manage_21_01_10);
            manage_21_01_11 = (TextView) findViewById(R.id.manage_21_01_11);

            manage_21_01_More_Infor = (LinearLayout) findViewById(R.id.manage_21_01_More_Infor);
            manage_21_01_More_Infor_Updown = (LinearLayout) findViewById(R.id.manage_21_01_More_Infor_Updown);
            manage_21_01_More_Infor_txt = (TextView) findViewById(R.id.manage_21_01_More_Infor_txt);
            manage_21_01_More_Infor_ico = (TextView) findViewById(R.id.manage_21_01_More_Infor_ico);

            manage_21_01_main = (LinearLayout) findViewById(R.id.manage_21_01_main);
            ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);
            ShowPic = (FrameLayout) findViewById(R.id.ShowPic);
            ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
            ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
            ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);
            manage_21_01_ListView = (LinearLayout) findViewById(R.id.manage_21_01_ListView);
            manage_21_01_NullData = (TextView) findViewById(R.id.manage_21_01_NullData);
            manage_21_01_ProgressDataMain = (LinearLayout) findViewById(R.id.manage_21_01_ProgressDataMain);
            manage_21_01_ProgressData = (ImageView) findViewById(R.id.manage_21_01_ProgressData);
            manage_21_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_21_01_ButtonMian);
            manage_21_01_Add = (LinearLayout) findViewById(R.id.manage_21_01_Add);
            manage_21_01_ScanCode = (LinearLayout) findViewById(R.id.manage_21_01_ScanCode);
            // Buttons are created once here and reused; GetList only moves them in and out of
            // manage_21_01_ButtonMian.
            ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
            ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
            ButtonSubmit = CreateButtonContro("提交", R.drawable.wms_33_117);
            ButtonRevoke = CreateButtonContro("撤销", R.drawable.wms_33_116);
            ButtonExamine = CreateButtonContro("审核", R.drawable.wms_33_117);
            ButtonPrint = CreateButtonContro("打印", R.drawable.wms_33_130);


            manage_21_01_More_Infor_Updown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Collapsing sets zero-size layout params as well as INVISIBLE, because
                    // INVISIBLE alone would keep the section's space; expanding restores full
                    // width and wrapped height.
                    if (manage_21_01_More_Infor.getVisibility() == View.INVISIBLE) {
                        LinearLayout.LayoutParams More_Sum_Params = new LinearLayout.LayoutParams(0, 0);
                        More_Sum_Params.gravity = Gravity.CENTER_VERTICAL;
                        More_Sum_Params.width = ViewGroup.LayoutParams.MATCH_PARENT;
                        More_Sum_Params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        manage_21_01_More_Infor.setLayoutParams(More_Sum_Params);
                        manage_21_01_More_Infor.setVisibility(View.VISIBLE);
                        manage_21_01_More_Infor_txt.setText("收起更多订单信息");
                        manage_21_01_More_Infor_ico.setBackgroundResource(R.drawable.wms_33_121);
                    } else {
                        manage_21_01_More_Infor.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                        manage_21_01_More_Infor.setVisibility(View.INVISIBLE);
                        manage_21_01_More_Infor_txt.setText("查看更多订单信息");
                        manage_21_01_More_Infor_ico.setBackgroundResource(R.drawable.wms_33_120);
                    }
                }
            });

            // Flings act only while the viewer is open: a swipe more than 120 pixels to the left
            // shows the next picture, more than 120 to the right the previous one. For example 500
            // to 300 is 200 leftward and shows the next.
            Detector = new GestureDetector(this,new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {

                    //图片浏览时左右滑动切换图片
                    if(manage_21_01_main.getVisibility() != View.VISIBLE){
                        if ((e1.getX() - e2.getX()) > 120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_21_01.this, R.layout.push_left_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_21_01.this, R.layout.push_left_out));
                            ShowPicView.showNext();
                            // The index is read back from the flipper because showNext and
                            // showPrevious wrap: from the last of 3 pictures, next goes to child 0
                            // and the label reads "1/3".
                            ShowPicCount= ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                            ShowPicViewTxt.setText(DocumentName);
                            manage_21_01_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(LinearLayout.VISIBLE);
                            return true;
                        } else if ((e1.getX() - e2.getX()) < -120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_21_01.this, R.layout.push_right_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_21_01.this, R.layout.push_right_out));
                            ShowPicView.showPrevious();
                            ShowPicCount= ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                            ShowPicViewTxt.setText(DocumentName);
                            manage_21_01_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(LinearLayout.VISIBLE);
                            return true;
                        }
                    }

                    // Every fling is reported as handled, whether or not a picture changed.
                    return true;
                }
            });

            // Closing only shows the form again; the viewer keeps its pictures until the next
            // GetFileList.
            ShowPicViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_21_01_main.setVisibility(View.VISIBLE);
                }
            });

            manage_21_01_03.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The date can only be changed on a saved header because onDateSet saves
                    // immediately.
                    if(machine_25.gett25000().equals("")){
                        Toast.makeText(manage_21_01.this,"请先保存单据",Toast.LENGTH_LONG).show();
                    }else{
                        DateStype = 0;
                        Calendar calendar = Calendar.getInstance();
                        // The picker opens on today's date, whatever the header already holds.
                        DatePickerDialog dialog = new DatePickerDialog(manage_21_01.this, manage_21_01.this, calendar.get(Calendar.YEAR)
                                , calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        dialog.show();
                    }

                }
            });

            manage_21_01_Add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Rows can be added only to a saved header; unlike a row tap, only the header
                    // id is passed, as MaterialId1, with no MaterialId for a row.
                    if(machine_25.gett25000().equals("")){
                        Toast.makeText(manage_21_01.this,"请先保存单据",Toast.LENGTH_LONG).show();
                    }else{
                        Intent Intent00;
                        Intent00 = new Intent(manage_21_01.this, manage_21_02.class);
                        Intent00.putExtra("UserInfo", UserInfo);//传递用户信息
                        Intent00.putExtra("SystemInfo", SystemInfo);//传递系统信息
                        Intent00.putExtra("MaterialId1", machine_25.gett25000());
                        Intent00.putExtra("TeachingModeId", TeachingModeId);
                        Intent00.putExtra("SelectIndex", SelectIndex);
                        Intent00.putExtra("DocumentStatus", machine_25.gett25011());
                        Intent00.putExtra("WarehouseId", machine_25.gett25001());
                        Intent00.putExtra("WarepositId", machine_25.gett25002());

                        //传递权限信息
                        Bundle bundleObject = new Bundle();
                        bundleObject.putSerializable("permission", permission);
                        Intent00.putExtras(bundleObject);

                        startActivityForResult(Intent00, Machine_Teach_ID.Man_21_01);
                    }

                }
            });

            manage_21_01_ScanCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // The camera permission check comes first; the header must then be saved and
                    // have a warehouse before the candidate list is fetched.
                    if(permissionList.GET_CALL_CAMERA()){
                        if(machine_25.gett25000().equals("")){
                            Toast.makeText(manage_21_01.this,"请先保存单据",Toast.LENGTH_LONG).show();
                        }else{
                            if(machine_25.gett25001().equals("")){
                                Toast.makeText(manage_21_01.this,"请先选择出货仓库",Toast.LENGTH_LONG).show();
                            }else{
                                GetInventoryData(machine_25.gett25001());
                            }
                        }
                    }


                }
            });

            manage_21_01_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens the warehouse picker, which answers with result code Man_04_00;
                    // GetList disables this field, so it responds only before a document has been
                    // loaded.
                    Intent Intent00 = new Intent(manage_21_01.this, manage_04_00.class);
                    Intent00.putExtra("UserInfo", UserInfo);//传递用户信息
                    Intent00.putExtra("SystemInfo", SystemInfo);//传递系统信息
                    Intent00.putExtra("CallModule", "选择仓库");
                    Intent00.putExtra("TeachingModeId", TeachingModeId);

                    //传递权限信息
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);

                    startActivityForResult(Intent00, Machine_Teach_ID.Man_21_01);
                }
            });

            ButtonSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Save sends the header as it stands and reloads on success.
                    Submit();
                }
            });

            ButtonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion asks for confirmation first; cancel only closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_21_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定删除吗？");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    Delete();
                                }
                            });

                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });

            ButtonSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_21_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定提交吗？");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // The method text must be set before Review, which sends it as
                                    // part of machine_25.
                                    machine_25.setRequestMethod("提交");
                                    Review();
                                }
                            });

                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });

            ButtonRevoke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_21_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定撤销吗？");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same confirm-then-review path as Submit, with "撤销" as the
                                    // method.
                                    machine_25.setRequestMethod("撤销");
                                    Review();
                                }
                            });

                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });

            ButtonExamine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_21_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定审核吗？");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                @Override
                                public void onClick(DialogInterface dialog, int which) {
                                    // Same confirm-then-review path, with "审核" as the method.
                                    machine_25.setRequestMethod("审核");
                                    Review();
                                }
                            });

                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });

            ButtonPrint.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the printer screen 15 header fields and one "|"-joined line of 23
                    // fields per row, taken from the last loaded machine_26, with Man_21_01 as the
                    // print type.
                    Intent Intent00;

                    //主单数据
                    String[] array00 = {
                            machine_25.getdt25000(),
                            machine_25.getdt25001(),
                            machine_25.getdt25002(),
                            machine_25.getdt25003(),
                            machine_25.getdt25004(),
                            machine_25.getdt25005(),
                            machine_25.getdt25006(),
                            machine_25.getdt25007(),
                            machine_25.getdt25008(),
                            machine_25.getdt25009(),
                            machine_25.getdt25010(),
                            machine_25.getdt25011(),
                            machine_25.getdt25012(),
                            machine_25.getdt05002(),
                            machine_25.getdt06002()
                    };

                    String array01_00;
                    ArrayList<String> array01 = new ArrayList<String>();
                    for (Machine_26 Details : machine_26) {
                        array01_00 = Details.getdt26000() + "|"
                                + Details.getdt26001() + "|"
                                + Details.getdt26002() + "|"
                                + Details.getdt26003() + "|"
                                + Details.getdt26004() + "|"
                                + Details.getdt26005() + "|"
                                + Details.getdt26006() + "|"
                                + Details.getdt26007() + "|"
                                + Details.getdt26008() + "|"
                                + Details.getdt26009() + "|"
                                + Details.getdt26010() + "|"
                                + Details.getdt26011() + "|"
                                + Details.getdt11000() + "|"
                                + Details.getdt11001() + "|"
                                + Details.getdt12002() + "|"
                                + Details.getdt08001() + "|"
                                + Details.getdt14000() + "|"
                                + Details.getdt14004() + "|"
                                + Details.getdt17007() + "|"
                                + Details.getdt17008() + "|"
                                + Details.getdt05002() + "|"
                                + Details.getdt06002() + "|"
                                + Details.getdt09001();
                        array01.add(array01_00);
                    }

                    // Started without a result, so printing never sets Change or triggers a
                    // reload.
                    Intent00 = new Intent(manage_21_01.this, MainActivity_bluetooth.class);
                    Intent00.putExtra("UserInfo", UserInfo);//传递用户信息
                    Intent00.putExtra("SystemInfo", SystemInfo);//传递系统信息
                    Intent00.putExtra("PrintType", Machine_Teach_ID.Man_21_01);//传递打印类型
                    Intent00.putExtra("DocumentInfo", array00);//传递主单信息
                    Intent00.putExtra("DocumentDetails", array01);//传递列表信息
                    //Bluetooth Print
                    startActivity(Intent00);
                }
            });

            //有传入单据ID，则根据Id获取单据数据
            if (!machine_25.gett25000().equals("")) {
                // With an id the whole document is loaded; otherwise the date defaults to now and
                // Save appears only if permission entry 14 allows new records.
                GetList();
            } else {
                //传入ID不存在
                machine_25.sett25003(new StringBuilder().append(System.currentTimeMillis()).toString());
                manage_21_01_03.setText(machine_25.getdatet25003());
                if (permission.getPermdetails().get(14).getNewAdd() == 1) {
                    manage_21_01_ButtonMian.addView(ButtonSave);
                }
            }

        } catch (Exception e) {
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }




    /**
     * Teaching-mode state: TeachingModeId picks the guide, Steps is the next step to run and
     * Stepsing blocks Next from starting a step while one is still playing.
     */
    int TeachingModeId = 0;//引导模式类型
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    LinearLayout teachingmode_include;
    FrameLayout teachingmode_main;
    Machine_Teach machine_teach;
    int Steps = 0;
    MediaPlayer mediaPlayer;
    boolean Stepsing = false;

    /**
     * Next button entry point; only one guide id is handled, so Next does nothing for any other
     * mode.
     */
    public void Steps_manage() {
        //新建
        if (TeachingModeId == Machine_Teach_ID.TeachMan_21_00) {
            Steps_Add();
        }
    }

    /**
     * Runs the current guide step once; each step clears Stepsing and advances Steps only from its
     * animation's success callback, so taps on Next while a step runs are ignored.
     */
    public void Steps_Add() {

        try {
            if (!Stepsing) {
                Stepsing = true;
                switch (Steps) {
                    case 0:
                        //选择盘点仓库
                        teachingmode_msg.setText("选择盘点仓库");
                        // Step 0 points at the warehouse field and advances when the pointer
                        // animation reports success.
                        machine_teach.setViewAnimation(findViewById(R.id.manage_21_01_01), 1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);

                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 1:
                        //点击保存按钮
                        Steps_MediaPlayer(R.raw.teachman_save);
                        // Step 1 plays the save prompt and points at the Save button.
                        teachingmode_msg.setText("点击保存按钮");
                        machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);

                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 2:
                        // Step 2 needs a saved header; it points at the add button at once, then
                        // repeats the pointer with the fade flag once the voice prompt ends, and
                        // only that second animation advances the step.
                        if (!machine_25.gett25000().equals("")) {
                            //点击添加明细
                            Steps_MediaPlayer(R.raw.teachman_18_01_01);
                            teachingmode_msg.setText("点击添加明细");
                            machine_teach.setViewAnimation(findViewById(R.id.manage_21_01_Add), -1, false, 0, -50, false, new Machine_Teach_Handler() {
                                @Override
                                public void onSuccess(Object content) {
                                    super.onSuccess(content);
                                }
                            });

                            //监听播放完成事件
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                // Relies on the player Steps_MediaPlayer created just above, so
                                // the listener is attached to this prompt.
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    //播放完成后使手势有渐隐渐现效果
                                    machine_teach.setViewAnimation(findViewById(R.id.manage_21_01_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
                                        @Override
                                        public void onSuccess(Object content) {
                                            super.onSuccess(content);

                                            Stepsing = false;
                                            Steps++;
                                        }
                                    });
                                }
                            });
                        } else {
                            // No id yet: the next Next after saving tries this step again.
                            Stepsing = false;
                        }
                        break;
                    case 3:
                        // Step 3 ends the guide, returning the Change flag to the caller as the
                        // back key does.
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change", Change);
                        setResult(Machine_Teach_ID.Man_21_01, Intent00);
                        finish();
                        break;
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Plays one voice prompt, stopping and releasing any previous player first so only one prompt
     * sounds and each player is released once.
     */
    public void Steps_MediaPlayer(int rawfile) {
        //语音引导说明
        //播放语音，如果已经在播放，则停止后再播放
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, rawfile);
        // MediaPlayer.create returns an already prepared player, so start can follow without a
        // prepare call.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
}
