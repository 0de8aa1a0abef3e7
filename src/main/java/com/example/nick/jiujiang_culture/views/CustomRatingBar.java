/*
 * A five-star rating view that draws empty stars and covers them with filled stars clipped to the
 * current rating. Touch down, move and up map the x position to a rating in whole or half steps.
 * The listener is told only when the value changes. The star size and spacing are fixed at 30dp
 * and 8dp from the display density.
 */
package com.example.nick.jiujiang_culture.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import com.example.nick.jiujiang_culture.R;

/**
 * 五星评分：点击或滑动选星，可整星或半星
 */
public class CustomRatingBar extends View {
    private static final int STAR_COUNT = 5;
    private float starSize;
    private float starPadding;
    /**
     * This holds the current rating, from 0 to STAR_COUNT. Values set through setStar are clamped
     * to that range and may be any fraction. Touch input only produces whole or half values.
     */
    private float starCount;
    private StepSize stepSize = StepSize.Half;
    private OnRatingChangeListener onRatingChangeListener;
    private Paint emptyPaint;
    private Paint fillPaint;
    private Path starPath = new Path();

    public CustomRatingBar(Context context) {
        this(context, null);
    }

    public CustomRatingBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        starSize = 30 * density;
        starPadding = 8 * density;
        emptyPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        emptyPaint.setColor(ContextCompat.getColor(context, R.color.views_star_empty));
        fillPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        fillPaint.setColor(ContextCompat.getColor(context, R.color.views_star_fill));
    }

    /**
     * Values out of range are clamped, so -1 becomes 0 and 7 becomes 5. A programmatic set does
     * not notify the listener.
     */
    public void setStar(float starCount) {
        if (starCount < 0) {
            starCount = 0;
        } else if (starCount > STAR_COUNT) {
            starCount = STAR_COUNT;
        }
        this.starCount = starCount;
        invalidate();
    }

    public void setStepSize(StepSize stepSize) {
        this.stepSize = stepSize;
    }

    public void setOnRatingChangeListener(OnRatingChangeListener onRatingChangeListener) {
        this.onRatingChangeListener = onRatingChangeListener;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The natural width is five stars plus four gaps plus padding, which is 5×30 + 4×8 = 182dp
        // before padding. The height is one star plus padding.
        int width = (int) (STAR_COUNT * starSize + (STAR_COUNT - 1) * starPadding) + getPaddingLeft() + getPaddingRight();
        int height = (int) starSize + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(resolveSize(width, widthMeasureSpec), resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float top = getPaddingTop();
        for (int i = 0; i < STAR_COUNT; i++) {
            float left = getPaddingLeft() + i * (starSize + starPadding);
            buildStar(left, top);
            canvas.drawPath(starPath, emptyPaint);
            // The fill fraction for each star comes from the rating. For example, a rating of 2.5
            // gives fill 1 for stars 0 and 1, fill 0.5 for star 2, and a negative value for stars
            // 3 and 4, which are skipped.
            float fill = Math.min(1f, starCount - i);
            if (fill > 0) {
                canvas.save();
                // Clipping to the left part of the star's box and redrawing the same path in the
                // fill color shows a partial star. Half of the box width gives a half-filled star.
                canvas.clipRect(left, top, left + starSize * fill, top + starSize);
                canvas.drawPath(starPath, fillPaint);
                canvas.restore();
            }
        }
    }

    /**
     * The star path is built by stepping 36 degrees through 10 vertices that alternate between the
     * outer radius and an inner radius of 0.4 times that. It starts at -90 degrees so the first
     * point is straight up. The one shared path is rebuilt for each star.
     */
    private void buildStar(float left, float top) {
        float cx = left + starSize / 2;
        float cy = top + starSize / 2;
        float outer = starSize / 2;
        float inner = outer * 0.4f;
        starPath.reset();
        for (int i = 0; i < 10; i++) {
            float r = i % 2 == 0 ? outer : inner;
            double angle = Math.toRadians(-90 + i * 36);
            float x = cx + (float) (r * Math.cos(angle));
            float y = cy + (float) (r * Math.sin(angle));
            if (i == 0) {
                starPath.moveTo(x, y);
            } else {
                starPath.lineTo(x, y);
            }
        }
        starPath.close();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        // When the view is not clickable it returns false, so the rating is read-only and touches
        // pass to the parent.
        if (!isClickable()) {
            return false;
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                // The x position is measured from the left padding and mapped onto cells of one
                // star plus one gap. For example, at density 1 a cell is 38: x=50 gives index 1
                // and inStar 0.4, so Half gives 1.5. x=70 gives index 1 and inStar 1.07, so it
                // gives 2, because a tap in the gap after a star counts that star as full.
                float x = event.getX() - getPaddingLeft();
                float cell = starSize + starPadding;
                int index = (int) (x / cell);
                float inStar = (x - index * cell) / starSize;
                float count;
                // A touch at or left of the padding edge gives 0. With Full steps the inStar test
                // is skipped, so any touch inside a cell gives index + 1.
                if (x <= 0) {
                    count = 0;
                } else if (stepSize == StepSize.Half && inStar <= 0.5f) {
                    count = index + 0.5f;
                } else {
                    count = index + 1;
                }
                // A touch beyond the last star gives an index of 5 or more, which is capped at 5.
                if (count > STAR_COUNT) {
                    count = STAR_COUNT;
                }
                // The listener fires only when the rating actually changes, so dragging within one
                // half-star does not report again. It receives the value after setStar has clamped
                // it.
                if (count != starCount) {
                    setStar(count);
                    if (onRatingChangeListener != null) {
                        onRatingChangeListener.onRatingChange(starCount);
                    }
                }
                if (event.getAction() == MotionEvent.ACTION_UP) {
                    // performClick is called on the up event, so click listeners and accessibility
                    // handling still see a click even though this method consumes the touch.
                    performClick();
                }
                break;
        }
        // Returning true claims the gesture from the down event on, so MOVE and UP keep arriving
        // here.
        return true;
    }

    public enum StepSize {
        Half, Full
    }

    public interface OnRatingChangeListener {
        void onRatingChange(float ratingCount);
    }
}
