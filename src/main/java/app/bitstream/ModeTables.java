/*
 * Reads three static tables from ZXing's Aztec HighLevelEncoder by reflection once, when this
 * class is initialised, and keeps them for EncodingState's cost and bit-writing steps.
 */
package app.bitstream;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

import java.lang.reflect.Field;

/**
 * ZXing's Aztec HighLevelEncoder keeps its mode tables package-private, so EncodingState reads
 * them through here.
 */
final class ModeTables {
    static final String[] MODE_NAMES = (String[]) table("MODE_NAMES");
    static final int[][] LATCH_CODES = (int[][]) table("LATCH_TABLE");
    static final int[][] SHIFT_CODES = (int[][]) table("SHIFT_TABLE");

    private static Object table(String name) {
        try {
            Field field = HighLevelEncoder.class.getDeclaredField(name);
            field.setAccessible(true);
            return field.get(null);
        } catch (ReflectiveOperationException e) {
            // A missing or renamed field makes class initialisation fail, so every later use of
            // ModeTables throws.
            throw new IllegalStateException(e);
        }
    }
}
