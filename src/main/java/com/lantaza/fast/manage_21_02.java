/*
 * Screen for one line of a stock count: it shows the chosen stock entry's details, lets the user
 * change the counted quantity, and saves, reloads or deletes the line through MySwitch requests
 * 135202, 135201 and 135203. onCreate reads the caller's extras and picks a layout, then
 * Initialization binds the views. If machine_26 already carries an ID, the record is loaded; if
 * not, the stock picker manage_16_00 opens, and its result fills the fields and is submitted at
 * once. Each successful save sets Change and reloads, and GetList decides which buttons show from
 * DocumentStatus and permission entry 14. A teaching mode walks through the same screen with
 * animations and audio prompts.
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
import com.lantaza.fast.myclass.Machine_26;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;

public class manage_21_02 extends ActionBarActivity  {

    /**
     * Bound in Initialization; until then they are null, and onActivityResult and GetList write
     * into them.
     */
    TextView manage_21_02_title,manage_21_02_03,manage_21_02_BatchId, manage_21_02_Date,manage_21_02_WarehouseName,manage_21_02_WarehouseLocation,manage_21_02_classify,manage_21_02_brand,manage_21_02_unit,manage_21_02_spec,manage_21_02_name;
    EditText manage_21_02_04;
    LinearLayout manage_21_02_ButtonMian,ButtonSave,ButtonDelete;
    TextView teachingmode_msg, teachingmode_hand, teachingmode_Next_Txt;
    LinearLayout teachingmode_include, teachingmode_Next;
    FrameLayout teachingmode_main;

    /**
     * Carries the record both ways: setters fill it before a save, and GetList replaces the whole
     * object with the server's reply.
     */
    Machine_26 machine_26;
    Machine_Teach machine_teach;
    //adjustTextSize   调整字体大小
    Often_Data_02 TagData;
    ViewGroup rootView;
    /**
     * Text scale read from Often_Data_02; 1 means no scaling, so the full-screen pass is skipped
     * for it.
     */
    float adjustTextSize = 1;

    ArrayList<String> ResultList = new ArrayList<String>();
    /**
     * Identifiers already on the count; passed to the picker and checked against the first element
     * of each picked entry to refuse duplicates.
     */
    ArrayList<String> SelectIndex = new ArrayList<String>();

    /**
     * Only "暂存" allows editing; any other status from the caller makes the screen read-only.
     */
    String DocumentStatus ="暂存";
    Machine_perm permission;
    String[] UserInfo, SystemInfo;
    String WarehouseId ="";
    String WarepositId ="";
    /**
     * Set only after a successful save, so the back key reports a change to the caller only when
     * something was written.
     */
    boolean    Change=false;

    MediaPlayer mediaPlayer;
    /**
     * Teaching step index; Stepsing blocks further Next taps while the current step's animation is
     * still running.
     */
    int Steps=0;
    boolean Stepsing=false;
    int  TeachingModeId=0;

    @Override
     public boolean onKeyDown(int keyCode, KeyEvent event){
         // On back, the result is set only if Change is true, so with no save the caller gets the
         // default result; false is returned for every key, so other keys keep their default
         // handling.
         if (keyCode == KeyEvent.KEYCODE_BACK){
                    if(Change){
                        Intent Intent00=new Intent();
                        Intent00.putExtra("Change",Change);
                        setResult(Machine_Teach_ID.Man_21_02, Intent00);
                    }
             this.finish();
             } return false; }
    //当Activity创建时候调用
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
         // Extras are read before the layout is chosen; a missing TeachingModeId falls back to
         // Normal, which gives the plain layout.
         Intent Intent00=getIntent();
         machine_26 = new Machine_26();
         UserInfo=Intent00.getStringArrayExtra("UserInfo");
         SystemInfo=Intent00.getStringArrayExtra("SystemInfo");
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");
         TeachingModeId=Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);
        //加载布局
            if(TeachingModeId !=Machine_Teach_ID.Normal){
                setContentView(R.layout.teachingmode);
                teachingmode_main=(FrameLayout)findViewById(R.id.teachingmode_main);
                teachingmode_include=(LinearLayout)findViewById(R.id.teachingmode_include);
                teachingmode_Next=(LinearLayout)findViewById(R.id.teachingmode_Next);
                teachingmode_Next_Txt=(TextView)findViewById(R.id.teachingmode_Next_Txt);
                teachingmode_msg=(TextView)findViewById(R.id.teachingmode_msg);
                teachingmode_hand=(TextView)findViewById(R.id.teachingmode_hand);
                teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) { Steps_manage();}
                });
                // The normal form is inflated inside the teaching frame, so findViewById in
                // Initialization finds the same view IDs in both modes.
                teachingmode_include.removeAllViews();
                teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_21_02,teachingmode_include,false));
                machine_teach=new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
                if(TeachingModeId==Machine_Teach_ID.TeachMan_21_00){
                    teachingmode_msg.setText("修改盘点数量");
                }
            }else{ setContentView(R.layout.manage_21_02);}
         // Must run after setContentView, since it looks up views from whichever layout was set.
         Initialization();
    }


    @Override
    protected void onDestroy() {
        // Frees the last prompt player; Steps_MediaPlayer keeps only one in the field.
        super.onDestroy();
        //内存释放掉
        if(mediaPlayer !=null){  mediaPlayer.release();  mediaPlayer=null;  }
    }

    // android启动另一个activity,并且返回数据
    @Override
    protected void onActivityResult(final int RequestCode, int Resultcode, Intent data) {
        // A null Intent, as when the picker closes without returning data, is ignored.
        super.onActivityResult(RequestCode, Resultcode, data); if(data !=null)
        { try {
            // Only the picker's result code Man_16_00 is handled; the request code is not checked.
            if(Resultcode== Machine_Teach_ID.Man_16_00){//选择库存
                String[] ResultArray = data.getStringArrayExtra("ResultArray");
                // Comparing the picked entry's first element with each used identifier stops the
                // same stock entry being added twice; the loop returns before any field changes.
                for(String details:SelectIndex) {
                    if(details.equals(ResultArray[0])){
                        Toast.makeText(this, "不能重复添加", Toast.LENGTH_LONG).show();
                        return;
                    }
                }
                // Reads indexes 0, 1, 3, 4, 6, 7, 9, 10 and 11, so a shorter array throws and
                // lands in the catch below with a toast.
                manage_21_02_BatchId.setText(ResultArray[3]);
                manage_21_02_Date.setText(ResultArray[4]);
                manage_21_02_WarehouseName.setText(ResultArray[6]);
                manage_21_02_WarehouseLocation.setText(ResultArray[7]);
                manage_21_02_name.setText(ResultArray[9]);
                manage_21_02_spec.setText(ResultArray[10]);
                manage_21_02_unit.setText(ResultArray[11]);
                // Both the shown count and the editable count start at ResultArray[1], so a picked
                // quantity of 25 is saved as 25 unless the user edits it.
                manage_21_02_03.setText(ResultArray[1]);
                manage_21_02_04.setText(ResultArray[1]);

                machine_26.sett26002(ResultArray[0]);
                machine_26.sett26003(ResultArray[1]);
                machine_26.sett26004(ResultArray[1]);
                // Saves straight away so the new line gets its ID from the server; Submit then
                // reloads it through GetList.
                Submit();
            }
        } catch(Exception e)
            { //异常
                Toast.makeText(this, "异常\n" + "位置:M1001x13 原因:" + e.getMessage(), Toast.LENGTH_SHORT).show(); }}}

       //初始化View控件
    public void Initialization(){
           try{
            
               // Scales the whole content view first; buttons made later by CreateButtonContro are
               // not in that tree yet and are scaled on their own.
               TagData =new Often_Data_02(this);//存储字体大小调整
               rootView = (ViewGroup) findViewById(android.R.id.content);adjustTextSize =TagData.GetAdjustTextSize();//调整字体大小
               if(adjustTextSize!=1) {FlieSever.adjustTextSize(rootView,  adjustTextSize);}

               manage_21_02_title=(TextView)findViewById(R.id.manage_21_02_title);
               manage_21_02_03=(TextView)findViewById(R.id.manage_21_02_03);
               manage_21_02_04=(EditText)findViewById(R.id.manage_21_02_04);
               manage_21_02_BatchId=(TextView)findViewById(R.id.manage_21_02_BatchId);
               manage_21_02_Date=(TextView)findViewById(R.id.manage_21_02_Date);
               manage_21_02_WarehouseName=(TextView)findViewById(R.id.manage_21_02_WarehouseName);
               manage_21_02_WarehouseLocation=(TextView)findViewById(R.id.manage_21_02_WarehouseLocation);
               manage_21_02_name=(TextView)findViewById(R.id.manage_21_02_name);
               manage_21_02_brand=(TextView)findViewById(R.id.manage_21_02_brand);
               manage_21_02_classify=(TextView)findViewById(R.id.manage_21_02_classify);
               manage_21_02_spec=(TextView) findViewById(R.id.manage_21_02_spec);
               manage_21_02_unit=(TextView)findViewById(R.id.manage_21_02_unit);
               manage_21_02_ButtonMian=(LinearLayout)findViewById(R.id.manage_21_02_ButtonMian);

               // Built but not attached; the add branch below or GetList decides whether they go
               // into the button row.
               ButtonSave = CreateButtonContro("保存", R.drawable.wms_33_110);
               ButtonDelete = CreateButtonContro("删除", R.drawable.wms_33_111);
               //物料选择
               manage_21_02_name.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) {
                       // Reopens the picker for a different stock entry, passing both the
                       // warehouse and the location so the choice stays within them.
                       Intent Intent00=new Intent(manage_21_02.this,manage_16_00.class);
                       Intent00.putExtra("UserInfo",UserInfo);Intent00.putExtra("SystemInfo",SystemInfo);Intent00.putExtra("CallModule","选择库存");
                       Intent00.putExtra("TeachingModeId",TeachingModeId);Intent00.putExtra("SelectIndex", SelectIndex);
                       Intent00.putExtra("WarehouseId", WarehouseId);Intent00.putExtra("WarepositId", WarepositId);
                       //权限
                       Bundle bundleObject = new Bundle();bundleObject.putSerializable("permission",permission);
                       Intent00.putExtras(bundleObject);
                       startActivityForResult(Intent00, Machine_Teach_ID.Man_21_02);
                   } });

               //保存
               ButtonSave.setOnClickListener(new View.OnClickListener() {
                   @Override
                   public void onClick(View v) { Submit();} });
               //删除
               ButtonDelete.setOnClickListener(new View.OnClickListener() { @Override
                                               public void onClick(View v) {
                   // Delete runs only after the confirm button; cancel just closes the dialog.
                   AlertDialog.Builder builder = new AlertDialog.Builder(manage_21_02.this);
                   builder.setTitle("提示信息");    builder.setMessage("确定删除吗？");
                   builder.setPositiveButton("确定", new DialogInterface.OnClickListener() { @Override public void onClick(DialogInterface dialog, int which) {
                       Delete();   } });
                   builder.setNegativeButton("取消", null);builder.create().show();}  });

                  //传入
               Intent Intent00=getIntent();
               // Each extra is copied only when present, so absent ones leave machine_26 and the
               // fields at their defaults.
               if( Intent00.getStringExtra("MaterialId") !=null){machine_26.sett26000(Intent00.getStringExtra("MaterialId"));}
               if( Intent00.getStringExtra("MaterialId1") !=null){machine_26.sett26001(Intent00.getStringExtra("MaterialId1"));}
               if( Intent00.getStringExtra("WarehouseId") !=null){WarehouseId =Intent00.getStringExtra("WarehouseId");machine_26.sett26005(WarehouseId);}
               if( Intent00.getStringExtra("WarepositId") !=null){WarepositId =Intent00.getStringExtra("WarepositId");machine_26.sett26006(WarepositId);}
               if( Intent00.getStringArrayListExtra("SelectIndex") !=null){SelectIndex= Intent00.getStringArrayListExtra("SelectIndex");}
                  if( Intent00.getStringExtra("DocumentStatus") !=null){DocumentStatus= Intent00.getStringExtra("DocumentStatus");
                      // Status is applied here for the add path; GetList disables the inputs again
                      // after loading and re-enables them only for "暂存" with modify permission.
                      if(!DocumentStatus.equals("暂存")){
                          manage_21_02_04.setEnabled(false);
                          manage_21_02_name.setEnabled(false);
                          manage_21_02_spec.setEnabled(false);
                          manage_21_02_unit.setEnabled(false);

                      }
                  }
               //没ID就是新建
               if(!machine_26.gett26000().equals("")){
               if(!DocumentStatus.equals("暂存")){   manage_21_02_title.setText("查看产品"); }
               else{ manage_21_02_title.setText("编辑产品");}
                   GetList();//检索数据
               }else{
                   manage_21_02_title.setText("添加产品");
                   manage_21_02_ButtonMian.removeAllViews();
                   manage_21_02_ButtonMian.addView(ButtonSave);

                   Intent Intent01=new Intent(this,manage_16_00.class);
                   Intent01.putExtra("UserInfo",UserInfo);Intent01.putExtra("SystemInfo",SystemInfo);Intent01.putExtra("CallModule","选择库存");
                   //传入
                   Intent01.putExtra("TeachingModeId", TeachingModeId);Intent01.putExtra("SelectIndex", SelectIndex);
                   // Unlike the click handler above, only the warehouse is passed here, not the
                   // location.
                   Intent01.putExtra("WarehouseId", WarehouseId);
                   //权限
                   Bundle bundleObject = new Bundle();bundleObject.putSerializable("permission",permission);
                   Intent01.putExtras(bundleObject);
                   startActivityForResult(Intent01, Machine_Teach_ID.Man_21_02);
               }
           } catch(Exception e) {  //异常
               Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
           }
    }
    //检索数据
    private void GetList(){
        // Sends getdt26000 and UserInfo[0] with request 135201; UserInfo must hold at least one
        // element, or an exception is thrown.
        MySwitch client = new MySwitch();
        client.SetSwitch(this,new String[]{machine_26.getdt26000(),UserInfo[0]}, 135201, SystemInfo,UserInfo,permission,new MyHandler(){
            @Override
            public void onSuccess(Object content){ super.onSuccess(content);
                // The reply replaces machine_26 entirely, so values set earlier through the
                // setters survive only if the server returns them.
                machine_26=(Machine_26)content;if(machine_26!=null){
                    manage_21_02_03.setText(machine_26.gett26003());manage_21_02_04.setText(machine_26.gett26004());
                    manage_21_02_BatchId.setText(machine_26.gett17007());manage_21_02_Date.setText(machine_26.gett17008());
                    manage_21_02_WarehouseName.setText(machine_26.gett05002());manage_21_02_WarehouseLocation.setText(machine_26.gett06002());
                    manage_21_02_name.setText(machine_26.gett11001());
                    manage_21_02_brand.setText(machine_26.gett09001());
                    manage_21_02_classify.setText(machine_26.gett10001());
                    manage_21_02_spec.setText(machine_26.gett12002());
                    manage_21_02_unit.setText(machine_26.gett08001());

                    // Everything starts disabled, and only the "暂存" branch below can re-enable it;
                    // for other statuses the button row keeps whatever it already held.
                    manage_21_02_04.setEnabled(false);
                    manage_21_02_name.setEnabled(false);
                    manage_21_02_spec.setEnabled(false);
                    manage_21_02_unit.setEnabled(false);
                    //单据状态
                    if(DocumentStatus.equals("暂存")){
                        manage_21_02_ButtonMian.removeAllViews();
                        // Permission entry 14 governs this screen: modify=1 re-enables the inputs
                        // and adds Save, and delete=1 adds Delete, so a user with neither sees an
                        // empty row.
                        if( permission.getPermdetails().get(14).getModify()==1 ){
                            manage_21_02_04.setEnabled(true);
                            manage_21_02_name.setEnabled(true);
                            manage_21_02_spec.setEnabled(true);
                            manage_21_02_unit.setEnabled(true);
                            manage_21_02_ButtonMian.addView(ButtonSave);
                        }
                        if( permission.getPermdetails().get(14).getDelete()==1 ){
                            manage_21_02_ButtonMian.addView(ButtonDelete);
                        }
                    }
                } }
            @Override
            public void onFailure(Object content){ super.onFailure(content); } });

    }
    /**
     * Needs a picked stock entry (t26002 non-empty); otherwise it only shows a toast and sends
     * nothing.
     */
    public  void  Submit(){
        if(machine_26.gett26002().equals("")){
            Toast.makeText(this,"请选择库存", Toast.LENGTH_LONG).show();
        }
        else{
            // The quantity comes from the edit field, and text that FlieSever.isNumeric rejects,
            // for example "abc", is replaced by "1" before sending.
            machine_26.sett26004(manage_21_02_04.getText().toString());
            machine_26.sett26011(UserInfo[0]); //申请人
            if(!FlieSever.isNumeric(machine_26.gett26004())){
                machine_26.sett26004("1");
            }
            MySwitch client = new MySwitch();
            // Request 135202 carries the whole record; MyHandler's onFailure is left to its
            // default behaviour.
            client.SetSwitch(this,machine_26, 135202, SystemInfo,UserInfo,permission,new MyHandler(){
                @Override
                public void onSuccess(Object content){super.onSuccess(content);
                    // A reply of "成功" keeps the current ID; any other string is taken as the new
                    // line's ID, so a reply of "57" makes later reloads and deletes use 57.
                    Change=true;   String Str=(String)content;  if(!Str.equals("成功")){
                    machine_26.sett26000(Str);//添加成功回传了ID
                }
                    GetList();//检索数据
                }
                @Override
                public void onFailure(Object content){ super.onFailure(content); } });
        }
    }

    /**
     * Only a line that already has an ID is deleted; any exception is swallowed without a message.
     */
    public void Delete(){
        try{
            if(!machine_26.gett26000().equals("")){
                MySwitch client = new MySwitch();
                // Sends the ID and the t26011 value set by Submit with request 135203; on success
                // the screen closes with Change=true so the caller refreshes.
                client.SetSwitch(this,new String[]{machine_26.gett26000(),machine_26.gett26011()}, 135203, SystemInfo,UserInfo,permission,new MyHandler(){
                    @Override
                    public void onSuccess(Object content){super.onSuccess(content);
                        Intent Intent00=new Intent();Intent00.putExtra("Change",true);
                        setResult(Machine_Teach_ID.Man_21_02, Intent00); finish(); }
                    @Override public void onFailure(Object content){ super.onFailure(content); } });
            }
        } catch(Exception e) { }
    }
    //创建按钮
    public LinearLayout CreateButtonContro(String Name, int Ico) {
           // Ico of -1 leaves the layout's own background; the text is scaled here because the
           // full-screen scaling in Initialization ran before this view existed.
           LinearLayout  View00= (LinearLayout)View.inflate(this, R.layout.button_mode, null);
           LinearLayout Button_Ico=(LinearLayout)View00.findViewById(R.id.Button_Ico);
           TextView Button_txt=(TextView)View00.findViewById(R.id.Button_txt);
           if(Ico !=-1){
               Button_Ico.setBackgroundResource(Ico);
           }
           Button_txt.setText(Name);
           FlieSever.adjustTextSize(View00, adjustTextSize);// 按钮在整屏缩放之后创建
        return View00;
    }


    /**
     * 新手入门
     */
    public void Steps_manage() {  if(TeachingModeId==Machine_Teach_ID.TeachMan_21_00){Steps_Add();} }
    /**
     * Each Next tap runs at most one step: step 0 animates the quantity field and then puts "10"
     * in it, step 1 animates the Save button, and step 2 returns the result and closes. Steps
     * advances only in the animation callbacks, so tapping during an animation does nothing. Step
     * 1's callback plays a prompt and advances but does not call Submit itself.
     */
    public void Steps_Add() {
        try {
            if (!Stepsing) {
                Stepsing = true;
                switch (Steps) {
                    case 0://输入
                        Steps_MediaPlayer(R.raw.teachman_21_02_00);
                        teachingmode_msg.setText("修改盘点数量");
                        machine_teach.setViewAnimation(findViewById(R.id.manage_21_02_04), 1, false,0,50,false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) { super.onSuccess(content);
                                manage_21_02_04.setText("10");Stepsing = false;  Steps++;
                            }
                        });
                        break;
                    case 1://保存
                        Steps_MediaPlayer(R.raw.teachman_save);
                        teachingmode_msg.setText("点击保存按钮");
                        machine_teach.setViewAnimation( ButtonSave, -1, true,0,0,false, new Machine_Teach_Handler() {
                            @Override
                            public void onSuccess(Object content) { super.onSuccess(content);
                                Steps_MediaPlayer(R.raw.teachman_addfinsh);Stepsing = false;  Steps++; }
                        });
                        break;
                    case 2:  Intent Intent00=new Intent(); Intent00.putExtra("Change",Change);
                        setResult(Machine_Teach_ID.Man_21_02, Intent00);finish();
                        break;
                }
            }
        } catch ( Exception e) { Toast.makeText(this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show(); }
    }
    /**
     * The new player is kept in the field so that the next prompt or onDestroy can release it.
     */
    public  void Steps_MediaPlayer(int rawfile){
        // The previous player is released, and one that is still playing is stopped first, so
        // two prompts never sound at once.
        if (mediaPlayer != null) {
            if (mediaPlayer.isPlaying()) {
                mediaPlayer.stop();
            }
            mediaPlayer.release();
        }
        mediaPlayer = MediaPlayer.create( this,rawfile);
        if(!mediaPlayer.isPlaying()){
            mediaPlayer.start();
        }
    }

}
