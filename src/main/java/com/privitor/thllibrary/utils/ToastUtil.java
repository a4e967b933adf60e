/*
 * Shows toasts with the application context, so callers need no Activity, and a toast outlives the
 * screen that raised it.
 */
package com.privitor.thllibrary.utils;

import android.widget.Toast;

import com.privitor.thllibrary.BaseApplication;

public class ToastUtil {
    public static void showToastLong(String message) {
        Toast.makeText(BaseApplication.appContext, message, Toast.LENGTH_LONG).show();
    }

    public static void showToastShort(String message) {
        Toast.makeText(BaseApplication.appContext, message, Toast.LENGTH_SHORT).show();
    }
}
