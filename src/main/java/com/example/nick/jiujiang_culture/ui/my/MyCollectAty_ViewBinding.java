/*
 * Connects MyCollectAty's list and refresh-layout fields to the views with ids rv_bga and
 * bga_refresh in a given view tree. The constructor looks both up as required views of the stated
 * types. unbind sets them to null and drops its target, so calling unbind twice throws
 * IllegalStateException.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.R;

public class MyCollectAty_ViewBinding<T extends MyCollectAty> implements Unbinder {
  protected T target;

  @UiThread
  public MyCollectAty_ViewBinding(T target, View source) {
    this.target = target;

    // A missing view, or one that is not a RecyclerView, makes this lookup fail, and the quoted
    // field name appears in the error.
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
