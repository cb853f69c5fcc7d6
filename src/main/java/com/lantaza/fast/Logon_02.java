/*
 * Resets the password for an account. Submit checks that both fields are not empty, then sends
 * only the account and the DES-encrypted new password as a t00_04_05 request to the dsms path
 * under SystemInfo[0]. On the exact reply 成功 it returns to Logon_00 with the account and the plain
 * password. Any other reply or failure is shown as a toast.
 */
package com.lantaza.fast;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.AsynhttpSever;
import com.lantaza.fast.backstage.web.EncrypDES;
import com.lantaza.fast.backstage.web.MyHandler;

/** 忘记密码：为账号设新密码，保存到主平台(t00_04_05)，成功后带着账号密码回到登录页 */
public class Logon_02 extends ActionBarActivity {
	String[] SystemInfo;
	EditText logon_02_00,logon_02_01;
	Button logon_02_Submit;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logon_02);
		// Only element 0 is used, as the base URL. A missing extra makes Submit throw and show the
		// error toast.
		SystemInfo = getIntent().getStringArrayExtra("SystemInfo");
		logon_02_00 = (EditText) findViewById(R.id.logon_02_00);//账号
		logon_02_01 = (EditText) findViewById(R.id.logon_02_01);//新密码
		logon_02_Submit = (Button) findViewById(R.id.logon_02_Submit);
		logon_02_Submit.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Submit();
			}
		});
	}

	public void Submit() {
		try {
			// Final so that the success callback can pass both values on after Submit has
			// returned.
			final String ID = logon_02_00.getText().toString();
			final String PassWord = logon_02_01.getText().toString();
			if (ID.equals("")) {
				Toast.makeText(Logon_02.this, "账号不能为空", Toast.LENGTH_SHORT).show();
			} else if (PassWord.equals("")) {
				Toast.makeText(Logon_02.this, "密码不能为空", Toast.LENGTH_SHORT).show();
			} else {
				EncrypDES des1 = new EncrypDES();
				AsynhttpSever client = new AsynhttpSever();
				StringBuilder parameters = new StringBuilder();
				// Same DataType as registration in Logon_01, but only the account and password
				// fields are sent: no name, phone or t00004.
				parameters.append("DataType=").append("t00_04_05").append("&t00000=").append(ID)
						.append("&t00001=").append(des1.encrypt(PassWord));
				client.GetInfo(SystemInfo[0] + "dsms", parameters, new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						super.onSuccess(content);
						// Only the exact text 成功 counts as success; any other reply text is shown
						// as it is.
						if (((String) content).equals("成功")) {
							Toast.makeText(Logon_02.this, "密码已重设", Toast.LENGTH_SHORT).show();
							//回到登录页并填入账号密码
							Intent Intent00 = new Intent(Logon_02.this, Logon_00.class);
							Intent00.putExtra("UserID", new String[]{ID, PassWord});
							// CLEAR_TOP removes any activities above an existing Logon_00, and
							// finish closes this screen either way.
							Intent00.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
							startActivity(Intent00);
							finish();
						} else {
							Toast.makeText(Logon_02.this, (String) content, Toast.LENGTH_SHORT).show();
						}
					}
					@Override
					public void onFailure(Object content) {
						super.onFailure(content);
						Toast.makeText(Logon_02.this, "错误:" + content, Toast.LENGTH_SHORT).show();
					}
				});
			}
		} catch (Exception e) {
			// Covers failures before sending, such as DES setup; request errors arrive through
			// onFailure.
			Toast.makeText(Logon_02.this, "错误:" + e.getMessage(), Toast.LENGTH_SHORT).show();
		}
	}
}
