/*
 * Connects ActivitySignAty's content, phone, count and list views to the layout and sends taps on
 * the next button to the activity. Unbind clears the fields and the listener.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class ActivitySignAty_ViewBinding<T extends ActivitySignAty> implements Unbinder {
  protected T target;

  /**
   * Held so unbind can remove the listener set below.
   */
  private View btnSignNextView;

  @UiThread
  public ActivitySignAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_add_content, "field 'txtContent'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.txtCounted = Utils.findRequiredViewAsType(source, R.id.txt_moneys_counted, "field 'txtCounted'", TextView.class);
    target.recySelect2 = Utils.findRequiredViewAsType(source, R.id.recy_select2, "field 'recySelect2'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_sign_next, "method 'onClick'");
    btnSignNextView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // Unlike the other bindings here, this handler passes no view, so the activity's onClick
        // takes no arguments.
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because target is cleared last, any later unbind throws here instead of touching the views
    // again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.txtContent = null;
    target.et_phone = null;
    target.txtCounted = null;
    target.recySelect2 = null;

    // Removing the listener drops the anonymous class's hold on target.
    btnSignNextView.setOnClickListener(null);
    btnSignNextView = null;

    this.target = null;
  }
}
