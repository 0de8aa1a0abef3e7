// Stand-in for the Baidu map SDK (no network, no tiles): a change of centre and/or zoom.
package com.baidu.mapapi.map;

public final class MapStatusUpdate {
    final MapStatus status;

    MapStatusUpdate(MapStatus status) {
        this.status = status;
    }
}
