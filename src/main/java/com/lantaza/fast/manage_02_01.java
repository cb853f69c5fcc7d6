/*
 * Shows a form with one text field and one checkbox for a single Machine_02 record, then creates,
 * updates or deletes that record through MySwitch requests 8209 (load), 8210 (save) and 8211
 * (delete). When a MaterialId extra is given, the record is loaded and the Save and Delete buttons
 * are shown according to permission entry 1. Without it, only Save is shown, and only if that
 * entry allows new records. Save and delete report a "Change" flag back to the caller through
 * setResult with Machine_Teach_ID.Man_02_01. A non-Normal TeachingModeId wraps the form in a
 * teaching overlay, where Steps_Add walks through guided steps with audio.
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
import com.lantaza.fast.myclass.Machine_02;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

public class manage_02_01 extends ActionBarActivity {

	/**
	 * A result is set only when Change is true, so leaving without a save finishes with no result.
	 * The method returns false for every key, including back.
	 */
	public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (Change == true) {
				Intent Intent00 = new Intent();
				Intent00.putExtra("Change", Change);
				setResult(Machine_Teach_ID.Man_02_01, Intent00);
			}
			finish();
		}
		return false;
	}
	Machine_perm permission;// 权限
	Machine_02 machineRecord;// 记录
	/**
	 * UserInfo[0] is sent as the user value in every request, so the array must hold at least one
	 * entry.
	 */
	String[] UserInfo;
	String[] SystemInfo;
	Often_Data_02 TagData;
	/**
	 * A value of 1 means no scaling. It must be read before CreateButtonContro runs, because the
	 * buttons scale with it.
	 */
	float adjustTextSize = 1f;
	ViewGroup rootView;
	EditText manage_02_01_01;
	CheckBox manage_02_01_02;
	LinearLayout manage_02_01_ButtonMian;

	LinearLayout ButtonSave;
	LinearLayout ButtonDelete;

	/**
	 * Set true after any successful save, and read when the screen closes via back or the last
	 * teaching step.
	 */
	boolean Change = false;
	LinearLayout teachingmode_Next;
	LinearLayout teachingmode_include;

	TextView teachingmode_hand, teachingmode_msg,teachingmode_Next_Txt;
	FrameLayout teachingmode_main;
	Machine_Teach machine_teach;
	/**
	 * Steps holds the current teaching step from 0 to 3. Stepsing blocks further Next taps until
	 * the running animation's callback clears it.
	 */
	int Steps = 0;
	boolean Stepsing = false;
	int TeachingModeId = 0;
	MediaPlayer mediaPlayer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		machineRecord = new Machine_02();
		Intent Intent00 = getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");
		// Without this extra, the record id keeps whatever Machine_02 starts with, and
		// Initialization treats an empty id as a new record.
		if (Intent00.getStringExtra("MaterialId") != null) {
			machineRecord.sett02000(Intent00.getStringExtra("MaterialId"));
		}
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		if (TeachingModeId != Machine_Teach_ID.Normal) {
			setContentView(R.layout.teachingmode);

			teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
			teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
			teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
			teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
			teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
			teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);
			teachingmode_Next.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Steps_manage();
				}
			});

			// The form layout is inflated into the overlay container, so the findViewById calls in
			// Initialization find the same ids in either mode.
			teachingmode_include.removeAllViews();
			teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_02_01, teachingmode_include, false));
			machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
			if (TeachingModeId == Machine_Teach_ID.TeachMan_02_00) {
				teachingmode_msg.setText("输入片区名称");

				// The first clip plays at once while Steps is still 0, so the first Next tap runs
				// case 0, which sets the same message again.
				Steps_MediaPlayer(R.raw.teachman_02_01_00);

			}
		} else {
			setContentView(R.layout.manage_02_01);
		}
		// This must run after setContentView, because it looks up views from whichever layout was
		// set.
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

	/****** 初始化 ******/
	public void Initialization() {
		try {
			TagData = new Often_Data_02(this);
			// The whole content view is scaled once here, and the buttons, created later, are
			// scaled separately.
			rootView = (ViewGroup) findViewById(android.R.id.content);
			adjustTextSize = TagData.GetAdjustTextSize();
			if (adjustTextSize != 1f) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}
			manage_02_01_01 = (EditText) findViewById(R.id.manage_02_01_01);
			manage_02_01_02 = (CheckBox) findViewById(R.id.manage_02_01_02);
			manage_02_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_02_01_ButtonMian);
			// The buttons are created but not attached; the permission checks below and in GetList
			// decide which ones are added.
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
					AlertDialog.Builder builder = new AlertDialog.Builder(manage_02_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定删除吗？");
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {

						@Override
						public void onClick(DialogInterface dialog, int which) {
							Delete();
						}
					});
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}
			});

			// With an id, loading decides the buttons. Without one, Delete is never offered.
			if (!machineRecord.gett02000().equals("")) {
				GetList();
			} else {
				// Index 1 of the permission details governs this screen. A missing entry or a null
				// permission throws, and the catch below reports it as a toast.
				if (permission.getPermdetails().get(1).getNewAdd() == 1) {
					manage_02_01_ButtonMian.addView(ButtonSave);
				}
			}
		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	private void GetList() {
		MySwitch client = new MySwitch();
		// The request parameters are the record's getdt02000 value and the user. The loaded record
		// arrives asynchronously in onSuccess.
		client.SetSwitch(this, new String[] { machineRecord.getdt02000(), UserInfo[0] }, 8209, SystemInfo, UserInfo, permission, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				// The local record is replaced by the server's. If the result is null, the form
				// and buttons stay as they were.
				machineRecord = (Machine_02) content;
				if (machineRecord != null) {
					manage_02_01_01.setText(machineRecord.gett02001());
					// parseBoolean is true only for "true", ignoring case. For example, "True"
					// checks the box, while "1" or null leaves it unchecked.
					if (Boolean.parseBoolean(machineRecord.gett02002())) {
						manage_02_01_02.setChecked(true);
					} else {
						manage_02_01_02.setChecked(false);
					}
					// Clearing first detaches buttons added earlier, such as Save for a new
					// record. Re-adding a view that still has a parent would throw, and a repeat
					// load would otherwise duplicate buttons.
					manage_02_01_ButtonMian.removeAllViews();
					if (permission.getPermdetails().get(1).getModify() == 1) {
						manage_02_01_ButtonMian.addView(ButtonSave);
					}
					if (permission.getPermdetails().get(1).getDelete() == 1) {
						manage_02_01_ButtonMian.addView(ButtonDelete);
					}
				}
			}

			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
			}
		});
	}

	public void Submit() {
		machineRecord.sett02001(manage_02_01_01.getText().toString());
		// The checkbox is stored as "true" or "false", which matches the parseBoolean read in
		// GetList.
		machineRecord.sett02002(manage_02_01_02.isChecked() + "");
		machineRecord.sett02003(UserInfo[0]);
		MySwitch client = new MySwitch();
		client.SetSwitch(this, machineRecord, 8210, SystemInfo, UserInfo, permission, new MyHandler() {
			String Str;

			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				// Change is set on any success reply, whether the save was an update or a new
				// record.
				Change = true;
				Str = (String) content;
				// A reply of "成功" leaves the record as it is. Any other string is taken as the new
				// record id. For example, a reply "A7" sets the id to "A7", and GetList then
				// reloads the record, so the buttons switch to Modify and Delete.
				if (!Str.equals("成功")) {
					machineRecord.sett02000(Str);
					GetList();
				}
			}

			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
			}
		});
	}

	public void Delete() {
		try {
			// A record without an id is not sent, and the confirmed delete does nothing.
			if (!machineRecord.gett02000().equals("")) {
				MySwitch client = new MySwitch();
				client.SetSwitch(this, new String[] { machineRecord.getdt02000(), UserInfo[0] }, 8211, SystemInfo, UserInfo, permission, new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						// After a delete, Change is always reported as true, whatever the field
						// holds, and the screen closes.
						Intent Intent00 = new Intent();
						Intent00.putExtra("Change", true);
						setResult(Machine_Teach_ID.Man_02_01, Intent00);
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

	public LinearLayout CreateButtonContro(String Name, int Ico) {// 创建
		// The button is inflated without a parent, so the caller must attach it.
		LinearLayout View00 = (LinearLayout) View.inflate(this, R.layout.button_mode, null);
		LinearLayout Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
		TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);
		// An icon value of -1 skips the background and keeps the layout's default.
		if (Ico != -1) {
			Button_Ico.setBackgroundResource(Ico);
		}
		Button_txt.setText(Name);
		FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
		return View00;
	}

	public void Steps_manage() {// 步骤管理
		// Only the TeachMan_02_00 mode defines steps; Next does nothing in any other mode.
		if (TeachingModeId == Machine_Teach_ID.TeachMan_02_00) {
			Steps_Add();
		}
	}

	public void Steps_Add() {
		try {
			if (!Stepsing) {
				Stepsing = true;
				switch (Steps) {
				case 0:
					teachingmode_msg.setText("输入片区名称");
					// Once the text field's animation completes, it is filled with sample text and
					// the next step is unlocked.
					machine_teach.setViewAnimation(findViewById(R.id.manage_02_01_01), 1, true, 0, 0, false, new Machine_Teach_Handler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							manage_02_01_01.setText("市区");
							Stepsing = false;
							Steps++;
						}
					});
					break;
				case 1:
					Steps_MediaPlayer(R.raw.teachman_01_01_08);
					teachingmode_msg.setText("启用审核状态");
					machine_teach.setViewAnimation(findViewById(R.id.manage_02_01_02), 1, true, 0, 0, false, new Machine_Teach_Handler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							Steps++;
						}
					});
					break;
				case 2:
					Steps_MediaPlayer(R.raw.teachman_save);
					teachingmode_msg.setText("点击保存");
					// The animation target is ButtonSave itself, which is on screen only if the
					// permission check added it.
					machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false, new Machine_Teach_Handler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							Steps++;
							// This callback only advances the step and plays the closing clip; it
							// does not call Submit.
							Steps_MediaPlayer(R.raw.teachman_addfinsh);
						}
					});
					break;
				case 3:
					// The final tap returns the current Change value and closes. Stepsing stays
					// true, because the screen is finishing.
					Intent Intent00 = new Intent();
					Intent00.putExtra("Change", Change);
					setResult(Machine_Teach_ID.Man_02_01, Intent00);
					finish();
					break;
				}
			}
		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	public void Steps_MediaPlayer(int rawfile) {
		// The previous clip is stopped if still playing and released before the next one replaces
		// it. onDestroy releases the last one.
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
		}
		mediaPlayer = MediaPlayer.create(this, rawfile);
		// A freshly created player is not yet playing, so start runs for each new clip.
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}
}
