package com.privitor.thllibrary.config;

import com.privitor.thllibrary.BaseApplication;

import java.io.File;

public class AppFileConfig {
    /**
     * The app's own folder: downloads and cached files go below it.
     */
    public static File getBaseDir() {
        return new File(BaseApplication.appContext.getFilesDir(), "thl");
    }

    public static String getDownloadFile() {
        File dir = new File(getBaseDir(), "download");
        dir.mkdirs();
        return dir.getAbsolutePath();
    }
}
