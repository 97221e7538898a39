package com.rensalix.ai.search;

import com.rensalix.ai.search.SearchGame;
import com.rensalix.engine.GameEngine;
import com.rensalix.serializable.move.PieceMove;

/**
 * Adapts a GamePosition for search: it gives a starting score and builds a SearchGame.
 */
public interface PositionSearch<M extends PieceMove> {

    int scoreMove(GameEngine<?, ?, ?> game, int maxSearchDepth);

    SearchGame buildPosition(GameEngine<?, ?, ?> game);
}
