/*
 * Shows a server-backed, paged list of records. A toggle switches it between an order view of
 * Machine_25 rows and a details view of Machine_26 rows, each details row carrying a thumbnail,
 * and both views add keyword and date filters, CSV export, a quantity total bar and a full-screen
 * picture viewer. Initialization binds the views and listeners and starts the first load. GetList
 * and GetDetailsList share PageNo, Refreshing and ListGeneration: reaching the bottom asks for the
 * next page, an empty later page stops paging, and every reset clears both lists and starts a new
 * generation so late replies are dropped. Pictures are decoded on worker threads and handed back
 * through one Handler per item, and each of these counts down a shared counter before the screen
 * refreshes. In teaching mode the same list layout sits inside a teaching frame that has a Next
 * button, a prompt and audio.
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

/**
 * Everything lives on one screen. The class is its own OnDateSetListener, so the start and end
 * date fields share onDateSet, and DateStype records which field opened the picker.
 */
public class manage_21_00 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener
{

    // 页面数据与控件
    LinearLayout manage_21_00_Ico;
    LinearLayout manage_21_00_Search;
    EditText manage_21_00_KeyWord;
    ListView manage_21_00_ListView;
    TextView manage_21_00_NullData;
    LinearLayout manage_21_00_ProgressDataMain;
    ImageView manage_21_00_ProgressData;
    LinearLayout manage_21_00_Add;
    LinearLayout teachingmode_Next;
    LinearLayout teachingmode_include;
    TextView teachingmode_hand;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    FrameLayout teachingmode_main;
    LinearLayout manage_21_00_main;
    FrameLayout ShowPic;
    private ViewFlipper ShowPicView;
    TextView ShowPicViewClose;
    TextView ShowPicViewNo;
    TextView ShowPicViewTxt;
    LinearLayout ShowPicDelete;
    LinearLayout manage_21_00_FilterMain;
    TextView manage_21_00_FilterStartDate;
    TextView manage_21_00_FilterEndDate;
    TextView manage_21_00_StateCandFilter;
    LinearLayout manage_21_00_FilterMainSubmit;
    LinearLayout manage_21_00_FilterMainClose;
    TextView manage_21_00_StateCand_Out;
    LinearLayout manage_21_00_StateCand_Count;

    // 公共变量
    String CallModule = "";
    /**
     * Text scale factor read from Often_Data_02. At 1 nothing is rescaled. Any other value
     * multiplies the root view's text once in Initialization, and each list row and tag multiplies
     * its own text sizes, because rows are inflated after that pass.
     */
    float adjustTextSize = 1;

    /**
     * Taken from the launching intent. Index 0 goes into every server request made here, and index
     * 4 is compared with the string "null" to choose between local-only pictures and downloaded
     * ones.
     */
    String[] UserInfo;

    /**
     * Also taken from the intent. Index 1 is the base that "files/img/" and the picture file name
     * are appended to when a picture is downloaded.
     */
    String[] SystemInfo;

    // 权限
    Machine_perm permission;
    // 权限

    // 数据与业务逻辑变量
    private GestureDetector Detector;
    /**
     * The two adapters are created once, and the ListView is switched between them when the view
     * type toggles. Neither adapter keeps its own copy of the data.
     */
    private Myadapter_OrderList OrderAdapter;
    private Myadapter_DetailsList DetailsAdapter;
    /**
     * Backing list for the order view; Myadapter_OrderList reads this field directly. Every reset
     * clears it together with MyDetailsList.
     */
    List<Machine_25> MyOrderList = new ArrayList<Machine_25>();
    /**
     * Backing list for the details view. Rows are appended only when their picture handler runs,
     * not when the server reply arrives.
     */
    List<Machine_26> MyDetailsList = new ArrayList<Machine_26>();
    /**
     * True while the order list is shown and false for the details list. Every reload path reads
     * it to choose between GetList and GetDetailsList.
     */
    boolean DisplayOrderType = true;
    /**
     * Number of detail rows from the latest page whose picture step has not reported yet. Each
     * row's handler decrements it, and the list refreshes once it reaches zero.
     */
    int PicTempCount = 0;
    /**
     * This counts list loads that start from page 1. Replies and picture handlers of an earlier
     * load ignore their messages.
     */
    int ListGeneration = 0;
    String PicTempPath = "";
    /**
     * Page sent with the next request. It starts at 1, grows by one at each bottom scroll, and is
     * set to -1 after an empty later page, which blocks further paging until a reset or the next
     * load turns it back into 1.
     */
    int PageNo = 1;
    /**
     * True from a scroll-triggered page request until its reply or failure. Resets set it to false
     * directly.
     */
    boolean Refreshing = false;
    /**
     * Set from the scroll state in the list's scroll listener: false while a touch scroll or fling
     * is in progress, true once the list is idle.
     */
    boolean Pageimg = true;
    boolean isUserScrolling = false;
    /**
     * 0 when the start date field opened the picker, 1 for the end date field. onDateSet writes
     * the chosen date into the matching field.
     */
    int DateStype = 0;
    /**
     * Index of the child the picture viewer is showing. It is used to build the "n/total" counter.
     */
    int ShowPicCount = 0;
    /**
     * Pictures of the current viewer request that have not reported yet. When it reaches zero the
     * viewer opens, or the list comes back if nothing loaded.
     */
    int remPicCount = 0;
    /**
     * Caption for the picture viewer. It is set from the tapped detail row before GetFileList
     * runs.
     */
    String DocumentName = "";
    // 数据与业务逻辑变量

    Intent Intent00;

    // 教学模式
    int TeachingModeId;
    /**
     * Drives the pointing hand and prompt animations in teaching mode. It is only created when
     * TeachingModeId is not Normal.
     */
    Machine_Teach machine_teach;
    /**
     * One entry for each picture actually added to the viewer. Its size is the total shown in the
     * counter, so failed pictures are not counted.
     */
    List<Machine_14> TemBitmap = new ArrayList<Machine_14>();
    int Steps = 0;
    /**
     * Guards the teaching step methods against re-entry while an animation runs. The animation's
     * completion callback clears it.
     */
    boolean Stepsing = false;
    /**
     * Holds the teaching audio player. onDestroy releases it.
     */
    MediaPlayer mediaPlayer;
    // 教学模式

    ViewGroup rootView;
    /**
     * Settings helper that supplies adjustTextSize. It needs the activity as its context, so it is
     * created in Initialization.
     */
    Often_Data_02 TagData;

    /**
     * The Back key has two roles. While the picture viewer has hidden the list (manage_21_00_main
     * INVISIBLE), Back only makes the list visible again and returns false. Otherwise it finishes
     * the activity and returns true.
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event)
    {
        if (keyCode == KeyEvent.KEYCODE_BACK)
        {
            if (manage_21_00_main.getVisibility() == View.INVISIBLE)
            {
                manage_21_00_main.setVisibility(View.VISIBLE);
                return false;
            }
            finish();
            return true;
        }
        // Other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Reads the user, system and permission extras before any view exists, because Initialization
     * and every request depend on them.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        // 接收启动参数
        Intent00 = getIntent();

        // 获取公共参数
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        // 获取权限
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");

        // 获取是否为教学模式
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // In teaching mode the normal list layout is inflated into teachingmode_include. That
        // keeps every list view in the hierarchy, so the findViewById calls in Initialization work
        // the same in both modes.
        if (TeachingModeId != Machine_Teach_ID.Normal)
        {
            // 设置屏幕显示
            setContentView(R.layout.teachingmode);

            // 初始化控件
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);

            teachingmode_Next.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    Steps_manage();
                }
            });

            // Empties the container first, so it holds only the inflated list layout.
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_21_00, teachingmode_include, false));

            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);

            // Only the TeachMan_21_00 mode gets its audio and first prompt here. Other teaching
            // ids just get the frame and the Next button.
            if (TeachingModeId == Machine_Teach_ID.TeachMan_21_00)
            {
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            }
        }
        else
        {
            // 设置屏幕显示
            setContentView(R.layout.manage_21_00);
        }

        // CallModule stays an empty string when the extra is absent.
        if (Intent00.getStringExtra("CallModule") != null)
        {
            CallModule = Intent00.getStringExtra("CallModule");
        }
        // Must run after setContentView in both branches, since it looks up views by id and starts
        // the first load.
        Initialization();
    }

    @Override
    protected void onDestroy()
    {
        // Releases the teaching audio player so it does not outlive the screen, and clears the
        // field.
        super.onDestroy();
        // 关闭音乐
        if (mediaPlayer != null)
        {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * The whole body sits in one try block. An exception at any step shows a toast and skips every
     * later step. For example, a failure in the permission check at the end leaves the listeners
     * bound but the Add button visible.
     */
    public void Initialization()
    {

        try
        {
            // 初始化数据储存类
            TagData = new Often_Data_02(this);

            // 设置页面适配
            rootView = (ViewGroup) findViewById(android.R.id.content);
            // The root pass only scales views that already exist. List rows and tags created later
            // apply adjustTextSize themselves.
            adjustTextSize = TagData.GetAdjustTextSize();
            if (adjustTextSize != 1)
            {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }

            // 获取缓存路径
            PicTempPath = FlieSever.GetMyCachesPath(this);

            // 获取控件
            manage_21_00_Ico = (LinearLayout) findViewById(R.id.manage_21_00_Ico);
            manage_21_00_Search = (LinearLayout) findViewById(R.id.manage_21_00_Search);
            manage_21_00_KeyWord = (EditText) findViewById(R.id.manage_21_00_KeyWord);
            manage_21_00_ListView = (ListView) findViewById(R.id.manage_21_00_ListView);
            manage_21_00_NullData = (TextView) findViewById(R.id.manage_21_00_NullData);
            manage_21_00_ProgressDataMain = (LinearLayout) findViewById(R.id.manage_21_00_ProgressDataMain);
            manage_21_00_ProgressData = (ImageView) findViewById(R.id.manage_21_00_ProgressData);
            manage_21_00_Add = (LinearLayout) findViewById(R.id.manage_21_00_Add);
            manage_21_00_main = (LinearLayout) findViewById(R.id.manage_21_00_main);
            ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);
            ShowPic = (FrameLayout) findViewById(R.id.ShowPic);
            ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
            ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
            ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);
            manage_21_00_FilterMain = (LinearLayout) findViewById(R.id.manage_21_00_FilterMain);
            manage_21_00_FilterStartDate = (TextView) findViewById(R.id.manage_21_00_FilterStartDate);
            manage_21_00_FilterEndDate = (TextView) findViewById(R.id.manage_21_00_FilterEndDate);
            manage_21_00_StateCandFilter = (TextView) findViewById(R.id.manage_21_00_StateCandFilter);
            manage_21_00_FilterMainSubmit = (LinearLayout) findViewById(R.id.manage_21_00_FilterMainSubmit);
            manage_21_00_FilterMainClose = (LinearLayout) findViewById(R.id.manage_21_00_FilterMainClose);
            manage_21_00_StateCand_Out = (TextView) findViewById(R.id.manage_21_00_StateCand_Out);
            manage_21_00_StateCand_Count = (LinearLayout) findViewById(R.id.manage_21_00_StateCand_Count);

            // 设置适配器
            OrderAdapter = new Myadapter_OrderList(this, MyOrderList);
            DetailsAdapter = new Myadapter_DetailsList(this, MyDetailsList);
            manage_21_00_ListView.setAdapter(OrderAdapter);

            // Opens manage_21_01 with no MaterialId, passing on the user, system, teaching and
            // permission extras. onActivityResult reloads the list if that screen reports a
            // change.
            manage_21_00_Add.setOnClickListener(new View.OnClickListener()
            {

                @Override
                public void onClick(View v)
                {
                    Intent Intent00 = new Intent(manage_21_00.this, manage_21_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_21_00);
                }
            });

            // Search resets paging, clears both lists and the total bar, then reloads the current
            // view from page 1. Because PageNo is 1, the load starts a new generation, so replies
            // to earlier requests are ignored.
            manage_21_00_Search.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    manage_21_00_StateCand_Count.removeAllViews();
                    if (DisplayOrderType)
                    {
                        GetList();
                    }
                    else
                    {
                        GetDetailsList();
                    }
                }
            });

            // 给控件添加滑动手势事件
            Detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener()
            {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY)
                {
                    if (manage_21_00_main.getVisibility() != View.VISIBLE)
                    {
                        // A drag of more than 120 px to the left shows the next picture. For
                        // example, e1.x 500 and e2.x 300 differ by 200, so showNext runs.
                        // ViewFlipper wraps from the last child back to the first.
                        if (e1.getX() - e2.getX() > 120)
                        {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_21_00.this, R.layout.push_left_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_21_00.this, R.layout.push_left_out));
                            ShowPicView.showNext();
                            // The counter is recomputed from the flipper itself. For example, the
                            // second of three children gives getDisplayedChild 1, so the counter
                            // reads "2/3".
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                            ShowPicViewTxt.setText(DocumentName);

                            manage_21_00_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        }
                        else
                        {
                            // A drag of more than 120 px to the right shows the previous picture,
                            // wrapping from the first child to the last. Drags of 120 px or less
                            // change nothing.
                            if (e1.getX() - e2.getX() < -120)
                            {
                                ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_21_00.this, R.layout.push_right_in));
                                ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_21_00.this, R.layout.push_right_out));
                                ShowPicView.showPrevious();
                                ShowPicCount = ShowPicView.getDisplayedChild();
                                ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                                ShowPicViewTxt.setText(DocumentName);

                                manage_21_00_main.setVisibility(View.INVISIBLE);
                                ShowPicView.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                    return true;
                }

            });

            // Close only makes the list visible again. ShowPicView keeps its children and its
            // visibility until the next GetFileList clears it.
            ShowPicViewClose.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    manage_21_00_main.setVisibility(View.VISIBLE);
                }
            });

            // Toggles between the order and details views. It swaps the adapter and the icon,
            // resets paging and both lists, and reloads from page 1. Unlike Search, it leaves the
            // total bar until the new reply rebuilds it.
            manage_21_00_Ico.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    if (DisplayOrderType)
                    {
                        DisplayOrderType = false;
                        manage_21_00_Ico.setBackgroundResource(R.drawable.wms_11_04);
                        manage_21_00_ListView.setAdapter(DetailsAdapter);
                        GetDetailsList();
                    }
                    else
                    {
                        DisplayOrderType = true;
                        manage_21_00_Ico.setBackgroundResource(R.drawable.wms_11_05);
                        manage_21_00_ListView.setAdapter(OrderAdapter);
                        GetList();
                    }
                }
            });

            manage_21_00_ListView.setOnScrollListener(new AbsListView.OnScrollListener()
            {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState)
                {
                    // Pageimg and isUserScrolling follow the scroll state: both show scrolling
                    // during a touch scroll or fling, and both flip back when the list goes idle.
                    switch (scrollState)
                    {
                        case SCROLL_STATE_IDLE:
                            Pageimg = true;
                            isUserScrolling = false;
                            break;
                        case SCROLL_STATE_FLING:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                        case SCROLL_STATE_TOUCH_SCROLL:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                        default:
                            break;
                    }

                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount)
                {
                    // The bottom counts as reached when the last adapter item is visible. For
                    // example, 20 items with item 14 first and 6 visible gives 14 + 6 = 20.
                    if (firstVisibleItem + visibleItemCount == totalItemCount)
                    {
                        View last_view = manage_21_00_ListView.getChildAt(manage_21_00_ListView.getChildCount() - 1);
                        // As a second condition, the last child's bottom edge must line up exactly
                        // with the list's height, so a partly visible last row does not trigger a
                        // page load.
                        if (last_view != null && last_view.getBottom() == manage_21_00_ListView.getHeight())
                        {
                            // PageNo -1 means a later page came back empty, so there is nothing
                            // left to load. Refreshing blocks a second request while one is in
                            // flight, and its reply clears it.
                            if (PageNo != -1 && !Refreshing)
                            {
                                Refreshing = true;
                                // The page number is raised before the request so the request
                                // carries it. The failure handlers lower it again, and an empty
                                // reply turns it into -1.
                                PageNo++;
                                if (DisplayOrderType)
                                {
                                    GetList();
                                }
                                else
                                {
                                    GetDetailsList();
                                }
                            }
                        }
                    }
                }
            });

            // DateStype is set before the dialog opens, because onDateSet has only this field to
            // tell which date field to fill. The dialog opens on today's date.
            manage_21_00_FilterStartDate.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    DateStype = 0;
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_21_00.this, manage_21_00.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });

            manage_21_00_FilterEndDate.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    DateStype = 1;
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_21_00.this, manage_21_00.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });

            // The state filter label toggles the filter panel between VISIBLE and INVISIBLE.
            manage_21_00_StateCandFilter.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (manage_21_00_FilterMain.getVisibility() == View.INVISIBLE)
                    {
                        manage_21_00_FilterMain.setVisibility(View.VISIBLE);
                    }
                    else
                    {
                        manage_21_00_FilterMain.setVisibility(View.INVISIBLE);
                    }
                }
            });

            // Applying the filter works like Search: it resets paging, both lists and the total
            // bar, hides the panel and reloads page 1 using the date texts now in the fields.
            manage_21_00_FilterMainSubmit.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    manage_21_00_StateCand_Count.removeAllViews();
                    manage_21_00_FilterMain.setVisibility(View.INVISIBLE);
                    if (DisplayOrderType)
                    {
                        GetList();
                    }
                    else
                    {
                        GetDetailsList();
                    }
                }
            });

            manage_21_00_FilterMainClose.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    manage_21_00_FilterMain.setVisibility(View.INVISIBLE);
                }
            });

            // Exports only the rows already loaded in the current view, not every page on the
            // server. Each row array must keep the same column order as TitleList, because the two
            // are passed to ExportCSV side by side.
            manage_21_00_StateCand_Out.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    if (DisplayOrderType)
                    {
                        if (MyOrderList.size() != 0)
                        {
                            List<String[]> DetailsList = new ArrayList<String[]>();
                            for (Machine_25 Details : MyOrderList)
                            {
                                DetailsList.add(new String[]{
                                        Details.gett25000()
                                        , Details.getdatet25003()
                                        , Details.gett05002()
                                        , Details.gett06002()
                                        , Details.gett25004()
                                        , Details.gett25006()
                                        , Details.getdatet25007()
                                        , Details.gett25009()
                                        , Details.getdatet25010()
                                        , Details.gett25011()
                                });
                            }

                            String[] TitleList = new String[]{
                                    "单据编码"
                                    , "单据日期"
                                    , "仓库名称"
                                    , "库位名称"
                                    , "商品数量"
                                    , "制单名称"
                                    , "制单时间"
                                    , "审核名称"
                                    , "审核时间"
                                    , "单据状态"
                            };
                            // System.currentTimeMillis is added to the file name, so each export
                            // gets a new name instead of reusing the old one.
                            FlieSever.ExportCSV(manage_21_00.this, "盘点单列表" + System.currentTimeMillis(), TitleList, DetailsList);
                        }
                        else
                        {
                            Toast.makeText(manage_21_00.this, "没有数据", Toast.LENGTH_LONG).show();
                        }
                    }
                    else
                    {
                        if (MyDetailsList.size() != 0)
                        {
                            List<String[]> DetailsList = new ArrayList<String[]>();
                            for (Machine_26 Details : MyDetailsList)
                            {
                                // The detail export has twenty values matching the twenty titles
                                // below. gett05002 and gett06002 appear both at positions 3–4 and
                                // at the end, and the titles repeat to match.
                                DetailsList.add(new String[]{
                                        Details.gett25000()
                                        , Details.getdatet25003()
                                        , Details.gett05002()
                                        , Details.gett06002()
                                        , Details.gett25006()
                                        , Details.getdatet25007()
                                        , Details.gett25009()
                                        , Details.getdatet25010()
                                        , Details.gett25011()
                                        , Details.gett11001()
                                        , Details.gett09001()
                                        , Details.gett10001()
                                        , Details.gett12002()
                                        , Details.gett08001()
                                        , Details.gett26003()
                                        , Details.gett26004()
                                        , Details.gett17007()
                                        , Details.gett17008()
                                        , Details.gett05002()
                                        , Details.gett06002()
                                });
                            }

                            String[] TitleList = new String[]{
                                    "单据编码"
                                    , "单据日期"
                                    , "仓库名称"
                                    , "库位名称"
                                    , "制单名称"
                                    , "制单时间"
                                    , "审核名称"
                                    , "审核时间"
                                    , "单据状态"
                                    , "产品名称"
                                    , "品牌名称"
                                    , "分类名称"
                                    , "规格名称"
                                    , "计量单位"
                                    , "库存量"
                                    , "盘点量"
                                    , "生产批号"
                                    , "生产日期"
                                    , "仓库名称"
                                    , "库位名称"
                            };
                            FlieSever.ExportCSV(manage_21_00.this, "盘点明细列表" + System.currentTimeMillis(), TitleList, DetailsList);
                        }
                        else
                        {
                            Toast.makeText(manage_21_00.this, "没有数据", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });

            // DisplayOrderType is still true here, so the first load is always the order list.
            if (DisplayOrderType)
            {
                GetList();
            }
            else
            {
                GetDetailsList();
            }

            // Reads entry 14 of the permission details. Unless its NewAdd flag is 1, the Add
            // button is hidden and given 0×0 layout params so it takes up no space.
            if (permission.getPermdetails().get(14).getNewAdd() != 1)
            {
                manage_21_00_Add.setVisibility(View.INVISIBLE);
                manage_21_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }

        }
        catch (Exception e)
        {
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The request code is not checked. Any returned intent with Change true and result code
     * Man_21_01 triggers a reload, whether it came from the Add button, an order row or a detail
     * row.
     */
    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data)
    {
        super.onActivityResult(RequestCode, Resultcode, data);

        if (data != null && data.getBooleanExtra("Change", false))
        {
            if (Resultcode == Machine_Teach_ID.Man_21_01)
            {
                // Same reset as Search, without clearing the total bar. GetList or GetDetailsList
                // then starts a new generation because PageNo is 1.
                PageNo = 1;
                Refreshing = false;
                MyOrderList.clear();
                MyDetailsList.clear();
                OrderAdapter.notifyDataSetChanged();
                DetailsAdapter.notifyDataSetChanged();
                if (DisplayOrderType)
                {
                    GetList();
                }
                else
                {
                    GetDetailsList();
                }
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day)
    {
        try
        {
            // DatePicker months count from 0, so 1 is added. Parsing and then formatting with
            // yyyy-MM-dd pads the parts: month index 2 and day 5 give "-3-5", which is reformatted
            // to "-03-05".
            String desc = String.format("%d-%d-%d", year, month + 1, day);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(desc);
            String str = sdf.format(date);
            if (DateStype == 0)
            {
                manage_21_00_FilterStartDate.setText(str);
            }
            else
            {
                if (DateStype == 1)
                {
                    manage_21_00_FilterEndDate.setText(str);
                }
            }
        }
        catch (ParseException e)
        {
        }
    }

    /**
     * Loads one page of order rows into MyOrderList, either as a fresh list (page 1) or by
     * appending the next page.
     */
    private void GetList()
    {
        // A call made while paging has stopped starts over from page 1.
        if (PageNo == -1)
        {
            PageNo = 1;
        }
        // Only page-1 loads start a new generation. Later pages reuse the current one, so their
        // replies are still accepted.
        if (PageNo == 1)
        {
            ListGeneration++;
        }
        final int generation = ListGeneration;
        manage_21_00_ListView.setVisibility(View.VISIBLE);
        // The request fields go in this order: keyword, UserInfo[0], page number as text, start
        // date text and end date text. Empty date fields are sent as empty strings.
        String[] t25 = new String[]{
                manage_21_00_KeyWord.getText().toString()
                , UserInfo[0]
                , PageNo + ""
                , manage_21_00_FilterStartDate.getText().toString()
                , manage_21_00_FilterEndDate.getText().toString()
        };

        StartProgressData();
        MySwitch client = new MySwitch();
        client.SetSwitch(this, t25, 135169, SystemInfo, UserInfo, permission, new MyHandler()
        {
            @Override
            public void onSuccess(Object content)
            {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration)
                {
                    return;
                }

                // Refreshing is cleared only after the generation check passes, so a stale reply
                // cannot allow a new page request.
                Refreshing = false;
                List<Machine_25> ThisMyDetailsList = (ArrayList<Machine_25>) content;
                if (ThisMyDetailsList.size() > 0)
                {
                    manage_21_00_NullData.setVisibility(View.INVISIBLE);
                    manage_21_00_ListView.setVisibility(View.VISIBLE);
                    MyOrderList.addAll(ThisMyDetailsList);
                }
                else
                {
                    // An empty first page shows the no-data text in place of the list. An empty
                    // later page keeps the rows already loaded and sets PageNo to -1, so the
                    // scroll listener stops asking.
                    if (PageNo == 1)
                    {
                        manage_21_00_NullData.setVisibility(View.VISIBLE);
                        manage_21_00_ListView.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        PageNo = -1;
                    }
                }
                // The total bar is rebuilt from the whole MyOrderList, not just this page. The
                // spinner stops only after the rows are in place.
                OrderAdapter.notifyDataSetChanged();
                CreateCountControl(manage_21_00.this);
                StopProgressData();
            }

            @Override
            public void onFailure(Object content)
            {
                // There is no generation check on failure, so a late failure still changes PageNo
                // and the visibility of the list.
                super.onFailure(content);
                StopProgressData();
                Refreshing = false;
                // A failed later page keeps the loaded rows, and the same page can be asked for again.
                if (PageNo > 1)
                {
                    // For example, if page 3 fails, PageNo goes back to 2, and the next bottom
                    // scroll raises it to 3 and asks again.
                    PageNo--;
                }
                else
                {
                    manage_21_00_NullData.setVisibility(View.VISIBLE);
                    manage_21_00_ListView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * 创建单据列表项
     */
    public View CreateControl00(LayoutInflater inflater, View convertView, int position, ViewGroup parent)
    {
        // The row object is final because the click listener below captures it.
        final Machine_25 person02 = MyOrderList.get(position);
        ViewHolder holder = null;
        // Standard view recycling: a new row is inflated and its views cached in a ViewHolder only
        // when there is no convertView. Otherwise the holder comes from the view's tag.
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.manage_21_00_mode, parent, false);
            holder = new ViewHolder();
            // 查找布局控件
            holder.manage_21_00_mode_id = (TextView) convertView.findViewById(R.id.manage_21_00_mode_id);
            holder.manage_21_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_21_00_mode_01);
            holder.manage_21_00_mode_03 = (TextView) convertView.findViewById(R.id.manage_21_00_mode_03);
            holder.manage_21_00_mode_04 = (TextView) convertView.findViewById(R.id.manage_21_00_mode_04);
            holder.manage_21_00_mode_11 = (TextView) convertView.findViewById(R.id.manage_21_00_mode_11);
            // The original text sizes are saved once, before any scaling, so scaling always starts
            // from the layout's sizes.
            holder.manage_21_00_mode_id_Size = holder.manage_21_00_mode_id.getTextSize();
            holder.manage_21_00_mode_01_Size = holder.manage_21_00_mode_01.getTextSize();
            holder.manage_21_00_mode_03_Size = holder.manage_21_00_mode_03.getTextSize();
            holder.manage_21_00_mode_04_Size = holder.manage_21_00_mode_04.getTextSize();
            holder.manage_21_00_mode_11_Size = holder.manage_21_00_mode_11.getTextSize();

            // 利用setTag将布局控件赋给标签
            convertView.setTag(holder);
        }
        else
        {
            // 利用getTag重新获取布局控件
            holder = (ViewHolder) convertView.getTag();
        }
        // 给布局控件赋值
        holder.manage_21_00_mode_id.setText(" " + (position + 1) + " ");
        holder.manage_21_00_mode_01.setText(person02.gett05002());
        holder.manage_21_00_mode_03.setText(person02.getdatet25003());
        holder.manage_21_00_mode_04.setText(person02.gett25004());
        holder.manage_21_00_mode_11.setText(person02.gett25011());
        // The status badge uses one hex colour when the status text equals "已审核" and another for
        // any other status.
        holder.manage_21_00_mode_11.setBackground(FlieSever.GetDrawable(this, person02.gett25011(), 2, "", (person02.gett25011().equals("已审核") ? "7ACD32" : "696969")));

        // isTextSizeAdjusted keeps a recycled view from being scaled again. For example, 14 px at
        // factor 1.2 becomes 16.8 px once; without the flag, reuse would give 20.16 px.
        if (!holder.isTextSizeAdjusted && adjustTextSize != 1)
        {
            holder.manage_21_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_21_00_mode_id_Size * adjustTextSize);
            holder.manage_21_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_21_00_mode_01_Size * adjustTextSize);
            holder.manage_21_00_mode_03.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_21_00_mode_03_Size * adjustTextSize);
            holder.manage_21_00_mode_04.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_21_00_mode_04_Size * adjustTextSize);
            holder.manage_21_00_mode_11.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_21_00_mode_11_Size * adjustTextSize);
            holder.isTextSizeAdjusted = true;
        }

        // A new listener is set on every bind, so a recycled view opens the row now at its
        // position. That row's gett25000 is passed as MaterialId.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {

                Intent Intent00 = new Intent(manage_21_00.this, manage_21_01.class);
                Intent00.putExtra("UserInfo", UserInfo);
                Intent00.putExtra("SystemInfo", SystemInfo);
                Intent00.putExtra("MaterialId", person02.gett25000());
                Intent00.putExtra("TeachingModeId", TeachingModeId);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivityForResult(Intent00, Machine_Teach_ID.Man_21_00);
            }
        });
        return convertView;

    }

    /**
     * Holds a row's views and their original text sizes. It is attached to the row view as its
     * tag.
     */
    private class ViewHolder
    {
        boolean isTextSizeAdjusted = false;
        TextView manage_21_00_mode_id;
        float manage_21_00_mode_id_Size;
        TextView manage_21_00_mode_01;
        float manage_21_00_mode_01_Size;
        TextView manage_21_00_mode_03;
        float manage_21_00_mode_03_Size;
        TextView manage_21_00_mode_04;
        float manage_21_00_mode_04_Size;
        TextView manage_21_00_mode_11;
        float manage_21_00_mode_11_Size;
    }

    /**
     * Adapter for the order view. Its count and items come straight from the activity's
     * MyOrderList, and getView hands off to CreateControl00.
     */
    private class Myadapter_OrderList extends BaseAdapter
    {
        private LayoutInflater inflater; // 加载器

        public Myadapter_OrderList(Context context, List<Machine_25> data)
        {
            // Only the inflater is kept from the constructor arguments.
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount()
        {
            return MyOrderList.size();
        }

        @Override
        public Object getItem(int position)
        {
            return MyOrderList.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            // The id is just the position, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View View00 = CreateControl00(inflater, convertView, position, parent);
            return View00;
        }
    }

    // 获取明细列表，并逐条加载明细图片（本地或网络）
    private void GetDetailsList()
    {
        // Same restart rule as in GetList: a call made after paging stopped loads page 1 again.
        if (PageNo == -1)
        {
            PageNo = 1;
        }
        if (PageNo == 1)
        {
            // Bumped only for page 1. Each per-row picture handler also captures this value and
            // drops its message once a reset has started a new generation.
            ListGeneration++;
        }
        final int generation = ListGeneration;
        manage_21_00_ListView.setVisibility(View.VISIBLE);
        // The order differs from GetList: keyword, an empty string, UserInfo[0], page, start date,
        // end date.
        String[] t26 = new String[]{
                manage_21_00_KeyWord.getText().toString()
                , ""
                , UserInfo[0]
                , PageNo + ""
                , manage_21_00_FilterStartDate.getText().toString()
                , manage_21_00_FilterEndDate.getText().toString()
        };

        StartProgressData();
        MySwitch client = new MySwitch();
        client.SetSwitch(this, t26, 135170, SystemInfo, UserInfo, permission, new MyHandler()
        {
            @Override
            public void onSuccess(Object content)
            {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration)
                {
                    return;
                }

                Refreshing = false;
                List<Machine_26> ThisMyDetailsList = (ArrayList<Machine_26>) content;
                // One pending report is expected per returned row. Rows reach MyDetailsList only
                // as their handlers run, so they are added in the order their picture steps
                // finish, and rows without a picture usually land first.
                PicTempCount = ThisMyDetailsList.size();
                if (ThisMyDetailsList.size() > 0)
                {
                    manage_21_00_NullData.setVisibility(View.INVISIBLE);
                    manage_21_00_ListView.setVisibility(View.VISIBLE);
                }
                else
                {
                    if (PageNo == 1)
                    {
                        manage_21_00_NullData.setVisibility(View.VISIBLE);
                        manage_21_00_ListView.setVisibility(View.INVISIBLE);
                    }
                    else
                    {
                        PageNo = -1;
                    }
                    // The spinner stops here only for an empty page. For a non-empty page it keeps
                    // running until the last row's handler brings PicTempCount to zero.
                    StopProgressData();
                }
                if (ThisMyDetailsList.size() > 0)
                {
                    for (final Machine_26 Details : ThisMyDetailsList)
                    {
                        // One Handler per row, bound to the Looper of the thread running
                        // onSuccess. Its handleMessage therefore runs on that thread, even though
                        // the pictures are loaded on worker threads.
                        final Handler DetailsHandler = new Handler()
                        {
                            @Override
                            public void handleMessage(Message msg)
                            {
                                super.handleMessage(msg);
                                // A message from an older generation returns before touching
                                // PicTempCount or MyDetailsList, so a cleared list never gets
                                // stale rows back.
                                if (generation != ListGeneration)
                                {
                                    return;
                                }
                                // what 1 means downloaded and 2 means read from a file; both may
                                // still carry a null bitmap. what 0 means no picture. In every
                                // case the row is still added and counted.
                                if (msg.what == 1 || msg.what == 2)
                                {
                                    try
                                    {
                                        Bitmap bitmap00 = (Bitmap) msg.obj;
                                        if (bitmap00 != null)
                                        {
                                            bitmap00 = BitmapCut.ImageCrop01(bitmap00, 4f, 4f);
                                            // Wide pictures are scaled down to 300 px after
                                            // cropping. For example, width 1200 gives xf 0.25.
                                            // Width 200 gives 1.5, which is not below 1, so the
                                            // picture keeps its size.
                                            float xf = 300f / bitmap00.getWidth();
                                            if (xf < 1)
                                            {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, xf);
                                            }
                                            Details.setPic(bitmap00);
                                        }
                                    }
                                    catch (Exception e)
                                    {
                                        Toast.makeText(manage_21_00.this, "异常\n位置:M1001x01 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // 所有明细图片处理完后刷新列表
                                PicTempCount--;
                                MyDetailsList.add(Details);
                                if (PicTempCount == 0)
                                {
                                    DetailsAdapter.notifyDataSetChanged();
                                    CreateCountControl(manage_21_00.this);
                                    StopProgressData();
                                }
                            }
                        };
                        // A row with an empty gett14000 has no picture to fetch, so it reports
                        // what 0 through the queue straight away.
                        if (Details.gett14000().equals(""))
                        {
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = null;
                            DetailsHandler.sendMessage(msg);
                            continue;
                        }
                        // When UserInfo[4] is the string "null", pictures come only from the local
                        // pictures folder and nothing is downloaded. A missing file reports what
                        // 0.
                        if (UserInfo[4].equals("null"))
                        {
                            // File names are built as gett14000 + "." + gett14004 under the
                            // pictures path.
                            final String path = FlieSever.GetMyPicsPath(manage_21_00.this) + Details.gett14000() + "." + Details.gett14004();
                            File file00 = new File(path);
                            if (file00.exists())
                            {
                                // Decoding runs off the calling thread. decodeFile returns null
                                // for an unreadable file, and the handler's null check covers that
                                // case.
                                new Thread()
                                {
                                    @Override
                                    public void run()
                                    {
                                        try
                                        {
                                            Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                            Message msg = new Message();
                                            msg.what = 2;
                                            msg.obj = bitmap00;
                                            DetailsHandler.sendMessage(msg);
                                        }
                                        catch (Exception e)
                                        {
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = e.getMessage();
                                            DetailsHandler.sendMessage(msg);
                                        }
                                    }
                                }.start();
                            }
                            else
                            {
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = null;
                                DetailsHandler.sendMessage(msg);
                            }
                        }
                        else
                        {
                            // The cache folder is created on demand. If it neither exists nor can
                            // be made, the row reports what 0 without a picture.
                            final File filepath = new File(PicTempPath);
                            if (filepath.exists() || filepath.mkdirs())
                            {
                                final String path = PicTempPath + Details.gett14000() + "." + Details.gett14004();
                                final File file00 = new File(path);
                                // A picture not yet in the cache is downloaded from SystemInfo[1]
                                // + "files/img/" + name.extension, and the copy is written to the
                                // cache path.
                                if (!file00.exists())
                                {
                                    new Thread()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            try
                                            {
                                                String path = SystemInfo[1] + "files/img/" + Details.gett14000() + "." + Details.gett14004();
                                                URL url = new URL(path);
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                // 设置请求方式
                                                conn.setRequestMethod("GET");
                                                // 设置超时时间
                                                conn.setConnectTimeout(5000);
                                                conn.setReadTimeout(5000);
                                                // 设置请求头
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                // 读取服务器返回的图片，并缓存到本地
                                                int code = conn.getResponseCode();
                                                // Only HTTP 200 counts as success. Any other code
                                                // disconnects and reports what 0.
                                                if (code == 200)
                                                {
                                                    InputStream is = conn.getInputStream();
                                                    Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                    is.close();
                                                    conn.disconnect();
                                                    // The bitmap is handed to the row before the cache
                                                    // write, so the row does not wait on disk I/O.
                                                    Message msg = new Message();
                                                    msg.what = 1;
                                                    msg.obj = bitmap00;
                                                    DetailsHandler.sendMessage(msg);
                                                    FileOutputStream outStream = null;
                                                    try
                                                    {
                                                        if (bitmap00 != null)
                                                        {
                                                            outStream = new FileOutputStream(file00);
                                                            // The cached copy is always JPEG at quality 100,
                                                            // even if the extension in the file name says
                                                            // otherwise. BitmapFactory detects the format from
                                                            // the content when it is read back.
                                                            bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                                                            outStream.flush();
                                                        }
                                                    }
                                                    catch (Exception e)
                                                    {
                                                        // The row has already reported; a failed write only leaves it uncached.
                                                    }
                                                    finally
                                                    {
                                                        if (outStream != null)
                                                        {
                                                            try
                                                            {
                                                                outStream.close();
                                                            }
                                                            catch (Exception e)
                                                            {
                                                            }
                                                        }
                                                    }
                                                }
                                                else
                                                {
                                                    conn.disconnect();
                                                    Message msg = new Message();
                                                    msg.what = 0;
                                                    msg.obj = null;
                                                    DetailsHandler.sendMessage(msg);
                                                }
                                            }
                                            catch (Exception e)
                                            {
                                                // Any exception in the download reports what 0. The
                                                // exception message goes into obj, but the handler
                                                // only looks at obj for what 1 and 2.
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = e.getMessage();
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    }.start();
                                }
                                else
                                {
                                    // A cached copy is decoded from disk and reported as what 2,
                                    // the same path as a local-only picture.
                                    new Thread()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            try
                                            {
                                                Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                                Message msg = new Message();
                                                msg.what = 2;
                                                msg.obj = bitmap00;
                                                DetailsHandler.sendMessage(msg);
                                            }
                                            catch (Exception e)
                                            {
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = e.getMessage();
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    }.start();
                                }
                            }
                            else
                            {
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
            public void onFailure(Object content)
            {
                super.onFailure(content);
                // Same failure handling as GetList. For example, a failed page 4 steps PageNo back
                // to 3 so the same page is asked for again.
                StopProgressData();
                Refreshing = false;
                // A failed later page keeps the loaded rows, and the same page can be asked for again.
                if (PageNo > 1)
                {
                    PageNo--;
                }
                else
                {
                    manage_21_00_NullData.setVisibility(View.VISIBLE);
                    manage_21_00_ListView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    // 获取单据图片列表并显示
    private void GetFileList(final String DocumentId)
    {
        // Asks for the picture list of DocumentId, sending UserInfo[0]. No generation is used
        // here, so a slower earlier reply can still replace the viewer's contents.
        MySwitch client = new MySwitch();
        client.SetSwitch(this, new String[]{DocumentId, UserInfo[0]}, 65538, SystemInfo, UserInfo, permission, new MyHandler()
        {
            @Override
            public void onSuccess(Object content)
            {
                super.onSuccess(content);
                // Clears the viewer state before the new pictures arrive, so counts and children
                // from a previous document do not carry over.
                TemBitmap.clear();
                ShowPicCount = 0;
                ShowPicView.removeAllViews();
                List<Machine_14> PicList = (ArrayList<Machine_14>) content;
                remPicCount = PicList.size();
                // With no pictures nothing happens: the list stays visible and the viewer stays
                // empty.
                if (PicList.size() > 0)
                {
                    // The list is hidden right away while the pictures load. The countdown below
                    // either brings it back or shows the viewer.
                    manage_21_00_main.setVisibility(View.INVISIBLE);
                    for (final Machine_14 Details : PicList)
                    {
                        final Handler DetailsHandler = new Handler()
                        {
                            @Override
                            public void handleMessage(Message msg)
                            {
                                super.handleMessage(msg);
                                // Only a non-null bitmap of what 1 or 2 becomes a viewer page.
                                // Failed pictures add nothing, so the total in the counter counts
                                // only loaded pictures.
                                if ((msg.what == 1 || msg.what == 2) && msg.obj != null)
                                {
                                    try
                                    {
                                        Bitmap bitmap00 = (Bitmap) msg.obj;
                                        // Pictures wider than 1024 px are scaled down. For
                                        // example, width 2048 gives xf 0.5; narrower pictures keep
                                        // their size.
                                        float xf = 1024f / bitmap00.getWidth();
                                        if (xf < 1)
                                        {
                                            bitmap00 = BitmapCut.BigSmall(bitmap00, xf);
                                        }
                                        ShowPicView.addView(addImageView(bitmap00));
                                        // A copy of the picture's Machine_14 fields is stored, one
                                        // per added view, so TemBitmap.size() always matches the
                                        // number of flipper children.
                                        Machine_14 detailspic = new Machine_14(Details.getdt14000()
                                                ,Details.getdt14001()
                                                ,Details.getdt14002()
                                                ,Details.getdt14003()
                                                ,Details.getdt14004()
                                                ,Details.getdt14005()
                                                ,Details.getdt14006()
                                                ,Details.getdt14007()
                                                ,Details.getdt14008()
                                                ,Details.getdt14009());
                                        TemBitmap.add(detailspic);
                                    }
                                    catch (Exception e)
                                    {
                                        Toast.makeText(manage_21_00.this, "异常\n位置:M1001x02 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // Every picture reports once, loaded or not. The viewer
                                // finishes opening when every picture in PicList has been
                                // handled; if none loaded, the list comes back.
                                remPicCount--;
                                if (remPicCount == 0)
                                {
                                    if (TemBitmap.size() == 0)
                                    {
                                        manage_21_00_main.setVisibility(View.VISIBLE);
                                    }
                                    else
                                    {
                                        // Ends on the last loaded picture.
                                        // setDisplayedChild(last), then showNext wrapping to 0,
                                        // then setDisplayedChild(last) again. With three pictures
                                        // this leaves child 2 and the counter "3/3".
                                        ShowPicCount = TemBitmap.size() - 1;
                                        manage_21_00_main.setVisibility(View.INVISIBLE);
                                        ShowPicView.setVisibility(View.VISIBLE);
                                        ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                        ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_21_00.this, R.layout.push_left_in));
                                        ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_21_00.this, R.layout.push_left_out));
                                        ShowPicView.showNext();
                                        ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                        ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                                        ShowPicViewTxt.setText(DocumentName);
                                    }
                                }
                            }
                        };
                        // The same local-or-server rules as the detail thumbnails decide how each
                        // picture is fetched. Failures use sendEmptyMessage(0), which the handler
                        // counts like any other report.
                        if (UserInfo[4].equals("null"))
                        {
                            final String path = FlieSever.GetMyPicsPath(manage_21_00.this) + Details.gett14000() + "." + Details.gett14004();
                            File file00 = new File(path);
                            if (file00.exists())
                            {
                                new Thread()
                                {
                                    @Override
                                    public void run()
                                    {
                                        try
                                        {
                                            Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                            Message msg = new Message();
                                            msg.what = 2;
                                            msg.obj = bitmap00;
                                            DetailsHandler.sendMessage(msg);
                                        }
                                        catch (Exception e)
                                        {
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = e.getMessage();
                                            DetailsHandler.sendMessage(msg);
                                        }
                                    }
                                }.start();
                            }
                            else
                            {
                                DetailsHandler.sendEmptyMessage(0);
                            }
                        }
                        else
                        {
                            final File filepath = new File(PicTempPath);
                            if (filepath.exists() || filepath.mkdirs())
                            {
                                final String path = PicTempPath + Details.gett14000() + "." + Details.gett14004();
                                final File file00 = new File(path);
                                if (!file00.exists())
                                {
                                    new Thread()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            try
                                            {
                                                // The file is downloaded from SystemInfo[1] +
                                                // "files/img/" and cached as a JPEG under the name
                                                // it was requested with.
                                                String path = SystemInfo[1] + "files/img/" + Details.gett14000() + "." + Details.gett14004();
                                                URL url = new URL(path);
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                // 2.设置请求方式
                                                conn.setRequestMethod("GET");
                                                // 3.设置超时时间
                                                conn.setConnectTimeout(5000);
                                                conn.setReadTimeout(5000);
                                                // 4.设置请求头
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                // 5.读取服务器返回的图片
                                                int code = conn.getResponseCode();
                                                if (code == 200)
                                                {
                                                    InputStream is = conn.getInputStream();
                                                    Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                    is.close();
                                                    conn.disconnect();
                                                    Message msg = new Message();
                                                    msg.what = 1;
                                                    msg.obj = bitmap00;
                                                    DetailsHandler.sendMessage(msg);
                                                    FileOutputStream outStream = null;
                                                    try
                                                    {
                                                        if (bitmap00 != null)
                                                        {
                                                            outStream = new FileOutputStream(file00);
                                                            bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
                                                            outStream.flush();
                                                        }
                                                    }
                                                    catch (Exception e)
                                                    {
                                                        // The picture has already reported; a failed write only leaves it uncached.
                                                    }
                                                    finally
                                                    {
                                                        if (outStream != null)
                                                        {
                                                            try
                                                            {
                                                                outStream.close();
                                                            }
                                                            catch (Exception e)
                                                            {
                                                            }
                                                        }
                                                    }
                                                }
                                                else
                                                {
                                                    conn.disconnect();
                                                    Message msg = new Message();
                                                    msg.what = 0;
                                                    msg.obj = null;
                                                    DetailsHandler.sendMessage(msg);
                                                }
                                            }
                                            catch (Exception e)
                                            {
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = e.getMessage();
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    }.start();
                                }
                                else
                                {
                                    new Thread()
                                    {
                                        @Override
                                        public void run()
                                        {
                                            try
                                            {
                                                Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                                Message msg = new Message();
                                                msg.what = 2;
                                                msg.obj = bitmap00;
                                                DetailsHandler.sendMessage(msg);
                                            }
                                            catch (Exception e)
                                            {
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = e.getMessage();
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    }.start();
                                }
                            }
                            else
                            {
                                DetailsHandler.sendEmptyMessage(0);
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object content)
            {
                // A failed picture-list request changes nothing on screen: the list stays as it
                // was and the viewer is not opened.
                super.onFailure(content);
            }
        });

    }

    /**
     * Each viewer page is a plain ImageView holding the bitmap. addView gives it the flipper's
     * default layout params.
     */
    private View addImageView(Bitmap img)
    {
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(img);
        return iv;
    }

    /**
     * An activity only receives touches that no child view consumed. Those are handed to the
     * gesture detector, which switches pictures on a fling.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event)
    {
        return Detector.onTouchEvent(event);
    }

    /**
     * Adapter for the details view. Like the order adapter, it reads MyDetailsList directly and
     * builds rows through CreateControlDetails.
     */
    private class Myadapter_DetailsList extends BaseAdapter
    {
        private LayoutInflater inflater;

        public Myadapter_DetailsList(Context context, List<Machine_26> data)
        {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount()
        {
            return MyDetailsList.size();
        }

        @Override
        public Object getItem(int position)
        {
            return MyDetailsList.get(position);
        }

        @Override
        public long getItemId(int position)
        {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent)
        {
            View View00 = CreateControlDetails(inflater, convertView, position, parent);
            return View00;
        }
    }

    /**
     * 创建明细列表项
     */
    public View CreateControlDetails(LayoutInflater inflater, View convertView, int position, ViewGroup parent)
    {
        // Binds one detail row. The reuse and scaling rules are the same as CreateControl00, with
        // added picture and tag handling.
        final Machine_26 person02 = MyDetailsList.get(position);
        ViewHolderDetails holder = null;
        if (convertView == null)
        {
            convertView = inflater.inflate(R.layout.manage_21_00_details, parent, false);
            holder = new ViewHolderDetails();
            // 查找布局控件
            holder.manage_21_00_details_WarehouseName = (TextView) convertView.findViewById(R.id.manage_21_00_details_WarehouseName);
            holder.manage_21_00_details_date = (TextView) convertView.findViewById(R.id.manage_21_00_details_date);
            holder.manage_21_00_details_img = (ImageView) convertView.findViewById(R.id.manage_21_00_details_img);
            holder.manage_21_00_details_name = (TextView) convertView.findViewById(R.id.manage_21_00_details_name);
            holder.manage_21_00_details_specs = (TextView) convertView.findViewById(R.id.manage_21_00_details_specs);
            holder.manage_21_00_details_03 = (TextView) convertView.findViewById(R.id.manage_21_00_details_03);
            holder.manage_21_00_details_04 = (TextView) convertView.findViewById(R.id.manage_21_00_details_04);
            holder.manage_21_00_details_unit = (TextView) convertView.findViewById(R.id.manage_21_00_details_unit);
            holder.manage_21_00_details_sign1 = (LinearLayout) convertView.findViewById(R.id.manage_21_00_details_sign1);

            holder.manage_21_00_details_WarehouseName_Size = holder.manage_21_00_details_WarehouseName.getTextSize();
            holder.manage_21_00_details_date_Size = holder.manage_21_00_details_date.getTextSize();
            holder.manage_21_00_details_name_Size = holder.manage_21_00_details_name.getTextSize();
            holder.manage_21_00_details_specs_Size = holder.manage_21_00_details_specs.getTextSize();
            holder.manage_21_00_details_03_Size = holder.manage_21_00_details_03.getTextSize();
            holder.manage_21_00_details_04_Size = holder.manage_21_00_details_04.getTextSize();
            holder.manage_21_00_details_unit_Size = holder.manage_21_00_details_unit.getTextSize();
            // 利用setTag将布局控件赋给标签
            convertView.setTag(holder);
        }
        else
        {
            // 利用getTag重新获取布局控件
            holder = (manage_21_00.ViewHolderDetails) convertView.getTag();
        }
        // 给布局控件赋值
        holder.manage_21_00_details_WarehouseName.setText(person02.getdt05002());
        holder.manage_21_00_details_date.setText(person02.getdatet25003());
        holder.manage_21_00_details_name.setText(person02.gett11001());
        holder.manage_21_00_details_specs.setText(person02.gett12002());
        holder.manage_21_00_details_03.setText(person02.gett26003());
        holder.manage_21_00_details_04.setText(person02.gett26004());
        holder.manage_21_00_details_unit.setText(person02.gett08001());
        // A row with a thumbnail opens the picture viewer on tap, using gett11001 as the caption
        // and gett11000 as the document id.
        if (person02.getPic() != null)
        {
            holder.manage_21_00_details_img.setImageBitmap(person02.getPic());
            holder.manage_21_00_details_img.setOnClickListener(new View.OnClickListener()
            {
                @Override
                public void onClick(View v)
                {
                    DocumentName = person02.gett11001();
                    GetFileList(person02.gett11000());
                }
            });
        }
        else
        {
            // A row without a thumbnail shows the placeholder and has its click listener removed.
            // This matters because a recycled view could still carry the previous row's listener.
            holder.manage_21_00_details_img.setImageResource(R.drawable.wms_14_02);
            holder.manage_21_00_details_img.setOnClickListener(null);
            holder.manage_21_00_details_img.setClickable(false);
        }
        // Tags are rebuilt on every bind, because a recycled view would otherwise keep the
        // previous row's tags.
        holder.manage_21_00_details_sign1.removeAllViews();
        // A field whose value is the string "null" gets no tag. Each of the three fields that
        // passes this check adds one tag at size 12.
        if (!person02.getdt09001().equals("null"))
        {
            holder.manage_21_00_details_sign1.addView(CreateSpecsContro(person02.getdt09001(), 12, -1, true));
        }
        if (!person02.getdt10001().equals("null"))
        {
            holder.manage_21_00_details_sign1.addView(CreateSpecsContro(person02.getdt10001(), 12, -1, true));
        }
        if (!person02.getdt05002().equals("null"))
        {
            holder.manage_21_00_details_sign1.addView(CreateSpecsContro(person02.getdt05002(), 12, -1, true));
        }

        if (!holder.isTextSizeAdjusted && adjustTextSize != 1)
        {
            holder.manage_21_00_details_WarehouseName.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_21_00_details_WarehouseName_Size * adjustTextSize);
            holder.manage_21_00_details_date.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_21_00_details_date_Size * adjustTextSize);
            holder.manage_21_00_details_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_21_00_details_name_Size * adjustTextSize);
            holder.manage_21_00_details_specs.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_21_00_details_specs_Size * adjustTextSize);
            holder.manage_21_00_details_03.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_21_00_details_03_Size * adjustTextSize);
            holder.manage_21_00_details_04.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_21_00_details_04_Size * adjustTextSize);
            holder.manage_21_00_details_unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_21_00_details_unit_Size * adjustTextSize);
            holder.isTextSizeAdjusted = true;
        }

        // Opens manage_21_01 with the trimmed gett26001 as MaterialId, using request code
        // Man_18_00.
        convertView.setOnClickListener(new View.OnClickListener()
        {
            @Override
            public void onClick(View v)
            {
                Intent Intent00 = new Intent(manage_21_00.this, manage_21_01.class);
                Intent00.putExtra("UserInfo", UserInfo);
                Intent00.putExtra("SystemInfo", SystemInfo);
                Intent00.putExtra("MaterialId", person02.gett26001().toString().trim());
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
     * Same pattern as ViewHolder. The image has no saved size because only text is scaled.
     */
    private class ViewHolderDetails
    {
        boolean isTextSizeAdjusted = false;
        TextView manage_21_00_details_WarehouseName;
        float manage_21_00_details_WarehouseName_Size;
        TextView manage_21_00_details_date;
        float manage_21_00_details_date_Size;
        ImageView manage_21_00_details_img;
        TextView manage_21_00_details_name;
        float manage_21_00_details_name_Size;
        TextView manage_21_00_details_specs;
        float manage_21_00_details_specs_Size;
        TextView manage_21_00_details_03;
        float manage_21_00_details_03_Size;
        TextView manage_21_00_details_04;
        float manage_21_00_details_04_Size;
        TextView manage_21_00_details_unit;
        float manage_21_00_details_unit_Size;
        LinearLayout manage_21_00_details_sign1;
    }

    /**
     * 规格标签系统
     *
     * @param name
     * @param size
     * @param MyColor:-1使用默认
     * @param MyBackground
     * @return
     */
    public TextView CreateSpecsContro(String name, int size, int MyColor, Boolean MyBackground)
    {
        // Builds one tag label. It wraps its content, has left and right margins of 2 dp converted
        // with dip2px, and pads the name with a space on each side.
        TextView tx_00_00 = new TextView(this);
        LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.leftMargin = FlieSever.dip2px(manage_21_00.this, 2);
        paramsly_00_00.rightMargin = FlieSever.dip2px(manage_21_00.this, 2);
        tx_00_00.setLayoutParams(paramsly_00_00);
        tx_00_00.setText(" " + name + " ");
        // setTextSize(float) takes sp, so a size of 12 at factor 1.2 becomes 14.4 sp.
        tx_00_00.setTextSize(size * adjustTextSize);
        // A MyColor of -1 picks white text. Any other value is used as a packed colour int.
        if (MyColor == -1)
        {
            tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));
        }
        else
        {
            tx_00_00.setTextColor(MyColor);
        }
        if (MyBackground)
        {
            // The background drawable is built from the tag's own text, with a null colour
            // argument.
            tx_00_00.setBackground(FlieSever.GetDrawable(manage_21_00.this, name, 2, "", null));
        }
        return tx_00_00;
    }

    /**
     * 底部状态栏
     *
     * @param context
     */
    public void CreateCountControl(Context context)
    {
        // Totals the loaded rows of the current view: getdt25004 in the order view, getdt26004 in
        // the details view. Non-numeric values are skipped, so "3", "2.5" and "abc" total 5.5.
        double Count00 = 0;
        if (DisplayOrderType)
        {
            for (Machine_25 Details : MyOrderList)
            {
                if (FlieSever.isNumeric(Details.getdt25004()))
                {
                    Count00 += Double.parseDouble(Details.getdt25004());
                }
            }
        }
        else
        {
            for (Machine_26 Details : MyDetailsList)
            {
                if (FlieSever.isNumeric(Details.getdt26004()))
                {
                    Count00 += Double.parseDouble(Details.getdt26004());
                }
            }
        }

        // The bar is emptied first, so repeated calls replace the totals instead of stacking them.
        manage_21_00_StateCand_Count.removeAllViews();

        // One params object is shared by all three labels. Its 2 px left margin is raw pixels, not
        // dp.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 2;
        TextView Txt00 = new TextView(context);
        Txt00.setLayoutParams(params);
        // "#90000000" and "#90FF0000" are ARGB values with alpha 0x90, so both the labels and the
        // total are drawn partly transparent.
        Txt00.setTextColor(Color.parseColor("#90000000"));
        Txt00.setText("数量");
        Txt00.setTextSize(adjustTextSize * 11);

        TextView Txt01 = new TextView(context);
        Txt01.setLayoutParams(params);
        Txt01.setTextColor(Color.parseColor("#90FF0000"));
        // The total is shown through FlieSever.GetSplitDouble, not as a raw double.
        Txt01.setText(FlieSever.GetSplitDouble(Count00));
        Txt01.setTextSize(adjustTextSize * 11);

        TextView Txt02 = new TextView(context);
        Txt02.setLayoutParams(params);
        Txt02.setTextColor(Color.parseColor("#90000000"));
        Txt02.setText("pcs");
        Txt02.setTextSize(adjustTextSize * 11);

        manage_21_00_StateCand_Count.addView(Txt00);
        manage_21_00_StateCand_Count.addView(Txt01);
        manage_21_00_StateCand_Count.addView(Txt02);
    }

    // loading 开始
    public void StartProgressData()
    {
        // Shows the spinner panel and spins its image endlessly, one 0–360° turn per 1000 ms
        // around its centre at constant speed.
        manage_21_00_ProgressDataMain.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        manage_21_00_ProgressData.startAnimation(rotateAnimation);
    }

    // loading 结束
    public void StopProgressData()
    {
        // clearAnimation stops the spin, and setting the rotation to 0 puts the image upright for
        // the next start.
        manage_21_00_ProgressDataMain.setVisibility(View.INVISIBLE);
        manage_21_00_ProgressData.clearAnimation();
        manage_21_00_ProgressData.setRotation(0);
    }

    /**
     * Runs when the teaching Next button is tapped. Only TeachMan_21_00 has steps here; other
     * teaching ids do nothing.
     */
    public void Steps_manage()
    {
        if (TeachingModeId == Machine_Teach_ID.TeachMan_21_00)
        {
            Steps_01();
        }
    }

    /**
     * Only step 0 is handled: it shows the prompt and animates the pointer onto the Add button.
     * Other Steps values only set Stepsing, and nothing clears it again.
     */
    public void Steps_01()
    {
        if (!Stepsing)
        {
            Stepsing = true;
            switch (Steps)
            {
                case 0:
                    teachingmode_msg.setText("点击新建按钮");
                    machine_teach.setViewAnimation(findViewById(R.id.manage_21_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler()
                    {
                        @Override
                        public void onSuccess(Object content)
                        {
                            super.onSuccess(content);
                            Stepsing = false;
                        }
                    });
                    break;
            }
        }
    }

    /**
     * At step 0, finishes the screen with a toast if the list has no child views. Otherwise it
     * points at the first visible row. Stepsing is cleared when that animation completes, not in
     * the finish branch.
     */
    public void Steps_02()
    {
        if (!Stepsing)
        {
            Stepsing = true;
            switch (Steps)
            {
                case 0:
                    teachingmode_msg.setText("选择设备");
                    if (manage_21_00_ListView.getChildCount() == 0)
                    {
                        Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
                        finish();
                    }
                    else
                    {
                        machine_teach.setViewAnimation(manage_21_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler()
                        {
                            @Override
                            public void onSuccess(Object content)
                            {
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
     * Behaves the same as Steps_02: the same prompt, the same empty-list check and the same
     * pointer on the first visible row.
     */
    public void Steps_03()
    {
        if (!Stepsing)
        {
            Stepsing = true;
            switch (Steps)
            {
                case 0:
                    teachingmode_msg.setText("选择设备");
                    if (manage_21_00_ListView.getChildCount() == 0)
                    {
                        Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
                        finish();
                    }
                    else
                    {
                        machine_teach.setViewAnimation(manage_21_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler()
                        {
                            @Override
                            public void onSuccess(Object content)
                            {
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
     * A player that is still playing is stopped and released before the new raw resource is
     * loaded. The new player then starts from the beginning.
     */
    public void Steps_MediaPlayer(int rawfile)
    {
        if (mediaPlayer != null && mediaPlayer.isPlaying())
        {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if (!mediaPlayer.isPlaying())
        {
            mediaPlayer.start();
        }
    }

}
