/*
 * Shows a read-only Machine_17 record whose id comes from the MaterialId extra. onCreate reads the
 * user, system and permission extras, picks either the plain layout or a teaching frame wrapping
 * it, and calls Initialization. Initialization rescales the text, looks up nineteen TextViews,
 * sets the title and, when the id is not empty, calls GetList. GetList requests the record through
 * MySwitch with code 90129 and copies its getters into the views. The back key returns result
 * Man_16_00 with "Change" only when Change is true.
 */
package com.lantaza.fast;

import android.content.Intent;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_17;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;

/* 查看数据 */
public class manage_16_01 extends ActionBarActivity {
    LinearLayout teachingmode_include,manage_16_01_ButtonMian,teachingmode_Next;
    FrameLayout teachingmode_main;
    TextView teachingmode_msg,teachingmode_Next_Txt,teachingmode_hand; // 教学模式
    float adjustTextSize = 1;
    String[] SystemInfo,UserInfo;
    ViewGroup rootView;
    Machine_perm permission;
    /**
     * Holds the record being shown; GetList replaces it with the object returned by the request.
     */
    Machine_17 machine_20;
    ArrayList<String> ResultList = new ArrayList<String>();
    ArrayList<String> SelectIndex = new ArrayList<String>();
    TextView manage_16_01_title,manage_16_01_qog,manage_16_01_ivq,manage_16_01_btn,manage_16_01_dom,
            manage_16_01_wet,manage_16_01_cn,manage_16_01_wn,manage_16_01_ln,manage_16_01_pn,
            manage_16_01_fn,manage_16_01_mu,manage_16_01_ban,manage_16_01_cln,manage_16_01_sup,
            manage_16_01_rup,manage_16_01_bc,manage_16_01_from,manage_16_01_nu;
    Often_Data_02 TagData;
    String DocumentStatus = "暂存";
    boolean Change = false;
    /**
     * Constructed with this during instance construction, before onCreate runs.
     */
    PermissionList permissionlist = new PermissionList(this);
    Machine_Teach machine_teach;
    int Steps = 0;
    boolean Stepsing = false;
    MediaPlayer mediaPlayer;
    int TeachingModeId = 0;

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // The result is set only when Change is true. False is returned for every key, Back
        // included.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (Change)
            {
                Intent Intent00 = new Intent();
                Intent00.putExtra("Change", Change);
                setResult(Machine_Teach_ID.Man_16_00, Intent00);
            }
            finish();
        }
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent Intent00 = getIntent();
        machine_20 = new Machine_17();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission  = (Machine_perm) Intent00.getSerializableExtra("permission");
        //获取教学模式变量
        TeachingModeId = Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        // Any id other than Normal wraps the form in the teaching layout. The form is inflated
        // without attaching and then added, so later findViewById lookups still reach it.
        if (TeachingModeId!=Machine_Teach_ID.Normal) {
            setContentView(R.layout.teachingmode);
            teachingmode_main = (FrameLayout)findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout)findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout)findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView)findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView)findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView)findViewById(R.id.teachingmode_hand);
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            teachingmode_include.removeAllViews();
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_16_01, teachingmode_include, false));
            machine_teach = new Machine_Teach(this, teachingmode_hand, teachingmode_Next, teachingmode_msg);
        }
        else
            setContentView(R.layout.manage_16_01);
        // Must follow setContentView, since Initialization looks up views in the chosen layout.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing and nulling the player stops playback when the screen is destroyed.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    /**
     * An exception anywhere in setup is shown as a long toast and leaves the remaining views
     * unset.
     */
    public void Initialization(){
        try {
            TagData = new Often_Data_02(this);
            rootView = (ViewGroup)this.findViewById(android.R.id.content);
            adjustTextSize = TagData.GetAdjustTextSize();
            // Rescaling happens only for a stored factor other than 1, and it covers the whole
            // content view, including the teaching frame when present.
            if (adjustTextSize != 1)
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            manage_16_01_ButtonMian = (LinearLayout)findViewById(R.id.manage_16_01_ButtonMian);
            manage_16_01_title = (TextView)findViewById(R.id.manage_16_01_title);
            manage_16_01_qog = (TextView)findViewById(R.id.manage_16_01_qog);
            manage_16_01_ivq = (TextView)findViewById(R.id.manage_16_01_ivq);
            manage_16_01_btn = (TextView)findViewById(R.id.manage_16_01_btn);
            manage_16_01_dom = (TextView)findViewById(R.id.manage_16_01_dom);
            manage_16_01_wet = (TextView)findViewById(R.id.manage_16_01_wet);
            manage_16_01_cn = (TextView)findViewById(R.id.manage_16_01_cn);
            manage_16_01_wn = (TextView)findViewById(R.id.manage_16_01_wn);
            manage_16_01_ln = (TextView)findViewById(R.id.manage_16_01_ln);
            manage_16_01_pn = (TextView)findViewById(R.id.manage_16_01_pn);
            manage_16_01_fn = (TextView)findViewById(R.id.manage_16_01_fn);
            manage_16_01_mu = (TextView)findViewById(R.id.manage_16_01_mu);
            manage_16_01_ban = (TextView)findViewById(R.id.manage_16_01_ban);
            manage_16_01_cln = (TextView)findViewById(R.id.manage_16_01_cln);
            manage_16_01_sup = (TextView)findViewById(R.id.manage_16_01_sup);
            manage_16_01_rup = (TextView)findViewById(R.id.manage_16_01_rup);
            manage_16_01_bc = (TextView)findViewById(R.id.manage_16_01_bc);
            manage_16_01_from = (TextView)findViewById(R.id.manage_16_01_from);
            manage_16_01_nu = (TextView)findViewById(R.id.manage_16_01_nu);
            Intent Intent00 = getIntent();
            // The id is read here rather than in onCreate, and machine_20 keeps its initial id
            // when the extra is absent.
            if (Intent00.getStringExtra("MaterialId")!=null)
                machine_20.sett17000(Intent00.getStringExtra("MaterialId"));
            manage_16_01_title.setText("查看产品");
            // An empty id skips loading, so the views keep their layout text and only the title is
            // set.
            if (!machine_20.gett17000().equals(""))
                GetList();
        } catch (Exception e) {
            Toast.makeText(this,"异常:"+e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    private void GetList(){
        MySwitch Class = new MySwitch();
        // Sends getdt17000() and the first UserInfo entry. A failure is left to MyHandler's own
        // handling, and the views stay as they were.
        Class.SetSwitch(this, new String[]{machine_20.getdt17000(), UserInfo[0]}, 90129, SystemInfo,UserInfo,permission,new MyHandler(){
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                try {
                    // A null reply leaves the views untouched. A reply of another type throws
                    // ClassCastException, which the catch below turns into a toast.
                    machine_20 = (Machine_17) content;
                    if (machine_20 != null) {
                        manage_16_01_qog.setText(machine_20.gett17005());
                        manage_16_01_ivq.setText(machine_20.gett17006());
                        manage_16_01_btn.setText(machine_20.gett17007());
                        manage_16_01_dom.setText(machine_20.gett17008());
                        manage_16_01_wet.setText(machine_20.getdatet17009());
                        manage_16_01_cn.setText(machine_20.gett17011());
                        // These views show fields with other numeric prefixes that the Machine_17
                        // reply also carries.
                        manage_16_01_wn.setText(machine_20.gett05002());
                        manage_16_01_ln.setText(machine_20.gett06002());
                        manage_16_01_pn.setText(machine_20.gett11001());
                        manage_16_01_fn.setText(machine_20.gett12002());
                        manage_16_01_mu.setText(machine_20.gett08001());
                        manage_16_01_ban.setText(machine_20.gett09001());
                        manage_16_01_cln.setText(machine_20.gett10001());
                        manage_16_01_sup.setText(machine_20.gett13005());
                        manage_16_01_rup.setText(machine_20.gett13006());
                        manage_16_01_bc.setText(machine_20.gett13012());
                        manage_16_01_from.setText(machine_20.gett17014());
                        // The last view shows the record's own id, so it appears alongside the
                        // loaded fields.
                        manage_16_01_nu.setText(machine_20.gett17000());
                    }
                }catch (Exception e){
                    // The toast uses manage_16_01.this as its context, because inside the
                    // anonymous handler this refers to the handler.
                    Toast.makeText(manage_16_01.this,"异常:"+e.getMessage(),Toast.LENGTH_LONG).show();
                }
            }
            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    //播放音乐文件
    public void Steps_MediaPlayer(int rawfile){
        // Only a player that is still playing is stopped and released before the new one is
        // created. MediaPlayer.create returns a prepared player, so start() follows directly.
        if(mediaPlayer!=null&&mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();;
        }
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if(!mediaPlayer.isPlaying())
            mediaPlayer.start();
    }

}
