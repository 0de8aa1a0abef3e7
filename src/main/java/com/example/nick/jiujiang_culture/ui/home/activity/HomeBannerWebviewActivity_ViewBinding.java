/*
 * Assigns the banner page's WebView to HomeBannerWebviewActivity and nulls it on unbind, so the
 * activity stops holding it.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class HomeBannerWebviewActivity_ViewBinding<T extends HomeBannerWebviewActivity> implements Unbinder {
  protected T target;

  @UiThread
  public HomeBannerWebviewActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Throws, with the quoted description, if the layout has no wv_banner WebView.
    target.wv_banner = Utils.findRequiredViewAsType(source, R.id.wv_banner, "field 'wv_banner'", WebView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Guards against unbinding twice, because the first unbind sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wv_banner = null;

    this.target = null;
  }
}
