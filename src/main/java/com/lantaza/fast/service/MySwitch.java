/*
 * Routes an integer request code to exactly one handler method, on either a SwitchLocal or a
 * SwitchWeb object, and passes along the Android Context, the received object and a MyHandler.
 * SetSwitch is the entry point. It builds fresh SwitchLocal and SwitchWeb instances from the same
 * three parameter sets, picks one of two switch tables from ParamSystem[1], and then records the
 * chosen mode in IsWeb. SetSwitchLocal and SetSwitchWeb are parallel tables keyed on the same
 * codes; each matched case makes one call and breaks, and an unmatched code does nothing. The
 * tables differ: the web table also accepts 0x3014 to 0x3016, 0x17001, 0x17002 and 0x19018, and it
 * sends 0x1021 to 0x1025 to the local object. All methods return void.
 */
package com.lantaza.fast.service;

import android.content.Context;

import com.lantaza.fast.backstage.web.MyHandler;
import com.lantaza.fast.myclass.Machine_perm;

/**
 * 根据类型码分发到本地 (SwitchLocal) 或网络 (SwitchWeb) 的处理方法
 */
public class MySwitch {
	/**
	 * Stays null until the first SetSwitch and is replaced with a new instance on each call.
	 * SetSwitchLocal dereferences it for any matched code, and so do the 0x1021 to 0x1025 cases of
	 * SetSwitchWeb, so reaching those cases before SetSwitch throws NullPointerException.
	 */
	SwitchLocal myswitchlocal;
	/**
	 * Built alongside myswitchlocal in every SetSwitch call, even when the local path is taken, so
	 * the two objects are created from the same ParamSystem, ParamPage and Param arrays.
	 */
	SwitchWeb	myswitchweb;
	/**
	 * Starts true and is written only by SetSwitch, never by the two dispatch methods.
	 */
	boolean IsWeb = true;

	// 用户信息/数据
	public static final int	Man_User_00_SelectList	= 0;
	/**
	 * Each user code is the previous one plus one, which gives 0, 1, 2 and 3. Inserting a constant
	 * into the chain shifts every later value and so changes what callers must send. The highest
	 * user code, 3, is far below the smallest hex code 0x1001 (4097), so the two families of codes
	 * cannot overlap in either switch.
	 */
	public static final int	Man_User_01_GetInfor		= Man_User_00_SelectList + 1;
	public static final int	Man_User_01_Submit		= Man_User_01_GetInfor + 1;
	public static final int	Man_User_01_Delete		= Man_User_01_Submit + 1;

	/**
	 * Leaves both handler fields null and IsWeb true, so SetSwitch has to run before
	 * SetSwitchLocal or SetSwitchWeb can reach a handler.
	 */
	public MySwitch() {

	}

	// ParamSystem[1] 为 "null" 时走本地分发，否则走网络分发
	public void SetSwitch(Context context, Object ReceiveObject, int Result, String[] ParamSystem,
			String[] ParamPage, Machine_perm Param, MyHandler myHandler) {
		// Both handler objects are rebuilt on each call from the current arguments, so this object
		// drops whatever instances an earlier SetSwitch created.
		myswitchlocal = new SwitchLocal(ParamSystem, ParamPage, Param);
		myswitchweb = new SwitchWeb(ParamSystem, ParamPage, Param);
		// Compares against the four-character string "null", not a null reference. ParamSystem
		// needs at least two elements and a non-null element 1, otherwise this line throws
		// ArrayIndexOutOfBoundsException or NullPointerException before any handler runs.
		// String.equals is case-sensitive, so "NULL" or any other text selects the web table.
		if (ParamSystem[1].equals("null")) {
			SetSwitchLocal(context, ReceiveObject, Result, myHandler);
			// The flag is written after the handler call returns. Code running inside the handler
			// therefore still sees the value from the previous SetSwitch (true on first use), and
			// if the handler throws, the flag keeps its old value.
			IsWeb = false;
		} else {
			// Web mode still needs the local object built above, because SetSwitchWeb hands codes
			// 0x1021 to 0x1025 to myswitchlocal.
			SetSwitchWeb(context, ReceiveObject, Result, myHandler);
			IsWeb = true;
		}
	}

	// 类型码以十六进制书写，与方法名的数字后缀对应
	public void SetSwitchLocal(Context context, Object ReceiveObject, int Result,
			MyHandler myHandler) {
		// Result is compared as a plain int, so callers must pass the hex value. For example,
		// 0x1011 is 4113 in decimal; passing the decimal number 1011 matches no case and ends in
		// default. Calling this method directly, rather than through SetSwitch, skips rebuilding
		// the handler objects and leaves IsWeb unchanged. Every case ends in break, so exactly one
		// handler runs for a matched code.
		switch (Result) {
		// 用户信息/数据
		case Man_User_00_SelectList:
			// The user codes 0 to 3 call named methods instead of numbered ones. ReceiveObject is
			// passed on as a plain Object, and this class does no cast or type check on it.
			myswitchlocal.GetSwitchLocal_User_00_SelectList(context, ReceiveObject, myHandler);
			break;
		case Man_User_01_GetInfor:
			myswitchlocal.GetSwitchLocal_User_01_GetInfor(context, ReceiveObject, myHandler);
			break;
		case Man_User_01_Submit:
			myswitchlocal.GetSwitchLocal_User_01_Submit(context, ReceiveObject, myHandler);
			break;
		case Man_User_01_Delete:
			myswitchlocal.GetSwitchLocal_User_01_Delete(context, ReceiveObject, myHandler);
			break;
		// 01
		case 0x1001:
			// Groups 01 to 09 are written with four hex digits, and the method suffix adds a
			// leading zero so that it has five digits like the later groups. For example, 0x1001
			// (4097) calls _01001.
			myswitchlocal.GetSwitchLocal_01001(context, ReceiveObject, myHandler);
			break;
		case 0x1011:
			myswitchlocal.GetSwitchLocal_01011(context, ReceiveObject, myHandler);
			break;
		case 0x1012:
			myswitchlocal.GetSwitchLocal_01012(context, ReceiveObject, myHandler);
			break;
		case 0x1013:
			myswitchlocal.GetSwitchLocal_01013(context, ReceiveObject, myHandler);
			break;
		case 0x1021:
			// The local methods for 0x1021 to 0x1025 are also the ones SetSwitchWeb calls, so
			// these five codes reach the same handler object in either mode.
			myswitchlocal.GetSwitchLocal_01021(context, ReceiveObject, myHandler);
			break;
		case 0x1022:
			myswitchlocal.GetSwitchLocal_01022(context, ReceiveObject, myHandler);
			break;
		case 0x1023:
			myswitchlocal.GetSwitchLocal_01023(context, ReceiveObject, myHandler);
			break;
		case 0x1024:
			myswitchlocal.GetSwitchLocal_01024(context, ReceiveObject, myHandler);
			break;
		case 0x1025:
			myswitchlocal.GetSwitchLocal_01025(context, ReceiveObject, myHandler);
			break;
		// 02
		case 0x2001:
			// Group 02 has four codes: 0x2001 (8193) and 0x2011 to 0x2013 (8209 to 8211).
			myswitchlocal.GetSwitchLocal_02001(context, ReceiveObject, myHandler);
			break;
		case 0x2011:
			myswitchlocal.GetSwitchLocal_02011(context, ReceiveObject, myHandler);
			break;
		case 0x2012:
			myswitchlocal.GetSwitchLocal_02012(context, ReceiveObject, myHandler);
			break;
		case 0x2013:
			myswitchlocal.GetSwitchLocal_02013(context, ReceiveObject, myHandler);
			break;
		// 03
		case 0x3001:
			myswitchlocal.GetSwitchLocal_03001(context, ReceiveObject, myHandler);
			break;
		case 0x3011:
			myswitchlocal.GetSwitchLocal_03011(context, ReceiveObject, myHandler);
			break;
		case 0x3012:
			myswitchlocal.GetSwitchLocal_03012(context, ReceiveObject, myHandler);
			break;
		case 0x3013:
			myswitchlocal.GetSwitchLocal_03013(context, ReceiveObject, myHandler);
			break;
		case 0x3021:
			// 0x3021 (12321) is the only 0x302x code in group 03 and the last local code before
			// group 04.
			myswitchlocal.GetSwitchLocal_03021(context, ReceiveObject, myHandler);
			break;
		// 04
		case 0x4001:
			// Groups 04 to 09 share one layout in both tables: 0x?001 plus 0x?011 to 0x?013, with
			// one method per code.
			myswitchlocal.GetSwitchLocal_04001(context, ReceiveObject, myHandler);
			break;
		case 0x4011:
			myswitchlocal.GetSwitchLocal_04011(context, ReceiveObject, myHandler);
			break;
		case 0x4012:
			myswitchlocal.GetSwitchLocal_04012(context, ReceiveObject, myHandler);
			break;
		case 0x4013:
			myswitchlocal.GetSwitchLocal_04013(context, ReceiveObject, myHandler);
			break;
		// 05
		case 0x5001:
			myswitchlocal.GetSwitchLocal_05001(context, ReceiveObject, myHandler);
			break;
		case 0x5011:
			myswitchlocal.GetSwitchLocal_05011(context, ReceiveObject, myHandler);
			break;
		case 0x5012:
			myswitchlocal.GetSwitchLocal_05012(context, ReceiveObject, myHandler);
			break;
		case 0x5013:
			myswitchlocal.GetSwitchLocal_05013(context, ReceiveObject, myHandler);
			break;
		// 06
		case 0x6001:
			myswitchlocal.GetSwitchLocal_06001(context, ReceiveObject, myHandler);
			break;
		case 0x6011:
			myswitchlocal.GetSwitchLocal_06011(context, ReceiveObject, myHandler);
			break;
		case 0x6012:
			myswitchlocal.GetSwitchLocal_06012(context, ReceiveObject, myHandler);
			break;
		case 0x6013:
			myswitchlocal.GetSwitchLocal_06013(context, ReceiveObject, myHandler);
			break;
		// 07
		case 0x7001:
			myswitchlocal.GetSwitchLocal_07001(context, ReceiveObject, myHandler);
			break;
		case 0x7011:
			myswitchlocal.GetSwitchLocal_07011(context, ReceiveObject, myHandler);
			break;
		case 0x7012:
			myswitchlocal.GetSwitchLocal_07012(context, ReceiveObject, myHandler);
			break;
		case 0x7013:
			myswitchlocal.GetSwitchLocal_07013(context, ReceiveObject, myHandler);
			break;
		// 08
		case 0x8001:
			myswitchlocal.GetSwitchLocal_08001(context, ReceiveObject, myHandler);
			break;
		case 0x8011:
			myswitchlocal.GetSwitchLocal_08011(context, ReceiveObject, myHandler);
			break;
		case 0x8012:
			myswitchlocal.GetSwitchLocal_08012(context, ReceiveObject, myHandler);
			break;
		case 0x8013:
			myswitchlocal.GetSwitchLocal_08013(context, ReceiveObject, myHandler);
			break;
		// 09
		case 0x9001:
			myswitchlocal.GetSwitchLocal_09001(context, ReceiveObject, myHandler);
			break;
		case 0x9011:
			myswitchlocal.GetSwitchLocal_09011(context, ReceiveObject, myHandler);
			break;
		case 0x9012:
			myswitchlocal.GetSwitchLocal_09012(context, ReceiveObject, myHandler);
			break;
		case 0x9013:
			myswitchlocal.GetSwitchLocal_09013(context, ReceiveObject, myHandler);
			break;
		// 10
		case 0x10001:
			// From group 10 on, codes have five hex digits and the suffix copies them unchanged.
			// For example, 0x10001 is 65537 and calls _10001. This is a different value from
			// 0x1001 (4097), so a dropped or added zero sends the request to another group or to
			// default.
			myswitchlocal.GetSwitchLocal_10001(context, ReceiveObject, myHandler);
			break;
		case 0x10002:
			// Group 10 is the first group with a second top-level code, 0x?0002. Groups 14, 16 and
			// 18 to 23 also have one, and group 23 goes on to 0x?0003.
			myswitchlocal.GetSwitchLocal_10002(context, ReceiveObject, myHandler);
			break;
		case 0x10011:
			myswitchlocal.GetSwitchLocal_10011(context, ReceiveObject, myHandler);
			break;
		case 0x10012:
			myswitchlocal.GetSwitchLocal_10012(context, ReceiveObject, myHandler);
			break;
		case 0x10013:
			myswitchlocal.GetSwitchLocal_10013(context, ReceiveObject, myHandler);
			break;
		case 0x10014:
			myswitchlocal.GetSwitchLocal_10014(context, ReceiveObject, myHandler);
			break;
		// 11
		case 0x11001:
			// Group 11 runs its detail codes one further than groups 12, 13 and 15, up to 0x11014
			// (69652).
			myswitchlocal.GetSwitchLocal_11001(context, ReceiveObject, myHandler);
			break;
		case 0x11011:
			myswitchlocal.GetSwitchLocal_11011(context, ReceiveObject, myHandler);
			break;
		case 0x11012:
			myswitchlocal.GetSwitchLocal_11012(context, ReceiveObject, myHandler);
			break;
		case 0x11013:
			myswitchlocal.GetSwitchLocal_11013(context, ReceiveObject, myHandler);
			break;
		case 0x11014:
			myswitchlocal.GetSwitchLocal_11014(context, ReceiveObject, myHandler);
			break;
		// 12
		case 0x12001:
			myswitchlocal.GetSwitchLocal_12001(context, ReceiveObject, myHandler);
			break;
		case 0x12011:
			myswitchlocal.GetSwitchLocal_12011(context, ReceiveObject, myHandler);
			break;
		case 0x12012:
			myswitchlocal.GetSwitchLocal_12012(context, ReceiveObject, myHandler);
			break;
		case 0x12013:
			myswitchlocal.GetSwitchLocal_12013(context, ReceiveObject, myHandler);
			break;
		// 13
		case 0x13001:
			myswitchlocal.GetSwitchLocal_13001(context, ReceiveObject, myHandler);
			break;
		case 0x13011:
			myswitchlocal.GetSwitchLocal_13011(context, ReceiveObject, myHandler);
			break;
		case 0x13012:
			myswitchlocal.GetSwitchLocal_13012(context, ReceiveObject, myHandler);
			break;
		case 0x13013:
			myswitchlocal.GetSwitchLocal_13013(context, ReceiveObject, myHandler);
			break;
		// 14
		case 0x14001:
			myswitchlocal.GetSwitchLocal_14001(context, ReceiveObject, myHandler);
			break;
		case 0x14002:
			myswitchlocal.GetSwitchLocal_14002(context, ReceiveObject, myHandler);
			break;
		case 0x14011:
			myswitchlocal.GetSwitchLocal_14011(context, ReceiveObject, myHandler);
			break;
		case 0x14012:
			myswitchlocal.GetSwitchLocal_14012(context, ReceiveObject, myHandler);
			break;
		case 0x14013:
			myswitchlocal.GetSwitchLocal_14013(context, ReceiveObject, myHandler);
			break;
		// 15
		case 0x15001:
			myswitchlocal.GetSwitchLocal_15001(context, ReceiveObject, myHandler);
			break;
		case 0x15011:
			myswitchlocal.GetSwitchLocal_15011(context, ReceiveObject, myHandler);
			break;
		case 0x15012:
			myswitchlocal.GetSwitchLocal_15012(context, ReceiveObject, myHandler);
			break;
		case 0x15013:
			myswitchlocal.GetSwitchLocal_15013(context, ReceiveObject, myHandler);
			break;
		// 16
		case 0x16001:
			myswitchlocal.GetSwitchLocal_16001(context, ReceiveObject, myHandler);
			break;
		case 0x16002:
			myswitchlocal.GetSwitchLocal_16002(context, ReceiveObject, myHandler);
			break;
		case 0x16011:
			myswitchlocal.GetSwitchLocal_16011(context, ReceiveObject, myHandler);
			break;
		case 0x16012:
			myswitchlocal.GetSwitchLocal_16012(context, ReceiveObject, myHandler);
			break;
		case 0x16013:
			myswitchlocal.GetSwitchLocal_16013(context, ReceiveObject, myHandler);
			break;
		// 18
		case 0x18001:
			// Group 18 ties with group 22 as the largest local group, with thirteen codes:
			// 0x18001, 0x18002, 0x18011 to 0x18018 and 0x18021 to 0x18023.
			myswitchlocal.GetSwitchLocal_18001(context, ReceiveObject, myHandler);
			break;
		case 0x18002:
			myswitchlocal.GetSwitchLocal_18002(context, ReceiveObject, myHandler);
			break;
		case 0x18011:
			myswitchlocal.GetSwitchLocal_18011(context, ReceiveObject, myHandler);
			break;
		case 0x18012:
			myswitchlocal.GetSwitchLocal_18012(context, ReceiveObject, myHandler);
			break;
		case 0x18013:
			myswitchlocal.GetSwitchLocal_18013(context, ReceiveObject, myHandler);
			break;
		case 0x18014:
			myswitchlocal.GetSwitchLocal_18014(context, ReceiveObject, myHandler);
			break;
		case 0x18015:
			myswitchlocal.GetSwitchLocal_18015(context, ReceiveObject, myHandler);
			break;
		case 0x18016:
			myswitchlocal.GetSwitchLocal_18016(context, ReceiveObject, myHandler);
			break;
		case 0x18017:
			myswitchlocal.GetSwitchLocal_18017(context, ReceiveObject, myHandler);
			break;
		case 0x18018:
			myswitchlocal.GetSwitchLocal_18018(context, ReceiveObject, myHandler);
			break;
		case 0x18021:
			myswitchlocal.GetSwitchLocal_18021(context, ReceiveObject, myHandler);
			break;
		case 0x18022:
			myswitchlocal.GetSwitchLocal_18022(context, ReceiveObject, myHandler);
			break;
		case 0x18023:
			myswitchlocal.GetSwitchLocal_18023(context, ReceiveObject, myHandler);
			break;
		// 19
		case 0x19001:
			myswitchlocal.GetSwitchLocal_19001(context, ReceiveObject, myHandler);
			break;
		case 0x19002:
			myswitchlocal.GetSwitchLocal_19002(context, ReceiveObject, myHandler);
			break;
		case 0x19011:
			myswitchlocal.GetSwitchLocal_19011(context, ReceiveObject, myHandler);
			break;
		case 0x19012:
			myswitchlocal.GetSwitchLocal_19012(context, ReceiveObject, myHandler);
			break;
		case 0x19013:
			myswitchlocal.GetSwitchLocal_19013(context, ReceiveObject, myHandler);
			break;
		case 0x19014:
			myswitchlocal.GetSwitchLocal_19014(context, ReceiveObject, myHandler);
			break;
		case 0x19015:
			myswitchlocal.GetSwitchLocal_19015(context, ReceiveObject, myHandler);
			break;
		case 0x19016:
			myswitchlocal.GetSwitchLocal_19016(context, ReceiveObject, myHandler);
			break;
		case 0x19017:
			myswitchlocal.GetSwitchLocal_19017(context, ReceiveObject, myHandler);
			break;
		case 0x19021:
			// Group 19 is the first group where the 0x?1xx codes stop at 0x?017 before the 0x?021
			// to 0x?023 block, which gives twelve local codes in all.
			myswitchlocal.GetSwitchLocal_19021(context, ReceiveObject, myHandler);
			break;
		case 0x19022:
			myswitchlocal.GetSwitchLocal_19022(context, ReceiveObject, myHandler);
			break;
		case 0x19023:
			myswitchlocal.GetSwitchLocal_19023(context, ReceiveObject, myHandler);
			break;
		// 20
		case 0x20001:
			// Group 20 has the same shape as local group 19: 0x20001, 0x20002, 0x20011 to 0x20017
			// and 0x20021 to 0x20023, twelve codes in all.
			myswitchlocal.GetSwitchLocal_20001(context, ReceiveObject, myHandler);
			break;
		case 0x20002:
			myswitchlocal.GetSwitchLocal_20002(context, ReceiveObject, myHandler);
			break;
		case 0x20011:
			myswitchlocal.GetSwitchLocal_20011(context, ReceiveObject, myHandler);
			break;
		case 0x20012:
			myswitchlocal.GetSwitchLocal_20012(context, ReceiveObject, myHandler);
			break;
		case 0x20013:
			myswitchlocal.GetSwitchLocal_20013(context, ReceiveObject, myHandler);
			break;
		case 0x20014:
			myswitchlocal.GetSwitchLocal_20014(context, ReceiveObject, myHandler);
			break;
		case 0x20015:
			myswitchlocal.GetSwitchLocal_20015(context, ReceiveObject, myHandler);
			break;
		case 0x20016:
			myswitchlocal.GetSwitchLocal_20016(context, ReceiveObject, myHandler);
			break;
		case 0x20017:
			myswitchlocal.GetSwitchLocal_20017(context, ReceiveObject, myHandler);
			break;
		case 0x20021:
			myswitchlocal.GetSwitchLocal_20021(context, ReceiveObject, myHandler);
			break;
		case 0x20022:
			myswitchlocal.GetSwitchLocal_20022(context, ReceiveObject, myHandler);
			break;
		case 0x20023:
			myswitchlocal.GetSwitchLocal_20023(context, ReceiveObject, myHandler);
			break;
		// 21
		case 0x21001:
			// Group 21 has eleven codes, because its middle block stops at 0x21016.
			myswitchlocal.GetSwitchLocal_21001(context, ReceiveObject, myHandler);
			break;
		case 0x21002:
			myswitchlocal.GetSwitchLocal_21002(context, ReceiveObject, myHandler);
			break;
		case 0x21011:
			myswitchlocal.GetSwitchLocal_21011(context, ReceiveObject, myHandler);
			break;
		case 0x21012:
			myswitchlocal.GetSwitchLocal_21012(context, ReceiveObject, myHandler);
			break;
		case 0x21013:
			myswitchlocal.GetSwitchLocal_21013(context, ReceiveObject, myHandler);
			break;
		case 0x21014:
			myswitchlocal.GetSwitchLocal_21014(context, ReceiveObject, myHandler);
			break;
		case 0x21015:
			myswitchlocal.GetSwitchLocal_21015(context, ReceiveObject, myHandler);
			break;
		case 0x21016:
			myswitchlocal.GetSwitchLocal_21016(context, ReceiveObject, myHandler);
			break;
		case 0x21021:
			myswitchlocal.GetSwitchLocal_21021(context, ReceiveObject, myHandler);
			break;
		case 0x21022:
			myswitchlocal.GetSwitchLocal_21022(context, ReceiveObject, myHandler);
			break;
		case 0x21023:
			myswitchlocal.GetSwitchLocal_21023(context, ReceiveObject, myHandler);
			break;
		// 22
		case 0x22001:
			// Group 22 has thirteen codes; its middle block runs 0x22011 to 0x22018, like group
			// 18.
			myswitchlocal.GetSwitchLocal_22001(context, ReceiveObject, myHandler);
			break;
		case 0x22002:
			myswitchlocal.GetSwitchLocal_22002(context, ReceiveObject, myHandler);
			break;
		case 0x22011:
			myswitchlocal.GetSwitchLocal_22011(context, ReceiveObject, myHandler);
			break;
		case 0x22012:
			myswitchlocal.GetSwitchLocal_22012(context, ReceiveObject, myHandler);
			break;
		case 0x22013:
			myswitchlocal.GetSwitchLocal_22013(context, ReceiveObject, myHandler);
			break;
		case 0x22014:
			myswitchlocal.GetSwitchLocal_22014(context, ReceiveObject, myHandler);
			break;
		case 0x22015:
			myswitchlocal.GetSwitchLocal_22015(context, ReceiveObject, myHandler);
			break;
		case 0x22016:
			myswitchlocal.GetSwitchLocal_22016(context, ReceiveObject, myHandler);
			break;
		case 0x22017:
			myswitchlocal.GetSwitchLocal_22017(context, ReceiveObject, myHandler);
			break;
		case 0x22018:
			myswitchlocal.GetSwitchLocal_22018(context, ReceiveObject, myHandler);
			break;
		case 0x22021:
			myswitchlocal.GetSwitchLocal_22021(context, ReceiveObject, myHandler);
			break;
		case 0x22022:
			myswitchlocal.GetSwitchLocal_22022(context, ReceiveObject, myHandler);
			break;
		case 0x22023:
			myswitchlocal.GetSwitchLocal_22023(context, ReceiveObject, myHandler);
			break;
		// 23
		case 0x23001:
			// Group 23 is the only group with three top-level codes, 0x23001 to 0x23003, and it
			// has no 0x2301x or 0x2302x codes.
			myswitchlocal.GetSwitchLocal_23001(context, ReceiveObject, myHandler);
			break;
		case 0x23002:
			myswitchlocal.GetSwitchLocal_23002(context, ReceiveObject, myHandler);
			break;
		case 0x23003:
			myswitchlocal.GetSwitchLocal_23003(context, ReceiveObject, myHandler);
			break;
		// 24
		case 0x24001:
			// Group 24 has five codes: 0x24001 and 0x24011 to 0x24014. It has no 0x24002.
			myswitchlocal.GetSwitchLocal_24001(context, ReceiveObject, myHandler);
			break;
		case 0x24011:
			myswitchlocal.GetSwitchLocal_24011(context, ReceiveObject, myHandler);
			break;
		case 0x24012:
			myswitchlocal.GetSwitchLocal_24012(context, ReceiveObject, myHandler);
			break;
		case 0x24013:
			myswitchlocal.GetSwitchLocal_24013(context, ReceiveObject, myHandler);
			break;
		case 0x24014:
			myswitchlocal.GetSwitchLocal_24014(context, ReceiveObject, myHandler);
			break;
		// 93
		case 0x93000:
			// No case lies between 0x24014 and 0x93000, so every code in that range ends in
			// default. 0x93000 (602112) is the only code ending in 000, and 0x93004 (602116) is
			// the largest code either table accepts.
			myswitchlocal.GetSwitchLocal_93000(context, ReceiveObject, myHandler);
			break;
		case 0x93001:
			myswitchlocal.GetSwitchLocal_93001(context, ReceiveObject, myHandler);
			break;
		case 0x93002:
			myswitchlocal.GetSwitchLocal_93002(context, ReceiveObject, myHandler);
			break;
		case 0x93003:
			myswitchlocal.GetSwitchLocal_93003(context, ReceiveObject, myHandler);
			break;
		case 0x93004:
			myswitchlocal.GetSwitchLocal_93004(context, ReceiveObject, myHandler);
			break;
		// Unknown codes are ignored here: no handler is called, nothing is thrown, and myHandler
		// receives nothing from this class. The local table has no case for 0x3014 to 0x3016,
		// group 17 or 0x19018, so in local mode those codes end here.
		default:
			break;
		}
	}

	/**
	 * Has the same parameters and no-return behaviour as SetSwitchLocal and mostly calls
	 * myswitchweb. SetSwitch calls it when ParamSystem[1] is not "null". Calling it directly skips
	 * rebuilding both handler objects and leaves IsWeb as it was.
	 */
	public void SetSwitchWeb(Context context, Object ReceiveObject, int Result, MyHandler myHandler) {
		// Codes are compared as plain ints here too, so the same hex value selects the matching
		// numbered case in both tables.
		switch (Result) {
		// 用户信息/数据
		case Man_User_00_SelectList:
			// In web mode the four user codes go to the named web methods, mirroring the local
			// table.
			myswitchweb.GetSwitchWeb_User_00_SelectList(context, ReceiveObject, myHandler);
			break;
		case Man_User_01_GetInfor:
			myswitchweb.GetSwitchWeb_User_01_GetInfor(context, ReceiveObject, myHandler);
			break;
		case Man_User_01_Submit:
			myswitchweb.GetSwitchWeb_User_01_Submit(context, ReceiveObject, myHandler);
			break;
		case Man_User_01_Delete:
			myswitchweb.GetSwitchWeb_User_01_Delete(context, ReceiveObject, myHandler);
			break;
		// 01
		case 0x1001:
			myswitchweb.GetSwitchWeb_01001(context, ReceiveObject, myHandler);
			break;
		case 0x1011:
			myswitchweb.GetSwitchWeb_01011(context, ReceiveObject, myHandler);
			break;
		case 0x1012:
			myswitchweb.GetSwitchWeb_01012(context, ReceiveObject, myHandler);
			break;
		case 0x1013:
			myswitchweb.GetSwitchWeb_01013(context, ReceiveObject, myHandler);
			break;
		case 0x1021:
			// These five codes call myswitchlocal, not myswitchweb, even in web mode, which is why
			// SetSwitch builds the local object on both paths. For example, 0x1021 (4129) produces
			// the same call in either mode.
			myswitchlocal.GetSwitchLocal_01021(context, ReceiveObject, myHandler);
			break;
		case 0x1022:
			myswitchlocal.GetSwitchLocal_01022(context, ReceiveObject, myHandler);
			break;
		case 0x1023:
			myswitchlocal.GetSwitchLocal_01023(context, ReceiveObject, myHandler);
			break;
		case 0x1024:
			myswitchlocal.GetSwitchLocal_01024(context, ReceiveObject, myHandler);
			break;
		case 0x1025:
			myswitchlocal.GetSwitchLocal_01025(context, ReceiveObject, myHandler);
			break;
		// 02
		case 0x2001:
			myswitchweb.GetSwitchWeb_02001(context, ReceiveObject, myHandler);
			break;
		case 0x2011:
			myswitchweb.GetSwitchWeb_02011(context, ReceiveObject, myHandler);
			break;
		case 0x2012:
			myswitchweb.GetSwitchWeb_02012(context, ReceiveObject, myHandler);
			break;
		case 0x2013:
			myswitchweb.GetSwitchWeb_02013(context, ReceiveObject, myHandler);
			break;
		// 03
		case 0x3001:
			myswitchweb.GetSwitchWeb_03001(context, ReceiveObject, myHandler);
			break;
		case 0x3011:
			myswitchweb.GetSwitchWeb_03011(context, ReceiveObject, myHandler);
			break;
		case 0x3012:
			myswitchweb.GetSwitchWeb_03012(context, ReceiveObject, myHandler);
			break;
		case 0x3013:
			myswitchweb.GetSwitchWeb_03013(context, ReceiveObject, myHandler);
			break;
		case 0x3014:
			// 0x3014 to 0x3016 are 12308 to 12310 in decimal. They reach a handler only in this
			// table, so whether they do anything depends on the mode that SetSwitch chose.
			myswitchweb.GetSwitchWeb_03014(context, ReceiveObject, myHandler);
			break;
		case 0x3015:
			myswitchweb.GetSwitchWeb_03015(context, ReceiveObject, myHandler);
			break;
		case 0x3016:
			myswitchweb.GetSwitchWeb_03016(context, ReceiveObject, myHandler);
			break;
		case 0x3021:
			myswitchweb.GetSwitchWeb_03021(context, ReceiveObject, myHandler);
			break;
		// 04
		case 0x4001:
			myswitchweb.GetSwitchWeb_04001(context, ReceiveObject, myHandler);
			break;
		case 0x4011:
			myswitchweb.GetSwitchWeb_04011(context, ReceiveObject, myHandler);
			break;
		case 0x4012:
			myswitchweb.GetSwitchWeb_04012(context, ReceiveObject, myHandler);
			break;
		case 0x4013:
			myswitchweb.GetSwitchWeb_04013(context, ReceiveObject, myHandler);
			break;
		// 05
		case 0x5001:
			myswitchweb.GetSwitchWeb_05001(context, ReceiveObject, myHandler);
			break;
		case 0x5011:
			myswitchweb.GetSwitchWeb_05011(context, ReceiveObject, myHandler);
			break;
		case 0x5012:
			myswitchweb.GetSwitchWeb_05012(context, ReceiveObject, myHandler);
			break;
		case 0x5013:
			myswitchweb.GetSwitchWeb_05013(context, ReceiveObject, myHandler);
			break;
		// 06
		case 0x6001:
			myswitchweb.GetSwitchWeb_06001(context, ReceiveObject, myHandler);
			break;
		case 0x6011:
			myswitchweb.GetSwitchWeb_06011(context, ReceiveObject, myHandler);
			break;
		case 0x6012:
			myswitchweb.GetSwitchWeb_06012(context, ReceiveObject, myHandler);
			break;
		case 0x6013:
			myswitchweb.GetSwitchWeb_06013(context, ReceiveObject, myHandler);
			break;
		// 07
		case 0x7001:
			myswitchweb.GetSwitchWeb_07001(context, ReceiveObject, myHandler);
			break;
		case 0x7011:
			myswitchweb.GetSwitchWeb_07011(context, ReceiveObject, myHandler);
			break;
		case 0x7012:
			myswitchweb.GetSwitchWeb_07012(context, ReceiveObject, myHandler);
			break;
		case 0x7013:
			myswitchweb.GetSwitchWeb_07013(context, ReceiveObject, myHandler);
			break;
		// 08
		case 0x8001:
			myswitchweb.GetSwitchWeb_08001(context, ReceiveObject, myHandler);
			break;
		case 0x8011:
			myswitchweb.GetSwitchWeb_08011(context, ReceiveObject, myHandler);
			break;
		case 0x8012:
			myswitchweb.GetSwitchWeb_08012(context, ReceiveObject, myHandler);
			break;
		case 0x8013:
			myswitchweb.GetSwitchWeb_08013(context, ReceiveObject, myHandler);
			break;
		// 09
		case 0x9001:
			myswitchweb.GetSwitchWeb_09001(context, ReceiveObject, myHandler);
			break;
		case 0x9011:
			myswitchweb.GetSwitchWeb_09011(context, ReceiveObject, myHandler);
			break;
		case 0x9012:
			myswitchweb.GetSwitchWeb_09012(context, ReceiveObject, myHandler);
			break;
		case 0x9013:
			myswitchweb.GetSwitchWeb_09013(context, ReceiveObject, myHandler);
			break;
		// 10
		case 0x10001:
			myswitchweb.GetSwitchWeb_10001(context, ReceiveObject, myHandler);
			break;
		case 0x10002:
			myswitchweb.GetSwitchWeb_10002(context, ReceiveObject, myHandler);
			break;
		case 0x10011:
			myswitchweb.GetSwitchWeb_10011(context, ReceiveObject, myHandler);
			break;
		case 0x10012:
			myswitchweb.GetSwitchWeb_10012(context, ReceiveObject, myHandler);
			break;
		case 0x10013:
			myswitchweb.GetSwitchWeb_10013(context, ReceiveObject, myHandler);
			break;
		case 0x10014:
			myswitchweb.GetSwitchWeb_10014(context, ReceiveObject, myHandler);
			break;
		// 11
		case 0x11001:
			myswitchweb.GetSwitchWeb_11001(context, ReceiveObject, myHandler);
			break;
		case 0x11011:
			myswitchweb.GetSwitchWeb_11011(context, ReceiveObject, myHandler);
			break;
		case 0x11012:
			myswitchweb.GetSwitchWeb_11012(context, ReceiveObject, myHandler);
			break;
		case 0x11013:
			myswitchweb.GetSwitchWeb_11013(context, ReceiveObject, myHandler);
			break;
		case 0x11014:
			myswitchweb.GetSwitchWeb_11014(context, ReceiveObject, myHandler);
			break;
		// 12
		case 0x12001:
			myswitchweb.GetSwitchWeb_12001(context, ReceiveObject, myHandler);
			break;
		case 0x12011:
			myswitchweb.GetSwitchWeb_12011(context, ReceiveObject, myHandler);
			break;
		case 0x12012:
			myswitchweb.GetSwitchWeb_12012(context, ReceiveObject, myHandler);
			break;
		case 0x12013:
			myswitchweb.GetSwitchWeb_12013(context, ReceiveObject, myHandler);
			break;
		// 13
		case 0x13001:
			myswitchweb.GetSwitchWeb_13001(context, ReceiveObject, myHandler);
			break;
		case 0x13011:
			myswitchweb.GetSwitchWeb_13011(context, ReceiveObject, myHandler);
			break;
		case 0x13012:
			myswitchweb.GetSwitchWeb_13012(context, ReceiveObject, myHandler);
			break;
		case 0x13013:
			myswitchweb.GetSwitchWeb_13013(context, ReceiveObject, myHandler);
			break;
		// 14
		case 0x14001:
			myswitchweb.GetSwitchWeb_14001(context, ReceiveObject, myHandler);
			break;
		case 0x14002:
			myswitchweb.GetSwitchWeb_14002(context, ReceiveObject, myHandler);
			break;
		case 0x14011:
			myswitchweb.GetSwitchWeb_14011(context, ReceiveObject, myHandler);
			break;
		case 0x14012:
			myswitchweb.GetSwitchWeb_14012(context, ReceiveObject, myHandler);
			break;
		case 0x14013:
			myswitchweb.GetSwitchWeb_14013(context, ReceiveObject, myHandler);
			break;
		// 15
		case 0x15001:
			myswitchweb.GetSwitchWeb_15001(context, ReceiveObject, myHandler);
			break;
		case 0x15011:
			myswitchweb.GetSwitchWeb_15011(context, ReceiveObject, myHandler);
			break;
		case 0x15012:
			myswitchweb.GetSwitchWeb_15012(context, ReceiveObject, myHandler);
			break;
		case 0x15013:
			myswitchweb.GetSwitchWeb_15013(context, ReceiveObject, myHandler);
			break;
		// 16
		case 0x16001:
			myswitchweb.GetSwitchWeb_16001(context, ReceiveObject, myHandler);
			break;
		case 0x16002:
			myswitchweb.GetSwitchWeb_16002(context, ReceiveObject, myHandler);
			break;
		case 0x16011:
			myswitchweb.GetSwitchWeb_16011(context, ReceiveObject, myHandler);
			break;
		case 0x16012:
			myswitchweb.GetSwitchWeb_16012(context, ReceiveObject, myHandler);
			break;
		case 0x16013:
			myswitchweb.GetSwitchWeb_16013(context, ReceiveObject, myHandler);
			break;
		// 17
		case 0x17001:
			// Group 17 exists only in this table and has just two codes: 0x17001 (94209) and
			// 0x17002 (94210).
			myswitchweb.GetSwitchWeb_17001(context, ReceiveObject, myHandler);
			break;
		case 0x17002:
			myswitchweb.GetSwitchWeb_17002(context, ReceiveObject, myHandler);
			break;
		// 18
		case 0x18001:
			myswitchweb.GetSwitchWeb_18001(context, ReceiveObject, myHandler);
			break;
		case 0x18002:
			myswitchweb.GetSwitchWeb_18002(context, ReceiveObject, myHandler);
			break;
		case 0x18011:
			myswitchweb.GetSwitchWeb_18011(context, ReceiveObject, myHandler);
			break;
		case 0x18012:
			myswitchweb.GetSwitchWeb_18012(context, ReceiveObject, myHandler);
			break;
		case 0x18013:
			myswitchweb.GetSwitchWeb_18013(context, ReceiveObject, myHandler);
			break;
		case 0x18014:
			myswitchweb.GetSwitchWeb_18014(context, ReceiveObject, myHandler);
			break;
		case 0x18015:
			myswitchweb.GetSwitchWeb_18015(context, ReceiveObject, myHandler);
			break;
		case 0x18016:
			myswitchweb.GetSwitchWeb_18016(context, ReceiveObject, myHandler);
			break;
		case 0x18017:
			myswitchweb.GetSwitchWeb_18017(context, ReceiveObject, myHandler);
			break;
		case 0x18018:
			myswitchweb.GetSwitchWeb_18018(context, ReceiveObject, myHandler);
			break;
		case 0x18021:
			myswitchweb.GetSwitchWeb_18021(context, ReceiveObject, myHandler);
			break;
		case 0x18022:
			myswitchweb.GetSwitchWeb_18022(context, ReceiveObject, myHandler);
			break;
		case 0x18023:
			myswitchweb.GetSwitchWeb_18023(context, ReceiveObject, myHandler);
			break;
		// 19
		case 0x19001:
			myswitchweb.GetSwitchWeb_19001(context, ReceiveObject, myHandler);
			break;
		case 0x19002:
			myswitchweb.GetSwitchWeb_19002(context, ReceiveObject, myHandler);
			break;
		case 0x19011:
			myswitchweb.GetSwitchWeb_19011(context, ReceiveObject, myHandler);
			break;
		case 0x19012:
			myswitchweb.GetSwitchWeb_19012(context, ReceiveObject, myHandler);
			break;
		case 0x19013:
			myswitchweb.GetSwitchWeb_19013(context, ReceiveObject, myHandler);
			break;
		case 0x19014:
			myswitchweb.GetSwitchWeb_19014(context, ReceiveObject, myHandler);
			break;
		case 0x19015:
			myswitchweb.GetSwitchWeb_19015(context, ReceiveObject, myHandler);
			break;
		case 0x19016:
			myswitchweb.GetSwitchWeb_19016(context, ReceiveObject, myHandler);
			break;
		case 0x19017:
			myswitchweb.GetSwitchWeb_19017(context, ReceiveObject, myHandler);
			break;
		case 0x19018:
			// 0x19018 (102424) gives web group 19 thirteen codes, one more than the local table
			// has.
			myswitchweb.GetSwitchWeb_19018(context, ReceiveObject, myHandler);
			break;
		case 0x19021:
			myswitchweb.GetSwitchWeb_19021(context, ReceiveObject, myHandler);
			break;
		case 0x19022:
			myswitchweb.GetSwitchWeb_19022(context, ReceiveObject, myHandler);
			break;
		case 0x19023:
			myswitchweb.GetSwitchWeb_19023(context, ReceiveObject, myHandler);
			break;
		// 20
		case 0x20001:
			myswitchweb.GetSwitchWeb_20001(context, ReceiveObject, myHandler);
			break;
		case 0x20002:
			myswitchweb.GetSwitchWeb_20002(context, ReceiveObject, myHandler);
			break;
		case 0x20011:
			myswitchweb.GetSwitchWeb_20011(context, ReceiveObject, myHandler);
			break;
		case 0x20012:
			myswitchweb.GetSwitchWeb_20012(context, ReceiveObject, myHandler);
			break;
		case 0x20013:
			myswitchweb.GetSwitchWeb_20013(context, ReceiveObject, myHandler);
			break;
		case 0x20014:
			myswitchweb.GetSwitchWeb_20014(context, ReceiveObject, myHandler);
			break;
		case 0x20015:
			myswitchweb.GetSwitchWeb_20015(context, ReceiveObject, myHandler);
			break;
		case 0x20016:
			myswitchweb.GetSwitchWeb_20016(context, ReceiveObject, myHandler);
			break;
		case 0x20017:
			myswitchweb.GetSwitchWeb_20017(context, ReceiveObject, myHandler);
			break;
		case 0x20021:
			myswitchweb.GetSwitchWeb_20021(context, ReceiveObject, myHandler);
			break;
		case 0x20022:
			myswitchweb.GetSwitchWeb_20022(context, ReceiveObject, myHandler);
			break;
		case 0x20023:
			myswitchweb.GetSwitchWeb_20023(context, ReceiveObject, myHandler);
			break;
		// 21
		case 0x21001:
			myswitchweb.GetSwitchWeb_21001(context, ReceiveObject, myHandler);
			break;
		case 0x21002:
			myswitchweb.GetSwitchWeb_21002(context, ReceiveObject, myHandler);
			break;
		case 0x21011:
			myswitchweb.GetSwitchWeb_21011(context, ReceiveObject, myHandler);
			break;
		case 0x21012:
			myswitchweb.GetSwitchWeb_21012(context, ReceiveObject, myHandler);
			break;
		case 0x21013:
			myswitchweb.GetSwitchWeb_21013(context, ReceiveObject, myHandler);
			break;
		case 0x21014:
			myswitchweb.GetSwitchWeb_21014(context, ReceiveObject, myHandler);
			break;
		case 0x21015:
			myswitchweb.GetSwitchWeb_21015(context, ReceiveObject, myHandler);
			break;
		case 0x21016:
			myswitchweb.GetSwitchWeb_21016(context, ReceiveObject, myHandler);
			break;
		case 0x21021:
			myswitchweb.GetSwitchWeb_21021(context, ReceiveObject, myHandler);
			break;
		case 0x21022:
			myswitchweb.GetSwitchWeb_21022(context, ReceiveObject, myHandler);
			break;
		case 0x21023:
			myswitchweb.GetSwitchWeb_21023(context, ReceiveObject, myHandler);
			break;
		// 22
		case 0x22001:
			myswitchweb.GetSwitchWeb_22001(context, ReceiveObject, myHandler);
			break;
		case 0x22002:
			myswitchweb.GetSwitchWeb_22002(context, ReceiveObject, myHandler);
			break;
		case 0x22011:
			myswitchweb.GetSwitchWeb_22011(context, ReceiveObject, myHandler);
			break;
		case 0x22012:
			myswitchweb.GetSwitchWeb_22012(context, ReceiveObject, myHandler);
			break;
		case 0x22013:
			myswitchweb.GetSwitchWeb_22013(context, ReceiveObject, myHandler);
			break;
		case 0x22014:
			myswitchweb.GetSwitchWeb_22014(context, ReceiveObject, myHandler);
			break;
		case 0x22015:
			myswitchweb.GetSwitchWeb_22015(context, ReceiveObject, myHandler);
			break;
		case 0x22016:
			myswitchweb.GetSwitchWeb_22016(context, ReceiveObject, myHandler);
			break;
		case 0x22017:
			myswitchweb.GetSwitchWeb_22017(context, ReceiveObject, myHandler);
			break;
		case 0x22018:
			myswitchweb.GetSwitchWeb_22018(context, ReceiveObject, myHandler);
			break;
		case 0x22021:
			myswitchweb.GetSwitchWeb_22021(context, ReceiveObject, myHandler);
			break;
		case 0x22022:
			myswitchweb.GetSwitchWeb_22022(context, ReceiveObject, myHandler);
			break;
		case 0x22023:
			myswitchweb.GetSwitchWeb_22023(context, ReceiveObject, myHandler);
			break;
		// 23
		case 0x23001:
			myswitchweb.GetSwitchWeb_23001(context, ReceiveObject, myHandler);
			break;
		case 0x23002:
			myswitchweb.GetSwitchWeb_23002(context, ReceiveObject, myHandler);
			break;
		case 0x23003:
			myswitchweb.GetSwitchWeb_23003(context, ReceiveObject, myHandler);
			break;
		// 24
		case 0x24001:
			myswitchweb.GetSwitchWeb_24001(context, ReceiveObject, myHandler);
			break;
		case 0x24011:
			myswitchweb.GetSwitchWeb_24011(context, ReceiveObject, myHandler);
			break;
		case 0x24012:
			myswitchweb.GetSwitchWeb_24012(context, ReceiveObject, myHandler);
			break;
		case 0x24013:
			myswitchweb.GetSwitchWeb_24013(context, ReceiveObject, myHandler);
			break;
		case 0x24014:
			myswitchweb.GetSwitchWeb_24014(context, ReceiveObject, myHandler);
			break;
		// 93
		case 0x93000:
			// Group 93 matches the local table code for code, with each case calling the web
			// method that has the same numeric suffix.
			myswitchweb.GetSwitchWeb_93000(context, ReceiveObject, myHandler);
			break;
		case 0x93001:
			myswitchweb.GetSwitchWeb_93001(context, ReceiveObject, myHandler);
			break;
		case 0x93002:
			myswitchweb.GetSwitchWeb_93002(context, ReceiveObject, myHandler);
			break;
		case 0x93003:
			myswitchweb.GetSwitchWeb_93003(context, ReceiveObject, myHandler);
			break;
		case 0x93004:
			myswitchweb.GetSwitchWeb_93004(context, ReceiveObject, myHandler);
			break;
		// This table matches every code that SetSwitchLocal accepts, plus 0x3014 to 0x3016,
		// 0x17001, 0x17002 and 0x19018. So any code ignored here is also ignored in local mode,
		// and it returns silently with no handler call and no exception.
		default:
			break;
		}
	}

}
