/*
 * The two sides of a game; opponent swaps FIRST and SECOND.
 */
package com.rensalix.serializable.side;

public enum GameSide {
    FIRST, SECOND;

    public GameSide opponent() {
        return this == FIRST ? SECOND : FIRST;
    }
}
