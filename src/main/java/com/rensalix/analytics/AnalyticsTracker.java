/*
 * A type for analytics tracking; it declares no members.
 */
package com.rensalix.analytics;

public interface AnalyticsTracker {
}
