/*
 * Connects a VolunteersStarAty to the views of its layout and later releases them. The constructor
 * finds each view by id under source and stores it in a field of target. unbind clears the same
 * ten fields, so the two lists must stay in step when a field is added or removed.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.views.MLImageView;
import com.example.nick.jiujiang_culture.views.MyScrollView;

public class VolunteersStarAty_ViewBinding<T extends VolunteersStarAty> implements Unbinder {
  /**
   * The constructor sets this and unbind clears it; a null value marks the bindings as already
   * released.
   */
  protected T target;

  @UiThread
  public VolunteersStarAty_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is missing from source or its view is not the
    // requested class. The exception names the field, so a layout lacking any of these ten views
    // cannot be bound.
    target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
    target.iv_head = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'iv_head'", MLImageView.class);
    target.tv_name = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tv_name'", TextView.class);
    target.tv_score = Utils.findRequiredViewAsType(source, R.id.tv_score, "field 'tv_score'", TextView.class);
    target.tv_activity = Utils.findRequiredViewAsType(source, R.id.tv_activity, "field 'tv_activity'", TextView.class);
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    target.tv_comment_num = Utils.findRequiredViewAsType(source, R.id.tv_comment_num, "field 'tv_comment_num'", TextView.class);
    target.tv_service_time = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tv_service_time'", TextView.class);
    target.tv_send_msg = Utils.findRequiredViewAsType(source, R.id.tv_send_msg, "field 'tv_send_msg'", TextView.class);
    target.scroll = Utils.findRequiredViewAsType(source, R.id.scroll, "field 'scroll'", MyScrollView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second call to unbind throws instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tl_tab = null;
    target.iv_head = null;
    target.tv_name = null;
    target.tv_score = null;
    target.tv_activity = null;
    target.tv_follow_num = null;
    target.tv_comment_num = null;
    target.tv_service_time = null;
    target.tv_send_msg = null;
    target.scroll = null;

    // Dropping the reference lets the activity be collected, and it arms the check above.
    this.target = null;
  }
}
