package com.rensalix.core.type;

/**
 * Anything that can stand on a tile of a board.
 */
public interface TileType {
}
