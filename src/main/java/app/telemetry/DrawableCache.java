/*
 * Keyed Drawable store; every behaviour comes from SimpleArrayMap.
 */
package app.telemetry;

import androidx.collection.SimpleArrayMap;
import android.graphics.drawable.Drawable;

public final class DrawableCache extends SimpleArrayMap<Object, Drawable> {}
