/*
 * Stand-in for AMap search's DistanceSearch (the AMap search SDK calls AMap's servers). There are
 * no roads here: every type, driving included, gets the great-circle distance in metres from each
 * origin to the destination (duration at 40 km/h), one item per origin in the origins' order.
 * Answers (code 1000) on the main thread.
 */
package com.amap.api.services.route;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.StandInPlaces;

import java.util.ArrayList;
import java.util.List;

public class DistanceSearch {
    public static final int TYPE_DRIVING_DISTANCE = 1;

    public interface OnDistanceSearchListener {
        void onDistanceSearched(DistanceResult result, int errorCode);
    }

    public static class DistanceQuery {
        private List<LatLonPoint> origins = new ArrayList<>();
        private LatLonPoint destination;
        private int type = TYPE_DRIVING_DISTANCE;

        public DistanceQuery() { }

        public List<LatLonPoint> getOrigins() { return origins; }
        public void setOrigins(List<LatLonPoint> origins) { this.origins = origins == null ? new ArrayList<LatLonPoint>() : origins; }
        public LatLonPoint getDestination() { return destination; }
        public void setDestination(LatLonPoint destination) { this.destination = destination; }
        public int getType() { return type; }
        public void setType(int type) { this.type = type; }
    }

    private final Context context;
    private OnDistanceSearchListener listener;

    public DistanceSearch(Context context) { this.context = context; }

    public void setDistanceSearchListener(OnDistanceSearchListener listener) { this.listener = listener; }

    /**
     * Unlike the SDK's call, which can throw AMapException, this stub never throws; a null query
     * or destination gives an empty item list.
     */
    public DistanceResult calculateRouteDistance(DistanceQuery query) {
        List<DistanceItem> items = new ArrayList<>();
        if (query != null && query.getDestination() != null) {
            List<LatLonPoint> origins = query.getOrigins();
            for (int i = 0; i < origins.size(); i++) {
                float d = (float) LatLonPoint.distance(origins.get(i), query.getDestination());
                items.add(new DistanceItem(i + 1, 1, d, d / (40000f / 3600f)));
            }
        }
        return new DistanceResult(query, items);
    }

    public void calculateRouteDistanceAsyn(final DistanceQuery query) {
        // The SDK computes off the calling thread; here the work runs on the caller's thread and
        // only the callback is posted.
        final DistanceResult result = calculateRouteDistance(query);
        final OnDistanceSearchListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { l.onDistanceSearched(result, StandInPlaces.CODE_OK); }
        });
    }
}
