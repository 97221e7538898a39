package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * How an engine of each difficulty searches: its depth, the percent chance of a fallback move
 * early in the game, and how many such moves it may make.
 */
public interface DifficultySettings {
    int searchDepth(AIDifficulty difficulty);

    int fallbackPercent(AIDifficulty difficulty);

    int maxFallbacks(AIDifficulty difficulty);
}
