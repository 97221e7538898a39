/*
 * Runs the whole application on the headless component. It calls GomokuApp.create, feeds synthetic
 * input events to its stage, and checks that a click places a stone and the computer replies. It
 * also checks that pause writes a save that a freshly started component reads back, and that key N
 * starts over and hides the preview. The save file is deleted when each test instance is built and
 * again after the test, so no earlier game is loaded at start.
 */
package com.rensalix.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Input;
import com.badlogic.gdx.files.FileHandle;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.Group;
import com.badlogic.gdx.scenes.scene2d.InputEvent;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.rensalix.board.BoardView;
import com.rensalix.gomoku.game.GomokuState;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.sprite.CellOverlay;
import org.junit.After;
import org.junit.Test;

import java.util.ArrayList;
import java.util.List;

/** The game from its start: clicks, the computer's answer, key N, and the game kept over a pause. */
public class GomokuAppTest {
    /**
     * Field initialisers run per test instance, before the test body, so any leftover save is gone
     * before create runs.
     */
    final FileHandle save = savedGame();

    static FileHandle savedGame() {
        // Makes sure the headless application exists, so Gdx.files is set before it is used.
        GdxTestSupport.component();
        FileHandle file = Gdx.files.local(GomokuApp.SAVE_FILE);
        file.delete();
        return file;
    }

    @After
    public void removeTheSave() {
        save.delete();
    }

    static Stage start(GomokuComponent component) {
        new GomokuApp(component).create();
        return component.stage.get();
    }

    /** An event at the cell of the board the start lays out at (20, 60), 680 units wide. */
    static InputEvent event(Stage stage, InputEvent.Type type, int row, int column) {
        // A cell is 680 / 15 ≈ 45.33 units; row 7, column 7 lands at (20 + 7.5 × 45.33, 60 + 7.5 ×
        // 45.33) = (360, 400).
        float cell = 680f / 15;
        // The headless screen has no size to unproject against, so events go in at stage coordinates.
        InputEvent event = new InputEvent();
        event.setStage(stage);
        event.setType(type);
        event.setStageX(20 + (column + 0.5f) * cell);
        event.setStageY(60 + (row + 0.5f) * cell);
        // Pointer -1 suits pointer-less events such as mouseMoved and exit; click replaces it with
        // pointer 0 and the left button.
        event.setPointer(-1);
        return event;
    }

    /** Clicks the cell and lets it animate. */
    static void click(Stage stage, int row, int column) {
        for (InputEvent.Type type : new InputEvent.Type[]{InputEvent.Type.touchDown, InputEvent.Type.touchUp}) {
            InputEvent event = event(stage, type, row, column);
            event.setPointer(0);
            event.setButton(Input.Buttons.LEFT);
            // hit finds the actor under the point, and firing touchDown then touchUp on it makes a
            // click.
            stage.hit(event.getStageX(), event.getStageY(), true).fire(event);
        }
        // 60 steps of 0.05 s give 3 seconds for both move animations; the computer's reply runs
        // inline because of the test scheduler.
        for (int i = 0; i < 60; i++) {
            stage.act(0.05f);
        }
    }

    @Test
    public void aClickPlaysTheComputerAnswersAndAPausedGameComesBack() {
        GomokuComponent component = GdxTestSupport.component();
        GomokuApp app = new GomokuApp(component);
        app.create();
        Stage stage = component.stage.get();
        GomokuState game = (GomokuState) component.game.get();

        click(stage, 7, 7);
        // Two moves: the click's and the computer's reply, after which the human is to move again.
        assertEquals(2, game.moves.size());
        assertEquals(Cell.of(7, 7), game.moves.get(0).getCell());
        assertEquals(GameSide.FIRST, game.currentSide());
        click(stage, 7, 7);
        assertEquals("a click on a stone does nothing", 2, game.moves.size());

        // pause writes the save, and a new component started afterwards loads it; the restored
        // move cells must match in order.
        app.pause();
        assertTrue(save.exists());
        GomokuComponent restarted = GdxTestSupport.component();
        Stage again = start(restarted);
        List<Cell> before = new ArrayList<>();
        List<Cell> after = new ArrayList<>();
        game.moves.forEach(m -> before.add(m.getCell()));
        ((GomokuState) restarted.game.get()).moves.forEach(m -> after.add(m.getCell()));
        assertEquals(before, after);

        // The pointer passes over a cell and leaves the board: after N no preview shows.
        Group board = (Group) again.getActors().select(a -> a instanceof BoardView).iterator().next();
        InputEvent moved = event(again, InputEvent.Type.mouseMoved, 3, 4);
        again.hit(moved.getStageX(), moved.getStageY(), true).fire(moved);
        Actor preview = board.getChildren().select(a -> a instanceof CellOverlay).iterator().next();
        assertTrue(preview.isVisible());
        // Row and column -1 put the point half a cell outside the board's corner, and the event is
        // fired at the board itself because hit would find nothing there.
        board.fire(event(again, InputEvent.Type.exit, -1, -1));
        again.keyDown(Input.Keys.N);
        assertTrue(((GomokuState) restarted.game.get()).moves.isEmpty());
        assertFalse(preview.isVisible());
    }
}
