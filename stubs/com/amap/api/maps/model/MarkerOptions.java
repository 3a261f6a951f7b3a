/* Stand-in for AMap's MarkerOptions (the AMap map SDK isn't usable here): where a new marker stands; the map view draws every marker alike. */
package com.amap.api.maps.model;

public final class MarkerOptions {
    private LatLng position;

    public MarkerOptions position(LatLng position) { this.position = position; return this; }
    public MarkerOptions icon(BitmapDescriptor icon) { return this; }
    public MarkerOptions anchor(float u, float v) { return this; }
    public MarkerOptions draggable(boolean draggable) { return this; }

    public LatLng getPosition() { return position; }
}
