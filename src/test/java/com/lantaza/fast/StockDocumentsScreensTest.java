/*
 * Drives stock documents through their screens in local mode: transfers (manage_20), stocktakes
 * (manage_21), returns (manage_22) and unboxing (manage_24). Each test books its data through
 * Local.call (stores, units, products with one spec row, approved purchases), opens the screens,
 * fills pickers through pick and pickFirst, and reads the result back with stock(), a sorted map
 * of store plus unit to quantity. A document is submitted and then approved by pressing its bar's
 * first button twice, confirming each time. The last test reuses ProductScreensTest's paged server
 * to scroll the unboxing list in web mode.
 */
package com.lantaza.fast;

import static com.lantaza.fast.Local.call;
import static com.lantaza.fast.ProductScreensTest.scrollToEnd;
import static com.lantaza.fast.ProductScreensTest.servePages;
import static com.lantaza.fast.ProductScreensTest.startWeb;
import static com.lantaza.fast.Screens.back;
import static com.lantaza.fast.Screens.button;
import static com.lantaza.fast.Screens.click;
import static com.lantaza.fast.Screens.confirm;
import static com.lantaza.fast.Screens.next;
import static com.lantaza.fast.Screens.returnTo;
import static com.lantaza.fast.Screens.row;
import static com.lantaza.fast.Screens.start;
import static com.lantaza.fast.StockFilesOverviewTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.graphics.Bitmap;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.myclass.Machine_05;
import com.lantaza.fast.myclass.Machine_08;
import com.lantaza.fast.myclass.Machine_11;
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_17;
import com.lantaza.fast.myclass.Machine_19;
import com.lantaza.fast.myclass.Machine_20;
import com.lantaza.fast.myclass.Machine_24;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;
import java.util.TreeSet;

/** Transfers, stocktakes, returns and unboxing in local mode, driven through their screens; the unboxing list's paging also in web mode. */
@RunWith(RobolectricTestRunner.class)
public class StockDocumentsScreensTest {
	@Rule
	public Local.Serving serving = new Local.Serving();

	/**
	 * Returns the String the call answers; purchase() takes it as the warehouse, and the type is
	 * 仓库 or 车辆 in these tests.
	 */
	static String store(String name, String type) {
		return (String) call(0x4012, new Machine_05("null", "", name, "", "", "false", type, "false", "100000"));
	}

	/** A product with one spec row: its unit, the smaller unit a box holds `pack` of, its barcode. */
	static String product(String name, String price, String unit, String smaller, String pack, String barcode) {
		// The product is booked first, and its returned String goes into the spec row; price fills
		// two slots, which the unboxing test later reads back as "60/60". The spec's String is
		// what purchase() and the stock rows refer to.
		String product = (String) call(0x10012, new Machine_11("null", name, "", "", "", "", "", "100000"));
		return (String) call(0x12012,
				new Machine_13("null", product, "", unit, price, price, "", "", "", smaller, pack, "", barcode, "", "100000"));
	}

	/**
	 * A spec with no unit, smaller unit, pack or barcode, so its stock key is the bare store name,
	 * as in {主仓库=24}.
	 */
	static String product(String name, String price) {
		return product(name, price, "", "", "", "");
	}

	/** Stock comes in as the app books it: a purchase line into a warehouse, submitted and approved. */
	static void purchase(String spec, String qty, String warehouse) {
		// The order is booked before its line so that gett19000 already holds what the line refers
		// to; the line carries price "20", batch "B01" and the warehouse.
		Machine_19 order = new Machine_19();
		order.sett19014("100000");
		call(0x18012, order);
		call(0x18022, new Machine_20("null", order.gett19000(), spec, "20", qty, "", "B01", "", warehouse, "", "100000"));
		// The same order object is sent twice with its request method switched, 提交 then 审核, the
		// submit-then-approve order the screens follow.
		order.setRequestMethod("提交");
		call(0x18016, order);
		order.setRequestMethod("审核");
		call(0x18016, order);
	}

	@SuppressWarnings("unchecked")
	static List<Machine_17> rows() {
		// The list query for user 100000, answering one Machine_17 per stock row.
		return (List<Machine_17>) call(0x16002, new String[] { "|null|null|null|null", "", "", "", "100000", "1", "", "" });
	}

	/** What stands in stock, by warehouse and unit. */
	static String stock() {
		// Keyed by store name followed by unit name, so the text is sorted and fixed: {送货车瓶=5} for
		// a unit product, {主仓库=14, 分仓库=10} where the unit is empty; a later row with the same key
		// replaces an earlier one.
		Map<String, String> rows = new TreeMap<>();
		for (Machine_17 row : rows()) {
			rows.put(row.gett05002() + row.gett08001(), row.gett17006());
		}
		return rows.toString();
	}

	static String text(Activity screen, int id) {
		return ((TextView) screen.findViewById(id)).getText().toString();
	}

	/** Opens a picker from the screen and takes its first row. */
	static void pick(Activity screen, int field, int list) {
		// Clicking the field makes the screen start its picker; next() starts that picker in turn.
		click(screen, field);
		pickFirst(next(screen), screen, list);
	}

	static void pickFirst(Activity picker, Activity screen, int list) {
		// returnTo then hands the picker's result back to the screen that opened it, which fills
		// the field.
		click(row((ListView) picker.findViewById(list), 0));
		returnTo(picker, screen);
	}

	/** A transfer with one line of qty from the 主仓库 stock to 分仓库, as far as saved. */
	static void transfer(Activity edit, String qty) {
		// The out-warehouse takes the first store row, 主仓库; the in-warehouse is picked by hand as
		// row 1 of the same picker, 分仓库, the second store booked.
		pick(edit, R.id.manage_20_01_01, R.id.manage_04_00_ListView);
		click(edit, R.id.manage_20_01_02);
		Activity in = next(edit);
		click(row((ListView) in.findViewById(R.id.manage_04_00_ListView), 1));
		returnTo(in, edit);
		// Saved before any line is added, as the Add button comes after the document exists.
		click(button(edit, R.id.manage_20_01_ButtonMian, 0));

		click(edit, R.id.manage_20_01_Add);
		Activity line = next(edit);
		// The line screen starts its stock picker as soon as it opens, so next(line) is the picker
		// and its first row is the purchased stock.
		pickFirst(next(line), line, R.id.manage_16_00_ListView);
		((EditText) line.findViewById(R.id.manage_20_02_07)).setText(qty);
		click(button(line, R.id.manage_20_02_ButtonMian, 0));
		back(line, edit);
	}

	/** Submits, then approves, the document on the screen. */
	static void approve(Activity edit, int buttons) {
		// Pressed twice on the same bar button: the first press with its confirm submits, the
		// second approves.
		click(button(edit, buttons, 0));
		confirm();
		click(button(edit, buttons, 0));
		confirm();
	}

	@Test
	public void transferMovesStockBetweenTwoWarehouses() {
		// 24 bought into 主仓库; moving 10 leaves 24 - 10 = 14 there and 10 in 分仓库.
		purchase(product("可乐", "3"), "24", store("主仓库", "仓库"));
		store("分仓库", "仓库");
		Activity list = start(manage_20_00.class);
		click(list, R.id.manage_20_00_Add);
		Activity edit = next(list);
		transfer(edit, "10");
		assertEquals("10", text(edit, R.id.manage_20_01_04));
		approve(edit, R.id.manage_20_01_ButtonMian);
		assertEquals("已审核", text(edit, R.id.manage_20_01_12));
		assertEquals("{主仓库=14, 分仓库=10}", stock());

		// Back on the list, a search for 分仓库 finds the one transfer and shows its in-warehouse in
		// mode_02.
		back(edit, list);
		ListView rows = (ListView) list.findViewById(R.id.manage_20_00_ListView);
		((EditText) list.findViewById(R.id.manage_20_00_KeyWord)).setText("分仓库");
		click(list, R.id.manage_20_00_Search);
		assertEquals(1, rows.getAdapter().getCount());
		assertEquals("分仓库", ((TextView) row(rows, 0).findViewById(R.id.manage_20_00_mode_02)).getText().toString());
	}

	@Test
	public void transferOfMoreThanStandsInStockIsRefused() {
		purchase(product("可乐", "3"), "24", store("主仓库", "仓库"));
		store("分仓库", "仓库");
		Activity edit = start(manage_20_01.class);
		// 30 is more than the 24 in stock, so approval is refused: the status stays 审核中 and stock
		// is unchanged.
		transfer(edit, "30");
		approve(edit, R.id.manage_20_01_ButtonMian);
		assertEquals("审核中", text(edit, R.id.manage_20_01_12));
		assertEquals("{主仓库=24}", stock());
	}

	@Test
	public void transferLessonEndsOnTheListWithTheNewTransfer() {
		store("主仓库", "仓库");
		store("分仓库", "仓库");
		// The TeachingModeId extra starts the list in the transfer lesson, whose 下一步 button is
		// pressed as the user would.
		Activity list = start(Screens.intent(manage_20_00.class).putExtra("TeachingModeId", Machine_Teach_ID.TeachMan_20_00));
		click(list, R.id.teachingmode_Next);
		Activity edit = next(list);
		// 教学指向出库仓库、入库仓库、保存：由用户点按
		click(edit, R.id.teachingmode_Next);
		pick(edit, R.id.manage_20_01_01, R.id.manage_04_00_ListView);
		click(edit, R.id.teachingmode_Next);
		pick(edit, R.id.manage_20_01_02, R.id.manage_04_00_ListView);
		click(edit, R.id.teachingmode_Next);
		// 下一步 before 保存 finds no id yet; after 保存 the lesson goes on
		click(edit, R.id.teachingmode_Next);
		click(button(edit, R.id.manage_20_01_ButtonMian, 0));
		click(edit, R.id.teachingmode_Next);
		// After 保存, 下一步 starts the line screen manage_20_02; it is checked by class name without
		// being started.
		assertEquals(manage_20_02.class.getName(), shadowOf(edit).getNextStartedActivity().getComponent().getClassName());
		click(edit, R.id.teachingmode_Next);
		// The last 下一步 ends the lesson, and the list then holds the one transfer the lesson saved.
		returnTo(edit, list);
		assertEquals(1, ((ListView) list.findViewById(R.id.manage_20_00_ListView)).getAdapter().getCount());
	}

	/** A stocktake of the 主仓库 stock with one line counted at qty, approved. */
	static void count(Activity edit, String qty) {
		// Picks 主仓库, saves, adds one line counted at qty from the stock picker the line screen
		// opens at once, then submits and approves.
		pick(edit, R.id.manage_21_01_01, R.id.manage_04_00_ListView);
		click(button(edit, R.id.manage_21_01_ButtonMian, 0));
		click(edit, R.id.manage_21_01_Add);
		Activity line = next(edit);
		pickFirst(next(line), line, R.id.manage_16_00_ListView);
		((EditText) line.findViewById(R.id.manage_21_02_04)).setText(qty);
		click(button(line, R.id.manage_21_02_ButtonMian, 0));
		back(line, edit);
		approve(edit, R.id.manage_21_01_ButtonMian);
	}

	@Test
	public void stocktakeRecordsTheCountedDifference() {
		purchase(product("可乐", "3"), "24", store("主仓库", "仓库"));
		Activity list = start(manage_21_00.class);
		click(list, R.id.manage_21_00_Add);
		Activity edit = next(list);
		count(edit, "20");
		assertEquals("已审核", text(edit, R.id.manage_21_01_11));
		// The line's book quantity is still the 24 bought, while approving sets stock to the 20
		// counted.
		TextView book = (TextView) edit.findViewById(R.id.manage_21_01_ListView).findViewById(R.id.manage_21_01_mode_03);
		assertEquals("24", book.getText().toString());
		assertEquals("{主仓库=20}", stock());

		back(edit, list);
		ListView rows = (ListView) list.findViewById(R.id.manage_21_00_ListView);
		assertEquals(1, rows.getAdapter().getCount());
		// 关键字只有一个逗号：单据与明细照样列出
		((EditText) list.findViewById(R.id.manage_21_00_KeyWord)).setText("，");
		click(list, R.id.manage_21_00_Search);
		assertEquals(1, rows.getAdapter().getCount());
		// Ico switches the list to its detail view, which must still list the one stocktake.
		click(list, R.id.manage_21_00_Ico);
		assertEquals(1, rows.getAdapter().getCount());
		// 明细视图里连点两次查找：前一次的明细不再混进新列表
		list.findViewById(R.id.manage_21_00_Search).performClick();
		click(list, R.id.manage_21_00_Search);
		assertEquals(1, rows.getAdapter().getCount());
	}

	@Test
	public void stocktakeIsNotRevokedOnceALaterTransferMovedTheStock() {
		purchase(product("可乐", "3"), "24", store("主仓库", "仓库"));
		store("分仓库", "仓库");
		Activity stocktake = start(manage_21_01.class);
		count(stocktake, "20");
		// After the stocktake sets 主仓库 to 20, a transfer of 5 leaves 15 and 5, so undoing the
		// count would no longer match what stands in stock.
		Activity edit = start(manage_20_01.class);
		transfer(edit, "5");
		approve(edit, R.id.manage_20_01_ButtonMian);

		// Pressing the first button on an approved stocktake asks to revoke it; the second round
		// checks that a refused try leaves it refusing again.
		for (int i = 0; i < 2; i++) {
			click(button(stocktake, R.id.manage_21_01_ButtonMian, 0));
			confirm();
			assertEquals("撤销失败", ShadowToast.getTextOfLatestToast());
		}
		assertEquals("已审核", text(stocktake, R.id.manage_21_01_11));
		assertEquals("{主仓库=15, 分仓库=5}", stock());
	}

	@Test
	public void stocktakeLineKeepsItsPictureWhenSavedTwiceInARow() throws Exception {
		purchase(product("可乐", "3"), "24", store("主仓库", "仓库"));
		// An 8x8 JPEG in the cache dir, served by Screens.Picked under a content URI and booked as
		// a picture of the first stock row's product.
		File jpg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "瓶.jpg");
		try (FileOutputStream out = new FileOutputStream(jpg)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		Machine_14 picture = new Machine_14("null", rows().get(0).gett11000(), "图片", "", "jpg", "", "", "", "", "100000");
		picture.setUri(Screens.Picked.serve(jpg, "image/jpeg"));
		call(0x13012, picture);
		Activity edit = start(manage_21_01.class);
		pick(edit, R.id.manage_21_01_01, R.id.manage_04_00_ListView);
		click(button(edit, R.id.manage_21_01_ButtonMian, 0));
		click(edit, R.id.manage_21_01_Add);
		Activity line = next(edit);
		Activity stock = next(line);
		// The stock picker fills its list later, so this waits for a row before taking the first.
		StockFilesOverviewTest.until(() -> ((ListView) stock.findViewById(R.id.manage_16_00_ListView)).getAdapter().getCount() > 0);
		pickFirst(stock, line, R.id.manage_16_00_ListView);
		click(button(line, R.id.manage_21_02_ButtonMian, 0));
		back(line, edit);

		// 连点两次保存：第一次重载的图片消息不能替第二次计数
		button(edit, R.id.manage_21_01_ButtonMian, 1).performClick();
		click(button(edit, R.id.manage_21_01_ButtonMian, 1));
		// The list is rebuilt after saving, so this waits until the first line's picture is bound
		// with its click listener.
		ViewGroup list = (ViewGroup) edit.findViewById(R.id.manage_21_01_ListView);
		StockFilesOverviewTest.until(() -> list.getChildCount() > 0
				&& list.getChildAt(0).findViewById(R.id.manage_21_01_mode_img).hasOnClickListeners());
		assertTrue(list.getChildAt(0).findViewById(R.id.manage_21_01_mode_img).hasOnClickListeners());
	}

	/** A return from the customer 张三, picked up by the 送货车. */
	static void pickUp(Activity edit) {
		// Books the 送货车 vehicle and the customer 张三, picks the customer, opens the extra fields
		// with More_Infor_Updown, then picks the vehicle as the store the goods go into.
		store("送货车", "车辆");
		CustomerScreensTest.customer("张三", "");
		pick(edit, R.id.manage_22_01_02, R.id.manage_01_00_ListView);
		click(edit, R.id.manage_22_01_More_Infor_Updown);
		pick(edit, R.id.manage_22_01_03, R.id.manage_04_00_ListView);
	}

	/** Adds a line of qty of the first product, approves the return. */
	static void giveBack(Activity edit, String qty) {
		click(edit, R.id.manage_22_01_Add);
		Activity line = next(edit);
		// The line screen opens its product picker at once; the first product row is taken.
		pickFirst(next(line), line, R.id.manage_10_00_ListView);
		((EditText) line.findViewById(R.id.manage_22_02_04)).setText(qty);
		click(button(line, R.id.manage_22_02_ButtonMian, 0));
		back(line, edit);
		approve(edit, R.id.manage_22_01_ButtonMian);
	}

	@Test
	public void returnBringsGoodsBackIntoStock() {
		// 可乐 at 3 a 瓶; returning 5 gives an amount of 5 × 3 = 15 and 5 瓶 on the 送货车.
		bottles();
		Activity list = start(manage_22_00.class);
		click(list, R.id.manage_22_00_Add);
		Activity edit = next(list);
		pickUp(edit);
		giveBack(edit, "5");
		assertEquals("已审核", text(edit, R.id.manage_22_01_17));
		assertEquals("15", text(edit, R.id.manage_22_01_13));
		assertEquals("{送货车瓶=5}", stock());

		back(edit, list);
		ListView rows = (ListView) list.findViewById(R.id.manage_22_00_ListView);
		assertEquals(1, rows.getAdapter().getCount());
		// 明细列表按单位查找
		click(list, R.id.manage_22_00_Ico);
		((EditText) list.findViewById(R.id.manage_22_00_KeyWord)).setText("瓶");
		// 连点两次查找：前一次的明细不再混进新列表
		list.findViewById(R.id.manage_22_00_Search).performClick();
		click(list, R.id.manage_22_00_Search);
		assertEquals(1, rows.getAdapter().getCount());
		assertEquals("15", ((TextView) row(rows, 0).findViewById(R.id.manage_22_00_details_amount)).getText().toString());
		((EditText) list.findViewById(R.id.manage_22_00_KeyWord)).setText("");
		click(list, R.id.manage_22_00_Ico);
		// 列表默认只列有欠款的退货单：优惠5、退款10后结清，不再列出
		click(row(rows, 0));
		edit = next(list);
		// A discount of 5 and a payment of 10 cover the 15 owed, leaving 0, so the default list no
		// longer shows the return.
		settle(edit, R.id.manage_22_01_14_up, R.id.manage_22_01_discount_value, R.id.manage_22_01_discount_Submit, "5");
		settle(edit, R.id.manage_22_01_15_up, R.id.manage_22_01_payment_value, R.id.manage_22_01_payment_Submit, "10");
		assertEquals("0", text(edit, R.id.manage_22_01_15_sur));
		back(edit, list);
		assertEquals(0, rows.getAdapter().getCount());
	}

	@Test
	public void returnLineTakesTheSalePriceOfTheChosenSpec() {
		// Two specs of 可乐 in 瓶, costing 2 and 20, both selling at 3.
		String bottle = unit("瓶");
		String product = (String) call(0x10012, new Machine_11("null", "可乐", "", "", "", "", "", "100000"));
		for (String cost : new String[] { "2", "20" }) {
			call(0x12012, new Machine_13("null", product, "", bottle, cost, "3", "", "", "", "", "", "", "", "", "100000"));
		}
		Activity edit = start(manage_22_01.class);
		pickUp(edit);
		click(edit, R.id.manage_22_01_Add);
		Activity line = next(edit);
		pickFirst(next(line), line, R.id.manage_10_00_ListView);
		((EditText) line.findViewById(R.id.manage_22_02_04)).setText("2");
		// Choosing the second spec sets the line's price to its sale price 3, so 2 × 3 = 6, and
		// leaves the batch field empty.
		click(((ViewGroup) line.findViewById(R.id.manage_22_02_selectunit_specs)).getChildAt(1));
		assertEquals("3", text(line, R.id.manage_22_02_03));
		assertEquals("6", text(line, R.id.manage_22_02_09));
		assertEquals("", text(line, R.id.manage_22_02_05));
	}

	@Test
	public void returnLineLessonWritesTheBatchNumberIntoTheBatchField() {
		Activity line = start(Screens.intent(manage_22_02.class).putExtra("TeachingModeId", Machine_Teach_ID.TeachMan_22_00));
		// Three 下一步 presses take the return-line lesson as far as filling the batch field with the
		// lesson's batch number.
		for (int step = 0; step < 3; step++) {
			click(line, R.id.teachingmode_Next);
		}
		assertEquals("L20250201123", text(line, R.id.manage_22_02_05));
	}

	/**
	 * Opens the discount or payment panel, types the amount and submits it.
	 */
	static void settle(Activity edit, int open, int value, int submit, String amount) {
		click(edit, open);
		((EditText) edit.findViewById(value)).setText(amount);
		click(edit, submit);
	}

	@Test
	public void scannedReturnLinesEachBecomeAStockRowOfTheirOwn() {
		// Two products in 瓶 with barcodes 6901 and 6902, so each scan finds one product.
		String bottle = unit("瓶");
		product("可乐", "3", bottle, "", "", "6901");
		product("雪碧", "3", bottle, "", "", "6902");
		Activity edit = start(manage_22_01.class);
		pickUp(edit);
		// The camera permission is granted so that the scan button starts the scanner screen.
		shadowOf(edit.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		for (String code : new String[] { "6901", "6902" }) {
			click(edit, R.id.manage_22_01_ScanCode);
			Activity scanner = next(edit);
			// The scanner's content holds a row whose child 0 is a text field and child 1 the
			// button that hands the typed code back.
			ViewGroup field = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
			((EditText) field.getChildAt(0)).setText(code);
			click(field.getChildAt(1));
			returnTo(scanner, edit);
		}
		// Two scans give two lines.
		assertEquals("2", text(edit, R.id.manage_22_01_12));
		approve(edit, R.id.manage_22_01_ButtonMian);

		// 每行一条库存记录，编号各不相同，查看时日期与产品都在
		Set<String> names = new TreeSet<>();
		Set<String> ids = new TreeSet<>();
		for (Machine_17 row : rows()) {
			ids.add(row.gett17000());
			// Each stock row's id is opened in manage_16_01, which must show its product name.
			Activity view = start(Screens.intent(manage_16_01.class).putExtra("MaterialId", row.gett17000()));
			names.add(text(view, R.id.manage_16_01_pn));
		}
		assertEquals(2, ids.size());
		assertEquals("[可乐, 雪碧]", names.toString());
	}

	@Test
	public void returnIsNotRevokedOnceItsGoodsStandOnATransfer() {
		bottles();
		Activity edit = start(manage_22_01.class);
		pickUp(edit);
		giveBack(edit, "5");
		// A Machine_24 booked on the return's stock row puts its goods on a transfer, so the
		// return's revoke is refused in the loop below.
		call(0x20022, new Machine_24("null", "", rows().get(0).gett17000(), "", "", "", "", "1", "", "100000"));

		for (int i = 0; i < 2; i++) {
			click(button(edit, R.id.manage_22_01_ButtonMian, 0));
			confirm();
			assertEquals("撤销失败", ShadowToast.getTextOfLatestToast());
		}
		assertEquals("已审核", text(edit, R.id.manage_22_01_17));
		assertEquals("{送货车瓶=5}", stock());
	}

	/** Unboxes qty boxes of the first stock row, as far as approved. */
	static void unbox(Activity edit, String qty) {
		// The unboxing screen opens its stock picker at once; the first stock row is taken, qty
		// goes into the before-field, and button 1 saves before approving.
		pickFirst(next(edit), edit, R.id.manage_16_00_ListView);
		((EditText) edit.findViewById(R.id.manage_24_01_02_before)).setText(qty);
		click(button(edit, R.id.manage_24_01_ButtonMian, 1));
		approve(edit, R.id.manage_24_01_ButtonMian);
	}

	static String unit(String name) {
		return (String) call(0x7012, new Machine_08("null", name, "true", "100000"));
	}

	static String bottles() {
		return product("可乐", "3", unit("瓶"), "", "", "");
	}

	/**
	 * 可乐 in 箱 at 60, each box holding 24 瓶.
	 */
	static String boxes() {
		return product("可乐", "60", unit("箱"), unit("瓶"), "24", "");
	}

	@Test
	@SuppressWarnings("unchecked")
	public void unboxingTurnsOneBoxIntoItsUnits() {
		// 5 boxes bought; unboxing 2 gives 2 × 24 = 48 瓶 and leaves 3 箱.
		purchase(boxes(), "5", store("主仓库", "仓库"));
		Activity list = start(manage_24_00.class);
		click(list, R.id.manage_24_00_Add);
		Activity edit = next(list);
		unbox(edit, "2");
		assertEquals("已审核", text(edit, R.id.manage_24_01_09));
		assertEquals("48", text(edit, R.id.manage_24_01_02_after));
		assertEquals("瓶", text(edit, R.id.manage_24_01_unit_after));
		assertEquals("{主仓库瓶=48, 主仓库箱=3}", stock());
		// the bottle row that unboxing made prices a bottle at the box's price over 24
		Map<String, String> prices = new TreeMap<>();
		// Prices per spec unit; the 瓶 row made by unboxing is priced at 60 / 24 = 2.5.
		for (Machine_13 spec : (List<Machine_13>) call(0x12001, new String[] { "", "100000", "" })) {
			prices.put(spec.gett08001_00(), spec.gett13004() + "/" + spec.gett13005());
		}
		assertEquals("{瓶=2.5/2.5, 箱=60/60}", prices.toString());

		back(edit, list);
		((EditText) list.findViewById(R.id.manage_24_00_KeyWord)).setText("可乐");
		click(list, R.id.manage_24_00_Search);
		assertEquals(1, ((ListView) list.findViewById(R.id.manage_24_00_ListView)).getAdapter().getCount());
		// 连点两次查找：前一次的拆箱单不再混进新列表
		list.findViewById(R.id.manage_24_00_Search).performClick();
		click(list, R.id.manage_24_00_Search);
		assertEquals(1, ((ListView) list.findViewById(R.id.manage_24_00_ListView)).getAdapter().getCount());
	}

	@Test
	public void unboxingMoreBoxesThanStandInStockIsRefused() {
		purchase(boxes(), "5", store("主仓库", "仓库"));
		Activity edit = start(manage_24_01.class);
		unbox(edit, "10");
		assertEquals("审核中", text(edit, R.id.manage_24_01_09));
		assertEquals("{主仓库箱=5}", stock());
	}

	@Test
	@Config(qualifiers = "h1000dp")
	public void webUnboxingListAsksAFailedPageAgain() throws Exception {
		// page 1 has 20 rows, on a screen taller than a row; the first ask for page 2 fails; page 2 has 2 rows
		List<String> asked = servePages(serving, page -> {
			StringBuilder rows = new StringBuilder();
			// Page "1" yields 20 rows and page "2" yields 2, any other page none; ids join the
			// page to the row number, e.g. "11" to "120" on page 1.
			for (int id = 1; id <= (page.equals("1") ? 20 : page.equals("2") ? 2 : 0); id++) {
				// Rows are joined by <huanhang>, and each id is followed by 33 "|null" fields.
				rows.append(id == 1 ? "" : "<huanhang>").append(page + id).append("|null".repeat(33));
			}
			return rows.toString();
		});
		Activity list = startWeb(manage_24_00.class);
		ListView rows = (ListView) list.findViewById(R.id.manage_24_00_ListView);
		until(() -> rows.getCount() == 20);

		ShadowToast.reset();
		// The first scroll to the end asks for page 2, which answers with a toast; the second
		// scroll asks again and the list grows to 20 + 2 = 22, so pages are asked as [1, 2, 2].
		scrollToEnd(rows);
		until(() -> ShadowToast.getLatestToast() != null);
		scrollToEnd(rows);
		until(() -> rows.getCount() == 22);
		assertEquals(22, rows.getCount());
		assertEquals("[1, 2, 2]", asked.toString());
	}
}
