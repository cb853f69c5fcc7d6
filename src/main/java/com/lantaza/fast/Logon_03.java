/*
 * Shows the privacy policy page from the logon_03 layout, with no inputs or logic.
 */
package com.lantaza.fast;

import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;

/** 隐私政策 */
public class Logon_03 extends ActionBarActivity {

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.logon_03);
	}
}
