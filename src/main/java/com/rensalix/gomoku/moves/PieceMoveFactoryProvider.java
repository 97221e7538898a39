package com.rensalix.gomoku.moves;

import dagger.internal.Factory;

/**
 * Single shared provider whose get() builds a new PieceMoveFactory on every call.
 */
public final class PieceMoveFactoryProvider implements Factory {
    private static final PieceMoveFactoryProvider instance = new PieceMoveFactoryProvider();

    @Override
    public Object get() {
        return new PieceMoveFactory();
    }

    public static PieceMoveFactoryProvider getInstance() {
        return instance;
    }
}
