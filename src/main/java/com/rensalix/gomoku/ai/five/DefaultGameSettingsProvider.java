/*
 * Dagger factory that supplies default game settings: a one-player game with GameSide.FIRST,
 * MEDIUM AI difficulty and TIME_10 time constraints.
 */
package com.rensalix.gomoku.ai.five;

import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.settings.TimeConstraints;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class DefaultGameSettingsProvider
        implements Factory {

    private final GomokuModule module;

    public DefaultGameSettingsProvider(GomokuModule gomokuModule) {
        this.module = gomokuModule;
    }

    @Override
    public final Object get() {
        // Each get builds a new settings object through TwoPlayerBoardGameSettings.onePlayer, and
        // a null result would raise NullPointerException with the message below.
        return Preconditions.checkNotNull(
                TwoPlayerBoardGameSettings.onePlayer(
                        GameSide.FIRST,
                        AIDifficulty.MEDIUM,
                        TimeConstraints.TIME_10),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
