// Stand-in for the ad library (not served here): there is no ad server, so no free-time model
// either unless a test sets one.
package com.thl.thl_advertlibrary.config;

import android.app.Application;

import com.thl.thl_advertlibrary.network.bean.FreeTimeModel;

public class AdvertConfig {
    public static String GENERAL_HOST_BUSS;
    public static String appName;
    public static FreeTimeModel freeTimeModel;

    public static void initAdvert(Application application, String channel) {
    }
}
