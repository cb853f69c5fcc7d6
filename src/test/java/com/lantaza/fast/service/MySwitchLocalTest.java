package com.lantaza.fast.service;

import static com.lantaza.fast.Local.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.database.Cursor;

import com.lantaza.fast.datasever.DataHelper;
import com.lantaza.fast.myclass.Machine_01;
import com.lantaza.fast.myclass.Machine_02;
import com.lantaza.fast.myclass.Machine_08;
import com.lantaza.fast.myclass.Machine_09;
import com.lantaza.fast.myclass.Machine_11;
import com.lantaza.fast.myclass.Machine_12;
import com.lantaza.fast.myclass.Machine_13;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MySwitchLocalTest {

	@SuppressWarnings("unchecked")
	List<Machine_02> areas(String keyword) {
		return (List<Machine_02>) call(0x2001, new String[] { keyword, "100000", "" });
	}

	@Test
	public void areaIsAddedFoundReadChangedAndDeleted() {
		String north = (String) call(0x2012, new Machine_02("null", "北区", "否", "100000"));
		call(0x2012, new Machine_02("null", "南区", "否", "100000"));
		assertEquals(2, areas("").size());
		assertEquals("北区", areas("北").get(0).gett02001());

		Machine_02 read = (Machine_02) call(0x2011, new String[] { north, "100000" });
		assertEquals("北区", read.gett02001());

		read.sett02001("北城");
		assertEquals("成功", call(0x2012, read));
		assertEquals("北城", ((Machine_02) call(0x2011, new String[] { north, "100000" })).gett02001());

		assertEquals("成功", call(0x2013, new String[] { north, "100000" }));
		assertNull(call(0x2011, new String[] { north, "100000" }));
		assertEquals(1, areas("").size());
	}

	@Test
	public void areaInUseByCustomerIsNotDeleted() {
		String area = (String) call(0x2012, new Machine_02("null", "东区", "否", "100000"));
		Machine_01 customer = new Machine_01();
		customer.sett01000("null");
		customer.sett01003(area);
		customer.sett01004("张三商行");
		customer.sett01016("100000");
		call(0x1012, customer);

		call(0x2013, new String[] { area, "100000" });
		assertEquals(1, areas("东区").size());
	}

	@Test
	public void purchaseImportTakesTheSpecsPurchasePriceForAZeroPrice() {
		String brand = (String) call(0x8012, new Machine_09("null", "红牌", "true", "100000"));
		String product = (String) call(0x10012, new Machine_11("null", "可乐", "", brand, "", "", "", "100000"));
		String spec = (String) call(0x11012, new Machine_12("null", product, "500ml", "true", "100000"));
		String unit = (String) call(0x7012, new Machine_08("null", "瓶", "true", "100000"));
		call(0x12012, new Machine_13("null", product, spec, unit, "20", "30", "", "", "", "", "", "", "", "", "100000"));

		call(0x93003, "甲超市\t可乐\t红牌\t500ml\t瓶\t24\t0\tB01\t2026-12-01\t主仓库\t一号位\r\n");
		Cursor line = new DataHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
				.rawQuery("SELECT t20003, t20004 FROM fastd_t20", null);
		assertTrue(line.moveToFirst());
		assertEquals("20", line.getString(0));
		assertEquals("24", line.getString(1));
	}
}
