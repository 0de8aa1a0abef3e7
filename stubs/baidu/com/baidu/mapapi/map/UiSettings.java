// Stand-in for the Baidu map SDK (no network, no tiles): gesture switches. MapView honours the
// scroll switch (drag to pan); the others are only recorded.
package com.baidu.mapapi.map;

public class UiSettings {
    boolean scrollEnabled = true;
    boolean zoomEnabled = true;
    boolean rotateEnabled = true;
    boolean overlookingEnabled = true;

    UiSettings() {
    }

    public void setAllGesturesEnabled(boolean enabled) {
        scrollEnabled = enabled;
        zoomEnabled = enabled;
        rotateEnabled = enabled;
        overlookingEnabled = enabled;
    }

    public void setScrollGesturesEnabled(boolean enabled) {
        scrollEnabled = enabled;
    }

    public void setZoomGesturesEnabled(boolean enabled) {
        zoomEnabled = enabled;
    }

    public void setRotateGesturesEnabled(boolean enabled) {
        rotateEnabled = enabled;
    }

    public void setOverlookingGesturesEnabled(boolean enabled) {
        overlookingEnabled = enabled;
    }
}
