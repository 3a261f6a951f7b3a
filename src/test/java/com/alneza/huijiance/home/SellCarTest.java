/*
 * Checks SellCarActivity, whose intent carries a title that also selects the buy or sell data set.
 * With nothing stored it shows a default province; with a "location" entry in MMKV it shows that
 * province. Clicking the location starts ProvinceSelectActivity with the same title as "data". The
 * picked province comes back as an activity result, which updates the shown location and reloads
 * the dealer list.
 */
package com.alneza.huijiance.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.R;
import com.alneza.huijiance.data.MapLocationEntity;
import com.alneza.huijiance.ui.ProvinceSelectActivity;
import com.alneza.huijiance.ui.SellCarActivity;
import com.chad.library.adapter.base.BaseQuickAdapter;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** SellCarActivity as the home tab opens it, and the province pick it asks for. */
public class SellCarTest extends HomeBase {

    /**
     * Reads the province shown in the location field of either activity.
     */
    private static String location(Activity a) {
        return ((TextView) a.findViewById(R.id.tv_location)).getText().toString();
    }

    @Test
    public void buyCarPicksAProvinceOfferedOnlyForBuying() {
        SellCarActivity sell = Robolectric.buildActivity(SellCarActivity.class,
                SellCarActivity.Companion.newIntent(app, "我要买车")).setup().get();
        assertEquals("我要买车", ((TextView) sell.findViewById(R.id.tv_title)).getText().toString());
        assertEquals("陕西", location(sell)); // no stored location: buy/shaanxi.json
        RecyclerView dealers = sell.findViewById(R.id.recycler_view);
        assertEquals(2, dealers.getAdapter().getItemCount()); // its dealers in two brands

        sell.findViewById(R.id.tv_location).performClick();
        // The started intent is captured, not launched, so the picker can be built from it below.
        Intent ask = shadowOf(sell).getNextStartedActivity();
        assertEquals(ProvinceSelectActivity.class.getName(), ask.getComponent().getClassName());
        // The title is forwarded so the picker offers the provinces of the same mode.
        assertEquals("我要买车", ask.getStringExtra("data"));

        ProvinceSelectActivity pick = Robolectric.buildActivity(ProvinceSelectActivity.class, ask).setup().get();
        RecyclerView rv = pick.findViewById(R.id.rv_car_type_select);
        List<?> rows = ((BaseQuickAdapter<?, ?>) rv.getAdapter()).getData();
        // -1 marks "not found". The loop keeps the last matching index, and the assertion below
        // fails if Zhejiang isn't among the buying provinces.
        int zhejiang = -1;
        for (int i = 0; i < rows.size(); i++) {
            if ("浙江".equals(((ProvinceSelectActivity.ProvinceBean) rows.get(i)).getProvinceName())) zhejiang = i;
        }
        assertTrue("浙江 is offered for buying", zhejiang >= 0);
        clickRow(rv, zhejiang);
        assertTrue(pick.isFinishing());
        // Choosing a row must finish the picker with RESULT_OK and a result intent.
        assertEquals(Activity.RESULT_OK, shadowOf(pick).getResultCode());

        // The two activities were built separately, so the picker's result is handed to the sell
        // screen with receiveResult, using the original request intent.
        shadowOf(sell).receiveResult(ask, Activity.RESULT_OK, shadowOf(pick).getResultIntent());
        assertEquals("浙江", location(sell)); // buy/zhejiang.json opened
        // An exact 1080×1920 measure and layout makes the RecyclerView bind rows. Without it
        // findViewHolderForAdapterPosition would have no holder to return.
        dealers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY));
        dealers.layout(0, 0, 1080, 1920);
        View brand = dealers.findViewHolderForAdapterPosition(0).itemView;
        assertEquals("奔驰", ((TextView) brand.findViewById(R.id.tv_brand)).getText().toString());
        LinearLayout shops = brand.findViewById(R.id.layout_shop);
        // Each shop of a brand is added as a child view of layout_shop; Benz in Zhejiang has two.
        assertEquals(2, shops.getChildCount());
        assertEquals("杭州奔驰汽车示例4S店",
                ((TextView) shops.getChildAt(0).findViewById(R.id.tv_shop_name)).getText().toString());
        assertEquals("杭州市示例大道27号",
                ((TextView) shops.getChildAt(0).findViewById(R.id.tv_shop_address)).getText().toString());
    }

    @Test
    public void sellCarStartsAtTheStoredProvince() {
        // Stores a location whose province is "云南省". The screen is expected to show it as "云南",
        // without the trailing "省".
        HuijianceApp.Companion.getMmkv().encode("location",
                new MapLocationEntity("云南省", "昆明市", "530100", "", 25.04, 102.71, ""));
        SellCarActivity sell = Robolectric.buildActivity(SellCarActivity.class,
                SellCarActivity.Companion.newIntent(app, "我要卖车")).setup().get();
        assertEquals("云南", location(sell)); // sell/yunnan.json
        sell.findViewById(R.id.tv_location).performClick();
        ProvinceSelectActivity pick = Robolectric.buildActivity(ProvinceSelectActivity.class,
                shadowOf(sell).getNextStartedActivity()).setup().get();
        // The picker shows the full stored province name, "云南省", in its own location field.
        assertEquals("云南省", ((TextView) pick.findViewById(R.id.tv_location)).getText().toString());
    }
}
