// Stand-in for the Google Mobile Ads owner of TouchForwarder and UrlLoadTask: its touch signals, WebView,
// the Future of the signals and the URL; it hands back what it was given.
package com.google.android.gms.ads.internal;

import android.webkit.WebView;

import com.google.android.gms.internal.ads.t4_2;

import java.util.concurrent.Future;

public class zzt {
    public t4_2 signals;
    public WebView webView;
    public Future<t4_2> signalsFuture;
    public String url;

    public static t4_2 t3(zzt owner) {
        return owner.signals;
    }

    public static WebView s3(zzt owner) {
        return owner.webView;
    }

    public static Future<t4_2> x3(zzt owner) {
        return owner.signalsFuture;
    }

    public static void y3(zzt owner, t4_2 signals) {
        owner.signals = signals;
    }

    public String zzp() {
        return url;
    }
}
