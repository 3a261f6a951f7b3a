/*
 * Checks the online inspection screen for one order against StubServer. open() logs the user in by
 * calling user/login and user/getUserInfo directly and storing "token" and "user_info" in MMKV. It
 * then builds the screen with newIntent for the order and waits for its requests. Drafts live in
 * the "online_detect" MMKV store: a JSON photo list under "photo" plus the order id, and a video
 * parcelable under "video" plus the order id. Tests write drafts there before opening and read
 * them back after uploads. The photo and video fragments are found by type in the fragment
 * manager. Uploads are awaited by polling and then looked up in StubServer.
 */
package com.alneza.huijiance.online;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.R;
import com.alneza.huijiance.data.BasePhotoResponse;
import com.alneza.huijiance.data.UserInfoResponse;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.PlayVideoActivity;
import com.alneza.huijiance.ui.online.BasePhotoFragment;
import com.alneza.huijiance.ui.online.OnlineDetectActivity;
import com.alneza.huijiance.ui.online.OnlineVideoFragment;
import com.alneza.huijiance.ui.order.MyOrderListActivity;
import com.google.android.material.tabs.TabLayout;
import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;
import com.tencent.mmkv.MMKV;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.imageio.ImageIO;

/** The online inspection screen: photo list, cache, rejection, saving, photo and video uploads. */
public class OnlineDetectTest extends AppTest {
    /** Online order of 13800000001 rejected by the auditor (status 6, P02 and P04). */
    private static final String REJECTED = "RO20240601000002";

    @Test
    public void serverListFillsPhotoAndVideoTabs() throws Exception {
        FragmentActivity a = open(REJECTED, false);
        TabLayout tabs = a.findViewById(R.id.tablayout);
        // The server list gives two tabs, with six photo items in the photo tab starting at P01.
        assertEquals(2, tabs.getTabCount());
        assertEquals("照片采集", tabs.getTabAt(0).getText().toString());
        assertEquals("视频采集", tabs.getTabAt(1).getText().toString());
        List<BasePhotoResponse> photos = photos(a).getData();
        assertEquals(6, photos.size());
        assertEquals("P01", photos.get(0).getPhotoCode());
        // With refuse false, the rejection bar stays hidden even though this order has reasons.
        // The rejection test passes true to show them.
        assertEquals(View.GONE, a.findViewById(R.id.layout_reject).getVisibility());
        assertFalse(a.findViewById(R.id.tv_reject).isShown());
    }

    @Test
    public void cachedPhotoListWinsOverServers() throws Exception {
        // The third argument is the photo code and the sixth the photo URL, as the getters read
        // them back.
        BasePhotoResponse cached = new BasePhotoResponse("", "", "P01", "车辆左前45°", 1, "image/a.jpg", "", "");
        MMKV.mmkvWithID("online_detect").encode("photo" + REJECTED, new Gson().toJson(Collections.singletonList(cached)));
        FragmentActivity a = open(REJECTED, false);
        List<BasePhotoResponse> photos = photos(a).getData();
        // One item instead of the server's six means the stored draft was used and the server list
        // was not.
        assertEquals(1, photos.size());
        assertEquals("image/a.jpg", photos.get(0).getPhotoUrl());
    }

    @Test
    public void rejectedOrderShowsReasonsAndDialsAuditor() throws Exception {
        FragmentActivity a = open(REJECTED, true);
        assertEquals(View.VISIBLE, a.findViewById(R.id.layout_reject).getVisibility());
        // Both rejected items' reasons are joined into one line, separated by a full-width
        // semicolon.
        assertEquals("照片模糊，请重新拍摄；未拍到里程数", ((TextView) a.findViewById(R.id.tv_reject)).getText().toString());
        a.findViewById(R.id.layout_reject).performClick();
        settle(300);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("common_tip");
        View v = dialog.requireView();
        assertEquals("029-88886666", ((TextView) v.findViewById(R.id.tv_contact_phone)).getText().toString());
        v.findViewById(R.id.ll_contact).performClick();
        Intent dial = nextStarted();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        // The contact row opens the dialer with the auditor's number as a tel: URI.
        assertEquals("tel:029-88886666", dial.getDataString());
        assertNull(rotate(a).getSupportFragmentManager().findFragmentByTag("common_tip"));
    }

    @Test
    public void turningTheScreenClosesTheVideoPicker() throws Exception {
        FragmentActivity a = open(REJECTED, false);
        // The tap opens the picture chooser under the tag "select_picture"; the rebuild must not
        // bring it back.
        video(a).requireView().findViewById(R.id.ifv_upload_video).performClick();
        settle(300);
        assertNull(rotate(a).getSupportFragmentManager().findFragmentByTag("select_picture"));
    }

    @Test
    public void savingWithAPhotoMissingIsRefused() throws Exception {
        FragmentActivity a = open(REJECTED, false);
        a.findViewById(R.id.btn_save).performClick();
        settle(300);
        // With the server list as it stands, saving is refused with a toast and the screen stays
        // open.
        assertEquals("请保证所有图片已经拍摄", toast());
        assertFalse(a.isFinishing());
    }

    @Test
    public void savingSendsEveryItemAndOpensOrderList() throws Exception {
        MMKV store = MMKV.mmkvWithID("online_detect");
        List<BasePhotoResponse> cached = new ArrayList<>();
        // Six items, P01 to P06, each get a URL from image/p1.jpg to image/p6.jpg, so every slot
        // has a photo.
        for (int i = 1; i <= 6; i++) {
            cached.add(new BasePhotoResponse("", "", "P0" + i, "", 1, "image/p" + i + ".jpg", "", ""));
        }
        store.encode("photo" + REJECTED, new Gson().toJson(cached));
        // The video draft is a parcelable holding both the uploaded key and a local path.
        store.encode("video" + REJECTED, new BasePhotoResponse(null, null, "", null, 2, "video/v.mp4", null, "/x/v.mp4"));
        // Another order's draft must survive saving; only this order's draft is cleared.
        store.encode("photoRO_OTHER", "[]"); // another order's draft
        FragmentActivity a = open(REJECTED, false);
        a.findViewById(R.id.btn_save).performClick();
        settle(800);
        Intent next = nextStarted();
        assertEquals(MyOrderListActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(a.isFinishing());
        // A successful save removes the photo draft of the saved order, which decodeString then
        // reports as null.
        assertNull(store.decodeString("photo" + REJECTED));
        assertEquals("[]", store.decodeString("photoRO_OTHER"));
        // The server now lists P04's image and the video, so every item was sent, not only the
        // rejected ones.
        JsonElement list = call("detect/getPhotoList?reserveOrderId=" + REJECTED + "&setmealId=1", null);
        assertTrue(list.toString().contains("image/p4.jpg"));
        assertTrue(list.toString().contains("video/v.mp4"));
        // Saving a rejected order also leaves it with no rejection reasons.
        assertEquals(0, call("detect/getRejectReason?reserveOrderId=" + REJECTED, null).getAsJsonObject()
                .getAsJsonArray("rejectList").size());
    }

    @Test
    public void photoPickedForAnItemIsUploadedAndCached() throws Exception {
        FragmentActivity a = open(REJECTED, false);
        BasePhotoFragment fragment = photos(a);
        RecyclerView grid = fragment.requireView().findViewById(R.id.rv_photo);
        // The grid is already laid out after open, so position 1, the second item, has a holder to
        // tap.
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        settle(300);
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("select_picture");
        resetPickerClickTime();
        TextView album = picker.requireView().findViewById(R.id.tv_select_picture);
        // The chooser's first entry reads the album label from the string resources.
        assertEquals(a.getString(R.string.select_from_album), album.getText().toString());
        album.performClick();
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted().getComponent().getClassName());
        File photo = new File(app.getCacheDir(), "p02.jpg");
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        LocalMedia media = new LocalMedia();
        media.setCompressPath(photo.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        // Waits until the item's URL is filled in by the upload and returns it as the object key.
        String key = awaitUrl(fragment.getData().get(1));
        assertNotNull(StubServer.object(key));
        // The item keeps the local path of the picked file for display, next to the uploaded key.
        assertEquals(photo.getAbsolutePath(), fragment.getData().get(1).getLocalPhoto());
        String json = MMKV.mmkvWithID("online_detect").decodeString("photo" + REJECTED);
        // The draft JSON is rewritten with the new key, so reopening the screen keeps the upload.
        assertTrue(json.contains(key));
    }

    @Test
    public void albumVideoIsUploadedCachedAndPlayed() throws Exception {
        FragmentActivity a = open(REJECTED, false);
        OnlineVideoFragment fragment = video(a);
        fragment.requireView().findViewById(R.id.ifv_upload_video).performClick();
        settle(300);
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("select_picture");
        RecyclerView rows = picker.requireView().findViewById(R.id.rv_dialog_bottom_select_list);
        resetPickerClickTime();
        // The video chooser shows its entries as list rows, and row 0 opens the album picker.
        rows.findViewHolderForAdapterPosition(0).itemView.performClick();
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted().getComponent().getClassName());
        File clip = file("car.mp4", "MP4-BYTES");
        LocalMedia media = new LocalMedia();
        // The clip is handed over as a real path, not a compress path as for photos.
        media.setRealPath(clip.getAbsolutePath());
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
        String key = "";
        // getMediaUrl may be null: String.valueOf turns it into "null" and replace strips that, so
        // polling goes on for up to 50 times 100 ms.
        for (int i = 0; i < 50 && key.isEmpty(); i++) {
            settle(100);
            key = String.valueOf(fragment.getData().getMediaUrl()).replace("null", "");
        }
        assertTrue(key, key.startsWith("video/"));
        // The uploaded bytes equal the clip's content, so the file itself was sent.
        assertEquals("MP4-BYTES", new String(StubServer.object(key), StandardCharsets.UTF_8));
        BasePhotoResponse cached = MMKV.mmkvWithID("online_detect")
                .decodeParcelable("video" + REJECTED, BasePhotoResponse.class);
        assertEquals(key, cached.getPhotoUrl());
        // Once a video is present, the same tap plays it instead of opening the chooser, passing
        // the local clip path under "data".
        fragment.requireView().findViewById(R.id.ifv_upload_video).performClick();
        Intent play = nextStarted();
        assertEquals(PlayVideoActivity.class.getName(), play.getComponent().getClassName());
        assertEquals(clip.getAbsolutePath(), play.getStringExtra("data"));
    }

    // ---- helpers ----

    /** Logs 13800000001 in and stores what LoginViewModel stores, then opens the screen as the order list does. */
    private FragmentActivity open(String orderId, boolean refuse) throws Exception {
        login();
        Intent intent = OnlineDetectActivity.Companion.newIntent(app, orderId, "1", refuse);
        FragmentActivity a = Robolectric.buildActivity(OnlineDetectActivity.class, intent).setup().get();
        // Waits 600 ms of looper time for the screen's requests to answer before any checks.
        settle(600);
        return a;
    }

    private void login() {
        JsonObject body = new JsonObject();
        body.addProperty("userName", "13800000001");
        body.addProperty("password", "123456");
        // The login call must answer code 200; call throws otherwise, and its "data" holds the
        // token.
        String token = call("user/login", body.toString()).getAsJsonObject().get("token").getAsString();
        HuijianceApp.Companion.getMmkv().encode("token", token);
        UserInfoResponse user = new Gson().fromJson(call("user/getUserInfo", null), UserInfoResponse.class);
        // The user info goes in as a parcelable under "user_info", where the screen reads it.
        HuijianceApp.Companion.getMmkv().encode("user_info", user);
    }

    private static BasePhotoFragment photos(FragmentActivity a) {
        return (BasePhotoFragment) fragment(a, BasePhotoFragment.class);
    }

    private static OnlineVideoFragment video(FragmentActivity a) {
        return (OnlineVideoFragment) fragment(a, OnlineVideoFragment.class);
    }

    private static Fragment fragment(FragmentActivity a, Class<?> type) {
        // Returns the first fragment of the type and throws if none is attached, for example when
        // a tab's fragment was never added.
        for (Fragment f : a.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) return f;
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The picker ignores a second open within 800 ms of the clock it keeps across tests. */
    private static void resetPickerClickTime() throws Exception {
        Field f = DoubleUtils.class.getDeclaredField("lastClickTime");
        f.setAccessible(true);
        // The field is static, so setLong takes no instance. Zero makes the next open count as the
        // first.
        f.setLong(null, 0L);
    }

    private File file(String name, String content) throws Exception {
        File f = new File(app.getCacheDir(), name);
        // Files.write creates the file or overwrites it, so repeated runs start from the same
        // content.
        Files.write(f.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return f;
    }

    private static String awaitUrl(BasePhotoResponse item) {
        // Polls up to 50 times at 100 ms, about 5 s, while the URL is null or empty. A URL still
        // empty after that fails the test.
        for (int i = 0; i < 50 && (item.getPhotoUrl() == null || item.getPhotoUrl().isEmpty()); i++) settle(100);
        assertFalse(item.getPhotoUrl().isEmpty());
        return item.getPhotoUrl();
    }
}
