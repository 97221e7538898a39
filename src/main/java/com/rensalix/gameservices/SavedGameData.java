/*
 * Holds a saved game's raw bytes, keeping the caller's array itself rather than a copy.
 */
package com.rensalix.gameservices;

public final class SavedGameData {
    public final byte[] bytes;

    public SavedGameData(byte[] bytes) {
        this.bytes = bytes;
    }
}
