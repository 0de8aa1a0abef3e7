/*
 * Connects ConfirmedFragment's list and refresh-layout fields to views in an inflated layout, and
 * clears them on unbind. The constructor runs on the UI thread once the layout exists. unbind may
 * be called only once.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.R;

public class ConfirmedFragment_ViewBinding<T extends ConfirmedFragment> implements Unbinder {
  protected T target;

  @UiThread
  public ConfirmedFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each view is found by id and cast to the field's type. The description string names the
    // field in the error thrown if a required view is missing or has a different type.
    target.rv_bga = Utils.findRequiredViewAsType(source, R.id.rv_bga, "field 'rv_bga'", RecyclerView.class);
    target.bga_refresh = Utils.findRequiredViewAsType(source, R.id.bga_refresh, "field 'bga_refresh'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // Calling unbind again throws, since the first call nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing both fields releases the fragment's hold on the views, and clearing target marks
    // the binding as used up.
    target.rv_bga = null;
    target.bga_refresh = null;

    this.target = null;
  }
}
