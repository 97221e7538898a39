/*
 * Receives a loaded value; Promise.subscribe adapts it to a ReadyCallback.
 */
package com.rensalix.core.callback;

public interface LoadCallback {
    void onModelLoaded(Object value);
}
