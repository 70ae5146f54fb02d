package na;

/**
 * ZXing's pdf417 BarcodeRow is package-private, so util.buffer.BarcodeMatrix keeps its rows here:
 * b holds the row's bytes.
 */
public final class b_2 {
    public final byte[] b;

    public b_2(int width) {
        b = new byte[width];
    }
}
