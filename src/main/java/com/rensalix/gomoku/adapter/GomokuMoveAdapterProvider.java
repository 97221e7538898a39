/*
 * Dagger factory that builds a new GomokuMoveAdapter on each get call, using the logger factory
 * and game its providers supply at that moment.
 */
package com.rensalix.gomoku.adapter;

import com.rensalix.gomoku.game.GomokuGame;
import com.rensalix.logging.LoggerFactory;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GomokuMoveAdapterProvider implements Factory {

    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<GomokuGame> gameProvider;

    public GomokuMoveAdapterProvider(Provider<LoggerFactory> loggerProvider, Provider<GomokuGame> gameProvider) {
        this.loggerProvider = loggerProvider;
        this.gameProvider = gameProvider;
    }

    @Override
    public final Object get() {
        // No caching: every call constructs a fresh adapter and queries both providers again.
        return new GomokuMoveAdapter(loggerProvider.get(), gameProvider.get());
    }
}
