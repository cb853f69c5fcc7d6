// Stand-in for the thermal-printer vendor's ESC/POS command builder (a vendor jar on no registry),
// written from the ESC/POS command definitions: it collects the bytes of the commands called, in order.
package com.printer.command;

import android.graphics.Bitmap;

import java.util.Vector;

public class EscCommand {

	// 对齐方式，序号即 ESC a 的参数 n（0 左对齐）
	public enum JUSTIFICATION {
		LEFT
	}

	private final Vector<Byte> command = new Vector<Byte>();

	// ESC @ 初始化打印机
	public void addInitializePrinter() {
		add(0x1B, 0x40);
	}

	// ESC a n 选择对齐方式
	public void addSelectJustification(JUSTIFICATION just) {
		add(0x1B, 0x61, just.ordinal());
	}

	// GS v 0 m xL xH yL yH d1...dk 光栅位图：图片缩放到 width 点宽、height 点高（0 按比例），
	// 每行 (width+7)/8 字节，高位在左，1 为打印的黑点；m=0 正常大小
	public void addRastBitImage(Bitmap bitmap, int width, int height) {
		int srcWidth = bitmap.getWidth();
		int srcHeight = bitmap.getHeight();
		if (height == 0) {
			height = srcHeight * width / srcWidth;
		}
		int[] pixels = new int[srcWidth * srcHeight];
		bitmap.getPixels(pixels, 0, srcWidth, 0, 0, srcWidth, srcHeight);
		int rowBytes = (width + 7) / 8;
		add(0x1D, 0x76, 0x30, 0, rowBytes % 256, rowBytes / 256, height % 256, height / 256);
		for (int y = 0; y < height; y++) {
			int srcRow = y * srcHeight / height * srcWidth;
			for (int b = 0; b < rowBytes; b++) {
				int dots = 0;
				for (int bit = 0; bit < 8; bit++) {
					int x = b * 8 + bit;
					if (x < width && isBlack(pixels[srcRow + x * srcWidth / width])) {
						dots |= 0x80 >> bit;
					}
				}
				command.add((byte) dots);
			}
		}
	}

	// LF 打印并换行
	public void addPrintAndLineFeed() {
		add(0x0A);
	}

	public Vector<Byte> getCommand() {
		return command;
	}

	// 不透明且灰度低于一半的像素打黑点
	private static boolean isBlack(int color) {
		int gray = (((color >> 16) & 0xFF) * 299 + ((color >> 8) & 0xFF) * 587 + (color & 0xFF) * 114) / 1000;
		return (color >>> 24) >= 128 && gray < 128;
	}

	private void add(int... bytes) {
		for (int b : bytes) {
			command.add((byte) b);
		}
	}
}
