/*
 * Edits a single Machine_07 record held in t07 through a name field, a TextView that opens a user
 * picker, and a checkbox, optionally inside a guided teaching overlay. onCreate reads the caller's
 * extras and picks the layout, then Initialization binds views and chooses the path. When an id
 * arrived, GetList loads the record through MySwitch code 0x6011 and rebuilds the button bar from
 * permissions. When no id arrived, only a Save button may appear. Submit (0x6012) and Delete
 * (0x6013) use the same MySwitch call, and all exits report Change to the caller under result code
 * Man_01_01.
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
import com.lantaza.fast.myclass.Machine_07;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

public class manage_06_01 extends ActionBarActivity {
	ViewGroup rootView;
	float adjustTextSize = 1;
	Machine_perm permission;
	String[] UserInfo,SystemInfo;
	Often_Data_02 TagData;
	Machine_07 t07;
	
	EditText manage_06_01_01;
	TextView manage_06_01_03;
	CheckBox manage_06_01_04;
	LinearLayout manage_06_01_ButtonMian,ButtonSave,ButtonDelete;
	
	
	/**
	 * Set to true only after a successful save, so the caller can tell whether anything was
	 * written when this screen closes.
	 */
	boolean Change = false;
	//新手教学模式相关
	Machine_Teach machine_teach;
	int Steps = 0;
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include,teachingmode_Next;
	TextView teachingmode_msg,teachingmode_Next_Txt,teachingmode_hand;
	MediaPlayer mediaPlayer;
	boolean Stepsing = false;
	
	/**
	 * Machine_Teach_ID.Normal disables the overlay, and any other value wraps the form in the
	 * teaching layout.
	 */
	int TeachingModeId = 0;
	//end
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK){
			// The result is set only when something changed, so backing out of an untouched form
			// returns no Change extra. The method returns false for every key, back included.
			if(Change == true){
				Intent Intent00=new Intent();
				Intent00.putExtra("Change",Change);
	    		setResult(Machine_Teach_ID.Man_01_01, Intent00);
	        }
	    	finish();
	    }
	    return false;
	}
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		t07 = new Machine_07();
		Intent Intent00 = this.getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");	
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm)Intent00.getSerializableExtra("permission");
		// Without a MaterialId extra, t07 keeps whatever id a new Machine_07 starts with, and
		// later code treats an empty id as a new record.
		if(Intent00.getStringExtra("MaterialId")!=null)
			t07.sett07000(Intent00.getStringExtra("MaterialId"));
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        if(TeachingModeId != Machine_Teach_ID.Normal){
            setContentView(R.layout.teachingmode);
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View arg0) {
                    Steps_manage();
                }
            });
            // The form layout is inflated into the overlay's container, so the same view ids exist
            // in both modes and Initialization works unchanged.
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_06_01, teachingmode_include, false));
            machine_teach = new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
            // Only TeachMan_06_00 shows the first hint and plays its clip here. Steps_Add relies
            // on this and plays no audio at step 0.
            if(TeachingModeId == Machine_Teach_ID.TeachMan_06_00){
                teachingmode_msg.setText("输入路线名称");
                Steps_MediaPlayer(R.raw.teachman_06_01_00);
            }
        }else{
            setContentView(R.layout.manage_06_01);
        }
		// This must run after setContentView, because every findViewById in Initialization depends
		// on the chosen layout.
		Initialization();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		if(mediaPlayer != null){mediaPlayer.release();mediaPlayer = null;}
	}
	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		if(data!=null){
			// The user picker returns a two-element array: index 0 is stored as t07002, and index
			// 1 is both displayed and stored as t07003.
			if(Resultcode == Machine_Teach_ID.Man_User_00){
				String[] ResultArray = data.getStringArrayExtra("ResultArray");
				manage_06_01_03.setText(ResultArray[1]);
				t07.sett07002(ResultArray[0]);
				t07.sett07003(ResultArray[1]);
				// For a record that already has an id, picking a user saves immediately, without
				// waiting for the Save button.
				if(!t07.gett07000().equals("")){
		    		Submit();
		    	}
			}
		}
	}
	
	public void Initialization(){
		try{
			TagData = new Often_Data_02(manage_06_01.this);
			rootView =(ViewGroup)findViewById(android.R.id.content);
			// The scale factor is applied to the whole content tree once, and a factor of 1 skips
			// that walk.
			adjustTextSize = TagData.GetAdjustTextSize();
			if(adjustTextSize != 1){FlieSever.adjustTextSize(rootView, adjustTextSize);}
			//赋值
			manage_06_01_01 = (EditText)findViewById(R.id.manage_06_01_01);
			manage_06_01_03 = (TextView)findViewById(R.id.manage_06_01_03);
			manage_06_01_04 = (CheckBox)findViewById(R.id.manage_06_01_04);
			manage_06_01_ButtonMian = (LinearLayout)findViewById(R.id.manage_06_01_ButtonMian);
			// Both buttons are built once here and only added to or removed from
			// manage_06_01_ButtonMian later, so one instance of each is reused.
			ButtonSave = CreateButtonContro("保存",R.drawable.wms_33_110);
			ButtonDelete = CreateButtonContro("删除",R.drawable.wms_33_111);
			//赋值end
			
			//侦听
			manage_06_01_03.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_06_01.this,manage_user_00.class);
					Intent00.putExtra("UserInfo", UserInfo);	
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule","选择用户");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
		   			Bundle bundleObject = new Bundle();  
		   		    bundleObject.putSerializable("permission", permission);    
		   		    Intent00.putExtras(bundleObject); 
					// The picker's answer comes back through onActivityResult, which tests the
					// result code rather than this request code.
					startActivityForResult(Intent00, Machine_Teach_ID.Man_07_01);
				}
			});
			ButtonSave.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Submit();
				}
			});
			ButtonDelete.setOnClickListener(new View.OnClickListener() {
            	@Override
    			public void onClick(View v) {
                    AlertDialog.Builder builder=new AlertDialog.Builder(manage_06_01.this);
    				builder.setTitle("提示信息");
    				builder.setMessage("确定删除吗？");
    				builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Delete runs only after the positive button is pressed. Cancel just
							// closes the dialog.
							Delete();
						}
					});
    				builder.setNegativeButton("取消", null);
    				builder.create().show();
                }
            });
			//侦听Fin
			
			//权限判断
			if(!t07.gett07000().equals("")){
				GetList();
    		}else{
    			//是否新增权限
				if(permission.getPermdetails().get(3).getNewAdd()==1){
					manage_06_01_ButtonMian.addView(ButtonSave);
				}
			}
			//权限判断 end
		}catch(Exception e){
			Toast.makeText(manage_06_01.this, "异常:" + e.getMessage(),Toast.LENGTH_LONG).show();
		}
	}
	//获取清单
	private void GetList(){
		MySwitch client = new MySwitch();
    	// 0x6011 loads, 0x6012 saves and 0x6013 deletes through the same MySwitch call.
    	client.SetSwitch(manage_06_01.this, new String[]{t07.getdt07000(),UserInfo[0]}, 0x6011, SystemInfo, UserInfo,permission,new MyHandler(){
    		@Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // The reply object replaces t07 outright, so later Submit and Delete calls work on
                // the loaded instance. A null reply leaves the fields as they were.
                t07 = (Machine_07) content;
                if (t07 != null) {
                	manage_06_01_01.setText(t07.gett07001());
                	manage_06_01_03.setText(t07.gett07003());
                	if(Boolean.parseBoolean(t07.gett07004()))
                		manage_06_01_04.setChecked(true);
                	else
                		manage_06_01_04.setChecked(false);
                	// The user picker is locked first and unlocked only when modify permission is
                	// granted.
                	manage_06_01_03.setEnabled(false);
                	
                	// The bar is cleared before buttons are added, so a reload after a save does
                	// not add Save or Delete a second time.
                	manage_06_01_ButtonMian.removeAllViews();
					//权限判断
                	if(permission.getPermdetails().get(3).getModify()==1){
		    			//是否修改权限
		    			manage_06_01_03.setEnabled(true);
		    			manage_06_01_ButtonMian.addView(ButtonSave);
		    		}
                	if(permission.getPermdetails().get(3).getDelete()==1){
                		//是否删除
                		manage_06_01_ButtonMian.addView(ButtonDelete);
                	}
				}
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
    	});
	}
	//提交保存
	public void Submit(){
		// The screen's values are copied into t07 just before sending, and t07005 is stamped with
		// the current user's first UserInfo entry.
		t07.sett07001(manage_06_01_01.getText().toString());
		t07.sett07003(manage_06_01_03.getText().toString());
		t07.sett07004(manage_06_01_04.isChecked() +"");
		t07.sett07005(UserInfo[0]);
		MySwitch client = new MySwitch();
    	client.SetSwitch(manage_06_01.this, t07, 0x6012, SystemInfo, UserInfo,permission,new MyHandler(){
    		@Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                Change = true;
                String Str = (String) content;
                // A reply other than the literal success text is taken as the id of a newly
                // created record. That id is stored and the record reloaded, which also switches
                // the button bar to the edit and delete permissions.
                if(!Str.equals("成功")){
    				//保存返回Id 重新读取
    				t07.sett07000(Str);
    				GetList();
    			}
            }
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
    	});
	}
	//删除
	public void Delete(){
		try{
			// Nothing is sent for a record without an id.
			if(!t07.gett07000().equals("")){
				MySwitch client = new MySwitch();
		    	client.SetSwitch(manage_06_01.this, new String[]{t07.getdt07000(),UserInfo[0]}, 0x6013, SystemInfo, UserInfo,permission,new MyHandler(){
		    		@Override
		            public void onSuccess(Object content) {
		                super.onSuccess(content);
						// On success the screen closes and reports Change as true, even when no
						// save happened earlier.
						Intent Intent00=new Intent();
						Intent00.putExtra("Change",true);
						setResult(Machine_Teach_ID.Man_01_01, Intent00);
						finish();
		            }
		            @Override
		            public void onFailure(Object content) {
		                super.onFailure(content);
		            }
		    	});
			}
		}catch(Exception e){}
	}
	//加载布莱控件
	public LinearLayout CreateButtonContro(String Name,int Ico){
		LinearLayout View00 = (LinearLayout)android.view.View.inflate(manage_06_01.this, R.layout.button_mode,null);
		LinearLayout Button_Ico = (LinearLayout)View00.findViewById(R.id.Button_Ico);
		TextView Button_txt = (TextView)View00.findViewById(R.id.Button_txt);
		// An Ico of -1 keeps the layout's default icon background.
		if(Ico != -1){Button_Ico.setBackgroundResource(Ico);}
		Button_txt.setText(Name);
		FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
		return View00;
	}
	/**
	 * 新手教学模式
	 */
	//开始教学
	public void Steps_manage(){
		// Taps on the overlay's Next button advance the tutorial only for TeachMan_06_00. Any
		// other teaching id ignores them.
		if(TeachingModeId == Machine_Teach_ID.TeachMan_06_00)
			Steps_Add();
	}
	//添加教学模式
	public void Steps_Add(){
		try{
			// Stepsing blocks a second tap while a step's animation is running. Each step's
			// handler clears it and increments Steps, so one tap moves exactly one step forward.
			if(Stepsing == false){
				Stepsing = true;
	            // Steps runs from 0 to 4. Step 0 plays no audio because onCreate already started
	            // its clip. Step 4 closes with result Man_01_01, like the back key and Delete.
	            switch(Steps){
		            case 0:
		            	teachingmode_msg.setText("输入路线名称");
		            	machine_teach.setViewAnimation(findViewById(R.id.manage_06_01_01), 1, true, 0, 0, false, new Machine_Teach_Handler() {
		                    @Override
		                    public void onSuccess(Object content) {
		                        super.onSuccess(content);
			                    // The name is filled in for the user once the highlight on the
			                    // name field finishes, so the later Save step has data to send.
			                    manage_06_01_01.setText("1号线");
		    					Stepsing = false;Steps++;
		                    }
		                });
		            	break;
		            case 1:
		            	Steps_MediaPlayer(R.raw.teachman_06_01_01);
		            	teachingmode_msg.setText("选择路线负责人");
		            	machine_teach.setViewAnimation(findViewById(R.id.manage_06_01_03), 1, true, 0, 0, false, new Machine_Teach_Handler() {
		                    @Override
		                    public void onSuccess(Object content) {
		                        super.onSuccess(content);
		    					Stepsing = false;Steps++;
		                    }
		                });
		            	break;
		            case 2:
		            	Steps_MediaPlayer(R.raw.teachman_04_01_04);
		            	teachingmode_msg.setText("启用审核状态");
		            	machine_teach.setViewAnimation(findViewById(R.id.manage_06_01_04), 1, true, 0, 0, false, new Machine_Teach_Handler() {
		                    @Override
		                    public void onSuccess(Object content) {
		                        super.onSuccess(content);
		    					Stepsing = false;Steps++;
		                    }
		                });
		            	break;
		            case 3:
		            	Steps_MediaPlayer(R.raw.teachman_save);
		            	teachingmode_msg.setText("点击保存按钮");
		            	// The Save button is passed as the view itself instead of being looked up
		            	// by id, because it is created in code rather than declared in the layout.
		            	machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false, new Machine_Teach_Handler() {
		                    @Override
		                    public void onSuccess(Object content) {
		                        super.onSuccess(content);
		                        // The finishing clip starts when the Save highlight ends, so it
		                        // plays while the user is still on step 3.
		                        Steps_MediaPlayer(R.raw.teachman_addfinsh);
		                        Stepsing = false;Steps++;
		                    }
		                });
		            	break;
		            case 4:
		            	Intent Intent00 = new Intent();
	            		Intent00.putExtra("Change", Change);
	            		setResult(Machine_Teach_ID.Man_01_01, Intent00);
	            		finish();
		            	break;
	            }
			}
        }catch(Exception e){
            Toast.makeText(manage_06_01.this,"异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
	}
	public void Steps_MediaPlayer(int RawFile) {
		// Any earlier clip is stopped and released first, so only one MediaPlayer is held at a
		// time. onDestroy releases the last one.
		if(mediaPlayer != null){
            if(mediaPlayer.isPlaying()){mediaPlayer.stop();}
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(manage_06_01.this, RawFile);
        if(!mediaPlayer.isPlaying()){
			mediaPlayer.start();
		}
    }
}
