// Stand-in for MPAndroidChart 2.x (JitPack only, an AAR): how the x axis of a bar chart is drawn.
package com.github.mikephil.charting.components;

import android.graphics.Typeface;

public class XAxis {

	public enum XAxisPosition {
		BOTTOM
	}

	private Typeface typeface;
	private boolean drawAxisLine = true;
	private boolean drawGridLines = true;
	private float gridLineWidth = 1f;

	// 只有 BOTTOM：标签总画在柱子下面
	public void setPosition(XAxisPosition position) {
	}

	public void setTypeface(Typeface typeface) {
		this.typeface = typeface;
	}

	public void setDrawAxisLine(boolean enabled) {
		drawAxisLine = enabled;
	}

	public void setDrawGridLines(boolean enabled) {
		drawGridLines = enabled;
	}

	public void setGridLineWidth(float width) {
		gridLineWidth = width;
	}

	public Typeface getTypeface() {
		return typeface;
	}

	public boolean isDrawAxisLineEnabled() {
		return drawAxisLine;
	}

	public boolean isDrawGridLinesEnabled() {
		return drawGridLines;
	}

	public float getGridLineWidth() {
		return gridLineWidth;
	}
}
