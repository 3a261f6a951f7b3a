/*
 * Stand-in for CameraX's PreviewView: the registry serves camera-view only at 1.5.x/1.6.x, whose
 * AndroidX requirements are far newer than the rest of the app's; the app only names the view in
 * two unused bindings. A plain FrameLayout: no camera runs on the JVM.
 */
package androidx.camera.view;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Shows nothing, unlike CameraX's camera preview view.
 */
public class PreviewView extends FrameLayout {
    public PreviewView(Context context) { super(context); }

    public PreviewView(Context context, AttributeSet attrs) { super(context, attrs); }

    public PreviewView(Context context, AttributeSet attrs, int defStyleAttr) { super(context, attrs, defStyleAttr); }
}
