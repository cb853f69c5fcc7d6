package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_10;
import com.lantaza.fast.myclass.Machine_11;
import com.lantaza.fast.myclass.Machine_12;
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_14;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method builds one request, sends it to SystemInfo[1] + "fast", and reports success to the
 * caller's handler with what = 1. Request failures and replies containing 失败 only show a toast,
 * and the caller's handler gets no message.
 */
public class SwitchWeb {
    /**
     * This must be assigned before any call, since index 1 is the server address prefix. This
     * class never sets it.
     */
    String SystemInfo[];//设置项信息
    /**
     * This must be assigned before any call, since index 4 is read by every request. This class
     * never sets it.
     */
    String UserInfo[];//登录用户信息

    //保存：t10000 为 "null" 时新增，否则修改
    public void GetSwitchWeb_09012(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        // ReceiveArray must be a Machine_10, or the cast throws ClassCastException.
        Machine_10 MyReceiveArray = (Machine_10) ReceiveArray;
        // The text "null", not a Java null, marks a new record, and on insert that same text is
        // sent as t10000. A getter returning Java null throws here.
        if (MyReceiveArray.getdt10000().equals("null")) {//不存在，执行新增
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
            StringBuilder parameters = new StringBuilder();//定义输入参数
            parameters.append("DataType=").append("t10_01_00");
            parameters.append("&t10000=").append(MyReceiveArray.getdt10000());
            parameters.append("&t10001=").append(MyReceiveArray.getdt10001());
            parameters.append("&t10002=").append(MyReceiveArray.getdt10002());
            parameters.append("&t10003=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
                @Override
                public void onSuccess(Object content) {//请求成功时调用
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {//新增不成功
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        // what is 1 for insert, update and delete alike, so the handler cannot
                        // tell them apart by what. obj is the raw reply text.
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        // A duration of 0 is Toast.LENGTH_SHORT.
                        Toast.makeText(context, "新增成功!", 0).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        } else {//存在，修改
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
            StringBuilder parameters = new StringBuilder();//定义输入参数
            // Only DataType differs from the insert branch. Both branches send every field.
            parameters.append("DataType=").append("t10_03_00");
            parameters.append("&t10000=").append(MyReceiveArray.getdt10000());
            parameters.append("&t10001=").append(MyReceiveArray.getdt10001());
            parameters.append("&t10002=").append(MyReceiveArray.getdt10002());
            parameters.append("&t10003=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
                @Override
                public void onSuccess(Object content) {//请求成功时调用
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {//修改不成功
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", 0).show();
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

    //按编号删除
    public void GetSwitchWeb_09013(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        // ReceiveArray must be a String array with at least one element. Only index 0 is read.
        String MyReceiveArray[] = (String[]) ReceiveArray;
        // An empty or "null" id returns with no request, message or toast. A null first element
        // throws.
        if (!MyReceiveArray[0].equals("") && !MyReceiveArray[0].equals("null")) {//编号有效时才删除
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
            StringBuilder parameters = new StringBuilder();//定义输入参数
            parameters.append("DataType=").append("t10_02_00");
            parameters.append("&MaterialId=").append(MyReceiveArray[0]);
            parameters.append("&CompanyId=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
                @Override
                public void onSuccess(Object content) {//请求成功时调用
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {//删除不成功
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "删除成功!", 0).show();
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

    //按关键字分页查询，返回含规格的列表
    public void GetSwitchWeb_10001(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        // Only index 0 (keyword) and index 2 (page) are read.
        final String MyReceiveArray[] = (String[]) ReceiveArray;
        final List<Machine_11> MyPerson = new ArrayList<Machine_11>();//定义结果集合
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
        StringBuilder parameters = new StringBuilder();//定义输入参数
        parameters.append("DataType=").append("t11_04_02");//action
        parameters.append("&KeyWord=").append(MyReceiveArray[0]);//查询关键字
        // The page number is read from index 2 and index 1 is never read, so the array needs at
        // least 3 elements.
        parameters.append("&PageNo=").append(MyReceiveArray[2]);
        // UserInfo[4] is sent as the company id in every request of this class, and as t10003 and
        // t11007 in the save requests.
        parameters.append("&CompanyId=").append(UserInfo[4]);//机构ID
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object content) {//执行成功
                super.onSuccess(content);
                String Str00 = (String) content;
                // Any reply containing 失败 anywhere, even inside a data field, is taken as an
                // error. The toast shows the whole reply and the handler gets nothing.
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    // The row separator ends in '>', so it never matches inside "<huanhangspecs>",
                    // and the spec field stays whole until it is split below. An empty reply
                    // splits into one empty row, which fails the count, so an empty list is still
                    // sent.
                    String[] array00 = Str00.split("<huanhang>");
                    for (String details : array00) {
                        // split takes a regular expression, so the pipe is escaped. A bare |
                        // matches the empty string and would split the row into single characters.
                        String[] array02 = details.split("\\|");
                        // A row must have exactly 13 fields: 8 for the constructor, 4 set below,
                        // and the spec list at index 12. Java's split drops trailing empty
                        // strings, so a row with an empty spec field gives 12 parts, not 13, and
                        // is left out of the list.
                        if (array02.length == 13) {
                            Machine_11 detail = new Machine_11(array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6], array02[7]);
                            detail.sett10001(array02[8]);
                            detail.sett09001(array02[9]);
                            detail.sett14000(array02[10]);
                            detail.sett14004(array02[11]);
                            //解析规格
                            String SpecsArray00[] = array02[12].split("<huanhangspecs>");
                            List<Machine_13> SpecsPerson = new ArrayList<Machine_13>();
                            for (String SpecsDetails : SpecsArray00) {
                                // The bracket is escaped because a bare [ opens a character class,
                                // and split would throw PatternSyntaxException.
                                String SpecsArray01[] = SpecsDetails.split("\\[");
                                // A spec needs exactly 20 fields: 15 for the constructor and 5 set
                                // below. A spec whose last field is empty splits into 19 and is
                                // dropped, but the record itself is kept, even with an empty spec
                                // list.
                                if (SpecsArray01.length == 20) {
                                    Machine_13 SpecsDetail = new Machine_13(SpecsArray01[0], SpecsArray01[1], SpecsArray01[2], SpecsArray01[3], SpecsArray01[4], SpecsArray01[5], SpecsArray01[6], SpecsArray01[7], SpecsArray01[8], SpecsArray01[9], SpecsArray01[10], SpecsArray01[11], SpecsArray01[12], SpecsArray01[13], SpecsArray01[14]);
                                    SpecsDetail.sett11001(SpecsArray01[15]);
                                    SpecsDetail.sett12002(SpecsArray01[16]);
                                    SpecsDetail.sett08001_00(SpecsArray01[17]);
                                    SpecsDetail.sett08001_01(SpecsArray01[18]);
                                    SpecsDetail.sett08001_02(SpecsArray01[19]);
                                    SpecsPerson.add(SpecsDetail);
                                }
                            }
                            detail.setMachine_13(SpecsPerson);//加入规格
                            MyPerson.add(detail);
                        }
                    }
                    // This is sent whenever the reply lacks 失败, even if no row parsed, so the
                    // caller always gets a list, possibly empty.
                    Message msg = new Message();//新建消息
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                }
            }
        });
    }

    //按单据编号查询明细列表
    public void GetSwitchWeb_10002(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String MyReceiveArray[] = (String[]) ReceiveArray;
        final List<Machine_14> MyPerson = new ArrayList<Machine_14>();//定义结果集合
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
        StringBuilder parameters = new StringBuilder();//定义输入参数
        parameters.append("DataType=").append("t14_04_05");//action
        parameters.append("&DocumentId=").append(MyReceiveArray[0]);//单据编号
        parameters.append("&CompanyId=").append(UserInfo[4]);//机构ID
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object content) {//执行成功
                // An empty reply gives one empty row, which fails the count, so an empty list is
                // sent.
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array00 = Str00.split("<huanhang>");
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");
                        // Rows need exactly 10 fields, all passed to the constructor. A row whose
                        // last field is empty splits into 9 and is skipped.
                        if (array02.length == 10) {
                            Machine_14 detail = new Machine_14(array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6], array02[7], array02[8], array02[9]);
                            MyPerson.add(detail);//明细
                        }
                    }
                    Message msg = new Message();//新建消息
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                }
            }
        });
    }

    //按编号查询单条记录（含规格）
    public void GetSwitchWeb_10011(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        // This is the single-record form of the 10001 parse. It sends one Machine_11 object, not a
        // list.
        String MyReceiveArray[] = (String[]) ReceiveArray;
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
        StringBuilder parameters = new StringBuilder();//定义输入参数
        parameters.append("DataType=").append("t11_04_01");
        parameters.append("&MaterialId=").append(MyReceiveArray[0]);//查询编号
        parameters.append("&CompanyId=").append(UserInfo[4]);//机构ID
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
            @Override
            public void onSuccess(Object content) {//请求成功时调用
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {//查询不成功
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    // The whole reply is read as one record, with no row splitting. A reply
                    // holding several rows would give more than 13 parts and be ignored.
                    String[] array02 = Str00.split("\\|");
                    // If the count is not 13, for example when the spec field is empty and split
                    // drops it, no message and no toast are sent, and the caller hears nothing.
                    if (array02.length == 13) {
                        //解析数据
                        Machine_11 detail = new Machine_11(array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6], array02[7]);
                        detail.sett10001(array02[8]);
                        detail.sett09001(array02[9]);
                        detail.sett14000(array02[10]);
                        detail.sett14004(array02[11]);
                        //解析规格
                        String SpecsArray00[] = array02[12].split("<huanhangspecs>");
                        List<Machine_13> SpecsPerson = new ArrayList<Machine_13>();
                        for (String SpecsDetails : SpecsArray00) {
                            String SpecsArray01[] = SpecsDetails.split("\\[");
                            if (SpecsArray01.length == 20) {
                                Machine_13 SpecsDetail = new Machine_13(SpecsArray01[0], SpecsArray01[1], SpecsArray01[2], SpecsArray01[3], SpecsArray01[4], SpecsArray01[5], SpecsArray01[6], SpecsArray01[7], SpecsArray01[8], SpecsArray01[9], SpecsArray01[10], SpecsArray01[11], SpecsArray01[12], SpecsArray01[13], SpecsArray01[14]);
                                SpecsDetail.sett11001(SpecsArray01[15]);
                                SpecsDetail.sett12002(SpecsArray01[16]);
                                SpecsDetail.sett08001_00(SpecsArray01[17]);
                                SpecsDetail.sett08001_01(SpecsArray01[18]);
                                SpecsDetail.sett08001_02(SpecsArray01[19]);
                                SpecsPerson.add(SpecsDetail);
                            }
                        }
                        detail.setMachine_13(SpecsPerson);//加入规格
                        Message msg = new Message();//新建消息
                        msg.what = 1;
                        msg.obj = detail;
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

    //保存：t11000 为 "null" 时新增，否则修改
    public void GetSwitchWeb_10012(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        Machine_11 MyReceiveArray = (Machine_11) ReceiveArray;
        // This follows the same rule as the t10000 save: the text "null" means insert and is sent
        // as t11000, and any other value means update.
        if (MyReceiveArray.getdt11000().equals("null")) {//不存在，执行新增
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
            StringBuilder parameters = new StringBuilder();//定义输入参数
            parameters.append("DataType=").append("t11_01_00");
            parameters.append("&t11000=").append(MyReceiveArray.getdt11000());
            parameters.append("&t11001=").append(MyReceiveArray.getdt11001());
            parameters.append("&t11002=").append(MyReceiveArray.getdt11002());
            parameters.append("&t11003=").append(MyReceiveArray.getdt11003());
            parameters.append("&t11004=").append(MyReceiveArray.getdt11004());
            parameters.append("&t11005=").append(MyReceiveArray.getdt11005());
            parameters.append("&t11006=").append(MyReceiveArray.getdt11006());
            parameters.append("&t11007=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
                @Override
                public void onSuccess(Object content) {//请求成功时调用
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {//新增不成功
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "新增成功!", 0).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        } else {//存在，修改
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
            StringBuilder parameters = new StringBuilder();//定义输入参数
            parameters.append("DataType=").append("t11_03_00");
            parameters.append("&t11000=").append(MyReceiveArray.getdt11000());
            parameters.append("&t11001=").append(MyReceiveArray.getdt11001());
            parameters.append("&t11002=").append(MyReceiveArray.getdt11002());
            parameters.append("&t11003=").append(MyReceiveArray.getdt11003());
            parameters.append("&t11004=").append(MyReceiveArray.getdt11004());
            parameters.append("&t11005=").append(MyReceiveArray.getdt11005());
            parameters.append("&t11006=").append(MyReceiveArray.getdt11006());
            parameters.append("&t11007=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
                @Override
                public void onSuccess(Object content) {//请求成功时调用
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {//修改不成功
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "修改成功!", 0).show();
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

    //按编号删除
    public void GetSwitchWeb_10013(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String MyReceiveArray[] = (String[]) ReceiveArray;
        // An empty or "null" id returns with no request, message or toast. A null first element
        // throws.
        if (!MyReceiveArray[0].equals("") && !MyReceiveArray[0].equals("null")) {//编号有效时才删除
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
            StringBuilder parameters = new StringBuilder();//定义输入参数
            parameters.append("DataType=").append("t11_02_00");
            parameters.append("&MaterialId=").append(MyReceiveArray[0]);
            parameters.append("&CompanyId=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
                @Override
                public void onSuccess(Object content) {//请求成功时调用
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {//删除不成功
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        Toast.makeText(context, "删除成功!", 0).show();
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

    //按单据编号查询列表
    public void GetSwitchWeb_10014(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String MyReceiveArray[] = (String[]) ReceiveArray;
        final List<Machine_12> MyPerson = new ArrayList<Machine_12>();//定义结果集合
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
        StringBuilder parameters = new StringBuilder();//定义输入参数
        parameters.append("DataType=").append("t12_04_05");//action
        parameters.append("&DocumentId=").append(MyReceiveArray[0]);//单据编号
        parameters.append("&CompanyId=").append(UserInfo[4]);//机构ID
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object content) {//执行成功
                // An empty reply gives one empty row, which fails the count, so an empty list is
                // sent.
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array00 = Str00.split("<huanhang>");
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");
                        // A row needs 6 fields, 5 for the constructor and one set below. An empty
                        // last field leaves 5 parts, and the row is skipped.
                        if (array02.length == 6) {
                            Machine_12 detail = new Machine_12(array02[0], array02[1], array02[2], array02[3], array02[4]);
                            detail.sett11001(array02[5]);
                            MyPerson.add(detail);
                        }
                    }
                    Message msg = new Message();//新建消息
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                }
            }
        });
    }

    //按关键字查询列表
    public void GetSwitchWeb_11001(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String MyReceiveArray[] = (String[]) ReceiveArray;
        final List<Machine_12> MyPerson = new ArrayList<Machine_12>();//定义结果集合
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
        StringBuilder parameters = new StringBuilder();//定义输入参数
        // Unlike 10001, no page number is sent, and only index 0 of the array is read.
        parameters.append("DataType=").append("t12_04_00");
        parameters.append("&KeyWord=").append(MyReceiveArray[0]);//查询关键字
        parameters.append("&CompanyId=").append(UserInfo[4]);//机构ID
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object content) {//执行成功
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array00 = Str00.split("<huanhang>");
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");
                        // This uses the same 6-field rule as 10014. Rows with an empty last field
                        // are skipped.
                        if (array02.length == 6) {
                            Machine_12 detail = new Machine_12(array02[0], array02[1], array02[2], array02[3], array02[4]);
                            detail.sett11001(array02[5]);
                            MyPerson.add(detail);
                        }
                    }
                    Message msg = new Message();//新建消息
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                }
            }
        });

    }

    //按编号查询单条记录
    public void GetSwitchWeb_11011(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String MyReceiveArray[] = (String[]) ReceiveArray;
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);//定义Asyntttp
        StringBuilder parameters = new StringBuilder();//定义输入参数
        parameters.append("DataType=").append("t12_04_01");
        parameters.append("&MaterialId=").append(MyReceiveArray[0]);//查询编号
        parameters.append("&CompanyId=").append(UserInfo[4]);//机构ID
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {//执行请求
            @Override
            public void onSuccess(Object content) {//请求成功时调用
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {//查询不成功
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    // The whole reply is read as one record. If the count is not 6, no message and
                    // no toast are sent.
                    String[] array02 = Str00.split("\\|");
                    if (array02.length == 6) {
                        //解析数据
                        Machine_12 detail = new Machine_12(array02[0], array02[1], array02[2], array02[3], array02[4]);
                        detail.sett11001(array02[5]);
                        Message msg = new Message();//新建消息
                        msg.what = 1;
                        // This sends one Machine_12 object, not a list, unlike 10014 and 11001.
                        msg.obj = detail;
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
