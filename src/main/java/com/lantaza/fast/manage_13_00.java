/*
 * Shows a searchable list of Machine_14 records fetched through MySwitch, with a picture on each
 * row. Tapping a row either returns it to the caller or opens it in manage_13_01, where new
 * records can also be created. onCreate reads user, system and permission data from the launching
 * Intent and may wrap the page in the teaching-mode frame; Initialization then wires the views and
 * calls GetList. GetList replaces the shared PublicPerson list, which the adapter reads directly,
 * and starts one background thread per row that loads its picture from disk or over HTTP and hands
 * it to a per-row Handler. The Steps_ methods and Steps_MediaPlayer drive the guided teaching
 * mode.
 */
package com.lantaza.fast;

import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.BitmapCut;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class manage_13_00 extends ActionBarActivity {
	
	/***
	 * 客户列表
	 */
 
	/**
	 * 控件
	 */
	LinearLayout manage_13_00_Add;
	LinearLayout manage_13_00_Search;//查询
	EditText manage_13_00_KeyWord;//搜索内容
	ListView manage_13_00_ListView;
	TextView manage_13_00_NullData;
	
	/**
	 * The adapter reads the PublicPerson field itself, not the list given to its constructor, so
	 * GetList can assign a new list and then only needs notifyDataSetChanged.
	 */
	private Myadapter_mainlist mbaseAdapter;
	/***
	 * 通用
	 */
	String CallModule = "";
	
	Machine_perm permission;//权限组
	
	/**
	 * Both arrays come from the launching Intent and are passed on to MySwitch and manage_13_01;
	 * GetList reads UserInfo[0], UserInfo[4] and SystemInfo[1].
	 */
	String[] UserInfo,
	/*UserInfo=
	{
	    user_Class：scope.name,0
	    user_ClassId：scope.id，1
	    user_Company：companys.name，2
	    user_CompanyId：companys.id，3
	    user_Depart：departments.name，4
	    user_DepartId：departments.id，5
	    user_Mail：value.zhuce_mail，6
	    user_Mobile：value.user_contact，7
	    user_Name：value.user_Name，8
	    user_Photo：value.photo_file_name，9
	}
	 */
	SystemInfo;
	/*SystemInfo=
	{
		SystemIp,0
		WriteUrl,1
		ReadUrl,2
	}
	 */
	
	//客户
	List<Machine_14> PublicPerson=new ArrayList<Machine_14>();
	/**
	 * Set in Initialization; GetList appends gett14000 + "." + gett14004 directly to it, so any
	 * path separator must already be part of this value.
	 */
	String PicTempPath = "";
	
	
	Intent Intent00;
	/**
	 * Defaults to Machine_Teach_ID.Normal when the caller sends none; any other value makes
	 * onCreate use the teaching-mode layout, and the value is forwarded to manage_13_01.
	 */
	int TeachingModeId;
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;//功能区
	TextView teachingmode_hand;
	LinearLayout teachingmode_Next;//下一步
	TextView teachingmode_Next_Txt;//下一步标签
	TextView teachingmode_msg;//提示信息
	/**
	 * Created only in teaching mode, so in normal mode it stays null and the Steps_ methods that
	 * use it must not run.
	 */
	Machine_Teach machine_teach;
	/**
	 * Narration player; Steps_MediaPlayer replaces it and onDestroy releases it.
	 */
	MediaPlayer mediaPlayer;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		//返回参数
		Intent00 = getIntent();
		// None of these extras is null-checked; a missing one shows up later as the exception
		// toast in Initialization, where GetList indexes the arrays and the permission object is
		// dereferenced.
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
		if (TeachingModeId != Machine_Teach_ID.Normal) {
			setContentView(R.layout.teachingmode);
			//控件
			teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
			teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
			teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
			teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
			teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
			teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);
			//监听
			teachingmode_Next.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Steps_manage();
				}
			});
			//加载页面

			teachingmode_include.removeAllViews();
			// The normal page is inflated with attachToRoot false and then added to the function
			// area, so Initialization finds the same view ids in either mode.
			teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_13_00, teachingmode_include, false));
			//引导步骤
			machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
		}else {
			setContentView(R.layout.manage_13_00);
		}
		// When the extra is absent CallModule stays the empty string, so the equals check in the
		// row click never sees null and falls through to opening manage_13_01.
		if (Intent00.getStringExtra("CallModule")!=null) {
			CallModule = Intent00.getStringExtra("CallModule");
		}

		//加载控件
		Initialization();
	}
	
	
	/***
	 * 步骤序号
	 */
	
	int Steps = 0;
	/**
	 * Steps picks the case inside each Steps_ method (only case 0 exists); Stepsing blocks a
	 * second call while an animation runs and is cleared in that animation's onSuccess callback.
	 */
	boolean Stepsing = false;
	public void Steps_manage() {
	}
	/***
	 * 释放音频资源
	 */
	@Override
	protected void onDestroy() {
		super.onDestroy();
		// The player exists only after Steps_MediaPlayer ran; nulling it afterwards keeps a later
		// call from releasing it twice.
		if (mediaPlayer !=null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}
	/***
	 * 加载控件
	 */
	public void Initialization() {
		try {
			//照片临时存放位置
			PicTempPath = FlieSever.GetMyCachesPath(this);
			
			//查询
			manage_13_00_Search = (LinearLayout) findViewById(R.id.manage_13_00_Search);
			manage_13_00_KeyWord=(EditText) findViewById(R.id.manage_13_00_KeyWord);
			manage_13_00_ListView=(ListView) findViewById(R.id.manage_13_00_ListView);
			manage_13_00_NullData=(TextView) findViewById(R.id.manage_13_00_NullData);

			//新建
			manage_13_00_Add=(LinearLayout) findViewById(R.id.manage_13_00_Add);
			
			// The list passed here is not kept by the adapter; it reads PublicPerson on each call.
			mbaseAdapter=new Myadapter_mainlist(this, PublicPerson);
			manage_13_00_ListView.setAdapter(mbaseAdapter);
			
			manage_13_00_Add.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					Intent Intent00=new Intent(manage_13_00.this, manage_13_01.class);//调转到新建设备页面
					Intent00.putExtra("UserInfo", UserInfo);//赋值用户操作信息
					Intent00.putExtra("SystemInfo", SystemInfo);//赋值系统信息
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);//赋值权限
					// New and edit both use request code Man_13_00; onActivityResult ignores the
					// request code and checks only the result code.
					startActivityForResult(Intent00, Machine_Teach_ID.Man_13_00);//调转
				}
			});
			//查询
			manage_13_00_Search.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					GetList();
				}
			});
			
			// Any exception in this method, including one from a missing extra, is reported as a
			// toast instead of closing the page.
			GetList();//加载列表
			// Entry 7 of getPermdetails is the one checked here; a getNewAdd value other than 1
			// hides the Add button and sets its size to 0x0 so it takes no space.
			if (permission.getPermdetails().get(7).getNewAdd()!=1) {//检查权限，是否有新建模块
				manage_13_00_Add.setVisibility(ImageView.INVISIBLE);
				FrameLayout.LayoutParams time=new FrameLayout.LayoutParams(0, 0);
				manage_13_00_Add.setLayoutParams(time);
			}
		} catch (Exception e) {
			Toast.makeText(this, "异常:"+e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		
		// The list is refreshed only when the child sends Change=true with result code Man_13_01;
		// returning without data or with another result code leaves the list unchanged.
		if (data!=null){
			if (data.getBooleanExtra("Change", false)==true && Resultcode==Machine_Teach_ID.Man_13_01) {
				GetList();
			}
		}
	}
	/***
	 * 加载列表信息
	 */
	private void GetList(){
		manage_13_00_ListView.setVisibility(ListView.VISIBLE);
		
		//请求条件
		String[] searchArgs = {
				manage_13_00_KeyWord.getText().toString(),//客户信息
				UserInfo[0],
				"",//空值占位
		};
		
		//开关
		MySwitch client = new MySwitch();
		// searchArgs holds the keyword, UserInfo[0] and an empty third value; 77825 is passed to
		// MySwitch unchanged, and the result arrives in onSuccess as an ArrayList of Machine_14.
		client.SetSwitch(this, searchArgs, 77825, SystemInfo, UserInfo, permission, new MyHandler(){//查询设备列表
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				// Assigning the field is enough because the adapter reads PublicPerson on every
				// call, and notifyDataSetChanged makes the ListView query count and rows again.
				PublicPerson=(ArrayList<Machine_14>)content;
				mbaseAdapter.notifyDataSetChanged();
				// An empty result hides the list and shows the no-data text instead.
				if (PublicPerson.size()>0) {
					manage_13_00_NullData.setVisibility(TextView.INVISIBLE);
					manage_13_00_ListView.setVisibility(ListView.VISIBLE);
				}else{
					manage_13_00_NullData.setVisibility(TextView.VISIBLE);
					manage_13_00_ListView.setVisibility(ListView.INVISIBLE);
				}
				/***
				 * 子线程……图片下载
				 */
				if (PublicPerson.size()>0) {
					// Each row gets its own Handler and thread, so N rows start up to N threads at
					// once; each Handler is created here and so posts to the looper of the thread
					// running onSuccess.
					for (final Machine_14 details : PublicPerson) {
						final Handler DetailsHandler = new Handler(){
							@Override
							public void handleMessage(Message msg) {
								super.handleMessage(msg);
								// Codes 1 (downloaded) and 2 (read from disk) carry a Bitmap; code
								// 0 carries an error text or null and is dropped without notice.
								if (msg.what==1||msg.what==2) {
									try {
										Bitmap bitmap00=BitmapCut.ImageCrop01((Bitmap) msg.obj, 4, 4);
										// Scale is the ratio to a width of 600 pixels: a 1200-wide
										// crop gives 0.5 and goes through BigSmall, while a
										// 400-wide crop gives 1.5, skips BigSmall and keeps its
										// size.
										float Scale = (float)600/(float)bitmap00.getWidth();
										if (Scale < 1) {
											bitmap00 = BitmapCut.BigSmall(bitmap00, Scale);
										}
										// The bitmap is stored on the row object, and
										// CreateControl00 shows it on the redraw that
										// notifyDataSetChanged triggers.
										details.setPic(bitmap00);
										mbaseAdapter.notifyDataSetChanged();
									} catch (Exception e) {
										Toast.makeText(manage_13_00.this, "异常\n位置:M1001x02 原因:"+e.getMessage(), Toast.LENGTH_LONG).show();
									}
									
								}
							}
						};
						// When UserInfo[4] is the literal text "null", only pictures already in
						// the GetMyPicsPath folder are shown and nothing is downloaded; rows
						// without a local file get no picture.
						if (UserInfo[4].equals("null")) {
							final String path = FlieSever.GetMyPicsPath(manage_13_00.this)+details.gett14000()+"."+details.gett14004();  
							File file00 = new File(path);
							if (file00.exists()) {
								new Thread() {
									@Override
									public void run() {
										try {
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
							}
						}else{
							// Otherwise PicTempPath is a download cache. Usually only the first
							// row finds it missing and creates it, and its file is then
							// downloaded; if mkdirs fails, that row loads no picture. Later rows
							// take the branch further down.
							File filepath=new File(PicTempPath);//创建存放照片临时文件夹，照片临时存放位置
							if (!filepath.exists()) {
								if (filepath.mkdirs()) {
									//存放照片
									final String path = PicTempPath+details.gett14000()+"."+details.gett14004();  
									File file00 = new File(path);
									if (!file00.exists()) {//不存在，远程下载
										new Thread() {
											@Override
											public void run() {
												try {
													// The URL is SystemInfo[1] + "files/img/" +
													// gett14000 + "." + gett14004; for example, a base
													// ending in "/" with id A1 and extension png gives
													// ".../files/img/A1.png".
													String path = SystemInfo[1] + "files/img/"+details.gett14000() + "."+details.gett14004();
															
													// 1.找到地址
													URL url = new URL(path);
													// 2.打开一个连接
													HttpURLConnection conn = (HttpURLConnection) url.openConnection();
													// 3.设置请求超时时间
													conn.setRequestMethod("GET");
													// Connect and read wait up to 5000 ms each; a
													// timeout throws and ends in a code 0 message.
													conn.setConnectTimeout(5000);
													conn.setReadTimeout(5000);
													conn.setRequestProperty("User-Agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
													// 4.获取服务器返回码
													if (conn.getResponseCode() == 200) {
														// 5.获取服务器返回流
														InputStream is = conn.getInputStream();
														// 将数据流转化成图片并赋值
														final Bitmap bitmap = BitmapFactory.decodeStream(is);
														is.close();
														conn.disconnect();
														// The bitmap is sent to the Handler before it is
														// written to disk, so the row shows even if saving
														// fails.
														Message msg = new Message();
														msg.what = 1;
														msg.obj = bitmap;//储存到Message里面
														DetailsHandler.sendMessage(msg);

														// 保存文件到缓存文件夹下
														FileOutputStream os = null;
														try {
															// decodeStream returns null for data it cannot
															// decode; then nothing is written. A decoded picture
															// is always saved as JPEG at quality 100, whatever
															// the file extension says.
															if (bitmap != null) {
																os = new FileOutputStream(file00);
																bitmap.compress(Bitmap.CompressFormat.JPEG, 100,os);
																os.flush();
															}
														} catch (Exception e) {
															Message msg00 = new Message();
															msg00.what = 0;
															msg00.obj = e.getMessage();
															DetailsHandler.sendMessage(msg00);
														} finally {
															if (os != null) {
																try {
																	os.close();
																} catch (Exception e) {
																	Message msg00 = new Message();
																	msg00.what = 0;
																	msg00.obj = e.getMessage();
																	DetailsHandler.sendMessage(msg00);
																}
															}
														}
													}else{
														// Any status other than 200 closes the connection
														// and sends code 0 with no text.
														conn.disconnect();
														Message msg = new Message();
														msg.what = 0;
														msg.obj = null;
														DetailsHandler.sendMessage(msg);
													}
												} catch (Exception e) {
													Message msg = new Message();
													msg.what = 0;
													msg.obj = e.getMessage();
													DetailsHandler.sendMessage(msg);
												}
											}
										}.start();
									}else{
										// Cached file found: it is decoded off the UI thread and
										// sent with code 2.
										new Thread() {
											@Override
											public void run() {
												try {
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
									}
								}
							}else{
								//存放照片
								final String path = PicTempPath+details.gett14000()+"."+details.gett14004();  
								File file00 = new File(path);
								// Same download-and-cache steps as above, used once the folder
								// already exists.
								if (!file00.exists()) {//不存在，远程下载
									new Thread() {
										@Override
										public void run() {
											try {
												String path = SystemInfo[1] + "files/img/"+details.gett14000() + "."+details.gett14004();
														
												// 1.找到地址
												URL url = new URL(path);
												// 2.打开一个连接
												HttpURLConnection conn = (HttpURLConnection) url.openConnection();
												// 3.设置请求超时时间
												conn.setRequestMethod("GET");
												conn.setConnectTimeout(5000);
												conn.setReadTimeout(5000);
												conn.setRequestProperty("User-Agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
												// 4.获取服务器返回码
												if (conn.getResponseCode() == 200) {
													// 5.获取服务器返回流
													InputStream is = conn.getInputStream();
													// 将数据流转化成图片并赋值
													final Bitmap bitmap = BitmapFactory.decodeStream(is);
													is.close();
													conn.disconnect();
													Message msg = new Message();
													msg.what = 1;
													msg.obj = bitmap;//储存到Message里面
													DetailsHandler.sendMessage(msg);

													// 保存文件到缓存文件夹下
													FileOutputStream os = null;
													try {
														if (bitmap != null) {
															os = new FileOutputStream(file00);
															bitmap.compress(Bitmap.CompressFormat.JPEG, 100,os);
															os.flush();
														}
													} catch (Exception e) {
														Message msg00 = new Message();
														msg00.what = 0;
														msg00.obj = e.getMessage();
														DetailsHandler.sendMessage(msg00);
													} finally {
														if (os != null) {
															try {
																os.close();
															} catch (Exception e) {
																Message msg00 = new Message();
																msg00.what = 0;
																msg00.obj = e.getMessage();
																DetailsHandler.sendMessage(msg00);
															}
														}
													}
												}else{
													conn.disconnect();
													Message msg = new Message();
													msg.what = 0;
													msg.obj = null;
													DetailsHandler.sendMessage(msg);
												}
											} catch (Exception e) {
												Message msg = new Message();
												msg.what = 0;
												msg.obj = e.getMessage();
												DetailsHandler.sendMessage(msg);
											}
										}
									}.start();
								}else{
									// Cached copy present: decode it on a background thread and
									// send code 2.
									new Thread() {
										@Override
										public void run() {
											try {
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
								}
							}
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
	 * 设置listView的样式
	 */
	public View CreateControl00(LayoutInflater inflater,View convertView,int position, ViewGroup parent){
		// The row is read straight from PublicPerson, so position must be below its current size;
		// getCount keeps this true as long as the list is only swapped together with
		// notifyDataSetChanged.
		final Machine_14 person02=PublicPerson.get(position);
		ViewHolder hoder;
		// ViewHolder pattern: a recycled convertView keeps its holder in the tag, so only new rows
		// are inflated and have their views looked up.
		if(convertView == null) {
			convertView = inflater.inflate(R.layout.manage_13_00_mode, parent, false);
			hoder = new ViewHolder();
			hoder.manage_13_00_mode_id = (TextView) convertView.findViewById(R.id.manage_13_00_mode_id);
			hoder.manage_13_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_13_00_mode_01);
			hoder.manage_13_00_mode_img = (ImageView) convertView.findViewById(R.id.manage_13_00_mode_img);
			convertView.setTag(hoder);
		}else {
			hoder = (ViewHolder) convertView.getTag();
		}
		//赋值
		hoder.manage_13_00_mode_id.setText(" "+(position+1)+" ");
		hoder.manage_13_00_mode_01.setText(person02.gett14000().toString());
		// getPic is null until the row's picture arrives; setImageBitmap(null) then clears the
		// image, so a recycled view does not keep the previous row's picture.
		hoder.manage_13_00_mode_img.setImageBitmap(person02.getPic());
		hoder.manage_13_00_mode_01.setBackground(FlieSever.GetDrawable(this, person02.gett14000(), 2, "", null));
		//点击
		convertView.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// In selection mode, the row's gett14000 and gett14001 go back to the caller as
				// ResultArray under result code Man_13_00 and the page closes. Otherwise the row
				// opens in manage_13_01 with its trimmed gett14000 as MaterialId.
				if (CallModule.equals("选择设备")) {
					String[] ResultArray={person02.gett14000().toString(),
							person02.gett14001().toString()};
					Intent Intent00 = new Intent();
					Intent00.putExtra("ResultArray", ResultArray);
					setResult(Machine_Teach_ID.Man_13_00, Intent00);
					finish();
				}else {
					Intent Intent00 = new Intent(manage_13_00.this, manage_13_01.class);
					Intent00.putExtra("UserInfo", UserInfo);//赋值用户操作信息
					Intent00.putExtra("SystemInfo", SystemInfo);//赋值系统信息
					Intent00.putExtra("MaterialId", person02.gett14000().toString().trim());//赋值材料编号
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);//赋值权限
					startActivityForResult(Intent00, Machine_Teach_ID.Man_13_00);//调转
				}
			}
		});
		return convertView;
	}
	
	/**
	 * Every method reads the activity's PublicPerson field, and getItemId is simply the position.
	 */
	private class Myadapter_mainlist extends BaseAdapter{
		private LayoutInflater inflater;//布局装载器对象
		
		public Myadapter_mainlist(Context context,List<Machine_14> data){
			this.inflater = LayoutInflater.from(context);
		}
		
		@Override
		public int getCount() {
			return PublicPerson.size();
		}
		
		@Override
		public Object getItem(int position) {
			return PublicPerson.get(position);
		}
		
		@Override
		public long getItemId(int position) {
			return position;
		}
		
		@Override
		public View getView(int position, View convertView, ViewGroup parent) {
			View View00 = CreateControl00(inflater,convertView, position,parent);
			return View00;
		}
	}
	
	/**
	 * Holds one row's views so recycled rows skip findViewById.
	 */
	private class ViewHolder{
		TextView manage_13_00_mode_id;
		TextView manage_13_00_mode_01;
		ImageView manage_13_00_mode_img;
	}
	
	
	
	
	/***
	 * 步骤0:点击新建按钮
	 */
	public void Steps_01() {
		// Stepsing stays true until the animation's onSuccess runs, so repeated taps during an
		// animation are ignored.
		if (!Stepsing) {
			Stepsing = true;
			switch (Steps) {
			case 0:
				teachingmode_msg.setText("点击新建按钮");
				machine_teach.setViewAnimation(findViewById(R.id.manage_13_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						Stepsing = false;
					}
				});
				break;
			default:
				break;
			}
		}
	}
	
	
	/***
	 * 步骤0:选择设备
	 */
	public void Steps_02() {
		if (!Stepsing) {
			Stepsing = true;
			switch (Steps) {
			case 0:
				teachingmode_msg.setText("选择设备");
				// getChildCount counts only rows currently laid out, so while the list is still
				// loading, or when it is empty, the tutorial shows a toast and closes the page.
				if (manage_13_00_ListView.getChildCount() == 0) {
					Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
					finish();
				}else{
					machine_teach.setViewAnimation(manage_13_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
						}
					});
				}
				break;
			default:
				break;
			}
		}
	}
	
	/***
	 * 步骤0:选择设备
	 */
	public void Steps_03() {
		// Same steps as Steps_02, pointing at the first visible row.
		if (!Stepsing) {
			Stepsing = true;
			switch (Steps) {
			case 0:
				teachingmode_msg.setText("选择设备");
				if (manage_13_00_ListView.getChildCount() == 0) {
					Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
					finish();
				}else{
					machine_teach.setViewAnimation(manage_13_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
						}
					});
				}
				break;
			default:
				break;
			}
		}
	}
	
	
	/***
	 * 播放音频
	 * @param rawfile
	 * 
	 */
	public void Steps_MediaPlayer(int rawfile) {
		// The old player is stopped and released only while it is playing; a new one is then
		// created from the raw resource id and started.
		if (mediaPlayer !=null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
				mediaPlayer.release();
			}
		}
		mediaPlayer = MediaPlayer.create(this, rawfile);
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}
}
