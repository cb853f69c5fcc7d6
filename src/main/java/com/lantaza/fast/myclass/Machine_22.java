/*
 * Holds one record as a set of String fields plus an optional Bitmap, and converts between two
 * ways of writing a missing value: the empty string and the text "null". The seven-argument
 * constructor and the gett* getters turn "null" into "", while the getdt* getters turn "" into
 * "null", so a caller can pick the form it needs. Setters store values unchanged, so the
 * conversion happens only at construction and on read. Three getdatet* methods parse stored
 * millisecond timestamps and format them with the object's own SimpleDateFormat instances, and
 * t22003 and NearPrice are read through FlieSever.GetSplitDouble.
 */
package com.lantaza.fast.myclass;

import android.graphics.Bitmap;

import com.lantaza.fast.backstage.web.FlieSever;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Machine_22 {

	/**
	 * The t22000 to t22006 fields are the only ones the constructors fill, and both constructors
	 * leave each of them non-null, which the getters rely on because they call equals on the
	 * field.
	 */
	private String t22000;
	private String t22001;
	private String t22002;
	private String t22003;
	private String t22004;
	private String t22005;
	private String t22006;
	/**
	 * Every other String field starts as an empty string rather than null, so its getters work
	 * before any setter is called.
	 */
	private String t05002 = "";
	private String t06002 = "";
	private String t11000 = "";
	private String t11001 = "";
	private String t12002 = "";
	private String t08001 = "";
	private String t14000 = "";
	private String t14004 = "";
	private String t17007 = "";
	private String t17008 = "";
	private String t09001 = "";
	private String t10001 = "";
	/**
	 * Starts as "0", not "", and is read only through getNearPrice, which has no "null" check and
	 * no getdt form.
	 */
	private String NearPrice = "0";

	/**
	 * Holds a Bitmap reference only; nothing here loads or recycles it, and it takes part in none
	 * of the "null" and "" conversions.
	 */
	private Bitmap Pic = null;

	/**
	 * Unlike the fields above, these have package access, so classes in com.lantaza.fast.myclass
	 * can read or assign them directly without the setters; assigning null there makes the
	 * matching getters throw.
	 */
	String t21000 = "";
	String t21001 = "";
	String t21002 = "";
	String t21003 = "";
	String t21004 = "";
	String t21005 = "";
	String t21006 = "";
	String t21007 = "";
	String t21008 = "";
	String t21009 = "";
	String t21010 = "";
	String t21011 = "";
	String t21012 = "";
	String t21013 = "";
	String t21014 = "";
	String t21015 = "";
	String t21016 = "";
	String t21017 = "";
	String t21018 = "";
	String t21019 = "";
	String t21020 = "";
	String t21021 = "";
	String t21022 = "";
	String t21023 = "";
	String t21024 = "";
	String t21025 = "";
	String t21026 = "";
	String t01004 = "";
	String t07001 = "";
	String t02001 = "";

	/**
	 * Sets t22000 to t22006 to "" explicitly, and the remaining fields already have their
	 * initializers, so a default object reads as "" from the plain gett* getters and as "null"
	 * from every getdt* getter.
	 */
	public Machine_22() {
		this.t22000 = "";
		this.t22001 = "";
		this.t22002 = "";
		this.t22003 = "";
		this.t22004 = "";
		this.t22005 = "";
		this.t22006 = "";
	}

	// The text "null" coming from the server is stored as an empty string
	public Machine_22(String t22000, String t22001, String t22002,
			String t22003, String t22004, String t22005, String t22006) {
		// Each argument is checked for null first, so equals is never called on null. For example,
		// both null and "null" become "", while "0" is stored as "0" and another spelling such as
		// "NULL" is kept as given.
		if (t22000 != null && !t22000.equals("null"))
			this.t22000 = t22000;
		else
			this.t22000 = "";
		if (t22001 != null && !t22001.equals("null"))
			this.t22001 = t22001;
		else
			this.t22001 = "";
		if (t22002 != null && !t22002.equals("null"))
			this.t22002 = t22002;
		else
			this.t22002 = "";
		if (t22003 != null && !t22003.equals("null"))
			this.t22003 = t22003;
		else
			this.t22003 = "";
		if (t22004 != null && !t22004.equals("null"))
			this.t22004 = t22004;
		else
			this.t22004 = "";
		if (t22005 != null && !t22005.equals("null"))
			this.t22005 = t22005;
		else
			this.t22005 = "";
		if (t22006 != null && !t22006.equals("null"))
			this.t22006 = t22006;
		else
			this.t22006 = "";
	}
	
	/**
	 * Field initializers run before either constructor body, so these formatters exist by the time
	 * any method runs. Each object owns its two SimpleDateFormat instances, which use the default
	 * time zone and locale, and SimpleDateFormat is not thread-safe, so one object should not
	 * format dates from several threads at once.
	 */
	SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	
	/**
	 * Each gett* getter maps only the exact text "null" to "". Because it calls equals on the
	 * field, a field set to null through a setter makes the getter throw NullPointerException.
	 */
	public String gett22000() {
		return t22000.equals("null") ? "" : t22000;
	}

	/**
	 * Setters store the argument as given, with no check for null or "null"; any conversion
	 * happens later in the getters.
	 */
	public void sett22000(String t22000) {
		this.t22000 = t22000;
	}

	public String gett22001() {
		return t22001.equals("null") ? "" : t22001;
	}

	public void sett22001(String t22001) {
		this.t22001 = t22001;
	}

	public String gett22002() {
		return t22002.equals("null") ? "" : t22002;
	}

	public void sett22002(String t22002) {
		this.t22002 = t22002;
	}

	/**
	 * Differs from its neighbours: any value other than "null" is passed through
	 * FlieSever.GetSplitDouble instead of being returned directly, so "" also goes through that
	 * call.
	 */
	public String gett22003() {
		return t22003.equals("null") ? "" : FlieSever.GetSplitDouble(t22003);
	}

	public void sett22003(String t22003) {
		this.t22003 = t22003;
	}

	public String gett22004() {
		return t22004.equals("null") ? "" : t22004;
	}

	public void sett22004(String t22004) {
		this.t22004 = t22004;
	}

	public String gett22005() {
		return t22005.equals("null") ? "" : t22005;
	}

	public void sett22005(String t22005) {
		this.t22005 = t22005;
	}

	public String gett22006() {
		return t22006.equals("null") ? "" : t22006;
	}

	public void sett22006(String t22006) {
		this.t22006 = t22006;
	}

	public String gett05002() {
		return t05002.equals("null") ? "" : t05002;
	}

	public String gett06002() {
		return t06002.equals("null") ? "" : t06002;
	}

	public String gett11000() {
		return t11000.equals("null") ? "" : t11000;
	}

	public String gett11001() {
		return t11001.equals("null") ? "" : t11001;
	}

	public String gett12002() {
		return t12002.equals("null") ? "" : t12002;
	}

	public String gett08001() {
		return t08001.equals("null") ? "" : t08001;
	}

	/**
	 * Returns the stored reference, which is null until setPic is called.
	 */
	public Bitmap getPic() {
		return Pic;
	}

	public String gett14000() {
		return t14000.equals("null") ? "" : t14000;
	}

	public String gett14004() {
		return t14004.equals("null") ? "" : t14004;
	}

	/**
	 * The setters for the remaining fields are plain assignments too; none reads or changes
	 * another field, so they can be called in any order.
	 */
	public void sett05002(String t05002) {
		this.t05002 = t05002;
	}

	public void sett06002(String t06002) {
		this.t06002 = t06002;
	}

	public void sett11000(String t11000) {
		this.t11000 = t11000;
	}

	public void sett11001(String t11001) {
		this.t11001 = t11001;
	}

	public void sett12002(String t12002) {
		this.t12002 = t12002;
	}

	public void sett08001(String t08001) {
		this.t08001 = t08001;
	}

	public void setPic(Bitmap pic) {
		Pic = pic;
	}

	public void sett14000(String t14000) {
		this.t14000 = t14000;
	}

	public void sett14004(String t14004) {
		this.t14004 = t14004;
	}

	public String gett17007() {
		return t17007.equals("null") ? "" : t17007;
	}

	public String gett17008() {
		return t17008.equals("null") ? "" : t17008;
	}

	public void sett17007(String t17007) {
		this.t17007 = t17007;
	}

	public void sett17008(String t17008) {
		this.t17008 = t17008;
	}

	/**
	 * The t21 getters follow the same rule: "null" becomes "", and anything else, including "", is
	 * returned unchanged.
	 */
	public String gett21000() {
		return t21000.equals("null") ? "" : t21000;
	}

	public String gett21001() {
		return t21001.equals("null") ? "" : t21001;
	}

	public String gett21002() {
		return t21002.equals("null") ? "" : t21002;
	}

	public String gett21003() {
		return t21003.equals("null") ? "" : t21003;
	}

	public String gett21004() {
		return t21004.equals("null") ? "" : t21004;
	}

	public String gett21005() {
		return t21005.equals("null") ? "" : t21005;
	}

	public String gett21006() {
		return t21006.equals("null") ? "" : t21006;
	}

	public String gett21007() {
		return t21007.equals("null") ? "" : t21007;
	}

	public String gett21008() {
		return t21008.equals("null") ? "" : t21008;
	}

	public String gett21009() {
		return t21009.equals("null") ? "" : t21009;
	}

	public String gett21010() {
		return t21010.equals("null") ? "" : t21010;
	}

	public String gett21011() {
		return t21011.equals("null") ? "" : t21011;
	}

	public String gett21012() {
		return t21012.equals("null") ? "" : t21012;
	}

	public String gett21013() {
		return t21013.equals("null") ? "" : t21013;
	}

	public String gett21014() {
		return t21014.equals("null") ? "" : t21014;
	}

	public String gett21015() {
		return t21015.equals("null") ? "" : t21015;
	}

	public String gett21016() {
		return t21016.equals("null") ? "" : t21016;
	}

	public String gett21017() {
		return t21017.equals("null") ? "" : t21017;
	}

	public String gett21018() {
		return t21018.equals("null") ? "" : t21018;
	}

	public String gett21019() {
		return t21019.equals("null") ? "" : t21019;
	}

	public String gett21020() {
		return t21020.equals("null") ? "" : t21020;
	}

	public String gett21021() {
		return t21021.equals("null") ? "" : t21021;
	}

	public String gett21022() {
		return t21022.equals("null") ? "" : t21022;
	}

	public String gett21023() {
		return t21023.equals("null") ? "" : t21023;
	}

	public String gett21024() {
		return t21024.equals("null") ? "" : t21024;
	}

	public String gett21025() {
		return t21025.equals("null") ? "" : t21025;
	}

	public String gett21026() {
		return t21026.equals("null") ? "" : t21026;
	}

	public String gett01004() {
		return t01004.equals("null") ? "" : t01004;
	}

	public String gett07001() {
		return t07001.equals("null") ? "" : t07001;
	}

	public void sett21000(String t21000) {
		this.t21000 = t21000;
	}

	public void sett21001(String t21001) {
		this.t21001 = t21001;
	}

	public void sett21002(String t21002) {
		this.t21002 = t21002;
	}

	public void sett21003(String t21003) {
		this.t21003 = t21003;
	}

	public void sett21004(String t21004) {
		this.t21004 = t21004;
	}

	public void sett21005(String t21005) {
		this.t21005 = t21005;
	}

	public void sett21006(String t21006) {
		this.t21006 = t21006;
	}

	public void sett21007(String t21007) {
		this.t21007 = t21007;
	}

	public void sett21008(String t21008) {
		this.t21008 = t21008;
	}

	public void sett21009(String t21009) {
		this.t21009 = t21009;
	}

	public void sett21010(String t21010) {
		this.t21010 = t21010;
	}

	public void sett21011(String t21011) {
		this.t21011 = t21011;
	}

	public void sett21012(String t21012) {
		this.t21012 = t21012;
	}

	public void sett21013(String t21013) {
		this.t21013 = t21013;
	}

	public void sett21014(String t21014) {
		this.t21014 = t21014;
	}

	public void sett21015(String t21015) {
		this.t21015 = t21015;
	}

	public void sett21016(String t21016) {
		this.t21016 = t21016;
	}

	public void sett21017(String t21017) {
		this.t21017 = t21017;
	}

	public void sett21018(String t21018) {
		this.t21018 = t21018;
	}

	public void sett21019(String t21019) {
		this.t21019 = t21019;
	}

	public void sett21020(String t21020) {
		this.t21020 = t21020;
	}

	public void sett21021(String t21021) {
		this.t21021 = t21021;
	}

	public void sett21022(String t21022) {
		this.t21022 = t21022;
	}

	public void sett21023(String t21023) {
		this.t21023 = t21023;
	}

	public void sett21024(String t21024) {
		this.t21024 = t21024;
	}

	public void sett21025(String t21025) {
		this.t21025 = t21025;
	}

	public void sett21026(String t21026) {
		this.t21026 = t21026;
	}

	public void sett01004(String t01004) {
		this.t01004 = t01004;
	}

	public void sett07001(String t07001) {
		this.t07001 = t07001;
	}

	public String gett02001() {
		return t02001.equals("null") ? "" : t02001;
	}

	public void sett02001(String t02001) {
		this.t02001 = t02001;
	}

	public String gett09001() {
		return t09001.equals("null") ? "" : t09001;
	}

	public String gett10001() {
		return t10001.equals("null") ? "" : t10001;
	}

	public void sett09001(String t09001) {
		this.t09001 = t09001;
	}

	public void sett10001(String t10001) {
		this.t10001 = t10001;
	}

	/**
	 * Unlike the gett* getters, this has no "null" check, and the stored text, "0" by default,
	 * always goes through FlieSever.GetSplitDouble.
	 */
	public String getNearPrice() {
		return FlieSever.GetSplitDouble(NearPrice);
	}

	/**
	 * Stores the argument as given; whatever is stored, including null or "null", is handed to
	 * GetSplitDouble on the next read.
	 */
	public void setNearPrice(String nearPrice) {
		NearPrice = nearPrice;
	}

	// The getdt* getters return the text "null" for empty values
	public String getdt22000() {
		// Works the opposite way from gett22000: only "" becomes "null", and a stored "null" is
		// returned unchanged. Whichever of the two spellings was stored, gett22000 then gives ""
		// and getdt22000 gives "null".
		return t22000.equals("") ? "null" : t22000;
	}

	public String getdt22001() {
		return t22001.equals("") ? "null" : t22001;
	}

	public String getdt22002() {
		return t22002.equals("") ? "null" : t22002;
	}

	public String getdt22003() {
		// Uses the same GetSplitDouble step as gett22003, but here "" returns "null" directly,
		// while a stored "null" is passed to GetSplitDouble.
		return t22003.equals("") ? "null" : FlieSever.GetSplitDouble(t22003);
	}

	public String getdt22004() {
		return t22004.equals("") ? "null" : t22004;
	}

	public String getdt22005() {
		return t22005.equals("") ? "null" : t22005;
	}

	public String getdt22006() {
		return t22006.equals("") ? "null" : t22006;
	}

	/**
	 * Every String field except NearPrice has a getdt form, and Pic has none.
	 */
	public String getdt05002() {
		return t05002.equals("") ? "null" : t05002;
	}

	public String getdt06002() {
		return t06002.equals("") ? "null" : t06002;
	}

	public String getdt11000() {
		return t11000.equals("") ? "null" : t11000;
	}

	public String getdt11001() {
		return t11001.equals("") ? "null" : t11001;
	}

	public String getdt12002() {
		return t12002.equals("") ? "null" : t12002;
	}

	public String getdt08001() {
		return t08001.equals("") ? "null" : t08001;
	}

	public String getdt14000() {
		return t14000.equals("") ? "null" : t14000;
	}

	public String getdt14004() {
		return t14004.equals("") ? "null" : t14004;
	}

	public String getdt17007() {
		return t17007.equals("") ? "null" : t17007;
	}

	public String getdt17008() {
		return t17008.equals("") ? "null" : t17008;
	}

	public String getdt09001() {
		return t09001.equals("") ? "null" : t09001;
	}

	public String getdt10001() {
		return t10001.equals("") ? "null" : t10001;
	}

	/**
	 * t21001, t21012 and t21015 also have getdatet forms further down, while these getdt forms
	 * return the raw stored text.
	 */
	public String getdt21000() {
		return t21000.equals("") ? "null" : t21000;
	}

	public String getdt21001() {
		return t21001.equals("") ? "null" : t21001;
	}

	public String getdt21002() {
		return t21002.equals("") ? "null" : t21002;
	}

	public String getdt21003() {
		return t21003.equals("") ? "null" : t21003;
	}

	public String getdt21004() {
		return t21004.equals("") ? "null" : t21004;
	}

	public String getdt21005() {
		return t21005.equals("") ? "null" : t21005;
	}

	public String getdt21006() {
		return t21006.equals("") ? "null" : t21006;
	}

	public String getdt21007() {
		return t21007.equals("") ? "null" : t21007;
	}

	public String getdt21008() {
		return t21008.equals("") ? "null" : t21008;
	}

	public String getdt21009() {
		return t21009.equals("") ? "null" : t21009;
	}

	public String getdt21010() {
		return t21010.equals("") ? "null" : t21010;
	}

	public String getdt21011() {
		return t21011.equals("") ? "null" : t21011;
	}

	public String getdt21012() {
		return t21012.equals("") ? "null" : t21012;
	}

	public String getdt21013() {
		return t21013.equals("") ? "null" : t21013;
	}

	public String getdt21014() {
		return t21014.equals("") ? "null" : t21014;
	}

	public String getdt21015() {
		return t21015.equals("") ? "null" : t21015;
	}

	public String getdt21016() {
		return t21016.equals("") ? "null" : t21016;
	}

	public String getdt21017() {
		return t21017.equals("") ? "null" : t21017;
	}

	public String getdt21018() {
		return t21018.equals("") ? "null" : t21018;
	}

	public String getdt21019() {
		return t21019.equals("") ? "null" : t21019;
	}

	public String getdt21020() {
		return t21020.equals("") ? "null" : t21020;
	}

	public String getdt21021() {
		return t21021.equals("") ? "null" : t21021;
	}

	public String getdt21022() {
		return t21022.equals("") ? "null" : t21022;
	}

	public String getdt21023() {
		return t21023.equals("") ? "null" : t21023;
	}

	public String getdt21024() {
		return t21024.equals("") ? "null" : t21024;
	}

	public String getdt21025() {
		return t21025.equals("") ? "null" : t21025;
	}

	public String getdt21026() {
		return t21026.equals("") ? "null" : t21026;
	}

	public String getdt01004() {
		return t01004.equals("") ? "null" : t01004;
	}

	public String getdt07001() {
		return t07001.equals("") ? "null" : t07001;
	}

	public String getdt02001() {
		return t02001.equals("") ? "null" : t02001;
	}

	/**
	 * Formats t21001, a timestamp in milliseconds, as a date.
	 */
	public String getdatet21001() {
		String str = "";
		try {
			// Empty text and "0" are treated as no date and give "", so "0" is not formatted as
			// the start of the epoch.
			if (!t21001.equals("") && !t21001.equals("0")) {
				// Long.parseLong throws for text such as "null" or "12.5". The surrounding catch
				// swallows that and any other exception, so this method returns "" instead of
				// failing.
				Date dt = new Date(Long.parseLong(t21001));
				str = sdf_date.format(dt);
			}
		} catch (Exception e) {
		}
		// Returns "" both for a missing value and for one that could not be parsed, so callers
		// cannot tell the two apart.
		return str;
	}
	
	/**
	 * Formats t21012, a timestamp in milliseconds, as date and time.
	 */
	public String getdatet21012() {
		String str = "";
		// Uses the same guard for "" and "0" as getdatet21001, but without the try block.
		if (!t21012.equals("") && !t21012.equals("0")) {
			// Non-numeric text, including "null", makes Long.parseLong throw NumberFormatException
			// out to the caller, and a field set to null throws NullPointerException at the check
			// above. Callers must make sure the field holds digits, "" or "0".
			Date dt = new Date(Long.parseLong(t21012));
			str = sdf_time.format(dt);
		}
		return str;
	}
	
	/**
	 * Formats t21015, a timestamp in milliseconds, as date and time.
	 */
	public String getdatet21015() {
		String str = "";
		// Behaves the same as getdatet21012, including the uncaught NumberFormatException for
		// non-numeric text. The value is read as milliseconds since the epoch and formatted with
		// sdf_time in the default time zone.
		if (!t21015.equals("") && !t21015.equals("0")) {
			Date dt = new Date(Long.parseLong(t21015));
			str = sdf_time.format(dt);
		}
		return str;
	}

}
