// Stand-in for the China Unicom (wo) auth SDK (not available here): reply as JSON text.
package com.unikuwei.mianmi.account.shield;

public interface ResultListener {
    void onResult(String result);
}
