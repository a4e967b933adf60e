// Stand-in for XBanner (not served here): shows one item at a time through the loader, turns to
// the next every 3 s while playing, and reports a tap with the item shown.
package com.stx.xhb.xbanner;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.stx.xhb.xbanner.entity.SimpleBannerInfo;

import java.util.Collections;
import java.util.List;

/**
 * Shows one ImageView page that the adapter reloads on each turn, while XBanner pages through a
 * ViewPager, so here there is no swiping and no indicator.
 */
public class XBanner extends FrameLayout {
    private final ImageView page;
    private XBannerAdapter adapter;
    private OnItemClickListener listener;
    private List<? extends SimpleBannerInfo> data = Collections.emptyList();
    private int position;
    private boolean playing;
    private final Runnable turn = () -> show(position + 1);

    public XBanner(Context context) {
        this(context, null);
    }

    public XBanner(Context context, AttributeSet attrs) {
        super(context, attrs);
        page = new ImageView(context);
        page.setOnClickListener(v -> {
            if (listener != null && position < data.size()) {
                listener.onItemClick(this, data.get(position), v, position);
            }
        });
        addView(page, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
    }

    public void loadImage(XBannerAdapter adapter) {
        this.adapter = adapter;
        show(position);
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setBannerData(List<? extends SimpleBannerInfo> data) {
        this.data = data;
        page.setImageDrawable(null);
        show(0);
    }

    public void startAutoPlay() {
        playing = true;
        schedule();
    }

    public void stopAutoPlay() {
        playing = false;
        removeCallbacks(turn);
    }

    private void show(int index) {
        if (!data.isEmpty()) {
            position = index % data.size();
            if (adapter != null) {
                adapter.loadBanner(this, data.get(position), page, position);
            }
        }
        schedule();
    }

    private void schedule() {
        removeCallbacks(turn);
        if (playing && data.size() > 1) {
            postDelayed(turn, 3000);
        }
    }

    public interface XBannerAdapter {
        void loadBanner(XBanner banner, Object model, View view, int position);
    }

    public interface OnItemClickListener {
        void onItemClick(XBanner banner, Object model, View view, int position);
    }
}
