/*
 * Static helpers that return new bitmaps: a centred crop to a w:h ratio, and a uniform scale.
 */
package com.lantaza.fast.backstage.web;

import android.graphics.Bitmap;
import android.graphics.Matrix;

/**
 * 图片裁剪与缩放
 */
public class BitmapCut {

	// 按宽高比 w:h 居中裁剪
	public static Bitmap ImageCrop01(Bitmap bitmap, float w, float h) {
		int width = bitmap.getWidth();
		int height = bitmap.getHeight();
		int cropWidth = width;
		// Tries the full width first. Example: 400x300 at 1:1 gives cropHeight 400 > 300, so it
		// uses 300x300 starting at x=(400-300)/2=50, y=0.
		int cropHeight = (int) (width * h / w);
		if (cropHeight > height) {
			cropHeight = height;
			cropWidth = (int) (height * w / h);
		}
		return Bitmap.createBitmap(bitmap, (width - cropWidth) / 2, (height - cropHeight) / 2, cropWidth, cropHeight);
	}

	// 按比例缩放
	public static Bitmap BigSmall(Bitmap bitmap, float scale) {
		Matrix matrix = new Matrix();
		matrix.postScale(scale, scale);
		// Scales both axes with filtering, so 0.5 turns 400x300 into 200x150.
		return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
	}
}
