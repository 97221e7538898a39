/*
 * Dagger factory that supplies the Gomoku AI parameters by delegating to an injected
 * GomokuAiTuning provider.
 */
package com.rensalix.gomoku.ai.five;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class GomokuAiProvider
        implements Factory {

    private final GomokuModule module;
    private final Provider<GomokuAiTuning> aiTuning;

    public GomokuAiProvider(
            GomokuModule gomokuModule,
            Provider<GomokuAiTuning> aiTuning) {

        this.module = gomokuModule;
        this.aiTuning = aiTuning;
    }

    @Override
    public final Object get() {
        // Whatever the tuning provider returns is passed through unchanged, and a null would fail
        // checkNotNull with NullPointerException.
        return Preconditions.checkNotNull(
                aiTuning.get(),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
