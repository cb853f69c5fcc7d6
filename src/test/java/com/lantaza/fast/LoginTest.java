/*
 * Drives the login screens under Robolectric against the local server that the Local.Serving rule
 * provides to each test. The tests cover a refused login without consent or with empty fields, a
 * version check that fails, an upgrade download that fails, and a registration followed by
 * automatic login and a wrong password. Server replies are handled on request threads, so waits go
 * through until, which idles the main looper between sleeps, instead of asserting straight after a
 * click.
 */
package com.lantaza.fast;

import static com.lantaza.fast.Screens.click;
import static com.lantaza.fast.Screens.next;
import static com.lantaza.fast.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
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

import java.util.function.BooleanSupplier;

/** The login against the sign-in stand-in, reached through the JVM's proxy as the app's own address. */
@RunWith(RobolectricTestRunner.class)
public class LoginTest {
	/**
	 * A fresh server for each test; failedVersionCheckGivesTheLoginButtonBack stops it so that
	 * every request fails.
	 */
	@Rule
	public Local.Serving serving = new Local.Serving();

	/** Waits for the replies, which come on the request's own thread. */
	static void until(BooleanSupplier done) throws InterruptedException {
		// Tries at most 300 times with 20 ms sleeps, about 6 seconds, and returns quietly on
		// timeout so the caller's own assertion reports what was actually there; Screens.idle runs
		// the UI work that the reply threads posted.
		for (int i = 0; i < 300 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			Screens.idle();
		}
	}

	/**
	 * Returns the latest toast rather than the expected text, so a timeout shows the real message
	 * in the assertEquals failure.
	 */
	static String toast(String expected) throws InterruptedException {
		until(() -> expected.equals(ShadowToast.getTextOfLatestToast()));
		return ShadowToast.getTextOfLatestToast();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Logon_00 as the launcher starts it. */
	static Activity launch() {
		return start(new Intent(RuntimeEnvironment.getApplication(), Logon_00.class));
	}

	@Test
	public void unagreedOrEmptyLoginIsRefusedWithItsMessage() throws InterruptedException {
		Activity login = launch();
		// Launching Logon_00 also starts Logon_03; getNextStartedActivity consumes that intent,
		// which the later checks on the same screen rely on.
		assertEquals(Logon_03.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
		// 版本检查后自动登录：隐私框未勾选
		assertEquals("请勾选 同意隐私政策", toast("请勾选 同意隐私政策"));
		assertEquals(View.VISIBLE, login.findViewById(R.id.jizhuprivacy_remind).getVisibility());

		// The privacy box is ticked first so the button's click gets past consent to the field
		// checks, and those toasts are read without waiting.
		click(login, R.id.jizhuprivacy);
		click(login, R.id.login_bt_tomain);
		assertEquals("账号不能为空", ShadowToast.getTextOfLatestToast());
		type(login, R.id.et_00, "13800000000");
		click(login, R.id.login_bt_tomain);
		assertEquals("密码不能为空", ShadowToast.getTextOfLatestToast());
	}

	@Test
	public void failedVersionCheckGivesTheLoginButtonBack() throws InterruptedException {
		// With the server stopped before launch, the version check fails and the screen must show
		// the login button again within until's limit.
		serving.server.stop(0);
		Activity login = launch();
		View button = login.findViewById(R.id.login_bt_tomain);
		until(() -> button.getVisibility() == View.VISIBLE);
		assertEquals(View.VISIBLE, button.getVisibility());
	}

	@Test
	public void upgradeDownloadThatFailsIsNotReportedDone() throws InterruptedException {
		// 服务器对 Range 不理会，只回 200：各段下载都失败
		Activity upgrade = start(Screens.intent(Logon_04.class).putExtra("Version_now", "2.1")
				.putExtra("Version_old", "1.1").putExtra("UpgradeContent", "x"));
		TextView status = (TextView) upgrade.findViewById(R.id.logon_04_03);
		click(upgrade, R.id.logon_04_Download);
		until(() -> "下载更新失败".equals(status.getText().toString()));
		assertEquals("下载更新失败", status.getText().toString());
	}

	@Test
	public void registeredAccountMeetsTheMembershipCheckAndAWrongPasswordIsRefused() throws InterruptedException {
		Activity login = launch();
		// Consumes the Logon_03 intent so that next(login) yields the registration screen.
		shadowOf(login).getNextStartedActivity();
		click(login, R.id.jizhuprivacy);
		click(login, R.id.login_00_adduser);
		Activity register = next(login);
		type(register, R.id.logon_01_00, "13800000000");
		type(register, R.id.logon_01_01, "secret");
		type(register, R.id.logon_01_02, "张三");
		type(register, R.id.logon_01_03, "13800000000");
		click(register, R.id.logon_01_Submit);
		// The registration screen finishes only after the reply comes back, so this waits on
		// isFinishing.
		until(register::isFinishing);

		// 登录页带着账号密码重开，版本检查后自动登录；会员未开通，到会员页而不进主页
		Activity again = next(register);
		assertEquals("13800000000", ((TextView) again.findViewById(R.id.et_00)).getText().toString());
		// peekNextStartedActivity leaves the intent queued, so next(again) can still start the
		// membership screen.
		until(() -> shadowOf(again).peekNextStartedActivity() != null);
		Activity membership = next(again);
		assertEquals(Logon_11.class, membership.getClass());
		assertEquals("开通会员", membership.getTitle().toString());
		assertEquals("状态:已过期,未续费", ((TextView) membership.findViewById(R.id.logon_11_02)).getText().toString());
		// Once the membership screen has been started, no further screen such as the main one may
		// follow.
		assertNull(shadowOf(again).getNextStartedActivity());

		// Only the password is replaced; the account filled in on reopening stays.
		type(again, R.id.et_01, "wrong");
		click(again, R.id.login_bt_tomain);
		assertEquals("密码或者账号错误！", toast("密码或者账号错误！"));
		assertNull(shadowOf(again).getNextStartedActivity());
	}
}
