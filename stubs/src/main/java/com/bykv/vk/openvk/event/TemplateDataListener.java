// Stand-in for the ad SDK (not available here): template data sent by a page.
package com.bykv.vk.openvk.event;

import org.json.JSONObject;

public interface TemplateDataListener {
    void onTemplateData(JSONObject templateDataObject);
}
