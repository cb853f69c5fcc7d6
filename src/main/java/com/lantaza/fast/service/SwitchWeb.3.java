package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_04;
import com.lantaza.fast.myclass.Machine_05;
import com.lantaza.fast.myclass.Machine_06;
import com.lantaza.fast.myclass.Machine_07;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method sends one form request with a fixed DataType to SystemInfo[1] with "fast" appended
 * directly, and reports back through the given handler with what=1 only when the reply lacks "失败".
 * UserInfo and SystemInfo are never assigned in this class. They must be set before any method
 * runs, because every method reads SystemInfo[1] and UserInfo[4].
 */
public class SwitchWeb {
    String[] UserInfo,SystemInfo;
    /**03021**/
    public void GetSwitchWeb_03021(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Expects at least five entries: 0 keyword, 2 page number, 3 start day, 4 end day. Only
        // this method also sends UserId, taken from UserInfo[0].
        String[] MyReceiveArray=(String[])ReceiveArray;
        String StartDate="",EndDate="";
        // The start day (entry 3) gets 00:00:01 and the end day (entry 4) gets 23:59:59, so both
        // boundary days are covered whole. Each entry must be text that StrToLong accepts once a
        // space and a time are appended.
        StartDate=(FlieSever.StrToLong(MyReceiveArray[3]+" "+"00:00:01"))+"";
        EndDate=(FlieSever.StrToLong(MyReceiveArray[4]+" "+"23:59:59"))+"";
        // A conversion result of 0 is sent as the literal text "null", not as 0. The same applies
        // to EndDate below.
        if(StartDate.equals("0")){
            StartDate="null";
        }
        if(EndDate.equals("0")){
            EndDate="null";
        }
        final List<Machine_04> MyPerson=new ArrayList<Machine_04>();
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t04_04_02");
        param.append("&UserId="+UserInfo[0]);
        param.append("&KeyWord="+MyReceiveArray[0]);
        param.append("&PageNo="+MyReceiveArray[2]);
        param.append("&StartDate="+StartDate);
        param.append("&EndDate="+EndDate);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                // The failure value is cast straight to String for the toast text, so onFailure
                // must be given a String.
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                // Any reply containing "失败" counts as failure: the whole reply is shown as a toast
                // and the handler gets no message.
                if(Str00.contains("失败")==false){
                    // Records are separated by "<huanhang>" and fields by "|". The bar is escaped
                    // because split takes a regular expression.
                    String[] array00=Str00.split("<huanhang>");
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");
                        // Rows with any other field count are dropped without notice. split also
                        // discards trailing empty fields, so a row whose last fields are empty
                        // falls short of 15 and is dropped as well.
                        if (array02.length == 15){
                            Machine_04 detail = new Machine_04(array02[0],
                                    array02[1],array02[2],array02[3],
                                    array02[4],array02[5],array02[6],
                                    array02[7],array02[8],array02[9],
                                    array02[10],array02[11],array02[12],array02[13],array02[14]);
                            MyPerson.add(detail);
                        }
                    }
                    // This is sent even when no row parsed. For example, an empty reply splits
                    // into one row with one field, which fails the length check, so the handler
                    // receives an empty list.
                    Message msg=new Message();
                    msg.what=1;
                    // The same list object collected above is handed over as msg.obj, and the
                    // callback does not touch it after this.
                    msg.obj=MyPerson;
                    myhandler.sendMessage(msg);
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**04001**/
    public void GetSwitchWeb_04001(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Reads entries 0, 2 and 3 as keyword, warehouse type and warehouse user id. Reply rows
        // must have exactly 9 fields to become Machine_05 items.
        String[] MyReceiveArray=(String[])ReceiveArray;
        final List<Machine_05> MyPerson=new ArrayList<Machine_05>();
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t05_04_00");
        param.append("&KeyWord="+MyReceiveArray[0]);
        param.append("&WarehouseStype="+MyReceiveArray[2]);
        param.append("&WarehouseUserId="+MyReceiveArray[3]);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                if(Str00.contains("失败")==false){
                    String[] array00=Str00.split("<huanhang>");
                    for (String s : array00) {
                        String[] array02 = s.split("\\|");
                        if (array02.length == 9){
                            Machine_05 detail = new Machine_05(array02[0],
                                    array02[1],array02[2],array02[3],
                                    array02[4],array02[5],array02[6],
                                    array02[7],array02[8]);
                            MyPerson.add(detail);
                        }
                    }
                    Message msg=new Message();
                    msg.what=1;
                    msg.obj=MyPerson;
                    myhandler.sendMessage(msg);
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**04011**/
    public void GetSwitchWeb_04011(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Fetches one record by MaterialId. The whole reply is treated as a single row, with no
        // "<huanhang>" split.
        String[] MyReceiveArray=(String[])ReceiveArray;
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t05_04_01");
        param.append("&MaterialId="+MyReceiveArray[0]);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                if(Str00.contains("失败")==false){
                    String[] array02 = Str00.split("\\|");
                    // If the reply does not split into exactly 9 fields, neither a handler message
                    // nor a toast is produced, so the caller gets no signal at all.
                    if (array02.length == 9){
                        Machine_05 detail = new Machine_05(array02[0],
                                array02[1],array02[2],array02[3],
                                array02[4],array02[5],array02[6],
                                array02[7],array02[8]);
                        Message msg=new Message();
                        msg.what=1;
                        // Here msg.obj is a single Machine_05 rather than a list, so the receiving
                        // handler has to know which method it was passed to.
                        msg.obj=detail;
                        myhandler.sendMessage(msg);
                    }
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**04012**/
    public void GetSwitchWeb_04012(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // A t05000 equal to the text "null" marks a record without an id and goes out as
        // t05_01_00. Any other value goes out as t05_03_00. The getter must not return a real
        // null, or equals throws before any request is built.
        Machine_05 MyReceiveArray=(Machine_05)ReceiveArray;
        if(MyReceiveArray.getdt05000().equals("null")){
            AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
            StringBuilder param=new StringBuilder();
            param.append("DataType="+"t05_01_00");
            param.append("&t05000="+MyReceiveArray.getdt05000());
            param.append("&t05001="+MyReceiveArray.getdt05001());
            param.append("&t05002="+MyReceiveArray.getdt05002());
            param.append("&t05003="+MyReceiveArray.getdt05003());
            param.append("&t05004="+MyReceiveArray.getdt05004());
            param.append("&t05005="+MyReceiveArray.getdt05005());
            param.append("&t05006="+MyReceiveArray.getdt05006());
            param.append("&t05007="+MyReceiveArray.getdt05007());
            // t05008 always carries the company id from UserInfo[4], whatever the record holds.
            param.append("&t05008="+UserInfo[4]);
            client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
                @Override
                public void onFailure(Object arg0) {
                    super.onFailure(arg0);
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    String Str00=(String)arg0;
                    if(Str00.contains("失败")==false){
                        Message msg=new Message();
                        msg.what=1;
                        // The handler receives the raw reply string, not a parsed record. The
                        // toast follows only after the message has been queued.
                        msg.obj=Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        else{
            AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
            StringBuilder param=new StringBuilder();
            param.append("DataType="+"t05_03_00");
            param.append("&t05000="+MyReceiveArray.getdt05000());
            param.append("&t05001="+MyReceiveArray.getdt05001());
            param.append("&t05002="+MyReceiveArray.getdt05002());
            param.append("&t05003="+MyReceiveArray.getdt05003());
            param.append("&t05004="+MyReceiveArray.getdt05004());
            param.append("&t05005="+MyReceiveArray.getdt05005());
            param.append("&t05006="+MyReceiveArray.getdt05006());
            param.append("&t05007="+MyReceiveArray.getdt05007());
            param.append("&t05008="+UserInfo[4]);
            client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
                @Override
                public void onFailure(Object arg0) {
                    super.onFailure(arg0);
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    String Str00=(String)arg0;
                    if(Str00.contains("失败")==false){
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
    /**04013**/
    public void GetSwitchWeb_04013(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        String[] MyReceiveArray=(String[])ReceiveArray;
        // The request is sent only for an id that is neither empty nor the text "null". Otherwise
        // the method returns without sending anything or notifying the handler. Entry 0 must not
        // be a real null.
        if(MyReceiveArray[0].equals("")==false && MyReceiveArray[0].equals("null")==false){
            AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
            StringBuilder param=new StringBuilder();
            param.append("DataType="+"t05_02_00");
            param.append("&MaterialId="+MyReceiveArray[0]);
            param.append("&CompanyId="+UserInfo[4]);
            client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
                @Override
                public void onFailure(Object arg0) {
                    super.onFailure(arg0);
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    String Str00=(String)arg0;
                    if(Str00.contains("失败")==false){
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
    /**05001**/
    public void GetSwitchWeb_05001(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Reads entries 0 and 2 as keyword and warehouse id.
        String[] MyReceiveArray=(String[])ReceiveArray;
        final List<Machine_06> MyPerson=new ArrayList<Machine_06>();
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t06_04_00");
        param.append("&KeyWord="+MyReceiveArray[0]);
        param.append("&WarehouseId="+MyReceiveArray[2]);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                if(Str00.contains("失败")==false){
                    String[] array00=Str00.split("<huanhang>");
                    for (String s : array00) {
                        String[] array02 = s.split("\\|");
                        // Six fields are required. The first five go to the constructor and the
                        // sixth is applied afterwards through sett05002.
                        if (array02.length == 6) {
                            Machine_06 detail = new Machine_06(array02[0],
                                    array02[1], array02[2], array02[3], array02[4]);
                            detail.sett05002(array02[5]);
                            MyPerson.add(detail);
                        }
                    }
                    Message msg=new Message();
                    msg.what=1;
                    msg.obj=MyPerson;
                    myhandler.sendMessage(msg);
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**05011**/
    public void GetSwitchWeb_05011(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Fetches one Machine_06 by MaterialId, treating the whole reply as one row.
        String[] MyReceiveArray=(String[])ReceiveArray;
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t06_04_01");
        param.append("&MaterialId="+MyReceiveArray[0]);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                if(Str00.contains("失败")==false){
                    String[] array02 = Str00.split("\\|");
                    // Any reply that does not split into exactly 6 fields produces no handler
                    // message and no toast.
                    if (array02.length == 6) {
                        Machine_06 detail = new Machine_06(array02[0],
                                array02[1], array02[2], array02[3], array02[4]);
                        detail.sett05002(array02[5]);
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=detail;
                        myhandler.sendMessage(msg);
                    }
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**05012**/
    public void GetSwitchWeb_05012(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Follows the same add or update split as GetSwitchWeb_04012, keyed on t06000 being the
        // text "null". t06004 always carries the company id from UserInfo[4].
        Machine_06 MyReceiveArray=(Machine_06)ReceiveArray;
        if(MyReceiveArray.getdt06000().equals("null")){
            AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
            StringBuilder param=new StringBuilder();
            param.append("DataType="+"t06_01_00");
            param.append("&t06000="+MyReceiveArray.getdt06000());
            param.append("&t06001="+MyReceiveArray.getdt06001());
            param.append("&t06002="+MyReceiveArray.getdt06002());
            param.append("&t06003="+MyReceiveArray.getdt06003());
            param.append("&t06004="+UserInfo[4]);
            client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
                @Override
                public void onFailure(Object arg0) {
                    super.onFailure(arg0);
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    String Str00=(String)arg0;
                    if(Str00.contains("失败")==false){
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
        else{
            AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
            StringBuilder param=new StringBuilder();
            param.append("DataType="+"t06_03_00");
            param.append("&t06000="+MyReceiveArray.getdt06000());
            param.append("&t06001="+MyReceiveArray.getdt06001());
            param.append("&t06002="+MyReceiveArray.getdt06002());
            param.append("&t06003="+MyReceiveArray.getdt06003());
            param.append("&t06004="+UserInfo[4]);
            client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
                @Override
                public void onFailure(Object arg0) {
                    super.onFailure(arg0);
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    String Str00=(String)arg0;
                    if(Str00.contains("失败")==false){
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
    /**05013**/
    public void GetSwitchWeb_05013(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        String[] MyReceiveArray=(String[])ReceiveArray;
        // The same guard as the t05 delete applies: an empty or "null" id sends nothing and leaves
        // the handler unnotified.
        if(MyReceiveArray[0].equals("")==false && MyReceiveArray[0].equals("null")==false){
            AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
            StringBuilder param=new StringBuilder();
            param.append("DataType="+"t06_02_00");
            param.append("&MaterialId="+MyReceiveArray[0]);
            param.append("&CompanyId="+UserInfo[4]);
            client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
                @Override
                public void onFailure(Object arg0) {
                    super.onFailure(arg0);
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
                @Override
                public void onSuccess(Object arg0) {
                    super.onSuccess(arg0);
                    String Str00=(String)arg0;
                    if(Str00.contains("失败")==false){
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "删除成功!", Toast.LENGTH_SHORT).show();
                    }
                    else{
                        Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                    }
                }
            });
        }
    }
    /**06001**/
    public void GetSwitchWeb_06001(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Only the keyword at entry 0 is read. Reply rows need exactly 6 fields, all passed to the
        // constructor.
        String[] MyReceiveArray=(String[])ReceiveArray;
        final List<Machine_07> MyPerson=new ArrayList<Machine_07>();
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t07_04_00");
        param.append("&KeyWord="+MyReceiveArray[0]);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                if(Str00.contains("失败")==false){
                    String[] array00=Str00.split("<huanhang>");
                    for (String s : array00) {
                        String[] array02 = s.split("\\|");
                        if (array02.length == 6) {
                            Machine_07 detail = new Machine_07(array02[0],
                                    array02[1], array02[2], array02[3], array02[4],array02[5]);
                            MyPerson.add(detail);
                        }
                    }
                    Message msg=new Message();
                    msg.what=1;
                    msg.obj=MyPerson;
                    myhandler.sendMessage(msg);
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
    /**06011**/
    public void GetSwitchWeb_06011(final Context context, final Object ReceiveArray, final MyHandler myhandler){
        // Fetches one Machine_07 by MaterialId, treating the whole reply as one row.
        String[] MyReceiveArray=(String[])ReceiveArray;
        AsynhttpClient client=new AsynhttpClient(context,SystemInfo,UserInfo);
        StringBuilder param=new StringBuilder();
        param.append("DataType="+"t07_04_01");
        param.append("&MaterialId="+MyReceiveArray[0]);
        param.append("&CompanyId="+UserInfo[4]);
        client.GetInfo(SystemInfo[1]+"fast",param,new MyHandler(){
            @Override
            public void onFailure(Object arg0) {
                super.onFailure(arg0);
                Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
            }
            @Override
            public void onSuccess(Object arg0) {
                super.onSuccess(arg0);
                String Str00=(String)arg0;
                if(Str00.contains("失败")==false){
                    String[] array02 = Str00.split("\\|");
                    // A reply with any other field count is dropped without a handler message or a
                    // toast.
                    if (array02.length == 6) {
                        Machine_07 detail = new Machine_07(array02[0],
                                array02[1], array02[2], array02[3], array02[4],array02[5]);
                        Message msg=new Message();
                        msg.what=1;
                        msg.obj=detail;
                        myhandler.sendMessage(msg);
                    }
                }
                else{
                    Toast.makeText(context, (String) arg0, Toast.LENGTH_LONG).show();
                }
            }
        });
    }
}
