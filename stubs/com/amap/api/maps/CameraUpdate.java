/* Stand-in for AMap's CameraUpdate (the AMap map SDK isn't usable here): a camera move to apply. */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;

public final class CameraUpdate {
    final CameraPosition position;

    CameraUpdate(CameraPosition position) { this.position = position; }
}
