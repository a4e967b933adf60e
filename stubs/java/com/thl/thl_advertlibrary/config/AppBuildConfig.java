// Stand-in for the ad library (not served here).
package com.thl.thl_advertlibrary.config;

public class AppBuildConfig {
    public static String applicationId, versionName, flavor;
    public static int versionCode;

    public static void init(String id, String name, int code, String fl) {
        applicationId = id;
        versionName = name;
        versionCode = code;
        flavor = fl;
    }
}
