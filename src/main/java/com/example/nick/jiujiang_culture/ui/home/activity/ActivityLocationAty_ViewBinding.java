/*
 * Wires ActivityLocationAty's two text views and its map view to their layout ids, and clears
 * those fields again on unbind.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.example.nick.jiujiang_culture.R;

public class ActivityLocationAty_ViewBinding<T extends ActivityLocationAty> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityLocationAty_ViewBinding(T target, View source) {
    this.target = target;

    // Each required lookup fails with an exception carrying the quoted field description if the id
    // is missing or holds another view type.
    target.tv_location_name = Utils.findRequiredViewAsType(source, R.id.tv_location_name, "field 'tv_location_name'", TextView.class);
    target.tv_location_adress = Utils.findRequiredViewAsType(source, R.id.tv_location_adress, "field 'tv_location_adress'", TextView.class);
    target.mMapView = Utils.findRequiredViewAsType(source, R.id.bmapView, "field 'mMapView'", MapView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws here, since target is set to null at the end of the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_location_name = null;
    target.tv_location_adress = null;
    target.mMapView = null;

    this.target = null;
  }
}
