/*
 * A ViewPager subclass that adds no behavior; both constructors forward to ViewPager.
 */
package com.example.nick.jiujiang_culture.views;

import android.content.Context;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;

/**
 * ViewPager（调用方只用到类型）
 */
public class CustomViewPager extends ViewPager {

    public CustomViewPager(Context context) {
        super(context);
    }

    public CustomViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
