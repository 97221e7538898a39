/*
 * Dagger factory that builds a new, empty GomokuThreatBoard on each get, sized by the injected
 * Dimension provider.
 */
package com.rensalix.gomoku.ai.five;

import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThreatBoardProvider
        implements Factory {

    private final GomokuModule module;
    private final Provider<Dimension> dimensionSource;

    public ThreatBoardProvider(
            GomokuModule gomokuModule,
            Provider<Dimension> dimensionSource) {
        this.module = gomokuModule;
        this.dimensionSource = dimensionSource;
    }

    @Override
    public final Object get() {
        // The dimension is fetched per call, and the board constructor then sets every line
        // pattern from that size, marking off-board neighbors as OUTSIDE.
        Dimension dimension = dimensionSource.get();
        return Preconditions.checkNotNull(
                new GomokuThreatBoard(dimension),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
