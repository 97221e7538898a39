/*
 * Turns a chosen cell into the PieceMove to play there.
 */
package com.rensalix.highlight;

import com.rensalix.serializable.move.PieceMove;
import com.rensalix.serializable.tile.Cell;

public interface MoveMaker {
    PieceMove make(Cell cell);
}
