package com.rensalix.ai.alphabeta;

import com.rensalix.ai.AIException;
import com.rensalix.ai.node.ScoredMove;

/**
 * The move a search chose and its score. A search that completed no round has no move.
 */
public final class SearchResult {
    public final ScoredMove move;
    public final int score;

    public SearchResult(ScoredMove move, int score) {
        if (move == null) {
            throw new AIException("The search completed no round");
        }
        this.move = move;
        this.score = score;
    }
}
