/*
 * Stand-in for AMap's Marker (the AMap map SDK isn't usable here). A marker sits at a map position,
 * or, after setPositionByPixels, at a fixed screen point whose map position follows the camera.
 * An animation moves it toward the animation's target and back as its interpolator says.
 */
package com.amap.api.maps.model;

import android.animation.ValueAnimator;
import android.graphics.Point;

import com.amap.api.maps.AMap;
import com.amap.api.maps.model.animation.Animation;

public final class Marker {
    private final AMap map;
    private final MarkerOptions options;
    private LatLng position;
    private Point pixelPosition; // non-null when pinned to the screen
    private Animation animation;
    private LatLng animatedPosition;

    public Marker(AMap map, MarkerOptions options) {
        this.map = map;
        this.options = options;
        this.position = options.getPosition();
    }

    public LatLng getPosition() {
        if (animatedPosition != null) return animatedPosition;
        if (pixelPosition != null) return map.getProjection().fromScreenLocation(pixelPosition);
        return position;
    }

    public void setPosition(LatLng position) {
        this.position = position;
        this.pixelPosition = null;
        map.invalidate();
    }

    public void setPositionByPixels(int x, int y) {
        this.pixelPosition = new Point(x, y);
        map.invalidate();
    }

    public MarkerOptions getOptions() { return options; }

    public void setAnimation(Animation animation) { this.animation = animation; }

    public boolean startAnimation() {
        final Animation a = animation;
        if (a == null || a.getTarget() == null) return false;
        final LatLng from = getPosition();
        final LatLng to = a.getTarget();
        ValueAnimator va = ValueAnimator.ofFloat(0f, 1f);
        va.setDuration(a.getDuration());
        va.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
            @Override
            public void onAnimationUpdate(ValueAnimator animator) {
                float f = animator.getAnimatedFraction();
                float t = a.getInterpolator() != null ? a.getInterpolator().getInterpolation(f) : f;
                animatedPosition = f >= 1f ? null : new LatLng(
                        from.latitude + (to.latitude - from.latitude) * t,
                        from.longitude + (to.longitude - from.longitude) * t);
                map.invalidate();
            }
        });
        va.start();
        return true;
    }

    public void remove() { map.removeMarker(this); }
}
