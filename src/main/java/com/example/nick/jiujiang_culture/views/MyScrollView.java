/*
 * A ScrollView that forwards scroll and over-scroll callbacks to one optional listener and can
 * report whether it is at the top or bottom. Both forwarders run the ScrollView behavior first and
 * then notify the listener with the same arguments.
 */
package com.example.nick.jiujiang_culture.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.ScrollView;

/**
 * 可监听滚动的 ScrollView，并能判断是否到顶/到底
 */
public class MyScrollView extends ScrollView {
    private ScrollViewListener scrollViewListener;

    public MyScrollView(Context context) {
        super(context);
    }

    public MyScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setScrollViewListener(ScrollViewListener scrollViewListener) {
        this.scrollViewListener = scrollViewListener;
    }

    public boolean isAtTop() {
        // The test is at most 0 rather than equal to 0, so a negative scroll position also counts
        // as the top.
        return getScrollY() <= 0;
    }

    public boolean isAtBottom() {
        // With no child there is nothing to scroll, so the view counts as at the bottom.
        if (getChildCount() == 0) {
            return true;
        }
        // The view is at the bottom when the scroll position plus the padded viewport height
        // reaches the child's height. For example, with a viewport of 800, no padding and a child
        // of 2000, it is at the bottom once the scroll position is 1200 or more.
        return getScrollY() + getHeight() - getPaddingTop() - getPaddingBottom() >= getChildAt(0).getHeight();
    }

    @Override
    protected void onScrollChanged(int x, int y, int oldx, int oldy) {
        super.onScrollChanged(x, y, oldx, oldy);
        if (scrollViewListener != null) {
            scrollViewListener.onScrollChanged(this, x, y, oldx, oldy);
        }
    }

    @Override
    protected void onOverScrolled(int scrollX, int scrollY, boolean clampedX, boolean clampedY) {
        super.onOverScrolled(scrollX, scrollY, clampedX, clampedY);
        if (scrollViewListener != null) {
            scrollViewListener.onOverScrolled(this, scrollX, scrollY, clampedX, clampedY);
        }
    }

    public interface ScrollViewListener {
        void onScrollChanged(MyScrollView scrollView, int x, int y, int oldx, int oldy);

        void onOverScrolled(MyScrollView scrollView, int scrollX, int scrollY, boolean clampedX, boolean clampedY);
    }
}
