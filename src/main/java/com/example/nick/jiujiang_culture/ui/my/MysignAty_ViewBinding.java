/*
 * Ties MysignAty's ViewPager and TabLayout fields to their layout views by id; unbind clears them
 * again. Each lookup throws if its view is missing or has the wrong type.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;

public class MysignAty_ViewBinding<T extends MysignAty> implements Unbinder {
    protected T target;

    @UiThread
    public MysignAty_ViewBinding(T target, View source) {
        this.target = target;

        target.vp_viewpage = Utils.findRequiredViewAsType(source, R.id.vp_viewpage, "field 'vp_viewpage'", ViewPager.class);
        target.tl_tab = Utils.findRequiredViewAsType(source, R.id.tl_tab, "field 'tl_tab'", TabLayout.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // Calling unbind twice throws, because the first call set target to null.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.vp_viewpage = null;
        target.tl_tab = null;

        this.target = null;
    }
}
