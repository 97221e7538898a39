/*
 * Implements FeedbackService, which declares no methods, so it is empty.
 */
package com.rensalix.feedback.core;

public final class DefaultFeedbackService implements FeedbackService {
}
