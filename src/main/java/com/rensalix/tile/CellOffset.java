/*
 * Immutable row and column steps; Direction holds one for each direction and CellMath adds them to
 * cells.
 */
package com.rensalix.tile;

/**
 * A step of some rows and columns between two cells.
 */
public final class CellOffset {
    public final int rows;
    public final int columns;

    private CellOffset(int rows, int columns) {
        this.rows = rows;
        this.columns = columns;
    }

    public static CellOffset of(int rows, int columns) {
        return new CellOffset(rows, columns);
    }

    /**
     * Scales both parts: (1, -1).times(3) is (3, -3), and negate gives (-1, 1).
     */
    public CellOffset times(int factor) {
        return of(rows * factor, columns * factor);
    }

    public CellOffset negate() {
        return times(-1);
    }
}
