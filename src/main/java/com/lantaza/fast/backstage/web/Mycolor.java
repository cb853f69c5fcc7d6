/*
 * Supplies a fixed palette of display colors in two forms: an array of packed ARGB ints built once
 * when the class loads, and a method that maps any category number onto one of 89 hex color
 * strings. The method's keys 2 through 88 hold the same 87 hex values, in the same order, as the
 * array from index 5 onward, so for those keys MyColor[k + 3] is the int form of getcolor(k). Keys
 * 0 and 1, and the array's first five light colors, have no counterpart in the other form. The
 * array is public and not final, so any caller can replace it or change its entries, and every
 * other reader sees that change.
 */
package com.lantaza.fast.backstage.web;

import android.graphics.Color;

import java.util.HashMap;
import java.util.Map;

/**
 * All members are static, so nothing here needs an instance.
 */
public class Mycolor {
	 
	/**
	 * Holds 92 entries: five light colors from Color.rgb at indexes 0 to 4, then 87 colors parsed
	 * from hex strings at indexes 5 to 91. Both calls produce opaque colors with alpha 255.
	 * Indexes outside 0 to 91 throw ArrayIndexOutOfBoundsException, because this class does no
	 * wrapping for the array. Reordering entries from index 5 onward breaks their one-to-one match
	 * with getcolor's keys 2 to 88.
	 */
	public static int[] MyColor = {
			
			Color.rgb(192, 255, 140), 
			Color.rgb(255, 247, 140),
			Color.rgb(255, 208, 140), 
			Color.rgb(140, 234, 255),
			Color.rgb(255, 140, 157),
			
			Color.parseColor("#FF1493"), //热粉红
			Color.parseColor("#BA55D3"), //中度兰花紫	
			Color.parseColor("#6C6C6C"), //灰
			Color.parseColor("#4B0082"), //靛蓝	
			Color.parseColor("#9400D3"), //深紫罗兰色
			Color.parseColor("#8A2BE2"), //深紫罗兰
			
			Color.parseColor("#808000"), //橄榄	
			Color.parseColor("#8FBC8F"), //深海绿色	
			Color.parseColor("#800080"), //紫	
			Color.parseColor("#8B4513"), //马鞍棕色	
			Color.parseColor("#FF4500"), //橙红色	
			Color.parseColor("#7ACD32"),
			
			Color.parseColor("#87CEFA"), //淡蓝色	
			Color.parseColor("#8B0000"), //深红	
			Color.parseColor("#333333"),
			Color.parseColor("#6495ED"), //矢车菊
			Color.parseColor("#FF00FF"), //紫色
			Color.parseColor("#0000FF"), //蓝
			
			Color.parseColor("#545454"),
			Color.parseColor("#006400"), //深绿色	
			Color.parseColor("#87CEEB"), //天蓝	
			Color.parseColor("#483D8B"), //暗灰蓝色	
			Color.parseColor("#8B008B"), //深洋红色
			Color.parseColor("#A0522D"), //赭色
			
			Color.parseColor("#1E1E1E"),
			Color.parseColor("#400040"),
			Color.parseColor("#66CDAA"), // 中碧绿色
			Color.parseColor("#000040"), //深蓝
			Color.parseColor("#CCCCCC"),
			Color.parseColor("#7A7A7A"),
			
			Color.parseColor("#3CB371"), //中海洋绿
			Color.parseColor("#000000"), //黑
			Color.parseColor("#1C86EE"),
			Color.parseColor("#3E3E3E"),
			Color.parseColor("#008B8B"), //深青色
			Color.parseColor("#B0B0B0"),
			
			Color.parseColor("#4682B4"),
			Color.parseColor("#00CED1"), // 暗绿宝石		
			Color.parseColor("#DAA520"), //黄褐色
			Color.parseColor("#00B2EE"),
			Color.parseColor("#DC143C"), //深红色
			Color.parseColor("#008000"), //绿色
			
			Color.parseColor("#DEB887"),
			Color.parseColor("#A4A4A4"), //灰
			Color.parseColor("#663399"), //紫
			Color.parseColor("#548B54"),
			Color.parseColor("#2F4F4F"), //深石板灰色
			Color.parseColor("#B22222"), //火砖
			
			Color.parseColor("#CD853F"), //秘鲁色
			Color.parseColor("#FF8C00"), //深橙色
			Color.parseColor("#4D4D4D"),
			Color.parseColor("#191970"), //午夜蓝
			Color.parseColor("#B8860B"), //暗金黄色
			Color.parseColor("#1E90FF"), //闪蓝色
			
			Color.parseColor("#778899"), //浅灰色	
			Color.parseColor("#FF69B4"), //热粉红		
			Color.parseColor("#5F9EA0"), //军校蓝	
			Color.parseColor("#9370DB"), //中紫色
			Color.parseColor("#800000"), //栗色
			Color.parseColor("#ADD8E6"), //淡蓝色
			
			Color.parseColor("#8C8C8C"),
			Color.parseColor("#808080"), //灰色	
			Color.parseColor("#999999"),
			Color.parseColor("#FF6347"), //番茄
			Color.parseColor("#D2691E"), //巧克力
			Color.parseColor("#A9A9A9"), //深灰色
			
			Color.parseColor("#1A1A1A"),
			Color.parseColor("#228B22"), //森林绿			
			Color.parseColor("#00BFFF"), //深天蓝		
			Color.parseColor("#00008B"), //深蓝	
			Color.parseColor("#708090"), //暗石板灰色
			Color.parseColor("#FFB6C1"), //浅粉红
			
			Color.parseColor("#004040"),
			Color.parseColor("#EE8D18"), //橙色			
			Color.parseColor("#408080"),
			Color.parseColor("#FFA07A"), //亮鲑鱼色
			Color.parseColor("#C71585"), //中紫罗兰红色
			Color.parseColor("#6B8E23"), //暗橄榄绿
			
			Color.parseColor("#008080"), //青色
			Color.parseColor("#20B2AA"), //浅海洋绿
			Color.parseColor("#696969"), //暗灰色
			Color.parseColor("#DB7093"), //淡紫红
			Color.parseColor("#D2B48C"), //茶色
			Color.parseColor("#EE82EE"), //紫罗兰
			
			Color.parseColor("#CD5C5C"), //印度红	
			Color.parseColor("#666666"),
			Color.parseColor("#2E2E2E"),

        }    
    ;	
	
	
	/**
	*功能 按类别编号取颜色（编号对 89 取模）
	*@param code 类别编号
	*/
	public static String getcolor(int code) {
		
		// The map is local and rebuilt on every call, so calls share no state and nothing is
		// cached between them. It serves only as a lookup table for the 89 keys put below.
		Map<Integer, String> HashArrayOfcolor = new HashMap<Integer, String>();
		// Java's % keeps the sign of the dividend. Zero and positive codes therefore land in 0 to
		// 88: for example, 90 gives 1 and 178 gives 0. A negative code such as -5 stays -5,
		// matches no key, and the method returns null. The divisor 89 equals the number of keys
		// put below, so every non-negative code finds an entry.
		code = code % 89;
		// Keys 0 and 1 are the only two values here that do not also appear in MyColor.
		HashArrayOfcolor.put(0,  "#000080");
		HashArrayOfcolor.put(1,  "#0000CD");
		HashArrayOfcolor.put(2,  "#FF1493");
		HashArrayOfcolor.put(3,  "#BA55D3");
		HashArrayOfcolor.put(4,  "#6C6C6C");
		HashArrayOfcolor.put(5,  "#4B0082");
		HashArrayOfcolor.put(6,  "#9400D3");
		HashArrayOfcolor.put(7,  "#8A2BE2");
		HashArrayOfcolor.put(8,  "#808000");
		HashArrayOfcolor.put(9,  "#8FBC8F");
		HashArrayOfcolor.put(10, "#800080");
		HashArrayOfcolor.put(11, "#8B4513");
		HashArrayOfcolor.put(12, "#FF4500");
		HashArrayOfcolor.put(13, "#7ACD32");
		
		HashArrayOfcolor.put(14, "#87CEFA");
		HashArrayOfcolor.put(15, "#8B0000");
		HashArrayOfcolor.put(16, "#333333");
		HashArrayOfcolor.put(17, "#6495ED");
		HashArrayOfcolor.put(18, "#FF00FF");
		HashArrayOfcolor.put(19, "#0000FF");
		HashArrayOfcolor.put(20, "#545454");
		HashArrayOfcolor.put(21, "#006400");
		HashArrayOfcolor.put(22, "#87CEEB");
		HashArrayOfcolor.put(23, "#483D8B");
		HashArrayOfcolor.put(24, "#8B008B");
		HashArrayOfcolor.put(25, "#A0522D");
		HashArrayOfcolor.put(26, "#1E1E1E");
		HashArrayOfcolor.put(27, "#400040");
		HashArrayOfcolor.put(28, "#66CDAA");
		HashArrayOfcolor.put(29, "#000040");
		HashArrayOfcolor.put(30, "#CCCCCC");
		HashArrayOfcolor.put(31, "#7A7A7A");
		HashArrayOfcolor.put(32, "#3CB371");
		HashArrayOfcolor.put(33, "#000000");
		HashArrayOfcolor.put(34, "#1C86EE");
		HashArrayOfcolor.put(35, "#3E3E3E");
		HashArrayOfcolor.put(36, "#008B8B");
		HashArrayOfcolor.put(37, "#B0B0B0");
		HashArrayOfcolor.put(38, "#4682B4");
		HashArrayOfcolor.put(39, "#00CED1");
		HashArrayOfcolor.put(40, "#DAA520");
		HashArrayOfcolor.put(41, "#00B2EE");
		HashArrayOfcolor.put(42, "#DC143C");
		HashArrayOfcolor.put(43, "#008000");
		HashArrayOfcolor.put(44, "#DEB887");
		HashArrayOfcolor.put(45, "#A4A4A4");
		HashArrayOfcolor.put(46, "#663399");
		HashArrayOfcolor.put(47, "#548B54");
		HashArrayOfcolor.put(48, "#2F4F4F");
		HashArrayOfcolor.put(49, "#B22222");
		HashArrayOfcolor.put(50, "#CD853F");
		HashArrayOfcolor.put(51, "#FF8C00");
		HashArrayOfcolor.put(52, "#4D4D4D");
		HashArrayOfcolor.put(53, "#191970");
		HashArrayOfcolor.put(54, "#B8860B");
		HashArrayOfcolor.put(55, "#1E90FF");
		HashArrayOfcolor.put(56, "#778899");
		HashArrayOfcolor.put(57, "#FF69B4");
		HashArrayOfcolor.put(58, "#5F9EA0");
		HashArrayOfcolor.put(59, "#9370DB");
		HashArrayOfcolor.put(60, "#800000");
		HashArrayOfcolor.put(61, "#ADD8E6");
		HashArrayOfcolor.put(62, "#8C8C8C");
		HashArrayOfcolor.put(63, "#808080");
		HashArrayOfcolor.put(64, "#999999");
		HashArrayOfcolor.put(65, "#FF6347");
		HashArrayOfcolor.put(66, "#D2691E");
		HashArrayOfcolor.put(67, "#A9A9A9");
		HashArrayOfcolor.put(68, "#1A1A1A");
		HashArrayOfcolor.put(69, "#228B22");
		HashArrayOfcolor.put(70, "#00BFFF");
		HashArrayOfcolor.put(71, "#00008B");
		HashArrayOfcolor.put(72, "#708090");
		HashArrayOfcolor.put(73, "#FFB6C1");
		HashArrayOfcolor.put(74, "#004040");
		HashArrayOfcolor.put(75, "#EE8D18");
		HashArrayOfcolor.put(76, "#408080");
		HashArrayOfcolor.put(77, "#FFA07A");
		HashArrayOfcolor.put(78, "#C71585");
		HashArrayOfcolor.put(79, "#6B8E23");
		HashArrayOfcolor.put(80, "#008080");
		HashArrayOfcolor.put(81, "#20B2AA");
		HashArrayOfcolor.put(82, "#696969");
		HashArrayOfcolor.put(83, "#DB7093");
		HashArrayOfcolor.put(84, "#D2B48C");
		HashArrayOfcolor.put(85, "#EE82EE");
		HashArrayOfcolor.put(86, "#CD5C5C");
		HashArrayOfcolor.put(87, "#666666");
		// This is the last key. If entries are added after it, the divisor 89 must grow to match,
		// or the new keys can never be reached.
		HashArrayOfcolor.put(88, "#2E2E2E");
		
		// Returns the hex string itself rather than an int. For example, a code of 2 or 91 gives
		// "#FF1493". Passing that string to Color.parseColor yields the same value as MyColor[5].
		return HashArrayOfcolor.get(code);
	
	}
	
    
   
}
