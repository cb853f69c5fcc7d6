/*
 * A mutable record of text values keyed by five-digit codes, plus one price string and one bitmap.
 * The constructor fills only the 28xxx group; every other value is filled through its setter. Each
 * text value has two readers. The gett methods turn a stored literal "null" into "". The getdt
 * methods turn a stored "" into the text "null" (for 28003, into "0"). Three getdatet methods read
 * a stored millisecond count and format it with the instance's two date patterns.
 */
package com.lantaza.fast.myclass;

import android.graphics.Bitmap;

import com.lantaza.fast.backstage.web.FlieSever;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Machine_28 {
	/**
	 * Every text field starts as "" so that the getters, which call equals on the field, have a
	 * non-null value to work on until a setter replaces it.
	 */
	private	String value28000="";
	private	String value28001="";
	private	String value28002="";
	private	String value28003="";
	private	String value28004="";
	private String value28005="";
	private String value28006="";
	private String value28007="";
	private String value28008="";
	private String value28009="";
	private String value28010="";
	private String value28011="";
	private String value28012="";
	private String value28013="";
	private String value05002="";
	private String value06002="";
	private String value11000="";
	private String value11001="";
	private String value12002="";
	private String value08001="";
	private String value14000="";
	private String value14004="";
	private String value09001="";
	private String value10001="";
	/**
	 * Unlike the other values, NearPrice starts as "0" rather than "". Its getter hands it to
	 * FlieSever.GetSplitDouble with no empty or "null" check.
	 */
	private String NearPrice="0";
	/**
	 * The only non-text value. It stays null until setPic is called.
	 */
	private Bitmap Pic = null;
	private String value27000="";
	private String value27001="";
	private String value27002="";
	private String value27003="";
	private String value27004="";
	private String value27005="";
	private String value27006="";
	private String value27007="";
	private String value27008="";
	private String value27009="";
	private String value27010="";
	private String value27011="";
	private String value27012="";
	private String value27013="";
	private String value27014="";
	private String value27015="";
	private String value27016="";
	private String value27017="";
	private String value27018="";
	private String value01004="";
	/**
	 * Per-instance formatters used only by the getdatet methods. They format in the device's
	 * default time zone. For 86400000 ms in UTC they give "1970-01-02 00:00:00" and "1970-01-02".
	 */
	SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	
    /**
     * Reassigns the 28xxx fields to the "" they already hold. All other fields keep their declared
     * defaults, so the result has every text value "", NearPrice "0" and Pic null.
     */
    public Machine_28() {
		
		this.value28000="";
		this.value28001="";
		this.value28002="";
		this.value28003="";
		this.value28004="";
		this.value28005="";
		this.value28006="";
		this.value28007="";
		this.value28008="";
		this.value28009="";
		this.value28010="";
		this.value28011="";
		this.value28012="";
		this.value28013="";
	}

	/**
	 * Takes only the fourteen 28xxx values, in field order 28000 to 28013. Every other field keeps
	 * its default and must be filled through its setter.
	 */
	public Machine_28(String value28000_,
			String value28001_,
			String value28002_,
			String value28003_,
			String value28004_,
			String value28005_,
			String value28006_,
			String value28007_,
			String value28008_,
			String value28009_,
			String value28010_,
			String value28011_,
			String value28012_,
			String value28013_) {
		// A real null and the four-letter text "null" are both stored as "". A field set by this
		// constructor is therefore never null and never "null", and the same rule repeats for each
		// parameter below.
		if(value28000_!=null&&!value28000_.equals("null"))
			this.value28000=value28000_;
		else
			this.value28000="";
		if(value28001_!=null&&!value28001_.equals("null"))
			this.value28001=value28001_;
		else
			this.value28001="";
		if(value28002_!=null&&!value28002_.equals("null"))
			this.value28002=value28002_;
		else
			this.value28002="";
		if(value28003_!=null&&!value28003_.equals("null"))
			this.value28003=value28003_;
		else
			this.value28003="";
		if(value28004_!=null&&!value28004_.equals("null"))
			this.value28004=value28004_;
		else
			this.value28004="";
		if(value28005_!=null&&!value28005_.equals("null"))
			this.value28005=value28005_;
		else
			this.value28005="";
		if(value28006_!=null&&!value28006_.equals("null"))
			this.value28006=value28006_;
		else
			this.value28006="";
		if(value28007_!=null&&!value28007_.equals("null"))
			this.value28007=value28007_;
		else
			this.value28007="";
		if(value28008_!=null&&!value28008_.equals("null"))
			this.value28008=value28008_;
		else
			this.value28008="";
		if(value28009_!=null&&!value28009_.equals("null"))
			this.value28009=value28009_;
		else
			this.value28009="";
		if(value28010_!=null&&!value28010_.equals("null"))
			this.value28010=value28010_;
		else
			this.value28010="";
		if(value28011_!=null&&!value28011_.equals("null"))
			this.value28011=value28011_;
		else
			this.value28011="";
		if(value28012_!=null&&!value28012_.equals("null"))
			this.value28012=value28012_;
		else
			this.value28012="";
		if(value28013_!=null&&!value28013_.equals("null"))
			this.value28013=value28013_;
		else
			this.value28013="";
	}

	
	/**
	 * Each gett reader returns "" for a stored "null" and the value unchanged otherwise. Because
	 * it calls equals on the field, a null passed to the matching setter makes this getter throw
	 * NullPointerException.
	 */
	public String gett28000() {
		return value28000.equals("null")?"":value28000;
	}

	/**
	 * Setters store the argument exactly as given, with none of the constructor's null or "null"
	 * handling. So null or "null" can reach the field this way.
	 */
	public void sett28000(String value28000) {
		this.value28000 = value28000;
	}

	public String gett28001() {
		return value28001.equals("null")?"":value28001;
	}

	public void sett28001(String value28001) {
		this.value28001 = value28001;
	}

	public String gett28002() {
		return value28002.equals("null")?"":value28002;
	}

	public void sett28002(String value28002) {
		this.value28002 = value28002;
	}

	public String gett28003() {
		// Only this reader in the group passes the value through FlieSever.GetSplitDouble. A
		// stored "" is handed to it as well, since only "null" is intercepted here.
		return value28003.equals("null")?"":FlieSever.GetSplitDouble(value28003);
	}

	public void sett28003(String value28003) {
		this.value28003 = value28003;
	}

	public String gett28004() {
		return value28004.equals("null")?"":value28004;
	}

	public void sett28004(String value28004) {
		this.value28004 = value28004;
	}

	public String gett28005() {
		return value28005.equals("null")?"":value28005;
	}

	public void sett28005(String value28005) {
		this.value28005 = value28005;
	}

	public String gett28006() {
		return value28006.equals("null")?"":value28006;
	}

	public void sett28006(String value28006) {
		this.value28006 = value28006;
	}

	public String gett28007() {
		return value28007.equals("null")?"":value28007;
	}

	public void sett28007(String value28007) {
		this.value28007 = value28007;
	}

	public String gett28008() {
		return value28008.equals("null")?"":value28008;
	}

	public void sett28008(String value28008) {
		this.value28008 = value28008;
	}

	public String gett28009() {
		return value28009.equals("null")?"":value28009;
	}

	public void sett28009(String value28009) {
		this.value28009 = value28009;
	}

	public String gett28010() {
		return value28010.equals("null")?"":value28010;
	}

	public void sett28010(String value28010) {
		this.value28010 = value28010;
	}

	public String gett28011() {
		return value28011.equals("null")?"":value28011;
	}

	public void sett28011(String value28011) {
		this.value28011 = value28011;
	}

	public String gett28012() {
		return value28012.equals("null")?"":value28012;
	}

	public void sett28012(String value28012) {
		this.value28012 = value28012;
	}

	public String gett28013() {
		return value28013.equals("null")?"":value28013;
	}

	public void sett28013(String value28013) {
		this.value28013 = value28013;
	}
	
	/**
	 * These fields have no constructor parameter. They read as "" until their sett method is
	 * called.
	 */
	public String gett05002() {
		return  value05002.equals("null")?"":value05002;
	}

	public String gett06002() {
		return value06002.equals("null")?"":value06002;
	}

	public String gett11000() {
		return value11000.equals("null")?"":value11000;
	}

	public String gett11001() {
		return value11001.equals("null")?"":value11001;
	}

	public String gett12002() {
		return value12002.equals("null")?"":value12002;
	}

	public String gett08001() {
		return  value08001.equals("null")?"":value08001;
	}

	/**
	 * Returns the stored bitmap reference, or null if setPic was never called.
	 */
	public Bitmap getPic() {
		return Pic;
	}
	public String gett14000() {
		return value14000.equals("null")?"":value14000;
	}
	public String gett14004() {
		return value14004.equals("null")?"":value14004;
	}
	/**
	 * The only way to give these non-28xxx fields a value. As with the other setters, nothing is
	 * normalised.
	 */
	public void sett05002(String value05002) {
		this.value05002 = value05002;
	}

	public void sett06002(String value06002) {
		this.value06002 = value06002;
	}

	public void sett11000(String value11000) {
		this.value11000 = value11000;
	}

	public void sett11001(String value11001) {
		this.value11001 = value11001;
	}

	public void sett12002(String value12002) {
		this.value12002 = value12002;
	}

	public void sett08001(String value08001) {
		this.value08001 = value08001;
	}

	public void setPic(Bitmap pic) {
		Pic = pic;
	}
	public void sett14000(String value14000) {
		this.value14000 = value14000;
	}
	public void sett14004(String value14004) {
		this.value14004 = value14004;
	}
	
	/**
	 * The 27xxx readers follow the same rule: stored "null" becomes "", anything else is returned
	 * as is.
	 */
	public String gett27000() {
		return value27000.equals("null")?"":value27000;
	}

	public String gett27001() {
		return value27001.equals("null")?"":value27001;
	}

	public String gett27002() {
		return value27002.equals("null")?"":value27002;
	}

	public String gett27003() {
		return value27003.equals("null")?"":value27003;
	}

	public String gett27004() {
		return value27004.equals("null")?"":value27004;
	}

	public String gett27005() {
		return value27005.equals("null")?"":value27005;
	}

	public String gett27006() {
		return value27006.equals("null")?"":value27006;
	}

	public String gett27007() {
		return value27007.equals("null")?"":value27007;
	}

	public String gett27008() {
		return value27008.equals("null")?"":value27008;
	}

	public String gett27009() {
		return value27009.equals("null")?"":value27009;
	}

	public String gett27010() {
		return value27010.equals("null")?"":value27010;
	}

	public String gett27011() {
		return value27011.equals("null")?"":value27011;
	}

	public String gett27012() {
		return value27012.equals("null")?"":value27012;
	}

	public String gett27013() {
		return value27013.equals("null")?"":value27013;
	}

	public String gett27014() {
		return value27014.equals("null")?"":value27014;
	}

	public String gett27015() {
		return value27015.equals("null")?"":value27015;
	}

	public String gett27016() {
		return value27016.equals("null")?"":value27016;
	}

	public String gett27017() {
		return value27017.equals("null")?"":value27017;
	}

	public String gett27018() {
		return value27018.equals("null")?"":value27018;
	}
	
	/**
	 * Like the others, this value can only be set through sett01004.
	 */
	public String gett01004() {
		return value01004.equals("null")?"":value01004;
	}
	
	public void sett27000(String value27000) {
		this.value27000 = value27000;
	}

	public void sett27001(String value27001) {
		this.value27001 = value27001;
	}

	public void sett27002(String value27002) {
		this.value27002 = value27002;
	}

	public void sett27003(String value27003) {
		this.value27003 = value27003;
	}

	public void sett27004(String value27004) {
		this.value27004 = value27004;
	}

	public void sett27005(String value27005) {
		this.value27005 = value27005;
	}

	public void sett27006(String value27006) {
		this.value27006 = value27006;
	}

	public void sett27007(String value27007) {
		this.value27007 = value27007;
	}

	public void sett27008(String value27008) {
		this.value27008 = value27008;
	}

	public void sett27009(String value27009) {
		this.value27009 = value27009;
	}

	public void sett27010(String value27010) {
		this.value27010 = value27010;
	}

	public void sett27011(String value27011) {
		this.value27011 = value27011;
	}

	public void sett27012(String value27012) {
		this.value27012 = value27012;
	}

	public void sett27013(String value27013) {
		this.value27013 = value27013;
	}

	public void sett27014(String value27014) {
		this.value27014 = value27014;
	}

	public void sett27015(String value27015) {
		this.value27015 = value27015;
	}

	public void sett27016(String value27016) {
		this.value27016 = value27016;
	}

	public void sett27017(String value27017) {
		this.value27017 = value27017;
	}

	public void sett27018(String value27018) {
		this.value27018 = value27018;
	}
	
	public void sett01004(String value01004) {
		this.value01004 = value01004;
	}
	/**
	 * Same "null"-to-"" mapping, for a value filled only through sett09001.
	 */
	public String gett09001() {
		return value09001.equals("null")?"":value09001;
	}

	public String gett10001() {
		return value10001.equals("null")?"":value10001;
	}

	public void sett09001(String value09001) {
		this.value09001 = value09001;
	}

	public void sett10001(String value10001) {
		this.value10001 =value10001;
	}
	/**
	 * Whatever setNearPrice stored, including "" or null, goes straight to GetSplitDouble. The
	 * default "0" is used until then.
	 */
	public String getNearPrice() {
		return FlieSever.GetSplitDouble(NearPrice) ;
	}
	public void setNearPrice(String nearPrice) {
		NearPrice = nearPrice;
	}
	
	// Empty values are returned as the text "null"
	
	public String getdt28000() {
		// The inverse of gett: "" becomes "null", anything else passes through. For a stored ""
		// the two readers give "" and "null". For a stored "abc" both give "abc".
		return value28000.equals("")?"null":value28000;
	}

	public String getdt28001() {
		return value28001.equals("")?"null":value28001;
	}

	public String getdt28002() {
		return value28002.equals("")?"null":value28002;
	}

	public String getdt28003() {
		// Differs from the rest of the group: an empty value becomes "0", not "null". Any other
		// value, including a literal "null", goes to GetSplitDouble, whereas gett28003 would
		// return "" for "null".
		return value28003.equals("")?"0":FlieSever.GetSplitDouble(value28003);
	}

	public String getdt28004() {
		return value28004.equals("")?"null":value28004;
	}

	public String getdt28005() {
		return value28005.equals("")?"null":value28005;
	}

	public String getdt28006() {
		return value28006.equals("")?"null":value28006;
	}

	public String getdt28007() {
		return value28007.equals("")?"null":value28007;
	}

	public String getdt28008() {
		return value28008.equals("")?"null":value28008;
	}

	public String getdt28009() {
		return value28009.equals("")?"null":value28009;
	}

	public String getdt28010() {
		return value28010.equals("")?"null":value28010;
	}

	public String getdt28011() {
		return value28011.equals("")?"null":value28011;
	}

	public String getdt28012() {
		return value28012.equals("")?"null":value28012;
	}

	public String getdt28013() {
		return value28013.equals("")?"null":value28013;
	}

	public String getdt05002() {
		// A field never set still holds its default "", so this reads "null".
		return  value05002.equals("")?"null":value05002;
	}

	public String getdt06002() {
		return value06002.equals("")?"null":value06002;
	}

	public String getdt11000() {
		return value11000.equals("")?"null":value11000;
	}

	public String getdt11001() {
		return value11001.equals("")?"null":value11001;
	}

	public String getdt12002() {
		return value12002.equals("")?"null":value12002;
	}

	public String getdt08001() {
		return  value08001.equals("")?"null":value08001;
	}

	public String getdt14000() {
		return value14000.equals("")?"null":value14000;
	}

	public String getdt14004() {
		return value14004.equals("")?"null":value14004;
	}
	/**
	 * The 27xxx date fields keep their raw millisecond text here. Only the getdatet methods format
	 * them.
	 */
	public String getdt27000() {
		return value27000.equals("")?"null":value27000;
	}

	public String getdt27001() {
		return value27001.equals("")?"null":value27001;
	}

	public String getdt27002() {
		return value27002.equals("")?"null":value27002;
	}

	public String getdt27003() {
		return value27003.equals("")?"null":value27003;
	}

	public String getdt27004() {
		return value27004.equals("")?"null":value27004;
	}

	public String getdt27005() {
		return value27005.equals("")?"null":value27005;
	}

	public String getdt27006() {
		return value27006.equals("")?"null":value27006;
	}

	public String getdt27007() {
		return value27007.equals("")?"null":value27007;
	}

	public String getdt27008() {
		return value27008.equals("")?"null":value27008;
	}

	public String getdt27009() {
		return value27009.equals("")?"null":value27009;
	}

	public String getdt27010() {
		return value27010.equals("")?"null":value27010;
	}

	public String getdt27011() {
		return value27011.equals("")?"null":value27011;
	}

	public String getdt27012() {
		return value27012.equals("")?"null":value27012;
	}

	public String getdt27013() {
		return value27013.equals("")?"null":value27013;
	}

	public String getdt27014() {
		return value27014.equals("")?"null":value27014;
	}

	public String getdt27015() {
		return value27015.equals("")?"null":value27015;
	}

	public String getdt27016() {
		return value27016.equals("")?"null":value27016;
	}

	public String getdt27017() {
		return value27017.equals("")?"null":value27017;
	}

	public String getdt27018() {
		return value27018.equals("")?"null":value27018;
	}
	/**
	 * Same "" to "null" mapping as above, for the values filled by sett09001 and sett10001.
	 */
	public String getdt09001() {
		return value09001.equals("")?"null":value09001;
	}

	public String getdt10001() {
		return value10001.equals("")?"null":value10001;
	}
	
	/**
	 * Reads value27001 as milliseconds since the epoch. "" and "0" give "". For example "86400000"
	 * gives "1970-01-02" when the default zone is UTC. Any failure, such as "null", "abc" or
	 * "1.5", is caught and also gives "", so this method never throws.
	 */
	public String getdatet27001() {

		String data="";
		try {
			if (value27001.equals("")||value27001.equals("0"))
				data="";
			else {
				// parseLong accepts only an optional sign and digits. Anything else throws and
				// lands in the catch above.
				Date d1 = new Date(Long.parseLong(value27001));
				data=  sdf_date.format(d1);
			}
		} catch (Exception e) {
			data="";
		}
		return data;

	}
	
	/**
	 * The same conversion with the date-and-time pattern, but with no try/catch. A value such as
	 * "null", "abc" or "1.5" throws NumberFormatException to the caller. "1000" gives "1970-01-01
	 * 00:00:01" in UTC.
	 */
	public String getdatet27006() {

		if (value27006.equals("")||value27006.equals("0"))
			return "";
		else {
			Date d1 = new Date(Long.parseLong(value27006));
			return sdf_time.format(d1);
		}

	}
	
	/**
	 * The same rules as getdatet27006, applied to value27009. "" and "0" give "", and non-numeric
	 * text throws NumberFormatException.
	 */
	public String getdatet27009() {

		if (value27009.equals("")||value27009.equals("0"))
			return "";
		else {
			Date d1 = new Date(Long.parseLong(value27009));
			return sdf_time.format(d1);
		}

	}
	
}
