/*
 * Binds the fragment's single text view, found under tv_aaa, and clears it on unbind. The lookup
 * throws if the layout lacks a TextView with that id, and a second unbind throws
 * IllegalStateException.
 */
package com.example.nick.jiujiang_culture.ui.resources.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class BoWuFragment_ViewBinding<T extends BoWuFragment> implements Unbinder {
  protected T target;

  @UiThread
  public BoWuFragment_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_aaa = Utils.findRequiredViewAsType(source, R.id.tv_aaa, "field 'tv_aaa'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_aaa = null;

    this.target = null;
  }
}
