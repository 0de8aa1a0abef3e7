/*
 * Counts down whole seconds on top of Chronometer's periodic tick callback. initTime stores the
 * start value and shows it, and reStart resets the remaining count and starts ticking. Each tick
 * lowers the count and redraws it until it reaches zero, when the view stops and notifies the
 * listener. Text is formatted in GMT so the seconds read as a duration rather than a local clock
 * time.
 */
package com.example.nick.jiujiang_culture.util;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.Chronometer;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.TimeZone;

/**
 * 倒计时控件：initTime 设秒数，reStart 从头倒数，到 0 停下并回调 onTimeComplete
 */
public class AnticlockwiseUtil extends Chronometer {
    private long mTime;
    private long mNextTime;
    private SimpleDateFormat mTimeFormat;
    private OnTimeCompleteListener mListener;

    public AnticlockwiseUtil(Context context) {
        this(context, null);
    }

    public AnticlockwiseUtil(Context context, AttributeSet attrs) {
        super(context, attrs);
        // Example: with mm:ss, 90 seconds shows 01:30; because minutes wrap at 60, 3600 seconds
        // shows 00:00.
        mTimeFormat = new SimpleDateFormat("mm:ss");
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        setOnChronometerTickListener(new OnChronometerTickListener() {
            @Override
            public void onChronometerTick(Chronometer chronometer) {
                // The check runs before the decrement, so the listener fires one tick after 00:00
                // is shown. A count already below zero also stops at once.
                if (mNextTime <= 0) {
                    stop();
                    if (mListener != null) {
                        mListener.onTimeComplete();
                    }
                    return;
                }
                mNextTime--;
                updateTimeText();
            }
        });
    }

    /**
     * 显示格式，如 "ss"、"mm:ss"
     */
    public void setTimeFormat(String pattern) {
        mTimeFormat = new SimpleDateFormat(pattern);
        mTimeFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
    }

    /**
     * 倒计时秒数
     */
    public void initTime(long seconds) {
        mTime = mNextTime = seconds;
        updateTimeText();
    }

    public void reStart() {
        // start() 会立刻走一次 tick（减一），所以从 mTime + 1 开始
        mNextTime = mTime + 1;
        start();
    }

    public void setOnTimeCompleteListener(OnTimeCompleteListener listener) {
        mListener = listener;
    }

    private void updateTimeText() {
        setText(mTimeFormat.format(new Date(mNextTime * 1000)));
    }

    public interface OnTimeCompleteListener {
        void onTimeComplete();
    }
}
