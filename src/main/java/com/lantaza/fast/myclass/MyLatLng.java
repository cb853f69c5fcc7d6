/*
 * Immutable latitude and longitude pair fixed in the constructor; getQQLatLng builds a new Tencent
 * map LatLng from the same two values on each call.
 */
package com.lantaza.fast.myclass;

import com.tencent.mapsdk.raster.model.LatLng;

/**
 * 经纬度
 */
public class MyLatLng {

	private final double latitude;
	private final double longitude;

	public MyLatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}

	public double getLatitude() {
		return latitude;
	}

	public double getLongitude() {
		return longitude;
	}

	// 腾讯地图坐标
	public LatLng getQQLatLng() {
		return new LatLng(latitude, longitude);
	}
}
