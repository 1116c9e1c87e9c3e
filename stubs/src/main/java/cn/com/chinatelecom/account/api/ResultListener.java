// Stand-in for the China Telecom account SDK (not available here): reply of a request, as JSON text.
package cn.com.chinatelecom.account.api;

public interface ResultListener {
    void onResult(String result);
}
