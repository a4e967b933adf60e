// Stand-in for the ad library (not served here): no ad service, adverts are skipped.
package com.thl.thl_advertlibrary.helper;

import android.app.Activity;

public class TTExpressAdvHelper {
    public interface TTExpressAdvListener {
        void onSkip();

        void onNetworkError();
    }

    public TTExpressAdvHelper(Activity activity, String location) {
    }

    public void showAdvert(TTExpressAdvListener l) {
        if (l != null) l.onSkip();
    }
}
