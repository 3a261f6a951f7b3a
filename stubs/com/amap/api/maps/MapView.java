/*
 * Stand-in for AMap's MapView (the AMap 3D map SDK needs its native renderer and a key). A plain
 * View that renders the map it holds: a grid that moves with the camera, the markers as pins,
 * and the camera centre. It reports onMapLoaded after its first layout, and a finger drag pans
 * the camera when the view is enabled and gestures are on. Lifecycle calls are accepted.
 */
package com.amap.api.maps;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Point;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.FrameLayout;

import com.amap.api.maps.model.Marker;

public class MapView extends FrameLayout {
    private final AMap map = new AMap(this);
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private boolean loaded;
    private boolean created;
    private boolean resumed;
    private float lastX, lastY;

    public MapView(Context context) { this(context, null); }

    public MapView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public MapView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setWillNotDraw(false);
    }

    public AMap getMap() { return map; }

    public void onCreate(Bundle savedInstanceState) { created = true; }

    public void onResume() { resumed = true; }

    public void onPause() { resumed = false; }

    public void onDestroy() { resumed = false; created = false; }

    public void onSaveInstanceState(Bundle outState) { }

    public void onLowMemory() { }

    public boolean isCreated() { return created; }

    public boolean isResumed() { return resumed; }

    @Override
    protected void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (!loaded && right > left && bottom > top) {
            loaded = true;
            post(new Runnable() {
                @Override
                public void run() { map.dispatchLoaded(); }
            });
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        canvas.drawColor(Color.rgb(0xF2, 0xEF, 0xE9));
        // A grid fixed to the map, so it moves as the camera moves.
        Projection p = map.getProjection();
        Point origin = p.toScreenLocation(new com.amap.api.maps.model.LatLng(0, 0));
        paint.setColor(Color.rgb(0xDD, 0xDA, 0xD3));
        paint.setStrokeWidth(1f);
        int step = 128;
        for (int x = ((origin.x % step) + step) % step; x < w; x += step) canvas.drawLine(x, 0, x, h, paint);
        for (int y = ((origin.y % step) + step) % step; y < h; y += step) canvas.drawLine(0, y, w, y, paint);
        for (Marker m : map.getMapScreenMarkers()) {
            Point pt = p.toScreenLocation(m.getPosition());
            paint.setColor(Color.rgb(0x8E, 0x44, 0xAD));
            canvas.drawCircle(pt.x, pt.y - 18, 14, paint);
            canvas.drawLine(pt.x, pt.y - 18, pt.x, pt.y, paint);
        }
        paint.setColor(Color.GRAY);
        canvas.drawCircle(w / 2f, h / 2f, 3, paint);
    }

    /**
     * Only a one-finger drag pans the camera here; the SDK's map also zooms, rotates and tilts on
     * multi-finger gestures.
     */
    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (!isEnabled() || !map.getUiSettings().isAllGesturesEnabled()) return false;
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                lastX = event.getX();
                lastY = event.getY();
                return true;
            case MotionEvent.ACTION_MOVE:
            case MotionEvent.ACTION_UP:
                boolean up = event.getActionMasked() == MotionEvent.ACTION_UP;
                map.panBy(event.getX() - lastX, event.getY() - lastY, up);
                lastX = event.getX();
                lastY = event.getY();
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }
}
