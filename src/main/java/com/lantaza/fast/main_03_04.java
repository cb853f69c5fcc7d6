/*
 * Shows which edition is running and the server in use, both read from the SystemInfo string array
 * passed in the Intent.
 */
package com.lantaza.fast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

/**
 * 系统信息：本地版或网络版，及平台服务器
 */
public class main_03_04 extends ActionBarActivity {

    String[] SystemInfo;

    TextView main_03_04_00,main_03_04_01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_03_04);

        Intent Intent00=getIntent();
        // SystemInfo[0] is the same base address that other screens append "dsms" to when sending
        // requests.
        SystemInfo=Intent00.getStringArrayExtra("SystemInfo");

        main_03_04_00=(TextView)findViewById(R.id.main_03_04_00);
        main_03_04_01=(TextView)findViewById(R.id.main_03_04_01);
        //SystemInfo[1]为"null"即本地版
        if(SystemInfo[1].equals("null")){
            main_03_04_00.setText("版本:本地版");
        }else{
            main_03_04_00.setText("版本:网络版 "+SystemInfo[1]);
        }
        main_03_04_01.setText("服务器:"+SystemInfo[0]);
    }

}
