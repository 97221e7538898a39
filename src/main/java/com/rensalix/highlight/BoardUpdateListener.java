package com.rensalix.highlight;

import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.InputListener;
import com.rensalix.layout.ScreenPoint;

/**
 * Tells the highlighter which cell the pointer is over as it moves on the board, and no cell
 * once it leaves.
 */
final class BoardUpdateListener extends InputListener {
    private final CellHighlighter highlighter;

    BoardUpdateListener(CellHighlighter highlighter) {
        this.highlighter = highlighter;
    }

    @Override
    public boolean mouseMoved(InputEvent event, float x, float y) {
        highlighter.onCellSelected(highlighter.board.screenToCell(new ScreenPoint(x, y)));
        return false;
    }

    @Override
    public void exit(InputEvent event, float x, float y, int pointer, Actor toActor) {
        if (pointer == -1 && (toActor == null || !toActor.isDescendantOf(highlighter.board))) {
            highlighter.onCellSelected(null);
        }
    }
}
