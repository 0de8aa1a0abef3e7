/*
 * Connects a registration screen's views to its fields and click handler. The constructor looks up
 * five edit fields, a countdown timer and two text views by id in the source view, and routes
 * clicks on the code and register texts to the target's onClick. unbind reverses this by nulling
 * the target's fields and detaching both listeners, and it may run only once.
 */
package com.example.nick.jiujiang_culture.ui.my.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.util.AnticlockwiseUtil;

public class RegistAty_ViewBinding<T extends RegistAty> implements Unbinder {
  protected T target;

  /**
   * Kept, along with tvRegistView, so unbind can remove the click listener set here; the target's
   * own field is cleared separately.
   */
  private View tvCodeView;

  private View tvRegistView;

  @UiThread
  public RegistAty_ViewBinding(final T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not the stated type, so the layout
    // must contain all of these.
    target.et_user_name = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'et_user_name'", EditText.class);
    target.et_pw_one = Utils.findRequiredViewAsType(source, R.id.et_pw_one, "field 'et_pw_one'", EditText.class);
    target.et_pw_two = Utils.findRequiredViewAsType(source, R.id.et_pw_two, "field 'et_pw_two'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_code = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'et_code'", EditText.class);
    target.timer = Utils.findRequiredViewAsType(source, R.id.timer, "field 'timer'", AnticlockwiseUtil.class);
    View view;
    view = Utils.findRequiredView(source, R.id.tv_code, "field 'tv_code' and method 'onClick'");
    target.tv_code = Utils.castView(view, R.id.tv_code, "field 'tv_code'", TextView.class);
    tvCodeView = view;
    // Both clickable views call the same onClick, so the target tells them apart by the view it
    // receives. The debouncing listener drops a tap that arrives before the previous one has been
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_regist, "field 'tv_regist' and method 'onClick'");
    target.tv_regist = Utils.castView(view, R.id.tv_regist, "field 'tv_regist'", TextView.class);
    tvRegistView = view;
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
    target.et_pw_one = null;
    target.et_pw_two = null;
    target.et_phone = null;
    target.et_code = null;
    target.tv_code = null;
    target.tv_regist = null;
    target.timer = null;

    tvCodeView.setOnClickListener(null);
    tvCodeView = null;
    tvRegistView.setOnClickListener(null);
    tvRegistView = null;

    this.target = null;
  }
}
