/*
 * Marker interface with no methods; DefaultFeedbackService implements it.
 */
package com.rensalix.feedback.core;

public interface FeedbackService {
}
