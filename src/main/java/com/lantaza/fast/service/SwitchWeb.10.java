package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_20;
import com.lantaza.fast.myclass.Machine_21;
import com.lantaza.fast.myclass.Machine_22;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method builds a DataType query string and sends it to SystemInfo[1] + "fast". Results go
 * back through the caller's handler: what=1 carries the result, and what=2 with a null obj means
 * failure in the methods that report it. SystemInfo and UserInfo are never assigned here, so they
 * must be set before any call.
 */
public class SwitchWeb {
    /**
     * Index 1 is used as the server prefix.
     */
    String[] SystemInfo;
    /**
     * Index 0 is sent as UserId and index 4 as CompanyId or t20010.
     */
    String[] UserInfo;
    /**
     * Only the paged searches read this, at detail index 9.
     */
    Machine_perm permission;

    //新增物料(物料编号为"null"时)
    public void GetSwitchWeb_18017(final Context context, Object Receive, final MyHandler handler) {
        Machine_20 ReceiveArray = (Machine_20) Receive;
        // This method only adds. It goes on only when dt20000 is the four-letter text "null", the
        // marker for a material with no number yet. Any real number returns at once and sends
        // nothing. A Java null from the getter would throw here instead.
        if (false == ReceiveArray.getdt20000().equals("null")) {
            return;
        }
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();
        // Values are appended as they are, without URL encoding. A value holding '&' or '=' would
        // add or split parameters, and a Java null appends the text "null". t20010 carries
        // UserInfo[4], the same value other requests send as CompanyId.
        url.append("DataType=").append("t20_01_00").append("&t20000=").append(ReceiveArray.getdt20000()).append("&t20001=").append(ReceiveArray.getdt20001())
                .append("&t20002=").append(ReceiveArray.getdt20002()).append("&t20003=").append(ReceiveArray.getdt20003()).append("&t20004=").append(ReceiveArray.getdt20004()).append("&t20005=").append(ReceiveArray.getdt20005())
                .append("&t20006=").append(ReceiveArray.getdt20006()).append("&t20007=").append(ReceiveArray.getdt20007()).append("&t20008=").append(ReceiveArray.getdt20008()).append("&t20009=").append(ReceiveArray.getdt20009()).append("&t20010=").append(UserInfo[4]);
        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                // A reply containing "失败" anywhere counts as failure even though the request
                // succeeded. It is only toasted, and the handler gets no message in this method.
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                } else {
                    // what=1 carries the raw reply string, not a parsed object.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = Str00;
                    handler.sendMessage(message);
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
            }
        });
    }
    //提交物料信息(t20001不为空时)
    public void GetSwitchWeb_18018(final Context context, Object Receive, final MyHandler handler) {
        Machine_20 ReceiveArray = (Machine_20) Receive;
        // The guard checks gett20001(), while every value sent comes from the getdt* getters. Only
        // an empty gett20001() stops the request.
        if (ReceiveArray.gett20001().equals("")) {
            return;
        }
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();
        url.append("DataType=").append("t20_03_01").append("&t20000=").append(ReceiveArray.getdt20000()).append("&t20001=").append(ReceiveArray.getdt20001())
                .append("&t20002=").append(ReceiveArray.getdt20002()).append("&t20003=").append(ReceiveArray.getdt20003()).append("&t20004=").append(ReceiveArray.getdt20004()).append("&t20005=").append(ReceiveArray.getdt20005())
                .append("&t20006=").append(ReceiveArray.getdt20006()).append("&t20007=").append(ReceiveArray.getdt20007()).append("&t20008=").append(ReceiveArray.getdt20008()).append("&t20009=").append(ReceiveArray.getdt20009()).append("&t20010=").append(UserInfo[4]);

        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                } else {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = Str00;
                    handler.sendMessage(message);
                }

            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
            }
        });
    }
    //根据物料编号查出物料信息
    public void GetSwitchWeb_18021(final Context context, Object Receive, final MyHandler handler) {
        // Unlike the delete, there is no guard here. An empty or "null" id is sent as it is.
        String[] ReceiveArray = (String[]) Receive;
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();

        url.append("DataType=").append("t20_04_01").append("&MaterialId=").append(ReceiveArray[0]).append("&CompanyId=").append(UserInfo[4]);

        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                } else {
                    String[] array00 = Str00.split("\\|");//数据之间的间隔符"|"
                    // Only a reply that splits into exactly 22 fields produces a message. Any
                    // other count sends nothing at all, neither what=1 nor what=2, so the caller
                    // gets no answer. Java's split drops trailing empty strings, so "a|b||" gives
                    // 2 fields, not 4. A record whose last fields are empty is therefore lost.
                    if (array00.length == 22) {
                        // The first 11 fields go to the constructor, and fields 11 to 21 are set
                        // one by one in this fixed order.
                        Machine_20 temp = new Machine_20(array00[0], array00[1], array00[2], array00[3], array00[4], array00[5], array00[6], array00[7], array00[8], array00[9], array00[10]);
                        temp.sett05002(array00[11]);
                        temp.sett06002(array00[12]);
                        temp.sett11000(array00[13]);
                        temp.sett11001(array00[14]);
                        temp.sett12002(array00[15]);
                        temp.sett08001(array00[16]);
                        temp.sett14000(array00[17]);
                        temp.sett14004(array00[18]);
                        temp.setNearPrice(array00[19]);
                        temp.sett09001(array00[20]);
                        temp.sett10001(array00[21]);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = temp;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);

                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();

                // A transport failure sends what=2 with a null obj. A reply containing "失败" does
                // not, so it leaves the caller without a message.
                Message message = new Message();
                message.what = 2;
                message.obj = null;
                handler.sendMessage(message);
            }
        });
    }
    //新增或修改物料
    public void GetSwitchWeb_18022(final Context context, Object Receive, final MyHandler handler) {
        Machine_20 ReceiveArray = (Machine_20) Receive;
        // The same "null" marker picks add (t20_01_00). Any other number updates with t20_03_00
        // and the same field list. 18018 sends t20_03_01 instead.
        if (ReceiveArray.getdt20000().equals("null")) {//新增物料
            AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder url = new StringBuilder();
            url.append("DataType=").append("t20_01_00").append("&t20000=").append(ReceiveArray.getdt20000()).append("&t20001=").append(ReceiveArray.getdt20001())
                    .append("&t20002=").append(ReceiveArray.getdt20002()).append("&t20003=").append(ReceiveArray.getdt20003()).append("&t20004=").append(ReceiveArray.getdt20004()).append("&t20005=").append(ReceiveArray.getdt20005())
                    .append("&t20006=").append(ReceiveArray.getdt20006()).append("&t20007=").append(ReceiveArray.getdt20007()).append("&t20008=").append(ReceiveArray.getdt20008()).append("&t20009=").append(ReceiveArray.getdt20009()).append("&t20010=").append(UserInfo[4]);
            http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    String Str00 = (String) o;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                    } else {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = Str00;
                        handler.sendMessage(message);
                        // The success toast comes after the handler is notified, so the caller's
                        // reaction runs first.
                        Toast.makeText(context,"新增成功!",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object o) {
                    super.onFailure(o);
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                }
            });
        } else {//修改旧物料
            AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder url = new StringBuilder();
            url.append("DataType=").append("t20_03_00").append("&t20000=").append(ReceiveArray.getdt20000()).append("&t20001=").append(ReceiveArray.getdt20001())
                    .append("&t20002=").append(ReceiveArray.getdt20002()).append("&t20003=").append(ReceiveArray.getdt20003()).append("&t20004=").append(ReceiveArray.getdt20004()).append("&t20005=").append(ReceiveArray.getdt20005())
                    .append("&t20006=").append(ReceiveArray.getdt20006()).append("&t20007=").append(ReceiveArray.getdt20007()).append("&t20008=").append(ReceiveArray.getdt20008()).append("&t20009=").append(ReceiveArray.getdt20009()).append("&t20010=").append(UserInfo[4]);
            http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
                @Override
                public void onSuccess(Object o) {
                    super.onSuccess(o);
                    String Str00 = (String) o;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                    } else {
                        Message message = new Message();
                        message.what = 1;
                        message.obj = Str00;
                        handler.sendMessage(message);
                        Toast.makeText(context,"修改成功!",Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object o) {
                    super.onFailure(o);
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                }
            });
        }
    }
    //根据物料编号删除物料
    public void GetSwitchWeb_18023(final Context context, Object Receive, final MyHandler handler) {
        String[] ReceiveArray = (String[]) Receive;
        // No request is made for an empty id or the text "null", and the handler gets no message
        // either.
        if (ReceiveArray[0].equals("") || ReceiveArray[0].equals("null")) return;
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();

        url.append("DataType=").append("t20_02_00").append("&MaterialId=").append(ReceiveArray[0]).append("&CompanyId=").append(UserInfo[4]);

        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                } else {
                    Message message = new Message();
                    message.what = 1;
                    message.obj = Str00;
                    handler.sendMessage(message);
                    Toast.makeText(context,"删除成功!",Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
            }
        });
    }
    //根据搜索条件分页查询
    public void GetSwitchWeb_19001(final Context context, Object Receive, final MyHandler handler) {
        // The array needs at least 7 entries, and index 1 is not read.
        final String[] ReceiveArray = (String[]) Receive;
        // The dates get the times 00:00:01 and 23:59:59 appended so the range spans both whole
        // days. When StrToLong yields 0, the text "null" is sent instead of "0".
        String StartDate = FlieSever.StrToLong(ReceiveArray[3] + " 00:00:01") + "";
        String EndDate = FlieSever.StrToLong(ReceiveArray[4] + " 23:59:59") + "";
        if (StartDate.equals("0")) StartDate = "null";
        if (EndDate.equals("0")) EndDate = "null";

        final List<Machine_21> MyPerson = new ArrayList<Machine_21>();
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();
        // ReceiveArray: 0关键字,2页码,3开始日期,4结束日期,5纬度,6经度

        url.append("DataType=").append("t21_04_02").append("&KeyWord=").append(ReceiveArray[0])
                .append("&UserId=").append((((Machine_permdetails) permission.getPermdetails().get(9)).getVisibility() == 1) ? "null" : UserInfo[0]).append("&PageNo=").append(ReceiveArray[2]).append("&StartDate=").append(StartDate)
                .append("&EndDate=").append(EndDate).append("&lat=").append(ReceiveArray[5]).append("&lon=").append(ReceiveArray[6]).append("&CompanyId=").append(UserInfo[4]);
        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                Message message = new Message();
                message.what = 2;
                message.obj = null;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                // Here a "失败" reply also sends what=2, so the caller can end its waiting state.
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                    Message message = new Message();
                    message.what = 2;
                    message.obj = null;
                    handler.sendMessage(message);
                } else {
                    // Records are separated by "<huanhang>" and fields by "|". A row is kept only
                    // with exactly 33 fields (27 through the constructor plus 6 setters). Other
                    // rows are skipped without notice. An empty reply splits into one empty
                    // string, which is skipped, so an empty list is sent.
                    String[] array00 = Str00.split("<huanhang>");//数据之间的间隔符"<huanhang>"
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");//数据之间的间隔符"|"
                        if (array02.length == 33) {
                            Machine_21 temp = new Machine_21(array02[0], array02[1], array02[2], array02[3], array02[4]
                                    , array02[5], array02[6], array02[7], array02[8], array02[9], array02[10]
                                    , array02[11], array02[12], array02[13], array02[14], array02[15], array02[16]
                                    , array02[17], array02[18], array02[19], array02[20], array02[21], array02[22]
                                    , array02[23], array02[24], array02[25], array02[26]);
                            temp.sett01004(array02[27]);
                            temp.sett07001(array02[28]);
                            temp.sett05002(array02[29]);
                            temp.sett02001(array02[30]);
                            temp.setIsReviewer(array02[31]);
                            temp.sett01009(array02[32]);
                            MyPerson.add(temp);
                        }
                    }
                    // what=1 is sent even when no row matched, so the caller must handle an empty
                    // list.
                    Message message = new Message();
                    message.what = 1;
                    message.obj = MyPerson;
                    handler.sendMessage(message);
                }
            }
        });
    }
    //根据搜索条件和文档编号分页查询
    public void GetSwitchWeb_19002(final Context context, Object Receive, final MyHandler handler) {
        final String[] ReceiveArray = (String[]) Receive;
        // The layout is shifted one place from 19001 by the document id at index 1. The array
        // needs at least 8 entries, and index 2 is not read.
        String StartDate = FlieSever.StrToLong(ReceiveArray[4] + " 00:00:01") + "";
        String EndDate = FlieSever.StrToLong(ReceiveArray[5] + " 23:59:59") + "";
        if (StartDate.equals("0")) StartDate = "null";
        if (EndDate.equals("0")) EndDate = "null";

        final List<Machine_22> MyPerson = new ArrayList<Machine_22>();
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();
        // ReceiveArray: 0关键字,1文档编号,3页码,4开始日期,5结束日期,6纬度,7经度
        url.append("DataType=").append("t22_04_05").append("&KeyWord=").append(ReceiveArray[0])
                .append("&UserId=").append((((Machine_permdetails) permission.getPermdetails().get(9)).getVisibility() == 1) ? "null" : UserInfo[0]).append("&DocumentId=").append(ReceiveArray[1]).append("&PageNo=").append(ReceiveArray[3]).append("&StartDate=").append(StartDate)
                .append("&EndDate=").append(EndDate).append("&lat=").append(ReceiveArray[6]).append("&lon=").append(ReceiveArray[7]).append("&CompanyId=").append(UserInfo[4]);
        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                Message message = new Message();
                message.what = 2;
                message.obj = null;
                handler.sendMessage(message);
            }

            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                    Message message = new Message();
                    message.what = 2;
                    message.obj = null;
                    handler.sendMessage(message);
                } else {
                    String[] array00 = Str00.split("<huanhang>");//数据之间的间隔符"<huanhang>"
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");//数据之间的间隔符"|"
                        // Rows need exactly 49 fields: 7 through the constructor and 42 through
                        // the setters below. Shorter or longer rows are dropped silently.
                        if (array02.length == 49) {
                            Machine_22 temp = new Machine_22(array02[0], array02[1], array02[2], array02[3], array02[4]
                                    , array02[5], array02[6]);
                            temp.sett05002(array02[7]);
                            temp.sett06002(array02[8]);
                            temp.sett11000(array02[9]);
                            temp.sett11001(array02[10]);
                            temp.sett12002(array02[11]);
                            temp.sett08001(array02[12]);
                            temp.sett14000(array02[13]);
                            temp.sett14004(array02[14]);
                            temp.sett17007(array02[15]);
                            temp.sett17008(array02[16]);
                            temp.sett09001(array02[17]);
                            temp.sett10001(array02[18]);
                            temp.sett21000(array02[19]);
                            temp.sett21001(array02[20]);
                            temp.sett21002(array02[21]);
                            temp.sett21003(array02[22]);
                            temp.sett21004(array02[23]);
                            temp.sett21005(array02[24]);
                            temp.sett21006(array02[25]);
                            temp.sett21007(array02[26]);
                            temp.sett21008(array02[27]);
                            temp.sett21009(array02[28]);
                            temp.sett21010(array02[29]);
                            temp.sett21011(array02[30]);
                            temp.sett21012(array02[31]);
                            temp.sett21013(array02[32]);
                            temp.sett21014(array02[33]);
                            temp.sett21015(array02[34]);
                            temp.sett21016(array02[35]);
                            temp.sett21017(array02[36]);
                            temp.sett21018(array02[37]);
                            temp.sett21019(array02[38]);
                            temp.sett21020(array02[39]);
                            temp.sett21021(array02[40]);
                            temp.sett21022(array02[41]);
                            temp.sett21023(array02[42]);
                            temp.sett21024(array02[43]);
                            temp.sett21025(array02[44]);
                            temp.sett21026(array02[45]);
                            temp.sett01004(array02[46]);
                            temp.sett07001(array02[47]);
                            temp.sett02001(array02[48]);
                            MyPerson.add(temp);
                        }
                    }
                    Message message = new Message();
                    message.what = 1;
                    message.obj = MyPerson;
                    handler.sendMessage(message);
                }
            }
        });

    }
    //根据编号获取单条记录
    public void GetSwitchWeb_19011(final Context context, Object Receive, final MyHandler handler) {
        String[] ReceiveArray = (String[]) Receive;
        AsynhttpClient http = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder url = new StringBuilder();
        // UserId is always the current user here, with no permission check, unlike the paged
        // searches.
        url.append("DataType=").append("t21_04_01").append("&UserId=").append(UserInfo[0]).append("&MaterialId=").append(ReceiveArray[0]).append("&CompanyId=").append(UserInfo[4]);
        http.GetInfo((SystemInfo[1] + "fast"), url, new MyHandler() {
            @Override
            public void onSuccess(Object o) {
                super.onSuccess(o);
                String Str00 = (String) o;
                if (Str00.contains("失败")) {
                    Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                    Message message = new Message();
                    message.what = 2;
                    message.obj = null;
                    handler.sendMessage(message);
                } else {
                    String[] array00 = Str00.split("\\|");//数据之间的间隔符"|"
                    // This uses the same 33-field layout as the 19001 rows, but for a single
                    // record. Any other count sends nothing, neither what=1 nor what=2.
                    if (array00.length == 33) {
                        Machine_21 temp = new Machine_21(array00[0], array00[1], array00[2], array00[3], array00[4]
                                , array00[5], array00[6], array00[7], array00[8], array00[9], array00[10]
                                , array00[11], array00[12], array00[13], array00[14], array00[15], array00[16]
                                , array00[17], array00[18], array00[19], array00[20], array00[21], array00[22]
                                , array00[23], array00[24], array00[25], array00[26]);
                        temp.sett01004(array00[27]);
                        temp.sett07001(array00[28]);
                        temp.sett05002(array00[29]);
                        temp.sett02001(array00[30]);
                        temp.setIsReviewer(array00[31]);
                        temp.sett01009(array00[32]);
                        Message message = new Message();
                        message.what = 1;
                        message.obj = temp;
                        handler.sendMessage(message);
                    }
                }
            }

            @Override
            public void onFailure(Object o) {
                super.onFailure(o);
                Toast.makeText(context,(String) o,Toast.LENGTH_LONG).show();
                Message message = new Message();
                message.what = 2;
                message.obj = null;
                handler.sendMessage(message);
            }
        });
    }
}
