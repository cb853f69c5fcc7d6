package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_19;
import com.lantaza.fast.myclass.Machine_20;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;
import java.util.ArrayList;
import java.util.List;

/*
 * 服务层数据处理
 * */
public class SwitchWeb {

	/**
	 * SystemInfo, UserInfo and permission must be set before any method here runs. Every request
	 * goes to SystemInfo[1] followed by "fast", and UserInfo[0], [2] and [4] are sent as UserId,
	 * UserName and CompanyId.
	 */
	String[] SystemInfo,UserInfo;
	Machine_perm permission;
	

	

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
		.append("&UserId=").append(((Machine_permdetails) permission.getPermdetails().get(9)).getVisibility() == 1 ? "null" : UserInfo[0])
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
		.append("&UserId=").append(((Machine_permdetails) permission.getPermdetails().get(9)).getVisibility() == 1 ? "null" : UserInfo[0])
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
}
