/*
 * Downloads path?FileName=remoteName on a new thread and saves it under remoteName in the my-files
 * directory. It sends a what=5 progress message after each read, then what=3 with localName, or
 * what=4 with a reason. Opening the saved file is posted to the main looper before the what=3
 * result is sent.
 */
package com.lantaza.fast.backstage.web;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import java.io.FileOutputStream;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 下载文件：按 remoteName 下载到我的文件目录，完成后以 localName 打开
 */
public class AsynhttpFileDown {

	public void DownloadFile(final Context context, final String path, final String remoteName, final String localName,
			final MyHandler myhandler) {
		final String filePath = FlieSever.GetMyFilesPath(context) + remoteName;
		new Thread() {
			@Override
			public void run() {
				Message msg = new Message();
				try {
					URL url = new URL(path + "?FileName=" + remoteName);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					// Both timeouts are in milliseconds, 500000 each.
					conn.setConnectTimeout(500000);
					conn.setReadTimeout(500000);
					int code = conn.getResponseCode();
					if (code == 200) {
						// getContentLength returns -1 when the server sends no length, and the
						// progress then shows 100%.
						long fileSize = conn.getContentLength();
						InputStream is = conn.getInputStream();
						try {
							FileOutputStream os = new FileOutputStream(filePath);
							try {
								byte[] buffer = new byte[1024];
								int len;
								long downSize = 0;
								while ((len = is.read(buffer)) != -1) {
									os.write(buffer, 0, len);
									downSize += len;
									Message progress = new Message();
									progress.what = 5;
									// Example: a 2097152-byte file after 1048576 bytes reads
									// 文件大小:2.00MB 下载进度:50.00%.
									progress.obj = "文件大小:" + String.format("%.2f", fileSize / 1048576.0) + "MB 下载进度:"
											+ String.format("%.2f", fileSize > 0 ? downSize * 100.0 / fileSize : 100.0) + "%";
									myhandler.sendMessage(progress);
								}
							} finally {
								os.close();
							}
						} finally {
							// Close and disconnect run even when copying throws; that exception
							// then reaches the outer catch and becomes a what=4 message.
							try {
								is.close();
							} finally {
								conn.disconnect();
							}
						}
						// Reached only after the file has been fully written and closed. It is
						// queued on the main looper ahead of the what=3 message, which MyHandler
						// also handles on that looper.
						new Handler(Looper.getMainLooper()).post(new Runnable() {
							@Override
							public void run() {
								FlieSever.openMyFilesPathFile(context, remoteName, localName);
							}
						});
						msg.what = 3;
						msg.obj = localName;
					} else {
						// Any status other than 200 counts as failure, and the code goes into the
						// text.
						msg.what = 4;
						msg.obj = "下载失败\nCode:" + code;
					}
				} catch (Exception e) {
					msg.what = 4;
					msg.obj = "下载失败" + e.getMessage();
				}
				myhandler.sendMessage(msg);
			}
		}.start();
	}
}
