/*
 * Stand-in for the eTop VIN SDK's StreamUtil (vendor AAR, not served): copies a licence or model
 * file from the app's assets into its files dir, as the SDK expects to find them. A file missing
 * from the assets (none ship) is skipped and reported as false.
 */
package com.etop.utils;

import android.content.Context;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

public class StreamUtil {
    public static boolean initLicenseFile(Context context, String fileName) {
        File out = new File(context.getFilesDir(), fileName);
        try (InputStream in = context.getAssets().open(fileName); OutputStream os = new FileOutputStream(out)) {
            byte[] buf = new byte[8192];
            int n;
            while ((n = in.read(buf)) > 0) os.write(buf, 0, n);
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
