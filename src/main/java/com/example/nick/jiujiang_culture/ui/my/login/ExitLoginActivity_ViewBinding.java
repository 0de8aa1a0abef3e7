/*
 * Connects an ExitLoginActivity to its layout. The head image and two name labels are bound to
 * fields, and the head, nickname, password and exit rows all forward clicks to the activity's
 * onClick. The rows are not stored on the activity, only in private fields here. Unbind uses those
 * fields to remove the listeners before clearing the activity's fields and reference.
 */
package com.example.nick.jiujiang_culture.ui.my.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class ExitLoginActivity_ViewBinding<T extends ExitLoginActivity> implements Unbinder {
  protected T target;

  /**
   * Set in the constructor and cleared in unbind; it keeps the row reachable so its listener can
   * be removed.
   */
  private View rlHeadView;

  private View rlNicknameView;

  private View rlAlterPassView;

  private View btExitView;

  @UiThread
  public ExitLoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", ImageView.class);
    target.tv_username = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'tv_username'", TextView.class);
    target.tv_nickname = Utils.findRequiredViewAsType(source, R.id.tv_nickname, "field 'tv_nickname'", TextView.class);
    View view;
    // Only the method is bound for this id, so the description names no field. A missing row
    // throws IllegalStateException here.
    view = Utils.findRequiredView(source, R.id.rl_head, "method 'onClick'");
    rlHeadView = view;
    // Clicks go through ButterKnife's debouncing listener to the activity's onClick, which
    // switches on the view id. The same handler serves all four rows.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_nickname, "method 'onClick'");
    rlNicknameView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_alter_pass, "method 'onClick'");
    rlAlterPassView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_exit, "method 'onClick'");
    btExitView = view;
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

    target.iv_head = null;
    target.tv_username = null;
    target.tv_nickname = null;

    // Removing the listeners stops the rows from holding anonymous listeners that capture the
    // activity.
    rlHeadView.setOnClickListener(null);
    rlHeadView = null;
    rlNicknameView.setOnClickListener(null);
    rlNicknameView = null;
    rlAlterPassView.setOnClickListener(null);
    rlAlterPassView = null;
    btExitView.setOnClickListener(null);
    btExitView = null;

    this.target = null;
  }
}
