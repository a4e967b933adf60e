// Stand-in for the ad library (not served here).
package com.thl.thl_advertlibrary.network.bean;

public class AdvertModel {
    public String advert_location;
    public int advert_type;

    public int getAdvert_type() {
        return advert_type;
    }
}
