// Stand-in for the ad library (not served here): the quit dialog, with no advert in it.
package com.thl.thl_advertlibrary.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

public class CloseAdvertDialog extends Dialog {

    public CloseAdvertDialog(Activity activity) {
        super(activity);
        setCanceledOnTouchOutside(true);
        LinearLayout layout = new LinearLayout(activity);
        layout.setOrientation(LinearLayout.VERTICAL);
        TextView message = new TextView(activity);
        message.setText("确定退出吗？");
        layout.addView(message);
        Button quit = new Button(activity);
        quit.setText("退出");
        quit.setOnClickListener(v -> {
            dismiss();
            activity.finish();
        });
        layout.addView(quit);
        setContentView(layout);
    }
}
