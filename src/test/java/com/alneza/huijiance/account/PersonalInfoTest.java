/*
 * Checks the personal info screen against StubServer's seeded account. Each test opens the screen
 * with openPersonalInfo from AccountBase. The helpers read results from the places the screen
 * writes them: user() decodes the "user_info" parcelable from MMKV, and nicknameDialog finds the
 * nickname dialog by its fragment tag. pick drives the picture picker without its own UI. It
 * resets the picker's static click clock, taps the album entry, and then calls the picker's static
 * result listener with a LocalMedia that carries only a compress path. Uploads and saves answer
 * off the main thread, so tests poll with settle until the stored info changes.
 */
package com.alneza.huijiance.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;

import com.alneza.huijiance.R;
import com.alneza.huijiance.data.UserInfoResponse;
import com.alneza.huijiance.data.request.EditShopInfoResponse;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.main.LoginNewActivity;
import com.alneza.huijiance.ui.mine.EditPersonalInfoActivity;
import com.alneza.huijiance.ui.mine.EditShopInfoActivity;
import com.alneza.huijiance.ui.mine.SetPasswordActivity;
import com.luck.picture.lib.PictureSelectorActivity;
import com.luck.picture.lib.PictureSelectorCameraEmptyActivity;
import com.luck.picture.lib.config.PictureSelectionConfig;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.tools.DoubleUtils;

import cn.jpush.android.api.JPushInterface;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Collections;

import javax.imageio.ImageIO;

/** The personal info screen (opened from the mine tab): server info, avatar, nickname, links, log out. */
public class PersonalInfoTest extends AccountBase {

    @Test
    public void serverInfoShownAndPickedAvatarUploadedAndSaved() throws Exception {
        EditPersonalInfoActivity a = openPersonalInfo();
        assertEquals("张三", text(a, R.id.tv_nickname));
        assertEquals("13800000001", text(a, R.id.tv_login_account));
        assertEquals("已认证", text(a, R.id.tv_verified_status));
        assertEquals("西安长安二手车有限公司", text(a, R.id.tv_name_of_association));
        assertEquals("长安二手车", text(a, R.id.tv_abbreviation));
        assertEquals("陕西省 西安市 雁塔区", text(a, R.id.tv_city));
        assertEquals("车行", text(a, R.id.tv_customer_attributes));
        assertEquals("西安二手车交易市场", text(a, R.id.tv_market));
        assertEquals("赵六", text(a, R.id.tv_salesman));
        assertEquals("13900000006", text(a, R.id.tv_salesman_phone));

        File photo = new File(app.getCacheDir(), "avatar.jpg");
        // A real 32x32 JPEG is written so the upload reads an existing file. The failure test
        // instead passes a path that was never written.
        ImageIO.write(new BufferedImage(32, 32, BufferedImage.TYPE_INT_RGB), "jpg", photo);
        pick(a, photo.getAbsolutePath());
        String head = "";
        // Polls up to 30 times at 100 ms each, about 3 s, until the stored user info carries a
        // head URL.
        for (int i = 0; i < 30 && head.isEmpty(); i++) {
            settle(100);
            head = user().getHeadUrl();
        }
        assertEquals("修改成功!", toast());
        // The object key is whatever follows "/oss/". indexOf finds the marker and 5 skips its
        // length, so ".../oss/image/x/avatar.jpg" gives "image/x/avatar.jpg".
        String key = head.substring(head.indexOf("/oss/") + 5);
        assertTrue(key, key.startsWith("image/") && key.endsWith("/avatar.jpg"));
        // A non-null object means StubServer holds bytes under that key, so the file was uploaded
        // and not just named.
        assertNotNull(StubServer.object(key));
        click(a, R.id.iv_back);
        // Leaving after a change reports RESULT_OK; the failure test expects RESULT_CANCELED when
        // nothing changed.
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
    }

    @Test
    public void nicknameSavedAndPasswordAndShopScreensOpened() {
        EditPersonalInfoActivity a = openPersonalInfo();
        DialogFragment d = nicknameDialog(a);
        EditText name = d.requireView().findViewById(R.id.et_nickname);
        assertEquals("张三", name.getText().toString());
        name.setText("张小三");
        d.requireView().findViewById(R.id.btn_save).performClick();
        // Waits up to about 3 s for the saved nickname to reach the stored user info. The label is
        // checked only after that.
        for (int i = 0; i < 30 && !"张小三".equals(user().getNickName()); i++) settle(100);
        assertEquals("张小三", user().getNickName());
        assertEquals("张小三", text(a, R.id.tv_nickname));

        click(a, R.id.tv_set_pwd);
        assertEquals(SetPasswordActivity.class.getName(), nextStarted().getComponent().getClassName());
        click(a, R.id.tv_edit);
        Intent edit = nextStarted();
        assertEquals(EditShopInfoActivity.class.getName(), edit.getComponent().getClassName());
        // The shop screen receives the shop info as a Parcelable extra under "data", with the ids
        // the server gave this user.
        EditShopInfoResponse shop = edit.getParcelableExtra("data");
        assertEquals("1", shop.getId());
        assertEquals("M1", shop.getParentId());
    }

    @Test
    public void logOutDropsLoginStateAndOpensLogin() {
        EditPersonalInfoActivity a = openPersonalInfo();
        click(a, R.id.btn_exit_login);
        // The log-out confirmation is a platform AlertDialog, not a fragment, so it is found
        // through ShadowDialog instead of a tag.
        AlertDialog confirm = (AlertDialog) ShadowDialog.getLatestDialog();
        confirm.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        settle(100);
        // Log out must clear the token, the stored user info and the push alias before the login
        // screen starts.
        assertNull(mmkv().decodeString("token"));
        assertNull(user());
        assertNull(JPushInterface.getAlias());
        assertEquals(LoginNewActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void emptyNicknameOrUnreadablePictureChangesNothing() throws Exception {
        EditPersonalInfoActivity a = openPersonalInfo();
        DialogFragment d = nicknameDialog(a);
        ((EditText) d.requireView().findViewById(R.id.et_nickname)).setText("");
        d.requireView().findViewById(R.id.btn_save).performClick();
        assertEquals("请输入昵称", toast());
        // The dialog is still added because an empty value returns before dismiss.
        assertTrue(d.isAdded());

        // A path to a file that does not exist sends the upload into its failure toast.
        pick(a, new File(app.getCacheDir(), "gone.jpg").getAbsolutePath());
        settle(600);
        assertEquals("上传图片失败,请稍后重试!", toast());
        click(a, R.id.iv_back);
        settle(300);
        // Neither failed edit reaches the stored info: the nickname and the empty head URL are as
        // the server gave them.
        assertEquals("张三", user().getNickName());
        assertEquals("", user().getHeadUrl());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(a).getResultCode());
    }

    @Test
    public void cameraGrantedAfterThePickerClosedStillOpens() throws Exception {
        // CAMERA is denied before the screen opens, so taking a photo must go through a permission
        // request first.
        shadowOf(app).denyPermissions(Manifest.permission.CAMERA);
        EditPersonalInfoActivity a = openPersonalInfo();
        click(a, R.id.iv_user_avatar);
        // Each open of the picker within 800 ms of the last one is ignored, so the clock is reset
        // before the tap.
        resetPickerClickTime();
        ((DialogFragment) a.getSupportFragmentManager().findFragmentByTag("select_picture")).requireView()
                .findViewById(R.id.tv_take_photo).performClick();
        settle(200);
        Intent ask = nextStarted(); // utilcode's permission screen
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
        // The permission screen is built from the intent it was started with. This happens after
        // the picker dialog has already closed.
        Activity asker = Robolectric.buildActivity(Class.forName(ask.getComponent().getClassName())
                .asSubclass(Activity.class), ask).setup().get();
        // A result of 0 is PERMISSION_GRANTED. Once the shadow grants CAMERA, this result must
        // still lead on to the camera screen.
        asker.onRequestPermissionsResult(1, new String[]{Manifest.permission.CAMERA}, new int[]{0});
        settle(200);
        assertEquals(PictureSelectorCameraEmptyActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void turningTheScreenClosesThePickerAndTheNicknameDialog() {
        EditPersonalInfoActivity a = openPersonalInfo();
        click(a, R.id.iv_user_avatar);
        // rotate rebuilds the screen from saved state, as the system does. The chooser that was
        // open must not come back.
        FragmentActivity b = rotate(a);
        assertNull(b.getSupportFragmentManager().findFragmentByTag("select_picture"));
        click(b, R.id.tv_nickname);
        assertNull(rotate(b).getSupportFragmentManager().findFragmentByTag("edit_nickname_dialog"));
    }

    // ---- helpers ----

    /** The user info that the screen last fetched from the server. */
    private static UserInfoResponse user() {
        // After log out the key is gone, and this returns null; the log-out test asserts exactly
        // that.
        return mmkv().decodeParcelable("user_info", UserInfoResponse.class);
    }

    private static DialogFragment nicknameDialog(EditPersonalInfoActivity a) {
        click(a, R.id.tv_nickname);
        settle(200);
        return (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("edit_nickname_dialog");
    }

    /** Taps the avatar, picks from the album and hands the picker's result back with the given path. */
    private void pick(EditPersonalInfoActivity a, String path) throws Exception {
        click(a, R.id.iv_user_avatar);
        settle(200);
        DialogFragment picker = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("select_picture");
        resetPickerClickTime();
        picker.requireView().findViewById(R.id.tv_select_picture).performClick();
        // The album entry must start PictureSelectorActivity before its result is faked below.
        assertEquals(PictureSelectorActivity.class.getName(), nextStarted().getComponent().getClassName());
        LocalMedia media = new LocalMedia();
        media.setCompressPath(path);
        // The screen registered this static listener when it opened the picker. Calling onResult
        // directly hands back the chosen media, so the screen must read the file from the compress
        // path alone.
        PictureSelectionConfig.listener.onResult(new ArrayList<>(Collections.singletonList(media)));
    }

    /** The picker ignores a second open within 800 ms of the clock it keeps across tests. */
    private static void resetPickerClickTime() throws Exception {
        Field last = DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        // The field is static, so setLong takes no instance. Zero makes the time since the last
        // open as large as the clock itself.
        last.setLong(null, 0L);
    }
}
