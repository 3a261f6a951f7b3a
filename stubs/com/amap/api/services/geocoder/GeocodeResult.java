/* Stand-in for AMap search's GeocodeResult (the AMap search SDK calls AMap's servers); the app never starts a forward geocode. */
package com.amap.api.services.geocoder;

import java.util.ArrayList;
import java.util.List;

public class GeocodeResult {
    private final List<GeocodeAddress> list = new ArrayList<>();

    GeocodeResult() { }

    public List<GeocodeAddress> getGeocodeAddressList() { return list; }
}
