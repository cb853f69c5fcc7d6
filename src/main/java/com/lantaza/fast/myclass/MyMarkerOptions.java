/*
 * Wraps a Tencent map MarkerOptions and Marker with a title, address and MyLatLng position, and
 * measures the distance in metres from that position to a given point. getDistance reads the
 * stored coordinates and passes them to calculateDistance, which applies the haversine formula on
 * a sphere of radius 6371 km. Everything else is plain get and set.
 */
package com.lantaza.fast.myclass;

import com.lantaza.fast.backstage.web.FlieSever;
import com.tencent.mapsdk.raster.model.Marker;
import com.tencent.mapsdk.raster.model.MarkerOptions;

public class MyMarkerOptions {

    MarkerOptions markerOptions;  //基本信息
    Marker marker;  //标注信息

    private String Title;  //标题
    private String Address;  //地址
    private MyLatLng latLng;  //经纬度

    public MyMarkerOptions(MarkerOptions Marker,Marker marker,String Title,String Address,MyLatLng latLng) {
        this.markerOptions = Marker;
        this.marker = marker;
        this.Title = Title;
        this.Address = Address;
        this.latLng = latLng;
    }

    //获取与指定位置距离
    public int getDistance(double Latitude, double Lontitude){
        // A latitude or longitude of exactly 0 returns 999999 without computing anything. latLng
        // is read without a null check, so it must be set first.
        if (Latitude == 0 || Lontitude == 0 ){ return 999999; }
        double Latitude0 = latLng.getLatitude();
        double Lontitude0 = latLng.getLongitude();
        return calculateDistance(Latitude0,Lontitude0,Latitude,Lontitude);
    }


    /**
     * Worked example: two points on the equator one degree of longitude apart give a = sin²(0.5°)
     * ≈ 7.6e-5, c ≈ 0.017453 rad, and 6371 × c × 1000 ≈ 111195 metres. FlieSever.GetSplit must
     * turn this into integer text, otherwise Integer.parseInt throws NumberFormatException.
     */
    public static int calculateDistance(double Latitude0, double Lontitude0, double Latitude, double Lontitude) {
        final double EARTH_RADIUS = 6371.0; // 地球半径，单位：千米

        double latDistance = Math.toRadians(Latitude - Latitude0);
        double lonDistance = Math.toRadians(Lontitude - Lontitude0);
        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2) +
                Math.cos(Math.toRadians(Latitude0)) * Math.cos(Math.toRadians(Latitude)) *
                        Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
        return Integer.parseInt(FlieSever.GetSplit(EARTH_RADIUS * c * 1000,0)); // 将距离转换为米并返回

    }

    public MarkerOptions getMarkerOptions() {
        return markerOptions;}

    public Marker getMarker() {
        return marker; }

    public void setMarkerOptions(MarkerOptions MarkerOptions) {
        this.markerOptions = MarkerOptions;
    }

    public void setMarker(Marker marker) {
        this.marker = marker; }




    public String getTitle() {return Title; }
    public String getAddress() {return Address; }
    public MyLatLng getLatLng() {return latLng; }
    public void setTitle(String Title) {this.Title = Title; }
    public void setAddress(String Address) {this.Address = Address; }
    public void setLatLng(MyLatLng latLng) { this.latLng = latLng; }

}
