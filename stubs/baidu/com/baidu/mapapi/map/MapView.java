// Stand-in for the Baidu map SDK (no network, no tiles): a plain ViewGroup on a flat background.
// Points are placed by a linear projection around the map centre (256 dp per 360 degrees at zoom
// 0, doubling with each zoom level). Markers are small views showing their icon drawable, the info
// window view sits above its point, a blue dot marks the location data. Tapping a marker calls
// OnMarkerClickListener, tapping elsewhere calls OnMapClickListener; dragging pans, the +/- zoom
// controls zoom.
package com.baidu.mapapi.map;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.baidu.mapapi.model.LatLng;

public class MapView extends ViewGroup {
    private static final double METERS_PER_DEGREE = 111320d;

    private final BaiduMap mMap;
    private final LinearLayout mZoomControls;
    private final Paint mPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float mDensity;
    private final int mTouchSlop;
    private int mMarkerViewCount;
    private View mInfoView;
    private float mDownX, mDownY, mLastX, mLastY;
    private boolean mDragging;

    public MapView(Context context) {
        this(context, null);
    }

    public MapView(Context context, AttributeSet attrs) {
        super(context, attrs);
        mDensity = getResources().getDisplayMetrics().density;
        mTouchSlop = ViewConfiguration.get(context).getScaledTouchSlop();
        setWillNotDraw(false);
        if (getBackground() == null) {
            setBackgroundColor(0xFFE8EDE0);
        }
        mMap = new BaiduMap(this);
        mZoomControls = new LinearLayout(context);
        mZoomControls.setOrientation(LinearLayout.VERTICAL);
        mZoomControls.addView(zoomButton("+", 1));
        mZoomControls.addView(zoomButton("-", -1));
        addView(mZoomControls);
    }

    public BaiduMap getMap() {
        return mMap;
    }

    public void showZoomControls(boolean show) {
        mZoomControls.setVisibility(show ? VISIBLE : GONE);
    }

    // 没有瓦片和渲染线程，生命周期无事可做
    public void onResume() {
    }

    public void onPause() {
    }

    public void onDestroy() {
    }

    private TextView zoomButton(String text, final int step) {
        TextView button = new TextView(getContext());
        int size = dp(36);
        LinearLayout.LayoutParams lp = new LinearLayout.LayoutParams(size, size);
        lp.topMargin = dp(2);
        button.setLayoutParams(lp);
        button.setGravity(Gravity.CENTER);
        button.setText(text);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, 20);
        button.setTextColor(Color.DKGRAY);
        button.setBackgroundColor(Color.WHITE);
        button.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap.zoom = Math.max(BaiduMap.MIN_ZOOM, Math.min(BaiduMap.MAX_ZOOM, mMap.zoom + step));
                refresh();
            }
        });
        return button;
    }

    void refresh() {
        requestLayout();
        invalidate();
    }

    void addMarkerView(final Marker marker) {
        View view = new View(getContext());
        view.setBackgroundResource(marker.icon.resId);
        view.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                mMap.performMarkerClick(marker);
            }
        });
        marker.view = view;
        // 标注在信息窗口和缩放按钮之下
        addView(view, mMarkerViewCount++);
    }

    void showInfoView(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        mInfoView = view;
        addView(view, indexOfChild(mZoomControls));
    }

    void hideInfoView(View view) {
        removeView(view);
        if (mInfoView == view) {
            mInfoView = null;
        }
    }

    private int dp(float value) {
        return Math.round(value * mDensity);
    }

    private double pixelsPerDegree() {
        return 256d * Math.pow(2, mMap.zoom) / 360d * mDensity;
    }

    private double latitudeStretch() {
        return 1d / Math.cos(Math.toRadians(mMap.target.latitude));
    }

    private int screenX(double longitude) {
        return (int) Math.round(getWidth() / 2d + (longitude - mMap.target.longitude) * pixelsPerDegree());
    }

    /**
     * Latitude is stretched by one factor taken at the map centre, so positions drift away from
     * the centre, unlike the Mercator projection the real SDK uses.
     */
    private int screenY(double latitude) {
        return (int) Math.round(getHeight() / 2d
                - (latitude - mMap.target.latitude) * pixelsPerDegree() * latitudeStretch());
    }

    private LatLng fromScreen(float x, float y) {
        double longitude = mMap.target.longitude + (x - getWidth() / 2d) / pixelsPerDegree();
        double latitude = mMap.target.latitude
                - (y - getHeight() / 2d) / (pixelsPerDegree() * latitudeStretch());
        return new LatLng(latitude, longitude);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = getDefaultSize(getSuggestedMinimumWidth(), widthMeasureSpec);
        int height = getDefaultSize(getSuggestedMinimumHeight(), heightMeasureSpec);
        setMeasuredDimension(width, height);
        int childWidthSpec = MeasureSpec.makeMeasureSpec(width, MeasureSpec.AT_MOST);
        int childHeightSpec = MeasureSpec.makeMeasureSpec(height, MeasureSpec.AT_MOST);
        for (Marker marker : mMap.markers) {
            Drawable icon = marker.view.getBackground();
            int w = icon != null && icon.getIntrinsicWidth() > 0 ? icon.getIntrinsicWidth() : dp(24);
            int h = icon != null && icon.getIntrinsicHeight() > 0 ? icon.getIntrinsicHeight() : dp(24);
            marker.view.measure(MeasureSpec.makeMeasureSpec(w, MeasureSpec.EXACTLY),
                    MeasureSpec.makeMeasureSpec(h, MeasureSpec.EXACTLY));
        }
        if (mInfoView != null) {
            measureChild(mInfoView, childWidthSpec, childHeightSpec);
        }
        measureChild(mZoomControls, childWidthSpec, childHeightSpec);
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        // 标注以底边中点对准坐标
        for (Marker marker : mMap.markers) {
            View view = marker.view;
            int x = screenX(marker.position.longitude);
            int y = screenY(marker.position.latitude);
            int w = view.getMeasuredWidth();
            view.layout(x - w / 2, y - view.getMeasuredHeight(), x - w / 2 + w, y);
        }
        if (mInfoView != null && mMap.infoWindow != null) {
            InfoWindow window = mMap.infoWindow;
            int x = screenX(window.position.longitude);
            int y = screenY(window.position.latitude) + window.yOffset;
            int w = mInfoView.getMeasuredWidth();
            mInfoView.layout(x - w / 2, y - mInfoView.getMeasuredHeight(), x - w / 2 + w, y);
        }
        int margin = dp(12);
        int right = r - l - margin;
        int bottom = b - t - margin;
        mZoomControls.layout(right - mZoomControls.getMeasuredWidth(),
                bottom - mZoomControls.getMeasuredHeight(), right, bottom);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        MyLocationData data = mMap.locationData;
        if (!mMap.myLocationEnabled || data == null) {
            return;
        }
        float x = screenX(data.longitude);
        float y = screenY(data.latitude);
        float accuracy = (float) (data.accuracy / METERS_PER_DEGREE * pixelsPerDegree() * latitudeStretch());
        mPaint.setStyle(Paint.Style.FILL);
        mPaint.setColor(0x332196F3);
        canvas.drawCircle(x, y, accuracy, mPaint);
        mPaint.setColor(Color.WHITE);
        canvas.drawCircle(x, y, dp(8), mPaint);
        mPaint.setColor(0xFF2196F3);
        canvas.drawCircle(x, y, dp(6), mPaint);
    }

    /**
     * Only one-finger drags and taps are handled, with no pinch zoom or rotation even when
     * UiSettings allows them, whereas the real map supports those gestures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownX = mLastX = x;
                mDownY = mLastY = y;
                mDragging = false;
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!mDragging && mMap.scrollGesturesEnabled()
                        && Math.hypot(x - mDownX, y - mDownY) > mTouchSlop) {
                    mDragging = true;
                }
                if (mDragging) {
                    double ppd = pixelsPerDegree();
                    mMap.target = new LatLng(
                            mMap.target.latitude + (y - mLastY) / (ppd * latitudeStretch()),
                            mMap.target.longitude - (x - mLastX) / ppd);
                    refresh();
                }
                mLastX = x;
                mLastY = y;
                return true;
            case MotionEvent.ACTION_UP:
                // 信息窗口里的空白处不算点地图
                boolean onInfoView = mInfoView != null && x >= mInfoView.getLeft() && x < mInfoView.getRight()
                        && y >= mInfoView.getTop() && y < mInfoView.getBottom();
                if (!mDragging && !onInfoView) {
                    mMap.performMapClick(fromScreen(x, y));
                }
                return true;
            default:
                return true;
        }
    }
}
