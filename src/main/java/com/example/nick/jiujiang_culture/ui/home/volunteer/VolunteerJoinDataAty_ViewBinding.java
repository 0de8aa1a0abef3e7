/*
 * Fills the twelve view fields of the volunteer data form from the inflated layout: a sex radio
 * group, two spinners, one TextView and eight EditText fields, and the tv_regist view. Each lookup
 * throws if its id is missing or the view has another type, so a layout lacking any of these views
 * fails at construction. unbind sets each of those fields to null and drops the target, and a
 * second call throws IllegalStateException.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class VolunteerJoinDataAty_ViewBinding<T extends VolunteerJoinDataAty> implements Unbinder {
  protected T target;

  @UiThread
  public VolunteerJoinDataAty_ViewBinding(T target, View source) {
    this.target = target;

    target.rg_sex = Utils.findRequiredViewAsType(source, R.id.rg_sex, "field 'rg_sex'", RadioGroup.class);
    // The field named spinner is bound to the id spinner1, so here the field and id names differ.
    target.spinner = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner'", Spinner.class);
    target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", Spinner.class);
    // This id is looked up as a TextView rather than an EditText, so the field's declared type
    // must accept a TextView.
    target.et_now_adress = Utils.findRequiredViewAsType(source, R.id.et_now_adress, "field 'et_now_adress'", TextView.class);
    target.et_id_number = Utils.findRequiredViewAsType(source, R.id.et_id_number, "field 'et_id_number'", EditText.class);
    target.et_name = Utils.findRequiredViewAsType(source, R.id.et_name, "field 'et_name'", EditText.class);
    target.et_phone = Utils.findRequiredViewAsType(source, R.id.et_phone, "field 'et_phone'", EditText.class);
    target.et_adress = Utils.findRequiredViewAsType(source, R.id.et_adress, "field 'et_adress'", EditText.class);
    target.et_qq_number = Utils.findRequiredViewAsType(source, R.id.et_qq_number, "field 'et_qq_number'", EditText.class);
    target.et_weixin_number = Utils.findRequiredViewAsType(source, R.id.et_weixin_number, "field 'et_weixin_number'", EditText.class);
    target.et_profile = Utils.findRequiredViewAsType(source, R.id.et_profile, "field 'et_profile'", EditText.class);
    target.tv_regist = Utils.findRequiredViewAsType(source, R.id.tv_regist, "field 'tv_regist'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // The null check makes unbind single-use, because the last line clears target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rg_sex = null;
    target.spinner = null;
    target.spinner2 = null;
    target.et_now_adress = null;
    target.et_id_number = null;
    target.et_name = null;
    target.et_phone = null;
    target.et_adress = null;
    target.et_qq_number = null;
    target.et_weixin_number = null;
    target.et_profile = null;
    target.tv_regist = null;

    this.target = null;
  }
}
