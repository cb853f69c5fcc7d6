// Stand-in for the Tencent raster map SDK (a downloaded jar served on no registry): what a marker is made from.
package com.tencent.mapsdk.raster.model;

public class MarkerOptions {
}
