/*
 * Shows one frame of the video at url in the image view. frameTimeMicros is in microseconds, so
 * 2000000 picks the frame two seconds in.
 */
package com.privitor.thllibrary.utils;

import android.content.Context;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;

public class BitmapUtil {
    public static void loadVideoScreenshot(Context context, String url, ImageView imageView, long frameTimeMicros) {
        Glide.with(context).load(url).apply(RequestOptions.frameOf(frameTimeMicros)).into(imageView);
    }
}
