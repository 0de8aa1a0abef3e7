/*
 * Binds a title text view and a swipe-menu RecyclerView, from the ids title and recycler_view,
 * into the fragment and clears them on unbind. The list field is typed as the swipe-menu subclass,
 * so the layout must use that class under recycler_view or the lookup throws.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;
import com.yanzhenjie.recyclerview.swipe.SwipeMenuRecyclerView;

public class OrganizationFragment_ViewBinding<T extends OrganizationFragment> implements Unbinder {
  protected T target;

  @UiThread
  public OrganizationFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.recycler_view, "field 'recyclerView'", SwipeMenuRecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.title = null;
    target.recyclerView = null;

    this.target = null;
  }
}
