/*
 * Process-wide static settings. GENERALHOST_BUSS is read once, when the class loads, so later
 * changes to the property are ignored.
 */
package com.privitor.thllibrary;

public class Constant {
    public static boolean DEBUG;
    public static String TENCENT_ADVERT_ID;
    public static String TencentAppId;
    public static String WechatAppId;
    /**
     * The backend's base url: the setting "backend.url", by default this machine.
     */
    public static String GENERALHOST_BUSS = System.getProperty("backend.url", "http://127.0.0.1:8808/");

    public static void setDebug(boolean debug) {
        DEBUG = debug;
    }
}
