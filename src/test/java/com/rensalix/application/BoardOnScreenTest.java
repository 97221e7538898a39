/*
 * Checks, through the component, that the board view draws played stones and maps screen points
 * back to cells. It also checks that a move animates with a placed piece, a recent-move marker, a
 * widening ripple and a completion callback, that winning stones pulse, and that the placement
 * preview shows only where and when the human may play. Each test builds a fresh component and a
 * 150-unit board. Moves go into the component's game through the shared adapter, and the board
 * shows them only after updateTiles or through the animation and highlighter. Actors are then
 * stepped with act and their positions, sizes, colours and visibility are read.
 */
package com.rensalix.application;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.badlogic.gdx.graphics.Texture;
import com.badlogic.gdx.scenes.scene2d.Actor;
import com.badlogic.gdx.scenes.scene2d.utils.TextureRegionDrawable;
import com.badlogic.gdx.utils.Align;
import com.rensalix.actor.PieceActor;
import com.rensalix.actor.RecentMoveMarker;
import com.rensalix.actor.TileActor;
import com.rensalix.board.BoardView;
import com.rensalix.gomoku.adapter.GomokuMoveAdapter;
import com.rensalix.gomoku.models.GomokuAnimatedMove;
import com.rensalix.gomoku.models.GomokuMoveResult;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.highlight.CellHighlighter;
import com.rensalix.layout.ScreenPoint;
import com.rensalix.serializable.tile.Cell;
import org.junit.Test;

/** The board, the move animation and the placement preview as the start joins them. */
public class BoardOnScreenTest {
    /**
     * JUnit makes a new instance for each test method, so every test gets its own component, game
     * and adapter.
     */
    final GomokuComponent component = GdxTestSupport.component();
    final GomokuMoveAdapter adapter = component.moveAdapter.get();

    /** A 15 by 15 board of 10-unit cells, as the start makes it. */
    @SuppressWarnings("unchecked")
    BoardView<GomokuPieceType> board() {
        // The component's dimension is 15 by 15, so the 150 by 150 bounds set below give each cell
        // 10 units. Cell (row r, column c) is centred at x = 10c + 5, y = 10r + 5; for example,
        // (2, 1) is centred at (15, 25).
        BoardView<GomokuPieceType> board = (BoardView<GomokuPieceType>) component.boardViewFactory.get().create(component.dimension.get());
        // The skin must be set before any tile is drawn, so that tiles use the same textures that
        // stone() returns; the assertions compare those textures by identity.
        board.pieceLayer.pieceStyle.skin = component.pieceImages.get();
        board.setBounds(0, 0, 150, 150);
        // Hands this view to the component's board, so that the move animation and the highlighter
        // taken from the same component act on it; the later tests look for their actors on this
        // view.
        component.board.get().resolve(board);
        return board;
    }

    Texture stone(GomokuPieceType piece) {
        return component.pieceImages.get().imageFor(piece);
    }

    /**
     * A tolerance of 0.01 absorbs float rounding in the centre computed from position and size.
     */
    static void assertCentredOn(Actor actor, float x, float y) {
        assertEquals(x, actor.getX(Align.center), 0.01f);
        assertEquals(y, actor.getY(Align.center), 0.01f);
    }

    @Test
    public void theBoardShowsTheStonesAndMapsPointsToCells() {
        BoardView<GomokuPieceType> board = board();
        PlayByTheRulesTest.play(adapter, 2, 1);
        PlayByTheRulesTest.play(adapter, 14, 14);
        board.updateTiles(component.game.get().getState());
        // Tiles are indexed by play order: index 0 is the first side's stone at (2, 1), and index
        // 1 is the second side's stone at (14, 14).
        TileActor<GomokuPieceType> first = board.tileGrid.actorsByIndex.get(0);
        assertSame(stone(GomokuPieceType.FIRST), ((TextureRegionDrawable) first.getDrawable()).getRegion().getTexture());
        assertSame(stone(GomokuPieceType.SECOND),
                ((TextureRegionDrawable) board.tileGrid.actorsByIndex.get(1).getDrawable()).getRegion().getTexture());
        // Column 1 and row 2 give the centre (15, 25), and the stone is 8 units wide inside its
        // 10-unit cell.
        assertCentredOn(first, 15, 25);
        assertEquals(8, first.getWidth(), 0.01f);

        assertEquals(Cell.of(2, 1), board.screenToCell(new ScreenPoint(15, 25)));
        // x = 152 is 2 units past the right edge and y = -2 is 2 units below the bottom, yet the
        // point resolves to column 14, row 0.
        assertEquals("a point just past the edge snaps to it", Cell.of(0, 14), board.screenToCell(new ScreenPoint(152, -2)));
        // x = 160 is a whole cell beyond the board, so no cell is returned.
        assertNull(board.screenToCell(new ScreenPoint(160, 75)));
    }

    @Test
    public void aMoveIsPlacedRippledAndMarkedThenFinishes() {
        BoardView<GomokuPieceType> board = board();
        GomokuMoveAnimation animation = component.moveAnimation.get();
        // Cell (7, 7) is the middle of the board, centred at (75, 75).
        GomokuMoveResult result = PlayByTheRulesTest.play(adapter, 7, 7);
        boolean[] finished = {false};
        animation.animate(new GomokuAnimatedMove(result), () -> finished[0] = true);

        Actor piece = board.pieceLayer.cellActors.get(Cell.of(7, 7));
        assertTrue(piece instanceof PieceActor);
        assertCentredOn(piece, 75, 75);
        // The marker is a direct child of the board, not of the tile grid.
        Actor marker = board.getChildren().select(a -> a instanceof RecentMoveMarker).iterator().next();
        assertCentredOn(marker, 75, 75);
        // The ripple exists only once the board has acted, and it is then the tile grid's first
        // child.
        board.act(0.05f);
        Actor ripple = board.tileGrid.getChildren().first();
        assertTrue("the first side's ripple is red", ripple.getColor().r > 0.9f && ripple.getColor().g < 0.3f);
        float width = ripple.getWidth();
        board.act(0.1f);
        assertCentredOn(ripple, 75, 75);
        assertTrue("it widens", ripple.getWidth() > width);
        assertFalse(finished[0]);
        // 40 steps of 0.05 s run the animation 2 more seconds, long enough for it to call back.
        for (int i = 0; i < 40; i++) {
            board.act(0.05f);
        }
        assertTrue(finished[0]);
    }

    @Test
    public void theWinningStonesPulseAndTheMarkerGoes() {
        BoardView<GomokuPieceType> board = board();
        GomokuMoveAnimation animation = component.moveAnimation.get();
        GomokuMoveResult result = null;
        // The first side fills row 4, columns 0 to 4, and the second side answers on row 9,
        // columns 0 to 3, so the fifth first-side stone wins.
        for (int i = 0; i < 5; i++) {
            result = PlayByTheRulesTest.play(adapter, 4, i);
            if (i < 4) {
                PlayByTheRulesTest.play(adapter, 9, i);
            }
        }
        // The tiles are updated before animating, so tile actors exist for the pulse to act on.
        board.updateTiles(component.game.get().getState());
        boolean[] finished = {false};
        animation.animate(new GomokuAnimatedMove(result), () -> finished[0] = true);
        // A winning move leaves no recent-move marker.
        assertFalse(board.getChildren().select(a -> a instanceof RecentMoveMarker).iterator().hasNext());
        // Index 0 is the first side's stone at (4, 0), which is in the winning line; index 1 is
        // the second side's stone at (9, 0), which is not.
        TileActor<?> winning = board.tileGrid.actorsByIndex.get(0);
        TileActor<?> losing = board.tileGrid.actorsByIndex.get(1);
        float width = winning.getWidth();
        boolean pulsed = false;
        for (int i = 0; i < 60; i++) {
            board.act(0.05f);
            // The pulse may return to its starting width, so the loop records any deviation above
            // 0.1 across 60 steps (3 seconds) instead of checking the final width.
            pulsed |= Math.abs(winning.getWidth() - width) > 0.1f;
            assertEquals(width, losing.getWidth(), 0.01f);
        }
        assertTrue(pulsed);
        assertTrue(finished[0]);
    }

    @Test
    public void thePreviewShowsTheHumansStoneOnlyWhereAndWhenTheyMayPlay() {
        BoardView<GomokuPieceType> board = board();
        CellHighlighter highlighter = component.cellHighlighter.get();
        TurnState turn = component.turnState.get();
        highlighter.onCellSelected(Cell.of(3, 4));
        // The preview is the board's last child.
        Actor preview = board.getChildren().peek();
        assertTrue(preview.isVisible());
        // Cell (3, 4) is centred at x = 45, y = 35, and the preview is drawn at half opacity.
        assertCentredOn(preview, 45, 35);
        assertEquals(0.5f, preview.getColor().a, 0.001f);

        highlighter.onCellSelected(null);
        assertFalse("off the board", preview.isVisible());
        // After the human's stone, the second side is to move, so the preview stays hidden.
        PlayByTheRulesTest.play(adapter, 3, 4);
        highlighter.onCellSelected(Cell.of(5, 5));
        assertFalse("the computer's turn", preview.isVisible());
        // Play returns to the first side, but (3, 4) now holds a stone.
        PlayByTheRulesTest.play(adapter, 0, 0);
        highlighter.onCellSelected(Cell.of(3, 4));
        assertFalse("on a stone", preview.isVisible());
        // The busy flag on the turn state hides the preview even on an empty cell during the
        // human's turn.
        turn.busy = true;
        highlighter.onCellSelected(Cell.of(5, 5));
        assertFalse("while locked", preview.isVisible());
        turn.busy = false;
        highlighter.onCellSelected(Cell.of(5, 5));
        assertTrue(preview.isVisible());
    }
}
