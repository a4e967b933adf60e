/*
 * An XBanner item for a plain image url, which getXBannerUrl returns unchanged.
 */
package com.privitor.thllibrary.adapter.banner;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class BannerImageInfo extends SimpleBannerInfo {
    private final String url;

    public BannerImageInfo(String url) {
        this.url = url;
    }

    @Override
    public String getXBannerUrl() {
        return url;
    }
}
