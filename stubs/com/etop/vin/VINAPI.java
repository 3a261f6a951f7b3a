/*
 * Stand-in for the eTop VIN-recognition SDK's VINAPI (a vendor AAR no registry serves; its OCR
 * kernel is native). No licence ships with the app, so initVinKernal always refuses with a
 * licence error code, as the real kernel does without a valid licence; nothing is recognised.
 */
package com.etop.vin;

import android.content.Context;

public class VINAPI {
    /** The code initVinKernal answers: the licence file is missing or not valid. */
    public static final int ERROR_LICENSE = -10601;

    private static VINAPI instance;

    private VINAPI() { }

    public static synchronized VINAPI getVinInstance() {
        if (instance == null) instance = new VINAPI();
        return instance;
    }

    /** Returns 0 on success; always ERROR_LICENSE here, since no key ships. */
    public int initVinKernal(Context context) {
        return ERROR_LICENSE;
    }

    /** Sets the recognition mode; has no effect while the kernel isn't initialised. */
    public void VinSetRecogParam(int param) { }

    public void releaseKernal() { }
}
