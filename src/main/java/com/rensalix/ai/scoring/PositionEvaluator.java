package com.rensalix.ai.scoring;

import com.rensalix.ai.search.SearchGame;
import com.rensalix.ai.search.SearchMove;

import java.util.List;

/**
 * Gives the search the moves worth trying in a position, each carrying its value for the side to
 * move.
 */
public interface PositionEvaluator {
    List<SearchMove> selectMoves(SearchGame state);
}
