/*
 * Adds the account as t31000 and its stored token as t31001 to each request, then hands it to
 * AsynhttpToken.GetInfo.
 */
package com.lantaza.fast.backstage.web;

import android.content.Context;

import com.lantaza.fast.datasever.Often_Data_03;

/**
 * 公司服务器请求：与 AsynhttpToken 相同的表单 POST，附带登录时登记的 token(t31000 用户, t31001 token)
 */
public class AsynhttpClient extends AsynhttpToken {

	String[] UserInfo;
	String Token;

	public AsynhttpClient(Context context, String[] SystemInfo, String[] UserInfo) {
		this.UserInfo = UserInfo;
		// Read once at construction, so a token stored later is not seen by this instance.
		Token = new Often_Data_03(context).t03_04_00(UserInfo[0]);
	}

	@Override
	public void GetInfo(String path, StringBuilder parameters, MyHandler myhandler) {
		// Appends to the caller's builder, so reusing one builder for two calls sends these fields
		// twice.
		parameters.append("&t31000=").append(UserInfo[0]).append("&t31001=").append(Token);
		super.GetInfo(path, parameters, myhandler);
	}
}
