/*
 * ButterKnife view binding for KechengRootAty. The constructor looks up the three RecyclerViews by
 * id in the inflated view and assigns them to the activity's fields, failing if any is missing or
 * of another type. unbind clears those fields and drops the target.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class KechengRootAty_ViewBinding<T extends KechengRootAty> implements Unbinder {
  protected T target;

  @UiThread
  public KechengRootAty_ViewBinding(T target, View source) {
    this.target = target;

    target.rv_content = Utils.findRequiredViewAsType(source, R.id.rv_content, "field 'rv_content'", RecyclerView.class);
    target.rv_title_one = Utils.findRequiredViewAsType(source, R.id.rv_title_one, "field 'rv_title_one'", RecyclerView.class);
    target.rv_title_two = Utils.findRequiredViewAsType(source, R.id.rv_title_two, "field 'rv_title_two'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind, after the target was cleared, throws instead of passing silently.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_content = null;
    target.rv_title_one = null;
    target.rv_title_two = null;

    this.target = null;
  }
}
