/* Stand-in for AMap's CameraUpdateFactory (the AMap map SDK isn't usable here). */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdateFactory {
    private CameraUpdateFactory() { }

    public static CameraUpdate newCameraPosition(CameraPosition position) { return new CameraUpdate(position); }
}
