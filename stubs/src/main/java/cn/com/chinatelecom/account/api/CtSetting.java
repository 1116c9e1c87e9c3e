// Stand-in for the China Telecom account SDK (not available here): request timeouts (ms), unused as the stand-in answers at once.
package cn.com.chinatelecom.account.api;

public class CtSetting {
    public CtSetting(int connTimeout, int readTimeout, int totalTimeout) {
    }
}
