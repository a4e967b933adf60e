/*
 * Decides between opening home and showing the consent dialog, based on the stored user_agreement
 * flag.
 */
package com.privitor.signature.ui;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.privitor.signature.dialog.SecondPopoverDialog;
import com.privitor.thllibrary.BaseApplication;
import com.privitor.thllibrary.config.PreferenceConfig;

/**
 * The launcher: asks for consent until the user has agreed, then opens the home screen.
 */
public class SplashActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // An unset key reads as false, so the first launch always shows the dialog.
        if (PreferenceConfig.getKeyValue("user_agreement", boolean.class)) {
            BaseApplication.appContext.openHomeActivity(this);
            return;
        }
        SecondPopoverDialog dialog = new SecondPopoverDialog(this);
        dialog.setOkCall(new SecondPopoverDialog.SecondPopoverDialogCall() {
            @Override
            public void OkCall() {
                // The flag is stored before home opens, so later launches skip the dialog.
                PreferenceConfig.setKeyValue("user_agreement", true);
                BaseApplication.appContext.openHomeActivity(SplashActivity.this);
            }

            @Override
            public void BreakCall() {
                // Nothing is stored on refusal, so the dialog comes back on the next launch.
                finish();
            }
        });
        dialog.show();
    }
}
