/*
 * Connects the views of an activity detail layout to fields of the target activity, and sends
 * clicks on six of those views to the target's single onClick method. The constructor looks up
 * each required view by resource id under the source view. It stores typed views on the target and
 * keeps its own references to every view that gets a listener. unbind later clears those same
 * fields and listeners, so it must run once after construction; a second call throws.
 */
package com.example.nick.jiujiang_culture.ui.home.activity;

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

public class ActivityDetailActivity_ViewBinding<T extends ActivityDetailActivity> implements Unbinder {
  /**
   * Holds the bound activity until unbind, which sets it to null to mark the bindings as cleared.
   */
  protected T target;

  /**
   * These six private fields keep the clicked views so unbind can detach their listeners,
   * including back and the rl_detail views, which have no field on the target.
   */
  private View tvImmediatelyView;

  private View imgDetailFavoriteView;

  private View backView;

  private View rlDetailLocalView;

  private View rlDetailExpandView;

  private View rlDetailCommentView;

  /**
   * Each findRequired call fails with an exception naming the quoted field or method if the id is
   * missing from the layout, so a layout change shows up here at bind time.
   */
  @UiThread
  public ActivityDetailActivity_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    target.wv_detail_content = Utils.findRequiredViewAsType(source, R.id.wv_detail_content, "field 'wv_detail_content'", WebView.class);
    target.txtHeadTitle = Utils.findRequiredViewAsType(source, R.id.txt_detail_headtitle, "field 'txtHeadTitle'", TextView.class);
    target.startTime = Utils.findRequiredViewAsType(source, R.id.tv_detail__start_time, "field 'startTime'", TextView.class);
    target.endTime = Utils.findRequiredViewAsType(source, R.id.tv_detail_end_time, "field 'endTime'", TextView.class);
    target.txtLocal = Utils.findRequiredViewAsType(source, R.id.txt_detail_local, "field 'txtLocal'", TextView.class);
    target.txtAccout = Utils.findRequiredViewAsType(source, R.id.txt_detail_account, "field 'txtAccout'", TextView.class);
    target.txtDescribeOne = Utils.findRequiredViewAsType(source, R.id.txt_detail_describe_one, "field 'txtDescribeOne'", TextView.class);
    target.txtDescribeTwo = Utils.findRequiredViewAsType(source, R.id.txt_detail_describe_two, "field 'txtDescribeTwo'", TextView.class);
    target.txtDescribeThree = Utils.findRequiredViewAsType(source, R.id.txt_detail_describe_three, "field 'txtDescribeThree'", TextView.class);
    target.txtDescribeFour = Utils.findRequiredViewAsType(source, R.id.txt_detail_describe_four, "field 'txtDescribeFour'", TextView.class);
    target.txtDescribeFive = Utils.findRequiredViewAsType(source, R.id.txt_detail_describe_five, "field 'txtDescribeFive'", TextView.class);
    target.txtComment = Utils.findRequiredViewAsType(source, R.id.txt_detail_comment, "field 'txtComment'", TextView.class);
    // The view is looked up once and then cast, so the same instance both fills
    // target.tv_immediately and receives the listener; the description string names both uses for
    // error messages.
    view = Utils.findRequiredView(source, R.id.tv_immediately, "field 'tv_immediately' and method 'onClick'");
    target.tv_immediately = Utils.castView(view, R.id.tv_immediately, "field 'tv_immediately'", TextView.class);
    tvImmediatelyView = view;
    // The debouncing listener drops a second click that arrives before the first has been handled,
    // so onClick is not run twice for one quick double tap.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    target.imgHeadPic = Utils.findRequiredViewAsType(source, R.id.img_detail_headpic, "field 'imgHeadPic'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.img_detail_favorite, "field 'imFavorite' and method 'onClick'");
    target.imFavorite = Utils.castView(view, R.id.img_detail_favorite, "field 'imFavorite'", ImageView.class);
    imgDetailFavoriteView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // The back view is only clicked, never read, so it gets a listener but no target field.
    view = Utils.findRequiredView(source, R.id.back, "method 'onClick'");
    backView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_local, "method 'onClick'");
    rlDetailLocalView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_expand, "method 'onClick'");
    rlDetailExpandView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_detail_comment, "method 'onClick'");
    rlDetailCommentView = view;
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
    // A repeat call lands here because this.target is nulled at the end of the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    target.wv_detail_content = null;
    target.txtHeadTitle = null;
    target.startTime = null;
    target.endTime = null;
    target.txtLocal = null;
    target.txtAccout = null;
    target.txtDescribeOne = null;
    target.txtDescribeTwo = null;
    target.txtDescribeThree = null;
    target.txtDescribeFour = null;
    target.txtDescribeFive = null;
    target.txtComment = null;
    target.tv_immediately = null;
    target.imgHeadPic = null;
    target.imFavorite = null;

    // Removing each listener drops the anonymous class that captures target, so the views no
    // longer keep the activity reachable.
    tvImmediatelyView.setOnClickListener(null);
    tvImmediatelyView = null;
    imgDetailFavoriteView.setOnClickListener(null);
    imgDetailFavoriteView = null;
    backView.setOnClickListener(null);
    backView = null;
    rlDetailLocalView.setOnClickListener(null);
    rlDetailLocalView = null;
    rlDetailExpandView.setOnClickListener(null);
    rlDetailExpandView = null;
    rlDetailCommentView.setOnClickListener(null);
    rlDetailCommentView = null;

    // This is done last, so any later unbind fails at the null check instead of touching views
    // that are already cleared.
    this.target = null;
  }
}
