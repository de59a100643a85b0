/*
 * Strips repeated occurrences of a marker from both ends of a string.
 */
package cn.com.dk.utils;

public class StringUtil {
	public static String trimFirstAndLastChar(String source,String element){
        boolean beginIndexFlag=true;
        boolean endIndexFlag=true;
        do{
            // Each pass cuts one character from each end that matches element: ",,a,b," with ","
            // becomes ",a,b" then "a,b", and a lone "," returns "".
            int beginIndex=source.indexOf(element)==0?1:0;
            int endIndex=source.lastIndexOf(element)+1==source.length()?source.lastIndexOf(element):source.length();
            if(endIndex<beginIndex){
                return "";
            }
            source=source.substring(beginIndex, endIndex);
            beginIndexFlag=(source.indexOf(element)==0);
            endIndexFlag=(source.lastIndexOf(element)+1==source.length());
        } while(beginIndexFlag||endIndexFlag);
        return source;
    }
}
