/*
 * Binds HomeFragment's ViewPager and clears it on unbind.
 */
package com.example.nick.jiujiang_culture.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class HomeFragment_ViewBinding<T extends HomeFragment> implements Unbinder {
  protected T target;

  @UiThread
  public HomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Binding fails if viewPager_home is missing or is not a ViewPager.
    target.viewPager_home = Utils.findRequiredViewAsType(source, R.id.viewPager_home, "field 'viewPager_home'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.viewPager_home = null;

    this.target = null;
  }
}
