/*
 * Shows one product's detail screen and lets the user buy it or contact support. initializeView
 * reads the sign_type, series_id and font_id extras and asks the presenter for the goods. The
 * presenter answers through showGoods, which stores the model, fills the text views, renders the
 * description images in the WebView and sets up the video player and image banner. A purchase
 * opens GoodsDialogFragment with a copy of that stored model, so buying does nothing before
 * showGoods has run. EventBus events either close the screen or show an advert dialog, and the
 * lifecycle callbacks pause, resume and release the shared video manager and the banner.
 */
package com.privitor.signature.ui;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import com.bumptech.glide.Glide;
import com.privitor.signature.R;
import com.privitor.signature.ui.fragment.GoodsDialogFragment;
import com.privitor.thllibrary.BaseApplication;
import com.privitor.thllibrary.adapter.banner.BannerImageInfo;
import com.privitor.thllibrary.bean.ObjectEvent;
import com.privitor.thllibrary.bean.sign.SignDetailModel;
import com.privitor.thllibrary.config.PreferenceConfig;
import com.privitor.thllibrary.mvp.base.BaseAppActivity;
import com.privitor.thllibrary.mvp.presenter.GoodsContract;
import com.privitor.thllibrary.utils.BitmapUtil;
import com.privitor.thllibrary.utils.PackageUtil;
import com.privitor.thllibrary.utils.ToastUtil;
import com.shuyu.gsyvideoplayer.GSYVideoManager;
import com.shuyu.gsyvideoplayer.model.VideoOptionModel;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stx.xhb.xbanner.XBanner;
import com.thl.thl_advertlibrary.config.AdvertConfig;
import com.thl.thl_advertlibrary.dialog.AppActiveAdvertDialog;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 商品详情页面
 */
public class GoodsDetailActivity extends BaseAppActivity<GoodsContract.GoodsView, GoodsContract.GoodsPresentImpl> implements GoodsContract.GoodsView {
    @BindView(R.id.iv_goods_pic)
    WebView mWebView;

    @BindView(R.id.tv_goods_name)
    TextView tvGoodsName;

    @BindView(R.id.tv_goods_price)
    TextView tv_goods_price;

    @BindView(R.id.tv_sales_volume)
    TextView tv_sales_volume;

    @BindView(R.id.videoplayer)
    StandardGSYVideoPlayer videoplayer;

    @BindView(R.id.banner)
    XBanner banner;

    /**
     * The product last delivered to showGoods; it stays null until then, and the purchase click
     * checks for that.
     */
    SignDetailModel model;

    /**
     * Created in initializeView for the "newinsert" location and shown on event code 1, unless it
     * is already showing.
     */
    private AppActiveAdvertDialog mInteractionAdvertDialog;

    /**
     * Read from the intent in initializeView and used twice: for the goods request and, later, for
     * the purchase dialog.
     */
    String sign_type;
    @Override
    protected GoodsContract.GoodsPresentImpl buildPresent() {
        return new GoodsContract.GoodsPresentImpl();
    }

    @Override
    protected int thisLayoutResourceId() {
        return R.layout.activity_goods_detail;
    }

    /**
     * A single handler serves the three clickable views wired in GoodsDetailActivity_ViewBinding;
     * the view id picks the branch.
     */
    @OnClick({R.id.iv_back, R.id.ll_goumai,R.id.ll_kefu})
    public void onButtonClick(View view) {
        switch (view.getId()) {
            case R.id.iv_back:
                finish();
                break;
            case R.id.ll_kefu:
                // A non-null AdvertConfig.freeTimeModel sends support to the in-app
                // ServerH5Activity page; otherwise the chat-app route below is used.
                if (AdvertConfig.freeTimeModel != null) {
                    //免费说逻辑
                    startActivity(new Intent(this, ServerH5Activity.class));
                } else {
                    // The contact is the "qq_serve" preference that HomeActivity.requestQQServe
                    // stores; when it was never fetched or is empty, a fixed fallback value is
                    // used instead.
                    String value = PreferenceConfig.getKeyValue("qq_serve", String.class);
                    if (TextUtils.isEmpty(value)) {
                        value = "123456789";
                    }
                    // The chat URI is launched only when that package is installed; otherwise the
                    // user gets a long toast, and startActivity is never asked to open the scheme.
                    if (PackageUtil.getInstance().isAppInstalled(this, "com.tencent.mobileqq")) {
                        startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse("mqqwpa://im/chat?chat_type=wpa&uin=" + value)));
                    } else {
                        ToastUtil.showToastLong("您的设备没有安装qq");

                    }
                }
                break;
            case R.id.ll_goumai:
                // Logged-out users go through setUserLogout instead of getting the purchase
                // dialog.
                if(BaseApplication.appContext.isLogin()){
                    // model is assigned only in showGoods; until then there is nothing to buy. A
                    // clone of it, not the field itself, goes to the purchase dialog together with
                    // the sign_type read from the intent.
                    if (model == null) break;
                    GoodsDialogFragment.show(this,model.clone(),sign_type);
                }else {
                    BaseApplication.appContext.setUserLogout();
                }
                break;
        }
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        // sign_type is kept in a field because the purchase dialog needs it later; the other two
        // extras are only passed to the request.
        sign_type = getIntent().getStringExtra("sign_type");
        getPresenter().getGoods(
                sign_type,
                getIntent().getStringExtra("series_id"),
                getIntent().getStringExtra("font_id"));
        mInteractionAdvertDialog = new AppActiveAdvertDialog(this, "newinsert");
    }

    @Override
    public void showGoods(SignDetailModel model) {
        // The model is stored first so that the purchase button can use it; every later line reads
        // from it.
        this.model = model;
        tvGoodsName.setText(this.model.getTitle());
        tv_goods_price.setText(this.model.getShow_price());
        // The buy amount gets a fixed suffix, so 25 is shown as "25人购买".
        tv_sales_volume.setText(this.model.getBuy_amount() + "人购买");
        // The description images are wrapped into one HTML page by getHtml and loaded as a data
        // string, not from a URL.
        mWebView.loadData(getHtml(this.model.getDes_pic()), "text/html", "UTF-8");
        // These options go to the GSYVideoManager singleton, not to this player view, so they
        // apply to whatever plays through that manager from now on.
        List<VideoOptionModel> list = new ArrayList<>();
        list.add(new VideoOptionModel(1, "rtsp_transport", "tcp"));
        list.add(new VideoOptionModel(1, "rtsp_flags", "prefer_tcp"));
        list.add(new VideoOptionModel(1, "allowed_media_types", "video")); //根据媒体类型来配置
        list.add(new VideoOptionModel(1, "timeout", 20000)); //设置超时时间
        list.add(new VideoOptionModel(1, "buffer_size", 1316));
        list.add(new VideoOptionModel(1, "infbuf", 1));  //无限读
        list.add(new VideoOptionModel(1, "analyzemaxduration", 100));
        list.add(new VideoOptionModel(1, "probesize", 10240));
        list.add(new VideoOptionModel(1, "flush_packets", 1));
        list.add(new VideoOptionModel(4, "packet-buffering", 0));
        GSYVideoManager.instance().setOptionModelList(list);
        //不显示标题栏
        videoplayer.getTitleTextView().setVisibility(View.GONE);
        videoplayer.getBackButton().setVisibility(View.GONE);
        // The radio group switches between video and banner. It is hidden when either the video
        // list or the image list is empty, because then there is nothing to switch between.
        RadioGroup group = findViewById(R.id.rg_show);
        // Only the first video URL is used. A new ImageView becomes the thumbnail, and BitmapUtil
        // fills it with a frame taken from that same video.
        if(model.banner_video!=null&&model.banner_video.size()>0){
            videoplayer.setUp(model.banner_video.get(0), true, "");
            ImageView imageView = new ImageView(this);
            videoplayer.setThumbImageView(imageView);
            videoplayer.setVisibility(View.VISIBLE);
            BitmapUtil.loadVideoScreenshot(this, model.banner_video.get(0),
                    imageView, 0);
        }else {
            videoplayer.setVisibility(View.GONE);
            group.setVisibility(View.GONE);
        }
        // rb_show_2 shows the banner and hides the player; any other checked id does the opposite.
        group.setOnCheckedChangeListener((group1, checkedId) -> {
            if(checkedId==R.id.rb_show_2){
                banner.setVisibility(View.VISIBLE);
                videoplayer.setVisibility(View.GONE);
            }else {
                videoplayer.setVisibility(View.VISIBLE);
                banner.setVisibility(View.GONE);
            }
        });
        // The loader casts every item to BannerImageInfo, which holds because the data list below
        // is built only from BannerImageInfo objects.
        banner.loadImage((banner, item, view, position) -> {
            String url = ((BannerImageInfo) item).getXBannerUrl();
            Glide.with(view.getContext())
                    .load(url)
                    .into((ImageView) view);
        });
        // A null or empty banner_img still leads to setBannerData with an empty list, but the
        // banner and the switch group are hidden.
        List<BannerImageInfo> images = new ArrayList<>();
        if(model.banner_img!=null&&model.banner_img.size()>0){
            for(String url : model.banner_img){
                images.add(new BannerImageInfo(url));
            }
            banner.setVisibility(View.VISIBLE);
        }else {
            banner.setVisibility(View.GONE);
            group.setVisibility(View.GONE);
        }
        banner.setBannerData(images);
        banner.startAutoPlay();
    }

    /**
     * Builds one page with each URL as a full-width img tag, in list order; a null list gives an
     * empty body. Example: ["a.jpg", "b.jpg"] gives <html><body><img src='a.jpg'
     * width='100%'/><img src='b.jpg' width='100%'/></body></html>.
     */
    private String getHtml(List<String> list) {
        StringBuffer sb = new StringBuffer();
        sb.append("<html>");
        sb.append("<body>");
        if (list != null) {
            for (String imageUrl : list) {
                sb.append("<img src='" + imageUrl + "' width='100%'/>");
            }
        }
        sb.append("</body>");
        sb.append("</html>");
        return sb.toString();
    }

    /**
     * Resumes the shared video manager and restarts the banner auto-play that onPause stopped; the
     * banner is checked for null first.
     */
    @Override
    protected void onResume() {
        super.onResume();
        GSYVideoManager.onResume();
        if(banner!=null)
        banner.startAutoPlay();
    }

    @Override
    protected void onPause() {
        super.onPause();
        GSYVideoManager.onPause();
        if(banner!=null){
            banner.stopAutoPlay();
        }
    }

    /**
     * Releases every video held by the shared GSYVideoManager, not only this screen's player.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        GSYVideoManager.releaseAllVideos();
    }

    /**
     * Receives ObjectEvent posts on the main thread. The two codes are checked independently, and
     * any other code is ignored.
     */
    @Override
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void Event(ObjectEvent event) {
        // Code 10 opens OrderActivity, shows a short toast and closes this screen.
        if (event.eventCode == 10) {
            startActivity(new Intent(this, OrderActivity.class));
            ToastUtil.showToastShort("支付成功");
            finish();
        }
        if (event.eventCode==1){
            //显示插屏广告
            if(!mInteractionAdvertDialog.isShowing()){
                mInteractionAdvertDialog.show();
            }
        }
    }
}
