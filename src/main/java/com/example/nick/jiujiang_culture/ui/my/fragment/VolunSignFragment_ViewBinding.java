/*
 * Fills VolunSignFragment's refresh layout and list fields from the inflated view, and clears them
 * again in unbind.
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

public class VolunSignFragment_ViewBinding<T extends VolunSignFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VolunSignFragment_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing or the view has another type, so the
    // layout must contain both views with these ids.
    target.bga_refresh = Utils.findRequiredViewAsType(source, R.id.bga_refresh, "field 'bga_refresh'", BGARefreshLayout.class);
    target.rv_bga = Utils.findRequiredViewAsType(source, R.id.rv_bga, "field 'rv_bga'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is set to null at the end, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bga_refresh = null;
    target.rv_bga = null;

    this.target = null;
  }
}
