package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_25;
import com.lantaza.fast.myclass.Machine_26;
import java.util.ArrayList;
import java.util.List;

/**
 * Sends record requests to SystemInfo[1] + "fast", and the DataType parameter picks the server
 * operation. Results come back asynchronously through the MyHandler passed in, never as return
 * values.
 */
public class SwitchWeb {
	// 地址库
	String[] SystemInfo;
	// 账户信息库
	String[] UserInfo;	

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


	
	
	
}
