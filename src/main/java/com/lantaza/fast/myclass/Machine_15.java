/*
 * Holds eleven text values and an optional Uri, with two ways of showing a missing value: inside
 * the object it is the empty string, while the getdt accessors give it out as the literal "null".
 * The eleven-argument constructor turns both null and the text "null" into "". Each gett accessor
 * reads a stored "null" as "", so a "null" that arrives through a setter still reads back as
 * empty. The getdt accessors do the reverse: they give "null" for "" and pass any other value
 * through.
 */
package com.lantaza.fast.myclass;

import android.net.Uri;

public class Machine_15 {
    /**
     * Each text field starts as "", both here and in the no-argument constructor, so the getters
     * never see null unless a setter stores one.
     */
    private String text0 = "";
    private String text1 = "";
    private String text2 = "";
    private String text3 = "";
    private String text4 = "";
    private String text5 = "";
    private String text6 = "";
    private String text7 = "";
    private String text8 = "";
    private String text9 = "";
    private String text10 = "";
    /**
     * The Uri is set only through setUri; neither constructor touches it, so it stays null until
     * then.
     */
    private Uri uri = null;

    public Machine_15(){
        this.text0 = "";
        this.text1 = "";
        this.text2 = "";
        this.text3 = "";
        this.text4 = "";
        this.text5 = "";
        this.text6 = "";
        this.text7 = "";
        this.text8 = "";
        this.text9 = "";
        this.text10 = "";
    }

    /**
     * Each argument is checked on its own. For example, passing null for t3 and "null" for t4
     * leaves both text3 and text4 as "", while "abc" is kept as is.
     */
    public Machine_15(String t0,String t1,String t2,String t3,String t4,String t5,String t6,String t7,String t8,String t9,String t10){
        if(t0 != null && !t0.equals("null")) this.text0 = t0;
        else this.text0 = "";
        if(t1 != null && !t1.equals("null")) this.text1 = t1;
        else this.text1 = "";
        if(t2 != null && !t2.equals("null")) this.text2 = t2;
        else this.text2 = "";
        if(t3 != null && !t3.equals("null")) this.text3 = t3;
        else this.text3 = "";
        if(t4 != null && !t4.equals("null")) this.text4 = t4;
        else this.text4 = "";
        if(t5 != null && !t5.equals("null")) this.text5 = t5;
        else this.text5 = "";
        if(t6 != null && !t6.equals("null")) this.text6 = t6;
        else this.text6 = "";
        if(t7 != null && !t7.equals("null")) this.text7 = t7;
        else this.text7 = "";
        if(t8 != null && !t8.equals("null")) this.text8 = t8;
        else this.text8 = "";
        if(t9 != null && !t9.equals("null")) this.text9 = t9;
        else this.text9 = "";
        if(t10 != null && !t10.equals("null")) this.text10 = t10;
        else this.text10 = "";
    }

    /**
     * Returns text0, except that a literal "null" reads as "". The equals call needs text0 to be
     * non-null, so callers of sett15000 must pass a non-null value.
     */
    public String gett15000() {
        if (text0.equals("null")) {
            return "";
        } else {
            return text0;
        }
    }

    /**
     * Stores the argument unchanged, without the constructor's null and "null" conversion.
     * gett15000 hides a stored "null", but getdt15000 returns it as it is.
     */
    public void sett15000(String text0) {
        this.text0 = text0;
    }

    public String gett15001() {
        if (text1.equals("null")) {
            return "";
        } else {
            return text1;
        }
    }

    public void sett15001(String text1) {
        this.text1 = text1;
    }

    public String gett15002() {
        if (text2.equals("null")) {
            return "";
        } else {
            return text2;
        }
    }

    public void sett15002(String text2) {
        this.text2 = text2;
    }

    public String gett15003() {
        if (text3.equals("null")) {
            return "";
        } else {
            return text3;
        }
    }

    public void sett15003(String text3) {
        this.text3 = text3;
    }

    public String gett15004() {
        if (text4.equals("null")) {
            return "";
        } else {
            return text4;
        }
    }

    public void sett15004(String text4) {
        this.text4 = text4;
    }

    public String gett15005() {
        if (text5.equals("null")) {
            return "";
        } else {
            return text5;
        }
    }

    public void sett15005(String text5) {
        this.text5 = text5;
    }

    public String gett15006() {
        if (text6.equals("null")) {
            return "";
        } else {
            return text6;
        }
    }

    public void sett15006(String text6) {
        this.text6 = text6;
    }

    public String gett15007() {
        if (text7.equals("null")) {
            return "";
        } else {
            return text7;
        }
    }

    public void sett15007(String text7) {
        this.text7 = text7;
    }

    public String gett15008() {
        if (text8.equals("null")) {
            return "";
        } else {
            return text8;
        }
    }

    public void sett15008(String text8) {
        this.text8 = text8;
    }

    public String gett15009() {
        if (text9.equals("null")) {
            return "";
        } else {
            return text9;
        }
    }

    public void sett15009(String text9) {
        this.text9 = text9;
    }

    public String gett15010() {
        if (text10.equals("null")) {
            return "";
        } else {
            return text10;
        }
    }

    public void sett15010(String text10) {
        this.text10 = text10;
    }

    /**
     * Returns the stored Uri as given, or null if setUri has not been called.
     */
    public Uri getUri() {
        return uri;
    }

    public void setUri(Uri uri) {
        this.uri = uri;
    }

    /**
     * Reverses gett15000 for the empty case: "" becomes "null", and any other value is returned
     * unchanged. So a value built by passing null to the constructor gives "" from gett15000 and
     * "null" from here.
     */
    public String getdt15000(){
        if(text0.equals("")){
            return "null";
        } else{
            return text0;
        }
    }

    public String getdt15001(){
        if(text1.equals("")){
            return "null";
        } else{
            return text1;
        }
    }
    public String getdt15002(){
        if(text2.equals("")){
            return "null";
        } else{
            return text2;
        }
    }
    public String getdt15003(){
        if(text3.equals("")){
            return "null";
        } else{
            return text3;
        }
    }
    public String getdt15004(){
        if(text4.equals("")){
            return "null";
        } else{
            return text4;
        }
    }
    public String getdt15005(){
        if(text5.equals("")){
            return "null";
        } else{
            return text5;
        }
    }
    public String getdt15006(){
        if(text6.equals("")){
            return "null";
        } else{
            return text6;
        }
    }
    public String getdt15007(){
        if(text7.equals("")){
            return "null";
        } else{
            return text7;
        }
    }
    public String getdt15008(){
        if(text8.equals("")){
            return "null";
        } else{
            return text8;
        }
    }
    public String getdt15009(){
        if(text9.equals("")){
            return "null";
        } else{
            return text9;
        }
    }
    /**
     * Only the exact empty string is replaced, so a text10 of " " (one space) is returned as the
     * space itself.
     */
    public String getdt15010(){
        if(text10.equals("")){
            return "null";
        } else{
            return text10;
        }
    }
}
