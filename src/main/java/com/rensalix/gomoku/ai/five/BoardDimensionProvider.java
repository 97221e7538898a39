/*
 * Dagger factory that supplies the Gomoku board size as a 15 by 15 Dimension.
 */
package com.rensalix.gomoku.ai.five;

import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BoardDimensionProvider
        implements Factory {

    private final GomokuModule module;

    public BoardDimensionProvider(GomokuModule gomokuModule) {
        this.module = gomokuModule;
    }

    @Override
    public final Object get() {
        // Every get call asks Dimension.of for a 15 by 15 size, and checkNotNull fails with
        // NullPointerException if that returned null.
        return Preconditions.checkNotNull(
                Dimension.of(
                        15,
                        15),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
