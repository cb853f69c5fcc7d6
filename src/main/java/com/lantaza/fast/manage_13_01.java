/*
 * Shows one record of type Machine_14 so it can be created, edited or deleted, and reports any
 * change back to the screen that started it. If the starting Intent carries an id, GetList fetches
 * the record through MySwitch with request 77841 and fills the form. Submit sends the form with
 * 77842, and Delete sends the id with 77843. Which buttons appear depends on the add, modify and
 * delete flags of permission entry 7. When a non-Normal TeachingModeId is passed, the same form is
 * nested inside the teaching layout, and each call to Steps_01 runs one scripted step on the
 * shared Steps counter.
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
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

public class manage_13_01 extends ActionBarActivity {  
	TextView manage_13_01_01 ;
	TextView manage_13_01_02 ;
	TextView manage_13_01_03 ;
	TextView manage_13_01_04 ;
	CheckBox manage_13_01_08 ;
	LinearLayout manage_13_01_ButtonMian ;
	Machine_14 t14; 
	String[] UserInfo;
	String[] SystemInfo; 
	Machine_perm permission; 
	LinearLayout ButtonSave;
	LinearLayout ButtonDelete; 
	Often_Data_02 TagData ; 
	ViewGroup rootView; 
	/**
	 * Text scale factor read from TagData. A value of 1 means the whole screen is left unscaled.
	 */
	float adjustTextSize = 1; 
	/**
	 * Becomes true after a successful save and is sent back to the caller under the "Change" key.
	 */
	boolean Change = false ;  
	/** teachingmode **/ 
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;  
	TextView teachingmode_msg;
	TextView teachingmode_hand;  
	/**
	 * Index of the current teaching step. It is raised only inside an animation's onSuccess
	 * callback.
	 */
	int Steps = 0 ;  
	/**
	 * Set when a step starts so that repeated calls do nothing while its animation runs. It is
	 * cleared only in the same callbacks that raise Steps.
	 */
	boolean Stepsing = false ;  
	int TeachingModeId = 0;
	Machine_Teach machine_teach ;
	MediaPlayer mediaPlayer; 
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Returns false for every key, including back, so the event is never reported as consumed.
		// On back, a result is set only when something was saved.
		if(keyCode == KeyEvent.KEYCODE_BACK)
    	{
    		if (Change) { 
				Intent Intent00 = new Intent();
				Intent00.putExtra("Change", Change);  
				setResult(Machine_Teach_ID.Man_13_01, Intent00);
			} 
    		finish();
    	}
		return false;
	}
 
 
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState); 
		t14 = new Machine_14();
		
		// setContentView must run before Initialization, because Initialization looks up the
		// form's views by id. In teaching mode those ids still resolve, because manage_13_01 is
		// inflated into teachingmode_include.
		Intent Intent00 = getIntent(); 
		UserInfo = Intent00.getStringArrayExtra("UserInfo");  
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo"); 
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");
		if(Intent00.getStringExtra("MaterialId") != null) {
			t14.sett14000(Intent00.getStringExtra("MaterialId"));
		}
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		if(TeachingModeId != Machine_Teach_ID.Normal) { 
			this.setContentView(R.layout.teachingmode); 
			teachingmode_main = (FrameLayout)findViewById(R.id.teachingmode_main);
			teachingmode_include = (LinearLayout)findViewById(R.id.teachingmode_include);
			teachingmode_Next = (LinearLayout)findViewById(R.id.teachingmode_Next);
			teachingmode_Next_Txt = (TextView)findViewById(R.id.teachingmode_Next_Txt);
			teachingmode_msg = (TextView)findViewById(R.id.teachingmode_msg);
			teachingmode_hand = (TextView)findViewById(R.id.teachingmode_hand);   
			teachingmode_Next.setOnClickListener(new View.OnClickListener() {  
				@Override
				public void onClick(View v) {  
					 
				} 
			});  
			teachingmode_include.removeAllViews();
			teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_13_01, teachingmode_include, false)); 
			machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
		} else { 
			this.setContentView(R.layout.manage_13_01); 
		} 
		Initialization();
	} 

	@Override
	protected void onDestroy() {   
		super.onDestroy();
		// Releases the last player started by Steps_MediaPlayer, then clears the field so the
		// released instance is not reused.
		if(mediaPlayer!=null){  
            mediaPlayer.release();  
            mediaPlayer=null;  
        }
	}

	/**
	 * Scales the existing screen first, so buttons created afterwards are scaled by
	 * CreateButtonContro instead. With an id, the buttons are chosen after GetList answers.
	 * Without one, only Save is offered, and only if adding is permitted. Any exception, such as a
	 * null permission or UserInfo, ends setup early and shows a toast.
	 */
	public void Initialization() {  
		 try {  
			 TagData = new Often_Data_02(this); 
			 rootView = (ViewGroup)findViewById(android.R.id.content);  
			 adjustTextSize = TagData.GetAdjustTextSize(); 
			 if(adjustTextSize != 1) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			 } 
			 manage_13_01_01 = (TextView)findViewById(R.id.manage_13_01_01); 
			 manage_13_01_02 = (TextView)findViewById(R.id.manage_13_01_02);
			 manage_13_01_03 = (TextView)findViewById(R.id.manage_13_01_03);
			 manage_13_01_04 = (TextView)findViewById(R.id.manage_13_01_04);
			 manage_13_01_08 = (CheckBox)findViewById(R.id.manage_13_01_08);
			 manage_13_01_ButtonMian = (LinearLayout)findViewById(R.id.manage_13_01_ButtonMian);
			 ButtonSave = CreateButtonContro("保存",R.drawable.wms_33_110);
			 ButtonDelete = CreateButtonContro("删除",R.drawable.wms_33_111);
			 ButtonSave.setOnClickListener(new View.OnClickListener() { 
					@Override
					public void onClick(View arg0) {
						Submit();
					}
			 });  
			 ButtonDelete.setOnClickListener(new View.OnClickListener() { 
					@Override
					public void onClick(View arg0) {
						// Asks for confirmation before calling Delete. The negative button has no
						// listener, so it only closes the dialog.
						AlertDialog.Builder builder=new AlertDialog.Builder(manage_13_01.this);
						builder.setTitle("提示信息");
						builder.setMessage("确定删除吗？");
						builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {  
				            @Override  
				            public void onClick(DialogInterface arg0, int arg1) {
				            	Delete();
				            }  
				        }); 
						builder.setNegativeButton("取消", null);
						AlertDialog dialog=builder.create(); // 创建并返回一个AlertDialog对象
						dialog.show();
					}
			 }); 
			 // An empty id means a new record. Any other id means an existing record must be
			 // loaded.
			 if (!t14.gett14000().equals("")){ 
					GetList();
			 } else { 
				if(permission.getPermdetails().get(7).getNewAdd() == 1) {
					manage_13_01_ButtonMian.addView(ButtonSave);
				} 
			 } 
		} catch (Exception e) {
			Toast.makeText(this, "异常:"+e.getMessage(), Toast.LENGTH_LONG).show();
		} 
	}
	
	private void GetList() { 
		MySwitch client = new MySwitch();
		// Sends the id and the user's first info field. On success, t14 is replaced by the
		// returned object, so later saves carry the server's copy.
		client.SetSwitch(this, new String[]{t14.getdt14000(),UserInfo[0]}, 77841, SystemInfo, UserInfo, permission, new MyHandler(){
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content); 
					t14  = (Machine_14)content;
					if(t14 != null ){
						manage_13_01_01.setText(t14.gett14001());
						manage_13_01_02.setText(t14.gett14002());
						manage_13_01_03.setText(t14.gett14003());
						manage_13_01_04.setText(t14.gett14004()); 
						// parseBoolean gives true only for "true" in any letter case. null or any
						// other text unchecks the box.
						if(Boolean.parseBoolean(t14.gett14008())) {
							manage_13_01_08.setChecked(true);
						} else {
							manage_13_01_08.setChecked(false);
						} 
						// Clears the bar before adding buttons. A button may already sit there
						// from setup or an earlier load, and adding a view that already has a
						// parent throws IllegalStateException.
						manage_13_01_ButtonMian.removeAllViews();
						if(permission.getPermdetails().get(7).getModify() == 1) {
							manage_13_01_ButtonMian.addView(ButtonSave) ;
						} 
						if(permission.getPermdetails().get(7).getDelete() == 1) {
							manage_13_01_ButtonMian.addView(ButtonDelete);   
						} 
					}
				}				
				@Override
				public void onFailure(Object content) {
					super.onFailure(content); 
				} 
		}); 
	}
	 /** 保存 **/
	public void Submit() { 
		// Stores the checkbox as "true" or "false", the same form GetList reads back with
		// parseBoolean.
		t14.sett14008("" + manage_13_01_08.isChecked()); 
		t14.sett14009(UserInfo[0]);
		MySwitch client = new MySwitch(); 
		client.SetSwitch(this, t14, 77842, SystemInfo, UserInfo, permission, new MyHandler(){				
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content); 
					Change = true; 
					String Str = (String)content ;
					// Any reply other than the success text is taken as the record's id and
					// reloaded. After a first save of a new record, this brings in the modify and
					// delete buttons.
					if(!Str.equals("成功")) {
						t14.sett14000(Str); 
						GetList();
					}
				}				
				@Override
				public void onFailure(Object content) {
					super.onFailure(content); 
				} 
		});
	}
	 /** 删除 **/
	public void Delete() {
		try {
			// Does nothing when no id is set. On success, the result always reports a change,
			// whatever the value of the Change field, and the screen closes.
			if (!t14.gett14000().equals("")) {
				MySwitch client = new MySwitch();
				client.SetSwitch(this, new String[] { t14.getdt14000(), UserInfo[0] }, 77843, SystemInfo,
						UserInfo, permission, new MyHandler() {
							@Override
							public void onSuccess(Object content) {
								super.onSuccess(content);
								Intent Intent00 = new Intent();
								Intent00.putExtra("Change", true);
								setResult(Machine_Teach_ID.Man_13_01, Intent00);
								finish();
							}

							@Override
							public void onFailure(Object content) {
								super.onFailure(content);
							}
						});
			}
		} catch (Exception e) {

		}
	}
	
	 /** 创建按钮 **/
	public LinearLayout CreateButtonContro(String Name,int Ico) {
		// Inflated with no parent so the caller can attach it later. Passing -1 for Ico keeps the
		// layout's default background. Unlike the screen-wide step, scaling here runs even when
		// the factor is 1.
		LinearLayout View00 = (LinearLayout)View.inflate(this, R.layout.button_mode, null); 
		LinearLayout Button_Ico = (LinearLayout)View00.findViewById(R.id.Button_Ico); 
		TextView Button_txt = (TextView)View00.findViewById(R.id.Button_txt); 
		if(Ico != -1) {
			Button_Ico.setBackgroundResource(Ico); //按钮背景
		}
		Button_txt.setText(Name);  
		FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
		return View00; 
	} 
	 
	/** TeachingMode **/ 
	public void Steps_manage() {
		
	}
	
	/**
	 * Each call starts at most one step. Cases 0 and 1 point at a field, and when the animation
	 * finishes they fill in sample text and move to the next step. Case 3 sends back the result
	 * and closes the screen.
	 */
	public void Steps_01() { 
		try {
			if(!Stepsing) {  
				Stepsing = true ;  
				switch (Steps) {                    
                case 0: 
                	teachingmode_msg.setText("输入设备名称");
                	machine_teach.setViewAnimation(findViewById(R.id.manage_13_01_01), 1, true, 0, 0, false, new Machine_Teach_Handler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							manage_13_01_01.setText("01号机");
							Stepsing = false ;
							Steps++; 
						}
					}); 
                	break;
                case 1: 
                	teachingmode_msg.setText("输入设备规格");
                	machine_teach.setViewAnimation(findViewById(R.id.manage_13_01_02), 1, true, 0, 0, false, new Machine_Teach_Handler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							manage_13_01_02.setText("500T");
							Stepsing = false ;
							Steps++; 
						}
					});  
                	break;  
                case 2:   
                	break;
                case 3:  
                	Intent Intent00 = new Intent();
    				Intent00.putExtra("Change", Change);   
    				setResult(Machine_Teach_ID.Man_13_01, Intent00); 
    				finish(); 
                	break; 
		        }
			}  
		} catch (Exception e) {
			Toast.makeText(this, "异常:"+e.getMessage(), Toast.LENGTH_LONG).show();
		}  
	}  
	
	/**
	 * Stops and releases any previous player before creating a new one from the raw resource, so
	 * only one sound plays at a time.
	 */
	public void Steps_MediaPlayer(int rawfile) { 
		if(mediaPlayer!=null){  
            if(mediaPlayer.isPlaying()) {
                mediaPlayer.stop();   
            }
            mediaPlayer.release();  
        }
		mediaPlayer=MediaPlayer.create(this, rawfile);  
		if(!mediaPlayer.isPlaying()) { 
			mediaPlayer.start();
		}
	}
}
