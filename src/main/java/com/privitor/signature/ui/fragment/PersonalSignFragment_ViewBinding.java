/*
 * Looks up four views of PersonalSignFragment in a given view tree and stores them in the
 * fragment's fields; unbind sets them back to null. No listeners are registered here, so unbinding
 * only drops the references.
 */
package com.privitor.signature.ui.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.privitor.signature.R;
import com.stx.xhb.xbanner.XBanner;

/**
 * Binds the four views of PersonalSignFragment. tv_title is the fragment's own title, which comes
 * before the one inside the in_show include.
 */
public class PersonalSignFragment_ViewBinding implements Unbinder {
  private PersonalSignFragment target;

  /**
   * source is the tree that is searched, such as the fragment's root view. A missing or wrongly
   * typed view makes findRequiredViewAsType throw, naming the field.
   */
  public PersonalSignFragment_ViewBinding(PersonalSignFragment target, View source) {
    this.target = target;

    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", XBanner.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.swipe_refresh_layout = Utils.findRequiredViewAsType(source, R.id.swipe_refresh_layout, "field 'swipe_refresh_layout'", SwipeRefreshLayout.class);
    target.iv_pic_show = Utils.findRequiredViewAsType(source, R.id.iv_pic_show, "field 'iv_pic_show'", ImageView.class);
  }

  @Override
  public void unbind() {
    PersonalSignFragment target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.banner = null;
    target.tv_title = null;
    target.swipe_refresh_layout = null;
    target.iv_pic_show = null;
  }
}
