/*
 * Reports whether location is on, counting either the GPS or the network provider. Returns false
 * when the location service is unavailable.
 */
package com.calnelor.pinhappy.util;

import android.content.Context;
import android.location.LocationManager;

public class GpsUtil {
    //GPS或网络定位任一打开即可
    public static boolean isOpen(Context context) {
        LocationManager lm = (LocationManager) context.getSystemService(Context.LOCATION_SERVICE);
        return lm != null && (lm.isProviderEnabled(LocationManager.GPS_PROVIDER) || lm.isProviderEnabled(LocationManager.NETWORK_PROVIDER));
    }
}
