/*
 * Shows one Machine_15 record as a text field and a check box, with save and delete buttons
 * offered according to permission entry 8. onCreate reads the user, system and permission extras
 * and an optional MaterialId from the launching Intent. It then picks either the plain layout or a
 * teaching frame that wraps the same form, and calls Initialization. For an existing id, GetList
 * loads the record through MySwitch with code 81937 and fills the form; Submit sends edits with
 * 81938 and Delete sends 81939. A successful save sets Change, which the back key and teaching
 * step 3 report to the caller under result Man_14_01.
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
import android.widget.CheckBox;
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
import com.lantaza.fast.myclass.Machine_15;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

/* 设备维护资料 */
public class manage_14_01 extends ActionBarActivity {
    /**
     * ButtonSave and ButtonDelete are built once in Initialization and then re-added to
     * manage_14_01_ButtonMian whenever the permission checks allow.
     */
    LinearLayout teachingmode_include,ButtonSave,ButtonDelete,manage_14_01_ButtonMian,teachingmode_Next;
    FrameLayout teachingmode_main;
    TextView teachingmode_msg,teachingmode_Next_Txt,teachingmode_hand;
    /**
     * Scale factor read from Often_Data_02, where 1 means no rescaling; CreateButtonContro
     * reapplies it to buttons built after the screen-wide pass.
     */
    float adjustTextSize = 1;
    String[] SystemInfo,UserInfo;
    Machine_perm permission;
    ViewGroup rootView;
    Machine_15 t15;
    EditText manage_14_01_01;
    CheckBox manage_14_01_09;
    Often_Data_02 TagData;
    /**
     * Set to true only in Submit's success handler; onKeyDown and teaching step 3 pass it back to
     * the caller.
     */
    boolean Change = false;
    Machine_Teach machine_teach;
    MediaPlayer mediaPlayer;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The result is only set when Change is true, so a caller whose user only viewed the
        // record receives no "Change" extra. The method returns false for every key, including
        // Back after finish().
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Change) {
                Intent Intent00 = new Intent();
                Intent00.putExtra("Change", Change);
                setResult(Machine_Teach_ID.Man_14_01, Intent00);
            }
            finish();
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Nulling the player after release means a later Steps_MediaPlayer call sees null and does
        // not stop a player that has already been released.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Steps is the index of the next teaching step, and Stepsing stays true while that step's
     * animation runs so that repeated calls are ignored.
     */
    int Steps = 0;
    boolean Stepsing = false;
    int TeachingModeId = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        t15 = new Machine_15();
        Intent Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm)Intent00.getSerializableExtra("permission");
        // The id is only overwritten when the extra is present; otherwise t15 keeps whatever
        // Machine_15 starts with.
        if (Intent00.getStringExtra("MaterialId")!=null)
            t15.sett15000(Intent00.getStringExtra("MaterialId"));

        // 获取教学模式变量
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // Any id other than Normal nests the form inside the teaching layout. The form is inflated
        // with attachToRoot false and then added to teachingmode_include, so later findViewById
        // calls still reach its views.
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
                }
            });
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_14_01, teachingmode_include, false));
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
        } else
            setContentView(R.layout.manage_14_01);

        // Initialization must run after setContentView, because it looks up views that only exist
        // once a layout is set.
        Initialization();
    }

    /**
     * Any exception here, for example a missing permission entry, is shown as a long toast and
     * leaves the screen partly set up.
     */
    public void Initialization(){
        try{
            TagData = new Often_Data_02(this);
            //读取保存的文本大小
            rootView = (ViewGroup)this.findViewById(android.R.id.content);
            adjustTextSize = TagData.GetAdjustTextSize();
            if (adjustTextSize!=1)
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            manage_14_01_01 = (EditText)findViewById(R.id.manage_14_01_01);
            manage_14_01_09 = (CheckBox)findViewById(R.id.manage_14_01_09);
            manage_14_01_ButtonMian = (LinearLayout)findViewById(R.id.manage_14_01_ButtonMian);
            // The buttons are created after the screen-wide rescale, so CreateButtonContro scales
            // them itself; passing -1 as the icon would leave the default background.
            ButtonSave = CreateButtonContro("保存",R.drawable.wms_33_110);
            ButtonDelete = CreateButtonContro("删除",R.drawable.wms_33_111);
            ButtonSave.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Submit();
                }
            });
            ButtonDelete.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Only the positive button runs Delete; the negative button has a null
                    // listener and just dismisses the dialog.
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_14_01.this);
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
            // An id equal to the text "null" is treated as a new record, which gets only a save
            // button and only when getNewAdd()==1. Existing records get their buttons in GetList
            // once the record has loaded.
            if (!t15.gett15000().equals("null"))
                GetList();
            else {
                if (permission.getPermdetails().get(8).getNewAdd()==1)
                    manage_14_01_ButtonMian.addView(ButtonSave);
            }
        }catch (Exception e){
            Toast.makeText(this,"异常:"+e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    private void GetList(){
        MySwitch Class = new MySwitch();
        // Sends getdt15000() and the first UserInfo entry as the request. A failure is left
        // entirely to MyHandler's own handling.
        Class.SetSwitch(this, new String[]{t15.getdt15000(),UserInfo[0]}, 81937, SystemInfo,UserInfo,permission,new MyHandler(){
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                t15 = (Machine_15) content;
                if (t15 != null) {
                    manage_14_01_01.setText(t15.gett15001());
                    // parseBoolean is true only for "true" in any letter case. Submit stores
                    // isChecked()+"", so "true" or "false" survives the round trip, and any other
                    // text unchecks the box.
                    if (Boolean.parseBoolean(t15.gett15009()))
                        manage_14_01_09.setChecked(true);
                    else
                        manage_14_01_09.setChecked(false);

                    // Clearing first keeps repeated loads, such as the reload after a Submit, from
                    // re-adding a button that already has a parent, which would throw.
                    manage_14_01_ButtonMian.removeAllViews();
                    if (permission.getPermdetails().get(8).getModify()==1)
                        manage_14_01_ButtonMian.addView(ButtonSave);
                    if (permission.getPermdetails().get(8).getDelete()==1)
                        manage_14_01_ButtonMian.addView(ButtonDelete);
                }
            }
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    public void Submit(){
        // The form values and the current user (UserInfo[0]) are written into t15 before sending,
        // so the whole object goes out with code 81938.
        t15.sett15001(manage_14_01_01.getText().toString());
        t15.sett15009(manage_14_01_09.isChecked()+"");
        t15.sett15010(UserInfo[0]);
        MySwitch Class = new MySwitch();
        Class.SetSwitch(this, t15, 81938, SystemInfo,UserInfo,permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                Change =true;
                String Str = (String)content;
                // A reply of "成功" means nothing more is needed. Any other string is taken as the
                // new record id and reloaded, which switches a new record to edit mode with modify
                // and delete buttons.
                if (!Str.equals("成功"))
                {
                    t15.sett15000(Str);
                    GetList();
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    public void Delete(){
        try {
            // An empty id sends nothing. Exceptions are swallowed, so a failure here has no
            // visible effect.
            if (!t15.gett15000().equals("")) {
                MySwitch Class = new MySwitch();
                Class.SetSwitch(this, new String[]{t15.getdt15000(), UserInfo[0]}, 81939, SystemInfo, UserInfo, permission, new MyHandler() {
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        // On success the screen reports Change true unconditionally and closes.
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change", true);
                        setResult(Machine_Teach_ID.Man_14_01, Intent00);
                        finish();
                    }

                    @Override
                    public void onFailure(Object content) {
                        super.onFailure(content);
                    }
                });
            }
        }catch (Exception e){}
    }

    public LinearLayout CreateButtonContro(String Name,int Ico){
        // Inflated with no parent, so the caller decides where the button goes; for example, with
        // adjustTextSize 1.2 the label is scaled once here.
        LinearLayout View00 = (LinearLayout)View.inflate(this, R.layout.button_mode, null);
        LinearLayout Button_Ico = (LinearLayout)View00.findViewById(R.id.Button_Ico);
        TextView Button_txt =(TextView)View00.findViewById(R.id.Button_txt);
        if (Ico!=-1)
            Button_Ico.setBackgroundResource(Ico);
        Button_txt.setText(Name);
        FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
        return View00;
    }

    // 教学模式
    public void Steps_manage(){

    }

    // 教学模式
    public void Steps_01(){
        try {
            // Each call advances at most one step. The handler's onSuccess clears Stepsing and
            // increments Steps, so a call made while an animation runs does nothing.
            if (!Stepsing)
            {
                Stepsing = true;
                switch (Steps){
                    case 0://输入设备名称
                        teachingmode_msg.setText("输入设备名称");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_14_01_01), 1, true, 0, 0,false, new Machine_Teach_Handler(){
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                // The teaching run fills in a sample name once the animation
                                // completes, and step 1 does the same by ticking the check box.
                                manage_14_01_01.setText("01号机");
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 1://输入设备规格
                        teachingmode_msg.setText("输入设备规格");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_14_01_09), 1, true, 0, 0,false, new Machine_Teach_Handler(){
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                manage_14_01_09.setChecked(true);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 3://修改记录成功
                        // Unlike the back key, this step always sets the result, with Change as it
                        // currently stands.
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change", Change);
                        setResult(Machine_Teach_ID.Man_14_01, Intent00);
                        finish();
                        break;
                }
            }
        }catch (Exception e){
            Toast.makeText(this,"异常:"+e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    /*播放音乐文件 */
    public void Steps_MediaPlayer(int rawfile){
        // Only a player that is still playing is stopped and released before a new one is created.
        // MediaPlayer.create returns an already prepared player, so start() can follow directly.
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();;
        }
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if(!mediaPlayer.isPlaying())
            mediaPlayer.start();
    }

}
