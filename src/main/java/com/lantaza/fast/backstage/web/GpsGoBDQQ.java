/*
 * Converts latitude/longitude between WGS-84, GCJ-02 and BD-09 with the widely used closed-form
 * formulas. convert_GPS2QQ adds polynomial and sine offsets scaled by the local ellipsoid radii.
 * convert_GPS2BD applies that and then the BD-09 polar shift, and convert_BD2QQ undoes that shift.
 * Arrays hold latitude first, and the MyLatLng overloads wrap the same math.
 */
package com.lantaza.fast.backstage.web;

import com.lantaza.fast.myclass.MyLatLng;

/**
 * 坐标系转换：GPS(WGS-84)、腾讯/高德(GCJ-02)、百度(BD-09)，参数与结果均为 (纬度, 经度)
 */
public class GpsGoBDQQ {

	static final double pi = Math.PI;
	static final double x_pi = Math.PI * 3000.0 / 180.0;
	/**
	 * The semi-major axis in metres and the eccentricity squared of the ellipsoid, which turn the
	 * offsets into degrees in convert_GPS2QQ.
	 */
	static final double a = 6378245.0;
	static final double ee = 0.00669342162296594323;

	// GPS 转 百度
	public static double[] convert_GPS2BD(double lat, double lon) {
		double[] gcj = convert_GPS2QQ(lat, lon);
		// x is longitude and y is latitude in the GCJ-02 plane.
		double x = gcj[1], y = gcj[0];
		double z = Math.sqrt(x * x + y * y) + 0.00002 * Math.sin(y * x_pi);
		double theta = Math.atan2(y, x) + 0.000003 * Math.cos(x * x_pi);
		// After a slight stretch and turn of the point, adds 0.006 to latitude and 0.0065 to
		// longitude.
		return new double[] { z * Math.sin(theta) + 0.006, z * Math.cos(theta) + 0.0065 };
	}

	// GPS 转 腾讯
	public static double[] convert_GPS2QQ(double lat, double lon) {
		// Offsets are taken relative to the point at longitude 105, latitude 35.
		double dLat = transformLat(lon - 105.0, lat - 35.0);
		double dLon = transformLon(lon - 105.0, lat - 35.0);
		double radLat = lat / 180.0 * pi;
		double magic = Math.sin(radLat);
		magic = 1 - ee * magic * magic;
		double sqrtMagic = Math.sqrt(magic);
		// Divides by the meridian radius of curvature; the next line divides by the prime vertical
		// radius times cos(latitude). Together they turn the offsets into degrees.
		dLat = (dLat * 180.0) / ((a * (1 - ee)) / (magic * sqrtMagic) * pi);
		dLon = (dLon * 180.0) / (a / sqrtMagic * Math.cos(radLat) * pi);
		return new double[] { lat + dLat, lon + dLon };
	}

	public static MyLatLng convert_GPS2QQ(MyLatLng latLng) {
		double[] gcj = convert_GPS2QQ(latLng.getLatitude(), latLng.getLongitude());
		return new MyLatLng(gcj[0], gcj[1]);
	}

	// 百度 转 腾讯
	public static MyLatLng convert_BD2QQ(MyLatLng latLng) {
		// Reverses the BD step: it subtracts the fixed shifts first, then applies the opposite
		// radius and angle tweaks. The result is an approximate inverse, not an exact one.
		double x = latLng.getLongitude() - 0.0065, y = latLng.getLatitude() - 0.006;
		double z = Math.sqrt(x * x + y * y) - 0.00002 * Math.sin(y * x_pi);
		double theta = Math.atan2(y, x) - 0.000003 * Math.cos(x * x_pi);
		return new MyLatLng(z * Math.sin(theta), z * Math.cos(theta));
	}

	/**
	 * x is longitude minus 105 and y is latitude minus 35, in degrees; returns the latitude offset
	 * before it is scaled.
	 */
	static double transformLat(double x, double y) {
		double ret = -100.0 + 2.0 * x + 3.0 * y + 0.2 * y * y + 0.1 * x * y + 0.2 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(y * pi) + 40.0 * Math.sin(y / 3.0 * pi)) * 2.0 / 3.0;
		ret += (160.0 * Math.sin(y / 12.0 * pi) + 320 * Math.sin(y * pi / 30.0)) * 2.0 / 3.0;
		return ret;
	}

	static double transformLon(double x, double y) {
		double ret = 300.0 + x + 2.0 * y + 0.1 * x * x + 0.1 * x * y + 0.1 * Math.sqrt(Math.abs(x));
		ret += (20.0 * Math.sin(6.0 * x * pi) + 20.0 * Math.sin(2.0 * x * pi)) * 2.0 / 3.0;
		ret += (20.0 * Math.sin(x * pi) + 40.0 * Math.sin(x / 3.0 * pi)) * 2.0 / 3.0;
		ret += (150.0 * Math.sin(x / 12.0 * pi) + 300.0 * Math.sin(x / 30.0 * pi)) * 2.0 / 3.0;
		return ret;
	}
}
