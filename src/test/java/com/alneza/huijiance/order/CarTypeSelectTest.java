/*
 * Drives the car-model picker through both ways of choosing a model and checks what it hands back.
 * Each test logs in and opens the picker with start. One test walks the brand, series and
 * year-model lists in turn. The other goes out to the name search, feeds that screen's result back
 * into the picker by hand, and only then reads the picker's own result. Both paths end with
 * RESULT_OK and a CarSeriesData under the "data" extra.
 */
package com.alneza.huijiance.order;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.R;
import com.alneza.huijiance.data.CarSeriesData;
import com.alneza.huijiance.ui.CarSearchActivity;
import com.alneza.huijiance.ui.CarTypeSelectActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowActivity;

/** Picking the car model: brand, series, model by year; or a search by name with its history. */
public class CarTypeSelectTest extends OrderEntryBase {

    /**
     * Opens the picker with isDetect true and package id "3", and settles 500 ms before returning
     * so callers can read the brand list at once.
     */
    private CarTypeSelectActivity start() {
        Intent intent = new Intent(app, CarTypeSelectActivity.class).putExtra("isDetect", true).putExtra("setmealId", "3");
        CarTypeSelectActivity a = Robolectric.buildActivity(CarTypeSelectActivity.class, intent).setup().get();
        settle(500);
        return a;
    }

    @Test
    public void brandSeriesAndModelByYearAreHandedBack() throws Exception {
        logIn("13800000001", "123456");
        CarTypeSelectActivity a = start();
        RecyclerView brands = a.findViewById(R.id.rv_car_type_select);
        // Rows are clicked by position, so the expected code and text below hold only while the
        // brand list keeps four rows in this order.
        assertEquals(4, brands.getAdapter().getItemCount());
        clickRow(brands, 2); // 大众, after 本田 and 比亚迪 under B
        // Picking a brand shows the series panel. Each list below is counted before its row is
        // clicked, so a wrong list fails before a wrong pick can.
        assertEquals(View.VISIBLE, a.findViewById(R.id.cl_car_series).getVisibility());
        RecyclerView series = a.findViewById(R.id.rv_car_series);
        assertEquals(2, series.getAdapter().getItemCount());
        clickRow(series, 0); // 朗逸
        RecyclerView models = a.findViewById(R.id.rv_car_type);
        assertEquals(2, models.getAdapter().getItemCount());
        clickRow(models, 1); // the 2021 model, after the newer year
        ShadowActivity shadow = shadowOf(a);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        // The picker finishes with a parcelable model whose text joins brand, series and model
        // name with single spaces.
        CarSeriesData picked = shadow.getResultIntent().getParcelableExtra("data");
        assertEquals("M0001", picked.getCode());
        assertEquals("大众 朗逸 2021款 1.5L 自动舒适版", picked.getText());
    }

    @Test
    public void searchByNameKeepsTheTermAndHandsTheModelBack() throws Exception {
        logIn("13800000001", "123456");
        CarTypeSelectActivity a = start();
        // The search button starts a separate search screen. The test builds that screen from the
        // exact intent the picker started, so its extras arrive unchanged.
        click(a, R.id.tv_search_car_type_select);
        Intent searchIntent = shadowOf(a).getNextStartedActivity();
        assertEquals(CarSearchActivity.class.getName(), searchIntent.getComponent().getClassName());
        CarSearchActivity search = Robolectric.buildActivity(CarSearchActivity.class, searchIntent).setup().get();
        EditText et = search.findViewById(R.id.et_search_car);
        et.setText("帕萨特");
        // The keyboard's search action runs the search. The term is then kept in MMKV under
        // "search_history", which here holds just this one term.
        et.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(800);
        assertEquals("帕萨特", HuijianceApp.Companion.getMmkv().decodeString("search_history"));
        RecyclerView history = search.findViewById(R.id.rv_search_history);
        assertEquals(1, history.getAdapter().getItemCount());
        RecyclerView results = search.findViewById(R.id.rv_search_result);
        assertEquals(1, results.getAdapter().getItemCount());
        clickRow(results, 0);
        assertEquals(Activity.RESULT_OK, shadowOf(search).getResultCode());
        // the search's answer goes back through the model screen
        shadowOf(a).receiveResult(searchIntent, Activity.RESULT_OK, shadowOf(search).getResultIntent());
        CarSeriesData picked = shadowOf(a).getResultIntent().getParcelableExtra("data");
        assertEquals("M0003", picked.getCode());
        assertEquals("大众 帕萨特 2022款 330TSI 精英版", picked.getText());
    }
}
