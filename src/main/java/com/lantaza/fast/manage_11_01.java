/*
 * Edits one specification record (held in a Machine_12) under a product, and shows that record's
 * units (Machine_13) as tappable chips. onCreate reads the user, system and permission extras,
 * optionally wraps the layout in a teaching frame, and then runs Initialization. When a record id
 * is known, Initialization starts GetList, which reloads the record and then calls GetUnitList to
 * rebuild the unit row. Submit and Delete send the record to the server through MySwitch with
 * different numeric request codes. Child screens report back through onActivityResult, and the
 * shared Change flag is returned to the caller when this screen closes.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.BitmapCut;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_12;
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

public class manage_11_01 extends ActionBarActivity {
	/**
	 * Multiplier from Often_Data_02, applied once to the whole content view in Initialization.
	 * Views built later (unit chips, Save and Delete buttons) also apply it, because they did not
	 * exist when the screen was scaled.
	 */
	float adjustTextSize = 1f;// 全局文字倍数
	ViewGroup rootView;
	Often_Data_02 TagData;
	/**
	 * Index 0 is sent as the user argument to every server call and stored as t12004 on save.
	 * Index 4 holding the string "null" makes unit pictures load from the local pictures folder
	 * instead of being downloaded.
	 */
	String UserInfo[];
	/**
	 * Index 1 is the base that "files/img/" and the picture file name are appended to when
	 * downloading unit images.
	 */
	String SystemInfo[];
	/**
	 * Only permdetails entry 7 is read here: its Modify flag unlocks editing and adding, and its
	 * Delete flag unlocks the Delete button.
	 */
	Machine_perm permission;
	/**
	 * The record being edited, replaced wholesale by the object GetList receives. An empty
	 * gett12000 means the record has not been saved yet, which blocks adding units, loading and
	 * deleting.
	 */
	Machine_12 t12;

	TextView manage_11_01_01;
	LinearLayout manage_11_01_AddUnit;
	TextView manage_11_01_AddFristUnit;
	LinearLayout manage_11_01_ButtonMian;
	LinearLayout manage_11_01_UnitListContainer;

	EditText manage_11_01_02;
	CheckBox manage_11_01_03;

	/**
	 * Replaced by each unit-list response; the chips are built from it, not from the views.
	 */
	List<Machine_13> UnitList = new ArrayList<>();
	/**
	 * Counts unit-list responses. Each per-unit handler captures the value current when it was
	 * made and drops its message once a newer list has arrived. This keeps a slow image load from
	 * an earlier list from adding a stale chip to the rebuilt container.
	 */
	int UnitListPass = 0;

	LinearLayout ButtonSave;
	LinearLayout ButtonDelete;

	/**
	 * Set after a successful save or a unit change in a child screen. It is only sent back (as
	 * extra "Change" with result Man_11_01) when leaving with Back or at the end of the tutorial.
	 */
	boolean Change = false;
	/**
	 * Cache folder for downloaded unit pictures, named by t14000 plus "." plus t14004, so a later
	 * visit decodes the file instead of downloading again.
	 */
	String PicTempPath = "";

	// 教学模式
	FrameLayout teachingmode_main;
	LinearLayout teachingmode_include;
	LinearLayout teachingmode_Next;
	TextView teachingmode_Next_Txt;
	TextView teachingmode_msg;
	TextView teachingmode_hand;
	/**
	 * Index of the next tutorial step in Steps_Add. It is advanced only from the completion
	 * callbacks, never directly by a Next tap.
	 */
	int Steps = 0;
	/**
	 * True while a step's animation is waiting for completion, so extra Next taps are ignored
	 * instead of starting a second animation.
	 */
	boolean Stepsing = false;
	Machine_Teach machine_teach;
	int TeachingModeId = 0;
	/**
	 * The only prompt player, replaced by Steps_MediaPlayer and released in onDestroy.
	 */
	MediaPlayer mediaPlayer;

	/**
	 * Back closes the screen directly and sets a result only when Change is true, so a caller that
	 * sees no extras can assume nothing was modified.
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if (keyCode == KeyEvent.KEYCODE_BACK) {
			if (Change) {
				Intent Intent00 = new Intent();
				Intent00.putExtra("Change", Change);
				setResult(Machine_Teach_ID.Man_11_01, Intent00);
			}
			finish();
		}
		return false;
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		t12 = new Machine_12();
		Intent Intent00 = getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		permission = (Machine_perm) Intent00.getSerializableExtra("permission");
		// Any value other than Normal switches to the teaching layout, but only TeachMan_10_00
		// gets a prompt and steps.
		TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);

		// 判断教学模式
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
			// The normal layout is inflated inside the teaching frame, so the findViewById calls
			// in Initialization find the same ids in both modes.
			teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_11_01, teachingmode_include, false));
			machine_teach = new Machine_Teach(manage_11_01.this, teachingmode_hand, teachingmode_Next, teachingmode_msg);

			if (TeachingModeId == Machine_Teach_ID.TeachMan_10_00) {
				// Plays the first step's audio here, which is why case 0 of Steps_Add plays none.
				Steps_MediaPlayer(R.raw.teachman_11_01_00);
				teachingmode_msg.setText("输入规格名称");
			}
		} else {
			setContentView(R.layout.manage_11_01);
		}
		// Runs after the extras are read because it needs permission, UserInfo and the layout
		// already set.
		Initialization();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Releases the tutorial prompt so audio does not outlive the screen.
		if (mediaPlayer != null) {
			mediaPlayer.release();
			mediaPlayer = null;
		}
	}

	/**
	 * Branches on the result code that the child set, not on the request code. Any exception, such
	 * as a missing ResultArray, is shown as a toast instead of closing the screen.
	 */
	@Override
	protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
		super.onActivityResult(RequestCode, Resultcode, data);
		if (data != null) {
			try {
				if (Resultcode == Machine_Teach_ID.Man_10_00) {
					String[] ResultArray = data.getStringArrayExtra("ResultArray");
					// The product picker returns the product id in slot 0 (stored as t12001) and
					// its display name in slot 1 (stored as t11001).
					t12.sett12001(ResultArray[0]);
					t12.sett11001(ResultArray[1]);
					manage_11_01_01.setText(ResultArray[1]);
				} else if (Resultcode == Machine_Teach_ID.Man_12_01) {
					// A unit was changed in manage_12_01, so the unit row is rebuilt from the
					// server, and leaving reports the change.
					GetUnitList();
					Change = true;
				}
			} catch (Exception e) {
				Toast.makeText(manage_11_01.this, "异常\n位置:M1101x00 原因:" + e.getMessage(), Toast.LENGTH_SHORT).show();
			}
		}
	}

	public void Initialization() {
		try {
			// 获取公共访问数据
			TagData = new Often_Data_02(manage_11_01.this);
			// Root of the content view, so the text scaling below reaches every inflated child.
			rootView = (ViewGroup) this.findViewById(android.R.id.content);
			// 文字大小倍数计算
			adjustTextSize = TagData.GetAdjustTextSize();
			// 设置文字大小
			if (adjustTextSize != 1f) {
				FlieSever.adjustTextSize(rootView, adjustTextSize);
			}
			// 获取文件缓存路径
			PicTempPath = FlieSever.GetMyCachesPath(manage_11_01.this);

			// 初始化界面
			Intent Intent00 = getIntent();
			manage_11_01_01 = (TextView) findViewById(R.id.manage_11_01_01);
			manage_11_01_02 = (EditText) findViewById(R.id.manage_11_01_02);
			manage_11_01_03 = (CheckBox) findViewById(R.id.manage_11_01_03);
			manage_11_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_11_01_ButtonMian);
			manage_11_01_AddUnit = (LinearLayout) findViewById(R.id.manage_11_01_AddUnit);
			manage_11_01_UnitListContainer = (LinearLayout) findViewById(R.id.manage_11_01_UnitListContainer);
			manage_11_01_AddFristUnit = (TextView) findViewById(R.id.manage_11_01_AddFristUnit);

			// The buttons are built now but are only added to the button bar once the permission
			// checks allow it.
			ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
			ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
			// 判断是否从上个界面传来的参数
			if (Intent00.getStringExtra("MaterialId") != null) {
				// MaterialId is the specification's own id, while MaterialId1 and MaterialId1Name
				// are the parent product's id and name.
				t12.sett12000(Intent00.getStringExtra("MaterialId"));
			}
			if (Intent00.getStringExtra("MaterialId1") != null) {
				t12.sett12001(Intent00.getStringExtra("MaterialId1"));
			}
			if (Intent00.getStringExtra("MaterialId1Name") != null) {
				t12.sett11001(Intent00.getStringExtra("MaterialId1Name"));
				manage_11_01_01.setText(t12.gett11001());
			}
			manage_11_01_AddUnit.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					// Units can only be added to a saved record: an id that is empty or the text
					// "null" shows a toast asking to save first. The child receives the product as
					// MaterialId1 and the specification as MaterialId2.
					if (!t12.gett12000().equals("") && !t12.gett12000().equals("null")) {
						Intent Intent00 = new Intent(manage_11_01.this, manage_12_01.class);
						Intent00.putExtra("UserInfo", UserInfo);
						Intent00.putExtra("SystemInfo", SystemInfo);
						Intent00.putExtra("MaterialId1", t12.gett12001().toString().trim());
						Intent00.putExtra("MaterialId1Name", t12.gett11001().toString().trim());
						Intent00.putExtra("MaterialId2", t12.gett12000().toString().trim());
						Intent00.putExtra("MaterialId2Name", t12.gett12002().toString().trim());
						Intent00.putExtra("TeachingModeId", TeachingModeId);
						Bundle bundleObject = new Bundle();
						bundleObject.putSerializable("permission", permission);
						Intent00.putExtras(bundleObject);
						startActivityForResult(Intent00, Machine_Teach_ID.Man_12_00);
					} else {
						Toast.makeText(manage_11_01.this, "请先保存规格", Toast.LENGTH_SHORT).show();
					}
				}
			});
			// Same launch as the add button above. This one is the prompt shown while the record
			// has no units, and GetUnitList collapses it once any unit exists.
			manage_11_01_AddFristUnit.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					if (!t12.gett12000().equals("") && !t12.gett12000().equals("null")) {
						Intent Intent00 = new Intent(manage_11_01.this, manage_12_01.class);
						Intent00.putExtra("UserInfo", UserInfo);
						Intent00.putExtra("SystemInfo", SystemInfo);
						Intent00.putExtra("MaterialId1", t12.gett12001().toString().trim());
						Intent00.putExtra("MaterialId1Name", t12.gett11001().toString().trim());
						Intent00.putExtra("MaterialId2", t12.gett12000().toString().trim());
						Intent00.putExtra("MaterialId2Name", t12.gett12002().toString().trim());
						Intent00.putExtra("TeachingModeId", TeachingModeId);
						Bundle bundleObject = new Bundle();
						bundleObject.putSerializable("permission", permission);
						Intent00.putExtras(bundleObject);
						startActivityForResult(Intent00, Machine_Teach_ID.Man_12_00);
					} else {
						Toast.makeText(manage_11_01.this, "请先保存规格", Toast.LENGTH_SHORT).show();
					}
				}
			});
			// 点击事件
			manage_11_01_01.setOnClickListener(new View.OnClickListener() {

				@Override
				public void onClick(View v) {
					Intent Intent00 = new Intent(manage_11_01.this, manage_10_00.class);
					Intent00.putExtra("UserInfo", UserInfo);
					Intent00.putExtra("SystemInfo", SystemInfo);
					Intent00.putExtra("CallModule", "选择产品");
					Intent00.putExtra("TeachingModeId", TeachingModeId);
					Bundle bundleObject = new Bundle();
					bundleObject.putSerializable("permission", permission);
					Intent00.putExtras(bundleObject);
					// Opens the product picker, whose Man_10_00 result fills the product fields in
					// onActivityResult.
					startActivityForResult(Intent00, Machine_Teach_ID.Man_11_01);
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
					AlertDialog.Builder builder = new AlertDialog.Builder(manage_11_01.this);
					builder.setTitle("提示信息");
					builder.setMessage("确定删除吗？");
					builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							// Delete only runs after the user confirms; cancelling just closes the
							// dialog.
							Delete();
						}
					});
					builder.setNegativeButton("取消", null);
					builder.create().show();
				}
			});

			// A new record has no id, so there is nothing to load yet and the unit row stays
			// empty.
			if (!t12.gett12000().equals("")) {
				GetList();
			}

			// 界面权限设置
			manage_11_01_01.setEnabled(false);
			// Controls start locked and hidden, and only the Modify flag of entry 7 unlocks them.
			// The Delete button is added later in GetList, once a record has actually loaded.
			manage_11_01_AddFristUnit.setVisibility(View.INVISIBLE);
			manage_11_01_AddUnit.setVisibility(View.INVISIBLE);
			manage_11_01_ButtonMian.removeAllViews();
			if (permission.getPermdetails().get(7).getModify() == 1) {
				manage_11_01_01.setEnabled(true);
				manage_11_01_AddFristUnit.setVisibility(View.VISIBLE);
				manage_11_01_AddUnit.setVisibility(View.VISIBLE);
				manage_11_01_ButtonMian.addView(ButtonSave);
			}
		} catch (Exception e) {
			Toast.makeText(manage_11_01.this, "异常\n位置:M1101x01 原因:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * Reloads the record with the user id as second argument. The returned Machine_12 replaces
	 * t12, fills the name, spec and checkbox, then chains into GetUnitList so units are always
	 * fetched for the record just loaded. A null response leaves the screen unchanged.
	 */
	private void GetList() {
		MySwitch client = new MySwitch();
		client.SetSwitch(manage_11_01.this, new String[] { t12.getdt12000(), UserInfo[0] }, 69649,
				SystemInfo, UserInfo, permission, new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						t12 = (Machine_12) content;
						if (t12 != null) {
							manage_11_01_01.setText(t12.gett11001());
							manage_11_01_02.setText(t12.gett12002());
							// The flag is stored as text. Only a case-insensitive "true" checks
							// the box; anything else, including null, unchecks it.
							if (Boolean.parseBoolean(t12.gett12003())) {
								manage_11_01_03.setChecked(true);
							} else {
								manage_11_01_03.setChecked(false);
							}

							// 界面权限设置
							if (permission.getPermdetails().get(7).getDelete() == 1) {
								manage_11_01_ButtonMian.addView(ButtonDelete);
							}

							// 获取单位列表
							GetUnitList();
						}
					}

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
					}
				});
	}

	/**
	 * Rebuilds the unit row from the server. Units without a picture get a chip at once. Units
	 * with a picture get their chip only after the image load finishes on a worker thread, so
	 * those chips appear in arrival order, which can differ from list order.
	 */
	private void GetUnitList() {
		MySwitch client = new MySwitch();
		client.SetSwitch(manage_11_01.this, new String[] { t12.getdt12000(), UserInfo[0] }, 69652,
				SystemInfo, UserInfo, permission, new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						UnitList = (ArrayList<Machine_13>) content;
						// Clearing first and bumping UnitListPass on the same response means image
						// loads still running for the previous list are discarded by their
						// handlers.
						manage_11_01_UnitListContainer.removeAllViews();
						final int Pass = ++UnitListPass;
						// 创建添加按钮
						if (permission.getPermdetails().get(7).getModify() == 1) {
							// With Modify permission the trailing add button is shown at
							// wrap-content width and 50dp height after the chips.
							LinearLayout.LayoutParams AddFristUnitParams = new LinearLayout.LayoutParams(0, 0);
							AddFristUnitParams.width = LinearLayout.LayoutParams.WRAP_CONTENT;
							AddFristUnitParams.height = FlieSever.dip2px(manage_11_01.this, 50);
							manage_11_01_AddUnit.setLayoutParams(AddFristUnitParams);
							manage_11_01_AddUnit.setVisibility(View.VISIBLE);
						}
						if (UnitList.size() > 0) {
							// Any unit at all collapses the first-unit prompt to 0x0 and hides it,
							// so it only shows on an empty list.
							for (final Machine_13 details : UnitList) {
								// 隐藏添加按钮
								manage_11_01_AddFristUnit.setLayoutParams(new LinearLayout.LayoutParams(0, 0));
								manage_11_01_AddFristUnit.setVisibility(View.INVISIBLE);
								// Created inside onSuccess, so its messages run on the thread that
								// delivered the response. Workers post what 1 (downloaded) or 2
								// (from file) with a Bitmap, or what 0 with error text.
								final Handler DetailsHandler = new Handler() {
									boolean Added = false;

									public void handleMessage(Message msg) {
										super.handleMessage(msg);
										// Added keeps each unit to one chip: the download path can
										// post a success followed by a cache-write error, and the
										// second message must not add a duplicate.
										if (Added || Pass != UnitListPass) {
											return;
										}
										Added = true;
										// Error messages still add the chip, just without an icon;
										// their text is not shown.
										if (msg.what != 1 && msg.what != 2) {
											manage_11_01_UnitListContainer.addView(CreateUnitContro(details));
										} else {
											try {
												Bitmap bitmap00 = (Bitmap) msg.obj;
												if (bitmap00 != null) {
													bitmap00 = BitmapCut.ImageCrop01(bitmap00, 4, 4);
													// Scale factor toward 100 px width. For example, a
													// 400 px wide crop gives 0.25 and is scaled down,
													// while an 80 px crop gives 1.25 and is left as is,
													// because factors of 1 or more are skipped.
													float a00 = 100f / bitmap00.getWidth();
													if (a00 < 1) {
														bitmap00 = BitmapCut.BigSmall(bitmap00, a00);
													}
													// Stored on the unit so CreateUnitContro draws it as
													// the 20dp icon.
													details.setPic(bitmap00);
												}
												manage_11_01_UnitListContainer.addView(CreateUnitContro(details));
											} catch (Exception e) {
												Toast.makeText(manage_11_01.this, "异常\n位置:M1101x02 原因:" + e.getMessage(), Toast.LENGTH_LONG)
														.show();
											}
										}
									}
								};
								// 创建一个详细图标
								if (!details.gett14000().equals("")) {
									// "null" in UserInfo[4] selects the local pictures folder;
									// otherwise pictures come from the server through the cache.
									if (UserInfo[4].equals("null")) { // In
										String path = FlieSever.GetMyPicsPath(manage_11_01.this) + details.gett14000() + "."
												+ details.gett14004();
										File file00 = new File(path);
										// A missing local file posts what 0 right away, so the
										// unit still gets a text-only chip.
										if (file00.exists()) {
											new Thread() {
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
												};
											}.start();
										} else {
											Message msg = new Message();
											msg.what = 0;
											msg.obj = "未找到图片";
											DetailsHandler.sendMessage(msg);
										}
									} else {// Ex
										File filepath = new File(PicTempPath);
										// The cache folder is created on first use; if that fails
										// the chip is added without a picture.
										if (filepath.exists() || filepath.mkdirs()) {
											final String path = PicTempPath + details.gett14000() + "." + details.gett14004();
											File file00 = new File(path);
											// Not cached yet, so the picture is downloaded;
											// otherwise the branch below decodes the cached copy.
											if (!file00.exists()) {
												new Thread() {
													public void run() {
														HttpURLConnection conn = null;
														InputStream is = null;
														FileOutputStream fos = null;
														try {
															String path = SystemInfo[1] + "files/img/" + details.gett14000() + "."
																	+ details.gett14004();
															URL url = new URL(path);
															conn = (HttpURLConnection) url.openConnection();
															conn.setRequestMethod("GET");
															conn.setConnectTimeout(5000);
															conn.setReadTimeout(5000);
															conn.setRequestProperty("User-Agent",
																	"Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/58.0.3029.110 Safari/537.36 Edge/16.16299");
															// Only a 200 reply is decoded. The bitmap is posted
															// before the cache write, so the chip does not wait
															// on disk I/O. The file is written as JPEG at
															// quality 100 under the name with the t14004
															// extension.
															if (conn.getResponseCode() == 200) {
																is = conn.getInputStream();
																Bitmap bitmap00 = BitmapFactory.decodeStream(is);
																Message msg = new Message();
																msg.what = 1;
																msg.obj = bitmap00;
																DetailsHandler.sendMessage(msg);
																try {
																	if (bitmap00 != null) {
																		fos = new FileOutputStream(file00);
																		bitmap00.compress(Bitmap.CompressFormat.JPEG, 100, fos);
																		fos.flush();
																	}
																} catch (Exception see) {
																	// Reaches the handler after the success message, so
																	// Added drops it and the chip keeps its picture.
																	Message msg2 = new Message();
																	msg2.what = 0;
																	msg2.obj = see.getMessage();
																	DetailsHandler.sendMessage(msg2);
																} finally {
																	if (fos != null) {
																		try {
																			fos.close();
																		} catch (Exception e) {
																			Message msg2 = new Message();
																			msg2.what = 0;
																			msg2.obj = e.getMessage();
																			DetailsHandler.sendMessage(msg2);
																		}
																	}
																}
															} else {
																Message msg = new Message();
																msg.what = 0;
																msg.obj = "无图片";
																DetailsHandler.sendMessage(msg);
															}
														} catch (Exception e) {
															Message msg = new Message();
															msg.what = 0;
															msg.obj = e.getMessage();
															DetailsHandler.sendMessage(msg);
														} finally {
															// Runs for every outcome, so the stream and the
															// connection are released even after a decode or
															// network error.
															if (is != null) {
																try {
																	is.close();
																} catch (Exception e) {
																}
															}
															if (conn != null) {
																conn.disconnect();
															}
														}
													};
												}.start();
											} else {
												// Cached copy exists; it is decoded off the main
												// thread and posted as what 2.
												new Thread() {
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
													};
												}.start();
											}
										} else {
											Message msg = new Message();
											msg.what = 0;
											msg.obj = "未找到图片";
											DetailsHandler.sendMessage(msg);
										}
									}

								} else {
									// No picture id, so the chip is added synchronously in list
									// position.
									manage_11_01_UnitListContainer.addView(CreateUnitContro(details));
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
	 * Builds one unit chip: an optional 20dp icon, then the unit label t08001_00 padded with
	 * spaces in white at 12sp times the multiplier. Its background drawable comes from
	 * FlieSever.GetDrawable based on that label.
	 */
	public LinearLayout CreateUnitContro(final Machine_13 machine_13) {
		// 创建主控件
		LinearLayout ly_00;
		ly_00 = new LinearLayout(manage_11_01.this);
		LinearLayout.LayoutParams paramsly_00 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		paramsly_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
		paramsly_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		paramsly_00.rightMargin = FlieSever.dip2px(manage_11_01.this, 8);
		paramsly_00.leftMargin = FlieSever.dip2px(manage_11_01.this, 2);
		ly_00.setGravity(Gravity.RIGHT | Gravity.CENTER);
		ly_00.setOrientation(LinearLayout.HORIZONTAL);
		ly_00.setLayoutParams(paramsly_00);

		// 创建图标
		ImageView img_00_00;
		if (machine_13.getPic() != null) {
			img_00_00 = new ImageView(manage_11_01.this);
			LinearLayout.LayoutParams Imgpar_00_00 = new LinearLayout.LayoutParams(0, 0);
			Imgpar_00_00.width = FlieSever.dip2px(manage_11_01.this, 20);
			Imgpar_00_00.height = FlieSever.dip2px(manage_11_01.this, 20);
			img_00_00.setLayoutParams(Imgpar_00_00);
			img_00_00.setImageBitmap(machine_13.getPic());
			ly_00.addView(img_00_00);
		}
		// 创建单位
		TextView tx_00_00 = new TextView(manage_11_01.this);
		LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
		paramsly_00_00.width = LinearLayout.LayoutParams.WRAP_CONTENT;
		paramsly_00_00.height = LinearLayout.LayoutParams.WRAP_CONTENT;
		paramsly_00_00.leftMargin = FlieSever.dip2px(manage_11_01.this, 2);
		tx_00_00.setGravity(Gravity.LEFT | Gravity.CENTER);
		tx_00_00.setLayoutParams(paramsly_00_00);
		tx_00_00.setText(" " + machine_13.gett08001_00() + " ");
		tx_00_00.setTextSize(12f * adjustTextSize);
		tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));
		tx_00_00.setBackground(FlieSever.GetDrawable(manage_11_01.this, machine_13.gett08001_00(), 2, "", null));
		ly_00.addView(tx_00_00);
		// Tapping a chip opens manage_12_01 on that unit's t13000 id. A Man_12_01 result from
		// there makes onActivityResult reload the unit row and set Change.
		ly_00.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Intent Intent00 = new Intent(manage_11_01.this, manage_12_01.class);
				Intent00.putExtra("UserInfo", UserInfo);
				Intent00.putExtra("SystemInfo", SystemInfo);
				Intent00.putExtra("MaterialId", machine_13.gett13000().toString().trim());
				Intent00.putExtra("TeachingModeId", TeachingModeId);
				Bundle bundleObject = new Bundle();
				bundleObject.putSerializable("permission", permission);
				Intent00.putExtras(bundleObject);
				startActivityForResult(Intent00, Machine_Teach_ID.Man_11_01);
			}
		});
		return ly_00;
	}

	/**
	 * Copies the spec text, the checkbox as "true"/"false" and the user id onto t12, then sends
	 * the whole record. Any reply counts as a change. Only a reply other than "成功" reloads the
	 * screen, by taking the reply as the new id; an update of an existing record keeps the current
	 * views.
	 */
	public void Submit() {
		t12.sett12002(manage_11_01_02.getText().toString());
		t12.sett12003(manage_11_01_03.isChecked() + "");
		t12.sett12004(UserInfo[0]);
		MySwitch client = new MySwitch();
		client.SetSwitch(manage_11_01.this, t12, 69650, SystemInfo, UserInfo, permission, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				Change = true;
				String Str = (String) content;
				// 新建时返回的是新记录的编号
				if (!Str.equals("成功")) {
					t12.sett12000(Str);
					// Reloading with the new id brings in the Delete button and the unit row that
					// a new record lacked.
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
			// Without an id there is no server record, so nothing is sent. The success reply
			// reports Change true and closes the screen.
			if (!t12.gett12000().equals("")) {
				MySwitch client = new MySwitch();
				client.SetSwitch(manage_11_01.this, new String[] { t12.getdt12000(), UserInfo[0] }, 69651,
						SystemInfo, UserInfo, permission, new MyHandler() {
							@Override
							public void onSuccess(Object content) {
								super.onSuccess(content);
								Intent Intent00 = new Intent();
								Intent00.putExtra("Change", true);
								setResult(Machine_Teach_ID.Man_11_01, Intent00);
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
	 * Inflates button_mode and sets its label; an Ico of -1 keeps the layout's own background.
	 */
	public LinearLayout CreateButtonContro(String Name, int Ico) {
		LinearLayout View00 = (LinearLayout) View.inflate(this, R.layout.button_mode, null);
		LinearLayout Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
		TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);
		if (Ico != -1)
			Button_Ico.setBackgroundResource(Ico);
		Button_txt.setText(Name);
		FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
		return View00;
	}

	// 新手入门管理方法
	public void Steps_manage() {
		// Only TeachMan_10_00 has steps, so Next does nothing in other teaching ids.
		if (TeachingModeId == Machine_Teach_ID.TeachMan_10_00) {
			Steps_Add();
		}
	}

	// 新手入门管理方法
	public void Steps_Add() {
		// Each case shows a message and animates one control, and its completion callback clears
		// Stepsing and advances Steps. The order is name field, checkbox, Save, first-unit button,
		// then finish.
		try {
			if (!Stepsing) {
				Stepsing = true;
				switch (Steps) {
				case 0:
					teachingmode_msg.setText("输入规格名称");
					machine_teach.setViewAnimation(findViewById(R.id.manage_11_01_02), 1, true, 0, 0, false,
							new Machine_Teach_Handler() {
								@Override
								public void onSuccess(Object content) {
									super.onSuccess(content);
									// The sample value is filled in only after the user completes
									// the highlight on the name field.
									manage_11_01_02.setText("500ml");
									Stepsing = false;
									Steps++;
								}
							});
					break;
				case 1:
					Steps_MediaPlayer(R.raw.teachman_04_01_04);
					teachingmode_msg.setText("启用审核状态");
					machine_teach.setViewAnimation(findViewById(R.id.manage_11_01_03), 1, true, 0, 0, false,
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
					Steps_MediaPlayer(R.raw.teachman_save);
					teachingmode_msg.setText("点击保存按钮");
					machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false, new Machine_Teach_Handler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							Stepsing = false;
							Steps++;
						}
					});
					break;
				case 3:
					// Step 3 needs a saved record. Without an id, Stepsing is reset so the user
					// can save and tap Next again to retry the same step.
					if (!t12.gett12000().equals("")) {
						Steps_MediaPlayer(R.raw.teachman_11_01_01);
						teachingmode_msg.setText("点击新建按钮添加单位");
						// This first highlight only points at the button; the step's completion is
						// handled in the listener below.
						machine_teach.setViewAnimation(findViewById(R.id.manage_11_01_AddFristUnit), 1, false, 0, 0,
								false, new Machine_Teach_Handler() {
									@Override
									public void onSuccess(Object content) {
										super.onSuccess(content);
									}
								});
						// Uses the player just created for this step's prompt. When the prompt
						// ends, the button gets the interactive animation whose completion moves
						// the tutorial on.
						mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
							@Override
							public void onCompletion(MediaPlayer mp) {
								machine_teach.setViewAnimation(findViewById(R.id.manage_11_01_AddFristUnit), 1, true, 0, 0,
										true, new Machine_Teach_Handler() {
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
						Stepsing = false;
					}
					break;
				// Last step returns Change to the caller the same way Back does.
				case 4:
					Intent Intent00 = new Intent();
					Intent00.putExtra("Change", Change);
					setResult(Machine_Teach_ID.Man_11_01, Intent00);
					finish();
					break;
				default:
					break;
				}
			}
		} catch (Exception e) {
			Toast.makeText(manage_11_01.this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * The previous prompt is released before the new one starts, and stopped first if still
	 * playing, so two prompts never overlap.
	 */
	public void Steps_MediaPlayer(int rawfile) {
		if (mediaPlayer != null) {
			if (mediaPlayer.isPlaying()) {
				mediaPlayer.stop();
			}
			mediaPlayer.release();
		}
		// MediaPlayer.create returns a player that is already prepared, so start can follow
		// directly.
		mediaPlayer = MediaPlayer.create(manage_11_01.this, rawfile);
		if (!mediaPlayer.isPlaying()) {
			mediaPlayer.start();
		}
	}
}
