/*
 * Fixed rule sets that pair the line length needed to win with the number of cells blocked as
 * seeds; only SEEDED, which needs three in a row, has seeds (five).
 */
package com.rensalix.gomoku.game;

public final class GomokuRules {
    public static final GomokuRules
            STANDARD = new GomokuRules(5, 0),
            SHORT = new GomokuRules(3, 0),
            SEEDED = new GomokuRules(3, 5);
    final int length;
    final int seedCount;

    private GomokuRules(int length, int seedCount) {
        this.length = length;
        this.seedCount = seedCount;
    }

    public boolean hasSeeds() {
        return seedCount > 0;
    }
}
