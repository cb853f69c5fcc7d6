/*
 * Holds one record of fifteen t19xxx text fields plus t01004 and a request-method tag, all kept as
 * strings. The full constructor cleans its input: null or the literal text "null" becomes "". The
 * four fields t19003–t19006 must also pass FlieSever.isNumeric; if they do, the result of
 * FlieSever.GetSplitDouble is stored, and if not, "0" is stored. The gett getters turn a stored
 * "null" back into "", while the getdt getters go the other way, turning "" into the text "null"
 * (or "0" for t19003 and t19004). getSur combines three of the numeric fields, and the getdatet
 * methods read epoch-millisecond strings as formatted dates.
 */
package com.lantaza.fast.myclass;

import com.lantaza.fast.backstage.web.FlieSever;

import java.io.Serializable;
import java.text.SimpleDateFormat;
import java.util.Date;

public class Machine_19 implements Serializable {
	private String t19000;
	private String t19001;
	private String t19002;
	private String t19003;
	private String t19004;
	private String t19005;
	private String t19006;
	private String t19007;
	private String t19008;
	private String t19009;
	private String t19010;
	private String t19011;
	private String t19012;
	private String t19013;
	private String t19014;
	/**
	 * Neither constructor sets this field, so it stays null until sett01004 is called; calling
	 * gett01004 before then throws NullPointerException.
	 */
	private String t01004;
	/**
	 * Starts as "" and is only read and written through its plain getter and setter, with no
	 * "null" mapping.
	 */
	private String RequestMethod = "";
	/**
	 * Each instance has its own formatters, and they use the JVM's default time zone, so the same
	 * millisecond value can print a different wall-clock time on a device set to another zone.
	 */
	SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	

	/**
	 * Defaults match what the full constructor produces for all-null input: "" for text fields and
	 * "0" for t19003–t19006, so getSur can parse them on a fresh object and works out 0 − 0 − 0.
	 */
	public Machine_19() {
		super();
		this.t19000 = "";
		this.t19001 = "";
		this.t19002 = "";
		this.t19003 = "0";
		this.t19004 = "0";
		this.t19005 = "0";
		this.t19006 = "0";
		this.t19007 = "";
		this.t19008 = "";
		this.t19009 = "";
		this.t19010 = "";
		this.t19011 = "";
		this.t19012 = "";
		this.t19013 = "";
		this.t19014 = "";
	}

	public Machine_19(String t19000, String t19001, String t19002,
			String t19003, String t19004, String t19005, String t19006,
			String t19007, String t19008, String t19009, String t19010,
			String t19011, String t19012, String t19013, String t19014) {
		super();
		// The four-letter text "null" is treated the same as a real null, and both become "", so a
		// freshly built object holds neither.
		if (t19000 != null && !t19000.equals("null")) {
			this.t19000 = t19000;
		} else {
			this.t19000 = "";
		}
		if (t19001 != null && !t19001.equals("null")) {
			this.t19001 = t19001;
		} else {
			this.t19001 = "";
		}
		if (t19002 != null && !t19002.equals("null")) {
			this.t19002 = t19002;
		} else {
			this.t19002 = "";
		}
		if (t19003 != null && !t19003.equals("null")) {
			// A value FlieSever.isNumeric accepts is kept only in the form
			// FlieSever.GetSplitDouble returns. Any other text, such as "abc", is stored as "0",
			// so getSur can still parse it later.
			if (FlieSever.isNumeric(t19003)) {
				this.t19003 = FlieSever.GetSplitDouble(t19003);
			} else {
				this.t19003 = "0";
			}
		} else {
			this.t19003 = "0";
		}
		if (t19004 != null && !t19004.equals("null")) {
			if (FlieSever.isNumeric(t19004)) {
				this.t19004 = FlieSever.GetSplitDouble(t19004);
			} else {
				this.t19004 = "0";
			}
		} else {
			this.t19004 = "0";
		}
		if (t19005 != null && !t19005.equals("null")) {
			if (FlieSever.isNumeric(t19005)) {
				this.t19005 = FlieSever.GetSplitDouble(t19005);
			} else {
				this.t19005 = "0";
			}
		} else {
			this.t19005 = "0";
		}
		// t19006 gets the same null and numeric checks as the other amount fields.
		if (t19006 != null && !t19006.equals("null")) {
			if (FlieSever.isNumeric(t19006)) {
				this.t19006 = FlieSever.GetSplitDouble(t19006);
			} else {
				this.t19006 = "0";
			}
		} else {
			this.t19006 = "0";
		}

		// Fields t19007–t19014 get only the null check, so their content is not validated. This
		// includes t19009 and t19012, which getdatet19009 and getdatet19012 later parse as
		// numbers.
		if (t19007 != null && !t19007.equals("null")) {
			this.t19007 = t19007;
		} else {
			this.t19007 = "";
		}
		if (t19008 != null && !t19008.equals("null")) {
			this.t19008 = t19008;
		} else {
			this.t19008 = "";
		}
		if (t19009 != null && !t19009.equals("null")) {
			this.t19009 = t19009;
		} else {
			this.t19009 = "";
		}
		if (t19010 != null && !t19010.equals("null")) {
			this.t19010 = t19010;
		} else {
			this.t19010 = "";
		}
		if (t19011 != null && !t19011.equals("null")) {
			this.t19011 = t19011;
		} else {
			this.t19011 = "";
		}
		if (t19012 != null && !t19012.equals("null")) {
			this.t19012 = t19012;
		} else {
			this.t19012 = "";
		}
		if (t19013 != null && !t19013.equals("null")) {
			this.t19013 = t19013;
		} else {
			this.t19013 = "";
		}
		if (t19014 != null && !t19014.equals("null")) {
			this.t19014 = t19014;
		} else {
			this.t19014 = "";
		}
	}

	/**
	 * Setters store input unchanged, so this "null" check only matters for values set after
	 * construction; passing null to sett19000 makes this getter throw NullPointerException.
	 */
	public String gett19000() {
		if (t19000.equals("null")) {
			return "";
		} else {
			return t19000;
		}
	}
	/**
	 * Parses t19004, t19005 and t19006 with Double.parseDouble and passes t19004 − t19005 − t19006
	 * to FlieSever.GetSplitDouble. For "10", "3" and "2.5" the double handed over is 4.5. Values
	 * from the constructor are numeric or "0", but a setter can store "" or other text, and then
	 * parseDouble throws NumberFormatException.
	 */
	public String getSur() {
		return FlieSever.GetSplitDouble(Double.parseDouble(t19004) - Double.parseDouble(t19005) - Double.parseDouble(t19006));
	}
	public void sett19000(String t19000) {
		this.t19000 = t19000;
	}

	public String gett19001() {
		if (t19001.equals("null")) {
			return "";
		} else {
			return t19001;
		}
	}

	public void sett19001(String t19001) {
		this.t19001 = t19001;
	}

	public String gett19002() {
		if (t19002.equals("null")) {
			return "";
		} else {
			return t19002;
		}
	}

	public void sett19002(String t19002) {
		this.t19002 = t19002;
	}

	public String gett19003() {
		if (t19003.equals("null")) {
			return "";
		} else {
			return t19003;
		}
	}

	public void sett19003(String t19003) {
		this.t19003 = t19003;
	}

	public String gett19004() {
		if (t19004.equals("null")) {
			return "";
		} else {
			return t19004;
		}
	}

	public void sett19004(String t19004) {
		this.t19004 = t19004;
	}

	public String gett19005() {
		if (t19005.equals("null")) {
			return "";
		} else {
			return t19005;
		}
	}

	public void sett19005(String t19005) {
		this.t19005 = t19005;
	}

	public String gett19006() {
		if (t19006.equals("null")) {
			return "";
		} else {
			return t19006;
		}
	}

	public void sett19006(String t19006) {
		this.t19006 = t19006;
	}

	public String gett19007() {
		if (t19007.equals("null")) {
			return "";
		} else {
			return t19007;
		}
	}

	public void sett19007(String t19007) {
		this.t19007 = t19007;
	}

	public String gett19008() {
		if (t19008.equals("null")) {
			return "";
		} else {
			return t19008;
		}
	}

	public void sett19008(String t19008) {
		this.t19008 = t19008;
	}

	public String gett19009() {
		if (t19009.equals("null")) {
			return "";
		} else {
			return t19009;
		}
	}

	public void sett19009(String t19009) {
		this.t19009 = t19009;
	}

	public String gett19010() {
		if (t19010.equals("null")) {
			return "";
		} else {
			return t19010;
		}
	}

	public void sett19010(String t19010) {
		this.t19010 = t19010;
	}

	public String gett19011() {
		if (t19011.equals("null")) {
			return "";
		} else {
			return t19011;
		}
	}

	public void sett19011(String t19011) {
		this.t19011 = t19011;
	}

	public String gett19012() {
		if (t19012.equals("null")) {
			return "";
		} else {
			return t19012;
		}
	}

	public void sett19012(String t19012) {
		this.t19012 = t19012;
	}

	public String gett19013() {
		if (t19013.equals("null")) {
			return "";
		} else {
			return t19013;
		}
	}

	public void sett19013(String t19013) {
		this.t19013 = t19013;
	}

	public String gett19014() {
		if (t19014.equals("null")) {
			return "";
		} else {
			return t19014;
		}
	}

	public void sett19014(String t19014) {
		this.t19014 = t19014;
	}

	public String gett01004() {
		if (t01004.equals("null")) {
			return "";
		} else {
			return t01004;
		}
	}

	public void sett01004(String t01004) {
		this.t01004 = t01004;
	}

	public String getRequestMethod() {
		return RequestMethod;
	}

	public void setRequestMethod(String requestMethod) {
		RequestMethod = requestMethod;
	}
	
	/**
	 * The getdt methods reverse the constructor's cleaning: an empty field comes back as the text
	 * "null", so t19000 = "" returns "null". Any other value is returned as stored.
	 */
	public String getdt19000() {
		return t19000.equals("") ? "null" : t19000;
	}
	public String getdt19001() {
		return t19001.equals("") ? "null" : t19001;
	}
	public String getdt19002() {
		return t19002.equals("") ? "null" : t19002;
	}
	/**
	 * t19003 and t19004 fall back to "0". t19005 and t19006 below fall back to "null", even though
	 * the constructor handles all four as numbers.
	 */
	public String getdt19003() {
		return t19003.equals("") ? "0" : t19003;
	}
	public String getdt19004() {
		return t19004.equals("") ? "0" : t19004;
	}
	public String getdt19005() {
		return t19005.equals("") ? "null" : t19005;
	}
	public String getdt19006() {
		return t19006.equals("") ? "null" : t19006;
	}
	public String getdt19007() {
		return t19007.equals("") ? "null" : t19007;
	}
	public String getdt19008() {
		return t19008.equals("") ? "null" : t19008;
	}
	public String getdt19009() {
		return t19009.equals("") ? "null" : t19009;
	}
	public String getdt19010() {
		return t19010.equals("") ? "null" : t19010;
	}
	public String getdt19011() {
		return t19011.equals("") ? "null" : t19011;
	}
	public String getdt19012() {
		return t19012.equals("") ? "null" : t19012;
	}
	public String getdt19013() {
		return t19013.equals("") ? "null" : t19013;
	}
	public String getdt19014() {
		return t19014.equals("") ? "null" : t19014;
	}
	
	/**
	 * Reads t19001 as milliseconds since the epoch and prints only the date; "" and "0" give "".
	 * Any parse failure, such as the text "null" stored through the setter, is caught and also
	 * gives "". For example, "86400000" gives 1970-01-02 when the default zone is UTC.
	 */
	public String getdatet19001() {
		String displayed = "";
		try {
			if (!t19001.equals("") && !t19001.equals("0")) {
				Date date = new Date(Long.parseLong(t19001));
				displayed = sdf_date.format(date);
			} else {
				displayed = "";
			}
		} catch (Exception e) {}
		return displayed;
	}
	
	/**
	 * Unlike getdatet19001 there is no try/catch, so a non-numeric value such as "null" stored
	 * through sett19009 throws NumberFormatException to the caller. Valid input prints both date
	 * and time with sdf_time.
	 */
	public String getdatet19009() {
		String displayed = "";
		if (!t19009.equals("") && !t19009.equals("0")) {
			Date date = new Date(Long.parseLong(t19009));
			displayed = sdf_time.format(date);
		} else {
			displayed = "";
		}
		return displayed;
	}
	
	/**
	 * Follows the same rules as getdatet19009, but for t19012: "" and "0" give "", and any other
	 * value must parse as a long millisecond count or the call throws.
	 */
	public String getdatet19012() {
		String displayed = "";
		if (!t19012.equals("") && !t19012.equals("0")) {
			Date date = new Date(Long.parseLong(t19012));
			displayed = sdf_time.format(date);
		} else {
			displayed = "";
		}
		return displayed;
	}
}
