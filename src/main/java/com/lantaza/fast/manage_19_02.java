/*
 * Runs one screen for adding, viewing, editing or deleting a single product line of a sales
 * document: a stock item with its sale price, quantity and total. onCreate picks the plain or
 * teaching-mode layout and then calls Initialization, which binds the views, wires the listeners
 * and reads the intent extras. With a record id present, GetList loads the record through MySwitch
 * request 102433. Without one, the stock picker manage_16_00 opens at once, and its result flows
 * through onActivityResult into Submit (request 102434), which reloads via GetList. machine_22,
 * DocumentStatus and the Change flag are shared by every step, and Change is reported back to the
 * caller when the screen closes.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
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
import com.lantaza.fast.myclass.Machine_22;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;

public class manage_19_02 extends ActionBarActivity {
    /**
     * 下一步
     */
    LinearLayout teachingmode_Next;
    /**
     * Bound only in teaching mode, so it stays null on the plain layout.
     */
    TextView teachingmode_Next_Txt;
    /**
     * 新手引导
     */
    TextView teachingmode_msg;
    /**
     * 新手引导的小手
     */
    TextView teachingmode_hand;
    /**
     * Base
     **/
    float adjustTextSize = 1;
    /**
     * Content root whose whole view tree is rescaled once in Initialization by the stored
     * text-size factor.
     */
    ViewGroup rootView;
    /**
     * Source of the stored text-size factor read in Initialization.
     */
    Often_Data_02 TagData;

    TextView manage_19_02_title;

    TextView manage_19_02_03;// 销售单价
    TextView manage_19_02_04;// 数量
    TextView manage_19_02_05;// 销售总价

    TextView manage_19_02_BatchId;
    TextView manage_19_02_Date;
    TextView manage_19_02_WarehouseName;
    TextView manage_19_02_WarehouseLocation;
    TextView manage_19_02_name;
    TextView manage_19_02_brand;
    TextView manage_19_02_classify;
    TextView manage_19_02_spec;
    TextView manage_19_02_unit;
    /**
     * Current record. GetList replaces the whole object with the server's reply, so a value set
     * earlier survives only if the server returns it. Submit refuses to save until t22002 holds
     * the picked stock id.
     */
    Machine_22 machine_22;
    ArrayList<String> ResultList = new ArrayList<String>();
    Machine_perm permission;
    /**
     * SystemInfo and UserInfo arrive from the intent and are passed on to every server call and to
     * the stock picker; UserInfo[0] is sent as the operator id.
     */
    String[] SystemInfo;
    String[] UserInfo;
    /**
     * Passed to the stock picker. It is replaced by the caller's list when the intent carries one.
     */
    ArrayList<String> SelectIndex = new ArrayList<String>();
    /**
     * 数据是否已修改
     */
    boolean Change = false;
    /**
     * 教学模式
     */
    LinearLayout teachingmode_include;
    FrameLayout teachingmode_main;
    /**
     * Index of the next teaching step in Steps_Add. Only the animation callbacks advance it, so a
     * step counts as done only once its animation reports success.
     */
    int Steps = 0;
    /**
     * True while a teaching animation runs, so extra taps on the Next button are ignored until the
     * callback clears it.
     */
    boolean Stepsing = false;
    /**
     * Defaults to Normal, which selects the plain layout and turns off all teaching behaviour.
     */
    int TeachingModeId = 0;

    Machine_Teach machine_teach;
    /**
     * At most one player is held at a time; Steps_MediaPlayer releases the old one and onDestroy
     * releases the last.
     */
    MediaPlayer mediaPlayer;

    LinearLayout manage_19_02_ButtonMian;
    /**
     * Both buttons are built in code rather than taken from the layout. Each is put into
     * manage_19_02_ButtonMian only when the mode and the permissions allow it.
     */
    LinearLayout ButtonSave;
    LinearLayout ButtonDelete;
    /**
     * 最近销售价
     *
     */
    LinearLayout manage_19_02_NearPrice;
    /**
     * Shows the most recent sale price. It is filled only when the loaded record's value is not
     * "0".
     */
    TextView manage_19_02_NearPrice_Value;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Change) {// 在列表界面刷新
                Intent Intent00 = new Intent();
                Intent00.putExtra("Change", Change);
                setResult(com.lantaza.fast.backstage.teach.Machine_Teach_ID.Man_19_02, Intent00);
            }
            this.finish();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent Intent00 = getIntent();
        machine_22 = new Machine_22();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        // Without the extra the screen runs in Normal mode, which uses the plain layout.
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", com.lantaza.fast.backstage.teach.Machine_Teach_ID.Normal);
        // In teaching mode the manage_19_02 layout is inflated into the overlay's include area, so
        // Initialization can still find every form view by the same id.
        if (TeachingModeId != com.lantaza.fast.backstage.teach.Machine_Teach_ID.Normal) {
            setContentView(R.layout.teachingmode);
            teachingmode_main = (FrameLayout) this.findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) this.findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) this.findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) this.findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) this.findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) this.findViewById(R.id.teachingmode_hand);
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Steps_manage();
                }
            });
            teachingmode_include.removeAllViews();
            // Inflating with attachToRoot false applies the layout params from the parent; the
            // explicit addView then attaches the form.
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_19_02, teachingmode_include, false));
            machine_teach = new com.lantaza.fast.backstage.teach.Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
            if (TeachingModeId == com.lantaza.fast.backstage.teach.Machine_Teach_ID.TeachMan_19_00) {
                teachingmode_msg.setText("输入销售单价");
            }
        } else {
            setContentView(R.layout.manage_19_02);
        }
        // Runs after either branch, once the form views exist in the activity's hierarchy.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here frees the voice clip's native resources if the screen closes
        // mid-tutorial.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        // Data is null when the picker closes without returning a result, for example when it is
        // cancelled; the form is then left as it was.
        if (data != null) {
            try {
                // The picker answers with result code Man_16_00. Index 0 is kept as the stock id
                // in t22002, index 1 is the quantity and index 2 the price; the other indices fill
                // the display fields.
                if (Resultcode == com.lantaza.fast.backstage.teach.Machine_Teach_ID.Man_16_00) {
                    String[] ResultArray = data.getStringArrayExtra("ResultArray");
                    manage_19_02_BatchId.setText(ResultArray[3]);
                    manage_19_02_Date.setText(ResultArray[4]);
                    manage_19_02_WarehouseName.setText(ResultArray[6]);
                    manage_19_02_WarehouseLocation.setText(ResultArray[7]);
                    manage_19_02_name.setText(ResultArray[9]);
                    manage_19_02_spec.setText(ResultArray[10]);
                    manage_19_02_unit.setText(ResultArray[11]);
                    manage_19_02_03.setText(ResultArray[2]);
                    manage_19_02_04.setText(ResultArray[1]);
                    machine_22.sett22002(ResultArray[0]);
                    // Saving right away means the chosen stock is stored at once; in add mode the
                    // reply also supplies the new record id.
                    Submit();
                }
            } catch (Exception e) {
                // A short array or a missing extra ends here, and the screen stays open with its
                // earlier values.
                Toast.makeText(this, "异常\n位置:M1001x13 原因:" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }

    public void Initialization() {
        try {
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup) findViewById(android.R.id.content);
            adjustTextSize = TagData.GetAdjustTextSize();
            // Scaling is skipped for the factor 1.0, which would leave sizes unchanged.
            if (adjustTextSize != 1.0f) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }
            manage_19_02_title = (TextView) findViewById(R.id.manage_19_02_title);
            manage_19_02_03 = (TextView) findViewById(R.id.manage_19_02_03);// 销售单价
            manage_19_02_04 = (TextView) findViewById(R.id.manage_19_02_04);// 数量
            manage_19_02_05 = (TextView) findViewById(R.id.manage_19_02_05);// 销售总价

            manage_19_02_BatchId = (TextView) findViewById(R.id.manage_19_02_BatchId);
            manage_19_02_Date = (TextView) findViewById(R.id.manage_19_02_Date);
            manage_19_02_WarehouseName = (TextView) findViewById(R.id.manage_19_02_WarehouseName);
            manage_19_02_WarehouseLocation = (TextView) findViewById(R.id.manage_19_02_WarehouseLocation);
            manage_19_02_name = (TextView) findViewById(R.id.manage_19_02_name);
            manage_19_02_brand = (TextView) findViewById(R.id.manage_19_02_brand);
            manage_19_02_classify = (TextView) findViewById(R.id.manage_19_02_classify);
            manage_19_02_spec = (TextView) findViewById(R.id.manage_19_02_spec);
            manage_19_02_unit = (TextView) findViewById(R.id.manage_19_02_unit);
            manage_19_02_ButtonMian = (LinearLayout) findViewById(R.id.manage_19_02_ButtonMian);
            // These buttons are created after the tree was scaled, so CreateButtonContro must
            // scale each one itself.
            ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
            ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
            manage_19_02_NearPrice = (LinearLayout) findViewById(R.id.manage_19_02_NearPrice);
            manage_19_02_NearPrice_Value = (TextView) findViewById(R.id.manage_19_02_NearPrice_Value);
            /**
             * 选择库存
             */
            manage_19_02_name.setOnClickListener(new View.OnClickListener() {

                @Override
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_19_02.this, manage_16_00.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("CallModule", "选择库存");
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Intent00.putExtra("SelectIndex", SelectIndex);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, com.lantaza.fast.backstage.teach.Machine_Teach_ID.Man_19_02);
                }
            });
            /**
             * 单价监听
             */
            manage_19_02_03.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    // The total is recomputed only when both fields are non-empty. Text that does
                    // not parse as a double is skipped. For example, 2.5 × 4 = 10.0 goes through
                    // GetSplitDouble before display.
                    if (!manage_19_02_03.getText().toString().equals("")
                            && !manage_19_02_04.getText().toString().equals("")) {
                        try {
                        manage_19_02_05
                                .setText(FlieSever
                                        .GetSplitDouble(Double
                                                .valueOf(Double.parseDouble(manage_19_02_03
                                                        .getText().toString())
                                                        * Double.parseDouble(manage_19_02_04
                                                        .getText().toString()))));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            });
            /**
             * 数量监听
             */
            manage_19_02_04.addTextChangedListener(new TextWatcher() {
                @Override
                public void afterTextChanged(Editable s) {
                }

                @Override
                public void beforeTextChanged(CharSequence s, int start,
                                              int count, int after) {
                }

                @Override
                public void onTextChanged(CharSequence s, int start,
                                          int before, int count) {
                    if (!manage_19_02_03.getText().toString().equals("")
                            && !manage_19_02_04.getText().toString().equals("")) {
                        try {
                        manage_19_02_05
                                .setText(FlieSever
                                        .GetSplitDouble(Double
                                                .valueOf(Double.parseDouble(manage_19_02_03
                                                        .getText().toString())
                                                        * Double.parseDouble(manage_19_02_04
                                                        .getText().toString()))));
                        } catch (NumberFormatException e) {
                        }
                    }
                }
            });
            /**
             * 选择最近价格
             */
            manage_19_02_NearPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    manage_19_02_03.setText(machine_22.getNearPrice());
                }
            });
            // 保存
            ButtonSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Submit();
                }
            });
            // 删除
            ButtonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_19_02.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定删除吗？");
                    builder.setPositiveButton("确定",
                            new DialogInterface.OnClickListener() {
                                public void onClick(DialogInterface dialog,
                                                    int which) {
                                    Delete();
                                }
                            });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });
            /**
             * 获取数据
             */
            Intent Intent00 = getIntent();
            // MaterialId becomes t22000, whose emptiness below decides between loading an existing
            // record and add mode.
            if (Intent00.getStringExtra("MaterialId") != null) {
                machine_22.sett22000(Intent00.getStringExtra("MaterialId"));
            }
            if (Intent00.getStringExtra("MaterialId1") != null) {
                machine_22.sett22001(Intent00.getStringExtra("MaterialId1"));
            }
            if (Intent00.getStringArrayListExtra("SelectIndex") != null) {
                SelectIndex = Intent00.getStringArrayListExtra("SelectIndex");
            }
            // DocumentStatus keeps its field default "暂存" when the extra is missing. Any other
            // status locks the editable inputs here, before any record is loaded.
            if (Intent00.getStringExtra("DocumentStatus") != null) {
                DocumentStatus = Intent00.getStringExtra("DocumentStatus");
                if (!DocumentStatus.equals("暂存")) {
                    manage_19_02_03.setEnabled(false);// 销售单价
                    manage_19_02_04.setEnabled(false);// 数量
                    manage_19_02_name.setEnabled(false);// 选择库存
                    manage_19_02_spec.setEnabled(false);// 附加规格
                    manage_19_02_unit.setEnabled(false);// 计量单位
                }
            }
            // With a record id the title reflects the status and the record is fetched. Without
            // one the screen enters add mode, shows only the Save button and opens the stock
            // picker straight away.
            if (!machine_22.gett22000().equals("")) {
                if (!DocumentStatus.equals("暂存")) {
                    manage_19_02_title.setText("查看产品");
                } else {
                    manage_19_02_title.setText("编辑产品");
                }
                GetList();
            } else {
                manage_19_02_title.setText("添加产品");
                // 只显示“保存”按钮（底部按钮）
                manage_19_02_ButtonMian.removeAllViews();
                manage_19_02_ButtonMian.addView(ButtonSave);
                Intent Intent01 = new Intent(this, manage_16_00.class);
                Intent01.putExtra("UserInfo", UserInfo);
                Intent01.putExtra("SystemInfo", SystemInfo);
                Intent01.putExtra("CallModule", "选择库存");
                Intent01.putExtra("TeachingModeId", TeachingModeId);
                Intent01.putExtra("SelectIndex", SelectIndex);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent01.putExtras(bundleObject);
                startActivityForResult(Intent01, com.lantaza.fast.backstage.teach.Machine_Teach_ID.Man_19_02);
            }
        } catch (Exception e) {
            // A failure in setup shows the message but leaves the activity open.
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Fetches one record with request 102433 using getdt22000() and the operator id. On success it
     * refills every field and rebuilds the buttons from the document status and permissions.
     */
    private void GetList() {
        MySwitch client = new MySwitch();
        client.SetSwitch(this, new String[]{machine_22.getdt22000(), UserInfo[0]}, 102433, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // The reply replaces the whole record object, and a null reply leaves the form
                // untouched.
                machine_22 = (Machine_22) content;
                if (machine_22 != null) {
                    manage_19_02_BatchId.setText(machine_22
                            .gett17007());
                    manage_19_02_Date.setText(machine_22
                            .gett17008());
                    manage_19_02_WarehouseName.setText(machine_22
                            .gett05002());
                    manage_19_02_WarehouseLocation.setText(machine_22
                            .gett06002());
                    manage_19_02_name.setText(machine_22.gett11001());
                    manage_19_02_brand.setText(machine_22.gett09001());
                    manage_19_02_classify.setText(machine_22.gett10001());
                    manage_19_02_spec.setText(machine_22.gett12002());
                    manage_19_02_unit.setText(machine_22.gett08001());
                    // Setting the price and then the quantity fires both watchers, which recompute
                    // the total; the next line then overwrites that total with the server's stored
                    // value.
                    manage_19_02_03.setText(machine_22.gett22003());
                    manage_19_02_04.setText(machine_22.gett22004());
                    manage_19_02_05.setText(machine_22.gett22005());
                    // The recent-price row is shown only when the value is not "0". INVISIBLE
                    // keeps its space in the layout, so the form does not shift.
                    if (!machine_22.getNearPrice().equals("0")) {
                        manage_19_02_NearPrice.setVisibility(View.VISIBLE);
                        manage_19_02_NearPrice_Value.setText(machine_22.getNearPrice());
                    } else {
                        manage_19_02_NearPrice.setVisibility(View.INVISIBLE);
                    }
                    // Every input is locked first and unlocked again only below. A document not in
                    // "暂存" status therefore ends with no buttons and read-only fields.
                    manage_19_02_03.setEnabled(false);
                    manage_19_02_04.setEnabled(false);
                    manage_19_02_name.setEnabled(false);
                    manage_19_02_spec.setEnabled(false);
                    manage_19_02_unit.setEnabled(false);
                    manage_19_02_ButtonMian.removeAllViews();
                    if (DocumentStatus.equals("暂存")) {
                        // Permission entry 12 gates editing: a modify value of 1 unlocks the
                        // inputs and adds Save, and a delete value of 1 independently adds Delete.
                        if (permission.getPermdetails().get(12)
                                .getModify() == 1) {
                            manage_19_02_03.setEnabled(true);
                            manage_19_02_04.setEnabled(true);
                            manage_19_02_name.setEnabled(true);
                            manage_19_02_spec.setEnabled(true);
                            manage_19_02_unit.setEnabled(true);
                            manage_19_02_ButtonMian.addView(ButtonSave);
                        }
                        if (permission.getPermdetails().get(12)
                                .getDelete() == 1) {
                            manage_19_02_ButtonMian.addView(ButtonDelete);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    /**
     * Validates that a stock item was picked, copies the price, quantity and operator id into
     * machine_22 and sends the whole object with request 102434. On success it reloads the record
     * through GetList.
     */
    @SuppressWarnings("unchecked")
    public void Submit() {
        /**
         * 1.必填项验证
         */
        if (machine_22.gett22002()
                .equals("")) {
            // The Toast is the only feedback; nothing is sent to the server in this case.
            Toast.makeText(this, "请选择库存", Toast.LENGTH_LONG).show();
        } else {
            /**
             * 【销售单价】
             */
            machine_22.sett22003(manage_19_02_03.getText()
                    .toString());
            /**
             * 【数量】
             */
            machine_22.sett22004(manage_19_02_04.getText()
                    .toString());
            /**
             * 【操作人员Id】
             */
            machine_22.sett22006(UserInfo[0]);
            // A price or quantity that is not numeric is saved as "1". For example, an empty price
            // field sends "1", not an empty string.
            if (!FlieSever.isNumeric(machine_22.gett22003())) {
                machine_22.sett22003("1");
            }
            if (!FlieSever.isNumeric(machine_22.gett22004())) {
                machine_22.sett22004("1");
            }
            MySwitch client = new MySwitch();
            client.SetSwitch(this, machine_22, 102434, SystemInfo, UserInfo, permission, new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    // Change is set before the reload, so leaving the screen afterwards tells the
                    // caller to refresh even if the reload fails.
                    Change = true;
                    String Str = (String) content;
                    // A reply other than "成功" is taken as the new record id and stored in t22000,
                    // so after the first save in add mode the record counts as existing.
                    if (!Str.equals("成功")) {
                        machine_22.sett22000(Str);
                    }
                    GetList();
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                }
            });
        }
    }

    /**
     * Sends request 102435 with the record id and the stored operator id. On success it reports
     * Change=true to the caller and closes the screen. Nothing is sent when there is no record id.
     */
    public void Delete() {
        try {
            if (!machine_22.gett22000()
                    .equals("")) {
                MySwitch client = new MySwitch();
                client.SetSwitch(this, new String[]{machine_22.gett22000(), machine_22.gett22006()}, 102435, SystemInfo, UserInfo, permission, new MyHandler() {
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change", true);
                        setResult(com.lantaza.fast.backstage.teach.Machine_Teach_ID.Man_19_02, Intent00);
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

    /**
     * Inflates one bottom-bar button from button_mode with the given label. An icon argument of -1
     * keeps the layout's default background.
     */
    public LinearLayout CreateButtonContro(String Name, int Ico) {
        LinearLayout View00 = (LinearLayout) View.inflate(this, R.layout.button_mode, null);
        LinearLayout Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
        TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);
        if (Ico != -1) {
            Button_Ico.setBackgroundResource(Ico);
        }
        Button_txt.setText(Name);
        FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
        return View00;
    }

    /**
     * 新手指导
     */
    public void Steps_manage() {
        // Only the TeachMan_19_00 tutorial has steps on this screen; in any other mode the Next
        // button does nothing.
        if (TeachingModeId == com.lantaza.fast.backstage.teach.Machine_Teach_ID.TeachMan_19_00) {
            Steps_Add();
        }
    }

    /**
     * Each Next tap runs at most one step. It plays a voice clip, sets the hint text and animates
     * the target view, and the animation callback then frees the guard and advances Steps. Step 3
     * closes the screen and returns the Change flag.
     */
    public void Steps_Add() {
        try {
            // A tap that arrives while the previous step's animation is still running is dropped
            // here.
            if (!Stepsing) {
                Stepsing = true;
                switch (Steps) {
                    case 0:
                        Steps_MediaPlayer(R.raw.teachman_19_02_00);
                        teachingmode_msg.setText("输入销售单价,如果该客户该产品有已审核的销售单,可获取最近销售价");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_19_02_03), 1, false, 0, 50, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 1:
                        Steps_MediaPlayer(R.raw.teachman_19_02_01);
                        teachingmode_msg.setText("输入销售数量");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_19_02_04), 1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                // Filling "10" fires the quantity watcher, so the tutorial shows a
                                // computed total without the user typing.
                                manage_19_02_04.setText("10");
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 2:
                        Steps_MediaPlayer(R.raw.teachman_save);
                        teachingmode_msg.setText("点击保存按钮");
                        machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                // The completion clip starts inside the callback, replacing the
                                // save prompt through Steps_MediaPlayer.
                                Steps_MediaPlayer(R.raw.teachman_addfinsh);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 3:
                        // The final tap returns the same result the back key would give after a
                        // save, so the caller can refresh its list.
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change", Change);
                        setResult(com.lantaza.fast.backstage.teach.Machine_Teach_ID.Man_19_02, Intent00);
                        finish();
                        break;
                }
            }
        } catch (Exception e) {
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    public void Steps_MediaPlayer(int rawfile) {
        // The previous player is released, and a clip still playing is stopped first, so two
        // voice clips never overlap.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        // A new player is created for each clip, because the previous one was released above and
        // cannot be reused.
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /**
     * 单据状态
     */
    String DocumentStatus = "暂存";
}
