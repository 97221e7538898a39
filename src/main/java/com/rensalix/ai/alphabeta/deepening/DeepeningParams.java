/*
 * Carries the fixed inputs of one move's deepening as final fields that are set once.
 */
package com.rensalix.ai.alphabeta.deepening;

import com.google.common.base.Optional;
import com.rensalix.ai.scoring.PositionEvaluator;
import com.rensalix.ai.search.SearchGame;

/**
 * One move's iterative deepening: the position, the time budget, the deepest round, and the
 * shortest time a move may take.
 */
public final class DeepeningParams {
    public final SearchGame position;
    public final long timeBudgetMillis;
    public final Optional<PositionEvaluator> evaluator;
    public final int maxDepth;
    /**
     * These two are constants rather than constructor arguments: every instance has stepByTwo
     * false and randomizeBest true.
     */
    public final boolean stepByTwo = false;
    public final boolean randomizeBest = true;
    public final Optional<Long> minimumDelay;

    public DeepeningParams(SearchGame position, long timeBudgetMillis, Optional<PositionEvaluator> evaluator,
                           int maxDepth, Optional<Long> minimumDelay) {
        this.position = position;
        this.timeBudgetMillis = timeBudgetMillis;
        this.evaluator = evaluator;
        this.maxDepth = maxDepth;
        this.minimumDelay = minimumDelay;
    }

    /**
     * Gives 0 when no minimum delay was given.
     */
    public long minimumDelayMillis() {
        return minimumDelay.or(0L);
    }
}
