/*
 * Takes one document from the launching Intent, draws it as a receipt bitmap, and then prints it
 * on a Bluetooth printer or shares it as an image. The document can be a purchase, sales,
 * transfer, stock-count or return order. onCreate parses the Intent extras into one header object
 * and one detail list, picked by PrintType; the print and share handlers later read that same
 * pair. Connecting goes through BluetoothListActivity and the DeviceConnFactoryManager slot at
 * index id, which is opened on a pool thread. Connection-state broadcasts drive the status label
 * and button visibility. Worker-thread errors reach the screen as toasts through mHandler, and the
 * label paper size is kept through FlieSever.
 */
package print;

import android.Manifest;
import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.AppCompatActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.R;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_19;
import com.lantaza.fast.myclass.Machine_20;
import com.lantaza.fast.myclass.Machine_21;
import com.lantaza.fast.myclass.Machine_22;
import com.lantaza.fast.myclass.Machine_23;
import com.lantaza.fast.myclass.Machine_24;
import com.lantaza.fast.myclass.Machine_25;
import com.lantaza.fast.myclass.Machine_26;
import com.lantaza.fast.myclass.Machine_27;
import com.lantaza.fast.myclass.Machine_28;
import com.printer.command.EscCommand;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Vector;

/**
 * All state lives in instance fields shared between the main thread and ThreadPool tasks. The
 * document fields are filled once in onCreate and only read afterwards.
 */
public class MainActivity_bluetooth extends AppCompatActivity {
	/**
	 * Request code passed to requestPermissions. onRequestPermissionsResult is not overridden
	 * here, so the result of the request is not inspected.
	 */
	private static final int REQUEST_CODE = 1;
	// 蓝牙连接请求码
	public static final int BLUETOOTH_REQUEST_CODE = 2;
	/**
	 * Besides showing the state, its text works as a state flag: onKeyDown compares it with "连接中"
	 * to decide whether back may close the screen.
	 */
	private TextView mTvState;

	/**
	 * Index 13 is used by every PrintPic_ method as the receipt header. The literal string "null"
	 * there means no header, and the layout then shifts up by 40 px.
	 */
	String []UserInfo;//用户基本信息
	String []SystemInfo;//系统信息
	/**
	 * Stays 0 unless the Intent carries a PrintType different from Machine_Teach_ID.Normal. Its
	 * value picks the parse branch in onCreate and the branch in ShareReceipts and printLabel.
	 */
	int PrintType;//打印类型
	/**
	 * Each header/detail-list pair below belongs to one print type. Only the pair that matches
	 * PrintType is filled; the others keep their empty default objects.
	 */
	Machine_19 DocumentInfo_19=new Machine_19();
	ArrayList<Machine_20> DocumentDetails_20=new ArrayList<Machine_20>();
	Machine_21 DocumentInfo_21=new Machine_21();
	ArrayList<Machine_22> DocumentDetails_22=new ArrayList<Machine_22>();
	Machine_23 DocumentInfo_23=new Machine_23();
	ArrayList<Machine_24> DocumentDetails_24=new ArrayList<Machine_24>();
	Machine_25 DocumentInfo_25=new Machine_25();
	ArrayList<Machine_26> DocumentDetails_26=new ArrayList<Machine_26>();
	Machine_27 DocumentInfo_27=new Machine_27();
	ArrayList<Machine_28> DocumentDetails_28=new ArrayList<Machine_28>();
	/**
	 * Set lazily from ThreadPool.getInstantiation() in onActivityResult or printLabel. It stays
	 * null if neither ran, which onDestroy checks before stopping it.
	 */
	private ThreadPool threadPool;
	/**
	 * Message codes for mHandler. CONN_PRINTER and PRINTER_COMMAND_ERROR only show fixed toasts.
	 */
	private static final int PRINTER_COMMAND_ERROR = 4;
	private static final int CONN_PRINTER = 3;

	//连接状态断开
	private static final int CONN_STATE_DISCONN = 5;

	private Button bt_SelectPrinter, bt_Printer,bt_ShareReceipts,bt_OffPrinter;

	/**
	 * Generic message code: the handler shows msg.obj as a String toast. Any code that needs to
	 * report an error from a pool thread uses it.
	 */
	private static final int WRONG_PRINTER = 6;
	/**
	 * Registered in onStart and unregistered in onStop, so state changes are only reflected while
	 * the activity is visible.
	 */
	private BroadcastReceiver receiver = new BroadcastReceiver() {
		@Override
		public void onReceive(Context context, Intent intent) {
			String action = intent.getAction();
			// The state and id extras default to -1, and -1 matches no case, so a broadcast
			// without them changes nothing.
			if ("action_connect_state".equals(action)) {
				int state = intent.getIntExtra("state", -1);
				int deviceId = intent.getIntExtra("id", -1);
				switch (state) {
					case 144://断开
						// Only a disconnect for this screen's own slot resets the label. The other
						// state cases update the label whatever device id the broadcast names.
						if (id == deviceId) {
							mTvState.setText("未连接");
						}
						break;
					case 288://连接中
						mTvState.setText("连接中");
						break;
					case 576://连接失败
						mTvState.setText("未连接");
						Toast.makeText(MainActivity_bluetooth.this, "连接失败！重试或重启打印机试试", Toast.LENGTH_SHORT).show();
						break;
					// On connect, select is hidden and print, share and disconnect are shown.
					// btnDisConn restores the opposite set.
					case 1152://已连接
						mTvState.setText("已连接");
						//隐藏按键
						bt_SelectPrinter.setVisibility(View.INVISIBLE);
						bt_Printer.setVisibility(View.VISIBLE);
						bt_ShareReceipts.setVisibility(View.VISIBLE);
						bt_OffPrinter.setVisibility(View.VISIBLE);

						Toast.makeText(MainActivity_bluetooth.this, "已连接", Toast.LENGTH_SHORT).show();
						break;
				}
			} else if ("android.hardware.usb.action.USB_DEVICE_DETACHED".equals(action)) {
				mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
			}
		}
	};
	/**
	 * Filled by checkPermission with the permissions not yet granted, then read by
	 * requestPermission.
	 */
	private ArrayList<String> per = new ArrayList<>();
	private String[] permissions = {Manifest.permission.BLUETOOTH};
	/**
	 * Index of this screen's printer in DeviceConnFactoryManager's manager array. It is used for
	 * build, open, send and close. It is never changed here, so slot 0 is always used.
	 */
	private int id = 0;

	@SuppressLint("HandlerLeak")
	private Handler mHandler = new Handler() {
		@Override
		public void handleMessage(Message msg) {
			switch (msg.what) {
				case CONN_PRINTER:
					Toast.makeText(MainActivity_bluetooth.this, "请先连接打印机", Toast.LENGTH_SHORT).show();
					break;
				case PRINTER_COMMAND_ERROR:
					Toast.makeText(MainActivity_bluetooth.this, "请选择正确的打印机指令", Toast.LENGTH_SHORT).show();
					break;
				case CONN_STATE_DISCONN:
					// Skips closing when the slot is empty or already reports not connected, so a
					// repeated disconnect message does nothing.
					if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] == null || !DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
						break;
					}
					DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].closePort(id);
					Toast.makeText(MainActivity_bluetooth.this, "成功断开连接", Toast.LENGTH_SHORT).show();
					break;
				// msg.obj must be a String here, or the cast throws.
				case WRONG_PRINTER://显示消息内容
					Toast.makeText(MainActivity_bluetooth.this,(String) msg.obj , Toast.LENGTH_SHORT).show();
					break;
			}
		}
	};
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.bluetooth_main);


		/* 获取从上一页面传过来的参数 */
		Intent intent = this.getIntent();

		//初始化功能
		checkPermission();
		// Must follow checkPermission, because it only requests what checkPermission put into per.
		requestPermission();
		mTvState = (TextView) findViewById(R.id.tv_state);

		bt_SelectPrinter = (Button) findViewById(R.id.bt_SelectPrinter);
		bt_Printer = (Button) findViewById(R.id.bt_Printer);
		bt_ShareReceipts = (Button) findViewById(R.id.bt_ShareReceipts);
		bt_OffPrinter = (Button) findViewById(R.id.bt_OffPrinter);
		// Starting layout before any connection: select and share are visible, print and
		// disconnect are hidden until the receiver reports a connection.
		bt_ShareReceipts.setVisibility(View.VISIBLE);
		bt_SelectPrinter.setVisibility(View.VISIBLE);
		bt_Printer.setVisibility(View.INVISIBLE);
		bt_OffPrinter.setVisibility(View.INVISIBLE);
		//页面初始化
		Printwidth=FlieSever.GetPrintSize(this,"PrintSize","width");
		Printheight=FlieSever.GetPrintSize(this,"PrintSize","height");

		Printsetup_show = (LinearLayout) findViewById(R.id.Printsetup_show);
		Printwidth_txt = (EditText) findViewById(R.id.Printwidth_txt);
		Printheight_txt = (EditText) findViewById(R.id.Printheight_txt);

		Printsetup_return_bt = (Button) findViewById(R.id.Printsetup_return_bt);
		Printsetup_return_bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View dialog) {
				Printsetup_show.setVisibility(View.INVISIBLE);
			}
		});

		Printsetup_show_bt = (Button) findViewById(R.id.Printsetup_show_bt);
		Printsetup_show_bt.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View dialog) {
				try{
					// Copies the current size into the fields. setText fires both text watchers,
					// which re-validate and store the same values.
					Printsetup_show.setVisibility(View.VISIBLE);
					Printwidth_txt.setText(String.valueOf(Printwidth));
					Printheight_txt.setText(String.valueOf(Printheight));
				}catch (Exception err){}
			}
		});
		//设置尺寸
		Printwidth_txt.addTextChangedListener(new TextWatcher() {
			// Both watchers run the same check, so editing either field re-validates the pair.
			// Nothing is stored until both fields hold valid numbers.
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				try{
				// A value is accepted only if width is in 30..81 and height in 37..81. For
				// example, typing "5" on the way to "58" fails the width check and is ignored.
				// Typing "58" then stores it.
				if(Printwidth_txt.getText().toString().equals("") || Printheight_txt.getText().toString().equals("")
						||Double.valueOf(Printheight_txt.getText().toString()) >81 ||Double.valueOf(Printheight_txt.getText().toString()) <37
						||Double.valueOf(Printwidth_txt.getText().toString()) >81 ||Double.valueOf(Printwidth_txt.getText().toString()) <30){
				}else{
					// Both fields are re-parsed here. The empty checks and ranges above ensure
					// Double.valueOf succeeds at this point.
					Printwidth=Double.valueOf(Printwidth_txt.getText().toString());
					Printheight=Double.valueOf(Printheight_txt.getText().toString());

					// Stored as "width|height" using String.valueOf(double). For example, 58 and
					// 40 are saved as "58.0|40.0".
					FlieSever.SetPrintSize(MainActivity_bluetooth.this,"PrintSize",String.valueOf(Printwidth)+"|"+String.valueOf(Printheight));
				}
				}catch(NumberFormatException err){}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});
		//设置尺寸
		Printheight_txt.addTextChangedListener(new TextWatcher() {
			@Override
			public void onTextChanged(CharSequence s, int start, int before,
									  int count) {

				// Same validation and storage as the width watcher; see that listener for the
				// ranges and the stored format.
				try{
				if(Printwidth_txt.getText().toString().equals("") || Printheight_txt.getText().toString().equals("")
						||Double.valueOf(Printheight_txt.getText().toString()) >81 ||Double.valueOf(Printheight_txt.getText().toString()) <37
				||Double.valueOf(Printwidth_txt.getText().toString()) >81 ||Double.valueOf(Printwidth_txt.getText().toString()) <30){
				}else{
					Printwidth=Double.valueOf(Printwidth_txt.getText().toString());
					Printheight=Double.valueOf(Printheight_txt.getText().toString());
					FlieSever.SetPrintSize(MainActivity_bluetooth.this,"PrintSize",String.valueOf(Printwidth)+"|"+String.valueOf(Printheight));
				}
				}catch(NumberFormatException err){}
			}
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
										  int after) {}
			@Override
			public void afterTextChanged(Editable s) {}
		});

		// Puts the cursor at the end of any text already in each field.
		Printwidth_txt.setSelection(Printwidth_txt.getText().length());
        Printheight_txt.setSelection(Printheight_txt.getText().length());

		if(intent.getStringArrayExtra("UserInfo")!=null){
			UserInfo=intent.getStringArrayExtra("UserInfo");
		}
		if(intent.getStringArrayExtra("SystemInfo")!=null){
			SystemInfo=intent.getStringArrayExtra("SystemInfo");
		}
		// 65536 is the default when the extra is absent. The value is assigned only when it
		// differs from Machine_Teach_ID.Normal.
		if(intent.getIntExtra("PrintType",65536)!=Machine_Teach_ID.Normal){
			PrintType=intent.getIntExtra("PrintType",65536);
		}

		// Only this branch wraps parsing in a try. Missing fields surface as a toast with the
		// exception message, and rows parsed before the failure stay in the list.
		if(PrintType==Machine_Teach_ID.Man_18_01){//采购单打印
			try{
				if(intent.getStringArrayExtra("DocumentInfo")!=null){
					String []DocumentInfo=intent.getStringArrayExtra("DocumentInfo");//单据信息
					// Header fields 0..14 go to the constructor and field 15 to a setter, so
					// DocumentInfo needs at least 16 entries.
					DocumentInfo_19 = new Machine_19(DocumentInfo[0], DocumentInfo[1], DocumentInfo[2], DocumentInfo[3], DocumentInfo[4], DocumentInfo[5], DocumentInfo[6],
							DocumentInfo[7], DocumentInfo[8], DocumentInfo[9], DocumentInfo[10], DocumentInfo[11], DocumentInfo[12], DocumentInfo[13], DocumentInfo[14]);
					//构造函数中没有的参数另行设置
					DocumentInfo_19.sett01004(DocumentInfo[15]);

					// Each detail is one "|"-delimited string of at least 20 fields. The split
					// regex escapes "|" because a bare "|" would match the empty string.
					ArrayList<String> DocumentDetails = intent.getStringArrayListExtra("DocumentDetails");//获取单据详情
					for(String Details:DocumentDetails) {
						// String.split drops trailing empty strings. So a row whose last fields
						// are empty comes back shorter, and reading those indices throws.
						String[] DetailsInfo = Details.split("\\|");
						Machine_20 Details_01 = new Machine_20(DetailsInfo[0], DetailsInfo[1], DetailsInfo[2], DetailsInfo[3], DetailsInfo[4], DetailsInfo[5], DetailsInfo[6],
								DetailsInfo[7], DetailsInfo[8], DetailsInfo[9], DetailsInfo[10]);
						//构造函数中没有的参数另行设置
						Details_01.sett05002(DetailsInfo[11]);
						Details_01.sett06002(DetailsInfo[12]);
						Details_01.sett11000(DetailsInfo[13]);
						Details_01.sett11001(DetailsInfo[14]);
						Details_01.sett12002(DetailsInfo[15]);
						Details_01.sett08001(DetailsInfo[16]);
						Details_01.sett14000(DetailsInfo[17]);
						Details_01.sett14004(DetailsInfo[18]);
						Details_01.sett09001(DetailsInfo[19]);
						DocumentDetails_20.add(Details_01);
					}
				}
			}
			catch (Exception err){
				Toast.makeText(MainActivity_bluetooth.this, "生成单据失败:"+err.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
		else if(PrintType==Machine_Teach_ID.Man_19_01){//销售单打印
			// Sales: 30 header entries and 18 fields per detail row. There is no try here, so a
			// short array throws out of onCreate.
			if(intent.getStringArrayExtra("DocumentInfo")!=null){
				String []DocumentInfo=intent.getStringArrayExtra("DocumentInfo");//单据信息
				DocumentInfo_21 = new Machine_21(DocumentInfo[0], DocumentInfo[1], DocumentInfo[2], DocumentInfo[3], DocumentInfo[4], DocumentInfo[5], DocumentInfo[6],
						DocumentInfo[7], DocumentInfo[8], DocumentInfo[9], DocumentInfo[10], DocumentInfo[11], DocumentInfo[12], DocumentInfo[13], DocumentInfo[14],
						DocumentInfo[15], DocumentInfo[16], DocumentInfo[17], DocumentInfo[18], DocumentInfo[19], DocumentInfo[20], DocumentInfo[21], DocumentInfo[22],
						DocumentInfo[23], DocumentInfo[24], DocumentInfo[25], DocumentInfo[26]);
				//构造函数中没有的参数另行设置
				DocumentInfo_21.sett01004(DocumentInfo[27]);
				DocumentInfo_21.sett07001(DocumentInfo[28]);
				DocumentInfo_21.sett05002(DocumentInfo[29]);

				ArrayList<String> DocumentDetails = intent.getStringArrayListExtra("DocumentDetails");//获取单据详情
				for(String Details:DocumentDetails) {
					String[] DetailsInfo = Details.split("\\|");
					Machine_22 Details_01 = new Machine_22(DetailsInfo[0], DetailsInfo[1], DetailsInfo[2], DetailsInfo[3], DetailsInfo[4], DetailsInfo[5], DetailsInfo[6]);
					//构造函数中没有的参数另行设置
					Details_01.sett05002(DetailsInfo[7]);
					Details_01.sett06002(DetailsInfo[8]);
					Details_01.sett11000(DetailsInfo[9]);
					Details_01.sett11001(DetailsInfo[10]);
					Details_01.sett12002(DetailsInfo[11]);
					Details_01.sett08001(DetailsInfo[12]);
					Details_01.sett14000(DetailsInfo[13]);
					Details_01.sett14004(DetailsInfo[14]);
					Details_01.sett17007(DetailsInfo[15]);
					Details_01.sett17008(DetailsInfo[16]);
					Details_01.sett09001(DetailsInfo[17]);
					DocumentDetails_22.add(Details_01);
				}
			}
		}
		else if(PrintType==Machine_Teach_ID.Man_20_01){//调拨单打印
			// Transfer: 16 header entries, including the out and in locations at 14 and 15, and 23
			// fields per detail row.
			if(intent.getStringArrayExtra("DocumentInfo")!=null){
				String []DocumentInfo=intent.getStringArrayExtra("DocumentInfo");//单据信息
				DocumentInfo_23 = new Machine_23(DocumentInfo[0], DocumentInfo[1], DocumentInfo[2], DocumentInfo[3], DocumentInfo[4], DocumentInfo[5], DocumentInfo[6],
						DocumentInfo[7], DocumentInfo[8], DocumentInfo[9], DocumentInfo[10], DocumentInfo[11], DocumentInfo[12], DocumentInfo[13]);
				//构造函数中没有的参数另行设置
				DocumentInfo_23.sett05002_Out(DocumentInfo[14]);
				DocumentInfo_23.sett05002_In(DocumentInfo[15]);

				ArrayList<String> DocumentDetails = intent.getStringArrayListExtra("DocumentDetails");//获取单据详情
				for(String Details:DocumentDetails) {
					String[] DetailsInfo = Details.split("\\|");
					Machine_24 Details_01 = new Machine_24(DetailsInfo[0], DetailsInfo[1], DetailsInfo[2], DetailsInfo[3], DetailsInfo[4], DetailsInfo[5], DetailsInfo[6],
							DetailsInfo[7], DetailsInfo[8], DetailsInfo[9]);
					//构造函数中没有的参数另行设置
					Details_01.sett11000(DetailsInfo[10]);
					Details_01.sett11001(DetailsInfo[11]);
					Details_01.sett12002(DetailsInfo[12]);
					Details_01.sett08001(DetailsInfo[13]);
					Details_01.sett14000(DetailsInfo[14]);
					Details_01.sett14004(DetailsInfo[15]);
					Details_01.sett17007(DetailsInfo[16]);
					Details_01.sett17008(DetailsInfo[17]);
					Details_01.sett05002_Out(DetailsInfo[18]);
					Details_01.sett06002_Out(DetailsInfo[19]);
					Details_01.sett05002_In(DetailsInfo[20]);
					Details_01.sett06002_In(DetailsInfo[21]);
					Details_01.sett09001(DetailsInfo[22]);
					DocumentDetails_24.add(Details_01);
				}
			}
		}
		else if(PrintType==Machine_Teach_ID.Man_21_01){//盘点单打印
			// Stock count: 15 header entries and 23 fields per detail row.
			if(intent.getStringArrayExtra("DocumentInfo")!=null){
				String []DocumentInfo=intent.getStringArrayExtra("DocumentInfo");//单据信息
				Toast.makeText(MainActivity_bluetooth.this, "已连接:"+DocumentInfo.length, Toast.LENGTH_SHORT).show();
				DocumentInfo_25 = new Machine_25(DocumentInfo[0], DocumentInfo[1], DocumentInfo[2], DocumentInfo[3], DocumentInfo[4], DocumentInfo[5], DocumentInfo[6],
						DocumentInfo[7], DocumentInfo[8], DocumentInfo[9], DocumentInfo[10], DocumentInfo[11], DocumentInfo[12]);
				//构造函数中没有的参数另行设置
				DocumentInfo_25.sett05002(DocumentInfo[13]);
				DocumentInfo_25.sett06002(DocumentInfo[14]);

				ArrayList<String> DocumentDetails = intent.getStringArrayListExtra("DocumentDetails");//获取单据详情
				for(String Details:DocumentDetails) {
					String[] DetailsInfo = Details.split("\\|");
					Machine_26 Details_01 = new Machine_26(DetailsInfo[0], DetailsInfo[1], DetailsInfo[2], DetailsInfo[3], DetailsInfo[4], DetailsInfo[5], DetailsInfo[6],
							DetailsInfo[7], DetailsInfo[8], DetailsInfo[9], DetailsInfo[10], DetailsInfo[11]);
					//构造函数中没有的参数另行设置
					Details_01.sett11000(DetailsInfo[12]);
					Details_01.sett11001(DetailsInfo[13]);
					Details_01.sett12002(DetailsInfo[14]);
					Details_01.sett08001(DetailsInfo[15]);
					Details_01.sett14000(DetailsInfo[16]);
					Details_01.sett14004(DetailsInfo[17]);
					Details_01.sett17007(DetailsInfo[18]);
					Details_01.sett17008(DetailsInfo[19]);
					Details_01.sett05002(DetailsInfo[20]);
					Details_01.sett06002(DetailsInfo[21]);
					Details_01.sett09001(DetailsInfo[22]);
					DocumentDetails_26.add(Details_01);
				}
			}
		}
		else if(PrintType==Machine_Teach_ID.Man_22_01){//退货单打印
			// Return: 20 header entries and 23 fields per detail row.
			if(intent.getStringArrayExtra("DocumentInfo")!=null){
				String []DocumentInfo=intent.getStringArrayExtra("DocumentInfo");//单据信息
				DocumentInfo_27 = new Machine_27(DocumentInfo[0], DocumentInfo[1], DocumentInfo[2], DocumentInfo[3], DocumentInfo[4], DocumentInfo[5], DocumentInfo[6],
						DocumentInfo[7], DocumentInfo[8], DocumentInfo[9], DocumentInfo[10], DocumentInfo[11], DocumentInfo[12], DocumentInfo[13], DocumentInfo[14],
						DocumentInfo[15], DocumentInfo[16], DocumentInfo[17], DocumentInfo[18]);
				//构造函数中没有的参数另行设置
				DocumentInfo_27.sett01004(DocumentInfo[19]);

				ArrayList<String> DocumentDetails = intent.getStringArrayListExtra("DocumentDetails");//获取单据详情
				for(String Details:DocumentDetails) {
					String[] DetailsInfo = Details.split("\\|");
					Machine_28 Details_01 = new Machine_28(DetailsInfo[0], DetailsInfo[1], DetailsInfo[2], DetailsInfo[3], DetailsInfo[4], DetailsInfo[5], DetailsInfo[6],
							DetailsInfo[7], DetailsInfo[8], DetailsInfo[9], DetailsInfo[10], DetailsInfo[11], DetailsInfo[12], DetailsInfo[13]);
					//构造函数中没有的参数另行设置
					Details_01.sett05002(DetailsInfo[14]);
					Details_01.sett06002(DetailsInfo[15]);
					Details_01.sett11000(DetailsInfo[16]);
					Details_01.sett11001(DetailsInfo[17]);
					Details_01.sett12002(DetailsInfo[18]);
					Details_01.sett08001(DetailsInfo[19]);
					Details_01.sett14000(DetailsInfo[20]);
					Details_01.sett14004(DetailsInfo[21]);
					Details_01.sett09001(DetailsInfo[22]);
					DocumentDetails_28.add(Details_01);
				}
			}
		}
	}
	/*****************************权限*********************************************/
	//检查访问权限
	private void checkPermission() {
		// Only permissions that are not yet granted are collected. With a single BLUETOOTH entry,
		// per ends up with zero or one item.
		for (String permission : permissions) {
			if (ContextCompat.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
				//判断有没有这个权限
				per.add(permission);
			}
		}
	}

	//申请缺少的权限
	private void requestPermission() {
		// Nothing is requested when everything is already granted.
		if(per.size() > 0) {
			//申请权限
			String[] p = new String[per.size()];
			ActivityCompat.requestPermissions(this, per.toArray(p), REQUEST_CODE);
		}
	}
	/*****************************权限*********************************************/

	/**
	 * 连接蓝牙打印
	 */
	public void btnConnect(View view) {
		//打开列表
		Intent serverIntent = new Intent(this, BluetoothListActivity.class);
		// The chosen device comes back through onActivityResult under BLUETOOTH_REQUEST_CODE.
		startActivityForResult(serverIntent, BLUETOOTH_REQUEST_CODE);
	}

	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		//打开蓝牙列表后成功,因为是使用 startActivityForResult ，所以需要判断是否选择成功
		if (resultCode == RESULT_OK && requestCode == BLUETOOTH_REQUEST_CODE) { //需要关闭之前的连接
			// Any previous port in slot id is closed before a new manager is built for the same
			// slot.
			closePort();
			String address = data.getStringExtra("address");
			// Builds a Bluetooth manager for slot id with the MAC address from the "address"
			// extra. The code then reads it back through getDeviceConnFactoryManagers()[id].
			new DeviceConnFactoryManager.Build()
					.setId(id)//设置Id
					.setConnMethod(DeviceConnFactoryManager.CONN_METHOD.BLUETOOTH)//设置连接方式为Bluetooth连接
					.setMacAddress(address)//设置蓝牙地址
					.build();
			Log.i("TAG", "onActivityResult: 连接蓝牙" + id);
			//调用打开连接
			threadPool = ThreadPool.getInstantiation();
			threadPool.addTask(new Runnable() {
				@Override
				public void run() {
					DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].openPort();
				}
			});
		}
	}

	/**
	 * 断开连接
	 */
	private void closePort() {
		// Runs only if the slot holds a manager with an open port. It cancels the reader first,
		// then closes the port and clears mPort, so a second call does nothing.
		if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort != null) {
			DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].reader.cancel();
			DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort.closePort();
			DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].mPort= null;
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
		//连接状态
		IntentFilter filter = new IntentFilter();
		// "action_query_printer_state" is registered, but onReceive has no branch for it.
		filter.addAction("action_query_printer_state");
		filter.addAction("action_connect_state");
		registerReceiver(receiver, filter);
	}

	@Override
	protected void onStop() {
		super.onStop();
		// Pairs with registerReceiver in onStart, so each start registers and each stop
		// unregisters.
		unregisterReceiver(receiver);
	}

	/**
	 * 打印标签
	 * @param view
	 */
	public void btnPrint(View view) {
		// Bound to the print button. The actual work runs on a pool thread in printLabel.
		printLabel();
	}

	public void ShareReceipts(View view){
		// Renders the same bitmap as printing, but on the main thread and without any printer. So
		// it works before connecting, and a null bitmap (render failure) shares nothing.
		if(PrintType==Machine_Teach_ID.Man_18_01){//采购单
			Bitmap bitmap =null;
			bitmap =PrintPic_Man_18_01(DocumentDetails_20.size());
			if(bitmap!=null){
				// The file name is the current epoch milliseconds plus ".png", so each share gets
				// a new name.
				FlieSever.ShareBitmap(MainActivity_bluetooth.this, bitmap,String.valueOf(System.currentTimeMillis())+".png");
			}
		}
		else if(PrintType==Machine_Teach_ID.Man_19_01){//销售单
			Bitmap bitmap =null;
			bitmap =PrintPic_Man_19_01(DocumentDetails_22.size());
			if(bitmap!=null){
				FlieSever.ShareBitmap(MainActivity_bluetooth.this, bitmap,String.valueOf(System.currentTimeMillis())+".png");
			}
		}
		else if(PrintType==Machine_Teach_ID.Man_20_01){//调拨单
			Bitmap bitmap =null;
			bitmap =PrintPic_Man_20_01(DocumentDetails_24.size());
			if(bitmap!=null){
				FlieSever.ShareBitmap(MainActivity_bluetooth.this, bitmap,String.valueOf(System.currentTimeMillis())+".png");
			}
		}
		else if(PrintType==Machine_Teach_ID.Man_21_01){//盘点单
			Bitmap bitmap =null;
			bitmap =PrintPic_Man_21_01(DocumentDetails_26.size());
			if(bitmap!=null){
				FlieSever.ShareBitmap(MainActivity_bluetooth.this, bitmap,String.valueOf(System.currentTimeMillis())+".png");
			}
		}
		else if(PrintType==Machine_Teach_ID.Man_22_01){//退货单
			Bitmap bitmap =null;
			bitmap =PrintPic_Man_22_01(DocumentDetails_28.size());
			if(bitmap!=null){
				FlieSever.ShareBitmap(MainActivity_bluetooth.this, bitmap,String.valueOf(System.currentTimeMillis())+".png");
			}
		}
	}

	/**
	 * 获取要打印的单据数据，开始打印
	 */
	public void printLabel() {
		// Rendering and sending run on a pool task. Results and errors come back only as mHandler
		// messages.
		threadPool = ThreadPool.getInstantiation();
		threadPool.addTask(new Runnable() {
			@Override
			public void run() {
				// One WRONG_PRINTER message is prepared up front. Only the empty-list branches
				// send it, with obj "无效单据".
				Message msg = new Message();
				msg.what=WRONG_PRINTER;
				if(PrintType==Machine_Teach_ID.Man_18_01){//采购单
					// An empty detail list means parsing in onCreate added no rows, so nothing is
					// drawn or sent.
					if(DocumentDetails_20.size()==0){

						msg.obj="无效单据";
						mHandler.sendMessage(msg);
					}
					else{
						Print_Man_18_01();
					}
				}
				else if(PrintType==Machine_Teach_ID.Man_19_01) {//销售单
					if(DocumentDetails_22.size()==0){

						msg.obj="无效单据";
						mHandler.sendMessage(msg);
					}
					else{
						Print_Man_19_01();
					}
				}
				else if(PrintType==Machine_Teach_ID.Man_20_01) {//调拨单
					if(DocumentDetails_24.size()==0){

						msg.obj="无效单据";
						mHandler.sendMessage(msg);
					}
					else{
						Print_Man_20_01();
					}
				}
				else if(PrintType==Machine_Teach_ID.Man_21_01) {//盘点单
					if(DocumentDetails_26.size()==0){

						msg.obj="无效单据";
						mHandler.sendMessage(msg);
					}
					else{
						Print_Man_21_01();
					}
				}
				else if(PrintType==Machine_Teach_ID.Man_22_01) {//退货单
					if(DocumentDetails_28.size()==0){

						msg.obj="无效单据";
						mHandler.sendMessage(msg);
					}
					else{
						Print_Man_22_01();
					}
				}
			}
		});
	}
	/**
	 * Renders the purchase receipt and sends it as an ESC raster image to slot id. If rendering
	 * fails, PrintPic_Man_18_01 has already posted the error and nothing is sent.
	 */
	private void Print_Man_18_01() {//采购单

		EscCommand esc = new EscCommand();
		// 设置打印对齐方式为左对齐
		esc.addInitializePrinter();
		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

		Bitmap bitmap =null;
		// The bitmap height depends on the row count passed in, so it must be the size of the same
		// list the renderer iterates.
		bitmap =PrintPic_Man_18_01(DocumentDetails_20.size());
		if(bitmap!=null){
			//纸宽毫米数乘8换算为打印点数
			int imgWidth = (int) (Printwidth * 8);

			// The paper width in dots is passed as the image width. With the default 48.5 mm that
			// is (int)(48.5*8) = 388 dots for a 673 px wide bitmap.
			esc.addRastBitImage(bitmap, imgWidth, 0);
			esc.addPrintAndLineFeed();

			Vector<Byte> datas = esc.getCommand();
			// Called without a null check on the slot. If no manager was ever built for id, this
			// throws on the pool thread.
			DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
					.sendDataImmediately(datas);
		}
	}
	/**
	 * Temp is the number of detail rows. It draws a 673 px wide receipt: header, title, number,
	 * table head, two lines per item, then right-aligned totals. Any exception is posted to
	 * mHandler and null is returned.
	 */
	private Bitmap PrintPic_Man_18_01(int Temp){
		try{
			Bitmap btm;
			Canvas canvas;

			float maxpx_01=0;
			float maxpx_02=0;
			float maxpx_24=0;
			float maxpx_Name=0;
			float maxpx_Price=0;
			float maxpx_Count=0;

			// All vertical positions above the item rows add devvalue. Without a header everything
			// moves up 40 px and the bitmap is 40 px shorter.
			int devvalue=0;
			//没有抬头时整体上移
			if(UserInfo[13].equals("null")){
				devvalue=-40;
			}
			// Height is 800 + devvalue + 120 per row. For example, 3 rows with a header give 800 +
			// 0 + 360 = 1160 px. The last totals line sits at 420 + 360 + 340 = 1120, leaving 40
			// px below it.
			btm = Bitmap.createBitmap(673
					, (800+devvalue+Temp*120)
					, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(btm);
			canvas.drawColor(Color.WHITE);

			//创建画笔
			Paint paint = new Paint();
			paint.setColor(Color.BLACK);
			paint.setTextSize(40);
			paint.setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.NORMAL));
			paint.setAntiAlias(true);//抗锯齿
			if(!UserInfo[13].equals("null")){
				float titlelen = paint.measureText(UserInfo[13]);
				// Centres the header. For example, a 200 px wide title gives left = (673 - 200) /
				// 2 = 236.5.
				float left = (btm.getWidth() - titlelen) / 2;
				canvas.drawText(UserInfo[13], left,90+devvalue, paint);//抬头
			}

			paint.setTextSize(60);
			canvas.drawText("采购单",248,156+devvalue, paint);//采购单

			paint.setTextSize(40);
			canvas.drawText(DocumentInfo_19.gett01004(),14,218+devvalue, paint);//自编号
			canvas.drawText(DocumentInfo_19.getdatet19001(),14,268+devvalue, paint);//时间
			paint.setTextSize(30);
			canvas.drawText("NO:"+DocumentInfo_19.gett19000(),280,268+devvalue, paint);//单号

			// The two dashed rules 10 px apart frame the header block. See drawDashedLine for how
			// each is split into dashes.
			drawDashedLine(canvas,9,283+devvalue,650,283+devvalue,20,5);
			drawDashedLine(canvas,9,293+devvalue,650,293+devvalue,20,5);
			paint.setTextSize(40);
			canvas.drawText("商品名称",14,340+devvalue, paint);//表头
			canvas.drawText("单价",217,340+devvalue, paint);
			canvas.drawText("数量",374,340+devvalue, paint);
			canvas.drawText("金额",540,340+devvalue, paint);
			drawDashedLine(canvas,9,370+devvalue,650,370+devvalue,20,5);


			String BarName;
			// First item baseline. Each row uses two baselines, y and y+50, and the next row
			// starts 120 px lower.
			int DetailsNowHeight=420+devvalue;
			for(Machine_20 Details:DocumentDetails_20){
				// The name is the field from gett11001, prefixed by gett09001 unless that holds
				// the literal "null".
				if(Details.gett09001().equals("null")){
					BarName=Details.gett11001();
				}else{
					BarName=Details.gett09001()+Details.gett11001();
				}
				// The 659 passed here becomes a 486 px limit inside TextInPix, so long names are
				// cut from the end.
				canvas.drawText(TextInPix(BarName,paint,659),14,DetailsNowHeight, paint);
				canvas.drawText(Details.gett12002(),14,DetailsNowHeight+50, paint);
				canvas.drawText("￥"+Details.gett20003(),217,DetailsNowHeight+50, paint);
				canvas.drawText(Details.gett20004()+Details.gett08001(),374,DetailsNowHeight+50, paint);
				canvas.drawText("￥"+Details.gett20005(),500,DetailsNowHeight+50, paint);
				DetailsNowHeight+=120;
			}
			// After the loop DetailsNowHeight is one step past the last row. So y-30 lands 40 px
			// below that row's second line.
			drawDashedLine(canvas,9,DetailsNowHeight-30,650,DetailsNowHeight-30,20,5);
			drawDashedLine(canvas,9,DetailsNowHeight-20,650,DetailsNowHeight-20,20,5);
			//合计 右对齐
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
			// Each total is measured at 40 px text size before drawing, so it can be drawn at x =
			// 650 - width and end on the right edge at 650.
			maxpx_01 = paint.measureText(DocumentInfo_19.gett19003());//获得文本宽度的像素
			maxpx_02 = paint.measureText("￥"+DocumentInfo_19.gett19004());
			maxpx_24 = paint.measureText("￥"+DocumentInfo_19.gett19005());
			maxpx_Name = paint.measureText("￥"+DocumentInfo_19.gett19006());
			// The payable amount is gett19004 minus gett19005, passed through
			// FlieSever.GetSplitDouble. The same expression is measured here and drawn below, so
			// they must stay identical.
			maxpx_Price = paint.measureText("￥"+FlieSever.GetSplitDouble(Double.parseDouble(DocumentInfo_19.gett19004())-Double.parseDouble(DocumentInfo_19.gett19005())));
			paint.setTextSize(30);
			// The print-time width is measured at size 30 because the line is drawn at 30. The
			// size is then restored to 40 for the totals.
			maxpx_Count = paint.measureText("打印:"+df.format(new Date(System.currentTimeMillis())));
			paint.setTextSize(40);

			canvas.drawText("数量:",14,DetailsNowHeight+40, paint);
			canvas.drawText(DocumentInfo_19.gett19003(),650-maxpx_01,DetailsNowHeight+40, paint);
			canvas.drawText("订单金额:",14,DetailsNowHeight+100, paint);
			canvas.drawText("￥"+DocumentInfo_19.gett19004(),650-maxpx_02,DetailsNowHeight+100, paint);
			// The value on this row is recomputed from the two parsed strings. Non-numeric strings
			// throw NumberFormatException, which the catch turns into a toast and a null bitmap.
			canvas.drawText("应付金额:",14,DetailsNowHeight+160, paint);
			//截取数值
			canvas.drawText("￥"+ FlieSever.GetSplitDouble(Double.parseDouble(DocumentInfo_19.gett19004())-Double.parseDouble(DocumentInfo_19.gett19005())),650-maxpx_Price,DetailsNowHeight+160, paint);
			canvas.drawText("优惠金额:",14,DetailsNowHeight+220, paint);
			canvas.drawText("￥"+DocumentInfo_19.gett19005(),650-maxpx_24,DetailsNowHeight+220, paint);
			canvas.drawText("已付金额:",14,DetailsNowHeight+280, paint);
			canvas.drawText("￥"+DocumentInfo_19.gett19006(),650-maxpx_Name,DetailsNowHeight+280, paint);
			//打印当前日期
			paint.setTextSize(30);
			// Uses the current time again, so if the formatted second changes after measuring, the
			// text can end a few pixels off the 650 edge.
			canvas.drawText("打印:"+df.format(new Date(System.currentTimeMillis())),650-maxpx_Count,DetailsNowHeight+340, paint);
			return btm;


		}
		catch(Exception err){
			// This also runs on pool threads during printing, which is why the error goes through
			// mHandler rather than a direct Toast.
			mHandler.obtainMessage(WRONG_PRINTER, "生成单据失败:"+err.getMessage()).sendToTarget();
		}
		return null;
	}
	/**
	 * Same command sequence as Print_Man_18_01, but for the sales document and DocumentDetails_22.
	 */
	private void Print_Man_19_01() {//销售单
		EscCommand esc = new EscCommand();
		// 设置打印对齐方式为左对齐
		esc.addInitializePrinter();
		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

		Bitmap bitmap =null;
		bitmap =PrintPic_Man_19_01(DocumentDetails_22.size());
		if(bitmap!=null){
			//纸宽毫米数乘8换算为打印点数
			int imgWidth = (int) (Printwidth * 8);

			esc.addRastBitImage(bitmap, imgWidth, 0);
			esc.addPrintAndLineFeed();

			Vector<Byte> datas = esc.getCommand();
			DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
					.sendDataImmediately(datas);
		}
	}
	/**
	 * Same layout and height rule as PrintPic_Man_18_01, filled from DocumentInfo_21 and the
	 * Machine_22 rows.
	 */
	private Bitmap PrintPic_Man_19_01(int Temp){
		try{
			Bitmap btm;
			Canvas canvas;

			float maxpx_01=0;
			float maxpx_02=0;
			float maxpx_24=0;
			float maxpx_Name=0;
			float maxpx_Price=0;
			float maxpx_Count=0;

			int devvalue=0;
			//没有抬头时整体上移
			if(UserInfo[13].equals("null")){
				devvalue=-40;
			}
			btm = Bitmap.createBitmap(673
					, (800+devvalue+Temp*120)
					, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(btm);
			canvas.drawColor(Color.WHITE);

			//创建画笔
			Paint paint = new Paint();
			paint.setColor(Color.BLACK);
			paint.setTextSize(40);
			paint.setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.NORMAL));
			paint.setAntiAlias(true);//抗锯齿
			if(!UserInfo[13].equals("null")){
				float titlelen = paint.measureText(UserInfo[13]);
				float left = (btm.getWidth() - titlelen) / 2;
				canvas.drawText(UserInfo[13], left,90+devvalue, paint);//抬头
			}

			paint.setTextSize(60);
			canvas.drawText("销售单",248,156+devvalue, paint);//销售单

			paint.setTextSize(40);
			canvas.drawText(DocumentInfo_21.gett01004(),14,218+devvalue, paint);//自编号
			canvas.drawText(DocumentInfo_21.getdatet21001(),14,268+devvalue, paint);//时间
			paint.setTextSize(30);
			canvas.drawText("NO:"+DocumentInfo_21.gett21000(),280,268+devvalue, paint);//单号


			drawDashedLine(canvas,9,283+devvalue,650,283+devvalue,20,5);
			drawDashedLine(canvas,9,293+devvalue,650,293+devvalue,20,5);
			paint.setTextSize(40);
			canvas.drawText("商品名称",14,340+devvalue, paint);//表头
			canvas.drawText("单价",217,340+devvalue, paint);
			canvas.drawText("数量",374,340+devvalue, paint);
			canvas.drawText("金额",540,340+devvalue, paint);
			drawDashedLine(canvas,9,370+devvalue,650,370+devvalue,20,5);


			String BarName;
			int DetailsNowHeight=420+devvalue;
			for(Machine_22 Details:DocumentDetails_22){

				if(Details.gett09001().equals("null")){
					BarName=Details.gett11001();
				}else{
					BarName=Details.gett09001()+Details.gett11001();
				}
				canvas.drawText(TextInPix(BarName,paint,659),14,DetailsNowHeight, paint);
				canvas.drawText(Details.gett12002(),14,DetailsNowHeight+50, paint);
				canvas.drawText("￥"+Details.gett22003(),217,DetailsNowHeight+50, paint);
				canvas.drawText(Details.gett22004()+Details.gett08001(),374,DetailsNowHeight+50, paint);
				canvas.drawText("￥"+Details.gett22005(),500,DetailsNowHeight+50, paint);
				DetailsNowHeight+=120;
			}
			drawDashedLine(canvas,9,DetailsNowHeight-30,650,DetailsNowHeight-30,20,5);
			drawDashedLine(canvas,9,DetailsNowHeight-20,650,DetailsNowHeight-20,20,5);
			//合计 右对齐
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
			maxpx_01 = paint.measureText(DocumentInfo_21.gett21003());//获得文本宽度的像素
			maxpx_02 = paint.measureText("￥"+DocumentInfo_21.gett21004());
			maxpx_24 = paint.measureText("￥"+DocumentInfo_21.gett21005());
			maxpx_Name = paint.measureText("￥"+DocumentInfo_21.gett21006());
			// The payable amount is again gett21004 minus gett21005, the same arithmetic as the
			// purchase receipt.
			maxpx_Price = paint.measureText("￥"+FlieSever.GetSplitDouble(Double.parseDouble(DocumentInfo_21.gett21004())-Double.parseDouble(DocumentInfo_21.gett21005())));
			paint.setTextSize(30);
			maxpx_Count = paint.measureText("打印:"+df.format(new Date(System.currentTimeMillis())));
			paint.setTextSize(40);

			canvas.drawText("数量:",14,DetailsNowHeight+40, paint);
			canvas.drawText(DocumentInfo_21.gett21003(),650-maxpx_01,DetailsNowHeight+40, paint);
			canvas.drawText("订单金额:",14,DetailsNowHeight+100, paint);
			canvas.drawText("￥"+DocumentInfo_21.gett21004(),650-maxpx_02,DetailsNowHeight+100, paint);
			canvas.drawText("应付金额:",14,DetailsNowHeight+160, paint);
			//截取数值
			canvas.drawText("￥"+ FlieSever.GetSplitDouble(Double.parseDouble(DocumentInfo_21.gett21004())-Double.parseDouble(DocumentInfo_21.gett21005())),650-maxpx_Price,DetailsNowHeight+160, paint);
			canvas.drawText("优惠金额:",14,DetailsNowHeight+220, paint);
			canvas.drawText("￥"+DocumentInfo_21.gett21005(),650-maxpx_24,DetailsNowHeight+220, paint);
			canvas.drawText("已付金额:",14,DetailsNowHeight+280, paint);
			canvas.drawText("￥"+DocumentInfo_21.gett21006(),650-maxpx_Name,DetailsNowHeight+280, paint);
			//打印当前日期
			paint.setTextSize(30);
			canvas.drawText("打印:"+df.format(new Date(System.currentTimeMillis())),650-maxpx_Count,DetailsNowHeight+340, paint);

			return btm;


		}
		catch(Exception err){
			mHandler.obtainMessage(WRONG_PRINTER, "生成单据失败:"+err.getMessage()).sendToTarget();
		}
		return null;
	}
	/**
	 * Sends the transfer receipt. It is built like the other Print_ methods, from
	 * DocumentDetails_24.
	 */
	private void Print_Man_20_01() {//调拨单
		EscCommand esc = new EscCommand();
		// 设置打印对齐方式为左对齐
		esc.addInitializePrinter();
		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
		Bitmap bitmap =null;
		bitmap =PrintPic_Man_20_01(DocumentDetails_24.size());
		if(bitmap!=null){
			//纸宽毫米数乘8换算为打印点数
			int imgWidth = (int) (Printwidth * 8);

			esc.addRastBitImage(bitmap, imgWidth, 0);
			esc.addPrintAndLineFeed();

			Vector<Byte> datas = esc.getCommand();
			DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
					.sendDataImmediately(datas);
		}
	}
	/**
	 * The transfer receipt has no money totals, only the quantity and print time. Its base height
	 * is therefore 550 instead of 800.
	 */
	private Bitmap PrintPic_Man_20_01(int Temp) {//调拨单
		try{
			Bitmap btm;
			Canvas canvas;

			float maxpx_04=0;



			int devvalue=0;
			//没有抬头时整体上移
			if(UserInfo[13].equals("null")){
				devvalue=-40;
			}
			// For example, 2 rows with a header give 550 + 240 = 790 px. The print-time line sits
			// at 420 + 240 + 100 = 760.
			btm = Bitmap.createBitmap(673
					, (550+devvalue+Temp*120)
					, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(btm);
			canvas.drawColor(Color.WHITE);

			//创建画笔
			Paint paint = new Paint();
			paint.setColor(Color.BLACK);
			paint.setTextSize(40);
			paint.setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.NORMAL));
			paint.setAntiAlias(true);//抗锯齿
			if(!UserInfo[13].equals("null")){
				float titlelen = paint.measureText(UserInfo[13]);
				float left = (btm.getWidth() - titlelen) / 2;
				canvas.drawText(UserInfo[13], left,90+devvalue, paint);//抬头
			}

			paint.setTextSize(60);
			canvas.drawText("调拨单",248,156+devvalue, paint);//调拨单

			paint.setTextSize(40);
			// The first line joins the out and in locations around the word "调入".
			canvas.drawText(DocumentInfo_23.gett05002_Out()+" 调入 "+DocumentInfo_23.gett05002_In(),14,218+devvalue, paint);//调出调入
			canvas.drawText(DocumentInfo_23.getdatet23003(),14,268+devvalue, paint);//时间
			paint.setTextSize(30);
			canvas.drawText("NO:"+DocumentInfo_23.gett23000(),280,268+devvalue, paint);//单号

			drawDashedLine(canvas,9,283+devvalue,650,283+devvalue,20,5);
			drawDashedLine(canvas,9,293+devvalue,650,293+devvalue,20,5);
			paint.setTextSize(40);
			canvas.drawText("商品名称",14,340+devvalue, paint);//表头
			canvas.drawText("数量",500,340+devvalue, paint);

			drawDashedLine(canvas,9,370+devvalue,650,370+devvalue,20,5);


			String BarName;
			int DetailsNowHeight=420+devvalue;
			for(Machine_24 Details:DocumentDetails_24){
				if(Details.gett09001().equals("null")){
					BarName=Details.gett11001();
				}else{
					BarName=Details.gett09001()+Details.gett11001();
				}
				canvas.drawText(TextInPix(BarName,paint,659),14,DetailsNowHeight, paint);
				canvas.drawText(Details.gett12002(),14,DetailsNowHeight+50, paint);
				// Only a quantity column at x = 500: the gett24007 value followed by the gett08001
				// text.
				canvas.drawText(Details.gett24007()+Details.gett08001(),500,DetailsNowHeight+50, paint);
				DetailsNowHeight+=120;
			}
			drawDashedLine(canvas,9,DetailsNowHeight-30,650,DetailsNowHeight-30,20,5);
			drawDashedLine(canvas,9,DetailsNowHeight-20,650,DetailsNowHeight-20,20,5);
			//合计 右对齐
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
			maxpx_04 = paint.measureText(DocumentInfo_23.gett23004());//获得文本宽度的像素

			paint.setTextSize(30);
			float maxpx_Count = paint.measureText("打印:"+df.format(new Date(System.currentTimeMillis())));
			paint.setTextSize(40);

			canvas.drawText("数量:",14,DetailsNowHeight+40, paint);
			canvas.drawText(DocumentInfo_23.gett23004(),650-maxpx_04,DetailsNowHeight+40, paint);

			//打印当前日期
			paint.setTextSize(30);
			canvas.drawText("打印:"+df.format(new Date(System.currentTimeMillis())),650-maxpx_Count,DetailsNowHeight+100, paint);

			return btm;

		}
		catch(Exception err){
			mHandler.obtainMessage(WRONG_PRINTER, "生成单据失败:"+err.getMessage()).sendToTarget();
		}
		return null;
	}
	/**
	 * Sends the stock-count receipt from DocumentDetails_26. The command sequence is the same as
	 * in the other Print_ methods.
	 */
	private void Print_Man_21_01() {//盘点单
		EscCommand esc = new EscCommand();
		// 设置打印对齐方式为左对齐
		esc.addInitializePrinter();
		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
		Bitmap bitmap =null;
		bitmap =PrintPic_Man_21_01(DocumentDetails_26.size());
		if(bitmap!=null){
			//纸宽毫米数乘8换算为打印点数
			int imgWidth = (int) (Printwidth * 8);

			esc.addRastBitImage(bitmap, imgWidth, 0);
			esc.addPrintAndLineFeed();

			Vector<Byte> datas = esc.getCommand();
			DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
					.sendDataImmediately(datas);
		}
	}
	/**
	 * Same short layout as the transfer receipt (base 550), with two value columns per row.
	 */
	private Bitmap PrintPic_Man_21_01(int Temp) {//盘点单
		try{
			Bitmap btm;
			Canvas canvas;

			float maxpx_04=0;



			int devvalue=0;
			//没有抬头时整体上移
			if(UserInfo[13].equals("null")){
				devvalue=-40;
			}
			btm = Bitmap.createBitmap(673
					, (550+devvalue+Temp*120)
					, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(btm);
			canvas.drawColor(Color.WHITE);

			//创建画笔
			Paint paint = new Paint();
			paint.setColor(Color.BLACK);
			paint.setTextSize(40);
			paint.setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.NORMAL));
			paint.setAntiAlias(true);//抗锯齿
			if(!UserInfo[13].equals("null")){
				float titlelen = paint.measureText(UserInfo[13]);
				float left = (btm.getWidth() - titlelen) / 2;
				canvas.drawText(UserInfo[13], left,90+devvalue, paint);//抬头
			}

			paint.setTextSize(60);
			canvas.drawText("盘点单",248,156+devvalue, paint);//盘点单

			paint.setTextSize(40);
			canvas.drawText(DocumentInfo_25.gett05002(),14,218+devvalue, paint);
			canvas.drawText(DocumentInfo_25.getdatet25003(),14,268+devvalue, paint);//时间
			paint.setTextSize(30);
			canvas.drawText("NO:"+DocumentInfo_25.gett25000(),280,268+devvalue, paint);//单号

			drawDashedLine(canvas,9,283+devvalue,650,283+devvalue,20,5);
			drawDashedLine(canvas,9,293+devvalue,650,293+devvalue,20,5);
			paint.setTextSize(40);
			canvas.drawText("商品名称",14,340+devvalue, paint);//表头
			canvas.drawText("库存",400,340+devvalue, paint);
			canvas.drawText("盘点",500,340+devvalue, paint);

			drawDashedLine(canvas,9,370+devvalue,650,370+devvalue,20,5);


			String BarName;
			int DetailsNowHeight=420+devvalue;
			for(Machine_26 Details:DocumentDetails_26){
				if(Details.gett09001().equals("null")){
					BarName=Details.gett11001();
				}else{
					BarName=Details.gett09001()+Details.gett11001();
				}
				canvas.drawText(TextInPix(BarName,paint,659),14,DetailsNowHeight, paint);
				canvas.drawText(Details.gett12002(),14,DetailsNowHeight+50, paint);
				// Column at x = 400 shows gett26003 under "库存", and the next line puts gett26004
				// plus the gett08001 text under "盘点" at x = 500.
				canvas.drawText(Details.gett26003(),400,DetailsNowHeight+50, paint);
				canvas.drawText(Details.gett26004()+Details.gett08001(),500,DetailsNowHeight+50, paint);
				DetailsNowHeight+=120;
			}
			drawDashedLine(canvas,9,DetailsNowHeight-30,650,DetailsNowHeight-30,20,5);
			drawDashedLine(canvas,9,DetailsNowHeight-20,650,DetailsNowHeight-20,20,5);
			//合计 右对齐
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
			maxpx_04 = paint.measureText(DocumentInfo_25.gett25004());//获得文本宽度的像素

			paint.setTextSize(30);
			float maxpx_Count = paint.measureText("打印:"+df.format(new Date(System.currentTimeMillis())));
			paint.setTextSize(40);

			canvas.drawText("数量:",14,DetailsNowHeight+40, paint);
			canvas.drawText(DocumentInfo_25.gett25004(),650-maxpx_04,DetailsNowHeight+40, paint);

			//打印当前日期
			paint.setTextSize(30);
			canvas.drawText("打印:"+df.format(new Date(System.currentTimeMillis())),650-maxpx_Count,DetailsNowHeight+100, paint);

			return btm;

		}
		catch(Exception err){
			mHandler.obtainMessage(WRONG_PRINTER, "生成单据失败:"+err.getMessage()).sendToTarget();
		}
		return null;
	}
	/**
	 * Sends the return receipt from DocumentDetails_28. The command sequence is the same as in the
	 * other Print_ methods.
	 */
	private void Print_Man_22_01() {//退货单
		EscCommand esc = new EscCommand();
		// 设置打印对齐方式为左对齐
		esc.addInitializePrinter();
		esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);
		Bitmap bitmap =null;
		bitmap =PrintPic_Man_22_01(DocumentDetails_28.size());
		if(bitmap!=null){
			//纸宽毫米数乘8换算为打印点数
			int imgWidth = (int) (Printwidth * 8);

			esc.addRastBitImage(bitmap, imgWidth, 0);
			esc.addPrintAndLineFeed();

			Vector<Byte> datas = esc.getCommand();
			DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id]
					.sendDataImmediately(datas);
		}
	}
	/**
	 * Same layout and 800-based height as the purchase receipt, filled from DocumentInfo_27 and
	 * Machine_28 rows.
	 */
	private Bitmap PrintPic_Man_22_01(int Temp) {//退货单
		try{
			Bitmap btm;
			Canvas canvas;

			float maxpx_01=0;
			float maxpx_02=0;
			float maxpx_24=0;
			float maxpx_Name=0;
			float maxpx_Price=0;
			float maxpx_Count=0;

			int devvalue=0;
			//没有抬头时整体上移
			if(UserInfo[13].equals("null")){
				devvalue=-40;
			}
			btm = Bitmap.createBitmap(673
					, (800+devvalue+Temp*120)
					, Bitmap.Config.ARGB_8888);
			canvas = new Canvas(btm);
			canvas.drawColor(Color.WHITE);

			//创建画笔
			Paint paint = new Paint();
			paint.setColor(Color.BLACK);
			paint.setTextSize(40);
			paint.setTypeface(Typeface.create(Typeface.DEFAULT,Typeface.NORMAL));
			paint.setAntiAlias(true);//抗锯齿
			if(!UserInfo[13].equals("null")){
				float titlelen = paint.measureText(UserInfo[13]);
				float left = (btm.getWidth() - titlelen) / 2;
				canvas.drawText(UserInfo[13], left,90+devvalue, paint);//抬头
			}

			paint.setTextSize(60);
			canvas.drawText("退货单",248,156+devvalue, paint);//退货单

			paint.setTextSize(40);
			canvas.drawText(DocumentInfo_27.gett01004(),14,218+devvalue, paint);//自编号
			canvas.drawText(DocumentInfo_27.getdatet27001(),14,268+devvalue, paint);//时间
			paint.setTextSize(30);
			canvas.drawText("NO:"+DocumentInfo_27.gett27000(),280,268+devvalue, paint);//单号

			drawDashedLine(canvas,9,283+devvalue,650,283+devvalue,20,5);
			drawDashedLine(canvas,9,293+devvalue,650,293+devvalue,20,5);
			paint.setTextSize(40);
			canvas.drawText("商品名称",14,340+devvalue, paint);//表头
			canvas.drawText("单价",217,340+devvalue, paint);
			canvas.drawText("数量",374,340+devvalue, paint);
			canvas.drawText("金额",540,340+devvalue, paint);
			drawDashedLine(canvas,9,370+devvalue,650,370+devvalue,20,5);


			String BarName;
			int DetailsNowHeight=420+devvalue;
			for(Machine_28 Details:DocumentDetails_28){

				if(Details.gett09001().equals("null")){
					BarName=Details.gett11001();
				}else{
					BarName=Details.gett09001()+Details.gett11001();
				}
				canvas.drawText(TextInPix(BarName,paint,659),14,DetailsNowHeight, paint);
				canvas.drawText(Details.gett12002(),14,DetailsNowHeight+50, paint);
				canvas.drawText("￥"+Details.gett28003(),217,DetailsNowHeight+50, paint);
				canvas.drawText(Details.gett28004()+Details.gett08001(),374,DetailsNowHeight+50, paint);
				canvas.drawText("￥"+Details.gett28009(),500,DetailsNowHeight+50, paint);
				DetailsNowHeight+=120;
			}
			drawDashedLine(canvas,9,DetailsNowHeight-30,650,DetailsNowHeight-30,20,5);
			drawDashedLine(canvas,9,DetailsNowHeight-20,650,DetailsNowHeight-20,20,5);
			//合计 右对齐
			SimpleDateFormat df = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");//设置日期格式
			maxpx_01 = paint.measureText(DocumentInfo_27.gett27012());//获得文本宽度的像素
			maxpx_02 = paint.measureText("￥"+DocumentInfo_27.gett27013());
			maxpx_24 = paint.measureText("￥"+DocumentInfo_27.gett27014());
			maxpx_Name = paint.measureText("￥"+DocumentInfo_27.gett27015());
			// Here the payable amount is gett27013 plus gett27014, an addition rather than the
			// subtraction used by the purchase and sales receipts.
			maxpx_Price = paint.measureText("￥"+FlieSever.GetSplitDouble(Double.parseDouble(DocumentInfo_27.gett27013())+Double.parseDouble(DocumentInfo_27.gett27014())));
			paint.setTextSize(30);
			maxpx_Count = paint.measureText("打印:"+df.format(new Date(System.currentTimeMillis())));
			paint.setTextSize(40);

			canvas.drawText("数量:",14,DetailsNowHeight+40, paint);
			canvas.drawText(DocumentInfo_27.gett27012(),650-maxpx_01,DetailsNowHeight+40, paint);
			canvas.drawText("订单金额:",14,DetailsNowHeight+100, paint);
			canvas.drawText("￥"+DocumentInfo_27.gett27013(),650-maxpx_02,DetailsNowHeight+100, paint);
			canvas.drawText("应付金额:",14,DetailsNowHeight+160, paint);
			//截取数值
			canvas.drawText("￥"+ FlieSever.GetSplitDouble(Double.parseDouble(DocumentInfo_27.gett27013())+Double.parseDouble(DocumentInfo_27.gett27014())),650-maxpx_Price,DetailsNowHeight+160, paint);
			canvas.drawText("折损金额:",14,DetailsNowHeight+220, paint);
			canvas.drawText("￥"+DocumentInfo_27.gett27014(),650-maxpx_24,DetailsNowHeight+220, paint);
			canvas.drawText("已收金额:",14,DetailsNowHeight+280, paint);
			canvas.drawText("￥"+DocumentInfo_27.gett27015(),650-maxpx_Name,DetailsNowHeight+280, paint);
			//打印当前日期
			paint.setTextSize(30);
			canvas.drawText("打印:"+df.format(new Date(System.currentTimeMillis())),650-maxpx_Count,DetailsNowHeight+340, paint);

			return btm;


		}
		catch(Exception err){
			mHandler.obtainMessage(WRONG_PRINTER, "生成单据失败:"+err.getMessage()).sendToTarget();
		}
		return null;
	}

	//从尾部截短文本，直到宽度小于可用像素
	private String TextInPix(String str, Paint p, int windowWidth){
		// Returns the longest prefix of str narrower than windowWidth-173 px at the paint's
		// current size. Callers pass 659, so the limit is 486 px.
		try{
			int maxpxsum=windowWidth-173;//获得窗口最大像素
			int widthv=str.length();//计算内容字符数
			float v=0;//实时宽度
			// Tries lengths from full down to 1 and returns the first prefix that fits. An
			// already-narrow string comes back whole on the first pass.
			for(int i=widthv;i>0;i--){
				str=str.substring(0, i);//截取
				v = p.measureText(str);//获得文本宽度的像素
				if(v<maxpxsum){
					return str;
				}
			}
			// Reached when even one character is 486 px or wider, returning that 1-char prefix. An
			// empty str skips the loop and is returned as is.
			return str;
		}
		catch(Exception err){
			mHandler.obtainMessage(WRONG_PRINTER, "生成单据失败:"+err.getMessage()).sendToTarget();
		}
		// Only reached after an exception, such as a null str. The error goes to mHandler and an
		// empty name is drawn.
		return "";
	}

	/**
	 * Draws a horizontal dashed line on startY. stopY is accepted but only startY is used.
	 */
	public void drawDashedLine(Canvas canvas, float startX, float startY, float stopX, float stopY, float dashLength, float gapLength) {
		Paint paint = new Paint();
		paint.setColor(Color.BLACK);
		paint.setStrokeWidth(1f);//画笔宽度
		paint.setStyle(Paint.Style.STROKE);
		// Dashes start every dashLength+gapLength px, and the last one is clipped to stopX. From 9
		// to 650 with 20/5, starts run 9, 34, ..., 634, giving 26 dashes, the last ending at 650.
		for (float ver=startX; ver<stopX; ver+=dashLength+gapLength) {
			float xend = Math.min(ver+dashLength, stopX);
			canvas.drawLine(ver, startY, xend, startY, paint);
		}
	}

	//标签打印
	double Printwidth=48.5;
	/**
	 * Label paper size in millimetres, with defaults 48.5 and 37. onCreate and the text watchers
	 * replace these values. They are multiplied by 8 to get printer dots.
	 */
	double Printheight=37;
	LinearLayout Printsetup_show;
	EditText Printwidth_txt,Printheight_txt;
	Button Printsetup_return_bt,Printsetup_show_bt;

	/**
	 * Draws a fixed-size identification label, paper size × 8 dots, with text, a barcode and a
	 * date range, and sends it to slot id. Any exception is shown through mHandler as a
	 * WRONG_PRINTER toast.
	 */
	public void PrintTagBoard(String t17000,String t17007,String t17011,String t17012,String t17015,String t05002,String t01001,
							  String t10002,String t00001,String t00002,String t00003){
		Message msg = new Message();
		msg.what=WRONG_PRINTER;
		try {
			SimpleDateFormat sdf = new SimpleDateFormat("MM-dd HH:mm");
			EscCommand esc = new EscCommand();
			esc.addInitializePrinter();
			esc.addSelectJustification(EscCommand.JUSTIFICATION.LEFT);

			String StartDate = "";
			String EndDate = "";
			Date date;
			// t00001 is cut to its first 13 characters before it is joined into the bottom text
			// line.
			if (t00001.length() > 13)
				t00001 = t00001.substring(0, 13);
			// "0" means no start time. Otherwise t17011 must be epoch milliseconds, which are
			// formatted as "MM-dd HH:mm". A non-numeric value throws and is reported.
			if (!t17011.equals("0")) {
				Long tsLong = Long.parseLong(t17011);
				date = new Date(tsLong);
				StartDate = StartDate + sdf.format(date);
			}
			if (!t17012.equals("0")) {
				Long tsLong = Long.parseLong(t17012);
				date = new Date(tsLong);
				EndDate = EndDate + sdf.format(date);
			}
			// Barcode of t17000, 320×60. It is drawn at y = 130 only when it is not null, so a
			// failed barcode leaves the rest of the label intact.
			Bitmap codeBitmap = FlieSever.creatBarcode(t17000, 320, 60);

			// With the defaults this gives (int)(48.5*8) = 388 by (int)(37*8) = 296 dots. All text
			// baselines below (30 to 250) assume at least that height.
			int width = (int)(Printwidth * 8);
			int height = (int)(Printheight * 8);//image的高度，毫米数乘8换算为打印点数
			// White pixel buffer of width×height. setPixels copies it into btm so the background
			// is white rather than the transparent default of a new bitmap.
			int[] pixels = new int[width * height];
			for (int i = 0; i < height; i++) {
				int index = i * width;
				for (int j = 0; j < width; j++) {
					pixels[index + j] = Color.WHITE;
				}
			}
			Bitmap btm = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
			Paint textPaint = new Paint();
			textPaint.setTypeface(Typeface.DEFAULT);
			textPaint.setColor(Color.BLACK);

			btm.setPixels(pixels, 0, width, 0, 0, width, height);
			Canvas cv = new Canvas(btm);
			textPaint.setTextSize(40);
			cv.drawText("标识卡", 120, 30, textPaint);

			textPaint.setTextSize(25.0f);
			cv.drawText(t01001 + " " + t05002, 0, 70, textPaint);
			cv.drawText(t10002, 0, 105, textPaint);
			cv.drawText(t17000, 200, 105, textPaint);

			if (codeBitmap != null) {
				cv.drawBitmap(codeBitmap, 0, 130, textPaint);
			}

			cv.drawText(t00001 + " " + t00002 + " "+ t00003 + " "+ t17007, 0, 215, textPaint);
			cv.drawText(StartDate + "--" + EndDate, 0, 250, textPaint);

			// Unlike the receipts, this call passes the real height as well as the width.
			esc.addRastBitImage(btm, width, height);

			Vector<Byte> datas = esc.getCommand(); // 发送数据generate command
			// There is no connection check here. An empty slot throws, and the catch turns that
			// into a toast.
			DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].sendDataImmediately(datas);
		} catch (Exception e) {
			// A null exception message is put into msg.obj as is, and the WRONG_PRINTER branch
			// then casts and shows it.
			msg.obj=e.getMessage();
			mHandler.sendMessage(msg);
		}
	}

	/**
	 * Bound to the disconnect button. It only acts when slot id holds a connected manager;
	 * otherwise it shows the "connect first" toast.
	 */
	public void btnDisConn(View view) {
		if (DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id] != null && DeviceConnFactoryManager.getDeviceConnFactoryManagers()[id].getConnState()) {
			// The actual close happens when the main-thread handler processes this message. The
			// buttons switch back to the disconnected set right away.
			mHandler.obtainMessage(CONN_STATE_DISCONN).sendToTarget();
			bt_SelectPrinter.setVisibility(View.VISIBLE);
			bt_ShareReceipts.setVisibility(View.VISIBLE);
			bt_Printer.setVisibility(View.INVISIBLE);
			bt_OffPrinter.setVisibility(View.INVISIBLE);

		} else {
			Toast.makeText(MainActivity_bluetooth.this, "请先连接打印机", Toast.LENGTH_SHORT).show();
		}
	}

	@Override
	public void onDestroy() {
		// Closes every port held by DeviceConnFactoryManager, not just slot id, then stops and
		// drops the pool if one was created.
		super.onDestroy();
		Log.i("TAG", "onDestroy");
		DeviceConnFactoryManager.closeAllPort();
		if (threadPool != null) {
			threadPool.stopThreadPool();
			threadPool = null;
		}
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back is refused while the label reads "连接中", so the screen is not closed during a
		// pending openPort. Any other state finishes the activity.
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (mTvState.getText().toString().equals("连接中")) {
				Toast.makeText(MainActivity_bluetooth.this, "打印机连接中,请稍后退出", Toast.LENGTH_SHORT).show();
			} else {
				finish();
			}
		}
		// False is returned for every key, including back after finish().
		return false;
	}
}
