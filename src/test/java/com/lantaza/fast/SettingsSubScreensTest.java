/*
 * Drives the settings sub-screens under Robolectric and checks what they show and answer. Each
 * screen is started with an intent built the way its callers build it, with the user record passed
 * in. Screens that submit go through a confirm dialog and answer with a toast from the request's
 * own thread, so sent() polls for that toast while running the main looper. The account-closing
 * test first registers 100000 through Logon_01 and waits for that screen to move on before it
 * opens the closing screen.
 */
package com.lantaza.fast;

import static com.lantaza.fast.Screens.click;
import static com.lantaza.fast.Screens.confirm;
import static com.lantaza.fast.Screens.idle;
import static com.lantaza.fast.Screens.next;
import static com.lantaza.fast.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.util.Arrays;

/** The settings' sub-screens: the info pages, help/feedback/closing the account, binding an organisation. */
@RunWith(RobolectricTestRunner.class)
public class SettingsSubScreensTest {

	@Rule
	public Local.Serving serving = new Local.Serving();

	/** Started as main_03_00 and Logon_00 start them: UserInfo, SystemInfo, CallModule, and no permission. */
	static Intent intent(Class<? extends Activity> screen, String[] user, String callModule) {
		// Unlike Screens.intent, this puts no permission extra, and the user record comes from the
		// caller, so a test can pass the blank 23-entry record the login screen holds.
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("UserInfo", user)
				.putExtra("SystemInfo", Local.SystemInfo()).putExtra("CallModule", callModule);
	}

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Confirms the submit dialog and waits for the answer the screen shows, sent from the request's own thread. */
	static String sent() throws InterruptedException {
		// Cleared first so that an earlier toast, such as the empty-content warning, can't end the
		// wait at once.
		ShadowToast.reset();
		confirm();
		// At most 500 rounds of 10 ms, so about five seconds; each idle() runs what the request
		// thread posted to the main looper, and if no toast shows the method returns null and the
		// caller's assert fails.
		for (int i = 0; i < 500 && ShadowToast.getTextOfLatestToast() == null; i++) {
			Thread.sleep(10);
			idle();
		}
		return ShadowToast.getTextOfLatestToast();
	}

	@Test
	public void infoPagesShowTheLoginRecord() {
		String[] user = Local.UserInfo();
		assertEquals("账号:100000", text(start(intent(main_03_01.class, user, null)), R.id.main_03_01_00));
		assertEquals("组织:未绑定", text(start(intent(main_03_02.class, user, null)), R.id.main_03_02_00));
		assertEquals("有效期:null", text(start(intent(main_03_03.class, user, null)), R.id.main_03_03_01));
		assertEquals("版本:本地版", text(start(intent(main_03_04.class, user, null)), R.id.main_03_04_00));
	}

	@Test
	public void helpFromTheLoginScreenSendsTheQuestionToThePlatform() throws InterruptedException {
		// Only the account entry is set, as before login; CallModule "帮助" is what gives the screen
		// its title.
		String[] user = new String[23];
		Arrays.fill(user, "");
		user[0] = "13800000000";
		Activity help = start(intent(main_03_05.class, user, "帮助"));
		assertEquals("帮助", help.getTitle().toString());
		assertEquals("13800000000", text(help, R.id.main_03_05_01));

		click(help, R.id.main_03_05_Submit);
		// With the question still empty the warning is shown right after confirming, so it is read
		// directly rather than through sent().
		confirm();
		assertEquals("内容不能为空", ShadowToast.getTextOfLatestToast());

		((EditText) help.findViewById(R.id.main_03_05_00)).setText("无法登录");
		click(help, R.id.main_03_05_Submit);
		assertEquals("提交成功", sent());
	}

	@Test
	public void closingTheAccountAsksNoTextAndTakesTheAccountOut() throws InterruptedException {
		// An all-null user record, as on the logon screen; the loop below waits, up to about five
		// seconds, until registering has started its next screen.
		Activity register = start(intent(Logon_01.class, new String[23], null));
		((EditText) register.findViewById(R.id.logon_01_00)).setText("100000");
		((EditText) register.findViewById(R.id.logon_01_01)).setText("123456");
		click(register, R.id.logon_01_Submit);
		for (int i = 0; i < 500 && shadowOf(register).peekNextStartedActivity() == null; i++) {
			Thread.sleep(10);
			idle();
		}

		Activity close = start(intent(main_03_05.class, Local.UserInfo(), "注销账号"));
		// Under CallModule 注销账号 the question field is hidden, so submitting asks for no text.
		assertEquals(View.GONE, close.findViewById(R.id.main_03_05_00).getVisibility());
		click(close, R.id.main_03_05_Submit);
		assertEquals("账号已注销", sent());
		assertTrue(close.isFinishing());
	}

	@Test
	public void bindOrApplyForAnOrganisation() throws InterruptedException {
		Activity bind = start(intent(main_03_06.class, Local.UserInfo(), null));
		((EditText) bind.findViewById(R.id.main_03_06_00)).setText("C001");
		click(bind, R.id.main_03_06_Submit);
		assertEquals("绑定成功,请重新登录", sent());

		click(bind, R.id.main_03_06_Apply);
		Activity apply = next(bind);
		assertEquals("100000", text(apply, R.id.main_03_07_01));
		((EditText) apply.findViewById(R.id.main_03_07_00)).setText("甲公司");
		click(apply, R.id.main_03_07_Submit);
		assertEquals("申请组织成功,等待审核", sent());
	}
}
