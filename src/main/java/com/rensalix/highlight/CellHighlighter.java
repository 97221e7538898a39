/*
 * Shows a half-transparent preview of the current player's piece on a selected cell when a move
 * there is allowed, and hides it otherwise. The board arrives asynchronously. The constructor
 * subscribes a ModelLoadListener to the board source, which later stores the loaded board in the
 * board field and marks loaded. Each selection then checks the game lock, whether the player may
 * move and the placement rules, and updates the preview overlay on that board.
 */
package com.rensalix.highlight;

import com.badlogic.gdx.assets.AssetManager;
import com.rensalix.core.async.ValueSource;
import com.rensalix.mapping.CellMapper;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.gomoku.game.GomokuGame;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.board.BoardBase;
import com.rensalix.board.BoardView;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.sprite.CellOverlay;
import com.rensalix.sprite.PieceImageSource;
import com.rensalix.state.GameState;
import com.rensalix.state.PlayerState;

/**
 * 高亮显示可以下子的点
 */
public final class CellHighlighter implements CellSelectionListener {

    boolean loaded;
    /**
     * Stays null until ModelLoadListener receives the board model.
     */
    BoardView<GomokuPieceType> board;
    private final GameState gameState;
    private final PlayerState player;
    private final PieceImageSource<GomokuPieceType> pieceSource;

    private final GomokuGame placementRules;
    private final CellMapper coordinateMapper;
    final CellOverlay<Cell> preview;

    public CellHighlighter(
            LoggerFactory loggerFactory,
            AssetManager assetManager,
            ValueSource<BoardBase<GomokuPieceType, Cell, Dimension>> boardSource,
            GameState gameState,
            PlayerState player,
            PieceImageSource<GomokuPieceType> pieceSource,
            GomokuGame placementRules,
            CellMapper coordinateMapper) {
        this.gameState = gameState;
        this.player = player;
        this.pieceSource = pieceSource;
        this.placementRules = placementRules;
        this.coordinateMapper = coordinateMapper;
        this.preview = new CellOverlay<>(loggerFactory, assetManager);
        preview.alpha = 0.5f;
        // Subscribing last means that whenever the listener runs, every other field is already
        // assigned.
        boardSource.subscribe(new ModelLoadListener(this));
    }

    @Override
    public void onCellSelected(Coordinate coordinate) {
        // Any Coordinate that is not a Cell makes this cast throw ClassCastException; null passes
        // through to the check below.
        Cell cell = (Cell) coordinate;
        // Any one of these hides the preview. The null check comes before map, so map never
        // sees null.
        if (gameState.isLocked() || !player.canMove() || cell == null ||
         !placementRules.isPlayable(coordinateMapper.map(cell))) {
            preview.hide();
        } else {
            // Preview the current side's piece on the selected cell
            preview.image = pieceSource.imageFor(GomokuPieceType.fromSide(player.side()));
            preview.show(board, cell);
        }
        // Refresh runs after both show and hide, so the board redraws either change.
        preview.refresh(board);
    }
}
