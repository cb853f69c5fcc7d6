/*
 * Holds one record as strings, plus an optional image Uri and Bitmap, a selection flag and a list
 * of Machine_13 children, and sorts records by the numeric value of t11000. Text fields keep the
 * empty string for a missing value. The full constructor turns null or the literal "null" into "",
 * the gett readers also map a stored "null" to "", and the getdt readers turn "" back into "null".
 * So for the eight constructor fields, a value read through getdt and passed back into the full
 * constructor ends up stored as before.
 */
package com.lantaza.fast.myclass;

import android.graphics.Bitmap;
import android.net.Uri;

import java.util.ArrayList;
import java.util.List;

public class Machine_11 implements Comparable<Machine_11> {

    /**
     * compareTo parses this field as a long, so sorting requires every compared record to hold a
     * decimal integer here; the default "" makes Long.parseLong throw NumberFormatException.
     */
    private String t11000;
    private String t11001;
    private String t11002;
    private String t11003;
    private String t11004;
    private String t11005;
    private String t11006;
    private String t11007;
    /**
     * Neither constructor touches these four; they start as "" and change only through their
     * setters.
     */
    private String t10001 = "";
    private String t09001 = "";
    private String t14000 = "";
    private String t14004 = "";
    private Uri uri = null;
    private Bitmap Pic = null;
    boolean Selected = false;
    /**
     * Starts as an empty ArrayList, so getMachine_13 returns a usable list unless setMachine_13
     * has stored null.
     */
    List<Machine_13> machine_13 = new ArrayList<Machine_13>();

    /**
     * Fills each of the eight fields with "" so the getters, which call equals on the field, have
     * a non-null value to work on.
     */
    public Machine_11() {
        this.t11000 = "";
        this.t11001 = "";
        this.t11002 = "";
        this.t11003 = "";
        this.t11004 = "";
        this.t11005 = "";
        this.t11006 = "";
        this.t11007 = "";
    }

    /**
     * Each argument is checked on its own: null or the text "null" becomes "", anything else is
     * stored as given. For example, (null, "null", "7", ...) stores "", "" and "7".
     */
    public Machine_11(String t11000, String t11001, String t11002, String t11003, String t11004, String t11005, String t11006, String t11007) {
        if (t11000 == null || t11000.equals("null")) {
            this.t11000 = "";
        } else {
            this.t11000 = t11000;
        }
        if (t11001 == null || t11001.equals("null")) {
            this.t11001 = "";
        } else {
            this.t11001 = t11001;
        }
        if (t11002 == null || t11002.equals("null")) {
            this.t11002 = "";
        } else {
            this.t11002 = t11002;
        }
        if (t11003 == null || t11003.equals("null")) {
            this.t11003 = "";
        } else {
            this.t11003 = t11003;
        }
        if (t11004 == null || t11004.equals("null")) {
            this.t11004 = "";
        } else {
            this.t11004 = t11004;
        }
        if (t11005 == null || t11005.equals("null")) {
            this.t11005 = "";
        } else {
            this.t11005 = t11005;
        }
        if (t11006 == null || t11006.equals("null")) {
            this.t11006 = "";
        } else {
            this.t11006 = t11006;
        }
        if (t11007 == null || t11007.equals("null")) {
            this.t11007 = "";
        } else {
            this.t11007 = t11007;
        }
    }

    /**
     * The constructor already strips "null", so this mapping matters for values stored raw through
     * the setter. The other gett readers below follow the same rule.
     */
    public String gett11000() {
        return t11000.equals("null") ? "" : t11000;
    }

    /**
     * Stores the argument as given, with no null check; because the readers call equals on the
     * field, callers must pass a non-null string.
     */
    public void sett11000(String t11000) {
        this.t11000 = t11000;
    }

    public String gett11001() {
        return t11001.equals("null") ? "" : t11001;
    }

    public void sett11001(String t11001) {
        this.t11001 = t11001;
    }

    public String gett11002() {
        return t11002.equals("null") ? "" : t11002;
    }

    public void sett11002(String t11002) {
        this.t11002 = t11002;
    }

    public String gett11003() {
        return t11003.equals("null") ? "" : t11003;
    }

    public void sett11003(String t11003) {
        this.t11003 = t11003;
    }

    public String gett11004() {
        return t11004.equals("null") ? "" : t11004;
    }

    public void sett11004(String t11004) {
        this.t11004 = t11004;
    }

    public String gett11005() {
        return t11005.equals("null") ? "" : t11005;
    }

    public void sett11005(String t11005) {
        this.t11005 = t11005;
    }

    public String gett11006() {
        return t11006.equals("null") ? "" : t11006;
    }

    public void sett11006(String t11006) {
        this.t11006 = t11006;
    }

    public String gett11007() {
        return t11007.equals("null") ? "" : t11007;
    }

    public void sett11007(String t11007) {
        this.t11007 = t11007;
    }

    public String gett10001() {
        return t10001.equals("null") ? "" : t10001;
    }

    public void sett10001(String t10001) {
        this.t10001 = t10001;
    }

    public String gett09001() {
        return t09001.equals("null") ? "" : t09001;
    }

    public void sett09001(String t09001) {
        this.t09001 = t09001;
    }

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

    /**
     * Returns the list held by this object, not a copy, so adding or removing elements through the
     * result changes this record's children.
     */
    public List<Machine_13> getMachine_13() {
        return machine_13;
    }

    /**
     * Keeps the caller's list reference as is, so later changes made through that reference show
     * up here too.
     */
    public void setMachine_13(List<Machine_13> machine_13) {
        this.machine_13 = machine_13;
    }

    /**
     * Selected has package access, so classes in this package can also read or write it directly
     * without this method.
     */
    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }


    /**
     * This is the reverse of the gett mapping: "" comes back as the literal "null", and any other
     * value is returned unchanged. For example, "" gives "null" and "42" gives "42".
     */
    public String getdt11000() {
        return t11000.equals("") ? "null" : t11000;
    }

    public String getdt11001() {
        return t11001.equals("") ? "null" : t11001;
    }

    public String getdt11002() {
        return t11002.equals("") ? "null" : t11002;
    }

    public String getdt11003() {
        return t11003.equals("") ? "null" : t11003;
    }

    public String getdt11004() {
        return t11004.equals("") ? "null" : t11004;
    }

    public String getdt11005() {
        return t11005.equals("") ? "null" : t11005;
    }

    public String getdt11006() {
        return t11006.equals("") ? "null" : t11006;
    }

    public String getdt11007() {
        return t11007.equals("") ? "null" : t11007;
    }

    /**
     * t14000 and t14004 have no getdt counterpart; only these two of the extra fields do.
     */
    public String getdt09001() {
        return t09001.equals("") ? "null" : t09001;
    }

    public String getdt10001() {
        return t10001.equals("") ? "null" : t10001;
    }

    @Override
    public int compareTo(Machine_11 compare) {
        // The comparison is numeric, not textual: "9" sorts before "10", although String.compareTo
        // would put "10" first because '1' < '9'.
        return Long.compare(Long.parseLong(this.t11000), Long.parseLong((compare).t11000));
    }
}
