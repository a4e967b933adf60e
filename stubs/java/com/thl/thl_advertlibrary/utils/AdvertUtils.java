// Stand-in for the ad library (not served here): no adverts unless a test adds one.
package com.thl.thl_advertlibrary.utils;

import com.thl.thl_advertlibrary.network.bean.AdvertModel;
import java.util.*;

public class AdvertUtils {
    public static final List<AdvertModel> adverts = new ArrayList<>();

    public static AdvertModel searchFirstAdvertByLocation(String location) {
        for (AdvertModel m : adverts) if (Objects.equals(location, m.advert_location)) return m;
        return null;
    }
}
