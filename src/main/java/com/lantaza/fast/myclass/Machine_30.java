/*
 * Holds one record of string fields, each readable in two forms. The gett getters turn a stored
 * placeholder into an empty string: the text "null" for most fields, or "0" for 11004, 11005,
 * 13008 and 13010. The getdt getters turn an empty string back into that placeholder ("null", or
 * "0" for the numeric fields). The eleven value300xx fields come from the constructors, which
 * replace a null or the text "null" with ""; every other field starts as "" and changes only
 * through its setter. gett30002_after multiplies value30002 by value13010. getdatet30005 and
 * getdatet30008 format stored millisecond timestamps with the shared sdf formatter. A Bitmap and a
 * request-method string are stored and returned unchanged.
 */
package com.lantaza.fast.myclass;

import android.graphics.Bitmap;

import com.lantaza.fast.backstage.web.FlieSever;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Machine_30 {

		/**
		 * Filled by one of the two constructors, so never null unless a setter later stores null;
		 * every getter calls equals on these fields and would then throw NullPointerException.
		 */
		private String value30000;
		private String value30001;
		private String value30002;
		private String value30003;
		private String value30004;
		private String value30005;
		private String value30006;
		private String value30007;
		private String value30008;
		private String value30009;
		private String value30010;

		/**
		 * No constructor sets these, so until their sett methods run, each gett returns "" and
		 * each getdt returns its placeholder ("null", or "0" for the numeric ones).
		 */
		private String value11000 = "";
		private String value11001 = "";
		private String value11004 = "";
		private String value11005 = "";
		private String value12002 = "";
        private String value10001 = "";
        private String value09001 = "";
        private String value08001_00 = "";
        private String value08001_01 = "";
        private String value08001_02 = "";
        private String value13008 = "";
        private String value13010 = "";
        private String value13012 = "";
        private String value05002 = "";
		private String value05003 = "";
        private String value05004 = "";
        private String value05005 = "";
        private String value05006 = "";
		private String value06002 = "";
        private String value17007 = "";
        private String value17008 = "";
		private String value14000 = "";
		private String value14004 = "";
        /**
         * Stays null until setPic is called.
         */
        private Bitmap picture = null;
		/**
		 * Plain pass-through value; no other method here reads it.
		 */
		private String RequestMethod = "";
        /**
         * Date pattern used by getdatet30005 and getdatet30008; one formatter per object,
         * formatting in the device's default time zone.
         */
        SimpleDateFormat sdf =new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");


    /**
     * All eleven value300xx fields start as "", so gett methods return "" and getdt methods return
     * their placeholders until setters run.
     */
    public Machine_30() {
		value30000 = "";
		value30001 = "";
		value30002 = "";
		value30003 = "";
		value30004 = "";
		value30005 = "";
		value30006 = "";
		value30007 = "";
		value30008 = "";
		value30009 = "";
		value30010 = "";
	}

	public Machine_30(
						String value30000,
						String value30001,
						String value30002,
						String value30003,
						String value30004,
						String value30005,
						String value30006,
						String value30007,
						String value30008,
						String value30009,
						String value30010
					) {

		// Each argument is kept only if it is neither null nor the text "null", otherwise "" is
		// stored; e.g. passing "null" for value30003 makes gett30003 return "" and getdt30003
		// return "null".
		if (value30000 != null && !value30000.equals("null")) this.value30000 = value30000;
		else this.value30000 = "";

		if (value30001 != null && !value30001.equals("null")) this.value30001 = value30001;
		else this.value30001 = "";

		if (value30002 != null && !value30002.equals("null")) this.value30002 = value30002;
		else this.value30002 = "";

		if (value30003 != null && !value30003.equals("null")) this.value30003 = value30003;
		else this.value30003 = "";

		if (value30004 != null && !value30004.equals("null")) this.value30004 = value30004;
		else this.value30004 = "";

		if (value30005 != null && !value30005.equals("null")) this.value30005 = value30005;
		else this.value30005 = "";

		if (value30006 != null && !value30006.equals("null")) this.value30006 = value30006;
		else this.value30006 = "";

		if (value30007 != null && !value30007.equals("null")) this.value30007 = value30007;
		else this.value30007 = "";

		if (value30008 != null && !value30008.equals("null")) this.value30008 = value30008;
		else this.value30008 = "";

		if (value30009 != null && !value30009.equals("null")) this.value30009 = value30009;
		else this.value30009 = "";

		if (value30010 != null && !value30010.equals("null")) this.value30010 = value30010;
		else this.value30010 = "";


	}

	/**
	 * The text "null" reads back as ""; any other stored value, including "", is returned
	 * unchanged.
	 */
	public String gett30000() { return (value30000.equals("null"))?"":value30000; }
	/**
	 * Setters store the argument as given, without the constructor's filtering: a later "null"
	 * text is still blanked by the getter, but a real null makes the getters throw.
	 */
	public void sett30000(String value30000) { this.value30000 = value30000; }

    public String gett30001() { return (value30001.equals("null"))?"":value30001; }
    public void sett30001(String value30001) { this.value30001 = value30001; }

    public String gett30002() { return (value30002.equals("null"))?"":value30002; }
    /**
     * Returns "0" unless both value30002 and value13010 pass FlieSever.isNumeric; otherwise their
     * product goes to FlieSever.GetDouble, e.g. "3" and "2.5" give GetDouble(7.5). It reads the
     * raw fields, and value13010 is filled only by sett13010.
     */
    public String gett30002_after() {
        return (FlieSever.isNumeric(this.value30002) && FlieSever.isNumeric(this.value13010)) ? FlieSever.GetDouble(Double.parseDouble(this.value30002) * Double.parseDouble(this.value13010)) : "0";
    }
    public void sett30002(String value30002) { this.value30002 = value30002; }

    public String gett30003() { return (value30003.equals("null"))?"":value30003; }
    public void sett30003(String value30003) { this.value30003 = value30003; }

    public String gett30004() { return (value30004.equals("null"))?"":value30004; }
    public void sett30004(String value30004) { this.value30004 = value30004; }

    public String gett30005() { return (value30005.equals("null"))?"":value30005; }
    public void sett30005(String value30005) { this.value30005 = value30005; }

    public String gett30006() { return (value30006.equals("null"))?"":value30006; }
    public void sett30006(String value30006) { this.value30006 = value30006; }

    public String gett30007() { return (value30007.equals("null"))?"":value30007; }
    public void sett30007(String value30007) { this.value30007 = value30007; }

    public String gett30008() { return (value30008.equals("null"))?"":value30008; }
    public void sett30008(String value30008) { this.value30008 = value30008; }

    public String gett30009() { return (value30009.equals("null"))?"":value30009; }
    public void sett30009(String value30009) { this.value30009 = value30009; }


    public String gett30010() { return (value30010.equals("null"))?"":value30010; }
    public void sett30010(String value30010) { this.value30010 = value30010; }

    //提交方式
    public String getRequestMethod(){ return RequestMethod; }
    /**
     * Stored for callers to read back; nothing else in this class uses it.
     */
    public void setRequestMethod(String RequestMethod){ this.RequestMethod = RequestMethod; }

	/**
	 * getdt methods reverse the gett mapping: an empty field becomes the text "null" and anything
	 * else passes through unchanged.
	 */
	public String getdt30000() { return (value30000.equals(""))?"null":value30000; }

    public String getdt30001() { return (value30001.equals(""))?"null":value30001; }

    /**
     * value30002 is the numeric field of this group: empty maps to "0" rather than "null".
     */
    public String getdt30002() { return (value30002.equals(""))?"0":value30002; }

    public String getdt30003() { return (value30003.equals(""))?"null":value30003; }

    public String getdt30004() { return (value30004.equals(""))?"null":value30004; }

    public String getdt30005() { return (value30005.equals(""))?"null":value30005; }

    public String getdt30006() { return (value30006.equals(""))?"null":value30006; }

    public String getdt30007() { return (value30007.equals(""))?"null":value30007; }

    public String getdt30008() { return (value30008.equals(""))?"null":value30008; }

    public String getdt30009() { return (value30009.equals(""))?"null":value30009; }


    public String getdt30010() { return (value30010.equals(""))?"null":value30010; }


    /**
     * "" and "0" both mean no time and give "". Any other value is parsed as milliseconds since
     * 1970-01-01 UTC and formatted with sdf, e.g. "1000" gives "1970-01-01 00:00:01" when the
     * default zone is UTC. Text Long.parseLong rejects, such as "null" stored through the setter,
     * throws NumberFormatException.
     */
    public String getdatet30005() {
        String dateTime = "";
        if(value30005.equals("") || value30005.equals("0")) {
        }else {
            Date  date  = new Date(Long.parseLong(value30005));
            dateTime = sdf.format(date);
        }
        return dateTime;
    }

    /**
     * Same conversion as getdatet30005, applied to value30008, with the same "" and "0" cases and
     * the same parse exception.
     */
    public String getdatet30008() {
        String dateTime = "";
        if(value30008.equals("") || value30008.equals("0")) {
        }else {
            Date  date  = new Date(Long.parseLong(value30008));
            dateTime = sdf.format(date);
        }
        return dateTime;
    }

	//----------------------------------------

	public String gett11000() { return (value11000.equals("null"))?"":value11000; }
	public String gett11001() { return (value11001.equals("null"))?"":value11001; }
	/**
	 * For 11004, 11005, 13008 and 13010 the blanked placeholder is "0" instead of "null", so a
	 * stored "0" reads back as "" while any "null" text is returned as is.
	 */
	public String gett11004() { return (value11004.equals("0"))?"":value11004; }
	public String gett11005() { return (value11005.equals("0"))?"":value11005; }
	public String gett12002() { return (value12002.equals("null"))?"":value12002; }
    public String gett10001() { return (value10001.equals("null"))?"":value10001; }
    public String gett09001() { return (value09001.equals("null"))?"":value09001; }
    public String gett08001_00() { return (value08001_00.equals("null"))?"":value08001_00; }
    public String gett08001_01() { return (value08001_01.equals("null"))?"":value08001_01; }
    public String gett08001_02() { return (value08001_02.equals("null"))?"":value08001_02; }
    public String gett13008() { return (value13008.equals("0"))?"":value13008; }
    public String gett13010() { return (value13010.equals("0"))?"":value13010; }
    public String gett13012() { return (value13012.equals("null"))?"":value13012; }
    public String gett05002() { return (value05002.equals("null"))?"":value05002; }
	public String gett05003() { return (value05003.equals("null"))?"":value05003; }
    public String gett05004() { return (value05004.equals("null"))?"":value05004; }
    public String gett05005() { return (value05005.equals("null"))?"":value05005; }
    public String gett05006() { return (value05006.equals("null"))?"":value05006; }
	public String gett06002() { return (value06002.equals("null"))?"":value06002; }
    public String gett17007() { return (value17007.equals("null"))?"":value17007; }
    public String gett17008() { return (value17008.equals("null"))?"":value17008; }
	public String gett14000() { return (value14000.equals("null"))?"":value14000; }
	public String gett14004() { return (value14004.equals("null"))?"":value14004; }

	/**
	 * Text fields turn "" into "null"; the four numeric fields below (11004, 11005, 13008, 13010)
	 * turn "" into "0", the same value their gett methods blank out.
	 */
	public String getdt11000() { return (value11000.equals(""))?"null":value11000; }
	public String getdt11001() { return (value11001.equals(""))?"null":value11001; }
	public String getdt11004() { return (value11004.equals(""))?"0":value11004; }
	public String getdt11005() { return (value11005.equals(""))?"0":value11005; }
	public String getdt12002() { return (value12002.equals(""))?"null":value12002; }
    public String getdt10001() { return (value10001.equals(""))?"null":value10001; }
    public String getdt09001() { return (value09001.equals(""))?"null":value09001; }
    public String getdt08001_00() { return (value08001_00.equals(""))?"null":value08001_00; }
    public String getdt08001_01() { return (value08001_01.equals(""))?"null":value08001_01; }
    public String getdt08001_02() { return (value08001_02.equals(""))?"null":value08001_02; }
    public String getdt13008() { return (value13008.equals(""))?"0":value13008; }
    public String getdt13010() { return (value13010.equals(""))?"0":value13010; }
    public String getdt13012() { return (value13012.equals(""))?"null":value13012; }
    public String getdt05002() { return (value05002.equals(""))?"null":value05002; }
	public String getdt05003() { return (value05003.equals(""))?"null":value05003; }
    public String getdt05004() { return (value05004.equals(""))?"null":value05004; }
    public String getdt05005() { return (value05005.equals(""))?"null":value05005; }
    public String getdt05006() { return (value05006.equals(""))?"null":value05006; }
	public String getdt06002() { return (value06002.equals(""))?"null":value06002; }
    public String getdt17007() { return (value17007.equals(""))?"null":value17007; }
    public String getdt17008() { return (value17008.equals(""))?"null":value17008; }
    public String getdt14000() { return (value14000.equals(""))?"null":value14000; }
	public String getdt14004() { return (value14004.equals(""))?"null":value14004; }


	//图片
    public Bitmap getPic() { return this.picture; }



	/**
	 * Like the value300xx setters, these store the argument unchanged, and the matching gett and
	 * getdt methods call equals on it, so it must not be null.
	 */
	public void sett11000(String value11000) { this.value11000 = value11000; }
	public void sett11001(String value11001) { this.value11001 = value11001; }
	public void sett11004(String value11004) { this.value11004 = value11004; }
	public void sett11005(String value11005) { this.value11005 = value11005; }
	public void sett12002(String value12002) { this.value12002 = value12002; }
    public void sett10001(String value10001) { this.value10001 = value10001; }
    public void sett09001(String value09001) { this.value09001 = value09001; }
    public void sett08001_00(String value08001_00) { this.value08001_00 = value08001_00; }
    public void sett08001_01(String value08001_01) { this.value08001_01 = value08001_01; }
    public void sett08001_02(String value08001_02) { this.value08001_02 = value08001_02; }
    public void sett13008(String value13008) { this.value13008 = value13008; }
    /**
     * Also read by gett30002_after as the multiplier of value30002.
     */
    public void sett13010(String value13010) { this.value13010 = value13010; }
    public void sett13012(String value13012) { this.value13012 = value13012; }
    public void sett05002(String value05002) { this.value05002 = value05002; }
    public void sett05003(String value05003) { this.value05003 = value05003; }
    public void sett05004(String value05004) { this.value05004 = value05004; }
    public void sett05005(String value05005) { this.value05005 = value05005; }
    public void sett05006(String value05006) { this.value05006 = value05006; }
	public void sett06002(String value06002) { this.value06002 = value06002; }
    public void sett17007(String value17007) { this.value17007 = value17007; }
    public void sett17008(String value17008) { this.value17008 = value17008; }
    public void sett14000(String value14000) { this.value14000 = value14000; }
	public void sett14004(String value14004) { this.value14004 = value14004; }

    /**
     * Replaces the Bitmap returned by getPic; passing null clears it.
     */
    public void setPic(Bitmap picture) { this.picture = picture; }



}
