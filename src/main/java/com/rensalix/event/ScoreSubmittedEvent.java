/*
 * Event of type SCORE_SUBMITTED that carries the leaderboard category and the score, both set once
 * in the constructor.
 */
package com.rensalix.event;

import com.rensalix.gameservices.leaderboard.LeaderboardCategory;

public final class ScoreSubmittedEvent extends BoardGameEvent {
    public final LeaderboardCategory category;
    public final long score;

    public ScoreSubmittedEvent(LeaderboardCategory category, long score) {
        super(BoardGameEventType.SCORE_SUBMITTED);
        this.category = category;
        this.score = score;
    }
}
