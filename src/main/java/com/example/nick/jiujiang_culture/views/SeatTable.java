/*
 * A view that draws a seat map and lets the user pick seats by tapping. The header shows a screen
 * shape with its name and a three-item legend. Below it, a grid of rows by columns is centered,
 * with row numbers on the left. An optional SeatChecker decides which cells hold seats and which
 * are sold, and is told about each check and uncheck. Selected seats are kept as row * columns +
 * column ids. setData sets the grid size and clears the selection. Seat size shrinks to fit the
 * width, up to a cap, and both drawing and touch hit-testing use the same geometry methods.
 */
package com.example.nick.jiujiang_culture.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.RectF;
import android.support.v4.content.ContextCompat;
import android.util.AttributeSet;
import android.view.GestureDetector;
import android.view.MotionEvent;
import android.view.View;

import com.example.nick.jiujiang_culture.R;
import com.example.nick.jiujiang_culture.util.ToastUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * 选座图：顶部屏幕名和图例，下面按行列画座位（可选、已售、已选），左侧行号。
 * 座位是否存在、是否已售由 SeatChecker 决定，点选/取消通过 checked / unCheck 回调。
 */
public class SeatTable extends View {
    private int rows;
    private int columns;
    private String screenName = "";
    /**
     * By default there is no practical limit on how many seats can be selected.
     */
    private int maxSelected = Integer.MAX_VALUE;
    private SeatChecker seatChecker;
    /** 已选座位，值为 row * columns + column */
    private List<Integer> selects = new ArrayList<>();

    private float density;
    /**
     * Seat size is capped at 36dp, so a wide view with few columns keeps seats from growing too
     * large.
     */
    private float maxSeatSize;
    /**
     * The header height is reserved above the grid for the screen shape and legend.
     */
    private float headerHeight;
    /**
     * A margin of this width is reserved on both sides of the grid when sizing seats, and the row
     * numbers are drawn in the left margin.
     */
    private float rowLabelWidth;
    private Paint seatPaint;
    private Paint textPaint;
    private Paint screenPaint;
    private RectF rect = new RectF();
    private GestureDetector gestureDetector;

    private int colorFree;
    private int colorSold;
    private int colorChecked;
    private int colorText;
    private int colorCheckedText;

    public SeatTable(Context context) {
        this(context, null);
    }

    public SeatTable(Context context, AttributeSet attrs) {
        super(context, attrs);
        density = getResources().getDisplayMetrics().density;
        maxSeatSize = 36 * density;
        headerHeight = 64 * density;
        rowLabelWidth = 24 * density;
        colorFree = ContextCompat.getColor(context, R.color.views_seat_free);
        colorSold = ContextCompat.getColor(context, R.color.views_seat_sold);
        colorChecked = ContextCompat.getColor(context, R.color.views_seat_checked);
        colorText = ContextCompat.getColor(context, R.color.views_seat_text);
        colorCheckedText = ContextCompat.getColor(context, R.color.views_seat_checked_text);
        seatPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        textPaint.setTextAlign(Paint.Align.CENTER);
        screenPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
        screenPaint.setColor(ContextCompat.getColor(context, R.color.views_seat_screen));
        // onDown returns true so the detector keeps receiving the gesture and can report a single
        // tap. A tap is then handed to clickAt with the view's coordinates.
        gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
            @Override
            public boolean onDown(MotionEvent e) {
                return true;
            }

            @Override
            public boolean onSingleTapUp(MotionEvent e) {
                clickAt(e.getX(), e.getY());
                return true;
            }
        });
    }

    public void setScreenName(String screenName) {
        this.screenName = screenName;
        invalidate();
    }

    public void setMaxSelected(int maxSelected) {
        this.maxSelected = maxSelected;
    }

    /**
     * 行数、列数；已选座位清空
     */
    public void setData(int row, int column) {
        // Existing ids depend on the column count, so the selection is cleared. The view asks for
        // a new layout because its measured height depends on rows and seat size.
        this.rows = row;
        this.columns = column;
        selects.clear();
        requestLayout();
        invalidate();
    }

    public void setSeatChecker(SeatChecker seatChecker) {
        this.seatChecker = seatChecker;
        invalidate();
    }

    /**
     * The seat size is the available width divided by the column count, capped at the maximum and
     * never negative. For example, a width of 360dp with no padding leaves 312 after both margins,
     * so 10 columns get 31.2 and 5 columns get the 36dp cap. Zero columns returns the cap and
     * avoids dividing by zero.
     */
    private float getSeatSize(int width) {
        if (columns == 0) {
            return maxSeatSize;
        }
        float available = width - getPaddingLeft() - getPaddingRight() - rowLabelWidth * 2;
        return Math.max(0, Math.min(maxSeatSize, available / columns));
    }

    private float getGridLeft(float seatSize) {
        float gridWidth = seatSize * columns;
        // The grid is centered horizontally within the padded width, so any spare width is split
        // evenly on both sides.
        return getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight() - gridWidth) / 2;
    }

    private float getGridTop() {
        return getPaddingTop() + headerHeight;
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // With no width limit from the parent, the natural width is full-size seats for every
        // column plus both margins and padding.
        if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
            width = (int) (maxSeatSize * columns + rowLabelWidth * 2) + getPaddingLeft() + getPaddingRight();
        }
        // The height is the header plus one seat size per row plus an 8dp bottom margin and
        // padding. The width from above is used, so the rows match the seat size that will be
        // drawn.
        int height = (int) (headerHeight + getSeatSize(width) * rows + 8 * density) + getPaddingTop() + getPaddingBottom();
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float seatSize = getSeatSize(getWidth());
        drawHeader(canvas);
        float gridLeft = getGridLeft(seatSize);
        float gridTop = getGridTop();
        // Each seat is inset by 12% of the cell size on every side, which leaves visible gaps
        // between neighbors.
        float gap = seatSize * 0.12f;
        textPaint.setColor(colorSold);
        // Row numbers use the sold color at 12dp, or 60% of the seat size when seats are small.
        textPaint.setTextSize(Math.min(12 * density, seatSize * 0.6f));
        for (int i = 0; i < rows; i++) {
            float top = gridTop + i * seatSize;
            // Subtracting half of descent plus ascent from the row's middle puts the text baseline
            // where the glyphs appear vertically centered in the row.
            canvas.drawText(String.valueOf(i + 1), gridLeft - rowLabelWidth / 2,
                    top + seatSize / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
            for (int j = 0; j < columns; j++) {
                // Cells without a seat are skipped, so they stay blank and can form aisles.
                if (!isValidSeat(i, j)) {
                    continue;
                }
                float left = gridLeft + j * seatSize;
                rect.set(left + gap, top + gap, left + seatSize - gap, top + seatSize - gap);
                drawSeat(canvas, rect, seatState(i, j));
                if (isSelected(i, j)) {
                    drawCheckedText(canvas, rect, i, j);
                }
            }
        }
    }

    private void drawHeader(Canvas canvas) {
        float centerX = getPaddingLeft() + (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f;
        float top = getPaddingTop();
        // 屏幕：上宽下窄的梯形
        float half = Math.min(120 * density, (getWidth() - getPaddingLeft() - getPaddingRight()) / 2f - 4 * density);
        Path screen = new Path();
        screen.moveTo(centerX - half, top);
        screen.lineTo(centerX + half, top);
        screen.lineTo(centerX + half - 12 * density, top + 22 * density);
        screen.lineTo(centerX - half + 12 * density, top + 22 * density);
        screen.close();
        canvas.drawPath(screen, screenPaint);
        textPaint.setColor(colorText);
        textPaint.setTextSize(12 * density);
        canvas.drawText(screenName == null ? "" : screenName, centerX, top + 15 * density, textPaint);

        // 图例
        String[] labels = {"可选", "已售", "已选"};
        // These state codes are the ones drawSeat expects, so each legend box looks exactly like a
        // seat in that state.
        int[] states = {0, 1, 2};
        float legendTop = top + 32 * density;
        float box = 16 * density;
        float itemWidth = 64 * density;
        // Three items 64dp wide are centered by starting 1.5 items to the left of the center.
        float startX = centerX - itemWidth * 1.5f;
        // The shared text paint is switched to left alignment for the legend labels and set back
        // to center at the end. Row numbers and seat text depend on center alignment.
        textPaint.setTextAlign(Paint.Align.LEFT);
        for (int k = 0; k < labels.length; k++) {
            float left = startX + k * itemWidth;
            rect.set(left, legendTop, left + box, legendTop + box);
            drawSeat(canvas, rect, states[k]);
            textPaint.setColor(colorText);
            canvas.drawText(labels[k], left + box + 4 * density,
                    legendTop + box / 2 - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        }
        textPaint.setTextAlign(Paint.Align.CENTER);
    }

    /**
     * state 0 可选，1 已售，2 已选
     */
    private void drawSeat(Canvas canvas, RectF r, int state) {
        // Each seat is filled with its state color and then outlined in a 1dp stroke. Free seats
        // get an outline in the sold color so they stay visible. Sold and selected seats are
        // outlined in their own fill color.
        float radius = r.width() * 0.2f;
        seatPaint.setStyle(Paint.Style.FILL);
        seatPaint.setColor(state == 1 ? colorSold : state == 2 ? colorChecked : colorFree);
        canvas.drawRoundRect(r, radius, radius, seatPaint);
        seatPaint.setStyle(Paint.Style.STROKE);
        seatPaint.setStrokeWidth(density);
        seatPaint.setColor(state == 0 ? colorSold : seatPaint.getColor());
        canvas.drawRoundRect(r, radius, radius, seatPaint);
    }

    private void drawCheckedText(Canvas canvas, RectF r, int row, int column) {
        // When there is no checker, or the checker returns null or an empty array, no text is
        // drawn on the seat.
        String[] txt = seatChecker == null ? null : seatChecker.checkedSeatTxt(row, column);
        if (txt == null || txt.length == 0) {
            return;
        }
        textPaint.setColor(colorCheckedText);
        // The shared paint's text size is saved and restored so later row numbers are not drawn at
        // the seat text size.
        float size = textPaint.getTextSize();
        textPaint.setTextSize(r.height() / 3);
        if (txt.length == 1) {
            canvas.drawText(txt[0], r.centerX(), r.centerY() - (textPaint.descent() + textPaint.ascent()) / 2, textPaint);
        } else {
            // With two or more entries, only the first two are drawn. The first baseline sits one
            // descent above the center and the second one ascent below it, so the two lines meet
            // at the seat's middle.
            canvas.drawText(txt[0], r.centerX(), r.centerY() - textPaint.descent(), textPaint);
            canvas.drawText(txt[1], r.centerX(), r.centerY() - textPaint.ascent(), textPaint);
        }
        textPaint.setTextSize(size);
    }

    private boolean isValidSeat(int row, int column) {
        return seatChecker == null || seatChecker.isValidSeat(row, column);
    }

    private int seatState(int row, int column) {
        // Sold wins over selected, so a seat that becomes sold after it was picked is drawn as
        // sold.
        if (seatChecker != null && seatChecker.isSold(row, column)) {
            return 1;
        }
        return isSelected(row, column) ? 2 : 0;
    }

    private boolean isSelected(int row, int column) {
        // The id packs row and column into one number. For example, with 10 columns, row 2 and
        // column 3 give 23.
        return selects.contains(row * columns + column);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        return gestureDetector.onTouchEvent(event);
    }

    private void clickAt(float x, float y) {
        float seatSize = getSeatSize(getWidth());
        float gridLeft = getGridLeft(seatSize);
        float gridTop = getGridTop();
        // Taps above or left of the grid are ignored. Taps in the inset gap around a seat still
        // count for that cell.
        if (x < gridLeft || y < gridTop) {
            return;
        }
        int row = (int) ((y - gridTop) / seatSize);
        int column = (int) ((x - gridLeft) / seatSize);
        // Taps below the last row or to the right of the last column are also ignored, so only
        // cells inside the grid go on.
        if (row >= rows || column >= columns) {
            return;
        }
        // Empty cells and sold seats cannot be toggled.
        if (!isValidSeat(row, column) || seatState(row, column) == 1) {
            return;
        }
        // The id is boxed as an Integer so that selects.remove(id) removes that value, not the
        // element at index id.
        Integer id = row * columns + column;
        if (selects.contains(id)) {
            selects.remove(id);
            if (seatChecker != null) {
                seatChecker.unCheck(row, column);
            }
        } else {
            // Unchecking is always allowed, but a new check at the limit shows a toast and leaves
            // the selection unchanged.
            if (selects.size() >= maxSelected) {
                ToastUtil.showToast("最多只能选择" + maxSelected + "个");
                return;
            }
            selects.add(id);
            if (seatChecker != null) {
                seatChecker.checked(row, column);
            }
        }
        invalidate();
    }

    /**
     * The checker is asked about validity, sold state and seat text every time the grid is drawn.
     * It is told about each check and uncheck right after the selection changes.
     */
    public interface SeatChecker {
        /** 该位置是否有座位 */
        boolean isValidSeat(int row, int column);

        /** 是否已售 */
        boolean isSold(int row, int column);

        void checked(int row, int column);

        void unCheck(int row, int column);

        /** 选中座位上显示的文字，最多两行；空数组不显示 */
        String[] checkedSeatTxt(int row, int column);
    }
}
