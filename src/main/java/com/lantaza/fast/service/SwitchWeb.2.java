package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_02;
import com.lantaza.fast.myclass.Machine_03;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;
import java.util.ArrayList;
import java.util.List;

/**
 * Every request here is form-style text: a DataType code, the call's own fields, and CompanyId or
 * t0x011 taken from UserInfo[4], posted to SystemInfo[1] + "fast". SystemInfo, UserInfo and
 * permission must be set before any method is called, because nothing in this class assigns them.
 */
public class SwitchWeb {

	String SystemInfo[];
	String UserInfo[];
	Machine_perm permission;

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
				.append(((Machine_permdetails) permission.getPermdetails().get(9)).getVisibility() == 1 ? "null"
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

}
