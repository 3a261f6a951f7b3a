/*
 * Stand-in for the AMap location SDK's client (the SDK needs AMap's servers and a key). The device
 * here is a test seam: the fix is the one given to setDeviceLocation(...), else one built from
 * the system properties amap.location.latitude / .longitude (and optional .province, .city,
 * .adcode, .address, .aoiName). startLocation delivers that fix once, on the main thread, to the
 * registered listeners; with no fix it delivers a failed location (error 12, lat/lon 0).
 */
package com.amap.api.location;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

public class AMapLocationClient {
    private static AMapLocation deviceLocation;

    private final Context context;
    private final List<AMapLocationListener> listeners = new ArrayList<>();
    private AMapLocationClientOption option = new AMapLocationClientOption();
    private boolean started;

    public AMapLocationClient(Context context) {
        if (context == null) throw new IllegalArgumentException("Context参数不能为null");
        this.context = context;
    }

    /** Test seam: the fix the "device" reports; null means no fix. */
    public static synchronized void setDeviceLocation(AMapLocation location) { deviceLocation = location; }

    /**
     * The option is only stored; none of its settings changes the fix delivered here, whereas the
     * SDK's client reads them, for example to repeat fixes at the interval.
     */
    public void setLocationOption(AMapLocationClientOption option) {
        if (option != null) this.option = option;
    }

    public synchronized void setLocationListener(AMapLocationListener listener) {
        if (listener != null && !listeners.contains(listener)) listeners.add(listener);
    }

    public synchronized void unRegisterLocationListener(AMapLocationListener listener) { listeners.remove(listener); }

    public void startLocation() {
        started = true;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (!started) return;
                AMapLocation fix = currentFix();
                List<AMapLocationListener> copy;
                synchronized (AMapLocationClient.this) { copy = new ArrayList<>(listeners); }
                for (AMapLocationListener l : copy) l.onLocationChanged(fix);
                // Only a single fix is delivered per start, whether or not onceLocation is set.
                started = false;
            }
        });
    }

    public void stopLocation() { started = false; }

    public boolean isStarted() { return started; }

    public void onDestroy() { stopLocation(); listeners.clear(); }

    private static AMapLocation currentFix() {
        synchronized (AMapLocationClient.class) {
            if (deviceLocation != null) return deviceLocation;
        }
        String lat = System.getProperty("amap.location.latitude");
        String lon = System.getProperty("amap.location.longitude");
        if (lat != null && lon != null) {
            try {
                AMapLocation l = new AMapLocation(Double.parseDouble(lat), Double.parseDouble(lon));
                l.setProvince(System.getProperty("amap.location.province", ""));
                l.setCity(System.getProperty("amap.location.city", ""));
                l.setAdCode(System.getProperty("amap.location.adcode", ""));
                l.setAddress(System.getProperty("amap.location.address", ""));
                l.setAoiName(System.getProperty("amap.location.aoiName", ""));
                return l;
            } catch (NumberFormatException ignored) {
                // falls through to "no fix"
            }
        }
        AMapLocation none = new AMapLocation("lbs");
        none.setErrorCode(AMapLocation.ERROR_CODE_FAILURE_LOCATION);
        none.setErrorInfo("no location fix available");
        return none;
    }
}
