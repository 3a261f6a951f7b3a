/*
 * Records a video in VideoActivity under Robolectric, previews it, uploads it and checks the
 * result. The Recorder shadow writes known bytes to the recorder's output file on stop, so the
 * uploaded object can be compared. The test registers a back camera, puts a view finder holder
 * that has a real Surface in place of the SurfaceView's one, and fires surfaceCreated so the
 * camera can open. It then records for 2.5 s, stops, and confirms in PreviewFragment. After that
 * it waits for the activity to finish with the local file path and the uploaded key. The recording
 * can't start before the surface and camera are in place.
 */
package com.alneza.huijiance.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.SurfaceTexture;
import android.hardware.camera2.CameraCharacteristics;
import android.hardware.camera2.CameraManager;
import android.media.MediaRecorder;
import android.view.Surface;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.online.PreviewFragment;
import com.alneza.huijiance.ui.online.VideoActivity;
import com.alneza.huijiance.ui.online.VideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.ShadowCameraCharacteristics;
import org.robolectric.shadows.ShadowMediaRecorder;
import org.robolectric.shadows.ShadowSurfaceView;
import org.robolectric.util.ReflectionHelpers;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The recorded walk-around video: recording, preview, upload through OssService, result to the video tab. */
@Config(shadows = VideoRecordTest.Recorder.class)
public class VideoRecordTest extends AppTest {

    /** The device's recorder: what it recorded is in its output file once it stops. */
    @Implements(MediaRecorder.class)
    public static class Recorder extends ShadowMediaRecorder {
        /**
         * Runs the normal shadow stop first, then fills the output file so the app finds a
         * recorded video at its path.
         */
        @Implementation
        @Override
        protected void stop() {
            super.stop();
            try {
                Files.write(new File(getOutputPath()).toPath(), "RECORDED".getBytes(StandardCharsets.UTF_8));
            } catch (java.io.IOException e) {
                // stop() can't throw checked exceptions, so a failed write is rethrown unchecked.
                throw new IllegalStateException(e);
            }
        }
    }

    @Test
    public void recordedVideoIsPreviewedUploadedAndReturned() throws Exception {
        // Started as OnlineVideoFragment's "take" choice does: no extras; the recorder screen comes first.
        VideoActivity a = Robolectric.buildActivity(VideoActivity.class, new Intent(app, VideoActivity.class))
                .setup().get();
        Fragment recorder = a.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(recorder instanceof VideoFragment);
        View v = recorder.requireView();

        // The device has a back camera; the view finder's surface comes up and the camera opens.
        CameraCharacteristics back = ShadowCameraCharacteristics.newCameraCharacteristics();
        shadowOf(back).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK);
        // Registers the back camera under id "0" so the camera manager lists it.
        shadowOf((CameraManager) app.getSystemService(Context.CAMERA_SERVICE)).addCamera("0", back);
        // Its view finder gives a surface that the camera can draw into (Robolectric's holder has none).
        ShadowSurfaceView finderView = Shadow.extract(v.findViewById(R.id.view_finder));
        ShadowSurfaceView.FakeSurfaceHolder finder = new ShadowSurfaceView.FakeSurfaceHolder() {
            private final Surface surface = new Surface(new SurfaceTexture(0));

            @Override
            public Surface getSurface() {
                return surface;
            }
        };
        // Moves the callbacks already registered on the old holder, the fragment's among them, to
        // the new holder.
        finderView.getFakeSurfaceHolder().getCallbacks().forEach(finder::addCallback);
        // Replaces the shadow's private holder field, so the view hands out the holder whose
        // surface is real.
        ReflectionHelpers.setField(finderView, "fakeSurfaceHolder", finder);
        // Robolectric creates no surface by itself, so each callback is told the surface exists.
        finder.getCallbacks().forEach(c -> c.surfaceCreated(finder));
        settle(100);

        v.findViewById(R.id.record_button_bg).performClick();
        settle(2500);
        assertEquals("点击停止", ((TextView) v.findViewById(R.id.record_button_txt)).getText().toString());
        // After 2500 ms of recording the timer shows whole seconds, "00:02".
        assertEquals("00:02", ((TextView) v.findViewById(R.id.record_time)).getText().toString());
        v.findViewById(R.id.record_button_stop_bg).performClick();
        settle(300);
        Fragment preview = a.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(preview instanceof PreviewFragment);
        assertEquals(View.VISIBLE, preview.requireView().findViewById(R.id.tv_sure).getVisibility());
        preview.requireView().findViewById(R.id.tv_sure).performClick();
        // Polls up to 50 times with 100 ms waits, about 5 s, for the upload to finish and the
        // activity to close.
        for (int i = 0; i < 50 && !a.isFinishing(); i++) settle(100);

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        // The local path in "local" names a file starting with "video_".
        assertTrue(new File(result.getStringExtra("local")).getName().startsWith("video_"));
        String key = result.getStringExtra("data");
        assertTrue(key, key.startsWith("video/"));
        // The uploaded object must hold exactly the bytes the shadow wrote on stop, so the
        // recorded file itself was uploaded.
        assertEquals("RECORDED", new String(StubServer.object(key), StandardCharsets.UTF_8));
    }
}
