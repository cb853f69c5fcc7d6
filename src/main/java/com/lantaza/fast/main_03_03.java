/*
 * Shows the membership start date UserInfo[7] and expiry date UserInfo[19] as plain text, with no
 * validity check. Logon_11 reads the same expiry index to decide validity.
 */
package com.lantaza.fast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

/**
 * 会员信息：开通日期与有效期
 */
public class main_03_03 extends ActionBarActivity {

    String[] UserInfo;

    TextView main_03_03_00,main_03_03_01;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.main_03_03);

        Intent Intent00=getIntent();
        UserInfo=Intent00.getStringArrayExtra("UserInfo");

        main_03_03_00=(TextView)findViewById(R.id.main_03_03_00);
        main_03_03_01=(TextView)findViewById(R.id.main_03_03_01);
        // UserInfo needs at least twenty entries because index 19 is read next; the dates are
        // shown as stored, without formatting.
        main_03_03_00.setText("开通日期:"+UserInfo[7]);
        main_03_03_01.setText("有效期:"+UserInfo[19]);
    }

}
