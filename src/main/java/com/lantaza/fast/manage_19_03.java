/*
 * Shows a user's loaded records (Machine_21) as coloured markers on a Tencent map and sums their
 * quantity and amount. It fetches them page by page through MySwitch, using a keyword, a date
 * range, four selectable tag categories and one extra toggle. onCreate picks a plain or teaching
 * layout and then runs Initialization, which binds views, builds the map, loads saved tag
 * selections, draws the tag panel and requests the first page. GetList's success handler appends
 * each page to MyOrderList, merges new tag values into KeyWordList0-3, adds one marker per record,
 * then redraws the totals and tags. Search, submit and a changed result reset PageNo, MyOrderList
 * and MarkerList before fetching again. Location fixes update lat/lon for later requests and
 * append a distance to every marker title.
 */
package com.lantaza.fast;

import android.Manifest;
import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.GpsGoBDQQ;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_21;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.MyLatLng;
import com.lantaza.fast.myclass.MyMarkerOptions;
import com.lantaza.fast.service.MySwitch;
import com.tencent.mapsdk.raster.model.BitmapDescriptor;
import com.tencent.mapsdk.raster.model.BitmapDescriptorFactory;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;
import com.tencent.mapsdk.raster.model.TencentMapOptions;
import com.tencent.tencentmap.mapsdk.map.CameraUpdate;
import com.tencent.tencentmap.mapsdk.map.CameraUpdateFactory;
import com.tencent.tencentmap.mapsdk.map.MapView;
import com.tencent.tencentmap.mapsdk.map.TencentMap;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implementing OnDateSetListener lets both date fields share one dialog callback. DateStype tells
 * onDateSet which field to fill.
 */
public class manage_19_03  extends ActionBarActivity  implements DatePickerDialog.OnDateSetListener {
    /**
     * The launching intent, kept so onCreate can read UserInfo, SystemInfo, permission,
     * TeachingModeId and CallModule from it.
     */
    Intent Intent00 ;
    //权限
    Machine_perm permission;
    //参数
    String[] UserInfo ;
    //参数
    String[] SystemInfo ;

    //权限授权模版
    PermissionList permissionlist = new PermissionList(this);

    //菜单模式
    String CallModule="";

    /**
     * Scale factor from TagData.GetAdjustTextSize. Every text size built at runtime here is
     * multiplied by it, e.g. a 12sp tag becomes 14.4sp when the factor is 1.2.
     */
    float adjustTextSize = 1;

    //临时文件
    int  PicTempCount = 0;
    String PicTempPath = "";
    //数据服务对象
    Often_Data_02 TagData ;

    //分页ID
    int PageNo = 1;
    //滚动标志
    boolean Refreshing = false;
    //分页结束标志
    boolean Pageimg = true;

    boolean isUserScrolling = false;

    //菜单加载项
    ViewGroup rootView ;
    ImageView manage_19_03_ProgressData;
    LinearLayout manage_19_03_ProgressDataMain;
    LinearLayout manage_19_03_Add;
    LinearLayout manage_19_03_Search;
    LinearLayout manage_19_03_MapView;
    TextView manage_19_03_StateCand_Loading;
    EditText manage_19_03_KeyWord;
    TextView manage_19_03_NullData;
    TextView manage_19_03_StateCandFilter;
    LinearLayout manage_19_03_FilterMain;
    LinearLayout manage_19_03_FilterMainClose;
    LinearLayout manage_19_03_FilterMainSubmit;
    LinearLayout manage_19_03_StateCand_Count;
    LinearLayout manage_19_03_FilterTag;
    TextView manage_19_03_FilterStartDate;
    TextView manage_19_03_FilterEndDate;

    //地图加载项
    MapView mMapView = null;
    TencentMap tencentMap ;
    MarkerOptions myMarkerOptions;
    Marker mymarker;
    //存放Marker，用于定位功能
    List<MyMarkerOptions> MarkerList = new ArrayList<MyMarkerOptions>();
    //初始化我的坐标为北京
    MyLatLng Mylocat = new MyLatLng(39.9042, 116.4074);

    /**
     * Set only inside GetLocation, so it stays null when location was never requested; onDestroy
     * checks for that before unregistering.
     */
    LocationManager locationManager;
    String locatProvider;
    /**
     * Raw GPS latitude and longitude as strings, "0" until the first fix. They travel as the last
     * two elements of the request parameters in GetList.
     */
    String lat = "0";
    String lon = "0";
    //日期选择控件标识(0:开始日期 1:结束日期)
    int DateStype = 0;

    int Steps = 0;
    boolean Stepsing = false;

    LinearLayout teachingmode_Next ;
    TextView teachingmode_Next_Txt ;
    TextView teachingmode_msg ;
    TextView teachingmode_hand ;
    LinearLayout teachingmode_include ;
    FrameLayout teachingmode_main ;

    //存放当前已加载的单据
    List<Machine_21> MyOrderList= new ArrayList<Machine_21>();

    /**
     * Tag values offered in the filter panel, one list per category (0 doc status, 1 route name, 2
     * vehicle name, 3 area name, following the TagMan_01900 constants used with them). Each starts
     * as a copy of the saved selections and grows with distinct non-empty values found in fetched
     * records. Values are never removed, so a deselected tag stays visible.
     */
    List<String> KeyWordList0 = new ArrayList<String>();
    List<String> KeyWordList1 = new ArrayList<String>();
    List<String> KeyWordList2 = new ArrayList<String>();
    List<String> KeyWordList3 = new ArrayList<String>();

    /**
     * Tags currently selected per category. They are joined into the request keyword, and changes
     * are written back through TagData so they reload next time.
     */
    List<String> SelectKeyWordList0 = new ArrayList<String>();
    List<String> SelectKeyWordList1 = new ArrayList<String>();
    List<String> SelectKeyWordList2 = new ArrayList<String>();
    List<String> SelectKeyWordList3 = new ArrayList<String>();
    /**
     * The single "有欠款" toggle (tag type 6). It starts true, so that text is sent in the last
     * keyword field until the user turns it off. Unlike the four lists it is not stored through
     * TagData.
     */
    boolean SelectKeyWordList6 = true;

    //媒体加载
    MediaPlayer mediaPlayer;
    //自定义服务对象
    Machine_Teach machine_teach;

    /**
     * Machine_Teach_ID.Normal means plain mode; any other value selects the teaching layout and is
     * forwarded to the detail screen.
     */
    int TeachingModeId = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        //设置"返回"按键的功能
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            finish();
            return true;
        }

        // Back is consumed and finishes the activity; other keys get the default handling.
        return super.onKeyDown(keyCode, event);
    }

    /**
     * In teaching mode the manage_19_03 layout is inflated into teachingmode_include inside the
     * teaching frame. The later findViewById calls therefore find the same view IDs in either
     * mode. Initialization must run after setContentView, because it looks up those views.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        //引导教学模式(0:关闭 大于0 代码对应的教学标识)
        TeachingModeId = Intent00.getIntExtra("TeachingModeId",Machine_Teach_ID.Normal);
        //0:关闭
        if(TeachingModeId!=Machine_Teach_ID.Normal)
        {
            //关键自定义视图
            setContentView(R.layout.teachingmode);
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include =(LinearLayout) findViewById(R.id.teachingmode_include);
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

            // Empties the include container so only this page's layout sits inside the teaching
            // frame.
            teachingmode_include.removeAllViews();
            //填充布局
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_19_03, teachingmode_include, false));
            //自定义服务对象
            machine_teach = new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
            //初始化教学模式（参数：引导教学模式(0:关闭 大于0 代码对应的教学标识)）
            if(TeachingModeId==Machine_Teach_ID.TeachMan_19_00)
            {
                // Only TeachMan_19_00 gets a voice prompt and message; other non-normal IDs show
                // the frame with no prompt text set here.
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            }
        }
        else
        {
            //正常视图
            setContentView(R.layout.manage_19_03);
        }
        // CallModule keeps its "" default when the extra is absent.
        if(Intent00.getStringExtra("CallModule")!=null)
        {
            CallModule = Intent00.getStringExtra("CallModule");
        }
        Initialization();
    }

    /**
     * Releasing the player and removing the location listener stops audio and location callbacks
     * from reaching a destroyed activity.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();

        //MediaPlayer播放及资源释放设置
        {
            //释放资源
            if (mediaPlayer != null) {
                mediaPlayer.release();
                mediaPlayer = null;
            }
        }

        if(locationManager!=null)
            locationManager.removeUpdates(locationListener);
    }

    /**
     * The whole setup runs in one try block. Any exception, for example a null UserInfo at the
     * first UserInfo[0], shows a toast with the message and skips every later step, including the
     * first GetList.
     */
    public void Initialization()
    {
        try {
            //数据服务对象
            TagData = new Often_Data_02(this);

            //菜单加载项
            rootView = (ViewGroup) findViewById(android.R.id.content);//获取根视图

            //适配不同尺寸的手机（调整字体尺寸）
            adjustTextSize = TagData.GetAdjustTextSize();
            // A factor of exactly 1 leaves the inflated layout's text sizes untouched.
            if (adjustTextSize != 1) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }

            //临时文件路径
            PicTempPath = FlieSever.GetMyCachesPath(this);

            manage_19_03_Search = (LinearLayout) findViewById(R.id.manage_19_03_Search);
            manage_19_03_KeyWord = (EditText) findViewById(R.id.manage_19_03_KeyWord);
            manage_19_03_MapView = (LinearLayout) findViewById(R.id.manage_19_03_MapView);
            manage_19_03_NullData = (TextView) findViewById(R.id.manage_19_03_NullData);
            manage_19_03_ProgressDataMain = (LinearLayout) findViewById(R.id.manage_19_03_ProgressDataMain);
            manage_19_03_ProgressData = (ImageView) findViewById(R.id.manage_19_03_ProgressData);
            manage_19_03_FilterMain = (LinearLayout) findViewById(R.id.manage_19_03_FilterMain);
            manage_19_03_StateCand_Loading = (TextView) findViewById(R.id.manage_19_03_StateCand_Loading);
            manage_19_03_FilterStartDate = (TextView) findViewById(R.id.manage_19_03_FilterStartDate);
            manage_19_03_FilterEndDate = (TextView) findViewById(R.id.manage_19_03_FilterEndDate);
            manage_19_03_StateCandFilter = (TextView) findViewById(R.id.manage_19_03_StateCandFilter);
            manage_19_03_FilterMainSubmit = (LinearLayout) findViewById(R.id.manage_19_03_FilterMainSubmit);
            manage_19_03_FilterMainClose = (LinearLayout) findViewById(R.id.manage_19_03_FilterMainClose);
            manage_19_03_StateCand_Count = (LinearLayout) findViewById(R.id.manage_19_03_StateCand_Count);
            manage_19_03_FilterTag = (LinearLayout) findViewById(R.id.manage_19_03_FilterTag);


            //定位建立
            TencentMapOptions options = new TencentMapOptions();
            // The map view is created in code and placed inside the manage_19_03_MapView
            // container. Every marker add and remove below goes through the tencentMap obtained
            // from it.
            mMapView = new MapView(this, options);
            //添加到布局中
            manage_19_03_MapView.addView(mMapView);
            //关于事件使用接口TencentMap
            tencentMap = mMapView.getMap();

            // A search starts over from page 1. It clears the loaded records, the totals row and
            // all markers, refreshes location, and fetches again. The blue text colour marks the
            // load-more label as active again after it was greyed at the last page.
            manage_19_03_Search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //分页ID
                    PageNo = 1;
                    //滚动标志
                    Refreshing = false;
                    // Must be cleared before GetList, because onSuccess appends to MyOrderList and
                    // CreateCountControl sums the whole list.
                    MyOrderList.clear();
                    manage_19_03_StateCand_Count.removeAllViews();
                    //移除全部Marker
                    for (MyMarkerOptions de : MarkerList) {
                        // Each overlay is removed from the map before the list is cleared;
                        // clearing alone would drop the only references while the markers stay
                        // drawn.
                        tencentMap.removeOverlay(de.getMarker());
                    }
                    MarkerList.clear();

                    //获取经纬度
                    GetLocation();

                    //获取数据
                    GetList();

                    //加载提示
                    manage_19_03_StateCand_Loading.setTextColor(Color.parseColor("#368ED8"));
                }
            });

            // DateStype 0 makes onDateSet write into the start field. The dialog opens on the
            // current date.
            manage_19_03_FilterStartDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //日期选择控件标识(0:开始日期 1:结束日期)
                    DateStype = 0;
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_19_03.this,
                            manage_19_03.this,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                    );
                    dialog.show();
                }
            });

            manage_19_03_FilterEndDate.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    //日期选择控件标识(0:开始日期 1:结束日期)
                    DateStype = 1;
                    Calendar calendar = Calendar.getInstance();
                    DatePickerDialog dialog = new DatePickerDialog(manage_19_03.this,
                            manage_19_03.this,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                    );
                    dialog.show();
                }
            });

            // Toggles the filter panel between VISIBLE and INVISIBLE. The view keeps its layout
            // space in both states.
            manage_19_03_StateCandFilter.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (manage_19_03_FilterMain.getVisibility() == View.INVISIBLE) {
                        manage_19_03_FilterMain.setVisibility(View.VISIBLE);
                    } else {
                        manage_19_03_FilterMain.setVisibility(View.INVISIBLE);
                    }
                }
            });

            // Applies the filter panel. It does the same reset and refetch as the search button
            // and also hides the panel.
            manage_19_03_FilterMainSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    //分页ID
                    PageNo = 1;
                    //滚动标志
                    Refreshing = false;
                    MyOrderList.clear();
                    manage_19_03_StateCand_Count.removeAllViews();
                    manage_19_03_FilterMain.setVisibility(View.INVISIBLE);

                    //移除全部Marker
                    for (MyMarkerOptions de : MarkerList) {
                        tencentMap.removeOverlay(de.getMarker());
                    }
                    MarkerList.clear();

                    //获取经纬度
                    GetLocation();

                    //获取数据
                    GetList();

                    //加载提示
                    manage_19_03_StateCand_Loading.setTextColor(Color.parseColor("#368ED8"));
                }
            });

            manage_19_03_FilterMainClose.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_19_03_FilterMain.setVisibility(View.INVISIBLE);
                }
            });


            // Load-more handler: asks for the next page and appends it to what is already shown.
            manage_19_03_StateCand_Loading.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    // Taps are ignored once the end is marked (-1) or while a request is
                    // outstanding. Refreshing is cleared when a reply or failure arrives and by the
                    // search, submit and result handlers.
                    if (PageNo != -1 && !Refreshing) {
                        // Set before the request so a second tap during the round trip is ignored.
                        Refreshing = true;
                        // Incremented before the request; onFailure decrements it again, so the
                        // same page is requested on the next tap.
                        PageNo++;
                        GetList();
                    }
                }
            });

            // Record markers carry their Machine_21 as the tag set in FixedMarker. The
            // own-location marker keeps the plain title "我的位置" and is skipped. Record titles gain
            // a distance suffix, so they never equal that title.
            tencentMap.setOnInfoWindowClickListener(new TencentMap.OnInfoWindowClickListener() {
                @Override
                public void onInfoWindowClick(Marker marker) {
                    if (!marker.getTitle().equals("我的位置")) {

                        Object tag = marker.getTag();
                        Machine_21 mymachine_21 = (Machine_21) tag;
                        marker.hideInfoWindow();

                        // Opens manage_19_01 for the tapped record, passing gett21000 as
                        // MaterialId along with the user, system, permission and teaching data.
                        // onActivityResult receives the answer.
                        Intent Intent00 = new Intent(manage_19_03.this, manage_19_01.class);
                        Intent00.putExtra("UserInfo", UserInfo);
                        Intent00.putExtra("SystemInfo", SystemInfo);
                        Intent00.putExtra("MaterialId", mymachine_21.gett21000());
                        Intent00.putExtra("TeachingModeId", TeachingModeId);
                        Bundle bundleObject = new Bundle();
                        bundleObject.putSerializable("permission", permission);
                        Intent00.putExtras(bundleObject);
                        startActivityForResult(Intent00, Machine_Teach_ID.Man_09_00);
                    }
                }
            });

            // Reloads the saved selection for each category through TagData.t02_04_00, keyed by
            // category constant and UserInfo[0].
            SelectKeyWordList0 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01900_DocStatus, UserInfo[0]});
            SelectKeyWordList1 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01900_RteName, UserInfo[0]});
            SelectKeyWordList2 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01900_VehName, UserInfo[0]});
            SelectKeyWordList3 = TagData.t02_04_00(new String[]{Machine_Teach_ID.TagMan_01900_AreaName, UserInfo[0]});
            // Copying the selections into the offered lists lets saved tags appear in the panel
            // before any record has been fetched.
            KeyWordList0.addAll(SelectKeyWordList0);
            KeyWordList1.addAll(SelectKeyWordList1);
            KeyWordList2.addAll(SelectKeyWordList2);
            KeyWordList3.addAll(SelectKeyWordList3);

            //创建TAG控件列表
            CreateGroupTagControl(this);



            //已有定位权限时获取位置
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N
                    && checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION)
                        == PackageManager.PERMISSION_GRANTED) {
                //存在权限
                GetLocation();
            }
            // At startup a location is fetched only on API 24 or newer when fine location is
            // already granted. Otherwise lat and lon stay "0" in this first request, until a
            // search or submit calls GetLocation.
            GetList();
        } catch (Exception e) {
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * The request code is not checked. A reload happens only when the returned intent carries
     * Change=true and the result code equals Man_19_01. Unlike search, this reload does not
     * refresh the location first.
     */
    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);

        if(data!=null) {
            boolean Change = data.getBooleanExtra("Change", false);
            if (Change && Resultcode == Machine_Teach_ID.Man_19_01) {
                //分页ID
                PageNo = 1;
                //滚动标志
                Refreshing = false;
                MyOrderList.clear();
                manage_19_03_StateCand_Count.removeAllViews();
                //移除全部Marker
                for (MyMarkerOptions de : MarkerList) {
                    tencentMap.removeOverlay(de.getMarker());
                }
                MarkerList.clear();

                //获取数据
                GetList();
            }
        }
    }


    /**
     * monthOfYear is zero-based, hence +1. The parse and format round trip zero-pads the parts,
     * e.g. month 2 and day 5 give "…-3-5" and are rewritten as "…-03-05". A ParseException leaves
     * the field unchanged.
     */
    @Override
    public void onDateSet(DatePicker view, int year, int monthOfYear, int dayOfMonth) {
        try {
            String temp = String.format("%d-%d-%d", year, monthOfYear + 1, dayOfMonth);
            SimpleDateFormat formatter = new SimpleDateFormat("yyyy-MM-dd");
            Date date = formatter.parse(temp);
            temp = formatter.format(date);
            if(DateStype==0)
            {
                manage_19_03_FilterStartDate.setText(temp);
            }
            else if(DateStype==1)
            {
                manage_19_03_FilterEndDate.setText(temp);
            }

        } catch (ParseException ex) {

        }
    }

    /**
     * Packs all filters into one "|"-separated keyword: free text, the four category selections,
     * then the toggle text or "null". Each category string starts as "null", and because it is
     * never "", every selection is appended after a comma. Example: text "x", category 0 selected
     * ["A"], others empty, toggle on gives "x|null,A|null|null|null|有欠款".
     */
    private void GetList() {
        // -1 marks that the last page was reached; a direct call restarts from page 1 instead of
        // sending -1.
        if (PageNo == -1) {
            PageNo = 1;
        }
        String KeyStr = manage_19_03_KeyWord.getText().toString();
        String KeyStr0 = "null";
        for (String Keydetail : SelectKeyWordList0) {
            if (KeyStr0.equals("")) {
                KeyStr0 = Keydetail;
            } else {
                KeyStr0 += "," + Keydetail;
            }
        }
        String KeyStr1 = "null";
        for (String Keydetail : SelectKeyWordList1) {
            if (KeyStr1.equals("")) {
                KeyStr1 = Keydetail;
            } else {
                KeyStr1 += "," + Keydetail;
            }
        }
        String KeyStr2 = "null";
        for (String Keydetail : SelectKeyWordList2) {
            if (KeyStr2.equals("")) {
                KeyStr2 = Keydetail;
            } else {
                KeyStr2 += "," + Keydetail;
            }
        }
        String KeyStr3 = "null";
        for (String Keydetail : SelectKeyWordList3) {
            if (KeyStr3.equals("")) {
                KeyStr3 = Keydetail;
            } else {
                KeyStr3 += "," + Keydetail;
            }
        }
        String KeyStr6 = "null";
        if (SelectKeyWordList6) {
            KeyStr6 = "有欠款";
        }
        // The field order here must match what the request handler for code 102401 expects.
        String Keyword = KeyStr
                + "|"
                + KeyStr0
                + "|"
                + KeyStr1
                + "|"
                + KeyStr2
                + "|"
                + KeyStr3
                + "|"
                + KeyStr6;
        // Parameter order: keyword, UserInfo[0], page number, start and end date text as shown in
        // the two fields, latitude and longitude.
        String[] MyParam = new String[]{
                Keyword
                , UserInfo[0]
                , PageNo + ""
                , manage_19_03_FilterStartDate.getText().toString()
                , manage_19_03_FilterEndDate.getText().toString()
                , lat
                , lon
        };

        //可视区域
        manage_19_03_MapView.setVisibility(View.VISIBLE);

        //启动缓冲动画
        StartProgressData();

        // SetSwitch sends MyParam under request code 102401 and reports the result through the
        // onSuccess or onFailure override below.
        MySwitch client = new MySwitch();

        client.SetSwitch(this, MyParam, 102401, SystemInfo, UserInfo, permission, new MyHandler() {

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // Cleared first, so the load-more label works again as soon as any reply arrives.
                Refreshing = false;

                List<Machine_21> ThisMyDetailsList = (ArrayList<Machine_21>) content;
                // A non-empty page is appended to the records already loaded, so later pages add
                // to earlier ones.
                if (ThisMyDetailsList.size() > 0) {
                    manage_19_03_NullData.setVisibility(View.INVISIBLE);
                    manage_19_03_MapView.setVisibility(View.VISIBLE);
                    MyOrderList.addAll(ThisMyDetailsList);
                } else {
                    // An empty first page swaps the map for the empty-data text.
                    if (PageNo == 1) {
                        manage_19_03_NullData.setVisibility(View.VISIBLE);
                        manage_19_03_MapView.setVisibility(View.INVISIBLE);
                    } else {
                        // An empty later page means the end was reached. PageNo -1 disables
                        // load-more taps, and the label turns grey.
                        PageNo = -1;
                        manage_19_03_StateCand_Loading.setTextColor(Color.parseColor("#888888"));
                    }
                }
                //停止缓冲动画
                StopProgressData();

                // Merges each record's four tag values into the offered lists. A value is added
                // only when not already present and not "" or the literal "null".
                for (Machine_21 details : ThisMyDetailsList) {

                    //遍历查找TagKey是否有重复，没有就添加
                    boolean IsFind0 = false;
                    boolean IsFind1 = false;
                    boolean IsFind2 = false;
                    boolean IsFind3 = false;
                    for (String Keydetail : KeyWordList0) {
                        if (!IsFind0 && Keydetail.equals(details.getdt21025())) {
                            IsFind0 = true;
                        }
                    }
                    for (String Keydetail : KeyWordList1) {
                        if (!IsFind1 && Keydetail.equals(details.getdt07001())) {
                            IsFind1 = true;
                        }
                    }
                    for (String Keydetail : KeyWordList2) {
                        if (!IsFind2 && Keydetail.equals(details.getdt05002())) {
                            IsFind2 = true;
                        }
                    }
                    for (String Keydetail : KeyWordList3) {
                        if (!IsFind3 && Keydetail.equals(details.getdt02001())) {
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

                    // "#FFFFFF" parses to 0xFFFFFFFF, which is -1 as an int. FixedMarker treats -1
                    // as "no recolour", so most markers keep the icon's own colours; only "已签收"
                    // records are recoloured grey.
                    int Color = android.graphics.Color.parseColor("#FFFFFF");
                    if (details.getdt21025().equals("已签收")) {
                        Color = android.graphics.Color.parseColor("#888888");
                    }
                    // Record coordinates are treated as GPS and converted to the Tencent system
                    // inside FixedMarker.
                    FixedMarker(details, Machine_Teach_ID.Man_01_03_GPS, Color);
                }

                //统计数量
                CreateCountControl(manage_19_03.this);

                //创建TAG控件列表
                CreateGroupTagControl(manage_19_03.this);

                //停止缓冲动画
                StopProgressData();
            }

            // On failure the spinner stops and the load-more lock is released. A failed first page
            // shows the empty-data text; a failed later page restores the previous page number.
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                //停止缓冲动画
                StopProgressData();
                Refreshing = false;

                if (PageNo == 1) {
                    manage_19_03_NullData.setVisibility(View.VISIBLE);
                    manage_19_03_MapView.setVisibility(View.INVISIBLE);
                } else {
                    PageNo--;
                }
            }
        });
    }

    /**
     * Builds a space-padded label with 2dp side margins and scaled text size. MyColor -1 gives
     * white text. When MyBackground is true, the background comes from FlieSever.GetDrawable,
     * keyed by the label text.
     */
    public TextView CreateSpecsContro(String name, int size, int MyColor, Boolean MyBackground) {

        TextView tx_00_00 = new TextView(this);
        LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
        paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;//设置当前控件布局的宽度
        paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;//设置当前控件布局的高度
        paramsly_00_00.leftMargin = FlieSever.dip2px(this, 2);
        paramsly_00_00.rightMargin = FlieSever.dip2px(this, 2);
        tx_00_00.setLayoutParams(paramsly_00_00);
        tx_00_00.setText(" " + name + " ");
        tx_00_00.setTextSize(size * adjustTextSize);

        // -1 is the int value of opaque white, so both branches give white for that input.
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
     * Rebuilds the whole tag panel from scratch each time, so it can be called after any selection
     * or data change. Each category gets a vertical container of horizontal rows, and tags wrap
     * into a new row when the next one would overflow the panel width. The "有欠款" toggle goes into
     * its own container, added last.
     */
    public void CreateGroupTagControl(Context context) {
        manage_19_03_FilterTag.removeAllViews();

        //第一行
        LinearLayout ly_00 = new LinearLayout(context);
        // All containers share this one params object, so each gets the same 5dp top margin.
        LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params_00.topMargin = dpToPx(context, 5);
        ly_00.setOrientation(LinearLayout.VERTICAL);
        ly_00.setLayoutParams(params_00);

        //第二行
        LinearLayout ly_01 = new LinearLayout(context);
        ly_01.setOrientation(LinearLayout.VERTICAL);
        ly_01.setLayoutParams(params_00);

        //第三行
        LinearLayout ly_02 = new LinearLayout(context);
        ly_02.setOrientation(LinearLayout.VERTICAL);
        ly_02.setLayoutParams(params_00);

        //第四行
        LinearLayout ly_03 = new LinearLayout(context);
        ly_03.setOrientation(LinearLayout.VERTICAL);
        ly_03.setLayoutParams(params_00);

        //第五行
        LinearLayout ly_04 = new LinearLayout(context);
        ly_04.setOrientation(LinearLayout.VERTICAL);
        ly_04.setLayoutParams(params_00);

        //第六行
        LinearLayout ly_05 = new LinearLayout(context);
        ly_05.setOrientation(LinearLayout.VERTICAL);
        ly_05.setLayoutParams(params_00);

        //第七行
        LinearLayout ly_06 = new LinearLayout(context);
        ly_06.setOrientation(LinearLayout.VERTICAL);
        ly_06.setLayoutParams(params_00);

        //第八行
        LinearLayout ly_07 = new LinearLayout(context);
        ly_07.setOrientation(LinearLayout.VERTICAL);
        ly_07.setLayoutParams(params_00);

        //第一行
        LinearLayout currentRow0 = null;

        // Row layout for category 0; the next three loops repeat it for categories 1 to 3.
        for (String Keydetail : KeyWordList0) {
            //创建TAG
            TextView TxtTag = CreateTagControl(context, Keydetail, 0);
            // 计算当前行已占用的宽度
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow0 != null) {
                RowWidth = getCurrentRowWidth(currentRow0);
            }

            // The 10dp matches the left margin CreateTagControl gives each tag; getCurrentRowWidth
            // already counts the margins of tags placed earlier. Example at density 2: a 600px
            // panel, a 520px row and a 60px tag give 520+60+20=600, which is not more than 600, so
            // the tag stays; a 61px tag starts a new row.
            if (currentRow0 == null ||
                    RowWidth + txtWidth + dpToPx(context,10) > manage_19_03_FilterTag.getMeasuredWidth()) {
                currentRow0 = createNewRow(context);
                ly_00.addView(currentRow0);
            }
            currentRow0.addView(TxtTag);
        }

        //第二行
        LinearLayout currentRow1 = null;

        for (String Keydetail : KeyWordList1) {
            //创建TAG
            TextView TxtTag = CreateTagControl(context, Keydetail, 1);
            // 计算当前行已占用的宽度
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow1 != null) {
                RowWidth = getCurrentRowWidth(currentRow1);
            }

            if (currentRow1 == null ||
                    RowWidth + txtWidth + dpToPx(context,10) > manage_19_03_FilterTag.getMeasuredWidth()) {
                currentRow1 = createNewRow(context);
                ly_01.addView(currentRow1);
            }
            currentRow1.addView(TxtTag);
        }

        //第三行
        LinearLayout currentRow2 = null;

        for (String Keydetail : KeyWordList2) {
            //创建TAG
            TextView TxtTag = CreateTagControl(context, Keydetail, 2);
            // 计算当前行已占用的宽度
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow2 != null) {
                RowWidth = getCurrentRowWidth(currentRow2);
            }

            if (currentRow2 == null ||
                    RowWidth + txtWidth + dpToPx(context,10) > manage_19_03_FilterTag.getMeasuredWidth()) {
                currentRow2 = createNewRow(context);
                ly_02.addView(currentRow2);
            }
            currentRow2.addView(TxtTag);
        }

        //第四行
        LinearLayout currentRow3 = null;

        for (String Keydetail : KeyWordList3) {
            //创建TAG
            TextView TxtTag = CreateTagControl(context, Keydetail, 3);
            // 计算当前行已占用的宽度
            TxtTag.measure(0, 0);
            int txtWidth = TxtTag.getMeasuredWidth();
            int RowWidth = 0;
            if (currentRow3 != null) {
                RowWidth = getCurrentRowWidth(currentRow3);
            }
            if (currentRow3 == null ||
                    RowWidth + txtWidth + dpToPx(context,10) > manage_19_03_FilterTag.getMeasuredWidth()) {
                currentRow3 = createNewRow(context);
                ly_03.addView(currentRow3);
            }
            currentRow3.addView(TxtTag);
        }

        // Containers are stacked in category order. ly_04 and ly_05 are added with no children.
        manage_19_03_FilterTag.addView(ly_00);
        manage_19_03_FilterTag.addView(ly_01);
        manage_19_03_FilterTag.addView(ly_02);
        manage_19_03_FilterTag.addView(ly_03);
        manage_19_03_FilterTag.addView(ly_04);
        manage_19_03_FilterTag.addView(ly_05);

        //有欠款
        TextView TxtTag = CreateTagControl(this, "有欠款", 6);
        // The toggle tag sits alone in its container, since it never needs wrapping.
        ly_06.addView(TxtTag);

        manage_19_03_FilterTag.addView(ly_06);
    }

    /**
     * Returns one clickable tag whose colours show whether name is selected in the list for type
     * (0-3), or, for type 6, whether the toggle is on. A click flips that state. For 0-3 it also
     * stores the change through TagData: t02_01_00 on select, t02_02_00 on deselect, each with
     * name, category constant and UserInfo[0]. Selection changes do not refetch; they take effect
     * at the next search, submit or load-more.
     */
    public TextView CreateTagControl(Context context, String name, final int type) {
        boolean IsFindOut = false;
        if (type == 0) {
            for (String Keydetail : SelectKeyWordList0) {
                if (!IsFindOut && Keydetail.equals(name)) {
                    IsFindOut = true;
                }
            }
        }
        if (type == 1) {
            for (String Keydetail : SelectKeyWordList1) {
                if (!IsFindOut && Keydetail.equals(name)) {
                    IsFindOut = true;
                }
            }
        }
        if (type == 2) {
            for (String Keydetail : SelectKeyWordList2) {
                if (!IsFindOut && Keydetail.equals(name)) {
                    IsFindOut = true;
                }
            }
        }
        if (type == 3) {
            for (String Keydetail : SelectKeyWordList3) {
                if (!IsFindOut && Keydetail.equals(name)) {
                    IsFindOut = true;
                }
            }
        }
        // Type 6 ignores name and reads only the boolean toggle.
        if (type == 6) {
            if (!IsFindOut && SelectKeyWordList6) {
                IsFindOut = true;
            }
        }

        // 创建 TextView 作为标签
        final TextView textView = new TextView(context);

        // 设置标签的参数
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );
        params.leftMargin = dpToPx(context, 10);
        textView.setLayoutParams(params);

        // 设置标签文本
        textView.setText(name);
        textView.setTextSize(12 * adjustTextSize);
        // 设置文本颜色
        textView.setTextColor(!IsFindOut ? android.graphics.Color.parseColor("#90000000") : android.graphics.Color.parseColor("#ffffff"));

        // Selected tags get a blue fill with white text; unselected ones a light grey fill with
        // translucent black text.
        GradientDrawable shape = new GradientDrawable();
        // 设置圆角形状
        shape.setShape(GradientDrawable.RECTANGLE);
        shape.setColor(!IsFindOut ? android.graphics.Color.parseColor("#F3F3F3") : android.graphics.Color.parseColor("#138BEC")); // 设置背景颜色
        // dpToPx truncates, so 3dp at density 2.75 gives a radius of 8px (8.25 cut down).
        float cornerRadius = dpToPx(context, 3); // 设置圆角半径（单位：dp）
        shape.setCornerRadius(cornerRadius);
        // 0.8dp becomes 2px at density 2.75 but 0px at density 1.0, where the stroke disappears.
        shape.setStroke(dpToPx(context, 0.8f), android.graphics.Color.parseColor("#F3F3F3")); // 设置边框宽度和颜色
        // 设置背景
        textView.setBackground(shape);
        // 设置内边距
        int padding = dpToPx(context, 2);
        textView.setPadding(2 * padding, padding, 2 * padding, padding);
        // 设置点击事件
        textView.setOnClickListener(new View.OnClickListener() {
            // Membership is checked again at click time, not taken from the creation-time
            // IsFindOut, because the list may have changed since.
            @Override
            public void onClick(View v) {
                boolean IsFind = false;
                if (type == 0) {
                    //遍历查找类别
                    for (String Keydetail : SelectKeyWordList0) {
                        if (!IsFind && Keydetail.equals(name)) {
                            IsFind = true;
                        }
                    }
                    if (!IsFind) {
                        SelectKeyWordList0.add(name);
                        TagData.t02_01_00(new String[]{
                                name
                                , Machine_Teach_ID.TagMan_01900_DocStatus
                                , UserInfo[0]});
                    } else {
                        // remove(Object) drops the first entry equal to name.
                        SelectKeyWordList0.remove(name);

                        TagData.t02_02_00(new String[]{
                                name
                                , Machine_Teach_ID.TagMan_01900_DocStatus
                                , UserInfo[0]});
                    }
                }
                if (type == 1) {
                    //遍历查找类别
                    for (String Keydetail : SelectKeyWordList1) {
                        if (!IsFind && Keydetail.equals(name)) {
                            IsFind = true;
                        }
                    }
                    if (!IsFind) {
                        SelectKeyWordList1.add(name);
                        TagData.t02_01_00(new String[]{
                                name
                                , Machine_Teach_ID.TagMan_01900_RteName
                                , UserInfo[0]});
                    } else {
                        SelectKeyWordList1.remove(name);

                        TagData.t02_02_00(new String[]{
                                name
                                , Machine_Teach_ID.TagMan_01900_RteName
                                , UserInfo[0]});
                    }
                }
                if (type == 2) {
                    //遍历查找类别
                    for (String Keydetail : SelectKeyWordList2) {
                        if (!IsFind && Keydetail.equals(name)) {
                            IsFind = true;
                        }
                    }
                    if (!IsFind) {
                        SelectKeyWordList2.add(name);
                        TagData.t02_01_00(new String[]{
                                name
                                , Machine_Teach_ID.TagMan_01900_VehName
                                , UserInfo[0]});
                    } else {
                        SelectKeyWordList2.remove(name);

                        TagData.t02_02_00(new String[]{
                                name
                                , Machine_Teach_ID.TagMan_01900_VehName
                                , UserInfo[0]});
                    }
                }
                if (type == 3) {
                    //遍历查找类别
                    for (String Keydetail : SelectKeyWordList3) {
                        if (!IsFind && Keydetail.equals(name)) {
                            IsFind = true;
                        }
                    }
                    if (!IsFind) {
                        SelectKeyWordList3.add(name);
                        TagData.t02_01_00(new String[]{
                                name
                                , Machine_Teach_ID.TagMan_01900_AreaName
                                , UserInfo[0]});
                    } else {
                        SelectKeyWordList3.remove(name);
                        TagData.t02_02_00(new String[]{
                                name
                                , Machine_Teach_ID.TagMan_01900_AreaName
                                , UserInfo[0]});
                    }
                }
                // The toggle changes only in memory and is not written through TagData.
                if (type == 6) {
                    if (!SelectKeyWordList6) {
                        SelectKeyWordList6 = true;
                    } else {
                        SelectKeyWordList6 = false;
                    }
                }

                // The clicked tag's colours were fixed when it was created, so the panel is
                // rebuilt to show the new state.
                CreateGroupTagControl(context);
            }
        });
        return textView;

    }

    /**
     * Converts dp to pixels with the device density and truncates toward zero, e.g. 10dp at
     * density 2.625 gives 26.
     */
    public static int dpToPx(Context context, float dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
    }

    /**
     * Sums each child's measured width plus left and right margins, i.e. the pixels the row
     * already uses. The cast holds because each tag is given LinearLayout.LayoutParams.
     */
    private int getCurrentRowWidth(LinearLayout currentRow) {
        int totalWidth = 0;
        for (int i = 0; i < currentRow.getChildCount(); i++) {
            View child = currentRow.getChildAt(i);
            // Children are measured again because views added to an unattached row have not been
            // through a layout pass.
            child.measure(0, 0); // 重新测量视图
            ViewGroup.MarginLayoutParams params = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
            totalWidth += child.getMeasuredWidth() + params.leftMargin + params.rightMargin;
        }
        return totalWidth;
    }

    /**
     * Horizontal rows place tags side by side, while the vertical category containers stack the
     * rows.
     */
    private LinearLayout createNewRow(Context context) {
        // 创建新行
        LinearLayout row = new LinearLayout(this);
        LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
        params_00.topMargin = dpToPx(context, 5);
        //!关键！决定视图方向
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setLayoutParams(params_00);
        return row;
    }


    /**
     * Totals are taken over every loaded record, not just the latest page. Only records with
     * coordinates count, the same ones that get a marker. A value adds only when
     * FlieSever.isNumeric accepts it; e.g. quantities "3", "2.5" and "abc" sum to 5.5. The row
     * then reads 数量, total, pcs, ,金额, total, 元.
     */
    public void CreateCountControl(Context context) {

        double Count00 = 0;
        double Count01 = 0;
        for (Machine_21 details : MyOrderList) {
            // Records without coordinates are left out of both sums.
            if (details.getLatLng() != null) {
                //统计数量
                if (FlieSever.isNumeric(details.getdt21003())) {
                    Count00 += Double.parseDouble(details.getdt21003());
                }
                //统计金额
                if (FlieSever.isNumeric(details.getdt21004())) {
                    Count01 += Double.parseDouble(details.getdt21004());
                }
            }
        }

        // Clears the previous totals so repeated calls replace the row instead of extending it.
        manage_19_03_StateCand_Count.removeAllViews();
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        );

        // Raw pixels, not dp, unlike the tag margins.
        params.leftMargin = 2;
        TextView Txt00 = new TextView(context);
        Txt00.setLayoutParams(params);
        Txt00.setTextColor(android.graphics.Color.parseColor("#90000000"));
        Txt00.setText("数量");
        Txt00.setTextSize(11 * adjustTextSize);

        TextView Txt01 = new TextView(context);
        Txt01.setLayoutParams(params);
        Txt01.setTextColor(android.graphics.Color.parseColor("#90FF0000"));
        Txt01.setText(FlieSever.GetSplitDouble(Count00));
        Txt01.setTextSize(11 * adjustTextSize);

        TextView Txt02 = new TextView(context);
        Txt02.setLayoutParams(params);
        Txt02.setTextColor(android.graphics.Color.parseColor("#90000000"));
        Txt02.setText("pcs");
        Txt02.setTextSize(11 * adjustTextSize);

        TextView Txt03 = new TextView(context);
        Txt03.setLayoutParams(params);
        Txt03.setTextColor(android.graphics.Color.parseColor("#90000000"));
        Txt03.setText(",金额");
        Txt03.setTextSize(11 * adjustTextSize);

        TextView Txt04 = new TextView(context);
        Txt04.setLayoutParams(params);
        Txt04.setTextColor(android.graphics.Color.parseColor("#90FF0000"));
        Txt04.setText(FlieSever.GetSplitDouble(Count01));
        Txt04.setTextSize(11 * adjustTextSize);

        TextView Txt05 = new TextView(context);
        Txt05.setLayoutParams(params);
        Txt05.setTextColor(android.graphics.Color.parseColor("#90000000"));
        Txt05.setText("元");
        Txt05.setTextSize(11 * adjustTextSize);

        manage_19_03_StateCand_Count.addView(Txt00);
        manage_19_03_StateCand_Count.addView(Txt01);
        manage_19_03_StateCand_Count.addView(Txt02);
        manage_19_03_StateCand_Count.addView(Txt03);
        manage_19_03_StateCand_Count.addView(Txt04);
        manage_19_03_StateCand_Count.addView(Txt05);
    }

    /**
     * Shows the spinner and spins it about its centre, one full turn per second at constant speed,
     * until StopProgressData.
     */
    public void StartProgressData() {
        manage_19_03_ProgressDataMain.setVisibility(View.VISIBLE);
        RotateAnimation rotateAnimation = new RotateAnimation(
                0f, 360f, RotateAnimation.RELATIVE_TO_SELF, 0.5f, RotateAnimation.RELATIVE_TO_SELF, 0.5f);
        rotateAnimation.setDuration(1000);
        rotateAnimation.setRepeatCount(RotateAnimation.INFINITE);
        rotateAnimation.setRepeatMode(RotateAnimation.RESTART);
        rotateAnimation.setInterpolator(new LinearInterpolator());
        manage_19_03_ProgressData.startAnimation(rotateAnimation);
    }

    public void StopProgressData() {
        manage_19_03_ProgressDataMain.setVisibility(View.INVISIBLE);
        manage_19_03_ProgressData.clearAnimation();
        // clearAnimation leaves the view at whatever angle it was drawn; resetting the rotation
        // puts it back upright.
        manage_19_03_ProgressData.setRotation(0);
    }

    //获取我的坐标
    public void GetLocation() {
        // Runs only when permissionlist.GET_LOCATION() returns true. The GPS provider is preferred
        // over network; with neither enabled it shows "未找到GPS" and returns without registering for
        // updates. The last known fix centres the camera and places the own marker at once.
        // Updates are then requested every 1000ms or 1m through locationListener.
        try {
            if (permissionlist.GET_LOCATION()) {

                locationManager = (LocationManager) getSystemService(LOCATION_SERVICE);
                // 获取所有可用的位置提供器
                List<String> providers = locationManager.getProviders(true);
                if (providers.contains(LocationManager.GPS_PROVIDER)) {
                    // 如果是GPS
                    locatProvider = LocationManager.GPS_PROVIDER;
                } else if (providers.contains(LocationManager.NETWORK_PROVIDER)) {
                    // 如果是Network
                    locatProvider = LocationManager.NETWORK_PROVIDER;
                } else {
                    Toast.makeText(this, "未找到GPS", Toast.LENGTH_SHORT).show();
                    return;
                }
                // 获取Location
                Location location = locationManager.getLastKnownLocation(locatProvider);

                // 赋值经纬度
                if (location != null) {
                    // A null last-known location skips the camera move; lat, lon and the marker
                    // then wait for the first update callback.
                    Mylocat = new MyLatLng(location.getLatitude(), location.getLongitude());

                    if (mymarker == null) {
                        MyMarker(Mylocat);
                    }
                    // Mylocat holds raw GPS coordinates; the camera needs Tencent coordinates, so
                    // it is converted first.
                    MyLatLng Mylocat_qq = GpsGoBDQQ.convert_GPS2QQ(Mylocat);
                    CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(Mylocat_qq.getQQLatLng());
                    tencentMap.moveCamera(cameraUpdate);
                    updateLocationUI(location);
                }
                //更新GPS定位
                locationManager.requestLocationUpdates(locatProvider, 1000, 1, locationListener);
            }
        } catch (Exception e) {
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Only onLocationChanged acts; provider status and enable or disable events are ignored.
     */
    LocationListener locationListener = new LocationListener() {
        // Provider的状态在可用、暂时不可用和无服务三个状态直接切换时触发此函数
        @Override
        public void onStatusChanged(String provider, int status, Bundle extras) {
        }

        //Provider被enable时触发此函数，比如GPS被打开
        @Override
        public void onProviderEnabled(String provider) {
        }

        //Provider被disable时触发此函数，比如GPS被关闭
        @Override
        public void onProviderDisabled(String provider) {
        }

        //当坐标改变时触发此函数，如果Provider传进相同的坐标，它就不会被触发
        @Override
        public void onLocationChanged(Location location) {
            updateLocationUI(location);
        }
    };

    /**
     * Stores the raw fix as strings for the next request and moves the own marker, creating it on
     * the first fix. It then recomputes the distance suffix for every record marker.
     */
    private void updateLocationUI(Location location) {
        if (location != null) {
            lat = location.getLatitude() + "";
            lon = location.getLongitude() + "";
            Mylocat = new MyLatLng(location.getLatitude(), location.getLongitude());
            //转腾讯坐标系
            MyLatLng MyQQLat = GpsGoBDQQ.convert_GPS2QQ(Mylocat);

            //首次定位时尚未创建我的位置Marker
            if (mymarker == null) {
                MyMarker(Mylocat);
            }

            // A fresh Machine_21 describing the own position replaces the tag on the stored
            // options; the marker itself is moved directly with setPosition.
            Machine_21 Mymachine_21 = new Machine_21();
            Mymachine_21.sett01009(Mylocat);
            Mymachine_21.sett01004("我的位置");
            Mymachine_21.sett21007("");
            myMarkerOptions.tag(Mymachine_21);
            mymarker.setPosition(MyQQLat.getQQLatLng());

            // Distances use the converted Tencent coordinates, matching the converted positions
            // stored in MarkerList.
            for (MyMarkerOptions de : MarkerList) {
                int Distance = de.getDistance(MyQQLat.getLatitude(), MyQQLat.getLongitude());
                String DistanceTxt = "";
                // Example: a distance of 1500 gives " 距离:1.50km"; a distance of 0 gives " 距离:0m".
                if (Distance > 0) {
                    DistanceTxt = " " + "距离:" + String.format("%.2f", Distance / 1000.0f) + "km";
                } else {
                    DistanceTxt = " " + "距离:" + Distance + "m";
                }
                // The title is rebuilt from the stored original each time, so repeated fixes
                // replace the suffix instead of stacking it.
                de.getMarker().setTitle(de.getTitle() + DistanceTxt);
            }
        }
    }

    /**
     * Adds one marker for a record that has coordinates. It converts the position by type (Baidu
     * or GPS to Tencent; other types unchanged). It draws the record's Sign onto a possibly
     * recoloured copy of the marker icon, overlays the edge image and scales the result to 50x65.
     * Title, address snippet and record tag travel with the marker, and MarkerList keeps it for
     * removal and distance updates.
     */
    public void FixedMarker(Machine_21 machine_21, int type, int color) {
        if (machine_21.getLatLng() != null) {
            String Sign = machine_21.getSign();

            MyLatLng latLng = machine_21.getLatLng();
            String Title = machine_21.getTitle();
            String Address = machine_21.gett21007();
            //百度转腾讯
            if (type == Machine_Teach_ID.Man_01_03_Baidu && latLng != null) {
                // The stored coordinates are replaced by converted ones, so the MarkerList entry
                // also holds Tencent coordinates.
                latLng = GpsGoBDQQ.convert_BD2QQ(latLng);
            }
            //GPS转腾讯
            else if (type == Machine_Teach_ID.Man_01_03_GPS && latLng != null) {
                latLng = GpsGoBDQQ.convert_GPS2QQ(latLng);
            }

            Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.marker_ico);
            // Bitmaps decoded from resources are immutable, so the icon is copied as a mutable
            // ARGB_8888 bitmap before setPixel and Canvas draw on it.
            Bitmap edge = BitmapFactory.decodeResource(getResources(), R.drawable.marker_edge);

            // 创建一个新的可变 Bitmap 实例
            Bitmap mutableBitmap = bitmap.copy(Bitmap.Config.ARGB_8888, true);

            // -1 means "keep the icon's colours"; it is also the int value of opaque white.
            if (color != -1) {
                // 遍历所有像素点
                for (int x = 0; x < mutableBitmap.getWidth(); x++) {
                    // Pixels with alpha above 5 and any channel below 235 take the new colour;
                    // transparent and near-white pixels are kept. E.g. (255, 200, 30, 30) is
                    // replaced, while (255, 240, 240, 240) stays.
                    for (int y = 0; y < mutableBitmap.getHeight(); y++) {
                        // 获取像素点的颜色值
                        int pixel = mutableBitmap.getPixel(x, y);
                        // 获取ARGB颜色分量
                        int alpha = android.graphics.Color.alpha(pixel);
                        int red = android.graphics.Color.red(pixel);
                        int green = android.graphics.Color.green(pixel);
                        int blue = android.graphics.Color.blue(pixel);
                        // 不透明且非近白色的像素
                        if (alpha > 5 && (red < 235 || green < 235 || blue < 235)) {
                            // 将原来的颜色替换为指定的颜色
                            mutableBitmap.setPixel(x, y, color);
                        }
                    }
                }
            }


            // 创建画笔和画布
            Canvas canvas = new Canvas(mutableBitmap);
            Paint paint = new Paint();

            // 设置文字的颜色、大小、样式等属性
            paint.setColor(android.graphics.Color.WHITE);
            paint.setTextSize(45);
            paint.setAntiAlias(true);
            paint.setTextAlign(Paint.Align.CENTER);
            // 计算绘制文字的中心位置
            float xPos = canvas.getWidth() / 2f;
            // The text baseline starts 8px above the vertical centre. Adding half the font height
            // minus the descent centres the glyphs; with ascent -40 and descent 10 the offset is
            // 25-10=15px.
            float yPos = (canvas.getHeight() / 2f) - 8;

            // 调整 y 坐标，使文字垂直居中
            Paint.FontMetrics fontMetrics = paint.getFontMetrics();
            float fontHeight = fontMetrics.descent - fontMetrics.ascent;
            float yOffset = fontHeight / 2 - fontMetrics.descent;
            yPos += yOffset;

            // 在 Bitmap 上绘制文字和边框
            canvas.drawText(Sign, xPos, yPos, paint);
            // The edge is drawn after the text so it covers it, at full source size from the
            // top-left corner.
            canvas.drawBitmap(edge, 0, 0, paint);

            // 指定缩放后的宽高
            int newWidth = 50;
            // Scaling happens after drawing, so the 45px text size is in source-bitmap pixels and
            // shrinks along with the icon.
            int newHeight = 65;

            // 生成缩放后的Bitmap
            Bitmap scaledBitmap = Bitmap.createScaledBitmap(mutableBitmap, newWidth, newHeight, true);

            // 生成BitmapDescriptor
            BitmapDescriptor custommy01 = BitmapDescriptorFactory.fromBitmap(scaledBitmap);

            MarkerOptions optionsmy01 = new MarkerOptions()
                    .position(latLng.getQQLatLng())
                    .icon(custommy01);

            // The tag is what the info-window handler casts back to Machine_21 to open the detail
            // screen.
            optionsmy01.title(Title).snippet(Address).tag(machine_21);
            Marker marker = tencentMap.addMarker(optionsmy01);
            marker.setVisible(true);

            MarkerList.add(new MyMarkerOptions(optionsmy01, marker, Title, Address, latLng));
        }
    }

    /**
     * Builds the own-location marker from the mylatlng drawable scaled to 80x80. The GPS position
     * is converted to Tencent coordinates first. The options and marker are kept in fields so
     * updateLocationUI can move the marker later. Callers create it only while mymarker is null,
     * so one own marker exists at a time.
     */
    public void MyMarker(MyLatLng latLng) {

        Machine_21 mymachine_21 = new Machine_21();
        mymachine_21.sett01009(latLng);
        mymachine_21.sett01004("我的位置");

        Bitmap bitmap = BitmapFactory.decodeResource(getResources(), R.drawable.mylatlng);

        // 指定缩放后的宽高
        int newWidth = 80;
        int newHeight = 80;

        // 生成缩放后的Bitmap
        Bitmap scaledBitmap = Bitmap.createScaledBitmap(bitmap, newWidth, newHeight, true);

        // 生成BitmapDescriptor
        BitmapDescriptor custommy01 = BitmapDescriptorFactory.fromBitmap(scaledBitmap);

        // GPS转腾讯
        MyLatLng Mylocat_qq = GpsGoBDQQ.convert_GPS2QQ(latLng);

        myMarkerOptions = new MarkerOptions()
                .position(Mylocat_qq.getQQLatLng())
                .icon(custommy01);
        myMarkerOptions.title("我的位置").tag(mymachine_21);
        // The fixed title "我的位置" is what the info-window handler checks to skip this marker.
        mymarker = tencentMap.addMarker(myMarkerOptions);
        mymarker.setVisible(true);
    }

    //实行引导教学
    public void Steps_manage() {

        //新建
        if (TeachingModeId == Machine_Teach_ID.TeachMan_19_00) {
            // Only TeachMan_19_00 has a step handler; any other teaching ID does nothing on Next.
            Steps_Add();
        }
    }

    //新建菜单
    public void Steps_Add() {
    }

    //媒体资源播放、释放
    public void Steps_MediaPlayer(int rawfile) {
        // A player that is still playing is stopped and released before a new one is created for
        // rawfile. MediaPlayer.create returns a player that is already prepared, so start can
        // follow directly.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                //释放资源
                mediaPlayer.release();

            }
        }
        //加载指定的声音文件(自定义声音)。
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if (mediaPlayer.isPlaying() == false) {
            mediaPlayer.start();
        }
    }
}
