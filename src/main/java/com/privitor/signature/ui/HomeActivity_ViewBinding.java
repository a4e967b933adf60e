/*
 * Binds HomeActivity's tab group and its five tabs by id, sends every tab click to
 * HomeActivity.checkItem, and undoes all of it in unbind. The activity's content must already be
 * set, because the views are looked up in it, and unbind can run only once.
 */
package com.privitor.signature.ui;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.privitor.signature.R;
import com.privitor.thllibrary.custom.MultiCheckBox;
import com.privitor.thllibrary.custom.MultiRadioGroup;

public class HomeActivity_ViewBinding implements Unbinder {
  private HomeActivity target;

  private View[] tabViews;

  public HomeActivity_ViewBinding(HomeActivity target) {
    // Searches the window's decor view, which holds the whole activity layout.
    this(target, target.getWindow().getDecorView());
  }

  public HomeActivity_ViewBinding(final HomeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent or the view has another type; the text
    // names the field in that error.
    target.mrgHome = Utils.findRequiredViewAsType(source, R.id.mrg_home, "field 'mrgHome'", MultiRadioGroup.class);
    target.mcbHome = Utils.findRequiredViewAsType(source, R.id.mcb_home, "field 'mcbHome' and method 'checkItem'", MultiCheckBox.class);
    target.mcbMy = Utils.findRequiredViewAsType(source, R.id.mcb_my, "field 'mcbMy' and method 'checkItem'", MultiCheckBox.class);
    target.mcb_sign_1 = Utils.findRequiredViewAsType(source, R.id.mcb_sign_1, "field 'mcb_sign_1' and method 'checkItem'", MultiCheckBox.class);
    target.mcb_sign_2 = Utils.findRequiredViewAsType(source, R.id.mcb_sign_2, "field 'mcb_sign_2' and method 'checkItem'", MultiCheckBox.class);
    target.mcb_html = Utils.findRequiredViewAsType(source, R.id.mcb_html, "field 'mcb_html' and method 'checkItem'", MultiCheckBox.class);
    // The tabs are kept in one array so that the same loop sets their listeners and later clears
    // them. mrgHome gets no listener.
    tabViews = new View[]{target.mcbHome, target.mcbMy, target.mcb_sign_1, target.mcb_sign_2, target.mcb_html};
    for (View view : tabViews) {
      // After a click, the debouncing listener ignores further clicks on these views until the
      // main thread has run the reset it posts.
      view.setOnClickListener(new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.checkItem(p0);
        }
      });
    }
  }

  @Override
  public void unbind() {
    HomeActivity target = this.target;
    // A second call throws here, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mrgHome = null;
    target.mcbHome = null;
    target.mcbMy = null;
    target.mcb_sign_1 = null;
    target.mcb_sign_2 = null;
    target.mcb_html = null;

    for (View view : tabViews) {
      view.setOnClickListener(null);
    }
    tabViews = null;
  }
}
