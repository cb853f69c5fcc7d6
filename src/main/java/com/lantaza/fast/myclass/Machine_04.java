/*
 * Holds fifteen text values as a plain record; one of them is a numeric timestamp that can also be
 * shown as a readable date. The constructors leave each value field as a non-null string, storing
 * absent input (null or the exact text "null") as "". The gett and sett accessors read and write
 * fields unchanged. The getdt accessors turn an empty field back into the text "null".
 * getdatet04001 parses the timestamp field and formats it with the formatter held by the instance.
 */
package com.lantaza.fast.myclass;

import java.text.SimpleDateFormat;
import java.util.Date;

public class Machine_04 {
    /**
     * Created once per instance and reused by getdatet04001. The pattern gives 24-hour,
     * zero-padded fields, and no time zone is set, so SimpleDateFormat uses the JVM default zone.
     */
    SimpleDateFormat dateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
    private String value04000;
    /**
     * getdatet04001 passes this to Long.parseLong and new Date(long), so it is expected to hold
     * milliseconds since the epoch as decimal digits, or "" or "0" for no time.
     */
    private String timestamp04001;
    private String value04002;
    private String value04003;
    private String value04004;
    private String value04005;
    private String value04006;
    private String value04007;
    private String value04008;
    private String value04009;
    private String value04010;
    private String value04011;
    private String value04012;
    private String value04013;
    private String value04014;

    /**
     * Starts every value field as "", so the equals calls in the getdt methods and getdatet04001
     * have a non-null string to work on. On a fresh object each getdt method returns "null" and
     * getdatet04001 returns "".
     */
    public Machine_04() {
        this.value04000 = "";
        this.timestamp04001 = "";
        this.value04002 = "";
        this.value04003 = "";
        this.value04004 = "";
        this.value04005 = "";
        this.value04006 = "";
        this.value04007 = "";
        this.value04008 = "";
        this.value04009 = "";
        this.value04010 = "";
        this.value04011 = "";
        this.value04012 = "";
        this.value04013 = "";
        this.value04014 = "";
    }

    /**
     * Takes all fifteen values in field order and normalizes each one on its own: null or the
     * exact text "null" becomes "", and anything else is stored as given. For example, "null" for
     * value04002 and "7" for value04003 store "" and "7", after which getdt04002 gives "null" and
     * gett04002 gives "".
     */
    public Machine_04(String value04000, String timestamp04001, String value04002, String value04003, String value04004, String value04005, String value04006, String value04007, String value04008, String value04009, String value04010, String value04011, String value04012, String value04013, String value04014) {
        // The null test comes first because || short-circuits, so equals is never called on a null
        // reference. The comparison is case-sensitive, so "NULL" or " null" is kept as ordinary
        // text.
        if(value04000 == null || value04000.equals("null")) {
            this.value04000 = "";
        } else {
            this.value04000 = value04000;
        }

        if(timestamp04001 == null || timestamp04001.equals("null")) {
            this.timestamp04001 = "";
        } else {
            this.timestamp04001 = timestamp04001;
        }

        if(value04002 == null || value04002.equals("null")) {
            this.value04002 = "";
        } else {
            this.value04002 = value04002;
        }

        if(value04003 == null || value04003.equals("null")) {
            this.value04003 = "";
        } else {
            this.value04003 = value04003;
        }

        if(value04004 == null || value04004.equals("null")) {
            this.value04004 = "";
        } else {
            this.value04004 = value04004;
        }

        if(value04005 == null || value04005.equals("null")) {
            this.value04005 = "";
        } else {
            this.value04005 = value04005;
        }

        if(value04006 == null || value04006.equals("null")) {
            this.value04006 = "";
        } else {
            this.value04006 = value04006;
        }

        if(value04007 == null || value04007.equals("null")) {
            this.value04007 = "";
        } else {
            this.value04007 = value04007;
        }

        if(value04008 == null || value04008.equals("null")) {
            this.value04008 = "";
        } else {
            this.value04008 = value04008;
        }

        if(value04009 == null || value04009.equals("null")) {
            this.value04009 = "";
        } else {
            this.value04009 = value04009;
        }

        if(value04010 == null || value04010.equals("null")) {
            this.value04010 = "";
        } else {
            this.value04010 = value04010;
        }

        if(value04011 == null || value04011.equals("null")) {
            this.value04011 = "";
        } else {
            this.value04011 = value04011;
        }

        if(value04012 == null || value04012.equals("null")) {
            this.value04012 = "";
        } else {
            this.value04012 = value04012;
        }

        if(value04013 == null || value04013.equals("null")) {
            this.value04013 = "";
        } else {
            this.value04013 = value04013;
        }

        if(value04014 == null || value04014.equals("null")) {
            this.value04014 = "";
        } else {
            this.value04014 = value04014;
        }
    }

    public String gett04000() {
        return value04000;
    }

    /**
     * This and each sett method below store the argument as is, without the null or "null" mapping
     * that the constructor performs.
     */
    public void sett04000(String value04000) {
        this.value04000 = value04000;
    }

    public String gett04001() {
        return timestamp04001;
    }

    public void sett04001(String timestamp04001) {
        this.timestamp04001 = timestamp04001;
    }

    public String gett04002() {
        return value04002;
    }

    public void sett04002(String value04002) {
        this.value04002 = value04002;
    }

    public String gett04003() {
        return value04003;
    }

    public void sett04003(String value04003) {
        this.value04003 = value04003;
    }

    public String gett04004() {
        return value04004;
    }

    public void sett04004(String value04004) {
        this.value04004 = value04004;
    }

    public String gett04005() {
        return value04005;
    }

    public void sett04005(String value04005) {
        this.value04005 = value04005;
    }

    public String gett04006() {
        return value04006;
    }

    public void sett04006(String value04006) {
        this.value04006 = value04006;
    }

    public String gett04007() {
        return value04007;
    }

    public void sett04007(String value04007) {
        this.value04007 = value04007;
    }

    public String gett04008() {
        return value04008;
    }

    public void sett04008(String value04008) {
        this.value04008 = value04008;
    }

    public String gett04009() {
        return value04009;
    }

    public void sett04009(String value04009) {
        this.value04009 = value04009;
    }

    public String gett04010() {
        return value04010;
    }

    public void sett04010(String value04010) {
        this.value04010 = value04010;
    }

    public String gett04011() {
        return value04011;
    }

    public void sett04011(String value04011) {
        this.value04011 = value04011;
    }

    public String gett04012() {
        return value04012;
    }

    public void sett04012(String value04012) {
        this.value04012 = value04012;
    }

    public String gett04013() {
        return value04013;
    }

    public void sett04013(String value04013) {
        this.value04013 = value04013;
    }

    public String gett04014() {
        return value04014;
    }

    public void sett04014(String value04014) {
        this.value04014 = value04014;
    }

    /**
     * Reverses the constructor's mapping for output: an empty field is reported as the text
     * "null", and any other content comes back unchanged. A field built from null, "null" or ""
     * therefore reads back here as "null", and "5" reads back as "5". Each getdt method below
     * applies the same rule to its own field.
     */
    public String getdt04000() {
        return value04000.equals("") ? "null" : value04000;
    }

    public String getdt04001() {
        return timestamp04001.equals("") ? "null" : timestamp04001;
    }

    public String getdt04002() {
        return value04002.equals("") ? "null" : value04002;
    }

    public String getdt04003() {
        return value04003.equals("") ? "null" : value04003;
    }

    public String getdt04004() {
        return value04004.equals("") ? "null" : value04004;
    }

    public String getdt04005() {
        return value04005.equals("") ? "null" : value04005;
    }

    public String getdt04006() {
        return value04006.equals("") ? "null" : value04006;
    }

    public String getdt04007() {
        return value04007.equals("") ? "null" : value04007;
    }

    public String getdt04008() {
        return value04008.equals("") ? "null" : value04008;
    }

    public String getdt04009() {
        return value04009.equals("") ? "null" : value04009;
    }

    public String getdt04010() {
        return value04010.equals("") ? "null" : value04010;
    }

    public String getdt04011() {
        return value04011.equals("") ? "null" : value04011;
    }

    public String getdt04012() {
        return value04012.equals("") ? "null" : value04012;
    }

    public String getdt04013() {
        return value04013.equals("") ? "null" : value04013;
    }

    public String getdt04014() {
        return value04014.equals("") ? "null" : value04014;
    }

    /**
     * Returns the timestamp in the dateFormat pattern, or "" when there is no time. Trace: "" or
     * "0" skips parsing and returns "", while "1000" becomes a Date one second after the epoch,
     * formatted in the default zone. Text that is not a valid long, such as "abc" or "1.5", makes
     * Long.parseLong throw NumberFormatException, which this method does not catch.
     */
    public String getdatet04001() {
        String v04001 = "";
        // An empty field means the constructor saw null, "null" or "", and parsing "" would throw,
        // so the empty result is kept.
        if(!timestamp04001.equals("")) {
            // Zero counts as an unset time rather than being formatted as the epoch itself. Only
            // the exact text "0" matches, so "00" is still parsed.
            if(!timestamp04001.equals("0")){
                // create date
                Date date = new Date(Long.parseLong(timestamp04001) );
                // convert  to formatted date
                v04001 = dateFormat.format(date);
            }
        }

        // The result is either the formatted date or the initial "", never null.
        return v04001;
    }


}
