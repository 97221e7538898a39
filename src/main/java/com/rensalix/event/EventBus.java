package com.rensalix.event;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;

/**
 * Hands each posted event to every handler, in the order they were added, before post returns.
 */
public final class EventBus<E extends GameEvent> {
    private final List<Consumer<? super E>> handlers = new CopyOnWriteArrayList<>();

    public void post(E event) {
        for (Consumer<? super E> handler : handlers) {
            handler.accept(event);
        }
    }

    public void register(Consumer<? super E> handler) {
        handlers.add(handler);
    }

    public void subscribe(BoardGameEventListener listener) {
        register(listener::onEvent);
    }
}
