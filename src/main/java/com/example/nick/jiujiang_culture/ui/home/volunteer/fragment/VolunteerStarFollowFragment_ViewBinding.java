/*
 * Links the follow fragment's two RecyclerView fields to the views with ids rv_bga and rv_visiter
 * in the given root view, and clears both fields on unbind.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class VolunteerStarFollowFragment_ViewBinding<T extends VolunteerStarFollowFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VolunteerStarFollowFragment_ViewBinding(T target, View source) {
    this.target = target;

    // This is a required lookup, so binding stops at once if either id is missing or does not hold
    // a RecyclerView.
    target.rv_bga = Utils.findRequiredViewAsType(source, R.id.rv_bga, "field 'rv_bga'", RecyclerView.class);
    target.rv_visitter = Utils.findRequiredViewAsType(source, R.id.rv_visiter, "field 'rv_visitter'", RecyclerView.class);
  }

  @Override
  @CallSuper public void unbind() {
    T target = this.target;
    // A repeated unbind finds target already null and throws, so each binding is released exactly
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_bga = null;
    target.rv_visitter = null;

    this.target = null;
  }
}
