// Stand-in for the Google Mobile Ads touch signals: records each touch it is given.
package com.google.android.gms.internal.ads;

import android.view.MotionEvent;

import java.util.ArrayList;
import java.util.List;

public class t4_2 {
    public final List<MotionEvent> touches = new ArrayList<>();

    public void d(MotionEvent event) {
        touches.add(MotionEvent.obtain(event));
    }
}
