/*
 * Looks up the views of the course detail header row inside a root view, stores them in a
 * TopViewHolder, and clears them again on unbind. Lookups happen once in the constructor on the UI
 * thread. unbind is single-use and leaves the holder's view fields null.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class KechengDetailAdapter$TopViewHolder_ViewBinding<T extends KechengDetailAdapter.TopViewHolder>
        implements Unbinder {
    /**
     * The holder being bound. It is null after unbind, which the guard there checks.
     */
    protected T target;

    @UiThread
    public KechengDetailAdapter$TopViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // Each lookup throws if its id is absent from source or has a different view class, so the
        // header layout must keep all seven ids with these types.
        target.item_img_kecheng_include = Utils.findRequiredViewAsType(source, R.id.item_img_kecheng_include, "field 'item_img_kecheng_include'", ImageView.class);
        target.item_txt_kecheng_title = Utils.findRequiredViewAsType(source, R.id.item_txt_kecheng_title, "field 'item_txt_kecheng_title'", TextView.class);
        target.item_txt_kecheng_author = Utils.findRequiredViewAsType(source, R.id.item_txt_kecheng_author, "field 'item_txt_kecheng_author'", TextView.class);
        // Here rl_comment must be a RelativeLayout, while the content row layout uses the same id
        // for a LinearLayout.
        target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
        target.item_txt_kecheng_isbn = Utils.findRequiredViewAsType(source, R.id.item_txt_kecheng_isbn, "field 'item_txt_kecheng_isbn'", TextView.class);
        target.item_txt_tushu_graytxt = Utils.findRequiredViewAsType(source, R.id.item_txt_tushu_graytxt, "field 'item_txt_tushu_graytxt'", TextView.class);
        target.item_txt_tushu_redtxt = Utils.findRequiredViewAsType(source, R.id.item_txt_tushu_redtxt, "field 'item_txt_tushu_redtxt'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.item_img_kecheng_include = null;
        target.item_txt_kecheng_title = null;
        target.item_txt_kecheng_author = null;
        target.rl_comment = null;
        target.item_txt_kecheng_isbn = null;
        target.item_txt_tushu_graytxt = null;
        target.item_txt_tushu_redtxt = null;

        // Marks the binding as cleared so the guard catches any later call.
        this.target = null;
    }
}
