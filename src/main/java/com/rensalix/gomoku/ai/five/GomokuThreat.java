/*
 * Threat levels whose PatternScores thresholds GomokuMoveSelector uses to classify candidate
 * cells.
 */
package com.rensalix.gomoku.ai.five;

enum GomokuThreat {
    STRAIGHT_FOUR, FOUR, BROKEN_FOUR, THREE, BROKEN_THREE, DEVELOPMENT, NONE
}
