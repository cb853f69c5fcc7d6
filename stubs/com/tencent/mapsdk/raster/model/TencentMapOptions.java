// Stand-in for the Tencent raster map SDK (a downloaded jar served on no registry): map view options (none used).
package com.tencent.mapsdk.raster.model;

public class TencentMapOptions {
}
