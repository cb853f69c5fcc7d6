// Stand-in for the Tencent raster map SDK (a downloaded jar served on no registry): a map coordinate.
package com.tencent.mapsdk.raster.model;

public class LatLng {

	final double latitude;
	final double longitude;

	public LatLng(double latitude, double longitude) {
		this.latitude = latitude;
		this.longitude = longitude;
	}
}
