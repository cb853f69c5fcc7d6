/*
 * Calls the local data layer directly through Local.call, without screens, to check records and
 * the rules behind them. Areas are created, found, read, renamed and deleted, and an area still
 * used by a customer survives a delete. bought and sold build a full purchase and sale, each
 * submitted then approved, for a given company value on fixed days from march. The sales-line
 * search and the net figure for a date range run over that data. A purchase import checks that a
 * zero price in the imported text takes the spec's purchase price.
 */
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
import com.lantaza.fast.myclass.Machine_17;
import com.lantaza.fast.myclass.Machine_19;
import com.lantaza.fast.myclass.Machine_20;
import com.lantaza.fast.myclass.Machine_21;
import com.lantaza.fast.myclass.Machine_22;
import com.lantaza.fast.myclass.Machine_27;
import com.lantaza.fast.myclass.Machine_28;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.LocalDate;
import java.time.ZoneOffset;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class MySwitchLocalTest {

	@SuppressWarnings("unchecked")
	List<Machine_02> areas(String keyword) {
		// An empty keyword returns both areas created below.
		return (List<Machine_02>) call(0x2001, new String[] { keyword, "100000", "" });
	}

	@Test
	public void areaIsAddedFoundReadChangedAndDeleted() {
		// With "null" as the id the call adds a record and returns its new id.
		String north = (String) call(0x2012, new Machine_02("null", "北区", "否", "100000"));
		call(0x2012, new Machine_02("null", "南区", "否", "100000"));
		assertEquals(2, areas("").size());
		// The keyword 北 finds 北区 by part of its name.
		assertEquals("北区", areas("北").get(0).gett02001());

		Machine_02 read = (Machine_02) call(0x2011, new String[] { north, "100000" });
		assertEquals("北区", read.gett02001());

		read.sett02001("北城");
		// Passing back the read record with its id changes it in place and returns 成功 instead of a
		// new id.
		assertEquals("成功", call(0x2012, read));
		assertEquals("北城", ((Machine_02) call(0x2011, new String[] { north, "100000" })).gett02001());

		assertEquals("成功", call(0x2013, new String[] { north, "100000" }));
		// After the delete, a read of that id gives null and one area is left.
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
		// The customer's area field points at the new area, so the delete below leaves the area in
		// place.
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
		// The spec's purchase price is 20; the import line below gives a price of 0.
		call(0x12012, new Machine_13("null", product, spec, unit, "20", "30", "", "", "", "", "", "", "", "", "100000"));

		// One tab-separated line ending in CRLF, whose names match the brand, product, spec and
		// unit stored above, with quantity 24 and price 0.
		call(0x93003, "甲超市\t可乐\t红牌\t500ml\t瓶\t24\t0\tB01\t2026-12-01\t主仓库\t一号位\r\n");
		// Reads the stored line straight from the database: price 20 comes from the spec and
		// quantity 24 from the text.
		Cursor line = new DataHelper(RuntimeEnvironment.getApplication()).getReadableDatabase()
				.rawQuery("SELECT t20003, t20004 FROM fastd_t20", null);
		assertTrue(line.moveToFirst());
		assertEquals("20", line.getString(0));
		assertEquals("24", line.getString(1));
	}

	/** Noon (UTC) of a day of March 2026, in epoch ms as the documents keep their dates. */
	static String march(int day) {
		// Noon UTC keeps the date on the same calendar day in any zone within twelve hours of UTC.
		return "" + LocalDate.of(2026, 3, day).atTime(12, 0).toInstant(ZoneOffset.UTC).toEpochMilli();
	}

	/** A company buys 1000 可乐 at 20 on the 5th; returns its stock row. */
	@SuppressWarnings("unchecked")
	static Machine_17 bought(String company) {
		String product = (String) call(0x10012, new Machine_11("null", "可乐", "", "", "", "", "", company));
		String spec = (String) call(0x12012, new Machine_13("null", product, "", "", "20", "30", "", "", "", "", "", "", "", "", company));
		Machine_19 order = new Machine_19();
		order.sett19001(march(5));
		order.sett19014(company);
		call(0x18012, order);
		call(0x18022, new Machine_20("null", order.gett19000(), spec, "20", "1000", "", "B01", "", "", "", company));
		for (String step : new String[] { "提交", "审核" }) {
			order.setRequestMethod(step);
			call(0x18016, order);
		}
		// Each company value gets one purchase here, so get(0) is its stock row.
		return ((List<Machine_17>) call(0x16002, new String[] { "|null|null|null|null", "", "", "", company, "1", "", "" })).get(0);
	}

	/** 1000 of the stock row sold at 30 on the 20th to the customer, approved. */
	static Machine_21 sold(Machine_17 stock, String customer) {
		Machine_21 sale = new Machine_21();
		sale.sett21001(march(20));
		sale.sett21002(customer);
		sale.sett21026("100000");
		call(0x19012, sale);
		// Sells the whole 1000 at 30 against the given stock row's id.
		call(0x19022, new Machine_22("null", sale.gett21000(), stock.gett17000(), "30", "1000", "", "100000"));
		for (String step : new String[] { "提交", "审核" }) {
			sale.setRequestMethod(step);
			call(0x19016, sale);
		}
		return sale;
	}

	@Test
	public void salesLinesOfAnOrderAreFoundByTheCustomersName() {
		Machine_01 customer = new Machine_01();
		customer.sett01000("null");
		customer.sett01004("张三商行");
		customer.sett01016("100000");
		Machine_21 sale = sold(bought("100000"), (String) call(0x1012, customer));

		// Part of the customer's name, 张三, finds the sale's one line, while 李四 finds none.
		assertEquals(1, ((List<?>) call(0x19014, new String[] { "张三", sale.gett21000(), "100000" })).size());
		assertEquals(0, ((List<?>) call(0x19014, new String[] { "李四", sale.gett21000(), "100000" })).size());
	}

	@Test
	public void netSalesTakeOffOnlyTheCompanysReturnsOfTheRange() {
		Machine_17 own = bought("100000");
		sold(own, "");
		// 本公司 5 日的退货在所选日期之前，另一公司的退货不属本公司：都不扣
		for (Machine_17 stock : new Machine_17[] { own, bought("200000") }) {
			Machine_27 back = new Machine_27();
			// The company's own return is dated the 5th, before the range starts on the 10th. The
			// other company's return is dated the 20th, inside the range but under a different
			// company value.
			back.sett27001(stock.gett17013().equals("100000") ? march(5) : march(20));
			back.sett27018(stock.gett17013());
			call(0x22012, back);
			call(0x22022, new Machine_28("null", back.gett27000(), stock.gett17002(), "30", "100", "", "", "", "", "", "", "", "", stock.gett17013()));
			for (String step : new String[] { "提交", "审核" }) {
				back.setRequestMethod(step);
				call(0x22016, back);
			}
		}
		@SuppressWarnings("unchecked")
		List<String[]> net = (List<String[]>) call(0x23002, new String[] { "2026-03-10", "2026-03-31", "" });
		// Neither return is deducted, so the figure stays that of 1000 bought at 20 and sold at
		// 30, which the overview test shows as 1.0000万元 profit.
		assertEquals(List.of("2026-03", "1.0000"), List.of(net.get(0)));
	}
}
