// Stand-in for the Tencent raster map SDK (a downloaded jar served on no registry): what a marker is made from.
package com.tencent.mapsdk.raster.model;

public class MarkerOptions {

	LatLng position;
	BitmapDescriptor icon;
	String title;
	String snippet;
	Object tag;

	public MarkerOptions position(LatLng position) {
		this.position = position;
		return this;
	}

	public MarkerOptions icon(BitmapDescriptor icon) {
		this.icon = icon;
		return this;
	}

	public MarkerOptions title(String title) {
		this.title = title;
		return this;
	}

	public MarkerOptions snippet(String snippet) {
		this.snippet = snippet;
		return this;
	}

	public MarkerOptions tag(Object tag) {
		this.tag = tag;
		return this;
	}
}
