/*
 * Sends form-encoded parameters by POST on a background thread and reports to a MyHandler: what 1
 * carries the decoded response body, what 2 carries error text. Each request gets an extra cid
 * value built from the current hour and a random number. InputStreamtoString decodes the body,
 * choosing a charset by searching the response text.
 */
package com.lantaza.fast.backstage.web;

import android.os.Message;

import java.io.ByteArrayOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Random;

public class AsynhttpToken {

	public void GetInfo(final String path, final StringBuilder parameters,
			final MyHandler myhandler) {
		new Thread() {

			Message msg = new Message();

			@Override
			public void run() {
				HttpURLConnection conn = null;
				try {

					// The query part stays empty; all parameters travel in the POST body.
					URL url = new URL(path + ".aspx?");
					conn = (HttpURLConnection) url
							.openConnection();
					conn.setRequestMethod("POST");
					conn.setConnectTimeout(500000);
					conn.setReadTimeout(500000);
					conn.setRequestProperty("Content-type",
							"application/x-www-form-urlencoded");
					conn.setRequestProperty("User-Agent","Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/64.0.3282.140 Safari/537.36 Edge/18.17763");
					conn.setDoOutput(true);
					conn.connect();

					// 获取系统时间
					Date date = new Date(System.currentTimeMillis());
					SimpleDateFormat SimpleDateFormat00 = new SimpleDateFormat(
							"yyyyMMddHH");
					// NowKey is the local time as a ten-digit yyyyMMddHH number, so the cid
					// changes every hour.
					long NowKey = Integer
							.valueOf(SimpleDateFormat00.format(date).toString());

					// cid计算参数
					long Excesses = 5468;
					long remainder = 585;
					long multiplier = 13;

					// 计算加密cid
					Random rd = new Random();
					long random = (long) rd.nextInt(9999);
					// random is 0 to 9998; with random 0 the value is 585 × 13 × NowKey = 7605 ×
					// NowKey.
					long encryption = ((Excesses * random) + remainder)
							* (multiplier * NowKey);

					OutputStream os = conn.getOutputStream();

					// 将加密cid加入请求
					parameters.append("&cid=");
					parameters.append(encryption);
					os.write(parameters.toString().getBytes());
					os.close();

					int code = conn.getResponseCode();

					if (code == 200) {
						InputStream is = conn.getInputStream();
						String Result = InputStreamtoString(is);

						// A read that returned null, or a body that is the literal text null, is
						// reported as a failure.
						if (Result != null && !"null".equals(Result)) {
							msg.what = 1;
							msg.obj = Result;
							myhandler.sendMessage(msg);
						} else {
							msg.what = 2;
							msg.obj = "请求失败,返回值为空";
							myhandler.sendMessage(msg);
						}
					} else {
						msg.what = 2;
						msg.obj = "请求失败\nCode:" + Integer.toString(code);
						myhandler.sendMessage(msg);
					}
				} catch (Exception e) {
					Message msg = new Message();
					msg.what = 2;
					msg.obj = "连接超时" + e.getMessage();
					myhandler.sendMessage(msg);
				} finally {
					if (conn != null) {
						conn.disconnect();
					}
				}
			}

		}.start();
	}

	/**
	 * Reads the whole stream into memory in 1 KB chunks and decodes it once with the default
	 * charset to search for a charset name. The first name found in the order utf-8, gb2312,
	 * iso-8859-1, big5, euc-kr is used for the final decode. The search is case-sensitive. Any
	 * exception is printed and null is returned.
	 */
	public String InputStreamtoString(InputStream is) {
		String Result = null;

		try {
			ByteArrayOutputStream baos = new ByteArrayOutputStream();

			byte[] buffer = new byte[1024];// 缓冲区大小

			int len = -1;// 输入流的数据长度

			// 从输入流写入到内存流
			while ((len = is.read(buffer)) != -1) {
				baos.write(buffer, 0, len);
			}

			is.close();
			baos.close();
			// 获取内存流的字节数组
			byte[] result = baos.toByteArray();

			// 判断字节数组编码格式
			String content = new String(result);

			if (content.contains("utf-8")) {
				Result = new String(result, "utf-8");
			} else if (content.contains("gb2312")) {
				Result = new String(result, "gb2312");
			} else if (content.contains("iso-8859-1")) {
				Result = new String(result, "iso-8859-1");
			} else if (content.contains("big5")) {
				Result = new String(result, "big5");
			} else if (content.contains("euc-kr")) {
				Result = new String(result, "euc-kr");
			} else {
				Result = new String(result);
			}

		} catch (Exception e) {
			e.printStackTrace();
		}
		return Result;
	}
}
