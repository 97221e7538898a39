package com.rensalix.game;

import com.rensalix.board.TileValueSource;

/**
 * How a board draws its tiles: a backdrop image with an optional overlay, or one image per cell
 * chosen by the cell's value.
 */
public final class TileRules {
    public final TileValueSource tileValueSource;
    public final String backdrop;
    public final String overlay;
    public final boolean imageGridEnabled;

    public TileRules(TileValueSource tileValueSource, String backdrop, String overlay, boolean imageGridEnabled) {
        this.tileValueSource = tileValueSource;
        this.backdrop = backdrop;
        this.overlay = overlay;
        this.imageGridEnabled = imageGridEnabled;
    }
}
