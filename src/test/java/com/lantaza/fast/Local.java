package com.lantaza.fast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import org.robolectric.RuntimeEnvironment;

/** Local-mode context of the tests: the login record, SystemInfo with [1]="null", and MySwitch calls. */
public class Local {

	public static String[] UserInfo() {
		String[] user = new String[20];
		java.util.Arrays.fill(user, "null");
		user[0] = "100000";
		user[2] = "admin";
		user[5] = "正常";
		return user;
	}

	public static String[] SystemInfo() {
		return new String[] { "http://www.app-server.example/", "null", "false", "false", "0", "0" };
	}

	/** Sends one code through MySwitch as the screens do; returns what=1's obj, or null when none came. */
	public static Object call(int code, Object argument) {
		final Object[] result = new Object[1];
		new MySwitch().SetSwitch(RuntimeEnvironment.getApplication(), argument, code, SystemInfo(), UserInfo(),
				new Machine_perm(), new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						result[0] = content;
					}
				});
		shadowOf(Looper.getMainLooper()).idle();
		return result[0];
	}
}
