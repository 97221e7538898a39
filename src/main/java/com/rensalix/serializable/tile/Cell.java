/*
 * Immutable grid positions compared by value, stepped to neighbours through CellMath with a
 * direction's offset.
 */
package com.rensalix.serializable.tile;

import com.rensalix.tile.CellMath;
import com.rensalix.tile.Direction;

/**
 * A row and column on a grid; equal cells are interchangeable.
 */
public final class Cell implements Coordinate {
    private final int row;
    private final int column;

    private Cell(int row, int column) {
        this.row = row;
        this.column = column;
    }

    public static Cell of(int row, int column) {
        return new Cell(row, column);
    }

    public int getRow() {
        return row;
    }

    public int getColumn() {
        return column;
    }

    /** The neighbouring cell one step in the direction. */
    public Cell apply(Direction direction) {
        // There is no bounds check: (0, 0) stepped DOWN gives (-1, 0), so test neighbours with
        // Dimension.isValid.
        return CellMath.translate(direction.offset, this);
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Cell && ((Cell) o).row == row && ((Cell) o).column == column;
    }

    @Override
    public int hashCode() {
        // Distinct cells can share a hash, such as (0, 31) and (1, 0), both 31; equals still tells
        // them apart.
        return 31 * row + column;
    }

    @Override
    public String toString() {
        return "(" + row + ", " + column + ")";
    }
}
