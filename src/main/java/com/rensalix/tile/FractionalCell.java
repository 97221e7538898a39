package com.rensalix.tile;

/**
 * A position in cell units: row 2.5 is halfway through the third row.
 */
public final class FractionalCell {
    public final float row;
    public final float column;

    public FractionalCell(float row, float column) {
        this.row = row;
        this.column = column;
    }
}
