/*
 * Binds the fragment's swipe-refresh container and its RecyclerView, found under the ids swipe and
 * recyclerview, and nulls both on unbind. Either lookup throws if its view is missing or of
 * another type. A second unbind throws IllegalStateException because target is already null.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class OrganiAcitivityFragment_ViewBinding<T extends OrganiAcitivityFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrganiAcitivityFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.swipe = Utils.findRequiredViewAsType(source, R.id.swipe, "field 'swipe'", SwipeRefreshLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recyclerview, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.swipe = null;
    target.recyclerView = null;

    this.target = null;
  }
}
