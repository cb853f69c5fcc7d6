/*
 * Holds one record as fourteen string fields numbered 23000 to 23013, plus out/in location text
 * fields and a request-method string, and applies two opposite conventions for empty values. The
 * full constructor turns Java null or the literal text "null" into "", and the gett getters hide a
 * stored "null" text as "". The getdt getters turn an empty field back into the text "null", or
 * into "0" for field 23004. The getdatet methods read fields 23003, 23007 and 23010 as
 * milliseconds since the epoch and format them with the instance's two SimpleDateFormat objects.
 */
package com.lantaza.fast.myclass;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Machine_23 {
	private String code23000;
	private String code23001;
	private String code23002;
	private String code23003;
	private String code23004;
	private String code23005;
	private String code23006;
    private String code23007;
    private String code23008;
    private String code23009;
    private String code23010;
    private String code23011; 	  //记录交易类型 --调仓
    private String code23012; 	  //记录调出货位
    private String code23013; 	  //记录调入货位
   
    private String t05002_Out=""; 			//调出货位中文描述
    private String inCode05002="";          //记录调入货位
	private String t05003_Out="";           //调出货位中文描述
	/**
	 * These location fields start as "" from their initializers and change only through their
	 * setters, so neither constructor touches them and every getter for them can call equals at
	 * once.
	 */
	private String t05004_Out="";
	private String t05005_Out="";
	private String inCode05003="";
	private String inCode05004="";
	private String inCode05005="";
	
	private String RequestMethod="";        //表示网络请求
	/**
	 * Each instance builds its own pair of formats with the JVM default time zone and locale, and
	 * only the getdatet methods use them.
	 */
	SimpleDateFormat sdf_time = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
	SimpleDateFormat sdf_date = new SimpleDateFormat("yyyy-MM-dd");
	
    /**
     * Every code field is set to "" so that the gett and getdt getters can call equals without a
     * null check. Only code23011 gets a fixed starting value.
     */
    public   Machine_23()
    {
    	code23000 ="";
    	code23001 ="";
    	code23002 ="";
    	code23003 ="";
    	code23004 ="";
    	code23005 ="";
    	code23006 ="";
        code23007 ="";
        code23008 ="";
        code23009 ="";
        code23010 ="";
        code23011 ="调仓";  		//记录交易类型  --调仓 
        code23012 ="";  		    //记录调出货位
        code23013 ="";              //记录调入货位
        t05002_Out="";
        inCode05002="";
    }
    
	/**
	 * Each argument is kept only if it is neither null nor the text "null"; otherwise its field
	 * becomes "". For example, passing "null" for scode23012 leaves code23012 as "", and
	 * getdt23012 later returns "null". Here code23011 takes whatever is passed, so a null or
	 * "null" argument leaves it "" instead of the no-arg default.
	 */
	public Machine_23(String scode23000, String scode23001, String scode23002, String scode23003, String scode23004,
			String scode23005, String scode23006, String scode23007, String scode23008, String scode23009, String scode23010, String scode23011, String scode23012, String scode23013) 
	{
		if(scode23000 !=null && !scode23000.equals("null"))
		{
			this.code23000 = scode23000;
		}
		else
		{
			this.code23000 = "";
		}
		
		if(scode23001 !=null && !scode23001.equals("null"))
		{
			this.code23001= scode23001;
		}
		else
		{
			this.code23001 = "";
		}
		
		if(scode23002 !=null && !scode23002.equals("null"))
		{
			this.code23002= scode23002;
		}
		else
		{
			this.code23002 = "";
		}
		
		if(scode23003 !=null && !scode23003.equals("null"))
		{
			this.code23003= scode23003;
		}
		else
		{
			this.code23003 = "";
		}
		
		if(scode23004 !=null && !scode23004.equals("null"))
		{
			this.code23004= scode23004;
		}
		else
		{
			this.code23004 = "";
		}
		
		if(scode23005 !=null && !scode23005.equals("null"))
		{
			this.code23005= scode23005;
		}
		else
		{
			this.code23005 = "";
		}
		
		if(scode23006 !=null && !scode23006.equals("null"))
		{
			this.code23006= scode23006;
		}
		else
		{
			this.code23006 = "";
		}
		
		if(scode23007 !=null && !scode23007.equals("null"))
		{
			this.code23007= scode23007;
		}
		else
		{
			this.code23007 = "";
		}
		if(scode23008 !=null && !scode23008.equals("null"))
		{
			this.code23008= scode23008;
		}
		else
		{
			this.code23008= "";
		}
		if(scode23009 !=null && !scode23009.equals("null"))
		{
			this.code23009= scode23009;
		}
		else
		{
			this.code23009= "";
		}
		
		if(scode23010 !=null && !scode23010.equals("null"))
		{
			this.code23010= scode23010;
		}
		else
		{
			this.code23010= "";
		}
		
		if(scode23011 !=null && !scode23011.equals("null"))
		{
			this.code23011=scode23011;
		}
		else
		{
			this.code23011="";
		}
		
		if(scode23012 !=null && !scode23012.equals("null"))
		{
			this.code23012=scode23012;
		}
		else
		{
			this.code23012="";
		}
		
		if(scode23013 !=null && !scode23013.equals("null"))
		{
			this.code23013=scode23013;
		}
		else
		{
			this.code23013="";
		}
	}
	
	
	/**
	 * Setters store their argument unchanged, so these getters only catch a stored "null" text.
	 * Callers must pass non-null strings to every setter, because both getter families call equals
	 * on the field.
	 */
	public String  gett23000()
	{
		return  (code23000.equals("null")?"":code23000);
	}
	public void sett23000(String scode23000)
	{
		this.code23000 = scode23000;
	}
	
	public String  gett23001()
	{
		return (code23001.equals("null")?"":code23001);
	}
	public void sett23001(String scode23001)
	{
		this.code23001 = scode23001;
	}
	
	public String  gett23002()
	{
		return  (code23002.equals("null")?"":code23002);
	}
	public void sett23002(String scode23002)
	{
		this.code23002 = scode23002;
	}
	
	public String  gett23003()
	{
		return (code23003.equals("null")?"":code23003);
	}
	public void sett23003(String scode23003)
	{
		this.code23003 = scode23003;
	}
	
	public String  gett23004()
	{
		return (code23004.equals("null")?"":code23004);
	}
	public void sett23004(String scode23004)
	{
		this.code23004 = scode23004;
	}
	
	public String  gett23005()
	{
		return (code23005.equals("null")?"":code23005);
	}
	public void sett23005(String scode23005)
	{
		this.code23005 = scode23005;
	}
	
	public String  gett23006()
	{
		return (code23006.equals("null")?"":code23006);
	}
	public void sett23006(String scode23006)
	{
		this.code23006 = scode23006;
	}
	
	public String  gett23007()
	{
		return (code23007.equals("null")?"":code23007);
	}
	public void sett23007(String scode23007)
	{
		this.code23007 = scode23007;
	}
	
	
	public String  gett23008()
	{
		return (code23008.equals("null")?"":code23008);
	}
	public void sett23008(String scode23008)
	{
		this.code23008 = scode23008;
	}
	
	public String  gett23009()
	{
		return (code23009.equals("null")?"":code23009);
	}
	public void sett23009(String scode23009)
	{
		this.code23009 = scode23009;
	}
	
	public String  gett23010()
	{
		return (code23010.equals("null")?"":code23010);
	}
	public void sett23010(String scode23010)
	{
		this.code23010 = scode23010;
	}
	
	public String  gett23011()
	{
		return (code23011.equals("null")?"":code23011);
	}
	public void sett23011(String scode23011)
	{
		this.code23011 = scode23011;
	}
	
	public String  gett23012()
	{
		return (code23012.equals("null")?"":code23012);
	}
	public void sett23012(String scode23012)
	{
		this.code23012 = scode23012;
	}
	
	public String  gett23013()
	{
		return (code23013.equals("null")?"":code23013);
	}
	public void sett23013(String scode23013)
	{
		this.code23013 = scode23013;
	}
	
	/**
	 * The location getters use the same "null"-to-"" mapping as the code getters.
	 */
	public String  gett05002_Out()
	{
		return (t05002_Out.equals("null")?"":t05002_Out);
	}
	
	public String  gett05002_In()
	{
		return (inCode05002.equals("null")?"":inCode05002);
	}
	
	public void sett05002_Out(String out)
	{
		this.t05002_Out = out;
	}
	public void sett05002_In(String in)
	{
		this.inCode05002 = in;
	}
	
	/**
	 * Unlike every other getter here, this returns the field as stored, with no mapping of "null"
	 * or "".
	 */
	public String getRequestMethod() {
		return RequestMethod;
	}
	public void setRequestMethod(String requestMethod) {
		RequestMethod = requestMethod;
	}
	
	public String  gett05003_Out()
	{
		return (t05003_Out.equals("null")?"":t05003_Out);
	}
	
	public String  gett05004_Out()
	{
		return (t05004_Out.equals("null")?"":t05004_Out);
	}
	
	public String  gett05005_Out()
	{
		return (t05005_Out.equals("null")?"":t05005_Out);
	}
	
	
	
	public String  gett05003_In()
	{
		return (inCode05003.equals("null")?"":inCode05003);
	}
	
	public String  gett05004_In()
	{
		return (inCode05004.equals("null")?"":inCode05004);
	}
	
	public String  gett05005_In()
	{
		return (inCode05005.equals("null")?"":inCode05005);
	}
	
	
	

	public void sett05003_Out(String out)
	{
		this.t05003_Out = out;
	}
	
	public void sett05004_Out(String out)
	{
		this.t05004_Out = out;
	}
	
	public void sett05005_Out(String out)
	{
		this.t05005_Out= out;
	}
	
	public void sett05003_In(String in)
	{
		this.inCode05003 = in;
	}
	
	public void sett05004_In(String in)
	{
		this.inCode05004 = in;
	}
	
	public void sett05005_In(String in)
	{
		this.inCode05005 = in;
	}
	
	/**
	 * The getdt getters reverse the gett mapping. With code23000 set to "", this returns "null",
	 * while "A1" is returned as "A1".
	 */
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
	
	/**
	 * Field 23004 is the only one in this class whose empty value maps to "0" instead of "null".
	 */
	public String  getdt23004()
	{
		return (code23004.equals("")?"0":code23004);
	}
	
	public String  getdt23005()
	{
		return (code23005.equals("")?"null":code23005);
	}
	
	public String  getdt23006()
	{
		return (code23006.equals("")?"null":code23006);
	}
	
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
	
	public String  getdt05002_Out()
	{
		return (t05002_Out.equals("")?"null":t05002_Out);
	}
	
	
	public String  getdt05002_In()
	{
		return (inCode05002.equals("")?"null":inCode05002);
	}
	
	public String  getdt05003_Out()
	{
		return (t05003_Out.equals("")?"null":t05003_Out);
	}
	
	public String  getdt05004_Out()
	{
		return (t05004_Out.equals("")?"null":t05004_Out);
	}
	
	public String  getdt05005_Out()
	{
		return (t05005_Out.equals("")?"null":t05005_Out);
	}
	
	
	public String  getdt05003_In()
	{
		return (inCode05003.equals("")?"null":inCode05003);
	}
	
	public String  getdt05004_In()
	{
		return (inCode05004.equals("")?"null":inCode05004);
	}
	
	public String  getdt05005_In()
	{
		return (inCode05005.equals("")?"null":inCode05005);
	}
	
	
	
	/**
	 * Reads code23003 as milliseconds since the epoch and formats it as yyyy-MM-dd; both "" and
	 * "0" give "". Any exception, such as NumberFormatException for "abc", is swallowed and "" is
	 * returned, because date23003 still holds its initial value.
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
	 * Reads the value the same way as getdatet23003 but formats it as yyyy-MM-dd HH:mm:ss. There
	 * is no try/catch here, so a non-numeric value such as "abc" throws NumberFormatException to
	 * the caller.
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
	 * Same steps as getdatet23007, applied to code23010; "" or "0" gives "", and non-numeric text
	 * throws.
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
