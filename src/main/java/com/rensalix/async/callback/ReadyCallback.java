/*
 * Receives the value a Promise resolves with, typed as Object.
 */
package com.rensalix.async.callback;

public interface ReadyCallback {
    void onReady(Object value);
}
