/*
 * Plays the video from the "tag_video_url" extra in a full-screen StandardGSYVideoPlayer, with a
 * thumbnail that Glide loads from "tag_image_url". GSYVideoManager follows the activity's
 * lifecycle: playback pauses in onPause and all videos are released in onDestroy.
 */
package com.privitor.thllibrary.mvp.activity;

import android.os.Bundle;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import com.bumptech.glide.Glide;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public class VideoActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        StandardGSYVideoPlayer player = new StandardGSYVideoPlayer(this);
        setContentView(player);
        // The true argument enables caching while playing, and the empty string leaves the player
        // without a title.
        player.setUp(getIntent().getStringExtra("tag_video_url"), true, "");
        ImageView thumb = new ImageView(this);
        Glide.with(this).load(getIntent().getStringExtra("tag_image_url")).into(thumb);
        player.setThumbImageView(thumb);
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releasing here stops playback from continuing after the screen is gone.
        GSYVideoManager.releaseAllVideos();
    }
}
