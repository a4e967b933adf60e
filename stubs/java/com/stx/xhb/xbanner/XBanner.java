// Stand-in for XBanner (not served here).
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.*;
import com.stx.xhb.xbanner.entity.SimpleBannerInfo;
import java.util.*;

public class XBanner extends FrameLayout {
    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }

    private final ImageView image;
    private XBannerAdapter adapter;
    private OnItemClickListener listener;
    private List<? extends SimpleBannerInfo> data = Collections.emptyList();
    private int pos;
    private boolean auto;
    private final Runnable turn = () -> show(pos + 1);

    public XBanner(Context c) {
        this(c, null);
    }

    public XBanner(Context c, AttributeSet attrs) {
        super(c, attrs);
        image = new ImageView(c);
        image.setOnClickListener(v -> {
            if (listener != null && pos < data.size()) listener.onItemClick(this, data.get(pos), v, pos);
        });
        addView(image, new LayoutParams(-1, -1));
    }

    public void loadImage(XBannerAdapter a) {
        adapter = a;
        show(pos);
    }

    public void setOnItemClickListener(OnItemClickListener l) { listener = l; }

    public void setBannerData(List<? extends SimpleBannerInfo> d) {
        data = d == null ? Collections.emptyList() : d;
        image.setImageDrawable(null);
        show(0);
    }

    public void startAutoPlay() {
        auto = true;
        schedule();
    }

    public void stopAutoPlay() {
        auto = false;
        removeCallbacks(turn);
    }

    private void show(int i) {
        if (!data.isEmpty()) {
            pos = i % data.size();
            if (adapter != null) adapter.loadBanner(this, data.get(pos), image, pos);
        }
        schedule();
    }

    private void schedule() {
        removeCallbacks(turn);
        if (auto && data.size() > 1) postDelayed(turn, 3000);
    }
}
