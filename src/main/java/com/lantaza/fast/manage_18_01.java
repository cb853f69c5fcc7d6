/*
 * Edits one order-style document and its detail rows, all kept on a remote service through
 * MySwitch calls that each carry a numeric operation code. On open, an id passed as MaterialId
 * makes GetList fetch the header into machine_19 and fill the form. GetList then chains to
 * GetDetailsList, which fetches the rows into machine_20, loads one thumbnail per row on worker
 * threads and renders the list once every load has reported. Save, delete, review, payment,
 * warehouse and scan actions each send a request and then call GetList again, and Change records
 * that something changed so the caller can refresh. A ViewFlipper overlay shows full-size
 * pictures. A teaching mode wraps the same form and leads the user through fixed steps.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.view.GestureDetector;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.DatePicker;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import code.activity.CaptureActivity;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.BitmapCut;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_19;
import com.lantaza.fast.myclass.Machine_20;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import print.MainActivity_bluetooth;

/**
 * The activity is its own date callback: the date field's DatePickerDialog is built with this as
 * listener, so a picked date arrives in onDateSet.
 */
public class manage_18_01 extends ActionBarActivity implements
		DatePickerDialog.OnDateSetListener {

	/**
	 * Read from Often_Data_02 in Initialization. 1 means no scaling. Any other value scales the
	 * root view, each button, each list row and each tag's text size.
	 */
	float adjustTextSize = 1;
	/**
	 * Built with this activity; its GET_CALL_CAMERA gates the scan button before any scan work
	 * starts.
	 */
	PermissionList permissionList = new PermissionList(this);

	ViewGroup rootView;

	private GestureDetector Detector;

	LinearLayout manage_18_01_main;

	LinearLayout manage_18_01_ScanCode, manage_18_01_Add;

	LinearLayout manage_18_01_ProgressDataMain;
	ImageView manage_18_01_ProgressData;

	LinearLayout manage_18_01_ButtonMian, manage_18_01_ListView;

	LinearLayout manage_18_01_05_up, manage_18_01_06_up,
			manage_18_01_More_Sum_Updown, manage_18_01_More_Infor_Updown;

	LinearLayout manage_18_01_payment, manage_18_01_payment_Submit,
			manage_18_01_payment_Close;

	LinearLayout ButtonSave, ButtonDelete, ButtonSubmit, ButtonSign,
			ButtonRevoke, ButtonExamine, ButtonPrint;

	LinearLayout manage_18_01_discount, manage_18_01_discount_Submit,
			manage_18_01_discount_Close;

	LinearLayout manage_18_01_More_Sum, manage_18_01_More_Infor;

	LinearLayout ShowPicDelete;

	Often_Data_02 TagData;

	/**
	 * Cache directory used when UserInfo[4] is not "null"; thumbnails and pictures downloaded from
	 * the server are written here and decoded from here on later loads.
	 */
	String PicTempPath = "";
	/**
	 * Number of rows whose thumbnail load has not reported yet; set to the row count in
	 * GetDetailsList and counted down in each row's handler.
	 */
	int PicTempCount = 0;

	/**
	 * Replaced wholesale by the server list in GetDetailsList; the print button reads it, so
	 * printing uses the rows from the last load.
	 */
	List<Machine_20> machine_20 = new ArrayList<Machine_20>();

	/**
	 * Holds the getdt20002 value of every loaded row; it is cleared in GetList, refilled in
	 * GetDetailsList and passed to manage_18_02 with each add or row edit.
	 */
	ArrayList<String> SelectIndex = new ArrayList<String>();

	/**
	 * Set true after any successful change request; the back key, Delete and the last teaching
	 * step hand it back in the result intent.
	 */
	boolean Change = false;

	/**
	 * The four warehouse fields start as the string "null" and are set from the pickers'
	 * ResultArray; SubmitWare sends only the two ids.
	 */
	String warehouseId = "null";
	String warepositId = "null";
	String warehouseName = "null";
	String warepositName = "null";

	TextView manage_18_01_More_Sum_ico, manage_18_01_More_Infor_txt,
			manage_18_01_More_Infor_ico, manage_18_01_00, manage_18_01_01,
			manage_18_01_02, manage_18_01_03, manage_18_01_04,
			manage_18_01_05, manage_18_01_06, manage_18_01_06_sur,
			manage_18_01_08, manage_18_01_09, manage_18_01_11,
			manage_18_01_12, manage_18_01_13, manage_18_01_NullData,
			manage_18_01_warehouse;

	FrameLayout ShowPic;

	private ViewFlipper ShowPicView;

	TextView ShowPicViewClose, ShowPicViewNo, ShowPicViewTxt;

	/**
	 * Index of the flipper child on screen; the picture counter shows it plus one over
	 * TemBitmap.size().
	 */
	int ShowPicCount = 0;
	/**
	 * Pictures in the current gallery load that have not reported yet; the viewer is set up only
	 * when it reaches zero.
	 */
	int remPicCount = 0;

	/**
	 * Caption for the picture viewer, taken from the tapped row's gett11001 before the gallery is
	 * loaded.
	 */
	String DocumentName = "";

	/**
	 * One entry per picture actually added to the flipper, in the order they finished loading, so
	 * its size is the viewer's page count.
	 */
	List<Machine_14> TemBitmap = new ArrayList<Machine_14>();

	TextView manage_18_01_payment_title, manage_18_01_payment_switch;

	EditText manage_18_01_discount_value, manage_18_01_payment_value;

	/**
	 * false sends the payment amount negated (a "-" prefix), true sends it as typed; the switch
	 * label toggles it.
	 */
	boolean payment_switch = false;

	/**
	 * Scanned rows whose submission has not succeeded yet; the list is reloaded when it falls to
	 * zero.
	 */
	int BatchMachineCount = 0;

	MediaPlayer mediaPlayer;// 语音播报

	int Steps = 0;// 步骤数
	boolean Stepsing = false;// 是否处于操作中

	/**
	 * Index 0 is sent as the user id in requests, index 2 is written into t19008 on save, and
	 * index 4 decides whether pictures come from the device folder ("null") or from the server
	 * cache.
	 */
	String[] UserInfo;

	/**
	 * Index 1 is the prefix for picture download URLs; "files/img/" is appended to it directly.
	 */
	String[] SystemInfo;

	int TeachingModeId = 0;// 示教模式

	Machine_19 machine_19;

	/**
	 * Its permdetails entry at index 11 holds the flags (NewAdd, Modify, Delete, Examine) that
	 * decide which buttons this screen shows.
	 */
	Machine_perm permission;// 权限

	Machine_Teach machine_teach;// 手指动画

	LinearLayout teachingmode_Next;

	FrameLayout teachingmode_main;

	LinearLayout teachingmode_include;

	TextView teachingmode_Next_Txt;

	TextView teachingmode_msg;
	TextView teachingmode_hand;

	/**
	 * Back first closes the picture viewer when the form is hidden; otherwise it finishes, and a
	 * result intent is set only when Change is true, so a caller sees no data when nothing
	 * changed.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (manage_18_01_main.getVisibility() == View.INVISIBLE) {
				manage_18_01_main.setVisibility(View.VISIBLE);
			} else {
				if (Change) {
					Intent Intent00 = new Intent();
					Intent00.putExtra("Change", Change);
					setResult(Machine_Teach_ID.Man_18_01, Intent00);
				}
				finish();
			}

		}

		// Returns false for every key.
		return false;
	}

	/**
	 * Every extra is read before any layout is chosen; MaterialId, if present, becomes the id that
	 * makes Initialization load an existing document instead of starting a new one.
	 */
	@Override
	protected void onCreate(Bundle savedInstanceState) {

		super.onCreate(savedInstanceState);

		machine_19 = new Machine_19();

		Intent Intent00 = getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");

		if (Intent00.getStringExtra("MaterialId") != null) {
			machine_19.sett19000(Intent00.getStringExtra("MaterialId"));
		}

		TeachingModeId = Intent00.getIntExtra("TeachingModeId",
				Machine_Teach_ID.Normal);

		// In teaching mode the form layout is inflated into the teaching frame, so the same view
		// ids resolve with findViewById and Initialization works unchanged in both modes.
		if (TeachingModeId != Machine_Teach_ID.Normal) {
			setContentView(R.layout.teachingmode);

			teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);

			teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);

			teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);

			teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);

			teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);

			teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);

			teachingmode_Next.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					Steps_manage();

				}
			});

			// Clears the include before adding the form, so the frame holds exactly one copy of
			// it.
			teachingmode_include.removeAllViews();

			teachingmode_include.addView(getLayoutInflater().inflate(
					R.layout.manage_18_01, teachingmode_include, false));

			machine_teach = new Machine_Teach(this, teachingmode_hand,
					teachingmode_Next, teachingmode_msg);

			// Only TeachMan_18_00 has an intro clip and first message; other non-normal ids get
			// the frame without either.
			if (TeachingModeId == Machine_Teach_ID.TeachMan_18_00) {
				Steps_MediaPlayer(R.raw.teachman_18_01_00);
				teachingmode_msg.setText("选择客户");
			}

		} else {
			setContentView(R.layout.manage_18_01);
		}

		// Must run after setContentView, since it looks up every view by id.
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
	 * Dispatches on the result code, not the request code: each child activity returns its own
	 * code, while several of them were started with the same request code. A null data intent is
	 * ignored.
	 */
	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);

		if (data != null) {

			// Customer picker: ResultArray holds the id then the display name; the document is
			// saved at once so the choice reaches the server.
			if (Resultcode == Machine_Teach_ID.Man_01_00) {
				String[] ResultArray = data.getStringArrayExtra("ResultArray");
				machine_19.sett19002(ResultArray[0]);
				manage_18_01_02.setText(ResultArray[1]);
				Submit();
			} else if (Resultcode == Machine_Teach_ID.Man_18_01_QRCode) {
				// Each scanned entry is split at "|" and fields 1, 2 and 3 fill t20002 to t20004;
				// field 0 is not used. The count is set before any submission so each success can
				// count down; with three codes the list reloads after the third success.
				ArrayList<String> ResultQRCode = data
						.getStringArrayListExtra("ResultQRCode");

				ArrayList<Machine_20> BatchMachine = new ArrayList<Machine_20>();

				BatchMachineCount = ResultQRCode.size();

				for (String s : ResultQRCode) {
					String[] array00 = s.split("\\|");
					Machine_20 BatchDetails = new Machine_20();
					BatchDetails.sett20000("null");
					BatchDetails.sett20001(machine_19.gett19000());
					BatchDetails.sett20002(array00[1]);
					BatchDetails.sett20003(array00[2]);
					BatchDetails.sett20004(array00[3]);
					BatchDetails.sett20005("0");
					BatchDetails.sett20006("null");
					BatchDetails.sett20007("null");
					BatchDetails.sett20008("null");
					BatchDetails.sett20009("null");
					BatchDetails.sett20010(UserInfo[0]);
					BatchMachine.add(BatchDetails);
					// Rows are submitted only for a document that already has an id.
					if (!machine_19.gett19000().equals("")) {
						SubmitDetails(BatchDetails);
					}
				}
			} else if (Resultcode == Machine_Teach_ID.Man_04_00) {
				// Warehouse picked: the position picker is opened next with the warehouse id as
				// t06001, so both choices are made in one pass.
				String[] ResultArray = data.getStringArrayExtra("ResultArray");
				warehouseId = ResultArray[0];
				warehouseName = ResultArray[1];
				Intent Intent00 = new Intent(this, manage_05_00.class);
				Intent00.putExtra("UserInfo", UserInfo);
				Intent00.putExtra("SystemInfo", SystemInfo);
				Intent00.putExtra("CallModule", "选择仓位");
				Intent00.putExtra("TeachingModeId", TeachingModeId);
				Intent00.putExtra("t06001", warehouseId);
				Bundle bundleObject = new Bundle();
				bundleObject.putSerializable("permission", permission);
				Intent00.putExtras(bundleObject);
				startActivityForResult(Intent00, Machine_Teach_ID.Man_18_02);
			} else if (Resultcode == Machine_Teach_ID.Man_05_00) {
				// Position picked: the label shows both names and the choice is sent for the whole
				// document by SubmitWare.
				String[] ResultArray = data.getStringArrayExtra("ResultArray");
				warepositId = ResultArray[0];
				warepositName = ResultArray[1];
				manage_18_01_warehouse.setText(warehouseName + " "
						+ warepositName);
				SubmitWare();
			}

			// Reloads only when the child reports a change and returns the Man_18_02 code.
			if (data.getBooleanExtra("Change", false)) {
				if (Resultcode == Machine_Teach_ID.Man_18_02) {
					GetList();
					Change = true;
				}
			}
		}
	}

	/**
	 * 日期回调
	 * 
	 */
	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {

		try {
			Calendar calendar = Calendar.getInstance();

			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			int minute = calendar.get(Calendar.MINUTE);
			int second = calendar.get(Calendar.SECOND);

			String desc = String.format("%d-%d-%d %d:%d:%d", year, month + 1,
					day, hour, minute, second);

			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

			Date date = sdf.parse(desc);

			machine_19.sett19001(date.getTime() + "");

			manage_18_01_01.setText(machine_19.getdatet19001());

			// A document that has no id yet only keeps the date locally until it is saved.
			if (!machine_19.gett19000().equals("")) {
				Submit();
			}

		} catch (ParseException e) {

		}
	}

	/**
	 * Looks up all views, wires every listener and then either loads the existing document or
	 * prepares a new one; any exception stops the rest and shows its message in a toast.
	 */
	public void Initialization() {
		try {
			TagData = new Often_Data_02(manage_18_01.this);

			rootView = (ViewGroup) findViewById(android.R.id.content);

			adjustTextSize = TagData.GetAdjustTextSize();

			// Scales the whole content tree once; views created later (buttons, rows, tags) are
			// scaled where they are built.
			if (adjustTextSize != 1f) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}

			PicTempPath = FlieSever.GetMyCachesPath(this);

			manage_18_01_More_Sum = (LinearLayout) findViewById(R.id.manage_18_01_More_Sum);
			manage_18_01_More_Infor = (LinearLayout) findViewById(R.id.manage_18_01_More_Infor);

			manage_18_01_More_Sum_Updown = (LinearLayout) findViewById(R.id.manage_18_01_More_Sum_Updown);
			manage_18_01_More_Infor_Updown = (LinearLayout) findViewById(R.id.manage_18_01_More_Infor_Updown);

			manage_18_01_More_Sum_ico = (TextView) findViewById(R.id.manage_18_01_More_Sum_ico);
			manage_18_01_More_Infor_txt = (TextView) findViewById(R.id.manage_18_01_More_Infor_txt);
			manage_18_01_More_Infor_ico = (TextView) findViewById(R.id.manage_18_01_More_Infor_ico);

			manage_18_01_00 = (TextView) findViewById(R.id.manage_18_01_00);
			manage_18_01_01 = (TextView) findViewById(R.id.manage_18_01_01);
			manage_18_01_02 = (TextView) findViewById(R.id.manage_18_01_02);
			manage_18_01_03 = (TextView) findViewById(R.id.manage_18_01_03);
			manage_18_01_04 = (TextView) findViewById(R.id.manage_18_01_04);
			manage_18_01_05 = (TextView) findViewById(R.id.manage_18_01_05);
			manage_18_01_06 = (TextView) findViewById(R.id.manage_18_01_06);
			manage_18_01_06_sur = (TextView) findViewById(R.id.manage_18_01_06_sur);
			manage_18_01_08 = (TextView) findViewById(R.id.manage_18_01_08);
			manage_18_01_09 = (TextView) findViewById(R.id.manage_18_01_09);
			manage_18_01_11 = (TextView) findViewById(R.id.manage_18_01_11);
			manage_18_01_12 = (TextView) findViewById(R.id.manage_18_01_12);
			manage_18_01_13 = (TextView) findViewById(R.id.manage_18_01_13);

			manage_18_01_ListView = (LinearLayout) findViewById(R.id.manage_18_01_ListView);
			manage_18_01_NullData = (TextView) findViewById(R.id.manage_18_01_NullData);
			manage_18_01_ProgressDataMain = (LinearLayout) findViewById(R.id.manage_18_01_ProgressDataMain);
			manage_18_01_ProgressData = (ImageView) findViewById(R.id.manage_18_01_ProgressData);

			manage_18_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_18_01_ButtonMian);

			manage_18_01_Add = (LinearLayout) findViewById(R.id.manage_18_01_Add);
			manage_18_01_ScanCode = (LinearLayout) findViewById(R.id.manage_18_01_ScanCode);

			manage_18_01_main = (LinearLayout) findViewById(R.id.manage_18_01_main);

			ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);// 图片层

			ShowPic = (FrameLayout) findViewById(R.id.ShowPic);

			ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
			ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
			ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);

			manage_18_01_payment = (LinearLayout) findViewById(R.id.manage_18_01_payment);
			manage_18_01_payment_value = (EditText) findViewById(R.id.manage_18_01_payment_value);
			manage_18_01_payment_Submit = (LinearLayout) findViewById(R.id.manage_18_01_payment_Submit);
			manage_18_01_payment_Close = (LinearLayout) findViewById(R.id.manage_18_01_payment_Close);
			manage_18_01_05_up = (LinearLayout) findViewById(R.id.manage_18_01_05_up);

			manage_18_01_payment_title = (TextView) findViewById(R.id.manage_18_01_payment_title);
			manage_18_01_payment_switch = (TextView) findViewById(R.id.manage_18_01_payment_switch);

			manage_18_01_discount = (LinearLayout) findViewById(R.id.manage_18_01_discount);
			manage_18_01_discount_value = (EditText) findViewById(R.id.manage_18_01_discount_value);
			manage_18_01_discount_Submit = (LinearLayout) findViewById(R.id.manage_18_01_discount_Submit);
			manage_18_01_discount_Close = (LinearLayout) findViewById(R.id.manage_18_01_discount_Close);
			manage_18_01_06_up = (LinearLayout) findViewById(R.id.manage_18_01_06_up);

			manage_18_01_warehouse = (TextView) findViewById(R.id.manage_18_01_warehouse);

			// The buttons are built here but not attached; GetList and the new-document branch
			// below add only those that the document status and permissions allow.
			ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
			ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
			ButtonSubmit = CreateButtonContro("提交", R.drawable.wms_33_117);
			ButtonSign = CreateButtonContro("签收", R.drawable.wms_33_117);
			ButtonRevoke = CreateButtonContro("撤销", R.drawable.wms_33_116);
			ButtonExamine = CreateButtonContro("审核", R.drawable.wms_33_117);
			ButtonPrint = CreateButtonContro("打印", R.drawable.wms_33_130);

			// Collapsing sets 0x0 layout params as well as INVISIBLE, because INVISIBLE alone
			// keeps the space; expanding restores match-parent width and wrap-content height.
			manage_18_01_More_Sum_Updown
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {

							if (manage_18_01_More_Sum.getVisibility() == View.INVISIBLE) {
								LinearLayout.LayoutParams More_Sum_Params = new LinearLayout.LayoutParams(
										0, 0);
								More_Sum_Params.gravity = Gravity.CENTER_VERTICAL;
								More_Sum_Params.width = LinearLayout.LayoutParams.MATCH_PARENT;
								More_Sum_Params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
								manage_18_01_More_Sum
										.setLayoutParams(More_Sum_Params);

								manage_18_01_More_Sum.setVisibility(View.VISIBLE);

								manage_18_01_More_Sum_ico
										.setBackgroundResource(R.drawable.wms_33_121);
							} else {

								manage_18_01_More_Sum
										.setLayoutParams(new LinearLayout.LayoutParams(
												0, 0));

								manage_18_01_More_Sum
										.setVisibility(View.INVISIBLE);

								manage_18_01_More_Sum_ico
										.setBackgroundResource(R.drawable.wms_33_120);
							}

						}
					});

			manage_18_01_More_Infor_Updown
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							if (manage_18_01_More_Infor.getVisibility() == View.INVISIBLE) {
								LinearLayout.LayoutParams More_Sum_Params = new LinearLayout.LayoutParams(
										0, 0);
								More_Sum_Params.gravity = Gravity.CENTER_VERTICAL;
								More_Sum_Params.width = LinearLayout.LayoutParams.MATCH_PARENT;
								More_Sum_Params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
								manage_18_01_More_Infor
										.setLayoutParams(More_Sum_Params);

								manage_18_01_More_Infor
										.setVisibility(LinearLayout.VISIBLE);

								manage_18_01_More_Infor_txt
										.setText("收起更多订单信息");
								manage_18_01_More_Infor_ico
										.setBackgroundResource(R.drawable.wms_33_121);
							} else {

								manage_18_01_More_Infor
										.setLayoutParams(new LinearLayout.LayoutParams(
												0, 0));

								manage_18_01_More_Infor
										.setVisibility(LinearLayout.INVISIBLE);

								manage_18_01_More_Infor_txt
										.setText("查看更多订单信息");
								manage_18_01_More_Infor_ico
										.setBackgroundResource(R.drawable.wms_33_120);
							}

						}
					});

			// The picker opens on today's date, not on the stored document date.
			manage_18_01_01.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Calendar calendar = Calendar.getInstance();
					DatePickerDialog dialog = new DatePickerDialog(
							manage_18_01.this, manage_18_01.this,
							calendar.get(Calendar.YEAR),
							calendar.get(Calendar.MONTH),
							calendar.get(Calendar.DAY_OF_MONTH));

					dialog.show();

				}
			});

			// Detail rows need a saved document id; the editor is started with the current
			// SelectIndex list.
			manage_18_01_Add.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (machine_19.gett19000().equals("")) {
						Toast.makeText(manage_18_01.this, "请先保存单据", Toast.LENGTH_LONG).show();
					} else {

						Intent Intent00 = new Intent(manage_18_01.this,
								manage_18_02.class);

						Intent00.putExtra("UserInfo", UserInfo);

						Intent00.putExtra("SystemInfo", SystemInfo);

						Intent00.putExtra("MaterialId1",
								machine_19.gett19000());

						Intent00.putExtra("TeachingModeId", TeachingModeId);

						Intent00.putExtra("SelectIndex", SelectIndex);

						Bundle bundleObject = new Bundle();
						bundleObject.putSerializable("permission", permission);
						Intent00.putExtras(bundleObject);
						startActivityForResult(Intent00,
								Machine_Teach_ID.Man_18_01);
					}
				}
			});

			manage_18_01_ScanCode.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					// When GET_CALL_CAMERA returns false nothing else happens here.
					if (permissionList.GET_CALL_CAMERA()) {
						if (machine_19.gett19000().equals("")) {
							Toast.makeText(manage_18_01.this, "请先保存单据", Toast.LENGTH_LONG)
									.show();
						} else {
							StartScanCode();
						}
					}
				}

			});

			// Opens the customer picker; its answer comes back through onActivityResult under the
			// Man_01_00 result code.
			manage_18_01_02.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_18_01.this,
							manage_01_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择客户");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_18_01);
				}
			});

			// Flings only act while the picture viewer covers the form. A horizontal travel of
			// more than 120 px picks the direction: a start x of 400 and an end x of 250 give 150,
			// so the next picture slides in from the right.
			Detector = new GestureDetector(this,
					new GestureDetector.SimpleOnGestureListener() {// 兼听Touch事件(单独物体)
						@Override
						public boolean onFling(MotionEvent e1, MotionEvent e2,
								float velocityX, float velocityY) {

							if (manage_18_01_main.getVisibility() != View.VISIBLE) {
								if (e1.getX() - e2.getX() > 120) {
									ShowPicView
											.setInAnimation(AnimationUtils
													.loadAnimation(
															manage_18_01.this,
															R.layout.push_left_in));

									ShowPicView
											.setOutAnimation(AnimationUtils
													.loadAnimation(
															manage_18_01.this,
															R.layout.push_left_out));

									ShowPicView.showNext();

									ShowPicCount = ShowPicView
											.getDisplayedChild();

									ShowPicViewNo.setText((ShowPicCount + 1)
											+ "/" + TemBitmap.size());

									ShowPicViewTxt.setText(DocumentName);

									manage_18_01_main.setVisibility(View.INVISIBLE);

									ShowPicView.setVisibility(View.VISIBLE);

								} else if (e1.getX() - e2.getX() < -120) {

									ShowPicView
											.setInAnimation(AnimationUtils
													.loadAnimation(
															manage_18_01.this,
															R.layout.push_right_in));
									ShowPicView
											.setOutAnimation(AnimationUtils
													.loadAnimation(
															manage_18_01.this,
															R.layout.push_right_out));
									ShowPicView.showPrevious();

									ShowPicCount = ShowPicView
											.getDisplayedChild();

									ShowPicViewNo.setText((ShowPicCount + 1)
											+ "/" + TemBitmap.size());

									ShowPicViewTxt.setText(DocumentName);

									manage_18_01_main.setVisibility(View.INVISIBLE);

									ShowPicView.setVisibility(View.VISIBLE);
								}
							}

							// Returns true for every fling, handled or not.
							return true;
						}

					});// 实例化

			// Only the form is shown again; the flipper keeps its pictures until the next gallery
			// load clears them.
			ShowPicViewClose.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					manage_18_01_main.setVisibility(View.VISIBLE);
				}
			});

			manage_18_01_payment_Submit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// An empty amount is written back as "0" before use. With payment_switch
					// false, "50" is stored as "-50".
					if (manage_18_01_payment_value.getText().toString().equals(
							"")) {
						manage_18_01_payment_value.setText("0");
					}

					machine_19
							.sett19006(payment_switch ? manage_18_01_payment_value
									.getText().toString()
									: "-"
											+ manage_18_01_payment_value
													.getText().toString());

					SubmitPay();

				}
			});

			manage_18_01_payment_Close.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					manage_18_01_payment.setVisibility(View.INVISIBLE);

				}
			});

			// The payment and discount panels open only once a customer is set, since SubmitPay
			// refuses without one anyway.
			manage_18_01_06_up.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (machine_19.gett19002().equals("")) {
						Toast.makeText(manage_18_01.this, "请先添加客户", Toast.LENGTH_LONG).show();
					} else {
						manage_18_01_payment.setVisibility(View.VISIBLE);
					}
				}
			});

			manage_18_01_05_up.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					if (machine_19.gett19002().equals("")) {
						Toast.makeText(manage_18_01.this, "请先添加客户", Toast.LENGTH_LONG).show();
					} else {
						manage_18_01_discount.setVisibility(View.VISIBLE);
					}
				}
			});

			// The discount goes to t19005 and t19006 is reset to "0", so the request carries a
			// zero payment alongside the discount.
			manage_18_01_discount_Submit
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							if (manage_18_01_discount_value.getText()
									.toString().equals("")) {
								manage_18_01_discount_value.setText("0");
							}

							machine_19.sett19005(manage_18_01_discount_value
									.getText().toString());
							machine_19.sett19006("0");

							manage_18_01_05.setText(machine_19.gett19005());

							SubmitPay();

						}
					});

			manage_18_01_discount_Close
					.setOnClickListener(new OnClickListener() {

						@Override
						public void onClick(View v) {
							manage_18_01_discount.setVisibility(View.INVISIBLE);
						}
					});

			// Starts the two-step warehouse then position choice that onActivityResult chains.
			manage_18_01_warehouse.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_18_01.this,
							manage_04_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择仓库");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_18_01);
				}
			});

			// Toggles payment_switch and relabels: with false the title reads "支付货款" and the
			// switch offers "退款"; with true the title reads "退回货款" and the switch offers "付款".
			manage_18_01_payment_switch.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					if (payment_switch) {
						payment_switch = false;
						manage_18_01_payment_title.setText("支付货款");
						manage_18_01_payment_switch.setTextColor(Color
								.parseColor("#3E7EE8"));
						manage_18_01_payment_switch.setText("退款");
					} else {
						payment_switch = true;
						manage_18_01_payment_title.setText("退回货款");
						manage_18_01_payment_switch.setTextColor(Color
								.parseColor("#FF7EE8"));
						manage_18_01_payment_switch.setText("付款");
					}

				}
			});

			ButtonSave.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					Submit();

				}
			});

			// Deletion runs only after the user confirms in the dialog.
			ButtonDelete.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							manage_18_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定删除吗？");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {// 事件

									Delete();

								}
							});
					builder.setNegativeButton("取消", null);
					builder.create().show();

				}
			});

			// Submit, sign, revoke and examine all go through Review; setRequestMethod labels the
			// action for the server and also prefixes the result toast.
			ButtonSubmit.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							manage_18_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定提交吗？");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {// 事件

									machine_19.setRequestMethod("提交");
									Review();
								}
							});
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}
			});

			ButtonSign.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							manage_18_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定签收吗？");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {// 事件

									machine_19.setRequestMethod("签收");
									Review();
								}
							});
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}
			});

			ButtonRevoke.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							manage_18_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定撤销吗？");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {// 事件

									machine_19.setRequestMethod("撤销");
									Review();
								}
							});
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}
			});

			ButtonExamine.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							manage_18_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定审核吗？");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {// 事件

									machine_19.setRequestMethod("审核");
									Review();
								}
							});
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}
			});

			ButtonPrint.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {

					// The header is sent as 16 values in a fixed order and each row as 20
					// "|"-joined fields, so the print activity depends on these positions.
					String[] array00 = { machine_19.gett19000(),
							machine_19.getdt19001(),
							machine_19.gett19002(), machine_19.gett19003(),
							machine_19.gett19004(), machine_19.gett19005(),
							machine_19.gett19006(), machine_19.gett19007(),
							machine_19.gett19008(), machine_19.gett19009(),
							machine_19.gett19010(), machine_19.gett19011(),
							machine_19.gett19012(), machine_19.gett19013(),
							machine_19.gett19014(), machine_19.gett01004() };

					ArrayList<String> array01 = new ArrayList<String>();

					for (Machine_20 Details : machine_20) {

						String array01_00 = Details.getdt20000() + "|"
								+ Details.getdt20001() + "|"
								+ Details.getdt20002() + "|"
								+ Details.getdt20003() + "|"
								+ Details.getdt20004() + "|"
								+ Details.getdt20005() + "|"
								+ Details.getdt20006() + "|"
								+ Details.getdt20007() + "|"
								+ Details.getdt20008() + "|"
								+ Details.getdt20009() + "|"
								+ Details.getdt20010() + "|"
								+ Details.getdt05002() + "|"
								+ Details.getdt06002() + "|"
								+ Details.getdt11000() + "|"
								+ Details.getdt11001() + "|"
								+ Details.getdt12002() + "|"
								+ Details.getdt08001() + "|"
								+ Details.getdt14000() + "|"
								+ Details.getdt14004() + "|"
								+ Details.getdt09001();

						array01.add(array01_00);

					}

					Intent Intent00 = new Intent(manage_18_01.this,
							MainActivity_bluetooth.class);

					Intent00.putExtra("UserInfo", UserInfo);

					Intent00.putExtra("SystemInfo", SystemInfo);

					Intent00.putExtra("PrintType", Machine_Teach_ID.Man_18_01);

					Intent00.putExtra("DocumentInfo", array00);

					Intent00.putExtra("DocumentDetails", array01);

					startActivity(Intent00);

				}
			});

			// An existing id loads from the server. A new document gets the current time as its
			// date and only a Save button, and only when entry 11 allows NewAdd.
			if (!machine_19.gett19000().equals("")) {
				GetList();
			} else {

				machine_19.sett19001(System.currentTimeMillis() + "");
				manage_18_01_01.setText(machine_19.getdatet19001());

				if (permission.getPermdetails().get(11).getNewAdd() == 1) {
					manage_18_01_ButtonMian.addView(ButtonSave);
				}
			}
		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Resets the list to the empty placeholder and starts the spinner before the request; the
	 * spinner is stopped later by GetDetailsList, or here when nothing comes back.
	 */
	private void GetList() {
		manage_18_01_ListView.removeAllViews();
		manage_18_01_NullData.setVisibility(View.VISIBLE);
		manage_18_01_ListView.setVisibility(View.INVISIBLE);

		SelectIndex.clear();

		StartProgressData();

		MySwitch client = new MySwitch();
		client.SetSwitch(this, new String[] { machine_19.getdt19000(),
				UserInfo[0] }, 98321, SystemInfo,
				UserInfo, permission, new MyHandler() {
					public void onSuccess(Object content) {

						super.onSuccess(content);

						// The server's object replaces machine_19 entirely, so any local change
						// not yet sent is dropped; a null result only stops the spinner.
						machine_19 = (Machine_19) content;

						if (machine_19 == null) {
							StopProgressData();
						} else {
							manage_18_01_00.setText(machine_19.gett19000());
							manage_18_01_01.setText(machine_19
									.getdatet19001());
							manage_18_01_02.setText(machine_19.gett01004());
							manage_18_01_03.setText(machine_19.gett19003());
							manage_18_01_04.setText(machine_19.gett19004());
							manage_18_01_05.setText(machine_19.gett19005());
							manage_18_01_06.setText(machine_19.gett19006());
							manage_18_01_08.setText(machine_19.gett19008());
							manage_18_01_09.setText(machine_19
									.getdatet19009());
							manage_18_01_11.setText(machine_19.gett19011());
							manage_18_01_12.setText(machine_19
									.getdatet19012());
							manage_18_01_13.setText(machine_19.gett19013());
							manage_18_01_06_sur.setText(machine_19.getSur());
							// Every editing control is locked and every button removed first; the
							// status checks below unlock and add only what applies.
							manage_18_01_Add.setVisibility(View.INVISIBLE);
							manage_18_01_ScanCode
									.setVisibility(View.INVISIBLE);
							manage_18_01_01.setEnabled(false);
							manage_18_01_02.setEnabled(false);
							manage_18_01_warehouse.setEnabled(false);
							manage_18_01_warehouse.setHint("");
							manage_18_01_ButtonMian.removeAllViews();

							// "暂存" (saved draft) with Modify unlocks editing and offers Submit and
							// Save; Delete adds the delete button. "审核中" (under review) offers
							// Revoke with Modify and Examine with Examine. "已审核" (reviewed) offers
							// Revoke only with Examine.
							if (machine_19.gett19013().equals("暂存")) {
								if (permission.getPermdetails().get(11)
										.getModify() == 1) {
									manage_18_01_Add
											.setVisibility(View.VISIBLE);
									manage_18_01_ScanCode
											.setVisibility(View.VISIBLE);
									manage_18_01_01.setEnabled(true);
									manage_18_01_02.setEnabled(true);
									manage_18_01_warehouse.setEnabled(true);
									manage_18_01_warehouse.setHint("请选择(批量更改仓库)");
									manage_18_01_ButtonMian
											.addView(ButtonSubmit);
									manage_18_01_ButtonMian
											.addView(ButtonSave);
								}
								if (permission.getPermdetails().get(11)
										.getDelete() == 1) {
									manage_18_01_ButtonMian
											.addView(ButtonDelete);
								}
							} else {
								if (machine_19.gett19013().equals("审核中")) {
									if (permission.getPermdetails().get(11)
											.getModify() == 1) {
										manage_18_01_ButtonMian
												.addView(ButtonRevoke);
									}
									if (permission.getPermdetails().get(11)
											.getExamine() == 1) {
										manage_18_01_ButtonMian
												.addView(ButtonExamine);
									}
								} else {
									if (machine_19.gett19013().equals("已审核")) {
										if (permission.getPermdetails().get(11)
												.getExamine() == 1) {
											manage_18_01_ButtonMian
													.addView(ButtonRevoke);
										}
									}
								}
							}

							// Print is added for every loaded document, whatever its status.
							manage_18_01_ButtonMian.addView(ButtonPrint);

							GetDetailsList();
						}

					}

					public void onFailure(Object content) {
						super.onFailure(content);
						StopProgressData();
					}
				});
	}

	/**
	 * Fetches the rows and loads one thumbnail per row. Each row reports through its own Handler,
	 * and the list is drawn once all of them have reported, in machine_20 order.
	 */
	private void GetDetailsList() {

		MySwitch client = new MySwitch();
		client.SetSwitch(this, new String[] { "", machine_19.getdt19000(),
				UserInfo[0] }, 98324, SystemInfo,
				UserInfo, permission, new MyHandler() {
					public void onSuccess(Object content) {

						super.onSuccess(content);

						machine_20 = (ArrayList<Machine_20>) content;

						PicTempCount = machine_20.size();

						// An empty result shows the placeholder and stops the spinner here, since
						// no handler will ever count down.
						if (machine_20.size() > 0) {
							manage_18_01_NullData
									.setVisibility(View.INVISIBLE);
							manage_18_01_ListView.setVisibility(View.VISIBLE);
						} else {
							manage_18_01_NullData.setVisibility(View.VISIBLE);
							manage_18_01_ListView
									.setVisibility(View.INVISIBLE);
							StopProgressData();
						}

						if (machine_20.size() > 0) {
							for (Machine_20 details : machine_20) {

								SelectIndex.add(details.getdt20002());

								// Each Handler is created on the thread running onSuccess and
								// binds to its looper; handleMessage runs there, so views are only
								// touched from that thread.
								Handler DetailsHandler = new Handler() {// 异步更新UI
									public void handleMessage(Message msg) {
										super.handleMessage(msg);
										if (msg.what == 1 || msg.what == 2) {
											try {
												Bitmap bitmap00 = (Bitmap) msg.obj;
												if (bitmap00 != null) {

													// Crops the bitmap with BitmapCut.ImageCrop01 and
													// then shrinks it to at most 300 px wide without
													// enlarging: a 1200 px image gives f = 0.25 and ends
													// 300 px wide, while a 200 px image gives 1.5 and is
													// kept as is.
													bitmap00 = BitmapCut
															.ImageCrop01(
																	bitmap00,
																	4, 4);

													float f = ((float) 300 / bitmap00
															.getWidth());
													if (f < 1) {
														bitmap00 = BitmapCut
																.BigSmall(
																		bitmap00,
																		f);
													}

													details.setPic(bitmap00);

												}
											} catch (Exception e) {
												Toast.makeText(
														manage_18_01.this,
														"异常\n位置:M1001x01 原因:"
																+ e.getMessage(),
														Toast.LENGTH_LONG).show();
											}
										}

										// Every message from a row's loader except what 3 (a failed
										// cache write after what 1) decrements PicTempCount. The list is
										// rebuilt in one pass, in machine_20 order, only when the
										// count reaches zero, so rows appear together with
										// whatever thumbnails finished.
										if (msg.what == 3) {
											return;
										}
										PicTempCount--;
										if (PicTempCount == 0) {

											manage_18_01_ListView
													.removeAllViews();
											for (Machine_20 Details : machine_20) {
												manage_18_01_ListView
														.addView(CreateDetailsContro(Details));
											}

											StopProgressData();
										}
									}
								};

								// A row with no picture id reports at once with what 0, so it
								// still counts toward PicTempCount.
								if (details.gett14000().equals("")) {

									Message msg = new Message();
									msg.what = 0;
									msg.obj = null;
									DetailsHandler.sendMessage(msg);

								} else {
									// "null" in UserInfo[4] selects the device picture folder
									// only; a file missing there reports what 0 and nothing is
									// downloaded.
									if (UserInfo[4].equals("null")) {
										String path = FlieSever
												.GetMyPicsPath(manage_18_01.this)
												+ details.gett14000()
												+ "."
												+ details.gett14004();

										File file00 = new File(path);
										if (file00.exists()) {
											new Thread() {
												public void run() {
													try {

														// decodeFile returns null for an unreadable file;
														// the handler treats a null bitmap as no picture but
														// still counts the row.
														Bitmap bitmap00 = BitmapFactory
																.decodeFile(path);
														Message msg = new Message();
														msg.what = 2;
														msg.obj = bitmap00;
														DetailsHandler
																.sendMessage(msg);

													} catch (Exception e) {
														Message msg = new Message();
														msg.what = 0;
														msg.obj = e
																.getMessage();
														DetailsHandler
																.sendMessage(msg);
													}
												}
											}.start();
										} else {
											Message msg = new Message();
											msg.what = 0;
											msg.obj = null;
											DetailsHandler.sendMessage(msg);
										}

									} else {
										// If the cache directory neither exists nor can be
										// created, the row reports what 0 with no download
										// attempted.
										File filepath = new File(PicTempPath);
										if (filepath.exists()
												|| filepath.mkdirs()) {
											String path = PicTempPath
													+ details.gett14000()
													+ "."
													+ details.gett14004();
											File file00 = new File(path);
											if (file00.exists()) {
												new Thread() {
													public void run() {
														try {

															Bitmap bitmap00 = BitmapFactory
																	.decodeFile(path);
															Message msg = new Message();
															msg.what = 2;
															msg.obj = bitmap00;
															DetailsHandler
																	.sendMessage(msg);

														} catch (Exception e) {
															Message msg = new Message();
															msg.what = 0;
															msg.obj = e
																	.getMessage();
															DetailsHandler
																	.sendMessage(msg);
														}
													}
												}.start();
											} else {

												new Thread() {
													public void run() {

														try {

															String path = SystemInfo[1]
																	+ "files/img/"
																	+ details
																			.gett14000()
																	+ "."
																	+ details
																			.gett14004();
															// SystemInfo[1] is joined straight to "files/img/",
															// so it has to end with a separator to form a valid
															// URL.
															URL url = new URL(
																	path);
															HttpURLConnection conn = (HttpURLConnection) url
																	.openConnection();

															conn.setRequestMethod("GET");

															conn.setConnectTimeout(5000);

															conn.setReadTimeout(5000);

															conn.setRequestProperty(
																	"User-Agent",
																	"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");

															int code = conn
																	.getResponseCode();

															// Only HTTP 200 is decoded; every other status
															// reports what 0.
															if (code == 200) {
																InputStream is = conn
																		.getInputStream();

																Bitmap bitmap00 = BitmapFactory
																		.decodeStream(is);
																is.close();
																conn.disconnect();

																// The bitmap is handed to the UI first and cached to
																// disk afterwards, so display does not wait on the
																// write.
																Message msg = new Message();
																msg.what = 1;
																msg.obj = bitmap00;
																DetailsHandler
																		.sendMessage(msg);

																// Writes the downloaded picture into the cache file
																// as JPEG at quality 100, so the next load decodes
																// it from disk.
																FileOutputStream out = null;
																try {
																	if (bitmap00 != null) {
																		out = new FileOutputStream(
																				file00);
																		bitmap00.compress(
																				Bitmap.CompressFormat.JPEG,
																				100,
																				out);
																		out.flush();
																	}
																} catch (Exception e) {
																	Message msg0 = new Message();
																	msg0.what = 3;
																	msg0.obj = e
																			.getMessage();
																	DetailsHandler
																			.sendMessage(msg0);
																} finally {
																	try {
																		if (out != null) {
																			out.close();
																		}

																	} catch (Exception e1) {
																		Message msg0 = new Message();
																		msg0.what = 3;
																		msg0.obj = e1
																				.getMessage();
																		DetailsHandler
																				.sendMessage(msg0);
																	}

																}

															} else {
																conn.disconnect();
																Message msg = new Message();
																msg.what = 0;
																msg.obj = null;
																DetailsHandler
																		.sendMessage(msg);
															}

														} catch (Exception e) {
															Message msg = new Message();
															msg.what = 0;
															msg.obj = e
																	.getMessage();
															DetailsHandler
																	.sendMessage(msg);
														}
													}
												}.start();
											}
										} else {
											Message msg = new Message();
											msg.what = 0;
											msg.obj = null;
											DetailsHandler.sendMessage(msg);
										}
									}
								}
							}
						}

					}

					public void onFailure(Object content) {
						super.onFailure(content);
						StopProgressData();
					}
				});

	}

	/**
	 * The parameter shadows the machine_20 field, so in this method the name means the single row
	 * being drawn. A "null" text in a tag field means the tag is absent.
	 */
	public View CreateDetailsContro(final Machine_20 machine_20) {
		View View00 = View.inflate(this, R.layout.manage_18_01_mode, null);
		FlieSever.adjustTextSize(View00, adjustTextSize);

		ImageView manage_18_01_mode_img = (ImageView) View00
				.findViewById(R.id.manage_18_01_mode_img);
		TextView manage_18_01_mode_name = (TextView) View00
				.findViewById(R.id.manage_18_01_mode_name);
		TextView manage_18_01_mode_specs = (TextView) View00
				.findViewById(R.id.manage_18_01_mode_specs);
		TextView manage_18_01_mode_03 = (TextView) View00
				.findViewById(R.id.manage_18_01_mode_03);
		TextView manage_18_01_mode_04 = (TextView) View00
				.findViewById(R.id.manage_18_01_mode_04);
		TextView manage_18_01_mode_unit = (TextView) View00
				.findViewById(R.id.manage_18_01_mode_unit);
		TextView manage_18_01_mode_amount = (TextView) View00
				.findViewById(R.id.manage_18_01_mode_amount);
		LinearLayout manage_18_01_mode_sign1 = (LinearLayout) View00
				.findViewById(R.id.manage_18_01_mode_sign1);
		LinearLayout manage_18_01_mode_sign2 = (LinearLayout) View00
				.findViewById(R.id.manage_18_01_mode_sign2);

		// The thumbnail opens the gallery only when a picture was loaded; the row's gett11001
		// becomes the viewer caption.
		if (machine_20.getPic() != null) {
			manage_18_01_mode_img.setImageBitmap(machine_20.getPic());

			manage_18_01_mode_img.setOnClickListener(new OnClickListener() {

				@Override
				public void onClick(View v) {
					DocumentName = machine_20.gett11001();
					GetFileList(machine_20.gett11000());
				}
			});
		}

		manage_18_01_mode_name.setText(machine_20.gett11001());
		manage_18_01_mode_specs.setText(machine_20.gett12002());
		manage_18_01_mode_03.setText(machine_20.gett20003());
		manage_18_01_mode_04.setText(machine_20.gett20004());
		manage_18_01_mode_unit.setText(machine_20.gett08001());
		manage_18_01_mode_amount.setText(machine_20.gett20005());

		manage_18_01_mode_sign1.removeAllViews();
		// The first tag group uses 12-size white text on a drawable built from the tag text; the
		// second uses 10-size semi-transparent black text with no background.
		if (!machine_20.getdt09001().equals("null")) {
			manage_18_01_mode_sign1.addView(CreateSpecsContro(
					machine_20.getdt09001(), 12, -1, true));
		}
		if (!machine_20.getdt10001().equals("null")) {
			manage_18_01_mode_sign1.addView(CreateSpecsContro(
					machine_20.getdt10001(), 12, -1, true));
		}
		if (!machine_20.getdt05002().equals("null")) {
			manage_18_01_mode_sign1.addView(CreateSpecsContro(
					machine_20.gett05002(), 12, -1, true));
		}
		if (!machine_20.getdt06002().equals("null")) {
			manage_18_01_mode_sign1.addView(CreateSpecsContro(
					machine_20.gett06002(), 12, -1, true));
		}

		manage_18_01_mode_sign2.removeAllViews();
		if (!machine_20.getdt20006().equals("null")) {
			manage_18_01_mode_sign2.addView(CreateSpecsContro(
					machine_20.gett20006(), 10, Color.parseColor("#95000000"),
					false));
		}
		if (!machine_20.getdt20007().equals("null")) {
			manage_18_01_mode_sign2.addView(CreateSpecsContro(
					machine_20.gett20007(), 10, Color.parseColor("#95000000"),
					false));
		}

		// A row tap opens the detail editor with the row id, the document id and the document
		// status.
		View00.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				Intent Intent00 = new Intent(manage_18_01.this,
						manage_18_02.class);
				Intent00.putExtra("UserInfo", UserInfo);
				Intent00.putExtra("SystemInfo", SystemInfo);
				Intent00.putExtra("MaterialId", machine_20.gett20000()
						.toString());
				Intent00.putExtra("MaterialId1", machine_20.gett20001()
						.toString());
				Intent00.putExtra("DocumentStatus", machine_19.gett19013()
						.toString());
				Intent00.putExtra("SelectIndex", SelectIndex);
				Intent00.putExtra("TeachingModeId", TeachingModeId);
				Bundle bundleObject = new Bundle();
				bundleObject.putSerializable("permission", permission);
				Intent00.putExtras(bundleObject);
				startActivityForResult(Intent00, Machine_Teach_ID.Man_18_01);
			}
		});

		return View00;

	}

	/**
	 * Fetches the picture list for one item, loads each picture as the row thumbnails are loaded,
	 * and opens the viewer when all have reported; a failed request shows nothing.
	 */
	private void GetFileList(String DocumentId) {

		MySwitch client = new MySwitch();
		client.SetSwitch(this, new String[] { DocumentId, UserInfo[0] },
				65538, SystemInfo, UserInfo,
				permission, new MyHandler() {
					public void onSuccess(Object content) {

						super.onSuccess(content);

						// The previous gallery is discarded before the new pictures arrive.
						TemBitmap.clear();

						ShowPicCount = 0;

						ShowPicView.removeAllViews();

						List<Machine_14> PicList = (ArrayList<Machine_14>) content;

						// remPicCount counts the pictures still expected. The viewer is set up
						// only once every one has loaded or failed.
						remPicCount = PicList.size();

						if (PicList.size() > 0) {
							// The form is hidden as soon as there is at least one picture; it
							// comes back if none loads.
							manage_18_01_main.setVisibility(View.INVISIBLE);

							for (final Machine_14 details : PicList) {
								Handler DetailsHandler = new Handler() {// 异步更新UI
									public void handleMessage(Message msg) {
										super.handleMessage(msg);
										// Any what 3 message from a failed cache write falls
										// outside this check and is not counted.
										if (msg.what == 0 || msg.what == 1 || msg.what == 2) {
											try {

												// A what 0 message may carry an error text in obj,
												// so the bitmap is forced to null instead of cast.
												Bitmap bitmap00 = msg.what == 0 ? null
														: (Bitmap) msg.obj;

												if (bitmap00 != null) {
												// Full-size pictures are shrunk to at most 1024 px
												// wide: a 2048 px width gives f = 0.5.
												float f = ((float) 1024 / bitmap00
														.getWidth());
												if (f < 1) {
													bitmap00 = BitmapCut
															.BigSmall(bitmap00,
																	f);
												}

												// Pictures are appended in the order they finish
												// loading, not in list order.
												ShowPicView
														.addView(addImageView(bitmap00));
												Machine_14 detailspic = new Machine_14(
														details.getdt14000(),
														details.getdt14001(),
														details.getdt14002(),
														details.getdt14003(),
														details.getdt14004(),
														details.getdt14005(),
														details.getdt14006(),
														details.getdt14007(),
														details.getdt14008(),
														details.getdt14009());

												TemBitmap.add(detailspic);
												}

												remPicCount--;

												// Once all have reported and at least one loaded,
												// the viewer opens on the last picture. It jumps to
												// the last child, showNext wraps to the first with
												// the slide animation, and the last child is set
												// again; with three pictures it shows index 2 and
												// "3/3".
												if (remPicCount == 0) {

													if (TemBitmap.size() == 0) {
														manage_18_01_main
																.setVisibility(View.VISIBLE);
														return;
													}

													ShowPicCount = TemBitmap
															.size() - 1;
													manage_18_01_main
															.setVisibility(View.INVISIBLE);
													ShowPicView
															.setVisibility(View.VISIBLE);

													ShowPicView
															.setDisplayedChild(TemBitmap
																	.size() - 1);

													ShowPicView
															.setInAnimation(AnimationUtils
																	.loadAnimation(
																			manage_18_01.this,
																			R.layout.push_left_in));

													ShowPicView
															.setOutAnimation(AnimationUtils
																	.loadAnimation(
																			manage_18_01.this,
																			R.layout.push_left_out));

													ShowPicView.showNext();

													ShowPicView
															.setDisplayedChild(TemBitmap
																	.size() - 1);

													ShowPicViewNo
															.setText((ShowPicCount + 1)
																	+ "/"
																	+ TemBitmap
																			.size());

													ShowPicViewTxt
															.setText(DocumentName);
												}
											} catch (Exception e) {
												Toast.makeText(
														manage_18_01.this,
														"异常\n位置:M1001x02 原因:"
																+ e.getMessage(),
														Toast.LENGTH_LONG).show();
											}
										}
									}
								};

								if (UserInfo[4].equals("null")) {
									String path = FlieSever
											.GetMyPicsPath(manage_18_01.this)
											+ details.gett14000()
											+ "."
											+ details.gett14004();

									File file00 = new File(path);
									if (file00.exists()) {
										new Thread() {
											public void run() {
												try {

													Bitmap bitmap00 = BitmapFactory
															.decodeFile(path);
													Message msg = new Message();
													msg.what = 2;
													msg.obj = bitmap00;
													DetailsHandler
															.sendMessage(msg);

												} catch (Exception e) {
													Message msg = new Message();
													msg.what = 0;
													msg.obj = e.getMessage();
													DetailsHandler
															.sendMessage(msg);
												}
											}
										}.start();
									} else {
										Message msg = new Message();
										msg.what = 0;
										msg.obj = null;
										DetailsHandler.sendMessage(msg);
									}
								} else {

									File filepath = new File(PicTempPath);
									if (filepath.exists() || filepath.mkdirs()) {
										String path = PicTempPath
												+ details.gett14000()
												+ "."
												+ details.gett14004();
										File file00 = new File(path);
										if (file00.exists()) {
											new Thread() {
												public void run() {
													try {

														Bitmap bitmap00 = BitmapFactory
																.decodeFile(path);
														Message msg = new Message();
														msg.what = 2;
														msg.obj = bitmap00;
														DetailsHandler
																.sendMessage(msg);

													} catch (Exception e) {
														Message msg = new Message();
														msg.what = 0;
														msg.obj = e
																.getMessage();
														DetailsHandler
																.sendMessage(msg);
													}
												}
											}.start();
										} else {

											new Thread() {
												public void run() {

													try {

														String path = SystemInfo[1]
																+ "files/img/"
																+ details
																		.gett14000()
																+ "."
																+ details
																		.gett14004();

														URL url = new URL(path);
														HttpURLConnection conn = (HttpURLConnection) url
																.openConnection();

														conn.setRequestMethod("GET");

														conn.setConnectTimeout(5000);

														conn.setReadTimeout(5000);

														conn.setRequestProperty(
																"User-Agent",
																"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");

														int code = conn
																.getResponseCode();

														if (code == 200) {
															InputStream is = conn
																	.getInputStream();

															Bitmap bitmap00 = BitmapFactory
																	.decodeStream(is);
															is.close();
															conn.disconnect();

															Message msg = new Message();
															msg.what = 1;
															msg.obj = bitmap00;
															DetailsHandler
																	.sendMessage(msg);

															FileOutputStream out = null;
															try {
																if (bitmap00 != null) {
																	out = new FileOutputStream(
																			file00);
																	bitmap00.compress(
																			Bitmap.CompressFormat.JPEG,
																			100, out);
																	out.flush();
																}
															} catch (Exception e) {
																Message msg0 = new Message();
																msg0.what = 3;
																msg0.obj = e
																		.getMessage();
																DetailsHandler
																		.sendMessage(msg0);
															} finally {
																try {
																	if (out != null) {
																		out.close();
																	}

																} catch (Exception e1) {
																	Message msg0 = new Message();
																	msg0.what = 3;
																	msg0.obj = e1
																			.getMessage();
																	DetailsHandler
																			.sendMessage(msg0);
																}

															}

														} else {
															conn.disconnect();
															Message msg = new Message();
															msg.what = 0;
															msg.obj = null;
															DetailsHandler
																	.sendMessage(msg);
														}

													} catch (Exception e) {
														Message msg = new Message();
														msg.what = 0;
														msg.obj = e
																.getMessage();
														DetailsHandler
																.sendMessage(msg);
													}
												}
											}.start();
										}
									} else {
										Message msg = new Message();
										msg.what = 0;
										msg.obj = null;
										DetailsHandler.sendMessage(msg);
									}

								}
							}
						}
					}

					public void onFailure(Object content) {
						super.onFailure(content);
					}
				});
	}

	/**
	 * Wraps a bitmap in a plain ImageView so it can be a ViewFlipper page.
	 */
	private View addImageView(Bitmap img) {
		ImageView iv = new ImageView(this);
		iv.setImageBitmap(img);
		return iv;
	}

	/**
	 * Touches that reach the activity go to the gesture detector, which drives picture swiping.
	 */
	@Override
	public boolean onTouchEvent(MotionEvent event) {
		return Detector.onTouchEvent(event);
	}

	/**
	 * Sends the whole header with its t19005 and t19006 values. Any success callback sets Change;
	 * only a "成功" (success) reply closes both panels, clears their inputs and reloads.
	 */
	public void SubmitPay() {

		if (machine_19.gett19002().equals("")) {
			Toast.makeText(manage_18_01.this, "请先添加客户", Toast.LENGTH_LONG).show();
		} else {
			MySwitch client = new MySwitch();
			client.SetSwitch(this, machine_19, 98325,
					SystemInfo, UserInfo, permission, new MyHandler() {
						public void onSuccess(Object content) {

							super.onSuccess(content);

							Change = true;

							if (((String) content).equals("成功")) {

								manage_18_01_payment.setVisibility(View.INVISIBLE);

								manage_18_01_discount
										.setVisibility(View.INVISIBLE);

								manage_18_01_payment_value.setText("");

								manage_18_01_discount_value.setText("");

								GetList();
							}

						}

						public void onFailure(Object content) {
							super.onFailure(content);

						}
					});
		}
	}

	/**
	 * Stamps t19007 and t19014 with UserInfo[0] and t19008 with UserInfo[2] before sending. A
	 * reply other than "成功" (success) is taken as the new document id, so a first save gives
	 * t19000 an id and the reload then fetches it.
	 */
	public void Submit() {

		if (machine_19.gett19002().equals("")) {
			Toast.makeText(manage_18_01.this, "请先添加客户", Toast.LENGTH_LONG).show();
		} else {

			machine_19.sett19007(UserInfo[0]);
			machine_19.sett19008(UserInfo[2]);
			machine_19.sett19014(UserInfo[0]);

			MySwitch client = new MySwitch();
			client.SetSwitch(this, machine_19, 98322,
					SystemInfo, UserInfo, permission, new MyHandler() {
						public void onSuccess(Object content) {

							super.onSuccess(content);

							Change = true;

							String Str = (String) content;

							if (!Str.equals("成功")) {
								machine_19.sett19000(Str);
							}

							GetList();
						}

						public void onFailure(Object content) {
							super.onFailure(content);
						}
					});
		}

	}

	/**
	 * Requires an id, and t19006 must be exactly the string "0"; on success the screen returns
	 * Change true and finishes. An exception ends the method without a message.
	 */
	public void Delete() {

		try {

			if (!machine_19.gett19000().equals("")) {

				// Compared as text, so only the exact value "0" lets deletion go ahead.
				if (!machine_19.gett19006().equals("0")) {
					Toast.makeText(manage_18_01.this, "已付金额不为零,请先收款!", Toast.LENGTH_LONG).show();
				} else {
					MySwitch client = new MySwitch();
					client.SetSwitch(
							this,
							new String[] { machine_19.getdt19000(),
									UserInfo[0] },
							98323, SystemInfo,
							UserInfo, permission, new MyHandler() {
								public void onSuccess(Object content) {

									super.onSuccess(content);

									Intent Intent00 = new Intent();
									Intent00.putExtra("Change", true);
									setResult(Machine_Teach_ID.Man_18_01,
											Intent00);
									finish();

								}

								public void onFailure(Object content) {
									super.onFailure(content);
								}
							});
				}
			}

		} catch (Exception e) {
		}
	}

	/**
	 * Needs a saved id. The action label set by the caller travels in machine_19; a "成功" (success)
	 * reply reloads, and the toast shows the label followed by whatever the server replied.
	 */
	public void Review() {
		if (machine_19.gett19000().equals("")) {
			Toast.makeText(manage_18_01.this, "请先保存单据", Toast.LENGTH_LONG).show();
		} else {
			MySwitch client = new MySwitch();
			client.SetSwitch(this, machine_19, 98326,
					SystemInfo, UserInfo, permission, new MyHandler() {
						public void onSuccess(Object content) {

							super.onSuccess(content);

							Change = true;

							String Str = (String) content;
							if (Str.equals("成功")) {

								GetList();
							}

							Toast.makeText(manage_18_01.this,
									machine_19.getRequestMethod() + Str, Toast.LENGTH_LONG)
									.show();
						}

						public void onFailure(Object content) {
							super.onFailure(content);
						}
					});
		}
	}

	/**
	 * Builds a new Machine_20 holding only the document id, warehouse, position and user, so the
	 * change is sent for the whole document; the local name shadows the field. The list is not
	 * reloaded, so the rows keep their old values until the next load.
	 */
	public void SubmitWare() {

		if (machine_19.gett19000().equals("")) {
			Toast.makeText(manage_18_01.this, "请先保存订单", Toast.LENGTH_LONG).show();
		} else {
			Machine_20 machine_20 = new Machine_20();
			machine_20.sett20001(machine_19.getdt19000());
			machine_20.sett20008(warehouseId);
			machine_20.sett20009(warepositId);
			machine_20.sett20010(UserInfo[0]);

			MySwitch client = new MySwitch();
			client.SetSwitch(this, machine_20,
					98328, SystemInfo, UserInfo,
					permission, new MyHandler() {
						public void onSuccess(Object content) {

							super.onSuccess(content);

							Change = true;
							Toast.makeText(manage_18_01.this, "更改成功", Toast.LENGTH_LONG).show();

						}

						public void onFailure(Object content) {
							super.onFailure(content);

						}
					});
		}

	}

	/**
	 * -1 as Ico leaves the layout's default icon background.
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
	 * Fetches the candidate items, flattens each to 22 "|"-joined fields in a fixed order and
	 * opens the scanner with them; scanned results come back under the Man_18_01_QRCode result
	 * code.
	 */
	private void StartScanCode() {

		String[] t13 = { "", UserInfo[0], "" };

		MySwitch client = new MySwitch();
		client.SetSwitch(this, t13, 73729,
				SystemInfo, UserInfo, permission, new MyHandler() {
					public void onSuccess(Object content) {

						super.onSuccess(content);

						List<Machine_13> AlternateData_13 = (ArrayList<Machine_13>) content;

						ArrayList<String> AlternateData = new ArrayList<String>();

						for (Machine_13 details : AlternateData_13) {

							String tempStr00 = details.getdt13000() + "|"
									+ details.getdt13001() + "|"
									+ details.getdt13002() + "|"
									+ details.getdt13003() + "|"
									+ details.getdt13004() + "|"
									+ details.getdt13005() + "|"
									+ details.getdt13006() + "|"
									+ details.getdt13007() + "|"
									+ details.getdt13008() + "|"
									+ details.getdt13009() + "|"
									+ details.getdt13010() + "|"
									+ details.getdt13011() + "|"
									+ details.getdt13012() + "|"
									+ details.getdt13013() + "|"
									+ details.getdt13014() + "|"
									+ details.gett11001() + "|"
									+ details.gett12002() + "|"
									+ details.gett08001_00() + "|"
									+ details.gett08001_01() + "|"
									+ details.gett08001_02() + "|"
									+ details.gett14000() + "|"
									+ details.gett14004();

							AlternateData.add(tempStr00);
						}

						Intent Intent00 = new Intent(manage_18_01.this,
								CaptureActivity.class);
						Intent00.putExtra("UserInfo", UserInfo);
						Intent00.putExtra("SystemInfo", SystemInfo);
						Intent00.putExtra("AlternateData_13", AlternateData);
						Intent00.putExtra("ScanCode",
								Machine_Teach_ID.Man_18_01_QRCode);
						startActivityForResult(Intent00,
								Machine_Teach_ID.Man_18_01);

					}

					public void onFailure(Object content) {
						super.onFailure(content);
					}
				});
	}

	/**
	 * A row with an empty t20002 is refused with a toast and no request. Only a successful
	 * submission counts down BatchMachineCount, so this path reloads the list only when every
	 * scanned row succeeds.
	 */
	public void SubmitDetails(Machine_20 Details) {

		if (Details.gett20002().equals("")) {
			Toast.makeText(manage_18_01.this, "请选择产品", Toast.LENGTH_LONG).show();
		} else {
			MySwitch client = new MySwitch();
			client.SetSwitch(this, Details, 98327,
					SystemInfo, UserInfo, permission, new MyHandler() {
						public void onSuccess(Object content) {

							super.onSuccess(content);

							Change = true;
							BatchMachineCount--;

							if (BatchMachineCount == 0) {
								GetList();
							}

						}

						public void onFailure(Object content) {
							super.onFailure(content);

						}
					});
		}

	}

	/**
	 * Margins of 2 dp on each side and a space on each end of the text. The size is scaled: 12
	 * with adjustTextSize 1.2 gives 14.4. -1 selects white text, which is the same int as white,
	 * so both give white.
	 */
	public TextView CreateSpecsContro(String name, int size, int MyColor,
			Boolean MyBackground) {
		TextView tx_00_00 = new TextView(manage_18_01.this);// 规格
		LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(
				0, 0);
		paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
		paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		paramsly_00_00.leftMargin = FlieSever.dip2px(manage_18_01.this,
				2);
		paramsly_00_00.rightMargin = FlieSever.dip2px(manage_18_01.this,
				2);
		tx_00_00.setLayoutParams(paramsly_00_00);
		tx_00_00.setText(" " + name + " ");
		tx_00_00.setTextSize(size * adjustTextSize);
		if (MyColor == -1) {
			tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));
		} else {
			tx_00_00.setTextColor(MyColor);
		}

		if (MyBackground) {
			tx_00_00.setBackground(FlieSever.GetDrawable(manage_18_01.this,
					name, 2, "", null));
		}

		return tx_00_00;
	}

	/**
	 * Shows the spinner overlay and turns its image around its centre once a second, linearly and
	 * without end.
	 */
	public void StartProgressData() {
		manage_18_01_ProgressDataMain.setVisibility(View.VISIBLE);
		RotateAnimation rotateAnimation = new RotateAnimation(0f, 360f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setDuration(1000);
		rotateAnimation.setRepeatCount(Animation.INFINITE);
		rotateAnimation.setRepeatMode(Animation.RESTART);

		LinearInterpolator lin = new LinearInterpolator();
		rotateAnimation.setInterpolator(lin);
		manage_18_01_ProgressData.startAnimation(rotateAnimation);

	}

	/**
	 * Clears the animation and resets rotation to 0, so the next start begins level.
	 */
	public void StopProgressData() {
		manage_18_01_ProgressDataMain.setVisibility(View.INVISIBLE);
		manage_18_01_ProgressData.clearAnimation();
		manage_18_01_ProgressData.setRotation(0);
	}

	/**
	 * Only TeachMan_18_00 has steps; the Next button does nothing in other teaching modes.
	 */
	public void Steps_manage() {
		if (TeachingModeId == Machine_Teach_ID.TeachMan_18_00) {
			Steps_Add();
		}
	}

	/**
	 * Stepsing blocks further Next taps until the running step's handler clears it and advances
	 * Steps. The steps are: point at the customer field, point at Save, point at Add only after
	 * the document has an id, then return Change and finish.
	 */
	public void Steps_Add() {
		try {
			if (!Stepsing) {
				Stepsing = true;

				switch (Steps) {
				case 0:

					teachingmode_msg.setText("选择客户");

					machine_teach.setViewAnimation(
							findViewById(R.id.manage_18_01_02), 1, true, 0, 0,
							false, new Machine_Teach_Handler() {

								@Override
								public void onSuccess(Object content) {
									super.onSuccess(content);
									Stepsing = false;
									Steps++;
								}
							});

					break;
				case 1:

					Steps_MediaPlayer(R.raw.teachman_save);
					teachingmode_msg.setText("点击保存按钮");

					machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0,
							false, new Machine_Teach_Handler() {

								@Override
								public void onSuccess(Object content) {
									super.onSuccess(content);
									Stepsing = false;
									Steps++;
								}
							});
					break;
				case 2:
					// The clip is started before the completion listener is set, because
					// Steps_MediaPlayer replaces mediaPlayer; when the clip ends, the pointer
					// animation runs again and the step advances.
					if (!machine_19.gett19000().equals("")) {
						Steps_MediaPlayer(R.raw.teachman_18_01_01);
						teachingmode_msg.setText("点击添加明细");

						machine_teach.setViewAnimation(
								findViewById(R.id.manage_18_01_Add), -1, false,
								0, -50, false, new Machine_Teach_Handler() {

									@Override
									public void onSuccess(Object content) {
										super.onSuccess(content);
									}
								});

						mediaPlayer
								.setOnCompletionListener(new OnCompletionListener() {

									@Override
									public void onCompletion(MediaPlayer mp) {
										machine_teach.setViewAnimation(
												findViewById(R.id.manage_18_01_Add),
												-1, true, 0, -50, true,
												new Machine_Teach_Handler() {

													@Override
													public void onSuccess(
															Object content) {
														super.onSuccess(content);
														Stepsing = false;
														Steps++;
													}
												});

									}
								});
					} else {
						// No id yet: the next Next after saving tries this step again.
						Stepsing = false;
					}
					break;
				case 3:
					Intent Intent00 = new Intent();
					Intent00.putExtra("Change", Change);
					setResult(Machine_Teach_ID.Man_18_01, Intent00);
					finish();
					break;
				}
			}

		} catch (Exception e) {
			Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	public void Steps_MediaPlayer(int rawfile) {
		// The previous clip is stopped if still playing and released before the next one is created and started.
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
		}

		mediaPlayer = MediaPlayer.create(this, rawfile);

		// A newly created player is prepared but not yet playing, so this starts the clip.
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}

}
