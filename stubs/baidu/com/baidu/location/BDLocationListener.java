// Stand-in for the Baidu location SDK (no network).
package com.baidu.location;

public interface BDLocationListener {
    void onReceiveLocation(BDLocation location);
}
