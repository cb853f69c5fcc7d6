package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_23;
import com.lantaza.fast.myclass.Machine_24;
import com.lantaza.fast.myclass.Machine_25;
import com.lantaza.fast.myclass.Machine_26;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the query strings for the "fast" endpoint and routes each reply to the caller's handler.
 * SystemInfo, UserInfo and permission are never set in this class and must be filled in before any
 * call, or the first access throws. UserInfo needs at least five entries because indexes 0, 2 and
 * 4 are read, and SystemInfo needs at least two.
 */
public class SwitchWeb {
	Machine_perm permission;// 权限
	String[] SystemInfo;
	String[] UserInfo;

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
				.append(((Machine_permdetails) permission.getPermdetails()
						.get(9)).getVisibility() == 1 ? "null" : UserInfo[0])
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
				.append(((Machine_permdetails) permission.getPermdetails()
						.get(9)).getVisibility() == 1 ? "null" : UserInfo[0]) // 用户编号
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
}
