/*
 * Dagger factory that returns a new EmptyState on every get call.
 */
package com.rensalix.gomoku.ai.five;

import com.rensalix.model.state.EmptyState;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class EmptyStateProvider
        implements Factory {

    private final GomokuModule module;

    public EmptyStateProvider(GomokuModule gomokuModule) {
        this.module = gomokuModule;
    }

    @Override
    public final Object get() {
        // checkNotNull guards the result and raises NullPointerException with the given message on
        // null.
        return Preconditions.checkNotNull(
                new EmptyState(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
