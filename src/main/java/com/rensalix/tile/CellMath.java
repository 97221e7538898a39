package com.rensalix.tile;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class CellMath {
    private CellMath() {
    }

    public static Cell translate(CellOffset offset, Cell cell) {
        return Cell.of(cell.getRow() + offset.rows, cell.getColumn() + offset.columns);
    }

    /** Row-major index of the cell, the order in which a Dimension iterates. */
    public static int toIndex(Cell cell, Dimension dimension) {
        return cell.getRow() * dimension.getNumberOfColumns() + cell.getColumn();
    }
}
