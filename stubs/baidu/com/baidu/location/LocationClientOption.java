// Stand-in for the Baidu location SDK (no network): only the scan span has an effect.
package com.baidu.location;

public class LocationClientOption {
    boolean openGps;
    String coorType;
    // 毫秒；小于1000只定位一次
    int scanSpan;

    public void setOpenGps(boolean openGps) {
        this.openGps = openGps;
    }

    public void setCoorType(String coorType) {
        this.coorType = coorType;
    }

    public void setScanSpan(int scanSpan) {
        this.scanSpan = scanSpan;
    }
}
