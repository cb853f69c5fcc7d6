/*
 * Edits one record held in machine_27 and its detail rows in machine_28. GetList loads the record
 * with a MySwitch request and GetDetailsList then loads its rows. Submit, SubmitPay, Delete and
 * Review send the record back, and a successful change usually reloads it. The record's status
 * string t27017 and permission entry 15 decide which fields can be edited and which action buttons
 * appear. Row thumbnails load on worker threads from a local folder, a cache folder or the server,
 * and the list is built once every row has reported; tapping a thumbnail fills a swipeable
 * ViewFlipper. A teaching mode wraps the form in an overlay driven by voice prompts, and the
 * Change flag is returned to the caller once anything was saved.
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
import com.lantaza.fast.myclass.Machine_27;
import com.lantaza.fast.myclass.Machine_28;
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
 * The activity is its own DatePickerDialog listener, so the picker opened from manage_22_01_01
 * reports its choice to onDateSet here.
 */
public class manage_22_01 extends ActionBarActivity implements
		DatePickerDialog.OnDateSetListener {
	/**
	 * Built in Initialization and fed only from onTouchEvent; its fling handler steps through the
	 * picture viewer while the main form is hidden.
	 */
	private GestureDetector Detector;
	LinearLayout manage_22_01_More_Sum, manage_22_01_More_Infor,
			manage_22_01_More_Sum_Updown, manage_22_01_More_Infor_Updown,
			manage_22_01_ListView, manage_22_01_main, manage_22_01_ButtonMian,
			manage_22_01_Add,manage_22_01_ScanCode;
	TextView manage_22_01_More_Sum_ico, manage_22_01_More_Infor_txt,
			manage_22_01_More_Infor_ico, manage_22_01_00, manage_22_01_01,
			manage_22_01_02, manage_22_01_03, manage_22_01_05, manage_22_01_06,
			manage_22_01_08, manage_22_01_09, manage_22_01_10,
			manage_22_01_11, manage_22_01_12, manage_22_01_13,
			manage_22_01_14, manage_22_01_15, ShowPicViewNo, ShowPicViewTxt,
			manage_22_01_15_sur, manage_22_01_17, ShowPicViewClose,
			manage_22_01_NullData;
	LinearLayout ButtonSave, ButtonDelete, ButtonSubmit, ButtonRevoke,
			ButtonExamine, ButtonPrint;
	MediaPlayer mediaPlayer;
	LinearLayout manage_22_01_returnreason, manage_22_01_returnreason_Submit,
			manage_22_01_returnreason_Close, manage_22_01_reviewcomments,
			manage_22_01_reviewcomments_Submit,
			manage_22_01_reviewcomments_Close, manage_22_01_payment,
			manage_22_01_payment_Submit, manage_22_01_payment_Close,manage_22_01_discount,manage_22_01_discount_Submit,manage_22_01_discount_Close;
	EditText manage_22_01_returnreason_value,
			manage_22_01_reviewcomments_value, manage_22_01_payment_value,manage_22_01_discount_value;
	TextView manage_22_01_payment_title, manage_22_01_payment_switch;
	/**
	 * Scale factor read from Often_Data_02 in Initialization, where 1 means no scaling. It is
	 * applied once to the root view and again to each view created later (buttons, rows, tags),
	 * because those do not exist when the root is scaled.
	 */
	float adjustTextSize = 1;
	FrameLayout ShowPic;
	LinearLayout ShowPicDelete;
	private ViewFlipper ShowPicView;
	/**
	 * Extras from the caller. UserInfo[0] is sent with most requests and stored as creator and
	 * updater, UserInfo[2] as department, UserInfo[4] equal to "null" selects local pictures, and
	 * SystemInfo[1] prefixes every image URL.
	 */
	String[] SystemInfo, UserInfo;
	Often_Data_02 TagData;
	Machine_27 machine_27;
	/**
	 * Created during field initialisation with this activity; only its GET_CALL_CAMERA check is
	 * used, as a gate in front of scanning.
	 */
	PermissionList permissionList = new PermissionList(this);
	Machine_perm permission;
	/**
	 * Cache folder set in Initialization. File names are appended to it directly, as t14000 + "."
	 * + t14004.
	 */
	String PicTempPath = "";
	/**
	 * Rows of the current detail load whose thumbnail has not reported yet; set to the row count
	 * and counted down by each row's Handler.
	 */
	int PicTempCount = 0;
	/**
	 * Incremented at the start of each detail load. Each row Handler keeps the value it was
	 * created with, so messages from an older load are ignored once a newer one has started.
	 */
	int ListGeneration = 0;
	/**
	 * Rows from the last successful detail load; both the list and the print extras are built from
	 * it.
	 */
	List<Machine_28> machine_28 = new ArrayList<Machine_28>();
	LinearLayout manage_22_01_14_up, manage_22_01_15_up;
	/**
	 * The getdt28002 value of every listed row. It is cleared in GetList, filled in GetDetailsList
	 * and handed to manage_22_02.
	 */
	ArrayList<String> SelectIndex = new ArrayList<String>();
	/**
	 * Change becomes true after any successful save, payment, review or detail save and is
	 * returned to the caller; payment_switch decides whether the payment amount is stored with a
	 * leading minus sign.
	 */
	boolean Change = false, payment_switch=false;
	/**
	 * ShowPicCount is the zero-based index shown in the picture viewer; remPicCount is how many
	 * pictures of the current GetFileList call have not reported yet.
	 */
	int ShowPicCount = 0, remPicCount = 0;
	/**
	 * Caption shown under the picture viewer, taken from the tapped row's t11001.
	 */
	String DocumentName = "";
	ViewGroup rootView;
	/**
	 * One entry per picture actually added to ShowPicView, so its size matches the flipper's child
	 * count and is the total in the "n/m" counter.
	 */
	List<Machine_14> TemBitmap = new ArrayList<Machine_14>();
	LinearLayout manage_22_01_ProgressDataMain;
	ImageView manage_22_01_ProgressData;
	/**
	 * Scanned rows whose save has not succeeded yet; the successful save that brings it to zero
	 * triggers a single GetList.
	 */
	int BatchMachineCount=0;

	// 教学模式用控件
	int TeachingModeId;
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;
	TextView teachingmode_msg;
	TextView teachingmode_hand;
	Machine_Teach machine_teach;
	/**
	 * Index of the next teaching step. Stepsing stays true while a step's animation runs, so Next
	 * taps made during it are ignored.
	 */
	int Steps = 0;
	boolean Stepsing = false;

	// 返回键
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back first closes the picture viewer (the form is INVISIBLE while it shows) and only
		// otherwise leaves the screen.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if(manage_22_01_main.getVisibility()==View.INVISIBLE){
				manage_22_01_main.setVisibility(View.VISIBLE);
			}else {
				// A result is set only when something changed; otherwise the activity finishes
				// without one.
				if (Change) {
					Intent Intent00 = new Intent();
					Intent00.putExtra("Change", Change);
					manage_22_01.this.setResult(Machine_Teach_ID.Man_22_01,
							Intent00);
				}
				finish();
			}
		}
		// Returns false for every key, so the event is not reported as consumed.
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		machine_27 = new Machine_27();
		// All extras are read before any layout is chosen, because both layouts depend on
		// TeachingModeId and Initialization needs UserInfo, SystemInfo and permission.
		Intent Intent00 = getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");
		// A MaterialId extra marks an existing record: its id goes into t27000, and Initialization
		// then loads it instead of starting a new one.
		if (Intent00.getStringExtra("MaterialId") != null) {
			machine_27.sett27000(Intent00.getStringExtra("MaterialId"));
		}
		TeachingModeId = Intent00.getIntExtra("TeachingModeId",
				Machine_Teach_ID.Normal);
		// In teaching mode the normal form is inflated into teachingmode_include inside the
		// teaching frame. Its views still sit under the content view, so the findViewById calls in
		// Initialization find them in both modes.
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
			teachingmode_include.removeAllViews();
			teachingmode_include
					.addView(getLayoutInflater().inflate(
							R.layout.manage_22_01, teachingmode_include, false));
			machine_teach = new Machine_Teach(manage_22_01.this,
					teachingmode_hand, teachingmode_Next, teachingmode_msg);
			// The first prompt plays as the screen opens; step 0 of Steps_Add only repeats the
			// message text and plays no audio.
			if (TeachingModeId == Machine_Teach_ID.TeachMan_22_00) {
				Steps_MediaPlayer(R.raw.teachman_18_01_00);
				teachingmode_msg.setText("选择客户");
			}
		} else {
			setContentView(R.layout.manage_22_01);
		}
		// Runs last because it looks up views that exist only after setContentView and the
		// inflation above.
		Initialization();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Frees the player kept by Steps_MediaPlayer; the field is set to null so nothing later
		// uses the released object.
		if(mediaPlayer!=null){
			mediaPlayer.release();
			mediaPlayer=null;
		}
	}

	/**
	 * Every child screen is started with request code Man_22_01, so the branches below tell
	 * results apart by result code. A null data intent is ignored entirely, including any Change
	 * flag.
	 */
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		if (data != null) {
			// ResultArray[0] becomes t27002 and ResultArray[1] is shown in manage_22_01_02, then
			// Submit saves right away, so choosing a value is itself a save.
			if (Resultcode == Machine_Teach_ID.Man_01_00) {
				String[] ResultArray = data.getStringArrayExtra("ResultArray");
				machine_27.sett27002(ResultArray[0]);
				manage_22_01_02.setText(ResultArray[1]);
				Submit();
			} else if (Resultcode == Machine_Teach_ID.Man_22_01_QRCode) {
				ArrayList<String> ResultQRCode = data
						.getStringArrayListExtra("ResultQRCode");
				ArrayList<Machine_28> BatchMachine=new ArrayList<Machine_28>();
				 // Set before the loop so each successful SubmitDetails counts down from the full
				 // batch; with 3 codes it goes 3, 2, 1, 0, and only the last success reloads.
				 BatchMachineCount=ResultQRCode.size();
				for (String StrCode : ResultQRCode) {
					// The pipe is escaped because split takes a regex in which a bare "|" is
					// alternation. Parts 1 to 3 fill t28002 to t28004 and part 0 is not read, so
					// "a|b|c|d" gives b, c and d; fewer than four parts throws
					// ArrayIndexOutOfBoundsException.
					String[] array00 = StrCode.split("\\|");
					Machine_28 BatchDetails = new Machine_28();
					BatchDetails.sett28000("null");
					BatchDetails.sett28001(machine_27.gett27000());
					BatchDetails.sett28002(array00[1]);
					BatchDetails.sett28003(array00[2]);
					BatchDetails.sett28004(array00[3]);
					BatchDetails.sett28009("0");// 数量
					BatchDetails.sett28005("null");
					BatchDetails.sett28006("null");
					BatchDetails.sett28007(machine_27.getdt27003());
					BatchDetails.sett28008("null");
					BatchDetails.sett28013(UserInfo[0]);
					BatchMachine.add(BatchDetails);
					SubmitDetails(BatchDetails);
				}
			} else if (Resultcode == Machine_Teach_ID.Man_04_00) {
				String[] ResultArray = data.getStringArrayExtra("ResultArray");
				manage_22_01_03.setText(ResultArray[1]);
				machine_27.sett27003(ResultArray[0]);
				Submit();
			}
			// Checked apart from the chain above. When the detail screen reports a change, the
			// record is reloaded and Change is passed on so the caller refreshes too.
			if (data.getBooleanExtra("Change", false)
					&& Resultcode == Machine_Teach_ID.Man_22_02) {
				GetList();
				Change = true;
			}
		}
	}

	@Override
	public void onDateSet(DatePicker view, int year, int month, int day) {
		try {
			// The picked date is combined with the current time of day. The picker's month is
			// zero-based, hence month + 1: month index 2, day 5 at 14:07:09 builds "year-3-5
			// 14:7:9", which the pattern parses even though the fields are single digits.
			Calendar calendar = Calendar.getInstance();
			int hour = calendar.get(Calendar.HOUR_OF_DAY);
			int minute = calendar.get(Calendar.MINUTE);
			int second = calendar.get(Calendar.SECOND);
			String desc = String.format(
					"%d-%d-%d %d:%d:%d", year, month + 1, day, hour, minute,
					second);
			SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			Date date = sdf.parse(desc);
			// Stored as epoch milliseconds in a string, shown through getdatet27001, then saved. A
			// ParseException is swallowed and leaves the date unchanged.
			machine_27.sett27001(date.getTime() + "");
			manage_22_01_01.setText(machine_27
					.getdatet27001());
			Submit();
		} catch (ParseException e) {
		}
	}

	public void Initialization() {
		// One try covers the whole setup, so an exception at any point shows a toast and skips
		// every statement after it, including the listeners not yet wired.
		try {
			TagData = new Often_Data_02(manage_22_01.this);
			rootView = (ViewGroup) findViewById(android.R.id.content);
			adjustTextSize = TagData
					.GetAdjustTextSize();
			// Scaling here reaches only views that already exist; views created later call
			// FlieSever.adjustTextSize or multiply by adjustTextSize themselves.
			if (adjustTextSize != 1) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}
			PicTempPath = FlieSever.GetMyCachesPath(this);
			manage_22_01_More_Sum = (LinearLayout) findViewById(R.id.manage_22_01_More_Sum);
			manage_22_01_More_Infor = (LinearLayout) findViewById(R.id.manage_22_01_More_Infor);
			manage_22_01_More_Sum_Updown = (LinearLayout) findViewById(R.id.manage_22_01_More_Sum_Updown);
			manage_22_01_More_Infor_Updown = (LinearLayout) findViewById(R.id.manage_22_01_More_Infor_Updown);
			manage_22_01_More_Sum_ico = (TextView) findViewById(R.id.manage_22_01_More_Sum_ico);
			manage_22_01_More_Infor_txt = (TextView) findViewById(R.id.manage_22_01_More_Infor_txt);
			manage_22_01_More_Infor_ico = (TextView) findViewById(R.id.manage_22_01_More_Infor_ico);
			manage_22_01_00 = (TextView) findViewById(R.id.manage_22_01_00);
			manage_22_01_01 = (TextView) findViewById(R.id.manage_22_01_01);
			manage_22_01_02 = (TextView) findViewById(R.id.manage_22_01_02);
			manage_22_01_03 = (TextView) findViewById(R.id.manage_22_01_03);
			manage_22_01_05 = (TextView) findViewById(R.id.manage_22_01_05);
			manage_22_01_06 = (TextView) findViewById(R.id.manage_22_01_06);
			manage_22_01_08 = (TextView) findViewById(R.id.manage_22_01_08);
			manage_22_01_09 = (TextView) findViewById(R.id.manage_22_01_09);
			manage_22_01_10 = (TextView) findViewById(R.id.manage_22_01_10);
			manage_22_01_11 = (TextView) findViewById(R.id.manage_22_01_11);
			manage_22_01_12 = (TextView) findViewById(R.id.manage_22_01_12);
			manage_22_01_13 = (TextView) findViewById(R.id.manage_22_01_13);
			manage_22_01_14 = (TextView) findViewById(R.id.manage_22_01_14);
			manage_22_01_15 = (TextView) findViewById(R.id.manage_22_01_15);
			manage_22_01_15_sur = (TextView) findViewById(R.id.manage_22_01_15_sur);
			manage_22_01_17 = (TextView) findViewById(R.id.manage_22_01_17);
			manage_22_01_ListView = (LinearLayout) findViewById(R.id.manage_22_01_ListView);
			manage_22_01_NullData = (TextView) findViewById(R.id.manage_22_01_NullData);
			manage_22_01_ProgressDataMain=(LinearLayout) findViewById(R.id.manage_22_01_ProgressDataMain);
			manage_22_01_ProgressData=(ImageView) findViewById(R.id.manage_22_01_ProgressData);
			manage_22_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_22_01_ButtonMian);
			manage_22_01_Add = (LinearLayout) findViewById(R.id.manage_22_01_Add);
			manage_22_01_ScanCode = (LinearLayout) findViewById(R.id.manage_22_01_ScanCode);
			manage_22_01_main = (LinearLayout) findViewById(R.id.manage_22_01_main);
			ShowPicView = (ViewFlipper) findViewById(R.id.ShowPicView);
			ShowPic = (FrameLayout) findViewById(R.id.ShowPic);
			ShowPicViewClose = (TextView) findViewById(R.id.ShowPicViewClose);
			ShowPicViewNo = (TextView) findViewById(R.id.ShowPicViewNo);
			ShowPicViewTxt = (TextView) findViewById(R.id.ShowPicViewTxt);
			// 退货原因
			manage_22_01_returnreason = (LinearLayout) findViewById(R.id.manage_22_01_returnreason);
			manage_22_01_returnreason_value = (EditText) findViewById(R.id.manage_22_01_returnreason_value);
			manage_22_01_returnreason_Submit = (LinearLayout) findViewById(R.id.manage_22_01_returnreason_Submit);
			manage_22_01_returnreason_Close = (LinearLayout) findViewById(R.id.manage_22_01_returnreason_Close);
			// 审核意见
			manage_22_01_reviewcomments = (LinearLayout) findViewById(R.id.manage_22_01_reviewcomments);
			manage_22_01_reviewcomments_value = (EditText) findViewById(R.id.manage_22_01_reviewcomments_value);
			manage_22_01_reviewcomments_Submit = (LinearLayout) findViewById(R.id.manage_22_01_reviewcomments_Submit);
			manage_22_01_reviewcomments_Close = (LinearLayout) findViewById(R.id.manage_22_01_reviewcomments_Close);
			// 支付货款
			manage_22_01_payment = (LinearLayout) findViewById(R.id.manage_22_01_payment);
			manage_22_01_payment_value = (EditText) findViewById(R.id.manage_22_01_payment_value);
			manage_22_01_payment_Submit = (LinearLayout) findViewById(R.id.manage_22_01_payment_Submit);
			manage_22_01_payment_Close = (LinearLayout) findViewById(R.id.manage_22_01_payment_Close);
			manage_22_01_payment_title = (TextView) findViewById(R.id.manage_22_01_payment_title);
			manage_22_01_payment_switch = (TextView) findViewById(R.id.manage_22_01_payment_switch);
			//优惠金额
			manage_22_01_discount = (LinearLayout) findViewById(R.id.manage_22_01_discount);
			manage_22_01_discount_value = (EditText) findViewById(R.id.manage_22_01_discount_value);
			manage_22_01_discount_Submit = (LinearLayout) findViewById(R.id.manage_22_01_discount_Submit);
			manage_22_01_discount_Close = (LinearLayout) findViewById(R.id.manage_22_01_discount_Close);

			manage_22_01_14_up = (LinearLayout) findViewById(R.id.manage_22_01_14_up);
			manage_22_01_15_up = (LinearLayout) findViewById(R.id.manage_22_01_15_up);
			// Each button is built once and later added to or removed from
			// manage_22_01_ButtonMian. A view can have only one parent, so GetList empties the bar
			// before adding these same instances again.
			ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
			ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
			ButtonSubmit = CreateButtonContro("提交", R.drawable.wms_33_117);
			ButtonRevoke = CreateButtonContro("撤销", R.drawable.wms_33_116);
			ButtonExamine = CreateButtonContro("审核", R.drawable.wms_33_117);
			ButtonPrint = CreateButtonContro("打印", R.drawable.wms_33_130);
			// Collapsing sets zero-size layout params as well as INVISIBLE, because INVISIBLE
			// alone still keeps the section's space; expanding restores MATCH_PARENT by
			// WRAP_CONTENT.
			manage_22_01_More_Sum_Updown
					.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (manage_22_01_More_Sum.getVisibility() == View.INVISIBLE) {
								LinearLayout.LayoutParams More_Sum_Params = new LinearLayout.LayoutParams(
										0, 0);
								More_Sum_Params.gravity = Gravity.CENTER_VERTICAL;
								More_Sum_Params.width = LinearLayout.LayoutParams.MATCH_PARENT;
								More_Sum_Params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
								manage_22_01_More_Sum
										.setLayoutParams(More_Sum_Params);
								manage_22_01_More_Sum.setVisibility(View.VISIBLE);
								manage_22_01_More_Sum_ico
										.setBackgroundResource(R.drawable.wms_33_121);
							} else {
								manage_22_01_More_Sum
										.setLayoutParams(new LinearLayout.LayoutParams(
												0, 0));
								manage_22_01_More_Sum
										.setVisibility(View.INVISIBLE);
								manage_22_01_More_Sum_ico
										.setBackgroundResource(R.drawable.wms_33_120);
							}
						}
					});
			// Same collapse scheme as the sum section, and it also swaps the label between the
			// show-more and hide-more texts.
			manage_22_01_More_Infor_Updown
					.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if (manage_22_01_More_Infor.getVisibility() == View.INVISIBLE) {
								LinearLayout.LayoutParams More_Sum_Params = new LinearLayout.LayoutParams(
										0, 0);
								More_Sum_Params.gravity = Gravity.CENTER_VERTICAL;
								More_Sum_Params.width = LinearLayout.LayoutParams.MATCH_PARENT;
								More_Sum_Params.height = LinearLayout.LayoutParams.WRAP_CONTENT;
								manage_22_01_More_Infor
										.setLayoutParams(More_Sum_Params);
								manage_22_01_More_Infor
										.setVisibility(View.VISIBLE);
								manage_22_01_More_Infor_txt.setText("收起更多订单信息");
								manage_22_01_More_Infor_ico
										.setBackgroundResource(R.drawable.wms_33_121);
							} else {
								manage_22_01_More_Infor
										.setLayoutParams(new LinearLayout.LayoutParams(
												0, 0));
								manage_22_01_More_Infor
										.setVisibility(View.INVISIBLE);
								manage_22_01_More_Infor_txt.setText("查看更多订单信息");
								manage_22_01_More_Infor_ico
										.setBackgroundResource(R.drawable.wms_33_120);
							}
						}
					});
			// The picker always opens on today's date, not on the stored t27001.
			manage_22_01_01.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Calendar calendar = Calendar.getInstance();
					DatePickerDialog dialog = new DatePickerDialog(
							manage_22_01.this, manage_22_01.this,
							calendar.get(Calendar.YEAR),
							calendar.get(Calendar.MONTH),
							calendar.get(Calendar.DAY_OF_MONTH));
					dialog.show();
				}
			});
			// Adding a detail needs a saved record (non-empty t27000) and a chosen t27003. The
			// record id is passed as MaterialId1 and t27003 as warehouseId; no MaterialId is
			// passed, unlike a row tap.
			manage_22_01_Add.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (machine_27.gett27000().equals("")) {
						Toast.makeText(manage_22_01.this, "请先保存单据",
								Toast.LENGTH_LONG).show();
					} else if (machine_27.gett27003().equals("")) {
						Toast.makeText(manage_22_01.this, "请选择拉回车辆",Toast.LENGTH_LONG).show();
					} else {
						Intent Intent00 = new Intent(manage_22_01.this,
								manage_22_02.class);
						Intent00.putExtra("UserInfo", UserInfo);
						Intent00.putExtra("SystemInfo", SystemInfo);
						Intent00.putExtra("MaterialId1",
								machine_27.gett27000());
						Intent00.putExtra("TeachingModeId", TeachingModeId);
						Intent00.putExtra("SelectIndex", SelectIndex);
						Intent00.putExtra("DocumentStatus",
								machine_27.gett27017());
						Intent00.putExtra("warehouseId",
								machine_27.gett27003());
						Bundle bundleObject = new Bundle();
						bundleObject.putSerializable("permission", permission);
						Intent00.putExtras(bundleObject);
						startActivityForResult(Intent00,
								Machine_Teach_ID.Man_22_01);
					}
				}
			});
			// Scanning needs both the camera check and a saved record; if the camera check fails,
			// the tap does nothing here.
			manage_22_01_ScanCode.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (permissionList.GET_CALL_CAMERA()) {
						if (machine_27.gett27000().equals("")) {
							Toast.makeText(manage_22_01.this, "请先保存单据",Toast.LENGTH_LONG).show();
						} else {
							StartScanCode();
						}   
					}
				}
			});
			// The picker's answer comes back through onActivityResult, which sets t27002 and
			// saves.
			manage_22_01_02.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_22_01.this,
							manage_01_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择客户");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_22_01);
				}
			});
			Detector = new GestureDetector(this,
					new GestureDetector.SimpleOnGestureListener() {
						@Override
						public boolean onFling(MotionEvent e1, MotionEvent e2,
								float velocityX, float velocityY) {
							// Flings act only while the form is hidden, i.e. while the picture
							// viewer is shown.
							if(manage_22_01_main.getVisibility()!=View.VISIBLE){
								// A horizontal travel of more than 120 px leftward shows the next
								// picture; for example 400 to 250 is 150. The same distance
								// rightward shows the previous one, and anything shorter is
								// ignored.
								if (e1.getX() - e2.getX() > 120) {
									ShowPicView.setInAnimation(AnimationUtils
											.loadAnimation(manage_22_01.this,
													R.layout.push_left_in));
									ShowPicView.setOutAnimation(AnimationUtils
											.loadAnimation(manage_22_01.this,
													R.layout.push_left_out));
									ShowPicView.showNext();
									// The counter is rebuilt from the flipper's actual child
									// index, so it follows the flipper's wrap-around; after the
									// last of 3 pictures it reads "1/3".
									ShowPicCount = ShowPicView
											.getDisplayedChild();
									ShowPicViewNo
											.setText((ShowPicCount + 1)
													+ "/"
													+ TemBitmap
															.size());
									ShowPicViewTxt.setText(DocumentName);
									manage_22_01_main.setVisibility(View.INVISIBLE);
									ShowPicView.setVisibility(View.VISIBLE);

								} else if (e1.getX() - e2.getX() < -120) {
									ShowPicView.setInAnimation(AnimationUtils
											.loadAnimation(manage_22_01.this,
													R.layout.push_right_in));
									ShowPicView.setOutAnimation(AnimationUtils
											.loadAnimation(manage_22_01.this,
													R.layout.push_right_out));
									ShowPicView.showPrevious();
									ShowPicCount = ShowPicView
											.getDisplayedChild();
									ShowPicViewNo
											.setText((ShowPicCount + 1)
													+ "/"
													+ TemBitmap
															.size());
									ShowPicViewTxt.setText(DocumentName);
									manage_22_01_main.setVisibility(View.INVISIBLE);
									ShowPicView.setVisibility(View.VISIBLE);
								}
							}
							// Returns true even when the fling was ignored, so the gesture is
							// always reported as handled.
							return true;
						}
					});
			// Closing only shows the form again; the flipper keeps its pictures until the next
			// GetFileList clears them.
			ShowPicViewClose.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					manage_22_01_main.setVisibility(View.VISIBLE);
				}
			});
			manage_22_01_03.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_22_01.this,
							manage_04_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择车辆");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					startActivityForResult(Intent00, Machine_Teach_ID.Man_22_01);
				}
			});
			// Fields 10 and 11 open their input panels only for a saved record; a second tap hides
			// the panel again.
			manage_22_01_10.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (machine_27.gett27000().equals("")) {
						Toast.makeText(manage_22_01.this, "请先保存单据",
								Toast.LENGTH_LONG).show();
					} else if (manage_22_01_returnreason.getVisibility() == View.INVISIBLE) {
						manage_22_01_returnreason.setVisibility(View.VISIBLE);
					} else {
						manage_22_01_returnreason.setVisibility(View.INVISIBLE);
					}
				}
			});
			manage_22_01_11.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (machine_27.gett27000().equals("")) {
						Toast.makeText(manage_22_01.this, "请先保存单据",
								Toast.LENGTH_LONG).show();
					} else if (manage_22_01_reviewcomments.getVisibility() == View.INVISIBLE) {
						manage_22_01_reviewcomments
								.setVisibility(View.VISIBLE);
					} else {
						manage_22_01_reviewcomments
								.setVisibility(View.INVISIBLE);
					}
				}
			});
			// An empty input is stored as the literal string "null", and that text is shown in
			// manage_22_01_10. The input is then cleared and the record saved.
			manage_22_01_returnreason_Submit
					.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							machine_27
									.sett27010(manage_22_01_returnreason_value
											.getText().toString()
											.equals("") ? "null"
											: manage_22_01_returnreason_value
													.getText().toString());
							manage_22_01_10.setText(machine_27.gett27010());
							manage_22_01_returnreason
									.setVisibility(View.INVISIBLE);
							manage_22_01_returnreason_value.setText("");
							Submit();
						}
					});
			manage_22_01_returnreason_Close
					.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							manage_22_01_returnreason
									.setVisibility(View.INVISIBLE);
						}
					});
			// Same scheme as the panel for field 10, writing into t27011 and manage_22_01_11.
			manage_22_01_reviewcomments_Submit
					.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							machine_27
									.sett27011(manage_22_01_reviewcomments_value.getText()
											.toString()
											.equals("") ? "null"
											: manage_22_01_reviewcomments_value
													.getText().toString());
							manage_22_01_11.setText(machine_27.gett27011());
							manage_22_01_reviewcomments
									.setVisibility(View.INVISIBLE);
							manage_22_01_reviewcomments_value.setText("");
							Submit();
						}
					});
			manage_22_01_reviewcomments_Close
					.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							manage_22_01_reviewcomments
									.setVisibility(View.INVISIBLE);
						}
					});
			manage_22_01_15_up.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (machine_27.gett27000().equals("")) {
						Toast.makeText(manage_22_01.this, "请先保存单据",
								Toast.LENGTH_LONG).show();
					} else if (manage_22_01_payment.getVisibility() == View.INVISIBLE) {
						manage_22_01_payment.setVisibility(View.VISIBLE);
					} else {
						manage_22_01_payment.setVisibility(View.INVISIBLE);
					}
				}
			});
			// An empty amount becomes "0" before use. With payment_switch false a minus sign is
			// prefixed, so 50 is stored as "-50"; with it true, 50 stays "50".
			manage_22_01_payment_Submit.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							if(manage_22_01_payment_value.getText().toString().equals("")){
								manage_22_01_payment_value.setText("0");
							}
							machine_27.sett27015(payment_switch? manage_22_01_payment_value.getText().toString(): "-"+manage_22_01_payment_value.getText().toString());
							// SubmitPay is used instead of Submit because Submit would overwrite
							// t27015 with the text shown in manage_22_01_15.
							SubmitPay();
						}
					});
			manage_22_01_payment_Close.setOnClickListener(new OnClickListener() {
						public void onClick(View v) {
							manage_22_01_payment.setVisibility(View.INVISIBLE);
						}
					});
			manage_22_01_14_up.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if (machine_27.gett27000().equals("")) {
						Toast.makeText(manage_22_01.this, "请先保存单据",
								Toast.LENGTH_LONG).show();
					} else if (manage_22_01_discount.getVisibility() == View.INVISIBLE) {
						manage_22_01_discount.setVisibility(View.VISIBLE);
					} else {
						manage_22_01_discount.setVisibility(View.INVISIBLE);
					}
				}
			});
			// Setting a discount also resets the payment t27015 to "0" before saving. Field 14
			// shows the new discount at once, before the reload.
			manage_22_01_discount_Submit.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if(manage_22_01_discount_value.getText().toString().equals("")){
						manage_22_01_discount_value.setText("0");
					}
					machine_27.sett27014(manage_22_01_discount_value.getText().toString());
					machine_27.sett27015("0");//重置支付
					manage_22_01_14.setText(machine_27.gett27014());
					SubmitPay();
				}
			});
			manage_22_01_discount_Close.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					manage_22_01_discount.setVisibility(View.INVISIBLE);
				}
			});
			// Each tap flips payment_switch and swaps the panel title and the switch's text and
			// colour; the flag is read only when the amount is submitted.
			manage_22_01_payment_switch
			.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					if(payment_switch){
						payment_switch=false;
						manage_22_01_payment_title.setText("支付货款");
						manage_22_01_payment_switch.setTextColor(Color.parseColor("#3E7EE8"));
						manage_22_01_payment_switch.setText("退款");
					}else{
						payment_switch=true;
						manage_22_01_payment_title.setText("退回货款");
						manage_22_01_payment_switch.setTextColor(Color.parseColor("#FF7EE8"));
						manage_22_01_payment_switch.setText("付款");
					}
				}
			});
			ButtonSave.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					Submit();
				}
			});
			ButtonDelete.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							manage_22_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定删除吗？");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									Delete();
								}
							});
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}
			});
			// Submit, Revoke and Examine all call Review. They differ only in the requestMethod
			// set on machine_27 first, which Review's toast also puts in front of the server
			// reply.
			ButtonSubmit.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							manage_22_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定提交吗？");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									machine_27.setRequestMethod("提交");
									Review();
								}
							});
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}
			});
			ButtonRevoke.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							manage_22_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定撤销吗？");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									machine_27.setRequestMethod("撤销");
									Review();
								}
							});
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}
			});
			ButtonExamine.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					AlertDialog.Builder builder = new AlertDialog.Builder(
							manage_22_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定审核吗？");
					builder.setPositiveButton("确定",
							new DialogInterface.OnClickListener() {
								@Override
								public void onClick(DialogInterface dialog,
										int which) {
									machine_27.setRequestMethod("审核");
									Review();
								}
							});
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}
			});
			ButtonPrint.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// Twenty header values in a fixed order, the nineteen dt27 getters followed by
					// getdt01004.
					String[] array00 = { machine_27.getdt27000(),
							machine_27.getdt27001(),
							machine_27.getdt27002(),
							machine_27.getdt27003(),
							machine_27.getdt27004(),
							machine_27.getdt27005(),
							machine_27.getdt27006(),
							machine_27.getdt27007(),
							machine_27.getdt27008(),
							machine_27.getdt27009(),
							machine_27.getdt27010(),
							machine_27.getdt27011(),
							machine_27.getdt27012(),
							machine_27.getdt27013(),
							machine_27.getdt27014(),
							machine_27.getdt27015(),
							machine_27.getdt27016(),
							machine_27.getdt27017(),// 单据状态
							machine_27.getdt27018(),
							machine_27.getdt01004() };
					ArrayList<String> array01 = new ArrayList<String>();
					StringBuilder sb = null;
					// Each row becomes one string of 23 values joined by "|", in the order of the
					// appends; rows come from the last detail load, not from what is on screen.
					for (Machine_28 Details : machine_28) {
						sb = new StringBuilder();
						sb.append(Details.getdt28000());
						sb.append("|" + Details.getdt28001());
						sb.append("|" + Details.getdt28002());
						sb.append("|" + Details.getdt28003());
						sb.append("|" + Details.getdt28004());
						sb.append("|" + Details.getdt28005());
						sb.append("|" + Details.getdt28006());
						sb.append("|" + Details.getdt28007());
						sb.append("|" + Details.getdt28008());
						sb.append("|" + Details.getdt28009());
						sb.append("|" + Details.getdt28010());
						sb.append("|" + Details.getdt28011());
						sb.append("|" + Details.getdt28012());
						sb.append("|" + Details.getdt28013());
						sb.append("|" + Details.getdt05002());
						sb.append("|" + Details.getdt06002());
						sb.append("|" + Details.getdt11000());
						sb.append("|" + Details.getdt11001());
						sb.append("|" + Details.getdt12002());
						sb.append("|" + Details.getdt08001());
						sb.append("|" + Details.getdt14000());
						sb.append("|" + Details.getdt14004());
						sb.append("|" + Details.getdt09001());
						array01.add(sb.toString());
					}
					Intent Intent00 = new Intent(manage_22_01.this,
							MainActivity_bluetooth.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("PrintType", Machine_Teach_ID.Man_22_01);
					Intent00.putExtra("DocumentInfo", array00);
					Intent00.putExtra("DocumentDetails", array01);
					startActivity(Intent00);
				}
			});
			// A saved record is loaded, and GetList builds the buttons from its status. A new
			// record gets the current time as t27001, and only the Save button, and only with
			// NewAdd permission.
			if (!machine_27.gett27000().equals("")) {
				GetList();
			} else {
				machine_27.sett27001(System.currentTimeMillis() + "");
				manage_22_01_01.setText(machine_27.getdatet27001());
				if (permission.getPermdetails().get(15).getNewAdd() == 1) {
					manage_22_01_ButtonMian.addView(ButtonSave);
				}
			}
		} catch (Exception e) {
			Toast.makeText(manage_22_01.this, "异常:" + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	// 主数据
	private void GetList() {
		// Clears the list and SelectIndex and starts the spinner before the request; the spinner
		// is stopped on failure, on a null reply, or later in GetDetailsList.
		manage_22_01_ListView.removeAllViews();
		manage_22_01_NullData.setVisibility(View.VISIBLE);
		manage_22_01_ListView.setVisibility(View.INVISIBLE);
		SelectIndex.clear();
		StartProgressData();
		MySwitch client = new MySwitch();
		client.SetSwitch(manage_22_01.this, new String[] {
				machine_27.getdt27000(), UserInfo[0] },
				139281, SystemInfo, UserInfo,
				permission, new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						// The reply replaces machine_27 as a whole, so any unsaved values in the
						// old object are gone from here on.
						machine_27 = (Machine_27) content;
						if(machine_27==null){
							StopProgressData();
						}else{
							manage_22_01_00.setText(machine_27.gett27000());
							manage_22_01_01.setText(machine_27.getdatet27001());
							manage_22_01_02.setText(machine_27.gett01004());
							manage_22_01_03.setText(machine_27.gett05002());
							manage_22_01_05.setText(machine_27.gett27005());
							manage_22_01_06.setText(machine_27.getdatet27006());
							manage_22_01_08.setText(machine_27.gett27008());
							manage_22_01_09.setText(machine_27.getdatet27009());
							manage_22_01_10.setText(machine_27.gett27010());
							manage_22_01_11.setText(machine_27.gett27011());
							manage_22_01_12.setText(machine_27.gett27012());
							manage_22_01_13.setText(machine_27.gett27013());
							manage_22_01_14.setText(machine_27.gett27014());
							manage_22_01_15.setText(machine_27.gett27015());
							manage_22_01_17.setText(machine_27.gett27017());
							manage_22_01_15_sur
									.setText(machine_27.getSur());
							// Everything is locked first; the status branches below unlock only
							// what the status and permissions allow, so any other status leaves
							// only Print.
							manage_22_01_Add.setVisibility(View.INVISIBLE);
							manage_22_01_ScanCode.setVisibility(View.INVISIBLE);
							manage_22_01_01.setEnabled(false);
							manage_22_01_02.setEnabled(false);
							manage_22_01_03.setEnabled(false);
							manage_22_01_10.setEnabled(false);
							manage_22_01_11.setEnabled(false);
							manage_22_01_10.setHint("");
							manage_22_01_11.setHint("");
							// Emptied before adding, because the same button instances may still
							// be attached from the previous load.
							manage_22_01_ButtonMian.removeAllViews();
							// Draft status with Modify permission reopens add, scan and fields 01,
							// 02, 03 and 10, and shows Submit and Save; Delete needs its own
							// permission.
							if (machine_27.gett27017().equals("暂存")) {
								if (permission.getPermdetails().get(15)
										.getModify() == 1) {
									manage_22_01_Add
											.setVisibility(View.VISIBLE);
									manage_22_01_ScanCode
											.setVisibility(View.VISIBLE);
									manage_22_01_01.setEnabled(true);
									manage_22_01_02.setEnabled(true);
									manage_22_01_03.setEnabled(true);
									manage_22_01_10.setEnabled(true);
									manage_22_01_11.setEnabled(false);
									manage_22_01_10.setHint("请输入");
									manage_22_01_11.setHint("");
									manage_22_01_ButtonMian
											.addView(ButtonSubmit);
									manage_22_01_ButtonMian.addView(ButtonSave);
								}
								if (permission.getPermdetails().get(15)
										.getDelete() == 1) {
									manage_22_01_ButtonMian
											.addView(ButtonDelete);
								}
							} else if (machine_27.gett27017().equals("审核中")) {
								// Under review, Examine permission opens field 11 and shows
								// Examine, and Modify permission shows Revoke; once approved,
								// Revoke appears only with Examine permission.
								if (permission.getPermdetails().get(15)
										.getExamine() == 1) {
									manage_22_01_11.setEnabled(true);
									manage_22_01_11.setHint("请输入");
									manage_22_01_ButtonMian
											.addView(ButtonExamine);
								}
								if (permission.getPermdetails().get(15)
										.getModify() == 1) {
									manage_22_01_ButtonMian
											.addView(ButtonRevoke);
								}
							} else if (machine_27.gett27017().equals("已审核")) {
								if (permission.getPermdetails().get(15)
										.getExamine() == 1) {
									manage_22_01_ButtonMian
											.addView(ButtonRevoke);
								}
							}
							// Print is added whatever the status.
							manage_22_01_ButtonMian.addView(ButtonPrint);
							// Rows are requested only after the header arrives, because the
							// request uses the reloaded record's id.
							GetDetailsList();
						}
					}

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						StopProgressData();
					}
				});
	}

	// 从表
	private void GetDetailsList() {
		// Requests the rows of the current record. On success PicTempCount is set to the row count
		// and a new generation begins, before any row can report.
		MySwitch client = new MySwitch();
		client.SetSwitch(this, new String[] { "", machine_27.getdt27000(), UserInfo[0] },
				139284, SystemInfo, UserInfo,
				permission, new MyHandler() {
					@SuppressWarnings("unchecked")
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						machine_28 = (ArrayList<Machine_28>) content;
						PicTempCount = machine_28.size();
						final int generation = ++ListGeneration;
						// An empty list stops the spinner here, because no row Handler will run to
						// stop it.
						if(machine_28.size()>0){
							manage_22_01_NullData.setVisibility(View.INVISIBLE);
							manage_22_01_ListView.setVisibility(View.VISIBLE);
						}else{
							manage_22_01_NullData.setVisibility(View.VISIBLE);
							manage_22_01_ListView.setVisibility(View.INVISIBLE);
							StopProgressData();
						}
						if (machine_28.size() > 0) {
							for (final Machine_28 Details : machine_28) {
								// Filled in row order, so SelectIndex lists every row of this load
								// even if some thumbnails fail.
								SelectIndex.add(Details.getdt28002());
								// One Handler per row, so the decoded picture is attached to that
								// row through the captured Details.
								final Handler DetailsHandler = new Handler() {
									@Override
									public void handleMessage(Message msg) {
										super.handleMessage(msg);
										// A message of an earlier load must not count down this one.
										if (generation != ListGeneration) {
											return;
										}
										// Only what 1 (downloaded) and what 2 (decoded from a
										// file) carry a picture; a null picture is skipped but
										// still counted below.
										if (msg.what == 1 || msg.what == 2) {
											try {
												Bitmap bitmap00 = (Bitmap) msg.obj;
												if (bitmap00 != null) {
													bitmap00 = BitmapCut
															.ImageCrop01(
																	bitmap00,
																	4, 4);
													// Thumbnails wider than 300 px are scaled down:
													// width 1200 gives f1 = 0.25 for BigSmall. Widths up
													// to 300 give f1 of 1 or more and stay as they are.
													float f1 = (float) 300
															/ bitmap00
																	.getWidth();
													if (f1 < 1.0f) {
														bitmap00 = BitmapCut
																.BigSmall(
																		bitmap00,
																		f1);
													}
													Details.setPic(bitmap00);
												}
											} catch (Exception e) {
												Toast.makeText(
														manage_22_01.this,
														"异常\n位置:M1001x01 原因:"
																+ e.getMessage(),
														Toast.LENGTH_LONG)
														.show();
											}
										}
										// Every message of this load counts here, including what=0 messages
										// sent for a missing picture or a bad response. The list
										// is rebuilt only when PicTempCount reaches zero, so each
										// row must lead to exactly one message or the list stays
										// empty and the spinner keeps turning.
										PicTempCount--;
										if (PicTempCount == 0) {
											manage_22_01_ListView
													.removeAllViews();
											// The list is rebuilt in machine_28 order once all
											// rows have reported, not in the order the pictures
											// arrived.
											for (Machine_28 Details : machine_28) {
												manage_22_01_ListView
														.addView(CreateDetailsContro(Details));
											}
											StopProgressData();
										}
									}
								};
								// A row without a picture id reports at once, so it still counts
								// toward zero.
								if (Details.gett14000().equals("")) {
									Message msg = new Message();
									msg.what = 0;
									msg.obj = null;
									DetailsHandler.sendMessage(msg);
									continue;
								}
								// 本地模式读取本地图片；否则优先读取缓存，缓存中没有则从服务器下载并写入缓存
								if (UserInfo[4].equals("null")) {
									// In local mode the file is looked up in the pictures folder
									// as t14000 + "." + t14004; if it is missing, the row reports
									// with what 0.
									final String path = FlieSever.GetMyPicsPath(manage_22_01.this) + Details.gett14000() + "." + Details.gett14004();
									File file00 = new File(path);
									if (file00.exists()) {
										// 开始分线程加载本地图片文件
										new Thread() {
											public void run() {
												try {
													// decodeFile returns null for an unreadable file;
													// the message still goes out with what 2 and a null
													// picture, which the Handler skips.
													Bitmap bitmap00 = BitmapFactory.decodeFile(path);
													Message msg = new Message();
													msg.what = 2;
													msg.obj = bitmap00;
													DetailsHandler.sendMessage(msg);
												} catch (Exception e) {
													Message msg = new Message();
													msg.what = 0;
													msg.obj = e.getMessage();
													DetailsHandler.sendMessage(msg);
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
									// The cache folder is created if absent; if it cannot be
									// created, the row reports what 0 with no download.
									if (filepath.exists() || filepath.mkdirs()) {
										final String path = PicTempPath+ Details.gett14000() + "."+ Details.gett14004();
										File file00 = new File(path);
										if (!file00.exists()) {
											new Thread() {
												public void run() {
													try {
														// Download address is SystemInfo[1] + "files/img/" +
														// name + "." + extension. Connecting and reading
														// each time out after 5000 ms, and a timeout ends in
														// the catch below, which reports what 0.
														String path = SystemInfo[1]+ "files/img/"+ Details.gett14000()+ "."+ Details.gett14004();
														URL url = new URL(path);
														HttpURLConnection conn = (HttpURLConnection) url.openConnection();
														conn.setRequestMethod("GET");
														conn.setConnectTimeout(5 * 1000);
														conn.setReadTimeout(5 * 1000);
														conn.setRequestProperty("User-Agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
														// Only status 200 is decoded; any other code
														// disconnects and reports what 0.
														if (conn.getResponseCode() == 200) {
															InputStream is = conn.getInputStream();
															Bitmap bitmap00 = BitmapFactory.decodeStream(is);
															is.close();
															conn.disconnect();
															// The picture is reported before the cache write, so
															// display does not wait for disk. The cached copy is
															// written as JPEG at quality 100 under the same
															// name, so the next load takes the cached-file
															// branch.
															Message msg = new Message();
															msg.what = 1;
															msg.obj = bitmap00;
															DetailsHandler.sendMessage(msg);
															FileOutputStream fos = null;
															try {
																if (bitmap00 != null) {
																	fos = new FileOutputStream(file00);
																	bitmap00.compress(Bitmap.CompressFormat.JPEG,100, fos);
																	fos.flush();
																}
															} catch (Exception e) {
																// The row has already reported; a failed write only leaves it uncached.
															} finally {
																try {
																	if (fos != null) {
																		fos.close();
																	}
																} catch (Exception e2) {
																}
															}
														} else {
															conn.disconnect();
															Message msg = new Message();
															msg.what = 0;
															msg.obj = null;
															DetailsHandler.sendMessage(msg);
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
										} else {
											// 开始分线程加载本地图片文件
											new Thread() {
												public void run() {
													try {
														// Cache hit: the picture is decoded from the cached
														// file without contacting the server.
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

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						// On failure no rows are built and the spinner stops.
						StopProgressData();
					}
				});
	}

	/**
	 * The parameter machine_28 hides the list field of the same name, so inside this method
	 * machine_28 is the single row, while machine_27 is still the record field.
	 */
	public View CreateDetailsContro(final Machine_28 machine_28) {
		View View00 = View.inflate(manage_22_01.this,
				R.layout.manage_22_01_mode, null);
		FlieSever.adjustTextSize(View00, adjustTextSize);
		ImageView manage_22_01_mode_img = (ImageView) View00
				.findViewById(R.id.manage_22_01_mode_img);
		TextView manage_22_01_mode_name = (TextView) View00
				.findViewById(R.id.manage_22_01_mode_name);
		TextView manage_22_01_mode_specs = (TextView) View00
				.findViewById(R.id.manage_22_01_mode_specs);
		TextView manage_22_01_mode_03 = (TextView) View00
				.findViewById(R.id.manage_22_01_mode_03);
		TextView manage_22_01_mode_04 = (TextView) View00
				.findViewById(R.id.manage_22_01_mode_04);
		TextView manage_22_01_mode_unit = (TextView) View00
				.findViewById(R.id.manage_22_01_mode_unit);
		TextView manage_22_01_mode_amount = (TextView) View00
				.findViewById(R.id.manage_22_01_mode_amount);
		LinearLayout manage_22_00_mode_sign1 = (LinearLayout) View00
				.findViewById(R.id.manage_22_01_mode_sign1);
		LinearLayout manage_22_00_mode_sign2 = (LinearLayout) View00
				.findViewById(R.id.manage_22_01_mode_sign2);
		// Only a row whose picture loaded gets the click that opens the viewer; the others keep
		// the layout's default image and no click.
		if (machine_28.getPic() != null) {
			manage_22_01_mode_img.setImageBitmap(machine_28.getPic());
			manage_22_01_mode_img.setOnClickListener(new OnClickListener() {
				public void onClick(View v) {
					// The caption is set before the request so the viewer shows it when the
					// pictures arrive.
					DocumentName = machine_28.gett11001();
					GetFileList(machine_28.gett11000());
				}
			});
		}
		manage_22_01_mode_name
				.setText(machine_28.gett11001());
		manage_22_01_mode_specs
				.setText(machine_28.gett12002());
		manage_22_01_mode_03.setText(machine_28.gett28003());
		manage_22_01_mode_04.setText(machine_28.gett28004());
		manage_22_01_mode_unit.setText(machine_28.gett08001());
		manage_22_01_mode_amount.setText(machine_28.gett28009());
		// Tags are cleared first, then one tag is added for each value that is not the string
		// "null": white-on-background tags in sign1, smaller grey tags without background in
		// sign2.
		manage_22_00_mode_sign1.removeAllViews();
		if (!machine_28.getdt09001().equals("null")) {
			manage_22_00_mode_sign1.addView(CreateSpecsContro(
					machine_28.getdt09001(), 12, -1, true));
		}
		if (!machine_28.getdt10001().equals("null")) {
			manage_22_00_mode_sign1.addView(CreateSpecsContro(
					machine_28.getdt10001(), 12, -1, true));
		}
		if (!machine_28.getdt05002().equals("null")) {
			manage_22_00_mode_sign1.addView(CreateSpecsContro(
					machine_28.gett05002(), 12, -1, true));
		}
		if (!machine_28.getdt06002().equals("null")) {
			manage_22_00_mode_sign1.addView(CreateSpecsContro(
					machine_28.gett06002(), 12, -1, true));
		}
		manage_22_00_mode_sign2.removeAllViews();
		if (!machine_28.getdt28005().equals("null")) {
			manage_22_00_mode_sign2.addView(CreateSpecsContro(
					machine_28.gett28005(), 10, Color.parseColor("#95000000"),
					false));
		}
		if (!machine_28.getdt28006().equals("null")) {
			manage_22_00_mode_sign2.addView(CreateSpecsContro(
					machine_28.gett28006(), 10, Color.parseColor("#95000000"),
					false));
		}
		// Tapping a row opens manage_22_02 with the row's t28000 as MaterialId and t28001 as
		// MaterialId1, plus the record's status and warehouseId.
		View00.setOnClickListener(new OnClickListener() {
			public void onClick(View v) {
				Intent Intent00 = new Intent(manage_22_01.this,
						manage_22_02.class);
				Intent00.putExtra("UserInfo", UserInfo);
				Intent00.putExtra("SystemInfo", SystemInfo);
				Intent00.putExtra("MaterialId", machine_28.gett28000()
						.toString());
				Intent00.putExtra("MaterialId1", machine_28.gett28001()
						.toString());
				Intent00.putExtra("DocumentStatus", machine_27.gett27017()
						.toString());
				Intent00.putExtra("SelectIndex", SelectIndex);
				Intent00.putExtra("TeachingModeId", TeachingModeId);
				Intent00.putExtra("warehouseId", machine_27.gett27003());
				Bundle bundleObject = new Bundle();
				bundleObject.putSerializable("permission", permission);
				Intent00.putExtras(bundleObject);
				startActivityForResult(Intent00, Machine_Teach_ID.Man_22_01);
			}
		});
		return View00;
	}

	private void GetFileList(String DocumentId) {
		MySwitch client = new MySwitch();
		// Asks for the picture list of the tapped row's t11000. Viewer state is reset only on
		// success, so a failed request leaves the previous pictures in place.
		client.SetSwitch(manage_22_01.this, new String[] { DocumentId,
				UserInfo[0] }, 65538, SystemInfo,
				UserInfo, permission, new MyHandler() {
					@SuppressWarnings("unchecked")
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						TemBitmap.clear();
						ShowPicCount = 0;
						ShowPicView.removeAllViews();
						List<Machine_14> PicList = (ArrayList<Machine_14>) content;
						// Every message decrements remPicCount. The viewer is revealed only
						// after every picture in PicList has reported, and pictures are added to
						// the flipper in arrival order.
						remPicCount = PicList.size();
						if (PicList.size() > 0) {
							// The form is hidden as soon as loading starts. An empty list skips
							// this and the form stays visible.
							manage_22_01_main.setVisibility(View.INVISIBLE);
							for (final Machine_14 details : PicList) {
								final Handler DetailsHandler = new Handler() {
									@Override
									public void handleMessage(Message msg) {
										super.handleMessage(msg);
										// A null obj means no picture; such a message still counts
										// down below.
										if ((msg.what == 1 || msg.what == 2) && msg.obj != null) {
											try {
												Bitmap bitmap00 = (Bitmap) msg.obj;
												// Viewer pictures are limited to 1024 px wide: width
												// 2048 gives f1 = 0.5. Pictures are added in arrival
												// order, so the flipper order can differ from
												// PicList order.
												float f1 = (float) 1024
														/ bitmap00.getWidth();
												if (f1 < 1.0f) {
													bitmap00 = BitmapCut
															.BigSmall(
																	bitmap00,
																	f1);
												}
												ShowPicView
														.addView(addImageView(bitmap00));
												// A copy of the picture's fields is kept for each
												// picture added, so TemBitmap.size() follows the
												// flipper's child count.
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
											} catch (Exception e) {
												Toast.makeText(
														manage_22_01.this,
														"异常\n位置:M1001x02 原因:"
																+ e.getMessage(),
														Toast.LENGTH_LONG)
														.show();
											}
										}
										// Every picture reports once, loaded or not, so the count
										// always reaches 0; if none loaded, the form comes back.
										remPicCount--;
										if (remPicCount == 0 && TemBitmap.size() == 0) {
											manage_22_01_main.setVisibility(View.VISIBLE);
										} else if (remPicCount == 0) {
											// When done, the last picture is selected, showNext
											// wraps to the first, and the index is set to the last
											// again, so the viewer ends on it. With 3 pictures it
											// shows index 2 and "3/3".
											ShowPicCount = TemBitmap
													.size() - 1;
											manage_22_01_main
													.setVisibility(View.INVISIBLE);
											ShowPicView
													.setVisibility(View.VISIBLE);
											ShowPicView
													.setDisplayedChild(TemBitmap
															.size() - 1);
											ShowPicView
													.setInAnimation(AnimationUtils
															.loadAnimation(
																	manage_22_01.this,
																	R.layout.push_left_in));
											ShowPicView
													.setOutAnimation(AnimationUtils
															.loadAnimation(
																	manage_22_01.this,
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
											ShowPicViewTxt.setText(DocumentName);
										}
									}
								};
								// 本地模式读取本地图片；否则优先读取缓存，缓存中没有则从服务器下载并写入缓存
								if (UserInfo[4].equals("null")) {
									// Same local, cache or download choice as for row thumbnails,
									// but each result goes to this picture's Handler.
									final String path = FlieSever
											.GetMyPicsPath(manage_22_01.this)
											+ details.gett14000()
											+ "."
											+ details.gett14004();
									File file00 = new File(path);
									if (file00
											.exists()) {
										// 开始分线程加载本地图片文件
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
										// A missing local file reports what 0 at once, so
										// remPicCount still reaches zero.
										DetailsHandler.sendEmptyMessage(0);
									}
								} else {
									File filepath = new File(PicTempPath);
									// If the cache folder cannot be made, the picture reports what
									// 0 and is not downloaded.
									if (filepath.exists() || filepath.mkdirs()) {
										final String path = PicTempPath
												+ details.gett14000()
												+ "."
												+ details.gett14004();
										File file00 = new File(
												path);
										if (!file00.exists()) {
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
														URL url = new URL(
																path);
														HttpURLConnection conn = (HttpURLConnection) url
																.openConnection();
														conn.setRequestMethod("GET");
														conn.setConnectTimeout(5 * 1000);
														conn.setReadTimeout(5 * 1000);
														conn.setRequestProperty(
																"User-Agent",
																"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
														// Only status 200 is decoded. A timeout or error
														// reports what 0 with the exception message, which
														// the Handler does not read.
														if (conn.getResponseCode() == 200) {
															InputStream is = conn
																	.getInputStream();
															Bitmap bitmap00 = BitmapFactory
																	.decodeStream(is);
															is.close();
															conn.disconnect();
															// Reported before caching, as for thumbnails; the
															// JPEG copy lets the next view of this picture skip
															// the download.
															Message msg = new Message();
															msg.what = 1;
															msg.obj = bitmap00;
															DetailsHandler
																	.sendMessage(msg);
															FileOutputStream fos = null;
															try {
																if (bitmap00 != null) {
																	fos = new FileOutputStream(
																			file00);
																	bitmap00.compress(
																			Bitmap.CompressFormat.JPEG,
																			100,
																			fos);
																	fos.flush();
																}
															} catch (Exception e) {
																// The picture has already reported; a failed write only leaves it uncached.
															} finally {
																try {
																	if (fos != null) {
																		fos.close();
																	}
																} catch (Exception e2) {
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
										} else {
											// 开始分线程加载本地图片文件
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
										}
									} else {
										DetailsHandler.sendEmptyMessage(0);
									}
								}
							}
						}
					}

					@Override
					public void onFailure(Object content) {
						// On failure nothing changes, since the form is hidden only inside
						// onSuccess.
						super.onFailure(content);
					}
				});
	}

	/**
	 * Wraps a bitmap in a plain ImageView with default scaling, as one flipper page.
	 */
	private View addImageView(Bitmap img) {
		ImageView iv = new ImageView(this);
		iv.setImageBitmap(img);
		return iv;
	}

	@Override
	public boolean onTouchEvent(MotionEvent event) {
		// Touches reach the activity only when no view under them consumed them, so flings are
		// seen only where the screen's views let the touch through.
		return Detector.onTouchEvent(event);
	}

	/**
	 * Saving needs t27002; without it only a toast appears.
	 */
	public void Submit() {
		if (machine_27.gett27002()
				.equals("")) {
			Toast.makeText(manage_22_01.this, "请先添加客户", Toast.LENGTH_LONG)
					.show();
		} else {
			// The amounts shown in fields 14 and 15 are copied back before sending, so the shown
			// values, not any pending panel input, are saved.
			machine_27.sett27014(manage_22_01_14.getText().toString());
			machine_27.sett27015(manage_22_01_15.getText().toString());
			// Creator, department and updater are taken from UserInfo on every save, not only the
			// first.
			machine_27.sett27004(UserInfo[0]);// 创建人
			machine_27.sett27005(UserInfo[2]);// 创建部门
			machine_27.sett27018(UserInfo[0]);// 更新人
			MySwitch client = new MySwitch();
			client.SetSwitch(manage_22_01.this, machine_27, 139282,
					SystemInfo, UserInfo, permission, new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Change = true;
							String Str = (String) content;
							// A reply of "成功" (success) means an existing record was updated. Any
							// other string is taken as the new record's id, stored in t27000 and
							// used by the reload that follows.
							if (!Str.equals("成功")) {
								machine_27.sett27000(Str);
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
	
	/**
	 * Sends machine_27 with t27014 and t27015 exactly as the panel handlers set them, using its
	 * own request code and without copying the shown fields first.
	 */
	public void SubmitPay() {
		if (machine_27.gett27002()
				.equals("")) {
			Toast.makeText(manage_22_01.this, "请先添加客户", Toast.LENGTH_LONG).show();
		} else {
			MySwitch client = new MySwitch();
			client.SetSwitch(manage_22_01.this, machine_27, 139285,
					SystemInfo, UserInfo, permission, new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Change = true;
							// On success both panels are cleared and hidden before reloading.
							manage_22_01_payment_value.setText("");
							manage_22_01_discount_value.setText("");
							manage_22_01_payment.setVisibility(View.INVISIBLE);
							manage_22_01_discount.setVisibility(View.INVISIBLE);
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
			// Deleting applies only to a saved record. Success returns Change true and closes the
			// screen, and any exception here is swallowed.
			if (!machine_27.gett27000()
					.equals("")) {
				MySwitch client = new MySwitch();
				client.SetSwitch(manage_22_01.this, new String[] {
						machine_27.getdt27000(), UserInfo[0] },
						139283, SystemInfo, UserInfo, permission,
						new MyHandler() {
							@Override
							public void onSuccess(Object content) {
								super.onSuccess(content);
								Intent Intent00 = new Intent();
								Intent00.putExtra("Change", true);
								manage_22_01.this.setResult(
										Machine_Teach_ID.Man_22_01, Intent00);
								finish();
							}

							@Override
							public void onFailure(Object content) {
								super.onFailure(content);
							}
						});
			}
		} catch (Exception e3) {
		}
	}

	public void Review() {
		// 按 requestMethod 提交、撤销或审核
		if (machine_27.gett27002()
				.equals("")) {
			Toast.makeText(manage_22_01.this, "请先添加客户", Toast.LENGTH_LONG)
					.show();
		} else {
			MySwitch client = new MySwitch();
			// The server acts on machine_27's requestMethod, which the confirm dialog set just
			// before this call.
			client.SetSwitch(manage_22_01.this, machine_27, 139286,
					SystemInfo, UserInfo, permission, new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							// Change is set on any success reply, but only the reply "成功" reloads
							// the record. The toast shows the method followed by the reply, e.g.
							// the method name then "成功".
							Change = true;
							String Str = (String) content;
							if (Str.equals("成功")) {
								GetList();
							}
							Toast.makeText(manage_22_01.this,
									(machine_27.getRequestMethod() + Str),
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
						}
					});
		}
	}

	// 创建控件
	public LinearLayout CreateButtonContro(String Name, int Ico) {
		// An icon of -1 keeps the layout's own icon background; every button here passes a real
		// drawable.
		LinearLayout View00 = (LinearLayout) View.inflate(manage_22_01.this,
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

	// 调用扫描方法
	private void StartScanCode() {
		// Before scanning, fetches the candidate list with the user id as the only filled
		// argument.
		String[] t13 = new String[] { "", UserInfo[0], "" };
		MySwitch client = new MySwitch();
		client.SetSwitch(manage_22_01.this, t13, 73729,
				SystemInfo, UserInfo, permission, new MyHandler() {
					@SuppressWarnings("unchecked")
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						List<Machine_13> AlternateData_13 = (ArrayList<Machine_13>) content;
						ArrayList<String> AlternateData=new ArrayList<String>();
						// Each candidate becomes one string of 22 values joined by "|", in append
						// order, for CaptureActivity.
						for(Machine_13 details : AlternateData_13){
							String tempStr00=new StringBuilder().append(details.getdt13000()).append("|")
							.append(details.getdt13001()).append("|")
							.append(details.getdt13002()).append("|")
							.append(details.getdt13003()).append("|")
							.append(details.getdt13004()).append("|")
							.append(details.getdt13005()).append("|")
							.append(details.getdt13006()).append("|")
							.append(details.getdt13007()).append("|")
							.append(details.getdt13008()).append("|")
							.append(details.getdt13009()).append("|")
							.append(details.getdt13010()).append("|")
							.append(details.getdt13011()).append("|")
							.append(details.getdt13012()).append("|")
							.append(details.getdt13013()).append("|")
							.append(details.getdt13014()).append("|")
							.append(details.gett11001()).append("|")
							.append(details.gett12002()).append("|")
							.append(details.gett08001_00()).append("|")
							.append(details.gett08001_01()).append("|")
							.append(details.gett08001_02()).append("|")
							.append(details.gett14000()).append("|")
							.append(details.gett14004()).toString();
							AlternateData.add(tempStr00);
						}
						// The scanner result comes back with result code Man_22_01_QRCode and is
						// handled in onActivityResult.
						Intent Intent00 = new Intent(manage_22_01.this,CaptureActivity.class);
						Intent00.putExtra("UserInfo", UserInfo);
						Intent00.putExtra("SystemInfo", SystemInfo);
						Intent00.putExtra("AlternateData_13",AlternateData);
						Intent00.putExtra("ScanCode",Machine_Teach_ID.Man_22_01_QRCode);
						startActivityForResult(Intent00,Machine_Teach_ID.Man_22_01);
					}

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
					}
				});
	}
	/**
	 * A row without t28002 is not sent and only shows a toast.
	 */
	public void SubmitDetails(Machine_28 Details) {
		if (Details.gett28002().equals("")) {
			Toast.makeText(manage_22_01.this, "请选择产品", Toast.LENGTH_LONG).show();
		} else {
			MySwitch client = new MySwitch();
			client.SetSwitch(manage_22_01.this, Details, 139287,
					SystemInfo, UserInfo, permission, new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Change=true;
							// Only successful saves count down; the reload runs once, on the save
							// that brings the batch to zero.
							BatchMachineCount--;
							if(BatchMachineCount==0){
								GetList();
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
						}
					});
		}
	}
	/**
	 * Builds one tag with 2 dp side margins and a space on each side of the text.
	 */
	public TextView CreateSpecsContro(String name, int size, int MyColor,
			Boolean MyBackground) {
		TextView tx_00_00 = new TextView(manage_22_01.this);
		LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(
				0, 0);
		paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
		paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		paramsly_00_00.leftMargin = FlieSever.dip2px(manage_22_01.this, 2);
		paramsly_00_00.rightMargin = FlieSever.dip2px(manage_22_01.this, 2);
		tx_00_00.setLayoutParams(paramsly_00_00);
		tx_00_00.setText(" " + name + " ");
		// Text size scales with the screen setting: size 12 at factor 1.2 gives 14.4.
		tx_00_00.setTextSize(size * adjustTextSize);
		// -1 selects white text; any other value is used as the colour itself.
		if (MyColor == -1) {
			tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));
		} else {
			tx_00_00.setTextColor(MyColor);
		}
		// The background drawable is built from the tag's own text by FlieSever.GetDrawable, only
		// when asked.
		if (MyBackground) {
			tx_00_00.setBackground(FlieSever.GetDrawable(manage_22_01.this,
					name, 2, "", null));
		}
		return tx_00_00;
	}
	/**
	 * Shows the overlay and spins the image about its centre, one turn per 1000 ms; it runs until
	 * StopProgressData.
	 */
	public void StartProgressData(){
		manage_22_01_ProgressDataMain.setVisibility(View.VISIBLE);
		RotateAnimation rotateAnimation = new RotateAnimation(0,360,Animation.RELATIVE_TO_SELF, 0.5f,Animation.RELATIVE_TO_SELF, 0.5f);//参数依次是开始的角度，结束的角度，x为旋转中心点x轴坐标的确定方式，确定方式的取值，x为旋转中心点x轴的坐标。y为旋转中心点y轴坐标的确定方式，确定方式的取值，y为旋转中心点y轴的坐标。
		rotateAnimation.setDuration(1000);
		// -1 repeats forever, RESTART begins each turn again at 0, and the linear interpolator
		// keeps the speed even.
		rotateAnimation.setRepeatCount(-1);
		rotateAnimation.setRepeatMode(Animation.RESTART);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		manage_22_01_ProgressData.startAnimation(rotateAnimation);
	}
	
	public void StopProgressData(){
		manage_22_01_ProgressDataMain.setVisibility(View.INVISIBLE);
		manage_22_01_ProgressData.clearAnimation();
		// Rotation is reset after clearing so the image rests upright.
		manage_22_01_ProgressData.setRotation(0);
	}
	/**
	 * Only TeachMan_22_00 has steps; for any other mode, Next does nothing.
	 */
	public void Steps_manage() {
		if (TeachingModeId == Machine_Teach_ID.TeachMan_22_00) {
			Steps_Add();
		}
	}
	// 业务场景
	public void Steps_Add() {
		// Each Next tap runs the current step once. The step's success callback clears Stepsing
		// and advances Steps; steps 0 to 3 point at the customer field, the more-info toggle, the
		// vehicle field and Save.
		try {
			if (!Stepsing) {
				Stepsing = true;
				switch (Steps) {
				// No audio here, because onCreate already played this step's prompt.
				case 0:
					teachingmode_msg.setText("选择客户");
					machine_teach.setViewAnimation(findViewById(R.id.manage_22_01_02), 1, true, 0,
							0, false, new Machine_Teach_Handler() {
								@Override
								public void onSuccess(Object content) {
									super.onSuccess(content);
									Stepsing = false;
									Steps++;
								}
							});
					break;
				case 1:
					Steps_MediaPlayer(R.raw.teachman_19_01_00);
					teachingmode_msg.setText("点击查看更多订单信息");
					machine_teach.setViewAnimation(findViewById(R.id.manage_22_01_More_Infor_Updown),
							1, true, 0, 0, false,
							new Machine_Teach_Handler() {
								@Override
								public void onSuccess(Object content) {
									super.onSuccess(content);
									Stepsing = false;
									Steps++;
								}
							});
					break;
				case 2:
					Steps_MediaPlayer(R.raw.teachman_22_01_00);
					teachingmode_msg.setText("选择拉回车辆");
					machine_teach.setViewAnimation(findViewById(R.id.manage_22_01_03), -1,
							true, 0, -50, false, new Machine_Teach_Handler() {
								@Override
								public void onSuccess(Object content) {
									super.onSuccess(content);
									Stepsing = false;
									Steps++;
								}
							});
					break;
				case 3:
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
				// Step 4 waits for a saved record. Its first animation does not advance; the
				// second starts when the voice prompt finishes, and its callback moves on to step
				// 5.
				case 4:
					if(!machine_27.gett27000().equals("")){
						Steps_MediaPlayer(R.raw.teachman_18_01_01);
						teachingmode_msg.setText("点击添加明细");
						machine_teach.setViewAnimation(findViewById(R.id.manage_22_01_Add),
								-1, false, 0, -50, false,
								new Machine_Teach_Handler() {
									@Override
									public void onSuccess(Object content) {
										super.onSuccess(content);
									}
								});
						// Uses the player that Steps_MediaPlayer created just above for this
						// step's prompt.
						mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
									@Override
									public void onCompletion(MediaPlayer mp) {
										machine_teach.setViewAnimation(findViewById(R.id.manage_22_01_Add),
												-1, true, 0, -50, true,
												new Machine_Teach_Handler() {
													@Override
													public void onSuccess(Object content) {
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
				// The final step returns Change even when it is false, unlike the back key, which
				// sets a result only when Change is true.
				case 5:
					Intent Intent00 = new Intent();
					Intent00.putExtra("Change", Change);
					manage_22_01.this.setResult(Machine_Teach_ID.Man_22_01, Intent00);
					finish();
					break;
				}
			}
		} catch (Exception e) {
			Toast.makeText(manage_22_01.this, "异常:" + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	// 播放语音文件
	public void Steps_MediaPlayer(int rawfile) {
		// A previous player is stopped if it is still playing, and released either way before
		// the new one replaces the field.
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
		}
		// MediaPlayer.create returns a player already prepared from the raw resource, so it can be
		// started without a separate prepare call.
		mediaPlayer = MediaPlayer.create(manage_22_01.this, rawfile);
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}
}
