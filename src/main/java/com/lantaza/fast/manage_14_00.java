/*
 * Shows a searchable list of file records, opens each file either from local storage or by
 * download, opens a detail screen on long press, and lets the user pick files to upload when the
 * permission entry at index 8 allows adding. onCreate reads the user, system and permission
 * extras, picks the normal or the teaching layout, and then calls Initialization, which binds
 * views, the adapter and the click handlers before the first GetList. Picked documents come back
 * in onActivityResult, become Machine_15 records and go to SubmitFile, which may call SetWebFile
 * and on success reloads the list through GetList. Teaching mode adds a guide overlay, audio and
 * step methods that the Stepsing flag keeps from overlapping.
 */
package com.lantaza.fast;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_Handler;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.AsynhttpFileDown;
import com.lantaza.fast.backstage.web.AsynhttpFileUpload;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_15;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

/**
 * 资料文件列表
 * 长按后打开资料信息页面
 * 在有新增权限的情况下，可以上传文件。
 */
public class manage_14_00 extends ActionBarActivity {

    Intent Intent00;
    /**
     * Launch extra: index 0 is the user key, sent in searches and stored in three fields of each
     * uploaded record, and index 2 is stored in one more field.
     */
    String[] UserInfo;
    /**
     * Launch extra: index 1 is either the text "null", which selects local file handling, or a
     * prefix to which handler names such as FastFileUpload.ashx are appended.
     */
    String[] SystemInfo;
    /**
     * Passed on to MySwitch and to the detail screen; its detail entry at index 8 decides whether
     * the add button stays visible.
     */
    Machine_perm permission;

    ViewGroup rootView;
    /**
     * A value of 1 means no scaling; any other value multiplies text sizes in the content tree and
     * in each list row.
     */
    float adjustTextSize = 1;

    /**
     * Starts as an empty string so it is never null when the launch intent has no CallModule
     * extra.
     */
    String CallModule = "";

    LinearLayout manage_14_00_Search;
    EditText manage_14_00_KeyWord;
    ListView manage_14_00_ListView;
    TextView manage_14_00_NullData;

    LinearLayout manage_14_00_Add;

    private Myadapter_mainlist mbaseAdapter;

    Often_Data_02 TagData;

    /**
     * Built at field initialisation with this activity; its GET_EXTERNAL_STORAGE check gates the
     * document picker.
     */
    PermissionList permissionList = new PermissionList(this);

    /**
     * Rows currently shown; it starts empty, so the adapter reports zero rows until the first
     * GetList result arrives.
     */
    List<Machine_15> PublicPerson = new ArrayList<Machine_15>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent00 = getIntent();
        UserInfo  =  Intent00.getStringArrayExtra("UserInfo");
        SystemInfo =  Intent00.getStringArrayExtra("SystemInfo");
        // Initialization dereferences this value, so a launch without it ends in the exception
        // toast there.
        permission  = (Machine_perm)Intent00.getSerializableExtra("permission");

        // Falls back to Machine_Teach_ID.Normal when the extra is missing, which selects the plain
        // layout below.
        TeachingModeId = Intent00.getIntExtra("TeachingModeId",Machine_Teach_ID.Normal);

        //判断教学模式
        if(TeachingModeId != Machine_Teach_ID.Normal){

            //切换向增加教学模式的布局
            setContentView(R.layout.teachingmode);
            //初始化教学布局控制
            teachingmode_main = (FrameLayout)findViewById(R.id.teachingmode_main);
            // Container that receives the normal screen layout, so both modes expose the same list
            // view ids.
            teachingmode_include = (LinearLayout)findViewById(R.id.teachingmode_include);


            teachingmode_Next = (LinearLayout)findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView)findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView)findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView)findViewById(R.id.teachingmode_hand);
            // Each tap on the guide's next button asks Steps_manage for the next guide step.
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Steps_manage();
                }
            });


            //切换自己的布局进去教学模式的布局中
            teachingmode_include.removeAllViews();
            // Inflating without attaching and then adding the view puts the screen inside the
            // overlay, so the findViewById calls in Initialization work the same in both modes.
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_14_00, teachingmode_include, false));

            // The guide helper gets the hand, next button and message views that it animates and
            // updates.
            machine_teach = new Machine_Teach(this,teachingmode_hand,teachingmode_Next,teachingmode_msg);

            // Only this mode plays audio and shows a first message; any other non-normal id shows
            // the overlay with no starting step.
            if(TeachingModeId == Machine_Teach_ID.TeachMan_14_00){ //教导添加
                Steps_MediaPlayer(R.raw.teachman_add);
                teachingmode_msg.setText("点击新建按钮");
            }

        }else{
            //切换向正常模式的布局
            setContentView(R.layout.manage_14_00);
        }


        if(Intent00.getStringExtra("CallModule") != null){
            CallModule  = Intent00.getStringExtra("CallModule");
        }

        // Must run after setContentView, because every view lookup in Initialization depends on
        // the chosen layout.
        Initialization();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Releasing frees the player's native resources; setting the field to null stops later
        // code from touching a released player.
        if(mediaPlayer!=null){
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    public void Initialization(){
        try {

            TagData = new Often_Data_02(this);

            rootView = (ViewGroup)findViewById(android.R.id.content);
            // Reads the saved text scale factor used both here and in CreateControl00.
            adjustTextSize = TagData.GetAdjustTextSize();

            if(adjustTextSize != 1){
                // Scales the views already in the content tree; list rows are inflated later and
                // are scaled one by one in CreateControl00.
                FlieSever.adjustTextSize(rootView,adjustTextSize);
            }

            manage_14_00_Search = (LinearLayout)findViewById(R.id.manage_14_00_Search);
            manage_14_00_KeyWord = (EditText)findViewById(R.id.manage_14_00_KeyWord);
            manage_14_00_ListView = (ListView)findViewById(R.id.manage_14_00_ListView);
            manage_14_00_NullData = (TextView)findViewById(R.id.manage_14_00_NullData);

            manage_14_00_Add = (LinearLayout)findViewById(R.id.manage_14_00_Add);

            mbaseAdapter  = new Myadapter_mainlist(manage_14_00.this,PublicPerson);
            manage_14_00_ListView.setAdapter(mbaseAdapter);

            manage_14_00_Add.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The picker opens only when GET_EXTERNAL_STORAGE returns true; otherwise the
                    // tap does nothing here.
                    if(permissionList.GET_EXTERNAL_STORAGE()) {
                        // Any openable document of any type; with multiple selection enabled,
                        // several files come back as ClipData and a single file as plain data.
                        Intent intent = new Intent(Intent.ACTION_OPEN_DOCUMENT);
                        intent.addCategory(Intent.CATEGORY_OPENABLE);
                        intent.setType("*/*");
                        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);//设置是否允许多选

                        // This request code is how onActivityResult tells a picker result apart
                        // from a detail screen result.
                        startActivityForResult(intent, Machine_Teach_ID.Man_14_00_ACTION_OPEN_DOCUMENT);
                    }
                }
            });

            // Reruns the query with whatever keyword is in the edit box at that moment.
            manage_14_00_Search.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    GetList();
                }
            });


            GetList();


            // Any NewAdd value other than 1 hides the add button, and the zero-size layout params
            // stop it from taking space, which INVISIBLE alone would not do.
            if(permission.getPermdetails().get(8).getNewAdd() != 1){
                manage_14_00_Add.setVisibility(View.INVISIBLE);
                manage_14_00_Add.setLayoutParams(new FrameLayout.LayoutParams(0, 0));
            }

        }catch (Exception e){
            // Any exception during setup, such as a missing permission extra, ends setup at that
            // point and shows the message in a toast.
            Toast.makeText(this,"异常:" + e.getMessage(),Toast.LENGTH_LONG).show();
        }
    }

    @Override
    protected void onActivityResult(int RequestCode, int Resultcode,Intent data){
        super.onActivityResult(RequestCode, Resultcode, data);
        // A null result, such as from a cancelled picker, is ignored.
        if (data != null) {

            // The detail screen reports edits with the Change extra and result code Man_14_01;
            // only that pair triggers a reload.
            if(data.getBooleanExtra("Change",false)){
                if(Resultcode ==Machine_Teach_ID.Man_14_01){
                    GetList();
                }
            }

            if(RequestCode ==Machine_Teach_ID.Man_14_00_ACTION_OPEN_DOCUMENT) {
                ClipData clipData = data.getClipData();

                // Multiple selection delivers a ClipData even for one file, so each item is
                // handled separately.
                if (clipData != null) {
                    //如果是多选的话, 得到的是ClipData数据
                    int count = clipData.getItemCount();

                    for (int i = 0; i < count; i++) {
                        Uri uri = clipData.getItemAt(i).getUri();

                        Machine_15 Machine_151 = new Machine_15();

                        String fileNameAll = FlieSever.getFileNameFromUri(manage_14_00.this,uri);

                        // Example: "report.final.PDF" splits into three parts, the type is "PDF",
                        // the name is cut at the last ".PDF" to "report.final", and the stored
                        // type becomes "pdf".
                        String[] fileNameArray = fileNameAll.split("\\.");

                        int Count00 = fileNameArray.length;

                        // A name without a dot gives one part, so name, type and user fields stay
                        // unset while the URI and size are still filled in and the record is still
                        // submitted.
                        if(Count00 >= 2){
                            String fileNameType = fileNameArray[Count00 - 1];
                            String fileNameStr = fileNameAll.substring(0, fileNameAll.lastIndexOf("." + fileNameType));

                            // The type is lowercased only after the name is cut, so the cut still
                            // matches the original casing of the extension.
                            fileNameType = fileNameType.toLowerCase();

                            Machine_151.sett15001(fileNameStr);
                            Machine_151.sett15002(fileNameType);

                            // The user key goes into three fields and UserInfo[2] into one, tying
                            // the upload to the current user.
                            Machine_151.sett15006(UserInfo[0]);
                            Machine_151.sett15007(UserInfo[2]);
                            Machine_151.sett15009("true");
                            Machine_151.sett15010(UserInfo[0]);
                        }

                        Machine_151.setUri(uri);

                        // Size is stored as a decimal string, for example 2048 becomes "2048".
                        long FileSize = FlieSever.getFileSizeFromUri(manage_14_00.this,uri);
                        Machine_151.sett15003(FileSize + "");

                        // Each picked file is submitted on its own, so each successful submission
                        // reloads the list by itself.
                        SubmitFile(Machine_151);
                    }
                } else {
                    //如果是单选，则直接取得Uri
                    Uri uri = data.getData();

                    Machine_15 Machine_151 = new Machine_15();

                    String fileNameAll = FlieSever.getFileNameFromUri(manage_14_00.this,uri);
                    String[] fileNameArray = fileNameAll.split("\\.");

                    int Count00 = fileNameArray.length;

                    // Same name and type split as in the multiple selection branch.
                    if(Count00 >= 2){
                        String fileNameType = fileNameArray[Count00 - 1];
                        String fileNameStr = fileNameAll.substring(0, fileNameAll.lastIndexOf("." + fileNameType));

                        fileNameType = fileNameType.toLowerCase();

                        Machine_151.sett15001(fileNameStr);
                        Machine_151.sett15002(fileNameType);

                        Machine_151.sett15006(UserInfo[0]);
                        Machine_151.sett15007(UserInfo[2]);
                        Machine_151.sett15009("true");
                        Machine_151.sett15010(UserInfo[0]);
                    }

                    Machine_151.setUri(uri);

                    long FileSize = FlieSever.getFileSizeFromUri(manage_14_00.this,uri);
                    Machine_151.sett15003(FileSize + "");

                    SubmitFile(Machine_151);
                }
            }

        }
    }

    /**
     * Queries the records matching the keyword for the current user and replaces the shown rows
     * with the result.
     */
    private void GetList(){
        manage_14_00_ListView.setVisibility(View.VISIBLE);

        // Payload sent to MySwitch: the keyword, the user key and an empty third value.
        String[] t15 = {manage_14_00_KeyWord.getText().toString(),UserInfo[0],""};

        MySwitch SwitchInfo2 = new MySwitch();
        // This call differs from the one in SubmitFile by this number and by its payload; the
        // result comes back through the handler.
        SwitchInfo2.SetSwitch(manage_14_00.this, t15, 81921, SystemInfo, UserInfo,permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                // The result is expected to be an ArrayList of Machine_15; replacing the field is
                // enough because the adapter reads the field on every call.
                PublicPerson = (ArrayList<Machine_15>) content;

                // An empty result shows the empty-data text instead of leaving a blank list.
                if (PublicPerson.size() > 0) {
                    manage_14_00_NullData.setVisibility(View.INVISIBLE);
                } else {
                    manage_14_00_NullData.setVisibility(View.VISIBLE);
                }
                mbaseAdapter.notifyDataSetChanged();
            }

            @Override
            public void onFailure(Object content) {
                // A failure only runs the base handler, so the list keeps its previous rows.
                super.onFailure(content);
            }
        });
    }

    /**
     * Builds or refreshes one list row for the adapter, reusing recycled rows through a ViewHolder
     * kept in the view tag.
     */
    public View CreateControl00(LayoutInflater LayoutInflater00, View convertView, int position, ViewGroup parent){

        final Machine_15 machine_15 = PublicPerson.get(position);
        ViewHolder holder;

        // Only a new row is inflated; its base text sizes are captured once from the layout before
        // any scaling.
        if (convertView == null) {
            convertView = LayoutInflater00.inflate(R.layout.manage_14_00_mode, parent, false);
            holder = new ViewHolder();

            holder.manage_14_00_mode_img = (ImageView)convertView.findViewById(R.id.manage_14_00_mode_img);
            holder.manage_14_00_mode_id = (TextView)convertView.findViewById(R.id.manage_14_00_mode_id);
            holder.manage_14_00_mode_01 = (TextView)convertView.findViewById(R.id.manage_14_00_mode_01);

            // Capturing the unscaled size means scaling multiplies the layout size once: 30px
            // times 1.2 gives 36px, not a compounded value.
            holder.manage_14_00_mode_id_Size = holder.manage_14_00_mode_id.getTextSize();
            holder.manage_14_00_mode_01_Size = holder.manage_14_00_mode_01.getTextSize();

            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }


        // Rows are numbered from one, as "1-", "2-" and so on.
        holder.manage_14_00_mode_id.setText((position + 1) + "-");
        holder.manage_14_00_mode_01.setText(machine_15.gett15001().toString());

        // Picks an icon by exact lowercase comparison against fixed groups of extensions; any
        // other value gets the last, generic drawable.
        if(machine_15.gett15002().equals("rar") || machine_15.gett15002().equals("zip") || machine_15.gett15002().equals("iso")){
            holder.manage_14_00_mode_img.setBackgroundResource(R.drawable.wms_33_133);
        }else if(machine_15.gett15002().equals("xls") || machine_15.gett15002().equals("xlsx") || machine_15.gett15002().equals("csv")){
            holder.manage_14_00_mode_img.setBackgroundResource(R.drawable.wms_33_134);
        }else if(machine_15.gett15002().equals("pdf")){
            holder.manage_14_00_mode_img.setBackgroundResource(R.drawable.wms_33_135);
        }else if(machine_15.gett15002().equals("doc") || machine_15.gett15002().equals("docx")){
            holder.manage_14_00_mode_img.setBackgroundResource(R.drawable.wms_33_136);
        }else if(machine_15.gett15002().equals("jpg") || machine_15.gett15002().equals("jpeg") || machine_15.gett15002().equals("png") || machine_15.gett15002().equals("gif") || machine_15.gett15002().equals("bmp") || machine_15.gett15002().equals("tiff")){
            holder.manage_14_00_mode_img.setBackgroundResource(R.drawable.wms_33_137);
        }else if(machine_15.gett15002().equals("mp4")){
            holder.manage_14_00_mode_img.setBackgroundResource(R.drawable.wms_33_138);
        }else if(machine_15.gett15002().equals("txt")){
            holder.manage_14_00_mode_img.setBackgroundResource(R.drawable.wms_33_139);
        }else if(machine_15.gett15002().equals("mp3")) {
            holder.manage_14_00_mode_img.setBackgroundResource(R.drawable.wms_33_140);
        }else{
            holder.manage_14_00_mode_img.setBackgroundResource(R.drawable.wms_33_132);
        }

        // The flag belongs to the holder, so a recycled row that was already scaled is not scaled
        // again.
        if(!holder.isTextSizeAdjusted){
            if(adjustTextSize != 1){
                holder.isTextSizeAdjusted  = true;
                holder.manage_14_00_mode_id.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_14_00_mode_id_Size * adjustTextSize);
                holder.manage_14_00_mode_01.setTextSize(TypedValue.COMPLEX_UNIT_PX, holder.manage_14_00_mode_01_Size * adjustTextSize);

            }
        }

        // Listeners are set again on every bind so they use the record of the current position,
        // not one from a recycled row.
        convertView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // In local mode the file is opened from the stored name made of id and type, shown
                // under the title and type; otherwise it is downloaded first.
                if(SystemInfo[1].equals("null")){
                    FlieSever.openMyFilesPathFile(manage_14_00.this,machine_15.gett15000() + "." + machine_15.gett15002(),machine_15.gett15001() + "." + machine_15.gett15002());
                }else {
                    GetWebFile(machine_15);
                }

            }
        });

        // Opens the detail screen for this record with its trimmed id, the teaching mode and the
        // permission object; onActivityResult reloads when that screen reports a change.
        convertView.setOnLongClickListener(new View.OnLongClickListener() {
            @Override
            public boolean onLongClick(View v) {
                Intent Intent00 = new Intent(manage_14_00.this,manage_14_01.class);
                Intent00.putExtra("UserInfo", UserInfo);
                Intent00.putExtra("SystemInfo", SystemInfo);

                Intent00.putExtra("MaterialId", machine_15.gett15000().toString().trim());
                Intent00.putExtra("TeachingModeId", TeachingModeId);

                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission",permission);

                Intent00.putExtras(bundleObject); // 用Intent传递Bundle数据

                startActivityForResult(Intent00,Machine_Teach_ID.Man_14_00);

                // Returning true consumes the long press so the short click handler does not also
                // run.
                return true;
            }

        });

        return convertView;
    }

    /**
     * Per-row cache of views and their original text sizes, stored in the row's tag.
     */
    private class ViewHolder {
        ImageView manage_14_00_mode_img;
        TextView manage_14_00_mode_id;
        TextView manage_14_00_mode_01;

        float manage_14_00_mode_id_Size;
        float manage_14_00_mode_01_Size;

        /**
         * Set once a row's text has been scaled, guarding against scaling twice.
         */
        boolean isTextSizeAdjusted = false;
    }

    /**
     * Adapter that reads the PublicPerson field on every call rather than keeping the list passed
     * to its constructor, and delegates row building to CreateControl00.
     */
    private class Myadapter_mainlist extends BaseAdapter {
        private LayoutInflater inflater;
        public Myadapter_mainlist(Context context,List<Machine_15> data){
            inflater = LayoutInflater.from(context);
        }

        public int getCount() {
            return PublicPerson.size();
        }

        public Object getItem(int position) {
            return PublicPerson.get(position);
        }

        /**
         * The row position doubles as the item id.
         */
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(final int position, final View convertView, final ViewGroup parent) {
            View View00 = CreateControl00(inflater, convertView, position, parent);
            return View00;
        }

    }

    /**
     * Sends a new file record through MySwitch; on success, in server mode, any result other than
     * the fixed success text is taken as the record id and the file contents are uploaded under
     * it.
     */
    public void SubmitFile(final Machine_15 machine_15){
        MySwitch SwitchInfo2 = new MySwitch();
        SwitchInfo2.SetSwitch(manage_14_00.this, machine_15, 81922, SystemInfo, UserInfo,permission, new MyHandler() {
            @Override
            public void onSuccess(Object content) {
                super.onSuccess(content);
                String Result = (String) content;

                if(!SystemInfo[1].equals("null")){
                    if(!Result.equals("成功")){
                        machine_15.sett15000(Result);
                        SetWebFile(machine_15);
                    }
                }
                // The list is reloaded after every successful submission, in both local and server
                // mode.
                GetList();
            }

            @Override
            public void onFailure(Object content) {
                super.onFailure(content);
            }
        });
    }

    /**
     * Uploads the file behind the record's URI to the server handler, sending the record id and
     * file type with it.
     */
    public void SetWebFile(final Machine_15 machine_15){
        try {
            String urlStr = SystemInfo[1] + "FastFileUpload.ashx";

            AsynhttpFileUpload SwitchInfo2 = new AsynhttpFileUpload();
            SwitchInfo2.FileUpload(manage_14_00.this, urlStr, machine_15.gett15000(), machine_15.gett15002(), machine_15.getUri(), new MyHandler() {
                @Override
                public void onSuccess(Object content) {
                    super.onSuccess(content);
                }

                @Override
                public void onFailure(Object content) {
                    super.onFailure(content);
                    // Upload failures are shown to the user together with the handler's content.
                    Toast.makeText(manage_14_00.this,"上传失败:" + content,Toast.LENGTH_LONG).show();
                }
            });
        }catch (Exception e){

        }
    }

    /**
     * Downloads the file stored on the server under id and type, saving it under the title and
     * type; the handler overrides only call the base methods.
     */
    public void GetWebFile(final Machine_15 machine_15){

        AsynhttpFileDown DownFile = new AsynhttpFileDown();
        DownFile.DownloadFile(manage_14_00.this, SystemInfo[1] + "FastFileDownload.ashx", machine_15.gett15000() + "." + machine_15.gett15002(), machine_15.gett15001() + "." + machine_15.gett15002(), new MyHandler() {
            @Override
            public void DownloadSuccess(Object content) {
                super.DownloadSuccess(content);
            }
            @Override
            public void DownloadFailure(Object content) {
                super.DownloadFailure(content);
            }

            @Override
            public void DownloadProgress(Object content) {
                super.DownloadProgress(content);
            }
        });
    }

    //------------------------教学模式----------------------------------------------------------------------
    int TeachingModeId = 0;
    /**
     * Plays the guide audio; it is created in Steps_MediaPlayer and released in onDestroy.
     */
    MediaPlayer mediaPlayer;

    Machine_Teach machine_teach;

    FrameLayout teachingmode_main;
    LinearLayout teachingmode_include;
    TextView teachingmode_msg;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_hand;

    int Steps = 0;
    /**
     * True while a guide animation runs; each step method returns at once while it is set, and the
     * animation callback clears it, so repeated taps are ignored.
     */
    boolean Stepsing = false;

    /**
     * Maps the teaching mode to its step method; only TeachMan_14_00 has one here.
     */
    public void Steps_manage(){
        if(TeachingModeId == Machine_Teach_ID.TeachMan_14_00){ //教导添加
            Steps_01();
        }
    }

    /**
     * Shows the first guide message and animates the hand toward the add button, unlocking the
     * next step when the animation reports success.
     */
    public void Steps_01(){
        if(!Stepsing){
            Stepsing = true;
            switch (Steps){
                case 0:
                    teachingmode_msg.setText("点击新建按钮");
                    machine_teach.setViewAnimation(findViewById(R.id.manage_14_00_Add),-1,true,0, -50,true, new Machine_Teach_Handler() {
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

    //选择列表
    public void Steps_02(){
        // Points the guide at the first visible list row, or closes the screen with a toast when
        // the list has no rows.
        if(!Stepsing){
            Stepsing = true;
            switch (Steps){
                case 0:
                    teachingmode_msg.setText("选择设备");
                    // getChildCount counts row views currently laid out, not data items, so it is
                    // zero until the list has drawn its rows.
                    if(manage_14_00_ListView.getChildCount() == 0){
                        Toast.makeText(this,"没有客户信息，请先添加设备",Toast.LENGTH_LONG).show();
                        finish();
                    }else{
                        machine_teach.setViewAnimation(manage_14_00_ListView.getChildAt(0),1,true,0, 50,true, new Machine_Teach_Handler() {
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

    //选择列表
    public void Steps_03(){
        // Same guide step as Steps_02, pointing at the first visible row.
        if(!Stepsing){
            Stepsing = true;
            switch (Steps){
                case 0:
                    teachingmode_msg.setText("选择设备");
                    if(manage_14_00_ListView.getChildCount() == 0){
                        Toast.makeText(this,"没有客户信息，请先添加设备",Toast.LENGTH_LONG).show();
                        finish();
                    }else {
                        machine_teach.setViewAnimation(manage_14_00_ListView.getChildAt(0),1,true,0, 50,true, new Machine_Teach_Handler() {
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



    //播放指定音频
    public void Steps_MediaPlayer(int rawfile){
        // A player that is still playing is stopped and released before a new one replaces it.
        if (mediaPlayer != null && mediaPlayer.isPlaying()){
            mediaPlayer.stop();
            mediaPlayer.release();
        }
        // MediaPlayer.create prepares the raw resource, so start can be called right after.
        mediaPlayer =  MediaPlayer.create(manage_14_00.this, rawfile);//重新设置要播放的音频

        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }

}
