/*
 * Screen for adding, editing and deleting one storage-location record held in a Machine_06, with
 * an optional guided teaching mode. onCreate reads user, system and permission data from the
 * launching Intent; a MaterialId extra sets the record id, and Initialization then loads that
 * record through GetList, otherwise it shows an empty form for a new entry. Loading, saving and
 * deleting each go through MySwitch with a numeric operation code (20497, 20498, 20499) and update
 * the form or finish in their MyHandler callbacks. The Change flag is set by a successful save and
 * returned to the caller with result code Man_01_01 when the screen closes. In teaching mode the
 * form is nested in a tutorial layout, and Steps_Add walks through it one step per Next tap.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_06;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

//基础资料-仓位-新增
public class manage_05_01 extends ActionBarActivity
{
	/**
	 * Text scale factor from stored settings; 1 means no scaling. Initialization sets it before
	 * creating the buttons, because CreateButtonContro scales each button with it.
	 */
	float adjustTextSize = 1;
	Often_Data_02 TagData;
	/**
	 * Becomes true after a successful save; sent back as the "Change" extra on back press and at
	 * the end of the tutorial.
	 */
	boolean Change = false;
	ViewGroup rootView;
	
	
	String[] UserInfo;
	String[] SystemInfo;
	Machine_perm permission;
	
	/**
	 * Record being edited; an empty t06000 id means a new record. GetList replaces this object
	 * with the one the server returns.
	 */
	Machine_06 t06;
	TextView manage_05_01_01 ;
	EditText manage_05_01_02 ;
	CheckBox manage_05_01_03 ;
	LinearLayout manage_05_01_ButtonMian;
	LinearLayout ButtonSave;
	LinearLayout ButtonDelete;
	
	
	LinearLayout teachingmode_include;
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;
	TextView teachingmode_msg;
	TextView teachingmode_hand;
	MediaPlayer mediaPlayer;
	/**
	 * Index of the next tutorial step, 0 to 4; advanced only inside animation callbacks.
	 */
	int Steps = 0;
	/**
	 * True while a step's animation runs, so further Next taps are ignored until that step's
	 * callback clears it.
	 */
	boolean Stepsing = false;
	Machine_Teach machine_teach;
	/**
	 * Normal selects the plain layout; any other value switches to the tutorial layout.
	 */
	int TeachingModeId = 0;
	
	@Override
	public boolean onKeyDown(int keyCode,KeyEvent event)
	{
		if (keyCode==KeyEvent.KEYCODE_BACK)
		{
			// A result is set only when something was saved; otherwise the activity finishes
			// without setting one.
			if(Change==true)
			{
				Intent Intent00 = new Intent();
				Intent00.putExtra("Change", Change);
				setResult(Machine_Teach_ID.Man_01_01,Intent00);
			}
			finish();
		}
		return false;
	}
	
	
	@Override
	protected void onCreate(Bundle savedInstanceState){
		super.onCreate(savedInstanceState);
		t06= new Machine_06();
		
		Intent Intent00 =getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission =(Machine_perm)Intent00.getSerializableExtra("permission");
		
		
		// Setting the id here makes Initialization load an existing record instead of showing a
		// blank form.
		if(Intent00.getStringExtra("MaterialId")!=null){
			t06.sett06000(Intent00.getStringExtra("MaterialId"));
		}
		TeachingModeId= Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		if(TeachingModeId!=Machine_Teach_ID.Normal){
			setContentView(R.layout.teachingmode);
			teachingmode_main=(FrameLayout)findViewById(R.id.teachingmode_main);
			teachingmode_include=(LinearLayout)findViewById(R.id.teachingmode_include);
			teachingmode_Next=(LinearLayout)findViewById(R.id.teachingmode_Next);
			teachingmode_Next_Txt=(TextView)findViewById(R.id.teachingmode_Next_Txt);
			teachingmode_msg=(TextView)findViewById(R.id.teachingmode_msg);
			teachingmode_hand=(TextView)findViewById(R.id.teachingmode_hand);
			teachingmode_Next.setOnClickListener(new OnClickListener() {
				@Override
				public void onClick(View v) {
					Steps_manage();
				}
			});
			// The form layout is inflated into the tutorial container, so the findViewById calls
			// in Initialization still find the form fields.
			teachingmode_include.removeAllViews();
			teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_05_01, teachingmode_include, false));
			machine_teach=new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
			// Only TeachMan_05_00 has steps here; for other non-Normal ids the tutorial layout is
			// shown but Steps_manage does nothing.
			if(TeachingModeId==Machine_Teach_ID.TeachMan_05_00){
				teachingmode_msg.setText("选择仓库");
				Steps_MediaPlayer(R.raw.teachman_05_01_00);
			}
		}else{
			setContentView(R.layout.manage_05_01);
		}
		Initialization();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player last started by Steps_MediaPlayer.
		if(mediaPlayer!=null){
			mediaPlayer.release();
			mediaPlayer=null;
		}
		
	}
	
	
	@Override
	protected void onActivityResult(int RequestCode,int Resultcode,Intent data){
		super.onActivityResult(RequestCode, Resultcode, data);
		if((data!=null)){
			try
			{
				// Only the result code is checked, not the request code. The warehouse picker
				// returns ResultArray: index 0 goes into the record through sett06001 and index 1
				// is shown in the warehouse field; a shorter array throws and is reported by the
				// toast below.
				if(Resultcode==Machine_Teach_ID.Man_04_00)
				{
					String[] ResultArray=data.getStringArrayExtra("ResultArray");
					t06.sett06001(ResultArray[0]);
					manage_05_01_01.setText(ResultArray[1]);
				}
			}
			catch(Exception e)
			{
				Toast.makeText(this, "异常"+"\n"+"位置:M1001x13 原因:"+e.getMessage(),Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	public void Initialization(){
		try
		{
			TagData=new Often_Data_02(this);
			rootView=(ViewGroup)findViewById(android.R.id.content);
			adjustTextSize=TagData.GetAdjustTextSize();
			if(adjustTextSize!=1)
			{
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}
			
			manage_05_01_01 = (TextView)findViewById(R.id.manage_05_01_01);
			manage_05_01_02 = (EditText)findViewById(R.id.manage_05_01_02);
			manage_05_01_03 = (CheckBox)findViewById(R.id.manage_05_01_03);
			manage_05_01_ButtonMian=(LinearLayout)findViewById(R.id.manage_05_01_ButtonMian);
			
			// Both buttons are created detached and appear only when added to
			// manage_05_01_ButtonMian below or in GetList, according to permissions.
			ButtonSave =CreateButtonContro("保存",R.drawable.wms_33_110);
			ButtonDelete =CreateButtonContro("删除",R.drawable.wms_33_111);

			
			manage_05_01_01.setOnClickListener(new OnClickListener()
			{
				@Override
				public void onClick(View v)
				{
					Intent Intent00 = new Intent(manage_05_01.this,manage_04_00.class);
					Intent00.putExtra("UserInfo",UserInfo);
					Intent00.putExtra("SystemInfo",SystemInfo);
					Intent00.putExtra("CallModule","选择仓库");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					// The picker's answer arrives in onActivityResult.
					startActivityForResult(Intent00, Machine_Teach_ID.Man_05_01);
				}
			});
			
			ButtonSave.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v){
					Submit();
				}
			});
			
			ButtonDelete.setOnClickListener(new OnClickListener(){
				@Override
				public void onClick(View v){
					AlertDialog.Builder builder = new AlertDialog.Builder(manage_05_01.this);						
					builder.setTitle("提示信息");
					builder.setMessage("确定删除吗？");
					builder.setPositiveButton("确定",new DialogInterface.OnClickListener()
					{
						@Override
						public void onClick(DialogInterface dialog,int which)
						{
							Delete();
						}
					});
					builder.setNegativeButton("取消", null);
					builder.create().show();	
				}
			});
			
			
			// A non-empty id means edit mode, where buttons are chosen after loading. For a new
			// record Save is shown only when the third permission entry allows adding, and Delete
			// is not shown.
			if(!t06.gett06000().equals("")){
				GetList();
			}else{
				if(permission.getPermdetails().get(2).getNewAdd()==1){
					manage_05_01_ButtonMian.addView(ButtonSave);
				}
			}
		}
		catch(Exception e)
		{
			Toast.makeText(this,"异常:"+e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	
	private void GetList()
	{
		
		MySwitch client=new MySwitch(); 
		// Sends getdt06000 and the user id from UserInfo[0]; the form is filled only in onSuccess,
		// after the reply arrives.
		client.SetSwitch(this, new String[] { t06.getdt06000(),UserInfo[0] }, 20497, SystemInfo, UserInfo, permission, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				t06=(Machine_06) content;
				if (t06!=null) {
					manage_05_01_01.setText(t06.gett05002());
					manage_05_01_02.setText(t06.gett06002());
					if (Boolean.parseBoolean(t06.gett06003())) {
						manage_05_01_03.setChecked(true);
					} else {
						manage_05_01_03.setChecked(false);
					}
					// The warehouse field stays disabled unless the Modify permission re-enables
					// it below.
					manage_05_01_01.setEnabled(false);
					
					// Clearing first keeps repeated loads, such as the reload after a save, from
					// adding the same buttons twice.
					manage_05_01_ButtonMian.removeAllViews();
					if(permission.getPermdetails().get(2).getModify()==1){
						manage_05_01_01.setEnabled(true);
						manage_05_01_ButtonMian.addView(ButtonSave);
					}
					if(permission.getPermdetails().get(2).getDelete()==1){
						manage_05_01_ButtonMian.addView(ButtonDelete);
					}
				}
			}
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
			}
		});
	}
	
	public void Submit(){
		t06.sett06002(manage_05_01_02.getText().toString());
		// Stored as the string "true" or "false", which GetList reads back with
		// Boolean.parseBoolean.
		t06.sett06003(manage_05_01_03.isChecked()+"");
		t06.sett06004(UserInfo[0]);
		
		MySwitch client=new MySwitch(); 
		client.SetSwitch(this,t06,20498,SystemInfo,UserInfo,permission,new MyHandler(){
			@Override
			public void onSuccess(Object content){
				super.onSuccess(content);
				Change=true;
				String Str = (String)content;
				// Any reply other than "成功" is taken as the id of a newly stored record: it is put
				// into t06 and the form is reloaded, switching the screen to edit mode with
				// buttons per permission. An edit of an existing record replies "成功" and the form
				// is left as is.
				if(!Str.equals("成功")){
					t06.sett06000(Str);
					GetList();
				}
			}
			@Override
			public void onFailure(Object content){
				super.onFailure(content);
			}
		});
	}
	
	//服务类删除仓位资料
	public void Delete(){
		try
		{
			// Without an id there is no stored record, so no delete request is sent.
			if(!t06.gett06000().equals("")){
				MySwitch client=new MySwitch(); 
				client.SetSwitch(this, new String[] { t06.getdt06000(),UserInfo[0] }, 20499, SystemInfo, UserInfo, permission, new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						Intent Intent00 = new Intent();
						// Delete reports Change as true whatever earlier saves did.
						Intent00.putExtra("Change", true);
						setResult(Machine_Teach_ID.Man_01_01,Intent00);
						finish();
					}
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
					}
				});
			}
		}
		catch(Exception e)
		{
		}
	}
	
	public LinearLayout CreateButtonContro(String Name,int Ico)
	{
		// Inflated with no parent so the caller decides where the button is attached.
		LinearLayout View00=(LinearLayout)LinearLayout.inflate(this,R.layout.button_mode,null);
		LinearLayout Button_Ico=(LinearLayout) View00.findViewById(R.id.Button_Ico);
		TextView Button_txt=(TextView)View00.findViewById(R.id.Button_txt);
		// -1 keeps the layout's default icon background.
		if(Ico!=-1){
			Button_Ico.setBackgroundResource(Ico);
		}
		Button_txt.setText(Name);
		FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
		return View00;
	}
	
	
	public void Steps_manage(){
		if(TeachingModeId==Machine_Teach_ID.TeachMan_05_00){
			Steps_Add();
		}
	}
	
	public void Steps_Add(){
		try
		{
			// Each step highlights one view through setViewAnimation; its callback clears Stepsing
			// and increments Steps, so the next Next tap runs the following step.
			if(Stepsing==false){
				Stepsing=true;
				switch(Steps){
					case 0:
						teachingmode_msg.setText("选择仓库");
						machine_teach.setViewAnimation(findViewById(R.id.manage_05_01_01), 1, true, 0, 0, false, new Machine_Teach_Handler(){
							@Override
							public void onSuccess(Object content) {
								super.onSuccess(content);
								Stepsing=false;
								Steps++;
							}
						});
						break;
					case 1:
						Steps_MediaPlayer(R.raw.teachman_05_01_01);
						teachingmode_msg.setText("输入仓位名称");
						machine_teach.setViewAnimation(findViewById(R.id.manage_05_01_02), 1, true, 0, 0, false, new Machine_Teach_Handler(){
							@Override
							public void onSuccess(Object content) {
								super.onSuccess(content);
								// Fills a sample name so the later save step has a value to
								// submit.
								manage_05_01_02.setText("A区域");
								Stepsing=false;
								Steps++;
							}
						});
						break;
					case 2:
						Steps_MediaPlayer(R.raw.teachman_04_01_04);
						teachingmode_msg.setText("启用审核状态");
						machine_teach.setViewAnimation(findViewById(R.id.manage_05_01_03), 1, true, 0, 0, false, new Machine_Teach_Handler(){
							@Override
							public void onSuccess(Object content) {
								super.onSuccess(content);
								Stepsing=false;
								Steps++;
							}
						});
						break;
					case 3:
						Steps_MediaPlayer(R.raw.teachman_save);
						teachingmode_msg.setText("点击保存按钮");
						// ButtonSave is passed directly because it is created in code rather than
						// looked up by id.
						machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false, new Machine_Teach_Handler(){
							@Override
							public void onSuccess(Object content) {
								super.onSuccess(content);
								Steps_MediaPlayer(R.raw.teachman_addfinsh);
								Stepsing=false;
								Steps++;
							}
						});
						break;
					case 4:
						// Last step ends the tutorial and returns Change the same way the back key
						// does.
						Intent Intent00 = new Intent();
						Intent00.putExtra("Change", Change);
						setResult(Machine_Teach_ID.Man_01_01,Intent00);
						finish();
						break;
				}
			}
		}
		catch(Exception e)
		{
			Toast.makeText(this,"异常:"+e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	
	
	public void Steps_MediaPlayer(int rawfile){
		// Stopping and releasing the previous player first means only one clip plays at a time and
		// its resources are freed before a new player is created.
		if(mediaPlayer!=null){
			if(mediaPlayer.isPlaying()){
				mediaPlayer.stop();
			}
			mediaPlayer.release();
		}
		mediaPlayer = MediaPlayer.create(this, rawfile);
		if(!mediaPlayer.isPlaying()){
			mediaPlayer.start();
		}    
	}
}
