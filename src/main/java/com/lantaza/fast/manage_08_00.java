/*
 * Shows a searchable list of Machine_09 records fetched through MySwitch. It lets the user open
 * manage_08_01 to add or edit one. When launched with CallModule set to "选择品牌", it instead returns
 * the tapped record to the caller. onCreate picks the plain layout or a teaching-mode wrapper that
 * embeds the same layout, then Initialization binds views, hooks up listeners and loads the list.
 * GetList replaces the shared PublicPerson field on success, and the adapter reads that field
 * directly, so notifyDataSetChanged is enough to redraw.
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
import com.lantaza.fast.myclass.Machine_09;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

public class manage_08_00 extends ActionBarActivity {
    ViewGroup rootView;
    /**
     * Scale factor read from Often_Data_02, where 1 means no scaling; both the whole layout and
     * each new row are resized only when it differs from 1.
     */
    float adjustTextSize = 1;

    Intent Intent00;
    String[] UserInfo; // 用户信息
    String[] SystemInfo; // 系统信息
    Machine_perm permission;//权限
    Often_Data_02 TagData;

    /**
     * Stays empty unless the intent carries CallModule; row clicks compare it with "选择品牌" to
     * choose between returning a choice and opening the editor.
     */
    String CallModule = ""; // 呼叫模块
    /**
     * Backing list for the adapter; GetList swaps in a new list object, which works because the
     * adapter reads this field on every call rather than keeping the list passed to its
     * constructor.
     */
    List<Machine_09> PublicPerson = new ArrayList<Machine_09>();

    TextView manage_08_00_title;
    LinearLayout manage_08_00_Search;
    EditText manage_08_00_KeyWord;
    ListView manage_08_00_ListView;//显示指定AdapterView
    TextView manage_08_00_NullData;
    LinearLayout manage_08_00_Add;
    /**
     * 自定义适配器
     **/
    private Myadapter_mainlist mbaseAdapter;//显示指定AdapterView

    /**
     * 教学模式*
     **/
    int Steps = 0;
    /**
     * Set while a teaching animation runs and cleared in its success callback, so repeated Next
     * taps are ignored until it finishes.
     */
    boolean Stepsing = false;
    /**
     * Defaults to Machine_Teach_ID.Normal when the intent has no value, which selects the plain
     * layout below.
     */
    int TeachingModeId=0;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;

    LinearLayout teachingmode_include;
    FrameLayout teachingmode_main;
    Machine_Teach machine_teach;
    MediaPlayer mediaPlayer; // 音乐

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");

        permission=(Machine_perm)Intent00.getSerializableExtra("permission");

        /* 教学模式用 */
        TeachingModeId=Intent00.getIntExtra("TeachingModeId",Machine_Teach_ID.Normal);
        if (TeachingModeId!=Machine_Teach_ID.Normal) {
            setContentView(R.layout.teachingmode);//对应整个布局
            teachingmode_main=(FrameLayout)findViewById(R.id.teachingmode_main);
            teachingmode_include=(LinearLayout)findViewById(R.id.teachingmode_include);
            teachingmode_Next=(LinearLayout)findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt=(TextView)findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg=(TextView)findViewById(R.id.teachingmode_msg);
            teachingmode_hand=(TextView)findViewById(R.id.teachingmode_hand);
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    Steps_manage();
                }
            });

            teachingmode_include.removeAllViews();
            // The normal screen is inflated into the teaching frame, so every findViewById in
            // Initialization still finds the manage_08_00 views in either mode.
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_08_00, teachingmode_include, false));

            machine_teach=new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);

            /* 新建 */
            if (TeachingModeId==Machine_Teach_ID.TeachMan_08_00){
                // TeachMan_08_00 means the add tutorial, so its audio and hint point at the add
                // button; any other teaching id plays the selection tutorial audio.
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            }else{
                Steps_MediaPlayer(R.raw.teachman_08_00_00);
            }
        }else{
            setContentView(R.layout.manage_08_00);//对应整个布局
        }

        // Must run after setContentView in both branches, because it looks up views and reads the
        // content root.
        Initialization();

    }

    protected void onDestroy() {
        super.onDestroy();
        // Frees the player created by Steps_MediaPlayer; in normal mode it stays null.
        if (mediaPlayer!=null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void Initialization() {
        try {
            TagData=new Often_Data_02(this);
			/* 此代码必须写在setContentView之后才有效* */
            rootView = (ViewGroup) findViewById(android.R.id.content);
            // 获取缩放比例
            adjustTextSize=TagData.GetAdjustTextSize();
            // Scales every view under the content root once; rows created later by the adapter are
            // scaled separately in CreateControl00.
            if (adjustTextSize != 1)
                FlieSever.adjustTextSize(rootView,adjustTextSize);


            manage_08_00_title=(TextView)findViewById(R.id.manage_08_00_title);
            manage_08_00_Search=(LinearLayout)findViewById(R.id.manage_08_00_Search);
            manage_08_00_KeyWord=(EditText)findViewById(R.id.manage_08_00_KeyWord);
            manage_08_00_ListView=(ListView)findViewById(R.id.manage_08_00_ListView);
            manage_08_00_NullData=(TextView)findViewById(R.id.manage_08_00_NullData);
            manage_08_00_Add=(LinearLayout)findViewById(R.id.manage_08_00_Add);

            // The title changes only when a caller passes CallModule; otherwise the layout's own
            // title stays.
            if (Intent00.getStringExtra("CallModule")!=null){
                CallModule=Intent00.getStringExtra("CallModule");
                manage_08_00_title.setText(CallModule);
            }

            // 通过ViewAdapter控制显示指定的AdapterView关联的数据
            mbaseAdapter= new Myadapter_mainlist(this,PublicPerson);
            manage_08_00_ListView.setAdapter(mbaseAdapter);

            manage_08_00_Add.setOnClickListener(new View.OnClickListener() {
                public void onClick(View v) {
                    /* 新增 */
                    Intent Intent00 = new Intent(manage_08_00.this, manage_08_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    Intent00.putExtra("TeachingModeId",TeachingModeId);
                    /* 传权限参数 */
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    // onActivityResult does not check this request code; it reloads based on the
                    // returned result code and Change flag.
                    startActivityForResult(Intent00,Machine_Teach_ID.Man_08_00);
                }
            });
            manage_08_00_Search.setOnClickListener(new View.OnClickListener() {

                public void onClick(View v) {
                    /* 查找 */
                    GetList();
                }

            });


            /* 读取 */
            GetList();
			/* 新增 */
            if (permission.getPermdetails().get(5).getNewAdd()!=1){
                // Hides and collapses the add button unless the sixth permission entry's NewAdd
                // equals 1; an exception from this lookup is caught by the handler below, after
                // the list load has already started.
                manage_08_00_Add.setVisibility(View.INVISIBLE);
                manage_08_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }



        } catch (Exception e) {
            // Any failure during setup stops the remaining steps and is reported only as a long
            // toast.
            Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
        }




    }

    protected void onActivityResult(int RequestCode, int Resultcode, Intent data) {
        super.onActivityResult(RequestCode, Resultcode, data);
        if (data != null) {
            // Reloads only when the editor returns data with Change set to true and result code
            // Man_08_01; returning with no data leaves the list as it is.
            if (data.getBooleanExtra("Change",false)) {
                if (Resultcode == Machine_Teach_ID.Man_08_01) {
                    GetList();
                }
            }
        }
    }

    private void GetList(){
        manage_08_00_ListView.setVisibility(View.VISIBLE);//设置可见
        // The keyword box fills the first slot and UserInfo[0] the second; the third stays empty.
        String[] t09 = { manage_08_00_KeyWord.getText().toString() , UserInfo[0] , "" };//构造PubPerson字段
        MySwitch client = new MySwitch();
        // The reply is delivered through the MyHandler callbacks, and only onSuccess changes the
        // screen.
        client.SetSwitch(manage_08_00.this, t09, 32769, SystemInfo, UserInfo, permission, new MyHandler() {
        @Override
        public void onSuccess(Object content) {
            super.onSuccess(content);
            // Replaces the field with the returned object, so content must be an ArrayList or the
            // cast throws.
            PublicPerson = (ArrayList<Machine_09>) content;
            // An empty result shows the no-data label, while the list view itself stays visible
            // either way.
            if (PublicPerson.size() > 0) {
                manage_08_00_NullData.setVisibility(View.INVISIBLE);
            } else {
                manage_08_00_NullData.setVisibility(View.VISIBLE);
            }
            mbaseAdapter.notifyDataSetChanged();
        }
        @Override
        public void onFailure(Object content) {
            // A failure leaves the previous list and the no-data label unchanged.
            super.onFailure(content);
        }
        });
}

    /* 主入口列表 */
    private class Myadapter_mainlist extends BaseAdapter
    {
        private LayoutInflater inflater;

        /**
         * 构造方法:初始化Adapter，并准备好需要显示的数据源
         * @param context 上下文（设置为当前的Activity对象）
         * @param data 需要显示的数据源
         */
        public Myadapter_mainlist(Context context,List<Machine_09> data) {
            // The data argument is not stored; every count and item lookup goes through
            // PublicPerson, so the adapter follows GetList's replacements.
            inflater=LayoutInflater.from(context);
        }

        public int getCount(){
            return PublicPerson.size();
        }

        public Object getItem(int position) {
            return PublicPerson.get(position);
        }

        public long getItemId(int position) {
            // Positions double as ids, so an id refers to a row slot rather than to a particular
            // record across reloads.
            return position;
        }

        public View getView(int position, View convertView, ViewGroup parent) {
            View View00 = CreateControl00(inflater, convertView, position, parent);
            return View00;

        }
    }

    /* 列表项控件 */
    private class ViewHolder{
        /**
         * Set once a row's text has been scaled, so rebinding a recycled view does not multiply
         * the size again.
         */
        boolean isTextSizeAdjusted=false; // 标记
        TextView manage_08_00_mode_id;
        TextView manage_08_00_mode_01;
        /**
         * Original pixel sizes captured when the row is inflated; scaling always starts from
         * these, not from the current size.
         */
        float manage_08_00_mode_id_Size;
        float manage_08_00_mode_01_Size;

    }

    public View CreateControl00(LayoutInflater inflater,View convertView,int position,ViewGroup parent){
        final Machine_09 person02=this.PublicPerson.get(position);
        ViewHolder holder;
        // Inflates and caches the two TextViews only for a fresh row; otherwise it reuses the
        // holder stored in the view's tag.
        if(convertView==null){
            convertView=inflater.inflate(R.layout.manage_08_00_mode,parent,false);
            holder = new ViewHolder();
            holder.manage_08_00_mode_id=(TextView)convertView.findViewById(R.id.manage_08_00_mode_id);
            holder.manage_08_00_mode_01=(TextView)convertView.findViewById(R.id.manage_08_00_mode_01);
            holder.manage_08_00_mode_id_Size= holder.manage_08_00_mode_id.getTextSize();
            holder.manage_08_00_mode_01_Size= holder.manage_08_00_mode_01.getTextSize();
            convertView.setTag(holder);
        }else{
            holder=(ViewHolder)convertView.getTag();
        }

        /* 显示-ID */
        holder.manage_08_00_mode_id.setText(" "+(position+1)+" ");

        /* 显示-品牌 */
        holder.manage_08_00_mode_01.setText(person02.gett09001().toString());
        // The background is built by FlieSever.GetDrawable from the same value shown as the text.
        holder.manage_08_00_mode_01.setBackground(FlieSever.GetDrawable(manage_08_00.this,person02.gett09001(), 2, "", null));
        /* 缩放比例 */
        if (!holder.isTextSizeAdjusted) {
            // Example: with adjustTextSize 1.2 and a 20px id text, the row shows 24px, and the
            // flag keeps later rebinds at 24px.
            if (adjustTextSize!=1) {
                holder.isTextSizeAdjusted=true;
                holder.manage_08_00_mode_id.setTextSize(  TypedValue.COMPLEX_UNIT_PX, holder.manage_08_00_mode_id_Size * adjustTextSize);
                holder.manage_08_00_mode_01.setTextSize(  TypedValue.COMPLEX_UNIT_PX, holder.manage_08_00_mode_01_Size * adjustTextSize);
            }
        }


        // A new listener is set on every bind so it captures the record for the current position,
        // not the one the recycled view showed before.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (CallModule.equals("选择品牌") ){
                    // Selection mode returns gett09000 and gett09001 as a two-element ResultArray
                    // with result code Man_08_00, then closes this screen.
                    String[] ResultArray = { person02.gett09000().toString() , person02.gett09001().toString() };
                    Intent Intent00 = new Intent();
                    Intent00.putExtra("ResultArray",ResultArray);
                    setResult(Machine_Teach_ID.Man_08_00, Intent00);
                    finish();
                }else {
                    /* 编辑 */
                    Intent Intent00 = new Intent(manage_08_00.this, manage_08_01.class);
                    Intent00.putExtra("UserInfo", UserInfo);
                    Intent00.putExtra("SystemInfo", SystemInfo);
                    // Passing MaterialId distinguishes editing from the add button's launch, which
                    // sends none.
                    Intent00.putExtra("MaterialId", person02.gett09000().toString().trim());
                    Intent00.putExtra("TeachingModeId",TeachingModeId);
					/* 传权限参数 */
                    Bundle bundleObject = new Bundle();
                    bundleObject.putSerializable("permission", permission);
                    Intent00.putExtras(bundleObject);
                    startActivityForResult(Intent00,Machine_Teach_ID.Man_08_00);
                }
            }
        });
        return convertView;
    }

    /* 教学模式区 */
    public void Steps_manage(){
        // Routes a Next tap to the add tutorial or the selection tutorial, using the same id that
        // chose the audio in onCreate.
        if (TeachingModeId==Machine_Teach_ID.TeachMan_08_00) {
            Steps_Add();
        }else{
            Steps_Select();
        }

    }
    // 新建
    public void Steps_Add(){
        // Ignores the tap while an animation is still running; otherwise it locks until the
        // animation's success callback clears the flag.
        if (!Stepsing) {
            Stepsing=true;
            switch (Steps){
                case 0:
                    teachingmode_msg.setText("点击新建按钮");
                    // Step 0 moves the teaching pointer onto the add button.
                    machine_teach.setViewAnimation( findViewById(R.id.manage_08_00_Add), -1, true, 0, -50,true,new Machine_Teach_Handler() {
                        @Override
                        public void onSuccess(Object content) {
                            super.onSuccess(content);
                            Stepsing=false;
                        }
                    });
                    break;
                default:
                    break;
            }
        }
    }


    public void Steps_Select(){
        if (!Stepsing) {
            Stepsing=true;
            switch (Steps){
                case 0:
                    teachingmode_msg.setText("选择品牌");

                    // getChildCount counts only rows currently laid out, so an empty or
                    // not-yet-drawn list ends the tutorial with a toast and closes the screen.
                    if (manage_08_00_ListView.getChildCount()==0){
                        Toast.makeText(this,"没有品牌信息，请先添加",Toast.LENGTH_LONG).show();
                        finish();
                    }else {
                        // Points at the first visible row, which is the first record when the list
                        // has not been scrolled.
                        machine_teach.setViewAnimation(manage_08_00_ListView.getChildAt(0), 1, true, 0, 50, true, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Stepsing = false;
                            }
                        });
                    }
                    break;
                default:
                    break;
            }
        }
    }

    /* 播放音乐 */
    public void Steps_MediaPlayer(int rawfile){
        // A player that is still playing is stopped and released before the next one is created.
        if (mediaPlayer!=null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // MediaPlayer.create returns a player already prepared for the raw resource, so start can
        // follow directly.
        mediaPlayer= MediaPlayer.create(this, rawfile);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();// 播放音乐
        }
    }

}
