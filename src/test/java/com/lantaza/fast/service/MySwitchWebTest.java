/*
 * Drives MySwitch in web mode against the server held by the serving rule. call() points
 * SystemInfo[1] at a server address and UserInfo[4] at a company id, then polls until the handler
 * gets a result or a toast shows. The first test stores two values and then checks both the parsed
 * reply and the query string the server recorded last. The second test stops the server and
 * expects only a timeout toast.
 */
package com.lantaza.fast.service;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.lantaza.fast.Local;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Often_Data_03;
import com.lantaza.fast.myclass.Machine_perm;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

import server.FastServer;

/** Web mode: the company's server (SystemInfo[1]) is the stand-in, reached through the JVM's proxy. */
@RunWith(RobolectricTestRunner.class)
public class MySwitchWebTest {
	@Rule
	public Local.Serving serving = new Local.Serving();

	/** One MySwitch call in web mode; waits for what=1's obj or a toast, as the reply comes on another thread. */
	Object call(int code, Object argument) throws InterruptedException {
		String[] system = Local.SystemInfo();
		system[1] = "http://www.app-server.example/";
		String[] user = Local.UserInfo();
		user[4] = "C100";
		// A one-slot array lets the anonymous handler hand its content back to this method.
		final Object[] result = new Object[1];
		new MySwitch().SetSwitch(RuntimeEnvironment.getApplication(), argument, code, system, user,
				new Machine_perm(), new MyHandler() {
					@Override
					public void onSuccess(Object content) {
						result[0] = content;
					}
				});
		// Polls up to 500 times, 20 ms apart (about 10 s), idling the main looper each round so
		// that posted replies and toasts run; it stops early on any result or any toast.
		for (int i = 0; i < 500 && result[0] == null && ShadowToast.getLatestToast() == null; i++) {
			Thread.sleep(20);
			shadowOf(Looper.getMainLooper()).idle();
		}
		return result[0];
	}

	@Test
	public void areaListIsAskedWithTheTokenAndParsed() throws Exception {
		// These two stored values must show up in the request below as t31000 and t31001.
		new Often_Data_03(RuntimeEnvironment.getApplication()).t03_01_00("100000", "7391");
		assertEquals(new ArrayList<Object>(), call(0x2001, new String[] { "北区", "", "" }));
		String sent = FastServer.received.get(FastServer.received.size() - 1);
		// The request must carry the keyword, C100 from user[4] and both stored values.
		assertTrue(sent, sent.contains("/fast.aspx? DataType=t02_04_00&KeyWord=北区&CompanyId=C100&t31000=100000&t31001=7391&cid="));
	}

	@Test
	public void serverDownIsToldAndNothingReachesTheCaller() throws Exception {
		// With the server stopped the request fails, so no content reaches the handler and call()
		// returns null once the toast shows.
		serving.server.stop(0);
		assertNull(call(0x2001, new String[] { "", "", "" }));
		assertTrue(ShadowToast.getTextOfLatestToast().startsWith("连接超时"));
	}
}
