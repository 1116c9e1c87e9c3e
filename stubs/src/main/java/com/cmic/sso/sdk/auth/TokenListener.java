// Stand-in for the China Mobile auth SDK (not available here): token reply.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int requestId, JSONObject result);
}
