package com.rensalix.ai.search;

/**
 * A move the search ranks by the value it carries.
 */
public interface SearchMove {
    int getValue();

    void setValue(int value);
}
