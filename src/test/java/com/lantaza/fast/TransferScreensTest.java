/*
 * Walks the transfer screens under Robolectric. A counterpart record is stored through Local.call
 * first, then the records list opens the transfer form, the counterpart is chosen from a picker,
 * and the transfer is saved. The second test saves without a counterpart and checks both the
 * warning and that nothing was stored.
 */
package com.lantaza.fast;

import static com.lantaza.fast.Local.call;
import static com.lantaza.fast.Screens.back;
import static com.lantaza.fast.Screens.button;
import static com.lantaza.fast.Screens.click;
import static com.lantaza.fast.Screens.next;
import static com.lantaza.fast.Screens.returnTo;
import static com.lantaza.fast.Screens.row;
import static com.lantaza.fast.Screens.start;
import static org.junit.Assert.assertEquals;

import android.app.Activity;
import android.view.View;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lantaza.fast.myclass.Machine_01;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.List;

/** Transfer documents (manage_03_01) and the transfer records (manage_03_00). */
@RunWith(RobolectricTestRunner.class)
public class TransferScreensTest {

	/**
	 * Reads the text of one view inside a list row.
	 */
	static String text(View row, int id) {
		return ((TextView) row.findViewById(id)).getText().toString();
	}

	@Test
	public void savedTransferShowsInTheRecords() {
		// This counterpart is the first row the picker lists.
		call(0x1012, new Machine_01("null", "", "", "", "张三商行", "", "", "", "", "", "", "", "", "", "", "", "100000"));

		Activity records = start(manage_03_00.class);
		ListView listView = (ListView) records.findViewById(R.id.manage_03_00_ListView);
		click(records, R.id.manage_03_00_Add);
		Activity transfer = next(records);
		click(transfer, R.id.manage_03_01_06_01);
		Activity picker = next(transfer);
		click(row((ListView) picker.findViewById(R.id.manage_01_00_ListView), 0));
		returnTo(picker, transfer);
		click(transfer, R.id.manage_03_01_09_00);
		((EditText) transfer.findViewById(R.id.manage_03_01_03)).setText("100");
		((EditText) transfer.findViewById(R.id.manage_03_01_02)).setText("货款");
		// Button 0 of the form's bar saves the transfer, which stays in draft, shown as 暂存.
		click(button(transfer, R.id.manage_03_01_ButtonMian, 0));
		assertEquals("暂存", ((TextView) transfer.findViewById(R.id.manage_03_01_10)).getText().toString());
		back(transfer, records);

		// The saved transfer is the only row, with the counterpart's name, the entered 100 listed
		// as -100, the note and the draft status.
		assertEquals(1, listView.getAdapter().getCount());
		View row = row(listView, 0);
		assertEquals("张三商行", text(row, R.id.manage_03_00_mode_05));
		assertEquals("-100", text(row, R.id.manage_03_00_mode_03));
		assertEquals("货款", text(row, R.id.manage_03_00_mode_02));
		assertEquals("暂存", text(row, R.id.manage_03_00_mode_10));
	}

	@Test
	public void transferWithoutCounterpartIsRefused() {
		Activity transfer = start(manage_03_01.class);
		((EditText) transfer.findViewById(R.id.manage_03_01_03)).setText("100");
		click(button(transfer, R.id.manage_03_01_ButtonMian, 0));
		assertEquals("请选择对方账号", ShadowToast.getTextOfLatestToast());
		// The query returns no rows, so the refused transfer was not stored.
		assertEquals(0, ((List<?>) call(0x3001, new String[] { "", "100000", "1", "", "" })).size());
	}
}
