package com.rensalix.ai;

import com.rensalix.serializable.settings.AIDifficulty;

/**
 * The tuning of a game's AI, read as DifficultySettings: the search radius is the depth, the
 * randomness the fallback percent and the prune margin the fallback budget.
 */
public interface AIParameters extends DifficultySettings {
    int getSearchRadius(AIDifficulty difficulty);

    int getRandomness(AIDifficulty difficulty);

    int getPruneMargin(AIDifficulty difficulty);

    @Override
    default int searchDepth(AIDifficulty difficulty) {
        return getSearchRadius(difficulty);
    }

    @Override
    default int fallbackPercent(AIDifficulty difficulty) {
        return getRandomness(difficulty);
    }

    @Override
    default int maxFallbacks(AIDifficulty difficulty) {
        return getPruneMargin(difficulty);
    }
}
