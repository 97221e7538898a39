/*
 * Supplies a string each time getText is called.
 */
package com.rensalix.application;

public interface TextProvider {
    String getText();
}
