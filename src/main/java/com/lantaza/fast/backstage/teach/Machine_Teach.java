/*
 * Slides a hand view over 600 ms to just below or just above a target view, with the next-step
 * button disabled meanwhile. Afterwards it optionally focuses or clicks the target and calls the
 * handler once. The target's window position is made relative to the hand's parent, so the hand
 * moves in its parent's coordinates.
 */
package com.lantaza.fast.backstage.teach;

import android.app.Activity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * 教导模式公共类：手指移动到目标控件，结束后回调
 */
public class Machine_Teach {

	TextView hand;			// 手指
	LinearLayout next;		// 下一步按钮

	public Machine_Teach(Activity activity, TextView hand, LinearLayout next, TextView msg) {
		this.hand = hand;
		this.next = next;
	}

	/**
	 * side：1 手指在目标下方向上指，-1 在目标上方向下指；offsetX/offsetY：手指的偏移
	 * focus：结束时目标获得焦点(输入项)；click：结束时点击目标(进入下一页面)
	 * 动画期间下一步按钮不可用，结束后在主线程回调 handler.onSuccess 一次
	 */
	public void setViewAnimation(final View target, int side, final boolean focus, int offsetX, int offsetY,
			final boolean click, final Machine_Teach_Handler handler) {
		// With no target the animation is skipped, but the handler is still called, with null,
		// posted through the hand view.
		if (target == null) {
			hand.post(new Runnable() {
				@Override
				public void run() {
					handler.onSuccess(null);
				}
			});
			return;
		}
		int[] to = new int[2];
		int[] from = new int[2];
		target.getLocationInWindow(to);
		((View) hand.getParent()).getLocationInWindow(from);
		// Centres the hand on the target. Example: target at window x 100 with width 200, parent
		// at 0, hand width 40 gives 100+(200-40)/2 = 180, plus offsetX.
		float x = to[0] - from[0] + (target.getWidth() - hand.getWidth()) / 2f + offsetX;
		// side 1 puts the hand's top at the target's bottom edge. Any other value puts the hand's
		// bottom at the target's top edge.
		float y = to[1] - from[1] + (side == 1 ? target.getHeight() : -hand.getHeight()) + offsetY;

		next.setEnabled(false);
		hand.setVisibility(View.VISIBLE);
		hand.setRotation(side == 1 ? 0 : 180);
		hand.animate().x(x).y(y).setDuration(600).withEndAction(new Runnable() {
			@Override
			public void run() {
				next.setEnabled(true);
				if (focus) {
					target.requestFocus();
				}
				if (click) {
					target.performClick();
				}
				handler.onSuccess(target);
			}
		});
	}
}
