/*
 * Shows a searchable list of Machine_08 records fetched through MySwitch, and either returns the
 * tapped record to the caller or opens manage_07_01 to edit it or create a new one. GetList
 * replaces the PublicPerson field, and the inner adapter reads that field directly, so notifying
 * the adapter redraws the new rows. CallModule, taken from the launching intent, decides what a
 * row tap does, and adjustTextSize scales both the page and each row. When a teaching-mode id is
 * passed, the page layout is nested inside a teaching frame, a voice clip plays, and the Next
 * button runs one animated guidance step. onCreate must call setContentView before Initialization
 * so that every view lookup resolves.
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
import com.lantaza.fast.myclass.Machine_08;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

// 『单位信息』管理 - 列表模式
public class manage_07_00 extends ActionBarActivity {

	TextView manage_07_00_title;
	LinearLayout manage_07_00_Search;
	EditText manage_07_00_KeyWord; // 关键字
	ListView manage_07_00_ListView;  // 数据列表
	TextView manage_07_00_NullData;  // 无记录时的提示
	
	LinearLayout manage_07_00_Add;  // 新建
	
	Intent Intent00 ;
	private  Myadapter_mainlist mbaseAdapter;  // 列表适配器
	
	Machine_perm permission;
	/**
	 * These arrays are forwarded unchanged to manage_07_01, and UserInfo[0] is also the second
	 * search parameter in GetList.
	 */
	String[] UserInfo,SystemInfo;
	Often_Data_02 TagData;
	
	// Teach
	Machine_Teach machine_teach;
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include; // 教学工具动态载入布局 的父类
	ViewGroup rootView;
	LinearLayout teachingmode_Next; // 教学工具 下一步
	TextView teachingmode_Next_Txt; //  下一步显示的内容
	TextView teachingmode_msg;  // 教学模式  提示信息
	TextView teachingmode_hand;  // 教学模式  光标
	
	/**
	 * A value of 1 means no scaling; for example, 1.2 turns 20px text into 24px.
	 */
	float adjustTextSize = 1.0F;
	
	/**
	 * Stays empty unless the "CallModule" extra is present; only the exact text "选择单位" makes a row
	 * tap return a selection instead of opening the editor.
	 */
	String CallModule="";  // 判断是采用何种模式启动此页面
	/**
	 * The adapter reads this field on every call, and GetList swaps in a new list object rather
	 * than filling this one.
	 */
	List<Machine_08> PublicPerson = new ArrayList<Machine_08>();
	
	MediaPlayer mediaPlayer;  // 语音提示
	
	/**
	 * Steps_Add and Steps_Select only animate when this is 0.
	 */
	int Steps = 0; // 教学模式所属步数
	/**
	 * Set when a step starts and cleared by the animation callback, so Next clicks made in between
	 * are ignored.
	 */
	boolean Stepsing = false;  // 教学模式 单步动画播放中，防止连续点击操作
	int TeachingModeId = 0;  // 教学模式，进入到此页面时所属教学模式
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 接收传递过来的数据
		Intent00 = this.getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00 .getSerializableExtra("permission");
		// A missing extra yields Normal, which selects the plain layout below.
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		
		
		// 初始化教学工具
		if (TeachingModeId != Machine_Teach_ID.Normal) {
			
			setContentView(R.layout.teachingmode); // 教学工具引导页面
			
			teachingmode_main = (FrameLayout)findViewById(R.id.teachingmode_main);
			teachingmode_include = (LinearLayout)findViewById(R.id.teachingmode_include);
			teachingmode_Next = (LinearLayout)findViewById(R.id.teachingmode_Next);
			teachingmode_Next_Txt = (TextView)findViewById(R.id.teachingmode_Next_Txt);
			teachingmode_msg = (TextView)findViewById(R.id.teachingmode_msg);
			teachingmode_hand = (TextView)findViewById(R.id.teachingmode_hand);
			
			teachingmode_Next.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Steps_manage();
				}
			});
			
			// The page layout is inflated without attaching and then added, so its ids are found
			// by the same findViewById calls in Initialization as in normal mode.
			teachingmode_include.removeAllViews();
			teachingmode_include.addView(this.getLayoutInflater().inflate(R.layout.manage_07_00, teachingmode_include,false));
			
			// teaching
			machine_teach = new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
			
			// 设置单步引导(根据不同的教学模型 设置引导操作步骤)
			if(TeachingModeId == Machine_Teach_ID.TeachMan_07_00){
				// TeachMan_07_00 plays the add clip and presets the prompt; every other teaching
				// id plays the selection clip.
				Steps_MediaPlayer(R.raw.teachman_add); // 媒体文件
				teachingmode_msg.setText("点击新建按钮");
			}else{
				Steps_MediaPlayer(R.raw.teachman_07_00_00); // 媒体文件
			}
			
		} else {
			setContentView(R.layout.manage_07_00);
		}
		
		
		// 初始化
		Initialization();
		
	}
	
	
	/**
	 * 事件：
	 *    媒体播放器资源释放
	 * 
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		
		// Setting the field to null keeps later checks from touching a released player.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
		
	}
	
	
	/**
	 * 初始化:
	 *   初始化页面
	 * 
	 */
	public void Initialization(){
		
		// Any exception here, such as a missing permission extra, shows a toast and skips the
		// remaining setup steps.
		try {	
			
			TagData = new Often_Data_02(this);
			
			// 获取根布局
			rootView = (ViewGroup) findViewById(android.R.id.content);
			adjustTextSize = TagData.GetAdjustTextSize();
			if (adjustTextSize!=1) {
				// The whole content tree is rescaled only when the factor differs from 1.
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}
			
			manage_07_00_title = (TextView)findViewById(R.id.manage_07_00_title);
			manage_07_00_Search = (LinearLayout)findViewById(R.id.manage_07_00_Search);
			manage_07_00_KeyWord = (EditText)findViewById(R.id.manage_07_00_KeyWord);
			manage_07_00_ListView = (ListView)findViewById(R.id.manage_07_00_ListView);
			
			manage_07_00_NullData = (TextView)findViewById(R.id.manage_07_00_NullData);
			manage_07_00_Add = (LinearLayout)findViewById(R.id.manage_07_00_Add); // 新建
			
			// Title
			if (Intent00.getStringExtra("CallModule")!=null) {
				CallModule = Intent00.getStringExtra("CallModule").toString(); 
				manage_07_00_title.setText(CallModule);
			}
			
			// The adapter ignores the list passed here and reads PublicPerson itself, so
			// reassigning the field in GetList is enough.
			mbaseAdapter = new Myadapter_mainlist(this,PublicPerson); // 为模块设置适配器
			manage_07_00_ListView.setAdapter(mbaseAdapter); // 为模块的空间设置适配器绑定数据
			
			// 事件-新建
			manage_07_00_Add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					   // 新建单位
					   Intent Intent00 = new Intent(manage_07_00.this,manage_07_01.class);
					   Intent00.putExtra("UserInfo", UserInfo);
					   Intent00.putExtra("SystemInfo", SystemInfo);
					   Intent00.putExtra("TeachingModeId", TeachingModeId);
 						   
					   Bundle bundleObject = new Bundle();
					   bundleObject.putSerializable("permission",permission);
				       Intent00.putExtras(bundleObject);
						   
					   startActivityForResult(Intent00, Machine_Teach_ID.Man_07_00);
				}
			}); 
			
			// 搜索
			manage_07_00_Search.setOnClickListener(new View.OnClickListener() { 
				@Override public void onClick(View v) {
					GetList();
			    }
			});
			
			// The first load uses whatever text the keyword box holds, normally empty.
			GetList();  // 获取数据 并 绑定bean
			
			// 未开放『新建』-新增权限 ------------------------------------------------------------------------
			if (permission.getPermdetails().get(4).getNewAdd() != 1) { 
				
				manage_07_00_Add.setVisibility(View.INVISIBLE);
				int Width = 0;
				int Height = 0;
				FrameLayout.LayoutParams mLayout = new FrameLayout.LayoutParams(Width,Height);  // 为动态控件设置布局方式
				manage_07_00_Add.setLayoutParams(mLayout);
				
			}
			
		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage() , Toast.LENGTH_LONG).show();
		}

	}
	
	
	/***
	 * 接收其他页面返回来的参数值
	 */
	@Override
	protected void onActivityResult(int RequestCode,int Resultcode,Intent data){
		super.onActivityResult(RequestCode, Resultcode, data);
		
		// The list reloads only when a result intent exists, carries Change=true and has the
		// result code Man_07_01; returning with no data leaves the list as it was.
		if (data!=null) {  // 防止找不到 data
		  if (data.getBooleanExtra("Change", false)) {				  
			  if (Resultcode == Machine_Teach_ID.Man_07_01) { // 编辑返回
				  
				  GetList();
			  }
		  }
		}
		
	}	
	
	
	/**
	 * 获取数据列表
	 */
	private void GetList(){
		
		manage_07_00_ListView.setVisibility(View.VISIBLE);  // 搜索时显示列表比较好
		
		// Parameters are the keyword, UserInfo[0] and an empty third value, sent to SetSwitch with
		// the code 28673.
		final String[] t08 = {manage_07_00_KeyWord.getText().toString(),UserInfo[0],""};
		MySwitch client = new MySwitch();
		client.SetSwitch(this,t08,28673,SystemInfo,UserInfo,permission, new MyHandler(){
			
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				// The callback result is cast to the record list and replaces the field the
				// adapter reads.
				PublicPerson  = (ArrayList<Machine_08>)content;

				// The empty-list hint is shown only when zero records come back.
				if (PublicPerson.size()>0) {
					manage_07_00_NullData.setVisibility(View.INVISIBLE); 
				}else{
					manage_07_00_NullData.setVisibility(View.VISIBLE);
				}

				mbaseAdapter.notifyDataSetChanged();	
			}
			
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
			}
			
		});
	}
	
	
	/**
	 * 初始化列表-绑定数据和设置绑定控件的事件
	 * 
	 * @param inflater
	 * @param convertView
	 * @param position
	 * @param parent
	 * @return convertView
	 */
	public View CreateControl00(LayoutInflater inflater, View convertView, int position, ViewGroup parent)
	{
		
		// Final so the click listener created below keeps this row's record.
		final Machine_08 person02 = PublicPerson.get(position);
		
		ViewHolder holder;
	    // A recycled row reuses its holder; a new row caches its default text sizes so later
	    // scaling always starts from them.
	    if (convertView == null) {
	    	
	      convertView = inflater.inflate(R.layout.manage_07_00_mode, parent,false);
	      holder = new ViewHolder();
	      
	      holder.manage_07_00_mode_id = (TextView) convertView.findViewById(R.id.manage_07_00_mode_id);
	      holder.manage_07_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_07_00_mode_01);
	      
	      holder.manage_07_00_mode_id_Size = holder.manage_07_00_mode_id.getTextSize();
	      holder.manage_07_00_mode_01_Size = holder.manage_07_00_mode_01.getTextSize();

	      convertView.setTag(holder); 
	      
	    } else {
	      holder = (ViewHolder) convertView.getTag();
	    }
	    
	    // Positions are shown one-based with spaces around them, so position 0 reads " 1 ".
	    holder.manage_07_00_mode_id.setText(" " + (position+1) + " ");
	    holder.manage_07_00_mode_01.setText(person02.gett08001().toString());
	    
	    holder.manage_07_00_mode_01.setBackground(FlieSever.GetDrawable(this,person02.gett08001(),2F,"",null));
	    
	    // 获取默认字体大小，并仅调整一次
	    if (holder.isTextSizeAdjusted == false && adjustTextSize!=1) {
	    	holder.isTextSizeAdjusted = true;
	    	
	    	holder.manage_07_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX,holder.manage_07_00_mode_id_Size * adjustTextSize);
	    	holder.manage_07_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX,holder.manage_07_00_mode_01_Size * adjustTextSize);
		}
	    
	    // 列表的每行点击事件
	    convertView.setOnClickListener(new View.OnClickListener(){
	    	@Override
	    	public void onClick(View v) {
	    		if( CallModule.equals("选择单位")){
	    			
	    			// The gett08000 and gett08001 values go back to the caller under result code
	    			// Man_07_00, and the page closes.
	    			String ResultArray[] = {person02.gett08000().toString(),person02.gett08001().toString()}; // 组合返回的数据
	    			
	    			Intent Intent00 = new Intent();
	    			
					// 组装返回数据
	    			Intent00.putExtra("ResultArray", ResultArray);
					
					setResult(Machine_Teach_ID.Man_07_00,Intent00);
		    		finish();   //结束 -  selectActivity	
		    		
	    		}else{
	    			
	    			// The editor gets the trimmed gett08000 value as MaterialId, so it opens an
	    			// existing record rather than a blank one.
	    			Intent Intent00 = new Intent(manage_07_00.this,manage_07_01.class);
					   Intent00.putExtra("UserInfo", UserInfo);
					   Intent00.putExtra("SystemInfo", SystemInfo);
					   
					   // 传递数据
					   Intent00.putExtra("MaterialId", person02.gett08000().toString().trim());
					   Intent00.putExtra("TeachingModeId", TeachingModeId);
		 						   
					   Bundle bundleObject = new Bundle();
					   bundleObject.putSerializable("permission",permission);
				       Intent00.putExtras(bundleObject);
						   
					   startActivityForResult(Intent00, Machine_Teach_ID.Man_07_00);
					   
	    		}
			}
	    	
	    }); 

	    return convertView;
	}
	
	
	/**
	 * 内部Adapter 绑定数据
	 */
	private class Myadapter_mainlist extends BaseAdapter
	{
		private LayoutInflater inflater;
		public Myadapter_mainlist(Context context,List<Machine_08> data)
		    {		
		        this.inflater=LayoutInflater.from(context);
		    }
		
		public int getCount() {
			return PublicPerson.size();
		}
		public Object getItem(int position) {
			return PublicPerson.get(position);
		}
		public long getItemId(int position) {
			// The row position doubles as the item id.
			return position;
		}
		public View getView(int position, View convertView, ViewGroup parent) {
			View View00 = CreateControl00(inflater, convertView, position, parent);
			return View00;
		}
	}
	
	
	private class ViewHolder {
	    TextView manage_07_00_mode_01;
	    TextView manage_07_00_mode_id; // 序号
	    
	    float manage_07_00_mode_01_Size; // 默认大小
	    float manage_07_00_mode_id_Size; // 默认大小
	    
	    boolean isTextSizeAdjusted = false; // 是否已经调整过字体大小
	}
	
	
	/**
	 * 教学模式  单步操作
	 * 
	 */
	public void Steps_manage(){
		
		// TeachMan_07_00 runs the add guidance; any other teaching id runs the selection guidance.
		if (TeachingModeId == Machine_Teach_ID.TeachMan_07_00) {
			Steps_Add();  // 新建
		} else {
			Steps_Select(); // 选择									
		}
		
	}
	
	
	/**
	 * 新建
	 * 
	 */
	public void Steps_Add(){

		if (Stepsing == false) { // 防止执行动作发生重叠
			
			Stepsing = true;
			
			switch (Steps) {
			case 0: // 第一步
				
				teachingmode_msg.setText("点击新建按钮");
				// The animation targets the add button; Stepsing is cleared only when the
				// animation reports success.
				machine_teach.setViewAnimation(findViewById(R.id.manage_07_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler(){
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						Stepsing = false; // 步骤运行结束
					}
				});
				
				break;
			
			default:
				break;
			}
		}
	}
	
	
	/**
	 * 选择
	 * 
	 */
	public void Steps_Select(){
		
		if (Stepsing == false) { // 防止执行动作发生重叠
			
			Stepsing = true;
			
			switch (Steps) {
			case 0: // 第一步
				
				teachingmode_msg.setText("选择单位");
				
				// getChildCount counts only rows already laid out, so it is zero if the list is
				// empty or not yet loaded; the page then shows a toast and closes.
				if (manage_07_00_ListView.getChildCount()==0) {
					
					Toast.makeText(this, "没有单位信息，请先添加", Toast.LENGTH_LONG).show();   
					finish();
					break;
					
				} else {
					
					// The cursor animates onto the first visible row.
					machine_teach.setViewAnimation(manage_07_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler(){
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false; // 步骤运行结束
						}
					});
					
				}
				
			default:
				break;
			}
		}
	}		
	
	
	/**
	 * 设置媒体文件-Mp3地址
	 * 
	 */
	public void Steps_MediaPlayer(int RawFile){
		
		// 发音媒体播放器对象 
		if (mediaPlayer != null && mediaPlayer.isPlaying()) { // 判断之前是否播放完成
			mediaPlayer.stop();
			mediaPlayer.release();
		}
		
		// create is MediaPlayer's static factory, so calling it through the field works even while
		// the field is null; it returns a new player for the raw resource.
		mediaPlayer = mediaPlayer.create(this, RawFile);
		
		if(!mediaPlayer.isPlaying())
			mediaPlayer.start();
		
	}	

}
