/* Stand-in for AMap's UiSettings (the AMap map SDK isn't usable here): the map's control switches. */
package com.amap.api.maps;

public final class UiSettings {
    private boolean zoomControlsEnabled = true;
    private boolean allGesturesEnabled = true;

    UiSettings() { }

    public void setZoomControlsEnabled(boolean enabled) { zoomControlsEnabled = enabled; }
    public boolean isZoomControlsEnabled() { return zoomControlsEnabled; }
    public void setAllGesturesEnabled(boolean enabled) { allGesturesEnabled = enabled; }
    public boolean isAllGesturesEnabled() { return allGesturesEnabled; }
}
