/*
 * Loads one order's header and its item lines from the server through MySwitch requests and fills
 * the form. The user can pick the customer, vehicle, delivery person, salesperson, dates, delivery
 * address, payment, discount and sign-off, and each change is written back with Submit, SubmitPay
 * or SubmitDetails. Item thumbnails and per-item pictures are read on background threads, either
 * from a local folder or from a server URL with a disk cache. Handler countdowns decide when the
 * item list or the picture viewer is complete. The order status returned by GetList decides which
 * fields are editable and which bottom-bar buttons appear, and Change records successful writes so
 * that the caller hears of them on exit. An optional teaching mode wraps the same layout and steps
 * through a scripted guide with audio prompts.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.text.TextUtils;
import android.util.TypedValue;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import code.activity.CaptureActivity;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.BitmapCut;
import com.lantaza.fast.backstage.web.CallNavigation;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_17;
import com.lantaza.fast.myclass.Machine_21;
import com.lantaza.fast.myclass.Machine_22;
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
 * The activity is its own DatePickerDialog listener, so both date fields share onDateSet, and
 * DateStype tells that callback which field the chosen day belongs to.
 */
public class manage_19_01 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener {
    long Usetimestamp = 0; // 线程使用时间戳
    // 用户信息
    String[] UserInfo;
    // 系统设置 1：服务器地址
    String[] SystemInfo;
    // 本地设置数据
    Often_Data_02 TagData;
    // 布局加载器
    ViewGroup rootView;
    /**
     * Font scale read from local settings in Initialization, where 1.0 means no scaling. Rows,
     * tags and buttons built after the first scaling pass apply this factor themselves.
     */
    float adjustTextSize = 1.0f;
    Machine_perm permission; // 权限
    /**
     * Checked before scanning and before phoning. GET_CALL_CAMERA gates the scan button and
     * GET_CALL_PHONE gates both call buttons.
     */
    PermissionList permissionList = new PermissionList(this); // 权限列表
    FrameLayout ShowPic;
    // 图片临时环境
    String PicTempPath = "";
    /**
     * Count of item pictures still outstanding in GetDetailsList. It starts at the number of
     * lines, and every picture message except what 3 lowers it. The list is drawn only when it
     * reaches zero.
     */
    int PicTempCount = 0;
    TextView manage_19_01_00; //订单ID
    TextView manage_19_01_01; //交易时间
    TextView manage_19_01_02; //交易单位
    TextView manage_19_01_03; //类型
    TextView manage_19_01_04; //数量
    TextView manage_19_01_05; //优惠
    TextView manage_19_01_06; //已付金额，收款为正&退款为负
    TextView manage_19_01_07; //配销路线详细地址
    TextView manage_19_01_08; //配销人联系人
    TextView manage_19_01_09; //配销人联系电话
    TextView manage_19_01_11; //源单号码
    TextView manage_19_01_12; //交货日期
    TextView manage_19_01_14; //汇票号码
    TextView manage_19_01_15; //到期日期
    TextView manage_19_01_17; //配送员
    TextView manage_19_01_18; //现场签收人
    TextView manage_19_01_19; //签收日期
    TextView manage_19_01_21; //销售员
    TextView manage_19_01_22; //客户级别
    TextView manage_19_01_area; //区域
    TextView manage_19_01_23; //车辆
    TextView manage_19_01_24; //汇票渠道
    TextView manage_19_01_25; //单据状态:暂存/已审核/已签收
    TextView manage_19_01_06_sur; //实收账款
    LinearLayout manage_19_01_ButtonMian; //单据功能栏
    LinearLayout manage_19_01_Add; //新增按钮
    LinearLayout manage_19_01_ScanCode; //扫码按钮
    LinearLayout manage_19_01_ListView; //列表
    TextView manage_19_01_Often; //常用
    LinearLayout manage_19_01_Address; //修改配销信息表单
    EditText manage_19_01_Address_address; //配销路线详细地址
    EditText manage_19_01_Address_contacts; //配销人-联系人
    EditText manage_19_01_Address_phone; //配销人-联系电话
    LinearLayout manage_19_01_05_up; //优惠向上按钮
    LinearLayout manage_19_01_06_up; //收款向上按钮
    LinearLayout manage_19_01_07_up; //配销路线向上按钮
    LinearLayout manage_19_01_discount; //修改优惠表单
    EditText manage_19_01_discount_value; //优惠数量
    LinearLayout manage_19_01_discount_Submit; //优惠提交按钮
    LinearLayout manage_19_01_discount_Close; //优惠关闭按钮
    LinearLayout manage_19_01_payment; //修改收款表单
    EditText manage_19_01_payment_value; //收款数量
    TextView manage_19_01_payment_title; //收款标题
    TextView manage_19_01_payment_switch; //支付转换按钮
    LinearLayout manage_19_01_payment_Submit; //收款提交按钮
    LinearLayout manage_19_01_payment_Close; //收款关闭按钮
    boolean payment_switch = false; //支付转换:true 表示退款  false 表示收款
    LinearLayout manage_19_01_Address_Submit; //配销-确认按钮
    LinearLayout manage_19_01_Address_Close; //配销-关闭按钮
    TextView manage_19_01_07_up_Navigation; //配销导航
    TextView manage_19_01_07_up_CallPhone; //配销呼叫
    TextView manage_19_01_Address_Navigation; //配销-导航
    TextView manage_19_01_Address_CallPhone; //配销-呼叫
    LinearLayout manage_19_01_sign; //修改签到表单
    EditText manage_19_01_sign_value; //签收人
    LinearLayout manage_19_01_sign_Submit; //签收确认按钮
    LinearLayout manage_19_01_sign_Close; //签收关闭按钮
    CallNavigation callnavigation; //调用GPS导航
    LinearLayout manage_19_01_navigation_main; // 地图背景
    LinearLayout manage_19_01_navigation; //地图布局
    // 明细信息
    Machine_21 machine_21; //订单信息
    /**
     * Replaced as a whole by each GetDetailsList reply. The print button and the thumbnail
     * countdown both read it, so it must hold the current lines before either runs.
     */
    List<Machine_22> machine_22 = new ArrayList<Machine_22>(); //订单明细信息
    // 公有参数
    ArrayList<String> SelectIndex = new ArrayList<String>(); //选项
    /**
     * Becomes true after server writes in Submit, Review, OnTruck, SubmitDetails and the
     * line-adding callback, and after a successful SubmitPay. It is also merged from the item
     * editor's result. On exit it is returned to the caller as the "Change" extra.
     */
    boolean Change = false;
    LinearLayout manage_19_01_main;
    // 日期
    int DateStype = 0;
    // 新建底部按钮控件
    LinearLayout ButtonSave; // 保存
    LinearLayout ButtonDelete; // 删除
    LinearLayout ButtonSubmit; // 提交
    LinearLayout ButtonExamine; // 审核
    LinearLayout ButtonRevoke; // 撤销
    LinearLayout ButtonPrint; // 打印
    LinearLayout ButtonInTruck; // 上货
    LinearLayout ButtonSignFor; // 签收
    // 新增临时图片组件
    private ViewFlipper ShowPicView;
    /**
     * Receives the activity's unconsumed touches through onTouchEvent. Its onFling pages the
     * picture viewer only while the form is hidden.
     */
    private GestureDetector Detector;
    TextView ShowPicViewTxt;
    TextView ShowPicViewNo;
    TextView ShowPicViewClose;
    LinearLayout ShowPicDelete;
    /**
     * Zero-based index of the picture on screen. The viewer label shows this index plus one over
     * TemBitmap.size().
     */
    int ShowPicCount = 0;
    /**
     * Pictures still awaited in GetFileList. When it reaches zero, the viewer is opened on the
     * last picture that arrived.
     */
    int remPicCount = 0;
    MediaPlayer mediaPlayer;
    /**
     * Item name saved when a thumbnail is tapped, and shown as the caption of every picture in the
     * viewer.
     */
    String DocumentName = "";
    /**
     * Records of the pictures that actually decoded, in arrival order. They are appended together
     * with the ShowPicView children, so index i matches in both and the size is the picture total.
     */
    List<Machine_14> TemBitmap = new ArrayList<Machine_14>();

    // 步骤
    int Steps = 0;
    /**
     * True while a teaching step is animating. Steps_Add ignores Next presses until that step's
     * handler clears the flag and advances Steps.
     */
    boolean Stepsing = false;

    // 教学模式控件
    Machine_Teach machine_teach;
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    ScrollView manage_19_01_ScrollView;
    LinearLayout manage_19_01_More_Sum;
    LinearLayout manage_19_01_More_Infor;
    LinearLayout manage_19_01_More_Sum_Updown;
    LinearLayout manage_19_01_More_Infor_Updown;
    TextView manage_19_01_More_Sum_ico;
    TextView manage_19_01_More_Infor_txt;
    TextView manage_19_01_More_Infor_ico;
    ImageView manage_19_01_ProgressData;
    TextView manage_19_01_NullData;
    LinearLayout manage_19_01_ProgressDataMain;
    /**
     * Normal unless the caller passed a teaching id. It is forwarded to every child screen this
     * activity opens, so they run in the same mode.
     */
    int TeachingModeId = 0;

    //返回
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back closes the topmost layer first: the map chooser, then the picture viewer. Only when
        // both are closed does it leave the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            // The map chooser overlay is only hidden, not cleared; NavigateAddress rebuilds its
            // rows each time it opens.
            if (manage_19_01_navigation_main.getVisibility() == View.VISIBLE) {
                manage_19_01_navigation_main.setVisibility(View.INVISIBLE);
            } else if (manage_19_01_main.getVisibility() == View.INVISIBLE) {
                manage_19_01_main.setVisibility(View.VISIBLE);
            } else {
                // A result is set only if something was saved. Otherwise the screen finishes
                // without setting any result.
                if (Change == true) {
                    Intent Intent00 = new Intent();
                    Intent00.putExtra("Change", Change);
                    setResult(Machine_Teach_ID.Man_19_01, Intent00);
                }
                finish();
            }
        }
        return false;
    }

    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The header is created before the extras are read so that MaterialId can be stored in it.
        // When no id is given, gett21000() is checked in Initialization to decide between loading
        // and preparing a new order.
        machine_21 = new Machine_21();
        callnavigation = new CallNavigation(this);
        // 接收信息
        Intent Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        // The permission object is later read by list position (entries 9 and 12) to choose
        // buttons. It is also passed on to every child screen in a Bundle.
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        if (Intent00.getStringExtra("MaterialId") != null) {
            machine_21.sett21000(Intent00.getStringExtra("MaterialId"));
        }
        // 教学模式
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // In teaching mode the normal form layout is inflated inside the teaching frame. Because
        // of this, the same view ids resolve through findViewById in both modes.
        if (TeachingModeId != Machine_Teach_ID.Normal) {
            setContentView(R.layout.teachingmode);
            //教学模式控件
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);
            //教学模式控件绑定事件
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Steps_manage();
                }
            });
            // 加载布局
            teachingmode_include.removeAllViews();
            // The inflated form is attached to teachingmode_include only after its old children
            // are removed, so the form appears once.
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_19_01, teachingmode_include, false));
            //教学模式通信
            machine_teach = new Machine_Teach(manage_19_01.this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
            //开机指引
            if (TeachingModeId == Machine_Teach_ID.TeachMan_19_00) {
                Steps_MediaPlayer(R.raw.teachman_18_01_00);
                teachingmode_msg.setText("选择客户");
            }
        } else {
            setContentView(R.layout.manage_19_01);
        }
        // Must run after setContentView in either branch, because it looks up every view by id.
        Initialization();
    }

    protected void onDestroy() {
        super.onDestroy();
        // 释放
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    // 接收回调数据
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        // A child screen that closes without data, for example when cancelled, changes nothing
        // here.
        if (data != null) {
            // 周转数据
            String[] ResultArray;
            // 处理数据
            if (Resultcode == Machine_Teach_ID.Man_01_00) {
                ResultArray = data.getStringArrayExtra("ResultArray");
                // Customer pick. Only an eight-element reply is used. Entry 0 is the customer,
                // entries 2 to 4 the address, contact and phone, entry 5 fills both the
                // delivery-person and salesperson id fields, entry 6 both names, and entry 7 the
                // vehicle. Submit then runs even for a new order, which is how the first save gets
                // its customer.
                if (ResultArray.length == 8) {
                    machine_21.sett21002(ResultArray[0]);
                    manage_19_01_02.setText(ResultArray[1]);
                    manage_19_01_07.setText(ResultArray[2]);
                    manage_19_01_08.setText(ResultArray[3]);
                    manage_19_01_09.setText(ResultArray[4]);
                    manage_19_01_17.setText(ResultArray[6]);
                    manage_19_01_21.setText(ResultArray[6]);
                    machine_21.sett21007(ResultArray[2]);
                    machine_21.sett21008(ResultArray[3]);
                    machine_21.sett21009(ResultArray[4]);
                    machine_21.sett21016(ResultArray[5]);
                    machine_21.sett21017(ResultArray[6]);
                    machine_21.sett21020(ResultArray[5]);
                    machine_21.sett21021(ResultArray[6]);
                    machine_21.sett21023(ResultArray[7]);
                    // 上传数据
                    Submit();
                }
            } else if (Resultcode == Machine_Teach_ID.Man_04_00 && RequestCode == Machine_Teach_ID.Man_19_01) {
                ResultArray = data.getStringArrayExtra("ResultArray");
                manage_19_01_23.setText(ResultArray[1]);
                machine_21.sett21023(ResultArray[0]);
                if (!machine_21.gett21000().equals("")) {
                    Submit();
                }
            } else if (Resultcode == Machine_Teach_ID.Man_06_00) {
                ResultArray = data.getStringArrayExtra("ResultArray");
                // 给数据赋值
                manage_19_01_22.setText(ResultArray[1]);
                // 剩余数据赋值
                machine_21.sett21022(ResultArray[0]);
                if (!machine_21.gett21000().equals("")) {
                    Submit();
                }
            } else if (Resultcode == Machine_Teach_ID.Man_16_00) {
                ResultArray = data.getStringArrayExtra("ResultArray");
                // 构造订单销售明细
                Machine_22 machine_22 = new Machine_22("null", machine_21.getdt21000(), ResultArray[0], ResultArray[2], ResultArray[1], "0", UserInfo[0]);
                // 添加产品明细记录
                MySwitch client = new MySwitch();
                client.SetSwitch(this, machine_22, 102434, SystemInfo, UserInfo, permission, new MyHandler() {
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        // 设置保存成功
                        Change = true;
                        String Str = (String) content;
                        if (Str.equals("成功")) {
                        }
                        // 刷新列表
                        GetList();
                    }

                    @Override
                    public void onFailure(Object content) {
                        super.onFailure(content);
                    }
                });
            } else if (Resultcode == Machine_Teach_ID.Man_04_00 && RequestCode == Machine_Teach_ID.Man_19_01_QRCode) {
                ResultArray = data.getStringArrayExtra("ResultArray");
                warehouseId = ResultArray[0];
                warehouseName = ResultArray[1];
                //获取库存
                GetInventoryData(warehouseId);
            } else if (Resultcode == Machine_Teach_ID.Man_19_01_QRCode) {
                ArrayList<String> ResultQRCode = data.getStringArrayListExtra("ResultQRCode");
                // 周转数据
                ArrayList<Machine_22> BatchMachine = new ArrayList<Machine_22>();
                // 明细数量
                BatchMachineCount = ResultQRCode.size();
                for (String s : ResultQRCode) {
                    // split takes a regular expression, so the bar is escaped. For "a|B|9.5|2",
                    // array00[1] is "B", [2] is "9.5" and [3] is "2", and field 0 is not read.
                    String[] array00 = s.split("\\|");
                    Machine_22 BatchDetails = new Machine_22();
                    BatchDetails.sett22000("null");
                    BatchDetails.sett22001(machine_21.gett21000());
                    BatchDetails.sett22002(array00[1]);
                    BatchDetails.sett22003(array00[2]);
                    BatchDetails.sett22004(array00[3]);
                    BatchDetails.sett22005("0");
                    BatchDetails.sett22006(UserInfo[0]);
                    BatchMachine.add(BatchDetails);
                    // Each scanned line goes out as its own request, and only once the order has
                    // an id.
                    if (!machine_21.gett21000().equals("")) {
                        SubmitDetails(BatchDetails);
                    }
                }
            }
            // A separate chain, keyed on the request code and checked after the first one. Both
            // user pickers are the same screen, so only the request code says whether the pick
            // fills the delivery person or the salesperson.
            if (RequestCode == Machine_Teach_ID.Man_19_01_Delivery) {
                ResultArray = data.getStringArrayExtra("ResultArray");
                // 给数据赋值
                manage_19_01_17.setText(ResultArray[1]);
                // 剩余数据赋值
                machine_21.sett21016(ResultArray[0]); //配送员_属性
                machine_21.sett21017(ResultArray[1]); //配送员
                if (!machine_21.gett21000().equals("")) {
                    Submit();
                }
            } else if (RequestCode == Machine_Teach_ID.Man_19_01_Salesman) {
                ResultArray = data.getStringArrayExtra("ResultArray");
                // 给数据赋值
                manage_19_01_21.setText(ResultArray[1]);
                // 剩余数据赋值
                machine_21.sett21020(ResultArray[0]); //销售员_属性
                machine_21.sett21021(ResultArray[1]); //销售员
                if (!machine_21.gett21000().equals("")) {
                    Submit();
                }
            }
            // The item editor reports through its own "Change" extra. A true value reloads the
            // order and is merged into this screen's flag, so the caller is told too.
            if (data.getBooleanExtra("Change", false) && Resultcode == Machine_Teach_ID.Man_19_02) {
                // 刷新列表
                GetList();
                Change = true;
            }
        }
    }

    // 回调日期
    public void onDateSet(DatePicker view, int year, int month, int day) {
        // The chosen day is joined with the current time of day, then parsed back into a Date to
        // obtain epoch milliseconds.
        try {
            Calendar calendar = Calendar.getInstance();
            // DatePicker months are zero-based, so the picker's month 0 is written as 1 and month
            // 11 as 12.
            String desc = String.format("%d-%d-%d %d:%d:%d", year, month + 1, day, calendar.get(Calendar.HOUR_OF_DAY), calendar.get(Calendar.MINUTE), calendar.get(Calendar.SECOND));
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
            Date date = sdf.parse(desc);
            // DateStype was set by the click handler that opened the picker: 0 for the transaction
            // time, 1 for the sign-off date. Any other value stores nothing but still calls
            // Submit.
            if (DateStype == 0)
            {
                machine_21.sett21001(date.getTime() + "");
                manage_19_01_01.setText(machine_21.getdatet21001());
            } else if (DateStype == 1)
            {
                machine_21.sett21019(date.getTime() + "");
                manage_19_01_19.setText(machine_21.getdatet21019());
            }
            // Saved at once. Submit itself refuses with a toast when no customer has been chosen
            // yet.
            Submit();
        } catch (ParseException e) {
            // A parse failure leaves both date fields unchanged and only shows the message.
            Toast.makeText(this, "错误:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // 初始化
    public void Initialization() {
        // Any exception while binding views or handlers ends setup at that point with a toast, so
        // handlers after the failing step stay unset.
        try {
            // 本地设置数据
            TagData = new Often_Data_02(this);
            // 获得最顶层的对象
            rootView = (ViewGroup) findViewById(android.R.id.content);
            // 获得字体大小比例
            adjustTextSize = TagData.GetAdjustTextSize();
            // Scaling is skipped at 1.0. Otherwise the whole content tree is scaled once here, and
            // views built later scale themselves with the same factor.
            if (adjustTextSize != 1.0f) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }
            // 获取图片路径
            PicTempPath = FlieSever.GetMyCachesPath(this);
            // 自动滚动
            manage_19_01_ScrollView = (ScrollView) findViewById(R.id.manage_19_01_ScrollView);
            // 折叠
            manage_19_01_More_Sum = (LinearLayout) findViewById(R.id.manage_19_01_More_Sum);
            manage_19_01_More_Infor = (LinearLayout) findViewById(R.id.manage_19_01_More_Infor);
            manage_19_01_More_Sum_Updown = (LinearLayout) findViewById(R.id.manage_19_01_More_Sum_Updown);
            manage_19_01_More_Infor_Updown = (LinearLayout) findViewById(R.id.manage_19_01_More_Infor_Updown);
            manage_19_01_More_Sum_ico = (TextView) findViewById(R.id.manage_19_01_More_Sum_ico);
            manage_19_01_More_Infor_txt = (TextView) findViewById(R.id.manage_19_01_More_Infor_txt);
            manage_19_01_More_Infor_ico = (TextView) findViewById(R.id.manage_19_01_More_Infor_ico);
            // 找到控件
            manage_19_01_00 = (TextView) findViewById(R.id.manage_19_01_00);
            manage_19_01_01 = (TextView) findViewById(R.id.manage_19_01_01);
            manage_19_01_02 = (TextView) findViewById(R.id.manage_19_01_02);
            manage_19_01_Often = (TextView) findViewById(R.id.manage_19_01_Often);
            manage_19_01_03 = (TextView) findViewById(R.id.manage_19_01_03);
            manage_19_01_04 = (TextView) findViewById(R.id.manage_19_01_04);
            manage_19_01_05 = (TextView) findViewById(R.id.manage_19_01_05);
            manage_19_01_06 = (TextView) findViewById(R.id.manage_19_01_06);
            manage_19_01_06_sur = (TextView) findViewById(R.id.manage_19_01_06_sur);
            manage_19_01_07 = (TextView) findViewById(R.id.manage_19_01_07);
            manage_19_01_08 = (TextView) findViewById(R.id.manage_19_01_08);
            manage_19_01_09 = (TextView) findViewById(R.id.manage_19_01_09);
            manage_19_01_11 = (TextView) findViewById(R.id.manage_19_01_11);
            manage_19_01_12 = (TextView) findViewById(R.id.manage_19_01_12);
            manage_19_01_14 = (TextView) findViewById(R.id.manage_19_01_14);
            manage_19_01_15 = (TextView) findViewById(R.id.manage_19_01_15);
            manage_19_01_17 = (TextView) findViewById(R.id.manage_19_01_17);
            manage_19_01_18 = (TextView) findViewById(R.id.manage_19_01_18);
            manage_19_01_19 = (TextView) findViewById(R.id.manage_19_01_19);
            manage_19_01_21 = (TextView) findViewById(R.id.manage_19_01_21);
            manage_19_01_22 = (TextView) findViewById(R.id.manage_19_01_22);
            manage_19_01_area = (TextView) findViewById(R.id.manage_19_01_area);
            manage_19_01_23 = (TextView) findViewById(R.id.manage_19_01_23);
            manage_19_01_24 = (TextView) findViewById(R.id.manage_19_01_24);
            manage_19_01_25 = (TextView) findViewById(R.id.manage_19_01_25);
            manage_19_01_Address = (LinearLayout) findViewById(R.id.manage_19_01_Address);
            manage_19_01_Address_address = (EditText) findViewById(R.id.manage_19_01_Address_address);
            manage_19_01_Address_contacts = (EditText) findViewById(R.id.manage_19_01_Address_contacts);
            manage_19_01_Address_phone = (EditText) findViewById(R.id.manage_19_01_Address_phone);
            manage_19_01_Address_Navigation = (TextView) findViewById(R.id.manage_19_01_Address_Navigation);
            manage_19_01_Address_CallPhone = (TextView) findViewById(R.id.manage_19_01_Address_CallPhone);
            manage_19_01_Address_Submit = (LinearLayout) findViewById(R.id.manage_19_01_Address_Submit);
            manage_19_01_Address_Close = (LinearLayout) findViewById(R.id.manage_19_01_Address_Close);
            manage_19_01_sign = (LinearLayout) findViewById(R.id.manage_19_01_sign);
            manage_19_01_sign_value = (EditText) findViewById(R.id.manage_19_01_sign_value);
            manage_19_01_sign_Submit = (LinearLayout) findViewById(R.id.manage_19_01_sign_Submit);
            manage_19_01_sign_Close = (LinearLayout) findViewById(R.id.manage_19_01_sign_Close);
            manage_19_01_payment = (LinearLayout) findViewById(R.id.manage_19_01_payment);
            manage_19_01_payment_value = (EditText) findViewById(R.id.manage_19_01_payment_value);
            manage_19_01_payment_Submit = (LinearLayout) findViewById(R.id.manage_19_01_payment_Submit);
            manage_19_01_payment_Close = (LinearLayout) findViewById(R.id.manage_19_01_payment_Close);
            manage_19_01_payment_title = (TextView) findViewById(R.id.manage_19_01_payment_title);
            manage_19_01_payment_switch = (TextView) findViewById(R.id.manage_19_01_payment_switch);
            manage_19_01_discount = (LinearLayout) findViewById(R.id.manage_19_01_discount);
            manage_19_01_discount_value = (EditText) findViewById(R.id.manage_19_01_discount_value);
            manage_19_01_discount_Submit = (LinearLayout) findViewById(R.id.manage_19_01_discount_Submit);
            manage_19_01_discount_Close = (LinearLayout) findViewById(R.id.manage_19_01_discount_Close);
            manage_19_01_05_up = (LinearLayout) findViewById(R.id.manage_19_01_05_up);
            manage_19_01_06_up = (LinearLayout) findViewById(R.id.manage_19_01_06_up);
            manage_19_01_07_up = (LinearLayout) findViewById(R.id.manage_19_01_07_up);
            manage_19_01_07_up_Navigation = (TextView) findViewById(R.id.manage_19_01_07_up_Navigation);
            manage_19_01_07_up_CallPhone = (TextView) findViewById(R.id.manage_19_01_07_up_CallPhone);
            // 定义动态按钮控件
            ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
            // Like ButtonSave, these bar buttons are built once here. Later code only adds them to
            // or removes them from manage_19_01_ButtonMian, so their click handlers stay attached
            // to the same instances.
            ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
            ButtonSubmit = CreateButtonContro("提交", R.drawable.wms_33_117);
            ButtonRevoke = CreateButtonContro("撤销", R.drawable.wms_33_116);
            ButtonExamine = CreateButtonContro("审核", R.drawable.wms_33_117);
            ButtonPrint = CreateButtonContro("打印", R.drawable.wms_33_130);
            ButtonInTruck = CreateButtonContro("装车", R.drawable.wms_33_118);
            ButtonSignFor = CreateButtonContro("签收", R.drawable.wms_33_118);
            // 找到控件
            manage_19_01_main = (LinearLayout) findViewById(R.id.manage_19_01_main);
            ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);
            ShowPic = (FrameLayout) findViewById(R.id.ShowPic);
            ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
            ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
            ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);
            manage_19_01_ListView = (LinearLayout) findViewById(R.id.manage_19_01_ListView);
            manage_19_01_NullData = (TextView) findViewById(R.id.manage_19_01_NullData);
            manage_19_01_ProgressDataMain = (LinearLayout) findViewById(R.id.manage_19_01_ProgressDataMain);
            manage_19_01_ProgressData = (ImageView) findViewById(R.id.manage_19_01_ProgressData);
            manage_19_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_19_01_ButtonMian);
            manage_19_01_Add = (LinearLayout) findViewById(R.id.manage_19_01_Add);
            manage_19_01_ScanCode = (LinearLayout) findViewById(R.id.manage_19_01_ScanCode);
            manage_19_01_navigation_main = (LinearLayout) findViewById(R.id.manage_19_01_navigation_main);
            manage_19_01_navigation = (LinearLayout) findViewById(R.id.manage_19_01_navigation);
            // 折叠控制
            manage_19_01_More_Sum_Updown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collapsing also sets 0x0 layout params, because INVISIBLE alone would keep
                    // the panel's space. Expanding restores full width and wrap-content height,
                    // and swaps the arrow icon.
                    if (manage_19_01_More_Sum.getVisibility() == View.INVISIBLE) {
                        LinearLayout.LayoutParams More_Sum_Params = new LinearLayout.LayoutParams(0, 0);
                        More_Sum_Params.gravity = Gravity.CENTER_VERTICAL;
                        More_Sum_Params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        More_Sum_Params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        manage_19_01_More_Sum.setLayoutParams(More_Sum_Params);
                        manage_19_01_More_Sum.setVisibility(View.VISIBLE);
                        manage_19_01_More_Sum_ico.setBackgroundResource(R.drawable.wms_33_121);
                    } else {
                        manage_19_01_More_Sum.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                        manage_19_01_More_Sum.setVisibility(View.INVISIBLE);
                        manage_19_01_More_Sum_ico.setBackgroundResource(R.drawable.wms_33_120);
                    }
                }
            });
            // 折叠控制
            manage_19_01_More_Infor_Updown.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same collapse scheme for the extra order details. The caption switches
                    // between the "view more" and "fold" texts.
                    if (manage_19_01_More_Infor.getVisibility() == View.INVISIBLE) {
                        LinearLayout.LayoutParams More_Sum_Params = new LinearLayout.LayoutParams(0, 0);
                        More_Sum_Params.gravity = Gravity.CENTER_VERTICAL;
                        More_Sum_Params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                        More_Sum_Params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                        manage_19_01_More_Infor.setLayoutParams(More_Sum_Params);
                        manage_19_01_More_Infor.setVisibility(View.VISIBLE);
                        manage_19_01_More_Infor_txt.setText("收起更多订单信息");
                        manage_19_01_More_Infor_ico.setBackgroundResource(R.drawable.wms_33_121);
                    } else {
                        manage_19_01_More_Infor.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                        manage_19_01_More_Infor.setVisibility(View.INVISIBLE);
                        manage_19_01_More_Infor_txt.setText("查看更多订单信息");
                        manage_19_01_More_Infor_ico.setBackgroundResource(R.drawable.wms_33_120);
                    }
                }
            });
            // 新增手势
            Detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Paging happens only while the form is hidden, which means the picture viewer
                    // is open.
                    if (manage_19_01_main.getVisibility() != View.VISIBLE) {
                        // A start-minus-end X above 120 pixels means the finger moved left: from
                        // 400 to 250 gives 150 and shows the next picture. Below -120 it shows the
                        // previous one. In the label, index and one are summed as numbers before
                        // "/" is joined, so index 0 of 3 reads "1/3".
                        if (e1.getX() - e2.getX() > 120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_19_01.this, R.layout.push_left_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_19_01.this, R.layout.push_left_out));
                            ShowPicView.showNext();
                            // 当前图片号
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            // 设置张数
                            ShowPicViewNo.setText(ShowPicCount + 1 + "/" + TemBitmap.size());
                            // 设置名称
                            ShowPicViewTxt.setText(DocumentName);
                            manage_19_01_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        } else if (e1.getX() - e2.getX() < -120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_19_01.this, R.layout.push_right_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_19_01.this, R.layout.push_right_out));
                            ShowPicView.showPrevious();
                            // 当前图片号
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            // 设置张数
                            ShowPicViewNo.setText(ShowPicCount + 1 + "/" + TemBitmap.size());
                            // 设置名称
                            ShowPicViewTxt.setText(DocumentName);
                            manage_19_01_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        }
                    }
                    return true;
                }
            });
            // Only the form is made visible again. The viewer's own visibility and its loaded
            // pictures are left as they are.
            ShowPicViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_19_01_main.setVisibility(View.VISIBLE);
                }
            });
            //交易时间
            manage_19_01_01.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DateStype 0 routes the picked day to the transaction time in onDateSet.
                    DateStype = 0;
                    // 日期选择器
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_19_01.this, manage_19_01.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });
            // 添加商品
            manage_19_01_Add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Lines can only be added to an order that already has an id from a first
                    // save.
                    if (machine_21.gett21000().equals("")) {
                        Toast.makeText(manage_19_01.this, "请先保存单据", Toast.LENGTH_LONG).show();
                    } else {
                        // 跳转到下一层级新增界面后获取回调结果
                        Intent Intent00 = new Intent(manage_19_01.this, manage_19_02.class);
                        Intent00.putExtra("UserInfo", UserInfo);
                        Intent00.putExtra("SystemInfo", SystemInfo);
                        Intent00.putExtra("MaterialId1", machine_21.gett21000()); //单据号码
                        Intent00.putExtra("TeachingModeId", TeachingModeId); //教学状态ID
                        // SelectIndex carries the item ids already on the order, gathered in
                        // GetDetailsList, and is handed to the item editor.
                        Intent00.putExtra("SelectIndex", SelectIndex);
                        Intent00.putExtra("DocumentStatus", machine_21.gett21025()); //状态
                        Bundle bundleObject = new Bundle();
                        bundleObject.putSerializable("permission", permission);
                        Intent00.putExtras(bundleObject);
                        // The editor answers with result code Man_19_02 and a "Change" flag,
                        // handled at the end of onActivityResult.
                        startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01);
                    }
                }
            });
            manage_19_01_ScanCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Camera permission is checked first. If it is missing, nothing else happens
                    // here.
                    if (permissionList.GET_CALL_CAMERA()) {
                        // After the id check, the flow is: warehouse picker, then
                        // GetInventoryData, then the scanner, then the scanned lines come back
                        // with result code Man_19_01_QRCode.
                        if (machine_21.gett21000().equals("")) {
                            Toast.makeText(manage_19_01.this, "请先保存单据", Toast.LENGTH_LONG).show();
                        } else {
                            Intent Intent00 = new Intent(manage_19_01.this, manage_04_00.class);
                            Intent00.putExtra("UserInfo", UserInfo);
                            Intent00.putExtra("SystemInfo", SystemInfo);
                            Intent00.putExtra("CallModule", "选择仓库");
                            Intent00.putExtra("TeachingModeId", TeachingModeId);
                            Bundle bundleObject = new Bundle();
                            bundleObject.putSerializable("permission", permission);
                            Intent00.putExtras(bundleObject);
                            startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01_QRCode);
                        }
                    }
                }
            });
            // 找到选择客户信息
            manage_19_01_02.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // Customer picker. Its Man_01_00 result is handled first in onActivityResult
                    // and saves the order even when it is new.
                    Intent Intent00 = new Intent(manage_19_01.this, manage_01_00.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("CallModule", "选择客户");
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01);
                }
            });
            // 选择常用
            manage_19_01_Often.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Frequently used customers. Any Man_01_00 result from here is handled the
                    // same way as the full customer picker.
                    Intent Intent00 = new Intent(manage_19_01.this, manage_01_02.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("CallModule", "选择客户");
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01);
                }
            });
            //配销路线按钮
            manage_19_01_07_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The address form opens only while the status is the draft value "暂存". In any
                    // other status this button does nothing.
                    if (machine_21.gett21025().equals("暂存")) {
                        if (manage_19_01_Address.getVisibility() == View.INVISIBLE) {
                            manage_19_01_Address.setVisibility(View.VISIBLE);
                            manage_19_01_Address_address.setText(machine_21.gett21007());
                            manage_19_01_Address_contacts.setText(machine_21.gett21008());
                            manage_19_01_Address_phone.setText(machine_21.gett21009());
                        } else {
                            manage_19_01_Address.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
            //配销导航按钮
            manage_19_01_07_up_Navigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigateAddress();
                }
            });
            //配销呼叫按钮
            manage_19_01_07_up_CallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Dials the number in the address form's phone box rather than the phone
                    // label. The box is filled whenever the address form is opened.
                    CallPhone(manage_19_01_Address_phone.getText().toString());
                }
            });
            //配送信息呼叫按钮
            manage_19_01_Address_CallPhone.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CallPhone(manage_19_01_Address_phone.getText().toString());
                }
            });
            //配送信息导航按钮
            manage_19_01_Address_Navigation.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    NavigateAddress();
                }
            });
            //配销确认按钮
            manage_19_01_Address_Submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The form values go to both the labels and the header, so a later Submit
                    // sends them even if this one is skipped for an order without an id.
                    manage_19_01_07.setText(manage_19_01_Address_address.getText().toString());
                    manage_19_01_08.setText(manage_19_01_Address_contacts.getText().toString());
                    manage_19_01_09.setText(manage_19_01_Address_phone.getText().toString());
                    machine_21.sett21007(manage_19_01_Address_address.getText().toString());
                    machine_21.sett21008(manage_19_01_Address_contacts.getText().toString());
                    machine_21.sett21009(manage_19_01_Address_phone.getText().toString());
                    manage_19_01_Address.setVisibility(View.INVISIBLE);
                    // A new order keeps the edits only locally until its first save.
                    if (!machine_21.gett21000().equals("")) {
                        // 提交修改
                        Submit();
                    }
                }
            });
            //配销关闭按钮
            manage_19_01_Address_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_19_01_Address.setVisibility(View.INVISIBLE);
                }
            });
            // 签收
            manage_19_01_18.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sign-off needs a saved order, and the button toggles the sign-off form open
                    // and closed.
                    if (machine_21.gett21000().equals("")) {
                        Toast.makeText(manage_19_01.this, "请先保存单据", Toast.LENGTH_LONG).show();
                    } else {
                        if (manage_19_01_sign.getVisibility() == View.INVISIBLE) {
                            manage_19_01_sign.setVisibility(View.VISIBLE);
                        } else {
                            manage_19_01_sign.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
            // 签收日期
            manage_19_01_19.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The sign-off date also needs a saved order. DateStype 1 routes the picked
                    // day to the sign-off date.
                    if (machine_21.gett21000().equals("")) {
                        Toast.makeText(manage_19_01.this, "请先保存单据", Toast.LENGTH_LONG).show();
                    } else {
                        DateStype = 1;
                        // 日期选择器
                        Calendar calendar = Calendar.getInstance();
                        DatePickerDialog dialog = new DatePickerDialog(manage_19_01.this, manage_19_01.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                        dialog.show();
                    }
                }
            });
            //签收确认提交
            manage_19_01_sign_Submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The current time is captured before the fields are read. It is used only
                    // when no sign-off date is set yet.
                    String s = System.currentTimeMillis() + "";
                    manage_19_01_18.setText(manage_19_01_sign_value.getText().toString());
                    machine_21.sett21018(manage_19_01_sign_value.getText().toString());
                    // An existing sign-off date is kept. Only when none is set does the current
                    // time, in epoch milliseconds, fill it.
                    machine_21.sett21019(!machine_21.gett21019().equals("") ? machine_21.gett21019() : s);
                    manage_19_01_sign.setVisibility(View.INVISIBLE);
                    if (!machine_21.gett21000().equals("")) {
                        // 提交修改
                        Submit();
                    }
                }
            });
            //签收关闭
            manage_19_01_sign_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_19_01_sign.setVisibility(View.INVISIBLE);
                }
            });
            //收款向上按钮
            manage_19_01_06_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The payment form, like the discount and sign-off forms, toggles and needs an
                    // order id.
                    if (machine_21.gett21000().equals("")) {
                        Toast.makeText(manage_19_01.this, "请先保存单据", Toast.LENGTH_LONG).show();
                    } else {
                        if (manage_19_01_payment.getVisibility() == View.INVISIBLE) {
                            manage_19_01_payment.setVisibility(View.VISIBLE);
                        } else {
                            manage_19_01_payment.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
            //收款提交
            manage_19_01_payment_Submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // An empty amount box is replaced by "0" before it is read.
                    if (manage_19_01_payment_value.getText().toString().equals("")) {
                        manage_19_01_payment_value.setText("0");
                    }
                    // In refund mode the amount gets a leading minus, so "50" is stored as "-50".
                    // In collection mode it is stored as typed.
                    machine_21.sett21006(payment_switch ? "-" + manage_19_01_payment_value.getText().toString() : manage_19_01_payment_value.getText().toString());
                    if (!machine_21.gett21000().equals("")) {
                        // 提交修改
                        SubmitPay();
                    }
                }
            });
            //收款关闭
            manage_19_01_payment_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_19_01_payment.setVisibility(View.INVISIBLE);
                }
            });
            //优惠向上按钮
            manage_19_01_05_up.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (machine_21.gett21000().equals("")) {
                        Toast.makeText(manage_19_01.this, "请先保存单据", Toast.LENGTH_LONG).show();
                    } else {
                        if (manage_19_01_discount.getVisibility() == View.INVISIBLE) {
                            manage_19_01_discount.setVisibility(View.VISIBLE);
                        } else {
                            manage_19_01_discount.setVisibility(View.INVISIBLE);
                        }
                    }
                }
            });
            //优惠提交
            manage_19_01_discount_Submit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Same empty-to-"0" rule as for payment.
                    if (manage_19_01_discount_value.getText().toString().equals("")) {
                        manage_19_01_discount_value.setText("0");
                    }
                    // The discount path stores the discount and sets the paid-amount field to "0"
                    // before the same SubmitPay call the payment path uses. The label shows the
                    // new discount at once.
                    machine_21.sett21005(manage_19_01_discount_value.getText().toString());
                    machine_21.sett21006("0");
                    manage_19_01_05.setText(machine_21.gett21005());
                    if (!machine_21.gett21000().equals("")) {
                        // 提交修改
                        SubmitPay();
                    }
                }
            });
            //优惠关闭
            manage_19_01_discount_Close.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_19_01_discount.setVisibility(View.INVISIBLE);
                }
            });
            //配送员选择
            manage_19_01_17.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // User picker for the delivery person. Request code Man_19_01_Delivery sends
                    // its pick to fields 21016 and 21017.
                    Intent Intent00 = new Intent(manage_19_01.this, manage_user_00.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("CallModule", "选择用户");
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01_Delivery);
                }
            });
            //销售员选择
            manage_19_01_21.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The same user picker with request code Man_19_01_Salesman, whose pick goes
                    // to fields 21020 and 21021.
                    Intent Intent00 = new Intent(manage_19_01.this, manage_user_00.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("CallModule", "选择用户");
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01_Salesman);
                }
            });
            //车辆选择
            manage_19_01_23.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Vehicle picker. It shares manage_04_00 with the scan flow, but this request
                    // code Man_19_01 makes the result fill the vehicle.
                    Intent Intent00 = new Intent(manage_19_01.this, manage_04_00.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("CallModule", "选择车辆");
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01);
                }
            });
            //支付转换
            manage_19_01_payment_switch.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles between collection and refund. Title and switch text always show the
                    // opposite mode as the button label, and SubmitPay reads payment_switch when a
                    // value is sent.
                    if (payment_switch) {
                        payment_switch = false;
                        manage_19_01_payment_title.setText("收到货款");
                        manage_19_01_payment_switch.setTextColor(Color.parseColor("#3E7EE8"));
                        manage_19_01_payment_switch.setText("退款");
                    } else {
                        payment_switch = true;
                        manage_19_01_payment_title.setText("退回货款");
                        manage_19_01_payment_switch.setTextColor(Color.parseColor("#FF7EE8"));
                        manage_19_01_payment_switch.setText("收款");
                    }

                }
            });
            // 定义保存按钮事件
            ButtonSave.setOnClickListener(new View.OnClickListener() {
                // Save sends the header as it stands. For a new order, the reply is expected to be
                // the new id.
                public void onClick(View view) {
                    // 提交修改
                    Submit();
                }
            });
            // 定义删除按钮事件
            ButtonDelete.setOnClickListener(new View.OnClickListener() {
                // Delete runs only after confirmation, and Delete() itself then checks the id and
                // the paid amount.
                public void onClick(View view) {
                    // 设置对话框
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_19_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定删除吗？");
                    // 添加按钮
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //删除
                            Delete();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    // 创建对话框
                    builder.create().show();
                }
            });
            // 定义提交按钮事件
            ButtonSubmit.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // 设置对话框
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_19_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定提交吗？");
                    // 添加按钮
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            //提交
                            machine_21.setRequestMethod("提交");
                            // The action name set just before this call tells the shared Review
                            // request what to do. The same pattern serves revoke, approve and
                            // sign.
                            Review();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    // 创建对话框
                    builder.create().show();
                }
            });
            // 定义撤销按钮事件
            ButtonRevoke.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // 设置对话框
                    final AlertDialog.Builder builder = new AlertDialog.Builder(manage_19_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定撤销吗？");
                    // 添加按钮
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 撤销提交
                            machine_21.setRequestMethod("撤销");
                            Review();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    // 创建对话框
                    builder.create().show();
                }
            });
            // 定义审核按钮事件
            ButtonExamine.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // 设置对话框
                    final AlertDialog.Builder builder = new AlertDialog.Builder(manage_19_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定审核吗？");
                    // 添加按钮
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 审核提交
                            machine_21.setRequestMethod("审核");
                            Review();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    // 创建对话框
                    builder.create().show();
                }
            });
            // 打印
            ButtonPrint.setOnClickListener(new View.OnClickListener() {
                // The header goes as a fixed-order array of 30 values: fields 21000 to 21026 and
                // then three related names. Each line goes as one string of 18 values joined by
                // "|".
                public void onClick(View view) {
                    // 数据组装
                    String[] array00 = new String[]{
                            machine_21.getdt21000(),
                            machine_21.getdt21001(),
                            machine_21.getdt21002(),
                            machine_21.getdt21003(),
                            machine_21.getdt21004(),
                            machine_21.getdt21005(),
                            machine_21.getdt21006(),
                            machine_21.getdt21007(),
                            machine_21.getdt21008(),
                            machine_21.getdt21009(),
                            machine_21.getdt21010(),
                            machine_21.getdt21011(),
                            machine_21.getdt21012(),
                            machine_21.getdt21013(),
                            machine_21.getdt21014(),
                            machine_21.getdt21015(),
                            machine_21.getdt21016(),
                            machine_21.getdt21017(),
                            machine_21.getdt21018(),
                            machine_21.getdt21019(),
                            machine_21.getdt21020(),
                            machine_21.getdt21021(),
                            machine_21.getdt21022(),
                            machine_21.getdt21023(),
                            machine_21.getdt21024(),
                            machine_21.getdt21025(),
                            machine_21.getdt21026(),
                            machine_21.getdt01004(),
                            machine_21.getdt07001(),
                            machine_21.getdt05002()
                    };
                    // One entry per current item line. An order with no lines sends an empty list.
                    ArrayList<String> array01 = new ArrayList<String>();
                    for (Machine_22 Details : machine_22) {
                        //构造明细
                        String array01_00 =
                                Details.getdt22000() + "|"
                                        + Details.getdt22001() + "|"
                                        + Details.getdt22002() + "|"
                                        + Details.getdt22003() + "|"
                                        + Details.getdt22004() + "|"
                                        + Details.getdt22005() + "|"
                                        + Details.getdt22006() + "|"
                                        + Details.getdt05002() + "|"
                                        + Details.getdt06002() + "|"
                                        + Details.getdt11000() + "|"
                                        + Details.getdt11001() + "|"
                                        + Details.getdt12002() + "|"
                                        + Details.getdt08001() + "|"
                                        + Details.getdt14000() + "|"
                                        + Details.getdt14004() + "|"
                                        + Details.getdt17007() + "|"
                                        + Details.getdt17008() + "|"
                                        + Details.getdt09001();
                        array01.add(array01_00);
                    }
                    Intent Intent00 = new Intent(manage_19_01.this, MainActivity_bluetooth.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    // Man_19_01 is passed as PrintType alongside the two arrays.
                    Intent00.putExtra("PrintType", Machine_Teach_ID.Man_19_01);
                    Intent00.putExtra("DocumentInfo", array00);
                    Intent00.putExtra("DocumentDetails", array01);
                    startActivity(Intent00);
                }
            });
            // 定义上货按钮事件
            ButtonInTruck.setOnClickListener(new View.OnClickListener() {
                // After confirmation, OnTruck sends the order id. It refuses with a toast when no
                // vehicle is set.
                public void onClick(View view) {
                    // 设置对话框
                    final AlertDialog.Builder builder = new AlertDialog.Builder(manage_19_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定生成装车调拨单吗？");
                    // 添加按钮
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 上车存入
                            OnTruck();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    // 创建对话框
                    builder.create().show();
                }
            });
            // 定义签收按钮事件
            ButtonSignFor.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // 设置对话框
                    final AlertDialog.Builder builder = new AlertDialog.Builder(manage_19_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定签收吗？");
                    // 添加按钮
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // 签收
                            machine_21.setRequestMethod("签收");
                            // Sign-off through the shared Review request, available only in the
                            // statuses where GetList added this button.
                            Review();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    // 创建对话框
                    builder.create().show();
                }
            });
            // An existing order is loaded from the server. A new one gets the current time as its
            // transaction time and shows only Save, and only when permission entry 12 allows
            // adding.
            if (!machine_21.gett21000().equals("")) {
                // 获取列表内容
                GetList();
            } else {
                // 新单据：设置当前时间
                machine_21.sett21001(System.currentTimeMillis() + "");
                // 填写当前时间戳
                manage_19_01_01.setText(machine_21.getdatet21001());
                if (permission.getPermdetails().get(12).getNewAdd() == 1) {
                    manage_19_01_ButtonMian.addView(ButtonSave);
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    // 获取列表内容
    private void GetList() {
        // 初始化线程使用时间戳
        Usetimestamp = System.currentTimeMillis();
        // 清除列表内容
        manage_19_01_ListView.removeAllViews();
        // 显示无数据提示，隐藏ListView
        manage_19_01_NullData.setVisibility(View.VISIBLE);
        // The list area, the empty-data hint and SelectIndex are reset first, because
        // GetDetailsList refills all of them.
        manage_19_01_ListView.setVisibility(View.INVISIBLE);
        SelectIndex.clear();
        // The spinner started here is stopped by whichever step ends the load: a null reply, a
        // failure, an empty line list or the last picture.
        MySwitch client = new MySwitch();
        // 启动滚动条
        StartProgressData();
        // 获取单据信息
        String[] t13 = {machine_21.getdt21000(), UserInfo[0]};
        // The query is the order id plus the user id from UserInfo[0].
        client.SetSwitch(this, t13, 102417, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // The reply replaces the whole header object, so local edits not yet saved are
                // dropped, and later saves send the server's values.
                machine_21 = (Machine_21) content;
                if (machine_21 == null) {
                    StopProgressData();
                } else {
                    // 填充信息
                    manage_19_01_00.setText(machine_21.gett21000());
                    manage_19_01_01.setText(machine_21.getdatet21001());
                    manage_19_01_02.setText(machine_21.gett01004());
                    manage_19_01_03.setText(machine_21.gett21003());
                    manage_19_01_04.setText(machine_21.gett21004());
                    manage_19_01_05.setText(machine_21.gett21005());
                    manage_19_01_06.setText(machine_21.gett21006());
                    manage_19_01_07.setText(machine_21.gett21007());
                    manage_19_01_08.setText(machine_21.gett21008());
                    manage_19_01_09.setText(machine_21.gett21009());
                    manage_19_01_11.setText(machine_21.gett21011());
                    manage_19_01_12.setText(machine_21.getdatet21012());
                    manage_19_01_14.setText(machine_21.gett21014());
                    manage_19_01_15.setText(machine_21.getdatet21015());
                    manage_19_01_17.setText(machine_21.gett21017());
                    manage_19_01_18.setText(machine_21.gett21018());
                    manage_19_01_19.setText(machine_21.getdatet21019());
                    manage_19_01_21.setText(machine_21.gett21021());
                    manage_19_01_22.setText(machine_21.gett07001());
                    manage_19_01_area.setText(machine_21.gett02001());
                    manage_19_01_23.setText(machine_21.gett05002());
                    manage_19_01_24.setText(machine_21.gett21024());
                    manage_19_01_25.setText(machine_21.gett21025());
                    manage_19_01_06_sur.setText(machine_21.getSur());
                    //按钮权限
                    manage_19_01_07_up_Navigation.setVisibility(View.VISIBLE);
                    manage_19_01_07_up_CallPhone.setVisibility(View.VISIBLE);
                    // 按钮控制
                    manage_19_01_Add.setVisibility(View.INVISIBLE);
                    manage_19_01_ScanCode.setVisibility(View.INVISIBLE);
                    manage_19_01_Often.setVisibility(View.INVISIBLE);
                    manage_19_01_01.setEnabled(false);
                    manage_19_01_02.setEnabled(false);
                    manage_19_01_17.setEnabled(false);
                    manage_19_01_18.setEnabled(false);
                    manage_19_01_19.setEnabled(false);
                    manage_19_01_21.setEnabled(false);
                    manage_19_01_23.setEnabled(false);
                    // 底部按钮
                    manage_19_01_ButtonMian.removeAllViews();
                    // 修改权限判断
                    if (machine_21.gett21025().equals("暂存")) {
                        if (permission.getPermdetails().get(12).getModify() == 1) {
                            manage_19_01_Add.setVisibility(View.VISIBLE);
                            manage_19_01_ScanCode.setVisibility(View.VISIBLE);
                            manage_19_01_Often.setVisibility(View.VISIBLE);
                            manage_19_01_01.setEnabled(true);
                            manage_19_01_02.setEnabled(true);
                            manage_19_01_07_up.setEnabled(true);
                            manage_19_01_17.setEnabled(true);
                            manage_19_01_18.setEnabled(true);
                            manage_19_01_19.setEnabled(true);
                            manage_19_01_21.setEnabled(true);
                            manage_19_01_23.setEnabled(true);
                            manage_19_01_ButtonMian.addView(ButtonSubmit);
                            manage_19_01_ButtonMian.addView(ButtonSave); //存入按钮
                        }
                        if (permission.getPermdetails().get(12).getDelete() == 1) {
                            manage_19_01_ButtonMian.addView(ButtonDelete);
                        }
                        manage_19_01_07_up_Navigation.setVisibility(View.INVISIBLE);
                        manage_19_01_07_up_CallPhone.setVisibility(View.INVISIBLE);
                    } else if (machine_21.gett21025().equals("审核中")) {
                        if (permission.getPermdetails().get(12).getModify() == 1) {
                            manage_19_01_ButtonMian.addView(ButtonRevoke);
                        }
                        if (permission.getPermdetails().get(12).getExamine() == 1) {
                            if (machine_21.isIsReviewer()) {
                                manage_19_01_ButtonMian.addView(ButtonExamine);
                            } else {
                                manage_19_01_ButtonMian.addView(ButtonInTruck);
                            }
                        }
                    } else if (machine_21.gett21025().equals("已审核")) {
                        manage_19_01_18.setEnabled(true);
                        manage_19_01_19.setEnabled(true);
                        if (permission.getPermdetails().get(12).getExamine() == 1) {
                            manage_19_01_ButtonMian.addView(ButtonRevoke);
                        }
                        // For example, an approved order opened by its own delivery person who
                        // also has approval rights shows Revoke, Sign and then Print.
                        if (machine_21.getdt21016().equals(UserInfo[0]) || permission.getPermdetails().get(9).getVisibility() == 1) {
                            manage_19_01_ButtonMian.addView(ButtonSignFor);
                        }
                    } else if (machine_21.gett21025().equals("已签收")) {
                        manage_19_01_18.setEnabled(true);
                        manage_19_01_19.setEnabled(true);
                        if (machine_21.getdt21016().equals(UserInfo[0]) || permission.getPermdetails().get(9).getVisibility() == 1) {
                            manage_19_01_ButtonMian.addView(ButtonRevoke);
                        }
                    }
                    // Print is added last in every status, including statuses not matched above.
                    manage_19_01_ButtonMian.addView(ButtonPrint);
                    // 获取明细列表
                    GetDetailsList();
                }
            }

            @Override
            public void onFailure(Object content) {
                // A failed header load only stops the spinner. The form keeps whatever it showed
                // before.
                super.onFailure(content);
                // 关闭滚动条
                StopProgressData();
            }
        });
    }

    //明细列表
    private void GetDetailsList() {
        // Called only from a successful GetList, so machine_21 already holds the server's header
        // here.
        MySwitch client = new MySwitch();
        // 获取明细信息
        String[] t13 = {"", machine_21.getdt21000(), UserInfo[0]};
        // The query array is an empty first field, the order id and the user id.
        client.SetSwitch(this, t13, 102420, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // The previous list is replaced, not merged, so thumbnails from an earlier load
                // are discarded with it.
                machine_22 = (ArrayList<Machine_22>) content;
                // 预设图片数量
                PicTempCount = machine_22.size();
                // 设置ListView状态
                if (machine_22.size() > 0) {
                    manage_19_01_NullData.setVisibility(View.INVISIBLE);
                    manage_19_01_ListView.setVisibility(View.VISIBLE);
                } else {
                    manage_19_01_NullData.setVisibility(View.VISIBLE);
                    manage_19_01_ListView.setVisibility(View.INVISIBLE);
                    StopProgressData();
                }
                if (machine_22.size() > 0) {
                    // Each line gets its own Handler and then exactly one message that counts,
                    // whether a picture was found or not.
                    for (final Machine_22 details : machine_22) {
                        // 添加当先数据
                        SelectIndex.add(details.getdt22002());
                        // 添加明细头像线程使用Handler来接收返回的线程结果，否则主画面刷新
                        final Handler DetailsHandler = new Handler() {
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // what 1 marks a download, 2 a cached file and 0 no picture or an
                                // error; 3 reports a failed cache write. Only 1 and 2 carry a
                                // bitmap, and every message but 3 counts down PicTempCount.
                                if (msg.what == 1 || msg.what == 2) {
                                    // A bad bitmap only produces a toast. The message still counts
                                    // down below, so one failure cannot stall the list.
                                    try {
                                        Bitmap bitmap00 = (Bitmap) msg.obj;
                                        if (bitmap00 != null) {
                                            // The thumbnail is cropped by BitmapCut.ImageCrop01,
                                            // then shrunk to at most 300 pixels wide. A 600-pixel
                                            // result gives F = 0.5 and is halved; a 200-pixel one
                                            // gives 1.5 and is left as is, since enlarging is
                                            // skipped.
                                            bitmap00 = BitmapCut.ImageCrop01(bitmap00, 4, 4);
                                            float F = 300 / (float) bitmap00.getWidth();
                                            if (F < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, F);
                                            }
                                            details.setPic(bitmap00);
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(manage_19_01.this, "异常\n位置:M1001x01 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // what 3 follows an earlier message for the same line
                                if (msg.what == 3) {
                                    return;
                                }
                                // 下载完成
                                PicTempCount = PicTempCount - 1;
                                // 所有图片下载完成后显示List
                                if (PicTempCount == 0) {
                                    // 清除内容，添加明细到列表
                                    manage_19_01_ListView.removeAllViews();
                                    // 添加明细信息
                                    for (Machine_22 Details : machine_22) {
                                        // Rows are built only after the last message, so every row
                                        // has its thumbnail. For three lines, whose messages
                                        // arrive in any order, all three rows appear together
                                        // after the third.
                                        manage_19_01_ListView.addView(CreateDetailsContro(Details));
                                    }
                                    // 设置ListView状态
                                    StopProgressData();
                                }
                            }
                        };
                        // 判断显示图片
                        if (details.gett14000().equals("")) {
                            // 无图片
                            Message msg = new Message();
                            // sendMessage from this thread only queues the message. The count
                            // therefore drops after the current callback returns, never during
                            // this loop.
                            msg.what = 0;
                            msg.obj = null;
                            DetailsHandler.sendMessage(msg);
                        } else {
                            // UserInfo[4] equal to the text "null" selects the local picture
                            // folder with no network. Any other value uses the cache folder and
                            // the server.
                            if (UserInfo[4].equals("null")) {
                                // 本地路径
                                final String path = FlieSever.GetMyPicsPath(manage_19_01.this) + details.gett14000() + "." + details.gett14004();
                                // 获取文件
                                File file00 = new File(path);
                                // In the local-only mode, a missing file is simply treated as no
                                // picture.
                                if (file00.exists()) {
                                    // 文件已经存在直接从本地返回
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                // decodeFile returns null rather than throwing for
                                                // an unreadable file, so such a line still sends
                                                // what 2, only without a bitmap.
                                                Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                                Message msg = new Message();
                                                msg.what = 2;//标志是哪个线程传数据
                                                msg.obj = bitmap00;   //即把bm设置到Message中去，再传回主线程
                                                DetailsHandler.sendMessage(msg);
                                            } catch (Exception e) {
                                                // 用Handler的机制
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = e.getMessage();
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    }.start();
                                } else {
                                    // 无图片
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = null;
                                    DetailsHandler.sendMessage(msg);
                                }
                            } else {
                                // 本地路径
                                File filepath = new File(PicTempPath);
                                // If the cache folder neither exists nor can be created, the line
                                // counts as having no picture.
                                if (filepath.exists() || filepath.mkdirs()) {
                                    // 本地路径
                                    final String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                                    // 获取文件
                                    File file00 = new File(path);
                                    // An item whose file is not cached yet is downloaded. A cached
                                    // one is decoded from disk in the else branch.
                                    if (!file00.exists()) {
                                        // 从网络下载图像
                                        new Thread() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // 获取到新图片地址
                                                    String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                    // 下载网络的最终目标文件
                                                    URL url = new URL(path);
                                                    // 下载网络从资源打开链接和输入输出流
                                                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                    // The address is SystemInfo[1] followed by
                                                    // "files/img/", the picture id, a dot and its
                                                    // extension. Connect and read timeouts are 5 seconds
                                                    // each.
                                                    conn.setRequestMethod("GET");
                                                    // 设置连接超时时间  
                                                    conn.setConnectTimeout(5 * 1000);
                                                    // 设置读取超时时间  
                                                    conn.setReadTimeout(5 * 1000);
                                                    // 设置模拟电脑端的请求网页查询条件
                                                    conn.setRequestProperty(
                                                            "User-Agent",
                                                            "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) "
                                                                    + "Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                    // 获得网路返回的状态码
                                                    int responsodeCode = conn.getResponseCode();
                                                    // 等于200时，链接成功，获取数据
                                                    if (responsodeCode == 200) {
                                                        // 从网络下载图片成功
                                                        InputStream is = conn.getInputStream();
                                                        // Only status 200 is decoded. Any other status, and
                                                        // any exception on the way, counts as no picture.
                                                        Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                        is.close();
                                                        conn.disconnect();
                                                        Message msg = new Message();
                                                        // The bitmap is handed over before the disk write,
                                                        // so the list does not wait on saving.
                                                        msg.what = 1;//标志是哪个线程传数据
                                                        msg.obj = bitmap00;   //即把bm设置到Message中去，再传回主线程
                                                        DetailsHandler.sendMessage(msg);
                                                        // 保存下载的图片
                                                        FileOutputStream fileOutput = null;
                                                        try {
                                                            if (bitmap00 != null) {
                                                                // Written as JPEG at quality 100 to the path checked
                                                                // above, so the next load takes the cached branch.
                                                                fileOutput = new FileOutputStream(file00);
                                                                bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, fileOutput);
                                                                fileOutput.flush();
                                                            }
                                                        } catch (Exception e) {
                                                            // 用Handler的机制
                                                            Message msg1 = new Message();
                                                            // A failed write sends what 3, which the handler
                                                            // ignores, so the picture already delivered is not
                                                            // counted twice.
                                                            msg1.what = 3;
                                                            msg1.obj = e.getMessage();
                                                            DetailsHandler.sendMessage(msg1);
                                                        } finally {
                                                            if (fileOutput != null) {
                                                                try {
                                                                    fileOutput.close();
                                                                } catch (Exception e) {
                                                                    // 用Handler的机制
                                                                    Message msg1 = new Message();
                                                                    msg1.what = 3;
                                                                    msg1.obj = e.getMessage();
                                                                    DetailsHandler.sendMessage(msg1);
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        // Non-200 replies still close the connection before
                                                        // reporting no picture.
                                                        conn.disconnect();
                                                        // 无图片
                                                        Message msg = new Message();
                                                        msg.what = 0;
                                                        msg.obj = null;
                                                        DetailsHandler.sendMessage(msg);
                                                    }
                                                } catch (Exception e) {
                                                    // 用Handler的机制
                                                    Message msg = new Message();
                                                    // Errors such as timeouts or a malformed address end
                                                    // here as what 0, so the countdown still moves.
                                                    msg.what = 0;
                                                    msg.obj = e.getMessage();
                                                    DetailsHandler.sendMessage(msg);
                                                }
                                            }
                                        }.start();
                                    } else {
                                        // 文件已经存在直接从本地返回
                                        new Thread() {
                                            @Override
                                            public void run() {
                                                try {
                                                    // Cached file path: the same decode as in local
                                                    // mode.
                                                    Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                                    Message msg = new Message();
                                                    msg.what = 2;//标志是哪个线程传数据
                                                    msg.obj = bitmap00;   //即把bm设置到Message中去，再传回主线程
                                                    DetailsHandler.sendMessage(msg);
                                                } catch (Exception e) {
                                                    // 用Handler的机制
                                                    Message msg = new Message();
                                                    msg.what = 0;
                                                    msg.obj = e.getMessage();
                                                    DetailsHandler.sendMessage(msg);
                                                }
                                            }
                                        }.start();
                                    }
                                } else {
                                    // 无图片
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = null;
                                    DetailsHandler.sendMessage(msg);
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                // 关闭滚动条
                StopProgressData();
            }
        });
    }

    // 创建明细控件
    public View CreateDetailsContro(final Machine_22 machine_22) {
        // 定义视图
        View View00 = View.inflate(this, R.layout.manage_19_01_mode, null);
        // Rows are created after the first screen-wide scaling, so each one scales its own text.
        FlieSever.adjustTextSize(View00, adjustTextSize);
        // 找到控件
        ImageView manage_19_01_mode_img = (ImageView) View00.findViewById(R.id.manage_19_01_mode_img);
        TextView manage_19_01_mode_name = (TextView) View00.findViewById(R.id.manage_19_01_mode_name);
        TextView manage_19_01_mode_specs = (TextView) View00.findViewById(R.id.manage_19_01_mode_specs);
        TextView manage_19_01_mode_03 = (TextView) View00.findViewById(R.id.manage_19_01_mode_03);
        TextView manage_19_01_mode_04 = (TextView) View00.findViewById(R.id.manage_19_01_mode_04);
        TextView manage_19_01_mode_unit = (TextView) View00.findViewById(R.id.manage_19_01_mode_unit);
        TextView manage_19_01_mode_amount = (TextView) View00.findViewById(R.id.manage_19_01_mode_amount);
        LinearLayout manage_19_00_mode_sign1 = (LinearLayout) View00.findViewById(R.id.manage_19_01_mode_sign1);
        LinearLayout manage_19_00_mode_sign2 = (LinearLayout) View00.findViewById(R.id.manage_19_01_mode_sign2);
        // 逐一填写内容
        if (machine_22.getPic() != null) {
            // The image is clickable only when a thumbnail was loaded. A tap opens every picture
            // of that item by its id from gett11000().
            manage_19_01_mode_img.setImageBitmap(machine_22.getPic());
            manage_19_01_mode_img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                    // The caption is stored before the request, because GetFileList's handlers
                    // read DocumentName when the viewer opens.
                    DocumentName = machine_22.gett11001();
                    // 查看图片文档
                    GetFileList(machine_22.gett11000());
                }
            });
        }
        // The name, specification, price, quantity, unit and total are shown as the server sent
        // them, with no formatting.
        manage_19_01_mode_name.setText(machine_22.gett11001());//名称
        manage_19_01_mode_specs.setText(machine_22.gett12002());//规格及型号
        manage_19_01_mode_03.setText(machine_22.gett22003());//单价
        manage_19_01_mode_04.setText(machine_22.gett22004());//数量
        manage_19_01_mode_unit.setText(machine_22.gett08001());//单位
        manage_19_01_mode_amount.setText(machine_22.gett22005());//总价

        //特征描述
        manage_19_00_mode_sign1.removeAllViews();
        // Each first-row tag is added only when its value is not the literal text "null". These
        // tags are 12 sp, white and drawn on a background.
        if (!machine_22.getdt09001().equals("null")) {
            manage_19_00_mode_sign1.addView(CreateSpecsContro(machine_22.getdt09001(), 12, -1, true));
        }
        if (!machine_22.getdt10001().equals("null")) {
            manage_19_00_mode_sign1.addView(CreateSpecsContro(machine_22.getdt10001(), 12, -1, true));
        }
        if (!machine_22.getdt05002().equals("null")) {
            manage_19_00_mode_sign1.addView(CreateSpecsContro(machine_22.gett05002(), 12, -1, true));
        }
        if (!machine_22.getdt06002().equals("null")) {
            manage_19_00_mode_sign1.addView(CreateSpecsContro(machine_22.gett06002(), 12, -1, true));
        }

        // Second-row tags are smaller at 10 sp, use translucent dark text and have no background.
        manage_19_00_mode_sign2.removeAllViews();
        if (!machine_22.getdt17007().equals("null")) {
            manage_19_00_mode_sign2.addView(CreateSpecsContro(machine_22.gett17007(), 10, Color.parseColor("#95000000"), false));
        }
        if (!machine_22.getdt17008().equals("null")) {
            manage_19_00_mode_sign2.addView(CreateSpecsContro(machine_22.gett17008(), 10, Color.parseColor("#95000000"), false));
        }

        // 定义点击事件:明细信息
        View00.setOnClickListener(new View.OnClickListener() {
            public void onClick(View view) {
                // A tap on the row opens the item editor with the line id, the order id, the
                // current status and SelectIndex, using the same request code as adding.
                Intent Intent00 = new Intent(manage_19_01.this, manage_19_02.class);
                Intent00.putExtra("UserInfo", UserInfo);
                Intent00.putExtra("SystemInfo", SystemInfo);
                Intent00.putExtra("MaterialId", machine_22.gett22000().toString()); //明细ID
                Intent00.putExtra("MaterialId1", machine_22.gett22001().toString()); //单据号码
                Intent00.putExtra("DocumentStatus", machine_21.gett21025().toString()); //状态
                Intent00.putExtra("TeachingModeId", TeachingModeId);
                Intent00.putExtra("SelectIndex", SelectIndex);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01);
            }
        });

        return View00;
    }

    /**
     * Builds one tag label. Size is in sp times adjustTextSize, so 12 at 1.25 becomes 15. MyColor
     * -1 means white; since opaque white's int value is also -1, both branches give the same
     * colour for it. MyBackground adds a drawable that FlieSever.GetDrawable builds from the tag
     * text.
     */
    public TextView CreateSpecsContro(String name, int size, int MyColor, Boolean MyBackground) {
        //规格
        TextView tx_00_00 = new TextView(this);
        LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        // Side margins of 2 dp are converted to pixels, so spacing stays the same across screen
        // densities.
        paramsly_00_00.leftMargin = FlieSever.dip2px(this, 2);
        paramsly_00_00.rightMargin = FlieSever.dip2px(this, 2);
        tx_00_00.setLayoutParams(paramsly_00_00);
        // Padded with a space on each side so the text does not touch the edges of its background.
        tx_00_00.setText(" " + name + " ");
        tx_00_00.setTextSize(size * adjustTextSize);
        if (MyColor == -1) {
            tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tx_00_00.setTextColor(MyColor);
        }
        if (MyBackground) {
            tx_00_00.setBackground(FlieSever.GetDrawable(this, name, 2f, "", null));
        }
        return tx_00_00;

    }

    /**
     * Fetches the picture records of one item, then loads each picture like the thumbnails, but at
     * up to 1024 pixels wide. It opens the viewer once every record has reported.
     */
    private void GetFileList(String DocumentId) {
        MySwitch client = new MySwitch();
        String[] t13 = {DocumentId, UserInfo[0]};
        // The query is the item id and the user id.
        client.SetSwitch(this, t13, 65538, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                //清除
                TemBitmap.clear();
                // The viewer and its bookkeeping are emptied first, so pictures of a previously
                // opened item never mix in.
                ShowPicCount = 0;
                //清除ListView
                ShowPicView.removeAllViews();
                // 图片列表
                List<Machine_14> PicList = (ArrayList<Machine_14>) content;
                // 赋值总数
                remPicCount = PicList.size();
                // An empty list leaves the form on screen. Otherwise the form is hidden at once
                // while the pictures load.
                if (PicList.size() > 0) {
                    // The form is hidden before any picture arrives, and Back restores it even
                    // while loading is still going on.
                    manage_19_01_main.setVisibility(View.INVISIBLE);
                    for (final Machine_14 details : PicList) {
                        // 添加明细头像线程使用Handler来接收返回的线程结果，否则主画面刷新
                        final Handler DetailsHandler = new Handler() {
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // Every message except what 3 counts down remPicCount; what 0
                                // carries no bitmap.
                                if (msg.what != 3) {
                                    try {
                                        // what 0 is treated as having no bitmap even when obj
                                        // holds an error message.
                                        Bitmap bitmap00 = msg.what == 0 ? null : (Bitmap) msg.obj;
                                        if (bitmap00 != null) {
                                            // Widths above 1024 pixels are scaled down, so 2048
                                            // gives F = 0.5. Each picture is added to ShowPicView
                                            // and TemBitmap at the same moment, keeping their
                                            // indexes aligned.
                                            float F = 1024 / (float) bitmap00.getWidth();
                                            if (F < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, F);
                                            }
                                            // 加载图片到ViewFlipper中
                                            ShowPicView.addView((addImageView(bitmap00)));
                                            // 添加记录数据
                                            Machine_14 detailspic = new Machine_14(
                                                    details.getdt14000()
                                                    , details.getdt14001()
                                                    , details.getdt14002()
                                                    , details.getdt14003()
                                                    , details.getdt14004()
                                                    , details.getdt14005()
                                                    , details.getdt14006()
                                                    , details.getdt14007()
                                                    , details.getdt14008()
                                                    , details.getdt14009());
                                            //推储图片ID
                                            TemBitmap.add(detailspic);
                                        }
                                        // Counts down for every message but what 3, including
                                        // undecodable ones, so a broken picture cannot block the
                                        // viewer.
                                        remPicCount = remPicCount - 1;
                                        if (remPicCount == 0) {
                                            // 修改ShowPicCount
                                            ShowPicCount = TemBitmap.size() - 1;
                                            // 显示图片浏览界面
                                            manage_19_01_main.setVisibility(View.INVISIBLE);
                                            // With three decoded pictures, ShowPicCount becomes 2
                                            // and the label reads "3/3". If none decoded, it reads
                                            // "0/0".
                                            ShowPicView.setVisibility(View.VISIBLE);
                                            ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_19_01.this, R.layout.push_left_in));
                                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_19_01.this, R.layout.push_left_out));
                                            // showNext wraps from the last child to the first, and
                                            // the following setDisplayedChild returns the viewer
                                            // to the last picture.
                                            ShowPicView.showNext();
                                            ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                            // 设置张数
                                            ShowPicViewNo.setText(ShowPicCount + 1 + "/" + TemBitmap.size());
                                            // 设置名称
                                            ShowPicViewTxt.setText(DocumentName);
                                        }
                                    } catch (Exception e) {
                                        Toast.makeText(manage_19_01.this, "异常\n位置:M1001x02 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }

                            }
                        };
                        // The source choice is the same as for thumbnails: the local folder when
                        // UserInfo[4] is "null", otherwise the cache backed by the server.
                        if (UserInfo[4].equals("null")) {
                            // 本地路径
                            final String path = FlieSever.GetMyPicsPath(manage_19_01.this) + details.gett14000() + "." + details.gett14004();
                            // 获取文件
                            File file00 = new File(path);
                            if (file00.exists()) {
                                // 文件已经存在直接从本地返回
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            // A null result from decodeFile arrives as what 2 with
                                            // no bitmap, and only counts down.
                                            Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                            Message msg = new Message();
                                            msg.what = 2;//标志是哪个线程传数据
                                            msg.obj = bitmap00;   //即把bm设置到Message中去，再传回主线程
                                            DetailsHandler.sendMessage(msg);
                                        } catch (Exception e) {
                                            // 用Handler的机制
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = e.getMessage();
                                            DetailsHandler.sendMessage(msg);
                                        }
                                    }
                                }.start();
                            } else {
                                // 无图片
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = null;
                                DetailsHandler.sendMessage(msg);
                            }
                        } else {
                            // 本地路径
                            File filepath = new File(PicTempPath);
                            // A cache folder that cannot be created makes every picture count as
                            // missing.
                            if (filepath.exists() || filepath.mkdirs()) {
                                // 本地路径
                                final String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                                // 获取文件
                                File file00 = new File(path);
                                // Downloads go to the cache path, so a second opening of the same
                                // item reads from disk.
                                if (!file00.exists()) {
                                    // 从网络下载图像
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                // 获取到新图片地址
                                                String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                // 下载网络的最终目标文件
                                                URL url = new URL(path);
                                                // 下载网络从资源打开链接和输入输出流
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                // The same 5-second timeouts and server path rule as
                                                // the thumbnails.
                                                conn.setRequestMethod("GET");
                                                // 设置连接超时时间  
                                                conn.setConnectTimeout(5 * 1000);
                                                // 设置读取超时时间  
                                                conn.setReadTimeout(5 * 1000);
                                                // 设置模拟电脑端的请求网页查询条件
                                                conn.setRequestProperty(
                                                        "User-Agent",
                                                        "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) "
                                                                + "Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                // 获得网路返回的状态码
                                                int responsodeCode = conn.getResponseCode();
                                                // 等于200时，链接成功，获取数据
                                                if (responsodeCode == 200) {
                                                    // 从网络下载图片成功
                                                    InputStream is = conn.getInputStream();
                                                    // Only a 200 reply is decoded. Other statuses report
                                                    // what 0 after disconnecting.
                                                    Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                    is.close();
                                                    conn.disconnect();
                                                    Message msg = new Message();
                                                    // Shown before the cache write finishes. A write
                                                    // failure then only sends what 3.
                                                    msg.what = 1;//标志是哪个线程传数据
                                                    msg.obj = bitmap00;   //即把bm设置到Message中去，再传回主线程
                                                    DetailsHandler.sendMessage(msg);
                                                    // 保存下载的图片
                                                    FileOutputStream fileOutput = null;
                                                    try {
                                                        if (bitmap00 != null) {
                                                            // Only a non-null bitmap is written, so a failed
                                                            // decode leaves nothing in the cache and is retried
                                                            // next time.
                                                            fileOutput = new FileOutputStream(file00);
                                                            bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, fileOutput);
                                                            fileOutput.flush();
                                                        }
                                                    } catch (Exception e) {
                                                        // 用Handler的机制
                                                        Message msg1 = new Message();
                                                        // what 3 is filtered out by the handler, so the
                                                        // countdown is not touched twice for one picture.
                                                        msg1.what = 3;
                                                        msg1.obj = e.getMessage();
                                                        DetailsHandler.sendMessage(msg1);
                                                    } finally {
                                                        if (fileOutput != null) {
                                                            try {
                                                                fileOutput.close();
                                                            } catch (Exception e) {
                                                                // 用Handler的机制
                                                                Message msg1 = new Message();
                                                                msg1.what = 3;
                                                                msg1.obj = e.getMessage();
                                                                DetailsHandler.sendMessage(msg1);
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    // Non-200 statuses close the connection and count as
                                                    // no picture.
                                                    conn.disconnect();
                                                    // 无图片
                                                    Message msg = new Message();
                                                    msg.what = 0;
                                                    msg.obj = null;
                                                    DetailsHandler.sendMessage(msg);
                                                }
                                            } catch (Exception e) {
                                                // 用Handler的机制
                                                Message msg = new Message();
                                                // Any exception during the download counts as no
                                                // picture, so remPicCount still reaches zero.
                                                msg.what = 0;
                                                msg.obj = e.getMessage();
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    }.start();
                                } else {
                                    // 文件已经存在直接从本地返回
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                // Cached file decoded off the main thread, like a
                                                // download.
                                                Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                                Message msg = new Message();
                                                msg.what = 2;//标志是哪个线程传数据
                                                msg.obj = bitmap00;   //即把bm设置到Message中去，再传回主线程
                                                DetailsHandler.sendMessage(msg);
                                            } catch (Exception e) {
                                                // 用Handler的机制
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = e.getMessage();
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    }.start();
                                }
                            } else {
                                // Counted like any other missing picture.
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = null;
                                DetailsHandler.sendMessage(msg);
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
     * Wraps one bitmap in a plain ImageView to serve as a ViewFlipper page.
     */
    private View addImageView(Bitmap img) {
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(img);
        return iv;
    }

    //屏幕手势
    public boolean onTouchEvent(MotionEvent event) {
        // The activity only receives touches that no child view consumed, and hands them to
        // Detector so that flings can page the viewer.
        return Detector.onTouchEvent(event);
    }

    //BatchMachineCount
    int BatchMachineCount = 0;

    // 保存收款/优惠
    public void SubmitPay() {
        // Payment and discount both need a customer on the order. Without one, nothing is sent.
        if (machine_21.gett21002().equals("")) {
            Toast.makeText(this, "请先添加客户", Toast.LENGTH_LONG).show();
        } else {
            MySwitch client = new MySwitch();
            // The whole header is sent, carrying the amount fields set by the payment or discount
            // handler.
            client.SetSwitch(this, machine_21, 102421, SystemInfo, UserInfo, permission, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str = (String) content;
                    // A reply containing "失败" is shown as it is. Any other reply counts as
                    // success.
                    if (Str.contains("失败")) {
                        Toast.makeText(manage_19_01.this, Str, Toast.LENGTH_LONG).show();
                    } else {
                        // 设置保存成功
                        Change = true;
                        // On success both forms close and their boxes are emptied, so the next
                        // opening starts blank, and then the order is reloaded.
                        manage_19_01_payment.setVisibility(View.INVISIBLE);
                        manage_19_01_discount.setVisibility(View.INVISIBLE);
                        manage_19_01_payment_value.setText("");
                        manage_19_01_discount_value.setText("");
                        // 刷新列表
                        GetList();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                }
            });
        }
    }

    // 保存单据
    public void Submit() {
        // The current user from UserInfo[0] is stamped into fields 21010 and 21026, and
        // UserInfo[2] into 21011, on every save.
        machine_21.sett21010(UserInfo[0]);
        machine_21.sett21011(UserInfo[2]);
        machine_21.sett21026(UserInfo[0]);
        // Without a customer, nothing is sent, and the toast asks for one.
        if (machine_21.gett21002().equals("")) {
            Toast.makeText(this, "请先添加客户", Toast.LENGTH_LONG).show();
        } else {
            MySwitch client = new MySwitch();
            // This same request both creates a new order and updates an existing one.
            client.SetSwitch(this, machine_21, 102418, SystemInfo, UserInfo, permission, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    // 设置保存成功
                    Change = true;
                    // Change is already true at this point, even when the reply text reports a
                    // failure.
                    String Str = (String) content;
                    // The failure text is checked before the success text. A reply matching
                    // neither is taken as a new order's id.
                    if (Str.contains("失败")) {
                        Toast.makeText(manage_19_01.this, Str, Toast.LENGTH_LONG).show();
                    } else if (Str.contains("成功")) {
                        // 刷新列表
                        GetList();
                    } else {
                        // Storing the id unlocks the id-gated actions such as adding lines. No
                        // reload follows, so the bottom bar still shows only Save until the next
                        // refresh.
                        machine_21.sett21000(Str);
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                }
            });
        }
    }

    public void Delete() {
        // Nothing happens for an order without an id.
        try {
            // 如果编号为空，则直接退出
            if (!machine_21.gett21000().equals("")) {
                // 如果金额不为零，退出
                if (!machine_21.gett21006().equals("0")) {
                    // The paid amount is compared as text, so only exactly "0" allows deletion.
                    // Any other text, "0.00" included, blocks it.
                    Toast.makeText(this, "已付金额不为零,请先退款!", Toast.LENGTH_LONG).show();
                } else {
                    // The delete request sends the order id and the user id.
                    MySwitch client = new MySwitch();
                    String[] t13 = {machine_21.getdt21000(), UserInfo[0]};
                    client.SetSwitch(this, t13, 102419, SystemInfo, UserInfo, permission, new MyHandler() {
                        @Override
                        public void onSuccess(Object content) {
                            super.onSuccess(content);
                            String Str = (String) content;
                            // On success the screen reports a change to its caller and closes. Any
                            // other reply is shown as a toast.
                            if (Str.contains("成功")) {
                                Intent Intent00 = new Intent();
                                Intent00.putExtra("Change", true);
                                setResult(Machine_Teach_ID.Man_19_01, Intent00);
                                finish();
                            } else {
                                Toast.makeText(manage_19_01.this, Str, Toast.LENGTH_LONG).show();
                            }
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

    // 提交审核操作
    public void Review() {
        // Sends the whole header with the RequestMethod set by the caller. One request serves
        // submit, revoke, approve and sign.
        MySwitch client = new MySwitch();
        // 提交申请审核
        client.SetSwitch(this, machine_21, 102422, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // Change is set on every reply, even when the text reports a failure.
                Change = true;
                String Str = (String) content;
                // Success reloads the order, which also rebuilds the buttons for the new status.
                if (Str.contains("成功")) {
                    // 刷新列表
                    GetList();
                } else {
                    // The failure toast prefixes the action name, so a rejected sign-off shows the
                    // sign action's name followed by the server text.
                    Toast.makeText(manage_19_01.this, machine_21.getRequestMethod() + Str, Toast.LENGTH_LONG).show();
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    // 上车存入
    public void OnTruck() {
        // 提交修改
        if (machine_21.gett21023().equals("")) {
            // Loading requires a vehicle on the order, and nothing is sent without one.
            Toast.makeText(this, "请选择配送车辆", Toast.LENGTH_LONG).show();
        } else {
            // Only the order id is sent, so any other unsaved edits are not included.
            MySwitch client = new MySwitch();
            client.SetSwitch(this, machine_21.getdt21000(), 102424, SystemInfo, UserInfo, permission, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    // As in Review, Change is set whatever the reply says.
                    Change = true;
                    String Str = (String) content;
                    if (Str.contains("成功")) {
                        // 刷新列表
                        GetList();
                    } else {
                        Toast.makeText(manage_19_01.this, Str, Toast.LENGTH_LONG).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                }
            });
        }
    }

    /**
     * Builds one bottom-bar button from the button_mode layout. Ico -1 means no icon, and the
     * button's text follows adjustTextSize.
     */
    public LinearLayout CreateButtonContro(String Name, int Ico) {
        LinearLayout View00 = (LinearLayout) View.inflate(this, R.layout.button_mode, null);
        // 找到控件
        LinearLayout  Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
        TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);
        if (Ico != -1) Button_Ico.setBackgroundResource(Ico);
        Button_txt.setText(Name);
        FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
        return View00;
    }

    // 仓库ID
    String warehouseId = "null";
    /**
     * The warehouse values start as the text "null". warehouseId and warehouseName are replaced
     * when the warehouse picker returns in the scan flow.
     */
    String warepositId = "null";
    String warehouseName = "null";
    String warepositName = "null";

    /**
     * Fetches the stock of the chosen warehouse, flattens it into strings and opens the scanner
     * with that list.
     */
    private void GetInventoryData(String warehouseId) {
        // The warehouse id is the second entry of the query, and the user id the last.
        String[] t13 = {"", warehouseId, "", "", UserInfo[0]};
        MySwitch client = new MySwitch();
        client.SetSwitch(this, t13, 90113, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // 库存列表
                List<Machine_17> AlternateData = (ArrayList<Machine_17>) content;
                // One string per stock record. An empty stock list still opens the scanner, with
                // an empty list.
                ArrayList<String> AlternateArrayList = new ArrayList<String>();
                for (Machine_17 details : AlternateData) {
                    // Each record becomes 29 values joined by "|": fifteen stock fields followed
                    // by fourteen related fields, in a fixed order.
                    String tempStr00 =
                            details.getdt17000() + "|" +
                                    details.getdt17001() + "|" +
                                    details.getdt17002() + "|" +
                                    details.getdt17003() + "|" +
                                    details.getdt17004() + "|" +
                                    details.getdt17005() + "|" +
                                    details.getdt17006() + "|" +
                                    details.getdt17007() + "|" +
                                    details.getdt17008() + "|" +
                                    details.getdt17009() + "|" +
                                    details.getdt17010() + "|" +
                                    details.getdt17011() + "|" +
                                    details.getdt17012() + "|" +
                                    details.getdt17013() + "|" +
                                    details.getdt17014() + "|" +
                                    details.getdt05002() + "|" +
                                    details.getdt06002() + "|" +
                                    details.getdt11000() + "|" +
                                    details.getdt11001() + "|" +
                                    details.getdt12002() + "|" +
                                    details.getdt08001() + "|" +
                                    details.getdt14000() + "|" +
                                    details.getdt14004() + "|" +
                                    details.getdt09001() + "|" +
                                    details.getdt10001() + "|" +
                                    details.getdt13004() + "|" +
                                    details.getdt13005() + "|" +
                                    details.getdt13006() + "|" +
                                    details.getdt13012();
                    AlternateArrayList.add(tempStr00);
                }
                // The scanner is started with request code Man_19_01 and ScanCode
                // Man_19_01_QRCode. Its list comes back with result code Man_19_01_QRCode and is
                // handled in onActivityResult.
                Intent Intent00 = new Intent(manage_19_01.this, CaptureActivity.class);
                Intent00.putExtra("UserInfo", UserInfo);
                Intent00.putExtra("SystemInfo", SystemInfo);
                Intent00.putExtra("AlternateData_17", AlternateArrayList);
                Intent00.putExtra("ScanCode", Machine_Teach_ID.Man_19_01_QRCode);
                startActivityForResult(Intent00, Machine_Teach_ID.Man_19_01);
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    // 提交明细
    public void SubmitDetails(Machine_22 Details) {
        // Lines are sent only for an order with an id. Otherwise the toast's stock prompt appears
        // and nothing is counted down.
        if (machine_21.gett21000().equals("")) {
            Toast.makeText(this, "请选择库存", Toast.LENGTH_LONG).show();
        } else {
            // Each call sends one line, and the replies may arrive in any order.
            MySwitch client = new MySwitch();
            // 提交添加明细
            client.SetSwitch(this, Details, 102423, SystemInfo, UserInfo, permission, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    // 设置保存成功
                    Change = true;
                    // 剩余明细数量
                    BatchMachineCount--;
                    // Only the reply that brings the count to zero reloads the order. With three
                    // scanned codes, the third success triggers GetList.
                    if (BatchMachineCount == 0) {
                        // 刷新列表
                        GetList();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                }
            });
        }
    }

    /**
     * Offers navigation through three map apps, found by package name, and hands the order's
     * coordinates and address to CallNavigation.
     */
    public void NavigateAddress() {
        final String BAIDU_PACKAGENAME = "com.baidu.BaiduMap";
        final String GAODE_PACKAGENAME = "com.autonavi.minimap";
        final String TENCENT_PACKAGENAME = "com.tencent.map";
        // Installation is judged by isInstallByread for each package. With none present, only a
        // toast appears.
        if (!isInstallByread(BAIDU_PACKAGENAME) && !isInstallByread(GAODE_PACKAGENAME) && !isInstallByread(TENCENT_PACKAGENAME)) {
            Toast.makeText(manage_19_01.this, "您尚未安装地图", Toast.LENGTH_LONG).show();
        } else {
            // Old rows are removed before new ones are added, so opening the chooser again does
            // not stack duplicates.
            manage_19_01_navigation_main.setVisibility(View.VISIBLE);
            manage_19_01_navigation.removeAllViews();
            // One tappable row for each installed app, in a fixed order.
            if (isInstallByread(BAIDU_PACKAGENAME)) {
                //百度
                LinearLayout ly = new LinearLayout(manage_19_01.this);
                LinearLayout.LayoutParams lyparams = new LinearLayout.LayoutParams(0, 0);
                lyparams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                lyparams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                // Margins are 20 raw pixels, and the 16 sp text does not follow adjustTextSize.
                lyparams.topMargin = 20;
                lyparams.leftMargin = 20;
                ly.setOrientation(LinearLayout.HORIZONTAL);
                ly.setLayoutParams(lyparams);
                TextView tv = new TextView(manage_19_01.this);
                LinearLayout.LayoutParams tvparams = new LinearLayout.LayoutParams(0, 0);
                tvparams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvparams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tv.setTextColor(Color.parseColor("#95000000"));
                tv.setText("百度地图");
                tv.setLayoutParams(tvparams);
                tv.setTextSize(16);
                ly.addView(tv);
                manage_19_01_navigation.addView(ly);
                // 页面操作
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        manage_19_01_navigation_main.setVisibility(View.INVISIBLE);
                        // Coordinates come from field 01009 of the header and the address from
                        // field 21007.
                        String gps = machine_21.gett01009();
                        String address = machine_21.gett21007();
                        // Empty values are replaced by the text "null" before they are passed on.
                        if(address.equals("")) { address = "null"; }
                        if(gps.equals("")) { gps = "null"; }
                        // The last argument selects the app: 1, 2 and 3 match the three rows in
                        // the order they are built.
                        callnavigation.CallNavigationStrart(gps, address, 1);
                    }
                });
            }
            if (isInstallByread(GAODE_PACKAGENAME)) {
                //高德
                LinearLayout ly = new LinearLayout(manage_19_01.this);
                LinearLayout.LayoutParams lyparams = new LinearLayout.LayoutParams(0, 0);
                lyparams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                lyparams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                lyparams.topMargin = 20;
                lyparams.leftMargin = 20;
                ly.setOrientation(LinearLayout.HORIZONTAL);
                ly.setLayoutParams(lyparams);
                TextView tv = new TextView(manage_19_01.this);
                LinearLayout.LayoutParams tvparams = new LinearLayout.LayoutParams(0, 0);
                tvparams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvparams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tv.setTextColor(Color.parseColor("#95000000"));
                tv.setText("高德地图");
                tv.setLayoutParams(tvparams);
                tv.setTextSize(16);
                ly.addView(tv);
                manage_19_01_navigation.addView(ly);
                // 页面操作
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        manage_19_01_navigation_main.setVisibility(View.INVISIBLE);
                        String gps = machine_21.gett01009();
                        String address = machine_21.gett21007();
                        if(address.equals("")) { address = "null"; }
                        if(gps.equals("")) { gps = "null"; }
                        // Same call for the second app, with selector 2.
                        callnavigation.CallNavigationStrart(gps, address, 2);
                    }
                });
            }
            if (isInstallByread(TENCENT_PACKAGENAME)) {
                //腾讯
                LinearLayout ly = new LinearLayout(manage_19_01.this);
                LinearLayout.LayoutParams lyparams = new LinearLayout.LayoutParams(0, 0);
                lyparams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                lyparams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                lyparams.topMargin = 20;
                lyparams.leftMargin = 20;
                ly.setOrientation(LinearLayout.HORIZONTAL);
                ly.setLayoutParams(lyparams);
                TextView tv = new TextView(manage_19_01.this);
                LinearLayout.LayoutParams tvparams = new LinearLayout.LayoutParams(0, 0);
                tvparams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
                tvparams.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                tv.setTextColor(Color.parseColor("#95000000"));
                tv.setText("腾讯地图");
                tv.setLayoutParams(tvparams);
                tv.setTextSize(16);
                ly.addView(tv);
                manage_19_01_navigation.addView(ly);
                // 页面操作
                ly.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        manage_19_01_navigation_main.setVisibility(View.INVISIBLE);
                        String gps = machine_21.gett01009();
                        String address = machine_21.gett21007();
                        if(address.equals("")) { address = "null"; }
                        if(gps.equals("")) { gps = "null"; }
                        // Same call for the third app, with selector 3.
                        callnavigation.CallNavigationStrart(gps, address, 3);
                    }
                });
            }
        }
    }

    // 判断应用程序是否安装
    private boolean isInstallByread(String packageName) {
        // An app counts as installed when its per-package folder under the system data directory
        // exists on disk.
        return new File("/data/data/" + packageName).exists();
    }

    // 自动打电话
    public void CallPhone(final String PhoneNumber) {
        // 调用打电话
        if (permissionList.GET_CALL_PHONE()) {
            // 号码为空时提示
            if (TextUtils.isEmpty(PhoneNumber.toString().trim())) {
                // Shown for a blank number. Surrounding spaces are trimmed first, so a number of
                // only spaces counts as blank.
                Toast.makeText(manage_19_01.this, "号码不能为空！", Toast.LENGTH_SHORT).show();
            } else {
                // 设置对话框
                AlertDialog.Builder builder = new AlertDialog.Builder(manage_19_01.this);
                // The call runs only after a confirmation, and only when GET_CALL_PHONE allowed it
                // above.
                builder.setTitle("提示信息");
                builder.setMessage("确定打电话吗？");
                builder.setNegativeButton("取消", null);
                builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Intent intent00 = new Intent();
                        // ACTION_CALL places the call directly, without stopping in the dialer.
                        intent00.setAction(Intent.ACTION_CALL);
                        // The trimmed number goes into a "tel:" URI.
                        intent00.setData(Uri.parse("tel:" + PhoneNumber.toString().trim()));
                        startActivity(intent00);
                    }
                });
                // 创建对话框
                builder.create().show();
            }
        }
    }

    /**
     * Converts dp to pixels for this display and truncates the result.
     */
    public static int dpToPx(Context context, float dp) {
        // At density 1.5, 10 dp gives 15 pixels, and 3 dp gives 4.5, truncated to 4.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    // 启动滚动条
    public void StartProgressData() {
        // The spinner layer is shown before the animation starts, so it is visible from the first
        // frame.
        manage_19_01_ProgressDataMain.setVisibility(View.VISIBLE);
        // The image rotates around its own centre, from 0 to 360 degrees.
        RotateAnimation rotateAnimation = new RotateAnimation(
                0, 360,    //起始和结束的角度
                Animation.RELATIVE_TO_SELF, 0.5f,//回转的中心点为自身的中心点
                Animation.RELATIVE_TO_SELF, 0.5f);
        // One full turn per second at constant speed, restarting endlessly until StopProgressData
        // clears it.
        rotateAnimation.setDuration(1000);           //设置动画执行时长
        rotateAnimation.setRepeatCount(Animation.INFINITE);     //设置重复执行
        rotateAnimation.setRepeatMode(Animation.RESTART);       //动画重复执行模式：重新开始
        rotateAnimation.setInterpolator(new LinearInterpolator());
        manage_19_01_ProgressData.startAnimation(rotateAnimation);
    }

    // 关闭滚动条
    public void StopProgressData() {
        // Hides the spinner layer and ends the rotation.
        manage_19_01_ProgressDataMain.setVisibility(View.INVISIBLE);
        // Clearing the animation stops the turning, and rotation is reset to 0 as well.
        manage_19_01_ProgressData.clearAnimation();
        manage_19_01_ProgressData.setRotation(0);
    }

    //----------------------------------【 教学模式编辑区域 】---------------------------------------------------
    // 教学模式管理
    public void Steps_manage() {
        // Only TeachMan_19_00 has a script here. For any other teaching id, Next does nothing.
        if (TeachingModeId == Machine_Teach_ID.TeachMan_19_00) Steps_Add();
    }

    // 导购模式(添加客户)
    public void Steps_Add() {
        // Any exception inside a step is shown as a toast. Stepsing may then stay true, which
        // blocks further Next presses.
        try {
            // Presses during a running step are ignored, so a quick double tap cannot skip a step.
            if (!Stepsing) {
                Stepsing = true;
                // Each case plays audio, sets the prompt and points at one view. That step's
                // handler then clears Stepsing and moves Steps forward by one.
                switch (Steps) {
                    case 0:
                        teachingmode_msg.setText("选择客户");
                        // Step 0 points at the customer field, matching the prompt shown in
                        // onCreate.
                        machine_teach.setViewAnimation(findViewById(R.id.manage_19_01_02), 1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 1:
                        Steps_MediaPlayer(R.raw.teachman_19_01_00);
                        teachingmode_msg.setText("点击查看更多订单信息");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_19_01_More_Infor_Updown), 1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                // After the extra details open, post defers the scroll until the
                                // current UI work is done, then scrolls down 100 pixels.
                                manage_19_01_ScrollView.post(new Runnable() {
                                    public void run() {
                                        manage_19_01_ScrollView.smoothScrollTo(0, 100);
                                    }
                                });
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 2:
                        Steps_MediaPlayer(R.raw.teachman_19_01_01);
                        teachingmode_msg.setText("选择送货车辆");
                        // Step 2 points at the vehicle field, with a vertical offset of -50 passed
                        // to setViewAnimation.
                        machine_teach.setViewAnimation(findViewById(R.id.manage_19_01_23), -1, true, 0, -50, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 3:
                        Steps_MediaPlayer(R.raw.teachman_save);
                        teachingmode_msg.setText("点击保存按钮");
                        // Step 3 points at the Save button instance built in Initialization, which
                        // is in the bar for a new order.
                        machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 4:
                        // Step 4 runs only after the order has an id from a save. Without one, no
                        // pointer is shown.
                        if (!machine_21.gett21000().equals("")) {
                            Steps_MediaPlayer(R.raw.teachman_18_01_01);
                            teachingmode_msg.setText("点击添加明细");
                            // The first pointer shows the Add button while audio plays. Its
                            // handler does not advance the step.
                            machine_teach.setViewAnimation(findViewById(R.id.manage_19_01_Add), -1, false, 0, -50, false, new Machine_Teach_Handler() {
                                @Override
                                public void onSuccess(Object content) {
                                    super.onSuccess(content);
                                }
                            });
                            // mediaPlayer is the player just created for this clip, so the
                            // advancing pointer waits until the clip ends.
                            mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() { // 设置音频播放完成后监听器
                                @Override
                                public void onCompletion(MediaPlayer mp) {
                                    // This second pointer, created on audio completion, is the one
                                    // whose handler finishes step 4.
                                    machine_teach.setViewAnimation(findViewById(R.id.manage_19_01_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
                                        @Override
                                        public void onSuccess(Object content) {
                                            super.onSuccess(content);
                                            Stepsing = false;
                                            Steps++;
                                        }
                                    });
                                }
                            });
                        }
                        break;
                    case 5:
                        // 返回上一层级并回传结果
                        Intent Intent00 = new Intent();
                        // Step 5 ends the guide and returns Change to the caller, the same way
                        // Back does.
                        Intent00.putExtra("Change", Change);
                        setResult(Machine_Teach_ID.Man_19_01, Intent00);
                        finish();
                        break;
                    default:
                        break;
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Keeps a single player. The previous clip is stopped and released before the new one is
     * created and started.
     */
    public void Steps_MediaPlayer(int rawfile) {
        // Releasing the old player frees its native resources before a new one is allocated.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        // MediaPlayer.create returns a player that is already prepared, so it can start without a
        // separate prepare step.
        mediaPlayer = MediaPlayer.create(this, rawfile);
        // A newly created player is not playing, so start always runs here.
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
    //----------------------------------【 教学模式编辑区域 】---------------------------------------------------
}
