package com.rensalix.ai.alphabeta.tree;

import com.google.common.base.Optional;
import com.rensalix.ai.node.ScoredMove;
import com.rensalix.ai.scoring.PositionEvaluator;
import com.rensalix.ai.search.SearchGame;

import java.util.List;

/**
 * One round of search: the position, the time left, the depth, and the previous round's ranking,
 * which orders the root moves.
 */
public final class SearchRequest {
    public final SearchGame position;
    public final long remainingMillis;
    public final Optional<PositionEvaluator> evaluator;
    public final int depth;
    public final Optional<List<ScoredMove>> previousRanking;

    public SearchRequest(SearchGame position, long remainingMillis, Optional<PositionEvaluator> evaluator, int depth,
                         Optional<List<ScoredMove>> previousRanking) {
        this.position = position;
        this.remainingMillis = remainingMillis;
        this.evaluator = evaluator;
        this.depth = depth;
        this.previousRanking = previousRanking;
    }
}
