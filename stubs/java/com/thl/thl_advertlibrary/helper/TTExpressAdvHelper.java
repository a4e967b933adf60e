// Stand-in for the ad library (not served here): with no ad service, every advert is skipped.
package com.thl.thl_advertlibrary.helper;

import android.app.Activity;

public class TTExpressAdvHelper {

    public TTExpressAdvHelper(Activity activity, String location) {
    }

    public void showAdvert(TTExpressAdvListener listener) {
        listener.onSkip();
    }

    public interface TTExpressAdvListener {
        void onSkip();

        void onNetworkError();
    }
}
