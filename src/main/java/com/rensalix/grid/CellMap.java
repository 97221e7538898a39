/*
 * Stores one value per cell of a dimension in a list indexed through CellMath.toIndex. Every cell
 * starts as null.
 */
package com.rensalix.grid;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.CellMath;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * A value, or null, for each cell of a dimension.
 */
public final class CellMap<T> {
    public final Dimension dimension;
    public final List<T> values;

    public CellMap(Dimension dimension) {
        this.dimension = dimension;
        // Pre-filled with nulls so that put can set any index. An empty ArrayList, even with that
        // capacity, would throw on set.
        this.values = new ArrayList<>(Collections.nCopies(dimension.getSize(), null));
    }

    /**
     * Null for any cell never put.
     */
    public T get(Cell cell) {
        return values.get(CellMath.toIndex(cell, dimension));
    }

    public void put(Cell cell, T value) {
        values.set(CellMath.toIndex(cell, dimension), value);
    }
}
