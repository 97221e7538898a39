package com.rensalix.layout;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.FractionalCell;

/**
 * Square cells from a bottom-left corner, row 0 at the bottom. Screen points are cell centres.
 */
public final class BoardLayout {
    private final float left;
    private final float bottom;
    private final float cellSize;

    BoardLayout(float left, float bottom, float cellSize) {
        this.left = left;
        this.bottom = bottom;
        this.cellSize = cellSize;
    }

    public ScreenPoint cellToScreen(Cell cell) {
        return new ScreenPoint(left + (cell.getColumn() + 0.5f) * cellSize, bottom + (cell.getRow() + 0.5f) * cellSize);
    }

    public FractionalCell toFractional(float x, float y) {
        return new FractionalCell((y - bottom) / cellSize, (x - left) / cellSize);
    }

    /** The size of one cell. */
    public Size getSize() {
        return Size.of(cellSize, cellSize);
    }
}
