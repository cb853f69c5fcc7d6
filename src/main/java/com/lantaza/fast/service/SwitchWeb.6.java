package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_12;
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_14;
import java.util.ArrayList;
import java.util.List;

// Builds web requests for the machine records and sends the results back through a message handler.
public class SwitchWeb {
	/**
	 * SystemInfo[1] is the prefix of every request address and UserInfo[4] is sent as the company
	 * id in every request. Both arrays must be filled, with at least 2 and 5 entries, before any
	 * method here runs.
	 */
	String[] SystemInfo;
	String[] UserInfo;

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
}
