/*
 * Shows one SignModel in an item_sign cell, with its title as text and its picture loaded by
 * Glide. A tap on the cell opens GoodsDetailActivity with the sign type and the model's series and
 * font ids.
 */
package com.privitor.signature.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.privitor.signature.R;
import com.privitor.signature.ui.GoodsDetailActivity;
import com.privitor.thllibrary.adapter.recyclerview.RecyclerDataHolder;
import com.privitor.thllibrary.bean.sign.SignModel;

public class SignDataHolder extends RecyclerDataHolder {
    private final SignModel data;
    private final String type;

    public SignDataHolder(SignModel data, String type) {
        this.data = data;
        this.type = type;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_sign;
    }

    @Override
    public void onBindView(View view, int position) {
        ((TextView) view.findViewById(R.id.tv_title)).setText(data.getTitle());
        // Glide.with(view) ties the load to this view, and a new into on the same ImageView
        // replaces the earlier request.
        Glide.with(view).load(data.getPic()).into((ImageView) view.findViewById(R.id.iv_pic));
        // The listener is set again on every bind, so a recycled cell opens the item it shows now.
        view.setOnClickListener(v -> {
            Context context = v.getContext();
            context.startActivity(new Intent(context, GoodsDetailActivity.class)
                    .putExtra("sign_type", type)
                    .putExtra("series_id", data.getSeries_id())
                    .putExtra("font_id", data.getFont_id()));
        });
    }
}
