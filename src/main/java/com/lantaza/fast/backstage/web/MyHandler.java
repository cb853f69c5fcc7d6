/*
 * Main-looper Handler that passes each Message, by its what value, to one of five empty callbacks
 * for subclasses to override, so work on any thread can report to UI code. Other what values are
 * dropped.
 */
package com.lantaza.fast.backstage.web;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

/**
 * 回调处理：后台线程或本地处理把结果以 Message 发来，在主线程上分发
 * what=1 成功，2 失败，3 下载成功，4 下载失败，5 下载进度
 */
public class MyHandler extends Handler {

	public MyHandler() {
		// Bound to the main looper whatever thread builds it, so the callbacks may touch views.
		super(Looper.getMainLooper());
	}

	@Override
	public void handleMessage(Message msg) {
		switch (msg.what) {
		case 1:
			onSuccess(msg.obj);
			break;
		case 2:
			onFailure(msg.obj);
			break;
		case 3:
			DownloadSuccess(msg.obj);
			break;
		case 4:
			DownloadFailure(msg.obj);
			break;
		case 5:
			DownloadProgress(msg.obj);
			break;
		default:
			break;
		}
	}

	public void onSuccess(Object content) {
	}

	public void onFailure(Object content) {
	}

	public void DownloadSuccess(Object content) {
	}

	public void DownloadFailure(Object content) {
	}

	public void DownloadProgress(Object content) {
	}
}
