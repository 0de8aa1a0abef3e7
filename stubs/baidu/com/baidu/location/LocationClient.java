// Stand-in for the Baidu location SDK (no network, no GPS): start() reports a fixed position on
// the main thread, then again every scan span (when it is 1000 ms or more) until stop(). The
// position comes from the Java system properties baidu.location.lat / baidu.location.lng, by
// default the centre of Jiujiang (29.705, 116.001).
package com.baidu.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class LocationClient {
    private static final float RADIUS = 30f;

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private final List<BDLocationListener> mListeners = new ArrayList<>();
    private LocationClientOption mOption = new LocationClientOption();
    private boolean mStarted;

    private final Runnable mReport = new Runnable() {
        @Override
        public void run() {
            if (!mStarted) {
                return;
            }
            BDLocation location = new BDLocation(
                    Double.parseDouble(System.getProperty("baidu.location.lat", "29.705")),
                    Double.parseDouble(System.getProperty("baidu.location.lng", "116.001")),
                    RADIUS);
            for (BDLocationListener listener : new ArrayList<>(mListeners)) {
                listener.onReceiveLocation(location);
            }
            if (mStarted && mOption.scanSpan >= 1000) {
                mHandler.postDelayed(this, mOption.scanSpan);
            }
        }
    };

    /**
     * The context is ignored in this stub, while the Baidu SDK needs it to reach its location
     * service.
     */
    public LocationClient(Context context) {
    }

    public void registerLocationListener(BDLocationListener listener) {
        mListeners.add(listener);
    }

    public void setLocOption(LocationClientOption option) {
        mOption = option;
    }

    public void start() {
        if (mStarted) {
            return;
        }
        mStarted = true;
        mHandler.post(mReport);
    }

    public void stop() {
        mStarted = false;
        mHandler.removeCallbacks(mReport);
    }
}
