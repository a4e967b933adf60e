/*
 * Hosts the main screen. Each of five bottom checkboxes in a MultiRadioGroup maps, by its view id,
 * to a fragment class in FragmentCacheManager, and checkItem keeps the group and the visible
 * fragment in step. initializeView counts launches, prepares the exit advert, registers the
 * fragments and refreshes the optional html tab from the stored ConfigModel; after a short delay
 * it selects the home tab and shows the main advert. It also fetches the support contact into
 * preferences for GoodsDetailActivity and requests the tab config, whose answer arrives through
 * showData. EventBus codes either log the user out or jump to the first sign tab.
 */
package com.privitor.signature.ui;

import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import butterknife.BindView;
import butterknife.OnClick;

import com.privitor.signature.AppDelegate;
import com.privitor.signature.R;
import com.privitor.signature.ui.fragment.HomeFragment;
import com.privitor.signature.ui.fragment.MasterSignFragment;
import com.privitor.signature.ui.fragment.MyFragment;
import com.privitor.signature.ui.fragment.PersonalSignFragment;
import com.privitor.thllibrary.adapter.FragmentCacheManager;
import com.privitor.thllibrary.bean.ConfigModel;
import com.privitor.thllibrary.bean.ObjectEvent;
import com.privitor.thllibrary.bean.TypeFaceModel;
import com.privitor.thllibrary.bean.base.BaseModel;
import com.privitor.thllibrary.config.AppFileConfig;
import com.privitor.thllibrary.config.PreferenceConfig;
import com.privitor.thllibrary.custom.MultiCheckBox;
import com.privitor.thllibrary.custom.MultiRadioGroup;
import com.privitor.thllibrary.helper.DownloadManager;
import com.privitor.thllibrary.mvp.base.BaseAppActivity;
import com.privitor.thllibrary.mvp.base.model.BaseObserver;
import com.privitor.thllibrary.mvp.base.model.RetrofitHelper;
import com.privitor.thllibrary.mvp.fragement.HtmlFragment;
import com.privitor.thllibrary.mvp.presenter.TabContract;
import com.google.gson.internal.LinkedTreeMap;
import com.thl.thl_advertlibrary.dialog.AppActiveAdvertDialog;
import com.thl.thl_advertlibrary.dialog.CloseAdvertDialog;
import com.thl.thl_advertlibrary.helper.TTExpressAdvHelper;
import com.thl.thl_advertlibrary.network.bean.AdvertModel;
import com.thl.thl_advertlibrary.utils.AdvertUtils;
import com.umeng.analytics.MobclickAgent;
import com.umeng.commonsdk.UMConfigure;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.litepal.LitePal;

public class HomeActivity extends BaseAppActivity<TabContract.TabView, TabContract.TabPresentImpl> implements TabContract.TabView {


    @BindView(R.id.mrg_home)
    MultiRadioGroup mrgHome;
    @BindView(R.id.mcb_home)
    MultiCheckBox mcbHome;

    @BindView(R.id.mcb_my)
    MultiCheckBox mcbMy;

    @BindView(R.id.mcb_sign_1)
    MultiCheckBox mcb_sign_1;

    @BindView(R.id.mcb_sign_2)
    MultiCheckBox mcb_sign_2;

    @BindView(R.id.mcb_html)
    MultiCheckBox mcb_html;
    /**
     * Maps checkbox ids to fragment classes; checkItem relies on every clickable id having been
     * added in initializeView.
     */
    FragmentCacheManager fragmentCacheManager;
    /**
     * Set only when a "quitmulti" advert is found at start-up; a non-null value makes the back key
     * show this dialog.
     */
    CloseAdvertDialog closedAdvertDialog;
    @Override
    protected TabContract.TabPresentImpl buildPresent() {
        return new TabContract.TabPresentImpl();
    }

    @Override
    protected int thisLayoutResourceId() {
        return R.layout.activity_home;
    }

    @Override
    public void onBackPressed() {
        // With no exit advert the back key behaves normally. Otherwise it only shows the dialog,
        // and a press while the dialog is showing does nothing.
        if(closedAdvertDialog==null){
            super.onBackPressed();
        }else {
            if(!closedAdvertDialog.isShowing()){
                closedAdvertDialog.show();
            }
        }
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        // A launch counter kept in preferences: each initializeView adds one, so a stored 3
        // becomes 4.
        Integer number_of_use = PreferenceConfig.getKeyValue("number_of_use", Integer.class);
        number_of_use = number_of_use+1;
        PreferenceConfig.setKeyValue("number_of_use",number_of_use);
        if(AdvertUtils.searchFirstAdvertByLocation("quitmulti")!=null){
            closedAdvertDialog = new CloseAdvertDialog(this);
        }
        fragmentCacheManager = new FragmentCacheManager();
        fragmentCacheManager.setUp(this, R.id.fl_content);
        // The cache keys are the checkbox view ids, the same ids that checkItem passes on, so each
        // tab click finds its fragment.
        fragmentCacheManager.addFragmentToCache(mcbHome.getId(),
                HomeFragment.class);
        fragmentCacheManager.addFragmentToCache(mcb_sign_1.getId(),
                MasterSignFragment.class);
        fragmentCacheManager.addFragmentToCache(mcb_sign_2.getId(),
                PersonalSignFragment.class);
        fragmentCacheManager.addFragmentToCache(mcb_html.getId(),
                HtmlFragment.class);
        fragmentCacheManager.addFragmentToCache(mcbMy.getId(),
                MyFragment.class);
        // Shows or hides the html tab from the config already saved, before any new config
        // arrives.
        showTab();
        // Whenever the cache manager fires this listener, the home tab is selected again.
        fragmentCacheManager.setListener(() -> {
            checkItem(mcbHome);
        });
        // Posting defers selecting the home tab and showing the main advert by 10 ms, into a later
        // main-thread message that runs after initializeView has returned.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                checkItem(mcbHome);
                showAdvertDialog();
            }
        },10);

        // Both requests run asynchronously: the contact lands in preferences, and the tab config
        // comes back through this view's TabView callbacks.
        requestQQServe();
        getData();

    }

    private void getData(){
        getPresenter().getTabConfig();
        //查询用户是否同意协议，同意则初始化相关统计等等
        if(PreferenceConfig.getKeyValue("user_agreement", boolean.class)){
            // Analytics pre-initialisation and its settings run only when the agreement flag is
            // true. The session continuation is 40 * 1000 = 40000 ms, which is 40 seconds.
            UMConfigure.preInit(this, null, null);
            //重置启用log
            UMConfigure.setLogEnabled(false);
            //重置session的过期时间
            MobclickAgent.setSessionContinueMillis(40*1000);
        }
    }
    AppActiveAdvertDialog advertAppDialog;
    private void showAdvertAppDialog(){
        new TTExpressAdvHelper(this,"quit")
                .showAdvert(new TTExpressAdvHelper.TTExpressAdvListener() {
                    @Override
                    public void onSkip() {
                        Log.d("TTTT","onSkip~~~");
                    }

                    @Override
                    public void onNetworkError() {
                        Log.d("TTTT","onNetworkError~~~");
                    }
                });
        //本地有数据
        if(advertAppDialog!=null){
            advertAppDialog.show();
        }else {
            AdvertModel advertModel = AdvertUtils.searchFirstAdvertByLocation("mainadmulti");
            if(advertModel!=null){
                Log.d("YYYYY",""+advertModel.toString());
                advertAppDialog = new AppActiveAdvertDialog(this,advertModel);
                advertAppDialog.show();
            }else {
                Log.d("Fhad_HttpMethodUtils","buttonAdvertList:99999999");

            }
        }
    }
    private void requestQQServe(){
        // The contact request is subscribed on the io scheduler and observed on the main thread;
        // only success is handled.
        RetrofitHelper.getInstance().getContact()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .unsubscribeOn(Schedulers.io())
                .subscribe(new BaseObserver<BaseModel<Object>>() {
                    @Override
                    public void success(BaseModel<Object> stringBaseModel) {
                        if (stringBaseModel.getData() != null) {
                            // The untyped data is cast to a LinkedTreeMap and its "contact" entry
                            // is stored as "qq_serve"; null data leaves the earlier value in
                            // place.
                            LinkedTreeMap<String, String> tmpTree= (LinkedTreeMap<String, String>) stringBaseModel.getData();
                            PreferenceConfig.setKeyValue("qq_serve",tmpTree.get("contact"));
                        }

                    }
                });
    }

    @OnClick({
            R.id.mcb_home,
            R.id.mcb_my,
            R.id.mcb_sign_1,
            R.id.mcb_sign_2,
            R.id.mcb_html})
    public void checkItem(View view) {
        mrgHome.check(view.getId());
        fragmentCacheManager.setCurrentFragment(view.getId());
    }

    @Override
    public void showData(ConfigModel data) {
        // The new config is saved before showTab reads it back, so the tab reflects the latest
        // data.
        data.saveObject();
        showTab();
    }

    @Override
    public void downLoadTypeFace(List<ConfigModel> data) {
        downloadTypeFaces(data);
    }

    /**
     * Each ConfigModel gets its own DownloadManager with no progress view and no toast. It saves
     * into AppFileConfig's download location and passes the expected MD5.
     */
    private void downloadTypeFaces(List<ConfigModel> data) {
        for (ConfigModel model : data){
            DownloadManager downloadManager = new DownloadManager();
            downloadManager.setDownloadResultListener(new DownloadManager.DownloadResultListener() {
                @Override
                public void onSuccess(String filePath) {
                    //保存下载相关文件model
                    if(TextUtils.equals(model.getOption(),"delete")){
                        File file = new File(filePath);
                        file.delete();
                    }else {
                        TypeFaceModel typeFaceModel = new TypeFaceModel();
                        typeFaceModel.setPath(filePath);
                        typeFaceModel.setName(model.getShow_name());
                        // A row is saved only if none has the same path and name, so downloading a
                        // font again does not duplicate it. The "" + concatenation turns a null
                        // value into the text "null" for the query.
                        TypeFaceModel savedTypeFace = LitePal.where("path = ? and name = ?", "" + typeFaceModel.getPath(), "" + typeFaceModel.getName())
                                .findFirst(TypeFaceModel.class);
                        if(savedTypeFace==null){
                            typeFaceModel.save();
                        }
                    }
                }
                @Override
                public void onError() {

                }
            }).setActivity(HomeActivity.this).setIsNeedShowView(false).setFileMd5(model.getFile_md5()).setToast(false).setUrl(model.getUrl(), AppFileConfig.getDownloadFile()).start();
        }
    }

    /**
     * Reads the stored ConfigModel. An is_switch of 1 shows the html tab with its name and its
     * normal and checked icons; any other value hides it.
     */
    private void showTab() {
        ConfigModel object = new ConfigModel();
        object.getObject();

        if(object.getIs_switch()==1){
            mcb_html.setText(object.getShow_name());
            mcb_html.setImage(object.getIcon());
            mcb_html.setCheckedImage(object.getSelect_icon());
            mcb_html.setVisibility(View.VISIBLE);
        }else {
            mcb_html.setVisibility(View.GONE);
        }
    }

    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ObjectEvent event) {
        // The codes are tested separately: 9000 logs the user out through AppDelegate, and 11
        // switches to the first sign tab.
        if (event.eventCode == 9000) {
            AppDelegate.appContext.setUserLogout();
        }
        if(event.eventCode == 11){
            checkItem(mcb_sign_1);
        }

    }

    AppActiveAdvertDialog advertDialog;
    /**
     * The dialog is reused after its first creation. It is created only when a "mainadmulti"
     * advert is found locally; otherwise nothing is shown.
     */
    private void showAdvertDialog(){
        //本地有数据
        if(advertDialog!=null){
            advertDialog.show();
        }else {
            AdvertModel advertModel = AdvertUtils.searchFirstAdvertByLocation("mainadmulti");
            if(advertModel!=null){
                advertDialog = new AppActiveAdvertDialog(this,"mainadmulti");
                advertDialog.show();
            }
        }
    }


}
