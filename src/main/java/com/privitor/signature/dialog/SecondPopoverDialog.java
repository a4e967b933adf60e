/*
 * Shows a centered dialog that cannot be cancelled, welcoming the user by the configured app name,
 * with text whose two bracketed titles become clickable links, and with two buttons. onCreate
 * inflates the layout, sizes the window, binds the views, attaches the listeners and fills the
 * text, in that order, because the listeners and setData need the bound views. A callback set
 * through setOkCall is told which button was pressed before the dialog closes. With no callback
 * set, either button just closes it.
 */
package com.privitor.signature.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.privitor.signature.R;
import com.tencent.mm.opensdk.utils.Log;
import com.thl.thl_advertlibrary.ComplexClickText;
import com.thl.thl_advertlibrary.config.AdvertConfig;

import java.util.Objects;

public class SecondPopoverDialog extends Dialog {

    private TextView tvBreak, tvOk, tvseContent, tvContentTitle;
    private boolean isFirst = true;
    /**
     * This is read at click time, so setOkCall may be called before or after show, and null is
     * allowed.
     */
    private SecondPopoverDialogCall secondPopoverDialogCall;
    public SecondPopoverDialog(@NonNull Context context) {
        super(context);
    }

    public SecondPopoverDialog(@NonNull Context context, int themeResId) {
        super(context, themeResId);
    }

    protected SecondPopoverDialog(@NonNull Context context, boolean cancelable, @Nullable DialogInterface.OnCancelListener cancelListener) {
        super(context, cancelable, cancelListener);
    }

    public void setOkCall(SecondPopoverDialogCall  secondPopoverDialogCall ) {
       this.secondPopoverDialogCall =  secondPopoverDialogCall;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.secondpopover_layout);
        // With both cancel paths off, back presses and outside taps do nothing, so only the two
        // buttons close the dialog.
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        DisplayMetrics dm = new DisplayMetrics(); //得到屏幕宽高
        Objects.requireNonNull(getWindow()).getWindowManager().getDefaultDisplay().getMetrics(dm);
        int width = dm.widthPixels;
        // The width is the full screen width in raw pixels, while 550 is in dp and is converted
        // inside setWindowSize.
        setWindowSize(width, 550);

        tvBreak = findViewById(R.id.tvSeBreak);
        tvOk = findViewById(R.id.tvSeOk);
        tvseContent = findViewById(R.id.tvseContent);
        tvContentTitle = findViewById(R.id.tvContentTitle);
        setClickListeners();
        setData();
    }

    private void setClickListeners() {
        tvBreak.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondPopoverDialogCall!=null) {
                    secondPopoverDialogCall.BreakCall();
                }
                dismiss();
            }
        });
        tvOk.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (secondPopoverDialogCall!=null) {
                    secondPopoverDialogCall.OkCall();
                }
                dismiss();
            }
        });

    }

    private void setData() {
        String str = String.format(getContext().getString(R.string.seeagreement), AdvertConfig.appName, AdvertConfig.appName);
        SpannableString spannableString = new SpannableString(str);
        // Each title is located with indexOf in the formatted string, so the seeagreement resource
        // must contain both bracketed titles; a missing one gives -1 and setSpan rejects that
        // range.
        ComplexClickText clickableSpan = new ComplexClickText(getContext(), "http://www.docs.example/b731d30c-0ac2-436b-810d-1b8885de874c.html", "用户协议", Color.BLUE);
        spannableString.setSpan(clickableSpan, str.indexOf("《用户协议》"), str.indexOf("《用户协议》") + "《用户协议》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        ComplexClickText clickprivate = new ComplexClickText(getContext(), "http://www.docs.example/privacy.html", "隐私政策", Color.BLUE);
        spannableString.setSpan(clickprivate, str.indexOf("《隐私政策》"), str.indexOf("《隐私政策》") + "《隐私政策》".length(),
                Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        tvseContent.setText(spannableString);
        // LinkMovementMethod passes taps on the text to the clickable spans; without it the links
        // do not respond.
        tvseContent.setMovementMethod(LinkMovementMethod.getInstance());

        tvContentTitle.setText("欢迎使用"+AdvertConfig.appName);
    }

    @Override
    public void dismiss() {
        super.dismiss();
    }

    public void setWindowSize(int w, int h) {
        Window window = getWindow();
        // Before a window exists there is nothing to size, so the call returns without changing
        // anything.
        if (window == null) {
            return;
        }
        Log.d("TTTTTTTTTTTTTT", "w===" + w + "h====" + h);
        WindowManager.LayoutParams layoutParams = window.getAttributes();
        layoutParams.height = dp2px(h);
        layoutParams.width = w;
        window.setAttributes(layoutParams);
        window.setGravity(Gravity.CENTER);
        window.setBackgroundDrawableResource(android.R.color.transparent);
    }
    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating: at density 2.75, 550 dp gives
     * 550*2.75=1512.5, and adding 0.5 gives 1513.
     */
    public int dp2px(float dpValue) {
        final float scale = getContext().getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    public interface SecondPopoverDialogCall {
        void  OkCall();
        void  BreakCall();
    }
}
