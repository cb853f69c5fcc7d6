/*
 * Shows a paged, searchable list of transfer orders that can be switched to a paged list of their
 * detail lines, with a running quantity total, CSV export, a date filter and a swipeable picture
 * viewer for detail rows. GetList and GetDetailsList send the keyword, the user's first info
 * field, the page number and the two filter dates through MySwitch, and append each reply to
 * MyOrderList or MyDetailsList. The adapters read those lists directly. PageNo, Refreshing and
 * ListGeneration together decide when the next page may be requested and which replies still
 * count. When a teaching-mode id arrives with the intent, the same layout is wrapped in a guided
 * overlay with a Next button and audio prompts.
 */
package com.lantaza.fast;

import android.app.DatePickerDialog;
import android.content.Context;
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
import android.util.TypedValue;
import android.view.GestureDetector;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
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

//调拨单列表
public class manage_20_00 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener {
    /**
     * The launching intent; onCreate reads the user info, system info, permission, teaching-mode
     * id and optional CallModule from its extras.
     */
    Intent Intent00;
    /**
     * Stays the empty string unless the launching intent carries a "CallModule" extra.
     */
    String CallModule = "";// 调用组件
    /**
     * Element 0 is sent as a parameter with every list and picture request. Element 4 is compared
     * with the literal text "null" to choose where pictures come from.
     */
    String[] UserInfo;// 用户信息
    /**
     * Element 1 is used as the URL prefix for downloading pictures, followed by "files/img/" and
     * the picture file name.
     */
    String[] SystemInfo;// 系统信息
    /**
     * Passed with every request and to every child screen. Entry 13 of its detail list decides
     * whether the Add button is shown.
     */
    Machine_perm permission;// 权限
    /**
     * Scale factor read from Often_Data_02. At 1.00 nothing is rescaled; any other value
     * multiplies the root views once, the row texts once per recycled row view, and the size of
     * every dynamically built label.
     */
    float adjustTextSize = 1.00f;// 尺寸
    private Myadapter_OrderList OrderAdapter;// 适配器
    private Myadapter_DetailsList DetailsAdapter;// 适配器
    /**
     * Backing list for the order view; grows one page at a time and is emptied by every reset
     * (search, filter submit, mode switch, returned change).
     */
    List<Machine_23> MyOrderList = new ArrayList<Machine_23>();// 数据
    /**
     * Backing list for the detail view. Rows are added one by one from per-row picture handlers
     * rather than in one batch, so their order follows the order in which picture loads finish.
     */
    List<Machine_24> MyDetailsList = new ArrayList<Machine_24>();
    /**
     * true selects the order list and false the detail list. It drives which fetch runs, which
     * adapter is attached, what is exported and which quantity field is summed.
     */
    boolean DisplayOrderType = true;// 显示类型
    ViewGroup rootView;// 顶级View
    /**
     * Number of rows from the current detail page that have not yet reported their picture result;
     * when it falls to 0 the page is shown and paging is released.
     */
    int PicTempCount = 0;// 图片计数器
    /**
     * Bumped each time a page-1 request starts, and captured by that request's callbacks. Example:
     * page 3 is loading under generation 4 when the user searches; the new search makes it 5, so
     * the late page-3 reply sees 4 != 5 and is discarded instead of being appended to the new
     * results.
     */
    int ListGeneration = 0;// 列表批次
    /**
     * Directory for downloaded pictures; file names are appended to it directly without adding a
     * separator.
     */
    String PicTempPath = "";// 暂存路径
    /**
     * 1-based page to request. -1 means a later page came back empty, so scrolling stops asking;
     * both fetch methods turn -1 back into 1 before building a request.
     */
    int PageNo = 1;// 页数
    /**
     * true while a page request (and, in detail mode, its picture loading) is in progress; the
     * scroll listener will not request another page while it is set.
     */
    boolean Refreshing = false;// 刷新状态
    /**
     * Set from the list's scroll state: true only when the list is idle, false while it is being
     * dragged or flung.
     */
    boolean Pageimg = true;// 图片循环加载标记
    /**
     * Set to the opposite of Pageimg on each scroll-state change.
     */
    boolean isUserScrolling = false;// 是否滑动
    /**
     * Read by onDateSet to decide which of the two filter fields receives the picked date.
     */
    int DateStype = 0;//时间类型 0=开始 1=结束
    /**
     * Zero-based index of the picture shown in ShowPicView; the counter text displays it plus one
     * over TemBitmap's size.
     */
    int ShowPicCount = 0;// 计算器
    /**
     * Countdown of pictures of the opened document that have not yet reported; the viewer is set
     * up when it reaches 0.
     */
    int remPicCount = 0;// 计算器
    /**
     * Product name of the detail row whose thumbnail was tapped, shown as the viewer caption.
     */
    String DocumentName = "";// 单据名称
    /**
     * One entry per picture that was actually added to ShowPicView, kept in the same order as the
     * flipper's children, so its size is the total shown in the counter.
     */
    List<Machine_14> TemBitmap = new ArrayList<Machine_14>();// 图片暂存数据组
    /**
     * Settings source; only its text-scale value is read here.
     */
    Often_Data_02 TagData;

    // 控件
    LinearLayout manage_20_00_Ico, manage_20_00_Search, manage_20_00_Add;//顶部样式/搜索/添加
    LinearLayout manage_20_00_main, manage_20_00_FilterMain, manage_20_00_FilterMainSubmit, manage_20_00_FilterMainClose;// 主体/筛选主体/确定/关闭
    LinearLayout manage_20_00_StateCand_Count, manage_20_00_ProgressDataMain;// 数量/加载图标主体
    TextView manage_20_00_FilterStartDate, manage_20_00_FilterEndDate, manage_20_00_StateCandFilter, manage_20_00_StateCand_Out, manage_20_00_NullData;//开始时间/结束时间/筛选按钮/输出按钮/空数据
    ListView manage_20_00_ListView;
    EditText manage_20_00_KeyWord;
    ImageView manage_20_00_ProgressData;// 加载图标

    //滑动查看
    private GestureDetector Detector;
    /**
     * Holds one ImageView per loaded picture of the current document; swiping moves between them
     * through Detector.
     */
    private ViewFlipper ShowPicView;// 滑动容器
    FrameLayout ShowPic;// 背景色
    TextView ShowPicViewClose, ShowPicViewNo, ShowPicViewTxt;// 关闭/显示数量/单据名称

    /**
     * The teaching-mode views below are looked up only when a teaching-mode id other than Normal
     * was passed, and stay null otherwise.
     */
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt, teachingmode_msg, teachingmode_hand;
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    /**
     * Back closes the picture viewer first: while the main panel is INVISIBLE (the viewer is open)
     * it is made visible again and false is returned without finishing. Otherwise the activity
     * finishes and true is returned. All other keys fall through to the default handling.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:// 响应返回键
                if (manage_20_00_main.getVisibility() == View.INVISIBLE) {
                    manage_20_00_main.setVisibility(View.VISIBLE);
                    return false;
                } else {
                    this.finish();
                }
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the intent extras, chooses the plain or the teaching-mode layout, then calls
     * Initialization. Initialization must run after setContentView because it looks up every
     * control by id.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        // Without the extra the screen runs in Normal mode and uses the plain layout.
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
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
            // The normal screen layout is inflated without attaching and then added, so the
            // overlay's container becomes its parent and the same view ids are found by
            // findViewById as in the plain layout.
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_20_00, teachingmode_include, false));
            // Machine_Teach receives the hand, Next and message views that it moves and updates
            // during each step.
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
            // Only TeachMan_20_00 starts with an audio prompt and a first instruction; other ids
            // get the overlay with no initial message.
            if (TeachingModeId == Machine_Teach_ID.TeachMan_20_00) {
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            }
        } else {
            setContentView(R.layout.manage_20_00);
        }
        if (Intent00.getStringExtra("CallModule") != null) {
            CallModule = Intent00.getStringExtra("CallModule");
        }
        Initialization();
    }

    // 初始化
    public void Initialization() {
        // Looks up the controls, attaches the adapters and listeners, starts the first fetch and
        // applies the Add permission, in that order. Any exception is shown as a toast, and the
        // steps after the failing one are skipped.
        try {
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup) this.findViewById(android.R.id.content);
            // The scale is applied once to the whole content tree here. Rows built later by the
            // adapters are scaled separately, because they do not exist yet at this point.
            adjustTextSize = TagData.GetAdjustTextSize();
            if (adjustTextSize != 1.00f) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }
            PicTempPath = FlieSever.GetMyCachesPath(this);
            manage_20_00_Ico = (LinearLayout) findViewById(R.id.manage_20_00_Ico);
            manage_20_00_Search = (LinearLayout) findViewById(R.id.manage_20_00_Search);
            manage_20_00_KeyWord = (EditText) findViewById(R.id.manage_20_00_KeyWord);
            manage_20_00_ListView = (ListView) findViewById(R.id.manage_20_00_ListView);
            manage_20_00_NullData = (TextView) findViewById(R.id.manage_20_00_NullData);
            manage_20_00_ProgressDataMain = (LinearLayout) findViewById(R.id.manage_20_00_ProgressDataMain);
            manage_20_00_ProgressData = (ImageView) findViewById(R.id.manage_20_00_ProgressData);
            manage_20_00_Add = (LinearLayout) findViewById(R.id.manage_20_00_Add);
            manage_20_00_main = (LinearLayout) findViewById(R.id.manage_20_00_main);
            ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);
            ShowPic = (FrameLayout) findViewById(R.id.ShowPic);
            ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
            ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
            ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);
            manage_20_00_FilterMain = (LinearLayout) findViewById(R.id.manage_20_00_FilterMain);
            manage_20_00_FilterStartDate = (TextView) findViewById(R.id.manage_20_00_FilterStartDate);
            manage_20_00_FilterEndDate = (TextView) findViewById(R.id.manage_20_00_FilterEndDate);
            manage_20_00_StateCandFilter = (TextView) findViewById(R.id.manage_20_00_StateCandFilter);
            manage_20_00_FilterMainSubmit = (LinearLayout) findViewById(R.id.manage_20_00_FilterMainSubmit);
            manage_20_00_FilterMainClose = (LinearLayout) findViewById(R.id.manage_20_00_FilterMainClose);
            manage_20_00_StateCand_Out = (TextView) findViewById(R.id.manage_20_00_StateCand_Out);
            manage_20_00_StateCand_Count = (LinearLayout) findViewById(R.id.manage_20_00_StateCand_Count);
            // Both adapters read the activity's lists directly, so clearing or appending a list
            // followed by notifyDataSetChanged is enough to update the screen. The order adapter
            // goes first because DisplayOrderType starts as true.
            OrderAdapter = new Myadapter_OrderList(this, MyOrderList);
            DetailsAdapter = new Myadapter_DetailsList(this, MyDetailsList);
            manage_20_00_ListView.setAdapter(OrderAdapter);
            // Add opens the edit screen with no MaterialId, which is the only difference from
            // tapping an existing order row.
            manage_20_00_Add.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_20_00.this, manage_20_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_20_00);
                }
            });
            // Search restarts from page 1 of the current mode. Setting PageNo to 1 makes the fetch
            // bump ListGeneration, so replies still in flight for the old keyword are ignored. The
            // total strip is cleared until the new reply rebuilds it.
            manage_20_00_Search.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    manage_20_00_StateCand_Count.removeAllViews();
                    if (DisplayOrderType) {
                        GetList();
                    } else {
                        GetDetailsList();
                    }
                }
            });
            // 滑动事件
            Detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                // Flings act only while the main panel is hidden, that is, while the picture
                // viewer is open. A horizontal travel over 120 px chooses the direction: start x
                // 500 and end x 300 give 200 > 120, so the flipper shows the next picture; 300 to
                // 500 gives -200 < -120, so it shows the previous one. Shorter flings change
                // nothing, and every fling is reported as handled.
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (manage_20_00_main.getVisibility() != View.VISIBLE) {
                        if (e1.getX() - e2.getX() > 120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_20_00.this, R.layout.push_left_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_20_00.this, R.layout.push_left_out));
                            ShowPicView.showNext();
                            // The counter is read back from the flipper, so wrapping past the last
                            // picture is reflected correctly (for example 1/3 after 3/3).
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText(new StringBuilder(String.valueOf(ShowPicCount + 1)).append("/").append(TemBitmap.size()).toString());
                            ShowPicViewTxt.setText(DocumentName);
                            manage_20_00_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                            return true;
                        } else if (e1.getX() - e2.getX() < -120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_20_00.this, R.layout.push_right_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_20_00.this, R.layout.push_right_out));
                            ShowPicView.showPrevious();
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText(new StringBuilder(String.valueOf(ShowPicCount + 1)).append("/").append(TemBitmap.size()).toString());
                            ShowPicViewTxt.setText(DocumentName);
                            manage_20_00_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                            return true;
                        }
                    }
                    return true;
                }
            });

            //关闭显示
            ShowPicViewClose.setOnClickListener(new OnClickListener() {
                // Shows the main panel again; the flipper's own visibility is left unchanged.
                @Override
                public void onClick(View v) {
                    manage_20_00_main.setVisibility(View.VISIBLE);
                }
            });

            // 监听图标
            manage_20_00_Ico.setOnClickListener(new OnClickListener() {
                // Switches between the order list and the detail list. It resets paging, empties
                // both lists, swaps the icon and the adapter, and loads page 1 of the newly chosen
                // list. The total strip is rebuilt when that reply arrives.
                @Override
                public void onClick(View v) {
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    if (DisplayOrderType) {
                        DisplayOrderType = false;
                        manage_20_00_Ico.setBackgroundResource(R.drawable.wms_11_04);
                        manage_20_00_ListView.setAdapter(DetailsAdapter);
                        GetDetailsList();
                    } else {
                        DisplayOrderType = true;
                        manage_20_00_Ico.setBackgroundResource(R.drawable.wms_11_05);
                        manage_20_00_ListView.setAdapter(OrderAdapter);
                        GetList();
                    }

                }
            });

            // Tracks scrolling and requests the next page when the user reaches the very bottom of
            // the list.
            manage_20_00_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    switch (scrollState) {
                        case SCROLL_STATE_IDLE:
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
                    }
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // The last item is on screen when the first visible index plus the visible
                    // count equals the total, for example 10 + 5 = 15. The check on the last
                    // child's bottom edge then requires that item to be fully scrolled into view.
                    // An empty list has no last child and so never pages.
                    if (firstVisibleItem + visibleItemCount == totalItemCount) {
                        View last_view = manage_20_00_ListView.getChildAt(manage_20_00_ListView.getChildCount() - 1);
                        if (last_view != null) {
                            if (last_view.getBottom() == manage_20_00_ListView.getHeight()) {
                                // onScroll fires many times per gesture. Refreshing lets only one
                                // request through until the current page finishes, and PageNo -1
                                // stops all further requests after an empty page.
                                if (PageNo != -1 && !Refreshing) {
                                    Refreshing = true;
                                    // The page number is advanced before the request; the failure
                                    // handlers step it back so the same page can be tried again.
                                    PageNo += 1;
                                    if (DisplayOrderType) {
                                        GetList();
                                    } else {
                                        GetDetailsList();
                                    }
                                }
                            }
                        }
                    }
                }
            });

            // 筛选
            manage_20_00_FilterStartDate.setOnClickListener(new OnClickListener() {
                // Both date pickers open on today's date. DateStype records which filter field the
                // chosen date belongs to. Calendar months are zero-based, which is also what
                // DatePickerDialog expects.
                @Override
                public void onClick(View v) {
                    DateStype = 0;
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_20_00.this, manage_20_00.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                    dialog.show();
                }
            });
            // Same as the start-date picker but targets the end-date field.
            manage_20_00_FilterEndDate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateStype = 1;
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_20_00.this, manage_20_00.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DATE));
                    dialog.show();
                }
            });
            // Toggles the filter panel between VISIBLE and INVISIBLE; any other state, such as
            // GONE, is turned into INVISIBLE.
            manage_20_00_StateCandFilter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (manage_20_00_FilterMain.getVisibility() == View.INVISIBLE) {
                        manage_20_00_FilterMain.setVisibility(View.VISIBLE);
                    } else {
                        manage_20_00_FilterMain.setVisibility(View.INVISIBLE);
                    }
                }
            });
            // Applying the filter performs the same reset as Search and also closes the panel. The
            // fetch reads the two date fields directly, so whatever text they hold at this moment
            // is sent.
            manage_20_00_FilterMainSubmit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    manage_20_00_StateCand_Count.removeAllViews();
                    manage_20_00_FilterMain.setVisibility(View.INVISIBLE);
                    if (DisplayOrderType) {
                        GetList();
                    } else {
                        GetDetailsList();
                    }
                }
            });
            // Closing keeps the chosen dates; they are sent with the next fetch of either mode.
            manage_20_00_FilterMainClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_20_00_FilterMain.setVisibility(View.INVISIBLE);
                }
            });
            // Exports only the rows already loaded, one CSV line per row, for the list currently
            // shown. Each value array is built in the same column order as its TitleList. The
            // current time in milliseconds is appended to the file name so repeated exports get
            // distinct names.
            manage_20_00_StateCand_Out.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (DisplayOrderType) {
                        if (MyOrderList.size() != 0) {
                            List<String[]> DetailsList = new ArrayList<String[]>();
                            for (Machine_23 details : MyOrderList) {
                                DetailsList.add(new String[]{
                                        details.gett23000(),
                                        details.getdatet23003(),
                                        details.gett05002_Out(),
                                        details.gett05002_In(),
                                        details.gett23004(),
                                        details.gett23006(),
                                        details.getdatet23007(),
                                        details.gett23009(),
                                        details.getdatet23010(),
                                        details.gett23011(),
                                        details.gett05004_Out(),
                                        details.gett05004_In(),
                                        details.gett23012()
                                });
                            }
                            // 13 titles, matching the 13 values built per order above.
                            String[] TitleList = {"单据编码", "单据日期", "出库仓库名称", "入库仓库名称", "商品数量", "制单名称", "制单时间", "审核名称", "审核时间", "调拨类型", "出库仓管名称", "入库仓管名称", "单据状态"};
                            FlieSever.ExportCSV(manage_20_00.this, "调拨单列表" + System.currentTimeMillis(), TitleList, DetailsList);
                        } else {
                            Toast.makeText(manage_20_00.this, "没有数据", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (MyDetailsList.size() != 0) {
                            List<String[]> DetailsList = new ArrayList<String[]>();
                            for (Machine_24 details : MyDetailsList) {
                                DetailsList.add(new String[]{
                                        details.gett24001(),
                                        details.getdatet23003(),
                                        details.gett11001(),
                                        details.gett09001(),
                                        details.gett10001(),
                                        details.gett12002(),
                                        details.gett08001(),
                                        details.gett24007(),
                                        details.gett17007(),
                                        details.gett17008(),
                                        details.gett05002_Out(),
                                        details.gett06002_Out(),
                                        details.gett05002_In(),
                                        details.gett06002_In(),
                                        details.gett23006(),
                                        details.getdatet23007(),
                                        details.gett23009(),
                                        details.getdatet23010(),
                                        details.gett23011(),
                                        details.gett23012()
                                });
                            }
                            // 20 titles, matching the 20 values built per detail line above.
                            String[] TitleList = {"单据编码", "单据日期", "产品名称", "品牌名称", "分类名称", "规格名称", "计量单位", "调拨数量", "生产批号", "生产日期", "出库仓库名称", "出库库位名称", "入库仓库名称", "入库库位名称", "制单名称", "制单时间", "审核名称", "审核时间", "调拨类型", "单据状态"};
                            FlieSever.ExportCSV(manage_20_00.this, "调拨明细列表" + System.currentTimeMillis(), TitleList, DetailsList);
                        } else {
                            Toast.makeText(manage_20_00.this, "没有数据", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });
            // 开始获取数据
            if (DisplayOrderType) {
                // DisplayOrderType is still true at this point, so the first load is the order
                // list.
                GetList();
            } else {
                GetDetailsList();
            }
            // Without the NewAdd right on permission entry 13, the Add button is hidden and given
            // a zero size, so it also stops taking up space in its parent.
            if (permission.getPermdetails().get(13).getNewAdd() != 1) {
                manage_20_00_Add.setVisibility(View.INVISIBLE);
                manage_20_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }
        } catch (Exception ex) {
            Toast.makeText(this, "异常:" + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Reloads page 1 of the current mode only when the child screen returned data with Change set
     * to true and the result code Man_20_01. The request code is not checked, so this applies to
     * screens opened from the Add button, from order rows and from detail rows alike.
     */
    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        if (data != null) {
            if (data.getBooleanExtra("Change", false)) {
                if (Resultcode == Machine_Teach_ID.Man_20_01) {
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
    }

    /**
     * The month arrives zero-based, so 1 is added. The parse-and-format round trip pads the text,
     * for example month 2 and day 5 become "3-5" and then "03-05". If parsing fails, both filter
     * fields keep their previous text.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        try {
            String desc = String.format("%d-%d-%d", year, month + 1, day);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            java.util.Date date = sdf.parse(desc);
            String formattedDate = sdf.format(date);
            if (DateStype == 0) {
                manage_20_00_FilterStartDate.setText(formattedDate);
            } else if (DateStype == 1) {
                manage_20_00_FilterEndDate.setText(formattedDate);
            }
        } catch (ParseException ex) {
        }
    }

    // 获取调拨单列表
    private void GetList() {
        // Fetches one page of orders. PageNo -1 is first turned back into 1. A page-1 request
        // starts a new generation, and the captured value lets the callbacks recognise replies
        // meant for a list that has since been cleared. The spinner runs until the reply or the
        // failure arrives.
        if (PageNo == -1) {
            PageNo = 1;
        }
        if (PageNo == 1) {
            ListGeneration += 1;
        }
        final int generation = ListGeneration;
        manage_20_00_ListView.setVisibility(View.VISIBLE);
        // Parameter order is keyword, first user-info field, page number, start date and end date;
        // the page number is sent as text.
        String[] orderParams = {manage_20_00_KeyWord.getText().toString(), UserInfo[0], new StringBuilder(String.valueOf(PageNo)).toString(), manage_20_00_FilterStartDate.getText().toString(), manage_20_00_FilterEndDate.getText().toString()};
        StartProgressData();
        MySwitch client = new MySwitch();
        client.SetSwitch(this, orderParams, 131073, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration) {
                    return;
                }
                // Releases paging as soon as the order page arrives, since order rows have no
                // pictures to wait for.
                Refreshing = false;
                List<Machine_23> ThisMyDetailsList = (ArrayList<Machine_23>) content;
                if (ThisMyDetailsList.size() > 0) {
                    manage_20_00_NullData.setVisibility(View.INVISIBLE);
                    manage_20_00_ListView.setVisibility(View.VISIBLE);
                    MyOrderList.addAll(ThisMyDetailsList);
                } else {
                    // An empty first page shows the no-data view in place of the list.
                    if (PageNo == 1) {
                        manage_20_00_NullData.setVisibility(View.VISIBLE);
                        manage_20_00_ListView.setVisibility(View.INVISIBLE);
                    } else {
                        // An empty later page means the end has been reached; -1 stops the scroll
                        // listener from asking again until a reset.
                        PageNo = -1;
                    }
                }
                OrderAdapter.notifyDataSetChanged();
                // The total is recomputed over every loaded order, not just the new page.
                CreateCountControl(manage_20_00.this);
                StopProgressData();
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                // No generation check here: the spinner stops and the page is handled on any
                // failure.
                Refreshing = false;
                StopProgressData();
                // A failed later page keeps the loaded rows on screen and can be requested again.
                if (PageNo > 1) {
                    // Example: loading page 3 fails, PageNo returns to 2, and the next scroll to
                    // the bottom asks for page 3 again.
                    PageNo -= 1;
                } else {
                    manage_20_00_NullData.setVisibility(View.VISIBLE);
                    manage_20_00_ListView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Builds or reuses an order row. Each field's original text size is read once at inflation and
     * stored in the holder, so scaling always starts from the layout size and is applied once per
     * row view instead of compounding on reuse.
     */
    public View CreateControl00(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {
        final Machine_23 person02 = MyOrderList.get(position);
        ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.manage_20_00_mode, parent, false);
            holder = new ViewHolder();
            holder.manage_20_00_mode_id = (TextView) convertView.findViewById(R.id.manage_20_00_mode_id);
            holder.manage_20_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_20_00_mode_01);
            holder.manage_20_00_mode_02 = (TextView) convertView.findViewById(R.id.manage_20_00_mode_02);
            holder.manage_20_00_mode_03 = (TextView) convertView.findViewById(R.id.manage_20_00_mode_03);
            holder.manage_20_00_mode_04 = (TextView) convertView.findViewById(R.id.manage_20_00_mode_04);
            holder.manage_20_00_mode_12 = (TextView) convertView.findViewById(R.id.manage_20_00_mode_12);
            holder.manage_20_00_mode_id_Size = holder.manage_20_00_mode_id.getTextSize();
            holder.manage_20_00_mode_01_Size = holder.manage_20_00_mode_01.getTextSize();
            holder.manage_20_00_mode_02_Size = holder.manage_20_00_mode_02.getTextSize();
            holder.manage_20_00_mode_03_Size = holder.manage_20_00_mode_03.getTextSize();
            holder.manage_20_00_mode_04_Size = holder.manage_20_00_mode_04.getTextSize();
            holder.manage_20_00_mode_12_Size = holder.manage_20_00_mode_12.getTextSize();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Row numbers are 1-based and padded with a space on each side.
        holder.manage_20_00_mode_id.setText(" " + (position + 1) + " ");
        holder.manage_20_00_mode_01.setText(person02.gett05002_Out());
        holder.manage_20_00_mode_02.setText(person02.gett05002_In());
        holder.manage_20_00_mode_03.setText(person02.getdatet23003());
        holder.manage_20_00_mode_04.setText(person02.gett23004());
        holder.manage_20_00_mode_12.setText(person02.gett23012());
        // The status badge uses one colour string for the status "已审核" and another for every other
        // status.
        holder.manage_20_00_mode_12.setBackground(FlieSever.GetDrawable(this, person02.gett23012(), 2.0f, "", person02.gett23012().equals("已审核") ? "7ACD32" : "696969"));
        if (!holder.isTextSizeAdjusted) {
            if (adjustTextSize != 1.00f) {
                holder.manage_20_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_mode_id_Size * adjustTextSize);
                holder.manage_20_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_mode_01_Size * adjustTextSize);
                holder.manage_20_00_mode_02.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_mode_02_Size * adjustTextSize);
                holder.manage_20_00_mode_03.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_mode_03_Size * adjustTextSize);
                holder.manage_20_00_mode_04.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_mode_04_Size * adjustTextSize);
                holder.manage_20_00_mode_12.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_mode_12_Size * adjustTextSize);
                holder.isTextSizeAdjusted = true;
            }
        }
        // A new listener is attached on every bind, so a recycled view opens the order it
        // currently shows, passing gett23000 as MaterialId.
        convertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent00 = new Intent(manage_20_00.this, manage_20_01.class);
                Intent00.putExtra("UserInfo", UserInfo);
                Intent00.putExtra("SystemInfo", SystemInfo);
                Intent00.putExtra("MaterialId", person02.gett23000());
                Intent00.putExtra("TeachingModeId", TeachingModeId);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivityForResult(Intent00, Machine_Teach_ID.Man_20_00);
            }
        });
        return convertView;
    }


    /**
     * Fetches one page of detail lines with the same paging and generation rules as GetList. The
     * parameters differ by an empty second element and a different request code. The reply is not
     * shown at once: each row first tries to get its thumbnail, and the page appears only after
     * all rows have reported.
     */
    private void GetDetailsList() {
        if (PageNo == -1) {
            PageNo = 1;
        }
        if (PageNo == 1) {
            ListGeneration += 1;
        }
        final int generation = ListGeneration;
        manage_20_00_ListView.setVisibility(View.VISIBLE);
        // Parameter order is keyword, an empty string, first user-info field, page number, start
        // date and end date.
        String[] DetailsParams = {manage_20_00_KeyWord.getText().toString(), "", UserInfo[0], new StringBuilder(String.valueOf(PageNo)).toString(), manage_20_00_FilterStartDate.getText().toString(), manage_20_00_FilterEndDate.getText().toString()};
        StartProgressData();
        MySwitch client = new MySwitch();
        client.SetSwitch(this, DetailsParams, 131074, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration) {
                    return;
                }
                List<Machine_24> ThisMyDetailsList = (ArrayList<Machine_24>) content;
                // Next-page requests stay blocked until every row of this page has reported.
                Refreshing = ThisMyDetailsList.size() > 0;
                // One pending report per row of this page; each row's handler decrements this
                // once.
                PicTempCount = ThisMyDetailsList.size();
                if (ThisMyDetailsList.size() > 0) {
                    manage_20_00_NullData.setVisibility(View.INVISIBLE);
                    manage_20_00_ListView.setVisibility(View.VISIBLE);
                } else {
                    if (PageNo == 1) {
                        manage_20_00_NullData.setVisibility(View.VISIBLE);
                        manage_20_00_ListView.setVisibility(View.INVISIBLE);
                    } else {
                        PageNo = -1;
                    }
                    StopProgressData();
                    return;
                }
                // Message codes used below: 1 means the picture was downloaded, 2 means it was
                // read from a file, and 0 means there is no picture. Each branch of the source
                // selection sends exactly one message per row, so the countdown reaches zero even
                // when pictures fail.
                if (ThisMyDetailsList.size() > 0) {
                    for (final Machine_24 details : ThisMyDetailsList) {
                        // The handler is created on the thread running onSuccess and captures this
                        // row, so the row is added to the list when its own message is processed,
                        // whatever order the loads finish in.
                        Handler DetailsHandler = new Handler() {
                            public void handleMessage(android.os.Message msg) {
                                super.handleMessage(msg);
                                // Rows that belong to a list cleared since the request are dropped.
                                if (generation != ListGeneration) {
                                    return;
                                }
                                // Only codes 1 and 2 carry a bitmap; for code 0, obj may hold an
                                // error text, which is not used, and the row is added without a
                                // picture.
                                if (msg.what == 1 || msg.what == 2) {
                                    try {
                                        Bitmap bitmap00 = (Bitmap) msg.obj;
                                        if (bitmap00 != null) {
                                            // The cropped thumbnail is limited to a width of 300
                                            // px: a 1200 px wide bitmap gives f = 0.25 and is
                                            // scaled down, while one 300 px wide or narrower gives
                                            // f >= 1 and keeps its size.
                                            bitmap00 = BitmapCut.ImageCrop01(bitmap00, 4, 4);
                                            float f = 300 / (float) (bitmap00.getWidth());
                                            if (f < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, f);
                                            }
                                            details.setPic(bitmap00);
                                        }
                                    } catch (Exception ex) {
                                        Toast.makeText(manage_20_00.this, "异常\n位置:M1001x01 原因:" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // Every report, with or without a picture, appends its row and
                                // counts down. The last report refreshes the adapter, stops the
                                // spinner, lifts the paging block and recomputes the total.
                                PicTempCount -= 1;
                                MyDetailsList.add(details);
                                if (PicTempCount == 0) {
                                    Refreshing = false;
                                    DetailsAdapter.notifyDataSetChanged();
                                    StopProgressData();
                                    CreateCountControl(manage_20_00.this);
                                }
                            }
                        };
                        // A row with an empty picture id reports at once with no picture. The
                        // message is still queued, so it is handled after this loop rather than
                        // inside it.
                        if (details.gett14000().equals("")) {
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = null;
                            DetailsHandler.sendMessage(msg);
                        } else {
                            // When the fourth user-info field (index 4) is the literal text
                            // "null", pictures are looked up only in the local pictures directory,
                            // and the network is not used.
                            if (UserInfo[4].equals("null")) {
                                final String path = new StringBuilder(String.valueOf(FlieSever.GetMyPicsPath(manage_20_00.this))).append(details.gett14000()).append(".").append(details.gett14004()).toString();
                                final File file00 = new File(path);
                                if (file00.exists()) {
                                    // Decoding happens off the calling thread, and only the result
                                    // is posted back to the row's handler.
                                    new Thread() {
                                        public void run() {
                                            try {
                                                Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                                Message msg = new Message();
                                                msg.what = 2;
                                                msg.obj = bitmap00;
                                                DetailsHandler.sendMessage(msg);
                                            } catch (Exception ex) {
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = ex.getMessage();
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
                                // Otherwise the cache directory is used. If it is missing and
                                // cannot be created, the row reports with no picture.
                                File filepath = new File(PicTempPath);
                                if (!filepath.exists() && !filepath.mkdirs()) {
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = null;
                                    DetailsHandler.sendMessage(msg);
                                } else {
                                    final String path = new StringBuilder(String.valueOf(PicTempPath)).append(details.gett14000()).append(".").append(details.gett14004()).toString();
                                    final File file00 = new File(path);
                                    // A picture not yet in the cache is downloaded from
                                    // SystemInfo[1] followed by "files/img/" and the picture id
                                    // plus extension.
                                    if (!file00.exists()) {
                                        new Thread() {
                                            public void run() {
                                                try {
                                                    String path = new StringBuilder(String.valueOf(SystemInfo[1])).append("files/img/").append(details.gett14000()).append(".").append(details.gett14004()).toString();
                                                    URL url = new URL(path);
                                                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                    conn.setRequestMethod("GET");
                                                    // Connecting and reading each give up after 5
                                                    // seconds; the resulting exception is reported as
                                                    // code 0.
                                                    conn.setConnectTimeout(5 * 1000);
                                                    conn.setReadTimeout(5 * 1000);
                                                    conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                    // Only status 200 is decoded; any other status
                                                    // closes the connection and reports with no picture.
                                                    if (conn.getResponseCode() == 200) {
                                                        InputStream is = conn.getInputStream();
                                                        Bitmap bitmap00;
                                                        try {
                                                            // The finally block closes the stream and the
                                                            // connection even when decoding throws; an exception
                                                            // from it reaches the outer catch before any message
                                                            // is sent, so the row still reports exactly once.
                                                            bitmap00 = BitmapFactory.decodeStream(is);
                                                        } finally {
                                                            is.close();
                                                            conn.disconnect();
                                                        }
                                                        // The row is reported before the cache write, so
                                                        // showing the page does not wait on disk I/O.
                                                        Message msg = new Message();
                                                        msg.what = 1;
                                                        msg.obj = bitmap00;
                                                        DetailsHandler.sendMessage(msg);
                                                        FileOutputStream outStream = null;
                                                        try {
                                                            if (bitmap00 != null) {
                                                                outStream = new FileOutputStream(file00);
                                                                // The cached copy is always written as JPEG at
                                                                // quality 100 under the original file name and
                                                                // extension.
                                                                bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                                                                outStream.flush();
                                                            }
                                                        } catch (Exception ex) {
                                                            // The row has already reported; a failed write only leaves it uncached.
                                                        } finally {
                                                            if (outStream != null) {
                                                                try {
                                                                    outStream.close();
                                                                } catch (Exception ex) {
                                                                }
                                                            }
                                                        }
                                                    } else {
                                                        conn.disconnect();
                                                        Message msg00 = new Message();
                                                        msg00.what = 0;
                                                        msg00.obj = null;
                                                        DetailsHandler.sendMessage(msg00);
                                                    }
                                                } catch (Exception ex) {
                                                    Message msg00 = new Message();
                                                    msg00.what = 0;
                                                    msg00.obj = ex.getMessage();
                                                    DetailsHandler.sendMessage(msg00);
                                                }
                                            }
                                        }.start();
                                    } else {
                                        // A cached picture is decoded from disk and reported with
                                        // code 2.
                                        new Thread() {
                                            public void run() {
                                                try {
                                                    Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                                    Message msg = new Message();
                                                    msg.what = 2;
                                                    msg.obj = bitmap00;
                                                    DetailsHandler.sendMessage(msg);
                                                } catch (Exception ex) {
                                                    Message msg = new Message();
                                                    msg.what = 0;
                                                    msg.obj = ex.getMessage();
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
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                // As in GetList, a failure lifts the paging block and either steps the page back
                // or shows the no-data view.
                Refreshing = false;
                StopProgressData();
                // A failed later page keeps the loaded rows on screen and can be requested again.
                if (PageNo > 1) {
                    PageNo -= 1;
                } else {
                    manage_20_00_NullData.setVisibility(View.VISIBLE);
                    manage_20_00_ListView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Builds or reuses a detail row, using the same base-size scaling scheme as the order rows. A
     * row with a thumbnail opens the picture viewer when the thumbnail is tapped; tapping the row
     * itself opens the edit screen.
     */
    public View CreateControlDetails(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {
        final Machine_24 person02 = MyDetailsList.get(position);
        ViewHolderDetails holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.manage_20_00_details, parent, false);
            holder = new ViewHolderDetails();
            holder.manage_20_00_details_OutName = (TextView) convertView.findViewById(R.id.manage_20_00_details_OutName);
            holder.manage_20_00_details_InName = (TextView) convertView.findViewById(R.id.manage_20_00_details_InName);
            holder.manage_20_00_details_date = (TextView) convertView.findViewById(R.id.manage_20_00_details_date);
            holder.manage_20_00_details_img = (ImageView) convertView.findViewById(R.id.manage_20_00_details_img);
            holder.manage_20_00_details_name = (TextView) convertView.findViewById(R.id.manage_20_00_details_name);
            holder.manage_20_00_details_specs = (TextView) convertView.findViewById(R.id.manage_20_00_details_specs);
            holder.manage_20_00_details_07 = (TextView) convertView.findViewById(R.id.manage_20_00_details_07);
            holder.manage_20_00_details_unit = (TextView) convertView.findViewById(R.id.manage_20_00_details_unit);
            holder.manage_20_00_details_sign1 = (LinearLayout) convertView.findViewById(R.id.manage_20_00_details_sign1);
            holder.manage_20_00_details_OutName_Size = holder.manage_20_00_details_OutName.getTextSize();
            holder.manage_20_00_details_InName_Size = holder.manage_20_00_details_InName.getTextSize();
            holder.manage_20_00_details_date_Size = holder.manage_20_00_details_date.getTextSize();
            holder.manage_20_00_details_name_Size = holder.manage_20_00_details_name.getTextSize();
            holder.manage_20_00_details_specs_Size = holder.manage_20_00_details_specs.getTextSize();
            holder.manage_20_00_details_07_Size = holder.manage_20_00_details_07.getTextSize();
            holder.manage_20_00_details_unit_Size = holder.manage_20_00_details_unit.getTextSize();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderDetails) convertView.getTag();
        }
        holder.manage_20_00_details_OutName.setText(person02.getdt05002_Out());
        holder.manage_20_00_details_InName.setText(person02.getdt05002_In());
        holder.manage_20_00_details_date.setText(person02.getdatet23003());
        holder.manage_20_00_details_name.setText(person02.gett11001());
        holder.manage_20_00_details_specs.setText(person02.gett12002());
        holder.manage_20_00_details_07.setText(person02.gett24007());
        holder.manage_20_00_details_unit.setText(person02.gett08001());
        // Both branches reset the image and its click handling, because a recycled view would
        // otherwise keep the previous row's picture or listener.
        if (person02.getPic() != null) {
            holder.manage_20_00_details_img.setImageBitmap(person02.getPic());
            holder.manage_20_00_details_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The caption is set before GetFileList runs, because the viewer reads
                    // DocumentName when its pictures finish loading.
                    DocumentName = person02.gett11001();
                    GetFileList(person02.gett11000());
                }
            });
        } else {
            // Without a thumbnail, a placeholder is shown and the image ignores taps.
            holder.manage_20_00_details_img.setImageResource(R.drawable.wms_14_02);
            holder.manage_20_00_details_img.setOnClickListener(null);
            holder.manage_20_00_details_img.setClickable(false);
        }

        // Recycled views still hold the previous row's tags, so the tag strip is emptied before
        // this row's tags are added.
        holder.manage_20_00_details_sign1.removeAllViews();
        // Each tag is added only when its value is not the literal text "null".
        if (!person02.getdt09001().equals("null")) {
            holder.manage_20_00_details_sign1.addView(CreateSpecsContro(person02.getdt09001(), 12, -1, true));
        }
        if (!person02.getdt10001().equals("null")) {

        }
        if (!person02.getdt06002_Out().equals("null")) {
            holder.manage_20_00_details_sign1.addView(CreateSpecsContro(person02.getdt06002_Out(), 12, -1, true));
        }
        if (!person02.getdt06002_In().equals("null")) {
            holder.manage_20_00_details_sign1.addView(CreateSpecsContro(person02.getdt06002_In(), 12, -1, true));
        }

        // Scaling uses the sizes stored at inflation and is applied once per holder, so a reused
        // view is not scaled a second time.
        if (!holder.isTextSizeAdjusted) {
            if (adjustTextSize != 1.00f) {
                holder.manage_20_00_details_OutName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_details_OutName_Size * adjustTextSize);
                holder.manage_20_00_details_InName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_details_InName_Size * adjustTextSize);
                holder.manage_20_00_details_date.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_details_date_Size * adjustTextSize);
                holder.manage_20_00_details_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_details_name_Size * adjustTextSize);
                holder.manage_20_00_details_specs.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_details_specs_Size * adjustTextSize);
                holder.manage_20_00_details_07.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_details_07_Size * adjustTextSize);
                holder.manage_20_00_details_unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_20_00_details_unit_Size * adjustTextSize);
                holder.isTextSizeAdjusted = true;
            }
        }
        // The edit screen receives the trimmed gett24001 as MaterialId and request code Man_18_00.
        convertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent00 = new Intent(manage_20_00.this, manage_20_01.class);
                Intent00.putExtra("UserInfo", UserInfo);
                Intent00.putExtra("SystemInfo", SystemInfo);
                Intent00.putExtra("MaterialId", person02.gett24001().toString().trim());
                Intent00.putExtra("TeachingModeId", TeachingModeId);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivityForResult(Intent00, Machine_Teach_ID.Man_18_00);
            }
        });
        return convertView;
    }

    /**
     * Builds a tag label that wraps its text, with 2 dp margins on both sides and the name padded
     * with spaces. The size is given in sp and multiplied by the text scale. MyColor -1 selects
     * white; since Color.WHITE is also -1, passing Color.WHITE gives the same result. The
     * background is applied only when MyBackground is true.
     */
    public TextView CreateSpecsContro(final String name, int size, int MyColor, Boolean MyBackground) {
        TextView tx_00_00 = new TextView(this);//标题
        LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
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
        if (MyBackground) {
            tx_00_00.setBackground(FlieSever.GetDrawable(this, name, 2.0f, "", null));
        }
        return tx_00_00;
    }

    /**
     * Sums the quantity field over every loaded row of the current mode, skipping values that
     * FlieSever.isNumeric rejects. Example: "3", "x" and "2.5" give 5.5. It then rebuilds the
     * strip as a label, the formatted total and a unit, all sharing one layout object with a 2 px
     * left margin.
     */
    public void CreateCountControl(Context context) {
        double Count00 = 0;
        if (DisplayOrderType) {
            //调拨单
            for (Machine_23 details : MyOrderList) {
                if (FlieSever.isNumeric(details.getdt23004())) {
                    Count00 += Double.parseDouble(details.getdt23004());
                }
            }
        } else {
            //调拨单明细
            for (Machine_24 details : MyDetailsList) {
                if (FlieSever.isNumeric(details.getdt24007())) {
                    Count00 += Double.parseDouble(details.getdt24007());
                }
            }
        }
        //初始化数量控件
        manage_20_00_StateCand_Count.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 2;
        TextView Txt00 = new TextView(context);
        Txt00.setLayoutParams(params);
        Txt00.setTextColor(Color.parseColor("#90000000"));
        Txt00.setText("数量");
        Txt00.setTextSize(11 * adjustTextSize);
        TextView Txt01 = new TextView(context);
        Txt01.setLayoutParams(params);
        Txt01.setTextColor(Color.parseColor("#90FF0000"));
        Txt01.setText(FlieSever.GetSplitDouble(Count00));
        Txt01.setTextSize(11 * adjustTextSize);
        TextView Txt02 = new TextView(context);
        Txt02.setLayoutParams(params);
        Txt02.setTextColor(Color.parseColor("#90000000"));
        Txt02.setText("pcs");
        Txt02.setTextSize(11 * adjustTextSize);
        manage_20_00_StateCand_Count.addView(Txt00);
        manage_20_00_StateCand_Count.addView(Txt01);
        manage_20_00_StateCand_Count.addView(Txt02);
    }

    /**
     * Loads every picture of one document into the viewer. The reply list is handled like detail
     * thumbnails: each picture is taken from the local directory, the cache or a download, and
     * reports once through its own handler. The viewer is arranged only after the last report.
     */
    private void GetFileList(String DocumentId) {
        MySwitch client = new MySwitch();
        client.SetSwitch(this, new String[]{DocumentId, UserInfo[0]}, 65538, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // The previous document's pictures are dropped before the new ones arrive. An
                // empty reply leaves the viewer empty and the main panel as it was.
                TemBitmap.clear();
                ShowPicCount = 0;
                ShowPicView.removeAllViews();
                List<Machine_14> PicList = (ArrayList<Machine_14>) content;
                remPicCount = PicList.size();
                if (PicList.size() > 0) {
                    manage_20_00_main.setVisibility(View.INVISIBLE);
                    // Pictures are added to the flipper in the order their loads finish, which can
                    // differ from the reply's order.
                    for (final Machine_14 details : PicList) {
                        Handler DetailsHandler = new Handler() {
                            public void handleMessage(android.os.Message msg) {
                                super.handleMessage(msg);
                                // A report without a bitmap is not shown, but it still counts down
                                // below.
                                if ((msg.what == 1 || msg.what == 2) && msg.obj != null) {
                                    try {
                                        Bitmap bitmap00 = (Bitmap) msg.obj;
                                        // Viewer pictures are limited to a width of 1024 px: a
                                        // 2048 px wide bitmap gives f = 0.5 and is halved, while
                                        // narrower ones keep their size.
                                        float f = (float) 1024 / (float) (bitmap00.getWidth());
                                        if (f < 1) {
                                            bitmap00 = BitmapCut.BigSmall(bitmap00, f);
                                        }
                                        // The flipper child and the TemBitmap entry are added
                                        // together, so their positions match.
                                        ShowPicView.addView(addImageView(bitmap00));
                                        Machine_14 detailspic = new Machine_14(details.getdt14000(), details.getdt14001(),
                                                details.getdt14002(), details.getdt14003(), details.getdt14004(), details.getdt14005(), details.getdt14006(), details.getdt14007(), details.getdt14008(), details.getdt14009());
                                        TemBitmap.add(detailspic);
                                    } catch (Exception ex) {
                                        Toast.makeText(manage_20_00.this, "异常\n位置:M1001x02 原因:" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // Every picture reports once, loaded or not, so the countdown
                                // always reaches zero.
                                remPicCount -= 1;
                                // After the last report: if nothing loaded, the main panel
                                // returns; otherwise the viewer opens.
                                if (remPicCount == 0) {
                                    if (TemBitmap.size() == 0) {
                                        manage_20_00_main.setVisibility(View.VISIBLE);
                                    } else {
                                        // The final displayed child is the last picture, matching
                                        // ShowPicCount. For example, with 3 pictures the counter
                                        // reads 3/3, and a left fling wraps to 1/3.
                                        ShowPicCount = TemBitmap.size() - 1;
                                        manage_20_00_main.setVisibility(View.INVISIBLE);
                                        ShowPicView.setVisibility(View.VISIBLE);
                                        ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                        ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_20_00.this, R.layout.push_left_in));
                                        ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_20_00.this, R.layout.push_left_out));
                                        ShowPicView.showNext();
                                        ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                        ShowPicViewNo.setText(new StringBuilder(String.valueOf(ShowPicCount + 1)).append("/").append(TemBitmap.size()).toString());
                                        ShowPicViewTxt.setText(DocumentName);
                                    }
                                }
                            }
                        };
                        // The source choice matches the detail thumbnails: the local directory
                        // when the fourth user-info field is "null", otherwise the cache directory
                        // with download on a miss.
                        if (UserInfo[4].equals("null")) {
                            final String path = new StringBuilder(String.valueOf(FlieSever.GetMyPicsPath(manage_20_00.this))).append(details.gett14000()).append(".").append(details.gett14004()).toString();
                            final File file00 = new File(path);
                            if (file00.exists()) {
                                new Thread() {
                                    public void run() {
                                        try {
                                            Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                            Message msg = new Message();
                                            msg.what = 2;
                                            msg.obj = bitmap00;
                                            DetailsHandler.sendMessage(msg);
                                        } catch (Exception ex) {
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = ex.getMessage();
                                            DetailsHandler.sendMessage(msg);
                                        }
                                    }
                                }.start();
                            } else {
                                // An empty message has what = 0 and no bitmap, so it only counts
                                // down.
                                DetailsHandler.sendEmptyMessage(0);
                            }
                        } else {
                            File filepath = new File(PicTempPath);
                            if (!filepath.exists() && !filepath.mkdirs()) {
                                DetailsHandler.sendEmptyMessage(0);

                            } else {
                                final String path = new StringBuilder(String.valueOf(PicTempPath)).append(details.gett14000()).append(".").append(details.gett14004()).toString();
                                final File file00 = new File(path);
                                // Missing from the cache, so the picture is downloaded, reported,
                                // then written to the cache as JPEG.
                                if (!file00.exists()) {
                                    new Thread() {
                                        public void run() {
                                            try {
                                                String path = new StringBuilder(String.valueOf(SystemInfo[1])).append("files/img/").append(details.gett14000()).append(".").append(details.gett14004()).toString();
                                                URL url = new URL(path);
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                conn.setRequestMethod("GET");
                                                conn.setConnectTimeout(5 * 1000);
                                                conn.setReadTimeout(5 * 1000);
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                if (conn.getResponseCode() == 200) {
                                                    InputStream is = conn.getInputStream();
                                                    Bitmap bitmap00;
                                                    try {
                                                        bitmap00 = BitmapFactory.decodeStream(is);
                                                    } finally {
                                                        is.close();
                                                        conn.disconnect();
                                                    }
                                                    Message msg = new Message();
                                                    msg.what = 1;
                                                    msg.obj = bitmap00;
                                                    DetailsHandler.sendMessage(msg);
                                                    FileOutputStream outStream = null;
                                                    try {
                                                        if (bitmap00 != null) {
                                                            outStream = new FileOutputStream(file00);
                                                            bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                                                            outStream.flush();
                                                        }
                                                    } catch (Exception ex) {
                                                        // The picture has already reported; a failed write only leaves it uncached.
                                                    } finally {
                                                        if (outStream != null) {
                                                            try {
                                                                outStream.close();
                                                            } catch (Exception ex) {
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    conn.disconnect();
                                                    Message msg00 = new Message();
                                                    msg00.what = 0;
                                                    msg00.obj = null;
                                                    DetailsHandler.sendMessage(msg00);
                                                }
                                            } catch (Exception ex) {
                                                Message msg00 = new Message();
                                                msg00.what = 0;
                                                msg00.obj = ex.getMessage();
                                                DetailsHandler.sendMessage(msg00);
                                            }
                                        }
                                    }.start();
                                } else {
                                    // Already in the cache, so it is decoded from disk and
                                    // reported with code 2.
                                    new Thread() {
                                        public void run() {
                                            try {
                                                Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                                Message msg = new Message();
                                                msg.what = 2;
                                                msg.obj = bitmap00;
                                                DetailsHandler.sendMessage(msg);
                                            } catch (Exception ex) {
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = ex.getMessage();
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
                // On failure the viewer is not opened and the main panel keeps its current state.
                super.onFailure(content);
            }
        });
    }

    /**
     * Wraps a bitmap in a new ImageView so it can be added as a flipper child.
     */
    private View addImageView(Bitmap img) {
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(img);
        return iv;
    }

    /**
     * Only touches that reach the activity itself go to the gesture detector; touches that a child
     * view such as the list consumes do not produce flings here.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return Detector.onTouchEvent(event);
    }

    /**
     * Shows the loading area and spins the icon around its centre, one turn per second, until
     * StopProgressData clears it. Each fetch starts it; its success or failure path stops it.
     */
    public void StartProgressData() {
        manage_20_00_ProgressDataMain.setVisibility(View.VISIBLE);// 图标主体
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);// 初始化动画
        rotateAnimation.setDuration(1000);// 每一圈的时间
        rotateAnimation.setRepeatCount(-1);// 循环
        rotateAnimation.setRepeatMode(Animation.RESTART);// 重新开始
        rotateAnimation.setInterpolator(new LinearInterpolator());// 线性变化器
        manage_20_00_ProgressData.startAnimation(rotateAnimation);// 开始动画
    }

    /**
     * Clearing the animation and resetting the rotation leaves the icon upright for the next
     * start.
     */
    public void StopProgressData() {
        manage_20_00_ProgressDataMain.setVisibility(View.INVISIBLE);// 图标主体
        manage_20_00_ProgressData.clearAnimation();// 清除动画
        manage_20_00_ProgressData.setRotation(0);// 复位
    }

    // ViewHolder
    private class ViewHolder {
        /**
         * The holder keeps the row's text views plus each view's original text size, captured once
         * at inflation.
         */
        TextView manage_20_00_mode_id, manage_20_00_mode_01, manage_20_00_mode_02, manage_20_00_mode_03, manage_20_00_mode_04, manage_20_00_mode_12;// 序号/出库仓库/入库仓库/日期/数量/状态
        float manage_20_00_mode_id_Size, manage_20_00_mode_01_Size, manage_20_00_mode_02_Size, manage_20_00_mode_03_Size, manage_20_00_mode_04_Size, manage_20_00_mode_12_Size;// 控件尺寸
        /**
         * Set once the sizes have been scaled, so a recycled row is not scaled again.
         */
        boolean isTextSizeAdjusted = false;// 判断标记
    }

    /**
     * Same holder pattern for detail rows, including the tag strip that is refilled on every bind.
     */
    private class ViewHolderDetails {
        TextView manage_20_00_details_OutName, manage_20_00_details_InName, manage_20_00_details_date;
        ImageView manage_20_00_details_img;
        TextView manage_20_00_details_name, manage_20_00_details_specs, manage_20_00_details_07, manage_20_00_details_unit;
        LinearLayout manage_20_00_details_sign1;
        float manage_20_00_details_OutName_Size, manage_20_00_details_InName_Size, manage_20_00_details_date_Size, manage_20_00_details_name_Size, manage_20_00_details_specs_Size, manage_20_00_details_07_Size, manage_20_00_details_unit_Size;// 控件尺寸
        boolean isTextSizeAdjusted = false;// 判断标记
    }

    /**
     * The constructor's list argument is not kept; count and items come from MyOrderList at call
     * time, so the adapter always reflects the current contents after notifyDataSetChanged. Item
     * ids are simply positions.
     */
    private class Myadapter_OrderList extends BaseAdapter {
        private LayoutInflater inflater;

        public Myadapter_OrderList(Context context, List<Machine_23> data) {
            this.inflater = LayoutInflater.from(context);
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // Row building is delegated to the activity, which owns the data, the text scale and
            // the click targets.
            View View00 = CreateControl00(this.inflater, convertView, position, parent);
            return View00;
        }
    }

    /**
     * Same structure as the order adapter but reads MyDetailsList and delegates to
     * CreateControlDetails.
     */
    private class Myadapter_DetailsList extends BaseAdapter {
        private LayoutInflater inflater;

        public Myadapter_DetailsList(Context context, List<Machine_24> data) {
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
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View View00 = CreateControlDetails(this.inflater, convertView, position, parent);
            return View00;
        }
    }


    /**
     * Drives the guided steps; created only in teaching mode.
     */
    Machine_Teach machine_teach;
    /**
     * Holds the current prompt player; replaced on each new prompt and released in onDestroy.
     */
    MediaPlayer mediaPlayer;
    /**
     * Overwritten in onCreate from the intent, defaulting to Normal there.
     */
    int TeachingModeId = 0;
    /**
     * Selects which branch of a step method runs; only case 0 has a branch.
     */
    int Steps = 0;
    /**
     * Set while a step's animation runs, so extra Next taps are ignored until Machine_Teach
     * reports success and clears it.
     */
    boolean Stepsing = false;
    /**
     * Called by the Next button; only TeachMan_20_00 has steps on this screen.
     */
    public void Steps_manage() {
        if (TeachingModeId == Machine_Teach_ID.TeachMan_20_00) {
            Steps_01();
        }
    }
    /**
     * Step 0 points the overlay at the Add button with the matching instruction text.
     */
    public void Steps_01() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("点击新建按钮");
                    machine_teach.setViewAnimation(findViewById(R.id.manage_20_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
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
     * Points at the first row currently laid out. If the list has no child views, it shows a toast
     * and closes the screen.
     */
    public void Steps_02() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("选择设备");
                    // getChildCount counts views on screen, not data rows, so a list whose rows
                    // are not laid out yet also takes this branch.
                    if (manage_20_00_ListView.getChildCount() == 0) {
                        Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        machine_teach.setViewAnimation(manage_20_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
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
     * Same behaviour as Steps_02: point at the first laid-out row, or show a toast and close when
     * none exist.
     */
    public void Steps_03() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("选择设备");
                    if (manage_20_00_ListView.getChildCount() == 0) {
                        Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        machine_teach.setViewAnimation(manage_20_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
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

    //音频管理
    public void Steps_MediaPlayer(int rawfile) {
        // The previous player is stopped and released only while it is still playing; then a new
        // player is created for the given raw resource and started.
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, rawfile);// 获取音频文件
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();// 播放音频文件
        }
    }

    /**
     * Frees the prompt player when the screen is destroyed and clears the reference.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
