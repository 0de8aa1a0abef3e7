/*
 * An indeterminate progress indicator: a full ring with a 90-degree arc drawn over it that turns
 * once per second. The value animator writes the arc's start angle and invalidates; onDraw reads
 * that angle. The animator runs only while the view is attached and shown, and is cancelled
 * otherwise. Attach, detach and visibility callbacks all route through one check.
 */
package com.example.nick.jiujiang_culture.views;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.LinearInterpolator;

import com.example.nick.jiujiang_culture.R;

/**
 * 圆形加载进度：灰色圆环上一段转动的圆弧，可见时才转
 */
public class CustomProgressRound extends View {
    private Paint ringPaint;
    private Paint arcPaint;
    private RectF oval = new RectF();
    private float startAngle;
    private ValueAnimator animator;

    public CustomProgressRound(Context context) {
        this(context, null);
    }

    public CustomProgressRound(Context context, AttributeSet attrs) {
        super(context, attrs);
        // The stroke is 3dp converted to pixels. Both paints share it, because the arc paint is
        // copied from the ring paint.
        float stroke = 3 * getResources().getDisplayMetrics().density;
        ringPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        ringPaint.setStyle(Paint.Style.STROKE);
        ringPaint.setStrokeWidth(stroke);
        ringPaint.setColor(ContextCompat.getColor(context, R.color.views_progress_ring));
        // The copy keeps the stroke style and width. Only the cap and color are changed, so the
        // arc lies exactly over the ring.
        arcPaint = new Paint(ringPaint);
        arcPaint.setStrokeCap(Paint.Cap.ROUND);
        arcPaint.setColor(ContextCompat.getColor(context, R.color.views_progress_arc));
        // The animator runs from 0 to 360 over 1000 ms with a linear interpolator and repeats
        // forever, so the arc turns at a steady one revolution per second.
        animator = ValueAnimator.ofFloat(0f, 360f);
        animator.setDuration(1000);
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new LinearInterpolator());
        animator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animation) {
                startAngle = (float) animation.getAnimatedValue();
                invalidate();
            }
        });
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The natural size is 40dp square. resolveSize lets an exact or at-most size from the
        // parent override it.
        int size = (int) (40 * getResources().getDisplayMetrics().density);
        setMeasuredDimension(resolveSize(size, widthMeasureSpec), resolveSize(size, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        // The oval is inset by half the stroke width so the stroke's outer edge stays inside the
        // bounds and is not cut off.
        float half = ringPaint.getStrokeWidth() / 2;
        float size = Math.min(getWidth() - getPaddingLeft() - getPaddingRight(),
                getHeight() - getPaddingTop() - getPaddingBottom());
        // The drawing uses the largest square that fits the padded area, centered on whichever
        // axis has spare room. For example, content of 100 by 60 gives a 60-pixel square offset 20
        // pixels from the left.
        float left = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - size) / 2;
        float top = getPaddingTop() + (getHeight() - getPaddingTop() - getPaddingBottom() - size) / 2;
        oval.set(left + half, top + half, left + size - half, top + size - half);
        canvas.drawArc(oval, 0, 360, false, ringPaint);
        // The arc always spans 90 degrees starting at the animated angle. Drawing it after the
        // ring puts it on top.
        canvas.drawArc(oval, startAngle, 90, false, arcPaint);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        updateAnimation();
    }

    @Override
    protected void onDetachedFromWindow() {
        // The animator is cancelled before the view leaves the window, so it no longer invalidates
        // a detached view.
        animator.cancel();
        super.onDetachedFromWindow();
    }

    @Override
    protected void onVisibilityChanged(View changedView, int visibility) {
        super.onVisibilityChanged(changedView, visibility);
        // The animator is assigned at the end of the constructor, so this check skips any
        // visibility callback that arrives before then.
        if (animator != null) {
            updateAnimation();
        }
    }

    private void updateAnimation() {
        // The animator starts only when the view and all its ancestors are visible and it has a
        // window token, meaning it is attached. Otherwise it is cancelled.
        if (isShown() && getWindowToken() != null) {
            // A running animator is left alone, so repeated visibility callbacks do not restart it
            // from 0 and make the arc jump.
            if (!animator.isStarted()) {
                animator.start();
            }
        } else {
            animator.cancel();
        }
    }
}
