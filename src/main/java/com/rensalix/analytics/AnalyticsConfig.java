/*
 * Holds the tracking id that analytics is set up with; the Android start passes the app's package
 * name.
 */
package com.rensalix.analytics;

public final class AnalyticsConfig {
    public final String trackingId;

    public AnalyticsConfig(String trackingId) {
        this.trackingId = trackingId;
    }
}
