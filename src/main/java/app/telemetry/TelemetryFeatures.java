/*
 * Declares the CLIENT_TELEMETRY feature at version 1 and an array holding only it.
 */
package app.telemetry;

import com.google.android.gms.common.Feature;

public final class TelemetryFeatures {
  public static final Feature clientTelemetry = new Feature("CLIENT_TELEMETRY", 1L);

  public static final Feature[] features = {
    clientTelemetry
  };
}
