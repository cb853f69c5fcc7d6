/*
 * Holds four text values with the same conventions as the neighbouring Machine classes. The
 * constructor turns null or the exact text "null" into "". The gett and sett accessors read and
 * write the stored value directly, and the getdt accessors show an empty value as "null".
 */
package com.lantaza.fast.myclass;

public class Machine_10 {
    private String value10000;
    private String value10001;
    private String value10002;
    private String value10003;

    public Machine_10() {
        this.value10000 = "";
        this.value10001 = "";
        this.value10002 = "";
        this.value10003 = "";
    }

    /**
     * Normalizes each argument separately in field order. Example: "x", null, "null", "y" store
     * "x", "", "", "y", so getdt10001 and getdt10002 return "null".
     */
    public Machine_10(String value10000, String value10001, String value10002, String value10003) {
        if(value10000 == null || value10000.equals("null")) {
            this.value10000 = "";
        } else {
            this.value10000 = value10000;
        }

        if(value10001 == null || value10001.equals("null")) {
            this.value10001 = "";
        } else {
            this.value10001 = value10001;
        }

        if(value10002 == null || value10002.equals("null")) {
            this.value10002 = "";
        } else {
            this.value10002 = value10002;
        }

        if(value10003 == null || value10003.equals("null")) {
            this.value10003 = "";
        } else {
            this.value10003 = value10003;
        }
    }

    public String gett10000() {
        return value10000;
    }

    public void sett10000(String value10000) {
        this.value10000 = value10000;
    }

    public String gett10001() {
        return value10001;
    }

    public void sett10001(String value10001) {
        this.value10001 = value10001;
    }

    public String gett10002() {
        return value10002;
    }

    public void sett10002(String value10002) {
        this.value10002 = value10002;
    }

    public String gett10003() {
        return value10003;
    }

    public void sett10003(String value10003) {
        this.value10003 = value10003;
    }

    /**
     * Returns "null" when the field is "", otherwise the field itself. The remaining getdt methods
     * follow this rule for their fields.
     */
    public String getdt10000() {
        return value10000.equals("") ? "null" : value10000;
    }

    public String getdt10001() {
        return value10001.equals("") ? "null" : value10001;
    }

    public String getdt10002() {
        return value10002.equals("") ? "null" : value10002;
    }

    public String getdt10003() {
        return value10003.equals("") ? "null" : value10003;
    }

}
