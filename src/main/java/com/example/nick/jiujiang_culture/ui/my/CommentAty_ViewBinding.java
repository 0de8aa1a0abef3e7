/*
 * Binds the two views of the comment screen. The constructor looks each one up by id in the given
 * root view and stores it in the activity's field; this fails when a view is missing or has the
 * wrong type. unbind nulls those fields and drops the target.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class CommentAty_ViewBinding<T extends CommentAty> implements Unbinder {
  protected T target;

  @UiThread
  public CommentAty_ViewBinding(T target, View source) {
    this.target = target;

    target.et_comment_content = Utils.findRequiredViewAsType(source, R.id.et_comment_content, "field 'et_comment_content'", EditText.class);
    target.tv_comment_submit = Utils.findRequiredViewAsType(source, R.id.tv_comment_submit, "field 'tv_comment_submit'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Because the target is cleared at the end, a second unbind call lands here and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.et_comment_content = null;
    target.tv_comment_submit = null;

    this.target = null;
  }
}
