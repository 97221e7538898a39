package com.rensalix.ai.search;

import com.rensalix.ai.node.SearchGame;
import com.rensalix.position.GamePosition;
import com.rensalix.serializable.move.PieceMove;

/**
 * Adapts a GamePosition for search: it gives a starting score and builds a SearchGame.
 */
public interface PositionSearch<M extends PieceMove> {

    int scoreMove(GamePosition<?, ?, ?> game, int maxSearchDepth);

    SearchGame buildPosition(GamePosition<?, ?, ?> game);
}
