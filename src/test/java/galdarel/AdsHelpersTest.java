/*
 * Exercises four helpers that each work through an owner object: a size-limited cache that reports
 * evictions, a logger of elapsed times, a touch listener that forwards events, and a background
 * task that loads a URL. Robolectric supplies the Android classes and a main looper that the URL
 * tests drain before asserting.
 */
package galdarel;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.util.Pair;
import android.view.MotionEvent;
import android.webkit.WebView;

import ads.signal.SignalCache;

import com.google.android.gms.ads.internal.zzj;
import com.google.android.gms.ads.internal.zzq;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.ads.nonagon.signalgeneration.zzk;
import com.google.android.gms.internal.ads.t4_2;

import java.util.List;
import java.util.concurrent.CompletableFuture;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AdsHelpersTest {
    @Test
    public void signalCacheRecordsAndEvictsTheEldestPastTheLimit() {
        // With 2 passed here, two entries fit and the third put evicts one.
        zzk owner = new zzk(2);
        SignalCache cache = new SignalCache(owner);
        cache.put("a", new Pair<>("x", "1"));
        cache.put("b", new Pair<>("y", "2"));
        assertTrue(owner.evicted.isEmpty());

        cache.put("c", new Pair<>("z", "3"));
        // The eldest key is reported paired with the second element of its value, so a with
        // ("x","1") becomes ("a","1"); b and c keep insertion order.
        assertEquals(List.of(new Pair<>("a", "1")), owner.evicted);
        assertEquals(List.of("b", "c"), List.copyOf(cache.keySet()));
    }

    @Test
    public void timedEventLoggerReportsTheElapsedTime() {
        zzj owner = new zzj();
        TimedEventLogger logger = new TimedEventLogger(owner);
        // Begin times lie 250 and 400 ms in the past, so the logged elapsed values must reach at
        // least those.
        logger.logTimedEvent(7, System.currentTimeMillis() - 250);
        logger.logTimedEventWithMessage(8, System.currentTimeMillis() - 400, "failed");

        // Entries read event, elapsed ms and, for the message variant, the message, all
        // space-separated, for example "8 412 failed".
        assertElapsed(owner.log.entries.get(0), "7 (\\d+)", 250);
        assertElapsed(owner.log.entries.get(1), "8 (\\d+) failed", 400);
    }

    private static void assertElapsed(String entry, String pattern, long least) {
        Matcher m = Pattern.compile(pattern).matcher(entry);
        assertTrue(entry, m.matches());
        long elapsed = Long.parseLong(m.group(1));
        // The upper bound of least plus 5000 ms allows a slow machine yet rejects a raw timestamp
        // logged in place of a difference.
        assertTrue(entry, elapsed >= least && elapsed < least + 5000);
    }

    @Test
    public void touchForwarderForwardsWithoutConsuming() {
        zzt owner = new zzt();
        TouchForwarder forwarder = new TouchForwarder(owner);
        MotionEvent event = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 12, 34, 0);
        // With owner.signals unset, onTouch still returns false without failing.
        assertFalse(forwarder.onTouch(null, event));

        owner.signals = new t4_2();
        // Once signals exist the event reaches them with its coordinates, yet onTouch still does
        // not consume it.
        assertFalse(forwarder.onTouch(null, event));
        assertEquals(1, owner.signals.touches.size());
        assertEquals(12f, owner.signals.touches.get(0).getX(), 0f);
    }

    private static WebView runUrlLoadTask(zzt owner) throws Exception {
        owner.webView = new WebView(RuntimeEnvironment.getApplication());
        // get waits for the background part; idling the main looper then runs work posted to the
        // main thread before the WebView is inspected.
        UrlLoadTask task = new UrlLoadTask(owner, new zzq());
        task.execute((Object[]) new Void[0]);
        task.get();
        shadowOf(Looper.getMainLooper()).idle();
        return owner.webView;
    }

    @Test
    public void urlLoadTaskLoadsTheUrlOnceTheSignalsArrive() throws Exception {
        zzt owner = new zzt();
        t4_2 signals = new t4_2();
        // A completed future lets the task's wait return at once with these signals.
        owner.signalsFuture = CompletableFuture.completedFuture(signals);
        owner.url = "https://ads.test/page";

        WebView webView = runUrlLoadTask(owner);
        assertSame(signals, owner.signals);
        assertEquals("https://ads.test/page", shadowOf(webView).getLastLoadedUrl());
    }

    @Test
    public void urlLoadTaskLoadsNothingWithoutAUrl() throws Exception {
        zzt owner = new zzt();
        owner.signalsFuture = CompletableFuture.completedFuture(new t4_2());

        // With owner.url left null the task still completes, but no URL reaches the WebView.
        assertNull(shadowOf(runUrlLoadTask(owner)).getLastLoadedUrl());
    }
}
