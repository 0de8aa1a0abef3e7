/*
 * Looks up the recycler view and refresh layout of the organization-choice screen and stores them
 * in its fields, throwing if either id is missing or has another view type. unbind clears both
 * fields and the target, so calling it twice throws IllegalStateException.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.R;

public class VolunteerJoinAty_ViewBinding<T extends VolunteerJoinAty> implements Unbinder {
  protected T target;

  @UiThread
  public VolunteerJoinAty_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_bga = Utils.findRequiredViewAsType(source, R.id.rv_bga, "field 'rv_bga'", RecyclerView.class);
    target.bga_refresh = Utils.findRequiredViewAsType(source, R.id.bga_refresh, "field 'bga_refresh'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_bga = null;
    target.bga_refresh = null;

    this.target = null;
  }
}
