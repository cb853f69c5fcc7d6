/*
 * Holds one record of ten string fields numbered 24000 to 24009, which are set through the
 * constructor. It also holds fields from other numbered series (11000, 11001, 12002, 08001, 14000,
 * 14004, 17007, 17008, 09001, 10001, 05002/06002 and 23000 to 23013) plus a Bitmap, and these can
 * be filled only through setters. The full constructor turns null or the text "null" into "". Most
 * gett getters hide a stored "null" text as "", and the getdt getters turn "" into "null", or into
 * "0" for field 24007. The getdatet methods format fields 23003, 23007 and 23010 as millisecond
 * timestamps using this instance's SimpleDateFormat pair.
 */
package com.lantaza.fast.myclass;

import android.graphics.Bitmap;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Machine_24 {
	private String code24000;
	private String code24001;
	private String code24002;
	private String code24003;
	private String code24004;
	private String code24005;
	private String code24006;
    private String code24007;
    private String code24008;
    private String code24009;
    
    /**
     * This field and the others outside the 24000 series start as "" from their initializers.
     * Neither constructor sets them, so they stay "" until their setters run.
     */
    private String code11000 = "";    //商品代码
    private String code11001 = "";    //商品简码
    private String code12002 = "";    //单位
    private String code08001 = "";    //规格
    /**
     * Pic starts as null and has no getdt counterpart. getPic returns it as stored, so callers
     * must handle null.
     */
    private Bitmap Pic = null;        //图片
    private String code14000 = "";    //货主代码
    private String code14004 = "";    //货主简码
    private String code17007 = "";    //批号代码
    private String code17008 = "";    //批号描述
    
    private String code09001 = "";    //进货批次单号
    private String code10001 = "";    //领出批次单号
    
    private String t05002_Out="";      //表示内码对照表05表的落货仓位中文对照值
    private String t06002_Out="";      //表示内码对照表06表的领货仓位中文对照值
    
    private String code23000 = "";
    private String code23001 = "";// 商品代码
    private String code23002 = "";// 仓库代码
    private String code23003 = "";// 入账日期
    private String code23004 = "";// 交易代码
    private String code23005 = "";// 业务员
    private String code23006 = "";// 货主代码
    private String code23007 = "";// 入账时间
    private String code23008 = "";// 批次内序
    private String code23009 = "";// 批次单号
    private String code23010 = "";// 返回时间
    private String code23011 = "";
    private String code23012 = "";//记录入账货位
    private String code23013 = "";//记录源货位  --取区的源货位
    
    private String inCode05002="";           //记录入账货位
    private String inCode06002="";           //记录领货货位
    
    /**
     * The formats are created per instance with the JVM default time zone and locale, and only the
     * getdatet methods use them.
     */
    SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
    
    /**
     * Only the 24000-series fields need values here, because every other field has an initializer
     * that runs before this body.
     */
    public    Machine_24()
    {
    	code24000 ="";
    	code24001 ="";
    	code24002 ="";
    	code24003 ="";
    	code24004 ="";
    	code24005 ="";
    	code24006 ="";
        code24007 ="";
        code24008 ="";
        code24009 ="";
    }
    
	/**
	 * Each argument is kept unless it is null or the text "null", in which case its field becomes
	 * "". For example, arguments "7", null, "null" give code24000 "7" and code24001 and code24002
	 * "". Fields outside the 24000 series are left at their initial values.
	 */
	public Machine_24(String scode24000, String scode24001, String scode24002, String scode24003, String scode24004,
			String scode24005, String scode24006, String scode24007, String scode24008, String scode24009) 
	{
		if(scode24000 !=null && !scode24000.equals("null"))
		{
			this.code24000 = scode24000;
		}
		else
		{
			this.code24000 = "";
		}
		
		if(scode24001 !=null && !scode24001.equals("null"))
		{
			this.code24001= scode24001;
		}
		else
		{
			this.code24001 = "";
		}
		
		if(scode24002 !=null && !scode24002.equals("null"))
		{
			this.code24002= scode24002;
		}
		else
		{
			this.code24002 = "";
		}
		
		if(scode24003 !=null && !scode24003.equals("null"))
		{
			this.code24003= scode24003;
		}
		else
		{
			this.code24003 = "";
		}
		
		if(scode24004 !=null && !scode24004.equals("null"))
		{
			this.code24004= scode24004;
		}
		else
		{
			this.code24004 = "";
		}
		
		if(scode24005 !=null && !scode24005.equals("null"))
		{
			this.code24005= scode24005;
		}
		else
		{
			this.code24005 = "";
		}
		
		if(scode24006 !=null && !scode24006.equals("null"))
		{
			this.code24006= scode24006;
		}
		else
		{
			this.code24006 = "";
		}
		
		if(scode24007 !=null && !scode24007.equals("null"))
		{
			this.code24007= scode24007;
		}
		else
		{
			this.code24007= "";
		}
		
		if(scode24008 !=null && !scode24008.equals("null"))
		{
			this.code24008= scode24008;
		}
		else
		{
			this.code24008= "";
		}
		
		if(scode24009 !=null && !scode24009.equals("null"))
		{
			this.code24009= scode24009;
		}
		else
		{
			this.code24009= "";
		}	
		
	}
	
	
	/**
	 * Setters store their argument unchanged, so this hides a stored "null" text as "". A null
	 * passed to a setter makes this equals call throw, so callers must pass non-null strings.
	 */
	public String  gett24000()
	{
		return  (code24000.equals("null")?"":code24000);
	}
	public void sett24000(String scode24000)
	{
		this.code24000 = scode24000;
	}
	
	public String  gett24001()
	{
		return (code24001.equals("null")?"":code24001);
	}
	public void sett24001(String scode24001)
	{
		this.code24001 = scode24001;
	}
	
	public String  gett24002()
	{
		return  (code24002.equals("null")?"":code24002);
	}
	public void sett24002(String scode24002)
	{
		this.code24002 = scode24002;
	}
	
	public String  gett24003()
	{
		return (code24003.equals("null")?"":code24003);
	}
	public void sett24003(String scode24003)
	{
		this.code24003 = scode24003;
	}
	
	public String  gett24004()
	{
		return (code24004.equals("null")?"":code24004);
	}
	public void sett24004(String scode24004)
	{
		this.code24004 = scode24004;
	}
	
	public String  gett24005()
	{
		return (code24005.equals("null")?"":code24005);
	}
	public void sett24005(String scode24005)
	{
		this.code24005 = scode24005;
	}
	
	public String  gett24006()
	{
		return (code24006.equals("null")?"":code24006);
	}
	public void sett24006(String scode24006)
	{
		this.code24006 = scode24006;
	}
	
	public String  gett24007()
	{
		return (code24007.equals("null")?"":code24007);
	}
	public void sett24007(String scode24007)
	{
		this.code24007 = scode24007;
	}
	
	
	public String  gett24008()
	{
		return (code24008.equals("null")?"":code24008);
	}
	public void sett24008(String scode24008)
	{
		this.code24008 = scode24008;
	}
	
	public String  gett24009()
	{
		return (code24009.equals("null")?"":code24009);
	}
	public void sett24009(String scode24009)
	{
		this.code24009 = scode24009;
	}
	
	/**
	 * The getters for 11000, 11001, 12002, 08001, 14000, 14004, 17007 and 17008 return the field
	 * as stored, with no "null" mapping. Their getdt counterparts still turn "" into "null".
	 */
	public String gett11000()
	{
		return this.code11000;
	}
	public String gett11001()
	{
		return this.code11001;
	}
	public String gett12002()
	{
		return this.code12002;
	}
	public String gett08001()
	{
		return this.code08001;
	}
	public Bitmap getPic()
	{
		return this.Pic;
	}
	public String gett14000()
	{
		return this.code14000;
	}
	
	public String gett14004()
	{
		return this.code14004;
	}
	
	public String gett17007()
	{
		return this.code17007;
	}
	
	public String gett17008()
	{
		return this.code17008;
	}
	
	public void sett11000(String in)
	{
		 this.code11000=in;
	}
	public void sett11001(String in)
	{
		this.code11001=in;
	}
	public void sett12002(String in)
	{
		this.code12002=in;
	}
	public void sett08001(String in)
	{
		this.code08001=in;
	}
	public void setPic(Bitmap in)
	{
		this.Pic=in;
	}
	public void sett14000(String in)
	{
		this.code14000=in;
	}
	
	public void sett14004(String in)
	{
		this.code14004=in;
	}
	
	
	public void sett17007(String in)
	{
		this.code17007=in;
	}
	
	public void sett17008(String in)
	{
		this.code17008=in;
	}
	
	/**
	 * The location getters hide a stored "null" text as "", the same as the code getters.
	 */
	public String gett05002_Out()
	{
		return (t05002_Out.equals("null")?"":t05002_Out);
	}
	
	public String gett06002_Out()
	{
		return (t06002_Out.equals("null")?"":t06002_Out);
	}
	public String gett05002_In()
	{
		return (inCode05002.equals("null")?"":inCode05002);
	}
	public String gett06002_In()
	{
		return (inCode06002.equals("null")?"":inCode06002);
	}


	public void sett05002_Out(String out) 
	{
		t05002_Out=out;
	}
	
	public void sett06002_Out(String out) 
	{
		t06002_Out=out;
	}
	public void sett05002_In(String in) 
	{
		inCode05002=in;
	}
	public void sett06002_In(String in) 
	{
		inCode06002=in;
	}
	
	/**
	 * All 23000-series gett getters here map "null" to "". In this class getdt23004 maps "" to
	 * "null", not to "0" as Machine_23 does.
	 */
	public String gett23000()
	{
		return (code23000.equals("null")?"":code23000);
	}
	
	public String gett23001()
	{
		return (code23001.equals("null")?"":code23001);
	}
	public String gett23002()
	{
		return (code23002.equals("null")?"":code23002);
	}
	public String gett23003()
	{
		return (code23003.equals("null")?"":code23003);
	}
	public String gett23004()
	{
		return (code23004.equals("null")?"":code23004);
	}
	public String gett23005()
	{
		return (code23005.equals("null")?"":code23005);
	}
	
	
	public String gett23006()
	{
		return (code23006.equals("null")?"":code23006);
	}
	
	public String gett23007()
	{
		return (code23007.equals("null")?"":code23007);
	}
	
	public String gett23008()
	{
		return (code23008.equals("null")?"":code23008);
	}
	
	public String gett23009()
	{
		return (code23009.equals("null")?"":code23009);
	}
	
	public String gett23010()
	{
		return (code23010.equals("null")?"":code23010);
	}
	
	public String gett23011()
	{
		return (code23011.equals("null")?"":code23011);
	}
	
	public String gett23012()
	{
		return (code23012.equals("null")?"":code23012);
	}
	
	public String gett23013()
	{
		return (code23013.equals("null")?"":code23013);
	}
	
	public void sett23000(String out)
	{
		code23000=out;
	}
	public void sett23001(String out)
	{
		code23001=out;
	}
	public void sett23002(String out)
	{
		code23002=out;
	}
	public void sett23003(String out)
	{
		code23003=out;
	}
	public void sett23004(String out)
	{
		code23004=out;
	}
	public void sett23005(String out)
	{
		code23005=out;
	}
	public void sett23006(String out)
	{
		code23006=out;
	}
	public void sett23007(String out)
	{
		code23007=out;
	}
	public void sett23008(String out)
	{
		code23008=out;
	}
	public void sett23009(String out)
	{
		code23009=out;
	}
	public void sett23010(String out)
	{
		code23010=out;
	}
	public void sett23011(String out)
	{
		code23011=out;
	}
	public void sett23012(String out)
	{
		code23012=out;
	}
	public void sett23013(String out)
	{
		code23013=out;
	}
	
	/**
	 * Fields 09001 and 10001 use the same "null"-to-"" mapping even though no constructor sets
	 * them.
	 */
	public String gett09001()
	{
		return (code09001.equals("null")?"":code09001);
	}
	public String gett10001()
	{
		return (code10001.equals("null")?"":code10001);
	}
	public void sett09001(String out)
	{
		code09001=out;
	}
	public void sett10001(String out)
	{
		code10001=out;
	}
	
	
	/**
	 * An empty field is returned as the text "null". For example, code24003 set to "" gives
	 * "null", and "12" gives "12".
	 */
	public String  getdt24000()
	{
		return (code24000.equals("")?"null":code24000);
	}
	public String  getdt24001()
	{
		return (code24001.equals("")?"null":code24001);
	}
	
	public String  getdt24002()
	{
		return (code24002.equals("")?"null":code24002);
	}
	
	public String  getdt24003()
	{
		return (code24003.equals("")?"null":code24003);
	}
	
	public String  getdt24004()
	{
		return (code24004.equals("")?"null":code24004);
	}
	
	public String  getdt24005()
	{
		return (code24005.equals("")?"null":code24005);
	}
	
	public String  getdt24006()
	{
		return (code24006.equals("")?"null":code24006);
	}
	
	/**
	 * Field 24007 is the only one whose empty value maps to "0"; "" gives "0", and "5" gives "5".
	 */
	public String  getdt24007()
	{
		return (code24007.equals("")?"0":code24007);
	}
	
	public String  getdt24008()
	{
		return (code24008.equals("")?"null":code24008);
	}
	
	public String  getdt24009()
	{
		return (code24009.equals("")?"null":code24009);
	}
	
	
	public String  getdt05002_Out()
	{
		return (t05002_Out.equals("")?"null":t05002_Out);
	}
	
	public String  getdt06002_Out()
	{
		return (t06002_Out.equals("")?"null":t06002_Out);
	}
	
	public String  getdt05002_In()
	{
		return (inCode05002.equals("")?"null":inCode05002);
	}
	
	public String  getdt06002_In()
	{
		return (inCode06002.equals("")?"null":inCode06002);
	}
	
	/**
	 * These getdt getters cover the setter-only fields. Those fields stay "" until set, so on a
	 * newly built object each of these returns "null".
	 */
	public String  getdt11000()
	{
		return (code11000.equals("")?"null":code11000);
	}
	
	public String  getdt11001()
	{
		return (code11001.equals("")?"null":code11001);
	}
	
	public String  getdt12002()
	{
		return (code12002.equals("")?"null":code12002);
	}
	
	public String  getdt08001()
	{
		return (code08001.equals("")?"null":code08001);
	}
	
	public String  getdt14000()
	{
		return (code14000.equals("")?"null":code14000);
	}
	
	public String  getdt14004()
	{
		return (code14004.equals("")?"null":code14004);
	}
	
	public String  getdt17007()
	{
		return (code17007.equals("")?"null":code17007);
	}
	
	public String  getdt17008()
	{
		return (code17008.equals("")?"null":code17008);
	}
	
	public String  getdt23000()
	{
		return (code23000.equals("")?"null":code23000);
	}
	
	public String  getdt23001()
	{
		return (code23001.equals("")?"null":code23001);
	}
	
	public String  getdt23002()
	{
		return (code23002.equals("")?"null":code23002);
	}
	
	public String  getdt23003()
	{
		return (code23003.equals("")?"null":code23003);
	}
	
	public String  getdt23004()
	{
		return (code23004.equals("")?"null":code23004);
	}
	
	public String  getdt23005()
	{
		return (code23005.equals("")?"null":code23005);
	}
	
	public String  getdt23006()
	{
		return (code23006.equals("")?"null":code23006);
	}
	
	/**
	 * This returns the raw millisecond text, or "null" when empty; getdatet23007 gives the
	 * formatted form.
	 */
	public String  getdt23007()
	{
		return (code23007.equals("")?"null":code23007);
	}
	
	public String  getdt23008()
	{
		return (code23008.equals("")?"null":code23008);
	}
	
	public String  getdt23009()
	{
		return (code23009.equals("")?"null":code23009);
	}
	
	public String  getdt23010()
	{
		return (code23010.equals("")?"null":code23010);
	}
	
	public String  getdt23011()
	{
		return (code23011.equals("")?"null":code23011);
	}
	
	public String  getdt23012()
	{
		return (code23012.equals("")?"null":code23012);
	}
	
	public String  getdt23013()
	{
		return (code23013.equals("")?"null":code23013);
	}
	
	public String  getdt09001()
	{
		return (code09001.equals("")?"null":code09001);
	}
	
	public String  getdt10001()
	{
		return (code10001.equals("")?"null":code10001);
	}
	
	/**
	 * Reads code23003 as milliseconds since the epoch and formats it as yyyy-MM-dd; "" and "0"
	 * give "". Any exception, such as NumberFormatException for "abc", is caught, and the initial
	 * "" is returned.
	 */
	public String  getdatet23003()
	{
		String  date23003="";
		try
		{
			if(!code23003.equals("") && !code23003.equals("0"))
			{
				 Date date = new Date(Long.parseLong(code23003));  
				 date23003 = sdf_date.format(date);
			}
			else
			{
				date23003 = "";
			}
	        
		}
		catch(Exception e)
		{
			
		}
        return date23003;
	}
	
	/**
	 * Formats code23007 as yyyy-MM-dd HH:mm:ss; "" or "0" gives "". There is no try/catch here, so
	 * non-numeric text such as "abc" throws NumberFormatException to the caller.
	 */
	public String getdatet23007()
	{
		String date23007="";
		if(!code23007.equals("") && !code23007.equals("0"))
		{
	        Date date = new Date(Long.parseLong(code23007));  
	        date23007 = sdf_time.format(date);
		}
		else
		{
			date23007="";
		}
        return date23007;
	}
	
	/**
	 * Same steps as getdatet23007, applied to code23010, so an empty or "0" value gives "", and
	 * non-numeric text throws.
	 */
	public String getdatet23010()
	{
		String date23010="";
		if(!code23010.equals("") && !code23010.equals("0"))
		{
	        Date date = new Date(Long.parseLong(code23010));  
	        date23010 = sdf_time.format(date);
		}
		else
		{
			date23010="";
		}
        return date23010;
	}
}
