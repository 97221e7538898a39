/*
 * Anything that reports its size as an int.
 */
package com.rensalix.state;

public interface Sized {

    int size();
}
