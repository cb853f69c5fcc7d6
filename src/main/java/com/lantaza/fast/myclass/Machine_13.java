/*
 * Holds one record of fifteen t13 string fields, six extra string fields and an optional Bitmap.
 * Missing values are stored as "" for most t13 fields, but as "0" for t13004–t13006, t13008,
 * t13010 and t13011. The gett and getdt readers map those defaults back out. The values of
 * t13004–t13006 are always routed through FlieSever.GetSplitDouble before they are returned, by
 * both the gett and getdt readers.
 */
package com.lantaza.fast.myclass;

import android.graphics.Bitmap;

import com.lantaza.fast.backstage.web.FlieSever;

public class Machine_13 {
    private String t13000;
    private String t13001;
    private String t13002;
    private String t13003;
    private String t13004;
    private String t13005;
    private String t13006;
    private String t13007;
    private String t13008;
    private String t13009;
    private String t13010;
    private String t13011;
    private String t13012;
    private String t13013;
    private String t13014;
    /**
     * Unlike the t13 fields, these six start as the literal "null" and are not set by either
     * constructor. Their gett readers return "" until a setter stores something else.
     */
    private String t11001 = "null";
    private String t12002 = "null";
    private String t08001_00 = "null";
    private String t08001_01 = "null";
    private String t08001_02 = "null";
    private String t14000 = "null";
    private String t14004 = "null";
    private Bitmap Pic = null;
    /**
     * Six of the t13 fields default to "0" and the rest to "", matching what the full constructor
     * stores for a missing argument.
     */
    public Machine_13() {
        this.t13000 = "";
        this.t13001= "";
        this.t13002= "";
        this.t13003= "";
        this.t13004= "0";
        this.t13005= "0";
        this.t13006= "0";
        this.t13007= "";
        this.t13008= "0";
        this.t13009= "";
        this.t13010= "0";
        this.t13011= "0";
        this.t13012= "";
        this.t13013= "";
        this.t13014= "";
    }

    /**
     * Null or the text "null" is replaced field by field with the same defaults the no-arg
     * constructor uses. For example, passing null for both t13000 and t13004 stores "" and "0".
     */
    public Machine_13(String t13000, String t13001, String t13002, String t13003, String t13004, String t13005, String t13006, String t13007, String t13008, String t13009, String t13010, String t13011, String t13012, String t13013, String t13014) {
        if (t13000 == null || t13000.equals("null")) {this.t13000 = "";} else { this.t13000 = t13000;}
        if (t13001 == null || t13001.equals("null")) {this.t13001 = "";} else { this.t13001 = t13001;}
        if (t13002 == null || t13002.equals("null")) {this.t13002 = "";} else { this.t13002 = t13002;}
        if (t13003 == null || t13003.equals("null")) {this.t13003 = "";} else { this.t13003 = t13003;}
        if (t13004 == null || t13004.equals("null")) {this.t13004 = "0";} else { this.t13004 = t13004;}
        if (t13005 == null || t13005.equals("null")) {this.t13005 = "0";} else { this.t13005 = t13005;}
        if (t13006 == null || t13006.equals("null")) {this.t13006 = "0";} else { this.t13006 = t13006;}
        if (t13007 == null || t13007.equals("null")) {this.t13007 = "";} else { this.t13007 = t13007;}
        if (t13008 == null || t13008.equals("null")) {this.t13008 = "0";} else { this.t13008 = t13008;}
        if (t13009 == null || t13009.equals("null")) {this.t13009 = "";} else { this.t13009 = t13009;}
        if (t13010 == null || t13010.equals("null")) {this.t13010 = "0";} else { this.t13010 = t13010;}
        if (t13011 == null || t13011.equals("null")) {this.t13011 = "0";} else { this.t13011 = t13011;}
        if (t13012 == null || t13012.equals("null")) {this.t13012 = "";} else { this.t13012 = t13012;}
        if (t13013 == null || t13013.equals("null")) {this.t13013 = "";} else { this.t13013 = t13013;}
        if (t13014 == null || t13014.equals("null")) {this.t13014 = "";} else { this.t13014 = t13014;}
    }
    public String gett13000() {
        return t13000.equals("null") ? "" : t13000;
    }
    public void sett13000(String t13000) {
        this.t13000 = t13000;
    }
    public String gett13001() {
        return t13001.equals("null") ? "" : t13001;
    }
    public void sett13001(String t13001) {
        this.t13001 = t13001;
    }
    public String gett13002() {
        return t13002.equals("null") ? "" : t13002;
    }
    public void sett13002(String t13002) {
        this.t13002 = t13002;
    }
    public String gett13003() {
        return t13003.equals("null") ? "" : t13003;
    }
    public void sett13003(String t13003) {
        this.t13003 = t13003;
    }
    /**
     * The stored value is not returned directly; it is passed through FlieSever.GetSplitDouble, as
     * it also is in gett13005, gett13006 and the matching getdt readers.
     */
    public String gett13004() {
        return t13004.equals("null") ? "" : FlieSever.GetSplitDouble(t13004);
    }
    public void sett13004(String t13004) {
        this.t13004 = t13004;
    }
    public String gett13005() {
        return t13005.equals("null") ? "": FlieSever.GetSplitDouble(t13005);
    }
    public void sett13005(String t13005) {
        this.t13005 = t13005;
    }
    public String gett13006() {
        return t13006.equals("null") ? "" : FlieSever.GetSplitDouble(t13006);
    }
    public void sett13006(String t13006) {
        this.t13006 = t13006;
    }
    public String gett13007() {
        return t13007.equals("null") ? "" : t13007;
    }
    public void sett13007(String t13007) {
        this.t13007 = t13007;
    }
    /**
     * Returns the stored text as is, without the GetSplitDouble step used for t13004–t13006, even
     * though this field also defaults to "0".
     */
    public String gett13008() {
        return t13008.equals("null") ? "" : t13008;
    }

    public void sett13008(String t13008) {
        this.t13008 = t13008;
    }
    public String gett13009() {
        return t13009.equals("null") ? "" : t13009;
    }
    public void sett13009(String t13009) {
        this.t13009 = t13009;
    }
    public String gett13010() {
        return t13010.equals("null") ? "" : t13010;
    }
    public void sett13010(String t13010) {
        this.t13010 = t13010;
    }
    public String gett13011() {
        return t13011.equals("null") ? "" : t13011;
    }
    public void sett13011(String t13011) {
        this.t13011 = t13011;
    }
    public String gett13012() {
        return t13012.equals("null") ? "" : t13012;
    }
    public void sett13012(String t13012) {
        this.t13012 = t13012;
    }
    public String gett13013() {
        return t13013.equals("null") ? "" : t13013;
    }
    public void sett13013(String t13013) {
        this.t13013 = t13013;
    }
    public String gett13014() {
        return t13014.equals("null") ? "" : t13014;
    }
    public void sett13014(String t13014) {
        this.t13014 = t13014;
    }

    /**
     * The setters store raw values, so these readers map a stored "null" (the initial value) to
     * "". None of these six fields has a getdt reader.
     */
    public String gett11001() {
        return t11001.equals("null") ? "" : t11001;
    }

    public void sett11001(String t11001) {
        this.t11001 = t11001;
    }

    public String gett12002() {
        return t12002.equals("null") ? "" : t12002;
    }

    public void sett12002(String t12002) {
        this.t12002 = t12002;
    }

    public String gett08001_00() {
        return t08001_00.equals("null") ? "" : t08001_00;
    }

    public void sett08001_00(String t08001_00) {
        this.t08001_00 = t08001_00;
    }

    public String gett08001_01() {
        return t08001_01.equals("null") ? "" : t08001_01;
    }

    public void sett08001_01(String t08001_01) {
        this.t08001_01 = t08001_01;
    }

    public String gett08001_02() {
        return t08001_02.equals("null") ? "" : t08001_02;
    }

    public void sett08001_02(String t08001_02) {
        this.t08001_02 = t08001_02;
    }

    public String gett14000() {
        return t14000.equals("null") ? "" : t14000;
    }

    public void sett14000(String t14000) {
        this.t14000 = t14000;
    }

    public String gett14004() {
        return t14004.equals("null") ? "" : t14004;
    }

    public void sett14004(String t14004) {
        this.t14004 = t14004;
    }

    public Bitmap getPic() {
        return Pic;
    }

    public void setPic(Bitmap pic) {
        Pic = pic;
    }

    /**
     * Returns the literal "null" for an empty field, so the constructor turns it back into "" on
     * the way in.
     */
    public String getdt13000() {
        return this.t13000.equals("") ? "null" : this.t13000;
    }

    public String getdt13001() {
        return this.t13001.equals("") ? "null" : this.t13001;
    }

    public String getdt13002() {
        return this.t13002.equals("") ? "null" : this.t13002;
    }

    public String getdt13003() {
        return this.t13003.equals("") ? "null" : this.t13003;
    }

    /**
     * An empty field gives "0" here rather than "null", matching the numeric default; any other
     * value goes through GetSplitDouble. The same rule applies to t13005 and t13006.
     */
    public String getdt13004() {
        return this.t13004.equals("") ? "0" : FlieSever.GetSplitDouble(this.t13004);
    }

    public String getdt13005() {
        return this.t13005.equals("") ? "0" : FlieSever.GetSplitDouble(this.t13005);
    }

    public String getdt13006() {
        return this.t13006.equals("") ? "0" : FlieSever.GetSplitDouble(this.t13006);
    }

    public String getdt13007() {
        return this.t13007.equals("") ? "null" : this.t13007;
    }

    /**
     * Unlike getdt13004, an empty field here gives "null", not "0". The constructors store "0" for
     * missing input, so "" reaches this check only if it was set through sett13008. The same holds
     * for t13010 and t13011.
     */
    public String getdt13008() {
        return this.t13008.equals("") ? "null" : this.t13008;
    }

    public String getdt13009() {
        return this.t13009.equals("") ? "null" : this.t13009;
    }

    public String getdt13010() {
        return this.t13010.equals("") ? "null" : this.t13010;
    }

    public String getdt13011() {
        return this.t13011.equals("") ? "null" : this.t13011;
    }

    public String getdt13012() {
        return this.t13012.equals("") ? "null" : this.t13012;
    }

    public String getdt13013() {
        return this.t13013.equals("") ? "null" : this.t13013;
    }

    public String getdt13014() {
        return this.t13014.equals("") ? "null" : this.t13014;
    }
}
