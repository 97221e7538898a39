/*
 * Dagger factory with one shared static instance; each get call constructs a new
 * GomokuMoveSelector, a class that has no fields.
 */
package com.rensalix.gomoku.ai.five;

import dagger.internal.Factory;

public final class GomokuMoveSelectorFactory
        implements Factory {

    private static final GomokuMoveSelectorFactory instance =
            new GomokuMoveSelectorFactory();

    @Override
    public final Object get() {
        return new GomokuMoveSelector();
    }

    public static GomokuMoveSelectorFactory getInstance() {
        return instance;
    }
}
