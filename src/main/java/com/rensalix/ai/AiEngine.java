/*
 * Chooses a move for one side of a game within the time that side's profile allows.
 */
package com.rensalix.ai;

import com.rensalix.engine.GameEngine;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;

public interface AiEngine<MOVE extends PieceMove> {
    MOVE chooseMove(GameEngine<?, ?, ?> game, GameSide side, TimeProfile timeProfile);
}
