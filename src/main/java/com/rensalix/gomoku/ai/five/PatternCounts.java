/*
 * Records what a scan of one pattern found on each side of the centre: the joined run, the free
 * gap, own stones beyond it, the remaining room, and the nearest SECOND and nearest OUTSIDE or
 * FIRST positions. equals and hashCode compare all eleven fields.
 */
package com.rensalix.gomoku.ai.five;

import java.util.Arrays;

final class PatternCounts {
    /**
     * count starts at 1 for the placed centre stone; the Stop and Edge fields default to 4, the
     * centre index, meaning nothing was found on that side.
     */
    int count = 1,
            openLeft = 0,
            ownLeft = 0,
            leftSpan = 0,
            leftStop = 4, leftEdge = 4,
            openRight = 0,
            ownRight = 0,
            rightSpan = 0,
            rightStop = 4, rightEdge = 4;

    @Override
    public final boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;

        PatternCounts that = (PatternCounts) o;

        return count == that.count
                && openLeft == that.openLeft
                && ownLeft == that.ownLeft
                && leftSpan == that.leftSpan
                && leftStop == that.leftStop
                && leftEdge == that.leftEdge
                && openRight == that.openRight
                && ownRight == that.ownRight
                && rightSpan == that.rightSpan
                && rightStop == that.rightStop
                && rightEdge == that.rightEdge;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{count, openLeft, ownLeft, leftSpan, leftStop, leftEdge, openRight, ownRight, rightSpan, rightStop, rightEdge});
    }
}
