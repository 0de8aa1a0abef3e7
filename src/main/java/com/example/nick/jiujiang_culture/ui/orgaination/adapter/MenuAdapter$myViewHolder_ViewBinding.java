/*
 * Binds the six views of a MenuAdapter.myViewHolder row to their layout ids and releases them
 * again. The constructor looks up each id in the row view, checks its type and stores the view in
 * the holder's field. unbind sets the same fields to null and drops the target, so it works once;
 * a second call throws.
 */
package com.example.nick.jiujiang_culture.ui.orgaination.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class MenuAdapter$myViewHolder_ViewBinding<T extends MenuAdapter.myViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public MenuAdapter$myViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is not found in the row or the view has another
    // type; the quoted field name is used in that error message.
    target.jigou_name = Utils.findRequiredViewAsType(source, R.id.txt_subscribe_jigou_title, "field 'jigou_name'", TextView.class);
    target.jigouGCnumber = Utils.findRequiredViewAsType(source, R.id.txt_subscribe_jigou_left, "field 'jigouGCnumber'", TextView.class);
    target.jigou_fangwenliang = Utils.findRequiredViewAsType(source, R.id.txt_subscribe_jigou_right, "field 'jigou_fangwenliang'", TextView.class);
    target.img_subscribe_jigou = Utils.findRequiredViewAsType(source, R.id.img_subscribe_jigou, "field 'img_subscribe_jigou'", ImageView.class);
    target.txt_isattenttion = Utils.findRequiredViewAsType(source, R.id.txt_isattenttion, "field 'txt_isattenttion'", TextView.class);
    target.ll_subscribe_jigou = Utils.findRequiredViewAsType(source, R.id.ll_subscribe_jigou, "field 'll_subscribe_jigou'", LinearLayout.class);
  }

  @CallSuper
  @Override
  public void unbind() {
    T target = this.target;
    // target is set to null at the end of this method, so this check stops a repeated unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.jigou_name = null;
    target.jigouGCnumber = null;
    target.jigou_fangwenliang = null;
    target.img_subscribe_jigou = null;
    target.txt_isattenttion = null;
    target.ll_subscribe_jigou = null;

    this.target = null;
  }
}
