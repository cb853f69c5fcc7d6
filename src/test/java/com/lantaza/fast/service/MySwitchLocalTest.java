package com.lantaza.fast.service;

import static com.lantaza.fast.Local.call;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.lantaza.fast.myclass.Machine_01;
import com.lantaza.fast.myclass.Machine_02;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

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
}
