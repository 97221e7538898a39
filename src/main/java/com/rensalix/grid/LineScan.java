package com.rensalix.grid;

import com.rensalix.piece.PieceKind;
import com.rensalix.serializable.tile.Cell;
import com.rensalix.tile.CellMath;
import com.rensalix.tile.CellOffset;
import com.rensalix.tile.Direction;

import java.util.ArrayList;
import java.util.List;

public final class LineScan {
    private LineScan() {
    }

    /**
     * The cells of every run of at least length pieces like the one on cell that passes through
     * cell, along the four lines, each cell once; empty when there is none.
     */
    public static <TYPE extends PieceKind> List<Cell> findLine(BoardView<TYPE> board, Cell cell, int length) {
        List<Cell> line = new ArrayList<>();
        if (board.isEmpty(cell)) {
            return line;
        }
        TYPE piece = board.getPiece(cell);
        for (Direction direction : Direction.LINE_DIRECTIONS) {
            List<Cell> run = new ArrayList<>();
            for (int sign = -1; sign <= 1; sign += 2) {
                CellOffset step = direction.offset.times(sign);
                Cell c = CellMath.translate(step, cell);
                while (board.isOnBoard(c) && board.getPiece(c) == piece) {
                    run.add(c);
                    c = CellMath.translate(step, c);
                }
            }
            if (run.size() + 1 >= length) {
                if (line.isEmpty()) {
                    line.add(cell);
                }
                line.addAll(run);
            }
        }
        return line;
    }
}
