// Stand-in for the ad library (not served here): no ad server.
package com.thl.thl_advertlibrary.config;

import android.app.Application;
import com.thl.thl_advertlibrary.network.bean.FreeTimeModel;

public class AdvertConfig {
    public static String GENERAL_HOST_BUSS, appName;
    public static FreeTimeModel freeTimeModel;

    public static void initAdvert(Application app, String channel) {
    }
}
