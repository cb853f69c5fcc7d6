/*
 * Exercises purchase orders from the order list through their lines, submission, approval and
 * payment, and then checks that stock was written. The product and customer helpers save records
 * straight through Local.call, chaining each returned id into the next record, so the screen
 * pickers find exactly one row to tap. SalesScreensTest reuses text, pickRow and customer from
 * here.
 */
package com.lantaza.fast;

import static com.lantaza.fast.Local.call;
import static com.lantaza.fast.Screens.back;
import static com.lantaza.fast.Screens.button;
import static com.lantaza.fast.Screens.click;
import static com.lantaza.fast.Screens.confirm;
import static com.lantaza.fast.Screens.next;
import static com.lantaza.fast.Screens.returnTo;
import static com.lantaza.fast.Screens.row;
import static com.lantaza.fast.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lantaza.fast.myclass.Machine_01;
import com.lantaza.fast.myclass.Machine_05;
import com.lantaza.fast.myclass.Machine_06;
import com.lantaza.fast.myclass.Machine_08;
import com.lantaza.fast.myclass.Machine_11;
import com.lantaza.fast.myclass.Machine_12;
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_17;
import com.lantaza.fast.myclass.Machine_19;
import com.lantaza.fast.myclass.Machine_20;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Purchase orders: the list (manage_18_00), the order (manage_18_01) and its lines (manage_18_02). */
@RunWith(RobolectricTestRunner.class)
public class PurchaseScreensTest {

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/** Taps row 0 of the picker the screen has just opened. */
	static void pickRow(Activity screen, int list) {
		// The picker must already have been started by the caller's click; this only taps its
		// first row and returns.
		Activity picker = next(screen);
		click(row((ListView) picker.findViewById(list), 0));
		returnTo(picker, screen);
	}

	/** A product with one spec and its unit/price row; returns the row's id. */
	static String product(String name, String cost, String price, String barcode) {
		// Each call returns the id of the saved record, so the spec refers to the product, and the
		// unit-price row refers to the product, spec and unit and carries cost, price and barcode.
		String product = (String) call(0x10012, new Machine_11("null", name, "", "", "", "", "", "100000"));
		String spec = (String) call(0x11012, new Machine_12("null", product, "500ml", "false", "100000"));
		String unit = (String) call(0x7012, new Machine_08("null", "瓶", "false", "100000"));
		return (String) call(0x12012, new Machine_13("null", product, spec, unit, cost, price, "", "", "", "", "", "", barcode,
				"", "100000"));
	}

	static String customer(String name, String gps) {
		// gps goes into the tenth argument; an empty string saves the customer without a location.
		return (String) call(0x1012, new Machine_01("null", "", "", "", name, "人民路1号", "王五", "13800000000", "", gps, "",
				"200", "李业务", "", "", "", "100000"));
	}

	@Test
	public void orderWithAPickedAndAScannedLineIsApprovedIntoStock() {
		product("可乐", "2.5", "4", "");
		product("雪碧", "3", "5", "6901234567892");
		// One warehouse and one location in it, so the warehouse picker and then the location
		// picker each show one row.
		String store = (String) call(0x4012, new Machine_05("null", "", "主仓库", "", "", "false", "仓库", "false", "100000"));
		call(0x5012, new Machine_06("null", store, "A-01", "false", "100000"));
		customer("张三商行", "");

		Activity list = start(manage_18_00.class);
		click(list, R.id.manage_18_00_Add);
		Activity order = next(list);
		click(order, R.id.manage_18_01_02);
		pickRow(order, R.id.manage_01_00_ListView);
		assertEquals("张三商行", text(order, R.id.manage_18_01_02));
		assertEquals("暂存", text(order, R.id.manage_18_01_13));

		// 明细一：选产品，填数量，选仓库再选仓位
		click(order, R.id.manage_18_01_Add);
		Activity line = next(order);
		pickRow(line, R.id.manage_10_00_ListView);
		// The line takes the product's cost 2.5 as its price.
		assertEquals("2.5", text(line, R.id.manage_18_02_03));
		((EditText) line.findViewById(R.id.manage_18_02_04)).setText("."); // 输入到一半的数量不致出错
		((EditText) line.findViewById(R.id.manage_18_02_04)).setText("10");
		// Picking the warehouse opens the location picker next, hence the two pickRow calls in a
		// row.
		click(line, R.id.manage_18_02_08);
		pickRow(line, R.id.manage_04_00_ListView);
		pickRow(line, R.id.manage_05_00_ListView);
		assertEquals("A-01", text(line, R.id.manage_18_02_09));
		back(line, order);

		// 明细二：扫码
		shadowOf(order.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		click(order, R.id.manage_18_01_ScanCode);
		Activity scanner = next(order);
		ViewGroup field = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
		((EditText) field.getChildAt(0)).setText("6901234567892");
		click(field.getChildAt(1));
		returnTo(scanner, order);
		assertEquals(2, ((ViewGroup) order.findViewById(R.id.manage_18_01_ListView)).getChildCount());
		// 28 is 10 × 2.5 for 可乐 plus 1 × 3 for 雪碧.
		assertEquals("28", text(order, R.id.manage_18_01_04));

		// Button 0 submits the order, and button 1 then approves it; each waits for its confirm
		// dialog.
		click(button(order, R.id.manage_18_01_ButtonMian, 0));
		confirm();
		assertEquals("审核中", text(order, R.id.manage_18_01_13));
		click(button(order, R.id.manage_18_01_ButtonMian, 1));
		confirm();
		assertEquals("已审核", text(order, R.id.manage_18_01_13));
		// 付款只填了 "." 也照算余额
		click(order, R.id.manage_18_01_06_up);
		((EditText) order.findViewById(R.id.manage_18_01_payment_value)).setText(".");
		click(order, R.id.manage_18_01_payment_Submit);
		// A payment of "." counts as nothing paid, so the balance stays at the full 28.
		assertEquals("28", text(order, R.id.manage_18_01_06_sur));
		back(order, list);
		ListView orders = (ListView) list.findViewById(R.id.manage_18_00_ListView);
		assertEquals(1, orders.getAdapter().getCount());
		assertEquals("已审核", ((TextView) row(orders, 0).findViewById(R.id.manage_18_00_mode_13)).getText().toString());

		List<Machine_17> stock = StockFilesOverviewTest.stock();
		// Approval writes one stock row per line, in line order: 10 可乐 at 主仓库 A-01 and 1 雪碧.
		assertEquals(2, stock.size());
		assertEquals("可乐", stock.get(0).gett11001());
		assertEquals("10", stock.get(0).gett17006());
		assertEquals("主仓库", stock.get(0).gett05002());
		assertEquals("A-01", stock.get(0).gett06002());
		assertEquals("雪碧", stock.get(1).gett11001());
		assertEquals("1", stock.get(1).gett17006());
	}

	/** The line list of an order not yet approved, whose approval time is still "null", is exported. */
	@Test
	public void linesOfAnOrderNotYetApprovedAreExported() {
		Machine_19 purchase = new Machine_19();
		purchase.sett19014("100000");
		// The order is saved with only its organisation set; the call fills its id, which the line
		// then uses.
		call(0x18012, purchase);
		call(0x18022, new Machine_20("null", purchase.gett19000(), product("可乐", "2.5", "4", ""), "2.5", "10", "", "", "", "", "",
				"100000"));
		Activity list = start(manage_18_00.class);
		// Ico switches the list to the line view, where the export is started and confirmed.
		click(list, R.id.manage_18_00_Ico);
		click(list, R.id.manage_18_00_StateCand_Out);
		confirm();
		assertEquals("导出成功!", ShadowToast.getTextOfLatestToast());
		// 明细视图里连点两次查找：前一次的明细不再混进新列表
		list.findViewById(R.id.manage_18_00_Search).performClick();
		click(list, R.id.manage_18_00_Search);
		assertEquals(1, ((ListView) list.findViewById(R.id.manage_18_00_ListView)).getAdapter().getCount());
	}
}
