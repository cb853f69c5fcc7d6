/*
 * Holds a row of string fields, where a missing value is stored as "" and is written back out as
 * the literal text "null", plus a reference point (lat2, lon2) used for distance sorting. The
 * 17-argument constructor turns null or "null" into "". The gett accessors map a stored "null" to
 * "", and the getdt accessors map "" back to "null". t01009 is read as a "latitude,longitude"
 * pair, and getDistance measures from it to the reference point in metres. compareTo sorts on that
 * distance, so lat2 and lon2 must be set before sorting.
 */
package com.lantaza.fast.myclass;

import com.lantaza.fast.backstage.web.FlieSever;

public class Machine_01 implements Comparable<Machine_01>{
	/**
	 * t07001, t02001, t05000 and t05002 are not taken by either constructor, so they stay "" until
	 * their setters are called.
	 */
	private String t07001 = "";
	private String t02001 = "";
	private String t05000 = "";
	private String t05002 = "";
	private String t01000 = "";
	private String t01001 = "";
	private String t01002 = "";
	private String t01003 = "";
	private String t01004 = "";
	private String t01005 = "";
	private String t01006 = "";
	private String t01007 = "";
	private String t01008 = "";
	private String t01009 = "";
	private String t01010 = "";
	private String t01011 = "";
	private String t01012 = "";
	private String t01013 = "";
	private String t01014 = "";
	private String t01015 = "";
	private String t01016 = "";
	/**
	 * Package-private and 0 by default; getDistance treats exactly 0 in either value as no
	 * reference point.
	 */
	double lat2 = 0 ;
	double lon2 = 0 ;

	/**
	 * Leaves every string field as "", so gett returns "" and getdt returns "null" for each.
	 */
	public Machine_01() {
		super();
		t01000 = "";
		t01001 = "";
		t01002 = "";
		t01003 = "";
		t01004 = "";
		t01005 = "";
		t01006 = "";
		t01007 = "";
		t01008 = "";
		t01009 = "";
		t01010 = "";
		t01011 = "";
		t01012 = "";
		t01013 = "";
		t01014 = "";
		t01015 = "";
		t01016 = "";
	}

	public Machine_01(String t01000, String t01001, String t01002, String t01003,
			String t01004, String t01005, String t01006, String t01007,
			String t01008, String t01009, String t01010, String t01011,
			String t01012, String t01013, String t01014, String t01015,
			String t01016) {
		super();
		// Each argument gets the same rule: null or the literal "null" is stored as "", and
		// anything else is kept as given.
		if(t01000 != null && !t01000.equals("null")){
			this.t01000 = t01000;
		}else{
			this.t01000 = "";
		}
		if(t01001 != null && !t01001.equals("null")){
			this.t01001 = t01001;
		}else{
			this.t01001 = "";
		}
		if(t01002 != null && !t01002.equals("null")){
			this.t01002 = t01002;
		}else{
			this.t01002 = "";
		}
		if(t01003 != null && !t01003.equals("null")){
			this.t01003 = t01003;
		}else{
			this.t01003 = "";
		}
		if(t01004 != null && !t01004.equals("null")){
			this.t01004 = t01004;
		}else{
			this.t01004 = "";
		}
		if(t01005 != null && !t01005.equals("null")){
			this.t01005 = t01005;
		}else{
			this.t01005 = "";
		}
		if(t01006 != null && !t01006.equals("null")){
			this.t01006 = t01006;
		}else{
			this.t01006 = "";
		}
		if(t01007 != null && !t01007.equals("null")){
			this.t01007 = t01007;
		}else{
			this.t01007 = "";
		}
		if(t01008 != null && !t01008.equals("null")){
			this.t01008 = t01008;
		}else{
			this.t01008 = "";
		}
		if(t01009 != null && !t01009.equals("null")){
			this.t01009 = t01009;
		}else{
			this.t01009 = "";
		}
		if(t01010 != null && !t01010.equals("null")){
			this.t01010 = t01010;
		}else{
			this.t01010 = "";
		}
		if(t01011 != null && !t01011.equals("null")){
			this.t01011 = t01011;
		}else{
			this.t01011 = "";
		}
		if(t01012 != null && !t01012.equals("null")){
			this.t01012 = t01012;
		}else{
			this.t01012 = "";
		}
		if(t01013 != null && !t01013.equals("null")){
			this.t01013 = t01013;
		}else{
			this.t01013 = "";
		}
		if(t01014 != null && !t01014.equals("null")){
			this.t01014 = t01014;
		}else{
			this.t01014 = "";
		}
		if(t01015 != null && !t01015.equals("null")){
			this.t01015 = t01015;
		}else{
			this.t01015 = "";
		}
		if(t01016 != null && !t01016.equals("null")){
			this.t01016 = t01016;
		}else{
			this.t01016 = "";
		}
	}
	
	/**
	 * Returns the whole-metre distance from t01009 to (lat2, lon2), or 999999 when either point is
	 * unusable, so such entries sort after any nearer one.
	 */
	public int getDistance(){
		// A t01009 such as "null,null" is caught here, before parseDouble would throw on it.
		if(lat2 == 0 || lon2 ==0 || t01009.contains("null")){
			return 999999;
		}
		String[] lng = t01009.split(",");
		// "1.5,2.5" splits into two parts and continues; "", "1.5" or "1,2,3" return 999999.
		// Non-numeric parts still reach parseDouble and throw NumberFormatException.
		if(lng.length != 2){
			return 999999;
		}
		double lat1 = Double.parseDouble(lng[0].trim());
		double lon1 = Double.parseDouble(lng[1].trim());
		return calculateDistance(lat1,lon1,lat2,lon2);
	}
	
	/**
	 * Haversine great-circle distance on a sphere. Example: from (0,0) to (1,0) gives latDistance
	 * 0.017453 rad, a ≈ 7.615e-5 and c ≈ 0.017453, so 6371 × 0.017453 × 1000 ≈ 111195 metres.
	 */
	public static int calculateDistance(double lat1, double lon1, double lat2, double lon2) {

        final double EARTH_RADIUS = 6371.0; // 地球平均半徑（以千米為單位）

        double latDistance = Math.toRadians(lat2 - lat1);
        double lonDistance = Math.toRadians(lon2 - lon1);

        double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);

        double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));

        // The radius is in kilometres, so multiplying by 1000 gives metres.
        double distance = EARTH_RADIUS * c * 1000;

        // The value returned by FlieSever.GetSplit is parsed with Integer.parseInt, so it must be
        // a plain integer string or this throws NumberFormatException.
        return Integer.parseInt(FlieSever.GetSplit(distance,0)) ;
    }

	/**
	 * Setters store values unchecked, so each gett accessor maps a stored "null" back to "" on
	 * read.
	 */
	public String gett01000() {
		return t01000.equals("null")?"":t01000;
	}

	/**
	 * Stores the value as given, with none of the constructor's null handling.
	 */
	public void sett01000(String t01000) {
		this.t01000 = t01000;
	}

	public String gett01001() {
		return t01001.equals("null")?"":t01001;
	}

	public void sett01001(String t01001) {
		this.t01001 = t01001;
	}

	public String gett01002() {
		return t01002.equals("null")?"":t01002;
	}

	public void sett01002(String t01002) {
		this.t01002 = t01002;
	}

	public String gett01003() {
		return t01003.equals("null")?"":t01003;
	}

	public void sett01003(String t01003) {
		this.t01003 = t01003;
	}

	public String gett01004() {
		return t01004.equals("null")?"":t01004;
	}

	public void sett01004(String t01004) {
		this.t01004 = t01004;
	}

	public String gett01005() {
		return t01005.equals("null")?"":t01005;
	}

	public void sett01005(String t01005) {
		this.t01005 = t01005;
	}

	public String gett01006() {
		return t01006.equals("null")?"":t01006;
	}

	public void sett01006(String t01006) {
		this.t01006 = t01006;
	}

	public String gett01007() {
		return t01007.equals("null")?"":t01007;
	}

	public void sett01007(String t01007) {
		this.t01007 = t01007;
	}

	public String gett01008() {
		return t01008.equals("null")?"":t01008;
	}

	public void sett01008(String t01008) {
		this.t01008 = t01008;
	}

	public String gett01009() {
		return t01009.equals("null")?"":t01009;
	}

	public void sett01009(String t01009) {
		this.t01009 = t01009;
	}

	public String gett01010() {
		return t01010.equals("null")?"":t01010;
	}

	public void sett01010(String t01010) {
		this.t01010 = t01010;
	}

	public String gett01011() {
		return t01011.equals("null")?"":t01011;
	}

	public void sett01011(String t01011) {
		this.t01011 = t01011;
	}

	public String gett01012() {
		return t01012.equals("null")?"":t01012;
	}

	public void sett01012(String t01012) {
		this.t01012 = t01012;
	}

	public String gett01013() {
		return t01013.equals("null")?"":t01013;
	}

	public void sett01013(String t01013) {
		this.t01013 = t01013;
	}

	public String gett01014() {
		return t01014.equals("null")?"":t01014;
	}

	public void sett01014(String t01014) {
		this.t01014 = t01014;
	}

	public String gett01015() {
		return t01015.equals("null")?"":t01015;
	}

	public void sett01015(String t01015) {
		this.t01015 = t01015;
	}

	public String gett01016() {
		return t01016.equals("null")?"":t01016;
	}

	public void sett01016(String t01016) {
		this.t01016 = t01016;
	}

	public String gett07001() {
		return t07001.equals("null")?"":t07001;
	}

	public String gett02001() {
		return t02001.equals("null")?"":t02001;
	}

	public void sett07001(String t07001) {
		this.t07001 = t07001;
	}

	public void sett02001(String t02001) {
		this.t02001 = t02001;
	}

	public String gett05000() {
		return t05000.equals("null")?"":t05000;
	}

	public void sett05000(String t05000) {
		this.t05000 = t05000;
	}

	public String gett05002() {
		return t05002.equals("null")?"":t05002;
	}

	public void sett05002(String t05002) {
		this.t05002 = t05002;
	}


	public double getLat2() {
		return lat2;
	}
	public double getLon2() {
		return lon2;
	}
	public void setLat2(double lat2) {
		this.lat2 = lat2;
	}
	public void setLon2(double lon2) {
		this.lon2 = lon2;
	}

	/**
	 * The reverse of gett: an empty field is returned as the text "null" and anything else
	 * unchanged; for example, "" gives "null" and "abc" gives "abc".
	 */
	public String getdt05000(){
		return t05000.equals("")?"null":t05000;
	}
	public String getdt05002(){
		return t05002.equals("")?"null":t05002;
	}
	public String getdt01000(){
		return t01000.equals("")?"null":t01000;
	}
	public String getdt01001(){
		return t01001.equals("")?"null":t01001;
	}
	public String getdt01002(){
		return t01002.equals("")?"null":t01002;
	}
	public String getdt01003(){
		return t01003.equals("")?"null":t01003;
	}
	public String getdt01004(){
		return t01004.equals("")?"null":t01004;
	}
	public String getdt01005(){
		return t01005.equals("")?"null":t01005;
	}
	public String getdt01006(){
		return t01006.equals("")?"null":t01006;
	}
	public String getdt01007(){
		return t01007.equals("")?"null":t01007;
	}
	public String getdt01008(){
		return t01008.equals("")?"null":t01008;
	}
	public String getdt01009(){
		return t01009.equals("")?"null":t01009;
	}
	public String getdt01010(){
		return t01010.equals("")?"null":t01010;
	}
	public String getdt01011(){
		return t01011.equals("")?"null":t01011;
	}
	public String getdt01012(){
		return t01012.equals("")?"null":t01012;
	}
	public String getdt01013(){
		return t01013.equals("")?"null":t01013;
	}
	public String getdt01014(){
		return t01014.equals("")?"null":t01014;
	}
	public String getdt01015(){
		return t01015.equals("")?"null":t01015;
	}
	public String getdt01016(){
		return t01016.equals("")?"null":t01016;
	}
	public String getdt07001(){
		return t07001.equals("")?"null":t07001;
	}
	public String getdt02001(){
		return t02001.equals("")?"null":t02001;
	}
	/**
	 * Writes the two coordinates joined by a comma, the same form that getDistance and getLatLng
	 * split on.
	 */
	public void sett01009(MyLatLng cenLatLng) {
		this.t01009 = cenLatLng.getLatitude()+","+cenLatLng.getLongitude();
	}

	/**
	 * Returns null unless t01009 has exactly two comma-separated parts; parts that are not numbers
	 * make parseDouble throw.
	 */
	public MyLatLng getLatLng() {
		String[] lng = t01009.split(",");
		if(lng.length != 2){
			return null;
		}
		double lat = Double.parseDouble(lng[0]);
		double lon = Double.parseDouble(lng[1]);
		return new MyLatLng(lat, lon);
	}
	
	/**
	 * Returns the first character of t01004 as a string; an empty t01004, as the no-argument
	 * constructor leaves it, makes charAt throw StringIndexOutOfBoundsException.
	 */
	public String getSign() {
		return t01004.charAt(0)+"";
	}

	/**
	 * Returns the same value as gett01004.
	 */
	public String getTitle() {
		return t01004.equals("null")?"":t01004;
	}
	
	/**
	 * Orders ascending by getDistance. Both distances are recomputed on every comparison, so
	 * changing lat2, lon2 or t01009 during a sort changes the order.
	 */
	@Override
	public int compareTo(Machine_01 compare) {
		return Long.compare(getDistance(), compare.getDistance());
	}
}
