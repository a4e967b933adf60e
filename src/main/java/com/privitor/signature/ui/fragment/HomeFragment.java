/*
 * Reuses the sign grid with the type "home" and its own title. It also shows a more view that
 * posts ObjectEvent(11) on EventBus.
 */
package com.privitor.signature.ui.fragment;

import android.os.Bundle;
import android.view.View;

import com.privitor.signature.R;
import com.privitor.thllibrary.bean.ObjectEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * The home tab: the "home" signs, and a way to the master-sign tab.
 */
public class HomeFragment extends MasterSignFragment {

    @Override
    protected String signType() {
        return "home";
    }

    @Override
    protected String title() {
        return "热门签名";
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        // super runs first so the title, the grid and the first load are in place before the more
        // view is looked up in rootView.
        super.initializeView(savedInstanceState);
        View more = rootView.findViewById(R.id.tv_more);
        more.setVisibility(View.VISIBLE);
        more.setOnClickListener(v -> EventBus.getDefault().post(new ObjectEvent(11)));
    }
}
