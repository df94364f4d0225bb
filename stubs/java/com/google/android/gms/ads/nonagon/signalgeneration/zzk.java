// Stand-in for the Google Mobile Ads owner of a SignalCache: its size limit and the list of evicted pairs.
package com.google.android.gms.ads.nonagon.signalgeneration;

import android.util.Pair;

import java.util.ArrayList;
import java.util.List;

public class zzk {
    public final int limit;
    public final List<Pair<String, String>> evicted = new ArrayList<>();

    public zzk(int limit) {
        this.limit = limit;
    }

    public static int a(zzk owner) {
        return owner.limit;
    }

    public static List<Pair<String, String>> b(zzk owner) {
        return owner.evicted;
    }
}
