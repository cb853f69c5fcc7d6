/*
 * Shows the account, name, phone and status from the UserInfo array passed by the caller, at
 * indexes 0, 2, 3 and 5.
 */
package com.lantaza.fast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

/**
 * 账号信息：登录记录中的账号、姓名、手机与状态
 */
public class main_03_01 extends ActionBarActivity {

    String[] UserInfo;

    TextView main_03_01_00,main_03_01_01,main_03_01_02,main_03_01_03;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_03_01);

        Intent Intent00=getIntent();
        // Read once in onCreate; the screen shows values as passed and does not refresh them.
        UserInfo=Intent00.getStringArrayExtra("UserInfo");

        main_03_01_00=(TextView)findViewById(R.id.main_03_01_00);
        main_03_01_01=(TextView)findViewById(R.id.main_03_01_01);
        main_03_01_02=(TextView)findViewById(R.id.main_03_01_02);
        main_03_01_03=(TextView)findViewById(R.id.main_03_01_03);
        // UserInfo needs at least six entries. A missing extra or a shorter array throws here
        // during onCreate.
        main_03_01_00.setText("账号:"+UserInfo[0]);
        main_03_01_01.setText("姓名:"+UserInfo[2]);
        main_03_01_02.setText("手机:"+UserInfo[3]);
        main_03_01_03.setText("状态:"+UserInfo[5]);
    }

}
