/*
 * Shows a list of Machine_05 records fetched through MySwitch for a typed keyword. From there the
 * user opens manage_04_01 to add or edit an entry, or, when the CallModule extra is "选择仓库" or
 * "选择车辆", picks a row and returns its gett05000 and gett05002 values to the caller. onCreate reads
 * the user, system, permission and teaching-mode extras and chooses the plain layout or the
 * teaching frame that wraps it; Initialization then binds the views and runs the first query.
 * GetList replaces the shared PublicPerson list in its success callback, and the inner adapter
 * reads that field directly, so notifyDataSetChanged shows the new rows. In teaching mode a voice
 * prompt plays and the Next button drives Steps_manage, with Stepsing blocking re-entry until the
 * guide animation reports success.
 */
package com.lantaza.fast;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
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
import com.lantaza.fast.myclass.Machine_05;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

public class manage_04_00 extends ActionBarActivity {


    //region 自定义控件
    LinearLayout manage_04_00_Search;
    TextView manage_04_00_title;
    EditText manage_04_00_KeyWord;
    ListView manage_04_00_ListView;
    TextView manage_04_00_NullData;

    LinearLayout manage_04_00_Add;

    //endregion

    ///region 自定义类
    Often_Data_02 TagData;
    ViewGroup rootView;

    Intent Intent00;
    /**
     * Text scale factor read from Often_Data_02; 1.0f means no scaling, and both the screen tree
     * and each list row skip scaling in that case.
     */
    float adjustTextSize = 1.0f;
    /**
     * Empty means browse mode; only the two selection titles switch row clicks to pick-and-return.
     * It stays non-null, since it is only overwritten by a non-null extra.
     */
    String CallModule = "";


    /**
     * GetList replaces this reference rather than filling it, which works only because the adapter
     * reads this field and not the list handed to its constructor.
     */
    List<Machine_05> PublicPerson = new ArrayList<Machine_05>();
    private Myadapter_mainlist mbaseAdapter;

    String[] UserInfo;
    String[] SystemInfo;
    Machine_perm permission;

    //endregion

    //region 引导模式控件
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;
    //endregion


    //region 引导类
    Machine_Teach machine_teach;
    //endregion


    //region 引导变量
    MediaPlayer mediaPlayer;
    /**
     * Index into the guide switch statements; only case 0 has steps there.
     */
    int Steps = 0;
    /**
     * True while a guide animation is running; the Machine_Teach_Handler callback sets it back to
     * false.
     */
    boolean Stepsing = false;
    int TeachingModeId = 0;
    //endregion


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        // Defaults to Normal, so a launch without this extra gets the plain layout and no guide.
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        if (TeachingModeId != Machine_Teach_ID.Normal) {
            setContentView(R.layout.teachingmode);

            teachingmode_main = (FrameLayout) findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);

            //region 引导下一步
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Steps_manage();
                }
            });
            //endregion

            teachingmode_include.removeAllViews();
            // Inflating with attachToRoot false and then adding the view puts the normal screen
            // inside the teaching frame, so Initialization's findViewById calls still find its
            // views.
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_04_00, teachingmode_include, false));

            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
            // TeachMan_04_00 plays the add prompt; any other non-Normal id plays the select
            // prompt, matching the dispatch in Steps_manage.
            if (TeachingModeId == Machine_Teach_ID.TeachMan_04_00) {
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            } else {
                Steps_MediaPlayer(R.raw.teachman_04_00_00);
            }
        } else {
            setContentView(R.layout.manage_04_00);
        }


        // Runs after either layout is set, so it must only look up ids that exist in manage_04_00.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Frees the player's native resources; nulling it keeps a second destroy path from
        // touching a released player.
        if (null != mediaPlayer) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void Initialization() {
        try {
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup) findViewById(android.R.id.content);
            adjustTextSize = TagData.GetAdjustTextSize();
            // Scales the whole content tree once; list rows are inflated later, so CreateControl00
            // scales them separately.
            if (adjustTextSize != 1.0f) {
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }

            manage_04_00_title = (TextView) findViewById(R.id.manage_04_00_title);
            manage_04_00_Search = (LinearLayout) findViewById(R.id.manage_04_00_Search);
            manage_04_00_KeyWord = (EditText) findViewById(R.id.manage_04_00_KeyWord);
            manage_04_00_ListView = (ListView) findViewById(R.id.manage_04_00_ListView);
            manage_04_00_NullData = (TextView) findViewById(R.id.manage_04_00_NullData);

            manage_04_00_Add = (LinearLayout) findViewById(R.id.manage_04_00_Add);

            //region 处理接收参数
            if (Intent00.getStringExtra("CallModule") != null) {
                CallModule = Intent00.getStringExtra("CallModule");
                manage_04_00_title.setText(CallModule);
            }
            //endregion

            mbaseAdapter = new Myadapter_mainlist(this, PublicPerson);
            manage_04_00_ListView.setAdapter(mbaseAdapter);


            //region 添加
            manage_04_00_Add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // This local Intent00 shadows the field. It carries no MaterialId, which is
                    // what separates the add path from the edit path that opens on a row click.
                    Intent Intent00 = new Intent(manage_04_00.this, manage_04_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    // The outcome returns through onActivityResult, which checks the result code,
                    // not this request code.
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_04_00);
                }
            });
            //endregion

            //region 查询
            manage_04_00_Search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    GetList();
                }
            });
            //endregion

            GetList();

            //region 权限判断
            Machine_permdetails Perm00 = permission.getPermdetails().get(2);
            if (Perm00.getNewAdd() != 1) {
                manage_04_00_Add.setVisibility(View.INVISIBLE);
                manage_04_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }
            //endregion

        } catch (Exception e) {
            // Any setup failure, such as missing extras, only shows a toast; views bound before
            // the failure stay bound.
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        if (data != null) {
            // A plain back press gives null data, so the list reloads only when the child reports
            // Change true with result code Man_04_01.
            if (data.getBooleanExtra("Change", false)) {
                //名称有改变的操作就刷新
                if (Resultcode == Machine_Teach_ID.Man_04_01) {
                    GetList();
                }
            }
        }
    }


    /**
     * 设置返回列表
     */
    private void GetList() {
        manage_04_00_ListView.setVisibility(View.VISIBLE);
        // Query arguments: keyword, first UserInfo entry, a type filter, and an empty fourth slot.
        String[] t05 = new String[]{manage_04_00_KeyWord.getText().toString(), UserInfo[0], "", ""};

        // For example, CallModule "选择车辆" sets slot 2 to "车辆"; browse mode leaves it empty.
        if (CallModule.equals("选择车辆")) {
            t05[2] = "车辆";
        } else if (CallModule.equals("选择仓库")) {
            t05[2] = "仓库";
        }

        MySwitch client = new MySwitch();
        client.SetSwitch(this, t05, 16385, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // Assumes the handler delivers an ArrayList of Machine_05; any other type throws
                // inside the callback.
                PublicPerson = (ArrayList<Machine_05>) content;
                // An empty result shows the placeholder text, while the list itself stays visible.
                if (PublicPerson.size() > 0) {
                    manage_04_00_NullData.setVisibility(View.INVISIBLE);
                } else {
                    manage_04_00_NullData.setVisibility(View.VISIBLE);
                }
                mbaseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Object content) {
                // Failure only defers to the base handler, so the previous rows and placeholder
                // state remain.
                super.onFailure(content);
            }
        });
    }


    //region 适配Item
    private class Myadapter_mainlist extends BaseAdapter {
        private LayoutInflater inflater;

        public Myadapter_mainlist(Context context,
                                  List<Machine_05> data) {
            this.inflater = LayoutInflater.from(context);
        }

        @Override
        public int getCount() {
            // Reads the outer field, so the count follows each reassignment made by GetList.
            return PublicPerson.size();
        }

        @Override
        public Object getItem(int position) {
            return PublicPerson.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View View00 = null;
            View00 = CreateControl00(inflater, convertView, position, parent);
            return View00;
        }
    }

    /**
     * Caches a row's views together with their original pixel sizes, so scaling always starts from
     * the base size.
     */
    private class ViewHolder {
        TextView manage_04_00_mode_id;
        TextView manage_04_00_mode_01;

        float manage_04_00_mode_id_Size;
        float manage_04_00_mode_01_Size;

        boolean isTextSizeAdjusted = false;
    }


    /**
     * 创建列表项视图，position为列表项的下标值
     */
    public View CreateControl00(LayoutInflater inflater, View convertView, int position, ViewGroup parent) {

        final Machine_05 person02 = PublicPerson.get(position);
        final ViewHolder holder;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.manage_04_00_mode, parent, false);
            holder = new ViewHolder();

            holder.manage_04_00_mode_id = (TextView) convertView.findViewById(R.id.manage_04_00_mode_id);
            holder.manage_04_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_04_00_mode_01);
            // Captured before any scaling, while the sizes are still the layout's own.
            holder.manage_04_00_mode_id_Size = holder.manage_04_00_mode_id.getTextSize();
            holder.manage_04_00_mode_01_Size = holder.manage_04_00_mode_01.getTextSize();

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // Shows a 1-based number with padding, for example position 0 shows " 1 ".
        holder.manage_04_00_mode_id.setText(" " + String.valueOf(position + 1) + " ");
        holder.manage_04_00_mode_01.setText(person02.gett05002().toString());
        holder.manage_04_00_mode_01.setBackground(FlieSever.GetDrawable(this, person02.gett05002(), 2.0f, "", null));

        // The flag lives in the holder, so a recycled row is never scaled twice. For example, 30px
        // at factor 1.2 becomes 36px and stays 36px on reuse instead of 43.2px.
        if (!holder.isTextSizeAdjusted && adjustTextSize != 1.0f) {
            holder.isTextSizeAdjusted = true;
            holder.manage_04_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_04_00_mode_id_Size * adjustTextSize);
            holder.manage_04_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_04_00_mode_01_Size  * adjustTextSize);

        }

        // Set again on every bind so the listener captures the record now shown in this row, not
        // the one from a previous position.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Pick mode returns the two values and closes; browse mode opens manage_04_01 with
                // the trimmed id for editing.
                if (CallModule.equals("选择仓库") || CallModule.equals("选择车辆")) {
                    String[] ResultArray = new String[]{person02.gett05000().toString(), person02.gett05002().toString()};
                    Intent Intent00 = new Intent();
                    Intent00.putExtra("ResultArray", ResultArray);
                    //回传回去
                    setResult(Machine_Teach_ID.Man_04_00, Intent00);
                    finish();
                } else {
                    //跳转
                    Intent Intent00 = new Intent(manage_04_00.this, manage_04_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("MaterialId", person02.gett05000().toString().trim());
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_04_00);
                }
            }
        });

        return convertView;
    }


    //endregion


    //region 指导
    public void Steps_manage() {
        // The teaching id that onCreate used to pick the prompt also picks which guide runs here.
        if (TeachingModeId == Machine_Teach_ID.TeachMan_04_00) {
            Steps_Add();
        } else {
            Steps_Select();
        }
    }

    public void Steps_Add() {
        // A second Next tap is ignored until the current animation's handler clears the flag.
        if (Stepsing == false) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("点击新建按钮");
                    // Points the guide at the add button; the handler only releases the Stepsing
                    // lock.
                    machine_teach.setViewAnimation(findViewById(R.id.manage_04_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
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

    public void Steps_Select() {
        if (Stepsing == false) {
            Stepsing = true;
            switch (Steps) {
                case 0:
                    teachingmode_msg.setText("选择仓库");

                    // Counts rendered rows, so zero means the query has not filled the list or
                    // found nothing. Either way the guide cannot continue and the screen closes.
                    if (manage_04_00_ListView.getChildCount() == 0) {
                        Toast.makeText(this, "没有仓库信息，请先添加", Toast.LENGTH_LONG).show();
                        finish();
                        return;
                    }
                    // Targets the first rendered row, the row that a tap would pick.
                    machine_teach.setViewAnimation(manage_04_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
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
    //endregion


    /**
     * 播放raw中的引导语音
     */
    public void Steps_MediaPlayer(int rawfile) {
        // A player that is still playing is stopped and released before it is replaced, so two
        // prompts do not overlap.
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // MediaPlayer.create returns a player already prepared from the raw resource, so start can
        // be called right away.
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
}
