/*
 * Shows the newest version, the current version and the upgrade notes passed in the Intent.
 * Tapping download fetches fast.apk from the SystemInfo[0] base URL through DownloadThread. The
 * progress, success and failure texts all arrive through the overridden MyHandler callbacks, and
 * each one replaces the text of logon_04_03.
 */
package com.lantaza.fast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.lantaza.fast.backstage.web.DownloadThread;
import com.lantaza.fast.backstage.web.MyHandler;

/** 版本升级：显示新旧版本与更新说明，下载新安装包 */
public class Logon_04 extends ActionBarActivity {
	String[] SystemInfo;
	TextView logon_04_00,logon_04_01,logon_04_02,logon_04_03;
	Button logon_04_Download;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logon_04);
		Intent Intent00 = getIntent();
		SystemInfo = Intent00.getStringArrayExtra("SystemInfo");
		logon_04_00 = (TextView) findViewById(R.id.logon_04_00);
		logon_04_01 = (TextView) findViewById(R.id.logon_04_01);
		logon_04_02 = (TextView) findViewById(R.id.logon_04_02);
		logon_04_03 = (TextView) findViewById(R.id.logon_04_03);//下载进度
		logon_04_Download = (Button) findViewById(R.id.logon_04_Download);
		// A missing extra shows as the text null after the label, because string concatenation
		// turns null into null.
		logon_04_00.setText("最新版本:" + Intent00.getStringExtra("Version_now"));
		logon_04_01.setText("当前版本:" + Intent00.getStringExtra("Version_old"));
		logon_04_02.setText(Intent00.getStringExtra("UpgradeContent"));
		logon_04_Download.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Disabled before the download starts so that a second tap cannot start another
				// one. Nothing in this class enables it again.
				logon_04_Download.setEnabled(false);
				// Only the three download callbacks are overridden, so onSuccess or onFailure
				// messages, if any arrive, do nothing here.
				new DownloadThread().loda(Logon_04.this, SystemInfo[0] + "fast.apk", new MyHandler() {
					@Override
					public void DownloadProgress(Object content) {
						logon_04_03.setText((String) content);
					}
					@Override
					public void DownloadSuccess(Object content) {
						logon_04_03.setText((String) content);
					}
					@Override
					public void DownloadFailure(Object content) {
						logon_04_03.setText((String) content);
					}
				});
			}
		});
	}
}
