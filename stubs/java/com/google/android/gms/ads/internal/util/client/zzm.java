// Stand-in for the Google Mobile Ads client logger: writes the message and throwable to the Android log.
package com.google.android.gms.ads.internal.util.client;

import android.util.Log;

public class zzm {
    public static void zzk(String message, Throwable throwable) {
        Log.e("Ads", message, throwable);
    }
}
