package com.lantaza.fast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.ParcelFileDescriptor;
import android.provider.OpenableColumns;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.EditText;

import com.lantaza.fast.myclass.Machine_perm;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.time.Duration;

/** Starts screens as their callers do (UserInfo, SystemInfo, permission) and drives them. */
public class Screens {

	public static Intent intent(Class<? extends Activity> screen) {
		return intent(screen, new Machine_perm());
	}

	public static Intent intent(Class<? extends Activity> screen, Machine_perm permission) {
		return new Intent(RuntimeEnvironment.getApplication(), screen).putExtra("UserInfo", Local.UserInfo())
				.putExtra("SystemInfo", Local.SystemInfo()).putExtra("permission", permission);
	}

	public static <T extends Activity> T start(Class<T> screen) {
		return start(intent(screen));
	}

	@SuppressWarnings("unchecked")
	public static <T extends Activity> T start(Intent intent) {
		try {
			// the voice clips of teaching mode: Robolectric's player needs to know their length
			ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(200, 0));
			Class<T> screen = (Class<T>) Class.forName(intent.getComponent().getClassName());
			T activity = Robolectric.buildActivity(screen, intent).setup().get();
			idle();
			return activity;
		} catch (ClassNotFoundException e) {
			throw new AssertionError(e);
		}
	}

	/** Runs what waits on the main looper, animations included. */
	public static void idle() {
		shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
	}

	public static void click(Activity activity, int id) {
		click(activity.findViewById(id));
	}

	public static void click(View view) {
		view.performClick();
		idle();
	}

	/** The next screen the activity started, started in turn. */
	public static <T extends Activity> T next(Activity activity) {
		return start(shadowOf(activity).getNextStartedActivity());
	}

	/** Row i of a list, as the adapter builds it. */
	public static View row(ListView list, int i) {
		return list.getAdapter().getView(i, null, list);
	}

	/** The i-th button that CreateButtonContro put into a button bar. */
	public static View button(Activity activity, int bar, int i) {
		return ((ViewGroup) activity.findViewById(bar)).getChildAt(i);
	}

	/** Confirms the dialog on top. */
	public static void confirm() {
		((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
		idle();
	}

	/** Presses back and hands the screen's result to the parent that started it. */
	public static void back(Activity child, Activity parent) {
		child.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
		returnTo(child, parent);
	}

	/** Hands a finished screen's result to the parent that started it. */
	public static void returnTo(Activity child, Activity parent) {
		ShadowActivity result = shadowOf(child);
		shadowOf(parent).receiveResult(child.getIntent(), result.getResultCode(), result.getResultIntent());
		idle();
	}

	/** Adds a record from the list (which already holds `rows`), renames it, then deletes it. */
	public static void addEditDelete(Class<? extends Activity> listScreen, int add, int listId, int rowText, int name, int buttons,
			int rows) {
		Activity list = start(listScreen);
		ListView listView = (ListView) list.findViewById(listId);

		click(list, add);
		Activity edit = next(list);
		((EditText) edit.findViewById(name)).setText("甲");
		click(button(edit, buttons, 0));
		back(edit, list);
		assertEquals(rows + 1, listView.getAdapter().getCount());
		assertEquals("甲", ((TextView) row(listView, rows).findViewById(rowText)).getText().toString());

		click(row(listView, rows));
		edit = next(list);
		assertEquals("甲", ((EditText) edit.findViewById(name)).getText().toString());
		((EditText) edit.findViewById(name)).setText("乙");
		click(button(edit, buttons, 0));
		back(edit, list);
		assertEquals("乙", ((TextView) row(listView, rows).findViewById(rowText)).getText().toString());

		click(row(listView, rows));
		edit = next(list);
		click(button(edit, buttons, 1));
		confirm();
		assertTrue(edit.isFinishing());
		returnTo(edit, list);
		assertEquals(rows, listView.getAdapter().getCount());
	}

	/** What a system picker hands back: a file behind content://picked/1, with its name, size and type. */
	public static class Picked extends ContentProvider {
		static File file;
		static String type;

		public static Uri serve(File file, String type) {
			Picked.file = file;
			Picked.type = type;
			Robolectric.setupContentProvider(Picked.class, "picked");
			return Uri.parse("content://picked/1");
		}

		@Override
		public Cursor query(Uri uri, String[] projection, String selection, String[] args, String order) {
			MatrixCursor cursor = new MatrixCursor(new String[] { OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE });
			cursor.addRow(new Object[] { file.getName(), file.length() });
			return cursor;
		}

		@Override
		public ParcelFileDescriptor openFile(Uri uri, String mode) {
			try {
				return ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY);
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		}

		public String getType(Uri uri) { return type; }
		public boolean onCreate() { return true; }
		public Uri insert(Uri uri, ContentValues values) { return null; }
		public int delete(Uri uri, String s, String[] a) { return 0; }
		public int update(Uri uri, ContentValues v, String s, String[] a) { return 0; }
	}
}
