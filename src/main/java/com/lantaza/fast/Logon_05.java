/*
 * Shows one screen built wholly from the logon_05 layout, with no state or logic of its own.
 */
package com.lantaza.fast;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/** 用户协议 */
public class Logon_05 extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logon_05);
	}
}
