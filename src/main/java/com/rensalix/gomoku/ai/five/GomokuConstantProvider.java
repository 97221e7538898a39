/*
 * Dagger factory that hands out the shared GomokuRules.STANDARD constant instead of building a new
 * rules object per call.
 */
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
     * Always supplies the STANDARD rules.
     */
    @Override
    public final Object get() {
        // checkNotNull throws NullPointerException with this message if the constant were null.
        return Preconditions.checkNotNull(
                GomokuRules.STANDARD,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
