/*
 * A mutable record of string fields (t27000 to t27018, plus t01004, t01009, t05002 and
 * RequestMethod) that moves values between two forms. The constructors and gett getters turn null
 * or the literal text "null" into "", or into "0" for t27012 to t27015, for display. The getdt
 * getters map "" back to the text "null", or to "0" for those same four fields. getSur subtracts
 * three of the numeric fields, and the getdate methods render millisecond timestamps with the two
 * formatters.
 */
package com.lantaza.fast.myclass;

import com.lantaza.fast.backstage.web.FlieSever;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Machine_27 {

	/**
	 * Neither constructor sets t01004, t01009 or t05002, so they stay null until their setter
	 * runs; their gett and getdt getters call equals on them and so need that setter call first.
	 */
	private String t01004;
	private String t01009;
	private String t05002;
	/**
	 * RequestMethod starts as an empty string, and its getter returns it as stored, with no "null"
	 * mapping.
	 */
	private String RequestMethod = "";

	/**
	 * Both formatters are per-instance SimpleDateFormat objects, which keep mutable state, so one
	 * object's getdate methods should not run on several threads at once. They format in the JVM's
	 * default time zone.
	 */
	SimpleDateFormat sdf_time = new SimpleDateFormat(
			"yyyy-MM-dd HH:mm:ss");
	SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	private String t27000;
	private String t27001;
	private String t27002;
	private String t27003;
	private String t27004;
	private String t27005;
	private String t27006;
	private String t27007;
	private String t27008;
	private String t27009;
	private String t27010;
	private String t27011;
	private String t27012;
	private String t27013;
	private String t27014;
	private String t27015;
	private String t27016;
	private String t27017;
	private String t27018;

	/**
	 * Text fields start as "" and t27012 to t27015 start as "0", so getSur can parse a freshly
	 * built object straight away.
	 */
	public Machine_27() {
		this.t27000 = "";
		this.t27001 = "";
		this.t27002 = "";
		this.t27003 = "";
		this.t27004 = "";
		this.t27005 = "";
		this.t27006 = "";
		this.t27007 = "";
		this.t27008 = "";
		this.t27009 = "";
		this.t27010 = "";
		this.t27011 = "";
		this.t27012 = "0";
		this.t27013 = "0";
		this.t27014 = "0";
		this.t27015 = "0";
		this.t27016 = "";
		this.t27017 = "";
		this.t27018 = "";
	}

	/**
	 * An argument that is null or the literal text "null" becomes "", except for t27012 to t27015,
	 * which become "0". Any other value, including "" or non-numeric text, is stored as given.
	 */
	public Machine_27(String t27000, String t27001,
			String t27002, String t27003, String t27004, String t27005,
			String t27006, String t27007, String t27008,
			String t27009, String t27010, String t27011, String t27012,
			String t27013, String t27014, String t27015,
			String t27016, String t27017, String t27018) {
		this.t27000 = (t27000 == null || t27000.equals("null")) ? "" : t27000;
		this.t27001 = (t27001 == null || t27001.equals("null")) ? "" : t27001;
		this.t27002 = (t27002 == null || t27002.equals("null")) ? "" : t27002;
		this.t27003 = (t27003 == null || t27003.equals("null")) ? "" : t27003;
		this.t27004 = (t27004 == null || t27004.equals("null")) ? "" : t27004;
		this.t27005 = (t27005 == null || t27005.equals("null")) ? "" : t27005;
		this.t27006 = (t27006 == null || t27006.equals("null")) ? "" : t27006;
		this.t27007 = (t27007 == null || t27007.equals("null")) ? "" : t27007;
		this.t27008 = (t27008 == null || t27008.equals("null")) ? "" : t27008;
		this.t27009 = (t27009 == null || t27009.equals("null")) ? "" : t27009;
		this.t27010 = (t27010 == null || t27010.equals("null")) ? "" : t27010;
		this.t27011 = (t27011 == null || t27011.equals("null")) ? "" : t27011;
		this.t27012 = (t27012 == null || t27012.equals("null")) ? "0" : t27012;
		this.t27013 = (t27013 == null || t27013.equals("null")) ? "0" : t27013;
		this.t27014 = (t27014 == null || t27014.equals("null")) ? "0" : t27014;
		this.t27015 = (t27015 == null || t27015.equals("null")) ? "0" : t27015;
		this.t27016 = (t27016 == null || t27016.equals("null")) ? "" : t27016;
		this.t27017 = (t27017 == null || t27017.equals("null")) ? "" : t27017;
		this.t27018 = (t27018 == null || t27018.equals("null")) ? "" : t27018;
	}

	/**
	 * 计算差值 = t27013 - t27014 - t27015
	 */
	public String getSur() {
		// Each of the three values must be accepted by Double.parseDouble, so an empty string or
		// "null" stored through a setter throws NumberFormatException here. Example: t27013 "100",
		// t27014 "30" and t27015 "20.5" give 49.5, which is passed to FlieSever.GetSplitDouble to
		// produce the returned text.
		double value13 = Double.parseDouble(t27013);
		double value14 = Double.parseDouble(t27014);
		double value15 = Double.parseDouble(t27015);
		double sur = value13 - value14 - value15;
		return FlieSever.GetSplitDouble(Double.valueOf(sur));
	}

	public String gett27000() {
		// Each gett getter hides a stored literal "null" as "". Setters store values unchanged, so
		// a value passed to a setter must not be null, because the getter calls equals on the
		// stored field.
		return t27000.equals("null") ? "" : t27000;
	}

	public void sett27000(String t27000) {
		this.t27000 = t27000;
	}

	public String gett27001() {
		return t27001.equals("null") ? "" : t27001;
	}

	public void sett27001(String t27001) {
		this.t27001 = t27001;
	}

	public String gett27002() {
		return t27002.equals("null") ? "" : t27002;
	}

	public void sett27002(String t27002) {
		this.t27002 = t27002;
	}

	public String gett27003() {
		return t27003.equals("null") ? "" : t27003;
	}

	public void sett27003(String t27003) {
		this.t27003 = t27003;
	}

	public String gett27004() {
		return t27004.equals("null") ? "" : t27004;
	}

	public void sett27004(String t27004) {
		this.t27004 = t27004;
	}

	public String gett27005() {
		return t27005.equals("null") ? "" : t27005;
	}

	public void sett27005(String t27005) {
		this.t27005 = t27005;
	}

	public String gett27006() {
		return t27006.equals("null") ? "" : t27006;
	}

	public void sett27006(String t27006) {
		this.t27006 = t27006;
	}

	public String gett27007() {
		return t27007.equals("null") ? "" : t27007;
	}

	public void sett27007(String t27007) {
		this.t27007 = t27007;
	}

	public String gett27008() {
		return t27008.equals("null") ? "" : t27008;
	}

	public void sett27008(String t27008) {
		this.t27008 = t27008;
	}

	public String gett27009() {
		return t27009.equals("null") ? "" : t27009;
	}

	public void sett27009(String t27009) {
		this.t27009 = t27009;
	}

	public String gett27010() {
		return t27010.equals("null") ? "" : t27010;
	}

	public void sett27010(String t27010) {
		this.t27010 = t27010;
	}

	public String gett27011() {
		return t27011.equals("null") ? "" : t27011;
	}

	public void sett27011(String t27011) {
		this.t27011 = t27011;
	}

	public String gett27012() {
		return t27012.equals("null") ? "" : t27012;
	}

	public void sett27012(String t27012) {
		this.t27012 = t27012;
	}

	public String gett27013() {
		return t27013.equals("null") ? "" : t27013;
	}

	public void sett27013(String t27013) {
		this.t27013 = t27013;
	}

	public String gett27014() {
		return t27014.equals("null") ? "" : t27014;
	}

	public void sett27014(String t27014) {
		this.t27014 = t27014;
	}

	public String gett27015() {
		return t27015.equals("null") ? "" : t27015;
	}

	public void sett27015(String t27015) {
		this.t27015 = t27015;
	}

	public String gett27016() {
		return t27016.equals("null") ? "" : t27016;
	}

	public void sett27016(String t27016) {
		this.t27016 = t27016;
	}

	public String gett27017() {
		return t27017.equals("null") ? "" : t27017;
	}

	public void sett27017(String t27017) {
		this.t27017 = t27017;
	}

	public String gett27018() {
		return t27018.equals("null") ? "" : t27018;
	}

	public void sett27018(String t27018) {
		this.t27018 = t27018;
	}

	public String gett01004() {
		return t01004.equals("null") ? "" : t01004;
	}

	public void sett01004(String t01004) {
		this.t01004 = t01004;
	}

	public String gett05002() {
		return t05002.equals("null") ? "" : t05002;
	}

	public void sett05002(String t05002) {
		this.t05002 = t05002;
	}

	public String getRequestMethod() {
		return RequestMethod;
	}

	public void setRequestMethod(String requestMethod) {
		RequestMethod = requestMethod;
	}

	public String gett01009() {
		return t01009.equals("null") ? "" : t01009;
	}

	public void sett01009(String t01009) {
		this.t01009 = t01009;
	}

	/**
	 * The getdt getters reverse the gett mapping: an empty field comes back as the literal text
	 * "null". So a value that was null or "null" at construction reads as "" through gett but as
	 * "null" here.
	 */
	public String getdt01009() {
		return t01009.equals("") ? "null" : t01009;
	}

	public String getdt27000() {
		return t27000.equals("") ? "null" : t27000;
	}
	public String getdt27001() {
		return t27001.equals("") ? "null" : t27001;
	}
	public String getdt27002() {
		return t27002.equals("") ? "null" : t27002;
	}
	public String getdt27003() {
		return t27003.equals("") ? "null" : t27003;
	}
	public String getdt27004() {
		return t27004.equals("") ? "null" : t27004;
	}
	public String getdt27005() {
		return t27005.equals("") ? "null" : t27005;
	}
	public String getdt27006() {
		return t27006.equals("") ? "null" : t27006;
	}
	public String getdt27007() {
		return t27007.equals("") ? "null" : t27007;
	}
	public String getdt27008() {
		return t27008.equals("") ? "null" : t27008;
	}
	public String getdt27009() {
		return t27009.equals("") ? "null" : t27009;
	}
	public String getdt27010() {
		return t27010.equals("") ? "null" : t27010;
	}
	public String getdt27011() {
		return t27011.equals("") ? "null" : t27011;
	}
	/**
	 * For t27012 to t27015, the getdt getters turn an empty field into "0" rather than "null",
	 * matching the constructor defaults for these numeric fields.
	 */
	public String getdt27012() {
		return t27012.equals("") ? "0" : t27012;
	}
	public String getdt27013() {
		return t27013.equals("") ? "0" : t27013;
	}
	public String getdt27014() {
		return t27014.equals("") ? "0" : t27014;
	}
	public String getdt27015() {
		return t27015.equals("") ? "0" : t27015;
	}
	public String getdt27016() {
		return t27016.equals("") ? "null" : t27016;
	}
	public String getdt27017() {
		return t27017.equals("") ? "null" : t27017;
	}
	public String getdt27018() {
		return t27018.equals("") ? "null" : t27018;
	}
	public String getdt01004() {
		return t01004.equals("") ? "null" : t01004;
	}
	public String getdt05002() {
		return t05002.equals("") ? "null" : t05002;
	}

	/**
	 * 格式化 t27001(毫秒时间戳转日期字符串)
	 * @return 格式化后的日期字符串
	 */
	public String getdatet27001() {
		try {
			// Both "" and "0" mean no date and yield "". Any parse or format failure inside the
			// try block also yields "" rather than an exception. Example: "86400000" is one day
			// after the epoch and is shown as a yyyy-MM-dd date in the default time zone.
			if (t27001.equals("") || t27001.equals("0")) {
				return "";
			}
			Date date = new Date(Long.parseLong(t27001));
			return sdf_date.format(date);
		} catch (Exception e) {
			return "";
		}
	}

	/**
	 * 格式化 t27006(毫秒时间戳转日期时间字符串)
	 * @return 格式化后的日期时间字符串
	 */
	public String getdatet27006() {
		// Unlike getdatet27001, this method has no try block, so text that Long.parseLong rejects,
		// such as "12.5", throws NumberFormatException to the caller. Valid values are read as
		// milliseconds since the epoch and shown as yyyy-MM-dd HH:mm:ss.
		if (t27006.equals("") || t27006.equals("0")) {
			return "";
		}
		Date date = new Date(Long.parseLong(t27006));
		return sdf_time.format(date);
	}

	/**
	 * 格式化 t27009(毫秒时间戳转日期时间字符串)
	 * @return 格式化后的日期时间字符串
	 */
	public String getdatet27009() {
		// Follows the same rules as getdatet27006: "" or "0" gives "", other integer text is
		// formatted as a date and time, and non-integer text throws NumberFormatException.
		if (t27009.equals("") || t27009.equals("0")) {
			return "";
		}
		Date date = new Date(Long.parseLong(t27009));
		return sdf_time.format(date);
	}
}
