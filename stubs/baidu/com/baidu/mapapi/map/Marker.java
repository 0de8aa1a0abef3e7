// Stand-in for the Baidu map SDK (no network, no tiles): a marker shown by MapView as a small view.
package com.baidu.mapapi.map;

import android.view.View;

import com.baidu.mapapi.model.LatLng;

public final class Marker extends Overlay {
    final LatLng position;
    final BitmapDescriptor icon;
    final String title;
    View view;

    Marker(LatLng position, BitmapDescriptor icon, String title) {
        this.position = position;
        this.icon = icon;
        this.title = title;
    }

    public String getTitle() {
        return title;
    }
}
