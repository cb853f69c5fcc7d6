/*
 * Exercises the user, role, warehouse, storage-location and visit-route screens in local mode.
 * Four of these screens share one add, edit and delete walk through Screens.addEditDelete and
 * differ only in their view ids and last argument. The role tests save a role, read it back
 * through Local.call and pass it in other screens' intents, so what those screens hide depends on
 * the stored permissions. Other tests cover the warehouse picker used by a storage location and a
 * teaching-mode run of the route screens.
 */
package com.lantaza.fast;

import static com.lantaza.fast.Screens.back;
import static com.lantaza.fast.Screens.button;
import static com.lantaza.fast.Screens.click;
import static com.lantaza.fast.Screens.confirm;
import static com.lantaza.fast.Screens.next;
import static com.lantaza.fast.Screens.returnTo;
import static com.lantaza.fast.Screens.row;
import static com.lantaza.fast.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.myclass.Machine_05;
import com.lantaza.fast.myclass.Machine_perm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Users, roles, warehouses, storage locations and visit routes in local mode. */
@RunWith(RobolectricTestRunner.class)
public class UsersRolesStoresScreensTest {

	/**
	 * Reads the text of one view inside a list row.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void users() {
		// the seeded admin is listed first
		Screens.addEditDelete(manage_user_00.class, R.id.manage_user_00_Add, R.id.manage_user_00_ListView,
				R.id.manage_user_00_mode_01, R.id.manage_user_01_01, R.id.manage_user_01_ButtonMian, 1);
	}

	@Test
	public void warehouses() {
		// The same walk as for users, with the warehouse screen's ids and 0 as the last argument.
		Screens.addEditDelete(manage_04_00.class, R.id.manage_04_00_Add, R.id.manage_04_00_ListView, R.id.manage_04_00_mode_01,
				R.id.manage_04_01_02, R.id.manage_04_01_ButtonMian, 0);
	}

	@Test
	public void storageLocations() {
		Screens.addEditDelete(manage_05_00.class, R.id.manage_05_00_Add, R.id.manage_05_00_ListView, R.id.manage_05_00_mode_01,
				R.id.manage_05_01_02, R.id.manage_05_01_ButtonMian, 0);
	}

	@Test
	public void visitRoutes() {
		Screens.addEditDelete(manage_06_00.class, R.id.manage_06_00_Add, R.id.manage_06_00_ListView, R.id.manage_06_00_mode_01,
				R.id.manage_06_01_01, R.id.manage_06_01_ButtonMian, 0);
	}

	@Test
	public void roles() {
		Activity list = start(manage_perm_00.class);
		ListView listView = (ListView) list.findViewById(R.id.manage_perm_00_ListView);

		// Add, save and go back: the one new role is listed under the name typed.
		click(list, R.id.manage_perm_00_Add);
		Activity edit = next(list);
		((EditText) edit.findViewById(R.id.manage_perm_01_01)).setText("业务员");
		click(edit, R.id.manage_perm_01_Save);
		back(edit, list);
		assertEquals(1, listView.getAdapter().getCount());
		assertEquals("业务员", text(row(listView, 0), R.id.manage_perm_00_mode_01));

		// Tapping the row reopens that role, so saving a new name changes the row rather than
		// adding a second one.
		click(row(listView, 0));
		edit = next(list);
		((EditText) edit.findViewById(R.id.manage_perm_01_01)).setText("仓管");
		click(edit, R.id.manage_perm_01_Save);
		back(edit, list);
		assertEquals("仓管", text(row(listView, 0), R.id.manage_perm_00_mode_01));

		click(row(listView, 0));
		edit = next(list);
		// Delete asks for confirmation, and the list empties only after confirm() and the return.
		click(edit, R.id.manage_perm_01_Delete);
		confirm();
		returnTo(edit, list);
		assertEquals(0, listView.getAdapter().getCount());
	}

	@Test
	public void roleWithoutRouteAddHidesItOnTheRouteScreens() {
		Activity role = start(manage_perm_01.class);
		ListView groups = (ListView) role.findViewById(R.id.manage_perm_01_ListView);
		// Row 3 of the permission groups is the visit-route group; clicking its mode_01 view
		// changes that group's setting before the save.
		View routes = row(groups, 3);
		assertEquals("拜访路线", text(routes, R.id.manage_perm_01_mode_name));
		click(routes.findViewById(R.id.manage_perm_01_mode_01));
		click(role, R.id.manage_perm_01_Save);

		// the stored role, as login hands it on
		Machine_perm saved = ((List<Machine_perm>) Local.call(0x15001, new String[] { "", "100000", "" })).get(0);
		Activity list = start(Screens.intent(manage_06_00.class, saved));
		// With that role in the intent, the route list hides Add and the route form's button bar
		// holds no buttons.
		assertEquals(View.INVISIBLE, list.findViewById(R.id.manage_06_00_Add).getVisibility());
		Activity edit = start(Screens.intent(manage_06_01.class, saved));
		assertEquals(0, ((ViewGroup) edit.findViewById(R.id.manage_06_01_ButtonMian)).getChildCount());
	}

	@Test
	public void operationLogOfARoleWithoutCategoryAddOpensWithoutAnError() {
		Machine_perm role = new Machine_perm();
		// Entry 6 of a new role's permission details gets its add flag set to 0.
		role.getPermdetails().get(6).setNewAdd(0);
		Activity log = start(Screens.intent(manage_17_00.class, role));
		// No toast at all means the log opened with that role without an error message, and Add is
		// hidden instead.
		assertNull(ShadowToast.getLatestToast());
		assertEquals(View.INVISIBLE, log.findViewById(R.id.manage_17_00_Add).getVisibility());
	}

	@Test
	public void storageLocationPicksItsWarehouse() {
		// This warehouse is the first row the picker lists.
		Local.call(0x4012, new Machine_05("null", "", "主仓库", "", "", "false", "仓库", "false", "100000"));
		Activity edit = start(manage_05_01.class);
		// Tapping the warehouse field opens the warehouse list as a picker, and the chosen name is
		// written back into that field.
		click(edit, R.id.manage_05_01_01);
		Activity picker = next(edit);
		click(row((ListView) picker.findViewById(R.id.manage_04_00_ListView), 0));
		returnTo(picker, edit);
		assertEquals("主仓库", ((TextView) edit.findViewById(R.id.manage_05_01_01)).getText().toString());
		((EditText) edit.findViewById(R.id.manage_05_01_02)).setText("A-01");
		click(button(edit, R.id.manage_05_01_ButtonMian, 0));

		// the location list of that warehouse, as the purchase screen opens it
		String warehouse = ((List<Machine_05>) Local.call(0x4001, new String[] { "", "100000", "", "" })).get(0)
				.gett05000();
		// Opened in location-picking mode with the warehouse id in t06001, the list shows the
		// location just saved as its one row.
		Activity list = start(Screens.intent(manage_05_00.class).putExtra("CallModule", "选择仓位").putExtra("t06001", warehouse));
		ListView listView = (ListView) list.findViewById(R.id.manage_05_00_ListView);
		assertEquals(1, listView.getAdapter().getCount());
		assertEquals("A-01", text(row(listView, 0), R.id.manage_05_00_mode_01));
	}

	@Test
	public void teachingModeWalksARouteThroughToTheList() {
		// The TeachingModeId extra starts the guided run, and each teachingmode_Next click moves
		// it one step.
		Activity list = start(Screens.intent(manage_06_00.class).putExtra("TeachingModeId", Machine_Teach_ID.TeachMan_06_00));
		click(list, R.id.teachingmode_Next);
		Activity edit = next(list);
		// Four more steps on the form, then its save button, then a last step that closes the
		// form.
		for (int step = 0; step < 4; step++) {
			click(edit, R.id.teachingmode_Next);
		}
		click(button(edit, R.id.manage_06_01_ButtonMian, 0));
		click(edit, R.id.teachingmode_Next);
		assertTrue(edit.isFinishing());
		returnTo(edit, list);
		ListView listView = (ListView) list.findViewById(R.id.manage_06_00_ListView);
		// The test types nothing, so the guided steps filled in the route named 1号线.
		assertEquals("1号线", ((TextView) row(listView, 0).findViewById(R.id.manage_06_00_mode_01)).getText().toString());
	}
}
