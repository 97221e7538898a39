/*
 * Receives the resolved board from the board promise and hands it to GomokuMoveAnimation: it marks
 * the animation attached, stores the view in its board field, and adds a feedback listener to the
 * view.
 */
package com.rensalix.application;

import com.rensalix.async.callback.ReadyCallback;
import com.rensalix.board.BoardBase;
import com.rensalix.board.BoardView;
import com.rensalix.gomoku.models.GomokuPieceType;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

final class BoardReadyListener implements ReadyCallback {
	
	private final GomokuMoveAnimation animation;
	
	BoardReadyListener(GomokuMoveAnimation animation) {
		this.animation = animation;
	}
	
	@Override
	public void onReady(Object object) {
		BoardBase<GomokuPieceType, Cell, Dimension> view = (BoardBase<GomokuPieceType, Cell, Dimension>) object;
		if (!animation.attached) {
			animation.attached = true;
		}
		// The same object is also cast to BoardView, so the resolved value must implement both
		// board types or this line throws ClassCastException.
		animation.board = (BoardView<GomokuPieceType>) view;
		view.addFeedbackListener(new EmptyCallback(animation));
	}
}
