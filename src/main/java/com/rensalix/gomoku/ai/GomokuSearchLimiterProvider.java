/*
 * Dagger factory creating a new GomokuSearchLimiter on each get call, with the game type read from
 * its provider at that moment.
 */
package com.rensalix.gomoku.ai;

import com.rensalix.buildtools.GoogleGameServicesType;

import dagger.internal.Factory;
import javax.inject.Provider;

public final class GomokuSearchLimiterProvider implements Factory {

    private final Provider<GoogleGameServicesType> gameTypeProvider;

    public GomokuSearchLimiterProvider(Provider<GoogleGameServicesType> gameTypeProvider) {
        this.gameTypeProvider = gameTypeProvider;
    }

    @Override
    public final Object get() {
        return new GomokuSearchLimiter(gameTypeProvider.get());
    }
}
