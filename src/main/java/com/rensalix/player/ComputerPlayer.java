/*
 * Plays one side by asking its AI engine for a move in a background task, then handing that move
 * back on the render thread. takeTurn returns at once. The caller's play consumer gets the move
 * only after both scheduled tasks have run. Dependencies bundles the game, event bus, scheduler,
 * logger factory and settings that the computer players of a game share.
 */
package com.rensalix.player;

import com.rensalix.ai.AiEngine;
import com.rensalix.engine.GameEngine;
import com.rensalix.event.BoardGameEvent;
import com.rensalix.event.EventBus;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.TwoPlayerBoardGameSettings;
import com.rensalix.serializable.side.GameSide;

import java.util.function.Consumer;

/**
 * A side the computer plays: its engine thinks in the background, and the move is played back
 * on the render thread.
 */
public final class ComputerPlayer<MOVE extends PieceMove> implements Player {

    /** Where the thinking runs and where its move is played. */
    public interface Scheduler {
        /**
         * Runs the task off the render thread; this is where the AI search goes.
         */
        void inBackground(Runnable task);

        /**
         * Runs the task on the render thread; this is where the chosen move is played.
         */
        void onRenderThread(Runnable task);
    }

    /** What every computer player of a game shares. */
    public static final class Dependencies<MOVE extends PieceMove> {
        public final GameEngine<?, ?, ?> game;
        public final EventBus<BoardGameEvent> eventBus;
        public final Scheduler scheduler;
        public final LoggerFactory loggerFactory;
        public final TwoPlayerBoardGameSettings settings;

        public Dependencies(GameEngine<?, ?, ?> game, EventBus<BoardGameEvent> eventBus, Scheduler scheduler,
                            LoggerFactory loggerFactory, TwoPlayerBoardGameSettings settings) {
            this.game = game;
            this.eventBus = eventBus;
            this.scheduler = scheduler;
            this.loggerFactory = loggerFactory;
            this.settings = settings;
        }
    }

    private final GameEngine<?, ?, ?> game;
    private final Scheduler scheduler;
    private final Logger logger;
    private final TwoPlayerBoardGameSettings settings;
    /**
     * The side this player moves for, passed to the AI so it picks a move for that side.
     */
    private final GameSide side;
    private final String name;
    private final AiEngine<MOVE> ai;

    public ComputerPlayer(GameEngine<?, ?, ?> game, EventBus<BoardGameEvent> eventBus, Scheduler scheduler,
                          LoggerFactory loggerFactory, TwoPlayerBoardGameSettings settings, GameSide side,
                          String name, AiEngine<MOVE> ai) {
        this.game = game;
        this.scheduler = scheduler;
        // The logger is named after this class, not after the player, so the player's name shows
        // only inside the messages.
        this.logger = loggerFactory.getLogger(getClass());
        this.settings = settings;
        this.side = side;
        this.name = name;
        this.ai = ai;
    }

    @Override
    public GameSide side() {
        return side;
    }

    @Override
    public void takeTurn(Consumer<PieceMove> play) {
        scheduler.inBackground(() -> {
            // The time profile is read from the settings on each turn, inside the background task.
            MOVE move = ai.chooseMove(game, side, settings.timeConstraints.profile());
            logger.infof("%s plays %s", name, move);
            // The move is captured by the lambda and reaches play only on the render thread, so
            // play can change game state the render thread also reads.
            scheduler.onRenderThread(() -> play.accept(move));
        });
    }
}
