/*
 * Binds HomeFragmentInner's list and swipe-refresh views, and sends clicks on the search button
 * and the input box to the fragment's single onClick(View). Unbind may run only once; it clears
 * both fields and both listeners.
 */
package com.example.nick.jiujiang_culture.ui.home.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class HomeFragmentInner_ViewBinding<T extends HomeFragmentInner> implements Unbinder {
  protected T target;

  /**
   * One holder per clickable view, so unbind can detach each listener.
   */
  private View homeSearchView;

  private View homeInputBoxView;

  @UiThread
  public HomeFragmentInner_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.rv_innerfm = Utils.findRequiredViewAsType(source, R.id.rv_include, "field 'rv_innerfm'", RecyclerView.class);
    target.ref_swiperefresh = Utils.findRequiredViewAsType(source, R.id.ref_swiperefresh, "field 'ref_swiperefresh'", SwipeRefreshLayout.class);
    // The local view is reused for both click sources, and each is copied to its own field before
    // it is reassigned.
    view = Utils.findRequiredView(source, R.id.home_search, "method 'onClick'");
    homeSearchView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Both handlers call the same method, so the fragment tells them apart only by the view
        // passed in.
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.home_input_box, "method 'onClick'");
    homeInputBoxView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_innerfm = null;
    target.ref_swiperefresh = null;

    // Each listener is removed before its holder is nulled; reversing these lines would call a
    // method on null.
    homeSearchView.setOnClickListener(null);
    homeSearchView = null;
    homeInputBoxView.setOnClickListener(null);
    homeInputBoxView = null;

    this.target = null;
  }
}
