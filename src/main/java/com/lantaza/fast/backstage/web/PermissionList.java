/*
 * Each GET_ method checks a group of runtime permissions for the stored context and returns true
 * only when all are granted. Otherwise, when the context is an Activity, it requests the whole
 * group with request code 1 and returns false, and the answer comes later.
 */
package com.lantaza.fast.backstage.web;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

/**
 * 运行时权限：已授权返回 true，否则申请权限并返回 false
 */
public class PermissionList {

	Context context;

	public PermissionList(Context context) {
		this.context = context;
	}

	// 存储权限(Android 11 起为分区存储，无需申请)
	public boolean GET_EXTERNAL_STORAGE() {
		// On Android 11 (API 30) and later this returns true without checking.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
			return true;
		}
		return GetPermission(Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
	}

	// 定位权限
	public boolean GET_LOCATION() {
		return GetPermission(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
	}

	// 相机权限
	public boolean GET_CALL_CAMERA() {
		return GetPermission(Manifest.permission.CAMERA);
	}

	// 拨打电话权限
	public boolean GET_CALL_PHONE() {
		return GetPermission(Manifest.permission.CALL_PHONE);
	}

	boolean GetPermission(String... permissions) {
		for (String permission : permissions) {
			// Stops at the first permission not granted and requests the full list once; a context
			// that is not an Activity only gets false.
			if (context.checkSelfPermission(permission) != PackageManager.PERMISSION_GRANTED) {
				if (context instanceof Activity) {
					((Activity) context).requestPermissions(permissions, 1);
				}
				return false;
			}
		}
		return true;
	}
}
