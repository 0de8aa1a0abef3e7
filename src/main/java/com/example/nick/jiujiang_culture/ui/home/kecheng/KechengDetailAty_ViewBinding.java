/*
 * Binds KechengDetailAty's view fields to views found by ID in a source view and routes clicks on
 * five of them to the activity's OnClick method, then undoes both in unbind. The constructor looks
 * up each required view and stores it in the target's field. For the clickable views it also keeps
 * the view in a private field so unbind can later remove the listener. unbind may run only once:
 * it nulls every bound field on the target, detaches the five listeners and drops the target, and
 * a second call throws IllegalStateException.
 */
package com.example.nick.jiujiang_culture.ui.home.kecheng;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class KechengDetailAty_ViewBinding<T extends KechengDetailAty> implements Unbinder {
  /**
   * Activity whose fields are filled; unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  protected T target;

  /**
   * Each clickable view is kept in one of these fields so unbind can remove the listener the
   * constructor set on it.
   */
  private View view2131493335;

  private View view2131493089;

  private View view2131493079;

  private View view2131493080;

  private View view2131493084;

  @UiThread
  public KechengDetailAty_ViewBinding(final T target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException naming the field if the layout lacks the
    // ID, and casts the found view to the given class.
    target.rv_kecheng_detail = Utils.findRequiredViewAsType(source, R.id.rv_kecheng_detail, "field 'rv_kecheng_detail'", RecyclerView.class);
    target.item_img_kecheng_include = Utils.findRequiredViewAsType(source, R.id.item_img_kecheng_include, "field 'item_img_kecheng_include'", ImageView.class);
    target.item_txt_kecheng_title = Utils.findRequiredViewAsType(source, R.id.item_txt_kecheng_title, "field 'item_txt_kecheng_title'", TextView.class);
    target.item_txt_kecheng_author = Utils.findRequiredViewAsType(source, R.id.item_txt_kecheng_author, "field 'item_txt_kecheng_author'", TextView.class);
    // Views that also receive clicks are fetched untyped first, cast for the field, then kept for
    // unbinding; the local view variable is reused for each of them.
    View view = Utils.findRequiredView(source, R.id.rl_evaluation, "field 'rl_evaluation' and method 'OnClick'");
    target.rl_evaluation = Utils.castView(view, R.id.rl_evaluation, "field 'rl_evaluation'", RelativeLayout.class);
    view2131493335 = view;
    // ButterKnife's DebouncingOnClickListener drops a click that arrives while a previous one is
    // still being dispatched, then hands the view to OnClick, which switches on its ID.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.item_txt_kecheng_isbn = Utils.findRequiredViewAsType(source, R.id.item_txt_kecheng_isbn, "field 'item_txt_kecheng_isbn'", TextView.class);
    target.item_txt_tushu_graytxt = Utils.findRequiredViewAsType(source, R.id.item_txt_tushu_graytxt, "field 'item_txt_tushu_graytxt'", TextView.class);
    target.item_txt_tushu_redtxt = Utils.findRequiredViewAsType(source, R.id.item_txt_tushu_redtxt, "field 'item_txt_tushu_redtxt'", TextView.class);
    target.ll_jianjie = Utils.findRequiredViewAsType(source, R.id.ll_jianjie, "field 'll_jianjie'", LinearLayout.class);
    target.rl_comment = Utils.findRequiredViewAsType(source, R.id.rl_comment, "field 'rl_comment'", RelativeLayout.class);
    target.tv_jianjie = Utils.findRequiredViewAsType(source, R.id.tv_jianjie, "field 'tv_jianjie'", TextView.class);
    target.rv_dagang = Utils.findRequiredViewAsType(source, R.id.rv_dagang, "field 'rv_dagang'", RecyclerView.class);
    target.rv_comment = Utils.findRequiredViewAsType(source, R.id.rv_comment, "field 'rv_comment'", RecyclerView.class);
    target.edt_comment3 = Utils.findRequiredViewAsType(source, R.id.edt_comment3, "field 'edt_comment3'", EditText.class);
    view = Utils.findRequiredView(source, R.id.tv_comment_sub3, "field 'tv_comment_sub3' and method 'OnClick'");
    target.tv_comment_sub3 = Utils.castView(view, R.id.tv_comment_sub3, "field 'tv_comment_sub3'", TextView.class);
    view2131493089 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    target.rgp_detail = Utils.findRequiredViewAsType(source, R.id.rgp_detail, "field 'rgp_detail'", RadioGroup.class);
    view = Utils.findRequiredView(source, R.id.radio1, "field 'radio1' and method 'OnClick'");
    target.radio1 = Utils.castView(view, R.id.radio1, "field 'radio1'", RadioButton.class);
    view2131493079 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.radio2, "field 'radio2' and method 'OnClick'");
    target.radio2 = Utils.castView(view, R.id.radio2, "field 'radio2'", RadioButton.class);
    view2131493080 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_enter, "field 'bt_enter' and method 'OnClick'");
    target.bt_enter = Utils.castView(view, R.id.bt_enter, "field 'bt_enter'", TextView.class);
    view2131493084 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // A null target means unbind already ran; the exception stops a second pass from dereferencing
    // the view fields already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Clearing the fields stops the target from keeping references to views of its old layout.
    target.rv_kecheng_detail = null;
    target.item_img_kecheng_include = null;
    target.item_txt_kecheng_title = null;
    target.item_txt_kecheng_author = null;
    target.rl_evaluation = null;
    target.item_txt_kecheng_isbn = null;
    target.item_txt_tushu_graytxt = null;
    target.item_txt_tushu_redtxt = null;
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
    target.bt_enter = null;

    // Removing each listener breaks the link from the view back to the target, which the anonymous
    // listener holds.
    view2131493335.setOnClickListener(null);
    view2131493335 = null;
    view2131493089.setOnClickListener(null);
    view2131493089 = null;
    view2131493079.setOnClickListener(null);
    view2131493079 = null;
    view2131493080.setOnClickListener(null);
    view2131493080 = null;
    view2131493084.setOnClickListener(null);
    view2131493084 = null;

    // Cleared last, so any later unbind call fails at the null check at the top.
    this.target = null;
  }
}
