/*
 * Holds the final values from one round of search as final fields.
 */
package com.rensalix.ai.alphabeta.tree;

import com.rensalix.ai.node.ScoredMove;

import java.util.List;

/**
 * What a round found.
 */
public final class SearchOutcome {
    /**
     * Can be null, because the constructor accepts any value without checking it.
     */
    public final ScoredMove bestMove;
    public final boolean timedOut;
    public final List<ScoredMove> rankedMoves;
    public final long nodeCount;
    public final long leafCount;

    public SearchOutcome(ScoredMove bestMove, boolean timedOut, List<ScoredMove> rankedMoves, long nodeCount, long leafCount) {
        this.bestMove = bestMove;
        this.timedOut = timedOut;
        this.rankedMoves = rankedMoves;
        this.nodeCount = nodeCount;
        this.leafCount = leafCount;
    }
}
