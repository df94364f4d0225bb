package app.telemetry;

import android.graphics.drawable.Drawable;

/**
 * Keys are plain Object, so any key type can map to a Drawable.
 */
public final class DrawableCache extends j.e_2<Object, Drawable> {}
