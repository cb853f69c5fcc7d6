package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_17;
import com.lantaza.fast.myclass.Machine_18;
import com.lantaza.fast.myclass.Machine_perm;
import java.util.ArrayList;
import java.util.List;

/*
 * 这里是用于和服务器请求数据、更新数据，将处理过的处理成数据类型，放入handler中进行返回调调，网络请求处理，数据更新处理，部分修改
 * 会在此进行处理，除了一些特殊的动作的处理，提交表单什么的
 * */
public class SwitchWeb {
	/**
	 * Both arrays must be filled before any method runs. SystemInfo[1] is the server base that
	 * "fast" is appended to, and UserInfo[4] is sent as CompanyId on every request; an unset array
	 * throws NullPointerException.
	 */
	String[] SystemInfo;
	String[] UserInfo;	
	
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
					// Unlike the other list queries, a failure sends no what=2, so this method
					// never tells the caller to close its loading state.
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show();	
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
							// A reply containing 失败 also sends no message to the handler.
							Toast.makeText(context,(String)content, Toast.LENGTH_LONG).show();	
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
}
