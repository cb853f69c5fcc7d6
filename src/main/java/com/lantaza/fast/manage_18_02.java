/*
 * Shows one product entry in an add, edit or view form with price, quantity, line total, batch
 * number, production date, warehouse and location, and saves or deletes it through MySwitch.
 * Initialization wires the views and then either loads the entry with GetList or, in add mode,
 * opens the product picker at once. Picker activities report back through onActivityResult, which
 * fills the form and usually calls Submit. Submit sends the form and then calls GetList, which
 * reloads from the reply and sets which fields and buttons are enabled. In teaching mode the same
 * form is wrapped in an overlay, and Steps_Add walks it one Next press at a time.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_20;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * Also serves as the date-set listener for the production-date dialog, so onDateSet receives the
 * chosen date.
 */
public class manage_18_02 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener{
	
	ViewGroup rootView;
	/**
	 * Whole-screen text scale read from Often_Data_02; 1.0 means no scaling is applied.
	 */
	float adjustTextSize = 1.0f;
	Often_Data_02 TagData;
	String[] UserInfo;	//个人信息
	String[] SystemInfo;	//基础信息
	Machine_perm permission;
	/**
	 * Pipe-delimited spec rows from the last product pick; while it is empty, tapping spec or unit
	 * does not open the chooser.
	 */
	ArrayList<String> ResultList = new ArrayList<String>();
	/**
	 * Received from the launching intent and passed on to the product picker unchanged.
	 */
	ArrayList<String> SelectIndex = new ArrayList<String>();
	LinearLayout ButtonSave;
	LinearLayout ButtonDelete;
	/**
	 * Only the value "暂存" leaves the form editable; any other status passed in the intent locks
	 * the fields.
	 */
	String DocumentStatus = "暂存";
	/**
	 * Set after a successful save; the back key reports it to the caller only when it is true.
	 */
	boolean Change = false;
	LinearLayout manage_18_02_ButtonMian;
	TextView manage_18_02_title;
	TextView manage_18_02_03;
	TextView manage_18_02_04;
	TextView manage_18_02_05;
	TextView manage_18_02_06;
	TextView manage_18_02_07;
	TextView manage_18_02_08;
	TextView manage_18_02_09;
	TextView manage_18_02_name;
	TextView manage_18_02_brand;
	TextView manage_18_02_classify;
	TextView manage_18_02_spec;
	TextView manage_18_02_unit;
	LinearLayout manage_18_02_SelectUnitMain;
	LinearLayout manage_18_02_selectunit_specs;
	TextView manage_18_02_SelectSpec;
	TextView manage_18_02_SelectUnit;
	LinearLayout manage_18_02_NearPrice;
	TextView manage_18_02_NearPrice_Value;
	Machine_20 machine_20;
	
	PermissionList permissionlist = new PermissionList(this);
	Machine_Teach machine_teach;
	
	/**
	 * Machine_Teach_ID.Normal means no tutorial; any other id loads the teaching overlay layout.
	 */
	int TeachingModeId = 0;
	/**
	 * Index of the next tutorial step; it advances only when a step's animation reports success.
	 */
	int Steps = 0;
	/**
	 * Re-entry guard that stays true while a step's animation runs, so extra Next presses are
	 * ignored.
	 */
	boolean Stepsing = false;
	MediaPlayer mediaPlayer; // 音频播放
	
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;
	TextView teachingmode_msg;
	TextView teachingmode_hand;
	
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Only the back key is handled: the result intent is set only after a change, and the
        // screen finishes either way.
        switch (keyCode) {
        case KeyEvent.KEYCODE_BACK:
        	if (Change) {
            	Intent Intent00 = new Intent();
            	Intent00.putExtra("Change", Change);
            	setResult(Machine_Teach_ID.Man_18_02, Intent00);
			}
            finish();
            break;
        }
        return false;
    }
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		Intent Intent00 = this.getIntent();								/*获得Intent对象*/
		
		machine_20 = new Machine_20();
		
		UserInfo = Intent00.getStringArrayExtra("UserInfo"); 			/*从Intent对象中获得用户信息*/
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo"); 		/*从Intent对象中获得系统信息*/	
		permission = (Machine_perm)Intent00.getSerializableExtra("permission");
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		
		// In teaching mode the form layout is inflated into the overlay's include container, so
		// the same view ids resolve and Initialization works unchanged for both modes.
		if (TeachingModeId != Machine_Teach_ID.Normal) {
			setContentView(R.layout.teachingmode);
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
			
			// Clears the container before inflating so the form sits alone inside the overlay.
			teachingmode_include.removeAllViews();
	        teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_18_02, teachingmode_include, false));
	        machine_teach = new Machine_Teach(manage_18_02.this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
		}else {
			setContentView(R.layout.manage_18_02);
		}
		// Must follow setContentView, because every findViewById in Initialization depends on the
		// layout already being set.
		Initialization();
	}
	
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the tutorial audio player, if one was created, when the activity is destroyed.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	
	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		if (data != null) {
			try {
				// The result code tells which picker answered: Man_10_00 is product, Man_04_00 is
				// warehouse and Man_05_00 is location.
				if(Resultcode == Machine_Teach_ID.Man_10_00){
					String[] ResultArray = data.getStringArrayExtra("ResultArray");
					ResultList = data.getStringArrayListExtra("ResultList");
					// Each row is split on "\\|" because split takes a regex and a bare | would
					// match the empty string; fields 0, 1, 4 and 5 fill the stored id, price, spec
					// and unit.
					if (ResultList.size() == 1) {//1个选择,隐藏
						// With one row, that row is applied directly and the spec and unit
						// choosers stay hidden.
						String[] ResultListSpecs = ResultList.get(0).split("\\|");
						manage_18_02_03.setText(ResultListSpecs[1]);//进货价
						manage_18_02_spec.setText(ResultListSpecs[4]);//规格
						manage_18_02_unit.setText(ResultListSpecs[5]);//单位
						machine_20.sett20002(ResultListSpecs[0]);
						manage_18_02_SelectSpec.setVisibility(View.INVISIBLE);
						manage_18_02_SelectUnit.setVisibility(View.INVISIBLE);
					}else if (ResultList.size() > 1) {//多个选择，显示
						String[] ResultListSpecs = ResultList.get(0).split("\\|");
						manage_18_02_03.setText(ResultListSpecs[1]);//进货价
						manage_18_02_spec.setText(ResultListSpecs[4]);//规格
						manage_18_02_unit.setText(ResultListSpecs[5]);//单位
						machine_20.sett20002(ResultListSpecs[0]);
						manage_18_02_SelectSpec.setVisibility(View.VISIBLE);
						manage_18_02_SelectUnit.setVisibility(View.VISIBLE);
						manage_18_02_SelectUnitMain.setVisibility(View.VISIBLE);
						// Old chips are removed first so a second product pick does not add to the
						// previous list.
						manage_18_02_selectunit_specs.removeAllViews();
						for (String result : ResultList) {
							String[] MyResultList = result.split("\\|");
							manage_18_02_selectunit_specs.addView(CreateSpecsContro(MyResultList));
						}
					}else {//没有选项
						manage_18_02_SelectSpec.setVisibility(View.INVISIBLE);
						manage_18_02_SelectUnit.setVisibility(View.INVISIBLE);
					}
					manage_18_02_name.setText(ResultArray[1]);//产品名称
					// Saves as soon as a product is chosen, so the entry exists before the other
					// fields are edited.
					Submit();
				}else if(Resultcode == Machine_Teach_ID.Man_04_00){
					String[] ResultArray = data.getStringArrayExtra("ResultArray");
					machine_20.sett20008(ResultArray[0]);
					manage_18_02_08.setText(ResultArray[1]);//仓库

					// A new warehouse drops the previous location: the string "null" is stored and
					// the display is cleared.
					machine_20.sett20009("null");
					manage_18_02_09.setText("");
					
					// Opens the location picker at once, filtered by the chosen warehouse through
					// the "t06001" extra.
					Intent Intent00 = new Intent(this, manage_05_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule",  "选择仓位");
					Intent00.putExtra("TeachingModeId",  TeachingModeId);
					
					Intent00.putExtra("t06001",  machine_20.gett20008());
					
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_18_02);
				}else if(Resultcode == Machine_Teach_ID.Man_05_00){
					String[] ResultArray = data.getStringArrayExtra("ResultArray");
					machine_20.sett20009(ResultArray[0]);
					manage_18_02_09.setText(ResultArray[1]);//仓位
					// Saves once a location is chosen.
					Submit();
				}
			} catch (Exception e) {
				// A short or malformed reply, such as a row with fewer than six fields, throws and
				// ends up here as a toast.
				Toast.makeText(this, "异常\n位置:M1001x13 原因:" + e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}
	
	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		try {
			// DatePicker months are zero-based, so 1 is added; picking month index 0 and day 5
			// gives "-1-5", and the parse and format below turn it into the padded "-01-05".
			String desc = String.format("%d-%d-%d", year, month + 1, day);//"yyyy-MM-dd"
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
			Date date;

			date = sdf.parse(desc);
			String str = sdf.format(date);//转换为yyyy-MM-dd格式的日期
			manage_18_02_07.setText(str);
			// Saves right after a date is picked; a parse failure is ignored and leaves the field
			// unchanged.
			Submit();
		} catch (ParseException e) {
			
		}
	}
	
	public void Initialization() {
		try {
			TagData = new Often_Data_02(this);
			rootView = ((ViewGroup) this.findViewById(android.R.id.content));
			adjustTextSize = TagData.GetAdjustTextSize();
			// Scales all text under the content root only when the stored factor differs from 1.0.
			if (adjustTextSize != 1.0f) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}
			
			manage_18_02_ButtonMian = (LinearLayout)findViewById(R.id.manage_18_02_ButtonMian);
			// The two buttons are built here but are not added to the bar; GetList or add mode
			// decides which ones appear.
			ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
			ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
			
			manage_18_02_title = (TextView)findViewById(R.id.manage_18_02_title);
			manage_18_02_03 = (TextView)findViewById(R.id.manage_18_02_03);
			manage_18_02_04 = (TextView)findViewById(R.id.manage_18_02_04);
			manage_18_02_05 = (TextView)findViewById(R.id.manage_18_02_05);
			manage_18_02_06 = (TextView)findViewById(R.id.manage_18_02_06);
			manage_18_02_07 = (TextView)findViewById(R.id.manage_18_02_07);
			manage_18_02_08 = (TextView)findViewById(R.id.manage_18_02_08);
			manage_18_02_09 = (TextView)findViewById(R.id.manage_18_02_09);
			manage_18_02_name = (TextView)findViewById(R.id.manage_18_02_name);
			manage_18_02_brand = (TextView)findViewById(R.id.manage_18_02_brand);
			manage_18_02_classify = (TextView)findViewById(R.id.manage_18_02_classify);
			manage_18_02_spec = (TextView)findViewById(R.id.manage_18_02_spec);
			manage_18_02_unit = (TextView)findViewById(R.id.manage_18_02_unit);
			manage_18_02_SelectUnitMain = (LinearLayout)findViewById(R.id.manage_18_02_SelectUnitMain);
			manage_18_02_selectunit_specs = (LinearLayout)findViewById(R.id.manage_18_02_selectunit_specs);
			manage_18_02_SelectSpec = (TextView)findViewById(R.id.manage_18_02_SelectSpec);
			manage_18_02_SelectUnit = (TextView)findViewById(R.id.manage_18_02_SelectUnit);
			manage_18_02_NearPrice = (LinearLayout)findViewById(R.id.manage_18_02_NearPrice);
			manage_18_02_NearPrice_Value = (TextView)findViewById(R.id.manage_18_02_NearPrice_Value);
			
			// Tapping the product name reopens the product picker, whose result arrives in
			// onActivityResult.
			manage_18_02_name.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_18_02.this, manage_10_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择产品");
					Intent00.putExtra("TeachingModeId",  TeachingModeId);
					Intent00.putExtra("SelectIndex", SelectIndex);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_18_02);
				}
			});
			
			manage_18_02_08.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_18_02.this, manage_04_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule",  "选择仓库");
					Intent00.putExtra("TeachingModeId",  TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_18_02);
				}
			});
			
			// The location picker is filtered by the warehouse id currently held in machine_20.
			manage_18_02_09.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_18_02.this, manage_05_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule",  "选择仓位");
					Intent00.putExtra("TeachingModeId",  TeachingModeId);
					
					Intent00.putExtra("t06001",  machine_20.gett20008());
					
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_18_02);
				}
			});
			
			// The date dialog opens on today, and its result goes to onDateSet because this
			// activity is the listener.
			manage_18_02_07.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Calendar calendar = Calendar.getInstance();
					DatePickerDialog dialog = new DatePickerDialog(manage_18_02.this, manage_18_02.this, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH));
					dialog.show();
				}
			});
			
			// Tapping the chooser overlay hides it without changing the selection.
			manage_18_02_SelectUnitMain.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					manage_18_02_SelectUnitMain.setVisibility(View.INVISIBLE);
				}
			});
			
			manage_18_02_spec.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ResultList.size() != 0) {
						manage_18_02_SelectUnitMain.setVisibility(View.VISIBLE);
					}
				}
			});
			
			manage_18_02_unit.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (ResultList.size() != 0) {
						manage_18_02_SelectUnitMain.setVisibility(View.VISIBLE);
					}
				}
			});
			
			// Keeps the line total equal to price times quantity; with price 2.5 and quantity 4,
			// the product 10.0 is passed to GetSplitDouble and the result is shown.
			manage_18_02_03.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					// The total is recomputed only when both fields are non-empty; text that is
					// not a number is caught and leaves the old total in place.
					if (!manage_18_02_03.getText().toString().equals("") && !manage_18_02_04.getText().toString().equals("")) {
						try {
							manage_18_02_05.setText(FlieSever.GetSplitDouble(Double.parseDouble(manage_18_02_03.getText().toString()) * Double.parseDouble(manage_18_02_04.getText().toString())));
						} catch (NumberFormatException e) {}
					}
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
				@Override
				public void afterTextChanged(Editable s) {}
			});
			
			// Same computation as the price watcher, so a change in either field updates the
			// total.
			manage_18_02_04.addTextChangedListener(new TextWatcher() {
				@Override
				public void onTextChanged(CharSequence s, int start, int before, int count) {
					if (!manage_18_02_03.getText().toString().equals("") && !manage_18_02_04.getText().toString().equals("")) {
						try {
							manage_18_02_05.setText(FlieSever.GetSplitDouble(Double.parseDouble(manage_18_02_03.getText().toString()) * Double.parseDouble(manage_18_02_04.getText().toString())));
						} catch (NumberFormatException e) {}
					}
				}
				@Override
				public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
				@Override
				public void afterTextChanged(Editable s) {}
			});
			
			// Copies the shown reference price into the price field, which also triggers the total
			// recomputation.
			manage_18_02_NearPrice.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					manage_18_02_03.setText(machine_20.getNearPrice());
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
					// Deletion runs only after the user confirms in the dialog.
					AlertDialog.Builder builder = new AlertDialog.Builder(manage_18_02.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定删除吗？");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							Delete();
						}
					});
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}
			});
			
			Intent Intent00 = this.getIntent(); 								/*获得Intent对象*/
			// A MaterialId extra selects an existing entry; without it the form opens in add mode
			// below.
			if (Intent00.getStringExtra("MaterialId") != null) {
				machine_20.sett20000(Intent00.getStringExtra("MaterialId"));
			}
			
			if (Intent00.getStringExtra("MaterialId1") != null) {
				machine_20.sett20001(Intent00.getStringExtra("MaterialId1"));
			}
			
			if (Intent00.getStringArrayListExtra("SelectIndex") != null) {
				SelectIndex = Intent00.getStringArrayListExtra("SelectIndex");
			}
			
			if (Intent00.getStringExtra("DocumentStatus") != null) {
				DocumentStatus = Intent00.getStringExtra("DocumentStatus");
				// A non-draft status disables every editable field before any data is loaded.
				if (!DocumentStatus.equals("暂存")) {
					manage_18_02_03.setEnabled(false);
					manage_18_02_04.setEnabled(false);
					manage_18_02_06.setEnabled(false);
					manage_18_02_07.setEnabled(false);
					manage_18_02_08.setEnabled(false);
					manage_18_02_09.setEnabled(false);
					manage_18_02_name.setEnabled(false);
					manage_18_02_spec.setEnabled(false);
					manage_18_02_unit.setEnabled(false);
				}
			}
			
			// A non-empty stored id means an existing entry, which is loaded from the server and
			// titled as view or edit by status.
			if (!machine_20.gett20000().equals("")) {
				if (!DocumentStatus.equals("暂存")) {
					manage_18_02_title.setText("查看产品");
				}else {
					manage_18_02_title.setText("编辑产品");
				}
				
				GetList();
			}else {
				// In add mode only Save is offered, and the product picker opens at once so a
				// product is chosen first.
				manage_18_02_title.setText("添加产品");
				manage_18_02_ButtonMian.removeAllViews();
				manage_18_02_ButtonMian.addView(ButtonSave);
				
				Intent Intent01 = new Intent(this, manage_10_00.class);
				Intent01.putExtra("UserInfo", UserInfo);
				Intent01.putExtra("SystemInfo", SystemInfo);
				Intent01.putExtra("CallModule",  "选择产品");
				Intent01.putExtra("TeachingModeId",  TeachingModeId);
				Intent01.putExtra("SelectIndex", SelectIndex);
				Bundle bundleObject = new Bundle();
				bundleObject.putSerializable("permission", permission);
				Intent01.putExtras(bundleObject);
				startActivityForResult(Intent01, Machine_Teach_ID.Man_18_02);
			}
		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Loads the entry using request code 98337, replaces machine_20 with the returned object and
	 * refreshes every field from it.
	 */
	private void GetList() {
		MySwitch client = new MySwitch();
		client.SetSwitch(this, new String[]{machine_20.getdt20000(), UserInfo[0]}, 98337, SystemInfo, UserInfo, permission, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				// From here on, the server object is what Submit and Delete read.
				machine_20 = (Machine_20)content;
				if (machine_20 != null) {
					manage_18_02_03.setText(machine_20.gett20003());
					manage_18_02_04.setText(machine_20.gett20004());
					manage_18_02_05.setText(machine_20.gett20005());
					manage_18_02_06.setText(machine_20.gett20006());
					manage_18_02_07.setText(machine_20.gett20007());
					manage_18_02_08.setText(machine_20.gett05002());
					manage_18_02_09.setText(machine_20.gett06002());
					manage_18_02_name.setText(machine_20.gett11001());
					manage_18_02_brand.setText(machine_20.gett09001());
					manage_18_02_classify.setText(machine_20.gett10001());
					manage_18_02_spec.setText(machine_20.gett12002());
					manage_18_02_unit.setText(machine_20.gett08001());
					// The reference-price shortcut appears only when the returned value is not
					// "0".
					if (!machine_20.getNearPrice().equals("0")) {
						manage_18_02_NearPrice.setVisibility(View.VISIBLE);
						manage_18_02_NearPrice_Value.setText(machine_20.getNearPrice());
					}else {
						manage_18_02_NearPrice.setVisibility(View.INVISIBLE);
					}
					
					// All fields are locked and the button bar is emptied first; the block below
					// re-enables only what status and permissions allow.
					manage_18_02_03.setEnabled(false);
					manage_18_02_04.setEnabled(false);
					manage_18_02_06.setEnabled(false);
					manage_18_02_07.setEnabled(false);
					manage_18_02_08.setEnabled(false);
					manage_18_02_09.setEnabled(false);
					manage_18_02_name.setEnabled(false);
					manage_18_02_spec.setEnabled(false);
					manage_18_02_unit.setEnabled(false);
					manage_18_02_ButtonMian.removeAllViews();
					
					if (DocumentStatus.equals("暂存")) {
						// Modify rights on the permission entry at index 11 unlock the fields and
						// the Save button; delete rights on the same entry add Delete.
						if (permission.getPermdetails().get(11).getModify() == 1) {
							manage_18_02_03.setEnabled(true);
							manage_18_02_04.setEnabled(true);
							manage_18_02_06.setEnabled(true);
							manage_18_02_07.setEnabled(true);
							manage_18_02_08.setEnabled(true);
							manage_18_02_09.setEnabled(true);
							manage_18_02_name.setEnabled(true);
							manage_18_02_spec.setEnabled(true);
							manage_18_02_unit.setEnabled(true);
							manage_18_02_ButtonMian.addView(ButtonSave);
						}
						if (permission.getPermdetails().get(11).getDelete() == 1) {
							manage_18_02_ButtonMian.addView(ButtonDelete);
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
	
	/**
	 * Builds one tappable chip for a spec row, labelled with fields 4 and 5; the array is final so
	 * the click listener can use it.
	 */
	public LinearLayout CreateSpecsContro(final String[] machine_12) {
    	LinearLayout ly_00 = new LinearLayout(this);
		LinearLayout.LayoutParams  paramsly_00 = new LinearLayout.LayoutParams(0, 0);
		paramsly_00.width = LinearLayout.LayoutParams.MATCH_PARENT;
		paramsly_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		paramsly_00.topMargin = FlieSever.dip2px(this, 5);
		paramsly_00.bottomMargin = FlieSever.dip2px(this, 5);
		ly_00.setGravity(android.view.Gravity.TOP);
		ly_00.setOrientation(LinearLayout.HORIZONTAL);
		ly_00.setLayoutParams(paramsly_00);
		
		TextView tx_00_00  = new TextView(this);
		LinearLayout.LayoutParams  paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
		paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
		paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		paramsly_00_00.leftMargin = FlieSever.dip2px(this, 2);
		paramsly_00_00.rightMargin = FlieSever.dip2px(this, 2);
		tx_00_00.setLayoutParams(paramsly_00_00);
		tx_00_00.setText(" " + machine_12[4] + " " + machine_12[5] + " ");
		tx_00_00.setTextSize(12);
		tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));
		// The chip background is generated from the spec and unit text joined together.
		tx_00_00.setBackground(FlieSever.GetDrawable(this, machine_12[4] + machine_12[5],  2, "", null));
		ly_00.addView(tx_00_00);
		
		ly_00.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Applies the tapped row the same way onActivityResult applies the first row.
				manage_18_02_03.setText(machine_12[1]);//进货价
				manage_18_02_spec.setText(machine_12[4]);//规格
				manage_18_02_unit.setText(machine_12[5]);//单位
				machine_20.sett20002(machine_12[0]);
				manage_18_02_SelectUnitMain.setVisibility(View.INVISIBLE);
				// Saves only when both price and quantity are present; otherwise only the fields
				// and the stored id change.
				if (!machine_12[1].equals("") && !manage_18_02_04.getText().toString().equals("")) {
					manage_18_02_05.setText(FlieSever.GetSplitDouble(Double.parseDouble(machine_12[1]) * Double.parseDouble(manage_18_02_04.getText().toString())));
					Submit();
				}
			}
		});
		return ly_00;
    }
	
	/**
	 * Copies the form into machine_20 and sends it with request code 98338; nothing is sent until
	 * a product has set the value checked here.
	 */
	public void Submit() {
		if (machine_20.gett20002().equals("")) {
			Toast.makeText(this, "请选择产品", Toast.LENGTH_LONG).show();
			return;
		}
		
		machine_20.sett20003(manage_18_02_03.getText().toString());
		machine_20.sett20004(manage_18_02_04.getText().toString());
		machine_20.sett20006(manage_18_02_06.getText().toString());
		machine_20.sett20007(manage_18_02_07.getText().toString());
		// Records the current user from UserInfo[0] on every save.
		machine_20.sett20010(UserInfo[0]);
		
		// Non-numeric price or quantity, including empty text, is sent as "1"; a blank quantity
		// goes out as "1".
		if (!FlieSever.isNumeric(machine_20.gett20003())) machine_20.sett20003("1");
		if (!FlieSever.isNumeric(machine_20.gett20004())) machine_20.sett20004("1");
		
		MySwitch client = new MySwitch();
		client.SetSwitch(this, machine_20, 98338, SystemInfo, UserInfo, permission, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				Change = true;
				String Str = (String)content;
				// Any reply other than "成功" is stored with sett20000, the value Initialization
				// checks for edit mode and Delete requires before it sends.
				if (!Str.equals("成功")) {
					machine_20.sett20000(Str);
				}
				// Reloads after saving so the form and buttons reflect the stored state and
				// permissions.
				GetList();
			}
			
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
			}
		});
	}
	
	/**
	 * Sends request code 98339 with the stored id and user; it does nothing when no id is set, and
	 * any exception is silently ignored.
	 */
	public void Delete() {
		try {
			if (!machine_20.gett20000().equals("")) {
				MySwitch client = new MySwitch();
				client.SetSwitch(this, new String[]{machine_20.gett20000(), machine_20.gett20010()}, 98339, SystemInfo, UserInfo, permission, new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						// On success the caller is always told something changed, and the screen
						// closes.
						Intent Intent00 = new Intent();
						Intent00.putExtra("Change", true);
						setResult(Machine_Teach_ID.Man_18_02, Intent00);
						finish();
					}
					
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
					}
				});
			}
		}catch (Exception e) {}
	}
	
	public LinearLayout CreateButtonContro(String Name, int Ico) {
    	// Inflates the shared button layout; passing -1 as Ico leaves the icon background unset.
    	LinearLayout View00 = (LinearLayout)View.inflate(this, R.layout.button_mode, null);
		LinearLayout Button_Ico = (LinearLayout)View00.findViewById(R.id.Button_Ico);
		TextView Button_txt = (TextView)View00.findViewById(R.id.Button_txt);
    
		if (Ico != -1) {
			Button_Ico.setBackgroundResource(Ico);
		} 
		Button_txt.setText(Name);
		FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
		
        return View00;
    }
	
	public void Steps_manage() {
		// Only the TeachMan_18_00 tutorial has steps on this screen; other teaching ids make Next
		// do nothing.
		if (this.TeachingModeId == Machine_Teach_ID.TeachMan_18_00) {
			Steps_Add();
		}
	}
	
	/**
	 * Runs the current tutorial step: it plays the step's audio, shows the hint and animates the
	 * target view, and the animation callback clears Stepsing and advances Steps.
	 */
	public void Steps_Add() {
		try {
			if (Stepsing) return;
			Stepsing = true;
			switch (Steps) {
			case 0:
				// With more than one spec chip the user is guided to the first chip; otherwise
				// this step is skipped and control falls through into case 1.
				if (manage_18_02_selectunit_specs.getChildCount() > 1) {
					Steps_MediaPlayer(R.raw.teachman_18_02_00);
					teachingmode_msg.setText("选择规格");
					machine_teach.setViewAnimation(manage_18_02_selectunit_specs.getChildAt(0),  1, true, 0, 0, false, new Machine_Teach_Handler() {

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							Steps++;
						}
						
					});
					break;
				}else {
					// 只有一个规格时跳过选择，直接进入下一步
					Stepsing = false;
					Steps++;
				}
			case 1:
				Steps_MediaPlayer(R.raw.teachman_18_02_01);
				teachingmode_msg.setText("输入采购价");
				machine_teach.setViewAnimation(findViewById(R.id.manage_18_02_03),  1, false, 0, 0, false, new Machine_Teach_Handler() {

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						Stepsing = false;
						Steps++;
					}
					
				});
				break;
			case 2:
				Steps_MediaPlayer(R.raw.teachman_18_02_02);
				teachingmode_msg.setText("输入采购数量");
				machine_teach.setViewAnimation(findViewById(R.id.manage_18_02_04),  1, true, 0, 0, false, new Machine_Teach_Handler() {

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						// After the quantity animation a sample value is filled in, which also
						// triggers the total recomputation.
						manage_18_02_04.setText("10");
						Stepsing = false;
						Steps++;
					}
					
				});
				break;
			case 3:
				Steps_MediaPlayer(R.raw.teachman_18_02_03);
				teachingmode_msg.setText("输入生产批号");
				machine_teach.setViewAnimation(findViewById(R.id.manage_18_02_06),  1, true, 0, 0, false, new Machine_Teach_Handler() {

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						// A sample batch number is filled in after the animation.
						manage_18_02_06.setText("L20250201123");
						Stepsing = false;
						Steps++;
					}
					
				});
				break;
			case 4:
				Steps_MediaPlayer(R.raw.teachman_18_02_04);
				teachingmode_msg.setText("选择生产日期");
				machine_teach.setViewAnimation(findViewById(R.id.manage_18_02_07),  1, false, 0, 0, false, new Machine_Teach_Handler() {

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						// A sample date is written straight into the field, so onDateSet and its
						// save do not run here.
						manage_18_02_07.setText("2025-02-01");
						Stepsing = false;
						Steps++;
					}
					
				});
				break;
			case 5:
				Steps_MediaPlayer(R.raw.teachman_18_02_05);
				teachingmode_msg.setText("选择仓库");
				machine_teach.setViewAnimation(findViewById(R.id.manage_18_02_08),  1, true, 0, 0, false, new Machine_Teach_Handler() {

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						Stepsing = false;
						Steps++;
					}
					
				});
				break;
			case 6:
				Steps_MediaPlayer(R.raw.teachman_save);
				teachingmode_msg.setText("点击保存按钮");
				// The animation targets the Save button, and a completion sound plays when it
				// reports success.
				machine_teach.setViewAnimation(ButtonSave,  -1, true, 0, 0, false, new Machine_Teach_Handler() {

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						Steps_MediaPlayer(R.raw.teachman_addfinsh);
						Stepsing = false;
						Steps++;
					}
					
				});
				break;
			case 7:
				// After the final step, the screen closes and reports whether anything was saved.
				Intent Intent00 = new Intent();
            	Intent00.putExtra("Change", Change);
            	setResult(Machine_Teach_ID.Man_18_02, Intent00);
            	finish();
				break;
			default:
				break;
			}
			
		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	
	/**
	 * Stops and releases any earlier clip before creating a new player, so only one player is held
	 * at a time.
	 */
	public void Steps_MediaPlayer(int rawfile) {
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
