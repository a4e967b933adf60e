/*
 * An XBanner item whose getXBannerUrl returns the whole BannerModel instead of a url string, so
 * the loader receives every banner field.
 */
package com.privitor.thllibrary.adapter.banner;

import com.privitor.thllibrary.bean.BannerModel;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

public class BannerAdvertInfo extends SimpleBannerInfo {
    private final BannerModel model;

    public BannerAdvertInfo(BannerModel model) {
        this.model = model;
    }

    @Override
    public BannerModel getXBannerUrl() {
        return model;
    }
}
