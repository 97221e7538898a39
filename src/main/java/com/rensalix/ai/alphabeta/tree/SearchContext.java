package com.rensalix.ai.alphabeta.tree;

import com.rensalix.ai.node.ScoredMove;

import java.util.List;

/**
 * The state of one round while it runs; its deadline starts from the moment it is made.
 */
public final class SearchContext {
    public final SearchRequest request;
    final long deadlineMillis;
    public ScoredMove bestMove;
    public boolean timedOut;
    public List<ScoredMove> rankedMoves;
    public long nodeCount;
    public long leafCount;

    public SearchContext(SearchRequest request) {
        this.request = request;
        this.deadlineMillis = System.currentTimeMillis() + request.remainingMillis;
    }
}
