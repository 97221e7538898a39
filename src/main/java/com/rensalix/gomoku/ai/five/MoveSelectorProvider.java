/*
 * Dagger factory that supplies the move selector by delegating to an injected GomokuMoveSelector
 * provider.
 */
package com.rensalix.gomoku.ai.five;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class MoveSelectorProvider
        implements Factory {

    private final GomokuModule module;
    private final Provider<GomokuMoveSelector> moveSelectorSource;

    public MoveSelectorProvider(
            GomokuModule gomokuModule,
            Provider<GomokuMoveSelector> moveSelectorSource) {

        this.module = gomokuModule;
        this.moveSelectorSource = moveSelectorSource;
    }

    @Override
    public final Object get() {
        // Each get asks the source provider again, so whether a new selector is built depends on
        // that provider; a null fails with NullPointerException.
        return Preconditions.checkNotNull(
                moveSelectorSource.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
