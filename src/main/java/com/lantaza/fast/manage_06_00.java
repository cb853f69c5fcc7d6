/*
 * Shows a searchable list of Machine_07 entries fetched through MySwitch. Tapping a row either
 * opens manage_06_01 to edit it or, when the caller passed CallModule "选择路线", returns that entry's
 * two fields and closes. onCreate reads the user, system and permission extras and picks either
 * the plain layout or a tutorial frame that inflates the same layout inside it. Initialization
 * then binds the views and runs the first GetList. Each successful fetch replaces the shared
 * PublicPerson list, which the inner adapter reads directly. In tutorial mode the Next button
 * drives Steps_manage, which points a hint at the add button or at the first row while an audio
 * clip plays.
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
import com.lantaza.fast.myclass.Machine_07;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

public class manage_06_00 extends ActionBarActivity {

    //路线管理
    private Myadapter_mainlist mbaseAdapter;
    /**
     * Kept as a field so Initialization can read the CallModule extra after the layout is chosen.
     */
    Intent Intent00;
    String[] UserInfo;
    String[] SystemInfo;
    /**
     * Forwarded to every manage_06_01 launch and to MySwitch, and also decides whether the add
     * button is shown.
     */
    Machine_perm permission;
    Often_Data_02 TagData;
    ViewGroup rootView;
    /**
     * A value of 1 means no scaling; any other value scales the whole view tree once in
     * Initialization and each newly inflated list row once.
     */
    float adjustTextSize=1;

    /**
     * 公共控件
     */
    TextView manage_06_00_title,manage_06_00_NullData;
    EditText manage_06_00_KeyWord;
    LinearLayout manage_06_00_Search,manage_06_00_Add;
    ListView manage_06_00_ListView;
    /**
     * 调用模块，默认为空，为路线管理界面，不为空时，则按相应要求走。
     */
    String CallModule="";


    /**
     * 初始化结构
     */
    List<Machine_07> PublicPerson=new ArrayList();

    /**
     * 教程相关
     */
    MediaPlayer mediaPlayer;
    /**
     * 步骤
     */
    int Steps=0;
    /**
     * Set true when a tutorial step starts and back to false only in the animation's success
     * callback, so Next taps during an animation are ignored.
     */
    boolean Stepsing=false;
    Machine_Teach machine_teach;
    /**
     * Normal gives the plain screen; any other id wraps it in the tutorial frame, and
     * TeachMan_06_00 picks the add walkthrough while other ids pick the row walkthrough.
     */
    int TeachingModeId=0;

    /**
     * 教程相关控件
     */
    LinearLayout teachingmode_include,teachingmode_Next;
    FrameLayout teachingmode_main;
    TextView teachingmode_Next_Txt,teachingmode_msg,teachingmode_hand;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm)Intent00.getSerializableExtra("permission");

        // Falls back to Normal when the caller sent no TeachingModeId.
        TeachingModeId=Intent00.getIntExtra("TeachingModeId",Machine_Teach_ID.Normal);//是否为教学模式
        if(TeachingModeId!=Machine_Teach_ID.Normal) {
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

            /**
             * 教程布置
             */
            teachingmode_include.removeAllViews();
            // Inflated with attachToRoot false and then added explicitly, so the regular views sit
            // inside the tutorial frame and the lookups in Initialization still find them by id.
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_06_00,teachingmode_include,false));


            /**
             * 教程初始化
             */
            machine_teach=new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
            // The add walkthrough sets its message right away, while other tutorial ids only play
            // their clip and leave the message for the first step.
            if(TeachingModeId==Machine_Teach_ID.TeachMan_06_00){//跳到新建
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            }else{
                Steps_MediaPlayer(R.raw.teachman_06_00_00);
            }
        }else{
            setContentView(R.layout.manage_06_00);
        }

        // Runs after either setContentView call, so the same ids resolve in both branches.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        /**
         * 释放音频资源
         */
        if(mediaPlayer!=null){
            // Frees the player's native resources; nulling the field stops the released instance
            // from being used again.
            mediaPlayer.release();
            mediaPlayer=null;
        }
    }

    /**
     *初始化
     */
    public void Initialization(){
        // Any exception during setup, such as a missing permission detail at index 3, is caught
        // and shown as a long toast, and the remaining setup steps are skipped.
        try {

            TagData=new Often_Data_02(this);

            /**
             * 设置字体比列
             */
            rootView = (ViewGroup) findViewById(android.R.id.content);
            // Scaling covers the whole content tree, which in tutorial mode includes the tutorial
            // controls.
            adjustTextSize=TagData.GetAdjustTextSize();
            if(adjustTextSize!=1){
                FlieSever.adjustTextSize(rootView, adjustTextSize);
            }

            /**
             * 控件管理
             */
            manage_06_00_title=(TextView)findViewById(R.id.manage_06_00_title);//标题
            manage_06_00_Search=(LinearLayout)findViewById(R.id.manage_06_00_Search);//搜索
            manage_06_00_KeyWord=(EditText)findViewById(R.id.manage_06_00_KeyWord);//关键字输入框
            manage_06_00_ListView=(ListView)findViewById(R.id.manage_06_00_ListView);//列表
            manage_06_00_NullData=(TextView)findViewById(R.id.manage_06_00_NullData);//暂无信息
            manage_06_00_Add=(LinearLayout)findViewById(R.id.manage_06_00_Add);//添加按钮

            // The title is replaced only when the caller supplied a CallModule, and that text
            // becomes the title.
            if(Intent00.getStringExtra("CallModule")!=null) {
                CallModule = Intent00.getStringExtra("CallModule");
                manage_06_00_title.setText(CallModule);
            }

            /**
             * List初始化控件
             */
            mbaseAdapter = new Myadapter_mainlist(manage_06_00.this,PublicPerson);
            manage_06_00_ListView.setAdapter(mbaseAdapter);


            manage_06_00_Add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Intent Intent00 = new Intent(manage_06_00.this, manage_06_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("TeachingModeId",TeachingModeId);
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission",permission);
                    Intent00.putExtras(bundleObject);
                    // Sent with request code Man_01_00; onActivityResult decides whether to
                    // refresh from the result code and extras alone.
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_01_00);
                }
            });

            manage_06_00_Search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetList();
                }
            });

            /**
             * 默认第一次进入为搜索界面
             */
            GetList();


            /**
             * 权限管理
             */
            if(this.permission.getPermdetails().get(3).getNewAdd() !=1){
                // Unless the NewAdd flag of the fourth permission detail equals 1, the add button
                // is hidden and given 0x0 FrameLayout params, so it also stops taking up space.
                manage_06_00_Add.setVisibility(View.INVISIBLE);//隐藏按钮及按钮所占空间
                manage_06_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0,0));
            }

        } catch (Exception e) {
            android.widget.Toast.makeText(this, "异常:" + e.getMessage(), android.widget.Toast.LENGTH_LONG).show();
        }
    }

    /**
     * 接收返回值
     * @param RequestCode
     * @param Resultcode
     * @param data
     */
    @Override
    protected void onActivityResult(int RequestCode,int Resultcode,Intent data){
        super.onActivityResult(RequestCode,Resultcode,data);

        // Reloads only when the child returned data with Change true and result code Man_01_01; a
        // back press that returns no data gives null and leaves the list as it is.
        if (data!=null&&data.getBooleanExtra("Change", false)&&Resultcode==Machine_Teach_ID.Man_01_01) {//刷新列表
            GetList();
        }
    }

    /**
     * 获取列表信息
     */
    private void GetList(){
        // Made visible before the request, so results show even if the list was hidden earlier.
        manage_06_00_ListView.setVisibility(View.VISIBLE);
        /**
         * 传递数据数组格式说明
         * 关键字, UserInfo[0], 空
         */
        String[] t07 = new String[]{manage_06_00_KeyWord.getText().toString(),UserInfo[0],""};
        // The request array holds the keyword as typed, then UserInfo[0], then an empty string, in
        // that order; 24577 is passed to SetSwitch unchanged.
        MySwitch client=new MySwitch();
        client.SetSwitch(this, t07, 24577, SystemInfo, UserInfo, permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // The result is cast to List<Machine_07> and stored in the field, and
                // notifyDataSetChanged then makes getCount read the new size.
                PublicPerson=(List<Machine_07>)content;

                // The no-data text is shown only for an empty result; the ListView itself stays
                // visible either way.
                if(PublicPerson.size()>0) {
                    manage_06_00_NullData.setVisibility(View.INVISIBLE);
                }else {
                    manage_06_00_NullData.setVisibility(View.VISIBLE);
                }
                mbaseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Object content) {
                // A failure keeps the previous list and the current no-data state.
                super.onFailure(content);
            }
        });
    }

    /**
     * Counts and items come straight from the outer PublicPerson field, and building each row is
     * handed to CreateControl00.
     */
    private class Myadapter_mainlist extends BaseAdapter {
        //构造方法，参数是主界面传过来的context对象
        private LayoutInflater inflater;
        public Myadapter_mainlist(Context context, List<Machine_07> data){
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

            // The row position doubles as its id, so ids are not stable across reloads.
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View viewContent = null;
            viewContent = CreateControl00(inflater,convertView,position,parent);
            return viewContent;
        }
    }

    /**
     * 优化内存
     */

    private class ViewHolder {
        TextView manage_06_00_mode_id;//id
        TextView manage_06_00_mode_01;//路线名字
        /**
         * Stored with the recycled view, so the scaling runs once per inflated view instead of
         * compounding on every rebind.
         */
        boolean isTextSizeAdjusted = false; //用来判断缩放是否被执行
        /**
         * Base sizes are taken from the layout at inflation, and scaling multiplies these values;
         * for example, a 14px base with adjustTextSize 1.2 becomes 16.8px.
         */
        float manage_06_00_mode_id_Size;
        float manage_06_00_mode_01_Size;
    }

    /**
     * 绑定list
     * @param inflater
     * @param convertView
     * @param position
     * @return
     */
    public View CreateControl00(LayoutInflater inflater,View convertView,int position,ViewGroup parent){

        ViewHolder holder;
        // Declared final so the click listener created below can capture the entry for this
        // position.
        final Machine_07 person02=PublicPerson.get(position);

        if (convertView == null) { //如果是新创建的内容

            /**
             * 优化内存
             */
            convertView = inflater.inflate(R.layout.manage_06_00_mode,parent,false);

            holder = new ViewHolder();

            holder.manage_06_00_mode_id=(TextView) convertView.findViewById(R.id.manage_06_00_mode_id);//id
            holder.manage_06_00_mode_01=(TextView) convertView.findViewById(R.id.manage_06_00_mode_01);//路线名字

            holder.manage_06_00_mode_id_Size=holder.manage_06_00_mode_id.getTextSize();
            holder.manage_06_00_mode_01_Size=holder.manage_06_00_mode_01.getTextSize();

            // The tag carries the holder, so a recycled view skips the findViewById lookups.
            convertView.setTag(holder);
        }

        else {
            /**
             * 优化内存
             */
            holder = (ViewHolder) convertView.getTag();
        }

        // Shows a one-based number padded with spaces, so position 0 displays " 1 ".
        holder.manage_06_00_mode_id.setText(" "+(position+1)+" ");
        holder.manage_06_00_mode_01.setText(person02.gett07001().toString());
        // The background is rebuilt from the name field on every bind, because a recycled view
        // would otherwise keep the previous row's background.
        holder.manage_06_00_mode_01.setBackground(FlieSever.GetDrawable(this,person02.gett07001(),2,"",null));

        // Runs only for a holder that has not been scaled yet, and only when a non-default ratio
        // is set.
        if (!holder.isTextSizeAdjusted &&adjustTextSize!=1) { // 如果没有进行字体大小调整
            holder.isTextSizeAdjusted = true; // 标记为已调整
            holder.manage_06_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_06_00_mode_id_Size * adjustTextSize);
            holder.manage_06_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_06_00_mode_01_Size * adjustTextSize);
        }

        /**
         * 单击跳到针对的界面
         */
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The listener is replaced on every bind so a recycled row acts on its current
                // entry. In selection mode the t07000 and t07001 strings go back in ResultArray
                // with result code Man_06_00; otherwise t07000, trimmed, is sent as MaterialId to
                // manage_06_01.
                if(CallModule.equals("选择路线")){//为选择路线界面
                    String[] ResultArray=new String[]{person02.gett07000().toString(),person02.gett07001().toString()};
                    Intent Intent00 = new Intent();
                    Intent00.putExtra("ResultArray", ResultArray);
                    setResult(Machine_Teach_ID.Man_06_00, Intent00);
                    finish();
                }else {
                    Intent Intent00 = new Intent(manage_06_00.this, manage_06_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("MaterialId", person02.gett07000().toString().trim());//路线ID
                    Intent00.putExtra("TeachingModeId", TeachingModeId);//进入编辑界面
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00, Machine_Teach_ID.Man_01_00);
                }
            }
        });
        return convertView;
    }


    /******************教程************************/
    /**
     * 分步骤教学
     **/
    public void Steps_manage(){
        // TeachMan_06_00 runs the add walkthrough; every other tutorial id runs the row
        // walkthrough.
        if(TeachingModeId==Machine_Teach_ID.TeachMan_06_00) {
            Steps_Add();
        }else{
            Steps_Select();
        }
    }

    public void Steps_Add(){
        if(!Stepsing){
            Stepsing=true;
            switch(Steps){
                case 0:
                    teachingmode_msg.setText("点击新建按钮");
                    // Points the hint at the add button; the numeric arguments are handed to
                    // Machine_Teach unchanged.
                    machine_teach.setViewAnimation(findViewById(R.id.manage_06_00_Add),-1,true,0,-50, true, new Machine_Teach_Handler() {
                        @Override
                        public void onSuccess(Object content) {
                            super.onSuccess(content);
                            Stepsing=false;
                        }
                    });
                    break;
            }
        }
    }



    public void Steps_Select(){
        if(!Stepsing){
            Stepsing=true;
            switch(Steps){
                case 0:
                    teachingmode_msg.setText("选择路线");
                    // Counts the rows currently laid out, not the adapter items, so a tap before
                    // any row is drawn shows the toast and closes the screen.
                    if(manage_06_00_ListView.getChildCount()==0){
                        Toast.makeText(this,"没有路线信息，请先添加",Toast.LENGTH_LONG).show();
                        finish();
                        break;
                    }
                    // Targets the first row that is currently laid out.
                    machine_teach.setViewAnimation(manage_06_00_ListView.getChildAt(0),1,true,0,50, true, new Machine_Teach_Handler() {
                        @Override
                        public void onSuccess(Object content) {
                            super.onSuccess(content);
                            Stepsing=false;
                        }
                    });
                    break;
            }
        }
    }

    /**
     * 音频
     */
    public void Steps_MediaPlayer(int rawfile){
        /**
         * 判断是否处于播放状态
         */
        if (mediaPlayer != null && mediaPlayer.isPlaying()) {
            // A clip that is still playing is stopped and released before the field is replaced.
            mediaPlayer.stop();
            mediaPlayer.release();
        }

        // A new player is created from the raw resource each time and started if it is not already
        // playing.
        mediaPlayer = MediaPlayer.create(this, rawfile);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }
}
