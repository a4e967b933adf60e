/*
 * Holds the app's version name and code, supplied through init, for code such as the update check.
 * getInstance returns null until init has run.
 */
package com.privitor.thllibrary.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PackageUtil {
    private static PackageUtil instance;
    private final String versionName;
    private final int versionCode;

    private PackageUtil(String versionName, int versionCode) {
        this.versionName = versionName;
        this.versionCode = versionCode;
    }

    public static void init(String applicationId, String versionName, int versionCode, String flavor) {
        // Each call replaces the previous instance; only versionName and versionCode are kept.
        instance = new PackageUtil(versionName, versionCode);
    }

    public static PackageUtil getInstance() {
        return instance;
    }

    public String getVersionName() {
        return versionName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public boolean isAppInstalled(Context context, String packageName) {
        try {
            // Flag 0 asks for no extra details. Only whether the lookup throws matters.
            context.getPackageManager().getPackageInfo(packageName, 0);
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }
}
