/*
 * Binds VolunteerProjectAty's four spinners, its project list and the BGA refresh layout as plain
 * fields with no listeners, and clears them on unbind.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.R;

public class VolunteerProjectAty_ViewBinding<T extends VolunteerProjectAty> implements Unbinder {
  protected T target;

  @UiThread
  public VolunteerProjectAty_ViewBinding(T target, View source) {
    this.target = target;

    // The four spinners map one-to-one to the ids spinner1 through spinner4; the order of the
    // lookups does not matter, since none depends on another.
    target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", Spinner.class);
    target.spinner4 = Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", Spinner.class);
    target.rv_valunteer_project_root = Utils.findRequiredViewAsType(source, R.id.rv_valunteer_project_root, "field 'rv_valunteer_project_root'", RecyclerView.class);
    // The layout must use the BGARefreshLayout class under the id bga_refresh.
    target.bga_refresh = Utils.findRequiredViewAsType(source, R.id.bga_refresh, "field 'bga_refresh'", BGARefreshLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.spinner1 = null;
    target.spinner2 = null;
    target.spinner3 = null;
    target.spinner4 = null;
    target.rv_valunteer_project_root = null;
    target.bga_refresh = null;

    this.target = null;
  }
}
