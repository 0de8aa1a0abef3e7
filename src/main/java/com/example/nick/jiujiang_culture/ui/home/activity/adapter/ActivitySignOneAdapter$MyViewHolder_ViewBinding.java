/*
 * Resolves the selection container and the two text views of ActivitySignOneAdapter.MyViewHolder
 * from a row view by id, and unbind drops those references again.
 */
package com.example.nick.jiujiang_culture.ui.home.activity.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class ActivitySignOneAdapter$MyViewHolder_ViewBinding<T extends ActivitySignOneAdapter.MyViewHolder> implements Unbinder {
  protected T target;

  @UiThread
  public ActivitySignOneAdapter$MyViewHolder_ViewBinding(T target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing from source or belongs to a view of a different
    // class.
    target.llSelectpro = Utils.findRequiredViewAsType(source, R.id.ll_selectpro_item, "field 'llSelectpro'", LinearLayout.class);
    target.txtSelect1 = Utils.findRequiredViewAsType(source, R.id.txt_select1, "field 'txtSelect1'", TextView.class);
    target.txtSelect2 = Utils.findRequiredViewAsType(source, R.id.txt_select2, "field 'txtSelect2'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // unbind nulls target at its end, so calling it twice reaches this throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.llSelectpro = null;
    target.txtSelect1 = null;
    target.txtSelect2 = null;

    this.target = null;
  }
}
