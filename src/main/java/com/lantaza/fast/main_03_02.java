/*
 * Shows the organisation number at UserInfo[4], or 未绑定 when that entry is the text null.
 */
package com.lantaza.fast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

/**
 * 组织信息：当前账号绑定的组织编号
 */
public class main_03_02 extends ActionBarActivity {

    String[] UserInfo;

    TextView main_03_02_00;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_03_02);

        Intent Intent00=getIntent();
        UserInfo=Intent00.getStringArrayExtra("UserInfo");

        main_03_02_00=(TextView)findViewById(R.id.main_03_02_00);
        //"null"表示未绑定组织
        if(UserInfo[4].equals("null")){
            main_03_02_00.setText("组织:未绑定");
        }else{
            main_03_02_00.setText("组织:"+UserInfo[4]);
        }
    }

}
