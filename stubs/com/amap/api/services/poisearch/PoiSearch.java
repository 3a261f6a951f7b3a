/*
 * Stand-in for AMap search's PoiSearch (the AMap search SDK calls AMap's servers). Searches
 * StandInPlaces for real: a keyword within the query's city, or, with a bound, every place
 * matching the keyword within the radius (nearest first when distance-sorted); paged by
 * pageSize/pageNum (page 0 first, as the app uses it). With no hit in the city, the cities where
 * the keyword does occur come back as suggestion cities. Answers with code 1000 on the main thread.
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.core.StandInPlaces;
import com.amap.api.services.core.SuggestionCity;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class PoiSearch {
    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String queryString;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 0;

        public Query(String query, String ctgr, String city) {
            this.queryString = query;
            this.category = ctgr;
            this.city = city;
        }

        public Query(String query, String ctgr) { this(query, ctgr, ""); }

        public String getQueryString() { return queryString; }
        public String getCategory() { return category; }
        public String getCity() { return city; }
        public int getPageSize() { return pageSize; }
        public void setPageSize(int size) { this.pageSize = Math.max(1, size); }
        public int getPageNum() { return pageNum; }
        public void setPageNum(int num) { this.pageNum = Math.max(0, num); }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int range;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters) { this(center, radiusInMeters, true); }

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.range = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }

        public LatLonPoint getCenter() { return center; }
        public int getRange() { return range; }
        public boolean isDistanceSort() { return distanceSort; }
    }

    private final Context context;
    private Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;

    public PoiSearch(Context context, Query query) {
        this.context = context;
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) { this.listener = listener; }
    public void setQuery(Query query) { this.query = query; }
    public Query getQuery() { return query; }
    public void setBound(SearchBound bound) { this.bound = bound; }
    public SearchBound getBound() { return bound; }

    /**
     * Unlike the SDK's searchPOI, which can throw AMapException, this stub never throws; a null
     * query searches with an empty keyword, page size 20 and page 0.
     */
    public PoiResult searchPOI() {
        final Query q = query;
        final SearchBound b = bound;
        String keyword = q == null ? "" : q.getQueryString();
        final LatLonPoint center = b == null ? null : b.getCenter();
        List<StandInPlaces.Place> hits = new ArrayList<>();
        Map<String, SuggestionCity> elsewhere = new LinkedHashMap<>();
        for (StandInPlaces.Place p : StandInPlaces.all()) {
            if (!StandInPlaces.matches(p, keyword)) continue;
            if (b != null) {
                if (center != null && LatLonPoint.distance(center, p.point) <= b.getRange()) hits.add(p);
            } else if (StandInPlaces.inCity(p, q == null ? "" : q.getCity())) {
                hits.add(p);
            } else {
                SuggestionCity old = elsewhere.get(p.city);
                elsewhere.put(p.city, new SuggestionCity(p.city, p.cityCode, (p.adCode.length() >= 4 ? p.adCode.substring(0, 4) + "00" : p.adCode),
                        old == null ? 1 : old.getSuggestionNum() + 1));
            }
        }
        if (b != null && b.isDistanceSort() && center != null) {
            Collections.sort(hits, new Comparator<StandInPlaces.Place>() {
                @Override
                public int compare(StandInPlaces.Place x, StandInPlaces.Place y) {
                    return Double.compare(LatLonPoint.distance(center, x.point), LatLonPoint.distance(center, y.point));
                }
            });
        }
        int size = q == null ? 20 : q.getPageSize();
        int from = (q == null ? 0 : q.getPageNum()) * size;
        ArrayList<PoiItem> page = new ArrayList<>();
        for (int i = from; i < Math.min(hits.size(), from + size); i++) page.add(StandInPlaces.toPoiItem(hits.get(i), center));
        List<SuggestionCity> suggestions = hits.isEmpty() ? new ArrayList<>(elsewhere.values()) : new ArrayList<SuggestionCity>();
        return new PoiResult(q, b, page, suggestions, (hits.size() + size - 1) / size);
    }

    public void searchPOIAsyn() {
        // The SDK runs the search off the calling thread; here the search runs on the caller's
        // thread before anything is posted, so only the callback waits for the main thread.
        final PoiResult result = searchPOI();
        final OnPoiSearchListener l = listener;
        if (l == null) return;
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() { l.onPoiSearched(result, StandInPlaces.CODE_OK); }
        });
    }
}
