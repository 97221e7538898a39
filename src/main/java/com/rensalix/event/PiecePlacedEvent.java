/*
 * Event of type PIECE_PLACED, carrying no other data.
 */
package com.rensalix.event;

public final class PiecePlacedEvent extends BoardGameEvent {
    public PiecePlacedEvent() {
        super(BoardGameEventType.PIECE_PLACED);
    }
}
