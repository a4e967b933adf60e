// Stand-in for the ad library (not served here): no adverts unless a test adds one.
package com.thl.thl_advertlibrary.utils;

import android.text.TextUtils;

import com.thl.thl_advertlibrary.network.bean.AdvertModel;

import java.util.ArrayList;
import java.util.List;

public class AdvertUtils {
    public static final List<AdvertModel> adverts = new ArrayList<>();

    public static AdvertModel searchFirstAdvertByLocation(String location) {
        for (AdvertModel advert : adverts) {
            if (TextUtils.equals(location, advert.advert_location)) {
                return advert;
            }
        }
        return null;
    }
}
