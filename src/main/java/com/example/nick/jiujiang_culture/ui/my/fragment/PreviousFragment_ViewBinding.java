/*
 * Connects PreviousFragment's rv_bga and bga_refresh fields to views found by id in the inflated
 * layout, and clears them again on unbind. findRequiredViewAsType fails if either view is missing
 * or has the wrong type. The target is released after unbind, so a second unbind throws
 * IllegalStateException.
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

public class PreviousFragment_ViewBinding<T extends PreviousFragment> implements Unbinder {
  protected T target;

  @UiThread
  public PreviousFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_bga = Utils.findRequiredViewAsType(source, R.id.rv_bga, "field 'rv_bga'", RecyclerView.class);
    target.bga_refresh = Utils.findRequiredViewAsType(source, R.id.bga_refresh, "field 'bga_refresh'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_bga = null;
    target.bga_refresh = null;

    this.target = null;
  }
}
