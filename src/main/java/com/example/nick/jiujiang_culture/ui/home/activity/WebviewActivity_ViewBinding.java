/*
 * Gives WebviewActivity its WebView and a CustomProgressRound, and nulls both on unbind.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.views.CustomProgressRound;

public class WebviewActivity_ViewBinding<T extends WebviewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public WebviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Field webView is tied to the id webView_activity, not to the webView id that the detail
    // screen's binding uses.
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView_activity, "field 'webView'", WebView.class);
    // The progress view must be a CustomProgressRound, or the typed lookup fails.
    target.progress_round = Utils.findRequiredViewAsType(source, R.id.progress_round, "field 'progress_round'", CustomProgressRound.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.progress_round = null;

    this.target = null;
  }
}
