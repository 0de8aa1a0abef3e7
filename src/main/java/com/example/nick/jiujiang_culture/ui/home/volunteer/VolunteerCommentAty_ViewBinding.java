/*
 * Copies the four views the comment screen needs from the inflated layout into its fields, failing
 * at construction if any id is missing or the view has another type. unbind nulls those fields and
 * then its own target reference, so a second call throws IllegalStateException.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.R;

public class VolunteerCommentAty_ViewBinding<T extends VolunteerCommentAty> implements Unbinder {
  protected T target;

  @UiThread
  public VolunteerCommentAty_ViewBinding(T target, View source) {
    this.target = target;

    // The quoted field name only feeds the error message raised when this lookup fails.
    target.rv_bga = Utils.findRequiredViewAsType(source, R.id.rv_bga, "field 'rv_bga'", RecyclerView.class);
    target.bga_refresh = Utils.findRequiredViewAsType(source, R.id.bga_refresh, "field 'bga_refresh'", BGARefreshLayout.class);
    target.tv_comemnt = Utils.findRequiredViewAsType(source, R.id.tv_comemnt, "field 'tv_comemnt'", TextView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.rv_bga = null;
    target.bga_refresh = null;
    target.tv_comemnt = null;
    target.et_comment = null;

    this.target = null;
  }
}
