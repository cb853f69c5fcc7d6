package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_21;
import com.lantaza.fast.myclass.Machine_22;
import java.util.ArrayList;
import java.util.List;

/**
 * Each method builds one form-style body whose DataType picks the server operation, posts it to
 * the same endpoint, and reports through myhandler. what=1 means success. Its obj is the raw reply
 * string, except in GetSwitchWeb_19014, where it is a List<Machine_22>, and in GetSwitchWeb_19021,
 * where it is one Machine_22.
 */
public class SwitchWeb {

    /**
     * Both arrays must be filled before any method here runs. Every request posts to SystemInfo[1]
     * + "fast" and sends UserInfo[4] as the company. Most requests also send UserInfo[0] and
     * UserInfo[2] as user id and name.
     */
    String[] SystemInfo;
    String[] UserInfo;

    public void GetSwitchWeb_19012(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_21 MyReceiveArray = (Machine_21) ReceiveArray;
        // The id holding the text "null", not a Java null, selects create (t21_01_00). Any other
        // value selects update (t21_03_00). If getdt21000() returns a Java null, this line throws
        // before any request is built.
        if (MyReceiveArray.getdt21000().equals("null")) {
            //新增
            AsynhttpClient client00 = new AsynhttpClient(context, SystemInfo, UserInfo);
            final StringBuilder DataContent = new StringBuilder();
            // t21000 to t21025 come from the record. t21026 always carries UserInfo[4], the same
            // value other requests send as CompanyId.
            DataContent.append("DataType=" + "t21_01_00")
                    .append("&t21000=" + MyReceiveArray.getdt21000())
                    .append("&t21001=" + MyReceiveArray.getdt21001())
                    .append("&t21002=" + MyReceiveArray.getdt21002())
                    .append("&t21003=" + MyReceiveArray.getdt21003())
                    .append("&t21004=" + MyReceiveArray.getdt21004())
                    .append("&t21005=" + MyReceiveArray.getdt21005())
                    .append("&t21006=" + MyReceiveArray.getdt21006())
                    .append("&t21007=" + MyReceiveArray.getdt21007())
                    .append("&t21008=" + MyReceiveArray.getdt21008())
                    .append("&t21009=" + MyReceiveArray.getdt21009())
                    .append("&t21010=" + MyReceiveArray.getdt21010())
                    .append("&t21011=" + MyReceiveArray.getdt21011())
                    .append("&t21012=" + MyReceiveArray.getdt21012())
                    .append("&t21013=" + MyReceiveArray.getdt21013())
                    .append("&t21014=" + MyReceiveArray.getdt21014())
                    .append("&t21015=" + MyReceiveArray.getdt21015())
                    .append("&t21016=" + MyReceiveArray.getdt21016())
                    .append("&t21017=" + MyReceiveArray.getdt21017())
                    .append("&t21018=" + MyReceiveArray.getdt21018())
                    .append("&t21019=" + MyReceiveArray.getdt21019())
                    .append("&t21020=" + MyReceiveArray.getdt21020())
                    .append("&t21021=" + MyReceiveArray.getdt21021())
                    .append("&t21022=" + MyReceiveArray.getdt21022())
                    .append("&t21023=" + MyReceiveArray.getdt21023())
                    .append("&t21024=" + MyReceiveArray.getdt21024())
                    .append("&t21025=" + MyReceiveArray.getdt21025())
                    .append("&t21026=" + UserInfo[4]);
            // The address is built by plain concatenation with no separator, so SystemInfo[1] must
            // already end where "fast" can follow directly.
            client00.GetInfo(SystemInfo[1] + "fast", DataContent, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    // A reply counts as an error when it contains "失败" anywhere, even inside
                    // returned data. On error only a toast is shown and myhandler gets no message,
                    // so a caller must not wait for one.
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);
                        // The toast confirms the create only after the handler has been sent the
                        // reply.
                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    // The failure content is cast straight to String for the toast, so a
                    // non-string value would throw here.
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            });
        } else {
            //修改
            AsynhttpClient client01 = new AsynhttpClient(context, SystemInfo, UserInfo);
            final StringBuilder DataContent1 = new StringBuilder();
            // This body matches the create body field for field; only the DataType differs.
            DataContent1.append("DataType=" + "t21_03_00")
                    .append("&t21000=" + MyReceiveArray.getdt21000())
                    .append("&t21001=" + MyReceiveArray.getdt21001())
                    .append("&t21002=" + MyReceiveArray.getdt21002())
                    .append("&t21003=" + MyReceiveArray.getdt21003())
                    .append("&t21004=" + MyReceiveArray.getdt21004())
                    .append("&t21005=" + MyReceiveArray.getdt21005())
                    .append("&t21006=" + MyReceiveArray.getdt21006())
                    .append("&t21007=" + MyReceiveArray.getdt21007())
                    .append("&t21008=" + MyReceiveArray.getdt21008())
                    .append("&t21009=" + MyReceiveArray.getdt21009())
                    .append("&t21010=" + MyReceiveArray.getdt21010())
                    .append("&t21011=" + MyReceiveArray.getdt21011())
                    .append("&t21012=" + MyReceiveArray.getdt21012())
                    .append("&t21013=" + MyReceiveArray.getdt21013())
                    .append("&t21014=" + MyReceiveArray.getdt21014())
                    .append("&t21015=" + MyReceiveArray.getdt21015())
                    .append("&t21016=" + MyReceiveArray.getdt21016())
                    .append("&t21017=" + MyReceiveArray.getdt21017())
                    .append("&t21018=" + MyReceiveArray.getdt21018())
                    .append("&t21019=" + MyReceiveArray.getdt21019())
                    .append("&t21020=" + MyReceiveArray.getdt21020())
                    .append("&t21021=" + MyReceiveArray.getdt21021())
                    .append("&t21022=" + MyReceiveArray.getdt21022())
                    .append("&t21023=" + MyReceiveArray.getdt21023())
                    .append("&t21024=" + MyReceiveArray.getdt21024())
                    .append("&t21025=" + MyReceiveArray.getdt21025())
                    .append("&t21026=" + UserInfo[4]);

            client01.GetInfo(SystemInfo[1] + "fast", DataContent1, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str01 = (String) content;
                    if (Str01.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str01;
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

    //删除
    public void GetSwitchWeb_19013(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        // An empty id and the text "null" both skip the request entirely. No toast and no message
        // follow.
        if (!MyReceiveArray[0].equals("") && !MyReceiveArray[0].equals("null")) {
            AsynhttpClient client02 = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder DataContent2 = new StringBuilder();
            DataContent2.append("DataType=" + "t21_02_00")
                    .append("&UserId=" + UserInfo[0])
                    .append("&UserName=" + UserInfo[2])
                    .append("&MaterialId=" + MyReceiveArray[0])
                    .append("&CompanyId=" + UserInfo[4]);
            client02.GetInfo(SystemInfo[1] + "fast", DataContent2, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str02 = (String) content;
                    if (Str02.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str02;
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

    public void GetSwitchWeb_19014(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        // A new list is made for each call and passed to the handler whole once every row is
        // parsed.
        final List<Machine_22> MyPerson = new ArrayList<Machine_22>();
        AsynhttpClient client03 = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder DataContent3 = new StringBuilder();
        // MyReceiveArray needs at least two entries: the keyword at [0] and the document id at
        // [1].
        DataContent3.append("DataType=" + "t22_04_00")
                .append("&KeyWord=" + MyReceiveArray[0])
                .append("&DocumentId=" + MyReceiveArray[1])
                .append("&CompanyId=" + UserInfo[4]);
        client03.GetInfo(SystemInfo[1] + "fast", DataContent3, new MyHandler() {
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                Message msg = new Message();
                msg.what = 2;
                msg.obj = null;
                myhandler.sendMessage(msg);
            }

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str03 = (String) content;
                // Unlike the other methods, both the error reply and onFailure send what=2 with a
                // null obj, so the caller always learns that the search has ended.
                if (!Str03.contains("失败")) {
                    // rows are separated by <huanhang>, fields by |
                    String[] array00 = Str03.split("<huanhang>");
                    for (String s : array00) {
                        String[] array02 = s.split("\\|");
                        // Only rows with exactly 19 fields become records; any other row is
                        // dropped without notice. String.split drops trailing empty strings, so
                        // "a|b||" gives 2 elements, not 4, and a row whose last column is empty is
                        // skipped even though the server sent all 19 columns.
                        if (array02.length == 19) {
                            // The first seven fields go to the constructor and the other twelve go
                            // to setters by position. The indices must follow the server's column
                            // order, or values land in the wrong fields.
                            Machine_22 detail = new Machine_22(array02[0], array02[1], array02[2],
                                    array02[3], array02[4], array02[5], array02[6]);
                            detail.sett05002(array02[7]);
                            detail.sett06002(array02[8]);
                            detail.sett11000(array02[9]);
                            detail.sett11001(array02[10]);
                            detail.sett12002(array02[11]);
                            detail.sett08001(array02[12]);
                            detail.sett14000(array02[13]);
                            detail.sett14004(array02[14]);
                            detail.sett17007(array02[15]);
                            detail.sett17008(array02[16]);
                            detail.sett09001(array02[17]);
                            detail.sett10001(array02[18]);
                            MyPerson.add(detail);
                        }
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                } else {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    Message msg = new Message();
                    msg.what = 2;
                    msg.obj = null;
                    myhandler.sendMessage(msg);
                }
            }
        });
    }

    public void GetSwitchWeb_19015(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_21 MyReceiveArray = (Machine_21) ReceiveArray;
        // This is the reverse of the check in GetSwitchWeb_19012: a request goes out only when the
        // record already has an id. With "null", nothing is sent and the handler gets no message.
        if (!MyReceiveArray.getdt21000().equals("null")) {
            AsynhttpClient client04 = new AsynhttpClient(context, SystemInfo, UserInfo);
            final StringBuilder DataContent4 = new StringBuilder();
            // Unlike GetSwitchWeb_19012's update, this body also carries UserId and UserName ahead
            // of the record fields.
            DataContent4.append("DataType=" + "t21_03_01")
                    .append("&UserId=" + UserInfo[0])
                    .append("&UserName=" + UserInfo[2])
                    .append("&t21000=" + MyReceiveArray.getdt21000())
                    .append("&t21001=" + MyReceiveArray.getdt21001())
                    .append("&t21002=" + MyReceiveArray.getdt21002())
                    .append("&t21003=" + MyReceiveArray.getdt21003())
                    .append("&t21004=" + MyReceiveArray.getdt21004())
                    .append("&t21005=" + MyReceiveArray.getdt21005())
                    .append("&t21006=" + MyReceiveArray.getdt21006())
                    .append("&t21007=" + MyReceiveArray.getdt21007())
                    .append("&t21008=" + MyReceiveArray.getdt21008())
                    .append("&t21009=" + MyReceiveArray.getdt21009())
                    .append("&t21010=" + MyReceiveArray.getdt21010())
                    .append("&t21011=" + MyReceiveArray.getdt21011())
                    .append("&t21012=" + MyReceiveArray.getdt21012())
                    .append("&t21013=" + MyReceiveArray.getdt21013())
                    .append("&t21014=" + MyReceiveArray.getdt21014())
                    .append("&t21015=" + MyReceiveArray.getdt21015())
                    .append("&t21016=" + MyReceiveArray.getdt21016())
                    .append("&t21017=" + MyReceiveArray.getdt21017())
                    .append("&t21018=" + MyReceiveArray.getdt21018())
                    .append("&t21019=" + MyReceiveArray.getdt21019())
                    .append("&t21020=" + MyReceiveArray.getdt21020())
                    .append("&t21021=" + MyReceiveArray.getdt21021())
                    .append("&t21022=" + MyReceiveArray.getdt21022())
                    .append("&t21023=" + MyReceiveArray.getdt21023())
                    .append("&t21024=" + MyReceiveArray.getdt21024())
                    .append("&t21025=" + MyReceiveArray.getdt21025())
                    .append("&t21026=" + UserInfo[4]);

            client04.GetInfo(SystemInfo[1] + "fast", DataContent4, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str04 = (String) content;
                    if (Str04.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str04;
                        myhandler.sendMessage(msg);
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

    public void GetSwitchWeb_19016(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        Machine_21 MyReceiveArray = (Machine_21) ReceiveArray;
        // These setters must run before the body is built so that t21013 and t21014 carry the
        // current user from UserInfo[0] and UserInfo[2]. They also change the caller's Machine_21,
        // and the change stays after the call.
        MyReceiveArray.sett21013(UserInfo[0]);
        MyReceiveArray.sett21014(UserInfo[2]);

        AsynhttpClient client05 = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder DataContent5 = new StringBuilder();
        DataContent5.append("DataType=" + "t21_03_02")
                .append("&UserId=" + UserInfo[0])
                .append("&UserName=" + UserInfo[2])
                .append("&RequestMethod=" + MyReceiveArray.getRequestMethod())
                .append("&t21000=" + MyReceiveArray.getdt21000())
                .append("&t21001=" + MyReceiveArray.getdt21001())
                .append("&t21002=" + MyReceiveArray.getdt21002())
                .append("&t21003=" + MyReceiveArray.getdt21003())
                .append("&t21004=" + MyReceiveArray.getdt21004())
                .append("&t21005=" + MyReceiveArray.getdt21005())
                .append("&t21006=" + MyReceiveArray.getdt21006())
                .append("&t21007=" + MyReceiveArray.getdt21007())
                .append("&t21008=" + MyReceiveArray.getdt21008())
                .append("&t21009=" + MyReceiveArray.getdt21009())
                .append("&t21010=" + MyReceiveArray.getdt21010())
                .append("&t21011=" + MyReceiveArray.getdt21011())
                .append("&t21012=" + MyReceiveArray.getdt21012())
                .append("&t21013=" + MyReceiveArray.getdt21013())
                .append("&t21014=" + MyReceiveArray.getdt21014())
                .append("&t21015=" + MyReceiveArray.getdt21015())
                .append("&t21016=" + MyReceiveArray.getdt21016())
                .append("&t21017=" + MyReceiveArray.getdt21017())
                .append("&t21018=" + MyReceiveArray.getdt21018())
                .append("&t21019=" + MyReceiveArray.getdt21019())
                .append("&t21020=" + MyReceiveArray.getdt21020())
                .append("&t21021=" + MyReceiveArray.getdt21021())
                .append("&t21022=" + MyReceiveArray.getdt21022())
                .append("&t21023=" + MyReceiveArray.getdt21023())
                .append("&t21024=" + MyReceiveArray.getdt21024())
                .append("&t21025=" + MyReceiveArray.getdt21025())
                .append("&t21026=" + UserInfo[4]);
        client05.GetInfo(SystemInfo[1] + "fast", DataContent5, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str05 = (String) content;
                if (Str05.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = Str05;
                    myhandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }
        });
    }

    public void GetSwitchWeb_19017(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_22 MyReceiveArray = (Machine_22) ReceiveArray;
        // Only a record whose t22000 is the text "null" is sent as new. Any other value returns
        // with no request and no message.
        if (MyReceiveArray.getdt22000().equals("null")) {
            AsynhttpClient client06 = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder DataContent6 = new StringBuilder();
            DataContent6.append("DataType=" + "t22_01_00")
                    .append("&t22000=" + MyReceiveArray.getdt22000())
                    .append("&t22001=" + MyReceiveArray.getdt22001())
                    .append("&t22002=" + MyReceiveArray.getdt22002())
                    .append("&t22003=" + MyReceiveArray.getdt22003())
                    .append("&t22004=" + MyReceiveArray.getdt22004())
                    .append("&t22005=" + MyReceiveArray.getdt22005())
                    .append("&t22006=" + UserInfo[4]);
            client06.GetInfo(SystemInfo[1] + "fast", DataContent6, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str06 = (String) content;
                    if (Str06.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str06;
                        myhandler.sendMessage(msg);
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

    public void GetSwitchWeb_19018(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        // Here ReceiveArray must be a String, not an array or a record as in the other methods. It
        // is sent as ReceiveTxt exactly as given.
        String MyReceiveArray = (String) ReceiveArray;
        AsynhttpClient client07 = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder DataContent7 = new StringBuilder();
        DataContent7.append("DataType=" + "t23_01_01")
                .append("&ReceiveTxt=" + MyReceiveArray)
                .append("&UserId=" + UserInfo[0])
                .append("&UserName=" + UserInfo[2])
                .append("&CompanyId=" + UserInfo[4]);
        client07.GetInfo(SystemInfo[1] + "fast", DataContent7, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str08 = (String) content;
                if (Str08.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = Str08;
                    myhandler.sendMessage(msg);
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }
        });
    }

    //单个物料信息
    public void GetSwitchWeb_19021(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        // Only [0] is read, as the material id.
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        AsynhttpClient client10 = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder DataContent10 = new StringBuilder();
        DataContent10.append("DataType=" + "t22_04_01")
                .append("&MaterialId=" + MyReceiveArray[0])
                .append("&CompanyId=" + UserInfo[4]);
        client10.GetInfo(SystemInfo[1] + "fast", DataContent10, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str10 = (String) content;
                if (Str10.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array02 = Str10.split("\\|");
                    // This reply must have exactly 20 fields, one more than a row in
                    // GetSwitchWeb_19014, because NearPrice sits at index 17 and moves t09001 and
                    // t10001 to 18 and 19. On any other count there is no message and no toast, so
                    // the caller hears nothing. Trailing empty fields are dropped by split and end
                    // the same way.
                    if (array02.length == 20) {
                        Machine_22 detail = new Machine_22(array02[0], array02[1], array02[2],
                                array02[3], array02[4], array02[5], array02[6]);
                        detail.sett05002(array02[7]);
                        detail.sett06002(array02[8]);
                        detail.sett11000(array02[9]);
                        detail.sett11001(array02[10]);
                        detail.sett12002(array02[11]);
                        detail.sett08001(array02[12]);
                        detail.sett14000(array02[13]);
                        detail.sett14004(array02[14]);
                        detail.sett17007(array02[15]);
                        detail.sett17008(array02[16]);
                        detail.setNearPrice(array02[17]);
                        detail.sett09001(array02[18]);
                        detail.sett10001(array02[19]);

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
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }
        });

    }
}
