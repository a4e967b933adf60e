// Stand-in for the ad library (not served here).
package com.thl.thl_advertlibrary.utils;

public class WebH5Init {
    public static String flavor, applicationId, versionName, brand;
    public static int versionCode;

    public static void init(String fl, String id, String name, int code, String br) {
        flavor = fl;
        applicationId = id;
        versionName = name;
        versionCode = code;
        brand = br;
    }
}
