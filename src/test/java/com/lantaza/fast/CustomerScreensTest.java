/*
 * Robolectric tests of the customer screens: the list manage_01_00 with its edit screen
 * manage_01_01, the list in picker mode as the transfer document opens it, the recent list
 * manage_01_02 and the map manage_01_03. customer() saves a Machine_01 through Local.call and
 * returns the id the save reports, so tests can compare it with what screens hand back. Screens
 * are driven with the Screens helpers. text() and name() read shown values, and pick() chooses the
 * first row of whatever picker a field opens.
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
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_01;
import com.lantaza.fast.myclass.Machine_02;
import com.lantaza.fast.myclass.Machine_07;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** Customers: the list and its detail, the picker as documents use it, the recent list and the map. */
@RunWith(RobolectricTestRunner.class)
public class CustomerScreensTest {

	/**
	 * The id must point at a TextView or a subclass of it, or the cast fails.
	 */
	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	/**
	 * Reads row i of the customer list through its manage_01_00_mode_04 view, which holds the
	 * customer name in these assertions.
	 */
	static String name(ListView list, int i) {
		return ((TextView) row(list, i).findViewById(R.id.manage_01_00_mode_04)).getText().toString();
	}

	/** A customer saved through the data layer, as an import or another device would leave it. */
	static String customer(String name, String gps) {
		// Only the name and the GPS string vary. The address, contact, phone, the 200 account and
		// the staff name are fixed here and reappear in the eight-field result checked by the
		// transfer test.
		Machine_01 t01 = new Machine_01("null", "", "", "", name, "人民路1号", "王五", "13800000000", "", gps, "", "200", "李业务",
				"", "", "", "100000");
		// The cast assumes the save reports the new id as a String.
		return (String) call(0x1012, t01);
	}

	/** Picks row 0 of the picker that the screen opens from the view. */
	static void pick(Activity screen, int view, int pickerList) {
		// Tapping the field opens its picker, and returnTo after the row tap carries the picker's
		// result back to the screen, which fills in the tapped field.
		click(screen, view);
		Activity picker = next(screen);
		click(row((ListView) picker.findViewById(pickerList), 0));
		returnTo(picker, screen);
	}

	@Test
	public void customerIsAddedWithAreaAndRouteFoundEditedAndDeleted() {
		call(0x2012, new Machine_02("null", "东区", "false", "100000"));
		call(0x6012, new Machine_07("null", "1号线", "", "", "false", "100000"));
		customer("李四商店", "");
		// Storing scale 1.1 before any screen starts lets the check below expect the save button
		// at 14 × 1.1 = 15.4.
		new Often_Data_02(RuntimeEnvironment.getApplication()).SetAdjustTextSize(1.1f);

		Activity list = start(manage_01_00.class);
		ListView listView = (ListView) list.findViewById(R.id.manage_01_00_ListView);
		click(list, R.id.manage_01_00_Add);
		Activity edit = next(list);
		// the bottom buttons, built after the screen was scaled, follow the stored text size too
		TextView save = (TextView) button(edit, R.id.manage_01_01_ButtonMian, 0).findViewById(R.id.Button_txt);
		assertEquals(14 * 1.1f, save.getTextSize(), 0.01f);
		click(button(edit, R.id.manage_01_01_ButtonMian, 0));
		assertEquals("客户名称不能为空", ShadowToast.getTextOfLatestToast());
		((EditText) edit.findViewById(R.id.manage_01_01_04)).setText("张三商行");
		// The area comes from the area list and the route from the route list, each opened by
		// tapping its field on the edit screen.
		pick(edit, R.id.manage_01_01_03, R.id.manage_02_00_ListView);
		pick(edit, R.id.manage_01_01_01, R.id.manage_06_00_ListView);
		click(button(edit, R.id.manage_01_01_ButtonMian, 0));
		back(edit, list);
		// The count is 2: the customer seeded above plus the one just saved.
		assertEquals(2, listView.getAdapter().getCount());

		((EditText) list.findViewById(R.id.manage_01_00_KeyWord)).setText("张三");
		// The keyword matches only the newly added name, so the count drops from 2 to 1.
		click(list, R.id.manage_01_00_Search);
		assertEquals(1, listView.getAdapter().getCount());
		assertEquals("张三商行", name(listView, 0));

		click(row(listView, 0));
		edit = next(list);
		// Reopening shows the picked area and route, so the picks were saved with the customer and
		// not only displayed.
		assertEquals("东区", text(edit, R.id.manage_01_01_03));
		assertEquals("1号线", text(edit, R.id.manage_01_01_01));
		((EditText) edit.findViewById(R.id.manage_01_01_04)).setText("张三超市");
		click(button(edit, R.id.manage_01_01_ButtonMian, 0));
		back(edit, list);
		assertEquals("张三超市", name(listView, 0));

		click(row(listView, 0));
		edit = next(list);
		// Button 1 of the bottom bar deletes the customer; it asks first, and confirm() accepts
		// the dialog.
		click(button(edit, R.id.manage_01_01_ButtonMian, 1));
		confirm();
		assertTrue(edit.isFinishing());
		returnTo(edit, list);
		// The seeded customer does not match the keyword still in the search box, which is why the
		// count reaches 0.
		assertEquals(0, listView.getAdapter().getCount());
	}

	@Test
	public void aPageStillQueuedWhenTheUserSearchesDoesNotMixIntoTheNewRows() {
		// The setup makes 26 rows: 25 that do not match the later keyword and one that does, so
		// the first page of 20 leaves more to load.
		for (int i = 0; i < 25; i++) {
			customer("甲" + i, "");
		}
		customer("乙商店", "");
		Activity list = start(manage_01_00.class);
		ListView listView = (ListView) list.findViewById(R.id.manage_01_00_ListView);
		assertEquals(20, listView.getAdapter().getCount());

		// scrolled to the last row, the list asks for page 2; that reply is still queued when Search is tapped
		listView.setSelection(19);
		// A measure and layout at the current size apply the selection, so the scroll that queues
		// the page-2 request happens before Search is tapped.
		listView.measure(View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(listView.getHeight(), View.MeasureSpec.EXACTLY));
		listView.layout(listView.getLeft(), listView.getTop(), listView.getRight(), listView.getBottom());
		((EditText) list.findViewById(R.id.manage_01_00_KeyWord)).setText("乙");
		click(list, R.id.manage_01_00_Search);
		// Exactly one row is expected: the late page-2 reply, holding 甲 rows, must be dropped
		// rather than appended to the search result.
		assertEquals(1, listView.getAdapter().getCount());
		assertEquals("乙商店", name(listView, 0));
	}

	@Test
	public void transferPicksACustomerWhoThenShowsInTheRecentList() {
		String id = customer("张三商行", "");
		// These are the eight strings a picker returns for a customer: id, name, address, contact,
		// phone, the account 200, the staff name and a literal "null". The full list and the
		// recent list must hand back the same array.
		String[] eight = { id, "张三商行", "人民路1号", "王五", "13800000000", "200", "李业务", "null" };

		Activity transfer = start(manage_03_01.class);
		click(transfer, R.id.manage_03_01_06_01);
		Activity picker = next(transfer);
		assertEquals("选择客户", picker.getIntent().getStringExtra("CallModule"));
		click(row((ListView) picker.findViewById(R.id.manage_01_00_ListView), 0));
		// The result code tells the caller which picker answered.
		assertEquals(Machine_Teach_ID.Man_01_00, shadowOf(picker).getResultCode());
		assertArrayEquals(eight, shadowOf(picker).getResultIntent().getStringArrayExtra("ResultArray"));
		returnTo(picker, transfer);
		assertEquals("张三商行", text(transfer, R.id.manage_03_01_05));

		// Picking the customer above puts it in the recent list, so row 0 there is the same
		// customer.
		Activity recent = start(Screens.intent(manage_01_02.class).putExtra("CallModule", "选择客户"));
		click(row((ListView) recent.findViewById(R.id.manage_01_02_ListView), 0));
		assertEquals(Machine_Teach_ID.Man_01_00, shadowOf(recent).getResultCode());
		assertArrayEquals(eight, shadowOf(recent).getResultIntent().getStringArrayExtra("ResultArray"));
	}

	@Test
	public void mapMarkerOpensTheCustomerAndReloadsDoNotDoubleIt() {
		// Only the customer with a GPS string gets a marker. The one with an empty string is left
		// off the map, so one marker is expected.
		String id = customer("张三商行", "39.9,116.4");
		customer("没有位置", "");

		Activity list = start(manage_01_00.class);
		click(list, R.id.manage_01_00_Map);
		manage_01_03 map = next(list);
		assertEquals(1, map.MarkerList.size());
		// Tapping the marker's info window starts the customer detail screen, with the customer id
		// as MaterialId.
		map.tencentMap.clickInfoWindow(map.MarkerList.get(0).getMarker());
		Intent detail = shadowOf(map).getNextStartedActivity();
		assertEquals(manage_01_01.class.getName(), detail.getComponent().getClassName());
		assertEquals(id, detail.getStringExtra("MaterialId"));

		Activity edit = start(detail);
		click(button(edit, R.id.manage_01_01_ButtonMian, 0));
		// Coming back from the detail screen reloads the map, and so does the filter submit. The
		// count must stay 1 after each reload, so markers are replaced rather than added again.
		back(edit, map);
		assertEquals(1, map.MarkerList.size());
		click(map, R.id.manage_01_03_FilterMainSubmit);
		assertEquals(1, map.MarkerList.size());
	}

	@Test
	public void teachingModeWalksACustomerThroughToTheList() {
		Activity list = start(Screens.intent(manage_01_00.class).putExtra("TeachingModeId", Machine_Teach_ID.TeachMan_01_00));
		click(list, R.id.teachingmode_Next);
		Activity edit = next(list);
		// Ten Next taps walk the edit screen's teaching steps, which fill the fields that the save
		// needs, including the name checked in the list at the end.
		for (int step = 0; step < 10; step++) {
			click(edit, R.id.teachingmode_Next);
		}
		click(button(edit, R.id.manage_01_01_ButtonMian, 0));
		click(edit, R.id.teachingmode_Next);
		assertTrue(edit.isFinishing());
		returnTo(edit, list);
		assertEquals("张三商行", name((ListView) list.findViewById(R.id.manage_01_00_ListView), 0));
	}
}
