package util.buffer;

import na.b_2;

public final class BarcodeMatrix {
    public final b_2[] buffers;
    public final int rowSize, rowCount;
    public int index;

    public BarcodeMatrix(final int rows, final int columns) {
        buffers = new b_2[rows];
        {
            for (int i = 0, length = buffers.length; i < length; i++) {
                // Each row holds (columns + 4) * 17 + 1 bytes, so columns = 2 gives 103 bytes.
                buffers[i] = new b_2((columns + 4) * 17 + 1);
            }
        }
        rowSize = 17 * columns;
        rowCount = rows;
        // With index at -1, current() throws until index is moved to a valid row.
        index = -1;
    }

    public final b_2 current() {
        return buffers[index];
    }

    /**
     * Repeats each source row `yScale` times down and each byte `xScale` times across, with rows in
     * reverse order. For yScale = 2 and rowCount = 3, output rows 5 and 4 both come from buffer 0.
     */
    public final byte[][] scaleRows(int xScale, int yScale) {
        byte[][] array = new byte[yScale * rowCount][rowSize * xScale];
        for (int i = 0, j = yScale * rowCount; i < j; i++) {
            final b_2 line = buffers[i / yScale];
            int length = line.b.length * xScale;
            byte[] result = new byte[length];
            for (int t = 0; t < length; t++) {
                result[t] = line.b[t / xScale];
            }
            array[j - i - 1] = result;
        }
        return array;
    }
}
