/*
 * Tests printing end to end through MainActivity_bluetooth and the printer classes in the print
 * package. purchaseOrder() builds the screen's extras as the purchase print button does, while the
 * sales test reaches the screen through manage_19_01. Each print test picks the one listed printer
 * and waits with await() for the connected text. It then presses print and checks the bytes the
 * device collected: a 13-byte header, 49 bytes per raster row and a closing LF. The share test
 * uses no printer and checks the chooser's image stream.
 */
package print;

import static com.lantaza.fast.Screens.click;
import static com.lantaza.fast.Screens.next;
import static com.lantaza.fast.Screens.returnTo;
import static com.lantaza.fast.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lantaza.fast.R;
import com.lantaza.fast.SalesScreensTest;
import com.lantaza.fast.Screens;
import com.lantaza.fast.manage_19_01;
import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.myclass.Machine_19;
import com.lantaza.fast.myclass.Machine_20;
import com.lantaza.fast.myclass.Machine_21;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.util.ArrayList;
import java.util.function.BooleanSupplier;

/** Printing purchase and sales orders through the stand-in printer. */
@RunWith(RobolectricTestRunner.class)
public class PrintScreenTest {

	/** The screen started as manage_18_01's print button starts it, with a two-line purchase order. */
	static MainActivity_bluetooth purchaseOrder() {
		// The current time in milliseconds goes in as a string, and every "null" here is literal
		// text, not Java null.
		Machine_19 machine_19 = new Machine_19("1", String.valueOf(System.currentTimeMillis()), "null", "3", "30", "5",
				"25", "null", "null", "null", "null", "null", "null", "null", "null");
		machine_19.sett01004("CG-001");
		ArrayList<Machine_20> machine_20 = new ArrayList<Machine_20>();
		// Two detail rows numbered 1 and 2, so the receipt has two lines.
		for (int i = 1; i <= 2; i++) {
			Machine_20 Details = new Machine_20(String.valueOf(i), "1", "7", "10", String.valueOf(i), "10", "null", "null",
					"null", "null", "null");
			Details.sett11001("商品" + i);
			Details.sett12002("规格");
			Details.sett08001("个");
			machine_20.add(Details);
		}
		// as manage_18_01's ButtonPrint builds them
		String[] array00 = { machine_19.gett19000(), machine_19.getdt19001(), machine_19.gett19002(),
				machine_19.gett19003(), machine_19.gett19004(), machine_19.gett19005(), machine_19.gett19006(),
				machine_19.gett19007(), machine_19.gett19008(), machine_19.gett19009(), machine_19.gett19010(),
				machine_19.gett19011(), machine_19.gett19012(), machine_19.gett19013(), machine_19.gett19014(),
				machine_19.gett01004() };
		// Each detail becomes one '|'-joined string of 20 fields in the fixed order below.
		ArrayList<String> array01 = new ArrayList<String>();
		for (Machine_20 Details : machine_20) {
			array01.add(Details.getdt20000() + "|" + Details.getdt20001() + "|" + Details.getdt20002() + "|"
					+ Details.getdt20003() + "|" + Details.getdt20004() + "|" + Details.getdt20005() + "|"
					+ Details.getdt20006() + "|" + Details.getdt20007() + "|" + Details.getdt20008() + "|"
					+ Details.getdt20009() + "|" + Details.getdt20010() + "|" + Details.getdt05002() + "|"
					+ Details.getdt06002() + "|" + Details.getdt11000() + "|" + Details.getdt11001() + "|"
					+ Details.getdt12002() + "|" + Details.getdt08001() + "|" + Details.getdt14000() + "|"
					+ Details.getdt14004() + "|" + Details.getdt09001());
		}
		Intent intent = Screens.intent(MainActivity_bluetooth.class).putExtra("PrintType", Machine_Teach_ID.Man_18_01)
				.putExtra("DocumentInfo", array00).putExtra("DocumentDetails", array01);
		return start(intent);
	}

	/** Runs the main looper until the pool thread's work shows. */
	static void await(BooleanSupplier done) throws InterruptedException {
		// Waits up to 200 rounds of 50 ms (about 10 s), idling the main looper between checks; the
		// final assert fails the test if the condition never held.
		for (int i = 0; i < 200 && !done.getAsBoolean(); i++) {
			Thread.sleep(50);
			Screens.idle();
		}
		assertTrue(done.getAsBoolean());
	}

	/** Picks the printer, connects, prints: the printer gets ESC @, ESC a 0, one GS v 0 raster image 388 dots wide, LF; then disconnects. */
	@Test
	public void printsPurchaseOrder() throws InterruptedException {
		MainActivity_bluetooth screen = purchaseOrder();
		TextView state = (TextView) screen.findViewById(R.id.tv_state);

		click(screen, R.id.bt_SelectPrinter);
		BluetoothListActivity list = next(screen);
		// The list's content view has the ListView as its first child, and clicking item 0 picks
		// its single address.
		shadowOf((ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(0);
		returnTo(list, screen);
		// The connected text can depend on work outside the main thread, so it is polled rather
		// than read once.
		await(() -> state.getText().toString().equals("已连接"));
		assertEquals(View.VISIBLE, screen.findViewById(R.id.bt_Printer).getVisibility());

		DeviceConnFactoryManager printer = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
		click(screen, R.id.bt_Printer);
		// 48.5 mm paper: 388 dots = 49 bytes a row; the 673 x 1000 px receipt (no header, two lines) scaled to 388 wide
		int rows = 1000 * 388 / 673;
		// Printing finishes off the main thread, so this waits for at least the full length before
		// reading the bytes.
		await(() -> printer.received.size() >= 13 + 49 * rows + 1);
		byte[] bytes = printer.received.toByteArray();
		// Exact equality also proves that nothing extra was sent after the LF.
		assertEquals(13 + 49 * rows + 1, bytes.length);
		// The row count goes little-endian into yL and yH: 576 gives 64 and 2, and the width gives
		// xL = 49, xH = 0.
		byte[] head = { 0x1B, 0x40, 0x1B, 0x61, 0, 0x1D, 0x76, 0x30, 0, 49, 0, (byte) (rows % 256), (byte) (rows / 256) };
		for (int i = 0; i < head.length; i++) {
			assertEquals(head[i], bytes[i]);
		}
		assertEquals(0x0A, bytes[bytes.length - 1]);

		// Disconnecting must reset both the state text and the device's port.
		click(screen, R.id.bt_OffPrinter);
		assertEquals("未连接", state.getText().toString());
		assertFalse(printer.getConnState());
	}

	/** A sales order printed from its screen (manage_19_01): the receipt of one line, 673 x 880 px, scaled to 388 dots. */
	@Test
	public void printsSalesOrderFromItsScreen() throws InterruptedException {
		Machine_21 sale = SalesScreensTest.order("5");
		Activity order = start(Screens.intent(manage_19_01.class).putExtra("MaterialId", sale.gett21000()));
		click(Screens.button(order, R.id.manage_19_01_ButtonMian, 3));
		MainActivity_bluetooth screen = next(order);
		click(screen, R.id.bt_SelectPrinter);
		BluetoothListActivity list = next(screen);
		shadowOf((ListView) ((ViewGroup) list.findViewById(android.R.id.content)).getChildAt(0)).performItemClick(0);
		returnTo(list, screen);
		await(() -> ((TextView) screen.findViewById(R.id.tv_state)).getText().toString().equals("已连接"));

		DeviceConnFactoryManager printer = DeviceConnFactoryManager.getDeviceConnFactoryManagers()[0];
		click(screen, R.id.bt_Printer);
		// 341440 / 673 = 507 rows, so the header ends with 251 and 1 and the total is 13 + 49 *
		// 507 + 1 = 24857 bytes.
		int rows = 880 * 388 / 673;
		await(() -> printer.received.size() >= 13 + 49 * rows + 1);
		byte[] bytes = printer.received.toByteArray();
		assertEquals(13 + 49 * rows + 1, bytes.length);
		byte[] head = { 0x1B, 0x40, 0x1B, 0x61, 0, 0x1D, 0x76, 0x30, 0, 49, 0, (byte) (rows % 256), (byte) (rows / 256) };
		for (int i = 0; i < head.length; i++) {
			assertEquals(head[i], bytes[i]);
		}
		assertEquals(0x0A, bytes[bytes.length - 1]);
	}

	/** Shares the receipt without a printer: a chooser for an image/png stream of the saved receipt. */
	@Test
	public void sharesReceipt() {
		MainActivity_bluetooth screen = purchaseOrder();
		click(screen, R.id.Printsetup_show_bt);
		((EditText) screen.findViewById(R.id.Printwidth_txt)).setText("."); // 输入到一半的纸宽不致出错
		click(screen, R.id.bt_ShareReceipts);
		// The started activity is a chooser, and the actual share intent is carried in its
		// EXTRA_INTENT.
		Intent share = shadowOf(screen).getNextStartedActivity().getParcelableExtra(Intent.EXTRA_INTENT);
		assertEquals("image/png", share.getType());
		Uri uri = share.getParcelableExtra(Intent.EXTRA_STREAM);
		// The URI's path is read as a plain file path, which works because getUriForFile puts the
		// absolute path into the URI; a non-empty file proves the receipt was saved.
		assertTrue(new File(uri.getPath()).length() > 0);
	}
}
