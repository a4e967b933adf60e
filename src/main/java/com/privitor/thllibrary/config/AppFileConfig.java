/*
 * Builds paths under a "thl" folder inside the app's private files folder. getDownloadFile creates
 * the download folder when it is missing and returns its path.
 */
package com.privitor.thllibrary.config;

import com.privitor.thllibrary.BaseApplication;

import java.io.File;

public class AppFileConfig {
    public static File getBaseDir() {
        return new File(BaseApplication.appContext.getFilesDir(), "thl");
    }

    public static String getDownloadFile() {
        File dir = new File(getBaseDir(), "download");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
