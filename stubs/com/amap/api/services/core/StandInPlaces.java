/*
 * Part of the stand-in for the AMap search SDK (which calls AMap's servers): the small place list
 * that PoiSearch, Inputtips, GeocodeSearch and DistanceSearch search for real. Seeded with a few
 * places; tests may add() or clear() places. Not a class of the real SDK.
 */
package com.amap.api.services.core;

import java.util.ArrayList;
import java.util.List;

public final class StandInPlaces {
    public static final int CODE_OK = 1000;

    public static final class Place {
        public final String id, name, address, province, city, cityCode, district, adCode;
        public final LatLonPoint point;

        public Place(String id, String name, String address, String province, String city, String cityCode,
                     String district, String adCode, double lat, double lon) {
            this.id = id; this.name = name; this.address = address; this.province = province; this.city = city;
            this.cityCode = cityCode; this.district = district; this.adCode = adCode;
            this.point = new LatLonPoint(lat, lon);
        }
    }

    private static final List<Place> places = new ArrayList<>();

    static { reset(); }

    private StandInPlaces() { }

    public static synchronized void reset() {
        places.clear();
        add(new Place("SI0001", "西安市人民政府", "凤城八路109号", "陕西省", "西安市", "029", "未央区", "610112", 34.343207, 108.939645));
        add(new Place("SI0002", "西安北站", "文景路东段", "陕西省", "西安市", "029", "未央区", "610112", 34.376800, 108.939600));
        add(new Place("SI0003", "钟楼", "东大街与西大街交汇处", "陕西省", "西安市", "029", "碑林区", "610103", 34.259700, 108.947400));
        add(new Place("SI0004", "大雁塔", "雁塔路南段", "陕西省", "西安市", "029", "雁塔区", "610113", 34.219700, 108.964200));
        add(new Place("SI0005", "小寨汽车检测站", "长安中路88号", "陕西省", "西安市", "029", "雁塔区", "610113", 34.223500, 108.947100));
        add(new Place("SI0006", "天安门", "长安街", "北京市", "北京市", "010", "东城区", "110101", 39.908700, 116.397500));
        add(new Place("SI0007", "北京西站", "莲花池东路118号", "北京市", "北京市", "010", "丰台区", "110106", 39.894900, 116.321900));
        add(new Place("SI0008", "人民广场", "人民大道", "上海市", "上海市", "021", "黄浦区", "310101", 31.230400, 121.473700));
    }

    public static synchronized void add(Place place) { places.add(place); }

    public static synchronized void clear() { places.clear(); }

    public static synchronized List<Place> all() { return new ArrayList<>(places); }

    /** True when the place is in the named city; "西安", "西安市" and "西安..." all name 西安市; empty means anywhere. */
    public static boolean inCity(Place p, String city) {
        if (city == null) return true;
        String c = city.replace("...", "").trim();
        if (c.endsWith("市")) c = c.substring(0, c.length() - 1);
        return c.isEmpty() || p.city.contains(c) || p.cityCode.equals(c) || p.adCode.startsWith(c);
    }

    public static boolean matches(Place p, String keyword) {
        if (keyword == null || keyword.trim().isEmpty()) return true;
        String k = keyword.trim();
        return p.name.contains(k) || p.address.contains(k) || p.district.contains(k);
    }

    public static PoiItem toPoiItem(Place p, LatLonPoint from) {
        PoiItem item = new PoiItem(p.id, p.point, p.name, p.address);
        item.setProvinceName(p.province);
        item.setCityName(p.city);
        item.setAdName(p.district);
        item.setAdCode(p.adCode);
        item.setCityCode(p.cityCode);
        if (from != null) item.setDistance((int) Math.round(LatLonPoint.distance(from, p.point)));
        return item;
    }
}
