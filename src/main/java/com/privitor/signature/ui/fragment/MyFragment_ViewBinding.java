/*
 * Connects MyFragment's layout to its fields and click handlers. The constructor looks up each
 * view by id, assigns the field views to the target and attaches debouncing click listeners that
 * call onMenuClick, onLoginOut or onUserInfo. Each clickable view is also kept in a private field
 * so that unbind can remove its listener and drop every reference. unbind may run only once, after
 * the constructor; a second call throws.
 */
package com.privitor.signature.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privitor.signature.R;

public class MyFragment_ViewBinding implements Unbinder {
  /**
   * Becomes null in unbind, which also serves as the marker that the bindings have already been
   * cleared.
   */
  private MyFragment target;

  /**
   * References to clickable views are kept here only so that unbind can detach their listeners
   * later.
   */
  private View loginOutView;
  private View withdrawView;
  private View userAgreementView;
  private View privateAgreementView;
  private View contactServiceView;
  private View orderView;
  private View checkVersionView;
  private View clearCacheView;
  private View adviceView;
  private View userInfoView;

  /**
   * Expects source to be the inflated fragment_my layout. A missing id, or a view of the wrong
   * type, makes the lookup throw, and the quoted description string ends up in the error message.
   */
  public MyFragment_ViewBinding(MyFragment target, View source) {
    this.target = target;

    View view;
    target.tv_user_name = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tv_user_name'", TextView.class);
    target.tv_login_hint = Utils.findRequiredViewAsType(source, R.id.tv_login_hint, "field 'tv_login_hint'", TextView.class);
    target.tv_version_name = Utils.findRequiredViewAsType(source, R.id.tv_version_name, "field 'tv_version_name'", TextView.class);
    target.tv_cache_size = Utils.findRequiredViewAsType(source, R.id.tv_cache_size, "field 'tv_cache_size'", TextView.class);
    target.iv_user_head = Utils.findRequiredViewAsType(source, R.id.iv_user_head, "field 'iv_user_head'", ImageView.class);
    // This view is both a bound field and a click target, so it is looked up once, cast for the
    // field and reused for the listener.
    view = Utils.findRequiredView(source, R.id.ll_login_out, "field 'll_login_out' and method 'onLoginOut'");
    target.ll_login_out = Utils.castView(view, R.id.ll_login_out, "field 'll_login_out'", LinearLayout.class);
    loginOutView = view;
    // DebouncingOnClickListener ignores rapid repeat clicks, so a double tap triggers the handler
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onLoginOut(p0);
      }
    });
    target.rl_ad = Utils.findRequiredViewAsType(source, R.id.rl_ad, "field 'rl_ad'", RelativeLayout.class);
    // The withdraw row goes through onMenuClick, where its id selects showWithdrawDialog.
    view = Utils.findRequiredView(source, R.id.fp_as_withdraw, "field 'fp_as_withdraw' and method 'onMenuClick'");
    target.fp_as_withdraw = Utils.castView(view, R.id.fp_as_withdraw, "field 'fp_as_withdraw'", LinearLayout.class);
    withdrawView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    target.tvRecordName = Utils.findRequiredViewAsType(source, R.id.tvRecordName, "field 'tvRecordName'", TextView.class);
    // The views from here on are only click targets and have no field in MyFragment; only the
    // local reference is kept.
    view = Utils.findRequiredView(source, R.id.ll_user_agreement, "method 'onMenuClick'");
    userAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_private_agreement, "method 'onMenuClick'");
    privateAgreementView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_contact_service, "method 'onMenuClick'");
    contactServiceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_order, "method 'onMenuClick'");
    orderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_check_version, "method 'onMenuClick'");
    checkVersionView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_clear_cache, "method 'onMenuClick'");
    clearCacheView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.ll_advice, "method 'onMenuClick'");
    adviceView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onMenuClick(p0);
      }
    });
    // The profile header is the only view routed to onUserInfo.
    view = Utils.findRequiredView(source, R.id.rl_content, "method 'onUserInfo'");
    userInfoView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onUserInfo(p0);
      }
    });
  }

  @Override
  public void unbind() {
    MyFragment target = this.target;
    // Guards against a second unbind, because the fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clears the target's view fields so the fragment no longer holds the old layout after its
    // view is destroyed.
    target.tv_user_name = null;
    target.tv_login_hint = null;
    target.tv_version_name = null;
    target.tv_cache_size = null;
    target.iv_user_head = null;
    target.ll_login_out = null;
    target.rl_ad = null;
    target.fp_as_withdraw = null;
    target.tvRecordName = null;

    // Removing each listener breaks the link from a view back to the fragment before the reference
    // is dropped.
    loginOutView.setOnClickListener(null);
    loginOutView = null;
    withdrawView.setOnClickListener(null);
    withdrawView = null;
    userAgreementView.setOnClickListener(null);
    userAgreementView = null;
    privateAgreementView.setOnClickListener(null);
    privateAgreementView = null;
    contactServiceView.setOnClickListener(null);
    contactServiceView = null;
    orderView.setOnClickListener(null);
    orderView = null;
    checkVersionView.setOnClickListener(null);
    checkVersionView = null;
    clearCacheView.setOnClickListener(null);
    clearCacheView = null;
    adviceView.setOnClickListener(null);
    adviceView = null;
    userInfoView.setOnClickListener(null);
    userInfoView = null;
  }
}
