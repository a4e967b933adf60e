// Stand-in for the ad library (not served here).
package com.thl.thl_advertlibrary.dialog;

import android.app.*;
import android.widget.*;

public class CloseAdvertDialog extends Dialog {
    public CloseAdvertDialog(Activity a) {
        super(a);
        setCanceledOnTouchOutside(true);
        LinearLayout l = new LinearLayout(a);
        l.setOrientation(LinearLayout.VERTICAL);
        TextView t = new TextView(a);
        t.setText("确定退出吗？");
        Button b = new Button(a);
        b.setText("退出");
        b.setOnClickListener(v -> {
            dismiss();
            a.finish();
        });
        l.addView(t);
        l.addView(b);
        setContentView(l);
    }
}
