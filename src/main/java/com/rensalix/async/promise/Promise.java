package com.rensalix.async.promise;

import com.rensalix.async.callback.ReadyCallback;
import com.rensalix.core.async.ValueSource;
import com.rensalix.core.callback.LoadCallback;

import java.util.ArrayList;
import java.util.List;

/**
 * A value that arrives later. Callbacks added before it arrives run when it does; those added
 * after run at once. Resolving again hands the new value to every callback.
 */
public final class Promise<T> implements ValueSource<T> {
    private final List<ReadyCallback> callbacks = new ArrayList<>();
    private T value;

    public void whenReady(ReadyCallback callback) {
        callbacks.add(callback);
        if (value != null) {
            callback.onReady(value);
        }
    }

    @Override
    public void subscribe(LoadCallback callback) {
        whenReady(callback::onModelLoaded);
    }

    public void resolve(T value) {
        this.value = value;
        for (ReadyCallback callback : new ArrayList<>(callbacks)) {
            callback.onReady(value);
        }
    }
}
