package app.bitstream;

/**
 * Immutable state of one encoding path: its last node, current mode, pending raw byte count and
 * bits spent so far.
 */
public final class EncodingState {
    public static final EncodingState EMPTY = new EncodingState(EncodingNode.EMPTY_BITS, 0, 0, 0);

    public final EncodingNode node;
    public final int mode;
    public final int bytes;
    public final int bits;

    public EncodingState(EncodingNode node, int mode, int bytes, int bits) {
        this.node = node;
        this.mode = mode;
        this.bytes = bytes;
        this.bits = bits;
    }

    public final boolean isCheaperThan(EncodingState other) {
        int bitsEstimate = this.bits;

        // Cost of latching from this mode into the other's mode.
        bitsEstimate += ModeTables.LATCH_CODES[this.mode][other.mode] >> 16;

        // Penalty when the other state has a shorter pending byte run.
        if (other.bytes > 0 && (this.bytes == 0 || this.bytes > other.bytes)) {
            bitsEstimate += 10;
        }

        // Ties count as cheaper.
        return bitsEstimate <= other.bits;
    }

    public final EncodingState addBinaryShiftChar(int index) {
        EncodingNode top = this.node;
        int mode = this.mode;
        int bits = this.bits;

        // Modes 4 and 2 latch back to mode 0 before a raw byte is added.
        if (mode == 4 || mode == 2) {
            int modeData = ModeTables.LATCH_CODES[mode][0];
            mode = 0;
            int modeBitCount = modeData >> 16;
            top = new BitsNode(top, modeData & 0xffff, modeBitCount);
            bits += modeBitCount;
        }

        int byteCount = this.bytes;
        // The 1st and 32nd bytes pay 10 header bits on top of 8. The 63rd pays one more, because a
        // 21-bit header replaces the two 10-bit ones.
        int addedBits = (byteCount == 0 || byteCount == 31) ? 18 : (byteCount == 62) ? 9 : 8;
        EncodingState cost = new EncodingState(top, mode, byteCount + 1, bits + addedBits);
        // A run reaching 2078 bytes is closed so that it ends with this byte.
        return cost.bytes == 2078 ? cost.endBinaryShift(index + 1) : cost;
    }

    public final EncodingState endBinaryShift(int endIndex) {
        // With no pending run, this state is returned unchanged.
        if (this.bytes == 0) {
            return this;
        }
        EncodingNode top = this.node;
        // endIndex is the exclusive end index, so the run starts at endIndex minus its length.
        ByteRangeNode node = new ByteRangeNode(top, endIndex - this.bytes, this.bytes);
        return new EncodingState(node, this.mode, 0, this.bits);
    }

    public final EncodingState latchAndAppend(int mode, int value) {
        EncodingNode top = this.node;
        int bits = this.bits;

        int currentMode = this.mode;
        if (mode != currentMode) {
            int modeData = ModeTables.LATCH_CODES[currentMode][mode];
            int modeBitCount = modeData >> 16;
            top = new BitsNode(top, modeData & 0xffff, modeBitCount);
            bits += modeBitCount;
        }

        // The value field is 4 bits in mode 2 and 5 bits otherwise.
        int valueBitCount = mode == 2 ? 4 : 5;
        top = new BitsNode(top, value, valueBitCount);
        return new EncodingState(top, mode, 0, bits + valueBitCount);
    }

    public final EncodingState shiftAndAppend(int mode, int value) {
        EncodingNode top = this.node;
        int modeBitCount = this.mode == 2 ? 4 : 5;
        // The shift code is written at the mode's width and followed by a 5-bit value. The mode
        // does not change.
        int shiftCode = ModeTables.SHIFT_CODES[this.mode][mode];
        top = new BitsNode(top, shiftCode, modeBitCount);
        top = new BitsNode(top, value, 5);
        return new EncodingState(top, this.mode, 0, this.bits + modeBitCount + 5);
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", ModeTables.MODE_NAMES[this.mode], this.bits, this.bytes);
    }
}
