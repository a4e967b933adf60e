/*
 * Fills the shared two-button popover layout with the withdraw texts and wires both buttons.
 * Cancel only dismisses; OK runs the optional callback and then dismisses.
 */
package com.privitor.signature.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.privitor.signature.R;

/**
 * Asks to withdraw the consent; OK calls back, the other button only closes.
 */
public class WithdraDialog extends Dialog {
    /**
     * Optional: when it is null, OK only closes the dialog. Set it before the user can tap OK.
     */
    private OkCall okCall;

    public WithdraDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    public void setOkCall(OkCall okCall) {
        this.okCall = okCall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before the findViewById calls below, or they find nothing.
        setContentView(R.layout.secondpopover_layout);
        ((TextView) findViewById(R.id.tvContentTitle)).setText("撤回同意");
        ((TextView) findViewById(R.id.tvseContent)).setText("撤回同意后，将清除本应用的全部数据。");
        TextView cancel = findViewById(R.id.tvSeBreak);
        TextView ok = findViewById(R.id.tvSeOk);
        cancel.setText("取消");
        ok.setText("确定");
        cancel.setOnClickListener(v -> dismiss());
        ok.setOnClickListener(v -> {
            if (okCall != null) {
                okCall.OkCall();
            }
            dismiss();
        });
    }

    public interface OkCall {
        void OkCall();
    }
}
