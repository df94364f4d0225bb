/*
 * Background task that waits briefly for a pending result from the owner, stores it back on the
 * owner, then reads a URL from the owner and loads it on the UI thread into the owner's s3 target.
 * doInBackground runs on a worker thread and onPostExecute on the main thread, so the blocking
 * wait never stalls the UI.
 */
package galdarel;

import android.os.AsyncTask;

import com.google.android.gms.ads.internal.util.client.zzm;
import com.google.android.gms.ads.internal.zzq;
import com.google.android.gms.ads.internal.zzt;
import com.google.android.gms.internal.ads.t4_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class UrlLoadTask extends AsyncTask {
    public final zzt owner;

    public UrlLoadTask(zzt owner, zzq requestInfo) {
        this.owner = owner;
    }

    public final String waitForUrl(Void... voidArr) {
        try {
            // Blocks the worker for at most 1000 ms. On interruption, failure or timeout the error
            // is logged and y3 is skipped, but zzp is still read and returned.
            zzt.y3(this.owner, (t4_2) zzt.x3(this.owner).get(1000, TimeUnit.MILLISECONDS));
        } catch (InterruptedException | ExecutionException e) {
            zzm.zzk("", e);
        } catch (TimeoutException e2) {
            zzm.zzk("", e2);
        }
        return this.owner.zzp();
    }

    @Override
    public final Object doInBackground(Object[] voidArr) {
        return waitForUrl((Void[]) voidArr);
    }

    @Override
    public final void onPostExecute(Object obj) {
        String url = (String) obj;
        // Loading happens only when both the target and the URL are non-null, so a null from zzp
        // is silently ignored.
        if (zzt.s3(this.owner) != null && url != null) {
            zzt.s3(this.owner).loadUrl(url);
        }
    }
}
