/*
 * Runs the screen for one stock document that moves goods from an out-warehouse to an
 * in-warehouse, and for its detail lines. The launching Intent supplies the header id, user and
 * system arrays and a permission object. The header is loaded through MySwitch, then its lines,
 * and the rows are rebuilt once every line's thumbnail has reported back through its own Handler.
 * The header object machine_23 is shared by every listener and callback and is replaced whole on
 * each reload, so local edits live in it only until the next server reply. Action buttons are
 * built once and re-added according to status, creator and permission entry 13. Picker, detail and
 * scanner screens are started for a result, and onActivityResult writes their answers back into
 * the header or sends further requests.
 */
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
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.CompoundButton;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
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
import com.lantaza.fast.myclass.Machine_23;
import com.lantaza.fast.myclass.Machine_24;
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
 * Implements OnDateSetListener so the dialog opened from the document-time field calls back into
 * onDateSet on this same activity, which both stores the picked time in the header and saves the
 * document at once.
 */
public class manage_20_01 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener {
    /*******
     *页面设置
     *******/
    String[] UserInfo;//登陆信息 详见登陆页面
    /**
     * SystemInfo[1] is the prefix for every picture download, with "files/img/" and the file name
     * appended to it. Otherwise the array is passed on unchanged to each MySwitch request and to
     * each child screen.
     */
    String[] SystemInfo;//系统缓存信息 详见登陆页面
    /**
     * Read through getPermdetails().get(13) for the NewAdd, Modify, Delete and Examine flags, each
     * compared with 1 to decide which buttons and edits appear. It is also forwarded as a
     * Serializable extra to child screens and passed to each MySwitch call.
     */
    Machine_perm permission;
    /**
     * Created in Initialization; here it only supplies the text scale factor.
     */
    Often_Data_02 TagData;
    /**
     * Holds one ImageView per picture of the tapped item; GetFileList empties and refills it, and
     * flings move through it.
     */
    private ViewFlipper ShowPicView;
    /**
     * Fed by onTouchEvent; only its fling callback does anything, and only while the picture
     * viewer covers the main page.
     */
    private GestureDetector Detector;
    /**
     * The content root found in Initialization, used as the starting point for scaling text in the
     * whole installed layout.
     */
    ViewGroup rootView;
    /**
     * Text scale factor from Often_Data_02. At 1 nothing is rescaled; any other value is applied
     * to the root once in Initialization and again to each view created later (buttons, detail
     * rows, tags), because those views do not exist yet when the root is scaled.
     */
    float adjustTextSize = 1;
    /**
     * Its GET_CALL_CAMERA check is the first gate of the scan button; the scan flow goes on only
     * when it returns true.
     */
    PermissionList permissionList = new PermissionList(this);
    /*******
     *实例化控件
     *******/
    TextView manage_20_01_00;
    TextView manage_20_01_01;
    TextView manage_20_01_02;
    TextView manage_20_01_03;
    TextView manage_20_01_04;
    TextView manage_20_01_06;
    TextView manage_20_01_07;
    TextView manage_20_01_09;
    TextView manage_20_01_10;
    TextView manage_20_01_11;
    LinearLayout manage_20_01_11_up;
    TextView manage_20_01_12;
    TextView manage_20_01_wareposit;
    LinearLayout manage_20_01_More_Infor;
    LinearLayout manage_20_01_More_Infor_Updown;
    TextView manage_20_01_More_Infor_txt;
    TextView manage_20_01_More_Infor_ico;
    LinearLayout manage_20_01_main;
    FrameLayout ShowPic;
    TextView ShowPicViewClose;
    TextView ShowPicViewNo;
    TextView ShowPicViewTxt;
    LinearLayout manage_20_01_ListView;
    TextView manage_20_01_NullData;
    LinearLayout manage_20_01_ProgressDataMain;
    ImageView manage_20_01_ProgressData;
    LinearLayout manage_20_01_ButtonMian;
    LinearLayout manage_20_01_Add;
    LinearLayout manage_20_01_ScanCode;
    LinearLayout ButtonSave;
    LinearLayout ButtonDelete;
    LinearLayout ButtonSubmit;
    LinearLayout ButtonRevoke;
    LinearLayout ButtonExamine;
    LinearLayout ButtonPrint;
    LinearLayout manage_20_01_SelectTypeMain;
    RadioButton manage_20_01_SelectType00;
    RadioButton manage_20_01_SelectType01;
    RadioButton manage_20_01_SelectType02;
    /*******
     *设置参数
     *******/
    String PicTempPath = "";
    /**
     * Only the value 0 is ever used: the time field sets it to 0 before opening the dialog, and
     * onDateSet writes the picked date to the header only when it is 0.
     */
    int DateStype = 0;//日期选择器状态
    /**
     * Shared by all per-line Handlers of one detail load. Each Handler is a separate object, so
     * this field is the only thing that tells them when every picture has been reported.
     */
    int PicTempCount = 0;//显示图片当前加载次数
    /**
     * Replaced whole by each GetDetailsList reply. The print button and the row builder both read
     * it, and each element also carries the thumbnail set on it by its Handler.
     */
    List<Machine_24> machine_24 = new ArrayList<>();//明细列表
    /**
     * Collects getdt24002 of every loaded line and is passed to manage_20_02. GetList clears it
     * before each reload so ids from the previous load do not remain.
     */
    ArrayList<String> SelectIndex = new ArrayList<>();
    /**
     * Set to true after a successful save, review, location change or scanned-line submission, and
     * when a detail screen reports a change. The back key sends it only when it is true; teaching
     * step 4 always sends it.
     */
    boolean Change = false;//是否已更改信息
    int BatchMachineCount = 0;
    /**
     * Index of the child shown in ShowPicView. The counter shows it one-based over
     * TemBitmap.size(), so index 0 of 3 pictures reads "1/3".
     */
    int ShowPicCount = 0;//显示图片当前位置
    /**
     * Outstanding picture loads for the current GetFileList; it starts at the number of listed
     * files and reaches zero when the last load has reported.
     */
    int remPicCount = 0;//显示文件总数
    /**
     * Set from the tapped line's gett11001 just before GetFileList runs, and shown as the caption
     * of the picture viewer.
     */
    String DocumentName = "";//单据名称
    /*******
     *设置数据
     *******/
    Machine_23 machine_23;
    /**
     * Gets one Machine_14 copy per picture actually added to ShowPicView, so its size is the
     * viewer's page count even when some files fail to load.
     */
    List<Machine_14> TemBitmap = new ArrayList<>();//下载文件列表
    /*******
     *教学模式设置
     *******/
    int Steps = 0;//步骤
    /**
     * Guards Steps_Add: while a step's animation is running, further presses of Next are ignored.
     * Each step clears it from its own success handler.
     */
    boolean Stepsing = false;//步骤进行
    /**
     * Animates the hand, Next and message views that onCreate hands to it; only created in
     * teaching mode.
     */
    Machine_Teach machine_teach;//教学模式
    /**
     * Holds the current voice clip; Steps_MediaPlayer replaces it and onDestroy releases it.
     */
    MediaPlayer mediaPlayer;//声音播放器
    /**
     * Machine_Teach_ID.Normal selects the plain layout; any other value wraps the same layout in
     * the teaching overlay. The value is forwarded to every child screen.
     */
    int TeachingModeId = 0;
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;

    /********
     **设置*
     ********/
    @Override//设置返回键功能
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the picture viewer covers the page (main view INVISIBLE), the back key only brings
        // the main page back. Otherwise the activity finishes, and a result carrying Change is set
        // only when something was changed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (manage_20_01_main.getVisibility() == View.INVISIBLE) {
                manage_20_01_main.setVisibility(View.VISIBLE);
            } else {
                if (Change) {
                    Intent Intent00 = new Intent();
                    Intent00.putExtra("Change", Change);
                    setResult(Machine_Teach_ID.Man_20_01, Intent00);
                }
                this.finish();
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header is created before the Intent is read so an incoming MaterialId can be stored
        // in it. Initialization later picks between loading and new-document mode by whether
        // gett23000 is empty.
        machine_23 = new Machine_23();
        Intent Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        if (Intent00.getStringExtra("MaterialId") != null) {
            machine_23.sett23000(Intent00.getStringExtra("MaterialId"));//获取订单ID
        }
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // In teaching mode the normal layout is inflated inside the teaching layout's include
        // area, so every findViewById in Initialization still finds the same ids in both modes.
        if (TeachingModeId != Machine_Teach_ID.Normal) {
            setContentView(R.layout.teachingmode);
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);
            teachingmode_Next.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Steps_manage();
                }
            });
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_20_01, teachingmode_include, false));
            // Machine_Teach gets the hand, Next and message views so it can point at controls and
            // report back when each animation is done.
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
            // For the add-document lesson the first clip and prompt start at once; step 0 of
            // Steps_Add then points at the out-warehouse field without playing a clip again.
            if (TeachingModeId == Machine_Teach_ID.TeachMan_20_00) {
                Steps_MediaPlayer(R.raw.teachman_20_01_00);
                teachingmode_msg.setText("选择调出仓库");
            }
        } else {
            setContentView(R.layout.manage_20_01);
        }
        // Initialization must run after setContentView in both branches, because it looks every
        // view up by id.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the lesson's voice player if one was made, and clears the field.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Warehouse pickers are told apart by request code and must answer with result Man_04_00; the
     * scanner, the location picker and the detail screen are recognised by result code alone.
     * Nothing happens when data is null.
     */
    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {//resultCode用于标识返回数据来自哪个activity
        super.onActivityResult(RequestCode, Resultcode, data);
        if (data != null) {
            // ResultArray[0] is the chosen id stored in the header and ResultArray[1] the name
            // shown; the choice stays local until Submit sends the header.
            if (Resultcode == Machine_Teach_ID.Man_04_00 && RequestCode == Machine_Teach_ID.Man_20_01_WarehouseOut) {
                String[] ResultArray = data.getStringArrayExtra("ResultArray");
                machine_23.sett23001(ResultArray[0]);
                manage_20_01_01.setText(ResultArray[1]);
            } else if (Resultcode == Machine_Teach_ID.Man_04_00 && RequestCode == Machine_Teach_ID.Man_20_01_WarehouseIn) {
                String[] ResultArray = data.getStringArrayExtra("ResultArray");
                machine_23.sett23002(ResultArray[0]);
                manage_20_01_02.setText(ResultArray[1]);
            } else if (Resultcode == Machine_Teach_ID.Man_20_01_QRCode) {
                ArrayList<String> ResultQRCode = data.getStringArrayListExtra("ResultQRCode");
                ArrayList<Machine_24> BatchMachine = new ArrayList<>();
                // The count is set before any submission starts. Each SubmitDetails reply
                // lowers it, and only the one that reaches zero reloads the document, so a batch
                // causes one reload instead of one per code.
                BatchMachineCount = ResultQRCode.size();
                for (String s : ResultQRCode) {
                    // split takes a regular expression, so the pipe is escaped. For an entry
                    // "a|b|c", array00[1] is "b", stored as the stock id, and array00[2] is "c",
                    // stored as the quantity.
                    String[] array00 = s.split("\\|");
                    Machine_24 BatchDetails = new Machine_24();
                    BatchDetails.sett24000("null");//明细ID
                    BatchDetails.sett24001(machine_23.gett23000());//进仓单ID
                    BatchDetails.sett24002(array00[1]);//库存单ID
                    BatchDetails.sett24003(machine_23.gett23001());//调出仓库ID
                    BatchDetails.sett24004("null");//调出仓位ID
                    BatchDetails.sett24005(machine_23.gett23002());//调入仓库ID
                    BatchDetails.sett24006("null");//调入仓位ID
                    BatchDetails.sett24007(array00[2]);//数量
                    BatchDetails.sett24008("null");//备注
                    BatchDetails.sett24009(UserInfo[0]);//操作员
                    BatchMachine.add(BatchDetails);
                    SubmitDetails(BatchDetails);
                }
            } else if (Resultcode == Machine_Teach_ID.Man_05_00) {
                String[] ResultArray = data.getStringArrayExtra("ResultArray");
                manage_20_01_wareposit.setText(ResultArray[1]);
                SubmitWare(ResultArray[0]);
            }
            // Checked after all branches above: only a detail screen answering with result
            // Man_20_02 and Change true reloads the document and marks this page as changed.
            if (data.getBooleanExtra("Change", false)) {
                if (Resultcode == Machine_Teach_ID.Man_20_02) {
                    GetList();
                    Change = true;
                }
            }
        }
    }

    /**
     * Combines the picked date with the current time of day, formats it and parses it back to get
     * epoch milliseconds, stores them as a string with sett23003, and then saves. If parsing fails
     * the exception is swallowed and neither the time nor the save happens.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        try {
            Calendar calendar = Calendar.getInstance();
            int hour = calendar.get(Calendar.HOUR_OF_DAY);
            int minute = calendar.get(Calendar.MINUTE);
            int second = calendar.get(Calendar.SECOND);
            // The picker's month is zero-based, so month + 1 turns index 0 into 1 in the text that
            // the MM pattern reads. Fields are written without zero padding.
            String desc = String.format("%d-%d-%d %d:%d:%d", year, month + 1, day, hour, minute, second);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(desc);
            // Only DateStype 0 updates the header, while Submit runs whatever the value is.
            if (DateStype == 0) {
                machine_23.sett23003(date.getTime() + "");
                manage_20_01_03.setText(machine_23.getdatet23003());
            }
            // Submit refuses to send when either warehouse id is empty, so in that case the new
            // time only reaches the screen field and the header, not the server.
            Submit();
        } catch (ParseException e) {
        }
    }

    /***************
     *初始化 事件获取*
     ***************/
    public void Initialization() {
        // All setup is in one try block, so an exception in any lookup or listener shows a toast
        // and leaves every later listener unset.
        try {
            TagData = new Often_Data_02(this);
            // android.R.id.content is the root of whatever setContentView installed, so in
            // teaching mode the overlay's own views are scaled too.
            rootView = (ViewGroup) this.findViewById(android.R.id.content);
            adjustTextSize = TagData.GetAdjustTextSize();
            // A factor of 1 means no scaling, so the pass over the whole tree is skipped.
            if (adjustTextSize != 1) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }
            PicTempPath = FlieSever.GetMyCachesPath(this);
            manage_20_01_00 = (TextView) findViewById(R.id.manage_20_01_00);
            manage_20_01_01 = (TextView) findViewById(R.id.manage_20_01_01);
            manage_20_01_02 = (TextView) findViewById(R.id.manage_20_01_02);
            manage_20_01_03 = (TextView) findViewById(R.id.manage_20_01_03);
            manage_20_01_04 = (TextView) findViewById(R.id.manage_20_01_04);
            manage_20_01_06 = (TextView) findViewById(R.id.manage_20_01_06);
            manage_20_01_07 = (TextView) findViewById(R.id.manage_20_01_07);
            manage_20_01_09 = (TextView) findViewById(R.id.manage_20_01_09);
            manage_20_01_10 = (TextView) findViewById(R.id.manage_20_01_10);
            manage_20_01_11 = (TextView) findViewById(R.id.manage_20_01_11);
            manage_20_01_12 = (TextView) findViewById(R.id.manage_20_01_12);
            manage_20_01_wareposit = (TextView) findViewById(R.id.manage_20_01_wareposit);
            manage_20_01_More_Infor = (LinearLayout) findViewById(R.id.manage_20_01_More_Infor);
            manage_20_01_More_Infor_Updown = (LinearLayout) findViewById(R.id.manage_20_01_More_Infor_Updown);
            manage_20_01_More_Infor_txt = (TextView) findViewById(R.id.manage_20_01_More_Infor_txt);
            manage_20_01_More_Infor_ico = (TextView) findViewById(R.id.manage_20_01_More_Infor_ico);
            manage_20_01_main = (LinearLayout) findViewById(R.id.manage_20_01_main);
            ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);
            ShowPic = (FrameLayout) findViewById(R.id.ShowPic);
            ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
            ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
            ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);
            manage_20_01_ListView = (LinearLayout) findViewById(R.id.manage_20_01_ListView);
            manage_20_01_NullData = (TextView) findViewById(R.id.manage_20_01_NullData);
            manage_20_01_ProgressDataMain = (LinearLayout) findViewById(R.id.manage_20_01_ProgressDataMain);
            manage_20_01_ProgressData = (ImageView) findViewById(R.id.manage_20_01_ProgressData);
            manage_20_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_20_01_ButtonMian);
            manage_20_01_Add = (LinearLayout) findViewById(R.id.manage_20_01_Add);
            manage_20_01_ScanCode = (LinearLayout) findViewById(R.id.manage_20_01_ScanCode);
            manage_20_01_11_up = (LinearLayout) findViewById(R.id.manage_20_01_11_up);
            manage_20_01_SelectTypeMain = (LinearLayout) findViewById(R.id.manage_20_01_SelectTypeMain);
            manage_20_01_SelectType00 = (RadioButton) findViewById(R.id.manage_20_01_SelectType00);
            manage_20_01_SelectType01 = (RadioButton) findViewById(R.id.manage_20_01_SelectType01);
            manage_20_01_SelectType02 = (RadioButton) findViewById(R.id.manage_20_01_SelectType02);
            // The six action buttons are built once and kept unattached. GetList clears the button
            // bar before adding them back, because a view can only have one parent at a time.
            ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
            ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
            ButtonSubmit = CreateButtonContro("提交", R.drawable.wms_33_117);
            ButtonRevoke = CreateButtonContro("撤销", R.drawable.wms_33_116);
            ButtonExamine = CreateButtonContro("审核", R.drawable.wms_33_117);
            ButtonPrint = CreateButtonContro("打印", R.drawable.wms_33_130);
            /*******
             *事件项目
             *******/
            //展开数据更多
            manage_20_01_More_Infor_Updown.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Visibility serves as the toggle state. Expanding gives the panel full width
                    // and wrap-content height; collapsing also sets 0 by 0 params, because
                    // INVISIBLE alone would still keep its space in the layout.
                    if (manage_20_01_More_Infor.getVisibility() == View.INVISIBLE) {
                        LinearLayout.LayoutParams More_Sum_Params = new LinearLayout.LayoutParams(0, 0);
                        More_Sum_Params.gravity = Gravity.CENTER_VERTICAL;
                        More_Sum_Params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        More_Sum_Params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        manage_20_01_More_Infor.setLayoutParams(More_Sum_Params);
                        manage_20_01_More_Infor.setVisibility(View.VISIBLE);
                        manage_20_01_More_Infor_txt.setText("收起更多订单信息");
                        manage_20_01_More_Infor_ico.setBackgroundResource(R.drawable.wms_33_121);
                    } else {
                        manage_20_01_More_Infor.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                        manage_20_01_More_Infor.setVisibility(View.INVISIBLE);
                        manage_20_01_More_Infor_txt.setText("查看更多订单信息");
                        manage_20_01_More_Infor_ico.setBackgroundResource(R.drawable.wms_33_120);
                    }
                }
            });
            // Flings count only while the main page is hidden behind the picture viewer. A
            // horizontal travel over 120 pixels decides the direction: down at x 400 and up at x
            // 250 gives 150, so showNext; down at 250 and up at 400 gives -150, so showPrevious.
            Detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (manage_20_01_main.getVisibility() != View.VISIBLE) {
                        if (e1.getX() - e2.getX() > 120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_20_01.this, R.layout.push_left_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_20_01.this, R.layout.push_left_out));
                            ShowPicView.showNext();
                            // ShowPicCount is read back from the flipper after each move, and the
                            // counter uses TemBitmap.size() as the total.
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                            ShowPicViewTxt.setText(DocumentName);
                            manage_20_01_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        } else if (e1.getX() - e2.getX() < -120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_20_01.this, R.layout.push_right_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_20_01.this, R.layout.push_right_out));
                            ShowPicView.showPrevious();
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                            ShowPicViewTxt.setText(DocumentName);
                            manage_20_01_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        }
                    }
                    // The fling is reported as consumed whether or not it moved the viewer.
                    return true;
                }
            });
            // Close only makes the main page visible again; ShowPicView and its pictures stay as
            // they are until the next GetFileList clears them.
            ShowPicViewClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    manage_20_01_main.setVisibility(View.VISIBLE);
                }
            });
            //单据时间
            manage_20_01_03.setOnClickListener(new OnClickListener() {
                public void onClick(View v) {
                    // Setting the time needs a saved document, meaning a non-empty gett23000. The
                    // dialog opens on today and reports to onDateSet with DateStype set to 0.
                    if (machine_23.gett23000().equals("")) {
                        Toast.makeText(manage_20_01.this, "请先保存单据", Toast.LENGTH_LONG).show();
                    } else {
                        DateStype = 0;
                        Calendar calendar = Calendar.getInstance();
                        DatePickerDialog dialog = new DatePickerDialog(manage_20_01.this, manage_20_01.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        dialog.show();
                    }
                }
            });
            //添加订单信息
            manage_20_01_Add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The detail editor needs a saved document. It receives the header id and
                    // status, both warehouse ids and names, and the stock ids already on the
                    // document, and it answers through onActivityResult.
                    if (machine_23.gett23000().equals("")) {
                        Toast.makeText(manage_20_01.this, "请先保存单据", Toast.LENGTH_LONG).show();
                    } else {
                        Intent Intent00 = new Intent(manage_20_01.this, manage_20_02.class);
                        Intent00.putExtra("UserInfo", UserInfo);
                        Intent00.putExtra("SystemInfo", SystemInfo);
                        Intent00.putExtra("MaterialId1", machine_23.gett23000());
                        Intent00.putExtra("TeachingModeId", TeachingModeId);
                        Intent00.putExtra("SelectIndex", SelectIndex);
                        Intent00.putExtra("DocumentStatus", machine_23.gett23012());
                        Intent00.putExtra("WarehouseId_Out", machine_23.gett23001());
                        Intent00.putExtra("WarehouseId_In", machine_23.gett23002());
                        Intent00.putExtra("WarehouseName_Out", machine_23.gett05002_Out());
                        Intent00.putExtra("WarehouseName_In", machine_23.gett05002_In());
                        Bundle bundleObject = new Bundle();
                        bundleObject.putSerializable("permission", permission);
                        Intent00.putExtras(bundleObject);
                        startActivityForResult(Intent00, Machine_Teach_ID.Man_20_01);
                    }
                }
            });
            //添加进仓扫码
            manage_20_01_ScanCode.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Three checks in order: camera permission, a saved document and a chosen
                    // out-warehouse. Only then is that warehouse's stock fetched, and that fetch
                    // opens the scanner.
                    if (permissionList.GET_CALL_CAMERA()) {
                        if (machine_23.gett23000().equals("")) {
                            Toast.makeText(manage_20_01.this, "请先保存单据", Toast.LENGTH_LONG).show();
                        } else {
                            if (machine_23.gett23001().equals("")) {
                                Toast.makeText(manage_20_01.this, "请先选择出货仓库", Toast.LENGTH_LONG).show();
                            } else {
                                GetInventoryData(machine_23.gett23001());
                            }
                        }
                    }
                }
            });
            //调出仓库
            manage_20_01_01.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_20_01.this, manage_04_00.class);//设置要跳转的activtiy，"this"指代当前的activity
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    // When the type is "退仓" the out-side picker is asked for vehicles instead of
                    // warehouses. The answer comes back under request Man_20_01_WarehouseOut.
                    Intent00.putExtra("CallModule", machine_23.getdt23011().equals("退仓") ? "选择车辆" : "选择仓库");
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_20_01_WarehouseOut);
                }
            });
            //调入仓库
            manage_20_01_02.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_20_01.this, manage_04_00.class);//设置要跳转的activtiy，"this"指代当前的activity
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    // The in-side picker is asked for vehicles when the type is "装车", so each type
                    // decides which side is a vehicle. The answer comes back under request
                    // Man_20_01_WarehouseIn.
                    Intent00.putExtra("CallModule", machine_23.getdt23011().equals("装车") ? "选择车辆" : "选择仓库");
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_20_01_WarehouseIn);
                }
            });
            //仓位选择
            manage_20_01_wareposit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_20_01.this, manage_05_00.class);//设置要跳转的activtiy，"this"指代当前的activity
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("CallModule", "选择仓位");
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    // The header's in-warehouse id is passed as t06001; the picker's answer is
                    // matched in onActivityResult by result Man_05_00.
                    Intent00.putExtra("t06001", machine_23.getdt23002());
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_20_01);
                }
            });
            //单据类型
            manage_20_01_11_up.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Shows the type chooser and marks the button for the current type: "装车" marks
                    // the first one, and any other type marks the second.
                    manage_20_01_SelectTypeMain.setVisibility(View.VISIBLE);
                    if (machine_23.getdt23011().equals("装车")) {
                        manage_20_01_SelectType00.setSelected(true);
                    } else {
                        manage_20_01_SelectType01.setSelected(true);
                    }
                }
            });
            //类型选择变更
            manage_20_01_SelectType00.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    // Every checked change hides the chooser. The type is written only when this
                    // button becomes checked, but both warehouse ids and names are cleared on any
                    // change, because which side is a vehicle depends on the type.
                    manage_20_01_SelectTypeMain.setVisibility(View.INVISIBLE);
                    if (isChecked == true) {
                        manage_20_01_11.setText("装车");
                        machine_23.sett23011("装车");
                    }
                    machine_23.sett23001("");
                    machine_23.sett23002("");
                    manage_20_01_01.setText("");
                    manage_20_01_02.setText("");
                }
            });
            // Same rule as the first type button, for "调仓".
            manage_20_01_SelectType01.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    manage_20_01_SelectTypeMain.setVisibility(View.INVISIBLE);
                    if (isChecked == true) {
                        manage_20_01_11.setText("调仓");
                        machine_23.sett23011("调仓");
                    }
                    machine_23.sett23001("");
                    machine_23.sett23002("");
                    manage_20_01_01.setText("");
                    manage_20_01_02.setText("");
                }
            });
            // Same rule again, for "退仓".
            manage_20_01_SelectType02.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                    manage_20_01_SelectTypeMain.setVisibility(View.INVISIBLE);
                    if (isChecked == true) {
                        manage_20_01_11.setText("退仓");
                        machine_23.sett23011("退仓");
                    }
                    machine_23.sett23001("");
                    machine_23.sett23002("");
                    manage_20_01_01.setText("");
                    manage_20_01_02.setText("");
                }
            });
            // A click also hides the chooser when the button was already checked, since then no
            // checked change fires to do it.
            manage_20_01_SelectType00.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_20_01_SelectTypeMain.setVisibility(View.INVISIBLE);
                }
            });
            manage_20_01_SelectType01.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_20_01_SelectTypeMain.setVisibility(View.INVISIBLE);
                }
            });
            manage_20_01_SelectType02.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_20_01_SelectTypeMain.setVisibility(View.INVISIBLE);
                }
            });
            ButtonSave.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Save goes straight to Submit with no confirmation dialog.
                    Submit();
                }
            });
            ButtonDelete.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Delete, submit, revoke and examine each ask for confirmation first; the
                    // cancel button has no listener, so cancelling only closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_20_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定删除吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Delete();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });
            ButtonSubmit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_20_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定提交吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // The request method is set on the header before Review sends it
                            // whole. One Review call serves submit, revoke and examine, and its
                            // toast starts with this same word.
                            machine_23.setRequestMethod("提交");
                            Review();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });
            ButtonRevoke.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_20_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定撤销吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            machine_23.setRequestMethod("撤销");
                            Review();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });
            ButtonExamine.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_20_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定审核吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            machine_23.setRequestMethod("审核");
                            Review();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });
            ButtonPrint.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The print screen gets sixteen header values in a fixed order, ending with
                    // the out- and in-warehouse names, and one string per line built from
                    // twenty-three fields joined by "|". A line with fields a to w becomes
                    // "a|b|...|w" with twenty-two separators.
                    String[] array00 = new String[]{machine_23.getdt23000()
                            , machine_23.getdt23001()
                            , machine_23.getdt23002()
                            , machine_23.getdt23003()
                            , machine_23.getdt23004()
                            , machine_23.getdt23005()
                            , machine_23.getdt23006()
                            , machine_23.getdt23007()
                            , machine_23.getdt23008()
                            , machine_23.getdt23009()
                            , machine_23.getdt23010()
                            , machine_23.getdt23011()
                            , machine_23.getdt23012()
                            , machine_23.getdt23013()
                            , machine_23.getdt05002_Out()
                            , machine_23.getdt05002_In()};
                    ArrayList<String> array01 = new ArrayList<>();
                    for (Machine_24 Details : machine_24) {
                        String array01_00 = new StringBuilder()
                                .append(Details.getdt24000()).append("|")
                                .append(Details.getdt24001()).append("|")
                                .append(Details.getdt24002()).append("|")
                                .append(Details.getdt24003()).append("|")
                                .append(Details.getdt24004()).append("|")
                                .append(Details.getdt24005()).append("|")
                                .append(Details.getdt24006()).append("|")
                                .append(Details.getdt24007()).append("|")
                                .append(Details.getdt24008()).append("|")
                                .append(Details.getdt24009()).append("|")
                                .append(Details.getdt11000()).append("|")
                                .append(Details.getdt11001()).append("|")
                                .append(Details.getdt12002()).append("|")
                                .append(Details.getdt08001()).append("|")
                                .append(Details.getdt14000()).append("|")
                                .append(Details.getdt14004()).append("|")
                                .append(Details.getdt17007()).append("|")
                                .append(Details.getdt17008()).append("|")
                                .append(Details.getdt05002_Out()).append("|")
                                .append(Details.getdt06002_Out()).append("|")
                                .append(Details.getdt05002_In()).append("|")
                                .append(Details.getdt06002_In()).append("|")
                                .append(Details.getdt09001())
                                .toString();
                        array01.add(array01_00);
                    }
                    Intent Intent00 = new Intent(manage_20_01.this, MainActivity_bluetooth.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("PrintType", Machine_Teach_ID.Man_20_01);
                    Intent00.putExtra("DocumentInfo", array00);
                    Intent00.putExtra("DocumentDetails", array01);
                    startActivity(Intent00);
                }
            });
            // With a document id the existing document is loaded from the server. Without one the
            // time defaults to now, and Save is the only button, added only when the NewAdd flag
            // is 1.
            if (!machine_23.gett23000().equals("")) {
                GetList();
            } else {
                //初始化
                machine_23.sett23003(System.currentTimeMillis() + "");
                manage_20_01_03.setText(machine_23.getdatet23003());
                if (permission.getPermdetails().get(13).getNewAdd() == 1) {
                    manage_20_01_ButtonMian.addView(ButtonSave);
                }
            }
        } catch (Exception e) {
            // Any setup failure ends as a toast with the exception message; the activity stays
            // open.
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /********
     *数据应用*
     ********/
    //获取订单列表
    private void GetList() {
        // Rows and stock ids are cleared and the empty text and spinner are shown before the
        // request, so stale rows are gone while the page waits.
        manage_20_01_ListView.removeAllViews();
        manage_20_01_NullData.setVisibility(View.VISIBLE);
        manage_20_01_ListView.setVisibility(View.INVISIBLE);
        SelectIndex.clear();
        StartProgressData();
        MySwitch client = new MySwitch();
        // Request 131089 with the header id and the user. On success the reply replaces machine_23
        // entirely; on failure or a null reply only the spinner stops.
        client.SetSwitch(this, new String[]{machine_23.getdt23000(), UserInfo[0]}, 131089, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                try {
                    machine_23 = (Machine_23) content;
                    if (machine_23 == null) {//当未获得项目文档信息
                        StopProgressData();
                    } else {
                        // Every header field on screen is refilled from the new object, so edits
                        // not yet saved are replaced.
                        manage_20_01_00.setText(machine_23.gett23000());
                        manage_20_01_01.setText(machine_23.getdt05002_Out());
                        manage_20_01_02.setText(machine_23.getdt05002_In());
                        manage_20_01_03.setText(machine_23.getdatet23003());
                        manage_20_01_04.setText(machine_23.gett23004());
                        manage_20_01_06.setText(machine_23.gett23006());
                        manage_20_01_07.setText(machine_23.getdatet23007());
                        manage_20_01_09.setText(machine_23.gett23009());
                        manage_20_01_10.setText(machine_23.getdatet23010());
                        manage_20_01_11.setText(machine_23.gett23011());
                        manage_20_01_12.setText(machine_23.gett23012());
                        //禁用展示
                        manage_20_01_Add.setVisibility(View.INVISIBLE);
                        manage_20_01_ScanCode.setVisibility(View.INVISIBLE);
                        // Everything editable is locked first and the button bar emptied, then
                        // parts are unlocked by status. The warehouse fields and the type selector
                        // are not enabled again anywhere in this method, so after a load they stay
                        // locked.
                        manage_20_01_01.setEnabled(false);
                        manage_20_01_02.setEnabled(false);
                        manage_20_01_03.setEnabled(false);
                        manage_20_01_wareposit.setEnabled(false);
                        manage_20_01_11_up.setEnabled(false);
                        manage_20_01_wareposit.setHint("");
                        manage_20_01_ButtonMian.removeAllViews();
                        // "暂存" by its creator (getdt23005 equals UserInfo[0]): Submit and Save
                        // need Modify, Delete needs Delete. "审核中": Examine for anyone with
                        // Examine, Revoke for the creator with Modify. "已审核": Revoke for anyone
                        // with Examine. Other statuses get only Print.
                        if (machine_23.gett23012().equals("暂存")) {
                            // Only the creator can edit a draft; for anyone else the page stays
                            // read-only and shows only Print.
                            if (machine_23.getdt23005().equals(UserInfo[0])) {
                                if (permission.getPermdetails().get(13).getModify() == 1) {
                                    manage_20_01_Add.setVisibility(View.VISIBLE);
                                    manage_20_01_ScanCode.setVisibility(View.VISIBLE);
                                    manage_20_01_03.setEnabled(true);
                                    manage_20_01_wareposit.setEnabled(true);
                                    manage_20_01_wareposit.setHint("请选择(批量更改仓位)");
                                    manage_20_01_ButtonMian.addView(ButtonSubmit);
                                    manage_20_01_ButtonMian.addView(ButtonSave);
                                }
                                if (permission.getPermdetails().get(13).getDelete() == 1) {
                                    manage_20_01_ButtonMian.addView(ButtonDelete);
                                }
                            }
                        } else if (machine_23.gett23012().equals("审核中")) {
                            if (permission.getPermdetails().get(13).getExamine() == 1) {
                                manage_20_01_ButtonMian.addView(ButtonExamine);
                            }
                            if (machine_23.getdt23005().equals(UserInfo[0])) {
                                if (permission.getPermdetails().get(13).getModify() == 1) {
                                    manage_20_01_ButtonMian.addView(ButtonRevoke);
                                }
                            }
                        } else if (machine_23.gett23012().equals("已审核")) {
                            if (permission.getPermdetails().get(13).getExamine() == 1) {
                                manage_20_01_ButtonMian.addView(ButtonRevoke);
                            }
                        }
                        // Print is added for every status, after the status buttons, so it is
                        // always last in the bar.
                        manage_20_01_ButtonMian.addView(ButtonPrint);
                        // Lines are fetched only after the header is shown; the detail load is
                        // also what stops the spinner started above.
                        GetDetailsList();
                    }
                } catch (Exception e) {
                    Toast.makeText(manage_20_01.this, "异常\n位置:M1001x01 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                StopProgressData();
            }
        });
    }

    //获取单据明细列表
    private void GetDetailsList() {
        MySwitch client = new MySwitch();
        // Request 131092 with an empty first field, the document id and the user; the reply is the
        // full list of lines for the document.
        client.SetSwitch(this, new String[]{"", machine_23.getdt23000(), UserInfo[0]}, 131092, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                machine_24 = (ArrayList<Machine_24>) content;
                // PicTempCount starts at the number of lines. With zero lines the empty text stays
                // and the spinner stops here, because no Handler will ever run.
                PicTempCount = machine_24.size();
                if (machine_24.size() > 0) {
                    manage_20_01_NullData.setVisibility(View.INVISIBLE);
                    manage_20_01_ListView.setVisibility(View.VISIBLE);
                } else {
                    manage_20_01_NullData.setVisibility(View.VISIBLE);
                    manage_20_01_ListView.setVisibility(View.INVISIBLE);
                    StopProgressData();
                }
                if (machine_24.size() > 0) {
                    for (Machine_24 details : machine_24) {//明细循环
                        SelectIndex.add(details.getdt24002());
                        // One Handler per line, bound to the looper of the thread running this
                        // callback. Messages sent from the loader threads are handled on that
                        // thread, not on the sender's.
                        Handler DetailsHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if (msg.what == 1 || msg.what == 2) {
                                    try {
                                        Bitmap bitmap00 = (Bitmap) msg.obj;
                                        if (bitmap00 != null) {
                                            // The bitmap is cut by ImageCrop01 with 4 and 4, then
                                            // a00 is 300 divided by its width. A 1200-wide image
                                            // gives 0.25 and is passed to BigSmall; a 200-wide one
                                            // gives 1.5 and is kept as it is.
                                            bitmap00 = BitmapCut.ImageCrop01(bitmap00, 4, 4);
                                            float a00 = 300 / (float) bitmap00.getWidth();
                                            if (a00 < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, a00);
                                            }
                                            // The bitmap is stored on the line object itself,
                                            // where CreateDetailsContro picks it up; lines without
                                            // one get no picture and no tap action on it.
                                            details.setPic(bitmap00);
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(manage_20_01.this, "异常\n位置:M1001x01 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // Each detail line reports exactly once through this handler: what
                                // 0 means no picture, 1 means downloaded and 2 means read from a
                                // local file. The rows are rebuilt only when the last report
                                // brings PicTempCount to zero, so any path that skips its message
                                // would leave the list unbuilt. A what 3 message reports a failed
                                // cache write after what 1 and is not counted.
                                if (msg.what == 3) {
                                    return;
                                }
                                PicTempCount--;
                                if (PicTempCount == 0) {
                                    // Rows are added in list order, not in the order the pictures
                                    // came in.
                                    manage_20_01_ListView.removeAllViews();
                                    for (Machine_24 Details : machine_24) {//明细循环
                                        manage_20_01_ListView.addView(CreateDetailsContro(Details));//添加文档
                                    }
                                    StopProgressData();
                                }
                            }
                        };
                        // An empty gett14000 means the line has no picture; a what 0 message is
                        // sent at once so the line is still counted.
                        if (details.gett14000().equals("")) {
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = null;
                            DetailsHandler.sendMessage(msg);
                        } else {
                            // UserInfo[4] equal to the string "null" selects the folder from
                            // GetMyPicsPath, where only files already present are read. Any other
                            // value uses the cache folder and downloads missing files from the
                            // server.
                            if (UserInfo[4].equals("null")) {
                                // The file name is gett14000, a dot and gett14004: values "ab" and
                                // "jpg" give "ab.jpg" appended directly to the folder path.
                                String path = FlieSever.GetMyPicsPath(manage_20_01.this) + details.gett14000() + "." + details.gett14004();
                                File file00 = new File(path);
                                if (file00.exists()) {
                                    // Decoding runs off the UI thread. decodeFile returns null for
                                    // a file it cannot decode; the Handler treats that as no
                                    // picture but still counts the line.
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
                                    // A file missing from this folder is not downloaded; the line
                                    // is reported with what 0 and shows no picture.
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = null;
                                    DetailsHandler.sendMessage(msg);
                                }
                            } else {
                                // The cache folder is created when missing. If that fails, the
                                // line is reported without a picture and the loop moves on, so the
                                // count still reaches zero.
                                File filepath = new File(PicTempPath);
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
                                File file00 = new File(path);
                                if (!file00.exists()) {
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                // The address is SystemInfo[1], then "files/img/",
                                                // then the file name. Connect and read each time out
                                                // after 5000 ms, and a fixed desktop-browser
                                                // User-Agent header is sent with the GET.
                                                String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                URL url = new URL(path);
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                conn.setRequestMethod("GET");
                                                conn.setConnectTimeout(5000);
                                                conn.setReadTimeout(5000);
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                int code = conn.getResponseCode();
                                                // Only status 200 is decoded; any other status
                                                // disconnects and reports what 0, so the line is
                                                // still counted.
                                                if (code == 200) {
                                                    /***************
                                                     *获取从服务器上读取图片的输入流*
                                                     ***************/
                                                    InputStream is = conn.getInputStream();
                                                    // The bitmap is handed to the UI before the cache
                                                    // file is written, so the row does not wait for the
                                                    // disk. If writing fails, an extra what 3 message
                                                    // follows, which the handler does not count.
                                                    Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                    is.close();
                                                    conn.disconnect();
                                                    Message msg = new Message();
                                                    msg.what = 1;
                                                    msg.obj = bitmap00;
                                                    DetailsHandler.sendMessage(msg);
                                                    /***************
                                                     *写入复制缓存文件*
                                                     ***************/
                                                    FileOutputStream fileOutputStream = null;
                                                    try {
                                                        if (bitmap00 != null) {
                                                            fileOutputStream = new FileOutputStream(file00);
                                                            // The cached copy is written as JPEG at quality 100
                                                            // whatever the extension in its name, and the next
                                                            // load of this page reads it back from this path.
                                                            bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);// 把数据写入文件
                                                            fileOutputStream.flush();
                                                        }
                                                    } catch (Exception e) {
                                                        Message msg2 = new Message();
                                                        msg2.what = 3;
                                                        msg2.obj = e.getMessage();
                                                        DetailsHandler.sendMessage(msg2);
                                                    } finally {
                                                        try {
                                                            if (fileOutputStream != null) {
                                                                fileOutputStream.close();
                                                            }
                                                        } catch (Exception e1) {
                                                            Message msg2 = new Message();
                                                            msg2.what = 3;
                                                            msg2.obj = e1.getMessage();
                                                            DetailsHandler.sendMessage(msg2);
                                                        }
                                                    }
                                                } else {
                                                    conn.disconnect();
                                                    Message msg = new Message();
                                                    msg.what = 0;
                                                    msg.obj = null;
                                                    DetailsHandler.sendMessage(msg);
                                                }
                                            } catch (Exception e) {
                                                // Connection and decode errors report what 0 with
                                                // the message as obj; the Handler only counts these.
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = e.getMessage();
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    }.start();
                                } else {
                                    // A file already cached is decoded on a thread and reported as
                                    // what 2, the same as a file read from the pictures folder.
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
                // On failure only the spinner stops; the empty text shown by GetList stays.
                super.onFailure(content);
                StopProgressData();
            }
        });
    }

    //创建单据明细项目
    public View CreateDetailsContro(Machine_24 machine_24) {
        // Builds one row: picture, name from gett11001, spec from gett12002, quantity from
        // gett24007, unit from gett08001, then two tag strips. The view is inflated here, so it
        // needs its own text scaling.
        View View00 = View.inflate(this, R.layout.manage_20_01_mode, null); //取得View对象，还没加到页面上
        FlieSever.adjustTextSize(View00, adjustTextSize);
        ImageView manage_20_01_mode_img = (ImageView) View00.findViewById(R.id.manage_20_01_mode_img);
        TextView manage_20_01_mode_name = (TextView) View00.findViewById(R.id.manage_20_01_mode_name);
        TextView manage_20_01_mode_specs = (TextView) View00.findViewById(R.id.manage_20_01_mode_specs);
        TextView manage_20_01_mode_07 = (TextView) View00.findViewById(R.id.manage_20_01_mode_07);
        TextView manage_20_01_mode_unit = (TextView) View00.findViewById(R.id.manage_20_01_mode_unit);
        LinearLayout manage_20_00_mode_sign1 = (LinearLayout) View00.findViewById(R.id.manage_20_01_mode_sign1);
        LinearLayout manage_20_00_mode_sign2 = (LinearLayout) View00.findViewById(R.id.manage_20_01_mode_sign2);
        // A tap on the picture opens the viewer for every file of item gett11000; rows without a
        // picture get no such tap action.
        if (machine_24.getPic() != null) {
            manage_20_01_mode_img.setImageBitmap(machine_24.getPic());
            manage_20_01_mode_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DocumentName = machine_24.gett11001();
                    GetFileList(machine_24.gett11000());
                }
            });
        }
        manage_20_01_mode_name.setText(machine_24.gett11001());
        manage_20_01_mode_specs.setText(machine_24.gett12002());
        manage_20_01_mode_07.setText(machine_24.gett24007());
        manage_20_01_mode_unit.setText(machine_24.gett08001());
        manage_20_00_mode_sign1.removeAllViews();
        // Each tag is added only when its dt getter is not the literal string "null", while the
        // text shown comes from the matching t getter.
        if (!machine_24.getdt09001().equals("null")) {
            manage_20_00_mode_sign1.addView(CreateSpecsContro(machine_24.getdt09001(), 12, -1, true));
        }
        machine_24.getdt10001().equals("null");
        if (!machine_24.getdt05002_Out().equals("null")) {
            manage_20_00_mode_sign1.addView(CreateSpecsContro(machine_24.gett05002_Out(), 12, -1, true));
        }
        if (!machine_24.getdt06002_Out().equals("null")) {
            manage_20_00_mode_sign1.addView(CreateSpecsContro(machine_24.gett06002_Out(), 12, -1, true));
        }
        if (!machine_24.getdt05002_In().equals("null")) {
            manage_20_00_mode_sign1.addView(CreateSpecsContro(machine_24.gett05002_In(), 12, -1, true));
        }
        if (!machine_24.getdt06002_In().equals("null")) {
            manage_20_00_mode_sign1.addView(CreateSpecsContro(machine_24.gett06002_In(), 12, -1, true));
        }

        manage_20_00_mode_sign2.removeAllViews();
        // These two tags use size 10 and the color from "#95000000", which is ARGB, so black at
        // partial opacity, and they get no background.
        if (!machine_24.getdt17007().equals("null")) {
            manage_20_00_mode_sign2.addView(CreateSpecsContro(machine_24.gett17007(), 10, Color.parseColor("#95000000"), false));
        }
        if (!machine_24.getdt17008().equals("null")) {
            manage_20_00_mode_sign2.addView(CreateSpecsContro(machine_24.gett17008(), 10, Color.parseColor("#95000000"), false));
        }

        // A tap on the row opens the line in manage_20_02. The real status is sent only when this
        // user created the document; anyone else gets "不可编辑".
        View00.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent00 = new Intent(manage_20_01.this, manage_20_02.class);//设置要跳转的activtiy，"this"指代当前的activity
                Intent00.putExtra("UserInfo", UserInfo);
                Intent00.putExtra("SystemInfo", SystemInfo);
                Intent00.putExtra("MaterialId", machine_24.gett24000().toString());
                Intent00.putExtra("MaterialId1", machine_24.gett24001().toString());//传入ID
                Intent00.putExtra("DocumentStatus", (machine_23.getdt23005().equals(UserInfo[0]) ? machine_23.gett23012().toString() : "不可编辑"));//传入订单状态
                Intent00.putExtra("TeachingModeId", TeachingModeId);
                Intent00.putExtra("SelectIndex", SelectIndex);
                Intent00.putExtra("WarehouseId_Out", machine_23.gett23001());
                Intent00.putExtra("WarehouseId_In", machine_23.gett23002());
                Intent00.putExtra("WarehouseName_Out", machine_23.gett05002_Out());
                Intent00.putExtra("WarehouseName_In", machine_23.gett05002_In());
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivityForResult(Intent00, Machine_Teach_ID.Man_20_01);
            }
        });
        return View00;
    }

    //创建属性项目
    public TextView CreateSpecsContro(String name, int size, int MyColor, Boolean MyBackground) {
        // The name is padded with a space on each side and sized size times adjustTextSize, so 12
        // at factor 1.5 gives 18. MyColor -1 gives white text, which is also the int value of
        // opaque white. MyBackground true asks FlieSever.GetDrawable for a background keyed on the
        // same name.
        TextView tx_00_00 = new TextView(this);
        LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Side margins are 2 dp, converted to pixels for this screen.
        paramsly_00_00.leftMargin = FlieSever.dip2px(this, 2);
        paramsly_00_00.rightMargin = FlieSever.dip2px(this, 2);
        tx_00_00.setLayoutParams(paramsly_00_00);
        tx_00_00.setText(" " + name + " ");
        tx_00_00.setTextSize(size * adjustTextSize);
        if (MyColor == -1) {
            tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tx_00_00.setTextColor(MyColor);
        }
        if (MyBackground == true) {
            tx_00_00.setBackground(FlieSever.GetDrawable(this, name, 2, "", null));
        }
        return tx_00_00;
    }

    //获取文件列表
    private void GetFileList(String DocumentId) {
        MySwitch client = new MySwitch();
        // Request 65538 with the item id and the user lists the item's files. Each file is then
        // loaded like a line picture and added to ShowPicView as it arrives.
        client.SetSwitch(this, new String[]{DocumentId, UserInfo[0]}, 65538, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // Viewer state is reset on every successful reply, before any picture loads.
                TemBitmap.clear();
                ShowPicCount = 0;
                ShowPicView.removeAllViews();
                List<Machine_14> PicList = (ArrayList<Machine_14>) content;
                remPicCount = PicList.size();
                // With no files nothing happens and the main page stays visible.
                if (PicList.size() > 0) {
                    // The main page is hidden before any picture arrives, so the viewer area shows
                    // while loading goes on.
                    manage_20_01_main.setVisibility(View.INVISIBLE);
                    for (Machine_14 details : PicList) {//明细循环
                        Handler DetailsHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                if (msg.what == 0 || msg.what == 1 || msg.what == 2) {
                                    try {
                                        // what 0 messages carry null or an error text, so only a
                                        // Bitmap obj is used.
                                        Bitmap bitmap00 = msg.obj instanceof Bitmap ? (Bitmap) msg.obj : null;
                                        if (bitmap00 != null) {
                                            // Pictures wider than 1024 are passed to BigSmall with
                                            // 1024 divided by the width: 2048 gives 0.5, while 800
                                            // gives 1.28 and is kept.
                                            float a00 = 1024 / (float) bitmap00.getWidth();
                                            if (a00 < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, a00);
                                            }
                                            // Pictures are added in the order their loads finish,
                                            // so page order can differ from the order of the file
                                            // list.
                                            ShowPicView.addView(addImageView(bitmap00));
                                            Machine_14 detailspic = new Machine_14(details.getdt14000(), details.getdt14001(), details.getdt14002(), details.getdt14003(), details.getdt14004(), details.getdt14005(), details.getdt14006(), details.getdt14007(), details.getdt14008(), details.getdt14009());
                                            TemBitmap.add(detailspic);
                                        }
                                        // remPicCount counts down for messages with what 0, 1 or
                                        // 2. A missing bitmap still counts as done but is never
                                        // added, so the total shown can be lower than the number
                                        // of files listed.
                                        remPicCount--;
                                        if (remPicCount == 0) {
                                            // When the last load has reported, the viewer ends on
                                            // its last child and the counter shows the total over
                                            // itself: with 3 pictures the displayed child is 2 and
                                            // the text reads "3/3".
                                            ShowPicCount = TemBitmap.size() - 1;
                                            manage_20_01_main.setVisibility(View.INVISIBLE);
                                            ShowPicView.setVisibility(View.VISIBLE);
                                            ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_20_01.this, R.layout.push_left_in));
                                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_20_01.this, R.layout.push_left_out));
                                            ShowPicView.showNext();
                                            ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                                            ShowPicViewTxt.setText(DocumentName);
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(manage_20_01.this, "异常\n位置:M1001x02 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        };
                        // The source is chosen as for the detail rows: "null" reads only the
                        // pictures folder, anything else uses the cache and downloads missing
                        // files.
                        if (UserInfo[4].equals("null")) {
                            //不存储图片至本地缓存
                            String path = FlieSever.GetMyPicsPath(manage_20_01.this) + details.gett14000() + "." + details.gett14004();
                            File file00 = new File(path);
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
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = null;
                                DetailsHandler.sendMessage(msg);
                            }
                        } else {
                            File filepath = new File(PicTempPath);
                            if (!filepath.exists()) {
                                if (!filepath.mkdirs()) {
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = null;
                                    DetailsHandler.sendMessage(msg);
                                    // Skipping to the next file after reporting what 0 keeps
                                    // remPicCount in step.
                                    continue;
                                }
                            }
                            String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                            File file00 = new File(path);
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
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            // Same address, timeouts and header as the
                                            // line-picture download.
                                            String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                            URL url = new URL(path);
                                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                            conn.setRequestMethod("GET");
                                            conn.setConnectTimeout(5000);
                                            conn.setReadTimeout(5000);
                                            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                            int code = conn.getResponseCode();
                                            if (code == 200) {
                                                /***************
                                                 *获取从服务器上读取图片的输入流*
                                                 ***************/
                                                InputStream is = conn.getInputStream();
                                                Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                is.close();
                                                conn.disconnect();
                                                Message msg = new Message();
                                                msg.what = 1;
                                                msg.obj = bitmap00;
                                                DetailsHandler.sendMessage(msg);
                                                /***************
                                                 *写入复制缓存文件*
                                                 ***************/
                                                FileOutputStream fileOutputStream = null;
                                                try {
                                                    // The cache is written only for a decoded bitmap; a
                                                    // write failure reports what 3, which this Handler
                                                    // ignores.
                                                    if (bitmap00 != null) {
                                                        fileOutputStream = new FileOutputStream(file00);
                                                        bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream);// 把数据写入文件
                                                        fileOutputStream.flush();
                                                    }
                                                } catch (Exception e) {
                                                    Message msg2 = new Message();
                                                    msg2.what = 3;
                                                    msg2.obj = e.getMessage();
                                                    DetailsHandler.sendMessage(msg2);
                                                } finally {
                                                    try {
                                                        if (fileOutputStream != null) {
                                                            fileOutputStream.close();
                                                        }
                                                    } catch (Exception e1) {
                                                        Message msg2 = new Message();
                                                        msg2.what = 3;
                                                        msg2.obj = e1.getMessage();
                                                        DetailsHandler.sendMessage(msg2);
                                                    }
                                                }
                                            } else {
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
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object content) {
                // On failure nothing changes, so the main page stays visible and no picture is
                // shown.
                super.onFailure(content);
            }
        });
    }

    //显示图片
    private View addImageView(Bitmap img) {
        // Each picture gets a plain ImageView with no layout params of its own.
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(img);
        return iv;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumed arrive here and go to the gesture detector; its
        // return value is passed on.
        return Detector.onTouchEvent(event);
    }

    //创建按钮
    public LinearLayout CreateButtonContro(String Name, int Ico) {
        // Inflates the shared button layout; an Ico of -1 leaves the layout's own icon background
        // unchanged.
        LinearLayout View00 = (LinearLayout) View.inflate(this, R.layout.button_mode, null); //取得View对象，还没加到页面上
        LinearLayout Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
        TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);
        if (Ico != -1) {
            Button_Ico.setBackgroundResource(Ico);
        }
        Button_txt.setText(Name);
        FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
        return View00;
    }

    //提交保存
    public void Submit() {
        // UserInfo[0] goes into sett23005 and sett23013 and UserInfo[2] into sett23006 on every
        // attempt, even when the warehouse check below stops the request.
        machine_23.sett23005(UserInfo[0]);//最终修改人
        machine_23.sett23006(UserInfo[2]);
        machine_23.sett23013(UserInfo[0]);
        // Both warehouse ids must be set before anything is sent; otherwise only a toast shows.
        if (machine_23.gett23001().equals("") || machine_23.gett23002().equals("")) {
            Toast.makeText(this, "请先添加出库仓库与入库仓库", Toast.LENGTH_LONG).show();
        } else {
            MySwitch client = new MySwitch();
            // Request 131090 sends the whole header. Any reply other than "成功" is taken as the new
            // document's id, so the first save of a new document switches this page to loaded mode
            // through GetList.
            client.SetSwitch(this, machine_23, 131090, SystemInfo, UserInfo, permission, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    Change = true;
                    String Str = (String) content;
                    if (!Str.equals("成功")) {
                        machine_23.sett23000(Str);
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

    //提交删除
    public void Delete() {
        try {
            // Only a saved document can be deleted. Request 131091 sends the header id and the
            // user; on success the caller is told something changed and the activity closes, and
            // on failure nothing happens.
            if (!machine_23.gett23000().equals("")) {
                MySwitch client = new MySwitch();
                client.SetSwitch(this, new String[]{machine_23.getdt23000(), UserInfo[0]}, 131091, SystemInfo, UserInfo, permission, new MyHandler() {
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change", true);
                        setResult(Machine_Teach_ID.Man_20_01, Intent00);
                        manage_20_01.this.finish();
                    }

                    @Override
                    public void onFailure(Object content) {
                        super.onFailure(content);
                    }
                });
            }
        } catch (Exception deleteError) {

        }
    }

    //提交审核操作
    public void Review() {
        MySwitch client = new MySwitch();
        // Request 131093 sends the header with the method set by the button. Only "成功" reloads the
        // page, but every reply is shown after the method word, so "提交" and "成功" give the toast
        // "提交成功".
        client.SetSwitch(this, machine_23, 131093, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                Change = true;
                String Str = (String) content;
                if (Str.equals("成功")) {
                    GetList();
                }
                Toast.makeText(manage_20_01.this, machine_23.getRequestMethod() + Str, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    //提交修改仓位
    public void SubmitWare(String warepositId) {
        // Changing the location needs a saved document; without one only a toast shows.
        if (machine_23.gett23000().equals("")) {
            Toast.makeText(this, "请先保存订单", Toast.LENGTH_LONG).show();
        } else {
            // This local machine_24 hides the field of the same name, so the loaded list is not
            // touched. It carries only the document id, in-warehouse id, new location and
            // operator.
            Machine_24 machine_24 = new Machine_24();
            machine_24.sett24001(machine_23.getdt23000());//进仓单ID
            machine_24.sett24005(machine_23.getdt23002());//调入仓库ID
            machine_24.sett24006(warepositId);//调入仓位ID
            machine_24.sett24009(UserInfo[0]);//操作员
            MySwitch client = new MySwitch();
            // Request 131095. On success only Change is set and a toast shows; the page is not
            // reloaded, so the rows keep their old tags until the next load.
            client.SetSwitch(this, machine_24, 131095, SystemInfo, UserInfo, permission, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    Change = true;
                    Toast.makeText(manage_20_01.this, "更改成功", Toast.LENGTH_LONG).show();
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                }
            });
        }
    }

    /********
     *扫码模块*
     ********/
    //获取库存数据
    private void GetInventoryData(String warehouseId) {
        // Request 90113 with the out-warehouse id in the second slot and the user in the last
        // returns stock records for the scanner.
        String[] inventoryParams = {"", warehouseId, "", "", UserInfo[0]};
        MySwitch client = new MySwitch();
        client.SetSwitch(this, inventoryParams, 90113, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                List<Machine_17> AlternateData = (ArrayList<Machine_17>) content;
                ArrayList<String> AlternateArrayList = new ArrayList<>();
                for (Machine_17 details : AlternateData) {//库存数据加入扫码数据
                    // Each record is flattened into one string of twenty-nine fields joined by
                    // "|", in this fixed order.
                    String tempStr00 = new StringBuilder()
                            .append(details.getdt17000()).append("|")
                            .append(details.getdt17001()).append("|")
                            .append(details.getdt17002()).append("|")
                            .append(details.getdt17003()).append("|")
                            .append(details.getdt17004()).append("|")
                            .append(details.getdt17005()).append("|")
                            .append(details.getdt17006()).append("|")
                            .append(details.getdt17007()).append("|")
                            .append(details.getdt17008()).append("|")
                            .append(details.getdt17009()).append("|")
                            .append(details.getdt17010()).append("|")
                            .append(details.getdt17011()).append("|")
                            .append(details.getdt17012()).append("|")
                            .append(details.getdt17013()).append("|")
                            .append(details.getdt17014()).append("|")
                            .append(details.getdt05002()).append("|")
                            .append(details.getdt06002()).append("|")
                            .append(details.getdt11000()).append("|")
                            .append(details.getdt11001()).append("|")
                            .append(details.getdt12002()).append("|")
                            .append(details.getdt08001()).append("|")
                            .append(details.getdt14000()).append("|")
                            .append(details.getdt14004()).append("|")
                            .append(details.getdt09001()).append("|")
                            .append(details.getdt10001()).append("|")
                            .append(details.getdt13004()).append("|")
                            .append(details.getdt13005()).append("|")
                            .append(details.getdt13006()).append("|")
                            .append(details.getdt13012()).toString();
                    AlternateArrayList.add(tempStr00);
                }
                Intent Intent00 = new Intent(manage_20_01.this, CaptureActivity.class);//设置要跳转的activtiy，"this"指代当前的activity
                Intent00.putExtra("UserInfo", UserInfo);
                Intent00.putExtra("SystemInfo", SystemInfo);
                Intent00.putExtra("AlternateData_17", AlternateArrayList);
                // The scanner is told ScanCode Man_20_01_QRCode, and onActivityResult matches its
                // reply on that result code, not on the request code Man_20_01 used here.
                Intent00.putExtra("ScanCode", Machine_Teach_ID.Man_20_01_QRCode);
                startActivityForResult(Intent00, Machine_Teach_ID.Man_20_01);
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    //添加扫码明细
    public void SubmitDetails(Machine_24 Details) {
        // A line needs a saved document; without one only a toast shows.
        if (machine_23.gett23000().equals("")) {
            Toast.makeText(this, "请选择库存", Toast.LENGTH_LONG).show();
        } else {
            MySwitch client = new MySwitch();
            // Request 131094 per scanned line. Success and failure both count BatchMachineCount
            // down, so a failed code still lets the batch end with one reload; only success sets
            // Change.
            client.SetSwitch(this, Details, 131094, SystemInfo, UserInfo, permission, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    Change = true;
                    BatchMachineCount--;
                    if (BatchMachineCount == 0) {
                        GetList();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    BatchMachineCount--;
                    if (BatchMachineCount == 0) {
                        GetList();
                    }
                }
            });
        }
    }

    /*******
     *加载状态*
     *******/
    //启动加载状态
    public void StartProgressData() {
        // Shows the overlay and spins the icon about its centre, one full turn per 1000 ms at
        // constant speed, repeating until StopProgressData.
        manage_20_01_ProgressDataMain.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        manage_20_01_ProgressData.startAnimation(rotateAnimation);
    }

    //停止加载状态
    public void StopProgressData() {
        // Hides the overlay, clears the animation and sets the rotation to 0 so the next start
        // begins upright.
        manage_20_01_ProgressDataMain.setVisibility(View.INVISIBLE);
        manage_20_01_ProgressData.clearAnimation();
        manage_20_01_ProgressData.setRotation(0);
    }

    /*******
     *教学模式*
     *******/
    //教学模式步骤
    public void Steps_manage() {
        // Only the add-document lesson has steps; with any other teaching id, Next does nothing.
        if (TeachingModeId == Machine_Teach_ID.TeachMan_20_00)//新增订单
        {
            Steps_Add();
        }
    }

    //教学模式步骤新增订单
    public void Steps_Add() {
        // Each press of Next runs the step in Steps once: steps 0 to 2 point at out-warehouse,
        // in-warehouse and Save, step 3 at the add-detail control, and step 4 returns to the
        // caller. Any exception ends as a toast.
        try {
            if (!Stepsing) {
                Stepsing = true;
                switch (Steps) {
                    case 0://点击调出仓库
                        teachingmode_msg.setText("选择调出仓库");
                        // The arguments after the view are passed to Machine_Teach as they stand;
                        // its success both frees Next and advances the step.
                        machine_teach.setViewAnimation(findViewById(R.id.manage_20_01_01), 1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 1://点击调入仓库
                        // Each later step plays its own clip first; step 0 plays none because
                        // onCreate already played it.
                        Steps_MediaPlayer(R.raw.teachman_20_01_01);
                        teachingmode_msg.setText("选择调入仓库");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_20_01_02), 1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 2://点击保存按钮
                        Steps_MediaPlayer(R.raw.teachman_save);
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
                    case 3://点击添加明细
                        // Step 3 waits for a saved document. The first animation only points at
                        // the control, and the one that advances runs when the clip ends, through
                        // a listener set on the player made just above.
                        if (!machine_23.gett23000().equals("")) {
                            Steps_MediaPlayer(R.raw.teachman_18_01_01);
                            teachingmode_msg.setText("点击添加明细");
                            machine_teach.setViewAnimation(findViewById(R.id.manage_20_01_Add), -1, false, 0, -50, false, new Machine_Teach_Handler() {
                                @Override
                                public void onSuccess(Object content) {
                                    super.onSuccess(content);
                                }
                            });
                            // This listener belongs to the player created by Steps_MediaPlayer for
                            // this step, so a new clip started by a later call does not carry it
                            // over.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    machine_teach.setViewAnimation(findViewById(R.id.manage_20_01_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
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
                    // Finishing the lesson always sets a result that carries Change.
                    case 4://离开页面
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change", Change);
                        // Leaving the lesson reports with Man_20_01, as the back key does, so the
                        // list reloads.
                        setResult(Machine_Teach_ID.Man_20_01, Intent00);
                        finish();
                        break;
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    //播放语音
    public void Steps_MediaPlayer(int rawfile) {
        // A previous player is stopped if it is still playing and is always released, before a new
        // one is created for the next clip.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        // MediaPlayer.create returns a player already prepared for the raw clip, so start can be
        // called at once.
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if (mediaPlayer.isPlaying() != true) {
            mediaPlayer.start();
        }
    }
}
