// Stand-in for the ad library (not served here): no real advert.
package com.thl.thl_advertlibrary.dialog;

import android.app.*;
import android.widget.TextView;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;

public class AppActiveAdvertDialog extends Dialog {
    public AppActiveAdvertDialog(Activity a, AdvertModel m) {
        this(a, m == null ? null : m.advert_location);
    }

    public AppActiveAdvertDialog(Activity a, String location) {
        super(a);
        TextView t = new TextView(a);
        t.setText("广告 " + location);
        t.setOnClickListener(v -> dismiss());
        setContentView(t);
    }
}
