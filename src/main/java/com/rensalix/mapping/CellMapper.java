package com.rensalix.mapping;

import com.rensalix.serializable.tile.Cell;

/**
 * Maps a cell of the game to the cell the board view draws it on. The board is drawn as the game
 * holds it, so each cell maps to itself.
 */
public final class CellMapper {
    public Cell map(Cell cell) {
        return cell;
    }
}
