/*
 * Holds shared string keys: five media-type names, an item key and twenty one-letter age codes.
 * FileUtils.sortDateStorage gives each file one of these codes by age and then sorts on the code
 * as text, so the letter order decides the group order, newest first.
 */
package copydata.cloneit.adapter;

public class Constant {
    public static final String IMAGE = "IMAGE";
    public static final String VIDEO = "VIDEO";
    public static final String MUSIC = "MUSIC";
    public static final String APK = "APK";
    public static final String TXT = "TXT";
    public static final String ITEM = "ITEM";
    /**
     * Codes are compared with compareToIgnoreCase, so the letters rise with age from LEVEL_DATE_0
     * "a" to LEVEL_DATE_18 "t", and "u" sorts after every other code.
     */
    public static final String LEVEL_DATE_MAX= "u";
    public static final String LEVEL_DATE_18=    "t";
    public static final String LEVEL_DATE_17=    "s";
    public static final String LEVEL_DATE_16=    "r";
    public static final String LEVEL_DATE_15=    "q";
    public static final String LEVEL_DATE_14=    "p";
    public static final String LEVEL_DATE_13=    "o";
    public static final String LEVEL_DATE_12=    "n";
    public static final String LEVEL_DATE_11=    "m";
    public static final String LEVEL_DATE_10=    "l";
    public static final String LEVEL_DATE_9=    "k";
    public static final String LEVEL_DATE_8=    "i";
    public static final String LEVEL_DATE_7=    "h";
    public static final String LEVEL_DATE_6=    "g";
    public static final String LEVEL_DATE_5=    "f";
    public static final String LEVEL_DATE_4=    "e";
    public static final String LEVEL_DATE_3=    "d";
    public static final String LEVEL_DATE_2=    "c";
    public static final String LEVEL_DATE_1=    "b";
    public static final String LEVEL_DATE_0=    "a";

}
