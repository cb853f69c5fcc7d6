/*
 * Empty onSuccess callback, overridden to react when a Machine_Teach step ends; content is the
 * target or null.
 */
package com.lantaza.fast.backstage.teach;

/**
 * 教导模式单步动画结束的回调
 */
public class Machine_Teach_Handler {

	public Machine_Teach_Handler() {
	}

	public void onSuccess(Object content) {
	}
}
