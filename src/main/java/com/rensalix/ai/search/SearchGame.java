package com.rensalix.ai.search;

import java.util.List;

/**
 * A position the search plays moves on and takes them back.
 */
public interface SearchGame {
    List<SearchMove> candidateMoves();

    void applyMove(SearchMove move);

    void undoMove();
}
