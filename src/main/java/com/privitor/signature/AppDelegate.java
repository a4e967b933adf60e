/*
 * Application entry that, on process start, pushes the build's id, version and flavor into the
 * shared library configuration holders, sets service ids and advert settings, and starts the
 * advert and web components. It also supplies openHomeActivity, which moves from a given activity
 * to the home screen.
 */
package com.privitor.signature;

import android.app.Activity;
import android.content.Intent;
import android.os.Build;

import androidx.multidex.MultiDex;

import com.privitor.signature.ui.HomeActivity;
import com.privitor.thllibrary.BaseApplication;
import com.privitor.thllibrary.Constant;
import com.privitor.thllibrary.utils.PackageUtil;
import com.thl.thl_advertlibrary.config.AdvertConfig;
import com.thl.thl_advertlibrary.config.AppBuildConfig;
import com.thl.thl_advertlibrary.utils.WebH5Init;

public class AppDelegate extends BaseApplication {

    @Override
    public void onCreate() {
        super.onCreate();
        MultiDex.install(this);
        AppBuildConfig.init(BuildConfig.APPLICATION_ID, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE, BuildConfig.FLAVOR);
        PackageUtil.init(BuildConfig.APPLICATION_ID, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE, BuildConfig.FLAVOR);
        Constant.setDebug(BuildConfig.DEBUG);
        Constant.TENCENT_ADVERT_ID = "YOUR_TENCENT_ADVERT_ID";
        Constant.TencentAppId = "YOUR_TENCENT_APP_ID";
        Constant.WechatAppId = "YOUR_WECHAT_APP_ID";
        // The host and app name are assigned before initAdvert so the advert setup can see them;
        // appName is also read later by the agreement dialog's text.
        AdvertConfig.GENERAL_HOST_BUSS = Constant.GENERALHOST_BUSS;
        AdvertConfig.appName = getResources().getString(R.string.app_name);
        AdvertConfig.initAdvert(this, "BookStore");
        WebH5Init.init(BuildConfig.FLAVOR, BuildConfig.APPLICATION_ID, BuildConfig.VERSION_NAME, BuildConfig.VERSION_CODE, Build.BRAND);
    }

    @Override
    public void openHomeActivity(Activity context) {
        // Finishing the caller after starting the home screen takes it off the back stack, so
        // pressing back does not return to it.
        Intent intent = new Intent(context, HomeActivity.class);
        context.startActivity(intent);
        context.finish();
    }
}
