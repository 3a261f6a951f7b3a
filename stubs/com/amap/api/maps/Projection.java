/*
 * Stand-in for AMap's Projection (the AMap map SDK isn't usable here): Web-Mercator conversion
 * between map positions and view pixels, with the camera target at the view's centre and a world
 * 256 * 2^zoom pixels wide (tilt and bearing ignored).
 */
package com.amap.api.maps;

import android.graphics.Point;

import com.amap.api.maps.model.CameraPosition;
import com.amap.api.maps.model.LatLng;

public final class Projection {
    private final CameraPosition camera;
    private final int width, height;

    Projection(CameraPosition camera, int width, int height) {
        this.camera = camera;
        this.width = width;
        this.height = height;
    }

    private double worldSize() { return 256.0 * Math.pow(2, camera.zoom); }

    private static double mercX(double lon) { return (lon + 180.0) / 360.0; }

    private static double mercY(double lat) {
        double s = Math.sin(Math.toRadians(lat));
        return 0.5 - Math.log((1 + s) / (1 - s)) / (4 * Math.PI);
    }

    public Point toScreenLocation(LatLng latLng) {
        if (latLng == null) latLng = camera.target;
        double w = worldSize();
        double dx = (mercX(latLng.longitude) - mercX(camera.target.longitude)) * w;
        double dy = (mercY(latLng.latitude) - mercY(camera.target.latitude)) * w;
        return new Point((int) Math.round(width / 2.0 + dx), (int) Math.round(height / 2.0 + dy));
    }

    public LatLng fromScreenLocation(Point point) {
        double w = worldSize();
        double x = mercX(camera.target.longitude) + (point.x - width / 2.0) / w;
        double y = mercY(camera.target.latitude) + (point.y - height / 2.0) / w;
        double lon = x * 360.0 - 180.0;
        double lat = Math.toDegrees(Math.atan(Math.sinh(Math.PI * (1 - 2 * y))));
        return new LatLng(lat, lon);
    }
}
