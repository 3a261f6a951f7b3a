/*
 * Checks that starting LocationManager requests LocationService, and that the service stores one
 * device fix in MMKV under "location" as a MapLocationEntity. Each test plants a fix with
 * AMapLocationClient.setDeviceLocation and drives the service through Robolectric. Both the
 * planted fix and the manager singleton are reset around every test, so no state passes from one
 * test to the next.
 */
package com.alneza.huijiance.misc;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import java.lang.reflect.Field;

import com.alneza.huijiance.AppTest;
import com.alneza.huijiance.HuijianceApp;
import com.alneza.huijiance.data.MapLocationEntity;
import com.alneza.huijiance.location.LocationManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationClient;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ServiceController;

import com.alneza.huijiance.location.LocationService;

public class LocationTest extends AppTest {

    /**
     * Nulling the static field makes getInstance build a new manager for this test's application.
     */
    @Before
    public void freshManager() throws Exception {
        // the manager is a process-wide singleton holding the first caller's context
        Field instance = LocationManager.class.getDeclaredField("mInstance");
        instance.setAccessible(true);
        instance.set(null, null);
    }

    /**
     * Clearing the planted fix stops it from reaching the next test.
     */
    @After
    public void noFix() {
        AMapLocationClient.setDeviceLocation(null);
    }

    /**
     * Robolectric only records a started service, so the helper builds the service from the
     * recorded intent and runs create and a first start. It then waits 200 ms for the fix to be
     * stored. The controller is returned so a test can send the running service another start.
     */
    private ServiceController<LocationService> fix(double lat, double lon, String adCode) {
        AMapLocation fix = new AMapLocation(lat, lon);
        fix.setProvince("陕西省");
        fix.setCity("西安市");
        fix.setAdCode(adCode);
        fix.setAddress("陕西省西安市雁塔区科技路10号");
        fix.setAoiName("科技园");
        AMapLocationClient.setDeviceLocation(fix);
        LocationManager.getInstance(app).start();
        Intent asked = shadowOf(app).getNextStartedService();
        assertEquals(LocationService.class.getName(), asked.getComponent().getClassName());
        // The arguments are flags 0 and start id 1. A later start uses a new id.
        ServiceController<LocationService> service = Robolectric.buildService(LocationService.class, asked).create().startCommand(0, 1);
        settle(200);
        return service;
    }

    private static MapLocationEntity stored() {
        return HuijianceApp.Companion.getMmkv().decodeParcelable("location", MapLocationEntity.class);
    }

    @Test
    public void oneFixIsStoredForTheScreens() {
        // The stored city code is the area code with its last two digits set to 00, so 610113
        // becomes 610100. The nearby name comes from the fix's AOI name.
        fix(34.2317, 108.8869, "610113");
        MapLocationEntity stored = stored();
        assertEquals("西安市", stored.getCity());
        assertEquals("610100", stored.getCityCode());
        assertEquals(34.2317, stored.getLat(), 1e-6);
        assertEquals("科技园", stored.getNear());
    }

    @Test
    public void aFixAtZeroIsNotStored() {
        // A fix at 0,0 leaves the "location" key unwritten, so the lookup returns null.
        fix(0, 0, "610113");
        assertNull(stored());
    }

    @Test
    public void aFixWithoutAnAreaCodeIsStored() {
        // An empty area code is stored as it is, not refused, and the city code comes out empty.
        fix(34.2317, 108.8869, "");
        assertEquals("", stored().getCityCode());
    }

    @Test
    public void aSecondStartOfTheRunningServiceTakesANewFix() {
        // The same running service is started again with start id 2 and a moved fix. The stored
        // latitude must change, so a repeat start has to read the location again rather than reuse
        // the first fix.
        ServiceController<LocationService> service = fix(34.2317, 108.8869, "610113");
        AMapLocation moved = new AMapLocation(34.3416, 108.9398);
        moved.setAdCode("610102");
        AMapLocationClient.setDeviceLocation(moved);
        service.startCommand(0, 2);
        settle(200);
        assertEquals(34.3416, stored().getLat(), 1e-6);
    }
}
