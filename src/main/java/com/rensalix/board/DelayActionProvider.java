/*
 * Supplies a scene2d delay action lasting 0.5 seconds scaled by the board's animation speed. Each
 * get builds a fresh action, so none is shared between actors.
 */
package com.rensalix.board;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.rensalix.piece.PieceKind;
import com.rensalix.flow.supplier.ActionSupplier;

public final class DelayActionProvider<TYPE extends PieceKind> implements ActionSupplier<Action>
{
	private final BoardView<TYPE> boardView;

	private final float delay = 0.5f;

	@Override
	public Action get()
	{
		return delay(boardView.factory.animationSpeed.scale(delay));
	}

	public DelayActionProvider(BoardView<TYPE> boardView)
	{
		this.boardView = boardView;
	}
}
