/*
 * Looks up the tile actor for one piece index when get is called, not at construction, so it sees
 * actors rebuilt by updateTiles. It returns null if the index is absent.
 */
package com.rensalix.board;

import com.rensalix.actor.TileActor;
import com.rensalix.piece.PieceKind;
import com.rensalix.flow.supplier.ActionSupplier;

public final class TileActorProvider<TYPE extends PieceKind> implements ActionSupplier<TileActor<TYPE>>
{
	private final BoardView<TYPE> boardView;
	private final int index;

	@Override
	public TileActor<TYPE> get()
	{
		return boardView.tileGrid.actorsByIndex.get(index);
	}

	public TileActorProvider(BoardView<TYPE> boardView, int index)
	{
		this.boardView = boardView;
		this.index = index;
	}
}
