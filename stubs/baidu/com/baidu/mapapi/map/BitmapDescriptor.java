// Stand-in for the Baidu map SDK (no network, no tiles): a marker icon, kept as a drawable id.
package com.baidu.mapapi.map;

public final class BitmapDescriptor {
    final int resId;

    BitmapDescriptor(int resId) {
        this.resId = resId;
    }
}
