// Stand-in for the ad library (not served here): no ad service, so nothing to configure.
package com.thl.thl_advertlibrary.config;

public class AppBuildConfig {
    public static void init(String applicationId, String versionName, int versionCode, String flavor) {
    }
}
