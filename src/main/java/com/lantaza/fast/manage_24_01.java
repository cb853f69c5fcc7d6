/*
 * Shows one product record with a split quantity that the user can edit, and lets the user save,
 * delete, submit, revoke or approve it. onCreate picks either the plain layout or a teaching-mode
 * wrapper around the same form, then Initialization binds the views and builds five detached
 * buttons. Initialization then either loads an existing record through GetList or opens the stock
 * picker (manage_16_00) to start a new one. The picker's reply in onActivityResult fills the form
 * and calls Submit, which saves and then reloads through GetList, and GetList rebuilds the button
 * row from the status the server returns. The machine_30 field is the record that every step
 * shares, and Change records whether a save succeeded so the caller can be told on exit.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_30;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;

/**
 * The teaching fields are used only when TeachingModeId is not Machine_Teach_ID.Normal; otherwise
 * they stay null.
 */
public class manage_24_01 extends ActionBarActivity {

    //权限参数
    Machine_perm permission;

    //新教学模式
    MediaPlayer mediaPlayer;
    /**
     * Content root that is scaled as a whole in Initialization.
     */
    ViewGroup rootView;
    /**
     * Scale factor read from Often_Data_02, where 1 means no scaling. CreateButtonContro reuses it
     * for buttons created after the whole-screen pass.
     */
    float adjustTextSize = (float) 1.0;

    //缓存数据
    Often_Data_02 TagData;

    //定义UI控件
    TextView manage_24_01_title;
    /**
     * This is the only field the user types into. Submit copies its text into machine_30 through
     * sett30002.
     */
    EditText manage_24_01_02_before;
    TextView manage_24_01_02_after;
    TextView manage_24_01_BatchId;
    TextView manage_24_01_Date;
    TextView manage_24_01_WarehouseName;
    TextView manage_24_01_WarehouseLocation;
    TextView manage_24_01_name;
    TextView manage_24_01_brand;
    TextView manage_24_01_classify;
    TextView manage_24_01_spec;
    TextView manage_24_01_unit_before;
    TextView manage_24_01_unit_after;
    TextView manage_24_01_09;
    LinearLayout manage_24_01_ButtonMian;
    LinearLayout ButtonSave;
    LinearLayout ButtonSubmit;
    LinearLayout ButtonDelete;
    LinearLayout ButtonExamine;
    LinearLayout ButtonRevoke;

    //用户基本信息
    String[] SystemInfo;
    /**
     * Only a few UserInfo slots are used. Index 0 is sent as the user id and also passed as
     * WareUserId, index 2 goes to sett30004, and index 4 is compared with the text "null".
     */
    String[] UserInfo;

    //定义变量
    ArrayList<String> ResultList = new ArrayList<>();
    /**
     * Passed to the picker when the name is tapped. Nothing in this class adds entries to it.
     */
    ArrayList<String> SelectIndex = new ArrayList<>();
    /**
     * "暂存" is the draft state. Any other value passed in by the caller locks the quantity and name
     * fields before the record loads.
     */
    String DocumentStatus = "暂存";
    /**
     * Sent to the picker as WarehouseId. This class never assigns it, so it keeps its empty
     * initial value.
     */
    String WarehouseId_Out = "";
    String WarehouseName_Out = "";
    /**
     * GetList replaces this object with whatever the server returns. Values set on the earlier
     * instance are therefore only as current as the last reload.
     */
    Machine_30 machine_30;

    //是否有修改
    boolean Change = false;

    //教学模式
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    LinearLayout teachingmode_include;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    Machine_Teach machine_teach;
    /**
     * Index of the walkthrough step: 0 edits the quantity, 1 highlights Save, and 2 closes the
     * screen.
     */
    int Steps = 0;
    /**
     * Stays true while a step's animation runs, so further Next taps are ignored until that step's
     * handler clears it.
     */
    boolean Stepsing = false;
    /**
     * Defaults to Machine_Teach_ID.Normal when the caller sends no value, which selects the plain
     * layout.
     */
    int TeachingModeId = 0;

    //----------------------------------------------------------------------------------------------重写关闭事件
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A result is set only when a save succeeded. Otherwise the caller receives no "Change"
        // extra.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Change) {
                Intent Intent00 = new Intent();
                Intent00.putExtra("Change", Change);
                setResult(Machine_Teach_ID.Man_24_01, Intent00);
            }
            finish();
        }
        return false;
    }

    //----------------------------------------------------------------------------------------------创建窗口
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        //建立意图
        Intent Intent00 = getIntent();

        //初始化对象
        machine_30 = new Machine_30();

        //获得传值
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);

        //加载控件
        if (TeachingModeId != Machine_Teach_ID.Normal) {
            // The teaching layout is the outer frame. The normal form is inflated into
            // teachingmode_include, so Initialization finds the same view ids in both modes.
            setContentView(R.layout.teachingmode);
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);

            // Each Next tap advances the walkthrough by one step through Steps_manage.
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Steps_manage();
                }
            });

            // Clears the placeholder content so that the form is the only child.
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_24_01, teachingmode_include, false));

            // Machine_Teach drives the pointer animation using the hand, the Next button and the
            // message view.
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);

            // Only this id sets a starting hint. Other teaching ids keep the layout's own message.
            if (TeachingModeId==Machine_Teach_ID.TeachMan_24_00)
            {
                teachingmode_msg.setText("修改拆箱数量");
            }

        } else {
            setContentView(R.layout.manage_24_01);
        }

        // Runs after either setContentView call, so every findViewById lookup resolves regardless
        // of mode.
        Initialization();
    }

    //----------------------------------------------------------------------------------------------重写销毁事件
    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releases the player left over from the teaching voice clips.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }

    }

    //----------------------------------------------------------------------------------------------重写子窗口事件
    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        // A child that closes without supplying an intent delivers null data, and that case is
        // ignored.
        if (data != null) {

            try {
                // Matched on the result code rather than the request code, because the picker
                // answers with Man_16_00.
                if (Resultcode == Machine_Teach_ID.Man_16_00) {

                    //---------------------------------------------------------------------------库存选择反馈
                    String[] ResultArray = data.getStringArrayExtra("ResultArray");

                    // The array is mapped as follows: indices 3, 4, 6, 7, 9, 10 and 11 fill the
                    // display fields, index 1 becomes the quantity, and index 0 goes to sett30001.
                    // An array shorter than 12 throws here, and the catch below turns that into a
                    // toast.
                    manage_24_01_BatchId.setText(ResultArray[3]);
                    manage_24_01_Date.setText(ResultArray[4]);
                    manage_24_01_WarehouseName.setText(ResultArray[6]);
                    manage_24_01_WarehouseLocation.setText(ResultArray[7]);
                    manage_24_01_name.setText(ResultArray[9]);
                    manage_24_01_spec.setText(ResultArray[10]);
                    manage_24_01_unit_before.setText(ResultArray[11]);
                    manage_24_01_02_before.setText(ResultArray[1]);
                    machine_30.sett30001(ResultArray[0]);

                    // Picking stock saves immediately. For a new record, the id that Submit
                    // receives back is what allows GetList to load it.
                    Submit();

                }

            } catch (Exception e) {
                // Also covers a missing ResultArray extra, which makes the first index access
                // throw.
                Toast.makeText(this, "异常\n位置:M1001x13 原因:" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    //----------------------------------------------------------------------------------------------初始化框架
    public void Initialization() {
        try {
            //缓存数据
            TagData = new Often_Data_02(this);

            //添加控件
            rootView = (ViewGroup) findViewById(android.R.id.content);
            // Text scaling touches only views that exist now. The buttons are inflated afterwards
            // by CreateButtonContro, which scales each one itself.
            adjustTextSize = TagData.GetAdjustTextSize();
            // Skips the tree walk when the factor is 1, since scaling would change nothing.
            if (adjustTextSize != 1) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }
            manage_24_01_title = (TextView) findViewById(R.id.manage_24_01_title);
            manage_24_01_02_before = (EditText) findViewById(R.id.manage_24_01_02_before);
            manage_24_01_02_after = (TextView) findViewById(R.id.manage_24_01_02_after);
            manage_24_01_BatchId = (TextView) findViewById(R.id.manage_24_01_BatchId);
            manage_24_01_Date = (TextView) findViewById(R.id.manage_24_01_Date);
            manage_24_01_WarehouseName = (TextView) findViewById(R.id.manage_24_01_WarehouseName);
            manage_24_01_WarehouseLocation = (TextView) findViewById(R.id.manage_24_01_WarehouseLocation);
            manage_24_01_name = (TextView) findViewById(R.id.manage_24_01_name);
            manage_24_01_brand = (TextView) findViewById(R.id.manage_24_01_brand);
            manage_24_01_classify = (TextView) findViewById(R.id.manage_24_01_classify);
            manage_24_01_spec = (TextView) findViewById(R.id.manage_24_01_spec);
            manage_24_01_unit_before = (TextView) findViewById(R.id.manage_24_01_unit_before);
            manage_24_01_unit_after = (TextView) findViewById(R.id.manage_24_01_unit_after);
            manage_24_01_09 = (TextView) findViewById(R.id.manage_24_01_09);
            manage_24_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_24_01_ButtonMian);

            // These buttons are not attached yet. GetList or the add branch below decides which
            // ones go into manage_24_01_ButtonMian. Submit and Approve share an icon.
            ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
            ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
            ButtonSubmit = CreateButtonContro("提交", R.drawable.wms_33_117);
            ButtonRevoke = CreateButtonContro("撤销", R.drawable.wms_33_116);
            ButtonExamine = CreateButtonContro("审核", R.drawable.wms_33_117);

            //设置控件事件
            manage_24_01_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_24_01.this, manage_16_00.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("CallModule", "选择库存");
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Intent00.putExtra("SelectIndex", SelectIndex);
                    Intent00.putExtra("WarehouseId", WarehouseId_Out);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    // Request code Man_24_01. The reply is recognised by its result code in
                    // onActivityResult.
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_24_01);
                }
            });
            ButtonSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Submit();
                }
            });
            ButtonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion needs confirmation. Passing null for the negative button just
                    // dismisses the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_24_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定删除吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            Delete();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });
            ButtonSubmit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_24_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定提交吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            // The request method must be set before Review, because Review reads
                            // it to choose its checks and to build its closing toast.
                            machine_30.setRequestMethod("提交");
                            Review();

                        }
                    });
                    builder.setNegativeButton("取消", null);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });
            ButtonRevoke.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_24_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定撤销吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            machine_30.setRequestMethod("撤销");
                            Review();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });
            ButtonExamine.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_24_01.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定审核吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        public void onClick(DialogInterface dialog, int which) {
                            machine_30.setRequestMethod("审核");
                            Review();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    AlertDialog dialog = builder.create();
                    dialog.show();
                }
            });

            //获得传递值
            Intent Intent00 = getIntent();

            //判断是否传入单据编号
            if (Intent00.getStringExtra("MaterialId") != null) {
                // An id passed by the caller selects the edit branch below.
                machine_30.sett30000(Intent00.getStringExtra("MaterialId"));
            }

            //判断是否传入单据状态
            if (Intent00.getStringExtra("DocumentStatus") != null) {
                DocumentStatus = Intent00.getStringExtra("DocumentStatus");

                // These locks are provisional. GetList resets both fields from the status the
                // server reports.
                if (!DocumentStatus.equals("暂存")) {
                    manage_24_01_02_before.setEnabled(false);
                    manage_24_01_name.setEnabled(false);
                }
            }

            //判断时新增还是修改
            if (!machine_30.gett30000().equals("")) {
                manage_24_01_name.setEnabled(false);

                if (!DocumentStatus.equals("暂存")) {
                    // This title is temporary. GetList overwrites the title and the button row
                    // once the record arrives.
                    manage_24_01_title.setText("查看产品");
                } else {
                    manage_24_01_title.setText("编辑产品");
                }

                GetList();
            } else {
                //打开库存选择
                manage_24_01_name.setEnabled(true);
                manage_24_01_title.setText("添加产品");
                manage_24_01_ButtonMian.removeAllViews();
                manage_24_01_ButtonMian.addView(ButtonSave);

                Intent Intent01 = new Intent(this, manage_16_00.class);
                Intent01.putExtra("UserInfo", UserInfo);
                Intent01.putExtra("SystemInfo", SystemInfo);
                Intent01.putExtra("CallModule", "选择库存");
                Intent01.putExtra("TeachingModeId", TeachingModeId);
                // Only the literal text "null" in slot 4 skips WareUserId. A null element or an
                // array shorter than 5 throws, and the catch below reports it.
                if (!UserInfo[4].equals("null")) {
                    Intent01.putExtra("WareUserId", UserInfo[0]);
                }
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent01.putExtras(bundleObject);
                startActivityForResult(Intent01, Machine_Teach_ID.Man_24_01);

            }


        } catch (Exception e) {
            // Any setup failure stops the remaining steps and is shown as a long toast.
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }


    //----------------------------------------------------------------------------------------------过程
    //获得单据详情
    private void GetList() {

        //声明模块
        MySwitch client = new MySwitch();
        // Sends the record id and user id with request code 147473. The loaded record arrives as
        // the content of onSuccess.
        client.SetSwitch(manage_24_01.this, new String[]{machine_30.getdt30000(), UserInfo[0]}, 147473, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // The reply becomes the shared record. A null reply leaves the screen unchanged.
                machine_30 = (Machine_30) content;
                if (machine_30 != null) {
                    manage_24_01_BatchId.setText(machine_30.gett17007());
                    manage_24_01_Date.setText(machine_30.gett17008());
                    manage_24_01_WarehouseName.setText(machine_30.gett05002());
                    manage_24_01_WarehouseLocation.setText(machine_30.gett06002());
                    manage_24_01_name.setText(machine_30.gett11001());
                    manage_24_01_brand.setText(machine_30.gett09001());
                    manage_24_01_classify.setText(machine_30.gett10001());
                    manage_24_01_spec.setText(machine_30.gett12002());
                    manage_24_01_unit_before.setText(machine_30.gett08001_00());
                    manage_24_01_unit_after.setText(machine_30.gett08001_02());
                    manage_24_01_02_before.setText(machine_30.gett30002());
                    manage_24_01_02_after.setText(machine_30.gett30002_after());
                    manage_24_01_09.setText(machine_30.gett30009());

                    // Everything is locked and the button row is emptied first, so that each
                    // status below unlocks only what it needs.
                    manage_24_01_02_before.setEnabled(false);
                    manage_24_01_name.setEnabled(false);

                    manage_24_01_ButtonMian.removeAllViews();
                    manage_24_01_title.setText("查看产品");
                    // Status mapping: "暂存" gets Submit, Save and Delete with the quantity
                    // editable; "审核中" gets Approve and Revoke; "已审核" gets Revoke only. Any other
                    // status shows no buttons under the view-only title.
                    if (machine_30.gett30009().equals("暂存")) {
                        manage_24_01_title.setText("编辑产品");
                        manage_24_01_ButtonMian.addView(ButtonSubmit);

                        manage_24_01_02_before.setEnabled(true);

                        manage_24_01_ButtonMian.addView(ButtonSave);
                        manage_24_01_ButtonMian.addView(ButtonDelete);

                    } else if (machine_30.gett30009().equals("审核中")) {
                        manage_24_01_ButtonMian.addView(ButtonExamine);
                        manage_24_01_ButtonMian.addView(ButtonRevoke);
                    } else if (machine_30.gett30009().equals("已审核")) {
                        manage_24_01_ButtonMian.addView(ButtonRevoke);
                    }

                }


            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);

            }
        });
    }

    //保存单据
    public void Submit() {

        // Copies the typed quantity and the user fields into the record. UserInfo[0] is written
        // both to t30003 and to t30010, and Delete later sends t30010.
        machine_30.sett30002(manage_24_01_02_before.getText().toString());
        machine_30.sett30003(UserInfo[0]);
        machine_30.sett30004(UserInfo[2]);
        machine_30.sett30010(UserInfo[0]);

        // Any text that FlieSever.isNumeric rejects is replaced by "1" before sending. A typed "0"
        // is numeric, so it is saved and only rejected later by Review.
        if (!FlieSever.isNumeric(machine_30.gett30002())) {
            machine_30.sett30002("1");
        }

        //声明模块
        MySwitch client = new MySwitch();
        client.SetSwitch(manage_24_01.this, machine_30, 147474, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // Any successful reply counts as a change, so the caller is told when this screen
                // closes.
                Change = true;
                String Str = (String) content;
                //判断是否添加成功
                if (!Str.equals("成功")) {
                    machine_30.sett30000(Str);
                }

                // Reloads so the button row and lock state follow the saved status.
                GetList();
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });

    }

    //删除
    public void Delete() {

        try {
            // Without an id nothing is sent, and the screen stays open.
            if (!machine_30.gett30000().equals("")) {
                //声明模块
                MySwitch client = new MySwitch();
                // Sends the id and the t30010 value written by Submit, with request code 147475.
                client.SetSwitch(manage_24_01.this, new String[]{machine_30.gett30000(), machine_30.gett30010()}, 147475, SystemInfo, UserInfo, permission, new MyHandler() {
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);

                        // On success, reports a change to the caller and closes the screen.
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change", true);
                        setResult(Machine_Teach_ID.Man_24_01, Intent00);
                        finish();
                    }

                    @Override
                    public void onFailure(Object content) {
                        super.onFailure(content);
                    }
                });
            }
        } catch (Exception e) {
        }
    }

    //提交、撤销、审核
    public void Review() {

        // These checks apply only to approve and submit. Revoke goes straight to the server.
        if (machine_30.getRequestMethod().equals("审核") || machine_30.getRequestMethod().equals("提交")) {
            // The comparison is with the exact string "0", so values such as "00" pass this check.
            if (machine_30.gett30002().equals("0")) {
                Toast.makeText(manage_24_01.this, "拆箱数量必须大于零", Toast.LENGTH_LONG).show();
                return;
            } else if (machine_30.getdt08001_02().equals("null")) {
                Toast.makeText(manage_24_01.this, "没有下级单位可用", Toast.LENGTH_LONG).show();
                return;

            } else if (machine_30.gett13010().equals("0")) {
                Toast.makeText(manage_24_01.this, "下级包装数量不能为零", Toast.LENGTH_LONG).show();
                return;

            }
        }

        //声明模块
        MySwitch client = new MySwitch();
        // Sends the whole record, including the request method just set, with request code 147476.
        client.SetSwitch(manage_24_01.this, machine_30, 147476, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                Change = true;
                String Str = (String) content;
                //判断是否成功
                if (Str.equals("成功")) {
                    GetList();

                }
                Toast.makeText(manage_24_01.this, machine_30.getRequestMethod() + Str, Toast.LENGTH_LONG).show();

            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    //----------------------------------------------------------------------------------------------工具

    //创建按钮控件
    public LinearLayout CreateButtonContro(String Name, int Ico) {
        //创建按键
        LinearLayout View00 = (LinearLayout) View.inflate(this, R.layout.button_mode, null);
        LinearLayout Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
        TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);

        // An Ico of -1 leaves the layout's default background in place.
        if (Ico != -1) {
            Button_Ico.setBackgroundResource(Ico);
        }
        Button_txt.setText(Name);
        FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
        return View00;
    }

    //----------------------------------------------------------------------------------------------新教学模式
    public void Steps_manage() {
        // Only TeachMan_24_00 has a walkthrough. For any other id, Next taps do nothing.
        if (TeachingModeId == Machine_Teach_ID.TeachMan_24_00) {
            Steps_Add();
        }
    }

    public void Steps_Add() {
        try {
            // Each tap runs at most one step. The step's handler clears Stepsing and increments
            // Steps only after its animation completes.
            if (!Stepsing) {
                Stepsing = true;
                switch (Steps) {
                    case 0:

                        Steps_MediaPlayer(R.raw.teachman_20_02_00);

                        teachingmode_msg.setText("修改拆箱数量");
                        // Points at the quantity field. On completion it writes "1" into the field
                        // and moves to step 1.
                        machine_teach.setViewAnimation(findViewById(R.id.manage_24_01_02_before), 1, false, 0, 50, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);

                                manage_24_01_02_before.setText("1");

                                Stepsing = false;
                                Steps += 1;
                            }
                        });

                        break;
                    case 1:
                        Steps_MediaPlayer(R.raw.teachman_save);

                        teachingmode_msg.setText("点击保存按钮");
                        // Points at the Save button. On completion it plays the closing clip and
                        // moves to step 2.
                        machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);

                                Steps_MediaPlayer(R.raw.teachman_addfinsh);

                                Stepsing = false;
                                Steps += 1;
                            }
                        });
                        break;
                    case 2:
                        // Last step: returns the Change flag to the caller and closes, just as the
                        // back key does.
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change", Change);
                        setResult(Machine_Teach_ID.Man_24_01, Intent00);
                        finish();
                        break;
                    default:
                        break;
                }

            }
        } catch (Exception e) {
            // Exceptions from a step are shown as a toast. Stepsing may then remain true, which
            // blocks later steps.
            Toast.makeText(manage_24_01.this,"异常:"+e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    public void Steps_MediaPlayer(int ID) {
        // The previous clip is stopped if it is still playing, and released either way, before a
        // new player replaces the field.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }

        // A player from MediaPlayer.create is already prepared and not yet playing, so the start
        // call below runs for every new clip.
        mediaPlayer = MediaPlayer.create(this, ID);

        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }

    }

}
