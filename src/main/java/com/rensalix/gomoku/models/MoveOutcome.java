package com.rensalix.gomoku.models;

import com.rensalix.serializable.tile.Cell;

import java.util.List;

/**
 * The cell a move took and the cells of the line it completed, empty when none.
 */
public final class MoveOutcome {
    public final Cell cell;
    public final List<Cell> changes;

    public MoveOutcome(Cell cell, List<Cell> changes) {
        this.cell = cell;
        this.changes = changes;
    }
}
