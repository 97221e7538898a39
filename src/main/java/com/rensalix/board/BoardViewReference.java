/*
 * Supplies one fixed, generically typed BoardView to flow steps. Every get returns the exact
 * instance passed to the constructor.
 */
package com.rensalix.board;

import com.rensalix.piece.PieceKind;
import com.rensalix.flow.supplier.ActionSupplier;

public final class BoardViewReference<TYPE extends PieceKind> implements ActionSupplier<BoardView<TYPE>>
{
	private final BoardView<TYPE> boardView;

	@Override
	public BoardView<TYPE> get()
	{
		return boardView;
	}

	public BoardViewReference(BoardView<TYPE> boardView)
	{
		this.boardView = boardView;
	}
}
