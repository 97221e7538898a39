/*
 * Checks that a seeded game written through the component's serializer reads back whole and
 * replays onto the same cells. A seeded game is reset and then played on the first playable cells
 * in dimension order until its move list holds seven entries. It is wrapped with the settings and
 * dimension, serialized and deserialized. Its moves are replayed onto a new seeded game, which is
 * compared cell by cell and on the side to move.
 */
package com.rensalix.application;

import static org.junit.Assert.assertEquals;

import com.rensalix.gomoku.ai.five.GomokuThreatBoard;
import com.rensalix.gomoku.game.GomokuRules;
import com.rensalix.gomoku.game.GomokuState;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import org.junit.Test;
import serialization.TypeTokenSerializer;

/** A game written through the component's serializer reads back whole and replays. */
public class SaveAndRestoreTest {
    /**
     * Builds a game with SEEDED rules and a threat board of the same dimension.
     */
    static GomokuState seededGame(Dimension dimension) {
        return new GomokuState(new LoggerFactory(), dimension, GomokuRules.SEEDED, new GomokuThreatBoard(dimension));
    }

    @Test
    public void aSeededGameRoundTripsAndReplaysOntoTheSameCells() {
        GomokuComponent component = GdxTestSupport.component();
        Dimension dimension = component.dimension.get();
        GomokuState played = seededGame(dimension);
        played.reset();
        for (Cell cell : dimension) {
            // Cells are walked in the dimension's order, skipping any cell isPlayable rejects,
            // until the move list reaches seven entries.
            if (played.moves.size() == 7) {
                break;
            }
            if (played.isPlayable(cell)) {
                played.applyMove((PieceMove) GomokuPieceMove.create(cell));
            }
        }
        TypeTokenSerializer<TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove>> serializer = component.serializer.get();
        TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove> state =
                new TwoPlayerBoardGameState<>(component.settings.get(), dimension, played.moves);
        TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove> read = serializer.deserialize(serializer.serialize(state));

        // The replayed game is not reset, so its state comes only from its constructor and the
        // moves read back.
        GomokuState replayed = seededGame(read.dimension);
        for (GomokuPieceMove move : read.moves) {
            replayed.applyMove((PieceMove) move);
        }
        for (Cell cell : dimension) {
            assertEquals(played.isSeeded(cell), replayed.isSeeded(cell));
            // Open cells compare as null, so a piece is read only where a cell is occupied.
            assertEquals(played.isOpen(cell) ? null : played.getState().getPiece(cell),
                    replayed.isOpen(cell) ? null : replayed.getState().getPiece(cell));
        }
        assertEquals(played.currentSide(), replayed.currentSide());
    }
}
