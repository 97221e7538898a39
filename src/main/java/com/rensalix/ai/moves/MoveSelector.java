package com.rensalix.ai.moves;

import com.rensalix.ai.scoring.PositionEvaluator;

/**
 * A game's own choice of candidate moves, which the search evaluates with.
 */
public interface MoveSelector extends PositionEvaluator {
}
