// Stand-in for the Baidu map SDK (no network, no tiles): what BaiduMap.addOverlay returns.
package com.baidu.mapapi.map;

public abstract class Overlay {
}
