/*
 * Binds the two input fields of a LoginActivity and routes clicks on the login, register and
 * forgot views to its onClick. The three clickable views live only in private fields here. Unbind
 * uses them to strip the listeners before the target's fields and reference are cleared.
 */
package com.example.nick.jiujiang_culture.ui.my.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class LoginActivity_ViewBinding<T extends LoginActivity> implements Unbinder {
  protected T target;

  private View btLoginView;

  private View tvRegistView;

  private View tvForgetView;

  @UiThread
  public LoginActivity_ViewBinding(final T target, View source) {
    this.target = target;

    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_password = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'et_password'", EditText.class);
    View view;
    // Only a listener is bound for bt_login. The activity has no field for it, so this lookup
    // exists solely to attach the click.
    view = Utils.findRequiredView(source, R.id.bt_login, "method 'onClick'");
    btLoginView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "method 'onClick'");
    tvRegistView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_forget, "method 'onClick'");
    tvForgetView = view;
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

    target.et_user_name = null;
    target.et_password = null;

    // Removing each listener drops the view's reference to the anonymous listener that captures
    // the activity.
    btLoginView.setOnClickListener(null);
    btLoginView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;
    tvForgetView.setOnClickListener(null);
    tvForgetView = null;

    // Nulled last, so calling unbind again throws from the guard at the top.
    this.target = null;
  }
}
