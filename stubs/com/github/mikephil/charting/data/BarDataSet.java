// Stand-in for MPAndroidChart 2.x (JitPack only, an AAR): the bars of one chart, their label, colours
// and the gap between them.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarDataSet {

	private final List<BarEntry> entries;
	private final String label;
	private float barSpacePercent = 15f;
	private int[] colors = { 0xFF8CEAFF };

	public BarDataSet(List<BarEntry> entries, String label) {
		this.entries = entries;
		this.label = label;
	}

	public void setBarSpacePercent(float percent) {
		barSpacePercent = percent;
	}

	public void setColors(int[] colors) {
		this.colors = colors;
	}

	// 选中高亮：替身不处理触摸，只接受设置
	public void setHighLightAlpha(int alpha) {
	}

	public List<BarEntry> getEntries() {
		return entries;
	}

	public String getLabel() {
		return label;
	}

	public float getBarSpacePercent() {
		return barSpacePercent;
	}

	public int getColor(int index) {
		return colors[index % colors.length];
	}
}
