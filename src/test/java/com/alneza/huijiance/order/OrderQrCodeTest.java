package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.ui.order.OrderQRCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.Arrays;

/** The QR code screen as the report page opens it (OrderQRCodeActivity.startAc with the QR image URL). */
public class OrderQrCodeTest extends AppTest {

    private OrderQRCodeActivity open(String url) {
        // The report page (BrowserActivity) is the caller: an activity context.
        OrderQRCodeActivity.Companion.startAc(Robolectric.buildActivity(Activity.class).setup().get(), url);
        // Takes the intent startAc sent and builds the screen from it, since Robolectric does not
        // start it.
        Intent intent = nextStarted();
        OrderQRCodeActivity a = Robolectric.buildActivity(OrderQRCodeActivity.class, intent).setup().get();
        ImageView qr = a.findViewById(R.id.iv_qr_code);
        // Polls up to 3 s for the image; an empty address never loads one, so it does not wait.
        for (int i = 0; i < 30 && !url.isEmpty() && !(qr.getDrawable() instanceof BitmapDrawable); i++) settle(100);
        return a;
    }

    /** The pixels of the image that the screen shows. */
    private static int[] shown(OrderQRCodeActivity a) {
        Drawable qr = ((ImageView) a.findViewById(R.id.iv_qr_code)).getDrawable();
        assertTrue(qr instanceof BitmapDrawable);
        Bitmap b = ((BitmapDrawable) qr).getBitmap();
        // One int per pixel: a 300 by 300 image gives 90000.
        int[] pixels = new int[b.getWidth() * b.getHeight()];
        b.getPixels(pixels, 0, b.getWidth(), 0, 0, b.getWidth(), b.getHeight());
        return pixels;
    }

    @Test
    public void showsEachOrdersOwnQrCode() {
        logIn("13800000001", "123456");
        // the QR image address of each finished order's details, as the report page passes it on
        OrderQRCodeActivity a = open(call("reserveOrder/getReserveOrderDetail?reserveOrderId=RO20240510000001", null).getAsJsonObject().get("qrUrl").getAsString());
        int[] first = shown(a);
        int[] second = shown(open(call("reserveOrder/getReserveOrderDetail?reserveOrderId=RO20240715000003", null).getAsJsonObject().get("qrUrl").getAsString()));
        // Different pixels show each order's own code is loaded, not the one shown before.
        assertFalse(Arrays.equals(first, second));
        a.findViewById(R.id.btn_save_qr_code).performClick();
        assertEquals("保存成功", toast());
    }

    @Test
    public void withoutAnImageSavingSaysTheAddressIsWrong() {
        // An empty address leaves the view without a bitmap.
        OrderQRCodeActivity a = open("");
        a.findViewById(R.id.btn_save_qr_code).performClick();
        // The toast is posted after the click, so it needs a short settle.
        settle(50);
        assertEquals("二维码地址有误,请稍后重试!", toast());
    }
}
