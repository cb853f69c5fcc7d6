/*
 * Shows a searchable list of Machine_13 records fetched through MySwitch and lets the user pick
 * one or open it in manage_12_01. onCreate picks a plain or teaching-mode layout, and
 * Initialization wires the views, the adapter and the first GetList load. The adapter reads the
 * PublicPerson field on every call, so GetList can swap in a new list and then call
 * notifyDataSetChanged. Tapping a row either returns the record to the caller or opens
 * manage_12_01, and onActivityResult reloads the list when that screen reports a change. In
 * teaching mode, Machine_Teach animates a guide hand over target views while Steps and Stepsing
 * track progress.
 */
package com.lantaza.fast;

import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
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
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

public class manage_12_00 extends ActionBarActivity {

    /**
     * Kept after onCreate because Initialization reads CallModule from it and both click handlers
     * forward its extras.
     */
    Intent Intent00;
    String[] UserInfo;
    String[] SystemInfo;
    /**
     * Forwarded unchanged to manage_12_01 and to MySwitch. Initialization also reads it to decide
     * whether the Add button is shown.
     */
    Machine_perm permission;

    /**
     * Empty unless the caller passes a CallModule extra. A value of "选择设备" turns a row tap into a
     * selection that is returned to the caller.
     */
    String CallModule = "";

    TextView manage_12_00_title;
    LinearLayout manage_12_00_Search;
    EditText manage_12_00_KeyWord;
    ListView manage_12_00_ListView;
    TextView manage_12_00_NullData;
    LinearLayout manage_12_00_Add;

    /**
     * Initialization builds the adapter over this field, and GetList later replaces it with the
     * fetched list.
     */
    List<Machine_13> PublicPerson = new ArrayList<Machine_13>();

    private Myadapter_mainlist mbaseAdapter;
    /*
    *====================================================================================================================
    * Teaching Mode
    *====================================================================================================================
    **/
    Machine_Teach machine_teach;
    /**
     * Each Steps_ method branches on this index, and case 0 is the only handled value.
     */
    int Steps = 0;
    /**
     * Set while a guide animation runs so repeated taps are ignored. The animation's onSuccess
     * callback clears it.
     */
    boolean Stepsing = false;
    /**
     * Machine_Teach_ID.Normal means the plain layout. Any other value wraps the screen in the
     * teaching overlay and is passed on to manage_12_01.
     */
    int TeachingModeId = 0;
    /**
     * Holds the current teaching audio clip so Steps_MediaPlayer can stop it and onDestroy can
     * release it.
     */
    MediaPlayer mediaPlayer;

    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The intent is read before any layout is chosen, because TeachingModeId decides which
        // layout to inflate.
        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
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
            // The screen's own layout is placed inside the overlay's container. Initialization's
            // findViewById calls therefore find the same ids in both modes.
            teachingmode_include.removeAllViews();
            // The view is inflated with attachToRoot false and added explicitly, so it gets the
            // container's layout params without being added twice.
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_12_00, teachingmode_include, false));
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);

            // Only the TeachMan_10_00 mode plays the opening clip and prompt, and the Next button
            // repeats the prompt through Steps_01.
            if (TeachingModeId == Machine_Teach_ID.TeachMan_10_00) {
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            }
        } else {
            setContentView(R.layout.manage_12_00);
        }
        // This runs after setContentView, because every findViewById in Initialization needs the
        // chosen layout in place.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The clip is released when the activity goes away, and the field is nulled so nothing can
        // reuse the released player.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * Any exception thrown while wiring the views, fetching or checking permissions is shown as a
     * long toast instead of crashing the activity. For example, a missing permission extra makes
     * the check below throw a NullPointerException, which is caught here.
     */
    public void Initialization() {
        try {
            manage_12_00_title = (TextView) findViewById(R.id.manage_12_00_title);
            manage_12_00_Search = (LinearLayout) findViewById(R.id.manage_12_00_Search);
            manage_12_00_KeyWord = (EditText) findViewById(R.id.manage_12_00_KeyWord);
            manage_12_00_ListView = (ListView) findViewById(R.id.manage_12_00_ListView);
            manage_12_00_NullData = (TextView) findViewById(R.id.manage_12_00_NullData);
            manage_12_00_Add = (LinearLayout) findViewById(R.id.manage_12_00_Add);
            // With no CallModule extra, the title keeps its layout text and CallModule stays
            // empty.
            if (Intent00.getStringExtra("CallModule") != null) {
                CallModule = Intent00.getStringExtra("CallModule");
                manage_12_00_title.setText(CallModule);
            }
            // The list argument is not kept, because the adapter reads PublicPerson directly.
            mbaseAdapter = new Myadapter_mainlist(this, PublicPerson);
            manage_12_00_ListView.setAdapter(mbaseAdapter);
            manage_12_00_Add.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_12_00.this, manage_12_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    //*==============================================
                    //* Teaching Mode
                    //*==============================================
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();  //创建Bundle对象
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    // The request code Man_12_00 is used, but onActivityResult checks only the
                    // result code and the Change flag.
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_12_00);
                }
            });
            // Tapping the search area re-runs GetList with whatever keyword is typed at that
            // moment.
            manage_12_00_Search.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    GetList();

                }
            });
            GetList();

            /*----权限判断----*/
            if (permission.getPermdetails().get(7).getNewAdd() != 1) {
                manage_12_00_Add.setVisibility(View.INVISIBLE);
                // The layout params are shrunk to 0×0 so the hidden button also takes up no space
                // in its parent.
                manage_12_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }

        } catch (Exception ex) {
            Toast.makeText(this, "异常:" + ex.getMessage(), Toast.LENGTH_LONG).show();
        }


    }


    @Override
    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        //如果有改变,刷新当前界面
        if ((data != null) && (data.getBooleanExtra("Change", false))) {
            if (Resultcode == Machine_Teach_ID.Man_12_01) {
                GetList();
            }
        }
    }

    /**
     * Sends a request of three strings through MySwitch: the search keyword, UserInfo[0] and an
     * empty string. An empty keyword is sent as "".
     */
    private void GetList() {

        manage_12_00_ListView.setVisibility(View.VISIBLE);

        String[] t13 = new String[]{
                manage_12_00_KeyWord.getText().toString(),
                UserInfo[0],
                ""
        };

        MySwitch client = new MySwitch();
        // The result arrives in onSuccess, which replaces PublicPerson. The empty-data label is
        // shown only when the new list has no items.
        client.SetSwitch(this, t13, 73729, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                PublicPerson = (ArrayList<Machine_13>) content;
                if (PublicPerson.size() > 0) {
                    manage_12_00_NullData.setVisibility(View.INVISIBLE);
                } else {
                    manage_12_00_NullData.setVisibility(View.VISIBLE);
                }
                mbaseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Object content) {
                // A failure changes nothing here, so the previous list stays on screen.
                super.onFailure(content);
            }
        });
    }

    /**
     * Builds one list row for the adapter and reuses convertView through its tag-stored
     * ViewHolder, so the row is inflated only once.
     */
    public View CreateControl00(final LayoutInflater inflater, View convertView, int position, ViewGroup parent) {

        // This is declared final so the click listener below can capture the record for this
        // position.
        final Machine_13 person02 = PublicPerson.get(position);

        ViewHolder holder = null;
        if (convertView == null) {
            convertView = inflater.inflate(R.layout.manage_12_00_mode, parent, false);
            holder = new ViewHolder();
            holder.manage_12_00_mode_id = (TextView) convertView.findViewById(R.id.manage_12_00_mode_id);
            holder.manage_12_00_mode_01 = (TextView) convertView.findViewById(R.id.manage_12_00_mode_01);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        // The row number is 1-based and padded with spaces, so position 0 shows " 1 ".
        holder.manage_12_00_mode_id.setText(" " + (position + 1) + " ");
        holder.manage_12_00_mode_01.setText(person02.gett13000().toString());
        // The background comes from FlieSever.GetDrawable, keyed by the record's t13000 value.
        holder.manage_12_00_mode_01.setBackground(FlieSever.GetDrawable(this, person02.gett13000(), 2.0F, "", null));

        // A new listener is set on every bind, because a recycled row must act on its new record.
        convertView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if (CallModule.equals("选择设备")) {
                    // The caller receives two strings: t13000 first, then t13001.
                    String[] ResultArray = new String[]{
                            person02.gett13000().toString(),
                            person02.gett13001().toString()
                    };
                    Intent Intent00 = new Intent();
                    Intent00.putExtra("ResultArray", ResultArray);
                    // The result code Man_12_00 tells the caller which screen answered.
                    setResult(Machine_Teach_ID.Man_12_00, Intent00);
                    finish();
                } else {
                    Intent Intent00 = new Intent(manage_12_00.this, manage_12_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    // The trimmed t13000 value is passed as MaterialId, so manage_12_01 opens this
                    // record rather than a new one.
                    Intent00.putExtra("MaterialId", person02.gett13000().toString().trim()); //传递参数
                    //*==============================================
                    //* Teaching Mode
                    //*==============================================
                    Intent00.putExtra("TeachingModeId", TeachingModeId);
                    Bundle bundleObject = new Bundle();  //创建Bundle对象
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_12_00);
                }
            }
        });


        return convertView;
    }

    /***
     * ====================================================================================================================
     * TeachingMode
     * ====================================================================================================================
     */
    public void Steps_manage() {
        // Only the TeachMan_10_00 mode has steps, and any other mode ignores the Next button.
        if (TeachingModeId == Machine_Teach_ID.TeachMan_10_00) {
            Steps_01();
        }
    }


    public void Steps_01() {

        //点击空间，没有加载完动画的时候，点击无效
        if (Stepsing == false) {
            Stepsing = true;
        } else {
            return;
        }
        switch (Steps) {
            case 0:
                teachingmode_msg.setText("点击新建按钮");
                // The guide hand is animated onto the Add button. Its completion callback clears
                // Stepsing so the next tap is accepted.
                machine_teach.setViewAnimation(findViewById(R.id.manage_12_00_Add), -1, true, 0, -50, true, new Machine_Teach_Handler() {
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        Stepsing = false;
                    }
                });
                break;

            default:
                break;
        }
    }

    public void Steps_02() {
        //点击空间，没有加载完动画的时候，点击无效
        if (Stepsing == false) {
            Stepsing = true;
        } else {
            return;
        }

        switch (Steps) {
            case 0:
                teachingmode_msg.setText("选择设备");
                // getChildCount counts the row views currently on screen. With none shown, the
                // guide has no target, so the activity closes.
                if (manage_12_00_ListView.getChildCount() == 0) {
                    Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
                    this.finish();
                    break;
                }

                // The first visible row is the target, with the opposite direction and offset to
                // the one Steps_01 uses for the Add button.
                machine_teach.setViewAnimation(manage_12_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        Stepsing = false;
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Has the same logic and messages as Steps_02.
     */
    public void Steps_03() {
        //点击空间，没有加载完动画的时候，点击无效
        if (Stepsing == false) {
            Stepsing = true;
        } else {
            return;
        }

        switch (Steps) {
            case 0:
                teachingmode_msg.setText("选择设备");
                if (manage_12_00_ListView.getChildCount() == 0) {
                    Toast.makeText(this, "没有客户信息，请先添加设备", Toast.LENGTH_LONG).show();
                    this.finish();
                    break;
                }

                machine_teach.setViewAnimation(manage_12_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
                    @Override
                    public void onSuccess(Object content) {
                        super.onSuccess(content);
                        Stepsing = false;
                    }
                });
                break;

            default:
                break;
        }
    }

    /**
     * Plays the given raw audio resource, stopping a clip that is still playing.
     */
    public void Steps_MediaPlayer(int rawfile) {
        // An existing player is stopped and released only while it is still playing, and a new
        // player is then created for the requested clip.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
                mediaPlayer.release();
            }
        }
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

    /*
        *====================================================================================================================
        * 为ListView提供数据，每一行由 CreateControl00 生成
        *====================================================================================================================
        **/
    private class Myadapter_mainlist extends BaseAdapter {
        private LayoutInflater inflater;

        /**
         * Only the inflater is kept, and it is passed to CreateControl00 for each row.
         */
        public Myadapter_mainlist(Context context, List<Machine_13> list) {
            inflater = LayoutInflater.from(context);
        }

        /**
         * Reading PublicPerson at call time keeps the count in step with the list that GetList
         * assigned.
         */
        public int getCount() {
            return PublicPerson.size();
        }

        @Override
        public Object getItem(int position) {
            return PublicPerson.get(position);
        }

        @Override
        public long getItemId(int position) {
            // The position serves as the id, so ids are stable only until the list is reloaded.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {

            View View00;
            View00 = CreateControl00(inflater, convertView, position, parent);

            return View00;
        }
    }

    /**
     * Caches the two row TextViews in the row's tag so a recycled row skips findViewById.
     */
    private class ViewHolder {
        TextView manage_12_00_mode_id;
        TextView manage_12_00_mode_01;
    }
}
