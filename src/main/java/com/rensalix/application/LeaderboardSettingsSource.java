package com.rensalix.application;

import com.rensalix.gameservices.leaderboard.LeaderboardService;

/**
 * Reads the leaderboard settings from the leaderboard service.
 */
public final class LeaderboardSettingsSource {
    public final LeaderboardService service;

    public LeaderboardSettingsSource(LeaderboardService service) {
        this.service = service;
    }
}
