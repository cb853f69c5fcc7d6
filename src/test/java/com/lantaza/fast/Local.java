package com.lantaza.fast;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_perm;
import com.lantaza.fast.service.MySwitch;

import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;
import org.robolectric.RuntimeEnvironment;

import server.DsmsServer;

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

	/** The server stand-ins for a test, reached at the app's own addresses through the JVM's HTTP proxy. */
	public static class Serving extends ExternalResource {
		public HttpServer server;

		@Override
		protected void before() throws Throwable {
			server = DsmsServer.start(0);
			System.setProperty("http.proxyHost", server.getAddress().getHostString());
			System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		}

		@Override
		protected void after() {
			server.stop(0);
			System.clearProperty("http.proxyHost");
			System.clearProperty("http.proxyPort");
		}
	}
}
