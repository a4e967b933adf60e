/*
 * Shows a two-column grid of signs for the type given by signType(); subclasses change only
 * signType() and title(). initializeView builds the grid and calls onRefreshTop, which asks the
 * presenter for page 1. The presenter answers through showSignData, which wraps each SignModel in
 * a SignDataHolder and replaces the adapter's content.
 */
package com.privitor.signature.ui.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.privitor.signature.R;
import com.privitor.signature.adapter.SignDataHolder;
import com.privitor.thllibrary.adapter.recyclerview.RecyclerAdapter;
import com.privitor.thllibrary.adapter.recyclerview.RecyclerDataHolder;
import com.privitor.thllibrary.bean.BannerModel;
import com.privitor.thllibrary.bean.ConfigModel;
import com.privitor.thllibrary.bean.sign.ClassModel;
import com.privitor.thllibrary.bean.sign.HomeFontData;
import com.privitor.thllibrary.bean.sign.SignModel;
import com.privitor.thllibrary.mvp.base.BaseAppFragment;
import com.privitor.thllibrary.mvp.presenter.HomeContract;

import java.util.ArrayList;
import java.util.List;

public class MasterSignFragment extends BaseAppFragment<HomeContract.HomeView, HomeContract.HomePresentImpl> implements HomeContract.HomeView {
    /**
     * Created in initializeView. A showSignData that arrives before then has no adapter to fill.
     */
    RecyclerAdapter adapter;

    protected String signType() {
        return "master";
    }

    protected String title() {
        return "大师签名";
    }

    @Override
    protected int thisLayoutResourceId() {
        return R.layout.layout_sign_show;
    }

    @Override
    protected HomeContract.HomePresentImpl buildPresent() {
        return new HomeContract.HomePresentImpl();
    }

    @Override
    protected void initializeView(Bundle savedInstanceState) {
        ((TextView) rootView.findViewById(R.id.tv_title)).setText(title());
        RecyclerView recyclerView = rootView.findViewById(R.id.recycler_view);
        // Two columns: a list of five signs fills three rows, and the last row has one cell.
        recyclerView.setLayoutManager(new GridLayoutManager(getContext(), 2));
        adapter = new RecyclerAdapter(getContext());
        recyclerView.setAdapter(adapter);
        // The load is requested last, once the adapter is in place to receive the result.
        onRefreshTop();
    }

    @Override
    public void onRefreshTop() {
        // Always asks for page 1, so a refresh reloads from the start.
        getPresenter().getSignData(1, signType());
    }

    @Override
    public void showSignData(int page, List<SignModel> list) {
        // The page argument is not read. Each result replaces the whole grid, and a null list
        // empties it.
        List<RecyclerDataHolder> dataHolderList = new ArrayList<>();
        if (list != null) {
            for (SignModel data : list) {
                // Each holder gets this fragment's signType(), so a tap passes the same type on to
                // the detail screen.
                dataHolderList.add(new SignDataHolder(data, signType()));
            }
        }
        adapter.setDataHolders(dataHolderList);
    }

    /**
     * The remaining HomeView callbacks do nothing in this fragment.
     */
    @Override
    public void showData(List<BannerModel> list) {
    }

    @Override
    public void showSignData(HomeFontData data) {
    }

    @Override
    public void showModuleData(int page, List<ClassModel> list, String classType) {
    }

    @Override
    public void showSign(ConfigModel model) {
    }
}
