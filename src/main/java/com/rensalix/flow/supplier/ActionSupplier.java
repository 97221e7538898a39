/*
 * Returns a value of type T on each call to get.
 */
package com.rensalix.flow.supplier;

public interface ActionSupplier<T> {
    T get();
}
