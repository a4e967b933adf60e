// Stand-in for the ad library (not served here).
package com.thl.thl_advertlibrary.network.bean;

public class FreeTimeModel {
    public String f_BeianUrl;
    public String f_BeianCode;

    public String getF_BeianUrl() {
        return f_BeianUrl;
    }

    public String getF_BeianCode() {
        return f_BeianCode;
    }
}
