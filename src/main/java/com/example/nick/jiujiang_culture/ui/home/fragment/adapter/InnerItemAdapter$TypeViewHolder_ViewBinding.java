/*
 * Binds the section row's five views into a TypeViewHolder and releases them. The constructor
 * fills the fields from the source view by ID. Unbind nulls them and the target, and throws if the
 * bindings were already cleared.
 */
package com.example.nick.jiujiang_culture.ui.home.fragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class InnerItemAdapter$TypeViewHolder_ViewBinding<T extends InnerItemAdapter.TypeViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public InnerItemAdapter$TypeViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    target.item_tag = Utils.findRequiredViewAsType(source, R.id.item_tag, "field 'item_tag'", ImageView.class);
    target.item_text_title = Utils.findRequiredViewAsType(source, R.id.item_text, "field 'item_text_title'", TextView.class);
    // imgMenu is bound as a TextView, and the adapter attaches its more-click listener to it.
    target.imgMenu = Utils.findRequiredViewAsType(source, R.id.item_menu, "field 'imgMenu'", TextView.class);
    target.recyList = Utils.findRequiredViewAsType(source, R.id.item_recyclerview, "field 'recyList'", RecyclerView.class);
    // bgGround uses findRequiredView without a type check, since it is kept as a plain View.
    target.bgGround = Utils.findRequiredView(source, R.id.item_bg_recyclerview, "field 'bgGround'");
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.item_tag = null;
    target.item_text_title = null;
    target.imgMenu = null;
    target.recyList = null;
    target.bgGround = null;
    this.target = null;
  }
}
