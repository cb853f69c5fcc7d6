/*
 * Pairs an integer permission value with a LinearLayout, both set by the constructor and
 * replaceable through setters; nothing here reads or checks either value beyond returning it.
 */
package com.lantaza.fast.myclass;

import android.widget.LinearLayout;

public class Machine_Main {

	private int permission;
	private LinearLayout LinearLayout;


	public Machine_Main(int permission, LinearLayout LinearLayout){
		this.permission = permission;
		this.LinearLayout = LinearLayout;
	}
	
	
	public int getPermission() {
		return permission;
	}

	public void setPermission(int permission) {
		this.permission = permission;
	}

	public LinearLayout getLinearLayout() {
		return LinearLayout;
	}

	public void setLinearLayout(LinearLayout LinearLayout) {
		this.LinearLayout = LinearLayout;
	}


}
