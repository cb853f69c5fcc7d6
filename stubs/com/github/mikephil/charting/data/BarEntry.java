// Stand-in for MPAndroidChart 2.x (JitPack only, an AAR): one bar, its value and its place on the x axis.
package com.github.mikephil.charting.data;

public class BarEntry {

	private final float val;
	private final int xIndex;

	public BarEntry(float val, int xIndex) {
		this.val = val;
		this.xIndex = xIndex;
	}

	public float getVal() {
		return val;
	}

	public int getXIndex() {
		return xIndex;
	}
}
