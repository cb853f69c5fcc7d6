/*
 * An Android screen for adding, editing or deleting one record that holds a text value and a
 * checkbox flag. onCreate reads user, system and permission data plus an optional record id from
 * the launching Intent, picks a layout, and then hands off to Initialization to wire the buttons.
 * The record is loaded, saved and deleted through MySwitch with request codes 28689, 28690 and
 * 28691, and the results come back asynchronously to MyHandler callbacks. The Change flag records
 * a successful save and is passed back to the caller through setResult. In teaching mode, the Next
 * button drives a step counter through Steps_Add, and the audio clips share one MediaPlayer.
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
import com.lantaza.fast.myclass.Machine_08;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

public class manage_07_01 extends ActionBarActivity {

	/**
	 * Scale factor read from Often_Data_02 in Initialization; a value of 1 means no scaling, and
	 * buttons created later reuse it.
	 */
	float adjustTextSize = 1;
	EditText manage_07_01_01;
	CheckBox manage_07_01_02;

	LinearLayout manage_07_01_ButtonMian, ButtonSave, ButtonDelete;
	
	
	/* 启用新增特效 */
	Machine_Teach machine_teach;
	MediaPlayer mediaPlayer;
	LinearLayout teachingmode_include, teachingmode_Next;
	TextView teachingmode_Next_Txt, teachingmode_hand, teachingmode_msg;
	FrameLayout teachingmode_main;
	ViewGroup rootView;
	/* 启用新增特效 结束 */

	Machine_08 t08;
	Often_Data_02 TagData;
	String[] UserInfo, SystemInfo;
	Machine_perm permission;



	/* 按下返回监听 */
	boolean Change = false;

	/**
	 * The back key always finishes the screen, but a result carrying Change is set only after a
	 * save succeeded; otherwise the caller gets the default result.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) { // 返回键

			if (Change) {
				Intent Intent00 = new Intent();
				Intent00.putExtra("Change", Change);
				setResult(Machine_Teach_ID.Man_07_01, Intent00);
				
			}
			this.finish();
		}

		return false;
	}

	/* 按下返回监听 结束 */

	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		t08 = new Machine_08();

		Intent Intent00 = getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");

		// Without a MaterialId the id is left unset, and Initialization treats an empty id as a
		// new record.
		if (Intent00.getStringExtra("MaterialId") != null) {
			t08.sett08000(Intent00.getStringExtra("MaterialId"));
		}
		
		
		/* 启用新增特效 */
		TeachingModeId = Intent00.getIntExtra("TeachingModeId",
				Machine_Teach_ID.Normal);

		// Any id other than Normal wraps the form in the teaching overlay; the form's views keep
		// their ids, so Initialization finds them the same way in both layouts.
		if (TeachingModeId != Machine_Teach_ID.Normal) {
			setContentView(R.layout.teachingmode);

			teachingmode_main = (FrameLayout) this
					.findViewById(R.id.teachingmode_main);
			teachingmode_include = (LinearLayout) this
					.findViewById(R.id.teachingmode_include);
			teachingmode_Next = (LinearLayout) this
					.findViewById(R.id.teachingmode_Next);
			teachingmode_Next_Txt = (TextView) this
					.findViewById(R.id.teachingmode_Next_Txt);
			teachingmode_msg = (TextView) this
					.findViewById(R.id.teachingmode_msg);
			teachingmode_hand = (TextView) this
					.findViewById(R.id.teachingmode_hand);

			teachingmode_Next.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Steps_manage();
				}
			});

			/* 主要界面加入Include */
			teachingmode_include.removeAllViews();

			// Passing the container with attachToRoot false gives the inflated form that
			// container's layout params while the explicit addView performs the attach.
			teachingmode_include.addView(getLayoutInflater().inflate(
					R.layout.manage_07_01, teachingmode_include, false));

			machine_teach = new Machine_Teach(this, teachingmode_hand,
					teachingmode_Next, teachingmode_msg);

			// Only TeachMan_07_00 sets a first prompt and clip; other non-Normal ids show the
			// overlay, but Steps_manage then does nothing.
			if (TeachingModeId == Machine_Teach_ID.TeachMan_07_00) {
				teachingmode_msg.setText("输入单位名称");
				Steps_MediaPlayer(R.raw.teachman_07_01_00);
			} 
			
		} else {
			setContentView(R.layout.manage_07_01);
		}

		// Runs after setContentView in both branches because it resolves every view by id.
		Initialization();

	}

	@Override
	protected void onDestroy() {
		super.onDestroy();

		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * Entry 4 of the permission details decides which buttons appear; for an existing record that
	 * choice waits until GetList returns, and any exception is shown as a toast.
	 */
	public void Initialization() {
		try {
			TagData = new Often_Data_02(this);
			rootView = (ViewGroup) findViewById(android.R.id.content);

			adjustTextSize = TagData.GetAdjustTextSize();
			// Scaling the whole content tree is skipped at the neutral factor of 1.
			if (adjustTextSize != 1) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}

			manage_07_01_01 = (EditText) findViewById(R.id.manage_07_01_01);
			manage_07_01_02 = (CheckBox) findViewById(R.id.manage_07_01_02);
			manage_07_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_07_01_ButtonMian);

			ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
			ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);

			ButtonSave.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Submit();
				}

			});

			ButtonDelete.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {

					AlertDialog.Builder builder = new AlertDialog.Builder(
							manage_07_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定删除吗？");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog,
										int which) {
									Delete();
								}
							});
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}

			});

			// An empty id means a new record, so only Save is offered, and only when NewAdd is 1.
			if (t08.gett08000().equals("")) {
				if (permission.getPermdetails().get(4).getNewAdd() == 1) {
					manage_07_01_ButtonMian.addView(ButtonSave);
				}
			} else GetList();
			

		} catch (Exception ex) {
			Toast.makeText(this, "异常:" + ex.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
	}

	/**
	 * Sends the id from getdt08000 together with the user id; on success the returned object
	 * replaces t08, fills the form and rebuilds the buttons, while a null reply leaves the form
	 * untouched.
	 */
	private void GetList() {

		MySwitch client = new MySwitch();
		client.SetSwitch(this, new String[] { t08.getdt08000(),
				UserInfo[0] }, 28689, SystemInfo, UserInfo, permission,
				new MyHandler() {

					@Override
					public void onSuccess(Object obj) {
						super.onSuccess(obj);

						t08 = (Machine_08) obj;

						if (t08 != null) {

							manage_07_01_01.setText(t08.gett08001());
							
							// parseBoolean returns true only for "true" ignoring case, so any
							// other text or null unchecks the box.
							if (Boolean.parseBoolean(t08.gett08002())) {
								manage_07_01_02.setChecked(true);
							} else {
								manage_07_01_02.setChecked(false);
							}
							
							// Clearing first matters because ButtonSave may already sit in this
							// container from new-record mode, and adding a view that has a parent
							// throws IllegalStateException.
							manage_07_01_ButtonMian.removeAllViews();
							
							if (permission.getPermdetails().get(4).getModify() == 1) {
								manage_07_01_ButtonMian.addView(ButtonSave);
							}
							
							if(permission.getPermdetails().get(4).getDelete() == 1){
								manage_07_01_ButtonMian.addView(ButtonDelete);
							}
							
						
						}

					}

					@Override
					public void onFailure(Object obj) {
						super.onFailure(obj);
					}

				});

	}

	/**
	 * Copies the form into t08, writes the current user id into t08003, and sends the whole object
	 * with code 28690.
	 */
	public void Submit() {

		t08.sett08001(manage_07_01_01.getText().toString());
		// Concatenation yields "true" or "false", the same text that GetList later parses back.
		t08.sett08002(manage_07_01_02.isChecked() + "");
		t08.sett08003(UserInfo[0]);

		MySwitch client = new MySwitch();
		client.SetSwitch(this, t08, 28690, SystemInfo, UserInfo,
				permission, new MyHandler() {

					@Override
					public void onSuccess(Object obj) {
						super.onSuccess(obj);
						Change = true;
						String Str = (String) obj;
						
						// Any reply other than the success text is stored as the record id and
						// reloaded, which switches the form to edit mode; for example, a first
						// save of a new record returns its id here.
						if (!Str.equals("成功")) {
							
							t08.sett08000(Str);
							GetList();
						}
						
					}

					@Override
					public void onFailure(Object obj) {
						super.onFailure(obj);
					}

				});
	}

	/**
	 * Sends the delete only for a record that has an id; on success it returns Change true and
	 * closes the screen, and exceptions are swallowed.
	 */
	public void Delete() {

		try {

			if (!t08.gett08000().equals("")) {

				MySwitch client = new MySwitch();
				client.SetSwitch(this, new String[] { t08.getdt08000(),
						UserInfo[0] }, 28691, SystemInfo, UserInfo,
						permission, new MyHandler() {

							@Override
							public void onSuccess(Object obj) {
								super.onSuccess(obj);
								Intent Intent00 = new Intent();
								Intent00.putExtra("Change", true);
								manage_07_01.this.setResult(
										Machine_Teach_ID.Man_07_01, Intent00);
								manage_07_01.this.finish();
							}

							@Override
							public void onFailure(Object obj) {
								super.onFailure(obj);
							}

						});

			}
		} catch (Exception ex) {

		}
	}

	/**
	 * Inflates a button_mode view, sets its label, and applies the icon as the background unless
	 * Ico is -1; text scaling is applied even at factor 1.
	 */
	public LinearLayout CreateButtonContro(String Name, int Ico) {

		LinearLayout View00 = (LinearLayout) View.inflate(this,
				R.layout.button_mode, null);
		LinearLayout Button_Ico = (LinearLayout) View00
				.findViewById(R.id.Button_Ico);
		TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);

		if (Ico != -1) {
			Button_Ico.setBackgroundResource(Ico);
		}

		Button_txt.setText(Name);
		FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建

		return View00;
	}
	
	
	/**
	 * 启用新增介绍代码 start
	 */

	int Steps = 0, TeachingModeId = 0;
	/**
	 * Stepsing stays true while a step's animation runs, so Next taps are ignored until its
	 * callback clears the flag and advances Steps.
	 */
	boolean Stepsing = false;

	public void Steps_manage() {

		if (TeachingModeId == Machine_Teach_ID.TeachMan_07_00) {
			Steps_Add();
		} 
	}

	/**
	 * Steps 0 to 2 highlight the text field, the checkbox and Save in turn; step 3 returns the
	 * result and closes the screen.
	 */
	public void Steps_Add() {
		try {
			
			if (!Stepsing) {
				Stepsing = true;
				switch (Steps) {
				case 0:
					
					teachingmode_msg.setText("输入单位名称");
					machine_teach.setViewAnimation(findViewById(R.id.manage_07_01_01),
							1, true, 0, 0, false,
							new Machine_Teach_Handler() {

								@Override
								public void onSuccess(Object obj) {
									super.onSuccess(obj);

									// Fills in a sample value for the learner once the highlight
									// animation completes.
									manage_07_01_01.setText("瓶");
									
									Stepsing = false;
									Steps++;
								}
							});
					
				
					break;
				case 1:
					
					Steps_MediaPlayer(R.raw.teachman_04_01_04);
					teachingmode_msg.setText("启用审核状态");
					machine_teach.setViewAnimation(findViewById(R.id.manage_07_01_02),
							1, true, 0, 0, false,
							new Machine_Teach_Handler() {

								@Override
								public void onSuccess(Object obj) {
									super.onSuccess(obj);

									Stepsing = false;
									Steps++;
								}
							});

					
					break;
				case 2:

					Steps_MediaPlayer(R.raw.teachman_save);
					teachingmode_msg.setText("点击保存按钮");
					machine_teach.setViewAnimation(ButtonSave,
							-1, true, 0, 0, false,
							new Machine_Teach_Handler() {

								@Override
								public void onSuccess(Object obj) {
									super.onSuccess(obj);
									
									Steps_MediaPlayer(R.raw.teachman_addfinsh);
									Stepsing = false;
									Steps++;
								}
							});

					break;
				case 3:

					// Change here is true only if a save succeeded while the tour was running.
					Intent Intent00 = new Intent();
					Intent00.putExtra("Change", Change);
					setResult(Machine_Teach_ID.Man_07_01, Intent00);
					finish();
				
					
					break;
				}
			}
			
		} catch (Exception ex) {
			Toast.makeText(this, "异常:" + ex.getMessage(), Toast.LENGTH_LONG)
					.show();
		}
	}
	
	/**
	 * Keeps a single player per screen so each new clip replaces the previous one, and onDestroy
	 * releases whichever clip was last.
	 */
	public void        Steps_MediaPlayer(int rawfile){
		
		// The previous clip is stopped if still playing and always released, so that the next
		// clip does not overlap it.
		if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
    
        mediaPlayer = MediaPlayer.create(this, rawfile);
    	// A player just returned by create is prepared but not started, so this check passes and
    	// playback begins.
    	if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
    }
    
}

}
