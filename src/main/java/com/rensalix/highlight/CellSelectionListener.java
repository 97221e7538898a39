package com.rensalix.highlight;

import com.rensalix.serializable.tile.Coordinate;

public interface CellSelectionListener {
    /** The pointer is over the coordinate, or over no cell when it is null. */
    void onCellSelected(Coordinate coordinate);
}
