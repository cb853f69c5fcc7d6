package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_27;
import com.lantaza.fast.myclass.Machine_28;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Each method builds a form query with a DataType key and sends it through AsynhttpClient to
 * SystemInfo[1] + "fast". Success reaches the caller's handler as a message with what = 1.
 * SystemInfo needs at least 2 entries and UserInfo at least 5 before any call, because index 4 is
 * sent as the company on every request.
 */
public class SwitchWeb {

	String[] SystemInfo;
	String[] UserInfo;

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

}
