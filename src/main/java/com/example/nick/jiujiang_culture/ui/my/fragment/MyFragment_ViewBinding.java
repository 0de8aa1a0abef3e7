/*
 * Wires a MyFragment to its layout. Three display views are bound to fields, and nine clickable
 * layouts all send their clicks to the fragment's single click method. Only rl_my_login is both
 * stored on the fragment and clickable; the other eight are referenced only by the private fields
 * here. Those fields let unbind remove every listener before dropping the target, since each
 * listener captures the fragment.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class MyFragment_ViewBinding<T extends MyFragment> implements Unbinder {
  protected T target;

  /**
   * There is one private field per clickable view. Each is set in the constructor and set to null
   * in unbind after its listener is cleared.
   */
  private View rlMyLoginView;

  private View rlMyOrderView;

  private View rlMyCollectView;

  private View rlMyScoreView;

  private View rlMyCommentView;

  private View rlMyApplyView;

  private View rlMyOrganizationView;

  private View rlMyVolunView;

  private View rlMyMsgView;

  @UiThread
  public MyFragment_ViewBinding(final T target, View source) {
    this.target = target;

    // These are display-only views with no listener, so unbind only has to null the fragment's
    // fields for them.
    target.iv_my_head = Utils.findRequiredViewAsType(source, R.id.iv_my_head, "field 'iv_my_head'", ImageView.class);
    target.tv_my_login = Utils.findRequiredViewAsType(source, R.id.tv_my_login, "field 'tv_my_login'", TextView.class);
    target.tv_my_score = Utils.findRequiredViewAsType(source, R.id.tv_my_score, "field 'tv_my_score'", TextView.class);
    View view;
    // The description names both the field and the method, so a missing rl_my_login is reported
    // against both in the thrown exception. The view is then cast to RelativeLayout and stored on
    // the fragment.
    view = Utils.findRequiredView(source, R.id.rl_my_login, "field 'rl_my_login' and method 'click'");
    target.rl_my_login = Utils.castView(view, R.id.rl_my_login, "field 'rl_my_login'", RelativeLayout.class);
    rlMyLoginView = view;
    // All nine listeners call the same target.click with the tapped view, so click has to tell the
    // rows apart from that view. Adding a row needs a lookup here and handling there.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    // This view is looked up only for its click and no fragment field is set. The fragment can
    // reach it only through the view passed to click.
    view = Utils.findRequiredView(source, R.id.rl_my_order, "method 'click'");
    rlMyOrderView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_collect, "method 'click'");
    rlMyCollectView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_score, "method 'click'");
    rlMyScoreView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_comment, "method 'click'");
    rlMyCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_apply, "method 'click'");
    rlMyApplyView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_organization, "method 'click'");
    rlMyOrganizationView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_volun, "method 'click'");
    rlMyVolunView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_my_msg, "method 'click'");
    rlMyMsgView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.click(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_my_head = null;
    target.rl_my_login = null;
    target.tv_my_login = null;
    target.tv_my_score = null;

    // Each saved view loses its listener, so it no longer holds the fragment through the captured
    // target. These fields are non-null here because the constructor either set every one or
    // threw.
    rlMyLoginView.setOnClickListener(null);
    rlMyLoginView = null;
    rlMyOrderView.setOnClickListener(null);
    rlMyOrderView = null;
    rlMyCollectView.setOnClickListener(null);
    rlMyCollectView = null;
    rlMyScoreView.setOnClickListener(null);
    rlMyScoreView = null;
    rlMyCommentView.setOnClickListener(null);
    rlMyCommentView = null;
    rlMyApplyView.setOnClickListener(null);
    rlMyApplyView = null;
    rlMyOrganizationView.setOnClickListener(null);
    rlMyOrganizationView = null;
    rlMyVolunView.setOnClickListener(null);
    rlMyVolunView = null;
    rlMyMsgView.setOnClickListener(null);
    rlMyMsgView = null;

    // Cleared last so that a second unbind trips the guard above.
    this.target = null;
  }
}
