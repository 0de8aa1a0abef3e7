/*
 * Binds the single RecyclerView with id rv_bga into a MyFollowAty and nulls it on unbind. A second
 * unbind throws, because target is already null.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class MyFollowAty_ViewBinding<T extends MyFollowAty> implements Unbinder {
  protected T target;

  @UiThread
  public MyFollowAty_ViewBinding(T target, View source) {
    this.target = target;

    // Throws if the layout has no rv_bga view or if that view is not a RecyclerView.
    target.rv_bga = Utils.findRequiredViewAsType(source, R.id.rv_bga, "field 'rv_bga'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_bga = null;

    this.target = null;
  }
}
