/*
 * Binds VolunteerProDetailAty's image, text and web views, and wires six views to the activity's
 * onClick(View). Three of them (back, enter and favorite) are also stored as fields, using one
 * lookup that is then cast; the other three only get listeners. unbind clears every field, then
 * detaches every listener, then nulls target, and may be called only once.
 */
package com.example.nick.jiujiang_culture.ui.home.volunteer;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class VolunteerProDetailAty_ViewBinding<T extends VolunteerProDetailAty> implements Unbinder {
  protected T target;

  /**
   * Each of these holders keeps a clickable view so unbind can remove its listener; the matching
   * field on target is not used for that.
   */
  private View backView;

  private View imgDetailFavoriteView;

  private View rlDetailExpandView;

  private View rlCommentView;

  private View rlReviewExpandView;

  private View tvEnterView;

  @UiThread
  public VolunteerProDetailAty_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // One lookup serves both the field and the click handler; castView then checks the type and
    // fails with the description if the view is not an ImageView.
    view = Utils.findRequiredView(source, R.id.back, "field 'back' and method 'onClick'");
    target.back = Utils.castView(view, R.id.back, "field 'back'", ImageView.class);
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // All six handlers forward to this same onClick, so the view passed in is the only thing
        // that tells the sources apart.
        target.onClick(p0);
      }
    });
    // The remaining lookups set fields only, and each view must exist in the layout with the
    // stated type.
    target.iv_img = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'iv_img'", ImageView.class);
    target.tv_pro_type = Utils.findRequiredViewAsType(source, R.id.tv_pro_type, "field 'tv_pro_type'", TextView.class);
    target.tv_title = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tv_title'", TextView.class);
    target.tv_sing_number = Utils.findRequiredViewAsType(source, R.id.tv_sing_number, "field 'tv_sing_number'", TextView.class);
    target.tv_adress = Utils.findRequiredViewAsType(source, R.id.tv_adress, "field 'tv_adress'", TextView.class);
    target.tv_number = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tv_number'", TextView.class);
    target.tv_follow_num = Utils.findRequiredViewAsType(source, R.id.tv_follow_num, "field 'tv_follow_num'", TextView.class);
    // @Nullable field: an optional lookup leaves it null when the layout lacks the id.
    target.wv_volun_detail_content = Utils.findOptionalViewAsType(source, R.id.wv_volun_detail_content, "field 'wv_volun_detail_content'", WebView.class);
    // Unlike the detail content above, the review WebView is required.
    target.wv_review_content = Utils.findRequiredViewAsType(source, R.id.wv_review_content, "field 'wv_review_content'", WebView.class);
    target.tv_service_start_time = Utils.findRequiredViewAsType(source, R.id.tv_service_start_time, "field 'tv_service_start_time'", TextView.class);
    target.tv_service_time = Utils.findRequiredViewAsType(source, R.id.tv_service_time, "field 'tv_service_time'", TextView.class);
    target.tv_sign_time = Utils.findRequiredViewAsType(source, R.id.tv_sign_time, "field 'tv_sign_time'", TextView.class);
    // tv_enter and img_detail_favorite are bound after the plain fields, but, like back, each gets
    // both a field and a listener from a single lookup.
    view = Utils.findRequiredView(source, R.id.tv_enter, "field 'tv_enter' and method 'onClick'");
    target.tv_enter = Utils.castView(view, R.id.tv_enter, "field 'tv_enter'", TextView.class);
    tvEnterView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.img_detail_favorite, "field 'img_detail_favorite' and method 'onClick'");
    target.img_detail_favorite = Utils.castView(view, R.id.img_detail_favorite, "field 'img_detail_favorite'", ImageView.class);
    imgDetailFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // These three ids get listeners only; the activity holds no field for them.
    view = Utils.findRequiredView(source, R.id.rl_detail_expand, "method 'onClick'");
    rlDetailExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_comment, "method 'onClick'");
    rlCommentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_review_expand, "method 'onClick'");
    rlReviewExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    T target = this.target;
    // Throws on a second call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.back = null;
    target.iv_img = null;
    target.tv_pro_type = null;
    target.tv_title = null;
    target.tv_sing_number = null;
    target.tv_adress = null;
    target.tv_number = null;
    target.tv_follow_num = null;
    // Assigning null does no harm even when the optional lookup left this field null.
    target.wv_volun_detail_content = null;
    target.wv_review_content = null;
    target.tv_service_start_time = null;
    target.tv_service_time = null;
    target.tv_sign_time = null;
    target.tv_enter = null;
    target.img_detail_favorite = null;

    // Each listener is removed before its holder is nulled, because the anonymous listener still
    // references target.
    backView.setOnClickListener(null);
    backView = null;
    tvEnterView.setOnClickListener(null);
    tvEnterView = null;
    imgDetailFavoriteView.setOnClickListener(null);
    imgDetailFavoriteView = null;
    rlDetailExpandView.setOnClickListener(null);
    rlDetailExpandView = null;
    rlCommentView.setOnClickListener(null);
    rlCommentView = null;
    rlReviewExpandView.setOnClickListener(null);
    rlReviewExpandView = null;

    // Nulling target last marks the binding as cleared for the guard above.
    this.target = null;
  }
}
