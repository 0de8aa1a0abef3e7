// Stand-in for the Baidu map SDK (no network, no tiles): there are no POIs without tiles, so this
// type is never handed out; it only exists for OnMapClickListener.onMapPoiClick.
package com.baidu.mapapi.map;

public class MapPoi {
}
