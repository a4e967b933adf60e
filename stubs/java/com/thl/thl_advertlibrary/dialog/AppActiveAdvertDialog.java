// Stand-in for the ad library (not served here): a plain box naming the advert's place.
package com.thl.thl_advertlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.TextView;

import com.thl.thl_advertlibrary.network.bean.AdvertModel;

public class AppActiveAdvertDialog extends Dialog {

    public AppActiveAdvertDialog(Activity activity, AdvertModel model) {
        this(activity, model.advert_location);
    }

    public AppActiveAdvertDialog(Activity activity, String location) {
        super(activity);
        TextView advert = new TextView(activity);
        advert.setText("广告 " + location);
        advert.setOnClickListener(v -> dismiss());
        setContentView(advert);
    }
}
