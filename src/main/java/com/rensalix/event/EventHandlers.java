package com.rensalix.event;

import java.util.function.Consumer;
import java.util.function.Predicate;

public final class EventHandlers {
    private EventHandlers() {
    }

    /** A handler that passes on only the events the predicate accepts. */
    public static <E> Consumer<E> filter(Predicate<? super E> accepts, Consumer<? super E> handler) {
        return event -> {
            if (accepts.test(event)) {
                handler.accept(event);
            }
        };
    }
}
