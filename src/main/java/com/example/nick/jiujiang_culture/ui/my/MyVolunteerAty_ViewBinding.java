/*
 * Ties MyVolunteerAty's four spinners and its ViewPager to the views in the inflated layout, and
 * releases them again. The constructor looks up each id under source and stores the result in the
 * activity's package-visible fields. findRequiredViewAsType throws if an id is missing or has the
 * wrong type, and names the quoted field in its message. unbind nulls every field and the stored
 * target.
 */
package com.example.nick.jiujiang_culture.ui.my;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.views.CustomSpinner;

public class MyVolunteerAty_ViewBinding<T extends MyVolunteerAty> implements Unbinder {
    protected T target;

    @UiThread
    public MyVolunteerAty_ViewBinding(T target, View source) {
        this.target = target;

        target.spinner1 = Utils.findRequiredViewAsType(source, R.id.spinner1, "field 'spinner1'", CustomSpinner.class);
        target.spinner2 = Utils.findRequiredViewAsType(source, R.id.spinner2, "field 'spinner2'", CustomSpinner.class);
        target.spinner3 = Utils.findRequiredViewAsType(source, R.id.spinner3, "field 'spinner3'", CustomSpinner.class);
        target.spinner4 = Utils.findRequiredViewAsType(source, R.id.spinner4, "field 'spinner4'", CustomSpinner.class);
        target.vp_viewpage = Utils.findRequiredViewAsType(source, R.id.vp_viewpage, "field 'vp_viewpage'", ViewPager.class);
    }

    @Override
    @CallSuper
    public void unbind() {
        T target = this.target;
        // A second unbind fails here, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        target.spinner1 = null;
        target.spinner2 = null;
        target.spinner3 = null;
        target.spinner4 = null;
        target.vp_viewpage = null;

        // Dropping the reference marks the binding as used up and lets the activity be released.
        this.target = null;
    }
}
