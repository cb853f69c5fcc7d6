/*
 * Shows the install URL, the same fast.apk under SystemInfo[0] that Logon_04 downloads, both as
 * text and as a 300 by 300 QR code from FlieSever.createQRCode so that another phone can scan it.
 */
package com.lantaza.fast;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.widget.ImageView;
import android.widget.TextView;

import com.lantaza.fast.backstage.web.FlieSever;

/** APP下载：下载地址及其二维码，供其他手机扫码安装 */
public class Logon_06 extends ActionBarActivity {
	String[] SystemInfo;
	TextView logon_06_00;
	ImageView logon_06_01;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logon_06);
		SystemInfo = getIntent().getStringArrayExtra("SystemInfo");
		logon_06_00 = (TextView) findViewById(R.id.logon_06_00);
		logon_06_01 = (ImageView) findViewById(R.id.logon_06_01);
		String PathUrl = SystemInfo[0] + "fast.apk";//与升级(Logon_04)下载的安装包相同
		logon_06_00.setText(PathUrl);
		logon_06_01.setImageBitmap(FlieSever.createQRCode(PathUrl, 300, 300));
	}
}
