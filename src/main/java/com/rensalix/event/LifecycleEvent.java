package com.rensalix.event;

/**
 * What the app's life brings: here, that the store of achievements and scores can be read.
 */
public enum LifecycleEvent implements GameEvent {
    ACHIEVEMENT_SOURCE_READY;

    public boolean isAchievementSourceReady() {
        return this == ACHIEVEMENT_SOURCE_READY;
    }
}
