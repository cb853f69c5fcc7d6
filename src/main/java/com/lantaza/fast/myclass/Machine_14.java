/*
 * Holds one record of ten t14 string fields with an optional image Uri and Bitmap. The full
 * constructor turns null or the literal "null" into "", and the getdt readers turn "" into the
 * literal "null". Unlike the other record classes, the gett readers return the stored text as is.
 */
package com.lantaza.fast.myclass;

import android.graphics.Bitmap;
import android.net.Uri;

public class Machine_14 {
    /**
     * Each field starts as "", so the no-arg constructor needs no body and the getdt readers can
     * call equals without a null check.
     */
    private String t14000 = "";
    private String t14001 = "";
    private String t14002 = "";
    private String t14003 = "";
    private String t14004 = "";
    private String t14005 = "";
    private String t14006 = "";
    private String t14007 = "";
    private String t14008 = "";
    private String t14009 = "";
    private Uri uri = null;
    private Bitmap Pic = null;

    public Machine_14() {
    }

    /**
     * Each argument is tested on its own: null or the text "null" becomes "", anything else is
     * stored as passed. For example, ("5", null, ...) stores "5" and "".
     */
    public Machine_14(String t14000, String t14001, String t14002, String t14003, String t14004, String t14005, String t14006, String t14007, String t14008, String t14009) {
        if (t14000 == null || t14000.equals("null")) {
            this.t14000 = "";
        } else {
            this.t14000 = t14000;
        }
        if (t14001 == null || t14001.equals("null")) {
            this.t14001 = "";
        } else {
            this.t14001 = t14001;
        }
        if (t14002 == null || t14002.equals("null")) {
            this.t14002 = "";
        } else {
            this.t14002 = t14002;
        }
        if (t14003 == null || t14003.equals("null")) {
            this.t14003 = "";
        } else {
            this.t14003 = t14003;
        }
        if (t14004 == null || t14004.equals("null")) {
            this.t14004 = "";
        } else {
            this.t14004 = t14004;
        }
        if (t14005 == null || t14005.equals("null")) {
            this.t14005 = "";
        } else {
            this.t14005 = t14005;
        }
        if (t14006 == null || t14006.equals("null")) {
            this.t14006 = "";
        } else {
            this.t14006 = t14006;
        }
        if (t14007 == null || t14007.equals("null")) {
            this.t14007 = "";
        } else {
            this.t14007 = t14007;
        }
        if (t14008 == null || t14008.equals("null")) {
            this.t14008 = "";
        } else {
            this.t14008 = t14008;
        }
        if (t14009 == null || t14009.equals("null")) {
            this.t14009 = "";
        } else {
            this.t14009 = t14009;
        }
    }

    /**
     * No "null" mapping here: a "null" stored through a setter is returned as "null", whereas
     * Machine_11 and Machine_12 return "" in that case.
     */
    public String gett14000() {
        return t14000;
    }

    /**
     * Stores the argument unchecked; a null here makes the matching getdt reader throw when it
     * calls equals.
     */
    public void sett14000(String t14000) {
        this.t14000 = t14000;
    }

    public String gett14001() {
        return t14001;
    }

    public void sett14001(String t14001) {
        this.t14001 = t14001;
    }

    public String gett14002() {
        return t14002;
    }

    public void sett14002(String t14002) {
        this.t14002 = t14002;
    }

    public String gett14003() {
        return t14003;
    }

    public void sett14003(String t14003) {
        this.t14003 = t14003;
    }

    public String gett14004() {
        return t14004;
    }

    public void sett14004(String t14004) {
        this.t14004 = t14004;
    }

    public String gett14005() {
        return t14005;
    }

    public void sett14005(String t14005) {
        this.t14005 = t14005;
    }

    public String gett14006() {
        return t14006;
    }

    public void sett14006(String t14006) {
        this.t14006 = t14006;
    }

    public String gett14007() {
        return t14007;
    }

    public void sett14007(String t14007) {
        this.t14007 = t14007;
    }

    public String gett14008() {
        return t14008;
    }

    public void sett14008(String t14008) {
        this.t14008 = t14008;
    }

    public String gett14009() {
        return t14009;
    }

    public void sett14009(String t14009) {
        this.t14009 = t14009;
    }

    /**
     * The image Uri and Bitmap are stored and returned without any checks or conversion.
     */
    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    public Bitmap getPic() {
        return Pic;
    }

    public void setPic(Bitmap pic) {
        Pic = pic;
    }

    /**
     * The empty string comes back as the literal "null", so the value can be passed back through
     * the full constructor and become "" again.
     */
    public String getdt14000() {
        return this.t14000.equals("") ? "null" : this.t14000;
    }

    public String getdt14001() {
        return this.t14001.equals("") ? "null" : this.t14001;
    }

    public String getdt14002() {
        return this.t14002.equals("") ? "null" : this.t14002;
    }

    public String getdt14003() {
        return this.t14003.equals("") ? "null" : this.t14003;
    }

    public String getdt14004() {
        return this.t14004.equals("") ? "null" : this.t14004;
    }

    public String getdt14005() {
        return this.t14005.equals("") ? "null" : this.t14005;
    }

    public String getdt14006() {
        return this.t14006.equals("") ? "null" : this.t14006;
    }

    public String getdt14007() {
        return this.t14007.equals("") ? "null" : this.t14007;
    }

    public String getdt14008() {
        return this.t14008.equals("") ? "null" : this.t14008;
    }

    public String getdt14009() {
        return this.t14009.equals("") ? "null" : this.t14009;
    }


}
