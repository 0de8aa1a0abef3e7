/*
 * Binds the five views of the message screen. The constructor looks each one up by id in the given
 * root view and assigns it to the activity's field; a missing view or one of the wrong type makes
 * the lookup fail. unbind nulls all five fields and the target, so a second call throws.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.refreshlayout.BGARefreshLayout;

import com.example.nick.jiujiang_culture.R;

public class MessageAty_ViewBinding<T extends MessageAty> implements Unbinder {
  protected T target;

  @UiThread
  public MessageAty_ViewBinding(T target, View source) {
    this.target = target;

    target.bga_refresh = Utils.findRequiredViewAsType(source, R.id.bga_refresh, "field 'bga_refresh'", BGARefreshLayout.class);
    // The field name rv_bag and the id rv_bga differ; the quoted name is the field's name and is
    // only used in the lookup's error message.
    target.rv_bag = Utils.findRequiredViewAsType(source, R.id.rv_bga, "field 'rv_bag'", RecyclerView.class);
    target.ll_comment_edit = Utils.findRequiredViewAsType(source, R.id.ll_comment_edit, "field 'll_comment_edit'", LinearLayout.class);
    target.tv_comemnt = Utils.findRequiredViewAsType(source, R.id.tv_comemnt, "field 'tv_comemnt'", TextView.class);
    target.et_comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'et_comment'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Reached on any call after the first, because the target is nulled at the end of unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.bga_refresh = null;
    target.rv_bag = null;
    target.ll_comment_edit = null;
    target.tv_comemnt = null;
    target.et_comment = null;

    this.target = null;
  }
}
