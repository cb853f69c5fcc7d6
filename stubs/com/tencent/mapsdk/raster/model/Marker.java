// Stand-in for the Tencent raster map SDK (a downloaded jar served on no registry): a placed map marker.
package com.tencent.mapsdk.raster.model;

public class Marker {
}
