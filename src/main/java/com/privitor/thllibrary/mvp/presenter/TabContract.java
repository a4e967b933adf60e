/*
 * Contract for the tab bar. One getTabConfig call sends two independent requests, one for the tab
 * config and one for the typeface list, and their answers can arrive in either order.
 */
package com.privitor.thllibrary.mvp.presenter;

import com.privitor.thllibrary.bean.ConfigModel;
import com.privitor.thllibrary.mvp.base.BasePresent;
import com.privitor.thllibrary.mvp.base.model.RetrofitHelper;

import java.util.List;

public interface TabContract {

    interface TabView {
        void showData(ConfigModel data);

        void downLoadTypeFace(List<ConfigModel> data);
    }

    class TabPresentImpl extends BasePresent<TabView> {
        public void getTabConfig() {
            request(RetrofitHelper.getInstance().getTabConfig(), data -> {
                // Null data is skipped here, unlike in HomePresentImpl, which passes it on.
                if (data != null) {
                    view.showData(data);
                }
            });
            // Sent without waiting for the first request, so the view must not assume showData has
            // already run when downLoadTypeFace is called.
            request(RetrofitHelper.getInstance().getTypeFace(), data -> {
                if (data != null) {
                    view.downLoadTypeFace(data);
                }
            });
        }
    }
}
