/*
 * Shows a paged, filterable list of stock rows (Machine_17) fetched through MySwitch, with a
 * thumbnail per row and a full-screen picture viewer. GetList packs the keyword, the tag
 * selections, the intent ids, the page number and the date range into one request. Each reply row
 * then waits for one handler message: its picture is read from a file, downloaded, or skipped.
 * When the last message of the batch arrives, the list is sorted and shown. Reaching the bottom,
 * or a first page too short to fill the list, asks for the next page; a search or a filter submit
 * clears the list and starts a new generation, so late replies and picture messages for the old
 * list are dropped. Tag clicks are mirrored through Often_Data_02 and redrawn at once, and a row
 * click either returns that row's fields to the caller or opens manage_16_01.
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
import android.view.ViewTreeObserver;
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
import com.lantaza.fast.myclass.Machine_17;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Date;
import java.util.List;

//库存列表
public class manage_16_00 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener{
    /**
     * Title text taken from the intent. The value "选择库存" switches the screen to selection mode:
     * rows return their fields as a result, selected names turn blue, and the only-unselected tag
     * group is added to the filter panel.
     */
    String CallModule = "";
    /**
     * Passed unchanged to every MySwitch call and to manage_16_01; index 1 is the prefix that
     * picture download URLs are built on.
     */
    String[] SystemInfo;
    /**
     * Passed to MySwitch and manage_16_01. Index 0 keys every request and every saved tag group;
     * index 4 is compared with the string "null" to choose between the local picture folder and
     * the cache-then-download path.
     */
    String[] UserInfo;
    //获取权限
    Machine_perm permission;
    //教程模式
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    /**
     * Created only in the teaching branch of onCreate, so the Steps_ methods can run only after
     * that branch was taken.
     */
    Machine_Teach machine_teach;
    TextView teachingmode_hand;
    /**
     * Only one player is held at a time; Steps_MediaPlayer replaces it and onDestroy releases it.
     */
    MediaPlayer mediaPlayer;
    ViewGroup rootView;
    Intent Intent00;
    /**
     * Created first in Initialization because the text scale and the saved tag selections are both
     * read from it before any view is set up.
     */
    Often_Data_02 TagData;
    //字体比例
    float adjustTextSize = 1.0F;
    //引用控件
    TextView manage_16_00_title;
    LinearLayout manage_16_00_Search;
    EditText manage_16_00_KeyWord;
    ListView manage_16_00_ListView;
    TextView manage_16_00_NullData;
    LinearLayout manage_16_00_ProgressDataMain;
    ImageView manage_16_00_ProgressData;
    LinearLayout manage_16_00_FilterMain;
    TextView manage_16_00_FilterStartDate;
    TextView manage_16_00_FilterEndDate;
    TextView manage_16_00_StateCandFilter;
    LinearLayout manage_16_00_FilterTag;
    LinearLayout manage_16_00_FilterMainSubmit;
    LinearLayout manage_16_00_FilterMainClose;
    TextView manage_16_00_StateCand_Out;
    LinearLayout manage_16_00_StateCand_Count;
    LinearLayout manage_16_00_Add;
    LinearLayout manage_16_00_main;
    FrameLayout ShowPic;
    LinearLayout ShowPicDelete;
    TextView ShowPicViewClose;
    TextView ShowPicViewNo;
    TextView ShowPicViewTxt;
    /**
     * Holds one ImageView per picture loaded by GetFileList, in the order their messages arrive,
     * so child indexes line up with TemBitmap entries.
     */
    private ViewFlipper ShowPicView;
    //数据适配器
    private Myadapter_mainlist mbaseAdapter;
    /**
     * Fed from onTouchEvent; only horizontal flings of more than 120 px act, and only while the
     * main list is hidden.
     */
    private GestureDetector Detector;
    //列表数据
    List<Machine_17> MyDetailsList = new ArrayList<>();
    //选中产品列表
    ArrayList<String> SelectIndex = new ArrayList<>();
    //筛选标签列表
    List<String> KeyWordList0 = new ArrayList<>();
    List<String> KeyWordList1 = new ArrayList<>();
    List<String> KeyWordList2 = new ArrayList<>();
    /**
     * Fixed deadline options filled in Initialization; unlike groups 0 to 2 it never grows from
     * loaded rows.
     */
    List<String> KeyWordList3 = new ArrayList<>();

    //保存上次选中参数
    List<String> SelectKeyWordList0 = new ArrayList<>();
    List<String> SelectKeyWordList1 = new ArrayList<>();
    List<String> SelectKeyWordList2 = new ArrayList<>();
    /**
     * Single deadline choice. The string "null" means none is chosen, and that string is still
     * sent as the last part of the keyword field.
     */
    String SelectKeyWordList3 = "null";
    /**
     * When true, rows whose id is in SelectIndex are left out as they load; restored from the
     * saved OnlyDisplay group at start.
     */
    boolean SelectKeyWordList4 = true;
    //仓库号
    String WarehouseId = "";
    //源库位号
    String WarepositId = "";
    /**
     * Like WarehouseId and WarepositId, an intent value sent unchanged in the list request; it
     * stays empty when the extra is absent.
     */
    String WareUserId = "";
    //页码
    int PageNo = 1;
    // 标志位，标志巳经到底，正在加载其余的
    boolean Refreshing = false;
    // 滚动状态,true停止,false滑动
    boolean Pageimg = true;
    //是否拉动过屏幕
    boolean isUserScrolling = false;
    //是否是第一次刷新
    boolean FristRefreshing = true;
    //日期选择类型 0:开始日期 1:截止日期
    int DateStype = 0;
    //照片显示下标
    int ShowPicCount = 0;
    //剩余照片数量
    int remPicCount = 0;
    //文件标题
    String DocumentName = "";
    //临时存放照片
    List<Machine_14> TemBitmap = new ArrayList<>();
    //文件缓存地址
    String PicTempPath = "";
    //临时计数
    int PicTempCount = 0;
    //列表批次
    int ListGeneration = 0;
    //教程模式步数
    int Steps = 0;
    //教程模式是否执行步骤
    boolean Stepsing = false;
    /**
     * Machine_Teach_ID.Normal means plain mode. Any other value wraps the layout in the teaching
     * screen, and TeachMan_16_00 picks Steps_Add over Steps_Select.
     */
    int TeachingModeId = 0;

    //按键监听事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // While the picture viewer has hidden the list, the back key only restores the list;
        // otherwise the activity finishes.
        if (keyCode == KeyEvent.KEYCODE_BACK)//返回键
        {
            if(manage_16_00_main.getVisibility()==LinearLayout.INVISIBLE){
                manage_16_00_main.setVisibility(LinearLayout.VISIBLE);
            }else {
                finish();//关闭当前活动，返回先一个活动
            }
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Extras are read before Initialization, which uses UserInfo, SystemInfo and the intent
        // right away.
        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");

        //教程模式源码
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // In teaching mode the normal layout is inflated into the teaching screen's container, so
        // the same view ids resolve in both branches and Initialization works unchanged.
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
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_16_00, teachingmode_include, false));
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
            // Starts the spoken introduction for this screen through the single shared player.
            Steps_MediaPlayer(R.raw.teachman_16_00_00);
        } else {
            setContentView(R.layout.manage_16_00);
        }

        // Must run after setContentView because it looks up every view by id.
        Initialization();
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Setting the field to null after release lets the null check in Steps_MediaPlayer skip a
        // player that is already released.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //初始化
    public void Initialization() {
        // One try wraps the whole setup, so an exception part way through leaves the remaining
        // listeners unset and only shows a toast.
        try {
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup) findViewById(android.R.id.content);
            adjustTextSize = TagData.GetAdjustTextSize();
            // Scaling the whole view tree here covers the static layout only; rows, tags and
            // totals built later multiply by adjustTextSize themselves.
            if (adjustTextSize != 1.0F) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }
            // Cache folder used when UserInfo[4] is not "null"; file names are appended to it
            // directly, so the path is expected to end with a separator.
            PicTempPath = FlieSever.GetMyCachesPath(this);
            //引用控件
            manage_16_00_title = (TextView) findViewById(R.id.manage_16_00_title);
            manage_16_00_Search = (LinearLayout) findViewById(R.id.manage_16_00_Search);
            manage_16_00_KeyWord = (EditText) findViewById(R.id.manage_16_00_KeyWord);
            manage_16_00_ListView = (ListView) findViewById(R.id.manage_16_00_ListView);
            manage_16_00_NullData = (TextView) findViewById(R.id.manage_16_00_NullData);
            manage_16_00_ProgressDataMain = (LinearLayout) findViewById(R.id.manage_16_00_ProgressDataMain);
            manage_16_00_ProgressData = (ImageView) findViewById(R.id.manage_16_00_ProgressData);
            manage_16_00_main = (LinearLayout) findViewById(R.id.manage_16_00_main);
            ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);
            ShowPic = (FrameLayout) findViewById(R.id.ShowPic);
            ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
            ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
            ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);
            manage_16_00_FilterMain = (LinearLayout) findViewById(R.id.manage_16_00_FilterMain);
            manage_16_00_FilterStartDate = (TextView) findViewById(R.id.manage_16_00_FilterStartDate);
            manage_16_00_FilterEndDate = (TextView) findViewById(R.id.manage_16_00_FilterEndDate);
            manage_16_00_StateCandFilter = (TextView) findViewById(R.id.manage_16_00_StateCandFilter);
            manage_16_00_FilterMainSubmit = (LinearLayout) findViewById(R.id.manage_16_00_FilterMainSubmit);
            manage_16_00_FilterMainClose = (LinearLayout) findViewById(R.id.manage_16_00_FilterMainClose);
            manage_16_00_StateCand_Out = (TextView) findViewById(R.id.manage_16_00_StateCand_Out);
            manage_16_00_StateCand_Count = (LinearLayout) findViewById(R.id.manage_16_00_StateCand_Count);
            manage_16_00_FilterTag = (LinearLayout) findViewById(R.id.manage_16_00_FilterTag);
            //列表适配器
            mbaseAdapter = new Myadapter_mainlist(this, MyDetailsList);
            manage_16_00_ListView.setAdapter(mbaseAdapter);
            //数据传入
            if (Intent00.getStringExtra("CallModule") != null) {
                CallModule = Intent00.getStringExtra("CallModule");
                // The call module is shown as the screen title as well as steering the mode
                // checks.
                manage_16_00_title.setText(CallModule);
            }
            // Ids the caller has already chosen; rows whose getdt17000 matches one of them are
            // marked selected as they load.
            if (Intent00.getStringArrayListExtra("SelectIndex") != null) {
                SelectIndex = Intent00.getStringArrayListExtra("SelectIndex");
            }
            if (Intent00.getStringExtra("WarehouseId") != null) {
                WarehouseId = Intent00.getStringExtra("WarehouseId");
            }
            if (Intent00.getStringExtra("WarepositId") != null) {
                WarepositId = Intent00.getStringExtra("WarepositId");
            }
            if (Intent00.getStringExtra("WareUserId") != null) {
                WareUserId = Intent00.getStringExtra("WareUserId");
            }
            //查询
            manage_16_00_Search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageNo = 1;
                    Refreshing = false;
                    MyDetailsList.clear();
                    mbaseAdapter.notifyDataSetChanged();
                    manage_16_00_StateCand_Count.removeAllViews();
                    GetList();
                }
            });
            //查看大图手势
            Detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX,
                                       float velocityY) {
                    if(manage_16_00_main.getVisibility()!=LinearLayout.VISIBLE){
                        // A move of more than 120 px to the left goes forward, e.g. from x=400 to
                        // x=250 is 150 px; 120 px or less in either direction does nothing.
                        if (e1.getX() - e2.getX() > 120) // 向左滑动
                        {
                            ShowPicView
                                    .setInAnimation(AnimationUtils.loadAnimation(
                                            manage_16_00.this, R.layout.push_left_in));
                            ShowPicView
                                    .setOutAnimation(AnimationUtils.loadAnimation(
                                            manage_16_00.this, R.layout.push_left_out));
                            ShowPicView.showNext();
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                            ShowPicViewTxt.setText(DocumentName);
                            // Keeping the list hidden keeps flings and the back key in picture
                            // mode.
                            manage_16_00_main.setVisibility(LinearLayout.INVISIBLE);
                            ShowPicView.setVisibility(LinearLayout.VISIBLE);
                        } else if (e1.getX() - e2.getX() < -120) // 向右滑动
                        {
                            ShowPicView
                                    .setInAnimation(AnimationUtils.loadAnimation(
                                            manage_16_00.this, R.layout.push_right_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(
                                    manage_16_00.this, R.layout.push_right_out));
                            ShowPicView.showPrevious();
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                            ShowPicViewTxt.setText(DocumentName);
                            manage_16_00_main.setVisibility(LinearLayout.INVISIBLE);
                            ShowPicView.setVisibility(LinearLayout.VISIBLE);
                        }
                    }
                    // Returning true consumes the fling even when it is ignored because the list
                    // is shown.
                    return true;
                }
            });
            // Closing only shows the list again; the flipper's pictures stay until the next
            // GetFileList clears them.
            ShowPicViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_16_00_main.setVisibility(LinearLayout.VISIBLE);
                }
            });
            //listview滑动事件
            manage_16_00_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    switch (scrollState) {
                        // 当不滚动时
                        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                            Pageimg = true;
                            isUserScrolling = false;
                            break;
                        case SCROLL_STATE_TOUCH_SCROLL:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                        case SCROLL_STATE_FLING:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                        default:
                            break;
                    }
                }
                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Paging triggers only when the last item is visible and its bottom sits
                    // exactly on the list's bottom edge, that is, the user has scrolled to the
                    // very end.
                    if (firstVisibleItem + visibleItemCount == totalItemCount) {
                        View last_view = manage_16_00_ListView.getChildAt(manage_16_00_ListView.getChildCount() - 1);
                        if (last_view != null && last_view.getBottom() == manage_16_00_ListView.getHeight()) {
                            // PageNo is -1 after a later page came back empty, which stops further
                            // requests until a new search resets it.
                            if (PageNo != -1) {
                                // Refreshing blocks repeat requests while one is in flight. It is
                                // set here and cleared in onSuccess or onFailure.
                                if(!Refreshing){
                                    Refreshing = true;
                                    PageNo++;
                                    GetList();
                                }
                            }
                        }
                    }
                }
            });
            //列表添加事件监听器
            manage_16_00_ListView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                @Override
                public void onGlobalLayout() {
                    // FristRefreshing is cleared only when the first batch has all its picture
                    // messages, so earlier layout passes are ignored and the listener stays
                    // attached until then.
                    if(!FristRefreshing){
                        int totalHeight = 0;
                        for (int i = 0; i < manage_16_00_ListView.getChildCount(); i++) {
                            View child = manage_16_00_ListView.getChildAt(i);
                            totalHeight += child.getHeight();
                        }
                        int listViewHeight = manage_16_00_ListView.getHeight();
                        if (totalHeight < listViewHeight) {
                            PageNo++;
                            GetList();
                        }
                        // 移除事件监听器，防止多次调用
                        manage_16_00_ListView.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                    }
                }
            });
            //日期选择事件
            manage_16_00_FilterStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateStype = 0;
                    // The picker opens on today's date each time, not on the date already shown in
                    // the field.
                    final Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(
                            manage_16_00.this, manage_16_00.this,
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });
            manage_16_00_FilterEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateStype = 1;
                    final Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(
                            manage_16_00.this, manage_16_00.this,
                            calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });
            //显示筛选窗口filter
            manage_16_00_StateCandFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(manage_16_00_FilterMain.getVisibility()==LinearLayout.INVISIBLE){
                        manage_16_00_FilterMain.setVisibility(LinearLayout.VISIBLE);
                    }else{
                        manage_16_00_FilterMain.setVisibility(LinearLayout.INVISIBLE);
                    }
                }
            });
            //筛选
            manage_16_00_FilterMainSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageNo = 1;
                    Refreshing = false;
                    MyDetailsList.clear();
                    mbaseAdapter.notifyDataSetChanged();
                    manage_16_00_StateCand_Count.removeAllViews();
                    manage_16_00_FilterMain.setVisibility(LinearLayout.INVISIBLE);
                    GetList();
                }
            });
            // Closing without submitting keeps any tag changes already passed to TagData; they
            // take effect at the next search or submit.
            manage_16_00_FilterMainClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_16_00_FilterMain.setVisibility(LinearLayout.INVISIBLE);
                }
            });

            // Exports only the rows loaded so far, one string array per row in the column order of
            // TitleList; the current time in milliseconds is appended to the name passed to
            // ExportCSV.
            manage_16_00_StateCand_Out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(MyDetailsList.size()!=0){
                        List<String[]> DetailsList = new ArrayList<>();
                        for (Machine_17 details:MyDetailsList) {
                            DetailsList.add(new String[]{
                                    details.gett11001(),
                                    details.gett12002(),
                                    details.gett09001(),
                                    details.gett10001(),
                                    details.gett17006(),
                                    details.gett08001(),
                                    details.gett17007(),
                                    details.gett17008(),
                                    details.gett05002(),
                                    details.gett06002(),
                                    details.gett13012(),
                            });
                        }
                        // The 11 titles must stay in step with the 11 getters above, column for
                        // column.
                        String[] TitleList = {"产品名称","规格名称","品牌名称","分类名称","库存数量","计量单位","生产批号","生产日期","仓库名称","库位名称","条形编码"};
                        FlieSever.ExportCSV(manage_16_00.this,"库存" + System.currentTimeMillis(),TitleList,DetailsList);
                    }else{
                        Toast.makeText(manage_16_00.this, "没有数据", Toast.LENGTH_LONG).show();
                    }
                }
            });

            //生成有期限
            KeyWordList3.add("已过期");
            // Seven fixed deadline options. CreateTagControl compares them with SelectKeyWordList3
            // by text, so a renamed option would no longer match a saved choice.
            KeyWordList3.add("临期1个月");
            KeyWordList3.add("临期2个月");
            KeyWordList3.add("临期3个月");
            KeyWordList3.add("临期4个月");
            KeyWordList3.add("临期5个月");
            KeyWordList3.add("临期6个月");

            //生成筛选参数
            SelectKeyWordList0 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01600_WarehouseName,UserInfo[0]});
            // Each group is read back by its group id and UserInfo[0]. The saved selections also
            // seed the option lists, so a chosen tag is shown even before any row containing it
            // loads.
            SelectKeyWordList1 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01600_ClassificationName,UserInfo[0]});
            SelectKeyWordList2 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01600_BrandName,UserInfo[0]});
            KeyWordList0.addAll(SelectKeyWordList0);
            KeyWordList1.addAll(SelectKeyWordList1);
            KeyWordList2.addAll(SelectKeyWordList2);

            // The deadline choice and the only-unselected flag are stored as lists too; only their
            // first entry is used.
            List<String> SelectKeyWordListTemp3 = new ArrayList<>();
            List<String> SelectKeyWordListTemp4 = new ArrayList<>();
            SelectKeyWordListTemp3 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01600_Deadline,UserInfo[0]});
            SelectKeyWordListTemp4 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01600_OnlyDisplay,UserInfo[0]});
            if (SelectKeyWordListTemp3.size() > 0) {
                SelectKeyWordList3 = SelectKeyWordListTemp3.get(0);
            }
            if (SelectKeyWordListTemp4.size() > 0) {
                // Boolean.parseBoolean returns true only for "true" ignoring case, so any other
                // stored value turns the filter off.
                SelectKeyWordList4 = Boolean.parseBoolean(SelectKeyWordListTemp4.get(0));
            }
            // Tags are drawn before the first load so saved selections are visible at once;
            // GetList then reads the same selection fields.
            CreateGroupTagControl(this);
            GetList();
        }catch (Exception e){
            // Any setup failure is reported with its message instead of closing the screen.
            Toast.makeText(this, "异常:" + e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        // manage_16_01 reports edits with a "Change" extra; only then is the list requested again,
        // using the current PageNo.
        if(data!=null){
            if(data.getBooleanExtra("Change",false)){
                GetList();
            }
        }
    }

    //日期选择
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        try {
            // The picker month is 0-based, hence +1. The parse and format round trip pads the
            // parts, e.g. month index 0 and day 5 give ...-1-5, which comes out as ...-01-05.
            String desc = String.format("%d-%d-%d", year, month + 1, day);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(desc);
            String str = sdf.format(date);
            // DateStype was set by whichever date field opened the picker; an unparsable text
            // leaves both fields unchanged.
            if (DateStype == 0){
                manage_16_00_FilterStartDate.setText(str);
            }else if (DateStype == 1){
                manage_16_00_FilterEndDate.setText(str);
            }
        } catch (ParseException e) {
        }

    }

    /**
     * Builds the request from the keyword box, the tag selections, the intent ids, PageNo and both
     * date fields, then hands each reply row to its own handler before it joins the list.
     */
    private void GetList(){
        //初始化
        if(PageNo == -1){
            // PageNo -1 marks an exhausted list; a call made in that state starts over at page 1.
            PageNo = 1;
        }
        // Only page 1 starts a new generation, so later pages of the same search still pass the
        // generation checks.
        if(PageNo == 1){
            ListGeneration += 1;
        }
        // Captured per request. Handlers compare it with ListGeneration to drop work for a list
        // that has since been cleared: a search pressed while page 1 of generation 4 is loading
        // raises the field to 5, and the generation-4 reply and its picture messages are ignored.
        final int generation = ListGeneration;
        //查询参数
        String[] t17;
        String KeyStr = manage_16_00_KeyWord.getText().toString();
        String KeyStr0 = "null";
        for (String Keydetail:SelectKeyWordList0) {
            if(KeyStr0.equals(""))
                KeyStr0 = Keydetail;
            else
                KeyStr0 += "," + Keydetail;
        }
        String KeyStr1 = "null";
        for (String Keydetail:SelectKeyWordList1) {
            if(KeyStr1.equals(""))
                KeyStr1 = Keydetail;
            else
                KeyStr1 += "," + Keydetail;
        }
        String KeyStr2 = "null";
        for (String Keydetail:SelectKeyWordList2) {
            if(KeyStr2.equals(""))
                KeyStr2 = Keydetail;
            else
                KeyStr2 += "," + Keydetail;
        }
        // SelectKeyWordList3 is sent unchanged, including the string "null" when no deadline is
        // chosen.
        String KeyStr3 = SelectKeyWordList3;
        // The first element packs the keyword and tag filters as
        // keyword|group0|group1|group2|deadline. The rest follow in a fixed order: warehouse,
        // position and user ids from the intent, UserInfo[0], page number, start date and end
        // date.
        t17 = new String[]{
                KeyStr + "|" + KeyStr0 + "|" + KeyStr1 + "|" + KeyStr2 + "|" + KeyStr3, WarehouseId, WarepositId, WareUserId, UserInfo[0], PageNo + "",
                manage_16_00_FilterStartDate.getText().toString(),manage_16_00_FilterEndDate.getText().toString()};
        //显示进度条
        StartProgressData();
        //异步访问
        MySwitch client = new MySwitch();
        // The spinner started above is stopped on an empty reply, on failure, or when the last row
        // of a batch reports its picture.
        client.SetSwitch(this, t17, 90114, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if(generation != ListGeneration){
                    return;
                }
                Refreshing = false;
                List<Machine_17> ThisMyDetailsList = (ArrayList<Machine_17>) content;
                // Counts rows whose picture message is still due; the batch is sorted and shown
                // when it reaches 0.
                PicTempCount = ThisMyDetailsList.size();
                if(ThisMyDetailsList.size() > 0){
                    manage_16_00_ListView.setVisibility(ListView.VISIBLE);
                    manage_16_00_NullData.setVisibility(TextView.INVISIBLE);
                }else{
                    // An empty first page shows the no-data text. An empty later page sets PageNo
                    // to -1 so scrolling stops asking for more.
                    if(PageNo == 1){
                        manage_16_00_ListView.setVisibility(ListView.INVISIBLE);
                        manage_16_00_NullData.setVisibility(TextView.VISIBLE);
                    }else {
                        PageNo = -1;
                    }
                    // With no rows, no handler will run, so the spinner has to be stopped here.
                    StopProgressData();
                }
                //获取图片
                if(ThisMyDetailsList.size() > 0){
                    for (final Machine_17 details:ThisMyDetailsList) {
                        //选中判断
                        for (String Selectdetails:SelectIndex) {
                            if(Selectdetails.equals(details.getdt17000()))
                                details.setSelected(true);
                        }
                        // One handler per row, bound to the looper of the thread running
                        // onSuccess, so the row is added and the views touched there whichever
                        // thread sends the message. Message code 0 means no picture; codes 1 and 2
                        // carry a Bitmap from a download or a file.
                        Handler DetailsHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // Rows that belong to a list cleared since the request are dropped.
                                if(generation != ListGeneration){
                                    return;
                                }
                                if (msg.what == 1 || msg.what == 2) {
                                    try {
                                        //数字图片处理
                                        Bitmap bitmap00 = (Bitmap) msg.obj;
                                        // Crops with ImageCrop01, then caps the width at 300 px. A
                                        // cropped width of 1200 gives 300/1200 = 0.25, which is
                                        // passed to BigSmall; a width of 200 gives 1.5 and the
                                        // bitmap is kept as is.
                                        bitmap00 = BitmapCut.ImageCrop01(bitmap00,4,4);
                                        float imgwidth = (float) 300 / (float) bitmap00.getWidth();
                                        //图片大小处理
                                        if (imgwidth < 1) {
                                            bitmap00 = BitmapCut.BigSmall(bitmap00, imgwidth);
                                        }
                                        details.setPic(bitmap00);
                                    } catch (Exception e) {
                                        // The exception is only shown; execution falls through, so
                                        // the row is still counted and added, just without a
                                        // picture.
                                        Toast.makeText(manage_16_00.this, "异常\n位置:M1600x01 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // Lowered for every message whatever its code, so rows without a
                                // picture also count as done.
                                PicTempCount--;
                                // Example: with one id in SelectIndex and the flag on, that row is
                                // skipped here but was still counted above, so the batch can still
                                // finish.
                                if(SelectKeyWordList4){
                                    if(!details.isSelected()){
                                        MyDetailsList.add(details);
                                        AddInGroupTag(details);
                                    }
                                }else{
                                    MyDetailsList.add(details);
                                    AddInGroupTag(details);
                                }
                                // Last message of the batch: sort the whole list, refresh the
                                // adapter, redraw the tags with any new options, recompute the
                                // total and stop the spinner.
                                if(PicTempCount == 0){
                                    // Clearing this lets the layout listener check whether the
                                    // first batch fills the list.
                                    FristRefreshing = false;
                                    Collections.sort(MyDetailsList);
                                    mbaseAdapter.notifyDataSetChanged();
                                    CreateGroupTagControl(manage_16_00.this);
                                    CreateCountControl(manage_16_00.this);
                                    StopProgressData();
                                }
                            }
                        };
                        // Rows with an empty gett14000 have no picture; a code 0 message is still
                        // sent so they are counted and added.
                        if (details.gett14000().equals("")) {
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = null;
                            DetailsHandler.sendMessage(msg);
                            continue;
                        }else {
                            // UserInfo[4] equal to "null" reads only the local picture folder; any
                            // other value uses the PicTempPath cache and downloads files that are
                            // missing from it.
                            if(UserInfo[4].equals("null")){
                                //读取图片
                                String path = FlieSever.GetMyPicsPath(manage_16_00.this) + details.gett14000() + "." + details.gett14004();
                                File file00 = new File(path);
                                if (file00.exists()) {
                                    // 子线程读取相应的数据
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                // 由文件得到输入流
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
                                    // No local file means no picture, but the row still needs its
                                    // message to be counted and added.
                                    DetailsHandler.sendEmptyMessage(0);
                                }
                            }else{//读取服务器图片
                                File filepath = new File(PicTempPath);
                                if (!filepath.exists()) {
                                    // If the cache folder cannot be created, the row is sent
                                    // without a picture and the loop moves to the next row.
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
                                if (file00.exists()) {
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                // 由文件得到输入流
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
                                    // 子线程读取相应的数据
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                // The server URL is SystemInfo[1], then files/img/,
                                                // then the same file name as the cache copy.
                                                String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                URL url = new URL(path);
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                conn.setRequestMethod("GET");
                                                // The 5 second connect and read limits stop a
                                                // stalled download from holding the batch open; a
                                                // timeout lands in the outer catch and sends code 0.
                                                conn.setConnectTimeout(5000);
                                                conn.setReadTimeout(5000);
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                // Only status 200 is decoded; any other status sends
                                                // code 0.
                                                if (conn.getResponseCode() == 200) {
                                                    InputStream is = conn.getInputStream();
                                                    Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                    is.close();
                                                    conn.disconnect();
                                                    // The message goes out before the cache write, so
                                                    // the list does not wait on disk.
                                                    Message msg = new Message();
                                                    msg.what = 1;
                                                    msg.obj = bitmap00;
                                                    DetailsHandler.sendMessage(msg);
                                                    FileOutputStream out = null;
                                                    try {
                                                        // decodeStream returns null for data it cannot
                                                        // decode, and nothing is cached in that case.
                                                        if (bitmap00 != null) {
                                                            out = new FileOutputStream(file00);
                                                            // Saved as JPEG at quality 100 under the same name,
                                                            // so later loads take the file branch instead of
                                                            // downloading.
                                                            bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                                            out.flush();
                                                        }
                                                    } catch (Exception e) {
                                                        // The row was already counted above; a failed cache write only skips the cache.
                                                    } finally {
                                                        if (out != null) {
                                                            out.close();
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
            }
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                // Undoes the page increment from onScroll so the same page is requested again on
                // the next scroll; a failed search or first load leaves PageNo unchanged.
                if(Refreshing){
                    Refreshing = false;
                    PageNo--;
                }
                StopProgressData();
            }
        });
    }
    //控件模板
    public View CreateControl00(LayoutInflater inflater, View convertView, int position, ViewGroup parent){
        // Builds or reuses one row view. ViewHolder keeps the child views and their original text
        // sizes on the recycled view's tag, so lookups and size reads happen once per view.
        Machine_17 machine_17 = MyDetailsList.get(position);
        ViewHolder holder;
        if (convertView == null){
            convertView = inflater.inflate(R.layout.manage_16_00_mode, parent, false);
            holder = new ViewHolder();
            holder.manage_16_00_mode_img = (ImageView) convertView.findViewById(R.id.manage_16_00_mode_img);
            holder.manage_16_00_mode_name = (TextView) convertView.findViewById(R.id.manage_16_00_mode_name);
            holder.manage_16_00_mode_specs = (TextView) convertView.findViewById(R.id.manage_16_00_mode_specs);
            holder.manage_16_00_mode_price = (TextView) convertView.findViewById(R.id.manage_16_00_mode_price);
            holder.manage_16_00_mode_06 = (TextView) convertView.findViewById(R.id.manage_16_00_mode_06);
            holder.manage_16_00_mode_unit = (TextView) convertView.findViewById(R.id.manage_16_00_mode_unit);
            holder.manage_16_00_mode_sign1 = (LinearLayout) convertView.findViewById(R.id.manage_16_00_mode_sign1);
            holder.manage_16_00_mode_sign2 = (LinearLayout) convertView.findViewById(R.id.manage_16_00_mode_sign2);
            //记录原始大小
            holder.manage_16_00_mode_name_Size = holder.manage_16_00_mode_name.getTextSize();
            holder.manage_16_00_mode_specs_Size = holder.manage_16_00_mode_specs.getTextSize();
            holder.manage_16_00_mode_price_Size = holder.manage_16_00_mode_price.getTextSize();
            holder.manage_16_00_mode_06_Size = holder.manage_16_00_mode_06.getTextSize();
            holder.manage_16_00_mode_unit_Size = holder.manage_16_00_mode_unit.getTextSize();

            // The tag ties the holder to this view so the reuse branch can skip the lookups.
            convertView.setTag(holder);
        } else {
            //取出ViewHolder对象
            holder = (ViewHolder) convertView.getTag();
        }
        final Machine_17 machine_17_Click = machine_17;
        // Only rows with a loaded picture get a clickable thumbnail that opens the viewer;
        // setClickable(false) stops a recycled view's old listener from opening another row's
        // pictures.
        if(machine_17_Click.getPic() != null){
            holder.manage_16_00_mode_img.setClickable(true);
            holder.manage_16_00_mode_img.setImageBitmap(machine_17_Click.getPic());
            holder.manage_16_00_mode_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // DocumentName is stored before the request so the viewer caption shows this
                    // row's gett11001.
                    DocumentName = machine_17_Click.gett11001();
                    GetFileList(machine_17_Click.gett11000());
                }
            });
        }else{
            holder.manage_16_00_mode_img.setClickable(false);
            holder.manage_16_00_mode_img.setImageResource(R.drawable.wms_14_02);
        }
        holder.manage_16_00_mode_name.setText(machine_17_Click.gett11001());
        holder.manage_16_00_mode_specs.setText(machine_17_Click.gett12002());
        holder.manage_16_00_mode_price.setText(machine_17_Click.gett13005());
        holder.manage_16_00_mode_06.setText(machine_17_Click.gett17006());
        holder.manage_16_00_mode_unit.setText(machine_17_Click.gett08001());
        holder.manage_16_00_mode_unit.setText(machine_17_Click.gett08001());
        // Both tag rows are emptied first because a recycled view still holds the previous row's
        // tags.
        holder.manage_16_00_mode_sign1.removeAllViews();
        // Empty values get no tag. The first tag row uses white 12-size text on the FlieSever
        // background; the second uses 10-size translucent black text with no background.
        if(!machine_17_Click.gett09001().equals("")){
            holder.manage_16_00_mode_sign1.addView(CreateSpecsContro(machine_17_Click.gett09001(),12,-1,true));
        }
        if(!machine_17_Click.gett10001().equals("")){
            holder.manage_16_00_mode_sign1.addView(CreateSpecsContro(machine_17_Click.gett10001(),12,-1,true));
        }
        if(!machine_17_Click.gett05002().equals("")){
            holder.manage_16_00_mode_sign1.addView(CreateSpecsContro(machine_17_Click.gett05002(),12,-1,true));
        }
        if(!machine_17_Click.gett06002().equals("")){
            holder.manage_16_00_mode_sign1.addView(CreateSpecsContro(machine_17_Click.gett06002(),12,-1,true));
        }
        holder.manage_16_00_mode_sign2.removeAllViews();
        if(!machine_17_Click.gett17007().equals("")){
            holder.manage_16_00_mode_sign2.addView(CreateSpecsContro(machine_17_Click.gett17007(),10,Color.parseColor("#95000000"),false));
        }
        if(!machine_17_Click.gett17008().equals("")){
            holder.manage_16_00_mode_sign2.addView(CreateSpecsContro(machine_17_Click.gett17008(),10,Color.parseColor("#95000000"),false));
        }

        // Selected rows get blue names only in selection mode; in other modes the name keeps its
        // layout color.
        if(CallModule.equals("选择库存")){
            if(machine_17_Click.isSelected()){
                holder.manage_16_00_mode_name.setTextColor(Color.parseColor("#009AD6"));
            }else{
                holder.manage_16_00_mode_name.setTextColor(Color.parseColor("#000000"));
            }
        }
        //字体控制
        if (!holder.isTextSizeAdjusted && adjustTextSize != 1.0F) {
            holder.manage_16_00_mode_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_16_00_mode_name_Size * adjustTextSize);
            holder.manage_16_00_mode_specs.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_16_00_mode_specs_Size * adjustTextSize);
            holder.manage_16_00_mode_price.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_16_00_mode_price_Size * adjustTextSize);
            holder.manage_16_00_mode_06.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_16_00_mode_06_Size * adjustTextSize);
            holder.manage_16_00_mode_unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_16_00_mode_unit_Size * adjustTextSize);
            holder.isTextSizeAdjusted = true;
        }
        // 点击条目：返回选择结果或打开详情
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try{
                    // In selection mode the row's fields go back to the caller as a 16-item array,
                    // with result code Man_16_00, and this screen closes.
                    if(CallModule.equals("选择库存")){
                        Intent Intent00 = new Intent();
                        String[] ResultArray = new String[]{
                                machine_17_Click.gett17000(),machine_17_Click.gett17006(),machine_17_Click.gett13005(),
                                machine_17_Click.gett17007(),machine_17_Click.gett17008(), machine_17_Click.gett17009(),
                                machine_17_Click.gett05002(),machine_17_Click.gett06002(),
                                machine_17_Click.gett11000(),machine_17_Click.gett11001(),machine_17_Click.gett12002(),machine_17_Click.gett08001(),
                                machine_17_Click.gett14000(),machine_17_Click.gett14004(),
                                machine_17_Click.gett09001(),machine_17_Click.gett10001(),
                        };
                        Intent00.putExtra("ResultArray", ResultArray);
                        setResult(Machine_Teach_ID.Man_16_00, Intent00);
                        finish();
                    }else{
                        // Otherwise manage_16_01 opens for this row's gett17000 with the same
                        // context extras; onActivityResult reloads the list when it returns a
                        // Change flag.
                        Intent Intent00 = new Intent(manage_16_00.this, manage_16_01.class);
                        Intent00.putExtra("UserInfo", UserInfo);
                        Intent00.putExtra("SystemInfo", SystemInfo);
                        Intent00.putExtra("MaterialId", machine_17_Click.gett17000());
                        Intent00.putExtra("SelectIndex", SelectIndex);
                        Intent00.putExtra("TeachingModeId", TeachingModeId);
                        Bundle bundleObject = new Bundle();
                        bundleObject.putSerializable("permission", permission);
                        Intent00.putExtras(bundleObject);
                        startActivityForResult(Intent00, Machine_Teach_ID.Man_16_00);
                    }
                }catch (Exception e){
                    Toast.makeText(manage_16_00.this, "异常\n位置:M1601x00 原因:" + e.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });
        return convertView;
    }
    //ViewHolder存放控件
    private class ViewHolder {
        ImageView manage_16_00_mode_img;
        TextView manage_16_00_mode_name;
        TextView manage_16_00_mode_specs;
        TextView manage_16_00_mode_price;
        TextView manage_16_00_mode_06;
        TextView manage_16_00_mode_unit;
        LinearLayout manage_16_00_mode_sign1;
        LinearLayout manage_16_00_mode_sign2;
        float manage_16_00_mode_name_Size;
        float manage_16_00_mode_specs_Size;
        float manage_16_00_mode_price_Size;
        float manage_16_00_mode_06_Size;
        float manage_16_00_mode_unit_Size;
        /**
         * Set after the first scaling so later reuses of this view skip it.
         */
        boolean isTextSizeAdjusted = false;
    }
    /**
     * Adapter over the activity's MyDetailsList field: count and items are read from that list at
     * each call, and notifyDataSetChanged must follow any change to it.
     */
    private class Myadapter_mainlist extends BaseAdapter {
        private LayoutInflater inflater;
        public Myadapter_mainlist(Context context, List<Machine_17> data) {
            this.inflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount() {
            return MyDetailsList.size();
        }
        @Override
        public Object getItem(int position) {
            return MyDetailsList.get(position);
        }
        @Override
        public long getItemId(int position) {
            // Ids are positions, so they change when the list is re-sorted or cleared.
            return position;
        }
        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // All row building lives in CreateControl00 so it can use the activity's fields and
            // listeners directly.
            View View00 = CreateControl00(inflater,convertView,position,parent);
            return View00;
        }
    }

    /**
     * Fetches the picture records for one document and fills the viewer. Pictures are loaded like
     * row thumbnails but capped at 1024 px wide and added to the flipper in the order they arrive.
     */
    private void GetFileList(String DocumentId){
        MySwitch client = new MySwitch();
        client.SetSwitch(this, new String[]{DocumentId, UserInfo[0]}, 65538, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                //初始化
                TemBitmap.clear();
                ShowPicCount = 0;
                ShowPicView.removeAllViews();
                List<Machine_14> PicList = (ArrayList<Machine_14>) content;
                // Counts pictures still to arrive. Every message lowers it, and the viewer opens
                // when it reaches 0.
                remPicCount = PicList.size();
                // With no records nothing happens and the list stays visible.
                if(PicList.size() > 0){
                    // The list is hidden while loading, so the back key and flings already treat
                    // the screen as picture mode.
                    manage_16_00_main.setVisibility(LinearLayout.INVISIBLE);
                    for (final Machine_14 details:PicList) {
                        Handler DetailsHandler = new Handler(){
                            @Override
                            public void handleMessage(Message msg){
                                super.handleMessage(msg);
                                if(msg.what == 1 || msg.what == 2){
                                    try{
                                        //图片大小处理
                                        Bitmap bitmap00 = (Bitmap)msg.obj;
                                        // E.g. a 4096 px wide picture gives 1024/4096 = 0.25 for
                                        // BigSmall; anything up to 1024 px wide is kept as is.
                                        float imgwidth = (float) 1024 / (float) bitmap00.getWidth();
                                        if (imgwidth < 1) {
                                            bitmap00 = BitmapCut.BigSmall(bitmap00, imgwidth);
                                        }
                                        // The view and its record are added together, so
                                        // TemBitmap.size() matches the flipper's child count.
                                        ShowPicView.addView(addImageView(bitmap00));
                                        Machine_14 detailspic = new Machine_14(
                                                details.getdt14000(),details.getdt14001(),details.getdt14002(),details.getdt14003(),
                                                details.getdt14004(),details.getdt14005(),details.getdt14006(),details.getdt14007(),
                                                details.getdt14008(),details.getdt14009()
                                        );
                                        TemBitmap.add(detailspic);
                                    } catch (Exception e){
                                        Toast.makeText(manage_16_00.this, "异常\n位置:M1001x02 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                remPicCount -= 1;
                                // 所有图片下载完成后显示ShowPic视图
                                if(remPicCount == 0 && TemBitmap.size() == 0){
                                    manage_16_00_main.setVisibility(LinearLayout.VISIBLE);
                                }else if(remPicCount == 0){
                                            // With 3 pictures this ends on child 2 with the
                                            // counter reading 3/3; setDisplayedChild is applied
                                            // again after showNext, which would otherwise wrap to
                                            // child 0.
                                            ShowPicCount = TemBitmap.size() - 1;
                                            manage_16_00_main.setVisibility(LinearLayout.INVISIBLE);
                                            ShowPicView.setVisibility(LinearLayout.VISIBLE);
                                            ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(
                                                    manage_16_00.this, R.layout.push_left_in));
                                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(
                                                    manage_16_00.this, R.layout.push_left_out));
                                            ShowPicView.showNext();
                                            ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                                            ShowPicViewTxt.setText(DocumentName);
                                }
                            }
                        };

                        // The same three sources as the row thumbnails: the local folder, the
                        // cache folder, or a download into the cache.
                        if(UserInfo[4].equals("null")){
                            //读取图片
                            String path = FlieSever.GetMyPicsPath(manage_16_00.this) + details.gett14000() + "." + details.gett14004();
                            // 本地文件
                            File file00 = new File(path);
                            if (file00.exists()) {
                                // 子线程读取相应的数据
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            // 由文件得到输入流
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
                        }else{//读取服务器图片
                            File filepath = new File(PicTempPath);
                            if (!filepath.exists()) {
                                if (!filepath.mkdirs()) {
                                    // A cache folder that cannot be created counts this picture as
                                    // failed, and the loop moves to the next record.
                                    DetailsHandler.sendEmptyMessage(0);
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
                                            // 由文件得到输入流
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
                                    // 子线程读取相应的数据
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                URL url = new URL(path);
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                conn.setRequestMethod("GET");
                                                conn.setConnectTimeout(5000);
                                                conn.setReadTimeout(5000);
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                // Only status 200 is decoded; other statuses and
                                                // exceptions send code 0, so the count still goes
                                                // down.
                                                if (conn.getResponseCode() == 200) {
                                                    InputStream is = conn.getInputStream();
                                                    Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                    is.close();
                                                    conn.disconnect();
                                                    Message msg = new Message();
                                                    msg.what = 1;
                                                    msg.obj = bitmap00;
                                                    // Sent before the cache write, as in GetList, so the
                                                    // viewer does not wait on disk.
                                                    DetailsHandler.sendMessage(msg);
                                                    FileOutputStream out = null;
                                                    try {
                                                        if (bitmap00 != null) {
                                                            out = new FileOutputStream(file00);
                                                            bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                                            out.flush();
                                                        }
                                                    } catch (Exception e) {
                                                        // The picture was already counted above; a failed cache write only skips the cache.
                                                    } finally {
                                                        if (out != null) {
                                                            out.close();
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
                // Nothing is reset on failure, so the list stays visible and the flipper keeps
                // what it had.
                super.onFailure(content);
            }
        });
    }

    // 图片加入ViewFLipper中
    private View addImageView(Bitmap img) {
        // 定义图像视图对象
        ImageView iv = new ImageView(this);
        // 设置显示的图片
        iv.setImageBitmap(img);
        // Each picture gets a plain ImageView with default scaling, sized by the parent flipper.
        return iv;
    }

    /**
     * Builds one small tag for a list row. The text is padded with a space on each side, its size
     * is size times adjustTextSize in sp, -1 selects white text, and MyBackground adds the
     * FlieSever drawable made for name.
     */
    public TextView CreateSpecsContro(String name, int size, int MyColor, Boolean MyBackground){
        TextView tx_00_00 = new TextView(this);
        LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_00.width = ViewGroup.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.leftMargin = FlieSever.dip2px(this, 2.0F);
        paramsly_00_00.rightMargin = FlieSever.dip2px(this, 2.0F);
        tx_00_00.setLayoutParams(paramsly_00_00);
        tx_00_00.setText(" " + name + " ");
        tx_00_00.setTextSize(size * adjustTextSize);
        if(MyColor == -1)
            tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));
        else
            tx_00_00.setTextColor(MyColor);
        if(MyBackground)
            tx_00_00.setBackground(FlieSever.GetDrawable(this, name, 2, "",null));
        return tx_00_00;
    }
    //标签
    //标签容器
    public LinearLayout CreateGroupTagControl(Context context){
        // The whole tag area is rebuilt on every call, after tag clicks and after each finished
        // batch, so selection states and newly found options show up.
        manage_16_00_FilterTag.removeAllViews();
        LinearLayout ly_00 = new LinearLayout(context);
        // One LayoutParams object with a 5 dp top margin is shared by all five group containers.
        LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params_00.topMargin = dpToPx(context,5);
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

        LinearLayout ly_04 = new LinearLayout(context);
        ly_04.setOrientation(LinearLayout.VERTICAL);
        ly_04.setLayoutParams(params_00);
        //仓库名称标签
        LinearLayout currentRow0 = null;
        for (String Keydetail : KeyWordList0) {
            final TextView TxtTag = CreateTagControl(this,Keydetail,0);
            // measure(0, 0) measures with an unspecified size, giving the tag's natural width
            // before it is attached.
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow0 != null){
                RowWidth = getCurrentRowWidth(currentRow0);
            }
            // Wrap rule: start a new row when the current row plus this tag would exceed the tag
            // area's measured width. Before that area has been laid out its width is 0, so each
            // tag gets its own row.
            if (currentRow0 == null || RowWidth + txtWidth > manage_16_00_FilterTag.getMeasuredWidth()) {
                currentRow0 = createNewRow(context);
                ly_00.addView(currentRow0);
            }
            currentRow0.addView(TxtTag);
        }
        //分类名称标签
        LinearLayout currentRow1 = null;
        for (String Keydetail : KeyWordList1) {
            final TextView TxtTag = CreateTagControl(this,Keydetail,1);
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow1 != null){
                RowWidth = getCurrentRowWidth(currentRow1);
            }
            // Groups 1 to 3 also reserve 10 dp, the size of a tag's left margin. With a 600 px
            // area at density 2, a 480 px row and a 100 px tag, 480 + 100 + 20 = 600 still fits; 1
            // px more starts a new row.
            if (currentRow1 == null || RowWidth + txtWidth + dpToPx(context,10) > manage_16_00_FilterTag.getMeasuredWidth()) {
                currentRow1 = createNewRow(context);
                ly_01.addView(currentRow1);
            }
            currentRow1.addView(TxtTag);
        }
        //品牌名称标签
        LinearLayout currentRow2 = null;
        for (String Keydetail : KeyWordList2) {
            final TextView TxtTag = CreateTagControl(this,Keydetail,2);
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow2 != null){
                RowWidth = getCurrentRowWidth(currentRow2);
            }
            if (currentRow2 == null || RowWidth + txtWidth + dpToPx(context,10) > manage_16_00_FilterTag.getMeasuredWidth()) {
                currentRow2 = createNewRow(context);
                ly_02.addView(currentRow2);
            }
            currentRow2.addView(TxtTag);
        }
        //有效期限标签
        LinearLayout currentRow3 = null;
        for (String Keydetail : KeyWordList3) {
            final TextView TxtTag = CreateTagControl(this,Keydetail,3);
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow3 != null){
                RowWidth = getCurrentRowWidth(currentRow3);
            }
            if (currentRow3 == null || RowWidth + txtWidth + dpToPx(context,10) > manage_16_00_FilterTag.getMeasuredWidth()) {
                currentRow3 = createNewRow(context);
                ly_03.addView(currentRow3);
            }
            currentRow3.addView(TxtTag);
        }
        //是否只显示未选中的库存
        final TextView TxtTag = CreateTagControl(this,"只显示未选中",4);
        // The only-unselected toggle is a single tag with no wrapping.
        ly_04.addView(TxtTag);

        manage_16_00_FilterTag.addView(ly_00);
        manage_16_00_FilterTag.addView(ly_01);
        manage_16_00_FilterTag.addView(ly_02);
        manage_16_00_FilterTag.addView(ly_03);
        // That toggle only appears in selection mode.
        if(CallModule.equals("选择库存")){
            manage_16_00_FilterTag.addView(ly_04);
        }
        // Only the first group container is returned; the callers here ignore the result.
        return ly_00;
    }
    //添加标签事件
    public TextView CreateTagControl(Context context,String name, int type){
        //通过填写的值判断是否选中
        boolean IsFindOut = false;
        // Decides the highlighted look. Groups 0 to 2 look for the name in their selection list,
        // group 3 compares it with the single deadline choice, and group 4 follows the flag.
        if(type == 0){
            for (String Keydetail:SelectKeyWordList0) {
                if(!IsFindOut){
                    if(Keydetail.equals(name)){
                        IsFindOut = true;
                    }
                }
            }
        }
        if(type == 1) {
            for (String Keydetail : SelectKeyWordList1) {
                if(!IsFindOut){
                    if (Keydetail.equals(name)) {
                        IsFindOut = true;
                    }
                }
            }
        }
        if(type == 2){
            for (String Keydetail:SelectKeyWordList2) {
                if(!IsFindOut) {
                    if (Keydetail.equals(name)) {
                        IsFindOut = true;
                    }
                }
            }
        }
        if(type == 3){
            if(!IsFindOut) {
                if (SelectKeyWordList3.equals(name)) {
                    IsFindOut = true;
                }
            }
        }
        if(type == 4){
            if(!IsFindOut) {
                if (SelectKeyWordList4) {
                    IsFindOut = true;
                }
            }
        }
        // Create a new TextView dynamically
        TextView textView = new TextView(context);

        // Set the LayoutParams for the TextView
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dpToPx(context, 10); // Set left margin to 10dp
        textView.setLayoutParams(params);

        // Set other properties for the TextView
        textView.setText(name);
        textView.setTextSize(12 * adjustTextSize);
        // Selected tags are white text on blue; unselected ones are translucent black on light
        // gray.
        if(!IsFindOut){
            textView.setTextColor(Color.parseColor("#90000000"));;
        }else{
            textView.setTextColor(Color.parseColor("#ffffff"));;
        }
        // Create a GradientDrawable for the background with rounded corners
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        if(!IsFindOut){
            shape.setColor(Color.parseColor("#F3F3F3"));; // Background color
        }else{
            shape.setColor(Color.parseColor("#138BEC"));; // Background color
        }
        float cornerRadius = dpToPx(context, 3);
        shape.setCornerRadius(cornerRadius);
        // The border uses the unselected fill color, so it only shows against a selected tag's
        // blue fill.
        shape.setStroke(dpToPx(context, 0.8f), Color.parseColor("#F3F3F3")); // Border width and border color
        // Set the GradientDrawable as the background
        textView.setBackground(shape);

        // Set padding for the TextView to add some space between the text and the border
        int padding = dpToPx(context, 2);
        // Horizontal padding is twice the vertical: 2 dp top and bottom, 4 dp left and right.
        textView.setPadding(padding*2, padding, padding*2, padding);
        // A click toggles the choice in memory, passes it to TagData, then redraws all tags; the
        // list is not reloaded until the filter panel is submitted.
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Multi-choice groups: an absent name is added and passed to t02_01_00, a present
                // one is removed and passed to t02_02_00, each keyed by the group id and
                // UserInfo[0].
                if(type == 0){
                    boolean IsFindIn = false;
                    for (String Keydetail:SelectKeyWordList0) {
                        if(!IsFindIn) {
                            if (Keydetail.equals(name)) {
                                IsFindIn = true;
                            }
                        }
                    }
                    if(!IsFindIn){
                        SelectKeyWordList0.add(name);
                        TagData.t02_01_00(new String[]{name,Machine_Teach_ID.TagMan_01600_WarehouseName,UserInfo[0]});
                    }else{
                        SelectKeyWordList0.remove(name);
                        TagData.t02_02_00(new String[]{name,Machine_Teach_ID.TagMan_01600_WarehouseName,UserInfo[0]});
                    }
                }
                if(type == 1){
                    boolean IsFindIn = false;
                    for (String Keydetail:SelectKeyWordList1) {
                        if(!IsFindIn) {
                            if (Keydetail.equals(name)) {
                                IsFindIn = true;
                            }
                        }
                    }
                    if(!IsFindIn){
                        SelectKeyWordList1.add(name);
                        TagData.t02_01_00(new String[]{name,Machine_Teach_ID.TagMan_01600_ClassificationName,UserInfo[0]});
                    }else{
                        SelectKeyWordList1.remove(name);
                        TagData.t02_02_00(new String[]{name,Machine_Teach_ID.TagMan_01600_ClassificationName,UserInfo[0]});
                    }
                }
                if(type == 2){
                    boolean IsFindIn = false;
                    for (String Keydetail:SelectKeyWordList2) {
                        if(!IsFindIn) {
                            if (Keydetail.equals(name)) {
                                IsFindIn = true;
                            }
                        }
                    }
                    if(!IsFindIn){
                        SelectKeyWordList2.add(name);
                        TagData.t02_01_00(new String[]{name,Machine_Teach_ID.TagMan_01600_BrandName,UserInfo[0]});
                    }else{
                        SelectKeyWordList2.remove(name);
                        TagData.t02_02_00(new String[]{name,Machine_Teach_ID.TagMan_01600_BrandName,UserInfo[0]});
                    }
                }
                // The deadline group is single choice. t02_02_01 is called for the whole group
                // first; then the clicked option is set and passed to t02_01_00, or, if it was
                // already chosen, the choice returns to the string "null" and nothing is added
                // back.
                if(type == 3){
                    boolean IsFindIn = false;
                    if(!IsFindIn) {
                        if (SelectKeyWordList3.equals(name)) {
                            IsFindIn = true;
                        }
                    }
                    TagData.t02_02_01(new String[]{Machine_Teach_ID.TagMan_01600_Deadline,UserInfo[0]});
                    if(!IsFindIn){
                        SelectKeyWordList3=name;
                        TagData.t02_01_00(new String[]{name,Machine_Teach_ID.TagMan_01600_Deadline,UserInfo[0]});
                    }else{
                        SelectKeyWordList3 = "null";
                    }
                }
                // Flips the flag. Turning it on passes "true" to t02_01_00, turning it off passes
                // "true" to t02_02_00, in line with Initialization parsing the first stored entry.
                if(type == 4){
                    if(!SelectKeyWordList4){
                        SelectKeyWordList4=true;
                        TagData.t02_01_00(new String[]{"true",Machine_Teach_ID.TagMan_01600_OnlyDisplay,UserInfo[0]});
                    }else{
                        SelectKeyWordList4 = false;
                        TagData.t02_02_00(new String[]{"true",Machine_Teach_ID.TagMan_01600_OnlyDisplay,UserInfo[0]});
                    }
                }
                // Redraws every group so the clicked tag and the other tags in its group show the
                // new state.
                CreateGroupTagControl(manage_16_00.this);
            }
        });
        return textView;
    }

    // Helper method to convert dp to pixels
    public static int dpToPx(Context context, float dp) {
        // Converts with the display density and truncates: 10 dp at density 2.75 is 27.5 and
        // returns 27; 0.8 dp at density 1 returns 0.
        return (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                dp,
                context.getResources().getDisplayMetrics()
        );
    }
    /**
     * Sums each child's natural width plus its left and right margins; the cast relies on every
     * child carrying LinearLayout.LayoutParams from CreateTagControl.
     */
    private int getCurrentRowWidth(LinearLayout currentRow) {
        int totalWidth = 0;
        for (int i0 = 0; i0 < currentRow.getChildCount(); i0++) {
            View child = currentRow.getChildAt(i0);
            child.measure(0, 0); // Measure the child view to obtain its dimensions
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            totalWidth += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        }
        return totalWidth;
    }

    private LinearLayout createNewRow(Context context) {
        // Each row gets its own LayoutParams with a 5 dp top margin and lays its tags out
        // horizontally.
        LinearLayout row = new LinearLayout(manage_16_00.this);
        LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params_00.topMargin = dpToPx(context,5);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(params_00);
        return row;
    }

    //合计数量
    public void CreateCountControl(Context context){
        // Totals getdt17006 over the loaded rows and skips values FlieSever.isNumeric rejects:
        // "3", "2.5" and "n/a" give 5.5.
        double Count00 = 0;
        for (Machine_17 details:MyDetailsList) {
            if(FlieSever.isNumeric(details.getdt17006())){
                Count00 += Double.parseDouble(details.getdt17006());
            }
        }

        // Replaces the previous total instead of adding a second one.
        manage_16_00_StateCand_Count.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dpToPx(context, 2); // Set left margin to 2dp
        TextView Txt00 = new TextView(context);
        Txt00.setLayoutParams(params);
        Txt00.setTextColor(Color.parseColor("#90000000"));;
        Txt00.setText("数量");
        Txt00.setTextSize(11 * adjustTextSize);

        TextView Txt01 = new TextView(context);
        Txt01.setLayoutParams(params);
        Txt01.setTextColor(Color.parseColor("#90FF0000"));;
        // How the total is written out is left to GetSplitDouble.
        Txt01.setText(FlieSever.GetSplitDouble(Count00));
        Txt01.setTextSize(11 * adjustTextSize);

        TextView Txt02 = new TextView(context);
        Txt02.setLayoutParams(params);
        Txt02.setTextColor(Color.parseColor("#90000000"));;
        Txt02.setText("pcs");
        Txt02.setTextSize(11 * adjustTextSize);

        manage_16_00_StateCand_Count.addView(Txt00);
        manage_16_00_StateCand_Count.addView(Txt01);
        manage_16_00_StateCand_Count.addView(Txt02);
    }
    //添加筛选参数
    public void AddInGroupTag(Machine_17 details){
        // Adds a row's getdt05002, getdt10001 and getdt09001 to tag groups 0, 1 and 2 when they
        // are new, so the filter options grow with the loaded data.
        boolean IsFind0 = false;
        boolean IsFind1 = false;
        boolean IsFind2 = false;
        for (String Keydetail:KeyWordList0) {
            if(!IsFind0) {
                if (Keydetail.equals(details.getdt05002())) {
                    IsFind0 = true;
                }
            }
        }
        for (String Keydetail:KeyWordList1) {
            if(!IsFind1) {
                if (Keydetail.equals(details.getdt10001())) {
                    IsFind1 = true;
                }
            }
        }
        for (String Keydetail:KeyWordList2) {
            if(!IsFind2) {
                if (Keydetail.equals(details.getdt09001())) {
                    IsFind2 = true;
                }
            }
        }

        // Empty strings and the text "null" are never offered as tags; duplicates were already
        // found by the searches above.
        if(!IsFind0 && !details.getdt05002().equals("null") && !details.getdt05002().equals(""))
            KeyWordList0.add(details.getdt05002());
        if(!IsFind1 && !details.getdt10001().equals("null") && !details.getdt10001().equals(""))
            KeyWordList1.add(details.getdt10001());
        if(!IsFind2 && !details.getdt09001().equals("null") && !details.getdt09001().equals(""))
            KeyWordList2.add(details.getdt09001());
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumes reach the gesture detector, which is how flings over
        // the picture viewer are seen.
        return Detector.onTouchEvent(event);
    }

    //显示进度条
    public void StartProgressData(){
        manage_16_00_ProgressDataMain.setVisibility(LinearLayout.VISIBLE);
        // One full turn per second around the image centre, repeated endlessly at constant speed
        // until StopProgressData clears it.
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
                Animation.RELATIVE_TO_SELF, 0.5f,
                Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000); // Set the duration for one rotation
        rotateAnimation.setRepeatCount(Animation.INFINITE); // Set to rotate infinitely
        rotateAnimation.setRepeatMode(Animation.RESTART); // Restart after each rotation
        rotateAnimation.setInterpolator(new LinearInterpolator()); // Use a linear interpolator

        // Start the animation on the ImageView
        manage_16_00_ProgressData.startAnimation(rotateAnimation);
    }
    //隐藏加载进度条
    public void StopProgressData(){
        manage_16_00_ProgressDataMain.setVisibility(LinearLayout.INVISIBLE);
        manage_16_00_ProgressData.clearAnimation();
        // Resetting the rotation leaves the icon upright for the next start.
        manage_16_00_ProgressData.setRotation(0);
    }

    //教程模式事件
    public void Steps_manage(){
        // TeachMan_16_00 runs the creation walkthrough; any other teaching id runs the selection
        // walkthrough.
        if(TeachingModeId == Machine_Teach_ID.TeachMan_16_00){
            Steps_Add();
        }else{
            Steps_Select();
        }
    }

    //教程模式新建
    public void Steps_Add(){
        // Stepsing blocks further Next clicks until the step's animation reports success and
        // clears it.
        if(!Stepsing){
            Stepsing = true;
            switch (Steps){
                case 0://点击新建
                    teachingmode_msg.setText("点击新建按钮");
                    machine_teach.setViewAnimation(findViewById(R.id.manage_16_00_Search), -1, true, 0, -50, true, new Machine_Teach_Handler() {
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
    //教程模式选择
    public void Steps_Select(){
        if(!Stepsing){
            Stepsing = true;
            switch (Steps){
                case 0://选择库存
                    teachingmode_msg.setText("选择库存");
                    // With no rows there is nothing to point at, so the tutorial closes this
                    // screen after a toast.
                    if(manage_16_00_ListView.getChildCount() == 0){
                        Toast.makeText(this, "没有库存信息，请先添加", Toast.LENGTH_LONG).show();
                        finish();
                    }else{
                        // Points the hand animation at the first visible row.
                        machine_teach.setViewAnimation(manage_16_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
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
    //教程模式加载音频
    public void Steps_MediaPlayer(int rawfile){
        // A player that is still playing is stopped and released before a new one is created for
        // rawfile and started.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
}
