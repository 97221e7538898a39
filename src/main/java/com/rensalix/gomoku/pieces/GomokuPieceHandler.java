package com.rensalix.gomoku.pieces;

/**
 * The handling of Gomoku's pieces.
 */
public final class GomokuPieceHandler {
}
