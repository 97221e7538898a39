/*
 * Base event carrying a BoardGameEventType; each subclass fixes the type in its constructor.
 */
package com.rensalix.event;

public class BoardGameEvent implements GameEvent {
    private final BoardGameEventType type;

    public BoardGameEvent(BoardGameEventType type) {
        this.type = type;
    }

    public BoardGameEventType getType() {
        return type;
    }
}
