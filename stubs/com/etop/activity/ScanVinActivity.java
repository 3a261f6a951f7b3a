/*
 * Stand-in for the eTop VIN SDK's scanner activity (vendor AAR, not served). The kernel's licence
 * check refuses (no key ships), so it recognises nothing: it closes at once with RESULT_CANCELED
 * and no "vinResult". It must be declared in the app's manifest, as the SDK's AAR would have.
 */
package com.etop.activity;

import android.app.Activity;
import android.os.Bundle;

public class ScanVinActivity extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setResult(RESULT_CANCELED);
        finish();
    }
}
