// Stand-in for MPAndroidChart 2.x (JitPack only, an AAR): a View that draws one bar per entry, scaled
// to the largest value, with the data set's label above and the x labels under the bars.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

/**
 * Draws no y axes, legend or touch highlight and allows no zoom, unlike MPAndroidChart's BarChart;
 * the data set's label is drawn at the top left instead of in a legend.
 */
public class BarChart extends View {

	private final XAxis xAxis = new XAxis();
	private BarData data;
	/**
	 * Empty by default, so no description is drawn unless one is set; MPAndroidChart 2.x starts
	 * with placeholder description text.
	 */
	private String description = "";
	// 动画进度 0..1，柱高乘以它
	private float phaseY = 1f;
	private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

	public BarChart(Context context) {
		super(context);
		paint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 10, getResources().getDisplayMetrics()));
	}

	public XAxis getXAxis() {
		return xAxis;
	}

	public void setData(BarData data) {
		this.data = data;
		invalidate();
	}

	public void setDescription(String description) {
		this.description = description;
	}

	public void animateY(int durationMillis) {
		ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
		animator.setDuration(durationMillis);
		animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
			@Override
			public void onAnimationUpdate(ValueAnimator animation) {
				phaseY = (Float) animation.getAnimatedValue();
				invalidate();
			}
		});
		animator.start();
	}

	@Override
	protected void onDraw(Canvas canvas) {
		super.onDraw(canvas);
		if (data == null || data.getDataSet() == null) {
			return;
		}
		BarDataSet set = data.getDataSet();
		float textHeight = paint.getTextSize() * 1.5f;
		float top = textHeight;
		float bottom = getHeight() - textHeight;
		int count = Math.max(data.getXVals().size(), 1);
		float slot = getWidth() / (float) count;
		float barWidth = slot * (1 - set.getBarSpacePercent() / 100f);

		// 按最大值缩放；有负值时零线上移，负值柱向下画
		float maxUp = 0, maxDown = 0;
		for (BarEntry entry : set.getEntries()) {
			maxUp = Math.max(maxUp, entry.getVal());
			maxDown = Math.max(maxDown, -entry.getVal());
		}
		float range = maxUp + maxDown > 0 ? maxUp + maxDown : 1;
		float zero = top + (bottom - top) * maxUp / range;

		paint.setTypeface(xAxis.getTypeface());
		paint.setColor(Color.DKGRAY);
		paint.setTextAlign(Paint.Align.LEFT);
		canvas.drawText(set.getLabel(), 0, paint.getTextSize(), paint);
		if (xAxis.isDrawGridLinesEnabled()) {
			paint.setStrokeWidth(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, xAxis.getGridLineWidth(), getResources().getDisplayMetrics()));
			for (int i = 0; i < count; i++) {
				canvas.drawLine(slot * i + slot / 2, top, slot * i + slot / 2, bottom, paint);
			}
		}
		for (int i = 0; i < set.getEntries().size(); i++) {
			BarEntry entry = set.getEntries().get(i);
			float left = slot * entry.getXIndex() + (slot - barWidth) / 2;
			float end = zero - (bottom - top) * entry.getVal() / range * phaseY;
			paint.setColor(set.getColor(i));
			canvas.drawRect(left, Math.min(zero, end), left + barWidth, Math.max(zero, end), paint);
		}
		paint.setColor(Color.DKGRAY);
		if (xAxis.isDrawAxisLineEnabled()) {
			paint.setStrokeWidth(1);
			canvas.drawLine(0, bottom, getWidth(), bottom, paint);
		}
		paint.setTextAlign(Paint.Align.CENTER);
		for (int i = 0; i < data.getXVals().size(); i++) {
			canvas.drawText(data.getXVals().get(i), slot * i + slot / 2, bottom + paint.getTextSize() * 1.2f, paint);
		}
		if (description != null && !description.equals("")) {
			paint.setTextAlign(Paint.Align.RIGHT);
			canvas.drawText(description, getWidth(), getHeight() - paint.getTextSize() * 0.3f, paint);
		}
	}
}
