package com.rensalix.ai.search;

import com.rensalix.ai.search.SearchGame;
import com.rensalix.engine.GameEngine;
import com.rensalix.serializable.move.PieceMove;

/**
 * Adapts a GameEngine for search: it limits the search depth and builds a SearchGame.
 */
public interface PositionSearch<M extends PieceMove> {

    int limitSearchDepth(GameEngine<?, ?, ?> game, int maxSearchDepth);

    SearchGame buildPosition(GameEngine<?, ?, ?> game);
}
