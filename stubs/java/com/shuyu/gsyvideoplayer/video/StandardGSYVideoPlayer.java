// Stand-in for GSYVideoPlayer (not served here): Android's VideoView with a title bar and a
// picture shown over it until a tap plays the video.
package com.shuyu.gsyvideoplayer.video;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.GSYVideoManager;

public class StandardGSYVideoPlayer extends FrameLayout {
    private final VideoView video;
    private final FrameLayout thumb;
    private final TextView title;
    private final ImageView back;
    private Uri uri;

    public StandardGSYVideoPlayer(Context context) {
        this(context, null);
    }

    public StandardGSYVideoPlayer(Context context, AttributeSet attrs) {
        super(context, attrs);
        video = new VideoView(context);
        thumb = new FrameLayout(context);
        title = new TextView(context);
        back = new ImageView(context);
        LinearLayout bar = new LinearLayout(context);
        bar.addView(back);
        bar.addView(title);
        addView(video, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(thumb, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        addView(bar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
        setOnClickListener(v -> play());
    }

    /**
     * cacheWithPlay is ignored in this stub, while GSYVideoPlayer uses it to cache the video as it
     * plays.
     */
    public boolean setUp(String url, boolean cacheWithPlay, String title) {
        uri = Uri.parse(url);
        video.setVideoURI(uri);
        this.title.setText(title);
        GSYVideoManager.register(video);
        return true;
    }

    public void setThumbImageView(View view) {
        thumb.removeAllViews();
        thumb.addView(view, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
        thumb.setVisibility(VISIBLE);
    }

    public TextView getTitleTextView() {
        return title;
    }

    public ImageView getBackButton() {
        return back;
    }

    private void play() {
        thumb.setVisibility(GONE);
        if (video.isPlaying()) {
            video.pause();
        } else {
            // A released player is registered again with its video.
            if (GSYVideoManager.register(video)) {
                video.setVideoURI(uri);
            }
            video.start();
        }
    }
}
