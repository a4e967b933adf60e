// Stand-in for the ad library (not served here).
package com.thl.thl_advertlibrary.activity;

import android.app.Activity;
import android.content.*;
import android.os.Bundle;
import android.webkit.*;

public class Fhad_WebPageActivity extends Activity {
    public static void openActivity(Context c, String url, String title) {
        Intent i = new Intent(c, Fhad_WebPageActivity.class).putExtra("url", url).putExtra("title", title);
        if (!(c instanceof Activity)) i.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        c.startActivity(i);
    }

    protected void onCreate(Bundle state) {
        super.onCreate(state);
        setTitle(getIntent().getStringExtra("title"));
        WebView w = new WebView(this);
        w.setWebViewClient(new WebViewClient());
        setContentView(w);
        String url = getIntent().getStringExtra("url");
        if (url != null) w.loadUrl(url);
    }
}
