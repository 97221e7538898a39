package com.rensalix.board;

import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

/** Values for backdrop tiles */
public interface TileValueSource
{
	/** Returns the tile image index for the {@code Cell}. */
	int tileValue(Cell cell, Dimension dimension);
}
