/*
 * Holds nine independent text values as a simple record. Construction turns null or the exact text
 * "null" into "". The gett and sett methods pass values through unchanged, and the getdt methods
 * report an empty value as "null". No field depends on another, so the accessors can be called in
 * any order.
 */
package com.lantaza.fast.myclass;

public class Machine_05 {
    private String value05000;
    private String value05001;
    private String value05002;
    private String value05003;
    private String value05004;
    private String value05005;
    private String value05006;
    private String value05007;
    private String value05008;

    /**
     * Leaves all nine fields as "", so each getdt method returns "null" until that field is given
     * content.
     */
    public Machine_05() {
        this.value05000 = "";
        this.value05001 = "";
        this.value05002 = "";
        this.value05003 = "";
        this.value05004 = "";
        this.value05005 = "";
        this.value05006 = "";
        this.value05007 = "";
        this.value05008 = "";
    }

    /**
     * Parameters map one-to-one to the fields in declaration order, and each is checked on its
     * own, so one absent value does not affect the others. Example: arguments "a", null, "null",
     * "" store "a", "", "", "" in the first four fields.
     */
    public Machine_05(String value05000, String value05001, String value05002, String value05003, String value05004, String value05005, String value05006, String value05007, String value05008) {
        // Testing for null before calling equals keeps the call off a null reference. Only the
        // exact lowercase text "null" is treated as missing.
        if(value05000 == null || value05000.equals("null")) {
            this.value05000 = "";
        } else {
            this.value05000 = value05000;
        }

        if(value05001 == null || value05001.equals("null")) {
            this.value05001 = "";
        } else {
            this.value05001 = value05001;
        }

        if(value05002 == null || value05002.equals("null")) {
            this.value05002 = "";
        } else {
            this.value05002 = value05002;
        }

        if(value05003 == null || value05003.equals("null")) {
            this.value05003 = "";
        } else {
            this.value05003 = value05003;
        }

        if(value05004 == null || value05004.equals("null")) {
            this.value05004 = "";
        } else {
            this.value05004 = value05004;
        }

        if(value05005 == null || value05005.equals("null")) {
            this.value05005 = "";
        } else {
            this.value05005 = value05005;
        }

        if(value05006 == null || value05006.equals("null")) {
            this.value05006 = "";
        } else {
            this.value05006 = value05006;
        }

        if(value05007 == null || value05007.equals("null")) {
            this.value05007 = "";
        } else {
            this.value05007 = value05007;
        }

        if(value05008 == null || value05008.equals("null")) {
            this.value05008 = "";
        } else {
            this.value05008 = value05008;
        }
    }

    public String gett05000() {
        return value05000;
    }

    /**
     * Stores the argument directly; the null-to-empty mapping happens only in the constructor.
     * getdt05000 calls equals on this field, so it relies on the stored value being non-null.
     */
    public void sett05000(String value05000) {
        this.value05000 = value05000;
    }

    public String gett05001() {
        return value05001;
    }

    public void sett05001(String value05001) {
        this.value05001 = value05001;
    }

    public String gett05002() {
        return value05002;
    }

    public void sett05002(String value05002) {
        this.value05002 = value05002;
    }

    public String gett05003() {
        return value05003;
    }

    public void sett05003(String value05003) {
        this.value05003 = value05003;
    }

    public String gett05004() {
        return value05004;
    }

    public void sett05004(String value05004) {
        this.value05004 = value05004;
    }

    public String gett05005() {
        return value05005;
    }

    public void sett05005(String value05005) {
        this.value05005 = value05005;
    }

    public String gett05006() {
        return value05006;
    }

    public void sett05006(String value05006) {
        this.value05006 = value05006;
    }

    public String gett05007() {
        return value05007;
    }

    public void sett05007(String value05007) {
        this.value05007 = value05007;
    }

    public String gett05008() {
        return value05008;
    }

    public void sett05008(String value05008) {
        this.value05008 = value05008;
    }

    /**
     * Returns "null" for an empty field and the stored text otherwise, so "" and "x" read back as
     * "null" and "x". The remaining getdt methods follow the same rule for their own fields.
     */
    public String getdt05000() {
        return value05000.equals("") ? "null" : value05000;
    }

    public String getdt05001() {
        return value05001.equals("") ? "null" : value05001;
    }

    public String getdt05002() {
        return value05002.equals("") ? "null" : value05002;
    }

    public String getdt05003() {
        return value05003.equals("") ? "null" : value05003;
    }

    public String getdt05004() {
        return value05004.equals("") ? "null" : value05004;
    }

    public String getdt05005() {
        return value05005.equals("") ? "null" : value05005;
    }

    public String getdt05006() {
        return value05006.equals("") ? "null" : value05006;
    }

    public String getdt05007() {
        return value05007.equals("") ? "null" : value05007;
    }

    public String getdt05008() {
        return value05008.equals("") ? "null" : value05008;
    }
}
