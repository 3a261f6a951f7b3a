/*
 * Tests submitting feedback and listing it for the first stub user, who has one feedback on the
 * stub server. A picture is added by calling the picker library's static result listener with one
 * local file. The submit uploads that file to the stub OSS and saves the text with the uploaded
 * file's URL. The feedback list splits a feedback's comma-joined picture paths into the list
 * passed to the picture pager.
 */
package com.alneza.huijiance.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.BrowserPicturePortraitActivity;
import com.alneza.huijiance.ui.mine.FeedbackActivity;
import com.alneza.huijiance.ui.mine.FeedbackListActivity;
import com.google.gson.JsonObject;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.File;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;

public class FeedbackTest extends AppTest {

    /**
     * Logs in first so that the activity's requests run as the seeded user.
     */
    private FeedbackActivity open() {
        logIn("13800000001", "123456");
        return Robolectric.buildActivity(FeedbackActivity.class).setup().get();
    }

    @Test
    public void submitsTextWithAnUploadedPicture() throws Exception {
        FeedbackActivity a = open();
        ((EditText) a.findViewById(R.id.et_opinion_feedback)).setText("预约时间太少");
        RecyclerView rv = a.findViewById(R.id.rv_certificate_feedback);
        // Lays out the picture grid so its first cell, which opens the picker, exists as a child.
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 1000);
        rv.getChildAt(0).findViewById(R.id.fiv).performClick();
        assertNotNull(nextStarted()); // the picker opens
        File png = File.createTempFile("pick", ".png");
        // Any small content will do; it only has to exist so the upload has bytes to send.
        Files.write(png.toPath(), new byte[] {(byte) 0x89, 'P', 'N', 'G'});
        LocalMedia media = new LocalMedia();
        media.setPath(png.getPath());
        media.setCompressPath(png.getPath());
        // Calls the picker's result listener directly with one picked file, the way the picker
        // reports back after it closes.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        // Gives the picture time to be taken in before submitting.
        settle(1500);

        a.findViewById(R.id.tv_submit_feedback).performClick();
        settle(1000);

        assertEquals("反馈提交成功", toast());
        assertTrue(a.isFinishing());
        // Index 0 is the new feedback: the user had one before, so the list puts the newest first.
        JsonObject last = call("feedback/getList", null).getAsJsonArray().get(0).getAsJsonObject();
        assertEquals("预约时间太少", last.get("feedbackContent").getAsString());
        String url = last.get("feedbackUrl").getAsString();
        assertFalse(url.isEmpty());
        // Strips the stub server's base URL and "oss/" to get the object key; a non-null object
        // means the picture was uploaded.
        assertNotNull(StubServer.object(url.substring((StubServer.start() + "oss/").length())));
    }

    @Test
    public void noTextShowsTheHintAndStays() throws Exception {
        FeedbackActivity a = open();
        a.findViewById(R.id.tv_submit_feedback).performClick();
        settle(500);
        assertEquals("请输入您的意见或建议", toast());
        assertFalse(a.isFinishing());
        // The count stays at the one seeded feedback, so nothing was saved.
        assertEquals(1, call("feedback/getList", null).getAsJsonArray().size());
    }

    @Test
    public void listOpensThePicturesOfAFeedback() throws Exception {
        logIn("13800000001", "123456");
        // Seeds a second feedback whose two picture paths are joined by a comma.
        call("feedback/saveUserFeedback",
                "{\"feedbackContent\":\"图片不清楚\",\"feedbackUrl\":\"feedback/a.png,feedback/b.png\"}");
        FeedbackListActivity a = Robolectric.buildActivity(FeedbackListActivity.class).setup().get();
        settle(1000);
        RecyclerView rv = a.findViewById(R.id.rv_feedback_list);
        rv.measure(0, 0);
        rv.layout(0, 0, 1000, 3000);
        assertEquals(2, rv.getAdapter().getItemCount());
        // Row 0 is the newest feedback, the one just seeded; its first picture opens the pager.
        rv.getChildAt(0).findViewById(R.id.iv_1_item_feedback_list).performClick();
        Intent next = nextStarted();
        assertEquals(BrowserPicturePortraitActivity.class.getName(), next.getComponent().getClassName());
        ArrayList<String> pictures = next.getStringArrayListExtra("data");
        assertEquals(2, pictures.size());
        // The pager gets full URLs, so only the end of the second picture's URL is compared with
        // its stored path.
        assertTrue(pictures.get(1).endsWith("feedback/b.png"));
    }
}
