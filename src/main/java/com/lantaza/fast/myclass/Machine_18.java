/*
 * Holds three text values under the same rules as Machine_15 and Machine_17: the three-argument
 * constructor stores null or "null" as "", gett accessors read a stored "null" as "", and getdt
 * accessors return "null" for "" and pass other values through.
 */
package com.lantaza.fast.myclass;

public class Machine_18 {
    private String text0;
    private String text1;
    private String text2;

    public Machine_18(){
        this.text0 = "";
        this.text1 = "";
        this.text2 = "";
    }

    /**
     * Each argument is handled on its own, so ("a", null, "null") stores "a", "", "".
     */
    public Machine_18(String t0,String t1,String t2){
        if(t0 != null && !t0.equals("null")) this.text0 = t0;
        else this.text0 = "";
        if(t1 != null && !t1.equals("null")) this.text1 = t1;
        else this.text1 = "";
        if(t2 != null && !t2.equals("null")) this.text2 = t2;
        else this.text2 = "";
    }

    public String gett18000() {
        if (text0.equals("null")) {
            return "";
        } else {
            return text0;
        }
    }

    /**
     * Stores the value unchanged; a null here would make gett18000's equals call throw.
     */
    public void sett18000(String text0) {
        this.text0 = text0;
    }

    public String gett18001() {
        if (text1.equals("null")) {
            return "";
        } else {
            return text1;
        }
    }

    public void sett18001(String text1) {
        this.text1 = text1;
    }

    public String gett18002() {
        if (text2.equals("null")) {
            return "";
        } else {
            return text2;
        }
    }

    public void sett18002(String text2) {
        this.text2 = text2;
    }

    public String getdt18000(){
        if(text0.equals("")){
            return "null";
        } else{
            return text0;
        }
    }

    public String getdt18001(){
        if(text1.equals("")){
            return "null";
        } else{
            return text1;
        }
    }

    public String getdt18002(){
        if(text2.equals("")){
            return "null";
        } else{
            return text2;
        }
    }
}
