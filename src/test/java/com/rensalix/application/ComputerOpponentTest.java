/*
 * Tests the computer's move choice as built by the component's engine factory, and the pieces the
 * engines rest on. It checks that every difficulty picks legal moves, that a computer player
 * thinks in the background and plays on the render thread, and that the expert completes its own
 * four and blocks the opponent's. It also covers FallbackAiEngine's switching between its two move
 * sources, GomokuSearchLimiter's depth cap, and SearchEngine dropping a round that overruns its
 * time. The helpers playAll and choose drive a component's adapter and ask a freshly created
 * engine for the current side's move with the QUICK time profile.
 */
package com.rensalix.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.google.common.base.Optional;
import com.rensalix.ai.AIException;
import com.rensalix.ai.AiEngine;
import com.rensalix.ai.FallbackAiEngine;
import com.rensalix.ai.SearchConfig;
import com.rensalix.ai.search.PositionSearch;
import com.rensalix.ai.search.SearchEngine;
import com.rensalix.ai.search.SearchGame;
import com.rensalix.ai.search.SearchMove;
import com.rensalix.ai.timing.TimeRandomizer;
import com.rensalix.buildtools.GoogleGameServicesType;
import com.rensalix.engine.GameEngine;
import com.rensalix.gomoku.adapter.GomokuMoveAdapter;
import com.rensalix.gomoku.ai.GomokuSearchLimiter;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.player.Player;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.settings.AIDifficulty;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.timecontrol.TimeProfile;
import org.junit.Test;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The computer's move from AiEngineFactory as the component joins it, and the rules it rests on. */
public class ComputerOpponentTest {
    /** A fifth of a second or so a move. */
    static final TimeProfile QUICK = new TimeProfile(60_000);

    /**
     * Arguments are row, column pairs; each move must be accepted, because a refused move returns
     * null. An odd count would index past the end on the last pair.
     */
    static GomokuMoveAdapter playAll(GomokuComponent component, int... rowsAndColumns) {
        GomokuMoveAdapter adapter = component.moveAdapter.get();
        for (int i = 0; i < rowsAndColumns.length; i += 2) {
            assertNotNull(adapter.play(GomokuPieceMove.create(Cell.of(rowsAndColumns[i], rowsAndColumns[i + 1]))));
        }
        return adapter;
    }

    /**
     * Creates a new engine on every call and asks it for the move of whichever side the game says
     * is to move.
     */
    static GomokuPieceMove choose(GomokuComponent component, AIDifficulty difficulty, GomokuMoveAdapter adapter) {
        return component.aiEngineFactory.get().createEngine(difficulty).chooseMove(adapter, component.game.get().currentSide(), QUICK);
    }

    @Test
    public void everyDifficultyChoosesALegalMoveOnAnEmptyBoardAndMidGame() {
        // A fresh component for each difficulty restarts the game on an empty board.
        for (AIDifficulty difficulty : AIDifficulty.values()) {
            GomokuComponent component = GdxTestSupport.component();
            GomokuMoveAdapter adapter = component.moveAdapter.get();
            GomokuPieceMove opening = choose(component, difficulty, adapter);
            assertTrue(difficulty + " opening", component.game.get().isValidMove(opening));
            if (difficulty == AIDifficulty.EXPERT) {
                assertEquals("never falls back, so it takes the centre", Cell.of(7, 7), opening.getCell());
            }
            // Seven stones go down: four for the first side and three for the second, so the
            // second side chooses the mid-game move.
            playAll(component, 7, 7, 6, 7, 7, 8, 6, 6, 8, 8, 9, 9, 5, 7);
            assertTrue(difficulty + " mid-game", component.game.get().isValidMove(choose(component, difficulty, adapter)));
        }
    }

    @Test
    public void theComputerPlayerThinksInTheBackgroundAndPlaysOnTheRenderThread() {
        GomokuComponent component = GdxTestSupport.component();
        List<String> threads = new ArrayList<>();
        // The scheduler logs which hook ran each task and runs it at once, so the order of
        // background thinking and render-thread playing is visible synchronously.
        Player player = new PlayerFactory(new com.rensalix.player.ComputerPlayer.Dependencies<>(component.moveAdapter.get(),
                component.eventBus.get(), new com.rensalix.player.ComputerPlayer.Scheduler() {
            @Override
            public void inBackground(Runnable task) {
                threads.add("background");
                task.run();
            }

            @Override
            public void onRenderThread(Runnable task) {
                threads.add("render");
                task.run();
            }
        }, component.loggerFactory.get(), component.settings.get()))
                .createPlayer(GameSide.FIRST, "Computer", component.aiEngineFactory.get().createEngine(AIDifficulty.EXPERT));
        List<PieceMove> played = new ArrayList<>();
        // takeTurn passes the played move to the callback, which here collects it.
        player.takeTurn(played::add);
        assertEquals(Arrays.asList("background", "render"), threads);
        assertTrue(component.game.get().isValidMove(played.get(0)));
    }

    @Test
    public void theHardestCompletesItsOwnFour() {
        GomokuComponent component = GdxTestSupport.component();
        // The first side holds row 7, columns 3 to 6, while the second side's four stones sit far
        // off. Either open end, (7, 2) or (7, 7), makes five.
        GomokuMoveAdapter adapter = playAll(component, 7, 3, 0, 0, 7, 4, 0, 14, 7, 5, 14, 0, 7, 6, 12, 12);
        Cell cell = choose(component, AIDifficulty.EXPERT, adapter).getCell();
        assertTrue(cell.toString(), cell.equals(Cell.of(7, 2)) || cell.equals(Cell.of(7, 7)));
    }

    @Test
    public void theHardestBlocksTheOpponentsFour() {
        GomokuComponent component = GdxTestSupport.component();
        // The second side holds row 10, columns 3 to 6, and (10, 2) is already the first side's.
        // The only block left is (10, 7), and it is the first side's turn after eight moves.
        GomokuMoveAdapter adapter = playAll(component, 10, 2, 10, 3, 0, 0, 10, 4, 0, 14, 10, 5, 14, 0, 10, 6);
        assertEquals(Cell.of(10, 7), choose(component, AIDifficulty.EXPERT, adapter).getCell());
    }

    @Test
    public void fallbacksByChanceKeepToTheBudgetAndTheEarlyMoves() {
        GomokuComponent component = GdxTestSupport.component();
        GomokuPieceMove primaryMove = GomokuPieceMove.create(Cell.of(1, 1));
        GomokuPieceMove fallbackMove = GomokuPieceMove.create(Cell.of(2, 2));
        // With these two numbers the engine answers the fallback, the fallback, then the primary
        // on three calls over an empty board.
        FallbackAiEngine<GomokuPieceMove> engine = new FallbackAiEngine<>(new LoggerFactory(),
                (game, side, time) -> primaryMove, (game, side, time) -> fallbackMove, 100, 2);
        GomokuMoveAdapter adapter = component.moveAdapter.get();
        List<GomokuPieceMove> chosen = new ArrayList<>();
        for (int i = 0; i < 3; i++) {
            chosen.add(engine.chooseMove(adapter, GameSide.FIRST, QUICK));
        }
        assertEquals(Arrays.asList(fallbackMove, fallbackMove, primaryMove), chosen);

        FallbackAiEngine<GomokuPieceMove> late = new FallbackAiEngine<>(new LoggerFactory(),
                (game, side, time) -> primaryMove, (game, side, time) -> fallbackMove, 100, 2);
        // 'late' is a new engine with the same numbers, so its primary answer follows from the
        // five stones on the board rather than from calls already spent.
        playAll(component, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5);
        assertEquals(primaryMove, late.chooseMove(adapter, GameSide.SECOND, QUICK));

        // When the primary throws AIException, the engine returns the fallback's move instead of
        // propagating the exception, even with both numbers at zero.
        FallbackAiEngine<GomokuPieceMove> failing = new FallbackAiEngine<>(new LoggerFactory(),
                (game, side, time) -> {
                    throw new AIException("no move");
                }, (game, side, time) -> fallbackMove, 0, 0);
        assertEquals(fallbackMove, failing.chooseMove(adapter, GameSide.SECOND, QUICK));
    }

    @Test
    public void theSearchLimiterCapsTheDepthWhileFiveMovesOrFewerAreDown() {
        // With five stones down, a requested depth of 9 is cut to 3, while 2 is kept, so the cap
        // only lowers the depth. The TICTACTOE limiter leaves 9 alone, and a sixth stone lifts the
        // Gomoku cap.
        GomokuComponent component = GdxTestSupport.component();
        GomokuMoveAdapter adapter = playAll(component, 1, 1, 2, 2, 3, 3, 4, 4, 5, 5);
        GomokuSearchLimiter gomoku = new GomokuSearchLimiter(GoogleGameServicesType.GOMOKU);
        assertEquals(3, gomoku.limitSearchDepth(adapter, 9));
        assertEquals(2, gomoku.limitSearchDepth(adapter, 2));
        assertEquals(9, new GomokuSearchLimiter(GoogleGameServicesType.TICTACTOE).limitSearchDepth(adapter, 9));
        playAll(component, 6, 6);
        assertEquals(9, gomoku.limitSearchDepth(adapter, 9));
    }

    /**
     * Depth 1 ranks a above b. At depth 2 the reply to a takes past the deadline, so nothing of
     * that round is ranked; the engine keeps depth 1's move and score.
     */
    @Test
    public void aRoundThatRunsOutOfTimeIsDiscarded() {
        // Called only for the headless libGDX setup; the component itself is unused.
        GdxTestSupport.component();
        GomokuPieceMove a = GomokuPieceMove.create(Cell.of(0, 0));
        GomokuPieceMove b = GomokuPieceMove.create(Cell.of(0, 1));
        // applyMove and undoMove keep this counter, so the move generator can tell the root
        // position (0) from deeper ones.
        int[] depth = {0};
        SearchGame game = new SearchGame() {
            @Override
            public List<SearchMove> candidateMoves() {
                // Moves come from the generator passed to SearchEngine, so reaching this method
                // would fail the test.
                throw new UnsupportedOperationException();
            }

            @Override
            public void applyMove(SearchMove move) {
                depth[0]++;
            }

            @Override
            public void undoMove() {
                depth[0]--;
            }
        };
        PositionSearch<GomokuPieceMove> positions = new PositionSearch<GomokuPieceMove>() {
            @Override
            public int limitSearchDepth(GameEngine<?, ?, ?> position, int maxSearchDepth) {
                return maxSearchDepth;
            }

            @Override
            public SearchGame buildPosition(GameEngine<?, ?, ?> position) {
                return game;
            }
        };
        // Below the root the generator sleeps 1,500 ms, so the depth-2 round overruns. It returns
        // b before a, so a wins only by its higher value, not by its position in the list.
        AiEngine<GomokuPieceMove> search = new SearchEngine<>(new LoggerFactory(), state -> {
            if (depth[0] > 0) {
                try {
                    Thread.sleep(1_500);
                } catch (InterruptedException e) {
                    throw new RuntimeException(e);
                }
            }
            GomokuPieceMove first = GomokuPieceMove.create(a.getCell());
            first.setValue(10);
            GomokuPieceMove second = GomokuPieceMove.create(b.getCell());
            second.setValue(5);
            return new ArrayList<>(Arrays.asList(second, first));
        }, null, positions, new SearchConfig(4, Optional.of(200L), new TimeRandomizer()));
        // The game argument is null, since the PositionSearch above returns the same SearchGame
        // for any position.
        GomokuPieceMove chosen = search.chooseMove(null, GameSide.FIRST, new TimeProfile(200_000));
        assertEquals(a, chosen);
        // The value 10 is the score depth 1 gave a, which shows no partial depth-2 result replaced
        // it.
        assertEquals(10, chosen.getValue());
    }
}
