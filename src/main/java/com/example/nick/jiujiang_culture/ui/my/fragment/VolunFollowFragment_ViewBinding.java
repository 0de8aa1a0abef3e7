/*
 * Binds the refresh layout and the RecyclerView of VolunFollowFragment by id, and nulls both
 * fields on unbind.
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

public class VolunFollowFragment_ViewBinding<T extends VolunFollowFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VolunFollowFragment_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup finds the view by id and casts it; the quoted field name appears in the error if
    // the view is missing or of another type.
    target.bga_refresh = Utils.findRequiredViewAsType(source, R.id.bga_refresh, "field 'bga_refresh'", BGARefreshLayout.class);
    target.rv_bga = Utils.findRequiredViewAsType(source, R.id.rv_bga, "field 'rv_bga'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // After the first unbind, target is null, so a repeated call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bga_refresh = null;
    target.rv_bga = null;

    this.target = null;
  }
}
