/*
 * Edits one line of a return document: the user picks a product and one of its spec/unit rows,
 * then enters the return price, quantity, batch and production date, and each change is saved to
 * the backend and reloaded. onCreate reads the caller's UserInfo, SystemInfo, permission and
 * teaching-mode id. Initialization then binds the views and either loads an existing line through
 * GetList or, for a new line, opens the product picker manage_10_00 at once. The picker's answer
 * arrives in onActivityResult, which fills the fields and calls Submit; Submit sends machine_28
 * and, on success, calls GetList. GetList replaces machine_28 with the server copy and rebuilds
 * the buttons from the document status and permissions. The Change flag records a successful save
 * so the caller can be told through setResult; in teaching mode Steps_Add walks the user through
 * the form one highlighted view at a time.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.icu.text.SimpleDateFormat;
import android.icu.util.Calendar;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.DatePicker;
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
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_28;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.text.ParseException;
import java.util.ArrayList;
import java.util.Date;

/**
 * The activity is also the production-date picker's listener, so the chosen date arrives in
 * onDateSet.
 */
public class manage_22_02 extends ActionBarActivity implements DatePickerDialog.OnDateSetListener {

    /**
     * Both arrays are passed unchanged to the picker and to every MySwitch call. The first entry
     * of UserInfo is sent as t28013 on save and as the second parameter when loading.
     */
    String[] UserInfo;
    String[] SystemInfo;
    /**
     * Detail entry 15 of this object decides, in GetList, whether a draft line may be edited and
     * deleted.
     */
    Machine_perm permission;
    /**
     * The line being edited. After each successful load it is replaced by the object GetList
     * receives, so any value set on the old instance is kept only if the server returns it.
     */
    Machine_28 machine_28;
    /**
     * Supplies the text scale read in Initialization.
     */
    Often_Data_02 TagData;
    ViewGroup rootView;

    /**
     * Text scale from Often_Data_02, where 1 means unscaled. It is read before CreateButtonContro
     * runs because the buttons, built after the whole screen was scaled, apply this value
     * themselves.
     */
    float adjustTextSize = 1f;
    /**
     * Spec rows from the picker, each a '|'-separated string: index 0 is the id stored as t28002,
     * 2 the price, 4 the spec and 5 the unit. Two or more rows let the spec and unit labels open
     * the chooser.
     */
    ArrayList<String> ResultList = new ArrayList<String>();
    /**
     * Received from the caller and handed to the picker unchanged.
     */
    ArrayList<String> SelectIndex = new ArrayList<String>();
    /**
     * Any value other than the default 暂存 (draft) keeps the inputs disabled and skips the
     * permission check that adds Save and Delete.
     */
    String DocumentStatus = "暂存";
    /**
     * Stays the literal string "null" unless the intent supplies a warehouse; Submit writes it
     * into t28007 on every save.
     */
    String warehouseId = "null";

    TextView
            manage_22_02_title,
            manage_22_02_name,manage_22_02_brand,
            manage_22_02_classify,manage_22_02_spec,
            manage_22_02_unit,manage_22_02_05, manage_22_02_09;
    /**
     * Price and quantity inputs; a change in either recomputes manage_22_02_09 as their product.
     */
    EditText manage_22_02_03, manage_22_02_04;
    LinearLayout
            ButtonSave,ButtonDelete,manage_22_02_ButtonMian,
            manage_22_02_NearPrice;
    /**
     * manage_22_02_07 only displays t05002 from the loaded line; Submit sends warehouseId, not
     * this text.
     */
    TextView
            manage_22_02_06,manage_22_02_07,
            manage_22_02_NearPrice_Value;

    /**
     * At most one player is held: Steps_MediaPlayer replaces it and onDestroy releases it.
     */
    MediaPlayer mediaPlayer;

    /**
     * Becomes true after the first successful save and is what the back key and the last tutorial
     * step report to the caller.
     */
    boolean Change = false;
    //教学模式
    PermissionList permissionlist = new PermissionList(this);
    /**
     * Machine_Teach_ID.Normal selects the plain layout. Any other value wraps the form in the
     * teaching frame, but only TeachMan_22_00 actually drives Steps_Add.
     */
    int TeachingModeId;
    Machine_Teach machine_teach;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    LinearLayout teachingmode_include;
    FrameLayout teachingmode_main;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    /**
     * Index of the next tutorial step. It advances when a step's animation reports success, or at
     * once when step 0 has nothing to show.
     */
    int Steps = 0;
    /**
     * True while a step's animation runs, so taps on Next during it are ignored.
     */
    boolean Stepsing = false;

    //单位部分
    LinearLayout manage_22_02_SelectUnitMain,manage_22_02_selectunit_specs;
    /**
     * Hints that another spec can be chosen; they are shown only when the picker returned more
     * than one row.
     */
    TextView manage_22_02_SelectSpec,manage_22_02_SelectUnit;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // A result is set only when a save succeeded; otherwise the caller gets the default
        // cancelled result with no data.
        if (keyCode == event.KEYCODE_BACK) {
            if(Change){
                Intent Intent00 = new Intent();
                Intent00.putExtra("Change",Change);
                setResult(Machine_Teach_ID.Man_22_02,Intent00);
            }
            finish();
        }
        // false is returned for every key, so the event still reaches the default handling.
        return false;

    }
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent Intent00 = getIntent();
        machine_28 = new Machine_28();

        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");

        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // In teaching mode the form is inflated into teachingmode_include, so the ids used by
        // Initialization resolve the same way in both layouts.
        if (TeachingModeId != Machine_Teach_ID.Normal) {
            setContentView(R.layout.teachingmode);
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);

            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Steps_manage();
                }
            });
            // Emptied first so the inflated form is the container's only child.
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_22_02, teachingmode_include, false));
            // Machine_Teach animates the hand and message views and uses the Next button shown
            // here.
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
        }
        else{
            setContentView(R.layout.manage_22_02);
        }

        // Runs after whichever layout was set, because it looks up every view by id.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the last clip started by Steps_MediaPlayer.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //返回监听
    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data){
        super.onActivityResult(RequestCode, Resultcode, data);

        // A null data intent changes nothing. The picker's answer is recognised by its result code
        // Man_10_00, not by the Man_22_02 request code it was started with.
        if(data != null){
            try {
                if(Resultcode == Machine_Teach_ID.Man_10_00){
                    String[] ResultArray = data.getStringArrayExtra("ResultArray");
                    ResultList = data.getStringArrayListExtra("ResultList");
                    // With one row, that row is applied directly and the hints are hidden because
                    // there is nothing to choose.
                    if(ResultList.size() == 1){
                        String[] ResultListSpecs =  ResultList.get(0).split("\\|");
                        manage_22_02_03.setText(ResultListSpecs[2]);
                        manage_22_02_spec.setText(ResultListSpecs[4]);
                        manage_22_02_unit.setText(ResultListSpecs[5]);
                        machine_28.sett28002(ResultListSpecs[0]);

                        manage_22_02_SelectSpec.setVisibility(View.INVISIBLE);
                        manage_22_02_SelectUnit.setVisibility(View.INVISIBLE);
                    }
                    else if(ResultList.size() > 1){
                        //设置价格、规格、单位
                        String[] ResultListSpecs =  ResultList.get(0).split("\\|");
                        // With several rows, the first row is applied as the default, then the
                        // chooser overlay opens with one chip per row.
                        manage_22_02_03.setText(ResultListSpecs[2]);
                        manage_22_02_spec.setText(ResultListSpecs[4]);
                        manage_22_02_unit.setText(ResultListSpecs[5]);
                        machine_28.sett28002(ResultListSpecs[0]);

                        manage_22_02_SelectSpec.setVisibility(View.VISIBLE);
                        manage_22_02_SelectUnit.setVisibility(View.VISIBLE);
                        manage_22_02_SelectUnitMain.setVisibility(View.VISIBLE);

                        //循环动态生成单位列表
                        {
                            // Old chips are removed first so a new pick does not append to the
                            // previous product's rows.
                            manage_22_02_selectunit_specs.removeAllViews();
                            for(String item : ResultList){
                                String[] MyResultList =  item.split("\\|");
                                manage_22_02_selectunit_specs.addView(CreateSpecsContro(MyResultList));
                            }
                        }
                    }
                    else{
                        // With no rows, t28002 keeps whatever an earlier pick set, so Submit
                        // reports 请选择产品 unless a product was already chosen.
                        manage_22_02_SelectSpec.setVisibility(View.INVISIBLE);
                        manage_22_02_SelectUnit.setVisibility(View.INVISIBLE);
                    }
                    // ResultArray index 1 is shown as the product name, and the save follows
                    // immediately, so a pick is stored without pressing Save.
                    manage_22_02_name.setText(ResultArray[1]);
                    Submit();
                }
            } catch (Exception e) {
                // Any exception, for example a row with fewer than six fields, is shown as a toast
                // and skips the save. split drops trailing empty strings, so a row ending in an
                // empty unit also fails here.
                Toast.makeText(this, "异常" + "\n位置:M1001x13 原因:" + e.getMessage(), Toast.LENGTH_SHORT).show();
            }
        }
    }
    @Override
    public void onDateSet(DatePicker view, int year, int month, int day) {
        try {
            // DatePicker months are zero-based, hence the +1: 2025, month 1, day 3 gives
            // "2025-2-3".
            String desc = String.format("%d-%d-%d", year, month + 1, day);
            SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd");
            Date date = sdf.parse(desc);

            // Parsing and formatting again pads month and day, turning "2025-2-3" into
            // "2025-02-03".
            String str = sdf.format(date);
            manage_22_02_06.setText(str);
            // Choosing a date saves at once, like picking a product.
            Submit();
        } catch (ParseException e) {
        }
    }
    //控件初始化
    public void Initialization(){
        try{
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup) findViewById(android.R.id.content);
            adjustTextSize = TagData.GetAdjustTextSize();
            // Scaling reaches only the views that exist now; the buttons created below scale
            // themselves in CreateButtonContro.
            if(adjustTextSize != 1f){
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }
            //控件
            manage_22_02_title = (TextView) findViewById(R.id.manage_22_02_title);
            manage_22_02_03 = (EditText) findViewById(R.id.manage_22_02_03);
            manage_22_02_04 = (EditText) findViewById(R.id.manage_22_02_04);
            manage_22_02_05 = (TextView) findViewById(R.id.manage_22_02_05);
            manage_22_02_06 = (TextView) findViewById(R.id.manage_22_02_06);
            manage_22_02_07 = (TextView) findViewById(R.id.manage_22_02_07);
            manage_22_02_09 = (TextView) findViewById(R.id.manage_22_02_09);
            manage_22_02_name = (TextView) findViewById(R.id.manage_22_02_name);
            manage_22_02_brand = (TextView) findViewById(R.id.manage_22_02_brand);
            manage_22_02_classify = (TextView) findViewById(R.id.manage_22_02_classify);
            manage_22_02_spec = (TextView) findViewById(R.id.manage_22_02_spec);
            manage_22_02_unit = (TextView) findViewById(R.id.manage_22_02_unit);
            manage_22_02_SelectUnitMain = (LinearLayout) findViewById(R.id.manage_22_02_SelectUnitMain);
            manage_22_02_selectunit_specs = (LinearLayout) findViewById(R.id.manage_22_02_selectunit_specs);
            manage_22_02_SelectSpec = (TextView) findViewById(R.id.manage_22_02_SelectSpec);
            manage_22_02_SelectUnit = (TextView) findViewById(R.id.manage_22_02_SelectUnit);
            manage_22_02_NearPrice = (LinearLayout) findViewById(R.id.manage_22_02_NearPrice);
            manage_22_02_NearPrice_Value = (TextView) findViewById(R.id.manage_22_02_NearPrice_Value);
            manage_22_02_ButtonMian = (LinearLayout) findViewById(R.id.manage_22_02_ButtonMian);

            //按钮
            ButtonSave = CreateButtonContro("保存",R.drawable.wms_33_110);
            ButtonDelete = CreateButtonContro("删除",R.drawable.wms_33_111);

            //选择产品
            manage_22_02_name.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Reopens the picker to change the product. Its answer goes through
                    // onActivityResult and is saved at once.
                    Intent Intent00 = new Intent(manage_22_02.this, manage_10_00.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("CallModule", "选择产品");
                    Intent00.putExtra("TeachingModeId",TeachingModeId);
                    Intent00.putExtra("SelectIndex", SelectIndex);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission",permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_22_02);
                }
            });

            //生产日期选择器
            manage_22_02_06.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // 日历实例
                    Calendar calendar = Calendar.getInstance();
                    // 创建 DatePickerDialog 对话框
                    DatePickerDialog datePickerDialog = new DatePickerDialog(
                            manage_22_02.this,
                            manage_22_02.this,
                            calendar.get(Calendar.YEAR),
                            calendar.get(Calendar.MONTH),
                            calendar.get(Calendar.DAY_OF_MONTH)
                    );
                    // 显示对话框
                    datePickerDialog.show();
                }
            });

            //选择单位
            manage_22_02_SelectUnitMain.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping anywhere on the overlay closes it without changing the selection.
                    manage_22_02_SelectUnitMain.setVisibility(View.INVISIBLE);
                }
            });
            //打开选择单位
            manage_22_02_spec.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The chooser opens only when the picker returned at least two rows; with
                    // fewer rows the tap does nothing.
                    if(ResultList.size() >= 2){
                        manage_22_02_SelectUnitMain.setVisibility(View.VISIBLE);
                    }
                }
            });
            manage_22_02_unit.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(ResultList.size() >= 2){
                        manage_22_02_SelectUnitMain.setVisibility(View.VISIBLE);
                    }
                }
            });
            //退货金额自动计算
            manage_22_02_03.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {}
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Inside onTextChanged the field already holds the new text. Example: price
                    // 12.5 and quantity 4 give 50.0, which is shown through GetSplitDouble. An
                    // empty field or a non-number such as "." leaves the last total on screen. The
                    // total is display only, since Submit does not copy it into machine_28.
                    if(!manage_22_02_03.getText().toString().equals("") && !manage_22_02_04.getText().toString().equals("")){
                        try {
                            manage_22_02_09.setText(FlieSever.GetSplitDouble(Double.parseDouble(manage_22_02_03.getText().toString()) * Double.parseDouble(manage_22_02_04.getText().toString())));
                        } catch (NumberFormatException e) {}
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {}
            });
            //退货金额自动计算
            manage_22_02_04.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                }
                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    // Same calculation as the price watcher, so editing either field refreshes the
                    // total.
                    if(!manage_22_02_03.getText().toString().equals("") && !manage_22_02_04.getText().toString().equals("")){
                        try {
                            manage_22_02_09.setText(FlieSever.GetSplitDouble(Double.parseDouble(manage_22_02_03.getText().toString()) * Double.parseDouble(manage_22_02_04.getText().toString())));
                        } catch (NumberFormatException e) {}
                    }
                }
                @Override
                public void afterTextChanged(Editable s) {
                }
            });
            //复制上次价格
            manage_22_02_NearPrice.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Setting the text fires the price watcher, so the total follows; nothing is
                    // saved until Save is pressed.
                    manage_22_02_03.setText(machine_28.getNearPrice());
                }
            });

            ButtonSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Sends the current field values; Submit itself refuses when no product id is
                    // set.
                    Submit();
                }
            });

            ButtonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Deletion needs confirmation; the cancel button has no listener and just
                    // closes the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_22_02.this);
                    builder.setTitle("提示信息");
                    builder.setMessage("确定删除吗？");
                    builder.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            Delete();
                        }
                    });
                    builder.setNegativeButton("取消", null);
                    builder.create().show();
                }
            });

            //获取参数
            Intent Intent00 = getIntent();
            // Each extra is optional and an absent one leaves its default. MaterialId, stored as
            // t28000, decides below whether this is an existing line or a new one.
            if(Intent00.getStringExtra("MaterialId") != null){
                machine_28.sett28000(Intent00.getStringExtra("MaterialId"));
            }
            if(Intent00.getStringExtra("MaterialId1") != null){
                machine_28.sett28001(Intent00.getStringExtra("MaterialId1"));
            }
            if(Intent00.getStringExtra("warehouseId") != null){
                warehouseId = Intent00.getStringExtra("warehouseId");
                machine_28.sett28007(warehouseId);
            }
            if(Intent00.getStringArrayListExtra("SelectIndex") != null){
                SelectIndex = Intent00.getStringArrayListExtra("SelectIndex");
            }
            if(Intent00.getStringExtra("DocumentStatus") != null){
                DocumentStatus = Intent00.getStringExtra("DocumentStatus");
                // A non-draft document opens with every input disabled.
                if(!DocumentStatus.equals("暂存")){
                    manage_22_02_03.setEnabled(false);
                    manage_22_02_04.setEnabled(false);
                    manage_22_02_05.setEnabled(false);
                    manage_22_02_06.setEnabled(false);
                    manage_22_02_name.setEnabled(false);
                    manage_22_02_spec.setEnabled(false);
                    manage_22_02_unit.setEnabled(false);
                }
            }

            //判断情况加载
            if(!machine_28.gett28000().equals("")){
                if(!DocumentStatus.equals("暂存")){
                    manage_22_02_title.setText("查看产品");
                }
                else{
                    manage_22_02_title.setText("编辑产品");
                }
                //获取列表
                GetList();
            }
            else{
                manage_22_02_title.setText("添加产品");
                //添加
                manage_22_02_ButtonMian.removeAllViews();
                manage_22_02_ButtonMian.addView(ButtonSave);
                Intent Intent01 = new Intent(this, manage_10_00.class);
                Intent01.putExtra("UserInfo", UserInfo);
                Intent01.putExtra("SystemInfo", SystemInfo);
                Intent01.putExtra("CallModule", "选择产品");
                Intent01.putExtra("TeachingModeId",TeachingModeId);
                Intent01.putExtra("SelectIndex", SelectIndex);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission",permission);
                Intent01.putExtras(bundleObject);
                startActivityForResult(Intent01, Machine_Teach_ID.Man_22_02);
            }
        }
        catch (Exception e){
            // A failure during setup is shown as a toast and leaves the screen partly wired.
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    //获取列表数据
    private void GetList() {
        // Request code 139297 asks the backend for the line, passing getdt28000 and the first
        // UserInfo entry. The answer replaces machine_28 entirely.
        MySwitch client = new MySwitch();

        client.SetSwitch(this,new String[]{machine_28.getdt28000(),UserInfo[0]}, 139297, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                machine_28 = (Machine_28)content;
                if (machine_28 != null) {
                    // Price and quantity are set before the total so that the server's t28009
                    // overwrites what the watchers compute from them.
                    manage_22_02_03.setText(machine_28.gett28003());
                    manage_22_02_04.setText(machine_28.gett28004());
                    manage_22_02_09.setText(machine_28.gett28009());
                    manage_22_02_05.setText(machine_28.gett28005());
                    manage_22_02_06.setText(machine_28.gett28006());
                    manage_22_02_07.setText(machine_28.gett05002());

                    manage_22_02_name.setText(machine_28.gett11001());
                    manage_22_02_brand.setText(machine_28.gett09001());
                    manage_22_02_classify.setText(machine_28.gett10001());
                    manage_22_02_spec.setText(machine_28.gett12002());
                    manage_22_02_unit.setText(machine_28.gett08001());

                    // A last price of "0" counts as none and hides the copy-last-price row.
                    if(!machine_28.getNearPrice().equals("0")){
                        manage_22_02_NearPrice.setVisibility(View.VISIBLE);
                        manage_22_02_NearPrice_Value.setText(machine_28.getNearPrice());
                    }
                    else{
                        manage_22_02_NearPrice.setVisibility(View.INVISIBLE);
                    }

                    // Every input is locked first; only the draft-plus-modify branch below unlocks
                    // them, so a non-draft document or a user without that permission stays
                    // read-only.
                    manage_22_02_03.setEnabled(false);
                    manage_22_02_04.setEnabled(false);
                    manage_22_02_05.setEnabled(false);
                    manage_22_02_06.setEnabled(false);
                    manage_22_02_name.setEnabled(false);
                    manage_22_02_spec.setEnabled(false);
                    manage_22_02_unit.setEnabled(false);

                    //权限管理
                    if(DocumentStatus.equals("暂存")){

                        // Buttons are rebuilt on every load so repeated saves do not add
                        // duplicates.
                        manage_22_02_ButtonMian.removeAllViews();
                        // Modify equal to 1 unlocks the fields and shows Save, and delete equal to
                        // 1 shows Delete; the two checks are independent.
                        if(permission.getPermdetails().get(15).getModify() == 1){
                            manage_22_02_03.setEnabled(true);
                            manage_22_02_04.setEnabled(true);
                            manage_22_02_05.setEnabled(true);
                            manage_22_02_06.setEnabled(true);
                            manage_22_02_name.setEnabled(true);
                            manage_22_02_spec.setEnabled(true);
                            manage_22_02_unit.setEnabled(true);
                            manage_22_02_ButtonMian.addView(ButtonSave);
                        }
                        if(permission.getPermdetails().get(15).getDelete() == 1){
                            manage_22_02_ButtonMian.addView(ButtonDelete);
                        }
                    }
                }
            }

            @Override
            public void onFailure(Object content) {
                // A failed load keeps the previous machine_28, values and buttons on screen.
                super.onFailure(content);

            }
        });
    }
    /**
     * Builds one tappable chip for a spec row laid out as in ResultList: a full-width horizontal
     * row with 5dp vertical margins holding a white label " spec unit" over a background from
     * FlieSever.GetDrawable keyed by spec plus unit.
     */
    public LinearLayout CreateSpecsContro(final String[] machine_12){
        LinearLayout ly_00 = new LinearLayout(this);
        {
            //ly_00
            {
                LinearLayout.LayoutParams paramsly_00 = new LinearLayout.LayoutParams(0, 0);
                paramsly_00.width = ViewGroup.LayoutParams.MATCH_PARENT;
                paramsly_00.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                paramsly_00.topMargin = FlieSever.dip2px(this,5);
                paramsly_00.bottomMargin = FlieSever.dip2px(this,5);
                ly_00.setGravity(Gravity.TOP);
                ly_00.setOrientation(LinearLayout.HORIZONTAL);
                ly_00.setLayoutParams(paramsly_00);
            }
        }
        TextView tx_00_00 = new TextView(this);
        {
            // tx_00_00
            {
                LinearLayout.LayoutParams paramsly_00_00 = new LinearLayout.LayoutParams(0, 0);
                paramsly_00_00.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                paramsly_00_00.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                paramsly_00_00.leftMargin = FlieSever.dip2px(this,2);
                paramsly_00_00.rightMargin = FlieSever.dip2px(this,2);
                tx_00_00.setLayoutParams(paramsly_00_00);
                tx_00_00.setText(" "+ machine_12[4] + " " + machine_12[5] + " ");
                tx_00_00.setTextSize(12);
                tx_00_00.setTextColor(Color.parseColor("#FFFFFF"));
                tx_00_00.setBackground(FlieSever.GetDrawable(this,machine_12[4]+machine_12[5],2,"",null));
            }
            ly_00.addView(tx_00_00);
        }
        //事件
        ly_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                //设置价格、规格、单位
                manage_22_02_03.setText(machine_12[2]);
                manage_22_02_spec.setText(machine_12[4]);
                manage_22_02_unit.setText(machine_12[5]);
                // t28002 is the product id Submit requires, so choosing a chip supplies it.
                machine_28.sett28002(machine_12[0]);
                // The overlay closes once a chip is chosen.
                manage_22_02_SelectUnitMain.setVisibility(View.INVISIBLE);

                // Writes price × quantity into manage_22_02_09 and saves only when both are
                // present; a chip with an empty price or no quantity only updates the fields
                // without saving.
                if(!machine_12[2].equals("") && !manage_22_02_04.getText().toString().equals("")){
                    manage_22_02_09.setText(FlieSever.GetSplitDouble(Double.parseDouble(machine_12[2]) * Double.parseDouble(manage_22_02_04.getText().toString())));
                    Submit();
                }
            }
        });
        return  ly_00;
    }
    //保存数据
    public void Submit(){
        // Without a product id nothing is sent and the user is asked to pick a product.
        if(machine_28.gett28002().equals("")){
            Toast.makeText(this,"请选择产品",Toast.LENGTH_LONG).show();
        }
        else{
            // Copies the editable fields into machine_28, together with warehouseId and the first
            // UserInfo entry.
            machine_28.sett28003(manage_22_02_03.getText().toString());
            machine_28.sett28004(manage_22_02_04.getText().toString());
            machine_28.sett28005(manage_22_02_05.getText().toString());
            machine_28.sett28006(manage_22_02_06.getText().toString());
            machine_28.sett28007(warehouseId);
            machine_28.sett28013(UserInfo[0]);
            // A non-numeric price or quantity, an empty one included, is sent as 1; for example,
            // an empty quantity is saved as 1. The input fields themselves are not changed here.
            if(!FlieSever.isNumeric(machine_28.gett28003())){
                machine_28.sett28003("1");
            }
            if(!FlieSever.isNumeric(machine_28.gett28004())){
                machine_28.sett28004("1");
            }
            MySwitch client = new MySwitch();
            // Request code 139298 saves the line.
            client.SetSwitch(this, machine_28, 139298, SystemInfo, UserInfo, permission, new MyHandler(){
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                    // Change is raised before the reload so leaving the screen reports the save
                    // even if GetList then fails.
                    Change = true;
                    String Str = (String) content;
                    // Any reply other than 成功 is taken as the id of a newly stored line and kept
                    // as t28000, which Delete and later checks use.
                    if(!Str.equals("成功")){
                        machine_28.sett28000(Str);
                    }
                    // Reloads so the screen shows the stored values and the permission-based
                    // buttons.
                    GetList();
                }
                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);

                }
            });
        }
    }
    //删除
    public void Delete(){
        try{
            // Without a t28000 there is no stored line, so nothing is sent. Otherwise request code
            // 139299 is sent with t28000 and t28013.
            if(!machine_28.gett28000().equals("")){
                MySwitch client = new MySwitch();
                client.SetSwitch(this, new String[]{machine_28.gett28000(),machine_28.gett28013()}, 139299, SystemInfo, UserInfo, permission, new MyHandler(){
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        // On success the caller is told the data changed and the screen closes; a
                        // failure leaves it open without notice.
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change",true);
                        setResult(Machine_Teach_ID.Man_22_02,Intent00);
                        manage_22_02.this.finish();
                    }

                    @Override
                    public void onFailure(Object content) {
                        super.onFailure(content);

                    }
                });
            }
        }
        catch (Exception e){

        }
    }

    //创建按钮控件
    public LinearLayout CreateButtonContro(String Name,int Ico){
        LinearLayout View00 = (LinearLayout) View.inflate(this,R.layout.button_mode,null);
        LinearLayout Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
        TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);
        // An Ico of -1 keeps the layout's own icon background.
        if(Ico != -1){
            Button_Ico.setBackgroundResource(Ico);
        }
        Button_txt.setText(Name);
        FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
        return View00;
    }

    //教学模式方法
    public void Steps_manage(){
        // Only the TeachMan_22_00 tutorial has steps on this screen; other teaching ids make Next
        // do nothing.
        if(TeachingModeId == Machine_Teach_ID.TeachMan_22_00){
            Steps_Add();
        }
    }
    //添加产品
    public void Steps_Add(){
        try {
            // Stepsing blocks re-entry until the current step's animation succeeds, so Steps moves
            // forward once per completed step.
            if (!Stepsing) {
                Stepsing = true;
                switch (Steps) {
                    case 0:
                        // Step 0 applies only when the chooser holds more than one chip, and it
                        // points at the first chip.
                        if (manage_22_02_selectunit_specs.getChildCount() > 1){
                            Steps_MediaPlayer(R.raw.teachman_18_02_00);
                            teachingmode_msg.setText("选择规格");
                            machine_teach.setViewAnimation(manage_22_02_selectunit_specs.getChildAt(0), 1,true,0, 0, false,new Machine_Teach_Handler() {
                                @Override
                                public void onSuccess(Object content) {
                                    super.onSuccess(content);
                                    Stepsing = false;
                                    Steps++;
                                }
                            });
                            break;
                        }
                        else{
                            Stepsing = false;
                            Steps++;
                        }
                        // no spec to choose: continue straight with the price step
                    case 1:
                        Steps_MediaPlayer(R.raw.teachman_22_02_00);
                        teachingmode_msg.setText("输入退货价");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_22_02_03), 1,false,0, 0, false,new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 2:
                        Steps_MediaPlayer(R.raw.teachman_22_02_01);
                        teachingmode_msg.setText("输入退货数量");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_22_02_04), 1,true,0, 0, false,new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                // After its animation each input step fills a sample value itself,
                                // so later steps have data on screen.
                                manage_22_02_04.setText("10");
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 3:
                        Steps_MediaPlayer(R.raw.teachman_18_02_03);
                        teachingmode_msg.setText("输入生产批号");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_22_02_05), 1,true,0, 0, false,new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                manage_22_02_05.setText("L20250201123");
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 4:
                        Steps_MediaPlayer(R.raw.teachman_18_02_04);
                        teachingmode_msg.setText("选择生产日期");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_22_02_06), 1,false,0, 0, false,new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                manage_22_02_06.setText("2025-02-01");
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 5:
                        Steps_MediaPlayer(R.raw.teachman_18_02_05);
                        teachingmode_msg.setText("选择仓库");
                        // Step 5 points at the warehouse label manage_22_02_07 without filling
                        // anything.
                        machine_teach.setViewAnimation(findViewById(R.id.manage_22_02_07), 1,true,0, 0, false,new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 6:
                        Steps_MediaPlayer(R.raw.teachman_save);
                        teachingmode_msg.setText("点击保存按钮");
                        // Step 6 points at the Save button and plays the finishing clip once its
                        // animation succeeds.
                        machine_teach.setViewAnimation(ButtonSave, -1,true,0, 0, false,new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Steps_MediaPlayer(R.raw.teachman_addfinsh);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 7:
                        // After the last step the result carries Change exactly as the back key
                        // does, and the screen closes.
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change",Change);
                        setResult(Machine_Teach_ID.Man_22_02,Intent00);
                        this.finish();
                        break;
                }
            }
        }
        catch (Exception e){
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    //播放提示音
    public void Steps_MediaPlayer(int rawfile){
        // The previous clip is stopped and released before a new one is created, so only one plays
        // at a time and each player is freed.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if(!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
}
