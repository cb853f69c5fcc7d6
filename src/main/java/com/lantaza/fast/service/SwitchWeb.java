package com.lantaza.fast.service;

import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_01;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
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
								Toast.makeText(context, (String) content, 1)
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
							Toast.makeText(context, (String) content, 1).show();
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
								Toast.makeText(context, (String) content, 1)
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
							Toast.makeText(context, (String) content, 1).show();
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
								Toast.makeText(context, (String) content, 1)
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
									(String) content, 1).show();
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
								Toast.makeText(context, (String) content, 1)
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
							Toast.makeText(context, (String) content, 1).show();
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
					Toast.makeText(context, "导入模板已保存在:" + folderPath, 1).show();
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
			Toast.makeText(context, e.getMessage(), 1).show();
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
				+ (((Machine_permdetails) permission.getPermdetails().get(9)).getVisibility() == 1 ? "null"
						: UserInfo[0]));
		stringBuider.append("&PageNo=" + MyReceiveArray[2]);
		stringBuider.append("&lat=" + MyReceiveArray[3]);
		stringBuider.append("&lon=" + MyReceiveArray[4]);
		stringBuider.append("&CompanyId=" + UserInfo[4]);

		client.GetInfo(SystemInfo[1] + "fast", stringBuider, new MyHandler() {
			@Override
			public void onFailure(Object content) {
				super.onFailure(content);
				Toast.makeText(context, (String) content, 1).show();
			}

			@Override
			public void onSuccess(Object content) {
				super.onSuccess(content);
				String Str00 = (String) content;
				if (Str00.contains("失败")) {
					Toast.makeText(context, (String) content, 1).show();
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
					Toast.makeText(context, (String) content, 1).show();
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
				Toast.makeText(context, (String) content, 1).show();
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
								Toast.makeText(context, (String) content, 1)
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
							Toast.makeText(context, (String) content, 1).show();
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
								Toast.makeText(context, (String) content, 1)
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
							Toast.makeText(context, (String) content, 1).show();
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
								Toast.makeText(context, (String) content, 1)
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
							Toast.makeText(context, (String) content, 1).show();
						}

					});
		}
	}
}
