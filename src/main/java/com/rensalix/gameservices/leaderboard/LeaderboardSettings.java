/*
 * Holds the application's LeaderboardSettingsSource unchanged, for leaderboard code to read
 * through one object.
 */
package com.rensalix.gameservices.leaderboard;

import com.rensalix.application.LeaderboardSettingsSource;

public final class LeaderboardSettings {
    public final LeaderboardSettingsSource source;

    public LeaderboardSettings(LeaderboardSettingsSource source) {
        this.source = source;
    }
}
