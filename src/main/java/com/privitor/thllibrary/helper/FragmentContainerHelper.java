/*
 * Starts ContainerActivity with the screen number passed as the "type" extra.
 */
package com.privitor.thllibrary.helper;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.privitor.thllibrary.mvp.activity.ContainerActivity;

public class FragmentContainerHelper {
    /**
     * Opens a small screen: 1 login, 2 advice, 3 user info.
     */
    public static void startFragment(Context context, int type) {
        Intent intent = new Intent(context, ContainerActivity.class).putExtra("type", type);
        // A context that is not an Activity has no task for the new screen to join, and
        // startActivity from it throws unless FLAG_ACTIVITY_NEW_TASK is set.
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }
}
