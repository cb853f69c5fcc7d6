/*
 * Shows a paged customer list fetched through MySwitch with code 4097 and filtered by the keyword
 * box. GetList appends each returned page to MyDetailsList, which the adapter reads directly.
 * PageNo, Refreshing and RequestSeq coordinate the search button, the scroll-to-bottom loader and
 * the refresh that follows a child screen's changes. Tapping a row returns that customer as an
 * 8-item ResultArray when CallModule is "选择客户", and otherwise opens manage_01_01 for that
 * customer. In teaching mode the same layout is nested inside a guide overlay, and Steps_manage
 * drives pointer animations and audio.
 */
package com.lantaza.fast;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AbsListView;
import android.widget.BaseAdapter;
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
import com.lantaza.fast.myclass.Machine_01;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * 客户信息列表：按关键字分页查找，点选进入客户档案；以"选择客户"调用时点选即返回该客户
 */
public class manage_01_00 extends ActionBarActivity{

	/**
	 * Kept as a field because Initialization reads CallModule from it after onCreate has returned.
	 */
	Intent Intent00;
	
	String[] UserInfo;
	String[] SystemInfo;
	Machine_perm permission;//权限对象
	
	/**
	 * Text scale factor read from Often_Data_02; 1 means no scaling, and both the root pass and
	 * the per-row pass are skipped.
	 */
	float adjustTextSize=1;
	
	Often_Data_02 TagData;
	
	ViewGroup rootView;
	
	String CallModule="";//调用者模块名称
	
	TextView manage_01_00_title;//标题
	LinearLayout manage_01_00_Search;//搜索按钮
	EditText manage_01_00_KeyWord;//搜索条件输入框
	ListView manage_01_00_ListView;//主列表
	TextView manage_01_00_NullData;//列表没有数据时的提示
	LinearLayout manage_01_00_Add;//新增
	LinearLayout manage_01_00_Map;//客户地图
	
	/**
	 * Backing list shared with the adapter; every change must be followed by notifyDataSetChanged
	 * so the ListView matches it.
	 */
	List<Machine_01> MyDetailsList = new ArrayList<Machine_01>();
	
	private Myadapter_mainlist mbaseAdapter;//设置自定义适配器
	
	int PageNo=1;//当前分页号，-1为没有更多
	boolean Refreshing=false;//是否正在请求数据
	int RequestSeq=0;//请求序号，仅处理最新一次请求的结果
	/**
	 * Pageimg and isUserScrolling are only written by the scroll listener.
	 */
	boolean Pageimg=true;
	boolean isUserScrolling=false;
	
	/*教导模式*/
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;
	TextView teachingmode_hand;
	TextView teachingmode_msg;
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;
	MediaPlayer mediaPlayer;		//音频播放对象
	Machine_Teach machine_teach;	//教导模式公共类
	/**
	 * Steps is never advanced in this class, so each press of the Next button replays step 0.
	 */
	int Steps=0;					//步骤
	/**
	 * Set while a pointer animation runs and cleared by its callback, so presses of the Next
	 * button during an animation are ignored.
	 */
	boolean Stepsing=false;			//步骤是否在操作中
	int TeachingModeId=0;			//屏蔽效果对应ID
	
	@Override
    protected void onCreate(Bundle savedInstanceState){
	    super.onCreate(savedInstanceState);
	    Intent00=getIntent();
	    
	    UserInfo=Intent00.getStringArrayExtra("UserInfo");
	    SystemInfo=Intent00.getStringArrayExtra("SystemInfo");
	    permission=(Machine_perm)Intent00.getSerializableExtra("permission");
	    TeachingModeId=Intent00.getIntExtra("TeachingModeId",Machine_Teach_ID.Normal);
	    
	    if(TeachingModeId!=Machine_Teach_ID.Normal){//属于教导模式
	    	// The guide layout wraps the screen; manage_01_00 is inflated into
	    	// teachingmode_include, so the findViewById calls in Initialization still find its
	    	// views.
	    	setContentView(R.layout.teachingmode);
	    	
	    	teachingmode_main=(FrameLayout)findViewById(R.id.teachingmode_main);
		    teachingmode_include=(LinearLayout)findViewById(R.id.teachingmode_include);
		    teachingmode_Next=(LinearLayout)findViewById(R.id.teachingmode_Next);
		    teachingmode_Next_Txt=(TextView)findViewById(R.id.teachingmode_Next_Txt);
		    teachingmode_msg=(TextView)findViewById(R.id.teachingmode_msg);
		    teachingmode_hand=(TextView)findViewById(R.id.teachingmode_hand);
		    
		    teachingmode_Next.setOnClickListener(new View.OnClickListener(){
				@Override
				public void onClick(View v){
					Steps_manage();
				}
			});
		     
		    teachingmode_include.removeAllViews();
		    teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_01_00,teachingmode_include,false));
		    
		    machine_teach=new Machine_Teach(
	    			this,
	    			teachingmode_hand,
	    			teachingmode_Next,
	    			teachingmode_msg);
		    
		    // TeachMan_01_00 is the first-time "add a record" tour; every other teaching id runs
		    // the select-customer tour.
		    if(TeachingModeId==Machine_Teach_ID.TeachMan_01_00){//第一次添加档案
		    	Steps_MediaPlayer(R.raw.teachman_add);
		    	teachingmode_msg.setText("点击新建按钮");
		    }else{
		    	Steps_MediaPlayer(R.raw.teachman_01_00_00);
		    }
		    
	    }else{
	    	setContentView(R.layout.manage_01_00);
	    }
	    
	    Initialization();
	}
	
	@Override
	protected void onDestroy(){
		super.onDestroy();
		// Releases the audio player started by Steps_MediaPlayer; only teaching mode ever creates
		// one.
		if (mediaPlayer != null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
	
	public void Initialization(){
		try{
	    	TagData=new Often_Data_02(this);
	    	
	    	// android.R.id.content is the root of whichever layout onCreate set, so scaling covers
	    	// the guide overlay too when it is shown.
	    	rootView=(ViewGroup)findViewById(android.R.id.content);
	    	
		    adjustTextSize=TagData.GetAdjustTextSize();
		    if(adjustTextSize!=1){
		    	FlieSever.adjustTextSize(rootView,adjustTextSize);
		    }
	    	
	    	manage_01_00_title=(TextView)findViewById(R.id.manage_01_00_title);
	    	manage_01_00_Search=(LinearLayout)findViewById(R.id.manage_01_00_Search);
	    	manage_01_00_KeyWord=(EditText)findViewById(R.id.manage_01_00_KeyWord);
	    	manage_01_00_ListView=(ListView)findViewById(R.id.manage_01_00_ListView);
	    	manage_01_00_NullData=(TextView)findViewById(R.id.manage_01_00_NullData);
	    	manage_01_00_Add=(LinearLayout)findViewById(R.id.manage_01_00_Add);
	    	manage_01_00_Map=(LinearLayout)findViewById(R.id.manage_01_00_Map);
	    	
	    	// Any CallModule string replaces the title, but only "选择客户" changes what a row tap
	    	// does.
	    	if(Intent00.getStringExtra("CallModule")!=null){//接收参数，确定为选择调用状态
	    		CallModule=Intent00.getStringExtra("CallModule");
	    		
	    		manage_01_00_title.setText(CallModule);//修改标题
	    	}
	    	
	        mbaseAdapter =new Myadapter_mainlist(this,MyDetailsList);//初始化适配器
	        manage_01_00_ListView.setAdapter(mbaseAdapter);//添加适配器
	    	
	        manage_01_00_Add.setOnClickListener(new View.OnClickListener(){//点击新建按钮
				@Override
				public void onClick(View v){
					Intent Intent00=new Intent(manage_01_00.this,manage_01_01.class);
					Intent00.putExtra("UserInfo",UserInfo);
					Intent00.putExtra("SystemInfo",SystemInfo);
					Intent00.putExtra("TeachingModeId",TeachingModeId);
					
					Bundle bundleObject=new Bundle();//增加共享
					bundleObject.putSerializable("permission",permission);
					Intent00.putExtras(bundleObject);
					// The request code is not checked on return; onActivityResult reacts to the
					// result code Man_01_01 and the Change extra instead.
					startActivityForResult(Intent00,Machine_Teach_ID.Man_01_00);
				}
			});
	        
	        manage_01_00_Map.setOnClickListener(new View.OnClickListener(){//客户地图
				@Override
				public void onClick(View v){
					Intent Intent00=new Intent(manage_01_00.this,manage_01_03.class);
					Intent00.putExtra("UserInfo",UserInfo);
					Intent00.putExtra("SystemInfo",SystemInfo);
					Bundle bundleObject=new Bundle();
					bundleObject.putSerializable("permission",permission);
					Intent00.putExtras(bundleObject);
					startActivity(Intent00);
				}
			});

	        manage_01_00_Search.setOnClickListener(new View.OnClickListener(){//搜索按钮
				@Override
			    public void onClick(View v){
					// 从第一页重新查找
					PageNo=1;
					// Clearing Refreshing lets a new search start even while an earlier page
					// request is still pending; RequestSeq then drops the older reply.
					Refreshing=false;
					MyDetailsList.clear();
					// Notifying before the request empties the list at once, so stale rows are
					// never shown while the new page loads.
					mbaseAdapter.notifyDataSetChanged();
					GetList();
				}
			});
	        
	        manage_01_00_ListView.setOnScrollListener(new AbsListView.OnScrollListener() {
	        	public void onScrollStateChanged(AbsListView view, int scrollState) {
	        		switch (scrollState) {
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
	        	
	        	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
	        		// 滑到底部时加载下一页
	        		if (firstVisibleItem + visibleItemCount == totalItemCount) {
	        			View last_view = manage_01_00_ListView.getChildAt(manage_01_00_ListView.getChildCount() - 1);
	        			// The last child's bottom must sit exactly at the list's height, so a page
	        			// loads only when the list is scrolled fully to the end.
	        			if (last_view != null && last_view.getBottom() == manage_01_00_ListView.getHeight()) {
	        				if (PageNo != -1 && Refreshing == false) {
	        					Refreshing = true;
	        					// PageNo is raised before the request, so GetList asks for the
	        					// next page; e.g. 1 becomes 2.
	        					PageNo++;
	        					GetList();
	        				}
	        			}
	        		}
	        	}
	        });
	        
	        // The first page loads right away, before the permission check below.
	        GetList();
	        
	    	// Customer-record permissions are entry 0 of getPermdetails; any NewAdd value other
	    	// than 1 hides the Add button.
	    	if(permission.getPermdetails().get(0).getNewAdd()!=1){//没有新增权限
	    		manage_01_00_Add.setVisibility(View.INVISIBLE);//把新建按钮隐藏
	    		// Zero-size layout params make the hidden button take up no space as well as being
	    		// invisible.
	    		manage_01_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0,0));
	    	}
		}catch(Exception e){
			Toast.makeText(manage_01_00.this,"异常:"+ e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	
	@Override
	protected void onActivityResult(int RequestCode,int Resultcode,Intent data){
		super.onActivityResult(RequestCode,Resultcode,data);
    	
    	// The list is rebuilt from page 1 only when the child finished with result code Man_01_01
    	// and Change set to true; results from other child screens leave it unchanged.
    	if(data!=null&&data.getBooleanExtra("Change",false)&&Resultcode==Machine_Teach_ID.Man_01_01){//子页面提示需要刷新
    		PageNo=1;
    		Refreshing=false;
    		MyDetailsList.clear();
    		mbaseAdapter.notifyDataSetChanged();
    		GetList();
    	}
	}
	
	private void GetList(){//查询列表数据
		// A PageNo of -1 marks the end of the list; treating it as 1 here restarts from the first
		// page instead of sending -1.
		if(PageNo==-1) PageNo=1;
		
		// 关键字、登录用户、页码、纬度、经度(本页不定位，传"0")
		String[] t01={manage_01_00_KeyWord.getText().toString(),
						UserInfo[0],
						PageNo+"",
						"0",
						"0"};
		
		// Each call takes a new sequence number; e.g. a search made while page 3 (seq 3) is
		// loading takes seq 4, so the late seq-3 reply is discarded.
		final int ThisSeq=++RequestSeq;
		MySwitch client=new MySwitch();
        // The latitude and longitude sent are both "0".
        client.SetSwitch(manage_01_00.this,t01,4097,SystemInfo,UserInfo,permission,new MyHandler(){
        	@Override
            public void onSuccess(Object content){
                super.onSuccess(content);
                if(ThisSeq!=RequestSeq) return;//已被新的请求取代
                // Refreshing is cleared only by a current reply; a failure leaves it unchanged.
                Refreshing=false;
                // The reply for code 4097 is cast to a list of Machine_01; each non-empty page is
                // appended after the rows already shown.
                List<Machine_01> ThisMyDetailsList=(ArrayList<Machine_01>)content;
                
                if(ThisMyDetailsList.size()>0){//有数据
                	manage_01_00_NullData.setVisibility(View.INVISIBLE);
                	manage_01_00_ListView.setVisibility(View.VISIBLE);
                	MyDetailsList.addAll(ThisMyDetailsList);
                }else if(PageNo==1){//无数据
                	manage_01_00_NullData.setVisibility(View.VISIBLE);
                	manage_01_00_ListView.setVisibility(View.INVISIBLE);
                }else{//无更多数据
                	PageNo=-1;
                }
                
                mbaseAdapter.notifyDataSetChanged();
            }
            @Override
            public void onFailure(Object content){
            	super.onFailure(content);
            }
        });
	}
	
	//加入常用客户
	public void Submit(Machine_01 t01){
		MySwitch client=new MySwitch();
		// Code 4131 is sent with the chosen customer; both callbacks only call the base handler,
		// so the result does not affect this screen.
		client.SetSwitch(manage_01_00.this,t01,4131,SystemInfo,UserInfo,permission,new MyHandler(){
			@Override
			public void onSuccess(Object content){
				super.onSuccess(content);
			}
			@Override
			public void onFailure(Object content){
				super.onFailure(content);
			}
		});
	}
	
	/**
	 * 行数与行内容直接取自 MyDetailsList
	 */
	private class Myadapter_mainlist extends BaseAdapter{//自定义适配器

        private LayoutInflater inflater;//动态布局映射
        
        /**
         * The data argument is not stored; getCount and getItem read MyDetailsList directly, so
         * clearing or appending to that field changes the rows.
         */
        public Myadapter_mainlist(Context context,List<Machine_01> data){//构造函数
            inflater = LayoutInflater.from(context);
        }
        @Override
        public int getCount(){
            return MyDetailsList.size();
        }
        @Override
        public Object getItem(int position){
            return MyDetailsList.get(position);
        }
        @Override
        public long getItemId(int position){
            return position;
        }
        @Override
        public View getView(int position,View convertView,ViewGroup parent){
            View View00=CreateControl00(inflater,convertView,position,parent);
            return View00;
        }
	}
	
	/**
	 * Reuses the recycled row through its ViewHolder, then binds the row number, the name, the
	 * drawable from FlieSever.GetDrawable and a fresh click listener for this position.
	 */
	public View CreateControl00(LayoutInflater inflater,View convertView,int position,ViewGroup parent){//构造自定义动态布局
		
		ViewHolder holder;//初始化控件容器
		final Machine_01 person02=MyDetailsList.get(position);
		
		if(convertView==null){
			convertView=inflater.inflate(R.layout.manage_01_00_mode,parent,false);
			
			holder=new ViewHolder();
			holder.manage_01_00_mode_id=(TextView)convertView.findViewById(R.id.manage_01_00_mode_id);
			holder.manage_01_00_mode_04=(TextView)convertView.findViewById(R.id.manage_01_00_mode_04);
			
			// Base text sizes are saved once at inflation, so scaling always starts from the
			// layout size; e.g. 20px with factor 1.2 gives 24px each time.
			holder.manage_01_00_mode_id_Size=holder.manage_01_00_mode_id.getTextSize();
			holder.manage_01_00_mode_04_Size=holder.manage_01_00_mode_04.getTextSize();
			
			convertView.setTag(holder);
		}else{
			holder=(ViewHolder)convertView.getTag();
		}
		
		// Numbering is one-based, padded with spaces: position 0 shows " 1 ".
		holder.manage_01_00_mode_id.setText(" "+(position+1)+" ");
		
		holder.manage_01_00_mode_04.setText(person02.gett01004().toString());
		holder.manage_01_00_mode_04.setBackground(FlieSever.GetDrawable(this,person02.gett01004(),2,"",null));
		
		// Rows are inflated after Initialization scaled rootView, so that pass never reaches them;
		// the flag scales each recycled view only once.
		if(holder.isTextSizeAdjusted==false&&adjustTextSize!=1){
			holder.manage_01_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX,holder.manage_01_00_mode_id_Size*adjustTextSize);
			holder.manage_01_00_mode_04.setTextSize(TypedValue.COMPLEX_UNIT_PX,holder.manage_01_00_mode_04_Size*adjustTextSize);
	        holder.isTextSizeAdjusted=true;
		}
		
		// A new listener is set on every bind so that a recycled view always acts on the customer
		// now shown in it.
		convertView.setOnClickListener(new View.OnClickListener() {
             @Override
             public void onClick(View v){
            	 if(CallModule.equals("选择客户")){//传递选择的客户
            		 // 与 manage_01_02 相同的8项：编码、全称、地址、联系人、手机、业务账号、业务姓名、车辆
            		 Submit(person02);
            		 String[] ResultArray={person02.gett01000(),person02.gett01004(),person02.gett01005(),person02.gett01006(),
            				 person02.gett01007(),person02.gett01011(),person02.gett01012(),person02.getdt05000()};
            		 Intent Intent00=new Intent();
            		 Intent00.putExtra("ResultArray",ResultArray);
            		 
            		 // Callers tell this result apart by the result code Man_01_00.
            		 setResult(Machine_Teach_ID.Man_01_00,Intent00);
            		 finish();
            	 }else{
            		 Intent Intent00=new Intent(manage_01_00.this,manage_01_01.class);
            		 Intent00.putExtra("UserInfo",UserInfo);
					 Intent00.putExtra("SystemInfo",SystemInfo);
            		 // MaterialId is trimmed; manage_01_01 loads an existing record when it
            		 // receives one and creates a new record when it does not.
            		 Intent00.putExtra("MaterialId",person02.gett01000().toString().trim());//传主键ID过去
            		 Intent00.putExtra("TeachingModeId",TeachingModeId);
            		 
            		 Bundle bundleObject=new Bundle();//增加共享
            		 bundleObject.putSerializable("permission",permission);
            		 Intent00.putExtras(bundleObject);
            		 startActivityForResult(Intent00,Machine_Teach_ID.Man_01_00);
            	 }
             }
        });
		
		return convertView;
	}
	private class ViewHolder{
		TextView manage_01_00_mode_id;
		TextView manage_01_00_mode_04;
		
		float manage_01_00_mode_id_Size;
		float manage_01_00_mode_04_Size;
		
		boolean isTextSizeAdjusted=false;//字体缩放标识
	}
	
	/*教导模式使用*/
	public void Steps_manage(){
		// TeachMan_01_00 runs the add tour; every other teaching id points at the first customer
		// row.
		if(TeachingModeId==Machine_Teach_ID.TeachMan_01_00){
			Steps_Add();
		}else{
			Steps_Select();
		}
	}
	
	public void Steps_Add(){
		// A press made while an animation is still running does nothing until the
		// Machine_Teach_Handler callback clears Stepsing.
		if(Stepsing==false){
			Stepsing=true;
			switch (Steps){
			case 0:
				teachingmode_msg.setText("点击新建按钮");
				machine_teach.setViewAnimation(
						findViewById(R.id.manage_01_00_Add),
						-1,
						true,
						0,
						-50,
						true,
						new Machine_Teach_Handler(){
							@Override
							public void onSuccess(Object content){
								super.onSuccess(content);
								Stepsing=false;
							}
						}
					);
				break;
			default:
				break;
			}
		}
	}
	
	public void Steps_Select(){
		if(Stepsing==false){
			Stepsing=true;
			switch (Steps){
			case 0:
				teachingmode_msg.setText("选择客户");
				// getChildCount counts only rows already laid out; if the list has none, the tour
				// ends by closing this screen.
				if(manage_01_00_ListView.getChildCount()==0){
					Toast.makeText(this,"没有客户信息，请先添加",Toast.LENGTH_LONG).show();	
					finish();
				}else{
					machine_teach.setViewAnimation(
							manage_01_00_ListView.getChildAt(0),
							1,
							true,
							0,
							50,
							true,
							new Machine_Teach_Handler(){
								@Override
								public void onSuccess(Object content){
									super.onSuccess(content);
									Stepsing=false;
								}
							}
						);
				}
				break;
			default:
				break;
			}
		}
	}
	
	public void Steps_MediaPlayer(int rawfile){
        // The previous player is stopped and released only if it is still playing when the next
        // clip starts.
        if (mediaPlayer != null){//判断是否正在播放而停止播放并重置
            if(mediaPlayer.isPlaying()==true){
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
        mediaPlayer=MediaPlayer.create(this,rawfile);
        // A player newly returned by MediaPlayer.create is not playing yet, so start runs each
        // time.
        if(mediaPlayer.isPlaying()==false){
            mediaPlayer.start();
        }
	}
}
