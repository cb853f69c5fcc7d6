/*
 * Holds one record as thirteen text fields plus two name fields and a request-method marker, all
 * kept as strings so screen code can bind them directly. Data enters in one of two ways: the
 * thirteen-argument constructor turns null or the literal text "null" into "", and the setters
 * store whatever they are given. Three kinds of accessor then shape the text on read. gett maps
 * "null" to "". getdt maps "" to the text "null", or to "0" for 25004. getdatet reads a
 * millisecond count and formats it as a date or a date-time.
 */
package com.lantaza.fast.myclass;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Machine_25 {

	/**
	 * Both constructors set all thirteen value25 fields to non-null strings. Every getter calls
	 * equals on its field, so a setter given null would make that field's getters throw
	 * NullPointerException.
	 */
	private String value25000;//系统编码【数字】
	private String value25001;//物料编码【字符串】
	private String value25002;//物料名称【字符串】
	/**
	 * getdatet25003 parses this field as milliseconds since the epoch and shows only the date
	 * part.
	 */
	private String value25003;//计划开工日期【日期】
	private String value25004;//计划开工时间【数字】
	private String value25005;//程序编码【字符串】
	private String value25006;//程序名称【字符串】
	/**
	 * getdatet25007 parses this field as milliseconds and shows it with seconds precision.
	 */
	private String value25007;//实际开工时间【日期时间】
	private String value25008;//实际报工数量【数字】
	private String value25009;//不良品数【数字】
	/**
	 * getdatet25010 parses this field as milliseconds, in the same way as value25007.
	 */
	private String value25010;//实际完工时间【日期时间】
	private String value25011;//依据模具寿命生成整改记录【字符串】;
	private String value25012;//工序生产履历寿命【数字】

	/**
	 * Neither constructor sets these two fields. Their "" initializer is what keeps gett05002 and
	 * getdt05002 from calling equals on null before sett05002 or sett06002 runs.
	 */
	private String value05002 = "";//机械名称【字符串】;
	private String value06002 = "";//设备名称【字符串】;
	/**
	 * Unlike the value fields, this one is returned exactly as stored, with no "null" mapping in
	 * either direction.
	 */
	private String RequestMethod = "";
	
	/**
	 * 日期型数据转换格式
	 */
	SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Both formatters use the default locale and time zone, so the same millisecond value can show
	 * a different day on devices set to different zones. Each instance is shared by every getdatet
	 * call on this object.
	 */
	SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	

	/**
	 * Sets each value25 field to "" so a blank record can be filled through setters and read
	 * without null checks.
	 */
	public Machine_25() {
    	this.value25000 = "";
    	this.value25001 = "";
    	this.value25002 = "";
    	this.value25003 = "";
    	this.value25004 = "";
    	this.value25005 = "";
    	this.value25006 = "";
    	this.value25007 = "";
    	this.value25008 = "";
    	this.value25009 = "";
    	this.value25010 = "";
    	this.value25011 = "";
    	this.value25012 = "";
	}

	/**
	 * Arguments map in order onto value25000 through value25012. A null or exactly "null" argument
	 * is stored as "". Any other text is stored unchanged, including "" and "NULL", because equals
	 * is case-sensitive. For example, the arguments (null, "A", "null", …) store "", "A", "".
	 */
	public Machine_25(String value25000,
						String value25001,
						String value25002,
						String value25003,
						String value25004,
						String value25005,
						String value25006,
						String value25007,
						String value25008,
						String value25009,
						String value25010,
						String value25011,
						String value25012){
		

        //保障中文设置为""空值，使画面显示不为null
        if(value25000 == null || value25000.equals("null"))
        {
        	this.value25000 = "";
        }
        else
        {
        	this.value25000 = value25000;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value25001 == null || value25001.equals("null"))
        {
        	this.value25001 = "";
        }
        else
        {
        	this.value25001 = value25001;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value25002 == null || value25002.equals("null"))
        {
        	this.value25002 = "";
        }
        else
        {
        	this.value25002 = value25002;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value25003 == null || value25003.equals("null"))
        {
        	this.value25003 = "";
        }
        else
        {
        	this.value25003 = value25003;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value25004 == null || value25004.equals("null"))
        {
        	this.value25004 = "";
        }
        else
        {
        	this.value25004 = value25004;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value25005 == null || value25005.equals("null"))
        {
        	this.value25005 = "";
        }
        else
        {
        	this.value25005 = value25005;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value25006 == null || value25006.equals("null"))
        {
        	this.value25006 = "";
        }
        else
        {
        	this.value25006 = value25006;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value25007 == null || value25007.equals("null"))
        {
        	this.value25007 = "";
        }
        else
        {
        	this.value25007 = value25007;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value25008 == null || value25008.equals("null"))
        {
        	this.value25008 = "";
        }
        else
        {
        	this.value25008 = value25008;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value25009 == null || value25009.equals("null"))
        {
        	this.value25009 = "";
        }
        else
        {
        	this.value25009 = value25009;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value25010 == null || value25010.equals("null"))
        {
        	this.value25010 = "";
        }
        else
        {
        	this.value25010 = value25010;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value25011 == null || value25011.equals("null"))
        {
        	this.value25011 = "";
        }
        else
        {
        	this.value25011 = value25011;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value25012 == null || value25012.equals("null"))
        {
        	this.value25012 = "";
        }
        else
        {
        	this.value25012 = value25012;
        }
  
	}

	/**
	 * A field holding "null" can only have arrived through sett25000, since the constructor
	 * already replaces that text. Any other value, including "", comes back unchanged.
	 */
	public String gett25000() {
			return value25000.equals("null")?"":value25000;
	}

	/**
	 * Stores the argument without the null or "null" filtering the constructor applies, so cleanup
	 * happens only when gett or getdt reads the field.
	 */
	public void sett25000(String value25000) {
			this.value25000 = value25000;
	}
	public String gett25001() {
			return value25001.equals("null")?"":value25001;
	}

	public void sett25001(String value25001) {
			this.value25001 = value25001;
	}
	public String gett25002() {
			return value25002.equals("null")?"":value25002;
	}

	public void sett25002(String value25002) {
			this.value25002 = value25002;
	}
	public String gett25003() {
			return value25003.equals("null")?"":value25003;
	}

	public void sett25003(String value25003) {
			this.value25003 = value25003;
	}
	public String gett25004() {
			return value25004.equals("null")?"":value25004;
	}

	public void sett25004(String value25004) {
			this.value25004 = value25004;
	}
	public String gett25005() {
			return value25005.equals("null")?"":value25005;
	}

	public void sett25005(String value25005) {
			this.value25005 = value25005;
	}
	public String gett25006() {
			return value25006.equals("null")?"":value25006;
	}

	public void sett25006(String value25006) {
			this.value25006 = value25006;
	}
	public String gett25007() {
			return value25007.equals("null")?"":value25007;
	}

	public void sett25007(String value25007) {
			this.value25007 = value25007;
	}
	public String gett25008() {
			return value25008.equals("null")?"":value25008;
	}

	public void sett25008(String value25008) {
			this.value25008 = value25008;
	}
	public String gett25009() {
			return value25009.equals("null")?"":value25009;
	}

	public void sett25009(String value25009) {
			this.value25009 = value25009;
	}
	public String gett25010() {
			return value25010.equals("null")?"":value25010;
	}

	public void sett25010(String value25010) {
			this.value25010 = value25010;
	}
	public String gett25011() {
			return value25011.equals("null")?"":value25011;
	}

	public void sett25011(String value25011) {
			this.value25011 = value25011;
	}
	public String gett25012() {
			return value25012.equals("null")?"":value25012;
	}

	public void sett25012(String value25012) {
			this.value25012 = value25012;
	} 

	/**
	 * 画面显示项目：05002机械名称
	 */
	public String gett05002() {
			// Applies the same "null"-to-"" mapping as the value25 getters to the name set by
			// sett05002.
			return value05002.equals("null")?"":value05002;
	}
    
	/**
	 * 画面显示项目：06002设备名称
	 */
	public String gett06002() {
			return value06002.equals("null")?"":value06002;
	}
    
	/**
	 * 画面显示项目：05002机械名称
	 */
	public void sett05002(String _value05002) {
		    this.value05002 = _value05002;
	}
    
	/**
	 * 画面显示项目：06002设备名称
	 */
	public void sett06002(String _value06002) {
		    this.value06002 = _value06002;
	}
    
	/**
	 * 区别操作按钮的类型
	 */
	public String getRequestMethod() {
			return RequestMethod;
	}
    
	/**
	 * 区别操作按钮的类型
	 */
	public void setRequestMethod(String _RequestMethod) {
		    this.RequestMethod = _RequestMethod;
	}
	
    /**
     * 【25000】【画面显示】
     * 
     * @return the value25000
     */
    public String getdt25000() {
        // This is the reverse of gett25000. An empty field comes out as the text "null" and "12"
        // stays "12". A field that still holds "null" also comes out as "null".
        return value25000.equals("") ? "null" : value25000;
    }
    
    /**
     * 【25001】【画面显示】
     * 
     * @return the value25001
     */
    public String getdt25001() {
        return value25001.equals("") ? "null" : value25001;
    }
    
    /**
     * 【25002】【画面显示】
     * 
     * @return the value25002
     */
    public String getdt25002() {
        return value25002.equals("") ? "null" : value25002;
    }
    
    /**
     * 【25003】【画面显示】
     * 
     * @return the value25003
     */
    public String getdt25003() {
        return value25003.equals("") ? "null" : value25003;
    }
    
    /**
     * 【25004】【画面显示】
     * 
     * @return the value25004
     */
    public String getdt25004() {
        //要求null显示0
        return value25004.equals("") ? "0" : value25004;
    }
    
    /**
     * 【25005】【画面显示】
     * 
     * @return the value25005
     */
    public String getdt25005() {
        return value25005.equals("") ? "null" : value25005;
    }
    
    /**
     * 【25006】【画面显示】
     * 
     * @return the value25006
     */
    public String getdt25006() {
        return value25006.equals("") ? "null" : value25006;
    }
    
    /**
     * 【25007】【画面显示】
     * 
     * @return the value25007
     */
    public String getdt25007() {
        return value25007.equals("") ? "null" : value25007;
    }
    
    /**
     * 【25008】【画面显示】
     * 
     * @return the value25008
     */
    public String getdt25008() {
        return value25008.equals("") ? "null" : value25008;
    }
    
    /**
     * 【25009】【画面显示】
     * 
     * @return the value25009
     */
    public String getdt25009() {
        return value25009.equals("") ? "null" : value25009;
    }
    
    /**
     * 【25010】【画面显示】
     * 
     * @return the value25010
     */
    public String getdt25010() {
        return value25010.equals("") ? "null" : value25010;
    }
    
    /**
     * 【25011】【画面显示】
     * 
     * @return the value25011
     */
    public String getdt25011() {
        return value25011.equals("") ? "null" : value25011;
    }
    
    /**
     * 【25012】【画面显示】
     * 
     * @return the value25012
     */
    public String getdt25012() {
        return value25012.equals("") ? "null" : value25012;
    }
    
    /**
     * 【05002】机械名称【画面显示】
     * 
     * @return the value05002
     */
    public String getdt05002() {
        // Shows "null" when no name was set, because the field's initializer is "" and sett05002
        // was never called.
        return value05002.equals("") ? "null" : value05002;
    }
    
    /**
     * 【06002】设备名称【画面显示】
     * 
     * @return the value06002
     */
    public String getdt06002() {
        return value06002.equals("") ? "null" : value06002;
    }
    
    /**
     * 【value25003】【日期数字型】【画面显示】
     */
    public String getdatet25003() {
    	// Starts as "" so that a failure caught below leaves the result empty.
    	String value = "";
    	
    	try {
        	// Both "" and "0" give "" instead of formatting epoch zero. Any other text is read by
        	// Long.parseLong as milliseconds since 1970-01-01 UTC. For example, with a UTC default
        	// zone, "86400000" becomes "1970-01-02".
        	if (!this.value25003.equals("")&&!this.value25003.equals("0"))
        	{
        		Date date = new Date(Long.parseLong(this.value25003));
        		value = sdf_date.format(date);
        	}
        	else
        	{
        		value = "";
        	}
		} catch (Exception e) {
		}
    	
    	// Gives "" for an empty field, for "0", and for any exception from parsing or formatting,
    	// such as the text "abc".
    	return value;
    }
    
    /**
     * 【value25007】【日期数字型】【画面显示】
     */
    public String getdatet25007() {
    	// Uses the same "" and "0" guard as getdatet25003, but there is no try block here. An
    	// exception from Long.parseLong therefore reaches the caller instead of becoming "".
    	if (!this.value25007.equals("")&&!this.value25007.equals("0"))
    	{
    		Date date = new Date(Long.parseLong(this.value25007));
    		// For example, with a UTC default zone, "1000" formats as "1970-01-01 00:00:01".
    		return sdf_time.format(date);
    	}
    	else
    	{
    		return "";
    	}
    }
    
    /**
     * 【value25010】【日期数字型】【画面显示】
     */
    public String getdatet25010() {
    	// Follows the same steps as getdatet25007, with the same guard, the same uncaught parse,
    	// and sdf_time formatting, applied to value25010.
    	if (!this.value25010.equals("")&&!this.value25010.equals("0"))
    	{
    		Date date = new Date(Long.parseLong(this.value25010));
    		return sdf_time.format(date);
    	}
    	else
    	{
    		return "";
    	}
    }
    
}
