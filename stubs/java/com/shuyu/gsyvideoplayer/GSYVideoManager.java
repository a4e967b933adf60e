// Stand-in for GSYVideoPlayer (not served here).
package com.shuyu.gsyvideoplayer;

import android.widget.VideoView;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import java.util.*;

public class GSYVideoManager {
    private static final GSYVideoManager INSTANCE = new GSYVideoManager();
    private static final List<VideoView> players = new ArrayList<>(), paused = new ArrayList<>();
    private List<VideoOptionModel> options;

    public static GSYVideoManager instance() { return INSTANCE; }

    public void setOptionModelList(List<VideoOptionModel> list) { options = list; }

    public static boolean register(VideoView v) {
        return !players.contains(v) && players.add(v);
    }

    public static void onPause() {
        for (VideoView v : players) {
            if (v.isPlaying()) {
                v.pause();
                paused.add(v);
            }
        }
    }

    public static void onResume() {
        for (VideoView v : paused) v.start();
        paused.clear();
    }

    public static void releaseAllVideos() {
        for (VideoView v : players) v.stopPlayback();
        players.clear();
        paused.clear();
    }
}
