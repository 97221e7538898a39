/*
 * Chooses the candidate moves the AI search will consider in a Gomoku position, by phase of the
 * game. The first stone goes to the board center, and the second goes beside the first stone, on
 * the side toward the center. Through move five the candidates are the cells with the highest
 * summed own and opponent score; after that, a priority cascade runs over line patterns read from
 * the state's GomokuThreatBoard. The resulting list is deduplicated with a CellSet, and each cell
 * becomes a GomokuPieceMove valued by its own-side evaluation. The state's ai field must hold a
 * GomokuThreatBoard kept in step with the stones, because its getCells limits candidates to cells
 * near placed pieces.
 */
package com.rensalix.gomoku.ai.five;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.rensalix.ai.moves.MoveSelector;
import com.rensalix.ai.scores.Scores;
import com.rensalix.ai.search.SearchGame;
import com.rensalix.ai.search.SearchMove;
import com.rensalix.gomoku.game.GomokuState;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.cells.CellSet;
import com.rensalix.util.Randoms;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.CellMath;
import com.rensalix.tile.CellOffset;
import com.rensalix.tile.Direction;
import com.rensalix.util.lists.ListUtils;

import java.util.ArrayList;
import java.util.List;

public final class GomokuMoveSelector
        implements MoveSelector {

    @Override
    public final List<SearchMove> selectMoves(SearchGame state) {
        // The search game passed in must be a GomokuState, and any other type fails with
        // ClassCastException.
        GomokuState gomokuState =
                (GomokuState) state;

        List<Cell> cells = null;

        // Counts the stones already placed, so 0 means the side to move plays the opening stone.
        int moveNumber =
                gomokuState.moves.size();

        if (moveNumber == 0) { // First move is center cell
            // Integer division picks the middle: on a 15 by 15 board, 15 / 2 = 7 gives cell (7,
            // 7).
            int r = gomokuState.dimension.getNumberOfRows() / 2;
            int c = gomokuState.dimension.getNumberOfColumns() / 2;
            cells = ImmutableList.of(
                    Cell.of(r, c));
        }
        else if (moveNumber == 1) { // Second move is next to the first stone, toward the center
            Cell cell = gomokuState.lastCell();

            int centerR = gomokuState.dimension.getNumberOfRows() / 2;
            int centerC = gomokuState.dimension.getNumberOfColumns() / 2;
            Cell center = Cell.of(centerR, centerC);

            // Each offset points from the first stone back toward the center, and a stone exactly
            // on the center row or column gets -1; for a stone at (7, 7) both offsets are -1, so
            // the candidates are (6, 7) and (7, 6).
            int rowOffset = cell.getRow() >= center.getRow() ? -1 : 1;
            int colOffset = cell.getColumn() >= center.getColumn() ? -1 : 1;

            Cell rowNeighbor = CellMath.translate(
                    CellOffset.of(rowOffset, 0),
                    cell);

            Cell columnNeighbor = CellMath.translate(
                    CellOffset.of(0, colOffset),
                    cell);

            // A random draw takes the column neighbor unless it returns 1, so only one candidate
            // is produced and the search has no choice at this move.
            cells = ImmutableList.of(Randoms.randomInt(2) != 1 ? columnNeighbor : rowNeighbor);
        }
        else if (moveNumber <= 5) { // Early game: take cells with the best combined score of both sides
            // Covers moveNumber 2 through 5, the third to sixth stones.
            GomokuThreatBoard gomokuThreatBoard =
                    (GomokuThreatBoard) gomokuState.ai;

            GomokuPieceType myPieceType =
                    GomokuPieceType.fromSide(gomokuState.currentSide());

            GomokuPieceType enemyPieceType =
                    GomokuPieceType.fromSide(gomokuState.currentSide().opponent());

            cells = new ArrayList<>();
            // Holds the best summed score so far; it stays null until the first open cell, so that
            // cell always starts the list.
            Integer value = null;
            for (Cell cell : gomokuThreatBoard.getCells()) {
                if (gomokuState.isOpen(cell)) {
                    int myScore = gomokuThreatBoard.evaluate(cell, myPieceType);
                    int enemyScore = gomokuThreatBoard.evaluate(cell, enemyPieceType);
                    int score = myScore + enemyScore;
                    // A lower score is skipped, an equal one is kept as a tie, and a higher one
                    // replaces the list; scores 4, 6, 6, 2 leave the two cells that scored 6.
                    if (value != null && score <= value) {
                        if (score == value) {
                            cells.add(cell);
                        }
                    }
                    else {
                        cells.clear();
                        cells.add(cell);

                        value = score;
                    }
                }
            }
            // Throws IllegalStateException when no open cell lies near a stone.
            Preconditions.checkState(!cells.isEmpty());
        }
        else { // Take cells in the most important patterns
            GomokuThreatBoard gomokuThreatBoard =
                    (GomokuThreatBoard) gomokuState.ai;

            GomokuPieceType myPieceType =
                    GomokuPieceType.fromSide(gomokuState.currentSide());

            GomokuPieceType enemyPieceType =
                    GomokuPieceType.fromSide(gomokuState.currentSide().opponent());

            /*
             * Candidate priority: own five, blocking the opponent's five, own strong fours,
             * the opponent's fours, the opponent's double threes, own fours, own threes,
             * developments, and finally every open cell.
             */

            cells = null;

            // Records a cell where the opponent's pattern scores as a win; a later such cell
            // overwrites it, so the last one scanned is kept.
            Cell openFour = null;
            List<Cell> myFours = new ArrayList<>();

            List<Cell> opponentOpenFours = new ArrayList<>();
            List<Cell> opponentClosedFours = new ArrayList<>();
            List<Cell> myOpenThrees = new ArrayList<>();
            List<Cell> myClosedThrees = new ArrayList<>();
            List<Cell> myDevelopments = new ArrayList<>();
            List<Cell> all = new ArrayList<>();
            // The label lets an own winning cell abort the scan of all remaining cells at once.
            search:
            for (Cell cell : gomokuThreatBoard.getCells()) {
                if (gomokuState.isOpen(cell)) {
                    int myFourLines = 0;
                    int myThreats = 0;
                    int myDevelops = 0;

                    int opponentFourLines = 0;
                    int opponentThreats = 0;
                    int opponentDevelopments = 0;

                    for (Direction direction : Direction.LINE_DIRECTIONS) {
                        // My scores
                        int score = PatternScores.scoreOf(gomokuThreatBoard.patternAt(cell, direction, myPieceType));
                        if (Scores.isWin(score)) {
                            // An own winning move ends the search
                            cells = ImmutableList.of(cell);
                            break search;
                        }
                        int threat = PatternScores.scoreOf(gomokuThreatBoard.patternAt(cell, direction, enemyPieceType));
                        // When the opponent would win through this cell, the direction loop stops,
                        // so this cell's later directions add nothing to any counter.
                        if (Scores.isWin(threat)) {
                            openFour = cell;
                            break;
                        }

                        // An own pattern at STRAIGHT_FOUR level or above also stops the direction
                        // loop, so opponent threats in the remaining directions are not counted
                        // for this cell.
                        if (score >= PatternScores.threatScore(GomokuThreat.STRAIGHT_FOUR)) {
                            myFours.add(cell);
                            break;
                        }
                        else if (score >= PatternScores.threatScore(GomokuThreat.BROKEN_FOUR)) {
                            myFourLines++;
                        }
                        else if (score >= PatternScores.threatScore(GomokuThreat.BROKEN_THREE)) {
                            myThreats++;
                        }
                        else if (score >= PatternScores.threatScore(GomokuThreat.DEVELOPMENT)) {
                            myDevelops++;
                        }

                        // Opponent scores
                        if (threat >= PatternScores.threatScore(GomokuThreat.STRAIGHT_FOUR)) {
                            // Beside the cell itself, the first open cell beyond the adjacent
                            // stones on each side is added as an extra blocking candidate.
                            opponentOpenFours.add(cell);
                            {
                                // Also add the first open cell past the stones in front
                                Cell cellA = CellMath.translate(direction.offset, cell);
                                if (!gomokuState.isOpen(cellA)) {
                                    // Steps over consecutive occupied cells until it reaches an
                                    // open one.
                                    while (!gomokuState.isOpen(cellA)) {
                                        cellA = CellMath.translate(direction.offset, cellA);
                                    }
                                    opponentOpenFours.add(cellA);
                                }
                            }

                            {
                                // Also add the first open cell past the stones behind
                                CellOffset offset = direction.offset.negate();
                                Cell cellB = CellMath.translate(offset, cell);
                                if (!gomokuState.isOpen(cellB)) {
                                    while (!gomokuState.isOpen(cellB)) {
                                        cellB = CellMath.translate(offset, cellB);
                                    }
                                    opponentOpenFours.add(cellB);
                                }
                            }
                        }
                        else if (threat >= PatternScores.threatScore(GomokuThreat.BROKEN_FOUR)) {
                            opponentFourLines++;
                        }
                        else if (threat >= PatternScores.threatScore(GomokuThreat.THREE)) {
                            opponentThreats++;
                            opponentDevelopments++;
                        }
                        else if (threat >= PatternScores.threatScore(GomokuThreat.BROKEN_THREE)) {
                            opponentDevelopments++;
                        }
                        else if (threat >= PatternScores.threatScore(GomokuThreat.DEVELOPMENT)) {

                        }
                    }
                    // Two or more own lines at BROKEN_FOUR level count like an own four; a single
                    // one goes to myClosedThrees instead.
                    if (myFourLines >= 2) {
                        myFours.add(cell);
                    }
                    else if (myFourLines > 0) {
                        myClosedThrees.add(cell);
                    }
                    else if (myThreats > 0) {
                        myOpenThrees.add(cell);
                    }
                    else if (myDevelops > 0) {
                        myDevelopments.add(cell);
                    }

                    // For example, one opponent line at BROKEN_FOUR level plus one at THREE level
                    // gives opponentFourLines 1 and opponentDevelopments 1, so the cell goes to
                    // opponentOpenFours; a THREE raises both opponentThreats and
                    // opponentDevelopments.
                    if (opponentFourLines >= 2) {
                        opponentOpenFours.add(cell);
                    }
                    else if (opponentFourLines > 0 && opponentDevelopments > 0) {
                        opponentOpenFours.add(cell);
                    }
                    else if (opponentDevelopments >= 2) {
                        opponentClosedFours.add(cell);
                    }
                    else if (opponentThreats > 0) {
                        myDevelopments.add(cell);
                    }

                    // Every open candidate is also kept in all, the last fallback of the cascade.
                    all.add(cell);
                }
            }

            // Earlier branches win: own five, opponent winning cell, own fours, opponent fours,
            // opponent double threats, own single fours, own threes, developments, then all.
            if (cells != null) {
                // The own winning move is already chosen
            }
            else if (openFour != null) {
                cells = ImmutableList.of(openFour);
            }
            else if (myFours.size() > 0) {
                cells = myFours;
            }
            else if (opponentOpenFours.size() > 0) {
                // The opponent's forcing cells are joined with own single four-level cells, so a
                // counter-four stays among the choices next to the blocks.
                cells = ListUtils.combine(
                        opponentOpenFours,
                        myClosedThrees);
            }
            else if (opponentClosedFours.size() > 0) {
                cells = ListUtils.combine(
                        ListUtils.combine(opponentClosedFours, myClosedThrees),
                        myOpenThrees);
            }
            else if (myClosedThrees.size() > 0) {
                cells = myClosedThrees;
            }
            else if (myOpenThrees.size() > 0) {
                cells = myOpenThrees;
            }
            else if (myDevelopments.size() > 0) {
                cells = myDevelopments;
            }
            else {
                cells = all;
            }
        }

        // Remove duplicates
        CellSet cellSet =
                new CellSet(gomokuState.dimension);

        List<SearchMove> searchMoves = new ArrayList<>();

        GomokuThreatBoard gomokuThreatBoard =
                (GomokuThreatBoard) gomokuState.ai;

        GomokuPieceType myPieceType =
                GomokuPieceType.fromSide(gomokuState.currentSide());

        for (Cell cell : cells) {
            if (!cellSet.contains(cell)) {
                cellSet.add(cell);
                GomokuPieceMove gomokuAiMove = GomokuPieceMove.create(cell);
                // The stored value is evaluate for the side to move only, whichever list the cell
                // came from.
                int score = gomokuThreatBoard.evaluate(cell, myPieceType);
                gomokuAiMove.setValue(score);
                searchMoves.add(gomokuAiMove);

            }
        }

        return searchMoves;
    }
}
