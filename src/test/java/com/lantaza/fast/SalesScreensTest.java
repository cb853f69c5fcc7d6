/*
 * Exercises sales orders from the order list through their lines, the approval steps, the stock
 * they take out and the map of customers. Stock comes from StockFilesOverviewTest.purchase and
 * customers from PurchaseScreensTest.customer; the order helper saves a sale directly so that
 * later tests start from a submitted order. Each step is checked on screen and again in stored
 * stock.
 */
package com.lantaza.fast;

import static com.lantaza.fast.Local.call;
import static com.lantaza.fast.PurchaseScreensTest.customer;
import static com.lantaza.fast.PurchaseScreensTest.pickRow;
import static com.lantaza.fast.PurchaseScreensTest.text;
import static com.lantaza.fast.Screens.back;
import static com.lantaza.fast.Screens.button;
import static com.lantaza.fast.Screens.click;
import static com.lantaza.fast.Screens.confirm;
import static com.lantaza.fast.Screens.next;
import static com.lantaza.fast.Screens.returnTo;
import static com.lantaza.fast.Screens.start;
import static com.lantaza.fast.StockFilesOverviewTest.purchase;
import static com.lantaza.fast.StockFilesOverviewTest.stock;
import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.CallNavigation;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_11;
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_19;
import com.lantaza.fast.myclass.Machine_20;
import com.lantaza.fast.myclass.Machine_21;
import com.lantaza.fast.myclass.Machine_22;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.time.LocalDate;
import java.time.ZoneId;

/** Sales orders: the list (manage_19_00), the order (manage_19_01), its lines (manage_19_02) and the map (manage_19_03). */
@RunWith(RobolectricTestRunner.class)
public class SalesScreensTest {

	/** A sales order of qty 可乐 for 张三商行, saved as the data layer keeps it; 24 stand in stock. */
	public static Machine_21 order(String qty) {
		// The sale is saved through call, which fills its id; the line then takes stock row 0, the
		// only one, at price 30 with qty as its quantity.
		purchase("可乐", "20", "24");
		Machine_21 sale = new Machine_21();
		sale.sett21001(System.currentTimeMillis() + "");
		sale.sett21002(customer("张三商行", ""));
		sale.sett21026("100000");
		call(0x19012, sale);
		call(0x19022, new Machine_22("null", sale.gett21000(), stock().get(0).gett17000(), "30", qty, "", "100000"));
		return sale;
	}

	@Test
	public void orderForAPickedCustomerTakesStockOutIsSignedForAndShowsOnTheMap() {
		purchase("可乐", "20", "24");
		// The location 39.9,116.4 is what puts this customer's order on the map.
		customer("张三商行", "39.9,116.4");

		Activity list = start(manage_19_00.class);
		click(list, R.id.manage_19_00_Add);
		Activity order = next(list);
		click(order, R.id.manage_19_01_02);
		pickRow(order, R.id.manage_01_00_ListView);
		// Picking the customer fills the order's address from the customer record.
		assertEquals("人民路1号", text(order, R.id.manage_19_01_07));

		click(order, R.id.manage_19_01_Add);
		Activity line = next(order);
		pickRow(line, R.id.manage_16_00_ListView);
		// A new line shows the 24 in stock as its starting quantity.
		assertEquals("24", text(line, R.id.manage_19_02_04));
		((EditText) line.findViewById(R.id.manage_19_02_04)).setText("."); // 输入到一半的数量不致出错
		((EditText) line.findViewById(R.id.manage_19_02_04)).setText("5");
		click(button(line, R.id.manage_19_02_ButtonMian, 0));
		back(line, order);
		assertEquals("暂存", text(order, R.id.manage_19_01_25));
		assertEquals(1, ((ViewGroup) order.findViewById(R.id.manage_19_01_ListView)).getChildCount());
		// 150 is the quantity 5 times the line's price of 30.
		assertEquals("150", text(order, R.id.manage_19_01_04));

		click(button(order, R.id.manage_19_01_ButtonMian, 0));
		confirm();
		assertEquals("审核中", text(order, R.id.manage_19_01_25));
		click(button(order, R.id.manage_19_01_ButtonMian, 1));
		confirm();
		assertEquals("已审核", text(order, R.id.manage_19_01_25));
		// A second press of button 1 after approval signs for the order and stamps today's date.
		click(button(order, R.id.manage_19_01_ButtonMian, 1));
		confirm();
		assertEquals("已签收", text(order, R.id.manage_19_01_25));
		assertEquals(LocalDate.now().toString(), text(order, R.id.manage_19_01_19));
		back(order, list);
		assertEquals(1, ((ListView) list.findViewById(R.id.manage_19_00_ListView)).getAdapter().getCount());
		// 连点两次查找：前一次的单据不再混进新列表
		list.findViewById(R.id.manage_19_00_Search).performClick();
		click(list, R.id.manage_19_00_Search);
		assertEquals(1, ((ListView) list.findViewById(R.id.manage_19_00_ListView)).getAdapter().getCount());
		// Approval took the 5 out of the 24 in stock, leaving 19.
		assertEquals("19", stock().get(0).gett17006());

		click(list, R.id.manage_19_00_Map);
		manage_19_03 map = next(list);
		// One signed order for the located customer gives one marker, and tapping its info window
		// opens that order.
		assertEquals(1, map.MarkerList.size());
		map.tencentMap.clickInfoWindow(map.MarkerList.get(0).getMarker());
		Intent opened = shadowOf(map).getNextStartedActivity();
		assertEquals(manage_19_01.class.getName(), opened.getComponent().getClassName());
		assertEquals(text(order, R.id.manage_19_01_00), opened.getStringExtra("MaterialId"));

		// 从地图打开的单据撤销签收，返回后地图重新加载：标记不重复
		Activity again = start(opened);
		click(button(again, R.id.manage_19_01_ButtonMian, 0));
		confirm();
		assertEquals("已审核", text(again, R.id.manage_19_01_25));
		back(again, map);
		// After undoing the signature and coming back, the map reloads with one marker, not two.
		assertEquals(1, map.MarkerList.size());

		// 自动选择导航：装有高德地图就用它导航
		PackageInfo amap = new PackageInfo();
		amap.packageName = "com.autonavi.minimap";
		shadowOf(map.getPackageManager()).installPackage(amap);
		new CallNavigation(map).CallNavigationStrart("39.9,116.4", "张三商行", CallNavigation.Auto);
		// With that package installed, Auto chooses its app and the started intent carries that
		// app's scheme.
		assertEquals("androidamap", shadowOf(map).getNextStartedActivity().getData().getScheme());
	}

	/** The sales lines with the remembered tag 已过期: lines whose product's service life ran out since the sale. */
	@Test
	public void expiredTagKeepsTheLinesPastTheirServiceLife() {
		// The product is saved with "30" in its sixth field, which the expired tag checks each
		// sale's date against.
		String product = (String) call(0x10012, new Machine_11("null", "滤芯", "", "", "", "30", "", "100000"));
		String spec = (String) call(0x12012, new Machine_13("null", product, "", "", "20", "30", "", "", "", "", "", "", "", "",
				"100000"));
		Machine_19 purchase = new Machine_19();
		purchase.sett19014("100000");
		call(0x18012, purchase);
		call(0x18022, new Machine_20("null", purchase.gett19000(), spec, "20", "10", "", "", "", "", "", "100000"));
		purchase.setRequestMethod("提交");
		call(0x18016, purchase);
		purchase.setRequestMethod("审核");
		call(0x18016, purchase);
		String customer = customer("张三商行", "");
		// One sale is dated 2000-01-01 and one today; both take one unit from the stock the
		// approved purchase wrote.
		for (LocalDate day : new LocalDate[] { LocalDate.of(2000, 1, 1), LocalDate.now() }) {
			Machine_21 sale = new Machine_21();
			sale.sett21001(day.atStartOfDay(ZoneId.systemDefault()).toInstant().toEpochMilli() + "");
			sale.sett21002(customer);
			sale.sett21026("100000");
			call(0x19012, sale);
			call(0x19022, new Machine_22("null", sale.gett21000(), stock().get(0).gett17000(), "30", "1", "", "100000"));
		}
		// Stores 已过期 as the remembered tag for the lines view, so the list opens already filtered.
		new Often_Data_02(RuntimeEnvironment.getApplication())
				.t02_01_00(new String[] { "已过期", Machine_Teach_ID.TagMan_01900_LifeSpan, "100000" });

		Activity list = start(manage_19_00.class);
		click(list, R.id.manage_19_00_Ico);
		ListView lines = (ListView) list.findViewById(R.id.manage_19_00_ListView);
		// Only the sale from 2000 is past its service life; today's sale is left out.
		assertEquals(1, lines.getAdapter().getCount());
		assertEquals("2000-01-01", ((TextView) Screens.row(lines, 0).findViewById(R.id.manage_19_00_details_date)).getText().toString());
	}

	@Test
	public void approvingMoreThanStandsInStockIsRefused() {
		// The order asks for 30 while only 24 stand in stock, and it is submitted directly so the
		// screen opens already under review.
		Machine_21 sale = order("30");
		sale.setRequestMethod("提交");
		call(0x19016, sale);

		Activity order = start(Screens.intent(manage_19_01.class).putExtra("MaterialId", sale.gett21000()));
		click(button(order, R.id.manage_19_01_ButtonMian, 1));
		confirm();
		// The refused approval leaves the order under review and stock untouched at 24.
		assertEquals("审核失败", ShadowToast.getTextOfLatestToast());
		assertEquals("审核中", text(order, R.id.manage_19_01_25));
		assertEquals("24", stock().get(0).gett17006());

		// revoking the refused order puts back nothing
		click(button(order, R.id.manage_19_01_ButtonMian, 0));
		confirm();
		assertEquals("24", stock().get(0).gett17006());
	}
}
