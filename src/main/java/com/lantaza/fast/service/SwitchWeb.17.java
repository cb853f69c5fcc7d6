package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;

import com.lantaza.fast.R;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.EncrypDES;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_30;
import com.lantaza.fast.myclass.Machine_User;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;
import java.util.ArrayList;
import java.util.List;

public class SwitchWeb {
    String[] SystemInfo;
    String[] UserInfo;
    Machine_perm permission;

    //查询物料信息列表
    public void GetSwitchWeb_24001(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String[] MyReceiveArray = (String[]) ReceiveArray;
        String StartDate = FlieSever.StrToLong(MyReceiveArray[3] + " 00:00:01") + "";
        String EndDate = FlieSever.StrToLong(MyReceiveArray[4] + " 23:59:59") + "";
        if (StartDate.equals("0")) {
            StartDate = "null";
        }
        if (EndDate.equals("0")) {
            EndDate = "null";
        }
        final List<Machine_30> MyPerson = new ArrayList<Machine_30>();
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder params = new StringBuilder();
        params.append("DataType=").append("t30_04_02")
                .append("&KeyWord=").append(MyReceiveArray[0])
                .append("&UserId=").append((((Machine_permdetails) permission.getPermdetails().get(9)).getVisibility() == 1) ? "null" : UserInfo[0])
                .append("&PageNo=").append(MyReceiveArray[2])
                .append("&StartDate=").append(StartDate)
                .append("&EndDate=").append(EndDate)
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (!Str00.contains("失败")) {
                    String[] array00 = Str00.split("<huanhang>");
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");
                        if (array02.length == 34) {
                            Machine_30 detail = new Machine_30(
                                    array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6],
                                    array02[7], array02[8], array02[9], array02[10]
                            );
                            detail.sett11000(array02[11]);
                            detail.sett11001(array02[12]);
                            detail.sett11004(array02[13]);
                            detail.sett11005(array02[14]);
                            detail.sett12002(array02[15]);
                            detail.sett10001(array02[16]);
                            detail.sett09001(array02[17]);
                            detail.sett08001_00(array02[18]);
                            detail.sett08001_01(array02[19]);
                            detail.sett08001_02(array02[20]);
                            detail.sett13008(array02[21]);
                            detail.sett13010(array02[22]);
                            detail.sett13012(array02[23]);
                            detail.sett05002(array02[24]);
                            detail.sett05003(array02[25]);
                            detail.sett05004(array02[26]);
                            detail.sett05005(array02[27]);
                            detail.sett05006(array02[28]);
                            detail.sett06002(array02[29]);
                            detail.sett17007(array02[30]);
                            detail.sett17008(array02[31]);
                            detail.sett14000(array02[32]);
                            detail.sett14004(array02[33]);

                            MyPerson.add(detail);
                        }
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                } else {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }

            }

        });
    }

    //依据物料编号查询物料信息
    public void GetSwitchWeb_24011(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String[] MyReceiveArray = (String[]) ReceiveArray;
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder params = new StringBuilder();
        params.append("DataType=").append("t30_04_01")
                .append("&MaterialId=").append(MyReceiveArray[0])
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;

                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array02 = Str00.split("\\|");
                    if (array02.length == 34) {
                        Machine_30 detail = new Machine_30(
                                array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6],
                                array02[7], array02[8], array02[9], array02[10]
                        );
                        detail.sett11000(array02[11]);
                        detail.sett11001(array02[12]);
                        detail.sett11004(array02[13]);
                        detail.sett11005(array02[14]);
                        detail.sett12002(array02[15]);
                        detail.sett10001(array02[16]);
                        detail.sett09001(array02[17]);
                        detail.sett08001_00(array02[18]);
                        detail.sett08001_01(array02[19]);
                        detail.sett08001_02(array02[20]);
                        detail.sett13008(array02[21]);
                        detail.sett13010(array02[22]);
                        detail.sett13012(array02[23]);
                        detail.sett05002(array02[24]);
                        detail.sett05003(array02[25]);
                        detail.sett05004(array02[26]);
                        detail.sett05005(array02[27]);
                        detail.sett05006(array02[28]);
                        detail.sett06002(array02[29]);
                        detail.sett17007(array02[30]);
                        detail.sett17008(array02[31]);
                        detail.sett14000(array02[32]);
                        detail.sett14004(array02[33]);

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

    //保存物料信息：编号为"null"时新增，否则修改
    public void GetSwitchWeb_24012(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        Machine_30 MyReceiveArray = (Machine_30) ReceiveArray;

        if (MyReceiveArray.getdt30000().equals("null")) {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder params = new StringBuilder();
            params.append("DataType=").append("t30_01_00")
                    .append("&t30000=").append(MyReceiveArray.getdt30000())
                    .append("&t30001=").append(MyReceiveArray.getdt30001())
                    .append("&t30002=").append(MyReceiveArray.getdt30002())
                    .append("&t30003=").append(MyReceiveArray.getdt30003())
                    .append("&t30004=").append(MyReceiveArray.getdt30004())
                    .append("&t30005=").append(MyReceiveArray.getdt30005())
                    .append("&t30006=").append(MyReceiveArray.getdt30006())
                    .append("&t30007=").append(MyReceiveArray.getdt30007())
                    .append("&t30008=").append(MyReceiveArray.getdt30008())
                    .append("&t30009=").append(MyReceiveArray.getdt30009())
                    .append("&t30010=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
                        myhandler.sendMessage(msg);

                        Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();

                }

            });
        } else {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder params = new StringBuilder();
            params.append("DataType=").append("t30_03_00")
                    .append("&t30000=").append(MyReceiveArray.getdt30000())
                    .append("&t30001=").append(MyReceiveArray.getdt30001())
                    .append("&t30002=").append(MyReceiveArray.getdt30002())
                    .append("&t30003=").append(MyReceiveArray.getdt30003())
                    .append("&t30004=").append(MyReceiveArray.getdt30004())
                    .append("&t30005=").append(MyReceiveArray.getdt30005())
                    .append("&t30006=").append(MyReceiveArray.getdt30006())
                    .append("&t30007=").append(MyReceiveArray.getdt30007())
                    .append("&t30008=").append(MyReceiveArray.getdt30008())
                    .append("&t30009=").append(MyReceiveArray.getdt30009())
                    .append("&t30010=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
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

    //删除物料信息
    public void GetSwitchWeb_24013(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String[] MyReceiveArray = (String[]) ReceiveArray;
        if (!MyReceiveArray[0].equals("") && !MyReceiveArray[0].equals("null")) {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder params = new StringBuilder();
            params.append("DataType=").append("t30_02_00")
                    .append("&UserId=").append(UserInfo[0])
                    .append("&UserName=").append(UserInfo[2])
                    .append("&MaterialId=").append(MyReceiveArray[0])
                    .append("&CompanyId=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    if (Str00.contains("失败")) {
                        Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                    } else {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = Str00;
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

    //提交编辑的物料信息
    public void GetSwitchWeb_24014(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_30 MyReceiveArray = (Machine_30) ReceiveArray;
        MyReceiveArray.sett30008(UserInfo[0]);
        MyReceiveArray.sett30009(UserInfo[2]);
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder params = new StringBuilder();
        params.append("DataType=").append("t30_03_01")
                .append("&UserId=").append(UserInfo[0])
                .append("&UserName=").append(UserInfo[2])
                .append("&RequestMethod=").append(MyReceiveArray.getRequestMethod())
                .append("&t30000=").append(MyReceiveArray.getdt30000())
                .append("&t30001=").append(MyReceiveArray.getdt30001())
                .append("&t30002=").append(MyReceiveArray.getdt30002())
                .append("&t30003=").append(MyReceiveArray.getdt30003())
                .append("&t30004=").append(MyReceiveArray.getdt30004())
                .append("&t30005=").append(MyReceiveArray.getdt30005())
                .append("&t30006=").append(MyReceiveArray.getdt30006())
                .append("&t30007=").append(MyReceiveArray.getdt30007())
                .append("&t30008=").append(MyReceiveArray.getdt30008())
                .append("&t30009=").append(MyReceiveArray.getdt30009())
                .append("&t30010=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", params, new MyHandler() {

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = Str00;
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
    //查询用户列表
    public void GetSwitchWeb_User_00_SelectList(final Context context, Object ReceiveArray, final MyHandler myhandler) {

        String appname = context.getString(R.string.app_name);
        final List<Machine_User> MyPerson = new ArrayList<Machine_User>();
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder params = new StringBuilder();
        params.append("DataType=").append("t00_04_02")
                .append("&CompanyId=").append(UserInfo[4])
                .append("&source=").append(appname);
        client.GetInfo(SystemInfo[0] + "dsms", params, new MyHandler() {

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
            }

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (!Str00.contains("失败")) {
                    String[] array00 = Str00.split("<huanhang>");
                    for (String s : array00) {
                        String[] array02 = s.split("\\|");
                        if (array02.length == 7) {
                            Machine_User person00 = new Machine_User(array02[0], array02[1], array02[2], array02[6], "null");
                            MyPerson.add(person00);
                        }
                    }
                    Message msg = new Message();
                    msg.what = 1;
                    msg.obj = MyPerson;
                    myhandler.sendMessage(msg);
                } else {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                }
            }

        });
    }
    //查询用户信息
    public void GetSwitchWeb_User_01_GetInfor(final Context context, Object ReceiveArray, final MyHandler myhandler) {

        String[] MyReceiveArray = (String[]) ReceiveArray;

        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder params = new StringBuilder();
        params.append("DataType=").append("t00_04_04")
                .append("&MaterialId=").append(MyReceiveArray[0])
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[0] + "dsms", params, new MyHandler() {

            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array00 = Str00.split("\\|");
                    if (array00.length == 5) {
                        Machine_User MyPerson = new Machine_User(array00[0], array00[1], array00[2], array00[3], array00[4]);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = MyPerson;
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
    //保存用户信息
    public void GetSwitchWeb_User_01_Submit(final Context context, Object ReceiveArray, final MyHandler myhandler) {

        try {
            Machine_User MyReceiveArray = (Machine_User) ReceiveArray;
            if (!MyReceiveArray.getUserId().equals("null")) {
                EncrypDES des1 = new EncrypDES();
                AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
                StringBuilder params = new StringBuilder();
                params.append("DataType=").append("t00_04_05")
                        .append("&t00000=").append(MyReceiveArray.getUserId())
                        .append("&t00001=").append(des1.encrypt("00000"))
                        .append("&t00002=").append(MyReceiveArray.getUserName())
                        .append("&t00003=").append(MyReceiveArray.getUserEmail())
                        .append("&t00009=").append(MyReceiveArray.getPremName())
                        .append("&t00011=").append(MyReceiveArray.getPremCode())
                        .append("&t00019=").append("快销管家")
                        .append("&t00004=").append(UserInfo[4]);
                client.GetInfo(SystemInfo[0] + "dsms", params, new MyHandler() {

                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        String Str00 = (String) content;
                        if (Str00.contains("失败")) {
                            Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                        } else {
                            Message msg = new Message();
                            msg.what = 1;
                            msg.obj = Str00;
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
            } else {
                Message msg = new Message();
                msg.what = 1;
                msg.obj = "成功";
                myhandler.sendMessage(msg);

                Toast.makeText(context, "无权限!", Toast.LENGTH_SHORT).show();
            }
        } catch (Exception e) {

        }
    }
    //删除用户
    public void GetSwitchWeb_User_01_Delete(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        String[] MyReceiveArray = (String[]) ReceiveArray;
        if (!MyReceiveArray[0].equals("") && !MyReceiveArray[0].equals("null")) {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder params = new StringBuilder();
            params.append("DataType=").append("t00_04_06")
                    .append("&MaterialId=").append(MyReceiveArray[0])
                    .append("&CompanyId=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[0] + "dsms", params, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    if (((String) content).equals("成功")) {
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = "成功";
                        myhandler.sendMessage(msg);
                    }
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                }

            });
        }
    }
}
