/*
 * Receives the loaded board model for a CellHighlighter, stores it as the highlighter's board and
 * attaches a BoardUpdateListener to it.
 */
package com.rensalix.highlight;

import com.rensalix.core.callback.LoadCallback;
import com.rensalix.board.BoardView;

final class ModelLoadListener implements LoadCallback {
    private final CellHighlighter highlighter;

    ModelLoadListener(CellHighlighter highlighter) {
        this.highlighter = highlighter;
    }

    @Override
    public final void onModelLoaded(Object value) {
        if (!highlighter.loaded) {
            highlighter.loaded = true;
        }
        // The model must be a BoardView, or this cast throws ClassCastException.
        highlighter.board = (BoardView) value;
        // Each load adds a new BoardUpdateListener, so a second load leaves one listener on each
        // board received.
        highlighter.board.addListener(new BoardUpdateListener(highlighter));
    }
}
