/*
 * Connects the seven view fields of ActivityRootAdapter.myViewHolder to views inside one inflated
 * row and later releases them. The constructor resolves each field by resource id from the source
 * view. unbind clears them so the holder no longer references those views, and it may run only
 * once per binding instance.
 */
package com.example.nick.jiujiang_culture.ui.home.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class ActivityRootAdapter$myViewHolder_ViewBinding<T extends ActivityRootAdapter.myViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ActivityRootAdapter$myViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Utils.findRequiredViewAsType throws if the id is absent from source or the view is not of
    // the requested class; the quoted field name goes into that error message.
    target.iv_huodong_img = Utils.findRequiredViewAsType(source, R.id.iv_huodong_img, "field 'iv_huodong_img'", ImageView.class);
    target.tv_huodong_name = Utils.findRequiredViewAsType(source, R.id.tv_huodong_name, "field 'tv_huodong_name'", TextView.class);
    target.tv_huodong_time = Utils.findRequiredViewAsType(source, R.id.tv_huodong_time, "field 'tv_huodong_time'", TextView.class);
    target.tv_huodong_address = Utils.findRequiredViewAsType(source, R.id.tv_huodong_address, "field 'tv_huodong_address'", TextView.class);
    target.tv_price = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tv_price'", TextView.class);
    target.ll_huodong = Utils.findRequiredViewAsType(source, R.id.ll_huodong, "field 'll_huodong'", LinearLayout.class);
    target.tv_state = Utils.findRequiredViewAsType(source, R.id.tv_state, "field 'tv_state'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target is nulled at the end of unbind, so a second call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.iv_huodong_img = null;
    target.tv_huodong_name = null;
    target.tv_huodong_time = null;
    target.tv_huodong_address = null;
    target.tv_price = null;
    target.ll_huodong = null;
    target.tv_state = null;

    this.target = null;
  }
}
