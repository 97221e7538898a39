/*
 * Creates an engine set up for a given AI difficulty.
 */
package com.rensalix.ai;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;

public interface AiEngineSource<MOVE extends PieceMove> {
    AiEngine<MOVE> createEngine(AIDifficulty difficulty);
}
