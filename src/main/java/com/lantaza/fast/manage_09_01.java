/*
 * Edits one record through a form with a name field and a checkbox, loading it from the backend
 * when the launching Intent carries a MaterialId and saving or deleting it through MySwitch
 * requests. onCreate reads user, system and permission data from the Intent and picks either the
 * plain layout or a teaching frame that wraps the same form; Initialization then wires the views
 * and buttons. Save and Delete buttons appear only when the seventh permission entry grants the
 * matching right. A successful save sets Change, which goes back to the caller with result code
 * Machine_Teach_ID.Man_09_01 when the screen closes.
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
import com.lantaza.fast.myclass.Machine_10;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

public class manage_09_01 extends ActionBarActivity {
	/**
	 * Text scale read from stored settings; 1.0 leaves sizes alone, so the resize pass is skipped.
	 */
	float adjustTextSize = 1.0F;
	Often_Data_02 TagData; 
	ViewGroup rootView; 
	
	// 按钮容器 
	LinearLayout manage_09_01_ButtonMian; 
	EditText manage_09_01_01; // 名称  
	CheckBox manage_09_01_02;// 是否审核
	
	LinearLayout ButtonSave; //保存按钮
	LinearLayout ButtonDelete; //删除按钮
	
	String[] UserInfo; //用户信息
	String[] SystemInfo; //系统信息
	Machine_perm permission; // 用户权限
	Machine_10 t10; // 表实体
	
	// 事件回调标志 
	boolean Change = false;
	
	 // 步骤 
	 int  Steps = 0 ;
	 
	  // 是否正在教学操作
	boolean Stepsing = false; 
	 /**
	  * A result is set only after a successful save has set Change; otherwise the activity
	  * finishes with no result. False is returned for every key.
	  */
	 public boolean onKeyDown(int keyCode, KeyEvent event) {
		 if (keyCode == KeyEvent.KEYCODE_BACK ) {
			 if (Change) { 
				 Intent Intent00 = new Intent();
				 Intent00.putExtra("Change", Change ); 
				 setResult(Machine_Teach_ID.Man_09_01, Intent00); //刷新列表
			 } 
			  // 用户点击了返回按钮
			 this.finish(); 
		 }	 
	     return false;
	 }
	 
	 //播放音频
	 MediaPlayer mediaPlayer;
	 
	// 教学模式
	int TeachingModeId = 0;
    FrameLayout teachingmode_main; 
	// 教学GUI
	LinearLayout teachingmode_include,teachingmode_Next;
	TextView  teachingmode_Next_Txt,teachingmode_msg,teachingmode_hand;
	
	 Machine_Teach machine_teach;
	 @Override
	 protected void onCreate(Bundle savedInstanceState) { 
		 super.onCreate(savedInstanceState);
		 t10 = new Machine_10();
		 Intent Intent00 = getIntent();		 
		 UserInfo = Intent00.getStringArrayExtra("UserInfo");
		 SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		 permission =(Machine_perm)Intent00.getSerializableExtra("permission"); 		 
		 // A MaterialId becomes t10's id, and a non-empty id later makes Initialization load the
		 // record and offer Modify and Delete instead of New.
		 if (Intent00.getStringExtra("MaterialId") != null) {// 修改分类
			 t10.sett10000(Intent00.getStringExtra("MaterialId"));
		 } 	 
		 //判断是否教学模式
		 TeachingModeId = Intent00.getIntExtra("TeachingModeId",Machine_Teach_ID.Normal);
		 if(TeachingModeId != Machine_Teach_ID.Normal){
			 setContentView(R.layout.teachingmode); 
		     teachingmode_main = (FrameLayout)findViewById(R.id.teachingmode_main);	
		     teachingmode_include= (LinearLayout)findViewById(R.id.teachingmode_include);	
		     teachingmode_Next = (LinearLayout)findViewById(R.id.teachingmode_Next);	 
		     teachingmode_Next_Txt = (TextView)findViewById(R.id.teachingmode_Next_Txt);
		     teachingmode_msg = (TextView)findViewById(R.id.teachingmode_msg);	
		     teachingmode_hand= (TextView)findViewById(R.id.teachingmode_hand);	
		     teachingmode_Next.setOnClickListener(new OnClickListener() {
					public void onClick(View v) { 
						Steps_manage();		 
					}
					 
			 });
			 teachingmode_include.removeAllViews(); 
			 // The include container is passed as parent only to build layout params; attachment
			 // happens through addView after the old children are cleared.
			 teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_09_01, teachingmode_include,false));	
			 machine_teach= new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
			 // Only TeachMan_09_00 has a script; other teaching ids get the frame with no prompt
			 // or audio, and Steps_manage ignores Next for them.
			 if(TeachingModeId == Machine_Teach_ID.TeachMan_09_00){
				 teachingmode_msg.setText("输入分类名称"); 
				 Steps_MediaPlayer(R.raw.teachman_09_01_00);	
			 }
		 }else{ 
		     setContentView(R.layout.manage_09_01); 
		 }					
		 // Must follow setContentView because it looks up views in whichever layout was chosen.
		 Initialization();
	 } 
    
	 @Override
     protected void onDestroy() {
         super.onDestroy();
         // Releases the player left by the last Steps_MediaPlayer call so its audio resources are
         // not held after the screen closes.
         if (mediaPlayer!=null) {
         	mediaPlayer.release();
        	mediaPlayer = null;
         }
     }  
	 
	 public void Initialization(){
		 try {
			 TagData = new Often_Data_02(this);
			 rootView= (ViewGroup)findViewById(android.R.id.content);
			 adjustTextSize = TagData.GetAdjustTextSize();
			 if(adjustTextSize != 1.0F){ 
				 // The scaling touches only views already in the tree; the buttons are built
				 // afterwards and scaled in CreateButtonContro.
				 FlieSever.adjustTextSize(rootView,adjustTextSize); 
			 } 
			 manage_09_01_01 =(EditText) findViewById(R.id.manage_09_01_01);
			 manage_09_01_02 =(CheckBox) findViewById(R.id.manage_09_01_02);
			 manage_09_01_ButtonMian  =(LinearLayout) findViewById(R.id.manage_09_01_ButtonMian);
			 ButtonSave = CreateButtonContro("保存",R.drawable.wms_33_110);
			 ButtonDelete = CreateButtonContro("删除",R.drawable.wms_33_111);
			 ButtonSave.setOnClickListener(new OnClickListener() {
					public void onClick(View v) { 
						Submit();
					}
			 });
			 ButtonDelete.setOnClickListener(new OnClickListener() {
					public void onClick(View v){	
							AlertDialog.Builder builder = new AlertDialog.Builder(manage_09_01.this);  
				            builder.setTitle("提示信息");  
				            builder.setMessage("确定删除吗？");  
				            builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {  
				                public void onClick(DialogInterface dialog, int which) {
				                	Delete();
				                }  
				            });  
				            builder.setNegativeButton("取消", null);  
				            builder.create().show();  
					} 
			 });
			// In edit mode no button is shown until GetList's reply arrives and picks them by
			// permission; a new record gets only Save, and only when NewAdd is 1.
			if (!t10.gett10000().equals("")) {// 修改模式
				GetList();
			} 
			else{ 
				if (permission.getPermdetails().get(6).getNewAdd() == 1)
					manage_09_01_ButtonMian.addView(ButtonSave); 
			}	
		 }catch (Exception e) {
	        // Any exception shows its message in a long toast, and the setup steps after the
	        // failing one are skipped.
	        Toast.makeText(this, "异常:"+e.getMessage(), Toast.LENGTH_LONG).show();
		 }
	 }
  
	 // 根据ID 取分类
	private void GetList() { 
		MySwitch client = new MySwitch(); 
		// Sends the id and the first UserInfo entry as request 36881; on success the reply
		// replaces t10 wholesale, so a later Submit sends the loaded object.
		client.SetSwitch(manage_09_01.this, new String[] {t10.getdt10000(),UserInfo[0]}, 36881, SystemInfo, UserInfo, permission,new MyHandler() {
			            public void onSuccess(Object content) {
							super.onSuccess(content); 
							t10 = (Machine_10) content; 
							if (t10 != null) {
								manage_09_01_01.setText(t10.gett10001());// 名称 
								// parseBoolean is true only for the text "true" in any case, so
								// null or other text leaves the box unchecked; Submit writes back
								// "true" or "false".
								if (Boolean.parseBoolean(t10.gett10002()))
									manage_09_01_02.setChecked(true);
								else
									manage_09_01_02.setChecked(false);	
								// Clearing first matters because GetList runs again after a first
								// save, and adding a view that already has a parent throws.
								manage_09_01_ButtonMian.removeAllViews(); 
								if (permission.getPermdetails().get(6).getModify() == 1)
									manage_09_01_ButtonMian.addView(ButtonSave);
								if (permission.getPermdetails().get(6).getDelete() == 1)
									manage_09_01_ButtonMian.addView(ButtonDelete);
							} 
						}  
						
			            public void onFailure(Object content) {
							super.onFailure(content); 
						} 
		});   
	}

	 // 提交保存
	public void Submit(){	
		// Form values are copied into t10 just before sending, and t10003 takes the first UserInfo
		// entry.
		t10.sett10001(manage_09_01_01.getText().toString());// 名称 
		t10.sett10002(manage_09_01_02.isChecked() +"");// 是否审核  
		t10.sett10003(UserInfo[0]);// 添加人 
	 	MySwitch client = new MySwitch();  
	 	client.SetSwitch(manage_09_01.this, t10, 36882,SystemInfo, UserInfo, permission,new MyHandler() {
						public void onSuccess(Object content) {
							super.onSuccess(content); 
							Change = true;
							String Str = (String) content;
							// Any reply other than "成功" is taken as the new id: it is stored and
							// GetList reloads, so the form switches to edit mode with Modify and
							// Delete buttons. Change is set either way.
							if (!Str.equals("成功")) {// 添加
								t10.sett10000(Str);// 记录返回的ID
								GetList();// 查询数据库的数据
							}  
						}  
						
						public void onFailure(Object content) {
							super.onFailure(content); 
						}  
						
		 });  
	}
	 // 删除分类
	public void Delete() {
		try{
			// A delete is sent only for a record with an id; on success the result is set with
			// Change true and the screen closes at once. Exceptions are dropped silently.
			if (!t10.gett10000().equals("")) {// 修改模式 
				MySwitch client = new MySwitch();  
			 	client.SetSwitch(manage_09_01.this,  new String[] {t10.getdt10000(),UserInfo[0]}, 36883,SystemInfo, UserInfo, permission,new MyHandler() {
								public void onSuccess(Object content) {
									super.onSuccess(content); 
									Intent Intent00 = new Intent();
									Intent00.putExtra("Change", true);
									setResult(Machine_Teach_ID.Man_09_01, Intent00); //刷新列表
									manage_09_01.this.finish();
								}  
								
								public void onFailure(Object content) {
									super.onFailure(content); 
								} 
			
				});	
			}
		
		}catch (Exception e) {
		
		}
	}
	
	// 创建按钮
	public LinearLayout CreateButtonContro(String Name,int Ico){		 
		// Each call inflates a fresh button_mode view, so Save and Delete are separate views; an
		// Ico of -1 keeps the layout's own background.
		LinearLayout View00 = (LinearLayout) View.inflate(this, R.layout.button_mode, null); 
		LinearLayout Button_Ico = (LinearLayout)View00.findViewById(R.id.Button_Ico); 
		TextView Button_txt = (TextView)View00.findViewById(R.id.Button_txt); 	
		if(Ico != -1){
			Button_Ico.setBackgroundResource(Ico);
		}
		Button_txt.setText(Name);	 
		// Scaled here because the button is created after the whole-screen pass in Initialization.
		FlieSever.adjustTextSize(View00,adjustTextSize);// 按钮在整屏缩放之后创建
		return View00;
		
	}
	public void Steps_manage(){
		if(TeachingModeId == Machine_Teach_ID.TeachMan_09_00){ 
			Steps_Add();
		}
	} 
	// 添加分类
	public  void Steps_Add(){
		try{
			// Stepsing ignores Next while a step's animation is pending; the callback clears it
			// and increments Steps, so each press runs the next case. Example: with Steps 0 a
			// press animates the name field, the callback fills "分类A" and Steps becomes 1. Case 3
			// returns Change and finishes.
			if(!Stepsing){
				Stepsing = true;
				switch(Steps){ 				
					case 0:
						teachingmode_msg.setText("输入分类名称"); 
						machine_teach.setViewAnimation(findViewById(R.id.manage_09_01_01),  1, true , 0, 0, false, new Machine_Teach_Handler() {
							public void onSuccess(Object content) {
								super.onSuccess(content);
								manage_09_01_01.setText("分类A");	
								Stepsing = false;
								Steps++;
							}
					    });
						break;   
					case 1:
						Steps_MediaPlayer(R.raw.teachman_04_01_04);
						teachingmode_msg.setText("启用审核状态");  
						machine_teach.setViewAnimation(findViewById(R.id.manage_09_01_02),  1, true , 0, 0, false, new Machine_Teach_Handler() {
							public void onSuccess(Object content) {
								super.onSuccess(content);	
								Stepsing = false;
								Steps++;
							}
					    }); 
						break;  
					case 2:
						Steps_MediaPlayer(R.raw.teachman_save);
						teachingmode_msg.setText("点击保存按钮"); 
						machine_teach.setViewAnimation(ButtonSave, -1, true , 0, 0, false, new Machine_Teach_Handler() {
							public void onSuccess(Object content) {
								super.onSuccess(content);
								Steps_MediaPlayer(R.raw.teachman_addfinsh);	
								Stepsing = false;
								Steps++;
							}
					    }); 
						break;   
					case 3:
						 Intent Intent00 = new Intent();
						 Intent00.putExtra("Change", Change ); 
						 setResult(Machine_Teach_ID.Man_09_01, Intent00); //刷新列表
						 finish();	
						break;  					
				} 
			} 
		}catch (Exception e) { 
		     Toast.makeText(this, "异常:"+e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	// 播放对应音频
	public  void Steps_MediaPlayer(int rawfile) { 
		// The old player is stopped if still playing and released before a new one replaces it.
		if (mediaPlayer != null) {  
		    if (mediaPlayer.isPlaying()) {  
		    	mediaPlayer.stop();  
		    }  
		    mediaPlayer.release();   
		}   
		// A new player is made for each clip, so only the latest clip plays and onDestroy has just
		// one player to release.
		mediaPlayer = MediaPlayer.create(this, rawfile);
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}		
			 
	}
}
