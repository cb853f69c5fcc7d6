// Stand-in for the Tencent raster map SDK (a downloaded jar served on no registry): the map view.
// A plain View that draws no tiles (the real one renders them from Tencent's map service); it holds one live map.
package com.tencent.tencentmap.mapsdk.map;

import android.content.Context;
import android.view.View;

import com.tencent.mapsdk.raster.model.TencentMapOptions;

public class MapView extends View {

	final TencentMap map = new TencentMap();

	public MapView(Context context, TencentMapOptions options) {
		super(context);
	}

	public TencentMap getMap() {
		return map;
	}
}
