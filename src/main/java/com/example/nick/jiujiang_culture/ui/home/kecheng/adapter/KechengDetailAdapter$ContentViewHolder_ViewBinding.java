/*
 * Looks up each view of the course detail content row inside a root view and stores it in the
 * matching field of a ContentViewHolder, then clears those fields again on unbind. The constructor
 * does every lookup at once on the UI thread. unbind can be called once per binding, and
 * afterwards the holder's view fields are null. The class fulfils the ButterKnife Unbinder
 * contract, which is how ButterKnife.bind hands the binding back.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng.adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class KechengDetailAdapter$ContentViewHolder_ViewBinding<T extends KechengDetailAdapter.ContentViewHolder>
        implements Unbinder {
    /**
     * The holder being bound. unbind sets it to null, and that is how a second unbind is detected.
     */
    protected T target;

    @UiThread
    public KechengDetailAdapter$ContentViewHolder_ViewBinding(T target, View source) {
        this.target = target;

        // A lookup throws, naming the field, if the id is missing from source or the view is not
        // of the given class. Dropping or retyping any of these ids in the layout therefore makes
        // binding of the whole row fail.
        target.ll_jianjie = Utils.findRequiredViewAsType(source, R.id.ll_jianjie, "field 'll_jianjie'", LinearLayout.class);
        // In this row rl_comment must be a LinearLayout, while the header layout uses the same id
        // for a RelativeLayout. Each layout has to keep its own type.
        target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", LinearLayout.class);
        target.tv_jianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tv_jianjie'", TextView.class);
        target.rv_dagang = Utils.findRequiredViewAsType(source, R.id.rv_dagang, "field 'rv_dagang'", RecyclerView.class);
        target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
        target.edt_comment3 = Utils.findRequiredViewAsType(source, R.id.edt_comment3, "field 'edt_comment3'", EditText.class);
        target.tv_comment_sub3 = Utils.findRequiredViewAsType(source, R.id.tv_comment_sub3, "field 'tv_comment_sub3'", TextView.class);
        target.rgp_detail = Utils.findRequiredViewAsType(source, R.id.rgp_detail, "field 'rgp_detail'", RadioGroup.class);
        target.radio1 = Utils.findRequiredViewAsType(source, R.id.radio1, "field 'radio1'", RadioButton.class);
        target.radio2 = Utils.findRequiredViewAsType(source, R.id.radio2, "field 'radio2'", RadioButton.class);
        target.tv_enter = Utils.findRequiredViewAsType(source, R.id.tv_enter, "field 'tv_enter'", TextView.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // This guard makes unbind single-use: a second call throws instead of doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Nulling every field drops the holder's references to the row's views.
        target.ll_jianjie = null;
        target.rl_comment = null;
        target.tv_jianjie = null;
        target.rv_dagang = null;
        target.rv_comment = null;
        target.edt_comment3 = null;
        target.tv_comment_sub3 = null;
        target.rgp_detail = null;
        target.radio1 = null;
        target.radio2 = null;
        target.tv_enter = null;

        // Marks this binding as cleared for the guard above.
        this.target = null;
    }
}
