/*
 * Binds four views of a VolunContactInfoFragment, two TextViews and two EditTexts, in the
 * constructor and nulls them in unbind. No click handlers are wired, so unbind has only fields to
 * clear.
 */
package com.example.nick.jiujiang_culture.ui.my.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class VolunContactInfoFragment_ViewBinding<T extends VolunContactInfoFragment> implements Unbinder {
  protected T target;

  @UiThread
  public VolunContactInfoFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_enter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tv_enter'", TextView.class);
    target.tv_phone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tv_phone'", TextView.class);
    // These are typed as EditText so the fragment can read their text directly.
    // findRequiredViewAsType throws if the layout gives another view type for et_qq_number or
    // et_weixing_number.
    target.et_qq_number = Utils.findRequiredViewAsType(source, R.id.et_qq_number, "field 'et_qq_number'", EditText.class);
    target.et_weixing_number = Utils.findRequiredViewAsType(source, R.id.et_weixing_number, "field 'et_weixing_number'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_enter = null;
    target.tv_phone = null;
    target.et_qq_number = null;
    target.et_weixing_number = null;

    this.target = null;
  }
}
