package com.rensalix.gameservices.leaderboard;

import com.badlogic.gdx.Gdx;
import com.rensalix.event.LifecycleEvent;

import java.util.function.Consumer;

/**
 * Opens the libGDX preferences the scores are kept in, named by the build settings.
 */
final class PreferencesInitializer implements Consumer<LifecycleEvent> {
    private final LeaderboardPreferences store;

    PreferencesInitializer(LeaderboardPreferences store) {
        this.store = store;
    }

    @Override
    public void accept(LifecycleEvent event) {
        store.preferences = Gdx.app.getPreferences(store.gameSettings.preferencesName);
    }
}
