/*
 * Builds a management menu screen in code as a grid of icon tiles, four per row, and routes each
 * tile tap to another screen or to a text-file import. onCreate reads the session arrays, the
 * Machine_perm object and the teaching-mode id from the launching Intent, then picks a layout and
 * calls initialization. initialization scales text and appends three sections built by
 * CreateContro00, CreateContro02 and CreateContro03 into manage_03_MainCenter. Those builders
 * decide which tiles appear from permission entries by list position, from UserInfo[4] and from
 * NewAdd flags. Import tiles start a text/plain picker whose request code comes back through
 * onActivityResult to a Result_Import method, which asks for confirmation and then hands the file
 * text to MySwitch.
 */
package com.lantaza.fast;

import android.app.AlertDialog;
import android.content.ContentResolver;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.backstage.teach.Machine_Teach;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.teach.TeachingMode;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.backstage.web.PermissionList;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_Main;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import java.util.ArrayList;
import java.util.List;

@SuppressWarnings("all")
public class manage_main extends ActionBarActivity {

    /**
     * Session array taken from the "UserInfo" extra; element 4 is compared with the literal string
     * "null" to decide whether several tiles appear, and the whole array is forwarded unchanged to
     * every screen a tile opens.
     */
    String[] UserInfo;
    /**
     * Taken from the "SystemInfo" extra; this class never reads its elements, it only forwards the
     * array to launched screens and to MySwitch during imports.
     */
    String[] SystemInfo;
    /**
     * Deserialized from the "permission" extra; getPermdetails() is read by list position (0 to
     * 15) to show or hide tiles, so onCreate must fill this field before initialization runs or
     * the section builders fail on a null reference.
     */
    Machine_perm permission;
    /**
     * Created in initialization and used there only to read the text scale factor.
     */
    Often_Data_02 TagData = null;
    /**
     * Multiplier for tile label sizes; it stays 1 until initialization replaces it with the stored
     * value, and every label size is 12 times this value.
     */
    float adjustTextSize=1;
    /**
     * Content frame of the activity, looked up in initialization and passed to
     * FlieSever.adjustTextSize.
     */
    ViewGroup rootView;

    String[] StatisticsCount={"0","0","0","0","0","0","0","0","0","0","0"};
    /**
     * Built in a field initializer with this activity as its argument; every picker tile asks it
     * GET_EXTERNAL_STORAGE() before launching the file chooser.
     */
    PermissionList permissionlist = new PermissionList(manage_main.this);
    float Detail_Font_Size = 12;

    /**
     * Only created when TeachingModeId is not Machine_Teach_ID.Normal; in the normal layout it
     * stays null.
     */
    Machine_Teach machine_teach; //教学模式
    int Steps=0;
    boolean Stepsing=false;
    /**
     * Defaults to Machine_Teach_ID.Normal when the launching Intent carries no "TeachingModeId"
     * extra; the settings tile passes this value on to the next screen.
     */
    int TeachingModeId=0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The base class must run first so the window exists before any setContentView call below.
        super.onCreate(savedInstanceState);

        // All extras are read before a layout is chosen because the tile builders reached through
        // initialization read UserInfo and permission while building.
        Intent Intent00 = getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        permission=(Machine_perm) Intent00.getSerializableExtra("permission");
        TeachingModeId=Intent00.getIntExtra("TeachingModeId", Machine_Teach_ID.Normal);

        // Any id other than Normal selects the teaching layout, which wraps the ordinary menu
        // layout inside a frame holding the hint, hand and next-step views.
        if(TeachingModeId!=Machine_Teach_ID.Normal){
            // In teaching mode the content view is the teaching layout; the menu layout is only
            // added into it a few steps later.
            setContentView(R.layout.teachingmode);
            teachingmode_main=(FrameLayout)findViewById(R.id.teachingmode_main);
            teachingmode_include = (LinearLayout) findViewById(R.id.teachingmode_include);
            teachingmode_Next = (LinearLayout) findViewById(R.id.teachingmode_Next);
            teachingmode_Next_Txt = (TextView) findViewById(R.id.teachingmode_Next_Txt);
            teachingmode_msg = (TextView) findViewById(R.id.teachingmode_msg);
            teachingmode_hand = (TextView) findViewById(R.id.teachingmode_hand);
            // The listener is attached to the next-step container so that it reacts to taps at
            // all; the handler body runs no code.
            teachingmode_Next.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                }
            });
            // The include container is emptied first so that the inflated menu layout becomes its
            // only child.
            teachingmode_include.removeAllViews();

            // Inflating with attachToRoot false lets layout params be generated for the include
            // container while addView does the attaching; after this call the menu's views are
            // part of the activity hierarchy.
            teachingmode_include.addView(getLayoutInflater().inflate(R.layout.manage_main, teachingmode_include, false));
            // Machine_Teach receives the activity plus the hand, next-step and message views so it
            // can drive the teaching overlay on top of the menu.
            machine_teach= new Machine_Teach(manage_main.this,teachingmode_hand,teachingmode_Next,teachingmode_msg);
        }else{
            // Normal mode shows the menu layout directly with no teaching frame around it.
            setContentView(R.layout.manage_main);
        }

        // This lookup works in both branches only because, in teaching mode, the menu layout was
        // already added to the hierarchy; moving it above that addView would leave the field null
        // and make initialization fail.
        manage_03_MainCenter=(LinearLayout)findViewById(R.id.manage_03_MainCenter);
        // Must run after manage_03_MainCenter is set, because it appends the built sections into
        // that container.
        initialization();
    }

    public void initialization() {
        // A new Often_Data_02 is created on every initialization call.
        TagData= new Often_Data_02(manage_main.this);
        // android.R.id.content is the frame that holds whatever setContentView installed, so in
        // teaching mode the scaling below covers the teaching views as well as the menu.
        rootView = (ViewGroup)findViewById(android.R.id.content); // 获取根视图
        // Only a stored factor different from 1 triggers the tree-wide scaling call, so the common
        // unscaled case skips walking the views.
        adjustTextSize=TagData.GetAdjustTextSize();
        if(adjustTextSize!=1) {
            // This scaling runs before any section is appended, so it reaches only the views from
            // the XML layout; built tiles instead size their own labels as 12 times
            // adjustTextSize, for example 18 when the factor is 1.5.
            FlieSever.adjustTextSize(rootView, adjustTextSize);
        }
        Detail_Font_Size= FlieSever.ReadFontSize(manage_main.this);

        // Each builder call creates a fresh view tree: the null test runs CreateContro00 once and
        // addView runs it again, so the section that is shown is the second build. The order of
        // these three statements sets the on-screen order: untitled section, then the 基础信息
        // section, then 更多.
        if(CreateContro00()!=null) { manage_03_MainCenter.addView(CreateContro00()); }
        // Same two-call pattern: CreateContro02 builds once for the null test and again for the
        // view actually appended.
        if(CreateContro02()!=null) { manage_03_MainCenter.addView(CreateContro02()); }
        // CreateContro03 always holds two tiles, so its result is never null and this section is
        // always appended last.
        if(CreateContro03()!=null) { manage_03_MainCenter.addView(CreateContro03()); }
    }



    @Override
    protected void onActivityResult(int RequestCode, int ResultCode,final Intent data) {
        // Delivers results from the pickers started by the import tiles; the request code equals
        // the number in the name of the tile method that started the picker.
        super.onActivityResult(RequestCode, ResultCode, data);
        try {
            // A null Intent, as when the picker is dismissed without a choice, skips the whole
            // body and nothing is shown.
            if (data != null) {
                Uri uri = null;
                // One resolver is fetched before the loop and reused for the type check of every
                // returned Uri.
                ContentResolver cR = manage_main.this.getContentResolver();
                // Every picker allows several files; each one is checked and imported in turn.
                int count = data.getClipData() != null ? data.getClipData().getItemCount() : 1;
                // With ClipData present, each entry is handled in index order; without it, the
                // loop runs once using the single Uri from getData.
                for (int i = 0; i < count; i++) {
                    // getClipData is checked again on each pass so the same expression picks
                    // either the indexed entry or the single data Uri.
                    uri = data.getClipData() != null ? data.getClipData().getItemAt(i).getUri() : data.getData();
                    // Code 34 comes from the picker tile built by CreateContro02_34, and its files
                    // go to Result_Import34.
                    if (RequestCode == 34) {
                        // The picker was only asked for text/plain, so the type is checked again on
                        // the Uri actually returned. ContentResolver.getType returns null for an
                        // unknown type. The resulting NullPointerException from equals lands in the
                        // catch below, which shows a message.
                        if (cR.getType(uri).equals("text/plain")) {
                            // Each accepted file opens its own confirmation dialog; dialogs do not
                            // block, so picking three files stacks three dialogs, each uploading
                            // only its own file.
                            Result_Import34(uri); //获取根据Uri读到的文件
                        } else {
                            Toast.makeText(manage_main.this, "请选择文本文件!", Toast.LENGTH_SHORT).show();
                        }
                    } else if (RequestCode == 35) {
                        // A file whose reported type differs from text/plain, for example a CSV
                        // reported under another type, gets the warning toast and the loop moves
                        // on to the next Uri.
                        if (cR.getType(uri).equals("text/plain")) {
                            Result_Import35(uri); //获取根据Uri读到的文件
                        } else {
                            Toast.makeText(manage_main.this, "请选择文本文件!", Toast.LENGTH_SHORT).show();
                        }
                    } else if (RequestCode == 36) {
                        if (cR.getType(uri).equals("text/plain")) {
                            Result_Import36(uri); //获取根据Uri读到的文件
                        } else {
                            Toast.makeText(manage_main.this, "请选择文本文件!", Toast.LENGTH_SHORT).show();
                        }
                    } else if (RequestCode == 37) {
                        if (cR.getType(uri).equals("text/plain")) {
                            Result_Import37(uri); //获取根据Uri读到的文件
                        } else {
                            Toast.makeText(manage_main.this, "请选择文本文件!", Toast.LENGTH_SHORT).show();
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Any exception ends the loop, so files after the one that failed are not processed;
            // the toast is the same text-file message whatever the cause. Exceptions thrown inside
            // the Result_Import methods never reach here, because those methods catch their own.
            Toast.makeText(manage_main.this, "请选择文本文件!", Toast.LENGTH_SHORT).show();
        }
    }






    /**
     * Returns a white strip 30dp wide whose height wraps its (absent) content; the section
     * builders add one after every tile to set the horizontal gap.
     */
    public LinearLayout CreateContro_space() {
        LinearLayout ly_00_space=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_space=new LinearLayout.LayoutParams(0,0);
        // The 30dp width is turned into pixels through FlieSever.dip2px with this activity as
        // context.
        paramsly_00_space.width= FlieSever.dip2px(this,30); //设置宽
        paramsly_00_space.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_space.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
        ly_00_space.setLayoutParams(paramsly_00_space);
        ly_00_space.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        return ly_00_space;
    }

    /**
     * Returns a full-width white strip 10dp tall; the section builders insert one before every row
     * except the first.
     */
    public LinearLayout CreateContro_horizontal_space() {
        LinearLayout ly_00_space=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_space=new LinearLayout.LayoutParams(0,0);
        paramsly_00_space.width= android.view.ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
        // A height of 10dp matches the other vertical spacers, so rows sit 10dp apart.
        paramsly_00_space.height=FlieSever.dip2px(this,10);
        ly_00_space.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
        ly_00_space.setLayoutParams(paramsly_00_space);
        ly_00_space.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        return ly_00_space;
    }

    public FrameLayout manage_03_00_00_ice;
    public LinearLayout ly_msgtv_39;
    public TextView manage_03_00_00_ice_txt;
    public TextView tv_00_00_39;
    /**
     * Container from the menu layout that receives the three built sections; set in onCreate in
     * both modes.
     */
    LinearLayout manage_03_MainCenter;
    /**
     * Together with the next five fields, filled only in the teaching branch of onCreate and left
     * null in normal mode.
     */
    LinearLayout teachingmode_include;
    FrameLayout teachingmode_main;
    LinearLayout teachingmode_Next;
    TextView teachingmode_Next_Txt;
    TextView teachingmode_msg;
    TextView teachingmode_hand;

    /**
     * Builds the first, untitled section. Tiles 19 to 23 are each gated by the visibility of
     * permission entries 11 to 15 in that order, and tile 39 is always added last, so the list is
     * never empty and the method never returns null.
     */
    public LinearLayout CreateContro00() {
        LinearLayout ly_00,ly_00_space,ly_00_space_whlite00;

        // Holds the tiles for this section in display order; grid slots are filled straight from
        // this order.
        List<Machine_Main> PublicPerson=new ArrayList<Machine_Main>();
        // Each tile view is built here, before the permission checks, so views for hidden tiles
        // are created and then left unused.
        Machine_Main person_19=new Machine_Main(1,CreateContro02_19());
        Machine_Main person_20=new Machine_Main(1,CreateContro02_20());
        Machine_Main person_21=new Machine_Main(1,CreateContro02_21());
        Machine_Main person_22=new Machine_Main(1,CreateContro02_22());
        Machine_Main person_23=new Machine_Main(1,CreateContro02_23());
        Machine_Main person_39=new Machine_Main(1,CreateContro02_39());

        // Visibility must equal exactly 1 for the tile to be shown; any other value hides it. The
        // list must hold at least 16 entries, since index 15 is read below.
        if(permission.getPermdetails().get(11).getVisibility()==1){
            PublicPerson.add(person_19);
        }
        if(permission.getPermdetails().get(12).getVisibility()==1){
            PublicPerson.add(person_20);
        }
        if(permission.getPermdetails().get(13).getVisibility()==1){
            PublicPerson.add(person_21);
        }
        if(permission.getPermdetails().get(14).getVisibility()==1){
            PublicPerson.add(person_22);
        }
        if(permission.getPermdetails().get(15).getVisibility()==1){
            PublicPerson.add(person_23);
        }
        // Added without a condition, so every user sees this tile at the end of the first section.
        PublicPerson.add(person_39);
        // Kept as a guard, but with the unconditional tile above the size is at least 1 here.
        if(PublicPerson.size()==0){
            ly_00= null;
        }else{
            // Vertical outer container: two spacers on top, then one horizontal row per group of
            // four tiles.
            ly_00=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams params_00=new LinearLayout.LayoutParams(0,0);
            params_00.width= ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
            params_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            ly_00.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
            ly_00.setLayoutParams(params_00);

            // First of two stacked 10dp white spacers, which together leave a 20dp white gap above
            // the first row.
            ly_00_space=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams paramsly_00_space=new LinearLayout.LayoutParams(0,0);
            paramsly_00_space.width= android.view.ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
            paramsly_00_space.height=FlieSever.dip2px(this,10);
            ly_00_space.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
            ly_00_space.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
            ly_00_space.setLayoutParams(paramsly_00_space);
            ly_00.addView(ly_00_space);

            // Second 10dp white spacer, added directly after the first.
            ly_00_space_whlite00=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams paramsly_00_space_whlite00=new LinearLayout.LayoutParams(0,0);
            paramsly_00_space_whlite00.width= android.view.ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
            paramsly_00_space_whlite00.height=FlieSever.dip2px(this,10); //设置高
            ly_00_space_whlite00.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
            ly_00_space_whlite00.setLayoutParams(paramsly_00_space_whlite00);
            ly_00_space_whlite00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
            ly_00.addView(ly_00_space_whlite00);

            // Only indices 0, 4, 8 and so on start a row; other indices are skipped because the
            // inner loop already placed them. With six tiles, index 0 builds a row for tiles 0 to
            // 3 and index 4 builds a row for tiles 4 and 5.
            for(int i0=0;i0<PublicPerson.size();i0++) {
                if ((i0%4)==0) {
                    int j0=i0/4;
                    // The first row (j0 = 0) follows the top spacers directly; each later row
                    // first gets a 10dp horizontal spacer.
                    if(j0>0){
                        ly_00.addView(CreateContro_horizontal_space());
                    }
                    // One horizontal white row per group of four tiles, sized to match the parent
                    // width.
                    LinearLayout ly_00_00=new LinearLayout(manage_main.this);
                    LinearLayout.LayoutParams params_00_00=new LinearLayout.LayoutParams(0,0);
                    params_00_00.width= ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
                    params_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                    ly_00_00.setOrientation(LinearLayout.HORIZONTAL); //设置LinearLayout排列方向水平
                    ly_00_00.setLayoutParams(params_00_00);
                    ly_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
                    ly_00.addView(ly_00_00);

                    // A 10dp leading strip so the first tile of each row is inset from the left
                    // edge.
                    LinearLayout ly_00_00_space=new LinearLayout(manage_main.this);
                    LinearLayout.LayoutParams paramsly_00_00_space=new LinearLayout.LayoutParams(0,0);
                    paramsly_00_00_space.width=FlieSever.dip2px(this,10); //设置宽
                    paramsly_00_00_space.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                    ly_00_00_space.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
                    ly_00_00_space.setLayoutParams(paramsly_00_00_space);
                    ly_00_00_space.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
                    ly_00_00.addView(ly_00_00_space);

                    // size is the exclusive end index for this row. With six tiles and j0 = 1,
                    // min(6, 8) = 6, so the loop places tiles 4 and 5; with eight tiles it would
                    // stop at 8.
                    int size = Math.min(PublicPerson.size(), j0 * 4 + 4);

                    if (size > j0 * 4 + 3) {
                        size = j0 * 4 + 4;
                    }
                    // Each tile is followed by a 30dp spacer, so a full row spans 10 + 4 × (58 +
                    // 30) = 362dp; shorter last rows simply end earlier and stay left-aligned.
                    for (int i1= j0 * 4; i1 < size; i1++) {
                        // Each index is visited once, so every tile view gets exactly one parent;
                        // adding a view that already has a parent would throw.
                        ly_00_00.addView(PublicPerson.get(i1).getLinearLayout());
                        ly_00_00.addView(CreateContro_space());
                    }
                }
            }
        }
        // Returns the finished section, or null only if the list were empty.
        return ly_00;
    }

    /**
     * Builds the 基础信息 section. Tile order is fixed by the sequence of add calls: 16, then
     * 18/24/03/27 together, then the permission-gated tiles, 26 (with 15 and 17), 38, the
     * NewAdd-gated import tiles, and finally 25.
     */
    public LinearLayout CreateContro02() {
        LinearLayout ly_00,ly_00_space,ly_00_space_whlite00;

        // Display order equals insertion order here, so reordering the add calls below reorders
        // the grid.
        List<Machine_Main> PublicPerson=new ArrayList<Machine_Main>();
        // All 24 tile views are built before any check, so tiles that end up hidden are still
        // constructed.
        Machine_Main person_01=new Machine_Main(1,CreateContro02_01());
        Machine_Main person_02=new Machine_Main(1,CreateContro02_02());
        Machine_Main person_03=new Machine_Main(1,CreateContro02_03());
        Machine_Main person_04=new Machine_Main(1,CreateContro02_04());
        Machine_Main person_05=new Machine_Main(1,CreateContro02_05());
        Machine_Main person_06=new Machine_Main(1,CreateContro02_06());
        Machine_Main person_07=new Machine_Main(1,CreateContro02_07());
        Machine_Main person_08=new Machine_Main(1,CreateContro02_08());
        Machine_Main person_09=new Machine_Main(1,CreateContro02_09());
        Machine_Main person_10=new Machine_Main(1,CreateContro02_10());
        Machine_Main person_14=new Machine_Main(1,CreateContro02_14());
        Machine_Main person_15=new Machine_Main(1,CreateContro02_15());
        Machine_Main person_16=new Machine_Main(1,CreateContro02_16());
        Machine_Main person_17=new Machine_Main(1,CreateContro02_17());
        Machine_Main person_26=new Machine_Main(1,CreateContro02_26());
        Machine_Main person_18=new Machine_Main(1,CreateContro02_18());
        Machine_Main person_24=new Machine_Main(1,CreateContro02_24());
        Machine_Main person_27=new Machine_Main(1,CreateContro02_27());
        Machine_Main person_25=new Machine_Main(1,CreateContro02_25());
        Machine_Main person_34=new Machine_Main(1,CreateContro02_34());
        Machine_Main person_35=new Machine_Main(1,CreateContro02_35());
        Machine_Main person_36=new Machine_Main(1,CreateContro02_36());
        Machine_Main person_37=new Machine_Main(1,CreateContro02_37());
        Machine_Main person_38=new Machine_Main(1,CreateContro02_38());

        // Permission entry 10 gates tile 16, which is why it appears first in this section
        // whenever it is visible.
        if(permission.getPermdetails().get(10).getVisibility()==1){
            PublicPerson.add(person_16);
        }

        // Compares element 4 with the four-character string "null", not with a Java null; an
        // actual null element, or an array shorter than five, would throw here. When it differs,
        // four tiles are added as a block.
        if(!(UserInfo[4].equals("null"))) {
            PublicPerson.add(person_18);
            PublicPerson.add(person_24);
            PublicPerson.add(person_03);
            PublicPerson.add(person_27);
        }

        // Entries 0 and 1 gate tiles 01 and 02.
        if(permission.getPermdetails().get(0).getVisibility()==1){
            PublicPerson.add(person_01);
        }
        if(permission.getPermdetails().get(1).getVisibility()==1){
            PublicPerson.add(person_02);
        }
        // Entry 2 gates two tiles, 04 and 05, through two identical checks, so they always appear
        // or disappear together.
        if(permission.getPermdetails().get(2).getVisibility()==1){
            PublicPerson.add(person_04);
        }
        if(permission.getPermdetails().get(2).getVisibility()==1){
            PublicPerson.add(person_05);
        }
        // From here the mapping runs entry 3→06, 4→07, 5→08, 6→09, 7→10, 8→14, each needing a
        // visibility of exactly 1.
        if(permission.getPermdetails().get(3).getVisibility()==1){
            PublicPerson.add(person_06);
        }
        if(permission.getPermdetails().get(4).getVisibility()==1){
            PublicPerson.add(person_07);
        }
        if(permission.getPermdetails().get(5).getVisibility()==1){
            PublicPerson.add(person_08);
        }
        if(permission.getPermdetails().get(6).getVisibility()==1){
            PublicPerson.add(person_09);
        }
        if(permission.getPermdetails().get(7).getVisibility()==1){
            PublicPerson.add(person_10);
        }
        if(permission.getPermdetails().get(8).getVisibility()==1){
            PublicPerson.add(person_14);
        }

        // Entry 9 adds tile 26 on its own; tiles 15 and 17 additionally need UserInfo[4] to differ
        // from "null", so a user with entry 9 visible but "null" there sees only 26.
        if(permission.getPermdetails().get(9).getVisibility()==1){
            PublicPerson.add(person_26);
            if(!(UserInfo[4].equals("null"))) {
                PublicPerson.add(person_15);
                PublicPerson.add(person_17);
            }
        }

        // Always added, after every permission-gated tile and before the import tiles.
        PublicPerson.add(person_38);


        permission.getPermdetails().get(1).getNewAdd();
        permission.getPermdetails().get(3).getNewAdd();
        permission.getPermdetails().get(2).getNewAdd();
        permission.getPermdetails().get(4).getNewAdd();
        permission.getPermdetails().get(5).getNewAdd();
        permission.getPermdetails().get(6).getNewAdd();
        // NewAdd flags gate the import tiles: entry 7→34, 0→35, 11→36 and 12→37, each needing a
        // value of exactly 1.
        if(permission.getPermdetails().get(7).getNewAdd()==1){
            PublicPerson.add(person_34);
        }
        if(permission.getPermdetails().get(0).getNewAdd()==1){
            PublicPerson.add(person_35);
        }
        if(permission.getPermdetails().get(11).getNewAdd()==1){
            PublicPerson.add(person_36);
        }
        if(permission.getPermdetails().get(12).getNewAdd()==1){
            PublicPerson.add(person_37);
        }
        // Always added last, so this list holds at least two tiles and the method never returns
        // null. With every visibility at 1, UserInfo[4] equal to "null" and no NewAdd flags, the
        // list is 16, 01, 02, 04, 05, 06, 07, 08, 09, 10, 14, 26, 38, 25: fourteen tiles in rows
        // of 4, 4, 4 and 2.
        PublicPerson.add(person_25);

        if(PublicPerson.size()==0){
            ly_00= null;
        }else{
            // Vertical outer container: two spacers, the title row, another spacer, then the tile
            // rows.
            ly_00=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams params_00=new LinearLayout.LayoutParams(0,0);
            params_00.width= ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
            params_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            ly_00.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
            ly_00.setLayoutParams(params_00);

            // This top spacer gets no background colour, unlike the white one in CreateContro00,
            // so whatever lies behind the section shows through its 10dp.
            ly_00_space=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams paramsly_00_space=new LinearLayout.LayoutParams(0,0);
            paramsly_00_space.width= android.view.ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
            paramsly_00_space.height=FlieSever.dip2px(this,10);
            ly_00_space.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
            ly_00_space.setLayoutParams(paramsly_00_space);
            ly_00.addView(ly_00_space);

            // The 10dp white spacer that follows keeps the area right above the title white.
            ly_00_space_whlite00=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams paramsly_00_space_whlite00=new LinearLayout.LayoutParams(0,0);
            paramsly_00_space_whlite00.width= android.view.ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
            paramsly_00_space_whlite00.height=FlieSever.dip2px(this,10); //设置高
            ly_00_space_whlite00.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
            ly_00_space_whlite00.setLayoutParams(paramsly_00_space_whlite00);
            ly_00_space_whlite00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
            ly_00.addView(ly_00_space_whlite00);

            // Horizontal title row: a 10dp spacer, a 5dp green bar, then the title text.
            LinearLayout ly_00_tile=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams params_00_tile=new LinearLayout.LayoutParams(0,0);
            params_00_tile.width= ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
            params_00_tile.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            ly_00_tile.setOrientation(LinearLayout.HORIZONTAL); //设置LinearLayout排列方向水平
            ly_00_tile.setLayoutParams(params_00_tile);
            ly_00_tile.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
            ly_00.addView(ly_00_tile);

            // Created after the title row but added after it, so it sits below the title; the
            // addView order, not creation order, sets the vertical sequence.
            LinearLayout ly_00_space_whlite01=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams paramsly_00_space_whlite01=new LinearLayout.LayoutParams(0,0);
            paramsly_00_space_whlite01.width= LinearLayout.LayoutParams.MATCH_PARENT; //设置宽
            paramsly_00_space_whlite01.height=FlieSever.dip2px(this,10); //设置高
            ly_00_space_whlite01.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
            ly_00_space_whlite01.setLayoutParams(paramsly_00_space_whlite01);
            ly_00_space_whlite01.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
            ly_00.addView(ly_00_space_whlite01);

            // The 10dp spacer is added into the title row, not into the outer container, which is
            // what indents the green bar.
            LinearLayout ly_00_tile_space=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams params_00_tile_space=new LinearLayout.LayoutParams(0,0);
            params_00_tile_space.width= FlieSever.dip2px(this,10);
            params_00_tile_space.height=ViewGroup.LayoutParams.MATCH_PARENT;
            ly_00_tile_space.setOrientation(LinearLayout.HORIZONTAL); //设置LinearLayout排列方向水平
            ly_00_tile_space.setLayoutParams(params_00_tile_space);
            ly_00_tile_space.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
            ly_00_tile.addView(ly_00_tile_space);

            // The bar fills the row height, so it is exactly as tall as the title text beside it.
            LinearLayout ly_00_tile_green=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams params_00_tile_green=new LinearLayout.LayoutParams(0,0);
            params_00_tile_green.width= FlieSever.dip2px(this,5);
            params_00_tile_green.height=ViewGroup.LayoutParams.MATCH_PARENT;
            params_00_tile_green.gravity=Gravity.CENTER;
            // The 10dp right margin separates the green bar from the title text.
            params_00_tile_green.rightMargin=FlieSever.dip2px(this,10);
            ly_00_tile_green.setOrientation(LinearLayout.HORIZONTAL); //设置LinearLayout排列方向水平
            ly_00_tile_green.setLayoutParams(params_00_tile_green);
            ly_00_tile_green.setBackgroundColor(Color.parseColor("#51B261")); //设置背景绿色
            ly_00_tile.addView(ly_00_tile_green);

            // The title uses a fixed size of 16, so adjustTextSize changes tile labels but not
            // this heading.
            final TextView ly_00_tile_text = new TextView(manage_main.this);
            LinearLayout.LayoutParams paramsly_00_tile_text=new LinearLayout.LayoutParams(0,0);
            paramsly_00_tile_text.width=LinearLayout.LayoutParams.MATCH_PARENT; //设置宽
            paramsly_00_tile_text.height=LinearLayout.LayoutParams.WRAP_CONTENT;
            ly_00_tile_text.setLayoutParams(paramsly_00_tile_text);
            ly_00_tile_text.setText("基础信息");
            ly_00_tile_text.setTextSize(16);
            ly_00_tile.addView(ly_00_tile_text);

            // Same grid placement as in CreateContro00: with fourteen tiles, rows start at indices
            // 0, 4, 8 and 12, and the last row holds tiles 12 and 13.
            for(int i0=0;i0<PublicPerson.size();i0++) {
                if ((i0%4)==0) {
                    int j0=i0/4;
                    if(j0>0){
                        ly_00.addView(CreateContro_horizontal_space());
                    }
                    LinearLayout ly_00_00=new LinearLayout(manage_main.this);
                    LinearLayout.LayoutParams params_00_00=new LinearLayout.LayoutParams(0,0);
                    params_00_00.width= ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
                    params_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                    ly_00_00.setOrientation(LinearLayout.HORIZONTAL); //设置LinearLayout排列方向水平
                    ly_00_00.setLayoutParams(params_00_00);
                    ly_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
                    ly_00.addView(ly_00_00);

                    LinearLayout ly_00_00_space=new LinearLayout(manage_main.this);
                    LinearLayout.LayoutParams paramsly_00_00_space=new LinearLayout.LayoutParams(0,0);
                    paramsly_00_00_space.width=FlieSever.dip2px(this,10); //设置宽
                    paramsly_00_00_space.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                    ly_00_00_space.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
                    ly_00_00_space.setLayoutParams(paramsly_00_00_space);
                    ly_00_00_space.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
                    ly_00_00.addView(ly_00_00_space);

                    // For the last row of fourteen tiles, j0 = 3 and min(14, 16) = 14, so the loop
                    // places indices 12 and 13.
                    int size = Math.min(PublicPerson.size(), j0 * 4 + 4);

                    if (size > j0 * 4 + 3) {
                        size = j0 * 4 + 4;
                    }
                    // Each tile view is placed once with a 30dp spacer after it.
                    for (int i1= j0 * 4; i1 < size; i1++) {
                        ly_00_00.addView(PublicPerson.get(i1).getLinearLayout());
                        ly_00_00.addView(CreateContro_space());
                    }
                }
            }
        }
        // The whole section, title included, is returned for initialization to append.
        return ly_00;
    }

    //客户信息
    public LinearLayout CreateContro02_01(){
        // Tile container: a white vertical LinearLayout 58dp wide with its children centered
        // horizontally; it is gated by permission entry 0 in CreateContro02. Every tile method
        // follows this pattern of container, click action, 30dp icon and label.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        // The click handler reads UserInfo, SystemInfo and permission at tap time, so it sends the
        // field values as they are then, not as they were when the tile was built.
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens manage_01_00 with the two session arrays as string-array extras.
                Intent Intent00 = new Intent(manage_main.this,manage_01_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                // permission goes into a separate Bundle as a Serializable, and putExtras merges
                // it into the Intent's extras under the key "permission".
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        // The icon is a fixed 30 by 30dp box whose background is the drawable, so drawables of any
        // size are stretched to that square.
        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_09);
        ly_00_00_00.addView(ly_00_00_00_00);

        // Label below the icon; both width and height wrap the text, and the parent's centering
        // keeps it under the icon.
        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("客户信息");
        // With adjustTextSize at 1 the label is 12; at 1.25 it is 15.
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //客户片区
    public LinearLayout CreateContro02_02(){
        // Gated by permission entry 1 in CreateContro02; it opens manage_02_00 and shares the
        // wms_33_loss icon with most other tiles in that section.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        // Launch pattern is the same as the first tile: the arrays as extras plus permission
        // through a Bundle.
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent00 = new Intent(manage_main.this,manage_02_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("客户片区");
        // Label size follows adjustTextSize in the same way, for example 12 × 1.5 = 18.
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //往来账单
    public LinearLayout CreateContro02_03(){
        // Added together with tiles 18, 24 and 27 whenever UserInfo[4] is not "null"; it opens
        // manage_03_02 and uses the wms_33_05 icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target is manage_03_02, not a class named after the tile number.
                Intent Intent00 = new Intent(manage_main.this,manage_03_02.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_05);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("往来账单");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //仓库信息
    public LinearLayout CreateContro02_04(){
        // Gated by permission entry 2, the same entry that gates tile 05, so the two always appear
        // together.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens manage_04_00 with the usual session arrays and permission bundle.
                Intent Intent00 = new Intent(manage_main.this,manage_04_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("仓库信息");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //仓位信息
    public LinearLayout CreateContro02_05(){
        // The second tile driven by permission entry 2; it opens manage_05_00.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same launch pattern: one Intent per tap, carrying the current field values.
                Intent Intent00 = new Intent(manage_main.this,manage_05_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("仓位信息");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //拜访路线
    public LinearLayout CreateContro02_06(){
        // Gated by permission entry 3 in CreateContro02; opens manage_06_00.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_06_00.
                Intent Intent00 = new Intent(manage_main.this,manage_06_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("拜访路线");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //计量单位
    public LinearLayout CreateContro02_07(){
        // Gated by permission entry 4; opens manage_07_00.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_07_00.
                Intent Intent00 = new Intent(manage_main.this,manage_07_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("计量单位");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //品牌分类
    public LinearLayout CreateContro02_08(){
        // Gated by permission entry 5; opens manage_08_00.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_08_00.
                Intent Intent00 = new Intent(manage_main.this,manage_08_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("品牌分类");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //商品分类
    public LinearLayout CreateContro02_09(){
        // Gated by permission entry 6; opens manage_09_00.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_09_00.
                Intent Intent00 = new Intent(manage_main.this,manage_09_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("商品分类");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //产品信息
    public LinearLayout CreateContro02_10(){
        // Gated by permission entry 7, the same index whose NewAdd flag adds import tile 34; opens
        // manage_10_00.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_10_00.
                Intent Intent00 = new Intent(manage_main.this,manage_10_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("产品信息");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //规格名称
    public LinearLayout CreateContro02_11(){
        // Builds a tile that opens manage_11_00, with the same container, icon box and scaled
        // label as the others.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_11_00.
                Intent Intent00 = new Intent(manage_main.this,manage_11_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("规格名称");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //规格型号
    public LinearLayout CreateContro02_12(){
        // Builds a tile that opens manage_12_00 with the shared wms_33_loss icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_12_00.
                Intent Intent00 = new Intent(manage_main.this,manage_12_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("规格型号");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //产品图片
    public LinearLayout CreateContro02_13(){
        // Builds a tile that opens manage_13_00 with the shared wms_33_loss icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_13_00.
                Intent Intent00 = new Intent(manage_main.this,manage_13_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("产品图片");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //档案附件
    public LinearLayout CreateContro02_14(){
        // Gated by permission entry 8 in CreateContro02; opens manage_14_00.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_14_00.
                Intent Intent00 = new Intent(manage_main.this,manage_14_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("档案附件");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //权限管理
    public LinearLayout CreateContro02_15(){
        // Shown only when permission entry 9 is visible and UserInfo[4] is not "null"; opens
        // manage_perm_00.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The permission object passed here is the same one this screen used to choose its
                // tiles.
                Intent Intent00 = new Intent(manage_main.this,manage_perm_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("权限管理");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //库存明细
    public LinearLayout CreateContro02_16(){
        // Gated by permission entry 10 and placed first in the 基础信息 grid; opens manage_16_00.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_16_00.
                Intent Intent00 = new Intent(manage_main.this,manage_16_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("库存明细");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //操作日志
    public LinearLayout CreateContro02_17(){
        // Shares its gate with tile 15: permission entry 9 visible and UserInfo[4] not "null";
        // opens manage_17_00.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_17_00.
                Intent Intent00 = new Intent(manage_main.this,manage_17_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_loss);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("操作日志");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //转账记录
    public LinearLayout CreateContro02_18(){
        // First of the four tiles added when UserInfo[4] is not "null"; opens manage_03_00 and
        // uses the wms_33_06 icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_03_00.
                Intent Intent00 = new Intent(manage_main.this,manage_03_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_06);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("转账记录");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //采购单
    public LinearLayout CreateContro02_19(){
        // Part of the untitled first section, gated by permission entry 11; opens manage_18_00
        // with the wms_33_00 icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The activity number differs from the method number: this tile opens
                // manage_18_00.
                Intent Intent00 = new Intent(manage_main.this,manage_18_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_00);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("采购单");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //销售单
    public LinearLayout CreateContro02_20(){
        // First-section tile gated by permission entry 12; opens manage_19_00 with the wms_33_01
        // icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_19_00.
                Intent Intent00 = new Intent(manage_main.this,manage_19_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_01);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("销售单");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //调拨单
    public LinearLayout CreateContro02_21(){
        // First-section tile gated by permission entry 13; opens manage_20_00 with the wms_33_02
        // icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_20_00.
                Intent Intent00 = new Intent(manage_main.this,manage_20_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_02);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("调拨单");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //盘点单
    public LinearLayout CreateContro02_22(){
        // First-section tile gated by permission entry 14; opens manage_21_00 with the wms_33_03
        // icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_21_00.
                Intent Intent00 = new Intent(manage_main.this,manage_21_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_03);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("盘点单");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //退货单
    public LinearLayout CreateContro02_23(){
        // First-section tile gated by permission entry 15, the highest index this class reads;
        // opens manage_22_00 with the wms_33_04 icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_22_00.
                Intent Intent00 = new Intent(manage_main.this,manage_22_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_04);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("退货单");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //转账
    public LinearLayout CreateContro02_24(){
        // Second of the four tiles added when UserInfo[4] is not "null"; opens manage_03_01 with
        // the wms_33_07 icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_03_01.
                Intent Intent00 = new Intent(manage_main.this,manage_03_01.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_07);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("转账");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //教学模式
    public LinearLayout CreateContro02_25(){
        // Always the last tile of the 基础信息 section; opens TeachingMode with the wms_33_131 icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // TeachingMode receives the same arrays and permission; no teaching-mode id is
                // passed from this tile.
                Intent Intent00 = new Intent(manage_main.this,TeachingMode.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });


        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_131);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("教学模式");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //用户管理
    public LinearLayout CreateContro02_26(){
        // Gated by permission entry 9 alone, so it can show even when tiles 15 and 17 do not;
        // opens manage_user_00 with the wms_33_08 icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_user_00.
                Intent Intent00 = new Intent(manage_main.this,manage_user_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_08);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("用户管理");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //账户余额
    public LinearLayout CreateContro02_27(){
        // Fourth tile of the block added when UserInfo[4] is not "null"; opens manage_03_03 with
        // the wms_33_11 icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_03_03.
                Intent Intent00 = new Intent(manage_main.this,manage_03_03.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_11);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("账户余额");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //导入片区
    public LinearLayout CreateContro02_28(){
        // Picker tile: instead of opening a screen, a tap starts a system file chooser whose
        // result is tagged with request code 28.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser is launched only when GET_EXTERNAL_STORAGE() returns true; any other
                // answer makes the tap do nothing further here.
                if(permissionlist.GET_EXTERNAL_STORAGE()==true) {
                    Intent Intent00 = new Intent();
                    // ACTION_GET_CONTENT with CATEGORY_OPENABLE asks for content that can be
                    // opened as a stream, which ReadFileFromUri later needs.
                    Intent00.setAction(Intent.ACTION_GET_CONTENT);
                    Intent00.addCategory(Intent.CATEGORY_OPENABLE);
                    // The type filter only guides the chooser; onActivityResult checks the type
                    // again on each returned Uri.
                    Intent00.setType("text/plain"); //文件类型
                    //设置多选
                    Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    // Request code 28 is what identifies this tile's result in onActivityResult.
                    startActivityForResult(Intent00, 28);
                }
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_up);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("导入片区");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //导入路线
    public LinearLayout CreateContro02_29(){
        // Picker tile using the same chooser setup, tagged with request code 29.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Same storage check as the other picker tiles; the chooser starts only on true.
                if(permissionlist.GET_EXTERNAL_STORAGE()==true) {
                    Intent Intent00 = new Intent();
                    Intent00.setAction(Intent.ACTION_GET_CONTENT);
                    Intent00.addCategory(Intent.CATEGORY_OPENABLE);
                    Intent00.setType("text/plain"); //文件类型
                    //设置多选
                    Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    // Request code 29 identifies this tile's result.
                    startActivityForResult(Intent00, 29);
                }
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_up);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("导入路线");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //导入仓库
    public LinearLayout CreateContro02_30(){
        // Picker tile using the same chooser setup, tagged with request code 30.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser starts only when the storage check returns true.
                if(permissionlist.GET_EXTERNAL_STORAGE()==true) {
                    Intent Intent00 = new Intent();
                    Intent00.setAction(Intent.ACTION_GET_CONTENT);
                    Intent00.addCategory(Intent.CATEGORY_OPENABLE);
                    Intent00.setType("text/plain"); //文件类型
                    //设置多选
                    Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    // Request code 30 identifies this tile's result.
                    startActivityForResult(Intent00, 30);
                }
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_up);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("导入仓库");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //导入单位
    public LinearLayout CreateContro02_31(){
        // Picker tile using the same chooser setup, tagged with request code 31.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser starts only when the storage check returns true.
                if(permissionlist.GET_EXTERNAL_STORAGE()==true) {
                    Intent Intent00 = new Intent();
                    Intent00.setAction(Intent.ACTION_GET_CONTENT);
                    Intent00.addCategory(Intent.CATEGORY_OPENABLE);
                    Intent00.setType("text/plain"); //文件类型
                    //设置多选
                    Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    // Request code 31 identifies this tile's result.
                    startActivityForResult(Intent00, 31);
                }
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_up);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("导入单位");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //导入品牌
    public LinearLayout CreateContro02_32(){
        // Picker tile using the same chooser setup, tagged with request code 32.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser starts only when the storage check returns true.
                if(permissionlist.GET_EXTERNAL_STORAGE()==true) {
                    Intent Intent00 = new Intent();
                    Intent00.setAction(Intent.ACTION_GET_CONTENT);
                    Intent00.addCategory(Intent.CATEGORY_OPENABLE);
                    Intent00.setType("text/plain"); //文件类型
                    //设置多选
                    Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    // Request code 32 identifies this tile's result.
                    startActivityForResult(Intent00, 32);
                }
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_up);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("导入品牌");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //导入分类
    public LinearLayout CreateContro02_33(){
        // Picker tile using the same chooser setup, tagged with request code 33.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser starts only when the storage check returns true.
                if(permissionlist.GET_EXTERNAL_STORAGE()==true) {
                    Intent Intent00 = new Intent();
                    Intent00.setAction(Intent.ACTION_GET_CONTENT);
                    Intent00.addCategory(Intent.CATEGORY_OPENABLE);
                    Intent00.setType("text/plain"); //文件类型
                    //设置多选
                    Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    // Request code 33 identifies this tile's result.
                    startActivityForResult(Intent00, 33);
                }
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_up);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("导入分类");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //导入产品
    public LinearLayout CreateContro02_34(){
        // Import tile added to 基础信息 when permission entry 7 has NewAdd equal to 1; its picked
        // files end up in Result_Import34.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a true storage answer no chooser opens and no import can start.
                if(permissionlist.GET_EXTERNAL_STORAGE()==true) {
                    Intent Intent00 = new Intent();
                    Intent00.setAction(Intent.ACTION_GET_CONTENT);
                    Intent00.addCategory(Intent.CATEGORY_OPENABLE);
                    Intent00.setType("text/plain"); //文件类型
                    //设置多选
                    Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    // Code 34 matches the first branch of onActivityResult, which sends each
                    // text/plain file to Result_Import34.
                    startActivityForResult(Intent00, 34);
                }
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_up);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("导入产品");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //导入客户
    public LinearLayout CreateContro02_35(){
        // Import tile added when permission entry 0 has NewAdd equal to 1; its files go to
        // Result_Import35.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser starts only when the storage check returns true.
                if(permissionlist.GET_EXTERNAL_STORAGE()==true) {
                    Intent Intent00 = new Intent();
                    Intent00.setAction(Intent.ACTION_GET_CONTENT);
                    Intent00.addCategory(Intent.CATEGORY_OPENABLE);
                    Intent00.setType("text/plain"); //文件类型
                    //设置多选
                    Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    // Code 35 routes results to Result_Import35.
                    startActivityForResult(Intent00, 35);
                }
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_up);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("导入客户");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //导入采购
    public LinearLayout CreateContro02_36(){
        // Import tile added when permission entry 11 has NewAdd equal to 1; its files go to
        // Result_Import36.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser starts only when the storage check returns true.
                if(permissionlist.GET_EXTERNAL_STORAGE()==true) {
                    Intent Intent00 = new Intent();
                    Intent00.setAction(Intent.ACTION_GET_CONTENT);
                    Intent00.addCategory(Intent.CATEGORY_OPENABLE);
                    Intent00.setType("text/plain"); //文件类型
                    //设置多选
                    Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    // Code 36 routes results to Result_Import36.
                    startActivityForResult(Intent00, 36);
                }
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_up);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("导入采购");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //导入销售
    public LinearLayout CreateContro02_37(){
        // Import tile added when permission entry 12 has NewAdd equal to 1; its files go to
        // Result_Import37.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The chooser starts only when the storage check returns true.
                if(permissionlist.GET_EXTERNAL_STORAGE()==true) {
                    Intent Intent00 = new Intent();
                    Intent00.setAction(Intent.ACTION_GET_CONTENT);
                    Intent00.addCategory(Intent.CATEGORY_OPENABLE);
                    Intent00.setType("text/plain"); //文件类型
                    //设置多选
                    Intent00.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
                    // Code 37 routes results to Result_Import37.
                    startActivityForResult(Intent00, 37);
                }
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_up);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("导入销售");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //经营概览
    public LinearLayout CreateContro02_38(){
        // Added to 基础信息 without any condition, right after the permission-gated tiles; opens
        // manage_23_00 with the wms_33_12 icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_23_00.
                Intent Intent00 = new Intent(manage_main.this,manage_23_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_12);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("经营概览");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }

    //拆箱
    public LinearLayout CreateContro02_39(){
        // The one unconditional tile of the untitled first section, always placed last there;
        // opens manage_24_00 with the wms_33_10 icon.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Target activity for this tile is manage_24_00.
                Intent Intent00 = new Intent(manage_main.this,manage_24_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_10);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("拆箱");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);
        return ly_00_00_00;
    }




    //=============================================//
    //============导入产品：34=======================//
    //=============================================//
    public void Result_Import34(Uri uri) {
        // Handles one picked Uri from request code 34: read the text, confirm with the user, then
        // upload it through MySwitch.
        try {
            // The whole file is read into one string before any dialog shows; it is final so the
            // dialog's click handler can capture it.
            final String text = FlieSever.ReadFileFromUri(manage_main.this,uri);
            // A null result, such as an unreadable Uri, gives a toast and no dialog.
            if (text == null) {
                Toast.makeText(manage_main.this, "未找到数据文件!", Toast.LENGTH_SHORT).show();
            } else {
                // The dialog does not block, so onActivityResult keeps looping while it is open;
                // each file gets its own dialog.
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(manage_main.this);
                alertDialog.setTitle("提示信息");
                alertDialog.setMessage("确定导入产品吗？");
                alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // A new MySwitch is created for every confirmation, so each upload uses
                        // its own instance.
                        MySwitch client = new MySwitch();
                        // The file text is sent with the fixed operation number 602114 together
                        // with both session arrays and permission; success or failure comes back
                        // through the MyHandler callbacks below.
                        client.SetSwitch(manage_main.this, text, 602114, SystemInfo, UserInfo, permission, new MyHandler() {
                            @Override
                            public void onSuccess(Object content) {
                                // The base handler runs first, and then the success toast is
                                // shown.
                                super.onSuccess(content);
                                Toast.makeText(manage_main.this,"导入成功!",Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(Object content) {
                                super.onFailure(content);
                                // content is joined to the message by string concatenation, so a
                                // null content shows as "null".
                                Toast.makeText(manage_main.this,"导入失败!"+content,Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                // A null listener means the cancel button just closes the dialog and nothing is
                // sent.
                alertDialog.setNegativeButton("取消", null);
                alertDialog.create().show();
            }
        } catch (Exception e) {
            // Any exception from reading or building the dialog is only printed; the user sees no
            // message for it.
            e.printStackTrace();
        }
    }
    //=============================================//
    //=============导入产品：34结束==================//
    //=============================================//




    //=============================================//
    //============导入客户：35=======================//
    //=============================================//
    public void Result_Import35(Uri uri) {
        // Handles one picked Uri from request code 35; the flow is the same as Result_Import34
        // except for the prompt and the operation number.
        try {
            // The file text is read fully before any dialog is shown.
            final String text = FlieSever.ReadFileFromUri(manage_main.this,uri);
            // A null read result gives the not-found toast instead of a dialog.
            if (text == null) {
                Toast.makeText(manage_main.this, "未找到数据文件!", Toast.LENGTH_SHORT).show();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(manage_main.this);
                alertDialog.setTitle("提示信息");
                // This prompt names the data being imported so the user can tell stacked dialogs
                // apart.
                alertDialog.setMessage("确定导入客户吗？");
                alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MySwitch client = new MySwitch();
                        // Uses operation number 602113, which is the only difference from the
                        // other import methods in what is sent.
                        client.SetSwitch(manage_main.this, text, 602113, SystemInfo, UserInfo, permission, new MyHandler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                // Shown from the success callback only after MySwitch reports
                                // success.
                                Toast.makeText(manage_main.this,"导入成功!",Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(Object content) {
                                super.onFailure(content);
                                // The failure content is appended to the toast text.
                                Toast.makeText(manage_main.this,"导入失败!"+content,Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                // Cancelling sends nothing.
                alertDialog.setNegativeButton("取消", null);
                alertDialog.create().show();
            }
        } catch (Exception e) {
            // Errors here are only printed and do not reach the catch in onActivityResult.
            e.printStackTrace();
        }
    }
    //=============================================//
    //=============导入客户：35结束==================//
    //=============================================//




    //=============================================//
    //============导入采购：36=======================//
    //=============================================//
    public void Result_Import36(Uri uri) {
        // Handles one picked Uri from request code 36; the flow matches the other import methods.
        try {
            // The file text is read fully before any dialog is shown.
            final String text = FlieSever.ReadFileFromUri(manage_main.this,uri);
            if (text == null) {
                Toast.makeText(manage_main.this, "未找到数据文件!", Toast.LENGTH_SHORT).show();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(manage_main.this);
                alertDialog.setTitle("提示信息");
                // This prompt differs from the others so the user can tell which import is being
                // confirmed.
                alertDialog.setMessage("确定导入采购单吗？");
                alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MySwitch client = new MySwitch();
                        // Uses operation number 602115 with the same session arrays and
                        // permission.
                        client.SetSwitch(manage_main.this, text, 602115, SystemInfo, UserInfo, permission, new MyHandler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Toast.makeText(manage_main.this,"导入成功!",Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(Object content) {
                                super.onFailure(content);
                                // Failure text includes whatever content the callback received.
                                Toast.makeText(manage_main.this,"导入失败!"+content,Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                // Cancelling closes the dialog without an upload.
                alertDialog.setNegativeButton("取消", null);
                alertDialog.create().show();
            }
        } catch (Exception e) {
            // Exceptions are printed only.
            e.printStackTrace();
        }
    }
    //=============================================//
    //=============导入采购：36结束==================//
    //=============================================//




    //=============================================//
    //============导入销售：37=======================//
    //=============================================//
    public void Result_Import37(Uri uri) {
        // Handles one picked Uri from request code 37; the flow matches the other import methods.
        try {
            // The file text is read fully before any dialog is shown.
            final String text = FlieSever.ReadFileFromUri(manage_main.this,uri);
            if (text == null) {
                Toast.makeText(manage_main.this, "未找到数据文件!", Toast.LENGTH_SHORT).show();
            } else {
                AlertDialog.Builder alertDialog = new AlertDialog.Builder(manage_main.this);
                alertDialog.setTitle("提示信息");
                // This prompt differs from the others so the user can tell which import is being
                // confirmed.
                alertDialog.setMessage("确定导入销售单吗？");
                alertDialog.setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        MySwitch client = new MySwitch();
                        // Uses operation number 602116 with the same session arrays and
                        // permission.
                        client.SetSwitch(manage_main.this, text, 602116, SystemInfo, UserInfo, permission, new MyHandler() {
                            @Override
                            public void onSuccess(Object content) {
                                super.onSuccess(content);
                                Toast.makeText(manage_main.this,"导入成功!",Toast.LENGTH_SHORT).show();
                            }

                            @Override
                            public void onFailure(Object content) {
                                super.onFailure(content);
                                // Failure text includes whatever content the callback received.
                                Toast.makeText(manage_main.this,"导入失败!"+content,Toast.LENGTH_SHORT).show();
                            }
                        });
                    }
                });
                // Cancelling closes the dialog without an upload.
                alertDialog.setNegativeButton("取消", null);
                alertDialog.create().show();
            }
        } catch (Exception e) {
            // Exceptions are printed only.
            e.printStackTrace();
        }
    }
    //=============================================//
    //=============导入销售：37结束==================//
    //=============================================//




    //=================================更多=====================================================//
    public LinearLayout CreateContro03(){
        // Builds the 更多 section from exactly two fixed tiles, with no permission checks, so it
        // always produces one row and never returns null.
        LinearLayout ly_00;
        List<Machine_Main> PublicPerson=new ArrayList<Machine_Main>();
        // Both tiles are added unconditionally, in this order: 功能定制 first, 设置 second.
        Machine_Main personb=new Machine_Main(1,CreateContro03_00());
        Machine_Main personc=new Machine_Main(1,CreateContro03_01());
        PublicPerson.add(personb);
        PublicPerson.add(personc);
        // With two tiles added just above, this branch cannot be taken.
        if(PublicPerson.size()==0){
            ly_00= null;
        }else{
            ly_00=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams params_00=new LinearLayout.LayoutParams(0,0);
            params_00.width= ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
            params_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            ly_00.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
            ly_00.setLayoutParams(params_00);

            // As in CreateContro02, this top 10dp spacer has no background colour of its own.
            LinearLayout ly_00_space=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams paramsly_00_space=new LinearLayout.LayoutParams(0,0);
            paramsly_00_space.width= android.view.ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
            paramsly_00_space.height=FlieSever.dip2px(this,10);
            ly_00_space.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
            ly_00_space.setLayoutParams(paramsly_00_space);
            ly_00.addView(ly_00_space);

            // The 10dp white spacer keeps the area above the title white.
            LinearLayout ly_00_space_whlite00=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams paramsly_00_space_whlite00=new LinearLayout.LayoutParams(0,0);
            paramsly_00_space_whlite00.width= android.view.ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
            paramsly_00_space_whlite00.height=FlieSever.dip2px(this,10); //设置高
            ly_00_space_whlite00.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
            ly_00_space_whlite00.setLayoutParams(paramsly_00_space_whlite00);
            ly_00_space_whlite00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
            ly_00.addView(ly_00_space_whlite00);

            // Title row with the same spacer, green bar and text arrangement as the 基础信息 heading.
            LinearLayout ly_00_tile=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams params_00_tile=new LinearLayout.LayoutParams(0,0);
            params_00_tile.width= ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
            params_00_tile.height=ViewGroup.LayoutParams.WRAP_CONTENT;
            ly_00_tile.setOrientation(LinearLayout.HORIZONTAL); //设置LinearLayout排列方向水平
            ly_00_tile.setLayoutParams(params_00_tile);
            ly_00_tile.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
            ly_00.addView(ly_00_tile);

            // Added after the title row, so it sits between the heading and the tiles.
            LinearLayout ly_00_space_whlite01=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams paramsly_00_space_whlite01=new LinearLayout.LayoutParams(0,0);
            paramsly_00_space_whlite01.width= LinearLayout.LayoutParams.MATCH_PARENT; //设置宽
            paramsly_00_space_whlite01.height=FlieSever.dip2px(this,10); //设置高
            ly_00_space_whlite01.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
            ly_00_space_whlite01.setLayoutParams(paramsly_00_space_whlite01);
            ly_00_space_whlite01.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
            ly_00.addView(ly_00_space_whlite01);

            LinearLayout ly_00_tile_space=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams params_00_tile_space=new LinearLayout.LayoutParams(0,0);
            params_00_tile_space.width= FlieSever.dip2px(this,10);
            params_00_tile_space.height=ViewGroup.LayoutParams.MATCH_PARENT;
            ly_00_tile_space.setOrientation(LinearLayout.HORIZONTAL); //设置LinearLayout排列方向水平
            ly_00_tile_space.setLayoutParams(params_00_tile_space);
            ly_00_tile_space.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
            ly_00_tile.addView(ly_00_tile_space);

            // A 5dp green bar spanning the row height, separated from the text by a 10dp right
            // margin.
            LinearLayout ly_00_tile_green=new LinearLayout(manage_main.this);
            LinearLayout.LayoutParams params_00_tile_green=new LinearLayout.LayoutParams(0,0);
            params_00_tile_green.width= FlieSever.dip2px(this,5);
            params_00_tile_green.height=ViewGroup.LayoutParams.MATCH_PARENT;
            params_00_tile_green.gravity=Gravity.CENTER;

            params_00_tile_green.rightMargin=FlieSever.dip2px(this,10);
            ly_00_tile_green.setOrientation(LinearLayout.HORIZONTAL); //设置LinearLayout排列方向水平
            ly_00_tile_green.setLayoutParams(params_00_tile_green);
            ly_00_tile_green.setBackgroundColor(Color.parseColor("#51B261")); //设置背景绿色
            ly_00_tile.addView(ly_00_tile_green);

            // Fixed size 16, not scaled by adjustTextSize.
            final TextView ly_00_tile_text = new TextView(manage_main.this);
            LinearLayout.LayoutParams paramsly_00_tile_text=new LinearLayout.LayoutParams(0,0);
            paramsly_00_tile_text.width=LinearLayout.LayoutParams.MATCH_PARENT; //设置宽
            paramsly_00_tile_text.height=LinearLayout.LayoutParams.WRAP_CONTENT;
            ly_00_tile_text.setLayoutParams(paramsly_00_tile_text);
            ly_00_tile_text.setText("更多");
            ly_00_tile_text.setTextSize(16);
            ly_00_tile.addView(ly_00_tile_text);

            // With two tiles only index 0 starts a row: j0 = 0, min(2, 4) = 2, so the row holds
            // both tiles and spans 10 + 2 × 88 = 186dp.
            for(int i0=0;i0<PublicPerson.size();i0++) {
                if ((i0%4)==0) {
                    int j0=i0/4;
                    // Never true for two tiles, since j0 stays 0, so no row spacer is added here.
                    if(j0>0){
                        ly_00.addView(CreateContro_horizontal_space());
                    }
                    LinearLayout ly_00_00=new LinearLayout(manage_main.this);
                    LinearLayout.LayoutParams params_00_00=new LinearLayout.LayoutParams(0,0);
                    params_00_00.width= ViewGroup.LayoutParams.MATCH_PARENT; //设置宽
                    params_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                    ly_00_00.setOrientation(LinearLayout.HORIZONTAL); //设置LinearLayout排列方向水平
                    ly_00_00.setLayoutParams(params_00_00);
                    ly_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
                    ly_00.addView(ly_00_00);

                    LinearLayout ly_00_00_space=new LinearLayout(manage_main.this);
                    LinearLayout.LayoutParams paramsly_00_00_space=new LinearLayout.LayoutParams(0,0);
                    paramsly_00_00_space.width=FlieSever.dip2px(this,10); //设置宽
                    paramsly_00_00_space.height=ViewGroup.LayoutParams.WRAP_CONTENT;
                    ly_00_00_space.setOrientation(LinearLayout.VERTICAL); //设置LinearLayout排列方向垂直
                    ly_00_00_space.setLayoutParams(paramsly_00_00_space);
                    ly_00_00_space.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
                    ly_00_00.addView(ly_00_00_space);

                    // For the two-tile case this yields 2, the exclusive end of the single row.
                    int size = Math.min(PublicPerson.size(), j0 * 4 + 4);

                    if (size > j0 * 4 + 3) {
                        size = j0 * 4 + 4;
                    }
                    // Each of the two tiles is followed by a 30dp spacer.
                    for (int i1= j0 * 4; i1 < size; i1++) {
                        ly_00_00.addView(PublicPerson.get(i1).getLinearLayout());
                        ly_00_00.addView(CreateContro_space());
                    }
                }
            }
        }
        return ly_00;
    }

    //功能定制
    public LinearLayout CreateContro03_00(){
        // Tile that opens main_03_05 with an extra "CallModule" set to 功能定制, alongside the usual
        // arrays and permission bundle.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent00 = new Intent(manage_main.this,main_03_05.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                // This tile adds one extra no other tile sends, a "CallModule" string naming the
                // calling module.
                Intent00.putExtra("CallModule","功能定制");
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        // Uses the wms_33_62 icon in the same 30dp box as the other tiles.
        ly_00_00_00_00.setBackgroundResource(R.drawable.wms_33_62);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("功能定制");
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);

        return ly_00_00_00;
    }


    //设置
    public LinearLayout CreateContro03_01(){
        // Tile that opens main_03_00; it is the last tile in the whole menu.
        LinearLayout ly_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00.width=FlieSever.dip2px(this,58); //设置宽
        paramsly_00_00_00.height=ViewGroup.LayoutParams.WRAP_CONTENT;
        ly_00_00_00.setGravity(Gravity.CENTER_HORIZONTAL);
        ly_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00.setLayoutParams(paramsly_00_00_00);
        ly_00_00_00.setBackgroundColor(Color.rgb(255,255,255)); //设置背景白色
        ly_00_00_00.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent Intent00 = new Intent(manage_main.this,main_03_00.class);
                Intent00.putExtra("UserInfo",UserInfo);
                Intent00.putExtra("SystemInfo",SystemInfo);
                // Passes the current TeachingModeId on, so main_03_00 receives the same mode this
                // screen was started with; if the extra was missing here, Normal is forwarded.
                Intent00.putExtra("TeachingModeId",TeachingModeId);
                Bundle bundleObject = new Bundle();
                bundleObject.putSerializable("permission", permission);
                Intent00.putExtras(bundleObject);
                startActivity(Intent00);
            }
        });

        LinearLayout ly_00_00_00_00=new LinearLayout(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_00=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_00.width=FlieSever.dip2px(this,30); //设置宽
        paramsly_00_00_00_00.height=FlieSever.dip2px(this,30);
        ly_00_00_00_00.setOrientation(LinearLayout.VERTICAL);//设置LinearLayout排列方向垂直
        ly_00_00_00_00.setLayoutParams(paramsly_00_00_00_00);
        // Uses the settings drawable in the same 30dp icon box.
        ly_00_00_00_00.setBackgroundResource(R.drawable.settings);
        ly_00_00_00.addView(ly_00_00_00_00);

        TextView ly_00_00_00_01 = new TextView(manage_main.this);
        LinearLayout.LayoutParams paramsly_00_00_00_01=new LinearLayout.LayoutParams(0,0);
        paramsly_00_00_00_01.width= LinearLayout.LayoutParams.WRAP_CONTENT; //设置宽
        paramsly_00_00_00_01.height=LinearLayout.LayoutParams.WRAP_CONTENT;
        ly_00_00_00_01.setLayoutParams(paramsly_00_00_00_01);
        ly_00_00_00_01.setText("设置");
        // Scaled like every tile label, for example 12 × 1.25 = 15.
        ly_00_00_00_01.setTextSize(12*adjustTextSize);
        ly_00_00_00.addView(ly_00_00_00_01);

        return ly_00_00_00;
    }


}
