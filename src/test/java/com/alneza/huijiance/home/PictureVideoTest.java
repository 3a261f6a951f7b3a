/*
 * Opens the picture pager and the video player with the extras their callers pass. For the pager,
 * the intent that startAc builds is captured from a plain caller activity and replayed into a
 * built pager. The pager's counter reads "current/total" and changes after a swipe. For the
 * player, a path extra is loaded and playing right after setup, and with no extra the activity
 * finishes itself.
 */
package com.alneza.huijiance.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.BrowserPicturePortraitActivity;
import com.alneza.huijiance.ui.PlayVideoActivity;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;

/** The picture pager and the video player, opened with the extras their callers pass. */
public class PictureVideoTest extends AppTest {

    @Test
    public void feedbackPicturesOpenInThePager() {
        // as FeedbackListActivity does with a feedback's comma-split picture URLs
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // The first argument is passed empty; the list holds two picture URLs, so the pager should
        // have two pages.
        BrowserPicturePortraitActivity.Companion.startAc(caller, "",
                new ArrayList<>(Arrays.asList("http://127.0.0.1/a.jpg", "http://127.0.0.1/b.jpg")));
        // The caller's shadow records the intent instead of launching it, so the pager is built
        // from that intent here.
        Intent intent = shadowOf(caller).getNextStartedActivity();
        BrowserPicturePortraitActivity pager = Robolectric.buildActivity(BrowserPicturePortraitActivity.class, intent)
                .setup().get();
        // The counter is 1-based: the first of two pages reads "1/2".
        assertEquals("1/2", ((TextView) pager.findViewById(R.id.tv_position_browse_picture)).getText().toString());
        RecyclerView pages = pager.findViewById(R.id.rv_browse_picture);
        assertEquals(2, pages.getAdapter().getItemCount());
        pages.smoothScrollBy(pages.getWidth(), 0); // a swipe to the next photo
        // Gives the scroll time to run and the counter time to update before it is read.
        settle(1500);
        assertEquals("2/2", ((TextView) pager.findViewById(R.id.tv_position_browse_picture)).getText().toString());
    }

    @Test
    public void videoPlaysTheGivenPathAndNoPathCloses() {
        // as OnlineVideoFragment does with a recorded video's local path
        Intent intent = new Intent(app, PlayVideoActivity.class).putExtra("data", "/sdcard/video.mp4");
        PlayVideoActivity play = Robolectric.buildActivity(PlayVideoActivity.class, intent).setup().get();
        StandardGSYVideoPlayer player = play.findViewById(R.id.video_player_common);
        // The player's URL must equal the "data" extra unchanged.
        assertEquals("/sdcard/video.mp4", player.getPlayUrl());
        assertEquals(StandardGSYVideoPlayer.STATE_PLAYING, player.getCurrentState());

        // This intent has no "data" extra; the activity is expected to finish during setup.
        PlayVideoActivity none = Robolectric.buildActivity(PlayVideoActivity.class,
                new Intent(app, PlayVideoActivity.class)).setup().get();
        assertTrue(none.isFinishing());
    }
}
