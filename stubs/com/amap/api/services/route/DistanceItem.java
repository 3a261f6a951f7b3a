/* Stand-in for AMap search's DistanceItem (the AMap search SDK calls AMap's servers): one origin's distance in metres. */
package com.amap.api.services.route;

public class DistanceItem {
    private final int originId, destId;
    private final float distance, duration;

    DistanceItem(int originId, int destId, float distance, float duration) {
        this.originId = originId;
        this.destId = destId;
        this.distance = distance;
        this.duration = duration;
    }

    public int getOriginId() { return originId; }
    public int getDestId() { return destId; }
    public float getDistance() { return distance; }
    public float getDuration() { return duration; }
}
