/*
 * Reads this app's versionCode and versionName from the package manager, returning 0 or an empty
 * string if the lookup throws.
 */
package com.lantaza.fast.backstage.web;

import android.content.Context;

/**
 * 本应用的版本号与版本名
 */
public class UpdataVersion {

	public static int getVersionCode(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionCode;
		} catch (Exception e) {
			return 0;
		}
	}

	public static String getVerName(Context context) {
		try {
			return context.getPackageManager().getPackageInfo(context.getPackageName(), 0).versionName;
		} catch (Exception e) {
			return "";
		}
	}
}
