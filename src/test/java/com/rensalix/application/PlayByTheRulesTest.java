/*
 * Tests Gomoku's rules through the component's adapter and directly on GomokuState: five in a row
 * wins and stops play, occupied and off-board cells are refused, a full board without a line is a
 * draw, undo reverses a win, and a seed blocks the same cells each time. The play helper casts the
 * adapter's result to GomokuMoveResult, and a refused move comes back as null.
 */
package com.rensalix.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.rensalix.gomoku.adapter.GomokuMoveAdapter;
import com.rensalix.gomoku.ai.five.GomokuThreatBoard;
import com.rensalix.gomoku.game.GomokuGame;
import com.rensalix.gomoku.game.GomokuRules;
import com.rensalix.gomoku.game.GomokuState;
import com.rensalix.gomoku.models.GomokuMoveResult;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import org.junit.Test;

/** Moves through the component's GomokuMoveAdapter, by Gomoku's rules. */
public class PlayByTheRulesTest {
    static GomokuMoveResult play(GomokuMoveAdapter adapter, int row, int column) {
        return (GomokuMoveResult) adapter.play(GomokuPieceMove.create(Cell.of(row, column)));
    }

    @Test
    public void fiveInARowWinsAndEndsTheGame() {
        GomokuComponent component = GdxTestSupport.component();
        GomokuMoveAdapter adapter = component.moveAdapter.get();
        GomokuGame game = component.game.get();
        GomokuMoveResult last = null;
        for (int i = 0; i < 5; i++) {
            assertEquals(GameSide.FIRST, game.currentSide());
            // The first side plays row 7, columns 3 to 7, while the second side answers on row 0,
            // columns 0 to 3.
            last = play(adapter, 7, 3 + i);
            // Fails only if the game ends before the fifth first-side stone.
            assertFalse(game.getResult().isOver() && i < 4);
            if (i < 4) {
                play(adapter, 0, i);
            }
        }
        assertEquals(GameSide.FIRST, game.getResult().winner);
        // All five stones of the line are reported as changed, and the ninth stone of the game
        // carries turn 8, so turns count from zero.
        assertEquals(5, last.changedPieces.size());
        assertEquals(8, last.placed.turn);
        assertNull("no move after the end", play(adapter, 10, 10));

        // A stone that completes two lines at once is listed once.
        adapter = GdxTestSupport.component().moveAdapter.get();
        for (int i = 0; i < 4; i++) {
            play(adapter, 7, 3 + i);
            play(adapter, 0, i);
            play(adapter, 3 + i, 7);
            play(adapter, 14, i);
        }
        assertEquals(9, play(adapter, 7, 7).changedPieces.size());
    }

    @Test
    public void occupiedAndOffBoardCellsAreRefused() {
        GomokuMoveAdapter adapter = GdxTestSupport.component().moveAdapter.get();
        play(adapter, 7, 7);
        // 15 × 15 = 225 cells minus the one stone.
        assertEquals("the legal moves are the empty cells", 224, adapter.game.legalMoves().size());
        assertNull(play(adapter, 7, 7));
        assertNull(play(adapter, 15, 0));
        assertNull(play(adapter, -1, 3));
        // Refused moves are not counted.
        assertEquals(1, adapter.moveCount());
    }

    @Test
    public void aFullBoardWithoutALineIsADraw() {
        // No line of five fits on a 2 by 2 board, so filling all four cells must end the game with
        // no winner.
        Dimension dimension = Dimension.of(2, 2);
        GomokuState state = new GomokuState(new LoggerFactory(), dimension, GomokuRules.STANDARD, new GomokuThreatBoard(dimension));
        for (Cell cell : dimension) {
            assertFalse(state.getResult().isOver() || state.isFull());
            state.applyMove(GomokuPieceMove.create(cell));
        }
        assertTrue(state.getResult().isOver() && state.isFull());
        assertNull(state.getResult().winner);
    }

    @Test
    public void undoTakesBackTheLastMoveAndItsWin() {
        // The first side fills row 3, columns 0 to 3, and the second side fills row 5; (3, 4) is
        // the first side's fifth.
        GomokuState state = (GomokuState) GdxTestSupport.component().game.get();
        for (int i = 0; i < 4; i++) {
            state.applyMove(GomokuPieceMove.create(Cell.of(3, i)));
            state.applyMove(GomokuPieceMove.create(Cell.of(5, i)));
        }
        assertFalse(state.isGameOver());
        state.applyMove(GomokuPieceMove.create(Cell.of(3, 4)));
        assertTrue(state.isGameOver());
        state.undoMove();
        assertEquals(GameResult.none(), state.getResult());
        assertTrue(state.isOpen(Cell.of(3, 4)));
        // Undo also hands the turn back to the side that made the undone move.
        assertEquals(GameSide.FIRST, state.currentSide());
        // Nothing left to undo: undo changes nothing.
        new GomokuState(new LoggerFactory(), Dimension.of(3, 3), GomokuRules.STANDARD,
                new GomokuThreatBoard(Dimension.of(3, 3))).undoMove();
    }

    @Test
    public void seedsBlockTheSameCellsEachTimeTheSeedIsPlayed() {
        // b is copied before either seed is applied, so both start equal and receive the same
        // seed. The seed blocks exactly five cells and counts as no turn: the first side is still
        // to move and there is no last cell.
        Dimension dimension = Dimension.of(15, 15);
        GomokuState a = new GomokuState(new LoggerFactory(), dimension, GomokuRules.SEEDED, new GomokuThreatBoard(dimension));
        GomokuState b = a.copy();
        a.applyMove((PieceMove) GomokuPieceMove.initialSeed(42));
        b.applyMove((PieceMove) GomokuPieceMove.initialSeed(42));
        int seeded = 0;
        for (Cell cell : dimension) {
            assertEquals(a.isSeeded(cell), b.isSeeded(cell));
            if (a.isSeeded(cell)) {
                seeded++;
                assertFalse(a.isPlayable(cell));
                assertFalse(a.isValidMove(GomokuPieceMove.create(cell)));
            }
        }
        assertEquals(5, seeded);
        assertEquals(GameSide.FIRST, a.currentSide());
        assertNull(a.lastCell());
    }
}
