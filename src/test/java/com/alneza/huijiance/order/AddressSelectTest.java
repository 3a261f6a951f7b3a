/*
 * Drives the order address picker under Robolectric after logging in as a fixed test account. The
 * first test checks the nearby-places list and the default city label, then opens the city dialog
 * by its fragment tag. It reads the adapter's backing list to find the 北京市 row by name and picks
 * it. It then types a query and checks that tapping the single tip ends the screen with RESULT_OK
 * and that Tip parcelled under the "data" extra. The second test checks that the city dialog does
 * not survive a rotation.
 */
package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.widget.EditText;

import androidx.fragment.app.DialogFragment;
import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.R;
import com.alneza.huijiance.data.ServiceCityResponse;
import com.alneza.huijiance.ui.order.map.SelectInputOrderAddressActivity;
import com.amap.api.services.help.Tip;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.List;

/** The address screen: places around the map centre, a city from the server's list, typed tips. */
public class AddressSelectTest extends OrderEntryBase {

    @Test
    public void placeInAnotherCityIsTypedAndHandedBack() throws Exception {
        logIn("13800000001", "123456");
        SelectInputOrderAddressActivity a = Robolectric.buildActivity(SelectInputOrderAddressActivity.class).setup().get();
        settle(500);
        RecyclerView places = a.findViewById(R.id.rv_area_around);
        assertTrue(places.getAdapter().getItemCount() > 0); // around the centre, 西安 without a fix
        assertEquals("西安", text(a, R.id.tv_select_city));

        click(a, R.id.tv_select_city);
        settle(800);
        DialogFragment dialog = (DialogFragment) a.getSupportFragmentManager().findFragmentByTag("select_city_dialog");
        RecyclerView cities = dialog.getView().findViewById(R.id.rv_city);
        @SuppressWarnings("unchecked")
        List<ServiceCityResponse> list = ((com.chad.library.adapter.base.BaseQuickAdapter<ServiceCityResponse, ?>) cities.getAdapter()).getData();
        assertEquals(3, list.size());
        // Searching by name keeps the test independent of the order the cities come back in;
        // beijing stays -1 only if no row has that name.
        int beijing = -1;
        for (int i = 0; i < list.size(); i++) if ("北京市".equals(list.get(i).getCityName())) beijing = i;
        clickRow(cities, beijing);
        // The label is expected to show the picked name with a trailing ellipsis, not the plain
        // name.
        assertEquals("北京市...", text(a, R.id.tv_select_city));

        ((EditText) a.findViewById(R.id.et_area_around)).setText("天安门");
        settle(300);
        // Typing into the search field alone replaces the nearby places with tips, here exactly
        // one match.
        assertEquals(1, places.getAdapter().getItemCount());
        clickRow(places, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(a).getResultCode());
        Tip tip = shadowOf(a).getResultIntent().getParcelableExtra("data");
        assertEquals("110101", tip.getAdcode());
        // The latitude is a double, so it is compared with a tolerance of 1e-6 rather than
        // exactly.
        assertEquals(39.9087, tip.getPoint().getLatitude(), 1e-6);
        assertTrue(tip.getAddress(), tip.getAddress().endsWith("天安门"));
    }

    @Test
    public void turningTheScreenClosesTheCityList() throws Exception {
        logIn("13800000001", "123456");
        SelectInputOrderAddressActivity a = Robolectric.buildActivity(SelectInputOrderAddressActivity.class).setup().get();
        click(a, R.id.tv_select_city);
        // rotate returns the recreated activity, and the dialog is looked up there, where it is
        // expected to be absent.
        assertNull(rotate(a).getSupportFragmentManager().findFragmentByTag("select_city_dialog"));
    }
}
