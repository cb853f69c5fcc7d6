/*
 * Exercises the product, spec, unit-price and picture screens under Robolectric. Records are
 * either saved directly through Local.call or entered on screens, and are then read back through
 * call or from the lists. Pickers and the scanner are driven by the pick and scan helpers, which
 * open the next screen, act on it and hand its result back with returnTo. The web-mode test points
 * the list at the local server from the Local.Serving rule, where servePages answers list requests
 * and a second handler answers picture requests on their own threads.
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
import static com.lantaza.fast.StockFilesOverviewTest.until;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.lantaza.fast.backstage.teach.Machine_Teach_ID;
import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.myclass.Machine_08;
import com.lantaza.fast.myclass.Machine_09;
import com.lantaza.fast.myclass.Machine_10;
import com.lantaza.fast.myclass.Machine_11;
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_14;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.function.Function;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/** Products with brand and category, their specs, and unit prices with a scanned barcode. */
@RunWith(RobolectricTestRunner.class)
public class ProductScreensTest {
	/**
	 * Each test gets its own local server, which the web test fills with handlers.
	 */
	@Rule
	public Local.Serving serving = new Local.Serving();

	static String text(Activity activity, int id) {
		return ((TextView) activity.findViewById(id)).getText().toString();
	}

	static void type(Activity activity, int id, String text) {
		((EditText) activity.findViewById(id)).setText(text);
	}

	/** Opens the picker behind a field and taps its first row. */
	static void pick(Activity screen, int field) {
		// The picker's list id is looked up by name as the picker's class name plus _ListView, so
		// any screen opened here as a picker must have such an id; the first row is tapped and
		// returnTo carries the pick back to screen.
		click(screen, field);
		Activity picker = next(screen);
		ListView list = (ListView) picker.findViewById(picker.getResources().getIdentifier(
				picker.getClass().getSimpleName() + "_ListView", "id", picker.getPackageName()));
		click(row(list, 0));
		returnTo(picker, screen);
	}

	/** Presses the screen's scan button and types the code into the scanner stand-in. */
	static void scan(Activity screen, int button, String code) {
		// Camera permission is granted before the click, so the scan button goes on to the scanner
		// screen.
		shadowOf(screen.getApplication()).grantPermissions(Manifest.permission.CAMERA);
		click(screen, button);
		Activity scanner = next(screen);
		// The scanner's content root holds a group whose first child is the code field and whose
		// second is the button that returns the code.
		ViewGroup field = (ViewGroup) ((ViewGroup) scanner.findViewById(android.R.id.content)).getChildAt(0);
		((EditText) field.getChildAt(0)).setText(code);
		click(field.getChildAt(1));
		returnTo(scanner, screen);
	}

	static String product(String name) {
		Machine_11 product = new Machine_11();
		// The id is set to the text "null", as for every new record saved here; the call's String
		// result is then used as the product's id.
		product.sett11000("null");
		product.sett11001(name);
		product.sett11007("100000");
		return (String) call(0x10012, product);
	}

	@SuppressWarnings("unchecked")
	static List<Machine_11> products(String keyword) {
		// The keyword is the first of three pipe-joined filter parts; with an empty keyword the
		// list holds every product, which is how the test reads the saved one with get(0).
		return (List<Machine_11>) call(0x10001, new String[] { keyword + "|null|null", "100000", "1" });
	}

	@Test
	public void productIsAddedWithBrandAndCategoryFoundEditedAndDeleted() {
		// One brand and one category exist before the screen opens, so each picker's first row is
		// the only one.
		call(0x8012, new Machine_09("null", "红牌", "true", "100000"));
		call(0x9012, new Machine_10("null", "饮料", "true", "100000"));
		Activity list = start(manage_10_00.class);
		ListView listView = (ListView) list.findViewById(R.id.manage_10_00_ListView);

		click(list, R.id.manage_10_00_Add);
		Activity edit = next(list);
		type(edit, R.id.manage_10_01_01, "矿泉水");
		pick(edit, R.id.manage_10_01_02);
		pick(edit, R.id.manage_10_01_03);
		assertEquals("饮料", text(edit, R.id.manage_10_01_02));
		assertEquals("红牌", text(edit, R.id.manage_10_01_03));
		// Button 0 of the ButtonMian bar saves; button 1 deletes after confirm, as further down.
		click(button(edit, R.id.manage_10_01_ButtonMian, 0));
		back(edit, list);
		Machine_11 saved = products("").get(0);
		assertEquals("红牌", saved.gett09001());
		assertEquals("饮料", saved.gett10001());

		type(list, R.id.manage_10_00_KeyWord, "果汁");
		click(list, R.id.manage_10_00_Search);
		// "果汁" matches no product, so the list is empty before the scan fills the keyword.
		assertEquals(0, listView.getAdapter().getCount());
		scan(list, R.id.manage_10_00_ScanCode, "矿泉");
		assertEquals("矿泉", text(list, R.id.manage_10_00_KeyWord));
		click(list, R.id.manage_10_00_Search);
		assertEquals("矿泉水", ((TextView) row(listView, 0).findViewById(R.id.manage_10_00_mode_01)).getText().toString());
		// 连点两次查找：前一次的产品不再混进新列表
		list.findViewById(R.id.manage_10_00_Search).performClick();
		click(list, R.id.manage_10_00_Search);
		assertEquals(1, listView.getAdapter().getCount());

		click(row(listView, 0));
		edit = next(list);
		assertEquals("饮料", text(edit, R.id.manage_10_01_02));
		type(edit, R.id.manage_10_01_01, "纯净水");
		click(button(edit, R.id.manage_10_01_ButtonMian, 0));
		back(edit, list);
		// The keyword is still "矿泉", and the renamed "纯净水" does not contain it, so the refreshed
		// list is empty although the product still exists.
		assertEquals(0, listView.getAdapter().getCount());
		assertEquals("纯净水", products("纯净").get(0).gett11001());

		// An empty keyword lists the single product again so it can be opened and deleted.
		type(list, R.id.manage_10_00_KeyWord, "");
		click(list, R.id.manage_10_00_Search);
		click(row(listView, 0));
		edit = next(list);
		click(button(edit, R.id.manage_10_01_ButtonMian, 1));
		confirm();
		assertTrue(edit.isFinishing());
		returnTo(edit, list);
		assertEquals(0, listView.getAdapter().getCount());
		assertEquals(0, products("").size());
	}

	@Test
	@SuppressWarnings("unchecked")
	public void specAndUnitPriceAreSetForAProductWithAScannedBarcode() {
		String productId = product("矿泉水");
		call(0x7012, new Machine_08("null", "瓶", "true", "100000"));
		Activity productScreen = start(Screens.intent(manage_10_01.class).putExtra("MaterialId", productId));

		click(productScreen, R.id.manage_10_01_Add);
		Activity spec = next(productScreen);
		assertEquals("矿泉水", text(spec, R.id.manage_11_01_01));
		type(spec, R.id.manage_11_01_02, "500ml");
		click(button(spec, R.id.manage_11_01_ButtonMian, 0));

		click(spec, R.id.manage_11_01_AddFristUnit);
		Activity unit = next(spec);
		assertEquals("500ml", text(unit, R.id.manage_12_01_02));
		type(unit, R.id.manage_12_01_05, "2.5");
		click(button(unit, R.id.manage_12_01_ButtonMian, 0));
		// Saving without a picked unit is refused with a toast, and the unit-price query confirms
		// that no row was written.
		assertEquals("请选择单位", ShadowToast.getTextOfLatestToast());
		assertEquals(0, ((List<?>) call(0x12001, new String[] { "", "100000", "" })).size());

		pick(unit, R.id.manage_12_01_03);
		scan(unit, R.id.manage_12_01_ScanCode, "6901234567892");
		assertEquals("6901234567892", text(unit, R.id.manage_12_01_12));
		click(button(unit, R.id.manage_12_01_ButtonMian, 0));
		back(unit, spec);
		// Saving the unit adds one row to the spec's unit container, and going back adds one spec
		// row under the product.
		assertEquals(1, ((ViewGroup) spec.findViewById(R.id.manage_11_01_UnitListContainer)).getChildCount());
		back(spec, productScreen);
		assertEquals(1, ((ViewGroup) productScreen.findViewById(R.id.manage_10_01_ListView)).getChildCount());

		// a unit price changed under a spec that is not saved again still reports the change
		click(((ViewGroup) productScreen.findViewById(R.id.manage_10_01_ListView)).getChildAt(0));
		spec = next(productScreen);
		click(((ViewGroup) spec.findViewById(R.id.manage_11_01_UnitListContainer)).getChildAt(0));
		unit = next(spec);
		type(unit, R.id.manage_12_01_05, "3");
		click(button(unit, R.id.manage_12_01_ButtonMian, 0));
		back(unit, spec);
		back(spec, productScreen);
		// The result read is the spec screen's, which was left with back and not saved again.
		assertTrue(shadowOf(spec).getResultIntent().getBooleanExtra("Change", false));

		// The stored row holds the picked unit 瓶, the price 3 from the second edit and the scanned
		// barcode.
		Machine_13 saved = ((List<Machine_13>) call(0x12001, new String[] { "", "100000", "" })).get(0);
		assertEquals("瓶", saved.gett08001_00());
		assertEquals("3", saved.gett13005());
		assertEquals("6901234567892", saved.gett13012());

		// a new spec from the spec list picks its product from the product list
		Activity specs = start(manage_11_00.class);
		click(specs, R.id.manage_11_00_Add);
		Activity other = next(specs);
		pick(other, R.id.manage_11_01_01);
		assertEquals("矿泉水", text(other, R.id.manage_11_01_01));
	}

	@Test
	public void specLessonGoesOnToTheUnitsAfterANextBeforeSaving() {
		// Opens the spec screen in teaching mode with the product already chosen, so no product
		// picker is needed.
		Activity spec = start(Screens.intent(manage_11_01.class).putExtra("TeachingModeId", Machine_Teach_ID.TeachMan_10_00)
				.putExtra("MaterialId1", product("矿泉水")).putExtra("MaterialId1Name", "矿泉水"));
		// the fourth Next comes before the spec is saved
		for (int step = 0; step < 4; step++) {
			click(spec, R.id.teachingmode_Next);
		}
		// After four Nexts the lesson asks for Save; the Next after saving moves on to the step
		// about adding a unit.
		assertEquals("点击保存按钮", text(spec, R.id.teachingmode_msg));
		click(button(spec, R.id.manage_11_01_ButtonMian, 0));
		click(spec, R.id.teachingmode_Next);
		assertEquals("点击新建按钮添加单位", text(spec, R.id.teachingmode_msg));
	}

	/** A product row as the organisation's server sends it: id, name, picture id (or null), picture type png. */
	static String webRow(int id, String picture) {
		// Builds 13 pipe-separated fields: id, name 品id, eight "null"s, picture id, "png", "null";
		// for example webRow(21, "B") gives picture id B of type png.
		return id + "|品" + id + "|null|null|null|null|null|null|null|null|" + picture + "|png|null";
	}

	/** Scrolls the list to its last row, as the user does to ask for the next page. */
	static void scrollToEnd(ListView list) {
		// Selecting the last row and then measuring and laying out at the current size makes the
		// list handle the new position without a real frame, which is what triggers its next-page
		// request.
		list.setSelection(list.getCount() - 1);
		list.measure(View.MeasureSpec.makeMeasureSpec(list.getWidth(), View.MeasureSpec.EXACTLY),
				View.MeasureSpec.makeMeasureSpec(list.getHeight(), View.MeasureSpec.EXACTLY));
		list.layout(list.getLeft(), list.getTop(), list.getRight(), list.getBottom());
	}

	/** Serves the organisation's list requests with the rows pageRows gives for the page asked; the second ask fails. */
	static List<String> servePages(Local.Serving serving, Function<String, String> pageRows) {
		// Records page numbers in the order asked; the list is synchronized because the server
		// calls the handler on its own threads.
		List<String> asked = Collections.synchronizedList(new ArrayList<String>());
		serving.server.createContext("/fast.aspx", exchange -> {
			// The page number is the digits after PageNo= in the form body.
			Matcher page = Pattern.compile("PageNo=(\\d+)").matcher(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8));
			page.find();
			asked.add(page.group(1));
			byte[] reply = pageRows.apply(page.group(1)).getBytes(StandardCharsets.UTF_8);
			// The second request of the test gets 500 and every other request 200; an empty page
			// is sent with length -1, which tells HttpServer there is no body.
			exchange.sendResponseHeaders(asked.size() == 2 ? 500 : 200, reply.length == 0 ? -1 : reply.length);
			exchange.getResponseBody().write(reply);
			exchange.close();
		});
		return asked;
	}

	/** Starts the screen in web mode, for organisation C100 on its server. */
	static <T extends Activity> T startWeb(Class<T> screen) {
		// Index 1 of the system info holds the server address and index 4 of the user info the
		// organisation, which put the screen in web mode for C100.
		String[] system = Local.SystemInfo();
		system[1] = "http://www.app-server.example/";
		String[] user = Local.UserInfo();
		user[4] = "C100";
		return start(Screens.intent(screen).putExtra("SystemInfo", system).putExtra("UserInfo", user));
	}

	@Test
	public void webProductListAsksAFailedPageAgainAndShowsAPageOnceAllItsPicturesAreIn() throws Exception {
		// page 1 has 20 rows; the first ask for page 2 fails; page 2 is B, whose picture waits, and A, whose
		// cache folder is gone when its picture comes, so saving it fails
		CountDownLatch pictureB = new CountDownLatch(1);
		List<String> served = Collections.synchronizedList(new ArrayList<String>());
		ByteArrayOutputStream png = new ByteArrayOutputStream();
		Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
		File cache = new File(RuntimeEnvironment.getApplication().getFilesDir(), "fast/MyCache");
		// Page 1 returns rows 1 to 20 joined by <huanhang>, page 2 returns rows 21 (picture B) and
		// 22 (picture A), and any other page returns an empty body.
		List<String> asked = servePages(serving, page -> {
			StringBuilder rows = new StringBuilder();
			for (int id = 1; page.equals("1") && id <= 20; id++) {
				rows.append(id == 1 ? "" : "<huanhang>").append(webRow(id, "null"));
			}
			if (page.equals("2")) {
				rows.append(webRow(21, "B")).append("<huanhang>").append(webRow(22, "A"));
			}
			return rows.toString();
		});
		// Each picture request is answered on a new thread, so B can block on the latch for up to
		// 10 seconds while A's reply and the list requests go on.
		serving.server.createContext("/files/img/", exchange -> new Thread(() -> {
			try {
				if (exchange.getRequestURI().getPath().endsWith("B.png")) {
					served.add("B");
					pictureB.await(10, TimeUnit.SECONDS);
				} else {
					// Deleting the cache folder before A's picture is sent makes the app's save of
					// that picture fail.
					cache.delete();
				}
				exchange.sendResponseHeaders(200, png.size());
				exchange.getResponseBody().write(png.toByteArray());
				exchange.close();
				// served records "B" when B's request arrives and a path once a picture has been
				// sent, so two entries mean B is waiting and A has been sent.
				served.add(exchange.getRequestURI().getPath());
			} catch (Exception e) {
				throw new AssertionError(e);
			}
		}).start());
		Activity list = startWeb(manage_10_00.class);
		ListView listView = (ListView) list.findViewById(R.id.manage_10_00_ListView);
		until(() -> listView.getCount() == 20);

		// Resetting toasts makes the next wait stop on the toast for the failed first request for
		// page 2.
		ShadowToast.reset();
		scrollToEnd(listView);
		until(() -> ShadowToast.getLatestToast() != null);
		// The second scroll asks for page 2 again, which the server now answers with 200.
		scrollToEnd(listView);
		until(() -> served.size() == 2);
		// The extra 200 ms and idle give A's failed save time to finish before the list is
		// checked.
		Thread.sleep(200);
		Screens.idle();
		// at the end again while B's picture still comes: page 2 is not shown yet and no further page is asked
		scrollToEnd(listView);
		assertEquals(20, listView.getCount());

		pictureB.countDown();
		until(() -> listView.getCount() == 22);
		assertEquals(22, listView.getCount());
		// Page 1, the failed page 2 and its retry; no page 3 was asked while page 2 was still
		// waiting for B's picture.
		assertEquals("[1, 2, 2]", asked.toString());
	}

	@Test
	public void pictureViewerSkipsAPictureWhoseFileIsMissing() throws Exception {
		// The JPEG is written to the cache folder so Screens.Picked.serve can hand it out through
		// a Uri.
		File jpg = new File(RuntimeEnvironment.getApplication().getCacheDir(), "瓶.jpg");
		try (FileOutputStream out = new FileOutputStream(jpg)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 100, out);
		}
		String productId = product("矿泉水");
		// Only this picture record gets a Uri, so only it has a file; the second record, saved
		// just after it, has none.
		Machine_14 kept = new Machine_14("null", productId, "图片", "", "jpg", "", "", "", "", "100000");
		kept.setUri(Screens.Picked.serve(jpg, "image/jpeg"));
		call(0x13012, kept);
		call(0x13012, new Machine_14("null", productId, "图片", "", "jpg", "", "", "", "", "100000"));

		Activity list = start(manage_10_00.class);
		ListView rows = (ListView) list.findViewById(R.id.manage_10_00_ListView);
		until(() -> rows.getAdapter().getCount() == 1);
		click(row(rows, 0).findViewById(R.id.manage_10_00_mode_img));
		TextView number = (TextView) list.findViewById(R.id.ShowPicViewNo);
		// The counter is filled by the viewer after loading, so the test waits for text before
		// checking that only one of the two pictures is counted.
		until(() -> number.length() > 0);
		assertEquals("1/1", number.getText().toString());
	}

	@Test
	public void pictureListShowsOnlyWhatTheSearchFinds() {
		// Two pictures that differ only in their second field, 1 and 2, so searching for "2" must
		// leave one.
		call(0x13012, new Machine_14("null", "1", "图", "1", "jpg", "100000", "admin", "", "true", "100000"));
		call(0x13012, new Machine_14("null", "2", "图", "1", "jpg", "100000", "admin", "", "true", "100000"));
		Activity pictures = start(manage_13_00.class);
		ListView list = (ListView) pictures.findViewById(R.id.manage_13_00_ListView);
		assertEquals(2, list.getCount());
		type(pictures, R.id.manage_13_00_KeyWord, "2");
		click(pictures, R.id.manage_13_00_Search);
		assertEquals(1, list.getCount());
	}

	@Test
	public void pictureIsKeptInAFileShownAndDeleted() throws Exception {
		String productId = product("矿泉水");
		File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "瓶.png");
		try (FileOutputStream out = new FileOutputStream(png)) {
			Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
		}
		Uri picked = Screens.Picked.serve(png, "image/png");
		Activity edit = start(Screens.intent(manage_10_01.class).putExtra("MaterialId", productId));

		click(edit, R.id.manage_10_01_AddFristPic);
		// The picker's intent is answered with RESULT_OK and the served Uri, as a gallery would
		// answer it.
		shadowOf(edit).receiveResult(shadowOf(edit).getNextStartedActivity(), Activity.RESULT_OK, new Intent().setData(picked));
		// The copy is expected in the app's picture folder under this name, with the same length
		// as the source file.
		File kept = new File(FlieSever.GetMyPicsPath(edit), "1400000.png");
		assertEquals(png.length(), kept.length());
		// the picture is decoded on a worker thread
		ViewGroup thumbs = (ViewGroup) edit.findViewById(R.id.manage_10_01_PicListContainer);
		// Waits at most 100 times 20 ms, about 2 seconds, for the thumbnail.
		for (int i = 0; i < 100 && thumbs.getChildCount() == 0; i++) {
			Thread.sleep(20);
			Screens.idle();
		}
		assertEquals(1, thumbs.getChildCount());

		// Tapping the thumbnail opens the viewer inside the same screen, whose delete removes both
		// the thumbnail and the kept file.
		click(thumbs.getChildAt(0));
		click(edit, R.id.ShowPicDelete);
		assertEquals(0, thumbs.getChildCount());
		assertFalse(kept.exists());
	}
}
