/*
 * Binds rg_main from the root view for Main3Activity and clears the reference on unbind.
 */
package com.example.nick.jiujiang_culture;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.RadioGroup;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class Main3Activity_ViewBinding<T extends Main3Activity> implements Unbinder {
  protected T target;

  @UiThread
  public Main3Activity_ViewBinding(T target, View source) {
    this.target = target;

    // ButterKnife throws if the id is missing or is not a RadioGroup. The quoted field name
    // appears in that error.
    target.rg_main = Utils.findRequiredViewAsType(source, R.id.rg_main, "field 'rg_main'", RadioGroup.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind throws, because target was nulled by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rg_main = null;

    this.target = null;
  }
}
