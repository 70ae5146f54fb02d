/*
 * Base of a chain of encoding steps; each step links to its predecessor and writes its own bits to
 * a BitArray.
 */
package app.bitstream;

import com.google.zxing.common.BitArray;

public abstract class EncodingNode {
    public static final BitsNode EMPTY_BITS = new BitsNode(null, 0, 0);

    public final EncodingNode parent;

    public EncodingNode(EncodingNode parent) {
        this.parent = parent;
    }

    public abstract void write(BitArray out, byte[] input);
}
