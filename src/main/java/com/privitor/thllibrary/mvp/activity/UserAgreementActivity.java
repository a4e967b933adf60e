/*
 * Shows the user agreement in the web page activity. The url and title are written into the
 * launching intent before super.onCreate, so they are already present when the parent runs.
 */
package com.privitor.thllibrary.mvp.activity;

import android.os.Bundle;

import com.privitor.thllibrary.utils.URLConfig;
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity;

public class UserAgreementActivity extends Fhad_WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", URLConfig.userAgreementUrl).putExtra("title", "用户协议");
        super.onCreate(savedInstanceState);
    }
}
