/*
 * A LinearLayout that guesses whether the soft keyboard is showing from changes in its own height.
 * It reports a large drop in height as show() and a large rise as hide() to the one listener that
 * was set. This relies on the window resizing the layout when the keyboard opens. Without a
 * listener, size changes do nothing extra.
 */
package com.example.nick.jiujiang_culture.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.example.nick.jiujiang_culture.interfaces.ISoftkeyboardListener;

/**
 * 根布局高度变化判断软键盘：明显变矮为弹出，变回去为收起
 */
public class CustomLinearLayout extends LinearLayout {
    private ISoftkeyboardListener listener;

    public CustomLinearLayout(Context context) {
        super(context);
    }

    public CustomLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setListener(ISoftkeyboardListener listener) {
        this.listener = listener;
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // 首次布局(oldh 为 0)和小幅变化不算
        if (listener == null || oldh == 0 || w != oldw) {
            return;
        }
        // The threshold is a quarter of the previous height. For example, going from 1600 to 1000
        // is a drop of 600, which is more than 400, so show() is called. Going back from 1000 to
        // 1600 is a rise of 600, which is more than 250, so hide() is called. A change no larger
        // than the threshold calls neither.
        int threshold = oldh / 4;
        if (oldh - h > threshold) {
            listener.show();
        } else if (h - oldh > threshold) {
            listener.hide();
        }
    }
}
