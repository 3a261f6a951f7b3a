/*
 * Runs device location through a started service and caches each usable fix. A process-wide
 * instance owns the AMap listener that LocationService registers. start() launches that service,
 * and the listener then stores a MapLocationEntity under the "location" key in app storage and
 * forwards the raw fix to the callback given to start(listener). stop() or a lifecycle destroy
 * event shuts the service down.
 */
package com.alneza.huijiance.location;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.data.MapLocationEntity;

public class LocationManager implements LifecycleEventObserver {

    /**
     * Volatile so that the double-checked locking in getInstance sees a fully constructed
     * instance.
     */
    private static volatile LocationManager mInstance;
    private final Context mContext;
    private OnLocationResultListener onLocationResultListener;

    public AMapLocationListener mLocationListener = new AMapLocationListener() {
        @Override
        public void onLocationChanged(AMapLocation aMapLocation) {
            if (aMapLocation != null) {
                // A zero latitude or longitude counts as no fix, so nothing is stored and the
                // callback is not invoked.
                if (aMapLocation.getLatitude() != 0 && aMapLocation.getLongitude() != 0) {
                    // The area code keeps all but its last two characters and appends "00", so
                    // 110105 becomes 110100; codes shorter than two characters are stored
                    // unchanged.
                    HuijianceApp.Companion.getMmkv().encode("location", new MapLocationEntity(
                            aMapLocation.getProvince(),
                            aMapLocation.getCity(),
                            aMapLocation.getAdCode().length() < 2 ? aMapLocation.getAdCode()
                                    : aMapLocation.getAdCode().substring(0, aMapLocation.getAdCode().length() - 2).concat("00"),
                            aMapLocation.getAddress(),
                            aMapLocation.getLatitude(),
                            aMapLocation.getLongitude(),
                            aMapLocation.getAoiName()
                    ));
                    if (onLocationResultListener != null) {
                        onLocationResultListener.onLocationResult(aMapLocation);
                    }
                }
            }
        }
    };

    /**
     * Only the first caller's context is kept, and later calls return the same instance and ignore
     * their argument.
     */
    public static LocationManager getInstance(Context context) {
        if (mInstance == null) {
            synchronized (LocationManager.class) {
                if (mInstance == null) {
                    mInstance = new LocationManager(context);
                }
            }
        }
        return mInstance;
    }

    public LocationManager(Context context) {
        this.mContext = context;
    }

    public void start(OnLocationResultListener onLocationResultListener) {
        this.onLocationResultListener = onLocationResultListener;
        mContext.startService(new Intent(mContext, LocationService.class));
    }

    /**
     * Any listener from an earlier start(listener) stays in place and still receives results.
     */
    public void start() {
        mContext.startService(new Intent(mContext, LocationService.class));
    }

    public void stop() {
        mContext.stopService(new Intent(mContext, LocationService.class));
    }

    public interface OnLocationResultListener {
        void onLocationResult(AMapLocation aMapLocation);
    }

    /**
     * Once the manager is registered as an observer, the owner's destruction stops the location
     * service.
     */
    @Override
    public void onStateChanged(LifecycleOwner source, Lifecycle.Event event) {
        if (event == Lifecycle.Event.ON_DESTROY) {
            stop();
        }
    }
}
