/*
 * Base scene2d Group for a board view: subclasses supply the cell-to-screen mapping, layout size,
 * tiles and insets, while this class owns one PieceLayer child and a list of feedback listeners.
 * On a size change the layer is stretched over the board and its pieces are repositioned.
 */
package com.rensalix.board;

import com.badlogic.gdx.scenes.scene2d.Group;
import com.rensalix.feedback.core.FeedbackListener;
import com.rensalix.layout.ScreenPoint;
import com.rensalix.layout.Size;
import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.tile.Coordinate;
import com.rensalix.serializable.tile.DimensionType;

import java.util.ArrayList;
import java.util.List;

/**
 * A board on screen. Its piece layer stays above the actors the board adds itself.
 */
public abstract class BoardBase<TYPE extends PieceKind, COORD extends Coordinate, DIM extends DimensionType<COORD>>
		extends Group
{

	public interface BoardFactory
	{
		BoardBase create(DimensionType dimension);
	}

	public final PieceLayer<TYPE> pieceLayer = new PieceLayer<>();
	final List<FeedbackListener> feedbackListeners = new ArrayList<>();

	protected BoardBase()
	{
		// Added in the constructor so the layer's parent is this board before any layout call,
		// which PieceLayer's board lookup relies on.
		addActor(pieceLayer);
	}

	public abstract ScreenPoint cellToScreen(Coordinate cell);

	public abstract Coordinate screenToCell(ScreenPoint point);

	public abstract Size getLayoutSize();

	public abstract void setDimension(DimensionType dimension);

	public abstract void updateTiles(ReadableBoard board);

	protected abstract float getLeftInset();

	protected abstract float getHighlightInset();

	protected abstract float getStageScale();

	public void addFeedbackListener(FeedbackListener listener)
	{
		feedbackListeners.add(listener);
	}

	@Override
	protected void sizeChanged()
	{
		super.sizeChanged();
		pieceLayer.setBounds(0, 0, getWidth(), getHeight());
		// Adding an actor that is already in the group moves it to the end of the children, so the
		// layer draws after any actor added since.
		addActor(pieceLayer);
		pieceLayer.layoutPieces();
	}
}
