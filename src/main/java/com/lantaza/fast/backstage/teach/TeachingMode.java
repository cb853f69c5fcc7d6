/*
 * Builds a tutorial menu whose rows depend on permissions, and opens the matching management
 * screen when a row is tapped. onCreate reads the user info, the system info and a Machine_perm
 * object from the launching intent. For each permission detail whose getNewAdd() equals 1, it
 * appends a numbered, clickable step row under one of two title rows, and the numbering starts
 * again at 1 in the second group. An audio clip starts when the screen is created. The clip is
 * released either when a row is tapped or in onDestroy, whichever comes first. Both row builders
 * show a toast and return null if building the row throws.
 */
package com.lantaza.fast.backstage.teach;

import android.content.Intent;
import android.graphics.Color;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.lantaza.fast.R;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.manage_01_00;
import com.lantaza.fast.manage_02_00;
import com.lantaza.fast.manage_04_00;
import com.lantaza.fast.manage_05_00;
import com.lantaza.fast.manage_06_00;
import com.lantaza.fast.manage_07_00;
import com.lantaza.fast.manage_08_00;
import com.lantaza.fast.manage_09_00;
import com.lantaza.fast.manage_10_00;
import com.lantaza.fast.manage_18_00;
import com.lantaza.fast.manage_19_00;
import com.lantaza.fast.manage_20_00;
import com.lantaza.fast.manage_21_00;
import com.lantaza.fast.manage_22_00;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.myclass.Machine_permdetails;

public class TeachingMode extends ActionBarActivity {

    /**
     * Passed on unchanged, together with SystemInfo, to every step activity that a row opens.
     */
    String[] UserInfo;
    String[] SystemInfo;
    /**
     * Each getPermdetails() index is tied to one step below: 0 customers, 1 areas, 2 warehouses
     * and bins, 3 routes, 4 units, 5 brands, 6 goods categories, 7 products, and 11 to 15 the five
     * order types.
     */
    Machine_perm permission;

    LinearLayout teachingmode_main;
    /**
     * Owned by this activity and shared by onDestroy and the row click handler; either one may
     * release it, and setting it to null afterwards stops the other from releasing it again.
     */
    MediaPlayer mediaPlayer;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.teachingmode_main);

        //获取跳转界面数据
        Intent Intent00 = this.getIntent();
        UserInfo = Intent00.getStringArrayExtra("UserInfo");
        SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
        // The intent must carry a "permission" extra with at least 16 detail entries, because the
        // checks below dereference it and read up to index 15 without any guard.
        permission = (Machine_perm) Intent00.getSerializableExtra("permission");

        teachingmode_main = (LinearLayout) findViewById(R.id.teachingmode_main);

        // Clears any children from the inflated layout, so only the generated rows are shown.
        teachingmode_main.removeAllViews();
        LinearLayout tmpLayout;

        // The title is added only if at least one of indices 0 to 7 is enabled. These are exactly
        // the indices the eight step checks below test, so this header never appears without a
        // step under it.
        if (permission.getPermdetails().get(2).getNewAdd() == 1 || permission.getPermdetails().get(3).getNewAdd() == 1 || permission.getPermdetails().get(1).getNewAdd() == 1 || permission.getPermdetails().get(4).getNewAdd() == 1 || permission.getPermdetails().get(5).getNewAdd() == 1 || permission.getPermdetails().get(6).getNewAdd() == 1 || permission.getPermdetails().get(0).getNewAdd() == 1 || permission.getPermdetails().get(7).getNewAdd() == 1) {
            tmpLayout = CreateTitleContr("基本信息");
            teachingmode_main.addView(tmpLayout);
        }

        // Each step row takes the current value and then increments it, so numbers follow the
        // order rows are added, not the index order. For example, with only indices 2 and 4
        // enabled, warehouse gets 1, bin gets 2 and units gets 3.
        int Count00 = 1;

        //配置仓库信息
        if (permission.getPermdetails().get(2).getNewAdd() == 1) {
            // Index 2 is the only permission that adds two rows, and each row uses up its own
            // number.
            tmpLayout = CreateStepContr("仓库信息", manage_04_00.class, Machine_Teach_ID.TeachMan_04_00, Count00++);
            teachingmode_main.addView(tmpLayout);

            tmpLayout = CreateStepContr("仓位信息", manage_05_00.class, Machine_Teach_ID.TeachMan_05_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        //配置拜访路线
        if (permission.getPermdetails().get(3).getNewAdd() == 1) {
            // Rows are added in the order 2, 3, 1, 4, 5, 6, 0, 7, so the on-screen order differs
            // from the index order.
            tmpLayout = CreateStepContr("拜访路线", manage_06_00.class, Machine_Teach_ID.TeachMan_06_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        //配置客户片区
        if (permission.getPermdetails().get(1).getNewAdd() == 1) {
            tmpLayout = CreateStepContr("客户片区", manage_02_00.class, Machine_Teach_ID.TeachMan_02_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        //配置计量单位
        if (permission.getPermdetails().get(4).getNewAdd() == 1) {
            tmpLayout = CreateStepContr("计量单位", manage_07_00.class, Machine_Teach_ID.TeachMan_07_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        //配置品牌分类
        if (permission.getPermdetails().get(5).getNewAdd() == 1) {
            tmpLayout = CreateStepContr("品牌分类", manage_08_00.class, Machine_Teach_ID.TeachMan_08_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        //配置商品分类
        if (permission.getPermdetails().get(6).getNewAdd() == 1) {
            tmpLayout = CreateStepContr("商品分类", manage_09_00.class, Machine_Teach_ID.TeachMan_09_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        //配置客户信息
        if (permission.getPermdetails().get(0).getNewAdd() == 1) {
            tmpLayout = CreateStepContr("客户信息", manage_01_00.class, Machine_Teach_ID.TeachMan_01_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        //配置产品信息
        if (permission.getPermdetails().get(7).getNewAdd() == 1) {
            tmpLayout = CreateStepContr("产品信息", manage_10_00.class, Machine_Teach_ID.TeachMan_10_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        // Same rule as the first header, limited to indices 11 to 15. Indices 8 to 10 are never
        // checked, so they add no rows.
        if (permission.getPermdetails().get(11).getNewAdd() == 1 || permission.getPermdetails().get(12).getNewAdd() == 1 || permission.getPermdetails().get(13).getNewAdd() == 1 || permission.getPermdetails().get(14).getNewAdd() == 1 || permission.getPermdetails().get(15).getNewAdd() == 1) {
            tmpLayout = CreateTitleContr("功能");
            teachingmode_main.addView(tmpLayout);
        }

        // Numbering starts again, so the first enabled order-type row shows 1 even when basic-info
        // rows come before it.
        Count00 = 1;
        //采购单
        if (permission.getPermdetails().get(11).getNewAdd() == 1) {
            tmpLayout = CreateStepContr("采购单", manage_18_00.class, Machine_Teach_ID.TeachMan_18_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        //销售单
        if (permission.getPermdetails().get(12).getNewAdd() == 1) {
            tmpLayout = CreateStepContr("销售单", manage_19_00.class, Machine_Teach_ID.TeachMan_19_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        //调拨单
        if (permission.getPermdetails().get(13).getNewAdd() == 1) {
            tmpLayout = CreateStepContr("调拨单", manage_20_00.class, Machine_Teach_ID.TeachMan_20_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        //盘点单
        if (permission.getPermdetails().get(14).getNewAdd() == 1) {
            tmpLayout = CreateStepContr("盘点单", manage_21_00.class, Machine_Teach_ID.TeachMan_21_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        //退货单
        if (permission.getPermdetails().get(15).getNewAdd() == 1) {
            tmpLayout = CreateStepContr("退货单", manage_22_00.class, Machine_Teach_ID.TeachMan_22_00, Count00++);
            teachingmode_main.addView(tmpLayout);
        }

        // A newly created player is not yet playing, so the clip starts once each time the
        // activity is created. Coming back from a step activity does not rerun onCreate, so the
        // clip does not play again.
        mediaPlayer = MediaPlayer.create(this, R.raw.t000);
        if (!mediaPlayer.isPlaying()) {
            mediaPlayer.start();
        }
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();

        // The player may already have been released and set to null by a row tap, so it is
        // released here only if it still exists.
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }

    //创建步骤行LinearLayout
    public LinearLayout CreateStepContr(String StepName, final Class<?> StepClass, final int StepId, int Count00) {
        // The row is a vertical container 41 high: a 40-high horizontal line plus a 1-high
        // divider. On any exception the method toasts the message and returns null instead of a
        // row. StepClass and StepId are final because the click listener captures them.
        LinearLayout Mainlayout = null;

        try {
            //主Layout
            Mainlayout = new LinearLayout(this);
            LinearLayout.LayoutParams MainlayoutMP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, FlieSever.dip2px(this, 41));
            Mainlayout.setLayoutParams(MainlayoutMP);
            // The container is made clickable even when no listener is attached, which happens
            // when StepClass is null.
            Mainlayout.setBackgroundColor(Color.WHITE);
            Mainlayout.setClickable(true);
            Mainlayout.setOrientation(LinearLayout.VERTICAL);

            //主Layout-第一行Layout
            LinearLayout layout;
            layout = new LinearLayout(this);
            LinearLayout.LayoutParams layoutMP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, FlieSever.dip2px(this, 40));
            layout.setLayoutParams(layoutMP);
            layout.setBackgroundColor(Color.WHITE);
            layout.setOrientation(LinearLayout.HORIZONTAL);

            //主Layout-第一行Layout-图标
            TextView textviewTmp;
            textviewTmp = new TextView(this);
            // The step icon is 15 by 15 and centred vertically, with a 20 left margin from the row
            // edge.
            LinearLayout.LayoutParams Param = new LinearLayout.LayoutParams(FlieSever.dip2px(this, 15), FlieSever.dip2px(this, 15));
            Param.gravity = Gravity.CENTER_VERTICAL;
            Param.setMargins(FlieSever.dip2px(this, 20), 0, 0, 0);
            textviewTmp.setLayoutParams(Param);
            textviewTmp.setBackgroundResource(R.drawable.wms_47_14);
            layout.addView(textviewTmp);

            //主Layout-第一行Layout-序号
            TextView TextViewNo;
            TextViewNo = new TextView(this);
            LinearLayout.LayoutParams TextViewNoParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, FlieSever.dip2px(this, 40));
            TextViewNo.setLayoutParams(TextViewNoParam);
            TextViewNo.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            TextViewNo.setPadding(FlieSever.dip2px(this, 10), 0, 0, 0);
            // Adding an empty string turns the int step number into the text to display.
            TextViewNo.setText(Count00 + "");
            TextViewNo.setTextColor(Color.parseColor("#5DA39D"));
            TextViewNo.setTextSize(14);
            layout.addView(TextViewNo);

            //主Layout-第一行Layout-步骤名称
            TextView TextViewQty;
            TextViewQty = new TextView(this);
            LinearLayout.LayoutParams TextViewQtyParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, FlieSever.dip2px(this, 40));
            TextViewQty.setLayoutParams(TextViewQtyParam);
            TextViewQty.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            TextViewQty.setPadding(FlieSever.dip2px(this, 10), 0, 0, 0);
            TextViewQty.setText(StepName);
            TextViewQty.setTextColor(Color.BLACK);
            TextViewQty.setTextSize(14);
            layout.addView(TextViewQty);

            //主Layout-第一行Layout-占位
            TextView TextViewpadding;
            TextViewpadding = new TextView(this);
            // Zero width with a positive weight, and it is the only weighted child, so this spacer
            // takes all the width left over and pushes the arrow cell to the right edge.
            LinearLayout.LayoutParams TextViewpaddingMP = new LinearLayout.LayoutParams(
                    0, FlieSever.dip2px(this, 40));
            TextViewpaddingMP.weight = 3f;
            TextViewpadding.setLayoutParams(TextViewpaddingMP);
            layout.addView(TextViewpadding);

            //主Layout-第一行Layout-箭头
            LinearLayout LayoutTmp;
            // The arrow is a fixed 50 by 40 cell that draws its image as a background.
            LayoutTmp = new LinearLayout(this);
            LinearLayout.LayoutParams LayoutTmpParam = new LinearLayout.LayoutParams(
                    FlieSever.dip2px(this, 50), FlieSever.dip2px(this, 40));
            LayoutTmp.setLayoutParams(LayoutTmpParam);
            LayoutTmp.setBackgroundResource(R.drawable.wms_47_18);
            LayoutTmp.setGravity(Gravity.CENTER);
            layout.addView(LayoutTmp);

            Mainlayout.addView(layout);

            //主Layout-第二行Layout-分割行
            TextView TextViewTmp;
            TextViewTmp = new TextView(this);
            LinearLayout.LayoutParams textviewTmpParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, FlieSever.dip2px(this, 1));
            TextViewTmp.setLayoutParams(textviewTmpParam);
            TextViewTmp.setBackgroundColor(Color.parseColor("#eeeeee"));
            Mainlayout.addView(TextViewTmp);

            //如果点击事件不为空
            if (StepClass != null) {
                Mainlayout.setOnClickListener(new View.OnClickListener() {

                    @Override
                    public void onClick(View view) {
                        try {
                            // The audio is released before the next screen opens so it stops
                            // playing. Setting the field to null means onDestroy skips it later.
                            if (mediaPlayer != null) {
                                mediaPlayer.release();
                                mediaPlayer = null;
                            }

                            Intent Intent00 = new Intent(TeachingMode.this, StepClass);

                            //用户身份信息，系统配置信息
                            Intent00.putExtra("UserInfo", UserInfo);
                            Intent00.putExtra("SystemInfo", SystemInfo);

                            // Tells the opened screen which tutorial step started it, using one of
                            // the Machine_teach_ID constants passed in by onCreate.
                            Intent00.putExtra("TeachingModeId", StepId);

                            Bundle bundleObject = new Bundle();
                            // Uses the same "permission" key that onCreate reads. putSerializable
                            // takes a Serializable, so Machine_perm must implement it.
                            bundleObject.putSerializable("permission", permission);
                            Intent00.putExtras(bundleObject);

                            startActivity(Intent00);
                        } catch (Exception e) {
                            // If starting the activity fails, only a toast is shown. By then the
                            // audio has already been released and will not restart on this screen.
                            Toast.makeText(TeachingMode.this, "点击异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
                        }
                    }
                });
            }
        } catch (Exception e) {
            // The row is discarded, and the caller gets null instead of a partly built layout.
            Toast.makeText(TeachingMode.this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
            Mainlayout = null;
        }

        return Mainlayout;
    }

    //创建标题行LinearLayout
    public LinearLayout CreateTitleContr(String StepName) {
        // Builds the same 41-high two-line layout as the step rows, but with a different icon, no
        // number, a ">>" marker right after the title, and no click listener. On an exception it
        // toasts and returns null.
        LinearLayout Mainlayout = null;

        try {
            //主Layout
            Mainlayout = new LinearLayout(this);
            LinearLayout.LayoutParams MainlayoutMP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, FlieSever.dip2px(this, 41));
            Mainlayout.setLayoutParams(MainlayoutMP);
            Mainlayout.setBackgroundColor(Color.WHITE);
            Mainlayout.setClickable(true);
            Mainlayout.setOrientation(LinearLayout.VERTICAL);

            //主Layout-第一行Layout
            LinearLayout layout;
            layout = new LinearLayout(this);
            LinearLayout.LayoutParams layoutMP = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, FlieSever.dip2px(this, 40));
            layout.setLayoutParams(layoutMP);
            layout.setBackgroundColor(Color.WHITE);
            layout.setOrientation(LinearLayout.HORIZONTAL);

            //主Layout-第一行Layout-图标
            TextView textviewTmp;
            textviewTmp = new TextView(this);
            LinearLayout.LayoutParams Param = new LinearLayout.LayoutParams(FlieSever.dip2px(this, 15), FlieSever.dip2px(this, 15));
            Param.gravity = Gravity.CENTER_VERTICAL;
            Param.setMargins(FlieSever.dip2px(this, 20), 0, 0, 0);
            textviewTmp.setLayoutParams(Param);
            // The title icon uses a different drawable from the step icon, so the two kinds of row
            // look different.
            textviewTmp.setBackgroundResource(R.drawable.wms_33_117);
            layout.addView(textviewTmp);

            //主Layout-第一行Layout-标题
            TextView TextViewQty;
            TextViewQty = new TextView(this);
            LinearLayout.LayoutParams TextViewQtyParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, FlieSever.dip2px(this, 40));
            TextViewQty.setLayoutParams(TextViewQtyParam);
            TextViewQty.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            TextViewQty.setPadding(FlieSever.dip2px(this, 10), 0, 0, 0);
            TextViewQty.setText(StepName);
            TextViewQty.setTextColor(Color.BLACK);
            TextViewQty.setTextSize(14);
            layout.addView(TextViewQty);

            //主Layout-第一行Layout-箭头
            TextView TextViewNext = new TextView(this);
            LinearLayout.LayoutParams TextViewNextParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, FlieSever.dip2px(this, 40));
            TextViewNext.setLayoutParams(TextViewNextParam);
            TextViewNext.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
            TextViewNext.setText(">>");
            // This ARGB value is black at about half opacity (0x80 of 0xFF), so the marker looks
            // greyed out next to the black title.
            TextViewNext.setTextColor(Color.parseColor("#80000000"));
            TextViewNext.setTextSize(14);
            layout.addView(TextViewNext);

            //主Layout-第一行Layout-占位
            TextView TextViewpadding;
            TextViewpadding = new TextView(this);
            LinearLayout.LayoutParams TextViewpaddingMP = new LinearLayout.LayoutParams(
                    0, FlieSever.dip2px(this, 40));
            // The spacer comes after the ">>" marker here, so the marker sits right after the
            // title text and the empty space fills the rest of the line.
            TextViewpaddingMP.weight = 3f;
            TextViewpadding.setLayoutParams(TextViewpaddingMP);
            layout.addView(TextViewpadding);

            Mainlayout.addView(layout);

            //主Layout-第二行Layout-分割行
            TextView TextViewTmp;
            TextViewTmp = new TextView(this);
            LinearLayout.LayoutParams textviewTmpParam = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, FlieSever.dip2px(this, 1));
            TextViewTmp.setLayoutParams(textviewTmpParam);
            TextViewTmp.setBackgroundColor(Color.parseColor("#eeeeee"));
            // The divider is the 1-high second line that makes the container 41 high. It separates
            // this title from the row that follows.
            Mainlayout.addView(TextViewTmp);
        } catch (Exception e) {
            // Failures are handled the same way as in CreateStepContr: a long toast with the
            // exception message, and a null return value.
            Toast.makeText(TeachingMode.this, "异常:" + e.getMessage(), Toast.LENGTH_LONG).show();
            Mainlayout = null;
        }

        return Mainlayout;
    }

}
