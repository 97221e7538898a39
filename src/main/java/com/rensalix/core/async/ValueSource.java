package com.rensalix.core.async;

import com.rensalix.core.callback.LoadCallback;

/**
 * A value that may arrive later; each subscriber gets every value that arrives.
 */
public interface ValueSource<T> {
    void subscribe(LoadCallback callback);
}
