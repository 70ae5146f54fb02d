package util.buffer;

import na.b_2;

public final class RingBuffer {
    public final b_2[] buffers;
    public final int rowSize, rowCount;
    public int index;

    public RingBuffer(final int row, final int xc) {
        buffers = new b_2[row];
        {
            for (int i = 0, length = buffers.length; i < length; i++) {
                // Each row holds (xc + 4) * 17 + 1 bytes, so xc = 2 gives 103 bytes.
                buffers[i] = new b_2((xc + 4) * 17 + 1);
            }
        }
        rowSize = 17 * xc;
        rowCount = row;
        // With index at -1, current() throws until index is moved to a valid row.
        index = -1;
    }

    public final b_2 current() {
        return buffers[index];
    }

    /**
     * Repeats each source row `row` times down and each byte `width` times across, with rows in
     * reverse order. For row = 2 and rowCount = 3, output rows 5 and 4 both come from buffer 0.
     */
    public final byte[][] scaleRows(int width, int row) {
        byte[][] array = new byte[row * rowCount][rowSize * width];
        for (int i = 0, j = row * rowCount; i < j; i++) {
            final b_2 line = buffers[i / row];
            int length = ((byte[]) line.b).length * width;
            byte[] result = new byte[length];
            for (int t = 0; t < length; t++) {
                result[t] = ((byte[]) line.b)[t / width];
            }
            array[j - i - 1] = result;
        }
        return array;
    }
}
