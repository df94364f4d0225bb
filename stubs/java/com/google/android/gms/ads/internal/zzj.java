// Stand-in for the Google Mobile Ads owner of a TimedEventLogger: its event logger keeps what it was told.
package com.google.android.gms.ads.internal;

import java.util.ArrayList;
import java.util.List;

public class zzj {
    public final EventLog log = new EventLog();

    public static EventLog a(zzj owner) {
        return owner.log;
    }

    public static class EventLog {
        public final List<String> entries = new ArrayList<>();

        public void d(int event, long elapsedMillis) {
            entries.add(event + " " + elapsedMillis);
        }

        public void e(int event, long elapsedMillis, String message) {
            entries.add(event + " " + elapsedMillis + " " + message);
        }
    }
}
