/*
 * Dagger factory that builds a new GomokuState on each get(). It pulls the logger factory,
 * dimension, rules and AI board from their providers at every call, so each state gets whatever
 * instance those providers return.
 */
package com.rensalix.gomoku.game;

import com.rensalix.gomoku.ai.GomokuBoard;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.tile.Dimension;
import dagger.internal.Factory;

import javax.inject.Provider;

public final class GomokuStateProvider implements Factory {
    @Override
    public Object get() {
        // Arguments follow the constructor's order; get() returns Object, so callers must cast.
        return new GomokuState(loggerProvider.get(), dimensionProvider.get(), rulesProvider.get(), aiProvider.get());
    }

    private final Provider<LoggerFactory> loggerProvider;
    private final Provider<Dimension> dimensionProvider;
    private final Provider<GomokuRules> rulesProvider;
    private final Provider<GomokuBoard> aiProvider;

    public GomokuStateProvider(Provider<LoggerFactory> loggerProvider, Provider<Dimension> dimensionProvider, Provider<GomokuRules> rulesProvider, Provider<GomokuBoard> aiProvider) {
        this.loggerProvider = loggerProvider;
        this.dimensionProvider = dimensionProvider;
        this.rulesProvider = rulesProvider;
        this.aiProvider = aiProvider;
    }
}
