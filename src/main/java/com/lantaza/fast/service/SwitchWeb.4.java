package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_07;
import com.lantaza.fast.myclass.Machine_08;
import com.lantaza.fast.myclass.Machine_09;
import com.lantaza.fast.myclass.Machine_10;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method reads SystemInfo[1] as the address prefix and UserInfo[4] as the company ID. Both
 * arrays must be set, with at least two and five entries, before any call. Otherwise building the
 * request throws before anything is sent.
 */
public class SwitchWeb {
	String[] SystemInfo;
	String[] UserInfo;

	/**
	 * 功能类别编号：06012
	 * 功能描述：新增或修改
	 */
	public void GetSwitchWeb_06012(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		// ReceiveArray must be a Machine_07 here, or the cast throws ClassCastException.
		Machine_07 MyReceiveArray=(Machine_07)ReceiveArray;
		// The literal text "null", not a Java null, marks a record that has no ID yet. It selects
		// the insert type t07_01_00 and is itself sent as t07000. Any other value selects the
		// update type t07_03_00. A getter that returns a real null throws here.
		if(MyReceiveArray.getdt07000().equals("null")){
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t07_01_00");
			parameters.append("&t07000=").append(MyReceiveArray.getdt07000());
			parameters.append("&t07001=").append(MyReceiveArray.getdt07001());
			parameters.append("&t07002=").append(MyReceiveArray.getdt07002());
			parameters.append("&t07003=").append(MyReceiveArray.getdt07003());
			parameters.append("&t07004=").append(MyReceiveArray.getdt07004());
			// The company ID goes under t07005 here but under CompanyId in the delete, query and
			// read requests. The key depends on the DataType.
			parameters.append("&t07005=").append(UserInfo[4]);//公司ID
			// The request is asynchronous, so this method returns at once. The result arrives
			// later through the callbacks below.
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        // A reply that arrives normally but contains "失败" anywhere is treated as a
			        // failure. The whole reply is shown as a toast and the handler is not told.
			        if(Str00.contains("失败")){
			        	Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
						// Only success reaches the handler, always with what = 1 and the raw reply
						// text. Failures end in a toast only, so callers must not wait for a
						// failure message.
						myhandler.sendMessage(msg);
						Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
			        }
			    }

				@Override
			    public void onFailure(Object content) {
			        super.onFailure(content);
					// A transport failure shows the received content as a long toast and never
					// reaches the handler.
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			    }
			});
		}else{
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t07_03_00");
			parameters.append("&t07000=").append(MyReceiveArray.getdt07000());
			parameters.append("&t07001=").append(MyReceiveArray.getdt07001());
			parameters.append("&t07002=").append(MyReceiveArray.getdt07002());
			parameters.append("&t07003=").append(MyReceiveArray.getdt07003());
			parameters.append("&t07004=").append(MyReceiveArray.getdt07004());
			parameters.append("&t07005=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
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

	/**
	 * 功能类别编号：06013
	 * 功能描述：删除
	 */
	public void GetSwitchWeb_06013(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		// ReceiveArray must be a String[] with at least one element. Only the first element is
		// used, as the ID to delete.
		String[] MyReceiveArray=(String[])ReceiveArray;
		// An empty or "null" ID sends no request, so the handler receives nothing at all.
		if(!MyReceiveArray[0].equals("")&&!MyReceiveArray[0].equals("null")){
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t07_02_00");
			parameters.append("&MaterialId=").append(MyReceiveArray[0]);
			parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
			        	Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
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
	}

	/**
	 * 功能类别编号：07001
	 * 功能描述：查询
	 */
	public void GetSwitchWeb_07001(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		// Only the first element is used, as the search keyword, and it is sent unchanged.
		String[] MyReceiveArray=(String[])ReceiveArray;
		// The list is filled inside the callback, so it is complete only when the message arrives,
		// not when this method returns.
		final List<Machine_08> MyPerson=new ArrayList<Machine_08>();
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t08_04_00");
		parameters.append("&KeyWord=").append(MyReceiveArray[0]);
		parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
		    @Override
		    public void onSuccess(Object content) {
		        super.onSuccess(content);
		        String Str00=(String)content;
		        // An empty reply still passes this check. Splitting it gives one empty row, that
		        // row is skipped, and the handler gets an empty list with what = 1.
		        if(!Str00.contains("失败")){
		        	// The reply holds records separated by "<huanhang>" and fields separated by
		        	// "|". For example, "a|b|c|d<huanhang>e|f|g|h" gives two items. A row with any
		        	// other field count is dropped without notice.
		        	String[] array00=Str00.split("<huanhang>");
					String[] array02;
					for(String str : array00){
						// String.split drops trailing empty strings, so the row "a|b|c|" gives
						// three fields, not four, and is skipped even though only the last column
						// is blank.
						array02=str.split("\\|");
						if(array02.length==4){
					        // Fields are passed to the constructor in the order they appear in the
					        // reply.
					        Machine_08 detail = new Machine_08(array02[0],array02[1],array02[2],array02[3]);
					        MyPerson.add(detail);}
	                }
					Message msg=new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
		        }else{
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		        }
		    }

		    @Override
		    public void onFailure(Object content) {
		        super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		    }
		});
	}

	/**
	 * 功能类别编号：07011
	 * 功能描述：读取
	 */
	public void GetSwitchWeb_07011(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		String[] MyReceiveArray=(String[])ReceiveArray;
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t08_04_01");
		// The ID is sent under MaterialId for the read requests of every table in this class.
		parameters.append("&MaterialId=").append(MyReceiveArray[0]);
		parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
		    @Override
		    public void onSuccess(Object content) {
		        super.onSuccess(content);
		        String Str00=(String)content;
		        if(Str00.contains("失败")){
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		        }else{
		        	// When the reply does not split into exactly four fields, no message is sent
		        	// and no toast is shown, so the caller never hears back about this request.
		        	String[] array02=Str00.split("\\|");
					if(array02.length==4){
				        Machine_08 detail = new Machine_08(array02[0],array02[1],array02[2],array02[3]);
						Message msg=new Message();
						msg.what = 1;
						msg.obj = detail;
						myhandler.sendMessage(msg);
	                }
		        }
		    }

		    @Override
		    public void onFailure(Object content) {
		        super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		    }
		});
	}

	/**
	 * 功能类别编号：07012
	 * 功能描述：新增或修改
	 */
	public void GetSwitchWeb_07012(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		// ReceiveArray must be a Machine_08 here, or the cast throws.
		Machine_08 MyReceiveArray=(Machine_08)ReceiveArray;
		// Same rule as GetSwitchWeb_06012: the text "null" selects insert t08_01_00 and any other
		// ID selects update t08_03_00.
		if(MyReceiveArray.getdt08000().equals("null")){
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t08_01_00");
			parameters.append("&t08000=").append(MyReceiveArray.getdt08000());
			parameters.append("&t08001=").append(MyReceiveArray.getdt08001());
			parameters.append("&t08002=").append(MyReceiveArray.getdt08002());
			// For this type the company ID is the fourth field, t08003, after only two data
			// fields.
			parameters.append("&t08003=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
			        	Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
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
		}else{
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t08_03_00");
			parameters.append("&t08000=").append(MyReceiveArray.getdt08000());
			parameters.append("&t08001=").append(MyReceiveArray.getdt08001());
			parameters.append("&t08002=").append(MyReceiveArray.getdt08002());
			parameters.append("&t08003=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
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

	/**
	 * 功能类别编号：07013
	 * 功能描述：删除
	 */
	public void GetSwitchWeb_07013(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		String[] MyReceiveArray=(String[])ReceiveArray;
		// As with the other deletes, an empty or "null" ID sends nothing and the handler gets no
		// reply.
		if(!MyReceiveArray[0].equals("")&&!MyReceiveArray[0].equals("null")){
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t08_02_00");
			parameters.append("&MaterialId=").append(MyReceiveArray[0]);
			parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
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
	}

	/**
	 * 功能类别编号：08001
	 * 功能描述：查询
	 */
	public void GetSwitchWeb_08001(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		String[] MyReceiveArray=(String[])ReceiveArray;
		final List<Machine_09> MyPerson=new ArrayList<Machine_09>();
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t09_04_00");
		parameters.append("&KeyWord=").append(MyReceiveArray[0]);
		parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
		    @Override
		    public void onSuccess(Object content) {
		        super.onSuccess(content);
		        String Str00=(String)content;
		        if(!Str00.contains("失败")){
		        	// Same record format as GetSwitchWeb_07001. Rows without exactly four "|"
		        	// fields are dropped, and an empty reply gives an empty list.
		        	String[] array00=Str00.split("<huanhang>");
					String[] array02;
					for(String str : array00){
						array02=str.split("\\|");
						if(array02.length==4){
					        Machine_09 detail = new Machine_09(array02[0],array02[1],array02[2],array02[3]);
					        MyPerson.add(detail);}
	                }
					Message msg=new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
		        }else{
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		        }
		    }

		    @Override
		    public void onFailure(Object content) {
		        super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		    }
		});
	}

	/**
	 * 功能类别编号：08011
	 * 功能描述：读取
	 */
	public void GetSwitchWeb_08011(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		String[] MyReceiveArray=(String[])ReceiveArray;
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t09_04_01");
		parameters.append("&MaterialId=").append(MyReceiveArray[0]);
		parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
		    @Override
		    public void onSuccess(Object content) {
		        super.onSuccess(content);
		        String Str00=(String)content;
		        if(Str00.contains("失败")){
		        	Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		        }else{
		        	// As in GetSwitchWeb_07011, a reply without exactly four fields produces
		        	// neither a message nor a toast.
		        	String[] array02=Str00.split("\\|");
					if(array02.length==4){
				        Machine_09 detail = new Machine_09(array02[0],array02[1],array02[2],array02[3]);
						Message msg=new Message();
						msg.what = 1;
						msg.obj = detail;
						myhandler.sendMessage(msg);
	                }
		        }
		    }

		    @Override
		    public void onFailure(Object content) {
		        super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		    }
		});
	}

	/**
	 * 功能类别编号：08012
	 * 功能描述：新增或修改
	 */
	public void GetSwitchWeb_08012(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		// ReceiveArray must be a Machine_09 here, or the cast throws.
		Machine_09 MyReceiveArray=(Machine_09)ReceiveArray;
		// The text "null" selects insert t09_01_00, and any other ID selects update t09_03_00.
		if(MyReceiveArray.getdt09000().equals("null")){
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t09_01_00");
			parameters.append("&t09000=").append(MyReceiveArray.getdt09000());
			parameters.append("&t09001=").append(MyReceiveArray.getdt09001());
			parameters.append("&t09002=").append(MyReceiveArray.getdt09002());
			// The company ID is sent as t09003, after two data fields.
			parameters.append("&t09003=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
			        	Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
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
		}else{
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t09_03_00");
			parameters.append("&t09000=").append(MyReceiveArray.getdt09000());
			parameters.append("&t09001=").append(MyReceiveArray.getdt09001());
			parameters.append("&t09002=").append(MyReceiveArray.getdt09002());
			parameters.append("&t09003=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
						Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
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

	/**
	 * 功能类别编号：08013
	 * 功能描述：删除
	 */
	public void GetSwitchWeb_08013(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		String[] MyReceiveArray=(String[])ReceiveArray;
		// An empty or "null" ID sends nothing and the handler gets no reply.
		if(!MyReceiveArray[0].equals("")&&!MyReceiveArray[0].equals("null")){
			AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
			StringBuilder parameters = new StringBuilder();
			parameters.append("DataType=").append("t09_02_00");
			parameters.append("&MaterialId=").append(MyReceiveArray[0]);
			parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
			client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
			    @Override
			    public void onSuccess(Object content) {
			        super.onSuccess(content);
			        String Str00=(String)content;
			        if(Str00.contains("失败")){
			        	Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
			        }else{
						Message msg=new Message();
						msg.what = 1;
						msg.obj = Str00;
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
	}

	/**
	 * 功能类别编号：09001
	 * 功能描述：查询
	 */
	public void GetSwitchWeb_09001(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		// Only the first element is used, as the search keyword.
		String[] MyReceiveArray=(String[])ReceiveArray;
		final List<Machine_10> MyPerson=new ArrayList<Machine_10>();
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t10_04_00");
		parameters.append("&KeyWord=").append(MyReceiveArray[0]);
		parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
		    @Override
		    public void onSuccess(Object content) {
		        super.onSuccess(content);
		        String Str00=(String)content;
		        if(!Str00.contains("失败")){
		        	// Same record format as the other queries. Rows without exactly four "|"
		        	// fields are dropped, and an empty reply gives an empty list.
		        	String[] array00=Str00.split("<huanhang>");
					String[] array02;
					for(String str : array00){
						array02=str.split("\\|");
						if(array02.length==4){
					        Machine_10 detail = new Machine_10(array02[0],array02[1],array02[2],array02[3]);
					        MyPerson.add(detail);}
	                }
					Message msg=new Message();
					msg.what = 1;
					msg.obj = MyPerson;
					myhandler.sendMessage(msg);
		        }else{
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		        }
		    }

		    @Override
		    public void onFailure(Object content) {
		        super.onFailure(content);
				Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		    }
		});
	}

	/**
	 * 功能类别编号：09011
	 * 功能描述：读取
	 */
	public void GetSwitchWeb_09011(final Context context,final Object ReceiveArray,final MyHandler myhandler) {
		String[] MyReceiveArray=(String[])ReceiveArray;
		AsynhttpClient client = new AsynhttpClient(context, SystemInfo,UserInfo); 
		StringBuilder parameters = new StringBuilder();
		parameters.append("DataType=").append("t10_04_01");
		parameters.append("&MaterialId=").append(MyReceiveArray[0]);
		parameters.append("&CompanyId=").append(UserInfo[4]);//公司ID
		client.GetInfo(SystemInfo[1]+"fast", parameters, new MyHandler() {
		    @Override
		    public void onSuccess(Object content) {
		        super.onSuccess(content);
		        String Str00=(String)content;
		        if(Str00.contains("失败")){
					Toast.makeText(context, (String)content, Toast.LENGTH_LONG).show();
		        }else{
		        	// A reply without exactly four fields produces neither a message nor a toast.
		        	String[] array02=Str00.split("\\|");
					if(array02.length==4){
				        Machine_10 detail = new Machine_10(array02[0],array02[1],array02[2],array02[3]);
						Message msg=new Message();
						msg.what = 1;
						msg.obj = detail;
						myhandler.sendMessage(msg);
	                }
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
