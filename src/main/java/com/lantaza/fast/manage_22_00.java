/*
 * Shows one screen that lists documents fetched from a server in two modes: an order list built
 * from Machine_27 rows and a detail list built from Machine_28 rows, each with a thumbnail
 * picture. onCreate chooses a plain or teaching layout, then Initialization wires every control
 * and requests page 1; GetList or GetDetailsList sends the keyword, tag and date filters through
 * MySwitch and appends each reply to MyOrderList or MyDetailsList, which the two adapters read
 * directly. PageNo, Refreshing and ListGeneration are shared by the scroll listener and the reply
 * callbacks so that pages load one at a time and replies for a cleared list are dropped. Tags
 * collected from loaded rows become toggles whose selections go into the next request, and the
 * same rows feed the totals bar and CSV export; tapping a detail picture loads that item's
 * pictures into a swipeable full-screen viewer.
 */
package com.lantaza.fast;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.BitmapCut;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_27;
import com.lantaza.fast.myclass.Machine_28;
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

/**
 * Implements the date-set callback itself so both date fields can share one picker callback;
 * DateStype records which field opened the picker.
 */
public class manage_22_00 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * Launching intent; onCreate reads UserInfo, SystemInfo, permission, TeachingModeId and
     * CallModule from it.
     */
    Intent Intent00;                                //上一页传入数据使用
    /**
     * Element 0 is sent with every list and picture request, and element 4 is compared with "null"
     * to choose between the local picture folder and downloading into the cache folder.
     */
    String[] UserInfo;
    /**
     * Element 1 is used as the download URL prefix as it stands, with "files/img/" appended
     * directly and no separator added.
     */
    String[] SystemInfo;
    Often_Data_02 TagData;
    Machine_perm permission;
    /**
     * Starts as an empty string so the equals check in the detail row click never meets null; the
     * value "选择采购单" makes a detail tap return a result instead of opening the editor.
     */
    String CallModule = "";                         //调用模块
    LinearLayout manage_22_00_Ico;
    LinearLayout manage_22_00_Search;
    EditText manage_22_00_KeyWord;
    /**
     * A value of 1 means no scaling; otherwise the screen text, row text, tags and totals are all
     * multiplied by it.
     */
    float adjustTextSize = 1;                       //字体调整比例
    LinearLayout manage_22_00_main;                 //内容界面
    LinearLayout manage_22_00_Add;                   //添加按钮
    LinearLayout manage_22_00_FilterTag;            //标签
    ListView manage_22_00_ListView;                 //订单列表
    /**
     * Appended page by page in GetList and cleared on every reset; the order adapter reads this
     * field directly, so changes show only after notifyDataSetChanged.
     */
    List<Machine_27> MyOrderList = new ArrayList();                  //订单列表集合
    /**
     * Rows are appended one at a time from each row's picture handler rather than in bulk, so
     * their order follows the order in which the picture messages arrive.
     */
    List<Machine_28> MyDetailsList = new ArrayList();                  //明细列表集合
    private Myadapter_OrderList OrderAdapter;        //订单列表控制器
    private Myadapter_DetailsList DetailsAdapter;     //明细列表控制器
    TextView manage_22_00_NullData;                 //没有数据内容
    LinearLayout manage_22_00_ProgressDataMain;     //等待显示
    ImageView manage_22_00_ProgressData;
    /**
     * Filled with distinct non-empty status values seen in loaded rows and cleared only by the
     * list-type icon, so tags from earlier searches stay until the mode is switched.
     */
    List<String> KeyWordList0 = new ArrayList();                  //关键词列表集合--单据状态
    /**
     * Distinct brand values from detail rows only, from getdt09001.
     */
    List<String> KeyWordList1 = new ArrayList();                  //关键词列表集合--品牌
    /**
     * Distinct category values from detail rows only, from getdt10001.
     */
    List<String> KeyWordList2 = new ArrayList();                  //关键词列表集合--分类
    /**
     * Tags the user has switched on for status; they are joined with commas into the next request,
     * and "null" is sent when the list is empty.
     */
    List<String> SelectKeyWordList0 = new ArrayList();            //选中的关键词列表集合0
    List<String> SelectKeyWordList1 = new ArrayList();            //选中的关键词列表集合1
    List<String> SelectKeyWordList2 = new ArrayList();            //选中的关键词列表集合2
    /**
     * Starts true, so the first order request already carries the "有欠款" marker and its tag is
     * drawn highlighted.
     */
    boolean SelectKeyWordList3 = true;            //选中的关键词列表集合3
    /**
     * Counts the detail rows of the current page whose picture handler has not yet run; the
     * adapter, totals and spinner are updated when it reaches 0.
     */
    int PicTempCount = 0;                           //临时变量图片数量
    /**
     * Raised by one each time page 1 is requested; callbacks capture the value at request time and
     * drop a reply whose value no longer matches.
     */
    int ListGeneration = 0;// 列表批次
    /**
     * Cache folder from FlieSever; downloaded pictures are written here and read back on later
     * loads.
     */
    String PicTempPath = "";


    LinearLayout manage_22_00_FilterMain;            //筛选界面
    TextView manage_22_00_StateCandFilter;          //筛选图标
    TextView manage_22_00_StateCand_Out;            //导出表格
    LinearLayout manage_22_00_StateCand_Count;            //数量金额统计
    TextView manage_22_00_FilterStartDate;            //时间选择筛选时间开始
    TextView manage_22_00_FilterEndDate;            //时间选择筛选时间结束
    LinearLayout manage_22_00_FilterMainSubmit;      //筛选面提交按钮
    LinearLayout manage_22_00_FilterMainClose;

    /**
     * Chooses the list, adapter, request, export layout and totals source, and whether the arrears
     * tag is drawn.
     */
    boolean DisplayOrderType = true;                //修改显示类型 true=订单列表 false=明细列表
    ViewGroup rootView;                                     //所有动态添加的范围

    /**
     * One-based page index for the next request; -1 marks that a later page came back empty, which
     * stops further paging from the scroll listener.
     */
    int PageNo = 1;                             //当前页码
    /**
     * Set by the scroll listener before it requests a page and cleared when a reply or failure
     * arrives, so only one page request is in flight at a time.
     */
    boolean Refreshing = false;                 //是否刷新
    /**
     * Set false while the list is touched or flinging and true when it comes to rest, together
     * with isUserScrolling.
     */
    boolean Pageimg = true;                     //判断图片列表
    boolean isUserScrolling = false;            //是否正在滚动

    /**
     * Written just before a picker opens and read in onDateSet to pick the target field.
     */
    int DateStype = 0;                          //0=开始时间 1=结束时间
    //实现手势查看图片
    private ViewFlipper ShowPicView;
    /**
     * Fed every touch that reaches onTouchEvent; its flings only act while the main content is
     * hidden.
     */
    private GestureDetector Detector;
    FrameLayout ShowPic;
    /**
     * Index of the flipper child being shown; the label shows it one-based.
     */
    int ShowPicCount = 0;
    TextView ShowPicViewClose;
    TextView ShowPicViewNo;
    TextView ShowPicViewTxt;
    /**
     * Pictures of the current viewer request that have not yet reported; the viewer opens when it
     * reaches 0.
     */
    int remPicCount = 0;
    /**
     * Caption for the viewer, set from the tapped row's gett11001 before the picture request.
     */
    String DocumentName = "";
    /**
     * One entry per picture that loaded, added together with its flipper child, so its size
     * matches the flipper's child count and serves as the total in the "n/m" label.
     */
    List<Machine_14> TemBitmap = new ArrayList();
    LinearLayout ShowPicDelete;

    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    /**
     * Tutorial step index; only case 0 is handled by the step methods.
     */
    int Steps = 0;
    Machine_Teach machine_teach;
    MediaPlayer mediaPlayer;
    /**
     * Blocks a second tutorial step from starting until the Machine_Teach_Handler of the current
     * one reports success.
     */
    boolean Stepsing = false;
    /**
     * Defaults to Machine_Teach_ID.Normal, which selects the plain layout; any other value selects
     * the teaching wrapper.
     */
    int TeachingModeId = 0;

    /**
     * Back first closes the picture viewer by showing the main content again without finishing;
     * only when the main content is already visible does it close the screen.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        if (keyCode == KeyEvent.KEYCODE_BACK){        // 点击了返回键
            // INVISIBLE here means the picture viewer is in front, since GetFileList and the fling
            // handler hide the main content while pictures are shown.
            if (manage_22_00_main.getVisibility() == View.INVISIBLE){
                manage_22_00_main.setVisibility(View.VISIBLE);
                return false;

            }
            finish();
            return true;
        }
        // Every other key gets the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the launch data, inflates either the plain layout or the teaching wrapper with the
     * real layout inside it, then wires everything through Initialization.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The intent must carry UserInfo, SystemInfo and permission; later code indexes UserInfo,
        // SystemInfo and the permission details without null checks.
        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        // Any value other than Normal selects the teaching layout below.
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);

        // The teaching layout holds a message, a pointer, a next button and an empty container
        // that receives the real screen layout.
        if (TeachingModeId != Machine_Teach_ID.Normal) {
            setContentView(R.layout.teachingmode);

            // 取教程界面的控件
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);        // 内容
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);
            // Each press of the next button moves the tutorial through Steps_manage.
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Steps_manage();
                }
            });

            // 取真正教程代码控件
            teachingmode_include.removeAllViews();
            // Inflated without attaching and then added, so the real controls become part of the
            // activity's view tree and Initialization can find them by id.
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_22_00, teachingmode_include, false));

            // 创建教程创建者类
            machine_teach = new Machine_Teach(manage_22_00.this, teachingmode_hand, teachingmode_Next, teachingmode_msg);

            // 设置第一步
            if (TeachingModeId == Machine_Teach_ID.TeachMan_22_00) {
                // Plays the first spoken instruction and shows the matching text before the user
                // presses next.
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            }

        } else {
            // Normal mode uses the screen layout directly.
            setContentView(R.layout.manage_22_00);
        }
        // 取调用页面的信息
        if (Intent00.getStringExtra("CallModule") != null) {
            // Only replaced when the extra is present, so CallModule stays an empty string
            // otherwise.
            CallModule = Intent00.getStringExtra("CallModule");
        }
        // Must run after setContentView, since it looks up every control by id and starts the
        // first list request.
        Initialization();
    }

    /**
     * Releases the tutorial audio player if one was created, so it does not outlive the screen.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //初始化
    public void Initialization() {
        // The whole setup sits in one try; an exception at any point shows a toast and skips all
        // wiring after that point, including the first list request.
        try {
            //获取共用数据类
            TagData = new Often_Data_02(manage_22_00.this);
            //全页面控件
            rootView = (ViewGroup) findViewById(android.R.id.content);
            //获取页面比例
            adjustTextSize = TagData.GetAdjustTextSize();
            //执行页面比例统计
            if (adjustTextSize != 1f) {
                // Scales every text view already in the layout once; list rows and tags created
                // later scale themselves with the same factor.
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }
            //获取系统缓存路径
            PicTempPath = FlieSever.GetMyCachesPath(manage_22_00.this);


            //实例化控件
            manage_22_00_Ico = (LinearLayout) findViewById(R.id.manage_22_00_Ico);
            // All these ids must exist in the layout, because a missing one surfaces as an
            // exception in the first listener call and ends setup through the catch.
            manage_22_00_Search = (LinearLayout) findViewById(R.id.manage_22_00_Search);
            manage_22_00_KeyWord = (EditText) findViewById(R.id.manage_22_00_KeyWord);
            manage_22_00_ListView = (ListView) findViewById(R.id.manage_22_00_ListView);
            manage_22_00_NullData = (TextView) findViewById(R.id.manage_22_00_NullData);
            manage_22_00_ProgressDataMain = (LinearLayout) findViewById(R.id.manage_22_00_ProgressDataMain);
            manage_22_00_ProgressData = (ImageView) findViewById(R.id.manage_22_00_ProgressData);
            manage_22_00_Add = (LinearLayout) findViewById(R.id.manage_22_00_Add);
            manage_22_00_main = (LinearLayout) findViewById(R.id.manage_22_00_main);

            ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);
            ShowPic = (FrameLayout) findViewById(R.id.ShowPic);
            ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
            ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
            ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);

            manage_22_00_FilterMain = (LinearLayout) findViewById(R.id.manage_22_00_FilterMain);
            manage_22_00_FilterStartDate = (TextView) findViewById(R.id.manage_22_00_FilterStartDate);
            manage_22_00_FilterEndDate = (TextView) findViewById(R.id.manage_22_00_FilterEndDate);
            manage_22_00_StateCandFilter = (TextView) findViewById(R.id.manage_22_00_StateCandFilter);
            manage_22_00_FilterMainSubmit = (LinearLayout) findViewById(R.id.manage_22_00_FilterMainSubmit);
            manage_22_00_FilterMainClose = (LinearLayout) findViewById(R.id.manage_22_00_FilterMainClose);
            manage_22_00_StateCand_Out = (TextView) findViewById(R.id.manage_22_00_StateCand_Out);
            manage_22_00_StateCand_Count = (LinearLayout) findViewById(R.id.manage_22_00_StateCand_Count);
            manage_22_00_FilterTag = (LinearLayout) findViewById(R.id.manage_22_00_FilterTag);
            //实例化适配器
            OrderAdapter = new Myadapter_OrderList(manage_22_00.this, MyOrderList);
            // Both adapters are created up front so the list-type icon can swap them without
            // rebuilding.
            DetailsAdapter = new Myadapter_DetailsList(manage_22_00.this, MyDetailsList);
            //实例化主要内容列表
            manage_22_00_ListView.setAdapter(OrderAdapter);
            //为添加按钮添加监听事件
            manage_22_00_Add.setOnClickListener(new View.OnClickListener() {
                // Opens the editor with no MaterialId, which the new-document path relies on; the
                // request code is Man_22_00 and onActivityResult reloads when the editor answers
                // with Man_22_01 and Change set.
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_22_00.this, manage_22_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);  //传递过去后接口是Machine_perm
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_22_00);
                }
            });

            //为搜索按钮添加监听事件
            manage_22_00_Search.setOnClickListener(new View.OnClickListener() {
                // A search restarts from page 1 and empties both lists so the new keyword replaces
                // rows rather than appending to them; Refreshing is reset so paging can start
                // again, and the totals are cleared until the first reply rebuilds them.
                public void onClick(View v) {
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    manage_22_00_StateCand_Count.removeAllViews();
                    if (DisplayOrderType) {
                        GetList();
                    } else {
                        GetDetailsList();
                    }
                }
            });

            //为手势检测添加手势监听事件
            Detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                // Only horizontal distance matters, and only while the viewer is in front; a fling
                // while the list is visible is consumed without effect.
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (manage_22_00_main.getVisibility() == View.VISIBLE) {
                        return true;
                    }
                    // A leftward fling of more than 120 pixels shows the next picture; for example
                    // a start x of 400 and an end x of 250 give 150, which passes.
                    if ((e1.getX() - e2.getX()) > 120) {
                        ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_22_00.this,    R.layout.push_left_in));
                        ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_22_00.this,R.layout.push_left_out));
                        ShowPicView.showNext();
                        // The flipper wraps around, so after the last child it shows child 0 again
                        // and the label reads "1/m".
                        ShowPicCount = ShowPicView.getDisplayedChild();
                        // With child 1 of 3 showing, the label reads "2/3".
                        ShowPicViewNo.setText((ShowPicCount+1) +"/"+TemBitmap.size());
                        ShowPicViewTxt.setText(DocumentName);
                        // Keeps the main content hidden so back and later flings still treat the
                        // viewer as open.
                        manage_22_00_main.setVisibility(View.INVISIBLE);
                        ShowPicView.setVisibility(View.VISIBLE);
                    } else if ((e1.getX() - e2.getX()) < -120) {
                        ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_22_00.this,    R.layout.push_right_in));
                        ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_22_00.this,R.layout.push_right_out));
                        ShowPicView.showPrevious();
                        ShowPicCount = ShowPicView.getDisplayedChild();
                        ShowPicViewNo.setText((ShowPicCount+1) +"/"+TemBitmap.size());
                        ShowPicViewTxt.setText(DocumentName);
                        manage_22_00_main.setVisibility(View.INVISIBLE);
                        ShowPicView.setVisibility(View.VISIBLE);
                    }
                    // Returning true in every case marks the fling as handled, whether or not it
                    // moved.
                    return true;

                }
            });

            //关闭图片查看
            ShowPicViewClose.setOnClickListener(new View.OnClickListener() {
                // Closing only brings the main content back; the flipper keeps its children until
                // the next picture request clears them, and flings are ignored again once the main
                // content is visible.
                public void onClick(View v) {
                    manage_22_00_main.setVisibility(View.VISIBLE);
                }
            });

            //为图标添加监听事件
            manage_22_00_Ico.setOnClickListener(new View.OnClickListener() {
                // Switching list type empties both lists and all keyword and selection lists,
                // because the tags of one mode do not apply to the other; the new mode then loads
                // from page 1.
                public void onClick(View v) {
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    KeyWordList0.clear();                                   //关键词列表集合0清除
                    KeyWordList1.clear();                                   //关键词列表集合1清除
                    KeyWordList2.clear();                                   //关键词列表集合2清除
                    SelectKeyWordList0.clear();                             //选中的关键词列表集合0清除
                    SelectKeyWordList1.clear();                             //选中的关键词列表集合1清除
                    SelectKeyWordList2.clear();                             //选中的关键词列表集合2清除

                    //判断是否转换列表显示类型
                    if (DisplayOrderType) {
                        // Moving to detail mode swaps the icon and adapter before the request, so
                        // the empty detail list shows while the page loads.
                        DisplayOrderType = false;
                        manage_22_00_Ico.setBackgroundResource(R.drawable.wms_11_04);
                        manage_22_00_ListView.setAdapter(DetailsAdapter);
                        GetDetailsList();
                    } else {
                        DisplayOrderType = true;
                        manage_22_00_Ico.setBackgroundResource(R.drawable.wms_11_05);
                        manage_22_00_ListView.setAdapter(OrderAdapter);
                        GetList();
                    }
                }
            });


            // Loads the next page when the user reaches the true bottom of the list, one request
            // at a time.
            manage_22_00_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    // Idle sets the flags back to true; touch scrolling and flinging both set them
                    // to false.
                    switch (scrollState) {
                        // 当不滚动时
                        case SCROLL_STATE_IDLE:
                            Pageimg = true;
                            isUserScrolling = false;
                            break;
                        // 正在滚动时
                        case SCROLL_STATE_TOUCH_SCROLL:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                        // 手指快速滑动时
                        case SCROLL_STATE_FLING:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                    }
                }

                // Fires often during scrolling; the checks below make it request at most one page
                // per bottom reach.
                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // 判断滚动到底部
                    if (firstVisibleItem + visibleItemCount == totalItemCount) {
                        //判断最底部条目的底边是否等于ListView的高度
                        View last_view = manage_22_00_ListView.getChildAt(manage_22_00_ListView.getChildCount() - 1);
                        // Requires the last child's bottom edge to equal the list height, meaning
                        // the list is scrolled fully to its end; on an empty list there is no
                        // child, so nothing is requested.
                        if (last_view != null && last_view.getBottom() == manage_22_00_ListView.getHeight()) {
                            // PageNo == -1 marks that an empty later page was returned, which
                            // stops further paging. Refreshing blocks a second request while one
                            // is in flight and is cleared in onSuccess and onFailure.
                            if (PageNo != -1 && (!Refreshing)) {
                                // Set before the call so further scroll events during the request
                                // skip this branch; the callbacks clear it.
                                Refreshing = true;
                                // Moves to the next page before the request; onFailure steps it
                                // back if that page fails.
                                PageNo++;
                                if (DisplayOrderType) {
                                    GetList();
                                } else {
                                    GetDetailsList();
                                }
                            }
                        }
                    }
                }
            });

            //筛选 开始时间
            manage_22_00_FilterStartDate.setOnClickListener(new View.OnClickListener() {
                // Marks the start field as the target, then opens a picker set to today.
                public void onClick(View v) {
                    DateStype = 0;
                    // The picker receives the month from Calendar unchanged, and onDateSet adds
                    // one when formatting.
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_22_00.this,
                            manage_22_00.this, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });

            //筛选 结束时间
            manage_22_00_FilterEndDate.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // Same picker as the start field, but marks the end field as the target.
                    DateStype = 1;
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_22_00.this,
                            manage_22_00.this, calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });

            //筛选图标
            manage_22_00_StateCandFilter.setOnClickListener(new View.OnClickListener() {
                // Toggles the filter panel between shown and hidden.
                public void onClick(View v) {
                    if (manage_22_00_FilterMain.getVisibility() == View.INVISIBLE) {
                        manage_22_00_FilterMain.setVisibility(View.VISIBLE);
                    } else {
                        manage_22_00_FilterMain.setVisibility(View.INVISIBLE);
                    }
                }
            });

            //筛选提交
            manage_22_00_FilterMainSubmit.setOnClickListener(new View.OnClickListener() {
                // Applies the tag and date filters: like a search, it restarts from page 1 with
                // both lists emptied, then hides the panel.
                public void onClick(View v) {
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    manage_22_00_StateCand_Count.removeAllViews();
                    //隐藏筛选界面
                    manage_22_00_FilterMain.setVisibility(View.INVISIBLE);
                    //判断是否转换列表显示类型
                    if (DisplayOrderType) {
                        GetList();
                    } else {
                        GetDetailsList();
                    }
                }
            });

            //关闭筛选界面
            manage_22_00_FilterMainClose.setOnClickListener(new View.OnClickListener() {
                // Hides the panel without reloading, so tag toggles made there wait for the next
                // submit or search.
                public void onClick(View v) {
                    manage_22_00_FilterMain.setVisibility(View.INVISIBLE);
                }
            });

            //导出表格事件
            manage_22_00_StateCand_Out.setOnClickListener(new View.OnClickListener() {
                // Exports only the rows already loaded, meaning every page fetched so far, for the
                // current mode; with no rows it shows a toast instead.
                public void onClick(View v) {
                    if (DisplayOrderType) {
                        if (MyOrderList.size() != 0) {
                            // One String array per row, in the same column order as TitleList, so
                            // each value lines up under its header.
                            List<String[]> DetailsList = new ArrayList();
                            //生成
                            String[] TitleList;
                            // Order mode writes 15 columns per document.
                            for (Machine_27 details : MyOrderList) {
                                String[] thisstring = {
                                        //单据编码
                                        details.gett27000(),
                                        //日期
                                        details.getdatet27001(),
                                        //客户名称
                                        details.gett01004(),
                                        //车辆名称
                                        details.gett05002(),
                                        //制单人名
                                        details.gett27005(),
                                        //制单时间
                                        details.getdatet27006(),
                                        //审核人名
                                        details.gett27008(),
                                        //审核时间
                                        details.getdatet27009(),
                                        //退货原因
                                        details.gett27010(),
                                        //审核意见
                                        details.gett27011(),
                                        //商品数量
                                        details.gett27012(),
                                        //订单金额
                                        details.gett27013(),
                                        //折损金额
                                        details.gett27014(),
                                        //已付金额
                                        details.gett27015(),
                                        //单据状态
                                        details.gett27017()
                                };
                                DetailsList.add(thisstring);
                            }
                            // The header has 15 entries to match each order row array.
                            TitleList = new String[]{
                                    "单据编码",
                                    "单据日期",
                                    "客户名称",
                                    "车辆名称",
                                    "制单名称",
                                    "制单时间",
                                    "审核名称",
                                    "审核时间",
                                    "退货原因",
                                    "审核意见",
                                    "商品数量",
                                    "订单金额",
                                    "折损金额",
                                    "已付金额",
                                    "单据状态"
                            };
                            // The current time in milliseconds is appended to the file name, so
                            // each export writes a new file.
                            FlieSever.ExportCSV(manage_22_00.this, "退货单列表" + System.currentTimeMillis(), TitleList, DetailsList);
                        } else {
                            Toast.makeText(manage_22_00.this, "没有数据", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        // Detail mode writes 22 columns per line item.
                        if (MyDetailsList.size() != 0) {
                            List<String[]> DetailsList = new ArrayList();
                            //生成
                            String[] TitleList;
                            // Each detail row repeats its document's header fields, followed by
                            // the product, price, quantity, batch and place fields.
                            for (Machine_28 details : MyDetailsList) {
                                String[] thisstring = {
                                        //单据编码
                                        details.gett27000(),
                                        //日期
                                        details.getdatet27001(),
                                        //客户名称
                                        details.gett01004(),
                                        //车辆名称
                                        details.gett05002(),
                                        //制单人名
                                        details.gett27005(),
                                        //制单时间
                                        details.getdatet27006(),
                                        //审核人名
                                        details.gett27008(),
                                        //审核时间
                                        details.getdatet27009(),
                                        //退货原因
                                        details.gett27010(),
                                        //审核意见
                                        details.gett27011(),
                                        //产品名称
                                        details.gett11001(),
                                        //品牌名称
                                        details.gett09001(),
                                        //分类名称
                                        details.gett10001(),
                                        //规格名称
                                        details.gett12002(),
                                        //计量单位
                                        details.gett08001(),
                                        //销售单价
                                        details.gett28003(),
                                        //销售数量
                                        details.gett28004(),
                                        //生产批号
                                        details.gett28005(),
                                        //生产日期
                                        details.gett28006(),
                                        //订单金额
                                        details.gett28009(),
                                        //仓库名称
                                        details.gett05002(),
                                        //库位名称
                                        details.gett06002()
                                };
                                DetailsList.add(thisstring);
                            }
                            // The header has 22 entries to match each detail row array.
                            TitleList = new String[]{
                                    "单据编码",
                                    "单据日期",
                                    "客户名称",
                                    "车辆名称",
                                    "制单名称",
                                    "制单时间",
                                    "审核名称",
                                    "审核时间",
                                    "退货原因",
                                    "审核意见",
                                    "产品名称",
                                    "品牌名称",
                                    "分类名称",
                                    "规格名称",
                                    "计量单位",
                                    "销售单价",
                                    "销售数量",
                                    "生产批号",
                                    "生产日期",
                                    "订单金额",
                                    "仓库名称",
                                    "库位名称"
                            };
                            FlieSever.ExportCSV(manage_22_00.this, "退货明细列表" + System.currentTimeMillis(), TitleList, DetailsList);
                        } else {
                            Toast.makeText(manage_22_00.this, "没有数据", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

            // DisplayOrderType starts true, so the first load is the order list.
            if (DisplayOrderType) {
                GetList();
            } else {
                GetDetailsList();
            }

            // Entry 15 of the permission details gates the add button; when its getNewAdd is
            // anything other than 1 the button is hidden and shrunk to zero size so it takes no
            // space.
            if (permission.getPermdetails().get(15).getNewAdd() != 1){
                manage_22_00_Add.setVisibility(View.INVISIBLE);
                manage_22_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0,0));
            }

        } catch (Exception e) {
            // Any setup failure ends up here and only shows the exception message.
            Toast.makeText(manage_22_00.this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reloads the current list from page 1 only when the editor returned result code Man_22_01
     * with Change true; a null intent, such as from a back press, leaves the list as it is.
     */
    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        if (data != null) {
            boolean Change = data.getBooleanExtra("Change", false);
            // Both conditions are needed: a result without Change, or with another code, keeps the
            // loaded rows and scroll position.
            if (Change && Resultcode == Machine_Teach_ID.Man_22_01) {
                PageNo = 1;
                Refreshing = false;
                MyOrderList.clear();
                MyDetailsList.clear();
                OrderAdapter.notifyDataSetChanged();
                DetailsAdapter.notifyDataSetChanged();
                if (DisplayOrderType) {
                    GetList();
                } else {
                    GetDetailsList();
                }
            }
        }
    }

    /**
     * Writes the picked date into whichever filter field DateStype names, as zero-padded
     * year-month-day text.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int dayOfMonth) {
        try {
            // The picker's month is zero-based, so month index 0 with day 5 becomes "-1-5" here.
            String desc = String.format("%d-%d-%d", year, month + 1, dayOfMonth);
            // Parsing and reformatting with this pattern pads month and day, turning "-1-5" into
            // "-01-05".
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(desc);
            String str = sdf.format(date);
            //开始时间
            if (DateStype == 0) {
                // The field's text is sent as-is in the next request, so this formatted value is
                // what the server receives.
                manage_22_00_FilterStartDate.setText(str);
            }
            //结束时间
            else if (DateStype == 1) {
                manage_22_00_FilterEndDate.setText(str);
            }

        } catch (ParseException e) {
        }
    }

    //获取订单列表
    private void GetList() {
        // A PageNo of -1 is turned back to 1, so a call made after the end of the list was reached
        // starts again from the first page.
        if (PageNo == -1) {
            PageNo = 1;
        }
        // Only page 1 starts a new generation; later pages share it, so their replies are kept.
        if (PageNo == 1) {
            ListGeneration += 1;
        }
        // Captured by the callbacks below to detect whether the list was cleared while this
        // request was in flight.
        final int generation = ListGeneration;
        // The raw keyword text is sent without trimming.
        String KeyStr = manage_22_00_KeyWord.getText().toString();

        //整理列表数据
        String KeyStr0 = "null";
        // Joins the selected status tags with commas; none selected gives "null", and tags A and B
        // give "A,B".
        for (String Keydetail : SelectKeyWordList0) {
            if (KeyStr0.equals("null")) {
                KeyStr0 = Keydetail;
            } else {
                KeyStr0 += "," + Keydetail;
            }
        }

        // The arrears marker is sent only while its tag is switched on; otherwise the slot holds
        // "null".
        String icoSign = SelectKeyWordList3 ? "有欠款" : "null";

        // Element 0 packs keyword, statuses and marker with "|", for example keyword "abc" with no
        // status and the marker on gives "abc|null|有欠款"; then come UserInfo[0], the page number as
        // text, and the start and end date text.
        String[] t27 = {KeyStr + "|" + KeyStr0 + "|" + icoSign, UserInfo[0], PageNo + "",
                manage_22_00_FilterStartDate.getText().toString(),manage_22_00_FilterEndDate.getText().toString()};

        // The list is made visible before the request so a previous empty-state result does not
        // hide the rows that arrive.
        manage_22_00_ListView.setVisibility(View.VISIBLE);

        // The spinner is stopped in both onSuccess and onFailure.
        StartProgressData();

        //app 客户端数据推送
        MySwitch client = new MySwitch();
        // The request code selects the order-list query in MySwitch; the reply arrives in
        // onSuccess as a list of Machine_27.
        client.SetSwitch(manage_22_00.this, t27, 139265, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration) {
                    return;
                }
                Refreshing = false;
                // The reply is expected to be an ArrayList of Machine_27; any other type would
                // fail on this cast.
                List<Machine_27> ThisMyDetailsList = (ArrayList<Machine_27>) content;
                // A non-empty page hides the empty-state text and appends its rows after those
                // already loaded.
                if (ThisMyDetailsList.size() > 0) {
                    manage_22_00_NullData.setVisibility(View.INVISIBLE);
                    manage_22_00_ListView.setVisibility(View.VISIBLE);
                    MyOrderList.addAll(ThisMyDetailsList);
                } else {
                    // An empty first page means no matching data, so the empty-state text replaces
                    // the list.
                    if (PageNo == 1) {
                        manage_22_00_NullData.setVisibility(View.VISIBLE);
                        manage_22_00_ListView.setVisibility(View.INVISIBLE);
                    } else {
                        // An empty later page marks the end, which stops the scroll listener from
                        // asking again.
                        PageNo = -1;
                    }
                }

                //整理列表数据
                for (Machine_27 details : ThisMyDetailsList) {
                    // Adds each status not yet present to KeyWordList0, skipping "null" and empty
                    // values, so every tag appears once however many rows share it.
                    boolean IsFind0 = false;                  //判断是否找到出现的相同关键词
                    for (String Keydetail0 : KeyWordList0) {
                        if (!IsFind0) {
                            if (Keydetail0.equals(details.getdt27017())) {
                                IsFind0 = true;
                            }
                        }
                    }
                    if (!IsFind0) {
                        // Only the first occurrence of a value passes this point, since IsFind0 is
                        // true for any value already in the list.
                        if (!details.getdt27017().equals("null") && !details.getdt27017().equals("")) {
                            KeyWordList0.add(details.getdt27017());
                        }
                    }
                }

                // The adapter is refreshed only after the rows are appended, so getCount and
                // getView see the new size together.
                OrderAdapter.notifyDataSetChanged();

                // Totals are recomputed over all loaded rows, not just this page, then the tag
                // panel is rebuilt from the enlarged tag list.
                CreateCountControl(manage_22_00.this);
                CreateGroupTagControl(manage_22_00.this);
                StopProgressData();
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                StopProgressData();
                // A failed later page keeps the loaded rows and steps back, so scrolling asks for
                // the same page again.
                Refreshing = false;
                if (PageNo > 1) {
                    PageNo--;
                } else {
                    // A failed first page shows the empty-state text, since there are no rows to
                    // keep.
                    manage_22_00_NullData.setVisibility(View.VISIBLE);
                    manage_22_00_ListView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * getCount and getItem read MyOrderList directly, so appending to or clearing that field
     * followed by notifyDataSetChanged is what updates the rows.
     */
    private class Myadapter_OrderList extends BaseAdapter {
        private LayoutInflater inflater;

        /**
         * Only the inflater is kept; the row data always comes from the activity's own list field.
         */
        public Myadapter_OrderList(Context context, List<Machine_27> data) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return MyOrderList.size();
        }

        @Override
        public Object getItem(int position) {
            return MyOrderList.get(position);
        }

        @Override
        public long getItemId(int position) {
            // Positions double as ids, so ids change whenever rows are cleared and reloaded.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row building lives in the activity so it can reach the shared fields and start
            // activities.
            View View00 = CreateControl00(inflater, convertView, position, parent);
            return View00;
        }
    }

    /**
     * Binds one order row: it inflates and caches the child views once per recycled view, fills
     * the texts and status badge, scales text sizes a single time, and sets a click that opens the
     * editor for that document.
     */
    public View CreateControl00(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {
        final Machine_27 person02 = MyOrderList.get(position);
        ViewHolder holder;
        // A new view is inflated only when nothing is being recycled, and its starting text sizes
        // are recorded from the layout at that moment.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.manage_22_00_mode, parent, false);
            holder = new ViewHolder();
            //实例化控件
            holder.manage_22_00_mode_id = (TextView) convertView.findViewById(R.id.manage_22_00_mode_id);
            holder.manage_22_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_22_00_mode_01);
            holder.manage_22_00_mode_02 = (TextView) convertView.findViewById(R.id.manage_22_00_mode_02);
            holder.manage_22_00_mode_13 = (TextView) convertView.findViewById(R.id.manage_22_00_mode_13);
            holder.manage_22_00_mode_17 = (TextView) convertView.findViewById(R.id.manage_22_00_mode_17);
            // Sizes are recorded in raw pixels before any scaling, so scaling always starts from
            // the layout size.
            holder.manage_22_00_mode_id_Size = holder.manage_22_00_mode_id.getTextSize();
            holder.manage_22_00_mode_01_Size = holder.manage_22_00_mode_01.getTextSize();
            holder.manage_22_00_mode_02_Size = holder.manage_22_00_mode_02.getTextSize();
            holder.manage_22_00_mode_17_Size = holder.manage_22_00_mode_17.getTextSize();
            holder.manage_22_00_mode_13_Size = holder.manage_22_00_mode_13.getTextSize();
            // The holder travels with the view, so a recycled view reuses these lookups and the
            // recorded sizes.
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        //填充内容
        holder.manage_22_00_mode_id.setText(" " + (position + 1) + " ");
        // Each text is set on every bind, because a recycled view still shows the previous row's
        // values.
        holder.manage_22_00_mode_01.setText(person02.getdatet27001());
        holder.manage_22_00_mode_02.setText(person02.gett01004());
        holder.manage_22_00_mode_13.setText(person02.gett27013());
        holder.manage_22_00_mode_17.setText(person02.gett27017());
        // The status badge gets one color argument when the status equals "已审核" and another for
        // any other status.
        holder.manage_22_00_mode_17.setBackground(FlieSever.GetDrawable(manage_22_00.this,person02.gett27017(),2f,"",person02.gett27017().equals("已审核") ? "7ACD32" : "696969"));
        //判断是否调整大小
        if (!holder.isTextSizeAdjusted) {
            // Runs once per inflated view; the flag stops a recycled view from being scaled again,
            // so 14 px with a factor of 1.2 becomes 16.8 once rather than 20.16 on reuse.
            if (adjustTextSize != 1f) {
                holder.manage_22_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_mode_id_Size * adjustTextSize);
                holder.manage_22_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_mode_01_Size * adjustTextSize);
                holder.manage_22_00_mode_02.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_mode_02_Size * adjustTextSize);
                holder.manage_22_00_mode_17.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_mode_17_Size * adjustTextSize);
                holder.manage_22_00_mode_13.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_mode_13_Size * adjustTextSize);
                // The flag is set only when scaling happened; with a factor of 1 the sizes are
                // left alone and the check repeats harmlessly.
                holder.isTextSizeAdjusted = true;
            }
        }
        //添加点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            // A new listener is set on every bind so a recycled row opens the document it
            // currently shows, not the one it first held.
            public void onClick(View v) {
                Intent Intent00 = new Intent(manage_22_00.this, manage_22_01.class);
                Intent00.putExtra("UserInfo", UserInfo);
                Intent00.putExtra("SystemInfo", SystemInfo);
                // The document code from gett27000 is trimmed before it is passed as the id the
                // editor opens.
                Intent00.putExtra("MaterialId", person02.gett27000().toString().trim());
                Intent00.putExtra("TeachingModeId", TeachingModeId);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);  //传递过去后接口是Machine_perm
                Intent00.putExtras(bundleObject);
                // Uses the same request code as the add button, so onActivityResult treats edits
                // and new documents alike.
                startActivityForResult(Intent00, Machine_Teach_ID.Man_22_00);
            }
        });

        return convertView;
    }

    /**
     * Caches an order row's child views and their starting text sizes.
     */
    private class ViewHolder {
        TextView manage_22_00_mode_id;                      //序号
        TextView manage_22_00_mode_01;                      //单据日期
        TextView manage_22_00_mode_02;                      //客户名称
        TextView manage_22_00_mode_13;                      //订单金额
        TextView manage_22_00_mode_17;                      //状态

        /**
         * Layout text sizes in pixels, captured at inflate time and multiplied by adjustTextSize.
         */
        float manage_22_00_mode_id_Size;
        float manage_22_00_mode_01_Size;
        float manage_22_00_mode_02_Size;
        float manage_22_00_mode_17_Size;
        float manage_22_00_mode_13_Size;

        /**
         * Becomes true once this view's texts are scaled, so reuse never scales twice.
         */
        boolean isTextSizeAdjusted = false; // 添加一个标志位
    }
    //获取明细列表
    private void GetDetailsList() {
        // A PageNo of -1 is turned back to 1, so a call made after the end was reached starts from
        // the first page.
        if (PageNo == -1) {
            PageNo = 1;
        }
        // Only page 1 starts a new generation; later pages keep the current one.
        if (PageNo == 1) {
            ListGeneration += 1;
        }
        // Captured by the reply callback and by every row handler created from it.
        final int generation = ListGeneration;
        String KeyStr = manage_22_00_KeyWord.getText().toString();

        //整理列表数据
        String KeyStr0 = "null";
        // Selected statuses joined with commas, or "null" when none are selected.
        for (String Keydetail : SelectKeyWordList0) {
            if (KeyStr0.equals("null")) {
                KeyStr0 = Keydetail;
            } else {
                KeyStr0 += "," + Keydetail;
            }
        }

        //整理列表数据
        String KeyStr1 = "null";
        // Selected brands joined the same way.
        for (String Keydetail : SelectKeyWordList1) {
            if (KeyStr1.equals("null")) {
                KeyStr1 = Keydetail;
            } else {
                KeyStr1 += "," + Keydetail;
            }
        }

        //整理列表数据
        String KeyStr2 = "null";
        // Selected categories joined the same way.
        for (String Keydetail : SelectKeyWordList2) {
            if (KeyStr2.equals("null")) {
                KeyStr2 = Keydetail;
            } else {
                KeyStr2 += "," + Keydetail;
            }
        }

        // Element 0 packs keyword, status, brand and category with "|", for example keyword ""
        // with only brand "A" selected gives "|null|A|null"; element 1 is an empty string,
        // followed by UserInfo[0], the page number and the two dates.
        String[] t27 = {KeyStr + "|" + KeyStr0 + "|" + KeyStr1 + "|" + KeyStr2, "", UserInfo[0], PageNo + "",
                manage_22_00_FilterStartDate.getText().toString(),manage_22_00_FilterEndDate.getText().toString()};
        // Shown before the request so a previous empty state does not hide the rows that arrive.
        manage_22_00_ListView.setVisibility(View.VISIBLE);

        StartProgressData();

        //app 客户端数据推送
        MySwitch client = new MySwitch();
        // The request code selects the detail query; the reply is a list of Machine_28 whose rows
        // are added only after each one's picture step runs.
        client.SetSwitch(manage_22_00.this, t27, 139266, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration) {
                    // Drops the reply; the reset that raised the generation already cleared
                    // Refreshing and both lists.
                    return;
                }
                Refreshing = false;
                // The reply is expected to be an ArrayList of Machine_28.
                List<Machine_28> ThisMyDetailsList = (ArrayList<Machine_28>) content;
                // One pending picture report per row; every row handler decrements this exactly
                // once when the generation still matches.
                PicTempCount = ThisMyDetailsList.size();
                // Unlike the order path, rows are not appended here; each row handler appends its
                // own row after its picture step.
                if (ThisMyDetailsList.size() > 0) {
                    manage_22_00_NullData.setVisibility(View.INVISIBLE);
                    manage_22_00_ListView.setVisibility(View.VISIBLE);
                } else {

                    // An empty first page shows the empty-state text, while an empty later page
                    // marks the end of paging.
                    if (PageNo == 1) {
                        manage_22_00_NullData.setVisibility(View.VISIBLE);
                        manage_22_00_ListView.setVisibility(View.INVISIBLE);
                    } else {
                        PageNo = -1;
                    }
                    // With no rows there are no handlers to stop the spinner, so it is stopped
                    // here.
                    StopProgressData();
                }
                if (ThisMyDetailsList.size() > 0) {
                    // Each row gets its own handler and its own picture source: none, the local
                    // picture folder, the cache folder, or a download.
                    for (Machine_28 details : ThisMyDetailsList) {


                        // Created with the no-argument constructor, so it runs its messages on the
                        // thread that called onSuccess, where the rows, adapter and tag panel are
                        // changed.
                        final Handler DetailsHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                // Receives exactly one message per row: what 1 carries a
                                // downloaded bitmap, 2 a bitmap read from disk, and 0 means no
                                // picture or a failure.
                                super.handleMessage(msg);
                                // Rows that belong to a list cleared since the request are dropped.
                                if (generation != ListGeneration) {
                                    // A stale row is dropped before it can be added to a list that
                                    // was reset after its request.
                                    return;
                                }
                                // A what of 0 skips the picture work but still adds the row below,
                                // so rows without pictures still appear.
                                if (msg.what == 1 || msg.what == 2) {
                                    try{
                                        Bitmap bitmap00 = (Bitmap) msg.obj;
                                        // A file or stream that fails to decode produces a null
                                        // bitmap, and the row then keeps no picture.
                                        if (bitmap00 != null) {

                                            //先正方形裁切
                                            bitmap00 = BitmapCut.ImageCrop01(bitmap00, 4, 4);

                                            //再缩小图片
                                            float bw = 300 / (float) bitmap00.getWidth(); //计算缩小比例
                                            // Shrinks only when wider than 300 pixels, for example
                                            // a width of 1200 gives 0.25 and a width of 200 gives
                                            // 1.5, which leaves it unchanged.
                                            if (bw < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, bw);
                                            }

                                            // The bitmap is stored on the row object, where
                                            // CreateControlDetails later reads it.
                                            details.setPic(bitmap00);
                                        }

                                    }catch (Exception e) {
                                        Toast.makeText(manage_22_00.this, "异常\n位置:M1001x01 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }

                                // Decremented and the row appended whether or not the picture
                                // loaded.
                                PicTempCount--;
                                MyDetailsList.add(details);

                                // The adapter and totals refresh once, after the last row of the
                                // page reports; with 10 rows that happens on the tenth message.
                                if (PicTempCount == 0) {
                                    DetailsAdapter.notifyDataSetChanged();
                                    CreateCountControl(manage_22_00.this);
                                    StopProgressData();
                                }


                                //整理列表数据
                                boolean IsFind0 = false;                  //判断是否找到出现的相同关键词
                                // Collects the row's status, brand and category into the tag
                                // lists, skipping values already present and values that are
                                // "null" or empty.
                                boolean IsFind1 = false;                  //判断是否找到出现的相同关键词
                                boolean IsFind2 = false;                  //判断是否找到出现的相同关键词
                                // Each loop stops matching after the first hit through its flag,
                                // so each list is checked for presence only.
                                for (String Keydetail0 : KeyWordList0) {
                                    if (!IsFind0) {
                                        if (Keydetail0.equals(details.getdt27017())) {
                                            IsFind0 = true;
                                        }
                                    }
                                }
                                for (String Keydetail1 : KeyWordList1) {
                                    if (!IsFind1) {
                                        if (Keydetail1.equals(details.getdt09001())) {
                                            IsFind1 = true;
                                        }
                                    }
                                }
                                for (String Keydetail2 : KeyWordList2) {
                                    if (!IsFind2) {
                                        if (Keydetail2.equals(details.getdt10001())) {
                                            IsFind2 = true;
                                        }
                                    }
                                }
                                // Each new value is added once, so the tag panel never shows
                                // duplicates.
                                if (!IsFind0) {
                                    if (!details.getdt27017().equals("null") && !details.getdt27017().equals("")) {
                                        KeyWordList0.add(details.getdt27017());
                                    }
                                }
                                if (!IsFind1) {
                                    if (!details.getdt09001().equals("null") && !details.getdt09001().equals("")) {
                                        KeyWordList1.add(details.getdt09001());
                                    }
                                }
                                if (!IsFind2) {
                                    if (!details.getdt10001().equals("null") && !details.getdt10001().equals("")) {
                                        KeyWordList2.add(details.getdt10001());
                                    }
                                }
                                // The tag panel is rebuilt after every row, so it grows as
                                // pictures arrive rather than once per page.
                                CreateGroupTagControl(manage_22_00.this);
                            }
                        };

                        //获取图片
                        if(details.gett14000().equals("")){
                            // A row with an empty picture id reports at once; the message is still
                            // queued, so the row is added on a later turn of the message loop.
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = null;
                            DetailsHandler.sendMessage(msg);
                        }
                        else{
                            // When UserInfo[4] is "null", pictures come only from the local
                            // picture folder and nothing is downloaded.
                            if (UserInfo[4].equals("null")) {
                                //获取图片
                                String path = FlieSever.GetMyPicsPath(manage_22_00.this) + details.gett14000() + "." + details.gett14004();
                                // The file name is the picture id plus "." plus the extension from
                                // gett14004.
                                File file00 = new File(path);
                                // A missing local file reports what 0, so the row is still added
                                // without a picture.
                                if (file00.exists()) {
                                    //读取已存在的图片
                                    new Thread() {
                                        // The file is decoded on a worker thread, and the result
                                        // goes back through the handler so that view and list
                                        // changes happen on the handler's thread.
                                        @Override
                                        public void run() {
                                            try {
                                                // decodeFile returns null for a file it cannot
                                                // decode, and the handler treats that as no picture.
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
                                else {
                                    // No local copy exists, so the row reports with no picture.
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = null;
                                    DetailsHandler.sendMessage(msg);
                                }
                            } else {
                                // The cache folder is created on first use; if mkdirs fails, the
                                // row reports with no picture.
                                File filepath = new File(PicTempPath);
                                // Stays true when the folder already exists, so mkdirs runs only
                                // when it is missing.
                                boolean fileSuccess = true;
                                if (!filepath.exists()) {
                                    //如果文件夹不存在
                                    fileSuccess = filepath.mkdirs();
                                }
                                // Only a usable cache folder allows a cached read or a download.
                                if (fileSuccess) {
                                    //获取图片
                                    String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                                    // A file already in the cache is read from disk; otherwise the
                                    // picture is downloaded and then written here.
                                    File file00 = new File(path);
                                    if (!file00.exists()) {
                                        //下载图片并写入本地
                                        new Thread() {
                                            // Downloads on a worker thread, sends the bitmap to
                                            // the handler, then writes it to the cache for later
                                            // loads.
                                            @Override
                                            public void run() {
                                                try {
                                                    //下载图片
                                                    String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                    // The URL is SystemInfo[1], then "files/img/", then
                                                    // the same id and extension as the cache file.
                                                    URL url = new URL(path);

                                                    // A plain GET with 5-second connect and read
                                                    // timeouts, so a stalled server fails the row within
                                                    // those limits instead of holding the thread open.
                                                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                    //设置参数
                                                    conn.setRequestMethod("GET");                   //设置请求方法
                                                    conn.setConnectTimeout(5 * 1000);              //设置连接服务器超时
                                                    conn.setReadTimeout(5 * 1000);                 //设置读取数据超时
                                                    conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                    // Any status other than 200 reports what 0, and the
                                                    // row is added without a picture.
                                                    int HttpCode = conn.getResponseCode();          //判断请求是否成功
                                                    if (HttpCode == 200) { //等于200标示读取数据成功
                                                        InputStream is = conn.getInputStream();     //获取返回的数据
                                                        // A body that is not an image decodes to null, which
                                                        // the handler treats as no picture and which is not
                                                        // written to the cache.
                                                        Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                        is.close();
                                                        conn.disconnect();

                                                        // The bitmap goes to the handler before the cache
                                                        // write, so the row does not wait for the disk.
                                                        Message msg = new Message();
                                                        msg.what = 1;
                                                        msg.obj = bitmap00;
                                                        DetailsHandler.sendMessage(msg);

                                                        //写入文件
                                                        FileOutputStream out = null;
                                                        try {
                                                            // Re-encoded as JPEG at quality 100 whatever the
                                                            // original extension, under the same file name that
                                                            // later loads look up.
                                                            if (bitmap00 != null) {
                                                                out = new FileOutputStream(file00);
                                                                bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                                                out.flush();
                                                            }
                                                        } catch (Exception e) {
                                                            // The row has already reported; a failed write only leaves it uncached.
                                                        } finally {
                                                            try {
                                                                if (out != null) {
                                                                    out.close();
                                                                }
                                                            } catch (Exception e) {
                                                            }
                                                        }
                                                    } else {
                                                        // The connection is closed before reporting the
                                                        // failed status.
                                                        conn.disconnect();
                                                        Message msg = new Message();
                                                        msg.what = 0;
                                                        msg.obj = null;
                                                        DetailsHandler.sendMessage(msg);
                                                    }
                                                } catch (Exception e) {
                                                    // Covers a bad URL, a timeout or a read error; the
                                                    // message text rides in obj, but the handler does
                                                    // not read obj for what 0.
                                                    Message msg = new Message();
                                                    msg.what = 0;
                                                    msg.obj = e.getMessage();
                                                    DetailsHandler.sendMessage(msg);
                                                }
                                            }
                                        }.start();
                                    }
                                    //如果文件存在
                                    else {
                                        //读取已存在的图片
                                        new Thread() {
                                            // The cached copy is decoded off the handler thread
                                            // and reported as what 2.
                                            @Override
                                            public void run() {
                                                try {
                                                    // A cached file that cannot be decoded gives null,
                                                    // so the row shows the placeholder.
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
                                } else {
                                    // The cache folder could not be created, so the row is added
                                    // without a picture.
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

            // Mirrors the order path: a failed later page keeps its rows and steps back, and a
            // failed first page shows the empty state.
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                // The spinner stops whatever the page number, since no row handlers will run for
                // this request.
                StopProgressData();
                // A failed later page keeps the loaded rows and steps back, so scrolling asks for
                // the same page again.
                Refreshing = false;
                if (PageNo > 1) {
                    PageNo--;
                } else {
                    manage_22_00_NullData.setVisibility(View.VISIBLE);
                    manage_22_00_ListView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Like the order adapter, it reads MyDetailsList directly, so rows change only through that
     * field plus notifyDataSetChanged.
     */
    private class Myadapter_DetailsList extends BaseAdapter {
        private LayoutInflater inflater;

        public Myadapter_DetailsList(Context context, List<Machine_28> data) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Grows one row at a time as row handlers append, though the adapter is told only when
            // a page's count reaches 0.
            return MyDetailsList.size();
        }

        @Override
        public Object getItem(int position) {
            return MyDetailsList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Binding happens in the activity so the row can reach the shared fields, the viewer
            // and the result path.
            View View00 = CreateControlDetails(inflater, convertView, position, parent);
            return View00;
        }
    }

    /**
     * Binds one detail row: texts, a picture that opens the viewer when tapped, a tag strip,
     * one-time text scaling, and a click that either returns a selection or opens the editor.
     */
    public View CreateControlDetails(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {
        final Machine_28 person02 = MyDetailsList.get(position);
        ViewHolderDetails holder;
        // Inflates and records child views and starting sizes only for a new view; a recycled view
        // reuses them through the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.manage_22_00_details, parent, false);
            holder = new ViewHolderDetails();
            //实例化控件
            holder.manage_22_00_details_customer = (TextView) convertView.findViewById(R.id.manage_22_00_details_customer);
            holder.manage_22_00_details_date = (TextView) convertView.findViewById(R.id.manage_22_00_details_date);
            holder.manage_22_00_details_img = (ImageView) convertView.findViewById(R.id.manage_22_00_details_img);
            holder.manage_22_00_details_name = (TextView) convertView.findViewById(R.id.manage_22_00_details_name);
            holder.manage_22_00_details_specs = (TextView) convertView.findViewById(R.id.manage_22_00_details_specs);
            holder.manage_22_00_details_03 = (TextView) convertView.findViewById(R.id.manage_22_00_details_03);
            holder.manage_22_00_details_04 = (TextView) convertView.findViewById(R.id.manage_22_00_details_04);
            holder.manage_22_00_details_unit = (TextView) convertView.findViewById(R.id.manage_22_00_details_unit);
            holder.manage_22_00_details_amount = (TextView) convertView.findViewById(R.id.manage_22_00_details_amount);
            holder.manage_22_00_details_sign1 = (LinearLayout) convertView.findViewById(R.id.manage_22_00_details_sign1);
            // Layout sizes in pixels captured before any scaling, so scaling starts from the
            // layout size.
            holder.manage_22_00_details_customer_Size = holder.manage_22_00_details_customer.getTextSize();
            holder.manage_22_00_details_date_Size = holder.manage_22_00_details_date.getTextSize();
            holder.manage_22_00_details_name_Size = holder.manage_22_00_details_name.getTextSize();
            holder.manage_22_00_details_specs_Size = holder.manage_22_00_details_specs.getTextSize();
            holder.manage_22_00_details_03_Size = holder.manage_22_00_details_03.getTextSize();
            holder.manage_22_00_details_04_Size = holder.manage_22_00_details_04.getTextSize();
            holder.manage_22_00_details_unit_Size = holder.manage_22_00_details_unit.getTextSize();
            holder.manage_22_00_details_amount_Size = holder.manage_22_00_details_amount.getTextSize();
            convertView.setTag(holder);
        } else {
            // A recycled view keeps its holder, including whether it was already scaled.
            holder = (ViewHolderDetails) convertView.getTag();
        }
        //填充内容
        holder.manage_22_00_details_customer.setText(person02.gett01004());
        // Every text is set on every bind so a recycled view drops the previous row's values.
        holder.manage_22_00_details_date.setText(person02.getdatet27001());
        holder.manage_22_00_details_name.setText(person02.gett11001());
        holder.manage_22_00_details_specs.setText(person02.gett12002());
        holder.manage_22_00_details_03.setText(person02.gett28003());
        holder.manage_22_00_details_04.setText(person02.gett28004());
        holder.manage_22_00_details_unit.setText(person02.gett08001());
        holder.manage_22_00_details_amount.setText(person02.gett28009());
        //添加图片
        if (person02.getPic() != null) {
            // The picture is the cropped and shrunk thumbnail stored by the row handler.
            holder.manage_22_00_details_img.setImageBitmap(person02.getPic());
            holder.manage_22_00_details_img.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    // The caption is set before the request so the viewer label can show it when
                    // the pictures arrive.
                    DocumentName = person02.gett11001();
                    // Requests every picture of this product id, using gett11000, for the
                    // full-screen viewer.
                    GetFileList(person02.gett11000());
                }
            });
        }
        else{
            // Rows without a picture show a placeholder.
            holder.manage_22_00_details_img.setImageResource(R.drawable.wms_14_02);
            // The listener is removed because a recycled view could still carry the previous row's
            // picture click.
            holder.manage_22_00_details_img.setOnClickListener(null);
            holder.manage_22_00_details_img.setClickable(false);
        }

        // The strip is emptied first; a recycled view would otherwise keep the previous row's
        // tags.
        holder.manage_22_00_details_sign1.removeAllViews();
        // Brand and category tags are added only when their values are not the text "null".
        if (!person02.getdt09001().equals("null")) {
            holder.manage_22_00_details_sign1.addView(CreateSpecsContro(person02.getdt09001(), 12, -1, true));
        }
        if (!person02.getdt10001().equals("null")) {
            holder.manage_22_00_details_sign1.addView(CreateSpecsContro(person02.getdt10001(), 12, -1, true));
        }
        // The warehouse and location tags are shown from gett05002 and gett06002, each only when
        // its getdt variant is not "null".
        if (!person02.getdt05002().equals("null")) {
            holder.manage_22_00_details_sign1.addView(CreateSpecsContro(person02.gett05002(), 12, -1, true));
        }
        if (!person02.getdt06002().equals("null")) {
            holder.manage_22_00_details_sign1.addView(CreateSpecsContro(person02.gett06002(), 12, -1, true));
        }
        //判断是否调整大小
        if (!holder.isTextSizeAdjusted) {
            // Scales once per inflated view, just as the order row does, so reuse never compounds
            // the factor.
            if (adjustTextSize != 1f) {
                holder.manage_22_00_details_customer.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_details_customer_Size * adjustTextSize);
                holder.manage_22_00_details_date.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_details_date_Size * adjustTextSize);
                holder.manage_22_00_details_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_details_name_Size * adjustTextSize);
                holder.manage_22_00_details_specs.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_details_specs_Size * adjustTextSize);
                holder.manage_22_00_details_03.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_details_03_Size * adjustTextSize);
                holder.manage_22_00_details_04.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_details_04_Size * adjustTextSize);
                holder.manage_22_00_details_unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_details_unit_Size * adjustTextSize);
                holder.manage_22_00_details_amount.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_22_00_details_amount_Size * adjustTextSize);
                holder.isTextSizeAdjusted = true;
            }
        }
        //添加点击事件
        convertView.setOnClickListener(new View.OnClickListener() {
            // A new listener on every bind so the click always acts on this row's document.
            public void onClick(View v) {
                // When opened from another screen with CallModule "选择采购单", a tap returns the
                // chosen document and closes this screen instead of opening the editor.
                if (CallModule.equals("选择采购单")) {
                    String[] ResultArray = new String[2];
                    // The result array holds the document code at index 0 and its date at index 1.
                    ResultArray[0] = person02.gett27000().toString();
                    ResultArray[1] = person02.getdatet27001().toString();
                    Intent Intent00 = new Intent();
                    Intent00.putExtra("ResultArray", ResultArray);
                    // The result code is Man_22_00, which the calling screen uses to recognise
                    // this answer.
                    setResult(Machine_Teach_ID.Man_22_00, Intent00);
                    manage_22_00.this.finish();
                } else {
                    // Otherwise the tap opens the editor for the row's document, exactly as an
                    // order row does.
                    Intent Intent00 = new Intent(manage_22_00.this, manage_22_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("MaterialId", person02.gett27000().toString().trim());
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);  //传递过去后接口是Machine_perm
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_22_00);
                }
            }
        });

        return convertView;
    }

    /**
     * Builds one small label for a detail row's tag strip: the name padded with a space on each
     * side, 2 dp side margins, a size in sp scaled by adjustTextSize, and an optional background
     * from FlieSever.GetDrawable keyed by the name.
     */
    public TextView CreateSpecsContro(String name, int size, int MyColor, Boolean MyBackground) { //动态添加标签
        TextView tx_00_00 = new TextView(manage_22_00.this);
        // Created with zero size, then set to wrap its content so the label is exactly as wide as
        // its text.
        LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.leftMargin = FlieSever.dip2px(manage_22_00.this,2);
        paramsly_00_00.rightMargin = FlieSever.dip2px(manage_22_00.this,2);

        tx_00_00.setLayoutParams(paramsly_00_00);
        tx_00_00.setText(" " + name + " ");                           //内容
        // setTextSize with a single float argument is in sp, so 12 becomes 12 sp times the
        // screen's scale factor.
        tx_00_00.setTextSize(size * adjustTextSize);                    //大小
        // -1 selects white text; any other value is used as a color int.
        if (MyColor == -1) {
            tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));          //颜色
        } else {
            tx_00_00.setTextColor(MyColor);
        }
        if (MyBackground) {
            // The background is built from the label name with a null color argument; every call
            // shown passes true.
            tx_00_00.setBackground(FlieSever.GetDrawable(manage_22_00.this, name, 2f, "", null));
        }
        return tx_00_00;
    }

    private class ViewHolderDetails {
        TextView manage_22_00_details_customer;         //客户名称
        TextView manage_22_00_details_date;             //日期
        ImageView manage_22_00_details_img;             //图片
        TextView manage_22_00_details_name;             //商品名称

        TextView manage_22_00_details_specs;            //规格详述
        TextView manage_22_00_details_03;               //售价
        TextView manage_22_00_details_04;               //数量
        TextView manage_22_00_details_unit;             //单位
        TextView manage_22_00_details_amount;           //金额
        LinearLayout manage_22_00_details_sign1;         //标签

        float manage_22_00_details_customer_Size;
        float manage_22_00_details_date_Size;
        float manage_22_00_details_name_Size;
        float manage_22_00_details_specs_Size;
        float manage_22_00_details_03_Size;
        float manage_22_00_details_04_Size;
        float manage_22_00_details_unit_Size;
        float manage_22_00_details_amount_Size;
        boolean isTextSizeAdjusted = false;
    }

    /**
     * Rebuilds the whole filter tag panel from the current keyword lists and selections: one
     * vertical group per list, each wrapped into horizontal rows that fit the panel width, plus an
     * arrears toggle in order mode.
     */
    public void CreateGroupTagControl(Context context) {
        // Everything is rebuilt from scratch, so repeated calls after each row or each tag tap do
        // not stack copies.
        manage_22_00_FilterTag.removeAllViews();//移除父容器的所有布局
        // Groups 0 to 2 hold the status, brand and category tags, and group 3 holds the arrears
        // toggle.
        LinearLayout ly_00 = new LinearLayout(context);
        LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params_00.topMargin = dpToPx(context, 5); // 设置间距
        ly_00.setOrientation(LinearLayout.VERTICAL);
        ly_00.setLayoutParams(params_00);
        LinearLayout ly_01 = new LinearLayout(context);
        ly_01.setOrientation(LinearLayout.VERTICAL);
        ly_01.setLayoutParams(params_00);
        LinearLayout ly_02 = new LinearLayout(context);
        ly_02.setOrientation(LinearLayout.VERTICAL);
        ly_02.setLayoutParams(params_00);
        LinearLayout ly_03 = new LinearLayout(context);
        ly_03.setOrientation(LinearLayout.VERTICAL);
        ly_03.setLayoutParams(params_00);


        // Null until the first tag, which always starts a new row.
        LinearLayout currentRow0 = null; // 当前行
        // Tags are laid out in the order their values were first seen.
        for (String Keydetail : KeyWordList0) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 0);
            // Measured with unspecified size, so the width is the tag's natural width.
            TxtTag.measure(0,0);
            int txtWidth = TxtTag.getMeasuredWidth();
            // 检查当前行是否可以放置新标签
            int RowWidth = 0;
            if(currentRow0 != null){
                // Re-measures the row's current tags, including their margins, to find the space
                // already used.
                RowWidth = getCurrentRowWidth(currentRow0);
            }
            // Starts a new row when the used width plus the tag plus 10 dp would pass the panel
            // width; with a 600-pixel panel, 480 used and 10 dp equal to 20 pixels, a 100-pixel
            // tag fits exactly and a 101-pixel tag starts a new row.
            if (currentRow0 == null || RowWidth + txtWidth + dpToPx(context, 10) > manage_22_00_FilterTag.getMeasuredWidth()) {
                currentRow0 = createNewRow(context);
                ly_00.addView(currentRow0); // 添加新行
            }
            // The tag joins whichever row the check above left current.
            currentRow0.addView(TxtTag); // 将标签添加到当前行

        }
        // Brands use their own rows, so they never share a row with status tags.
        LinearLayout currentRow1 = null; // 当前行
        for (String Keydetail : KeyWordList1) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 1);
            TxtTag.measure(0,0);
            int txtWidth = TxtTag.getMeasuredWidth();
            // 检查当前行是否可以放置新标签
            int RowWidth = 0;
            if(currentRow1 != null){
                RowWidth = getCurrentRowWidth(currentRow1);
            }
            if (currentRow1 == null || RowWidth + txtWidth + dpToPx(context, 10) > manage_22_00_FilterTag.getMeasuredWidth()) {
                currentRow1 = createNewRow(context);
                ly_01.addView(currentRow1); // 添加新行
            }
            currentRow1.addView(TxtTag); // 将标签添加到当前行
        }
        // Categories likewise use their own group and rows.
        LinearLayout currentRow2 = null; // 当前行
        for (String Keydetail : KeyWordList2) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 2);
            TxtTag.measure(0,0);
            int txtWidth = TxtTag.getMeasuredWidth();
            // 检查当前行是否可以放置新标签
            int RowWidth = 0;
            if(currentRow2 != null){
                RowWidth = getCurrentRowWidth(currentRow2);
            }
            if (currentRow2 == null || RowWidth + txtWidth + dpToPx(context, 10) > manage_22_00_FilterTag.getMeasuredWidth()) {
                currentRow2 = createNewRow(context);
                ly_02.addView(currentRow2); // 添加新行
            }
            currentRow2.addView(TxtTag); // 将标签添加到当前行
        }
        // The groups are added in a fixed order: status, brand, then category.
        manage_22_00_FilterTag.addView(ly_00);
        manage_22_00_FilterTag.addView(ly_01);
        manage_22_00_FilterTag.addView(ly_02);

        // Only the order list carries the arrears toggle; in detail mode it is not drawn at all.
        if (DisplayOrderType) {
            TextView TxtTag = CreateTagControl(this, "有欠款", 3);
            ly_03.addView(TxtTag);
            manage_22_00_FilterTag.addView(ly_03);
        }
    }

    /**
     * Builds one toggle tag whose look shows whether the name is selected for its type, and whose
     * tap flips that selection and redraws the panel; the new filter only applies on the next
     * search or submit.
     */
    public TextView CreateTagControl(Context context, String name, int type) {
        // Becomes true when the name is in the selection list for this type, or for type 3 when
        // the arrears flag is on.
        boolean IsFindOut = false;
        // Types 0, 1 and 2 match the status, brand and category lists.
        if (type == 0) {
            for (String Keydetail : SelectKeyWordList0) {
                if (!IsFindOut) {
                    if (Keydetail.equals(name)) {
                        IsFindOut = true;
                    }
                }
            }
        }
        if (type == 1) {
            for (String Keydetail : SelectKeyWordList1) {
                if (!IsFindOut) {
                    if (Keydetail.equals(name)) {
                        IsFindOut = true;
                    }
                }
            }
        }

        if (type == 2) {
            for (String Keydetail : SelectKeyWordList2) {
                if (!IsFindOut) {
                    if (Keydetail.equals(name)) {
                        IsFindOut = true;
                    }
                }
            }
        }

        // Type 3 has no list; its state is the SelectKeyWordList3 flag.
        if (type == 3 && !IsFindOut) {
            if (SelectKeyWordList3) {
                IsFindOut = true;
            }
        }

        // 创建新的 TextView 来显示标签
        TextView textView = new TextView(context);

        // 动态创建布局参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // 10 dp of left margin separates tags within a row and is counted by getCurrentRowWidth.
        params.leftMargin = dpToPx(context, 10); // 设置间距
        textView.setLayoutParams(params); // 应用布局参数
        textView.setText(name);
        // Scaled like the other created labels, in sp.
        textView.setTextSize(12 * adjustTextSize);
        // Selected and unselected tags differ in both text color and fill, so the state is visible
        // after every redraw.
        textView.setTextColor(IsFindOut == false ? Color.parseColor("#90000000") : Color.parseColor("#ffffff"));

        // 创建背景形状
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        // Fill color follows the selection state; the 3 dp corners and the stroke are the same
        // either way.
        shape.setColor(IsFindOut == false ? Color.parseColor("#F3F3F3") : Color.parseColor("#138BEC"));
        float cornerRadius = dpToPx(context, 3);
        shape.setCornerRadius(cornerRadius);
        // dpToPx truncates, so the 0.8 dp stroke is 0 pixels at density 1 and 2 pixels at density
        // 2.625.
        shape.setStroke(dpToPx(context, 0.8f), Color.parseColor("#F3F3F3"));
        textView.setBackground(shape);

        // 设置内边距
        int padding = dpToPx(context, 2);
        // Horizontal padding is twice the vertical, 4 dp against 2 dp.
        textView.setPadding(padding * 2, padding, padding * 2, padding);

        // The listener captures name and type, so each tag toggles only its own value.
        textView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Looked up again at tap time rather than reusing IsFindOut, since the selection
                // lists may have changed since the tag was built.
                boolean IsFindIn = false;
                if (type == 0) {
                    for (String Keydetail : SelectKeyWordList0) {
                        if (!IsFindIn) {
                            if (Keydetail.equals(name)) {
                                IsFindIn = true;
                            }
                        }
                    }
                    // An absent name is added and a present one removed, so each tap flips the
                    // tag.
                    if (!IsFindIn) {
                        SelectKeyWordList0.add(name);
                    } else {
                        // List.remove with an object removes the first equal entry, which is the
                        // only one, since a name is added only when absent.
                        SelectKeyWordList0.remove(name);
                    }
                }
                if (type == 1) {
                    for (String Keydetail : SelectKeyWordList1) {
                        if (!IsFindIn) {
                            if (Keydetail.equals(name)) {
                                IsFindIn = true;
                            }
                        }
                    }
                    if (!IsFindIn) {
                        SelectKeyWordList1.add(name);
                    } else {
                        SelectKeyWordList1.remove(name);
                    }
                }

                if (type == 2) {
                    for (String Keydetail : SelectKeyWordList2) {
                        if (!IsFindIn) {
                            if (Keydetail.equals(name)) {
                                IsFindIn = true;
                            }
                        }
                    }
                    if (!IsFindIn) {
                        SelectKeyWordList2.add(name);
                    } else {
                        SelectKeyWordList2.remove(name);
                    }
                }

                // The arrears toggle simply flips the flag read by GetList.
                if (type == 3) {
                    if (!SelectKeyWordList3) {
                        SelectKeyWordList3 = true;
                    } else {
                        SelectKeyWordList3 = false;
                    }
                }
                // The panel is redrawn so the tapped tag shows its new state; no list request is
                // made here.
                CreateGroupTagControl(context);
            }
        });

        return textView; // 返回创建的 TextView
    }

    /**
     * Converts dp to pixels with the display density and truncates, for example 5 dp at density
     * 2.75 gives 13.75 and returns 13.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Returns the width already used in a row as the sum of each child's measured width plus its
     * left and right margins; it is called before each new tag is placed.
     */
    private int getCurrentRowWidth(LinearLayout currentRow) {
        int totalWidth = 0;
        for (int i0 = 0; i0 < currentRow.getChildCount(); i0++) {
            View child = currentRow.getChildAt(i0);
            // Each child is re-measured with unspecified size, matching how the new tag was
            // measured in CreateGroupTagControl.
            child.measure(0,0);
            // 获取 LayoutParams
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            // The cast needs margin layout params, which every tag has since CreateTagControl
            // gives each one LinearLayout params.
            totalWidth += child.getMeasuredWidth() + params.leftMargin + params.rightMargin; // 获取每个子视图的宽度
        }
        return totalWidth;
    }

    /**
     * Each row is horizontal, wraps its content and sits 5 dp below the one above it.
     */
    private LinearLayout createNewRow(Context context) {
        // Uses the activity as context whatever the passed context, while the margin uses the
        // passed one.
        LinearLayout row = new LinearLayout(manage_22_00.this);
        LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params_00.topMargin = dpToPx(context, 5); // 设置间距
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(params_00);
        return row;
    }

    /**
     * Sums quantity and amount over every loaded row of the current mode and shows them as a
     * six-part line of labels, numbers and units, replacing the previous line.
     */
    public void CreateCountControl(Context context) {
        double Count00 = 0;
        double Count01 = 0;
        // Order mode sums the fields exported as product quantity and order amount, while detail
        // mode sums sales quantity and order amount.
        if (DisplayOrderType) {
            for (Machine_27 details : MyOrderList) {
                // Values that FlieSever.isNumeric rejects are skipped, so "3", "x" and "2.5" add
                // up to 5.5.
                if(FlieSever.isNumeric(details.getdt27012())){
                    Count00 += Double.parseDouble(details.getdt27012());
                }
                if(FlieSever.isNumeric(details.getdt27013())){
                    Count01 += Double.parseDouble(details.getdt27013());
                }
            }
        } else {
            // Detail totals cover only rows already added by their handlers, which is why this
            // runs when a page's count reaches 0.
            for (Machine_28 details : MyDetailsList) {
                if(FlieSever.isNumeric(details.getdt28004())){
                    Count00 += Double.parseDouble(details.getdt28004());
                }
                if(FlieSever.isNumeric(details.getdt28009())){
                    Count01 += Double.parseDouble(details.getdt28009());
                }
            }
        }

        // Cleared first so each call shows exactly one totals line.
        manage_22_00_StateCand_Count.removeAllViews();//移除父容器的所有布局

        // One params object is shared by all six labels, so they have identical spacing.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // This margin is in raw pixels, not dp, so it does not follow screen density.
        params.leftMargin = 2; // 设置间距

        TextView Txt00 = new TextView(context);
        Txt00.setLayoutParams(params); // 应用布局参数
        Txt00.setTextColor(Color.parseColor("#90000000"));
        Txt00.setText("数量");
        Txt00.setTextSize(11 * adjustTextSize);

        TextView Txt01 = new TextView(context);
        Txt01.setLayoutParams(params); // 应用布局参数
        Txt01.setTextColor(Color.parseColor("#90FF0000"));
        // The number is formatted by FlieSever.GetSplitDouble before display.
        Txt01.setText(FlieSever.GetSplitDouble(Count00));
        Txt01.setTextSize(11 * adjustTextSize);

        TextView Txt02 = new TextView(context);
        Txt02.setLayoutParams(params); // 应用布局参数
        Txt02.setTextColor(Color.parseColor("#90000000"));
        Txt02.setText("pcs");
        Txt02.setTextSize(11 * adjustTextSize);

        TextView Txt03 = new TextView(context);
        Txt03.setLayoutParams(params); // 应用布局参数
        Txt03.setTextColor(Color.parseColor("#90000000"));
        Txt03.setText(",金额");
        Txt03.setTextSize(11 * adjustTextSize);

        TextView Txt04 = new TextView(context);
        Txt04.setLayoutParams(params); // 应用布局参数
        Txt04.setTextColor(Color.parseColor("#90FF0000"));
        Txt04.setText(FlieSever.GetSplitDouble(Count01));
        Txt04.setTextSize(11 * adjustTextSize);

        TextView Txt05 = new TextView(context);
        Txt05.setLayoutParams(params); // 应用布局参数
        Txt05.setTextColor(Color.parseColor("#90000000"));
        Txt05.setText("元");
        Txt05.setTextSize(11 * adjustTextSize);

        // The fixed order reads as quantity, number, unit, then amount, number, unit.
        manage_22_00_StateCand_Count.addView(Txt00);
        manage_22_00_StateCand_Count.addView(Txt01);
        manage_22_00_StateCand_Count.addView(Txt02);
        manage_22_00_StateCand_Count.addView(Txt03);
        manage_22_00_StateCand_Count.addView(Txt04);
        manage_22_00_StateCand_Count.addView(Txt05);

    }

    //获取图片列表
    private void GetFileList(String DocumentId) {
        //app 客户端数据推送
        MySwitch client = new MySwitch();
        // Requests the picture list for one document id with UserInfo[0]; each picture is then
        // loaded like a detail thumbnail but kept larger, and the viewer opens once every picture
        // has reported.
        client.SetSwitch(manage_22_00.this, new String[]{DocumentId, UserInfo[0]}, 65538, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                // A failure reaches only onFailure below, which shows nothing, so the list simply
                // stays on screen.
                super.onSuccess(content);
                // The previous viewer contents are discarded before the new set loads.
                TemBitmap.clear();
                ShowPicCount = 0;
                ShowPicView.removeAllViews();
                // The reply is expected to be an ArrayList of Machine_14.
                List<Machine_14> PicList = (ArrayList<Machine_14>) content;
                // Each picture reports once through its handler, and the viewer opens when this
                // count reaches 0.
                remPicCount = PicList.size();
                // With no pictures nothing changes and the list stays visible.
                if (PicList.size() > 0) {
                    // The list is hidden at once, so back and flings act on the viewer while
                    // pictures load.
                    manage_22_00_main.setVisibility(View.INVISIBLE);
                    // Pictures are added to the flipper in the order their handlers run, not in
                    // reply order.
                    for (final Machine_14 details : PicList) {
                        // Created on the thread running onSuccess, so flipper and label changes
                        // happen there.
                        final Handler DetailsHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // Only a real bitmap becomes a viewer page; what 0 or a null
                                // bitmap is still counted below.
                                if ((msg.what == 1 || msg.what == 2) && msg.obj != null) {
                                    try{
                                        Bitmap bitmap00 = (Bitmap) msg.obj;
                                        //缩小图片
                                        float bw = 1024.0f / (float) bitmap00.getWidth(); //计算缩小比例
                                        // Shrinks only when wider than 1024 pixels, for example a
                                        // width of 2048 gives 0.5 and a width of 800 is left as
                                        // is.
                                        if (bw < 1) {
                                            bitmap00 = BitmapCut.BigSmall(bitmap00, bw);
                                        }

                                        // The flipper child and its TemBitmap entry are added
                                        // together, which keeps the two counts equal.
                                        ShowPicView.addView(addImageView(bitmap00));

                                        // A copy of the picture record is kept for each page
                                        // shown, built from the getdt fields.
                                        Machine_14 detailspic = new Machine_14(
                                                details.getdt14000(),
                                                details.getdt14001(),
                                                details.getdt14002(),
                                                details.getdt14003(),
                                                details.getdt14004(),
                                                details.getdt14005(),
                                                details.getdt14006(),
                                                details.getdt14007(),
                                                details.getdt14008(),
                                                details.getdt14009()
                                        );
                                        // Its size is the total in the "n/m" label.
                                        TemBitmap.add(detailspic);

                                    }catch (Exception e) {
                                        Toast.makeText(manage_22_00.this, "异常\n位置:M1001x02 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }

                                // Every picture reports once, loaded or not, so the count
                                // always reaches 0.
                                remPicCount--;

                                // Once the last picture is in, the viewer is shown on the
                                // last child with a matching label. For example, with 3
                                // pictures it shows child 2 and "3/3". The second
                                // setDisplayedChild puts the view back on the last child
                                // after showNext has moved it. If none loaded, the list
                                // comes back.
                                if (remPicCount == 0 && TemBitmap.size() == 0) {
                                    // Nothing loaded, so the list comes back and the viewer stays
                                    // empty.
                                    manage_22_00_main.setVisibility(View.VISIBLE);
                                } else if (remPicCount == 0) {
                                    ShowPicCount = TemBitmap.size() - 1;
                                    manage_22_00_main.setVisibility(View.INVISIBLE);
                                    ShowPicView.setVisibility(View.VISIBLE);
                                    ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                    ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_22_00.this,R.layout.push_left_in));
                                    ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_22_00.this,R.layout.push_left_out));
                                    ShowPicView.showNext();
                                    ShowPicView.setDisplayedChild(TemBitmap.size() - 1);

                                    ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                                    ShowPicViewTxt.setText(DocumentName);
                                }
                            }
                        };

                        // The same source rule as detail thumbnails: local folder only when
                        // UserInfo[4] is "null", otherwise the cache folder with download on a
                        // miss.
                        if (UserInfo[4].equals("null")) {
                            //获取图片
                            String path = FlieSever.GetMyPicsPath(manage_22_00.this) + details.gett14000() + "." + details.gett14004();
                            File file00 = new File(path);
                            if (file00.exists()) {
                                //读取已存在的图片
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
                                // A missing local file still reports once, so the count can reach
                                // 0.
                                DetailsHandler.sendEmptyMessage(0);
                            }
                        } else {
                            // The cache folder is created on first use; a failed mkdirs reports
                            // with no picture.
                            File filepath = new File(PicTempPath);
                            boolean fileSuccess = true;
                            if (!filepath.exists()) {
                                //如果文件夹不存在
                                fileSuccess = filepath.mkdirs();
                            }
                            if (fileSuccess) {
                                //获取图片
                                String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                                File file00 = new File(path);
                                if (!file00.exists()) {
                                    //下载图片并写入本地
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                //下载图片
                                                String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                // Downloaded from SystemInfo[1] plus "files/img/"
                                                // plus the picture id and extension, the same name
                                                // used for the cache file.
                                                URL url = new URL(path);

                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                //设置参数
                                                conn.setRequestMethod("GET");                   //设置请求方法
                                                conn.setConnectTimeout(5 * 1000);              //设置连接服务器超时
                                                conn.setReadTimeout(5 * 1000);                 //设置读取数据超时
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                int HttpCode = conn.getResponseCode();          //判断请求是否成功
                                                if (HttpCode == 200) { //等于200标示读取数据成功
                                                    InputStream is = conn.getInputStream();     //获取返回的数据
                                                    Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                    is.close();
                                                    conn.disconnect();

                                                    // Reported before the cache write, so the viewer
                                                    // does not wait on the disk.
                                                    Message msg = new Message();
                                                    msg.what = 1;
                                                    msg.obj = bitmap00;
                                                    DetailsHandler.sendMessage(msg);

                                                    //写入文件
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
                                //如果文件存在
                                else {
                                    //读取已存在的图片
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
                            } else {
                                DetailsHandler.sendEmptyMessage(0);
                            }
                        }
                    }
                }
            }

            // Nothing is shown on failure; the list stays visible and the previous viewer contents
            // are left as they were.
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    //创建图片控件
    private View addImageView(Bitmap img) {
        // Each page is a plain ImageView holding the scaled bitmap.
        ImageView iv = new ImageView(manage_22_00.this);
        iv.setImageBitmap(img);
        return iv;
    }

    /**
     * Touches that no child view consumes reach here and go to the gesture detector, which is how
     * flings over the viewer change pictures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // 将该Activity上的触碰事件交给GestureDetector处理
        return Detector.onTouchEvent(event);
    }


    //旋转点击器
    public void StartProgressData() {
        // Shows the loading overlay; StopProgressData hides it again when a request ends.
        manage_22_00_ProgressDataMain.setVisibility(View.VISIBLE);
        // A full turn around the view's center, repeated endlessly at one second per turn with a
        // linear interpolator, so the speed is constant.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        //设置时间
        rotateAnimation.setDuration(1000);
        //循环次数，一直循环
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        //设置重复模式
        rotateAnimation.setRepeatMode(Animation.RESTART);
        //设置插值器
        rotateAnimation.setInterpolator(new LinearInterpolator());
        //添加动画
        manage_22_00_ProgressData.startAnimation(rotateAnimation);
    }

    /**
     * Hides the overlay, clears the rotation animation and resets the angle to 0 so the next start
     * begins upright.
     */
    public void StopProgressData() {
        manage_22_00_ProgressDataMain.setVisibility(View.INVISIBLE);
        //取消动画方式1
        manage_22_00_ProgressData.clearAnimation();
        //取消动画方式2
        manage_22_00_ProgressData.setRotation(0f);
    }

    /*****************************************************************************
     * 教程设置函数 开始
     *****************************************************************************/

    public void Steps_manage() {
        // Only the TeachMan_22_00 tutorial has steps on this screen; other modes ignore the next
        // button.
        if (TeachingModeId == Machine_Teach_ID.TeachMan_22_00) {
            Steps_01();
        }
    }


    /**
     * Runs the tutorial step at index Steps by pointing at a control through machine_teach.
     */
    public void Steps_01() {
        // A press while a step is still animating is ignored until its handler clears Stepsing.
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("点击新建按钮");
                    // Step 0 points at the add button; Stepsing is cleared only when the handler
                    // reports success.
                    machine_teach.setViewAnimation(findViewById(R.id.manage_22_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
                        @Override
                        public void onSuccess(Object content) {
                            super.onSuccess(content);
                            Stepsing = false;
                        }
                    });
                    break;
            }
        }
    }

    /**
     * Points at the first visible list row, or closes the screen with a toast when the list has no
     * child views yet.
     */
    public void Steps_02() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("选择设备");
                    // Counts child views on screen, not loaded rows, so a list still loading
                    // counts as empty.
                    if (manage_22_00_ListView.getChildCount() == 0) {
                        Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        // Step 0 points at the first visible row.
                        machine_teach.setViewAnimation(manage_22_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * Identical to Steps_02: it points at the first visible row or closes the screen when none is
     * shown.
     */
    public void Steps_03() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("选择设备");
                    // Counts visible child views, so a list still loading is treated as empty.
                    if (manage_22_00_ListView.getChildCount() == 0) {
                        Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        machine_teach.setViewAnimation(manage_22_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * Plays one tutorial audio resource, replacing a clip that is still playing.
     */
    public void Steps_MediaPlayer(int rawfile){
        // A clip that is still playing is stopped and released before the new one is created.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // MediaPlayer.create returns a prepared player, so it can start without calling prepare.
        mediaPlayer = MediaPlayer.create(this, rawfile);

        // A freshly created player is not yet playing, so this always starts it; onDestroy
        // releases it.
        if (!mediaPlayer.isPlaying()){
            mediaPlayer.start();
        }
    }

    /*****************************************************************************
     * 教程设置函数 结束
     *****************************************************************************/
}
