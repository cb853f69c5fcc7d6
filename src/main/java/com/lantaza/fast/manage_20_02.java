/*
 * Activity that edits one line item held in a Machine_24 record. The record is seeded from launch
 * extras, loaded from the backend through MySwitch code 131105, saved with 131106 and deleted with
 * 131107. A line with an empty t24000 is treated as new: the stock picker (manage_16_00) opens
 * straight away and its pick is submitted at once. A line that already has a t24000 is fetched by
 * GetList, which also uses DocumentStatus and permission entry 13 to decide which fields and
 * buttons are usable. Picker replies come back through onActivityResult, and every successful save
 * sets Change so a result is returned on exit. A non-Normal TeachingModeId hosts the same form
 * inside a teaching overlay whose Next button walks Steps_Add through a scripted sequence with
 * audio.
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
import com.lantaza.fast.myclass.Machine_24;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;

public class manage_20_02 extends ActionBarActivity {

	TextView manage_20_02_title;
	EditText manage_20_02_07;
	TextView manage_20_02_BatchId;
	TextView manage_20_02_Date;
	TextView manage_20_02_WarehouseNameOut, manage_20_02_WarehouseLocationOut;
	TextView manage_20_02_WarehouseNameIn, manage_20_02_WarehouseLocationIn;
	TextView manage_20_02_name;
	TextView manage_20_02_brand;
	TextView manage_20_02_classify;
	TextView manage_20_02_spec;
	TextView manage_20_02_unit;
	LinearLayout manage_20_02_ButtonMian;
	LinearLayout ButtonSave, ButtonDelete;
	// -------------------
	// 通用变量
	Often_Data_02 TagData;
	/**
	 * Record for the line being edited; GetList replaces this reference with the object the
	 * backend returns, so values set on it before a reload give way to the server's.
	 */
	Machine_24 machine_24;
	Machine_perm permission;
	MediaPlayer mediaPlayer;
	Machine_Teach machine_teach;
	/**
	 * Scale factor read from Often_Data_02 in Initialization; 1 means no scaling, and
	 * CreateButtonContro reuses it for each button it builds.
	 */
	float adjustTextSize = 1f;
	ViewGroup rootView;
	ArrayList<String> ResultList = new ArrayList<String>();
	/**
	 * Handed to the stock picker unchanged; it starts empty and is replaced by the SelectIndex
	 * launch extra when one is given.
	 */
	ArrayList<String> SelectIndex = new ArrayList<String>();
	/**
	 * Only the value 暂存 allows editing; any other status from the launch extras makes the form
	 * read-only, and GetList then attaches no buttons.
	 */
	String DocumentStatus = "暂存";

	/**
	 * Out warehouse id, sent to the stock picker as WarehouseId; stays empty unless the launch
	 * intent provides it.
	 */
	String WarehouseId_Out = "";
	String WarehouseName_Out = "";
	String WarehouseId_In = "";
	String WarehouseName_In = "";

	String[] UserInfo, SystemInfo;
	/**
	 * Set after any successful save; read on Back and at the last tutorial step to decide whether
	 * a result carrying the Change extra is set.
	 */
	boolean Change = false;
	// 教学模块
	LinearLayout teachingmode_include;
	LinearLayout teachingmode_Next;
	FrameLayout teachingmode_main;
	TextView teachingmode_Next_Txt;
	TextView teachingmode_msg;
	TextView teachingmode_hand;
	/**
	 * Index of the next tutorial step in Steps_Add; advanced only from an animation's success
	 * callback.
	 */
	int Steps = 0;
	/**
	 * True while a tutorial step's animation runs, so further Next taps are ignored until it
	 * finishes.
	 */
	boolean Stepsing = false;
	int TeachingModeId = 0;

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back always finishes the screen, but a result is set only when Change is true. Returning
		// false leaves the key unconsumed, yet finish has already been called.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (Change) {
				Intent Intent00 = new Intent();
				Intent00.putExtra("Change", Change);
				setResult(Machine_Teach_ID.Man_20_02, Intent00);
			}
			finish();
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent Intent00 = getIntent();
		machine_24 = new Machine_24();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");
		// Defaults to Normal, which uses the plain layout without the teaching overlay.
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		// -------------------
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

			// 加载布局配置
			teachingmode_include.removeAllViews();
			// The normal form is inflated into the overlay's container, so the same view ids
			// resolve for Initialization in both modes.
			teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_20_02, teachingmode_include, false));
			machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);

			// -------------------
			if (TeachingModeId == Machine_Teach_ID.TeachMan_20_00) {
				teachingmode_msg.setText("修改调拨数量");
			}
		} else {
			setContentView(R.layout.manage_20_02);
		}
		// Must run after setContentView, since it looks up every view by id.
		Initialization();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player left by the last Steps_MediaPlayer call.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		// Replies are told apart by result code, not request code, because both pickers are
		// started with Man_20_02. A picker that returns no data is ignored.
		if (data != null) {
			try {
				// Stock picker reply: indices 3, 4, 6, 7, 9, 10 and 11 fill the display fields and
				// index 1 becomes the quantity text. Index 0 becomes t24002, which Submit requires
				// to be non-empty, so the pick is saved straight away.
				if (Resultcode == Machine_Teach_ID.Man_16_00) {
					String[] ResultArray = data.getStringArrayExtra("ResultArray");
					manage_20_02_BatchId.setText(ResultArray[3]);
					manage_20_02_Date.setText(ResultArray[4]);
					manage_20_02_WarehouseNameOut.setText(ResultArray[6]);
					manage_20_02_WarehouseLocationOut.setText(ResultArray[7]);
					manage_20_02_name.setText(ResultArray[9]);
					manage_20_02_spec.setText(ResultArray[10]);
					manage_20_02_unit.setText(ResultArray[11]);
					manage_20_02_07.setText(ResultArray[1]);
					machine_24.sett24002(ResultArray[0]);
					Submit();
				} else if (Resultcode == Machine_Teach_ID.Man_05_00) {
					String[] ResultArray = data.getStringArrayExtra("ResultArray");
					machine_24.sett24006(ResultArray[0]);
					manage_20_02_WarehouseLocationIn.setText(ResultArray[1]);
					Submit();
				}
			} catch (Exception e) {
				Toast.makeText(this, "异常" + "\n" + "位置:M1001x13" + " 原因:" + e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	public void Initialization() {
		// 初始化数据库;
		try {
			TagData = new Often_Data_02(this);
			rootView = (ViewGroup) findViewById(android.R.id.content);
			adjustTextSize = TagData.GetAdjustTextSize();
			// Scaling runs once over the whole content view before the buttons exist, so each
			// button must be scaled on its own later.
			if (adjustTextSize != 1f) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}
			// 抬头控件 //
			// -------------------------------------------------初始化
			manage_20_02_title = (TextView) findViewById(R.id.manage_20_02_title);
			manage_20_02_07 = (EditText) findViewById(R.id.manage_20_02_07);
			manage_20_02_BatchId = (TextView) findViewById(R.id.manage_20_02_BatchId);
			manage_20_02_Date = (TextView) findViewById(R.id.manage_20_02_Date);
			manage_20_02_WarehouseNameOut = (TextView) findViewById(R.id.manage_20_02_WarehouseNameOut);
			manage_20_02_WarehouseLocationOut = (TextView) findViewById(R.id.manage_20_02_WarehouseLocationOut);

			manage_20_02_WarehouseNameIn = (TextView) findViewById(R.id.manage_20_02_WarehouseNameIn);
			manage_20_02_WarehouseLocationIn = (TextView) findViewById(R.id.manage_20_02_WarehouseLocationIn);
			manage_20_02_name = (TextView) findViewById(R.id.manage_20_02_name);
			manage_20_02_brand = (TextView) findViewById(R.id.manage_20_02_brand);
			manage_20_02_classify = (TextView) findViewById(R.id.manage_20_02_classify);
			manage_20_02_spec = (TextView) findViewById(R.id.manage_20_02_spec);
			manage_20_02_unit = (TextView) findViewById(R.id.manage_20_02_unit);

			manage_20_02_ButtonMian = (LinearLayout) findViewById(R.id.manage_20_02_ButtonMian);
			// Both buttons are built here but not attached; GetList or the add branch below
			// decides which go into manage_20_02_ButtonMian.
			ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
			ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
			// -------------------------------------------------初始化

			// ---------------------点击获取产品
			manage_20_02_name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_20_02.this, manage_16_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择库存");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Intent00.putExtra("SelectIndex", SelectIndex);
					Intent00.putExtra("WarehouseId", WarehouseId_Out);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					// The reply to this request is recognised in onActivityResult by its Man_16_00
					// result code.
					startActivityForResult(Intent00, Machine_Teach_ID.Man_20_02);
				}
			});
			// ---------------------点击获取入库仓位
			manage_20_02_WarehouseLocationIn.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_20_02.this, manage_05_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择仓位");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					// The in warehouse id held as t24005 is handed to the location picker under
					// the key t06001.
					Intent00.putExtra("t06001", machine_24.gett24005());
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_20_02);
				}
			});
			// ---------------------点击保存
			ButtonSave.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Submit();
				}
			});
			// ---------------------点击删除
			ButtonDelete.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// 删除确认
					AlertDialog.Builder builder = new AlertDialog.Builder(manage_20_02.this);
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
			// -------------------------
			Intent Intent00 = getIntent();
			// Each extra is copied only when present, so fields keep their empty defaults
			// otherwise.
			if (Intent00.getStringExtra("MaterialId") != null) { // t24000
				machine_24.sett24000(Intent00.getStringExtra("MaterialId"));
			}
			if (Intent00.getStringExtra("MaterialId1") != null) { // t24001
				machine_24.sett24001(Intent00.getStringExtra("MaterialId1"));
			}
			if (Intent00.getStringExtra("WarehouseId_Out") != null) {
				WarehouseId_Out = Intent00.getStringExtra("WarehouseId_Out");
				machine_24.sett24003(WarehouseId_Out);
			}
			if (Intent00.getStringExtra("WarehouseName_Out") != null) {
				WarehouseName_Out = Intent00.getStringExtra("WarehouseName_Out");
				machine_24.sett05002_Out(WarehouseName_Out);
				manage_20_02_WarehouseNameOut.setText(WarehouseName_Out);
			}
			if (Intent00.getStringExtra("WarehouseId_In") != null) {
				WarehouseId_In = Intent00.getStringExtra("WarehouseId_In");
				machine_24.sett24005(WarehouseId_In);
			}
			if (Intent00.getStringExtra("WarehouseName_In") != null) {
				WarehouseName_In = Intent00.getStringExtra("WarehouseName_In");
				machine_24.sett05002_In(WarehouseName_In);
				manage_20_02_WarehouseNameIn.setText(WarehouseName_In);
			}
			if (Intent00.getStringArrayListExtra("SelectIndex") != null) {
				SelectIndex = Intent00.getStringArrayListExtra("SelectIndex");
			}
			if (Intent00.getStringExtra("DocumentStatus") != null) {
				DocumentStatus = Intent00.getStringExtra("DocumentStatus");
				// Any status other than 暂存 disables quantity, product and in location right away,
				// before GetList replies.
				if (DocumentStatus.equals("暂存")) {
				} else {
					manage_20_02_07.setEnabled(false);
					manage_20_02_name.setEnabled(false);
					manage_20_02_WarehouseLocationIn.setEnabled(false);
				}
			}
			// A non-empty t24000 marks an existing line, so the product can no longer be changed
			// and the record is loaded by GetList. An empty t24000 means a new line.
			if (!machine_24.gett24000().equals("")) {
				manage_20_02_name.setEnabled(false);
				if (!DocumentStatus.equals("暂存")) {
					manage_20_02_title.setText("查看产品");
				} else {
					manage_20_02_title.setText("编辑产品");
				}
				GetList();
			} else {
				manage_20_02_name.setEnabled(true);
				manage_20_02_title.setText("添加产品");
				// New line: only Save is offered, and the stock picker opens immediately because
				// Submit refuses to save without t24002.
				manage_20_02_ButtonMian.removeAllViews();
				manage_20_02_ButtonMian.addView(ButtonSave);
				Intent Intent01 = new Intent(this, manage_16_00.class);
				Intent01.putExtra("UserInfo", UserInfo);
				Intent01.putExtra("SystemInfo", SystemInfo);
				Intent01.putExtra("CallModule", "选择库存");
				Intent01.putExtra("TeachingModeId", TeachingModeId);
				Intent01.putExtra("SelectIndex", SelectIndex);
				Intent01.putExtra("WarehouseId", WarehouseId_Out);
				Bundle bundleObject = new Bundle();
				bundleObject.putSerializable("permission", permission);
				Intent01.putExtras(bundleObject);
				startActivityForResult(Intent01, Machine_Teach_ID.Man_20_02);
			}
			// -------------------------
		} catch (Exception e) {
			// 异常处理;
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}

	}

	private void GetList() {
		MySwitch client = new MySwitch();
		// Request 131105 takes getdt24000 and the first UserInfo entry. The success callback
		// receives a Machine_24 and stores it as the current record.
		client.SetSwitch(manage_20_02.this, new String[] { machine_24.getdt24000(), UserInfo[0] }, 131105, SystemInfo, UserInfo, permission, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				machine_24 = (Machine_24) content;
				if (machine_24 != null) {
					manage_20_02_BatchId.setText(machine_24.gett17007());
					manage_20_02_Date.setText(machine_24.gett17008());
					manage_20_02_WarehouseNameOut.setText(machine_24.gett05002_Out());
					manage_20_02_WarehouseLocationOut.setText(machine_24.gett06002_Out());
					manage_20_02_WarehouseNameIn.setText(machine_24.gett05002_In());
					manage_20_02_WarehouseLocationIn.setText(machine_24.gett06002_In());
					manage_20_02_name.setText(machine_24.gett11001());
					manage_20_02_brand.setText(machine_24.gett09001());
					manage_20_02_classify.setText(machine_24.gett10001());
					manage_20_02_spec.setText(machine_24.gett12002());
					manage_20_02_unit.setText(machine_24.gett08001());
					manage_20_02_07.setText(machine_24.gett24007());
					// Every field is locked and the buttons are cleared first, then unlocked only
					// for status 暂存 with the matching permission.
					manage_20_02_07.setEnabled(false);
					manage_20_02_name.setEnabled(false);
					manage_20_02_WarehouseLocationIn.setEnabled(false);
					manage_20_02_ButtonMian.removeAllViews();
					if (DocumentStatus.equals("暂存")) {
						// Permission entry 13 gates this screen. A modify flag of 1 re-enables
						// quantity, in location and Save, and a delete flag of 1 adds Delete. For
						// example, modify 0 with delete 1 gives a read-only form showing only
						// Delete.
						if (permission.getPermdetails().get(13).getModify() == 1) {
							manage_20_02_07.setEnabled(true);
							manage_20_02_WarehouseLocationIn.setEnabled(true);
							manage_20_02_ButtonMian.addView(ButtonSave);
						}
						if (permission.getPermdetails().get(13).getDelete() == 1) {
							manage_20_02_ButtonMian.addView(ButtonDelete);
						}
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
		// Without a stock pick (empty t24002) nothing is sent.
		if (machine_24.gett24002().equals("")) {
			Toast.makeText(this, "请选择库存", Toast.LENGTH_LONG).show();
		} else {
			machine_24.sett24007(manage_20_02_07.getText().toString());
			machine_24.sett24009(UserInfo[0]);
			// Any quantity text that isNumeric rejects is replaced with 1 before sending.
			if (!FlieSever.isNumeric(machine_24.gett24007())) {
				machine_24.sett24007("1");
			}
			MySwitch client = new MySwitch();
			// Request 131106 sends the whole record, with quantity and the first UserInfo entry
			// just written into it.
			client.SetSwitch(manage_20_02.this, machine_24, 131106, SystemInfo, UserInfo, permission, new MyHandler() {
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					// Change is set on any successful reply. A reply other than 成功 is kept as the
					// new t24000, and GetList then refreshes the form from the backend.
					Change = true;
					String Str = (String) content;
					if (!Str.equals("成功")) {
						machine_24.sett24000(Str);
					}
					GetList();
				}

				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
				}
			});
		}
	}

	public void Delete() {
		try {
			// Only a line with a non-empty t24000 can be deleted; request 131107 sends t24000 and
			// t24009.
			if (!machine_24.gett24000().equals("")) {
				MySwitch client = new MySwitch();
				client.SetSwitch(manage_20_02.this, new String[] { machine_24.gett24000(), machine_24.gett24009() }, 131107, SystemInfo, UserInfo, permission, new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						// 直接返回
						Intent Intent00 = new Intent();
						Intent00.putExtra("Change", true);
						setResult(Machine_Teach_ID.Man_20_02, Intent00);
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

	/**
	 * Builds a button from button_mode with the given label; an Ico of -1 leaves the layout's own
	 * background.
	 */
	public LinearLayout CreateButtonContro(String Name, int Ico) {
		LinearLayout View00 = (LinearLayout) View.inflate(this, R.layout.button_mode, null);

		// 内容控件 //
		LinearLayout Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
		TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);

		if (Ico != -1) {
			Button_Ico.setBackgroundResource(Ico);
		}
		Button_txt.setText(Name);
		FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建

		return View00;
	}

	public void Steps_manage() {
		// Only TeachMan_20_00 has a script; for any other teaching id, Next does nothing.
		if (TeachingModeId == Machine_Teach_ID.TeachMan_20_00) {
			Steps_Add();
		}

	}

	public void Steps_Add() {
		try {
			// Each Next tap starts the current step once, and Steps moves on only in the animation
			// callback. This keeps the order 0 to 3 even when Next is tapped quickly.
			if (!Stepsing) {
				Stepsing = true;
				switch (Steps) {
				case 0:
					Steps_MediaPlayer(R.raw.teachman_20_02_00);
					teachingmode_msg.setText("修改调拨数量");
					machine_teach.setViewAnimation(this.findViewById(R.id.manage_20_02_07), 1, false, 0, 50, false, new Machine_Teach_Handler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							// The demo quantity 10 is filled in after the animation, as if the
							// user had typed it.
							manage_20_02_07.setText("10");
							Stepsing = false;
							Steps++;
						}
					});
					break;
				case 1:
					Steps_MediaPlayer(R.raw.teachman_20_02_01);
					teachingmode_msg.setText("选择入库仓位");
					machine_teach.setViewAnimation(this.findViewById(R.id.manage_20_02_WarehouseLocationIn), 1, true, 0, 0, false, new Machine_Teach_Handler() {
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
					teachingmode_msg.setText("点击保存按钮");
					machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false, new Machine_Teach_Handler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Steps_MediaPlayer(R.raw.teachman_addfinsh);

							Stepsing = false;
							Steps++;
						}
					});
					break;
				case 3:
					// The final step ends the tutorial like Back, but it always sets a result,
					// carrying Change as false if no save happened.
					Intent Intent00 = new Intent();
					Intent00.putExtra("Change", Change);
					setResult(Machine_Teach_ID.Man_20_02, Intent00);
					finish();
					break;
				}
			}
		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	public void Steps_MediaPlayer(int rawfile) {
		// Any previous clip is stopped and released first, so at most one player is held, and
		// onDestroy frees it.
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
		}
		mediaPlayer = MediaPlayer.create(this, rawfile);
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}
}
