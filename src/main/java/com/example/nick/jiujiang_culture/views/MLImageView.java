/*
 * A circular image that covers itself with a colored circle while pressed. Pressed-state changes
 * trigger a redraw, and onDraw then checks isPressed to decide whether to paint the overlay.
 */
package com.example.nick.jiujiang_culture.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;

import com.example.nick.jiujiang_culture.R;

/**
 * 圆形头像，按下时盖一层半透明遮罩
 */
public class MLImageView extends CircleImageView2 {
    private Paint pressPaint;

    public MLImageView(Context context) {
        this(context, null);
    }

    public MLImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        pressPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        pressPaint.setColor(ContextCompat.getColor(context, R.color.views_press_shade));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (isPressed()) {
            // The overlay is drawn after the parent has restored its clip, so it uses the same
            // center and radius as the clip circle to stay exactly over the image.
            canvas.drawCircle(getCenterX(), getCenterY(), getRadius(), pressPaint);
        }
    }

    @Override
    protected void drawableStateChanged() {
        // onDraw reads isPressed, so a redraw is requested on every drawable state change to make
        // the overlay appear on press and disappear on release.
        super.drawableStateChanged();
        invalidate();
    }
}
