/*
 * Binds a MyScoreActivity's RecyclerView, title TextView and BGARefreshLayout in the constructor
 * and releases them in unbind. The target fields are usable only between those two calls.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.R;

public class MyScoreActivity_ViewBinding<T extends MyScoreActivity> implements Unbinder {
  protected T target;

  @UiThread
  public MyScoreActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.recyclerview = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerview'", RecyclerView.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.bga_refresh = Utils.findRequiredViewAsType(source, R.id.bga_refresh, "field 'bga_refresh'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a double unbind. The first call nulls target at its end, so a second call
    // throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.recyclerview = null;
    target.title = null;
    target.bga_refresh = null;

    this.target = null;
  }
}
