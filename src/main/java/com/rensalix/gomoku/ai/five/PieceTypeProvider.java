/*
 * Dagger factory that passes through the GomokuPieceHandler obtained from an injected provider.
 */
package com.rensalix.gomoku.ai.five;

import com.rensalix.gomoku.pieces.GomokuPieceHandler;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PieceTypeProvider
        implements Factory {

    private final GomokuModule module;
    private final Provider<GomokuPieceHandler> pieceTypeSource;

    public PieceTypeProvider(
            GomokuModule gomokuModule,
            Provider<GomokuPieceHandler> pieceTypeSource) {
        this.module = gomokuModule;
        this.pieceTypeSource = pieceTypeSource;
    }

    @Override
    public final Object get() {
        // No object is built here: the value comes from pieceTypeSource on each get, and a null
        // one makes checkNotNull throw NullPointerException.
        return Preconditions.checkNotNull(
                pieceTypeSource.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
