/* Stand-in for the AMap location SDK's client options (the SDK isn't usable here): the options are only kept. */
package com.amap.api.location;

/**
 * Stores location settings as plain values with setters that return this for chaining; the
 * protocol field is static, so one protocol setting is shared by every option object.
 */
public class AMapLocationClientOption {
    public enum AMapLocationMode { Battery_Saving, Device_Sensors, Hight_Accuracy }

    public enum AMapLocationProtocol { HTTP, HTTPS }

    private static AMapLocationProtocol protocol = AMapLocationProtocol.HTTP;
    private long interval = 2000;
    private boolean needAddress = true;
    private boolean onceLocation;
    private boolean locationCacheEnable = true;
    private boolean wifiScan = true;
    private AMapLocationMode locationMode = AMapLocationMode.Hight_Accuracy;

    public AMapLocationClientOption setInterval(long interval) { this.interval = interval; return this; }
    public long getInterval() { return interval; }
    public AMapLocationClientOption setNeedAddress(boolean needAddress) { this.needAddress = needAddress; return this; }
    public boolean isNeedAddress() { return needAddress; }
    public AMapLocationClientOption setOnceLocation(boolean onceLocation) { this.onceLocation = onceLocation; return this; }
    public boolean isOnceLocation() { return onceLocation; }
    public AMapLocationClientOption setLocationCacheEnable(boolean enable) { this.locationCacheEnable = enable; return this; }
    public boolean isLocationCacheEnable() { return locationCacheEnable; }
    public AMapLocationClientOption setWifiScan(boolean wifiScan) { this.wifiScan = wifiScan; return this; }
    public boolean isWifiScan() { return wifiScan; }
    public AMapLocationClientOption setLocationMode(AMapLocationMode mode) { this.locationMode = mode; return this; }
    public AMapLocationMode getLocationMode() { return locationMode; }

    public static void setLocationProtocol(AMapLocationProtocol p) { protocol = p; }
    public static AMapLocationProtocol getLocationProtocol() { return protocol; }
}
