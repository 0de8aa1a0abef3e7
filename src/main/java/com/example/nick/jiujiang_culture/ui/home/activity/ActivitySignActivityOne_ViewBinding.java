/*
 * Binds ActivitySignActivityOne's list and two text views to the layout and routes taps on
 * txt_report to the activity's onClick. unbind nulls those fields, removes the click listener and
 * drops the stored view reference. A second unbind call throws.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class ActivitySignActivityOne_ViewBinding<T extends ActivitySignActivityOne> implements Unbinder {
  protected T target;

  /**
   * Kept so that unbind can detach the listener from the same view it was set on.
   */
  private View txtReportView;

  @UiThread
  public ActivitySignActivityOne_ViewBinding(final T target, View source) {
    this.target = target;

    target.recySelect2 = Utils.findRequiredViewAsType(source, R.id.recy_select2, "field 'recySelect2'", RecyclerView.class);
    target.txtContent = Utils.findRequiredViewAsType(source, R.id.txt_add_content, "field 'txtContent'", TextView.class);
    target.txtCounted = Utils.findRequiredViewAsType(source, R.id.txt_moneys_counted, "field 'txtCounted'", TextView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.txt_report, "method 'onClick'");
    txtReportView = view;
    // DebouncingOnClickListener drops clicks that arrive right after one it has already handled,
    // so a quick double tap sends only one sign-up request.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recySelect2 = null;
    target.txtContent = null;
    target.txtCounted = null;

    // Removing the listener stops the view from holding a reference to the activity after unbind.
    txtReportView.setOnClickListener(null);
    txtReportView = null;
  }
}
