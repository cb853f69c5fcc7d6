package com.lantaza.fast;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;

import com.sun.net.httpserver.HttpServer;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;

import java.io.File;
import java.io.FileOutputStream;

import server.DsmsServer;

/**
 * The start command (README, "Start"): the app under Robolectric, opened as the launcher opens it, with the
 * stand-ins serving its addresses through the JVM's proxy. Each screen it reaches is saved as
 * target/screenshots/<screen>.png. Not a test: surefire runs it only when named, mvn -q test -Dtest=Start.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class Start {

	@Test
	public void start() throws Exception {
		HttpServer server = DsmsServer.start(0);
		System.setProperty("http.proxyHost", server.getAddress().getHostString());
		System.setProperty("http.proxyPort", "" + server.getAddress().getPort());
		File shots = new File("target/screenshots");
		shots.mkdirs();
		Context app = RuntimeEnvironment.getApplication();
		Intent next = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
		while (next != null) {
			Activity screen = Screens.start(next);
			for (int i = 0; i < 25; i++) {
				Thread.sleep(40);// 等服务器的回复
				Screens.idle();
			}
			View window = screen.getWindow().getDecorView();
			Bitmap shot = Bitmap.createBitmap(window.getWidth(), window.getHeight(), Bitmap.Config.ARGB_8888);
			window.draw(new Canvas(shot));
			try (FileOutputStream out = new FileOutputStream(new File(shots, screen.getLocalClassName() + ".png"))) {
				shot.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			System.out.println(screen.getLocalClassName() + ": target/screenshots/" + screen.getLocalClassName() + ".png");
			next = shadowOf(screen).getNextStartedActivity();
		}
		server.stop(0);
	}
}
