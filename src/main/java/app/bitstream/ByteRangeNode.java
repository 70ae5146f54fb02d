/*
 * Writes count input bytes from startIndex as 8-bit values, each chunk led by the 5-bit code 31
 * and a length field.
 */
package app.bitstream;

import com.google.zxing.common.BitArray;

public final class ByteRangeNode extends EncodingNode {
    public final short startIndex;
    public final short count;

    public ByteRangeNode(EncodingNode parent, int startIndex, int count) {
        super(parent);
        this.startIndex = (short) startIndex;
        this.count = (short) count;
    }

    @Override
    public void write(BitArray out, byte[] input) {
        for (int i = 0; i < count; i++) {
            // Runs of up to 62 bytes get a 5-bit length before byte 0 and, past 31 bytes, a second
            // header before byte 31; e.g. count 40 writes 31, 31, then 31 bytes, then 31, 9, then
            // 9 bytes. Longer runs get one header with count minus 31 in 16 bits.
            if (i == 0 || (i == 31 && count <= 62)) {
                out.appendBits(31, 5);
                if (count <= 62) {
                    // 5-bit length.
                    if (i == 0) {
                        out.appendBits(Math.min(count, 31), 5);
                    } else {
                        out.appendBits(count - 31, 5);
                    }
                } else {
                    // 16-bit length.
                    out.appendBits(count - 31, 16);
                }
            }
            out.appendBits(input[startIndex + i], 8);
        }
    }

    @Override
    public String toString() {
        return "<" + startIndex + "::" + (startIndex + count - 1) + ">";
    }
}
