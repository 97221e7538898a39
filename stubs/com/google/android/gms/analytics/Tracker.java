package com.google.android.gms.analytics;

/**
 * Stand-in for a Google Analytics tracker, which no registry here serves.
 */
public final class Tracker {
    Tracker() {
    }
}
