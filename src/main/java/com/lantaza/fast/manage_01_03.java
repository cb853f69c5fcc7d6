/*
 * Shows server-returned items as markers on a Tencent map, with keyword search, tag filters, paged
 * loading and the device's own position. Initialization binds the views and listeners. GetList
 * sends the keyword, the selected tags, the page number and the last known coordinates through
 * MySwitch. Each reply becomes numbered markers through FixedMarker, its tag values are added to
 * the filter lists, and CreateGroupTagControl rebuilds the tag panel. GetLocation and
 * locationListener keep lat, lon and the own-position marker current and rewrite marker titles
 * with distances. Tapping an item's info window opens manage_01_01, and a changed result triggers
 * a full reload; a non-Normal teaching mode wraps the screen in a guide overlay with audio.
 */
package com.lantaza.fast;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.GradientDrawable;
import android.location.Location;
import android.location.LocationListener;
import android.location.LocationManager;
import android.media.MediaPlayer;
import android.os.Build;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.GpsGoBDQQ;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_01;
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

import java.util.ArrayList;
import java.util.List;

public class manage_01_03 extends ActionBarActivity {

	//自定义类
	Machine_Teach machine_teach;
	/**
	 * Permission object taken from the launching Intent and passed on to every MySwitch call and
	 * to manage_01_01.
	 */
	Machine_perm permission;
	/**
	 * Supplies the text-size factor read in Initialization.
	 */
	Often_Data_02 TagData;

	//同意
	PermissionList permissionlist = new PermissionList(this);
	/**
	 * Set by GetLocation. onDestroy uses it to unregister locationListener, so it stays null if
	 * location was never requested.
	 */
	LocationManager locationManager;
	String locatProvider;


	//自定义变量（获取对象）
	Intent Intent00;
	String[] UserInfo;
	String[] SystemInfo;
	/**
	 * Empty unless the Intent carries CallModule; when present it also becomes the screen title.
	 */
	String CallModule = "";
	/**
	 * Created in code in Initialization and added to manage_01_03_MapView; tencentMap is taken
	 * from it.
	 */
	MapView mMapView;
	ViewGroup rootView;
	float adjustTextSize = 1;//默认调整字大小值

	//腾讯地图
	TencentMap tencentMap;
	/**
	 * Options of the own-position marker, built in MyMarker; updateLocationUI replaces its tag on
	 * each fix.
	 */
	MarkerOptions myMarkerOptions;
	Marker mymarker;//我的位置

	//变量
	List<Machine_01> MyDetailsList = new ArrayList<>();
	/**
	 * Distinct tag values collected from every reply: list 0 from getdt01008, list 1 from
	 * getdt07001, list 2 from getdt02001. The shown code never clears them, so tags from earlier
	 * searches stay on offer.
	 */
	List<String> KeyWordList0 = new ArrayList<>();
	List<String> KeyWordList1 = new ArrayList<>();
	List<String> KeyWordList2 = new ArrayList<>();
	/**
	 * Tags the user has picked in each group. GetList joins them into the request, and
	 * CreateTagControl uses them to draw the selected state.
	 */
	List<String> SelectKeyWordList0 = new ArrayList<>();
	List<String> SelectKeyWordList1 = new ArrayList<>();
	List<String> SelectKeyWordList2 = new ArrayList<>();
	/**
	 * 1-based page number. -1 marks that a later page came back empty, which blocks the load-more
	 * label until GetList resets it to 1.
	 */
	int PageNo=1;
	boolean Refreshing=false;//刷新状态
	int RequestNo=0;//请求序号，仅处理最新一次请求的结果
	boolean Pageimg=true;
	boolean isUserScrolling=false;

	/**
	 * One entry per item marker on the map. Before each fresh search the overlays are removed and
	 * the list is cleared together, and updateLocationUI walks it to refresh distances.
	 */
	List<MyMarkerOptions> MarkerList = new ArrayList<>();
	MyLatLng Mylocat = new MyLatLng(39.9042, 116.4074);//初始化北京天安门
	/**
	 * Raw GPS coordinates as strings, sent with every list request; they stay "0" until
	 * updateLocationUI has a fix.
	 */
	String lat="0";
	String lon="0";

	/**
	 * Guide audio; released in onDestroy.
	 */
	MediaPlayer mediaPlayer;
	int Steps=0;		//步骤
	boolean Stepsing=false;	//防止多个点击


	//控件
	EditText manage_01_03_KeyWord;
	LinearLayout manage_01_03_MapView;
	LinearLayout manage_01_03_Search;
	TextView manage_01_03_title;
	/**
	 * Shown in place of the map when the first page returns no items.
	 */
	TextView manage_01_03_NullData;
	LinearLayout manage_01_03_ProgressDataMain;
	ImageView manage_01_03_ProgressData;
	//筛选
	LinearLayout manage_01_03_FilterMain;//筛选主界面
	TextView manage_01_03_StateCandFilter;//筛选按钮
	TextView manage_01_03_StateCand_Loading;//筛选中的加载按钮
	LinearLayout manage_01_03_FilterMainSubmit;//筛选中的确认按钮
	LinearLayout manage_01_03_FilterMainClose;//筛选中的关闭按钮
	LinearLayout manage_01_03_FilterTag;

	//教学模式
	int TeachingModeId=0;
	/**
	 * These teaching-mode views and machine_teach are set only when TeachingModeId is not Normal;
	 * otherwise they stay null.
	 */
	LinearLayout teachingmode_include;
	FrameLayout teachingmode_main;//背景
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;
	TextView teachingmode_msg;
	TextView teachingmode_hand;


	/**
	 * Reads the caller's arrays, permission and teaching mode from the Intent, picks the plain or
	 * teaching layout, then runs Initialization. Initialization needs the manage_01_03 views to
	 * exist in either case.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent00 =getIntent();
		UserInfo =Intent00.getStringArrayExtra("UserInfo");
		SystemInfo =Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);

		if(Intent00.getStringExtra("CallModule")!=null)
		{
			CallModule = Intent00.getStringExtra("CallModule");
		}

		if (TeachingModeId!=Machine_Teach_ID.Normal) {
			setContentView(R.layout.teachingmode);
			//获取控件
			teachingmode_main=(FrameLayout)findViewById(R.id.teachingmode_main);
			teachingmode_include=(LinearLayout)findViewById(R.id.teachingmode_include);
			teachingmode_Next=(LinearLayout)findViewById(R.id.teachingmode_Next);
			teachingmode_Next_Txt=(TextView)findViewById(R.id.teachingmode_Next_Txt);
			teachingmode_msg=(TextView)findViewById(R.id.teachingmode_msg);
			teachingmode_hand=(TextView)findViewById(R.id.teachingmode_hand);
			teachingmode_Next.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					Steps_manage();
				}
			});

			// In teaching mode the normal screen is inflated into the overlay's container, so
			// findViewById in Initialization still finds its views beneath the guide layer.
			teachingmode_include.removeAllViews();
			teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_01_03, teachingmode_include, false));

			machine_teach=new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
			// The TeachMan_01_00 guide gets its own clip and prompt text; any other non-Normal
			// mode plays the teachman_01_00_00 clip and sets no prompt here.
			if (TeachingModeId==Machine_Teach_ID.TeachMan_01_00) {//第一次添加档案
				Steps_MediaPlayer(R.raw.teachman_add);
				teachingmode_msg.setText("点击新建按钮");
			}else {
				Steps_MediaPlayer(R.raw.teachman_01_00_00);
			}
		}else {
			setContentView(R.layout.manage_01_03);
		}
		Initialization();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the audio and stops location callbacks, so locationListener no longer moves
		// markers of a finished activity.
		if(mediaPlayer!=null)
		{
			mediaPlayer.release();
			mediaPlayer=null;
		}
		if(locationManager!=null)
		{
			locationManager.removeUpdates(locationListener);
		}
	}
	//Initialization初始化
	public void Initialization()
	{
		// Any exception while binding views or creating the map is caught and shown as a toast,
		// which leaves the screen partly set up.
		try {
			TagData=new Often_Data_02(this);
			rootView = (ViewGroup) findViewById(android.R.id.content);
			adjustTextSize = TagData.GetAdjustTextSize();
			// A factor of 1 means no scaling. Any other value rescales existing text under the
			// content root once; tag chips made later apply the same factor themselves in
			// CreateTagControl.
			if (adjustTextSize != 1) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}

			manage_01_03_KeyWord=(EditText)findViewById(R.id.manage_01_03_KeyWord);
			manage_01_03_title =(TextView)findViewById(R.id.manage_01_03_title);
			if(Intent00.getStringExtra("CallModule")!=null)
			{
				manage_01_03_title.setText(CallModule);
			}
			manage_01_03_Search=(LinearLayout)findViewById(R.id.manage_01_03_Search);
			manage_01_03_MapView=(LinearLayout)findViewById(R.id.manage_01_03_MapView);
			manage_01_03_NullData=(TextView)findViewById(R.id.manage_01_03_NullData);
			manage_01_03_ProgressDataMain=(LinearLayout)findViewById(R.id.manage_01_03_ProgressDataMain);
			manage_01_03_ProgressData=(ImageView)findViewById(R.id.manage_01_03_ProgressData);
			manage_01_03_FilterMain=(LinearLayout)findViewById(R.id.manage_01_03_FilterMain);
			manage_01_03_StateCandFilter=(TextView)findViewById(R.id.manage_01_03_StateCandFilter);
			manage_01_03_StateCand_Loading=(TextView)findViewById(R.id.manage_01_03_StateCand_Loading);
			manage_01_03_FilterMainSubmit=(LinearLayout)findViewById(R.id.manage_01_03_FilterMainSubmit);
			manage_01_03_FilterMainClose=(LinearLayout)findViewById(R.id.manage_01_03_FilterMainClose);
			manage_01_03_FilterTag=(LinearLayout)findViewById(R.id.manage_01_03_FilterTag);

			// The map view is created in code and placed into the container; every marker call
			// below goes through tencentMap taken from it.
			TencentMapOptions options = new TencentMapOptions();
			mMapView= new MapView(this, options);
			manage_01_03_MapView.addView(mMapView);

			tencentMap = mMapView.getMap();
			//搜索
			manage_01_03_Search.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// A new search starts again at page 1, and the collected items and all item
					// markers are dropped first. GetLocation runs before GetList so that a cached
					// fix can update lat and lon in time for the request. The loading label is
					// coloured again because an earlier search may have greyed it out at its last
					// page.
					PageNo=1;
					Refreshing=false;
					MyDetailsList.clear();
					for (MyMarkerOptions de : MarkerList) {
						tencentMap.removeOverlay(de.getMarker());
					}
					MarkerList.clear();

					GetLocation();
					GetList();
					manage_01_03_StateCand_Loading.setTextColor(Color.parseColor("#368ED8"));
				}
			});
			//标签赛选
			manage_01_03_StateCandFilter.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Only VISIBLE and INVISIBLE are used, so the panel keeps its space in the
					// layout while hidden.
					if(manage_01_03_FilterMain.getVisibility()==View.INVISIBLE)
					{
						manage_01_03_FilterMain.setVisibility(View.VISIBLE);
					}
					else
					{
						manage_01_03_FilterMain.setVisibility(View.INVISIBLE);
					}
				}
			});
			//赛选-确认
			manage_01_03_FilterMainSubmit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Resets paging, removes the old markers and reloads with the selected tags. The
					// panel is then hidden.
					PageNo=1;
					Refreshing=false;
					MyDetailsList.clear();
					for (MyMarkerOptions de : MarkerList) {
						tencentMap.removeOverlay(de.getMarker());
					}
					MarkerList.clear();
					GetList();
					manage_01_03_FilterMain.setVisibility(View.INVISIBLE);
				}
			});
			//赛选-关闭
			manage_01_03_FilterMainClose.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					manage_01_03_FilterMain.setVisibility(View.INVISIBLE);
				}
			});
			//加载事件
			manage_01_03_StateCand_Loading.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View arg0) {
					// Loads the next page only when the pages have not run out (PageNo -1) and no
					// load-more request is pending. Refreshing is cleared in GetList's success
					// handler.
					if(PageNo!=-1 && Refreshing==false)
					{
						Refreshing=true;
						PageNo++;
						GetList();
					}
				}
			});
			//点击事件
			tencentMap.setOnInfoWindowClickListener(new TencentMap.OnInfoWindowClickListener() {
				@Override
				public void onInfoWindowClick(Marker arg0) {
					// The own-position marker is skipped by its fixed title; only item markers
					// open the detail screen.
					if(arg0.getTitle().equals("我的位置"))
					{
						return;
					}

					// Item markers carry their Machine_01 as tag, set in FixedMarker; its
					// gett01000 value is sent as MaterialId.
					Machine_01 machine_01=(Machine_01)arg0.getTag();
					arg0.hideInfoWindow();//隐藏

					Intent Intent00 = new Intent(
							manage_01_03.this, manage_01_01.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("MaterialId", machine_01.gett01000().toString().trim());
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					// The result comes back in onActivityResult, which reloads only when the
					// detail screen reports a change.
					startActivityForResult(Intent00, Machine_Teach_ID.Man_01_03);
				}
			});

			//安全型取判断，版本大于23
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
				// On start, the position is read only on Android N or later with fine location
				// already granted. Otherwise lat and lon stay "0" for the first request, until the
				// search button calls GetLocation.
				if (checkSelfPermission(Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
					GetLocation();
				}
			}
			GetList();

		} catch (Exception e) {
			Toast.makeText(this, "异常:"+e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	@Override protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		if (data !=null && data.getBooleanExtra("Change",false))
		{
		}else {
			return;
		}

		// A reload needs both Change set to true and a result code of Man_01_01. It repeats the
		// search reset without reading the location again.
		if (Resultcode==Machine_Teach_ID.Man_01_01) {
			PageNo = 1;
			Refreshing = false;
			MyDetailsList.clear();
			for (MyMarkerOptions de : MarkerList) {
				tencentMap.removeOverlay(de.getMarker());
			}
			MarkerList.clear();
			GetList();
		}
	}

	//GetList获取
	private void GetList()
	{
		// Sends one list request for the current page and handles its reply. A PageNo of -1 left
		// by an earlier search that ran out becomes 1 again, so a request never asks for page -1.
		if (PageNo==-1) {
			PageNo = 1;
		}

		String KeyStr= manage_01_03_KeyWord.getText().toString();
		// Each tag group is joined with commas, and an empty group is sent as the literal text
		// null. Example: keyword ab with groups {x, y}, {} and {z} gives ab|x,y|null|z as the
		// first field.
		String KeyStr0="null";
		for (String Keydetail : SelectKeyWordList0)
		{
			if(KeyStr0.equals("null"))
			{
				KeyStr0=Keydetail;
			}
			else
			{
				KeyStr0+=","+ Keydetail;
			}
		}
		String KeyStr1="null";
		for (String Keydetail : SelectKeyWordList1)
		{
			if(KeyStr1.equals("null"))
			{
				KeyStr1=Keydetail;
			}
			else
			{
				KeyStr1+=","+ Keydetail;
			}
		}
		String KeyStr2="null";
		for (String Keydetail : SelectKeyWordList2)
		{
			if(KeyStr2.equals("null"))
			{
				KeyStr2=Keydetail;
			}
			else
			{
				KeyStr2+=","+ Keydetail;
			}
		}

		// Field order is query text, UserInfo[0], page, then the raw GPS lat and lon strings.
		String[] t01 ={ KeyStr+"|"+KeyStr0+"|"+KeyStr1+"|"+KeyStr2, UserInfo[0], PageNo+"", lat, lon };
		//开始加载
		StartProgressData();

		// Every request takes a new number, and its handler keeps that number; a reply whose
		// number is no longer the latest is dropped. Example: two fast searches send requests 5
		// and 6; if 5 answers after 6 was sent, its items are not shown.
		final int ThisRequestNo = ++RequestNo;
		MySwitch client = new MySwitch();
		client.SetSwitch(
				this, t01, 4097, SystemInfo,
				UserInfo,permission, new MyHandler() {

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						if (ThisRequestNo != RequestNo) return;//已被新的请求取代
						Refreshing = false;
						List<Machine_01> ThisMyDetailsList=(ArrayList<Machine_01>)content;
						if (ThisMyDetailsList.size() > 0) {
							manage_01_03_NullData.setVisibility(View.INVISIBLE);
							manage_01_03_MapView.setVisibility(View.VISIBLE);
							MyDetailsList.addAll(ThisMyDetailsList);
						} else {
							// An empty first page means nothing matched, so the map is hidden
							// behind the empty notice. An empty later page means the end was
							// reached, so PageNo becomes -1 and the load-more label turns grey.
							if (PageNo==1) {
								manage_01_03_NullData.setVisibility(View.VISIBLE);
								manage_01_03_MapView.setVisibility(View.INVISIBLE);
							} else {
								PageNo = -1;
								manage_01_03_StateCand_Loading.setTextColor(Color.parseColor("#888888"));
							}
						}
						//结束加载
						StopProgressData();

						// For each new item, any of its three tag values not yet listed is added
						// to its group, skipping empty strings and the text null. A marker is then
						// placed for the item.
						for (Machine_01 details : ThisMyDetailsList)
						{
							boolean IsFind0=false;
							boolean IsFind1=false;
							boolean IsFind2=false;
							for (String Keydetail : KeyWordList0)
							{
								if(IsFind0==false)
								{
									if(Keydetail.equals(details.getdt01008()))
									{
										IsFind0=true;
									}
								}
							}

							for (String Keydetail : KeyWordList1)
							{
								if(IsFind1==false)
								{
									if(Keydetail.equals(details.getdt07001()))
									{
										IsFind1=true;
									}
								}
							}

							for (String Keydetail : KeyWordList2)
							{
								if(IsFind2==false)
								{
									if(Keydetail.equals(details.getdt02001()))
									{
										IsFind2=true;
									}
								}
							}

							if(IsFind0==false)
							{
								if(!details.getdt01008().equals("null") && !details.getdt01008().equals(""))
								{
									KeyWordList0.add(details.getdt01008());
								}
							}
							if(IsFind1==false)
							{
								if(!details.getdt07001().equals("null") && !details.getdt07001().equals(""))
								{
									KeyWordList1.add(details.getdt07001());
								}
							}
							if(IsFind2==false)
							{
								if(!details.getdt02001().equals("null") && !details.getdt02001().equals(""))
								{
									KeyWordList2.add(details.getdt02001());
								}
							}

							// Color.parseColor of white returns 0xFFFFFFFF, which is -1 as an int,
							// so FixedMarker skips its recolouring loop and keeps the icon's own
							// colours. Man_01_03_GPS makes it convert the item position from GPS.
							int color = Color.parseColor("#FFFFFF");
							FixedMarker(details,Machine_Teach_ID.Man_01_03_GPS,color);
						}

						// The tag panel is rebuilt after every current reply, including empty
						// ones, so new tags appear at once.
						CreateGroupTagControl(manage_01_03.this);
					}

					// Failure only stops the spinner; the page state is left as it was.
					@Override public void onFailure(Object content) {
						super.onFailure(content);
						StopProgressData();
					}


				});
	}


	//CreateGroupTagControl
	public LinearLayout CreateGroupTagControl(Context context) {
		// Rebuilds the filter panel from scratch: one vertical block per tag group, each filled
		// with horizontal rows that wrap. A tag starts a new row when the row's summed width plus
		// its own would exceed the panel's measured width less 10dp. Example: a 600px panel at
		// density 2 gives a limit of 580px; a 500px row plus a 100px tag makes 600, so the tag
		// opens a new row. Before the panel is laid out its measured width is 0, so each tag then
		// gets its own row.
		manage_01_03_FilterTag.removeAllViews();

		LinearLayout ly_00 = new LinearLayout(context);
		LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		ly_00.setOrientation(LinearLayout.VERTICAL);
		ly_00.setLayoutParams(params_00);

		LinearLayout ly_01 = new LinearLayout(context);
		ly_01.setOrientation(LinearLayout.VERTICAL);
		ly_01.setLayoutParams(params_00);

		LinearLayout ly_02 = new LinearLayout(context);
		ly_02.setOrientation(LinearLayout.VERTICAL);
		ly_02.setLayoutParams(params_00);

		LinearLayout currentRow0 = null;
		for (String Keydetail : KeyWordList0) {
			TextView TxtTag = CreateTagControl(this,Keydetail,0);

			// 它用于测量视图的最小宽度和最小高度。
			TxtTag.measure(0,0);
			int txtWidth = TxtTag.getMeasuredWidth();
			// 如果当前行为空或当前行容纳不下新按钮，则创建新行
			int RowWidth = 0;
			if (currentRow0 != null) {
				RowWidth=getCurrentRowWidth(currentRow0);
			}
			if (currentRow0 == null || RowWidth + txtWidth > manage_01_03_FilterTag.getMeasuredWidth() - dpToPx(context, 10)) {
				currentRow0 = createNewRow(context);
				ly_00.addView(currentRow0);
			}

			// 将按钮添加到当前行
			currentRow0.addView(TxtTag);
		}

		LinearLayout currentRow1 = null;
		for (String Keydetail : KeyWordList1) {
			TextView TxtTag = CreateTagControl(this,Keydetail,1);
			// 它用于测量视图的最小宽度和最小高度。
			TxtTag.measure(0,0);
			int txtWidth = TxtTag.getMeasuredWidth();
			// 如果当前行为空或当前行容纳不下新按钮，则创建新行
			int RowWidth = 0;
			if (currentRow1 != null) {
				RowWidth=getCurrentRowWidth(currentRow1);
			}
			if (currentRow1 == null || RowWidth + txtWidth > manage_01_03_FilterTag.getMeasuredWidth()- dpToPx(context, 10)) {
				currentRow1 = createNewRow(context);
				ly_01.addView(currentRow1);
			}

			// 将按钮添加到当前行
			currentRow1.addView(TxtTag);
		}

		LinearLayout currentRow2 = null;
		for (String Keydetail : KeyWordList2) {
			TextView TxtTag = CreateTagControl(this,Keydetail,2);
			// 它用于测量视图的最小宽度和最小高度。
			TxtTag.measure(0,0);
			int txtWidth = TxtTag.getMeasuredWidth();
			// 如果当前行为空或当前行容纳不下新按钮，则创建新行
			int RowWidth = 0;
			if (currentRow2 != null) {
				RowWidth=getCurrentRowWidth(currentRow2);
			}
			if (currentRow2 == null || RowWidth + txtWidth > manage_01_03_FilterTag.getMeasuredWidth() - dpToPx(context, 10)) {
				currentRow2 = createNewRow(context);
				ly_02.addView(currentRow2);
			}

			// 将按钮添加到当前行
			currentRow2.addView(TxtTag);
		}

		manage_01_03_FilterTag.addView(ly_00);
		manage_01_03_FilterTag.addView(ly_01);
		manage_01_03_FilterTag.addView(ly_02);


		// Only the first group's block is returned, and callers in this class ignore the return
		// value.
		return ly_00;
	}

	/**
	 * Re-measures each child with no constraint and sums the widths, so the result does not depend
	 * on the row having been laid out yet.
	 */
	private int getCurrentRowWidth(LinearLayout currentRow) {
		// 计算当前行的宽度
		int totalWidth = 0;
		for (int i = 0; i < currentRow.getChildCount(); i++) {
			View child = currentRow.getChildAt(i);
			child.measure(0, 0);
			totalWidth += child.getMeasuredWidth();
		}
		return totalWidth;
	}

	/**
	 * Each row wraps its content and sits 5dp below the previous one.
	 */
	private LinearLayout createNewRow(Context context) {
		// 创建新的行
		LinearLayout row = new LinearLayout(this);
		LinearLayout.LayoutParams params_00 = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT, // 宽度：包裹内容
				LinearLayout.LayoutParams.WRAP_CONTENT); // 高度：包裹内容

		params_00.topMargin=dpToPx(context,5);
		row.setOrientation(LinearLayout.HORIZONTAL);
		row.setLayoutParams(params_00);

		return row;
	}

	//创建标签控件
	public TextView CreateTagControl(Context context,String name,int type) {
		// Builds one tag chip. It is drawn selected (white text on blue) when its name is in the
		// selection list for type 0, 1 or 2, and unselected for any other type.
		boolean IsFindOut=false;

		if(type==0)
		{
			for (String Keydetail : SelectKeyWordList0)
			{
				if(IsFindOut==false)
				{
					if(Keydetail.equals(name))
					{
						IsFindOut=true;
					}
				}
			}
		}

		if(type==1)
		{
			for (String Keydetail : SelectKeyWordList1)
			{
				if(IsFindOut==false)
				{
					if(Keydetail.equals(name))
					{
						IsFindOut=true;
					}
				}
			}
		}
		if(type==2)
		{
			for (String Keydetail : SelectKeyWordList2)
			{
				if(IsFindOut==false)
				{
					if(Keydetail.equals(name))
					{
						IsFindOut=true;
					}
				}
			}
		}

		TextView textView = new TextView(context);
		LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
				LinearLayout.LayoutParams.WRAP_CONTENT,
				LinearLayout.LayoutParams.WRAP_CONTENT);
		// dpToPx scales by display density and truncates: 10dp at density 2.0 gives 20px, and
		// 0.8dp at density 1.5 gives 1.2, so 1px.
		params.leftMargin = dpToPx(context, 10);
		textView.setLayoutParams(params);
		textView.setText(name);
		textView.setTextSize(12 * adjustTextSize);
		textView.setTextColor(!IsFindOut?Color.parseColor("#90000000"):Color.parseColor("#ffffff"));
		//标签背景
		GradientDrawable shape = new GradientDrawable();
		shape.setShape(GradientDrawable.RECTANGLE);
		shape.setColor(!IsFindOut?Color.parseColor("#F3F3F3"):Color.parseColor("#138BEC"));
		float cornerRadius = dpToPx(context, 3);//圆角角度
		shape.setCornerRadius(cornerRadius);
		shape.setStroke(dpToPx(context, 0.8f), Color.parseColor("#F3F3F3"));
		textView.setBackground(shape);

		int padding = dpToPx(context, 2);
		// Horizontal padding is twice the vertical: 2dp at density 2.0 gives 8px left and right
		// and 4px top and bottom.
		textView.setPadding(2 * padding, padding, 2 * padding, padding);

		// A tap toggles the name in its group's selection list and rebuilds the whole panel, so
		// the chip is redrawn in its new colours. The list itself is reloaded only when the
		// filter's confirm button is pressed.
		textView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				boolean IsFind=false;
				if(type==0)
				{
					for (String Keydetail : SelectKeyWordList0)
					{
						if(IsFind==false)
						{
							if(Keydetail.equals(name))
							{
								IsFind=true;
							}
						}
					}
					if (!IsFind)
					{
						SelectKeyWordList0.add(name);
					}
					else
					{
						// List.remove(Object) drops the first equal entry; names are added only
						// when absent, so one removal clears the selection.
						SelectKeyWordList0.remove(name);
					}
				}

				if(type==1)
				{
					IsFind=false;
					for (String Keydetail : SelectKeyWordList1)
					{
						if(IsFind==false)
						{
							if(Keydetail.equals(name))
							{
								IsFind=true;
							}
						}
					}
					if (!IsFind)
					{
						SelectKeyWordList1.add(name);
					}
					else
					{
						SelectKeyWordList1.remove(name);
					}
				}


				if(type==2)
				{
					IsFind=false;
					for (String Keydetail : SelectKeyWordList2)
					{
						if(IsFind==false)
						{
							if(Keydetail.equals(name))
							{
								IsFind=true;
							}
						}
					}
					if (!IsFind)
					{
						SelectKeyWordList2.add(name);
					}
					else
					{
						SelectKeyWordList2.remove(name);
					}
				}

				CreateGroupTagControl(manage_01_03.this);
			}
		});

		return textView;
	}

	// 在你的Activity中将dp转换为px的方法
	public static int dpToPx(Context context, float dp) {
		// 根据dp值计算相应的px值
		return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics());
	}

	// 创建一个LocationListener的实例
	LocationListener locationListener = new LocationListener() {
		// Registered by GetLocation and removed in onDestroy. Each non-null fix rewrites lat, lon,
		// the own marker and all distance titles through updateLocationUI.
		public void onLocationChanged(Location location) {
			if (location != null) {
				updateLocationUI(location); // 当位置发生变化时更新UI
			}
		}

		public void onStatusChanged(String provider, int status, Bundle arg2) {}

		public void onProviderEnabled(String provider) {}

		public void onProviderDisabled(String provider) {}
	};

	//GetLocation获取gps
	private void GetLocation()
	{
		// Does nothing unless permissionlist.GET_LOCATION() returns true. Among enabled providers
		// it prefers GPS over network, and it shows a toast and returns when neither is enabled.
		try {
			//申请权限
			if(permissionlist.GET_LOCATION()==true)
			{
				// 获取系统的服务
				locationManager = (LocationManager) getSystemService(Context.LOCATION_SERVICE);
				// 从可用的位置提供器中找到合适的位置提供器
				List<String> providers = locationManager.getProviders(true); // 获取所有可用的位置提供器
				if (providers.contains(LocationManager.GPS_PROVIDER)) { // 如果是GPS
					locatProvider = LocationManager.GPS_PROVIDER; // 使用GPS位置提供器
				} else if (providers.contains(LocationManager.NETWORK_PROVIDER)) { // 如果是网络位置提供器
					locatProvider = LocationManager.NETWORK_PROVIDER; // 使用网络位置提供器
				} else {
					Toast.makeText(this, "未找到GPS", Toast.LENGTH_SHORT).show(); // 当没有任何位置提供器可用时
					return; // 退出
				}
				// A cached fix, when present, places the own marker and centres the camera at
				// once, so lat and lon are set before the caller's GetList reads them.
				Location location = locationManager.getLastKnownLocation(locatProvider); // 获取上一次的位置
				if (location != null) { // 如果有最后一次的GPS位置，先显示出来
					Mylocat=new MyLatLng(location.getLatitude(), location.getLongitude());
					if (mymarker==null) {
						MyMarker(Mylocat);
					}
					CameraUpdate cameraUpdate = CameraUpdateFactory.newLatLng(GpsGoBDQQ.convert_GPS2QQ(Mylocat).getQQLatLng());// 移动地图。
					tencentMap.moveCamera(cameraUpdate);
					updateLocationUI(location);
				}
				// Then asks for updates on the chosen provider, with a minimum interval of 1000 ms
				// and a minimum movement of 1 m.
				locationManager.requestLocationUpdates(locatProvider, 1000, 1, locationListener); // 注册一个事件，要求系统定时来监听位置
			}
		}catch(Exception e)
		{
			Toast.makeText(this, "异常:"+e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	// 当获取到新的位置时来更新UI
	private void updateLocationUI(Location location) {
		// lat and lon keep the raw GPS values for requests, while the marker and the distances use
		// the position converted by GpsGoBDQQ.convert_GPS2QQ. MyMarker runs on the first fix, so
		// myMarkerOptions and mymarker exist before they are used below.
		lat = location.getLatitude()+"";
		lon = location.getLongitude()+"";

		Mylocat=new MyLatLng(location.getLatitude(), location.getLongitude());
		if (mymarker==null) {
			MyMarker(Mylocat);
		}
		MyLatLng MyQQLat= GpsGoBDQQ.convert_GPS2QQ(Mylocat);
		Machine_01 Mymachine_01 =new Machine_01();
		Mymachine_01.sett01009(Mylocat);
		Mymachine_01.sett01004("我的位置");
		Mymachine_01.sett01005("");
		myMarkerOptions.tag(Mymachine_01);
		mymarker.setPosition(MyQQLat.getQQLatLng());

		//刷新距离
		for (MyMarkerOptions de :MarkerList)
		{
			// Each item title is rebuilt from its stored base title, so repeated fixes replace the
			// distance rather than adding another. A positive distance is shown in km with two
			// decimals, e.g. 1534 gives 1.53km; zero or less is shown as a plain m value.
			int Distance=de.getDistance(MyQQLat.getLatitude(),MyQQLat.getLongitude());
			String DistanceTxt="";
			if(Distance>0)
			{
				DistanceTxt=" 距离:"+String.format("%.2f",Distance/1000.0f)+"km";
			}
			else
			{
				DistanceTxt=" 距离:"+Distance+"m";
			}

			de.getMarker().setTitle(de.getTitle()+ DistanceTxt);
		}
	}

	//FixedMarker
	public void FixedMarker(Machine_01 machine_01,int OldOrCur,int color) {
		// Places one marker for an item and records it in MarkerList; items without a position are
		// skipped. OldOrCur picks how the stored position is converted: Man_01_03_Baidu through
		// convert_BD2QQ, Man_01_03_GPS through convert_GPS2QQ, and any other value leaves it
		// unchanged.
		if(machine_01.getLatLng()==null)
		{
			return;
		}

		String Sign=machine_01.getSign();
		MyLatLng latLng=machine_01.getLatLng();
		String Title=machine_01.getTitle();
		String Address=machine_01.gett01005();

		if(OldOrCur== Machine_Teach_ID.Man_01_03_Baidu && latLng!=null)//baidu转QQ
		{
			latLng=GpsGoBDQQ.convert_BD2QQ(latLng);
		}
		else if(OldOrCur== Machine_Teach_ID.Man_01_03_GPS && latLng!=null)//GPS转QQ
		{
			latLng=GpsGoBDQQ.convert_GPS2QQ(latLng);
		}

		Bitmap enameImg = BitmapFactory.decodeResource(getResources(), R.drawable.marker_ico);
		Bitmap bitmapEdge = BitmapFactory.decodeResource(getResources(), R.drawable.marker_edge);
		// The decoded resource is copied into a mutable ARGB_8888 bitmap because pixels are
		// changed and text is drawn onto it.
		Bitmap mutableBitmap = enameImg.copy(Bitmap.Config.ARGB_8888, true);  // 复制一份原始bitmap

		if(color!=-1)
		{
			// 遍历bitmap改变所有的图标
			for(int x = 0; x < mutableBitmap.getWidth(); x++) {
				for(int y = 0; y < mutableBitmap.getHeight(); y++) {
					int pixel = mutableBitmap.getPixel(x, y); // 获取当前像素
					int alpha = Color.alpha(pixel);
					int red = Color.red(pixel); // 获取红色，绿色，蓝色值
					int green = Color.green(pixel);
					int blue = Color.blue(pixel);

					// A pixel is repainted when it is not almost transparent (alpha above 5) and
					// at least one channel is under 235, so near-white pixels keep their colour.
					// Example: (255, 240, 230) is repainted because blue is 230.
					if (alpha > 5) { // 检查透明度
						if (red < 235 || green < 235 || blue < 235){
							mutableBitmap.setPixel(x, y, color); // 修改颜色
						}
					}
				}
			}
		}

		// 将数字写入图标
		Canvas canvas = new Canvas(mutableBitmap);
		// New Paint for drawing text
		Paint textPaint = new Paint();
		textPaint.setColor(Color.WHITE);
		textPaint.setTextSize(45); // Adjust text size as needed
		textPaint.setAntiAlias(true);
		textPaint.setTextAlign(Paint.Align.CENTER);

		float x = (float) canvas.getWidth() / 2;
		// The text is centred horizontally. Vertically it starts 8px above the middle and is moved
		// down by half the text height minus the descent, so the Sign glyphs centre on that point
		// instead of resting on it as a baseline.
		float y = canvas.getHeight() / 2f - 8;
		// Offset to vertically center the text in the circle
		Paint.FontMetrics fontMetrics = textPaint.getFontMetrics();
		float textOffsetY = (fontMetrics.descent - fontMetrics.ascent) / 2 - fontMetrics.descent;
		y += textOffsetY;
		canvas.drawText(Sign, x, y, textPaint);
		// 绘制边框
		canvas.drawBitmap(bitmapEdge, 0, 0, textPaint);

		// 修改后图标
		int width = 50; // 新的宽度
		// The finished icon is scaled to a fixed 50 by 65 px with filtering, whatever the screen
		// density.
		int height = 65; // 新的高度
		boolean filter = true; // 是否应用过滤

		Bitmap scaledBitmap = Bitmap.createScaledBitmap(mutableBitmap, width, height, filter);

		BitmapDescriptor custommy01 = BitmapDescriptorFactory.fromBitmap(scaledBitmap);
		MarkerOptions optionsmy01 = new
				MarkerOptions().position(latLng.getQQLatLng()).icon(custommy01);
		// The Machine_01 tag is what the info-window click reads back to open the detail screen.
		optionsmy01.title(Title).snippet(Address).tag(machine_01);
		Marker marker;
		marker = tencentMap.addMarker(optionsmy01);
		marker.setVisible(true);

		// MyMarkerOptions keeps the base title and the converted position, so updateLocationUI can
		// compute distances and rebuild titles.
		MarkerList.add(new MyMarkerOptions(optionsmy01, marker,Title, Address, latLng));
	}

	//我的位置标记
	public void MyMarker(MyLatLng latLng)
	{
		// Creates the own-position marker with an 80 by 80 px icon at the converted GPS position.
		// Both callers check that mymarker is null first, so at most one such marker is added.
		Machine_01 Mymachine_01=new Machine_01();
		Mymachine_01.sett01009(latLng);
		Mymachine_01.sett01004("我的位置");

		Bitmap enameImg = BitmapFactory.decodeResource(getResources(), R.drawable.mylatlng);

		// 修改后图标
		int width = 80; // 新的宽度
		int height = 80; // 新的高度
		boolean filter = true; // 是否应用过滤

		Bitmap scaledBitmap = Bitmap.createScaledBitmap(enameImg, width, height, filter);

		BitmapDescriptor custommy01 = BitmapDescriptorFactory.fromBitmap(scaledBitmap);
		myMarkerOptions = new MarkerOptions().position(GpsGoBDQQ.convert_GPS2QQ(latLng).getQQLatLng()).icon(custommy01);
		myMarkerOptions.title("我的位置").tag(Mymachine_01);
		mymarker = tencentMap.addMarker(myMarkerOptions);
		mymarker.setVisible(true);
	}

	//Submit
	public void Submit(Machine_01 t01)
	{
		// Sends the given Machine_01 through MySwitch with 4131. Both handlers only call their
		// base methods, so nothing about the result is shown on this screen.
		MySwitch client = new MySwitch();
		client.SetSwitch(
				this, t01, 4131, SystemInfo,
				UserInfo,permission, new MyHandler() {

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
					}

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
					}


				});
	}

	//开始旋转加载
	public void StartProgressData()
	{
		manage_01_03_ProgressDataMain.setVisibility(View.VISIBLE);

		// Turns the spinner once around its centre each second at constant speed, repeating until
		// StopProgressData clears it.
		RotateAnimation rotateAnimation = new RotateAnimation(0, 360,
				Animation.RELATIVE_TO_SELF, 0.5f,
				Animation.RELATIVE_TO_SELF, 0.5f);
		rotateAnimation.setDuration(1000); // 设置动画持续周期
		rotateAnimation.setRepeatCount(Animation.INFINITE); // 设置重复次数
		rotateAnimation.setRepeatMode(Animation.RESTART); // 设置重复模式
		rotateAnimation.setInterpolator(new LinearInterpolator()); // 设置插值器

		manage_01_03_ProgressData.startAnimation(rotateAnimation);
	}

	//结束旋转加载
	public void StopProgressData()
	{
		manage_01_03_ProgressDataMain.setVisibility(View.INVISIBLE);
		manage_01_03_ProgressData.clearAnimation();
		//动画停止时候可以将控件复位
		manage_01_03_ProgressData.setRotation(0);
	}


	//教学模式
	public void Steps_manage()
	{
		// Called by the guide's Next button. TeachMan_01_00 goes to Steps_Add, and every other
		// mode goes to Steps_Select.
		if (TeachingModeId==Machine_Teach_ID.TeachMan_01_00) {
			Steps_Add();
		}else {
			Steps_Select();
		}
	}

	public void Steps_Add()
	{

	}

	public void Steps_Select()
	{
		// Stepsing blocks repeated taps while a step animates; only the animation handler's
		// onSuccess clears it.
		if (Stepsing!=false) {
			return;
		}else {
			Stepsing=true;
		}

		switch (Steps) {
			case 0:
				teachingmode_msg.setText("选择客户");
				// Step 0 needs the first child of the map container, which Initialization fills
				// with the MapView. If the container is empty, the guide shows a toast and ends
				// the screen.
				if (manage_01_03_MapView.getChildCount()==0) {
					Toast.makeText(this,"没有客户信息，请先添加", Toast.LENGTH_LONG).show();
					finish();
					break;
				}
				machine_teach.setViewAnimation(manage_01_03_MapView.getChildAt(0),
						1, true, 0, 50,true, new Machine_Teach_Handler(){
							@Override
							public void onSuccess(Object content) {
								super.onSuccess(content);
								Stepsing=false;
							}
						});
				break;
			default:
				break;
		}
	}

	//音频
	public void Steps_MediaPlayer(int rawfile)
	{
		// A clip still playing is stopped and released before a new player is created for the
		// given raw resource.
		if(mediaPlayer!=null && mediaPlayer.isPlaying())
		{
			mediaPlayer.stop(); // Stop the current audio
			mediaPlayer.release(); // Release resources associated with the current audio
		}

		mediaPlayer = MediaPlayer.create(this,rawfile);
		if(!mediaPlayer.isPlaying())
		{
			mediaPlayer.start(); // no need to call prepare() or prepareAsync()
		}
	}
}
