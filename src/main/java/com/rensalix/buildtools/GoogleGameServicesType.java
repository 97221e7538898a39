/*
 * Three constants, one per game type, with no fields or methods.
 */
package com.rensalix.buildtools;

public enum GoogleGameServicesType {
    GOMOKU, TICTACTOE, TICTACTOE4
}
