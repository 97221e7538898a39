package com.rensalix.gomoku.ai.five;

import com.rensalix.gomoku.game.GomokuRules;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GomokuConstantProvider
        implements Factory {

    private final GomokuModule module;

    public GomokuConstantProvider(GomokuModule gomokuModule) {
        this.module = gomokuModule;
    }

    /**
     * Always supplies the STANDARD rules; the local only feeds the null check.
     */
    @Override
    public final Object get() {
        GomokuRules gomokuRules = GomokuRules.STANDARD;
        return Preconditions.checkNotNull(
                gomokuRules,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
