/*
 * Touch listener that passes every touch event to the owner's t3 target when that target exists,
 * and always returns false so the touched view still handles the event itself.
 */
package galdarel;

import android.view.MotionEvent;
import android.view.View;

import com.google.android.gms.ads.internal.zzt;

public final class TouchForwarder implements View.OnTouchListener {
    public final zzt owner;

    @Override
    public final boolean onTouch(View v, MotionEvent event) {
        if (zzt.t3(this.owner) != null) {
            zzt.t3(this.owner).d(event);
        }
        return false;
    }

    public TouchForwarder(zzt owner) {
        this.owner = owner;
    }
}
