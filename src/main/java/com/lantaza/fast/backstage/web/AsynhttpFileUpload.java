/*
 * Uploads the content behind a Uri as the raw POST body to path?FileName=fileId.fileType on a new
 * thread. On HTTP 200 it sends what=1 with the response body as text; otherwise it sends what=2
 * with the status code or the exception message.
 */
package com.lantaza.fast.backstage.web;

import android.content.Context;
import android.net.Uri;
import android.os.Message;

import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 上传文件：读取 Uri 的内容，以 fileId.fileType 为文件名 POST 到服务器
 */
public class AsynhttpFileUpload {

	public void FileUpload(final Context context, final String path, final String fileId, final String fileType,
			final Uri uri, final MyHandler myhandler) {
		new Thread() {
			@Override
			public void run() {
				Message msg = new Message();
				try {
					URL url = new URL(path + "?FileName=" + fileId + "." + fileType);
					HttpURLConnection conn = (HttpURLConnection) url.openConnection();
					conn.setRequestMethod("POST");
					conn.setConnectTimeout(500000);
					conn.setReadTimeout(500000);
					conn.setRequestProperty("Content-type", "application/octet-stream");
					conn.setDoOutput(true);

					// Opened before the inner try, so if this throws, nothing is written and the
					// outer catch reports what=2.
					InputStream is = context.getContentResolver().openInputStream(uri);
					OutputStream os = null;
					// Set only after the whole body is written. Only then is the connection kept
					// open to read the reply; otherwise the finally disconnects it.
					boolean sent = false;
					try {
						os = conn.getOutputStream();
						byte[] buffer = new byte[1024];
						int len;
						while ((len = is.read(buffer)) != -1) {
							os.write(buffer, 0, len);
						}
						sent = true;
					} finally {
						try {
							is.close();
							if (os != null) {
								os.close();
							}
						} finally {
							if (!sent) {
								conn.disconnect();
							}
						}
					}

					// The status is read only after the output stream is closed, so the whole body
					// has been sent first.
					int code = conn.getResponseCode();
					if (code == 200) {
						msg.what = 1;
						msg.obj = FlieSever.InputStreamToString(conn.getInputStream());
					} else {
						msg.what = 2;
						msg.obj = "Code:" + code;
					}
				} catch (Exception e) {
					msg.what = 2;
					msg.obj = e.getMessage();
				}
				myhandler.sendMessage(msg);
			}
		}.start();
	}
}
