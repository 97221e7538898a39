/*
 * Callback with one no-argument method; BoardBase collects these listeners.
 */
package com.rensalix.feedback.core;

public interface FeedbackListener {
    void onDone();
}
