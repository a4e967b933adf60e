/*
 * The base type for rows, which SignDataHolder extends.
 */
package com.privitor.thllibrary.adapter.recyclerview;

import android.view.View;

/**
 * One item of a RecyclerAdapter: its layout (also its view type) and how it fills that layout.
 */
public abstract class RecyclerDataHolder {
    public abstract int getLayoutId();

    public abstract void onBindView(View view, int position);
}
