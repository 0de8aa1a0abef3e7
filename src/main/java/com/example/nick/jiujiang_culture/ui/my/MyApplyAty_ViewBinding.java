/*
 * Connects MyApplyAty's pager and tab fields to the views with ids vp_viewpage and tl_tab in a
 * given view tree, and clears them again on unbind. The constructor fills both fields. unbind sets
 * them to null and drops the target, so a second unbind throws IllegalStateException.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class MyApplyAty_ViewBinding<T extends MyApplyAty> implements Unbinder {
  protected T target;

  @UiThread
  public MyApplyAty_ViewBinding(T target, View source) {
    this.target = target;

    // If the view is missing or has the wrong type, this lookup fails, and the quoted field name
    // appears in the error message.
    target.vp_viewpage = Utils.findRequiredViewAsType(source, R.id.vp_viewpage, "field 'vp_viewpage'", ViewPager.class);
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.vp_viewpage = null;
    target.tl_tab = null;

    this.target = null;
  }
}
