/*
 * Carries out local data operations: each public method casts its Object argument to what it
 * expects, calls a Data_ class built on the given Context, and answers by sending a Message to the
 * given MyHandler, what=1 with a result, list or "成功", and what=2 only from the imports on failure
 * and from one lookup on a miss. GetSwitchLocal_93000 writes four tab-separated templates whose
 * columns GetSwitchLocal_93001 to 93004 read back as bulk imports, resolving names to ids in a
 * fixed order. The other methods are small list, lookup, save and delete handlers grouped by
 * record type, plus reports built on ReportRange.
 */
package com.lantaza.fast.service;

import android.content.Context;
import android.os.Environment;
import android.os.Message;
import android.widget.Toast;

import com.lantaza.fast.backstage.web.FlieSever;
import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.datasever.Data_01;
import com.lantaza.fast.datasever.Data_02;
import com.lantaza.fast.datasever.Data_03;
import com.lantaza.fast.datasever.Data_04;
import com.lantaza.fast.datasever.Data_05;
import com.lantaza.fast.datasever.Data_06;
import com.lantaza.fast.datasever.Data_07;
import com.lantaza.fast.datasever.Data_08;
import com.lantaza.fast.datasever.Data_09;
import com.lantaza.fast.datasever.Data_10;
import com.lantaza.fast.datasever.Data_11;
import com.lantaza.fast.datasever.Data_12;
import com.lantaza.fast.datasever.Data_13;
import com.lantaza.fast.datasever.Data_14;
import com.lantaza.fast.datasever.Data_15;
import com.lantaza.fast.datasever.Data_16;
import com.lantaza.fast.datasever.Data_17;
import com.lantaza.fast.datasever.Data_18;
import com.lantaza.fast.datasever.Data_19;
import com.lantaza.fast.datasever.Data_20;
import com.lantaza.fast.datasever.Data_21;
import com.lantaza.fast.datasever.Data_22;
import com.lantaza.fast.datasever.Data_23;
import com.lantaza.fast.datasever.Data_24;
import com.lantaza.fast.datasever.Data_25;
import com.lantaza.fast.datasever.Data_26;
import com.lantaza.fast.datasever.Data_27;
import com.lantaza.fast.datasever.Data_28;
import com.lantaza.fast.datasever.Data_30;
import com.lantaza.fast.datasever.Data_User;
import com.lantaza.fast.datasever.Often_Data_01;
import com.lantaza.fast.myclass.Machine_01;
import com.lantaza.fast.myclass.Machine_02;
import com.lantaza.fast.myclass.Machine_03;
import com.lantaza.fast.myclass.Machine_04;
import com.lantaza.fast.myclass.Machine_05;
import com.lantaza.fast.myclass.Machine_06;
import com.lantaza.fast.myclass.Machine_07;
import com.lantaza.fast.myclass.Machine_08;
import com.lantaza.fast.myclass.Machine_09;
import com.lantaza.fast.myclass.Machine_10;
import com.lantaza.fast.myclass.Machine_11;
import com.lantaza.fast.myclass.Machine_12;
import com.lantaza.fast.myclass.Machine_13;
import com.lantaza.fast.myclass.Machine_14;
import com.lantaza.fast.myclass.Machine_15;
import com.lantaza.fast.myclass.Machine_17;
import com.lantaza.fast.myclass.Machine_18;
import com.lantaza.fast.myclass.Machine_19;
import com.lantaza.fast.myclass.Machine_20;
import com.lantaza.fast.myclass.Machine_21;
import com.lantaza.fast.myclass.Machine_22;
import com.lantaza.fast.myclass.Machine_23;
import com.lantaza.fast.myclass.Machine_24;
import com.lantaza.fast.myclass.Machine_25;
import com.lantaza.fast.myclass.Machine_26;
import com.lantaza.fast.myclass.Machine_27;
import com.lantaza.fast.myclass.Machine_28;
import com.lantaza.fast.myclass.Machine_30;
import com.lantaza.fast.myclass.Machine_User;
import com.lantaza.fast.myclass.Machine_perm;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

public class SwitchLocal {
	String[] SystemInfo;
	/**
	 * Cell 0 is passed as the final argument of each record and lookup the import methods build,
	 * and cell 2 is stamped beside it by the submit handlers (18016, 19016, 20015, 21015, 22016,
	 * 24014) and into the headers the purchase and sales imports create, so the array must hold at
	 * least three cells.
	 */
	String[] UserInfo;
	Machine_perm permission;
	/**
	 * Keeps the three references exactly as given, with no copy, so later changes the caller makes
	 * to these arrays are seen by every handler here.
	 */
	public SwitchLocal(String[] SystemInfo,String[] UserInfo,Machine_perm permission){
		this.SystemInfo=SystemInfo;
		this.UserInfo=UserInfo;
		this.permission=permission;
	}
	/**
	 * Imports customers from text laid out like the first template of GetSwitchLocal_93000: route,
	 * area, full name, address, contact, mobile, category, account and salesman name. Each row of
	 * exactly nine cells gets its route and area turned into ids, creating them when missing, and
	 * is passed to Data_01.IsCheck, whose result is not used. Rows of any other width are skipped
	 * silently. An exception stops the loop at that row and nothing here undoes the rows already
	 * passed to IsCheck.
	 */
	public void GetSwitchLocal_93001(Context context,Object ReceiveObject,MyHandler myhandler){
		try {
			Data_01 data_01=new Data_01(context);
			Data_02 data_02=new Data_02(context);
			Data_07 data_07=new Data_07(context);
			
			// Lines are split on "\n" only, so a "\r" from Windows line endings stays on the last
			// cell until the cleanup below. Trailing empty lines vanish in the split, while a
			// blank line in the middle becomes a one-cell row and fails the width test.
			String[] Array00=((String)ReceiveObject).split("\n");
			for (String array_00 : Array00) {
				// The -1 limit keeps trailing empty cells, so a row whose last columns are blank
				// still counts nine cells; with the default limit such a row would come out
				// shorter and be skipped.
				String[] array_10 = array_00.split("\t", -1);
				if(array_10.length==9){
					for (int i0 = 0 ; i0 < array_10.length ; i0++) {
						// Spaces are removed as well as line breaks, inside names too, so "A B" is
						// stored as "AB". An empty cell then becomes the text "null", which
						// RouteId and AreaId hand back unchanged and the record stores as it is.
						array_10[i0]=array_10[i0].replace("\r", "").replace("\n", "").replace(" ", "");
						if(array_10[i0].equals("")) array_10[i0]="null";
					}
					// Leaves out the template's header row, whose third cell reads "客户全称"; a
					// customer whose full name contains "客户" is left out in the same way.
					if(!array_10[2].contains("客户")){
						// The route and area names become ids, as the reads join them.
						Machine_01 t00=new Machine_01("null",
								RouteId(data_07,array_10[0]),
								"null",
								AreaId(data_02,array_10[1]),
								array_10[2],
								array_10[3],
								array_10[4],
								array_10[5],
								array_10[6],
								"null",
								"0",
								array_10[7],
								array_10[8],
								"null",
								"null",
								"true",
								UserInfo[0]);
						// Route and area are looked up again for every row rather than cached, so
						// each row costs two searches before this write; the record carries a
						// "null" id, "0", "true" and UserInfo[0] in its fixed slots.
						data_01.IsCheck(t00);
					}
				}
			}
			
			// Sent once after the whole text is processed; rows skipped for width or as the header
			// still count toward success, so the receiver cannot tell how many customers were
			// written.
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
		} catch (Exception e) {
			// When the exception has no message, string concatenation yields "失败null".
			Message msg=new Message();
			msg.what=2;
			msg.obj="失败"+e.getMessage();
			myhandler.sendMessage(msg);
		}
	}
	/**
	 * Imports products laid out like the second template: name, category, brand, shelf life,
	 * service life, spec, unit, purchase, sale and retail prices, minimum stock and barcode. Names
	 * are resolved in dependency order: unit, brand and category first, then the product keyed by
	 * name and brand id, then the spec keyed by product id and spec name, and last one Data_13
	 * record per row. Every non-header row needs at least twelve cells; a shorter one, including a
	 * blank line inside the text, throws, and the catch reports failure with earlier writes left
	 * in place.
	 */
	public void GetSwitchLocal_93002(Context context,Object ReceiveObject,MyHandler myhandler){
		try {
			Data_11 data_11 = new Data_11(context);
			Data_12 data_12 = new Data_12(context);
			Data_13 data_13 = new Data_13(context);
			Data_08 data_08 = new Data_08(context);
			Data_09 data_09=new Data_09(context);
			Data_10 data_10=new Data_10(context);
			
			// check08 to check10 each collect distinct names so that every name is sent to its
			// store once, however many rows repeat it.
			List<String[]> check08 = new ArrayList<String[]>();//0-Id 1-名称
			List<String[]> check09 = new ArrayList<String[]>();//0-Id 1-名称
			List<String[]> check10 = new ArrayList<String[]>();//0-Id 1-名称
			// check11 entries are {id, product name, category id, brand id, shelf life, service
			// life}; check12 entries are {id, product id, spec name}.
			List<String[]> check11 = new ArrayList<String[]>();
			List<String[]> check12 = new ArrayList<String[]>();
			// Parsed rows; their name cells are overwritten with ids in place as each stage
			// resolves, so every later stage reads ids where earlier ones read names.
			List<String[]> ImportInforList = new ArrayList<String[]>();
			String[] ImportInforArray00=((String)ReceiveObject).split("\n");
			for (String Str : ImportInforArray00) {
				String[] ImportInforArray01=Str.split("\t", -1);
				for (int i0 = 0; i0 < ImportInforArray01.length; i0++) {
					// Unlike the customer import, spaces are kept here and empty cells stay empty
					// rather than becoming "null".
					ImportInforArray01[i0]=ImportInforArray01[i0].replace("\r","").replace("\n","");
				}
				// The header is recognised by its first cell alone, so a product literally named
				// "产品名称" would be skipped as well.
				if ("产品名称".equals(ImportInforArray01[0])) {
						continue;
					} else {
						// Shelf life, service life, the three prices and minimum stock fall back
						// to "0" when FlieSever.isNumeric rejects them; for example "abc" or an
						// empty cell is stored as "0".
						if(!FlieSever.isNumeric(ImportInforArray01[3])) ImportInforArray01[3]="0";
						if(!FlieSever.isNumeric(ImportInforArray01[4])) ImportInforArray01[4]="0";
						if(!FlieSever.isNumeric(ImportInforArray01[7])) ImportInforArray01[7]="0";
						if(!FlieSever.isNumeric(ImportInforArray01[8])) ImportInforArray01[8]="0";
						if(!FlieSever.isNumeric(ImportInforArray01[9])) ImportInforArray01[9]="0";
						if(!FlieSever.isNumeric(ImportInforArray01[10])) ImportInforArray01[10]="0";
						// Only the first twelve cells are copied, so extra columns on a row are
						// ignored.
						ImportInforList.add(new String[]{
								ImportInforArray01[0],
								ImportInforArray01[1],
								ImportInforArray01[2],
								ImportInforArray01[3],
								ImportInforArray01[4],
								ImportInforArray01[5],
								ImportInforArray01[6],
								ImportInforArray01[7],
								ImportInforArray01[8],
								ImportInforArray01[9],
								ImportInforArray01[10],
								ImportInforArray01[11]});
						// Unit (cell 6), brand (cell 2) and category (cell 1) names are added once
						// each; the comparison is exact, so "Box" and "box" become two separate
						// entries.
						if(!isStrInList(check08,ImportInforArray01[6],1)) check08.add(new String[]{"null",ImportInforArray01[6]});
						if(!isStrInList(check09,ImportInforArray01[2],1)) check09.add(new String[]{"null",ImportInforArray01[2]});
						if(!isStrInList(check10,ImportInforArray01[1],1)) check10.add(new String[]{"null",ImportInforArray01[1]});
					}
			}
			
			
			// IsCheck's return value becomes the id of each distinct name. These three must finish
			// before the product stage, because its duplicate key uses the brand id.
			for (String[] array00 : check08) array00[0]=data_08.IsCheck(new Machine_08("null",array00[1],"true",UserInfo[0]));
			for (String[] array00 : check09) array00[0]=data_09.IsCheck(new Machine_09("null",array00[1],"true",UserInfo[0]));
			for (String[] array00 : check10) array00[0]=data_10.IsCheck(new Machine_10("null",array00[1],"true",UserInfo[0]));
			
			// Swaps each row's unit, brand and category names for the ids just found; a row
			// {"Tea","Drinks","BrandX",...} becomes {"Tea", category id, brand id, ...}.
			for (String[] array11 : ImportInforList) {
				for (String[] array12 : check08) if(array11[6].equals(array12[1])) array11[6]=array12[0];
				for (String[] array12 : check09) if(array11[2].equals(array12[1])) array11[2]=array12[0];
				for (String[] array12 : check10) if(array11[1].equals(array12[1])) array11[1]=array12[0];
			}
			
			
			// Products are deduplicated by name plus brand id only, so two rows with the same
			// product and brand but different categories or shelf lives give one check11 entry,
			// and the first row's values win.
			for (String[] array11 : ImportInforList) {
				if ("产品名称".equals(array11[0])) {
					continue;
				} else {
					if(!isStrInList11(check11,array11[0],array11[2])) check11.add(new String[]{"null",array11[0],array11[1],array11[2],array11[3],array11[4]});
				}
			}
			
			// Each distinct product goes to Data_11.IsCheck with its category id, brand id, shelf
			// life and service life, and the returned id is kept in cell 0.
			for (String[] array11 : check11) array11[0]=data_11.IsCheck(new Machine_11("null",array11[1],array11[2],array11[3],array11[4],array11[5],"true",UserInfo[0]));
			
			// Replaces the product name with its id on every row whose name and brand id both
			// match; cell 2 still holds the brand id at this point, which is why the match can use
			// it.
			for (String[] array11 : ImportInforList) {
				for (String[] array12 : check11) 
					if(array11[0].equals(array12[1])&&array11[2].equals(array12[3])) array11[0]=array12[0];
			}
			
			// Specs are keyed by product id and spec name, so the same spec name under two
			// products gives two entries; rows (Tea, 500ml), (Tea, 1L) and (Coffee, 500ml) give
			// three.
			for (String[] array11 : ImportInforList) {
				if(!isStrInList12(check12,array11[0],array11[5])) check12.add(new String[]{"null",array11[0],array11[5]});
			}
			
			
			// Data_12.IsCheck returns the spec id for each (product id, spec name) pair, stored in
			// cell 0.
			for (String[] array11 : check12) array11[0]=data_12.IsCheck(new Machine_12("null",array11[1],array11[2],"true",UserInfo[0]));
			
			// Cell 5 changes from spec name to spec id only where the product id matches too, so
			// equal spec names under different products stay apart.
			for (String[] array11 : ImportInforList) {
				for (String[] array12 : check12) 
					if(array11[0].equals(array12[1])&&array11[5].equals(array12[2])) array11[5]=array12[0];
			}
			
			// One Data_13 record per parsed row with product id, spec id, unit id, the three
			// prices, minimum stock and barcode; shelf and service life were used by the product
			// stage and are not passed here. Duplicate rows are each passed to IsCheck.
			for (String[] array11 : ImportInforList) 
				data_13.IsCheck(new Machine_13("null",array11[0],array11[5],array11[6],array11[7],array11[8],array11[9],"null","0","null","0",array11[10],array11[11],"true",UserInfo[0]));
			
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
		} catch (Exception e) {
			// Same reply as the customer import: what=2 and "失败" followed by the exception
			// message.
			Message msg=new Message();
			msg.what=2;
			msg.obj="失败"+e.getMessage();
			myhandler.sendMessage(msg);
		}
		
	}
	/**
	 * Imports purchase lines laid out like the third template: customer, product, brand, spec,
	 * unit, quantity, price, batch number, production date, warehouse and location. Rows of any
	 * width but eleven are skipped. Each line is matched to a Data_13 record, customers,
	 * warehouses and locations are resolved through IsFind, one Data_19 header is created per
	 * distinct customer name, and each line becomes a Data_20 record tied to its customer's
	 * header. Lines left without a header or with a "null" second field are not written and raise
	 * no error.
	 */
	public void GetSwitchLocal_93003(Context context,Object ReceiveObject,MyHandler myhandler){
		try {
			Data_01 data_01=new Data_01(context);
			Data_05 data_05=new Data_05(context);
			Data_06 data_06=new Data_06(context);
			Data_13 data_13 = new Data_13(context);
			Data_19 data_19=new Data_19(context);
			Data_20 data_20=new Data_20(context);
			
			// check06 cell 1 starts as a warehouse name and is later replaced by that warehouse's
			// id.
			List<String[]> check01 = new ArrayList<String[]>();//0-Id 1-Id 2-名称
			List<String[]> check05 = new ArrayList<String[]>();//0-Id 1-名称
			List<String[]> check06 = new ArrayList<String[]>();//0-Id 1-Id 2-名称
			List<String[]> ImportList0 = new ArrayList<String[]>();
			String[] ImportInforArray00=((String)ReceiveObject).split("\n");
			for (String Str : ImportInforArray00) {
				String[] ImportInforArray01=Str.split("\t", -1);
				for (int i0 = 0; i0 < ImportInforArray01.length; i0++) {
					ImportInforArray01[i0]=ImportInforArray01[i0].replace("\r","").replace("\n","");
				}
				// The header is recognised by the first cell "客户名称", which both the purchase and
				// the sales templates start with.
				if ("客户名称".equals(ImportInforArray01[0])) {
						continue;
					} else {
						// The width test comes after the header test, so a blank line (one empty
						// cell) is skipped here instead of throwing.
						if(ImportInforArray01.length!=11) continue;
						ImportList0.add(new String[]{
								ImportInforArray01[0],
								ImportInforArray01[1],
								ImportInforArray01[2],
								ImportInforArray01[3],
								ImportInforArray01[4],
								ImportInforArray01[5],
								ImportInforArray01[6],
								ImportInforArray01[7],
								ImportInforArray01[8],
								ImportInforArray01[9],
								ImportInforArray01[10]});
						// Distinct customers, warehouses and (warehouse, location) pairs are
						// collected so each is looked up once; a location name is kept apart per
						// warehouse, so two warehouses may each have a location of the same name.
						if(!isStrInList(check01,ImportInforArray01[0],2)) check01.add(new String[]{"null","null",ImportInforArray01[0]});
						if(!isStrInList(check05,ImportInforArray01[9],1)) check05.add(new String[]{"null",ImportInforArray01[9]});
						if(!isStrInList12(check06,ImportInforArray01[9],ImportInforArray01[10])) check06.add(new String[]{"null",ImportInforArray01[9],ImportInforArray01[10]});
					}
			}
			
			// Finds the Data_13 record by product, brand, spec and unit names. Its first value
			// replaces the product name in cell 1; its second becomes the price only when cell 6
			// is exactly "0", so an empty price cell stays empty and a given non-zero price is
			// kept.
			for (String[] array00 : ImportList0) {
				String[] out00=data_13.IsFind(new String[]{array00[1],array00[2],array00[3],array00[4],UserInfo[0]});
				array00[1]=out00[0];
				array00[6]=array00[6].equals("0")?out00[1]:array00[6];
			}
			
			// Only the first value of the customer lookup is kept, as the customer id in cell 1.
			for (String[] array00 : check01) {
				array00[1]=data_01.IsFind(new String[]{array00[2],UserInfo[0]})[0];
			}
			// Data_05.IsFind returns a single id string for a warehouse name and UserInfo[0].
			for (String[] array00 : check05) {
				array00[0]=data_05.IsFind(new String[]{array00[1],UserInfo[0]});
			}
			
			// Rewrites the warehouse name in each location entry to the warehouse id, which
			// data_06.IsFind takes below; this has to run after the warehouse lookup and before
			// the location lookup.
			for (String[] array06 : check06) {
				for (String[] array05 : check05) {
					if(array06[1].equals(array05[1])){
						array06[1]=array05[0];
					}
				}
			}
			
			for (String[] array06 : check06) {
				array06[0]=data_06.IsFind(new String[]{array06[1],array06[2],UserInfo[0]});
			}
			
			// Rewrites each line's customer, warehouse and location names to ids. The warehouse
			// loop runs first so that the location loop compares a warehouse id with the entry's
			// warehouse id; with the two loops swapped, no location would match.
			for (String[] arrayA01 : ImportList0) {
				for (String[] arrayN01 : check01) {
					if(arrayA01[0].equals(arrayN01[2])){
						arrayA01[0]=arrayN01[1];
					}
				}
				for (String[] arrayN05 : check05) {
					if(arrayA01[9].equals(arrayN05[1])){
						arrayA01[9]=arrayN05[0];
					}
				}
				for (String[] arrayN06 : check06) {
					if(arrayA01[9].equals(arrayN06[1])&&arrayA01[10].equals(arrayN06[2])){
						arrayA01[10]=arrayN06[0];
					}
				}
			}
			
			
			// One Data_19 header per distinct customer, holding the current time in milliseconds,
			// the customer id, four "0" fields, UserInfo[0] and UserInfo[2], and the status "暂存";
			// the returned id goes to cell 0. The clock is read per call, so headers made within
			// one millisecond share that value.
			for (String[] array01 : check01) {
				array01[0]=data_19.t19_01_00(
						new Machine_19("null",
								String.valueOf(System.currentTimeMillis()),
								array01[1],
								"0",
								"0",
								"0",
								"0",
								UserInfo[0],
								UserInfo[2],
								"0",
								"null",
								"null",
								"0",
								"暂存",
								UserInfo[0]));
			}
			
			// The line record takes the Data_13 result, price, quantity, "0", batch, date,
			// warehouse id and location id, with the header id left "null" until the loop below.
			for (String[] array01 : ImportList0) {
				Machine_20 new_t20 = new Machine_20(
						"null",
						"null",
						array01[1],
						array01[6],
						array01[5],
						"0",
						array01[7],
						array01[8],
						array01[9],
						array01[10],
						UserInfo[0]);
				// Attaches the header of the customer whose id equals the line's customer id; the
				// "null" test keeps the first match, so when two names resolved to the same
				// customer id, all their lines go under the first of those headers.
				for (String[] array02 : check01) {
					if(	new_t20.getdt20001().equals("null")&&
						array02[1].equals(array01[0])){
						new_t20.sett20001(array02[0]);
					}
				}
				// Writes the line only when a header was attached and getdt20002() is not "null";
				// a dropped line still ends in the success reply.
				if(!new_t20.getdt20001().equals("null")&&
				   !new_t20.getdt20002().equals("null"))
					data_20.t20_01_00(new_t20);
			}
			
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
		} catch (Exception e) {
			Message msg=new Message();
			msg.what=2;
			msg.obj="失败"+e.getMessage();
			myhandler.sendMessage(msg);
		}
		
	}
	/**
	 * Imports sales lines laid out like the fourth template: customer, product, brand, spec, unit,
	 * quantity, price, warehouse, then delivery and sales staff and vehicle. Rows need exactly
	 * thirteen cells, but only the first eight are kept. Customers get one Data_21 header each,
	 * warehouses are resolved to ids, and each line is matched to a Data_17 record by product
	 * details and warehouse before being written as a Data_22 line under its customer's header.
	 */
	public void GetSwitchLocal_93004(Context context,Object ReceiveObject,MyHandler myhandler){
		try {
			Data_01 data_01=new Data_01(context);
			Data_05 data_05=new Data_05(context);
			Data_17 data_17 = new Data_17(context);
			Data_21 data_21=new Data_21(context);
			Data_22 data_22=new Data_22(context);
			
			// Here check01 entries have six cells: header id, customer id, customer name, then
			// three more values from the customer lookup that are copied onto the header.
			List<String[]> check01 = new ArrayList<String[]>();//0-Id 1-Id 2-名称
			List<String[]> check05 = new ArrayList<String[]>();//0-Id 1-名称
			List<String[]> ImportList0 = new ArrayList<String[]>();
			String[] ImportInforArray00=((String)ReceiveObject).split("\n");
			for (String Str : ImportInforArray00) {
				String[] ImportInforArray01=Str.split("\t", -1);
				for (int i0 = 0; i0 < ImportInforArray01.length; i0++) {
					ImportInforArray01[i0]=ImportInforArray01[i0].replace("\r","").replace("\n","");
				}
				if ("客户名称".equals(ImportInforArray01[0])) {
						continue;
					} else {
						// The width test counts all thirteen cells though cells 8 to 12 are
						// dropped below, so a row must still carry those columns, blank or not.
						if(ImportInforArray01.length!=13) continue;
						ImportList0.add(new String[]{
								ImportInforArray01[0],
								ImportInforArray01[1],
								ImportInforArray01[2],
								ImportInforArray01[3],
								ImportInforArray01[4],
								ImportInforArray01[5],
								ImportInforArray01[6],
								ImportInforArray01[7]});
						// Distinct customer and warehouse names are collected so each costs one
						// lookup.
						if(!isStrInList(check01,ImportInforArray01[0],2)) {
							check01.add(new String[]{"null","null",ImportInforArray01[0],"null","null","null"});
						}
						if(!isStrInList(check05,ImportInforArray01[7],1)) {
							check05.add(new String[]{"null",ImportInforArray01[7]});
						}
					}
			}
			
			
			// Keeps the customer lookup's first four values: the id in cell 1 and the next three
			// in cells 3 to 5, which become header fields below; IsFind must return at least four
			// values here, or the index access throws and the catch reports failure.
			for (String[] array01 : check01) {
				String[] out00=data_01.IsFind(new String[]{array01[2],UserInfo[0]});
				array01[1]=out00[0];
				array01[3]=out00[1];
				array01[4]=out00[2];
				array01[5]=out00[3];
			}
			for (String[] array00 : check05) {
				array00[0]=data_05.IsFind(new String[]{array00[1],UserInfo[0]});
			}
			
			
			// Creates one Data_21 header per distinct customer with the time, customer id, the
			// three copied customer values, UserInfo[0] and UserInfo[2], the labels "默认" and "暂存",
			// and "null" elsewhere; its id goes to cell 0. A header is created for every customer
			// even if none of its lines ends up written.
			for (String[] array01 : check01) {
				array01[0]=data_21.t21_01_00(
						new Machine_21("null",
								String.valueOf(System.currentTimeMillis()),
								array01[1],
								"0",
								"0",
								"0",
								"0",
								array01[3],
								array01[4],
								array01[5],
								UserInfo[0],
								UserInfo[2],
								"0",
								"null",
								"null",
								"0",
								"null",
								"null",
								"null",
								"null",
								"null",
								"null",
								"null",
								"null",
								"默认",
								"暂存",
								UserInfo[0]));
			}
			
			// Customer and warehouse names in each line become ids; the warehouse id has to be in
			// cell 7 before the Data_17 lookup below, which uses it as a key.
			for (String[] arrayA01 : ImportList0) {
				for (String[] arrayN01 : check01) {
					if(arrayA01[0].equals(arrayN01[2])){
						arrayA01[0]=arrayN01[1];
					}
				}
				for (String[] arrayN05 : check05) {
					if(arrayA01[7].equals(arrayN05[1])){
						arrayA01[7]=arrayN05[0];
					}
				}
			}
			
			// Matches the line to a Data_17 record by product, brand, spec, unit and warehouse id;
			// as in the purchase import, cell 6 takes the second returned value only when it is
			// exactly "0".
			for (String[] array00 : ImportList0) {
				String[] out00=data_17.IsFind(new String[]{array00[1],array00[2],array00[3],array00[4],array00[7],UserInfo[0]});
				array00[1]=out00[0];
				array00[6]=array00[6].equals("0")?out00[1]:array00[6];
			}
			
			// Line record: Data_17 result, price, quantity, "0" and UserInfo[0], with the header
			// id set just below.
			for (String[] array01 : ImportList0) {
				Machine_22 new_t22 = new Machine_22(
						"null",
						"null",
						array01[1],
						array01[6],
						array01[5],
						"0",
						UserInfo[0]);
				// The first header whose customer id matches wins; the line is written only when
				// neither getdt22001() nor getdt22002() returns "null".
				for (String[] array02 : check01) {
					if(	new_t22.getdt22001().equals("null")&&
							array02[1].equals(array01[0])){
						new_t22.sett22001(array02[0]);
					}
				}
				if(!new_t22.getdt22001().equals("null")&&
				   !new_t22.getdt22002().equals("null"))
					data_22.t22_01_00(new_t22);
			}
			
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
		} catch (Exception e) {
			Message msg=new Message();
			msg.what=2;
			msg.obj="失败"+e.getMessage();
			myhandler.sendMessage(msg);
		}
		
	}
	/**
	 * The id of the area with exactly this name, saved as a new area when there is none. "null"
	 * (an empty cell) stays "null".
	 */
	String AreaId(Data_02 data_02, String Name) {
		if (Name.equals("null")) return Name;
		// Only a row whose name equals Name exactly counts; other rows the search returns are
		// passed over, and the first exact match supplies the id.
		for (Machine_02 t02 : data_02.t02_04_00(new String[]{Name,UserInfo[0],""})) if (t02.gett02001().equals(Name)) return t02.gett02000();
		// Reached only when no exact match exists; the new area's id comes from t02_01_00, with
		// "true" and UserInfo[0] as its other fields.
		return data_02.t02_01_00(new Machine_02("null",Name,"true",UserInfo[0]));
	}
	/**
	 * The id of the route with exactly this name, saved as a new route when there is none.
	 */
	String RouteId(Data_07 data_07, String Name) {
		// Same "null" pass-through as AreaId, so a customer row with an empty route cell keeps
		// "null" as its route.
		if (Name.equals("null")) return Name;
		// Searches by name and UserInfo[0]; the first row whose name matches exactly gives the id.
		for (Machine_07 t07 : data_07.t07_04_00(new String[]{Name,UserInfo[0]})) if (t07.gett07001().equals(Name)) return t07.gett07000();
		// A missing route is inserted with "null" in its two other text fields, and the id
		// t07_01_00 returns is used at once.
		return data_07.t07_01_00(new Machine_07("null",Name,"null","null","true",UserInfo[0]));
	}
	/**
	 * Tells whether any array in list holds Str at index backid, scanning from the start and
	 * stopping at the first hit; an empty list gives false. The imports use it to keep name lists
	 * free of duplicates, with backid 1 for {id, name} entries and 2 for {id, id, name} entries.
	 */
	boolean isStrInList(List<String[]> list, String Str, int backid) {
		boolean findIt = false;
		for (String[] arrayN11 : list) {
			if (arrayN11[backid].equals(Str)) {
				findIt = true;
				break;
			}
		}
		return findIt;
	}
	/**
	 * Two-key form matching cells 1 and 2 together; used for (product id, spec name) and
	 * (warehouse name, location name) pairs.
	 */
	boolean isStrInList12(List<String[]> list, String Str1, String Str2) {
		boolean findIt = false;
		for (String[] arrayN11 : list) {
			if (arrayN11[1].equals(Str1)&&arrayN11[2].equals(Str2)) {
				findIt = true;
				break;
			}
		}
		return findIt;
	}
	/**
	 * Matches cells 1 and 3 and skips cell 2, so for check11 entries {id, product, category id,
	 * brand id, ...} the key is product name plus brand id and the category plays no part.
	 */
	boolean isStrInList11(List<String[]> list, String Str1, String Str2) {
		boolean findIt = false;
		for (String[] arrayN11 : list) {
			if (arrayN11[1].equals(Str1)&&arrayN11[3].equals(Str2)) {
				findIt = true;
				break;
			}
		}
		return findIt;
	}
	/**
	 * Writes four tab-separated header-only template files into a folder under the public
	 * Downloads directory, leaving any file that already exists untouched. Their column counts, 9,
	 * 12, 11 and 13, are the widths GetSwitchLocal_93001 to 93004 expect, and their header texts
	 * are the ones those imports recognise and skip, so a template change needs the matching
	 * importer changed too. Nothing is sent to myhandler; success and errors show only as toasts,
	 * so this must run on a thread with a Looper.
	 */
	public void GetSwitchLocal_93000(Context context,Object ReceiveObject,MyHandler myhandler){
		try {
			List<StringBuilder> parameters = new ArrayList<StringBuilder>();
			StringBuilder meters00=new StringBuilder().
					append("路线名称\t").append("片区名称\t").
					append("客户全称\t").append("客户地址\t").
					append("联系人\t").append("联系手机\t").
					append("客户类别\t").append("业务账号\t").
					append("业务姓名");
			StringBuilder meters01=new StringBuilder().
					append("产品名称\t").append("分类名称\t").
					append("品牌名称\t").append("保质期限\t").
					append("使用寿命\t").append("规格名称\t").
					append("单位名称\t").append("采购单价\t").
					append("销售单价\t").append("零售单价\t").
					append("最低库存\t").append("条形编码");
			StringBuilder meters02=new StringBuilder().
					append("客户名称\t").append("产品名称\t").
					append("品牌名称\t").append("规格名称\t").
					append("单位名称\t").append("采购数量\t").
					append("采购单价\t").append("生产批号\t").
					append("生产日期\t").append("仓库名称\t").
					append("仓位名称");
			StringBuilder meters03=new StringBuilder().
					append("客户名称\t").append("产品名称\t").
					append("品牌名称\t").append("规格名称\t").
					append("单位名称\t").append("销售数量\t").
					append("销售单价\t").append("仓库名称\t").
					append("送货员账号\t").append("送货员名称\t").
					append("业务员账号\t").append("业务员名称\t").
					append("车辆名称");
			// The order of this list must match name below, since index i0 picks both the content
			// and the file name.
			parameters.add(meters00);
			parameters.add(meters01);
			parameters.add(meters02);
			parameters.add(meters03);
			
			// File names for the customer, product, purchase order and sales order templates,
			// matched by index to parameters.
			String[] name=new String[]{"客户","产品","采购单","销售单"};
			
			for (int i0 = 0; i0 < parameters.size(); i0++) {
				String SDcardPath = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS) + "";
				String SavePath = SDcardPath + "/fast/导入模板/";//手机路径
				String fName00 = name[i0] + ".txt";// 要保存的文件名
				// 生成文件夹
				File path00 = new File(SavePath);
				// The toast appears only when the folder had to be made, normally on the first
				// pass of the first call; once it exists, later passes skip it. If mkdirs fails,
				// the write below throws and the catch shows the error.
				if (!path00.exists() || !path00.isDirectory()) {
					path00.mkdirs();
					Toast.makeText(context, "导入模板已保存在:"+SavePath, Toast.LENGTH_LONG).show();
				}
				File myFile00 = new File(path00, fName00);
				// An existing file is never overwritten, so edited templates survive repeated
				// calls; removing a file is the only way to get a fresh copy.
				if (myFile00.isFile()) {
					continue;
				} else {
					// getBytes() uses the platform default charset, which is UTF-8 on Android, and
					// adds no byte order mark; the finally closes the stream even when write
					// throws.
					FileOutputStream outputStream00 = new FileOutputStream(myFile00);
					try {
						outputStream00.write(parameters.get(i0).toString().getBytes());
					} finally {
						outputStream00.close();
					}
				}
			}
		} catch (Exception e) {
			// Any failure ends the loop at once; template files written before it stay on disk.
			Toast.makeText(context, e.getMessage(), Toast.LENGTH_LONG).show();
		}
	}
	/**
	 * List search over Data_01 through t01_04_02; whatever that returns is sent with what=1, and
	 * the argument must be a String[] or the cast throws.
	 */
	public void GetSwitchLocal_01001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
				String[] MyReceiveArray=(String[]) ReceiveArray;
				List<Machine_01> PublicPerson = new ArrayList<Machine_01>();
				Data_01 data_01 = new Data_01(context);
				PublicPerson=data_01.t01_04_02(MyReceiveArray);
				Message msg=new Message();
				msg.what=1;
				msg.obj=PublicPerson;
				myhandler.sendMessage(msg);
	}
	/**
	 * The one lookup handler that also reports a miss: a null result sends what=2 with a null obj,
	 * so the receiver must check what before using obj. The other lookup handlers in this class
	 * send nothing when nothing is found.
	 */
	public void GetSwitchLocal_01011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_01 data_01 = new Data_01(context);
				Machine_01 t01=data_01.t01_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t01==null){//未找到
					Message msg=new Message();
					msg.what=2;
					msg.obj=null;
					myhandler.sendMessage(msg);
				}else{//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t01;
					myhandler.sendMessage(msg);
				}
	}
	/**
	 * Save handler: a record whose id getter returns "null" is inserted and the new id string is
	 * sent; any other id means update and "成功" is sent, so the receiver tells the cases apart by
	 * obj. Each branch also shows a short toast, which needs a thread with a Looper. The same
	 * pattern repeats for the record types below.
	 */
	public void GetSwitchLocal_01012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_01 MyReceiveArray=(Machine_01) ReceiveArray;
				Data_01 data_01=new Data_01(context);
				if(MyReceiveArray.getdt01000().equals("null")){
					String str00=data_01.t01_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_01.t01_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_01013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_01 data_01=new Data_01(context);
				// Delete handler rule used throughout: cell 0 is the key and cell 1 is passed with
				// it; an empty or "null" key returns with no message, so a caller waiting for a
				// reply gets none.
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_01.t01_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	/**
	 * Same list search as 01001, but against Often_Data_01.
	 */
	public void GetSwitchLocal_01021(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_01> PublicPerson = new ArrayList<Machine_01>();
		Often_Data_01 data_01 = new Often_Data_01(context);
		PublicPerson=data_01.t01_04_02(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_01022(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Often_Data_01 data_01 = new Often_Data_01(context);
		// Takes cell 0 alone; unlike 01011, a miss sends nothing.
		Machine_01 t01=data_01.t01_04_01(MyReceiveArray[0]);
		if(t01!=null){//找到
			Message msg=new Message();
			msg.what=1;
			msg.obj=t01;
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_01023(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_01 MyReceiveArray=(Machine_01) ReceiveArray;
		Often_Data_01 data_01=new Often_Data_01(context);
		// Always inserts, with no check on the record's id, and sends the string t01_01_00
		// returns.
		String str00=data_01.t01_01_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=str00;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_01024(Context context,Object ReceiveArray,MyHandler myhandler){
		String MyReceiveArray=(String) ReceiveArray;
		Often_Data_01 data_01=new Often_Data_01(context);
		// The argument is a plain String, not an array; only the empty string is refused here,
		// while "null" goes on to t01_02_00.
		if(MyReceiveArray.equals("")) return;
		data_01.t01_02_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj="成功";
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_01025(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Often_Data_01 data_01=new Often_Data_01(context);
		if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
		// Uses the delete-style guard but calls t01_03_01 with the key alone.
		data_01.t01_03_01(MyReceiveArray[0]);
		Message msg=new Message();
		msg.what=1;
		msg.obj="成功";
		myhandler.sendMessage(msg);
	}
	
	
	
	public void GetSwitchLocal_02001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
				String[] MyReceiveArray=(String[]) ReceiveArray;
				List<Machine_02> PublicPerson = new ArrayList<Machine_02>();
				Data_02 data_02 = new Data_02(context);
				// Section for Data_02, the store AreaId searches; the caller's array goes to
				// t02_04_00 unchanged.
				PublicPerson=data_02.t02_04_00(MyReceiveArray);
				Message msg=new Message();
				msg.what=1;
				msg.obj=PublicPerson;
				myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_02011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_02 data_02 = new Data_02(context);
				// Exact lookup by two keys; the record is sent only when found.
				Machine_02 t02=data_02.t02_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t02!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t02;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_02012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_02 MyReceiveArray=(Machine_02) ReceiveArray;
				Data_02 data_02=new Data_02(context);
				// Same insert-or-update rule as 01012, on Data_02.
				if(MyReceiveArray.getdt02000().equals("null")){
					String str00=data_02.t02_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_02.t02_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_02013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_02 data_02=new Data_02(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_02.t02_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_03001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
				String[] MyReceiveArray=(String[]) ReceiveArray;
				// Section 03 covers Data_03 and, for listing only in 03021, Data_04.
				List<Machine_03> PublicPerson = new ArrayList<Machine_03>();
				Data_03 data_03 = new Data_03(context);
				PublicPerson=data_03.t03_04_02(MyReceiveArray);
				Message msg=new Message();
				msg.what=1;
				msg.obj=PublicPerson;
				myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_03011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_03 data_03 = new Data_03(context);
				// Sends the Data_03 record only on a hit.
				Machine_03 t03=data_03.t03_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t03!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t03;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_03012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_03 MyReceiveArray=(Machine_03) ReceiveArray;
				Data_03 data_03=new Data_03(context);
				if(MyReceiveArray.getdt03000().equals("null")){
					String str00=data_03.t03_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_03.t03_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_03013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_03 data_03=new Data_03(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_03.t03_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_03021(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		// Lists Data_04 through t04_04_00; no other handler here touches Data_04.
		List<Machine_04> PublicPerson = new ArrayList<Machine_04>();
		Data_04 data_04 = new Data_04(context);
		PublicPerson=data_04.t04_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_04001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		// Section 04 works on Data_05, the store both the purchase and sales imports query with
		// the warehouse-name column.
		List<Machine_05> PublicPerson = new ArrayList<Machine_05>();
		Data_05 data_05 = new Data_05(context);
		PublicPerson=data_05.t05_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_04011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_05 data_05 = new Data_05(context);
				Machine_05 t05=data_05.t05_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t05!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t05;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_04012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_05 MyReceiveArray=(Machine_05) ReceiveArray;
				Data_05 data_05=new Data_05(context);
				// Insert when the id is "null", otherwise update, as in 01012.
				if(MyReceiveArray.getdt05000().equals("null")){
					String str00=data_05.t05_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_05.t05_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_04013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_05 data_05=new Data_05(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_05.t05_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_05001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
				String[] MyReceiveArray=(String[]) ReceiveArray;
				// Section 05 works on Data_06, which the purchase import queries with a warehouse
				// id and a location name.
				List<Machine_06> PublicPerson = new ArrayList<Machine_06>();
				Data_06 data_06 = new Data_06(context);
				PublicPerson=data_06.t06_04_00(MyReceiveArray);
				Message msg=new Message();
				msg.what=1;
				msg.obj=PublicPerson;
				myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_05011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_06 data_06 = new Data_06(context);
				Machine_06 t06=data_06.t06_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t06!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t06;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_05012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_06 MyReceiveArray=(Machine_06) ReceiveArray;
				Data_06 data_06=new Data_06(context);
				if(MyReceiveArray.getdt06000().equals("null")){
					String str00=data_06.t06_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_06.t06_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_05013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_06 data_06=new Data_06(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_06.t06_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_06001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
				String[] MyReceiveArray=(String[]) ReceiveArray;
				// Section 06 works on Data_07, the store RouteId searches and adds to.
				List<Machine_07> PublicPerson = new ArrayList<Machine_07>();
				Data_07 data_07 = new Data_07(context);
				PublicPerson=data_07.t07_04_00(MyReceiveArray);
				Message msg=new Message();
				msg.what=1;
				msg.obj=PublicPerson;
				myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_06011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_07 data_07 = new Data_07(context);
				Machine_07 t07=data_07.t07_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t07!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t07;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_06012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_07 MyReceiveArray=(Machine_07) ReceiveArray;
				Data_07 data_07=new Data_07(context);
				if(MyReceiveArray.getdt07000().equals("null")){
					String str00=data_07.t07_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_07.t07_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_06013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_07 data_07=new Data_07(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_07.t07_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_07001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
				String[] MyReceiveArray=(String[]) ReceiveArray;
				// Section 07 works on Data_08, where the product import registers unit names.
				List<Machine_08> PublicPerson = new ArrayList<Machine_08>();
				Data_08 data_08 = new Data_08(context);
				PublicPerson=data_08.t08_04_00(MyReceiveArray);
				Message msg=new Message();
				msg.what=1;
				msg.obj=PublicPerson;
				myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_07011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_08 data_08 = new Data_08(context);
				Machine_08 t08=data_08.t08_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t08!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t08;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_07012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_08 MyReceiveArray=(Machine_08) ReceiveArray;
				Data_08 data_08=new Data_08(context);
				if(MyReceiveArray.getdt08000().equals("null")){
					String str00=data_08.t08_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_08.t08_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_07013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_08 data_08=new Data_08(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_08.t08_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_08001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
				String[] MyReceiveArray=(String[]) ReceiveArray;
				// Section 08 works on Data_09, which receives brand names from the product import.
				List<Machine_09> PublicPerson = new ArrayList<Machine_09>();
				Data_09 data_09 = new Data_09(context);
				PublicPerson=data_09.t09_04_00(MyReceiveArray);
				Message msg=new Message();
				msg.what=1;
				msg.obj=PublicPerson;
				myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_08011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_09 data_09 = new Data_09(context);
				Machine_09 t09=data_09.t09_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t09!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t09;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_08012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_09 MyReceiveArray=(Machine_09) ReceiveArray;
				Data_09 data_09=new Data_09(context);
				if(MyReceiveArray.getdt09000().equals("null")){
					String str00=data_09.t09_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_09.t09_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_08013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_09 data_09=new Data_09(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_09.t09_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_09001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
				String[] MyReceiveArray=(String[]) ReceiveArray;
				// Section 09 works on Data_10, which receives category names from the product
				// import.
				List<Machine_10> PublicPerson = new ArrayList<Machine_10>();
				Data_10 data_10 = new Data_10(context);
				PublicPerson=data_10.t10_04_00(MyReceiveArray);
				Message msg=new Message();
				msg.what=1;
				msg.obj=PublicPerson;
				myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_09011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_10 data_10 = new Data_10(context);
				Machine_10 t10=data_10.t10_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t10!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t10;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_09012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_10 MyReceiveArray=(Machine_10) ReceiveArray;
				Data_10 data_10=new Data_10(context);
				if(MyReceiveArray.getdt10000().equals("null")){
					String str00=data_10.t10_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_10.t10_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_09013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_10 data_10=new Data_10(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_10.t10_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_10001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		// Section 10 works on product records in Data_11, listed here with t11_04_02.
		List<Machine_11> PublicPerson = new ArrayList<Machine_11>();
		Data_11 data_11 = new Data_11(context);
		PublicPerson=data_11.t11_04_02(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_10002(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_14> PublicPerson = new ArrayList<Machine_14>();
		Data_14 data_14 = new Data_14(context);
		// Lists Data_14 through t14_04_05 rather than the t14_04_00 query used by 13001.
		PublicPerson=data_14.t14_04_05(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_10011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_11 data_11 = new Data_11(context);
				Machine_11 t11=data_11.t11_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t11!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t11;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_10012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_11 MyReceiveArray=(Machine_11) ReceiveArray;
				Data_11 data_11=new Data_11(context);
				// Product records follow the same insert-or-update rule as the other save
				// handlers.
				if(MyReceiveArray.getdt11000().equals("null")){
					String str00=data_11.t11_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_11.t11_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_10013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_11 data_11=new Data_11(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_11.t11_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	
	public void GetSwitchLocal_10014(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_12> PublicPerson = new ArrayList<Machine_12>();
		Data_12 data_12 = new Data_12(context);
		// Lists Data_12 with t12_04_05, a different query from the t12_04_00 used by 11001.
		PublicPerson=data_12.t12_04_05(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_11001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_12> PublicPerson = new ArrayList<Machine_12>();
		Data_12 data_12 = new Data_12(context);
		// Section 11 works on Data_12, keyed in the product import by product id and spec name.
		PublicPerson=data_12.t12_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_11011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_12 data_12 = new Data_12(context);
		Machine_12 t12=data_12.t12_04_01(MyReceiveArray[0],MyReceiveArray[1]);
		if(t12!=null){//找到
			Message msg=new Message();
			msg.what=1;
			msg.obj=t12;
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_11012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
		Machine_12 MyReceiveArray=(Machine_12) ReceiveArray;
		Data_12 data_12=new Data_12(context);
		if(MyReceiveArray.getdt12000().equals("null")){
			String str00=data_12.t12_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
			Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
		}else{
			data_12.t12_03_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
			Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
		}
	}
	public void GetSwitchLocal_11013(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_12 data_12=new Data_12(context);
		if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
		data_12.t12_02_00(MyReceiveArray[0],MyReceiveArray[1]);
		Message msg=new Message();
		msg.what=1;
		msg.obj="成功";
		myhandler.sendMessage(msg);
	}
	
	public void GetSwitchLocal_11014(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_13> PublicPerson = new ArrayList<Machine_13>();
		Data_13 data_13 = new Data_13(context);
		// Lists Data_13 with t13_04_05; 12001 lists the same store with t13_04_00.
		PublicPerson=data_13.t13_04_05(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_12001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_13> PublicPerson = new ArrayList<Machine_13>();
		Data_13 data_13 = new Data_13(context);
		// Section 12 works on Data_13, one record per row of the product import and the store the
		// purchase import matches lines against.
		PublicPerson=data_13.t13_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_12011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_13 data_13 = new Data_13(context);
		Machine_13 t13=data_13.t13_04_01(MyReceiveArray[0],MyReceiveArray[1]);
		if(t13!=null){//找到
			Message msg=new Message();
			msg.what=1;
			msg.obj=t13;
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_12012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
		Machine_13 MyReceiveArray=(Machine_13) ReceiveArray;
		Data_13 data_13=new Data_13(context);
		if(MyReceiveArray.getdt13000().equals("null")){
			String str00=data_13.t13_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
			Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
		}else{
			data_13.t13_03_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
			Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
		}
	}
	public void GetSwitchLocal_12013(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_13 data_13=new Data_13(context);
		if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
		data_13.t13_02_00(MyReceiveArray[0],MyReceiveArray[1]);
		Message msg=new Message();
		msg.what=1;
		msg.obj="成功";
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_13001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_14> PublicPerson = new ArrayList<Machine_14>();
		Data_14 data_14 = new Data_14(context);
		// Section 13 works on Data_14.
		PublicPerson=data_14.t14_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_13011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_14 data_14 = new Data_14(context);
		Machine_14 t14=data_14.t14_04_01(MyReceiveArray[0],MyReceiveArray[1]);
		if(t14!=null){//找到
			Message msg=new Message();
			msg.what=1;
			msg.obj=t14;
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_13012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
		Machine_14 MyReceiveArray=(Machine_14) ReceiveArray;
		Data_14 data_14=new Data_14(context);
		// Unlike most save handlers, neither branch shows a toast, so this one needs no Looper on
		// its thread.
		if(MyReceiveArray.getdt14000().equals("null")){
			String str00=data_14.t14_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
		}else{
			data_14.t14_03_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_13013(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_14 data_14=new Data_14(context);
		if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
		data_14.t14_02_00(MyReceiveArray[0],MyReceiveArray[1]);
		Message msg=new Message();
		msg.what=1;
		msg.obj="成功";
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_14001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_15> PublicPerson = new ArrayList<Machine_15>();
		Data_15 data_15 = new Data_15(context);
		// Section 14 works on Data_15.
		PublicPerson=data_15.t15_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_14002(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
		Machine_15 MyReceiveArray=(Machine_15) ReceiveArray;
		Data_15 data_15 = new Data_15(context);
		// A second save handler for Data_15 that behaves like 14012 but shows a toast only after
		// an update, not after an insert.
		if(MyReceiveArray.getdt15000().equals("null")){
			String str00=data_15.t15_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
		}else{
			data_15.t15_03_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
			Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
		}
	}
	public void GetSwitchLocal_14011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_15 data_15 = new Data_15(context);
				Machine_15 t15=data_15.t15_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t15!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t15;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_14012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_15 MyReceiveArray=(Machine_15) ReceiveArray;
				Data_15 data_15 = new Data_15(context);
				if(MyReceiveArray.getdt15000().equals("null")){
					String str00=data_15.t15_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_15.t15_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_14013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_15 data_15=new Data_15(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_15.t15_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_15001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_perm> PublicPerson = new ArrayList<Machine_perm>();
		Data_16 data_16 = new Data_16(context);
		// Section 15 works on Data_16, whose records are Machine_perm objects, the same type as
		// the permission field.
		PublicPerson=data_16.t16_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_15011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_16 data_16 = new Data_16(context);
				Machine_perm t16=data_16.t16_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t16!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t16;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_15012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_perm MyReceiveArray=(Machine_perm) ReceiveArray;
				Data_16 data_16 = new Data_16(context);
				// The id test uses gett19000() on the Machine_perm record; "null" there means
				// insert through t16_01_00.
				if(MyReceiveArray.gett19000().equals("null")){
					String str00=data_16.t16_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_16.t16_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_15013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_16 data_16=new Data_16(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_16.t16_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_16001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_17> PublicPerson = new ArrayList<Machine_17>();
		Data_17 data_17 = new Data_17(context);
		// Section 16 works on Data_17, the store the sales import matches lines against by product
		// details and warehouse id.
		PublicPerson=data_17.t17_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_16002(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_17> PublicPerson = new ArrayList<Machine_17>();
		Data_17 data_17 = new Data_17(context);
		// Lists Data_17 with t17_04_02 instead of t17_04_00.
		PublicPerson=data_17.t17_04_02(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_16011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_17 data_17 = new Data_17(context);
				Machine_17 t17=data_17.t17_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t17!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t17;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_16012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_17 MyReceiveArray=(Machine_17) ReceiveArray;
				Data_17 data_17 = new Data_17(context);
				if(MyReceiveArray.getdt17000().equals("null")){
					String str00=data_17.t17_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_17.t17_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_16013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_17 data_17=new Data_17(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_17.t17_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_17001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_18> PublicPerson = new ArrayList<Machine_18>();
		Data_18 data_18 = new Data_18(context);
		// Section 17 works on Data_18.
		PublicPerson=data_18.t18_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_17011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_18 data_18 = new Data_18(context);
		Machine_18 t18=data_18.t18_04_01(MyReceiveArray[0],MyReceiveArray[1]);
		if(t18!=null){//找到
			Message msg=new Message();
			msg.what=1;
			msg.obj=t18;
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_17012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
		Machine_18 MyReceiveArray=(Machine_18) ReceiveArray;
		Data_18 data_18 = new Data_18(context);
		if(MyReceiveArray.getdt18000().equals("null")){
			String str00=data_18.t18_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
			Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
		}else{
			data_18.t18_03_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
			Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
		}
	}
	public void GetSwitchLocal_17013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_18 data_18=new Data_18(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_18.t18_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_18001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_19> PublicPerson = new ArrayList<Machine_19>();
		Data_19 data_19 = new Data_19(context);
		// Section 18 works on Data_19 headers, which the purchase import creates with status "暂存",
		// and their Data_20 lines; headers are listed here with t19_04_02.
		PublicPerson=data_19.t19_04_02(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_18002(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_20> PublicPerson = new ArrayList<Machine_20>();
		Data_20 data_20 = new Data_20(context);
		// Lists Data_20 lines with t20_04_05; 18014 lists them with t20_04_00.
		PublicPerson=data_20.t20_04_05(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_18011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_19 data_19 = new Data_19(context);
				// Sends the Data_19 header only on a hit.
				Machine_19 t19=data_19.t19_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t19!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t19;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_18012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_19 MyReceiveArray=(Machine_19) ReceiveArray;
				Data_19 data_19 = new Data_19(context);
				if(MyReceiveArray.getdt19000().equals("null")){
					String str00=data_19.t19_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_19.t19_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_18013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_19 data_19 = new Data_19(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_19.t19_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_18014(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_20> PublicPerson = new ArrayList<Machine_20>();
		Data_20 data_20 = new Data_20(context);
		// Same store as 18002, listed through t20_04_00.
		PublicPerson=data_20.t20_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_18015(Context context,Object ReceiveArray,MyHandler myhandler){
				Machine_19 MyReceiveArray=(Machine_19) ReceiveArray;
				Data_19 data_19 = new Data_19(context);
				// Update-only save: a record whose id is "null" is ignored without a message, and
				// this handler never inserts.
				if(!MyReceiveArray.getdt19000().equals("null")){
					data_19.t19_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	//==============================================================================================
	public void GetSwitchLocal_18016(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_19 MyReceiveArray=(Machine_19) ReceiveArray;
		// UserInfo[0] and UserInfo[2] are written into the caller's record before the id test, so
		// the record is changed even when the id is "null" and nothing is saved; the string
		// t19_03_02 returns is sent as obj.
		MyReceiveArray.sett19010(UserInfo[0]);
		MyReceiveArray.sett19011(UserInfo[2]);
		Data_19 data_19 = new Data_19(context);
		if(!MyReceiveArray.getdt19000().equals("null")){
			String Str=data_19.t19_03_02(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=Str;
			myhandler.sendMessage(msg);
		}
	}
	//==============================================================================================
	public void GetSwitchLocal_18017(Context context,Object ReceiveArray,MyHandler myhandler){
		//判断添加
		Machine_20 MyReceiveArray=(Machine_20) ReceiveArray;
		Data_20 data_20 = new Data_20(context);
		// Insert-only: a record that already has an id gets no message at all.
		if(MyReceiveArray.getdt20000().equals("null")){
			String str00=data_20.t20_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
		}	
	}
	//==============================================================================================
	public void GetSwitchLocal_18018(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_20 MyReceiveArray=(Machine_20) ReceiveArray;
		Data_20 data_20 = new Data_20(context);
		// The guard compares gett20001() with the empty string, not with "null", so a record
		// holding "null" there still goes to t20_03_01.
		if(!MyReceiveArray.gett20001().equals("")){
			String str00=data_20.t20_03_01(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
		}	
	}
	//==============================================================================================
	public void GetSwitchLocal_18021(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_20 data_20 = new Data_20(context);
				// Exact lookup of a Data_20 line by two keys; sent only on a hit.
				Machine_20 t20=data_20.t20_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t20!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t20;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_18022(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_20 MyReceiveArray=(Machine_20) ReceiveArray;
				Data_20 data_20 = new Data_20(context);
				// Full insert-or-update with toasts, unlike the insert-only 18017.
				if(MyReceiveArray.getdt20000().equals("null")){
					String str00=data_20.t20_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_20.t20_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_18023(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_20 data_20=new Data_20(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_20.t20_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_19001(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_21> PublicPerson = new ArrayList<Machine_21>();
		Data_21 data_21 = new Data_21(context);
		// Section 19 works on Data_21 headers, which the sales import creates, and their Data_22
		// lines; headers are listed with t21_04_02.
		PublicPerson=data_21.t21_04_02(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_19002(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_22> PublicPerson = new ArrayList<Machine_22>();
		Data_22 data_22 = new Data_22(context);
		// Lists Data_22 with t22_04_05; 19014 lists it with t22_04_00.
		PublicPerson=data_22.t22_04_05(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_19011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_21 data_21 = new Data_21(context);
				Machine_21 t21=data_21.t21_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t21!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t21;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_19012(Context context,Object ReceiveArray,MyHandler myhandler){
				Machine_21 MyReceiveArray=(Machine_21) ReceiveArray;
				Data_21 data_21 = new Data_21(context);
				if(MyReceiveArray.getdt21000().equals("null")){
					String str00=data_21.t21_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_21.t21_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_19013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_21 data_21=new Data_21(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_21.t21_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_19014(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_22> PublicPerson = new ArrayList<Machine_22>();
		Data_22 data_22 = new Data_22(context);
		PublicPerson=data_22.t22_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_19015(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_21 MyReceiveArray=(Machine_21) ReceiveArray;
		Data_21 data_21 = new Data_21(context);
		// Update-only like 18015, but without a toast.
		if(!MyReceiveArray.getdt21000().equals("null")){
			data_21.t21_03_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_19016(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_21 MyReceiveArray=(Machine_21) ReceiveArray;
		// Stamps UserInfo[0] and UserInfo[2] into fields 13 and 14 of the caller's record before
		// the id test, then sends what t21_03_01 returns.
		MyReceiveArray.sett21013(UserInfo[0]);
		MyReceiveArray.sett21014(UserInfo[2]);
		Data_21 data_21 = new Data_21(context);
		if(!MyReceiveArray.getdt21000().equals("null")){
			String str00=data_21.t21_03_01(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_19017(Context context,Object ReceiveArray,MyHandler myhandler){
		//判断添加
		Machine_22 MyReceiveArray=(Machine_22) ReceiveArray;
		Data_22 data_22 = new Data_22(context);
		// Insert-only: a Data_22 line that already has an id is ignored without a reply.
		if(MyReceiveArray.getdt22000().equals("null")){
			String str00=data_22.t22_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
		}	
	}
	public void GetSwitchLocal_19021(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_22 data_22 = new Data_22(context);
				// Exact lookup of a Data_22 line by two keys; sent only on a hit.
				Machine_22 t22=data_22.t22_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t22!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t22;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_19022(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_22 MyReceiveArray=(Machine_22) ReceiveArray;
				Data_22 data_22 = new Data_22(context);
				if(MyReceiveArray.getdt22000().equals("null")){
					String str00=data_22.t22_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_22.t22_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_19023(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_22 data_22=new Data_22(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_22.t22_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_20001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_23> PublicPerson = new ArrayList<Machine_23>();
		Data_23 data_23 = new Data_23(context);
		// Section 20 works on Data_23 with Data_24, offering the same handler set as sections 18
		// and 19.
		PublicPerson=data_23.t23_04_02(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_20002(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_24> PublicPerson = new ArrayList<Machine_24>();
		Data_24 data_24 = new Data_24(context);
		PublicPerson=data_24.t24_04_05(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_20011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_23 data_23 = new Data_23(context);
		// Sends the Data_23 record only on a hit.
		Machine_23 t23=data_23.t23_04_01(MyReceiveArray[0],MyReceiveArray[1]);
		if(t23!=null){//找到
			Message msg=new Message();
			msg.what=1;
			msg.obj=t23;
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_20012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
		Machine_23 MyReceiveArray=(Machine_23) ReceiveArray;
		Data_23 data_23 = new Data_23(context);
		if(MyReceiveArray.getdt23000().equals("null")){
			String str00=data_23.t23_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
			Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
		}else{
			data_23.t23_03_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
			Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
		}
	}
	public void GetSwitchLocal_20013(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_23 data_23=new Data_23(context);
		if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
		data_23.t23_02_00(MyReceiveArray[0],MyReceiveArray[1]);
		Message msg=new Message();
		msg.what=1;
		msg.obj="成功";
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_20014(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_24> PublicPerson = new ArrayList<Machine_24>();
		Data_24 data_24 = new Data_24(context);
		PublicPerson=data_24.t24_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_20015(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_23 MyReceiveArray=(Machine_23) ReceiveArray;
		// Stamps UserInfo[0] and UserInfo[2] into the caller's record before the id test, as 18016
		// does, then sends the t23_03_01 result.
		MyReceiveArray.sett23008(UserInfo[0]);
		MyReceiveArray.sett23009(UserInfo[2]);
		Data_23 data_23 = new Data_23(context);
		if(!MyReceiveArray.getdt23000().equals("null")){
			String Str=data_23.t23_03_01(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=Str;
			myhandler.sendMessage(msg);
		}
	}
	//==============================================================================================
	public void GetSwitchLocal_20016(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_24 MyReceiveArray=(Machine_24) ReceiveArray;
		Data_24 data_24 = new Data_24(context);
		// Insert-only: a record with an id gets no reply.
		if(MyReceiveArray.getdt24000().equals("null")){
			String str00=data_24.t24_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
		}
	}
	//==============================================================================================
	public void GetSwitchLocal_20017(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_24 MyReceiveArray=(Machine_24) ReceiveArray;
		Data_24 data_24 = new Data_24(context);
		// The guard tests gett24001() against the empty string, so a "null" value passes through
		// to t24_03_01.
		if(!MyReceiveArray.gett24001().equals("")){
			String str00=data_24.t24_03_01(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
		}
	}
	//==============================================================================================
	public void GetSwitchLocal_20021(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_24 data_24 = new Data_24(context);
		// Sends the Data_24 record only on a hit.
		Machine_24 t24=data_24.t24_04_01(MyReceiveArray[0],MyReceiveArray[1]);
		if(t24!=null){//找到
			Message msg=new Message();
			msg.what=1;
			msg.obj=t24;
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_20022(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
		Machine_24 MyReceiveArray=(Machine_24) ReceiveArray;
		Data_24 data_24 = new Data_24(context);
		if(MyReceiveArray.getdt24000().equals("null")){
			String str00=data_24.t24_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
			Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
		}else{
			data_24.t24_03_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
			Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
		}
	}
	public void GetSwitchLocal_20023(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_24 data_24=new Data_24(context);
		if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
		data_24.t24_02_00(MyReceiveArray[0],MyReceiveArray[1]);
		Message msg=new Message();
		msg.what=1;
		msg.obj="成功";
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_21001(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_25> PublicPerson = new ArrayList<Machine_25>();
		Data_25 data_25 = new Data_25(context);
		// Section 21 works on Data_25 with Data_26, following the section 20 pattern.
		PublicPerson=data_25.t25_04_02(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_21002(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_26> PublicPerson = new ArrayList<Machine_26>();
		Data_26 data_26 = new Data_26(context);
		// Lists Data_26 with t26_04_05; 21014 uses t26_04_00.
		PublicPerson=data_26.t26_04_05(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_21011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_25 data_25 = new Data_25(context);
				Machine_25 t25=data_25.t25_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t25!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t25;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_21012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_25 MyReceiveArray=(Machine_25) ReceiveArray;
				Data_25 data_25 = new Data_25(context);
				if(MyReceiveArray.getdt25000().equals("null")){
					String str00=data_25.t25_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_25.t25_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_21013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_25 data_25=new Data_25(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_25.t25_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_21014(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_26> PublicPerson = new ArrayList<Machine_26>();
		Data_26 data_26 = new Data_26(context);
		PublicPerson=data_26.t26_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_21015(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_25 MyReceiveArray=(Machine_25) ReceiveArray;
		// Stamps UserInfo[0] and UserInfo[2] into the caller's record before the id test, then
		// sends the t25_03_01 result.
		MyReceiveArray.sett25008(UserInfo[0]);
		MyReceiveArray.sett25009(UserInfo[2]);
		Data_25 data_25 = new Data_25(context);
		if(!MyReceiveArray.getdt25000().equals("null")){
			String str00=data_25.t25_03_01(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
		}
	}
	//==============================================================================================
	public void GetSwitchLocal_21016(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_26 MyReceiveArray=(Machine_26) ReceiveArray;
		Data_26 data_26 = new Data_26(context);
		// Insert-only: a record that already has an id gets no reply.
		if(MyReceiveArray.getdt26000().equals("null")){
			String str00=data_26.t26_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
		}
	}
	//==============================================================================================
	public void GetSwitchLocal_21021(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_26 data_26 = new Data_26(context);
		// Sends the Data_26 record only on a hit.
		Machine_26 t26=data_26.t26_04_01(MyReceiveArray[0],MyReceiveArray[1]);
		if(t26!=null){//找到
			Message msg=new Message();
			msg.what=1;
			msg.obj=t26;
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_21022(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
		Machine_26 MyReceiveArray=(Machine_26) ReceiveArray;
		Data_26 data_26 = new Data_26(context);
		if(MyReceiveArray.getdt26000().equals("null")){
			String str00=data_26.t26_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
			Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
		}else{
			data_26.t26_03_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
			Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
		}
	}
	public void GetSwitchLocal_21023(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_26 data_26=new Data_26(context);
		if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
		data_26.t26_02_00(MyReceiveArray[0],MyReceiveArray[1]);
		Message msg=new Message();
		msg.what=1;
		msg.obj="成功";
		myhandler.sendMessage(msg);
	}
	
	
	//==============================================================================================
	public void GetSwitchLocal_22001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_27> PublicPerson = new ArrayList<Machine_27>();
		Data_27 data_27 = new Data_27(context);
		// Section 22 works on Data_27 with Data_28, the same pattern again.
		PublicPerson=data_27.t27_04_02(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_22002(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_28> PublicPerson = new ArrayList<Machine_28>();
		Data_28 data_28 = new Data_28(context);
		// Lists Data_28 with t28_04_05; 22014 uses t28_04_00.
		PublicPerson=data_28.t28_04_05(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_22011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_27 data_27 = new Data_27(context);
		Machine_27 t27=data_27.t27_04_01(MyReceiveArray[0],MyReceiveArray[1]);
		if(t27!=null){//找到
			Message msg=new Message();
			msg.what=1;
			msg.obj=t27;
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_22012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
		Machine_27 MyReceiveArray=(Machine_27) ReceiveArray;
		Data_27 data_27 = new Data_27(context);
		if(MyReceiveArray.getdt27000().equals("null")){
			String str00=data_27.t27_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
			Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
		}else{
			data_27.t27_03_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
			Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
		}
	}
	public void GetSwitchLocal_22013(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_27 data_27=new Data_27(context);
		if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
		data_27.t27_02_00(MyReceiveArray[0],MyReceiveArray[1]);
		Message msg=new Message();
		msg.what=1;
		msg.obj="成功";
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_22014(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_28> PublicPerson = new ArrayList<Machine_28>();
		Data_28 data_20 = new Data_28(context);
		// The local named data_20 holds a Data_28; the list comes from t28_04_00.
		PublicPerson=data_20.t28_04_00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_22015(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_27 MyReceiveArray=(Machine_27) ReceiveArray;
		Data_27 data_27 = new Data_27(context);
		// Update-only with a toast, like 18015; a "null" id gets no reply.
		if(!MyReceiveArray.getdt27000().equals("null")){
			data_27.t27_03_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
			Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
		}
	}
	//==============================================================================================
	public void GetSwitchLocal_22016(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_27 MyReceiveArray=(Machine_27) ReceiveArray;
		// Stamps UserInfo[0] and UserInfo[2] into the caller's record before the id test, then
		// sends the t27_03_01 result.
		MyReceiveArray.sett27007(UserInfo[0]);
		MyReceiveArray.sett27008(UserInfo[2]);
		Data_27 data_27 = new Data_27(context);
		if(!MyReceiveArray.getdt27000().equals("null")){
			String Str=data_27.t27_03_01(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=Str;
			myhandler.sendMessage(msg);
		}
	}
	//==============================================================================================
	public void GetSwitchLocal_22017(Context context,Object ReceiveArray,MyHandler myhandler){
		//判断添加
		Machine_28 MyReceiveArray=(Machine_28) ReceiveArray;
		Data_28 data_20 = new Data_28(context);
		// Insert-only: a Data_28 record with an id gets no reply.
		if(MyReceiveArray.getdt28000().equals("null")){
			String str00=data_20.t28_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
		}	
	}
	//==============================================================================================
	public void GetSwitchLocal_22018(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_28 MyReceiveArray=(Machine_28) ReceiveArray;
		Data_28 data_20 = new Data_28(context);
		// The empty-string guard lets a "null" value in gett28001() through to t28_03_01.
		if(!MyReceiveArray.gett28001().equals("")){
			String str00=data_20.t28_03_01(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
		}	
	}
	//==============================================================================================
	public void GetSwitchLocal_22021(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_28 data_28 = new Data_28(context);
		// Sends the Data_28 record only on a hit.
		Machine_28 t28=data_28.t28_04_01(MyReceiveArray[0],MyReceiveArray[1]);
		if(t28!=null){//找到
			Message msg=new Message();
			msg.what=1;
			msg.obj=t28;
			myhandler.sendMessage(msg);
		}
	}
	public void GetSwitchLocal_22022(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
		Machine_28 MyReceiveArray=(Machine_28) ReceiveArray;
		Data_28 data_28 = new Data_28(context);
		if(MyReceiveArray.getdt28000().equals("null")){
			String str00=data_28.t28_01_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=str00;
			myhandler.sendMessage(msg);
			Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
		}else{
			data_28.t28_03_00(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj="成功";
			myhandler.sendMessage(msg);
			Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
		}
	}
	public void GetSwitchLocal_22023(Context context,Object ReceiveArray,MyHandler myhandler){
		String[] MyReceiveArray=(String[]) ReceiveArray;
		Data_28 data_28=new Data_28(context);
		if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
		data_28.t28_02_00(MyReceiveArray[0],MyReceiveArray[1]);
		Message msg=new Message();
		msg.what=1;
		msg.obj="成功";
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	/**
	 * The report range, changed in place; the array must hold at least three strings. Cell 0
	 * becomes the start time with " 00:00:01" appended, cell 1 becomes the end time with "
	 * 23:59:59" appended, and cell 2 is overwritten with UserInfo[0]. When the converted start is
	 * "0", the range opens one year before now. When the converted end is "0", it closes at the
	 * current time.
	 */
	String[] ReportRange(Object ReceiveArray){
		// The array passed in is the one changed and returned, so the caller sees the converted
		// values afterwards.
		String[] MyReceiveArray=(String[]) ReceiveArray;
		MyReceiveArray[0]=""+FlieSever.StrToLong(MyReceiveArray[0]+" 00:00:01");
		MyReceiveArray[1]=""+FlieSever.StrToLong(MyReceiveArray[1]+" 23:59:59");
		// Whatever the caller put in cell 2 is replaced, so every report is scoped to this
		// instance's UserInfo[0].
		MyReceiveArray[2]=this.UserInfo[0];
		String str10=MyReceiveArray[0];
		String str20=MyReceiveArray[1];
		if(str10.equals("0")){
			  Calendar calendar = Calendar.getInstance();
			  calendar.add(Calendar.YEAR, -1);//把当前时间减去一年，就是一年前的时间
			  MyReceiveArray[0]=String.valueOf(calendar.getTimeInMillis());
		}
		if(str20.equals("0")) MyReceiveArray[1]=String.valueOf(System.currentTimeMillis());
		return MyReceiveArray;
	}
	public void GetSwitchLocal_23001(Context context,Object ReceiveArray,MyHandler myhandler){
		// Each report handler runs ReportRange on the array it is given, so that array must still
		// hold the unconverted date texts.
		String[] MyReceiveArray=ReportRange(ReceiveArray);
		List<String[]> PublicPerson = new ArrayList<String[]>();
		Data_21 data_21 = new Data_21(context);
		PublicPerson=data_21.report00(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_23002(Context context,Object ReceiveArray,MyHandler myhandler){
		// Same range handling as 23001, but the rows come from report01.
		String[] MyReceiveArray=ReportRange(ReceiveArray);
		List<String[]> PublicPerson = new ArrayList<String[]>();
		Data_21 data_21 = new Data_21(context);
		PublicPerson=data_21.report01(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_23003(Context context,Object ReceiveArray,MyHandler myhandler){
		// Each month's profit (report01) is divided by the same month's sales (report00) and given
		// as a percentage.
		String[] MyReceiveArray=ReportRange(ReceiveArray);
		List<String[]> PublicPerson = new ArrayList<String[]>();
		Data_21 data_21 = new Data_21(context);
		List<String[]> Sales=data_21.report00(MyReceiveArray);
		// report00 is fetched once and scanned for each profit row, so a month missing from either
		// list gives no output row. Example: profit 30 and sales 120 give 30/120*100 = 25.0,
		// passed to GetSplit with 4. Zero sales yields Infinity or NaN rather than an exception,
		// while a non-numeric cell throws NumberFormatException, which nothing here catches.
		for (String[] Profit : data_21.report01(MyReceiveArray))
			for (String[] Sale : Sales)
				if (Sale[0].equals(Profit[0])) PublicPerson.add(new String[]{Profit[0],FlieSever.GetSplit(Double.parseDouble(Profit[1])/Double.parseDouble(Sale[1])*100,4)});
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_24001(Context context,Object ReceiveArray,MyHandler myhandler){
		//通用，普通列表查找，返回搜索文本框中的内容
		String[] MyReceiveArray=(String[]) ReceiveArray;
		List<Machine_30> PublicPerson = new ArrayList<Machine_30>();
		Data_30 data_30 = new Data_30(context);
		// Section 24 works on Data_30, listed with t30_04_02.
		PublicPerson=data_30.t30_04_02(MyReceiveArray);
		Message msg=new Message();
		msg.what=1;
		msg.obj=PublicPerson;
		myhandler.sendMessage(msg);
	}
	//==============================================================================================
	public void GetSwitchLocal_24011(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，获取查询人员信息
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_30 data_30 = new Data_30(context);
				// Sends the Data_30 record only on a hit.
				Machine_30 t30=data_30.t30_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t30!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t30;
					myhandler.sendMessage(msg);
				}
	}
	public void GetSwitchLocal_24012(Context context,Object ReceiveArray,MyHandler myhandler){
		//根据文本查询进行精准查找，判断是否有这个参数，没有就增有就改
				Machine_30 MyReceiveArray=(Machine_30) ReceiveArray;
				Data_30 data_30 = new Data_30(context);
				// Insert when the id is "null", otherwise update, with the usual replies and
				// toasts.
				if(MyReceiveArray.getdt30000().equals("null")){
					String str00=data_30.t30_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_30.t30_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
	}
	public void GetSwitchLocal_24013(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_30 data_30=new Data_30(context);
				if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
				data_30.t30_02_00(MyReceiveArray[0],MyReceiveArray[1]);
				Message msg=new Message();
				msg.what=1;
				msg.obj="成功";
				myhandler.sendMessage(msg);
	}
	public void GetSwitchLocal_24014(Context context,Object ReceiveArray,MyHandler myhandler){
		Machine_30 MyReceiveArray=(Machine_30) ReceiveArray;
		// Stamps UserInfo[0] and UserInfo[2] into the caller's record before the id test, then
		// sends the t30_03_01 result.
		MyReceiveArray.sett30006(UserInfo[0]);
		MyReceiveArray.sett30007(UserInfo[2]);
		Data_30 data_30 = new Data_30(context);
		if(!MyReceiveArray.getdt30000().equals("null")){
			String Str=data_30.t30_03_01(MyReceiveArray);
			Message msg=new Message();
			msg.what=1;
			msg.obj=Str;
			myhandler.sendMessage(msg);
		}
	}
	//==============================================================================================
	//人员管理
	//==============================================================================================
	//==============================================================================================
	//======================================================user====================================
			public void GetSwitchLocal_User_00_SelectList(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				List<Machine_User> PublicPerson = new ArrayList<Machine_User>();
				Data_User data_User = new Data_User(context);
				// User records in Data_User, listed with t00_04_00 and sent with what=1.
				PublicPerson=data_User.t00_04_00(MyReceiveArray);
				Message msg=new Message();
				msg.what=1;
				msg.obj=PublicPerson;
				myhandler.sendMessage(msg);
			}
			public void GetSwitchLocal_User_01_GetInfor(Context context,Object ReceiveArray,MyHandler myhandler){
				String[] MyReceiveArray=(String[]) ReceiveArray;
				Data_User data_User = new Data_User(context);
				// Exact lookup by two keys; the Machine_User is sent only on a hit.
				Machine_User t27=data_User.t00_04_01(MyReceiveArray[0],MyReceiveArray[1]);
				if(t27!=null){//找到
					Message msg=new Message();
					msg.what=1;
					msg.obj=t27;
					myhandler.sendMessage(msg);
				}
			}
			public void GetSwitchLocal_User_01_Submit(Context context,Object ReceiveArray,MyHandler myhandler){
				Machine_User MyReceiveArray=(Machine_User) ReceiveArray;
				Data_User data_User = new Data_User(context);
				// Insert or update is decided by getUserId() being "null", with the same replies
				// and toasts as the other save handlers.
				if(MyReceiveArray.getUserId().equals("null")){
					String str00=data_User.t00_01_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj=str00;
					myhandler.sendMessage(msg);
					Toast.makeText(context, "新增成功!", Toast.LENGTH_SHORT).show();
				}else{
					data_User.t00_03_00(MyReceiveArray);
					Message msg=new Message();
					msg.what=1;
					msg.obj="成功";
					myhandler.sendMessage(msg);
					Toast.makeText(context, "修改成功!", Toast.LENGTH_SHORT).show();
				}
			}
			public void GetSwitchLocal_User_01_Delete(Context context,Object ReceiveArray,MyHandler myhandler){
						String[] MyReceiveArray=(String[]) ReceiveArray;
						Data_User data_User=new Data_User(context);
						// Same guard as the other delete handlers: an empty or "null" key returns
						// with no reply.
						if(MyReceiveArray[0].equals("")||MyReceiveArray[0].equals("null")) return;
						data_User.t00_02_00(MyReceiveArray[0],MyReceiveArray[1]);
						Message msg=new Message();
						msg.what=1;
						msg.obj="成功";
						myhandler.sendMessage(msg);
			}
}
