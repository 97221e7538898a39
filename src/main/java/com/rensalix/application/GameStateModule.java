/*
 * Holds the type token used to serialize the two-player board game state, parameterized with Cell,
 * Dimension and GomokuPieceMove.
 */
package com.rensalix.application;

import com.google.common.reflect.TypeToken;
import com.rensalix.serializable.gomoku.models.GomokuPieceMove;
import com.rensalix.serializable.state.TwoPlayerBoardGameState;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.serializable.tile.Dimension;

public final class GameStateModule {

	// Captures the full generic type of the saved game state.
	static final class GameStateTypeToken extends TypeToken<TwoPlayerBoardGameState<Cell, Dimension, GomokuPieceMove>> {

		final GameStateModule gameStateModule;

		GameStateTypeToken(GameStateModule gameStateModule)
		{
			// Subclassing TypeToken lets Guava read the type arguments from the generic
			// superclass, which a plain class literal would lose to erasure.
			super();
			this.gameStateModule = gameStateModule;
		}
	}
}
