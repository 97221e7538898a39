/*
 * Precomputes, for every 16-bit neighbour pattern, a heuristic value for placing a FIRST stone at
 * its centre, then serves that value by table lookup. Each pattern is decoded and scanned outward
 * on both sides into a PatternCounts. The counts give a base term for room to make five and a
 * positional term for nearby blocking stones. They also pick one threat class, tested in priority
 * order and weighted through threatScore.
 */
package com.rensalix.gomoku.ai.five;

import com.rensalix.ai.scores.Scores;
import com.rensalix.gomoku.ai.GomokuCellType;

final class PatternScores {
    public static int threatScore(GomokuThreat threat) {
        // Weights are scaled by 256; for example, STRAIGHT_FOUR gives 70*256 = 17920 and
        // DEVELOPMENT gives 256, while NONE and any other threat give 0.
        return 256 * threatWeight(threat);
    }

    private static int threatWeight(GomokuThreat threat) {
        switch (threat) {
            case STRAIGHT_FOUR:
                return 70;
            case FOUR:
            case BROKEN_FOUR:
                return 17;
            case THREE:
                return 5;
            case BROKEN_THREE:
                return 4;
            case DEVELOPMENT:
                return 1;
            default:
                return 0;
        }
    }

    /**
     * Filled once during class initialisation, with one entry per pattern 0..0xFFFF.
     */
    static int[] scores;

    static {
        scores = new int[0x10000];
        for (int i = 0; i < scores.length; i++) {
            // cells 0..3 lie left of the placed stone at 4, cells 5..8 right of it
            GomokuCellType[] cells = PatternCodec.decode(i);
            PatternCounts counts = new PatternCounts();
            int pointer = 3;
            while (pointer >= 0 && cells[pointer] == GomokuCellType.FIRST) {
                counts.count++;
                pointer--;
            }
            while (pointer >= 0 && cells[pointer] == GomokuCellType.FREE) {
                counts.openLeft++;
                counts.leftSpan++;
                pointer--;
            }
            // Own stones just past the free gap count as stones beyond it; the next loop then adds
            // any further free or own cells as room.
            while (pointer >= 0 && cells[pointer] == GomokuCellType.FIRST) {
                counts.ownLeft++;
                counts.leftSpan++;
                pointer--;
            }
            while (pointer >= 0 && (cells[pointer] == GomokuCellType.FIRST || cells[pointer] == GomokuCellType.FREE)) {
                counts.leftSpan++;
                pointer--;
            }
            // Only a SECOND stone records a stop; a scan that ends at an OUTSIDE cell or at the
            // end of the window leaves the default 4.
            if (pointer >= 0 && cells[pointer] == GomokuCellType.SECOND) {
                counts.leftStop = pointer;
            }
            for (int j = 3; j >= 0; j--) {
                if (cells[j] == GomokuCellType.OUTSIDE || cells[j] == GomokuCellType.FIRST) {
                    counts.leftEdge = j;
                    break;
                }
            }

            pointer = 5;
            while (pointer <= 8 && cells[pointer] == GomokuCellType.FIRST) {
                counts.count++;
                pointer++;
            }
            while (pointer <= 8 && cells[pointer] == GomokuCellType.FREE) {
                counts.openRight++;
                counts.rightSpan++;
                pointer++;
            }
            while (pointer <= 8 && cells[pointer] == GomokuCellType.FIRST) {
                counts.ownRight++;
                counts.rightSpan++;
                pointer++;
            }
            while (pointer <= 8 && (cells[pointer] == GomokuCellType.FIRST || cells[pointer] == GomokuCellType.FREE)) {
                counts.rightSpan++;
                pointer++;
            }
            if (pointer <= 8 && cells[pointer] == GomokuCellType.SECOND) {
                counts.rightStop = pointer;
            }
            for (int j = 5; j <= 8; j++) {
                if (cells[j] == GomokuCellType.OUTSIDE || cells[j] == GomokuCellType.FIRST) {
                    counts.rightEdge = j;
                    break;
                }
            }

            int score = 0;
            // Stones earn 8 each only when the run plus the room on both sides can hold five.
            if (counts.leftSpan + counts.count + counts.rightSpan >= 5) {
                score += 8 * counts.count;
            }
            // Example: OUTSIDE at 0, SECOND at 2, OUTSIDE at 8 and the rest free. Then leftStop 2
            // > leftEdge 0 and 8 - 0 > 5, which adds 2*((5-2)+(5-0)) = 16.
            if ((counts.leftStop != 4 || counts.rightStop != 4)
                    && (counts.leftStop > counts.leftEdge || counts.rightStop < counts.rightEdge)
                    && counts.rightEdge - counts.leftEdge > 5) {
                score += 2 * ((5 - (4 - counts.leftStop)) + (5 - (counts.rightStop - 4)));
            }
            // Five or more wins outright; Scores.WIN is far above any threat weight.
            if (counts.count >= 5) {
                score += Scores.WIN;
                if (counts.openLeft > 0 && counts.openRight > 0) {
                    score += 50;
                }
            } else if (counts.count == 4) {
                // Branches are tried in order, so a pattern takes the first threat it matches; a
                // four blocked on both sides gets NONE here and never reaches the broken-four
                // test. Example: three own stones on the left, then one free cell, and four free
                // cells on the right give count 4, openLeft 1, openRight 4 and span 9, so the
                // score is 32 + 17920 = 17952.
                GomokuThreat threat = GomokuThreat.NONE;
                if (counts.openLeft > 0 && counts.openRight > 0) {
                    threat = GomokuThreat.STRAIGHT_FOUR;
                } else if (counts.openLeft > 0 || counts.openRight > 0) {
                    threat = GomokuThreat.FOUR;
                }
                score += threatScore(threat);
            } else if ((counts.openLeft == 1 && counts.count + counts.ownLeft >= 4)
                    || (counts.openRight == 1 && counts.count + counts.ownRight >= 4)) {
                score += threatScore(GomokuThreat.BROKEN_FOUR);
            } else if (counts.count == 3) {
                GomokuThreat threat = GomokuThreat.NONE;
                // Needs free cells on both sides and at least two free cells on one of them.
                if (counts.openLeft > 0
                        && counts.openRight > 0
                        && (counts.openLeft > 1 || counts.openRight > 1)) {
                    threat = GomokuThreat.THREE;
                } else if (counts.openLeft > 1 || counts.openRight > 1) {
                    threat = GomokuThreat.DEVELOPMENT;
                }
                score += threatScore(threat);
            } else if ((counts.openLeft == 1 && counts.count + counts.ownLeft >= 3 && counts.openRight > 0 && counts.leftSpan > counts.ownLeft + 1)
                    || (counts.openRight == 1 && counts.count + counts.ownRight >= 3 && counts.openLeft > 0 && counts.rightSpan > counts.ownRight + 1)) {
                score += threatScore(GomokuThreat.BROKEN_THREE);
            } else if ((counts.openLeft == 1 && counts.count + counts.ownLeft >= 3 && (counts.openRight > 0 || counts.leftSpan > counts.ownLeft + 1))
                    || (counts.openRight == 1 && counts.count + counts.ownRight >= 3 && (counts.openLeft > 0 || counts.rightSpan > counts.ownRight + 1))) {
                score += threatScore(GomokuThreat.DEVELOPMENT);
            } else if (counts.count == 2) {
                GomokuThreat threat = GomokuThreat.NONE;
                if (counts.openLeft > 0
                        && counts.openRight > 0
                        && (counts.openLeft > 2 || counts.openRight > 2)) {
                    threat = GomokuThreat.DEVELOPMENT;
                }
                score += threatScore(threat);
            } else if (counts.count == 1) {
                GomokuThreat threat = GomokuThreat.NONE;
                // A lone stone one gap away from a single own stone, with room for three on that
                // side and at least two free cells on the other.
                if ((counts.openLeft == 1
                        && counts.ownLeft == 1
                        && counts.leftSpan >= 3
                        && counts.openRight >= 2)
                        || (counts.openRight == 1
                        && counts.ownRight == 1
                        && counts.rightSpan >= 3
                        && counts.openLeft >= 2)) {
                    threat = GomokuThreat.DEVELOPMENT;
                }
                score += threatScore(threat);
            } else {
                score += threatScore(GomokuThreat.NONE);
            }
            scores[i] = score;
        }
    }

    public static int scoreOf(int pattern) {
        // pattern must be in 0..0xFFFF.
        return scores[pattern];
    }
}
