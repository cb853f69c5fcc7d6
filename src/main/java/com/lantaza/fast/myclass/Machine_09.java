/*
 * Holds four independent text values. Construction stores missing input (null or exactly "null")
 * as "". The gett and sett accessors copy values in and out without change, and the getdt
 * accessors report "" as the text "null".
 */
package com.lantaza.fast.myclass;

public class Machine_09 {
    private String value09000;
    private String value09001;
    private String value09002;
    private String value09003;

    public Machine_09() {
        this.value09000 = "";
        this.value09001 = "";
        this.value09002 = "";
        this.value09003 = "";
    }

    /**
     * Each argument is checked on its own in field order. null and "null" both become "", and text
     * such as "NULL" or " " is stored as given.
     */
    public Machine_09(String value09000, String value09001, String value09002, String value09003) {
        if(value09000 == null || value09000.equals("null")) {
            this.value09000 = "";
        } else {
            this.value09000 = value09000;
        }

        if(value09001 == null || value09001.equals("null")) {
            this.value09001 = "";
        } else {
            this.value09001 = value09001;
        }

        if(value09002 == null || value09002.equals("null")) {
            this.value09002 = "";
        } else {
            this.value09002 = value09002;
        }

        if(value09003 == null || value09003.equals("null")) {
            this.value09003 = "";
        } else {
            this.value09003 = value09003;
        }
    }

    public String gett09000() {
        return value09000;
    }

    public void sett09000(String value09000) {
        this.value09000 = value09000;
    }

    public String gett09001() {
        return value09001;
    }

    public void sett09001(String value09001) {
        this.value09001 = value09001;
    }

    public String gett09002() {
        return value09002;
    }

    public void sett09002(String value09002) {
        this.value09002 = value09002;
    }

    public String gett09003() {
        return value09003;
    }

    public void sett09003(String value09003) {
        this.value09003 = value09003;
    }

    /**
     * An empty field is returned as "null" and anything else unchanged, so "", null and "null"
     * passed to the constructor all read back here as "null".
     */
    public String getdt09000() {
        return value09000.equals("") ? "null" : value09000;
    }

    public String getdt09001() {
        return value09001.equals("") ? "null" : value09001;
    }

    public String getdt09002() {
        return value09002.equals("") ? "null" : value09002;
    }

    public String getdt09003() {
        return value09003.equals("") ? "null" : value09003;
    }

}
