package com.rensalix.layout;

import com.rensalix.serializable.tile.Dimension;
import com.rensalix.tile.FloatVector;

/**
 * Fits the largest square cells into the size and centres the grid, shifted by the origin.
 */
public final class LayoutStrategy {
    public BoardLayout createLayout(Dimension dimension, FloatVector origin, Size size) {
        float cell = Math.min(size.width / dimension.getNumberOfColumns(), size.height / dimension.getNumberOfRows());
        float left = origin.x + (size.width - cell * dimension.getNumberOfColumns()) / 2f;
        float bottom = origin.y + (size.height - cell * dimension.getNumberOfRows()) / 2f;
        return new BoardLayout(left, bottom, cell);
    }
}
