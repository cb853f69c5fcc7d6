/*
 * Drives the stock, attachment, business-overview and statement screens under Robolectric, first
 * storing data through Local.call so each screen opens onto known records. purchase builds the
 * chain the stock tests need: a product, a spec that points at it, an order, one line on that
 * order, and then submit and approve in that order. stock reads the resulting rows back so tests
 * can get their ids. until, picture and drawn support tests whose results arrive late or appear
 * only on a canvas. The overview test sells the stock that purchase leaves.
 */
package com.lantaza.fast;

import static com.lantaza.fast.Local.call;
import static com.lantaza.fast.Screens.button;
import static com.lantaza.fast.Screens.click;
import static com.lantaza.fast.Screens.confirm;
import static com.lantaza.fast.Screens.next;
import static com.lantaza.fast.Screens.returnTo;
import static com.lantaza.fast.Screens.row;
import static com.lantaza.fast.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.net.Uri;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_11;
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_17;
import com.lantaza.fast.myclass.Machine_19;
import com.lantaza.fast.myclass.Machine_20;
import com.lantaza.fast.myclass.Machine_21;
import com.lantaza.fast.myclass.Machine_22;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowCanvas;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.time.LocalDate;
import java.time.YearMonth;
import java.time.ZoneOffset;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/** Stock list and picker, archive attachments, business overview, statement: local mode. */
@RunWith(RobolectricTestRunner.class)
public class StockFilesOverviewTest {

	/** Stock comes in as the app books it: product, spec, a purchase line, submitted and approved. */
	static void purchase(String name, String cost, String qty) {
		// Each returned id feeds the next record: the product id becomes the spec's owner, and the
		// spec id is what the purchase line points at, so these calls must keep this order.
		String product = (String) call(0x10012, new Machine_11("null", name, "", "", "", "", "", "100000"));
		String spec = (String) call(0x12012, new Machine_13("null", product, "", "", cost, "30", "", "", "", "", "", "", "", "", "100000"));
		Machine_19 order = new Machine_19();
		order.sett19014("100000");
		// The order's own id is read back from the object right after this call, so the line below
		// relies on the call having filled it in.
		call(0x18012, order);
		// "B01" is the text the stock detail screen shows later.
		call(0x18022, new Machine_20("null", order.gett19000(), spec, cost, qty, "", "B01", "", "", "", "100000"));
		// Submit must run before approve, and the tests read stock only after both have run.
		order.setRequestMethod("提交");
		call(0x18016, order);
		order.setRequestMethod("审核");
		call(0x18016, order);
	}

	@SuppressWarnings("unchecked")
	static List<Machine_17> stock() {
		// Tests take get(0) when only one purchase was made, and match by name otherwise.
		return (List<Machine_17>) call(0x16002, new String[] { "|null|null|null|null", "", "", "", "100000", "1", "", "" });
	}

	@Test
	public void stockListShowsWhatIsInTheStoreAndThePickerHandsItBack() {
		// Opened before any purchase, the list shows its empty-state view and hides the list
		// itself.
		Activity empty = start(manage_16_00.class);
		assertEquals(View.VISIBLE, empty.findViewById(R.id.manage_16_00_NullData).getVisibility());
		assertEquals(View.INVISIBLE, empty.findViewById(R.id.manage_16_00_ListView).getVisibility());

		purchase("可乐", "20", "24");
		Activity list = start(manage_16_00.class);
		ListView rows = (ListView) list.findViewById(R.id.manage_16_00_ListView);
		// One purchase of 24 gives one row that carries the product name and the bought quantity.
		assertEquals(1, rows.getAdapter().getCount());
		assertEquals("可乐", ((TextView) row(rows, 0).findViewById(R.id.manage_16_00_mode_name)).getText().toString());
		assertEquals("24", ((TextView) row(rows, 0).findViewById(R.id.manage_16_00_mode_06)).getText().toString());
		((EditText) list.findViewById(R.id.manage_16_00_KeyWord)).setText(",");
		// A search for a lone comma still keeps the single row.
		click(list, R.id.manage_16_00_Search);
		assertEquals(1, rows.getAdapter().getCount());
		// 连点两次查找：前一次的库存不再混进新列表
		list.findViewById(R.id.manage_16_00_Search).performClick();
		click(list, R.id.manage_16_00_Search);
		// One purchase must still give one row; a list that kept the first search's rows would
		// count 2 here.
		assertEquals(1, rows.getAdapter().getCount());

		// Tapping a row opens the detail screen, which shows the name and the "B01" text given to
		// the purchase line.
		click(row(rows, 0));
		Activity view = next(list);
		assertEquals("可乐", ((TextView) view.findViewById(R.id.manage_16_01_pn)).getText().toString());
		assertEquals("B01", ((TextView) view.findViewById(R.id.manage_16_01_btn)).getText().toString());

		// The CallModule extra starts picker mode, where tapping a row ends the screen with result
		// code Man_16_00 and a string array.
		Activity picker = start(Screens.intent(manage_16_00.class).putExtra("CallModule", "选择库存"));
		click(row((ListView) picker.findViewById(R.id.manage_16_00_ListView), 0));
		assertEquals(Machine_Teach_ID.Man_16_00, shadowOf(picker).getResultCode());
		String[] picked = shadowOf(picker).getResultIntent().getStringArrayExtra("ResultArray");
		// Slot 0 of the array holds the stock row's id and slot 9 holds its product name.
		assertEquals(stock().get(0).gett17000(), picked[0]);
		assertEquals("可乐", picked[9]);
	}

	/** Waits for what the screen reads on worker threads, such as pictures. */
	static void until(BooleanSupplier done) throws InterruptedException {
		// Polls at most 100 times with 20 ms sleeps, about two seconds, and runs queued
		// main-thread work after each sleep so results from worker threads reach the views. On
		// timeout it returns quietly, so the caller's assert reports the failure.
		for (int i = 0; i < 100 && !done.getAsBoolean(); i++) {
			Thread.sleep(20);
			Screens.idle();
		}
	}

	/** A picture record of the product, its file copied from `picked`; with null, a record whose file is missing. */
	private static void picture(String name, Uri picked) {
		// findFirst().get() throws when no stock row has that name, so the product must be
		// purchased first.
		String product = stock().stream().filter(s -> s.gett11001().equals(name)).findFirst().get().gett11000();
		Machine_14 picture = new Machine_14("null", product, "图片", "", "jpg", "", "", "", "", "100000");
		// A null Uri leaves the record with no file behind it.
		picture.setUri(picked);
		call(0x13012, picture);
	}

	@Test
	public void stockListAndPictureViewerSkipAPictureWhoseFileIsMissing() throws Exception {
		// This 8 by 8 JPEG is the one real picture file the test serves.
		File jpg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "瓶.jpg");
		try (FileOutputStream out = new FileOutputStream(jpg)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		purchase("可乐", "20", "24");
		purchase("雪碧", "20", "12");
		// 可乐 gets only a missing picture, and 雪碧 gets one real picture and one missing one.
		picture("可乐", null);
		picture("雪碧", Screens.Picked.serve(jpg, "image/jpeg"));
		picture("雪碧", null);

		Activity list = start(manage_16_00.class);
		ListView rows = (ListView) list.findViewById(R.id.manage_16_00_ListView);
		// Both products must stay listed even though two of the three picture records have no
		// file.
		until(() -> rows.getAdapter().getCount() == 2);
		assertEquals(2, rows.getAdapter().getCount());

		// The test does not fix the row order, so it reads the 雪碧 row's index from the adapter.
		int sprite = ((Machine_17) rows.getAdapter().getItem(0)).gett11001().equals("雪碧") ? 0 : 1;
		click(row(rows, sprite).findViewById(R.id.manage_16_00_mode_img));
		TextView number = (TextView) list.findViewById(R.id.ShowPicViewNo);
		until(() -> number.length() > 0);
		// Of 雪碧's two records only the one with a file is counted, which gives 1/1 rather than
		// 1/2.
		assertEquals("1/1", number.getText().toString());
	}

	@Test
	public void attachmentIsKeptOpenedAgainAndDeleted() throws Exception {
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "Price List.TXT");
		Files.write(file.toPath(), "可乐 3.00".getBytes(StandardCharsets.UTF_8));
		Uri picked = Screens.Picked.serve(file, null);

		Activity list = start(manage_14_00.class);
		click(list, R.id.manage_14_00_Add);
		// Add asks for a document for a result; the test answers directly with the served Uri and
		// then idles so the copy and the list refresh finish.
		Intent pick = shadowOf(list).getNextStartedActivityForResult().intent;
		assertEquals(Intent.ACTION_OPEN_DOCUMENT, pick.getAction());
		shadowOf(list).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		Screens.idle();

		ListView rows = (ListView) list.findViewById(R.id.manage_14_00_ListView);
		assertEquals(1, rows.getAdapter().getCount());
		assertEquals("Price List", ((TextView) row(rows, 0).findViewById(R.id.manage_14_00_mode_01)).getText().toString());
		assertEquals(View.INVISIBLE, list.findViewById(R.id.manage_14_00_NullData).getVisibility());
		// The picked file is kept as a copy named 1500000.txt under the app's files path, and
		// deleting the record must remove that copy too.
		File kept = new File(FlieSever.GetMyFilesPath(list), "1500000.txt");
		assertTrue(kept.exists());
		((EditText) list.findViewById(R.id.manage_14_00_KeyWord)).setText(LocalDate.now().toString());
		// A search for today's date in ISO form still finds the record.
		click(list, R.id.manage_14_00_Search);
		assertEquals(1, rows.getAdapter().getCount());

		click(row(rows, 0));
		Intent open = shadowOf(list).getNextStartedActivity();
		assertEquals(Intent.ACTION_VIEW, open.getAction());
		// Opening the row shares the kept copy through the app's FileProvider, and reading it back
		// gives the original text.
		assertEquals("com.lantaza.fast.FileProvider", open.getData().getAuthority());
		try (InputStream in = list.getContentResolver().openInputStream(open.getData())) {
			assertEquals("可乐 3.00", new String(in.readAllBytes(), StandardCharsets.UTF_8));
		}

		// A long press, not a tap, opens the edit screen; button 1 of its bar deletes once the
		// dialog is confirmed.
		row(rows, 0).performLongClick();
		Activity edit = next(list);
		click(button(edit, R.id.manage_14_01_ButtonMian, 1));
		confirm();
		returnTo(edit, list);
		// With the list empty again, the empty-state view returns and the kept copy is gone.
		assertEquals(0, rows.getAdapter().getCount());
		assertEquals(View.VISIBLE, list.findViewById(R.id.manage_14_00_NullData).getVisibility());
		assertFalse(kept.exists());

		// A picked name is shown as it is, with only its last extension cut.
		File odd = new File(file.getParent(), "Q1+Q2 100%.TXT.TXT");
		Files.write(odd.toPath(), "雪碧".getBytes(StandardCharsets.UTF_8));
		// The list was empty before this pick, so row 0 is the new record.
		click(list, R.id.manage_14_00_Add);
		shadowOf(list).receiveResult(shadowOf(list).getNextStartedActivityForResult().intent, Activity.RESULT_OK, new Intent().setData(Screens.Picked.serve(odd, null)));
		Screens.idle();
		assertEquals("Q1+Q2 100%.TXT", ((TextView) row(rows, 0).findViewById(R.id.manage_14_00_mode_01)).getText().toString());
	}

	/** The texts a chart draws: its label, then the x labels. */
	static List<String> drawn(View chart) {
		Canvas canvas = new Canvas(Bitmap.createBitmap(480, 400, Bitmap.Config.ARGB_8888));
		// Laying the chart out at the canvas size before drawing gives it an area to draw into.
		chart.layout(0, 0, 480, 400);
		chart.draw(canvas);
		ShadowCanvas shadow = shadowOf(canvas);
		List<String> texts = new ArrayList<>();
		// ShadowCanvas records each drawText call, so the list holds the texts in the order they
		// were drawn.
		for (int i = 0; i < shadow.getTextHistoryCount(); i++) {
			texts.add(shadow.getDrawnTextEvent(i).text);
		}
		return texts;
	}

	@Test
	public void overviewSumsApprovedSalesAndProfitByMonth() {
		purchase("可乐", "20", "1000");
		Machine_21 sale = new Machine_21();
		// The sale is dated now, so it falls in the current month that the charts are checked
		// against.
		sale.sett21001(System.currentTimeMillis() + "");
		sale.sett21026("100000");
		call(0x19012, sale);
		// The line sells all 1000 units of the only stock row at 30.
		call(0x19022, new Machine_22("null", sale.gett21000(), stock().get(0).gett17000(), "30", "1000", "", "100000"));
		sale.setRequestMethod("提交");
		call(0x19016, sale);
		sale.setRequestMethod("审核");
		call(0x19016, sale);

		manage_23_00 overview = start(manage_23_00.class);
		String month = YearMonth.now(ZoneOffset.UTC).toString();
		assertEquals(View.INVISIBLE, overview.findViewById(R.id.manage_23_00_NullData).getVisibility());
		// Worked numbers: 1000 sold at 30 is 30000, shown as 3.0000万元; minus 1000 bought at 20,
		// the profit is 10000, shown as 1.0000万元.
		assertEquals(List.of("销售金额(3.0000万元)", month), drawn(overview.lv1));
		assertEquals(List.of("销售利润(1.0000万元)", month), drawn(overview.lv2));
		assertEquals(List.of("销售利润率(%)", month), drawn(overview.lv3));
		@SuppressWarnings("unchecked")
		List<String[]> rate = (List<String[]>) call(0x23003, new String[] { "", "", "" });
		// The rate is 10000 / 30000 = 33.3333 percent, listed under the same month.
		assertEquals(List.of(month, "33.3333"), List.of(rate.get(0)));

		// 筛选到 2000 年：没有单据
		((TextView) overview.findViewById(R.id.manage_23_00_FilterStartDate)).setText("2000-01-01");
		((TextView) overview.findViewById(R.id.manage_23_00_FilterEndDate)).setText("2000-12-31");
		// A range that holds no documents turns on the empty-state view and hides the first chart.
		click(overview, R.id.manage_23_00_FilterMainSubmit);
		assertEquals(View.VISIBLE, overview.findViewById(R.id.manage_23_00_NullData).getVisibility());
		assertEquals(View.INVISIBLE, overview.lv1.getVisibility());
	}

	@Test
	public void statementWithNoLinesShowsNoData() {
		// With nothing stored, the statement shows its empty-state view instead of its list.
		Activity statement = start(manage_03_02.class);
		assertEquals(View.VISIBLE, statement.findViewById(R.id.manage_03_02_NullData).getVisibility());
		assertEquals(View.INVISIBLE, statement.findViewById(R.id.manage_03_02_ListView).getVisibility());
	}
}
