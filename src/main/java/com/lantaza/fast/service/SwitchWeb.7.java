package com.lantaza.fast.service;

import android.content.Context;
import android.os.Message;
import android.widget.Toast;
import com.lantaza.fast.backstage.web.AsynhttpClient;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_15;
import com.lantaza.fast.myclass.Machine_perm;
import java.util.ArrayList;
import java.util.List;

/**
 * Every method here builds one form-style request, posts it to SystemInfo[1] + "fast", and reports
 * back through the given handler. On success the handler gets what = 1 with a result object;
 * server errors are shown as a toast instead. ReceiveArray is cast to a different type in each
 * method, so a caller passing the wrong type gets a ClassCastException before any request is made.
 */
public class SwitchWeb {
    /**
     * Neither array is assigned in this class, so both must be set before any method runs. Each
     * call reads SystemInfo[1] as the URL prefix and UserInfo[4] as the company value, so
     * SystemInfo needs at least 2 entries and UserInfo at least 5.
     */
    String[] SystemInfo, UserInfo;

    // t14_01_00 新增材料
    // t14_02_00 删除材料
    // t14_03_00 修改材料
    // 提交material_14新增或修改材料
    public void GetSwitchWeb_13012(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_14 MyReceiveArray = (Machine_14) ReceiveArray;
        // The id is compared with the four-letter text "null", not a null reference. That text
        // selects the add request, and it is then sent unchanged as t14000 in that request.
        if (MyReceiveArray.getdt14000().equals("null")) {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);// 新增
            StringBuilder parameters = new StringBuilder();
            // Values are appended as the getters return them, with no encoding. The field order
            // and names must match what the server expects for t14_01_00.
            parameters.append("DataType=").append("t14_01_00")
                    .append("&t14000=").append(MyReceiveArray.getdt14000())
                    .append("&t14001=").append(MyReceiveArray.getdt14001())
                    .append("&t14002=").append(MyReceiveArray.getdt14002())
                    .append("&t14003=").append(MyReceiveArray.getdt14003())
                    .append("&t14004=").append(MyReceiveArray.getdt14004())
                    .append("&t14005=").append(MyReceiveArray.getdt14005())
                    .append("&t14006=").append(MyReceiveArray.getdt14006())
                    .append("&t14007=").append(MyReceiveArray.getdt14007())
                    .append("&t14008=").append(MyReceiveArray.getdt14008())
                    .append("&t14009=").append(UserInfo[4]);
            // The request runs asynchronously, so this method returns before either callback
            // fires; the result reaches the caller only through myhandler.
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    String Str00 = (String) content;
                    // Any reply containing 失败 anywhere is treated as an error, even if the server
                    // meant something else. Every other reply counts as success and is passed on
                    // as the raw string.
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
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);// 修改
            StringBuilder parameters = new StringBuilder();
            // Same fields as the add request; only DataType differs, and t14000 now carries the
            // existing id.
            parameters.append("DataType=").append("t14_03_00")
                    .append("&t14000=").append(MyReceiveArray.getdt14000())
                    .append("&t14001=").append(MyReceiveArray.getdt14001())
                    .append("&t14002=").append(MyReceiveArray.getdt14002())
                    .append("&t14003=").append(MyReceiveArray.getdt14003())
                    .append("&t14004=").append(MyReceiveArray.getdt14004())
                    .append("&t14005=").append(MyReceiveArray.getdt14005())
                    .append("&t14006=").append(MyReceiveArray.getdt14006())
                    .append("&t14007=").append(MyReceiveArray.getdt14007())
                    .append("&t14008=").append(MyReceiveArray.getdt14008())
                    .append("&t14009=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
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

    // 删除material_14删除材料
    public void GetSwitchWeb_13013(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        // An empty or "null" id ends the call silently: no request, no toast and no message, so
        // the caller gets no reply at all.
        if (MyReceiveArray[0].equals("") || MyReceiveArray[0].equals("null")) {
        } else {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder parameters = new StringBuilder();
            // The delete sends only the id and company, under the names MaterialId and CompanyId
            // rather than the t14 field names.
            parameters.append("DataType=").append("t14_02_00")
                    .append("&MaterialId=").append(MyReceiveArray[0])
                    .append("&CompanyId=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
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

    // 获取material_15列表
    public void GetSwitchWeb_14001(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        // A fresh list is made on every call and filled inside the callback, so results from
        // separate calls never mix.
        final List<Machine_15> MyPerson = new ArrayList<Machine_15>();
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder parameters = new StringBuilder();
        parameters.append("DataType=").append("t15_04_00")
                .append("&KeyWord=").append(MyReceiveArray[0])
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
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
                    // The reply is a list of records joined by the <huanhang> marker. Within a
                    // record, fields are joined by '|', which must be escaped because split takes
                    // a regular expression.
                    String[] array00 = Str00.split("<huanhang>");
                    for (String details : array00) {
                        String[] array02 = details.split("\\|");
                        // Records without exactly 11 fields are dropped without notice.
                        // String.split also drops trailing empty fields: "a|b||" gives 2 parts,
                        // not 4. So a record whose last fields are empty is skipped.
                        if (array02.length == 11) {
                            Machine_15 detail = new Machine_15(array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6], array02[7], array02[8], array02[9], array02[10]);
                            MyPerson.add(detail);
                        }
                    }
                    // This message is sent even when no record passed the check, so the handler
                    // must accept an empty list.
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

    // 修改/新增material_15
    public void GetSwitchWeb_14002(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_15 MyReceiveArray = (Machine_15) ReceiveArray;
        // As in the t14 add/modify call, the text "null" in the id picks the add request
        // (t15_01_00); any other value picks modify (t15_03_00).
        if (MyReceiveArray.getdt15000().equals("null")) {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);// 添加
            StringBuilder parameters = new StringBuilder();
            parameters.append("DataType=").append("t15_01_00")
                    .append("&t15000=").append(MyReceiveArray.getdt15000())
                    .append("&t15001=").append(MyReceiveArray.getdt15001())
                    .append("&t15002=").append(MyReceiveArray.getdt15002())
                    .append("&t15003=").append(MyReceiveArray.getdt15003())
                    .append("&t15004=").append(MyReceiveArray.getdt15004())
                    .append("&t15005=").append(MyReceiveArray.getdt15005())
                    .append("&t15006=").append(MyReceiveArray.getdt15006())
                    .append("&t15007=").append(MyReceiveArray.getdt15007())
                    .append("&t15008=").append(MyReceiveArray.getdt15008())
                    .append("&t15009=").append(MyReceiveArray.getdt15009())
                    .append("&t15010=").append(UserInfo[4]);
            // The add branch shows 新增成功 and the modify branch shows 修改成功. Apart from that, the two
            // callbacks are the same.
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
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
            StringBuilder parameters = new StringBuilder();
            parameters.append("DataType=").append("t15_03_00")
                    .append("&t15000=").append(MyReceiveArray.getdt15000())
                    .append("&t15001=").append(MyReceiveArray.getdt15001())
                    .append("&t15002=").append(MyReceiveArray.getdt15002())
                    .append("&t15003=").append(MyReceiveArray.getdt15003())
                    .append("&t15004=").append(MyReceiveArray.getdt15004())
                    .append("&t15005=").append(MyReceiveArray.getdt15005())
                    .append("&t15006=").append(MyReceiveArray.getdt15006())
                    .append("&t15007=").append(MyReceiveArray.getdt15007())
                    .append("&t15008=").append(MyReceiveArray.getdt15008())
                    .append("&t15009=").append(MyReceiveArray.getdt15009())
                    .append("&t15010=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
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

    // 查看material_15信息
    public void GetSwitchWeb_14011(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);// 查看
        StringBuilder parameters = new StringBuilder();
        // The lookup sends the id in MaterialId[0] and expects a single record in the reply, with
        // no <huanhang> separators.
        parameters.append("DataType=").append("t15_04_01")
                .append("&MaterialId=").append(MyReceiveArray[0])
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array02 = Str00.split("\\|");
                    // A reply without exactly 11 fields is ignored: no message and no toast, so
                    // the caller waits with no result.
                    if (array02.length == 11) {
                        Machine_15 detail = new Machine_15(array02[0], array02[1], array02[2], array02[3], array02[4], array02[5], array02[6], array02[7], array02[8], array02[9], array02[10]);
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

    // 修改/新增material_15
    public void GetSwitchWeb_14012(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final Machine_15 MyReceiveArray = (Machine_15) ReceiveArray;
        // This method is the same as GetSwitchWeb_14002, request for request; a change to one
        // should be made in both.
        if (MyReceiveArray.getdt15000().equals("null")) {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);// 新增
            StringBuilder parameters = new StringBuilder();
            parameters.append("DataType=").append("t15_01_00")
                    .append("&t15000=").append(MyReceiveArray.getdt15000())
                    .append("&t15001=").append(MyReceiveArray.getdt15001())
                    .append("&t15002=").append(MyReceiveArray.getdt15002())
                    .append("&t15003=").append(MyReceiveArray.getdt15003())
                    .append("&t15004=").append(MyReceiveArray.getdt15004())
                    .append("&t15005=").append(MyReceiveArray.getdt15005())
                    .append("&t15006=").append(MyReceiveArray.getdt15006())
                    .append("&t15007=").append(MyReceiveArray.getdt15007())
                    .append("&t15008=").append(MyReceiveArray.getdt15008())
                    .append("&t15009=").append(MyReceiveArray.getdt15009())
                    .append("&t15010=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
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
            StringBuilder parameters = new StringBuilder();
            parameters.append("DataType=").append("t15_03_00")
                    .append("&t15000=").append(MyReceiveArray.getdt15000())
                    .append("&t15001=").append(MyReceiveArray.getdt15001())
                    .append("&t15002=").append(MyReceiveArray.getdt15002())
                    .append("&t15003=").append(MyReceiveArray.getdt15003())
                    .append("&t15004=").append(MyReceiveArray.getdt15004())
                    .append("&t15005=").append(MyReceiveArray.getdt15005())
                    .append("&t15006=").append(MyReceiveArray.getdt15006())
                    .append("&t15007=").append(MyReceiveArray.getdt15007())
                    .append("&t15008=").append(MyReceiveArray.getdt15008())
                    .append("&t15009=").append(MyReceiveArray.getdt15009())
                    .append("&t15010=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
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

    // 删除material_15信息
    public void GetSwitchWeb_14013(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        // As in the t14 delete, an empty or "null" id does nothing, and the caller is not told.
        if (MyReceiveArray[0].equals("") || MyReceiveArray[0].equals("null")) {
        } else {
            AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
            StringBuilder parameters = new StringBuilder();
            parameters.append("DataType=").append("t15_02_00")
                    .append("&MaterialId=").append(MyReceiveArray[0])
                    .append("&CompanyId=").append(UserInfo[4]);
            client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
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

    // 获取权限列表
    public void GetSwitchWeb_15001(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        final List<Machine_perm> MyPerson = new ArrayList<Machine_perm>();
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);
        StringBuilder parameters = new StringBuilder();
        // The same list protocol as the t15 list, but each record must have exactly 6 fields to
        // become a Machine_perm.
        parameters.append("DataType=").append("t16_04_00")
                .append("&KeyWord=").append(MyReceiveArray[0])
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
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
                        // Records with any other field count, including those shortened by
                        // trailing empty fields, are dropped without notice.
                        if (array02.length == 6) {
                            Machine_perm person00 = new Machine_perm(array02[0], array02[1], array02[2], array02[3], array02[4], array02[5]);
                            MyPerson.add(person00);
                        }
                    }
                    // Sent even when the list is empty.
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

    // 查看权限信息
    public void GetSwitchWeb_15011(final Context context, Object ReceiveArray, final MyHandler myhandler) {
        final String[] MyReceiveArray = (String[]) ReceiveArray;
        AsynhttpClient client = new AsynhttpClient(context, SystemInfo, UserInfo);// 查看
        StringBuilder parameters = new StringBuilder();
        // The permission lookup also sends its id under the name MaterialId.
        parameters.append("DataType=").append("t16_04_01")
                .append("&MaterialId=").append(MyReceiveArray[0])
                .append("&CompanyId=").append(UserInfo[4]);
        client.GetInfo(SystemInfo[1] + "fast", parameters, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Str00 = (String) content;
                if (Str00.contains("失败")) {
                    Toast.makeText(context, (String) content, Toast.LENGTH_LONG).show();
                } else {
                    String[] array00 = Str00.split("\\|");
                    // Unlike the t15 lookup, a reply with the wrong field count is shown to the
                    // user instead of being ignored.
                    if (array00.length == 6) {
                        Machine_perm MyPerson = new Machine_perm(array00[0], array00[1], array00[2], array00[3], array00[4], array00[5]);
                        Message msg = new Message();
                        msg.what = 1;
                        msg.obj = MyPerson;
                        myhandler.sendMessage(msg);
                    } else {
                        Toast.makeText(context, Str00, Toast.LENGTH_LONG).show();
                    }
                }
            }

            // Only this method sends what = 2 with an empty string on a request failure, instead
            // of showing a toast. Its handler must therefore handle both 1 and 2.
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
                Message msg = new Message();
                msg.what = 2;
                msg.obj = "";
                myhandler.sendMessage(msg);
            }
        });
    }

}
