/*
 * Edits one customer record (Machine_01 t01): when a MaterialId is passed, GetList loads it with
 * code 4113; otherwise a blank record is created. Area, route and salesman come from picker
 * screens, and onActivityResult tells their answers apart by result code. Submit saves with code
 * 4114 and Delete removes the record with code 4115. Change records that something was saved, and
 * the back key, Delete and the tour's last step report it to the caller with result code Man_01_01
 * so its list reloads. The Save and Delete buttons are built in code and added according to the
 * Machine_perm entry 0 flags. In teaching mode, Steps_Add walks the fields one by one with pointer
 * animations and audio.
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
import com.lantaza.fast.myclass.Machine_01;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

/**
 * 客户档案：有 MaterialId 时读取并修改该客户，否则新建；片区、路线、业务员从各自的选择界面取得
 */
public class manage_01_01 extends ActionBarActivity {

	/**
	 * The back key is handled here without calling super: the result is set only when something
	 * was saved, so the caller skips its reload otherwise, and false is returned for every key.
	 */
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (Change == true) {
				Intent Intent00 = new Intent();
				Intent00.putExtra("Change", Change);
				setResult(Machine_Teach_ID.Man_01_01, Intent00);
			}
			finish();
		}
		return false;
	}
	Machine_perm permission;// 权限
	/**
	 * Replaced wholesale by the record GetList loads, so fields set before a reload are taken from
	 * the server's copy afterwards.
	 */
	Machine_01 t01;// 客户记录
	String[] UserInfo;
	String[] SystemInfo;
	Often_Data_02 TagData;
	float adjustTextSize = 1f;
	ViewGroup rootView;
	EditText manage_01_01_04;// 客户全称
	TextView manage_01_01_03;// 片区
	TextView manage_01_01_01;// 路线
	EditText manage_01_01_02;// 路线序号
	EditText manage_01_01_05;// 客户地址
	EditText manage_01_01_06;// 联系人
	EditText manage_01_01_07;// 联系手机
	EditText manage_01_01_08;// 客户类别
	EditText manage_01_01_09;// GPS位置(纬度,经度)
	TextView manage_01_01_12;// 业务员
	CheckBox manage_01_01_15;// 审核状态
	LinearLayout manage_01_01_ButtonMian;

	LinearLayout ButtonSave;
	LinearLayout ButtonDelete;

	/**
	 * Set to true on any successful save; Delete sends true on its own.
	 */
	boolean Change = false;
	LinearLayout teachingmode_Next;
	LinearLayout teachingmode_include;

	TextView teachingmode_hand, teachingmode_msg, teachingmode_Next_Txt;
	FrameLayout teachingmode_main;
	Machine_Teach machine_teach;
	int Steps = 0;
	boolean Stepsing = false;
	int TeachingModeId = 0;
	MediaPlayer mediaPlayer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		t01 = new Machine_01();
		Intent Intent00 = getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");
		// Without this extra t01 keeps the Machine_01 default, and Initialization treats the
		// record as new when gett01000 is "".
		if (Intent00.getStringExtra("MaterialId") != null) {
			t01.sett01000(Intent00.getStringExtra("MaterialId"));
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

			teachingmode_include.removeAllViews();
			teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_01_01, teachingmode_include, false));
			// machine_teach exists only in teaching mode, and the Next button that calls
			// Steps_manage exists only in the guide layout.
			machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
			if (TeachingModeId == Machine_Teach_ID.TeachMan_01_00) {
				teachingmode_msg.setText("输入客户名称");
			}
		} else {
			setContentView(R.layout.manage_01_01);
		}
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

	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		if (data != null) {
			// Each picker returns ResultArray {id, name}; e.g. {"12","North"} from the area picker
			// sets t01003="12" and t02001="North" and shows "North".
			if (Resultcode == Machine_Teach_ID.Man_02_00) {// 片区
				String[] ResultArray = data.getStringArrayExtra("ResultArray");
				t01.sett01003(ResultArray[0]);
				t01.sett02001(ResultArray[1]);
				manage_01_01_03.setText(ResultArray[1]);
			}
			if (Resultcode == Machine_Teach_ID.Man_06_00) {// 路线
				String[] ResultArray = data.getStringArrayExtra("ResultArray");
				t01.sett01001(ResultArray[0]);
				t01.sett07001(ResultArray[1]);
				manage_01_01_01.setText(ResultArray[1]);
			}
			if (Resultcode == Machine_Teach_ID.Man_User_00) {// 业务员
				String[] ResultArray = data.getStringArrayExtra("ResultArray");
				t01.sett01011(ResultArray[0]);
				t01.sett01012(ResultArray[1]);
				manage_01_01_12.setText(ResultArray[1]);
			}
		}
	}

	/****** 初始化 ******/
	public void Initialization() {
		try {
			TagData = new Often_Data_02(this);
			rootView = (ViewGroup) findViewById(android.R.id.content);
			adjustTextSize = TagData.GetAdjustTextSize();
			if (adjustTextSize != 1f) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}
			manage_01_01_04 = (EditText) findViewById(R.id.manage_01_01_04);
			manage_01_01_03 = (TextView) findViewById(R.id.manage_01_01_03);
			manage_01_01_01 = (TextView) findViewById(R.id.manage_01_01_01);
			manage_01_01_02 = (EditText) findViewById(R.id.manage_01_01_02);
			manage_01_01_05 = (EditText) findViewById(R.id.manage_01_01_05);
			manage_01_01_06 = (EditText) findViewById(R.id.manage_01_01_06);
			manage_01_01_07 = (EditText) findViewById(R.id.manage_01_01_07);
			manage_01_01_08 = (EditText) findViewById(R.id.manage_01_01_08);
			manage_01_01_09 = (EditText) findViewById(R.id.manage_01_01_09);
			manage_01_01_12 = (TextView) findViewById(R.id.manage_01_01_12);
			manage_01_01_15 = (CheckBox) findViewById(R.id.manage_01_01_15);
			manage_01_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_01_01_ButtonMian);
			// Both buttons are built once and reused; GetList moves them in and out of the button
			// bar according to the permission flags.
			ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
			ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);

			manage_01_01_03.setOnClickListener(new View.OnClickListener() {// 选择片区
				@Override
				public void onClick(View v) {
					StartPicker(manage_02_00.class, "选择片区");
				}
			});
			manage_01_01_01.setOnClickListener(new View.OnClickListener() {// 选择路线
				@Override
				public void onClick(View v) {
					StartPicker(manage_06_00.class, "选择路线");
				}
			});
			manage_01_01_12.setOnClickListener(new View.OnClickListener() {// 选择业务员
				@Override
				public void onClick(View v) {
					StartPicker(manage_user_00.class, "选择用户");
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
					AlertDialog.Builder builder = new AlertDialog.Builder(manage_01_01.this);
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

			// 客户档案的权限为第0项
			if (!t01.gett01000().equals("")) {
				// An existing record's buttons are chosen by GetList after it loads; a new record
				// gets only Save, and only with NewAdd permission, so Delete is never offered
				// before a first save.
				GetList();
			} else {
				if (permission.getPermdetails().get(0).getNewAdd() == 1) {
					manage_01_01_ButtonMian.addView(ButtonSave);
				}
			}
		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	// 打开选择界面，结果在 onActivityResult 按返回码区分
	public void StartPicker(Class<?> Picker, String CallModule) {
		// Every picker is started with the request code Man_01_01, so the request code cannot tell
		// pickers apart; onActivityResult relies on the result code each picker sets.
		Intent Intent00 = new Intent(manage_01_01.this, Picker);
		Intent00.putExtra("UserInfo", UserInfo);
		Intent00.putExtra("SystemInfo", SystemInfo);
		Intent00.putExtra("CallModule", CallModule);
		Intent00.putExtra("TeachingModeId", TeachingModeId);
		Bundle bundleObject = new Bundle();
		bundleObject.putSerializable("permission", permission);
		Intent00.putExtras(bundleObject);
		startActivityForResult(Intent00, Machine_Teach_ID.Man_01_01);
	}

	private void GetList() {
		MySwitch client = new MySwitch();
		// The key sent is getdt01000, while Submit and Delete test and set t01000 through
		// gett01000 and sett01000.
		client.SetSwitch(this, new String[] { t01.getdt01000(), UserInfo[0] }, 4113, SystemInfo, UserInfo, permission, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				// The returned record replaces t01 completely; if the reply is null, the form and
				// the buttons are left as they were.
				t01 = (Machine_01) content;
				if (t01 != null) {
					manage_01_01_04.setText(t01.gett01004());
					manage_01_01_03.setText(t01.gett02001());
					manage_01_01_01.setText(t01.gett07001());
					manage_01_01_02.setText(t01.gett01002());
					manage_01_01_05.setText(t01.gett01005());
					manage_01_01_06.setText(t01.gett01006());
					manage_01_01_07.setText(t01.gett01007());
					manage_01_01_08.setText(t01.gett01008());
					manage_01_01_09.setText(t01.gett01009());
					manage_01_01_12.setText(t01.gett01012());
					// The review flag is stored as the string "true" or "false"; parseBoolean
					// turns any other value, including null, into false.
					manage_01_01_15.setChecked(Boolean.parseBoolean(t01.gett01015()));
					// Clearing first stops repeated loads, such as the one after a save, from
					// adding a button that is already attached, which addView rejects because the
					// view already has a parent.
					manage_01_01_ButtonMian.removeAllViews();
					if (permission.getPermdetails().get(0).getModify() == 1) {
						manage_01_01_ButtonMian.addView(ButtonSave);
					}
					if (permission.getPermdetails().get(0).getDelete() == 1) {
						manage_01_01_ButtonMian.addView(ButtonDelete);
					}
				}
			}

			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
			}
		});
	}

	/**
	 * Only the name is required. Area, route and salesman are not read from their labels because
	 * onActivityResult has already written them to t01.
	 */
	public void Submit() {
		if (manage_01_01_04.getText().toString().equals("")) {
			Toast.makeText(this, "客户名称不能为空", Toast.LENGTH_LONG).show();
			return;
		}
		t01.sett01004(manage_01_01_04.getText().toString());
		t01.sett01002(manage_01_01_02.getText().toString());
		t01.sett01005(manage_01_01_05.getText().toString());
		t01.sett01006(manage_01_01_06.getText().toString());
		t01.sett01007(manage_01_01_07.getText().toString());
		t01.sett01008(manage_01_01_08.getText().toString());
		t01.sett01009(manage_01_01_09.getText().toString());
		t01.sett01015(manage_01_01_15.isChecked() + "");
		// t01016 is always overwritten with the current account (UserInfo[0]).
		t01.sett01016(UserInfo[0]);
		MySwitch client = new MySwitch();
		// 编码为 "null" 时新增，返回新编码；否则修改，返回"成功"
		client.SetSwitch(this, t01, 4114, SystemInfo, UserInfo, permission, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				// Change is set on any reply, before the content is checked.
				Change = true;
				String Str = (String) content;
				if (!Str.equals("成功")) {
					// A reply other than "成功" is taken as the new record's code; storing it and
					// reloading switches the screen from add mode to edit mode, with buttons
					// chosen by permission.
					t01.sett01000(Str);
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
			// A record with no code yet has nothing to delete, so no request is sent.
			if (!t01.gett01000().equals("")) {
				MySwitch client = new MySwitch();
				client.SetSwitch(this, new String[] { t01.getdt01000(), UserInfo[0] }, 4115, SystemInfo, UserInfo, permission, new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						Intent Intent00 = new Intent();
						// The caller always receives Change=true here, whether or not anything was
						// saved earlier on this screen.
						Intent00.putExtra("Change", true);
						setResult(Machine_Teach_ID.Man_01_01, Intent00);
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
		// Inflated with no parent, so it can be added to manage_01_01_ButtonMian later; an Ico of
		// -1 leaves the icon area without a background.
		LinearLayout View00 = (LinearLayout) View.inflate(this, R.layout.button_mode, null);
		LinearLayout Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
		TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);
		if (Ico != -1) {
			Button_Ico.setBackgroundResource(Ico);
		}
		Button_txt.setText(Name);
		FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
		return View00;
	}

	public void Steps_manage() {// 步骤管理
		// Only the TeachMan_01_00 tour has steps here; other teaching ids make the Next button do
		// nothing.
		if (TeachingModeId == Machine_Teach_ID.TeachMan_01_00) {
			Steps_Add();
		}
	}

	// 逐项指向输入框/选择框，第8步审核，第9步保存，第10步结束返回
	public void Steps_Add() {
		try {
			if (!Stepsing) {
				Stepsing = true;
				switch (Steps) {
				case 0:
					teachingmode_msg.setText("输入客户名称");
					// Only step 0 passes a sample, and its field is an EditText, which the cast in
					// Steps_Field needs.
					Steps_Field(manage_01_01_04, "张三商行");
					break;
				case 1:
					teachingmode_msg.setText("选择片区");
					Steps_Field(manage_01_01_03, null);
					break;
				case 2:
					teachingmode_msg.setText("选择路线");
					Steps_Field(manage_01_01_01, null);
					break;
				case 3:
					teachingmode_msg.setText("输入客户地址");
					Steps_Field(manage_01_01_05, null);
					break;
				case 4:
					teachingmode_msg.setText("输入联系人");
					Steps_Field(manage_01_01_06, null);
					break;
				case 5:
					teachingmode_msg.setText("输入联系手机");
					Steps_Field(manage_01_01_07, null);
					break;
				case 6:
					teachingmode_msg.setText("输入客户类别");
					Steps_Field(manage_01_01_08, null);
					break;
				case 7:
					teachingmode_msg.setText("选择业务员");
					Steps_Field(manage_01_01_12, null);
					break;
				case 8:
					Steps_MediaPlayer(R.raw.teachman_01_01_08);
					teachingmode_msg.setText("启用审核状态");
					Steps_Field(manage_01_01_15, null);
					break;
				case 9:
					Steps_MediaPlayer(R.raw.teachman_save);
					teachingmode_msg.setText("点击保存");
					// The pointer only shows the Save button; this step does not call Submit, so
					// the record is saved only if the user presses Save.
					machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false, new Machine_Teach_Handler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							// Steps is advanced here rather than in Steps_Field, because this step
							// also starts the finishing audio.
							Steps++;
							Steps_MediaPlayer(R.raw.teachman_addfinsh);
						}
					});
					break;
				case 10:
					// The caller receives the current Change value, so its list reloads only if a
					// save succeeded during the tour.
					Intent Intent00 = new Intent();
					Intent00.putExtra("Change", Change);
					setResult(Machine_Teach_ID.Man_01_01, Intent00);
					finish();
					break;
				}
			}
		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	// 手指指向该项；Sample 不为空时填入示例文字
	public void Steps_Field(final View Field, final String Sample) {
		// Steps advances and Stepsing clears only in this callback, so the next step waits until
		// the animation has finished.
		machine_teach.setViewAnimation(Field, 1, true, 0, 0, false, new Machine_Teach_Handler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				if (Sample != null) {
					((EditText) Field).setText(Sample);
				}
				Stepsing = false;
				Steps++;
			}
		});
	}

	public void Steps_MediaPlayer(int rawfile) {
		if (mediaPlayer != null) {
			// Unlike the list screen, any previous player is stopped and released before the next
			// clip, whether or not it is still playing.
			mediaPlayer.stop();
			mediaPlayer.release();
		}
		mediaPlayer = MediaPlayer.create(this, rawfile);
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}
}
