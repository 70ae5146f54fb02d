/*
 * Writes one fixed-width bit field, the low bitCount bits of value, into a BitArray, ignoring the
 * input bytes.
 */
package app.bitstream;

import com.google.zxing.common.BitArray;

public final class BitsNode extends EncodingNode {
    public final short value;
    public final short bitCount;

    public BitsNode(EncodingNode parent, int value, int bitCount) {
        super(parent);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void write(BitArray out, byte[] input) {
        out.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
        // A bit set above the field keeps its leading zeros and is then dropped; e.g. value 5 with
        // bitCount 5 gives 100101, shown as <00101>.
        String binString = Integer.toBinaryString((value & (1 << bitCount) - 1) | 1 << bitCount | 1 << bitCount);
        return "<" + binString.substring(1) + ">";
    }
}
