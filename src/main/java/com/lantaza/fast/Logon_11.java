/*
 * Shows the account, its membership expiry date from UserInfo[19] and whether that date has
 * passed. The title comes from the CallModule extra.
 */
package com.lantaza.fast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.TextView;

import java.text.SimpleDateFormat;

/** 开通会员(CallModule)：账号的会员到期日与状态；项目中没有支付，这里只显示，不开通 */
public class Logon_11 extends ActionBarActivity {
	String[] UserInfo;
	TextView logon_11_00,logon_11_01,logon_11_02;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logon_11);
		Intent Intent00 = getIntent();
		UserInfo = Intent00.getStringArrayExtra("UserInfo");
		setTitle(Intent00.getStringExtra("CallModule"));
		logon_11_00 = (TextView) findViewById(R.id.logon_11_00);
		logon_11_01 = (TextView) findViewById(R.id.logon_11_01);
		logon_11_02 = (TextView) findViewById(R.id.logon_11_02);
		logon_11_00.setText("账号:" + UserInfo[0]);
		logon_11_01.setText("会员到期:" + UserInfo[19]);
		//与登录页相同的判断：今天已过到期日即为过期
		String State = "状态:已过期,未续费";
		// An empty or unparseable date throws here; the exception is swallowed and the expired
		// text stays.
		try {
			// parse gives 00:00 of that day in the device time zone, so any moment after midnight
			// on the expiry day already counts as expired.
			if (System.currentTimeMillis() <= new SimpleDateFormat("yyyy-MM-dd").parse(UserInfo[19]).getTime()) {
				State = "状态:有效";
			}
		} catch (Exception e) {
		}
		logon_11_02.setText(State);
	}
}
