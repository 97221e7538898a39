/*
 * Dagger factory that supplies an asset key named "background" each time get is called.
 */
package com.rensalix.gomoku.ai.five;

import com.rensalix.screen.assets.AssetKey;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BackgroundKeyProvider
        implements Factory {

    private final GomokuModule module;

    public BackgroundKeyProvider(GomokuModule gomokuModule) {
        this.module = gomokuModule;
    }

    @Override
    public final Object get() {
        // A new AssetKey is built per call, and checkNotNull throws NullPointerException with this
        // message if given null.
        return Preconditions.checkNotNull(
                new AssetKey("background"),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
