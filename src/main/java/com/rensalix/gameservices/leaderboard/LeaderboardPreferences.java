/*
 * Persists leaderboard scores as longs in a Preferences object keyed by category id. While
 * preferences is null the calls throw NullPointerException, which like any RuntimeException is
 * caught, so reads return null and writes do nothing.
 */
package com.rensalix.gameservices.leaderboard;

import com.badlogic.gdx.Preferences;
import com.rensalix.buildtools.BuildSettings;
import com.rensalix.event.EventBus;
import com.rensalix.event.EventHandlers;
import com.rensalix.event.LifecycleEvent;
import com.rensalix.util.callback.Callback;

public final class LeaderboardPreferences implements ScoreStore {

    Preferences preferences;
    final BuildSettings gameSettings;

    public LeaderboardPreferences(EventBus<LifecycleEvent> eventBus, BuildSettings gameSettings) {
        this.gameSettings = gameSettings;
        // The PreferencesInitializer receives this instance and is run only on
        // achievement-source-ready lifecycle events.
        eventBus.register(EventHandlers.filter(LifecycleEvent::isAchievementSourceReady, new PreferencesInitializer(this)));
    }

    @Override
    public final Long getStoredScore(String category) {
        try {
            if (preferences.contains(category)) {
                return preferences.getLong(category);
            }
        }
        catch (RuntimeException e) {
            /*Ignore*/
        }
        return null;
    }

    @Override
    public final void putScore(String category, long score) {
        try {
            preferences.putLong(category, score);
            preferences.flush();
        } catch (RuntimeException e) {
            /*Ignore*/
        }
    }

    @Override
    public final void loadScore(String category, Callback<Long> onLoadScore) {
        // Synchronous: the callback runs before loadScore returns, with null when nothing is
        // stored.
        onLoadScore.onResult(getStoredScore(category));
    }
}
