// Stand-in for MPAndroidChart 2.x (JitPack only, an AAR): the x labels and the one data set of a bar chart.
package com.github.mikephil.charting.data;

import java.util.List;

public class BarData {

	private final List<String> xVals;
	private final BarDataSet dataSet;

	public BarData(List<String> xVals, BarDataSet dataSet) {
		this.xVals = xVals;
		this.dataSet = dataSet;
	}

	public List<String> getXVals() {
		return xVals;
	}

	public BarDataSet getDataSet() {
		return dataSet;
	}
}
