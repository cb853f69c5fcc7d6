/*
 * Shows a paged, filterable product list: GetList sends the keyword, the selected classification
 * and brand tags and a page number through MySwitch, and a page's rows enter the ListView only
 * once every row's thumbnail message has arrived. PageNo, Refreshing, ListGeneration and
 * PicTempCount are shared by the scroll listener, the search and filter buttons and these
 * callbacks; together they keep pages in order and drop stale replies. Tapping a thumbnail loads
 * that row's images into a ViewFlipper moved by fling gestures. A row tap returns the product to
 * the caller when CallModule equals "选择产品", and otherwise opens manage_10_01; a teaching mode can
 * wrap the same layout.
 */
package com.lantaza.fast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.GradientDrawable;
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
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.lantaza.fast.myclass.Machine_11;
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class manage_10_00 extends ActionBarActivity {

    /**
     * The launching intent is kept because Initialization reads CallModule and SelectIndex from it
     * after onCreate has already read the other extras.
     */
    Intent Intent00;// 接收data
    /**
     * Index 0 goes into every list, image and tag request. Index 4 equal to "null" makes
     * thumbnails and viewer images come only from the local pictures folder, with no download.
     */
    String[] UserInfo;
    /**
     * Index 1 is the prefix of every image download URL, built as SystemInfo[1] + "files/img/" +
     * id + "." + extension. The whole array is passed to MySwitch and forwarded to manage_10_01.
     */
    String[] SystemInfo;
    /**
     * A factor of 1 leaves sizes unchanged. Any other value rescales the whole root view once in
     * Initialization and multiplies the size of every text view this class builds, for example
     * 12sp becomes 15sp at 1.25.
     */
    float adjustTextSize = 1;
    /**
     * Built with the activity at field initialisation and used only to check GET_CALL_CAMERA
     * before the scanner is opened.
     */
    PermissionList permissionList = new PermissionList(this);
    /**
     * Entry 7 of getPermdetails decides whether the add button stays, and entries 11 and 12 decide
     * whether the two price columns appear in spec lines. The object is also passed to every
     * MySwitch request and to manage_10_01.
     */
    Machine_perm permission;
    Machine_Teach machine_teach;
    /**
     * This is android.R.id.content, so in teaching mode the text rescaling also reaches the
     * teaching overlay around the list.
     */
    ViewGroup rootView;

    /**
     * Empty unless the caller passes it. When it equals "选择产品", row taps hand the product back
     * with setResult instead of opening the editor, and row titles are coloured by selection
     * state.
     */
    String CallModule = "";

    /**
     * The adapter reads this list directly. It grows only when all image messages of a page are
     * in, and it is cleared before every page-1 reload.
     */
    List<Machine_11> MyDetailsList = new ArrayList<>();
    /**
     * Holds one entry per viewer image that decoded. Its size is the total shown in the "n/total"
     * counter, so images that failed are not counted.
     */
    List<Machine_14> TemBitmap = new ArrayList<>();// 暂存图片
    /**
     * Holds gett13000 values sent by the caller. A row with any spec whose gett13000 is listed is
     * marked selected, and that spec line is drawn in #009AD6.
     */
    ArrayList<String> SelectIndex = new ArrayList<>();// 选择索引
    /**
     * Every distinct non-empty getdt10001 seen in fetched rows, starting with the stored
     * selection. Each entry becomes one tag in the first filter group.
     */
    List<String> KeyWordList0 = new ArrayList<>();// 关键词类别0
    /**
     * The same as KeyWordList0, but for getdt09001 values and the second filter group.
     */
    List<String> KeyWordList1 = new ArrayList<>();// 关键词类别1

    /**
     * The type-0 tags currently chosen. They are loaded from TagData at startup, joined with
     * commas into the request, and toggled and stored again by tag clicks.
     */
    List<String> SelectKeyWordList0 = new ArrayList<>();// 选择过滤关键词类别0
    List<String> SelectKeyWordList1 = new ArrayList<>();// 选择过滤关键词类别1

    int PicTempCount = 0;// 暂存数量
    /**
     * Goes up by one each time a page-1 request starts. For example, if search is tapped twice
     * quickly, generations 1 and 2 are both in flight, and the late reply or image messages of
     * generation 1 are dropped.
     */
    int ListGeneration = 0;// 列表批次
    /**
     * Cache folder for downloaded thumbnails and viewer images. File names are appended to it
     * directly, with no separator added here.
     */
    String PicTempPath = "";// 图片存储路径

    /**
     * 1 for the first page, raised by one for each scroll-triggered load. -1 marks that a later
     * page came back empty, which stops scroll loading until GetList resets it to 1.
     */
    int PageNo = 1;// 页码
    /**
     * True while a next-page request started by scrolling is in flight, and while the rows of a
     * page still wait for their image messages.
     */
    boolean Refreshing = false;
    /**
     * Set only by onScrollStateChanged. Pageimg is true when the list is idle and false while it
     * is touched or flung, and isUserScrolling holds the opposite value.
     */
    boolean Pageimg = true;
    boolean isUserScrolling = false;

    LinearLayout manage_10_00_ScanCode;
    LinearLayout manage_10_00_Search;
    EditText manage_10_00_KeyWord;
    ListView manage_10_00_ListView;
    LinearLayout manage_10_00_Add;
    LinearLayout manage_10_00_main;
    TextView manage_10_00_NullData;
    LinearLayout manage_10_00_FilterMain;// 数据过滤main
    TextView manage_10_00_StateCandFilter;// 数据过滤
    LinearLayout manage_10_00_FilterMainSubmit;// 数据过滤提交
    LinearLayout manage_10_00_FilterMainClose;// 数据过滤关闭
    TextView manage_10_00_StateCand_Out;
    LinearLayout manage_10_00_FilterTag;// 数据过滤显示
    TextView manage_10_00_title;

    /**
     * One ImageView child per decoded image, in the order the images finished loading. It is moved
     * by Detector through onTouchEvent.
     */
    private ViewFlipper ShowPicView;// 翻转视图
    private GestureDetector Detector;

    FrameLayout ShowPic;
    TextView ShowPicViewClose;// 关闭图片
    TextView ShowPicViewNo;// 显示页数
    TextView ShowPicViewTxt;// 显示文字
    LinearLayout ShowPicDelete;// 删除图片

    /**
     * Zero-based index of the displayed flipper child. It is shown plus one, so index 0 reads
     * "1/n".
     */
    int ShowPicCount = 0;
    int remPicCount = 0;
    /**
     * Set from the tapped row's getdt11001 before GetFileList runs, and shown under each image.
     */
    String DocumentName = "";

    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    MediaPlayer mediaPlayer;
    /**
     * Only case 0 of Steps is handled by the step methods. Stepsing is true while a step animation
     * runs, so a second tap on Next cannot start another one; the animation's onSuccess clears it.
     */
    int Steps = 0;
    boolean Stepsing = false;
    /**
     * Machine_Teach_ID.Normal selects the plain layout. Any other value wraps it in the teaching
     * overlay and is forwarded to manage_10_01.
     */
    int TeachingModeId = 0;

    Often_Data_02 TagData;// 基本数据

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first closes the image viewer by showing the list again, and finishes only when the
        // list is already visible. false is returned for every key.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (manage_10_00_main.getVisibility() == View.INVISIBLE) {
                manage_10_00_main.setVisibility(View.VISIBLE);
            } else {
                finish();
            }

        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent00 = getIntent();// 接收参数
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");// 接收序列化的权限
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // Teaching mode inflates manage_10_00 inside teachingmode_include. Because of that, the
        // same view ids are found by Initialization in both modes.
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
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_10_00, teachingmode_include, false));// if后为false，需要布局参数

            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);

            // TeachMan_10_00 starts the add tutorial with its prompt. Any other teaching id plays
            // the product-selection audio, and its prompt is set later by Steps_Select.
            if (TeachingModeId == Machine_Teach_ID.TeachMan_10_00) {
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            } else {
                Steps_MediaPlayer(R.raw.teachman_10_00_00);
            }

        } else {
            setContentView(R.layout.manage_10_00);
        }

        // Must run after setContentView, because every findViewById in it depends on the chosen
        // layout.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the tutorial player, if one was created, and clears the field.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * 初始化
     */
    public void Initialization() {
        // Every setup step shares one try. An exception, such as a missing UserInfo extra making
        // UserInfo[0] throw, shows the M1001x00 toast, and the steps after it are skipped.
        try {
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup) findViewById(android.R.id.content);  //获取根视图
            adjustTextSize = TagData.GetAdjustTextSize();
            // Skipped at exactly 1, so the default layout sizes are not touched.
            if (adjustTextSize != 1) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }

            PicTempPath = FlieSever.GetMyCachesPath(this);// 获取图片存储路径

            manage_10_00_title = (TextView) findViewById(R.id.manage_10_00_title);
            manage_10_00_ScanCode = (LinearLayout) findViewById(R.id.manage_10_00_ScanCode);
            manage_10_00_Search = (LinearLayout) findViewById(R.id.manage_10_00_Search);
            manage_10_00_KeyWord = (EditText) findViewById(R.id.manage_10_00_KeyWord);
            manage_10_00_ListView = (ListView) findViewById(R.id.manage_10_00_ListView);
            manage_10_00_NullData = (TextView) findViewById(R.id.manage_10_00_NullData);
            manage_10_00_Add = (LinearLayout) findViewById(R.id.manage_10_00_Add);
            manage_10_00_main = (LinearLayout) findViewById(R.id.manage_10_00_main);
            manage_10_00_FilterMain = (LinearLayout) findViewById(R.id.manage_10_00_FilterMain);
            manage_10_00_StateCandFilter = (TextView) findViewById(R.id.manage_10_00_StateCandFilter);
            manage_10_00_FilterMainSubmit = (LinearLayout) findViewById(R.id.manage_10_00_FilterMainSubmit);
            manage_10_00_FilterMainClose = (LinearLayout) findViewById(R.id.manage_10_00_FilterMainClose);
            manage_10_00_StateCand_Out = (TextView) findViewById(R.id.manage_10_00_StateCand_Out);
            manage_10_00_FilterTag = (LinearLayout) findViewById(R.id.manage_10_00_FilterTag);
            ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);
            ShowPic = (FrameLayout) findViewById(R.id.ShowPic);
            ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
            ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
            ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);

            // The adapter is built before the first GetList so that replies can notify it.
            // getCount reads MyDetailsList itself, not the list passed here.
            mbaseAdapter = new Myadapter_mainlist(this, MyDetailsList);
            manage_10_00_ListView.setAdapter(mbaseAdapter);

            // Without this extra the layout title stays and row taps open the editor.
            if (Intent00.getStringExtra("CallModule") != null) {
                CallModule = Intent00.getStringExtra("CallModule");
                manage_10_00_title.setText(CallModule);
            }

            if (Intent00.getStringArrayListExtra("SelectIndex") != null) {
                SelectIndex = Intent00.getStringArrayListExtra("SelectIndex");
            }

            // Opens the editor for a new product. When manage_10_01 reports Change,
            // onActivityResult reloads page 1.
            manage_10_00_Add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_10_00.this, manage_10_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("TeachingModeId", TeachingModeId);


                    Bundle bundleObject = new Bundle();// 重点
                    bundleObject.putSerializable("permission", permission);// 再把这个物件
                    Intent00.putExtras(bundleObject);// 连进 外带物件里
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_10_00);
                }
            });

            // Resets to page 1 and empties the list before GetList. With PageNo at 1, GetList
            // raises ListGeneration, so replies still in flight for the old list are dropped.
            // Clearing Refreshing lets scroll paging start again.
            manage_10_00_Search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    PageNo = 1;
                    Refreshing = false;
                    MyDetailsList.clear();
                    mbaseAdapter.notifyDataSetChanged();

                    GetList();
                }
            });

            // The scanner opens only if GET_CALL_CAMERA returns true. Its result code
            // Man_10_00_QRCode fills the keyword box, but it does not start a search.
            manage_10_00_ScanCode.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (permissionList.GET_CALL_CAMERA()) {
                        Intent Intent00 = new Intent(manage_10_00.this, CaptureActivity.class);
                        Intent00.putExtra("UserInfo", UserInfo);
                        Intent00.putExtra("SystemInfo", SystemInfo);
                        Intent00.putExtra("ScanCode", Machine_Teach_ID.Man_10_00_QRCode);
                        startActivityForResult(Intent00, Machine_Teach_ID.Man_10_00);
                    }
                }
            });

            //获取手势滑动事件的监听
            Detector = new GestureDetector(this, new GestureDetector.SimpleOnGestureListener() {
                @Override
                public boolean onFling(MotionEvent e1, MotionEvent e2, float velocityX, float velocityY) {
                    // Flings act only while the list is hidden, that is, while the image viewer is
                    // up. Only the horizontal distance counts and velocity is ignored: from x=400
                    // to x=250 is 150 > 120, a left swipe.
                    if (manage_10_00_main.getVisibility() != View.VISIBLE) {
                        if (e1.getX() - e2.getX() > 120) {
                            //向左滑
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_10_00.this, R.layout.push_left_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_10_00.this, R.layout.push_left_out));
                            // ViewFlipper wraps past the last child to the first. With 3 images on
                            // index 2, a left swipe shows index 0 and the label "1/3".
                            ShowPicView.showNext();
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                            ShowPicViewTxt.setText(DocumentName);

                            manage_10_00_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        } else if (e1.getX() - e2.getX() < -120) {
                            //向右滑
                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_10_00.this, R.layout.push_right_in));
                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_10_00.this, R.layout.push_right_out));
                            // showPrevious wraps from the first child to the last, so index 0 of 3
                            // becomes index 2, "3/3".
                            ShowPicView.showPrevious();
                            ShowPicCount = ShowPicView.getDisplayedChild();
                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                            ShowPicViewTxt.setText(DocumentName);

                            manage_10_00_main.setVisibility(View.INVISIBLE);
                            ShowPicView.setVisibility(View.VISIBLE);
                        }
                    }
                    return true;
                }
            });

            ShowPicViewClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the list is shown again. The flipper children stay until the next
                    // GetFileList clears them.
                    manage_10_00_main.setVisibility(View.VISIBLE);
                }
            });

            manage_10_00_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                @Override
                public void onScrollStateChanged(AbsListView absListView, int scrollState) {// 滑动状态
                    switch (scrollState) {
                        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                            Pageimg = true;
                            isUserScrolling = false;
                            break;
                        case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                        case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                    }
                }

                @Override
                public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount, int totalItemCount) {// 滑动中
                    // True when the last adapter row is at least partly on screen. The inner check
                    // then also needs its bottom edge to sit exactly at the list's bottom.
                    if (firstVisibleItem + visibleItemCount == totalItemCount) {
                        View last_view = manage_10_00_ListView.getChildAt(manage_10_00_ListView.getChildCount() - 1);
                        // Load the next page only when the last row's bottom touches the list's
                        // bottom edge, the end has not been reached (PageNo != -1) and no page
                        // is still loading. Setting Refreshing before GetList stops the repeated
                        // onScroll callbacks of one gesture from asking for the same page twice.
                        if (last_view != null && last_view.getBottom() == manage_10_00_ListView.getHeight() && PageNo != -1 && !Refreshing) {
                            Refreshing = true;
                            PageNo = PageNo + 1;
                            GetList();
                        }
                    }
                }
            });

            manage_10_00_StateCandFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Toggles the filter panel. The tag selection inside it is saved on each tag
                    // click, not on closing.
                    if (manage_10_00_FilterMain.getVisibility() == View.INVISIBLE)// 显示
                    {
                        manage_10_00_FilterMain.setVisibility(View.VISIBLE);
                    } else {
                        manage_10_00_FilterMain.setVisibility(View.INVISIBLE);
                    }
                }
            });

            manage_10_00_FilterMainSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Applies the tags chosen in the panel by reloading from page 1, in the same
                    // way as the search button.
                    PageNo = 1;
                    Refreshing = false;
                    MyDetailsList.clear();
                    mbaseAdapter.notifyDataSetChanged();

                    GetList();

                    manage_10_00_FilterMain.setVisibility(View.INVISIBLE);
                }
            });

            manage_10_00_FilterMainClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Closing does not reload. Tag changes already saved take effect on the next
                    // search, submit or page load.
                    manage_10_00_FilterMain.setVisibility(View.INVISIBLE);
                }
            });

            manage_10_00_StateCand_Out.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Exports only rows already loaded, from the pages fetched so far, and writes
                    // one CSV row per spec. A product with 3 specs gives 3 lines that repeat its
                    // first five columns, and a product with no specs gives none.
                    if (MyDetailsList.size() != 0) {
                        List<String[]> DetailsList = new ArrayList<String[]>();
                        for (Machine_11 details : MyDetailsList) {
                            for (Machine_13 details13 : details.getMachine_13()) {
                                DetailsList.add(new String[]{
                                        details.gett11001(),// 产品名称
                                        details.gett10001(),// 产品分类
                                        details.gett09001(),// 产品品牌
                                        details.gett11004(),// 保质期限
                                        details.gett11005(),// 使用寿命
                                        details13.gett12002(), // 规格名称
                                        details13.gett08001_00(),// 单位名称
                                        details13.gett13004(),// 采购单价
                                        details13.gett13005(),// 销售单价
                                        details13.gett13006(),// 零售单价

                                        details13.gett08001_01(),// 上级单位
                                        details13.gett13008(),// 装箱数量
                                        details13.gett08001_02(),// 下级单位
                                        details13.gett13010(),// 拆箱数量
                                        details13.gett13011(),// 最低库存
                                        details13.gett13012(), // 条形编码

                                });
                            }
                        }

                        // The order of these titles matches the order of the values in each
                        // DetailsList row.
                        String[] TitleList = {
                                "产品名称",
                                "分类名称",
                                "品牌名称",
                                "保质期限",
                                "使用寿命",
                                "规格名称",
                                "单位名称",
                                "采购单价",
                                "销售单价",
                                "零售单价",
                                "上级单位",
                                "装箱数量",
                                "下级单位",
                                "拆箱数量",
                                "最低库存",
                                "条形编码"

                        };// 标题行

                        // currentTimeMillis is added to the name so that each export gets a
                        // different file name.
                        FlieSever.ExportCSV(manage_10_00.this, "产品信息" + System.currentTimeMillis(), TitleList, DetailsList);

                    } else {
                        Toast.makeText(manage_10_00.this, "没有数据", Toast.LENGTH_LONG).show();
                    }
                }
            });

            TagData = new Often_Data_02(this);
            // The stored tag selections for this user, keyed by UserInfo[0], are loaded. Copying
            // them into the keyword lists makes a chosen tag show even if no fetched row carries
            // that value.
            SelectKeyWordList0 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01000_ClassificationName, UserInfo[0]});
            SelectKeyWordList1 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01000_BrandName, UserInfo[0]});
            KeyWordList0.addAll(SelectKeyWordList0);
            KeyWordList1.addAll(SelectKeyWordList1);

            // The first page is requested before the permission check below. An exception in that
            // check therefore still leaves the request started.
            GetList();// 获取数据

            //判断权限，是否能新建
            if (permission.getPermdetails().get(7).getNewAdd() != 1) {
                manage_10_00_Add.setVisibility(View.INVISIBLE);
                manage_10_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }

        } catch (Exception ex) {
            Toast.makeText(this, "异常\n位置:M1001x00 原因:" + ex.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        // A null data intent, for example when the child screen is left with back, changes
        // nothing.
        if (data != null) {
            // Reloads from page 1 only when the child reports Change and returns Man_10_01 or
            // Man_11_01.
            if (data.getBooleanExtra("Change", false) && (Resultcode == Machine_Teach_ID.Man_10_01 || Resultcode == Machine_Teach_ID.Man_11_01)) {
                PageNo = 1;
                Refreshing = false;
                MyDetailsList.clear();
                mbaseAdapter.notifyDataSetChanged();

                GetList();
            }
            if (Resultcode == Machine_Teach_ID.Man_10_00_QRCode) {
                String ResultQRCode = data.getStringExtra("ResultQRCode");
                manage_10_00_KeyWord.setText(ResultQRCode);
            }
        }
    }

    /**
     * 获取数据
     */
    private void GetList() {
        // -1, the end-of-list marker, is turned back into 1. A search after the end was reached
        // therefore starts a new generation.
        if (PageNo == -1) {
            PageNo = 1;
        }
        // Only page-1 requests start a new generation. Later pages keep the current one, so their
        // replies still belong to the shown list.
        if (PageNo == 1) {
            ListGeneration += 1;
        }
        final int generation = ListGeneration;
        String KeyStr = manage_10_00_KeyWord.getText().toString();
        // An empty selection is sent as the literal "null". Otherwise the values are comma-joined,
        // so the selection ["A","B"] becomes "A,B".
        String KeyStr0 = "null";
        for (String Keydetail : SelectKeyWordList0) {
            if (KeyStr0.equals("null")) {
                KeyStr0 = Keydetail;
            } else {
                KeyStr0 = KeyStr0 + "," + Keydetail;
            }
        }
        String KeyStr1 = "null";
        for (String Keydetail : SelectKeyWordList1) {
            if (KeyStr1.equals("null")) {
                KeyStr1 = Keydetail;
            } else {
                KeyStr1 = KeyStr1 + "," + Keydetail;
            }
        }

        // The first element packs keyword, classifications and brands with "|". Keyword "tea", no
        // tags and page 2 give {"tea|null|null", UserInfo[0], "2"}.
        String[] t11 = {KeyStr + "|" + KeyStr0 + "|" + KeyStr1, UserInfo[0], (PageNo + "")};
        MySwitch client = new MySwitch();
        client.SetSwitch(manage_10_00.this, t11, 0x00010001, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // A reply for a list cleared since the request is dropped.
                if (generation != ListGeneration) {
                    return;
                }
                final List<Machine_11> ThisMyDetailsList = (ArrayList<Machine_11>) content;
                // Next-page requests stay blocked until every row of this page has been handled.
                Refreshing = ThisMyDetailsList.size() > 0;
                // PicTempCount starts at the number of rows on this page and goes down once per
                // row, on its first message. The page's rows enter MyDetailsList together when the
                // count reaches zero, so a page appears all at once.
                PicTempCount = ThisMyDetailsList.size();
                // A non-empty page shows the list. An empty page 1 shows the no-data text. An
                // empty later page sets PageNo to -1 and leaves the rows already shown in place.
                if (ThisMyDetailsList.size() > 0) {
                    manage_10_00_ListView.setVisibility(View.VISIBLE);
                    manage_10_00_NullData.setVisibility(View.INVISIBLE);
                } else if (PageNo == 1) {
                    manage_10_00_ListView.setVisibility(View.INVISIBLE);
                    manage_10_00_NullData.setVisibility(View.VISIBLE);
                } else {
                    PageNo = -1;
                }

                if (ThisMyDetailsList.size() > 0) {
                    for (final Machine_11 details : ThisMyDetailsList) {
                        // Each row gets its own Handler, bound to the looper of the thread running
                        // onSuccess. Its Handled flag keeps a row from being counted twice when
                        // its thread sends a second message.
                        final Handler DetailsHandler = new Handler() {
                            boolean Handled = false;

                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // Rows that belong to a list cleared since the request are dropped,
                                // and a row counts only its first message.
                                if (Handled || generation != ListGeneration) {
                                    return;
                                }
                                Handled = true;
                                // Message what is 1 after a download, 2 after a file decode and 0
                                // for no picture or any failure. Only 1 and 2 carry a bitmap.
                                if (msg.what == 1 || msg.what == 2) {
                                    try {
                                        Bitmap bitmap00 = (Bitmap) msg.obj;
                                        if (bitmap00 != null) {
                                            bitmap00 = BitmapCut.ImageCrop01(bitmap00, 4.0f, 4.0f);
                                            // The cropped image is scaled down to a width of 300.
                                            // Width 600 gives 0.5 and is halved, while width 200
                                            // gives 1.5 and stays as it is.
                                            float Proportion = (float) 300 / (float) bitmap00.getWidth();
                                            if (Proportion < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, Proportion);
                                            }

                                            details.setPic(bitmap00);
                                        }
                                    } catch (Exception ex) {
                                        // A failed thumbnail only shows a toast. The count still
                                        // goes down below, so the page is still added.
                                        Toast.makeText(manage_10_00.this, "异常\n位置:M1001x01 原因:" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                                // The count goes down for every row, including what == 0. A row
                                // with no image or a failed load still shows, just without a
                                // picture.
                                PicTempCount = PicTempCount - 1;
                                if (PicTempCount == 0) {
                                    Refreshing = false;
                                    MyDetailsList.addAll(ThisMyDetailsList);
                                    // Sorting puts the rows in the order defined by Machine_11.
                                    // The sort covers the whole list, earlier pages included.
                                    Collections.sort(MyDetailsList);// 排序
                                    mbaseAdapter.notifyDataSetChanged();

                                    CreateGroupTagControl(manage_10_00.this);// 创建过滤条件
                                }

                            }
                        };

                        List<Machine_13> machine_13 = details.getMachine_13();

                        //判断是否在单据中存在
                        for (String Selectdetails : SelectIndex) {
                            for (Machine_13 details13 : machine_13) {
                                if (Selectdetails.equals(details13.gett13000())) {
                                    if (!details.isSelected()) {
                                        details.setSelected(true);
                                    }
                                }
                            }
                        }

                        //关键字过滤/////////////////
                        boolean IsFind0 = false;
                        for (String Keydetail : KeyWordList0) {
                            if (!IsFind0) {
                                if (Keydetail.equals(details.getdt10001())) {
                                    IsFind0 = true;
                                }
                            }
                        }

                        boolean IsFind1 = false;
                        for (String Keydetail : KeyWordList1) {
                            if (!IsFind1) {
                                if (Keydetail.equals(details.getdt09001())) {
                                    IsFind1 = true;
                                }
                            }
                        }

                        if (!IsFind0) {
                            if (!details.getdt10001().equals("null") && !details.getdt10001().equals("")) {
                                KeyWordList0.add(details.getdt10001());
                            }
                        }

                        if (!IsFind1) {
                            if (!details.getdt09001().equals("null") && !details.getdt09001().equals("")) {
                                KeyWordList1.add(details.getdt09001());
                            }
                        }

                        //主图过滤////////////
                        if (details.gett14000().equals("")) {
                            Message msg = new Message();
                            msg.what = 0;
                            msg.obj = "没有上传图片";
                            DetailsHandler.sendMessage(msg);
                        } else {
                            // Offline mode reads only from the local pictures folder. A missing
                            // file counts as no picture, and nothing is downloaded.
                            if (UserInfo[4].equals("null"))// 无网络下的单据显示
                            {
                                String path = FlieSever.GetMyPicsPath(manage_10_00.this) + details.gett14000() + "." + details.gett14004();
                                File file00 = new File(path);
                                if (file00.exists())// 是否存在此图片
                                {
                                    Thread thread = new Thread() {// 开启线程
                                        public void run() {
                                            Bitmap bitmap00;
                                            try {
                                                bitmap00 = BitmapFactory.decodeFile(path);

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
                                    };
                                    thread.start();
                                } else {
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = "没有上传图片";
                                    DetailsHandler.sendMessage(msg);
                                }
                            } else {
                                // If the cache folder cannot be created, the row is counted
                                // through a what 0 message, and continue skips its image work,
                                // which is the last step of the loop.
                                File filepath = new File(PicTempPath);
                                if (!filepath.exists()) {
                                    if (!filepath.mkdirs()) {
                                        Message msg = new Message();
                                        msg.what = 0;
                                        msg.obj = "创建缓存文件夹失败";
                                        DetailsHandler.sendMessage(msg);
                                        continue;
                                    }
                                }

                                String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                                final File file00 = new File(path);
                                // A thumbnail that is not cached yet is downloaded in a new
                                // thread. A cached one is decoded from the file in a new thread.
                                if (!file00.exists()) {
                                    Thread thread = new Thread() {//开启线程
                                        @Override
                                        public void run() {
                                            try {
                                                String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                                URL url = new URL(path);
                                                HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                                conn.setRequestMethod("GET");
                                                // Connect and read each give up after 5000 ms. The
                                                // exception that follows is reported as what 0.
                                                conn.setConnectTimeout(5000);
                                                conn.setReadTimeout(5000);
                                                conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");//增加包头
                                                int code = conn.getResponseCode();
                                                // Only HTTP 200 is decoded. Any other code sends
                                                // what 0 with the code appended, for example
                                                // "没有图片404".
                                                if (code == 200) {
                                                    //获取输入流
                                                    InputStream is = conn.getInputStream();
                                                    Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                    is.close();
                                                    conn.disconnect();

                                                    // The display message is sent before the file is
                                                    // written. Any error from saving sends another what
                                                    // 0, which the Handled flag ignores because the row
                                                    // was already counted.
                                                    Message msg = new Message();
                                                    msg.what = 1;
                                                    msg.obj = bitmap00;
                                                    DetailsHandler.sendMessage(msg);

                                                    //保存图片
                                                    FileOutputStream out = null;
                                                    try {
                                                        // decodeStream returns null for data it cannot
                                                        // decode. Such a bitmap is neither cached nor shown,
                                                        // but the row still counts.
                                                        if (bitmap00 != null) {
                                                            out = new FileOutputStream(file00);
                                                            // The cache copy is written as JPEG at quality 100,
                                                            // whatever extension gett14004 gives the file name.
                                                            bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                                            out.flush();
                                                        }

                                                    } catch (Exception ex) {
                                                        Message msg1 = new Message();
                                                        msg1.what = 0;
                                                        msg1.obj = ex.getMessage();
                                                        DetailsHandler.sendMessage(msg1);
                                                    } finally {
                                                        try {
                                                            if (out != null) {
                                                                out.close();
                                                                out = null;
                                                            }
                                                        } catch (Exception ex) {
                                                            Message msg1 = new Message();
                                                            msg1.what = 0;
                                                            msg1.obj = ex.getMessage();
                                                            DetailsHandler.sendMessage(msg1);
                                                        }
                                                    }

                                                } else {
                                                    conn.disconnect();
                                                    Message msg = new Message();
                                                    msg.what = 0;
                                                    msg.obj = "没有图片" + code;
                                                    DetailsHandler.sendMessage(msg);
                                                }
                                            } catch (Exception ex) {
                                                // Any exception in the thread, such as a malformed
                                                // URL or a timeout, is reported as what 0 so the
                                                // page count still reaches zero.
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = ex.getMessage();
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        }
                                    };
                                    thread.start();

                                } else {
                                    Thread thread = new Thread() {// 开启线程
                                        public void run() {
                                            Bitmap bitmap00;
                                            try {
                                                // decodeFile returns null instead of throwing for an
                                                // unreadable file. The handler treats that as a row
                                                // with no picture.
                                                bitmap00 = BitmapFactory.decodeFile(path);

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
                                    };
                                    thread.start();
                                }
                            }
                        }
                        //主图过滤////////////结束
                    }
                }
            }

            @Override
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
     * 创建规格
     *
     * @param machine_13
     * @return
     */
    public LinearLayout CreateSpecsContro(Machine_13 machine_13)
    {
        //判断是否在单据中存在
        int MyColor = Color.parseColor("#95000000");
        Boolean IsFound = false;
        for (String Selectdetails : SelectIndex) {
            if (Selectdetails.equals(machine_13.gett13000())) {
                if (!IsFound) {
                    MyColor = Color.parseColor("#009AD6");
                }
            }
        }

        // Builds one line of spec name, an optional "￥" purchase price, an optional "￥" sale
        // price, "/" and the unit. With both prices allowed, it reads "500g ￥3.5 ￥5 / bag".
        LinearLayout ly_00 = new LinearLayout(this);
        LinearLayout.LayoutParams paramsly_00 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00.width = LinearLayout.LayoutParams.MATCH_PARENT;
        paramsly_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00.setBackgroundColor(Color.parseColor("#FFFFFF"));
        ly_00.setGravity(android.view.Gravity.TOP);
        ly_00.setOrientation(LinearLayout.HORIZONTAL);
        ly_00.setLayoutParams(paramsly_00);

        TextView tx_00_00 = new TextView(this);
        LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.leftMargin = FlieSever.dip2px(this, 2);
        paramsly_00_00.rightMargin = FlieSever.dip2px(this, 2);
        tx_00_00.setLayoutParams(paramsly_00_00);
        tx_00_00.setText(machine_13.gett12002());// 规格名称
        // The size is applied in sp here, so each spec line carries its own scaling and does not
        // need the one-time root rescale.
        tx_00_00.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * adjustTextSize);
        tx_00_00.setTextColor(MyColor);
        ly_00.addView(tx_00_00);

        // The purchase price appears only when entry 11 of getPermdetails has visibility 1. Entry
        // 12 controls the sale price in the same way below.
        if (permission.getPermdetails().get(11).getVisibility() == 1)// 采购单价
        {
            TextView tx_00_01 = new TextView(this);
            LinearLayout.LayoutParams paramsly_00_01 = new LinearLayout.LayoutParams(0, 0);
            paramsly_00_01.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            paramsly_00_01.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            paramsly_00_01.leftMargin = FlieSever.dip2px(this, 2);
            tx_00_01.setLayoutParams(paramsly_00_01);
            tx_00_01.setText("￥");
            tx_00_01.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * adjustTextSize);
            tx_00_01.setTextColor(MyColor);
            tx_00_01.setTypeface(null, Typeface.BOLD);
            ly_00.addView(tx_00_01);

            TextView tx_00_02 = new TextView(this);
            LinearLayout.LayoutParams paramsly_00_02 = new LinearLayout.LayoutParams(0, 0);
            paramsly_00_02.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            paramsly_00_02.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            tx_00_02.setLayoutParams(paramsly_00_02);
            tx_00_02.setText(machine_13.gett13004());// 采购单价
            tx_00_02.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * adjustTextSize);
            tx_00_02.setTextColor(MyColor);
            tx_00_02.setTypeface(null, Typeface.BOLD);
            ly_00.addView(tx_00_02);
        }

        if (permission.getPermdetails().get(12).getVisibility() == 1)// 销售单价
        {
            TextView tx_00_01 = new TextView(this);
            LinearLayout.LayoutParams paramsly_00_01 = new LinearLayout.LayoutParams(0, 0);
            paramsly_00_01.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            paramsly_00_01.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            paramsly_00_01.leftMargin = FlieSever.dip2px(this, 2);
            tx_00_01.setLayoutParams(paramsly_00_01);
            tx_00_01.setText("￥");
            tx_00_01.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10 * adjustTextSize);
            tx_00_01.setTextColor(MyColor);
            tx_00_01.setTypeface(null, Typeface.BOLD);
            ly_00.addView(tx_00_01);

            TextView tx_00_02 = new TextView(this);
            LinearLayout.LayoutParams paramsly_00_02 = new LinearLayout.LayoutParams(0, 0);
            paramsly_00_02.width = LinearLayout.LayoutParams.WRAP_CONTENT;
            paramsly_00_02.height = LinearLayout.LayoutParams.WRAP_CONTENT;
            tx_00_02.setLayoutParams(paramsly_00_02);
            tx_00_02.setText(machine_13.gett13005());// 销售单价
            tx_00_02.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * adjustTextSize);
            tx_00_02.setTextColor(MyColor);
            tx_00_02.setTypeface(null, Typeface.BOLD);
            ly_00.addView(tx_00_02);
        }

        TextView tx_00_03 = new TextView(this);
        LinearLayout.LayoutParams paramsly_00_03 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_03.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_03.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        tx_00_03.setLayoutParams(paramsly_00_03);
        tx_00_03.setText("/");
        tx_00_03.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * adjustTextSize);
        tx_00_03.setTextColor(MyColor);
        ly_00.addView(tx_00_03);

        TextView tx_00_04 = new TextView(this);
        LinearLayout.LayoutParams paramsly_00_04 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_04.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_04.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_04.rightMargin = FlieSever.dip2px(this, 2);
        tx_00_04.setLayoutParams(paramsly_00_04);
        tx_00_04.setText(machine_13.gett08001_00());// 单位名称
        tx_00_04.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12 * adjustTextSize);
        tx_00_04.setTextColor(MyColor);
        ly_00.addView(tx_00_04);

        return ly_00;
    }

    /**
     * 获取图片列表
     */
    private void GetFileList(String DocumentId) {
        // Requests the image list of the tapped row. On success the previous viewer images are
        // cleared before new ones load.
        MySwitch client = new MySwitch();
        client.SetSwitch(manage_10_00.this, new String[]{DocumentId, UserInfo[0]}, 0x00010002, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);

                TemBitmap.clear();
                ShowPicCount = 0;
                ShowPicView.removeAllViews();
                List<Machine_14> PicList = (ArrayList<Machine_14>) content;
                // remPicCount counts down once per image, loaded or not. The viewer is revealed
                // only when that count reaches zero.
                remPicCount = PicList.size();
                // The list is hidden as soon as a non-empty image list arrives, before any image
                // is decoded. An empty reply leaves the list as it was.
                if (PicList.size() > 0) {
                    manage_10_00_main.setVisibility(View.INVISIBLE);

                    for (final Machine_14 details : PicList) {
                        final Handler DetailsHandler = new Handler() {
                            boolean Handled = false;

                            @Override
                            public void handleMessage(Message msg) {
                                super.handleMessage(msg);
                                // Each image counts only its first message.
                                if (!Handled) {
                                    Handled = true;
                                    try {
                                        // A bitmap is used only for what 1 or 2. Any other message
                                        // counts as one image that failed.
                                        Bitmap bitmap00 = (msg.what == 1 || msg.what == 2) ? (Bitmap) msg.obj : null;
                                        if (bitmap00 != null) {
                                            // Viewer images are scaled to a width of at most 1024.
                                            // Width 2048 gives 0.5 and is halved, while width 800
                                            // is kept.
                                            float Proportion = 1024 / (float) bitmap00.getWidth();
                                            if (Proportion < 1) {
                                                bitmap00 = BitmapCut.BigSmall(bitmap00, Proportion);
                                            }

                                            // Children are added in the order the threads finish,
                                            // not in the order of PicList. TemBitmap follows the
                                            // same order.
                                            ShowPicView.addView(addImageView(bitmap00));

                                            // A copy of the Machine_14 fields is stored for each
                                            // image that is shown.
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
                                            TemBitmap.add(detailspic);
                                        }

                                        remPicCount = remPicCount - 1;
                                        if (remPicCount == 0 && TemBitmap.size() == 0) {
                                            // No image could be shown, so the list comes back.
                                            manage_10_00_main.setVisibility(View.VISIBLE);
                                        } else if (remPicCount == 0) {
                                            // The viewer opens on the last image. With 3 images,
                                            // child 2 is set, showNext wraps to 0, and child 2 is
                                            // set again, so the label reads "3/3".
                                            ShowPicCount = TemBitmap.size() - 1;
                                            manage_10_00_main.setVisibility(View.INVISIBLE);
                                            ShowPicView.setVisibility(View.VISIBLE);
                                            ShowPicView.setDisplayedChild(TemBitmap.size() - 1);

                                            ShowPicView.setInAnimation(AnimationUtils.loadAnimation(manage_10_00.this, R.layout.push_left_in));
                                            ShowPicView.setOutAnimation(AnimationUtils.loadAnimation(manage_10_00.this, R.layout.push_left_out));
                                            ShowPicView.showNext();
                                            ShowPicView.setDisplayedChild(TemBitmap.size() - 1);
                                            ShowPicViewNo.setText((ShowPicCount + 1) + "/" + TemBitmap.size());
                                            ShowPicViewTxt.setText(DocumentName);
                                        }
                                    } catch (Exception ex) {
                                        Toast.makeText(manage_10_00.this, "异常\n位置:M1001x02 原因:" + ex.getMessage(), Toast.LENGTH_LONG).show();
                                    }
                                }
                            }
                        };

                        // Offline mode reads viewer images only from the local pictures folder, as
                        // GetList does for thumbnails.
                        if (UserInfo[4].equals("null"))// 无网络下的单据显示
                        {
                            String path = FlieSever.GetMyPicsPath(manage_10_00.this) + details.gett14000() + "." + details.gett14004();
                            File file00 = new File(path);
                            if (file00.exists())// 是否存在此图片
                            {
                                Thread thread = new Thread() {// 开启线程
                                    public void run() {
                                        Bitmap bitmap00;
                                        try {
                                            bitmap00 = BitmapFactory.decodeFile(path);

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
                                };
                                thread.start();
                            } else {
                                Message msg = new Message();
                                msg.what = 0;
                                msg.obj = "没有上传图片";
                                DetailsHandler.sendMessage(msg);
                            }
                        } else {
                            File filepath = new File(PicTempPath);
                            if (!filepath.exists()) {
                                // If the cache folder cannot be created, the image counts as
                                // failed through what 0, and continue skips its loading work.
                                if (!filepath.mkdirs()) {
                                    Message msg = new Message();
                                    msg.what = 0;
                                    msg.obj = "创建缓存文件夹失败";
                                    DetailsHandler.sendMessage(msg);
                                    continue;
                                }
                            }

                            String path = PicTempPath + details.gett14000() + "." + details.gett14004();
                            final File file00 = new File(path);
                            if (!file00.exists()) {
                                Thread thread = new Thread() {//开启线程
                                    @Override
                                    public void run() {
                                        try {
                                            String path = SystemInfo[1] + "files/img/" + details.gett14000() + "." + details.gett14004();
                                            URL url = new URL(path);
                                            HttpURLConnection conn = (HttpURLConnection) url.openConnection();
                                            conn.setRequestMethod("GET");
                                            conn.setConnectTimeout(5000);
                                            conn.setReadTimeout(5000);
                                            conn.setRequestProperty("User-Agent", "Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");//增加包头
                                            int code = conn.getResponseCode();
                                            // Only HTTP 200 is decoded. Other codes send what 0
                                            // without the code.
                                            if (code == 200) {
                                                //获取输入流
                                                InputStream is = conn.getInputStream();
                                                Bitmap bitmap00 = BitmapFactory.decodeStream(is);
                                                is.close();
                                                conn.disconnect();

                                                // The image is shown before it is saved. A later
                                                // save error sends a what 0 that the Handled flag
                                                // ignores.
                                                Message msg = new Message();
                                                msg.what = 1;
                                                msg.obj = bitmap00;
                                                DetailsHandler.sendMessage(msg);

                                                //保存图片
                                                FileOutputStream out = null;
                                                try {
                                                    if (bitmap00 != null) {
                                                        out = new FileOutputStream(file00);
                                                        bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, out);
                                                        out.flush();
                                                    }

                                                } catch (Exception ex) {
                                                    Message msg1 = new Message();
                                                    msg1.what = 0;
                                                    msg1.obj = ex.getMessage();
                                                    DetailsHandler.sendMessage(msg1);
                                                } finally {
                                                    try {
                                                        if (out != null) {
                                                            out.close();
                                                            out = null;
                                                        }
                                                    } catch (Exception ex) {
                                                        Message msg1 = new Message();
                                                        msg1.what = 0;
                                                        msg1.obj = ex.getMessage();
                                                        DetailsHandler.sendMessage(msg1);
                                                    }
                                                }

                                            } else {
                                                conn.disconnect();
                                                Message msg = new Message();
                                                msg.what = 0;
                                                msg.obj = "没有图片";
                                                DetailsHandler.sendMessage(msg);
                                            }
                                        } catch (Exception ex) {
                                            Message msg = new Message();
                                            msg.what = 0;
                                            msg.obj = ex.getMessage();
                                            DetailsHandler.sendMessage(msg);
                                        }
                                    }
                                };
                                thread.start();

                            } else {
                                Thread thread = new Thread() {// 开启线程
                                    public void run() {
                                        Bitmap bitmap00;
                                        try {
                                            bitmap00 = BitmapFactory.decodeFile(path);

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
                                };
                                thread.start();
                            }
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object content) {
                // A failed request resets nothing, so the list and any earlier viewer images stay
                // as they were.
                super.onFailure(content);
            }
        });
    }

    /**
     * 创建单位
     *
     * @param name
     * @param size
     * @param MyColor
     * @param MyBackground
     * @return
     */
    public TextView CreateSpecsContro(String name, int size, int MyColor, Boolean MyBackground)// 创建单位
    {
        TextView tx_00_00 = new TextView(manage_10_00.this);
        LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        paramsly_00_00.leftMargin = FlieSever.dip2px(manage_10_00.this, 2);
        paramsly_00_00.rightMargin = FlieSever.dip2px(manage_10_00.this, 2);
        tx_00_00.setLayoutParams(paramsly_00_00);
        tx_00_00.setText(" " + name + " ");
        tx_00_00.setTextSize(size * adjustTextSize);
        // -1 asks for white. Opaque white is itself the int -1, so a call passing -1 gets white
        // either way.
        if (MyColor == -1) {
            tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));
        } else {
            tx_00_00.setTextColor(MyColor);
        }

        if (MyBackground) {
            tx_00_00.setBackground(FlieSever.GetDrawable(manage_10_00.this, name, 2, "", null));
        }

        return tx_00_00;
    }

    /**
     * Rebuilds the whole tag area, with type-0 tags in ly_00 first and type-1 tags in ly_01 below.
     * Tags flow into rows that wrap when the next tag would not fit.
     */
    public LinearLayout CreateGroupTagControl(Context context) {
        manage_10_00_FilterTag.removeAllViews();

        LinearLayout ly_00 = new LinearLayout(context);
        LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); // 父容器布局参数
        params_00.topMargin = dpToPx(context, 5); // 子容器距离顶部的边距
        ly_00.setOrientation(LinearLayout.VERTICAL);
        ly_00.setLayoutParams(params_00);

        LinearLayout ly_01 = new LinearLayout(context);
        ly_01.setOrientation(LinearLayout.VERTICAL);
        ly_01.setLayoutParams(params_00);

        LinearLayout currentRow0 = null;
        for (String Keydetail : KeyWordList0) {
            TextView TxtTag = CreateTagControl(manage_10_00.this, Keydetail, 0);
            TxtTag.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            // The tag is measured with no width limit, so txtWidth is its natural width including
            // padding.
            int txtWidth = TxtTag.getMeasuredWidth();

            // 检查当前行是否可以容纳新控件
            int RowWidth = 0;
            if (currentRow0 != null) {
                RowWidth = getCurrentRowWidth(context, currentRow0); // 获取当前行的实际宽度
            }

            // The extra 10dp is the left margin CreateTagControl gives every tag. The sum is
            // therefore the row width after adding it. Example: 180 + 90 + 20 = 290 ≤ 300 stays,
            // while 180 + 110 + 20 = 310 > 300 opens a new row. If FilterTag has not been measured
            // yet its width is 0, so each tag starts its own row.
            if (currentRow0 == null || RowWidth + txtWidth + dpToPx(context, 10) > manage_10_00_FilterTag.getMeasuredWidth()) {// 判断当前是否为null，或者是当前行中加入本控件宽度是否大于父容器剩余宽度，如果超过父容器的宽度就重新创建一行
                currentRow0 = createNewRow(context);
                ly_00.addView(currentRow0);
            }

            currentRow0.addView(TxtTag);
        }

        LinearLayout currentRow1 = null;
        for (String Keydetail : KeyWordList1) {
            TextView TxtTag = CreateTagControl(manage_10_00.this, Keydetail, 1);
            TxtTag.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED);
            int txtWidth = TxtTag.getMeasuredWidth();

            // 检查当前行是否可以容纳新控件
            int RowWidth = 0;
            if (currentRow1 != null) {
                RowWidth = getCurrentRowWidth(context, currentRow1); // 获取当前行的实际宽度
            }

            if (currentRow1 == null || RowWidth + txtWidth + dpToPx(context, 10) > manage_10_00_FilterTag.getMeasuredWidth()) {// 判断当前是否为null，或者是当前行中加入本控件宽度是否大于父容器剩余宽度，如果超过父容器的宽度就重新创建一行
                currentRow1 = createNewRow(context);
                ly_01.addView(currentRow1);
            }

            currentRow1.addView(TxtTag);
        }

        manage_10_00_FilterTag.addView(ly_00);
        manage_10_00_FilterTag.addView(ly_01);

        // Only the type-0 container is returned. The callers in this class ignore the value.
        return ly_00;
    }

    /**
     * 创建自定义Tag控制
     *
     * @param context 上下文
     * @param name    内容
     * @param type    类别
     * @return
     */
    public TextView CreateTagControl(Context context, String name, int type)
    {
        boolean IsFindOut = false;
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

        // 创建TextView
        TextView textView = new TextView(context);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params.setMargins(dpToPx(context, 10), 0, 0, 0); // 设置控件之间的间距
        textView.setLayoutParams(params);
        textView.setText(name);
        textView.setTextSize(12 * adjustTextSize);
        textView.setTextColor(!IsFindOut ? Color.parseColor("#90000000") : Color.parseColor("#ffffff"));

        // 创建背景样式
        GradientDrawable shape = new GradientDrawable();
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(!IsFindOut ? Color.parseColor("#F3F3F3") : Color.parseColor("#138BEC")); // 设置背景颜色
        float cornerRadius = dpToPx(context, 3); // 设置圆角半径
        shape.setCornerRadius(cornerRadius);
        // dpToPx truncates, so the 0.8dp border is 1 px at density 2 (1.6) and 0 px at density 1
        // (0.8).
        shape.setStroke(dpToPx(context, 0.8f), Color.parseColor("#F3F3F3")); // 设置边框颜色和宽度

        textView.setBackground(shape);

        // 设置内边距
        int padding = dpToPx(context, 2); // 设置内边距
        // Horizontal padding is twice the vertical: 2dp at density 2 gives 8 px left and right and
        // 4 px top and bottom.
        textView.setPadding(padding * 2, padding, padding * 2, padding);

        // 添加点击事件监听器
        textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Boolean IsFindIn = false;
                //type 0 分类名称,1品牌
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
                        TagData.t02_01_00(new String[]{name, Machine_Teach_ID.TagMan_01000_ClassificationName, UserInfo[0]});
                    } else {
                        SelectKeyWordList0.remove(name);
                        TagData.t02_02_00(new String[]{name, Machine_Teach_ID.TagMan_01000_ClassificationName, UserInfo[0]});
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
                        TagData.t02_01_00(new String[]{name, Machine_Teach_ID.TagMan_01000_BrandName, UserInfo[0]});
                    } else {
                        SelectKeyWordList1.remove(name);
                        TagData.t02_02_00(new String[]{name, Machine_Teach_ID.TagMan_01000_BrandName, UserInfo[0]});
                    }
                }
                // The tags are rebuilt so that the clicked tag is recoloured by CreateTagControl's
                // membership check.
                CreateGroupTagControl(manage_10_00.this);
            }
        });

        return textView;
    }

    /**
     * 系统分辨率
     *
     * @param context
     * @param dp      分辨率
     * @return
     */
    public static int dpToPx(Context context, float dp) {
        // The result is truncated toward zero. 10dp at density 2.75 is 27.5 and returns 27.
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * 计算当前行中所有控件的实际宽度
     *
     * @param currentRow
     * @return
     */
    private int getCurrentRowWidth(Context context, LinearLayout currentRow) {
        // Each child is remeasured with no width limit, and its left and right margins are added.
        // A row of two tags 90 and 110 px wide, each with a 20 px left margin, measures 240 px.
        int totalWidth = 0;
        for (int i = 0; i < currentRow.getChildCount(); i++) {
            View child = currentRow.getChildAt(i);
            child.measure(View.MeasureSpec.UNSPECIFIED, View.MeasureSpec.UNSPECIFIED); // 重新测量子视图
            // The cast holds for the tags placed in rows, because they carry
            // LinearLayout.LayoutParams.
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            totalWidth += child.getMeasuredWidth() + params.leftMargin + params.rightMargin; // 累加控件宽度和间距
        }

        return totalWidth;
    }

    /**
     * 创建新的一行
     *
     * @param context
     * @return
     */
    private LinearLayout createNewRow(Context context) {
        // Rows use WRAP_CONTENT width and a 5dp top margin, so wrapped rows stack with a gap
        // between them.
        LinearLayout row = new LinearLayout(manage_10_00.this);
        LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT); // 父容器布局参数
        params_00.topMargin = dpToPx(context, 5); // 子容器距离顶部的边距
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(params_00);

        return row;
    }

    /**
     * 加入图片
     *
     * @param img
     * @return
     */
    private View addImageView(Bitmap img) {
        ImageView iv = new ImageView(this);
        iv.setImageBitmap(img);
        return iv;
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // Touches that no child view consumed reach the activity and go to the fling detector,
        // which moves the viewer.
        return Detector.onTouchEvent(event);
    }

    /**
     * TeachMan_10_00 runs the add tutorial. Any other teaching id runs the product-selection
     * tutorial.
     */
    public void Steps_manage() {
        if (TeachingModeId == Machine_Teach_ID.TeachMan_10_00) {
            Steps_Add();
        } else {
            Steps_Select();
        }
    }

    public void Steps_Add() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("点击新建按钮");
                    machine_teach.setViewAnimation(findViewById(R.id.manage_10_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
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

    public void Steps_Select() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("选择产品");

                    // getChildCount counts row views on screen. With none, the tutorial has
                    // nothing to point at, so the screen shows a toast and closes.
                    if (manage_10_00_ListView.getChildCount() == 0) {
                        Toast.makeText(this, "没有产品信息，请先添加", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        machine_teach.setViewAnimation(manage_10_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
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

    public void Steps_MediaPlayer(int rawfile) {
        // A player that is still playing is stopped and released before a new one is created for
        // the next clip.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        mediaPlayer = MediaPlayer.create(this, rawfile);// 重新设置要播放的音频
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * Caches a row's views. The recorded px sizes let each rescale multiply the layout's own size
     * rather than a size that was already scaled.
     */
    private class ViewHolder {
        TextView manage_10_00_mode_01;
        float manage_10_00_mode_01_Size;
        ImageView manage_10_00_mode_img;
        LinearLayout manage_10_00_mode_sign0;// 过滤条件显示栏
        LinearLayout manage_10_00_mode_02_00;// 过滤条件显示栏
        LinearLayout manage_10_00_More_Infor_Updown;// 显示更多/隐藏更多
        TextView manage_10_00_More_Infor_ico;// 楼梯
        TextView manage_10_00_More_Infor_more;// 更多信息
        LinearLayout manage_10_00_mode_sign1;// 显示更多条件
        float manage_10_00_More_Infor_ico_Size;
        float manage_10_00_More_Infor_more_Size;
        LinearLayout manage_10_00_mode_sign2;// 信息

        /**
         * Set once the holder's text has been scaled. A recycled view is therefore not scaled a
         * second time.
         */
        boolean isTextSizeAdjusted = false;// 是否已经调整过字体大小
    }

    /**
     * The constructor ignores its list argument. Every count and lookup reads MyDetailsList, so
     * clearing or sorting it and calling notifyDataSetChanged is enough.
     */
    private class Myadapter_mainlist extends BaseAdapter {
        private LayoutInflater inflater; //动态布局映射

        public Myadapter_mainlist(Context context, List<Machine_11> data) {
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
        public View getView(int position, View convertView, final ViewGroup parent) {
            final View View00 = CreateControl00(inflater, convertView, position, parent);

            return View00;
        }

    }

    private Myadapter_mainlist mbaseAdapter;

    /**
     * 创建控件-ListView0
     */
    public View CreateControl00(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {
        final Machine_11 person02 = MyDetailsList.get(position);

        final ViewHolder holder;
        // A row is inflated only when the ListView has no recycled view to reuse. A reused view
        // gets its holder back from the tag.
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.manage_10_00_mode, parent, false);// 转化View
            holder = new ViewHolder();// 初始化ViewHolder
            holder.manage_10_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_10_00_mode_01);
            holder.manage_10_00_mode_img = (ImageView) convertView.findViewById(R.id.manage_10_00_mode_img);
            holder.manage_10_00_mode_sign0 = (LinearLayout) convertView.findViewById(R.id.manage_10_00_mode_sign0);
            holder.manage_10_00_mode_02_00 = (LinearLayout) convertView.findViewById(R.id.manage_10_00_mode_02_00);
            holder.manage_10_00_More_Infor_Updown = (LinearLayout) convertView.findViewById(R.id.manage_10_00_More_Infor_Updown);// 显示更多/隐藏更多
            holder.manage_10_00_More_Infor_ico = (TextView) convertView.findViewById(R.id.manage_10_00_More_Infor_ico);// 楼梯
            holder.manage_10_00_More_Infor_more = (TextView) convertView.findViewById(R.id.manage_10_00_More_Infor_more);// 更多资料
            holder.manage_10_00_mode_sign1 = (LinearLayout) convertView.findViewById(R.id.manage_10_00_mode_sign1);// 显示更多条件
            holder.manage_10_00_mode_sign2 = (LinearLayout) convertView.findViewById(R.id.manage_10_00_mode_sign2);

            //记录原始字体大小
            holder.manage_10_00_mode_01_Size = holder.manage_10_00_mode_01.getTextSize();
            holder.manage_10_00_More_Infor_ico_Size = holder.manage_10_00_More_Infor_ico.getTextSize();
            holder.manage_10_00_More_Infor_more_Size = holder.manage_10_00_More_Infor_more.getTextSize();
            convertView.setTag(holder);// 因为getTag()返回值为Object型。
        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.manage_10_00_mode_01.setText(person02.gett11001());// t11001

        // Recycled rows still hold the previous product's badges and spec lines, so each container
        // is emptied before it is filled.
        holder.manage_10_00_mode_sign2.removeAllViews();
        if (!person02.gett09001().equals("")) {
            holder.manage_10_00_mode_sign2.addView(CreateSpecsContro(person02.gett09001(), 12, -1, true));//创建品牌
        }

        if (!person02.gett10001().equals("")) {
            holder.manage_10_00_mode_sign2.addView(CreateSpecsContro(person02.gett10001(), 12, -1, true));//创建分类
        }

        // Only a row with a decoded thumbnail opens the image viewer. Other rows show the
        // wms_14_02 placeholder and are not clickable.
        if (person02.getPic() != null) {
            holder.manage_10_00_mode_img.setClickable(true);
            holder.manage_10_00_mode_img.setImageBitmap(person02.getPic());
            holder.manage_10_00_mode_img.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    DocumentName = person02.getdt11001();
                    GetFileList(person02.getdt11000());
                }
            });
        } else {
            holder.manage_10_00_mode_img.setClickable(false);
            holder.manage_10_00_mode_img.setImageResource(R.drawable.wms_14_02);
        }

        final List<Machine_13> machine_13 = person02.getMachine_13();
        holder.manage_10_00_mode_02_00.removeAllViews();
        // The first two specs are shown inline, and the rest go into the expandable section. Five
        // specs give two inline lines, three hidden lines and a visible toggle.
        int count00 = 2;
        if (machine_13.size() > 0) {
            for (int i0 = 0; i0 < (machine_13.size() > count00 ? count00 : machine_13.size()); i0++) {
                holder.manage_10_00_mode_02_00.addView(CreateSpecsContro(machine_13.get(i0)));
            }
            holder.manage_10_00_mode_sign0.setVisibility(View.VISIBLE);

            // With more than two specs the extra section starts VISIBLE, so the first tap on the
            // toggle collapses it.
            if (machine_13.size() > count00) {
                holder.manage_10_00_More_Infor_Updown.setVisibility(View.VISIBLE);
                holder.manage_10_00_More_Infor_ico.setVisibility(View.VISIBLE);
                holder.manage_10_00_More_Infor_more.setVisibility(View.VISIBLE);
                holder.manage_10_00_mode_sign1.setVisibility(View.VISIBLE);
            } else {
                holder.manage_10_00_More_Infor_Updown.setVisibility(View.INVISIBLE);
                holder.manage_10_00_More_Infor_ico.setVisibility(View.INVISIBLE);
                holder.manage_10_00_More_Infor_more.setVisibility(View.INVISIBLE);
                holder.manage_10_00_mode_sign1.setVisibility(View.INVISIBLE);
            }
        } else {
            holder.manage_10_00_mode_sign0.setVisibility(View.INVISIBLE);
            holder.manage_10_00_More_Infor_Updown.setVisibility(View.INVISIBLE);
            holder.manage_10_00_More_Infor_ico.setVisibility(View.INVISIBLE);
            holder.manage_10_00_More_Infor_more.setVisibility(View.INVISIBLE);
            holder.manage_10_00_mode_sign1.setVisibility(View.INVISIBLE);
        }

        holder.manage_10_00_mode_sign1.removeAllViews();
        for (int i0 = count00; i0 < machine_13.size(); i0++) {
            holder.manage_10_00_mode_sign1.addView(CreateSpecsContro(machine_13.get(i0)));
        }

        // Colours are only set in selection mode. Rows with no spec are greyed with #50000000, and
        // selected rows are #009AD6.
        if (CallModule.equals("选择产品")) {
            if (machine_13.size() == 0) {
                holder.manage_10_00_mode_01.setTextColor(Color.parseColor("#50000000"));
            } else {
                if (person02.isSelected()) {
                    holder.manage_10_00_mode_01.setTextColor(Color.parseColor("#009AD6"));// 009AD6
                } else {
                    holder.manage_10_00_mode_01.setTextColor(Color.parseColor("#000000"));
                }
            }
        }

        // Scales the three text sizes once per holder, from the px sizes recorded at inflation. 14
        // px at 1.5 becomes 21 px.
        if (!holder.isTextSizeAdjusted && adjustTextSize != 1) {
            holder.isTextSizeAdjusted = true;
            holder.manage_10_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_10_00_mode_01_Size * adjustTextSize);
            holder.manage_10_00_More_Infor_ico.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_10_00_More_Infor_ico_Size * adjustTextSize);
            holder.manage_10_00_More_Infor_more.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_10_00_More_Infor_more_Size * adjustTextSize);
        }

        final ViewHolder holder1 = holder;
        holder.manage_10_00_More_Infor_Updown.setOnClickListener(new View.OnClickListener() {// 显示更多/隐藏更多
            @Override
            public void onClick(View v) {
                // INVISIBLE alone would keep the space. Collapsing also sets 0×0 params, and
                // expanding restores MATCH_PARENT by WRAP_CONTENT.
                if (holder1.manage_10_00_mode_sign1.getVisibility() == View.INVISIBLE)// 显示
                {
                    LinearLayout.LayoutParams More_Sum_Params = new LinearLayout.LayoutParams(0, 0);
                    More_Sum_Params.gravity = android.view.Gravity.TOP;
                    More_Sum_Params.width = LinearLayout.LayoutParams.MATCH_PARENT;
                    More_Sum_Params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    holder1.manage_10_00_mode_sign1.setLayoutParams(More_Sum_Params);
                    holder1.manage_10_00_mode_sign1.setVisibility(View.VISIBLE);

                    holder1.manage_10_00_More_Infor_ico.setBackgroundResource(R.drawable.wms_33_121);// 显示-隐藏符号
                    holder1.manage_10_00_More_Infor_more.setText("   ");// 更多资料
                } else {
                    holder1.manage_10_00_mode_sign1.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
                    holder1.manage_10_00_mode_sign1.setVisibility(View.INVISIBLE);

                    holder1.manage_10_00_More_Infor_ico.setBackgroundResource(R.drawable.wms_33_120);// 显示-隐藏符号
                    holder1.manage_10_00_More_Infor_more.setText("...");// 更多资料
                }
            }
        });

        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    // In selection mode ResultArray holds gett11000, gett11001, gett10001 and
                    // gett09001, and ResultList holds one "a|b|c|d|e|f" string per spec. Both are
                    // returned with the result code Man_10_00.
                    if (CallModule.equals("选择产品")) {
                        if (machine_13.size() != 0) {
                            Intent Intent00 = new Intent();
                            String[] ResultArray = new String[]{person02.gett11000(), person02.gett11001(), person02.gett10001(), person02.gett09001()};
                            ArrayList<String> ResultList = new ArrayList<>();
                            for (Machine_13 details : machine_13) {
                                ResultList.add(details.getdt13000() + "|" + details.getdt13004() + "|"
                                        + details.getdt13005() + "|" + details.getdt13006() + "|"
                                        + details.gett12002() + "|" + details.gett08001_00());
                            }
                            Intent00.putExtra("ResultArray", ResultArray);
                            Intent00.putExtra("ResultList", ResultList);

                            setResult(Machine_Teach_ID.Man_10_00, Intent00);
                            finish();
                        } else {
                            Toast.makeText(manage_10_00.this, "该产品不符合条件", Toast.LENGTH_SHORT).show();
                        }
                    } else {
                        // Outside selection mode the editor opens for this product, with the
                        // trimmed gett11000 as MaterialId. Its Change result reloads the list.
                        Intent Intent00 = new Intent(manage_10_00.this, manage_10_01.class);
                        Intent00.putExtra("UserInfo", UserInfo);
                        Intent00.putExtra("SystemInfo", SystemInfo);
                        Intent00.putExtra("MaterialId", person02.gett11000().toString().trim());
                        Intent00.putExtra("TeachingModeId", TeachingModeId);

                        Bundle bundleObject = new Bundle();// 重点
                        bundleObject.putSerializable("permission", permission);// 再把这个物件
                        Intent00.putExtras(bundleObject);// 连进 外带物件里
                        startActivityForResult(Intent00, Machine_Teach_ID.Man_10_00);
                    }
                } catch (Exception ex) {
                    Toast.makeText(manage_10_00.this, "异常\n位置:M1001x13 原因:" + ex.getMessage(), Toast.LENGTH_SHORT).show();
                }
            }
        });

        return convertView;
    }
    /////////////////////////ListView/////////////////////////////////////////////--结束

}
