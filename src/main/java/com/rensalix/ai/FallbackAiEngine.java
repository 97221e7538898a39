/*
 * Chooses moves by delegating to a primary engine and switches to a fallback engine in two cases.
 * Early in a game, while fewer than maxFallbacks random switches have happened, each move has a
 * randomChance percent chance of going to the fallback. Otherwise the primary runs, and an
 * AIException from it sends that move to the fallback instead. Only the random switches raise
 * fallbackCount, so switches after exceptions have no cap.
 */
package com.rensalix.ai;

import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.engine.GameEngine;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.util.Randoms;

public final class FallbackAiEngine<MOVE extends PieceMove> implements AiEngine<MOVE> {

    private final Logger logger;
    private final AiEngine<MOVE> primary;
    private final AiEngine<MOVE> fallback;
    private final int randomChance;

    /**
     * Counts the random switches made by this instance; it starts at zero and never decreases.
     */
    int fallbackCount;
    private final int maxFallbacks;
    private final int moveCountLimit;

    public FallbackAiEngine(LoggerFactory loggerFactory,
                            AiEngine<MOVE> primary,
                            AiEngine<MOVE> fallback,
                            int percentToConsiderUsingFallbackEngine,
                            int maxFallbacks) {
        this.logger = loggerFactory.getLogger(getClass());
        this.primary = primary;
        this.fallback = fallback;
        this.randomChance = percentToConsiderUsingFallbackEngine;
        this.maxFallbacks = maxFallbacks;
        this.moveCountLimit = 4;
    }

    @Override
    public final MOVE chooseMove(GameEngine<?, ?, ?> game, GameSide gameSide, TimeProfile timeProfile) {
        // The cheaper checks come first, so no random number is drawn once the cap is reached or
        // game.moveCount() exceeds 4. Example: randomChance 25 and maxFallbacks 1 give each early
        // move a 25 percent chance until one switch happens, and none after that.
        if (fallbackCount < maxFallbacks &&
         game.moveCount() <= moveCountLimit &&
         Randoms.rollPercent(randomChance)) {
            fallbackCount++;
            logger.log("Invoke the fallback engine by random chance.");
            return fallback.chooseMove(game, gameSide, timeProfile);
        } else {
            try {
                logger.log("Invoke the default AI engine.");
                return primary.chooseMove(game, gameSide, timeProfile);
            } catch (AIException e) {
                logger.log("Invoke the fallback engine due to exception in the default engine %s.", e);
                return fallback.chooseMove(game, gameSide, timeProfile);
            }
        }
    }
}
