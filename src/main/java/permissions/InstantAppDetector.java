/*
 * Reports whether the app runs as an instant app, and caches the answer in static fields keyed on
 * the application context. The answer is recomputed whenever a different application context is
 * passed in.
 */
package permissions;

import android.content.Context;

import app.util.SdkVersions;

public class InstantAppDetector {
    public static Context appContext;
    public static Boolean cachedInstantApp;

    public static synchronized boolean isInstantApp(Context context) {
        synchronized (InstantAppDetector.class) {
            Context applicationContext = context.getApplicationContext();
            // The cache is used only when the same application context instance was seen before;
            // any other context falls through to recomputation.
            if (appContext != null && cachedInstantApp != null && appContext == applicationContext) {
                return cachedInstantApp.booleanValue();
            }
            // The old value is cleared before recomputing.
            cachedInstantApp = null;
            // On API 26 and above, PackageManager answers directly. Older versions infer
            // instant-app mode from whether the instant-apps runtime class can be loaded.
            if (SdkVersions.isAtLeastO()) {
                cachedInstantApp = Boolean.valueOf(applicationContext.getPackageManager().isInstantApp());
            } else {
                try {
                    context.getClassLoader().loadClass("com.google.android.instantapps.supervisor.InstantAppsRuntime");
                    cachedInstantApp = Boolean.valueOf(true);
                } catch (ClassNotFoundException e) {
                    cachedInstantApp = Boolean.valueOf(false);
                }
            }
            // The context is recorded only after the value is set, so a later call sees a
            // consistent pair.
            appContext = applicationContext;
            return cachedInstantApp.booleanValue();
        }
    }
}
