/*
 * Fixed AI tuning for Gomoku, where each method passes four values to AIDifficulty.get to pick one
 * by the given difficulty; along each list the search radius rises from 3 to 21, while randomness
 * and prune margin fall to 0.
 */
package com.rensalix.gomoku.ai.five;

import com.rensalix.ai.AIParameters;
import com.rensalix.serializable.settings.AIDifficulty;

public final class GomokuAiTuning
        implements AIParameters {

    @Override
    public final int getSearchRadius(AIDifficulty difficulty) {
        return AIDifficulty.get(difficulty, 3, 9, 15, 21);
    }

    @Override
    public final int getRandomness(AIDifficulty difficulty) {
        return AIDifficulty.get(difficulty, 80, 40, 10, 0);
    }

    @Override
    public final int getPruneMargin(AIDifficulty difficulty) {
        return AIDifficulty.get(difficulty, 5, 3, 1, 0);
    }
}
