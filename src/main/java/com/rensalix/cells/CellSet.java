/*
 * Stores which of a dimension's cells are members as bits at CellMath.toIndex positions. The copy
 * constructor clones the bits, so later changes to either set leave the other alone, while both
 * keep one Dimension.
 */
package com.rensalix.cells;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.CellMath;

import java.util.BitSet;

/**
 * A set of the cells of one dimension.
 */
public final class CellSet {
    private final Dimension dimension;
    private final BitSet bits;

    public CellSet(Dimension dimension) {
        this.dimension = dimension;
        this.bits = new BitSet(dimension.getSize());
    }

    public CellSet(CellSet source) {
        this.dimension = source.dimension;
        this.bits = (BitSet) source.bits.clone();
    }

    public void add(Cell cell) {
        bits.set(CellMath.toIndex(cell, dimension));
    }

    public boolean contains(Cell cell) {
        // An invalid cell answers false before any index is computed.
        return dimension.isValid(cell) && bits.get(CellMath.toIndex(cell, dimension));
    }

    public void clear() {
        bits.clear();
    }
}
