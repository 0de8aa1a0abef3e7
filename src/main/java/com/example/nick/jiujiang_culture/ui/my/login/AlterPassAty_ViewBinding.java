/*
 * Fills AlterPassAty's three password fields and its submit button from source. Clicks on the
 * button go to the activity's onClick through a DebouncingOnClickListener. unbind undoes all of
 * this: it nulls the fields, removes the click listener from the same view and drops the target.
 */
package com.example.nick.jiujiang_culture.ui.my.login;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class AlterPassAty_ViewBinding<T extends AlterPassAty> implements Unbinder {
  protected T target;

  /**
   * Kept so unbind can remove the click listener from the same view it was set on.
   */
  private View btSubmitView;

  @UiThread
  public AlterPassAty_ViewBinding(final T target, View source) {
    this.target = target;

    target.et_pw_old = Utils.findRequiredViewAsType(source, R.id.et_pw_old, "field 'et_pw_old'", EditText.class);
    target.et_pw_one = Utils.findRequiredViewAsType(source, R.id.et_pw_one, "field 'et_pw_one'", EditText.class);
    target.et_pw_two = Utils.findRequiredViewAsType(source, R.id.et_pw_two, "field 'et_pw_two'", EditText.class);
    View view;
    // The description string names both the field and the onClick method, and it appears in the
    // exception thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.bt_submit, "field 'bt_submit' and method 'onClick'");
    target.bt_submit = Utils.castView(view, R.id.bt_submit, "field 'bt_submit'", Button.class);
    btSubmitView = view;
    // DebouncingOnClickListener passes a click on to doClick only if no earlier click is still
    // pending, so a quick double tap does not call onClick twice.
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
    // target is set to null at the end, so a second unbind call throws here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_pw_old = null;
    target.et_pw_one = null;
    target.et_pw_two = null;
    target.bt_submit = null;

    btSubmitView.setOnClickListener(null);
    btSubmitView = null;

    this.target = null;
  }
}
