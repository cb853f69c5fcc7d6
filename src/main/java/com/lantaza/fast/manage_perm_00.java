/*
 * Lists Machine_perm records fetched through MySwitch by keyword. From the list the user can open
 * a record in manage_perm_01, create a new one there, or, when launched for role selection, hand
 * the picked record back to the caller. onCreate reads the user, system and permission extras and
 * picks a plain or guided (teaching) layout, then Initialization binds the views, applies the
 * saved text scale and runs the first GetList. GetList's success callback replaces the shared
 * PublicPerson list and installs a new Myadapter_mainlist, whose rows CreateControl00 builds from
 * that same list. A changed result from manage_perm_01 triggers another GetList, and in guided
 * mode the Steps methods run Machine_Teach animations one at a time.
 */
package com.lantaza.fast;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

public class manage_perm_00 extends ActionBarActivity {

    ViewGroup rootView;
    float adjustTextSize = 1.0f;//默认1 为原文大小
    Often_Data_02 TagData;
    /**
     * Stays empty unless the launching Intent supplies CallModule; its text then both titles the
     * screen and decides, on a row click, whether the screen acts as a picker or opens the editor.
     */
    String CallModule = "";
    Intent Intent00;
    /**
     * UserInfo[0] is sent as the second search argument in GetList, so the launching Intent must
     * supply at least one element; both arrays are forwarded unchanged to manage_perm_01.
     */
    String[] UserInfo;
    String[] SystemInfo;
    LinearLayout manage_perm_00_Add;
    TextView manage_perm_00_title;
    ListView manage_perm_00_ListView;
    TextView manage_perm_00_NullData;
    EditText manage_perm_00_KeyWord;
    LinearLayout manage_perm_00_Search;
    /**
     * Shared by GetList, which replaces it wholesale on success, and by the adapter and
     * CreateControl00, which read rows from it by position.
     */
    List<Machine_perm> PublicPerson = new ArrayList<Machine_perm>();
    private Myadapter_mainlist mbaseAdapter;
    /**
     * Forwarded to every manage_perm_01 launch and to MySwitch; entry 6 of its details decides
     * whether the add button is shown.
     */
    Machine_perm permission;
    Machine_Teach machine_teach;
    /*=teachingmode==*/
    int Steps = 0;//当前被提示的步骤
    /**
     * Set when a guided step starts and cleared only in the animation's onSuccess callback, so
     * repeated calls cannot start overlapping animations.
     */
    boolean Stepsing = false;
    /**
     * Machine_Teach_ID.Normal means a plain screen; any other value selects the guided layout and
     * is passed on to child screens so they stay in the same mode.
     */
    int TeachingModeId = 0;
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;//底部加载容器
    LinearLayout teachingmode_Next;//地步下一步按钮，下一步动画事件需要
    TextView teachingmode_Next_Txt;//显示当前第几步，下次第几步
    TextView teachingmode_msg;//显示文字
    TextView teachingmode_hand;//显示手势

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // In guided mode the teaching layout is the content view and this screen's own layout is
        // nested inside its include container, so the ids looked up later resolve in both modes.
        if (TeachingModeId != Machine_Teach_ID.Normal) {//如果是引导模式：需要初始化控件
            setContentView(R.layout.teachingmode);
            /*=====映射基础控件=========================*/
            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);
            /*===下一个步骤点击事件*/
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Steps_manage();
                }
            });
            /*==清空而外容器*/
            teachingmode_include.removeAllViews();
            /*=====把布局页面加载到include============================*/
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_perm_00, teachingmode_include, false));
            // Machine_Teach receives the hand, next-button and message views it animates and
            // writes into during guided steps.
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
        } else {
            setContentView(R.layout.manage_perm_00);
        }
        // Runs after both branches, so every view it looks up must already be in the hierarchy set
        // above.
        Initialization();
    }

    public void Initialization() {
        try {
            /*=====读取字体缩放设置=====*/
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup) findViewById(android.R.id.content);
            adjustTextSize = TagData.GetAdjustTextSize();
            // Views are only rescaled when a non-default factor is stored; list rows inflated
            // later are not reached here and scale themselves in CreateControl00.
            if (adjustTextSize != 1.0f) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }
            /*=====控件令名=====*/
            manage_perm_00_title = (TextView) findViewById(R.id.manage_perm_00_title);
            manage_perm_00_Search = (LinearLayout) findViewById(R.id.manage_perm_00_Search);
            manage_perm_00_KeyWord = (EditText) findViewById(R.id.manage_perm_00_KeyWord);
            manage_perm_00_ListView = (ListView) findViewById(R.id.manage_perm_00_ListView);
            manage_perm_00_NullData = (TextView) findViewById(R.id.manage_perm_00_NullData);
            manage_perm_00_Add = (LinearLayout) findViewById(R.id.manage_perm_00_Add);
            /*===控件变量处理===============================*/
            if (Intent00.getStringExtra("CallModule") != null) {
                CallModule = Intent00.getStringExtra("CallModule");
                manage_perm_00_title.setText(CallModule);
            }
            /***************************新增按钮*******************************************************************/
            manage_perm_00_Add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_perm_00.this, manage_perm_01.class);

                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("TeachingModeId", TeachingModeId);

                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_Perm_00);
                }
            });
            /*************************************查询按钮*************************************************************/
            manage_perm_00_Search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetList();
                }
            });
            // Loads the list once with the initial, normally empty, keyword text.
            GetList();
            // The add button stays usable only when permission detail 6 has both Visibility and
            // NewAdd equal to 1; otherwise it is hidden and its size set to 0 by 0 so it takes no
            // space.
            if (permission.getPermdetails().get(6).getVisibility() != 1 || permission.getPermdetails().get(6).getNewAdd() != 1) {
                manage_perm_00_Add.setVisibility(View.INVISIBLE);
                manage_perm_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }
        } catch (Exception e) {
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override//界面返回事件
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        // The list is reloaded only when the returning screen set Change to true and used
        // Man_Perm_01 as its result code; a cancelled return with null data leaves the list as it
        // is.
        if (data != null) {
            if (data.getBooleanExtra("Change", false)) {
                if (Resultcode == Machine_Teach_ID.Man_Perm_01) {
                    GetList();
                }
            }
        }
    }

    /**************************
     * --Myadapter_mainlist列表实例派生类
     **************************************************************************************/
    private class Myadapter_mainlist extends BaseAdapter {
        private LayoutInflater inflater;

        /**
         * The data argument is not stored; count and rows always come from the activity's
         * PublicPerson field, so the adapter shows whatever GetList last stored.
         */
        public Myadapter_mainlist(Context context, final List<Machine_perm> data) {
            inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            return PublicPerson.size();
        }

        @Override
        public Object getItem(int position) {
            return PublicPerson.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position doubles as the id, because rows have no separate stable key here.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View View00 = CreateControl00(inflater, convertView, position, parent);
            return View00;
        }
    }

    /**************************查询按钮点击***************获取角色列表*******************************************************/
    private void GetList() {
        // Re-shows the list each search; the empty label is toggled separately once results
        // arrive.
        manage_perm_00_ListView.setVisibility(View.VISIBLE);
        // Arguments are the typed keyword, the first UserInfo entry and an empty third value,
        // passed together with request code 86017.
        String[] searchArgs = {manage_perm_00_KeyWord.getText().toString(), UserInfo[0], ""};
        MySwitch MySwitch00 = new MySwitch();
        MySwitch00.SetSwitch(manage_perm_00.this, searchArgs, 86017, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // Replaces the list reference rather than editing it, which is why a new adapter
                // is built below instead of notifying the old one.
                PublicPerson = (ArrayList<Machine_perm>) content;
                // For example, a search that returns 0 records shows the empty-data label over the
                // list, and 3 records hide it.
                if (PublicPerson.size() > 0) {
                    manage_perm_00_NullData.setVisibility(View.INVISIBLE);
                } else {
                    manage_perm_00_NullData.setVisibility(View.VISIBLE);
                }
                mbaseAdapter = new Myadapter_mainlist(manage_perm_00.this, PublicPerson);
                manage_perm_00_ListView.setAdapter(mbaseAdapter);
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    /************************************生成列表项**********************************************************/
    public View CreateControl00(LayoutInflater inflater, View convertView, final int position, ViewGroup parent) {
        ViewHolder mViewHolder;
        // The record is captured as final so the click listener below acts on this row even after
        // the view is recycled for another position.
        final Machine_perm person02 = PublicPerson.get(position);
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.manage_perm_00_mode, parent, false);
            mViewHolder = new ViewHolder();
            mViewHolder.manage_perm_00_mode_id = (TextView) convertView.findViewById(R.id.manage_perm_00_mode_id);
            mViewHolder.manage_perm_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_perm_00_mode_01);
            // The unscaled text sizes are saved once, when the row is inflated, so scaling always
            // starts from the layout size rather than an already enlarged one.
            mViewHolder.manage_perm_00_mode_id_Size = mViewHolder.manage_perm_00_mode_id.getTextSize();
            mViewHolder.manage_perm_00_mode_01_Size = mViewHolder.manage_perm_00_mode_01.getTextSize();
            convertView.setTag(mViewHolder);
        } else {
            mViewHolder = (ViewHolder) convertView.getTag();
        }
        // Numbering is 1-based and padded with spaces, for example position 0 shows " 1 ".
        mViewHolder.manage_perm_00_mode_id.setText(" " + (position + 1) + " ");
        mViewHolder.manage_perm_00_mode_01.setText(person02.gett19001().toString());
        mViewHolder.manage_perm_00_mode_01.setBackground(FlieSever.GetDrawable(this, person02.gett19001(), 2, "", null));
        /**********字体大小适配改变**********************************************************************************/
        if (!mViewHolder.isTextSizeAdjusted && adjustTextSize != 1.0f) {
            mViewHolder.isTextSizeAdjusted = true;
            mViewHolder.manage_perm_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, mViewHolder.manage_perm_00_mode_id_Size * adjustTextSize);
            mViewHolder.manage_perm_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, mViewHolder.manage_perm_00_mode_01_Size * adjustTextSize);
        }
        /**********控件点击**********************************************************************************/
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Picker mode, used by role selection, returns gett19000 and gett19001 of the
                // clicked record in ResultArray with result code Man_Perm_00, then closes this
                // screen.
                if (CallModule.equals("选择角色")) {//角色选择被调用时
                    String[] ResultArray = {person02.gett19000().toString(), person02.gett19001().toString()};
                    Intent Intent00 = new Intent();
                    Intent00.putExtra("ResultArray", ResultArray);
                    setResult(Machine_Teach_ID.Man_Perm_00, Intent00);
                    finish();
                } else {
                    Intent Intent00 = new Intent(manage_perm_00.this, manage_perm_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    // The trimmed gett19000 value is passed as MaterialId, so manage_perm_01 opens
                    // this record rather than a blank one.
                    Intent00.putExtra("MaterialId", person02.gett19000().toString().trim());
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_Perm_00);
                }
            }
        });
        return convertView;
    }

    /*=Teach==============================================================================================================================================*/
    public void Steps_manage() {
    }

    public void Steps_01() {
        // Steps selects which hint of this step to show; only case 0 exists, so any other value
        // just sets Stepsing and leaves it set.
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0://新增按钮
                    teachingmode_msg.setText("点击新建按钮");
                    // Points the teaching hand at the add button, found again by id, and releases
                    // Stepsing when the animation reports success.
                    machine_teach.setViewAnimation(findViewById(R.id.manage_perm_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
                        @Override
                        public void onSuccess(Object content) {
                            super.onSuccess(content);
                            Stepsing = false;
                        }
                    });
                    break;
            }
        }
    }

    public void Steps_02() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0://选择设备
                    teachingmode_msg.setText("选择设备");
                    // getChildCount counts only row views currently laid out, so an empty or not
                    // yet loaded list ends the activity with a toast instead of pointing at a
                    // missing row.
                    if (manage_perm_00_ListView.getChildCount() == 0) {
                        Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        // Targets the first visible row, which is the row the user is then
                        // expected to tap.
                        machine_teach.setViewAnimation(manage_perm_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                            }
                        });
                    }
                    break;
            }
        }
    }

    /**
     * Follows the same flow as Steps_02: it shows the same message, finishes when no row is laid
     * out and otherwise animates the first visible row.
     */
    public void Steps_03() {
        if (!Stepsing) {
            Stepsing = true;
            switch (Steps) {
                case 0://选择设备
                    teachingmode_msg.setText("选择设备");
                    if (manage_perm_00_ListView.getChildCount() == 0) {
                        Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
                        finish();
                    } else {
                        machine_teach.setViewAnimation(manage_perm_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                            }
                        });
                    }
                    break;
            }
        }
    }

    /*===============================================================================================================================*/
    /******************Mainlist 索引类****************/
    private class ViewHolder {
        TextView manage_perm_00_mode_id;
        TextView manage_perm_00_mode_01;
        float manage_perm_00_mode_id_Size;
        float manage_perm_00_mode_01_Size;
        boolean isTextSizeAdjusted = false;
    }
}
