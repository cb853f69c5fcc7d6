/*
 * An Android screen for adding, editing or deleting one storage entry held in a Machine_05 object,
 * whose type is stored as "仓库" or "车辆", with an optional guided tutorial. onCreate reads the
 * session arrays and permissions from the launching intent and picks either the plain form or the
 * tutorial frame wrapping that form, then Initialization binds the widgets. From there the screen
 * either loads an existing entry with GetList or offers only a save button. GetList, Submit and
 * Delete each send one MySwitch request (codes 16401, 16402, 16403) and react in MyHandler
 * callbacks. The Change flag set by a successful save is handed back to the caller when the screen
 * closes.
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
import android.widget.RadioButton;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_05;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

public class manage_04_01 extends ActionBarActivity {
    ViewGroup rootView;
    /**
     * Read once in Initialization to get the user's text scale factor.
     */
    Often_Data_02 TagData;
    /**
     * A factor of 1.0f means no scaling; it must be set before CreateButtonContro runs so the
     * buttons use the same factor as the rest of the screen.
     */
    float adjustTextSize = 1.0f;

    EditText manage_04_01_02;
    TextView manage_04_01_04;
    CheckBox manage_04_01_05;
    RadioButton manage_04_01_06_radio0;
    RadioButton manage_04_01_06_radio1;
    CheckBox manage_04_01_07;
    LinearLayout manage_04_01_ButtonMian;

    LinearLayout ButtonSave;
    LinearLayout ButtonDelete;

    /**
     * The entry being edited; an empty t05000 id is treated everywhere as a not-yet-saved entry,
     * which decides between GetList and the add-only button row.
     */
    Machine_05 t05;
    Machine_perm permission;
    String[] UserInfo;
    String[] SystemInfo;
    /**
     * Becomes true after any successful save and is returned as the "Change" extra so the caller
     * knows to refresh.
     */
    boolean Change = false;


    /**
     * Index of the next tutorial step, 0 to 6; it only advances inside animation callbacks.
     */
    int Steps = 0;
    /**
     * Set while a tutorial step's animation is running so that extra taps on Next are ignored
     * instead of starting overlapping steps.
     */
    boolean Stepsing = false;
    /**
     * Machine_Teach_ID.Normal means no tutorial; any other value swaps in the tutorial layout.
     */
    int TeachingModeId = 0;
    //教学模式相关
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    Machine_Teach machine_teach;
    FrameLayout teachingmode_main;
    /**
     * Holds at most one voice clip; it is released before being replaced and when the activity is
     * destroyed.
     */
    MediaPlayer mediaPlayer;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back only attaches a result when something was saved, so an unchanged screen returns no
        // data; returning false leaves other keys to default handling.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Change) {
                Intent Intent00 = new Intent();
                Intent00.putExtra("Change", Change);
                setResult(Machine_Teach_ID.Man_04_01, Intent00);
            }
            this.finish();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        t05 = new Machine_05();
        Intent Intent00 = this.getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        // A MaterialId extra means an existing entry is opened for editing; without it t05000
        // keeps whatever the new Machine_05 holds.
        if (Intent00.getStringExtra("MaterialId") != null) {
            t05.sett05000(Intent00.getStringExtra("MaterialId"));
        }
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // In tutorial mode the normal form is inflated into teachingmode_include, so the same
        // widget ids are found by findViewById in both modes.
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
                public void onClick(View view) {
                    Steps_manage();
                }
            });
            teachingmode_include.removeAllViews();
            // The parent is passed so layout parameters resolve, but attachToRoot is false and the
            // view is added explicitly on the next line.
            View view = getLayoutInflater().inflate(R.layout.manage_04_01, teachingmode_include, false);
            teachingmode_include.addView(view);
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
            // Only this tutorial id has a script here; it plays the opening clip and prompt for
            // step 0.
            if (TeachingModeId == Machine_Teach_ID.TeachMan_04_00) {
                Steps_MediaPlayer(R.raw.teachman_04_01_00);
                teachingmode_msg.setText("输入仓库名称");
            }
        } else {
            setContentView(R.layout.manage_04_01);
        }
        // Must run after setContentView, since every widget lookup depends on the chosen layout.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mediaPlayer!=null) {
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }

    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        // Handles the result of the user picker opened from manage_04_01_04, identified by its
        // result code rather than the request code.
        if (data != null) {
            if (Resultcode == Machine_Teach_ID.Man_User_00) {
                String[] ResultArray = data.getStringArrayExtra("ResultArray");
                // Element 1 is shown and stored as t05004 and element 0 as t05003, so the returned
                // array must hold at least two entries.
                manage_04_01_04.setText(ResultArray[1]);
                t05.sett05003(ResultArray[0]);
                t05.sett05004(ResultArray[1]);
                // An existing entry is saved immediately after picking a user; a new entry waits
                // for the Save button.
                if (!t05.gett05000().equals("")) {
                    Submit();
                }
            }
        }
    }

    public void Initialization() {
        try {
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup) findViewById(android.R.id.content);
            adjustTextSize = TagData.GetAdjustTextSize();
            // The whole content view is scaled here, before the buttons exist, which is why
            // CreateButtonContro scales each button itself.
            if (adjustTextSize != 1.0f) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }
            manage_04_01_02 = (EditText) findViewById(R.id.manage_04_01_02);
            manage_04_01_04 = (TextView) findViewById(R.id.manage_04_01_04);
            manage_04_01_05 = (CheckBox) findViewById(R.id.manage_04_01_05);
            manage_04_01_06_radio0 = (RadioButton) findViewById(R.id.manage_04_01_06_radio0);
            manage_04_01_06_radio1 = (RadioButton) findViewById(R.id.manage_04_01_06_radio1);
            manage_04_01_07 = (CheckBox) findViewById(R.id.manage_04_01_07);
            manage_04_01_ButtonMian = (LinearLayout) findViewById(R.id.manage_04_01_ButtonMian);
            // The buttons are built but not attached; which ones appear depends on permissions and
            // on whether the entry already exists.
            ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
            ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);

            // Tapping the user field opens the user picker, forwarding session data, permissions
            // and the tutorial id so the picker can continue the tutorial.
            manage_04_01_04.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_04_01.this, manage_user_00.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("CallModule", "选择用户");
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();//创建Bundle对象

                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_04_01);
                }
            });

            ButtonSave.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Submit();
                }
            });

            ButtonDelete.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    AlertDialog.Builder builder = new AlertDialog.Builder(manage_04_01.this);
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
            // An existing entry is loaded and GetList picks the buttons; a new entry gets only
            // Save, and only if the permission detail at index 2 allows adding, so Delete never
            // appears before a first save.
            if (!t05.gett05000().equals("")) {
                GetList();
            } else {
                if (permission.getPermdetails().get(2).getNewAdd() == 1) {
                    manage_04_01_ButtonMian.addView(ButtonSave);
                }
            }
        } catch (Exception e) {
            // Any setup exception, such as a missing permission entry, is shown as a toast instead
            // of crashing the screen.
            Toast.makeText(manage_04_01.this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    /**
     * Request 16401 sends the entry id and the current user's first info field; on success the
     * returned object replaces t05 entirely.
     */
    private void GetList() {
        MySwitch client = new MySwitch();
        client.SetSwitch(manage_04_01.this, new String[]{t05.getdt05000(), UserInfo[0]}, 16401, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                t05 = (Machine_05) content;
                if (t05 != null) {
                    manage_04_01_02.setText(t05.gett05002());
                    manage_04_01_04.setText(t05.gett05004());

                    // Flags are stored as text, and Boolean.parseBoolean yields false for anything
                    // other than "true" (case-insensitive), including null.
                    if (Boolean.parseBoolean(t05.gett05005())) {
                        manage_04_01_05.setChecked(true);
                    } else {
                        manage_04_01_05.setChecked(false);
                    }
                    // Any type other than "仓库" selects the second radio button.
                    if (t05.gett05006().equals("仓库")) {
                        manage_04_01_06_radio0.setChecked(true);
                    } else {
                        manage_04_01_06_radio1.setChecked(true);
                    }
                    if (Boolean.parseBoolean(t05.gett05007())) {
                        manage_04_01_07.setChecked(true);
                    } else {
                        manage_04_01_07.setChecked(false);
                    }

                    // The user field stays locked unless modify permission is granted.
                    manage_04_01_04.setEnabled(false);
                    // The row is cleared first because adding a view that already has a parent
                    // throws; this matters when GetList runs again after the first save put
                    // ButtonSave in the row.
                    manage_04_01_ButtonMian.removeAllViews();
                    if (permission.getPermdetails().get(2).getModify() == 1) {
                        manage_04_01_04.setEnabled(true);
                        manage_04_01_ButtonMian.addView(ButtonSave);
                    }
                    if (permission.getPermdetails().get(2).getDelete() == 1) {
                        manage_04_01_ButtonMian.addView(ButtonDelete);
                    }
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }


    public void Submit() {
        // Copies the form into t05 before sending; the checkbox states become the strings "true"
        // or "false" through concatenation, matching what GetList parses back.
        t05.sett05002(manage_04_01_02.getText().toString());
        t05.sett05004(manage_04_01_04.getText().toString());
        t05.sett05005(manage_04_01_05.isChecked() + "");
        if (manage_04_01_06_radio0.isChecked()) {
            t05.sett05006("仓库");
        } else {
            t05.sett05006("车辆");
        }
        t05.sett05007(manage_04_01_07.isChecked() + "");
        // t05008 is always set to the current user's first info field.
        t05.sett05008(UserInfo[0]);
        MySwitch client = new MySwitch();
        // Request 16402 sends the whole object, for both new and existing entries.
        client.SetSwitch(manage_04_01.this, t05, 16402, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                Change = true;
                String Str = (String) content;
                // A reply of "成功" means an existing entry was updated; any other reply is taken as
                // the new entry's id, stored, and reloaded through GetList, which switches the
                // screen into edit mode with permission-based buttons.
                if (!Str.equals("成功")) {
                    t05.sett05000(Str);
                    GetList();
                }
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }


    public void Delete() {
        try {
            // Only an entry that has an id can be deleted; for an empty id nothing is sent.
            if (!t05.gett05000().equals("")) {
                MySwitch client = new MySwitch();
                // Request 16403 sends the same id and user pair as GetList.
                client.SetSwitch(manage_04_01.this, new String[]{t05.getdt05000(), UserInfo[0]}, 16403, SystemInfo, UserInfo, permission, new MyHandler() {
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        // On success the caller is always told something changed and the screen
                        // closes.
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change", true);
                        setResult(Machine_Teach_ID.Man_04_01, Intent00);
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

    // 创建按钮
    public LinearLayout CreateButtonContro(String Name, int Ico) {
        // Inflated without a parent, so the caller decides where and whether the button is
        // attached.
        LinearLayout View00 = (LinearLayout) LinearLayout.inflate(this, R.layout.button_mode, null);
        LinearLayout Button_Ico = (LinearLayout) View00.findViewById(R.id.Button_Ico);
        TextView Button_txt = (TextView) View00.findViewById(R.id.Button_txt);
        // Passing -1 keeps the layout's own icon background.
        if (Ico != -1) {
            Button_Ico.setBackgroundResource(Ico);
        }
        Button_txt.setText(Name);
        FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
        return View00;
    }

    //教学模式
    public void Steps_manage() {
        // Only tutorial id TeachMan_04_00 has steps; other tutorial ids make Next do nothing.
        if (TeachingModeId == Machine_Teach_ID.TeachMan_04_00) {
            Steps_Add();
        }
    }

    public void Steps_Add() {
        // Each tap runs the step at index Steps; its animation callback clears Stepsing and
        // advances Steps, so a step completes before the next tap can act.
        try {
            if (!Stepsing) {
                Stepsing = true;
                switch (Steps) {
                    case 0:
                        // Step 0 has no clip of its own because onCreate already played the
                        // opening one; its callback fills the name field with the sample text
                        // "主仓库".
                        machine_teach.setViewAnimation(findViewById(R.id.manage_04_01_02), 1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                manage_04_01_02.setText("主仓库");
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 1:
                        Steps_MediaPlayer(R.raw.teachman_04_01_01);
                        teachingmode_msg.setText("选择仓管员");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_04_01_04), 1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 2:
                        Steps_MediaPlayer(R.raw.teachman_04_01_02);
                        teachingmode_msg.setText("选择是否公开,如果选择公开,则不需要仓管审核可直接出库");
                        // Unlike the other form steps, this one passes false as the third argument
                        // to setViewAnimation.
                        machine_teach.setViewAnimation(findViewById(R.id.manage_04_01_05), 1, false, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 3:
                        Steps_MediaPlayer(R.raw.teachman_04_01_03);
                        teachingmode_msg.setText("选择仓库类型");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_04_01_06_radio0), 1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 4:
                        Steps_MediaPlayer(R.raw.teachman_04_01_04);
                        teachingmode_msg.setText("启用审核状态");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_04_01_07), 1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 5:
                        Steps_MediaPlayer(R.raw.teachman_save);
                        teachingmode_msg.setText("点击保存按钮");
                        // The save step targets the generated ButtonSave view rather than a layout
                        // id, and passes -1 where the other steps pass 1.
                        machine_teach.setViewAnimation(ButtonSave, -1, true, 0, 0, false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                // The completion clip is started from the callback, so it plays
                                // while the tutorial waits for the final tap.
                                Steps_MediaPlayer(R.raw.teachman_addfinsh);
                                Stepsing = false;
                                Steps++;
                            }
                        });
                        break;
                    case 6:
                        // The last tap returns the Change flag exactly as Back does, but always
                        // sets a result, even when nothing was saved.
                        Intent Intent00 = new Intent();
                        Intent00.putExtra("Change", Change);
                        setResult(Machine_Teach_ID.Man_04_01, Intent00);
                        finish();
                        break;
                }
            }
        } catch (Exception e) {
            // Any exception during a step is shown as a toast; Stepsing is not reset here.
            Toast.makeText(manage_04_01.this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }
    public void Steps_MediaPlayer(int rawfile) {
        // The previous clip is stopped and released first, so only one clip plays at a time and
        // the old player's resources are freed.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        // MediaPlayer.create returns a player that is already prepared, so it can be started right
        // away.
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if(!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
}
