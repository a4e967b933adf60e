/*
 * One banner: a resource type, a resource url, and a click event whose url ShareUtil.clickBanner
 * opens. getClick_event returns null while click_event is unset.
 */
package com.privitor.thllibrary.bean;

public class BannerModel {
    private String resource_type;
    private String resource_url;
    private ClickEvent click_event;

    public String getResource_type() {
        return resource_type;
    }

    public String getResource_url() {
        return resource_url;
    }

    public ClickEvent getClick_event() {
        return click_event;
    }

    public static class ClickEvent {
        public String url;
    }
}
