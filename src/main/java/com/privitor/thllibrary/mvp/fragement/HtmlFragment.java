/*
 * Returns a bare WebView as the fragment's view and loads the url it reads from a ConfigModel
 * after calling getObject on a new instance. If there is no url, the view stays blank.
 */
package com.privitor.thllibrary.mvp.fragement;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.privitor.thllibrary.bean.ConfigModel;

/**
 * The web tab: the page of the stored tab config.
 */
public class HtmlFragment extends Fragment {

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The view is created straight from the inflater's context, with no layout to inflate.
        WebView webView = new WebView(inflater.getContext());
        ConfigModel config = new ConfigModel();
        config.getObject();
        // A null url skips loading, which leaves an empty page rather than an error.
        if (config.getUrl() != null) {
            webView.loadUrl(config.getUrl());
        }
        return webView;
    }
}
