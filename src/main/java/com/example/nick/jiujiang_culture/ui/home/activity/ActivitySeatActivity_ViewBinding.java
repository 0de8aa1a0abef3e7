/*
 * Binds ActivitySeatActivity's seat view field to the layout view with id seatView and clears it
 * on unbind. The lookup throws if that view is missing or is not a SeatTable, and a second unbind
 * throws because target is already null.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.views.SeatTable;

public class ActivitySeatActivity_ViewBinding<T extends ActivitySeatActivity> implements Unbinder {
  protected T target;

  @UiThread
  public ActivitySeatActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.seatView = Utils.findRequiredViewAsType(source, R.id.seatView, "field 'seatView'", SeatTable.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.seatView = null;
  }
}
