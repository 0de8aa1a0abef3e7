/*
 * Binds the SeatTable to ActivitySeatAty and routes clicks on the report view to the activity's
 * onClick(View); unbind reverses both.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.views.SeatTable;

public class ActivitySeatAty_ViewBinding<T extends ActivitySeatAty> implements Unbinder {
  protected T target;

  /**
   * Kept only so unbind can detach the click listener, which holds a reference to target.
   */
  private View tvReportView;

  @UiThread
  public ActivitySeatAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.seatView = Utils.findRequiredViewAsType(source, R.id.seatView, "field 'seatView'", SeatTable.class);
    view = Utils.findRequiredView(source, R.id.tv_report, "method 'onClick'");
    tvReportView = view;
    // The debouncing listener drops clicks on any debounced view until a posted task re-enables
    // them, so a rapid double tap reaches onClick only once.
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

    target.seatView = null;

    tvReportView.setOnClickListener(null);
    tvReportView = null;

    this.target = null;
  }
}
