/*
 * Holds four string fields with the same empty-value handling as the other row classes: the
 * constructor stores null or "null" as "", gett returns "" for a stored "null", and getdt returns
 * "null" for "".
 */
package com.lantaza.fast.myclass;

public class Machine_02 {
	private String t02000 = "";
	private String t02001 = "";
	private String t02002 = "";
	private String t02003 = "";

	public Machine_02() {
		super();
		t02000 = "";
		t02001 = "";
		t02002 = "";
		t02003 = "";
	}
	/**
	 * A null argument or the literal "null" is stored as "", and any other value is kept.
	 */
	public Machine_02(String t02000, String t02001, String t02002, String t02003) {
		super();
		if(t02000 != null && !t02000.equals("null")){
			this.t02000 = t02000;
		}else{
			this.t02000 = "";
		}
		if(t02001 != null && !t02001.equals("null")){
			this.t02001 = t02001;
		}else{
			this.t02001 = "";
		}
		if(t02002 != null && !t02002.equals("null")){
			this.t02002 = t02002;
		}else{
			this.t02002 = "";
		}
		if(t02003 != null && !t02003.equals("null")){
			this.t02003 = t02003;
		}else{
			this.t02003 = "";
		}
	}
	public String gett02000() {
		return t02000.equals("null")?"":t02000;
	}
	/**
	 * Stores the value as given, so gett02000 still has to check for "null".
	 */
	public void sett02000(String t02000) {
		this.t02000 = t02000;
	}
	public String gett02001() {
		return t02001.equals("null")?"":t02001;
	}
	public void sett02001(String t02001) {
		this.t02001 = t02001;
	}
	public String gett02002() {
		return t02002.equals("null")?"":t02002;
	}
	public void sett02002(String t02002) {
		this.t02002 = t02002;
	}
	public String gett02003() {
		return t02003.equals("null")?"":t02003;
	}
	public void sett02003(String t02003) {
		this.t02003 = t02003;
	}

	/**
	 * Turns an empty field back into the text "null" for output, for example "" becomes "null".
	 */
	public String getdt02000(){
		return t02000.equals("")?"null":t02000;
	}
	public String getdt02001(){
		return t02001.equals("")?"null":t02001;
	}
	public String getdt02002(){
		return t02002.equals("")?"null":t02002;
	}
	public String getdt02003(){
		return t02003.equals("")?"null":t02003;
	}

}
