/*
 * Binds the banner row's views into a BannerViewHolder's fields and clears them again. The
 * constructor looks up eight views by resource ID in the source view and stores the holder as
 * target. Butter Knife's Utils fails at once if a view is absent or of the wrong type. Unbind
 * nulls those same fields and then target.
 */
package com.example.nick.jiujiang_culture.ui.home.fragment.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.example.nick.jiujiang_culture.R;

public class InnerItemAdapter$BannerViewHolder_ViewBinding<T extends InnerItemAdapter.BannerViewHolder>
  implements Unbinder
{
  protected T target;
  
  @UiThread
  public InnerItemAdapter$BannerViewHolder_ViewBinding(T target, View source)
  {
    this.target = target;
    // The quoted field description only feeds the error message raised when the lookup fails.
    target.banner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'banner'", BGABanner.class);
    target.mRecyclerArea = Utils.findRequiredViewAsType(source, R.id.recycler_area, "field 'mRecyclerArea'", RecyclerView.class);
    target.llRecy = Utils.findRequiredViewAsType(source, R.id.ll_recy, "field 'llRecy'", LinearLayout.class);
    // The view with ID rl_hottop is stored in llTop as a LinearLayout, so the layout must declare
    // it as one.
    target.llTop = Utils.findRequiredViewAsType(source, R.id.rl_hottop, "field 'llTop'", LinearLayout.class);
    target.txtMore = Utils.findRequiredViewAsType(source, R.id.txt_morehot, "field 'txtMore'", TextView.class);
    target.txtOne = Utils.findRequiredViewAsType(source, R.id.txt_hot_one, "field 'txtOne'", TextView.class);
    target.txtTwo = Utils.findRequiredViewAsType(source, R.id.txt_hot_two, "field 'txtTwo'", TextView.class);
    target.rl_recommend = Utils.findRequiredViewAsType(source, R.id.rl_recommend, "field 'rl_recommend'", RelativeLayout.class);
  }
  
  @Override
  @CallSuper
  public void unbind()
  {
    T target = this.target;
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    target.banner = null;
    target.mRecyclerArea = null;
    target.llRecy = null;
    target.llTop = null;
    target.txtMore = null;
    target.txtOne = null;
    target.txtTwo = null;
    target.rl_recommend = null;
    // Clearing target last makes any later unbind call hit the already-cleared check above.
    this.target = null;
  }
}
