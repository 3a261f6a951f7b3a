/*
 * Stand-in for AMap's map controller (the AMap 3D map SDK needs its native renderer and a key).
 * Holds the camera, the markers and the listeners of one MapView; moving the camera tells the
 * camera listener (onCameraChange then onCameraChangeFinish), as the real map does.
 */
package com.amap.api.maps;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;
import com.amap.api.maps.model.Marker;
import com.amap.api.maps.model.MarkerOptions;

import java.util.ArrayList;
import java.util.List;

public final class AMap {
    public interface OnMapLoadedListener {
        void onMapLoaded();
    }

    public interface OnCameraChangeListener {
        void onCameraChange(CameraPosition position);

        void onCameraChangeFinish(CameraPosition position);
    }

    private final MapView view;
    private final UiSettings uiSettings = new UiSettings();
    private final List<Marker> markers = new ArrayList<>();
    private CameraPosition camera = new CameraPosition(new LatLng(39.90923, 116.397428), 10f, 0f, 0f);
    private OnMapLoadedListener mapLoadedListener;
    private OnCameraChangeListener cameraChangeListener;

    AMap(MapView view) { this.view = view; }

    public UiSettings getUiSettings() { return uiSettings; }

    public CameraPosition getCameraPosition() { return camera; }

    public Projection getProjection() { return new Projection(camera, view.getWidth(), view.getHeight()); }

    public void setOnMapLoadedListener(OnMapLoadedListener listener) { this.mapLoadedListener = listener; }

    public void setOnCameraChangeListener(OnCameraChangeListener listener) { this.cameraChangeListener = listener; }

    public void moveCamera(CameraUpdate update) {
        if (update == null || update.position == null) return;
        camera = update.position;
        invalidate();
        if (cameraChangeListener != null) {
            cameraChangeListener.onCameraChange(camera);
            cameraChangeListener.onCameraChangeFinish(camera);
        }
    }

    public Marker addMarker(MarkerOptions options) {
        Marker m = new Marker(this, options);
        markers.add(m);
        invalidate();
        return m;
    }

    /**
     * This returns every marker, on screen or not, whereas the SDK's method gives only the markers
     * in the visible area.
     */
    public List<Marker> getMapScreenMarkers() { return new ArrayList<>(markers); }

    public void clear() { markers.clear(); invalidate(); }

    // ---- used by MapView and Marker ----

    public void invalidate() { view.invalidate(); }

    public void removeMarker(Marker marker) { markers.remove(marker); invalidate(); }

    void dispatchLoaded() {
        if (mapLoadedListener != null) mapLoadedListener.onMapLoaded();
        // The first settled camera is reported too, as after the real map's first frame.
        if (cameraChangeListener != null) cameraChangeListener.onCameraChangeFinish(camera);
    }

    void panBy(float dxPixels, float dyPixels, boolean finished) {
        Projection p = getProjection();
        android.graphics.Point c = p.toScreenLocation(camera.target);
        LatLng t = p.fromScreenLocation(new android.graphics.Point(Math.round(c.x - dxPixels), Math.round(c.y - dyPixels)));
        camera = new CameraPosition(t, camera.zoom, camera.tilt, camera.bearing);
        invalidate();
        if (cameraChangeListener != null) {
            if (finished) cameraChangeListener.onCameraChangeFinish(camera);
            else cameraChangeListener.onCameraChange(camera);
        }
    }
}
