// Stand-in for the Tencent raster map SDK (a downloaded jar served on no registry): a placed map marker.
// It keeps what its MarkerOptions held when it was added; nothing is drawn.
package com.tencent.mapsdk.raster.model;

public class Marker {

	LatLng position;
	BitmapDescriptor icon;
	String title;
	String snippet;
	Object tag;
	boolean visible = true;

	public Marker(MarkerOptions options) {
		position = options.position;
		icon = options.icon;
		title = options.title;
		snippet = options.snippet;
		tag = options.tag;
	}

	public String getTitle() {
		return title;
	}

	public void setTitle(String title) {
		this.title = title;
	}

	public Object getTag() {
		return tag;
	}

	public void hideInfoWindow() {
		// no info window is drawn
	}

	public void setPosition(LatLng position) {
		this.position = position;
	}

	public void setVisible(boolean visible) {
		this.visible = visible;
	}
}
