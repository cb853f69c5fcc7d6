/*
 * Holds five text values with null-to-empty normalization at construction, pass-through gett and
 * sett accessors, and "null"-for-empty getdt accessors. It also has one extra field, value05002,
 * with its own handling. That field is written only through sett05002 and read through gett05002,
 * and both turn null into "".
 */
package com.lantaza.fast.myclass;

public class Machine_06 {
    /**
     * Neither constructor assigns this field, so it stays null until sett05002 is called.
     * gett05002 returns "" in that case, and no getdt method reads this field.
     */
    private String value05002;
    private String value06000;
    private String value06001;
    private String value06002;
    private String value06003;
    private String value06004;

    /**
     * Sets the five value06 fields to "" but leaves value05002 null.
     */
    public Machine_06() {
        this.value06000 = "";
        this.value06001 = "";
        this.value06002 = "";
        this.value06003 = "";
        this.value06004 = "";
    }

    public Machine_06(String value06000, String value06001, String value06002, String value06003, String value06004) {
        if(value06000 == null || value06000.equals("null")) {
            this.value06000 = "";
        } else {
            this.value06000 = value06000;
        }

        if(value06001 == null || value06001.equals("null")) {
            this.value06001 = "";
        } else {
            this.value06001 = value06001;
        }

        if(value06002 == null || value06002.equals("null")) {
            this.value06002 = "";
        } else {
            this.value06002 = value06002;
        }

        if(value06003 == null || value06003.equals("null")) {
            this.value06003 = "";
        } else {
            this.value06003 = value06003;
        }

        if(value06004 == null || value06004.equals("null")) {
            this.value06004 = "";
        } else {
            this.value06004 = value06004;
        }
    }

    public String gett06000() {
        return value06000;
    }

    public void sett06000(String value06000) {
        this.value06000 = value06000;
    }

    public String gett06001() {
        return value06001;
    }

    public void sett06001(String value06001) {
        this.value06001 = value06001;
    }

    public String gett06002() {
        return value06002;
    }

    public void sett06002(String value06002) {
        this.value06002 = value06002;
    }

    public String gett06003() {
        return value06003;
    }

    public void sett06003(String value06003) {
        this.value06003 = value06003;
    }

    public String gett06004() {
        return value06004;
    }

    public void sett06004(String value06004) {
        this.value06004 = value06004;
    }

    /**
     * Returns "" while the field is null, which covers objects on which sett05002 was never
     * called.
     */
    public String gett05002() {
        return null == value05002 ? "" : value05002;
    }

    /**
     * Unlike the constructor's handling of the value06 fields, only null is mapped to "" here; the
     * text "null" is stored as given.
     */
    public void sett05002(String value05002) {
        if(value05002 == null) {
            this.value05002 = "";
        } else {
            this.value05002 = value05002;
        }
    }

    /**
     * An empty field reads as "null", and other text is returned unchanged. The next four methods
     * repeat this for their own fields.
     */
    public String getdt06000() {
        return value06000.equals("") ? "null" : value06000;
    }

    public String getdt06001() {
        return value06001.equals("") ? "null" : value06001;
    }

    public String getdt06002() {
        return value06002.equals("") ? "null" : value06002;
    }

    public String getdt06003() {
        return value06003.equals("") ? "null" : value06003;
    }

    public String getdt06004() {
        return value06004.equals("") ? "null" : value06004;
    }

}
