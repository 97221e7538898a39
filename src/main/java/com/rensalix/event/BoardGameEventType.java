/*
 * Four board event kinds; each subclass passes one to BoardGameEvent.
 */
package com.rensalix.event;

public enum BoardGameEventType {
    REFRESH_VIEW, PIECE_PLACED, SIZE_CHANGED, SCORE_SUBMITTED
}
