/*
 * Robolectric tests for four basic-data list screens (manage_02_00, 07_00, 08_00 and 09_00),
 * driven through the Screens helpers, with rows seeded through Local.call. Each screen gets the
 * shared add, edit and delete walk from Screens.addEditDelete. The remaining tests check keyword
 * search on three of the screens, the brand list in picker mode handing a row back as an activity
 * result, and the teaching-mode walk that ends with a new area in the list.
 */
package com.lantaza.fast;

import static com.lantaza.fast.Local.call;
import static com.lantaza.fast.Screens.button;
import static com.lantaza.fast.Screens.click;
import static com.lantaza.fast.Screens.next;
import static com.lantaza.fast.Screens.returnTo;
import static com.lantaza.fast.Screens.row;
import static com.lantaza.fast.Screens.start;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.myclass.Machine_02;
import com.lantaza.fast.myclass.Machine_09;
import com.lantaza.fast.myclass.Machine_10;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

/** Areas, units, brands and categories: list, add, edit, delete, pick, teaching mode. */
@RunWith(RobolectricTestRunner.class)
public class BasicDataScreensTest {

	@Test
	public void areas() {
		// The ids are the add button, the list, the row's text view, the edit screen's name field
		// and its bottom button bar; each of the four screens passes the same trailing 0.
		Screens.addEditDelete(manage_02_00.class, R.id.manage_02_00_Add, R.id.manage_02_00_ListView, R.id.manage_02_00_mode_01,
				R.id.manage_02_01_01, R.id.manage_02_01_ButtonMian, 0);
	}

	@Test
	public void units() {
		Screens.addEditDelete(manage_07_00.class, R.id.manage_07_00_Add, R.id.manage_07_00_ListView, R.id.manage_07_00_mode_01,
				R.id.manage_07_01_01, R.id.manage_07_01_ButtonMian, 0);
	}

	@Test
	public void brands() {
		Screens.addEditDelete(manage_08_00.class, R.id.manage_08_00_Add, R.id.manage_08_00_ListView, R.id.manage_08_00_mode_01,
				R.id.manage_08_01_01, R.id.manage_08_01_ButtonMian, 0);
	}

	@Test
	public void categories() {
		Screens.addEditDelete(manage_09_00.class, R.id.manage_09_00_Add, R.id.manage_09_00_ListView, R.id.manage_09_00_mode_01,
				R.id.manage_09_01_01, R.id.manage_09_01_ButtonMian, 0);
	}

	@Test
	public void searchKeepsTheAreasBrandsAndCategoriesThatMatch() {
		// Each kind gets two rows, and only one of them contains the keyword 北, so a search that
		// ignored the keyword would show 2 rows and one that matched nothing would show 0, where 1
		// is expected.
		for (String name : new String[] { "北区", "南区" }) {
			call(0x2012, new Machine_02("null", name, "true", "100000"));
			call(0x8012, new Machine_09("null", name, "true", "100000"));
			call(0x9012, new Machine_10("null", name, "true", "100000"));
		}
		List<Class<? extends Activity>> screens = List.of(manage_02_00.class, manage_08_00.class, manage_09_00.class);
		// Row i holds the keyword field, the search button and the list of screens.get(i), so this
		// table and the screens list must stay in the same order.
		int[][] views = { { R.id.manage_02_00_KeyWord, R.id.manage_02_00_Search, R.id.manage_02_00_ListView },
				{ R.id.manage_08_00_KeyWord, R.id.manage_08_00_Search, R.id.manage_08_00_ListView },
				{ R.id.manage_09_00_KeyWord, R.id.manage_09_00_Search, R.id.manage_09_00_ListView } };
		for (int i = 0; i < screens.size(); i++) {
			Activity list = start(screens.get(i));
			((EditText) list.findViewById(views[i][0])).setText("北");
			click(list, views[i][1]);
			// The screen's simple name is the assertion message, so a failure says which of the
			// three screens had the wrong count.
			assertEquals(screens.get(i).getSimpleName(), 1, ((ListView) list.findViewById(views[i][2])).getAdapter().getCount());
		}
	}

	@Test
	public void brandPickerHandsBackTheRow() {
		Activity list = start(manage_08_00.class);
		click(list, R.id.manage_08_00_Add);
		Activity edit = next(list);
		((EditText) edit.findViewById(R.id.manage_08_01_01)).setText("红牌");
		// The brand is saved through the edit screen rather than Local.call, which leaves a row in
		// place for the picker below.
		click(button(edit, R.id.manage_08_01_ButtonMian, 0));

		// Started with CallModule set to 选择品牌, the list acts as a picker: tapping a row sets a
		// result and finishes the screen.
		Activity picker = start(Screens.intent(manage_08_00.class).putExtra("CallModule", "选择品牌"));
		click(row((ListView) picker.findViewById(R.id.manage_08_00_ListView), 0));
		assertEquals(Machine_Teach_ID.Man_08_00, shadowOf(picker).getResultCode());
		String[] picked = shadowOf(picker).getResultIntent().getStringArrayExtra("ResultArray");
		// Only the name is fixed; the first element is the generated id, so it is compared with
		// itself.
		assertArrayEquals(new String[] { picked[0], "红牌" }, picked);
		assertTrue(picker.isFinishing());
	}

	@Test
	public void teachingModeWalksAnAreaThroughToTheList() {
		Activity list = start(Screens.intent(manage_02_00.class).putExtra("TeachingModeId", Machine_Teach_ID.TeachMan_02_00));
		click(list, R.id.teachingmode_Next);
		Activity edit = next(list);
		// The edit screen receives the same teaching id, which lets its own Next button continue
		// the walk.
		assertEquals(Machine_Teach_ID.TeachMan_02_00, edit.getIntent().getIntExtra("TeachingModeId", 0));
		// Three Next taps advance the edit screen's steps until the name field holds the sample
		// 市区.
		for (int step = 0; step < 3; step++) {
			click(edit, R.id.teachingmode_Next);
		}
		assertEquals("市区", ((EditText) edit.findViewById(R.id.manage_02_01_01)).getText().toString());
		click(button(edit, R.id.manage_02_01_ButtonMian, 0));
		// One more Next after saving finishes the edit screen, and returnTo brings the list back
		// so it shows the new row.
		click(edit, R.id.teachingmode_Next);
		assertTrue(edit.isFinishing());
		returnTo(edit, list);
		ListView listView = (ListView) list.findViewById(R.id.manage_02_00_ListView);
		assertEquals("市区", ((TextView) row(listView, 0).findViewById(R.id.manage_02_00_mode_01)).getText().toString());
	}
}
