/*
 * Binds the fragment's back image view from the source layout by id and clears it again on unbind.
 * The lookup throws if the id is missing or is not an ImageView, and a second unbind throws
 * IllegalStateException.
 */
package com.example.nick.jiujiang_culture.ui.near.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class NearFragment_ViewBinding<T extends NearFragment> implements Unbinder {
  protected T target;

  @UiThread
  public NearFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.img_local_back = Utils.findRequiredViewAsType(source, R.id.img_local_back, "field 'img_local_back'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.img_local_back = null;

    this.target = null;
  }
}
