/*
 * Dagger factory that returns the GoogleGameServicesType.GOMOKU constant whenever that type is
 * requested.
 */
package com.rensalix.gomoku.ai.five;

import com.rensalix.buildtools.GoogleGameServicesType;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class GoogleGameServicesProvider
        implements Factory {

    private final GomokuModule module;

    public GoogleGameServicesProvider(GomokuModule gomokuModule) {
        this.module = gomokuModule;
    }

    @Override
    public final Object get() {
        // The same constant is returned on each call, and checkNotNull raises NullPointerException
        // with this message on null.
        return Preconditions.checkNotNull(
                GoogleGameServicesType.GOMOKU,
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
