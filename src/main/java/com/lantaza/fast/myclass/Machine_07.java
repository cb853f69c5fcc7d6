/*
 * Holds six independent text values as a plain data holder. Construction turns missing input into
 * "". The gett and sett accessors move values in and out unchanged. The getdt accessors turn an
 * empty value back into the text "null", so a value that entered as "null" leaves as "null" again.
 */
package com.lantaza.fast.myclass;

public class Machine_07 {
    private String value07000;
    private String value07001;
    private String value07002;
    private String value07003;
    private String value07004;
    private String value07005;

    /**
     * All six fields begin as "", so the equals calls in the getdt methods have a non-null string
     * to work on.
     */
    public Machine_07() {
        this.value07000 = "";
        this.value07001 = "";
        this.value07002 = "";
        this.value07003 = "";
        this.value07004 = "";
        this.value07005 = "";
    }

    /**
     * Arguments follow field order. For each one, null or exactly "null" stores ""; anything else,
     * including whitespace or "NULL", is stored unchanged.
     */
    public Machine_07(String value07000, String value07001, String value07002, String value07003, String value07004, String value07005) {
        // Because || short-circuits, equals runs only when the argument is not null.
        if(value07000 == null || value07000.equals("null")) {
            this.value07000 = "";
        } else {
            this.value07000 = value07000;
        }

        if(value07001 == null || value07001.equals("null")) {
            this.value07001 = "";
        } else {
            this.value07001 = value07001;
        }

        if(value07002 == null || value07002.equals("null")) {
            this.value07002 = "";
        } else {
            this.value07002 = value07002;
        }

        if(value07003 == null || value07003.equals("null")) {
            this.value07003 = "";
        } else {
            this.value07003 = value07003;
        }

        if(value07004 == null || value07004.equals("null")) {
            this.value07004 = "";
        } else {
            this.value07004 = value07004;
        }

        if(value07005 == null || value07005.equals("null")) {
            this.value07005 = "";
        } else {
            this.value07005 = value07005;
        }
    }

    public String gett07000() {
        return value07000;
    }

    /**
     * Stores the argument without the constructor's mapping, so "null" set here stays as that text
     * and gett07000 returns it.
     */
    public void sett07000(String value07000) {
        this.value07000 = value07000;
    }

    public String gett07001() {
        return value07001;
    }

    public void sett07001(String value07001) {
        this.value07001 = value07001;
    }

    public String gett07002() {
        return value07002;
    }

    public void sett07002(String value07002) {
        this.value07002 = value07002;
    }

    public String gett07003() {
        return value07003;
    }

    public void sett07003(String value07003) {
        this.value07003 = value07003;
    }

    public String gett07004() {
        return value07004;
    }

    public void sett07004(String value07004) {
        this.value07004 = value07004;
    }

    public String gett07005() {
        return value07005;
    }

    public void sett07005(String value07005) {
        this.value07005 = value07005;
    }

    /**
     * Example: a field built from null holds "", so this returns "null"; a field holding "12"
     * returns "12". The following getdt methods do the same for their fields.
     */
    public String getdt07000() {
        return value07000.equals("") ? "null" : value07000;
    }

    public String getdt07001() {
        return value07001.equals("") ? "null" : value07001;
    }

    public String getdt07002() {
        return value07002.equals("") ? "null" : value07002;
    }

    public String getdt07003() {
        return value07003.equals("") ? "null" : value07003;
    }

    public String getdt07004() {
        return value07004.equals("") ? "null" : value07004;
    }

    public String getdt07005() {
        return value07005.equals("") ? "null" : value07005;
    }

}
