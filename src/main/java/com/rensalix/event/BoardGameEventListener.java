/*
 * Callback for any GameEvent; EventBus.subscribe registers it as a handler.
 */
package com.rensalix.event;

public interface BoardGameEventListener {
    void onEvent(GameEvent event);
}
