/*
 * Packs the eight neighbours of a stone along one line, four on each side, into a 16-bit int with
 * two bits per cell holding a GomokuCellType ordinal; the centre cell is not stored. setCell
 * writes one slot. decode unpacks all slots into a nine-cell array with the centre forced to
 * FIRST. swapColors rebuilds a pattern with FIRST and SECOND exchanged and memoises results in a
 * table with one entry per possible pattern.
 */
package com.rensalix.gomoku.ai.five;

import com.google.common.base.Preconditions;
import com.rensalix.gomoku.ai.GomokuCellType;

import java.util.Arrays;

final class PatternCodec {
    /**
     * The two least significant bits hold the cell at index -4, the next two the cell at index -3, and so on.
     * -4 <= index <= 4 && index != 0
     */
    static int setCell(int pattern, int index, int cellOrdinal) {
        Preconditions.checkArgument((-4 <= index && index <= 4) && index != 0);
        // Maps indexes -4..-1 to shifts 0..6 and 1..4 to shifts 8..14, closing the gap at 0; for
        // example, index 1 gives shift 8, so setCell(0, 1, 1) is 0x100.
        int shift = shiftOf(index);
        // Clears the two target bits before OR-ing in the ordinal, so the ordinal must fit in
        // 0..3.
        return ~(0b11 << shift) & pattern | cellOrdinal << shift;
    }

    private static int[] cache = null;

    static {
        cache = new int[0x10000];
        for (int i = 0; i < cache.length; i++) {
            // -1 marks an entry not yet computed; real results lie in 0..0xFFFF, so it cannot
            // clash with one.
            cache[i] = -1;
        }
    }

    // Swaps FIRST and SECOND in the pattern; results are cached per pattern.
    static int swapColors(int pattern) {
        // pattern must be in 0..0xFFFF to index the table.
        int cached = cache[pattern];
        if (cached == -1) {
            int result = 0;
            for (int index = -4; index <= 4; index++) {
                if (index == 0) {
                    continue;
                }
                int cellOrdinal = (pattern >> shiftOf(index)) % 4;
                if (cellOrdinal == GomokuCellType.FIRST.ordinal()) {
                    cellOrdinal = GomokuCellType.SECOND.ordinal();
                } else if (cellOrdinal == GomokuCellType.SECOND.ordinal()) {
                    cellOrdinal = GomokuCellType.FIRST.ordinal();
                }
                result = setCell(result, index, cellOrdinal);
            }
            cache[pattern] = result;
            return result;
        } else {
            return cached;
        }
    }

    private static int shiftOf(int index) {
        return 2 * (index < 0 ? index + 4 : index + 3);
    }

    static GomokuCellType[] decode(int pattern) {
        GomokuCellType[] cells = new GomokuCellType[9];
        Arrays.fill(cells, GomokuCellType.FREE);
        int pos = 0;
        for (int index = -4; index <= 4; index++, pos++) {
            if (index == 0) {
                cells[pos] = GomokuCellType.FIRST;
            } else {
                // Reads the lowest bits first, matching the order shiftOf assigns to indexes -4
                // upward.
                cells[pos] = GomokuCellType.VALUES[pattern % 4];
                pattern >>= 2;
            }
        }
        return cells;
    }

}
