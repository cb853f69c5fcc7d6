/*
 * Holds four text values. The constructor maps null or the exact text "null" to "", the gett and
 * sett accessors pass values through unchanged, and the getdt accessors return "null" for an empty
 * field.
 */
package com.lantaza.fast.myclass;

public class Machine_08 {
    private String value08000;
    private String value08001;
    private String value08002;
    private String value08003;

    public Machine_08() {
        this.value08000 = "";
        this.value08001 = "";
        this.value08002 = "";
        this.value08003 = "";
    }

    /**
     * Arguments map to the fields in order and are normalized one by one. For example, null, "b",
     * "null", "" store "", "b", "", "".
     */
    public Machine_08(String value08000, String value08001, String value08002, String value08003) {
        if(value08000 == null || value08000.equals("null")) {
            this.value08000 = "";
        } else {
            this.value08000 = value08000;
        }

        if(value08001 == null || value08001.equals("null")) {
            this.value08001 = "";
        } else {
            this.value08001 = value08001;
        }

        if(value08002 == null || value08002.equals("null")) {
            this.value08002 = "";
        } else {
            this.value08002 = value08002;
        }

        if(value08003 == null || value08003.equals("null")) {
            this.value08003 = "";
        } else {
            this.value08003 = value08003;
        }
    }

    public String gett08000() {
        return value08000;
    }

    public void sett08000(String value08000) {
        this.value08000 = value08000;
    }

    public String gett08001() {
        return value08001;
    }

    public void sett08001(String value08001) {
        this.value08001 = value08001;
    }

    public String gett08002() {
        return value08002;
    }

    public void sett08002(String value08002) {
        this.value08002 = value08002;
    }

    public String gett08003() {
        return value08003;
    }

    public void sett08003(String value08003) {
        this.value08003 = value08003;
    }

    /**
     * Reverses the constructor's mapping: "" gives "null", and "b" gives "b". The other three
     * getdt methods work the same way on their own fields.
     */
    public String getdt08000() {
        return value08000.equals("") ? "null" : value08000;
    }

    public String getdt08001() {
        return value08001.equals("") ? "null" : value08001;
    }

    public String getdt08002() {
        return value08002.equals("") ? "null" : value08002;
    }

    public String getdt08003() {
        return value08003.equals("") ? "null" : value08003;
    }

}
