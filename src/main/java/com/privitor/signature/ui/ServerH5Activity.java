/*
 * Opens the shared web page activity on the customer service url.
 */
package com.privitor.signature.ui;

import android.os.Bundle;

import com.privitor.thllibrary.utils.URLConfig;
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity;

public class ServerH5Activity extends Fhad_WebPageActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // These extras are set before super.onCreate and replace any url or title the caller
        // passed.
        getIntent().putExtra("url", URLConfig.customerServiceUrl).putExtra("title", "联系客服");
        super.onCreate(savedInstanceState);
    }
}
