// Stand-in for the ad library (not served here).
package com.thl.thl_advertlibrary;

import android.content.Context;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.view.View;
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity;

public class ComplexClickText extends ClickableSpan {
    private final Context context;
    private final String url, title;
    private final int color;

    public ComplexClickText(Context context, String url, String title, int color) {
        this.context = context;
        this.url = url;
        this.title = title;
        this.color = color;
    }

    public void onClick(View v) {
        Fhad_WebPageActivity.openActivity(context, url, title);
    }

    public void updateDrawState(TextPaint p) {
        super.updateDrawState(p);
        p.setColor(color);
    }
}
