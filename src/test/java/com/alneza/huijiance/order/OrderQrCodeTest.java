package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.R;
import com.alneza.huijiance.stub.StubServer;
import com.alneza.huijiance.ui.order.OrderQRCodeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;

import javax.imageio.ImageIO;

/** The QR code screen as the report page opens it (OrderQRCodeActivity.startAc with the QR image URL). */
public class OrderQrCodeTest extends AppTest {

    private OrderQRCodeActivity open(String url) {
        // The report page (BrowserActivity) is the caller: an activity context.
        OrderQRCodeActivity.Companion.startAc(Robolectric.buildActivity(Activity.class).setup().get(), url);
        Intent intent = nextStarted();
        OrderQRCodeActivity a = Robolectric.buildActivity(OrderQRCodeActivity.class, intent).setup().get();
        ImageView qr = a.findViewById(R.id.iv_qr_code);
        for (int i = 0; i < 30 && !url.isEmpty() && !(qr.getDrawable() instanceof BitmapDrawable); i++) settle(100);
        return a;
    }

    /** A QR-like black and white PNG, put into the stand-in's object store; its URL. */
    private static String uploadPng() throws Exception {
        BufferedImage image = new BufferedImage(180, 180, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 180; x++) {
            for (int y = 0; y < 180; y++) image.setRGB(x, y, ((x / 20 + y / 20) % 2 == 0) ? 0 : 0xFFFFFF);
        }
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        ImageIO.write(image, "png", png);
        String url = StubServer.start() + "oss/qr/RO20240510000001.png";
        HttpURLConnection c = (HttpURLConnection) new URL(url).openConnection();
        c.setRequestMethod("PUT");
        c.setDoOutput(true);
        try (OutputStream out = c.getOutputStream()) {
            out.write(png.toByteArray());
        }
        assertEquals(200, c.getResponseCode());
        return url;
    }

    @Test
    public void showsTheQrImageFromItsUrl() throws Exception {
        // Saving it is not tested here: the JVM refuses Robolectric's closing of the MediaStore
        // output stream (java.io is not opened to it).
        OrderQRCodeActivity a = open(uploadPng());
        ImageView qr = a.findViewById(R.id.iv_qr_code);
        assertTrue(qr.getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void withoutAnImageSavingSaysTheAddressIsWrong() {
        OrderQRCodeActivity a = open("");
        a.findViewById(R.id.btn_save_qr_code).performClick();
        settle(50);
        assertEquals("二维码地址有误,请稍后重试!", toast());
    }
}
