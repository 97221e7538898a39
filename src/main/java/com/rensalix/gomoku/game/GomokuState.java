/*
 * Holds a gomoku game: the grid of pieces, the ordered move list, the result, the blocked seed
 * cells, and a GomokuBoard mirror kept in step on every place and undo. Under seeded rules the
 * move list starts with one initial-seed entry that records the shuffle seed, so turn and count
 * logic uses only the moves after it. Each played move places the piece of the side to move, then
 * scans for a line of rules.length to set a win, a draw or no result.
 */
package com.rensalix.gomoku.game;

import com.rensalix.ai.search.SearchGame;
import com.rensalix.ai.search.SearchMove;
import com.rensalix.cells.CellSet;
import com.rensalix.state.Board;
import com.rensalix.gomoku.ai.GomokuBoard;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.gomoku.models.MoveOutcome;
import com.rensalix.grid.BoardView;
import com.rensalix.grid.GridBoard;
import com.rensalix.grid.LineScan;
import com.rensalix.board.ReadableBoard;
import com.rensalix.logging.Logger;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.util.Randoms;
import com.rensalix.result.GameResult;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class GomokuState implements Board<Cell>, SearchGame, GomokuGame {

    @Override
    public GameSide currentSide() {
        // Uses the parity of played moves, so the seed entry never shifts turns; for example, 3
        // entries under seeded rules means 2 moves played and FIRST to move.
        return playedCount() % 2 == 0 ? GameSide.FIRST : GameSide.SECOND;
    }

    @Override
    public List<GomokuPieceMove> legalMoves() {
        List<GomokuPieceMove> list = new ArrayList<>();
        for (Cell cell : dimension) {
            // Seeds are tracked only in the set and look empty on the grid, so they must be
            // excluded here.
            if (board.isEmpty(cell) && !seeds.contains(cell)) {
                list.add(GomokuPieceMove.create(cell));
            }
        }
        return list;
    }

    @Override
    public void applyMove(PieceMove move) {
        playMove((GomokuPieceMove) move);
    }

    @Override
    public boolean isGameOver() {
        return result.isFinished();
    }

    @Override
    public void reset() {
        // The seed is drawn from 1..1_000_000 before the clearing; only seeded rules use it.
        int seed = 1 + Randoms.randomInt(1_000_000);
        moves.clear();
        board.clear();
        result = GameResult.none();
        ai.reset();

        if (rules.hasSeeds()) {
            placeSeeds(seed);
        }
    }

    private void placeSeeds(int seed) {
        // Clears the moves too, so the seed entry is always first; shuffling with new Random(seed)
        // makes the same seed give the same seed cells when the entry is replayed.
        moves.clear();
        seeds.clear();
        moves.add(GomokuPieceMove.initialSeed(seed));
        List<Cell> cells = new ArrayList<>();
        for (Cell cell : dimension) {
            cells.add(cell);
        }
        Collections.shuffle(cells, new Random(seed));
        // Takes the first seedCount cells of the shuffled list, so the dimension must hold at
        // least that many cells.
        for (int i = 0; i < rules.seedCount; i++) {
            seeds.add(cells.get(i));
        }
    }

    @Override
    public boolean isValidMove(PieceMove move) {
        GomokuPieceMove gomokuMove = (GomokuPieceMove) move;
        return !result.isFinished()
                && board.isOnBoard(gomokuMove.getCell())
                && board.isEmpty(gomokuMove.getCell())
                && !seeds.contains(gomokuMove.getCell());
    }

    @Override
    public GameResult getResult() {
        return result;
    }

    @Override
    public ReadableBoard<GomokuPieceType, Cell, Dimension> getState() {
        return board;
    }

    @Override
    public boolean isPlayable(Cell cell) {
        return isOpen(cell) && !seeds.contains(cell);
    }

    @Override
    public boolean isSeeded(Cell cell) {
        return seeds.contains(cell);
    }

    public GomokuState(LoggerFactory loggerFactory, Dimension dimension, GomokuRules rules, GomokuBoard ai) {
        this.logger = loggerFactory.getLogger(getClass());
        this.dimension = dimension;
        board = new GridBoard<>(new GomokuPieceType.Empty(), dimension);
        moves = new ArrayList<>();
        this.rules = rules;
        seeds = new CellSet(dimension);
        this.ai = ai;
        result = GameResult.none();
    }

    /**
     * Copies the board, move list, seeds and AI mirror so the copy can play and undo on its own;
     * the logger, dimension, rules and result are shared.
     */
    private GomokuState(GomokuState state) {
        logger = state.logger;
        dimension = state.dimension;
        rules = state.rules;
        board = state.board.copy();
        moves = new ArrayList<>(state.moves);
        result = state.result;
        ai = state.ai.copy();
        seeds = new CellSet(state.seeds);
    }

    @Override
    public boolean isFull() {
        // Seed cells can never be played; for example, 9 cells with 5 seeds are full after 4
        // moves.
        return playedCount() == dimension.getSize() - rules.seedCount;
    }

    @Override
    public int size() {
        return playedCount();
    }

    // Number of moves played, not counting the initial seed entry.
    private int playedCount() {
        return moves.size() - (rules.hasSeeds() ? 1 : 0);
    }

    @Override
    public Cell lastCell() {
        // The guard uses playedCount, so the seed entry's cell is never returned.
        return playedCount() == 0 ? null : moves.get(moves.size() - 1).getCell();
    }

    @Override
    public List<SearchMove> candidateMoves() {
        // Every call throws.
        throw new UnsupportedOperationException();
    }

    @Override
    public void applyMove(SearchMove move) {
        playMove((GomokuPieceMove) move);
    }

    @Override
    public void undoMove() {
        // Stops at the seed entry, which undo never removes.
        if (playedCount() == 0) {
            return;
        }
        Cell last = moves.get(moves.size() - 1).getCell();
        moves.remove(moves.size() - 1);
        board.clear(last);
        // Any finished result came from the removed move, so the game becomes unfinished again.
        result = GameResult.none();
        ai.removeLastPiece();
    }

    public GomokuState copy() {
        return new GomokuState(this);
    }

    public boolean isOpen(Cell cell) {
        return board.isEmpty(cell);
    }

    @Override
    public MoveOutcome applyMove(GomokuPieceMove move) {
        playMove(move);
        // Searches for the line again to report the cells that formed it.
        return new MoveOutcome(move.getCell(), LineScan.findLine(board, move.getCell(), rules.length));
    }

    private void playMove(GomokuPieceMove move) {
        if (move.isInitialSeed()) {
            placeSeeds(move.getInitialSeed());
        } else {
            // The side is read before the move is added to the list.
            GomokuPieceType piece = GomokuPieceType.fromSide(currentSide());
            board.place(move.getCell(), piece);
            moves.add(move);
            // After the move is added, currentSide() has flipped, so its opponent is the side that
            // just moved and wins.
            result = LineScan.findLine(board, move.getCell(), rules.length).isEmpty()
                    ? isFull() ? GameResult.draw() : GameResult.none()
                    : GameResult.win(currentSide().opponent());
            ai.setPiece(move.getCell(), piece);
        }
    }

    private final Logger logger;
    public final List<GomokuPieceMove> moves;
    public final Dimension dimension;
    public final BoardView<GomokuPieceType> board;
    private GameResult result;
    private final GomokuRules rules;
    public final GomokuBoard ai;
    private final CellSet seeds;
}
