/*
 * Builds the "my" screen: the user's profile header, the app version, the cache size and a menu of
 * agreements, feedback, orders, version check, cache clearing, customer service and a data-wipe
 * action. Views are bound through MyFragment_ViewBinding, which sends every menu click to
 * onMenuClick and the header and logout clicks to their own handlers. initializeView runs the
 * one-time setup and asks the presenter for share config, which comes back through showShare.
 * onResume redraws the login-dependent parts each time the screen returns. The size field is
 * shared between setCacheSize and the clear-cache branch, and both dialogs are closed in
 * onDestroy.
 */
package com.privitor.signature.ui.fragment;

import android.app.ActivityManager;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.privitor.signature.AppDelegate;
import com.privitor.signature.R;
import com.privitor.signature.dialog.WithdraDialog;
import com.privitor.signature.ui.OrderActivity;
import com.privitor.signature.ui.ServerH5Activity;
import com.privitor.thllibrary.BaseApplication;
import com.privitor.thllibrary.bean.ShareModel;
import com.privitor.thllibrary.config.AppFileConfig;
import com.privitor.thllibrary.config.PreferenceConfig;
import com.privitor.thllibrary.helper.DialogMaker;
import com.privitor.thllibrary.helper.FragmentContainerHelper;
import com.privitor.thllibrary.mvp.activity.PrivateAgreementActivity;
import com.privitor.thllibrary.mvp.activity.UserAgreementActivity;
import com.privitor.thllibrary.mvp.base.BaseAppFragment;
import com.privitor.thllibrary.mvp.presenter.VersionContract;
import com.privitor.thllibrary.utils.FileUtil;
import com.privitor.thllibrary.utils.PackageUtil;
import com.privitor.thllibrary.utils.ToastUtil;
import com.privitor.thllibrary.utils.URLConfig;
import com.thl.thl_advertlibrary.activity.Fhad_WebPageActivity;
import com.thl.thl_advertlibrary.config.AdvertConfig;
import com.thl.thl_advertlibrary.dialog.AppActiveAdvertDialog;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;
import com.thl.thl_advertlibrary.utils.AdvertUtils;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Acts as the VersionView for its own VersionPresentImpl, so presenter calls such as getNewVersion
 * and loginOut report back through this fragment.
 */
public class MyFragment extends BaseAppFragment<VersionContract.VersionView, VersionContract.VersionPresentImpl> implements VersionContract.VersionView {


    @BindView(R.id.tv_user_name)
    TextView tv_user_name;
    @BindView(R.id.tv_login_hint)
    TextView tv_login_hint;
    @BindView(R.id.tv_version_name)
    TextView tv_version_name;
    @BindView(R.id.tv_cache_size)
    TextView tv_cache_size;
    @BindView(R.id.iv_user_head)
    ImageView iv_user_head;
    @BindView(R.id.ll_login_out)
    LinearLayout ll_login_out;
    @BindView(R.id.rl_ad)
    RelativeLayout rl_ad;

    @BindView(R.id.fp_as_withdraw)
    LinearLayout fp_as_withdraw;

    @BindView(R.id.tvRecordName)
    TextView tvRecordName;

    @Override
    protected int thisLayoutResourceId() {
        return R.layout.fragment_my;
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        tv_version_name.setText(PackageUtil.getInstance().getVersionName());
        // Must run before any clear-cache click, because it fills the size field that decides
        // whether the confirm dialog appears.
        setCacheSize();
        // Asynchronous; the result comes back later through showShare.
        getPresenter().shareConfig();
        //激活弹窗
        AdvertModel model = AdvertUtils.searchFirstAdvertByLocation("finishmulti");
        // The activation dialog appears only when an advert exists for location "finishmulti" and
        // its type is 9. The cast assumes the host activity is an AppCompatActivity.
        if (model != null && model.getAdvert_type() == 9) {
            new AppActiveAdvertDialog((AppCompatActivity) getActivity(), model).show();
        }

        rootView.findViewById(R.id.ll_userManifestUrl).setOnClickListener(view -> {
            Fhad_WebPageActivity.openActivity(requireActivity(), URLConfig.userManifestUrl,"个人信息清单");
        });
        rootView.findViewById(R.id.ll_userManifestShareUrl).setOnClickListener(view -> {
            Fhad_WebPageActivity.openActivity(requireActivity(), URLConfig.userManifestShareUrl,"第三方信息共享清单");
        });
        rootView.findViewById(R.id.llRecordName).setOnClickListener(view -> {
            // Does nothing when freeTimeModel or its record URL has not been loaded yet.
            if(AdvertConfig.freeTimeModel!=null&&AdvertConfig.freeTimeModel.getF_BeianUrl()!=null){
                Fhad_WebPageActivity.openActivity(requireActivity(), AdvertConfig.freeTimeModel.getF_BeianUrl(),"备案号查询");
            }
        });
    }

    @Override
    protected VersionContract.VersionPresentImpl buildPresent() {
        return new VersionContract.VersionPresentImpl();
    }

    /**
     * Total bytes under the app's base directory, measured at the last setCacheSize call. A value
     * of 0 stops the clear-cache dialog from showing.
     */
    long size;

    /**
     * Measures the folder once, keeps the raw byte count for later checks and shows it in a
     * readable format.
     */
    private void setCacheSize() {
        size = FileUtil.getFolderSize(AppFileConfig.getBaseDir());
        tv_cache_size.setText(FileUtil.getFileSize(size));
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume, so a login or logout done on another screen shows up as soon as
        // the user comes back.
        if (AppDelegate.appContext.isLogin()) {
            // The avatar is cropped to a circle, and the default head image is used if the load
            // fails.
            Glide.with(getContext())
                    .load(AppDelegate.appContext.mUser.getAvatar())
                    .apply(RequestOptions.circleCropTransform().error(R.drawable.me_img_touxiang))
                    .into(iv_user_head);
            tv_user_name.setText(AppDelegate.appContext.mUser.getNickname());
            tv_login_hint.setVisibility(View.GONE);
            ll_login_out.setVisibility(View.VISIBLE);
        } else {
            // The logged-out state resets every field the logged-in branch set, so no stale avatar
            // or name is left on screen.
            iv_user_head.setImageResource(R.drawable.me_img_touxiang);
            tv_user_name.setText(null);
            tv_login_hint.setVisibility(View.VISIBLE);
            ll_login_out.setVisibility(View.GONE);
        }

        // The record-code label changes only when the code is present; otherwise it keeps its
        // current text.
        if(AdvertConfig.freeTimeModel!=null&&AdvertConfig.freeTimeModel.getF_BeianCode()!=null){
            tvRecordName.setText(AdvertConfig.freeTimeModel.getF_BeianCode()+" >");
        }

    }

    /**
     * A single handler for the menu rows, dispatched by view id. The final else is reached only by
     * ll_contact_service, because every other listed id has its own branch.
     */
    @OnClick({R.id.ll_user_agreement, R.id.ll_private_agreement, R.id.ll_advice, R.id.ll_order, R.id.ll_check_version, R.id.ll_clear_cache, R.id.ll_contact_service,R.id.fp_as_withdraw})
    public void onMenuClick(View view) {
        if (view.getId() == R.id.ll_user_agreement) {
            startActivity(new Intent(getContext(), UserAgreementActivity.class));
        } else if (view.getId() == R.id.ll_private_agreement) {
            startActivity(new Intent(getContext(), PrivateAgreementActivity.class));
        } else if (view.getId() == R.id.ll_advice) {
            FragmentContainerHelper.startFragment(getContext(), 2);
        } else if (view.getId() == R.id.ll_order) {
            // Orders need a login. Without one, the user is sent to container page 1, the same
            // page onUserInfo opens for logged-out users.
            if (AppDelegate.appContext.isLogin())
                startActivity(new Intent(getContext(), OrderActivity.class));//订单
            else
                FragmentContainerHelper.startFragment(getContext(), 1);
        } else if (view.getId() == R.id.ll_check_version) {
            getPresenter().getNewVersion();
        } else if (view.getId() == R.id.ll_clear_cache) {
            // With an empty cache (size 0) the click does nothing, so no confirm dialog appears.
            if (size != 0) {
                DialogMaker.showAlterDialog(getContext(), "确定清除缓存？", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        try {
                            // Deletes the folder, then measures it again so the label and size
                            // show the new total. If the delete throws, only the stack trace is
                            // printed and the label keeps its old value.
                            FileUtil.deleteFolderFile(AppFileConfig.getBaseDir().getAbsolutePath(), true);
                            setCacheSize();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
            }
        }
        else if (view.getId() == R.id.fp_as_withdraw) {
            showWithdrawDialog();
        } else {
            // Once freeTimeModel is loaded, service opens an in-app page. Before that, it falls
            // back to a chat intent built from the stored "qq_serve" value, or from a fixed number
            // when that value is empty.
            if (AdvertConfig.freeTimeModel != null) {
                startActivity(new Intent(requireContext(), ServerH5Activity.class));
            } else {
                String qq = PreferenceConfig.getKeyValue("qq_serve", String.class);
                if (TextUtils.isEmpty(qq)) {
                    qq = "123456789";
                }
                // The chat intent is sent only when that package is installed; otherwise the user
                // gets a toast.
                if (PackageUtil.getInstance().isAppInstalled(getContext(), "com.tencent.mobileqq")) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + qq)));
                } else {
                    ToastUtil.showToastLong("您的设备没有安装qq");
                }
            }
        }
    }

    private WithdraDialog withdraDialog;

    /**
     * Each call builds a fresh dialog. The field keeps only the latest one so that onDestroy can
     * dismiss it.
     */
    private void showWithdrawDialog() {
        withdraDialog = new WithdraDialog(getContext(), R.style.Dialog_Fullscreen);

        withdraDialog.setOkCall(new WithdraDialog.OkCall() {
            @Override
            public void OkCall() {
                //清除数据
                CancelData();
            }
        });
        withdraDialog.show();

    }

    /**
     * Shows a progress dialog, then after 1000 ms dismisses it and calls clearApplicationUserData.
     * That call erases all of the app's own data, including the login and the cache.
     */
    private void CancelData() {
        loadingDialog = new ProgressDialog(getContext());
        loadingDialog.setMessage("清除中，请稍后。。。");
        loadingDialog.show();
        // The application context is taken before the timer starts, so the delayed task does not
        // depend on the fragment still being attached.
        Context context = getActivity().getApplicationContext();
        // The task runs on the Timer's own background thread, not on the main thread.
        new Timer().schedule(new TimerTask() {
            @Override
            public void run() {
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                }
                // 获取 ActivityManager 实例
                ActivityManager activityManager = (ActivityManager) context
                        .getSystemService(Context.ACTIVITY_SERVICE);
                // 清除当前应用程序的用户数据
                activityManager.clearApplicationUserData();

            }
        }, 1000);

    }

    private ProgressDialog loadingDialog;

    @OnClick(R.id.ll_login_out)
    public void onLoginOut(View view) {
        // The presenter performs the logout. The UI switches back to the logged-out state on the
        // next onResume.
        getPresenter().loginOut();
    }

    @OnClick(R.id.rl_content)
    public void onUserInfo(View view) {
        // A logged-out user goes to the login page (1); a logged-in user goes to container page 3.
        if (!BaseApplication.appContext.isLogin()) {
            FragmentContainerHelper.startFragment(getContext(), 1);//登录
        } else {
            FragmentContainerHelper.startFragment(getContext(), 3);
        }
    }

    ShareModel model;

    @Override
    public void showShare(ShareModel model) {
        // Holds the share config delivered by shareConfig so that later handlers can read it.
        this.model = model;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (withdraDialog != null && withdraDialog.isShowing()) {
            withdraDialog.dismiss();
        }
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }
}
