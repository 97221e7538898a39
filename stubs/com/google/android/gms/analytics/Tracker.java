package com.google.android.gms.analytics;

/**
 * Stand-in for a Google Analytics tracker, which no registry here serves.
 */
public final class Tracker {
    public final String trackingId;

    Tracker(String trackingId) {
        this.trackingId = trackingId;
    }
}
