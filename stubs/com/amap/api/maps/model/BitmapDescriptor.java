/* Stand-in for AMap's BitmapDescriptor (the AMap map SDK isn't usable here): names a marker icon resource. */
package com.amap.api.maps.model;

public final class BitmapDescriptor {
    private final int resourceId;

    BitmapDescriptor(int resourceId) { this.resourceId = resourceId; }

    public int getResourceId() { return resourceId; }
}
