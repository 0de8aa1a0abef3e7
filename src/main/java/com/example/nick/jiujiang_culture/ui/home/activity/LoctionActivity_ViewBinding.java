/*
 * Binds LoctionActivity's back image and releases it on unbind; this binding attaches no click
 * handler.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class LoctionActivity_ViewBinding<T extends LoctionActivity> implements Unbinder {
  protected T target;

  @UiThread
  public LoctionActivity_ViewBinding(T target, View source) {
    this.target = target;

    // A required lookup: if the layout lacks img_local_back, binding throws.
    target.img_local_back = Utils.findRequiredViewAsType(source, R.id.img_local_back, "field 'img_local_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Calling unbind twice throws, because target was set to null the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_local_back = null;

    this.target = null;
  }
}
