/*
 * Opens navigation or a place search in an external map app, chosen by the type code or, for Auto,
 * by the first of three packages found installed. CallNavigationStrart turns the input into either
 * a "lat,lng" string converted through GpsGoBDQQ or the sentinel text "null". It passes that
 * string and the place name to one invoking method, which builds an app-specific URI and starts an
 * Activity, showing a Toast if that fails.
 */
package com.lantaza.fast.backstage.web;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.widget.Toast;

public class CallNavigation{

	/**
	 * Starting an Activity from a non-Activity context without FLAG_ACTIVITY_NEW_TASK throws, and
	 * the invoking methods turn that into a Toast.
	 */
	Context Context;
	/**
	 * These are the type codes for CallNavigationStrart; any other value shows the "no map chosen"
	 * Toast.
	 */
	public static final int Auto = 0;
	public static final int BAIDU_PACKAGENAME = 1;
	public static final int GAODE_PACKAGENAME = 2;
	public static final int TENCENT_PACKAGENAME = 3;

	public  CallNavigation(Context Context) {
		this.Context = Context;
	}

	public void CallNavigationStrart(String latlng,String name,int type){
		
		// Null becomes "null", the sentinel the invoking methods test to pick a name search over
		// coordinates.
		if(latlng == null){
			latlng="null";
		}
		
		if(name == null || name.equals("")){
			name ="null";
		}
		
		// Only input with exactly one comma uses coordinates. "39.9,116.4" gives two parts, while
		// "39.9" or "1,2,3" falls to the name branch; non-numeric parts make parseDouble throw out
		// of this method.
		String[] lat = latlng.split(",");
		
		if (!latlng.equals("null") && (lat.length == 2)) {
			//转换位置	
			double[] getBAIDU = GpsGoBDQQ.convert_GPS2BD(Double.parseDouble(lat[0]), Double.parseDouble(lat[1]));
			double[] getQQ = GpsGoBDQQ.convert_GPS2QQ(Double.parseDouble(lat[0]), Double.parseDouble(lat[1]));

			// GAODE and TENCENT both receive the convert_GPS2QQ pair; only BAIDU receives
			// convert_GPS2BD.
			if (type == TENCENT_PACKAGENAME) {
				invokingTENCENT(getQQ[0]+","+getQQ[1], name);
			}else if (type == GAODE_PACKAGENAME) {
				invokingGAODE(getQQ[0]+","+getQQ[1], name);
			}else if (type == BAIDU_PACKAGENAME) {
				invokingBAIDU(getBAIDU[0]+","+getBAIDU[1],name);
			}else if (type == Auto) {
				if (isInstallByread("com.baidu.BaiduMap")) {
					invokingBAIDU(getBAIDU[0]+","+getBAIDU[1],name);
				}else if(isInstallByread("com.autonavi.minimap")){
					invokingGAODE(getQQ[0]+","+getQQ[1], name);
				}else if(isInstallByread("com.tencent.map")){
					invokingTENCENT(getQQ[0]+","+getQQ[1], name);
				}else{
					Toast.makeText(Context, "您尚未安装地图", Toast.LENGTH_LONG).show();
				}
			}else{
				Toast.makeText(Context, "未选择导航地图", Toast.LENGTH_LONG).show();
			}

		}else{
			if (type == TENCENT_PACKAGENAME) {
				invokingTENCENT("null", name);
			}else if (type == GAODE_PACKAGENAME) {
				invokingGAODE("null", name);
			}else if (type == BAIDU_PACKAGENAME) {
				invokingBAIDU("null",name);
			}else if (type == Auto) {
				if (isInstallByread("com.baidu.BaiduMap")) {
					invokingBAIDU("null",name);
				}else if(isInstallByread("com.autonavi.minimap")){
					invokingGAODE("null", name);
				}else if(isInstallByread("com.tencent.map")){
					invokingTENCENT("null", name);
				}else{
					Toast.makeText(Context, "您尚未安装地图", Toast.LENGTH_LONG).show();
				}
			}else{
				Toast.makeText(Context, "未选择导航地图", Toast.LENGTH_LONG).show();
			}
		}
	}

	public void invokingBAIDU(String latlng,String name){
		try {

			String destination;
			
			// setPackage below limits the Intent to one app, so if that app is missing,
			// startActivity throws and the Toast is shown.
			if(!latlng.equals("null")){
				destination ="location="+latlng;		
			}else{
				destination ="query="+Uri.encode(name);
			}
			
			StringBuffer stringBuffer = new StringBuffer("baidumap://map/navi?").append(destination).append("&type=FEE");
			
			Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(stringBuffer.toString()));
			intent.setPackage("com.baidu.BaiduMap");
			Context.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(Context, "打开地图失败\n" + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	public void markerBAIDU(String latlng,String name){
		try {
			String url = "intent://map/marker?location=" + latlng + "&title="
					+ name + "&content="
					+ name + "&src=ios.baidu.openAPIdemo#Intent;scheme=bdapp;package=com.baidu.BaiduMap;end";
			Intent intent = Intent.getIntent(url);
			Context.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(Context, "打开地图失败\n" + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}
	
	public void invokingGAODE(String latlng,String name) {
		try {
			String url;
			// Splitting "null" gives one element, so location is indexed only in the coordinate
			// branch; a latlng without a comma throws there and ends in the Toast.
			String[] location = latlng.split(",");
			if (!latlng.equals("null")) {
				url = "androidamap://navi?sourceApplication=2&poiname="
								+ "我的目的地" + "&lat="
								+ location[0] + "&lon="
								+ location[1] + "&dev=0&style=3";
			} else {
				url = "androidamap://poi?sourceApplication=2&keywords="+Uri.encode(name)+"&dev=0&style=3";
			}
			Intent intent = Intent.getIntent(url);
			Context.startActivity(intent);
		} catch (Exception e) {
			Toast.makeText(Context, "打开地图失败\n" + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}
	
	public void invokingTENCENT(String latlng, String name){
		try {
			String stringBuffer;
			if (!latlng.equals("null")) {
				String[] location = latlng.split(",");
				//导航
				stringBuffer="routeplan?type=drive&from=&fromcoord=&to=&tocoord="+location[0] + "," + location[1]+"&policy=1";
	} else {
		//搜索
		stringBuffer="search?keyword="+Uri.encode(name);
	}
			// referer is appended with &, after either the routeplan or the search query.
			Intent intent = Intent.parseUri("qqmap://map/"+stringBuffer+"&referer=3",0);
			Context.startActivity(intent);
			
		} catch (Exception e) {
			Toast.makeText(Context, "打开地图失败\n" + e.getMessage(),
					Toast.LENGTH_LONG).show();
		}
	}

	/**
	 * getPackageInfo throws NameNotFoundException for an absent package, and that exception serves
	 * as the installed test.
	 */
	private boolean isInstallByread(String packageName) {			
		try {
			Context.getPackageManager().getPackageInfo(packageName, 0);
			return true;
		} catch (PackageManager.NameNotFoundException e) {
			return false;
		}
	}

}
