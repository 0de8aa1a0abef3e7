/*
 * Connects a resources screen's title and six clickable images to the fragment. The constructor
 * finds each image by id, stores five of them in fragment fields and points all six at the
 * fragment's single OnClick method, keeping its own reference to each so that unbind can detach
 * the listeners. unbind nulls the fragment's fields, removes every listener and drops the target,
 * after which a second call throws.
 */
package com.example.nick.jiujiang_culture.ui.resources.fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class ResourcesFragment_ViewBinding<T extends ResourcesFragment> implements Unbinder {
  protected T target;

  /**
   * These six references exist only to remove listeners in unbind. They hold the same views as the
   * fragment fields, plus the poyanghu image, which has no field.
   */
  private View ivFeiyiResourcesView;

  private View ivMinsuCultureView;

  private View ivGuancangResourcesView;

  private View ivRedCultureView;

  private View ivPersonView;

  private View ivPoyanghuView;

  @UiThread
  public ResourcesFragment_ViewBinding(final T target, View source) {
    this.target = target;

    View view;
    // The title is only stored; it gets no click handler.
    target.title = Utils.findRequiredViewAsType(source, R.id.title, "field 'title'", TextView.class);
    view = Utils.findRequiredView(source, R.id.iv_person, "field 'iv_person' and method 'OnClick'");
    target.iv_person = Utils.castView(view, R.id.iv_person, "field 'iv_person'", ImageView.class);
    ivPersonView = view;
    // Every image calls the same OnClick, so the fragment must tell the images apart by the view
    // passed in. The debouncing wrapper drops a tap that arrives before the previous one is
    // handled.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_feiyi_resources, "field 'iv_feiyi_resources' and method 'OnClick'");
    target.iv_feiyi_resources = Utils.castView(view, R.id.iv_feiyi_resources, "field 'iv_feiyi_resources'", ImageView.class);
    ivFeiyiResourcesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_minsu_culture, "field 'iv_minsu_culture' and method 'OnClick'");
    target.iv_minsu_culture = Utils.castView(view, R.id.iv_minsu_culture, "field 'iv_minsu_culture'", ImageView.class);
    ivMinsuCultureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_guancang_resources, "field 'iv_guancang_resources' and method 'OnClick'");
    target.iv_guancang_resources = Utils.castView(view, R.id.iv_guancang_resources, "field 'iv_guancang_resources'", ImageView.class);
    ivGuancangResourcesView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_red_culture, "field 'iv_red_culture' and method 'OnClick'");
    target.iv_red_culture = Utils.castView(view, R.id.iv_red_culture, "field 'iv_red_culture'", ImageView.class);
    ivRedCultureView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.OnClick(p0);
      }
    });
    // This view is looked up only to attach the click handler, so it is neither cast nor assigned
    // to a fragment field, but it must still exist in the layout.
    view = Utils.findRequiredView(source, R.id.iv_poyanghu, "method 'OnClick'");
    ivPoyanghuView = view;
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
    if (target == null) throw new IllegalStateException("Bindings already cleared.");

    // Fields are cleared before listeners are removed; the views stay reachable through the
    // private references until those are nulled below.
    target.title = null;
    target.iv_person = null;
    target.iv_feiyi_resources = null;
    target.iv_minsu_culture = null;
    target.iv_guancang_resources = null;
    target.iv_red_culture = null;

    ivFeiyiResourcesView.setOnClickListener(null);
    ivFeiyiResourcesView = null;
    ivMinsuCultureView.setOnClickListener(null);
    ivMinsuCultureView = null;
    ivGuancangResourcesView.setOnClickListener(null);
    ivGuancangResourcesView = null;
    ivRedCultureView.setOnClickListener(null);
    ivRedCultureView = null;
    ivPersonView.setOnClickListener(null);
    ivPersonView = null;
    // The poyanghu listener is removed here like the others, even though the fragment never held
    // that view.
    ivPoyanghuView.setOnClickListener(null);
    ivPoyanghuView = null;

    this.target = null;
  }
}
