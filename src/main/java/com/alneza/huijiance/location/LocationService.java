/*
 * Ties the AMap client to LocationManager's listener when the service is created, so every fix
 * flows into the manager's caching and callback, while the manager's start() and stop() drive this
 * service's lifecycle.
 */
package com.alneza.huijiance.location;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.amap.api.location.AMapLocationClient;
import com.amap.api.location.AMapLocationClientOption;

/**
 * Service that owns the AMap client and runs a single location request each time it is started.
 */
public class LocationService extends Service {

    public AMapLocationClient locationClient;
    public AMapLocationClientOption locationOption;

    @Override
    public void onCreate() {
        super.onCreate();
        locationClient = new AMapLocationClient(getApplicationContext());
        locationClient.setLocationOption(getDefaultLocationClientOption());
        locationClient.setLocationListener(LocationManager.getInstance(this).mLocationListener);
    }

    /**
     * Built lazily and then reused; once-location mode means each startLocation yields a single
     * result, with address lookup, Wi-Fi scanning and cached positions allowed.
     */
    public AMapLocationClientOption getDefaultLocationClientOption() {
        if (null == locationOption) {
            locationOption = new AMapLocationClientOption();
            locationOption.setInterval(30000);
            locationOption.setNeedAddress(true);
            locationOption.setOnceLocation(true);
            locationOption.setLocationCacheEnable(true);
            locationOption.setWifiScan(true);
            locationOption.setLocationMode(AMapLocationClientOption.AMapLocationMode.Hight_Accuracy);
            // This setter is static, so HTTPS applies to all AMap clients and not just to this
            // option.
            AMapLocationClientOption.setLocationProtocol(AMapLocationClientOption.AMapLocationProtocol.HTTPS);
        }
        return locationOption;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        locationClient.startLocation();
        // START_NOT_STICKY means the system does not recreate the service after killing it, so
        // requests resume only when start() is called again.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the shared listener before stopping, so no further fixes reach LocationManager.
        locationClient.unRegisterLocationListener(LocationManager.getInstance(this).mLocationListener);
        locationClient.stopLocation();
    }
}
