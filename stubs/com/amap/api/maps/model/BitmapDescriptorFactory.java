/* Stand-in for AMap's BitmapDescriptorFactory (the AMap map SDK isn't usable here). */
package com.amap.api.maps.model;

public final class BitmapDescriptorFactory {
    private BitmapDescriptorFactory() { }

    public static BitmapDescriptor fromResource(int resourceId) { return new BitmapDescriptor(resourceId); }
}
