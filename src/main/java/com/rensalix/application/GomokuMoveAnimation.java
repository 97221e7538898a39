/*
 * Animates Gomoku moves on the board and keeps the last-move highlight current. The board view
 * arrives asynchronously. The constructor registers a BoardReadyListener on the board promise,
 * which later stores the view in board. It also registers a RefreshViewListener on the event bus,
 * which calls refresh on REFRESH_VIEW events. animate adds the new piece actor at once, then runs
 * a task chain: refresh, a colored ripple on the placed cell, optional parallel tile bounces, and
 * finally the caller's completion runnable. Both animate and refresh dereference board, so the
 * board promise must have resolved before either is called.
 */
package com.rensalix.application;

import com.badlogic.gdx.assets.AssetManager;
import com.badlogic.gdx.graphics.Color;
import com.rensalix.actor.PieceActor;
import com.rensalix.actor.RecentMoveMarker;
import com.rensalix.animation.AnimatedMove;
import com.rensalix.animation.MoveAnimator;
import com.rensalix.async.promise.Promise;
import com.rensalix.board.BoardBase;
import com.rensalix.board.BoardView;
import com.rensalix.board.BoardViewProvider;
import com.rensalix.board.BoardViewReference;
import com.rensalix.board.DelayActionProvider;
import com.rensalix.board.PieceLayer;
import com.rensalix.board.PulseActionProvider;
import com.rensalix.board.TileActorProvider;
import com.rensalix.board.TileEffectProvider;
import com.rensalix.event.BoardGameEvent;
import com.rensalix.event.EventBus;
import com.rensalix.event.PiecePlacedEvent;
import com.rensalix.layout.Size;
import com.rensalix.gomoku.game.GomokuGame;
import com.rensalix.gomoku.models.GomokuAnimatedMove;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.mapping.CellMapper;
import com.rensalix.logging.LoggerFactory;
import com.rensalix.piece.PieceKind;
import com.rensalix.piece.PiecePlacement;
import com.rensalix.serializable.side.GameSide;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;
import com.rensalix.task.ActionTasks;
import com.rensalix.task.BaseTask;
import com.rensalix.task.NoOpRunnable;
import com.rensalix.task.ParallelTask;
import com.rensalix.task.Task;
import com.rensalix.task.Tasks;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public final class GomokuMoveAnimation implements MoveAnimator {
	
	/**
	 * Set to true by BoardReadyListener once the board is ready; nothing in this class clears it.
	 */
	boolean attached;
	private final CellMapper cellMapper;
	private final EventBus<BoardGameEvent> eventHub;
	private final GomokuGame gameState;
	private final GomokuUIType uiType;

	/**
	 * Created only for the GO UI type and null otherwise; refresh uses it only outside the CARO
	 * branch.
	 */
	private final RecentMoveMarker<Cell> recentMarker;
	/**
	 * Written by BoardReadyListener when the board promise resolves; null until then.
	 */
	BoardView<GomokuPieceType> board;
	private static final String FIRST_RECENT_IMAGE = "GomokuFirstRecent.png";
	private static final String SECOND_RECENT_IMAGE = "GomokuSecondRecent.png";
	
	/**
	 * Ripple colors chosen in animate by UI type and piece side, one color per side for each of
	 * CARO and GO.
	 */
	private static final Color firstCaroColor = Color.valueOf("#25bfff");
	private static final Color secondCaroColor = Color.valueOf("#fe8484");
	private static final Color firstGoColor = Color.valueOf("#ee3538");
	private static final Color secondGoColor = Color.valueOf("#25bfff");
	
	@Override
	public void animate(AnimatedMove move, Runnable finished) {
		final GomokuAnimatedMove gomokuMove = (GomokuAnimatedMove) move;
		PiecePlacement placement = gomokuMove.placement;
		int pieceId = placement.id;
		PieceKind piece = placement.piece;
		Cell cell = (Cell) placement.position;
		// The actor is registered by cell and by piece id, added and positioned before any task
		// runs, so the piece appears without waiting for the ripple.
		PieceLayer<GomokuPieceType> layer = board.pieceLayer;
		PieceActor pieceActor = new PieceActor<>(layer.pieceStyle.skin, piece);
		layer.cellActors.register(cell, pieceActor);
		layer.actorsById.put(pieceId, pieceActor);
		layer.addActor(pieceActor);
		layer.positionActor(cell, pieceActor, layer.layout.getCellSize());

		// Refresh is the first task, so the CARO tile states or the GO marker are updated before
		// the ripple starts.
		final Task refreshAction = Tasks
			.fromRunnable(this::refresh, "Update last moved cell");
		// The placement event is posted while the task chain is only being built, so it fires
		// before any animation step runs.
		eventHub.post(new PiecePlacedEvent());
		
		// Example: a FIRST piece in CARO mode ripples with firstCaroColor, while any other piece
		// type in GO mode uses secondGoColor.
		final Color color = placement.piece == GomokuPieceType.FIRST
			? (uiType == GomokuUIType.CARO ? firstCaroColor : firstGoColor)
			: (uiType == GomokuUIType.CARO ? secondCaroColor : secondGoColor);
		Task rippleAction = refreshAction.then(
			ActionTasks.create(
				new BoardViewProvider(board),
				new TileEffectProvider(board, cell, color),
				"Ripple")
		);
		
		BaseTask bounceAction = null;
		// A move with no bounce tiles leaves bounceAction null and skips the bounce stage
		// entirely. Otherwise each listed tile index gets its own pulse task, and all of them run
		// together.
		if (!gomokuMove.bounceTiles.isEmpty()) {
			List<Task> actions = new ArrayList<>();
			for (int tileIndex : gomokuMove.bounceTiles) {
				final Size layoutSize = board.getLayoutSize();
				actions.add(ActionTasks.create(
					new TileActorProvider(board, tileIndex),
					new PulseActionProvider(board, layoutSize),
					"Up then drop and bounce " + tileIndex));
			}
			bounceAction = actions.isEmpty() ? Tasks.fromRunnable(NoOpRunnable.INSTANCE, "Empty") : new ParallelTask(actions);
		}
		
		// Without bounces the chain ends directly with the finished runnable. With bounces,
		// finished runs after the delay task, alongside the bounce tasks rather than after them.
		BaseTask completed = Tasks.fromRunnable(finished, "Completed");
		if (bounceAction != null) {
			// The completion waits while the bouncing pieces animate in parallel.
			List<Task> actions = Arrays.asList(
				ActionTasks.create(
					new BoardViewReference(board), new DelayActionProvider(board), "Wait")
					.then(completed),
				bounceAction);
			completed = new ParallelTask(actions);
		}
		// Nothing runs until start(); the order is refresh, then ripple, then the completion
		// stage.
		rippleAction.then(completed).start();
	}
	
	public GomokuMoveAnimation(LoggerFactory loggerFactory,
							   AssetManager assets,
							   Promise<BoardBase<GomokuPieceType, Cell, Dimension>> boardState,
							   EventBus<BoardGameEvent> eventHub,
							   GomokuGame gameState,
							   CellMapper cellMapper,
							   GomokuUIType uiType) {
		this.eventHub = eventHub;
		this.gameState = gameState;
		this.cellMapper = cellMapper;
		this.uiType = uiType;
		// The board is attached later through BoardReadyListener, so the constructor itself never
		// touches board.
		boardState.whenReady(new BoardReadyListener(this));
		recentMarker = uiType == GomokuUIType.GO ? new RecentMoveMarker<>(loggerFactory, assets, FIRST_RECENT_IMAGE) : null;
		
		// Every REFRESH_VIEW event on the bus reruns refresh through RefreshViewListener.
		eventHub.subscribe(new RefreshViewListener(this));
	}
	
	/**
	 * In CARO mode every cell is set to tile value 2 when seeded and 0 otherwise, then the last
	 * move's cell is set to 1. In other modes the recent-move marker is cleared and then redrawn.
	 */
	void refresh() {
		if (uiType == GomokuUIType.CARO) {
			for (Cell cell : gameState.getState().getDimension()) {
				board.setTile(cellMapper.map(cell), gameState.isSeeded(cell) ? 2 : 0);
			}
		} else {
			recentMarker.clear();
		}
		
		Cell lastCell = gameState.lastCell();
		if (lastCell != null) {
			if (uiType == GomokuUIType.CARO) {
				board.setTile(cellMapper.map(lastCell), 1);
			} else if (!gameState.getResult().isOver()) {
				recentMarker.imagePath = gameState.currentSide().opponent() == GameSide.FIRST ? FIRST_RECENT_IMAGE : SECOND_RECENT_IMAGE;
				recentMarker.moveTo(board, cellMapper.map(lastCell));
				recentMarker.show(board);
			}
		}
	}
}
