/*
 * Contract for the home screen. HomeView lists everything the screen can display, and
 * HomePresentImpl feeds three of those methods from the banner, sign-list and show-config calls.
 * Results go to the view unchecked, so null data reaches it as null.
 */
package com.privitor.thllibrary.mvp.presenter;

import com.privitor.thllibrary.bean.BannerModel;
import com.privitor.thllibrary.bean.ConfigModel;
import com.privitor.thllibrary.bean.sign.ClassModel;
import com.privitor.thllibrary.bean.sign.HomeFontData;
import com.privitor.thllibrary.bean.sign.SignModel;
import com.privitor.thllibrary.mvp.base.BasePresent;
import com.privitor.thllibrary.mvp.base.model.RetrofitHelper;

import java.util.List;

public interface HomeContract {

    interface HomeView {
        void onRefreshTop();

        void showData(List<BannerModel> list);

        void showSignData(HomeFontData data);

        void showSignData(int page, List<SignModel> list);

        void showModuleData(int page, List<ClassModel> list, String classType);

        void showSign(ConfigModel model);
    }

    class HomePresentImpl extends BasePresent<HomeView> {
        public void getBannerData(String type) {
            request(RetrofitHelper.getInstance().getBanner(type), list -> view.showData(list));
        }

        public void getSignData(int page, String type) {
            // page comes from the call, not from the answer. A list fetched for page 2 is always
            // reported as page 2, even if answers arrive out of order.
            request(RetrofitHelper.getInstance().getSign(page, type), list -> view.showSignData(page, list));
        }

        public void getShowConfig() {
            // Passes the show-config answer to showSign, which takes a ConfigModel.
            request(RetrofitHelper.getInstance().getShowConfig(), model -> view.showSign(model));
        }
    }
}
