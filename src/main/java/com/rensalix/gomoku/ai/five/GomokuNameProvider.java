/*
 * Dagger factory that supplies a new GameName built from the string "Gomoku" on each call.
 */
package com.rensalix.gomoku.ai.five;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import shared.game.GameName;

public final class GomokuNameProvider
        implements Factory {

    private final GomokuModule module;

    public GomokuNameProvider(GomokuModule gomokuModule) {
        this.module = gomokuModule;
    }

    @Override
    public final Object get() {
        // A null here would raise NullPointerException with this message.
        return Preconditions.checkNotNull(
                new GameName("Gomoku"),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
