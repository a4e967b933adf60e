// Stand-in for GSYVideoPlayer (not served here): keeps the players (Android's VideoView) so they
// pause, resume and are released together. Android's player takes no options; they are kept only.
package com.shuyu.gsyvideoplayer;

import android.widget.VideoView;

import com.shuyu.gsyvideoplayer.model.VideoOptionModel;

import java.util.ArrayList;
import java.util.List;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static final List<VideoView> players = new ArrayList<>();
    private static final List<VideoView> paused = new ArrayList<>();
    private List<VideoOptionModel> optionModelList;

    public static GSYVideoManager instance() {
        return INSTANCE;
    }

    public void setOptionModelList(List<VideoOptionModel> optionModelList) {
        this.optionModelList = optionModelList;
    }

    /**
     * Adds the player; false when it is kept already.
     */
    public static boolean register(VideoView player) {
        return !players.contains(player) && players.add(player);
    }

    public static void onPause() {
        for (VideoView player : players) {
            if (player.isPlaying()) {
                player.pause();
                paused.add(player);
            }
        }
    }

    public static void onResume() {
        for (VideoView player : paused) {
            player.start();
        }
        paused.clear();
    }

    public static void releaseAllVideos() {
        for (VideoView player : players) {
            player.stopPlayback();
        }
        players.clear();
        paused.clear();
    }
}
