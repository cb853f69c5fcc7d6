/*
 * Holds five t12 string fields plus a t11001 string for one record. It uses the same convention as
 * Machine_11: "" means missing inside the object, gett readers hide a stored "null" as "", and
 * getdt readers turn "" into the literal "null".
 */
package com.lantaza.fast.myclass;

public class Machine_12 {
    /**
     * The constructors do not set this field; it starts as "" and changes only through sett11001.
     */
    private String t11001 = "";
    private String t12000;
    private String t12001;
    private String t12002;
    private String t12003;
    private String t12004;

    public Machine_12(){
        t12000 = "";
        t12001 = "";
        t12002 = "";
        t12003 = "";
        t12004 = "";
    }
    /**
     * Each of the five arguments becomes "" when it is null or the text "null"; otherwise it is
     * kept as passed.
     */
    public Machine_12(String t12000, String t12001, String t12002, String t12003, String t12004) {
        if (t12000 == null || t12000.equals("null")) {this.t12000 = "";} else { this.t12000 = t12000;}
        if (t12001 == null || t12001.equals("null")) {this.t12001 = "";} else { this.t12001 = t12001;}
        if (t12002 == null || t12002.equals("null")) {this.t12002 = "";} else { this.t12002 = t12002;}
        if (t12003 == null || t12003.equals("null")) {this.t12003 = "";} else { this.t12003 = t12003;}
        if (t12004 == null || t12004.equals("null")) {this.t12004 = "";} else { this.t12004 = t12004;}
    }
    /**
     * The setters store raw values, so this mapping is what turns a stored "null" into "". They
     * also do no null check, so setting null makes the readers throw on equals.
     */
    public String gett12000() {
        return t12000.equals("null") ? "" : t12000;
    }
    public void sett12000(String t12000) {
        this.t12000 = t12000;
    }
    public String gett12001() {
        return t12001.equals("null") ? "" : t12001;
    }
    public void sett12001(String t12001) {
        this.t12001 = t12001;
    }
    public String gett12002() {
        return t12002.equals("null") ? "" : t12002;
    }
    public void sett12002(String t12002) {
        this.t12002 = t12002;
    }
    public String gett12003() {
        return t12003.equals("null") ? "" : t12003;
    }
    public void sett12003(String t12003) {
        this.t12003 = t12003;
    }
    public String gett12004() {
        return t12004.equals("null") ? "" : t12004;
    }
    public void sett12004(String t12004) {
        this.t12004 = t12004;
    }

    public String gett11001() {
        return t11001.equals("null") ? "" : t11001;
    }

    public void sett11001(String t11001) {
        this.t11001 = t11001;
    }

    /**
     * Returns the literal "null" for an empty field, so the value can be passed back to the full
     * constructor and be normalised to "" again.
     */
    public String getdt12000() {
        return this.t12000.equals("") ? "null" : this.t12000;
    }

    public String getdt12001() {
        return this.t12001.equals("") ? "null" : this.t12001;
    }

    public String getdt12002() {
        return this.t12002.equals("") ? "null" : this.t12002;
    }

    public String getdt12003() {
        return this.t12003.equals("") ? "null" : this.t12003;
    }

    public String getdt12004() {
        return this.t12004.equals("") ? "null" : this.t12004;
    }
}
