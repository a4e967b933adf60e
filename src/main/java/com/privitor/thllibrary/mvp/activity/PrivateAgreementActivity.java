/*
 * Shows the privacy policy in the web page activity. The url and title are written into the
 * launching intent before super.onCreate, so they are already present when the parent runs.
 */
package com.privitor.thllibrary.mvp.activity;

import android.os.Bundle;

import com.privitor.thllibrary.utils.URLConfig;
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity;

public class PrivateAgreementActivity extends Fhad_WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getIntent().putExtra("url", URLConfig.privateAgreementUrl).putExtra("title", "隐私政策");
        super.onCreate(savedInstanceState);
    }
}
