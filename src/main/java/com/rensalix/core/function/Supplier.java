/*
 * Returns a value of type T on each call; takes no arguments.
 */
package com.rensalix.core.function;

public interface Supplier<T> {
    T get();
}
