// Stand-in for the ad library (not served here): no ad service, so nothing to configure.
package com.thl.thl_advertlibrary.utils;

public class WebH5Init {
    public static void init(String flavor, String applicationId, String versionName, int versionCode, String brand) {
    }
}
