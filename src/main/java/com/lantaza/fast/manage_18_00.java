/*
 * Lists documents from a remote service in one of two views: one row per order (Machine_19) or one
 * row per detail line (Machine_20), chosen by DisplayOrderType and switched with the icon button.
 * GetList and GetDetailsList build a request from the keyword box, the selected filter chips and
 * the date range, and send it through MySwitch. Each returned page is appended to MyOrderList or
 * MyDetailsList, and scrolling to the bottom asks for the next page; PageNo, Refreshing and
 * ListGeneration together keep pages in order and discard stale replies. Each reply also rebuilds
 * the totals bar (CreateCountControl) and the filter chips (CreateGroupTagControl), and the chip
 * selections feed the next request. Detail rows load a thumbnail on a background thread, and
 * tapping it fills a swipeable picture viewer through GetFileList; a row tap either opens the
 * editor activity or, in picker mode, returns the document to the caller.
 */
package com.lantaza.fast;

import android.app.DatePickerDialog;
import android.app.DatePickerDialog.OnDateSetListener;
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
import android.view.GestureDetector.SimpleOnGestureListener;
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
import android.widget.AbsListView.OnScrollListener;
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
import com.lantaza.fast.myclass.Machine_19;
import com.lantaza.fast.myclass.Machine_20;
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
 * Implements OnDateSetListener itself, so both filter date pickers call back into onDateSet, which
 * uses DateStype to decide which field receives the picked value.
 */
public class manage_18_00 extends ActionBarActivity implements OnDateSetListener {
    /**
     * Permission record passed in by the caller. It is forwarded with every MySwitch request and
     * to the editor activity, and entry 11 of its details decides whether the add button is shown.
     */
    Machine_perm permission;
    /**
     * Arrays taken from the caller's intent. The shown code sends UserInfo[0] as a request
     * argument, uses UserInfo[4] to choose between local pictures and downloads, and uses
     * SystemInfo[1] as the base of picture URLs.
     */
    String[] UserInfo, SystemInfo;
    Intent Intent00;
    LinearLayout manage_18_00_main, manage_18_00_Search, manage_18_00_Add, manage_18_00_ProgressDataMain, manage_18_00_Ico, ShowPicDelete, manage_18_00_FilterMainSubmit, manage_18_00_FilterMainClose, manage_18_00_FilterTag, manage_18_00_FilterMain, manage_18_00_StateCand_Count, teachingmode_Next;
    ListView manage_18_00_ListView;
    EditText manage_18_00_KeyWord;
    TextView manage_18_00_NullData, manage_18_00_StateCand_Out, manage_18_00_FilterStartDate, manage_18_00_FilterEndDate, manage_18_00_StateCandFilter, ShowPicViewClose, ShowPicViewNo, ShowPicViewTxt, teachingmode_hand, teachingmode_msg, teachingmode_Next_Txt;
    ImageView manage_18_00_ProgressData;
    /**
     * Set from the CallModule extra. When it equals "选择采购单", a row tap returns the document to the
     * caller instead of opening the editor. Otherwise it stays "", so the equals calls on it
     * always have a non-null receiver.
     */
    String CallModule = "";
    private Myadapter_OrderList OrderAdapter;
    private Myadapter_DetailsList DetailsAdapter;
    /**
     * Rows shown by the two adapters. Every reload clears both lists together, so a switch between
     * views never shows rows of the other kind.
     */
    List<Machine_19> MyOrderList = new ArrayList<Machine_19>();
    List<Machine_20> MyDetailsList = new ArrayList<Machine_20>();
    /**
     * Distinct status, brand and category values seen in the loaded rows, in first-seen order.
     * Each becomes a chip in the filter panel.
     */
    List<String> KeyWordList0 = new ArrayList<>();
    List<String> KeyWordList1 = new ArrayList<>();
    List<String> KeyWordList2 = new ArrayList<>();
    /**
     * Chip values the user has selected in each group. GetList and GetDetailsList join them with
     * commas into the request, and the view toggle clears them.
     */
    List<String> SelectKeyWordList0 = new ArrayList<String>();
    List<String> SelectKeyWordList1 = new ArrayList<String>();
    List<String> SelectKeyWordList2 = new ArrayList<String>();
    /**
     * State of the single arrears chip shown in the order view. It starts true, so the first
     * GetList already sends the "有欠款" flag, and switching views does not reset it.
     */
    boolean SelectKeyWordList3 = true;
    Often_Data_02 TagData;
    /**
     * Countdown of detail rows in the current page whose picture handling has not reported yet.
     * GetDetailsList sets it to the page size, and each row's handler lowers it by one.
     */
    int PicTempCount = 0;
    int ListGeneration = 0;// 列表批次
    String PicTempPath = "";
    /**
     * true shows orders through OrderAdapter; false shows detail lines through DetailsAdapter.
     * Every reload branches on it.
     */
    boolean DisplayOrderType = true;
    /**
     * Page to request next. Scrolling raises it and a reset sets it to 1. An empty later page sets
     * it to -1 to stop scroll loads, and a failed later page lowers it again.
     */
    int PageNo = 1;
    /**
     * Refreshing blocks a second scroll-triggered request while one is in flight. Pageimg and
     * isUserScrolling follow the list's scroll state.
     */
    boolean Refreshing = false, Pageimg = true, isUserScrolling = false;
    private GestureDetector Detector;
    /**
     * 0 sends the picked date to the start field; 1 sends it to the end field.
     */
    int DateStype = 0;
    FrameLayout ShowPic;
    /**
     * ShowPicCount is the zero-based index of the picture shown in the viewer, used for the
     * "n/total" label. remPicCount counts the viewer pictures that have not reported yet.
     */
    int ShowPicCount = 0, remPicCount = 0;
    private ViewFlipper ShowPicView;
    /**
     * Caption for the picture viewer. It is set from the tapped row's product name before
     * GetFileList runs.
     */
    String DocumentName = "";
    /**
     * One record per picture actually added to the viewer, so its size is the total shown in the
     * counter label.
     */
    List<Machine_14> TemBitmap = new ArrayList<Machine_14>();
    ViewGroup rootView;
    /**
     * Text scale factor from Often_Data_02; 1 means no scaling. Row views, chips and totals built
     * in code multiply their own sizes by it.
     */
    float adjustTextSize = 1f;
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    Machine_Teach machine_teach;
    MediaPlayer mediaPlayer;
    /**
     * Steps selects the guided step in Steps_Add. Stepsing stays true while a step's animation
     * runs, so taps on Next cannot start another step.
     */
    int Steps = 0, TeachingModeId = 0;
    boolean Stepsing = false;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back while the picture viewer is up only brings the list container back; otherwise it
        // closes the screen. Other keys get the default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (manage_18_00_main.getVisibility() == View.INVISIBLE) {
                manage_18_00_main.setVisibility(View.VISIBLE);
                return false;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {

        super.onCreate(savedInstanceState);

        // Everything is read from the launching intent before any view is built, because
        // Initialization depends on UserInfo, SystemInfo and permission.
        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        // Machine_Teach_ID.Normal is the default, so an intent without this extra opens the plain
        // screen.
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);

        // In teaching mode the normal layout is inflated into the teaching frame. The same view
        // ids therefore still resolve through findViewById, and Initialization works unchanged on
        // both paths.
        if (TeachingModeId != Machine_Teach_ID.Normal) {
            setContentView(R.layout.teachingmode);
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);

            // The overlay's Next button drives the guided steps through Steps_manage.
            teachingmode_Next.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    Steps_manage();
                }
            });

            // The slot is emptied first. The screen layout is then inflated with attachToRoot
            // false and added explicitly, so it is the only child.
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_18_00, teachingmode_include, false));

            // Machine_Teach receives the hand, Next and message views so it can point at controls
            // of the wrapped screen.
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);

            // For this screen's tutorial, an audio clip starts and the message asks the user to
            // tap the add button.
            if (TeachingModeId == Machine_Teach_ID.TeachMan_18_00) {
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            }
        } else {
            setContentView(R.layout.manage_18_00);
        }

        // Only a non-null extra replaces the "" default.
        if (Intent00.getStringExtra("CallModule") != null) {
            this.CallModule = Intent00.getStringExtra("CallModule");
        }

        // Must run after setContentView, because it looks up views in whichever layout was set.
        Initialization();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The audio player is created only by Steps_MediaPlayer, so outside teaching mode it is
        // still null here.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        try {
            // DatePicker months are zero-based, hence month + 1. The unpadded string is parsed and
            // then formatted again with yyyy-MM-dd, so single-digit parts gain a leading zero; for
            // example, month index 2 and day 5 end up as 03 and 05.
            String DateStr = String.format("%d-%d-%d", year, month + 1, day);
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            Date date;
            date = format.parse(DateStr);
            DateStr = format.format(date);
            // Any other DateStype leaves both fields untouched. A parse failure is swallowed and
            // also leaves them unchanged.
            if (DateStype == 0) {
                manage_18_00_FilterStartDate.setText(DateStr);
            } else if (DateStype == 1) {
                manage_18_00_FilterEndDate.setText(DateStr);
            }
        } catch (ParseException e) {
        }
    }

    /**
     * Sets up the whole screen: it resolves views, applies text scaling, creates adapters,
     * listeners and the gesture detector, loads the first page and applies the add permission. Any
     * exception inside is shown as a toast, so a failure partway through leaves the later
     * listeners unset.
     */
    public void Initialization() {
        try {
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup) findViewById(android.R.id.content); // 获取根视图
            adjustTextSize = TagData.GetAdjustTextSize(); // 调整字体大小
            // Scaling is applied once here to the static layout. Rows, chips and totals are
            // created later and scale themselves with the same factor.
            if (adjustTextSize != 1f) {
                FlieSever.adjustTextSize(rootView, adjustTextSize); // 递归调整文本大小
            }
            // Folder for downloaded pictures. GetDetailsList and GetFileList append file names to
            // it directly, without adding a separator.
            PicTempPath = FlieSever.GetMyCachesPath(this);
            manage_18_00_Ico = (LinearLayout) findViewById(R.id.manage_18_00_Ico);
            manage_18_00_Search = (LinearLayout) findViewById(R.id.manage_18_00_Search);
            manage_18_00_KeyWord = (EditText) findViewById(R.id.manage_18_00_KeyWord);
            manage_18_00_ListView = (ListView) findViewById(R.id.manage_18_00_ListView);
            manage_18_00_NullData = (TextView) findViewById(R.id.manage_18_00_NullData);
            manage_18_00_ProgressDataMain = (LinearLayout) findViewById(R.id.manage_18_00_ProgressDataMain);
            manage_18_00_ProgressData = (ImageView) findViewById(R.id.manage_18_00_ProgressData);
            manage_18_00_Add = (LinearLayout) findViewById(R.id.manage_18_00_Add);
            manage_18_00_main = (LinearLayout) findViewById(R.id.manage_18_00_main);
            ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);
            ShowPic = (FrameLayout) findViewById(R.id.ShowPic);
            ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
            ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
            ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);

            // 筛选
            manage_18_00_FilterMain = (LinearLayout) findViewById(R.id.manage_18_00_FilterMain);
            manage_18_00_FilterStartDate = (TextView) findViewById(R.id.manage_18_00_FilterStartDate);
            manage_18_00_FilterEndDate = (TextView) findViewById(R.id.manage_18_00_FilterEndDate);
            manage_18_00_StateCandFilter = (TextView) findViewById(R.id.manage_18_00_StateCandFilter);
            manage_18_00_FilterMainSubmit = (LinearLayout) findViewById(R.id.manage_18_00_FilterMainSubmit);
            manage_18_00_FilterMainClose = (LinearLayout) findViewById(R.id.manage_18_00_FilterMainClose);
            manage_18_00_StateCand_Out = (TextView) findViewById(R.id.manage_18_00_StateCand_Out);
            manage_18_00_StateCand_Count = (LinearLayout) findViewById(R.id.manage_18_00_StateCand_Count);
            manage_18_00_FilterTag = (LinearLayout) findViewById(R.id.manage_18_00_FilterTag);

            // Both adapters are created once and swapped on the ListView when the view type
            // changes. Each one reads its list field directly.
            OrderAdapter = new Myadapter_OrderList(this, MyOrderList);
            DetailsAdapter = new Myadapter_DetailsList(this, MyDetailsList);
            manage_18_00_ListView.setAdapter(OrderAdapter);

            // Opens the editor without a MaterialId extra. Its result comes back through
            // onActivityResult, sent with request code Man_18_00.
            manage_18_00_Add.setOnClickListener(new OnClickListener() {

                @Override
                public void onClick(View arg0) {
                    Intent Intent00 = new Intent(manage_18_00.this, manage_18_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_18_00);
                }
            });

            // A new search restarts paging at page 1 and empties both lists and the totals bar
            // before loading. Chip lists and selections are kept, so the chosen filters apply to
            // the new query. Clearing Refreshing lets scrolling load again even if an older
            // request is still pending; the generation check then drops that older reply.
            manage_18_00_Search.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    manage_18_00_StateCand_Count.removeAllViews();
                    if (DisplayOrderType) {
                        GetList();
                    } else {
                        GetDetailsList();
                    }
                }
            });

            // Swipe handling for the picture viewer, active only while the list container is
            // hidden. Horizontal travel over 120 pixels decides the direction: a drag from x=400
            // to x=200 gives 200 and shows the next picture, while 200 to 400 gives -200 and shows
            // the previous one. Shorter drags are ignored.
            Detector = new GestureDetector(this, new SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    if (manage_18_00_main.getVisibility() != View.VISIBLE) {
                        if ((e1.getX() - e2.getX()) > 120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_18_00.this, R.layout.push_left_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_18_00.this, R.layout.push_left_out));
                            ShowPicView.showNext();
                            // The index is read back from the flipper after it moves, so wrapping
                            // from the last picture to the first reads 1/n.
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                            ShowPicViewTxt.setText(DocumentName);
                            manage_18_00_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        } else if ((e1.getX() - e2.getX()) < -120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_18_00.this, R.layout.push_right_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_18_00.this, R.layout.push_right_out));
                            ShowPicView.showPrevious();
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                            ShowPicViewTxt.setText(DocumentName);
                            manage_18_00_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        }

                    }
                    // The fling is reported as consumed whether or not the viewer was open.
                    return true;
                }
            });

            // 关闭图片
            ShowPicViewClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Brings the list container back over the viewer. The flipper keeps its
                    // pictures until the next GetFileList clears them.
                    manage_18_00_main.setVisibility(View.VISIBLE);
                }
            });

            // 切换视图
            manage_18_00_Ico.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Switching views throws away all loaded rows, chip values and chip
                    // selections, because statuses, brands and categories are gathered per view.
                    // It then swaps the icon and adapter and loads page 1, which bumps
                    // ListGeneration so that late replies from the previous view are dropped.
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    KeyWordList0.clear();
                    KeyWordList1.clear();
                    KeyWordList2.clear();
                    SelectKeyWordList0.clear();
                    SelectKeyWordList1.clear();
                    SelectKeyWordList2.clear();

                    if (DisplayOrderType) {
                        DisplayOrderType = false;
                        manage_18_00_Ico.setBackgroundResource(R.drawable.wms_11_04);
                        manage_18_00_ListView.setAdapter(DetailsAdapter);
                        GetDetailsList();
                    } else {
                        DisplayOrderType = true;
                        manage_18_00_Ico.setBackgroundResource(R.drawable.wms_11_05);
                        manage_18_00_ListView.setAdapter(OrderAdapter);
                        GetList();
                    }
                }
            });

            manage_18_00_ListView.setOnScrollListener(new OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {
                    // At rest, Pageimg is true and isUserScrolling is false; touch scrolling and
                    // flinging flip both.
                    switch (scrollState) {
                        case OnScrollListener.SCROLL_STATE_IDLE: // 不滚动时
                            Pageimg = true;
                            isUserScrolling = false;

                            break;
                        case OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                        case OnScrollListener.SCROLL_STATE_FLING:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                    }
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
                    // The next page loads only when the last item is fully in view, that is, when
                    // the last child's bottom equals the list height. A PageNo of -1 means an
                    // empty page has already come back, so no further requests are made.
                    if (firstVisibleItem + visibleItemCount == totalItemCount) { // 判断是否滚动到底部
                        View last_view = manage_18_00_ListView.getChildAt(manage_18_00_ListView.getChildCount() - 1);
                        if (last_view != null) {
                            if (last_view.getBottom() == manage_18_00_ListView.getHeight() && PageNo != -1) {
                                if (!Refreshing) {
                                    // Refreshing is set before the request and cleared by its
                                    // reply, so repeated onScroll calls at the bottom ask for
                                    // one page only.
                                    Refreshing = true;
                                    PageNo = PageNo + 1;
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

            manage_18_00_FilterStartDate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both date fields use the same dialog setup with the activity as listener.
                    // DateStype records which field opened the dialog, and the dialog starts on
                    // today's date.
                    DateStype = 0;
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_18_00.this, manage_18_00.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });

            manage_18_00_FilterEndDate.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateStype = 1;
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_18_00.this, manage_18_00.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });

            // 显示筛选主控件
            manage_18_00_StateCandFilter.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only toggles the panel. The chips inside are rebuilt after every load, not
                    // when the panel opens.
                    if (manage_18_00_FilterMain.getVisibility() == View.INVISIBLE) {
                        manage_18_00_FilterMain.setVisibility(View.VISIBLE);
                    } else {
                        manage_18_00_FilterMain.setVisibility(View.INVISIBLE);
                    }
                }
            });

            // 提交选定的检索条件
            manage_18_00_FilterMainSubmit.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Applying filters does the same reset as a search and also hides the panel.
                    // The selected chips and dates are read when the request is built.
                    PageNo = 1;
                    Refreshing = false;
                    MyOrderList.clear();
                    MyDetailsList.clear();
                    OrderAdapter.notifyDataSetChanged();
                    DetailsAdapter.notifyDataSetChanged();
                    manage_18_00_StateCand_Count.removeAllViews();
                    manage_18_00_FilterMain.setVisibility(View.INVISIBLE);
                    if (DisplayOrderType) {
                        GetList();
                    } else {
                        GetDetailsList();
                    }
                }
            });

            // 关闭筛选主控件
            manage_18_00_FilterMainClose.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_18_00_FilterMain.setVisibility(View.INVISIBLE);
                }
            });

            // 导出列表
            manage_18_00_StateCand_Out.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Exports only the rows loaded so far, not the whole result set. Each row
                    // becomes one String[] whose positions match TitleList.
                    String[] TitleList;
                    if (DisplayOrderType) {
                        if (MyOrderList.size() != 0) {
                            List<String[]> DetailsList = new ArrayList<String[]>();
                            for (Machine_19 details : MyOrderList) {
                                // Column order must stay in step with the 12 titles below.
                                DetailsList.add(new String[]{details.gett19000(), details.getdatet19001(), details.gett01004(), details.gett19003(), details.gett19004(), details.gett19005(), details.gett19006(),
                                        details.gett19008(), details.getdatet19009(), details.gett19011(), details.getdatet19012(), details.gett19013()});
                            }

                            TitleList = new String[]{"单据编码", "单据日期", "客户名称", "商品数量", "订单金额", "优惠金额", "已付金额", "制单名称", "制单时间", "审核名称", "审核时间", "单据状态"};
                            // Each click writes a new file, because the name carries the current
                            // time in milliseconds.
                            FlieSever.ExportCSV(manage_18_00.this, "采购列表" + System.currentTimeMillis(), TitleList, DetailsList);
                        } else {
                            Toast.makeText(manage_18_00.this, "没有数据", Toast.LENGTH_LONG).show();
                        }
                    } else {
                        if (MyDetailsList.size() != 0) {
                            List<String[]> DetailsList = new ArrayList<String[]>();
                            for (Machine_20 details : MyDetailsList) {
                                // 20 values per line, in the same order as the 20 titles below.
                                DetailsList.add(new String[]{details.gett20001(), details.getdatet19001(), details.gett01004(), details.gett11001(),
                                        details.gett09001(), details.gett10001(),
                                        details.gett12002(), details.gett08001(), details.gett20003(), details.gett20004(), details.gett20005(), details.gett20006(), details.gett20007(),
                                        details.gett05002(), details.gett06002(),
                                        details.gett19008(), details.getdatet19009(), details.gett19011(), details.getdatet19012(), details.gett19013()});
                            }

                            TitleList = new String[]{"单据编码", "单据日期", "客户名称", "产品名称", "品牌名称",
                                    "分类名称", "规格名称", "计量单位", "采购单价", "采购数量", "采购金额", "生产批号", "生产日期",
                                    "仓库名称", "库位名称",
                                    "制单名称", "制单时间", "审核名称", "审核时间", "单据状态"};
                            FlieSever.ExportCSV(manage_18_00.this, "采购明细列表" + System.currentTimeMillis(), TitleList, DetailsList);
                        } else {
                            Toast.makeText(manage_18_00.this, "没有数据", Toast.LENGTH_LONG).show();
                        }
                    }

                }
            });

            // DisplayOrderType still holds its initial true here, so the first load is the order
            // list.
            if (DisplayOrderType) {
                GetList();
            } else {
                GetDetailsList();
            }

            // Entry 11 of the permission details governs this screen's add button. Any value other
            // than 1 hides the button and gives it zero size, so it takes no room. This runs after
            // the first request is sent, so an exception here does not stop loading.
            if (this.permission.getPermdetails().get(11).getNewAdd()
                    != 1) {
                manage_18_00_Add.setVisibility(View.INVISIBLE);
                manage_18_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }

        } catch (Exception e) {// 异常
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        // Reloads only when the editor reports a change: the data must carry Change=true and the
        // result code must be Man_18_01. The request code is not checked, so both the add button
        // and row taps lead here.
        if (data != null) {
            Boolean Change = data.getBooleanExtra("Change", false);
            if (Change) {
                if (Resultcode == Machine_Teach_ID.Man_18_01) {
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
     * Requests one page of orders. A PageNo of -1 is treated as 1, and page 1 starts a new list
     * generation that the reply must still match when it arrives.
     */
    private void GetList() {

        if (PageNo == -1) {
            PageNo = 1;
        }
        if (PageNo == 1) {
            ListGeneration += 1;
        }
        // Captured for the callbacks. If a later page-1 request raises ListGeneration, this reply
        // sees the mismatch and returns without touching the list.
        final int generation = ListGeneration;

        String KeyStr = manage_18_00_KeyWord.getText().toString();
        // Selected statuses are joined with commas, and "null" is sent when none are selected: no
        // selection gives "null", while A then B gives "A,B".
        String KeyStr0 = "null";
        for (String Keydetail : SelectKeyWordList0) {
            if (KeyStr0.equals("null")) {
                KeyStr0 = Keydetail;
            } else {
                KeyStr0 = KeyStr0 + "," + Keydetail;
            }
        }
        // The arrears chip adds a fixed flag as the third part of the key string.
        String filterFlag = manage_18_00.this.SelectKeyWordList3 ? "有欠款" : "null";
        // Argument order is fixed: the key string "keyword|statuses|flag", then UserInfo[0], the
        // page number, the start date and the end date.
        String[] requestArgs = {KeyStr + "|" + KeyStr0 + "|" + filterFlag, UserInfo[0], String.valueOf(PageNo), manage_18_00_FilterStartDate.getText().toString(), manage_18_00_FilterEndDate.getText().toString()};
        StartProgressData();
        MySwitch client = new MySwitch();
        // MySwitch sends the request and delivers the result to one of the two callbacks below.
        client.SetSwitch(this, requestArgs, 98305, SystemInfo, UserInfo, this.permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration) {
                    return;
                }
                // Cleared only for a current reply. A dropped stale reply leaves Refreshing as the
                // newer request set it.
                Refreshing = false;
                List<Machine_19> ThisMyDetailsList = (List<Machine_19>) content;
                // A non-empty page is appended to what is already loaded. An empty first page
                // shows the no-data text. An empty later page sets PageNo to -1, which stops the
                // scroll listener and makes the next GetList start over at 1.
                if (ThisMyDetailsList.size() > 0) {
                    manage_18_00_NullData.setVisibility(View.INVISIBLE);
                    manage_18_00_ListView.setVisibility(View.VISIBLE);
                    MyOrderList.addAll(ThisMyDetailsList);
                } else {

                    if (PageNo == 1) {
                        manage_18_00_NullData.setVisibility(View.VISIBLE);
                        manage_18_00_ListView.setVisibility(View.INVISIBLE);
                    } else {
                        PageNo = -1;
                    }
                    StopProgressData();
                }

                Boolean IsFind0;

                // Gathers each distinct status from the page into KeyWordList0 for the filter
                // chips, skipping "null" and empty values. A status already listed is not added
                // again, so a page with statuses A, B, A adds A and B once each.
                for (Machine_19 details : ThisMyDetailsList) {
                    IsFind0 = false;

                    // Status
                    for (String Keydetail0 : KeyWordList0) {
                        if (!IsFind0) {
                            if (Keydetail0.equals(details.getdt19013())) {
                                IsFind0 = true;
                            }
                        }
                    }

                    if (!IsFind0) {
                        if (!details.getdt19013().equals("null")) {
                            if (!details.getdt19013().equals("")) {
                                KeyWordList0.add(details.getdt19013());
                            }
                        }
                    }
                }

                // Totals and chips are rebuilt from all loaded rows, not just this page.
                OrderAdapter.notifyDataSetChanged();
                CreateCountControl(manage_18_00.this);
                CreateGroupTagControl(manage_18_00.this);
                StopProgressData();
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Refreshing = false;
                StopProgressData();
                // A failed later page keeps the loaded rows on screen and can be requested again.
                if (PageNo > 1) {
                    // For example, a failure while loading page 3 sets PageNo back to 2, so the
                    // next scroll asks for page 3 again.
                    PageNo -= 1;
                } else {
                    manage_18_00_NullData.setVisibility(View.VISIBLE);
                    manage_18_00_ListView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Adapter for the order view. It reads MyOrderList directly and hands row building to
     * CreateControl00.
     */
    private class Myadapter_OrderList extends BaseAdapter {

        private LayoutInflater inflater;

        public Myadapter_OrderList(Context context, List<Machine_19> data) {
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
            // Ids are positions, so they change whenever the list is cleared and refilled.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            // 画面
            return CreateControl00(inflater, convertView, position, parent);
        }

    }

    /**
     * Builds or recycles one order row. The holder records each text view's size at inflation, so
     * scaling multiplies the layout size once per inflated view rather than compounding on a
     * reused one.
     */
    public View CreateControl00(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {

        ViewHolder holder;
        final Machine_19 person02 = MyOrderList.get(position);

        if (convertView == null) {

            convertView = inflater.inflate(R.layout.manage_18_00_mode, parent, false);
            holder = new ViewHolder();

            holder.manage_18_00_mode_id = (TextView) convertView.findViewById(R.id.manage_18_00_mode_id);
            holder.manage_18_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_18_00_mode_01);
            holder.manage_18_00_mode_02 = (TextView) convertView.findViewById(R.id.manage_18_00_mode_02);
            holder.manage_18_00_mode_04 = (TextView) convertView.findViewById(R.id.manage_18_00_mode_04);
            holder.manage_18_00_mode_13 = (TextView) convertView.findViewById(R.id.manage_18_00_mode_13);


            holder.manage_18_00_mode_id_Size = holder.manage_18_00_mode_id.getTextSize();
            holder.manage_18_00_mode_01_Size = holder.manage_18_00_mode_01.getTextSize();
            holder.manage_18_00_mode_02_Size = holder.manage_18_00_mode_02.getTextSize();
            holder.manage_18_00_mode_04_Size = holder.manage_18_00_mode_04.getTextSize();
            holder.manage_18_00_mode_13_Size = holder.manage_18_00_mode_13.getTextSize();

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        // The row number is 1-based; position 0 shows " 1 ".
        holder.manage_18_00_mode_id.setText(" " + (position + 1) + " ");
        holder.manage_18_00_mode_01.setText(person02.getdatet19001());
        holder.manage_18_00_mode_02.setText(person02.gett01004());
        holder.manage_18_00_mode_04.setText(person02.gett19004());
        holder.manage_18_00_mode_13.setText(person02.gett19013());
        // The status badge is green when the status equals "已审核" and grey otherwise.
        holder.manage_18_00_mode_13.setBackground(FlieSever.GetDrawable(this, person02.gett19013(), 2f, "", (person02.gett19013().equals("已审核") ? "7ACD32" : "696969")));

        if (!holder.isTextSizeAdjusted) {
            if (adjustTextSize != 1f) {
                holder.manage_18_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_mode_id_Size * adjustTextSize);
                holder.manage_18_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_mode_01_Size * adjustTextSize);
                holder.manage_18_00_mode_02.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_mode_02_Size * adjustTextSize);
                holder.manage_18_00_mode_04.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_mode_04_Size * adjustTextSize);
                holder.manage_18_00_mode_13.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_mode_13_Size * adjustTextSize);
                holder.isTextSizeAdjusted = true;
            }
        }

        // The listener is replaced on each bind, so a recycled view always acts on the row it now
        // shows.
        convertView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View v) {
                // In picker mode, returns the document id and date to the caller under result code
                // Man_18_00 and closes. Otherwise it opens the editor for this document, passing
                // the trimmed id as MaterialId.
                if (CallModule.equals("选择采购单")) {
                    String[] ResultArray = new String[]{person02.gett19000().toString(), person02.getdatet19001().toString()};
                    Intent Intent00 = new Intent();
                    Intent00.putExtra("ResultArray", ResultArray);
                    setResult(Machine_Teach_ID.Man_18_00, Intent00); // 设置结果
                    finish(); // 结束当前Activity
                } else {
                    Intent Intent00 = new Intent(manage_18_00.this, manage_18_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("MaterialId", person02.gett19000().toString().trim());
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
     * Per-row view cache for order rows. It holds the text sizes captured at inflation and a flag
     * so that scaling happens once per inflated view.
     */
    private class ViewHolder {
        TextView manage_18_00_mode_id, manage_18_00_mode_01, manage_18_00_mode_02, manage_18_00_mode_04, manage_18_00_mode_13;
        float manage_18_00_mode_id_Size, manage_18_00_mode_01_Size;
        float manage_18_00_mode_02_Size, manage_18_00_mode_04_Size, manage_18_00_mode_13_Size;
        boolean isTextSizeAdjusted = false;
    }

    /**
     * Adapter for the detail-line view. It reads MyDetailsList directly and delegates row building
     * to CreateControlDetails.
     */
    private class Myadapter_DetailsList extends BaseAdapter {

        private LayoutInflater inflater;

        public Myadapter_DetailsList(Context context, List<Machine_20> data) {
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
            // 画面
            View View00 = CreateControlDetails(inflater, convertView, position, parent);
            return View00;
        }

    }

    /**
     * Builds or recycles one detail row, including its thumbnail, attribute chips and click
     * actions.
     */
    public View CreateControlDetails(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {
        ViewHolderDetails holder;
        final Machine_20 person02 = MyDetailsList.get(position);

        if (convertView == null) {
            convertView = inflater.inflate(R.layout.manage_18_00_details, parent, false);
            holder = new ViewHolderDetails();
            holder.manage_18_00_details_customer = (TextView) convertView.findViewById(R.id.manage_18_00_details_customer);
            holder.manage_18_00_details_date = (TextView) convertView.findViewById(R.id.manage_18_00_details_date);
            holder.manage_18_00_details_img = (ImageView) convertView.findViewById(R.id.manage_18_00_details_img);
            holder.manage_18_00_details_name = (TextView) convertView.findViewById(R.id.manage_18_00_details_name);
            holder.manage_18_00_details_specs = (TextView) convertView.findViewById(R.id.manage_18_00_details_specs);
            holder.manage_18_00_details_03 = (TextView) convertView.findViewById(R.id.manage_18_00_details_03);
            holder.manage_18_00_details_04 = (TextView) convertView.findViewById(R.id.manage_18_00_details_04);
            holder.manage_18_00_details_unit = (TextView) convertView.findViewById(R.id.manage_18_00_details_unit);
            holder.manage_18_00_details_amount = (TextView) convertView.findViewById(R.id.manage_18_00_details_amount);
            holder.manage_18_00_details_sign1 = (LinearLayout) convertView.findViewById(R.id.manage_18_00_details_sign1);

            holder.manage_18_00_details_customer_Size = holder.manage_18_00_details_customer.getTextSize();
            holder.manage_18_00_details_date_Size = holder.manage_18_00_details_date.getTextSize();
            holder.manage_18_00_details_name_Size = holder.manage_18_00_details_name.getTextSize();
            holder.manage_18_00_details_specs_Size = holder.manage_18_00_details_specs.getTextSize();
            holder.manage_18_00_details_03_Size = holder.manage_18_00_details_03.getTextSize();
            holder.manage_18_00_details_04_Size = holder.manage_18_00_details_04.getTextSize();
            holder.manage_18_00_details_unit_Size = holder.manage_18_00_details_unit.getTextSize();
            holder.manage_18_00_details_amount_Size = holder.manage_18_00_details_amount.getTextSize();
            convertView.setTag(holder);
        } else {
            holder = (ViewHolderDetails) convertView.getTag();
        }

        holder.manage_18_00_details_customer.setText(person02.gett01004());
        holder.manage_18_00_details_date.setText(person02.getdatet19001());
        holder.manage_18_00_details_name.setText(person02.gett11001());
        holder.manage_18_00_details_specs.setText(person02.gett12002());
        holder.manage_18_00_details_03.setText(person02.gett20003());
        holder.manage_18_00_details_04.setText(person02.gett20004());
        holder.manage_18_00_details_unit.setText(person02.gett08001());
        holder.manage_18_00_details_amount.setText(person02.gett20005());

        // Only rows whose picture loaded get a tappable thumbnail. The tap opens the viewer for
        // this product's pictures; the caption is set first because the viewer reads DocumentName
        // when it opens.
        if (person02.getPic() != null) {
            holder.manage_18_00_details_img.setImageBitmap(person02.getPic());

            holder.manage_18_00_details_img.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    DocumentName = person02.gett11001();
                    GetFileList(person02.gett11000());
                }
            });

        } else {
            // A recycled view may still carry the previous row's image and listener, so both are
            // reset here.
            holder.manage_18_00_details_img.setImageResource(R.drawable.wms_14_02);
            holder.manage_18_00_details_img.setOnClickListener(null);
            holder.manage_18_00_details_img.setClickable(false);
        }

        // Specs Sign
        holder.manage_18_00_details_sign1.removeAllViews();
        // The chip row is emptied first because a recycled row keeps the chips of its previous
        // item. Each chip is added only when its checked field is not "null".
        if (!person02.getdt09001().equals("null")) {
            holder.manage_18_00_details_sign1.addView(CreateSpecsContro(person02.getdt09001(), 12, -1, true));
        }
        if (!person02.getdt10001().equals("null")) {
            holder.manage_18_00_details_sign1.addView(CreateSpecsContro(person02.getdt10001(), 12, -1, true));
        }
        if (!person02.getdt05002().equals("null")) {
            holder.manage_18_00_details_sign1.addView(CreateSpecsContro(person02.gett05002(), 12, -1, true));
        }
        if (!person02.getdt06002().equals("null")) {
            holder.manage_18_00_details_sign1.addView(CreateSpecsContro(person02.gett06002(), 12, -1, true));
        }

        // Sizes come from the values captured at inflation, so setting them again on a recycled
        // view gives the same result.
        if (!holder.isTextSizeAdjusted) {
            if (adjustTextSize != 1f) {
                holder.manage_18_00_details_customer.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_details_customer_Size * adjustTextSize);
                holder.manage_18_00_details_date.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_details_date_Size * adjustTextSize);
                holder.manage_18_00_details_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_details_name_Size * adjustTextSize);
                holder.manage_18_00_details_specs.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_details_specs_Size * adjustTextSize);
                holder.manage_18_00_details_03.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_details_03_Size * adjustTextSize);
                holder.manage_18_00_details_04.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_details_04_Size * adjustTextSize);
                holder.manage_18_00_details_unit.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_details_unit_Size * adjustTextSize);
                holder.manage_18_00_details_amount.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_18_00_details_amount_Size * adjustTextSize);
            }
        }

        // Same picker-or-editor choice as order rows, using this line's document id.
        convertView.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CallModule.equals("选择采购单")) {
                    String[] ResultArray = new String[]{person02.gett19000().toString(), person02.getdatet19001()};
                    Intent Intent00 = new Intent();
                    Intent00.putExtra("ResultArray", ResultArray);
                    setResult(Machine_Teach_ID.Man_18_00, Intent00); // 设置结果
                    finish(); // 结束当前Activity
                } else {
                    Intent Intent00 = new Intent(manage_18_00.this, manage_18_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("MaterialId", person02.gett19000().toString().trim());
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
     * Per-row view cache for detail rows. The stored sizes are the layout sizes captured at
     * inflation.
     */
    private class ViewHolderDetails {
        TextView manage_18_00_details_customer, manage_18_00_details_date, manage_18_00_details_name, manage_18_00_details_specs,
                manage_18_00_details_03, manage_18_00_details_04, manage_18_00_details_unit, manage_18_00_details_amount;
        float manage_18_00_details_customer_Size, manage_18_00_details_date_Size, manage_18_00_details_name_Size, manage_18_00_details_specs_Size,
                manage_18_00_details_03_Size, manage_18_00_details_04_Size, manage_18_00_details_unit_Size, manage_18_00_details_amount_Size;
        ImageView manage_18_00_details_img;
        LinearLayout manage_18_00_details_sign1;
        boolean isTextSizeAdjusted = false;
    }

    /**
     * Requests one page of detail lines. Unlike GetList, rows are not appended at once: each row
     * first has its picture resolved, and only then does its handler add it to MyDetailsList.
     */
    private void GetDetailsList() {

        if (PageNo == -1) {
            PageNo = 1;
        }
        if (PageNo == 1) {
            ListGeneration += 1;
        }
        // Same generation capture as in GetList. Both views share the counter, so a page-1 load in
        // either view invalidates pending replies of the other.
        final int generation = ListGeneration;

        String KeyStr = manage_18_00_KeyWord.getText().toString();
        String KeyStr0 = "null";
        for (String Keydetail : SelectKeyWordList0) {
            if (KeyStr0.equals("null")) {
                KeyStr0 = Keydetail;
            } else {
                KeyStr0 = KeyStr0 + "," + Keydetail;
            }
        }
        // Brand and category selections are joined the same way as statuses; each part is "null"
        // when nothing is selected.
        String KeyStr1 = "null";
        for (String Keydetail : SelectKeyWordList1) {
            if (KeyStr1.equals("null")) {
                KeyStr1 = Keydetail;
            } else {
                KeyStr1 = KeyStr1 + "," + Keydetail;
            }
        }
        String KeyStr2 = "null";
        for (String Keydetail : SelectKeyWordList2) {
            if (KeyStr2.equals("null")) {
                KeyStr2 = Keydetail;
            } else {
                KeyStr2 = KeyStr2 + "," + Keydetail;
            }
        }

        // Argument order: the key string "keyword|statuses|brands|categories", an empty second
        // entry, UserInfo[0], the page number, the start date and the end date.
        String[] requestArgs = {KeyStr + "|" + KeyStr0 + "|" + KeyStr1 + "|" + KeyStr2, "", UserInfo[0], String.valueOf(PageNo), manage_18_00_FilterStartDate.getText().toString(), manage_18_00_FilterEndDate.getText().toString()};

        StartProgressData();
        MySwitch client = new MySwitch();
        client.SetSwitch(this, requestArgs, 98306, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration) {
                    return;
                }

                Refreshing = false;
                List<Machine_20> ThisMyDetailsList = (List<Machine_20>) content;

                // One pending report per row in this page. When the count reaches 0, the adapter
                // is notified and the spinner stops.
                PicTempCount = ThisMyDetailsList.size();

                if (ThisMyDetailsList.size() > 0) {
                    manage_18_00_NullData.setVisibility(View.INVISIBLE);
                    manage_18_00_ListView.setVisibility(View.VISIBLE);
                } else {

                    // Same empty-page rules as GetList. For an empty page the loop below does
                    // nothing, so PicTempCount stays 0 and no handler runs.
                    if (PageNo == 1) {
                        manage_18_00_NullData.setVisibility(View.VISIBLE);
                        manage_18_00_ListView.setVisibility(View.INVISIBLE);
                    } else {
                        PageNo = -1;
                    }
                    StopProgressData();
                }

                // Each row gets a Handler created on the thread running onSuccess. Background
                // threads post the picture result to it, so every list and view change happens on
                // that thread.
                if (ThisMyDetailsList.size() > 0) {
                    for (final Machine_20 details : ThisMyDetailsList) {

                        final Handler DetailsHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) { // handle message
                                super.handleMessage(msg);
                                // Rows that belong to a list cleared since the request are dropped.
                                if (generation != ListGeneration) {
                                    return;
                                }

                                // what 1 (downloaded) and what 2 (read from a file) carry a
                                // Bitmap, which may be null. what 0 means no picture; its obj, an
                                // error text or null, is ignored.
                                switch (msg.what) {
                                    case 1:
                                    case 2:
                                        try {
                                            Bitmap bitmap00 = (Bitmap) msg.obj;
                                            if (bitmap00 != null) {
                                                bitmap00 = BitmapCut.ImageCrop01(bitmap00, 4f, 4f);
                                                // After the crop, thumbnails are limited to 300
                                                // pixels wide. A 1200-pixel picture gives 300/1200 =
                                                // 0.25 and is shrunk, while a 200-pixel one gives
                                                // 1.5 and is kept as is.
                                                float scale = (float) 300 / (float) bitmap00.getWidth();
                                                if (scale < 1) {
                                                    bitmap00 = BitmapCut.BigSmall(bitmap00, scale);
                                                }
                                                // The processed bitmap is stored on the row itself,
                                                // and CreateControlDetails shows it from there.
                                                details.setPic(bitmap00);
                                            }
                                        } catch (Exception e) {
                                            Toast.makeText(manage_18_00.this, "异常" + "\n" + "位置:M1001x01 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        }

                                        break;
                                }

                                // Every row is appended here whether or not its picture loaded, in
                                // the order the reports arrive; that order need not match the
                                // server's order.
                                PicTempCount = PicTempCount - 1;
                                MyDetailsList.add(details);
                                // The adapter is notified, the spinner stopped and the totals
                                // rebuilt only after the last row of the page reports.
                                if (PicTempCount == 0) {
                                    DetailsAdapter.notifyDataSetChanged();
                                    StopProgressData();
                                    CreateCountControl(manage_18_00.this);
                                }

                                // Same distinct-value collection as in GetList, extended to brands
                                // and categories.
                                boolean IsFind0 = false;
                                boolean IsFind1 = false;
                                boolean IsFind2 = false;

                                // Status
                                for (String Keydetail0 : KeyWordList0) {
                                    if (!IsFind0) {
                                        if (Keydetail0.equals(details.getdt19013())) {
                                            IsFind0 = true;
                                        }
                                    }
                                }

                                // Brand
                                for (String Keydetail1 : KeyWordList1) {
                                    if (!IsFind1) {
                                        if (Keydetail1.equals(details.getdt09001())) {
                                            IsFind1 = true;
                                        }
                                    }
                                }

                                // Category
                                for (String Keydetail2 : KeyWordList2) {
                                    if (!IsFind2) {
                                        if (Keydetail2.equals(details.getdt10001())) {
                                            IsFind2 = true;
                                        }
                                    }
                                }

                                if (!IsFind0) {
                                    if (!details.getdt19013().equals("null")) {
                                        if (!details.getdt19013().equals("")) {
                                            KeyWordList0.add(details.getdt19013());
                                        }
                                    }
                                }

                                if (!IsFind1) {
                                    if (!details.getdt09001().equals("null")) {
                                        if (!details.getdt09001().equals("")) {
                                            KeyWordList1.add(details.getdt09001());
                                        }
                                    }
                                }

                                if (!IsFind2) {
                                    if (!details.getdt10001().equals("null")) {
                                        if (!details.getdt10001().equals("")) {
                                            KeyWordList2.add(details.getdt10001());
                                        }
                                    }
                                }


                                // The chip panel is rebuilt after every single row, not once per
                                // page.
                                CreateGroupTagControl(manage_18_00.this);
                            }
                        };

                        // Picture lookup for the row. An empty picture id reports at once with
                        // what 0. When UserInfo[4] is "null", the picture is read from the local
                        // pictures folder if present. Otherwise it is read from the cache folder,
                        // or downloaded and then cached when it is not there yet.
                        if (details.gett14000().equals("")) {
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = null;
                            DetailsHandler.sendMessage(msg);
                        } else {
                            if (UserInfo[4].equals("null")) {
                                final String path = FlieSever.GetMyPicsPath(manage_18_00.this) + details.gett14000() + "." + details.gett14004();
                                final File file00 = new File(path);
                                // A missing local file reports no picture, so the row is still
                                // added and the countdown still falls.
                                if (file00.exists()) {
                                    new Thread() {
                                        public void run() {
                                            try { // read local file
                                                // Decoding runs off the main thread. decodeFile
                                                // returns null for a file it cannot decode, and the
                                                // handler then skips the image.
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
                                // If the cache folder is missing and cannot be created, the row
                                // reports without a picture.
                                if (!filepath.exists() && !filepath.mkdirs()) { // Create When Not exists
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = null;
                                    DetailsHandler.sendMessage(msg);
                                } else {
                                    final String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                                    final File file00 = new File(path);
                                    if (!file00.exists()) {
                                        new Thread() {
                                            public void run() {
                                                try { // get input stream
                                                    // This local path shadows the cache path and holds
                                                    // the remote URL: SystemInfo[1], then files/img/,
                                                    // then the file name. The outer path is still used
                                                    // for caching through file00.
                                                    String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                    URL url = new URL(path);
                                                    HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                    conn.setRequestMethod("GET");
                                                    // Connecting and reading each time out after 5
                                                    // seconds. Any failure lands in the outer catch and
                                                    // reports what 0.
                                                    conn.setConnectTimeout(5 * 1000);
                                                    conn.setReadTimeout(5 * 1000);
                                                    conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                    // Only status 200 yields a picture. Any other code
                                                    // disconnects and reports none.
                                                    if (conn.getResponseCode() == 200) {  //Server Ok
                                                        InputStream is = conn.getInputStream();
                                                        // decodeStream returns null for data it cannot
                                                        // decode. That null is still reported with what 1,
                                                        // leaving the row without a picture.
                                                        Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                        is.close();
                                                        conn.disconnect();

                                                        // The row is reported before the cache write, so a
                                                        // slow or failed write does not delay the list.
                                                        Message msg = new Message();
                                                        msg.what = 1;
                                                        msg.obj = bitmap00;
                                                        DetailsHandler.sendMessage(msg);

                                                        // cache the downloaded picture
                                                        FileOutputStream out = null;
                                                        try {
                                                            if (bitmap00 != null) {
                                                                out = new FileOutputStream(file00);
                                                                // Saved as JPEG at quality 100 under the file name
                                                                // with the original extension. A later load reads it
                                                                // back through decodeFile.
                                                                bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                                                out.flush();
                                                            }
                                                        } catch (Exception e) {
                                                            // The row has already reported; a failed write only leaves it uncached.
                                                        } finally {
                                                            if (out != null) {
                                                                try {
                                                                    out.close();
                                                                } catch (Exception e) {
                                                                }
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
                                        // The picture is already cached, so it is decoded on a
                                        // background thread and reported with what 2.
                                        new Thread() {
                                            public void run() {
                                                try { // read cached file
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


            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                // Same recovery as in GetList: a later page steps PageNo back, and a first page
                // shows the no-data text.
                Refreshing = false;
                StopProgressData();
                // A failed later page keeps the loaded rows on screen and can be requested again.
                if (PageNo > 1) {
                    PageNo -= 1;
                } else {
                    manage_18_00_NullData.setVisibility(View.VISIBLE);
                    manage_18_00_ListView.setVisibility(View.INVISIBLE);
                }
            }
        });
    }

    /**
     * Makes a small label chip for a detail row. MyColor -1 selects white text; any other value is
     * used as the colour. The size is in scaled pixels multiplied by adjustTextSize, so 12 at
     * factor 1.5 gives 18. With MyBackground true, the background comes from FlieSever.GetDrawable
     * for the name.
     */
    public TextView CreateSpecsContro(String name, int size, int MyColor, Boolean MyBackground) {
        final TextView tx_00_00 = new TextView(manage_18_00.this);
        LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
        // Wraps its content in both directions, with 2 dp side margins between neighbouring chips.
        paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.leftMargin = FlieSever.dip2px(manage_18_00.this, 2);
        paramsly_00_00.rightMargin = FlieSever.dip2px(manage_18_00.this, 2);
        tx_00_00.setLayoutParams(paramsly_00_00);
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
     * Rebuilds the whole filter panel on each call. There is one vertical group each for statuses,
     * brands and categories, plus the arrears chip in the order view. Chips flow left to right and
     * wrap into a new horizontal row when the next one would not fit the panel's measured width.
     */
    public void CreateGroupTagControl(final Context context) {

        // Removing all children first means each call replaces the panel instead of appending to
        // it.
        manage_18_00_FilterTag.removeAllViews();

        // ly_00 to ly_03 share one LayoutParams object, so each group gets a 5 dp top margin.
        LinearLayout ly_00 = new LinearLayout(context);
        LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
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

        LinearLayout currentRow0 = null;
        for (String Keydetail : KeyWordList0) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 0);
            // measure(0, 0) measures with no constraints, which gives the chip's natural width
            // before it is attached.
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int currentRowWidth = 0;
            if (currentRow0 != null) {
                currentRowWidth = getCurrentRowWidth(currentRow0);
            }
            // Wrap rule: a new row starts when row width + chip width + 10 dp exceeds the panel
            // width. With a 300-pixel panel, a 250-pixel row, a 60-pixel chip and 10 dp = 20
            // pixels, 330 > 300 starts a new row. Before the panel has been measured its width is
            // 0, so each chip gets a row of its own.
            if (currentRow0 == null || (currentRowWidth + txtWidth + dpToPx(context, 10) > manage_18_00_FilterTag.getMeasuredWidth())) {
                currentRow0 = createNewRow(context);
                ly_00.addView(currentRow0);
            }
            currentRow0.addView(TxtTag);
        }

        LinearLayout currentRow1 = null;
        // Same wrapping for brand chips.
        for (String Keydetail : KeyWordList1) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 1);
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int currentRowWidth = 0;
            if (currentRow1 != null) {
                currentRowWidth = getCurrentRowWidth(currentRow1);
            }
            if (currentRow1 == null || (currentRowWidth + txtWidth + dpToPx(context, 10) > manage_18_00_FilterTag.getMeasuredWidth())) {
                currentRow1 = createNewRow(context);
                ly_01.addView(currentRow1);
            }
            currentRow1.addView(TxtTag);
        }

        LinearLayout currentRow2 = null;
        // Same wrapping for category chips.
        for (String Keydetail : KeyWordList2) {
            TextView TxtTag = CreateTagControl(context, Keydetail, 2);
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int currentRowWidth = 0;
            if (currentRow2 != null) {
                currentRowWidth = getCurrentRowWidth(currentRow2);
            }
            if (currentRow2 == null || (currentRowWidth + txtWidth + dpToPx(context, 10) > manage_18_00_FilterTag.getMeasuredWidth())) {
                currentRow2 = createNewRow(context);
                ly_02.addView(currentRow2);
            }
            currentRow2.addView(TxtTag);
        }

        manage_18_00_FilterTag.addView(ly_00);
        manage_18_00_FilterTag.addView(ly_01);
        manage_18_00_FilterTag.addView(ly_02);
        // 订单视图下显示欠款筛选
        if (this.DisplayOrderType) {
            // The arrears chip is one fixed label of type 3. Its state lives in
            // SelectKeyWordList3, not in a list.
            TextView TxtTag = CreateTagControl(this, "有欠款", 3);
            ly_03.addView(TxtTag);
            manage_18_00_FilterTag.addView(ly_03);
        }

    }

    /**
     * Creates one filter chip. Selected chips are white on blue; others are dim text on light
     * grey. Both have rounded corners and a thin light border.
     */
    public TextView CreateTagControl(final Context context, final String name, final int type) {

        Boolean IsFindOut = false;

        // Types 0 to 2 look the name up in their own selection list. Any other type leaves the
        // chip unselected unless it is type 3.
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

        // A type 3 chip is selected exactly when SelectKeyWordList3 is true.
        if (type == 3 && !IsFindOut) {
            if (SelectKeyWordList3) {
                IsFindOut = true;
            }
        }

        // This value only sets the colours. The click handler recomputes membership from the lists
        // when it runs.
        final Boolean IsFindIn = IsFindOut;

        TextView textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.leftMargin = dpToPx(context, 10);
        textView.setLayoutParams(params);
        textView.setText(name);
        textView.setTextSize(12 * adjustTextSize);
        textView.setTextColor(IsFindIn ? Color.parseColor("#ffffff") : Color.parseColor("#90000000"));

        // shape
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(IsFindIn ? Color.parseColor("#138BEC") : Color.parseColor("#F3F3F3"));

        // corner rectangle
        float cornerRadius = dpToPx(context, 3);
        shape.setCornerRadius(cornerRadius);

        // The 0.8 dp border is the same light grey as an unselected background, so it only shows
        // around selected chips.
        shape.setStroke(dpToPx(context, 0.8f), Color.parseColor("#F3F3F3"));  // border
        textView.setBackground(shape);

        // adjust padding
        int padding = dpToPx(context, 2);
        // Horizontal padding is twice the vertical padding: 4 dp against 2 dp.
        textView.setPadding(padding * 2, padding, padding * 2, padding);

        // A tap toggles the chip's value in its selection list, or flips SelectKeyWordList3 for
        // type 3, then rebuilds the panel so the colours update. It does not reload the list; the
        // new selection is used by the next search, submit, scroll page or reload.
        textView.setOnClickListener(new OnClickListener() {

            @Override
            public void onClick(View view) {
                Boolean IsFindIn = false;

                // Filter status
                if (type == 0) {
                    for (String Keydetail : SelectKeyWordList0) {
                        if (!IsFindIn) {
                            if (Keydetail.equals(name)) {
                                IsFindIn = true;
                            }
                        }
                    }

                    if (!IsFindIn) {
                        SelectKeyWordList0.add(name);
                    } else {
                        // remove(Object) drops one matching entry. Names are only added when
                        // absent, so each name appears at most once.
                        SelectKeyWordList0.remove(name);
                    }
                }

                // Filter brand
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

                // Filter category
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

                if (type == 3) {

                    if (!manage_18_00.this.SelectKeyWordList3) {
                        manage_18_00.this.SelectKeyWordList3 = true;
                    } else {
                        manage_18_00.this.SelectKeyWordList3 = false;
                    }

                }

                // Rebuilding replaces this chip as well, so each chip's colours are set only when
                // it is created.
                CreateGroupTagControl(context);

            }
        });

        return textView;
    }

    /**
     * Converts dp to pixels for the device density and truncates. At density 2.0, 0.8 dp is 1.6
     * and becomes 1 pixel, and 10 dp becomes 20.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Width a row already uses: each child's natural width plus its left and right margins. The
     * cast holds because every chip gets LinearLayout.LayoutParams, which carry margins.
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
     * Horizontal row for chips, placed 5 dp below the previous row. The row is built on the
     * activity; the context argument is used only for the dp conversion.
     */
    private LinearLayout createNewRow(Context context) {
        LinearLayout row = new LinearLayout(manage_18_00.this);
        LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params_00.topMargin = dpToPx(context, 5);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(params_00);
        return row;
    }

    /**
     * Rebuilds the totals bar from every loaded row of the current view; the first sum is quantity
     * and the second is amount. Values that FlieSever.isNumeric rejects are skipped, so "3", "2.5"
     * and "null" sum to 5.5.
     */
    public void CreateCountControl(Context context) {
        double Count00 = 0, Count01 = 0;

        if (DisplayOrderType) {
            for (Machine_19 details : this.MyOrderList) {
                if (FlieSever.isNumeric(details.getdt19003())) {
                    Count00 = Count00 + Double.parseDouble(details.getdt19003());
                }

                if (FlieSever.isNumeric(details.getdt19004())) {
                    Count01 = Count01 + Double.parseDouble(details.getdt19004());
                }
            }
        } else {
            for (Machine_20 details : this.MyDetailsList) {
                if (FlieSever.isNumeric(details.getdt20004())) {
                    Count00 = Count00 + Double.parseDouble(details.getdt20004());
                }

                if (FlieSever.isNumeric(details.getdt20005())) {
                    Count01 = Count01 + Double.parseDouble(details.getdt20005());
                }
            }
        }

        // Old labels are removed first, so repeated calls leave one set of six labels: a caption,
        // the quantity in red, a unit, a caption, the amount in red and a currency label.
        manage_18_00_StateCand_Count.removeAllViews();

        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        // A raw 2-pixel margin, not converted from dp. This one params object is shared by all six
        // labels.
        params.leftMargin = 2;

        TextView Txt00 = new TextView(context);
        Txt00.setLayoutParams(params);
        Txt00.setTextColor(Color.parseColor("#90000000"));
        Txt00.setText("数量");
        Txt00.setTextSize(11 * adjustTextSize);

        TextView Txt01 = new TextView(context);
        Txt01.setLayoutParams(params);
        Txt01.setTextColor(Color.parseColor("#90FF0000"));
        // FlieSever.GetSplitDouble formats each sum for display.
        Txt01.setText(FlieSever.GetSplitDouble(Count00));
        Txt01.setTextSize(11 * adjustTextSize);

        TextView Txt02 = new TextView(context);
        Txt02.setLayoutParams(params);
        Txt02.setTextColor(Color.parseColor("#90000000"));
        Txt02.setText("pcs");
        Txt02.setTextSize(11 * adjustTextSize);

        TextView Txt03 = new TextView(context);
        Txt03.setLayoutParams(params);
        Txt03.setTextColor(Color.parseColor("#90000000"));
        Txt03.setText(",金额");
        Txt03.setTextSize(11 * adjustTextSize);

        TextView Txt04 = new TextView(context);
        Txt04.setLayoutParams(params);
        Txt04.setTextColor(Color.parseColor("#90FF0000"));
        Txt04.setText(FlieSever.GetSplitDouble(Count01));
        Txt04.setTextSize(11 * adjustTextSize);

        TextView Txt05 = new TextView(context);
        Txt05.setLayoutParams(params);
        Txt05.setTextColor(Color.parseColor("#90000000"));
        Txt05.setText("元");
        Txt05.setTextSize(11 * adjustTextSize);

        manage_18_00_StateCand_Count.addView(Txt00);
        manage_18_00_StateCand_Count.addView(Txt01);
        manage_18_00_StateCand_Count.addView(Txt02);
        manage_18_00_StateCand_Count.addView(Txt03);
        manage_18_00_StateCand_Count.addView(Txt04);
        manage_18_00_StateCand_Count.addView(Txt05);
    }

    /**
     * Loads the pictures of one document into the viewer. On a non-empty reply the list container
     * is hidden at once, and each picture is resolved the way detail thumbnails are. The viewer
     * opens after the last picture reports; an empty list or a failed request leaves the screen as
     * it was.
     */
    private void GetFileList(final String DocumentId) {
        MySwitch client = new MySwitch();
        client.SetSwitch(this, new String[]{DocumentId, UserInfo[0]}, 65538, SystemInfo, UserInfo, this.permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);

                // Pictures from a previous opening are cleared before the new ones arrive.
                TemBitmap.clear();
                // ShowPicCount restarts at 0 and is set to the last index once the viewer opens.
                ShowPicCount = 0;
                ShowPicView.removeAllViews();
                List<Machine_14> PicList = (List<Machine_14>) content;
                // remPicCount holds the viewer pictures still pending, and the viewer opens only
                // when it reaches 0. Every message lowers it.
                remPicCount = PicList.size();
                if (PicList.size() > 0) {
                    // The list is hidden before any picture arrives. If none loads, the countdown
                    // below brings it back.
                    manage_18_00_main.setVisibility(View.INVISIBLE);

                    for (final Machine_14 details : PicList) {
                        final Handler DetailsHandler = new Handler() {
                            @Override
                            public void handleMessage(Message msg) { // handle message
                                super.handleMessage(msg);

                                switch (msg.what) {
                                    case 1:
                                    case 2:
                                        // A null bitmap adds nothing to the viewer but is still
                                        // counted down below.
                                        if (msg.obj == null) {
                                            break;
                                        }
                                        try {
                                            Bitmap bitmap00 = (Bitmap) msg.obj;
                                            // Viewer pictures are limited to 1024 pixels wide. A
                                            // 2048-pixel picture gives 0.5 and is halved, while an
                                            // 800-pixel one gives 1.28 and is kept.
                                            float degress = (float) 1024 / (float) bitmap00.getWidth();
                                            if (degress < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, degress);
                                            }
                                            // Pictures are added in the order their reports
                                            // arrive.
                                            ShowPicView.addView(addImageView(bitmap00));

                                            // A copy of the picture record is stored only for
                                            // pictures that reached the flipper, so
                                            // TemBitmap.size() equals the number of views in it.
                                            Machine_14 detailspic = new Machine_14(details.getdt14000(), details.getdt14001(), details.getdt14002(), details.getdt14003(), details.getdt14004(), details.getdt14005(), details.getdt14006(), details.getdt14007(), details.getdt14008(), details.getdt14009());
                                            TemBitmap.add(detailspic);
                                        } catch (Exception e) {
                                            Toast.makeText(manage_18_00.this, "异常" + "\n" + "位置:M1001x02 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
                                        }

                                        break;
                                }

                                // Every picture reports once, loaded or not, so the countdown
                                // always reaches zero.
                                remPicCount = remPicCount - 1;
                                if (remPicCount == 0) {
                                    // If nothing loaded, the list container comes back. Otherwise
                                    // the viewer ends on the last added picture and ShowPicCount
                                    // matches it, so three pictures give the label 3/3.
                                    if (TemBitmap.size() == 0) {
                                        manage_18_00_main.setVisibility(View.VISIBLE);
                                    } else {
                                        ShowPicCount = TemBitmap.size() - 1;
                                        manage_18_00_main.setVisibility(View.INVISIBLE);
                                        ShowPicView.setVisibility(View.VISIBLE);
                                        ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                        ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_18_00.this, R.layout.push_left_in));
                                        ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_18_00.this, R.layout.push_left_out));
                                        ShowPicView.showNext();
                                        ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                        ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                                        ShowPicViewTxt.setText(DocumentName);
                                    }
                                }

                            }
                        };

                        // Same source choice as for detail thumbnails: the local pictures folder
                        // when UserInfo[4] is "null", otherwise the cache folder with a download
                        // on a miss.
                        if (UserInfo[4].equals("null")) {
                            final String path = FlieSever.GetMyPicsPath(manage_18_00.this) + details.gett14000() + "." + details.gett14004();
                            final File file00 = new File(path);
                            if (file00.exists()) {
                                new Thread() {
                                    public void run() {
                                        try { // read local file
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
                                // A missing local file still reports, which keeps the countdown
                                // correct.
                                DetailsHandler.sendEmptyMessage(0);
                            }

                        } else {
                            File filepath = new File(PicTempPath);
                            if (!filepath.exists() && !filepath.mkdirs()) { // Create When Not exists
                                DetailsHandler.sendEmptyMessage(0);
                            } else {
                                final String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                                final File file00 = new File(path);
                                if (!file00.exists()) {
                                    new Thread() {
                                        public void run() {
                                            try { // get input stream
                                                // Unlike the thumbnail path, this remote URL puts
                                                // UserInfo[4] as a folder between files/img/ and the
                                                // file name.
                                                String path = SystemInfo[1] + "files/img/" + UserInfo[4] + "/" + details.gett14000() + "." + details.gett14004();
                                                URL url = new URL(path);
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                conn.setRequestMethod("GET");
                                                conn.setConnectTimeout(5 * 1000);
                                                conn.setReadTimeout(5 * 1000);
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                if (conn.getResponseCode() == 200) {  //Server Ok
                                                    InputStream is = conn.getInputStream();
                                                    Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                    is.close();
                                                    conn.disconnect();

                                                    // Reported before the cache write, as for
                                                    // thumbnails.
                                                    Message msg = new Message();
                                                    msg.what = 1;
                                                    msg.obj = bitmap00;
                                                    DetailsHandler.sendMessage(msg);

                                                    // cache the downloaded picture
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
                                                        if (out != null) {
                                                            try {
                                                                out.close();
                                                            } catch (Exception e) {
                                                            }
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
                                        public void run() {
                                            try { // read cached file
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

            // A failed request only runs the base handler. The list stays visible, because it is
            // hidden only after a successful reply.
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    /**
     * Wraps a bitmap in a plain ImageView so it can be added to the flipper.
     */
    private View addImageView(Bitmap img) {
        ImageView iv = new ImageView(manage_18_00.this);
        iv.setImageBitmap(img);
        return iv;
    }

    /**
     * Every touch that reaches the activity goes to the gesture detector, whose fling handler acts
     * only while the viewer is up.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return Detector.onTouchEvent(event);
    }

    /**
     * Shows the loading overlay and spins the icon a full turn every 1000 ms around its centre at
     * constant speed, repeating until StopProgressData.
     */
    public void StartProgressData() {
        manage_18_00_ProgressDataMain.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(Animation.INFINITE);
        rotateAnimation.setRepeatMode(Animation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        manage_18_00_ProgressData.startAnimation(rotateAnimation);
    }

    /**
     * Hides the overlay and clears the animation. The rotation is reset to 0 so the icon starts
     * upright the next time.
     */
    public void StopProgressData() {
        manage_18_00_ProgressDataMain.setVisibility(View.INVISIBLE);
        manage_18_00_ProgressData.clearAnimation(); // 停止动画
        manage_18_00_ProgressData.setRotation(0);
    }

    /**
     * Next-button dispatcher for tutorials. Only the TeachMan_18_00 tutorial has steps here; any
     * other id does nothing.
     */
    public void Steps_manage() {
        if (TeachingModeId == Machine_Teach_ID.TeachMan_18_00) {
            Steps_Add();
        }
    }

    /**
     * Step 0 points the tutorial hand at the add button. Stepsing stays true until Machine_Teach
     * reports the animation done, so taps on Next are ignored in the meantime.
     */
    public void Steps_Add() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("点击新建按钮");
                    machine_teach.setViewAnimation(findViewById(R.id.manage_18_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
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
     * Plays a raw audio clip for the tutorial. A previous player is stopped and released only if
     * it is still playing; the new one is created from the resource and started.
     */
    public void Steps_MediaPlayer(int rawfile) {
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }

        // MediaPlayer.create returns a player that is already prepared, so start can follow
        // directly.
        mediaPlayer = MediaPlayer.create(manage_18_00.this, rawfile);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

}
