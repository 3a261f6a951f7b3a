package com.alneza.huijiance.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.online.PreviewFragment;
import com.alneza.huijiance.ui.online.VideoActivity;
import com.alneza.huijiance.ui.online.VideoFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

/** The recorded walk-around video: preview, upload through OssService, result to the video tab. */
public class VideoRecordTest extends AppTest {

    @Test
    public void recordedVideoIsPreviewedUploadedAndReturned() throws Exception {
        // Started as OnlineVideoFragment's "take" choice does: no extras; the recorder screen comes first.
        VideoActivity a = Robolectric.buildActivity(VideoActivity.class, new Intent(app, VideoActivity.class))
                .setup().get();
        assertTrue(a.getSupportFragmentManager().findFragmentById(R.id.container) instanceof VideoFragment);

        // The camera and recorder are a device (Robolectric's surface holder has no Surface to record
        // from): the file is written here and handed on as VideoFragment does when recording stops.
        File clip = new File(app.getCacheDir(), "video_1.mp4");
        Files.write(clip.toPath(), "RECORDED".getBytes(StandardCharsets.UTF_8));
        String path = clip.getAbsolutePath();
        a.toPreview(path);
        settle(300);
        Fragment preview = a.getSupportFragmentManager().findFragmentById(R.id.container);
        assertTrue(preview instanceof PreviewFragment);
        assertEquals(View.VISIBLE, preview.requireView().findViewById(R.id.tv_sure).getVisibility());
        preview.requireView().findViewById(R.id.tv_sure).performClick();
        for (int i = 0; i < 50 && !a.isFinishing(); i++) settle(100);

        assertTrue(a.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Intent result = shadowOf(a).getResultIntent();
        assertEquals(path, result.getStringExtra("local"));
        String key = result.getStringExtra("data");
        assertTrue(key, key.startsWith("video/"));
        assertEquals("RECORDED", new String(StubServer.object(key), StandardCharsets.UTF_8));
    }
}
