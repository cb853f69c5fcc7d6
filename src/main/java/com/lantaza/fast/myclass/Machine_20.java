/*
 * Combines a t20xxx record with copies of fields from other records (t05002, t06002, t08001,
 * t09001, t10001, t11000, t11001, t12002, t14000, t14004, t19000–t19013 and t01004), plus a Bitmap
 * picture and a NearPrice string. Only the eleven t20xxx fields are cleaned by the full
 * constructor, the same way Machine_19 cleans its fields: null or the text "null" becomes "", and
 * t20003–t20005 must pass FlieSever.isNumeric or become "0". Every other field starts as ""
 * (NearPrice as "0", Pic as null) and changes only through setters, with no checks. The gett
 * getters map a stored "null" to "", the getdt getters map "" to "null" or "0", and the getdatet
 * methods format epoch-millisecond fields.
 */
package com.lantaza.fast.myclass;

import android.graphics.Bitmap;

import com.lantaza.fast.backstage.web.FlieSever;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Unlike Machine_19, this class does not implement Serializable, and it also holds an Android
 * Bitmap.
 */
public class Machine_20 {
	/**
	 * These cross-record fields default to "", so their getters work on a fresh object; they
	 * become null only if a setter is given null, and the matching getter then throws
	 * NullPointerException.
	 */
	private String t05002 = "";
	private String t06002 = "";
	private String t11000 = "";
	private String t11001 = "";
	private String t12002 = "";
	private String t08001 = "";
	private String t14000 = "";
	private String t14004 = "";
	private String t09001 = "";
	private String t10001 = "";
	/**
	 * Kept as plain text with a default of "0" and returned exactly as stored; nothing in this
	 * class parses or checks it.
	 */
	private String NearPrice = "0";
	/**
	 * Has no default picture, so getPic returns null until setPic is called.
	 */
	private Bitmap Pic = null;
	private String t20000;
	private String t20001;
	private String t20002;
	private String t20003;
	private String t20004;
	private String t20005;
	private String t20006;
	private String t20007;
	private String t20008;
	private String t20009;
	private String t20010;
	/**
	 * A separate copy of Machine_19's fields, without t19014. These hold raw setter values and
	 * skip Machine_19's numeric cleaning, so t19003–t19006 may hold any text.
	 */
	private String t19000 = "";
	private String t19001 = "";
	private String t19002 = "";
	private String t19003 = "";
	private String t19004 = "";
	private String t19005 = "";
	private String t19006 = "";
	private String t19007 = "";
	private String t19008 = "";
	private String t19009 = "";
	private String t19010 = "";
	private String t19011 = "";
	private String t19012 = "";
	private String t19013 = "";
	private String t01004 = "";
	/**
	 * Instance formatters that use the JVM default time zone: sdf_date serves getdatet19001, and
	 * sdf_time serves getdatet19009 and getdatet19012.
	 */
	SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");

	/**
	 * Defaults mirror what the full constructor gives for all-null input: "" everywhere except
	 * t20003–t20005, which get "0".
	 */
	public Machine_20() {
		super();
		this.t20000 = "";
		this.t20001 = "";
		this.t20002 = "";
		this.t20003 = "0";
		this.t20004 = "0";
		this.t20005 = "0";
		this.t20006 = "";
		this.t20007 = "";
		this.t20008 = "";
		this.t20009 = "";
		this.t20010 = "";

	}

	public Machine_20(String t20000, String t20001, String t20002,
			String t20003, String t20004, String t20005, String t20006,
			String t20007, String t20008, String t20009, String t20010) {
		super();
		// A real null and the literal text "null" both store "", the same handling Machine_19
		// uses.
		if (t20000 != null && !t20000.equals("null")) {
			this.t20000 = t20000;
		} else {
			this.t20000 = "";
		}
		if (t20001 != null && !t20001.equals("null")) {
			this.t20001 = t20001;
		} else {
			this.t20001 = "";
		}
		if (t20002 != null && !t20002.equals("null")) {
			this.t20002 = t20002;
		} else {
			this.t20002 = "";
		}
		// t20003, t20004 and t20005 keep only input that FlieSever.isNumeric accepts, stored as
		// FlieSever.GetSplitDouble's result; anything else, such as "n/a", becomes "0".
		if (t20003 != null && !t20003.equals("null")) {
			if (FlieSever.isNumeric(t20003)) {
				this.t20003 = FlieSever.GetSplitDouble(t20003);
			} else {
				this.t20003 = "0";
			}
		} else {
			this.t20003 = "0";
		}
		if (t20004 != null && !t20004.equals("null")) {
			if (FlieSever.isNumeric(t20004)) {
				this.t20004 = FlieSever.GetSplitDouble(t20004);
			} else {
				this.t20004 = "0";
			}
		} else {
			this.t20004 = "0";
		}
		if (t20005 != null && !t20005.equals("null")) {
			if (FlieSever.isNumeric(t20005)) {
				this.t20005 = FlieSever.GetSplitDouble(t20005);
			} else {
				this.t20005 = "0";
			}
		} else {
			this.t20005 = "0";
		}
		// After the null check, t20006–t20010 are stored as given, with no format check.
		if (t20006 != null && !t20006.equals("null")) {
			this.t20006 = t20006;
		} else {
			this.t20006 = "";
		}
		if (t20007 != null && !t20007.equals("null")) {
			this.t20007 = t20007;
		} else {
			this.t20007 = "";
		}
		if (t20008 != null && !t20008.equals("null")) {
			this.t20008 = t20008;
		} else {
			this.t20008 = "";
		}
		if (t20009 != null && !t20009.equals("null")) {
			this.t20009 = t20009;
		} else {
			this.t20009 = "";
		}
		if (t20010 != null && !t20010.equals("null")) {
			this.t20010 = t20010;
		} else {
			this.t20010 = "";
		}
	}

	public String gett20000() {
		if (t20000.equals("null")) {
			return "";
		} else {
			return t20000;
		}
	}

	public void sett20000(String t20000) {
		this.t20000 = t20000;
	}

	public String gett20001() {
		if (t20001.equals("null")) {
			return "";
		} else {
			return t20001;
		}
	}

	public void sett20001(String t20001) {
		this.t20001 = t20001;
	}

	public String gett20002() {
		if (t20002.equals("null")) {
			return "";
		} else {
			return t20002;
		}
	}

	public void sett20002(String t20002) {
		this.t20002 = t20002;
	}

	/**
	 * Unlike the other getters, this one runs FlieSever.GetSplitDouble again on every read.
	 * Whatever sett20003 stored, including "", is handed to it directly.
	 */
	public String gett20003() {
		if (t20003.equals("null")) {
			return "";
		} else {
			return FlieSever.GetSplitDouble(t20003);
		}
	}

	public void sett20003(String t20003) {
		this.t20003 = t20003;
	}

	public String gett20004() {
		if (t20004.equals("null")) {
			return "";
		} else {
			return t20004;
		}
	}

	public void sett20004(String t20004) {
		this.t20004 = t20004;
	}

	public String gett20005() {
		if (t20005.equals("null")) {
			return "";
		} else {
			return t20005;
		}
	}

	public void sett20005(String t20005) {
		this.t20005 = t20005;
	}

	public String gett20006() {
		if (t20006.equals("null")) {
			return "";
		} else {
			return t20006;
		}
	}

	public void sett20006(String t20006) {
		this.t20006 = t20006;
	}

	public String gett20007() {
		if (t20007.equals("null")) {
			return "";
		} else {
			return t20007;
		}
	}

	public void sett20007(String t20007) {
		this.t20007 = t20007;
	}

	public String gett20008() {
		if (t20008.equals("null")) {
			return "";
		} else {
			return t20008;
		}
	}

	public void sett20008(String t20008) {
		this.t20008 = t20008;
	}

	public String gett20009() {
		if (t20009.equals("null")) {
			return "";
		} else {
			return t20009;
		}
	}

	public void sett20009(String t20009) {
		this.t20009 = t20009;
	}

	public String gett20010() {
		if (t20010.equals("null")) {
			return "";
		} else {
			return t20010;
		}
	}

	public void sett20010(String t20010) {
		this.t20010 = t20010;
	}

	public String gett05002() {
		if (t05002.equals("null")) {
			return "";
		} else {
			return t05002;
		}
	}

	public String gett06002() {
		if (t06002.equals("null")) {
			return "";
		} else {
			return t06002;
		}
	}

	public String gett11001() {
		if (t11001.equals("null")) {
			return "";
		} else {
			return t11001;
		}
	}

	public String gett12002() {
		if (t12002.equals("null")) {
			return "";
		} else {
			return t12002;
		}
	}

	public String gett08001() {
		if (t08001.equals("null")) {
			return "";
		} else {
			return t08001;
		}
	}

	public void sett05002(String t05002) {
		this.t05002 = t05002;
	}

	public void sett06002(String t06002) {
		this.t06002 = t06002;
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

	public Bitmap getPic() {
		return Pic;
	}

	public String gett14000() {
		if (t14000.equals("null")) {
			return "";
		} else {
			return t14000;
		}
	}

	public String gett14004() {
		if (t14004.equals("null")) {
			return "";
		} else {
			return t14004;
		}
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

	public String gett11000() {
		if (t11000.equals("null")) {
			return "";
		} else {
			return t11000;
		}
	}

	public void sett11000(String t11000) {
		this.t11000 = t11000;
	}

	public String gett19000() {
		if (t19000.equals("null")) {
			return "";
		} else {
			return t19000;
		}
	}

	public String gett19001() {
		if (t19001.equals("null")) {
			return "";
		} else {
			return t19001;
		}
	}

	public String gett19002() {
		if (t19002.equals("null")) {
			return "";
		} else {
			return t19002;
		}
	}

	public String gett19003() {
		if (t19003.equals("null")) {
			return "";
		} else {
			return t19003;
		}
	}

	public String gett19004() {
		if (t19004.equals("null")) {
			return "";
		} else {
			return t19004;
		}
	}

	public String gett19005() {
		if (t19005.equals("null")) {
			return "";
		} else {
			return t19005;
		}
	}

	public String gett19006() {
		if (t19006.equals("null")) {
			return "";
		} else {
			return t19006;
		}
	}

	public String gett19007() {
		if (t19007.equals("null")) {
			return "";
		} else {
			return t19007;
		}
	}

	public String gett19008() {
		if (t19008.equals("null")) {
			return "";
		} else {
			return t19008;
		}
	}

	public String gett19009() {
		if (t19009.equals("null")) {
			return "";
		} else {
			return t19009;
		}
	}

	public String gett19010() {
		if (t19010.equals("null")) {
			return "";
		} else {
			return t19010;
		}
	}

	public String gett19011() {
		if (t19011.equals("null")) {
			return "";
		} else {
			return t19011;
		}
	}

	public String gett19012() {
		if (t19012.equals("null")) {
			return "";
		} else {
			return t19012;
		}
	}

	public String gett19013() {
		if (t19013.equals("null")) {
			return "";
		} else {
			return t19013;
		}
	}

	public String gett01004() {
		if (t01004.equals("null")) {
			return "";
		} else {
			return t01004;
		}
	}

	public void sett19000(String t19000) {
		this.t19000 = t19000;
	}

	public void sett19001(String t19001) {
		this.t19001 = t19001;
	}

	public void sett19002(String t19002) {
		this.t19002 = t19002;
	}

	public void sett19003(String t19003) {
		this.t19003 = t19003;
	}

	public void sett19004(String t19004) {
		this.t19004 = t19004;
	}

	public void sett19005(String t19005) {
		this.t19005 = t19005;
	}

	public void sett19006(String t19006) {
		this.t19006 = t19006;
	}

	public void sett19007(String t19007) {
		this.t19007 = t19007;
	}

	public void sett19008(String t19008) {
		this.t19008 = t19008;
	}

	public void sett19009(String t19009) {
		this.t19009 = t19009;
	}

	public void sett19010(String t19010) {
		this.t19010 = t19010;
	}

	public void sett19011(String t19011) {
		this.t19011 = t19011;
	}

	public void sett19012(String t19012) {
		this.t19012 = t19012;
	}

	public void sett19013(String t19013) {
		this.t19013 = t19013;
	}

	public void sett01004(String t01004) {
		this.t01004 = t01004;
	}

	/**
	 * Returned exactly as stored, with no "null" mapping, so setNearPrice(null) makes this return
	 * null.
	 */
	public String getNearPrice() {
		return NearPrice;
	}

	public void setNearPrice(String nearPrice) {
		NearPrice = nearPrice;
	}

	public String gett09001() {
		if (t09001.equals("null")) {
			return "";
		} else {
			return t09001;
		}
	}

	public String gett10001() {
		if (t10001.equals("null")) {
			return "";
		} else {
			return t10001;
		}
	}

	public void sett09001(String t09001) {
		this.t09001 = t09001;
	}

	public void sett10001(String t10001) {
		this.t10001 = t10001;
	}
	
	/**
	 * An empty field comes back as the text "null". A non-empty value, including one equal to
	 * "null", is returned unchanged.
	 */
	public String getdt20000() {
		return t20000.equals("") ? "null" : t20000;
	}
	public String getdt20001() {
		return t20001.equals("") ? "null" : t20001;
	}
	public String getdt20002() {
		return t20002.equals("") ? "null" : t20002;
	}
	/**
	 * An empty field gives "0"; otherwise the stored value goes through FlieSever.GetSplitDouble
	 * again, matching gett20003. t20004 and t20005 also fall back to "0", but they return their
	 * value as stored.
	 */
	public String getdt20003() {
		return t20003.equals("") ? "0" : FlieSever.GetSplitDouble(t20003);
	}
	public String getdt20004() {
		return t20004.equals("") ? "0" : t20004;
	}
	public String getdt20005() {
		return t20005.equals("") ? "0" : t20005;
	}
	public String getdt20006() {
		return t20006.equals("") ? "null" : t20006;
	}
	public String getdt20007() {
		return t20007.equals("") ? "null" : t20007;
	}
	public String getdt20008() {
		return t20008.equals("") ? "null" : t20008;
	}
	public String getdt20009() {
		return t20009.equals("") ? "null" : t20009;
	}
	public String getdt20010() {
		return t20010.equals("") ? "null" : t20010;
	}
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
	 * Here an empty t19003 falls back to "null", whereas Machine_19.getdt19003 falls back to "0".
	 * Code that reads both classes gets different placeholders for the same empty field, and the
	 * same holds for t19004.
	 */
	public String getdt19003() {
		return t19003.equals("") ? "null" : t19003;
	}
	public String getdt19004() {
		return t19004.equals("") ? "null" : t19004;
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
	public String getdt01004() {
		return t01004.equals("") ? "null" : t01004;
	}
	public String getdt09001() {
		return t09001.equals("") ? "null" : t09001;
	}
	public String getdt10001() {
		return t10001.equals("") ? "null" : t10001;
	}

	/**
	 * Reads t19001 as epoch milliseconds and prints it as yyyy-MM-dd; "" and "0" give "", and any
	 * parse failure is caught and also gives "". For example, "1000" prints 1970-01-01 when the
	 * default zone is UTC.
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
	 * "", "0" and "null" give "". There is no catch, so other non-numeric text throws. The result
	 * includes the time of day in yyyy-MM-dd HH:mm:ss form.
	 */
	public String getdatet19009() {
		String displayed = "";
		// The extra "null" check, which Machine_19's version lacks, keeps that literal text (set
		// through sett19009) from reaching Long.parseLong.
		if (!t19009.equals("") && !t19009.equals("0") && !t19009.equals("null")) {
			Date date = new Date(Long.parseLong(t19009));
			displayed = sdf_time.format(date);
		} else {
			displayed = "";
		}
		return displayed;
	}

	/**
	 * Applies the same three exclusions to t19012 and formats with sdf_time; with a UTC default
	 * zone, "3600000" prints 1970-01-01 01:00:00.
	 */
	public String getdatet19012() {
		String displayed = "";
		if (!t19012.equals("") && !t19012.equals("0") && !t19012.equals("null")) {
			Date date = new Date(Long.parseLong(t19012));
			displayed = sdf_time.format(date);
		} else {
			displayed = "";
		}
		return displayed;
	}

}
