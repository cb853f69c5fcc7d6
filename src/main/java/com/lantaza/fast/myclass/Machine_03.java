/*
 * Holds twelve string fields and a RequestMethod value, with the shared empty-value handling: the
 * constructor turns null or "null" into a default, gett hides a stored "null", and getdt writes ""
 * as "null". t03003 differs because its default is "0" rather than "". getdatet03001 reads t03001
 * as epoch milliseconds and formats it with the instance's SimpleDateFormat.
 */
package com.lantaza.fast.myclass;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Machine_03 {
	private String t03000 = "";
	private String t03001 = "";
	private String t03002 = "";
	/**
	 * Defaults to "0", and both the constructor and gett03003 fall back to "0", so it reads as a
	 * number string when missing.
	 */
	private String t03003 = "0";
	private String t03004 = "";
	private String t03005 = "";
	private String t03006 = "";
	private String t03007 = "";
	private String t03008 = "";
	private String t03009 = "";
	private String t03010 = "";
	private String t03011 = "";
	/**
	 * Not set by either constructor and returned without any "null" mapping; it has no getdt
	 * counterpart.
	 */
	private String RequestMethod = "";
	/**
	 * One formatter per instance, created with the pattern shown and no time zone set, so
	 * getdatet03001 uses the JVM default zone.
	 */
	SimpleDateFormat sdf = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	public Machine_03() {
		super();
		t03000 = "";
		t03001 = "";
		t03002 = "";
		t03003 = "0";
		t03004 = "";
		t03005 = "";
		t03006 = "";
		t03007 = "";
		t03008 = "";
		t03009 = "";
		t03010 = "";
		t03011 = "";
	}
	public Machine_03(String t03000, String t03001, String t03002,
			String t03003, String t03004, String t03005, String t03006,
			String t03007, String t03008, String t03009, String t03010,
			String t03011) {
		super();
		if(t03000 != null && !t03000.equals("null")){
			this.t03000 = t03000;
		}else{
			this.t03000 = "";
		}
		if(t03001 != null && !t03001.equals("null")){
			this.t03001 = t03001;
		}else{
			this.t03001 = "";
		}
		if(t03002 != null && !t03002.equals("null")){
			this.t03002 = t03002;
		}else{
			this.t03002 = "";
		}
		// Unlike the other arguments, a null or "null" here becomes "0" rather than "".
		if(t03003 != null && !t03003.equals("null")){
			this.t03003 = t03003;
		}else{
			this.t03003 = "0";
		}
		if(t03004 != null && !t03004.equals("null")){
			this.t03004 = t03004;
		}else{
			this.t03004 = "";
		}
		if(t03005 != null && !t03005.equals("null")){
			this.t03005 = t03005;
		}else{
			this.t03005 = "";
		}
		if(t03006 != null && !t03006.equals("null")){
			this.t03006 = t03006;
		}else{
			this.t03006 = "";
		}
		if(t03007 != null && !t03007.equals("null")){
			this.t03007 = t03007;
		}else{
			this.t03007 = "";
		}
		if(t03008 != null && !t03008.equals("null")){
			this.t03008 = t03008;
		}else{
			this.t03008 = "";
		}
		if(t03009 != null && !t03009.equals("null")){
			this.t03009 = t03009;
		}else{
			this.t03009 = "";
		}
		if(t03010 != null && !t03010.equals("null")){
			this.t03010 = t03010;
		}else{
			this.t03010 = "";
		}
		if(t03011 != null && !t03011.equals("null")){
			this.t03011 = t03011;
		}else{
			this.t03011 = "";
		}
	}
	public String gett03000() {
		return t03000.equals("null")?"":t03000;
	}
	public void sett03000(String t03000) {
		this.t03000 = t03000;
	}
	public String gett03001() {
		return t03001.equals("null")?"":t03001;
	}
	public void sett03001(String t03001) {
		this.t03001 = t03001;
	}
	public String gett03002() {
		return t03002.equals("null")?"":t03002;
	}
	public void sett03002(String t03002) {
		this.t03002 = t03002;
	}
	/**
	 * Returns "0" for both "null" and "", so setting "" through sett03003 still reads back as "0".
	 */
	public String gett03003() {
		return (t03003.equals("null") || t03003.equals(""))?"0":t03003;
	}
	public void sett03003(String t03003) {
		this.t03003 = t03003;
	}
	public String gett03004() {
		return t03004.equals("null")?"":t03004;
	}
	public void sett03004(String t03004) {
		this.t03004 = t03004;
	}
	public String gett03005() {
		return t03005.equals("null")?"":t03005;
	}
	public void sett03005(String t03005) {
		this.t03005 = t03005;
	}
	public String gett03006() {
		return t03006.equals("null")?"":t03006;
	}
	public void sett03006(String t03006) {
		this.t03006 = t03006;
	}
	public String gett03007() {
		return t03007.equals("null")?"":t03007;
	}
	public void sett03007(String t03007) {
		this.t03007 = t03007;
	}
	public String gett03008() {
		return t03008.equals("null")?"":t03008;
	}
	public String gett03009() {
		return t03009.equals("null")?"":t03009;
	}
	public String gett03010() {
		return t03010.equals("null")?"":t03010;
	}
	public String gett03011() {
		return t03011.equals("null")?"":t03011;
	}
	public void sett03008(String t03008) {
		this.t03008 = t03008;
	}
	public void sett03009(String t03009) {
		this.t03009 = t03009;
	}
	public void sett03010(String t03010) {
		this.t03010 = t03010;
	}
	public void sett03011(String t03011) {
		this.t03011 = t03011;
	}
	public String getRequestMethod() {
		return RequestMethod;
	}
	public void setRequestMethod(String requestMethod) {
		RequestMethod = requestMethod;
	}
	
	public String getdt03000(){
		return t03000.equals("")?"null":t03000;
	}
	public String getdt03001(){
		return t03001.equals("")?"null":t03001;
	}
	public String getdt03002(){
		return t03002.equals("")?"null":t03002;
	}
	/**
	 * Only "" becomes "null"; the default "0" is returned unchanged as "0".
	 */
	public String getdt03003(){
		return t03003.equals("")?"null":t03003;
	}
	public String getdt03004(){
		return t03004.equals("")?"null":t03004;
	}
	public String getdt03005(){
		return t03005.equals("")?"null":t03005;
	}
	public String getdt03006(){
		return t03006.equals("")?"null":t03006;
	}
	public String getdt03007(){
		return t03007.equals("")?"null":t03007;
	}
	public String getdt03008(){
		return t03008.equals("")?"null":t03008;
	}
	public String getdt03009(){
		return t03009.equals("")?"null":t03009;
	}
	public String getdt03010(){
		return t03010.equals("")?"null":t03010;
	}
	public String getdt03011(){
		return t03011.equals("")?"null":t03011;
	}
	/**
	 * Returns "" when t03001 is "" or "0". Otherwise the text is parsed as milliseconds since the
	 * epoch and formatted, and a non-numeric value makes Long.parseLong throw
	 * NumberFormatException.
	 */
	public String getdatet03001(){
		if(t03001.equals("") || t03001.equals("0")){
			return "";
		}
		Date date = new Date(Long.parseLong(t03001));
		return sdf.format(date);
	}
}
