package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_27;
import com.lantaza.fast.myclass.Machine_28;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds the request strings for the t27/t28 data types and turns the text replies into Machine_27
 * and Machine_28 objects. SystemInfo, UserInfo and permission must be set before any call.
 * SystemInfo[1] is the prefix that "fast" is appended to, and UserInfo[0], [2] and [4] are sent as
 * UserId, UserName and CompanyId.
 */
public class SwitchWeb {

	String[] SystemInfo;
	String[] UserInfo;
	Machine_perm permission;
	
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
		.append("&UserId=").append(((Machine_permdetails)permission.getPermdetails().get(9)).getVisibility()==1?"null":UserInfo[0])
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
		.append("&UserId=").append(((Machine_permdetails)permission.getPermdetails().get(9)).getVisibility()==1?"null":UserInfo[0])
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
	
}
