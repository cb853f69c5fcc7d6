package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_22;
import com.lantaza.fast.myclass.Machine_23;
import com.lantaza.fast.myclass.Machine_24;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;
import java.util.ArrayList;
import java.util.List;

/**
 * Builds a form-style request for each numbered operation and reports the result to the caller's
 * MyHandler. permission, SystemInfo and UserInfo must be assigned before any method is called.
 */
public class SwitchWeb {

	//全局传参
	Machine_perm permission;
	/**
	 * SystemInfo[1] is the prefix of every request address, and "fast" is appended to it.
	 */
	String[] SystemInfo;
	/**
	 * UserInfo[4] goes out with every request as the company id. UserInfo[0] and UserInfo[2] are
	 * sent as user id and user name where a request needs them.
	 */
	String[] UserInfo;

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
				.append("&UserId=").append( (((Machine_permdetails)permission.getPermdetails().get(9)).getVisibility()==1) ?"null":UserInfo[0] )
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
				.append("&UserId=").append( (((Machine_permdetails)permission.getPermdetails().get(9)).getVisibility()==1) ?"null":UserInfo[0] )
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
}
