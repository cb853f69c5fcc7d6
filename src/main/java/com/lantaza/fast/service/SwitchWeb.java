package com.lantaza.fast.service;

import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.R;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.EncrypDES;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_01;
import com.lantaza.fast.myclass.Machine_02;
import com.lantaza.fast.myclass.Machine_03;
import com.lantaza.fast.myclass.Machine_04;
import com.lantaza.fast.myclass.Machine_05;
import com.lantaza.fast.myclass.Machine_06;
import com.lantaza.fast.myclass.Machine_07;
import com.lantaza.fast.myclass.Machine_08;
import com.lantaza.fast.myclass.Machine_09;
import com.lantaza.fast.myclass.Machine_10;
import com.lantaza.fast.myclass.Machine_11;
import com.lantaza.fast.myclass.Machine_12;
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_15;
import com.lantaza.fast.myclass.Machine_17;
import com.lantaza.fast.myclass.Machine_18;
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
import com.lantaza.fast.myclass.Machine_30;
import com.lantaza.fast.myclass.Machine_User;
import com.lantaza.fast.myclass.Machine_perm;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each method builds a form body starting with DataType and sends it through AsynhttpClient to
 * SystemInfo[1] with "fast" appended directly, with no separator. Results reach the caller's
 * MyHandler as what=1 on success. Some methods also use what=2. UserInfo needs at least five
 * entries, because index 4 is sent as the company id everywhere.
 */
public class SwitchWeb {
	String[] SystemInfo;
	String[] UserInfo;
	Machine_perm permission;

	// 构造函数
	public SwitchWeb(String[] systeminfo, String[] userinfo, Machine_perm mypermission) {
		// The arrays are stored by reference, so later changes to the caller's arrays show up in
		// every request built afterwards.
		SystemInfo = systeminfo;
		UserInfo = userinfo;
		permission = mypermission;
	}

	// 上传整理后的文本数据（t01_01_01）
	public void GetSwitchWeb_93001(final Context context, Object ReceiveObject,
			final MyHandler myhandler) {
		try {
			String MyReceiveObject = (String) ReceiveObject;

			// String.replace is literal, not a regex. This removes the two-character sequences
			// backslash-"|" and backslash-"_". A bare "|" or "_" in the input stays and is later
			// read as a separator.
			MyReceiveObject = MyReceiveObject.replace("\\|", "").replace("\\_",
					"");
			// 用“|”分割多行数据；用“_”分割一行数据
			MyReceiveObject = MyReceiveObject.replace("\n", "|")
					.replace("\t", "_").replace("\r", "").replace("\n", "");

			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder stringBuider = new StringBuilder();
			stringBuider.append("DataType=" + "t01_01_01");
			stringBuider.append("&ReceiveTxt=" + MyReceiveObject);
			// A UserInfo shorter than five entries throws here. The catch below turns that into a
			// what=2 message.
			stringBuider.append("&CompanyId=" + UserInfo[4]);

			client.GetInfo(SystemInfo[1] + "fast", stringBuider,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							// Any reply containing "失败" anywhere counts as failure. It is only
							// shown as a toast, and myhandler receives nothing in that case or in
							// onFailure.
							if (Str00.contains("失败")) {
								// A duration of 1 is the value of Toast.LENGTH_LONG.
								Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
										.show();
							} else {
								// 向外传递信息
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
						}

					});
		} catch (Exception e) {
			// This catch only covers building the request, such as the cast or missing array
			// entries. Exceptions thrown inside the callbacks are not caught here. The "失败" prefix
			// lets callers test for the same marker the server uses.
			Message msg = new Message();
			msg.what = 2;
			msg.obj = "失败" + e.getMessage();
			myhandler.sendMessage(msg);
		}
	}

	// 上传整理后的文本数据（t11_01_01）
	public void GetSwitchWeb_93002(final Context context, Object ReceiveObject,
			final MyHandler myhandler) {
		try {
			String MyReceiveObject = (String) ReceiveObject;

			MyReceiveObject = MyReceiveObject.replace("\\|", "").replace("\\_",
					"");
			// 用“|”分割多行数据；用“_”分割一行数据
			MyReceiveObject = MyReceiveObject.replace("\n", "|")
					.replace("\t", "_").replace("\r", "").replace("\n", "");

			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder stringBuider = new StringBuilder();
			stringBuider.append("DataType=" + "t11_01_01");
			stringBuider.append("&ReceiveTxt=" + MyReceiveObject);
			stringBuider.append("&CompanyId=" + UserInfo[4]);

			client.GetInfo(SystemInfo[1] + "fast", stringBuider,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (Str00.contains("失败")) {
								Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
										.show();
							} else {
								// 向外传递信息
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
						}

					});
		} catch (Exception e) {
			Message msg = new Message();
			msg.what = 2;
			msg.obj = "失败" + e.getMessage();
			myhandler.sendMessage(msg);
		}
	}

	// 带用户信息上传整理后的文本数据（t19_01_01）
	public void GetSwitchWeb_93003(final Context context, Object ReceiveObject,
			final MyHandler myhandler) {
		try {
			String MyReceiveObject = (String) ReceiveObject;

			MyReceiveObject = MyReceiveObject.replace("\\|", "").replace("\\_",
					"");
			// 用“|”分割多行数据；用“_”分割一行数据
			MyReceiveObject = MyReceiveObject.replace("\n", "|")
					.replace("\t", "_").replace("\r", "").replace("\n", "");

			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder stringBuider = new StringBuilder();
			stringBuider.append("DataType=" + "t19_01_01");
			// Unlike 93001/93002, this request also sends the user id (UserInfo[0]) and the user
			// name (UserInfo[2]).
			stringBuider.append("&UserId=" + UserInfo[0]);
			stringBuider.append("&UserName=" + UserInfo[2]);
			stringBuider.append("&ReceiveTxt=" + MyReceiveObject);
			stringBuider.append("&CompanyId=" + UserInfo[4]);

			client.GetInfo(SystemInfo[1] + "fast", stringBuider,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (Str00.contains("失败")) {
								Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
										.show();
							} else {
								// 向外传递信息
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, 
									(String) content, Toast.LENGTH_LONG).show();
						}

					});
		} catch (Exception e) {
			Message msg = new Message();
			msg.what = 2;
			msg.obj = "失败" + e.getMessage();
			myhandler.sendMessage(msg);
		}
	}

	// 带用户信息上传整理后的文本数据（t21_01_01）
	public void GetSwitchWeb_93004(final Context context, Object ReceiveObject,
			final MyHandler myhandler) {
		try {
			String MyReceiveObject = (String) ReceiveObject;

			MyReceiveObject = MyReceiveObject.replace("\\|", "").replace("\\_",
					"");
			// 用“|”分割多行数据；用“_”分割一行数据
			MyReceiveObject = MyReceiveObject.replace("\n", "|")
					.replace("\t", "_").replace("\r", "").replace("\n", "");

			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder stringBuider = new StringBuilder();
			stringBuider.append("DataType=" + "t21_01_01");
			stringBuider.append("&UserId=" + UserInfo[0]);
			stringBuider.append("&UserName=" + UserInfo[2]);
			stringBuider.append("&ReceiveTxt=" + MyReceiveObject);
			stringBuider.append("&CompanyId=" + UserInfo[4]);

			client.GetInfo(SystemInfo[1] + "fast", stringBuider,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (Str00.contains("失败")) {
								Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
										.show();
							} else {
								// 向外传递信息
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
						}

					});
		} catch (Exception e) {
			Message msg = new Message();
			msg.what = 2;
			msg.obj = "失败" + e.getMessage();
			myhandler.sendMessage(msg);
		}
	}

	// 生成数据导入的模板文件
	public void GetSwitchWeb_93000(final Context context, Object ReceiveObject,
			final MyHandler myhandler) {
		// This writes four tab-separated files to the public Downloads folder under fast/导入模板/.
		// Each file holds only a header row.
		try {
			// 客户
			StringBuilder outtext00 = new StringBuilder();
			outtext00.append("路线名称\t片区名称\t客户全称\t客户地址\t联系人\t联系手机"
					+ "\t客户类别\t业务账号\t业务姓名");
			// 产品
			StringBuilder outtext01 = new StringBuilder();
			outtext01.append("产品名称\t分类名称\t品牌名称\t保质期限\t使用寿命"
					+ "\t规格名称\t单位名称\t采购单价\t销售单价\t零售单价" + "\t最低库存\t条形编码");
			// 采购单
			StringBuilder outtext02 = new StringBuilder();
			outtext02.append("客户名称\t产品名称\t品牌名称\t规格名称\t单位名称\t采购数量"
					+ "\t采购单价\t生产批号\t生产日期\t仓库名称\t仓位名称");
			// 销售单
			StringBuilder outtext03 = new StringBuilder();
			outtext03
					.append("客户名称\t产品名称\t品牌名称\t规格名称\t单位名称\t销售数量"
							+ "\t销售单价\t仓库名称\t送货员账号\t送货员名称\t业务员账号\t业务员名称\t车辆名称");
			// 文件名称
			String[] outname = { "客户", "产品", "采购单", "销售单" };
			List<StringBuilder> outtext = new ArrayList<StringBuilder>();
			outtext.add(outtext00);
			outtext.add(outtext01);
			outtext.add(outtext02);
			outtext.add(outtext03);

			for (int i0 = 0; i0 < outtext.size(); i0++) {
				String SDcardPath = Environment
						.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
						+ "";
				String folderPath = SDcardPath + "/fast/导入模板/"; // 文件目录
				String fileName = outname[i0] + ".txt"; // 文件名称
				File folder = new File(folderPath);
				// The toast appears only when the folder did not exist yet. If a plain file
				// already has this name, mkdirs fails and the FileOutputStream below throws into
				// the catch.
				if (!folder.exists() || !folder.isDirectory()) {
					folder.mkdirs();
					Toast.makeText(context, "导入模板已保存在:" + folderPath, Toast.LENGTH_LONG).show();
				}
				File file = new File(folder, fileName);
				// An existing template is never overwritten. Header changes above only reach
				// devices where the file is missing.
				if (!file.isFile()) {
					FileOutputStream fos = new FileOutputStream(file);
					// getBytes() uses the platform default charset, which is UTF-8 on Android.
					fos.write(outtext.get(i0).toString().getBytes());
					fos.close();
				}
			}
		} catch (Exception e) {
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}

	// 按关键字分页查询列表
	public void GetSwitchWeb_01001(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		// The array must have at least five entries, because indices 0, 2, 3 and 4 are read. This
		// method has no try/catch, so a short array or a failed cast propagates to the caller.
		String[] MyReceiveArray = (String[]) ReceiveArray;

		final List<Machine_01> MyPerson = new ArrayList<Machine_01>();

		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
				UserInfo);
		StringBuilder stringBuider = new StringBuilder();
		stringBuider.append("DataType=" + "t01_04_02");
		stringBuider.append("&KeyWord=" + MyReceiveArray[0]);
		// If permission detail 9 has visibility 1, the literal text "null" is sent as UserId.
		// Otherwise the current user's id is sent. The permission list needs at least ten entries.
		stringBuider.append("&UserId="
				+ (permission.getPermdetails().get(9).getVisibility() == 1 ? "null"
						: UserInfo[0]));
		stringBuider.append("&PageNo=" + MyReceiveArray[2]);
		stringBuider.append("&lat=" + MyReceiveArray[3]);
		stringBuider.append("&lon=" + MyReceiveArray[4]);
		stringBuider.append("&CompanyId=" + UserInfo[4]);

		client.GetInfo(SystemInfo[1] + "fast", stringBuider, new MyHandler() {
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				String Str00 = (String) content;
				if (Str00.contains("失败")) {
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				} else {
					// Records are separated by "<huanhang>" and fields by "|".
					String[] array00 = Str00.split("<huanhang>");
					for (String details : array00) {
						// 每一行数据
						String[] array02 = details.split("\\|");
						// Rows without exactly 21 fields are skipped without notice. split drops
						// trailing empty strings, so "x|y||" gives 2 fields, not 4. A row whose
						// last fields are empty is therefore also skipped.
						if (array02.length == 21) {
							Machine_01 detail = new Machine_01(array02[0],
									array02[1], array02[2], array02[3],
									array02[4], array02[5], array02[6],
									array02[7], array02[8], array02[9],
									array02[10], array02[11], array02[12],
									array02[13], array02[14], array02[15],
									array02[16]);
							// Fields 0–16 go through the constructor. Fields 17–20 are set
							// separately.
							detail.sett02001(array02[17]);
							detail.sett07001(array02[18]);
							detail.sett05000(array02[19]);
							detail.sett05002(array02[20]);
							MyPerson.add(detail);
						}
					}

					// 向外传递信息
					Message msg = new Message();
					// The list is sent even when empty, so an empty reply and a reply with no
					// valid rows look the same to the caller.
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
				}
			}
		});
	}

	// 根据编码查询单条信息
	public void GetSwitchWeb_01011(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		String[] MyReceiveArray = (String[]) ReceiveArray;

		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
				UserInfo);
		StringBuilder stringBuider = new StringBuilder();
		stringBuider.append("DataType=" + "t01_04_01");
		stringBuider.append("&MaterialId=" + MyReceiveArray[0]);
		stringBuider.append("&CompanyId=" + UserInfo[4]);

		client.GetInfo(SystemInfo[1] + "fast", stringBuider, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				String Str00 = (String) content;
				if (Str00.contains("失败")) {
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				} else {
					String[] array00 = Str00.split("\\|");
					// A reply that is neither a failure nor 21 fields is reported as what=2 with a
					// null obj. Callers must check for null.
					if (array00.length == 21) {
						Machine_01 detail = new Machine_01(array00[0],
								array00[1], array00[2], array00[3], array00[4],
								array00[5], array00[6], array00[7], array00[8],
								array00[9], array00[10], array00[11],
								array00[12], array00[13], array00[14],
								array00[15], array00[16]);
						detail.sett02001(array00[17]);
						detail.sett07001(array00[18]);
						detail.sett05000(array00[19]);
						detail.sett05002(array00[20]);

						// 向外传递信息
						Message msg = new Message();
						msg.what = 1;
						msg.obj = detail;
						myhandler.sendMessage(msg);
					} else {
						// 向外传递信息
						Message msg = new Message();
						msg.what = 2;
						msg.obj = null;
						myhandler.sendMessage(msg);
					}
				}
			}

			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
			}

		});
	}

	// 修改或者添加
	public void GetSwitchWeb_01012(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		Machine_01 MyReceiveArray = (Machine_01) ReceiveArray;

		// The literal text "null" in dt01000 marks a new record and sends t01_01_00. Any other
		// value sends t01_03_00 as an update. A Java null here throws NullPointerException.
		if (MyReceiveArray.getdt01000().equals("null")) {
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder stringBuider = new StringBuilder();
			stringBuider.append("DataType=" + "t01_01_00");
			stringBuider.append("&t01000=" + MyReceiveArray.getdt01000());
			stringBuider.append("&t01001=" + MyReceiveArray.getdt01001());
			stringBuider.append("&t01002=" + MyReceiveArray.getdt01002());
			stringBuider
					.append("&t01003=" + MyReceiveArray.getdt01003());
			stringBuider.append("&t01004=" + MyReceiveArray.getdt01004());
			stringBuider.append("&t01005=" + MyReceiveArray.getdt01005());
			stringBuider.append("&t01006="
					+ MyReceiveArray.getdt01006());
			stringBuider.append("&t01007=" + MyReceiveArray.getdt01007());
			stringBuider.append("&t01008=" + MyReceiveArray.getdt01008());
			stringBuider
					.append("&t01009=" + MyReceiveArray.getdt01009());
			stringBuider.append("&t01010=" + MyReceiveArray.getdt01010());
			stringBuider.append("&t01011="
					+ MyReceiveArray.getdt01011());
			stringBuider.append("&t01012=" + MyReceiveArray.getdt01012());
			stringBuider.append("&t01013=" + MyReceiveArray.getdt01013());
			stringBuider.append("&t01014="
					+ MyReceiveArray.getdt01014());
			stringBuider.append("&t01015=" + MyReceiveArray.getdt01015());
			// t01016 always comes from the current company id, not from the passed object.
			stringBuider.append("&t01016=" + UserInfo[4]);

			client.GetInfo(SystemInfo[1] + "fast", stringBuider,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (Str00.contains("失败")) {
								Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
										.show();
							} else {
								// 向外传递信息
								Message msg = new Message();
								// The caller is notified before the success toast is shown.
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);

								Toast toast = Toast.makeText(
										context, "新增成功!", Toast.LENGTH_SHORT);
								toast.show();
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
						}

					});
		} else {
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder stringBuider = new StringBuilder();
			stringBuider.append("DataType=" + "t01_03_00");
			stringBuider.append("&t01000=" + MyReceiveArray.getdt01000());
			stringBuider.append("&t01001=" + MyReceiveArray.getdt01001());
			stringBuider.append("&t01002=" + MyReceiveArray.getdt01002());
			stringBuider
					.append("&t01003=" + MyReceiveArray.getdt01003());
			stringBuider.append("&t01004=" + MyReceiveArray.getdt01004());
			stringBuider.append("&t01005=" + MyReceiveArray.getdt01005());
			stringBuider.append("&t01006="
					+ MyReceiveArray.getdt01006());
			stringBuider.append("&t01007=" + MyReceiveArray.getdt01007());
			stringBuider.append("&t01008=" + MyReceiveArray.getdt01008());
			stringBuider
					.append("&t01009=" + MyReceiveArray.getdt01009());
			stringBuider.append("&t01010=" + MyReceiveArray.getdt01010());
			stringBuider.append("&t01011="
					+ MyReceiveArray.getdt01011());
			stringBuider.append("&t01012=" + MyReceiveArray.getdt01012());
			stringBuider.append("&t01013=" + MyReceiveArray.getdt01013());
			stringBuider.append("&t01014="
					+ MyReceiveArray.getdt01014());
			stringBuider.append("&t01015=" + MyReceiveArray.getdt01015());
			stringBuider.append("&t01016=" + UserInfo[4]);

			client.GetInfo(SystemInfo[1] + "fast", stringBuider,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (Str00.contains("失败")) {
								Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
										.show();
							} else {
								// 向外传递信息
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);

								Toast toast = Toast.makeText(
										context, "修改成功!", Toast.LENGTH_SHORT);
								toast.show();
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
						}

					});
		}
	}

	// 删除
	public void GetSwitchWeb_01013(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		String[] MyReceiveArray = (String[]) ReceiveArray;
		// An empty or "null" id sends nothing, and myhandler gets no message at all. A null first
		// entry throws NullPointerException.
		if (!MyReceiveArray[0].equals("") && !MyReceiveArray[0].equals("null")) {
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder stringBuider = new StringBuilder();
			stringBuider.append("DataType=" + "t01_02_00");
			stringBuider.append("&MaterialId=" + MyReceiveArray[0]);
			stringBuider.append("&CompanyId=" + UserInfo[4]);

			client.GetInfo(SystemInfo[1] + "fast", stringBuider,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (Str00.contains("失败")) {
								Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
										.show();
							} else {
								// 向外传递信息
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);

								Toast.makeText(context, "删除成功!",
										Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
						}

					});
		}
	}

	public void GetSwitchWeb_02001(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		// ReceiveArray must be a String[] with a keyword at [0], or the cast fails.
		String MyReceiveArray[] = (String[]) ReceiveArray;
		final List<Machine_02> MyPerson = new ArrayList<Machine_02>();
		AsynhttpClient Info = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append("t02_04_00").append("&KeyWord=")
				.append(MyReceiveArray[0]).append("&CompanyId=")
				.append(UserInfo[4]);
		Info.GetInfo(SystemInfo[1] + "fast", params,
				new MyHandler() {

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						// Any response containing 失败 anywhere is treated as an error and shown to
						// the user as is. On success the rows are split by "<huanhang>" and the
						// fields by "|".
						if (!Str00.contains("失败")) {
							String[] array00 = Str00.split("<huanhang>");
							for (String details : array00) {
								// split takes a regex, so the pipe has to be escaped. An unescaped
								// "|" would split between every character.
								String[] array02 = details.split("\\|");
								// Rows without exactly 4 fields are dropped without notice. split
								// also drops trailing empty strings, so "a|b|c|" yields 3 fields
								// and that row is lost.
								if (array02.length == 4) {
									Machine_02 detail = new Machine_02(
											array02[0], array02[1], array02[2],
											array02[3]);
									MyPerson.add(detail);
								}
							}
							// The list is always sent, even when it is empty. An empty response
							// splits to a single "" row, which fails the length check.
							Message msg = new Message();
							msg.what = 1;
							msg.obj = MyPerson;
							myhandler.sendMessage(msg);
						} else {
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}
					}
				});

	}

	public void GetSwitchWeb_02011(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		String MyReceiveArray[] = (String[]) ReceiveArray;
		AsynhttpClient Info = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append("t02_04_01").append("&MaterialId=")
				.append(MyReceiveArray[0]).append("&CompanyId=")
				.append(UserInfo[4]);
		Info.GetInfo(SystemInfo[1] + "fast", params,
				new MyHandler() {
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						if (!Str00.contains("失败")) {
							String[] array02 = Str00.split("\\|");
							// When the field count is not 4, neither a message nor a toast is
							// sent, so the caller gets no reply at all.
							if (array02.length == 4) {
								Machine_02 MyPerson = new Machine_02(
										array02[0], array02[1], array02[2],
										array02[3]);
								Message msg = new Message();
								msg.what = 1;
								msg.obj = MyPerson;
								myhandler.sendMessage(msg);
							}
						} else {
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}
					}
				});

	}

	public void GetSwitchWeb_02012(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		// ReceiveArray must be a Machine_02, or the cast fails.
		Machine_02 MyReceiveArray = (Machine_02) ReceiveArray;
		// The literal text "null" in dt02000 marks a new record (t02_01_00). Any other value
		// updates that record (t02_03_00). Both branches send the same fields.
		if (MyReceiveArray.getdt02000().equals("null")) {// 添加记录
			AsynhttpClient Info = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append("t02_01_00").append("&t02000=")
					.append(MyReceiveArray.getdt02000()).append("&t02001=")
					.append(MyReceiveArray.getdt02001()).append("&t02002=")
					.append(MyReceiveArray.getdt02002()).append("&t02003=")
					.append(UserInfo[4]);
			Info.GetInfo(SystemInfo[1] + "fast", params,
					new MyHandler() {
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (!Str00.contains("失败")) {
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
								// The toast comes after the message is posted, so the handler gets
								// the raw response first.
								Toast.makeText(context, "新增成功!",
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(context, (String) content,
										Toast.LENGTH_LONG).show();
							}
						}
					});
		} else {// 修改记录
			AsynhttpClient Info = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append("t02_03_00").append("&t02000=")
					.append(MyReceiveArray.getdt02000()).append("&t02001=")
					.append(MyReceiveArray.getdt02001()).append("&t02002=")
					.append(MyReceiveArray.getdt02002()).append("&t02003=")
					.append(UserInfo[4]);
			Info.GetInfo(SystemInfo[1] + "fast", params,
					new MyHandler() {
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (!Str00.contains("失败")) {
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
								Toast.makeText(context, "修改成功!",
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(context, (String) content,
										Toast.LENGTH_LONG).show();
							}
						}
					});
		}
	}

	public void GetSwitchWeb_02013(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		String[] MyReceiveArray = (String[]) ReceiveArray;
		// An empty or "null" id skips the request entirely, and the caller gets no callback.
		if (!MyReceiveArray[0].equals("")
				&& !MyReceiveArray[0].equals("null")) {
			AsynhttpClient Info = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append("t02_02_00").append("&MaterialId=")
					.append(MyReceiveArray[0]).append("&CompanyId=")
					.append(UserInfo[4]);
			Info.GetInfo(SystemInfo[1] + "fast", params,
					new MyHandler() {
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (!Str00.contains("失败")) {
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
								Toast.makeText(context, "删除成功!",
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(context, (String) content,
										Toast.LENGTH_LONG).show();
							}
						}
					});

		}

	}

	public void GetSwitchWeb_03001(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		// The array is read as [0] keyword, [2] page number, [3] start date and [4] end date.
		String[] MyReceiveArray = (String[]) ReceiveArray;
		// The times 00:00:01 and 23:59:59 stretch the two dates so the range covers whole days.
		String StartDate = FlieSever.StrToLong(MyReceiveArray[3] + " 00:00:01")
				+ "";
		String EndDate = FlieSever.StrToLong(MyReceiveArray[4] + " 23:59:59")
				+ "";
		// a zero timestamp is sent as "null"
		if (StartDate.equals("0")) {
			StartDate = "null";
		}
		if (EndDate.equals("0")) {
			EndDate = "null";
		}

		// A new list is made on every call, so responses to separate calls never share rows.
		final List<Machine_03> MyPerson = new ArrayList<Machine_03>();
		AsynhttpClient Info = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append("t03_04_02").append("&KeyWord=")
				.append(MyReceiveArray[0]).append("&UserId=")
				.append(UserInfo[0]).append("&PageNo=").append(MyReceiveArray[2])
				.append("&StartDate=").append(StartDate).append("&EndDate=")
				.append(EndDate).append("&CompanyId=").append(UserInfo[4]);
		Info.GetInfo(SystemInfo[1] + "fast", params,
				new MyHandler() {

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						if (!Str00.contains("失败")) {
							String[] array00 = Str00.split("<huanhang>");
							for (String details : array00) {
								String[] array02 = details.split("\\|");
								// Rows without exactly 12 fields are dropped. A row whose last
								// field is empty comes back with 11 fields after split and is also
								// dropped.
								if (array02.length == 12) {
									Machine_03 detail = new Machine_03(
											array02[0], array02[1], array02[2],
											array02[3], array02[4], array02[5],
											array02[6], array02[7], array02[8],
											array02[9], array02[10],array02[11]);
									MyPerson.add(detail);
								}
							}
							Message msg = new Message();
							msg.what = 1;
							msg.obj = MyPerson;
							myhandler.sendMessage(msg);
						} else {
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}
					}
				});

	}

	public void GetSwitchWeb_03011(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		String MyReceiveArray[] = (String[]) ReceiveArray;
		AsynhttpClient Info = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append("t03_04_01").append("&MaterialId=")
				.append(MyReceiveArray[0]).append("&CompanyId=")
				.append(UserInfo[4]);
		Info.GetInfo(SystemInfo[1] + "fast", params,
				new MyHandler() {
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						if (!Str00.contains("失败")) {
							String[] array02 = Str00.split("\\|");
							// When the field count is not 12, nothing is posted to the handler.
							if (array02.length == 12) {
								Machine_03 detail = new Machine_03(array02[0],
										array02[1], array02[2], array02[3],
										array02[4], array02[5], array02[6],
										array02[7], array02[8], array02[9],
										array02[10],array02[11]);
								Message msg = new Message();
								msg.what = 1;
								msg.obj = detail;
								myhandler.sendMessage(msg);
							}
						} else {
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}
					}

				});

	}

	public void GetSwitchWeb_03012(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		// ReceiveArray must be a Machine_03, or the cast fails.
		Machine_03 MyReceiveArray = (Machine_03) ReceiveArray;
		// The literal text "null" in dt03000 marks a new record (t03_01_00). Any other value
		// updates that record (t03_03_00).
		if (MyReceiveArray.getdt03000().equals("null")) {// 添加记录
			AsynhttpClient Info = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append("t03_01_00").append("&t03000=")
					.append(MyReceiveArray.getdt03000()).append("&t03001=")
					.append(MyReceiveArray.getdt03001()).append("&t03002=")
					.append(MyReceiveArray.getdt03002()).append("&t03003=")
					.append(MyReceiveArray.getdt03003()).append("&t03004=")
					.append(MyReceiveArray.getdt03004()).append("&t03005=")
					.append(MyReceiveArray.getdt03005()).append("&t03006=")
					.append(MyReceiveArray.getdt03006()).append("&t03007=")
					.append(MyReceiveArray.getdt03007()).append("&t03008=")
					.append(MyReceiveArray.getdt03008()).append("&t03009=")
					.append(MyReceiveArray.getdt03009()).append("&t03010=")
					.append(MyReceiveArray.getdt03010()).append("&t03011=")
					.append(UserInfo[4]);
			Info.GetInfo(SystemInfo[1] + "fast", params,
					new MyHandler() {
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (!Str00.contains("失败")) {
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
								Toast.makeText(context, "新增成功!",
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(context, (String) content,
										Toast.LENGTH_LONG).show();
							}
						}
					});
		} else {// 修改记录
			AsynhttpClient Info = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append("t03_03_00").append("&t03000=")
					.append(MyReceiveArray.getdt03000()).append("&t03001=")
					.append(MyReceiveArray.getdt03001()).append("&t03002=")
					.append(MyReceiveArray.getdt03002()).append("&t03003=")
					.append(MyReceiveArray.getdt03003()).append("&t03004=")
					.append(MyReceiveArray.getdt03004()).append("&t03005=")
					.append(MyReceiveArray.getdt03005()).append("&t03006=")
					.append(MyReceiveArray.getdt03006()).append("&t03007=")
					.append(MyReceiveArray.getdt03007()).append("&t03008=")
					.append(MyReceiveArray.getdt03008()).append("&t03009=")
					.append(MyReceiveArray.getdt03009()).append("&t03010=")
					.append(MyReceiveArray.getdt03010()).append("&t03011=")
					.append(UserInfo[4]);
			Info.GetInfo(SystemInfo[1] + "fast", params,
					new MyHandler() {
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (!Str00.contains("失败")) {
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
								Toast.makeText(context, "修改成功!",
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(context, (String) content,
										Toast.LENGTH_LONG).show();
							}
						}
					});
		}
	}

	public void GetSwitchWeb_03013(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		String[] MyReceiveArray = (String[]) ReceiveArray;
		// An empty or "null" id skips the request entirely, and the caller gets no callback.
		if (!MyReceiveArray[0].equals("")
				&& !MyReceiveArray[0].equals("null")) {
			AsynhttpClient Info = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append("t03_02_00").append("&MaterialId=")
					.append(MyReceiveArray[0]).append("&CompanyId=")
					.append(UserInfo[4]);
			Info.GetInfo(SystemInfo[1] + "fast", params,
					new MyHandler() {
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}

						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (!Str00.contains("失败")) {
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
								Toast.makeText(context, "删除成功!",
										Toast.LENGTH_SHORT).show();
							} else {
								Toast.makeText(context, (String) content,
										Toast.LENGTH_LONG).show();
							}
						}
					});

		}

	}

	/**
	 * ReceiveArray is not read. The request carries only UserInfo[0] and the company id.
	 */
	public void GetSwitchWeb_03014(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		AsynhttpClient Info = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append("t04_04_04").append("&UserId=")
				.append(UserInfo[0]).append("&CompanyId=")
				.append(UserInfo[4]);
		Info.GetInfo(SystemInfo[1] + "fast", params,
				new MyHandler() {
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						if (!Str00.contains("失败")) {
							String[] array02 = Str00.split("\\|");
							// Only a reply of exactly 5 fields reaches the handler, as a
							// String[5]. Anything else gets no reply.
							if (array02.length == 5) {
								String[] detail = new String[] { array02[0],
										array02[1], array02[2], array02[3],
										array02[4] };
								Message msg = new Message();
								msg.what = 1;
								msg.obj = detail;
								myhandler.sendMessage(msg);
							}
						} else {
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}
					}
				});
	}

	public void GetSwitchWeb_03015(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		// The array is read as [0] keyword and [2] page number.
		String[] MyReceiveArray = (String[]) ReceiveArray;
		final List<String[]> MyPerson = new ArrayList<String[]>();
		AsynhttpClient Info = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params = new StringBuilder();
		// with visibility 1 on permission entry 9 the user filter is sent as "null"
		params.append("DataType=").append("t04_04_03").append("&KeyWord=")
				.append(MyReceiveArray[0]).append("&UserId=")
				.append(permission.getPermdetails().get(9).getVisibility() == 1 ? "null"
						: UserInfo[0]).append("&PageNo=").append(MyReceiveArray[2])
				.append("&CompanyId=").append(UserInfo[4]);
		Info.GetInfo(SystemInfo[1] + "fast", params,
				new MyHandler() {

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						if (!Str00.contains("失败")) {
							String[] array00 = Str00.split("<huanhang>");
							for (String details : array00) {
								String[] array02 = details.split("\\|");
								// Rows without exactly 5 fields are dropped, which includes rows
								// whose last field is empty.
								if (array02.length == 5) {
									String[] detail = new String[] {
											array02[0], array02[1], array02[2],
											array02[3], array02[4] };
									MyPerson.add(detail);
								}
							}
							Message msg = new Message();
							msg.what = 1;
							msg.obj = MyPerson;
							myhandler.sendMessage(msg);
						} else {
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}
					}
				});

	}

	/**
	 * One request handles all cases for a Machine_03. RequestMethod comes from the record itself,
	 * and UserId is sent along with it.
	 */
	public void GetSwitchWeb_03016(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		Machine_03 MyReceiveArray = (Machine_03) ReceiveArray;
		AsynhttpClient Info = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append("t03_03_01").append("&UserId=")
				.append(UserInfo[0]).append("&RequestMethod=")
				.append(MyReceiveArray.getRequestMethod()).append("&t03000=")
				.append(MyReceiveArray.getdt03000()).append("&t03001=")
				.append(MyReceiveArray.getdt03001()).append("&t03002=")
				.append(MyReceiveArray.getdt03002()).append("&t03003=")
				.append(MyReceiveArray.getdt03003()).append("&t03004=")
				.append(MyReceiveArray.getdt03004()).append("&t03005=")
				.append(MyReceiveArray.getdt03005()).append("&t03006=")
				.append(MyReceiveArray.getdt03006()).append("&t03007=")
				.append(MyReceiveArray.getdt03007()).append("&t03008=")
				.append(MyReceiveArray.getdt03008()).append("&t03009=")
				.append(MyReceiveArray.getdt03009()).append("&t03010=")
				.append(MyReceiveArray.getdt03010()).append("&t03011=")
				.append(UserInfo[4]);
		// On success the raw response is passed on with no toast. Callers have to report the
		// outcome themselves.
		Info.GetInfo(SystemInfo[1] + "fast", params,
				new MyHandler() {
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					}

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						if (!Str00.contains("失败")) {
							Message msg = new Message();
							msg.what = 1;
							msg.obj = Str00;
							myhandler.sendMessage(msg);
						} else {
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}
					}
				});

	}

    /**03021**/
    public void GetSwitchWeb_03021(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Expects at least five entries: 0 keyword, 2 page number, 3 start day, 4 end day. Only
        // this method also sends UserId, taken from UserInfo[0].
        String[] MyReceiveArray=(String[])ReceiveArray;
        String StartDate="",EndDate="";
        // The start day (entry 3) gets 00:00:01 and the end day (entry 4) gets 23:59:59, so both
        // boundary days are covered whole. Each entry must be text that StrToLong accepts once a
        // space and a time are appended.
        StartDate=(FlieSever.StrToLong(MyReceiveArray[3]+" "+"00:00:01"))+"";
        EndDate=(FlieSever.StrToLong(MyReceiveArray[4]+" "+"23:59:59"))+"";
        // A conversion result of 0 is sent as the literal text "null", not as 0. The same applies
        // to EndDate below.
        if(StartDate.equals("0")){
            StartDate="null";
        }
        if(EndDate.equals("0")){
            EndDate="null";
        }
        final List<Machine_04> MyPerson=new ArrayList<Machine_04>();
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t04_04_02");
        param.append("&UserId="+UserInfo[0]);
        param.append("&KeyWord="+MyReceiveArray[0]);
        param.append("&PageNo="+MyReceiveArray[2]);
        param.append("&StartDate="+StartDate);
        param.append("&EndDate="+EndDate);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                // The failure value is cast straight to String for the toast text, so onFailure
                // must be given a String.
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                // Any reply containing "失败" counts as failure: the whole reply is shown as a toast
                // and the handler gets no message.
                if(Str00.contains("失败")==false){
                    // Records are separated by "<huanhang>" and fields by "|". The bar is escaped
                    // because split takes a regular expression.
                    String[] array00=Str00.split("<huanhang>");
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");
                        // Rows with any other field count are dropped without notice. split also
                        // discards trailing empty fields, so a row whose last fields are empty
                        // falls short of 15 and is dropped as well.
                        if (array02.length == 15){
                            Machine_04 detail = new Machine_04(array02[0],
                                    array02[1],array02[2],array02[3],
                                    array02[4],array02[5],array02[6],
                                    array02[7],array02[8],array02[9],
                                    array02[10],array02[11],array02[12],array02[13],array02[14]);
                            MyPerson.add(detail);
                        }
                    }
                    // This is sent even when no row parsed. For example, an empty reply splits
                    // into one row with one field, which fails the length check, so the handler
                    // receives an empty list.
                    Message msg=new Message();
                    msg.what=1;
                    // The same list object collected above is handed over as msg.obj, and the
                    // callback does not touch it after this.
                    msg.obj=MyPerson;
                    myhandler.sendMessage(msg);
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**04001**/
    public void GetSwitchWeb_04001(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Reads entries 0, 2 and 3 as keyword, warehouse type and warehouse user id. Reply rows
        // must have exactly 9 fields to become Machine_05 items.
        String[] MyReceiveArray=(String[])ReceiveArray;
        final List<Machine_05> MyPerson=new ArrayList<Machine_05>();
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t05_04_00");
        param.append("&KeyWord="+MyReceiveArray[0]);
        param.append("&WarehouseStype="+MyReceiveArray[2]);
        param.append("&WarehouseUserId="+MyReceiveArray[3]);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                if(Str00.contains("失败")==false){
                    String[] array00=Str00.split("<huanhang>");
                    for (String s : array00) {
                        String[] array02 = s.split("\\|");
                        if (array02.length == 9){
                            Machine_05 detail = new Machine_05(array02[0],
                                    array02[1],array02[2],array02[3],
                                    array02[4],array02[5],array02[6],
                                    array02[7],array02[8]);
                            MyPerson.add(detail);
                        }
                    }
                    Message msg=new Message();
                    msg.what=1;
                    msg.obj=MyPerson;
                    myhandler.sendMessage(msg);
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**04011**/
    public void GetSwitchWeb_04011(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Fetches one record by MaterialId. The whole reply is treated as a single row, with no
        // "<huanhang>" split.
        String[] MyReceiveArray=(String[])ReceiveArray;
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t05_04_01");
        param.append("&MaterialId="+MyReceiveArray[0]);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                if(Str00.contains("失败")==false){
                    String[] array02 = Str00.split("\\|");
                    // If the reply does not split into exactly 9 fields, neither a handler message
                    // nor a toast is produced, so the caller gets no signal at all.
                    if (array02.length == 9){
                        Machine_05 detail = new Machine_05(array02[0],
                                array02[1],array02[2],array02[3],
                                array02[4],array02[5],array02[6],
                                array02[7],array02[8]);
                        Message msg=new Message();
                        msg.what=1;
                        // Here msg.obj is a single Machine_05 rather than a list, so the receiving
                        // handler has to know which method it was passed to.
                        msg.obj=detail;
                        myhandler.sendMessage(msg);
                    }
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**04012**/
    public void GetSwitchWeb_04012(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // A t05000 equal to the text "null" marks a record without an id and goes out as
        // t05_01_00. Any other value goes out as t05_03_00. The getter must not return a real
        // null, or equals throws before any request is built.
        Machine_05 MyReceiveArray=(Machine_05)ReceiveArray;
        if(MyReceiveArray.getdt05000().equals("null")){
            AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
            StringBuilder param=new StringBuilder();
            param.append("DataType="+"t05_01_00");
            param.append("&t05000="+MyReceiveArray.getdt05000());
            param.append("&t05001="+MyReceiveArray.getdt05001());
            param.append("&t05002="+MyReceiveArray.getdt05002());
            param.append("&t05003="+MyReceiveArray.getdt05003());
            param.append("&t05004="+MyReceiveArray.getdt05004());
            param.append("&t05005="+MyReceiveArray.getdt05005());
            param.append("&t05006="+MyReceiveArray.getdt05006());
            param.append("&t05007="+MyReceiveArray.getdt05007());
            // t05008 always carries the company id from UserInfo[4], whatever the record holds.
            param.append("&t05008="+UserInfo[4]);
            client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
                @Override
                public void onFailure(Object arg0) {
                    super.onFailure(arg0);
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    String Str00=(String)arg0;
                    if(Str00.contains("失败")==false){
                        Message msg=new Message();
                        msg.what=1;
                        // The handler receives the raw reply string, not a parsed record. The
                        // toast follows only after the message has been queued.
                        msg.obj=Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        else{
            AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
            StringBuilder param=new StringBuilder();
            param.append("DataType="+"t05_03_00");
            param.append("&t05000="+MyReceiveArray.getdt05000());
            param.append("&t05001="+MyReceiveArray.getdt05001());
            param.append("&t05002="+MyReceiveArray.getdt05002());
            param.append("&t05003="+MyReceiveArray.getdt05003());
            param.append("&t05004="+MyReceiveArray.getdt05004());
            param.append("&t05005="+MyReceiveArray.getdt05005());
            param.append("&t05006="+MyReceiveArray.getdt05006());
            param.append("&t05007="+MyReceiveArray.getdt05007());
            param.append("&t05008="+UserInfo[4]);
            client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
                @Override
                public void onFailure(Object arg0) {
                    super.onFailure(arg0);
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    String Str00=(String)arg0;
                    if(Str00.contains("失败")==false){
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
    /**04013**/
    public void GetSwitchWeb_04013(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        String[] MyReceiveArray=(String[])ReceiveArray;
        // The request is sent only for an id that is neither empty nor the text "null". Otherwise
        // the method returns without sending anything or notifying the handler. Entry 0 must not
        // be a real null.
        if(MyReceiveArray[0].equals("")==false && MyReceiveArray[0].equals("null")==false){
            AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
            StringBuilder param=new StringBuilder();
            param.append("DataType="+"t05_02_00");
            param.append("&MaterialId="+MyReceiveArray[0]);
            param.append("&CompanyId="+UserInfo[4]);
            client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
                @Override
                public void onFailure(Object arg0) {
                    super.onFailure(arg0);
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    String Str00=(String)arg0;
                    if(Str00.contains("失败")==false){
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
    /**05001**/
    public void GetSwitchWeb_05001(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Reads entries 0 and 2 as keyword and warehouse id.
        String[] MyReceiveArray=(String[])ReceiveArray;
        final List<Machine_06> MyPerson=new ArrayList<Machine_06>();
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t06_04_00");
        param.append("&KeyWord="+MyReceiveArray[0]);
        param.append("&WarehouseId="+MyReceiveArray[2]);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                if(Str00.contains("失败")==false){
                    String[] array00=Str00.split("<huanhang>");
                    for (String s : array00) {
                        String[] array02 = s.split("\\|");
                        // Six fields are required. The first five go to the constructor and the
                        // sixth is applied afterwards through sett05002.
                        if (array02.length == 6) {
                            Machine_06 detail = new Machine_06(array02[0],
                                    array02[1], array02[2], array02[3], array02[4]);
                            detail.sett05002(array02[5]);
                            MyPerson.add(detail);
                        }
                    }
                    Message msg=new Message();
                    msg.what=1;
                    msg.obj=MyPerson;
                    myhandler.sendMessage(msg);
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**05011**/
    public void GetSwitchWeb_05011(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Fetches one Machine_06 by MaterialId, treating the whole reply as one row.
        String[] MyReceiveArray=(String[])ReceiveArray;
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t06_04_01");
        param.append("&MaterialId="+MyReceiveArray[0]);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                if(Str00.contains("失败")==false){
                    String[] array02 = Str00.split("\\|");
                    // Any reply that does not split into exactly 6 fields produces no handler
                    // message and no toast.
                    if (array02.length == 6) {
                        Machine_06 detail = new Machine_06(array02[0],
                                array02[1], array02[2], array02[3], array02[4]);
                        detail.sett05002(array02[5]);
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=detail;
                        myhandler.sendMessage(msg);
                    }
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**05012**/
    public void GetSwitchWeb_05012(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Follows the same add or update split as GetSwitchWeb_04012, keyed on t06000 being the
        // text "null". t06004 always carries the company id from UserInfo[4].
        Machine_06 MyReceiveArray=(Machine_06)ReceiveArray;
        if(MyReceiveArray.getdt06000().equals("null")){
            AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
            StringBuilder param=new StringBuilder();
            param.append("DataType="+"t06_01_00");
            param.append("&t06000="+MyReceiveArray.getdt06000());
            param.append("&t06001="+MyReceiveArray.getdt06001());
            param.append("&t06002="+MyReceiveArray.getdt06002());
            param.append("&t06003="+MyReceiveArray.getdt06003());
            param.append("&t06004="+UserInfo[4]);
            client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
                @Override
                public void onFailure(Object arg0) {
                    super.onFailure(arg0);
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    String Str00=(String)arg0;
                    if(Str00.contains("失败")==false){
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        else{
            AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
            StringBuilder param=new StringBuilder();
            param.append("DataType="+"t06_03_00");
            param.append("&t06000="+MyReceiveArray.getdt06000());
            param.append("&t06001="+MyReceiveArray.getdt06001());
            param.append("&t06002="+MyReceiveArray.getdt06002());
            param.append("&t06003="+MyReceiveArray.getdt06003());
            param.append("&t06004="+UserInfo[4]);
            client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
                @Override
                public void onFailure(Object arg0) {
                    super.onFailure(arg0);
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    String Str00=(String)arg0;
                    if(Str00.contains("失败")==false){
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
    /**05013**/
    public void GetSwitchWeb_05013(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        String[] MyReceiveArray=(String[])ReceiveArray;
        // The same guard as the t05 delete applies: an empty or "null" id sends nothing and leaves
        // the handler unnotified.
        if(MyReceiveArray[0].equals("")==false && MyReceiveArray[0].equals("null")==false){
            AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
            StringBuilder param=new StringBuilder();
            param.append("DataType="+"t06_02_00");
            param.append("&MaterialId="+MyReceiveArray[0]);
            param.append("&CompanyId="+UserInfo[4]);
            client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
                @Override
                public void onFailure(Object arg0) {
                    super.onFailure(arg0);
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    String Str00=(String)arg0;
                    if(Str00.contains("失败")==false){
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
    /**06001**/
    public void GetSwitchWeb_06001(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Only the keyword at entry 0 is read. Reply rows need exactly 6 fields, all passed to the
        // constructor.
        String[] MyReceiveArray=(String[])ReceiveArray;
        final List<Machine_07> MyPerson=new ArrayList<Machine_07>();
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t07_04_00");
        param.append("&KeyWord="+MyReceiveArray[0]);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                if(Str00.contains("失败")==false){
                    String[] array00=Str00.split("<huanhang>");
                    for (String s : array00) {
                        String[] array02 = s.split("\\|");
                        if (array02.length == 6) {
                            Machine_07 detail = new Machine_07(array02[0],
                                    array02[1], array02[2], array02[3], array02[4],array02[5]);
                            MyPerson.add(detail);
                        }
                    }
                    Message msg=new Message();
                    msg.what=1;
                    msg.obj=MyPerson;
                    myhandler.sendMessage(msg);
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**06011**/
    public void GetSwitchWeb_06011(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Fetches one Machine_07 by MaterialId, treating the whole reply as one row.
        String[] MyReceiveArray=(String[])ReceiveArray;
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t07_04_01");
        param.append("&MaterialId="+MyReceiveArray[0]);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                if(Str00.contains("失败")==false){
                    String[] array02 = Str00.split("\\|");
                    // A reply with any other field count is dropped without a handler message or a
                    // toast.
                    if (array02.length == 6) {
                        Machine_07 detail = new Machine_07(array02[0],
                                array02[1], array02[2], array02[3], array02[4],array02[5]);
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=detail;
                        myhandler.sendMessage(msg);
                    }
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

	/**
	 * 功能类别编号：06012
	 * 功能描述：新增或修改
	 */
	public void GetSwitchWeb_06012(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		// ReceiveArray must be a Machine_07 here, or the cast throws ClassCastException.
		Machine_07 MyReceiveArray=(Machine_07)ReceiveArray;
		// The literal text "null", not a Java null, marks a record that has no ID yet. It selects
		// the insert type t07_01_00 and is itself sent as t07000. Any other value selects the
		// update type t07_03_00. A getter that returns a real null throws here.
		if(MyReceiveArray.getdt07000().equals("null")){
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t07_01_00");
			parameters.append("&t07000=").append(MyReceiveArray.getdt07000());
			parameters.append("&t07001=").append(MyReceiveArray.getdt07001());
			parameters.append("&t07002=").append(MyReceiveArray.getdt07002());
			parameters.append("&t07003=").append(MyReceiveArray.getdt07003());
			parameters.append("&t07004=").append(MyReceiveArray.getdt07004());
			// The company ID goes under t07005 here but under CompanyId in the delete, query and
			// read requests. The key depends on the DataType.
			parameters.append("&t07005=").append(UserInfo[4]);//公司ID
			// The request is asynchronous, so this method returns at once. The result arrives
			// later through the callbacks below.
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        // A reply that arrives normally but contains "失败" anywhere is treated as a
			        // failure. The whole reply is shown as a toast and the handler is not told.
			        if(Str00.contains("失败")){
			        	Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
						// Only success reaches the handler, always with what = 1 and the raw reply
						// text. Failures end in a toast only, so callers must not wait for a
						// failure message.
						myhandler.sendMessage(msg);
						Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
			        }
			    }

				@Override
			    public void onFailure(Object content) {
			        super.onFailure(content);
					// A transport failure shows the received content as a long toast and never
					// reaches the handler.
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			    }
			});
		}else{
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t07_03_00");
			parameters.append("&t07000=").append(MyReceiveArray.getdt07000());
			parameters.append("&t07001=").append(MyReceiveArray.getdt07001());
			parameters.append("&t07002=").append(MyReceiveArray.getdt07002());
			parameters.append("&t07003=").append(MyReceiveArray.getdt07003());
			parameters.append("&t07004=").append(MyReceiveArray.getdt07004());
			parameters.append("&t07005=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);
						Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
			        }
			    }

			    @Override
			    public void onFailure(Object content) {
			        super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			    }
			});
		}
	}

	/**
	 * 功能类别编号：06013
	 * 功能描述：删除
	 */
	public void GetSwitchWeb_06013(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		// ReceiveArray must be a String[] with at least one element. Only the first element is
		// used, as the ID to delete.
		String[] MyReceiveArray=(String[])ReceiveArray;
		// An empty or "null" ID sends no request, so the handler receives nothing at all.
		if(!MyReceiveArray[0].equals("")&&!MyReceiveArray[0].equals("null")){
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t07_02_00");
			parameters.append("&MaterialId=").append(MyReceiveArray[0]);
			parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
			        	Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);
						Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
			        }
			    }

			    @Override
			    public void onFailure(Object content) {
			        super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			    }
			});
		}
	}

	/**
	 * 功能类别编号：07001
	 * 功能描述：查询
	 */
	public void GetSwitchWeb_07001(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		// Only the first element is used, as the search keyword, and it is sent unchanged.
		String[] MyReceiveArray=(String[])ReceiveArray;
		// The list is filled inside the callback, so it is complete only when the message arrives,
		// not when this method returns.
		final List<Machine_08> MyPerson=new ArrayList<Machine_08>();
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t08_04_00");
		parameters.append("&KeyWord=").append(MyReceiveArray[0]);
		parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
		    @Override
		    public void onSuccess(Object content) {
		        super.onSuccess(content);
		        String Str00=(String)content;
		        // An empty reply still passes this check. Splitting it gives one empty row, that
		        // row is skipped, and the handler gets an empty list with what = 1.
		        if(!Str00.contains("失败")){
		        	// The reply holds records separated by "<huanhang>" and fields separated by
		        	// "|". For example, "a|b|c|d<huanhang>e|f|g|h" gives two items. A row with any
		        	// other field count is dropped without notice.
		        	String[] array00=Str00.split("<huanhang>");
					String[] array02;
					for(String str : array00){
						// String.split drops trailing empty strings, so the row "a|b|c|" gives
						// three fields, not four, and is skipped even though only the last column
						// is blank.
						array02=str.split("\\|");
						if(array02.length==4){
					        // Fields are passed to the constructor in the order they appear in the
					        // reply.
					        Machine_08 detail = new Machine_08(array02[0],array02[1],array02[2],array02[3]);
					        MyPerson.add(detail);}
	                }
					Message msg=new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
		        }else{
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		        }
		    }

		    @Override
		    public void onFailure(Object content) {
		        super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		    }
		});
	}

	/**
	 * 功能类别编号：07011
	 * 功能描述：读取
	 */
	public void GetSwitchWeb_07011(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		String[] MyReceiveArray=(String[])ReceiveArray;
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t08_04_01");
		// The ID is sent under MaterialId for the read requests of every table in this class.
		parameters.append("&MaterialId=").append(MyReceiveArray[0]);
		parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
		    @Override
		    public void onSuccess(Object content) {
		        super.onSuccess(content);
		        String Str00=(String)content;
		        if(Str00.contains("失败")){
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		        }else{
		        	// When the reply does not split into exactly four fields, no message is sent
		        	// and no toast is shown, so the caller never hears back about this request.
		        	String[] array02=Str00.split("\\|");
					if(array02.length==4){
				        Machine_08 detail = new Machine_08(array02[0],array02[1],array02[2],array02[3]);
						Message msg=new Message();
						msg.what = 1;
						msg.obj = detail;
						myhandler.sendMessage(msg);
	                }
		        }
		    }

		    @Override
		    public void onFailure(Object content) {
		        super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		    }
		});
	}

	/**
	 * 功能类别编号：07012
	 * 功能描述：新增或修改
	 */
	public void GetSwitchWeb_07012(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		// ReceiveArray must be a Machine_08 here, or the cast throws.
		Machine_08 MyReceiveArray=(Machine_08)ReceiveArray;
		// Same rule as GetSwitchWeb_06012: the text "null" selects insert t08_01_00 and any other
		// ID selects update t08_03_00.
		if(MyReceiveArray.getdt08000().equals("null")){
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t08_01_00");
			parameters.append("&t08000=").append(MyReceiveArray.getdt08000());
			parameters.append("&t08001=").append(MyReceiveArray.getdt08001());
			parameters.append("&t08002=").append(MyReceiveArray.getdt08002());
			// For this type the company ID is the fourth field, t08003, after only two data
			// fields.
			parameters.append("&t08003=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
			        	Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);
						Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
			        }
			    }

				@Override
			    public void onFailure(Object content) {
			        super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			    }
			});
		}else{
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t08_03_00");
			parameters.append("&t08000=").append(MyReceiveArray.getdt08000());
			parameters.append("&t08001=").append(MyReceiveArray.getdt08001());
			parameters.append("&t08002=").append(MyReceiveArray.getdt08002());
			parameters.append("&t08003=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);
						Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
			        }
			    }

			    @Override
			    public void onFailure(Object content) {
			        super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			    }
			});
		}
	}

	/**
	 * 功能类别编号：07013
	 * 功能描述：删除
	 */
	public void GetSwitchWeb_07013(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		String[] MyReceiveArray=(String[])ReceiveArray;
		// As with the other deletes, an empty or "null" ID sends nothing and the handler gets no
		// reply.
		if(!MyReceiveArray[0].equals("")&&!MyReceiveArray[0].equals("null")){
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t08_02_00");
			parameters.append("&MaterialId=").append(MyReceiveArray[0]);
			parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);
						Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
			        }
			    }

			    @Override
			    public void onFailure(Object content) {
			        super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			    }
			});
		}
	}

	/**
	 * 功能类别编号：08001
	 * 功能描述：查询
	 */
	public void GetSwitchWeb_08001(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		String[] MyReceiveArray=(String[])ReceiveArray;
		final List<Machine_09> MyPerson=new ArrayList<Machine_09>();
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t09_04_00");
		parameters.append("&KeyWord=").append(MyReceiveArray[0]);
		parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
		    @Override
		    public void onSuccess(Object content) {
		        super.onSuccess(content);
		        String Str00=(String)content;
		        if(!Str00.contains("失败")){
		        	// Same record format as GetSwitchWeb_07001. Rows without exactly four "|"
		        	// fields are dropped, and an empty reply gives an empty list.
		        	String[] array00=Str00.split("<huanhang>");
					String[] array02;
					for(String str : array00){
						array02=str.split("\\|");
						if(array02.length==4){
					        Machine_09 detail = new Machine_09(array02[0],array02[1],array02[2],array02[3]);
					        MyPerson.add(detail);}
	                }
					Message msg=new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
		        }else{
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		        }
		    }

		    @Override
		    public void onFailure(Object content) {
		        super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		    }
		});
	}

	/**
	 * 功能类别编号：08011
	 * 功能描述：读取
	 */
	public void GetSwitchWeb_08011(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		String[] MyReceiveArray=(String[])ReceiveArray;
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t09_04_01");
		parameters.append("&MaterialId=").append(MyReceiveArray[0]);
		parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
		    @Override
		    public void onSuccess(Object content) {
		        super.onSuccess(content);
		        String Str00=(String)content;
		        if(Str00.contains("失败")){
		        	Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		        }else{
		        	// As in GetSwitchWeb_07011, a reply without exactly four fields produces
		        	// neither a message nor a toast.
		        	String[] array02=Str00.split("\\|");
					if(array02.length==4){
				        Machine_09 detail = new Machine_09(array02[0],array02[1],array02[2],array02[3]);
						Message msg=new Message();
						msg.what = 1;
						msg.obj = detail;
						myhandler.sendMessage(msg);
	                }
		        }
		    }

		    @Override
		    public void onFailure(Object content) {
		        super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		    }
		});
	}

	/**
	 * 功能类别编号：08012
	 * 功能描述：新增或修改
	 */
	public void GetSwitchWeb_08012(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		// ReceiveArray must be a Machine_09 here, or the cast throws.
		Machine_09 MyReceiveArray=(Machine_09)ReceiveArray;
		// The text "null" selects insert t09_01_00, and any other ID selects update t09_03_00.
		if(MyReceiveArray.getdt09000().equals("null")){
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t09_01_00");
			parameters.append("&t09000=").append(MyReceiveArray.getdt09000());
			parameters.append("&t09001=").append(MyReceiveArray.getdt09001());
			parameters.append("&t09002=").append(MyReceiveArray.getdt09002());
			// The company ID is sent as t09003, after two data fields.
			parameters.append("&t09003=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
			        	Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);
						Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
			        }
			    }

				@Override
			    public void onFailure(Object content) {
			        super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			    }
			});
		}else{
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t09_03_00");
			parameters.append("&t09000=").append(MyReceiveArray.getdt09000());
			parameters.append("&t09001=").append(MyReceiveArray.getdt09001());
			parameters.append("&t09002=").append(MyReceiveArray.getdt09002());
			parameters.append("&t09003=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);
						Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
			        }
			    }

			    @Override
			    public void onFailure(Object content) {
			        super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			    }
			});
		}
	}

	/**
	 * 功能类别编号：08013
	 * 功能描述：删除
	 */
	public void GetSwitchWeb_08013(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		String[] MyReceiveArray=(String[])ReceiveArray;
		// An empty or "null" ID sends nothing and the handler gets no reply.
		if(!MyReceiveArray[0].equals("")&&!MyReceiveArray[0].equals("null")){
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t09_02_00");
			parameters.append("&MaterialId=").append(MyReceiveArray[0]);
			parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
			        	Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);
						Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
			        }
			    }

			    @Override
			    public void onFailure(Object content) {
			        super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			    }
			});
		}
	}

	/**
	 * 功能类别编号：09001
	 * 功能描述：查询
	 */
	public void GetSwitchWeb_09001(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		// Only the first element is used, as the search keyword.
		String[] MyReceiveArray=(String[])ReceiveArray;
		final List<Machine_10> MyPerson=new ArrayList<Machine_10>();
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t10_04_00");
		parameters.append("&KeyWord=").append(MyReceiveArray[0]);
		parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
		    @Override
		    public void onSuccess(Object content) {
		        super.onSuccess(content);
		        String Str00=(String)content;
		        if(!Str00.contains("失败")){
		        	// Same record format as the other queries. Rows without exactly four "|"
		        	// fields are dropped, and an empty reply gives an empty list.
		        	String[] array00=Str00.split("<huanhang>");
					String[] array02;
					for(String str : array00){
						array02=str.split("\\|");
						if(array02.length==4){
					        Machine_10 detail = new Machine_10(array02[0],array02[1],array02[2],array02[3]);
					        MyPerson.add(detail);}
	                }
					Message msg=new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
		        }else{
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		        }
		    }

		    @Override
		    public void onFailure(Object content) {
		        super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		    }
		});
	}

	/**
	 * 功能类别编号：09011
	 * 功能描述：读取
	 */
	public void GetSwitchWeb_09011(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		String[] MyReceiveArray=(String[])ReceiveArray;
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t10_04_01");
		parameters.append("&MaterialId=").append(MyReceiveArray[0]);
		parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
		    @Override
		    public void onSuccess(Object content) {
		        super.onSuccess(content);
		        String Str00=(String)content;
		        if(Str00.contains("失败")){
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		        }else{
		        	// A reply without exactly four fields produces neither a message nor a toast.
		        	String[] array02=Str00.split("\\|");
					if(array02.length==4){
				        Machine_10 detail = new Machine_10(array02[0],array02[1],array02[2],array02[3]);
						Message msg=new Message();
						msg.what = 1;
						msg.obj = detail;
						myhandler.sendMessage(msg);
	                }
		        }
		    }

		    @Override
		    public void onFailure(Object content) {
		        super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		    }
		});
	}

    //保存：t10000 为 "null" 时新增，否则修改
    public void GetSwitchWeb_09012(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        // ReceiveArray must be a Machine_10, or the cast throws ClassCastException.
        Machine_10 MyReceiveArray = (Machine_10) ReceiveArray;
        // The text "null", not a Java null, marks a new record, and on insert that same text is
        // sent as t10000. A getter returning Java null throws here.
        if (MyReceiveArray.getdt10000().equals("null")) {//不存在，执行新增
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
            StringBuilder parameters = new StringBuilder();//定义输入参数
            parameters.append("DataType=").append("t10_01_00");
            parameters.append("&t10000=").append(MyReceiveArray.getdt10000());
            parameters.append("&t10001=").append(MyReceiveArray.getdt10001());
            parameters.append("&t10002=").append(MyReceiveArray.getdt10002());
            parameters.append("&t10003=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
                @Override
                public void onSuccess(Object content) {//请求成功时调用
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {//新增不成功
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        // what is 1 for insert, update and delete alike, so the handler cannot
                        // tell them apart by what. obj is the raw reply text.
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        } else {//存在，修改
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
            StringBuilder parameters = new StringBuilder();//定义输入参数
            // Only DataType differs from the insert branch. Both branches send every field.
            parameters.append("DataType=").append("t10_03_00");
            parameters.append("&t10000=").append(MyReceiveArray.getdt10000());
            parameters.append("&t10001=").append(MyReceiveArray.getdt10001());
            parameters.append("&t10002=").append(MyReceiveArray.getdt10002());
            parameters.append("&t10003=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
                @Override
                public void onSuccess(Object content) {//请求成功时调用
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {//修改不成功
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    //按编号删除
    public void GetSwitchWeb_09013(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        // ReceiveArray must be a String array with at least one element. Only index 0 is read.
        String MyReceiveArray[] = (String[]) ReceiveArray;
        // An empty or "null" id returns with no request, message or toast. A null first element
        // throws.
        if (!MyReceiveArray[0].equals("") && !MyReceiveArray[0].equals("null")) {//编号有效时才删除
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
            StringBuilder parameters = new StringBuilder();//定义输入参数
            parameters.append("DataType=").append("t10_02_00");
            parameters.append("&MaterialId=").append(MyReceiveArray[0]);
            parameters.append("&CompanyId=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
                @Override
                public void onSuccess(Object content) {//请求成功时调用
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {//删除不成功
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    //按关键字分页查询，返回含规格的列表
    public void GetSwitchWeb_10001(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        // Only index 0 (keyword) and index 2 (page) are read.
        final String MyReceiveArray[] = (String[]) ReceiveArray;
        final List<Machine_11> MyPerson = new ArrayList<Machine_11>();//定义结果集合
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
        StringBuilder parameters = new StringBuilder();//定义输入参数
        parameters.append("DataType=").append("t11_04_02");//action
        parameters.append("&KeyWord=").append(MyReceiveArray[0]);//查询关键字
        // The page number is read from index 2 and index 1 is never read, so the array needs at
        // least 3 elements.
        parameters.append("&PageNo=").append(MyReceiveArray[2]);
        // UserInfo[4] is sent as the company id in every request of this class, and as t10003 and
        // t11007 in the save requests.
        parameters.append("&CompanyId=").append(UserInfo[4]);//机构ID
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                myhandler.sendEmptyMessage(2);
            }

            @Override
            public void onSuccess(Object content) {//执行成功
                super.onSuccess(content);
                String Str00 = (String) content;
                // Any reply containing 失败 anywhere, even inside a data field, is taken as an
                // error. The toast shows the whole reply and the handler gets what 2.
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    myhandler.sendEmptyMessage(2);
                } else {
                    // The row separator ends in '>', so it never matches inside "<huanhangspecs>",
                    // and the spec field stays whole until it is split below. An empty reply
                    // splits into one empty row, which fails the count, so an empty list is still
                    // sent.
                    String[] array00 = Str00.split("<huanhang>");
                    for (String details : array00) {
                        // split takes a regular expression, so the pipe is escaped. A bare |
                        // matches the empty string and would split the row into single characters.
                        String[] array02 = details.split("\\|");
                        // A row must have exactly 13 fields: 8 for the constructor, 4 set below,
                        // and the spec list at index 12. Java's split drops trailing empty
                        // strings, so a row with an empty spec field gives 12 parts, not 13, and
                        // is left out of the list.
                        if (array02.length == 13) {
                            Machine_11 detail = new Machine_11(array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6], array02[7]);
                            detail.sett10001(array02[8]);
                            detail.sett09001(array02[9]);
                            detail.sett14000(array02[10]);
                            detail.sett14004(array02[11]);
                            //解析规格
                            String SpecsArray00[] = array02[12].split("<huanhangspecs>");
                            List<Machine_13> SpecsPerson = new ArrayList<Machine_13>();
                            for (String SpecsDetails : SpecsArray00) {
                                // The bracket is escaped because a bare [ opens a character class,
                                // and split would throw PatternSyntaxException.
                                String SpecsArray01[] = SpecsDetails.split("\\[");
                                // A spec needs exactly 20 fields: 15 for the constructor and 5 set
                                // below. A spec whose last field is empty splits into 19 and is
                                // dropped, but the record itself is kept, even with an empty spec
                                // list.
                                if (SpecsArray01.length == 20) {
                                    Machine_13 SpecsDetail = new Machine_13(SpecsArray01[0], SpecsArray01[1], SpecsArray01[2], SpecsArray01[3], SpecsArray01[4], SpecsArray01[5], SpecsArray01[6], SpecsArray01[7], SpecsArray01[8], SpecsArray01[9], SpecsArray01[10], SpecsArray01[11], SpecsArray01[12], SpecsArray01[13], SpecsArray01[14]);
                                    SpecsDetail.sett11001(SpecsArray01[15]);
                                    SpecsDetail.sett12002(SpecsArray01[16]);
                                    SpecsDetail.sett08001_00(SpecsArray01[17]);
                                    SpecsDetail.sett08001_01(SpecsArray01[18]);
                                    SpecsDetail.sett08001_02(SpecsArray01[19]);
                                    SpecsPerson.add(SpecsDetail);
                                }
                            }
                            detail.setMachine_13(SpecsPerson);//加入规格
                            MyPerson.add(detail);
                        }
                    }
                    // This is sent whenever the reply lacks 失败, even if no row parsed, so the
                    // caller always gets a list, possibly empty.
                    Message msg = new Message();//新建消息
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                }
            }
        });
    }

    //按单据编号查询明细列表
    public void GetSwitchWeb_10002(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String MyReceiveArray[] = (String[]) ReceiveArray;
        final List<Machine_14> MyPerson = new ArrayList<Machine_14>();//定义结果集合
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
        StringBuilder parameters = new StringBuilder();//定义输入参数
        parameters.append("DataType=").append("t14_04_05");//action
        parameters.append("&DocumentId=").append(MyReceiveArray[0]);//单据编号
        parameters.append("&CompanyId=").append(UserInfo[4]);//机构ID
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object content) {//执行成功
                // An empty reply gives one empty row, which fails the count, so an empty list is
                // sent.
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array00 = Str00.split("<huanhang>");
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");
                        // Rows need exactly 10 fields, all passed to the constructor. A row whose
                        // last field is empty splits into 9 and is skipped.
                        if (array02.length == 10) {
                            Machine_14 detail = new Machine_14(array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6], array02[7], array02[8], array02[9]);
                            MyPerson.add(detail);//明细
                        }
                    }
                    Message msg = new Message();//新建消息
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                }
            }
        });
    }

    //按编号查询单条记录（含规格）
    public void GetSwitchWeb_10011(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        // This is the single-record form of the 10001 parse. It sends one Machine_11 object, not a
        // list.
        String MyReceiveArray[] = (String[]) ReceiveArray;
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
        StringBuilder parameters = new StringBuilder();//定义输入参数
        parameters.append("DataType=").append("t11_04_01");
        parameters.append("&MaterialId=").append(MyReceiveArray[0]);//查询编号
        parameters.append("&CompanyId=").append(UserInfo[4]);//机构ID
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
            @Override
            public void onSuccess(Object content) {//请求成功时调用
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {//查询不成功
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    // The whole reply is read as one record, with no row splitting. A reply
                    // holding several rows would give more than 13 parts and be ignored.
                    String[] array02 = Str00.split("\\|");
                    // If the count is not 13, for example when the spec field is empty and split
                    // drops it, no message and no toast are sent, and the caller hears nothing.
                    if (array02.length == 13) {
                        //解析数据
                        Machine_11 detail = new Machine_11(array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6], array02[7]);
                        detail.sett10001(array02[8]);
                        detail.sett09001(array02[9]);
                        detail.sett14000(array02[10]);
                        detail.sett14004(array02[11]);
                        //解析规格
                        String SpecsArray00[] = array02[12].split("<huanhangspecs>");
                        List<Machine_13> SpecsPerson = new ArrayList<Machine_13>();
                        for (String SpecsDetails : SpecsArray00) {
                            String SpecsArray01[] = SpecsDetails.split("\\[");
                            if (SpecsArray01.length == 20) {
                                Machine_13 SpecsDetail = new Machine_13(SpecsArray01[0], SpecsArray01[1], SpecsArray01[2], SpecsArray01[3], SpecsArray01[4], SpecsArray01[5], SpecsArray01[6], SpecsArray01[7], SpecsArray01[8], SpecsArray01[9], SpecsArray01[10], SpecsArray01[11], SpecsArray01[12], SpecsArray01[13], SpecsArray01[14]);
                                SpecsDetail.sett11001(SpecsArray01[15]);
                                SpecsDetail.sett12002(SpecsArray01[16]);
                                SpecsDetail.sett08001_00(SpecsArray01[17]);
                                SpecsDetail.sett08001_01(SpecsArray01[18]);
                                SpecsDetail.sett08001_02(SpecsArray01[19]);
                                SpecsPerson.add(SpecsDetail);
                            }
                        }
                        detail.setMachine_13(SpecsPerson);//加入规格
                        Message msg = new Message();//新建消息
                        msg.what = 1;
                        msg.obj = detail;
                        myhandler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }
        });
    }

    //保存：t11000 为 "null" 时新增，否则修改
    public void GetSwitchWeb_10012(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        Machine_11 MyReceiveArray = (Machine_11) ReceiveArray;
        // This follows the same rule as the t10000 save: the text "null" means insert and is sent
        // as t11000, and any other value means update.
        if (MyReceiveArray.getdt11000().equals("null")) {//不存在，执行新增
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
            StringBuilder parameters = new StringBuilder();//定义输入参数
            parameters.append("DataType=").append("t11_01_00");
            parameters.append("&t11000=").append(MyReceiveArray.getdt11000());
            parameters.append("&t11001=").append(MyReceiveArray.getdt11001());
            parameters.append("&t11002=").append(MyReceiveArray.getdt11002());
            parameters.append("&t11003=").append(MyReceiveArray.getdt11003());
            parameters.append("&t11004=").append(MyReceiveArray.getdt11004());
            parameters.append("&t11005=").append(MyReceiveArray.getdt11005());
            parameters.append("&t11006=").append(MyReceiveArray.getdt11006());
            parameters.append("&t11007=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
                @Override
                public void onSuccess(Object content) {//请求成功时调用
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {//新增不成功
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        } else {//存在，修改
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
            StringBuilder parameters = new StringBuilder();//定义输入参数
            parameters.append("DataType=").append("t11_03_00");
            parameters.append("&t11000=").append(MyReceiveArray.getdt11000());
            parameters.append("&t11001=").append(MyReceiveArray.getdt11001());
            parameters.append("&t11002=").append(MyReceiveArray.getdt11002());
            parameters.append("&t11003=").append(MyReceiveArray.getdt11003());
            parameters.append("&t11004=").append(MyReceiveArray.getdt11004());
            parameters.append("&t11005=").append(MyReceiveArray.getdt11005());
            parameters.append("&t11006=").append(MyReceiveArray.getdt11006());
            parameters.append("&t11007=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
                @Override
                public void onSuccess(Object content) {//请求成功时调用
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {//修改不成功
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    //按编号删除
    public void GetSwitchWeb_10013(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String MyReceiveArray[] = (String[]) ReceiveArray;
        // An empty or "null" id returns with no request, message or toast. A null first element
        // throws.
        if (!MyReceiveArray[0].equals("") && !MyReceiveArray[0].equals("null")) {//编号有效时才删除
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
            StringBuilder parameters = new StringBuilder();//定义输入参数
            parameters.append("DataType=").append("t11_02_00");
            parameters.append("&MaterialId=").append(MyReceiveArray[0]);
            parameters.append("&CompanyId=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
                @Override
                public void onSuccess(Object content) {//请求成功时调用
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {//删除不成功
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }

    }

    //按单据编号查询列表
    public void GetSwitchWeb_10014(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String MyReceiveArray[] = (String[]) ReceiveArray;
        final List<Machine_12> MyPerson = new ArrayList<Machine_12>();//定义结果集合
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
        StringBuilder parameters = new StringBuilder();//定义输入参数
        parameters.append("DataType=").append("t12_04_05");//action
        parameters.append("&DocumentId=").append(MyReceiveArray[0]);//单据编号
        parameters.append("&CompanyId=").append(UserInfo[4]);//机构ID
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object content) {//执行成功
                // An empty reply gives one empty row, which fails the count, so an empty list is
                // sent.
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array00 = Str00.split("<huanhang>");
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");
                        // A row needs 6 fields, 5 for the constructor and one set below. An empty
                        // last field leaves 5 parts, and the row is skipped.
                        if (array02.length == 6) {
                            Machine_12 detail = new Machine_12(array02[0], array02[1], array02[2], array02[3], array02[4]);
                            detail.sett11001(array02[5]);
                            MyPerson.add(detail);
                        }
                    }
                    Message msg = new Message();//新建消息
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                }
            }
        });
    }

    //按关键字查询列表
    public void GetSwitchWeb_11001(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String MyReceiveArray[] = (String[]) ReceiveArray;
        final List<Machine_12> MyPerson = new ArrayList<Machine_12>();//定义结果集合
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
        StringBuilder parameters = new StringBuilder();//定义输入参数
        // Unlike 10001, no page number is sent, and only index 0 of the array is read.
        parameters.append("DataType=").append("t12_04_00");
        parameters.append("&KeyWord=").append(MyReceiveArray[0]);//查询关键字
        parameters.append("&CompanyId=").append(UserInfo[4]);//机构ID
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object content) {//执行成功
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array00 = Str00.split("<huanhang>");
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");
                        // This uses the same 6-field rule as 10014. Rows with an empty last field
                        // are skipped.
                        if (array02.length == 6) {
                            Machine_12 detail = new Machine_12(array02[0], array02[1], array02[2], array02[3], array02[4]);
                            detail.sett11001(array02[5]);
                            MyPerson.add(detail);
                        }
                    }
                    Message msg = new Message();//新建消息
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                }
            }
        });

    }

    //按编号查询单条记录
    public void GetSwitchWeb_11011(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String MyReceiveArray[] = (String[]) ReceiveArray;
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
        StringBuilder parameters = new StringBuilder();//定义输入参数
        parameters.append("DataType=").append("t12_04_01");
        parameters.append("&MaterialId=").append(MyReceiveArray[0]);//查询编号
        parameters.append("&CompanyId=").append(UserInfo[4]);//机构ID
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
            @Override
            public void onSuccess(Object content) {//请求成功时调用
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {//查询不成功
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    // The whole reply is read as one record. If the count is not 6, no message and
                    // no toast are sent.
                    String[] array02 = Str00.split("\\|");
                    if (array02.length == 6) {
                        //解析数据
                        Machine_12 detail = new Machine_12(array02[0], array02[1], array02[2], array02[3], array02[4]);
                        detail.sett11001(array02[5]);
                        Message msg = new Message();//新建消息
                        msg.what = 1;
                        // This sends one Machine_12 object, not a list, unlike 10014 and 11001.
                        msg.obj = detail;
                        myhandler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }
        });
    }

	// Adds a Machine_12 record when its code is "null", otherwise updates it
	public void GetSwitchWeb_11012(
			final Context context, Object ReceiveArray,final MyHandler myhandler) {

		final Machine_12 MyReceiveArray = (Machine_12) ReceiveArray;

		// The literal text "null", not a null reference, marks a record that is not yet stored; a
		// real null code throws here. In the add branch that same "null" text is sent as t12000.
		if (MyReceiveArray.getdt12000().equals("null")) {
			AsynhttpClient MyWeb = new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append("t12_01_00")
				.append("&t12000=").append(MyReceiveArray.getdt12000())
				.append("&t12001=").append(MyReceiveArray.getdt12001())
				.append("&t12002=").append(MyReceiveArray.getdt12002())
				.append("&t12003=").append(MyReceiveArray.getdt12003())
				.append("&t12004=").append(UserInfo[4]);
			// The request is asynchronous, so this method returns before the server answers and
			// all results arrive in the callbacks.
			MyWeb.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

				@Override
				public void onSuccess(Object content) {							
					super.onSuccess(content);								

					String Str00 = (String) content;

					// Any reply containing 失败 counts as a failure. It is shown raw and myhandler
					// gets no message, so callers must not wait on a reply for it.
					if (Str00.contains("失败")) {
						Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
					} else {
						// what is always 1 and obj is the raw reply text. Failures and network
						// errors never reach myhandler.
						Message msg = new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);

						Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFailure(Object content) {							
					super.onFailure(content);
					// content is cast to String, so a failure value of any other type throws
					// ClassCastException.
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				}
			});
		} else {
			AsynhttpClient MyWeb = new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append("t12_03_00")
				.append("&t12000=").append(MyReceiveArray.getdt12000())
				.append("&t12001=").append(MyReceiveArray.getdt12001())
				.append("&t12002=").append(MyReceiveArray.getdt12002())
				.append("&t12003=").append(MyReceiveArray.getdt12003())
				.append("&t12004=").append(UserInfo[4]);
			MyWeb.GetInfo(SystemInfo[1] + "fast",  params, new MyHandler() {

				@Override
				public void onSuccess(Object content) {							
					super.onSuccess(content);								

					String Str00 = (String) content;

					if (Str00.contains("失败")) {
						Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
					} else {
						Message msg = new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);

						Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFailure(Object content) {							
					super.onFailure(content);
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * Sends the delete request for the record whose id is ReceiveArray[0], and passes the reply
	 * text to myhandler on success.
	 */
	public void GetSwitchWeb_11013(
			final Context context, Object ReceiveArray,final MyHandler myhandler) {

		final String[] MyReceiveArray = (String[]) ReceiveArray;

		// An empty or "null" id sends nothing and shows nothing, so myhandler is never called.
		if (MyReceiveArray[0].equals("") || MyReceiveArray[0].equals("null")) {} else {

			AsynhttpClient MyWeb = new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append("t12_02_00")
				.append("&MaterialId=").append(MyReceiveArray[0])
				.append("&CompanyId=").append(UserInfo[4]);
			MyWeb.GetInfo(SystemInfo[1] + "fast",  params, new MyHandler() {

				@Override
				public void onSuccess(Object content) {							
					super.onSuccess(content);								

					String Str00 = (String) content;

					if (Str00.contains("失败")) {
						Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
					} else {
						Message msg = new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);

						Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFailure(Object content) {							
					super.onFailure(content);
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * Loads the Machine_13 rows for document id ReceiveArray[0]. myhandler receives a
	 * List<Machine_13>, which may be empty.
	 */
	public void GetSwitchWeb_11014(
			final Context context, Object ReceiveArray,final MyHandler myhandler) {

		final String[] MyReceiveArray = (String[]) ReceiveArray;

		// The list is filled later, inside the callback; only the reference is final.
		final List<Machine_13> MyPerson = new ArrayList<Machine_13>();

		AsynhttpClient MyWeb = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append("t13_04_05")
			.append("&DocumentId=").append(MyReceiveArray[0])
			.append("&CompanyId=").append(UserInfo[4]);
		MyWeb.GetInfo(SystemInfo[1] + "fast",  params, new MyHandler() {

			@Override
			public void onFailure(Object content) {							
				super.onFailure(content);
				Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(Object content) {		
				super.onSuccess(content);								

				String Str00 = (String) content;

				if (Str00.contains("失败")) {
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				} else {

					//字符串分割为数组
					String[] Str01 = Str00.split("<huanhang>"); 

					// Records are separated by <huanhang> and fields by "|". The "|" is escaped
					// because split takes a regex.
					for (String mtp00: Str01) {
						// split drops trailing empty strings. A record of 22 fields whose last
						// field is empty yields 21 parts and is silently dropped by the length
						// check below.
						String[] mt00 = mtp00.split("\\|");

						// only complete records are taken
						if (mt00.length == 22) {
							// Fields 0 to 14 go through the constructor and 15 to 21 through
							// setters, in a fixed order the reply must match.
							Machine_13 mt13 = new Machine_13
									(mt00[0], mt00[1], mt00[2], mt00[3], mt00[4],
											mt00[5], mt00[6], mt00[7], mt00[8], mt00[9],
											mt00[10], mt00[11], mt00[12], mt00[13], mt00[14]);
							mt13.sett11001(mt00[15]);
							mt13.sett12002(mt00[16]);
							mt13.sett08001_00(mt00[17]);
							mt13.sett08001_01(mt00[18]);
							mt13.sett08001_02(mt00[19]);
							mt13.sett14000(mt00[20]);
							mt13.sett14004(mt00[21]);
							MyPerson.add(mt13);
						}
					}

					// The list is sent even when every record was dropped. An empty reply splits
					// into one empty record and gives an empty list.
					Message msg = new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
				}
			}	
		});
	}

	/**
	 * Searches by keyword ReceiveArray[0]. The layout matches the document list, but each row must
	 * have exactly 20 fields and carries no t14000 or t14004.
	 */
	public void GetSwitchWeb_12001(
			final Context context, Object ReceiveArray,final MyHandler myhandler) {

		final String[] MyReceiveArray = (String[]) ReceiveArray;

		final List<Machine_13> MyPerson = new ArrayList<Machine_13>();

		AsynhttpClient MyWeb = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append("t13_04_00")
			.append("&KeyWord=").append(MyReceiveArray[0])
			.append("&CompanyId=").append(UserInfo[4]);
		MyWeb.GetInfo(SystemInfo[1] + "fast",  params, new MyHandler() {

			@Override
			public void onFailure(Object content) {							
				super.onFailure(content);
				Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(Object content) {	
				super.onSuccess(content);								

				String Str00 = (String) content;

				if (Str00.contains("失败")) {
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				} else {

					//字符串分割为数组
					String[] Str01 = Str00.split("<huanhang>"); 

					for (String mtp00: Str01) {
						String[] mt00 = mtp00.split("\\|");

						// only complete records are taken
						if (mt00.length == 20) {
							Machine_13 mt13 = new Machine_13
									(mt00[0], mt00[1], mt00[2], mt00[3], mt00[4],
											mt00[5], mt00[6], mt00[7], mt00[8], mt00[9],
											mt00[10], mt00[11], mt00[12], mt00[13], mt00[14]);
							mt13.sett11001(mt00[15]);
							mt13.sett12002(mt00[16]);
							mt13.sett08001_00(mt00[17]);
							mt13.sett08001_01(mt00[18]);
							mt13.sett08001_02(mt00[19]);
							MyPerson.add(mt13);
						}
					}

					Message msg = new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
				}
			}	
		});
	}

	/**
	 * Fetches one Machine_13 by material id. The reply is a single record and is not split on
	 * <huanhang>.
	 */
	public void GetSwitchWeb_12011(
			final Context context, Object ReceiveArray,final MyHandler myhandler) {

		final String[] MyReceiveArray = (String[]) ReceiveArray;

		AsynhttpClient MyWeb = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append("t13_04_01")
			.append("&MaterialId=").append(MyReceiveArray[0])
			.append("&CompanyId=").append(UserInfo[4]);
		MyWeb.GetInfo(SystemInfo[1] + "fast",  params, new MyHandler() {

			@Override
			public void onSuccess(Object content) {							
				super.onSuccess(content);								

				String Str00 = (String) content;
				if (Str00.contains("失败")) {
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				} else {

					//字符串分割为数组
					String[] mt00 = Str00.split("\\|");

					// Any field count other than 20 discards the reply with no toast and no
					// message, so myhandler is never called.
					if (mt00.length == 20) {
						Machine_13 mt13 = new Machine_13
								(mt00[0], mt00[1], mt00[2], mt00[3], mt00[4],
										mt00[5], mt00[6], mt00[7], mt00[8], mt00[9],
										mt00[10], mt00[11], mt00[12], mt00[13], mt00[14]);
						mt13.sett11001(mt00[15]);
						mt13.sett12002(mt00[16]);
						mt13.sett08001_00(mt00[17]);
						mt13.sett08001_01(mt00[18]);
						mt13.sett08001_02(mt00[19]);

						Message msg = new Message();
						msg.what = 1;
						// obj here is a single Machine_13, not a list, so the handler must cast
						// according to the request it made.
						msg.obj = mt13;
						myhandler.sendMessage(msg);
					}
				}								
			}

			@Override
			public void onFailure(Object content) {							
				super.onFailure(content);
				Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
			}
		});
	}

	// Adds a Machine_13 record when its first field is "null", otherwise updates it
	public void GetSwitchWeb_12012(
			final Context context, Object ReceiveArray,final MyHandler myhandler) {

		final Machine_13 MyReceiveArray = (Machine_13) ReceiveArray;

		// As in GetSwitchWeb_11012, the text "null" marks a new record and is itself sent as
		// t13000. t13014 always comes from UserInfo[4], not from the record.
		if (MyReceiveArray.getdt13000().equals("null")) {
			AsynhttpClient MyWeb = new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append("t13_01_00")
				.append("&t13000=").append(MyReceiveArray.getdt13000())
				.append("&t13001=").append(MyReceiveArray.getdt13001())
				.append("&t13002=").append(MyReceiveArray.getdt13002())
				.append("&t13003=").append(MyReceiveArray.getdt13003())
				.append("&t13004=").append(MyReceiveArray.getdt13004())
				.append("&t13005=").append(MyReceiveArray.getdt13005())
				.append("&t13006=").append(MyReceiveArray.getdt13006())
				.append("&t13007=").append(MyReceiveArray.getdt13007())
				.append("&t13008=").append(MyReceiveArray.getdt13008())
				.append("&t13009=").append(MyReceiveArray.getdt13009())
				.append("&t13010=").append(MyReceiveArray.getdt13010())
				.append("&t13011=").append(MyReceiveArray.getdt13011())
				.append("&t13012=").append(MyReceiveArray.getdt13012())
				.append("&t13013=").append(MyReceiveArray.getdt13013())
				.append("&t13014=").append(UserInfo[4]);

			MyWeb.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

				@Override
				public void onSuccess(Object content) {							
					super.onSuccess(content);								

					String Str00 = (String) content;

					if (Str00.contains("失败")) {
						Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
					} else {
						Message msg = new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);

						Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFailure(Object content) {							
					super.onFailure(content);
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				}
			});
		} else {

			AsynhttpClient MyWeb = new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append("t13_03_00")
				.append("&t13000=").append(MyReceiveArray.getdt13000())
				.append("&t13001=").append(MyReceiveArray.getdt13001())
				.append("&t13002=").append(MyReceiveArray.getdt13002())
				.append("&t13003=").append(MyReceiveArray.getdt13003())
				.append("&t13004=").append(MyReceiveArray.getdt13004())
				.append("&t13005=").append(MyReceiveArray.getdt13005())
				.append("&t13006=").append(MyReceiveArray.getdt13006())
				.append("&t13007=").append(MyReceiveArray.getdt13007())
				.append("&t13008=").append(MyReceiveArray.getdt13008())
				.append("&t13009=").append(MyReceiveArray.getdt13009())
				.append("&t13010=").append(MyReceiveArray.getdt13010())
				.append("&t13011=").append(MyReceiveArray.getdt13011())
				.append("&t13012=").append(MyReceiveArray.getdt13012())
				.append("&t13013=").append(MyReceiveArray.getdt13013())
				.append("&t13014=").append(UserInfo[4]);

			MyWeb.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

				@Override
				public void onSuccess(Object content) {							
					super.onSuccess(content);								

					String Str00 = (String) content;

					if (Str00.contains("失败")) {
						Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
					} else {
						Message msg = new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);

						Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
					}
				}

				@Override
				public void onFailure(Object content) {							
					super.onFailure(content);
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * Deletes by id ReceiveArray[0]. An empty or "null" id does nothing at all.
	 */
	public void GetSwitchWeb_12013(
			final Context context, Object ReceiveArray,final MyHandler myhandler) {

		final String[] MyReceiveArray = (String[]) ReceiveArray;

		if (MyReceiveArray[0].equals("") || MyReceiveArray[0].equals("null")) {} else {
			AsynhttpClient MyWeb = new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append("t13_02_00")
				.append("&MaterialId=").append(MyReceiveArray[0])
				.append("&CompanyId=").append(UserInfo[4]);
			MyWeb.GetInfo(SystemInfo[1]+ "fast",  params, new MyHandler() {

				@Override
				public void onSuccess(Object content) {							
					super.onSuccess(content);								

					String Str00 = (String) content;
					if (Str00.contains("失败")) {
						Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
					} else {
						Message msg = new Message();
						msg.what = 1;
						msg.obj = Str00;
						myhandler.sendMessage(msg);

						Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();

					}
				}

				@Override
				public void onFailure(Object content) {							
					super.onFailure(content);
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * Loads the Machine_14 rows for document id ReceiveArray[0]. Rows without exactly 10 fields
	 * are dropped, and the list is sent even if empty.
	 */
	public void GetSwitchWeb_13001(
			final Context context, Object ReceiveArray,final MyHandler myhandler) {

		final String[] MyReceiveArray = (String[]) ReceiveArray;

		final List<Machine_14> MyPerson = new ArrayList<Machine_14>();

		AsynhttpClient MyWeb = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append("t14_04_00")
			.append("&DocumentId=").append(MyReceiveArray[0])
			.append("&CompanyId=").append(UserInfo[4]);
		MyWeb.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

			@Override
			public void onFailure(Object content) {							
				super.onFailure(content);
				Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(Object content) {							
				super.onSuccess(content);								

				String Str00 = (String) content;
				if (Str00.contains("失败")) {
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				} else {

					//字符串分割为数组
					String[] Str01 = Str00.split("<huanhang>"); 

					for (String mtp00: Str01) {
						String[] mt00 = mtp00.split("\\|");

						// only complete records are taken
						if (mt00.length == 10) {
							Machine_14 mt14 = new Machine_14
									(mt00[0], mt00[1], mt00[2], mt00[3], mt00[4],
											mt00[5], mt00[6], mt00[7], mt00[8], mt00[9]);
							MyPerson.add(mt14);
						}
					}

					Message msg = new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
				}
			}
		});		
	}

	/**
	 * Fetches one Machine_14 by material id. A reply without exactly 10 fields is ignored
	 * silently.
	 */
	public void GetSwitchWeb_13011(
			final Context context, Object ReceiveArray,final MyHandler myhandler) {

		final String[] MyReceiveArray = (String[]) ReceiveArray;

		AsynhttpClient MyWeb = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append("t14_04_01")
			.append("&MaterialId=").append(MyReceiveArray[0])
			.append("&CompanyId=").append(UserInfo[4]);
		MyWeb.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

			@Override
			public void onSuccess(Object content) {							
				super.onSuccess(content);								

				String Str00 = (String) content;
				if (Str00.contains("失败")) {
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
				} else {

					//字符串分割为数组
					String[] mt00 = Str00.split("\\|");

					if (mt00.length == 10) {
						Machine_14 mt14 = new Machine_14
								(mt00[0], mt00[1], mt00[2], mt00[3], mt00[4],
										mt00[5], mt00[6], mt00[7], mt00[8], mt00[9]);

						Message msg = new Message();
						msg.what = 1;
						msg.obj = mt14;
						myhandler.sendMessage(msg);
					}
				}								
			}

			@Override
			public void onFailure(Object content) {							
				super.onFailure(content);
				Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
			}
		});		
	}

    // t14_01_00 新增材料
    // t14_02_00 删除材料
    // t14_03_00 修改材料
    // 提交material_14新增或修改材料
    public void GetSwitchWeb_13012(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_14 MyReceiveArray = (Machine_14) ReceiveArray;
        // The id is compared with the four-letter text "null", not a null reference. That text
        // selects the add request, and it is then sent unchanged as t14000 in that request.
        if (MyReceiveArray.getdt14000().equals("null")) {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);// 新增
            StringBuilder parameters = new StringBuilder();
            // Values are appended as the getters return them, with no encoding. The field order
            // and names must match what the server expects for t14_01_00.
            parameters.append("DataType=").append("t14_01_00")
                    .append("&t14000=").append(MyReceiveArray.getdt14000())
                    .append("&t14001=").append(MyReceiveArray.getdt14001())
                    .append("&t14002=").append(MyReceiveArray.getdt14002())
                    .append("&t14003=").append(MyReceiveArray.getdt14003())
                    .append("&t14004=").append(MyReceiveArray.getdt14004())
                    .append("&t14005=").append(MyReceiveArray.getdt14005())
                    .append("&t14006=").append(MyReceiveArray.getdt14006())
                    .append("&t14007=").append(MyReceiveArray.getdt14007())
                    .append("&t14008=").append(MyReceiveArray.getdt14008())
                    .append("&t14009=").append(UserInfo[4]);
            // The request runs asynchronously, so this method returns before either callback
            // fires; the result reaches the caller only through myhandler.
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    // Any reply containing 失败 anywhere is treated as an error, even if the server
                    // meant something else. Every other reply counts as success and is passed on
                    // as the raw string.
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);// 修改
            StringBuilder parameters = new StringBuilder();
            // Same fields as the add request; only DataType differs, and t14000 now carries the
            // existing id.
            parameters.append("DataType=").append("t14_03_00")
                    .append("&t14000=").append(MyReceiveArray.getdt14000())
                    .append("&t14001=").append(MyReceiveArray.getdt14001())
                    .append("&t14002=").append(MyReceiveArray.getdt14002())
                    .append("&t14003=").append(MyReceiveArray.getdt14003())
                    .append("&t14004=").append(MyReceiveArray.getdt14004())
                    .append("&t14005=").append(MyReceiveArray.getdt14005())
                    .append("&t14006=").append(MyReceiveArray.getdt14006())
                    .append("&t14007=").append(MyReceiveArray.getdt14007())
                    .append("&t14008=").append(MyReceiveArray.getdt14008())
                    .append("&t14009=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    // 删除material_14删除材料
    public void GetSwitchWeb_13013(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        // An empty or "null" id ends the call silently: no request, no toast and no message, so
        // the caller gets no reply at all.
        if (MyReceiveArray[0].equals("") || MyReceiveArray[0].equals("null")) {
        } else {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder parameters = new StringBuilder();
            // The delete sends only the id and company, under the names MaterialId and CompanyId
            // rather than the t14 field names.
            parameters.append("DataType=").append("t14_02_00")
                    .append("&MaterialId=").append(MyReceiveArray[0])
                    .append("&CompanyId=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    // 获取material_15列表
    public void GetSwitchWeb_14001(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        // A fresh list is made on every call and filled inside the callback, so results from
        // separate calls never mix.
        final List<Machine_15> MyPerson = new ArrayList<Machine_15>();
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder parameters = new StringBuilder();
        parameters.append("DataType=").append("t15_04_00")
                .append("&KeyWord=").append(MyReceiveArray[0])
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (!Str00.contains("失败")) {
                    // The reply is a list of records joined by the <huanhang> marker. Within a
                    // record, fields are joined by '|', which must be escaped because split takes
                    // a regular expression.
                    String[] array00 = Str00.split("<huanhang>");
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");
                        // Records without exactly 11 fields are dropped without notice.
                        // String.split also drops trailing empty fields: "a|b||" gives 2 parts,
                        // not 4. So a record whose last fields are empty is skipped.
                        if (array02.length == 11) {
                            Machine_15 detail = new Machine_15(array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6], array02[7], array02[8], array02[9], array02[10]);
                            MyPerson.add(detail);
                        }
                    }
                    // This message is sent even when no record passed the check, so the handler
                    // must accept an empty list.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                } else {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // 修改/新增material_15
    public void GetSwitchWeb_14002(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_15 MyReceiveArray = (Machine_15) ReceiveArray;
        // As in the t14 add/modify call, the text "null" in the id picks the add request
        // (t15_01_00); any other value picks modify (t15_03_00).
        if (MyReceiveArray.getdt15000().equals("null")) {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);// 添加
            StringBuilder parameters = new StringBuilder();
            parameters.append("DataType=").append("t15_01_00")
                    .append("&t15000=").append(MyReceiveArray.getdt15000())
                    .append("&t15001=").append(MyReceiveArray.getdt15001())
                    .append("&t15002=").append(MyReceiveArray.getdt15002())
                    .append("&t15003=").append(MyReceiveArray.getdt15003())
                    .append("&t15004=").append(MyReceiveArray.getdt15004())
                    .append("&t15005=").append(MyReceiveArray.getdt15005())
                    .append("&t15006=").append(MyReceiveArray.getdt15006())
                    .append("&t15007=").append(MyReceiveArray.getdt15007())
                    .append("&t15008=").append(MyReceiveArray.getdt15008())
                    .append("&t15009=").append(MyReceiveArray.getdt15009())
                    .append("&t15010=").append(UserInfo[4]);
            // The add branch shows 新增成功 and the modify branch shows 修改成功. Apart from that, the two
            // callbacks are the same.
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder parameters = new StringBuilder();
            parameters.append("DataType=").append("t15_03_00")
                    .append("&t15000=").append(MyReceiveArray.getdt15000())
                    .append("&t15001=").append(MyReceiveArray.getdt15001())
                    .append("&t15002=").append(MyReceiveArray.getdt15002())
                    .append("&t15003=").append(MyReceiveArray.getdt15003())
                    .append("&t15004=").append(MyReceiveArray.getdt15004())
                    .append("&t15005=").append(MyReceiveArray.getdt15005())
                    .append("&t15006=").append(MyReceiveArray.getdt15006())
                    .append("&t15007=").append(MyReceiveArray.getdt15007())
                    .append("&t15008=").append(MyReceiveArray.getdt15008())
                    .append("&t15009=").append(MyReceiveArray.getdt15009())
                    .append("&t15010=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    // 查看material_15信息
    public void GetSwitchWeb_14011(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);// 查看
        StringBuilder parameters = new StringBuilder();
        // The lookup sends the id in MaterialId[0] and expects a single record in the reply, with
        // no <huanhang> separators.
        parameters.append("DataType=").append("t15_04_01")
                .append("&MaterialId=").append(MyReceiveArray[0])
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array02 = Str00.split("\\|");
                    // A reply without exactly 11 fields is ignored: no message and no toast, so
                    // the caller waits with no result.
                    if (array02.length == 11) {
                        Machine_15 detail = new Machine_15(array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6], array02[7], array02[8], array02[9], array02[10]);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = detail;
                        myhandler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }
        });
    }

    // 修改/新增material_15
    public void GetSwitchWeb_14012(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_15 MyReceiveArray = (Machine_15) ReceiveArray;
        // This method is the same as GetSwitchWeb_14002, request for request; a change to one
        // should be made in both.
        if (MyReceiveArray.getdt15000().equals("null")) {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);// 新增
            StringBuilder parameters = new StringBuilder();
            parameters.append("DataType=").append("t15_01_00")
                    .append("&t15000=").append(MyReceiveArray.getdt15000())
                    .append("&t15001=").append(MyReceiveArray.getdt15001())
                    .append("&t15002=").append(MyReceiveArray.getdt15002())
                    .append("&t15003=").append(MyReceiveArray.getdt15003())
                    .append("&t15004=").append(MyReceiveArray.getdt15004())
                    .append("&t15005=").append(MyReceiveArray.getdt15005())
                    .append("&t15006=").append(MyReceiveArray.getdt15006())
                    .append("&t15007=").append(MyReceiveArray.getdt15007())
                    .append("&t15008=").append(MyReceiveArray.getdt15008())
                    .append("&t15009=").append(MyReceiveArray.getdt15009())
                    .append("&t15010=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder parameters = new StringBuilder();
            parameters.append("DataType=").append("t15_03_00")
                    .append("&t15000=").append(MyReceiveArray.getdt15000())
                    .append("&t15001=").append(MyReceiveArray.getdt15001())
                    .append("&t15002=").append(MyReceiveArray.getdt15002())
                    .append("&t15003=").append(MyReceiveArray.getdt15003())
                    .append("&t15004=").append(MyReceiveArray.getdt15004())
                    .append("&t15005=").append(MyReceiveArray.getdt15005())
                    .append("&t15006=").append(MyReceiveArray.getdt15006())
                    .append("&t15007=").append(MyReceiveArray.getdt15007())
                    .append("&t15008=").append(MyReceiveArray.getdt15008())
                    .append("&t15009=").append(MyReceiveArray.getdt15009())
                    .append("&t15010=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    // 删除material_15信息
    public void GetSwitchWeb_14013(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        // As in the t14 delete, an empty or "null" id does nothing, and the caller is not told.
        if (MyReceiveArray[0].equals("") || MyReceiveArray[0].equals("null")) {
        } else {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder parameters = new StringBuilder();
            parameters.append("DataType=").append("t15_02_00")
                    .append("&MaterialId=").append(MyReceiveArray[0])
                    .append("&CompanyId=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    // 获取权限列表
    public void GetSwitchWeb_15001(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        final List<Machine_perm> MyPerson = new ArrayList<Machine_perm>();
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder parameters = new StringBuilder();
        // The same list protocol as the t15 list, but each record must have exactly 6 fields to
        // become a Machine_perm.
        parameters.append("DataType=").append("t16_04_00")
                .append("&KeyWord=").append(MyReceiveArray[0])
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (!Str00.contains("失败")) {
                    String[] array00 = Str00.split("<huanhang>");
                    for (String s : array00) {
                        String[] array02 = s.split("\\|");
                        // Records with any other field count, including those shortened by
                        // trailing empty fields, are dropped without notice.
                        if (array02.length == 6) {
                            Machine_perm person00 = new Machine_perm(array02[0], array02[1], array02[2], array02[3], array02[4], array02[5]);
                            MyPerson.add(person00);
                        }
                    }
                    // Sent even when the list is empty.
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                } else {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            }
        });
    }

    // 查看权限信息
    public void GetSwitchWeb_15011(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);// 查看
        StringBuilder parameters = new StringBuilder();
        // The permission lookup also sends its id under the name MaterialId.
        parameters.append("DataType=").append("t16_04_01")
                .append("&MaterialId=").append(MyReceiveArray[0])
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array00 = Str00.split("\\|");
                    // Unlike the t15 lookup, a reply with the wrong field count is shown to the
                    // user instead of being ignored.
                    if (array00.length == 6) {
                        Machine_perm MyPerson = new Machine_perm(array00[0], array00[1], array00[2], array00[3], array00[4], array00[5]);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = MyPerson;
                        myhandler.sendMessage(msg);
                    } else {
                        Toast.makeText(context, Str00, Toast.LENGTH_LONG).show();
                    }
                }
            }

            // Only this method sends what = 2 with an empty string on a request failure, instead
            // of showing a toast. Its handler must therefore handle both 1 and 2.
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Message msg = new Message();
                msg.what = 2;
                msg.obj = "";
                myhandler.sendMessage(msg);
            }
        });
    }

	public void GetSwitchWeb_15012(final Context context,Object ReceiveArray,final MyHandler myhandler) {				
		Machine_perm MyReceiveArray=(Machine_perm)ReceiveArray;   //设备操作权限保存实体
		// Compares against the four-character text "null", not a Java null; a getter that returns
		// null throws here. On insert the same text is sent as t16000.
		if(MyReceiveArray.gett19000().equals("null")){
			//如果类型是null就是新增
			AsynhttpClient client = new AsynhttpClient(context,SystemInfo,UserInfo);		
			StringBuilder parameters = new StringBuilder();
			// Values are appended without URL encoding, so none may contain '&' or '='; such a
			// character would split or shift the query fields.
			parameters.append("DataType=").append("t16_01_00")
			.append("&t16000=").append(MyReceiveArray.gett19000())
			.append("&t16001=").append(MyReceiveArray.gett19001())
			.append("&t16002=").append(MyReceiveArray.gett19002())
			.append("&t16003=").append(MyReceiveArray.gett19003())
			.append("&t16004=").append(MyReceiveArray.gett19004())
			.append("&t16005=").append(UserInfo[4]);
														
			client.GetInfo(SystemInfo[1]+"fast", parameters,
					new MyHandler() {							
						
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00=(String)content;
							// Any reply containing 失败 anywhere is taken as failure, even inside
							// otherwise valid data; only other replies reach the handler as
							// what=1.
							if(Str00.contains("失败")){
								//如果是失败就弹出出错						
								Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 
							}else {
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
								Toast.makeText(context,"新增成功!", Toast.LENGTH_SHORT).show(); 
							}
						}
						// No message goes to the handler on a network failure, so the caller
						// learns of it only through the toast.
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 			
						}
					});
		}else {
			//如果类型不是null就是修改
			AsynhttpClient client = new AsynhttpClient(context,SystemInfo,UserInfo);		
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t16_03_00")
			.append("&t16000=").append(MyReceiveArray.gett19000())
			.append("&t16001=").append(MyReceiveArray.gett19001())
			.append("&t16002=").append(MyReceiveArray.gett19002())
			.append("&t16003=").append(MyReceiveArray.gett19003())
			.append("&t16004=").append(MyReceiveArray.gett19004())
			.append("&t16005=").append(UserInfo[4]);
														
			client.GetInfo(SystemInfo[1]+"fast", parameters,
					new MyHandler() {							
						
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00=(String)content;
							if(Str00.contains("失败")){
								//如果是失败就弹出出错						
								Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 
							}else {
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
								Toast.makeText(context,"修改成功!", Toast.LENGTH_SHORT).show(); 
							}
						}
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 			
						}
					});
		}
		
	}
	
	public void GetSwitchWeb_15013(final Context context,Object ReceiveArray,final MyHandler myhandler) {				
		String[] MyReceiveArray=(String[])ReceiveArray;   
		// With an empty or "null" id nothing is sent and the handler gets no message.
		if(!MyReceiveArray[0].equals("")&&!MyReceiveArray[0].equals("null")){
			//ID不为空时才删除
			AsynhttpClient client = new AsynhttpClient(context,SystemInfo,UserInfo);		
			StringBuilder parameters = new StringBuilder();
			// The server reads the id to delete under the MaterialId key.
			parameters.append("DataType=").append("t16_02_00")
			.append("&MaterialId=").append(MyReceiveArray[0])			
			.append("&CompanyId=").append(UserInfo[4]);
														
			client.GetInfo(SystemInfo[1]+"fast", parameters,
					new MyHandler() {							
						
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00=(String)content;
							if(Str00.contains("失败")){
								//如果是失败就弹出出错						
								Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 
							}else {
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
								Toast.makeText(context,"删除成功!", Toast.LENGTH_SHORT).show(); 
							}
						}
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 			
						}
					});
		}
		
	}
	
	public void GetSwitchWeb_16001(final Context context,Object ReceiveArray,final MyHandler myhandler) {				
		String[] MyReceiveArray=(String[])ReceiveArray;   //关键字，仓库id，仓位id，用户id
		// A new list per call, captured by the callback and handed to the handler as is. An empty
		// reply gives what=1 with an empty list, since "".split yields one empty row that fails
		// the field count.
		final List<Machine_17> MyPerson = new ArrayList<Machine_17>();
		AsynhttpClient client = new AsynhttpClient(context,SystemInfo,UserInfo);		
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t17_04_00")
		.append("&KeyWord=").append(MyReceiveArray[0])			
		.append("&warehouseId=").append(MyReceiveArray[1])
		.append("&warepositId=").append(MyReceiveArray[2])
		.append("&UserId=").append(MyReceiveArray[3])
		.append("&CompanyId=").append(UserInfo[4]);

		client.GetInfo(SystemInfo[1]+"fast", parameters,
				new MyHandler() {
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show();	
						//开启加载完成，关闭加载状态
						Message msg = new Message();
						// what=2 with a null obj tells the caller the load ended without data, so
						// it can close its loading state.
						msg.what = 2;
						msg.obj = null;
						myhandler.sendMessage(msg);
					}
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							
							String Str00=(String)content;
							if(!Str00.contains("失败")){
								//当全部都正确的时候
								String[] array00 = Str00.split("<huanhang>");
								for (String details : array00){
							        String array02[] = details.split("\\|");
							        // Only rows that split into exactly 29 fields are kept;
							        // shorter or longer rows are dropped silently, and blank
							        // trailing fields shrink the count.
							        if(array02.length==29){
				                	 // The first 15 fields go to the constructor and fields 15 to
				                	 // 28 to the setters, in the server's column order; inserting
				                	 // or moving a column shifts every later field.
				                	 Machine_17 detail = new Machine_17(array02[0],array02[1],array02[2],array02[3],array02[4],array02[5],array02[6],array02[7],array02[8],array02[9],array02[10],array02[11],array02[12],array02[13],array02[14]);
				                	 detail.sett05002(array02[15]);
				                	 detail.sett06002(array02[16]);
				                	 detail.sett11000(array02[17]);
				                	 detail.sett11001(array02[18]);
				                	 detail.sett12002(array02[19]);
				                	 detail.sett08001(array02[20]);
				                	 detail.sett14000(array02[21]);
				                	 detail.sett14004(array02[22]);
				                	 detail.sett09001(array02[23]);
				                	 detail.sett10001(array02[24]);
				                	 detail.sett13004(array02[25]);
				                	 detail.sett13005(array02[26]);
				                	 detail.sett13006(array02[27]);
				                	 detail.sett13012(array02[28]);
				                	 MyPerson.add(detail);
				                	}
							       }	
							Message msg = new Message();
							msg.what = 1;
							msg.obj = MyPerson;
							myhandler.sendMessage(msg);	
						}else {
							Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show();	
							//开启加载完成，关闭加载状态
							Message msg = new Message();
							msg.what = 2;
							msg.obj = null;
							myhandler.sendMessage(msg);
						}
				}					
		});					
	}
	
	public void GetSwitchWeb_16002(final Context context,Object ReceiveArray,final MyHandler myhandler) {				
		// Index 4 is never read, but the array must still hold at least 8 entries or reading index
		// 6 and 7 throws ArrayIndexOutOfBoundsException.
		String[] MyReceiveArray=(String[])ReceiveArray;   //关键字，仓库id，仓位id，用户id，5 页码，6 开始日期，7 结束日期
		// The start day gets 00:00:01 and the end day 23:59:59, so the range runs from one second
		// after midnight on the start day to the last second of the end day.
		String StartDate = FlieSever.StrToLong(MyReceiveArray[6]+" 00:00:01")+"";
		String EndDate = FlieSever.StrToLong(MyReceiveArray[7]+" 23:59:59")+"";
		// A result of 0 from StrToLong is sent as the text "null" rather than as 0.
		if(StartDate.equals("0")) StartDate="null";
		if(EndDate.equals("0")) EndDate="null";
		
		final List<Machine_17> MyPerson = new ArrayList<Machine_17>();
		AsynhttpClient client = new AsynhttpClient(context,SystemInfo,UserInfo);		
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t17_04_02")
		.append("&KeyWord=").append(MyReceiveArray[0])			
		.append("&warehouseId=").append(MyReceiveArray[1])
		.append("&warepositId=").append(MyReceiveArray[2])
		.append("&UserId=").append(MyReceiveArray[3])
		.append("&PageNo=").append(MyReceiveArray[5])
		.append("&StartDate=").append(StartDate)
		.append("&EndDate=").append(EndDate)		
		.append("&CompanyId=").append(UserInfo[4]);

		client.GetInfo(SystemInfo[1]+"fast", parameters,
				new MyHandler() {
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show();	
						//开启加载完成，关闭加载状态
						Message msg = new Message();
						msg.what = 2;
						msg.obj = null;
						myhandler.sendMessage(msg);
					}
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							
							String Str00=(String)content;
							if(!Str00.contains("失败")){
								//当全部都正确的时候
								String[] array00 = Str00.split("<huanhang>");
								for (String details : array00){
							        String array02[] = details.split("\\|");
							        // String.split drops trailing empty strings, so a row whose
							        // last fields are blank, such as "a|b||" giving 2 parts, fails
							        // this count of 29 and is skipped without notice.
							        if(array02.length==29){
				                	 Machine_17 detail = new Machine_17(array02[0],array02[1],array02[2],array02[3],array02[4],array02[5],array02[6],array02[7],array02[8],array02[9],array02[10],array02[11],array02[12],array02[13],array02[14]);
				                	 detail.sett05002(array02[15]);
				                	 detail.sett06002(array02[16]);
				                	 detail.sett11000(array02[17]);
				                	 detail.sett11001(array02[18]);
				                	 detail.sett12002(array02[19]);
				                	 detail.sett08001(array02[20]);
				                	 detail.sett14000(array02[21]);
				                	 detail.sett14004(array02[22]);
				                	 detail.sett09001(array02[23]);
				                	 detail.sett10001(array02[24]);
				                	 detail.sett13004(array02[25]);
				                	 detail.sett13005(array02[26]);
				                	 detail.sett13006(array02[27]);
				                	 detail.sett13012(array02[28]);
				                	 MyPerson.add(detail);
				                	}
							       }	
							Message msg = new Message();
							msg.what = 1;
							msg.obj = MyPerson;
							myhandler.sendMessage(msg);	
						}else {
							Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show();	
							//开启加载完成，关闭加载状态
							Message msg = new Message();
							msg.what = 2;
							msg.obj = null;
							myhandler.sendMessage(msg);
						}
				}					
		});					
	}
	
	public void GetSwitchWeb_16011(final Context context,Object ReceiveArray,final MyHandler myhandler) {				
		String[] MyReceiveArray=(String[])ReceiveArray;   //0 物料id
		AsynhttpClient client = new AsynhttpClient(context,SystemInfo,UserInfo);		
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t17_04_01")
		.append("&MaterialId=").append(MyReceiveArray[0])
		.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1]+"fast", parameters,
				new MyHandler(){															
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00=(String)content;
							if(Str00.contains("失败")){
								//如果是失败就弹出出错						
								Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 
							}else {
								String array02[] = Str00.split("\\|");
								// A reply that does not split into exactly 29 fields sends no
								// message at all, so the caller gets neither what=1 nor what=2 and
								// its loading state stays open.
								if(array02.length==29){
					                 Machine_17 detail = new Machine_17(array02[0],array02[1],array02[2],array02[3],array02[4],array02[5],array02[6],array02[7],array02[8],array02[9],array02[10],array02[11],array02[12],array02[13],array02[14]);
					                 detail.sett05002(array02[15]);
					                 detail.sett06002(array02[16]);
					                 detail.sett11000(array02[17]);
					                 detail.sett11001(array02[18]);
					                 detail.sett12002(array02[19]);
					                 detail.sett08001(array02[20]);
					                 detail.sett14000(array02[21]);
					                 detail.sett14004(array02[22]);
					                 detail.sett09001(array02[23]);
					                 detail.sett10001(array02[24]);
					                 detail.sett13004(array02[25]);
					                 detail.sett13005(array02[26]);
					                 detail.sett13006(array02[27]);
					                 detail.sett13012(array02[28]);
									Message msg = new Message();
									msg.what = 1;
									msg.obj = detail;
									myhandler.sendMessage(msg);
				            	}
									
							}
						}
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show();	
							//开启加载完成，关闭加载状态
							Message msg = new Message();
							msg.what = 2;
							msg.obj = null;
							myhandler.sendMessage(msg);
						}	
			});
	}
	
	public void GetSwitchWeb_16012(final Context context,Object ReceiveArray,final MyHandler myhandler) {				
		Machine_17 MyReceiveArray=(Machine_17)ReceiveArray;
		// Same check against the text "null" as for the other insert or update. t17014 is filled
		// from UserInfo[4], not from the object.
		if(MyReceiveArray.getdt17000().equals("null")){
			//如果类型是null就是新增
			AsynhttpClient client = new AsynhttpClient(context,SystemInfo,UserInfo);		
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t17_01_00")
			.append("&t17000=").append(MyReceiveArray.getdt17000())
			.append("&t17001=").append(MyReceiveArray.getdt17001())
			.append("&t17002=").append(MyReceiveArray.getdt17002())
			.append("&t17003=").append(MyReceiveArray.getdt17003())
			.append("&t17004=").append(MyReceiveArray.getdt17004())
			.append("&t17005=").append(MyReceiveArray.getdt17005())
			.append("&t17006=").append(MyReceiveArray.getdt17006())
			.append("&t17007=").append(MyReceiveArray.getdt17007())
			.append("&t17008=").append(MyReceiveArray.getdt17008())
			.append("&t17009=").append(MyReceiveArray.getdt17009())
			.append("&t17010=").append(MyReceiveArray.getdt17010())
			.append("&t17011=").append(MyReceiveArray.getdt17011())
			.append("&t17012=").append(MyReceiveArray.getdt17012())
			.append("&t17013=").append(MyReceiveArray.getdt17013())
			.append("&t17014=").append(UserInfo[4]);
																	
			client.GetInfo(SystemInfo[1]+"fast", parameters,
					new MyHandler() {							
						
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00=(String)content;
							if(Str00.contains("失败")){
								//如果是失败就弹出出错						
								Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 
							}else {
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
								Toast.makeText(context,"新增成功!", Toast.LENGTH_SHORT).show(); 
							}
						}
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 			
						}
					});
		}else {
			//如果类型不是null就是修改
			AsynhttpClient client = new AsynhttpClient(context,SystemInfo,UserInfo);		
			StringBuilder parameters = new StringBuilder();
			// Update sends the same fields as insert; only the DataType differs.
			parameters.append("DataType=").append("t17_03_00")
			.append("&t17000=").append(MyReceiveArray.getdt17000())
			.append("&t17001=").append(MyReceiveArray.getdt17001())
			.append("&t17002=").append(MyReceiveArray.getdt17002())
			.append("&t17003=").append(MyReceiveArray.getdt17003())
			.append("&t17004=").append(MyReceiveArray.getdt17004())
			.append("&t17005=").append(MyReceiveArray.getdt17005())
			.append("&t17006=").append(MyReceiveArray.getdt17006())
			.append("&t17007=").append(MyReceiveArray.getdt17007())
			.append("&t17008=").append(MyReceiveArray.getdt17008())
			.append("&t17009=").append(MyReceiveArray.getdt17009())
			.append("&t17010=").append(MyReceiveArray.getdt17010())
			.append("&t17011=").append(MyReceiveArray.getdt17011())
			.append("&t17012=").append(MyReceiveArray.getdt17012())
			.append("&t17013=").append(MyReceiveArray.getdt17013())
			.append("&t17014=").append(UserInfo[4]);
														
			client.GetInfo(SystemInfo[1]+"fast", parameters,
					new MyHandler() {							
						
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00=(String)content;
							if(Str00.contains("失败")){
								//如果是失败就弹出出错						
								Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 
							}else {
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
								Toast.makeText(context,"修改成功!", Toast.LENGTH_SHORT).show(); 
							}
						}
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 			
						}
					});
		}
		
	}
	
	public void GetSwitchWeb_16013(final Context context,Object ReceiveArray,final MyHandler myhandler) {				
		String[] MyReceiveArray=(String[])ReceiveArray;   
		if(!MyReceiveArray[0].equals("")&&!MyReceiveArray[0].equals("null")){
			//ID不为空时才删除
			AsynhttpClient client = new AsynhttpClient(context,SystemInfo,UserInfo);		
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t17_02_00")
			.append("&MaterialId=").append(MyReceiveArray[0])			
			.append("&CompanyId=").append(UserInfo[4]);
														
			client.GetInfo(SystemInfo[1]+"fast", parameters,
					new MyHandler() {							
						
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00=(String)content;
							if(Str00.contains("失败")){
								//如果是失败就弹出出错						
								Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 
							}else {
								Message msg = new Message();
								msg.what = 1;
								msg.obj = Str00;
								myhandler.sendMessage(msg);
								Toast.makeText(context,"删除成功!", Toast.LENGTH_SHORT).show(); 
							}
						}
						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 			
						}
					});
		}
		
	}
	
	public void GetSwitchWeb_17001(final Context context,Object ReceiveArray,final MyHandler myhandler) {				
		final List<Machine_18> MyPerson = new ArrayList<Machine_18>();
		AsynhttpClient client = new AsynhttpClient(context,SystemInfo,UserInfo);		
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("GetMyErrorLog")
		.append("&PageNo=").append((String)ReceiveArray)   //页码
		.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1]+"fast", parameters,
				new MyHandler() {
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show();	
						myhandler.sendEmptyMessage(2);
					}
					
					@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00=(String)content;
							if(!Str00.contains("失败")){
								//当全部都正确的时候
								String[] array00 = Str00.split("<huanhang>");
								for (String details : array00)
							     {
							        String array02[] = details.split("\\|");
							        // Only rows of exactly 3 fields are kept; other rows are
							        // dropped without notice.
							        if(array02.length==3){
				                	 Machine_18 detail = new Machine_18(array02[0],array02[1],array02[2]);
				                	 MyPerson.add(detail);
				                	}
							     }
								
							Message msg = new Message();
							msg.what = 1;
							msg.obj = MyPerson;
							myhandler.sendMessage(msg);	
						}else {
							Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show();	
							myhandler.sendEmptyMessage(2);
						}
					}						
		});					
	}
	
	public void GetSwitchWeb_17002(final Context context,Object ReceiveArray,final MyHandler myhandler) {				
		AsynhttpClient client = new AsynhttpClient(context,SystemInfo,UserInfo);		
		StringBuilder parameters = new StringBuilder();
		// Clears the error log of the whole company given by UserInfo[4]; no other filter is sent.
		parameters.append("DataType=").append("ClearMyErrorLog")		
		.append("&CompanyId=").append(UserInfo[4]);
												
		client.GetInfo(SystemInfo[1]+"fast", parameters,
				new MyHandler() {							
					
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00=(String)content;
						if(Str00.contains("失败")){
							//如果是失败就弹出出错						
							Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 
						}else {
							Message msg = new Message();
							msg.what = 1;
							msg.obj = Str00;
							myhandler.sendMessage(msg);
							Toast.makeText(context,"删除成功!", Toast.LENGTH_SHORT).show(); 
						}
					}
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show(); 			
					}
				});
	}

	/// <summary>
	/// 18001-服务单列表
	/// </summary>
	public void GetSwitchWeb_18001(final Context context, Object ReceiveArray, final MyHandler myhandler) {

		// ReceiveArray must be a String array with at least five entries: [0] keyword, [2] page
		// number, [3] start date, [4] end date. Index 1 is not read here.
		String []MyReceiveArray=(String[]) ReceiveArray;
		
		// The added times stretch the range over the whole of both days. When StrToLong gives 0,
		// the text "null" is sent instead of the number.
		String StartDate = ""+FlieSever.StrToLong(MyReceiveArray[3] + " "+ "00:00:01");
		String EndDate = ""+FlieSever.StrToLong(MyReceiveArray[4] + " "+ "23:59:59");
		if(StartDate.equals("0")){StartDate = "null";}
		if(EndDate.equals("0")){EndDate = "null";}
		
		final List<Machine_19> MyPerson = new ArrayList<Machine_19>();  //服务列表
		
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder parameters = new StringBuilder();
		// When permission detail 9 has visibility 1, UserId is sent as the text "null" instead of
		// the user's id. permission must hold at least ten details, or get(9) throws.
		parameters.append("DataType=").append("t19_04_02")
		.append("&KeyWord=").append(MyReceiveArray[0])
		.append("&UserId=").append(permission.getPermdetails().get(9).getVisibility() == 1 ? "null" : UserInfo[0])
		.append("&PageNo=").append(MyReceiveArray[2])
		.append("&StartDate=").append(StartDate)
		.append("&EndDate=").append(EndDate)
		.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1] +"fast",parameters ,new MyHandler(){
		

			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				// content is cast to String, so failure content must be a String.
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				
				Message msg = new Message();
				msg.what = 2;
				msg.obj = null;
				myhandler.sendMessage(msg);
				
			}

			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
			    String strSwitchWebRecv = ((String)content);
			    
		       	// A reply containing 失败 anywhere counts as a failure, even if it also holds rows.
		       	if(!strSwitchWebRecv.contains("失败")){
		       		
					// Rows are separated by <huanhang> and fields by a pipe. The pipe is escaped
					// because split takes a regular expression.
					String []HuanHang=strSwitchWebRecv.split("<huanhang>");  
					
					for(String mf : HuanHang)
			       	{
			       		String []strSwitchWebReceive=mf.split("\\|");   
			       		
			       		// Rows without exactly 16 fields are dropped without notice. Java's split
			       		// removes trailing empty strings, so "a|b|" gives 2 pieces, not 3. A row
			       		// whose last fields are empty is therefore dropped too.
			       		if(strSwitchWebReceive.length==16){
		       				// Fields 0 to 14 go to the constructor in order, and field 15 goes to
		       				// sett01004.
		       				Machine_19 MyPersonNew=new Machine_19(strSwitchWebReceive[0],strSwitchWebReceive[1],strSwitchWebReceive[2],
													  strSwitchWebReceive[3],strSwitchWebReceive[4],strSwitchWebReceive[5],
													  strSwitchWebReceive[6],strSwitchWebReceive[7],strSwitchWebReceive[8],
													  strSwitchWebReceive[9],strSwitchWebReceive[10],strSwitchWebReceive[11],
													  strSwitchWebReceive[12],strSwitchWebReceive[13],strSwitchWebReceive[14]);
		       				MyPersonNew.sett01004(strSwitchWebReceive[15]);  
			       			MyPerson.add(MyPersonNew);
			       		}
			       	}
					// what 1 carries the list, which is empty when no row had the right length.
					// what 2 with a null obj marks any failure.
					Message msg = new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
					
				}else{
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					
					Message msg = new Message();
					msg.what = 2;
					msg.obj = null;
					myhandler.sendMessage(msg);
				}
			}
		
	});
	}
	
	
	/// <summary>
	/// 18002-服务单
	/// </summary>
	public void GetSwitchWeb_18002(final Context context, Object ReceiveArray, final MyHandler myhandler) {

		// Same layout as 18001 shifted by one: [0] keyword, [1] document id, [3] page, [4] start
		// date, [5] end date.
		String []MyReceiveArray=(String[]) ReceiveArray;
		
		String StartDate = ""+FlieSever.StrToLong(MyReceiveArray[4] + " "+ "00:00:01");
		String EndDate = ""+FlieSever.StrToLong(MyReceiveArray[5] + " "+ "23:59:59");
		if(StartDate.equals("0")){StartDate = "null";}
		if(EndDate.equals("0")){EndDate = "null";}
		
		final List<Machine_20> MyPerson = new ArrayList<Machine_20>();
		
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t20_04_05")
		.append("&KeyWord=").append(MyReceiveArray[0])
		.append("&UserId=").append(permission.getPermdetails().get(9).getVisibility() == 1 ? "null" : UserInfo[0])
		.append("&DocumentId=").append(MyReceiveArray[1])
		.append("&PageNo=").append(MyReceiveArray[3])
		.append("&StartDate=").append(StartDate)
		.append("&EndDate=").append(EndDate)
		
		.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1] +"fast",parameters ,new MyHandler(){
		

			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				
				Message msg = new Message();
				msg.what = 2;
				msg.obj = null;
				myhandler.sendMessage(msg);
				
			}

			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
			    String strSwitchWebRecv = ((String)content);
			    
		       	if(!strSwitchWebRecv.contains("失败")){
		       		
					String []HuanHang=strSwitchWebRecv.split("<huanhang>");  
					
					for(String mf : HuanHang)
			       	{
			       		String []strSwitchWebReceive=mf.split("\\|");   
			       		
			       		// A row needs 36 fields. Fields 0 to 10 go to the constructor, 11 to 34 go
			       		// to the setters in the order below, and 35 goes to sett01004. If the
			       		// server's column order changes, all these indexes must change together.
			       		if(strSwitchWebReceive.length==36){
			       			Machine_20 MyPersonNew=new Machine_20(strSwitchWebReceive[0],strSwitchWebReceive[1],strSwitchWebReceive[2],
																	   strSwitchWebReceive[3],strSwitchWebReceive[4],strSwitchWebReceive[5],
																	   strSwitchWebReceive[6],strSwitchWebReceive[7],strSwitchWebReceive[8],
																	   strSwitchWebReceive[9],strSwitchWebReceive[10]);
			       			MyPersonNew.sett05002(strSwitchWebReceive[11]);
			       			MyPersonNew.sett06002(strSwitchWebReceive[12]);
			       			MyPersonNew.sett11000(strSwitchWebReceive[13]);
			       			MyPersonNew.sett11001(strSwitchWebReceive[14]);
			       			MyPersonNew.sett12002(strSwitchWebReceive[15]);
			       			MyPersonNew.sett08001(strSwitchWebReceive[16]);
			       			MyPersonNew.sett14000(strSwitchWebReceive[17]);
			       			MyPersonNew.sett14004(strSwitchWebReceive[18]);
			       			MyPersonNew.sett09001(strSwitchWebReceive[19]);
			       			MyPersonNew.sett10001(strSwitchWebReceive[20]);
			       			MyPersonNew.sett19000(strSwitchWebReceive[21]);
			       			MyPersonNew.sett19001(strSwitchWebReceive[22]);
			       			MyPersonNew.sett19002(strSwitchWebReceive[23]);
			       			MyPersonNew.sett19003(strSwitchWebReceive[24]);
			       			MyPersonNew.sett19004(strSwitchWebReceive[25]);
			       			MyPersonNew.sett19005(strSwitchWebReceive[26]);
			       			MyPersonNew.sett19006(strSwitchWebReceive[27]);
			       			MyPersonNew.sett19007(strSwitchWebReceive[28]);
			       			MyPersonNew.sett19008(strSwitchWebReceive[29]);
			       			MyPersonNew.sett19009(strSwitchWebReceive[30]);
			       			MyPersonNew.sett19010(strSwitchWebReceive[31]);
			       			MyPersonNew.sett19011(strSwitchWebReceive[32]);
			       			MyPersonNew.sett19012(strSwitchWebReceive[33]);
			       			MyPersonNew.sett19013(strSwitchWebReceive[34]);
			       			MyPersonNew.sett01004(strSwitchWebReceive[35]);  
			       			MyPerson.add(MyPersonNew);
			       		}
			       	}
					Message msg = new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
					
				}else{
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					
					Message msg = new Message();
					msg.what = 2;
					msg.obj = null;
					myhandler.sendMessage(msg);
				}
			}
		
	});
	}
	
	
	/// <summary>
	/// 18011-服务商品
	/// </summary>
	public void GetSwitchWeb_18011(final Context context, Object ReceiveArray, final MyHandler myhandler) {

		// [0] is the material id. The reply is a single record, not a <huanhang> list.
		String []MyReceiveArray=(String[]) ReceiveArray;
		
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t19_04_01")
		.append("&MaterialId=").append(MyReceiveArray[0])
		.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1] +"fast",parameters ,new MyHandler(){

			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				
				String strSwitchWebRecv = ((String)content);
			    
		       	if(!strSwitchWebRecv.contains("失败")){
		       		
					String []strSwitchWebReceive=strSwitchWebRecv.split("\\|");
					
					// If the reply does not have exactly 16 fields, no message is sent at all. The
					// caller's handler then gets neither what 1 nor what 2.
					if(strSwitchWebReceive.length==16){
						
						Machine_19 MyPersonNew=new Machine_19(strSwitchWebReceive[0],strSwitchWebReceive[1],strSwitchWebReceive[2],
								  strSwitchWebReceive[3],strSwitchWebReceive[4],strSwitchWebReceive[5],
								  strSwitchWebReceive[6],strSwitchWebReceive[7],strSwitchWebReceive[8],
								  strSwitchWebReceive[9],strSwitchWebReceive[10],strSwitchWebReceive[11],
								  strSwitchWebReceive[12],strSwitchWebReceive[13],strSwitchWebReceive[14]);
						MyPersonNew.sett01004(strSwitchWebReceive[15]);  
						
						Message msg = new Message();
						msg.what = 1;
						msg.obj = MyPersonNew;
						myhandler.sendMessage(msg);
					}
				}else{
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					
					Message msg = new Message();
					msg.what = 2;
					msg.obj = null;
					myhandler.sendMessage(msg);
				}
			}

			
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				
				Message msg = new Message();
				msg.what = 2;
				msg.obj = null;
				myhandler.sendMessage(msg);
				
			}
		});
	}
	
	/// <summary>
	/// 18012—服务商品-新增/修改
	/// </summary>
	public void GetSwitchWeb_18012(final Context context, Object ReceiveArray, final MyHandler myhandler) {

		Machine_19 MyReceiveArray=(Machine_19) ReceiveArray;  
		
		// A dt19000 equal to the text "null" sends the add request t19_01_00. Any other value
		// sends the update request t19_03_00 with the same fields.
		if(MyReceiveArray.getdt19000().equals("null")){
			
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t19_01_00")
			.append("&t19000=").append(MyReceiveArray.getdt19000())
			.append("&t19001=").append(MyReceiveArray.getdt19001())
			.append("&t19002=").append(MyReceiveArray.getdt19002())
			.append("&t19003=").append(MyReceiveArray.getdt19003())
			.append("&t19004=").append(MyReceiveArray.getdt19004())
			.append("&t19005=").append(MyReceiveArray.getdt19005())
			.append("&t19006=").append(MyReceiveArray.getdt19006())
			.append("&t19007=").append(MyReceiveArray.getdt19007())
			.append("&t19008=").append(MyReceiveArray.getdt19008())
			.append("&t19009=").append(MyReceiveArray.getdt19009())
			.append("&t19010=").append(MyReceiveArray.getdt19010())
			.append("&t19011=").append(MyReceiveArray.getdt19011())
			.append("&t19012=").append(MyReceiveArray.getdt19012())
			.append("&t19013=").append(MyReceiveArray.getdt19013())
			.append("&t19014=").append(UserInfo[4]);
			client.GetInfo(SystemInfo[1] +"fast",parameters ,new MyHandler(){

				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					
					String strSwitchWebRecv = ((String)content);
				    
			       	// On failure only a toast is shown, and myhandler gets no message. The list
			       	// methods instead send what 2.
			       	if(strSwitchWebRecv.contains("失败")){

						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
						
					}else{
						// what 1 carries the raw reply string. The message is sent before the
						// toast is shown.
						Message msg = new Message();
						msg.what = 1;
						msg.obj = strSwitchWebRecv;
						myhandler.sendMessage(msg);
						
						Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
					}
				}

				
				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				}
			});
		} else{
			
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder parameters = new StringBuilder();
			 parameters.append("DataType=").append("t19_03_00")
			.append("&t19000=").append(MyReceiveArray.getdt19000())
			.append("&t19001=").append(MyReceiveArray.getdt19001())
			.append("&t19002=").append(MyReceiveArray.getdt19002())
			.append("&t19003=").append(MyReceiveArray.getdt19003())
			.append("&t19004=").append(MyReceiveArray.getdt19004())
			.append("&t19005=").append(MyReceiveArray.getdt19005())
			.append("&t19006=").append(MyReceiveArray.getdt19006())
			.append("&t19007=").append(MyReceiveArray.getdt19007())
			.append("&t19008=").append(MyReceiveArray.getdt19008())
			.append("&t19009=").append(MyReceiveArray.getdt19009())
			.append("&t19010=").append(MyReceiveArray.getdt19010())
			.append("&t19011=").append(MyReceiveArray.getdt19011())
			.append("&t19012=").append(MyReceiveArray.getdt19012())
			.append("&t19013=").append(MyReceiveArray.getdt19013())
			.append("&t19014=").append(UserInfo[4]);
			client.GetInfo(SystemInfo[1] +"fast",parameters ,new MyHandler(){

				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					
					String strSwitchWebRecv = ((String)content);
				    
			       	if(strSwitchWebRecv.contains("失败")){

						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
						
					}else{
						Message msg = new Message();
						msg.what = 1;
						msg.obj = strSwitchWebRecv;
						myhandler.sendMessage(msg);
						
						Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
					}
				}

				
				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				}
			});
		   }
	}
	
	/// <summary>
	/// 18013—服务商品-删除
	/// </summary>
	public void GetSwitchWeb_18013(final Context context, Object ReceiveArray, final MyHandler myhandler) {

		String []MyReceiveArray=(String[]) ReceiveArray;
		// An empty or "null" id returns without a request and without any message to myhandler.
		if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")){return;}
				
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t19_02_00")
		.append("&UserId=").append(UserInfo[0])
		.append("&UserName=").append(UserInfo[2])
		.append("&MaterialId=").append(MyReceiveArray[0])
		.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1] +"fast",parameters ,new MyHandler(){

			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				
				String strSwitchWebRecv = ((String)content);
			    
		       	if(strSwitchWebRecv.contains("失败")){

					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					
				}else{
					Message msg = new Message();
					msg.what = 1;
					msg.obj = strSwitchWebRecv;
					myhandler.sendMessage(msg);
					
					Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
				}
			}

			
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			}
		});
	}
	
	/// <summary>
	/// 18014-服务单-服务项目
	/// </summary>
	public void GetSwitchWeb_18014(final Context context, Object ReceiveArray, final MyHandler myhandler) {

		String []MyReceiveArray=(String[]) ReceiveArray;
		
		// [0] is the keyword and [1] the document id.
		final List<Machine_20> MyPerson = new ArrayList<Machine_20>();
		
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t20_04_00")
		.append("&KeyWord=").append(MyReceiveArray[0])
		.append("&DocumentId=").append(MyReceiveArray[1])
		.append("&CompanyId=").append(UserInfo[4]);
		
		client.GetInfo(SystemInfo[1] +"fast",parameters ,new MyHandler(){
		

			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				
				Message msg = new Message();
				msg.what = 2;
				msg.obj = null;
				myhandler.sendMessage(msg);
				
			}

			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
			    String strSwitchWebRecv = ((String)content);
			    
		       	if(!strSwitchWebRecv.contains("失败")){
		       		
					String []HuanHang=strSwitchWebRecv.split("<huanhang>");  
					
					for(String mf : HuanHang)
			       	{
			       		String []strSwitchWebReceive=mf.split("\\|");   
			       		
			       		// The 21 fields map like the first 21 of 18002, without the sett19 setters
			       		// and sett01004.
			       		if(strSwitchWebReceive.length==21){
			       			
			       			Machine_20 MyPersonNew=new Machine_20(strSwitchWebReceive[0],strSwitchWebReceive[1],strSwitchWebReceive[2],
																	   strSwitchWebReceive[3],strSwitchWebReceive[4],strSwitchWebReceive[5],
																	   strSwitchWebReceive[6],strSwitchWebReceive[7],strSwitchWebReceive[8],
																	   strSwitchWebReceive[9],strSwitchWebReceive[10]);
			       			MyPersonNew.sett05002(strSwitchWebReceive[11]);
			       			MyPersonNew.sett06002(strSwitchWebReceive[12]);
			       			MyPersonNew.sett11000(strSwitchWebReceive[13]);
			       			MyPersonNew.sett11001(strSwitchWebReceive[14]);
			       			MyPersonNew.sett12002(strSwitchWebReceive[15]);
			       			MyPersonNew.sett08001(strSwitchWebReceive[16]);
			       			MyPersonNew.sett14000(strSwitchWebReceive[17]);
			       			MyPersonNew.sett14004(strSwitchWebReceive[18]);
			       			MyPersonNew.sett09001(strSwitchWebReceive[19]);
			       			MyPersonNew.sett10001(strSwitchWebReceive[20]);

			       			MyPerson.add(MyPersonNew);
			       		}
			       	}
					Message msg = new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
					
				}else{
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					
					Message msg = new Message();
					msg.what = 2;
					msg.obj = null;
					myhandler.sendMessage(msg);
				}
			}
		
	});
	}
	
	/// <summary>
	/// 18015-服务商品
	/// </summary>
	public void GetSwitchWeb_18015(final Context context, Object ReceiveArray, final MyHandler myhandler) {
	
		Machine_19 MyReceiveArray=(Machine_19) ReceiveArray; 
		
		// A dt19000 of the text "null" sends nothing, and myhandler gets no message.
		if(MyReceiveArray.getdt19000().equals("null")){return;}
		
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t19_03_01")
		.append("&UserId=").append(UserInfo[0])
		.append("&UserName=").append(UserInfo[2])
		.append("&t19000=").append(MyReceiveArray.getdt19000())
		.append("&t19001=").append(MyReceiveArray.getdt19001())
		.append("&t19002=").append(MyReceiveArray.getdt19002())
		.append("&t19003=").append(MyReceiveArray.getdt19003())
		.append("&t19004=").append(MyReceiveArray.getdt19004())
		.append("&t19005=").append(MyReceiveArray.getdt19005())
		.append("&t19006=").append(MyReceiveArray.getdt19006())
		.append("&t19007=").append(MyReceiveArray.getdt19007())
		.append("&t19008=").append(MyReceiveArray.getdt19008())
		.append("&t19009=").append(MyReceiveArray.getdt19009())
		.append("&t19010=").append(MyReceiveArray.getdt19010())
		.append("&t19011=").append(MyReceiveArray.getdt19011())
		.append("&t19012=").append(MyReceiveArray.getdt19012())
		.append("&t19013=").append(MyReceiveArray.getdt19013())
		.append("&t19014=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1] +"fast",parameters ,new MyHandler(){
	
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				
				String strSwitchWebRecv = ((String)content);
			    
		       	if(strSwitchWebRecv.contains("失败")){

					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					
				}else{
					
					// Unlike 18012, no success toast is shown here.
					Message msg = new Message();
					msg.what = 1;
					msg.obj = strSwitchWebRecv;
					myhandler.sendMessage(msg);
					
				}
			}

			
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			}
		});
	}
	
	/// <summary>
	/// 18016-服务商品
	/// </summary>
	public void GetSwitchWeb_18016(final Context context, Object ReceiveArray, final MyHandler myhandler) {
	
		Machine_19 MyReceiveArray=(Machine_19) ReceiveArray; 
		// These setters change the object the caller passed in. They must run before the
		// parameters are built, because t19010 and t19011 are read back from the object below.
		MyReceiveArray.sett19010(UserInfo[0]);
		MyReceiveArray.sett19011(UserInfo[2]);
		
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder parameters = new StringBuilder();
		// RequestMethod is taken from the object as it stands. The user id and name are sent
		// twice: as UserId and UserName, and again as t19010 and t19011.
		parameters.append("DataType=").append("t19_03_02")
		.append("&UserId=").append(UserInfo[0])
		.append("&UserName=").append(UserInfo[2])
		.append("&RequestMethod=").append(MyReceiveArray.getRequestMethod())
		.append("&t19000=").append(MyReceiveArray.getdt19000())
		.append("&t19001=").append(MyReceiveArray.getdt19001())
		.append("&t19002=").append(MyReceiveArray.getdt19002())
		.append("&t19003=").append(MyReceiveArray.getdt19003())
		.append("&t19004=").append(MyReceiveArray.getdt19004())
		.append("&t19005=").append(MyReceiveArray.getdt19005())
		.append("&t19006=").append(MyReceiveArray.getdt19006())
		.append("&t19007=").append(MyReceiveArray.getdt19007())
		.append("&t19008=").append(MyReceiveArray.getdt19008())
		.append("&t19009=").append(MyReceiveArray.getdt19009())
		.append("&t19010=").append(MyReceiveArray.getdt19010())
		.append("&t19011=").append(MyReceiveArray.getdt19011())
		.append("&t19012=").append(MyReceiveArray.getdt19012())
		.append("&t19013=").append(MyReceiveArray.getdt19013())
		.append("&t19014=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1] +"fast",parameters ,new MyHandler(){
	
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				
				String strSwitchWebRecv = ((String)content);
			    
		       	if(strSwitchWebRecv.contains("失败")){

					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					
				}else{
					
					Message msg = new Message();
					msg.what = 1;
					msg.obj = strSwitchWebRecv;
					myhandler.sendMessage(msg);
				}
			}

			
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			}
		});
	}

    //新增物料(物料编号为"null"时)
    public void GetSwitchWeb_18017(final Context context, Object Receive, final MyHandler handler) {
        Machine_20 ReceiveArray = (Machine_20) Receive;
        // This method only adds. It goes on only when dt20000 is the four-letter text "null", the
        // marker for a material with no number yet. Any real number returns at once and sends
        // nothing. A Java null from the getter would throw here instead.
        if (false == ReceiveArray.getdt20000().equals("null")) {
            return;
        }
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();
        // Values are appended as they are, without URL encoding. A value holding '&' or '=' would
        // add or split parameters, and a Java null appends the text "null". t20010 carries
        // UserInfo[4], the same value other requests send as CompanyId.
        url.append("DataType=").append("t20_01_00").append("&t20000=").append(ReceiveArray.getdt20000()).append("&t20001=").append(ReceiveArray.getdt20001())
                .append("&t20002=").append(ReceiveArray.getdt20002()).append("&t20003=").append(ReceiveArray.getdt20003()).append("&t20004=").append(ReceiveArray.getdt20004()).append("&t20005=").append(ReceiveArray.getdt20005())
                .append("&t20006=").append(ReceiveArray.getdt20006()).append("&t20007=").append(ReceiveArray.getdt20007()).append("&t20008=").append(ReceiveArray.getdt20008()).append("&t20009=").append(ReceiveArray.getdt20009()).append("&t20010=").append(UserInfo[4]);
        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                // A reply containing "失败" anywhere counts as failure even though the request
                // succeeded. It is only toasted, and the handler gets no message in this method.
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                } else {
                    // what=1 carries the raw reply string, not a parsed object.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = Str00;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
            }
        });
    }
    //提交物料信息(t20001不为空时)
    public void GetSwitchWeb_18018(final Context context, Object Receive, final MyHandler handler) {
        Machine_20 ReceiveArray = (Machine_20) Receive;
        // The guard checks gett20001(), while every value sent comes from the getdt* getters. Only
        // an empty gett20001() stops the request.
        if (ReceiveArray.gett20001().equals("")) {
            return;
        }
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();
        url.append("DataType=").append("t20_03_01").append("&t20000=").append(ReceiveArray.getdt20000()).append("&t20001=").append(ReceiveArray.getdt20001())
                .append("&t20002=").append(ReceiveArray.getdt20002()).append("&t20003=").append(ReceiveArray.getdt20003()).append("&t20004=").append(ReceiveArray.getdt20004()).append("&t20005=").append(ReceiveArray.getdt20005())
                .append("&t20006=").append(ReceiveArray.getdt20006()).append("&t20007=").append(ReceiveArray.getdt20007()).append("&t20008=").append(ReceiveArray.getdt20008()).append("&t20009=").append(ReceiveArray.getdt20009()).append("&t20010=").append(UserInfo[4]);

        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                } else {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = Str00;
                    handler.sendMessage(message);
                }

            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
            }
        });
    }
    //根据物料编号查出物料信息
    public void GetSwitchWeb_18021(final Context context, Object Receive, final MyHandler handler) {
        // Unlike the delete, there is no guard here. An empty or "null" id is sent as it is.
        String[] ReceiveArray = (String[]) Receive;
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();

        url.append("DataType=").append("t20_04_01").append("&MaterialId=").append(ReceiveArray[0]).append("&CompanyId=").append(UserInfo[4]);

        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                } else {
                    String[] array00 = Str00.split("\\|");//数据之间的间隔符"|"
                    // Only a reply that splits into exactly 22 fields produces a message. Any
                    // other count sends nothing at all, neither what=1 nor what=2, so the caller
                    // gets no answer. Java's split drops trailing empty strings, so "a|b||" gives
                    // 2 fields, not 4. A record whose last fields are empty is therefore lost.
                    if (array00.length == 22) {
                        // The first 11 fields go to the constructor, and fields 11 to 21 are set
                        // one by one in this fixed order.
                        Machine_20 temp = new Machine_20(array00[0], array00[1], array00[2], array00[3], array00[4], array00[5], array00[6], array00[7], array00[8], array00[9], array00[10]);
                        temp.sett05002(array00[11]);
                        temp.sett06002(array00[12]);
                        temp.sett11000(array00[13]);
                        temp.sett11001(array00[14]);
                        temp.sett12002(array00[15]);
                        temp.sett08001(array00[16]);
                        temp.sett14000(array00[17]);
                        temp.sett14004(array00[18]);
                        temp.setNearPrice(array00[19]);
                        temp.sett09001(array00[20]);
                        temp.sett10001(array00[21]);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = temp;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);

                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();

                // A transport failure sends what=2 with a null obj. A reply containing "失败" does
                // not, so it leaves the caller without a message.
                Message message = new Message();
                message.what = 2;
                message.obj = null;
                handler.sendMessage(message);
            }
        });
    }
    //新增或修改物料
    public void GetSwitchWeb_18022(final Context context, Object Receive, final MyHandler handler) {
        Machine_20 ReceiveArray = (Machine_20) Receive;
        // The same "null" marker picks add (t20_01_00). Any other number updates with t20_03_00
        // and the same field list. 18018 sends t20_03_01 instead.
        if (ReceiveArray.getdt20000().equals("null")) {//新增物料
            AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder url = new StringBuilder();
            url.append("DataType=").append("t20_01_00").append("&t20000=").append(ReceiveArray.getdt20000()).append("&t20001=").append(ReceiveArray.getdt20001())
                    .append("&t20002=").append(ReceiveArray.getdt20002()).append("&t20003=").append(ReceiveArray.getdt20003()).append("&t20004=").append(ReceiveArray.getdt20004()).append("&t20005=").append(ReceiveArray.getdt20005())
                    .append("&t20006=").append(ReceiveArray.getdt20006()).append("&t20007=").append(ReceiveArray.getdt20007()).append("&t20008=").append(ReceiveArray.getdt20008()).append("&t20009=").append(ReceiveArray.getdt20009()).append("&t20010=").append(UserInfo[4]);
            http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    String Str00 = (String) o;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                    } else {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = Str00;
                        handler.sendMessage(message);
                        // The success toast comes after the handler is notified, so the caller's
                        // reaction runs first.
                        Toast.makeText(context,"新增成功!",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object o) {
                    super.onFailure(o);
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                }
            });
        } else {//修改旧物料
            AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder url = new StringBuilder();
            url.append("DataType=").append("t20_03_00").append("&t20000=").append(ReceiveArray.getdt20000()).append("&t20001=").append(ReceiveArray.getdt20001())
                    .append("&t20002=").append(ReceiveArray.getdt20002()).append("&t20003=").append(ReceiveArray.getdt20003()).append("&t20004=").append(ReceiveArray.getdt20004()).append("&t20005=").append(ReceiveArray.getdt20005())
                    .append("&t20006=").append(ReceiveArray.getdt20006()).append("&t20007=").append(ReceiveArray.getdt20007()).append("&t20008=").append(ReceiveArray.getdt20008()).append("&t20009=").append(ReceiveArray.getdt20009()).append("&t20010=").append(UserInfo[4]);
            http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    String Str00 = (String) o;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                    } else {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = Str00;
                        handler.sendMessage(message);
                        Toast.makeText(context,"修改成功!",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object o) {
                    super.onFailure(o);
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                }
            });
        }
    }
    //根据物料编号删除物料
    public void GetSwitchWeb_18023(final Context context, Object Receive, final MyHandler handler) {
        String[] ReceiveArray = (String[]) Receive;
        // No request is made for an empty id or the text "null", and the handler gets no message
        // either.
        if (ReceiveArray[0].equals("") || ReceiveArray[0].equals("null")) return;
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();

        url.append("DataType=").append("t20_02_00").append("&MaterialId=").append(ReceiveArray[0]).append("&CompanyId=").append(UserInfo[4]);

        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                } else {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = Str00;
                    handler.sendMessage(message);
                    Toast.makeText(context,"删除成功!",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
            }
        });
    }
    //根据搜索条件分页查询
    public void GetSwitchWeb_19001(final Context context, Object Receive, final MyHandler handler) {
        // The array needs at least 7 entries, and index 1 is not read.
        final String[] ReceiveArray = (String[]) Receive;
        // The dates get the times 00:00:01 and 23:59:59 appended so the range spans both whole
        // days. When StrToLong yields 0, the text "null" is sent instead of "0".
        String StartDate = FlieSever.StrToLong(ReceiveArray[3] + " 00:00:01") + "";
        String EndDate = FlieSever.StrToLong(ReceiveArray[4] + " 23:59:59") + "";
        if (StartDate.equals("0")) StartDate = "null";
        if (EndDate.equals("0")) EndDate = "null";

        final List<Machine_21> MyPerson = new ArrayList<Machine_21>();
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();
        // ReceiveArray: 0关键字,2页码,3开始日期,4结束日期,5纬度,6经度

        url.append("DataType=").append("t21_04_02").append("&KeyWord=").append(ReceiveArray[0])
                .append("&UserId=").append((permission.getPermdetails().get(9).getVisibility() == 1) ? "null" : UserInfo[0]).append("&PageNo=").append(ReceiveArray[2]).append("&StartDate=").append(StartDate)
                .append("&EndDate=").append(EndDate).append("&lat=").append(ReceiveArray[5]).append("&lon=").append(ReceiveArray[6]).append("&CompanyId=").append(UserInfo[4]);
        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                Message message = new Message();
                message.what = 2;
                message.obj = null;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                // Here a "失败" reply also sends what=2, so the caller can end its waiting state.
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                    Message message = new Message();
                    message.what = 2;
                    message.obj = null;
                    handler.sendMessage(message);
                } else {
                    // Records are separated by "<huanhang>" and fields by "|". A row is kept only
                    // with exactly 33 fields (27 through the constructor plus 6 setters). Other
                    // rows are skipped without notice. An empty reply splits into one empty
                    // string, which is skipped, so an empty list is sent.
                    String[] array00 = Str00.split("<huanhang>");//数据之间的间隔符"<huanhang>"
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");//数据之间的间隔符"|"
                        if (array02.length == 33) {
                            Machine_21 temp = new Machine_21(array02[0], array02[1], array02[2], array02[3], array02[4]
                                    , array02[5], array02[6], array02[7], array02[8], array02[9], array02[10]
                                    , array02[11], array02[12], array02[13], array02[14], array02[15], array02[16]
                                    , array02[17], array02[18], array02[19], array02[20], array02[21], array02[22]
                                    , array02[23], array02[24], array02[25], array02[26]);
                            temp.sett01004(array02[27]);
                            temp.sett07001(array02[28]);
                            temp.sett05002(array02[29]);
                            temp.sett02001(array02[30]);
                            temp.setIsReviewer(array02[31]);
                            temp.sett01009(array02[32]);
                            MyPerson.add(temp);
                        }
                    }
                    // what=1 is sent even when no row matched, so the caller must handle an empty
                    // list.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = MyPerson;
                    handler.sendMessage(message);
                }
            }
        });
    }
    //根据搜索条件和文档编号分页查询
    public void GetSwitchWeb_19002(final Context context, Object Receive, final MyHandler handler) {
        final String[] ReceiveArray = (String[]) Receive;
        // The layout is shifted one place from 19001 by the document id at index 1. The array
        // needs at least 8 entries, and index 2 is not read.
        String StartDate = FlieSever.StrToLong(ReceiveArray[4] + " 00:00:01") + "";
        String EndDate = FlieSever.StrToLong(ReceiveArray[5] + " 23:59:59") + "";
        if (StartDate.equals("0")) StartDate = "null";
        if (EndDate.equals("0")) EndDate = "null";

        final List<Machine_22> MyPerson = new ArrayList<Machine_22>();
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();
        // ReceiveArray: 0关键字,1文档编号,3页码,4开始日期,5结束日期,6纬度,7经度
        url.append("DataType=").append("t22_04_05").append("&KeyWord=").append(ReceiveArray[0])
                .append("&UserId=").append((permission.getPermdetails().get(9).getVisibility() == 1) ? "null" : UserInfo[0]).append("&DocumentId=").append(ReceiveArray[1]).append("&PageNo=").append(ReceiveArray[3]).append("&StartDate=").append(StartDate)
                .append("&EndDate=").append(EndDate).append("&lat=").append(ReceiveArray[6]).append("&lon=").append(ReceiveArray[7]).append("&CompanyId=").append(UserInfo[4]);
        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                Message message = new Message();
                message.what = 2;
                message.obj = null;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                    Message message = new Message();
                    message.what = 2;
                    message.obj = null;
                    handler.sendMessage(message);
                } else {
                    String[] array00 = Str00.split("<huanhang>");//数据之间的间隔符"<huanhang>"
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");//数据之间的间隔符"|"
                        // Rows need exactly 49 fields: 7 through the constructor and 42 through
                        // the setters below. Shorter or longer rows are dropped silently.
                        if (array02.length == 49) {
                            Machine_22 temp = new Machine_22(array02[0], array02[1], array02[2], array02[3], array02[4]
                                    , array02[5], array02[6]);
                            temp.sett05002(array02[7]);
                            temp.sett06002(array02[8]);
                            temp.sett11000(array02[9]);
                            temp.sett11001(array02[10]);
                            temp.sett12002(array02[11]);
                            temp.sett08001(array02[12]);
                            temp.sett14000(array02[13]);
                            temp.sett14004(array02[14]);
                            temp.sett17007(array02[15]);
                            temp.sett17008(array02[16]);
                            temp.sett09001(array02[17]);
                            temp.sett10001(array02[18]);
                            temp.sett21000(array02[19]);
                            temp.sett21001(array02[20]);
                            temp.sett21002(array02[21]);
                            temp.sett21003(array02[22]);
                            temp.sett21004(array02[23]);
                            temp.sett21005(array02[24]);
                            temp.sett21006(array02[25]);
                            temp.sett21007(array02[26]);
                            temp.sett21008(array02[27]);
                            temp.sett21009(array02[28]);
                            temp.sett21010(array02[29]);
                            temp.sett21011(array02[30]);
                            temp.sett21012(array02[31]);
                            temp.sett21013(array02[32]);
                            temp.sett21014(array02[33]);
                            temp.sett21015(array02[34]);
                            temp.sett21016(array02[35]);
                            temp.sett21017(array02[36]);
                            temp.sett21018(array02[37]);
                            temp.sett21019(array02[38]);
                            temp.sett21020(array02[39]);
                            temp.sett21021(array02[40]);
                            temp.sett21022(array02[41]);
                            temp.sett21023(array02[42]);
                            temp.sett21024(array02[43]);
                            temp.sett21025(array02[44]);
                            temp.sett21026(array02[45]);
                            temp.sett01004(array02[46]);
                            temp.sett07001(array02[47]);
                            temp.sett02001(array02[48]);
                            MyPerson.add(temp);
                        }
                    }
                    Message message = new Message();
                    message.what = 1;
                    message.obj = MyPerson;
                    handler.sendMessage(message);
                }
            }
        });

    }
    //根据编号获取单条记录
    public void GetSwitchWeb_19011(final Context context, Object Receive, final MyHandler handler) {
        String[] ReceiveArray = (String[]) Receive;
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();
        // UserId is always the current user here, with no permission check, unlike the paged
        // searches.
        url.append("DataType=").append("t21_04_01").append("&UserId=").append(UserInfo[0]).append("&MaterialId=").append(ReceiveArray[0]).append("&CompanyId=").append(UserInfo[4]);
        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                    Message message = new Message();
                    message.what = 2;
                    message.obj = null;
                    handler.sendMessage(message);
                } else {
                    String[] array00 = Str00.split("\\|");//数据之间的间隔符"|"
                    // This uses the same 33-field layout as the 19001 rows, but for a single
                    // record. Any other count sends nothing, neither what=1 nor what=2.
                    if (array00.length == 33) {
                        Machine_21 temp = new Machine_21(array00[0], array00[1], array00[2], array00[3], array00[4]
                                , array00[5], array00[6], array00[7], array00[8], array00[9], array00[10]
                                , array00[11], array00[12], array00[13], array00[14], array00[15], array00[16]
                                , array00[17], array00[18], array00[19], array00[20], array00[21], array00[22]
                                , array00[23], array00[24], array00[25], array00[26]);
                        temp.sett01004(array00[27]);
                        temp.sett07001(array00[28]);
                        temp.sett05002(array00[29]);
                        temp.sett02001(array00[30]);
                        temp.setIsReviewer(array00[31]);
                        temp.sett01009(array00[32]);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = temp;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                Message message = new Message();
                message.what = 2;
                message.obj = null;
                handler.sendMessage(message);
            }
        });
    }

    public void GetSwitchWeb_19012(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_21 MyReceiveArray = (Machine_21) ReceiveArray;
        // The id holding the text "null", not a Java null, selects create (t21_01_00). Any other
        // value selects update (t21_03_00). If getdt21000() returns a Java null, this line throws
        // before any request is built.
        if (MyReceiveArray.getdt21000().equals("null")) {
            //新增
            AsynhttpClient client00 = new AsynhttpClient(context, SystemInfo, UserInfo);
            final StringBuilder DataContent = new StringBuilder();
            // t21000 to t21025 come from the record. t21026 always carries UserInfo[4], the same
            // value other requests send as CompanyId.
            DataContent.append("DataType=" + "t21_01_00")
                    .append("&t21000=" + MyReceiveArray.getdt21000())
                    .append("&t21001=" + MyReceiveArray.getdt21001())
                    .append("&t21002=" + MyReceiveArray.getdt21002())
                    .append("&t21003=" + MyReceiveArray.getdt21003())
                    .append("&t21004=" + MyReceiveArray.getdt21004())
                    .append("&t21005=" + MyReceiveArray.getdt21005())
                    .append("&t21006=" + MyReceiveArray.getdt21006())
                    .append("&t21007=" + MyReceiveArray.getdt21007())
                    .append("&t21008=" + MyReceiveArray.getdt21008())
                    .append("&t21009=" + MyReceiveArray.getdt21009())
                    .append("&t21010=" + MyReceiveArray.getdt21010())
                    .append("&t21011=" + MyReceiveArray.getdt21011())
                    .append("&t21012=" + MyReceiveArray.getdt21012())
                    .append("&t21013=" + MyReceiveArray.getdt21013())
                    .append("&t21014=" + MyReceiveArray.getdt21014())
                    .append("&t21015=" + MyReceiveArray.getdt21015())
                    .append("&t21016=" + MyReceiveArray.getdt21016())
                    .append("&t21017=" + MyReceiveArray.getdt21017())
                    .append("&t21018=" + MyReceiveArray.getdt21018())
                    .append("&t21019=" + MyReceiveArray.getdt21019())
                    .append("&t21020=" + MyReceiveArray.getdt21020())
                    .append("&t21021=" + MyReceiveArray.getdt21021())
                    .append("&t21022=" + MyReceiveArray.getdt21022())
                    .append("&t21023=" + MyReceiveArray.getdt21023())
                    .append("&t21024=" + MyReceiveArray.getdt21024())
                    .append("&t21025=" + MyReceiveArray.getdt21025())
                    .append("&t21026=" + UserInfo[4]);
            // The address is built by plain concatenation with no separator, so SystemInfo[1] must
            // already end where "fast" can follow directly.
            client00.GetInfo(SystemInfo[1] + "fast", DataContent, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    // A reply counts as an error when it contains "失败" anywhere, even inside
                    // returned data. On error only a toast is shown and myhandler gets no message,
                    // so a caller must not wait for one.
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        // The toast confirms the create only after the handler has been sent the
                        // reply.
                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    // The failure content is cast straight to String for the toast, so a
                    // non-string value would throw here.
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            //修改
            AsynhttpClient client01 = new AsynhttpClient(context, SystemInfo, UserInfo);
            final StringBuilder DataContent1 = new StringBuilder();
            // This body matches the create body field for field; only the DataType differs.
            DataContent1.append("DataType=" + "t21_03_00")
                    .append("&t21000=" + MyReceiveArray.getdt21000())
                    .append("&t21001=" + MyReceiveArray.getdt21001())
                    .append("&t21002=" + MyReceiveArray.getdt21002())
                    .append("&t21003=" + MyReceiveArray.getdt21003())
                    .append("&t21004=" + MyReceiveArray.getdt21004())
                    .append("&t21005=" + MyReceiveArray.getdt21005())
                    .append("&t21006=" + MyReceiveArray.getdt21006())
                    .append("&t21007=" + MyReceiveArray.getdt21007())
                    .append("&t21008=" + MyReceiveArray.getdt21008())
                    .append("&t21009=" + MyReceiveArray.getdt21009())
                    .append("&t21010=" + MyReceiveArray.getdt21010())
                    .append("&t21011=" + MyReceiveArray.getdt21011())
                    .append("&t21012=" + MyReceiveArray.getdt21012())
                    .append("&t21013=" + MyReceiveArray.getdt21013())
                    .append("&t21014=" + MyReceiveArray.getdt21014())
                    .append("&t21015=" + MyReceiveArray.getdt21015())
                    .append("&t21016=" + MyReceiveArray.getdt21016())
                    .append("&t21017=" + MyReceiveArray.getdt21017())
                    .append("&t21018=" + MyReceiveArray.getdt21018())
                    .append("&t21019=" + MyReceiveArray.getdt21019())
                    .append("&t21020=" + MyReceiveArray.getdt21020())
                    .append("&t21021=" + MyReceiveArray.getdt21021())
                    .append("&t21022=" + MyReceiveArray.getdt21022())
                    .append("&t21023=" + MyReceiveArray.getdt21023())
                    .append("&t21024=" + MyReceiveArray.getdt21024())
                    .append("&t21025=" + MyReceiveArray.getdt21025())
                    .append("&t21026=" + UserInfo[4]);

            client01.GetInfo(SystemInfo[1] + "fast", DataContent1, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str01 = (String) content;
                    if (Str01.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str01;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    //删除
    public void GetSwitchWeb_19013(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        // An empty id and the text "null" both skip the request entirely. No toast and no message
        // follow.
        if (!MyReceiveArray[0].equals("") && !MyReceiveArray[0].equals("null")) {
            AsynhttpClient client02 = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder DataContent2 = new StringBuilder();
            DataContent2.append("DataType=" + "t21_02_00")
                    .append("&UserId=" + UserInfo[0])
                    .append("&UserName=" + UserInfo[2])
                    .append("&MaterialId=" + MyReceiveArray[0])
                    .append("&CompanyId=" + UserInfo[4]);
            client02.GetInfo(SystemInfo[1] + "fast", DataContent2, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str02 = (String) content;
                    if (Str02.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str02;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    public void GetSwitchWeb_19014(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        // A new list is made for each call and passed to the handler whole once every row is
        // parsed.
        final List<Machine_22> MyPerson = new ArrayList<Machine_22>();
        AsynhttpClient client03 = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder DataContent3 = new StringBuilder();
        // MyReceiveArray needs at least two entries: the keyword at [0] and the document id at
        // [1].
        DataContent3.append("DataType=" + "t22_04_00")
                .append("&KeyWord=" + MyReceiveArray[0])
                .append("&DocumentId=" + MyReceiveArray[1])
                .append("&CompanyId=" + UserInfo[4]);
        client03.GetInfo(SystemInfo[1] + "fast", DataContent3, new MyHandler() {
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                Message msg = new Message();
                msg.what = 2;
                msg.obj = null;
                myhandler.sendMessage(msg);
            }

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str03 = (String) content;
                // Unlike the other methods, both the error reply and onFailure send what=2 with a
                // null obj, so the caller always learns that the search has ended.
                if (!Str03.contains("失败")) {
                    // rows are separated by <huanhang>, fields by |
                    String[] array00 = Str03.split("<huanhang>");
                    for (String s : array00) {
                        String[] array02 = s.split("\\|");
                        // Only rows with exactly 19 fields become records; any other row is
                        // dropped without notice. String.split drops trailing empty strings, so
                        // "a|b||" gives 2 elements, not 4, and a row whose last column is empty is
                        // skipped even though the server sent all 19 columns.
                        if (array02.length == 19) {
                            // The first seven fields go to the constructor and the other twelve go
                            // to setters by position. The indices must follow the server's column
                            // order, or values land in the wrong fields.
                            Machine_22 detail = new Machine_22(array02[0], array02[1], array02[2],
                                    array02[3], array02[4], array02[5], array02[6]);
                            detail.sett05002(array02[7]);
                            detail.sett06002(array02[8]);
                            detail.sett11000(array02[9]);
                            detail.sett11001(array02[10]);
                            detail.sett12002(array02[11]);
                            detail.sett08001(array02[12]);
                            detail.sett14000(array02[13]);
                            detail.sett14004(array02[14]);
                            detail.sett17007(array02[15]);
                            detail.sett17008(array02[16]);
                            detail.sett09001(array02[17]);
                            detail.sett10001(array02[18]);
                            MyPerson.add(detail);
                        }
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                } else {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = null;
                    myhandler.sendMessage(msg);
                }
            }
        });
    }

    public void GetSwitchWeb_19015(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_21 MyReceiveArray = (Machine_21) ReceiveArray;
        // This is the reverse of the check in GetSwitchWeb_19012: a request goes out only when the
        // record already has an id. With "null", nothing is sent and the handler gets no message.
        if (!MyReceiveArray.getdt21000().equals("null")) {
            AsynhttpClient client04 = new AsynhttpClient(context, SystemInfo, UserInfo);
            final StringBuilder DataContent4 = new StringBuilder();
            // Unlike GetSwitchWeb_19012's update, this body also carries UserId and UserName ahead
            // of the record fields.
            DataContent4.append("DataType=" + "t21_03_01")
                    .append("&UserId=" + UserInfo[0])
                    .append("&UserName=" + UserInfo[2])
                    .append("&t21000=" + MyReceiveArray.getdt21000())
                    .append("&t21001=" + MyReceiveArray.getdt21001())
                    .append("&t21002=" + MyReceiveArray.getdt21002())
                    .append("&t21003=" + MyReceiveArray.getdt21003())
                    .append("&t21004=" + MyReceiveArray.getdt21004())
                    .append("&t21005=" + MyReceiveArray.getdt21005())
                    .append("&t21006=" + MyReceiveArray.getdt21006())
                    .append("&t21007=" + MyReceiveArray.getdt21007())
                    .append("&t21008=" + MyReceiveArray.getdt21008())
                    .append("&t21009=" + MyReceiveArray.getdt21009())
                    .append("&t21010=" + MyReceiveArray.getdt21010())
                    .append("&t21011=" + MyReceiveArray.getdt21011())
                    .append("&t21012=" + MyReceiveArray.getdt21012())
                    .append("&t21013=" + MyReceiveArray.getdt21013())
                    .append("&t21014=" + MyReceiveArray.getdt21014())
                    .append("&t21015=" + MyReceiveArray.getdt21015())
                    .append("&t21016=" + MyReceiveArray.getdt21016())
                    .append("&t21017=" + MyReceiveArray.getdt21017())
                    .append("&t21018=" + MyReceiveArray.getdt21018())
                    .append("&t21019=" + MyReceiveArray.getdt21019())
                    .append("&t21020=" + MyReceiveArray.getdt21020())
                    .append("&t21021=" + MyReceiveArray.getdt21021())
                    .append("&t21022=" + MyReceiveArray.getdt21022())
                    .append("&t21023=" + MyReceiveArray.getdt21023())
                    .append("&t21024=" + MyReceiveArray.getdt21024())
                    .append("&t21025=" + MyReceiveArray.getdt21025())
                    .append("&t21026=" + UserInfo[4]);

            client04.GetInfo(SystemInfo[1] + "fast", DataContent4, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str04 = (String) content;
                    if (Str04.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str04;
                        myhandler.sendMessage(msg);
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    public void GetSwitchWeb_19016(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        Machine_21 MyReceiveArray = (Machine_21) ReceiveArray;
        // These setters must run before the body is built so that t21013 and t21014 carry the
        // current user from UserInfo[0] and UserInfo[2]. They also change the caller's Machine_21,
        // and the change stays after the call.
        MyReceiveArray.sett21013(UserInfo[0]);
        MyReceiveArray.sett21014(UserInfo[2]);

        AsynhttpClient client05 = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder DataContent5 = new StringBuilder();
        DataContent5.append("DataType=" + "t21_03_02")
                .append("&UserId=" + UserInfo[0])
                .append("&UserName=" + UserInfo[2])
                .append("&RequestMethod=" + MyReceiveArray.getRequestMethod())
                .append("&t21000=" + MyReceiveArray.getdt21000())
                .append("&t21001=" + MyReceiveArray.getdt21001())
                .append("&t21002=" + MyReceiveArray.getdt21002())
                .append("&t21003=" + MyReceiveArray.getdt21003())
                .append("&t21004=" + MyReceiveArray.getdt21004())
                .append("&t21005=" + MyReceiveArray.getdt21005())
                .append("&t21006=" + MyReceiveArray.getdt21006())
                .append("&t21007=" + MyReceiveArray.getdt21007())
                .append("&t21008=" + MyReceiveArray.getdt21008())
                .append("&t21009=" + MyReceiveArray.getdt21009())
                .append("&t21010=" + MyReceiveArray.getdt21010())
                .append("&t21011=" + MyReceiveArray.getdt21011())
                .append("&t21012=" + MyReceiveArray.getdt21012())
                .append("&t21013=" + MyReceiveArray.getdt21013())
                .append("&t21014=" + MyReceiveArray.getdt21014())
                .append("&t21015=" + MyReceiveArray.getdt21015())
                .append("&t21016=" + MyReceiveArray.getdt21016())
                .append("&t21017=" + MyReceiveArray.getdt21017())
                .append("&t21018=" + MyReceiveArray.getdt21018())
                .append("&t21019=" + MyReceiveArray.getdt21019())
                .append("&t21020=" + MyReceiveArray.getdt21020())
                .append("&t21021=" + MyReceiveArray.getdt21021())
                .append("&t21022=" + MyReceiveArray.getdt21022())
                .append("&t21023=" + MyReceiveArray.getdt21023())
                .append("&t21024=" + MyReceiveArray.getdt21024())
                .append("&t21025=" + MyReceiveArray.getdt21025())
                .append("&t21026=" + UserInfo[4]);
        client05.GetInfo(SystemInfo[1] + "fast", DataContent5, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str05 = (String) content;
                if (Str05.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = Str05;
                    myhandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void GetSwitchWeb_19017(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_22 MyReceiveArray = (Machine_22) ReceiveArray;
        // Only a record whose t22000 is the text "null" is sent as new. Any other value returns
        // with no request and no message.
        if (MyReceiveArray.getdt22000().equals("null")) {
            AsynhttpClient client06 = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder DataContent6 = new StringBuilder();
            DataContent6.append("DataType=" + "t22_01_00")
                    .append("&t22000=" + MyReceiveArray.getdt22000())
                    .append("&t22001=" + MyReceiveArray.getdt22001())
                    .append("&t22002=" + MyReceiveArray.getdt22002())
                    .append("&t22003=" + MyReceiveArray.getdt22003())
                    .append("&t22004=" + MyReceiveArray.getdt22004())
                    .append("&t22005=" + MyReceiveArray.getdt22005())
                    .append("&t22006=" + UserInfo[4]);
            client06.GetInfo(SystemInfo[1] + "fast", DataContent6, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str06 = (String) content;
                    if (Str06.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str06;
                        myhandler.sendMessage(msg);
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        }
    }

    public void GetSwitchWeb_19018(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        // Here ReceiveArray must be a String, not an array or a record as in the other methods. It
        // is sent as ReceiveTxt exactly as given.
        String MyReceiveArray = (String) ReceiveArray;
        AsynhttpClient client07 = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder DataContent7 = new StringBuilder();
        DataContent7.append("DataType=" + "t23_01_01")
                .append("&ReceiveTxt=" + MyReceiveArray)
                .append("&UserId=" + UserInfo[0])
                .append("&UserName=" + UserInfo[2])
                .append("&CompanyId=" + UserInfo[4]);
        client07.GetInfo(SystemInfo[1] + "fast", DataContent7, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str08 = (String) content;
                if (Str08.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = Str08;
                    myhandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }
        });
    }

    //单个物料信息
    public void GetSwitchWeb_19021(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        // Only [0] is read, as the material id.
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        AsynhttpClient client10 = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder DataContent10 = new StringBuilder();
        DataContent10.append("DataType=" + "t22_04_01")
                .append("&MaterialId=" + MyReceiveArray[0])
                .append("&CompanyId=" + UserInfo[4]);
        client10.GetInfo(SystemInfo[1] + "fast", DataContent10, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str10 = (String) content;
                if (Str10.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array02 = Str10.split("\\|");
                    // This reply must have exactly 20 fields, one more than a row in
                    // GetSwitchWeb_19014, because NearPrice sits at index 17 and moves t09001 and
                    // t10001 to 18 and 19. On any other count there is no message and no toast, so
                    // the caller hears nothing. Trailing empty fields are dropped by split and end
                    // the same way.
                    if (array02.length == 20) {
                        Machine_22 detail = new Machine_22(array02[0], array02[1], array02[2],
                                array02[3], array02[4], array02[5], array02[6]);
                        detail.sett05002(array02[7]);
                        detail.sett06002(array02[8]);
                        detail.sett11000(array02[9]);
                        detail.sett11001(array02[10]);
                        detail.sett12002(array02[11]);
                        detail.sett08001(array02[12]);
                        detail.sett14000(array02[13]);
                        detail.sett14004(array02[14]);
                        detail.sett17007(array02[15]);
                        detail.sett17008(array02[16]);
                        detail.setNearPrice(array02[17]);
                        detail.sett09001(array02[18]);
                        detail.sett10001(array02[19]);

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = detail;
                        myhandler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }
        });

    }

	//编号为"null"时新增,否则修改
	public void GetSwitchWeb_19022(final Context context, Object object,final MyHandler handler){
		// The literal string "null", not a Java null, selects the add request t22_01_00, and
		// t22000 itself is then sent as "null". Any other value selects the modify request
		// t22_03_00. A null from getdt22000() throws here.
		Machine_22 object_type = (Machine_22) object;
		if( object_type.getdt22000().equals("null")){
			AsynhttpClient client=new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder params=new StringBuilder();
			params.append("DataType=").append("t22_01_00")
					.append("&t22000=").append(object_type.getdt22000())
					.append("&t22001=").append(object_type.getdt22001())
					.append("&t22002=").append(object_type.getdt22002())
					.append("&t22003=").append(object_type.getdt22003())
					.append("&t22004=").append(object_type.getdt22004())
					.append("&t22005=").append(object_type.getdt22005())
					.append("&t22006=").append(UserInfo[4]);
			client.GetInfo(SystemInfo[1]+"fast", params, new MyHandler(){
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					// Any reply containing "失败" is treated as a failure even though the call
					// succeeded. The handler then gets no message, and only the toast shows the
					// reply.
					if( ((String)content).contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					} else {
						Message msg=new Message();
						msg.what=1;
						msg.obj=(String)content;
						// what=1 carries the raw reply string back to the caller.
						handler.sendMessage(msg);
						Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
					}
				}
				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				}
			});
		} else{
			AsynhttpClient client=new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder params=new StringBuilder();
			params.append("DataType=").append("t22_03_00")
					.append("&t22000=").append(object_type.getdt22000())
					.append("&t22001=").append(object_type.getdt22001())
					.append("&t22002=").append(object_type.getdt22002())
					.append("&t22003=").append(object_type.getdt22003())
					.append("&t22004=").append(object_type.getdt22004())
					.append("&t22005=").append(object_type.getdt22005())
					.append("&t22006=").append(UserInfo[4]);
			client.GetInfo(SystemInfo[1]+"fast", params, new MyHandler(){
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					if( ((String)content).contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					} else {
						Message msg=new Message();
						msg.what=1;
						msg.obj=(String)content;
						handler.sendMessage(msg);
						Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
					}
				}
				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				}
			});
		}
	}
	public void GetSwitchWeb_19023(final Context context, Object object,final MyHandler handler){
		String[] object_type = (String[]) object;
		// An empty or "null" id returns without sending a request and without any message to the
		// handler.
		if(object_type[0].equals("")||object_type[0].equals("null")){
			return;
		}
		AsynhttpClient client=new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params=new StringBuilder();
		params.append("DataType=").append("t22_02_00")
				.append("&MaterialId=").append(object_type[0])
				.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1]+"fast", params, new MyHandler(){
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				if( ((String)content).contains("失败")){
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				} else {
					Message msg=new Message();
					msg.what=1;
					msg.obj=(String)content;
					handler.sendMessage(msg);
					Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
				}
			}
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			}
		});
	}

	public void GetSwitchWeb_20001(final Context context, Object object,final MyHandler handler){
		String[] object_type = (String[]) object;

		// object_type[3] and [4] are day strings, widened to cover the whole day from 00:00:01 to
		// 23:59:59. A conversion result of 0 is sent as the string "null".
		String StartDate_Sql=""+FlieSever.StrToLong(object_type[3]+" 00:00:01");
		String EndDate_Sql=""+FlieSever.StrToLong(object_type[4]+" 23:59:59");
		if(StartDate_Sql.equals("0")){
			StartDate_Sql="null";}
		if(EndDate_Sql.equals("0")){
			EndDate_Sql="null";}

		final List<Machine_23> list_23 = new ArrayList<Machine_23>();
		AsynhttpClient client=new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params=new StringBuilder();
		// object_type holds [0] keyword, [2] page number, [3] start day and [4] end day. When
		// permission entry 9 has visibility 1, UserId is sent as "null", otherwise UserInfo[0] is
		// sent. The permission list needs at least ten entries.
		params.append("DataType=").append("t23_04_02")
				.append("&KeyWord=").append(object_type[0])
				.append("&UserId=").append( (permission.getPermdetails().get(9).getVisibility()==1) ?"null":UserInfo[0] )
				.append("&PageNo=").append( object_type[2] )
				.append("&StartDate=").append(StartDate_Sql)
				.append("&EndDate=").append(EndDate_Sql)
				.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1]+"fast", params, new MyHandler(){
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				// A failure in a list query reaches the handler as what=2 with a null obj.
				Message msg=new Message();
				msg.what=2;
				msg.obj=null;
				handler.sendMessage(msg);
			}
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				if( ((String)content).contains("失败")){
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					Message msg=new Message();
					msg.what=2;
					msg.obj=null;
					handler.sendMessage(msg);
				} else {
					// Rows are separated by "<huanhang>" and fields by "|". For example,
					// "a|b<huanhang>c|d" gives two rows of two fields each.
					String[] str_status = ((String)content).split("<huanhang>");
					for(String string:str_status){
						String[] str=string.split("\\|");
						// Only rows that split into exactly 22 fields are kept, and other rows are
						// dropped silently. String.split discards trailing empty strings, so a row
						// whose last fields are empty splits short and is dropped as well. An
						// empty reply gives one empty row of length 1, so the handler gets what=1
						// with an empty list.
						if( str.length == 22 ){
							// Fields 0 to 13 go to the constructor and 14 to 21 go to the setters
							// in the order shown. This order has to match the server's column
							// order.
							Machine_23 machine=new Machine_23(str[0],str[1],str[2],str[3],str[4],str[5],str[6],str[7],str[8],str[9],str[10],str[11],str[12],str[13]);
							machine.sett05002_Out(str[14]);
							machine.sett05002_In(str[15]);
							machine.sett05003_Out(str[16]);
							machine.sett05004_Out(str[17]);
							machine.sett05005_Out(str[18]);
							machine.sett05003_In(str[19]);
							machine.sett05004_In(str[20]);
							machine.sett05005_In(str[21]);
							list_23.add(machine);
						}
					}
					Message msg=new Message();
					msg.what=1;
					msg.obj=list_23;
					handler.sendMessage(msg);
				}
			}
		});
	}
	public void GetSwitchWeb_20002(final Context context, Object object,final MyHandler handler){
		String[] object_type = (String[]) object;

		// Here the days are object_type[4] and [5], with [0] as keyword, [1] as document id and
		// [3] as page number. The same permission rule decides UserId.
		String StartDate_Sql=""+FlieSever.StrToLong(object_type[4]+" 00:00:01");
		String EndDate_Sql=""+FlieSever.StrToLong(object_type[5]+" 23:59:59");
		if(StartDate_Sql.equals("0")){
			StartDate_Sql="null";}
		if(EndDate_Sql.equals("0")){
			EndDate_Sql="null";}

		final List<Machine_24> list_24 = new ArrayList<Machine_24>();
		AsynhttpClient client=new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params=new StringBuilder();
		params.append("DataType=").append("t24_04_05")
				.append("&KeyWord=").append(object_type[0])
				.append("&UserId=").append( (permission.getPermdetails().get(9).getVisibility()==1) ?"null":UserInfo[0] )
				.append("&DocumentId=").append(object_type[1])
				.append("&PageNo=").append(object_type[3])
				.append("&StartDate=").append(StartDate_Sql)
				.append("&EndDate=").append(EndDate_Sql)
				.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1]+"fast", params, new MyHandler(){
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				Message msg=new Message();
				msg.what=2;
				msg.obj=null;
				handler.sendMessage(msg);
			}
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				if( ((String)content).contains("失败")){
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					Message msg=new Message();
					msg.what=2;
					msg.obj=null;
					handler.sendMessage(msg);
				} else {
					String[] str_status = ((String)content).split("<huanhang>");
					for(String string:str_status){
						String[] str=string.split("\\|");
						// Rows must split into exactly 44 fields, and fields 0 to 37 are read.
						if( str.length == 44 ){
							Machine_24 machine=new Machine_24(str[0],str[1],str[2],str[3],str[4],str[5],str[6],str[7],str[8],str[9]);
							machine.sett05002_Out(str[10]);
							machine.sett06002_Out(str[11]);
							machine.sett05002_In(str[12]);
							machine.sett06002_In(str[13]);
							machine.sett11000(str[14]);
							machine.sett11001(str[15]);
							machine.sett12002(str[16]);
							machine.sett08001(str[17]);
							machine.sett14000(str[18]);
							machine.sett14004(str[19]);
							machine.sett17007(str[20]);
							machine.sett17008(str[21]);
							machine.sett09001(str[22]);
							machine.sett10001(str[23]);
							machine.sett23000(str[24]);
							machine.sett23001(str[25]);
							machine.sett23002(str[26]);
							machine.sett23003(str[27]);
							machine.sett23004(str[28]);
							machine.sett23005(str[29]);
							machine.sett23006(str[30]);
							machine.sett23007(str[31]);
							machine.sett23008(str[32]);
							machine.sett23009(str[33]);
							machine.sett23010(str[34]);
							machine.sett23011(str[35]);
							machine.sett23012(str[36]);
							machine.sett23013(str[37]);
							list_24.add(machine);
						}
					}
					Message msg=new Message();
					msg.what=1;
					msg.obj=list_24;
					handler.sendMessage(msg);
				}
			}
		});
	}
	public void GetSwitchWeb_20011(final Context context, Object object,final MyHandler handler){
		String[] object_type = (String[]) object;
		AsynhttpClient client=new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params=new StringBuilder();
		params.append("DataType=").append("t23_04_01")
				.append("&MaterialId=").append(object_type[0])
				.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1]+"fast", params, new MyHandler(){
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				if(((String)content).contains("失败")){
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					Message msg=new Message();
					msg.what=2;
					msg.obj=null;
					handler.sendMessage(msg);
				} else {
					String[] str=((String)content).split("\\|");
					// This reply is a single record, not a list. If it does not split into exactly
					// 22 fields, no message is sent to the handler at all.
					if( str.length == 22 ){
						Machine_23 machine=new Machine_23(str[0],str[1],str[2],str[3],str[4],str[5],str[6],str[7],str[8],str[9],str[10],str[11],str[12],str[13]);
						machine.sett05002_Out(str[14]);
						machine.sett05002_In(str[15]);
						machine.sett05003_Out(str[16]);
						machine.sett05004_Out(str[17]);
						machine.sett05005_Out(str[18]);
						machine.sett05003_In(str[19]);
						machine.sett05004_In(str[20]);
						machine.sett05005_In(str[21]);

						Message msg=new Message();
						msg.what=1;
						msg.obj=machine;
						handler.sendMessage(msg);
					}
				}
			}
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				Message msg=new Message();
				msg.what=2;
				msg.obj=null;
				handler.sendMessage(msg);
			}
		});
	}
	//编号为"null"时新增,否则修改
	public void GetSwitchWeb_20012(final Context context, Object object,final MyHandler handler){
		// The literal string "null" selects the add request t23_01_00, and any other value selects
		// the modify request t23_03_00.
		Machine_23 object_type = (Machine_23) object;
		if( object_type.getdt23000().equals("null")){
			AsynhttpClient client=new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder params=new StringBuilder();
			params.append("DataType=").append("t23_01_00")
					.append("&t23000=").append(object_type.getdt23000())
					.append("&t23001=").append(object_type.getdt23001())
					.append("&t23002=").append(object_type.getdt23002())
					.append("&t23003=").append(object_type.getdt23003())
					.append("&t23004=").append(object_type.getdt23004())
					.append("&t23005=").append(object_type.getdt23005())
					.append("&t23006=").append(object_type.getdt23006())
					.append("&t23007=").append(object_type.getdt23007())
					.append("&t23008=").append(object_type.getdt23008())
					.append("&t23009=").append(object_type.getdt23009())
					.append("&t23010=").append(object_type.getdt23010())
					.append("&t23011=").append(object_type.getdt23011())
					.append("&t23012=").append(object_type.getdt23012())
					.append("&t23013=").append(UserInfo[4]);
			client.GetInfo(SystemInfo[1]+"fast", params, new MyHandler(){
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					if( ((String)content).contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					} else {
						Message msg=new Message();
						msg.what=1;
						msg.obj=(String)content;
						handler.sendMessage(msg);
						Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
					}
				}
				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				}
			});
		} else{
			AsynhttpClient client=new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder params=new StringBuilder();
			params.append("DataType=").append("t23_03_00")
					.append("&t23000=").append(object_type.getdt23000())
					.append("&t23001=").append(object_type.getdt23001())
					.append("&t23002=").append(object_type.getdt23002())
					.append("&t23003=").append(object_type.getdt23003())
					.append("&t23004=").append(object_type.getdt23004())
					.append("&t23005=").append(object_type.getdt23005())
					.append("&t23006=").append(object_type.getdt23006())
					.append("&t23007=").append(object_type.getdt23007())
					.append("&t23008=").append(object_type.getdt23008())
					.append("&t23009=").append(object_type.getdt23009())
					.append("&t23010=").append(object_type.getdt23010())
					.append("&t23011=").append(object_type.getdt23011())
					.append("&t23012=").append(object_type.getdt23012())
					.append("&t23013=").append(UserInfo[4]);
			client.GetInfo(SystemInfo[1]+"fast", params, new MyHandler(){
				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					if( ((String)content).contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					} else {
						Message msg=new Message();
						msg.what=1;
						msg.obj=(String)content;
						handler.sendMessage(msg);
						Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
					}
				}
				@Override
				public void onFailure(Object content) {
					super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				}
			});
		}
	}
	public void GetSwitchWeb_20013(final Context context, Object object,final MyHandler handler){
		String[] object_type = (String[]) object;
		// An empty or "null" id returns without a request or message. This delete also sends the
		// current user's id and name.
		if(object_type[0].equals("")||object_type[0].equals("null")){
			return;
		}
		AsynhttpClient client=new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params=new StringBuilder();
		params.append("DataType=").append("t23_02_00")
				.append("&UserId=").append(UserInfo[0])
				.append("&UserName=").append(UserInfo[2])
				.append("&MaterialId=").append(object_type[0])
				.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1]+"fast", params, new MyHandler(){
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				if( ((String)content).contains("失败")){
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				} else {
					Message msg=new Message();
					msg.what=1;
					msg.obj=(String)content;
					handler.sendMessage(msg);
					Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
				}
			}
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			}
		});
	}
	public void GetSwitchWeb_20014(final Context context, Object object,final MyHandler handler){
		String[] object_type = (String[]) object;

		final List<Machine_24> list_24 = new ArrayList<Machine_24>();
		AsynhttpClient client=new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder params=new StringBuilder();
		// This query sends no date range, page number or UserId.
		params.append("DataType=").append("t24_04_00")
				.append("&KeyWord=").append(object_type[0])
				.append("&DocumentId=").append(object_type[1])
				.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1]+"fast", params, new MyHandler(){
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				Message msg=new Message();
				msg.what=2;
				msg.obj=null;
				handler.sendMessage(msg);
			}
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				if( ((String)content).contains("失败")){
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					Message msg=new Message();
					msg.what=2;
					msg.obj=null;
					handler.sendMessage(msg);
				} else {
					String[] str_status = ((String)content).split("<huanhang>");
					for(String string:str_status){
						String[] str=string.split("\\|");
						// Rows here need exactly 24 fields for the same Machine_24 type, so only
						// fields 0 to 23 are set.
						if( str.length == 24 ){
							Machine_24 machine=new Machine_24(str[0],str[1],str[2],str[3],str[4],str[5],str[6],str[7],str[8],str[9]);
							machine.sett05002_Out(str[10]);
							machine.sett06002_Out(str[11]);
							machine.sett05002_In(str[12]);
							machine.sett06002_In(str[13]);
							machine.sett11000(str[14]);
							machine.sett11001(str[15]);
							machine.sett12002(str[16]);
							machine.sett08001(str[17]);
							machine.sett14000(str[18]);
							machine.sett14004(str[19]);
							machine.sett17007(str[20]);
							machine.sett17008(str[21]);
							machine.sett09001(str[22]);
							machine.sett10001(str[23]);
							list_24.add(machine);
						}
					}
					Message msg=new Message();
					msg.what=1;
					msg.obj=list_24;
					handler.sendMessage(msg);
				}
			}
		});
	}

	public void GetSwitchWeb_20015(final Context context,
			Object ReceiveArray, final MyHandler myhandler) {
		Machine_23 MyReceiveArray = (Machine_23) ReceiveArray;
		// Overwrites fields of the caller's object with the current user's id and name, so the
		// object passed in is changed by this call.
		MyReceiveArray.sett23008(UserInfo[0]);//用户编号
		MyReceiveArray.sett23009(UserInfo[2]);//用户名称
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
				UserInfo);
		StringBuilder str = new StringBuilder();
		str.append("DataType=").append("t23_03_02").append("&UserId=")
			.append(UserInfo[0]).append("&UserName=").append(UserInfo[2])//用户编号-名称
				.append("&RequestMethod=").append(MyReceiveArray.getRequestMethod())
				.append("&t23000=").append(MyReceiveArray.getdt23000())
				.append("&t23001=").append(MyReceiveArray.getdt23001())
				.append("&t23002=").append(MyReceiveArray.getdt23002())
				.append("&t23003=").append(MyReceiveArray.getdt23003())
				.append("&t23004=").append(MyReceiveArray.getdt23004())
				.append("&t23005=").append(MyReceiveArray.getdt23005())
				.append("&t23006=").append(MyReceiveArray.getdt23006())
				.append("&t23007=").append(MyReceiveArray.getdt23007())
				.append("&t23008=").append(MyReceiveArray.getdt23008())
				.append("&t23009=").append(MyReceiveArray.getdt23009())
				.append("&t23010=").append(MyReceiveArray.getdt23010())
				.append("&t23011=").append(MyReceiveArray.getdt23011())
				.append("&t23012=").append(MyReceiveArray.getdt23012())
				.append("&t23013=").append(UserInfo[4]);			//グループ会社ID
		// The endpoint is SystemInfo[1] with "fast" appended directly; no separator is added
		// between them.
		client.GetInfo(SystemInfo[1] + "fast", str,
				new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						// Any reply containing "失败" anywhere is treated as a failure, shown as a
						// toast and never passed to the handler.
						if (Str00.contains("失败")) {// 失败
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						} else {
							// 发送消息
							Message message = new Message();
							// what 1 carries the raw reply string. This method passes no parsed
							// object to the handler.
							message.what = 1;
							message.obj = Str00;
							myhandler.sendMessage(message);
						}
					}

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					}
				});

	}

	public void GetSwitchWeb_20016(final Context context,
			Object ReceiveArray, final MyHandler myhandler) {
		Machine_24 MyReceiveArray = (Machine_24) ReceiveArray;
		// Only a record whose t24000 is the literal string "null" is sent. Any other value returns
		// without a request or a message.
		if (MyReceiveArray.getdt24000().equals("null")) {// 新增
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder str = new StringBuilder();
			str.append("DataType=").append("t24_01_00")
					.append("&t24000=")
					.append(MyReceiveArray.getdt24000())
					.append("&t24001=")
					.append(MyReceiveArray.getdt24001())
					.append("&t24002=")
					.append(MyReceiveArray.getdt24002())
					.append("&t24003=")
					.append(MyReceiveArray.getdt24003())
					.append("&t24004=")
					.append(MyReceiveArray.getdt24004())
					.append("&t24005=")
					.append(MyReceiveArray.getdt24005())
					.append("&t24006=")
					.append(MyReceiveArray.getdt24006())
					.append("&t24007=")
					.append(MyReceiveArray.getdt24007())
					.append("&t24008=")
					.append(MyReceiveArray.getdt24008())
					.append("&t24009=")
					.append(UserInfo[4]);			//グループ会社ID
			client.GetInfo(SystemInfo[1] + "fast", str,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (Str00.contains("失败")) {// 失败
								Toast.makeText(context, (String) content,
										Toast.LENGTH_LONG).show();
								myhandler.sendEmptyMessage(2);
							} else {
								// 发送消息
								Message message = new Message();
								message.what = 1;
								message.obj = Str00;
								myhandler.sendMessage(message);
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
							myhandler.sendEmptyMessage(2);
						}
					});
		}
	}

	public void GetSwitchWeb_20017(final Context context,
			Object ReceiveArray, final MyHandler myhandler) {
		Machine_24 MyReceiveArray = (Machine_24) ReceiveArray;
		// Sends only when gett24001() is non-empty. With an empty value the call returns silently.
		if (!MyReceiveArray.gett24001().equals("")) {// 修改
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder str = new StringBuilder();
			str.append("DataType=")
					.append("t24_03_01")
					.append("&t24000=")
					.append(MyReceiveArray.getdt24000())
					.append("&t24001=")
					.append(MyReceiveArray.getdt24001())
					.append("&t24002=")
					.append(MyReceiveArray.getdt24002())
					.append("&t24003=")
					.append(MyReceiveArray.getdt24003())
					.append("&t24004=")
					.append(MyReceiveArray.getdt24004())
					.append("&t24005=")
					.append(MyReceiveArray.getdt24005())
					.append("&t24006=")
					.append(MyReceiveArray.getdt24006())
					.append("&t24007=")
					.append(MyReceiveArray.getdt24007())
					.append("&t24008=")
					.append(MyReceiveArray.getdt24008())
					.append("&t24009=")
					.append(UserInfo[4]);			//グループ会社ID
			client.GetInfo(SystemInfo[1] + "fast", str,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (Str00.contains("失败")) {// 失败
								Toast.makeText(context, (String) content,
										Toast.LENGTH_LONG).show();
							} else {
								// 发送消息
								Message message = new Message();
								message.what = 1;
								message.obj = Str00;
								myhandler.sendMessage(message);
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}
					});
		}
	}

	public void GetSwitchWeb_20021(final Context context,
			Object ReceiveArray, final MyHandler myhandler) {
		String[] MyReceiveArray = (String[]) ReceiveArray;
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
				UserInfo);
		StringBuilder str = new StringBuilder();
		str.append("DataType=").append("t24_04_01").append("&MaterialId=")
				.append(MyReceiveArray[0])
				.append("&CompanyId=")
				.append(UserInfo[4]);			//グループ会社ID
		client.GetInfo(SystemInfo[1] + "fast", str,
				new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						if (Str00.contains("失败")) {// 失败
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						} else {
							String[] array02 = Str00.split("\\|");
							// Exactly 24 fields are expected: 0-9 go to the constructor and 10-23
							// to setters. Any other count sends no message at all, not even a
							// failure.
							if (array02.length == 24) {
								Machine_24 MyClass = new Machine_24(array02[0],
										array02[1], array02[2], array02[3],
										array02[4], array02[5], array02[6],
										array02[7], array02[8], array02[9]);
								MyClass.sett05002_Out(array02[10]);
								MyClass.sett06002_Out(array02[11]);
								MyClass.sett05002_In(array02[12]);
								MyClass.sett06002_In(array02[13]);
								MyClass.sett11000(array02[14]);
								MyClass.sett11001(array02[15]);
								MyClass.sett12002(array02[16]);
								MyClass.sett08001(array02[17]);
								MyClass.sett14000(array02[18]);
								MyClass.sett14004(array02[19]);
								MyClass.sett17007(array02[20]);
								MyClass.sett17008(array02[21]);
								MyClass.sett09001(array02[22]);
								MyClass.sett10001(array02[23]);
								// 发送消息
								Message message = new Message();
								message.what = 1;
								message.obj = MyClass;
								myhandler.sendMessage(message);
							}
						}
					}

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					}
				});

	}

	public void GetSwitchWeb_20022(final Context context,
			Object ReceiveArray, final MyHandler myhandler) {
		Machine_24 MyReceiveArray = (Machine_24) ReceiveArray;
		// The literal "null" in t24000 selects insert (t24_01_00). Any other value is sent as an
		// update (t24_03_00) with the same field list.
		if (MyReceiveArray.getdt24000().equals("null")) {// 新增
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder str = new StringBuilder();
			str.append("DataType=").append("t24_01_00")
					.append("&t24000=")
					.append(MyReceiveArray.getdt24000())
					.append("&t24001=")
					.append(MyReceiveArray.getdt24001())
					.append("&t24002=")
					.append(MyReceiveArray.getdt24002())
					.append("&t24003=")
					.append(MyReceiveArray.getdt24003())
					.append("&t24004=")
					.append(MyReceiveArray.getdt24004())
					.append("&t24005=")
					.append(MyReceiveArray.getdt24005())
					.append("&t24006=")
					.append(MyReceiveArray.getdt24006())
					.append("&t24007=")
					.append(MyReceiveArray.getdt24007())
					.append("&t24008=")
					.append(MyReceiveArray.getdt24008())
					.append("&t24009=")
					.append(UserInfo[4]);			//グループ会社ID
			client.GetInfo(SystemInfo[1] + "fast", str,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (Str00.contains("失败")) {// 失败
								Toast.makeText(context, (String) content,
										Toast.LENGTH_LONG).show();
							} else {
								// 发送消息
								Message message = new Message();
								message.what = 1;
								message.obj = Str00;
								myhandler.sendMessage(message);
								// Unlike GetSwitchWeb_20016, a successful insert here also shows a
								// confirmation toast after the handler has been notified.
								Toast.makeText(context, "新增成功!",
										Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}
					});
		} else {// 修改
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder str = new StringBuilder();
			str.append("DataType=")
					.append("t24_03_00")
					.append("&t24000=")
					.append(MyReceiveArray.getdt24000())
					.append("&t24001=")
					.append(MyReceiveArray.getdt24001())
					.append("&t24002=")
					.append(MyReceiveArray.getdt24002())
					.append("&t24003=")
					.append(MyReceiveArray.getdt24003())
					.append("&t24004=")
					.append(MyReceiveArray.getdt24004())
					.append("&t24005=")
					.append(MyReceiveArray.getdt24005())
					.append("&t24006=")
					.append(MyReceiveArray.getdt24006())
					.append("&t24007=")
					.append(MyReceiveArray.getdt24007())
					.append("&t24008=")
					.append(MyReceiveArray.getdt24008())
					.append("&t24009=")
					.append(UserInfo[4]);			//グループ会社ID
			client.GetInfo(SystemInfo[1] + "fast", str,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (Str00.contains("失败")) {// 失败
								Toast.makeText(context, (String) content,
										Toast.LENGTH_LONG).show();
							} else {
								// 发送消息
								Message message = new Message();
								message.what = 1;
								message.obj = Str00;
								myhandler.sendMessage(message);
								Toast.makeText(context, "修改成功!",
										Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}
					});
		}
	}

	public void GetSwitchWeb_20023(final Context context,
			Object ReceiveArray, final MyHandler myhandler) {
		String[] MyReceiveArray = (String[]) ReceiveArray;
		// Both an empty id and the literal "null" skip the request, and the caller gets no
		// message.
		if (!MyReceiveArray[0].equals("")
				&& !MyReceiveArray[0].equals("null")) {// 删除
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			StringBuilder str = new StringBuilder();
			str.append("DataType=").append("t24_02_00")
					.append("&MaterialId=").append(MyReceiveArray[0])
					.append("&CompanyId=")
					.append(UserInfo[4]);			//グループ会社ID
			client.GetInfo(SystemInfo[1] + "fast", str,
					new MyHandler() {
						@Override
						public void onSuccess(Object content) {
							super.onSuccess(content);
							String Str00 = (String) content;
							if (Str00.contains("失败")) {// 失败
								Toast.makeText(context, (String) content,
										Toast.LENGTH_LONG).show();
							} else {
								// 发送消息
								Message message = new Message();
								message.what = 1;
								message.obj = Str00;
								myhandler.sendMessage(message);
								Toast.makeText(context, "删除成功!",
										Toast.LENGTH_SHORT).show();
							}
						}

						@Override
						public void onFailure(Object content) {
							super.onFailure(content);
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						}
					});
		}
	}

	public void GetSwitchWeb_21001(final Context context,
			Object ReceiveArray, final MyHandler myhandler) {
		String[] MyReceiveArray = (String[]) ReceiveArray;
		// The day string is widened to a whole day, "X 00:00:01" for the start and "X 23:59:59"
		// for the end. A result of 0 from StrToLong is sent as the literal "null" rather than as
		// 0.
		String StartDate = FlieSever.StrToLong(MyReceiveArray[3]
				+ " 00:00:01")
				+ "";
		String EndDate = FlieSever.StrToLong(MyReceiveArray[4] + " 23:59:59")
				+ "";
		if (StartDate.equals("0")) {
			StartDate = "null";
		}
		if (EndDate.equals("0")) {
			EndDate = "null";
		}
		// The list is created before the request and filled only inside the success callback, so
		// it stays empty until the reply arrives.
		final List<Machine_25> MyPerson = new ArrayList<Machine_25>();
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
				UserInfo);
		StringBuilder str = new StringBuilder();
		str.append("DataType=")
				.append("t25_04_02")
				.append("&KeyWord=")
				.append(MyReceiveArray[0])
				.append("&UserId=")
				.append(permission.getPermdetails()
						.get(9).getVisibility() == 1 ? "null" : UserInfo[0])
				.append("&PageNo=").append(MyReceiveArray[2]).append("&StartDate=")
				.append(StartDate).append("&EndDate=").append(EndDate)
				.append("&CompanyId=")
				.append(UserInfo[4]);			//グループ会社ID
		client.GetInfo(SystemInfo[1] + "fast", str,
				new MyHandler() {
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
						Message message = new Message();
						message.what = 2;
						message.obj = null;
						myhandler.sendMessage(message);
					}

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						if (Str00.contains("失败")) {// 失败
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
							Message message = new Message();
							message.what = 2;
							message.obj = null;
							myhandler.sendMessage(message);
						} else {
							// Rows are separated by the "<huanhang>" marker and fields by "|". An
							// empty reply yields one empty row, which fails the length test, so
							// the handler gets what 1 with an empty list rather than what 2.
							String[] array00 = Str00.split("<huanhang>");
							for (String details : array00) {
								// String.split drops trailing empty strings, so a row whose last
								// fields are blank comes back shorter than 15 and is skipped like
								// any malformed row.
								String[] array02 = details.split("\\|");
								if (array02.length == 15) {
									Machine_25 MyClass = new Machine_25(
											array02[0], array02[1], array02[2],
											array02[3], array02[4], array02[5],
											array02[6], array02[7], array02[8],
											array02[9], array02[10],
											array02[11], array02[12]);
									MyClass.sett05002(array02[13]);
									MyClass.sett06002(array02[14]);

									MyPerson.add(MyClass);
								}
							}
							// 发送消息
							Message message = new Message();
							// what 1 carries the list even when no row matched, so the caller must
							// handle an empty list.
							message.what = 1;
							message.obj = MyPerson;
							myhandler.sendMessage(message);
						}
					}
				});
	}

	public void GetSwitchWeb_21002(final Context context,
			Object ReceiveArray, final MyHandler myhandler) {
		String[] MyReceiveArray = (String[]) ReceiveArray;
		// This widens the day the same way and applies the same 0-to-"null" rule, but reads
		// indexes 4 and 5 instead of 3 and 4.
		String StartDate = FlieSever.StrToLong(MyReceiveArray[4]
				+ " 00:00:01")
				+ "";
		String EndDate = FlieSever.StrToLong(MyReceiveArray[5] + " 23:59:59")
				+ "";
		if (StartDate.equals("0")) {
			StartDate = "null";
		}
		if (EndDate.equals("0")) {
			EndDate = "null";
		}
		final List<Machine_26> MyPerson = new ArrayList<Machine_26>();
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
				UserInfo);
		StringBuilder str = new StringBuilder();
		str.append("DataType=")
				.append("t26_04_05")
				.append("&KeyWord=")
				.append(MyReceiveArray[0])
				.append("&UserId=")
				.append(permission.getPermdetails()
						.get(9).getVisibility() == 1 ? "null" : UserInfo[0]) // 用户编号
				.append("&DocumentId=").append(MyReceiveArray[1])//票据编号
				.append("&PageNo=").append(MyReceiveArray[3]).append("&StartDate=")//开始页、开始日、终了日
				.append(StartDate).append("&EndDate=").append(EndDate)
				.append("&CompanyId=").append(UserInfo[4]);			//グループ会社ID
		client.GetInfo(SystemInfo[1] + "fast", str,
				new MyHandler() {
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
						Message message = new Message();
						message.what = 2;
						message.obj = null;
						myhandler.sendMessage(message);
					}

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						if (Str00.contains("失败")) {// 失败
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
							Message message = new Message();
							message.what = 2;
							message.obj = null;
							myhandler.sendMessage(message);
						} else {
							String[] array00 = Str00.split("<huanhang>");
							for (String details : array00) {
								// The same split rule applies here: a row ending in blank fields
								// has fewer than 37 parts and is skipped.
								String[] array02 = details.split("\\|");
								if (array02.length == 37) {
									// Fields 0-11 go to the constructor and 12-36 to the setters
									// below, in this order, so the reply layout and this mapping
									// must change together.
									Machine_26 MyClass = new Machine_26(
											array02[0], array02[1], array02[2],
											array02[3], array02[4], array02[5],
											array02[6], array02[7], array02[8],
											array02[9], array02[10],
											array02[11]);
									MyClass.sett05002(array02[12]);
									MyClass.sett06002(array02[13]);
									MyClass.sett11000(array02[14]);
									MyClass.sett11001(array02[15]);
									MyClass.sett12002(array02[16]);
									MyClass.sett08001(array02[17]);
									MyClass.sett14000(array02[18]);
									MyClass.sett14004(array02[19]);
									MyClass.sett17007(array02[20]);
									MyClass.sett17008(array02[21]);
									MyClass.sett09001(array02[22]);
									MyClass.sett10001(array02[23]);
									MyClass.sett25000(array02[24]);
									MyClass.sett25001(array02[25]);
									MyClass.sett25002(array02[26]);
									MyClass.sett25003(array02[27]);
									MyClass.sett25004(array02[28]);
									MyClass.sett25005(array02[29]);
									MyClass.sett25006(array02[30]);
									MyClass.sett25007(array02[31]);
									MyClass.sett25008(array02[32]);
									MyClass.sett25009(array02[33]);
									MyClass.sett25010(array02[34]);
									MyClass.sett25011(array02[35]);
									MyClass.sett25012(array02[36]);
									MyPerson.add(MyClass);
								}
							}
							// 发送消息
							Message message = new Message();
							message.what = 1;
							message.obj = MyPerson;
							myhandler.sendMessage(message);
						}
					}
				});
	}

	public void GetSwitchWeb_21011(final Context context,
			Object ReceiveArray, final MyHandler myhandler) {
		String[] MyReceiveArray = (String[]) ReceiveArray;
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
				UserInfo);
		StringBuilder str = new StringBuilder();
		str.append("DataType=").append("t25_04_01").append("&MaterialId=")
				.append(MyReceiveArray[0])
				.append("&CompanyId=")
				.append(UserInfo[4]);			//グループ会社ID
		client.GetInfo(SystemInfo[1] + "fast", str,
				new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						if (Str00.contains("失败")) {// 失败
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
							Message message = new Message();
							message.what = 2;
							message.obj = null;
							myhandler.sendMessage(message);
						} else {
							String[] array02 = Str00.split("\\|");
							// Exactly 15 fields are expected: 0-12 go to the constructor and 13-14
							// to setters. Any other count ends the call with no message, even
							// though the failure paths here send what 2.
							if (array02.length == 15) {
								Machine_25 MyClass = new Machine_25(array02[0],
										array02[1], array02[2], array02[3],
										array02[4], array02[5], array02[6],
										array02[7], array02[8], array02[9],
										array02[10], array02[11], array02[12]);
								MyClass.sett05002(array02[13]);
								MyClass.sett06002(array02[14]);
								// 发送消息
								Message message = new Message();
								message.what = 1;
								message.obj = MyClass;
								myhandler.sendMessage(message);
							}
						}
					}

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
						Message message = new Message();
						message.what = 2;
						message.obj = null;
						myhandler.sendMessage(message);
					}
				});
	}

	// dt25000 为 "null" 时新增，否则修改
	public void GetSwitchWeb_21012(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		// The caller must pass a Machine_25; any other type throws ClassCastException before a
		// request is made.
		Machine_25 MyReceiveArray = (Machine_25) ReceiveArray;
		
		// Only the literal string "null" marks a new record, and it is sent as t25000 unchanged. A
		// Java null here throws NullPointerException.
		if (MyReceiveArray.getdt25000().equals("null")) {
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			// 设置请求的方法名称
			String RequestMethod = "t25_01_00";
			// 设置请求参数
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append(RequestMethod);
			params.append("&t25000=")
					.append(MyReceiveArray.getdt25000());
			params.append("&t25001=")
					.append(MyReceiveArray.getdt25001());
			params.append("&t25002=")
					.append(MyReceiveArray.getdt25002());
			params.append("&t25003=")
					.append(MyReceiveArray.getdt25003());
			params.append("&t25004=")
					.append(MyReceiveArray.getdt25004());
			params.append("&t25005=")
					.append(MyReceiveArray.getdt25005());
			params.append("&t25006=")
					.append(MyReceiveArray.getdt25006());
			params.append("&t25007=")
					.append(MyReceiveArray.getdt25007());
			params.append("&t25008=")
					.append(MyReceiveArray.getdt25008());
			params.append("&t25009=")
					.append(MyReceiveArray.getdt25009());
			params.append("&t25010=")
					.append(MyReceiveArray.getdt25010());
			params.append("&t25011=")
					.append(MyReceiveArray.getdt25011());
			// Every request in this class sends UserInfo[4] as the company value. UserInfo[0] and
			// UserInfo[2] go out as user id and user name where they are used.
			params.append("&t25012=").append(UserInfo[4]);
			// SystemInfo[1] is joined to "fast" with no separator, so the prefix must end with
			// "/". For example, "base/" becomes "base/fast".
			String Url = SystemInfo[1] + "fast";
			client.GetInfo(Url, params, new MyHandler() {

				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					String Str00 = (String) content;
					// Server errors arrive as a normal reply. Any text containing "失败" counts as
					// failure: it is shown as a toast and the handler gets no message.
					if (Str00.contains("失败")) {
						// 弹出提示信息
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					} else {
						// On success the handler gets what=1 with the raw reply text.
						Message msg00 = new Message();
						msg00.what = 1;
						msg00.obj = Str00;
						myhandler.sendMessage(msg00);

						// 弹出提示信息
						Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();

					}
				}

				@Override
				public void onFailure(Object content) {
					super.onFailure(content);

					// 弹出提示信息
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
							.show();

				}
			});
		} else{
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			// 设置请求的方法名称
			String RequestMethod = "t25_03_00";
			// 设置请求参数
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append(RequestMethod);
			// The field list is the same as in the insert branch; only DataType differs.
			params.append("&t25000=")
					.append(MyReceiveArray.getdt25000());
			params.append("&t25001=")
					.append(MyReceiveArray.getdt25001());
			params.append("&t25002=")
					.append(MyReceiveArray.getdt25002());
			params.append("&t25003=")
					.append(MyReceiveArray.getdt25003());
			params.append("&t25004=")
					.append(MyReceiveArray.getdt25004());
			params.append("&t25005=")
					.append(MyReceiveArray.getdt25005());
			params.append("&t25006=")
					.append(MyReceiveArray.getdt25006());
			params.append("&t25007=")
					.append(MyReceiveArray.getdt25007());
			params.append("&t25008=")
					.append(MyReceiveArray.getdt25008());
			params.append("&t25009=")
					.append(MyReceiveArray.getdt25009());
			params.append("&t25010=")
					.append(MyReceiveArray.getdt25010());
			params.append("&t25011=")
					.append(MyReceiveArray.getdt25011());
			params.append("&t25012=").append(UserInfo[4]);
			String Url = SystemInfo[1] + "fast";
			client.GetInfo(Url, params, new MyHandler() {

				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					String Str00 = (String) content;
					if (Str00.contains("失败")) {
						// 弹出提示信息
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					} else {
						Message msg00 = new Message();
						msg00.what = 1;
						msg00.obj = Str00;
						myhandler.sendMessage(msg00);

						// 弹出提示信息
						Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();

					}
				}

				@Override
				public void onFailure(Object content) {
					super.onFailure(content);

					// 弹出提示信息
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
							.show();

				}
			});
		}
	}
	// 删除，ID 为空或 "null" 时不发请求
	public void GetSwitchWeb_21013(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		String[] MyReceiveArray = (String[]) ReceiveArray;
		
			// This reads index 0, so an empty array throws ArrayIndexOutOfBoundsException. When
			// nothing is sent, there is also no toast and no message.
			if (!MyReceiveArray[0].equals("")&& !MyReceiveArray[0].equals("null")) {
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			// 设置请求的方法名称
			String RequestMethod = "t25_02_00";
			// 设置请求参数
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append(RequestMethod);
			// The delete also sends the current user's id and name. The other delete, 21023, sends
			// only the record id and company.
			params.append("&UserId=").append(UserInfo[0]);
			params.append("&UserName=").append(UserInfo[2]);
			params.append("&MaterialId=").append(MyReceiveArray[0]);
			params.append("&CompanyId=").append(UserInfo[4]);
			String Url = SystemInfo[1] + "fast";
			client.GetInfo(Url, params, new MyHandler() {

				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					String Str00 = (String) content;
					if (Str00.contains("失败")) {
						// 弹出提示信息
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					} else {
						Message msg00 = new Message();
						msg00.what = 1;
						msg00.obj = Str00;
						myhandler.sendMessage(msg00);

						// 弹出提示信息
						Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();

					}
				}

				@Override
				public void onFailure(Object content) {
					super.onFailure(content);

					// 弹出提示信息
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
							.show();

				}
			});
		}
	}
	// 按关键字查询，结果以 <huanhang> 分行、以 | 分字段
	public void GetSwitchWeb_21014(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		// Index 0 is sent as the keyword and index 1 as the document id, so the array needs at
		// least two entries.
		String[] MyReceiveArray = (String[]) ReceiveArray;
		// 查询结果的容器
		final List<Machine_26> MyPerson = new ArrayList<Machine_26>();
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
				UserInfo);
		// 设置请求的方法名称
		String RequestMethod = "t26_04_00";
		// 设置请求参数
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append(RequestMethod);
		params.append("&KeyWord=").append(MyReceiveArray[0]);
		params.append("&DocumentId=").append(MyReceiveArray[1]);
		params.append("&CompanyId=").append(UserInfo[4]);
		String Url = SystemInfo[1] + "fast";
		client.GetInfo(Url, params, new MyHandler() {

			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				// 弹出提示信息
				Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
						.show();
				// 发送信息
				Message msg00 = new Message();
				// Only the query reports failure back to the caller, as what=2 with a null obj.
				// The other requests only show a toast.
				msg00.what = 2;
				msg00.obj = null;
				myhandler.sendMessage(msg00);
			}

			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				String Str00 = (String) content;
				
			
				if (Str00.contains("失败")) {
					// 弹出提示信息
					Toast.makeText(context, (String) content,
							Toast.LENGTH_LONG).show();
					// 发送信息
					Message msg00 = new Message();
					// A "失败" reply is handled like a network failure: a toast, then what=2 with a
					// null obj.
					msg00.what = 2;
					msg00.obj = null;
					myhandler.sendMessage(msg00);
				} else {
					// 按行拆解
					String[] array00 = Str00.split("<huanhang>");
					for (String details : array00) {
						// 按字段拆解
						String[] array02 = details.split("\\|");
						// String.split drops trailing empty strings, so a row whose last fields
						// are empty, such as "a|b||", gives fewer than 24 parts. That row is
						// skipped without any notice. Only rows with exactly 24 fields reach the
						// list.
						if (array02.length == 24) {
							// The first 12 fields go to the constructor and fields 12 to 23 go
							// through the setters below. This order must match the server's field
							// order.
							Machine_26 detail = new Machine_26(array02[0],
									array02[1],
									array02[2],
									array02[3],			
									array02[4],
									array02[5], 
									array02[6], 
									array02[7], 
									array02[8], 
									array02[9], 
									array02[10], 
									array02[11]);
									
							detail.sett05002(array02[12]);
							detail.sett06002(array02[13]);
							detail.sett11000(array02[14]);
							detail.sett11001(array02[15]);
							detail.sett12002(array02[16]);
							detail.sett08001(array02[17]);
							detail.sett14000(array02[18]);
							detail.sett14004(array02[19]);
							detail.sett17007(array02[20]);
							detail.sett17008(array02[21]);
							detail.sett09001(array02[22]);
							detail.sett10001(array02[23]);
							MyPerson.add(detail);

						}
					}
					// This is sent even when nothing matched. An empty reply splits into one empty
					// string, which is not a 24-field row, so the caller gets what=1 with an empty
					// list.
					Message msg00 = new Message();
					msg00.what = 1;
					msg00.obj = MyPerson;
					myhandler.sendMessage(msg00);
				}

			}
		});

	}

	/**
	 * Saves through the server operation named by getRequestMethod(), after stamping the current
	 * user as last modifier. Unlike the add and edit methods, success shows no toast.
	 */
	public void GetSwitchWeb_21015(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		Machine_25 MyReceiveArray = (Machine_25) ReceiveArray;
		// 设置最后修改人信息
		MyReceiveArray.sett25008(UserInfo[0]);
		MyReceiveArray.sett25009(UserInfo[2]);
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
				UserInfo);
		// 设置请求的方法名称
		String RequestMethod = "t25_03_02";
		// 设置请求参数
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append(RequestMethod);
		params.append("&UserId=").append(UserInfo[0]);
		params.append("&UserName=").append(UserInfo[2]);
		// Besides DataType, this request names a server operation taken from the record itself.
		params.append("&RequestMethod=").append(MyReceiveArray.getRequestMethod());
		params.append("&t25000=").append(MyReceiveArray.getdt25000());
		params.append("&t25001=").append(MyReceiveArray.getdt25001());
		params.append("&t25002=").append(MyReceiveArray.getdt25002());
		params.append("&t25003=").append(MyReceiveArray.getdt25003());
		params.append("&t25004=").append(MyReceiveArray.getdt25004());
		params.append("&t25005=").append(MyReceiveArray.getdt25005());
		params.append("&t25006=").append(MyReceiveArray.getdt25006());
		params.append("&t25007=").append(MyReceiveArray.getdt25007());
		params.append("&t25008=").append(MyReceiveArray.getdt25008());
		params.append("&t25009=").append(MyReceiveArray.getdt25009());
		params.append("&t25010=").append(MyReceiveArray.getdt25010());
		params.append("&t25011=").append(MyReceiveArray.getdt25011());
		params.append("&t25012=").append(UserInfo[4]);
		String Url = SystemInfo[1] + "fast";
		client.GetInfo(Url, params, new MyHandler() {

			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				String Str00 = (String) content;
				if (Str00.contains("失败")) {
					// 弹出提示信息
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
							.show();
				} else {
					Message msg00 = new Message();
					msg00.what = 1;
					msg00.obj = Str00;
					myhandler.sendMessage(msg00);

				}
			}

			@Override
			public void onFailure(Object content) {
				super.onFailure(content);

				// 弹出提示信息
				Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
						.show();

			}
		});

	}
	// 仅在 dt26000 为 "null" 时新增
	public void GetSwitchWeb_21016(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		// The caller must pass a Machine_26. getdt26000() must not return a Java null, or the
		// check below throws.
		Machine_26 MyReceiveArray = (Machine_26) ReceiveArray;
		
		// There is no edit branch here. A record whose id is not "null" is ignored, and no message
		// is sent.
		if (MyReceiveArray.getdt26000().equals("null")) {
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			// 设置请求的方法名称
			String RequestMethod = "t26_01_00";
			// 设置请求参数
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append(RequestMethod);
			params.append("&t26000=")
					.append(MyReceiveArray.getdt26000());
			params.append("&t26001=")
					.append(MyReceiveArray.getdt26001());
			params.append("&t26002=")
					.append(MyReceiveArray.getdt26002());
			params.append("&t26003=")
					.append(MyReceiveArray.getdt26003());
			params.append("&t26004=")
					.append(MyReceiveArray.getdt26004());
			params.append("&t26005=")
					.append(MyReceiveArray.getdt26005());
			params.append("&t26006=")
					.append(MyReceiveArray.getdt26006());
			params.append("&t26007=")
					.append(MyReceiveArray.getdt26007());
			params.append("&t26008=")
					.append(MyReceiveArray.getdt26008());
			params.append("&t26009=")
					.append(MyReceiveArray.getdt26009());
			params.append("&t26010=")
					.append(MyReceiveArray.getdt26010());
			params.append("&t26011=").append(UserInfo[4]);
			String Url = SystemInfo[1] + "fast";
			client.GetInfo(Url, params, new MyHandler() {

				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					String Str00 = (String) content;
					if (Str00.contains("失败")) {
						// 弹出提示信息
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					} else {
						Message msg00 = new Message();
						msg00.what = 1;
						msg00.obj = Str00;
						myhandler.sendMessage(msg00);

					}
				}

				@Override
				public void onFailure(Object content) {
					super.onFailure(content);

					// 弹出提示信息
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
							.show();

				}
			});
		}
	}
	// 按 ID 获取一条详细信息
	public void GetSwitchWeb_21021(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		// Index 0 is sent as MaterialId, so the array must not be empty.
		String[] MyReceiveArray = (String[]) ReceiveArray;
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
				UserInfo);
		// 设置请求的方法名称
		String RequestMethod = "t26_04_01";
		// 设置请求参数
		StringBuilder params = new StringBuilder();
		params.append("DataType=").append(RequestMethod);
		params.append("&MaterialId=").append(MyReceiveArray[0]);
		params.append("&CompanyId=").append(UserInfo[4]);
		String Url = SystemInfo[1] + "fast";
		client.GetInfo(Url, params, new MyHandler() {
			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				String Str00 = (String) content;
			
				if (Str00.contains("失败")) {
					// 弹出提示信息
					Toast.makeText(context, (String) content,
							Toast.LENGTH_LONG).show();
					
				} else {
					// 按字段拆解
					String[] array02 = Str00.split("\\|");
					// This uses the same 24-field rule as the list query. On any other count there
					// is no toast and no message, so the caller is never called back.
					if (array02.length == 24) {
						
						Machine_26 detail = new Machine_26(array02[0],
								array02[1],
								array02[2],
								array02[3],			
								array02[4],
								array02[5], 
								array02[6], 
								array02[7], 
								array02[8], 
								array02[9], 
								array02[10], 
								array02[11]);
								
						// Fields 12 to 23 are set in the same order as in the list query. Keep
						// both places in step.
						detail.sett05002(array02[12]);
						detail.sett06002(array02[13]);
						detail.sett11000(array02[14]);
						detail.sett11001(array02[15]);
						detail.sett12002(array02[16]);
						detail.sett08001(array02[17]);
						detail.sett14000(array02[18]);
						detail.sett14004(array02[19]);
						detail.sett17007(array02[20]);
						detail.sett17008(array02[21]);
						detail.sett09001(array02[22]);
						detail.sett10001(array02[23]);
						Message msg00 = new Message();
						msg00.what = 1;
						msg00.obj = detail;
						myhandler.sendMessage(msg00);
					}
				}
			}

			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				// 弹出提示信息
				Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
						.show();
				
			}
		});
	}

	// dt26000 为 "null" 时新增，否则修改
	public void GetSwitchWeb_21022(final Context context, Object ReceiveArray,
			final MyHandler myhandler) {
		Machine_26 MyReceiveArray = (Machine_26) ReceiveArray;
		
		// Both branches send the same fields. Only DataType differs: t26_01_00 for add, t26_03_00
		// for edit.
		if (MyReceiveArray.getdt26000().equals("null")) {
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			// 设置请求的方法名称
			String RequestMethod = "t26_01_00";
			// 设置请求参数
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append(RequestMethod);
			params.append("&t26000=")
					.append(MyReceiveArray.getdt26000());
			params.append("&t26001=")
					.append(MyReceiveArray.getdt26001());
			params.append("&t26002=")
					.append(MyReceiveArray.getdt26002());
			params.append("&t26003=")
					.append(MyReceiveArray.getdt26003());
			params.append("&t26004=")
					.append(MyReceiveArray.getdt26004());
			params.append("&t26005=")
					.append(MyReceiveArray.getdt26005());
			params.append("&t26006=")
					.append(MyReceiveArray.getdt26006());
			params.append("&t26007=")
					.append(MyReceiveArray.getdt26007());
			params.append("&t26008=")
					.append(MyReceiveArray.getdt26008());
			params.append("&t26009=")
					.append(MyReceiveArray.getdt26009());
			params.append("&t26010=")
					.append(MyReceiveArray.getdt26010());
			params.append("&t26011=").append(UserInfo[4]);
			String Url = SystemInfo[1] + "fast";
			client.GetInfo(Url, params, new MyHandler() {

				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					String Str00 = (String) content;
					if (Str00.contains("失败")) {
						// 弹出提示信息
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					} else {
						Message msg00 = new Message();
						msg00.what = 1;
						msg00.obj = Str00;
						myhandler.sendMessage(msg00);

						// 弹出提示信息
						Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();

					}
				}

				@Override
				public void onFailure(Object content) {
					super.onFailure(content);

					// 弹出提示信息
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
							.show();

				}
			});
		} else{
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
					UserInfo);
			// 设置请求的方法名称
			String RequestMethod = "t26_03_00";
			// 设置请求参数
			StringBuilder params = new StringBuilder();
			params.append("DataType=").append(RequestMethod);
			params.append("&t26000=")
					.append(MyReceiveArray.getdt26000());
			params.append("&t26001=")
					.append(MyReceiveArray.getdt26001());
			params.append("&t26002=")
					.append(MyReceiveArray.getdt26002());
			params.append("&t26003=")
					.append(MyReceiveArray.getdt26003());
			params.append("&t26004=")
					.append(MyReceiveArray.getdt26004());
			params.append("&t26005=")
					.append(MyReceiveArray.getdt26005());
			params.append("&t26006=")
					.append(MyReceiveArray.getdt26006());
			params.append("&t26007=")
					.append(MyReceiveArray.getdt26007());
			params.append("&t26008=")
					.append(MyReceiveArray.getdt26008());
			params.append("&t26009=")
					.append(MyReceiveArray.getdt26009());
			params.append("&t26010=")
					.append(MyReceiveArray.getdt26010());
			params.append("&t26011=").append(UserInfo[4]);
			
			String Url = SystemInfo[1] + "fast";
			client.GetInfo(Url, params, new MyHandler() {

				@Override
				public void onSuccess(Object content) {
					super.onSuccess(content);
					String Str00 = (String) content;
					if (Str00.contains("失败")) {
						// 弹出提示信息
						Toast.makeText(context, (String) content,
								Toast.LENGTH_LONG).show();
					} else {
						Message msg00 = new Message();
						msg00.what = 1;
						msg00.obj = Str00;
						myhandler.sendMessage(msg00);

						// 弹出提示信息
						Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();

					}
				}

				@Override
				public void onFailure(Object content) {
					super.onFailure(content);

					// 弹出提示信息
					Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
							.show();

				}
			});
		}
	}
	// 删除，ID 为空或 "null" 时不发请求
		public void GetSwitchWeb_21023(final Context context, Object ReceiveArray,
				final MyHandler myhandler) {
			String[] MyReceiveArray = (String[]) ReceiveArray;
			
				// Same rule as 21013: index 0 must exist, and a skipped delete calls nothing back.
				if (!MyReceiveArray[0].equals("")&& !MyReceiveArray[0].equals("null")) {
				AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
						UserInfo);
				// 设置请求的方法名称
				String RequestMethod = "t26_02_00";
				// 设置请求参数
				StringBuilder params = new StringBuilder();
				params.append("DataType=").append(RequestMethod);
				params.append("&MaterialId=").append(MyReceiveArray[0]);
				params.append("&CompanyId=").append(UserInfo[4]);
				String Url = SystemInfo[1] + "fast";
				client.GetInfo(Url, params, new MyHandler() {

					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						String Str00 = (String) content;
						if (Str00.contains("失败")) {
							// 弹出提示信息
							Toast.makeText(context, (String) content,
									Toast.LENGTH_LONG).show();
						} else {
							Message msg00 = new Message();
							msg00.what = 1;
							msg00.obj = Str00;
							myhandler.sendMessage(msg00);

							// 弹出提示信息
							Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();

						}
					}

					@Override
					public void onFailure(Object content) {
						super.onFailure(content);

						// 弹出提示信息
						Toast.makeText(context, (String) content, Toast.LENGTH_LONG)
								.show();

					}
				});
			}
		}

	/**
	 * Pages t27 records by keyword and date range. MyReceiveArray[0] is the keyword, [2] the page
	 * number, and [3] and [4] the first and last day; [1] is not read. myhandler gets what=1 with
	 * the list, which may be empty, or what=2 with a null obj.
	 */
	public void GetSwitchWeb_22001(final Context context,Object ReceiveArray,final MyHandler myhandler)
	{
		String[] MyReceiveArray=(String[]) ReceiveArray;
		// The range runs from 00:00:01 on the first day to 23:59:59 on the last, so a single day
		// can be passed as both ends.
		String StartDate=(""+FlieSever.StrToLong( MyReceiveArray[3]+" 00:00:01"));
		String EndDate=(""+FlieSever.StrToLong( MyReceiveArray[4]+" 23:59:59"));
		// a zero timestamp is sent to the server as "null"
		if(StartDate.equals("0")){StartDate="null";}
		if(EndDate.equals("0")){EndDate="null";}
		List<Machine_27> MyPerson =new ArrayList<Machine_27>();
		AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
		StringBuilder parameters=new StringBuilder();
		// UserId is the literal "null" when permission detail 9 has visibility 1, and the user's
		// own id otherwise. permission must therefore hold at least ten details.
		parameters.append("DataType=").append("t27_04_02")
		.append("&KeyWord=").append(MyReceiveArray[0])
		.append("&UserId=").append(permission.getPermdetails().get(9).getVisibility()==1?"null":UserInfo[0])
		.append("&PageNo=").append(MyReceiveArray[2])
		.append("&StartDate=").append(StartDate)
		.append("&EndDate=").append(EndDate)
		.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				Message msg=new Message();
				// For every list request here, what=2 with a null obj marks failure.
				msg.what=2;msg.obj=null;
				myhandler.sendMessage(msg);
			}
			public void onSuccess(Object content) {
				super.onSuccess(content);
				String Str00=(String) content;
				// Any reply containing 失败 is treated as an error and shown as it is. Anything else
				// is rows split by <huanhang>, with fields split by |.
				if(!Str00.contains("失败")){
					String[] array00=Str00.split("<huanhang>");
					for(String details:array00){
						String[] array02=details.split("\\|");
						// String.split drops trailing empty strings, so a row whose last fields
						// are empty yields fewer than 22 parts and is skipped like any other row
						// of the wrong length.
						if(array02.length==(22)){
							Machine_27 detail=new Machine_27(array02[0],array02[1],array02[2],array02[3],array02[4],array02[5]
									,array02[6],array02[7],array02[8],array02[9],array02[10],array02[11]
									,array02[12],array02[13],array02[14],array02[15],array02[16],array02[17]
									,array02[18]
									);
							// The constructor takes only the first 19 fields, so fields 19 to 21
							// go through setters.
							detail.sett01004(array02[19]);
							detail.sett05002(array02[20]);
							detail.sett01009(array02[21]);
							MyPerson.add(detail);
						}
					}
					Message msg=new Message();
					msg.what=1;msg.obj=MyPerson;
					myhandler.sendMessage(msg);
				}else{Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				Message msg=new Message();
				msg.what=2;msg.obj=null;
				myhandler.sendMessage(msg);
				}
			}
		});
	}
	
	/**
	 * Pages t28 records. MyReceiveArray[0] is the keyword, [1] the document id, [3] the page
	 * number, and [4] and [5] the first and last day; [2] is not read.
	 */
	public void GetSwitchWeb_22002(final Context context,Object ReceiveArray,final MyHandler myhandler)
	{
		String[] MyReceiveArray=(String[]) ReceiveArray;
		String StartDate=(""+FlieSever.StrToLong( MyReceiveArray[4]+" 00:00:01"));
		String EndDate=(""+FlieSever.StrToLong( MyReceiveArray[5]+" 23:59:59"));
		// a zero timestamp is sent to the server as "null"
		if(StartDate.equals("0")){StartDate="null";}
		if(EndDate.equals("0")){EndDate="null";}
		List<Machine_28> MyPerson =new ArrayList<Machine_28>();
		AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
		StringBuilder parameters=new StringBuilder();
		parameters.append("DataType=").append("t28_04_05")
		.append("&KeyWord=").append(MyReceiveArray[0])
		.append("&UserId=").append(permission.getPermdetails().get(9).getVisibility()==1?"null":UserInfo[0])
		.append("&DocumentId=").append(MyReceiveArray[1])
		.append("&PageNo=").append(MyReceiveArray[3])
		.append("&StartDate=").append(StartDate)
		.append("&EndDate=").append(EndDate)
		.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				Message msg=new Message();
				msg.what=2;msg.obj=null;
				myhandler.sendMessage(msg);
			}
			public void onSuccess(Object content) {
				super.onSuccess(content);
				String Str00=(String) content;
				if(!Str00.contains("失败")){
					String[] array00=Str00.split("<huanhang>");
					for(String details:array00){
						String[] array02=details.split("\\|");
						// A row must split into exactly 44 fields: 14 for the constructor, 10
						// joined fields at 14..23, t27000 to t27018 at 24..42 and t01004 at 43.
						// Any other count drops the row silently.
						if(array02.length==(44)){
							Machine_28 detail=new Machine_28(array02[0],array02[1],array02[2],array02[3],array02[4],array02[5]
									,array02[6],array02[7],array02[8],array02[9],array02[10],array02[11]
									,array02[12],array02[13]
									);
							// The constructor takes only the first 14 fields; the rest are set one
							// by one in reply order.
							detail.sett05002(array02[14]);
							detail.sett06002(array02[15]);
							detail.sett11000(array02[16]);
							detail.sett11001(array02[17]);
							detail.sett12002(array02[18]);
							detail.sett08001(array02[19]);
							detail.sett14000(array02[20]);
							detail.sett14004(array02[21]);
							detail.sett09001(array02[22]);
							detail.sett10001(array02[23]);
							detail.sett27000(array02[24]);
							detail.sett27001(array02[25]);
							detail.sett27002(array02[26]);
							detail.sett27003(array02[27]);
							detail.sett27004(array02[28]);
							detail.sett27005(array02[29]);
							detail.sett27006(array02[30]);
							detail.sett27007(array02[31]);
							detail.sett27008(array02[32]);
							detail.sett27009(array02[33]);
							detail.sett27010(array02[34]);
							detail.sett27011(array02[35]);
							detail.sett27012(array02[36]);
							detail.sett27013(array02[37]);
							detail.sett27014(array02[38]);
							detail.sett27015(array02[39]);
							detail.sett27016(array02[40]);
							detail.sett27017(array02[41]);
							detail.sett27018(array02[42]);
							detail.sett01004(array02[43]);
							MyPerson.add(detail);
						}
					}
					Message msg=new Message();
					msg.what=1;msg.obj=MyPerson;
					myhandler.sendMessage(msg);
				}else{Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				Message msg=new Message();
				msg.what=2;msg.obj=null;
				myhandler.sendMessage(msg);
				}
			}
		});
	}
	
	/**
	 * Loads one t27 record by the material id in MyReceiveArray[0]. The reply is a single row, so
	 * it is not split on <huanhang>.
	 */
	public void GetSwitchWeb_22011(final Context context,Object ReceiveArray,final MyHandler myhandler)
	{
		String[] MyReceiveArray=(String[]) ReceiveArray;
		AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
		StringBuilder parameters=new StringBuilder();
		parameters.append("DataType=").append("t27_04_01")
		.append("&MaterialId=").append(MyReceiveArray[0])
		.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			public void onSuccess(Object content) {
				super.onSuccess(content);
				String Str00=(String) content;
				if(Str00.contains("失败")){
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					Message msg=new Message();
					msg.what=2;msg.obj=null;
					myhandler.sendMessage(msg);
				}else{
					String[] array02=Str00.split("\\|");
						// Only a 22-field reply produces a message; any other count sends nothing
						// to myhandler.
						if(array02.length==(22)){
							Machine_27 detail=new Machine_27(array02[0],array02[1],array02[2],array02[3],array02[4],array02[5]
									,array02[6],array02[7],array02[8],array02[9],array02[10],array02[11]
									,array02[12],array02[13],array02[14],array02[15],array02[16],array02[17]
									,array02[18]
									);
							detail.sett01004(array02[19]);
							detail.sett05002(array02[20]);
							detail.sett01009(array02[21]);
							Message msg=new Message();
							msg.what=1;msg.obj=detail;
							myhandler.sendMessage(msg);
						}
				}
			}
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				Message msg=new Message();
				msg.what=2;msg.obj=null;
				myhandler.sendMessage(msg);
			}
		});
	}
	
	/**
	 * Sends every t27 field of the record, using t27_01_00 for a new record and t27_03_00 for an
	 * existing one.
	 */
	public void GetSwitchWeb_22012(final Context context,Object ReceiveArray,final MyHandler myhandler)
	{
		final Machine_27 MyReceiveArray=(Machine_27) ReceiveArray;
		// a record without an id is added, otherwise it is updated
		if(MyReceiveArray.getdt27000().equals("null")){
			AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
			StringBuilder parameters=new StringBuilder();
			// t27000 is the literal "null" here. t27018 always carries the company id from
			// UserInfo[4], whatever the record holds.
			parameters.append("DataType=").append("t27_01_00")
			.append("&t27000=").append(MyReceiveArray.getdt27000())
			.append("&t27001=").append(MyReceiveArray.getdt27001())
			.append("&t27002=").append(MyReceiveArray.getdt27002())
			.append("&t27003=").append(MyReceiveArray.getdt27003())
			.append("&t27004=").append(MyReceiveArray.getdt27004())
			.append("&t27005=").append(MyReceiveArray.getdt27005())
			.append("&t27006=").append(MyReceiveArray.getdt27006())
			.append("&t27007=").append(MyReceiveArray.getdt27007())
			.append("&t27008=").append(MyReceiveArray.getdt27008())
			.append("&t27009=").append(MyReceiveArray.getdt27009())
			.append("&t27010=").append(MyReceiveArray.getdt27010())
			.append("&t27011=").append(MyReceiveArray.getdt27011())
			.append("&t27012=").append(MyReceiveArray.getdt27012())
			.append("&t27013=").append(MyReceiveArray.getdt27013())
			.append("&t27014=").append(MyReceiveArray.getdt27014())
			.append("&t27015=").append(MyReceiveArray.getdt27015())
			.append("&t27016=").append(MyReceiveArray.getdt27016())
			.append("&t27017=").append(MyReceiveArray.getdt27017())
			.append("&t27018=").append(UserInfo[4]);
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
				// On both add and update, myhandler hears only of success, with what=1 and the raw
				// reply. Failures show a toast and send no message.
				public void onSuccess(Object content) {
					super.onSuccess(content);
					String Str00=(String) content;
					if(Str00.contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					}else{
						Message msg=new Message();
						msg.what=1;msg.obj=Str00;
						myhandler.sendMessage(msg);
						Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
					}
				}
				public void onFailure(Object content) {
					super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				}
			});
		}else{
			AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
			StringBuilder parameters=new StringBuilder();
			parameters.append("DataType=").append("t27_03_00")
			.append("&t27000=").append(MyReceiveArray.getdt27000())
			.append("&t27001=").append(MyReceiveArray.getdt27001())
			.append("&t27002=").append(MyReceiveArray.getdt27002())
			.append("&t27003=").append(MyReceiveArray.getdt27003())
			.append("&t27004=").append(MyReceiveArray.getdt27004())
			.append("&t27005=").append(MyReceiveArray.getdt27005())
			.append("&t27006=").append(MyReceiveArray.getdt27006())
			.append("&t27007=").append(MyReceiveArray.getdt27007())
			.append("&t27008=").append(MyReceiveArray.getdt27008())
			.append("&t27009=").append(MyReceiveArray.getdt27009())
			.append("&t27010=").append(MyReceiveArray.getdt27010())
			.append("&t27011=").append(MyReceiveArray.getdt27011())
			.append("&t27012=").append(MyReceiveArray.getdt27012())
			.append("&t27013=").append(MyReceiveArray.getdt27013())
			.append("&t27014=").append(MyReceiveArray.getdt27014())
			.append("&t27015=").append(MyReceiveArray.getdt27015())
			.append("&t27016=").append(MyReceiveArray.getdt27016())
			.append("&t27017=").append(MyReceiveArray.getdt27017())
			.append("&t27018=").append(UserInfo[4]);
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
				public void onSuccess(Object content) {
					super.onSuccess(content);
					String Str00=(String) content;
					if(Str00.contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					}else{
						Message msg=new Message();
						msg.what=1;msg.obj=Str00;
						myhandler.sendMessage(msg);
						Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
					}
				}
				public void onFailure(Object content) {
					super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				}
			});
		}
	}
	
	/**
	 * Deletes the t27 record whose material id is MyReceiveArray[0], sending the current user's id
	 * and name with it.
	 */
	public void GetSwitchWeb_22013(final Context context,Object ReceiveArray,final MyHandler myhandler)
	{
		final String[] MyReceiveArray=(String[]) ReceiveArray;
		// A request goes out only for an id that is neither empty nor "null"; otherwise the call
		// ends without any message.
		if(!MyReceiveArray[0].equals("")&&!MyReceiveArray[0].equals("null")){
			AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
			StringBuilder parameters=new StringBuilder();
			parameters.append("DataType=").append("t27_02_00")
			.append("&UserId=").append(UserInfo[0])
			.append("&UserName=").append(UserInfo[2])
			.append("&MaterialId=").append(MyReceiveArray[0])
			.append("&CompanyId=").append(UserInfo[4]);
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
				public void onSuccess(Object content) {
					super.onSuccess(content);
					String Str00=(String) content;
					if(Str00.contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					}else{
						Message msg=new Message();
						msg.what=1;msg.obj=Str00;
						myhandler.sendMessage(msg);
						Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
					}
				}
				public void onFailure(Object content) {
					super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				}
			});
		}
	}
	
	/**
	 * Lists t28 rows for keyword [0] and document id [1], with no paging and no date range.
	 */
	public void GetSwitchWeb_22014(final Context context,Object ReceiveArray,final MyHandler myhandler)
	{
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_28> MyPerson =new ArrayList<Machine_28>();
		AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
		StringBuilder parameters=new StringBuilder();
		parameters.append("DataType=").append("t28_04_00")
		.append("&KeyWord=").append(MyReceiveArray[0])
		.append("&DocumentId=").append(MyReceiveArray[1])
		.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				Message msg=new Message();
				msg.what=2;msg.obj=null;
				myhandler.sendMessage(msg);
			}
			public void onSuccess(Object content) {
				super.onSuccess(content);
				String Str00=(String) content;
				if(!Str00.contains("失败")){
					String[] array00=Str00.split("<huanhang>");
					for(String details:array00){
						String[] array02=details.split("\\|");
						// The layout matches the first 24 fields of the 44-field rows read for
						// t28_04_05; the t27 fields stay unset here.
						if(array02.length==(24)){
							Machine_28 detail=new Machine_28(array02[0],array02[1],array02[2],array02[3],array02[4],array02[5]
									,array02[6],array02[7],array02[8],array02[9],array02[10],array02[11]
									,array02[12],array02[13]
									);
							detail.sett05002(array02[14]);
							detail.sett06002(array02[15]);
							detail.sett11000(array02[16]);
							detail.sett11001(array02[17]);
							detail.sett12002(array02[18]);
							detail.sett08001(array02[19]);
							detail.sett14000(array02[20]);
							detail.sett14004(array02[21]);
							detail.sett09001(array02[22]);
							detail.sett10001(array02[23]);
							MyPerson.add(detail);
						}
					}
					Message msg=new Message();
					msg.what=1;msg.obj=MyPerson;
					myhandler.sendMessage(msg);
				}else{Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				Message msg=new Message();
				msg.what=2;msg.obj=null;
				myhandler.sendMessage(msg);
				}
			}
		});
	}

	/**
	 * Updates an existing t27 record through t27_03_01, which also sends the user's id and name.
	 * Unlike the update in GetSwitchWeb_22012, success shows no toast.
	 */
	public void GetSwitchWeb_22015(final Context context,Object ReceiveArray,final MyHandler myhandler)
	{
		final Machine_27 MyReceiveArray=(Machine_27) ReceiveArray;
		// Only records that already have an id are sent. For "null" nothing happens and myhandler
		// gets no message.
		if(!MyReceiveArray.getdt27000().equals("null")){
			AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
			StringBuilder parameters=new StringBuilder();
			parameters.append("DataType=").append("t27_03_01")
			.append("&UserId=").append(UserInfo[0])
			.append("&UserName=").append(UserInfo[2])
			.append("&t27000=").append(MyReceiveArray.getdt27000())
			.append("&t27001=").append(MyReceiveArray.getdt27001())
			.append("&t27002=").append(MyReceiveArray.getdt27002())
			.append("&t27003=").append(MyReceiveArray.getdt27003())
			.append("&t27004=").append(MyReceiveArray.getdt27004())
			.append("&t27005=").append(MyReceiveArray.getdt27005())
			.append("&t27006=").append(MyReceiveArray.getdt27006())
			.append("&t27007=").append(MyReceiveArray.getdt27007())
			.append("&t27008=").append(MyReceiveArray.getdt27008())
			.append("&t27009=").append(MyReceiveArray.getdt27009())
			.append("&t27010=").append(MyReceiveArray.getdt27010())
			.append("&t27011=").append(MyReceiveArray.getdt27011())
			.append("&t27012=").append(MyReceiveArray.getdt27012())
			.append("&t27013=").append(MyReceiveArray.getdt27013())
			.append("&t27014=").append(MyReceiveArray.getdt27014())
			.append("&t27015=").append(MyReceiveArray.getdt27015())
			.append("&t27016=").append(MyReceiveArray.getdt27016())
			.append("&t27017=").append(MyReceiveArray.getdt27017())
			.append("&t27018=").append(UserInfo[4]);
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
				public void onSuccess(Object content) {
					super.onSuccess(content);
					String Str00=(String) content;
					if(Str00.contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
					}else{
						Message msg=new Message();
						msg.what=1;msg.obj=Str00;
						myhandler.sendMessage(msg);
					}
				}
				public void onFailure(Object content) {
					super.onFailure(content);
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * ReceiveArray must be a Machine_27, or the cast throws ClassCastException before anything is
	 * sent.
	 */
	public void GetSwitchWeb_22016(final Context context, Object ReceiveArray,
			MyHandler myhandler) {
		// The user id and user name are written into the record before the query is built, so they
		// travel both as UserId/UserName and on the record itself.
		final Machine_27 MyReceiveArray = (Machine_27) ReceiveArray;
		MyReceiveArray.sett27007(UserInfo[0]);
		MyReceiveArray.sett27008(UserInfo[2]);

		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,
				UserInfo);

		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t27_03_02")
				.append("&UserId=").append(UserInfo[0])// 0用户帐户
				.append("&UserName=").append(UserInfo[2])// 用户名要用这个
				.append("&RequestMethod=")
				.append(MyReceiveArray.getRequestMethod())
				.append("&t27000=")
				.append(MyReceiveArray.getdt27000())
				.append("&t27001=")
				.append(MyReceiveArray.getdt27001())
				.append("&t27002=")
				.append(MyReceiveArray.getdt27002())
				.append("&t27003=")
				.append(MyReceiveArray.getdt27003())
				.append("&t27004=")
				.append(MyReceiveArray.getdt27004())
				.append("&t27005=")
				.append(MyReceiveArray.getdt27005())
				.append("&t27006=")
				.append(MyReceiveArray.getdt27006())
				.append("&t27007=")
				.append(MyReceiveArray.getdt27007())
				.append("&t27008=")
				.append(MyReceiveArray.getdt27008())
				.append("&t27009=")
				.append(MyReceiveArray.getdt27009())
				.append("&t27010=")
				.append(MyReceiveArray.getdt27010())
				.append("&t27011=")
				.append(MyReceiveArray.getdt27011())
				.append("&t27012=")
				.append(MyReceiveArray.getdt27012())
				.append("&t27013=")
				.append(MyReceiveArray.getdt27013())
				.append("&t27014=")
				.append(MyReceiveArray.getdt27014())
				.append("&t27015=")
				.append(MyReceiveArray.getdt27015())
				.append("&t27016=")
				.append(MyReceiveArray.getdt27016())
				.append("&t27017=")
				.append(MyReceiveArray.getdt27017())
				.append("&t27018=").append(UserInfo[4]);//公司

		// The response is cast to String, so a non-String result throws ClassCastException. Any
		// reply containing the marker string is shown as a long toast and never reaches myhandler.
		client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				if (((String) t).contains("\u5931\u8d25")) {
					Toast.makeText(context, (String) t, Toast.LENGTH_LONG)
							.show();
				} else {
					// The handler receives the raw reply text.
					Message msg = new Message();
					msg.what = 1;
					msg.obj = (String) t;
					myhandler.sendMessage(msg);
				}
			}

			@Override
			public void onFailure(Object t) {
				super.onFailure(t);
				Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
			}
		});
	}

	// 仅当 t28000 为 "null" 时提交新增
	public void GetSwitchWeb_22017(final Context context, Object ReceiveArray,
			MyHandler myhandler) {
		// The test compares against the literal text "null", not a Java null. A getdt28000() that
		// returns null throws NullPointerException here. When the test fails, nothing is sent and
		// myhandler is never called.
		final Machine_28 MyReceiveArray = (Machine_28) ReceiveArray;
		if (MyReceiveArray.getdt28000().equals("null")) {
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo);
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t28_01_00")
					.append("&t28000=").append(MyReceiveArray.getdt28000())
					.append("&t28001=").append(MyReceiveArray.getdt28001())
					.append("&t28002=").append(MyReceiveArray.getdt28002())
					.append("&t28003=").append(MyReceiveArray.getdt28003())
					.append("&t28004=").append(MyReceiveArray.getdt28004())
					.append("&t28005=").append(MyReceiveArray.getdt28005())
					.append("&t28006=").append(MyReceiveArray.getdt28006())
					.append("&t28007=").append(MyReceiveArray.getdt28007())
					.append("&t28008=").append(MyReceiveArray.getdt28008())
					.append("&t28009=").append(MyReceiveArray.getdt28009())
					.append("&t28010=").append(MyReceiveArray.getdt28010())
					.append("&t28011=").append(MyReceiveArray.getdt28011())
					.append("&t28012=").append(MyReceiveArray.getdt28012())
					.append("&t28013=").append(UserInfo[4]);
			// This sends the same t28_01_00 request as the insert branch of GetSwitchWeb_22022,
			// but shows no success toast.
			client.GetInfo(SystemInfo[1] + "fast", parameters,new MyHandler() {
				@Override
				public void onSuccess(Object t) {
					super.onSuccess(t);
					if (((String) t).contains("\u5931\u8d25")) {
						Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
					} else {
						 Message msg = new Message();
						 msg.what = 1;
						 msg.obj = (String) t;
						 myhandler.sendMessage(msg);
					}
				}
				@Override
				public void onFailure(Object t) {
					super.onFailure(t);
					Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	/**
	 * This sends only when gett28001() is non-empty; otherwise it returns silently without calling
	 * myhandler. The request type is t28_03_01.
	 */
	public void GetSwitchWeb_22018(final Context context, Object ReceiveArray,
			MyHandler myhandler) {
		final Machine_28 MyReceiveArray = (Machine_28) ReceiveArray;
		if (!MyReceiveArray.gett28001().equals("")) {
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo);
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t28_03_01")
					.append("&t28000=").append(MyReceiveArray.getdt28000())
					.append("&t28001=").append(MyReceiveArray.getdt28001())
					.append("&t28002=").append(MyReceiveArray.getdt28002())
					.append("&t28003=").append(MyReceiveArray.getdt28003())
					.append("&t28004=").append(MyReceiveArray.getdt28004())
					.append("&t28005=").append(MyReceiveArray.getdt28005())
					.append("&t28006=").append(MyReceiveArray.getdt28006())
					.append("&t28007=").append(MyReceiveArray.getdt28007())
					.append("&t28008=").append(MyReceiveArray.getdt28008())
					.append("&t28009=").append(MyReceiveArray.getdt28009())
					.append("&t28010=").append(MyReceiveArray.getdt28010())
					.append("&t28011=").append(MyReceiveArray.getdt28011())
					.append("&t28012=").append(MyReceiveArray.getdt28012())
					.append("&t28013=").append(UserInfo[4]);
			client.GetInfo(SystemInfo[1] + "fast", parameters,new MyHandler() {
				@Override
				public void onSuccess(Object t) {
					super.onSuccess(t);
					if (((String) t).contains("\u5931\u8d25")) {
						Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
					} else {
						 Message msg = new Message();
						 msg.what = 1;
						 msg.obj = (String) t;
						 myhandler.sendMessage(msg);
					}
				}
				@Override
				public void onFailure(Object t) {
					super.onFailure(t);
					Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	// 返回以 "|" 分隔的 25 个字段，组装成 Machine_28 发给 myhandler
	public void GetSwitchWeb_22021(final Context context, Object ReceiveArray,
			MyHandler myhandler) {
		// Only element 0 is read, as the material id.
		final String[] MyReceiveArray = (String[]) ReceiveArray;
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t28_04_01")
				.append("&MaterialId=").append(MyReceiveArray[0])
				.append("&CompanyId=").append(UserInfo[4]);// 公司
		client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				if (((String) t).contains("\u5931\u8d25")) {
					Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
				} else {
					// String.split drops trailing empty strings. A record whose last fields are
					// empty therefore yields fewer than 25 parts and is discarded.
					String[] ATA = ((String) t).split("\\|");
					// Only an exact 25-field reply is delivered. Any other count produces neither
					// a message nor a toast, so the caller waits with no reply.
					if(ATA.length==25){
						// Fields 0 to 13 fill the constructor in order. Fields 14 to 24 go to the
						// setters below, so the server field order must match both.
						Machine_28 MachineDetails = new Machine_28(ATA[0], ATA[1],
								ATA[2], ATA[3], ATA[4], ATA[5], ATA[6], ATA[7],
								ATA[8], ATA[9], ATA[10], ATA[11], ATA[12], ATA[13]);
						MachineDetails.sett05002(ATA[14]);
						MachineDetails.sett06002(ATA[15]);
						MachineDetails.sett11000(ATA[16]);
						MachineDetails.sett11001(ATA[17]);
						MachineDetails.sett12002(ATA[18]);
						MachineDetails.sett08001(ATA[19]);
						MachineDetails.sett14000(ATA[20]);
						MachineDetails.sett14004(ATA[21]);
						MachineDetails.setNearPrice(ATA[22]);
						MachineDetails.sett09001(ATA[23]);
						MachineDetails.sett10001(ATA[24]);
						Message msg = new Message();
						msg.what = 1;
						// Unlike the other methods, the message carries a Machine_28 rather than
						// the reply text.
						msg.obj = MachineDetails;
						myhandler.sendMessage(msg);
					}
				}
			}
			@Override
			public void onFailure(Object t) {
				super.onFailure(t);
				Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
			}
		});
	}

	// t28000 为 "null" 时新增，否则修改
	public void GetSwitchWeb_22022(final Context context, Object ReceiveArray,
			MyHandler myhandler) {
		final Machine_28 MyReceiveArray = (Machine_28) ReceiveArray;
		// As in GetSwitchWeb_22017, the literal text "null" marks a new record (t28_01_00). Any
		// other id updates it (t28_03_00).
		if (MyReceiveArray.getdt28000().equals("null")) {
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo);
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t28_01_00")
					.append("&t28000=").append(MyReceiveArray.getdt28000())
					.append("&t28001=").append(MyReceiveArray.getdt28001())
					.append("&t28002=").append(MyReceiveArray.getdt28002())
					.append("&t28003=").append(MyReceiveArray.getdt28003())
					.append("&t28004=").append(MyReceiveArray.getdt28004())
					.append("&t28005=").append(MyReceiveArray.getdt28005())
					.append("&t28006=").append(MyReceiveArray.getdt28006())
					.append("&t28007=").append(MyReceiveArray.getdt28007())
					.append("&t28008=").append(MyReceiveArray.getdt28008())
					.append("&t28009=").append(MyReceiveArray.getdt28009())
					.append("&t28010=").append(MyReceiveArray.getdt28010())
					.append("&t28011=").append(MyReceiveArray.getdt28011())
					.append("&t28012=").append(MyReceiveArray.getdt28012())
					.append("&t28013=").append(UserInfo[4]);//公司
			client.GetInfo(SystemInfo[1] + "fast", parameters,new MyHandler() {
				@Override
				public void onSuccess(Object t) {
					super.onSuccess(t);
					if (((String) t).contains("\u5931\u8d25")) {
						Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
					} else {
						 Message msg = new Message();
						 msg.what = 1;
						 msg.obj = (String) t;
						 // The message is sent before the success toast, so the handler runs no
						 // earlier than the toast is queued.
						 myhandler.sendMessage(msg);
						Toast.makeText(context, "\u65b0\u589e\u6210\u529f!", Toast.LENGTH_SHORT).show();
					}
				}
				@Override
				public void onFailure(Object t) {
					super.onFailure(t);
					Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
				}
			});
		} else {
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo);
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t28_03_00")
					.append("&t28000=").append(MyReceiveArray.getdt28000())
					.append("&t28001=").append(MyReceiveArray.getdt28001())
					.append("&t28002=").append(MyReceiveArray.getdt28002())
					.append("&t28003=").append(MyReceiveArray.getdt28003())
					.append("&t28004=").append(MyReceiveArray.getdt28004())
					.append("&t28005=").append(MyReceiveArray.getdt28005())
					.append("&t28006=").append(MyReceiveArray.getdt28006())
					.append("&t28007=").append(MyReceiveArray.getdt28007())
					.append("&t28008=").append(MyReceiveArray.getdt28008())
					.append("&t28009=").append(MyReceiveArray.getdt28009())
					.append("&t28010=").append(MyReceiveArray.getdt28010())
					.append("&t28011=").append(MyReceiveArray.getdt28011())
					.append("&t28012=").append(MyReceiveArray.getdt28012())
					.append("&t28013=").append(UserInfo[4]);//公司
			client.GetInfo(SystemInfo[1] + "fast", parameters,new MyHandler() {
				@Override
				public void onSuccess(Object t) {
					super.onSuccess(t);
					if (((String) t).contains("\u5931\u8d25")) {
						Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
					} else {
						 Message msg = new Message();
						 msg.what = 1;
						 // This passes t uncast, while the insert branch casts it to String; both
						 // carry the same reply object.
						 msg.obj = t;
						 myhandler.sendMessage(msg);
						Toast.makeText(context, "\u4fee\u6539\u6210\u529f!", Toast.LENGTH_SHORT).show();
					}
				}
				@Override
				public void onFailure(Object t) {
					super.onFailure(t);
					Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
				}
			});
		}
	}

	// 删除
	public void GetSwitchWeb_22023(final Context context, Object ReceiveArray,
			MyHandler myhandler) {
		// Element 0 is the material id.
		final String[] MyReceiveArray = (String[]) ReceiveArray;
		// An empty id or the text "null" skips the request entirely, with no toast and no message
		// to myhandler.
		if (!MyReceiveArray[0].equals("") && !MyReceiveArray[0].equals("null")) {
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t28_02_00")
					.append("&MaterialId=").append(MyReceiveArray[0])
					.append("&CompanyId=").append(UserInfo[4]);//公司
			client.GetInfo(SystemInfo[1] + "fast", parameters,new MyHandler() {
				@Override
				public void onSuccess(Object t) {
					super.onSuccess(t);
					if (((String) t).contains("\u5931\u8d25")) {
						Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
					} else {
						Message msg = new Message();
						msg.what = 1;
						msg.obj = (String) t;
						myhandler.sendMessage(msg);
						Toast.makeText(context, "\u5220\u9664\u6210\u529f!", Toast.LENGTH_SHORT).show();
					}
				}
				@Override
				public void onFailure(Object t) {
					super.onFailure(t);
					Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
				}
			});

		}
	}

	// 日期无法解析时，起始默认一年前，结束默认当前时间
	public void GetSwitchWeb_23001(final Context context, Object ReceiveArray,
			MyHandler myhandler) {
		// Elements are start day [0], end day [1] and user id [2]. The array must have at least 3
		// entries.
		String[] MyReceiveArray = (String[]) ReceiveArray;
		// The time suffixes make the range cover whole days, from one second past midnight on the
		// start day to the last second of the end day. The string "0" is taken to mean the parse
		// failed.
		String StartDate = FlieSever.StrToLong(MyReceiveArray[0] + " 00:00:01") + "";
		String EndDate = FlieSever.StrToLong(MyReceiveArray[1] + " 23:59:59") + "";
		// An unparsable start falls back to the same instant one year ago, for example a call made
		// at noon gets noon a year earlier.
		if (StartDate.equals("0")) {
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.YEAR, -1);
			StartDate = calendar.getTimeInMillis() + "";
		}
		if (EndDate.equals("0")) {
			EndDate = System.currentTimeMillis() + "";
		}
		// The list is final so the anonymous handler can fill it. It is created per call, so
		// separate requests never share rows.
		final List<String[]> MyPerson = new ArrayList<String[]>();
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("report00")
				.append("&UserId=").append(MyReceiveArray[2])
				.append("&StartDate=").append(StartDate).append("&EndDate=").append(EndDate)
				.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
			@Override
			public void onFailure(Object t) {
				super.onFailure(t);
				Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
			}
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				String[] tempString;
				if (!((String) t).contains("\u5931\u8d25")) {
					// Rows are separated by "<huanhang>" and fields within a row by "|".
					tempString = ((String) t).split("<huanhang>");

					for (String str : tempString) {
						String[] ATA = str.split("\\|");
						// Only rows with exactly two fields are kept, and others are skipped
						// silently. An empty reply still sends an empty list with what = 1,
						// because "" splits into one single-field row.
						if (ATA.length == 2) {
							String[] Unit = new String[] { ATA[0], ATA[1] };
							MyPerson.add(Unit);
						}
					}
					Message msg = new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);

				} else {
					Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	public void GetSwitchWeb_23002(final Context context, Object ReceiveArray,
			MyHandler myhandler) {
		// This has the same date fallback and parsing as GetSwitchWeb_23001. Only the DataType
		// differs (report01).
		final String[] MyReceiveArray = (String[]) ReceiveArray;
		String StartDate = FlieSever.StrToLong(MyReceiveArray[0] + " 00:00:01") + "";
		String EndDate = FlieSever.StrToLong(MyReceiveArray[1] + " 23:59:59") + "";
		if (StartDate.equals("0")) {
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.YEAR, -1);
			StartDate = calendar.getTimeInMillis() + "";
		}
		if (EndDate.equals("0")) {
			EndDate = System.currentTimeMillis() + "";
		}
		final List<String[]> MyPerson = new ArrayList<String[]>();
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("report01")
				.append("&UserId=").append(MyReceiveArray[2])
				.append("&StartDate=").append(StartDate).append("&EndDate=").append(EndDate)
				.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
			@Override
			public void onFailure(Object t) {
				super.onFailure(t);
				Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
			}
			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				String[] tempString;
				if (!((String) t).contains("\u5931\u8d25")) {
					tempString = ((String) t).split("<huanhang>");

					for (String str : tempString) {
						String[] ATA = str.split("\\|");
						if (ATA.length == 2) {
							String[] Unit = new String[] { ATA[0], ATA[1] };
							MyPerson.add(Unit);
						}
					}
					Message msg = new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);

				} else {
					Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
				}
			}
		});
	}

	public void GetSwitchWeb_23003(final Context context, Object ReceiveArray,
			MyHandler myhandler) {
		// This has the same date fallback and parsing as GetSwitchWeb_23001. Only the DataType
		// differs (report02).
		String[] MyReceiveArray = (String[]) ReceiveArray;
		String StartDate = FlieSever.StrToLong(MyReceiveArray[0] + " 00:00:01") + "";
		String EndDate = FlieSever.StrToLong(MyReceiveArray[1] + " 23:59:59") + "";
		if (StartDate.equals("0")) {
			Calendar calendar = Calendar.getInstance();
			calendar.add(Calendar.YEAR, -1);
			StartDate = calendar.getTimeInMillis() + "";
		}
		if (EndDate.equals("0")) {
			EndDate = System.currentTimeMillis() + "";
		}
		final List<String[]> MyPerson = new ArrayList<String[]>();
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("report02")
				.append("&UserId=").append(MyReceiveArray[2])
				.append("&StartDate=").append(StartDate).append("&EndDate=").append(EndDate)
				.append("&CompanyId=").append(UserInfo[4]);
		client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
			@Override
			public void onFailure(Object t) {
				super.onFailure(t);
				Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
			}

			@Override
			public void onSuccess(Object t) {
				super.onSuccess(t);
				String[] tempString;
				if (!((String) t).contains("\u5931\u8d25")) {

					tempString = ((String) t).split("<huanhang>");

					for (String str : tempString) {
						String[] ATA = str.split("\\|");
						if (ATA.length == 2) {
							String[] Unit = new String[] { ATA[0], ATA[1] };
							MyPerson.add(Unit);
						}
					}
					Message msg = new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);

				} else {
					Toast.makeText(context, (String) t, Toast.LENGTH_LONG).show();
				}
			}
		});
	}

    //查询物料信息列表
    public void GetSwitchWeb_24001(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String[] MyReceiveArray = (String[]) ReceiveArray;
        String StartDate = FlieSever.StrToLong(MyReceiveArray[3] + " 00:00:01") + "";
        String EndDate = FlieSever.StrToLong(MyReceiveArray[4] + " 23:59:59") + "";
        if (StartDate.equals("0")) {
            StartDate = "null";
        }
        if (EndDate.equals("0")) {
            EndDate = "null";
        }
        final List<Machine_30> MyPerson = new ArrayList<Machine_30>();
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder params = new StringBuilder();
        params.append("DataType=").append("t30_04_02")
                .append("&KeyWord=").append(MyReceiveArray[0])
                .append("&UserId=").append((permission.getPermdetails().get(9).getVisibility() == 1) ? "null" : UserInfo[0])
                .append("&PageNo=").append(MyReceiveArray[2])
                .append("&StartDate=").append(StartDate)
                .append("&EndDate=").append(EndDate)
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                myhandler.sendEmptyMessage(2);
            }

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (!Str00.contains("失败")) {
                    String[] array00 = Str00.split("<huanhang>");
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");
                        if (array02.length == 34) {
                            Machine_30 detail = new Machine_30(
                                    array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6],
                                    array02[7], array02[8], array02[9], array02[10]
                            );
                            detail.sett11000(array02[11]);
                            detail.sett11001(array02[12]);
                            detail.sett11004(array02[13]);
                            detail.sett11005(array02[14]);
                            detail.sett12002(array02[15]);
                            detail.sett10001(array02[16]);
                            detail.sett09001(array02[17]);
                            detail.sett08001_00(array02[18]);
                            detail.sett08001_01(array02[19]);
                            detail.sett08001_02(array02[20]);
                            detail.sett13008(array02[21]);
                            detail.sett13010(array02[22]);
                            detail.sett13012(array02[23]);
                            detail.sett05002(array02[24]);
                            detail.sett05003(array02[25]);
                            detail.sett05004(array02[26]);
                            detail.sett05005(array02[27]);
                            detail.sett05006(array02[28]);
                            detail.sett06002(array02[29]);
                            detail.sett17007(array02[30]);
                            detail.sett17008(array02[31]);
                            detail.sett14000(array02[32]);
                            detail.sett14004(array02[33]);

                            MyPerson.add(detail);
                        }
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                } else {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    myhandler.sendEmptyMessage(2);
                }

            }

        });
    }

    //依据物料编号查询物料信息
    public void GetSwitchWeb_24011(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String[] MyReceiveArray = (String[]) ReceiveArray;
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder params = new StringBuilder();
        params.append("DataType=").append("t30_04_01")
                .append("&MaterialId=").append(MyReceiveArray[0])
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;

                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array02 = Str00.split("\\|");
                    if (array02.length == 34) {
                        Machine_30 detail = new Machine_30(
                                array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6],
                                array02[7], array02[8], array02[9], array02[10]
                        );
                        detail.sett11000(array02[11]);
                        detail.sett11001(array02[12]);
                        detail.sett11004(array02[13]);
                        detail.sett11005(array02[14]);
                        detail.sett12002(array02[15]);
                        detail.sett10001(array02[16]);
                        detail.sett09001(array02[17]);
                        detail.sett08001_00(array02[18]);
                        detail.sett08001_01(array02[19]);
                        detail.sett08001_02(array02[20]);
                        detail.sett13008(array02[21]);
                        detail.sett13010(array02[22]);
                        detail.sett13012(array02[23]);
                        detail.sett05002(array02[24]);
                        detail.sett05003(array02[25]);
                        detail.sett05004(array02[26]);
                        detail.sett05005(array02[27]);
                        detail.sett05006(array02[28]);
                        detail.sett06002(array02[29]);
                        detail.sett17007(array02[30]);
                        detail.sett17008(array02[31]);
                        detail.sett14000(array02[32]);
                        detail.sett14004(array02[33]);

                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = detail;
                        myhandler.sendMessage(msg);
                    }
                }

            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();

            }

        });
    }

    //保存物料信息：编号为"null"时新增，否则修改
    public void GetSwitchWeb_24012(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        Machine_30 MyReceiveArray = (Machine_30) ReceiveArray;

        if (MyReceiveArray.getdt30000().equals("null")) {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder params = new StringBuilder();
            params.append("DataType=").append("t30_01_00")
                    .append("&t30000=").append(MyReceiveArray.getdt30000())
                    .append("&t30001=").append(MyReceiveArray.getdt30001())
                    .append("&t30002=").append(MyReceiveArray.getdt30002())
                    .append("&t30003=").append(MyReceiveArray.getdt30003())
                    .append("&t30004=").append(MyReceiveArray.getdt30004())
                    .append("&t30005=").append(MyReceiveArray.getdt30005())
                    .append("&t30006=").append(MyReceiveArray.getdt30006())
                    .append("&t30007=").append(MyReceiveArray.getdt30007())
                    .append("&t30008=").append(MyReceiveArray.getdt30008())
                    .append("&t30009=").append(MyReceiveArray.getdt30009())
                    .append("&t30010=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);

                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();

                }

            });
        } else {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder params = new StringBuilder();
            params.append("DataType=").append("t30_03_00")
                    .append("&t30000=").append(MyReceiveArray.getdt30000())
                    .append("&t30001=").append(MyReceiveArray.getdt30001())
                    .append("&t30002=").append(MyReceiveArray.getdt30002())
                    .append("&t30003=").append(MyReceiveArray.getdt30003())
                    .append("&t30004=").append(MyReceiveArray.getdt30004())
                    .append("&t30005=").append(MyReceiveArray.getdt30005())
                    .append("&t30006=").append(MyReceiveArray.getdt30006())
                    .append("&t30007=").append(MyReceiveArray.getdt30007())
                    .append("&t30008=").append(MyReceiveArray.getdt30008())
                    .append("&t30009=").append(MyReceiveArray.getdt30009())
                    .append("&t30010=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();

                }

            });

        }
    }

    //删除物料信息
    public void GetSwitchWeb_24013(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String[] MyReceiveArray = (String[]) ReceiveArray;
        if (!MyReceiveArray[0].equals("") && !MyReceiveArray[0].equals("null")) {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder params = new StringBuilder();
            params.append("DataType=").append("t30_02_00")
                    .append("&UserId=").append(UserInfo[0])
                    .append("&UserName=").append(UserInfo[2])
                    .append("&MaterialId=").append(MyReceiveArray[0])
                    .append("&CompanyId=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }

            });
        }
    }

    //提交编辑的物料信息
    public void GetSwitchWeb_24014(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_30 MyReceiveArray = (Machine_30) ReceiveArray;
        MyReceiveArray.sett30008(UserInfo[0]);
        MyReceiveArray.sett30009(UserInfo[2]);
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder params = new StringBuilder();
        params.append("DataType=").append("t30_03_01")
                .append("&UserId=").append(UserInfo[0])
                .append("&UserName=").append(UserInfo[2])
                .append("&RequestMethod=").append(MyReceiveArray.getRequestMethod())
                .append("&t30000=").append(MyReceiveArray.getdt30000())
                .append("&t30001=").append(MyReceiveArray.getdt30001())
                .append("&t30002=").append(MyReceiveArray.getdt30002())
                .append("&t30003=").append(MyReceiveArray.getdt30003())
                .append("&t30004=").append(MyReceiveArray.getdt30004())
                .append("&t30005=").append(MyReceiveArray.getdt30005())
                .append("&t30006=").append(MyReceiveArray.getdt30006())
                .append("&t30007=").append(MyReceiveArray.getdt30007())
                .append("&t30008=").append(MyReceiveArray.getdt30008())
                .append("&t30009=").append(MyReceiveArray.getdt30009())
                .append("&t30010=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = Str00;
                    myhandler.sendMessage(msg);


                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();

            }

        });
    }
    //查询用户列表
    public void GetSwitchWeb_User_00_SelectList(final Context context, Object ReceiveArray, final MyHandler myhandler) {

        String appname = context.getString(R.string.app_name);
        final List<Machine_User> MyPerson = new ArrayList<Machine_User>();
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder params = new StringBuilder();
        params.append("DataType=").append("t00_04_02")
                .append("&CompanyId=").append(UserInfo[4])
                .append("&source=").append(appname);
        client.GetInfo(SystemInfo[0] + "dsms", params, new MyHandler() {

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (!Str00.contains("失败")) {
                    String[] array00 = Str00.split("<huanhang>");
                    for (String s : array00) {
                        String[] array02 = s.split("\\|");
                        if (array02.length == 7) {
                            Machine_User person00 = new Machine_User(array02[0], array02[1], array02[2], array02[6], "null");
                            MyPerson.add(person00);
                        }
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                } else {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            }

        });
    }
    //查询用户信息
    public void GetSwitchWeb_User_01_GetInfor(final Context context, Object ReceiveArray, final MyHandler myhandler) {

        String[] MyReceiveArray = (String[]) ReceiveArray;

        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder params = new StringBuilder();
        params.append("DataType=").append("t00_04_04")
                .append("&MaterialId=").append(MyReceiveArray[0])
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[0] + "dsms", params, new MyHandler() {

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array00 = Str00.split("\\|");
                    if (array00.length == 5) {
                        Machine_User MyPerson = new Machine_User(array00[0], array00[1], array00[2], array00[3], array00[4]);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = MyPerson;
                        myhandler.sendMessage(msg);
                    }
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();

            }

        });
    }
    //保存用户信息
    public void GetSwitchWeb_User_01_Submit(final Context context, Object ReceiveArray, final MyHandler myhandler) {

        try {
            Machine_User MyReceiveArray = (Machine_User) ReceiveArray;
            if (!MyReceiveArray.getUserId().equals("null")) {
                EncrypDES des1 = new EncrypDES();
                AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
                StringBuilder params = new StringBuilder();
                params.append("DataType=").append("t00_04_05")
                        .append("&t00000=").append(MyReceiveArray.getUserId())
                        .append("&t00001=").append(des1.encrypt("00000"))
                        .append("&t00002=").append(MyReceiveArray.getUserName())
                        .append("&t00003=").append(MyReceiveArray.getUserEmail())
                        .append("&t00009=").append(MyReceiveArray.getPremName())
                        .append("&t00011=").append(MyReceiveArray.getPremCode())
                        .append("&t00019=").append("快销管家")
                        .append("&t00004=").append(UserInfo[4]);
                client.GetInfo(SystemInfo[0] + "dsms", params, new MyHandler() {

                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        String Str00 = (String) content;
                        if (Str00.contains("失败")) {
                            Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                        } else {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = Str00;
                            myhandler.sendMessage(msg);
                            Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                        }
                    }

                    @Override
                    public void onFailure(Object content) {
                        super.onFailure(content);
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();

                    }

                });
            } else {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = "成功";
                myhandler.sendMessage(msg);

                Toast.makeText(context, "无权限!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }
    //删除用户
    public void GetSwitchWeb_User_01_Delete(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String[] MyReceiveArray = (String[]) ReceiveArray;
        if (!MyReceiveArray[0].equals("") && !MyReceiveArray[0].equals("null")) {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder params = new StringBuilder();
            params.append("DataType=").append("t00_04_06")
                    .append("&MaterialId=").append(MyReceiveArray[0])
                    .append("&CompanyId=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[0] + "dsms", params, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    if (((String) content).equals("成功")) {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = "成功";
                        myhandler.sendMessage(msg);
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                }

            });
        }
    }
}
