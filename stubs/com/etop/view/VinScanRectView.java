/* Stand-in for the eTop VIN SDK's scan-frame view (vendor AAR, not served): draws the scan rectangle. */
package com.etop.view;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

public class VinScanRectView extends View {
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public VinScanRectView(Context context) { this(context, null); }

    public VinScanRectView(Context context, AttributeSet attrs) { this(context, attrs, 0); }

    public VinScanRectView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(4f);
        paint.setColor(Color.GREEN);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int w = getWidth(), h = getHeight();
        float rw = w * 0.85f, rh = rw / 6f;
        canvas.drawRect((w - rw) / 2, (h - rh) / 2, (w + rw) / 2, (h + rh) / 2, paint);
    }
}
