/*
 * Picks a random Gomoku move near seed cells taken from state.ai.getCells(). Each valid empty seed
 * and every valid empty cell up to two steps from it in each direction is collected in a CellSet,
 * then moves are built by scanning the board's cells in order and one is chosen at random. When
 * nothing qualifies, a random legal move is returned instead.
 */
package com.rensalix.gomoku.ai;

import com.rensalix.ai.AiEngine;
import com.rensalix.engine.GameEngine;
import com.rensalix.gomoku.adapter.GomokuMoveAdapter;
import com.rensalix.gomoku.game.GomokuState;
import com.rensalix.cells.CellSet;
import com.rensalix.util.Randoms;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.timecontrol.TimeProfile;
import com.rensalix.tile.Direction;

import java.util.ArrayList;
import java.util.List;

public final class GomokuMoveChooser implements AiEngine {

    @Override
    public final PieceMove chooseMove(GameEngine position, GameSide side, TimeProfile time) {
        GomokuState state = (GomokuState) ((GomokuMoveAdapter) position).game;

        /*
        Pick a random move, but only around the board's listed cells.
         */
        List<GomokuPieceMove> recommendedMoves = new ArrayList<>();
        CellSet recommendedCells = new CellSet(state.dimension);
        for (Cell seed : state.ai.getCells()) {
            // A seed that is off the board or occupied contributes neither itself nor its
            // neighbours.
            if (state.dimension.isValid(seed) && state.board.isEmpty(seed)) {
                recommendedCells.add(seed);

                /*
                Mark cell's neighbor as recommended.
                 */
                for (Direction direction : Direction.ALL) {
                    Cell c = seed;
                    // The walk always takes two steps: an occupied first cell does not stop it, so
                    // an empty cell behind a stone is still added.
                    for (int i = 0; i < 2; i++) {
                        c = c.apply(direction);
                        if (state.dimension.isValid(c) && state.board.isEmpty(c)) {
                            recommendedCells.add(c);
                        }
                    }
                }

            }
        }
        // Scanning the dimension and testing membership turns the set into a list in board order.
        for (Cell cell : state.dimension) {
            if (recommendedCells.contains(cell))
                recommendedMoves.add(GomokuPieceMove.create(cell));
        }

        // Falls back to the legal moves only when no seed or neighbour was usable.
        return !recommendedMoves.isEmpty() ? Randoms.randomElement(recommendedMoves) : Randoms.randomElement(state.legalMoves());
    }
}
