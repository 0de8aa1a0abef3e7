/*
 * Binds the search screen's views into SeachActivity's fields and clears them again. The
 * constructor looks each view up by its resource id in the given source view and fails with an
 * exception if one is missing or of the wrong type. unbind nulls the same nine fields and the
 * target, so it can run only once per binding.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.R;

/**
 * One instance per bound activity; target stays set from construction until unbind.
 */
public class SeachActivity_ViewBinding<T extends SeachActivity> implements Unbinder {
  protected T target;

  @UiThread
  public SeachActivity_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup names the field in its message so a missing or mistyped view in activity_seach
    // is reported against the right field.
    target.edit_seach = Utils.findRequiredViewAsType(source, R.id.edit_seach, "field 'edit_seach'", EditText.class);
    target.rv_bga = Utils.findRequiredViewAsType(source, R.id.rv_bga, "field 'rv_bga'", RecyclerView.class);
    target.bga_refresh = Utils.findRequiredViewAsType(source, R.id.bga_refresh, "field 'bga_refresh'", BGARefreshLayout.class);
    target.search_submit = Utils.findRequiredViewAsType(source, R.id.search_submit, "field 'search_submit'", TextView.class);
    target.iv_back = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'iv_back'", ImageView.class);
    target.tv_search_history = Utils.findRequiredViewAsType(source, R.id.tv_search_history, "field 'tv_search_history'", TextView.class);
    target.ll_rvandtv = Utils.findRequiredViewAsType(source, R.id.ll_rvandtv, "field 'll_rvandtv'", LinearLayout.class);
    target.tv_clear = Utils.findRequiredViewAsType(source, R.id.tv_clear, "field 'tv_clear'", TextView.class);
    target.rl_history_search = Utils.findRequiredViewAsType(source, R.id.rl_history_search, "field 'rl_history_search'", RelativeLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.edit_seach = null;
    target.rv_bga = null;
    target.bga_refresh = null;
    target.search_submit = null;
    target.iv_back = null;
    target.tv_search_history = null;
    target.ll_rvandtv = null;
    target.tv_clear = null;
    target.rl_history_search = null;

    // Clearing target is what makes a repeat unbind detectable.
    this.target = null;
  }
}
