/*
 * Holds one display row made of its own twelve value26 text fields plus copies of fields from
 * other record kinds: a full value25 set, names, dates, operator fields and an optional Bitmap.
 * The twelve-argument constructor fills only the value26 fields, replacing null or "null" with "".
 * Every other field starts as "" (Pic as null) and is filled afterwards through its setter, so a
 * row is built by constructing and then calling setters. Reads follow the same three patterns as
 * Machine_25: gett maps "null" to "", getdt maps "" to "null", and getdatet formats millisecond
 * text for 25003, 25007 and 25010.
 */
package com.lantaza.fast.myclass;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Machine_26 {

	/**
	 * These twelve fields have no initializer. Both constructors assign all of them, so after
	 * construction they are non-null until a setter stores null.
	 */
	private String value26000;
	private String value26001;
	private String value26002;
	private String value26003;
	private String value26004;
	private String value26005;
	private String value26006;
	private String value26007;
	private String value26008;
	private String value26009;
	private String value26010;
	private String value26011;

	/**
	 * None of these fields is a constructor parameter. The "" initializer is what lets their gett
	 * and getdt methods call equals safely before any setter has run.
	 */
	private String value11000 = "";//物料名称【字符串】
	private String value11001 = "";//制程编码【字符串】
	private String value12002 = "";//生产单元名称【字符串】
	private String value08001 = "";//工序名称【字符串】
	/**
	 * value14000 and value14004 are only stored and returned as text. No getdatet method parses
	 * them, unlike value25003.
	 */
	private String value14000 = "";//计划开工日期【日期】
	private String value14004 = "";//实际完工日期【日期】
	/**
	 * These two fields hold whatever text sett17007 and sett17008 pass in, and the class never
	 * parses them as times.
	 */
	private String value17007 = "";//实际开工时间【日期时间】
	private String value17008 = "";//实际完工时间【日期时间】
	private String value05002 = "";//机械名称【字符串】;
	private String value06002 = "";//设备名称【字符串】;
	/**
	 * The two operator fields are filled only by sett09001 and sett10001, and are read back
	 * through gett and getdt like the others.
	 */
	private String value09001 = "";//操作员编码【字符串】;
	private String value10001 = "";//操作员姓名【字符串】;
	/**
	 * This block repeats the fields of Machine_25 but is never filled by a constructor here. It
	 * changes only through sett25000 to sett25012, so a row that skips those calls shows "" from
	 * gett and "null" from getdt.
	 */
	private String value25000 = "";//系统编码【数字】
	private String value25001 = "";//物料编码【字符串】
	private String value25002 = "";//物料名称【字符串】
	private String value25003 = "";//计划开工日期【日期】
	private String value25004 = "";//计划开工时间【数字】
	private String value25005 = "";//程序编码【字符串】
	private String value25006 = "";//程序名称【字符串】
	private String value25007 = "";//实际开工时间【日期时间】
	private String value25008 = "";//实际报工数量【数字】
	private String value25009 = "";//不良品数【数字】
	private String value25010 = "";//实际完工时间【日期时间】
	private String value25011 = "";//依据模具寿命生成整改记录【字符串】;
	private String value25012 = "";//工序生产履历寿命【数字】
	
	/**
	 * Pic stays null until setPic is called. No getter replaces null here, so code that reads
	 * getPic has to allow for it.
	 */
	private Bitmap Pic = null;
	
	
	/**
	 * 日期型数据转换格式
	 */
	SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	/**
	 * Like the formatters in Machine_25, both use the default locale and time zone, and each
	 * getdatet call on this object shares them.
	 */
	SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	

	/**
	 * Sets only the twelve value26 fields to "". Every other field already holds "" from its
	 * initializer, and Pic holds null.
	 */
	public Machine_26() {
    	this.value26000 = "";
    	this.value26001 = "";
    	this.value26002 = "";
    	this.value26003 = "";
    	this.value26004 = "";
    	this.value26005 = "";
    	this.value26006 = "";
    	this.value26007 = "";
    	this.value26008 = "";
    	this.value26009 = "";
    	this.value26010 = "";
    	this.value26011 = "";
	}

	/**
	 * Arguments map in order onto value26000 through value26011, and each null or exactly "null"
	 * argument is stored as "". For example, ("5", null, "null", …) stores "5", "", "". None of
	 * the copied fields or Pic is touched here.
	 */
	public Machine_26(String value26000,
						String value26001,
						String value26002,
						String value26003,
						String value26004,
						String value26005,
						String value26006,
						String value26007,
						String value26008,
						String value26009,
						String value26010,
						String value26011){
		
        //保障中文设置为""空值，使画面显示不为null
        if(value26000 == null || value26000.equals("null"))
        {
        	this.value26000 = "";
        }
        else
        {
        	this.value26000 = value26000;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value26001 == null || value26001.equals("null"))
        {
        	this.value26001 = "";
        }
        else
        {
        	this.value26001 = value26001;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value26002 == null || value26002.equals("null"))
        {
        	this.value26002 = "";
        }
        else
        {
        	this.value26002 = value26002;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value26003 == null || value26003.equals("null"))
        {
        	this.value26003 = "";
        }
        else
        {
        	this.value26003 = value26003;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value26004 == null || value26004.equals("null"))
        {
        	this.value26004 = "";
        }
        else
        {
        	this.value26004 = value26004;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value26005 == null || value26005.equals("null"))
        {
        	this.value26005 = "";
        }
        else
        {
        	this.value26005 = value26005;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value26006 == null || value26006.equals("null"))
        {
        	this.value26006 = "";
        }
        else
        {
        	this.value26006 = value26006;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value26007 == null || value26007.equals("null"))
        {
        	this.value26007 = "";
        }
        else
        {
        	this.value26007 = value26007;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value26008 == null || value26008.equals("null"))
        {
        	this.value26008 = "";
        }
        else
        {
        	this.value26008 = value26008;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value26009 == null || value26009.equals("null"))
        {
        	this.value26009 = "";
        }
        else
        {
        	this.value26009 = value26009;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value26010 == null || value26010.equals("null"))
        {
        	this.value26010 = "";
        }
        else
        {
        	this.value26010 = value26010;
        }
        
        //保障中文设置为""空值，使画面显示不为null
        if(value26011 == null || value26011.equals("null"))
        {
        	this.value26011 = "";
        }
        else
        {
        	this.value26011 = value26011;
        }
        

	}

	/**
	 * Maps the literal text "null", which only a setter can store, to "". Every other value is
	 * returned unchanged.
	 */
	public String gett26000() {
			return value26000.equals("null")?"":value26000;
	}

	/**
	 * Stores the argument unfiltered, in contrast to the constructor, so "null" or null can reach
	 * the field this way.
	 */
	public void sett26000(String value26000) {
			this.value26000 = value26000;
	}
	public String gett26001() {
			return value26001.equals("null")?"":value26001;
	}

	public void sett26001(String value26001) {
			this.value26001 = value26001;
	}
	public String gett26002() {
			return value26002.equals("null")?"":value26002;
	}

	public void sett26002(String value26002) {
			this.value26002 = value26002;
	}
	public String gett26003() {
			return value26003.equals("null")?"":value26003;
	}

	public void sett26003(String value26003) {
			this.value26003 = value26003;
	}
	public String gett26004() {
			return value26004.equals("null")?"":value26004;
	}

	public void sett26004(String value26004) {
			this.value26004 = value26004;
	}
	public String gett26005() {
			return value26005.equals("null")?"":value26005;
	}

	public void sett26005(String value26005) {
			this.value26005 = value26005;
	}
	public String gett26006() {
			return value26006.equals("null")?"":value26006;
	}

	public void sett26006(String value26006) {
			this.value26006 = value26006;
	}
	public String gett26007() {
			return value26007.equals("null")?"":value26007;
	}

	public void sett26007(String value26007) {
			this.value26007 = value26007;
	}
	public String gett26008() {
			return value26008.equals("null")?"":value26008;
	}

	public void sett26008(String value26008) {
			this.value26008 = value26008;
	}
	public String gett26009() {
			return value26009.equals("null")?"":value26009;
	}

	public void sett26009(String value26009) {
			this.value26009 = value26009;
	}
	public String gett26010() {
			return value26010.equals("null")?"":value26010;
	}

	public void sett26010(String value26010) {
			this.value26010 = value26010;
	}
	public String gett26011() {
			return value26011.equals("null")?"":value26011;
	}

	public void sett26011(String value26011) {
			this.value26011 = value26011;
	}

	/**
	 * 画面显示项目：【11000】物料名称
	 */
	public String gett11000() {
			// Reads the field set by sett11000 with the same "null"-to-"" mapping. The initializer
			// makes this return "" when the setter was never called.
			return value11000.equals("null")?"":value11000;
	}
    
	/**
	 * 画面显示项目：【11001】制程编码
	 */
	public String gett11001() {
			return value11001.equals("null")?"":value11001;
	}
    
	/**
	 * 画面显示项目：【12002】生产单元名称
	 */
	public String gett12002() {
			return value12002.equals("null")?"":value12002;
	}
    
	/**
	 * 画面显示项目：【08001】工序名称
	 */
	public String gett08001() {
			return value08001.equals("null")?"":value08001;
	}
    
	/**
	 * 画面显示项目：【14000】计划开工日期
	 */
	public String gett14000() {
			// Returns the raw stored text rather than a formatted date, because no parsing is
			// applied to value14000.
			return value14000.equals("null")?"":value14000;
	}
    
	/**
	 * 画面显示项目：【14004】实际完工日期
	 */
	public String gett14004() {
			return value14004.equals("null")?"":value14004;
	}
    
	/**
	 * 画面显示项目：【17007】实际开工时间
	 */
	public String gett17007() {
			return value17007.equals("null")?"":value17007;
	}
    
	/**
	 * 画面显示项目：【17008】实际完工时间
	 */
	public String gett17008() {
			return value17008.equals("null")?"":value17008;
	}
    
	/**
	 * 画面显示项目：05002机械名称
	 */
	public String gett05002() {
			return value05002.equals("null")?"":value05002;
	}
    
	/**
	 * 画面显示项目：06002设备名称
	 */
	public String gett06002() {
			return value06002.equals("null")?"":value06002;
	}
    
	/**
	 * Returns the stored reference, or null if setPic was never called.
	 */
	public Bitmap getPic() {
			return Pic;
	}
    
	/**
	 * 画面显示项目：11000
	 */
	public void sett11000(String _value11000) {
		    this.value11000 = _value11000;
	}
    
	/**
	 * 画面显示项目：11001
	 */
	public void sett11001(String _value11001) {
		    this.value11001 = _value11001;
	}
    
	/**
	 * 画面显示项目：12002
	 */
	public void sett12002(String _value12002) {
		    this.value12002 = _value12002;
	}
    
	/**
	 * 画面显示项目：08001
	 */
	public void sett08001(String _value08001) {
		    this.value08001 = _value08001;
	}
    
	/**
	 * Stores the text as given. gett14000 and getdt14000 later return it with only the "null" or
	 * "" mapping applied.
	 */
	public void sett14000(String _value14000) {
		    this.value14000 = _value14000;
	}
    
	public void sett14004(String _value14004) {
		    this.value14004 = _value14004;
	}
    
	public void sett17007(String _value17007) {
		    this.value17007 = _value17007;
	}
    
	public void sett17008(String _value17008) {
		    this.value17008 = _value17008;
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
	 * Keeps the caller's Bitmap reference, and a later setPic call replaces it.
	 */
	public void setPic(Bitmap _Pic) {
		    this.Pic = _Pic;
	}
	
	/**
	 * Each gett25xxx getter maps "null" to "" the same way as Machine_25's getters for the same
	 * fields.
	 */
	public String gett25000() {
		            return value25000.equals("null")?"":value25000;
		    }
		    public String gett25001() {
		            return value25001.equals("null")?"":value25001;
		    }
		    public String gett25002() {
		            return value25002.equals("null")?"":value25002;
		    }
		    public String gett25003() {
		            return value25003.equals("null")?"":value25003;
		    }
		    public String gett25004() {
		            return value25004.equals("null")?"":value25004;
		    }
		    public String gett25005() {
		            return value25005.equals("null")?"":value25005;
		    }
		    public String gett25006() {
		            return value25006.equals("null")?"":value25006;
		    }
		    public String gett25007() {
		            return value25007.equals("null")?"":value25007;
		    }
		    public String gett25008() {
		            return value25008.equals("null")?"":value25008;
		    }
		    public String gett25009() {
		            return value25009.equals("null")?"":value25009;
		    }
		    public String gett25010() {
		            return value25010.equals("null")?"":value25010;
		    }
		    public String gett25011() {
		            return value25011.equals("null")?"":value25011;
		    }
		    public String gett25012() {
		            return value25012.equals("null")?"":value25012;
		    }
		    /**
		     * Each sett25xxx setter stores its argument with no filtering. These setters are the
		     * only way the value25 fields change from their initial "".
		     */
		    public void sett25000(String value25000) {
		            this.value25000 = value25000;
		    }
		    public void sett25001(String value25001) {
		            this.value25001 = value25001;
		    }
		    public void sett25002(String value25002) {
		            this.value25002 = value25002;
		    }
		    public void sett25003(String value25003) {
		            this.value25003 = value25003;
		    }
		    public void sett25004(String value25004) {
		            this.value25004 = value25004;
		    }
		    public void sett25005(String value25005) {
		            this.value25005 = value25005;
		    }
		    public void sett25006(String value25006) {
		            this.value25006 = value25006;
		    }
		    public void sett25007(String value25007) {
		            this.value25007 = value25007;
		    }
		    public void sett25008(String value25008) {
		            this.value25008 = value25008;
		    }
		    public void sett25009(String value25009) {
		            this.value25009 = value25009;
		    }
		    public void sett25010(String value25010) {
		            this.value25010 = value25010;
		    }
		    public void sett25011(String value25011) {
		            this.value25011 = value25011;
		    }
		    public void sett25012(String value25012) {
		            this.value25012 = value25012;
		    }
		    /**
		     * Returns "" both when no operator code was set and when the text "null" was stored.
		     */
		    public String gett09001() {
		            return value09001.equals("null")?"":value09001;
		    }
		    public String gett10001() {
		            return value10001.equals("null")?"":value10001;
		    }
		    public void sett09001(String value09001) {
		            this.value09001 = value09001;
		    }
		    public void sett10001(String value10001) {
		            this.value10001 = value10001;
		    }
	/**
	 * 【26000】【画面显示】
	 * 
	 * @return the value26000
	 */
	public String getdt26000() {
	    // An empty field comes out as the text "null", so "" gives "null" and "7" gives "7".
	    return value26000.equals("") ? "null" : value26000;
	}
    
	/**
	 * 【26001】【画面显示】
	 * 
	 * @return the value26001
	 */
	public String getdt26001() {
	    return value26001.equals("") ? "null" : value26001;
	}
    
	/**
	 * 【26002】【画面显示】
	 * 
	 * @return the value26002
	 */
	public String getdt26002() {
	    return value26002.equals("") ? "null" : value26002;
	}
    
	/**
	 * 【26003】【画面显示】
	 * 
	 * @return the value26003
	 */
	public String getdt26003() {
	    return value26003.equals("") ? "null" : value26003;
	}
    
	/**
	 * 【26004】【画面显示】
	 * 
	 * @return the value26004
	 */
	public String getdt26004() {
	    //要求null显示0
	    return value26004.equals("") ? "0" : value26004;
	}
    
	/**
	 * 【26005】【画面显示】
	 * 
	 * @return the value26005
	 */
	public String getdt26005() {
	    return value26005.equals("") ? "null" : value26005;
	}
    
	/**
	 * 【26006】【画面显示】
	 * 
	 * @return the value26006
	 */
	public String getdt26006() {
	    return value26006.equals("") ? "null" : value26006;
	}
    
	/**
	 * 【26007】【画面显示】
	 * 
	 * @return the value26007
	 */
	public String getdt26007() {
	    return value26007.equals("") ? "null" : value26007;
	}
    
	/**
	 * 【26008】【画面显示】
	 * 
	 * @return the value26008
	 */
	public String getdt26008() {
	    return value26008.equals("") ? "null" : value26008;
	}
    
	/**
	 * 【26009】【画面显示】
	 * 
	 * @return the value26009
	 */
	public String getdt26009() {
	    return value26009.equals("") ? "null" : value26009;
	}
    
	/**
	 * 【26010】【画面显示】
	 * 
	 * @return the value26010
	 */
	public String getdt26010() {
	    return value26010.equals("") ? "null" : value26010;
	}
    
	/**
	 * 【26011】【画面显示】
	 * 
	 * @return the value26011
	 */
	public String getdt26011() {
	    return value26011.equals("") ? "null" : value26011;
	}
   
	/**
	 * 【05002】机械名称【画面显示】
	 * 
	 * @return the value05002
	 */
	public String getdt05002() {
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
	 * 【11000】物料名称【画面显示】
	 * 
	 * @return the value11000
	 */
	public String getdt11000() {
	    // Shows "null" when sett11000 was never called, because the initializer leaves the field
	    // as "".
	    return value11000.equals("") ? "null" : value11000;
	}
    
	/**
	 * 【11001】制程编码【画面显示】
	 * 
	 * @return the value11001
	 */
	public String getdt11001() {
	    return value11001.equals("") ? "null" : value11001;
	}
    
	/**
	 * 【12002】生产单元名称【画面显示】
	 * 
	 * @return the value12002
	 */
	public String getdt12002() {
	    return value12002.equals("") ? "null" : value12002;
	}
    
	/**
	 * 【08001】工序名称【画面显示】
	 * 
	 * @return the value08001
	 */
	public String getdt08001() {
	    return value08001.equals("") ? "null" : value08001;
	}
    
	/**
	 * 【14000】计划开工日期【画面显示】
	 * 
	 * @return the value14000
	 */
	public String getdt14000() {
	    return value14000.equals("") ? "null" : value14000;
	}
    
	/**
	 * 【14004】实际完工日期【画面显示】
	 * 
	 * @return the value14004
	 */
	public String getdt14004() {
	    return value14004.equals("") ? "null" : value14004;
	}
    
	/**
	 * 【17007】实际开工时间【画面显示】
	 * 
	 * @return the value17007
	 */
	public String getdt17007() {
	    return value17007.equals("") ? "null" : value17007;
	}
    
	/**
	 * 【17008】实际完工时间【画面显示】
	 * 
	 * @return the value17008
	 */
	public String getdt17008() {
	    return value17008.equals("") ? "null" : value17008;
	}
    
	/**
	 * 【25000】【画面显示】
	 * 
	 * @return the value25000
	 */
	public String getdt25000() {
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
	    // Unlike getdt26004 here and Machine_25's getdt25004, this getter turns an empty field
	    // into "null" rather than "0".
	    return value25004.equals("") ? "null" : value25004;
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
	 * 【09001】操作员编码【画面显示】
	 * 
	 * @return the value09001
	 */
	public String getdt09001() {
	    return value09001.equals("") ? "null" : value09001;
	}
    
	/**
	 * 【10001】操作员姓名【画面显示】
	 * 
	 * @return the value10001
	 */
	public String getdt10001() {
	    return value10001.equals("") ? "null" : value10001;
	}
    
	/**
	 * Does the same as Machine_25's getdatet25003: it returns a yyyy-MM-dd date for millisecond
	 * text, and "" for an empty field, for "0", or when any exception is caught.
	 */
	public String getdatet25003(){
	    	String value = "";
	    	
	    	try {
	        	// "" and "0" skip formatting. Otherwise, for example with a UTC default zone,
	        	// "86400000" gives "1970-01-02".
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
	    	
	    	// The result is still "" here whenever parsing threw, because the catch block leaves
	    	// value untouched.
	    	return value;
	    }
	    
	    /**
	     * 【value25007】【日期数字型】【画面显示】
	     */
	    public String getdatet25007() {
	    	// The guard matches getdatet25003, but a non-numeric value makes Long.parseLong throw
	    	// straight to the caller, because there is no try block.
	    	if (!this.value25007.equals("")&&!this.value25007.equals("0"))
	    	{
	    		Date date = new Date(Long.parseLong(this.value25007));
	    		// For example, with a UTC default zone, "60000" formats as "1970-01-01 00:01:00".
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
	    	// Follows the same steps as getdatet25007, applied to value25010. The field stays ""
	    	// until sett25010 is called, so the method returns "" before then.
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
