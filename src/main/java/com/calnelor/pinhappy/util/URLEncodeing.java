/*
 * Converts strings to and from URL query form using UTF-8, returning an empty string for null,
 * empty or failing input.
 */
package com.calnelor.pinhappy.util;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;

/**
 * @Description: URL编码的
 */
public class URLEncodeing {
    /** 
     * 对字符串进行URL转义操作 
     */  
    public static String toUrlEncoded(String paramString) {  
           if (paramString == null || "".equals(paramString)) {  
             return "";  
         }  
         try {  
             // On Android the default charset is UTF-8, so the byte round trip leaves the string
             // unchanged; "a b&c" encodes to "a+b%26c".
             String str = URLEncoder.encode(new String(paramString.getBytes(),StandardCharsets.UTF_8), "UTF-8");  
             return str;  
                 
         } catch (Exception localException) {  
             LogUtils.e("dev", localException.toString());
         }  
         return "";  
    }

    public static String toUrlDecoder(String paramString) {
        if (paramString == null || "".equals(paramString)) {
            return "";
        }
        try {
            String url = URLDecoder.decode(new String(paramString.getBytes(),StandardCharsets.UTF_8),
                    "UTF-8");
            return url;
        } catch (UnsupportedEncodingException | IllegalArgumentException e) {
            // A malformed escape such as "%zz" makes decode throw IllegalArgumentException; after
            // the stack trace is printed, an empty string is returned, while "a+b%26c" decodes
            // back to "a b&c".
            e.printStackTrace();
        }
        return "";
    } 
}
