/*
 * Holds one record of fifteen text values plus separately settable attribute strings, a bitmap and
 * a selection flag, and orders records by the number stored in text0. As in Machine_15,
 * constructor input that is null or "null" becomes "", gett accessors read a stored "null" as "",
 * and getdt accessors turn "" into "null". A few numeric fields differ: they give "0" for empty,
 * and some route their values through FlieSever.GetSplitDouble. getdatet17009 reads text9 as epoch
 * milliseconds and formats it with the instance's date pattern.
 */
package com.lantaza.fast.myclass;

import android.graphics.Bitmap;

import com.lantaza.fast.backstage.web.FlieSever;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * The natural order compares text0 as a long, so sorting a list of these needs every text0 to hold
 * a decimal integer.
 */
public class Machine_17 implements Comparable<Machine_17>{

    /**
     * Only text14 gets an initializer; the others stay null until a constructor runs. Both
     * constructors assign all fifteen, so none is null after construction unless a setter stores
     * null.
     */
    private String text14 = "";
    private String text0;
    private String text1;
    private String text2;
    private String text3;
    private String text4;
    private String text5;
    private String text6;
    private String text7;
    private String text8;
    private String text9;
    private String text10;
    private String text11;
    private String text12;
    private String text13;



    /**
     * The attr fields are outside both constructors and change only through their setters;
     * otherwise they keep these declaration values.
     */
    private String attr05002 = "";
    private String attr06002 = "";
    private String attr11000 = "";
    private String attr11001 = "";
    private String attr12002 = "";
    private String attr08001 = "";
    private String attr14000 = "";
    private String attr14004 = "";
    private String attr09001 = "";
    private String attr10001 = "";
    /**
     * The three numeric attributes start at "0" rather than "". So on a new object, getdt13004
     * takes the GetSplitDouble path with "0" instead of returning its own "0" for an empty value.
     */
    private String attr13004 = "0";
    private String attr13005 = "0";
    private String attr13006 = "0";
    private String attr13012 = "";

    /**
     * Pic and Selected are set only through setPic and setSelected; Pic stays null until then.
     */
    private Bitmap Pic = null;
    boolean Selected = false;

    /**
     * Each instance has its own formatter, used only by getdatet17009. With no zone given, it
     * prints 24-hour time in the JVM default time zone.
     */
    SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");

    /**
     * Sets every text field to "", which leaves text0 empty. An object built this way cannot be
     * compared until sett17000 stores a number.
     */
    public Machine_17() {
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
        this.text11 = "";
        this.text12 = "";
        this.text13 = "";
        this.text14 = "";
    }

    /**
     * Same rule for each argument as Machine_15's constructor: null or the text "null" in any
     * position is stored as "", and any other string, including "0", is stored unchanged.
     */
    public Machine_17(String t0,String t1,String t2,String t3,String t4,String t5,String t6,String t7,String t8,String t9,String t10,String t11,String t12,String t13,String t14){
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
        if(t11 != null && !t11.equals("null")) this.text11 = t11;
        else this.text11 = "";
        if(t12 != null && !t12.equals("null")) this.text12 = t12;
        else this.text12 = "";
        if(t13 != null && !t13.equals("null")) this.text13 = t13;
        else this.text13 = "";
        if(t14 != null && !t14.equals("null")) this.text14 = t14;
        else this.text14 = "";
    }

    /**
     * Reads text0 with "null" shown as ""; text0 is also the sort key used by compareTo.
     */
    public String gett17000() {
        if (text0.equals("null")) {
            return "";
        } else {
            return text0;
        }
    }

    /**
     * Stores the value unchanged. Since compareTo parses text0, a non-numeric value here makes a
     * later sort throw NumberFormatException from Long.parseLong.
     */
    public void sett17000(String text0) {
        this.text0 = text0;
    }

    public String gett17001() {
        if (text1.equals("null")) {
            return "";
        } else {
            return text1;
        }
    }

    public void sett17001(String text1) {
        this.text1 = text1;
    }

    public String gett17002() {
        if (text2.equals("null")) {
            return "";
        } else {
            return text2;
        }
    }

    public void sett17002(String text2) {
        this.text2 = text2;
    }

    public String gett17003() {
        if (text3.equals("null")) {
            return "";
        } else {
            return text3;
        }
    }

    public void sett17003(String text3) {
        this.text3 = text3;
    }

    public String gett17004() {
        if (text4.equals("null")) {
            return "";
        } else {
            return text4;
        }
    }

    public void sett17004(String text4) {
        this.text4 = text4;
    }

    public String gett17005() {
        if (text5.equals("null")) {
            return "";
        } else {
            return text5;
        }
    }

    public void sett17005(String text5) {
        this.text5 = text5;
    }

    public String gett17006() {
        if (text6.equals("null")) {
            return "";
        } else {
            return text6;
        }
    }

    public void sett17006(String text6) {
        this.text6 = text6;
    }

    public String gett17007() {
        if (text7.equals("null")) {
            return "";
        } else {
            return text7;
        }
    }

    public void sett17007(String text7) {
        this.text7 = text7;
    }

    public String gett17008() {
        if (text8.equals("null")) {
            return "";
        } else {
            return text8;
        }
    }

    public void sett17008(String text8) {
        this.text8 = text8;
    }

    public String gett17009() {
        if (text9.equals("null")) {
            return "";
        } else {
            return text9;
        }
    }

    public void sett17009(String text9) {
        this.text9 = text9;
    }

    public String gett17010() {
        if (text10.equals("null")) {
            return "";
        } else {
            return text10;
        }
    }

    public void sett17010(String text10) {
        this.text10 = text10;
    }

    public String gett17011() {
        if (text11.equals("null")) {
            return "";
        } else {
            return text11;
        }
    }

    public void sett17011(String text11) {
        this.text11 = text11;
    }

    public String gett17012() {
        if (text12.equals("null")) {
            return "";
        } else {
            return text12;
        }
    }

    public void sett17012(String text12) {
        this.text12 = text12;
    }

    public String gett17013() {
        if (text13.equals("null")) {
            return "";
        } else {
            return text13;
        }
    }

    public void sett17013(String text13) {
        this.text13 = text13;
    }

    /**
     * The attribute getters follow the same rule: a stored "null" reads as "", and anything else
     * is returned unchanged.
     */
    public String gett05002() {
        if (attr05002.equals("null")) {
            return "";
        } else {
            return attr05002;
        }
    }

    public String gett06002() {
        if (attr06002.equals("null")) {
            return "";
        } else {
            return attr06002;
        }
    }

    public String gett11000() {
        if (attr11000.equals("null")) {
            return "";
        } else {
            return attr11000;
        }
    }

    public String gett11001() {
        if (attr11001.equals("null")) {
            return "";
        } else {
            return attr11001;
        }
    }

    public String gett12002() {
        if (attr12002.equals("null")) {
            return "";
        } else {
            return attr12002;
        }
    }

    public String gett08001() {
        if (attr08001.equals("null")) {
            return "";
        } else {
            return attr08001;
        }
    }

    /**
     * Returns the field itself; this method makes no copy of the bitmap.
     */
    public Bitmap getPic() {
        return Pic;
    }

    public String gett14000() {
        if (attr14000.equals("null")) {
            return "";
        } else {
            return attr14000;
        }
    }

    public String gett14004() {
        if (attr14004.equals("null")) {
            return "";
        } else {
            return attr14004;
        }
    }

    /**
     * The attribute setters store the argument unchanged; only the getters map "null" to "".
     */
    public void sett05002(String attr05002) {
        this.attr05002 = attr05002;
    }

    public void sett06002(String attr06002) {
        this.attr06002 = attr06002;
    }

    public void sett11000(String attr11000) {
        this.attr11000 = attr11000;
    }

    public void sett11001(String attr11001) {
        this.attr11001 = attr11001;
    }

    public void sett12002(String attr12002) {
        this.attr12002 = attr12002;
    }

    public void sett08001(String attr08001) {
        this.attr08001 = attr08001;
    }

    public void setPic(Bitmap pic) {
        Pic = pic;
    }

    public void sett14000(String attr14000) {
        this.attr14000 = attr14000;
    }

    public void sett14004(String attr14004) {
        this.attr14004 = attr14004;
    }

    public String gett09001() {
        if (attr09001.equals("null")) {
            return "";
        } else {
            return attr09001;
        }
    }

    public String gett10001() {
        if (attr10001.equals("null")) {
            return "";
        } else {
            return attr10001;
        }
    }

    public void sett09001(String attr09001) {
        this.attr09001 = attr09001;
    }

    public void sett10001(String attr10001) {
        this.attr10001 = attr10001;
    }

    /**
     * A stored "null" gives "". Any other value, including the default "0" and the empty string,
     * is passed to FlieSever.GetSplitDouble and its result is returned.
     */
    public String gett13004() {
        if (attr13004.equals("null")) {
            return "";
        } else {
            return FlieSever.GetSplitDouble(attr13004);
        }
    }

    public String gett13005() {
        if (attr13005.equals("null")) {
            return "";
        } else {
            return FlieSever.GetSplitDouble(attr13005);
        }
    }

    public String gett13006() {
        if (attr13006.equals("null")) {
            return "";
        } else {
            return FlieSever.GetSplitDouble(attr13006);
        }
    }

    /**
     * Stores the raw value; the GetSplitDouble step happens only when gett13004 or getdt13004
     * reads it.
     */
    public void sett13004(String attr13004) {
        this.attr13004 = attr13004;
    }

    public void sett13005(String attr13005) {
        this.attr13005 = attr13005;
    }

    public void sett13006(String attr13006) {
        this.attr13006 = attr13006;
    }

    /**
     * Unlike the other 13xxx attributes, attr13012 defaults to "" and is returned without
     * GetSplitDouble.
     */
    public String gett13012() {
        if (attr13012.equals("null")) {
            return "";
        } else {
            return attr13012;
        }
    }

    public void sett13012(String attr13012) {
        this.attr13012 = attr13012;
    }

    /**
     * The selection flag defaults to false, and neither constructor touches it.
     */
    public boolean isSelected() {
        return Selected;
    }

    public void setSelected(boolean selected) {
        Selected = selected;
    }

    @Override
    public int compareTo(Machine_17 compare){
        // Compares numerically, so text0 values "9" and "10" put 9 before 10, whereas comparing
        // them as strings would put "10" first. An empty text0, as left by the no-argument
        // constructor, throws NumberFormatException here.
        return Long.compare(Long.parseLong(this.text0),Long.parseLong(compare.text0));
    }

    /**
     * The text14 accessor sits after compareTo but follows the same "null"-to-"" rule as the other
     * text getters.
     */
    public String gett17014() {
        if (text14.equals("null")) {
            return "";
        } else {
            return text14;
        }
    }

    public void sett17014(String text14) {
        this.text14 = text14;
    }

    /**
     * Returns "null" when text0 is exactly "", otherwise text0; a stored "null" passes through
     * unchanged.
     */
    public String getdt17000(){
        if(text0.equals("")){
            return "null";
        } else{
            return text0;
        }
    }

    public String getdt17001(){
        if(text1.equals("")){
            return "null";
        } else{
            return text1;
        }
    }
    public String getdt17002(){
        if(text2.equals("")){
            return "null";
        } else{
            return text2;
        }
    }
    public String getdt17003(){
        if(text3.equals("")){
            return "null";
        } else{
            return text3;
        }
    }
    public String getdt17004(){
        if(text4.equals("")){
            return "null";
        } else{
            return text4;
        }
    }
    /**
     * text5 and text6 differ from the other text fields: an empty value becomes "0" instead of
     * "null".
     */
    public String getdt17005(){
        if(text5.equals("")){
            return "0";
        } else{
            return text5;
        }
    }
    /**
     * Same "0" default as getdt17005; a value such as "12" is returned as is.
     */
    public String getdt17006(){
        if(text6.equals("")){
            return "0";
        } else{
            return text6;
        }
    }
    public String getdt17007(){
        if(text7.equals("")){
            return "null";
        } else{
            return text7;
        }
    }
    public String getdt17008(){
        if(text8.equals("")){
            return "null";
        } else{
            return text8;
        }
    }
    public String getdt17009(){
        if(text9.equals("")){
            return "null";
        } else{
            return text9;
        }
    }
    public String getdt17010(){
        if(text10.equals("")){
            return "null";
        } else{
            return text10;
        }
    }
    public String getdt17011(){
        if(text11.equals("")){
            return "null";
        } else{
            return text11;
        }
    }
    public String getdt17012(){
        if(text12.equals("")){
            return "null";
        } else{
            return text12;
        }
    }
    public String getdt17013(){
        if(text13.equals("")){
            return "null";
        } else{
            return text13;
        }
    }
    /**
     * Like every text field except text5 and text6, an empty text14 gives "null".
     */
    public String getdt17014(){
        if(text14.equals("")){
            return "null";
        } else{
            return text14;
        }
    }




    /**
     * The attribute getdt accessors give "null" for "", in the same way as the text ones.
     */
    public String getdt05002(){
        if(attr05002.equals("")){
            return "null";
        } else{
            return attr05002;
        }
    }
    public String getdt06002(){
        if(attr06002.equals("")){
            return "null";
        } else{
            return attr06002;
        }
    }
    public String getdt11000(){
        if(attr11000.equals("")){
            return "null";
        } else{
            return attr11000;
        }
    }
    public String getdt11001(){
        if(attr11001.equals("")){
            return "null";
        } else{
            return attr11001;
        }
    }
    public String getdt12002(){
        if(attr12002.equals("")){
            return "null";
        } else{
            return attr12002;
        }
    }
    public String getdt08001(){
        if(attr08001.equals("")){
            return "null";
        } else{
            return attr08001;
        }
    }
    public String getdt14000(){
        if(attr14000.equals("")){
            return "null";
        } else{
            return attr14000;
        }
    }
    public String getdt14004(){
        if(attr14004.equals("")){
            return "null";
        } else{
            return attr14004;
        }
    }
    public String getdt09001(){
        if(attr09001.equals("")){
            return "null";
        } else{
            return attr09001;
        }
    }
    public String getdt10001(){
        if(attr10001.equals("")){
            return "null";
        } else{
            return attr10001;
        }
    }

    /**
     * An empty value gives "0" without calling GetSplitDouble. Any other value, including a stored
     * "null", goes through FlieSever.GetSplitDouble.
     */
    public String getdt13004(){
        if(attr13004.equals("")){
            return "0";
        } else{
            return FlieSever.GetSplitDouble(attr13004);
        }
    }

    public String getdt13005(){
        if(attr13005.equals("")){
            return "0";
        } else{
            return FlieSever.GetSplitDouble(attr13005);
        }
    }

    public String getdt13006(){
        if(attr13006.equals("")){
            return "0";
        } else{
            return FlieSever.GetSplitDouble(attr13006);
        }
    }


    /**
     * attr13012 is not treated as numeric here: an empty value becomes "null", as with the other
     * attributes.
     */
    public String getdt13012(){
        if(attr13012.equals("")){
            return "null";
        } else{
            return attr13012;
        }
    }

    /**
     * Returns "" when text9 is empty or exactly "0"; otherwise it parses text9 and formats the
     * result as yyyy-MM-dd HH:mm:ss. A value such as "00" gets past the "0" check and is parsed
     * and formatted. A non-numeric value throws NumberFormatException.
     */
    public String getdatet17009(){
        String result = "";
        if(!this.text9.equals("") && !this.text9.equals("0")){
            // Date takes the long as milliseconds since the epoch, so "1000" means one second
            // after the epoch, shown in the default time zone.
            Date date= new Date(Long.parseLong(this.text9));
            result = sdf.format(date);
        }
        return result;
    }

}
