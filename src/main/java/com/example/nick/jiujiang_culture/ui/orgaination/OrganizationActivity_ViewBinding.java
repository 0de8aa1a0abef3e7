/*
 * Binds an organization screen's radio group, back image, view pager, title and tab layout, and
 * nulls them on unbind. No click handlers are attached here.
 */
package com.example.nick.jiujiang_culture.ui.orgaination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class OrganizationActivity_ViewBinding<T extends OrganizationActivity> implements Unbinder {
  protected T target;

  @UiThread
  public OrganizationActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Field names differ from ids here: group is found under rgp and viewPager under
    // viewPager_organi, so renaming an id means changing these lookups too.
    target.group = Utils.findRequiredViewAsType(source, R.id.rgp, "field 'group'", RadioGroup.class);
    target.back = Utils.findRequiredViewAsType(source, R.id.back, "field 'back'", ImageView.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewPager_organi, "field 'viewPager'", ViewPager.class);
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    target.tl_tabs = Utils.findRequiredViewAsType(source, R.id.tl_tabs, "field 'tl_tabs'", TabLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.group = null;
    target.back = null;
    target.viewPager = null;
    target.title = null;
    target.tl_tabs = null;

    this.target = null;
  }
}
