/*
 * Stand-in for AMap search's GeocodeSearch (the AMap search SDK calls AMap's servers). A reverse
 * geocode names a point after the nearest place in StandInPlaces: its province, city and district
 * and adcode, plus the place's own name and street when it lies within the query's radius.
 * Answers (code 1000) on the main thread.
 */
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;

public class GeocodeSearch {
    public static final String AMAP = "autonavi";
    public static final String GPS = "gps";

    public interface OnGeocodeSearchListener {
        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private final Context context;
    private OnGeocodeSearchListener listener;

    public GeocodeSearch(Context context) { this.context = context; }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) { this.listener = listener; }

    /**
     * Declares no exception, unlike the SDK's getFromLocation, which throws AMapException when the
     * server call fails.
     */
    public RegeocodeAddress getFromLocation(RegeocodeQuery query) {
        LatLonPoint at = query == null ? null : query.getPoint();
        StandInPlaces.Place nearest = null;
        double best = Double.MAX_VALUE;
        if (at != null) {
            for (StandInPlaces.Place p : StandInPlaces.all()) {
                double d = LatLonPoint.distance(at, p.point);
                if (d < best) { best = d; nearest = p; }
            }
        }
        if (nearest == null) return null;
        String area = nearest.province.equals(nearest.city) ? nearest.city + nearest.district
                : nearest.province + nearest.city + nearest.district;
        String format = best <= query.getRadius() ? area + nearest.address + nearest.name : area;
        return new RegeocodeAddress(format, nearest.province, nearest.city, nearest.district, nearest.adCode, nearest.cityCode);
    }

    public void getFromLocationAsyn(final RegeocodeQuery query) {
        final RegeocodeAddress address = getFromLocation(query);
        final OnGeocodeSearchListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { l.onRegeocodeSearched(new RegeocodeResult(query, address), StandInPlaces.CODE_OK); }
        });
    }
}
