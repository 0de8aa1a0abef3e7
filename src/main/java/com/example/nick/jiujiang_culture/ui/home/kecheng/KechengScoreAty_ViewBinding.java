/*
 * Binds KechengScoreAty's submit-score text view and nulls it on unbind.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class KechengScoreAty_ViewBinding<T extends KechengScoreAty> implements Unbinder {
  protected T target;

  @UiThread
  public KechengScoreAty_ViewBinding(T target, View source) {
    this.target = target;

    // The view is bound only as a field; this binding sets no click handler on it.
    target.tv_kc_submit_score = Utils.findRequiredViewAsType(source, R.id.tv_kc_submit_score, "field 'tv_kc_submit_score'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_kc_submit_score = null;

    this.target = null;
  }
}
