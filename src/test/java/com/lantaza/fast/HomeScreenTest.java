/*
 * Robolectric tests of the home screen manage_main and the settings screen main_03_00. tiles()
 * walks the view tree under the home screen's centre area and keys each clickable child by the
 * text of its second child, so the tests can tap a tile by its label. The tests cover where each
 * tile leads, hiding a tile through a Machine_perm flag, importing customers from a picked text
 * file, storing, backing up and restoring the text scale, the settings rows, and starting teaching
 * mode from the settings.
 */
package com.lantaza.fast;

import static com.lantaza.fast.Screens.click;
import static com.lantaza.fast.Screens.confirm;
import static com.lantaza.fast.Screens.next;
import static com.lantaza.fast.Screens.start;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipData;
import android.content.Intent;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.teach.TeachingMode;
import com.lantaza.fast.datasever.Often_Data_02;
import com.lantaza.fast.myclass.Machine_01;
import com.lantaza.fast.myclass.Machine_02;
import com.lantaza.fast.myclass.Machine_perm;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/** The home screen behind the login, started as Logon_00.GetNoPerm starts it, and the settings. */
@RunWith(RobolectricTestRunner.class)
public class HomeScreenTest {

	/** The tiles of the home screen by their word. */
	static Map<String, View> tiles(Activity home) {
		// A LinkedHashMap keeps the tiles in screen order, which the first test compares as a
		// string.
		Map<String, View> tiles = new LinkedHashMap<String, View>();
		collect((ViewGroup) home.findViewById(R.id.manage_03_MainCenter), tiles);
		return tiles;
	}

	static void collect(ViewGroup group, Map<String, View> tiles) {
		for (int i = 0; i < group.getChildCount(); i++) {
			View child = group.getChildAt(i);
			// A clickable child counts as a tile and is not searched further; other groups are
			// searched recursively, so tiles nested in rows are found. Each tile must be a
			// ViewGroup whose child 1 is a TextView, or the casts fail, and if two tiles share a
			// label only the later one is kept.
			if (child.hasOnClickListeners()) {
				tiles.put(((TextView) ((ViewGroup) child).getChildAt(1)).getText().toString(), child);
			} else if (child instanceof ViewGroup) {
				collect((ViewGroup) child, tiles);
			}
		}
	}

	@Test
	public void everyShownTileOpensItsScreen() {
		Activity home = start(manage_main.class);
		Map<String, View> tiles = tiles(home);
		Map<String, Class<?>> screens = new LinkedHashMap<String, Class<?>>();
		screens.put("采购单", manage_18_00.class);
		screens.put("销售单", manage_19_00.class);
		screens.put("调拨单", manage_20_00.class);
		screens.put("盘点单", manage_21_00.class);
		screens.put("退货单", manage_22_00.class);
		screens.put("拆箱", manage_24_00.class);
		screens.put("库存明细", manage_16_00.class);
		screens.put("客户信息", manage_01_00.class);
		screens.put("客户片区", manage_02_00.class);
		screens.put("仓库信息", manage_04_00.class);
		screens.put("仓位信息", manage_05_00.class);
		screens.put("拜访路线", manage_06_00.class);
		screens.put("计量单位", manage_07_00.class);
		screens.put("品牌分类", manage_08_00.class);
		screens.put("商品分类", manage_09_00.class);
		screens.put("产品信息", manage_10_00.class);
		screens.put("档案附件", manage_14_00.class);
		screens.put("用户管理", manage_user_00.class);
		screens.put("经营概览", manage_23_00.class);
		screens.put("导入产品", null);
		screens.put("导入客户", null);
		screens.put("导入采购", null);
		screens.put("导入销售", null);
		screens.put("教学模式", TeachingMode.class);
		screens.put("功能定制", main_03_05.class);
		screens.put("设置", main_03_00.class);
		// Comparing the two key lists as strings checks both which tiles are shown and their
		// order, so a tile that is added, hidden or moved fails here.
		assertEquals(screens.keySet().toString(), tiles.keySet().toString());
		for (Map.Entry<String, Class<?>> tile : screens.entrySet()) {
			click(tiles.get(tile.getKey()));
			// null marks the import tiles, which start a plain-text content chooser for a result
			// instead of a screen of the app.
			if (tile.getValue() == null) {
				Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
				assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
				assertEquals("text/plain", pick.getType());
			} else {
				Activity screen = next(home);
				assertEquals(tile.getValue(), screen.getClass());
				// The label is the message, so a screen that finishes itself right after opening
				// is named in the failure.
				assertFalse(tile.getKey(), screen.isFinishing());
			}
		}
	}

	@Test
	public void tileIsHiddenByItsPermissionFlag() {
		// 第 12 组(采购单)不可见，其余照旧
		String[] groups = new Machine_perm().gett19003().split("\\]");
		// Splitting on ']' and joining with ']' again leaves every other group as it was; only the
		// first character of index 11, the twelfth group, becomes 0.
		groups[11] = "0" + groups[11].substring(1);
		Machine_perm permission = new Machine_perm("R1", "采购员", "null", String.join("]", groups), "true", "null");
		Map<String, View> tiles = tiles(start(Screens.intent(manage_main.class, permission)));
		assertFalse(tiles.containsKey("采购单"));
		// Checking a neighbouring tile shows that the change hid one tile and not the whole
		// section.
		assertTrue(tiles.containsKey("销售单"));
	}

	@Test
	public void customersAreImportedFromAPickedTextFile() throws Exception {
		// an area of that name is there already, beside one that only contains it; the route is not
		Local.call(0x2012, new Machine_02("null", "北区外", "true", "100000"));
		// 北区外 contains 北区, so an import that matched areas by substring could attach the customers
		// to the wrong area; the test later expects exactly two areas.
		Local.call(0x2012, new Machine_02("null", "北区", "true", "100000"));
		File file = new File(RuntimeEnvironment.getApplication().getCacheDir(), "customers.txt");
		// Tab-separated with a header row and CRLF line ends; the customer category column is
		// empty in every row.
		Files.write(file.toPath(), ("路线名称\t片区名称\t客户全称\t客户地址\t联系人\t联系手机\t客户类别\t业务账号\t业务姓名\r\n"
				+ "1号线\t北区\t甲超市\t人民路1号\t王五\t13800000000\t\t200\t李业务\r\n"
				+ "1号线\t北区\t乙商店\t人民路2号\t赵六\t13900000000\t\t200\t李业务\r\n").getBytes(StandardCharsets.UTF_8));
		Uri picked = Screens.Picked.serve(file, "text/plain");

		Activity home = start(manage_main.class);
		click(tiles(home).get("导入客户"));
		Intent pick = shadowOf(home).getNextStartedActivityForResult().intent;
		// The chooser result is fed back with the file's Uri as the intent data, which is the
		// single-pick case.
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));
		// Queued work runs first, so the dialog the import shows exists before confirm() accepts
		// it.
		Screens.idle();
		confirm();
		assertEquals("导入成功!", ShadowToast.getTextOfLatestToast());
		// 多选时文件随 ClipData 而来；末格(业务姓名)空着的一行照样导入
		Files.write(file.toPath(), "1号线\t北区\t丙商店\t人民路3号\t钱七\t13700000000\t\t200\t\n".getBytes(StandardCharsets.UTF_8));
		// The second file holds one LF-ended line with no header, and its Uri arrives in ClipData
		// instead of setData.
		Intent several = new Intent();
		several.setClipData(new ClipData("", new String[] { "text/plain" }, new ClipData.Item(Screens.Picked.serve(file, "text/plain"))));
		shadowOf(home).receiveResult(pick, Activity.RESULT_OK, several);
		Screens.idle();
		confirm();

		@SuppressWarnings("unchecked")
		List<Machine_01> customers = (List<Machine_01>) Local.call(0x1001, new String[] { "", "100000", "1" });
		assertEquals(3, customers.size());
		assertEquals("甲超市", customers.get(0).gett01004());
		assertEquals("乙商店", customers.get(1).gett01004());
		assertEquals("丙商店", customers.get(2).gett01004());
		for (Machine_01 customer : customers) {
			assertEquals("北区", customer.gett02001());
			assertEquals("1号线", customer.gett07001());
		}
		// Two areas means the import reused the existing 北区 instead of adding one; one route means
		// 1号线 was created once and shared by all three customers.
		assertEquals(2, ((List<?>) Local.call(0x2001, new String[] { "", "100000", "" })).size());
		assertEquals(1, ((List<?>) Local.call(0x6001, new String[] { "", "100000", "" })).size());
	}

	@Test
	public void textSizeIsStoredAndABackupRestored() {
		Activity home = start(manage_main.class);
		click(tiles(home).get("设置"));
		Activity settings = next(home);
		click(settings, R.id.AdjustTextSize_magnify);
		// A second Often_Data_02 on the same context reads the stored value, so this checks that
		// the scale was saved and not only shown.
		Often_Data_02 stored = new Often_Data_02(settings);
		assertEquals(1.1f, stored.GetAdjustTextSize(), 0.001f);

		click(settings, R.id.Result_BackupsData);
		confirm();
		assertEquals("备份成功", ShadowToast.getTextOfLatestToast());
		// Resetting to 1 between the backup and the restore shows that the restore really brings
		// 1.1 back.
		click(settings, R.id.AdjustTextSize_original);
		assertEquals(1f, stored.GetAdjustTextSize(), 0.001f);
		click(settings, R.id.Result_ReductionData);
		confirm();
		assertEquals("还原成功", ShadowToast.getTextOfLatestToast());
		assertEquals(1.1f, new Often_Data_02(settings).GetAdjustTextSize(), 0.001f);

		// 再打开的主页按存下的字号
		Map<String, View> tiles = tiles(start(manage_main.class));
		// A home tile's base size of 12 scaled by the restored 1.1 gives 13.2.
		assertEquals(12 * 1.1f, ((TextView) ((LinearLayout) tiles.get("设置")).getChildAt(1)).getTextSize(), 0.01f);
	}

	@Test
	public void twoMagnifyTapsStoreTheShownScaleAndResetGivesTheBaseSize() {
		Activity settings = start(main_03_00.class);
		TextView name = (TextView) settings.findViewById(R.id.tv_00);
		float base = name.getTextSize();
		click(settings, R.id.AdjustTextSize_magnify);
		click(settings, R.id.AdjustTextSize_magnify);
		// Two taps compound, 1.1 × 1.1 = 1.21, and the product is what gets stored.
		assertEquals(1.21f, new Often_Data_02(settings).GetAdjustTextSize(), 0.001f);
		click(settings, R.id.AdjustTextSize_original);
		// The reset gives back the size read before any tap, so the base size is not itself
		// scaled.
		assertEquals(base, name.getTextSize(), 0.001f);
	}

	/** The view that shows the word. */
	static View word(Activity activity, String text) {
		ArrayList<View> found = new ArrayList<View>();
		activity.getWindow().getDecorView().findViewsWithText(found, text, View.FIND_VIEWS_WITH_TEXT);
		// The first matching view is returned; with no match get(0) throws, so every label looked
		// up must be on screen.
		return found.get(0);
	}

	@Test
	public void settingsRowsOpenTheirPagesAndExitAsksFirst() {
		Activity settings = start(main_03_00.class);
		Map<String, Class<?>> rows = new LinkedHashMap<String, Class<?>>();
		rows.put("账号信息", main_03_01.class);
		rows.put("组织信息", main_03_02.class);
		rows.put("会员信息", main_03_03.class);
		rows.put("系统信息", main_03_04.class);
		rows.put("建议与反馈", main_03_05.class);
		// Both the feedback row and the account-cancel row lead to main_03_05.
		rows.put("注销账号", main_03_05.class);
		rows.put("隐私政策", Logon_03.class);
		for (Map.Entry<String, Class<?>> row : rows.entrySet()) {
			click(word(settings, row.getKey()));
			assertEquals(row.getValue().getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
		}
		// Exit first shows a dialog, and the screen finishes only after confirm() accepts it.
		click(word(settings, "退出"));
		assertFalse(settings.isFinishing());
		confirm();
		assertTrue(settings.isFinishing());
	}

	@Test
	public void teachingModeFromTheSettingsOpensAListScreenTeaching() {
		Activity settings = start(main_03_00.class);
		click(settings, R.id.manage_03_00_teaching);
		Activity menu = next(settings);
		// Child 1 of the teaching menu is expected to start the warehouse list with
		// TeachMan_04_00.
		click(((ViewGroup) menu.findViewById(R.id.teachingmode_main)).getChildAt(1));
		Intent step = shadowOf(menu).getNextStartedActivity();
		assertEquals(Machine_Teach_ID.TeachMan_04_00, step.getIntExtra("TeachingModeId", 0));
		Activity warehouses = start(step);
		assertEquals(manage_04_00.class, warehouses.getClass());
		// A teaching overlay in the started list shows that it runs in teaching mode and not as a
		// plain list.
		assertTrue(warehouses.findViewById(R.id.teachingmode_include) != null);
	}
}
