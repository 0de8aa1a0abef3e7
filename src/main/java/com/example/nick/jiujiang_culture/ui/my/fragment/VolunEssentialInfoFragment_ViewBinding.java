/*
 * Looks up fourteen views of VolunEssentialInfoFragment by id and assigns them straight to the
 * target's fields, then nulls every one of them on unbind. Because the fields are assigned
 * directly, the fragment's fields must be visible to this class and of types that match the casts
 * below.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class VolunEssentialInfoFragment_ViewBinding<T extends VolunEssentialInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VolunEssentialInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    // The field spinner is bound to the id spinner1. In the same way, et_weixin_number below is
    // bound to et_weixing_number, so field names and ids do not always match.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    target.tv_now_adress = Utils.findRequiredViewAsType(source, R.id.tv_now_adress, "field 'tv_now_adress'", TextView.class);
    // et_adress and et_phone are cast to TextView. A layout EditText would still fit, because
    // EditText extends TextView.
    target.et_adress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'et_adress'", TextView.class);
    target.tv_id_number = Utils.findRequiredViewAsType(source, R.id.tv_id_number, "field 'tv_id_number'", TextView.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", TextView.class);
    target.et_qq_number = Utils.findRequiredViewAsType(source, R.id.et_qq_number, "field 'et_qq_number'", EditText.class);
    target.et_weixin_number = Utils.findRequiredViewAsType(source, R.id.et_weixing_number, "field 'et_weixin_number'", EditText.class);
    target.et_profile = Utils.findRequiredViewAsType(source, R.id.et_profile, "field 'et_profile'", EditText.class);
    target.tv_enter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tv_enter'", TextView.class);
    target.sv_scrollview = Utils.findRequiredViewAsType(source, R.id.sv_scrollview, "field 'sv_scrollview'", ScrollView.class);
    target.iv_novolunteer = Utils.findRequiredViewAsType(source, R.id.iv_novolunteer, "field 'iv_novolunteer'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of clearing anything twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Nulling each field drops the target's references to views of the bound layout.
    target.tv_name = null;
    target.rg_sex = null;
    target.spinner = null;
    target.spinner2 = null;
    target.tv_now_adress = null;
    target.et_adress = null;
    target.tv_id_number = null;
    target.et_phone = null;
    target.et_qq_number = null;
    target.et_weixin_number = null;
    target.et_profile = null;
    target.tv_enter = null;
    target.sv_scrollview = null;
    target.iv_novolunteer = null;

    this.target = null;
  }
}
