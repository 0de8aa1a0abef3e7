/*
 * Binds an announcement detail screen's title, time, source and number text views and its web view
 * from the source layout, then clears all five fields on unbind. Each required lookup throws if
 * its id is absent or holds another view type. unbind checks target first, so calling it twice
 * throws IllegalStateException instead of silently repeating.
 */
package com.example.nick.jiujiang_culture.ui.orgaination;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class AnnouncementDetailAty_ViewBinding<T extends AnnouncementDetailAty> implements Unbinder {
  protected T target;

  @UiThread
  public AnnouncementDetailAty_ViewBinding(T target, View source) {
    this.target = target;

    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_time = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tv_time'", TextView.class);
    target.webView = Utils.findRequiredViewAsType(source, R.id.webView, "field 'webView'", WebView.class);
    target.tv_sourse = Utils.findRequiredViewAsType(source, R.id.tv_sourse, "field 'tv_sourse'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.tv_title = null;
    target.tv_time = null;
    target.webView = null;
    target.tv_sourse = null;
    target.tv_number = null;

    // Dropping the target marks this binding as used up; the null check above relies on it.
    this.target = null;
  }
}
