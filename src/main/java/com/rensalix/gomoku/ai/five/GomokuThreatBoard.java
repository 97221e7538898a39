/*
 * Keeps an incrementally updated Gomoku threat board. For every cell and each of four line
 * directions, it stores a packed pattern of the four cells on each side, plus a count of stones
 * within two steps along any line. setPiece and removeLastPiece update these maps around the
 * changed cell and use a history list as a stack, so pieces must be removed in the reverse order
 * of placement. patternAt reads a cell's pattern for one direction, swapping colors for any piece
 * type other than FIRST, and evaluate sums the PatternScores of those patterns. getCells returns
 * the cells that have at least one stone nearby as move candidates.
 */
package com.rensalix.gomoku.ai.five;

import com.rensalix.gomoku.ai.GomokuBoard;
import com.rensalix.gomoku.ai.GomokuCellType;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.grid.CellIndexMap;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.CellMath;
import com.rensalix.tile.Direction;

import java.util.ArrayList;
import java.util.List;

public final class GomokuThreatBoard
        implements GomokuBoard {

    private final Dimension dimension;
    // Number of placed pieces within two cells along any line
    private final CellIndexMap neighbors;
    // Packed contents of the four cells on each side of a cell, one map per direction
    private final CellIndexMap upLine;
    private final CellIndexMap rightLine;
    private final CellIndexMap upRightLine;
    private final CellIndexMap downRightLine;
    /**
     * Placed cells in order of placement, read back from the end when pieces are taken back.
     */
    private final List<Cell> history;

    @Override
    public final GomokuBoard copy() {
        return new GomokuThreatBoard(this);
    }

    public GomokuThreatBoard(Dimension dimension) {
        this.dimension = dimension;
        this.neighbors = new CellIndexMap(dimension);

        this.upLine = new CellIndexMap(dimension);
        this.rightLine = new CellIndexMap(dimension);
        this.upRightLine = new CellIndexMap(dimension);
        this.downRightLine = new CellIndexMap(dimension);

        this.history = new ArrayList<>();

        resetLines();
    }

    /**
     * Used by copy: history gets its own new list, and each map comes from that map's copy().
     */
    private GomokuThreatBoard(GomokuThreatBoard source) {
        this.dimension = source.dimension;
        this.neighbors = source.neighbors.copy();

        this.upLine = source.upLine.copy();
        this.rightLine = source.rightLine.copy();
        this.upRightLine = source.upRightLine.copy();
        this.downRightLine = source.downRightLine.copy();

        this.history = new ArrayList<>(source.history);
    }

    /**
     * Sums the score of each line direction's pattern, whether or not the cell itself is occupied;
     * direction scores 10, 0, 5 and 0 give 15.
     */
    final int evaluate(Cell location, GomokuPieceType pieceType) {
        int score = 0;
        for (Direction direction : Direction.LINE_DIRECTIONS) {
            score += PatternScores.scoreOf(patternAt(location, direction, pieceType));
        }
        return score;
    }

    @Override
    public final void setPiece(Cell cell, GomokuPieceType pieceType) {
        // Recorded first so removeLastPiece can undo placements in reverse order.
        history.add(cell);

        // Marks every cell up to two steps away along a line as a candidate for getCells.
        updateNeighbors(cell, +1);

        // Stores the piece's GomokuCellType ordinal in the nearby cells' line patterns;
        // removeLastPiece writes FREE back the same way.
        updateLines(cell, GomokuCellType.fromPieceType(pieceType).ordinal());
    }

    // Takes back the last placed piece
    @Override
    public final void removeLastPiece() {
        // Throws IndexOutOfBoundsException if no piece has been placed.
        Cell cell = history.remove(history.size() - 1);

        updateNeighbors(cell, -1);

        updateLines(cell, GomokuCellType.FREE.ordinal());
    }

    /**
     * Starts two steps behind the cell and walks five positions along each direction, adding value
     * to each on-board cell except the center (i == 0); since each direction covers both sides,
     * one call with -1 exactly undoes one call with +1.
     */
    private void updateNeighbors(Cell cell, int value) {
        for (Direction direction : Direction.LINE_DIRECTIONS) {
            Cell current =
                    CellMath.translate(direction.offset.times(-2), cell);

            for (int i = -2; i <= 2; i++) {
                if (dimension.isValid(current) && i != 0) {
                    // Convert cell to 1D neighbor map index:
                    int index = CellMath.toIndex(current, neighbors.dimension);

                    neighbors.values[index] += value;
                }
                current = CellMath.translate(direction.offset, current);
            }
        }
    }

    private void updateLines(Cell cell, int cellType) {
        updateLine(Direction.UP, upLine, cell, cellType);
        updateLine(Direction.RIGHT, rightLine, cell, cellType);
        updateLine(Direction.UP_RIGHT, upRightLine, cell, cellType);
        updateLine(Direction.DOWN_RIGHT, downRightLine, cell, cellType);
    }

    /**
     * Starts five steps back and advances before each check, so i runs over offsets -4 to 4 from
     * the changed cell. The neighbor at offset i sees the changed cell at relative position -i, so
     * its slot -i is rewritten; for example, the cell three steps ahead (i = 3) has its slot -3
     * set.
     */
    private void updateLine(
            Direction direction,
            CellIndexMap line,
            Cell cell,
            int cellType) {

        Cell current =
                CellMath.translate(direction.offset.times(-5), cell);
        for (int i = -4; i <= 4; i++) {
            current = CellMath.translate(direction.offset, current);
            if (i != 0 && dimension.isValid(current)) {
                int pattern = line.get(current);
                pattern = PatternCodec.setCell(pattern, -i, cellType);

                line.set(current, pattern);
            }
        }
    }

    /**
     * Patterns are stored from the FIRST piece type's view, so any other piece type gets a
     * color-swapped copy of the same stored value.
     */
    public final int patternAt(
            Cell location,
            Direction direction,
            GomokuPieceType pieceType) {

        int pattern;
        switch (direction) {
            case UP:
                pattern = upLine.get(location);
                break;
            case RIGHT:
                pattern = rightLine.get(location);
                break;
            case UP_RIGHT:
                pattern = upRightLine.get(location);
                break;
            case DOWN_RIGHT:
                pattern = downRightLine.get(location);
                break;
            default:
                // Only the four line directions have pattern maps.
                throw new IllegalStateException();
        }

        if (pieceType != GomokuPieceType.FIRST) {
            pattern = PatternCodec.swapColors(pattern);
        }

        return pattern;
    }

    @Override
    public final List<Cell> getCells() {
        List<Cell> cells = new ArrayList<>();

        // Iterating the Dimension visits each cell, and only those with a nonzero neighbor count
        // are returned.
        for (Cell location : dimension) {
            if (neighbors.get(location) > 0) {
                cells.add(location);
            }
        }

        return cells;
    }

    private void resetLines() {
        initLine(Direction.UP, upLine);
        initLine(Direction.RIGHT, rightLine);
        initLine(Direction.UP_RIGHT, upRightLine);
        initLine(Direction.DOWN_RIGHT, downRightLine);
    }

    /**
     * Builds each cell's pattern from scratch, writing OUTSIDE into the slots of neighbors that
     * fall off the board and FREE into the on-board slots, so patterns near the edges encode the
     * border.
     */
    private void initLine(Direction direction, CellIndexMap line) {
        for (Cell location : dimension) {
            Cell current =
                    CellMath.translate(direction.offset.times(-5), location);

            int pattern = 0;

            for (int i = -4; i <= 4; i++) {
                current = CellMath.translate(direction.offset, current);
                if (i == 0) {
                    continue; // Ignore self value
                }
                if (!dimension.isValid(current)) {
                    pattern = PatternCodec.setCell(pattern, i, GomokuCellType.OUTSIDE.ordinal());
                }
                else {
                    pattern = PatternCodec.setCell(pattern, i, GomokuCellType.FREE.ordinal());
                }
            }

            line.set(location, pattern);
        }
    }

    // Resets the board to empty
    @Override
    public final void reset() {
        // Zeroing everything and then rebuilding the edge-aware line patterns returns the board to
        // the state the public constructor creates.
        history.clear();

        neighbors.fill(0);

        upLine.fill(0);
        rightLine.fill(0);
        upRightLine.fill(0);
        downRightLine.fill(0);

        resetLines();
    }
}
