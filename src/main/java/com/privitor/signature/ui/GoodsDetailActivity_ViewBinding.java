/*
 * Connects GoodsDetailActivity's annotated fields to views found by id, and sends clicks on the
 * back, buy and support views to its onButtonClick. Every lookup is required, so binding must
 * happen once the layout is in place. unbind later clears the fields and listeners, and it may run
 * only once.
 */
package com.privitor.signature.ui;

import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privitor.signature.R;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;
import com.stx.xhb.xbanner.XBanner;

public class GoodsDetailActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind; that null is how a second unbind is detected.
   */
  private GoodsDetailActivity target;

  /**
   * The three click views are kept only so that unbind can detach their listeners.
   */
  private View viewLlKefu;

  private View viewIvBack;

  private View viewLlGoumai;

  /**
   * Looks the views up from the window's decor view, so the activity's content must already be
   * set.
   */
  public GoodsDetailActivity_ViewBinding(GoodsDetailActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public GoodsDetailActivity_ViewBinding(final GoodsDetailActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup fails if the id is missing or has another type, and the message names
    // the field it was meant for.
    target.mWebView = Utils.findRequiredViewAsType(source, R.id.iv_goods_pic, "field 'mWebView'", WebView.class);
    target.tvGoodsName = Utils.findRequiredViewAsType(source, R.id.tv_goods_name, "field 'tvGoodsName'", TextView.class);
    target.tv_goods_price = Utils.findRequiredViewAsType(source, R.id.tv_goods_price, "field 'tv_goods_price'", TextView.class);
    target.tv_sales_volume = Utils.findRequiredViewAsType(source, R.id.tv_sales_volume, "field 'tv_sales_volume'", TextView.class);
    target.videoplayer = Utils.findRequiredViewAsType(source, R.id.videoplayer, "field 'videoplayer'", StandardGSYVideoPlayer.class);
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    view = Utils.findRequiredView(source, R.id.ll_kefu, "method 'onButtonClick'");
    viewLlKefu = view;
    // DebouncingOnClickListener drops extra taps that arrive in quick succession, so a rapid
    // double tap reaches onButtonClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_back, "method 'onButtonClick'");
    viewIvBack = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_goumai, "method 'onButtonClick'");
    viewLlGoumai = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onButtonClick(p0);
      }
    });
  }

  @Override
  public void unbind() {
    // The target is copied to a local before the field is nulled, so the remaining fields can
    // still be cleared through it.
    GoodsDetailActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mWebView = null;
    target.tvGoodsName = null;
    target.tv_goods_price = null;
    target.tv_sales_volume = null;
    target.videoplayer = null;
    target.banner = null;

    // Removing the listeners drops their references back to the activity.
    viewLlKefu.setOnClickListener(null);
    viewLlKefu = null;
    viewIvBack.setOnClickListener(null);
    viewIvBack = null;
    viewLlGoumai.setOnClickListener(null);
    viewLlGoumai = null;
  }
}
