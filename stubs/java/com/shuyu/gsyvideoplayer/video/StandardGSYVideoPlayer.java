// Stand-in for GSYVideoPlayer (not served here).
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.*;
import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView video;
    private final FrameLayout thumb;
    private final TextView title;
    private final ImageView back;
    private Uri uri;

    public StandardGSYVideoPlayer(Context c) {
        this(c, null);
    }

    public StandardGSYVideoPlayer(Context c, AttributeSet attrs) {
        super(c, attrs);
        video = new VideoView(c);
        thumb = new FrameLayout(c);
        title = new TextView(c);
        back = new ImageView(c);
        LinearLayout bar = new LinearLayout(c);
        bar.addView(back);
        bar.addView(title);
        addView(video, new LayoutParams(-1, -1));
        addView(thumb, new LayoutParams(-1, -1));
        addView(bar, new LayoutParams(-1, -2));
        setOnClickListener(v -> play());
    }

    public boolean setUp(String url, boolean cacheWithPlay, String t) {
        uri = Uri.parse(url);
        video.setVideoURI(uri);
        title.setText(t);
        GSYVideoManager.register(video);
        return true;
    }

    public void setThumbImageView(View v) {
        thumb.removeAllViews();
        thumb.addView(v, new LayoutParams(-1, -1));
        thumb.setVisibility(VISIBLE);
    }

    public TextView getTitleTextView() { return title; }

    public ImageView getBackButton() { return back; }

    private void play() {
        thumb.setVisibility(GONE);
        if (video.isPlaying()) {
            video.pause();
        } else {
            if (GSYVideoManager.register(video)) video.setVideoURI(uri);
            video.start();
        }
    }
}
