/*
 * Walks the order-entry screen through each way a customer fills it in: the package price, VIN
 * entry by typing or by a photo, model, address, time and protocol, and single and batch submits.
 * Every test logs in and opens the screen with startInput, which sets the package id, type, price
 * and discount. Other screens are never really run: answer takes the intent the order screen
 * started last and replies with a chosen result. The two submit tests then ask the server
 * directly, through the client or call, to confirm what was stored.
 */
package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.R;
import com.alneza.huijiance.data.CarSeriesData;
import com.alneza.huijiance.data.MyOrderDetailsResponse;
import com.alneza.huijiance.ui.BrowserActivity;
import com.alneza.huijiance.ui.CarTypeSelectActivity;
import com.alneza.huijiance.ui.PaymentResultActivity;
import com.alneza.huijiance.ui.mine.address.CommonlyUsedAddressListActivity;
import com.alneza.huijiance.ui.order.InputOrderActivity;
import com.alneza.huijiance.ui.order.map.SelectInputOrderAddressActivity;
import com.alneza.huijiance.widget.CustomScanVinActivity;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.help.Tip;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import javax.imageio.ImageIO;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;

/** The order screen's jobs, each reached as a person reaches it. */
public class InputOrderTest extends OrderEntryBase {

    @Test
    public void showsThePackagePriceWithItsDiscount() throws Exception {
        logIn("13800000001", "123456");
        // package 3: 299 less 30 discount less the 20 coupon that fits
        InputOrderActivity a = startInput("3", 2, "249.00", "50.00");
        // The price shown is the "249.00" extra formatted as a double, "249.0". The discount
        // "50.00" becomes "已优惠 ￥50.0". Type 2 shows the offline label.
        assertEquals("249.0", text(a, R.id.tv_price));
        assertEquals("已优惠 ￥50.0", text(a, R.id.tv_discount));
        assertEquals("线下检测", text(a, R.id.tv_set_meal_type));
    }

    @Test
    public void typedVinOfAnOrderedCarAsksToGoOn() throws Exception {
        logIn("13800000001", "123456");
        InputOrderActivity a = startInput("3", 2, "249.00", "50.00");
        ((EditText) a.findViewById(R.id.et_vin)).setText("lhgcv1652n0998877");
        settle(800);
        // After the settle, the field reads the uppercased VIN. The server already has an order
        // for this VIN, so a dialog asks whether to go on; its message holds that order's time and
        // the VIN.
        assertEquals("LHGCV1652N0998877", text(a, R.id.et_vin));
        assertEquals("您于 2024-11-20 14:00:00 下单 LHGCV1652N0998877 的车,确定是否继续下单?", dialogMessage());
    }

    @Test
    public void photoIsReadForItsVinAndARecommendedModelIsPicked() throws Exception {
        logIn("13800000001", "123456");
        InputOrderActivity a = startInput("3", 2, "249.00", "50.00");
        click(a, R.id.iv_scan_place_an_order);
        // a JPEG photo whose text (its comment segment, FF FE) carries the VIN
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        // A plain 64×48 JPEG gets a comment segment inserted after its first two bytes, the
        // start-of-image marker. The VIN sits inside the photo as text rather than pixels.
        ImageIO.write(new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB), "jpg", jpeg);
        byte[] image = jpeg.toByteArray();
        byte[] comment = "plate LSVAM4187M2123456".getBytes(StandardCharsets.ISO_8859_1);
        ByteArrayOutputStream withComment = new ByteArrayOutputStream();
        withComment.write(image, 0, 2);
        // The segment length is big-endian and counts its own two bytes: 23 comment bytes + 2 =
        // 25. The high byte is written as 0, so this only works for comments under 254 bytes.
        withComment.write(new byte[]{(byte) 0xFF, (byte) 0xFE, 0, (byte) (comment.length + 2)});
        withComment.write(comment);
        withComment.write(image, 2, image.length - 2);
        File photo = new File(app.getCacheDir(), "car.jpg");
        Files.write(photo.toPath(), withComment.toByteArray());
        Intent started = answer(a, Activity.RESULT_OK,
                new Intent().putExtra("is_customer", true).putExtra("image_local", photo.getPath()));
        assertEquals(CustomScanVinActivity.class.getName(), started.getComponent().getClassName());
        settle(1500);
        assertEquals("LSVAM4187M2123456", text(a, R.id.et_vin));
        // Once the VIN is read, a card of two recommended models appears.
        assertEquals(View.VISIBLE, a.findViewById(R.id.cv_recommend_models).getVisibility());
        RecyclerView rv = a.findViewById(R.id.rv_recommend_models);
        assertEquals(2, rv.getAdapter().getItemCount());
        // rows can be picked in batch mode
        click(a, R.id.ifv_batch_input);
        // Batch mode is turned on first and the second row is clicked. The chosen model's name
        // goes into tv_model_type as text and its code goes into the tag.
        clickRow(rv, 1);
        assertEquals("大众 朗逸 2023款 1.5L 自动满逸版", text(a, R.id.tv_model_type));
        assertEquals("M0002", a.findViewById(R.id.tv_model_type).getTag());
    }

    @Test
    public void carModelComesBackFromTheModelScreen() throws Exception {
        logIn("13800000001", "123456");
        InputOrderActivity a = startInput("5", 3, "1899.00", "100.00");
        click(a, R.id.tv_model_type);
        Intent started = answer(a, Activity.RESULT_OK,
                new Intent().putExtra("data", new CarSeriesData("大众 帕萨特 2022款 330TSI 精英版", "M0003")));
        assertEquals(CarTypeSelectActivity.class.getName(), started.getComponent().getClassName());
        // The order screen opens the model screen with isDetect false and its own package id,
        // unlike the picker test, which sets isDetect true.
        assertEquals(false, started.getBooleanExtra("isDetect", true));
        assertEquals("5", started.getStringExtra("setmealId"));
        assertEquals("大众 帕萨特 2022款 330TSI 精英版", text(a, R.id.tv_model_type));
        assertEquals("M0003", a.findViewById(R.id.tv_model_type).getTag());
    }

    @Test
    public void mapAddressGivesTheFeeOfTheNearestServicePoint() throws Exception {
        logIn("13800000001", "123456");
        InputOrderActivity a = startInput("5", 3, "1899.00", "100.00");
        click(a, R.id.iv_map);
        Tip tip = new Tip();
        tip.setAdcode("610113");
        tip.setAddress("西安市雁塔区科技路北");
        tip.setPostion(new LatLonPoint(34.2500, 108.8869));
        // The map screen answers with a Tip holding adcode "610113", an address and a position.
        Intent started = answer(a, Activity.RESULT_OK, new Intent().putExtra("data", tip));
        assertEquals(SelectInputOrderAddressActivity.class.getName(), started.getComponent().getClassName());
        settle(1000);
        assertEquals("西安市雁塔区科技路10号检测中心", text(a, R.id.tv_address_start));
        assertEquals("西安市雁塔区科技路北", text(a, R.id.tv_address_end));
        assertEquals("610100", a.findViewById(R.id.tv_address_end).getTag());
        // The start becomes the service point's address. The end keeps the Tip's address but its
        // tag holds "610100", not the Tip's adcode. The distance is kept in the tag as "2.0" and
        // shown as "(2.0km)" beside a fee of ￥4.00.
        assertEquals("2.0", a.findViewById(R.id.tv_distance).getTag());
        assertEquals("(2.0km)", text(a, R.id.tv_distance));
        assertEquals("￥4.00", text(a, R.id.tv_distance_fee));
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_distance_fee).getVisibility());
        // the fee title explains the fee
        click(a, R.id.tv_title_fee);
        // Tapping the fee title adds a dialog fragment tagged "fee_dialog".
        assertTrue(a.getSupportFragmentManager().findFragmentByTag("fee_dialog").isAdded());
    }

    @Test
    public void commonlyUsedAddressFillsContactAndFee() throws Exception {
        logIn("13800000001", "123456");
        InputOrderActivity a = startInput("3", 2, "249.00", "50.00");
        click(a, R.id.tv_select_address);
        Tip tip = new Tip();
        // The Tip's ID carries "name,phone". The order screen splits it at the comma into the
        // contact and phone fields.
        tip.setID("王五,13900000009");
        tip.setAdcode("610100");
        tip.setAddress("西安市雁塔区科技路10号");
        tip.setPostion(new LatLonPoint(34.2317, 108.8869));
        Intent started = answer(a, Activity.RESULT_OK, new Intent().putExtra("data", tip));
        assertEquals(CommonlyUsedAddressListActivity.class.getName(), started.getComponent().getClassName());
        // The address list is opened with is_from_select true.
        assertTrue(started.getBooleanExtra("is_from_select", false));
        settle(1000);
        assertEquals("王五", text(a, R.id.et_contact));
        assertEquals("13900000009", text(a, R.id.et_phone));
        assertEquals("西安市雁塔区科技路10号", text(a, R.id.tv_address_end));
        // For this address the distance tag reads "0.0".
        assertEquals("0.0", a.findViewById(R.id.tv_distance).getTag());
    }

    @Test
    public void appointmentTimeIsPicked() throws Exception {
        logIn("13800000001", "123456");
        InputOrderActivity a = startInput("3", 2, "249.00", "50.00");
        click(a, R.id.tv_time);
        Dialog picker = ShadowDialog.getLatestDialog();
        // The picker's buttons are matched by label anywhere in the dialog's view tree. The test
        // checks only the shape of the result, yyyy-MM-dd HH:mm, because the picked time is not
        // fixed.
        clickButton(picker.getWindow().getDecorView(), "确定");
        settle(200);
        assertTrue(text(a, R.id.tv_time), text(a, R.id.tv_time).matches("\\d{4}-\\d{2}-\\d{2} \\d{2}:\\d{2}"));
    }

    @Test
    public void protocolIsAgreedOnTheContractPage() throws Exception {
        logIn("13800000001", "123456");
        InputOrderActivity a = startInput("3", 2, "249.00", "50.00");
        click(a, R.id.tv_detect_protocol);
        // The contract page answers RESULT_OK with no data. That alone marks the protocol as
        // agreed: the check image switches to the light guide point.
        Intent started = answer(a, Activity.RESULT_OK, null);
        assertEquals(BrowserActivity.class.getName(), started.getComponent().getClassName());
        assertTrue(started.getBooleanExtra("isAgreeProtocol", false));
        ImageView check = a.findViewById(R.id.cb_detect_protocol);
        assertEquals(R.mipmap.ic_guide_point_light, shadowOf(check.getDrawable()).getCreatedFromResId());
    }

    @Test
    public void singleOnlineOrderIsPaidAndItsResultShown() throws Exception {
        logIn("13800000001", "123456");
        // Package "1" is type 1, an online package, so the address card is not shown.
        InputOrderActivity a = startInput("1", 1, "69.00", "30.00");
        assertTrue(!a.findViewById(R.id.tv_address_end).isShown()); // online: no address card
        click(a, R.id.tv_model_type);
        answer(a, Activity.RESULT_OK, new Intent().putExtra("data", new CarSeriesData("丰田 卡罗拉", "M0004")));
        ((EditText) a.findViewById(R.id.et_vin)).setText("LFMAP86C1P0000001");
        ((EditText) a.findViewById(R.id.et_contact)).setText("张三");
        ((EditText) a.findViewById(R.id.et_phone)).setText("13800000001");
        // The settle after typing gives the VIN field's handling time to run before submit.
        settle(300);
        click(a, R.id.tv_submit_orders);
        settle(1000);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(PaymentResultActivity.class.getName(), result.getComponent().getClassName());
        // The result screen gets 1 here and 2 for the batch submit, along with the package id and
        // the order id.
        assertEquals(1, result.getIntExtra("data", -1));
        assertEquals("1", result.getStringExtra("set_meal_id"));
        String orderId = result.getStringExtra("reserve_order_id");
        // Reads the stored order back through ClientService and blocks on the suspend call, to
        // prove the typed VIN reached the server.
        MyOrderDetailsResponse order = (MyOrderDetailsResponse) BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, cont) -> client().getMyOrderDetails(orderId, cont));
        assertEquals("LFMAP86C1P0000001", order.getVin());
    }

    @Test
    public void batchOrderPlacesOneOrderPerCar() throws Exception {
        logIn("13800000001", "123456");
        InputOrderActivity a = startInput("3", 2, "249.00", "50.00");
        click(a, R.id.tv_select_address);
        Tip tip = new Tip();
        tip.setID("张三,13800000001");
        tip.setAdcode("610100");
        tip.setAddress("西安市雁塔区科技路10号");
        tip.setPostion(new LatLonPoint(34.2317, 108.8869));
        answer(a, Activity.RESULT_OK, new Intent().putExtra("data", tip));
        click(a, R.id.tv_model_type);
        answer(a, Activity.RESULT_OK, new Intent().putExtra("data", new CarSeriesData("大众 朗逸", "M0001")));
        // The batch counter is hidden until batch mode is on, then starts at 2.
        assertEquals(View.GONE, a.findViewById(R.id.tv_batch_count).getVisibility());
        click(a, R.id.ifv_batch_input);
        assertEquals(View.VISIBLE, a.findViewById(R.id.tv_batch_count).getVisibility());
        assertEquals("2", text(a, R.id.tv_batch_count));
        click(a, R.id.iv_plus);
        click(a, R.id.iv_plus);
        click(a, R.id.iv_less);
        // The count goes 2 +1 +1 −1 = 3, and the price becomes 3 × 249.0 = 747.0.
        assertEquals("3", text(a, R.id.tv_batch_count));
        assertEquals("747.0", text(a, R.id.tv_price));
        click(a, R.id.tv_submit_orders);
        settle(1000);
        Intent result = shadowOf(a).getNextStartedActivity();
        assertEquals(PaymentResultActivity.class.getName(), result.getComponent().getClassName());
        assertEquals(2, result.getIntExtra("data", -1));
        // A batch submit returns one comma-separated order id per car: three ids.
        assertEquals(3, result.getStringExtra("reserve_order_id").split(",").length);
        // the seeded 5000.00 less the 747.0 shown
        assertEquals("4253.00", call("account/getAccountInfo", null).getAsJsonObject().get("balanceAccount").getAsString());
    }

    /**
     * Walks the view tree depth-first and clicks each Button whose text equals the label. It does
     * not stop at the first match, so matching buttons in the same tree are all clicked.
     */
    static void clickButton(View v, String label) {
        if (v instanceof Button && label.equals(((Button) v).getText().toString())) {
            v.performClick();
        } else if (v instanceof android.view.ViewGroup) {
            android.view.ViewGroup g = (android.view.ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) clickButton(g.getChildAt(i), label);
        }
    }
}
