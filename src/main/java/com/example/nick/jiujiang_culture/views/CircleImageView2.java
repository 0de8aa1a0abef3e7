/*
 * An ImageView that draws its image clipped to the largest circle that fits inside the padded
 * content area. The protected center and radius getters are recomputed from the current size and
 * padding on every call. Subclasses reuse them to draw over the same circle.
 */
package com.example.nick.jiujiang_culture.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Path;
import android.util.AttributeSet;
import android.widget.ImageView;

/**
 * 圆形图片：按内容区的内切圆裁剪
 */
public class CircleImageView2 extends ImageView {
    private Path clipPath = new Path();

    public CircleImageView2(Context context) {
        this(context, null);
    }

    public CircleImageView2(Context context, AttributeSet attrs) {
        super(context, attrs);
        // FIT_CENTER is ImageView's default scale type, so a view with no scale type given, or
        // with FIT_CENTER set explicitly, switches to CENTER_CROP. That makes the image fill the
        // whole circle instead of leaving empty bands.
        if (getScaleType() == ScaleType.FIT_CENTER) {
            setScaleType(ScaleType.CENTER_CROP);
        }
    }

    protected float getCenterX() {
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
    }

    protected float getCenterY() {
        return getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    /**
     * The radius is half the smaller content side. For example, a content area of 100 by 60 gives
     * a radius of 30, so the circle touches the top and bottom and is centered horizontally.
     */
    protected float getRadius() {
        return Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom()) / 2f;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The path is reset and rebuilt on each draw, so size or padding changes since the last
        // frame are picked up without any extra bookkeeping.
        clipPath.reset();
        clipPath.addCircle(getCenterX(), getCenterY(), getRadius(), Path.Direction.CW);
        // The canvas is saved before clipping and restored after super.onDraw, so the circular
        // clip applies only to the image. Anything drawn later, such as a subclass overlay, is not
        // clipped by it.
        canvas.save();
        canvas.clipPath(clipPath);
        super.onDraw(canvas);
        canvas.restore();
    }
}
