/*
 * Receives a result of type T through onResult.
 */
package com.rensalix.util.callback;

public interface Callback<T> {
    void onResult(T result);
}
