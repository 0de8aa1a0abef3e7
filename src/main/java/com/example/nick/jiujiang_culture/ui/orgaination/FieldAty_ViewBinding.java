/*
 * Binds FieldAty's nine annotated view fields to views found by id in a source view, and unbind
 * clears them again. The constructor must run before the activity touches those fields.
 */
package com.example.nick.jiujiang_culture.ui.orgaination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class FieldAty_ViewBinding<T extends FieldAty> implements Unbinder {
  protected T target;

  @UiThread
  public FieldAty_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view has another type; the quoted field name
    // goes into that error message.
    target.rv_date_out = Utils.findRequiredViewAsType(source, R.id.rv_date_out, "field 'rv_date_out'", RecyclerView.class);
    target.group = Utils.findRequiredViewAsType(source, R.id.rgp, "field 'group'", RadioGroup.class);
    target.tv_site_name = Utils.findRequiredViewAsType(source, R.id.tv_site_name, "field 'tv_site_name'", TextView.class);
    target.rv_time = Utils.findRequiredViewAsType(source, R.id.rv_time, "field 'rv_time'", RecyclerView.class);
    target.tv_applyLease = Utils.findRequiredViewAsType(source, R.id.tv_applyLease, "field 'tv_applyLease'", TextView.class);
    target.tv_lease_time = Utils.findRequiredViewAsType(source, R.id.tv_lease_time, "field 'tv_lease_time'", TextView.class);
    target.et_contact = Utils.findRequiredViewAsType(source, R.id.et_contact, "field 'et_contact'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_summary = Utils.findRequiredViewAsType(source, R.id.et_summary, "field 'et_summary'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, since the first one sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling the fields drops the activity's references to the bound views.
    target.rv_date_out = null;
    target.group = null;
    target.tv_site_name = null;
    target.rv_time = null;
    target.tv_applyLease = null;
    target.tv_lease_time = null;
    target.et_contact = null;
    target.et_phone = null;
    target.et_summary = null;

    this.target = null;
  }
}
