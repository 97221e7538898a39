/*
 * Dagger factory that supplies a UseThemeChooserButton setting, placing the theme chooser button
 * at its MAIN location.
 */
package com.rensalix.gomoku.ai.five;

import com.rensalix.platform.AppPlatform;
import com.rensalix.screen.UseThemeChooserButton;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ThemeChooserButtonProvider
        implements Factory {

    private final GomokuModule module;
    private final Provider<AppPlatform> platformSource;

    public ThemeChooserButtonProvider(
            GomokuModule gomokuModule,
            Provider<AppPlatform> platformSource) {
        this.module = gomokuModule;
        this.platformSource = platformSource;
    }

    @Override
    public final Object get() {
        // Requesting the platform runs its provider on every get, so any work or failure in
        // creating the AppPlatform happens before the button setting is built.
        platformSource.get();
        return Preconditions.checkNotNull(
                new UseThemeChooserButton(
                        UseThemeChooserButton.Location.MAIN),
                "Cannot return null from a non-@Nullable @Provides method");
    }
}
