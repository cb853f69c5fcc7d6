/*
 * Holds one record of 27 string fields, plus a few extra text fields, two flags and a reference
 * coordinate, all kept as strings so that empty or literal "null" values can pass between layers.
 * The full constructor turns null or "null" into "", or into "0" for quantity, total, paid and
 * refund. The gett getters turn "null" into "", and the getdt getters go the other way, turning ""
 * back into "null" or "0". The numeric strings feed getSur and the epoch-millisecond strings feed
 * the getdatet formatters. The "lat,lon" location string, together with lat2/lon2, feeds
 * getDistance, which compareTo uses to sort records nearest first.
 */
package com.lantaza.fast.myclass;

import com.lantaza.fast.backstage.web.FlieSever;

import java.text.SimpleDateFormat;
import java.util.Date;

/**
 * Natural ordering looks only at getDistance, so two records with different fields but the same
 * distance compare as equal.
 */
public class Machine_21  implements Comparable<Machine_21>{ 
    private String code;
    private String createTime;
    private String serial;
    private String quantity;
    private String total;
    private String paid;
    private String refund;
    private String status;
    private String owner;
    private String city;
    private String district;
    private String street;
    private String startTime;
    private String phone;
    private String contact;
    private String endTime;
    private String note;
    private String tag;
    private String source;
    private String dueDate;
    private String channel;
    private String bankNo;
    private String payer;
    private String payee;
    private String typeLabel;
    private String draftLabel;
    private String extra;
	  
	  /**
	   * Starts every field non-null, so the gett and getdt getters can call equals without a null
	   * check; the four numeric fields start at "0" so getSur can parse them.
	   */
	  public Machine_21() {  
        super();  
        code = "";
		createTime = "";
		serial = "";
		quantity = "0";
		total = "0";
		paid = "0";
		refund = "0";
		status = "";
		owner = "";
		city = "";
		district = "";
		street = "";
		startTime = "";
		phone = "";
		contact = "";
		endTime = "";
		note = "";
		tag = "";
		source = "";
		dueDate = "";
		channel = "";
		bankNo = "";
		payer = "";
		payee = "";
		// Only typeLabel and draftLabel get non-empty labels here; the full constructor gives them
		// "" instead when passed null or "null".
		typeLabel = "默认";
		draftLabel = "暂存";
		extra = "";

    } 

	  /**
	   * Arguments follow the field order. Each null or literal "null" argument is replaced, so no
	   * field is left null after this constructor.
	   */
	  public Machine_21(String code, String createTime, String serial,
			String quantity, String total, String paid, String refund,
			String status, String owner, String city, String district,
			String street, String startTime, String phone, String contact,
			String endTime, String note, String tag, String source,
			String dueDate, String channel, String bankNo, String payer,
			String payee, String typeLabel, String draftLabel, String extra) {
		super();
		if((code != null) && (!code.equals("null")))
			this.code = code;
		else
			this.code = "";
		if((createTime != null) && (!createTime.equals("null")))
			this.createTime = createTime;
		else
			this.createTime = "";
		if((serial != null)&& (!serial.equals("null")))
			this.serial = serial;
		else
			this.serial = "";
		// quantity, total, paid and refund fall back to "0" rather than "" so they still parse as
		// numbers later.
		if((quantity != null)&& (!quantity.equals("null")))
			this.quantity = quantity;
		else
			this.quantity = "0";
		if((total != null)&& (!total.equals("null")))
			this.total = total;
		else
			this.total = "0";
		if((paid != null)&& (!paid.equals("null")))
			this.paid = paid;
		else
			this.paid = "0";
		if((refund != null)&& (!refund.equals("null")))
			this.refund = refund;
		else
			this.refund = "0";
		if((status != null)&& (!status.equals("null")))
			this.status = status;
		else
			this.status = "";
		if((owner != null)&& (!owner.equals("null")))
			this.owner = owner;
		else
			this.owner = "";
		if((city != null)&& (!city.equals("null")))
			this.city = city;
		else
			this.city = "";
		if((district != null)&& (!district.equals("null")))
			this.district = district;
		else
			this.district = "";
		if((street != null)&& (!street.equals("null")))
			this.street = street;
		else
			this.street = "";
		if((startTime != null)&& (!startTime.equals("null")))
			this.startTime = startTime;
		else
			this.startTime = "";
		if((phone != null)&& (!phone.equals("null")))
			this.phone = phone;
		else
			this.phone = "";
		if((contact != null)&& (!contact.equals("null")))
			this.contact = contact;
		else
			this.contact = "";
		if((endTime != null)&& (!endTime.equals("null")))
			this.endTime = endTime;
		else
			this.endTime = "";
		if((note != null)&& (!note.equals("null")))
			this.note = note;
		else
			this.note = "";
		if((tag != null)&& (!tag.equals("null")))
			this.tag = tag;
		else
			this.tag = "";
		if((source != null)&& (!source.equals("null")))
			this.source = source;
		else
			this.source = "";
		if((dueDate != null)&& (!dueDate.equals("null")))
			this.dueDate = dueDate;
		else
			this.dueDate = "";
		if((channel != null)&& (!channel.equals("null")))
			this.channel = channel;
		else
			this.channel = "";
		if((bankNo != null)&& (!bankNo.equals("null")))
			this.bankNo = bankNo;
		else
			this.bankNo = "";
		if((payer != null)&& (!payer.equals("null")))
			this.payer = payer;
		else
			this.payer = "";
		if((payee != null)&& (!payee.equals("null")))
			this.payee = payee;
		else
			this.payee = "";
		if((typeLabel != null)&& (!typeLabel.equals("null")))
			this.typeLabel = typeLabel;
		else
			this.typeLabel = "";
		if((draftLabel != null)&& (!draftLabel.equals("null")))
			this.draftLabel = draftLabel;
		else
			this.draftLabel = "";
		if((extra != null)&& (!extra.equals("null")))
			this.extra = extra;
		else
			this.extra = "";
	}
	
	/**
	 * Returns total minus paid minus refund. Each of the three must parse with Double.parseDouble,
	 * so a value set to "" or text through a setter throws NumberFormatException here.
	 */
	public String getSur(){
		
		// For example, total "100", paid "30" and refund "5" give 65.0, which is then passed to
		// FlieSever.GetSplitDouble to build the returned string.
		return FlieSever.GetSplitDouble(Double.parseDouble(total)-Double.parseDouble(paid)-Double.parseDouble(refund));
	}
	

		/**
		 * These extra fields are not set by either constructor; they start as "" and change only
		 * through their setters.
		 */
		private String name = "";
	    private String address = "";
	    private String remark = "";
	    private String category = "";
	    private String location = "";
	    private String RequestMethod = "";
	    /**
	     * Package-private flags. IsReviewer is filled from a string by setIsReviewer, and IsSelect
	     * is read and written through getSelect and setSelect.
	     */
	    boolean IsReviewer = false;
	    boolean IsSelect = false;
	    
	    /**
	     * Each instance has its own pair of formatters: sdf_time is used for startTime and
	     * endTime, and sdf_date for createTime and dueDate.
	     */
	    SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	    SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");

	    
	    /**
	     * Reference point for getDistance, set from outside through setLat2 and setLon2; the value
	     * 0 is treated as "not set".
	     */
	    double lat2 = 0;
	    double lon2 = 0;
	    
	    /**
	     * Returns the distance in metres from location to (lat2, lon2), or the sentinel 999999
	     * when it cannot be worked out. compareTo relies on this, so unplaced records sort after
	     * any distance below 999999.
	     */
	    public int getDistance(){
	    	
	    	
	    	// A coordinate that is exactly 0 counts as unset, so a reference point on the equator
	    	// or the prime meridian also gives 999999.
	    	if((lat2 != 0) &&(lon2 != 0)){
	    		
	    		// Catches "null" anywhere in the string, for example "null,null".
	    		if(location.contains("null"))
	    			return 999999;
	    		else{
	    		
	    		// For example, "30.5, 114.3" splits into "30.5" and " 114.3", and trim removes the
	    		// space. An empty location splits into one part and falls to the 999999 branch.
	    		String r[] = location.split(",");
	    		if(r.length == 2){
    		    	double lat1 = Double.parseDouble(r[0].trim());
    		    	double lon1 = Double.parseDouble(r[1].trim());

    		    	return calculateDistance(lat1,lon1 ,lat2,lon2);
	    		}else
	    			return 999999;

	    		}
    		}else
    			return 999999;

	    	

	    }
	    

	    /**
	     * Haversine great-circle distance on a sphere of radius 6371 km. Inputs are degrees and
	     * the result is in whole metres.
	     */
	    public static int calculateDistance(double lat1, double lon1, double lat2,
	            double lon2) {
	    	 final double EARTH_RADIUS = 6371; // 地球半径，单位为千米

	         // Worked case: two points one degree of latitude apart give latDistance of about
	         // 0.017453 rad, a of about 7.615e-5 and c of about 0.017453, so the distance is about
	         // 6371 × 0.017453 × 1000 ≈ 111195 m.
	         double latDistance = Math.toRadians(lat2 - lat1);
	         double lonDistance = Math.toRadians(lon2 - lon1);
	         double a = Math.sin(latDistance / 2) * Math.sin(latDistance / 2)
	                 + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
	                 * Math.sin(lonDistance / 2) * Math.sin(lonDistance / 2);
	         double c = 2 * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a));
	         double distance = EARTH_RADIUS * c * 1000; // 结果转换为米
			// The string that FlieSever.GetSplit returns for the distance with 0 must be a plain
			// integer for Integer.parseInt to accept it, otherwise NumberFormatException is
			// thrown.
			return Integer.parseInt(FlieSever.GetSplit(distance,0));
	    }


		/**
		 * Every gett getter hides the literal text "null" as "" and returns anything else
		 * unchanged.
		 */
		public String gett21000() {
			if(code.equals("null"))
				return "";
			return code;
		}


		/**
		 * Setters store their argument as given, with no filtering. Passing null makes the
		 * matching getter throw NullPointerException, because the getter calls equals on the
		 * field.
		 */
		public void sett21000(String code) {
			this.code = code;
		}


		public String gett21001() {
			if(createTime.equals("null"))
				return "";
			return createTime;
		}


		public void sett21001(String createTime) {
			this.createTime = createTime;
		}


		public String gett21002() {
			if(serial.equals("null"))
				return "";
			return serial;
		}


		public void sett21002(String serial) {
			this.serial = serial;
		}


		/**
		 * Unlike the constructor, this getter returns "" for "null", not "0", so callers doing
		 * arithmetic should not rely on it.
		 */
		public String gett21003() {
			if(quantity.equals("null"))
				return "";
			return quantity;
		}


		public void sett21003(String quantity) {
			this.quantity = quantity;
		}


		public String gett21004() {
			if(total.equals("null"))
				return "";
			return total;
		}


		public void sett21004(String total) {
			this.total = total;
		}


		public String gett21005() {
			if(paid.equals("null"))
				return "";
			return paid;
		}


		public void sett21005(String paid) {
			this.paid = paid;
		}


		public String gett21006() {
			if(refund.equals("null"))
				return "";
			return refund;
		}


		public void sett21006(String refund) {
			this.refund = refund;
		}


		public String gett21007() {
			if(status.equals("null"))
				return "";
			return status;
		}


		public void sett21007(String status) {
			this.status = status;
		}


		public String gett21008() {
			if(owner.equals("null"))
				return "";
			return owner;
		}


		public void sett21008(String owner) {
			this.owner = owner;
		}


		public String gett21009() {
			if(city.equals("null"))
				return "";
			return city;
		}


		public void sett21009(String city) {
			this.city = city;
		}


		public String gett21010() {
			if(district.equals("null"))
				return "";
			return district;
		}


		public void sett21010(String district) {
			this.district = district;
		}


		public String gett21011() {
			if(street.equals("null"))
				return "";
			return street;
		}


		public void sett21011(String street) {
			this.street = street;
		}


		public String gett21012() {
			if(startTime.equals("null"))
				return "";
			return startTime;
		}


		public void sett21012(String startTime) {
			this.startTime = startTime;
		}


		public String gett21013() {
			if(phone.equals("null"))
				return "";
			return phone;
		}


		public void sett21013(String phone) {
			this.phone = phone;
		}


		public String gett21014() {
			if(contact.equals("null"))
				return "";
			return contact;
		}


		public void sett21014(String contact) {
			this.contact = contact;
		}


		public String gett21015() {
			if(endTime.equals("null"))
				return "";
			return endTime;
		}


		public void sett21015(String endTime) {
			this.endTime = endTime;
		}


		public String gett21016() {
			if(note.equals("null"))
				return "";
			return note;
		}


		public void sett21016(String note) {
			this.note = note;
		}


		public String gett21017() {
			if(tag.equals("null"))
				return "";
			return tag;
		}


		public void sett21017(String tag) {
			this.tag = tag;
		}


		public String gett21018() {
			if(source.equals("null"))
				return "";
			return source;
		}


		public void sett21018(String source) {
			this.source = source;
		}


		public String gett21019() {
			if(dueDate.equals("null"))
				return "";
			return dueDate;
		}


		public void sett21019(String dueDate) {
			this.dueDate = dueDate;
		}


		public String gett21020() {
			if(channel.equals("null"))
				return "";
			return channel;
		}


		public void sett21020(String channel) {
			this.channel = channel;
		}


		public String gett21021() {
			if(bankNo.equals("null"))
				return "";
			return bankNo;
		}


		public void sett21021(String bankNo) {
			this.bankNo = bankNo;
		}


		public String gett21022() {
			if(payer.equals("null"))
				return "";
			return payer;
		}


		public void sett21022(String payer) {
			this.payer = payer;
		}


		public String gett21023() {
			if(payee.equals("null"))
				return "";
			return payee;
		}


		public void sett21023(String payee) {
			this.payee = payee;
		}


		public String gett21024() {
			if(typeLabel.equals("null"))
				return "";
			return typeLabel;
		}


		public void sett21024(String typeLabel) {
			this.typeLabel = typeLabel;
		}


		public String gett21025() {
			if(draftLabel.equals("null"))
				return "";
			return draftLabel;
		}


		public void sett21025(String draftLabel) {
			this.draftLabel = draftLabel;
		}


		public String gett21026() {
			if(extra.equals("null"))
				return "";
			return extra;
		}


		public void sett21026(String extra) {
			this.extra = extra;
		}


	/**
	 * name also drives getSign and getTitle.
	 */
	public String gett01004() {
		if(name.equals("null"))
			return "";
		return name;
	}

	
	public String gett07001() {
		if(address.equals("null"))
			return "";
		return address;
	}

	
	public String gett05002() {
		if(remark.equals("null"))
			return "";
		return remark;
	}

	public String gett02001() {
		if(category.equals("null"))
			return "";
		return category;
	}
	
	public void sett01004(String name) {
		this.name = name;
	}

	
	public void sett07001(String address) {
		this.address = address;
	}
	
	public void sett05002(String remark) {
		this.remark = remark;
	}

	
	/**
	 * Returned raw, with no "null" mapping, unlike the text getters.
	 */
	public String getRequestMethod() {
		return RequestMethod;
	}

	
	public void setRequestMethod(String requestMethod) {
		RequestMethod = requestMethod;
	}

	
	public void sett02001(String category) {
		this.category = category;
	}

	
	public boolean isIsReviewer() {
		return IsReviewer;
	}

	
	/**
	 * Boolean.parseBoolean gives true only for "true" in any letter case; null or any other text
	 * gives false.
	 */
	public void setIsReviewer(String isReviewer) {
		IsReviewer = Boolean.parseBoolean(isReviewer);
	}
	
	
	

	
	/**
	 * Plain read of the selection flag that setSelect writes.
	 */
	public boolean getSelect() {
		return IsSelect;
	}

	
	public void setSelect(boolean isSelect) {
		IsSelect = isSelect;
	}



	/**
	 * location holds "lat,lon" text, written by either sett01009 overload and parsed by
	 * getDistance and getLatLng.
	 */
	public String gett01009() {
		if(location.equals("null"))
			return "";
		return location;
	}



	public void sett01009(String location) {
		this.location = location;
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
	 * Each getdt getter is the reverse of its gett getter: an empty field comes back as the text
	 * "null", so the value survives formats where "" and a missing value differ.
	 */
	public String getdt01009(){
		if(location.equals(""))
			return "null";
		else
			return location;
	}
	public String getdt21000(){
		if(code.equals(""))
			return "null";
		else
			return code;
	}
	public String getdt21001(){
		if(createTime.equals(""))
			return "null";
		else
			return createTime;
	}
	public String getdt21002(){
		if(serial.equals(""))
			return "null";
		else
			return serial;
	}
	/**
	 * quantity and total map "" to "0" instead of "null", keeping them numeric.
	 */
	public String getdt21003(){
		if(quantity.equals(""))
			return "0";
		else
			return quantity;
	}
	public String getdt21004(){
		if(total.equals(""))
			return "0";
		else
			return total;
	}
	/**
	 * paid and refund map "" to "null", unlike quantity and total, even though the constructor
	 * defaults them to "0".
	 */
	public String getdt21005(){
		if(paid.equals(""))
			return "null";
		else
			return paid;
	}
	public String getdt21006(){
		if(refund.equals(""))
			return "null";
		else
			return refund;
	}
	public String getdt21007(){
		if(status.equals(""))
			return "null";
		else
			return status;
	}
	public String getdt21008(){
		if(owner.equals(""))
			return "null";
		else
			return owner;
	}
	public String getdt21009(){
		if(city.equals(""))
			return "null";
		else
			return city;
	}
	public String getdt21010(){
		if(district.equals(""))
			return "null";
		else
			return district;
	}
	public String getdt21011(){
		if(street.equals(""))
			return "null";
		else
			return street;
	}
	public String getdt21012(){
		if(startTime.equals(""))
			return "null";
		else
			return startTime;
	}
	public String getdt21013(){
		if(phone.equals(""))
			return "null";
		else
			return phone;
	}
	public String getdt21014(){
		if(contact.equals(""))
			return "null";
		else
			return contact;
	}
	public String getdt21015(){
		if(endTime.equals(""))
			return "null";
		else
			return endTime;
	}
	public String getdt21016(){
		if(note.equals(""))
			return "null";
		else
			return note;
	}
	public String getdt21017(){
		if(tag.equals(""))
			return "null";
		else
			return tag;
	}
	public String getdt21018(){
		if(source.equals(""))
			return "null";
		else
			return source;
	}
	public String getdt21019(){
		if(dueDate.equals(""))
			return "null";
		else
			return dueDate;
	}
	public String getdt21020(){
		if(channel.equals(""))
			return "null";
		else
			return channel;
	}
	public String getdt21021(){
		if(bankNo.equals(""))
			return "null";
		else
			return bankNo;
	}
	public String getdt21022(){
		if(payer.equals(""))
			return "null";
		else
			return payer;
	}
	public String getdt21023(){
		if(payee.equals(""))
			return "null";
		else
			return payee;
	}
	public String getdt21024(){
		if(typeLabel.equals(""))
			return "null";
		else
			return typeLabel;
	}
	public String getdt21025(){
		if(draftLabel.equals(""))
			return "null";
		else
			return draftLabel;
	}
	public String getdt21026(){
		if(extra.equals(""))
			return "null";
		else
			return extra;
	}
	public String getdt02001(){
		if(category.equals(""))
			return "null";
		else
			return category;
	}

	public String getdt01004(){
		if(name.equals(""))
			return "null";
		else
			return name;
	}
	public String getdt07001(){
		if(address.equals(""))
			return "null";
		else
			return address;
	}
	public String getdt05002(){
		if(remark.equals(""))
			return "null";
		else
			return remark;
	}
	
	/**
	 * Treats createTime as epoch milliseconds and formats it as yyyy-MM-dd in the JVM default time
	 * zone; for example, "86400000" is one day after the epoch. "" and "0" give "". Parse errors
	 * are swallowed by the catch, so non-numeric text also yields "".
	 */
	public String getdatet21001(){
    	String str = "";
    	try{
    		if((!createTime.equals(""))&&(!createTime.equals("0"))){
    			Date date =new Date(Long.parseLong(createTime)); 
    			str = sdf_date.format(date);
    		}else {
    			str = "";
    		}
    	}catch(Exception e){}

    	return str;
    }
	/**
	 * Same conversion as getdatet21001, applied to dueDate.
	 */
	public String getdatet21019(){
    	String str = "";
    	try{
    		if((!dueDate.equals(""))&&(!dueDate.equals("0"))){
    			Date date =new Date(Long.parseLong(dueDate)); 
    			str = sdf_date.format(date);
    		}else {
    			str = "";
    		}
    	}catch(Exception e){}

    	return str;
    }
	/**
	 * Formats startTime with date and time. There is no catch here, so non-numeric text throws
	 * NumberFormatException to the caller.
	 */
	public String getdatet21012(){
    	String str = "";
    	if((!startTime.equals(""))&&(!startTime.equals("0"))){
    		Date date =new Date(Long.parseLong(startTime)); 
    		str = sdf_time.format(date);
    	}else {
    		str = "";
    	}
    	return str;
    }
	/**
	 * Same as getdatet21012, applied to endTime.
	 */
	public String getdatet21015(){
    	String str = "";
    	if((!endTime.equals(""))&&(!endTime.equals("0"))){
    		Date date =new Date(Long.parseLong(endTime)); 
    		str = sdf_time.format(date);
    	}else {
    		str = "";
    	}
    	return str;
    }
	
	/**
	 * Builds the "lat,lon" form that getDistance and getLatLng split on the comma, latitude first.
	 */
	public void sett01009(MyLatLng location){
		this.location = location.getLatitude()+","+location.getLongitude();
	}
	
	/**
	 * Returns null unless location has exactly two comma-separated parts; two non-numeric parts
	 * still throw NumberFormatException.
	 */
	public MyLatLng getLatLng(){
		String r[] = location.split(",");
		if(r.length !=2)
			return null;
		return new MyLatLng(Double.parseDouble(r[0]), Double.parseDouble(r[1]));
	}
	
	/**
	 * First character of name; an empty name throws StringIndexOutOfBoundsException, so callers
	 * need a non-empty name.
	 */
	public String getSign(){

		return ""+name.charAt(0);
	}
    
    /**
     * Maps only the literal text "null" to ""; any other name, including "", is returned
     * unchanged.
     */
    public String getTitle(){

		
		return name.equals("null")?"":name;

	}

    
    

    /**
     * Sorts by getDistance in ascending order. The int values are widened to long before
     * comparing, and each call recomputes both distances.
     */
    @Override
    public  int compareTo(Machine_21 compare) { 
    	
    	return Long.compare(getDistance(), compare.getDistance());

    } // 结果从小到大为升序，从大到小为降序
	
	
}
