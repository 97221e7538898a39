/*
 * Supplies a fresh scale action on each get, sized from the given width and timed by the board's
 * animation speed.
 */
package com.rensalix.board;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.forever;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.scenes.scene2d.Action;
import com.rensalix.action.ActionBuilder;
import com.rensalix.piece.PieceKind;
import com.rensalix.layout.Size;
import com.rensalix.flow.supplier.ActionSupplier;

/** Creates an endlessly repeating pulse action. */
public final class PulseActionProvider<TYPE extends PieceKind> implements ActionSupplier<Action>
{
	private final BoardView<TYPE> boardView;
	private final Size size;

	@Override
	public Action get()
	{
		ActionBuilder ab = new ActionBuilder();
		// The pulse amount is one fifteenth of the width, so a 300-wide size gives 20.
		ab.amount = size.width / 15f;
		ab.duration = boardView.factory.animationSpeed.scale(0.1f);

		// The follow-up bounces are 30 percent, then 15 percent, of the first. With amount 20, the
		// first shrink and grow are followed by steps of 6, then 3.
		final float speed = 0.3f;

		return forever
		(
			sequence
			(
				ab.shrink(ab.amount),
				sequence
				(
					// Pulsing
					ab.grow(ab.amount),
					ab.shrink(ab.amount * speed),
					ab.grow(ab.amount * speed),
					ab.shrink(ab.amount * speed / 2f),
					ab.grow(ab.amount * speed / 2f)
				)
			)
		);
	}

	public PulseActionProvider(BoardView<TYPE> boardView, Size size)
	{
		this.boardView = boardView;
		this.size = size;
	}
}
