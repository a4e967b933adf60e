/*
 * Shows the personalised-signature tab: an auto-playing banner, a two-column grid of signature
 * samples and an optional picture block. initializeView sets up the views and calls onRefreshTop,
 * which asks the home presenter for banner data, page 1 of the "personal" signatures and a display
 * config. The answers come back through showData, showSignData and showSign, which fill the
 * banner, the grid adapter and the picture block. onResume and onPause start and stop the banner's
 * auto-play.
 */
package com.privitor.signature.ui.fragment;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.BindView;

import com.bumptech.glide.Glide;
import com.privitor.signature.R;
import com.privitor.signature.adapter.SignDataHolder;
import com.privitor.signature.util.ShareUtil;
import com.privitor.thllibrary.adapter.banner.BannerAdvertInfo;
import com.privitor.thllibrary.adapter.recyclerview.RecyclerAdapter;
import com.privitor.thllibrary.adapter.recyclerview.RecyclerDataHolder;
import com.privitor.thllibrary.bean.BannerModel;
import com.privitor.thllibrary.bean.ConfigModel;
import com.privitor.thllibrary.bean.sign.ClassModel;
import com.privitor.thllibrary.bean.sign.HomeFontData;
import com.privitor.thllibrary.bean.sign.SignModel;
import com.privitor.thllibrary.mvp.activity.VideoActivity;
import com.privitor.thllibrary.mvp.base.BaseAppFragment;
import com.privitor.thllibrary.mvp.presenter.HomeContract;
import com.stx.xhb.xbanner.XBanner;

import java.util.ArrayList;
import java.util.List;

/**
 * Acts as the HomeView for its own presenter. Callbacks this tab has no use for, such as
 * showModuleData, are left empty.
 */
public class PersonalSignFragment extends BaseAppFragment<HomeContract.HomeView, HomeContract.HomePresentImpl> implements HomeContract.HomeView {
    @BindView(R.id.banner)
    XBanner banner;

    @BindView(R.id.tv_title)
    TextView tv_title;
    @BindView(R.id.swipe_refresh_layout)
    SwipeRefreshLayout swipe_refresh_layout;
    @BindView(R.id.iv_pic_show)
    ImageView iv_pic_show;


    @Override
    protected int thisLayoutResourceId() {
        return R.layout.fragment_sign_personal;
    }

    /**
     * The single adapter behind the "签名展示" grid. showSignData replaces its contents wholesale.
     */
    RecyclerAdapter showAdapter;

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        tv_title.setText("个性定制");
        // The default image stays visible until banner data arrives; showData clears it or
        // restores it.
        banner.setBackgroundResource(R.drawable.ic_default_banner_3);
        showAdapter = new RecyclerAdapter(getContext());
        initRecycleView(R.id.in_show, "签名展示", showAdapter);
        // Loads the data on first show. Pull-to-refresh reuses the same path.
        onRefreshTop();
        swipe_refresh_layout.setOnRefreshListener(() -> {
            onRefreshTop();
        });

    }

    @Override
    public void onRefreshTop() {
            // The spinner is hidden after a fixed 300 ms, whether or not the requests have
            // finished.
            if (swipe_refresh_layout != null) {
                swipe_refresh_layout.postDelayed(() -> {
                    // Checked again inside the delayed task, because the view may have been
                    // unbound during those 300 ms.
                    if (swipe_refresh_layout != null) {
                        swipe_refresh_layout.setRefreshing(false);
                    }
                }, 300);
            }
            getPresenter().getBannerData("personal");
            // Always asks for page 1, so a refresh reloads the first page and never appends to it.
            getPresenter().getSignData(1,"personal");
            getPresenter().getShowConfig();
    }

    /**
     * Configures the included section found by in_id: sets its own title view, a two-column grid
     * and the given adapter.
     */
    private void initRecycleView(int in_id, String title, RecyclerAdapter adapter) {
        View root = rootView.findViewById(in_id);
        // This local tv_title belongs to the included section and hides the fragment's field of
        // the same name.
        TextView tv_title = root.findViewById(R.id.tv_title);
        tv_title.setText(title);
        RecyclerView recyclerView = root.findViewById(R.id.recycler_view);
        GridLayoutManager gridLayoutManager = new GridLayoutManager(getContext(), 2);

        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        // Every item gets x10 on all four sides. With x10 as 10 px, two neighbours end up 20 px
        // apart, while the outer edges get only 10 px.
        recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent
                    , @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.left = (int) getResources().getDimension(R.dimen.x10);
                outRect.right = (int) getResources().getDimension(R.dimen.x10);
                outRect.top = (int) getResources().getDimension(R.dimen.x10);
                outRect.bottom = (int) getResources().getDimension(R.dimen.x10);
            }
        });

    }


    @Override
    protected HomeContract.HomePresentImpl buildPresent() {
        return new HomeContract.HomePresentImpl();
    }


    @Override
    public void showData(List<BannerModel> list) {
        // The listeners are reattached on every call, so each refresh replaces the previous ones.
        banner.setOnItemClickListener((banner, item, view, position) -> {
            BannerAdvertInfo advertInfo = (BannerAdvertInfo) item;
            BannerModel model = (BannerModel) advertInfo.getXBannerUrl();
            // Only the type "pic" goes to ShareUtil.clickBanner. Any other type is treated as a
            // video, with resource_url passed as the cover image and the click event's url as the
            // video.
            if (TextUtils.equals(model.getResource_type(), "pic")) {
                ShareUtil.clickBanner(getContext(), model);
            } else {
                Intent intent = new Intent(getContext(), VideoActivity.class);
                intent.putExtra("tag_image_url", model.getResource_url());
                intent.putExtra("tag_video_url", model.getClick_event().url);
                startActivity(intent);
            }
        });
        // Each page's image is loaded from the BannerModel wrapped in its BannerAdvertInfo.
        banner.loadImage((banner, item, view, position) -> {
            BannerAdvertInfo advertInfo = (BannerAdvertInfo) item;
            BannerModel model = (BannerModel) advertInfo.getXBannerUrl();
            Glide.with(view.getContext()).load(model.getResource_url()).into((ImageView) view);
        });
        List<BannerAdvertInfo> advertInfoList = new ArrayList<>();
        // A null list is handled like an empty one, giving the default background and no pages.
        if (list != null) {
            for (BannerModel info : list) {
                advertInfoList.add(new BannerAdvertInfo(info));
            }
        }
        // An empty list shows the default background again, so the banner area is not blank.
        if (!advertInfoList.isEmpty()) {
            banner.setBackground(null);
        } else {
            banner.setBackgroundResource(R.drawable.ic_default_banner_3);
        }
        banner.setBannerData(advertInfoList);
        // Auto-play is restarted after every data set.
        banner.startAutoPlay();
    }

    @Override
    public void showSignData(HomeFontData data) {

    }

    @Override
    public void showSignData(int page, List<SignModel> list) {
            // The page number is ignored, and the new holders replace the whole list. A null list
            // empties the grid.
            List<RecyclerDataHolder> dataHolderList = new ArrayList<>();
            if (list != null) {
                for (SignModel data : list) {
                    // Each holder is tagged "personal", the same category the data was requested
                    // with.
                    dataHolderList.add(new SignDataHolder(data,"personal"));

                }
            }
            showAdapter.setDataHolders(dataHolderList);

    }

    @Override
    public void showModuleData(int page, List<ClassModel> list, String classType) {

    }


    @Override
    public void showSign(ConfigModel model) {
        // The picture block is visible only when a config exists and its switch equals 1; in every
        // other case it is hidden.
        if (model != null && model.getIs_switch() == 1) {
            View view = rootView.findViewById(R.id.ll_pic_show);
            view.setVisibility(View.VISIBLE);
            Glide.with(getContext()).load(model.getUrl())
                    .into(iv_pic_show);
        } else {
            View view = rootView.findViewById(R.id.ll_pic_show);
            view.setVisibility(View.GONE);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null checks cover lifecycle calls that arrive while no view is bound. Auto-play runs
        // only while the fragment is resumed.
        if (banner != null)
            banner.startAutoPlay();
    }

    @Override
    public void onPause() {
        super.onPause();
        if (banner != null)
            banner.stopAutoPlay();
    }
}
