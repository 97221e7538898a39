/*
 * Stateless Dagger factory, shared through one static instance, that builds a new GomokuAiTuning
 * each time get is called.
 */
package com.rensalix.gomoku.ai.five;

import dagger.internal.Factory;

public final class GomokuAiFactory
        implements Factory {

    private static final GomokuAiFactory instance =
            new GomokuAiFactory();

    @Override
    public final Object get() {
        return new GomokuAiTuning();
    }

    public static GomokuAiFactory getInstance() {
        return instance;
    }
}
