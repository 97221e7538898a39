/*
 * Event of type SIZE_CHANGED, carrying no other data.
 */
package com.rensalix.event;

public final class SizeChangedEvent extends BoardGameEvent {
    public SizeChangedEvent() {
        super(BoardGameEventType.SIZE_CHANGED);
    }
}
