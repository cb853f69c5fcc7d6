/*
 * Shows a paged, searchable list of Machine_03 records fetched through MySwitch, with start and
 * end date fields and an optional teaching mode that wraps the screen in a guide layout. onCreate
 * reads the intent extras and picks the layout, then Initialization binds views and listeners and
 * requests the first page through GetList. Each successful response is appended to MyDetailsList,
 * which the adapter reads directly, and reaching the bottom of the list requests the next page.
 * PageNo, Refreshing and RequestNo are shared between the scroll listener, the reset paths and the
 * response handler to control paging and drop stale results. Tapping add or a row opens
 * manage_03_01 for a result, and a returned change reloads the list from page 1.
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
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_03;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * Implements OnDateSetListener so both date dialogs report back to this activity's onDateSet, and
 * DateStype decides which field receives the date.
 */
public class manage_03_00 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener{
	//声明参数
	Intent Intent00;        //声明Intent
	/**
	 * Taken from the intent, and element 0 is used both as the second request parameter and to
	 * compare against each record's t03007, so it must be non-null with at least one element.
	 */
	String[] UserInfo;
	String[] SystemInfo;
	/**
	 * Passed unchanged to MySwitch on every request and forwarded to manage_03_01 in a Bundle.
	 */
	Machine_perm permission;
	Often_Data_02 TagData;
	ViewGroup rootView;// 获取根视图
    /**
     * Read from Often_Data_02; 1.0f means no scaling, otherwise the content tree is scaled once
     * and each list row is scaled by its holder.
     */
    float adjustTextSize = 1.0f;// 系数
    String CallModule="";
    /**
     * Defaults to Machine_Teach_ID.Normal, which selects the plain layout; any other value wraps
     * the screen in the teaching layout.
     */
    int TeachingModeId=0;//示教类型ID
    
    /**
     * The adapter reads this field rather than a copy, so every clear or addAll here must be
     * followed by notifyDataSetChanged to keep the rows in step.
     */
    List<Machine_03> MyDetailsList=new ArrayList<Machine_03>();
    int DateStype=0; //0:起始日期 1:结束日期
    /**
     * Starts at 1 and goes up by one per extra page; -1 means the last request returned nothing
     * more, which stops onScroll from loading again.
     */
    int PageNo=1; //当前分页号
    /**
     * Set before a scroll-triggered load and cleared when a response arrives or the list is reset,
     * so a second bottom-reached event cannot send a duplicate page request.
     */
    boolean Refreshing=false;//是否正在请求数据
    /**
     * Each GetList captures ++RequestNo. For example, if page 3 is pending as request 5 and Search
     * fires request 6, the response to 5 no longer matches and is ignored.
     */
    int RequestNo=0;//请求序号，仅处理最新一次请求的结果
    /**
     * Set false while touch-scrolling or flinging and true when the list goes idle.
     */
    boolean Pageimg = true;
    boolean isUserScrolling = false;//是否是用户滑动
    
    //声明版面
    TextView manage_03_00_title;
    LinearLayout manage_03_00_Search;
    EditText manage_03_00_KeyWord;
    ListView manage_03_00_ListView;
    TextView manage_03_00_NullData;
    LinearLayout manage_03_00_Add;

    LinearLayout manage_03_00_FilterMain;
	TextView manage_03_00_FilterStartDate;
	TextView manage_03_00_FilterEndDate;
	TextView manage_03_00_StateCandFilter;
	LinearLayout manage_03_00_FilterMainSubmit;
	LinearLayout manage_03_00_FilterMainClose;
    private Myadapter_mainlist mbaseAdapter;
    
    //声明示教模式版面
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg,teachingmode_hand;
    /**
     * Created per call to Steps_MediaPlayer and released in onDestroy.
     */
    MediaPlayer mediaPlayer;//声音播放
    Machine_Teach machine_teach;//新手示教
    /**
     * Steps picks the case in the Steps methods; Stepsing blocks a new step until the animation
     * handler reports success.
     */
    int Steps=0;
    boolean Stepsing=false;
	
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //注册
        Intent00=this.getIntent();
        UserInfo=Intent00.getStringArrayExtra("UserInfo");
        SystemInfo=Intent00.getStringArrayExtra("SystemInfo");
        permission=(Machine_perm)Intent00.getSerializableExtra("permission");
        // Anything other than Normal inflates manage_03_00 inside the teaching layout, so the same
        // view ids resolve in Initialization in both modes.
        TeachingModeId=Intent00.getIntExtra("TeachingModeId",Machine_Teach_ID.Normal);
        if(TeachingModeId!=Machine_Teach_ID.Normal){
        	setContentView(R.layout.teachingmode);
        	teachingmode_main=(FrameLayout)findViewById(R.id.teachingmode_main);
            teachingmode_include=(LinearLayout)findViewById(R.id.teachingmode_include);
            teachingmode_Next=(LinearLayout)findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt=(TextView)findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg=(TextView)findViewById(R.id.teachingmode_msg);
            teachingmode_hand=(TextView)findViewById(R.id.teachingmode_hand);
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Steps_manage();
				}
            });
            
        	// Cleared first so the include holds only this screen's layout.
        	teachingmode_include.removeAllViews();
        	teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_03_00,teachingmode_include,false));
        	// The guide receives the hand, next button and message views it animates and updates.
        	machine_teach=new Machine_Teach(manage_03_00.this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
        	if(TeachingModeId==Machine_Teach_ID.TeachMan_03_00){
        		// The first prompt and its sound play right away; later steps come from the Next
        		// button through Steps_manage.
        		Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            }
        }else{
        	setContentView(R.layout.manage_03_00);
        }

        // Must run after setContentView, because it looks up every view by id.
        Initialization();
    }
    
    @Override
	protected void onDestroy() {
		super.onDestroy();
		// Nulled after release so a second release is not attempted on the same player.
		if(mediaPlayer!=null){
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
    
    public void Initialization(){//初始化
    	try{
    		// Built first because it supplies the text scale factor used below.
    		TagData = new Often_Data_02(this);
    		rootView = (ViewGroup) findViewById(android.R.id.content);
	        adjustTextSize = TagData.GetAdjustTextSize();// 系数
	        // Scales the whole content tree once; rows inflated later are not covered here and are
	        // scaled in CreateControl00.
	        if (adjustTextSize != 1.0f) {//不是正常分辩率
	        	FlieSever.adjustTextSize(rootView,adjustTextSize);
	        }
	        
	        //找到控件
	        manage_03_00_title=(TextView)findViewById(R.id.manage_03_00_title);
	        manage_03_00_Search=(LinearLayout)findViewById(R.id.manage_03_00_Search);
	        manage_03_00_KeyWord=(EditText)findViewById(R.id.manage_03_00_KeyWord);
	        manage_03_00_ListView=(ListView)findViewById(R.id.manage_03_00_ListView);
	        manage_03_00_NullData=(TextView)findViewById(R.id.manage_03_00_NullData);
	        manage_03_00_Add=(LinearLayout)findViewById(R.id.manage_03_00_Add);
	        manage_03_00_FilterMain=(LinearLayout)findViewById(R.id.manage_03_00_FilterMain);
			manage_03_00_FilterStartDate=(TextView)findViewById(R.id.manage_03_00_FilterStartDate);
			manage_03_00_FilterEndDate=(TextView)findViewById(R.id.manage_03_00_FilterEndDate);
			manage_03_00_StateCandFilter=(TextView)findViewById(R.id.manage_03_00_StateCandFilter);
			manage_03_00_FilterMainSubmit=(LinearLayout)findViewById(R.id.manage_03_00_FilterMainSubmit);
			manage_03_00_FilterMainClose=(LinearLayout)findViewById(R.id.manage_03_00_FilterMainClose);
	        
		    //设置布局显示适配器
	        mbaseAdapter = new Myadapter_mainlist(this,MyDetailsList);
			manage_03_00_ListView.setAdapter(mbaseAdapter);//注入适配器
			
			//判断显示哪一个标题
			if(Intent00.getStringExtra("CallModule")!=null){
				CallModule=Intent00.getStringExtra("CallModule");
				manage_03_00_title.setText(CallModule);
			}
			
            manage_03_00_Add.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// Opens manage_03_01 with no MaterialId under request code Man_03_00;
					// onActivityResult reloads the list if the screen reports a change.
					Intent Intent00=new Intent(manage_03_00.this,manage_03_01.class);
					Intent00.putExtra("UserInfo",UserInfo);//账户信息
					Intent00.putExtra("SystemInfo",SystemInfo);//系统信息
					Intent00.putExtra("TeachingModeId",TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission",permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00,Machine_Teach_ID.Man_03_00);
				}
            });
            
            manage_03_00_Search.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// Resets paging and empties the list before fetching, so the keyword and the
					// date fields as they stand now apply from page 1.
					PageNo=1; //当前分页号
			        Refreshing=false;//是否正在请求数据
					MyDetailsList.clear();//清空数组
					mbaseAdapter.notifyDataSetChanged();//更新显示数据
					GetList();//获取数据
				}
            });
            
            manage_03_00_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
                public void onScrollStateChanged(AbsListView absListView,int scrollState){
                    switch(scrollState){
                        case AbsListView.OnScrollListener.SCROLL_STATE_FLING:
                            Pageimg = false;
                            isUserScrolling = true;
                            break;
                        case AbsListView.OnScrollListener.SCROLL_STATE_IDLE:
                        	Pageimg = true;
                        	isUserScrolling = false;
                            break;
                        case AbsListView.OnScrollListener.SCROLL_STATE_TOUCH_SCROLL:
                        	Pageimg = false;
                        	isUserScrolling = true;
                            break;
                    }
                }
                
                public void onScroll(AbsListView absListView,int firstVisibleItem,int visibleItemCount,int totalItemCount){
                    // Loads more only when the last item is visible and its bottom meets the
                    // list's bottom edge. For example, first 3 plus visible 7 equals total 10, so
                    // the end is reached.
                    if(firstVisibleItem+visibleItemCount==totalItemCount){
                        View last_view =manage_03_00_ListView.getChildAt(manage_03_00_ListView.getChildCount()-1);
                        if(last_view!=null && last_view.getBottom()==manage_03_00_ListView.getHeight()){
                            // PageNo is incremented before GetList so the request carries the new
                            // page number; -1 or a pending request skips the load.
                            if(PageNo!=-1 && !Refreshing){
                            	Refreshing=true;
                            	PageNo++;
    							GetList();
                            }
                        }
                    }
                }
            });
            
            manage_03_00_FilterStartDate.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// Both date dialogs open at today's date and share this activity as listener,
					// so DateStype is set first to route the result.
					DateStype=0;
					Calendar ca=Calendar.getInstance();
					DatePickerDialog dialog = new DatePickerDialog(manage_03_00.this,manage_03_00.this,ca.get(Calendar.YEAR),ca.get(Calendar.MONTH),ca.get(Calendar.DAY_OF_MONTH));
		            dialog.show();
				}
            });
            
            manage_03_00_FilterEndDate.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					DateStype=1;
					Calendar ca=Calendar.getInstance();
					DatePickerDialog dialog = new DatePickerDialog(manage_03_00.this,manage_03_00.this,ca.get(Calendar.YEAR),ca.get(Calendar.MONTH),ca.get(Calendar.DAY_OF_MONTH));
		            dialog.show();
				}
            });
            
            manage_03_00_StateCandFilter.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// Toggles the filter panel; INVISIBLE keeps its layout space while hidden.
					if(manage_03_00_FilterMain.getVisibility()==View.INVISIBLE){
						manage_03_00_FilterMain.setVisibility(View.VISIBLE);
					} else {
						manage_03_00_FilterMain.setVisibility(View.INVISIBLE);
					}
				}
            });
            
            manage_03_00_FilterMainSubmit.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					// Only hides the panel; the chosen dates are read by the next GetList, from
					// Search or scrolling.
					manage_03_00_FilterMain.setVisibility(View.INVISIBLE);
				}
            });
            
            manage_03_00_FilterMainClose.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v) {
					manage_03_00_FilterMain.setVisibility(View.INVISIBLE);
				}
            });
            
            // Requests the first page after all listeners are in place; any exception during setup
            // is shown as a toast with its message.
            GetList();//获取数据
    	} catch(Exception e){
    		Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    
	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		// Reloads only when the returned intent carries Change=true and the result code equals
		// Man_03_01; otherwise the current list and page are kept.
		if(data!=null&&data.getBooleanExtra("Change", false)){
			if(Resultcode==Machine_Teach_ID.Man_03_01){
				PageNo=1; //当前分页号
		        Refreshing=false;//是否正在请求数据
				MyDetailsList.clear();//清空数组
				mbaseAdapter.notifyDataSetChanged();//更新显示数据
				GetList();//获取数据
			}
		}
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		//保存日期
    	try{
			// DatePicker months are zero-based, hence month+1. Parsing then formatting pads the
			// parts, so year Y, month 0, day 5 becomes "Y-1-5" and then "Y-01-05"; a parse failure
			// leaves both fields unchanged.
			String desc  = String.format("%d-%d-%d",year,month+1,day);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date mDateTime = sdf.parse(desc);
			String date = sdf.format(mDateTime);
			if(DateStype==0){
				manage_03_00_FilterStartDate.setText(date);
			}else if(DateStype==1){
				manage_03_00_FilterEndDate.setText(date);
			}
		} catch (ParseException e) {}
	}
    
    //获取主列表数据
    private void GetList() {
    	// Parameter order is keyword, UserInfo[0], page number as text, start date text, end date
    	// text, sent with the numeric code 12289.
    	String[] t03 = { manage_03_00_KeyWord.getText().toString(),UserInfo[0],PageNo+"",manage_03_00_FilterStartDate.getText().toString(),manage_03_00_FilterEndDate.getText().toString()};
        // The pre-increment gives this request a number higher than every earlier one; the
        // callback compares against the field's current value.
        final int ThisRequestNo=++RequestNo;
        MySwitch client=new MySwitch();
        client.SetSwitch(this,t03,12289,SystemInfo, UserInfo,permission,new MyHandler() {
            @Override
            public void onSuccess(Object content) {
            	super.onSuccess(content);
            	// A newer GetList has started since this one, so this result is discarded without
            	// touching Refreshing or the list.
            	if(ThisRequestNo!=RequestNo) return;//已被新的请求取代
            	Refreshing=false;
            	// The result is expected to be a list of Machine_03; a different type would fail
            	// at this cast.
            	List<Machine_03> ThisMyDetailsList=(ArrayList<Machine_03>) content;
            	// A non-empty page is appended. An empty first page shows the empty-data text. An
            	// empty later page sets PageNo to -1 so scrolling stops loading.
            	if(ThisMyDetailsList.size()>0){//有数据
            		manage_03_00_ListView.setVisibility(View.VISIBLE);
                	manage_03_00_NullData.setVisibility(View.INVISIBLE);
                	MyDetailsList.addAll(ThisMyDetailsList);
                }else if(PageNo==1){//无数据
                	manage_03_00_NullData.setVisibility(View.VISIBLE);
        			manage_03_00_ListView.setVisibility(View.INVISIBLE);
                }else{//无更多数据
                	PageNo=-1;
                }
            	
            	mbaseAdapter.notifyDataSetChanged();//更新显示数据
            }

            @Override
            public void onFailure(Object content) {
            	super.onFailure(content);
            }
        });
        
    }
    
    /**
     * getCount and getItem read the outer MyDetailsList, and row building is delegated to
     * CreateControl00; the constructor only keeps an inflater.
     */
    private class Myadapter_mainlist extends BaseAdapter {
        private LayoutInflater inflater;
        public Myadapter_mainlist(Context context, List<Machine_03> data) {
            inflater = LayoutInflater.from(context);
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
            // The position doubles as the id, so ids follow list order rather than the records.
            return position;
        }
        
        @Override
    	public View getView(final int position, View convertView, ViewGroup parent) {
            View View00 = CreateControl00(inflater, convertView, position,parent);
            return View00;
        }
    }
    
    public View CreateControl00(LayoutInflater inflater, View convertView, final int position, ViewGroup parent) {
    	// The position must be within MyDetailsList, which holds because getCount reports its
    	// size.
    	final Machine_03 person02 = MyDetailsList.get(position);
    	ViewHolder holder;
    	// New rows store their views and layout text sizes in a ViewHolder set as tag; recycled
    	// rows reuse it from getTag.
    	if (convertView == null) {
    		convertView = inflater.inflate(R.layout.manage_03_00_mode,parent,false);
    		holder = new ViewHolder();
	    	holder.manage_03_00_mode_id = (TextView) convertView.findViewById(R.id.manage_03_00_mode_id);
	    	holder.manage_03_00_mode_type = (TextView) convertView.findViewById(R.id.manage_03_00_mode_type);
	    	holder.manage_03_00_mode_05 = (TextView) convertView.findViewById(R.id.manage_03_00_mode_05);
	    	holder.manage_03_00_mode_03 = (TextView) convertView.findViewById(R.id.manage_03_00_mode_03);
	    	holder.manage_03_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_03_00_mode_01);
	    	holder.manage_03_00_mode_02 = (TextView) convertView.findViewById(R.id.manage_03_00_mode_02);
	    	holder.manage_03_00_mode_08 = (TextView) convertView.findViewById(R.id.manage_03_00_mode_08);
	    	holder.manage_03_00_mode_10 = (TextView) convertView.findViewById(R.id.manage_03_00_mode_10);
	    	
            // Captured at inflation, before any scaling, so later scaling always starts from the
            // layout size.
            holder.manage_03_00_mode_id_Size = holder.manage_03_00_mode_id.getTextSize();
            holder.manage_03_00_mode_type_Size = holder.manage_03_00_mode_type.getTextSize();
            holder.manage_03_00_mode_05_Size = holder.manage_03_00_mode_05.getTextSize();
            holder.manage_03_00_mode_03_Size = holder.manage_03_00_mode_03.getTextSize();
            holder.manage_03_00_mode_01_Size = holder.manage_03_00_mode_01.getTextSize();
            holder.manage_03_00_mode_02_Size = holder.manage_03_00_mode_02.getTextSize();
            holder.manage_03_00_mode_08_Size = holder.manage_03_00_mode_08.getTextSize();
            holder.manage_03_00_mode_10_Size = holder.manage_03_00_mode_10.getTextSize();
            
	    	convertView.setTag(holder);
    	} else {
    		holder = (ViewHolder)convertView.getTag();
        }
    	
    	// Shows a 1-based row number padded with spaces, so position 0 shows " 1 ".
    	holder.manage_03_00_mode_id.setText(" "+(position+1)+" ");
    	holder.manage_03_00_mode_type.setText("收方");
    	holder.manage_03_00_mode_05.setText(person02.gett03005());
    	// When the record's t03007 equals the current user's UserInfo[0], the t03003 value gets a
    	// leading minus and the text color set below also differs.
    	holder.manage_03_00_mode_03.setText(person02.gett03007().equals(UserInfo[0])?("-"+person02.gett03003()):person02.gett03003());
    	holder.manage_03_00_mode_01.setText(person02.getdatet03001());
    	holder.manage_03_00_mode_02.setText(person02.gett03002());
    	holder.manage_03_00_mode_08.setText(person02.gett03008());
    	holder.manage_03_00_mode_10.setText(person02.gett03010());
    	
    	if(person02.gett03007().equals(UserInfo[0])){
    		holder.manage_03_00_mode_03.setTextColor(0x99009500);
    	}else{
    		holder.manage_03_00_mode_03.setTextColor(0x99ff0000);
    	}
    	
    	// Backgrounds are built by FlieSever.GetDrawable from the row's type text and its t03010
    	// value.
    	holder.manage_03_00_mode_type.setBackground(FlieSever.GetDrawable(manage_03_00.this, "收方", 2, "", null));
    	holder.manage_03_00_mode_10.setBackground(FlieSever.GetDrawable(manage_03_00.this, person02.gett03010(), 2, "", null));
    	
	    // Sizes are computed from the stored unscaled values, e.g. 20px × 1.5 = 30px, so the flag
	    // only skips repeating the same calls when a row is recycled.
	    if (!holder.isTextSizeAdjusted && (adjustTextSize != 1.0f)) {
	        	holder.isTextSizeAdjusted = true;
	        	holder.manage_03_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_00_mode_id_Size* adjustTextSize);
	        	holder.manage_03_00_mode_type.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_00_mode_type_Size* adjustTextSize);
	        	holder.manage_03_00_mode_05.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_00_mode_05_Size* adjustTextSize);
	        	holder.manage_03_00_mode_03.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_00_mode_03_Size* adjustTextSize);
	        	holder.manage_03_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_00_mode_01_Size* adjustTextSize);
	        	holder.manage_03_00_mode_02.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_00_mode_02_Size* adjustTextSize);
	        	holder.manage_03_00_mode_08.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_00_mode_08_Size* adjustTextSize);
	        	holder.manage_03_00_mode_10.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_03_00_mode_10_Size* adjustTextSize);
	    }
	    
    	// Set on every bind so the listener captures this position's record; the record's t03000
    	// is sent as MaterialId along with the same extras as the add button.
    	convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            	Intent Intent00=new Intent(manage_03_00.this,manage_03_01.class);
				Intent00.putExtra("UserInfo",UserInfo);//账户信息
				Intent00.putExtra("SystemInfo",SystemInfo);//系统信息
            	Intent00.putExtra("MaterialId",person02.gett03000());//物料主档GUID
            	Intent00.putExtra("TeachingModeId",TeachingModeId);
            	Bundle bundleObject = new Bundle();
				bundleObject.putSerializable("permission",permission);
				Intent00.putExtras(bundleObject);
				startActivityForResult(Intent00,Machine_Teach_ID.Man_03_00);
            }
        });
        return convertView;
    }
    
    //提交加载下一步
    public void Steps_manage(){
    	// Called from the Next button; only TeachMan_03_00 has steps here, handled by Steps_01.
    	if(TeachingModeId==Machine_Teach_ID.TeachMan_03_00){
    		Steps_01();
    	}
    }
    public void Steps_01(){
    	// Ignores taps until the previous animation's handler clears Stepsing.
    	if(!Stepsing){
    		Stepsing=true;
    		switch(Steps){
    		case 0://物料主档
    			teachingmode_msg.setText("点击新建按钮");
    			// Animates the guide over the add button; the numeric arguments pass through
    			// unchanged to Machine_Teach.
    			machine_teach.setViewAnimation(findViewById(R.id.manage_03_00_Add),-1, true,0,0-50,true,new Machine_Teach_Handler(){
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						Stepsing=false;
					}
    			});
    			break;
    		default:break;
    		}
    	}
    }
    /**
     * If no rows are laid out it shows a toast and closes the activity; otherwise it animates the
     * guide over the first visible row.
     */
    public void Steps_02(){
    	if(!Stepsing){
    		Stepsing=true;
    		switch(Steps){
    		case 0:
    			teachingmode_msg.setText("选择设备");
    			// getChildCount counts rows currently laid out, so it stays 0 until a page has
    			// loaded and been drawn.
    			if(manage_03_00_ListView.getChildCount()==0){
    				Toast.makeText(manage_03_00.this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
    				manage_03_00.this.finish();
    			}else{
    				machine_teach.setViewAnimation(manage_03_00_ListView.getChildAt(0),1, true,0,0+50,true,new Machine_Teach_Handler(){
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing=false;
						}
	    			});
    			}
    			break;
    		default:break;
    		}
		}
    }
    /**
     * Same flow as Steps_02: with no rows laid out it shows a toast and finishes, otherwise it
     * points at the first visible row.
     */
    public void Steps_03(){
    	if(!Stepsing){
    		Stepsing=true;
    		switch(Steps){
    		case 0:
    			teachingmode_msg.setText("选择设备");
    			if(manage_03_00_ListView.getChildCount()==0){
    				Toast.makeText(manage_03_00.this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
    				manage_03_00.this.finish();
    			}else{
    				machine_teach.setViewAnimation(manage_03_00_ListView.getChildAt(0),1, true,0,0+50,true,new Machine_Teach_Handler(){
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing=false;
						}
	    			});
    			}
    			break;
    		default:break;
    		}
		}
    }
    
    //改变语音播放
 	public void Steps_MediaPlayer(int rawfile){
 			// The previous player is stopped and released only if it is still playing, before a
 			// new player is created for rawfile and started.
 			if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
 				mediaPlayer.stop();
 				mediaPlayer.release();
 			}
 			mediaPlayer = MediaPlayer.create(manage_03_00.this, rawfile);
 			if(!mediaPlayer.isPlaying()){
 				mediaPlayer.start();
 			}
 	}
    
    /**
     * Keeps a row's views and their layout text sizes so recycled rows skip findViewById and scale
     * from the original sizes.
     */
    private class ViewHolder {
    	TextView manage_03_00_mode_id;
		TextView manage_03_00_mode_type;
		TextView manage_03_00_mode_05;
		TextView manage_03_00_mode_03;
		TextView manage_03_00_mode_01;
		TextView manage_03_00_mode_02;
		TextView manage_03_00_mode_08;
		TextView manage_03_00_mode_10;
		float manage_03_00_mode_id_Size;
		float manage_03_00_mode_type_Size;
		float manage_03_00_mode_05_Size;
		float manage_03_00_mode_03_Size;
		float manage_03_00_mode_01_Size;
		float manage_03_00_mode_02_Size;
		float manage_03_00_mode_08_Size;
		float manage_03_00_mode_10_Size;
		/**
		 * False for each new holder and set once the row's text has been scaled.
		 */
		boolean isTextSizeAdjusted = false;
    }
}
