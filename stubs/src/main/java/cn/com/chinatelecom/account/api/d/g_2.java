// Stand-in for the China Telecom account SDK (not available here): log upload URL, from the system property
// "pinhappy.ct.log.url" (unset by default, so nothing is sent and the entries stay in the log file).
package cn.com.chinatelecom.account.api.d;

public class g_2 {
    public static String c() {
        return System.getProperty("pinhappy.ct.log.url");
    }
}
