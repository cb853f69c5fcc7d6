/*
 * Holds the int codes for teaching scenes and screens, plus string tag keys. Screen codes run from
 * 1001 to 1069 and scene codes from 60001 to 60018, each one more than the one before, so all of
 * them fit the 1..65535 range. Normal is 65536, just outside that range, so it never equals a
 * scene or screen code.
 */
package com.lantaza.fast.backstage.teach;

/**
 * 教导模式编号、页面请求码/返回码与标签键
 * 请求码与返回码取 1..65535 且互不相同；Normal(普通模式) 不在此范围内
 */
public class Machine_Teach_ID {

	// 普通模式
	public static final int Normal = 65536;

	// 教导模式场景
	public static final int TeachMan_01_00 = 60001;
	public static final int TeachMan_02_00 = 60002;
	public static final int TeachMan_03_00 = 60003;
	public static final int TeachMan_04_00 = 60004;
	public static final int TeachMan_05_00 = 60005;
	public static final int TeachMan_06_00 = 60006;
	public static final int TeachMan_07_00 = 60007;
	public static final int TeachMan_08_00 = 60008;
	public static final int TeachMan_09_00 = 60009;
	public static final int TeachMan_10_00 = 60010;
	/**
	 * From here the numbers in the names skip (14, 16, 18, 19 …) while the values keep counting by
	 * one, so TeachMan_14_00 is 60011, not 60014.
	 */
	public static final int TeachMan_14_00 = 60011;
	public static final int TeachMan_16_00 = 60012;
	public static final int TeachMan_18_00 = 60013;
	public static final int TeachMan_19_00 = 60014;
	public static final int TeachMan_20_00 = 60015;
	public static final int TeachMan_21_00 = 60016;
	public static final int TeachMan_22_00 = 60017;
	/**
	 * The last scene value is 60018; a new scene must take a value that no other constant here
	 * uses.
	 */
	public static final int TeachMan_24_00 = 60018;

	// 页面请求码/返回码
	public static final int Man_01_00 = 1001;
	/**
	 * Man_01_00 is 1001 and each later constant adds one, so the value cannot be read from the
	 * name: Man_14_00 is 1035.
	 */
	public static final int Man_01_01 = 1002;
	public static final int Man_01_03 = 1003;
	/**
	 * Suffixed entries get their own number next to their base code, so Man_01_03_Baidu (1004)
	 * stays distinct from Man_01_03 (1003) and Man_01_03_GPS (1005).
	 */
	public static final int Man_01_03_Baidu = 1004;
	public static final int Man_01_03_GPS = 1005;
	public static final int Man_02_00 = 1006;
	public static final int Man_02_01 = 1007;
	public static final int Man_03_00 = 1008;
	public static final int Man_03_01 = 1009;
	public static final int Man_04_00 = 1010;
	public static final int Man_04_01 = 1011;
	public static final int Man_05_00 = 1012;
	public static final int Man_05_01 = 1013;
	public static final int Man_06_00 = 1014;
	public static final int Man_07_00 = 1015;
	public static final int Man_07_01 = 1016;
	public static final int Man_08_00 = 1017;
	public static final int Man_08_01 = 1018;
	public static final int Man_09_00 = 1019;
	public static final int Man_09_01 = 1020;
	public static final int Man_10_00 = 1021;
	public static final int Man_10_00_QRCode = 1022;
	public static final int Man_10_01 = 1023;
	public static final int Man_10_01_ACTION_PICK = 1024;
	public static final int Man_11_00 = 1025;
	public static final int Man_11_01 = 1026;
	public static final int Man_12_00 = 1027;
	public static final int Man_12_01 = 1028;
	public static final int Man_12_01_00 = 1029;
	public static final int Man_12_01_01 = 1030;
	public static final int Man_12_01_02 = 1031;
	public static final int Man_12_01_QRCode = 1032;
	public static final int Man_13_00 = 1033;
	public static final int Man_13_01 = 1034;
	public static final int Man_14_00 = 1035;
	public static final int Man_14_00_ACTION_OPEN_DOCUMENT = 1036;
	public static final int Man_14_01 = 1037;
	public static final int Man_16_00 = 1038;
	public static final int Man_17_01 = 1039;
	public static final int Man_18_00 = 1040;
	public static final int Man_18_01 = 1041;
	public static final int Man_18_01_QRCode = 1042;
	public static final int Man_18_02 = 1043;
	public static final int Man_19_00 = 1044;
	public static final int Man_19_01 = 1045;
	public static final int Man_19_01_Delivery = 1046;
	public static final int Man_19_01_QRCode = 1047;
	public static final int Man_19_01_Salesman = 1048;
	public static final int Man_19_02 = 1049;
	public static final int Man_20_00 = 1050;
	public static final int Man_20_01 = 1051;
	public static final int Man_20_01_QRCode = 1052;
	public static final int Man_20_01_WarehouseIn = 1053;
	public static final int Man_20_01_WarehouseOut = 1054;
	public static final int Man_20_02 = 1055;
	public static final int Man_21_00 = 1056;
	public static final int Man_21_01 = 1057;
	public static final int Man_21_01_QRCode = 1058;
	public static final int Man_21_02 = 1059;
	public static final int Man_22_00 = 1060;
	public static final int Man_22_01 = 1061;
	public static final int Man_22_01_QRCode = 1062;
	public static final int Man_22_02 = 1063;
	public static final int Man_24_00 = 1064;
	public static final int Man_24_01 = 1065;
	/**
	 * The Man_Perm and Man_User entries follow the numbered screens and end the range at 1069, far
	 * below the scene codes that start at 60001.
	 */
	public static final int Man_Perm_00 = 1066;
	public static final int Man_Perm_01 = 1067;
	public static final int Man_User_00 = 1068;
	public static final int Man_User_01 = 1069;

	// 标签键
	public static final String TagMan_01000_BrandName = "TagMan_01000_BrandName";
	/**
	 * Each tag key's string equals its constant name, so the keys are as unique as the names.
	 */
	public static final String TagMan_01000_ClassificationName = "TagMan_01000_ClassificationName";
	public static final String TagMan_01600_BrandName = "TagMan_01600_BrandName";
	public static final String TagMan_01600_ClassificationName = "TagMan_01600_ClassificationName";
	public static final String TagMan_01600_Deadline = "TagMan_01600_Deadline";
	public static final String TagMan_01600_OnlyDisplay = "TagMan_01600_OnlyDisplay";
	public static final String TagMan_01600_WarehouseName = "TagMan_01600_WarehouseName";
	/**
	 * The 01900 keys use names such as BrName, CatName and RteName as they stand; the strings must
	 * match exactly wherever they are used as keys.
	 */
	public static final String TagMan_01900_AreaName = "TagMan_01900_AreaName";
	public static final String TagMan_01900_BrName = "TagMan_01900_BrName";
	public static final String TagMan_01900_CatName = "TagMan_01900_CatName";
	public static final String TagMan_01900_DocStatus = "TagMan_01900_DocStatus";
	public static final String TagMan_01900_LifeSpan = "TagMan_01900_LifeSpan";
	public static final String TagMan_01900_RteName = "TagMan_01900_RteName";
	public static final String TagMan_01900_VehName = "TagMan_01900_VehName";
}
