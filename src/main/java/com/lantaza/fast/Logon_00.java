/*
 * A login screen that checks the app version with the server, then signs the user in and opens the
 * main screen. Initialization binds the views, shows the version, and prefills the account and
 * password from the "UserID" extra or from stored values. If there is a network connection, it
 * wires the link handlers, starts the spinner and calls GetNetVersionPublic. That call leads to
 * the upgrade screen, an update dialog, or ToMain. ToMain sends the login request, and ToMainShunt
 * checks the returned credentials. The user then goes either through SetToken and GetPerm, or
 * through GetNoPerm, to manage_main. Every launched screen receives the shared SystemInfo and
 * UserInfo arrays.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.AsynhttpSever;
import com.lantaza.fast.backstage.web.AsynhttpToken;
import com.lantaza.fast.backstage.web.EncrypDES;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.UpdataVersion;
import com.lantaza.fast.datasever.Often_Data_03;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.security.SecureRandom;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Map;

/** 登陆页面 */
public class Logon_00 extends ActionBarActivity {
	TextView jizhuprivacy_remind,jizhuprivacy_version,login_00_download,login_00_forgotpassword,login_00_adduser,login_00_help;
	Button login_bt_tomain;
	ImageView login_ProgressData;
	CheckBox jizhuprivacy;
	/**
	 * Static, so it outlives a single instance; onDestroy clears it only while it still refers to
	 * this activity's own view, which leaves a newer instance's field intact.
	 */
	static EditText et_00;
	LinearLayout ty_message;
	EditText et_01;
	String[] UserID;
	String VersionCode;
	String VerName;/*当前版本名字*/
	String PathUrlLocal="http://192.168.0.105:82/";
	String PathUrlWeb="http://www.app-server.example/";
	String PathUrlNat123="http://tunnel.app-server.example/";
	/**
	 * Index 0 is the base URL for "dsms" requests, index 1 becomes the organization server base
	 * taken from UserInfo[10] (or "null"), and index 3 is copied from UserInfo[16] after login.
	 */
	String[] SystemInfo = { PathUrlWeb, "null", "false", "false", "0", "0"};
	/**
	 * Holds 23 empty strings until a successful login response replaces the whole array with its
	 * 20 '|'-separated fields.
	 */
	String[] UserInfo= {"","","","","","","","","","","","","","","","","","","","","","",""};
	/**
	 * Stays null until GetPerm or GetNoPerm assigns it; its current value is what gets handed to
	 * MySwitch.SetSwitch.
	 */
	Machine_perm permission;
	boolean ToServerWeb = false;
	String RegistrSource = "null";
	String appname = "null";
	long StartTime = 0;
	long EndTime = 0;
	long UpDataTime = 0;
	long LogonTime = 0;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logon_00);
		Initialization();
	}
	@Override
	protected void onDestroy() {
		// Compares identity with this activity's view, so destroying an older instance does not
		// null a field another instance has since set.
		if (et_00 != null && et_00 == findViewById(R.id.et_00)) {
			et_00 = null;
		}
		super.onDestroy();
	}
	public void Initialization() {
		et_00 = (EditText) findViewById(R.id.et_00);
		et_01 = (EditText) findViewById(R.id.et_01);
		jizhuprivacy_remind = (TextView) findViewById(R.id.jizhuprivacy_remind);
		jizhuprivacy_version = (TextView) findViewById(R.id.jizhuprivacy_version);

		login_bt_tomain = (Button) findViewById(R.id.login_bt_tomain);
		login_ProgressData = (ImageView) findViewById(R.id.login_ProgressData);
		jizhuprivacy = (CheckBox) findViewById(R.id.jizhuprivacy);
		ty_message =(LinearLayout) findViewById(R.id.ty_message);
		login_00_download =(TextView) findViewById(R.id.login_00_download);//app下载
		login_00_forgotpassword =(TextView) findViewById(R.id.login_00_forgotpassword);//忘记密码
		login_00_adduser =(TextView) findViewById(R.id.login_00_adduser);//注册新用户
		login_00_help =(TextView) findViewById(R.id.login_00_help);//帮助
		RegistrSource=getResources().getString(R.string.RegistrSource);//注册来源
		appname = getString(R.string.app_name);//应用
		//版本信息
		VersionCode=UpdataVersion.getVersionCode(Logon_00.this)+"";
		VerName=UpdataVersion.getVerName(Logon_00.this);
		VersionCode=UpdataVersion.getVersionCode(Logon_00.this)+"";
		VerName=UpdataVersion.getVerName(Logon_00.this);
		//显示版本信息
		jizhuprivacy_version.setText(VerName+"." +VersionCode);
		Intent Intent00 = getIntent();		
		
		// An incoming array takes precedence over stored credentials and must hold at least two
		// elements: [0] account and [1] password.
		if (Intent00.getStringArrayExtra("UserID") != null) {
			UserID = Intent00.getStringArrayExtra("UserID");
			et_00.setText(UserID[0]);
			et_01.setText(UserID[1]);
		} else {
			Map<String, String> map00 = FlieSever.GetUserInfo(Logon_00.this);
			// Prefills only when both the stored account and the stored password are non-empty.
			if (map00 != null && !map00.get("value_zhanghao").toString().equals("") && !map00.get("value_miama").toString().equals("")) {
					et_00.setText(map00.get("value_zhanghao").toString());//手机端记住的账号密码回显
					et_01.setText(map00.get("value_miama").toString());
				}
		}
		
		// With no network the screen closes right after the toast, so no listeners, version check
		// or privacy state are set up.
		if (!FlieSever.isNetworkConnected(Logon_00.this)) {
			Toast.makeText(Logon_00.this, "没有网络", Toast.LENGTH_SHORT).show();
		finish();
		} else {
			login_00_download.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(Logon_00.this,Logon_06.class);
					Intent00.putExtra("SystemInfo",SystemInfo);
					Intent00.putExtra("UserInfo",UserInfo);
					startActivity(Intent00);
				}
			});
			// Returning false leaves the event unconsumed, so the click listener still fires; the
			// colour change is only press feedback, and the same pattern repeats for the other
			// links.
			login_00_download.setOnTouchListener(new View.OnTouchListener() {
				 private int originalColor = Color.parseColor("#98000000"); // 原始颜色
				 private int pressedColor = Color.parseColor("#50000000");  // 按下颜色

				 @Override
				 public boolean onTouch(View view, MotionEvent event) {
				   switch (event.getAction()) {
				     case MotionEvent.ACTION_DOWN:
				       login_00_download.setTextColor(pressedColor); // 按下时变换颜色
				       break;
				     case MotionEvent.ACTION_UP:
				     case MotionEvent.ACTION_CANCEL:
				       login_00_download.setTextColor(originalColor); // 释放或取消时恢复颜色
				       break;
				     default:
				       break;
				   }
				   return false;
				 }
			});
			login_00_forgotpassword.setOnClickListener(new View.OnClickListener() {			
				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(Logon_00.this,Logon_02.class);
					Intent00.putExtra("SystemInfo",SystemInfo);
					startActivity(Intent00);
				}
			});
			login_00_forgotpassword.setOnTouchListener(new View.OnTouchListener() {
				 private int originalColor = Color.parseColor("#98000000"); // 原始颜色
				 private int pressedColor = Color.parseColor("#50000000");  // 按下颜色

				 @Override
				 public boolean onTouch(View view, MotionEvent event) {
				   switch (event.getAction()) {
				     case MotionEvent.ACTION_DOWN:
				       login_00_forgotpassword.setTextColor(pressedColor); // 按下时变换颜色
				       break;
				     case MotionEvent.ACTION_UP:
				     case MotionEvent.ACTION_CANCEL:
				       login_00_forgotpassword.setTextColor(originalColor); // 释放或取消时恢复颜色
				       break;
				     default:
				       break;
				   }
				   return false;
				 }
			});
			login_00_adduser.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					// Registration is blocked until the privacy box is ticked, just as login is in
					// ToMain.
					if (!jizhuprivacy.isChecked()) {
						Toast.makeText(Logon_00.this, "请勾选 同意隐私政策", Toast.LENGTH_SHORT).show();
						jizhuprivacy_remind.setVisibility(View.VISIBLE);
						}else{
						Intent Intent00 = new Intent(Logon_00.this,Logon_01.class);
						Intent00.putExtra("SystemInfo",SystemInfo);
						Intent00.putExtra("UserInfo",UserInfo);
						startActivity(Intent00);
						}
					}
				});
			login_00_adduser.setOnTouchListener(new View.OnTouchListener() {
				 private int originalColor = Color.parseColor("#98000000"); // 原始颜色
				 private int pressedColor = Color.parseColor("#50000000");  // 按下颜色

				 @Override
				 public boolean onTouch(View view, MotionEvent event) {
				   switch (event.getAction()) {
				     case MotionEvent.ACTION_DOWN:
				       login_00_adduser.setTextColor(pressedColor); // 按下时变换颜色
				       break;
				     case MotionEvent.ACTION_UP:
				     case MotionEvent.ACTION_CANCEL:
				       login_00_adduser.setTextColor(originalColor); // 释放或取消时恢复颜色
				       break;
				     default:
				       break;
				   }
				   return false;
				 }
			});
			login_00_help.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// The help screen receives whatever account is currently typed, placed in
					// UserInfo[0].
					UserInfo[0] = et_00.getText().toString();
					Intent Intent00 = new Intent(Logon_00.this, main_03_05.class);
					Intent00.putExtra("UserInfo",UserInfo); 
					Intent00.putExtra("SystemInfo",SystemInfo);
					Intent00.putExtra("CallModule","帮助");
					startActivity(Intent00);
				}
			});
			login_00_help.setOnTouchListener(new View.OnTouchListener() {
				 private int originalColor = Color.parseColor("#98000000"); // 原始颜色
				 private int pressedColor = Color.parseColor("#50000000");  // 按下颜色

				 @Override
				 public boolean onTouch(View view, MotionEvent event) {
				   switch (event.getAction()) {
				     case MotionEvent.ACTION_DOWN:
				       login_00_help.setTextColor(pressedColor); // 按下时变换颜色
				       break;
				     case MotionEvent.ACTION_UP:
				     case MotionEvent.ACTION_CANCEL:
				       login_00_help.setTextColor(originalColor); // 释放或取消时恢复颜色
				       break;
				     default:
				       break;
				   }
				   return false;
				 }
			});
			login_bt_tomain.setOnClickListener(new View.OnClickListener() {				
				@Override
				public void onClick(View v) {
					// A manual tap resets the version-request duration before running the same
					// login path the version check can trigger automatically.
					UpDataTime=0;
					ToMain();
				}
			});
			// The spinner starts before the version request because its success path may call
			// ToMain, while its failure and error paths stop the spinner.
			StartProgressData();//开始加载	
			GetNetVersionPublic();//获取最新版本信息
			/*读取配置文件中是否记住隐私选择*/
			int bl = FlieSever.prpInfo(Logon_00.this, 2);
			if (bl == 1) {
				jizhuprivacy.setChecked(true);
			}else if(bl == 0){
				jizhuprivacy.setChecked(false);
			}else if(bl == 2){
				jizhuprivacy.setChecked(false);
				Intent Intent01 = new Intent(Logon_00.this, Logon_03.class);
				Intent01.putExtra("SystemInfo",SystemInfo);
				startActivity(Intent01);
			}
		}
	}
	/**
	 * Takes a View so it can act as a click handler, and passes only SystemInfo on;
	 * onClick_toLogon_05 does the same for Logon_05.
	 */
	public void onClick_toLogon_03(View view){
		Intent Intent00 = new Intent(Logon_00.this, Logon_03.class);
		Intent00.putExtra("SystemInfo", SystemInfo);
		startActivity(Intent00);
	}
	public void onClick_toLogon_05(View view){
		Intent Intent00 = new Intent(Logon_00.this, Logon_05.class);
		Intent00.putExtra("SystemInfo", SystemInfo);
		startActivity(Intent00);
	}
	/*获取用户使用的当前版本和 更新说明*/
	public void GetNetVersionPublic() {//获取最新版本信息
		// StartTime is measured against in onSuccess to get the duration of the version request.
		StartTime = System.currentTimeMillis();
		AsynhttpSever client = new AsynhttpSever();
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("Getversion01").append("&VersionNumber=").append("fast2025000").append("&VerName=").append(VerName).append("&VersionCode=").append(VersionCode);
		client.GetInfo(SystemInfo[0] + "dsms", parameters, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				try {
					UpDataTime=(System.currentTimeMillis()-StartTime);//版本请求耗时
					// The reply "无数据" means there is no version record, so login proceeds at once.
					if (content.equals("无数据")) {
						ToServerWeb = true;
						ToMain();
					} else {
						// The reply must split on literal underscores into exactly four parts, so
						// an update log containing '_' yields more parts and stops the spinner
						// without logging in. Example: "2.1_35_1_notes" against local code 30 is
						// newer (35 > 30) with flag 1, so the upgrade screen is forced.
						final String[] content00 = ((String) content).split("\\_");//0:版本名字;1:版本号;2:是否强制更新;3:更新日志
						if (content00.length==4) {
							// Both codes must be integers; a non-numeric part throws and lands in
							// the catch, which shows the error toast.
							if (Integer.parseInt(content00[1])>Integer.parseInt(VersionCode)) {
								if (Integer.parseInt(content00[2])==1) {
									Intent Intent01 = new Intent(Logon_00.this, Logon_04.class);
									Intent01.putExtra("UserInfo", UserInfo);
									Intent01.putExtra("SystemInfo", SystemInfo);
									Intent01.putExtra("Version_now", content00[0] + "." + content00[1]);//最新版本
									Intent01.putExtra("Version_old", VerName + "." + VersionCode);//当前版本
									Intent01.putExtra("UpgradeContent", content00[3].toString().trim());//更新说明
									startActivity(Intent01);
									// The forced path finishes this screen, so the user cannot go
									// back to the login form.
									finish();
								}else{
									ToServerWeb = true;
									AlertDialog.Builder builder = new AlertDialog.Builder(Logon_00.this);
									builder.setTitle("更新提示");
									builder.setMessage("系统有新版本,是否立即更新？");
									builder.setNeutralButton("不再提醒", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog,
												int which) {
											// Passes the force flag of this reply, which on this
											// branch is never 1, before continuing to login.
											FlieSever.SetUpdatePromptSize(Logon_00.this, Integer.parseInt(content00[2]));
											ToMain();//不再提醒这个版本的更新
										}
									});
									builder.setNegativeButton("暂不更新", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											ToMain();//暂不更新
										}
									});
									builder.setPositiveButton("更新", new DialogInterface.OnClickListener() {
										@Override
										public void onClick(DialogInterface dialog, int which) {
											Intent Intent01 = new Intent(Logon_00.this, Logon_04.class);
											Intent01.putExtra("UserInfo",UserInfo); 
											Intent01.putExtra("SystemInfo",SystemInfo);
											Intent01.putExtra("Version_now", content00[0]+"."+content00[1]);
											Intent01.putExtra("Version_old", VerName+"."+VersionCode);
											Intent01.putExtra("UpgradeContent", content00[3].toString().trim());//更新日志
											startActivity(Intent01);
											finish();
										}
									});
									// Each button moves on: the neutral and negative buttons call
									// ToMain, and the positive one opens the upgrade screen and
									// finishes this one.
									builder.create().show();
								}
							}else{
								ToMain();
							}
						} else {
							StopProgressData();
						}
					}
				} catch (Exception e) {
					Toast.makeText(Logon_00.this, "登录错误"+e.getMessage(), Toast.LENGTH_SHORT).show();
					StopProgressData();
				}
			}
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				// A failed version request only stops the spinner; the user must then tap login
				// manually.
				StopProgressData();
			}
		});
	}
	
	/**
	 * Persists the checkbox state as 1 or 0 so that Initialization can restore it, and toggles the
	 * reminder text to match.
	 */
	public void onClick_jizhuprivacy(View view) {
		if (jizhuprivacy.isChecked()) {
			FlieSever.prpInfo(Logon_00.this, 1);/*在配置文件中写入是否记住隐私选择*/
			jizhuprivacy_remind.setVisibility(View.INVISIBLE);
		} else {
			FlieSever.prpInfo(Logon_00.this, 0);/*在配置文件中写入是否记住隐私选择*/
			jizhuprivacy_remind.setVisibility(View.VISIBLE);
		}
	}
	/**
	 * Checks run in order (privacy box, account, password), and each failure stops the spinner. On
	 * success the password is DES-encrypted and sent with the account and a source tag built as
	 * app name plus registration source, dot, version code.
	 */
	public void ToMain() {//点击登陆
		try {
			StartTime = System.currentTimeMillis();
			if (!jizhuprivacy.isChecked()) {
				Toast.makeText(Logon_00.this, "请勾选 同意隐私政策", Toast.LENGTH_SHORT).show();
				jizhuprivacy_remind.setVisibility(View.VISIBLE);
				StopProgressData();//停止加载
			}else if (et_00.getText().toString().equals("")) {//账号密码判空
				Toast.makeText(Logon_00.this, "账号不能为空", Toast.LENGTH_SHORT).show();
				StopProgressData();//停止加载
			 }else if (et_01.getText().toString().equals("")) {//账号密码判空
				Toast.makeText(Logon_00.this, "密码不能为空", Toast.LENGTH_SHORT).show();
				StopProgressData();//停止加载
				}else {
				StartProgressData();//开始加载
				// Resets the stored font size to 12 on every login attempt that passes validation.
				FlieSever.WriteFontSize(Logon_00.this, 12);/*设置默认字号*/
				EncrypDES des1 = new EncrypDES();
				AsynhttpSever client = new AsynhttpSever();
				StringBuilder parameters = new StringBuilder();
				final String ID = et_00.getText().toString();
				final String PassWord = des1.encrypt(et_01.getText().toString());
				parameters.append("DataType=").append("t00_04_18").append("&t00000=").append(ID).append("&t00001=").append(PassWord).append("&source=").append(appname+RegistrSource+"."+VersionCode);
				client.GetInfo(SystemInfo[0] + "dsms", parameters,new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							try {
								String str00 = (String) content;
								// "请求失败" gets the generic account-or-review message; any other
								// reply is parsed as the user record.
								if (!str00.equals("请求失败")) {
									UserInfo = str00.split("\\|");
									// Anything other than exactly 20 fields is treated as wrong
									// credentials. Index 6 "level04" means frozen, and index 5
									// must read "正常".
									if (UserInfo.length!=20) {
										Toast.makeText(Logon_00.this, "密码或者账号错误！", Toast.LENGTH_SHORT).show();
										StopProgressData();//停止加载
									}else if (UserInfo[6].equals("level04")) {
										Toast.makeText(Logon_00.this, "您因涉嫌违反相关使用规定"+"\n"+"目前您的账号已被冻结"+"\n"+"请联系客服处理！", Toast.LENGTH_SHORT).show();
										StopProgressData();//停止加载
									}else if (!UserInfo[5].equals("正常")) {
										Toast.makeText(Logon_00.this, "您的账号目前状态:" + UserInfo[5], Toast.LENGTH_SHORT).show();
										StopProgressData();//停止加载
									}else if (FlieSever.isValidDate(UserInfo[19])) {//这里要进行时间判断现在是否大于VIP结束时间
											SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
											Date date = sdf.parse(UserInfo[19] );
											if (System.currentTimeMillis()> date.getTime()) {
												/*会员过期，请续费*/
												StopProgressData();//停止加载 
												Intent Intent01 = new Intent(Logon_00.this, Logon_11.class);
												Intent01.putExtra("UserInfo",UserInfo);
												Intent01.putExtra("SystemInfo",SystemInfo);
												Intent01.putExtra("CallModule","开通会员");
												startActivity(Intent01);
												
											} else {
												/*会员没有过期，正常进入*/
												ToMainShunt();
											}
										}
									}else {
										Toast.makeText(Logon_00.this, "可能存在以下原因:"+"\n"+"1,账号或者密码错误"+"\n"+"2,组织账号正在审核中!", Toast.LENGTH_SHORT).show();
										StopProgressData();//停止加载
									}
								} catch (Exception e) {
									Toast.makeText(Logon_00.this, "登录错误", Toast.LENGTH_SHORT).show();
									StopProgressData();//停止加载
								}
						}
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(Logon_00.this, "服务器请求失", Toast.LENGTH_SHORT).show();
							StopProgressData();//停止加载
						}
					});
			}
		} catch (Exception e) {
			Toast.makeText(Logon_00.this, "登录错误", Toast.LENGTH_SHORT).show();
			StopProgressData();//停止加载
		}
	}

	/**
	 * Repeats the credential check on the device. The typed account must equal field 0 or field 3,
	 * and field 1 decrypted must equal the typed password. A decrypt exception lands in the inner
	 * catch with the same message.
	 */
	public void ToMainShunt() {
		try {
			try {		
				EncrypDES des1 = new EncrypDES();
				if ((UserInfo[0].equals(et_00.getText().toString()) || UserInfo[3].equals(et_00.getText().toString()))
				   && des1.decrypt(UserInfo[1]).equals(et_01.getText().toString())) {
					// Saves the typed credentials only after the match, so the next launch can
					// prefill them.
					FlieSever.saveUserInfo(Logon_00.this, et_00.getText().toString(), et_01.getText().toString(), "1");
					// 密码账号正确
					SystemInfo[3] = UserInfo[16];
					// A token request happens only when field 4 is not "null" and field 10 is
					// neither "null" nor empty. Every other case clears SystemInfo[1] and enters
					// without permissions.
					if (!UserInfo[4].equals("null")) {// 有组织账号
						if (!(UserInfo[10].equals("null"))&& !(UserInfo[10].equals(""))) {// 有token
							SystemInfo[1] = UserInfo[10];
							SetToken();
						} else {
							SystemInfo[1] = "null";
							GetNoPerm();
						}
					} else {
						SystemInfo[1] = "null";
						GetNoPerm();
					}
				} else {
					Toast.makeText(Logon_00.this, "可能存在以下原因:" + "\n"+ "1,账号或者密码错误" + "\n" + "2,组织账号正在审核中!", Toast.LENGTH_SHORT).show();
					StopProgressData();// 停止加载
				}
			} catch (Exception e) {
				Toast.makeText(Logon_00.this, "可能存在以下原因:" + "\n" + "1,账号或者密码错误"
								+ "\n" + "2,组织账号正在审核中!", Toast.LENGTH_SHORT).show();
				StopProgressData();// 停止加载
			}
		} catch (Exception e) {
			Toast.makeText(Logon_00.this, "登录错误", Toast.LENGTH_SHORT).show();
			StopProgressData();// 停止加载
		}
	}
	public void SetToken() {
		// Masking with Long.MAX_VALUE clears the sign bit, so the token is a non-negative decimal
		// string.
		String Token =Long.toString(new SecureRandom().nextLong() & Long.MAX_VALUE);
		final Often_Data_03 Often_Data_031 = new Often_Data_03(Logon_00.this);
		AsynhttpToken client = new AsynhttpToken();
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t31_01_00").append("&t31000=").append(UserInfo[0]).append("&t31001=").append(Token).append("&t31003=").append(UserInfo[4]);
		// The request goes to the organization server from SystemInfo[1], not the base URL used
		// for login.
		client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				// Any reply containing "成功" counts as success; the token is then stored locally
				// before permissions are fetched.
				if (((String) content).contains("成功")) {
					Often_Data_031.t03_01_00(UserInfo[0], Token);
					GetPerm();
				} else {
					Toast.makeText(Logon_00.this, (String) content,Toast.LENGTH_LONG).show();
					StopProgressData();//停止加载
				}
			}
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(Logon_00.this, (String) content,Toast.LENGTH_LONG).show();
				StopProgressData();//停止加载
			}
		});
	}/*根据token获取权限*/
	public void GetPerm() {
		// Field 12 must be set; "null" means no permission group, and login stops here.
		if(UserInfo[12].equals("null")){
			Toast.makeText(Logon_00.this, "未分配权限", Toast.LENGTH_SHORT).show();
			StopProgressData();//停止加载
		}else{
			MySwitch client = new MySwitch();
			// On success the result is cast to Machine_perm and travels to manage_main as a
			// Serializable extra. This screen is not finished, so back navigation returns to it.
			client.SetSwitch(Logon_00.this, new String[]{UserInfo[12],UserInfo[4]}, 86033,SystemInfo,UserInfo, permission, new MyHandler() {
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					permission = (Machine_perm) content;
					StopProgressData();//停止加载
					Intent Intent00 = new Intent(Logon_00.this, manage_main.class);
					Intent00.putExtra("UserInfo",UserInfo); 
					Intent00.putExtra("SystemInfo",SystemInfo);
					Bundle mBundle = new Bundle();
					mBundle.putSerializable("permission",permission);
					Intent00.putExtras(mBundle);
					startActivity(Intent00);
				}
				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
					Toast.makeText(Logon_00.this, "获取权限失败:"+ content, Toast.LENGTH_SHORT).show();
					StopProgressData();//停止加载
				}
			});		
		}
	}
	public void GetNoPerm() {
						// The spinner stops first, so the login button is visible again even if
						// the launch throws.
						StopProgressData();
						try {
							// A fresh Machine_perm stands for a user without fetched permissions.
							permission = new Machine_perm();
							Intent Intent00 = new Intent(Logon_00.this, manage_main.class);
							Intent00.putExtra("UserInfo",UserInfo); 
							Intent00.putExtra("SystemInfo",SystemInfo);
							Bundle mBundle = new Bundle();
							mBundle.putSerializable("permission",permission);
							Intent00.putExtras(mBundle);
							startActivity(Intent00);
						} catch (Exception e) {
							Toast.makeText(Logon_00.this, "登录错误"+e.getMessage(), Toast.LENGTH_SHORT).show();
						}
					}
	public void StartProgressData() {
		login_ProgressData.setVisibility(View.VISIBLE);
		// Rotates about the image centre, one full turn per 1000 ms, repeating without end at
		// constant speed.
		RotateAnimation rotateAnimation = new RotateAnimation(0.0f, 360.0f,
				Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF,
				0.5f);
		rotateAnimation.setDuration(1000);
		rotateAnimation.setRepeatCount(-1);
		rotateAnimation.setRepeatMode(Animation.RESTART);
		rotateAnimation.setInterpolator(new LinearInterpolator());
		login_ProgressData.startAnimation(rotateAnimation);
		// Hiding the login button keeps it from being tapped again while a request is pending.
		login_bt_tomain.setVisibility(View.INVISIBLE);
	}

	public void StopProgressData() {
		login_ProgressData.setVisibility(View.INVISIBLE);
		// clearAnimation stops the spin, and resetting the rotation leaves the image upright for
		// the next start.
		login_ProgressData.clearAnimation();
		login_ProgressData.setRotation(0f);
		login_bt_tomain.setVisibility(View.VISIBLE);
	}
}
