/*
 * Web page addresses used by the app's screens; the agreement activities load their pages from
 * here. The fields are static and not final, so they can be reassigned while the app runs.
 */
package com.privitor.thllibrary.utils;

public class URLConfig {
    public static String userAgreementUrl = "http://www.docs.example/b731d30c-0ac2-436b-810d-1b8885de874c.html";
    public static String privateAgreementUrl = "http://www.docs.example/privacy.html";
    public static String userManifestUrl = "http://www.docs.example/user_manifest.html";
    public static String userManifestShareUrl = "http://www.docs.example/share_manifest.html";
    public static String customerServiceUrl = "http://www.docs.example/service.html";
}
