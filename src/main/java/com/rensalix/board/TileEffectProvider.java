/*
 * Builds a flash at one cell. get maps the cell, converts it to a screen point, then runs a
 * TileFlashRunnable three times with a pause after each run. The constructor fixes intensity,
 * duration, spread and looping to set defaults.
 */
package com.rensalix.board;

import static com.badlogic.gdx.scenes.scene2d.actions.Actions.delay;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.repeat;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.run;
import static com.badlogic.gdx.scenes.scene2d.actions.Actions.sequence;

import com.badlogic.gdx.graphics.Color;
import com.badlogic.gdx.scenes.scene2d.Action;
import com.rensalix.action.TileFlashRunnable;
import com.rensalix.layout.ScreenPoint;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.flow.supplier.ActionSupplier;

public final class TileEffectProvider implements ActionSupplier<Action>
{
	private final BoardView boardView;
	private final Cell cell;
	private final Color color;
	private final boolean looping;
	private final double duration;
	private final double intensity;
	private final double spread;

	@Override
	public Action get()
	{
		TileGrid tileGrid = boardView.tileGrid;
		// The cell is mapped before conversion, as TileGrid does when placing actors, so the flash
		// lands where the mapped cell is drawn.
		Cell mapped = boardView.factory.cellMapper.map(cell);
		ScreenPoint position = boardView.cellToScreen(mapped);

		float width = boardView.getLayoutSize().width;
		// Intensity scales with layout width and is rounded. An intensity of 0.25 on a layout 64
		// wide gives 16.
		double intensityScaled = Math.round(intensity * width);

		double delay = boardView.factory.animationSpeed.scale(0.4f);

		Action a0 = run(new TileFlashRunnable(tileGrid, position, color, intensityScaled, duration, spread,
			delay, looping));
		// The pause is half the scaled delay, so a scale result of 0.4 gives 0.2 seconds after
		// each flash.
		Action a1 = delay((float) delay / 2f);

		return repeat(3, sequence(a0, a1));
	}

	public TileEffectProvider(BoardView boardView, Cell cell, Color color)
	{
		this.boardView = boardView;
		this.cell = cell;
		this.color = color;

		looping = false;
		intensity = 0.25;
		duration = 0.5;
		spread = 0.2;
	}
}
