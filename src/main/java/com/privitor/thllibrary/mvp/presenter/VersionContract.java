/*
 * Presenter for the share, update-check and logout actions. The version answer is untyped, so it
 * is read as a Map, and its code is compared with the one given to PackageUtil.init.
 */
package com.privitor.thllibrary.mvp.presenter;

import android.content.Intent;
import android.net.Uri;

import com.privitor.thllibrary.BaseApplication;
import com.privitor.thllibrary.bean.ShareModel;
import com.privitor.thllibrary.helper.DialogMaker;
import com.privitor.thllibrary.mvp.base.BasePresent;
import com.privitor.thllibrary.mvp.base.model.RetrofitHelper;
import com.privitor.thllibrary.utils.PackageUtil;
import com.privitor.thllibrary.utils.ToastUtil;

import java.util.Map;

public interface VersionContract {

    interface VersionView {
        void showShare(ShareModel model);
    }

    class VersionPresentImpl extends BasePresent<VersionView> {
        public void shareConfig() {
            request(RetrofitHelper.getInstance().getShare(), model -> view.showShare(model));
        }

        /**
         * A newer version than this one offers its download page; otherwise a toast says so.
         */
        public void getNewVersion() {
            request(RetrofitHelper.getInstance().getVersion(), data -> {
                Map<?, ?> version = (Map<?, ?>) data;
                // Gson reads untyped JSON numbers as Double, so the value is taken as a Number and
                // truncated by intValue; for example, 12.0 becomes 12.
                Number code = version == null ? null : (Number) version.get("version_code");
                // Only a strictly higher code offers the update. With backend 12 and installed 12,
                // or with no code at all, the up-to-date toast shows instead.
                if (code != null && code.intValue() > PackageUtil.getInstance().getVersionCode()) {
                    // The dialog's button opens the answer's url with ACTION_VIEW, using the
                    // context attached to the presenter.
                    DialogMaker.showAlterDialog(context, "发现新版本" + version.get("version_name"), (dialog, which) ->
                            context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(String.valueOf(version.get("url"))))));
                } else {
                    ToastUtil.showToastShort("已是最新版本");
                }
            });
        }

        public void loginOut() {
            // Only clears the stored login; no backend call is made.
            BaseApplication.appContext.setUserLogout();
        }
    }
}
