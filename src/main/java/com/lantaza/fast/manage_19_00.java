/*
 * Lists orders (Machine_21) or their detail lines (Machine_22) page by page through
 * MySwitch.SetSwitch, with keyword, date-range and tag filters, running totals, CSV export, a
 * picture viewer and a batch request over selected orders. onCreate picks the plain or
 * teaching-mode layout, then Initialization wires the controls, restores saved tag selections
 * through TagData and loads the first page. GetList and GetDetailsList share PageNo, Refreshing
 * and ListGeneration: a reset clears the lists and requests page 1, reaching the list bottom
 * requests the next page, and replies of an older generation are dropped. Replies also grow the
 * KeyWordList tag lists that CreateGroupTagControl draws as filter toggles.
 */
package com.lantaza.fast;

import android.Manifest;
import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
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
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_14;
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
import java.util.Collections;
import java.util.Date;
import java.util.List;

/**
 * The activity is also the DatePickerDialog listener for both filter date fields. DateStype, set
 * by whichever field was tapped, tells onDateSet which of the two text views receives the picked
 * date, so the two pickers share one callback.
 */
public class manage_19_00 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener {
    FrameLayout ShowPic;
    LinearLayout ShowPicDelete;
    Often_Data_02 TagData;
    LinearLayout manage_19_00_Add;
    TextView manage_19_00_FilterEndDate;
    LinearLayout manage_19_00_FilterMain;
    LinearLayout manage_19_00_FilterMainClose;
    LinearLayout manage_19_00_FilterMainSubmit;
    TextView manage_19_00_FilterStartDate;
    LinearLayout manage_19_00_FilterTag;
    LinearLayout manage_19_00_Ico;
    EditText manage_19_00_KeyWord;
    ListView manage_19_00_ListView;
    LinearLayout manage_19_00_Map;
    TextView manage_19_00_NullData;
    ImageView manage_19_00_ProgressData;
    LinearLayout manage_19_00_ProgressDataMain;
    LinearLayout manage_19_00_Search;
    TextView manage_19_00_StateCandFilter;
    LinearLayout manage_19_00_StateCand_Count;
    TextView manage_19_00_StateCand_InTruck;
    TextView manage_19_00_StateCand_Out;
    LinearLayout manage_19_00_main;
    ViewGroup rootView;
    TextView ShowPicViewClose;
    TextView ShowPicViewNo;
    TextView ShowPicViewTxt;
    TextView teachingmode_Next_Txt;
    MediaPlayer mediaPlayer;
    Machine_Teach machine_teach;
    Machine_perm permission;
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    Intent Intent00;
    LocationManager LocatManager;
    /**
     * Only onLocationChanged does any work. It passes each new position to updateLocationUI, so
     * lat, lon and the order sorting follow the device. GetLocation registers this listener with
     * LocatManager and onDestroy removes it. The other three callbacks ignore provider changes.
     */
    LocationListener LocatListener = new LocationListener() {
        @Override
        public void onStatusChanged(String provider, int status, Bundle arg2) {

        }

        @Override
        public void onProviderEnabled(String provider) {

        }

        @Override
        public void onProviderDisabled(String provider) {

        }

        @Override
        public void onLocationChanged(Location location) {
            updateLocationUI(location);

        }
    };
    String LocatProvider;
    /**
     * Built during field initialisation with this activity as its argument. GetLocation asks it
     * through GET_LOCATION whether location may be read before touching LocationManager at all.
     */
    PermissionList permissionlist = new PermissionList(this);
    /**
     * Set from the CallModule extra. When it equals 选择设备, tapping an order row returns that row's
     * code and date to the caller. When it equals 选择采购单, tapping a detail row does the same. Left
     * empty, row taps open manage_19_01.
     */
    String CallModule = "";
    /**
     * Text scale from TagData.GetAdjustTextSize, where 1.0 means no scaling. Any other value is
     * applied once to the inflated layout, once per recycled row view through the holders'
     * isTextSizeAdjusted flag, and directly to chips and totals created in code. For example, a 12
     * sp chip becomes 15 sp at 1.25.
     */
    float adjustTextSize = 1.0f;
    /**
     * The ListView shows only one adapter at a time. The mode icon swaps between this adapter and
     * OrderAdapter with setAdapter.
     */
    private Myadapter_DetailsList DetailsAdapter;
    private Myadapter_OrderList OrderAdapter;
    String[] SystemInfo;
    String[] UserInfo;
    private ViewFlipper ShowPicView;
    /**
     * true selects order mode: MyOrderList, OrderAdapter, GetList and the arrears chip. false
     * selects detail mode: MyDetailsList, DetailsAdapter, GetDetailsList and the expiry chips.
     * Every reload path and the scroll loader branch on it.
     */
    boolean DisplayOrderType = true;
    /**
     * Number of rows of the latest detail page still waiting for their picture handler.
     * GetDetailsList sets it to the page size and each handled row lowers it by one. When it
     * reaches 0, the adapter, totals and spinner are updated.
     */
    int PicTempCount = 0;
    /**
     * Picture cache folder from FlieSever.GetMyCachesPath. The file name is appended to it
     * directly, so cached reads, downloads and writes all use PicTempPath + picture code + "." +
     * extension.
     */
    String PicTempPath = "";
    /**
     * Raised whenever page 1 is requested. Each request captures the current value, and its reply
     * or row handlers are ignored once a newer page-1 request has raised it.
     */
    int ListGeneration = 0;// 列表批次
    /**
     * Page number sent with each request, starting at 1. Scroll loading raises it and a failed
     * later page lowers it again. An empty later page sets it to -1, which stops scroll loading
     * until the next loader call turns it back into 1.
     */
    int PageNo = 1;
    /**
     * Latitude and longitude as strings, "0" until updateLocationUI receives a position. Both go
     * out with every list request. Order rows draw their distance badge only when neither string
     * parses to 0.
     */
    String lat = "0";
    String lon = "0";
    /**
     * 0 while the start-date field opened the picker, 1 for the end-date field. onDateSet ignores
     * any other value.
     */
    int DateStype = 0;
    /**
     * True while a next-page request is outstanding. The repeated onScroll calls at the bottom of
     * the list then do not start a second request. Replies, failures and every reset path set it
     * back to false.
     */
    boolean Refreshing = false;
    boolean Pageimg = true;
    boolean isUserScrolling = false;
    List<Machine_21> MyOrderList = new ArrayList<>();
    List<Machine_22> MyDetailsList = new ArrayList<>();
    /**
     * Values shown as filter chips, one list per group: 0 matches getdt21025, 1 getdt07001, 2
     * getdt05002, 3 getdt02001, 4 getdt09001 and 5 getdt10001. Each list starts with the saved
     * selections and gains every new non-empty, non-"null" value seen in loaded rows. Groups 4 and
     * 5 grow only from detail rows.
     */
    List<String> KeyWordList0 = new ArrayList<>();
    List<String> KeyWordList1 = new ArrayList<>();
    List<String> KeyWordList2 = new ArrayList<>();
    List<String> KeyWordList3 = new ArrayList<>();
    List<String> KeyWordList4 = new ArrayList<>();
    List<String> KeyWordList5 = new ArrayList<>();
    /**
     * Fixed expiry choices for detail mode, filled once in Initialization. The mode icon clears
     * lists 0 to 5 but not this one.
     */
    List<String> KeyWordList7 = new ArrayList<>();
    /**
     * Selected values per group. They are joined with commas into the request filter, and "null"
     * is sent for a group with nothing selected. Initialization replaces these lists with the ones
     * TagData.t02_04_00 returns, and chip taps add to or remove from them.
     */
    List<String> SelectKeyWordList0 = new ArrayList<>();
    List<String> SelectKeyWordList1 = new ArrayList<>();
    List<String> SelectKeyWordList2 = new ArrayList<>();
    List<String> SelectKeyWordList3 = new ArrayList<>();
    List<String> SelectKeyWordList4 = new ArrayList<>();
    List<String> SelectKeyWordList5 = new ArrayList<>();
    /**
     * Selection state of the single 有欠款 chip shown in order mode. It is true at start, so the
     * first order request filters on it. It is never read from or written to TagData.
     */
    boolean SelectKeyWordList6 = true;
    /**
     * Single expiry choice for detail mode, or "null" for none. It is sent unchanged as the last
     * filter segment.
     */
    String SelectKeyWordList7 = "null";
    /**
     * ShowPicCount is the index of the picture on screen. remPicCount counts pictures of the
     * current GetFileList reply still waiting for their handler.
     */
    int ShowPicCount = 0;
    int remPicCount = 0;
    /**
     * Caption for the picture viewer. It is taken from the tapped detail row's gett11001 before
     * GetFileList runs.
     */
    String DocumentName = "";
    /**
     * Holds one Machine_14 per picture that actually loaded and was added to ShowPicView. Its size
     * is the viewer's picture count, shown as the denominator in labels such as 2/3.
     */
    List<Machine_14> TemBitmap = new ArrayList<>();
    /**
     * Steps is the teaching step to show. Stepsing blocks further Next taps until the running
     * animation reports back through Machine_Teach_Handler.
     */
    int Steps = 0;
    boolean Stepsing = false;
    /**
     * Holds Machine_Teach_ID.Normal unless the caller passed another id. Any other value selects
     * the teaching layout, and the id is passed on to manage_19_01.
     */
    int TeachingModeId = 0;
    /**
     * Turns horizontal flings into picture changes. It is fed from onTouchEvent.
     */
    private GestureDetector Detector;

    //按下键盘返回键监听
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the picture viewer covers the list brings the list back instead of leaving;
        // otherwise back finishes the activity. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (manage_19_00_main.getVisibility() == View.INVISIBLE) {
                manage_19_00_main.setVisibility(View.VISIBLE);
                return false;
            }
            finish();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Initialization and the loaders index UserInfo[0] and UserInfo[4], SystemInfo[1] and
        // permission entry 12, so callers must supply all three extras.
        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // In teaching mode the normal layout is inflated into the teaching frame instead of being
        // set directly. Because it is then part of the view tree, the findViewById calls in
        // Initialization still find its views.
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
            // Passing teachingmode_include as parent with attachToRoot false gives the inflated
            // root matching layout parameters, and addView then attaches it. removeAllViews first
            // clears whatever the teaching layout placed there.
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_19_00, teachingmode_include, false));
            // Machine_Teach receives the hand, Next and message views it animates. Steps_Add
            // drives it later.
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
            if (TeachingModeId == Machine_Teach_ID.TeachMan_19_00) {
                // Only TeachMan_19_00 has a script here. The teachman_add sound plays and the
                // first hint is shown before any Next tap.
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            }
        } else {
            setContentView(R.layout.manage_19_00);
        }
        // Without the extra, CallModule stays empty and row taps open manage_19_01.
        if (Intent00.getStringExtra("CallModule") != null) {
            CallModule = Intent00.getStringExtra("CallModule");
        }
        // This call must follow setContentView, since every view lookup happens inside
        // Initialization.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the player from the last Steps_MediaPlayer call. LocatManager is still null if
        // GetLocation never reached the point of getting the service, so no updates need removing
        // then.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
        //关闭定位监听
        if (LocatManager != null) {
            LocatManager.removeUpdates(LocatListener);
        }
    }

    /**
     * A single try block covers the whole setup. An exception at any step, such as a missing
     * extra, skips everything after it, including the first list request, and leaves only a toast.
     */
    public void Initialization() {
        try {
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup) findViewById(android.R.id.content);
            // FlieSever.adjustTextSize is called only when scaling is needed. Views created later
            // in code multiply by adjustTextSize themselves.
            adjustTextSize = TagData.GetAdjustTextSize();
            if (adjustTextSize != 1.0f) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }
            PicTempPath = FlieSever.GetMyCachesPath(this);
            manage_19_00_Ico = (LinearLayout) findViewById(R.id.manage_19_00_Ico);
            manage_19_00_Search = (LinearLayout) findViewById(R.id.manage_19_00_Search);
            manage_19_00_KeyWord = (EditText) findViewById(R.id.manage_19_00_KeyWord);
            manage_19_00_ListView = (ListView) findViewById(R.id.manage_19_00_ListView);
            manage_19_00_NullData = (TextView) findViewById(R.id.manage_19_00_NullData);
            manage_19_00_ProgressDataMain = (LinearLayout) findViewById(R.id.manage_19_00_ProgressDataMain);
            manage_19_00_ProgressData = (ImageView) findViewById(R.id.manage_19_00_ProgressData);
            manage_19_00_Add = (LinearLayout) findViewById(R.id.manage_19_00_Add);
            manage_19_00_Map = (LinearLayout) findViewById(R.id.manage_19_00_Map);
            manage_19_00_main = (LinearLayout) findViewById(R.id.manage_19_00_main);
            ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);
            ShowPic = (FrameLayout) findViewById(R.id.ShowPic);
            ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
            ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
            ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);
            manage_19_00_FilterMain = (LinearLayout) findViewById(R.id.manage_19_00_FilterMain);
            manage_19_00_FilterStartDate = (TextView) findViewById(R.id.manage_19_00_FilterStartDate);
            manage_19_00_FilterEndDate = (TextView) findViewById(R.id.manage_19_00_FilterEndDate);
            manage_19_00_StateCandFilter = (TextView) findViewById(R.id.manage_19_00_StateCandFilter);
            manage_19_00_FilterMainSubmit = (LinearLayout) findViewById(R.id.manage_19_00_FilterMainSubmit);
            manage_19_00_FilterMainClose = (LinearLayout) findViewById(R.id.manage_19_00_FilterMainClose);
            manage_19_00_StateCand_Out = (TextView) findViewById(R.id.manage_19_00_StateCand_Out);
            manage_19_00_StateCand_InTruck = (TextView) findViewById(R.id.manage_19_00_StateCand_InTruck);
            manage_19_00_StateCand_Count = (LinearLayout) findViewById(R.id.manage_19_00_StateCand_Count);
            manage_19_00_FilterTag = (LinearLayout) findViewById(R.id.manage_19_00_FilterTag);
            // Both adapters read the MyOrderList and MyDetailsList fields directly. These lists
            // must therefore be changed in place with clear, addAll and add rather than replaced.
            // The order adapter goes on first to match the starting value true of
            // DisplayOrderType.
            OrderAdapter = new Myadapter_OrderList(this, MyOrderList);
            DetailsAdapter = new Myadapter_DetailsList(this, MyDetailsList);
            manage_19_00_ListView.setAdapter(OrderAdapter);
            // Opens manage_19_01 without a MaterialId, using request code Man_19_00.
            // onActivityResult reloads if that screen reports a change.
            manage_19_00_Add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_19_00.this, manage_19_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_19_00);
                }
            });
            manage_19_00_Search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Search resets paging, empties both lists at once and reloads with the
                    // current keyword, selections and dates.
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();

                    // The batch button is collapsed to 0x0 as well as hidden so it holds no space
                    // in its row. The selections it acted on vanish with the cleared lists.
                    manage_19_00_StateCand_Count.removeAllViews();
                    manage_19_00_StateCand_InTruck.setVisibility(View.INVISIBLE);
                    manage_19_00_StateCand_InTruck.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                    // Refreshes lat and lon from the last known position before the request is
                    // built, so the request carries it.
                    GetLocation();
                    if (DisplayOrderType) {
                        GetList();
                    } else {
                        GetDetailsList();
                    }
                }
            });

            //照片向左或者向右滑动
            Detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                // e1 手指放下的坐标
                // e2 手指抬起的坐标
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Acts only while the list is hidden, that is, while the picture viewer is up.
                    // A drag of more than 120 px to the left shows the next picture, and one to
                    // the right shows the previous. For example, down at x 400 and up at x 250
                    // gives 150, so the next picture shows.
                    if (manage_19_00_main.getVisibility() != View.VISIBLE) {
                        //切换到下一页
                        if (e1.getX() - e2.getX() > 120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_19_00.this, R.layout.push_left_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_19_00.this, R.layout.push_left_out));
                            ShowPicView.showNext();
                            // The counter is 1-based: displayed child 2 of 5 pictures shows 3/5.
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText(((ShowPicCount + 1) + "/" + TemBitmap.size()));
                            ShowPicViewTxt.setText(DocumentName);
                            manage_19_00_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        }else if (e1.getX() - e2.getX() < -120) {//切换到上一页
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_19_00.this, R.layout.push_right_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_19_00.this, R.layout.push_right_out));
                            ShowPicView.showPrevious();
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText(((ShowPicCount + 1) + "/" + TemBitmap.size()));
                            ShowPicViewTxt.setText(DocumentName);
                            manage_19_00_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        }
                    }
                    // Returns true for every fling, including those it ignores.
                    return true;
                }
            });

            ShowPicViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing only brings the list back on top. ShowPicView keeps its children
                    // until the next GetFileList clears them.
                    manage_19_00_main.setVisibility(View.VISIBLE);
                }
            });

            manage_19_00_Ico.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switches between order and detail mode. Chips and selections of groups 0 to
                    // 5 are cleared in memory only, and TagData is not called, so the next
                    // Initialization restores the saved selections. Setting PageNo to 1 before
                    // loading makes the loader start a new generation, which drops replies still
                    // pending for the old mode.
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    KeyWordList0.clear();
                    KeyWordList1.clear();
                    KeyWordList2.clear();
                    KeyWordList3.clear();
                    KeyWordList4.clear();
                    KeyWordList5.clear();
                    SelectKeyWordList0.clear();
                    SelectKeyWordList1.clear();
                    SelectKeyWordList2.clear();
                    SelectKeyWordList3.clear();
                    SelectKeyWordList4.clear();
                    SelectKeyWordList5.clear();
                    manage_19_00_StateCand_InTruck.setVisibility(View.INVISIBLE);
                    manage_19_00_StateCand_InTruck.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                    if (DisplayOrderType) {
                        DisplayOrderType = false;
                        manage_19_00_Ico.setBackgroundResource(R.drawable.wms_11_04);
                        manage_19_00_ListView.setAdapter(DetailsAdapter);
                        GetDetailsList();
                    } else {
                        DisplayOrderType = true;
                        manage_19_00_Ico.setBackgroundResource(R.drawable.wms_11_05);
                        manage_19_00_ListView.setAdapter(OrderAdapter);
                        GetList();
                    }
                }
            });

            //ListView  Touch Stop  Scroll 监听
            manage_19_00_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    switch (scrollState) {
                        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: // 空闲状态
                            // Idle sets Pageimg true and isUserScrolling false. Touch scrolling
                            // and flinging set the reverse.
                            Pageimg = true;
                            isUserScrolling = false; // 标识用户已经结束滑动
                            break;
                        case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL: // 触摸后滚动
                            Pageimg = false;
                            isUserScrolling = true; // 标识用户触摸滑动(即开始滑动)
                            break;
                        case AbsListView.OnScrollListener.SCROLL_STATE_FLING: // 滚动状态(即离开屏幕滑动)
                            Pageimg = false;
                            isUserScrolling = true; // 标识用户离开屏幕后依然滑动
                            break;
                    }
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // Load the next page only when the last item is fully shown, that is, the last
                    // child's bottom sits on the list's bottom edge. onScroll fires many times at
                    // the bottom, so Refreshing blocks a second request until a reply has arrived.
                    // PageNo -1 means an empty page was already seen, so nothing more is
                    // requested.
                    if (firstVisibleItem + visibleItemCount == totalItemCount) {
                        // Checks the last attached child. Once firstVisibleItem + visibleItemCount
                        // equals totalItemCount, that child is the last item's row.
                        View last_view = manage_19_00_ListView.getChildAt(manage_19_00_ListView.getChildCount() - 1);
                        if (last_view != null && last_view.getBottom() == manage_19_00_ListView.getHeight()) {
                            if (PageNo != -1 && !Refreshing) {
                                //滚动到当前状态最底部
                                Refreshing = true;
                                // PageNo is raised before the request is built so the request
                                // carries the new page. onFailure lowers it again if that page
                                // fails.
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

            manage_19_00_FilterStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both date fields open a picker set to today's date. DateStype records which
                    // field asked, and onDateSet writes the result there.
                    DateStype = 0;
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_19_00.this, manage_19_00.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });

            manage_19_00_FilterEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateStype = 1;
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_19_00.this, manage_19_00.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });

            manage_19_00_StateCandFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the filter panel. Chip taps inside it change selections, but the
                    // list reloads only on Submit or Search.
                    if (manage_19_00_FilterMain.getVisibility() == View.INVISIBLE) {
                        manage_19_00_FilterMain.setVisibility(View.VISIBLE);
                    } else {
                        manage_19_00_FilterMain.setVisibility(View.INVISIBLE);
                    }
                }
            });

            manage_19_00_FilterMainSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Submit hides the panel and reloads from page 1 with the current selections
                    // and dates. Unlike Search, it does not refresh the location first.
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();

                    manage_19_00_StateCand_Count.removeAllViews();
                    manage_19_00_FilterMain.setVisibility(View.INVISIBLE);
                    manage_19_00_StateCand_InTruck.setVisibility(View.INVISIBLE);
                    manage_19_00_StateCand_InTruck.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                    if (DisplayOrderType) {
                        GetList();
                    } else {
                        GetDetailsList();
                    }
                }
            });

            manage_19_00_FilterMainClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_19_00_FilterMain.setVisibility(View.INVISIBLE);
                }
            });

            manage_19_00_StateCand_Out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exports only the rows loaded so far, one CSV row per item in the column
                    // order of TitleList: 22 columns in order mode, 29 in detail mode. Values and
                    // titles match by position, so a new column must go into both arrays at the
                    // same index. The current time in milliseconds is appended to the file name so
                    // repeated exports get different names.
                    if (DisplayOrderType) {
                        if (MyOrderList.size() != 0) {
                            List<String[]> DetailsList = new ArrayList<>();
                            for (Machine_21 details : MyOrderList) {
                                DetailsList.add(new String[]{details.gett21000(), details.getdatet21001(), details.gett01004(), details.gett21003(), details.gett21004(), details.gett21005(), details.gett21006(), details.gett21007(), details.gett21008(), details.gett21009(), details.gett21011(), details.getdatet21012(), details.gett21014(), details.getdatet21015(), details.gett21017(), details.gett21018(), details.gett21019(), details.gett21021(), details.gett07001(), details.gett05002(), details.gett02001(), details.gett21025()});
                            }
                            String[] TitleList = new String[]{"单据编码", "单据日期", "客户名称", "商品数量", "订单金额", "优惠金额", "已付金额", "收货地址", "联系名称", "联系电话", "制单名称", "制单时间", "审核名称", "审核时间", "送货名称", "签收名称", "签收时间", "业务名称", "路线名称", "车辆名称", "片区名称", "单据状态"};
                            FlieSever.ExportCSV(manage_19_00.this, "销售单列表" + System.currentTimeMillis(), TitleList, DetailsList);
                        } else {
                            Toast.makeText(manage_19_00.this, "没有数据", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (MyDetailsList.size() != 0) {
                            List<String[]> DetailsList = new ArrayList<>();
                            for (Machine_22 details : MyDetailsList) {
                                DetailsList.add(new String[]{details.gett21000(), details.getdatet21001(), details.gett01004(), details.gett11001(), details.gett09001(), details.gett10001(), details.gett12002(), details.gett08001(), details.gett22003(), details.gett22004(), details.gett22005(), details.gett05002(), details.gett06002(), details.gett17007(), details.gett17008(), details.gett21007(), details.gett21008(), details.gett21009(), details.gett21011(), details.getdatet21012(), details.gett21014(), details.getdatet21015(), details.gett21017(), details.gett21018(), details.gett21019(), details.gett21021(), details.gett07001(), details.gett02001(), details.gett21025()});
                            }
                            String[] TitleList = new String[]{"单据编码", "单据日期", "客户名称", "产品名称", "品牌名称", "分类名称", "规格名称", "计量单位", "销售单价", "销售数量", "销售金额", "仓库名称", "库位名称", "生产批号", "生产日期", "收货地址", "联系名称", "联系电话", "制单名称", "制单时间", "审核名称", "审核时间", "送货名称", "签收名称", "签收时间", "业务名称", "路线名称", "片区名称", "单据状态"};
                            FlieSever.ExportCSV(manage_19_00.this, "销售明细列表" + System.currentTimeMillis(), TitleList, DetailsList);
                        } else {
                            Toast.makeText(manage_19_00.this, "没有数据", Toast.LENGTH_LONG).show();
                        }
                    }
                }
            });


            manage_19_00_StateCand_InTruck.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Asks for confirmation first. Only the positive button calls OnTruck; cancel
                    // just closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_19_00.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定批量生成装车调拨单吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            OnTruck();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });

            manage_19_00_Map.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Opens manage_19_03 with the same user, system and permission extras, without
                    // waiting for a result.
                    Intent Intent00 = new Intent(manage_19_00.this, manage_19_03.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivity(Intent00);
                }
            });

            // The seven expiry choices are added here in display order. The chosen text is sent as
            // the last segment of the detail filter.
            KeyWordList7.add("已过期");
            KeyWordList7.add("临期1个月");
            KeyWordList7.add("临期2个月");
            KeyWordList7.add("临期3个月");
            KeyWordList7.add("临期4个月");
            KeyWordList7.add("临期5个月");
            KeyWordList7.add("临期6个月");

            // Restores the saved selection of each chip group for user UserInfo[0], keyed by the
            // group's Machine_Teach_ID constant. The returned lists replace the field lists.
            SelectKeyWordList0 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01900_DocStatus, UserInfo[0]});
            SelectKeyWordList1 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01900_RteName, UserInfo[0]});
            SelectKeyWordList2 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01900_VehName, UserInfo[0]});
            SelectKeyWordList3 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01900_AreaName, UserInfo[0]});
            SelectKeyWordList4 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01900_BrName, UserInfo[0]});
            SelectKeyWordList5 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01900_CatName, UserInfo[0]});

            // Seeds the chip lists with the selections, so selected chips appear before any rows
            // arrive.
            KeyWordList0.addAll(SelectKeyWordList0);
            KeyWordList1.addAll(SelectKeyWordList1);
            KeyWordList2.addAll(SelectKeyWordList2);
            KeyWordList3.addAll(SelectKeyWordList3);
            KeyWordList4.addAll(SelectKeyWordList4);
            KeyWordList5.addAll(SelectKeyWordList5);

            // Expiry is single choice, so only the first saved value is used. With nothing saved
            // it stays "null".
            List<String> SelectKeyWordListTemp7 = new ArrayList<>();
            SelectKeyWordListTemp7 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01900_LifeSpan, UserInfo[0]});
            if (SelectKeyWordListTemp7.size() > 0) {
                SelectKeyWordList7 = SelectKeyWordListTemp7.get(0);
            }

            // Drawn before the panel has been laid out, when FilterTag's measured width may still
            // be 0. In that case every chip after the first in a group fails the width test and
            // starts its own row until a later redraw.
            CreateGroupTagControl(this);

            // Location is read at start only on Android N and above, and only if fine location is
            // already granted. No permission is requested here.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
                    GetLocation();
                }
            }
            if (DisplayOrderType) {
                GetList();
            } else {
                GetDetailsList();
            }
            // Hides and collapses the Add button unless the permission entry at index 12 returns 1
            // from getNewAdd.
            if (permission.getPermdetails().get(12).getNewAdd() != 1) {
                manage_19_00_Add.setVisibility(View.INVISIBLE);
                manage_19_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }
        } catch (Exception ex) {
            Toast.makeText(this, "异常:" + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        // The request code is not checked. Any child that finishes with result code Man_19_01 and
        // a Change extra of true triggers a reload from page 1, whether it was started from the
        // Add button, an order row or a detail row.
        if (data != null && data.getBooleanExtra("Change", false) && Resultcode == Machine_Teach_ID.Man_19_01) {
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

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        try {
            // DatePicker months are 0-based, hence month + 1. Parsing and reformatting pads the
            // parts: year Y, month 2 and day 5 give "Y-3-5", which comes out as "Y-03-05". A
            // ParseException leaves both fields as they were.
            String desc = String.format("%d-%d-%d", year, month + 1, day);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(desc);
            String str = sdf.format(date);
            if (DateStype == 0) {
                manage_19_00_FilterStartDate.setText(str);
            } else if (DateStype == 1) {
                manage_19_00_FilterEndDate.setText(str);
            }
        } catch (ParseException ex) {
        }
    }

    /**
     * The data argument is not stored. getCount, getItem and the row binding read MyOrderList
     * directly, so notifyDataSetChanged after changing that list is enough. Item ids are plain
     * positions.
     */
    private class Myadapter_OrderList extends BaseAdapter {
        private LayoutInflater inflater;

        public Myadapter_OrderList(Context context, List<Machine_21> data) {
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
            View View00 = CreateControl00(inflater, convertView, position, parent);
            return View00;
        }
    }

    /**
     * Same arrangement as the order adapter, over MyDetailsList, with rows bound by
     * CreateControlDetails.
     */
    private class Myadapter_DetailsList extends BaseAdapter {
        private LayoutInflater inflater;

        public Myadapter_DetailsList(Context context, List<Machine_22> data) {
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
            View View00 = CreateControlDetails(inflater, convertView, position, parent);
            return View00;
        }
    }

    /**
     * Builds the order filter and requests one page. A PageNo of -1 left by an earlier end of list
     * is turned back into 1, and page 1 opens a new generation so late replies for the old list
     * are dropped.
     */
    private void GetList() {
        if (PageNo == -1) {
            PageNo = 1;
        }
        if (PageNo == 1) {
            ListGeneration += 1;
        }
        // The callbacks compare this captured copy with the field when the reply arrives.
        final int generation = ListGeneration;

        String KeyStr = manage_19_00_KeyWord.getText().toString();
        // Joins a group's selections with commas, or gives "null" when there are none: selections
        // A and B give "A,B".
        String KeyStr0 = "null";
        for (String Keydetail : SelectKeyWordList0) {
            if (KeyStr0.equals("null")) {
                KeyStr0 = Keydetail;
            } else {
                KeyStr0 += "," + Keydetail;
            }
        }

        String KeyStr1 = "null";
        for (String Keydetail : SelectKeyWordList1) {
            if (KeyStr1.equals("null")) {
                KeyStr1 = Keydetail;
            } else {
                KeyStr1 += "," + Keydetail;
            }
        }

        String KeyStr2 = "null";
        for (String Keydetail : SelectKeyWordList2) {
            if (KeyStr2.equals("null")) {
                KeyStr2 = Keydetail;
            } else {
                KeyStr2 += "," + Keydetail;
            }
        }

        String KeyStr3 = "null";
        for (String Keydetail : SelectKeyWordList3) {
            if (KeyStr3.equals("null")) {
                KeyStr3 = Keydetail;
            } else {
                KeyStr3 += "," + Keydetail;
            }
        }

        // The filter is one string of six |-separated parts: keyword, groups 0 to 3, then the
        // arrears flag. With keyword ab, group 0 selecting A and B, nothing else and the flag on,
        // it reads "ab|A,B|null|null|null|有欠款".
        String KeyStr6 = SelectKeyWordList6 ? "有欠款" : "null";
        // Request order is filter, UserInfo[0], page, start date, end date, lat, lon. The dates
        // are sent exactly as the fields show them, and are empty until a date is picked.
        String[] t21 = new String[]{KeyStr + "|" + KeyStr0 + "|" + KeyStr1 + "|" + KeyStr2 + "|" + KeyStr3 + "|" + KeyStr6, UserInfo[0], PageNo + "", manage_19_00_FilterStartDate.getText().toString(), manage_19_00_FilterEndDate.getText().toString(), lat, lon};
        // The list is shown before the request so an earlier no-data state does not hide new rows.
        // Only the reply changes NullData.
        manage_19_00_ListView.setVisibility(View.VISIBLE);
        StartProgressData();
        MySwitch client = new MySwitch();
        // Sends request code 102401. onSuccess casts the reply to ArrayList<Machine_21>.
        client.SetSwitch(this, t21, 102401, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration) {
                    return;
                }
                Refreshing = false;
                List<Machine_21> ThisMyDetailsList = (ArrayList<Machine_21>) content;
                // Rows are appended in reply order, keeping the pages already loaded. An empty
                // page 1 shows the no-data text, and an empty later page marks the end with PageNo
                // -1.
                if (ThisMyDetailsList.size() > 0) {
                    manage_19_00_NullData.setVisibility(View.INVISIBLE);
                    manage_19_00_ListView.setVisibility(View.VISIBLE);
                    MyOrderList.addAll(ThisMyDetailsList);
                } else {
                    if (PageNo == 1) {
                        manage_19_00_NullData.setVisibility(View.VISIBLE);
                        manage_19_00_ListView.setVisibility(View.INVISIBLE);
                    } else {
                        PageNo = -1;
                    }
                    StopProgressData();
                }
                // Adds each distinct getdt21025, getdt07001, getdt05002 and getdt02001 value of
                // the new rows to its chip list, skipping empty and "null" values. Lookups are
                // linear scans over the chip lists.
                for (Machine_21 details : ThisMyDetailsList) {
                    boolean IsFind0 = false;
                    boolean IsFind1 = false;
                    boolean IsFind2 = false;
                    boolean IsFind3 = false;
                    for (String Keydetail0 : KeyWordList0) {
                        if (!IsFind0 && Keydetail0.equals(details.getdt21025())) {
                            IsFind0 = true;
                        }
                    }
                    for (String Keydetail1 : KeyWordList1) {
                        if (!IsFind1 && Keydetail1.equals(details.getdt07001())) {
                            IsFind1 = true;
                        }
                    }
                    for (String Keydetail2 : KeyWordList2) {
                        if (!IsFind2 && Keydetail2.equals(details.getdt05002())) {
                            IsFind2 = true;
                        }
                    }
                    for (String Keydetail3 : KeyWordList3) {
                        if (!IsFind3 && Keydetail3.equals(details.getdt02001())) {
                            IsFind3 = true;
                        }
                    }
                    if (!IsFind0 && !details.getdt21025().equals("null") && !details.getdt21025().equals("")) {
                        KeyWordList0.add(details.getdt21025());
                    }
                    if (!IsFind1 && !details.getdt07001().equals("null") && !details.getdt07001().equals("")) {
                        KeyWordList1.add(details.getdt07001());
                    }
                    if (!IsFind2 && !details.getdt05002().equals("null") && !details.getdt05002().equals("")) {
                        KeyWordList2.add(details.getdt05002());
                    }
                    if (!IsFind3 && !details.getdt02001().equals("null") && !details.getdt02001().equals("")) {
                        KeyWordList3.add(details.getdt02001());
                    }
                }
                // Totals are recomputed over every loaded order, not just this page. The chip
                // panel is redrawn so new values appear.
                OrderAdapter.notifyDataSetChanged();
                CreateCountControl(manage_19_00.this);
                CreateGroupTagControl(manage_19_00.this);
                StopProgressData();
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Refreshing = false;
                StopProgressData();
                // A failed later page keeps the loaded rows on screen and can be requested again.
                if (PageNo > 1) {
                    PageNo -= 1;
                } else {
                    manage_19_00_NullData.setVisibility(View.VISIBLE);
                    manage_19_00_ListView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Binds one order row, reusing convertView through ViewHolder. Text sizes are stored when a
     * view is first inflated, so scaling is computed from them once per view: 14 px at 1.2 becomes
     * 16.8 px on the first bind and stays so when the view is recycled.
     */
    public View CreateControl00(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {
        final Machine_21 order = MyOrderList.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.manage_19_00_mode, parent, false);
            holder = new ViewHolder();
            holder.manage_19_00_mode_id = (TextView) convertView.findViewById(R.id.manage_19_00_mode_id);
            holder.manage_19_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_19_00_mode_01);
            holder.manage_19_00_mode_02 = (TextView) convertView.findViewById(R.id.manage_19_00_mode_02);
            holder.manage_19_00_mode_04 = (TextView) convertView.findViewById(R.id.manage_19_00_mode_04);
            holder.manage_19_00_mode_25 = (TextView) convertView.findViewById(R.id.manage_19_00_mode_25);
            holder.manage_19_00_mode_distance = (LinearLayout) convertView.findViewById(R.id.manage_19_00_mode_distance);
            holder.manage_19_00_mode_id_Size = holder.manage_19_00_mode_id.getTextSize();
            holder.manage_19_00_mode_01_Size = holder.manage_19_00_mode_01.getTextSize();
            holder.manage_19_00_mode_02_Size = holder.manage_19_00_mode_02.getTextSize();
            holder.manage_19_00_mode_04_Size = holder.manage_19_00_mode_04.getTextSize();
            holder.manage_19_00_mode_25_Size = holder.manage_19_00_mode_25.getTextSize();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Row numbers are 1-based list positions. They follow the current order of MyOrderList,
        // which updateLocationUI can re-sort.
        holder.manage_19_00_mode_id.setText((position + 1) + " ");
        holder.manage_19_00_mode_01.setText(order.getdatet21001());
        holder.manage_19_00_mode_02.setText(order.gett01004());
        holder.manage_19_00_mode_04.setText(order.gett21004());

        // A row whose gett21025 is 审核中 and whose isIsReviewer is false is labelled 待装车. The same
        // rule, together with a getdt21023 other than "null", decides which rows can be selected
        // for OnTruck.
        if (!order.isIsReviewer() && order.gett21025().equals("审核中")) {
            holder.manage_19_00_mode_25.setText("待装车");
        } else {
            holder.manage_19_00_mode_25.setText(order.gett21025());
        }
        // Badge colour follows the raw status text, not the label shown. 已审核, 审核中, 暂存 and 已签收 each
        // have a colour, and anything else gets the same grey as 暂存.
        if (order.gett21025().equals("已审核")) {
            holder.manage_19_00_mode_25.setBackground(FlieSever.GetDrawable(this, order.gett21025(), 2, "", "760F0E"));
        } else if (order.gett21025().equals("审核中")) {
            holder.manage_19_00_mode_25.setBackground(FlieSever.GetDrawable(this, order.gett21025(), 2, "", "E69E02"));
        } else if (order.gett21025().equals("暂存")) {
            holder.manage_19_00_mode_25.setBackground(FlieSever.GetDrawable(this, order.gett21025(), 2, "", "696969"));
        } else if (order.gett21025().equals("已签收")) {
            holder.manage_19_00_mode_25.setBackground(FlieSever.GetDrawable(this, order.gett21025(), 2, "", "268F0A"));
        } else {
            holder.manage_19_00_mode_25.setBackground(FlieSever.GetDrawable(this, order.gett21025(), 2, "", "696969"));
        }
        // Colour is set on every bind because a recycled view keeps the previous row's colour.
        if (order.getSelect()) {
            holder.manage_19_00_mode_02.setTextColor(Color.parseColor("#368ED8"));
        } else {
            holder.manage_19_00_mode_02.setTextColor(Color.parseColor("#000000"));
        }
        if (!holder.isTextSizeAdjusted && adjustTextSize != 1.0f) {
            holder.manage_19_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_19_00_mode_id_Size * adjustTextSize);
            holder.manage_19_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_19_00_mode_01_Size * adjustTextSize);
            holder.manage_19_00_mode_02.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_19_00_mode_02_Size * adjustTextSize);
            holder.manage_19_00_mode_04.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_19_00_mode_04_Size * adjustTextSize);
            holder.manage_19_00_mode_25.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_19_00_mode_25_Size * adjustTextSize);
            holder.isTextSizeAdjusted = true;
        }
        // The badge container is emptied on every bind for the same reason. A badge is added only
        // when a position is known and the row's distance is not 999999.
        holder.manage_19_00_mode_distance.removeAllViews();
        if (Double.parseDouble(lat) != 0 && Double.parseDouble(lon) != 0) {
            int Distance = order.getDistance();
            if (Distance != 999999) {
                CreateDistance(manage_19_00.this, holder.manage_19_00_mode_distance, Distance);
            }
        }
        // While the batch button is visible, at least one order is selected and a tap toggles
        // selection. Otherwise a tap returns the order to the caller or opens it.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (manage_19_00_StateCand_InTruck.getVisibility() == View.VISIBLE) {
                    // Deselecting first hides the button, then shows it again as soon as another
                    // selected loaded order is found. The return ends the handler at the first
                    // such order.
                    if (order.getSelect()) {
                        order.setSelect(false);
                        holder.manage_19_00_mode_02.setTextColor(Color.parseColor("#000000"));
                        manage_19_00_StateCand_InTruck.setVisibility(View.INVISIBLE);
                        manage_19_00_StateCand_InTruck.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                        for (Machine_21 details : MyOrderList) {
                            if (details.getSelect()) {
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.leftMargin = dpToPx(manage_19_00.this, 10);
                                manage_19_00_StateCand_InTruck.setLayoutParams(params);
                                manage_19_00_StateCand_InTruck.setVisibility(View.VISIBLE);
                                return;
                            }
                        }
                    } else {
                        // Selection needs a getdt21023 other than "null" plus the 待装车 rule. Taps
                        // on other rows are ignored.
                        if (!order.getdt21023().equals("null")) {
                            if (!order.isIsReviewer() && order.gett21025().equals("审核中")) {
                                order.setSelect(true);
                                holder.manage_19_00_mode_02.setTextColor(Color.parseColor("#368ED8"));
                                LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                                params.leftMargin = dpToPx(manage_19_00.this, 10);
                                manage_19_00_StateCand_InTruck.setLayoutParams(params);
                                manage_19_00_StateCand_InTruck.setVisibility(View.VISIBLE);
                            }
                        }
                    }
                } else {
                    // In 选择设备 mode the row's gett21000 and getdatet21001 go back in ResultArray
                    // with result code Man_19_00, and this screen closes.
                    if (CallModule.equals("选择设备")) {
                        String[] ResultArray = new String[]{order.gett21000().toString(), order.getdatet21001().toString()};
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("ResultArray", ResultArray);
                        setResult(Machine_Teach_ID.Man_19_00, Intent00);
                        finish();
                    } else {
                        // Otherwise the order opens in manage_19_01 by its trimmed code with the
                        // same teaching id, and onActivityResult handles what comes back.
                        Intent Intent00 = new Intent(manage_19_00.this, manage_19_01.class);
                        Intent00.putExtra("UserInfo", UserInfo);
                        Intent00.putExtra("SystemInfo", SystemInfo);
                        Intent00.putExtra("MaterialId", order.gett21000().toString().trim());
                        Intent00.putExtra("TeachingModeId", TeachingModeId);

                        Bundle bundleObject = new Bundle();
                        bundleObject.putSerializable("permission", permission);
                        Intent00.putExtras(bundleObject);
                        startActivityForResult(Intent00, Machine_Teach_ID.Man_19_00);
                    }
                }
            }
        });

        // A long press toggles selection whatever the button's state, which is how the first order
        // gets selected. Returning true keeps the tap handler from also running.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                if (order.getSelect()) {
                    order.setSelect(false);
                    holder.manage_19_00_mode_02.setTextColor(Color.parseColor("#000000"));
                    manage_19_00_StateCand_InTruck.setVisibility(View.INVISIBLE);
                    manage_19_00_StateCand_InTruck.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                    for (Machine_21 details : MyOrderList) {
                        if (details.getSelect()) {
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.leftMargin = dpToPx(manage_19_00.this, 10);
                            manage_19_00_StateCand_InTruck.setLayoutParams(params);
                            manage_19_00_StateCand_InTruck.setVisibility(View.VISIBLE);
                            break;
                        }
                    }
                } else {
                    if (!order.getdt21023().equals("null")) {
                        if (!order.isIsReviewer() && order.gett21025().equals("审核中")) {
                            order.setSelect(true);
                            holder.manage_19_00_mode_02.setTextColor(Color.parseColor("#368ED8"));
                            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                            params.leftMargin = dpToPx(manage_19_00.this, 10);
                            manage_19_00_StateCand_InTruck.setLayoutParams(params);
                            manage_19_00_StateCand_InTruck.setVisibility(View.VISIBLE);
                        }
                    }
                }
                return true;
            }
        });
        return convertView;
    }

    /**
     * Holds a row's views and their text sizes at inflation. isTextSizeAdjusted records that
     * scaling has been applied to this view.
     */
    private class ViewHolder {
        TextView manage_19_00_mode_01;
        float manage_19_00_mode_01_Size;
        TextView manage_19_00_mode_02;
        float manage_19_00_mode_02_Size;
        TextView manage_19_00_mode_04;
        float manage_19_00_mode_04_Size;
        TextView manage_19_00_mode_25;
        float manage_19_00_mode_25_Size;
        LinearLayout manage_19_00_mode_distance;
        TextView manage_19_00_mode_id;
        float manage_19_00_mode_id_Size;
        boolean isTextSizeAdjusted;

        private ViewHolder() {
            this.isTextSizeAdjusted = false;
        }
    }

    /**
     * Follows the same paging and generation rules as GetList, for detail lines, with six chip
     * groups and the expiry choice in the filter. Rows are not added when the reply arrives, but
     * one by one as each row's picture step finishes.
     */
    private void GetDetailsList() {
        if (PageNo == -1) {
            PageNo = 1;
        }
        if (PageNo == 1) {
            ListGeneration += 1;
        }
        final int generation = ListGeneration;

        String KeyStr = manage_19_00_KeyWord.getText().toString();
        String KeyStr0 = "null";
        for (String Keydetail : SelectKeyWordList0) {
            if (KeyStr0.equals("null")) {
                KeyStr0 = Keydetail;
            } else {
                KeyStr0 += "," + Keydetail;
            }
        }

        String KeyStr1 = "null";
        for (String Keydetail : SelectKeyWordList1) {
            if (KeyStr1.equals("null")) {
                KeyStr1 = Keydetail;
            } else {
                KeyStr1 += "," + Keydetail;
            }
        }

        String KeyStr2 = "null";
        for (String Keydetail : SelectKeyWordList2) {
            if (KeyStr2.equals("null")) {
                KeyStr2 = Keydetail;
            } else {
                KeyStr2 += "," + Keydetail;
            }
        }

        String KeyStr3 = "null";
        for (String Keydetail : SelectKeyWordList3) {
            if (KeyStr3.equals("null")) {
                KeyStr3 = Keydetail;
            } else {
                KeyStr3 += "," + Keydetail;
            }
        }

        String KeyStr4 = "null";
        for (String Keydetail : SelectKeyWordList4) {
            if (KeyStr4.equals("null")) {
                KeyStr4 = Keydetail;
            } else {
                KeyStr4 += "," + Keydetail;
            }
        }

        String KeyStr5 = "null";
        for (String Keydetail : SelectKeyWordList5) {
            if (KeyStr5.equals("null")) {
                KeyStr5 = Keydetail;
            } else {
                KeyStr5 += "," + Keydetail;
            }
        }

        // The filter has eight |-separated parts: keyword, groups 0 to 5, then expiry. With an
        // empty keyword, nothing selected and no expiry, it reads
        // "|null|null|null|null|null|null|null".
        String KeyStr7 = SelectKeyWordList7;
        // Request order is filter, an empty second entry, UserInfo[0], page, start date, end date,
        // lat, lon. This layout differs from the order request by that extra second entry.
        String[] t19 = new String[]{KeyStr + "|" + KeyStr0 + "|" + KeyStr1 + "|" + KeyStr2 + "|" + KeyStr3 + "|" + KeyStr4 + "|" + KeyStr5 + "|" + KeyStr7, "", UserInfo[0], PageNo + "", manage_19_00_FilterStartDate.getText().toString(), manage_19_00_FilterEndDate.getText().toString(), lat, lon};
        manage_19_00_ListView.setVisibility(View.VISIBLE);
        StartProgressData();
        MySwitch client = new MySwitch();
        // Sends request code 102402, and the reply is cast to ArrayList<Machine_22>.
        client.SetSwitch(this, t19, 102402, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration) {
                    return;
                }
                List<Machine_22> ThisMyDetailsList = (ArrayList<Machine_22>) content;
                // Next-page requests stay blocked until every row of this page has been handled.
                Refreshing = ThisMyDetailsList.size() > 0;
                // One count per row of this page; each row's handler lowers it once.
                PicTempCount = ThisMyDetailsList.size();
                if (ThisMyDetailsList.size() > 0) {
                    manage_19_00_NullData.setVisibility(View.INVISIBLE);
                    manage_19_00_ListView.setVisibility(View.VISIBLE);
                } else {
                    if (PageNo == 1) {
                        manage_19_00_NullData.setVisibility(View.VISIBLE);
                        manage_19_00_ListView.setVisibility(View.INVISIBLE);
                    } else {
                        PageNo = -1;
                    }
                    StopProgressData();
                }
                if (ThisMyDetailsList.size() > 0) {
                    for (Machine_22 details : ThisMyDetailsList) {
                        // One Handler per row. Created without a Looper, it is bound to the
                        // creating thread's looper, so handleMessage runs there even when messages
                        // come from worker threads. Handled keeps only the first message. A
                        // download that succeeds sends what 1, and if saving the copy fails
                        // afterwards, a second what 0 arrives and is ignored.
                        Handler DetailsHandler = new Handler() {
                            boolean Handled = false;

                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // Rows that belong to a list cleared since the request are dropped.
                                if (Handled || generation != ListGeneration) {
                                    return;
                                }
                                Handled = true;
                                // what 1 carries a downloaded bitmap, what 2 one read from a file,
                                // and what 0 no picture. A null bitmap also counts as no picture,
                                // and the row is added in every case.
                                if (msg.what == 1 || msg.what == 2) {
                                    try {
                                        Bitmap bitmap00 = (Bitmap) msg.obj;
                                        if (bitmap00 != null) {
                                            // The picture goes through BitmapCut.ImageCrop01 with
                                            // 4, 4 and is then shrunk to 300 px wide if it is
                                            // wider. A 1200 px bitmap gives scale 0.25 and is
                                            // shrunk; a 240 px one gives 1.25 and keeps its size.
                                            bitmap00 = BitmapCut.ImageCrop01(bitmap00, 4, 4);
                                            float scale = 300 / (float) bitmap00.getWidth();
                                            if (scale < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, scale);
                                            }
                                            details.setPic(bitmap00);
                                        }
                                    } catch (Exception ex) {
                                        Toast.makeText(manage_19_00.this, "异常\n位置:" + "M1001x01" + " 原因:" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // Every row of the page must lead to at least one message to this
                                // handler; only the first counts. The handler appends the row and counts PicTempCount
                                // down, and the adapter is refreshed only once the count reaches
                                // 0. Rows therefore land in MyDetailsList in the order their
                                // messages arrive. A row without a picture can overtake an earlier
                                // row whose picture is still being read or downloaded.
                                PicTempCount--;
                                MyDetailsList.add(details);
                                if (PicTempCount == 0) {
                                    Refreshing = false;
                                    DetailsAdapter.notifyDataSetChanged();
                                    CreateCountControl(manage_19_00.this);
                                    StopProgressData();
                                }

                                // The chip lists gain this row's values in groups 0 to 5 by the
                                // same rule as GetList, plus getdt09001 and getdt10001.
                                boolean IsFind0 = false;
                                boolean IsFind1 = false;
                                boolean IsFind2 = false;
                                boolean IsFind3 = false;
                                boolean IsFind4 = false;
                                boolean IsFind5 = false;
                                for (String Keydetail0 : KeyWordList0) {
                                    if (!IsFind0 && Keydetail0.equals(details.getdt21025())) {
                                        IsFind0 = true;
                                    }
                                }
                                for (String Keydetail1 : KeyWordList1) {
                                    if (!IsFind1 && Keydetail1.equals(details.getdt07001())) {
                                        IsFind1 = true;
                                    }
                                }
                                for (String Keydetail2 : KeyWordList2) {
                                    if (!IsFind2 && Keydetail2.equals(details.getdt05002())) {
                                        IsFind2 = true;
                                    }
                                }
                                for (String Keydetail3 : KeyWordList3) {
                                    if (!IsFind3 && Keydetail3.equals(details.getdt02001())) {
                                        IsFind3 = true;
                                    }
                                }
                                for (String Keydetail4 : KeyWordList4) {
                                    if (!IsFind4 && Keydetail4.equals(details.getdt09001())) {
                                        IsFind4 = true;
                                    }
                                }
                                for (String Keydetail5 : KeyWordList5) {
                                    if (!IsFind5 && Keydetail5.equals(details.getdt10001())) {
                                        IsFind5 = true;
                                    }
                                }
                                if (!IsFind0 && !details.getdt21025().equals("null") && !details.getdt21025().equals("")) {
                                    KeyWordList0.add(details.getdt21025());
                                }
                                if (!IsFind1 && !details.getdt07001().equals("null") && !details.getdt07001().equals("")) {
                                    KeyWordList1.add(details.getdt07001());
                                }
                                if (!IsFind2 && !details.getdt05002().equals("null") && !details.getdt05002().equals("")) {
                                    KeyWordList2.add(details.getdt05002());
                                }
                                if (!IsFind3 && !details.getdt02001().equals("null") && !details.getdt02001().equals("")) {
                                    KeyWordList3.add(details.getdt02001());
                                }
                                if (!IsFind4 && !details.getdt09001().equals("null") && !details.getdt09001().equals("")) {
                                    KeyWordList4.add(details.getdt09001());
                                }
                                if (!IsFind5 && !details.getdt10001().equals("null") && !details.getdt10001().equals("")) {
                                    KeyWordList5.add(details.getdt10001());
                                }
                                // The whole chip panel is rebuilt for each row handled, so a page
                                // of 20 rows redraws it 20 times.
                                CreateGroupTagControl(manage_19_00.this);
                            }
                        };
                        // A row without a picture code goes to its handler as what 0. sendMessage
                        // queues the message rather than calling the handler inline.
                        if (details.gett14000().equals("")) {
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = null;
                            DetailsHandler.sendMessage(msg);
                        } else {
                            // When UserInfo[4] is "null", pictures are only read from the
                            // GetMyPicsPath folder and nothing is downloaded. A missing file
                            // counts as no picture.
                            if (UserInfo[4].equals("null")) {
                                String path = FlieSever.GetMyPicsPath(manage_19_00.this) + details.gett14000() + "." + details.gett14004();
                                File file00 = new File(path);
                                if (file00.exists()) {
                                    // Decoding runs on a worker thread. The bitmap reaches the
                                    // handler as what 2, or what 0 if decoding throws.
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
                                // Otherwise the cache folder is used, and created when absent. If
                                // creation fails, the row is sent as what 0 and the loop moves to
                                // the next row, so PicTempCount still reaches 0.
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
                                    // A picture not yet cached is downloaded from SystemInfo[1] +
                                    // "files/img/" + its file name, with 5 s connect and read
                                    // timeouts.
                                    new Thread() {
                                        @Override
                                        public void run() {
                                            try {
                                                String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                URL url = new URL(path);
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                conn.setRequestMethod("GET");
                                                conn.setConnectTimeout(5 * 1000);
                                                conn.setReadTimeout(5 * 1000);
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                // On HTTP 200 the bitmap is sent as what 1 before
                                                // the copy is written, so the row does not wait for
                                                // the write. The copy is JPEG at quality 100
                                                // whatever the file's extension, and later loads
                                                // read it as what 2. Any other status, or any
                                                // exception, sends what 0.
                                                if (conn.getResponseCode() == 200) {
                                                    InputStream is = conn.getInputStream();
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
                                                        Message msg0 = new Message();
                                                        msg0.what = 0;
                                                        msg0.obj = e.getMessage();
                                                        DetailsHandler.sendMessage(msg0);
                                                    } finally {
                                                        try {
                                                            if (out != null) {
                                                                out.close();
                                                            }
                                                        } catch (Exception e) {
                                                            Message msg0 = new Message();
                                                            msg0.what = 0;
                                                            msg0.obj = e.getMessage();
                                                            DetailsHandler.sendMessage(msg0);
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
                                } else {
                                    // For a cached picture, the file is decoded on a worker
                                    // thread, as in the local-folder case.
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
                Refreshing = false;
                StopProgressData();
                // A failed later page keeps the loaded rows on screen and can be requested again.
                if (PageNo > 1) {
                    PageNo -= 1;
                } else {
                    manage_19_00_NullData.setVisibility(View.VISIBLE);
                    manage_19_00_ListView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Binds one detail row using ViewHolderDetails, with the same once-per-view text scaling as
     * order rows. The amount view is bound but not scaled.
     */
    public View CreateControlDetails(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {
        final Machine_22 detail = MyDetailsList.get(position);
        ViewHolderDetails holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.manage_19_00_details, parent, false);
            holder = new ViewHolderDetails();
            holder.manage_19_00_details_customer = (TextView) convertView.findViewById(R.id.manage_19_00_details_customer);
            holder.manage_19_00_details_date = (TextView) convertView.findViewById(R.id.manage_19_00_details_date);
            holder.manage_19_00_details_img = (ImageView) convertView.findViewById(R.id.manage_19_00_details_img);
            holder.manage_19_00_details_name = (TextView) convertView.findViewById(R.id.manage_19_00_details_name);
            holder.manage_19_00_details_specs = (TextView) convertView.findViewById(R.id.manage_19_00_details_specs);
            holder.manage_19_00_details_03 = (TextView) convertView.findViewById(R.id.manage_19_00_details_03);
            holder.manage_19_00_details_04 = (TextView) convertView.findViewById(R.id.manage_19_00_details_04);
            holder.manage_19_00_details_unit = (TextView) convertView.findViewById(R.id.manage_19_00_details_unit);
            holder.manage_19_00_details_amount = (TextView) convertView.findViewById(R.id.manage_19_00_details_amount);
            holder.manage_19_00_details_sign1 = (LinearLayout) convertView.findViewById(R.id.manage_19_00_details_sign1);
            holder.manage_19_00_details_customer_Size = holder.manage_19_00_details_customer.getTextSize();
            holder.manage_19_00_details_date_Size = holder.manage_19_00_details_date.getTextSize();
            holder.manage_19_00_details_name_Size = holder.manage_19_00_details_name.getTextSize();
            holder.manage_19_00_details_specs_Size = holder.manage_19_00_details_specs.getTextSize();
            holder.manage_19_00_details_03_Size = holder.manage_19_00_details_03.getTextSize();
            holder.manage_19_00_details_04_Size = holder.manage_19_00_details_04.getTextSize();
            holder.manage_19_00_details_unit_Size = holder.manage_19_00_details_unit.getTextSize();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderDetails) convertView.getTag();
        }
        holder.manage_19_00_details_customer.setText(detail.gett01004());
        holder.manage_19_00_details_date.setText(detail.getdatet21001());
        holder.manage_19_00_details_name.setText(detail.gett11001());
        holder.manage_19_00_details_specs.setText(detail.gett12002());
        holder.manage_19_00_details_03.setText(detail.gett22003());
        holder.manage_19_00_details_04.setText(detail.gett22004());
        holder.manage_19_00_details_unit.setText(detail.gett08001());
        holder.manage_19_00_details_amount.setText(detail.gett22005());

        // With a picture, tapping it loads every picture listed for gett11000 into the viewer,
        // captioned with gett11001. Without one, the placeholder shows and the listener is
        // removed, since a recycled view may still hold the previous row's listener.
        if (detail.getPic() != null) {
            holder.manage_19_00_details_img.setImageBitmap(detail.getPic());
            holder.manage_19_00_details_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DocumentName = detail.gett11001();
                    GetFileList(detail.gett11000());
                }
            });
        } else {
            holder.manage_19_00_details_img.setImageResource(R.drawable.wms_14_02);
            holder.manage_19_00_details_img.setOnClickListener(null);
            holder.manage_19_00_details_img.setClickable(false);
        }

        // The chip row is rebuilt on every bind. Each chip appears only when its getdt value is
        // not "null", as 12 sp white text on a FlieSever.GetDrawable background.
        holder.manage_19_00_details_sign1.removeAllViews();
        if (!detail.getdt09001().equals("null")) {
            holder.manage_19_00_details_sign1.addView(CreateSpecsContro(detail.getdt09001(), 12, -1, true));
        }
        if (!detail.getdt10001().equals("null")) {
            holder.manage_19_00_details_sign1.addView(CreateSpecsContro(detail.getdt10001(), 12, -1, true));
        }
        if (!detail.getdt05002().equals("null")) {
            holder.manage_19_00_details_sign1.addView(CreateSpecsContro(detail.gett05002(), 12, -1, true));
        }
        if (!detail.getdt06002().equals("null")) {
            holder.manage_19_00_details_sign1.addView(CreateSpecsContro(detail.gett06002(), 12, -1, true));
        }

        if (!holder.isTextSizeAdjusted && adjustTextSize != 1.0f) {
            holder.manage_19_00_details_customer.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_19_00_details_customer_Size * adjustTextSize);
            holder.manage_19_00_details_date.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_19_00_details_date_Size * adjustTextSize);
            holder.manage_19_00_details_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_19_00_details_name_Size * adjustTextSize);
            holder.manage_19_00_details_specs.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_19_00_details_specs_Size * adjustTextSize);
            holder.manage_19_00_details_03.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_19_00_details_03_Size * adjustTextSize);
            holder.manage_19_00_details_04.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_19_00_details_04_Size * adjustTextSize);
            holder.manage_19_00_details_unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_19_00_details_unit_Size * adjustTextSize);
            holder.isTextSizeAdjusted = true;
        }
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In 选择采购单 mode the row's gett21000 and getdatet21001 go back with result code
                // Man_18_00. Otherwise the row's parent document opens in manage_19_01 by its
                // trimmed gett21000.
                if (CallModule.equals("选择采购单")) {
                    String[] ResultArray = new String[]{detail.gett21000().toString(), detail.getdatet21001().toString()};
                    Intent Intent00 = new Intent();
                    Intent00.putExtra("ResultArray", ResultArray);
                    setResult(Machine_Teach_ID.Man_18_00, Intent00);
                    finish();
                } else {
                    Intent Intent00 = new Intent(manage_19_00.this, manage_19_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("MaterialId", detail.gett21000().toString().trim());
                    Intent00.putExtra("TeachingModeId", TeachingModeId);

                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_18_00);
                }
            }
        });
        return convertView;
    }

    /**
     * Plays the same role as ViewHolder for detail rows. The amount view has no stored size
     * because it is not scaled.
     */
    private class ViewHolderDetails {
        TextView manage_19_00_details_03;
        float manage_19_00_details_03_Size;
        TextView manage_19_00_details_04;
        float manage_19_00_details_04_Size;
        TextView manage_19_00_details_amount;
        TextView manage_19_00_details_customer;
        float manage_19_00_details_customer_Size;
        TextView manage_19_00_details_date;
        float manage_19_00_details_date_Size;
        ImageView manage_19_00_details_img;
        TextView manage_19_00_details_name;
        float manage_19_00_details_name_Size;
        LinearLayout manage_19_00_details_sign1;
        TextView manage_19_00_details_specs;
        float manage_19_00_details_specs_Size;
        TextView manage_19_00_details_unit;
        float manage_19_00_details_unit_Size;
        boolean isTextSizeAdjusted;

        private ViewHolderDetails() {
            this.isTextSizeAdjusted = false;
        }
    }

    /**
     * Builds a wrap-content chip with 2 dp side margins and the name padded by one space each
     * side. size is in sp and scaled by adjustTextSize. A MyColor of -1 means white text; any
     * other value is used as a colour int. MyBackground adds a FlieSever.GetDrawable background
     * made for the name.
     */
    public TextView CreateSpecsContro(String name, int size, int MyColor, Boolean MyBackground) {
        final TextView tx_00_00 = new TextView(this);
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
            tx_00_00.setBackground(FlieSever.GetDrawable(this, name, 2, "", null));
        }
        return tx_00_00;
    }

    /**
     * Rebuilds the filter chip panel from scratch: one vertical block per group, filled row by
     * row. A chip starts a new row when the current row's width plus its own width plus 10 dp
     * exceeds the panel's measured width. The 10 dp stands for the chip's left margin, which
     * getCurrentRowWidth counts only for chips already placed. At 3x density, a 600 px panel with
     * 480 px used and a 100 px chip gives 610, so a new row starts.
     */
    public void CreateGroupTagControl(final Context context) {
        manage_19_00_FilterTag.removeAllViews();
        LinearLayout ly_00 = new LinearLayout(context);
        // One LayoutParams object with a 5 dp top margin is shared by all eight blocks.
        LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params_00.topMargin = dpToPx(context, 5);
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
        LinearLayout ly_05 = new LinearLayout(context);
        ly_05.setOrientation(LinearLayout.VERTICAL);
        ly_05.setLayoutParams(params_00);
        LinearLayout ly_06 = new LinearLayout(context);
        ly_06.setOrientation(LinearLayout.VERTICAL);
        ly_06.setLayoutParams(params_00);
        LinearLayout ly_07 = new LinearLayout(context);
        ly_07.setOrientation(LinearLayout.VERTICAL);
        ly_07.setLayoutParams(params_00);

        LinearLayout currentRow0 = null; // 存储当前行
        for (String Keydetail : KeyWordList0) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 0);
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow0 != null) {
                RowWidth = getCurrentRowWidth(currentRow0);
            }
            if (currentRow0 == null || RowWidth + txtWidth + dpToPx(context, 10) > manage_19_00_FilterTag.getMeasuredWidth()) {
                currentRow0 = createNewRow(context);
                ly_00.addView(currentRow0);
            }
            currentRow0.addView(TxtTag);
        }

        LinearLayout currentRow1 = null; // 存储当前行
        for (String Keydetail : KeyWordList1) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 1);
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow1 != null) {
                RowWidth = getCurrentRowWidth(currentRow1);
            }
            if (currentRow1 == null || RowWidth + txtWidth + dpToPx(context, 10) > manage_19_00_FilterTag.getMeasuredWidth()) {
                currentRow1 = createNewRow(context);
                ly_01.addView(currentRow1);
            }
            currentRow1.addView(TxtTag);
        }

        LinearLayout currentRow2 = null; // 存储当前行
        for (String Keydetail : KeyWordList2) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 2);
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow2 != null) {
                RowWidth = getCurrentRowWidth(currentRow2);
            }
            if (currentRow2 == null || RowWidth + txtWidth + dpToPx(context, 10) > manage_19_00_FilterTag.getMeasuredWidth()) {
                currentRow2 = createNewRow(context);
                ly_02.addView(currentRow2);
            }
            currentRow2.addView(TxtTag);
        }
        LinearLayout currentRow3 = null; // 存储当前行
        for (String Keydetail : KeyWordList3) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 3);
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow3 != null) {
                RowWidth = getCurrentRowWidth(currentRow3);
            }
            if (currentRow3 == null || RowWidth + txtWidth + dpToPx(context, 10) > manage_19_00_FilterTag.getMeasuredWidth()) {
                currentRow3 = createNewRow(context);
                ly_03.addView(currentRow3);
            }
            currentRow3.addView(TxtTag);
        }
        LinearLayout currentRow4 = null; // 存储当前行
        for (String Keydetail : KeyWordList4) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 4);
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow4 != null) {
                RowWidth = getCurrentRowWidth(currentRow4);
            }
            if (currentRow4 == null || RowWidth + txtWidth + dpToPx(context, 10) > manage_19_00_FilterTag.getMeasuredWidth()) {
                currentRow4 = createNewRow(context);
                ly_04.addView(currentRow4);
            }
            currentRow4.addView(TxtTag);
        }
        LinearLayout currentRow5 = null; // 存储当前行
        for (String Keydetail : KeyWordList5) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 5);
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow5 != null) {
                RowWidth = getCurrentRowWidth(currentRow5);
            }
            if (currentRow5 == null || RowWidth + txtWidth + dpToPx(context, 10) > manage_19_00_FilterTag.getMeasuredWidth()) {
                currentRow5 = createNewRow(context);
                ly_05.addView(currentRow5);
            }
            currentRow5.addView(TxtTag);
        }
        LinearLayout currentRow7 = null; // 存储当前行
        for (String Keydetail : KeyWordList7) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 7);
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow7 != null) {
                RowWidth = getCurrentRowWidth(currentRow7);
            }
            if (currentRow7 == null || RowWidth + txtWidth + dpToPx(context, 10) > manage_19_00_FilterTag.getMeasuredWidth()) {
                currentRow7 = createNewRow(context);
                ly_07.addView(currentRow7);
            }
            currentRow7.addView(TxtTag);
        }
        // Blocks 0 to 5 are always added, empty if their list is empty. Then comes the 有欠款 chip in
        // order mode or the expiry block in detail mode.
        manage_19_00_FilterTag.addView(ly_00);
        manage_19_00_FilterTag.addView(ly_01);
        manage_19_00_FilterTag.addView(ly_02);
        manage_19_00_FilterTag.addView(ly_03);
        manage_19_00_FilterTag.addView(ly_04);
        manage_19_00_FilterTag.addView(ly_05);

        if (DisplayOrderType) {
            TextView TxtTag = CreateTagControl(this, "有欠款", 6);
            ly_06.addView(TxtTag);
            manage_19_00_FilterTag.addView(ly_06);
        } else {
            manage_19_00_FilterTag.addView(ly_07);
        }
    }

    /**
     * Makes one chip for a value of group type: 0 to 5 are the chip lists, 6 the arrears flag, 7
     * expiry. It is drawn as selected, white on blue, when the value is in that group's selection,
     * and otherwise as translucent black on light grey. Both states keep a light grey border.
     */
    public TextView CreateTagControl(Context context, String name, final int type) {
        final String Tag = name;
        boolean IsFindOut = false;
        if (type == 0) {
            for (String Keydetail : SelectKeyWordList0) {
                if (!IsFindOut && Keydetail.equals(Tag)) {
                    IsFindOut = true;
                }
            }
        }
        if (type == 1) {
            for (String Keydetail : SelectKeyWordList1) {
                if (!IsFindOut && Keydetail.equals(Tag)) {
                    IsFindOut = true;
                }
            }
        }
        if (type == 2) {
            for (String Keydetail : SelectKeyWordList2) {
                if (!IsFindOut && Keydetail.equals(Tag)) {
                    IsFindOut = true;
                }
            }
        }
        if (type == 3) {
            for (String Keydetail : SelectKeyWordList3) {
                if (!IsFindOut && Keydetail.equals(Tag)) {
                    IsFindOut = true;
                }
            }
        }
        if (type == 4) {
            for (String Keydetail : SelectKeyWordList4) {
                if (!IsFindOut && Keydetail.equals(Tag)) {
                    IsFindOut = true;
                }
            }
        }
        if (type == 5) {
            for (String Keydetail : SelectKeyWordList5) {
                if (!IsFindOut && Keydetail.equals(Tag)) {
                    IsFindOut = true;
                }
            }
        }
        if (type == 6) {
            if (!IsFindOut && SelectKeyWordList6) {
                IsFindOut = true;
            }
        }
        if (type == 7) {
            if (!IsFindOut && SelectKeyWordList7.equals(Tag)) {
                IsFindOut = true;
            }
        }
        final TextView textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dpToPx(context, 10);
        textView.setLayoutParams(params);
        textView.setText(name);
        textView.setTextSize(12*adjustTextSize);
        textView.setTextColor(!IsFindOut?Color.parseColor("#90000000"): Color.parseColor("#ffffff"));

        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(!IsFindOut?Color.parseColor("#F3F3F3"):Color.parseColor("#138BEC"));
        float cornerRadius = dpToPx(context, 3);
        shape.setCornerRadius(cornerRadius);
        shape.setStroke(dpToPx(context, 0.8f), Color.parseColor("#F3F3F3"));
        textView.setBackground(shape);

        int padding = dpToPx(context, 2);
        textView.setPadding(padding*2, padding, padding*2, padding);
        //设置标签点击事件
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (type == 0) {
                    boolean IsFindIn = false;
                    for (String Keydetail : SelectKeyWordList0) {
                        if (!IsFindIn && Keydetail.equals(Tag)) {
                            IsFindIn = true;
                        }
                    }
                    // Adding calls TagData.t02_01_00 and removing calls t02_02_00, each with the
                    // value, the group's Machine_Teach_ID key and UserInfo[0]. Initialization
                    // reads the same keys back through t02_04_00.
                    if (!IsFindIn) {
                        SelectKeyWordList0.add(Tag);
                        TagData.t02_01_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_DocStatus, UserInfo[0]});
                    } else {
                        // List.remove(Object) drops only the first equal entry.
                        SelectKeyWordList0.remove(Tag);
                        TagData.t02_02_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_DocStatus, UserInfo[0]});
                    }
                }
                if (type == 1) {
                    boolean IsFindIn = false;
                    for (String Keydetail : SelectKeyWordList1) {
                        if (!IsFindIn && Keydetail.equals(Tag)) {
                            IsFindIn = true;
                        }
                    }
                    if (!IsFindIn) {
                        SelectKeyWordList1.add(Tag);
                        TagData.t02_01_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_RteName, UserInfo[0]});
                    } else {
                        SelectKeyWordList1.remove(Tag);
                        TagData.t02_02_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_RteName, UserInfo[0]});
                    }
                }
                if (type == 2) {
                    boolean IsFindIn = false;
                    for (String Keydetail : SelectKeyWordList2) {
                        if (!IsFindIn && Keydetail.equals(Tag)) {
                            IsFindIn = true;
                        }
                    }
                    if (!IsFindIn) {
                        SelectKeyWordList2.add(Tag);
                        TagData.t02_01_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_VehName, UserInfo[0]});
                    } else {
                        SelectKeyWordList2.remove(Tag);
                        TagData.t02_02_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_VehName, UserInfo[0]});
                    }
                }
                if (type == 3) {
                    boolean IsFindIn = false;
                    for (String Keydetail : SelectKeyWordList3) {
                        if (!IsFindIn && Keydetail.equals(Tag)) {
                            IsFindIn = true;
                        }
                    }
                    if (!IsFindIn) {
                        SelectKeyWordList3.add(Tag);
                        TagData.t02_01_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_AreaName, UserInfo[0]});
                    } else {
                        SelectKeyWordList3.remove(Tag);
                        TagData.t02_02_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_AreaName, UserInfo[0]});
                    }
                }
                if (type == 4) {
                    boolean IsFindIn = false;
                    for (String Keydetail : SelectKeyWordList4) {
                        if (!IsFindIn && Keydetail.equals(Tag)) {
                            IsFindIn = true;
                        }
                    }
                    if (!IsFindIn) {
                        SelectKeyWordList4.add(Tag);
                        TagData.t02_01_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_BrName, UserInfo[0]});
                    } else {
                        SelectKeyWordList4.remove(Tag);
                        TagData.t02_02_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_BrName, UserInfo[0]});
                    }
                }
                if (type == 5) {
                    boolean IsFindIn = false;
                    for (String Keydetail : SelectKeyWordList5) {
                        if (!IsFindIn && Keydetail.equals(Tag)) {
                            IsFindIn = true;
                        }
                    }
                    if (!IsFindIn) {
                        SelectKeyWordList5.add(Tag);
                        TagData.t02_01_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_CatName, UserInfo[0]});
                    } else {
                        SelectKeyWordList5.remove(Tag);
                        TagData.t02_02_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_CatName, UserInfo[0]});
                    }
                }
                if (type == 6) {
                    // The arrears flag flips in memory only, with no TagData call, so it starts as
                    // true again at the next Initialization.
                    if (!SelectKeyWordList6) {
                        SelectKeyWordList6 = true;
                    } else {
                        SelectKeyWordList6 = false;
                    }
                }
                if (type == 7) {
                    boolean IsFindIn = false;
                    // Expiry is single choice. Tapping the chosen value clears it to "null", and
                    // tapping another value replaces it.
                    if (!IsFindIn && SelectKeyWordList7.equals(Tag)) {
                        IsFindIn = true;
                    }
                    if (!IsFindIn) {
                        SelectKeyWordList7 = Tag;
                        TagData.t02_01_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_LifeSpan, UserInfo[0]});
                    } else {
                        SelectKeyWordList7 = "null";
                        TagData.t02_02_00(new String[]{Tag, Machine_Teach_ID.TagMan_01900_LifeSpan, UserInfo[0]});
                    }
                }
                // Redraws with the new selection, using the context the chip was built with.
                CreateGroupTagControl(context);
            }
        });
        return textView;
    }

    /**
     * Appends a 10 dp icon and 10 dp text such as 350米 to the given layout, and returns that same
     * layout.
     */
    private LinearLayout CreateDistance(Context context, LinearLayout linearLayout, int value) {
        TextView iconView = new TextView(context);
        LinearLayout.LayoutParams iconParams = new LinearLayout.LayoutParams(dpToPx(context, 10), dpToPx(context, 10));
        iconView.setLayoutParams(iconParams);
        iconView.setBackgroundResource(R.drawable.wms_33_145);

        TextView textView = new TextView(context);
        LinearLayout.LayoutParams textParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        textParams.setMargins(dpToPx(context, 2), 0, dpToPx(context, 5), 0);
        textView.setLayoutParams(textParams);
        textView.setText(value + "米");
        textView.setTextColor(Color.parseColor("#95000000"));
        textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 10);

        linearLayout.addView(iconView);
        linearLayout.addView(textView);
        return linearLayout;
    }

    /**
     * Converts dp to px with the display density and truncates. 10 dp at density 2.75 is 27.5,
     * giving 27; 0.8 dp is 2.2, giving 2.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Measures each chip with unconstrained specs, since 0 carries mode UNSPECIFIED, and adds its
     * left and right margins. The cast holds because CreateTagControl gives chips
     * LinearLayout.LayoutParams.
     */
    private int getCurrentRowWidth(LinearLayout currentRow) {
        int totalWidth = 0;
        for (int i0 = 0; i0 < currentRow.getChildCount(); i0++) {
            View child = currentRow.getChildAt(i0);
            child.measure(0, 0);
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            totalWidth += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        }
        return totalWidth;
    }

    /**
     * Builds a horizontal row with a 5 dp top margin. The row itself is built with the activity,
     * and context is used only for the dp conversion.
     */
    private LinearLayout createNewRow(Context context) {
        LinearLayout row = new LinearLayout(this);
        LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params_00.topMargin = dpToPx(context, 5);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(params_00);
        return row;
    }

    /**
     * Sums quantity and amount over the loaded rows: getdt21003 and getdt21004 for orders,
     * getdt22004 and getdt22005 for details. Values that FlieSever.isNumeric rejects are skipped,
     * so 3, 2.5 and abc give 5.5. Both totals are formatted by FlieSever.GetSplitDouble.
     */
    public void CreateCountControl(Context context) {
        double Count00 = 0;
        double Count01 = 0;
        if (DisplayOrderType) {
            for (Machine_21 details : MyOrderList) {
                if (FlieSever.isNumeric(details.getdt21003())) {
                    Count00 += Double.parseDouble(details.getdt21003());
                }
                if (FlieSever.isNumeric(details.getdt21004())) {
                    Count01 += Double.parseDouble(details.getdt21004());
                }
            }
        } else {
            for (Machine_22 details : MyDetailsList) {
                if (FlieSever.isNumeric(details.getdt22004())) {
                    Count00 += Double.parseDouble(details.getdt22004());
                }
                if (FlieSever.isNumeric(details.getdt22005())) {
                    Count01 += Double.parseDouble(details.getdt22005());
                }
            }
        }
        // Replaces the summary with six texts in order: 数量, quantity, pcs, ,金额, amount and 元, with
        // the two numbers in translucent red. The left margin of 2 is in pixels, not dp.
        manage_19_00_StateCand_Count.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        params.leftMargin = 2;

        TextView Txt00 = new TextView(context);
        Txt00.setLayoutParams(params);
        Txt00.setTextColor(Color.parseColor("#90000000"));
        Txt00.setText("数量");
        Txt00.setTextSize(11*adjustTextSize);

        TextView Txt01 = new TextView(context);
        Txt01.setLayoutParams(params);
        Txt01.setTextColor(Color.parseColor("#90FF0000"));
        Txt01.setText(FlieSever.GetSplitDouble(Count00));
        Txt01.setTextSize(11*adjustTextSize);

        TextView Txt02 = new TextView(context);
        Txt02.setLayoutParams(params);
        Txt02.setTextColor(Color.parseColor("#90000000"));
        Txt02.setText("pcs");
        Txt02.setTextSize(11*adjustTextSize);

        TextView Txt03 = new TextView(context);
        Txt03.setLayoutParams(params);
        Txt03.setTextColor(Color.parseColor("#90000000"));
        Txt03.setText(",金额");
        Txt03.setTextSize(11*adjustTextSize);

        TextView Txt04 = new TextView(context);
        Txt04.setLayoutParams(params);
        Txt04.setTextColor(Color.parseColor("#90FF0000"));
        Txt04.setText(FlieSever.GetSplitDouble(Count01));
        Txt04.setTextSize(11*adjustTextSize);

        TextView Txt05 = new TextView(context);
        Txt05.setLayoutParams(params);
        Txt05.setTextColor(Color.parseColor("#90000000"));
        Txt05.setText("元");
        Txt05.setTextSize(11*adjustTextSize);

        manage_19_00_StateCand_Count.addView(Txt00);
        manage_19_00_StateCand_Count.addView(Txt01);
        manage_19_00_StateCand_Count.addView(Txt02);
        manage_19_00_StateCand_Count.addView(Txt03);
        manage_19_00_StateCand_Count.addView(Txt04);
        manage_19_00_StateCand_Count.addView(Txt05);

    }

    /**
     * Requests the picture list for DocumentId with code 65538 and shows the pictures in
     * ShowPicView. Each picture is located and loaded the way a detail-row picture is, but it is
     * not cropped and is scaled to at most 1024 px wide.
     */
    private void GetFileList(String DocumentId) {
        MySwitch client = new MySwitch();
        client.SetSwitch(this, new String[]{DocumentId, UserInfo[0]}, 65538, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // Clears the previous viewer contents. remPicCount is set to the number of
                // pictures, and the list is hidden at once when there is at least one.
                TemBitmap.clear();
                ShowPicCount = 0;
                ShowPicView.removeAllViews();
                List<Machine_14> PicList = (ArrayList<Machine_14>) content;
                remPicCount = PicList.size();
                // An empty reply changes nothing visible, and the list stays on screen.
                if (PicList.size() > 0) {
                    manage_19_00_main.setVisibility(View.INVISIBLE);
                    for (final Machine_14 details : PicList) {
                        Handler DetailsHandler = new Handler() {
                            boolean Handled = false;

                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // A picture that fails to load still lowers remPicCount, so the
                                // last message to arrive decides the outcome. Pictures join the
                                // viewer in the order they finish loading, not in reply order.
                                if (!Handled) {
                                    Handled = true;
                                    try {
                                        Bitmap bitmap00 = (msg.what == 1 || msg.what == 2) ? (Bitmap) msg.obj : null;
                                        if (bitmap00 != null) {
                                            // A 3000 px wide picture gets a scale of about 0.34
                                            // and is shrunk; narrower ones keep their size.
                                            float scale = 1024 / (float) bitmap00.getWidth();
                                            if (scale < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, scale);
                                            }
                                            ShowPicView.addView(addImageView(bitmap00));
                                            // A copy built from the getdt fields goes into
                                            // TemBitmap only for pictures that loaded, which keeps
                                            // its size equal to the viewer's child count.
                                            Machine_14 detailspic = new Machine_14(details.getdt14000(), details.getdt14001(), details.getdt14002(), details.getdt14003(), details.getdt14004(), details.getdt14005(), details.getdt14006(), details.getdt14007(), details.getdt14008(), details.getdt14009());
                                            TemBitmap.add(detailspic);
                                        }
                                        remPicCount--;
                                        // If none loaded, the list comes back. Otherwise the
                                        // viewer opens on its last child: with 3 pictures
                                        // ShowPicCount is 2 and the counter reads 3/3. showNext
                                        // wraps to the first child between the two
                                        // setDisplayedChild calls, and the second call returns to
                                        // the last.
                                        if (remPicCount == 0 && TemBitmap.size() == 0) {
                                            manage_19_00_main.setVisibility(View.VISIBLE);
                                        } else if (remPicCount == 0) {
                                            ShowPicCount = TemBitmap.size() - 1;
                                            manage_19_00_main.setVisibility(View.INVISIBLE);
                                            ShowPicView.setVisibility(View.VISIBLE);

                                            ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_19_00.this, R.layout.push_left_in));
                                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_19_00.this, R.layout.push_left_out));
                                            ShowPicView.showNext();

                                            ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                            ShowPicViewNo.setText(((ShowPicCount + 1) + "/" + TemBitmap.size()));
                                            ShowPicViewTxt.setText(DocumentName);
                                        }
                                    } catch (Exception ex) {
                                        Toast.makeText(manage_19_00.this, "异常\n位置:" + "M1001x02" + " 原因:" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        };
                        // Uses the same source choice as detail rows: the local pictures folder
                        // when UserInfo[4] is "null", otherwise the cache folder, with a download
                        // on a miss.
                        if (UserInfo[4].equals("null")) {
                            String path = FlieSever.GetMyPicsPath(manage_19_00.this) + details.gett14000() + "." + details.gett14004();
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
                                    continue;
                                }
                            }
                            String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                            File file00 = new File(path);
                            if (!file00.exists()) {
                                // Downloads and caches as for detail rows, sending what 1 before
                                // the JPEG copy is written.
                                new Thread() {
                                    @Override
                                    public void run() {
                                        try {
                                            String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                            URL url = new URL(path);
                                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                            conn.setRequestMethod("GET");
                                            conn.setConnectTimeout(5 * 1000);
                                            conn.setReadTimeout(5 * 1000);
                                            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                            if (conn.getResponseCode() == 200) {
                                                InputStream is = conn.getInputStream();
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
                                                    Message msg0 = new Message();
                                                    msg0.what = 0;
                                                    msg0.obj = e.getMessage();
                                                    DetailsHandler.sendMessage(msg0);
                                                } finally {
                                                    try {
                                                        if (out != null) {
                                                            out.close();
                                                        }
                                                    } catch (Exception e) {
                                                        Message msg0 = new Message();
                                                        msg0.what = 0;
                                                        msg0.obj = e.getMessage();
                                                        DetailsHandler.sendMessage(msg0);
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
                            } else {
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
                // A failed request leaves the list and viewer as they were.
                super.onFailure(content);
            }
        });
    }

    /**
     * Wraps a bitmap in a plain ImageView with default layout for the ViewFlipper.
     */
    private View addImageView(Bitmap img) {
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(img);
        return iv;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // The activity receives only touches that no view consumed. All of them go to Detector for
        // the swipe handling.
        return Detector.onTouchEvent(event);
    }

    /**
     * Shows the spinner and starts a 1 s linear full turn around its centre, repeating until
     * StopProgressData. Calling it again replaces the running animation with a new one.
     */
    public void StartProgressData() {
        manage_19_00_ProgressDataMain.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        manage_19_00_ProgressData.startAnimation(rotateAnimation);
    }

    /**
     * Hides the spinner, stops the animation and resets the rotation to 0. The loaders may call it
     * more than once per reply, and a second call changes nothing visible.
     */
    public void StopProgressData() {
        manage_19_00_ProgressDataMain.setVisibility(View.INVISIBLE);
        manage_19_00_ProgressData.clearAnimation();
        manage_19_00_ProgressData.setRotation(0);
    }

    /**
     * Collects the selected orders that still pass the 待装车 rule and have a getdt21023 other than
     * "null", joining their getdt21000 codes with |, for example "A|B|C". They are sent with code
     * 102424. In order mode with none selected, it shows a toast and sends nothing.
     */
    public void OnTruck() {
        String OrderNumber = "";
        if (DisplayOrderType) {
            for (Machine_21 details : MyOrderList) {
                if (details.getSelect()) {
                    if (!details.getdt21023().equals("null")) {
                        if (!details.isIsReviewer() && details.gett21025().equals("审核中")) {
                            if (OrderNumber.equals("")) {
                                OrderNumber = details.getdt21000();
                            } else {
                                OrderNumber += ("|" + details.getdt21000());
                            }
                        }
                    }
                }
            }
            if (OrderNumber.equals("")) {
                Toast.makeText(this, "没有数据", Toast.LENGTH_LONG).show();
                return;
            }
        }
        MySwitch client = new MySwitch();
        client.SetSwitch(this, OrderNumber, 102424, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // Only the reply text 成功 resets and reloads. Any other reply keeps the list and
                // the selection as they are.
                if (((String) content).equals("成功")) {
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    manage_19_00_StateCand_Count.removeAllViews();
                    manage_19_00_StateCand_InTruck.setVisibility(View.INVISIBLE);
                    manage_19_00_StateCand_InTruck.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                    if (DisplayOrderType) {
                        GetList();
                    } else {
                        GetDetailsList();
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
     * Runs only when permissionlist.GET_LOCATION allows it. It picks GPS if that provider is
     * enabled, else network, else gives up with lat and lon unchanged. The last known position is
     * applied at once, and updates are requested every 3 s or 1 m of movement. Any exception is
     * swallowed.
     */
    public void GetLocation() {
        try {
            if (permissionlist.GET_LOCATION()) {
                LocatManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
                // getProviders(true) lists enabled providers only.
                List<String> providers = LocatManager.getProviders(true);
                if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    LocatProvider = LocationManager.GPS_PROVIDER;
                } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    LocatProvider = LocationManager.NETWORK_PROVIDER;
                } else {
                    return;
                }
                if (LocatProvider != null) {
                    Location location = LocatManager.getLastKnownLocation(LocatProvider);
                    LocatManager.requestLocationUpdates(LocatProvider, 3 * 1000, 1, LocatListener);
                    updateLocationUI(location);
                }
            } else {
                return;
            }
        } catch (Exception ex) {
            return;
        }
    }

    /**
     * Stores the position as strings for the next request and badge check, and gives every loaded
     * order the new position through setLat2 and setLon2. MyOrderList is then re-sorted by
     * Machine_21's natural order before the refresh; MyDetailsList is not touched. A null location
     * changes nothing. This runs on each location update, so order and row numbers can change
     * while the list is open.
     */
    private void updateLocationUI(Location location) {
        if (location != null) {
            lat = location.getLatitude() + "";
            lon = location.getLongitude() + "";
            for (Machine_21 details : MyOrderList) {
                details.setLat2(location.getLatitude());
                details.setLon2(location.getLongitude());
            }
            Collections.sort(MyOrderList);
            OrderAdapter.notifyDataSetChanged();
        } else {
            return;
        }
    }

    /**
     * Called by the teaching Next button. Only TeachMan_19_00 has steps here.
     */
    public void Steps_manage() {
        if (TeachingModeId == Machine_Teach_ID.TeachMan_19_00) {
            Steps_Add();
        }
    }

    /**
     * Stepsing ignores Next taps until the current animation's onSuccess clears it. Step 0 repeats
     * the hint and points the teaching hand at the Add button, and other Steps values do nothing.
     */
    public void Steps_Add() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0: {
                    teachingmode_msg.setText("点击新建按钮");
                    machine_teach.setViewAnimation(findViewById(R.id.manage_19_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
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
    }

    /**
     * Stops and releases the current player if it is playing, then creates one for rawfile and
     * starts it. onDestroy releases the last one created.
     */
    public void Steps_MediaPlayer(int rawfile) {
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
}
