/*
 * Shows a paged list of finance records and lets the user narrow it by keyword and a start and end
 * date. GetList packs the keyword, the first UserInfo entry, the page number and the two date
 * texts into a five-item array and sends it through MySwitch. The handler appends the returned
 * Machine_04 rows to MyDetailsList, which the inner adapter reads directly to build each row. A
 * search click restarts from page 1. Scrolling flush to the end of the list loads the next page,
 * with Refreshing and RequestNo keeping overlapping requests from mixing results. When a
 * non-normal TeachingModeId arrives, the same layout is nested inside a teaching frame, and every
 * text size is scaled by adjustTextSize.
 */
package com.lantaza.fast;

import android.app.DatePickerDialog;
import android.content.Context;
import android.content.Intent;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_04;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

//财务明细
public class manage_03_02 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener {
	// /////////////////////////////////////////////////////定义系统对象//////////////////////////////////////////////////////////
	Intent Intent00; //定义一个意图
	/**
	 * Only index 0 is read here, as the second query item; GetList needs this array to be present
	 * with at least one entry.
	 */
	String[] UserInfo; //获取登录的用户信息
	String[] SystemInfo; //获取系统信息
	Machine_perm permission; //获取权限
	/**
	 * Supplies the text scaling factor read in Initialization.
	 */
	Often_Data_02 TagData; // 获取缓存数据
 	ViewGroup rootView;//最上层
   /**
    * Multiplier for the root view and for every list row's default text sizes; 1.0 means no
    * scaling is applied.
    */
   float adjustTextSize = (float) 1.0; //适应当前的分辨率大小
    String CallModule="";//调用此窗口的路径
    
    /**
     * GetList appends to this list, and the adapter reads its count and rows straight from this
     * field, so the list must change only together with a notifyDataSetChanged call.
     */
    List<Machine_04> MyDetailsList = new ArrayList<Machine_04>(); //创建人对象数据源
    // /////////////////////////////////////////////////////定义系统对象//////////////////////////////////////////////////////////
    
	// /////////////////////////////////////////////////////定义局部对象//////////////////////////////////////////////////////////
	ListView manage_03_02_ListView; //声明一个ListView对象
	TextView manage_03_02_NullData; //声明一个 (暂时无数据) 对象
	LinearLayout manage_03_02_Search; //声明一个(查询)对象
	EditText manage_03_02_KeyWord; //声明一个(关键词) 输入框对象
	
	TextView manage_03_02_StateCandFilter; //声明一个 (筛选按钮) 对象
	/**
	 * Toggled between VISIBLE and INVISIBLE rather than GONE, so the panel keeps its layout space
	 * while hidden.
	 */
	LinearLayout manage_03_02_FilterMain; //声明一个 (筛选界面) 对象
	
	TextView manage_03_02_FilterStartDate; //声明一个 (开始日期) 对象
	TextView manage_03_02_FilterEndDate; //声明一个 (结束日期) 对象
	LinearLayout manage_03_02_FilterMainSubmit; //声明一个(提交)对象
	LinearLayout manage_03_02_FilterMainClose; //声明一个(取消)对象
	// /////////////////////////////////////////////////////定义局部对象//////////////////////////////////////////////////////////
	
    //调节界面状态包
	MediaPlayer mediaPlayer;
	Machine_Teach machine_teach;
	int TeachingModeId = 0;
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    
    ///////////////////////////////////////////////////////////////
	private Myadapter_mainlist mbaseAdapter;
	/**
	 * One-based page number sent with each query; it becomes -1 once a later page comes back
	 * empty, which stops scroll paging until a search sets it back to 1.
	 */
	int PageNo = 1;
	/**
	 * True while a scroll-triggered page load is pending, so further scroll callbacks don't send
	 * duplicate requests; onSuccess clears it.
	 */
	boolean Refreshing = false;
	/**
	 * Counts GetList calls; each response compares its captured number against this, so only the
	 * newest request's rows are applied.
	 */
	int RequestNo = 0;
	/**
	 * Pageimg and isUserScrolling are set by the scroll listener: true/false when the list goes
	 * idle, false/true while it is dragged or flung.
	 */
	boolean Pageimg = true;
	boolean isUserScrolling = false;
	/**
	 * Tells onDateSet which field the open picker fills: 0 for the start date, 1 for the end date.
	 */
	int DateStype = 0;
	int Steps = 0;
	boolean Stepsing = false;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent00 = this.getIntent(); //获取传进来的意图
		UserInfo = Intent00.getStringArrayExtra("UserInfo"); //获取登录的用户信息
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo"); //获取系统信息s
		permission = (Machine_perm) Intent00.getSerializableExtra("permission"); //获取权限
		//获取调节界面状态包
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        if (TeachingModeId != Machine_Teach_ID.Normal) {
        	super.setContentView(R.layout.teachingmode);
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next =  (LinearLayout)findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt=(TextView)findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);
            
            // 下一步按钮暂无操作
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                public void onClick(View view) {
                }
            });
            // /////////////////////////////////////////
            // 加载manage_03_02子窗体
            teachingmode_include.removeAllViews();
            // Inflated against teachingmode_include with attachToRoot false and then added, so it
            // takes that parent's layout params; its views still sit under the content view, so
            // the findViewById calls in Initialization find them in either mode.
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_03_02, teachingmode_include, false));
            machine_teach = new Machine_Teach(manage_03_02.this, teachingmode_hand, teachingmode_Next,
                    teachingmode_msg);
        } else {
        	super.setContentView(R.layout.manage_03_02);
        }
        //////////////////////////////////////////
        CallModule = Intent00.getStringExtra("CallModule") !=null ? CallModule =Intent00.getStringExtra("CallModule") : (CallModule ="");
        Initialization();
	}

	// 进行初始化
	public void Initialization() {
		try {
			TagData = new Often_Data_02(manage_03_02.this);
			// The content root is the view whose whole subtree FlieSever rescales below.
			rootView = (ViewGroup) findViewById(android.R.id.content);
			// 获得适当的分辨率
			this.adjustTextSize = TagData.GetAdjustTextSize();
			// //////////////////////////////////////////////////////////////////////
			if (this.adjustTextSize != 1.0) {
				FlieSever.adjustTextSize(this.rootView, this.adjustTextSize);
			}
			
			//设置全局值
			manage_03_02_ListView =(ListView) this.findViewById(R.id.manage_03_02_ListView); 
			manage_03_02_NullData=(TextView) this.findViewById(R.id.manage_03_02_NullData); 
			manage_03_02_Search=(LinearLayout) this.findViewById(R.id.manage_03_02_Search); 
			manage_03_02_KeyWord =(EditText) this.findViewById(R.id.manage_03_02_KeyWord); 
			manage_03_02_FilterMain=(LinearLayout) this.findViewById(R.id.manage_03_02_FilterMain); 
			manage_03_02_FilterStartDate =(TextView) this.findViewById(R.id.manage_03_02_FilterStartDate); 
			manage_03_02_FilterEndDate =(TextView) this.findViewById(R.id.manage_03_02_FilterEndDate); 
			
			manage_03_02_StateCandFilter =(TextView) this.findViewById(R.id.manage_03_02_StateCandFilter); 
			
			manage_03_02_FilterMainSubmit=(LinearLayout) this.findViewById(R.id.manage_03_02_FilterMainSubmit); 
			manage_03_02_FilterMainClose=(LinearLayout) this.findViewById(R.id.manage_03_02_FilterMainClose); 

			
			// The adapter is bound before the first GetList so rows appended by the handler appear
			// on the next notify.
			mbaseAdapter = new Myadapter_mainlist(manage_03_02.this, MyDetailsList);
			manage_03_02_ListView.setAdapter(mbaseAdapter);
			
			///////////////////////////////////////////////////////////////////////////////////////////////////////////
			//查询
			manage_03_02_Search.setOnClickListener(new View.OnClickListener() {
                  public void onClick(View view){
                	  // A new search starts again at page 1 and clears Refreshing, which also
                	  // reopens paging after PageNo had reached -1.
                	  PageNo = 1;
                	  Refreshing = false;
                	  // Old rows are cleared and the list is notified at once, so results of the
                	  // previous query never mix with the new ones.
                	  MyDetailsList.clear();
          			  mbaseAdapter.notifyDataSetChanged();
                	  GetList();
					}
			});
			//////////////////////////////////////////////////////////////////////////////////////////////////////////
			
			////////////////////////////////////////////////////////////////////////////////////////////////////////
			//滚动事件
	        manage_03_02_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
	            public void onScrollStateChanged(AbsListView absListView, int scrollState) {                
	                switch (scrollState) { 
	    			// 当不滚动时 
	    			case AbsListView.OnScrollListener.SCROLL_STATE_IDLE: 
	                        Pageimg =  true;
	    				isUserScrolling = false; 
	    				break;
	    			case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
	                    Pageimg =  false;
	    				isUserScrolling = true;
	    				break; 
	    			// 由于惯性滚动 
	    			case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
	                    Pageimg =  false;
	    				isUserScrolling = true; 
	    				break; 
	                }                
	            }                 

	            public void onScroll(AbsListView absListView, int firstVisibleItem, int visibleItemCount,
	                    int totalItemCount) {
	                   
	                   
	                // Holds when the last adapter item is on screen, e.g. first 20 + 5 visible =
	                // 25 total; the next check then asks whether the last child's bottom sits
	                // exactly at the list's bottom edge.
	                if(firstVisibleItem + visibleItemCount==totalItemCount)
	                { 
	                View last_view = manage_03_02_ListView.getChildAt(manage_03_02_ListView.getChildCount()-1);
	                 
	                if (last_view == null) { 
	                    // 没有可见的子项时直接返回
	                    return; 
	                } 
	                else if (last_view.getBottom() == manage_03_02_ListView.getHeight()) { 
	                       // -1 means an empty later page was already seen, so no more pages are
	                       // requested.
	                       if(PageNo!=-1)
	                       {
		                       if(Refreshing)
		                    	   return;
		                       // Set before the page number is raised and the request sent, so
		                       // scroll events arriving during the load return early.
		                       Refreshing = true;
		            		   PageNo = PageNo + 1;
		            		   //执行查询动作
		            		   GetList();
	                       }
	                } 
	                }
	            }
	        });
	        ////////////////////////////////////////////////////////////////////////////////////////////////////////
	        
	        ////////////////////////////////////////////////////////////////////////////////////////////////////////
			//点击事件
			//开始时间
			manage_03_02_FilterStartDate.setOnClickListener(new View.OnClickListener() {
                  // Marks the start field and opens a picker on today's date; the activity is the
                  // listener, so the pick arrives in onDateSet.
                  public void onClick(View view){
                       //设置当前标记
                	  DateStype = 0;
                	  //创建日历控件
                	  Calendar calendar = Calendar.getInstance();
                	  //创建日期控件
                	  DatePickerDialog DateDialog = new DatePickerDialog(manage_03_02.this,manage_03_02.this,
                    			calendar.get(Calendar.YEAR),
                    			calendar.get(Calendar.MONTH),
                    			calendar.get(Calendar.DAY_OF_MONTH));
                	     DateDialog.show();
					}
			});
			//结束时间
			manage_03_02_FilterEndDate.setOnClickListener(new View.OnClickListener() {
                  // Same as the start-date picker but marks the end field with DateStype 1.
                  public void onClick(View view){
                       //设置当前标记
                	  DateStype = 1;
                	  //创建日历控件
                	  Calendar calendar = Calendar.getInstance();
                	  //创建日期控件
                	  DatePickerDialog DateDialog = new DatePickerDialog(manage_03_02.this,manage_03_02.this,
                    			calendar.get(Calendar.YEAR),
                    			calendar.get(Calendar.MONTH),
                    			calendar.get(Calendar.DAY_OF_MONTH));
                	     DateDialog.show();
					}
			});
			//状态筛选
			manage_03_02_StateCandFilter.setOnClickListener(new View.OnClickListener() {
                  public void onClick(View view){
                	  //状态筛选
                       if(manage_03_02_FilterMain.getVisibility()==View.INVISIBLE)
                       {
                    	   manage_03_02_FilterMain.setVisibility(View.VISIBLE);
                       }
                       else
                       {
                    	   manage_03_02_FilterMain.setVisibility(View.INVISIBLE);
                       }
					}
			});
			//提交
			manage_03_02_FilterMainSubmit.setOnClickListener(new View.OnClickListener() {
                  // Only hides the panel; the chosen dates stay in their text fields and are read
                  // by GetList on the next search or page load.
                  public void onClick(View view){
                	  //关闭筛选界面
                	   manage_03_02_FilterMain.setVisibility(View.INVISIBLE);
					}
			});
			//取消
			manage_03_02_FilterMainClose.setOnClickListener(new View.OnClickListener() {
                  public void onClick(View view){
                	  //关闭筛选界面
                	   manage_03_02_FilterMain.setVisibility(View.INVISIBLE);
					}
			});
			
			/////////////////////////////////////////////////////////////////////////////////////////////////////////
			//执行查询动作
			this.GetList();
		} catch (Exception e) {
			// Any exception during setup shows its message, and the steps after the failing line
			// are left undone.
			Toast.makeText(manage_03_02.this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	 
	 
	// 覆写onActivityResult接收返回的信息
	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		// 获取跳转的标识，判断提交是否成功
		// /////////////////////////////////////////////////////////////////////////////////
		if(data != null)
		{
		   // The list is reloaded only when the returned intent has Change set and the result code
		   // equals Machine_Teach_ID.Man_03_01; GetList then runs with the current PageNo and
		   // appends without clearing MyDetailsList first.
		   if(data.getBooleanExtra("Change", false))
		   {
			  //执行查询动作
			   if(Resultcode == Machine_Teach_ID.Man_03_01)
			   {
			    GetList();
			   }
		   }
		}
	}
	
	protected void onDestroy() {
        super.onDestroy();
        // Releases the player so its native resources go with the activity, and drops the
        // reference.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
	
	////////////////////////////////////////////////////////////////////////////////////////////////
	//日期控件
	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		try {
            // The picker's month is zero-based, so it is raised by one; month index 2 and day 5
            // give "year-3-5".
            String SelectedData = String.format("%d-%d-%d", year, month + 1,day);
			//解析日期
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			//获取时间
			Date date = sdf.parse(SelectedData);
            // Parsing and formatting again pads the parts, so "year-3-5" becomes "year-03-05"; if
            // parsing fails, the field is left as it was.
            String datestr = sdf.format(date);
            // The pick goes to the start or end field depending on which one opened the picker;
            // any other DateStype value changes neither field.
            if(DateStype == 0)
            {
            	//返回开始日期
            	manage_03_02_FilterStartDate.setText(datestr);
            }
            else if(DateStype == 1)
            {
            	//返回结束日期
            	manage_03_02_FilterEndDate.setText(datestr); 
            }
		} catch (ParseException e) {
		}
	}
	//////////////////////////////////////////////////////////////////////////////////////////////////
	
	/////////////////////////////////////////////////////////////////////////////////////////////////
	//获取查询条件
	private void GetList()
	{
		// KeyWord,User,PageNo,BeginDate,EndDate
		String[] t04 = new String[5];
		// Item order is keyword, user, page, begin date, end date, as the comment above lists;
		// empty fields are sent as empty strings.
		t04[0] = this.manage_03_02_KeyWord.getText().toString(); 
		t04[1] = this.UserInfo[0];
		t04[2] = this.PageNo + "";
		t04[3] = this.manage_03_02_FilterStartDate.getText().toString();
		t04[4] = this.manage_03_02_FilterEndDate.getText().toString();
		 
		MySwitch client = new MySwitch();    
		// Captured per request so the handler can tell whether a newer GetList has run since it
		// was sent.
		final int ThisRequest = ++RequestNo;
		// The query array, the fixed code 12321 and the session data are handed to MySwitch, which
		// delivers the outcome to this handler.
		client.SetSwitch(manage_03_02.this, t04, 12321, SystemInfo,
				UserInfo, permission, new MyHandler() {
					@SuppressWarnings("unchecked")
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						// A stale response is dropped without touching Refreshing or the list.
						if(ThisRequest != RequestNo)
							return;
					    Refreshing = false;
					    // The content is cast to a list of Machine_04 without a check; content of
					    // any other type throws here.
					    List<Machine_04> ThisMyDetailsList = (ArrayList<Machine_04>) content;

					    // A non-empty page makes the list visible, hides the no-data text and
					    // appends the rows after those already shown.
					    if(ThisMyDetailsList.size() > 0)
					    {
					    	manage_03_02_ListView.setVisibility(View.VISIBLE);
					    	manage_03_02_NullData.setVisibility(View.INVISIBLE);
					    	MyDetailsList.addAll(ThisMyDetailsList);
					    }
					    else
					    {
					    	// An empty first page means the query has no results, so the no-data
					    	// text replaces the list.
					    	if(PageNo == 1)//如第一页没有数据直接显示暂无信息
					    	{
					    		manage_03_02_NullData.setVisibility(View.VISIBLE);
					    		manage_03_02_ListView.setVisibility(View.INVISIBLE);
					    	}
					    	else
					    	{
					    		// An empty later page means the data has run out, which stops
					    		// further scroll paging.
					    		PageNo = -1;
					    	}
					    }
					    // Runs in every branch, so the list also redraws after a clear-and-empty
					    // search.
					    mbaseAdapter.notifyDataSetChanged();
					}

					@Override
					public void onFailure(Object content) {
						// Failures go only to MyHandler's own handling; no view or paging state
						// changes here.
						super.onFailure(content);
					}
			 });
    }
	/////////////////////////////////////////////////////////////////////////////////////////////////
	
	//////////////////////////////////////////////////////////////////////////////////////////////
	//加载控件
	//首次加载控件
		public View CreateControl00(LayoutInflater Inflater, View Control,
				int position, ViewGroup parent) {
			// Builds or reuses the row view for one list position: a new view gets its holder and
			// default text sizes recorded, a recycled view reuses its holder, and then the row's
			// fields are filled.
			ViewHolder holder;
			Machine_04 person02 = MyDetailsList.get(position);
            // Default sizes are read from the fresh layout before any scaling, so each scaling
            // step multiplies an unscaled size.
            if (Control == null) {
				Control = Inflater.inflate(R.layout.manage_03_02_mode,parent, false);
				holder = new ViewHolder();
				
				//获取缓存控件
				holder.manage_03_02_mode_id = (TextView) Control.findViewById(R.id.manage_03_02_mode_id);
				holder.manage_03_02_mode_01 = (TextView) Control.findViewById(R.id.manage_03_02_mode_01);
				holder.manage_03_02_mode_02 = (TextView) Control.findViewById(R.id.manage_03_02_mode_02);
				holder.manage_03_02_mode_05 = (TextView) Control.findViewById(R.id.manage_03_02_mode_05);
				holder.manage_03_02_mode_11 = (TextView) Control.findViewById(R.id.manage_03_02_mode_11);
				holder.manage_03_02_mode_06 = (TextView) Control.findViewById(R.id.manage_03_02_mode_06);
				holder.manage_03_02_mode_13 = (TextView) Control .findViewById(R.id.manage_03_02_mode_13);
				holder.manage_03_02_mode_03 = (TextView) Control.findViewById(R.id.manage_03_02_mode_03);
				
				// /////////////////////////
				// 获取默认的控件大小
				holder.manage_03_02_mode_id_Size = holder.manage_03_02_mode_id.getTextSize();
				holder.manage_03_02_mode_01_Size = holder.manage_03_02_mode_01.getTextSize();
				holder.manage_03_02_mode_02_Size = holder.manage_03_02_mode_02.getTextSize();
				holder.manage_03_02_mode_05_Size = holder.manage_03_02_mode_05.getTextSize();
				holder.manage_03_02_mode_11_Size = holder.manage_03_02_mode_11.getTextSize();
				holder.manage_03_02_mode_06_Size = holder.manage_03_02_mode_06.getTextSize();
				holder.manage_03_02_mode_13_Size = holder.manage_03_02_mode_13.getTextSize();
				holder.manage_03_02_mode_03_Size = holder.manage_03_02_mode_03.getTextSize();
				// /////////////////////////
				Control.setTag(holder);
			} else {
				// 获取缓存的信息
				holder = (ViewHolder) Control.getTag();
			}
			// Names longer than 8 characters are cut to their first 8 plus "...", so a
			// 10-character name shows 8 characters and the dots.
			String MyName = person02.gett04013();
			if(person02.gett04013().length() > 8)
			{
				MyName = person02.gett04013().substring(0,8) + "...";
			}
			// Shows a one-based row number padded with spaces, e.g. position 0 shows " 1 ".
			holder.manage_03_02_mode_id.setText(" " + (position+1) + " ");
			holder.manage_03_02_mode_01.setText(person02.getdatet04001());
			// A type equal to "收入" shows " 收到 "; every other type shows " 付给 ".
			holder.manage_03_02_mode_02.setText(person02.gett04002().equals("收入") ? " 收到 " : " 付给 ");
			// The amount text is parsed as a double: "12.5" becomes "+12.5", zero or negative
			// values show unchanged, and non-numeric text throws NumberFormatException.
			holder.manage_03_02_mode_05.setText(Double.parseDouble(person02.gett04005()) > 0 ? ("+" + person02.gett04005()) : person02.gett04005());
			holder.manage_03_02_mode_11.setText(person02.gett04011());
			holder.manage_03_02_mode_06.setText(person02.gett04006());
			holder.manage_03_02_mode_13.setText(MyName);
			holder.manage_03_02_mode_03.setText(person02.gett04003());
			
			// ARGB colours with alpha 0x99: red for "收入" rows, green for every other row.
			if(person02.gett04002().equals("收入"))
			{
				holder.manage_03_02_mode_05.setTextColor(0x99FF0000);
			}
			else
			{
				holder.manage_03_02_mode_05.setTextColor(0x99009500);
			}
			
			
			// The background drawable is built from the label text set just above, so the two
			// label values give two styles.
			String Code = holder.manage_03_02_mode_02.getText().toString();
			holder.manage_03_02_mode_02.setBackground(FlieSever.GetDrawable(manage_03_02.this, Code, 2, "98", null));
			
			
		/////////////////////////////////////////////////////
		//调节控件大小
		if (!holder.isTextSizeAdjusted) {
			if (adjustTextSize != 1.0) {
				holder.isTextSizeAdjusted = true;
				 
				holder.manage_03_02_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_02_mode_id_Size * adjustTextSize);
				holder.manage_03_02_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_02_mode_01_Size * adjustTextSize);
				holder.manage_03_02_mode_02.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_02_mode_02_Size * adjustTextSize);
				holder.manage_03_02_mode_05.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_02_mode_05_Size * adjustTextSize);
				holder.manage_03_02_mode_11.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_02_mode_11_Size * adjustTextSize);
				holder.manage_03_02_mode_06.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_02_mode_06_Size * adjustTextSize);
				holder.manage_03_02_mode_13.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_02_mode_13_Size * adjustTextSize);
				holder.manage_03_02_mode_03.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_02_mode_03_Size * adjustTextSize);
			}
		}
		///////////////////////////////////////////////////////////
		return Control;//返回对象		
			}
 
 
	/************************************************** 适配器 **************************************************/
	private class Myadapter_mainlist extends BaseAdapter {
		private LayoutInflater inflater;

		/**
		 * Only the inflater is kept; the data argument is not stored, and rows come from the
		 * activity's MyDetailsList.
		 */
		public Myadapter_mainlist(Context context, List<Machine_04> data) {
			this.inflater = LayoutInflater.from(context);//上下文对象
	}

	@Override
	public int getCount() {
		// The count follows the activity's list directly, so it changes as soon as GetList appends
		// or a search clears it.
		return manage_03_02.this.MyDetailsList.size();
	}

	@Override
	public Object getItem(int position) {
		return manage_03_02.this.MyDetailsList.get(position);
	}

	@Override
	public long getItemId(int position) {
		// The position doubles as the item id, so ids are not stable across a clear and reload.
		return position;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		// Row building is delegated to the activity's CreateControl00, which reads MyDetailsList
		// by position.
		View View00 = CreateControl00(this.inflater, convertView, position,parent);
		return View00;
	} 
}
	
	/**
	 * Caches one row's text views together with each view's default text size, taken before
	 * scaling.
	 */
	private class ViewHolder {
		/**
		 * Set once the sizes have been scaled, so a recycled row isn't scaled a second time.
		 */
		boolean isTextSizeAdjusted = false;
		
		TextView manage_03_02_mode_id;
		float manage_03_02_mode_id_Size;
		TextView manage_03_02_mode_01;
		float manage_03_02_mode_01_Size;
		TextView manage_03_02_mode_02;
		float manage_03_02_mode_02_Size;
		TextView manage_03_02_mode_05;
		float manage_03_02_mode_05_Size;
		TextView manage_03_02_mode_11;
		float manage_03_02_mode_11_Size;
		TextView manage_03_02_mode_06;
		float manage_03_02_mode_06_Size;
		TextView manage_03_02_mode_13;
		float manage_03_02_mode_13_Size;
		TextView manage_03_02_mode_03;
		float manage_03_02_mode_03_Size;
	}
	//////////////////////////////////////////////////////////////////////////////////////////////
	public void Steps_MediaPlayer(int rawfile) {
        // A player that is still playing is stopped and released before the new one replaces it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // Creates a player for the given raw resource id and starts it straight away.
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
}
