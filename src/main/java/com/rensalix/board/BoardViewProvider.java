/*
 * Supplies one fixed BoardView to flow steps. Every get returns the instance given to the
 * constructor.
 */
package com.rensalix.board;

import com.rensalix.flow.supplier.ActionSupplier;

public final class BoardViewProvider implements ActionSupplier<BoardView>
{
	private final BoardView boardView;

	@Override
	public BoardView get()
	{
		return boardView;
	}

	public BoardViewProvider(BoardView boardView)
	{
		this.boardView = boardView;
	}
}
