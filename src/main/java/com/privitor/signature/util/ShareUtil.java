/*
 * Turns a banner tap into opening a web page.
 */
package com.privitor.signature.util;

import android.content.Context;

import com.privitor.thllibrary.bean.BannerModel;
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity;

public class ShareUtil {
    /**
     * A picture banner opens the page of its click event.
     */
    public static void clickBanner(Context context, BannerModel model) {
        // Needs click_event to be set, because its url is read directly. The page title is empty.
        Fhad_WebPageActivity.openActivity(context, model.getClick_event().url, "");
    }
}
