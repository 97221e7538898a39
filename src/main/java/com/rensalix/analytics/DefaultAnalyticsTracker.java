/*
 * An analytics tracker that adds no behaviour, since the interface has no members.
 */
package com.rensalix.analytics;

public final class DefaultAnalyticsTracker implements AnalyticsTracker {
}
