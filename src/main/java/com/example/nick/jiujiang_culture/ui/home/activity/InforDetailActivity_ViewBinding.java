/*
 * Looks up InforDetailActivity's web view, its round head image and three header texts, and clears
 * all five on unbind.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.views.CircleImageView2;

public class InforDetailActivity_ViewBinding<T extends InforDetailActivity> implements Unbinder {
  protected T target;

  @UiThread
  public InforDetailActivity_ViewBinding(T target, View source) {
    this.target = target;

    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    // The head image is a CircleImageView2, so the layout must declare that class under iv_head or
    // the typed lookup fails.
    target.imgHead = Utils.findRequiredViewAsType(source, R.id.iv_head, "field 'imgHead'", CircleImageView2.class);
    target.txtTopName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'txtTopName'", TextView.class);
    target.txtTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'txtTime'", TextView.class);
    // Field txtSource maps to the id tv_sourse, as spelled in the layout.
    target.txtSource = Utils.findRequiredViewAsType(source, R.id.tv_sourse, "field 'txtSource'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // target doubles as the bound flag: null means unbind has already run.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.webView = null;
    target.imgHead = null;
    target.txtTopName = null;
    target.txtTime = null;
    target.txtSource = null;

    this.target = null;
  }
}
