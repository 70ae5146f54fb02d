package app.bitstream;

import bits.BitBuffer;

/**
 * A fixed bit field written unchanged.
 */
public final class BitsNode extends EncodingNode {
    public final short value;
    public final short bitCount;

    public BitsNode(EncodingNode parent, int value, int bitCount) {
        super(parent);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public void write(BitBuffer out, byte[] input) {
        out.writeBits(value, bitCount);
    }

    @Override
    public String toString() {
        // Setting bit bitCount keeps leading zeros. Example: value 5 over 4 bits gives 10101,
        // shown as 0101.
        String binString = Integer.toBinaryString((value & (1 << bitCount) - 1) | 1 << bitCount | 1 << bitCount);
        return "<" + binString.substring(1) + ">";
    }
}
