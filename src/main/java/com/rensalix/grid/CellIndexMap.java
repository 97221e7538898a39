/*
 * Stores one int per cell in a flat array indexed through CellMath.toIndex. copy gives an
 * independent array, so changes to a copy never reach the original.
 */
package com.rensalix.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.CellMath;

import java.util.Arrays;

/**
 * An int for each cell of a dimension, zero at first.
 */
public final class CellIndexMap {
    public final Dimension dimension;
    public final int[] values;

    public CellIndexMap(Dimension dimension) {
        this.dimension = dimension;
        this.values = new int[dimension.getSize()];
    }

    /**
     * Clones the array so the copy and the source change separately, while the dimension object is
     * shared.
     */
    private CellIndexMap(CellIndexMap source) {
        this.dimension = source.dimension;
        this.values = source.values.clone();
    }

    public int get(Cell cell) {
        return values[CellMath.toIndex(cell, dimension)];
    }

    public void set(Cell cell, int value) {
        values[CellMath.toIndex(cell, dimension)] = value;
    }

    /**
     * Same effect as set.
     */
    public void put(Cell cell, int value) {
        set(cell, value);
    }

    public CellIndexMap copy() {
        return new CellIndexMap(this);
    }

    /**
     * Sets every cell, so fill(0) restores the state right after construction.
     */
    public void fill(int value) {
        Arrays.fill(values, value);
    }
}
