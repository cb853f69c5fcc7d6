/*
 * Shows a searchable, date-filterable list of records fetched page by page through MySwitch, with
 * a thumbnail for each row read from local storage or downloaded from the server and cached.
 * Initialization wires every control after onCreate has set the layout, then GetDetailsList loads
 * page 1. Scrolling to the bottom fetches the next page. PageNo, Refreshing and ListGeneration
 * together keep one request in flight and drop replies for a list that has since been cleared.
 * Tapping a thumbnail runs GetFileList, which fills a swipeable full-screen picture viewer.
 * Tapping a row or the add button opens manage_24_01, and a result flagged as changed reloads the
 * list.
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
import android.view.animation.AnimationUtils;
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
import com.lantaza.fast.myclass.Machine_30;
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
 * The activity is itself the listener for both filter date dialogs; DateStype, set just before a
 * dialog opens, tells onDateSet which field gets the chosen date.
 */
public class manage_24_00 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener {
    Intent Intent00;
    /**
     * Index 0 is sent with both list and picture requests, and index 4 compared with the text
     * "null" chooses between reading pictures from the local pictures folder and downloading them
     * into the cache folder.
     */
    String[] UserInfo;
    /**
     * Index 1 is used as the prefix of every picture download URL, followed by "files/img/" and
     * the file name.
     */
    String[] SystemInfo;
    /**
     * Passed through to every MySwitch call and to manage_24_01; entry 13 of its details decides
     * in Initialization whether the add button stays visible.
     */
    Machine_perm permission;
    /**
     * Stays an empty string unless the starting intent carries a "CallModule" extra.
     */
    String CallModule = "";
    Often_Data_02 TagData;
    ViewGroup rootView;
    /**
     * Multiplier for text sizes read from Often_Data_02; 1.0 means no scaling, so the layout walk
     * and the per-row resizing are skipped.
     */
    float adjustTextSize = 1.000f;

    LinearLayout manage_24_00_Search;
    EditText manage_24_00_KeyWord;
    ListView manage_24_00_ListView;
    LinearLayout manage_24_00_Add;
    LinearLayout manage_24_00_main;
    TextView manage_24_00_NullData;
    FrameLayout ShowPic;


    /**
     * Backing list for the adapter; rows are appended only from the per-row handlers in
     * GetDetailsList and emptied by search, filter submit and a changed result.
     */
    List<Machine_30> MyDetailsList = new ArrayList<Machine_30>();
    int PicTempCount = 0;
    /**
     * Increased only when page 1 is requested, so each fresh list gets a new number that every
     * reply and row handler compares against before touching the list.
     */
    int ListGeneration = 0;// 列表批次
    String PicTempPath = "";
    /**
     * 1-based page to request next; -1 marks that an empty later page came back, which stops
     * scroll paging until a search, a filter submit or a changed result starts again from page 1.
     */
    int PageNo = 1;
    /**
     * True from the moment a scroll requests a page until its reply arrives or the list is reset,
     * so a scroll burst sends at most one page request.
     */
    boolean Refreshing = false;
    /**
     * Set true when the list stops scrolling and false while it is dragged or flung, together with
     * isUserScrolling.
     */
    boolean Pageimg = true;
    boolean isUserScrolling = false;
    LinearLayout manage_24_00_FilterMain;
    TextView manage_24_00_FilterStartDate;
    TextView manage_24_00_FilterEndDate;
    TextView manage_24_00_StateCandFilter;
    LinearLayout manage_24_00_FilterMainSubmit;
    LinearLayout manage_24_00_FilterMainClose;
    TextView manage_24_00_StateCand_Out;
    LinearLayout manage_24_00_StateCand_Count;

    /**
     * 0 sends the picked date to the start field, 1 to the end field.
     */
    int DateStype = 0;

    /*
      图片渐变组件
   */
    private ViewFlipper ShowPicView;
    /**
     * Receives the activity's touch events from onTouchEvent and turns horizontal flings into
     * next/previous in the picture viewer.
     */
    private GestureDetector Detector;
    TextView ShowPicViewClose;
    LinearLayout ShowPicDelete;
    TextView ShowPicViewNo;
    TextView ShowPicViewTxt;
    MediaPlayer mediaPlayer;

    /**
     * Index of the picture the viewer shows, used for the "n/total" counter as n = ShowPicCount +
     * 1.
     */
    int ShowPicCount = 0;
    /**
     * Count of pictures in the current GetFileList batch that have not yet reported back, loaded
     * or failed.
     */
    int remPicCount = 0;
    /**
     * Name of the row whose thumbnail was tapped, shown under every picture of the viewer.
     */
    String DocumentName = "";
    /**
     * One entry per picture actually added to the flipper, so its size is the viewer's total in
     * the counter.
     */
    List<Machine_14> TemBitmap = new ArrayList<Machine_14>();
    private Myadapter_DetailsList DetailsAdapter;


    /**
     * Returning true for back from the list marks the key as handled once finish has been called;
     * other keys fall through to the activity's default handling.
     */
    @Override
    public boolean onKeyDown(int KeyCode, KeyEvent event) {
        if (KeyCode == KeyEvent.KEYCODE_BACK) {
            // While the picture viewer covers the list, back returns to the list instead of
            // leaving. Only back from the list screen finishes the activity. Other keys get the
            // default handling.
            if (manage_24_00_main.getVisibility() == View.INVISIBLE) {
                manage_24_00_main.setVisibility(View.VISIBLE);
                return false;
            } else {
                finish();
                return true;
            }
        }
        return super.onKeyDown(KeyCode, event);
    }

    /*
  教程模式组件
   */
    LinearLayout teachingmode_Next;
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    Machine_Teach machine_teach;
    /*
    教程模式变量
     */
    int TeachingModeId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent must carry UserInfo, SystemInfo and permission, because later code indexes
        // the arrays and reads the permission details without checking them.
        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // In teaching mode the list layout is inflated inside the teaching frame, so the ids
        // looked up in Initialization resolve the same way in both modes.
        if (TeachingModeId != Machine_Teach_ID.Normal) {
            setContentView(R.layout.teachingmode);
            //初始化控件
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);

            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Steps_manage();
                }
            });

            // Clearing the include container first leaves the list layout as its only child.
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_24_00, teachingmode_include, false));


            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
            // Only the TeachMan_24_00 mode plays the opening audio and sets the first prompt;
            // other non-normal ids get the frame without them.
            if (TeachingModeId == Machine_Teach_ID.TeachMan_24_00) {
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            }


        } else {
            setContentView(R.layout.manage_24_00);
        }

        // The extra is read twice; a missing extra leaves the empty default in place.
        if (Intent00.getStringExtra("CallModule") != null) {
            CallModule = Intent00.getStringExtra("CallModule");
        }
        // Must run after setContentView, since it looks up all the views the chosen layout
        // provides.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The player created by Steps_MediaPlayer is released here and the field cleared so a
        // later check sees no player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Reads MyDetailsList directly rather than a list of its own, so changes to that field
     * followed by notifyDataSetChanged are what refresh the rows.
     */
    private class Myadapter_DetailsList extends BaseAdapter {
        private LayoutInflater inflater;

        /**
         * The data argument is not stored; only the inflater is kept for building rows.
         */
        public Myadapter_DetailsList(Context context, List<Machine_30> data) {
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return MyDetailsList.size();
        }

        public Object getItem(int position) {
            return MyDetailsList.get(position);
        }

        public long getItemId(int position) {
            return position;
        }

        /**
         * Row building, recycling and click handling all happen in CreateControlDetails.
         */
        public View getView(int position, View convertView, ViewGroup parent) {
            View View00 = null;
            View00 = CreateControlDetails(inflater, convertView, position, parent);
            return View00;
        }
    }

    /**
     * Any exception in setup shows a toast with its message and skips the rest of the setup after
     * the failing step, including the first list request and the add-button permission check if
     * they had not run yet.
     */
    public void Initialization() {
        try {
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup) findViewById(android.R.id.content);
            // When the stored factor differs from 1.0 the whole content tree is resized once here;
            // list rows created later are resized separately in CreateControlDetails.
            adjustTextSize = TagData.GetAdjustTextSize();
            if (adjustTextSize != 1.000f) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }
            // Downloaded pictures are saved under this folder, named by id and extension, so a
            // later load of the same picture reads the file instead of the network.
            PicTempPath = FlieSever.GetMyCachesPath(this);
            manage_24_00_Search = (LinearLayout) findViewById(R.id.manage_24_00_Search);
            manage_24_00_KeyWord = (EditText) findViewById(R.id.manage_24_00_KeyWord);
            manage_24_00_ListView = (ListView) findViewById(R.id.manage_24_00_ListView);
            manage_24_00_NullData = (TextView) findViewById(R.id.manage_24_00_NullData);
            manage_24_00_Add = (LinearLayout) findViewById(R.id.manage_24_00_Add);
            manage_24_00_main = (LinearLayout) findViewById(R.id.manage_24_00_main);
            //图片浏览
            ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);
            ShowPic = (FrameLayout) findViewById(R.id.ShowPic);
            ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
            ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
            ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);

            manage_24_00_FilterMain = (LinearLayout) findViewById(R.id.manage_24_00_FilterMain);
            manage_24_00_FilterStartDate = (TextView) findViewById(R.id.manage_24_00_FilterStartDate);
            manage_24_00_FilterEndDate = (TextView) findViewById(R.id.manage_24_00_FilterEndDate);
            manage_24_00_StateCandFilter = (TextView) findViewById(R.id.manage_24_00_StateCandFilter);
            manage_24_00_FilterMainSubmit = (LinearLayout) findViewById(R.id.manage_24_00_FilterMainSubmit);
            manage_24_00_FilterMainClose = (LinearLayout) findViewById(R.id.manage_24_00_FilterMainClose);
            manage_24_00_StateCand_Out = (TextView) findViewById(R.id.manage_24_00_StateCand_Out);
            manage_24_00_StateCand_Count = (LinearLayout) findViewById(R.id.manage_24_00_StateCand_Count);

            // The adapter reads the same list object that GetDetailsList fills.
            DetailsAdapter = new Myadapter_DetailsList(this, MyDetailsList);
            manage_24_00_ListView.setAdapter(DetailsAdapter);

            // Opens manage_24_01 with no MaterialId, carrying the user, system, teaching mode and
            // permission data it needs.
            manage_24_00_Add.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_24_00.this, manage_24_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    //传递入门指引
                    Intent00.putExtra("TeachingModeId", TeachingModeId);

                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    // The request code is not checked on return; onActivityResult looks only at
                    // the result code and the "Change" extra.
                    manage_24_00.this.startActivityForResult(Intent00, Machine_Teach_ID.Man_24_00);
                }
            });

            // A search restarts from page 1: the list and the total are cleared and Refreshing
            // reset before GetDetailsList bumps ListGeneration, so replies still in flight for the
            // old list are ignored.
            manage_24_00_Search.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    PageNo = 1;
                    Refreshing = false;
                    MyDetailsList.clear();
                    DetailsAdapter.notifyDataSetChanged();
                    manage_24_00_StateCand_Count.removeAllViews();
                    GetDetailsList();
                }
            });

            // Flings are acted on only while the list screen is hidden, that is while the viewer
            // is up.
            Detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2,
                                       float velocityX, float velocityY) {

                    if (manage_24_00_main.getVisibility() != 0) {
                        // Positive difference means the finger moved left by more than 120 pixels,
                        // which shows the next picture; the branch below handles a rightward move
                        // of more than 120 pixels with the previous one. For example a fling from
                        // x=400 to x=200 gives 200 and moves forward.
                        if ((e1.getX() - e2.getX()) > 120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_24_00.this, R.layout.push_left_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_24_00.this, R.layout.push_left_out));
                            ShowPicView.showNext();
                            // After showNext or showPrevious the flipper has wrapped around if
                            // needed, so the counter is read back from it rather than computed.
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText(((ShowPicCount + 1) + "/" + TemBitmap.size()));
                            ShowPicViewTxt.setText(DocumentName);//在切换一张图片时，同时将文件名称加载
                            manage_24_00_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        } else if ((e1.getX() - e2.getX()) < -120) {
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_24_00.this, R.layout.push_right_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_24_00.this, R.layout.push_right_out));
                            ShowPicView.showPrevious();
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText(((ShowPicCount + 1) + "/" + TemBitmap.size()));
                            ShowPicViewTxt.setText(DocumentName);//在切换一张图片时，同时将文件名称加载
                            manage_24_00_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        }
                    }
                    return true;
                }
            });

            // Closing only shows the list screen again; the flipper keeps its pictures until the
            // next GetFileList clears them.
            ShowPicViewClose.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    manage_24_00_main.setVisibility(View.VISIBLE);
                }
            });


            // The scroll state callbacks only record whether the user is scrolling; paging is
            // decided in onScroll.
            manage_24_00_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                public void onScrollStateChanged(AbsListView view, int scrollState) {
                    switch (scrollState) {
                        // 当不滚动时
                        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                            Pageimg = true;
                            isUserScrolling = false;
                            break;
                        // 用户正在滚动时
                        case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                        // 当用户滚动的时候
                        case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                    }
                }

                public void onScroll(AbsListView view, int firstVisibleItem,
                                     int visibleItemCount, int totalItemCount) {

                    // True only when the last adapter item is on screen; the child check below
                    // then requires it to be fully shown.
                    if ((firstVisibleItem + visibleItemCount == totalItemCount)) {
                        View last_view = manage_24_00_ListView.getChildAt(manage_24_00_ListView.getChildCount() - 1);
                        if (last_view == null) return;
                        // Another page is requested only when the last row's bottom edge sits
                        // exactly at the list's bottom. PageNo -1 means the last page was reached.
                        // Refreshing stops a second request before the first answers, and it is
                        // cleared only in onSuccess, in onFailure or by a reset (search, filter
                        // submit, or return with a change).
                        if (last_view.getBottom() == manage_24_00_ListView.getHeight()) {
                            if (PageNo != -1) {
                                if (!Refreshing) {
                                    Refreshing = true;
                                    PageNo++;
                                    GetDetailsList();
                                }
                            }

                        }
                    }
                }
            });

            // Both date fields open a date dialog preset to today; only DateStype differs between
            // them.
            manage_24_00_FilterStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateStype = 0;
                    //加载日历控件
                    Calendar calendar = Calendar.getInstance();
                    // The icu Calendar month is 0-based, which is what DatePickerDialog expects,
                    // and onDateSet adds 1 back before formatting.
                    DatePickerDialog dialog = new DatePickerDialog(manage_24_00.this, manage_24_00.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });

            manage_24_00_FilterEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DateStype = 1;
                    //加载日历控件
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_24_00.this, manage_24_00.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
                    dialog.show();
                }
            });

            // Toggles the filter panel between visible and invisible; closing it leaves the chosen
            // dates in place for the next request.
            manage_24_00_StateCandFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (manage_24_00_FilterMain.getVisibility() == View.INVISIBLE) {
                        manage_24_00_FilterMain.setVisibility(View.VISIBLE);
                    } else {
                        manage_24_00_FilterMain.setVisibility(View.INVISIBLE);
                    }
                }
            });

            // Submitting the filter restarts from page 1 in the same way as a search and hides the
            // panel before GetDetailsList reads the date fields.
            manage_24_00_FilterMainSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    PageNo = 1;
                    Refreshing = false;
                    MyDetailsList.clear();
                    DetailsAdapter.notifyDataSetChanged();
                    manage_24_00_StateCand_Count.removeAllViews();
                    manage_24_00_FilterMain.setVisibility(View.INVISIBLE);
                    GetDetailsList();
                }
            });

            manage_24_00_FilterMainClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_24_00_FilterMain.setVisibility(View.INVISIBLE);
                }
            });

            // Exports only the rows loaded so far, so pages not yet scrolled to are not in the
            // file.
            manage_24_00_StateCand_Out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (MyDetailsList.size() != 0) {
                        List<String[]> DetailsList = new ArrayList<String[]>();
                        for (Machine_30 MyDetai : MyDetailsList) {
                            // Each row holds 20 values whose order matches TitleList below column
                            // for column; changing one requires changing the other.
                            DetailsList.add(new String[]{
                                    MyDetai.gett30001(),
                                    MyDetai.gett30002(),
                                    MyDetai.gett11001(),
                                    MyDetai.gett12002(),
                                    MyDetai.gett10001(),
                                    MyDetai.gett09001(),
                                    MyDetai.gett08001_00(),
                                    MyDetai.gett08001_02(),
                                    MyDetai.gett13010(),
                                    MyDetai.gett13012(),
                                    MyDetai.gett05002(),
                                    MyDetai.gett05004(),
                                    MyDetai.gett06002(),
                                    MyDetai.gett17007(),
                                    MyDetai.gett17008(),
                                    MyDetai.gett30004(),
                                    MyDetai.getdatet30005(),
                                    MyDetai.gett30007(),
                                    MyDetai.getdatet30008(),
                                    MyDetai.gett30009()
                            });
                        }
                        String[] TitleList = {"进仓编码", "拆箱数量", "产品名称", "规格名称", "分类名称", "品牌名称", "本级单位", "下级单位", "拆箱数量", "条形编码", "仓库名称", "仓管名称", "仓位名称", "生产批号", "生产日期", "制单名称", "制单时间", "审核名称", "审核时间", "单据状态"};
                        // The current time in milliseconds is appended so each export gets its own
                        // file name.
                        FlieSever.ExportCSV(manage_24_00.this, "拆箱明细列表" + System.currentTimeMillis(), TitleList, DetailsList);
                    } else {
                        Toast.makeText(manage_24_00.this, "没有数据", Toast.LENGTH_LONG).show();
                    }
                }
            });

            // Page 1 is requested before the permission check below, so the list loads even when
            // the add button ends up hidden.
            GetDetailsList();

            // Any value other than 1 in entry 13's NewAdd hides the add button.
            if (permission.getPermdetails().get(13).getNewAdd() != 1) {
                manage_24_00_Add.setVisibility(View.INVISIBLE);//这行是隐藏控件
                // Zero-size layout params make the hidden button take no space, since INVISIBLE
                // alone keeps its room.
                manage_24_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));//这行是隐藏控件并不占位置（隐藏后的大小是0）
            }

        } catch (Exception ex) {
            Toast.makeText(this, "异常:" + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * A return without data, or with "Change" false, or with any other result code, leaves the
     * list as it is.
     */
    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        if (data != null) {
            if (data.getBooleanExtra("Change", false)) {
                // Unlike search, this reload keeps the total row built by CreateCountControl until
                // the first new row recomputes it.
                if (Resultcode == Machine_Teach_ID.Man_24_01) {
                    PageNo = 1;
                    Refreshing = false;
                    MyDetailsList.clear();
                    DetailsAdapter.notifyDataSetChanged();
                    GetDetailsList();
                }
            }
        }
    }

    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        try {
            // Formatting without padding and then parsing and reformatting with yyyy-MM-dd pads
            // month and day, so month index 0 and day 5 give "-1-5" in the middle, which becomes
            // "-01-05".
            String Date00 = String.format("%d-%d-%d", year, month + 1, day);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            // A ParseException leaves both date fields unchanged because the catch below does
            // nothing.
            Date date = sdf.parse(Date00);
            String Date01 = sdf.format(date);
            if (DateStype == 0) {
                manage_24_00_FilterStartDate.setText(Date01);
            } else if (DateStype == 1) {
                manage_24_00_FilterEndDate.setText(Date01);
            }
        } catch (ParseException e) {
        }
    }

    /**
     * Callers must set PageNo first; this method only reads it, except that -1 is turned back into
     * 1 so the call starts a new list.
     */
    private void GetDetailsList() {
        if (PageNo == -1) {
            PageNo = 1;
        }
        // Only a page 1 request starts a new generation; later pages reuse the current one so
        // their replies are kept. For example, pressing search while page 3 is pending moves the
        // generation from 4 to 5, and the page 3 reply carrying 4 is then dropped.
        if (PageNo == 1) {
            ListGeneration += 1;
        }
        // Captured per request so the callbacks below can tell whether the list they belong to has
        // been cleared since.
        final int generation = ListGeneration;
        manage_24_00_ListView.setVisibility(View.VISIBLE);
        // The request sends keyword, UserInfo[0], page number, start date and end date in that
        // order.
        String[] t30 = {manage_24_00_KeyWord.getText().toString(), UserInfo[0], PageNo + "", manage_24_00_FilterStartDate.getText().toString(), manage_24_00_FilterEndDate.getText().toString()};
        MySwitch client = new MySwitch();
        client.SetSwitch(this, t30, 147457, SystemInfo, UserInfo, permission, new MyHandler() {
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration) {
                    return;
                }
                Refreshing = false;
                // The reply is expected to be an ArrayList of Machine_30; a later page that comes
                // back empty only marks the end, while an empty page 1 shows the no-data label
                // instead of the list.
                List<Machine_30> ThisMyDetailsList = (ArrayList<Machine_30>) content;
                if (ThisMyDetailsList.size() > 0) {
                    manage_24_00_NullData.setVisibility(View.INVISIBLE);
                    manage_24_00_ListView.setVisibility(View.VISIBLE);
                } else {
                    if (PageNo == 1) {
                        manage_24_00_NullData.setVisibility(View.VISIBLE);
                        manage_24_00_ListView.setVisibility(View.INVISIBLE);
                    } else {
                        // -1 stops onScroll from asking for more pages; the next GetDetailsList
                        // call turns it back into 1.
                        PageNo = -1;
                    }
                }
                // Each row gets its own handler; the row is added to the list only when that
                // handler runs, whether or not a picture was found.
                if (ThisMyDetailsList.size() > 0) {
                    for (final Machine_30 details : ThisMyDetailsList) {
                        // The handler is created on the main thread, so messages sent from the
                        // loader threads below are handled there and can touch the views.
                        Handler DetailsHandler = new Handler() {
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // Rows that belong to a list cleared since the request are dropped.
                                if (generation != ListGeneration) {
                                    return;
                                }
                                // what 1 means downloaded and 2 means read from a file; 0 means no
                                // picture, and the row is still added with its placeholder.
                                if (msg.what == 1 || msg.what == 2) {
                                    try {
                                        Bitmap bitmap00 = (Bitmap) (msg.obj);
                                        if (bitmap00 != null) {
                                            // After the crop, a width above 300 pixels is scaled
                                            // down to 300, for example 1200 gives a zoom of 0.25;
                                            // narrower pictures keep their size.
                                            bitmap00 = BitmapCut.ImageCrop01(bitmap00, 4, 4);
                                            float zoom = 300.0f / bitmap00.getWidth();
                                            if (zoom < 1.0f) {//如果要缩放图片
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, zoom);
                                            }
                                            // The thumbnail is stored on the row object, so
                                            // recycled views pick it up from there in
                                            // CreateControlDetails.
                                            details.setPic(bitmap00);
                                        }
                                    } catch (Exception ex) {
                                        Toast.makeText(manage_24_00.this, "异常\n位置:M1001x01 原因:" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // Rows are added in the order their messages arrive, so a row
                                // waiting on a file or download can end up below rows that came
                                // later in the reply.
                                MyDetailsList.add(details);
                                DetailsAdapter.notifyDataSetChanged();
                                // The total is recomputed from the whole list after every added
                                // row.
                                CreateCountControl(manage_24_00.this);
                            }
                        };
                        // A row with an empty picture id is queued straight to its handler as
                        // message 0, without any thread.
                        if (details.gett14000().equals("")) {
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = null;
                            DetailsHandler.sendMessage(msg);
                        } else {
                            // When UserInfo[4] is the text "null", pictures are read only from the
                            // local pictures folder and a missing file means no picture; otherwise
                            // the cache folder and server are used.
                            if (UserInfo[4].equals("null")) {
                                String path = FlieSever.GetMyPicsPath(manage_24_00.this) + details.gett14000() + "." + details.gett14004();
                                File file00 = new File(path);
                                if (file00.exists()) {
                                    // Decoding runs on a separate thread and hands the bitmap, or
                                    // null if decoding fails, to the handler as message 2.
                                    new Thread() {
                                        public void run() {
                                            try {
                                                Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                                Message HandlerMsg = new Message();
                                                HandlerMsg.what = 2;
                                                HandlerMsg.obj = bitmap00;
                                                DetailsHandler.sendMessage(HandlerMsg);
                                            } catch (Exception ex) {
                                                Message HandlerMsg = new Message();
                                                HandlerMsg.what = 0;
                                                HandlerMsg.obj = ex.getMessage();
                                                DetailsHandler.sendMessage(HandlerMsg);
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
                                // The cache folder is created on demand; if that fails the row
                                // reports no picture and the loop moves to the next row.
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
                                // A picture not yet in the cache is downloaded and then written
                                // there; one already cached is decoded from the file in the branch
                                // below.
                                if (!file00.exists()) {
                                    new Thread() {
                                        public void run() {
                                            try {
                                                // The URL is SystemInfo[1] followed by "files/img/",
                                                // the picture id, a dot and its extension.
                                                String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                URL url = new URL(path);
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                conn.setRequestMethod("GET");
                                                // Connect and read each time out after 5 seconds,
                                                // which lands in the catch below and reports the row
                                                // without a picture.
                                                conn.setConnectTimeout(5000);
                                                conn.setReadTimeout(5000);
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                                int responseCode = conn.getResponseCode();
                                                // Any status other than 200 reports message 0; only
                                                // a 200 response is decoded.
                                                if (responseCode == 200) {
                                                    InputStream is = conn.getInputStream();//把服务器的文件读取了返回字节流
                                                    Bitmap bitmap00 = BitmapFactory.decodeStream(is);//因为文件是图片，字节流转换成图片
                                                    is.close();
                                                    conn.disconnect();
                                                    Message HandlerMsg = new Message();
                                                    HandlerMsg.what = 1;
                                                    HandlerMsg.obj = bitmap00;
                                                    // The handler gets the bitmap before the cache
                                                    // write, so the row does not wait on the disk write.
                                                    DetailsHandler.sendMessage(HandlerMsg);
                                                    FileOutputStream out = null;
                                                    try {
                                                        if (bitmap00 != null) {
                                                            // 格式为 JPEG
                                                            out = new FileOutputStream(file00);
                                                            // The cached copy is always written as JPEG at
                                                            // quality 100, whatever extension the file name
                                                            // carries.
                                                            bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                                            out.flush();
                                                        }
                                                    } catch (Exception ex) {
                                                        // The row has already reported; a failed write only leaves it uncached.
                                                    } finally {
                                                        if (out != null) {
                                                            try {
                                                                out.close();
                                                            } catch (Exception ex) {
                                                            }
                                                        }
                                                    }
                                                } else {
                                                    conn.disconnect();
                                                    Message HandlerMsg = new Message();
                                                    HandlerMsg.what = 0;
                                                    HandlerMsg.obj = null;
                                                    DetailsHandler.sendMessage(HandlerMsg);
                                                }
                                            } catch (Exception ex) {
                                                Message HandlerMsg = new Message();
                                                HandlerMsg.what = 0;
                                                HandlerMsg.obj = ex.getMessage();
                                                DetailsHandler.sendMessage(HandlerMsg);
                                            }
                                        }
                                    }.start();
                                } else {
                                    // Cached files are decoded off the main thread and reported as
                                    // message 2, the same as local pictures.
                                    new Thread() {
                                        public void run() {
                                            try {
                                                Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                                Message HandlerMsg = new Message();
                                                HandlerMsg.what = 2;
                                                HandlerMsg.obj = bitmap00;
                                                DetailsHandler.sendMessage(HandlerMsg);
                                            } catch (Exception ex) {
                                                Message HandlerMsg = new Message();
                                                HandlerMsg.what = 0;
                                                HandlerMsg.obj = ex.getMessage();
                                                DetailsHandler.sendMessage(HandlerMsg);
                                            }
                                        }
                                    }.start();
                                }
                            }
                        }
                    }
                }
            }

            // Runs when the list request fails; nothing is shown to the user from here.
            public void onFailure(Object content) {
                super.onFailure(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration) {
                    return;
                }
                Refreshing = false;
                // A failed later page can be requested again by the next scroll.
                if (PageNo > 1) {
                    PageNo -= 1;
                }
            }
        });
    }

    /**
     * Fills one list row from MyDetailsList at position and wires its image and row clicks;
     * recycled views are reused through ViewHolderDetails.
     */
    public View CreateControlDetails(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {
        final Machine_30 person02 = MyDetailsList.get(position);
        ViewHolderDetails holder = null;
        // A new row view records each text view's original size right after inflation, so later
        // scaling multiplies the base size rather than an already scaled one.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.manage_24_00_details, parent, false);
            holder = new ViewHolderDetails();

            holder.manage_24_00_details_state = (TextView) convertView.findViewById(R.id.manage_24_00_details_state);
            holder.manage_24_00_details_date = (TextView) convertView.findViewById(R.id.manage_24_00_details_date);
            holder.manage_24_00_details_img = (ImageView) convertView.findViewById(R.id.manage_24_00_details_img);
            holder.manage_24_00_details_name = (TextView) convertView.findViewById(R.id.manage_24_00_details_name);
            holder.manage_24_00_details_specs = (TextView) convertView.findViewById(R.id.manage_24_00_details_specs);

            holder.manage_24_00_details_02_before = (TextView) convertView.findViewById(R.id.manage_24_00_details_02_before);
            holder.manage_24_00_details_02_after = (TextView) convertView.findViewById(R.id.manage_24_00_details_02_after);
            holder.manage_24_00_details_unit_before = (TextView) convertView.findViewById(R.id.manage_24_00_details_unit_before);
            holder.manage_24_00_details_unit_after = (TextView) convertView.findViewById(R.id.manage_24_00_details_unit_after);

            holder.manage_24_00_details_sign1 = (LinearLayout) convertView.findViewById(R.id.manage_24_00_details_sign1);
            holder.manage_24_00_details_state_Size = holder.manage_24_00_details_state.getTextSize();
            holder.manage_24_00_details_date_Size = holder.manage_24_00_details_date.getTextSize();
            holder.manage_24_00_details_name_Size = holder.manage_24_00_details_name.getTextSize();
            holder.manage_24_00_details_specs_Size = holder.manage_24_00_details_specs.getTextSize();

            holder.manage_24_00_details_02_before_Size = holder.manage_24_00_details_02_before.getTextSize();
            holder.manage_24_00_details_02_after_Size = holder.manage_24_00_details_02_after.getTextSize();
            holder.manage_24_00_details_unit_before_Size = holder.manage_24_00_details_unit_before.getTextSize();
            holder.manage_24_00_details_unit_after_Size = holder.manage_24_00_details_unit_after.getTextSize();
            convertView.setTag(holder);
        } else {
            // A recycled view keeps its holder in the tag set when it was first inflated.
            holder = (ViewHolderDetails) convertView.getTag();
        }
        holder.manage_24_00_details_state.setText(" " + person02.gett30009() + " ");
        // The state badge background uses colour 7ACD32 when the state text equals "已审核" and
        // 696969 for any other state.
        holder.manage_24_00_details_state.setBackground(FlieSever.GetDrawable(this, person02.gett30009(), 2f, "", person02.gett30009().equals("已审核") ? "7ACD32" : "696969"));

        holder.manage_24_00_details_date.setText(person02.getdatet30005());
        holder.manage_24_00_details_name.setText(person02.gett11001());
        holder.manage_24_00_details_specs.setText(person02.gett12002());

        holder.manage_24_00_details_02_before.setText(person02.gett30002());
        holder.manage_24_00_details_02_after.setText(person02.gett30002_after());
        holder.manage_24_00_details_unit_before.setText(person02.gett08001_00());
        holder.manage_24_00_details_unit_after.setText(person02.gett08001_02());

        // Only rows whose thumbnail loaded open the viewer; the else branch removes the listener
        // so a recycled view cannot open the pictures of the row it showed before.
        if (person02.getPic() != null) {
            holder.manage_24_00_details_img.setImageBitmap(person02.getPic());
            holder.manage_24_00_details_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DocumentName = person02.gett11001();//在图片标号那里专门保存一个 DocumentName 名称
                    // The viewer loads pictures by gett11000, not by the record's own id, and
                    // shows gett11001 as the caption.
                    GetFileList(person02.gett11000());
                }
            });
        } else {
            holder.manage_24_00_details_img.setImageResource(R.drawable.wms_14_02);
            holder.manage_24_00_details_img.setOnClickListener(null);
            holder.manage_24_00_details_img.setClickable(false);
        }

        // Recycled rows still hold the tags of the row they showed before, so the container is
        // emptied before adding this row's.
        holder.manage_24_00_details_sign1.removeAllViews();
        // A tag is added only when its value is not the text "null"; up to four tags can appear,
        // in the order below.
        if (!person02.getdt09001().equals("null")) {
            holder.manage_24_00_details_sign1.addView(CreateSpecsContro(person02.getdt09001(), 12, -1, true));
        }
        if (!person02.getdt10001().equals("null")) {
            holder.manage_24_00_details_sign1.addView(CreateSpecsContro(person02.getdt10001(), 12, -1, true));
        }
        if (!person02.getdt05002().equals("null")) {
            holder.manage_24_00_details_sign1.addView(CreateSpecsContro(person02.getdt05002(), 12, -1, true));
        }
        if (!person02.getdt06002().equals("null")) {
            holder.manage_24_00_details_sign1.addView(CreateSpecsContro(person02.getdt06002(), 12, -1, true));
        }

        // The base sizes are multiplied by the factor on every bind, so the result stays at base
        // times factor however often a view is reused.
        if (!holder.isTextSizeAdjusted) {
            if (adjustTextSize != 1.000f) {
                holder.manage_24_00_details_state.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_24_00_details_state_Size * adjustTextSize);
                holder.manage_24_00_details_date.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_24_00_details_date_Size * adjustTextSize);
                holder.manage_24_00_details_name.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_24_00_details_name_Size * adjustTextSize);
                holder.manage_24_00_details_specs.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_24_00_details_specs_Size * adjustTextSize);

                holder.manage_24_00_details_02_before.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_24_00_details_02_before_Size * adjustTextSize);
                holder.manage_24_00_details_02_after.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_24_00_details_02_after_Size * adjustTextSize);
                holder.manage_24_00_details_unit_before.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_24_00_details_unit_before_Size * adjustTextSize);
                holder.manage_24_00_details_unit_after.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_24_00_details_unit_after_Size * adjustTextSize);
            }
        }
        // The click listener is replaced on every bind so it always refers to the row currently
        // shown.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                Intent Intent00 = new Intent(manage_24_00.this, manage_24_01.class);
                Intent00.putExtra("UserInfo", UserInfo);
                Intent00.putExtra("SystemInfo", SystemInfo);
                Intent00.putExtra("MaterialId", person02.gett30000());
                //传递入门指引
                Intent00.putExtra("TeachingModeId", TeachingModeId);

                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                // Opens an existing record by passing gett30000 as MaterialId; the return is
                // handled by the same onActivityResult check as the add button.
                manage_24_00.this.startActivityForResult(Intent00, Machine_Teach_ID.Man_18_00);
            }
        });
        return convertView;
    }


    //创建新的展示规格控件
    public TextView CreateSpecsContro(String name, int size, int MyColor, Boolean MyBackground) {
        //创建中心控件
        TextView tx_00_00 = new TextView(this);
        // Width and height are replaced with wrap content right after, and 2 dp margins on both
        // sides space tags apart.
        LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.leftMargin = FlieSever.dip2px(this, 2);
        paramsly_00_00.rightMargin = FlieSever.dip2px(this, 2);

        tx_00_00.setLayoutParams(paramsly_00_00);
        tx_00_00.setText(" " + name + " ");
        // The size is treated as sp and scaled by adjustTextSize, so 12 with a factor of 1.5 gives
        // 18.
        tx_00_00.setTextSize((float) (size) * adjustTextSize);
        // -1 means white text; any other value is used as the colour as given.
        if (MyColor == -1) {
            tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tx_00_00.setTextColor(MyColor);
        }
        // The background drawable is built from the tag text itself.
        if (MyBackground) {
            tx_00_00.setBackground(FlieSever.GetDrawable(this, name, 2f, "", null));
        }
        return tx_00_00;
    }

    //创建数量统计控件
    public void CreateCountControl(final Context context) {
        // Sums getdt30002 over every loaded row, skipping values that FlieSever.isNumeric rejects;
        // rows with "3", "2.5" and "abc" give 5.5.
        double Count00 = 0;
        for (Machine_30 detail : MyDetailsList) {
            if (FlieSever.isNumeric(detail.getdt30002())) {
                Count00 = Count00 + Double.parseDouble(detail.getdt30002());
            }
        }

        // The old total views are removed first so repeated calls keep a single label, value and
        // unit.
        manage_24_00_StateCand_Count.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The margin is in raw pixels, not dp.
        params.leftMargin = 2;

        TextView Txt00 = new TextView(context);
        Txt00.setLayoutParams(params);
        Txt00.setTextColor(Color.parseColor("#90000000"));
        Txt00.setText("数量");
        Txt00.setTextSize((float) (11) * adjustTextSize);

        TextView Txt01 = new TextView(context);
        Txt01.setLayoutParams(params);
        Txt01.setTextColor(Color.parseColor("#90FF0000"));
        // The sum is shown through FlieSever.GetSplitDouble rather than as a raw double.
        Txt01.setText(FlieSever.GetSplitDouble(Count00));
        Txt01.setTextSize((float) (11) * adjustTextSize);

        TextView Txt02 = new TextView(context);
        Txt02.setLayoutParams(params);
        Txt02.setTextColor(Color.parseColor("#90000000"));
        Txt02.setText("pcs");
        Txt02.setTextSize((float) (11) * adjustTextSize);

        manage_24_00_StateCand_Count.addView(Txt00);
        manage_24_00_StateCand_Count.addView(Txt01);
        manage_24_00_StateCand_Count.addView(Txt02);
    }

    /**
     * Requests the picture list for DocumentId, loads every picture in parallel, and once all have
     * reported shows the viewer on the last one loaded.
     */
    private void GetFileList(String DocumentId) {
        MySwitch client = new MySwitch();
        client.SetSwitch(this, new String[]{DocumentId, UserInfo[0]}, 65538, SystemInfo, UserInfo, permission, new MyHandler() {
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // Each successful reply resets the viewer state, so pictures from a previous
                // document never mix into this one.
                TemBitmap.clear();
                ShowPicCount = 0;
                ShowPicView.removeAllViews();
                List<Machine_14> PicList = (ArrayList<Machine_14>) content;
                // Set to the number of pictures before any handler runs; each handler counts down,
                // which is how the last report is recognised.
                remPicCount = PicList.size();
                // An empty picture list leaves the list screen as it is and the viewer is not
                // touched.
                if (PicList.size() > 0) {
                    manage_24_00_main.setVisibility(View.INVISIBLE);
                    for (final Machine_14 details : PicList) {
                        // One handler per picture, created on the main thread so the flipper can
                        // be changed from it.
                        Handler DetailsHandler = new Handler() {
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // A picture is added only when it decoded to a bitmap; a null
                                // bitmap or message 0 only counts down.
                                if ((msg.what == 1 || msg.what == 2) && msg.obj != null) {
                                    try {
                                        Bitmap bitmap00 = (Bitmap) (msg.obj);
                                        // Pictures wider than 1024 pixels are scaled down to 1024,
                                        // for example 2048 gives a zoom of 0.5.
                                        float zoom = 1024.0f / bitmap00.getWidth();
                                        if (zoom < 1.0f) {//如果要缩放图片
                                            bitmap00 = BitmapCut.BigSmall(bitmap00, zoom);
                                        }
                                        // Flipper children are added in arrival order, so the
                                        // picture order can differ from the reply order.
                                        ShowPicView.addView(addImageView(bitmap00));
                                        // A copy of the picture record is kept per added bitmap,
                                        // keeping TemBitmap's size equal to the flipper's child
                                        // count.
                                        Machine_14 detailspic = new Machine_14(details.getdt14000(), details.getdt14001(), details.getdt14002(), details.getdt14003(), details.getdt14004(), details.getdt14005(), details.getdt14006(), details.getdt14007(), details.getdt14008(), details.getdt14009());
                                        TemBitmap.add(detailspic);
                                    } catch (Exception ex) {
                                        Toast.makeText(manage_24_00.this, "异常\n位置:M1001x02 原因:" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // remPicCount starts at PicList.size() and drops for every
                                // picture, loaded or not. The flipper is positioned and the
                                // counter set only when every picture in the list has reported;
                                // if none loaded, the list comes back.
                                remPicCount--;
                                // With three pictures of which one fails, remPicCount reaches 0 on
                                // the third report while TemBitmap holds 2, so the else branch
                                // below runs.
                                if (remPicCount == 0 && TemBitmap.size() == 0) {
                                    manage_24_00_main.setVisibility(View.VISIBLE);
                                } else if (remPicCount == 0) {
                                    // In the example above ShowPicCount becomes 1 and the counter
                                    // reads "2/2".
                                    ShowPicCount = TemBitmap.size() - 1;

                                    // 加载完毕后隐藏首页控件，显示图片控件
                                    manage_24_00_main.setVisibility(View.INVISIBLE);
                                    ShowPicView.setVisibility(View.VISIBLE);
                                    ShowPicView.setDisplayedChild(TemBitmap.size() - 1);//从最后一张图片开始
                                    ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_24_00.this, R.layout.push_left_in));
                                    ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_24_00.this, R.layout.push_left_out));
                                    // showNext wraps to the first child and the call below sets
                                    // the last child again, so the viewer ends on the last picture
                                    // added.
                                    ShowPicView.showNext();
                                    ShowPicView.setDisplayedChild(TemBitmap.size() - 1);//从最后一张图片开始
                                    ShowPicViewNo.setText(((ShowPicCount + 1) + "/" + TemBitmap.size()));
                                    ShowPicViewTxt.setText(DocumentName);//在切换一张图片时，同时将文件名称加载
                                }
                            }
                        };
                        // Same source choice as the list thumbnails: when UserInfo[4] is the text
                        // "null" only the local pictures folder is read, otherwise the cache and
                        // the server.
                        if (UserInfo[4].equals("null")) {
                            String path = FlieSever.GetMyPicsPath(manage_24_00.this) + details.gett14000() + "." + details.gett14004();
                            File file00 = new File(path);
                            if (file00.exists()) {
                                new Thread() {
                                    public void run() {
                                        try {
                                            Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                            Message HandlerMsg = new Message();
                                            HandlerMsg.what = 2;
                                            HandlerMsg.obj = bitmap00;
                                            DetailsHandler.sendMessage(HandlerMsg);
                                        } catch (Exception ex) {
                                            Message HandlerMsg = new Message();
                                            HandlerMsg.what = 0;
                                            HandlerMsg.obj = ex.getMessage();
                                            DetailsHandler.sendMessage(HandlerMsg);
                                        }
                                    }
                                }.start();
                            } else {
                                // A missing local file still counts down remPicCount through an
                                // empty message 0.
                                DetailsHandler.sendEmptyMessage(0);
                            }

                        } else {
                            File filepath = new File(PicTempPath);
                            if (!filepath.exists()) {
                                if (!filepath.mkdirs()) {
                                    // If the cache folder cannot be created the picture counts as
                                    // failed and the next picture is tried.
                                    DetailsHandler.sendEmptyMessage(0);
                                    continue;
                                }
                            }
                            // The cache file name matches the one the list thumbnails use, so a
                            // picture cached there is reused here.
                            String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                            File file00 = new File(path);
                            // Download, timeout, status and cache-write handling match the
                            // thumbnail loader in GetDetailsList, except the bitmap is scaled for
                            // the viewer in the handler instead.
                            if (!file00.exists()) {
                                new Thread() {
                                    public void run() {
                                        try {
                                            String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                            URL url = new URL(path);
                                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                            conn.setRequestMethod("GET");
                                            conn.setConnectTimeout(5000);
                                            conn.setReadTimeout(5000);
                                            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
                                            int responseCode = conn.getResponseCode();
                                            if (responseCode == 200) {
                                                InputStream is = conn.getInputStream();//把服务器的文件读取了返回字节流
                                                Bitmap bitmap00 = BitmapFactory.decodeStream(is);//因为文件是图片，字节流转换成图片
                                                is.close();
                                                conn.disconnect();
                                                Message HandlerMsg = new Message();
                                                HandlerMsg.what = 1;
                                                HandlerMsg.obj = bitmap00;
                                                DetailsHandler.sendMessage(HandlerMsg);
                                                FileOutputStream out = null;
                                                try {
                                                    if (bitmap00 != null) {
                                                        // 格式为 JPEG
                                                        out = new FileOutputStream(file00);
                                                        bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                                        out.flush();
                                                    }
                                                } catch (Exception ex) {
                                                    // The picture has already reported; a failed write only leaves it uncached.
                                                } finally {
                                                    if (out != null) {
                                                        try {
                                                            out.close();
                                                        } catch (Exception ex) {
                                                        }
                                                    }
                                                }
                                            } else {
                                                conn.disconnect();
                                                Message HandlerMsg = new Message();
                                                HandlerMsg.what = 0;
                                                HandlerMsg.obj = null;
                                                DetailsHandler.sendMessage(HandlerMsg);
                                            }
                                        } catch (Exception ex) {
                                            Message HandlerMsg = new Message();
                                            HandlerMsg.what = 0;
                                            HandlerMsg.obj = ex.getMessage();
                                            DetailsHandler.sendMessage(HandlerMsg);
                                        }
                                    }
                                }.start();
                            } else {
                                // An already cached picture is decoded on its own thread and
                                // reported as message 2.
                                new Thread() {
                                    public void run() {
                                        try {
                                            Bitmap bitmap00 = BitmapFactory.decodeFile(path);
                                            Message HandlerMsg = new Message();
                                            HandlerMsg.what = 2;
                                            HandlerMsg.obj = bitmap00;
                                            DetailsHandler.sendMessage(HandlerMsg);
                                        } catch (Exception ex) {
                                            Message HandlerMsg = new Message();
                                            HandlerMsg.what = 0;
                                            HandlerMsg.obj = ex.getMessage();
                                            DetailsHandler.sendMessage(HandlerMsg);
                                        }
                                    }
                                }.start();
                            }
                        }
                    }
                }
            }

            // A failed picture-list request leaves the list screen and the viewer as they were.
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    /**
     * Each picture gets a plain ImageView with default layout so the flipper can page through
     * them.
     */
    private View addImageView(Bitmap img) {
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(img);
        return iv;
    }

    /**
     * Touches not consumed by a child view reach here and are passed only to the fling detector;
     * its result is returned as the handled flag.
     */
    public boolean onTouchEvent(MotionEvent event) {
        return Detector.onTouchEvent(event);
    }

    /*
  教程模式
   */
    public void Steps_manage() {
        // Only the TeachMan_24_00 mode has steps; any other id makes the Next button do nothing.
        if (TeachingModeId == Machine_Teach_ID.TeachMan_24_00) {
            Steps_01();
        }
    }

    int Steps = 0;
    boolean Stepsing = false;

    /**
     * Stepsing blocks a new step until the animation handler reports back, so repeated taps on
     * Next do not start overlapping animations.
     */
    public void Steps_01() {
        if (!Stepsing) {
            Stepsing = true;
            // Only step 0 is handled: it points at the add button with the prompt text.
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("点击新建按钮");
                    machine_teach.setViewAnimation(findViewById(R.id.manage_24_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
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
     * Plays a raw audio resource for the tutorial, replacing the current player.
     */
    public void Steps_MediaPlayer(int rawfile) {
        // A player that is not playing is not released here before the field is replaced.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // The new player is kept in the field so onDestroy can release it.
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Caches a row's views and their original text sizes in pixels so recycled rows can be
     * rescaled from the base sizes.
     */
    private class ViewHolderDetails {
        TextView manage_24_00_details_02_after;
        float manage_24_00_details_02_after_Size;
        TextView manage_24_00_details_02_before;
        float manage_24_00_details_02_before_Size;
        TextView manage_24_00_details_date;
        float manage_24_00_details_date_Size;
        ImageView manage_24_00_details_img;
        TextView manage_24_00_details_name;
        float manage_24_00_details_name_Size;
        LinearLayout manage_24_00_details_sign1;
        TextView manage_24_00_details_specs;
        float manage_24_00_details_specs_Size;
        TextView manage_24_00_details_state;
        float manage_24_00_details_state_Size;
        TextView manage_24_00_details_unit_after;
        float manage_24_00_details_unit_after_Size;
        TextView manage_24_00_details_unit_before;
        float manage_24_00_details_unit_before_Size;
        /**
         * Checked before rescaling in CreateControlDetails; that method does not set it, so every
         * bind rescales from the stored sizes.
         */
        boolean isTextSizeAdjusted = false;
    }
}
