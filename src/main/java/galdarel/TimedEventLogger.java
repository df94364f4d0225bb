/*
 * Converts each begin time into an elapsed duration (current wall-clock milliseconds minus
 * beginTime) and forwards the event id, that duration and, where given, an error message to the
 * object that zzj.a returns for the owner.
 */
package galdarel;

import com.google.android.gms.ads.internal.zzj;

import app.stub.TimedEventSink;

public final class TimedEventLogger implements TimedEventSink {
    public final zzj owner;

    @Override
    public final void logTimedEventWithMessage(int event, long beginTime, String errorMessage) {
        zzj.a(this.owner).e(event, System.currentTimeMillis() - beginTime, errorMessage);
    }

    @Override
    public final void logTimedEvent(int event, long beginTime) {
        zzj.a(this.owner).d(event, System.currentTimeMillis() - beginTime);
    }

    public TimedEventLogger(zzj owner) {
        this.owner = owner;
    }
}
