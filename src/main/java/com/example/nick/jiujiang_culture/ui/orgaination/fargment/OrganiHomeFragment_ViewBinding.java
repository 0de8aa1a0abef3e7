/*
 * Connects the seven view fields of an OrganiHomeFragment to views found by id in the inflated
 * layout, and clears them again on unbind. The constructor looks up each id in source and requires
 * a view of the stated type, using the quoted field name in its error. unbind sets the same seven
 * fields to null and then drops target, so calling unbind a second time throws
 * IllegalStateException.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.fargment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.baidu.mapapi.map.MapView;
import com.example.nick.jiujiang_culture.R;

public class OrganiHomeFragment_ViewBinding<T extends OrganiHomeFragment> implements Unbinder {
  /**
   * Held until unbind. A null value marks the bindings as already cleared.
   */
  protected T target;

  @UiThread
  public OrganiHomeFragment_ViewBinding(T target, View source) {
    this.target = target;

    // The map view is looked up as MapView, so the layout must provide that type under baidumap.
    target.mMap = Utils.findRequiredViewAsType(source, R.id.baidumap, "field 'mMap'", MapView.class);
    target.txtGuan = Utils.findRequiredViewAsType(source, R.id.txt_guanwang, "field 'txtGuan'", TextView.class);
    target.txtMobile = Utils.findRequiredViewAsType(source, R.id.txt_guanwang_mobile, "field 'txtMobile'", TextView.class);
    target.txtEmail = Utils.findRequiredViewAsType(source, R.id.txt_guanwang_email, "field 'txtEmail'", TextView.class);
    target.txtWenxin = Utils.findRequiredViewAsType(source, R.id.txt_guanwang_wenxin, "field 'txtWenxin'", TextView.class);
    target.txtAddress = Utils.findRequiredViewAsType(source, R.id.txt_guanwang_address, "field 'txtAddress'", TextView.class);
    target.txtDescribe = Utils.findRequiredViewAsType(source, R.id.txt_guanwang_describe, "field 'txtDescribe'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Once the fields are null, the fragment must not touch these views again.
    target.mMap = null;
    target.txtGuan = null;
    target.txtMobile = null;
    target.txtEmail = null;
    target.txtWenxin = null;
    target.txtAddress = null;
    target.txtDescribe = null;

    this.target = null;
  }
}
